package com.solvolia.nudetect.domain.usecase

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import com.guard.core.CipherState
import com.guard.core.reflect.ReflectionCache
import com.solvolia.nudetect.NuDetectException
import com.solvolia.nudetect.data.remote.model.InitResponse
import com.solvolia.nudetect.domain.model.InitializationOutput
import java.lang.reflect.Method

/**
 * Rebuilds a string from [input]: each char is offset by [delta] and passed through a method
 * resolved by reflection, then the result is optionally rotated by [rotation] and reversed.
 */
private fun decipherChars(
    reverse: Boolean,

    input: String?,

    delta: Int,

    rotation: Int,

    n: Int,

    out: Array<Any?>
) {
    val chars = input?.toCharArray()
    val state = CipherState()
    var result = CharArray(n)
    state.index = 0
    var e: Throwable? = null
    outer@ while (true) {
        val position = state.index
        if (position >= n) {
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(n)
                System.arraycopy(result, 0, copy, 0, n)
                val shift1 = state.shift
                System.arraycopy(copy, 0, result, n - shift1, shift1)
                val shift2 = state.shift
                System.arraycopy(copy, shift2, result, 0, n - shift2)
            }
            if (reverse) {
                val reversed = CharArray(n)
                state.index = 0
                while (true) {
                    val reversePosition = state.index
                    if (reversePosition >= n) {
                        result = reversed
                        break
                    }
                    reversed[reversePosition] = result[n - reversePosition - 1]
                    try {
                        val stepArgs = arrayOf<Any?>(state, state)
                        val registry = ReflectionCache.cache
                        var method = registry[1653334134]
                        if (method == null) {
                            val classId = ExpandableListView.getPackedPositionChild(0L) + 1576
                            val classKey = (20750 - MotionEvent.axisFromString("")).toChar()
                            val length = PointF.length(0.0f, 0.0f)
                            val stepClass = ReflectionCache.classFor(
                                classId,
                                classKey,
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 19
                            ) as Class<*>
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toInt(), one.toShort(), (one - 1).toByte(), name)
                            method = stepClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            registry[1653334134] = method
                        }
                        (method as Method).invoke(null, *stepArgs)
                    } catch (t: Throwable) {
                        e = t
                        break@outer
                    }
                }
            }
            out[0] = String(result)
            return
        }
        state.current = chars!![position]
        val shifted = (delta + state.current.code).toChar()
        result[position] = shifted
        val keyValue = key
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = keyValue
            args[0] = shifted.code
            val registry = ReflectionCache.cache
            var method = registry[828395463]
            if (method == null) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val transformClass = ReflectionCache.classFor(
                    1855 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                    (ExpandableListView.getPackedPositionChild(0L) + 56264).toChar(),
                    TextUtils.getOffsetBefore("", 0) + 19
                ) as Class<*>
                val zero: Byte = 0
                val same = zero
                val name = arrayOfNulls<Any>(1)
                decodeBytes(zero.toInt(), same.toShort(), same, name)
                method = transformClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                registry[828395463] = method
            }
            result[position] = (method as Method).invoke(null, *args) as Char
            val stepArgs = arrayOf<Any?>(state, state)
            method = registry[1653334134]
            if (method == null) {
                val classId = 1575 - TextUtils.getCapsMode("", 0, 0)
                val classKey = (View.resolveSizeAndState(0, 0, 0) + 20751).toChar()
                val nanos = SystemClock.elapsedRealtimeNanos()
                val stepClass = ReflectionCache.classFor(
                    classId,
                    classKey,
                    20 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                ) as Class<*>
                val zero: Byte = 0
                val one = (zero + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeBytes(zero.toInt(), one.toShort(), (one - 1).toByte(), name)
                method = stepClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                registry[1653334134] = method
            }
            (method as Method).invoke(null, *stepArgs)
        } catch (t: Throwable) {
            e = t
            break@outer
        }
    }

    val cause = e!!.cause
    if (cause != null) {
        throw cause
    } else {
        throw e
    }
}

/**
 * Reports a timeout when [e] is an instance of the decoded class name, otherwise an ack failure.
 */
private fun transformToNuDetectException(e: Exception): NuDetectException {
    val delta = 291 - (Process.myTid() shr 22)
    val rotation = 8 - TextUtils.getOffsetAfter("", 0)
    val uptime = SystemClock.uptimeMillis()
    val length = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 30
    val className = arrayOfNulls<Any>(1)
    decipherChars(false, "", delta, rotation, length, className)
    if (Class.forName(className[0] as String).isInstance(e)) {
        return NuDetectException.ofAckTimeout(e)
    }
    return NuDetectException.ofAckFailed(e)
}

private fun transformToOutput(response: InitResponse): InitializationOutput {
    return InitializationOutput(
        response.fdKey?.widgetTokenKey,
        response.wmdKey?.iprKey?.truncationLengthKey,
        response.wmdKey?.iprKey?.maxIPRConfigLengthKey,
        response.coKey?.useNdxKey,
        response.wmdKey?.iprKey?.pdKey?.iprPaddingMedianKey,
        response.wmdKey?.iprKey?.pdKey?.iprPaddingInterquartileKey
    )
}



private fun decodeBytes(p: Int, q: Short, r: Byte, param: Array<Any?>) {
    var index = 0
    var size: Int
    var temp1 = q + 102
    var temp2 = p * 3 + 4
    val temp3 = r * 4
    val encoded = encodedBytes
    val decoded = ByteArray(temp3 + 1)
    if (encoded == null) {
        temp1 += temp2
        temp2++
    }
    while (true) {
        decoded[index] = temp1.toByte()
        size = index + 1
        if (index == temp3) {
            break
        }
        index = size
        temp1 += encoded!![temp2++]
    }
    param[0] = String(decoded, Charsets.ISO_8859_1)
}


private var encodedBytes: ByteArray? = byteArrayOf()

private val decodeSeed = 81

private var key = 1459124650
