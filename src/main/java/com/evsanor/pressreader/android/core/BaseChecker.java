/*
 * Base for checks whose outcome is reported through callbacks: a subclass implements check() and
 * reports by calling ok() or cancel(), which forward to whichever callbacks the caller attached
 * through the chained setters.
 */
package com.evsanor.pressreader.android.core;

import android.content.Context;

public abstract class BaseChecker {

    protected final Context mContext;
    protected OnDialogDisplayed mOnDialogDisplayed;
    protected OnPositiveResult mOnPositiveResult;
    protected OnNegativeResult mOnNegativeResult;
    /**
     * The dialog callback and this message are only stored here, for subclasses to use.
     */
    protected String mNegativeResultMessage;

    public BaseChecker(Context context) {
        mContext = context;
    }

    /**
     * Does nothing when no negative callback is set, so callers may attach only the callbacks they
     * need.
     */
    protected void cancel() {
        if (mOnNegativeResult != null) {
            mOnNegativeResult.onNegativeResult();
        }
    }

    public abstract void check();

    protected void ok() {
        if (mOnPositiveResult != null) {
            mOnPositiveResult.onPositiveResult();
        }
    }

    /**
     * Each setter returns this, so a check can be configured and started in one chain.
     */
    public BaseChecker setNegativeResult(OnNegativeResult result) {
        mOnNegativeResult = result;
        return this;
    }

    public BaseChecker setNegativeResultMessage(String message) {
        mNegativeResultMessage = message;
        return this;
    }

    public BaseChecker setOnDialogDisplayed(OnDialogDisplayed onDialogDisplayed) {
        this.mOnDialogDisplayed = onDialogDisplayed;
        return this;
    }

    public BaseChecker setPositiveResult(OnPositiveResult result) {
        mOnPositiveResult = result;
        return this;
    }

    public interface OnDialogDisplayed {
        void onDialogDisplayed();
    }

    public interface OnNegativeResult {
        void onNegativeResult();
    }

    public interface OnPositiveResult {
        void onPositiveResult();
    }
}
