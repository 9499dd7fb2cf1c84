package com.evsanor.pressreader.android.core.net

/**
 * The HTTP status codes; any other code in an answer is the server's own.
 */
object HttpResponseCodes {
    private val KNOWN = setOf(
        100, 101, 200, 201, 202, 203, 204, 205, 206, 300, 301, 302, 303, 304, 305, 307, 308,
        400, 401, 402, 403, 404, 405, 406, 407, 408, 409, 410, 411, 412, 413, 414, 415, 416, 417,
        422, 426, 428, 429, 431, 451, 500, 501, 502, 503, 504, 505, 511
    )

    /**
     * True for a code that is no HTTP status, whose message only the server can explain.
     */
    @JvmStatic
    fun isUnknownError(code: Int): Boolean = code !in KNOWN
}
