/*
 * Connects a login activity's fields and click handlers to the views of its inflated layout, and
 * later disconnects them. The constructor looks up each view by id, stores it on the activity, and
 * installs click listeners that call activity methods. The five clickable views are also kept here
 * so unbind can remove their listeners. Call unbind once, after the views are no longer needed; a
 * second call throws.
 */
package com.quavalor.krisflyer.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class KrisFlyerLoginActivity_ViewBinding implements Unbinder {
    private KrisFlyerLoginActivity target;

    private View joinNowView;

    private View toolTipView;

    private View resetPasswordView;

    private View passwordRevealView;

    /**
     * Each lookup's quoted description names the field or method it serves and appears in the
     * error raised when the id is missing or the view has the wrong type. One missing view stops
     * the whole binding.
     */
    @UiThread
    public KrisFlyerLoginActivity_ViewBinding(final KrisFlyerLoginActivity target, View source) {
        this.target = target;

        View view;
        target.loginKfNumberField = Utils.findRequiredViewAsType(source, com.quavalor.krisflyer.ui.R2.id.login_appliance_number, "field 'loginKfNumberField'", AppCompatEditText.class);
        target.loginKfPinField = Utils.findRequiredViewAsType(source, com.quavalor.krisflyer.ui.R2.id.login_pin_field, "field 'loginKfPinField'", AppCompatEditText.class);
        target.stayLoginOrEnableFingerprintAuthentication = Utils.findRequiredViewAsType(source, com.quavalor.krisflyer.ui.R2.id.stay_logged_in_or_fingerprint_checkbox, "field 'stayLoginOrEnableFingerprintAuthentication'", CheckBox.class);
        // For clickable views, the lookup is done once and the result is both cast into the
        // activity field and kept locally. That lets unbind clear the listener even after the
        // activity's field is nulled.
        view = Utils.findRequiredView(source, com.quavalor.krisflyer.ui.R2.id.login_join_now, "field 'registrationLink' and method 'clickJoinNow'");
        target.registrationLink = Utils.castView(view, com.quavalor.krisflyer.ui.R2.id.login_join_now, "field 'registrationLink'", TextView.class);
        joinNowView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on join-now
        // reaches clickJoinNow once. The anonymous listener holds the final target, which keeps
        // the activity reachable until the listener is removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickJoinNow();
            }
        });
        view = Utils.findRequiredView(source, com.quavalor.krisflyer.ui.R2.id.fingerprint_tool_tip, "field 'toolTip' and method 'onClickedToolTip'");
        target.toolTip = Utils.castView(view, com.quavalor.krisflyer.ui.R2.id.fingerprint_tool_tip, "field 'toolTip'", ImageView.class);
        toolTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedToolTip();
            }
        });
        target.persistentLoginLayout = Utils.findRequiredViewAsType(source, com.quavalor.krisflyer.ui.R2.id.persistent_login_layout, "field 'persistentLoginLayout'", LinearLayout.class);
        target.textInputLayoutPin = Utils.findRequiredViewAsType(source, com.quavalor.krisflyer.ui.R2.id.login_pin_container, "field 'textInputLayoutPin'", TextInputLayout.class);
        target.textInputLayoutKFnumber = Utils.findRequiredViewAsType(source, com.quavalor.krisflyer.ui.R2.id.kf_number_input_layout, "field 'textInputLayoutKFnumber'", TextInputLayout.class);
        // The OD container and reset-password container are stored as plain View with no cast, so
        // any view type under those ids is accepted.
        target.odSessionView = Utils.findRequiredView(source, com.quavalor.krisflyer.ui.R2.id.od_alert_container, "field 'odSessionView'");
        target.resetPasswordContainerView = Utils.findRequiredView(source, com.quavalor.krisflyer.ui.R2.id.reset_password_container, "field 'resetPasswordContainerView'");
        target.odMessage = Utils.findRequiredViewAsType(source, com.quavalor.krisflyer.ui.R2.id.od_alert, "field 'odMessage'", TextView.class);
        view = Utils.findRequiredView(source, com.quavalor.krisflyer.ui.R2.id.reset_password, "field 'resetPassword' and method 'onClickResetPassword'");
        target.resetPassword = Utils.castView(view, com.quavalor.krisflyer.ui.R2.id.reset_password, "field 'resetPassword'", TextView.class);
        resetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickResetPassword();
            }
        });
        view = Utils.findRequiredView(source, com.quavalor.krisflyer.ui.R2.id.pin_reveal_button, "field 'passwordReveal' and method 'onPasswordRevealClicked'");
        target.passwordReveal = Utils.castView(view, com.quavalor.krisflyer.ui.R2.id.pin_reveal_button, "field 'passwordReveal'", ImageView.class);
        passwordRevealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPasswordRevealClicked();
            }
        });
        // The login button has no field on the activity; only its listener is bound. Keeping the
        // view in loginButtonView is the only way unbind can reach it.
        view = Utils.findRequiredView(source, com.quavalor.krisflyer.ui.R2.id.login_btn, "method 'clickLoginButton'");
        loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLoginButton();
            }
        });
    }

    /**
     * CallSuper obliges any subclass that overrides unbind to call this version, or its listeners
     * and fields stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        KrisFlyerLoginActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of
        // dereferencing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so a later unbind sees null and
        // throws even if a step below fails.
        this.target = null;

        target.loginKfNumberField = null;
        target.loginKfPinField = null;
        target.stayLoginOrEnableFingerprintAuthentication = null;
        target.registrationLink = null;
        target.toolTip = null;
        target.persistentLoginLayout = null;
        target.textInputLayoutPin = null;
        target.textInputLayoutKFnumber = null;
        target.odSessionView = null;
        target.resetPasswordContainerView = null;
        target.odMessage = null;
        target.resetPassword = null;
        target.passwordReveal = null;

        // Removing each listener breaks the view-to-listener-to-activity chain. Without it, a view
        // that outlives the activity would keep the whole activity in memory.
        joinNowView.setOnClickListener(null);
        joinNowView = null;
        toolTipView.setOnClickListener(null);
        toolTipView = null;
        resetPasswordView.setOnClickListener(null);
        resetPasswordView = null;
        passwordRevealView.setOnClickListener(null);
        passwordRevealView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
    }

    /**
     * Although declared last, this field is assigned in the constructor like the others; Java
     * field order does not affect that.
     */
    private View loginButtonView;
}
