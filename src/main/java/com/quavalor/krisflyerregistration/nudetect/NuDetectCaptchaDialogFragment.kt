/*
 * Shows a non-cancelable dialog with an image or audio captcha, collects the user's answer and
 * passes the verified payload back to the caller. The fragment is the view for an injected
 * presenter. onCreateDialog binds the layout, registers itself with the presenter and asks it to
 * load a captcha, and the presenter then drives the show, proceed and send methods. Audio goes
 * through an injected audio manager, which reports readiness and completion back through
 * onPrepared and onCompleted. The isPlaying flag drives the play/pause toggle, and results leave
 * through the VerifyCaptchaCallback given to show.
 */
package com.quavalor.krisflyerregistration.nudetect

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.helper.KeyboardManager
import com.quavalor.krisflyerregistration.R
import com.quavalor.krisflyerregistration.databinding.FragmentNuDetectCaptchaDialogBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class NuDetectCaptchaDialogFragment : DialogFragment(),
    NuDetectCaptchaDialogContract.View,
    NuDetectAudioManagerImpl.MediaPlayerCallback {

    companion object {
        private val TAG = NuDetectCaptchaDialogFragment::class.java.name
        /**
         * Holds the last instance built by newInstance; calling getInstance before any newInstance
         * call throws, since the lateinit field is still unset.
         */
        private lateinit var dialogFragment: NuDetectCaptchaDialogFragment
        fun newInstance(): NuDetectCaptchaDialogFragment {
            val args = Bundle()
            dialogFragment = NuDetectCaptchaDialogFragment()
            dialogFragment.arguments = args
            return dialogFragment
        }

        fun getInstance(): NuDetectCaptchaDialogFragment {
            return dialogFragment
        }
    }

    private lateinit var binding: FragmentNuDetectCaptchaDialogBinding
    private var isPlaying = false
    /**
     * Set only by show(); while null, every result or cancel notification is silently dropped by
     * the safe calls.
     */
    private var verifyCaptchaCallback: VerifyCaptchaCallback? = null

    @Inject
    lateinit var nuDetectAudioManager: NuDetectAudioManager
    @Inject
    lateinit var presenter: NuDetectCaptchaDialogContract.Presenter
    @Inject
    lateinit var dialogFactory: AlertDialogFactory
    @Inject
    lateinit var keyboardManager: KeyboardManager

    /**
     * Injection runs before super.onAttach, so the presenter and managers are set before
     * onCreateDialog or any listener uses them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Frees the audio manager's player with the view, so playback cannot outlive the dialog's
     * layout.
     */
    override fun onDestroyView() {
        nuDetectAudioManager.releaseMediaPlayer()
        super.onDestroyView()
    }

    override fun onPause() {
        presenter.onViewPaused()
        super.onPause()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Blocks back-press and outside-touch dismissal; the dialog closes only through
        // dismissDialog, from the back button or a generic error.
        isCancelable = false
        val builder = AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom)
        // The binding is created here instead of in onCreateView because the AlertDialog hosts the
        // view; it must exist before setView, loadCaptcha and the listeners touch it.
        binding = FragmentNuDetectCaptchaDialogBinding.inflate(requireActivity().layoutInflater)
        builder.setView(binding.root)
        presenter.setView(this)
        presenter.loadCaptcha()
        setClickListeners()
        return builder.create()
    }

    /**
     * Audio views stay hidden after handleCaptchaView until the manager reports the clip is ready.
     */
    override fun onPrepared() {
        binding.captchaAudio.visibility = View.VISIBLE
        binding.captchaAudioPlayPauseButton.visibility = View.VISIBLE
    }

    /**
     * End of playback only resets the UI to the play state; it does not call pauseAudio on the
     * manager.
     */
    override fun onCompleted() {
        handlePauseAudio()
    }

    /**
     * A new captcha replaces any running audio, so isPlaying is reset. The toggle shows the audio
     * icon and text to offer switching away from the image.
     */
    override fun showImageCaptcha(captchaUrl: String) {
        isPlaying = false
        val captchaToggleDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.captcha_audio_icon)
        val captchaToggleText = getString(R.string.krisflyer_registration_nudetect_captcha_audio_text)

        handleCaptchaView(true, captchaToggleDrawable, captchaToggleText)
        Glide.with(requireContext())
            .asGif()
            .load(captchaUrl)
            .into(binding.captchaImage)
    }

    /**
     * Play controls remain hidden until prepareAudio finishes and calls onPrepared on this
     * fragment.
     */
    override fun showAudioCaptcha(captchaUrl: String) {
        isPlaying = false
        val captchaToggleDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.captcha_image_icon)
        val captchaToggleText = getString(R.string.krisflyer_registration_nudetect_captcha_visual_text)

        handleCaptchaView(false, captchaToggleDrawable, captchaToggleText)

        nuDetectAudioManager.prepareAudio(captchaUrl, this)
    }

    override fun showCaptchaEmptyError() {
        binding.joinKrisflyerCaptcha.error =
            getString(R.string.krisflyer_registration_nudetect_captcha_empty_error)
        binding.joinKrisflyerCaptchaEditText.requestFocus()
    }

    /**
     * Unlike the contract methods, this also reloads the captcha, so a wrong answer always gets a
     * fresh challenge.
     */
    fun showWrongCaptchaError() {
        binding.joinKrisflyerCaptcha.error =
            getString(R.string.krisflyer_registration_nudetect_captcha_incorrect_error)
        binding.joinKrisflyerCaptchaEditText.requestFocus()
        presenter.loadCaptcha()
    }

    override fun showRegistrationGenericError() {
        verifyCaptchaCallback?.onGenericError()
        dismissDialog()
    }

    /**
     * Stops any audio before verifying. The input error is cleared only after the text has been
     * handed to the presenter.
     */
    override fun proceedCaptchaVerify() {
        if (isPlaying) {
            nuDetectAudioManager.resetAudio()
            binding.captchaAudio.pauseAnimation()
        }
        presenter.verifyCaptcha(binding.joinKrisflyerCaptchaEditText.text.toString())
        binding.joinKrisflyerCaptcha.error = null
    }

    /**
     * The field is cleared after forwarding, so a reopened or reused dialog starts empty.
     */
    override fun sendCaptchaPayload(captchaPayload: String) {
        verifyCaptchaCallback?.onVerifyCaptchaWithRegister(captchaPayload)
        binding.joinKrisflyerCaptchaEditText.text?.clear()
    }

    /**
     * dismissAllowingStateLoss lets the dialog close even after the activity state is saved. The
     * showing check skips the call when there is no visible dialog.
     */
    private fun dismissDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * With isVideo true the image is shown. With false it becomes INVISIBLE, keeping its layout
     * space. In both cases the play button is reset to the play icon and made GONE.
     */
    private fun handleCaptchaView(
        isVideo: Boolean,
        captchaToggleDrawable: Drawable?,
        captchaToggleText: String
    ) {
        binding.changeAudioVideoCaptcha.text = captchaToggleText
        binding.changeAudioVideoCaptcha.setCompoundDrawablesWithIntrinsicBounds(
            captchaToggleDrawable,
            null,
            null,
            null
        )

        binding.captchaImage.visibility = if (isVideo) View.VISIBLE else View.INVISIBLE
        binding.captchaAudio.visibility = View.INVISIBLE
        binding.captchaAudioPlayPauseButton.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.captcha_play_button
            )
        )
        binding.captchaAudioPlayPauseButton.visibility = View.GONE
    }

    private fun handlePauseAudio() {
        isPlaying = false
        binding.captchaAudio.pauseAnimation()
        binding.captchaAudioPlayPauseButton.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.captcha_play_button
            )
        )
    }

    /**
     * isPlaying is set before audio starts, so a quick second tap takes the pause branch.
     */
    private fun handlePlayAudio() {
        isPlaying = true
        binding.captchaAudioPlayPauseButton.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.captcha_pause_button
            )
        )
        binding.captchaAudio.playAnimation()
        nuDetectAudioManager.startAudio()
    }

    private fun setClickListeners() {
        // Refresh clears input, error and audio before the presenter loads a new captcha, so no
        // stale state carries over.
        binding.captchaRefreshButton.setOnClickListener {
            binding.joinKrisflyerCaptchaEditText.text?.clear()
            binding.joinKrisflyerCaptcha.error = null
            nuDetectAudioManager.resetAudio()
            binding.captchaAudio.pauseAnimation()
            presenter.refreshCaptcha()
        }

        // Closes the keyboard first, then hands the raw text to the presenter, which decides the
        // next view call.
        binding.captchaVerifyButton.setOnClickListener {
            keyboardManager.closeKeyboard(context, it.windowToken)
            val captchaText = binding.joinKrisflyerCaptchaEditText.text.toString()
            presenter.validateCaptcha(captchaText)
        }

        binding.captchaBackButton.setOnClickListener {
            verifyCaptchaCallback?.onCancelCaptchaPopup()
            dismissDialog()
        }

        binding.changeAudioVideoCaptcha.setOnClickListener {
            binding.joinKrisflyerCaptcha.error = null
            binding.joinKrisflyerCaptchaEditText.text?.clear()
            nuDetectAudioManager.resetAudio()
            binding.captchaAudio.pauseAnimation()
            presenter.toggleImageVideoCaptcha()
        }

        // Only the pause branch calls the manager here; the play branch starts audio inside
        // handlePlayAudio.
        binding.captchaAudioPlayPauseButton.setOnClickListener {
            if (isPlaying) {
                handlePauseAudio()
                nuDetectAudioManager.pauseAudio()
            } else {
                handlePlayAudio()
            }
        }
    }

    /**
     * The context must be an AppCompatActivity, otherwise the cast throws. If the activity state
     * is already saved, nothing is shown, but the callback is still stored.
     */
    fun show(context: Context, verifyCaptchaCallback: VerifyCaptchaCallback?) {
        this.verifyCaptchaCallback = verifyCaptchaCallback
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        if (!fragmentManager.isStateSaved) {
            show(fragmentManager, TAG)
        }
    }

    /**
     * The caller receives exactly one of these: the payload on success, a generic error, or a
     * cancel from the back button.
     */
    interface VerifyCaptchaCallback {
        fun onVerifyCaptchaWithRegister(captchaPayload: String)
        fun onGenericError()
        fun onCancelCaptchaPopup()
    }
}
