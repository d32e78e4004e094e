// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2;

import android.content.Context;

/** Passed to ExoPlayerFactory; the stand-in player renders nothing, so it holds no settings. */
public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
