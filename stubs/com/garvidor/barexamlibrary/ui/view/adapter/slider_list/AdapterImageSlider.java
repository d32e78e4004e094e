// Stand-in for an adapter of the quiz module (com.garvidor.barexamlibrary, not served by any
// registry). Its caller, ClickDispatcher, names only the static click handler below.
package com.garvidor.barexamlibrary.ui.view.adapter.slider_list;

import android.view.View;

import com.garvidor.barexamlibrary.interfaces.OnClickListener;

public class AdapterImageSlider {
    private final OnClickListener<String> listener;

    public AdapterImageSlider(OnClickListener<String> listener) {
        this.listener = listener;
    }

    /** Hands the clicked image address on to the adapter's listener. */
    public static void onImageClick(AdapterImageSlider adapter, String item, View view) {
        adapter.listener.onClick(item);
    }
}
