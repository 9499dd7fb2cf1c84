/*
 * Animator callback that sets the remote view's minimized bar to VISIBLE when its fade-in ends,
 * because a bar left GONE by an earlier expand would otherwise stay hidden.
 */
package com.quavalor.krisworld.common.baseui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class MinimizedViewShownListener extends AnimatorListenerAdapter {

    final KrisWorldMediaRemoteView outer;

    MinimizedViewShownListener(KrisWorldMediaRemoteView outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        outer.minimizedRemoteControlView.setVisibility(View.VISIBLE);
    }
}
