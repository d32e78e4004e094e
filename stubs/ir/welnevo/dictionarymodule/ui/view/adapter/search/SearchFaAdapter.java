// Stand-in for the dictionary module's Persian search-result adapter (ir.welnevo.dictionarymodule,
// not served by any registry). Its caller, ClickDispatcher, names only the static handler of the
// nested SearchViewHolder.
package ir.welnevo.dictionarymodule.ui.view.adapter.search;

import android.view.View;

import ir.welnevo.dictionarymodule.data.model.search_list.SearchList;

public class SearchFaAdapter {
    private final OnSearchItemClickListener listener;

    public SearchFaAdapter(OnSearchItemClickListener listener) {
        this.listener = listener;
    }

    public static final class SearchViewHolder {
        private SearchViewHolder() {
        }

        /** Hands the tapped search result on to the adapter's listener. */
        public static void onSearchItemClick(SearchFaAdapter adapter, SearchList item, View view) {
            adapter.listener.onSearchItemClick(item);
        }
    }
}
