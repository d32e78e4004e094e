// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A player that decodes nothing but keeps a player's state: the prepared source, playWhenReady,
 * the position (moving with the clock at the set speed while playing, and set by seeks), the
 * speed, volume and repeat mode, and whether it was released. Preparing opens the source through
 * its data source factory, which gives the duration when the stream tells it. Listeners are told
 * of each change on the looper the player was made on, in the order the changes happened.
 */
public class SimpleExoPlayer {

    /** Every callback has an empty default. */
    public interface VideoListener {
        default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        }

        default void onSurfaceSizeChanged(int width, int height) {
        }

        default void onRenderedFirstFrame() {
        }
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    private final Handler handler;
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private final Runnable endCheck = this::checkEnded;

    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = Player.STATE_IDLE;
    private long positionMs;
    private long positionClockMs = SystemClock.elapsedRealtime();
    private long durationMs = C.TIME_UNSET;
    private PlaybackParameters playbackParameters = new PlaybackParameters(1f);
    private float volume = 1f;
    private int repeatMode = Player.REPEAT_MODE_OFF;
    private boolean released;
    private int surfaceWidth;
    private int surfaceHeight;

    SimpleExoPlayer() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    /** Opens the source now; the listeners hear BUFFERING, then READY or the error and IDLE. */
    public synchronized void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released)
            return;
        this.mediaSource = mediaSource;
        // resetState is ignored here. In the library, passing true also clears the previous
        // source's timeline, tracks and track selections.
        if (resetPosition)
            positionMs = 0;
        durationMs = C.TIME_UNSET;
        postLoading(true);
        setState(playWhenReady, Player.STATE_BUFFERING);
        long duration;
        // Unlike the library, which opens the source on its own playback thread and returns at
        // once, this opens it on the calling thread while holding the player's lock. So prepare
        // does not return until loadDurationMs gives the duration or throws.
        try {
            duration = mediaSource.loadDurationMs();
        } catch (IOException e) {
            postLoading(false);
            ExoPlaybackException error = new ExoPlaybackException(e);
            post(() -> {
                for (Player.EventListener listener : listeners)
                    listener.onPlayerError(error);
            });
            setState(playWhenReady, Player.STATE_IDLE);
            return;
        }
        durationMs = duration;
        if (durationMs != C.TIME_UNSET && positionMs > durationMs)
            positionMs = durationMs;
        postLoading(false);
        setState(playWhenReady, Player.STATE_READY);
    }

    public synchronized void setPlayWhenReady(boolean playWhenReady) {
        if (!released)
            setState(playWhenReady, playbackState);
    }

    public synchronized boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public synchronized void seekTo(long positionMs) {
        if (released)
            return;
        long target = Math.max(0, durationMs != C.TIME_UNSET ? Math.min(positionMs, durationMs) : positionMs);
        this.positionMs = target;
        positionClockMs = SystemClock.elapsedRealtime();
        if (playbackState == Player.STATE_ENDED && target < durationMs)
            setState(playWhenReady, Player.STATE_READY);
        post(() -> {
            for (Player.EventListener listener : listeners)
                listener.onSeekProcessed();
        });
        scheduleEndCheck();
    }

    public synchronized long getCurrentPosition() {
        return positionNow();
    }

    public long getContentPosition() {
        return getCurrentPosition();
    }

    /** C.TIME_UNSET until the prepared source has told the duration. */
    public synchronized long getDuration() {
        return durationMs;
    }

    public synchronized void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (released)
            return;
        settlePosition();
        this.playbackParameters = playbackParameters;
        post(() -> {
            for (Player.EventListener listener : listeners)
                listener.onPlaybackParametersChanged(playbackParameters);
        });
        scheduleEndCheck();
    }

    public synchronized PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    public synchronized void setRepeatMode(int repeatMode) {
        if (released || repeatMode == this.repeatMode)
            return;
        settlePosition();
        this.repeatMode = repeatMode;
        post(() -> {
            for (Player.EventListener listener : listeners)
                listener.onRepeatModeChanged(repeatMode);
        });
        scheduleEndCheck();
    }

    public synchronized void setVolume(float volume) {
        if (!released)
            this.volume = volume;
    }

    /** Back to IDLE; the source stays the prepared one until the next prepare. */
    public synchronized void stop() {
        if (!released)
            setState(playWhenReady, Player.STATE_IDLE);
    }

    /** Ends the player: no listener hears anything more and later calls change nothing. */
    public synchronized void release() {
        if (released)
            return;
        settlePosition();
        released = true;
        playbackState = Player.STATE_IDLE;
        handler.removeCallbacks(endCheck);
        listeners.clear();
        videoListeners.clear();
    }

    // Read-back of the kept state (for tests looking at what the project's code did to the player).

    public synchronized int getPlaybackState() {
        return playbackState;
    }

    public synchronized boolean isPlaying() {
        return playWhenReady && playbackState == Player.STATE_READY;
    }

    public synchronized MediaSource getMediaSource() {
        return mediaSource;
    }

    public synchronized float getVolume() {
        return volume;
    }

    public synchronized int getRepeatMode() {
        return repeatMode;
    }

    public synchronized boolean isReleased() {
        return released;
    }

    /**
     * Called by the stand-in PlayerView with the size of the area it shows the video in (0 x 0
     * when the player is taken off the view); a new size is reported to the video listeners.
     */
    public synchronized void setVideoSurfaceSize(int width, int height) {
        if (released || (width == surfaceWidth && height == surfaceHeight))
            return;
        surfaceWidth = width;
        surfaceHeight = height;
        post(() -> {
            for (VideoListener listener : videoListeners)
                listener.onSurfaceSizeChanged(width, height);
        });
    }

    private void setState(boolean newPlayWhenReady, int newState) {
        boolean wasPlaying = isPlaying();
        boolean changed = newPlayWhenReady != playWhenReady || newState != playbackState;
        settlePosition();
        playWhenReady = newPlayWhenReady;
        playbackState = newState;
        boolean playing = isPlaying();
        if (changed)
            post(() -> {
                for (Player.EventListener listener : listeners)
                    listener.onPlayerStateChanged(newPlayWhenReady, newState);
            });
        if (playing != wasPlaying)
            post(() -> {
                for (Player.EventListener listener : listeners)
                    listener.onIsPlayingChanged(playing);
            });
        scheduleEndCheck();
    }

    private void postLoading(boolean loading) {
        post(() -> {
            for (Player.EventListener listener : listeners)
                listener.onLoadingChanged(loading);
        });
    }

    private void post(Runnable notification) {
        handler.post(notification);
    }

    private long positionNow() {
        long position = positionMs;
        if (isPlaying())
            position += (long) ((SystemClock.elapsedRealtime() - positionClockMs) * playbackParameters.speed);
        if (durationMs != C.TIME_UNSET && position > durationMs)
            position = repeatMode != Player.REPEAT_MODE_OFF && durationMs > 0 ? position % durationMs : durationMs;
        return position;
    }

    private void settlePosition() {
        positionMs = positionNow();
        positionClockMs = SystemClock.elapsedRealtime();
    }

    /** While playing a source of known duration with repeat off, wakes up when its end is due. */
    private void scheduleEndCheck() {
        handler.removeCallbacks(endCheck);
        if (isPlaying() && durationMs != C.TIME_UNSET && repeatMode == Player.REPEAT_MODE_OFF && playbackParameters.speed > 0) {
            long left = durationMs - positionNow();
            // The library reports STATE_ENDED when its renderers run out of media; here a timer on
            // the clock alone does it. With a 60,000 ms duration, position 50,000 and speed 2, the
            // timer fires 5,000 ms later, and checkEnded sets ENDED if the position has reached
            // the duration, or else waits again.
            handler.postDelayed(endCheck, Math.max(0, (long) Math.ceil(left / playbackParameters.speed)));
        }
    }

    private synchronized void checkEnded() {
        if (released || !isPlaying() || durationMs == C.TIME_UNSET || repeatMode != Player.REPEAT_MODE_OFF)
            return;
        if (positionNow() >= durationMs)
            setState(playWhenReady, Player.STATE_ENDED);
        else
            scheduleEndCheck();
    }
}
