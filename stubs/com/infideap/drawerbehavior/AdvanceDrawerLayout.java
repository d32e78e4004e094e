// Stand-in for com.infideap.drawerbehavior.AdvanceDrawerLayout (the drawer-behaviour library, not
// served by any registry). Its caller, Act_Main_ViewBinding, only looks it up as the main screen's
// drawer; this is a plain DrawerLayout, laid out from XML.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Adds none of the library's scale, elevation or radius effects, so it acts as a plain
 * DrawerLayout.
 */
public class AdvanceDrawerLayout extends DrawerLayout {

    public AdvanceDrawerLayout(Context context) {
        super(context);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
