/*
 * Plays a trailer full screen in a VideoView, using the URL from the "trailerUrl" intent extra.
 * onCreate reads the extra, and setUpUi wires a MediaController, an error handler and the close
 * button, then starts playback. A playback error opens a dialog whose button finishes the
 * activity. onStop halts the video, and onDestroy dismisses any dialog still showing. Each
 * lifecycle override calls the matching Callback hook before the superclass method.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dynatrace.android.callback.Callback;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseActivity;

public class KrisWorldVideoPlayerActivity extends KrisWorldBaseActivity {

    /**
     * This is set only when the error dialog is built, so it stays null if playback never fails.
     */
    private AlertDialog errorDialog;

    /**
     * These views are assigned by KrisWorldVideoPlayerActivity_ViewBinding, so they must not be
     * used before the binding has run.
     */
    @BindView(R.id.media_player_close) ImageView krisWorldStopMedia;
    @BindView(R.id.kriswordVideoPlayer) VideoView krisworldVideoPlayer;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_krisworld_video_player;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // This comes from the launching intent with no default, so a missing extra reaches setUpUi
        // as null.
        String trailerUrl = getIntent().getStringExtra("trailerUrl");
        setUpUi(trailerUrl);
    }

    private void setUpUi(String trailerUrl) {
        krisworldVideoPlayer.setVisibility(View.VISIBLE);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(krisworldVideoPlayer);
        Uri videoUri = Uri.parse(trailerUrl);
        krisworldVideoPlayer.setMediaController(mediaController);
        // Returning true marks the error as handled, so VideoView does not show its own error
        // message or call a completion listener.
        krisworldVideoPlayer.setOnErrorListener((mp, what, extra) -> displayErrorDialog());
        krisworldVideoPlayer.setVideoURI(videoUri);
        krisworldVideoPlayer.requestFocus();
        krisworldVideoPlayer.start();
        // The close button stops playback before finish(), so the video is not left running while
        // the activity winds down.
        krisWorldStopMedia.setOnClickListener(v -> {Callback.onClick_ENTER(v); krisworldVideoPlayer.stopPlayback(); finish(); Callback.onClick_EXIT();});
    }

    private boolean displayErrorDialog() {
        // If the activity is already finishing, no dialog is built, so errorDialog keeps any
        // earlier value.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.krisworld_trailer_not_available);
            builder.setPositiveButton("Ok", (dialog, which) -> finish());
            errorDialog = builder.create();
            errorDialog.show();
        }
        // It returns true even when no dialog was shown, so the error is always treated as
        // handled.
        return true;
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
        // A playing video is stopped fully; otherwise it is only paused, which keeps its state.
        if (krisworldVideoPlayer.isPlaying()) {
            krisworldVideoPlayer.stopPlayback();
        } else {
            krisworldVideoPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
        // The dialog is dismissed here so it does not outlive the activity's window; the null
        // check covers the case where no error occurred.
        if (null != errorDialog && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
    }

    @Override
    protected int getToolbarTitle() {
        // It returns 0 as the title resource id.
        return 0;
    }

    @Override
    public void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }
}
