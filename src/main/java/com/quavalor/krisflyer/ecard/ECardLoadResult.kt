/*
 * Load states as subclasses of one open base: idle, loading, error, or a result with a login flag
 * and a nullable card.
 */
package com.quavalor.krisflyer.ecard

open class ECardLoadResult {

    class IdleResult : ECardLoadResult()

    class LoadingResult : ECardLoadResult()

    class ErrorResult : ECardLoadResult()

    data class ECardResult(val isLoggedIn: Boolean, val krisFlyer: KrisFlyerECard?) : ECardLoadResult()

}
