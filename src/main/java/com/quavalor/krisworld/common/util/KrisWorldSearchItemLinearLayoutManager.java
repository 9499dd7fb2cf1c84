/*
 * A RecyclerView LinearLayoutManager that keeps the standard constructors and changes one thing:
 * it turns off predictive item animations.
 */
package com.quavalor.krisworld.common.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class KrisWorldSearchItemLinearLayoutManager extends LinearLayoutManager {
    public KrisWorldSearchItemLinearLayoutManager(Context context) {
        super(context);
    }

    public KrisWorldSearchItemLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public KrisWorldSearchItemLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false tells RecyclerView not to run its pre-layout pass for predictive animations,
     * so adapter changes animate without working out where off-screen items come from or go to.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
