/*
 * Switch that can be told to skip restoring its saved state, so a checked value set in code is not
 * overwritten when the screen is rebuilt.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.appcompat.widget.SwitchCompat;

public class RedeemFlightORBSwitchCompat extends SwitchCompat {
    private boolean isFromContextualHome;

    public RedeemFlightORBSwitchCompat(Context context) {
        super(context);
    }

    public RedeemFlightORBSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedeemFlightORBSwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // While the flag is set, no saved state, including the checked value, is restored for this
        // switch. The flag works only if it is set before restoration runs.
        if (!isFromContextualHome) {
            super.dispatchRestoreInstanceState(container);
        }
    }

    public void setFromContextualHome(boolean isFromContextualHome) {
        this.isFromContextualHome = isFromContextualHome;
    }
}
