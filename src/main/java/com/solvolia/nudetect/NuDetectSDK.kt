package com.solvolia.nudetect

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.solvolia.nudetect.common.LoggingMessages
import com.solvolia.nudetect.data.local.DeviceAttributesProvider
import com.solvolia.nudetect.data.local.ipr.IPRConfigurationLogger
import com.solvolia.nudetect.data.local.ipr.SensorEventObserver
import com.solvolia.nudetect.data.local.ipr.model.EventCode
import com.solvolia.nudetect.data.local.ipr.model.IPREvent
import com.solvolia.nudetect.di.dagger.DaggerInjector
import com.solvolia.nudetect.domain.model.InitializationInput
import com.solvolia.nudetect.domain.model.InitializationOutput
import com.solvolia.nudetect.presentation.InitializationTask
import com.solvolia.nudetect.presentation.LocationProcessingTask
import dagger.Lazy
import javax.inject.Inject

/**
 * The SDK's entry point: one instance per process. The app installs it, gives it its client id,
 * server URL, session and placement, initialises it against the server, and then builds the
 * payload that goes with a protected request, or reads the payload that comes back.
 */
class NuDetectSDK private constructor() {

    enum class EventType {
        NDS_EVENT_DEVICE_ORIENTATION,
        NDS_EVENT_DEVICE_MOTION,
        NDS_EVENT_DEVICE_ACCELERATION,
        NDS_EVENT_DEVICE_LINEAR_ACCELERATION,
        NDS_EVENT_DEVICE_GYROSCOPE
    }

    @Inject
    internal lateinit var configurationLogger: Lazy<IPRConfigurationLogger>

    @Inject
    internal lateinit var initializationTask: Lazy<InitializationTask>

    @Inject
    internal lateinit var locationProcessingTask: Lazy<LocationProcessingTask>

    @Inject
    internal lateinit var composableListener: Lazy<NuDetectComposableListener>

    @Inject
    internal lateinit var sensorEventObserver: Lazy<SensorEventObserver>

    @Inject
    internal lateinit var deviceAttributesProvider: Lazy<DeviceAttributesProvider>

    internal var daggerInjector = DaggerInjector()

    private var clientID: String? = null
    private var apiBaseUrl: String? = null
    private var initializationOutput: InitializationOutput? = null
    private val events = mutableListOf<IPREvent>()
    private val gson = Gson()

    var sessionID: String? = null
    var placementString: String? = null
    var placementPage: Int = -1

    /** The captcha challenge of the last payload read, if it carried one. */
    var captchaRequest: MobileNuCaptchaRequest? = null
        private set

    /** The answer that goes into the next payload. */
    var captchaResponse: MobileNuCaptchaResponse? = null

    /** Builds the SDK's object graph; the other calls need it. */
    fun installSDK(context: Context) {
        daggerInjector.buildAppComponent(context.applicationContext, this)
    }

    fun setClientID(clientID: String) {
        this.clientID = clientID
    }

    fun setAPIBaseUrl(apiBaseUrl: String) {
        this.apiBaseUrl = apiBaseUrl
    }

    /** Sends the initialisation request for the current session and placement. */
    fun initialize(handler: CompletionHandler<Void>) {
        if (!daggerInjector.isInitialized()) {
            handler.onError(NuDetectException(LoggingMessages.SDK_NOT_INSTALLED))
            return
        }
        if (sessionID.isNullOrBlank()) {
            handler.onError(NuDetectException(LoggingMessages.MISSING_ID))
            return
        }
        val input = InitializationInput.Builder()
            .setClientID(clientID)
            .setBaseUrl(apiBaseUrl)
            .setSessionId(sessionID)
            .setPlacementKey(placementString)
            .setPlacementPage(placementPage)
            .setVersionName(VERSION_NAME)
            .build()
        initializationTask.get().execute(input, { output ->
            initializationOutput = output
            handler.onComplete(null)
        }, { error -> handler.onError(error) })
    }

    /**
     * Builds the payload of the initialised session: its widget token, session and placement, the
     * captcha answer if one was given, and the interaction events collected since the last payload.
     */
    fun createPayload(handler: CompletionHandler<String>) {
        val output = initializationOutput
        if (output == null) {
            handler.onError(NuDetectException(LoggingMessages.ACK_FAILED))
            return
        }
        val payload = synchronized(events) {
            val text = gson.toJson(
                Payload(output.widgetToken, sessionID, placementString, placementPage, captchaResponse, events.toList())
            )
            events.clear()
            text
        }
        captchaResponse = null
        handler.onComplete(payload)
    }

    /** Reads the payload that the server sent back; a captcha challenge in it becomes [captchaRequest]. */
    fun readPayload(payload: String, handler: CompletionHandler<Void>) {
        val answer = try {
            gson.fromJson(payload, ServerPayload::class.java)
        } catch (e: JsonParseException) {
            handler.onError(NuDetectException(LoggingMessages.DECODING_ERROR, e))
            return
        }
        if (answer == null) {
            handler.onError(NuDetectException(LoggingMessages.DECODING_ERROR))
            return
        }
        captchaRequest = answer.captchaRequest
        handler.onComplete(null)
    }

    internal fun addIPREvent(event: IPREvent) {
        synchronized(events) { events.add(event) }
    }

    internal fun notifyEvent(event: IPREvent) = addIPREvent(event)

    private class Payload(
        val widgetToken: String?,
        val sessionId: String?,
        val placement: String?,
        val placementPage: Int,
        val captchaResponse: MobileNuCaptchaResponse?,
        val events: List<IPREvent>
    )

    private class ServerPayload(val captchaRequest: MobileNuCaptchaRequest?)

    companion object {
        const val VERSION_NAME = "3.1.1"

        private val instance = NuDetectSDK()

        @JvmStatic
        fun getInstance(): NuDetectSDK = instance

        @JvmStatic
        fun getEventCode(type: EventType): String = when (type) {
            EventType.NDS_EVENT_DEVICE_ORIENTATION -> EventCode.NDS_EVENT_DEVICE_ORIENTATION
            EventType.NDS_EVENT_DEVICE_MOTION -> EventCode.NDS_EVENT_DEVICE_MOTION
            EventType.NDS_EVENT_DEVICE_ACCELERATION -> EventCode.NDS_EVENT_DEVICE_ACCELERATION
            EventType.NDS_EVENT_DEVICE_LINEAR_ACCELERATION -> EventCode.NDS_EVENT_DEVICE_LINEAR_ACCELERATION
            EventType.NDS_EVENT_DEVICE_GYROSCOPE -> EventCode.NDS_EVENT_DEVICE_GYROSCOPE
        }
    }
}
