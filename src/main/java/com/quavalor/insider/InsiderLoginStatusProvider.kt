/*
 * Compares the current login state with the last stored one to classify a transition. A change
 * from false to true is a login: the success event is always logged, and the result carries the
 * hashed membership number, or is NoAction when that number is null or empty. A change from true
 * to false is a logout, and every other case is NoAction. Each result is wrapped in an
 * already-completed Single.
 */
package com.quavalor.insider

import io.reactivex.Single

class InsiderLoginStatusProvider(
    private val insiderStore: InsiderStore,
    private val insiderHashHelper: InsiderHashHelper,
    private val insiderLoginEventTracker: InsiderLoginEventTracker
) {
    private fun isInsiderLoginEvent(isLoggedIn: Boolean): Boolean {
        return !insiderStore.getLastLoginStatus() && isLoggedIn
    }

    private fun isInsiderLogoutEvent(isLoggedIn: Boolean): Boolean {
        return insiderStore.getLastLoginStatus() && !isLoggedIn
    }

    private fun memberShipNumber(memberShipNumber: String?): String {
        return memberShipNumber ?: ""
    }

    fun getEvent(
        isLoggedIn: Boolean,
        memberShipNumber: String? = "",
        enableKfLoginRevamp: Boolean
    ): Single<InsiderLoginStatusResult> {
        // Both checks read the same stored status and need opposite values of it, so at most one
        // branch can match.
        return when {
            isInsiderLoginEvent(isLoggedIn) -> {
                // Null and empty both count as missing, but the login event is still logged, with
                // isEmptyKfNumber set to true.
                if (memberShipNumber.isNullOrEmpty()) {
                    insiderLoginEventTracker.sendEventToFirebase(
                        isEmptyKfNumber = true,
                        enableKfLoginRevamp = enableKfLoginRevamp
                    )
                    Single.just(InsiderLoginStatusResult.NoAction)
                } else {
                    val hashedMembershipNumber =
                        insiderHashHelper.convert(memberShipNumber(memberShipNumber))
                    insiderLoginEventTracker.sendEventToFirebase(
                        isEmptyKfNumber = false,
                        enableKfLoginRevamp = enableKfLoginRevamp
                    )
                    Single.just(InsiderLoginStatusResult.InsiderLoginEvent(hashedMembershipNumber))
                }
            }
            isInsiderLogoutEvent(isLoggedIn) -> {
                Single.just(InsiderLoginStatusResult.InsiderLogoutEvent)
            }
            else -> {
                Single.just(InsiderLoginStatusResult.NoAction)
            }
        }
    }
}
