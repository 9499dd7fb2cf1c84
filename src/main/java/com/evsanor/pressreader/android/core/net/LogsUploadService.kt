/*
 * Uploads a log file to the logs endpoint after obtaining an OAuth client-credentials token. The
 * token and its expiry live in the companion object, so every instance shares them. A new token is
 * requested only when the cached one is missing or expired. The upload result is the Location
 * header of the multipart response.
 */
package com.evsanor.pressreader.android.core.net

import com.google.gson.JsonElement
import com.evsanor.pressreader.android.core.resources.ResourceUrl
import com.evsanor.pressreader.android.utils.multipart.MultipartUtility
import io.reactivex.Single
import java.io.File
import java.io.IOException
import java.net.URL
import timber.log.Timber

/**
 * Сервис загрузки логов с авторизацией через OAuth Microsoft
 */
class LogsUploadService {
    private val OAUTH_PATH = "YOUR_TENANT_ID/oauth2/token"

    companion object {
        var accessToken = ""
        /**
         * Holds Unix seconds taken from expires_on; isAccessTokenValid compares it with the
         * current time in seconds.
         */
        var accessTokenExpiresOn: Long = 0
    }

    //создается запрос на получение токена, который через определенное время перестает быть активным
    private val OAUTH_BASE_URL = "https://login.microsoftonline.com:443/"
    private val OAUTH_CLIENT_ID = "YOUR_CLIENT_ID"
    private val OAUTH_TENANT_ID = "YOUR_TENANT_ID"
    private val OAUTH_CLIENT_SECRET = "YOUR_CLIENT_SECRET"
    private val OAUTH_REQUEST = "client_id=" + OAUTH_CLIENT_ID +
            "&client_secret=" + OAUTH_CLIENT_SECRET +
            "&grant_type=client_credentials"

    fun uploadLogs(file: File?): Single<String> {
        return if (isAccessTokenValid()) {
            // Defer keeps the upload from running until subscription, because the private
            // uploadLogs does its work as soon as it is called.
            Single.defer { uploadLogs(accessToken, file) }
        } else {
            sendTokenRequest().flatMap {
                // Rechecks after the token call, because an expires_on value that is already in
                // the past would still leave the token unusable.
                if (!isAccessTokenValid()) Single.error<String>(Exception("Cannot get access token to upload logs"))
                else uploadLogs(accessToken, file)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun uploadLogs(accessToken: String, file: File?): Single<String> {
        var res = ""
        var multipart: MultipartUtility? = null
        try {
            multipart = MultipartUtility(
                    URL(ResourceUrl.LOGS_UPLOAD.logsUploadUrl),
                    true,
                    HashMap<String, String>().apply { put("Authorization", accessToken) })
            multipart.addFilePart(file?.name, file, false)
            res = multipart.getConnection().getHeaderField("location") ?: ""
        } catch (e: Exception) {
            // Errors are only logged here; the empty result then becomes the IOException below,
            // which surfaces as an error of the Single.
            Timber.e(e)
        } finally {
            multipart?.close()
        }
        if (res.isEmpty()) {
            throw IOException("Error uploading file")
        }
        return Single.just(res)
    }

    private fun isAccessTokenValid(): Boolean {
        return accessToken.length > 0 && accessTokenExpiresOn > System.currentTimeMillis() / 1000
    }

    private fun sendTokenRequest(): Single<JsonElement> {
        return JsonRequestHelper(OAUTH_BASE_URL, null, OAUTH_PATH)
                .setContentType("application/x-www-form-urlencoded; charset=UTF-8")
                .setRequestBody(OAUTH_REQUEST)
                .enablePrVerificationWithKey(false)
                .setNoToken()
                .post()
                .doOnSuccess { res ->
                    res.asJsonObject.run {
                        accessToken = this["access_token"].asString
                        accessTokenExpiresOn = this["expires_on"].asLong
                    }
                }
    }
}
