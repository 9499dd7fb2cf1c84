/*
 * Shows a translucent dialog of tooltips whose content subclasses choose and lay out, and records
 * the tips in user settings when the dialog is dismissed. showDelayed rebuilds the tip list
 * through prepareTips and configureTips. It then either posts a runnable that later calls
 * showDelayed(0), or shows or dismisses the dialog at once.
 */
package com.evsanor.pressreader.android.tooltips;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.evsanor.pressreader.android.NavigationBarActivity;
import com.evsanor.pressreader.android.core.HandlerHolder;
import com.evsanor.pressreader.android.di.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public abstract class ToolTipsDialog {

	public ToolTipsDialog(Activity activity, View layout) {
		mDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		mActivity = activity;

		mLayout = layout;
		mDialog.setContentView(mLayout);
		mDialog.setCancelable(true);
		mDialog.setCanceledOnTouchOutside(true);
		mDialog.setOwnerActivity(activity);
		mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		mLayout.setOnClickListener(view -> onClickView());
	}

	public void dismiss() {
		mDialog.dismiss();
	}

	public void dismiss(boolean keepDismissListener) {
		// Passing false drops the listener, so this dismissal does not mark the tips as shown; the
		// listener stays off until showDelayed installs it again.
		if (!keepDismissListener) {
			mDialog.setOnDismissListener(null);
		}
		mDialog.dismiss();
	}

	protected void onClickView() {
		mDialog.dismiss();
	}

	public boolean isShowing() {
		return mDialog.isShowing();
	}

	/**
	 * The same list is reused on every showDelayed call, and the dismiss listener reads it when
	 * the dialog closes, so the saved tips are those of the latest call.
	 */
	private final List<String> mTipsSettings = new ArrayList<String>();

	public boolean canShowTips() {
		if (mActivity.isFinishing()) {
			return false;
		}
		if (mActivity instanceof NavigationBarActivity) {
			return ((NavigationBarActivity) mActivity).isPopupVisible();
		} else {
			return true;
		}
	}

	public void clean() {
		HandlerHolder.getHandler().removeCallbacks(mTipsRunnable);
	}

	public void showDelayed(long delay) {
		// Removing the pending runnable first keeps repeated calls from stacking delayed posts.
		HandlerHolder.getHandler().removeCallbacks(mTipsRunnable);

		if (mActivity.isFinishing()) {
			return;
		}

		mTipsSettings.clear();
		prepareTips(mTipsSettings);
		if (!mTipsSettings.isEmpty()) {
			configureTips(mLayout, mTipsSettings);
			mLayout.requestLayout();
		}
		if (!canShowTips()) {
			// The listener is removed before dismissing, so this dismissal does not record the
			// tips as shown.
			mDialog.setOnDismissListener(null);
			if (mDialog.isShowing()) {
				mDialog.dismiss();
			}
			return;
		}

		mDialog.setOnDismissListener(di -> {
			ServiceLocator.getInstance().getUserSettings().setShowTips(mTipsSettings, true);
		});
		// A positive delay only schedules the runnable, and the dialog appears when it reruns with
		// 0. A negative delay neither posts nor shows.
		if (delay > 0) {
			HandlerHolder.getHandler().postDelayed(mTipsRunnable, delay);
		}
		if (!mTipsSettings.isEmpty()) {
			if (!mDialog.isShowing() && delay == 0) {
				mDialog.show();
			}
		} else {
			if (mDialog.isShowing()) {
				mDialog.dismiss();
			}
		}
	}

	public @Deprecated boolean getIsDrawerShown() {
		return false;
	}

	public View getView() {
		return mLayout;
	}
	
	private final Runnable mTipsRunnable = () -> {
		showDelayed(0);
	};

	private Dialog mDialog;
	private final Activity mActivity;

	protected abstract void prepareTips(List<String> result);
	protected abstract void configureTips(View dialogView, List<String> tips);

	private View mLayout;
}
