/*
 * Supplies network dependencies to the Dagger graph: a shared Gson, a base URL string, the
 * Retrofit API built by RestAPIServiceFactory, an SSLContext and a TrustManagerFactory. The last
 * two come from reflection. Their class and method names are rebuilt at runtime by decodeString,
 * which runs encodedChars through three helper methods loaded via MethodLoader and kept in its
 * methodCache. The helpers' own names come from decodeMethodName, which reads methodNameBytes. The
 * companion init assigns both tables before any provider runs, and each reflective failure is
 * rethrown as its underlying cause.
 */
package com.solvolia.nudetect.di.dagger.module

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.solvolia.nudetect.data.remote.api.NDRestAPI
import com.solvolia.nudetect.data.remote.factory.RestAPIServiceFactory
import com.protect.strings.DecoderState
import com.protect.strings.reflect.MethodLoader
import dagger.Module
import dagger.Provides
import java.lang.reflect.Method
import javax.inject.Named
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

@Module
class NetworkModule {
    /**
     * One Gson per component, shared by every injection site.
     */
    @Singleton
    @Provides
    fun providesGson() = Gson()

    @Provides
    @Named("BASE_URL")
    fun providesBaseUrl() = "https://google.com"

    @Singleton
    @Provides
    fun providesNDRestAPI(
        @Named("BASE_URL") baseUrl: String,
        restAPIServiceFactory: RestAPIServiceFactory
    ): NDRestAPI? = restAPIServiceFactory.create(baseUrl)

    @Singleton
    @Provides
    fun providesSSLContext(): SSLContext {
        // The class and method are resolved by reflection from encoded names
        val context = try {
            // Sole argument for the reflected static method, spread into invoke below, so that
            // method must take exactly one String.
            val args = arrayOf<Any?>("")
            val contextClassName = arrayOfNulls<Any>(1)
            // The three leading arguments, offset, mask and length, are computed from platform
            // calls, and the decoded class name lands in contextClassName[0].
            decodeString(
                62 - KeyEvent.getModifierMetaStateMask().toByte(),
                (Process.myTid() shr 22).toChar(),
                24 - View.getDefaultSize(0, 0),
                contextClassName
            )
            val contextClass = Class.forName(contextClassName[0] as String)
            val uptime = SystemClock.uptimeMillis()
            val factoryMethodName = arrayOfNulls<Any>(1)
            decodeString(
                (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 51,
                Color.blue(0).toChar(),
                KeyEvent.getModifierMetaStateMask().toByte() + 12,
                factoryMethodName
            )
            // Looked up by name with a single String parameter and invoked with a null receiver,
            // so it must be static. The cast means any other return type throws
            // ClassCastException.
            contextClass.getMethod(factoryMethodName[0] as String, String::class.java)
                .invoke(null, *args) as SSLContext
        } catch (e: Throwable) {
            // Reflection wraps errors from the target in InvocationTargetException, so rethrowing
            // the cause surfaces the real exception, falling back to e when there is no cause.
            throw e.cause ?: e
        }
        return context
    }

    @Singleton
    @Provides
    fun providesTrustManagerFactory(): TrustManagerFactory {
        // The argument and the factory are both obtained by reflection from encoded names
        val factory = try {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // args[0] is filled by the first reflected call and then passed to the factory method,
            // so the two lookups must run in this order.
            val args = arrayOfNulls<Any>(1)
            val argumentClassName = arrayOfNulls<Any>(1)
            decodeString(
                ViewConfiguration.getJumpTapTimeout() shr 16,
                (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                View.MeasureSpec.getMode(0) + 33,
                argumentClassName
            )
            val argumentClass = Class.forName(argumentClassName[0] as String)
            val argumentMethodName = arrayOfNulls<Any>(1)
            decodeString(
                33 - View.getDefaultSize(0, 0),
                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                ((Process.getThreadPriority(0) + 20) shr 6) + 19,
                argumentMethodName
            )
            // Calls a no-argument static method on the first decoded class. Its result is passed
            // where a String parameter was declared, so it must be a String or null.
            args[0] = argumentClass.getMethod(argumentMethodName[0] as String).invoke(null)
            val factoryClassName = arrayOfNulls<Any>(1)
            decodeString(
                ViewConfiguration.getKeyRepeatTimeout() shr 16,
                TextUtils.indexOf("", "").toChar(),
                33 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                factoryClassName
            )
            val factoryClass = Class.forName(factoryClassName[0] as String)
            val factoryMethodName = arrayOfNulls<Any>(1)
            decodeString(
                KeyEvent.getDeadChar(0, 0) + 52,
                (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                View.MeasureSpec.getSize(0) + 11,
                factoryMethodName
            )
            // Same shape as the SSLContext lookup, and a Throwable from any step, Class.forName
            // included, leaves through the catch below.
            factoryClass.getMethod(factoryMethodName[0] as String, String::class.java)
                .invoke(null, *args) as TrustManagerFactory
        } catch (e: Throwable) {
            // Unwraps the exception in the same way as providesSSLContext.
            throw e.cause ?: e
        }
        return factory
    }

    companion object {
        /**
         * Tables and parameters read by the two decoders; init assigns them when the companion
         * loads, before any provider can call decodeString.
         */
        private var methodNameBytes: ByteArray? = null
        private var methodNameSeed = 0
        private lateinit var encodedChars: CharArray
        private var decodeKey = 0L

        init {
            initMethodNameBytes()
            initEncodedChars()
        }

        private fun initEncodedChars() {
            encodedChars = charArrayOf()
            decodeKey = 5882682239220270603L
        }

        private fun initMethodNameBytes() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 81
        }

        // Decodes a string from encodedChars using helper methods looked up by reflection and cached
        private fun decodeString(offset: Int, mask: Char, length: Int, out: Array<Any?>) {
            // state.index is the loop counter for both passes. It is reset to 0 before each pass
            // and changed only through the reflected (state, state) call, so the loops end only if
            // that method moves it.
            val state = DecoderState()
            // Holds one Long per output character between the first and second passes.
            val values = LongArray(length)
            // Shared cache keyed by fixed ints, so each helper is resolved on first use and reused
            // by later calls, including later decodeString calls.
            val cache = MethodLoader.methodCache
            state.index = 0
            while (state.index < length) {
                val index = state.index
                // Reads from offset onward, so offset + length must not exceed encodedChars.size.
                val encoded = encodedChars[offset + index]
                val mixedValue = try {
                    // First stage: the char's code goes to a static helper that takes one int and
                    // returns a Long.
                    var method = cache[-164014119]
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val minVolume = AudioTrack.getMinVolume()
                        val loaderClass = MethodLoader.loadClass(
                            KeyEvent.getDeadChar(0, 0) + 2183,
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 19
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        // The helper's name comes from decodeMethodName, with methodNameBytes'
                        // size narrowed to a byte as the seed.
                        decodeMethodName(0, 0, methodNameBytes!!.size.toByte(), methodName)
                        method = loaderClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        cache[-164014119] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Second stage combines the first-stage value with the position, decodeKey and
                // mask. The args order must match the (long, long, long, int) signature looked up
                // below.
                val decoded = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = mask.code
                    args[2] = decodeKey
                    args[1] = state.index.toLong()
                    args[0] = mixedValue
                    var method = cache[-77145774]
                    if (method == null) {
                        val loaderClass = MethodLoader.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 2446,
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            19 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, methodName)
                        val longType = Long::class.javaPrimitiveType
                        method = loaderClass.getMethod(
                            methodName[0] as String, longType, longType, longType, Int::class.javaPrimitiveType
                        )
                        cache[-77145774] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored at the captured index, because the call below may change state.index.
                values[index] = decoded
                // Third helper call, which receives state twice; the loop relies on it for
                // progress.
                try {
                    var method = cache[1935083141]
                    if (method == null) {
                        val loaderClass = MethodLoader.loadClass(
                            1874 - View.resolveSize(0, 0),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            19 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 3, methodName)
                        method = loaderClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        cache[1935083141] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass narrows each Long to Int and then to Char, keeping the low 16 bits, e.g.
            // 65L gives 'A'.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                chars[index] = values[index].toInt().toChar()
                try {
                    var method = cache[1935083141]
                    // With length > 0 the first pass has already stored this entry, so this branch
                    // normally does not run.
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val loaderClass = MethodLoader.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1874,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 19
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 3, methodName)
                        method = loaderClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        cache[1935083141] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is delivered through out[0] rather than returned, and callers read and
            // cast that slot.
            out[0] = String(chars)
        }

        // Decodes a helper method name from methodNameBytes
        private fun decodeMethodName(offset: Short, count: Short, seed: Byte, out: Array<Any?>) {
            // The running value starts at seed + 107. Each later byte subtracts the next table
            // byte from it, and only the low 8 bits are kept when a byte is stored.
            var value = seed + 107
            // Output has count * 3 + 1 bytes, e.g. count 2 gives 7, and count 0 gives a single
            // byte taken from the seed alone.
            val last = count * 3
            val source = methodNameBytes
            // Table reading starts at offset * 4 + 4, e.g. offset 1 starts at byte 8.
            var position = offset * 4 + 4
            val bytes = ByteArray(last + 1)
            var index = -1
            // With no table, the start value becomes last minus the seeded value, and with count 0
            // no table byte is read afterwards.
            if (source == null) {
                position++
                value = -value + last
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                // Stops right after byte last is written, so last + 1 bytes are filled and at most
                // last table bytes are consumed.
                if (index == last) {
                    // Each byte becomes the char with the same code
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Reads sequentially from the start position, so the table must hold at least
                // position + last bytes.
                val next = source!![position]
                position++
                value = -next + value
            }
        }
    }
}
