// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2.source;

/** Only a parameter type of Player.EventListener.onTracksChanged; the stand-in reports no tracks. */
public final class TrackGroupArray {
    /**
     * None can be built here, unlike ExoPlayer's class, which has a public constructor and EMPTY.
     */
    private TrackGroupArray() {
    }
}
