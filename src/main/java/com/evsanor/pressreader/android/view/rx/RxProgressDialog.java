/*
 * Wraps a Completable or Single so that a progress dialog shows while it runs. Subscribing shows
 * the dialog through the ServiceLocator's user notification, and completion, success, error or
 * disposal dismisses it. Cancelling the dialog disposes the subscription, which in turn dismisses
 * the dialog. mDialog holds the dialog of the most recent subscription.
 */
package com.evsanor.pressreader.android.view.rx;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.StringRes;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.di.ServiceLocator;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import timber.log.Timber;

public class RxProgressDialog<U> implements CompletableTransformer, SingleTransformer<U, U> {
	private final String message;
	private Context mContext;
	private Dialog mDialog;

	public RxProgressDialog(Context context) {
		mContext = context;
		message = context.getString(R.string.dlg_processing);
	}

	public RxProgressDialog(Context context, @StringRes int resId) {
		mContext = context;
		message = context.getString(resId);
	}

	@Override
	public CompletableSource apply(@NonNull Completable upstream) {
		// observeOn puts the completion and error callbacks on the main thread. doOnSubscribe and
		// doOnDispose run on whichever thread subscribes or disposes.
		return upstream
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(d -> mDialog = ServiceLocator.getInstance().getUserNotification()
														   .showProgressDialog(mContext, message, di -> d.dispose()))
				.doOnDispose(() -> dismissDialog())
				.doOnComplete(() -> dismissDialog())
				.doOnError((e) -> dismissDialog());
	}

	@Override
	public Single<U> apply(@NonNull Single<U> upstream) {
		return upstream
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(d -> mDialog = ServiceLocator.getInstance().getUserNotification()
														   .showProgressDialog(mContext, message, di -> d.dispose()))
				.doOnDispose(() -> dismissDialog())
				.doOnSuccess(unit -> dismissDialog())
				.doOnError((e) -> dismissDialog());
	}

	private void dismissDialog() {
		try {
			// Any failure is logged rather than thrown, including a NullPointerException when no
			// dialog was stored.
			mDialog.dismiss();
		} catch (Throwable e) {
			Timber.e(e);
		}
	}
}
