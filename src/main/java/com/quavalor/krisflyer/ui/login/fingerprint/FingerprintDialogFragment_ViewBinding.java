/*
 * Looks up the login hint TextView in a given view tree, stores it on the fragment, and clears it
 * again through unbind.
 */
package com.quavalor.krisflyer.ui.login.fingerprint;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisflyer.ui.AppResourceIds;

public final class FingerprintDialogFragment_ViewBinding implements Unbinder {
    private FingerprintDialogFragment target;

    @UiThread
    public FingerprintDialogFragment_ViewBinding(FingerprintDialogFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is absent or the view is not a TextView; the
        // quoted field name labels that error.
        target.loginHint = Utils.findRequiredViewAsType(source, AppResourceIds.Id.krisflyer_login_hint_text, "field 'loginHint'", TextView.class);
    }

    @Override
    public void unbind() {
        FingerprintDialogFragment target = this.target;
        // Because target is nulled just below, a second unbind call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginHint = null;
    }
}
