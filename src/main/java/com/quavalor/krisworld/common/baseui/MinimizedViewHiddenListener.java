/*
 * Animator callback that sets the remote view's minimized bar to GONE once its fade-out ends, so
 * the faded bar stops taking layout space and touches.
 */
package com.quavalor.krisworld.common.baseui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class MinimizedViewHiddenListener extends AnimatorListenerAdapter {

    final KrisWorldMediaRemoteView outer;

    MinimizedViewHiddenListener(KrisWorldMediaRemoteView outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        outer.minimizedRemoteControlView.setVisibility(View.GONE);
    }
}
