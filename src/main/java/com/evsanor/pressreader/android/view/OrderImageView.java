/*
 * An image view that stays invisible until an image is set, then shows itself, reveals a title
 * overlay and notifies a listener. init takes two overlay views and hides them, and onLayout keeps
 * both aligned to this view's left edge and width. Each setImageBitmap or setImageResource call
 * makes the view visible and calls the listener at once. It calls the listener again 100 ms later,
 * after showing the title overlay. A generated placeholder bitmap is remembered so isEmptyImage
 * can tell it apart from a real image.
 */
package com.evsanor.pressreader.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.navigation.NavigationController;

public class OrderImageView extends AppCompatImageView {
    private Bitmap mDummyImage;

    private View mOrderImageTitleLayout;

    private View mOrderHotZoneLogo;

    private Listener mListener;

    public interface Listener {
        void onSetImageBitmap(OrderImageView orderImageView);
    }

    public OrderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OrderImageView);
        boolean showPlaceholder = ta.getBoolean(R.styleable.OrderImageView_showPlaceholder, false);
        if (showPlaceholder) {
            // Calls the superclass directly, so the placeholder leaves the view invisible and
            // skips the listener.
            super.setImageBitmap(createEmptyImage(200, 200));
        }
        ta.recycle();
    }

    private Bitmap createEmptyImage(int width, int height) {
        // Kept in mDummyImage so isEmptyImage recognises it; each call replaces the reference.
        mDummyImage = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(mDummyImage);
        int overlayColor = ContextCompat.getColor(getContext(), R.color.colorOverlays);
        // The overlay color fills the view's background as well as the bitmap.
        setBackgroundColor(overlayColor);
        canvas.drawColor(overlayColor);
        return mDummyImage;
    }

    private void onImageSet() {
        if (mListener != null) {
            mListener.onSetImageBitmap(this);
        }
        // The delayed pass runs only if the activity is not finishing; it requests layout again,
        // shows the title overlay and calls the listener a second time.
        postDelayed(() -> {
            if (!NavigationController.getActivity(getContext()).isFinishing()) {
                requestLayout();
                if (mOrderImageTitleLayout != null) {
                    mOrderImageTitleLayout.setVisibility(VISIBLE);
                }

                if (mListener != null) {
                    mListener.onSetImageBitmap(OrderImageView.this);
                }
            }
        }, 100);
    }

    public void init(View orderImageTitleLayout, View orderHotZoneLogo) {
        mOrderImageTitleLayout = orderImageTitleLayout;
        if (mOrderImageTitleLayout != null) {
            mOrderImageTitleLayout.setVisibility(INVISIBLE);
        }
        mOrderHotZoneLogo = orderHotZoneLogo;
        if (mOrderHotZoneLogo != null) {
            mOrderHotZoneLogo.setVisibility(INVISIBLE);
        }
    }

    public boolean isEmptyImage() {
        if (getDrawable() == null) {
            return true;
        }
        if (getDrawable() instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = ((BitmapDrawable) getDrawable());
            if (bitmapDrawable.getBitmap() == null) {
                return true;
            }
            // A bitmap counts as empty only if it is the generated placeholder; any other bitmap,
            // and any non-bitmap drawable below, counts as filled.
            return mDummyImage != null && bitmapDrawable.getBitmap() == mDummyImage;
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared so the delayed callback from onImageSet does not reach the listener after
        // detachment.
        mListener = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            int width = right - left;
            if (width > 0) {
                // The overlays must have RelativeLayout params and receive this view's left offset
                // as margin plus its width; a frame from 40 to 640 gives margin 40 and width 600.
                if (mOrderImageTitleLayout != null) {
                    ((RelativeLayout.LayoutParams) mOrderImageTitleLayout.getLayoutParams()).leftMargin = left;
                    ((RelativeLayout.LayoutParams) mOrderImageTitleLayout.getLayoutParams()).width = width;
                    mOrderImageTitleLayout.requestLayout();
                }
                if (mOrderHotZoneLogo != null) {
                    ((RelativeLayout.LayoutParams) mOrderHotZoneLogo.getLayoutParams()).leftMargin = left;
                    ((RelativeLayout.LayoutParams) mOrderHotZoneLogo.getLayoutParams()).width = width;
                    mOrderHotZoneLogo.requestLayout();
                }
            }
        }
    }

    public void setEmptyImage(int width, int height) {
        // Unlike the constructor placeholder, this goes through setImageBitmap, so the view
        // becomes visible and the listener fires.
        setImageBitmap(createEmptyImage(width, height));
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // In MATRIX mode the image is scaled uniformly from the top-left to fill the frame width;
        // a 600 px frame and a 300 px intrinsic width give a scale of 2.
        if (getScaleType() == ScaleType.MATRIX && getDrawable() != null && getDrawable().getIntrinsicWidth() > 0) {
            Matrix matrix = getImageMatrix();
            float scale = ((float) (r - l)) / ((float) (getDrawable().getIntrinsicWidth()));
            matrix.setScale(scale, scale, 0, 0);
            setImageMatrix(matrix);
        }

        return super.setFrame(l, t, r, b);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        setVisibility(VISIBLE);
        super.setImageBitmap(bm);
        onImageSet();
    }

    @Override
    public void setImageResource(int resId) {
        setVisibility(VISIBLE);
        super.setImageResource(resId);
        onImageSet();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }
}
