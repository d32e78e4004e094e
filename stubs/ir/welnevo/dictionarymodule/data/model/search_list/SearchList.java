// Stand-in for a data model of the dictionary module (ir.welnevo.dictionarymodule, not served by
// any registry). Its caller, ClickDispatcher, only passes it on; no member of it is called.
package ir.welnevo.dictionarymodule.data.model.search_list;

public class SearchList {
}
