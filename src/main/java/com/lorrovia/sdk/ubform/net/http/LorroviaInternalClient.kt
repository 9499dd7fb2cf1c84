package com.lorrovia.sdk.ubform.net.http

import android.content.Context
import android.os.Build

import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import com.lorrovia.sdk.ubform.net.TLSSocketFactory
import com.lorrovia.sdk.ubform.utils.LoggingUtils

import java.security.GeneralSecurityException

/**
 * LorroviaInternalClient implements the LorroviaHttpClient interface.
 * It will contain custom retryPolicy and backOff strategy for our requests.
 */
internal class LorroviaInternalClient(context: Context, private val requestAdapter: LorroviaRequestAdapter) : LorroviaHttpClient {

    // The backoff multiplier
    private val backoffMultiplier = 0f

    // The number of retries for default requests
    private val maximumRetries = 0

    // The default socket timeout in milliseconds
    private val timeoutDefaultRequest = 10000

    // The submission socket timeout in milliseconds
    private val timeoutSubmissionRequest = 20000

    // The number of retries for submission requests
    private val maximumRetriesSubmission = 1

    /**
     * Volley gives each call one attempt with no retries. A backoff multiplier of 0 keeps the
     * timeout at 10 s rather than growing it between attempts.
     */
    private val defaultRetryPolicy = DefaultRetryPolicy(timeoutDefaultRequest, maximumRetries, backoffMultiplier)

    /**
     * POST and PATCH get a 20 s timeout and one retry. The zero multiplier keeps the retry at 20 s
     * too, so the worst case is about 40 s.
     */
    private val submissionRetryPolicy = DefaultRetryPolicy(timeoutSubmissionRequest, maximumRetriesSubmission, backoffMultiplier)

    private val requestQueue: RequestQueue =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                val stack = try {
                    HurlStack(null, TLSSocketFactory())
                } catch (e: GeneralSecurityException) {
                    LoggingUtils.logErrorInternal("Could not create new stack for TLS v1.2 ${e.message}")
                    HurlStack()
                }
                Volley.newRequestQueue(context, stack)
            } else {
                Volley.newRequestQueue(context)
            }

    override fun execute(request: LorroviaHttpRequest, listener: LorroviaHttpListener) {
        try {
            // The retry policy must be set before the request is added to the queue. On a
            // conversion failure nothing is queued, and this method never calls the listener.
            requestAdapter.convertRequest(request, listener).also {
                setRetryPolicy(it, request.method)
            }.also {
                requestQueue.add(it)
            }
        } catch (e: CannotConvertRequestException) {
            LoggingUtils.logErrorPublic("Could not convert request for lorrovia internal HTTP client")
        }
    }

    /**
     * This method sets the proper retryPolicy for the given method
     *
     * @param request   Lorrovia Request created from our api
     * @param httpMethod  the found http method in the request
     */
    private fun setRetryPolicy(request: LorroviaInternalRequest, httpMethod: String) {
        // The method string is compared against the enum names exactly, so any other value,
        // including lowercase, gets the default policy.
        if (httpMethod == LorroviaHttpRequestMethod.PATCH.name || httpMethod == LorroviaHttpRequestMethod.POST.name) {
            request.setRetryPolicy(submissionRetryPolicy)
        } else {
            request.setRetryPolicy(defaultRetryPolicy)
        }
    }
}
