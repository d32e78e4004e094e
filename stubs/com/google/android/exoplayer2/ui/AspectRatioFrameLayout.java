// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Only its resize modes are used (PlayerView.setResizeMode). The project steps through them by
 * adding one (Act_VideoPlayer: FIT, FIXED_WIDTH, FIXED_HEIGHT, FILL, ZOOM, then back to FIT), so
 * they are consecutive in that order.
 */
public class AspectRatioFrameLayout extends FrameLayout {
    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_FIXED_WIDTH = 1;
    public static final int RESIZE_MODE_FIXED_HEIGHT = 2;
    public static final int RESIZE_MODE_FILL = 3;
    public static final int RESIZE_MODE_ZOOM = 4;

    /**
     * Measures as a plain FrameLayout, so no aspect ratio or resize mode is applied, unlike
     * ExoPlayer's layout.
     */
    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
