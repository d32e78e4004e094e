// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * A FrameLayout that shows a player. It holds the controller views the project looks up inside it
 * by id, inflated from the app's layout "exo_player_control_view" (found by name, since the ids
 * belong to the app), and keeps the player, the resize mode and the controller flags. Its own
 * size is the video surface size it gives the player. The layout's exo_play and exo_pause set the
 * player's playWhenReady; the one that applies to the player's state is shown.
 */
public class PlayerView extends FrameLayout {

    private static final String CONTROLLER_LAYOUT = "exo_player_control_view";

    private final View controller;
    private final View playButton;
    private final View pauseButton;
    private final Player.EventListener stateListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updatePlayPause();
        }
    };
    private SimpleExoPlayer player;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
    private boolean useController = true;
    private boolean controllerAutoShow = true;
    private boolean controllerHideOnTouch = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int layout = getResources().getIdentifier(CONTROLLER_LAYOUT, "layout", context.getPackageName());
        controller = layout == 0 ? null : LayoutInflater.from(context).inflate(layout, this, false);
        if (controller != null) {
            controller.setVisibility(GONE);
            addView(controller);
        }
        playButton = controllerView("exo_play");
        pauseButton = controllerView("exo_pause");
        if (playButton != null)
            playButton.setOnClickListener(v -> setPlayWhenReady(true));
        if (pauseButton != null)
            pauseButton.setOnClickListener(v -> setPlayWhenReady(false));
        updatePlayPause();
    }

    private View controllerView(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return controller == null || id == 0 ? null : controller.findViewById(id);
    }

    /**
     * Only sets playWhenReady. ExoPlayer's play button also seeks back to the start when playback
     * has ended.
     */
    private void setPlayWhenReady(boolean playWhenReady) {
        if (player != null)
            player.setPlayWhenReady(playWhenReady);
        updatePlayPause();
    }

    /** Pause shows while the player is set to play a prepared source, play otherwise. */
    private void updatePlayPause() {
        int state = player == null ? Player.STATE_IDLE : player.getPlaybackState();
        boolean showPause = player != null && player.getPlayWhenReady() && state != Player.STATE_IDLE && state != Player.STATE_ENDED;
        if (playButton != null)
            playButton.setVisibility(showPause ? GONE : VISIBLE);
        if (pauseButton != null)
            pauseButton.setVisibility(showPause ? VISIBLE : GONE);
    }

    /** Gives the player this view's size as its surface (the previous one gets 0 x 0); shows the controller if auto show is on. */
    public void setPlayer(SimpleExoPlayer player) {
        if (this.player == player)
            return;
        if (this.player != null)
            this.player.setVideoSurfaceSize(0, 0);
        this.player = player;
        updatePlayPause();
        if (player == null)
            return;
        // stateListener is never removed, so a player replaced here keeps it. ExoPlayer's view
        // removes its listener from the old player.
        player.addListener(stateListener);
        if (getWidth() > 0 && getHeight() > 0)
            player.setVideoSurfaceSize(getWidth(), getHeight());
        if (controllerAutoShow)
            showController();
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setResizeMode(int resizeMode) {
        // Only stored. ExoPlayer's view passes the mode to its AspectRatioFrameLayout, which
        // resizes the video.
        this.resizeMode = resizeMode;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    /** Without the controller in use it is hidden and stays hidden. */
    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController)
            hideController();
    }

    public boolean getUseController() {
        return useController;
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        this.controllerHideOnTouch = controllerHideOnTouch;
    }

    public void showController() {
        // Stays shown until it is hidden. ExoPlayer's controller hides itself after a timeout, 5
        // seconds by default.
        if (useController && controller != null)
            controller.setVisibility(VISIBLE);
    }

    public void hideController() {
        if (controller != null)
            controller.setVisibility(GONE);
    }

    public boolean isControllerVisible() {
        return controller != null && controller.getVisibility() == VISIBLE;
    }

    /** A touch shows a hidden controller, and hides a shown one when hide on touch is set. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!useController || player == null || controller == null)
            return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (!isControllerVisible())
                showController();
            else if (controllerHideOnTouch)
                hideController();
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Only a size reaches the player. ExoPlayer's view gives the player a SurfaceView to draw
        // into.
        if (player != null)
            player.setVideoSurfaceSize(width, height);
    }
}
