/*
 * Runs the initialisation request and turns its outcome into an InitializationOutput or a
 * NuDetectException. InitializationUseCase.buildAction builds and encodes the parameter map, calls
 * the remote source, then maps success through ResponseMapper, failures through
 * transformToNuDetectException and an empty answer through AckFailedExceptionFactory.INSTANCE. The
 * file-level helpers and the factory's companion rebuild strings at run time from byte tables and
 * char keys, and they call methods found by reflection that are cached by numeric id in shared
 * registries. Companion counters and a pair of reflectively held fields carry state from one
 * factory call to the next, so the result of a call depends on the calls before it.
 */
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
import com.solvolia.nudetect.common.LoggingMessages
import com.solvolia.nudetect.common.map
import com.solvolia.nudetect.common.mapEmptyToError
import com.solvolia.nudetect.common.mapError
import com.solvolia.nudetect.common.model.Resource
import com.solvolia.nudetect.domain.execution.ExecutionCoroutine
import com.solvolia.nudetect.domain.model.InitializationInput
import com.solvolia.nudetect.domain.source.DeviceDataSource
import com.solvolia.nudetect.domain.source.LocationDataSource
import com.solvolia.nudetect.domain.source.PayloadObfuscatorDataSource
import com.solvolia.nudetect.domain.source.RemoteDataSource
import com.solvolia.nudetect.domain.usecase.common.SuspendableUseCase
import com.solvolia.nudetect.domain.usecase.factory.InitParamFactory
import dagger.Lazy
import javax.inject.Inject
import java.lang.reflect.Method
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.shield.runtime.DecodeCursor
import com.shield.runtime.cache.ReflectionCache as ShieldRuntimeCache
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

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
    // chars stays null for a null input and is dereferenced only inside the forward pass, when
    // position < n, so a null input throws NullPointerException there.
    val chars = input?.toCharArray()
    // state carries index, current char and shift. Nothing in this function increments state.index
    // during the forward pass, so the loop moves on only when the reflected step call, which
    // receives state as both arguments, advances it.
    val state = CipherState()
    var result = CharArray(n)
    state.index = 0
    var e: Throwable? = null
    // The only exits are the return once position reaches n and break@outer, which is always taken
    // with e set, so e is non-null after the loop.
    outer@ while (true) {
        val position = state.index
        // Post-processing runs once every position is filled: rotation first, then reversal, so
        // with both enabled it is the rotated text that gets reversed.
        if (position >= n) {
            // This is a left rotation by state.shift. With n = 5, shift = 2 and "abcde", the first
            // arraycopy puts "ab" into result[3..5) and the second puts "cde" into result[0..3),
            // giving "cdeab". rotation must not exceed n, or n - shift goes negative and
            // System.arraycopy throws outside the try.
            if (rotation > 0) {
                state.shift = rotation
                // Both arraycopy calls write into result, so they read from this copy; copying
                // result into itself would overwrite chars the second call still needs.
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
                    // Fills reversed from the far end of result, so for n = 3 "abc" becomes "cba".
                    // reversed replaces result only after every position is filled.
                    reversed[reversePosition] = result[n - reversePosition - 1]
                    try {
                        val stepArgs = arrayOf<Any?>(state, state)
                        // The step method is resolved once and stored in ReflectionCache.cache
                        // under 1653334134. The forward pass reads and writes the same key, so
                        // whichever path resolves it first serves both.
                        val registry = ReflectionCache.cache
                        var method = registry[1653334134]
                        if (method == null) {
                            val classId = ExpandableListView.getPackedPositionChild(0L) + 1576
                            val classKey = (20750 - MotionEvent.axisFromString("")).toChar()
                            val length = PointF.length(0.0f, 0.0f)
                            // classFor gets three values built from constants and platform calls.
                            // Each if/else expression is a sign function, adding -1, 0 or 1 to the
                            // constant beside it.
                            val stepClass = ReflectionCache.classFor(
                                classId,
                                classKey,
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 19
                            ) as Class<*>
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // A third argument of 0 makes decodeBytes return a one-byte name
                            // without reading encodedBytes. The second argument, 1 here and 0 for
                            // the transform lookup, is what makes the two names differ.
                            decodeBytes(zero.toInt(), one.toShort(), (one - 1).toByte(), name)
                            method = stepClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            registry[1653334134] = method
                        }
                        (method as Method).invoke(null, *stepArgs)
                    } catch (t: Throwable) {
                        // Any failure, including an InvocationTargetException wrapping the real
                        // error, ends the whole function through break@outer and is rethrown after
                        // the loop.
                        e = t
                        break@outer
                    }
                }
            }
            // The text is handed back through out[0], not returned, so callers pass a one-element
            // array and read slot 0 afterwards.
            out[0] = String(result)
            return
        }
        // shifted is the input char's code plus delta, cut to 16 bits by toChar; with delta 3, 'a'
        // (97) becomes 'd' (100) before the reflected transform runs.
        state.current = chars!![position]
        val shifted = (delta + state.current.code).toChar()
        result[position] = shifted
        // key is a mutable file-level var, so it is read again for each char; the transform
        // receives shifted.code and this key as two ints.
        val keyValue = key
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = keyValue
            args[0] = shifted.code
            val registry = ReflectionCache.cache
            // The transform is cached under 828395463 and must return a Char, because that result
            // overwrites the shifted value stored just above. If the call throws, the function
            // exits by throwing and the partial result is discarded.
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
            // Same step lookup as in the reversal loop. state.index is read again at the top of
            // the loop, after this call returns.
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

    // Reflected calls wrap what they throw in InvocationTargetException, so the cause is thrown
    // when there is one. Errors raised directly, such as a failed cast, have no cause and are
    // thrown as they are.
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
    // delta, rotation and length are worked out from platform calls on every invocation, and the
    // class name is not cached. Each mapped error therefore runs decipherChars and Class.forName
    // again, and a name that does not resolve makes Class.forName throw out of this mapper.
    val delta = 291 - (Process.myTid() shr 22)
    val rotation = 8 - TextUtils.getOffsetAfter("", 0)
    val uptime = SystemClock.uptimeMillis()
    val length = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 30
    val className = arrayOfNulls<Any>(1)
    decipherChars(false, "", delta, rotation, length, className)
    // isInstance also matches subclasses, so any subtype of the named class maps to ofAckTimeout.
    // Every other exception goes to ofAckFailed, and e is passed to both.
    if (Class.forName(className[0] as String).isInstance(e)) {
        return NuDetectException.ofAckTimeout(e)
    }
    return NuDetectException.ofAckFailed(e)
}

/**
 * Each field comes from its own null-safe chain, so a missing level nulls only the fields under
 * it. If wmdKey is null, the four iprKey values are null while widgetTokenKey and useNdxKey can
 * still be set. Argument order must match the InitializationOutput constructor.
 */
internal fun transformToOutput(response: InitResponse): InitializationOutput {
    return InitializationOutput(
        response.fdKey?.widgetTokenKey,
        response.wmdKey?.iprKey?.truncationLengthKey,
        response.wmdKey?.iprKey?.maxIPRConfigLengthKey,
        response.coKey?.useNdxKey,
        response.wmdKey?.iprKey?.pdKey?.iprPaddingMedianKey,
        response.wmdKey?.iprKey?.pdKey?.iprPaddingInterquartileKey
    )
}



/**
 * Builds an ISO-8859-1 string of r * 4 + 1 bytes. The first byte comes from q plus a constant, and
 * each later byte adds the next entry of encodedBytes, starting at index p * 3 + 4. With r = 0,
 * which both callers pass, the loop stops after one byte and the table is never read.
 */
private fun decodeBytes(p: Int, q: Short, r: Byte, param: Array<Any?>) {
    var index = 0
    var size: Int
    var temp1 = q + 102
    var temp2 = p * 3 + 4
    val temp3 = r * 4
    val encoded = encodedBytes
    val decoded = ByteArray(temp3 + 1)
    // A null table moves the start value and the index. Any result longer than one byte would then
    // fail at encoded!!.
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
        // The value is a running sum cut to 8 bits by toByte. A start of 100 with entries 1 and -2
        // gives the bytes 100, 101, 99.
        temp1 += encoded!![temp2++]
    }
    param[0] = String(decoded, Charsets.ISO_8859_1)
}


/**
 * decodeBytes reads this through a local copy; because it is a var, a replacement takes effect
 * from the next call.
 */
private var encodedBytes: ByteArray? = byteArrayOf()

private val decodeSeed = 81

/**
 * Second int argument of the per-char reflected transform in decipherChars.
 */
private var key = 1459124650

/**
 * Supplies the ack-failed exception after reusing or rebuilding the reflectively held state it depends on.
 */
internal class AckFailedExceptionFactory internal constructor() : Lambda<Exception>(0), Function0<Exception> {

    /**
     * Repeats the check, reuse-or-rebuild and branch sequence of invoke with its own constants,
     * then returns NuDetectException.ofAckFailed(null); invoke calls it last and returns what it
     * gives. bs is assigned only in the odd-parity branch. The other branch always ends in
     * NullPointerException, which the catch turns into RuntimeException, so the code after the try
     * never reads a null bs from it.
     */
    private fun createAckFailedException(): Exception {
        // stateCounterA stays even under every update in this class. The init block leaves it at
        // 22, and the later update is (odd stateStepA + 77) % 128. So step is odd here and the
        // first branch runs, and the NullPointerException checks at the ends of both methods do
        // not fire.
        val step = stateCounterA + 57
        stateStepA = step % 128
        val parity = step % 2
        var bs: ByteArray? = null
        var stateExpired = true
        try {
            if (parity != 0) {
                val i2 = (KeyEvent.getMaxKeyCode() shr 16) + 536
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val c = ShieldRuntimeCache.loadClass(
                    i2,
                    (17348 - zoomControlsTimeout.compareTo(0L)).toChar(),
                    19 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                ) as Class<*>
                bs = keyBytesA
                val b = bs!![20]
                val b1 = (-b).toByte()
                val os1 = arrayOfNulls<Any>(1)
                decodeBytesA((b - 1).toByte(), b1, (b1.toInt() and 0x20).toShort(), os1)
                // The long field is the reuse marker. At -1 a rebuild is forced; otherwise the
                // held array is reused only while marker + 1921 is at least the no-arg method's
                // value. A marker of 1000 against a method value of 3000 fails, because 2921 <
                // 3000, and causes a rebuild.
                val l = c.getField(os1[0] as String).getLong(null)
                if (l != -1L) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val i3 = 22 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    val os2 = arrayOfNulls<Any>(1)
                    decodeCharString("", i3, os2)
                    val c1 = Class.forName(os2[0] as String)
                    val i4 = (ViewConfiguration.getTouchSlop() shr 8) + 15
                    val os3 = arrayOfNulls<Any>(1)
                    decodeCharString("", i4, os3)
                    if (l + 1921L >= (c1.getDeclaredMethod(os3[0] as String).invoke(null) as Long)) {
                        stateExpired = false
                    }
                }
            } else {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val c = ShieldRuntimeCache.loadClass(
                    537 - elapsedRealtimeNanos.compareTo(0L),
                    (17348 - globalActionKeyTimeout.compareTo(0L)).toChar(),
                    currentThreadTimeMillis.compareTo(-1L) + 18
                ) as Class<*>
                val b = keyBytesA!![20]
                val b1 = (-b).toByte()
                val os1 = arrayOfNulls<Any>(1)
                decodeBytesA((b - 1).toByte(), b1, (b1.toInt() and 0x20).toShort(), os1)
                c.getField(os1[0] as String).getLong(null)
                throw NullPointerException()
            }
        } catch (e1: Exception) {
            throw RuntimeException()
        }
        val os: Array<Any?>
        // Reuse path. The held array is read from the field named by decodeBytesA(bs[8] + 1,
        // bs[34], 33), the same arguments the rebuild path uses to write it.
        if (!stateExpired) {
            val i2 = TextUtils.getOffsetAfter("", 0) + 536
            val c = (TextUtils.indexOf("", '0', 0, 0) + 17348).toChar()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val c1 = ShieldRuntimeCache.loadClass(
                i2, c,
                20 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            ) as Class<*>
            val b = (bs!![8] + 1).toByte()
            val b1 = bs!![34]
            val b2: Byte = 33
            val os1 = arrayOfNulls<Any>(1)
            decodeBytesA(b, b1, b2.toShort(), os1)
            val o = c1.getField(os1[0] as String).get(null)
            // Method 1722716304 turns (1251448229, 0) into an int. Method 353799526 then takes the
            // held array and that int, and its returned array becomes os. invoke passes 1228474777
            // at this point instead.
            os = try {
                val os2 = arrayOfNulls<Any>(2)
                os2[1] = 0
                os2[0] = 1251448229
                val cache = ShieldRuntimeCache.methodCache
                var o1 = cache[1722716304]
                if (o1 == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val length = PointF.length(0.0f, 0.0f)
                    val c2 = ShieldRuntimeCache.loadClass(
                        537 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        (17347 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19
                    ) as Class<*>
                    val b3 = (bs!![8] + 1).toByte()
                    val b4 = bs!![34]
                    val os3 = arrayOfNulls<Any>(1)
                    decodeBytesA(b3, b4, b2.toShort(), os3)
                    o1 = c2.getMethod(os3[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[1722716304] = o1
                }
                val os3 = arrayOfNulls<Any>(2)
                os3[0] = o
                val integer = (o1 as Method).invoke(null, *os2) as Int
                os3[1] = integer
                var o2 = cache[353799526]
                if (o2 == null) {
                    o2 = (ShieldRuntimeCache.loadClass(
                        2608 - TextUtils.lastIndexOf("", '0', 0),
                        (KeyEvent.normalizeMetaState(0) + 39130).toChar(),
                        Color.blue(0) + 33
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = o2
                }
                (o2 as Method).invoke(null, *os3) as Array<Any?>
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        } else {
            val i2 = 15 - TextUtils.lastIndexOf("", '0', 0)
            val os1 = arrayOfNulls<Any>(1)
            decodeCharString("", i2, os1)
            val c = Class.forName(os1[0] as String)
            val i3 = 16 - Color.green(0)
            val os2 = arrayOfNulls<Any>(1)
            decodeCharString("", i3, os2)
            val intValue = c.getMethod(os2[0] as String, Any::class.java).invoke(null, this) as Int
            os = try {
                val os3 = arrayOfNulls<Any>(3)
                os3[2] = 1251448229
                os3[1] = 0
                os3[0] = intValue
                val cache = ShieldRuntimeCache.methodCache
                var o = cache[-2113176882]
                if (o == null) {
                    val c1 = ShieldRuntimeCache.loadClass(
                        Color.argb(0, 0, 0, 0) + 536,
                        (17347 - KeyEvent.normalizeMetaState(0)).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 19
                    ) as Class<*>
                    val b = bs!![8]
                    val b1 = (bs!![20] - 1).toByte()
                    val os4 = arrayOfNulls<Any>(1)
                    decodeBytesA(b, 22, b1.toShort(), os4)
                    o = c1.getMethod(
                        os4[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    cache[-2113176882] = o
                }
                (o as Method).invoke(null, *os3) as Array<Any?>
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val c1 = ShieldRuntimeCache.loadClass(
                Color.argb(0, 0, 0, 0) + 536,
                (TextUtils.indexOf("", '0', 0, 0) + 17348).toChar(),
                19 - (ViewConfiguration.getLongPressTimeout() shr 16)
            ) as Class<*>
            val b = (bs!![8] + 1).toByte()
            val b1 = bs!![34]
            val os3 = arrayOfNulls<Any>(1)
            decodeBytesA(b, b1, 33, os3)
            // The fresh array is stored before the marker is computed. If that lookup fails, the
            // new array stays stored next to the old marker and a bare RuntimeException is thrown.
            c1.getField(os3[0] as String).set(null, os)
            val longValue = try {
                val i4 = TextUtils.indexOf("", "", 0, 0) + 22
                val os4 = arrayOfNulls<Any>(1)
                decodeCharString("", i4, os4)
                val c2 = Class.forName(os4[0] as String)
                val i5 = TextUtils.indexOf("", '0', 0, 0) + 16
                val os5 = arrayOfNulls<Any>(1)
                decodeCharString("", i5, os5)
                c2.getDeclaredMethod(os5[0] as String).invoke(null) as Long
            } catch (e1: Exception) {
                throw RuntimeException()
            }
            val c2 = ShieldRuntimeCache.loadClass(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 536,
                (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 17347).toChar(),
                TextUtils.getTrimmedLength("") + 19
            ) as Class<*>
            val b2 = bs!![20]
            val b3 = (-b2).toByte()
            val os4 = arrayOfNulls<Any>(1)
            decodeBytesA((b2 - 1).toByte(), b3, (b3.toInt() and 0x20).toShort(), os4)
            // Stores the no-arg method's current value as the marker, so the next freshness check
            // compares against this value. The field is named with the same decodeBytesA arguments
            // as in the check.
            c2.getField(os4[0] as String).set(null, longValue)
        }
        // os[0], os[1] and os[9] must be IntArray. Comparing the first elements of os[0] and os[1]
        // picks the branch, and only the equal branch writes stateCounterA.
        val i2 = (os[1] as IntArray)[0]
        val i3 = (os[0] as IntArray)[0]
        if (i3 == i2) {
            // With odd stateStepA this keeps stateCounterA even: a stateStepA of 79 gives (79 +
            // 77) % 128 = 28.
            stateCounterA = (stateStepA + 77) % 128
            val i4 = (os[9] as IntArray)[0]
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = 0
                os1[0] = i4
                val cache = ShieldRuntimeCache.methodCache
                var o = cache[1722716304]
                if (o == null) {
                    val c = ShieldRuntimeCache.loadClass(
                        (ViewConfiguration.getEdgeSlop() shr 16) + 536,
                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 17347).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 19
                    ) as Class<*>
                    val b = (bs!![8] + 1).toByte()
                    val b1 = bs!![34]
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytesA(b, b1, 33, os2)
                    o = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[1722716304] = o
                }
                val os2 = arrayOfNulls<Any>(2)
                os2[0] = os
                val integer = (o as Method).invoke(null, *os1) as Int
                os2[1] = integer
                var o1 = cache[353799526]
                if (o1 == null) {
                    val i5 = 2609 - TextUtils.indexOf("", "")
                    val c = (39129 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    o1 = (ShieldRuntimeCache.loadClass(
                        i5, c,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 33
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = o1
                }
                (o1 as Method).invoke(null, *os2)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        } else {
            // os[2] to os[8] must be String or null, or a cast fails here before any of the calls
            // below run.
            val list = ArrayList<String?>()
            list.add(os[2] as String?)
            list.add(os[3] as String?)
            list.add(os[4] as String?)
            list.add(os[5] as String?)
            list.add(os[6] as String?)
            list.add(os[7] as String?)
            list.add(os[8] as String?)
            // The int xor widens with its sign, so a non-negative xor changes only the low 32 bits
            // of the constant, while a negative one also flips the upper half. For i2 = 5 and i3 =
            // 3 the value is 0x7577055300000006. It goes with 1970734418 to a (long, long) method
            // whose class and name come from decodeClassName.
            val l = (i2 xor i3).toLong() xor 0x7577055300000000L
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = 1970734418L
                os1[0] = l
                val bs1 = keyBytesD
                val b = bs1!![29]
                val b1 = (-bs1[46]).toByte()
                val b2 = bs1[116]
                val os2 = arrayOfNulls<Any>(1)
                decodeClassName(b, b1.toShort(), b2, os2)
                val c = Class.forName(os2[0] as String)
                val b3 = bs1[50]
                val b4 = bs1[116]
                val os3 = arrayOfNulls<Any>(1)
                decodeClassName(b3, b4.toShort(), (b4.toInt() or 0x27).toByte(), os3)
                c.getMethod(os3[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, *os1)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            // Both branches finish the same way. The first int of os[9] goes through cached method
            // 1722716304, and its result goes with os to method 353799526.
            val i4 = (os[9] as IntArray)[0]
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = 0
                os1[0] = i4
                val cache = ShieldRuntimeCache.methodCache
                var o = cache[1722716304]
                if (o == null) {
                    val i5 = 535 - TextUtils.indexOf("", '0', 0, 0)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val c = ShieldRuntimeCache.loadClass(
                        i5,
                        (17348 - elapsedRealtime.compareTo(0L)).toChar(),
                        19 - TextUtils.indexOf("", "")
                    ) as Class<*>
                    val b = (bs!![8] + 1).toByte()
                    val b1 = bs!![34]
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytesA(b, b1, 33, os2)
                    o = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[1722716304] = o
                }
                val os2 = arrayOfNulls<Any>(2)
                os2[0] = os
                val integer = (o as Method).invoke(null, *os1) as Int
                os2[1] = integer
                var o1 = cache[353799526]
                if (o1 == null) {
                    o1 = (ShieldRuntimeCache.loadClass(
                        (ViewConfiguration.getEdgeSlop() shr 16) + 2609,
                        ((ViewConfiguration.getTouchSlop() shr 8) + 39130).toChar(),
                        KeyEvent.normalizeMetaState(0) + 33
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = o1
                }
                (o1 as Method).invoke(null, *os2)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        }
        // The exception carries no cause. stateCounterA + 111 is odd while stateCounterA stays
        // even, so the exception is returned.
        val exception: Exception = NuDetectException.ofAckFailed(null)
        val i4 = stateCounterA + 111
        stateStepA = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return exception
    }

    /**
     * Entry point used by mapEmptyToError. It runs the same check, reuse or rebuild and branch on
     * os[0] and os[1] as createAckFailedException, but with margin 1862 and constant 1228474777,
     * and its check is not split by parity. It then returns what createAckFailedException returns,
     * so one call runs the sequence twice.
     */
    override fun invoke(): Exception {
        // The result is odd while stateCounterA is even. createAckFailedException takes its parity
        // from stateCounterA, not from this value.
        stateStepA = (stateCounterA + 63) % 128
        var bs: ByteArray? = null
        var stateExpired = true
        try {
            val c = ShieldRuntimeCache.loadClass(
                KeyEvent.getModifierMetaStateMask().toByte() + 537,
                (Gravity.getAbsoluteGravity(0, 0) + 17347).toChar(),
                (android.os.Process.myPid() shr 22) + 19
            ) as Class<*>
            bs = keyBytesA
            val b = bs!![20]
            val b1 = (-b).toByte()
            val os1 = arrayOfNulls<Any>(1)
            decodeBytesA((b - 1).toByte(), b1, (b1.toInt() and 0x20).toShort(), os1)
            val l = c.getField(os1[0] as String).getLong(null)
            if (l != -1L) {
                val i = 22 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val os2 = arrayOfNulls<Any>(1)
                decodeCharString("", i, os2)
                val c1 = Class.forName(os2[0] as String)
                val i1 = 15 - Color.argb(0, 0, 0, 0)
                val os3 = arrayOfNulls<Any>(1)
                decodeCharString("", i1, os3)
                // The margin is 1862 here and 1921 in createAckFailedException, so the two checks
                // can disagree on the same values. With a marker of 1000 and a method value of
                // 2900, this check rebuilds (2862 < 2900) while the other would reuse (2921 >=
                // 2900).
                if (l + 1862L >= (c1.getDeclaredMethod(os3[0] as String).invoke(null) as Long)) {
                    stateExpired = false
                }
            }
        } catch (e1: Exception) {
            // As in createAckFailedException, any failure during the check surfaces as a bare
            // RuntimeException with the cause dropped.
            throw RuntimeException()
        }
        val os: Array<Any?>
        if (!stateExpired) {
            val i = ExpandableListView.getPackedPositionChild(0L) + 537
            val c = (17347 - KeyEvent.keyCodeFromString("")).toChar()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val c1 = ShieldRuntimeCache.loadClass(i, c, 20 - elapsedCpuTime.compareTo(0L)) as Class<*>
            val b = (bs!![8] + 1).toByte()
            val b1 = bs!![34]
            val b2: Byte = 33
            val os1 = arrayOfNulls<Any>(1)
            decodeBytesA(b, b1, b2.toShort(), os1)
            val o = c1.getField(os1[0] as String).get(null)
            os = try {
                val os2 = arrayOfNulls<Any>(2)
                os2[1] = 0
                os2[0] = 1228474777
                val cache = ShieldRuntimeCache.methodCache
                var o1 = cache[1722716304]
                if (o1 == null) {
                    val i1 = KeyEvent.getModifierMetaStateMask().toByte() + 537
                    val elapsedCpuTime1 = android.os.Process.getElapsedCpuTime()
                    val minVolume = AudioTrack.getMinVolume()
                    val c2 = ShieldRuntimeCache.loadClass(
                        i1,
                        (17348 - elapsedCpuTime1.compareTo(0L)).toChar(),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 19
                    ) as Class<*>
                    val b3 = (bs!![8] + 1).toByte()
                    val b4 = bs!![34]
                    val os3 = arrayOfNulls<Any>(1)
                    decodeBytesA(b3, b4, b2.toShort(), os3)
                    o1 = c2.getMethod(os3[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[1722716304] = o1
                }
                val os3 = arrayOfNulls<Any>(2)
                os3[0] = o
                val integer = (o1 as Method).invoke(null, *os2) as Int
                os3[1] = integer
                var o2 = cache[353799526]
                if (o2 == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    o2 = (ShieldRuntimeCache.loadClass(
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2609,
                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 39130).toChar(),
                        81 - AndroidCharacter.getMirror('0').code
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = o2
                }
                (o2 as Method).invoke(null, *os3) as Array<Any?>
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        } else {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val i = zoomControlsTimeout.compareTo(0L) + 15
            val os1 = arrayOfNulls<Any>(1)
            decodeCharString("", i, os1)
            val c = Class.forName(os1[0] as String)
            val i1 = ImageFormat.getBitsPerPixel(0) + 17
            val os2 = arrayOfNulls<Any>(1)
            decodeCharString("", i1, os2)
            val intValue = c.getMethod(os2[0] as String, Any::class.java).invoke(null, this) as Int
            os = try {
                val os3 = arrayOfNulls<Any>(3)
                os3[2] = 1228474777
                os3[1] = 0
                os3[0] = intValue
                val cache = ShieldRuntimeCache.methodCache
                var o = cache[-2113176882]
                if (o == null) {
                    val i2 = KeyEvent.keyCodeFromString("") + 536
                    val c1 = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 17347).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    val c2 = ShieldRuntimeCache.loadClass(
                        i2, c1,
                        19 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    ) as Class<*>
                    val b = bs!![8]
                    val b1 = (bs!![20] - 1).toByte()
                    val os4 = arrayOfNulls<Any>(1)
                    decodeBytesA(b, 22, b1.toShort(), os4)
                    o = c2.getMethod(
                        os4[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    cache[-2113176882] = o
                }
                (o as Method).invoke(null, *os3) as Array<Any?>
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val c1 = ShieldRuntimeCache.loadClass(
                elapsedRealtimeNanos.compareTo(0L) + 535,
                (packedPositionForChild.compareTo(0L) + 17348).toChar(),
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 19
            ) as Class<*>
            val b = (bs!![8] + 1).toByte()
            val b1 = bs!![34]
            val os3 = arrayOfNulls<Any>(1)
            decodeBytesA(b, b1, 33, os3)
            // The array is stored before the marker lookup, so a failure in that lookup leaves the
            // new array in place with the old marker.
            c1.getField(os3[0] as String).set(null, os)
            val longValue = try {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val i2 = globalActionKeyTimeout.compareTo(0L) + 21
                val os4 = arrayOfNulls<Any>(1)
                decodeCharString("", i2, os4)
                val c2 = Class.forName(os4[0] as String)
                val i3 = 15 - (android.os.Process.myPid() shr 22)
                val os5 = arrayOfNulls<Any>(1)
                decodeCharString("", i3, os5)
                c2.getDeclaredMethod(os5[0] as String).invoke(null) as Long
            } catch (e1: Exception) {
                throw RuntimeException()
            }
            val maxVolume = AudioTrack.getMaxVolume()
            val c2 = ShieldRuntimeCache.loadClass(
                537 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                (KeyEvent.getDeadChar(0, 0) + 17347).toChar(),
                TextUtils.indexOf("", '0') + 20
            ) as Class<*>
            val b2 = bs!![20]
            val b3 = (-b2).toByte()
            val os4 = arrayOfNulls<Any>(1)
            decodeBytesA((b2 - 1).toByte(), b3, (b3.toInt() and 0x20).toShort(), os4)
            c2.getField(os4[0] as String).set(null, longValue)
        }
        val i = (os[1] as IntArray)[0]
        val i1 = (os[0] as IntArray)[0]
        if (i1 == i) {
            val i2 = (os[9] as IntArray)[0]
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = 0
                os1[0] = i2
                val cache = ShieldRuntimeCache.methodCache
                var o = cache[1722716304]
                if (o == null) {
                    val i3 = 536 - TextUtils.indexOf("", "")
                    val c = (17346 - android.os.Process.getGidForName("")).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val c1 = ShieldRuntimeCache.loadClass(
                        i3, c,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 19
                    ) as Class<*>
                    val b = (bs!![8] + 1).toByte()
                    val b1 = bs!![34]
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytesA(b, b1, 33, os2)
                    o = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[1722716304] = o
                }
                val os2 = arrayOfNulls<Any>(2)
                os2[0] = os
                val integer = (o as Method).invoke(null, *os1) as Int
                os2[1] = integer
                var o1 = cache[353799526]
                if (o1 == null) {
                    o1 = (ShieldRuntimeCache.loadClass(
                        2609 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        (39129 - TextUtils.lastIndexOf("", '0')).toChar(),
                        TextUtils.indexOf("", '0') + 34
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = o1
                }
                (o1 as Method).invoke(null, *os2)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        } else {
            val list = ArrayList<String?>()
            list.add(os[2] as String?)
            list.add(os[3] as String?)
            list.add(os[4] as String?)
            list.add(os[5] as String?)
            list.add(os[6] as String?)
            list.add(os[7] as String?)
            list.add(os[8] as String?)
            // This constant is a negative long. As in createAckFailedException, a non-negative i
            // xor i1 changes only its low 32 bits, and a negative one also flips the upper half.
            // The result goes with -1612103524 to a (long, long) method.
            val l = (i xor i1).toLong() xor 0x9fe9409d00000000uL.toLong()
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = -1612103524L
                os1[0] = l
                val bs1 = keyBytesD
                val b = bs1!![29]
                // The length seed here comes from keyOffsetD, set by initKeyBytesD and masked with
                // 0xf3. createAckFailedException uses the negated bs1[46] in this place.
                val b1 = (keyOffsetD and 0xf3).toByte()
                val b2 = bs1[104]
                val os2 = arrayOfNulls<Any>(1)
                decodeClassName(b, b1.toShort(), b2, os2)
                val c = Class.forName(os2[0] as String)
                val b3 = bs1[116]
                val b4 = (-bs1[11]).toByte()
                val b5 = bs1[25]
                val os3 = arrayOfNulls<Any>(1)
                decodeClassName(b3, b4.toShort(), b5, os3)
                c.getMethod(os3[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, *os1)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val i2 = (os[9] as IntArray)[0]
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = 0
                os1[0] = i2
                val cache = ShieldRuntimeCache.methodCache
                var o = cache[1722716304]
                if (o == null) {
                    val c = ShieldRuntimeCache.loadClass(
                        (ViewConfiguration.getScrollBarSize() shr 8) + 536,
                        (17347 - Color.blue(0)).toChar(),
                        19 - (android.os.Process.myTid() shr 22)
                    ) as Class<*>
                    val b = (bs!![8] + 1).toByte()
                    val b1 = bs!![34]
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytesA(b, b1, 33, os2)
                    o = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[1722716304] = o
                }
                val os2 = arrayOfNulls<Any>(2)
                os2[0] = os
                val integer = (o as Method).invoke(null, *os1) as Int
                os2[1] = integer
                var o1 = cache[353799526]
                if (o1 == null) {
                    val i3 = 2609 - View.MeasureSpec.getSize(0)
                    val maxVolume = AudioTrack.getMaxVolume()
                    o1 = (ShieldRuntimeCache.loadClass(
                        i3,
                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 39129).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 34
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = o1
                }
                (o1 as Method).invoke(null, *os2)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        }
        // createAckFailedException repeats the sequence and may write stateCounterA, so the parity
        // check below reads the updated value.
        val exception = createAckFailedException()
        val i2 = stateCounterA + 103
        stateStepA = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return exception
    }

    companion object {
        /**
         * Byte tables for decodeBytesA, decodeClassName and decodeMemberName, plus offsets. All
         * are filled by the init* functions from the init block, and invoke also reads keyOffsetD.
         */
        private var keyBytesA: ByteArray? = null
        private var keyLengthA = 0
        private var keyBytesD: ByteArray? = null
        private var keyOffsetD = 0
        private var keyBytesG: ByteArray? = null
        private var keyOffsetG = 0
        /**
         * Char keys for decodeCharString. A and D are mixed into the shifted halves, while B and C
         * go to the reflected round method as its fourth argument.
         */
        private var charKeyC = '\u0000'
        private var charKeyA = '\u0000'
        private var charKeyB = '\u0000'
        private var charKeyD = '\u0000'
        /**
         * Parity counters for decodeCharString. counterA starts at 0 and is then set to (odd
         * counterB + 65) % 128, so it stays even. As a result, the throwing branch and the
         * one-char block branch are not taken.
         */
        private var counterA = 0
        private var counterB = 0
        /**
         * Shared by both factory methods and the init block. Each method works out stateStepA from
         * stateCounterA, and only the equal-values branch of createAckFailedException writes
         * stateCounterA back.
         */
        private var stateCounterA = 0
        private var stateStepA = 0

        /**
         * Created in the init block once all keys are set; InitializationUseCase calls it through
         * mapEmptyToError.
         */
        @JvmField
        val INSTANCE: AckFailedExceptionFactory

        /**
         * keyOffsetD is zeroed before initKeyBytesD sets it, so the value from initKeyBytesD is
         * the one that stays. The last step sets stateCounterA to 22 (1 + 21), an even value that
         * keeps the parity checks in this class on their non-throwing side.
         */
        init {
            keyOffsetD = 0
            keyBytesG = null
            initKeyBytesG()
            counterA = 0
            counterB = 1
            initKeyBytesD()
            initKeyBytesA()
            stateCounterA = 0
            stateStepA = 1
            initCharKeys()
            INSTANCE = AckFailedExceptionFactory()
            val step = stateStepA + 21
            stateCounterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /** Builds a member name from [keyBytesA]. */
        private fun decodeBytesA(lengthOffset: Byte, start: Byte, seed: Short, out: Array<Any?>) {
            // The length is lengthOffset + 6 and the first byte is seed + 67. Each later byte adds
            // source[index] - 5, and index is incremented before each read, so the first entry
            // used is at start + 5. A start value of 70 with entries 10 and 3 gives 70, 75, 73.
            val source = keyBytesA
            var index = start + 4
            var value = seed + 67
            val length = lengthOffset + 6
            val result = ByteArray(length)
            var position = 0
            // A null table shifts the start value, then fails at source!! unless the length is
            // one.
            if (source == null) {
                value = value + length - 5
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = value + source!![index] - 5
                position = next
            }
        }

        /** Decodes a string two chars at a time with a 16-round block cipher resolved through reflection. */
        private fun decodeCharString(encoded: String?, length: Int, out: Array<Any?>) {
            val chars: CharArray?
            if (encoded != null) {
                val step = counterA + 51
                counterB = step % 128
                if (step % 2 == 0) {
                    encoded.toCharArray()
                    throw NullPointerException()
                }
                chars = encoded.toCharArray()
            } else {
                chars = null
            }
            val cursor = DecodeCursor()
            // decoded has the size of the input, but the final String takes only its first length
            // chars, so length must not exceed the input's length.
            val decoded = CharArray(chars!!.size)
            cursor.index = 0
            val block = CharArray(2)
            while (true) {
                var index = cursor.index
                if (index >= chars.size) {
                    break
                }
                // With counterA even, step is odd and the else branch takes two chars per block.
                // The input must then have an even length, or chars[index + 1] runs past the end
                // on the last block.
                val step = counterA + 9
                counterB = step % 128
                // sum is 58224 in the first round and drops by 40503 after each of the 16 rounds:
                // 17721 in the second, -22782 in the third, and more negative after that.
                var sum = 58224
                if (step % 2 == 0) {
                    block[0] = chars[index]
                    block[0] = chars[index]
                } else {
                    block[0] = chars[index]
                    index++
                    block[1] = chars[index]
                }
                // Each round first updates block[1] from block[0], then updates block[0] from the
                // new block[1]. Both updates go through the same reflected four-int method cached
                // under 612159798, with key char B for the first and C for the second.
                var round = 0
                while (round < 16) {
                    val second = block[1]
                    val first = block[0]
                    // The mixed value adds sum to the half's code and xors that with the half
                    // shifted left by 4 plus the low 16 bits of key char A xored with the long
                    // constant. The half shifted right by 5 is passed separately, and the
                    // reflected method returns the new half as a Char.
                    val mixedFirst = (first.code + sum) xor
                        ((first.code shl 4) + (charKeyA.code.toLong() xor 0x4cc886e817ddd8acL).toInt().toChar().code)
                    val shiftedFirst = first.code ushr 5
                    val keyB = charKeyB
                    val updatedSecond = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyB.code
                        args[2] = shiftedFirst
                        args[1] = mixedFirst
                        args[0] = second.code
                        val cache = ShieldRuntimeCache.methodCache
                        var method = cache[612159798]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val scrollFriction1 = ViewConfiguration.getScrollFriction()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val c = ShieldRuntimeCache.loadClass(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 554,
                                ((if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1) - 1).toChar(),
                                globalActionKeyTimeout.compareTo(0L) + 17
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val names = arrayOfNulls<Any>(1)
                            decodeMemberName(b, b1.toInt(), b1.toShort(), names)
                            method = c.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            cache[612159798] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e2: Throwable) {
                        throw e2.cause ?: e2
                    }
                    block[1] = updatedSecond
                    val currentFirst = block[0]
                    val mixedSecond = (updatedSecond.code + sum) xor
                        ((updatedSecond.code shl 4) + (charKeyD.code.toLong() xor 0x4cc886e817ddd8acL).toInt().toChar().code)
                    val shiftedSecond = updatedSecond.code ushr 5
                    val keyC = charKeyC
                    val updatedFirst = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyC.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = currentFirst.code
                        val cache = ShieldRuntimeCache.methodCache
                        var method = cache[612159798]
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val c = ShieldRuntimeCache.loadClass(
                                elapsedRealtimeNanos.compareTo(0L) + 554,
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 18
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val names = arrayOfNulls<Any>(1)
                            decodeMemberName(b, b1.toInt(), b1.toShort(), names)
                            method = c.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            cache[612159798] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e2: Throwable) {
                        throw e2.cause ?: e2
                    }
                    block[0] = updatedFirst
                    sum -= 40503
                    round++
                    counterA = (counterB + 65) % 128
                }
                // cursor.index is read again so the pair lands at the block's starting position;
                // the local index++ above does not move the cursor. The outer loop moves on only
                // when the step method cached under -2067048324 advances cursor.index.
                val writeIndex = cursor.index
                decoded[writeIndex] = block[0]
                decoded[writeIndex + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val cache = ShieldRuntimeCache.methodCache
                    var method = cache[-2067048324]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val c = ShieldRuntimeCache.loadClass(
                            globalActionKeyTimeout.compareTo(0L) + 364,
                            Color.alpha(0).toChar(),
                            18 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val names = arrayOfNulls<Any>(1)
                        // decodeMemberName gets seed 1 here and 0 for the round method, which
                        // gives the two lookups different one-byte names.
                        decodeMemberName(b, b1.toInt(), (b1 + 1).toShort(), names)
                        method = c.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        cache[-2067048324] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e2: Throwable) {
                    throw e2.cause ?: e2
                }
            }
            out[0] = String(decoded, 0, length)
        }

        /** Builds a class name from [keyBytesD]. */
        private fun decodeClassName(offset: Byte, lengthSeed: Short, start: Byte, out: Array<Any?>) {
            // The value starts at 114 - offset * 3, the index at 81 - start * 2, and the length is
            // lengthSeed + 3. index is incremented before each read, and each later byte subtracts
            // the entry and 7. A start value of 100 with entries 2 and -10 gives the bytes 100,
            // 91, 94.
            val source = keyBytesD
            var value = 114 - offset * 3
            val length = lengthSeed + 3
            var index = 81 - start * 2
            val result = ByteArray(length)
            var position = 0
            if (source == null) {
                value = value + -index - 7
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value + -source!![index] - 7
                position = next
            }
        }

        /** Builds a method name from [keyBytesG]. */
        private fun decodeMemberName(offset: Byte, count: Int, seed: Short, out: Array<Any?>) {
            // Builds 1 - count * 4 bytes. Every caller passes count 0, so the result is a single
            // byte derived from seed and keyBytesG is not read. A negative count adds more bytes,
            // each lowering the value by the next table entry from index 4 - offset * 4.
            val scaled = count * 4
            var index = 4 - offset * 4
            var value = seed + 117
            val source = keyBytesG
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = -1
            if (source == null) {
                index++
                value += -last
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = source!![index]
                index++
                value += -next
            }
        }

        /**
         * Sets the four char keys read by decodeCharString; the init block calls this before
         * INSTANCE is created.
         */
        internal fun initCharKeys() {
            charKeyB = '\u75a3'
            charKeyD = '\ucaae'
            charKeyA = '\u608a'
            charKeyC = '\u814a'
        }

        /**
         * Fills keyBytesA, which decodeBytesA reads through a local copy on every call.
         */
        internal fun initKeyBytesA() {
            keyBytesA = byteArrayOf()
            keyLengthA = 136
        }

        internal fun initKeyBytesD() {
            keyBytesD = byteArrayOf()
            keyOffsetD = 62
        }

        /**
         * Runs first in the init block; decodeMemberName reads keyBytesG only when it builds more
         * than one byte.
         */
        internal fun initKeyBytesG() {
            keyBytesG = byteArrayOf()
            keyOffsetG = 238
        }
    }
}

/**
 * Sends the initialisation request: the parameters of [InitializationInput], encoded as the input
 * asks, to the server at its base URL, and maps the answer. Location processing starts after a
 * successful answer when the input enables it.
 */
class InitializationUseCase @Inject constructor(
    private val deviceDataSource: DeviceDataSource,
    locationSource: Lazy<LocationDataSource>,
    private val payloadObfuscatorDataSource: PayloadObfuscatorDataSource,
    private val remoteDataSource: RemoteDataSource,
    private val initParamFactory: InitParamFactory,
    executionCoroutine: ExecutionCoroutine
) : SuspendableUseCase<InitializationInput, Resource<InitializationOutput>>(executionCoroutine) {

    /**
     * Resolved on first access through LocationDataSourceLoader, which wraps the injected Lazy.
     * buildAction touches it only on the successful, location-enabled branch, so no location
     * source is created for failed or disabled runs.
     */
    private val locationDataSource: LocationDataSource by lazy(LocationDataSourceLoader(locationSource))

    override suspend fun buildAction(input: InitializationInput?): Resource<InitializationOutput> {
        // A null input fails at once with MISSING_ID, and no request is sent.
        if (input == null) return Resource.ofFailure(NuDetectException(LoggingMessages.MISSING_ID))
        // Entries with a null value are dropped before encoding, so {a=1, b=null} becomes {a=1}
        // and the encoders never see a null value.
        val params = initParamFactory.createWith(input)
            .entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        // A true useNdxCipher selects performNdxCipher; otherwise performRot13 is used.
        val parameters = if (input.useNdxCipher) payloadObfuscatorDataSource.performNdxCipher(params)
        else payloadObfuscatorDataSource.performRot13(params)
        // A null base URL or client ID is sent as an empty string rather than failing here, and
        // the Int timeout is widened to Long. Failures are mapped by transformToNuDetectException,
        // and an empty result by the factory's exception.
        val result = remoteDataSource.getInitData(
            input.baseUrl.orEmpty(),
            input.getClientID().orEmpty(),
            parameters,
            input.timeout.toLong()
        ).map(ResponseMapper)
            .mapError(::transformToNuDetectException)
            .mapEmptyToError { AckFailedExceptionFactory.INSTANCE.invoke() }
        // Updates start only after a Success, with location processing enabled and the location
        // class available. The returned result is the same either way, but an exception thrown by
        // startLocationUpdates propagates out of buildAction in its place.
        if (result is Resource.Success && input.isLocationProcessingEnabled() &&
            deviceDataSource.isLocationClassAvailable()
        ) {
            locationDataSource.startLocationUpdates(input.locationRefreshInterval)
        }
        return result
    }
}
