/*
 * A runtime-retained annotation class whose companion holds event names. Interceptors such as
 * EncryptionInterceptor and HostNameInterceptor pass their own name here to
 * FirebaseAnalytics.logEvent at the start of intercept.
 */
package com.quavalor.network.interceptors

@Retention(
    AnnotationRetention.RUNTIME
)
annotation class FirebaseInterceptorType {
    companion object {
        const val AKAMAI_BMP: String = "AkamaiBmpInterceptor"
        const val AKAMAI_EMULATOR: String = "AkamaiEmulatorInterceptor"
        const val CLIENT_HEADER: String = "ClientHeaderInterceptor"
        const val CLIENT_ID_BASIC_AUTH: String = "ClientIdBasicAuthInterceptor"
        const val CONNECTIVITY: String = "ConnectivityInterceptor"
        const val ENCRYPTION: String = "EncryptionInterceptor"
        const val HOST_NAME: String = "HostNameInterceptor"
        const val MSL_API_KEY_HEADER: String = "MslApiKeyHeaderInterceptor"
        const val OAUTH_BEARER_HEADER: String = "OauthBearerHeaderInterceptor"
        const val USER_AGENT: String = "UserAgentInterceptor"
    }
}
