/*
 * Binds the captcha dialog layout to eleven typed views under a ConstraintLayout root: an
 * animation and a play/pause image for audio, a captcha image, several text views including two
 * titles, and a text input layout with its edit text. inflate inflates the layout resource and
 * passes the root to bind, and bind can also be called directly on a root inflated elsewhere. bind
 * resolves the views in declaration order and constructs the binding only once all are found, so
 * every field read from an instance is non-null.
 */
package com.quavalor.krisflyerregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.quavalor.krisflyer.ui.formwidgets.LoginCompatEditText;
import com.quavalor.krisflyerregistration.R;

public final class FragmentNuDetectCaptchaDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers reach the root only through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView captchaAudio;

  @NonNull
  public final AppCompatImageView captchaAudioPlayPauseButton;

  @NonNull
  public final AppCompatTextView captchaBackButton;

  @NonNull
  public final AppCompatImageView captchaImage;

  @NonNull
  public final AppCompatTextView captchaRefreshButton;

  @NonNull
  public final AppCompatTextView captchaVerifyButton;

  @NonNull
  public final AppCompatTextView captchaVerifySubTitle;

  @NonNull
  public final AppCompatTextView captchaVerifyTitle;

  @NonNull
  public final AppCompatTextView changeAudioVideoCaptcha;

  @NonNull
  public final TextInputLayout joinKrisflyerCaptcha;

  /**
   * The edit text is looked up by its own id rather than taken from joinKrisflyerCaptcha, so both
   * ids must exist in the layout for bind to succeed.
   */
  @NonNull
  public final LoginCompatEditText joinKrisflyerCaptchaEditText;

  /**
   * Private; the only caller is bind, which passes views already checked for null, in the same
   * order as the fields.
   */
  private FragmentNuDetectCaptchaDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView captchaAudio,
      @NonNull AppCompatImageView captchaAudioPlayPauseButton,
      @NonNull AppCompatTextView captchaBackButton, @NonNull AppCompatImageView captchaImage,
      @NonNull AppCompatTextView captchaRefreshButton,
      @NonNull AppCompatTextView captchaVerifyButton,
      @NonNull AppCompatTextView captchaVerifySubTitle,
      @NonNull AppCompatTextView captchaVerifyTitle,
      @NonNull AppCompatTextView changeAudioVideoCaptcha,
      @NonNull TextInputLayout joinKrisflyerCaptcha,
      @NonNull LoginCompatEditText joinKrisflyerCaptchaEditText) {
    this.rootView = rootView;
    this.captchaAudio = captchaAudio;
    this.captchaAudioPlayPauseButton = captchaAudioPlayPauseButton;
    this.captchaBackButton = captchaBackButton;
    this.captchaImage = captchaImage;
    this.captchaRefreshButton = captchaRefreshButton;
    this.captchaVerifyButton = captchaVerifyButton;
    this.captchaVerifySubTitle = captchaVerifySubTitle;
    this.captchaVerifyTitle = captchaVerifyTitle;
    this.changeAudioVideoCaptcha = changeAudioVideoCaptcha;
    this.joinKrisflyerCaptcha = joinKrisflyerCaptcha;
    this.joinKrisflyerCaptchaEditText = joinKrisflyerCaptchaEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNuDetectCaptchaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: the root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNuDetectCaptchaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only on request, keeping the returned
    // View as the layout root that bind expects. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_nu_detect_captcha_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNuDetectCaptchaDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break jumps out, id identifies the first
    // view in this order that is absent from rootView's descendants.
    missingId: {
      id = R.id.captchaAudio;
      LottieAnimationView captchaAudio = ViewBindings.findChildViewById(rootView, id);
      if (captchaAudio == null) {
        break missingId;
      }

      id = R.id.captchaAudioPlayPauseButton;
      AppCompatImageView captchaAudioPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (captchaAudioPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.captchaBackButton;
      AppCompatTextView captchaBackButton = ViewBindings.findChildViewById(rootView, id);
      if (captchaBackButton == null) {
        break missingId;
      }

      id = R.id.captchaImage;
      AppCompatImageView captchaImage = ViewBindings.findChildViewById(rootView, id);
      if (captchaImage == null) {
        break missingId;
      }

      id = R.id.captchaRefreshButton;
      AppCompatTextView captchaRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (captchaRefreshButton == null) {
        break missingId;
      }

      id = R.id.captchaVerifyButton;
      AppCompatTextView captchaVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (captchaVerifyButton == null) {
        break missingId;
      }

      id = R.id.captchaVerifySubTitle;
      AppCompatTextView captchaVerifySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (captchaVerifySubTitle == null) {
        break missingId;
      }

      id = R.id.captchaVerifyTitle;
      AppCompatTextView captchaVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (captchaVerifyTitle == null) {
        break missingId;
      }

      id = R.id.changeAudioVideoCaptcha;
      AppCompatTextView changeAudioVideoCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (changeAudioVideoCaptcha == null) {
        break missingId;
      }

      id = R.id.joinKrisflyerCaptcha;
      TextInputLayout joinKrisflyerCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerCaptcha == null) {
        break missingId;
      }

      id = R.id.joinKrisflyerCaptchaEditText;
      // The edit text is the last required view; finding it is what lets control reach the
      // constructor below.
      LoginCompatEditText joinKrisflyerCaptchaEditText =
          ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerCaptchaEditText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentNuDetectCaptchaDialogBinding((ConstraintLayout) rootView, captchaAudio,
          captchaAudioPlayPauseButton, captchaBackButton, captchaImage, captchaRefreshButton,
          captchaVerifyButton, captchaVerifySubTitle, captchaVerifyTitle, changeAudioVideoCaptcha,
          joinKrisflyerCaptcha, joinKrisflyerCaptchaEditText);
    }
    // Reached only via break, with id naming the failed lookup; for example, if
    // captchaRefreshButton is absent, the four lookups before it succeed and the message names
    // captchaRefreshButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
