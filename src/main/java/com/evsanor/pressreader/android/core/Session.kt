package com.evsanor.pressreader.android.core

/**
 * The reading session: started when a reader screen becomes visible, stopped when the last one
 * stops. Counts the visible screens, so nested screens keep one session.
 */
class Session private constructor() {

    private var visibleScreens = 0

    /**
     * The time the current session began, or 0 while none runs.
     */
    var startTime: Long = 0
        private set

    val isActive: Boolean
        @Synchronized get() = visibleScreens > 0

    @Synchronized
    fun start() {
        if (visibleScreens++ == 0) {
            startTime = System.currentTimeMillis()
        }
    }

    @Synchronized
    fun stop() {
        if (visibleScreens > 0 && --visibleScreens == 0) {
            startTime = 0
        }
    }

    companion object {
        private val instance = Session()

        @JvmStatic
        fun get(): Session = instance
    }
}
