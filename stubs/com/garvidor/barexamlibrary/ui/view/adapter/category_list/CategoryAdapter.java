// Stand-in for an adapter of the quiz module (com.garvidor.barexamlibrary, not served by any
// registry). Its caller, ClickDispatcher, names only the static click handler below.
package com.garvidor.barexamlibrary.ui.view.adapter.category_list;

import android.view.View;

import com.garvidor.barexamlibrary.interfaces.OnClickListener;
import com.garvidor.barexamlibrary.data.model.response.get_category_list.Category;

public class CategoryAdapter {
    private final OnClickListener<Category> listener;

    public CategoryAdapter(OnClickListener<Category> listener) {
        this.listener = listener;
    }

    /** Hands the clicked item on to the adapter's listener. */
    public static void onCategoryClick(CategoryAdapter adapter, Category item, View view) {
        adapter.listener.onClick(item);
    }
}
