/*
 * Hides the on-screen keyboard attached to a window token by asking the system input method
 * service; when that service lookup returns null the call does nothing.
 */
package com.quavalor.airport.ui.helpers;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Inject;

public class KeyboardManager {

    @Inject
    public KeyboardManager(){}
    
    public void closeKeyboard(Context context, IBinder windowToken) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(windowToken, 0);
        }
    }
}
