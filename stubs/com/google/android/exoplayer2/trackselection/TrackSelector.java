// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2.trackselection;

/** Passed to ExoPlayerFactory; the stand-in player selects no tracks. */
public abstract class TrackSelector {
}
