/*
 * An OkHttp interceptor that logs an analytics event on every call. It then encrypts the body of
 * any non-GET request carrying an X-MSL-ENCRYPT header, and decrypts the body of any successful
 * response carrying that header. Both directions set baseEncryption.password from the keystore's
 * PAYLOAD_KEY just before the cipher call, so the shared BaseEncryption instance is reconfigured
 * on each use.
 */
package com.quavalor.network.interceptors

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.quavalor.keychain.dataRepo.KeyName
import com.quavalor.keychain.dataRepo.persistence.KeystoreProvider
import crypto.BaseEncryption
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class EncryptionInterceptor @Inject constructor(
        private val baseEncryption: BaseEncryption,
        private val keystoreProvider: KeystoreProvider,
        private val context: Context
) : Interceptor {
    companion object {
        private const val CONTENT_TYPE = "Content-Type"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.logEvent(FirebaseInterceptorType.ENCRYPTION,null)

        val request = chain.request()
        // Encryption depends only on the header being present; any value, even empty, turns it on.
        // GET requests pass through unchanged.
        val response = if (isEncryptionEnabled(request.header("X-MSL-ENCRYPT")) && request.method != "GET") {
            val body = requestBodyToString(request.body)

            // The encrypted body is always sent as UTF-8 JSON, whatever the original content type
            // was. The Content-Type header is set to match it.
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()

            baseEncryption.password = keystoreProvider.get(KeyName.PAYLOAD_KEY)
            val encryptedBody = baseEncryption.encrypt(body)
            val requestBody = encryptedBody.toRequestBody(mediaType)
            val encryptedRequest = request.newBuilder()
                    .header(CONTENT_TYPE, requestBody.contentType().toString())
                    .method(request.method, requestBody)
                    .build()
            chain.proceed(encryptedRequest)
        } else {
            chain.proceed(request)
        }

        // Only 2xx responses that carry the header are decrypted; all others are returned as they
        // are.
        return if (response.isSuccessful &&
                isEncryptionEnabled(response.header("X-MSL-ENCRYPT"))) {
            response.body?.let {
                // string() consumes the body, so a new body built from the decrypted text replaces
                // it.
                val responseString = it.string()
                baseEncryption.password = keystoreProvider.get(KeyName.PAYLOAD_KEY)
                // Every double quote is stripped before decrypting, so a JSON string payload such
                // as "abc" with quotes becomes abc.
                val decryptedBody = baseEncryption.decrypt(responseString.replace("\"", ""))
                response.newBuilder()
                        .body(decryptedBody.toResponseBody(response.body?.contentType()))
                        .build()
            } ?: response
        } else {
            response
        }
    }

    private fun isEncryptionEnabled(encrypt: String?) = encrypt != null

    /**
     * A missing body becomes "", which is still passed to encrypt.
     */
    private fun requestBodyToString(requestBody: RequestBody?): String = if (requestBody != null) {
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        buffer.readUtf8()
    } else {
        ""
    }
}
