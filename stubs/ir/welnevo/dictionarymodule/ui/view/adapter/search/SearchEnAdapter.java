// Stand-in for the dictionary module's English search-result adapter (ir.welnevo.dictionarymodule,
// not served by any registry). Its caller, ClickDispatcher, names only the static handler of the
// nested SearchViewHolder.
package ir.welnevo.dictionarymodule.ui.view.adapter.search;

import android.view.View;

import ir.welnevo.dictionarymodule.data.model.search_list.SearchList;

public class SearchEnAdapter {
    private final OnSearchItemClickListener listener;

    public SearchEnAdapter(OnSearchItemClickListener listener) {
        this.listener = listener;
    }

    public static final class SearchViewHolder {
        private SearchViewHolder() {
        }

        /** Hands the tapped search result on to the adapter's listener. */
        public static void onSearchItemClick(SearchEnAdapter adapter, SearchList item, View view) {
            adapter.listener.onSearchItemClick(item);
        }
    }
}
