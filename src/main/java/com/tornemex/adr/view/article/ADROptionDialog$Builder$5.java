package com.tornemex.adr.view.article;

import android.view.MotionEvent;
import android.view.View;

final class ADROptionDialog$Builder$5 implements android.view.View.OnTouchListener {

    final com.tornemex.adr.view.article.ADROptionDialog.Builder builder;

    ADROptionDialog$Builder$5(com.tornemex.adr.view.article.ADROptionDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {
        // The builder's gestureDetector must be set before the first touch arrives.
        builder.gestureDetector.onTouchEvent(motionevent);
        // Returning true claims every touch, so the view gets no other touch handling.
        return true;
    }
}
