package com.solvolia.nudetect.data.local

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.gms.tasks.OnSuccessListener
import com.guard.runtime.CipherState
import com.guard.runtime.loader.ClassResolver
import java.lang.reflect.Method

internal class LocationCacheDrawableState(
    private val callback: (Any?) -> Any?
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        callback(result)
        tempIndexC = (tempIndexD + 55) % 128
        val bs: ByteArray
        val refresh: Boolean
        // Use the stored table unless the stored value is -1 or lower than the current value minus 1961.
        try {
            val i = 536 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val maxVolume = AudioTrack.getMaxVolume()
            val cls = ClassResolver.resolveClass(
                i,
                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 17346).toChar(),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 19
            ) as Class<*>
            bs = encodedTableA!!
            val b = bs[20]
            val b1 = (-b).toByte()
            val os1 = arrayOfNulls<Any>(1)
            decodePrimaryName(b1.toInt(), (b1.toInt() and 0xd).toByte().toShort(), b.toInt(), os1)
            val storedValue = cls.getField(os1[0] as String).getLong(null)
            if (storedValue == -1L) {
                refresh = true
            } else {
                val i1 = 281 - (ViewConfiguration.getTapTimeout() shr 16)
                val i2 = 4 - Color.argb(0, 0, 0, 0)
                val i3 = View.resolveSize(0, 0) + 22
                val os2 = arrayOfNulls<Any>(1)
                decryptChars(true, "", i1, i2, i3, os2)
                val cls1 = Class.forName(os2[0] as String)
                val i4 = 285 - KeyEvent.keyCodeFromString("")
                val i5 = Color.argb(0, 0, 0, 0) + 4
                val i6 = View.MeasureSpec.getMode(0) + 15
                val os3 = arrayOfNulls<Any>(1)
                decryptChars(false, "", i4, i5, i6, os3)
                refresh = storedValue + 1961L < (cls1.getDeclaredMethod(os3[0] as String).invoke(null) as Long)
            }
        } catch (e1: Exception) {
            throw RuntimeException()
        }
        val os: Array<Any?>
        if (!refresh) {
            tempIndexC = (tempIndexD + 107) % 128
            val cls = ClassResolver.resolveClass(
                536 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                ((ViewConfiguration.getTapTimeout() shr 16) + 17347).toChar(),
                TextUtils.getOffsetBefore("", 0) + 19
            ) as Class<*>
            val b = bs[34]
            val b1 = (b - 4).toByte()
            val os1 = arrayOfNulls<Any>(1)
            decodePrimaryName(b.toInt(), b1.toShort(), b1.toInt(), os1)
            val stored = cls.getField(os1[0] as String).get(null)
            try {
                val os2 = arrayOfNulls<Any>(2)
                os2[1] = 0
                os2[0] = -462216030
                val methodCache = ClassResolver.methodCache
                var o3 = methodCache[1722716304]
                if (o3 == null) {
                    val cls1 = ClassResolver.resolveClass(
                        536 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        (17347 - TextUtils.getTrimmedLength("")).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19
                    ) as Class<*>
                    val b2 = bs[34]
                    val b3 = (b2 - 4).toByte()
                    val os3 = arrayOfNulls<Any>(1)
                    decodePrimaryName(b2.toInt(), b3.toShort(), b3.toInt(), os3)
                    val s = os3[0] as String
                    val cs = arrayOfNulls<Class<*>>(2)
                    cs[0] = Int::class.javaPrimitiveType
                    cs[1] = cs[0]
                    o3 = cls1.getMethod(s, *cs)
                    methodCache[1722716304] = o3
                }
                val os3 = arrayOfNulls<Any>(2)
                os3[0] = stored
                val integer = (o3 as Method).invoke(null, *os2) as Int
                os3[1] = integer
                var o4 = methodCache[353799526]
                if (o4 == null) {
                    o4 = (ClassResolver.resolveClass(
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 2609,
                        (39130 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        33 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = o4
                }
                os = (o4 as Method).invoke(null, *os3) as Array<Any?>
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        } else {
            val i = MotionEvent.axisFromString("") + 281
            val i1 = TextUtils.getOffsetAfter("", 0) + 10
            val i2 = 15 - KeyEvent.getModifierMetaStateMask().toByte()
            val os1 = arrayOfNulls<Any>(1)
            decryptChars(true, "", i, i1, i2, os1)
            val cls = Class.forName(os1[0] as String)
            val i3 = 284 - Gravity.getAbsoluteGravity(0, 0)
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val i4 = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 10
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val i5 = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 15
            val os2 = arrayOfNulls<Any>(1)
            decryptChars(false, "", i3, i4, i5, os2)
            val intValue = cls.getMethod(os2[0] as String, Any::class.java).invoke(null, this) as Int
            try {
                val os3 = arrayOfNulls<Any>(3)
                os3[2] = -462216030
                os3[1] = 0
                os3[0] = intValue
                val methodCache = ClassResolver.methodCache
                var o2 = methodCache[-2113176882]
                if (o2 == null) {
                    val i6 = TextUtils.getCapsMode("", 0, 0) + 536
                    val c1 = (View.getDefaultSize(0, 0) + 17347).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val cls2 = ClassResolver.resolveClass(
                        i6, c1,
                        19 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    ) as Class<*>
                    val b = bs[20]
                    val os4 = arrayOfNulls<Any>(1)
                    decodePrimaryName(22, b.toShort(), (b.toInt() or 0x20).toByte().toInt(), os4)
                    val s = os4[0] as String
                    val cs = arrayOfNulls<Class<*>>(3)
                    val intType = Int::class.javaPrimitiveType
                    cs[0] = intType
                    cs[1] = intType
                    cs[2] = intType
                    o2 = cls2.getMethod(s, *cs)
                    methodCache[-2113176882] = o2
                }
                os = (o2 as Method).invoke(null, *os3) as Array<Any?>
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val cls1 = ClassResolver.resolveClass(
                TextUtils.indexOf("", "", 0, 0) + 536,
                (17347 - TextUtils.indexOf("", "")).toChar(),
                18 - ImageFormat.getBitsPerPixel(0)
            ) as Class<*>
            val b = bs[34]
            val b1 = (b - 4).toByte()
            val os3 = arrayOfNulls<Any>(1)
            decodePrimaryName(b.toInt(), b1.toShort(), b1.toInt(), os3)
            cls1.getField(os3[0] as String).set(null, os)
            val longValue: Long
            try {
                val i6 = 281 - (android.os.Process.myPid() shr 22)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val i7 = 5 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                val i8 = TextUtils.lastIndexOf("", '0', 0, 0) + 23
                val os4 = arrayOfNulls<Any>(1)
                decryptChars(true, "", i6, i7, i8, os4)
                val cls2 = Class.forName(os4[0] as String)
                val i9 = 285 - Color.alpha(0)
                val i10 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4
                val i11 = 15 - TextUtils.getCapsMode("", 0, 0)
                val os5 = arrayOfNulls<Any>(1)
                decryptChars(false, "", i9, i10, i11, os5)
                longValue = cls2.getDeclaredMethod(os5[0] as String).invoke(null) as Long
            } catch (e1: Exception) {
                throw RuntimeException()
            }
            val l: Long = longValue
            val complexToFloat = TypedValue.complexToFloat(0)
            val cls3 = ClassResolver.resolveClass(
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 536,
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 17347).toChar(),
                (android.os.Process.myTid() shr 22) + 19
            ) as Class<*>
            val b2 = bs[20]
            val b3 = (-b2).toByte()
            val os4 = arrayOfNulls<Any>(1)
            decodePrimaryName(b3.toInt(), (b3.toInt() and 0xd).toByte().toShort(), b2.toInt(), os4)
            cls3.getField(os4[0] as String).set(null, l)
        }
        val i = (os[1] as IntArray)[0]
        val i1 = (os[0] as IntArray)[0]
        if (i1 == i) {
            val i2 = (os[9] as IntArray)[0]
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = 0
                os1[0] = i2
                val methodCache = ClassResolver.methodCache
                var o2 = methodCache[1722716304]
                if (o2 == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val i3 = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 535
                    val c = (17347 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    val cls = ClassResolver.resolveClass(
                        i3, c,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 19
                    ) as Class<*>
                    val b = bs[34]
                    val b1 = (b - 4).toByte()
                    val os2 = arrayOfNulls<Any>(1)
                    decodePrimaryName(b.toInt(), b1.toShort(), b1.toInt(), os2)
                    val s = os2[0] as String
                    val cs = arrayOfNulls<Class<*>>(2)
                    cs[0] = Int::class.javaPrimitiveType
                    cs[1] = cs[0]
                    o2 = cls.getMethod(s, *cs)
                    methodCache[1722716304] = o2
                }
                val os2 = arrayOfNulls<Any>(2)
                os2[0] = os
                val integer = (o2 as Method).invoke(null, *os1) as Int
                os2[1] = integer
                var o3 = methodCache[353799526]
                if (o3 == null) {
                    o3 = (ClassResolver.resolveClass(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2609,
                        (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 39130).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 33
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = o3
                }
                (o3 as Method).invoke(null, *os2)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        } else {
            val values: MutableList<String?> = ArrayList()
            values.add(os[2] as String?)
            values.add(os[3] as String?)
            values.add(os[4] as String?)
            values.add(os[5] as String?)
            values.add(os[6] as String?)
            values.add(os[7] as String?)
            values.add(os[8] as String?)
            val l = (i xor i1).toLong() xor 0xe975ed2d00000000UL.toLong()
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = -378147540L
                os1[0] = l
                val bs1 = encodedTableD!!
                val b = bs1[36]
                val b1 = (b + 1).toByte()
                val os2 = arrayOfNulls<Any>(1)
                decodeSecondaryName(b1.toShort(), b1.toInt(), (-b).toByte().toShort(), os2)
                val cls = Class.forName(os2[0] as String)
                val b2 = (-bs1[36]).toByte()
                val b3 = b2
                val os3 = arrayOfNulls<Any>(1)
                decodeSecondaryName(b2.toShort(), b3.toInt(), (b3 - 1).toByte().toShort(), os3)
                val s = os3[0] as String
                val cs = arrayOfNulls<Class<*>>(2)
                cs[0] = Long::class.javaPrimitiveType
                cs[1] = cs[0]
                cls.getMethod(s, *cs).invoke(null, *os1)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val i2 = (os[9] as IntArray)[0]
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = 0
                os1[0] = i2
                val methodCache = ClassResolver.methodCache
                var o2 = methodCache[1722716304]
                if (o2 == null) {
                    val i3 = (ViewConfiguration.getLongPressTimeout() shr 16) + 536
                    val minVolume = AudioTrack.getMinVolume()
                    val cls = ClassResolver.resolveClass(
                        i3,
                        (17347 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                        Color.green(0) + 19
                    ) as Class<*>
                    val b = bs[34]
                    val b1 = (b - 4).toByte()
                    val os2 = arrayOfNulls<Any>(1)
                    decodePrimaryName(b.toInt(), b1.toShort(), b1.toInt(), os2)
                    val s = os2[0] as String
                    val cs = arrayOfNulls<Class<*>>(2)
                    cs[0] = Int::class.javaPrimitiveType
                    cs[1] = cs[0]
                    o2 = cls.getMethod(s, *cs)
                    methodCache[1722716304] = o2
                }
                val os2 = arrayOfNulls<Any>(2)
                os2[0] = os
                val integer = (o2 as Method).invoke(null, *os1) as Int
                os2[1] = integer
                var o3 = methodCache[353799526]
                if (o3 == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    o3 = (ClassResolver.resolveClass(
                        2610 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        (39131 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                        MotionEvent.axisFromString("") + 34
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = o3
                }
                (o3 as Method).invoke(null, *os2)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        }
    }

    private companion object {
        private var tempIndexA: Int = 0
        private var tempIndexB: Int = 0
        private var tempIndexC: Int = 0
        private var tempIndexD: Int = 0
        private var seedValue: Int = 0
        private var encodedTableA: ByteArray? = null
        private var tableOffsetA: Int = 0
        private var encodedTableD: ByteArray? = null
        private var tableOffsetD: Int = 0
        private var encodedTableG: ByteArray? = null
        private var tableOffsetG: Int = 0

        init {
            initTableG()
            tempIndexA = 0
            tempIndexB = 1
            initTableD()
            initTableA()
            tempIndexC = 0
            tempIndexD = 1
            seedValue = 1459124642
        }

        private fun decodePrimaryName(i: Int, s: Short, i1: Int, os: Array<Any?>) {
            val bs = encodedTableA
            var value = 100 - i1
            var index = i + 4
            val out = ByteArray(19 - s)
            val last = 18 - s
            var pos = -1
            if (bs == null) {
                pos = -1
                value = last + index - 5
            }
            while (true) {
                index++
                pos++
                out[pos] = value.toByte()
                if (pos == last) {
                    os[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                value = value + bs!![index] - 5
            }
        }

        // Applies the per-character transform, then the optional rotation and reversal.
        private fun decryptChars(
            reverse: Boolean,
            source: String?,
            offset: Int,
            rotation: Int,
            length: Int,
            os: Array<Any?>
        ) {
            val chars: CharArray?
            if (source != null) {
                chars = source.toCharArray()
                tempIndexA = (tempIndexB + 57) % 128
            } else {
                chars = null
            }
            val state = CipherState()
            var result = CharArray(length)
            state.index = 0
            tempIndexA = (tempIndexB + 61) % 128
            while (true) {
                val i2 = state.index
                if (i2 >= length) {
                    break
                }
                tempIndexB = (tempIndexA + 51) % 128
                val current = chars!![i2]
                state.current = current
                val c = (offset + current.code).toChar()
                result[i2] = c
                val seed = seedValue
                val methodCache = ClassResolver.methodCache
                val charValue: Char
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = seed
                    os1[0] = c.code
                    var o1 = methodCache[828395463]
                    if (o1 == null) {
                        val i3 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1855
                        val c1 = (56263 - Color.alpha(0)).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val cls = ClassResolver.resolveClass(
                            i3, c1,
                            19 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1.toShort(), b1.toInt(), os2)
                        val s1 = os2[0] as String
                        val cs = arrayOfNulls<Class<*>>(2)
                        cs[0] = Int::class.javaPrimitiveType
                        cs[1] = cs[0]
                        o1 = cls.getMethod(s1, *cs)
                        methodCache[828395463] = o1
                    }
                    charValue = (o1 as Method).invoke(null, *os1) as Char
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                result[i2] = charValue
                try {
                    val os1 = arrayOf<Any?>(state, state)
                    var o1 = methodCache[1653334134]
                    if (o1 == null) {
                        val cls = ClassResolver.resolveClass(
                            1575 - KeyEvent.getDeadChar(0, 0),
                            (AndroidCharacter.getMirror('0').code + 20703).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 19
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1.toShort(), (b1 + 1).toByte().toInt(), os2)
                        o1 = cls.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        methodCache[1653334134] = o1
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
            }
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val shift1 = state.shift
                System.arraycopy(copy, 0, result, length - shift1, shift1)
                val shift2 = state.shift
                System.arraycopy(copy, shift2, result, 0, length - shift2)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (true) {
                    val i3 = state.index
                    if (i3 >= length) {
                        result = reversed
                        break
                    }
                    val i4 = tempIndexB + 19
                    tempIndexA = i4 % 128
                    if (i4 % 2 != 0) {
                        reversed[i3] = result[(length + i3) % 1]
                        try {
                            val os1 = arrayOf<Any?>(state, state)
                            val methodCache = ClassResolver.methodCache
                            var o1 = methodCache[1653334134]
                            if (o1 == null) {
                                val cls = ClassResolver.resolveClass(
                                    View.MeasureSpec.getSize(0) + 1575,
                                    (20751 - Color.green(0)).toChar(),
                                    19 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val os2 = arrayOfNulls<Any>(1)
                                decodeMethodName(b, b1.toShort(), (b1 + 1).toByte().toInt(), os2)
                                o1 = cls.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                                methodCache[1653334134] = o1
                            }
                            (o1 as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                    } else {
                        reversed[i3] = result[length - i3 - 1]
                        try {
                            val os1 = arrayOf<Any?>(state, state)
                            val methodCache = ClassResolver.methodCache
                            var o1 = methodCache[1653334134]
                            if (o1 == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val cls = ClassResolver.resolveClass(
                                    1575 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                    (20751 - View.combineMeasuredStates(0, 0)).toChar(),
                                    Gravity.getAbsoluteGravity(0, 0) + 19
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val os2 = arrayOfNulls<Any>(1)
                                decodeMethodName(b, b1.toShort(), (b1 + 1).toByte().toInt(), os2)
                                o1 = cls.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                                methodCache[1653334134] = o1
                            }
                            (o1 as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                    }
                }
            }
            os[0] = String(result)
        }

        private fun decodeSecondaryName(s: Short, i: Int, s1: Short, os: Array<Any?>) {
            val bs = encodedTableD
            var index = 5 - i * 2
            val size = s1 * 50
            var value = 99 - s * 63
            val out = ByteArray(size + 3)
            val last = size + 2
            var pos: Int
            if (bs == null) {
                pos = 0
                value = index + last - 8
            } else {
                pos = 0
            }
            while (true) {
                index++
                out[pos] = value.toByte()
                if (pos == last) {
                    os[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value = value + bs!![index] - 8
            }
        }

        private fun decodeMethodName(b: Byte, s: Short, i: Int, os: Array<Any?>) {
            var index = b * 3 + 4
            var value = i + 102
            val bs = encodedTableG
            val scaled = s * 3
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos: Int
            if (bs == null) {
                pos = 0
                value = index + value
                index++
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    os[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value += bs!![index]
                index++
            }
        }

        private fun initTableA() {
            encodedTableA = byteArrayOf()
            tableOffsetA = 53
        }

        private fun initTableD() {
            encodedTableD = byteArrayOf()
            tableOffsetD = 126
        }

        private fun initTableG() {
            encodedTableG = byteArrayOf()
            tableOffsetG = 109
        }
    }
}
