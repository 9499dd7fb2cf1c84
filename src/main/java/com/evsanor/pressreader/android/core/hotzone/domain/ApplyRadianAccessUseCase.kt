/*
 * Sends the token to GiftService as a "jwt" gifted-access request, waits one second, then
 * refreshes the hotzone controller's state synchronously; onErrorComplete turns any failure in the
 * chain into plain completion.
 */
package com.evsanor.pressreader.android.core.hotzone.domain

import com.evsanor.pressreader.android.core.net.GiftService
import com.evsanor.pressreader.android.di.ServiceLocator
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ApplyRadianAccessUseCase @Inject constructor() {
    operator fun invoke(radiantAccessToken: String?): Completable {
        return Completable.fromSingle(
            GiftService.manageGiftedAccess("jwt", radiantAccessToken)
        )
            .delay(1, TimeUnit.SECONDS)
            .andThen(Completable.fromAction {
                // Runs only after the gift call and the delay succeed, so the refreshed state can
                // reflect the newly applied access.
                ServiceLocator.getInstance().hotzoneController.getStateSync(
                    false
                )
            })
            .onErrorComplete()
    }
}
