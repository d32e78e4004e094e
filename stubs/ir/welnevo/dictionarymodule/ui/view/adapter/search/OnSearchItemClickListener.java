// Stand-in for the dictionary module's search-result callback (ir.welnevo.dictionarymodule, not
// served by any registry): what SearchEnAdapter and SearchFaAdapter hand a tapped result to.
package ir.welnevo.dictionarymodule.ui.view.adapter.search;

import ir.welnevo.dictionarymodule.data.model.search_list.SearchList;

public interface OnSearchItemClickListener {
    void onSearchItemClick(SearchList item);
}
