/*
 * Animator callback that sets the remote view's expanded panel to GONE once its fade-out ends, so
 * the faded panel stops taking layout space and touches.
 */
package com.quavalor.krisworld.common.baseui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ExpandedViewHiddenListener extends AnimatorListenerAdapter {

    final KrisWorldMediaRemoteView outer;

    ExpandedViewHiddenListener(KrisWorldMediaRemoteView outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        outer.expandedRemoteControlView.setVisibility(View.GONE);
    }
}
