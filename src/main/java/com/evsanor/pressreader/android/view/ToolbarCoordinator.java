/*
 * Moves a top toolbar and an optional stack of bottom bars along with scrolling, and switches the
 * toolbar between a colored look and a transparent look. onScrolled shifts their translationY by
 * each delta. When scrolling goes idle, onScrollStateChanged snaps them fully shown or hidden and
 * picks the look by comparing the offset with the subclass's getMarginTop. mIsAnimating blocks new
 * show and hide calls, and mIsToolbarTransparent stops the look from being reapplied on every
 * scroll step. Bottom bars may carry Integer tags that adjust where they rest and hide.
 */
package com.evsanor.pressreader.android.view;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.evsanor.pressreader.android.R;

import java.util.Iterator;
import java.util.List;

public abstract class ToolbarCoordinator {
    /**
     * These are keys for View.getTag(int). TOP_SHADOW is an overlap in pixels that is subtracted
     * when a bar slides past the next one. BOTTOM_OFFSET is the translationY a bar rests at when
     * shown.
     */
    public static final int TAG_EXTRA_TOP_SHADOW = 0xa2000000;
    public static final int TAG_EXTRA_BOTTOM_OFFSET = 0xa1000000;
    public static final int TOOLBAR_ANIMATION_DURATION = 250;

    protected ViewGroup mToolbar;
    protected View[] mBottomBars;

    protected boolean mIsToolbarTransparent;
    protected @ColorInt int mColorToolbar;
    protected @ColorInt int mColorIcon;
    private ValueAnimator mColorAnimation;

    protected boolean mIsAnimating;

    /**
     * With initialize true, this calls the subclass's getMarginTop before the subclass's field
     * initializers and constructor body have run, so that method must not depend on them.
     */
    public ToolbarCoordinator(ViewGroup toolbar, boolean initialize) {
        mToolbar = toolbar;
        mColorToolbar = ContextCompat.getColor(toolbar.getContext(), R.color.colorNavigationBar);
        mColorIcon = ContextCompat.getColor(toolbar.getContext(), R.color.colorOnSecondary);
        if (initialize) {
            initializeToolbar();
        }
    }

    public ToolbarCoordinator(ViewGroup toolbar, List<View> bottomBars, boolean initialize) {
        this(toolbar, initialize);
        // Null entries are removed from the caller's list itself, so the list must be modifiable.
        // Order is kept and matters, because each bar is placed relative to the next one in the
        // array.
        Iterator<View> iter = bottomBars.iterator();
        while (iter.hasNext()) {
            View v = iter.next();
            if (v == null)
                iter.remove();
        }
        mBottomBars = bottomBars.toArray(new View[bottomBars.size()]);
    }

    /**
     * setListener replaces any listener on this view's animator. mIsAnimating is a single flag
     * shared by every panel: any start sets it and any end clears it.
     */
    private void animatePanelView(final View target, int translationY) {
        target.animate().translationY(translationY)
                .setDuration(TOOLBAR_ANIMATION_DURATION).setInterpolator(new AccelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        mIsAnimating = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mIsAnimating = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    private void setToolbarColor(Toolbar toolbar, @ColorInt int color) {
        toolbar.setTitleTextColor(color);
        toolbar.setSubtitleTextColor(color);
    }

    /**
     * Only direct children and the items of an ActionMenuView are visited. ImageButtons and plain
     * ImageViews get the filter directly. Each non-null compound drawable of a menu item is
     * mutated first, so the tint does not spread to other users of that drawable.
     */
    private void setToolbarControlsColor(Toolbar toolbar, @ColorInt int color) {
        for (int j = 0; j < toolbar.getChildCount(); j++) {
            final View view = toolbar.getChildAt(j);
            final PorterDuffColorFilter colorFilter
                    = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            if (view instanceof ImageButton) {
                ((ImageButton) view).setColorFilter(colorFilter);
            }
            if (view instanceof ActionMenuView) {
                for (int k = 0; k < ((ActionMenuView) view).getChildCount(); k++) {
                    final View innerView = ((ActionMenuView) view).getChildAt(k);
                    if (innerView instanceof ActionMenuItemView) {
                        int childCount = ((ActionMenuItemView) innerView).getCompoundDrawables().length;
                        for (int m = 0; m < childCount; m++) {
                            if (((ActionMenuItemView) innerView).getCompoundDrawables()[m] != null) {
                                final int finalM = m;
                                // the drawable is tinted on the next frame, after the item view has applied its own state
                                innerView.post(() -> {
                                    ((ActionMenuItemView) innerView).getCompoundDrawables()[finalM].mutate().setColorFilter(colorFilter);
                                });
                            }
                        }
                    } else if (innerView instanceof ImageView) {
                        ((ImageView) innerView).setColorFilter(colorFilter);
                    }
                }
            }
        }
    }

    protected void colorizeToolbarIcons(@ColorInt int color) {
        // When mToolbar is a container, only its first direct child that is a Toolbar is colored,
        // and nested Toolbars are not searched. The hook runs in both cases.
        if (!(mToolbar instanceof Toolbar)) {
            for (int i = 0; i < mToolbar.getChildCount(); i++) {
                final View view = mToolbar.getChildAt(i);
                if (view instanceof Toolbar) {
                    setToolbarColor((Toolbar) view, color);
                    setToolbarControlsColor((Toolbar) view, color);
                    break;
                }
            }
        } else {
            setToolbarColor((Toolbar) mToolbar, color);
            setToolbarControlsColor((Toolbar) mToolbar, color);
        }

        onPostColorizeToolbar(isTransparent(color));
    }

    protected abstract int getMarginTop();


    protected void hideToolbar() {
        if (mIsAnimating) {
            return;
        }

        // The toolbar slides up by its own height. Each bottom bar slides down by its own height,
        // plus, when the next bar is visible, that bar's height minus this bar's TOP_SHADOW tag.
        // For example, bars A (56 px, tag 4) and B (48 px, visible) move 56 + 48 - 4 = 100 and 48.
        animatePanelView(mToolbar, -mToolbar.getHeight());
        if (mBottomBars != null) {
            int idx = 0;
            for (View v : mBottomBars) {
                int translationY = 0;
                if (idx < mBottomBars.length - 1) {
                    final View next = mBottomBars[idx + 1];
                    if (next.getVisibility() == View.VISIBLE) {
                        Object topShadow = v.getTag(TAG_EXTRA_TOP_SHADOW);
                        translationY = next.getHeight() + -(topShadow != null ? (int) topShadow : 0);
                    }
                }
                animatePanelView(v, v.getHeight() + translationY);
                idx++;
            }
        }
    }


    protected void initializeToolbar() {
        // A positive top margin starts the toolbar transparent, otherwise colored, and both are
        // forced.
        if (getMarginTop() > 0) {
            setTransparentToolbar(true);
        } else {
            setColoredToolbar(true);
        }
    }

    protected boolean isTransparent(@ColorInt int color) {
        return color == mColorIcon;
    }

    public void onBottomReached() {

    }

    protected void onPostColorizeToolbar(boolean isTransparent) {

    }

    public void onScrollStateChanged(int scrollState, int offset) {
        // 0: scrolling is idle
        if (scrollState == 0) {
            // The look turns colored once the offset passes the margin minus the toolbar height,
            // for example 300 - 56 = 244. The bars hide only when the toolbar is more than half
            // off screen and the offset is past the larger of its height and the margin. With
            // height 56, translationY -30 and offset 400 they hide.
            if (offset > (getMarginTop() - mToolbar.getHeight())) {
                setColoredToolbar(false);
            } else {
                setTransparentToolbar(false);
            }

            if (-mToolbar.getTranslationY() > mToolbar.getHeight() / 2
                    && offset > Math.max(mToolbar.getHeight(), getMarginTop())) {
                hideToolbar();
            } else {
                showToolbar();
            }
        }
    }

    public void onScrolled(int offset, int dy) {
        // For a negative dy, the toolbar, if partly hidden, slides down but never past 0. Each bar
        // that is still below its BOTTOM_OFFSET slides up, but not beyond that offset.
        if (dy < 0) {
            if (mToolbar != null) {
                final int marginTop = getMarginTop();
                if (marginTop != 0) {
                    if (offset > (marginTop - mToolbar.getHeight())) {
                        setColoredToolbar(false);
                    } else {
                        setTransparentToolbar(false);
                    }
                }

                if (mToolbar.getTranslationY() < 0) {
                    mToolbar.setTranslationY(Math.min(0, mToolbar.getTranslationY() - dy));
                }
            }

            if (mBottomBars != null) {
                for (View toolbar : mBottomBars) {
                    int translationY = 0;
                    Object topShadow = toolbar.getTag(TAG_EXTRA_BOTTOM_OFFSET);
                    if (topShadow != null) {
                        translationY = (int) topShadow;
                    }
                    if (toolbar.getTranslationY() - translationY > 0) {
                        toolbar.setTranslationY(Math.max(translationY, toolbar.getTranslationY() + dy));
                    }
                }
            }
        } else if (dy > 0) {
            // For a positive dy, the toolbar slides up only once the offset passes max(0, margin -
            // height), and only while part of it is still on screen.
            if (mToolbar != null) {
                int margin = Math.max(0, getMarginTop() - mToolbar.getHeight());
                if (offset > margin) {
                    if (mToolbar.getHeight() + mToolbar.getTranslationY() > 0) {
                        mToolbar.setTranslationY(mToolbar.getTranslationY() - dy);
                    }
                }
            }

            if (mBottomBars != null) {
                int i = 0;
                for (View toolbar : mBottomBars) {
                    View parent = ((View) toolbar.getParent());
                    int parentHeight = parent.getHeight();
                    // A visible bar whose top is still above its parent's bottom slides down,
                    // capped at its own height. Otherwise, if the next bar is visible, the cap
                    // grows to both heights minus the TOP_SHADOW tag, the same end point
                    // hideToolbar uses.
                    if (toolbar.getVisibility() == View.VISIBLE && toolbar.getY() < parentHeight) {
                        toolbar.setTranslationY(Math.min(toolbar.getHeight(), toolbar.getTranslationY() + dy));
                    } else if (i < mBottomBars.length - 1) {
                        final View next = mBottomBars[i + 1];
                        if (next.getVisibility() == View.VISIBLE) {
                            int translationY = 0;
                            Object topShadow = toolbar.getTag(TAG_EXTRA_TOP_SHADOW);
                            if (topShadow != null) {
                                translationY = (int) topShadow;
                            }
                            toolbar.setTranslationY(Math.min(toolbar.getHeight() + next.getHeight() - translationY,
                                    toolbar.getTranslationY() + dy));
                        }
                    }
                    i++;
                }
            }
        } else if (offset == 0 && mToolbar.getTranslationY() != 0) {
            showToolbar();
        }
    }

    protected void setColoredToolbar(boolean force) {
        // Does nothing unless forced or currently transparent. A running fade is cancelled first,
        // because its update listener would otherwise keep overwriting the solid background.
        if (!force && !mIsToolbarTransparent) {
            return;
        }

        mIsToolbarTransparent = false;
        if (mColorAnimation != null) {
            mColorAnimation.cancel();
        }
        mToolbar.setBackgroundColor(mColorToolbar);
        colorizeToolbarIcons(mColorIcon);
    }

    protected void setTransparentToolbar(boolean force) {
        // Does nothing unless forced or currently opaque. The background fades from white over 250
        // ms while the icons turn white at once. The animator is kept so that setColoredToolbar
        // can cancel it.
        if (!force && mIsToolbarTransparent) {
            return;
        }

        mIsToolbarTransparent = true;

        final ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),
                Color.WHITE, 0x00FFFFFE);
        colorAnimation.addUpdateListener(animator
                -> mToolbar.setBackgroundColor((Integer) animator.getAnimatedValue()));
        colorAnimation.setDuration(250);
        mColorAnimation = colorAnimation;
        colorAnimation.start();

        colorizeToolbarIcons(Color.WHITE);
    }

    protected void showToolbar() {
        if (mIsAnimating) {
            return;
        }

        // Each bar returns to its BOTTOM_OFFSET tag, or to 0 without one, which matches the floor
        // onScrolled uses.
        animatePanelView(mToolbar, 0);
        if (mBottomBars != null) {
            for (View toolbar : mBottomBars) {
                int translationY = 0;
                Object topShadow = toolbar.getTag(TAG_EXTRA_BOTTOM_OFFSET);
                if (topShadow != null) {
                    translationY = (int) topShadow;
                }
                animatePanelView(toolbar, translationY);
            }
        }
    }
}
