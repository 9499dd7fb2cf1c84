package com.evsanor.pressreader.android.reading.nativeflow.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The base of the dialogs the reading flow opens over an article (collections, copying a text):
 * a plain dialog that closes on a touch outside it.
 */
public class BaseSmartFlowDialog extends AppCompatDialog {

    public BaseSmartFlowDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        adjustSize();
    }

    /**
     * Sizes the window to the screen when it shows; by default the window wraps its content.
     */
    protected void adjustSize() {
    }
}
