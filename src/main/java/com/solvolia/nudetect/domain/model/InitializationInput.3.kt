package com.solvolia.nudetect.domain.model

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.core.runtime.reflect.ReflectionCache
import java.lang.reflect.Method

class InitializationInput(
    private val storedPlacementKey: String?,
    private val fallbackKey: String?,
) {

    /**
     * Whatever the branches below compute, this returns storedPlacementKey unchanged. The work in
     * between only reads or refreshes shared static state, and any failure there is thrown instead
     * of returned.
     */
    fun getPlacementKey(): String? {
        // If flowCounter is 0, this gives 65. A negative flowCounter would make Kotlin's % give a
        // negative value, so the 0..127 range holds only while flowCounter is non-negative.
        flowState = (flowCounter + 65) % 128
        val table: ByteArray
        val needsRefresh: Boolean
        // The published result is reused unless its timestamp is unset (-1) or lags
        // the clock by more than 1950; otherwise it is recomputed and republished.
        try {
            val timestampHolder = ReflectionCache.resolveClass(
                TextUtils.getOffsetAfter("", 0) + 536,
                (ExpandableListView.getPackedPositionGroup(0L) + 17347).toChar(),
                19 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            ) as Class<*>
            // An unset stringTable throws NullPointerException here. The catch below replaces it
            // with a bare RuntimeException, and the original cause is not kept.
            table = stringTable!!
            val timestampSeed = (table[14] + 1).toByte()
            val timestampOffset = table[20]
            val timestampName = arrayOfNulls<Any>(1)
            decodeString(
                timestampSeed.toInt(),
                (timestampOffset + 1).toByte().toInt(),
                (-timestampOffset).toByte().toInt(),
                timestampName
            )
            val timestamp = timestampHolder.getField(timestampName[0] as String).getLong(null)
            // A stored timestamp of -1 means no result has been published yet, so it always forces
            // a refresh.
            needsRefresh = if (timestamp == -1L) {
                true
            } else {
                val clockClassName = arrayOfNulls<Any>(1)
                invokeReflective(
                    -1 - TextUtils.indexOf("", '0'),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    22 - Color.red(0),
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                invokeReflective(
                    70 - AndroidCharacter.getMirror('0').code,
                    KeyEvent.keyCodeFromString("").toChar(),
                    14 - TextUtils.indexOf("", '0'),
                    clockMethodName
                )
                // Refresh only when the clock is strictly past timestamp + 1950. For example, with
                // a timestamp of 10000, a clock of 11950 reuses the result and 11951 recomputes
                // it.
                timestamp + 1950L < clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            // Any reflective failure while checking freshness, including a missing field or
            // method, ends up as this cause-less RuntimeException.
            throw RuntimeException()
        }

        var result: Array<Any?>?
        if (!needsRefresh) {
            // This is the reuse path. It reads the last published result from its static field and
            // passes it through the dispatch method, at the index derived from the fixed arguments
            // below.
            val holderOffset = TextUtils.indexOf("", '0') + 537
            val holderChar = (17347 - Gravity.getAbsoluteGravity(0, 0)).toChar()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val resultHolder = ReflectionCache.resolveClass(
                holderOffset,
                holderChar,
                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 18
            ) as Class<*>
            val resultSeed = (table[20] + 1).toByte()
            val resultBound = (resultSeed + 5).toByte()
            val resultName = arrayOfNulls<Any>(1)
            decodeString(resultSeed.toInt(), resultBound.toInt(), (resultBound - 5).toByte().toInt(), resultName)
            val cachedResult = resultHolder.getField(resultName[0] as String).get(null)
            try {
                val cache = ReflectionCache.methodCache
                // Resolved methods are cached under fixed integer keys. The lookup and name
                // decoding run only on the first call that finds the entry empty, and later calls
                // reuse the stored Method.
                var indexMethod = cache[1722716304]
                if (indexMethod == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val indexHolder = ReflectionCache.resolveClass(
                        537 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        (TextUtils.getCapsMode("", 0, 0) + 17347).toChar(),
                        19 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    ) as Class<*>
                    val nameSeed = (table[20] + 1).toByte()
                    val nameBound = (nameSeed + 5).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(nameSeed.toInt(), nameBound.toInt(), (nameBound - 5).toByte().toInt(), methodName)
                    indexMethod = indexHolder.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache[1722716304] = indexMethod
                }
                val index = (indexMethod as Method).invoke(null, 2144547079, 0) as Int
                var dispatchMethod = cache[353799526]
                if (dispatchMethod == null) {
                    val dispatchOffset = 2609 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    dispatchMethod = (ReflectionCache.resolveClass(
                        dispatchOffset,
                        (39130 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 32
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = dispatchMethod
                }
                result = (dispatchMethod as Method).invoke(null, cachedResult, index) as Array<Any?>?
            } catch (e: Throwable) {
                // Reflective invocation wraps exceptions thrown by the target. Rethrowing the
                // cause lets callers see the target's own exception, and when there is no cause
                // the caught throwable is rethrown as is.
                throw e.cause ?: e
            }
        } else {
            // This is the refresh path. A new result is computed from a code derived from this
            // instance.
            val codeClassName = arrayOfNulls<Any>(1)
            invokeReflective(
                37 - TextUtils.indexOf("", "", 0, 0),
                (6315 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                15 - TextUtils.indexOf("", '0', 0, 0),
                codeClassName
            )
            val codeClass = Class.forName(codeClassName[0] as String)
            val codeMethodName = arrayOfNulls<Any>(1)
            invokeReflective(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 53,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                16 - Gravity.getAbsoluteGravity(0, 0),
                codeMethodName
            )
            val instanceCode = codeClass.getMethod(codeMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            try {
                val cache = ReflectionCache.methodCache
                var computeMethod = cache[-2113176882]
                if (computeMethod == null) {
                    val computeHolder = ReflectionCache.resolveClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 536,
                        (ExpandableListView.getPackedPositionGroup(0L) + 17347).toChar(),
                        19 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ) as Class<*>
                    val nameSeed = (-table[20]).toByte()
                    val nameMask = (stringTableKey and 0xa5).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(nameSeed.toInt(), (nameSeed.toInt() or 0x16).toByte().toInt(), nameMask.toInt(), methodName)
                    val intType = Int::class.javaPrimitiveType
                    computeMethod = computeHolder.getMethod(methodName[0] as String, intType, intType, intType)
                    cache[-2113176882] = computeMethod
                }
                // The argument order here is (instanceCode, 0, 2144547079), not the (2144547079,
                // 0) pair used with the index method above.
                result = (computeMethod as Method).invoke(null, instanceCode, 0, 2144547079) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The new result is published before the timestamp is written at the end of this
            // branch. A timestamp set here therefore only marks a result that is already stored.
            val resultHolder = ReflectionCache.resolveClass(
                View.getDefaultSize(0, 0) + 536,
                (17347 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                19 - (ViewConfiguration.getTouchSlop() shr 8)
            ) as Class<*>
            val resultSeed = (table[20] + 1).toByte()
            val resultBound = (resultSeed + 5).toByte()
            val resultName = arrayOfNulls<Any>(1)
            decodeString(resultSeed.toInt(), resultBound.toInt(), (resultBound - 5).toByte().toInt(), resultName)
            resultHolder.getField(resultName[0] as String).set(null, result)
            // The clock is read after the result is computed, so the 1950 window counts from
            // publication rather than from the start of the work.
            val now: Long
            try {
                val clockOffset = ViewConfiguration.getKeyRepeatDelay() shr 16
                val clockChar = (android.os.Process.myPid() shr 22).toChar()
                val clockLength = 22 - View.getDefaultSize(0, 0)
                val clockClassName = arrayOfNulls<Any>(1)
                invokeReflective(clockOffset, clockChar, clockLength, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val methodOffset = TextUtils.getCapsMode("", 0, 0) + 22
                val methodChar = TextUtils.indexOf("", "").toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val methodLength = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 14
                val clockMethodName = arrayOfNulls<Any>(1)
                invokeReflective(methodOffset, methodChar, methodLength, clockMethodName)
                now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                // As with the freshness check, reflective failures here lose their cause.
                throw RuntimeException()
            }
            val holderOffset = 536 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val timestampHolder = ReflectionCache.resolveClass(
                holderOffset,
                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 17346).toChar(),
                TextUtils.indexOf("", "") + 19
            ) as Class<*>
            val timestampSeed = (table[14] + 1).toByte()
            val timestampOffset = table[20]
            val timestampName = arrayOfNulls<Any>(1)
            decodeString(
                timestampSeed.toInt(),
                (timestampOffset + 1).toByte().toInt(),
                (-timestampOffset).toByte().toInt(),
                timestampName
            )
            timestampHolder.getField(timestampName[0] as String).set(null, now)
        }

        // From here on, the result must be non-null and have at least 10 entries. Entries 0, 1 and
        // 9 must be IntArrays with at least one element, and entries 2 to 8 must be Strings or
        // null. Anything else throws NullPointerException, ClassCastException or
        // IndexOutOfBoundsException.
        val resultCheck = (result!![1] as IntArray)[0]
        val resultValue = (result[0] as IntArray)[0]
        // Equal first elements in entries 0 and 1 take the plain dispatch path. Any mismatch first
        // reports a mixed value, then dispatches the same way.
        if (resultValue == resultCheck) {
            val slot = (result[9] as IntArray)[0]
            try {
                val cache = ReflectionCache.methodCache
                var indexMethod = cache[1722716304]
                if (indexMethod == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val indexHolder = ReflectionCache.resolveClass(
                        535 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                        (17347 - KeyEvent.keyCodeFromString("")).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 19
                    ) as Class<*>
                    val nameSeed = (table[20] + 1).toByte()
                    val nameBound = (nameSeed + 5).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(nameSeed.toInt(), nameBound.toInt(), (nameBound - 5).toByte().toInt(), methodName)
                    indexMethod = indexHolder.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache[1722716304] = indexMethod
                }
                val index = (indexMethod as Method).invoke(null, slot, 0) as Int
                var dispatchMethod = cache[353799526]
                if (dispatchMethod == null) {
                    val dispatchOffset = View.combineMeasuredStates(0, 0) + 2609
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    dispatchMethod = (ReflectionCache.resolveClass(
                        dispatchOffset,
                        (39131 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 32
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = dispatchMethod
                }
                (dispatchMethod as Method).invoke(null, result, index)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val list: MutableList<String?> = ArrayList()
            list.add(result[2] as String?)
            list.add(result[3] as String?)
            list.add(result[4] as String?)
            list.add(result[5] as String?)
            list.add(result[6] as String?)
            list.add(result[7] as String?)
            list.add(result[8] as String?)
            // The two values differ on this path, so their xor is non-zero and mixed never equals
            // the constant alone. For example, 5 and 3 give 6, which is then xored with the
            // constant.
            val mixed = (resultCheck xor resultValue).toLong() xor 0xd47781800000000L
            flowState = (flowCounter + 81) % 128
            try {
                // An unset symbolTable throws NullPointerException here. The Throwable catch below
                // rethrows it as itself, because it has no cause.
                val symbols = symbolTable!!
                val classSeed = symbols[107]
                val classMask = (symbolTableKey and 0x3e).toByte()
                val classLength = symbols[45].toShort()
                val className = arrayOfNulls<Any>(1)
                decodeSymbol(classSeed.toShort(), classMask, classLength.toInt(), className)
                val targetClass = Class.forName(className[0] as String)
                val methodSeed = symbols[225]
                val methodBound = (symbols[168] + 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeSymbol(methodSeed.toShort(), methodBound, methodBound.toShort().toInt(), methodName)
                val longType = Long::class.javaPrimitiveType
                targetClass.getMethod(methodName[0] as String, longType, longType).invoke(null, mixed, 222787609L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Entry 9 selects the dispatch index on both paths, so reporting the mismatch does not
            // change which slot is dispatched.
            val slot = (result[9] as IntArray)[0]
            try {
                val cache = ReflectionCache.methodCache
                var indexMethod = cache[1722716304]
                if (indexMethod == null) {
                    val indexHolder = ReflectionCache.resolveClass(
                        536 - TextUtils.indexOf("", "", 0, 0),
                        (TextUtils.indexOf("", "", 0, 0) + 17347).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19
                    ) as Class<*>
                    val nameSeed = (table[20] + 1).toByte()
                    val nameBound = (nameSeed + 5).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(nameSeed.toInt(), nameBound.toInt(), (nameBound - 5).toByte().toInt(), methodName)
                    indexMethod = indexHolder.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache[1722716304] = indexMethod
                }
                val index = (indexMethod as Method).invoke(null, slot, 0) as Int
                var dispatchMethod = cache[353799526]
                if (dispatchMethod == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val dispatchOffset = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 2609
                    val dispatchChar = (39130 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    dispatchMethod = (ReflectionCache.resolveClass(
                        dispatchOffset,
                        dispatchChar,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 32
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = dispatchMethod
                }
                (dispatchMethod as Method).invoke(null, result, index)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The reflective work above never changes this value. It can only delay the return or
        // prevent it by throwing.
        return storedPlacementKey
    }

    private companion object {
        private var stringTable: ByteArray? = null
        private var stringTableKey: Int = 0
        private var symbolTable: ByteArray? = null
        private var symbolTableKey: Int = 0
        private var flowCounter: Int = 0
        private var flowState: Int = 0
    }
}
