/*
 * Runs a login screen as the view side of a presenter contract. The static starters build the
 * Intent, sometimes with a REQUEST_CODE extra or a login exception code extra. onCreate injects
 * dependencies, binds views, attaches itself to the presenter, makes a fixed run of presenter
 * calls and pre-fills the number field. User actions such as clicks, focus loss and checkbox
 * changes are mostly passed to the presenter, which calls back the LoginView methods to change
 * visibility, set field errors, show dialogs, log events or close the screen. Apart from injected
 * and bound members, the one field of its own is pendingUrl, which is written by showKfNumberError
 * and read by hidePinTab.
 */
package com.quavalor.krisflyer.ui.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.BrowserHelper;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.krisflyer.ui.AppResourceIds;
import com.quavalor.krisflyer.ui.R2;
import com.quavalor.krisflyer.ui.login.pinlogin.KrisFlyerPinLoginActivity;
import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerActivity;
import com.quavalor.krisflyer.ui.login.support.AuthenticationExceptionMessageHelper.ErrorLoginCode;
import com.quavalor.mismatch.MismatchException;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class KrisFlyerLoginActivity extends BaseActivity implements KrisFlyerLoginContract.LoginView {

    /**
     * Handles most user actions and drives this screen back through the LoginView callbacks. It is
     * attached in onCreate once the views are bound.
     */
    @Inject
    KrisFlyerLoginContract.LoginPresenter presenter;

    @Inject
    AlertDialogFactory dialogFactory;

    @Inject
    FirebaseLogProvider firebaseLogProvider;

    @BindView(R2.id.login_appliance_number)
    protected AppCompatEditText loginKfNumberField;

    @BindView(R2.id.login_pin_field)
    protected AppCompatEditText loginKfPinField;

    @BindView(R2.id.login_join_now)
    protected TextView registrationLink;

    @BindView(R2.id.stay_logged_in_or_fingerprint_checkbox)
    protected CheckBox stayLoginOrEnableFingerprintAuthentication;

    @BindView(R2.id.fingerprint_tool_tip)
    protected ImageView toolTip;

    @BindView(R2.id.reset_password)
    protected TextView resetPassword;

    @BindView(R2.id.od_alert)
    protected TextView odMessage;

    @BindView(R2.id.reset_password_container)
    protected View resetPasswordContainerView;

    @BindView(R2.id.od_alert_container)
    protected View odSessionView;

    @BindView(R2.id.kf_number_input_layout)
    protected TextInputLayout textInputLayoutKFnumber;

    @BindView(R2.id.login_pin_container)
    protected TextInputLayout textInputLayoutPin;

    @BindView(R2.id.persistent_login_layout)
    protected LinearLayout persistentLoginLayout;

    @BindView(R2.id.pin_reveal_button)
    protected ImageView passwordReveal;

    private String pendingUrl;

    /**
     * REORDER_TO_FRONT brings an existing instance of this activity forward instead of stacking a
     * new one. The request code is also stored as an extra because the started activity cannot
     * otherwise read it, and clickLoginButton needs it. The result goes to the fragment's
     * onActivityResult.
     */
    public static void startForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), KrisFlyerLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("REQUEST_CODE", requestCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Does nothing when the fragment is null or has no context, for example when it is detached.
     * With no REQUEST_CODE extra, a login from this start always goes through onLoginRequested.
     */
    public static void startInstance(Fragment fragment) {
        if (fragment != null && fragment.getContext() != null) {
            Intent intent = new Intent(fragment.getContext(), KrisFlyerLoginActivity.class);
            fragment.startActivity(intent);
        }
    }

    /**
     * Unlike the Fragment overload, this has no null check, so the caller must pass a usable
     * context.
     */
    public static void startInstance(Context context) {
        Intent intent = new Intent(context, KrisFlyerLoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as the Fragment variant, but the result goes to the activity. Passing request code 1001
     * switches the login button to onLoginWithCredentials.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, KrisFlyerLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("REQUEST_CODE", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Turns four ErrorLoginCode values into an int extra that applyLoginExceptionCode reads; for
     * example, SECOND_TRY stores 1010. A null code or any other value adds no extra, so the
     * presenter then receives -1.
     */
    public static void startWithLoginError(Fragment fragment, ErrorLoginCode errorLoginCode) {
        if (fragment != null && fragment.getContext() != null) {
            Intent intent = new Intent(fragment.getContext(), KrisFlyerLoginActivity.class);
            if (errorLoginCode != null) {
                if (errorLoginCode == ErrorLoginCode.FIRST_TRY) {
                    intent.putExtra("LOGIN_MSL_EXCEPTION_CODE_KEY", 1009);
                } else if (errorLoginCode == ErrorLoginCode.SECOND_TRY) {
                    intent.putExtra("LOGIN_MSL_EXCEPTION_CODE_KEY", 1010);
                } else if (errorLoginCode == ErrorLoginCode.LAST_TRY) {
                    intent.putExtra("LOGIN_MSL_EXCEPTION_CODE_KEY", 1011);
                } else if (errorLoginCode == ErrorLoginCode.PIN_MIGRATED_TO_PASSWORD) {
                    intent.putExtra("LOGIN_MSL_EXCEPTION_CODE_KEY", 1008);
                }
            }
            fragment.startActivity(intent);
        }
    }

    @Override
    protected void navigateUp() {
        onBackPressed();
    }

    /**
     * The layout id comes from the presenter, so this needs the injection that happens at the top
     * of onCreate.
     */
    @Override
    protected int getLayoutResId() {
        return presenter.getRetryCount();
    }

    @Override
    protected int getToolbarTitle() {
        return AppResourceIds.StringRes2.krisflyer_login_page_title;
    }


    /**
     * The order matters. Injection runs before super.onCreate so the injected fields exist during
     * base setup. ButterKnife binds before attachView so presenter callbacks can touch the views.
     * The intent extras are applied last.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setHomeAsUpIndicator(AppResourceIds.Drawable2.ic_close);

        ButterKnife.bind(this);
        presenter.attachView(this);

        // These four presenter calls run on every creation, including recreation, before any user
        // input. The second one passes a fixed path string.
        presenter.onJoinNowClicked();
        presenter.onKfNumberChanged("en_UK/ppsclub-krisflyer/registration-form/");
        presenter.onLoginButtonClicked();
        presenter.onResetPasswordClicked();

        loginKfNumberField.setText(presenter.getKfNumber());
        applyLoginExceptionCode();
    }

    @OnClick(R2.id.login_join_now)
    public void clickJoinNow() {
        // The Join Now link is only passed on as a presenter.onResume call; the presenter decides
        // what follows.
        presenter.onResume();
    }

    @OnClick(R2.id.reset_password)
    public void onClickResetPassword() {
        // The reset link makes the same presenter call as the Reset buttons of the three retry
        // dialogs below.
        presenter.onPasswordRevealToggled();
    }

    /**
     * Both fields are read at click time. getIntExtra returns -1 when there is no REQUEST_CODE
     * extra, so only a start with request code 1001 calls onLoginWithCredentials. Every other
     * start calls onLoginRequested, and both calls receive the checkbox state.
     */
    @OnClick(R2.id.login_btn)
    public void clickLoginButton() {
        String kfNumber = loginKfNumberField.getText().toString();
        String pin = loginKfPinField.getText().toString();
        if (getIntent().getIntExtra("REQUEST_CODE", -1) == 1001) {
            presenter.onLoginWithCredentials(kfNumber, pin, stayLoginOrEnableFingerprintAuthentication.isChecked());
        } else {
            presenter.onLoginRequested(kfNumber, pin, stayLoginOrEnableFingerprintAuthentication.isChecked());
        }
    }

    /**
     * The state is read from the field itself: a null transformation means the text is visible. A
     * tap while visible masks it and shows the inactive icon; a tap while masked unmasks it and
     * shows the active icon.
     */
    @OnClick(R2.id.pin_reveal_button)
    public void onPasswordRevealClicked() {
        if (loginKfPinField.getTransformationMethod() == null) {
            loginKfPinField.setTransformationMethod(new PasswordTransformationMethod());
            passwordReveal.setImageDrawable(getDrawable(AppResourceIds.Drawable2.ic_passwordreveal_inactive));
        } else {
            loginKfPinField.setTransformationMethod(null);
            passwordReveal.setImageDrawable(getDrawable(AppResourceIds.Drawable2.ic_passwordreveal_active));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    /**
     * Runs on each resume. Each run hands the presenter a new checkedChanges stream, which in
     * RxBinding emits the current checked state first. Each run also replaces the focus listeners,
     * since setOnFocusChangeListener keeps only one listener.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // When fingerprint login is off, the checkbox gets the stay-logged-in label and the
        // tooltip is hidden; otherwise the presenter is called instead.
        if (presenter.isFingerprintEnabled()) {
            presenter.onForgotPasswordClicked();
        } else {
            stayLoginOrEnableFingerprintAuthentication.setText(getString(AppResourceIds.StringRes2.krisflyer_login_stay_logged_in_checkbox));
            toolTip.setVisibility(View.GONE);
        }
        presenter.bindLoginEnabled(RxCompoundButton.checkedChanges(stayLoginOrEnableFingerprintAuthentication));

        loginKfPinField.setOnFocusChangeListener((view, isFocused) -> onPinFocusChanged(view, isFocused));
        loginKfNumberField.setOnFocusChangeListener((view, isFocused) -> onNumberFocusChanged(view, isFocused));
    }

    /**
     * The presenter is told about the pin only when the field loses focus, not on each keystroke.
     */
    private void onPinFocusChanged(final View view, final boolean isFocused) {
        if (!isFocused) {
            presenter.onPinChanged(loginKfPinField.getText().toString());
        }
    }

    /**
     * The number field's text goes to presenter.onPasswordChanged when that field loses focus.
     */
    private void onNumberFocusChanged(final View view, final boolean isFocused) {
        if (!isFocused) {
            presenter.onPasswordChanged(loginKfNumberField.getText().toString());
        }
    }

    @Override
    public void showOdSession() {
        finishWithSuccess();
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    @Override
    public void hideOdSession() {
        finishWithSuccess();
    }

    @Override
    public void setKfNumberEnabled(boolean enabled) {
        // The registration link is shown only when enabled is true.
        if (!enabled) {
            registrationLink.setVisibility(View.GONE);
        } else {
            registrationLink.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showKfNumberError(String redirectUrl) {
        // The URL is stored and only used later by hidePinTab. Until this method runs,
        // pendingUrl stays null.
        pendingUrl = redirectUrl;
    }

    @Override
    public void setPinEnabled(boolean enabled) {
        persistentLoginLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showResetPasswordContainer() {
        // The positive button opens the system security settings. The negative button has no
        // listener, so it only closes the dialog.
        dialogFactory.getAlertDialog(this,
                AppResourceIds.StringRes2.krisflyer_login_fingerprint_authentication_disabled_popup_title,
                AppResourceIds.StringRes2.krisflyer_login_fingerprint_authentication_disabled_popup_message,
                AppResourceIds.StringRes2.enable,
                AppResourceIds.StringRes2.back,
                (dialog, which) -> onFingerprintSettingsConfirmed(dialog, which), null, false)
                .show();
    }

    private void onFingerprintSettingsConfirmed(final DialogInterface dialog, final int which) {
        // Any result from the settings screen comes back under request code 9999.
        startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS), 9999);
    }

    @Override
    public void setFingerprintVisible(boolean checked) {
        // setChecked fires the checkbox listener only when the state actually changes, so only
        // then does the stream bound in onResume emit.
        stayLoginOrEnableFingerprintAuthentication.setChecked(checked);
    }

    @Override
    public void setPersistentLoginVisible(boolean isEmailLogin) {
        // isEmailLogin picks which info message the OK dialog shows; the title is the same either
        // way.
        int message = isEmailLogin ? AppResourceIds.StringRes2.krisflyer_login_enable_fingerprint_authentication_info_message_password : AppResourceIds.StringRes2.krisflyer_login_enable_fingerprint_authentication_info_message;

        dialogFactory.getOkDialog(
                this,
                AppResourceIds.StringRes2.krisflyer_login_enable_fingerprint_authentication_info_title,
                message).show();
    }

    /**
     * Switches the pin field to password mode: a password hint, the alert container shown, a
     * 16-character limit, and a message with a reset link.
     */
    @Override
    public void showPinError(String url) {
        textInputLayoutPin.setHint(getString(AppResourceIds.StringRes2.krisflyer_login_password_textfield));
        odSessionView.setVisibility(View.VISIBLE);
        configurePinField();
        setComplexPasswordMessage(url);
    }

    @Override
    public void clearError() {
        textInputLayoutPin.setError(null);
    }

    @Override
    public void hideResetPasswordContainer() {
        // Clears only the error on the number layout; the pin layout's error is cleared by
        // clearError.
        textInputLayoutKFnumber.setError(null);
    }

    @Override
    public void showPasswordHidden() {
        textInputLayoutPin.setError(getString(AppResourceIds.StringRes2.krisflyer_login_password_textfield_invalid_error));
    }

    @Override
    public void showPasswordRevealed() {
        textInputLayoutPin.setError(getString(AppResourceIds.StringRes2.krisflyer_login_password_textfield_pattern_error));
    }

    @Override
    public void showGeneralError(String url) {
        BrowserHelper.Companion.openUrl(this, url);
    }

    @Override
    public void navigateToHome() {
        // Puts the invalid id/email error under the number field and does not open any other
        // screen.
        textInputLayoutKFnumber.setError(getString(AppResourceIds.StringRes2.krisflyer_login_id_and_email_textfield_invalid_error));
    }

    @Override
    public void showRetryMessage(int messageId, int buttonLabelId) {
        // canShowDialog keeps dialogs from being shown on a finishing or destroyed activity, which
        // Android would reject because its window is gone.
        if (canShowDialog()) {
            dialogFactory.getOkDialog(
                    this,
                    messageId,
                    buttonLabelId).show();
        }
    }

    @Override
    public void showAttemptsRemaining(int messageId, int buttonLabelId) {
        if (canShowDialog()) {
            // The OK button's listener only dismisses the dialog.
            dialogFactory.getOkDialog(
                    this,
                    messageId,
                    buttonLabelId,
                    false,
                    (dialog, which) -> dismissAlert(dialog, which)).show();
        }
    }

    private static void dismissAlert(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    @Override
    public void navigateToFingerprintSetup() {
        if (canShowDialog()) {
            // This dialog and the two below differ only in their strings. Reset makes the
            // presenter call and then dismisses the dialog, while Cancel only dismisses it.
            dialogFactory.getAlertDialog(
                    this,
                    AppResourceIds.StringRes2.krisflyer_login_error_popup_title_two_attempts_password_email,
                    AppResourceIds.StringRes2.krisflyer_login_error_popup_message_two_attempts_password_email,
                    AppResourceIds.StringRes2.reset,
                    AppResourceIds.StringRes2.cancel,
                    (dialog, which) -> onResetConfirmed(dialog, which),
                    (dialog, which) -> dismissTwoAttemptsDialog(dialog, which)).show();
        }
    }

    private void onResetConfirmed(final DialogInterface dialog, final int which) {
        presenter.onPasswordRevealToggled();
        dialog.dismiss();
    }

    private static void dismissTwoAttemptsDialog(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    @Override
    public void showKfNumberTab() {
        if (canShowDialog()) {
            dialogFactory.getAlertDialog(
                    this,
                    AppResourceIds.StringRes2.krisflyer_login_error_popup_title_one_attempt_password_email,
                    AppResourceIds.StringRes2.krisflyer_login_error_popup_message_one_attempts_password_email,
                    AppResourceIds.StringRes2.reset,
                    AppResourceIds.StringRes2.cancel,
                    (dialog, which) -> onResetConfirmedOneAttempt(dialog, which),
                    (dialog, which) -> dismissOneAttemptDialog(dialog, which)).show();
        }
    }

    private void onResetConfirmedOneAttempt(final DialogInterface dialog, final int which) {
        presenter.onPasswordRevealToggled();
        dialog.dismiss();
    }

    private static void dismissOneAttemptDialog(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    @Override
    public void showPinTab() {
        if (canShowDialog()) {
            dialogFactory.getAlertDialog(
                    this,
                    AppResourceIds.StringRes2.krisflyer_login_error_popup_title_account_locked,
                    AppResourceIds.StringRes2.krisflyer_login_error_popup_message_account_locked_v2,
                    AppResourceIds.StringRes2.reset,
                    AppResourceIds.StringRes2.cancel,
                    (dialog, which) -> onResetConfirmedLocked(dialog, which),
                    (dialog, which) -> dismissLockedDialog(dialog, which)).show();
        }
    }

    private void onResetConfirmedLocked(final DialogInterface dialog, final int which) {
        presenter.onPasswordRevealToggled();
        dialog.dismiss();
    }

    private static void dismissLockedDialog(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    @SuppressLint("StringFormatInvalid")
    private void setComplexPasswordMessage(String resetUrl) {
        String linkString = getString(AppResourceIds.StringRes2.krisflyer_complex_password_alert_link_v2);
        String stringText = getString(AppResourceIds.StringRes2.krisflyer_complex_password_alert_message_v2_android, linkString);
        int startIndex = stringText.indexOf(linkString);

        SpannableString ss = new SpannableString(stringText);

        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NotNull final View widget) {
                // Opens the reset URL in the in-app web view with a fixed set of extra arguments.
                WebViewProgressActivity.Companion.startInstance(KrisFlyerLoginActivity.this, resetUrl, null, "", "SQAPPTYPE=mobile", 3);
            }

            @Override
            public void updateDrawState(@NotNull final TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in the app's blue with an underline; calling super first keeps
                // the default link styling it builds on.
                ds.setColor(ContextCompat.getColor(KrisFlyerLoginActivity.this, AppResourceIds.Colors.sia_blue));
                ds.setUnderlineText(true);
            }
        };

        ss.setSpan(clickableSpan, startIndex, startIndex + linkString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        odMessage.setText(ss);
        // LinkMovementMethod is needed for the span to receive taps. The transparent highlight
        // removes the colored flash when the link is pressed.
        odMessage.setMovementMethod(LinkMovementMethod.getInstance());
        odMessage.setHighlightColor(Color.TRANSPARENT);
    }

    private void configurePinField() {
        int maxLength = 16;

        // The password input type masks the text, and setFilters replaces any earlier filters with
        // this single 16-character limit.
        loginKfPinField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        loginKfPinField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar home button returns RESULT_CANCELED with an empty intent; other menu items
        // go to the base class.
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R2.id.fingerprint_tool_tip)
    public void onClickedToolTip() {
        presenter.onToolTipClicked();
    }

    /**
     * Each call adds another watcher. When 10 characters are showing and one more is typed, the
     * old text is restored and the cursor returns to where the insertion began. That setText runs
     * the watcher again, but the nested pass sees 10 characters and changes nothing. A paste that
     * skips past 10, for example 8 characters plus 5, is cut to its first 10 with the cursor at
     * the end.
     */
    @Override
    public void hideKfNumberTab() {
        // Limits the KrisFlyer number field to 10 characters
        loginKfNumberField.addTextChangedListener(new TextWatcher() {
            private String previousText;

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
                // Keeps the text as it was before the edit, so onTextChanged can tell a
                // single-character overflow from a paste.
                previousText = loginKfNumberField.getText().toString();
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                String number = loginKfNumberField.getText().toString();

                if (previousText.length() < number.length() && previousText.length() == 10) {
                    loginKfNumberField.setText(previousText);
                    loginKfNumberField.setSelection(start);

                } else {
                    number = charSequence.toString();
                    if (number.length() > 10) {
                        loginKfNumberField.setText(number.substring(0, 10));
                        loginKfNumberField.setSelection(loginKfNumberField.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        });
    }

    @Override
    public void setResetPasswordVisible(final boolean isPinAvailable) {
        // Focus goes to the number field when isPinAvailable is true, and to the pin field
        // otherwise.
        if (isPinAvailable) {
            loginKfPinField.clearFocus();
            loginKfNumberField.requestFocus();
        } else {
            loginKfNumberField.clearFocus();
            loginKfPinField.requestFocus();
        }
    }

    @Override
    public void showLoginError(String krisflyerLoginError, String onUnlockEventName, boolean isLoginEnabled, String error, String message) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(onUnlockEventName, isLoginEnabled);
        bundle.putString(error, message);
        firebaseLogProvider.logEvent(krisflyerLoginError, bundle);
    }

    @Override
    public void sendCrashlyticsLogForMismatch(String onLoadUrl, String message, String match) {
        // Reports a non-fatal exception to Crashlytics; the screen itself carries on.
        Crashlytics.logException(new MismatchException(onLoadUrl, message, match));
    }

    @Override
    public void navigateToRegistration() {
        JoinKrisFlyerActivity.Companion.startInstance(this);
    }

    @Override
    public void hidePinTab() {
        // Opens whatever showKfNumberError last stored.
        launchBrowser(pendingUrl);
    }

    @Override
    public void showLoginForm() {
        // Finishing without setResult means a caller that used startForResult receives the default
        // RESULT_CANCELED.
        KrisFlyerPinLoginActivity.Starter.start(this);
        finish();
    }

    /**
     * Returns RESULT_OK with an empty intent; no login data goes back to the caller.
     */
    private void finishWithSuccess() {
        Intent data = new Intent();
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void launchBrowser(String joinNowUrl) {
        Uri webpage = Uri.parse(joinNowUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

        // resolveActivity returns null when no installed app can handle the URL. In that case
        // nothing is started and no error is shown.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    private void applyLoginExceptionCode() {
        // Passes -1 to the presenter when the intent has no exception code extra.
        presenter.onRetryCountChanged(getIntent().getIntExtra("LOGIN_MSL_EXCEPTION_CODE_KEY", -1));
    }

    private boolean canShowDialog() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }
}
