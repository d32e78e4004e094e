// Stand-in for the quiz module class holding the shared click listener
// (com.garvidor.barexamlibrary, not served by any registry). Its caller, FragmentFullscreenImage,
// reads only CLICK_LISTENER, the listener it gives its content area.
package com.garvidor.barexamlibrary.ui.view.fragment;

import android.view.View;

import ir.welnevo.dictionarymodule.ui.view.fragment.FragmentFullscreenImage;

public final class SliderTickRunnable {
    /** Hands a tap on the full-screen image's content to FragmentFullscreenImage.handleContentClick. */
    public static final View.OnClickListener CLICK_LISTENER = FragmentFullscreenImage::handleContentClick;

    private SliderTickRunnable() {
    }
}
