/*
 * An image view for a page thumbnail that draws a check circle over its bottom corner, filled when
 * checked and empty otherwise. Left-hand pages get the circle at the bottom left and right-hand
 * pages at the bottom right. setImageDrawable sizes the view's layout params from the bitmap
 * before showing it, and the icon changes on the next draw after setChecked.
 */
package com.evsanor.pressreader.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;

public class SelectableViewPage extends AppCompatImageView {

    private boolean mIsLeftPage;
    private boolean mIsChecked;
    private Drawable mUnchecked;
    private Drawable mChecked;


    public SelectableViewPage(Context context) {
        super(context);
        mUnchecked = getResources().getDrawable(R.drawable.circle_transparent);
        mChecked = getResources().getDrawable(R.drawable.circle_checked_green);
        setBackgroundResource(R.color.white);
    }

    private Drawable getDrawableIcon() {
        return mIsChecked ? mChecked : mUnchecked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int marginTop = canvas.getHeight();
        int marginLeft = mIsLeftPage ? GlobalConfiguration.getDimensionSize(10) : canvas.getWidth() - GlobalConfiguration.getDimensionSize(34);

        marginTop -= GlobalConfiguration.getDimensionSize(30);
        getDrawableIcon().setBounds(marginLeft, marginTop, marginLeft + GlobalConfiguration.getDimensionSize(24), marginTop + GlobalConfiguration.getDimensionSize(24));
        getDrawableIcon().draw(canvas);
    }

    public void setChecked(boolean checked) {
        mIsChecked = checked;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // Null is ignored and the current image is kept; otherwise the drawable must be a
        // BitmapDrawable and the layout params must be set. A portrait bitmap is scaled to the
        // params' height, so 600 x 900 at height 300 gives 200 x 300. A square or wider bitmap
        // more than 250 units wide is halved. The params take the resulting size, but the drawable
        // is passed on unchanged.
        if (drawable != null) {
            Bitmap bm = ((BitmapDrawable) drawable).getBitmap();
            if (bm == null) return;

            ViewGroup.LayoutParams params = getLayoutParams();
            int height = params.height;
            if (bm.getHeight() > bm.getWidth()) {
                float ratio = 1f * height / bm.getHeight();
                bm = Bitmap.createScaledBitmap(bm, (int) (bm.getWidth() * ratio), height, false);
            } else if (bm.getWidth() > GlobalConfiguration.getDimensionSize(250)) {
                bm = Bitmap.createScaledBitmap(bm, bm.getWidth() / 2, bm.getHeight() / 2, false);
            }

            params.width = bm.getWidth();
            params.height = bm.getHeight();
            setLayoutParams(params);

            super.setImageDrawable(drawable);
        }
    }

    public void setPageNumber(int pgn) {
        // Page 0 and odd pages are left pages, and even pages from 2 on are right pages.
        mIsLeftPage = pgn == 0 || pgn % 2 == 1;
    }
}
