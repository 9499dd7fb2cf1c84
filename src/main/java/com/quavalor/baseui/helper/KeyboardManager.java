/*
 * Hides the soft keyboard for the window owning the given token by asking the system input method
 * service. If the service lookup returns null, nothing happens.
 */
package com.quavalor.baseui.helper;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Inject;

public class KeyboardManager {

    @Inject
    public KeyboardManager() {
    }

    public void closeKeyboard(Context context, IBinder windowToken) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null) {
            // Flags of 0 impose no condition on the hide, so an explicitly shown keyboard closes
            // too.
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }
}
