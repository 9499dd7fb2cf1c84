/*
 * Animator callback that sets the remote view's expanded panel to VISIBLE when its fade-in ends,
 * because a panel left GONE by an earlier collapse would otherwise stay hidden.
 */
package com.quavalor.krisworld.common.baseui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ExpandedViewShownListener extends AnimatorListenerAdapter {

    final KrisWorldMediaRemoteView outer;

    ExpandedViewShownListener(KrisWorldMediaRemoteView outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        outer.expandedRemoteControlView.setVisibility(View.VISIBLE);
    }
}
