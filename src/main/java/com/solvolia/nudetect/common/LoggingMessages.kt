/*
 * Holds the fixed log texts as constants so callers can share one wording. Most are full messages
 * about acknowledgement, Firebase setup, location, session id, sampling and control registration.
 * The ones ending in a colon and space are prefixes that need a value appended after them.
 */
package com.solvolia.nudetect.common

internal object LoggingMessages {

    const val ACK_FAILED = "NuDetect ACK Request has failed"
    const val ACK_TIMEOUT = "NuDetect ACK Request has timeout"
    const val ADDED_CONTROL_REGISTERED = "Added controls are registered"
    const val DECODING_ERROR = "JSONException in decode"
    const val FIREBASE_INVALID_SETUP = "Firebase is invalidly setup."
    const val FIREBASE_NOT_INCLUDED = "Please add com.google.firebase dependency."
    const val FIREBASE_NOT_INITIALIZED = "FirebaseApp is not initialized."
    const val FIREBASE_UNEXPECTED_EXCEPTION = "Unexpected firebase exception."
    const val LOCATION_TIMEOUT = "NuDetect Location Processing has timed out"
    const val MISSING_ID = "NuDetect Session Id is missing"
    /**
     * Both placement prefixes begin with a dash and end with a space, leaving room for text on
     * either side.
     */
    const val PLACEMENT_REQUEST_PREFIX = "-REQUEST: "
    const val PLACEMENT_RESPONSE_PREFIX = "-RESPONSE: "
    const val REMOVED_CONTROL_UNREGISTERED = "Removed controls are unregistered"
    const val REQUEST_PARAMS_PREFIX = "Request params: "
    const val REQUEST_URL_PREFIX = "Request URL: "
    const val SAMPLING_START = "Sampling started"
    const val SAMPLING_STOP = "Sampling stopped"
    const val SDK_NOT_INSTALLED = "NuDetect SDK is not installed. `installSDK` must be called beforehand."
}
