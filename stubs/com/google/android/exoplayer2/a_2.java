// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The row inflater the project's list adapters call as a_2.f(parent, R.layout.x, parent, false). */
public final class a_2 {
    private a_2() {
    }

    public static View f(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
