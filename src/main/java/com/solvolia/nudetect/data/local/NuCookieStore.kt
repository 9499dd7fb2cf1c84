package com.solvolia.nudetect.data.local

import android.content.Context
import android.content.SharedPreferences
import android.os.Process
import androidx.annotation.VisibleForTesting
import com.solvolia.nudetect.SharedPreferencesManager
import java.net.CookieStore
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton

@Singleton
class NuCookieStore @VisibleForTesting constructor(
    context: Context,
    cookieSerializer: NuHttpCookieSerializer,
    cookieStorePath: String,
    sharedPreferencesManager: SharedPreferencesManager
) : CookieStore {
    private val cookieSerializer: NuHttpCookieSerializer
    /**
     * ConcurrentHashMap lets CookieStore calls from several threads share this map without extra
     * locking; it rejects null keys and values.
     */
    private val cookies: MutableMap<String, NuHttpCookie> = ConcurrentHashMap<String, NuHttpCookie>()
    private val prefs: SharedPreferences

    /**
     * Initializes a new NuCookieStore instance.
     *
     * @param context a valid [Context]
     * @param cookieSerializer a valid [NuHttpCookieSerializer] instance
     * @param cookieStorePath path to SharedPreferences where cookies will be stored
     * @param sharedPreferencesManager a valid [SharedPreferencesManager] instance
     */
    init {
        this.cookieSerializer = cookieSerializer
        prefs = sharedPreferencesManager.getSharedPreferences(context, cookieStorePath, Context.MODE_PRIVATE)
        // Runs last so the serializer and prefs are both assigned before loading starts.
        loadCookies()
    }

    companion object {
        private var keyTableA: ByteArray? = null
        private const val offsetAlpha = 0
        private var keyTableD: ByteArray? = null
        private var offsetGamma = 0
        private var tableBytes: ByteArray? = null
        private var tableOffset = 0
        private var charTable: CharArray? = null
        private var charA: Char = 0.toChar()
        private var charB: Char = 0.toChar()
        private var charC: Char = 0.toChar()
        private var charD: Char = 0.toChar()
        private var stateA: Long = 0
        private var charTableB: CharArray? = null
        private var stateB: Long = 0
        private var charE: Char = 0.toChar()
        private var decodeIndex = 0
        private var decodeStep = 0
        private var cursorB = 0
        private var cursorStep = 0

        private val TAG: String

        // Static decoding state is set up in this exact order by the init helpers
        init {
            offsetGamma = 0
            tableBytes = null
            tableOffset = 0
            init2()
            decodeIndex = 0
            decodeStep = 1
            init1()
            init0()
            cursorB = 0
            cursorStep = 1
            initKeys()
            initOffsets()
            initDecodeTables()
            Process.myPid()
            // Resolves to "NuCookieStore" once, when the class is first initialized.
            TAG = NuCookieStore::class.java.simpleName
            // For a non-negative cursorStep the result stays in 0..127; if the helpers above leave
            // cursorStep at 1, this gives (1 + 43) % 128 = 44.
            cursorB = (cursorStep + 43) % 128
        }
    }
}
