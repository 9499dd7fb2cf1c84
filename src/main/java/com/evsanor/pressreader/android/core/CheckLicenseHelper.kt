/*
 * Gates opening a library issue on its download license. When the OEM setting requires the check
 * and the issue looks expired, it renews the license off the main thread. If the renewed license
 * is still expired, it starts an order, and onPermissionGranted runs only when that order
 * succeeds. An issue also counts as expired when the stored last-use time is later than now.
 */
package com.evsanor.pressreader.android.core

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.evsanor.pressreader.android.BaseActivity
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.core.net.DownloadLicenseService
import com.evsanor.pressreader.android.core.net.exception.ResponseException
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.view.rx.RxProgressDialog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import kotlin.jvm.JvmStatic
import kotlin.math.max
import timber.log.Timber

object CheckLicenseHelper {

	@JvmStatic
	fun checkDownloadLicense(
		activity: Activity,
		subscription: CompositeDisposable?,
		newspaper: NewspaperIssueDescription,
		onPermissionGranted: () -> Unit
	) {
		// Non-library issues return without calling onPermissionGranted, so the caller's action
		// never runs.
		if (newspaper !is MyLibraryItem) {
			return
		}
		if (ServiceLocator.getInstance().appConfiguration.oemParams.checkDownloadLicense && isExpired(newspaper, activity)) {
			// Offline, the license can't be renewed, so only an expired-offline dialog is shown
			// and the callback is not invoked.
			if (NetworkConnectionManager.isNetworkAvailable()) {
				val disposable = Single.fromCallable {
									   DownloadLicenseService.renewDownloadLicense(newspaper)
				}
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.compose(RxProgressDialog(activity))
					.doOnError { Timber.e(it) }
					.subscribe { item, throwable ->
						if (item != null) {
							// The renewed item is checked again; if it is still expired, the user
							// must order the issue.
							if (isExpired(item, activity)) {
								ServiceLocator.getInstance().getOrderService(activity as BaseActivity)
									.setCid(newspaper.cid)
									.setDate(newspaper.issueDate)
									.setService(ServiceLocator.getInstance().serviceManager.getByName(item.serviceName))
									.setOnOrderCompleteListener { result -> if (result) onPermissionGranted() }
									.orderNewspaper()
							} else {
								onPermissionGranted()
							}
						}
						if (throwable != null) {
							Timber.tag("checkAccessPermission").e(throwable)
							// Only response errors with a non-empty message are shown to the user;
							// other failures are just logged.
							if (throwable is ResponseException) {
								if (!throwable.message.isNullOrEmpty()) {
									AlertDialog.Builder(activity, R.style.Theme_Pressreader_Info_Dialog_Alert)
										.setMessage(throwable.message)
										.setPositiveButton(R.string.btn_ok) { dialog, _ -> dialog.dismiss() }
										.show()
								}
							}
						}
					}
				subscription?.add(disposable)
			} else {
				AlertDialog.Builder(activity, R.style.Theme_Pressreader_Info_Dialog_Alert)
					.setTitle(R.string.read_expired_offline)
					.setPositiveButton(R.string.btn_ok) { dialog, which -> dialog.dismiss() }
					.show()
			}
		} else {
			onPermissionGranted()
		}
	}

	@JvmStatic
	fun isClockCompromised(context: Context): Boolean {
		val prevTimeMillis = lastTimeUsed(context)

		// A stored time later than now means the clock was set back; for example, stored 1000 and
		// now 900 gives true.
		return prevTimeMillis > System.currentTimeMillis()
	}

	private fun isExpired(w: MyLibraryItem?, context: Context): Boolean {
		return w?.expirationDate?.before(Calendar.getInstance().time) == true || isClockCompromised(context)
	}

	private fun lastTimeUsed(context: Context): Long {
		// Defaults to the current time when nothing is stored, so a first run is not treated as
		// compromised.
		return context.getSharedPreferences("lasttime", 0).getLong("_", System.currentTimeMillis())
	}

	@JvmStatic
	fun snapshotlastTimeUsed(context: Context) {
		val sp = context.getSharedPreferences("lasttime", 0)
		val editor = sp.edit()

		// Storing the larger value keeps the snapshot from moving backwards after the clock is
		// rolled back.
		editor.putLong("_", max(lastTimeUsed(context), System.currentTimeMillis()))
		editor.apply()
	}
}
