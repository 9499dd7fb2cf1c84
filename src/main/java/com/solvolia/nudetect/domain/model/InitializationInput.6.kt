package com.solvolia.nudetect.domain.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.reflect.ReflectionCache
import java.lang.reflect.Method

/**
 * All four options are fixed at construction. Only processLocation is read by the methods shown.
 */
class InitializationInput(
    private val apiEndpoint: String?,
    private val configurationValue: String?,
    private val processLocation: Boolean,
    private val debug: Boolean
) {

    /**
     * Before returning the flag, this either reuses a state array held in a static field or builds
     * and stores a new one, then dispatches on its contents. Reflective failures escape as
     * exceptions, so a call can fail even though the flag itself is fixed.
     */
    fun isLocationProcessingEnabled(): Boolean {
        // Both counters stay in 0..127. For example, counter 0 gives previousCounter 37 and then
        // counter 92.
        previousCounter = (counter + 37) % 128
        counter = (previousCounter + 55) % 128
        val bs: ByteArray
        // Decides whether the stored state array has to be computed again.
        val refresh: Boolean
        try {
            val i = 535 - TextUtils.indexOf("", '0', 0, 0)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val c = ReflectionCache.Loader.loadClass(
                i,
                (17347 - packedPositionForGroup.compareTo(0L)).toChar(),
                18 - TextUtils.indexOf("", '0', 0, 0)
            ) as Class<*>
            bs = fieldNameBytes!!
            val b = (bs[14] + 1).toByte()
            val b1 = bs[20]
            val os1 = arrayOfNulls<Any>(1)
            decodeStringA(b.toInt(), (b1 + 1).toByte().toInt(), (-b1).toByte().toInt(), os1)
            val l = c.getField(os1[0] as String).getLong(null)
            // A stored value of -1 means no time has been recorded yet, so the first call always
            // rebuilds the state array.
            if (l == -1L) {
                refresh = true
            } else {
                val i1 = -1 - TextUtils.indexOf("", '0', 0, 0)
                val c1 = Color.alpha(0).toChar()
                val i2 = 22 - (KeyEvent.getMaxKeyCode() shr 16)
                val os2 = arrayOfNulls<Any>(1)
                invokeReflective(i1, c1, i2, os2)
                val c2 = Class.forName(os2[0] as String)
                val i3 = 22 - TextUtils.indexOf("", "", 0)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val c3 = (currentThreadTimeMillis.compareTo(-1L) - 1).toChar()
                val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
                val i4 = packedPositionForGroup1.compareTo(0L) + 15
                val os3 = arrayOfNulls<Any>(1)
                invokeReflective(i3, c3, i4, os3)
                // The array counts as stale once the reflective time value exceeds the stored one
                // by more than 1853. For example, a stored 1000 forces a rebuild at 2854 but is
                // reused at 2853.
                refresh = l + 1853L < c2.getDeclaredMethod(os3[0] as String).invoke(null) as Long
            }
        } catch (e1: Exception) {
            // Any reflective failure here becomes a RuntimeException with no cause or message, so
            // the original error is lost.
            throw RuntimeException()
        }
        val os: Array<Any?>
        if (!refresh) {
            // Reuses the stored state array.
            val c = ReflectionCache.Loader.loadClass(
                TextUtils.getOffsetBefore("", 0) + 536,
                (17347 - TextUtils.getOffsetBefore("", 0)).toChar(),
                19 - View.MeasureSpec.getSize(0)
            ) as Class<*>
            val b = (bs[20] + 1).toByte()
            val b1 = (b + 5).toByte()
            val os1 = arrayOfNulls<Any>(1)
            decodeStringA(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os1)
            val o = c.getField(os1[0] as String).get(null)
            try {
                val os2 = arrayOfNulls<Any>(2)
                os2[1] = 0
                os2[0] = 408165609
                val methodCache = ReflectionCache.Loader.methodCache
                // Looked-up methods are cached under fixed integer keys, so the class load and
                // name decoding run only on first use. Every site that fills key 1722716304 must
                // resolve the same two-int method, or later readers get the wrong one.
                var o1 = methodCache[1722716304]
                if (o1 == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val c1 = ReflectionCache.Loader.loadClass(
                        packedPositionForChild.compareTo(0L) + 537,
                        (17347 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                        18 - ImageFormat.getBitsPerPixel(0)
                    ) as Class<*>
                    val b2 = (bs[20] + 1).toByte()
                    val b3 = (b2 + 5).toByte()
                    val os3 = arrayOfNulls<Any>(1)
                    decodeStringA(b2.toInt(), b3.toInt(), (b3 - 5).toByte().toInt(), os3)
                    val s = os3[0] as String
                    val cs = arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    o1 = c1.getMethod(s, *cs)
                    methodCache[1722716304] = o1
                }
                val os3 = arrayOfNulls<Any>(2)
                os3[0] = o
                val integer = (o1 as Method).invoke(null, *os2) as Int
                os3[1] = integer
                var o2 = methodCache[353799526]
                if (o2 == null) {
                    o2 = (ReflectionCache.Loader.loadClass(
                        AndroidCharacter.getMirror('0').code + 2561,
                        (39130 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        32 - ExpandableListView.getPackedPositionChild(0L)
                    ) as Class<*>)
                        .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = o2
                }
                @Suppress("UNCHECKED_CAST")
                os = (o2 as Method).invoke(null, *os3) as Array<Any?>
            } catch (e1: Throwable) {
                // Method.invoke wraps the callee's exception in InvocationTargetException, so the
                // cause is rethrown to surface the real error. Throwables without a cause are
                // rethrown as they are.
                throw e1.cause ?: e1
            }
        } else {
            // Computes a new state array and stores it together with the current time.
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val i = packedPositionForGroup.compareTo(0L) + 37
            val c = (KeyEvent.getModifierMetaStateMask().toByte() + 6316).toChar()
            val i1 = View.resolveSize(0, 0) + 16
            val os1 = arrayOfNulls<Any>(1)
            invokeReflective(i, c, i1, os1)
            val c1 = Class.forName(os1[0] as String)
            val i2 = 53 - TextUtils.getTrimmedLength("")
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val c2 = (1 - elapsedRealtimeNanos.compareTo(0L)).toChar()
            val i3 = 16 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val os2 = arrayOfNulls<Any>(1)
            invokeReflective(i2, c2, i3, os2)
            // This instance is passed in and an Int comes back. The cast fails if the method
            // returns anything else or null.
            val intValue = c1.getMethod(os2[0] as String, Any::class.java).invoke(null, this) as Int
            try {
                val os3 = arrayOfNulls<Any>(3)
                os3[2] = 408165609
                os3[1] = 0
                os3[0] = intValue
                val methodCache = ReflectionCache.Loader.methodCache
                var o = methodCache[-2113176882]
                if (o == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val i4 = 536 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val c3 = (TextUtils.getOffsetAfter("", 0) + 17347).toChar()
                    val length1 = PointF.length(0.0f, 0.0f)
                    val c4 = ReflectionCache.Loader.loadClass(
                        i4,
                        c3,
                        (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 19
                    ) as Class<*>
                    val b = (-bs[20]).toByte()
                    val b1 = (fieldNameKey and 0xa5).toByte()
                    val os4 = arrayOfNulls<Any>(1)
                    decodeStringA(b.toInt(), (b.toInt() or 0x16).toByte().toInt(), b1.toInt(), os4)
                    val s = os4[0] as String
                    val intType = Int::class.javaPrimitiveType
                    val cs = arrayOf(intType, intType, intType)
                    o = c4.getMethod(s, *cs)
                    methodCache[-2113176882] = o
                }
                @Suppress("UNCHECKED_CAST")
                os = (o as Method).invoke(null, *os3) as Array<Any?>
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val c3 = ReflectionCache.Loader.loadClass(
                536 - View.getDefaultSize(0, 0),
                (17346 - android.os.Process.getGidForName("")).toChar(),
                TextUtils.indexOf("", "", 0) + 19
            ) as Class<*>
            val b = (bs[20] + 1).toByte()
            val b1 = (b + 5).toByte()
            val os3 = arrayOfNulls<Any>(1)
            decodeStringA(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os3)
            // The new array is stored before the time. If the time lookup below fails, the old
            // time, or -1, stays in place and the next call rebuilds again rather than reusing an
            // array with a wrong age.
            c3.getField(os3[0] as String).set(null, os)
            val longValue: Long
            try {
                val i4 = ViewConfiguration.getEdgeSlop() shr 16
                val c4 = View.resolveSizeAndState(0, 0, 0).toChar()
                val i5 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22
                val os4 = arrayOfNulls<Any>(1)
                invokeReflective(i4, c4, i5, os4)
                val c5 = Class.forName(os4[0] as String)
                val i6 = TextUtils.getOffsetBefore("", 0) + 22
                val c6 = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                val i7 = View.resolveSize(0, 0) + 15
                val os5 = arrayOfNulls<Any>(1)
                invokeReflective(i6, c6, i7, os5)
                longValue = c5.getDeclaredMethod(os5[0] as String).invoke(null) as Long
            } catch (e1: Exception) {
                // As above, the original exception is dropped and not chained.
                throw RuntimeException()
            }
            val l = longValue
            val i4 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 536
            val c4 = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 17347).toChar()
            val minVolume = AudioTrack.getMinVolume()
            val c5 = ReflectionCache.Loader.loadClass(
                i4,
                c4,
                19 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            ) as Class<*>
            val b2 = (bs[14] + 1).toByte()
            val b3 = bs[20]
            val os4 = arrayOfNulls<Any>(1)
            decodeStringA(b2.toInt(), (b3 + 1).toByte().toInt(), (-b3).toByte().toInt(), os4)
            // Recording the time here means calls within the next 1853 units take the reuse
            // branch.
            c5.getField(os4[0] as String).set(null, l)
        }
        // The array must have at least ten elements, with IntArray at indices 0, 1 and 9 and
        // String at 2 to 8. Any other shape throws ClassCastException or
        // ArrayIndexOutOfBoundsException here or below.
        val i = (os[1] as IntArray)[0]
        val i1 = (os[0] as IntArray)[0]
        if (i1 == i) {
            // The counter is only rewritten on the equal branch, to previousCounter + 1 kept below
            // 128.
            counter = (previousCounter + 1) % 128
            val i2 = (os[9] as IntArray)[0]
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = 0
                os1[0] = i2
                val methodCache = ReflectionCache.Loader.methodCache
                var o = methodCache[1722716304]
                if (o == null) {
                    val c = ReflectionCache.Loader.loadClass(
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 536,
                        (17347 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        19 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>
                    val b = (bs[20] + 1).toByte()
                    val b1 = (b + 5).toByte()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeStringA(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os2)
                    val s = os2[0] as String
                    val cs = arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    o = c.getMethod(s, *cs)
                    methodCache[1722716304] = o
                }
                val os2 = arrayOfNulls<Any>(2)
                os2[0] = os
                val integer = (o as Method).invoke(null, *os1) as Int
                os2[1] = integer
                var o1 = methodCache[353799526]
                if (o1 == null) {
                    val i3 = 2609 - TextUtils.getOffsetBefore("", 0)
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    o1 = (ReflectionCache.Loader.loadClass(
                        i3,
                        (39131 - elapsedCpuTime.compareTo(0L)).toChar(),
                        elapsedRealtime.compareTo(0L) + 32
                    ) as Class<*>)
                        .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = o1
                }
                (o1 as Method).invoke(null, *os2)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        } else {
            val list: MutableList<String> = ArrayList()
            list.add(os[2] as String)
            list.add(os[3] as String)
            list.add(os[4] as String)
            list.add(os[5] as String)
            list.add(os[6] as String)
            list.add(os[7] as String)
            list.add(os[8] as String)
            // This branch runs only when the two ints differ, so the XOR is nonzero before the
            // constant is applied. For example, 5 and 3 give 6, and 6 xor 0x352cc2600000000 is
            // 0x352cc2600000006. A negative XOR is sign-extended, so its high 32 bits start as all
            // ones.
            val l = (i xor i1).toLong() xor 0x352cc2600000000L
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = 55757863L
                os1[0] = l
                val bs1 = classNameBytes!!
                val b = bs1[107]
                val b1 = (classNameKey and 0x3e).toByte()
                val os2 = arrayOfNulls<Any>(1)
                decodeStringB(b.toShort(), b1, b1 + 4, os2)
                val c = Class.forName(os2[0] as String)
                val b2 = (bs1[168] + 1).toByte()
                val b3 = bs1[162]
                val os3 = arrayOfNulls<Any>(1)
                decodeStringB(b2.toShort(), b3, 106, os3)
                val s = os3[0] as String
                val cs = arrayOf(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                c.getMethod(s, *cs).invoke(null, *os1)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val i2 = (os[9] as IntArray)[0]
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = 0
                os1[0] = i2
                val methodCache = ReflectionCache.Loader.methodCache
                var o = methodCache[1722716304]
                if (o == null) {
                    val c = ReflectionCache.Loader.loadClass(
                        TextUtils.getOffsetAfter("", 0) + 536,
                        (17347 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                        Color.argb(0, 0, 0, 0) + 19
                    ) as Class<*>
                    val b = (bs[20] + 1).toByte()
                    val b1 = (b + 5).toByte()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeStringA(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os2)
                    val s = os2[0] as String
                    val cs = arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    o = c.getMethod(s, *cs)
                    methodCache[1722716304] = o
                }
                val os2 = arrayOfNulls<Any>(2)
                os2[0] = os
                val integer = (o as Method).invoke(null, *os1) as Int
                os2[1] = integer
                var o1 = methodCache[353799526]
                if (o1 == null) {
                    o1 = (ReflectionCache.Loader.loadClass(
                        2609 - Color.argb(0, 0, 0, 0),
                        (ExpandableListView.getPackedPositionGroup(0L) + 39130).toChar(),
                        View.MeasureSpec.getMode(0) + 33
                    ) as Class<*>)
                        .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = o1
                }
                (o1 as Method).invoke(null, *os2)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        }
        // The result is always the constructor's processLocation. The work above only has side
        // effects or throws, and never changes the returned value.
        return processLocation
    }

    companion object {
        private var fieldNameBytes: ByteArray? = null
        private var fieldNameKey = 0
        private var classNameBytes: ByteArray? = null
        private var classNameKey = 0
        private var auxiliaryBytes: ByteArray? = null
        private var branchCounter = 0
        private var branchStep = 0
        private var counter = 0
        private var previousCounter = 0
    }

    class Builder {
        private var flags = 0
        private var processLocation = false
        private var debug = false
        private var apiEndpoint: String? = ""
        private var configurationValue: String? = ""
        private var limit = -1
        private var identifier: String? = ""
        /**
         * The builder starts with a timeout of 5000 ms, limit -1, empty strings and both flags
         * off.
         */
        private var timeoutMillis = 5000
        private var label: String? = ""

        companion object {
            private var fieldNameBytes: ByteArray? = null
            private var fieldNameKey: Int
            private var classNameBytes: ByteArray?
            private const val classNameKey = 0
            private var auxiliaryBytes: ByteArray?
            private const val auxiliaryKey = 0
            private var charKey = '\u0000'
            private var charTable: CharArray? = null
            private var branchCounter: Int
            private var branchStep: Int
            private var previousCounter: Int
            private var counter: Int

            /**
             * The counters are assigned after the decoder setup calls, so those calls see
             * branchCounter and counter at their Kotlin defaults of zero.
             */
            init {
                fieldNameKey = 0
                classNameBytes = null
                auxiliaryBytes = null
                initDecoderState()
                branchCounter = 0
                branchStep = 1
                initDecoderKeys()
                initDecoderTables()
                previousCounter = 0
                counter = 1
                initCharTables()
                val i = counter + 27
                previousCounter = i % 128
                if (i % 2 != 0) {
                    // With counter starting at 1, the sum here is 28, which is even, so this
                    // division is not reached during class initialisation.
                    val i1 = 85 / 0
                }
            }

            // Decodes a string from the byte table into os[0].
            @JvmStatic
            private fun decodeString(b: Byte, i: Int, b1: Byte, os: Array<Any?>) {
                // The output holds b + 6 bytes, so b below -5 makes the ByteArray size negative
                // and throws. With b = -5, exactly one byte is produced and the table is never
                // read.
                var i1 = 27 - b1
                val i2 = b + 6
                val bs = fieldNameBytes
                // The first output byte is 100 - i. Each following byte adds the next table byte
                // minus 5, so i = 30 starts at 70, and a table byte of 8 makes the next one 73.
                var i3 = 100 - i
                val bs1 = ByteArray(i2)
                var i4 = 0
                if (bs == null) {
                    i1++
                    i3 = i3 + i2 - 5
                }
                while (true) {
                    // Bytes are truncated to eight bits, and ISO-8859-1 maps each one to a single
                    // char from 0 to 255, so the string length always equals the byte count.
                    bs1[i4] = i3.toByte()
                    if (++i4 == i2) {
                        os[0] = String(bs1, Charsets.ISO_8859_1)
                        return
                    }
                    // Table reads start at index 27 - b1 and advance once per output byte after
                    // the first. The table must extend that far or the read throws.
                    val b2 = bs!![i1]
                    i1++
                    i3 = i3 + b2 - 5
                }
            }
        }
    }
}
