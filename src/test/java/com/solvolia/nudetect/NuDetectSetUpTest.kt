package com.solvolia.nudetect

import com.solvolia.nudetect.common.LoggingMessages
import com.solvolia.nudetect.server.FraudScoringServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL

/**
 * The app's set-up (install, client id, server URL) and the registration's initialise call,
 * against the fraud-scoring stand-in. The SDK's object graph goes through the string-protection
 * runtime, which is not in the tree, so installing fails and initialise reports that the SDK is
 * not installed; no request reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class NuDetectSetUpTest {

    private lateinit var server: FraudScoringServer

    @Before
    fun startServer() {
        server = FraudScoringServer(0)
        server.registerClient(CLIENT_ID)
        server.start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun setUpAndInitialiseAgainstTheServer() {
        val sdk = NuDetectSDK.getInstance()

        // The graph's first integrity check turns the failed look-up into a bare RuntimeException.
        val installError = assertThrows(RuntimeException::class.java) {
            sdk.installSDK(RuntimeEnvironment.getApplication())
        }
        assertEquals(RuntimeException::class.java, installError.javaClass)
        sdk.setClientID(CLIENT_ID)
        sdk.setAPIBaseUrl(server.baseUrl)
        sdk.sessionID = "registration-session"
        sdk.placementString = "registration"
        sdk.placementPage = 1

        val results = mutableListOf<Any?>()
        sdk.initialize(object : CompletionHandler<Void> {
            override fun onComplete(result: Void?) {
                results.add("complete")
            }

            override fun onError(error: Exception) {
                results.add(error)
            }
        })

        val error = results.single() as NuDetectException
        assertEquals(LoggingMessages.SDK_NOT_INSTALLED, error.message)
        assertEquals(0, server.initRequests)
    }

    /**
     * The scoring answer that the registration hands back to the SDK: a payload without
     * interaction gets a captcha challenge, whose code the challenge URL then serves.
     */
    @Test
    fun readPayloadTakesTheServersCaptchaChallenge() {
        val sdk = NuDetectSDK.getInstance()
        val token = Regex("\"widgetTokenKey\":\"(\\w+)\"")
            .find(call("GET", "/2.2/w/$CLIENT_ID/init/js/?q=abc", null))!!.groupValues[1]
        val answer = call("POST", "/2.2/w/$CLIENT_ID/score", "{\"widgetToken\":\"$token\",\"events\":[]}")

        val results = mutableListOf<Any?>()
        sdk.readPayload(answer, object : CompletionHandler<Void> {
            override fun onComplete(result: Void?) {
                results.add("complete")
            }

            override fun onError(error: Exception) {
                results.add(error)
            }
        })

        assertEquals(listOf<Any?>("complete"), results)
        val request = sdk.captchaRequest!!
        assertEquals(token, request.token)
        val code = call("GET", "/captcha?type=CaptchaTypeVideo&index=0&token=${request.token}&r=${request.requestId}", null)
        assertTrue(code.matches(Regex("[A-Z2-9]{6}")))
    }

    @Test
    fun readPayloadRejectsAnAnswerThatIsNoPayload() {
        val errors = mutableListOf<Exception>()
        NuDetectSDK.getInstance().readPayload("<html>", object : CompletionHandler<Void> {
            override fun onComplete(result: Void?) = Unit

            override fun onError(error: Exception) {
                errors.add(error)
            }
        })

        assertEquals(LoggingMessages.DECODING_ERROR, errors.single().message)
    }

    private fun call(method: String, path: String, body: String?): String {
        val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        assertEquals(200, connection.responseCode)
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    private companion object {
        const val CLIENT_ID = "quavalor-app"
    }
}
