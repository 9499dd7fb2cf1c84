/*
 * Runs at startup: logs the app version and enables cookies, logging any failure without aborting.
 * It schedules BootstrapInitTask on the default thread pool ten seconds later, then creates the
 * notification channels, so channel creation does not wait for that task.
 */
package com.evsanor.pressreader.android.core

import android.webkit.CookieManager
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.di.ServiceLocator
import kotlin.jvm.JvmStatic
import timber.log.Timber

object Bootstrap {
	@JvmStatic
	fun init(instance: ServiceLocator) {
		Timber.tag(instance.context.getString(R.string.app_name)).i("Started version ${instance.generalInfo.appVersion}")

		try {
			CookieManager.getInstance().setAcceptCookie(true)
			CookieManager.setAcceptFileSchemeCookies(true)
		} catch (e: Throwable) {
			Timber.e(e)
		}

		//postDelayed used as "startDelay"
		HandlerHolder.getHandler().postDelayed({
			ThreadPool.default.execute(BootstrapInitTask())
		}, 10 * 1000L)

		UserNotification.createChannels(instance.context)
	}
}
