// Stand-in for the quiz module's answer list adapter (com.garvidor.barexamlibrary, not served by
// any registry). Its caller, AnswerClickListener, names only the two static handlers below: one
// for the answer itself, one for the row holding it.
package com.garvidor.barexamlibrary.ui.view.adapter.answer_list;

import android.view.View;

import com.garvidor.barexamlibrary.data.model.response.get_quiz_question.Answer;
import com.garvidor.barexamlibrary.interfaces.OnClickListener;

public class AnswerAdapter {
    private final OnClickListener<Answer> listener;

    public AnswerAdapter(OnClickListener<Answer> listener) {
        this.listener = listener;
    }

    /** Hands the tapped answer on to the adapter's listener. */
    public static void handleAnswerClick(AnswerAdapter adapter, Answer answer, View view) {
        adapter.listener.onClick(answer);
    }

    /** A tap on the answer's row chooses that answer too: it goes to the same listener. */
    public static void handleAnswerItemClick(Answer answer, AnswerAdapter adapter, View view) {
        adapter.listener.onClick(answer);
    }
}
