/*
 * Hides the soft keyboard attached to a given window token.
 */
package com.quavalor.odpicker.helpers;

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
        // getSystemService may return null, and then nothing is hidden; the 0 passes no flags, so
        // the keyboard is hidden however it was shown.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }
}
