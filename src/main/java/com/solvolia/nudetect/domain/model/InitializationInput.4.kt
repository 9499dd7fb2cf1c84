package com.solvolia.nudetect.domain.model

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.protect.runtime.reflect.ReflectionCache
import java.lang.reflect.Method

class InitializationInput {
    private val sessionId: String?
    private val additionalValue: String?

    fun getSessionId(): String? {
        try {
            val seed = branchSeed + 121
            branchState = seed % 128
            // An odd result throws ArithmeticException here. The outer catch passes it to rethrow,
            // so the caller never reaches the lookup below.
            if (seed % 2 != 0) {
                val trap = 67 / 0
            }
            val bs: ByteArray
            val lastRefresh: Long
            // Any failure while resolving or reading the stored timestamp becomes a bare
            // RuntimeException, and the original cause is dropped.
            try {
                val i1 = TextUtils.indexOf("", '0', 0, 0) + 537
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val c = ReflectionCache.resolveClass(
                    i1,
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 17346).toChar(),
                    TextUtils.indexOf("", "") + 19
                ) as Class<*>
                // This table must already be set. Byte 14 and byte 20 of it produce the field
                // names used below, so the same name comes from the same bytes wherever it is read
                // or written.
                bs = encodedTableA!!
                val b = (bs[14] + 1).toByte()
                val b1 = bs[20]
                val os = arrayOfNulls<Any>(1)
                decodeStringA(b.toInt(), (b1 + 1).toByte().toInt(), (-b1).toByte().toInt(), os)
                lastRefresh = c.getField(os[0] as String).getLong(null)
            } catch (e: Exception) {
                throw RuntimeException()
            }

            // This stays null unless one of the two branches below assigns it. The index reads
            // after the block rely on that assignment.
            var os: Array<Any?>? = null
            run cacheLookup@{
                // Reuse the stored state while it is still fresh.
                if (lastRefresh != -1L) {
                    branchState = (branchSeed + 43) % 128
                    val l1 = lastRefresh + 1947L
                    val longValue = try {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val i1 = 1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        val c = (android.os.Process.getGidForName("") + 1).toChar()
                        val i2 = 22 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val os1 = arrayOfNulls<Any>(1)
                        invokeReflective(i1, c, i2, os1)
                        val c1 = Class.forName(os1[0] as String)
                        val i3 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val c2 = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                        val i4 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 15
                        val os2 = arrayOfNulls<Any>(1)
                        invokeReflective(i3, c2, i4, os2)
                        c1.getDeclaredMethod(os2[0] as String).invoke(null) as Long
                    } catch (e2: Exception) {
                        throw RuntimeException()
                    }
                    if (l1 >= longValue) {
                        val c = ReflectionCache.resolveClass(
                            TextUtils.indexOf("", '0') + 537,
                            (17347 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            -16777197 - Color.rgb(0, 0, 0)
                        ) as Class<*>
                        val b = (bs[20] + 1).toByte()
                        val b1 = (b + 5).toByte()
                        val os1 = arrayOfNulls<Any>(1)
                        decodeStringA(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os1)
                        // This reads the same field that the rebuild path writes the new state
                        // into. It is resolved with the same decodeStringA arguments.
                        val o = c.getField(os1[0] as String).get(null)
                        try {
                            val os2 = arrayOfNulls<Any>(2)
                            os2[1] = 0
                            os2[0] = -1349693387
                            // The method is looked up by reflection only on a cache miss and then
                            // stored under its int key. All three paths share key 1722716304, so
                            // each one must resolve to the same method.
                            val cache = ReflectionCache.methodCache
                            var o1 = cache.get(1722716304)
                            if (o1 == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val c1 = ReflectionCache.resolveClass(
                                    537 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                    (17347 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                    Color.blue(0) + 19
                                ) as Class<*>
                                val b2 = (bs[20] + 1).toByte()
                                val b3 = (b2 + 5).toByte()
                                val os3 = arrayOfNulls<Any>(1)
                                decodeStringA(b2.toInt(), b3.toInt(), (b3 - 5).toByte().toInt(), os3)
                                val s = os3[0] as String
                                val cs = arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                o1 = c1.getMethod(s, *cs)
                                cache.put(1722716304, o1)
                            }
                            val os3 = arrayOfNulls<Any>(2)
                            os3[0] = o
                            os3[1] = (o1 as Method).invoke(null, *os2) as Int
                            var o2 = cache.get(353799526)
                            if (o2 == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                o2 = (ReflectionCache.resolveClass(
                                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 2609,
                                    (39130 - View.combineMeasuredStates(0, 0)).toChar(),
                                    33 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                ) as Class<*>)
                                    .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                                cache.put(353799526, o2)
                            }
                            // The reused state is the array returned by dispatchDisplayHint.
                            os = (o2 as Method).invoke(null, *os3) as Array<Any?>?
                        } catch (e2: Throwable) {
                            // Reflection wraps the target's exception. Throwing its cause lets the
                            // callee's own exception reach the caller, and only an exception
                            // without a cause is rethrown as is.
                            throw e2.cause ?: e2
                        }
                        branchSeed = (branchState + 55) % 128
                        // This skips the rebuild because os is already filled from the stored
                        // state.
                        return@cacheLookup
                    }
                }

                // Rebuild the state and store it together with a new timestamp.
                val i1 = 37 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val c = (6315 - View.combineMeasuredStates(0, 0)).toChar()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val i2 = 16 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                val os1 = arrayOfNulls<Any>(1)
                invokeReflective(i1, c, i2, os1)
                val c1 = Class.forName(os1[0] as String)
                val i3 = 53 - TextUtils.getTrimmedLength("")
                val c2 = Color.red(0).toChar()
                val i4 = 16 - (android.os.Process.myTid() shr 22)
                val os2 = arrayOfNulls<Any>(1)
                invokeReflective(i3, c2, i4, os2)
                // The current instance is passed to the resolved method. Its Int result seeds the
                // new state.
                val intValue = c1.getMethod(os2[0] as String, Any::class.java).invoke(null, this) as Int
                try {
                    val os3 = arrayOfNulls<Any>(3)
                    os3[2] = -1349693387
                    os3[1] = 0
                    os3[0] = intValue
                    val cache = ReflectionCache.methodCache
                    var o = cache.get(-2113176882)
                    if (o == null) {
                        val i5 = TextUtils.indexOf("", "") + 536
                        val c3 = ((ViewConfiguration.getLongPressTimeout() shr 16) + 17347).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val c4 = ReflectionCache.resolveClass(
                            i5,
                            c3,
                            20 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val b = (-bs[20]).toByte()
                        val b1 = (encodedKey and 0xa5).toByte()
                        val os4 = arrayOfNulls<Any>(1)
                        decodeStringA(b.toInt(), (b.toInt() or 0x16).toByte().toInt(), b1.toInt(), os4)
                        val s = os4[0] as String
                        val c5 = Int::class.javaPrimitiveType
                        val cs = arrayOf(c5, c5, c5)
                        o = c4.getMethod(s, *cs)
                        cache.put(-2113176882, o)
                    }
                    os = (o as Method).invoke(null, *os3) as Array<Any?>?
                } catch (e2: Throwable) {
                    throw e2.cause ?: e2
                }
                val c3 = ReflectionCache.resolveClass(
                    TextUtils.getCapsMode("", 0, 0) + 536,
                    (View.combineMeasuredStates(0, 0) + 17347).toChar(),
                    19 - KeyEvent.keyCodeFromString("")
                ) as Class<*>
                val b = (bs[20] + 1).toByte()
                val b1 = (b + 5).toByte()
                val os3 = arrayOfNulls<Any>(1)
                decodeStringA(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os3)
                // The new state is stored before the timestamp below. Until the timestamp is
                // written, the freshness check still compares against the old time.
                c3.getField(os3[0] as String).set(null, os)
                val longValue = try {
                    val alpha = Color.alpha(0)
                    val c4 = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                    val i5 = KeyEvent.getModifierMetaStateMask().toByte() + 23
                    val os4 = arrayOfNulls<Any>(1)
                    invokeReflective(alpha, c4, i5, os4)
                    val c5 = Class.forName(os4[0] as String)
                    val i6 = 22 - TextUtils.getOffsetBefore("", 0)
                    val c6 = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                    val i7 = (android.os.Process.myPid() shr 22) + 15
                    val os5 = arrayOfNulls<Any>(1)
                    invokeReflective(i6, c6, i7, os5)
                    c5.getDeclaredMethod(os5[0] as String).invoke(null) as Long
                } catch (e2: Exception) {
                    throw RuntimeException()
                }
                val l1: Long = longValue
                val c4 = ReflectionCache.resolveClass(
                    536 - ExpandableListView.getPackedPositionType(0L),
                    (17346 - TextUtils.indexOf("", '0', 0)).toChar(),
                    19 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                ) as Class<*>
                val b2 = (bs[14] + 1).toByte()
                val b3 = bs[20]
                val os4 = arrayOfNulls<Any>(1)
                decodeStringA(b2.toInt(), (b3 + 1).toByte().toInt(), (-b3).toByte().toInt(), os4)
                // This writes the same field that the timestamp read at the top of the method
                // uses. The next call measures freshness from this moment.
                c4.getField(os4[0] as String).set(null, l1)
                branchState = (branchSeed + 19) % 128
            }

            // From here on, os must hold at least 10 entries. Entries 0, 1 and 9 are IntArrays,
            // and entries 2 to 8 are nullable Strings. A null os fails here with a
            // NullPointerException.
            val i1 = (os!![1] as IntArray)[0]
            val i2 = (os!![0] as IntArray)[0]
            // When the first ints match, only the entry-9 dispatch runs. The long call and the
            // string collection below are skipped.
            if (i2 == i1) {
                val i3 = (os!![9] as IntArray)[0]
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = 0
                    os1[0] = i3
                    val cache = ReflectionCache.methodCache
                    var o = cache.get(1722716304)
                    if (o == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val c = ReflectionCache.resolveClass(
                            537 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (17347 - KeyEvent.normalizeMetaState(0)).toChar(),
                            19 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>
                        val b = (bs[20] + 1).toByte()
                        val b1 = (b + 5).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeStringA(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os2)
                        val s = os2[0] as String
                        val cs = arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        o = c.getMethod(s, *cs)
                        cache.put(1722716304, o)
                    }
                    val os2 = arrayOfNulls<Any>(2)
                    os2[0] = os
                    os2[1] = (o as Method).invoke(null, *os1) as Int
                    var o1 = cache.get(353799526)
                    if (o1 == null) {
                        val i4 = (KeyEvent.getMaxKeyCode() shr 16) + 2609
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        o1 = (ReflectionCache.resolveClass(
                            i4,
                            (39131 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 32
                        ) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        cache.put(353799526, o1)
                    }
                    (o1 as Method).invoke(null, *os2)
                } catch (e2: Throwable) {
                    throw e2.cause ?: e2
                }
            } else {
                val list: MutableList<String?> = ArrayList()
                list.add(os!![2] as String?)
                list.add(os!![3] as String?)
                list.add(os!![4] as String?)
                list.add(os!![5] as String?)
                list.add(os!![6] as String?)
                list.add(os!![7] as String?)
                list.add(os!![8] as String?)
                // The Int is sign-extended before the xor. For i1 xor i2 = 6 the result is
                // 0xe87bef4400000006. For -1 the high word is inverted, giving 0x178410bbffffffff.
                val l1 = (i1 xor i2).toLong() xor 0xe87bef4400000000uL.toLong()
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = -394531003L
                    os1[0] = l1
                    // This table must already be set. Bytes 107, 114, 168 and 225 of it produce
                    // the class and method names used here.
                    val bs1 = encodedTableD!!
                    val b = bs1[107]
                    val b1 = bs1[114]
                    val os2 = arrayOfNulls<Any>(1)
                    decodeStringB(b.toShort(), b1, 185, os2)
                    val c = Class.forName(os2[0] as String)
                    val b2 = bs1[225]
                    val b3 = (bs1[168] + 1).toByte()
                    val os3 = arrayOfNulls<Any>(1)
                    decodeStringB(b2.toShort(), b3, b3.toInt(), os3)
                    val s = os3[0] as String
                    val cs = arrayOf(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    // The method takes two primitive longs, and both boxed arguments above are
                    // Long. Passing an Int here would fail argument matching.
                    c.getMethod(s, *cs).invoke(null, *os1)
                } catch (e2: Throwable) {
                    throw e2.cause ?: e2
                }
                // Both branches end with the same dispatch of entry 9. They differ only in what
                // runs before it.
                val i3 = (os!![9] as IntArray)[0]
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = 0
                    os1[0] = i3
                    val cache = ReflectionCache.methodCache
                    var o = cache.get(1722716304)
                    if (o == null) {
                        val c = ReflectionCache.resolveClass(
                            TextUtils.indexOf("", '0') + 537,
                            ((android.os.Process.myPid() shr 22) + 17347).toChar(),
                            19 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>
                        val b = (bs[20] + 1).toByte()
                        val b1 = (b + 5).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeStringA(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os2)
                        val s = os2[0] as String
                        val cs = arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        o = c.getMethod(s, *cs)
                        cache.put(1722716304, o)
                    }
                    val os2 = arrayOfNulls<Any>(2)
                    os2[0] = os
                    os2[1] = (o as Method).invoke(null, *os1) as Int
                    var o1 = cache.get(353799526)
                    if (o1 == null) {
                        val i4 = (ViewConfiguration.getTapTimeout() shr 16) + 2609
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        o1 = (ReflectionCache.resolveClass(
                            i4,
                            (39131 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                            32 - android.os.Process.getGidForName("")
                        ) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        cache.put(353799526, o1)
                    }
                    (o1 as Method).invoke(null, *os2)
                } catch (e2: Throwable) {
                    throw e2.cause ?: e2
                }
            }
            // The returned value is always the stored sessionId. The work above changes only
            // static state and never alters what is returned.
            return sessionId
        } catch (undeclared: Throwable) {
            // Checked throwables leave this method without being declared.
            throw rethrow<RuntimeException>(undeclared)
        }
    }

    /**
     * These fields are shared by every instance. Concurrent calls read and write the same state,
     * timestamp and branch counters.
     */
    companion object {
        private var encodedTableA: ByteArray? = null
        private var encodedKey = 0
        private var encodedTableD: ByteArray? = null
        private var branchState = 0
        private var branchSeed = 0
    }
}
