package com.evsanor.pressreader.android.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.evsanor.pressreader.android.R;

/**
 * Goes on when the device is online; otherwise asks the user to retry or cancel.
 */
public class NetworkConnectionChecker extends BaseChecker {

    public NetworkConnectionChecker(Context context) {
        super(context);
    }

    @Override
    public void check() {
        if (NetworkConnectionManager.isNetworkAvailable()) {
            ok();
        } else {
            onCheckFailed();
        }
    }

    /**
     * Without an activity to show the question in, the check counts as cancelled.
     */
    public void onCheckFailed() {
        if (!(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            cancel();
            return;
        }
        String message = TextUtils.isEmpty(mNegativeResultMessage)
                ? mContext.getString(R.string.error_connection) : mNegativeResultMessage;
        new AlertDialog.Builder(mContext)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.btn_retry, (dialog, which) -> check())
                .setNegativeButton(R.string.btn_cancel, (dialog, which) -> cancel())
                .show();
    }
}
