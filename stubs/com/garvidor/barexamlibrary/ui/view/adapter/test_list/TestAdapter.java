// Stand-in for an adapter of the quiz module (com.garvidor.barexamlibrary, not served by any
// registry). Its caller, ClickDispatcher, names only the static click handler below.
package com.garvidor.barexamlibrary.ui.view.adapter.test_list;

import android.view.View;

import com.garvidor.barexamlibrary.interfaces.OnClickListener;
import com.garvidor.barexamlibrary.data.model.response.get_category_list.Quizze;

public class TestAdapter {
    private final OnClickListener<Quizze> listener;

    public TestAdapter(OnClickListener<Quizze> listener) {
        this.listener = listener;
    }

    /** Hands the clicked item on to the adapter's listener. */
    public static void onQuizzeClick(TestAdapter adapter, Quizze item, View view) {
        adapter.listener.onClick(item);
    }
}
