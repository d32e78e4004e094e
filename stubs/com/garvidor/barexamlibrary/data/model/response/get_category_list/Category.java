// Stand-in for a data model of the quiz module (com.garvidor.barexamlibrary, not served by any
// registry). Its callers (the click dispatchers) only pass it on; no member of it is called.
package com.garvidor.barexamlibrary.data.model.response.get_category_list;

public class Category {
}
