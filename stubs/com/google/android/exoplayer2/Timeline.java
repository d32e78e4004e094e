// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2;

/** Only a parameter type of Player.EventListener.onTimelineChanged; the stand-in reports no timeline. */
public abstract class Timeline {
}
