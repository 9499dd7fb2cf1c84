package com.solvolia.nudetect.domain.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.protection.core.reflect.ReflectionCache

import java.lang.reflect.Method

class InitializationInput {

    private val label: String? = null
    private val ndxCipherEnabled = false

    companion object {
        private var encodedTableA: ByteArray? = null
        private var decodeKey = 0
        private var encodedTableD: ByteArray? = null
        private var opaqueCounter = 0
        private var opaqueSeed = 0
    }

    val useNdxCipher: Boolean
        get() {
            val table: ByteArray
            val storedTime: Long
            try {
                val i = 535 - android.os.Process.getGidForName("")
                val c = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 17347).toChar()
                val maxVolume = AudioTrack.getMaxVolume()
                val cls = ReflectionCache.resolveClass(
                    i, c,
                    20 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                ) as Class<*>
                // A null table throws inside the try, so it surfaces only as the bare
                // RuntimeException below.
                table = encodedTableA!!
                val b = (table[14] + 1).toByte()
                val b1 = table[20]
                val os = arrayOfNulls<Any>(1)
                decodeName(b.toInt(), (b1 + 1).toByte().toInt(), (-b1).toByte().toInt(), os)
                storedTime = cls.getField(os[0] as String).getLong(null)
            } catch (e: Exception) {
                // Any failure while reading the stored time is replaced by a RuntimeException with
                // no message or cause.
                throw RuntimeException()
            }

            // Reuses the stored state while the stored time is still valid, otherwise rebuilds it
            var state: Array<Any?>? = null
            var stateLoaded = false
            // A stored time of -1 skips reuse and forces the state to be rebuilt below.
            if (storedTime != -1L) {
                // opaqueSeed and opaqueCounter start at 0 and are only set from non-negative sums
                // mod 128, so both stay in 0..127.
                opaqueSeed = (opaqueCounter + 63) % 128
                // The window is 2022 units of the clock read below. For example, with storedTime
                // 10000 the deadline is 12022.
                val deadline = storedTime + 2022L
                val now: Long
                try {
                    val i = ViewConfiguration.getKeyRepeatTimeout() shr 16
                    val c = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                    val i1 = KeyEvent.getDeadChar(0, 0) + 22
                    val os1 = arrayOfNulls<Any>(1)
                    decodeCharKeyedName(i, c, i1, os1)
                    val cls = Class.forName(os1[0] as String)
                    val i2 = TextUtils.getOffsetAfter("", 0) + 22
                    val maxVolume = AudioTrack.getMaxVolume()
                    val c2 = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                    val i3 = 15 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val os2 = arrayOfNulls<Any>(1)
                    decodeCharKeyedName(i2, c2, i3, os2)
                    now = cls.getDeclaredMethod(os2[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // The comparison is inclusive. With deadline 12022, a now of 12022 reuses the
                // state and 12023 rebuilds it.
                if (deadline >= now) {
                    val cls = ReflectionCache.resolveClass(
                        Color.blue(0) + 536,
                        (17347 - (android.os.Process.myTid() shr 22)).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 19
                    ) as Class<*>
                    val b = (table[20] + 1).toByte()
                    val b1 = (b + 5).toByte()
                    val os1 = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os1)
                    val storedState = cls.getField(os1[0] as String).get(null)
                    state = try {
                        val os2 = arrayOfNulls<Any>(2)
                        os2[1] = 0
                        os2[0] = -2115036632
                        val cache = ReflectionCache.methodCache
                        // Method lookups are cached under fixed keys, so reflection runs only on
                        // the first miss. Key 1722716304 is filled from three places, and each
                        // must resolve the same (int, int) method.
                        var o1 = cache.get(1722716304)
                        if (o1 == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls1 = ReflectionCache.resolveClass(
                                zoomControlsTimeout.compareTo(0L) + 535,
                                (17347 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                19 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            val b2 = (table[20] + 1).toByte()
                            val b3 = (b2 + 5).toByte()
                            val os3 = arrayOfNulls<Any>(1)
                            decodeName(b2.toInt(), b3.toInt(), (b3 - 5).toByte().toInt(), os3)
                            val s = os3[0] as String
                            o1 = cls1.getMethod(s, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache.put(1722716304, o1)
                        }
                        val os3 = arrayOfNulls<Any>(2)
                        os3[0] = storedState
                        // The Int this returns is passed, together with storedState, as the two
                        // arguments of dispatchDisplayHint.
                        val integer = (o1 as Method).invoke(null, *os2) as Int
                        os3[1] = integer
                        var o2 = cache.get(353799526)
                        if (o2 == null) {
                            val i = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2609
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            o2 = (ReflectionCache.resolveClass(
                                i,
                                (39131 - elapsedCpuTime.compareTo(0L)).toChar(),
                                33 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            cache.put(353799526, o2)
                        }
                        (o2 as Method).invoke(null, *os3) as Array<Any?>
                    } catch (e: Throwable) {
                        // This unwraps the reflective wrapper so callers see the exception thrown
                        // inside the target. If there is no cause, the wrapper itself is rethrown.
                        throw e.cause ?: e
                    }
                    // The flag is set only when reuse succeeded, so an expired window or a -1 time
                    // falls through to the rebuild.
                    stateLoaded = true
                }
            }
            // Rebuild path. It computes a new state from this instance, then stores that state and
            // the current time back into static fields.
            if (!stateLoaded) {
                val i = 37 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val length = PointF.length(0.0f, 0.0f)
                val c = (6315 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()
                val i1 = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val os1 = arrayOfNulls<Any>(1)
                decodeCharKeyedName(i, c, i1, os1)
                val cls = Class.forName(os1[0] as String)
                val minVolume = AudioTrack.getMinVolume()
                val i2 = 53 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                val uptimeMillis = SystemClock.uptimeMillis()
                val c2 = (1 - uptimeMillis.compareTo(0L)).toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val i3 = elapsedRealtime.compareTo(0L) + 15
                val os2 = arrayOfNulls<Any>(1)
                decodeCharKeyedName(i2, c2, i3, os2)
                // The lookup takes this instance as its single argument, and its Int result seeds
                // the state builder.
                val intValue = cls.getMethod(os2[0] as String, Any::class.java).invoke(null, this) as Int
                state = try {
                    val os3 = arrayOfNulls<Any>(3)
                    os3[2] = -2115036632
                    os3[1] = 0
                    os3[0] = intValue
                    val cache = ReflectionCache.methodCache
                    var o = cache.get(-2113176882)
                    if (o == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val cls3 = ReflectionCache.resolveClass(
                            elapsedCpuTime.compareTo(0L) + 535,
                            (View.MeasureSpec.getSize(0) + 17347).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 19
                        ) as Class<*>
                        val b = (-table[20]).toByte()
                        val b1 = (decodeKey and 0xa5).toByte()
                        val os4 = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), (b.toInt() or 0x16).toByte().toInt(), b1.toInt(), os4)
                        val s = os4[0] as String
                        o = cls3.getMethod(
                            s,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache.put(-2113176882, o)
                    }
                    (o as Method).invoke(null, *os3) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val cls3 = ReflectionCache.resolveClass(
                    536 - (ViewConfiguration.getEdgeSlop() shr 16),
                    (17346 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                    TextUtils.indexOf("", '0', 0) + 20
                ) as Class<*>
                val b = (table[20] + 1).toByte()
                val b1 = (b + 5).toByte()
                val os3 = arrayOfNulls<Any>(1)
                decodeName(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os3)
                // The new state is stored before the time is stored, so a later call inside the
                // window reads the state built here.
                cls3.getField(os3[0] as String).set(null, state)
                val now: Long
                try {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val i4 = packedPositionForGroup.compareTo(0L)
                    val c4 = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val i5 = currentThreadTimeMillis.compareTo(-1L) + 21
                    val os4 = arrayOfNulls<Any>(1)
                    decodeCharKeyedName(i4, c4, i5, os4)
                    val cls5 = Class.forName(os4[0] as String)
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val i6 = 21 - packedPositionForChild.compareTo(0L)
                    val c6 = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                    val i7 = TextUtils.indexOf("", '0') + 16
                    val os5 = arrayOfNulls<Any>(1)
                    decodeCharKeyedName(i6, c6, i7, os5)
                    now = cls5.getDeclaredMethod(os5[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val cls4 = ReflectionCache.resolveClass(
                    android.os.Process.getGidForName("") + 537,
                    (17347 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                    TextUtils.getOffsetAfter("", 0) + 19
                ) as Class<*>
                val b2 = (table[14] + 1).toByte()
                val b3 = table[20]
                val os4 = arrayOfNulls<Any>(1)
                decodeName(b2.toInt(), (b3 + 1).toByte().toInt(), (-b3).toByte().toInt(), os4)
                // This resets the window start to now, so the deadline for the next call becomes
                // now + 2022.
                cls4.getField(os4[0] as String).set(null, now)
            }

            // The state array holds IntArrays at indexes 0, 1 and 9, whose first elements are
            // read, and Strings at indexes 2 to 8. A wrong type at any of these indexes throws
            // ClassCastException.
            val i = (state!![1] as IntArray)[0]
            val i1 = (state[0] as IntArray)[0]
            // Equal first elements take the short path, which only dispatches index 9. Otherwise
            // the long-valued call below runs first.
            if (i1 == i) {
                val i2 = (state[9] as IntArray)[0]
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = 0
                    os1[0] = i2
                    val cache = ReflectionCache.methodCache
                    var o = cache.get(1722716304)
                    if (o == null) {
                        val i3 = 535 - ImageFormat.getBitsPerPixel(0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = ReflectionCache.resolveClass(
                            i3,
                            (elapsedRealtime.compareTo(0L) + 17346).toChar(),
                            Color.alpha(0) + 19
                        ) as Class<*>
                        val b = (table[20] + 1).toByte()
                        val b1 = (b + 5).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os2)
                        val s = os2[0] as String
                        o = cls.getMethod(s, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(1722716304, o)
                    }
                    val os2 = arrayOfNulls<Any>(2)
                    os2[0] = state
                    val integer = (o as Method).invoke(null, *os1) as Int
                    os2[1] = integer
                    var o1 = cache.get(353799526)
                    if (o1 == null) {
                        val i3 = 2657 - AndroidCharacter.getMirror('0').code
                        val c = (TextUtils.lastIndexOf("", '0', 0, 0) + 39131).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        o1 = (ReflectionCache.resolveClass(
                            i3, c,
                            34 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        ) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        cache.put(353799526, o1)
                    }
                    (o1 as Method).invoke(null, *os2)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val list: MutableList<String> = ArrayList()
                list.add(state[2] as String)
                list.add(state[3] as String)
                list.add(state[4] as String)
                list.add(state[5] as String)
                list.add(state[6] as String)
                list.add(state[7] as String)
                list.add(state[8] as String)
                // The xor is widened to Long with sign extension, then its upper half is masked.
                // For example, i=5 and i1=3 give 6, which becomes 0x14dc69e700000006. A result of
                // -1 gives 0xEB239618FFFFFFFF.
                val mixed = (i xor i1).toLong() xor 0x14dc69e700000000L
                opaqueCounter = (opaqueSeed + 33) % 128
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = 349989350L
                    os1[0] = mixed
                    // A null table throws NullPointerException here. It has no cause, so the catch
                    // below rethrows it unchanged.
                    val tableD = encodedTableD!!
                    val b = tableD[107]
                    val b1 = tableD[114]
                    val os2 = arrayOfNulls<Any>(1)
                    decodeShortKeyedName(b.toShort(), b1, 185, os2)
                    val cls = Class.forName(os2[0] as String)
                    val b2 = tableD[225]
                    val b3 = (tableD[168] + 1).toByte()
                    val os3 = arrayOfNulls<Any>(1)
                    decodeShortKeyedName(b2.toShort(), b3, b3.toInt(), os3)
                    val s = os3[0] as String
                    // The arguments are mixed and 349989350L, passed as two primitive longs.
                    cls.getMethod(s, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both branches finish with the same index-9 dispatch through the shared cache
                // keys.
                val i2 = (state[9] as IntArray)[0]
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = 0
                    os1[0] = i2
                    val cache = ReflectionCache.methodCache
                    var o = cache.get(1722716304)
                    if (o == null) {
                        val i3 = TextUtils.getTrimmedLength("") + 536
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cls = ReflectionCache.resolveClass(
                            i3,
                            (17348 - uptimeMillis.compareTo(0L)).toChar(),
                            18 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>
                        val b = (table[20] + 1).toByte()
                        val b1 = (b + 5).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os2)
                        val s = os2[0] as String
                        o = cls.getMethod(s, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(1722716304, o)
                    }
                    val os2 = arrayOfNulls<Any>(2)
                    os2[0] = state
                    val integer = (o as Method).invoke(null, *os1) as Int
                    os2[1] = integer
                    var o1 = cache.get(353799526)
                    if (o1 == null) {
                        val i3 = TextUtils.getOffsetBefore("", 0) + 2609
                        val c = (39130 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        o1 = (ReflectionCache.resolveClass(
                            i3, c,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 33
                        ) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        cache.put(353799526, o1)
                    }
                    (o1 as Method).invoke(null, *os2)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The returned value is the val ndxCipherEnabled, which is initialised to false. All
            // the work above only changes static state.
            val enabled = this.ndxCipherEnabled
            opaqueCounter = (opaqueSeed + 3) % 128
            return enabled
        }
}
