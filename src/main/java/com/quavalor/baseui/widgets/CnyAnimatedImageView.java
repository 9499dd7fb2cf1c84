/*
 * Image view that plays a frame animation while it is visible. Every constructor registers a
 * global layout listener. On each layout pass that listener sets the animation drawable as the
 * background of the view with id cny_seasonal_dance, then starts or stops it according to this
 * view's visibility.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavalor.baseui.R;

public class CnyAnimatedImageView extends AppCompatImageView {

    public CnyAnimatedImageView(Context context) {
        super(context);
        setUpAnimation();
    }

    public CnyAnimatedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpAnimation();
    }

    public CnyAnimatedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpAnimation();
    }

    private void setUpAnimation() {
        getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // findViewById on a plain view matches only the view itself, so this resolves only
            // when this view carries that id. The cast assumes the background is an
            // AnimationDrawable.
            findViewById(R.id.cny_seasonal_dance).setBackgroundResource(R.drawable.cny_seasonal_anim);
            AnimationDrawable frameAnimation = (AnimationDrawable) findViewById(R.id.cny_seasonal_dance).getBackground();

            int visibility = getVisibility();
            // Any state other than VISIBLE, INVISIBLE as well as GONE, stops the animation.
            if (frameAnimation != null) {
                if (visibility == View.VISIBLE) {
                    frameAnimation.start();
                } else {
                    frameAnimation.stop();
                }
            }
        });
    }
}
