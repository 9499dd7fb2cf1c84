/*
 * Handles a failed location request by resuming a suspended coroutine with a failure Resource,
 * after a reflective bookkeeping step. onFailure first advances two shared counters, and their
 * parity picks branches. It then either reuses a result array kept in a static field while a
 * stored timestamp is recent enough, or builds a new array and stores it with a fresh timestamp.
 * Two ints from that array decide which further reflective calls run before the continuation is
 * completed. Class, field and method names come from the companion's decode helpers, which read
 * byte tables set up in the companion initializer, and resolved Method objects are kept in
 * ReflectionCache.methodCache.
 */
package com.solvolia.nudetect.data.local

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.location.Location
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.protection.runtime.CharDecoder
import com.protection.runtime.reflect.ReflectionCache
import com.google.android.gms.tasks.OnFailureListener
import com.solvolia.nudetect.common.model.Resource

import java.lang.reflect.Method

import kotlinx.coroutines.CancellableContinuation

/**
 * Holds the continuation of one suspended location request and completes it from onFailure, so
 * each instance should get at most one failure callback, because resuming the same continuation a
 * second time throws.
 */
internal class CancelListener(private val cancel: CancellableContinuation<Resource<Location>>) :
    OnFailureListener {
    /**
     * The caller sees a result only through cancel, and only as the last step; an exception from
     * any earlier reflective step leaves this method before the continuation is resumed.
     */
    override fun onFailure(e: Exception) {
        try {
            // With the initial stateA of 1, stateB becomes 34 and i becomes 95, so stateA is set
            // to 95 and the odd branch below runs.
            stateB = (stateA + 33) % 128
            val i = stateB + 61
            stateA = i % 128
            val bs: ByteArray
            val cacheValid: Boolean
            try {
                // The odd branch reads a stored timestamp and decides whether a cached array can
                // be reused; the even branch never produces a value for cacheValid.
                if (i % 2 != 0) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val i2 = 537 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    val c = (17346 - TextUtils.indexOf("", '0')).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    // findClass takes three numeric arguments, and each one here is a fixed offset
                    // shifted by the sign of a platform value; the result is cast to Class so its
                    // static fields can be read.
                    val c1 = ReflectionCache.findClass(
                        i2, c,
                        20 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                    ) as Class<*>
                    bs = encodedDataA!!
                    val b = bs[20]
                    val b1 = (b - 1).toByte()
                    val os1 = arrayOfNulls<Any>(1)
                    decodeStringA(b1.toInt(), (b1.toInt() or 0x17).toByte().toInt(), b.toShort(), os1)
                    // getLong with a null receiver reads a static long field, whose name
                    // decodeStringA builds from table bytes.
                    val cachedAt = c1.getField(os1[0] as String).getLong(null)
                    // A stored result is reused only while it is recent enough
                    cacheValid = if (cachedAt != -1L) {
                        // A stored value of -1 means nothing has been recorded. Otherwise the
                        // entry stays valid while stored + 1984 is at least the Long from a no-arg
                        // static method; for example, a stored 10000 is accepted while that method
                        // returns up to 11984.
                        val i3 = KeyEvent.getModifierMetaStateMask().toByte() + 1
                        val os2 = arrayOfNulls<Any>(1)
                        // decodeCharsReflective turns an empty string and a small int derived from
                        // a platform call into a class name; a second call gives the method name.
                        decodeCharsReflective("", i3, os2)
                        val c2 = Class.forName(os2[0] as String)
                        val i4 = ViewConfiguration.getWindowTouchSlop() shr 8
                        val os3 = arrayOfNulls<Any>(1)
                        decodeCharsReflective("", i4, os3)
                        cachedAt + 1984L >= (c2.getDeclaredMethod(os3[0] as String).invoke(null) as Long)
                    } else {
                        false
                    }
                } else {
                    // Reads the same timestamp field and then throws. The surrounding catch turns
                    // this, and any other exception from either branch, into a RuntimeException
                    // with no message or cause.
                    val c = ReflectionCache.findClass(
                        536 - Color.argb(0, 0, 0, 0),
                        (17347 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        19 - View.resolveSize(0, 0)
                    ) as Class<*>
                    val b = encodedDataA!![20]
                    val b1 = (b - 1).toByte()
                    val os1 = arrayOfNulls<Any>(1)
                    decodeStringA(b1.toInt(), (b1.toInt() or 0x17).toByte().toInt(), b.toShort(), os1)
                    c.getField(os1[0] as String).getLong(null)
                    throw NullPointerException()
                }
            } catch (e2: Exception) {
                throw RuntimeException()
            }
            val os: Array<Any?>
            // Cached path: reads the previously stored array instead of building a new one.
            if (cacheValid) {
                val i2 = 536 - Color.red(0)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val c = ReflectionCache.findClass(
                    i2,
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 17346).toChar(),
                    KeyEvent.getModifierMetaStateMask().toByte() + 20
                ) as Class<*>
                // initA sets offsetA to 53, so offsetA ushr 2 is 13 and decodeStringA builds a
                // name 6 + 13 = 19 characters long.
                val i3 = offsetA
                val b = bs[5]
                val b1 = (bs[20] - 1).toByte()
                val os1 = arrayOfNulls<Any>(1)
                decodeStringA((i3 ushr 2).toByte().toInt(), b.toInt(), b1.toShort(), os1)
                // The name is decoded with the same arguments that the rebuild branch uses when it
                // stores its array, so this reads back the array saved by an earlier call.
                val stored = c.getField(os1[0] as String).get(null)
                try {
                    val os2 = arrayOfNulls<Any>(2)
                    os2[1] = 0
                    os2[0] = 32305037
                    // methodCache is keyed by fixed ints, so the class lookup and getMethod run
                    // only the first time; later calls anywhere in this class that use this key
                    // get the same two-int method.
                    var method = ReflectionCache.methodCache[1722716304]
                    if (method == null) {
                        val c1 = ReflectionCache.findClass(
                            KeyEvent.getDeadChar(0, 0) + 536,
                            (Color.alpha(0) + 17347).toChar(),
                            19 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>
                        val b2 = bs[5]
                        val b3 = (bs[20] - 1).toByte()
                        val os3 = arrayOfNulls<Any>(1)
                        decodeStringA((i3 ushr 2).toByte().toInt(), b2.toInt(), b3.toShort(), os3)
                        method = c1.getMethod(
                            os3[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1722716304] = method
                    }
                    val os3 = arrayOfNulls<Any>(2)
                    os3[0] = stored
                    // The cached method is called statically with 32305037 and 0, and its Int
                    // result becomes the second argument of the next call.
                    val intValue = (method as Method).invoke(null, *os2) as Int
                    os3[1] = intValue
                    var method6 = ReflectionCache.methodCache[353799526]
                    if (method6 == null) {
                        // dispatchDisplayHint is looked up by its literal name with an array and
                        // an int parameter; it returns the array that becomes os.
                        method6 = (ReflectionCache.findClass(
                            ImageFormat.getBitsPerPixel(0) + 2610,
                            (39130 - Color.green(0)).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 33
                        ) as Class<*>).getMethod(
                            "dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[353799526] = method6
                    }
                    os = (method6 as Method).invoke(null, *os3) as Array<Any?>
                } catch (e2: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the underlying cause is rethrown, falling back
                    // to the throwable itself when it has no cause.
                    throw e2.cause ?: e2
                }
            } else {
                // Rebuild path: builds a fresh array, stores it and records a new timestamp for
                // later calls to compare against.
                val resolveSize = View.resolveSize(0, 0)
                val os1 = arrayOfNulls<Any>(1)
                decodeCharsReflective("", resolveSize, os1)
                val c = Class.forName(os1[0] as String)
                val i2 = 48 - AndroidCharacter.getMirror('0').code
                val os2 = arrayOfNulls<Any>(1)
                decodeCharsReflective("", i2, os2)
                // The looked-up static method takes one Object, and this listener is passed as
                // that argument; its Int result seeds the array builder.
                val intValue = c.getMethod(os2[0] as String, Any::class.java).invoke(null, this) as Int
                try {
                    // The three-int builder receives (intValue, 0, 32305037) in that order.
                    val os3 = arrayOfNulls<Any>(3)
                    os3[2] = 32305037
                    os3[1] = 0
                    os3[0] = intValue
                    var method = ReflectionCache.methodCache[-2113176882]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val i3 = 537 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        val c1 = ((ViewConfiguration.getLongPressTimeout() shr 16) + 17347).toChar()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val c2 = ReflectionCache.findClass(
                            i3, c1,
                            19 - (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                        ) as Class<*>
                        // This name uses table byte 8 instead of byte 5, so it differs from the
                        // two-int method looked up with the other key.
                        val b = bs[8]
                        val b1 = (bs[20] - 1).toByte()
                        val os4 = arrayOfNulls<Any>(1)
                        decodeStringA(b.toInt(), b1.toInt(), (b1.toInt() or 0x21).toByte().toShort(), os4)
                        method = c2.getMethod(
                            os4[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-2113176882] = method
                    }
                    os = (method as Method).invoke(null, *os3) as Array<Any?>
                } catch (e2: Throwable) {
                    throw e2.cause ?: e2
                }
                val c1 = ReflectionCache.findClass(
                    535 - TextUtils.lastIndexOf("", '0', 0, 0),
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 17347).toChar(),
                    19 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                ) as Class<*>
                val b = (offsetA ushr 2).toByte()
                val b1 = bs[5]
                val b2 = (bs[20] - 1).toByte()
                val os3 = arrayOfNulls<Any>(1)
                decodeStringA(b.toInt(), b1.toInt(), b2.toShort(), os3)
                // Stores the new array in the static field that the cached path reads, so a later
                // call with a valid timestamp reuses it.
                c1.getField(os3[0] as String).set(null, os)
                val longValue: Long
                try {
                    val offsetBefore = TextUtils.getOffsetBefore("", 0)
                    val os4 = arrayOfNulls<Any>(1)
                    decodeCharsReflective("", offsetBefore, os4)
                    val c2 = Class.forName(os4[0] as String)
                    val i3 = -1 - KeyEvent.getModifierMetaStateMask().toByte()
                    val os5 = arrayOfNulls<Any>(1)
                    decodeCharsReflective("", i3, os5)
                    // The no-arg static method must return a boxed Long; any failure here becomes
                    // a RuntimeException with no cause.
                    longValue = c2.getDeclaredMethod(os5[0] as String).invoke(null) as Long
                } catch (e2: Exception) {
                    throw RuntimeException()
                }
                val c2 = ReflectionCache.findClass(
                    ExpandableListView.getPackedPositionType(0L) + 536,
                    (-16759869 - Color.rgb(0, 0, 0)).toChar(),
                    Gravity.getAbsoluteGravity(0, 0) + 19
                ) as Class<*>
                val b3 = bs[20]
                val b4 = (b3 - 1).toByte()
                val os4 = arrayOfNulls<Any>(1)
                decodeStringA(b4.toInt(), (b4.toInt() or 0x17).toByte().toInt(), b3.toShort(), os4)
                // The field name is decoded with the same arguments as the timestamp read in the
                // odd branch, so this value is what later calls compare against.
                c2.getField(os4[0] as String).set(null, longValue)
            }
            // Elements 0 and 1 of os must be IntArrays, or the casts throw ClassCastException;
            // only their first ints are compared.
            val i2 = (os[1] as IntArray)[0]
            val i3 = (os[0] as IntArray)[0]
            if (i3 == i2) {
                // On a match, counter parity picks the source: element 78 with flag 1 when even,
                // or element 9 with flag 0 when odd.
                val i4 = stateB + 35
                stateA = i4 % 128
                if (i4 % 2 == 0) {
                    // This path needs os to have at least 79 elements, or it throws
                    // ArrayIndexOutOfBoundsException.
                    val i5 = (os[78] as IntArray)[0]
                    try {
                        val os1 = arrayOfNulls<Any>(2)
                        os1[1] = 1
                        os1[0] = i5
                        var method = ReflectionCache.methodCache[1722716304]
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val c = ReflectionCache.findClass(
                                535 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                (17347 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                19 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>
                            val b = (offsetA ushr 2).toByte()
                            val b1 = bs[5]
                            val b2 = (bs[20] - 1).toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeStringA(b.toInt(), b1.toInt(), b2.toShort(), os2)
                            method = c.getMethod(
                                os2[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[1722716304] = method
                        }
                        val os2 = arrayOfNulls<Any>(2)
                        // The whole array os, not a copy, is passed as the first argument of
                        // dispatchDisplayHint, together with the int returned by the two-int
                        // method.
                        os2[0] = os
                        val intValue = (method as Method).invoke(null, *os1) as Int
                        os2[1] = intValue
                        var method6 = ReflectionCache.methodCache[353799526]
                        if (method6 == null) {
                            method6 = (ReflectionCache.findClass(
                                TextUtils.getTrimmedLength("") + 2609,
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 39130).toChar(),
                                33 - Drawable.resolveOpacity(0, 0)
                            ) as Class<*>).getMethod(
                                "dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[353799526] = method6
                        }
                        (method6 as Method).invoke(null, *os2)
                    } catch (e2: Throwable) {
                        throw e2.cause ?: e2
                    }
                } else {
                    // Element 9 with flag 0 is the same input the mismatch path uses below.
                    val i5 = (os[9] as IntArray)[0]
                    try {
                        val os1 = arrayOfNulls<Any>(2)
                        os1[1] = 0
                        os1[0] = i5
                        var method = ReflectionCache.methodCache[1722716304]
                        if (method == null) {
                            val c = ReflectionCache.findClass(
                                TextUtils.getOffsetBefore("", 0) + 536,
                                (View.resolveSizeAndState(0, 0, 0) + 17347).toChar(),
                                19 - Color.alpha(0)
                            ) as Class<*>
                            val b = (offsetA ushr 2).toByte()
                            val b1 = bs[5]
                            val b2 = (bs[20] - 1).toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeStringA(b.toInt(), b1.toInt(), b2.toShort(), os2)
                            method = c.getMethod(
                                os2[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[1722716304] = method
                        }
                        val os2 = arrayOfNulls<Any>(2)
                        os2[0] = os
                        val intValue = (method as Method).invoke(null, *os1) as Int
                        os2[1] = intValue
                        var method6 = ReflectionCache.methodCache[353799526]
                        if (method6 == null) {
                            method6 = (ReflectionCache.findClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2609,
                                (TextUtils.indexOf("", "", 0, 0) + 39130).toChar(),
                                33 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>).getMethod(
                                "dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[353799526] = method6
                        }
                        (method6 as Method).invoke(null, *os2)
                    } catch (e2: Throwable) {
                        throw e2.cause ?: e2
                    }
                }
            } else {
                // Mismatch path: elements 2 through 8 must all be Strings, or the casts throw.
                val list = ArrayList<String>()
                list.add(os[2] as String)
                list.add(os[3] as String)
                list.add(os[4] as String)
                list.add(os[5] as String)
                list.add(os[6] as String)
                list.add(os[7] as String)
                list.add(os[8] as String)
                // The xor mask has zero low 32 bits, so only the high word changes; for example,
                // i2 = 5 and i3 = 3 give 6, and j keeps 6 in its low word with the mask's high
                // word above it. A negative xor result is sign-extended before the mask is
                // applied.
                val j = (i2 xor i3).toLong() xor 0x8b8e4e4b00000000uL.toLong()
                stateB = (stateA + 7) % 128
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    // The reflective call takes two primitive longs: j first, then this fixed
                    // value.
                    os1[1] = -1953608118L
                    os1[0] = j
                    // The class name and the method name both come from bytes 5 and 21 of
                    // encodedDataC, passed in swapped roles.
                    val bs1 = encodedDataC!!
                    val b = bs1[5]
                    val b1 = bs1[21]
                    val os2 = arrayOfNulls<Any>(1)
                    decodeStringC(b, b.toShort(), b1, os2)
                    val c = Class.forName(os2[0] as String)
                    val b2 = bs1[21]
                    val b3 = bs1[5]
                    val os3 = arrayOfNulls<Any>(1)
                    decodeStringC(b2, b2.toShort(), b3, os3)
                    c.getMethod(
                        os3[0] as String,
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                    ).invoke(null, *os1)
                } catch (e2: Throwable) {
                    throw e2.cause ?: e2
                }
                // After the long-argument call, the mismatch path runs the same element-9, flag-0
                // dispatch as the odd match branch.
                val i4 = (os[9] as IntArray)[0]
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = 0
                    os1[0] = i4
                    var method = ReflectionCache.methodCache[1722716304]
                    if (method == null) {
                        val i5 = 584 - AndroidCharacter.getMirror('0').code
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val c = ReflectionCache.findClass(
                            i5,
                            (17348 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                            19 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>
                        val b = (offsetA ushr 2).toByte()
                        val b1 = bs[5]
                        val b2 = (bs[20] - 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeStringA(b.toInt(), b1.toInt(), b2.toShort(), os2)
                        method = c.getMethod(
                            os2[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1722716304] = method
                    }
                    val os2 = arrayOfNulls<Any>(2)
                    os2[0] = os
                    val intValue = (method as Method).invoke(null, *os1) as Int
                    os2[1] = intValue
                    var method6 = ReflectionCache.methodCache[353799526]
                    if (method6 == null) {
                        method6 = (ReflectionCache.findClass(
                            TextUtils.indexOf("", '0', 0) + 2610,
                            (View.MeasureSpec.getMode(0) + 39130).toChar(),
                            33 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>).getMethod(
                            "dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[353799526] = method6
                    }
                    (method6 as Method).invoke(null, *os2)
                } catch (e2: Throwable) {
                    throw e2.cause ?: e2
                }
                stateB = (stateA + 45) % 128
            }
            // Whatever branch ran, the continuation gets a failure Resource that wraps the
            // original exception e, not any exception from the reflective steps.
            cancel.resumeWith(Result.success(Resource.Companion.ofFailure(e)))
            val i4 = stateB + 65
            stateA = i4 % 128
            if (i4 % 2 == 0) {
                val i5 = 23 / 0
            }
        } catch (error: Throwable) {
            // Rethrows unchanged, so callers see the same throwable that was raised inside.
            throw error
        }
    }

    companion object {
        /**
         * Byte table read by decodeStringA; the field-name decoding in onFailure also reads its
         * bytes 5, 8 and 20 directly.
         */
        private var encodedDataA: ByteArray? = null
        /**
         * Only offsetA is read elsewhere, shifted right by 2 to give a decodeStringA argument.
         */
        private var offsetA = 0
        private var encodedDataC: ByteArray? = null
        private var offsetC = 0
        private var encodedDataD: ByteArray? = null
        private var offsetD = 0
        /**
         * cycleStateA and cycleStateB are the counters stepped by decodeCharsReflective.
         */
        private var cycleStateA = 0
        private var cycleStateB = 1
        /**
         * stateA and stateB persist across all onFailure calls, so the branch a call takes depends
         * on earlier calls.
         */
        private var stateB = 0
        private var stateA = 1
        /**
         * Key mixed with a constant for CharDecoder.decodeChars and passed unchanged to the
         * per-character reflective call.
         */
        private var keyLong = -7783147537101601964L

        /**
         * Runs when the class is first loaded, so all three tables exist before any decode helper
         * is called.
         */
        init {
            initD()
            initC()
            initA()
        }

        // Builds a string from the bytes of encodedDataA
        private fun decodeStringA(i: Int, i2: Int, s: Short, os: Array<Any?>) {
            // The output is 6 + i bytes long and starts at 100 - s. Each later byte is the
            // previous one plus the next table byte minus 5, read from index 27 - i2 onward. For i
            // = 13 this gives 19 bytes, reading indices 27 - i2 through 44 - i2.
            val i3 = 6 + i;
            val bs = encodedDataA;
            var i4: Int = 100 - s;
            var i5: Int = 26 - i2;
            val bArr: ByteArray = ByteArray(i3)
            // When the table is absent, the start value is shifted by the length minus 5.
            if (bs == null) {
                i4 = i3 + i4 - 5;
            }
            var i7: Int = (0);
            do {
                i5++;
                val i8: Int = ((i7 + 1));
                bArr[i7] = (i4).toByte();
                if (i8 == i3) {
                    // The java.lang.String(bytes, hibyte) constructor makes each char from one
                    // byte as its low 8 bits, with a high byte of 0.
                    os[0] = java.lang.String(bArr, 0);
                    return;
                }
                i4 = i4 + bs!![i5] - 5;
                i7 = (i8);
            } while (true)
        }

        /**
         * Decodes s with key i into a string stored in obj[0], using CharDecoder and two
         * reflectively resolved static methods for each character.
         */
        private fun decodeCharsReflective(s: String?, i: Int, obj: Array<Any?>) {
            try {
                val i2: Int = (cycleStateB + 23);
                cycleStateA = i2 % 128;
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                val charArray = s?.toCharArray();
                val charDecoder: CharDecoder = CharDecoder();
                // The first four chars of the decoded array serve only as a repeating xor key; the
                // text starts at index 4.
                val decodeChars = CharDecoder.decodeChars(keyLong xor 0x73e765423738ec42L, charArray, i);
                charDecoder.position = 4;
                while (true) {
                    val position = charDecoder.position
                    if (position >= decodeChars.size) {
                        break
                    }
                    val i3 = position - 4
                    charDecoder.i = i3
                    // Each char is xored with key char position % 4; for example, position 6 uses
                    // key char 2. The zero-based index i3 and keyLong go with it to the
                    // per-character method.
                    val l = (decodeChars[position].code xor decodeChars[position % 4].code).toLong()
                    val l1 = i3.toLong()
                    val l2 = keyLong
                    val charValue: Char
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = l2
                        args[1] = l1
                        args[0] = l
                        var method = ReflectionCache.methodCache[486897964]
                        if (method == null) {
                            val cls = ReflectionCache.findClass(
                                365 - TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 18
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any>(1)
                            decodeStringD(b, b1.toInt(), b1, os2)
                            method = cls.getMethod(
                                os2[0] as String,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[486897964] = method
                        }
                        // The method must return a boxed Char, which replaces the current char in
                        // place.
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodeChars[position] = charValue
                    try {
                        // Nothing else in the loop changes charDecoder.position, so the loop ends
                        // only if this call advances it.
                        val args = arrayOf<Any?>(charDecoder, charDecoder)
                        var method = ReflectionCache.methodCache[1915085612]
                        if (method == null) {
                            val cls = ReflectionCache.findClass(
                                2369 - KeyEvent.keyCodeFromString(""),
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                Drawable.resolveOpacity(0, 0) + 19
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeStringD(b, b1.toInt(), (b1 - 1).toByte(), os2)
                            method = cls.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1915085612] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cycleStateA = (cycleStateB + 49) % 128;
                }
                // Drops the four key chars and keeps the rest as the result.
                obj[0] = (String(decodeChars, 4, decodeChars.size - 4));
            } catch (th: Throwable) {
                // rethrow throws th itself, so the original throwable, checked or not, leaves this
                // method unchanged.
                throw rethrow(th)
            }
        }

        // Builds a string from the bytes of encodedDataC
        private fun decodeStringC(b: Byte, s: Short, b2: Byte, os: Array<Any?>) {
            // The output is 53 - 28 * b2 bytes long, so b2 = 1 gives 25. It starts at 114 - 15 *
            // b, and each later byte adds the next table byte minus 3, read from index 56 - 52 * s
            // onward.
            val i = 53 - (28 * b2);
            var i2 = (55 - (52 * s));
            var i3 = 114 - (15 * b);
            val bs = encodedDataC;
            val bArr = ByteArray(i);
            if (bs == null) {
                i3 = i3 + i2 - 3;
            }
            var i5: Int = (0);
            do {
                val i6: Int = ((i5 + 1));
                bArr[i5] = (i3).toByte();
                if (i6 == i) {
                    os[0] = (java.lang.String(bArr, 0));
                    return;
                }
                i2++;
                i3 = i3 + bs!![i2] - 3;
                i5 = (i6);
            } while (true)
        }

        // Builds a string from the bytes of encodedDataD
        private fun decodeStringD(b: Byte, i: Int, b2: Byte, os: Array<Any?>) {
            // The output is 1 - 3 * b bytes long. With b = 0, as both callers pass, the loop
            // writes one byte derived from i and returns without reading encodedDataD.
            val i2 = b * 3;
            val bs = encodedDataD;
            var i3 = 4 + (2 * b2);
            var i4 = 114 + i;
            val bArr = ByteArray(1 - i2);
            val i5 = 0 - i2;
            if (bs == null) {
                i4 = i3 + -i4;
                i3++;
            }
            var i6: Int = (0);
            do {
                bArr[i6] = (i4).toByte();
                if (i6 == i5) {
                    os[0] = (java.lang.String(bArr, 0));
                    return;
                }
                i6++;
                // For longer outputs, each byte is the previous one minus the table byte at i3,
                // which starts at 4 + 2 * b2.
                i4 += -bs!![i3];
                i3++;
            } while (true)
        }

        /**
         * Declared to return RuntimeException so callers can write throw rethrow(th), but it
         * always throws th itself.
         */
        private fun rethrow(th: Throwable): RuntimeException {
            throw th
        }

        /**
         * Sets an empty table for decodeStringA together with the offset whose shifted value
         * onFailure passes to it.
         */
        internal fun initA() {
            encodedDataA = ByteArray(0);
            offsetA = 53;
        }

        /**
         * Sets the table read by decodeStringC, which onFailure uses for the long-argument call.
         */
        internal fun initC() {
            encodedDataC = ByteArray(0);
            offsetC = 229;
        }

        /**
         * Sets the table read by decodeStringD, which builds the method names for the
         * per-character calls in decodeCharsReflective.
         */
        internal fun initD() {
            encodedDataD = ByteArray(0);
            offsetD = 205;
        }
    }
}
