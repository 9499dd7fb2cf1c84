/*
 * Authorizes a token for the primary service, answering at once when the same token was accepted
 * before and the hotzone is still unexpired and enabled. Otherwise it requests gifted access,
 * refreshes hotzone state on an io thread and checks whether the hotzone became enabled. On
 * success it caches the token and reloads the catalog; every outcome goes to the callback on the
 * main thread.
 */
package com.evsanor.sdk.account

import com.evsanor.pressreader.android.core.catalog.CatalogManager
import com.evsanor.pressreader.android.core.net.GiftService
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.sdk.PressReader
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class Account {
    /**
     * Written from the io subscriber and read in authorize; the lock is released before the async
     * chain runs.
     */
    @Volatile
    private var cachedToken: String? = null

    @Synchronized
    fun authorize(token: String, callback: PressReader.Callback) {
        val service = ServiceLocator.getInstance().serviceManager.primaryService
        val hotzoneController = ServiceLocator.getInstance().hotzoneController

        if (service == null) {
            PressReader.runCallbackOnMainThread(callback, true, PressReader.ActivationError())
            return
        }

        // Expiration is in seconds, so 1,700,000,000,500 ms becomes 1,700,000,000 for the
        // comparison.
        if (cachedToken == token &&
            (hotzoneController.lastStatus.radiantExpiration > System.currentTimeMillis() / 1000) &&
            hotzoneController.isEnabled) {
            PressReader.runCallbackOnMainThread(callback, true, null)
            return
        }

        // Marks a failure that has already been reported to the callback
        val processedError = Exception()

        GiftService.manageGiftedAccess("jwt", token)
            .delay(1, TimeUnit.SECONDS)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                Completable.fromAction {
                    // An existing concurrent activation counts as granted, so state is still
                    // refreshed.
                    if (it.isSuccess || it.errorDescription == "ConcurrentActivationExists") {
                        hotzoneController.getStateSync(false)
                    } else {
                        PressReader.runCallbackOnMainThread(callback, false, PressReader.ServerErrorText(it.errorDescription))
                        throw processedError
                    }
                }
            }
            .subscribe ({
                // A granted request alone is not enough; the refreshed state must show the hotzone
                // enabled.
                if (hotzoneController.isEnabled) {
                    cachedToken = token
                    CatalogManager.remove(service)
                    CatalogManager.get(service, true)
                    PressReader.runCallbackOnMainThread(callback, true, null)
                } else {
                    PressReader.runCallbackOnMainThread(callback, false, PressReader.AuthorizationError())
                }
            }) {
                // Identity check stops the failure already reported above from calling back twice.
                if (it !== processedError) PressReader.runCallbackOnMainThread(callback, false, it)
            }
    }
}
