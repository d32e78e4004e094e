// Stand-in for the quiz module's click callback (com.garvidor.barexamlibrary, not served by any
// registry). ClickDispatcher hands one to DialogManager.onDialogButtonClick; the module's adapters
// hand their clicked item to one.
package com.garvidor.barexamlibrary.interfaces;

public interface OnClickListener<T> {
    void onClick(T item);
}
