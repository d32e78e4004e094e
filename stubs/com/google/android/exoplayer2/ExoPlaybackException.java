// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2;

/** Reported to Player.EventListener.onPlayerError when the prepared source cannot be read. */
public final class ExoPlaybackException extends Exception {
    ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
