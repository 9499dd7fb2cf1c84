/*
 * Sizes an image view to a requested width and height and loads a newspaper thumbnail into it
 * through Glide. buildItem records the size and writes it into the layout params. It then stores
 * the params object, clears the current bitmap and starts a top-cropped Glide load that the params
 * object builds. cleanup cancels the load and drops both the bitmap and the loader tag. Each load
 * first clears any earlier Glide request on this view, so a slower, older load cannot land over a
 * newer one.
 */
package com.evsanor.pressreader.android.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.evsanor.pressreader.android.core.graphics.ImageLoaderManager;
import com.evsanor.pressreader.android.core.graphics.LoadIssueThumbnailParams;
import com.evsanor.pressreader.android.core.graphics.NewspapersThumbnailParams;
import com.evsanor.pressreader.android.core.graphics.glide.transformation.TopCropTransformation;
import com.evsanor.pressreader.android.view.ViewBitmapInterface;

import timber.log.Timber;

public class NewspaperThumbnailView extends AppCompatImageView implements ViewBitmapInterface {

	protected int mImageWidth;
	protected int mImageHeight;
	protected boolean mDrawTitle = true;
	protected NewspapersThumbnailParams mParams;

	public NewspaperThumbnailView(Context context) {
		super(context);
	}

	public NewspaperThumbnailView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public NewspaperThumbnailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	private void buildItemInternal(int imageWidth, int imageHeight, NewspapersThumbnailParams params) {
		mImageWidth = imageWidth;
		mImageHeight = imageHeight;

		ViewGroup.LayoutParams lp = getLayoutParams();
		// With no layout params yet, a new set is created; otherwise the existing object is
		// changed in place.
		if (lp == null) {
			setLayoutParams(new ViewGroup.LayoutParams(mImageWidth, mImageHeight));
		} else {
			lp.width = mImageWidth;
			lp.height = mImageHeight;
		}

		mParams = params;

		loadImage();

		invalidate();
	}

	private void loadImage() {
		setImageBitmapInternal(null);
		loadImage(mParams);
	}

	private void loadImage(NewspapersThumbnailParams params) {
		Glide.with(this).clear(this);

		RequestBuilder<Bitmap> request = params.createRequest(this);
		// A null request leaves the view empty, because loadImage() has already cleared the
		// bitmap.
		if (request != null) {
			request.apply(RequestOptions.bitmapTransform(new TopCropTransformation()))
					.into(this);
		}
	}

	private void setImageBitmapInternal(Bitmap image) {
		setImageBitmap(image);
	}

	@Override
	public void setViewImageBitmap(Bitmap image) {
		setImageBitmapInternal(image);
	}

	public void buildItem(int imageWidth, int imageHeight, LoadIssueThumbnailParams params) {
		buildItemInternal(imageWidth, imageHeight, params);
	}

	public void cleanup() {
		// An IllegalArgumentException from Glide is only logged, so the tag and the bitmap below
		// are still cleared.
		try {
			Glide.with(this).clear(this);
		} catch (IllegalArgumentException e) {
			Timber.e(e);
		}
		ImageLoaderManager.setViewTag(this, null);
		setImageBitmap(null);
	}
}
