package com.evsanor.pressreader.android.newspaperview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import ep.odyssey.PdfDocumentController;

/**
 * One side of the page view's switcher: holds the render views (one page, two pages) and the
 * progress bars of pages still loading, placed over the page they belong to.
 */
public class NewspaperRenderView extends FrameLayout {

	private final SparseArray<ProgressBar> mProgress = new SparseArray<>();

	public NewspaperRenderView(Context context) {
		super(context);
	}

	public NewspaperRenderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The render view on show: the first visible one among the children.
	 */
	public BaseRenderView getCurrent() {
		BaseRenderView first = null;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child instanceof BaseRenderView) {
				if (child.getVisibility() == VISIBLE) {
					return (BaseRenderView) child;
				}
				if (first == null) {
					first = (BaseRenderView) child;
				}
			}
		}
		return first;
	}

	public void setPdfDocumentController(PdfDocumentController controller) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child instanceof BaseRenderView) {
				((BaseRenderView) child).setController(controller);
			}
		}
	}

	/**
	 * Shows a progress bar centred at x over the page, while the page is not downloaded or has
	 * nothing drawn yet; hides it once both are done.
	 */
	public void showProgress(int pageNumber, float x, boolean hasAnythingToDraw, boolean downloaded) {
		ProgressBar bar = mProgress.get(pageNumber);
		if (hasAnythingToDraw && downloaded) {
			if (bar != null) {
				bar.setVisibility(GONE);
			}
			return;
		}
		if (bar == null) {
			bar = new ProgressBar(getContext());
			addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
					Gravity.CENTER_VERTICAL | Gravity.START));
			mProgress.put(pageNumber, bar);
		}
		int width = bar.getWidth();
		bar.setTranslationX(x - width / 2f);
		bar.setVisibility(VISIBLE);
	}

	public void hideProgress() {
		for (int i = 0; i < mProgress.size(); i++) {
			mProgress.valueAt(i).setVisibility(GONE);
		}
	}

	/**
	 * Redraws the current render view, which shows or hides the progress bars again.
	 */
	public void invalidateProgress() {
		BaseRenderView current = getCurrent();
		if (current != null) {
			current.invalidate();
		}
	}
}
