// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2.source;

import java.io.IOException;

/** What the player is prepared with. */
public interface MediaSource {
    /**
     * Called by the stand-in player on prepare: opens the stream through the source's data source
     * factory and answers its duration in ms, or C.TIME_UNSET when the stream does not tell it.
     * Throws when the stream cannot be opened.
     */
    long loadDurationMs() throws IOException;
}
