/*
 * Plays a trailer video from a URL passed in the launching intent, full screen with a media
 * controller and a close button. startActivity puts the URL under TRAIL_URL. onCreate reads it,
 * wires the player listeners in setupViews, and only then sets the video URI, so the prepared and
 * error listeners are in place before loading begins. Playback starts once the player reports it
 * is prepared, and a playback error shows a modal dialog whose OK button closes the screen. onStop
 * halts playback and onDestroy dismisses any dialog still showing.
 */
package com.quavalor.krisworld.v2.detail

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.MediaController

import com.quavalor.baseui.BaseActivityV2
import com.quavalor.krisworld.v2.R
import com.quavalor.krisworld.v2.databinding.ActivityKrisworldTrailerPlayerBinding

class KrisWorldTrailerPlayerActivity : BaseActivityV2<ActivityKrisworldTrailerPlayerBinding>() {

    private lateinit var trailUrl: String
    private var failedDialog: Dialog? = null

    override fun getViewBinding() = ActivityKrisworldTrailerPlayerBinding.inflate(layoutInflater)

    override fun getToolbarTitle() = 0

    companion object {
        const val TRAIL_URL = "trailerUrl"

        fun startActivity(context: Context, trailUrl: String) {
            Intent(context, KrisWorldTrailerPlayerActivity::class.java).apply {
                putExtra(TRAIL_URL, trailUrl)
            }.also(context::startActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, which skips playVideo, so the player stays idle
        // and only the close button does anything.
        trailUrl = intent.getStringExtra(TRAIL_URL) ?: ""
        setupViews()
        if (trailUrl.isNotEmpty()) {
            playVideo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        failedDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // A paused video is not playing, so this check leaves it untouched.
        if (binding.krisWordVideoPlayer.isPlaying)
            binding.krisWordVideoPlayer.stopPlayback()
    }

    private fun playVideo() {
        binding.krisWordVideoPlayer.setVideoURI(Uri.parse(trailUrl))
        binding.krisWordVideoPlayer.requestFocus()
    }

    private fun setupViews() {
        binding.krisWordVideoPlayer.visibility = View.VISIBLE
        val mediaController = MediaController(this)
        mediaController.setAnchorView(binding.krisWordVideoPlayer)
        binding.krisWordVideoPlayer.setMediaController(mediaController)
        // Returning true marks the error as handled, so VideoView does not also show its own
        // generic error dialog.
        binding.krisWordVideoPlayer.setOnErrorListener { _, _, _ ->
            displayErrorDialog()
            true
        }
        binding.krisWordVideoPlayer.setOnPreparedListener {
            binding.krisWordVideoPlayer.start()
            mediaController.isEnabled = true
        }
        binding.krisWorldPlayerClose.setOnClickListener { finish() }
    }

    private fun displayErrorDialog() {
        // An error callback can arrive while the screen is closing, and a dialog shown then has no
        // live window, so it is skipped.
        if (!isFinishing && !isDestroyed) {
            failedDialog = Dialog(this@KrisWorldTrailerPlayerActivity)
            failedDialog?.apply {
                this.requestWindowFeature(Window.FEATURE_NO_TITLE)
                this.setContentView(R.layout.dialog_watching_tariler_failed)
                this.setCanceledOnTouchOutside(false)

                val okButton = this.findViewById<Button>(R.id.watchingTrailerDialogOkButton)
                // dismiss returns Unit, so also runs finish after it in every case, and the whole
                // player screen closes with the dialog.
                okButton.setOnClickListener { failedDialog?.dismiss().also { finish() } }

                show()
            }
        }
    }
}
