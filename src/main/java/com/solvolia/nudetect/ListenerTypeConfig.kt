/*
 * Maps each listener type to a string code that is rebuilt at runtime by one of two companion
 * decoders: decryptString, which builds characters as a running sum over table entries, and
 * decryptBlocks, which runs a 16-round Feistel pass over pairs of ints. Both decoders reach helper
 * methods by reflection; decodeLiteral supplies the method names, and each resolved Method is
 * stored in ReflectionCache.methodCache under a fixed integer key. Companion counters (stepA,
 * stepB, stateIndex, stateIndex2) are shared mutable state that nearly every call updates, and
 * they are plain vars with no synchronization. contentEquals compares two configs by listener type
 * alone.
 */
package com.solvolia.nudetect

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.cipher.BlockState
import com.guard.cipher.DecodeState
import com.guard.cipher.reflect.ReflectionCache
import java.lang.reflect.Method

/**
 * Wraps one listener type; the type getter and the code property both read it through the open
 * getter, so a subclass that overrides type changes both.
 */
open class ListenerTypeConfig (
    private val listenerType: NuDetectListener.ListenerType
) {

    /**
     * Returns the constructor value unchanged; the only other effect is a counter update, so with
     * stateIndex 0 this sets stateIndex2 to 53.
     */
    open val type: NuDetectListener.ListenerType get() {
        val counter = stateIndex
        val type = listenerType
        stateIndex2 = (counter + 53) % 128
        return type
    }

    /**
     * Decodes a fresh string on every read, with no caching. Interning returns a canonical
     * instance, so codes from repeated reads can be compared by reference. The when is an
     * expression over an enum with no else branch, so a new listener type breaks compilation until
     * a branch is added here.
     */
    internal val code: String get() {
        val counter = stateIndex + 31
        stateIndex2 = counter % 128
        // Reading this.type also runs the counter update in the getter, so stateIndex2 changes
        // again before the branch is chosen.
        val type = this.type
        if (counter % 2 == 0) {
            type.ordinal
            // always throws ArithmeticException
            val trap = 27 / 0
        }
        return when (type) {
            // Each decryptString branch builds five arguments from a base constant plus the result
            // of a platform call; the decoder returns Unit and passes the string back through
            // out[0].
            NuDetectListener.ListenerType.NDS_LISTEN_FOCUS -> {
                val constant = 2137101088 - View.resolveSize(0, 0)
                val position = 1958890978 - KeyEvent.keyCodeFromString("")
                val uptimeMillis = SystemClock.uptimeMillis()
                // The nested if gives the sign of the uptime, so index is -33 plus -1, 0 or 1; any
                // positive uptime gives -32.
                val index = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 33
                val key1 = (-5 - TextUtils.getOffsetAfter("", 0)).toByte()
                val threadTime = SystemClock.currentThreadTimeMillis()
                val key2 = (-9 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toShort()
                val out = arrayOfNulls<Any>(1)
                decryptString(constant, position, index, key1, key2, out)
                (out[0] as String).intern()
            }
            NuDetectListener.ListenerType.NDS_LISTEN_TOUCH -> {
                // Two ints form one 64-bit block that decodes to four chars; length caps how many
                // of them are returned.
                val blocks = intArrayOf(193370523, 2075755483)
                // MeasureSpec.getMode(0) is 0, so length is 2 and only the first two of the four
                // decoded chars are kept.
                val length = 2 - View.MeasureSpec.getMode(0)
                val out = arrayOfNulls<Any>(1)
                decryptBlocks(blocks, length, out)
                (out[0] as String).intern()
            }
            NuDetectListener.ListenerType.NDS_LISTEN_KEYBOARD -> {
                // complexToFraction with a zero base returns 0.0, so the sign test adds 0 and
                // constant stays at its base value.
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val constant = 2137101093 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                val position = 1958890979 - TextUtils.indexOf("", '0', 0)
                val index = -32 - TextUtils.getOffsetBefore("", 0)
                val pointLength = PointF.length(0.0f, 0.0f)
                val key1 = (-92 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toByte()
                // Shifting the fade duration right by 16 gives 0 for any duration under 65536 ms,
                // so key2 is 70.
                val key2 = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 70).toShort()
                val out = arrayOfNulls<Any>(1)
                decryptString(constant, position, index, key1, key2, out)
                (out[0] as String).intern()
            }
            NuDetectListener.ListenerType.NDS_LISTEN_DEVICE_MOTION -> {
                val blocks = intArrayOf(317271214, 2036232896)
                val length = 2 - KeyEvent.keyCodeFromString("")
                val out = arrayOfNulls<Any>(1)
                decryptBlocks(blocks, length, out)
                (out[0] as String).intern()
            }
            NuDetectListener.ListenerType.NDS_LISTEN_DEVICE_MOTION_SENSORS -> {
                // decryptString arguments are built the same way as in the focus branch.
                val constant = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2137101095
                val position = TextUtils.indexOf("", '0') + 1958890983
                val index = TextUtils.lastIndexOf("", '0', 0) - 31
                val key1 = (Drawable.resolveOpacity(0, 0) + 48).toByte()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val key2 = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 125).toShort()
                val out = arrayOfNulls<Any>(1)
                decryptString(constant, position, index, key1, key2, out)
                // Held in a local so that the stateIndex2 update below runs before the branch
                // yields its value.
                val code = (out[0] as String).intern()
                val check = stateIndex + 3
                stateIndex2 = check % 128
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
                code
            }
            NuDetectListener.ListenerType.NDS_LISTEN_SENSOR_ACCELEROMETER -> {
                val nanos = SystemClock.elapsedRealtimeNanos()
                // Elapsed nanoseconds since boot are positive, so the sign adds 1 to the base
                // constant.
                val constant = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 2137101100
                val position = 1958890984 - ExpandableListView.getPackedPositionType(0L)
                val index = TextUtils.indexOf("", "", 0, 0) - 32
                // Color.argb(0, 0, 0, 0) packs every channel as zero and returns 0, so key1 is 57.
                val key1 = (Color.argb(0, 0, 0, 0) + 57).toByte()
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                // Converting zero quarter-seconds gives 0.0 degrees, so the sign adds 0 and key2
                // is 4.
                val key2 = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 4).toShort()
                val out = arrayOfNulls<Any>(1)
                decryptString(constant, position, index, key1, key2, out)
                (out[0] as String).intern()
            }
            NuDetectListener.ListenerType.NDS_LISTEN_SENSOR_LINEAR_ACCELEROMETER -> {
                val blocks = intArrayOf(-1539216976, -1364230298)
                // combineMeasuredStates(0, 0) ORs two zero states, so length is 2.
                val length = 2 - View.combineMeasuredStates(0, 0)
                val out = arrayOfNulls<Any>(1)
                decryptBlocks(blocks, length, out)
                (out[0] as String).intern()
            }
            NuDetectListener.ListenerType.NDS_LISTEN_SENSOR_GYROSCOPE -> {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val constant = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 2137101101
                val position = 1958890986 - View.combineMeasuredStates(0, 0)
                // The right shifts by 16 and by 8 give 0 while these platform values stay below
                // 65536 and 256, which leaves the base constants unchanged.
                val index = -32 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val key1 = (92 - (ViewConfiguration.getTouchSlop() shr 8)).toByte()
                val key2 = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 112).toShort()
                val out = arrayOfNulls<Any>(1)
                decryptString(constant, position, index, key1, key2, out)
                (out[0] as String).intern()
            }
            NuDetectListener.ListenerType.NDS_LISTEN_SENSOR_ORIENTATION -> {
                val blocks = intArrayOf(-1592691434, -629717767)
                // getDefaultSize(0, 0) returns 0 under the unspecified measure mode, so length is
                // 2.
                val length = View.getDefaultSize(0, 0) + 2
                val out = arrayOfNulls<Any>(1)
                decryptBlocks(blocks, length, out)
                (out[0] as String).intern()
            }
        }
    }

    internal open fun contentEquals (config: ListenerTypeConfig?): Boolean {
        if (this !== config) {
            stateIndex2 = (stateIndex + 125) % 128
            if (config == null || type != config.type) {
                stateIndex2 = (stateIndex + 33) % 128
                return false
            }
        }
        // This is the only write to stateIndex that is shown, so it shifts the parity that later
        // reads of type and code depend on.
        stateIndex = (stateIndex2 + 83) % 128
        return true
    }

    companion object {

        /**
         * Bytes that decodeLiteral reads its deltas from; initLiterals assigns them.
         */
        private var literalData: ByteArray? = null
        private var literalOffset = 0

        /**
         * Companion initializers run in textual order, so this block has to stay below the
         * declarations of literalData and literalOffset, or their initializers would overwrite
         * what initLiterals sets.
         */
        init {
            initLiterals()
        }

        private var shortTable: ShortArray? = null

        /**
         * Counters kept in 0..127 by % 128; their parity selects branches in both decoders.
         */
        private var stepA = 0
        private var stepB = 1
        private var stateIndex = 0
        private var stateIndex2 = 1

        /**
         * Each use XORs the seed with the same 64-bit constant and then truncates to Int, so only
         * the low 32 bits of that constant affect the result.
         */
        private var seedA = -375528577
        private var byteTable = ByteArray(0)
        private var seedB = 1654673790
        private var seedC = -499237849
        private var intTable = IntArray(0)

        // Decodes an obfuscated string through methods resolved by reflection
        private fun decryptString(constant: Int, position: Int, index: Int, key1: Byte, key2: Short, out: Array<Any?>) {
            // Carries position, index and the current and previous character between the reflected
            // step call and the loop below.
            val context = DecodeState()
            val decrypted = StringBuilder()
            val temp = seedB
            // A result of -1 means the length has to be read from a table; any other value is used
            // directly as the character count.
            var length = try {
                val cache = ReflectionCache.methodCache
                // The key 1496326988 is also used at the second lookup below, so both call sites
                // share one Method, and changing one key means changing the other.
                var method = cache[1496326988]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(1611 - TextUtils.lastIndexOf("", '0'),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        Process.getGidForName("") + 20) as Class<*>
                    val seed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    // With a descriptor of 0, decodeLiteral returns a one-character name.
                    decodeLiteral(seed.toInt(), seed.toInt() or 0x29, -1, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[1496326988] = method
                }
                (method as Method).invoke(null, index, temp) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps whatever the helper throws in InvocationTargetException;
                // rethrowing the cause passes the helper's own exception to the caller.
                throw e.cause ?: e
            }
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                // Each byte goes through a reflected Int-to-Byte helper into a new array;
                // byteTable itself is not replaced.
                var bytes: ByteArray? = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val transformed = ByteArray(size)
                    for (i in 0 until size) {
                        val value = bytes[i]
                        transformed[i] = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[51229599]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() shr 8) + 2016,
                                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                    18 - KeyEvent.normalizeMetaState(0)) as Class<*>
                                val seed: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeLiteral(seed.toInt(), seed.toInt() or 0x27, -1, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[51229599] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = transformed
                }
                if (bytes != null) {
                    val source = byteTable
                    val offset = seedA
                    val tableIndex = try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[1496326988]
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = ReflectionCache.loadClass(1611 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 19) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeLiteral(seed.toInt(), seed.toInt() or 0x29, -1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[1496326988] = method
                        }
                        (method as Method).invoke(null, position, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Adding the unmasked seedB and truncating to a byte keeps length in
                    // -128..127.
                    length = ((source[tableIndex].toLong() xor 0x53973a6862a05161L).toInt().toByte()
                            + (seedB.toLong() xor 0x53973a6862a05161L).toInt()).toByte().toInt()
                } else {
                    // The short-table variant keeps length in -32768..32767.
                    length = ((shortTable!![position + (seedA.toLong() xor 0x53973a6862a05161L).toInt()].toLong()
                            xor 0x53973a6862a05161L).toInt().toShort()
                            + (seedB.toLong() xor 0x53973a6862a05161L).toInt()).toShort().toInt()
                    stepB = (stepA + 101) % 128
                }
            }
            // When length is zero or negative no characters are produced, and out[0] receives an
            // empty string.
            if (length > 0) {
                // Reading starts high and moves down. For example, with length 5 and unmasked
                // seedA s, it starts at position + 3 + s, plus one more when adjust is 1.
                val start = position + length - 2 + (seedA.toLong() xor 0x53973a6862a05161L).toInt()
                val adjust: Int
                if (fromTable != 0) {
                    val counter = stepA + 95
                    stepB = counter % 128
                    adjust = if (counter % 2 != 0) 1 else 0
                } else {
                    adjust = 0
                }
                context.position = start + adjust
                val mask = seedC
                // The reflected call gets the context, the constant, seedC and the shared builder;
                // its return value must be a StringBuilder or the cast below throws
                // ClassCastException.
                val output = try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[-1750448869]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(1575 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (TextUtils.indexOf("", "") + 20751).toChar(),
                            TextUtils.indexOf("", '0') + 20) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(seed.toInt(), seed.toInt() or 0x2b, -1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        cache[-1750448869] = method
                    }
                    (method as Method).invoke(null, context, constant, mask, decrypted)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (output as StringBuilder).append(context.current)
                // previous seeds the running sum, so every later character depends on this first
                // one.
                context.previous = context.current
                var bytes: ByteArray? = byteTable
                if (bytes != null) {
                    stepB = (stepA + 15) % 128
                    val size = bytes.size
                    val transformed = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val counter = stepA + 113
                        stepB = counter % 128
                        if (counter % 2 == 0) {
                            transformed[i] = (bytes[i] + 6023347246637011297L).toInt().toByte()
                            continue
                        }
                        transformed[i] = (bytes[i].toLong() xor 0x53973a6862a05161L).toInt().toByte()
                        i++
                    }
                    bytes = transformed
                }
                var step: Int
                val useBytes: Int
                if (bytes != null) {
                    // The parity of stepB + 21 decides whether characters come from byteTable or
                    // from shortTable.
                    val counter = stepB + 21
                    stepA = counter % 128
                    if (counter % 2 == 0) {
                        step = 1
                        useBytes = 1
                    } else {
                        step = 1
                        useBytes = 0
                    }
                } else {
                    step = 1
                    useBytes = 0
                }
                // context.index is set before the bound check, so the loop adds length - 1
                // characters; for example, length 3 gives the first character plus indexes 1 and
                // 2.
                while (true) {
                    context.index = step
                    if (context.index >= length) {
                        break
                    }
                    val counter = stepB + 3
                    stepA = counter % 128
                    if (counter % 2 != 0) {
                        throw NullPointerException()
                    }
                    if (useBytes != 0) {
                        // The post-decrement walks the table backwards. Each character is the
                        // previous one plus ((entry + key2) truncated, XOR key1), and Char
                        // arithmetic wraps at 16 bits.
                        val value = (byteTable[context.position--].toLong() xor 0x53973a6862a05161L).toInt().toByte()
                        context.current = context.previous + ((value + key2).toByte().toInt() xor key1.toInt())
                    } else {
                        val value = (shortTable!![context.position--].toLong() xor 0x53973a6862a05161L).toInt().toShort()
                        context.current = context.previous + ((value + key2).toShort().toInt() xor key1.toInt())
                    }
                    decrypted.append(context.current)
                    context.previous = context.current
                    step = context.index + 1
                }
            }
            out[0] = decrypted.toString()
        }

        // Decodes a string stored as 16-round Feistel blocks
        private fun decryptBlocks(bytes: IntArray, blockSize: Int, out: Array<Any?>) {
            val group = BlockState()
            val seedBytes = CharArray(4)
            // Each int holds two 16-bit chars, so two ints give four result slots.
            val result = CharArray(bytes.size * 2)
            var blocks: IntArray? = intTable
            if (blocks != null) {
                val size = blocks.size
                val transformed = IntArray(size)
                for (i in 0 until size) {
                    val key = blocks[i]
                    transformed[i] = try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[-426045689]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() shr 16) + 2278,
                                (Process.myTid() shr 22).toChar(),
                                20 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                            val seed: Byte = 0
                            val next: Byte = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeLiteral(seed.toInt(), next.toInt(), (next - 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-426045689] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                blocks = transformed
            }
            val size = blocks!!.size
            val roundKeys = IntArray(size)
            var source: IntArray? = intTable
            if (source != null) {
                val counter = stepB + 19
                stepA = counter % 128
                val transformed: IntArray
                var i: Int
                val sourceSize: Int
                if (counter % 2 != 0) {
                    sourceSize = source.size
                    transformed = IntArray(sourceSize)
                    i = 1
                } else {
                    sourceSize = source.size
                    transformed = IntArray(sourceSize)
                    i = 0
                }
                while (i < sourceSize) {
                    val key = source[i]
                    transformed[i] = try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[-426045689]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val first = 2279 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            val second = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val owner = ReflectionCache.loadClass(first, second,
                                20 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>
                            val seed: Byte = 0
                            val next: Byte = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeLiteral(seed.toInt(), next.toInt(), (next - 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-426045689] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                source = transformed
            }
            // Copies size keys, so the transformed source must have at least that many entries;
            // the rounds index keys 0..17.
            System.arraycopy(source, 0, roundKeys, 0, size)
            group.blockIndex = 0
            while (true) {
                var block = group.blockIndex
                // The loop ends only when group.blockIndex reaches bytes.size. In this method only
                // the reflected calls receive group, so advancing blockIndex depends on them.
                // blockSize must not exceed result.size, or the String constructor throws
                // IndexOutOfBoundsException.
                if (block >= bytes.size) {
                    out[0] = String(result, 0, blockSize)
                    return
                }
                val first = bytes[block]
                seedBytes[0] = (first shr 16).toChar()
                seedBytes[1] = first.toChar()
                seedBytes[2] = (bytes[block + 1] shr 16).toChar()
                // Only the local is incremented; group.blockIndex stays unchanged here.
                block++
                seedBytes[3] = bytes[block].toChar()
                group.left = (seedBytes[0].code shl 16) + seedBytes[1].code
                group.right = (seedBytes[2].code shl 16) + seedBytes[3].code
                // permuteKeys reorders roundKeys in place and runs before and after each block, so
                // the two calls must stay paired or every later block sees different keys.
                BlockState.permuteKeys(roundKeys)
                var round = 0
                // Each round XORs left with key[round] and passes it through roundFunction. A
                // reflected helper combines that value with group into the new half, and then the
                // halves swap.
                while (round < 16) {
                    stepB = (stepA + 59) % 128
                    group.left = group.left xor roundKeys[round]
                    val mixed = BlockState.roundFunction(group.left)
                    val next = try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[1503578268]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(1631 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17674).toChar(),
                                TextUtils.indexOf("", "", 0) + 18) as Class<*>
                            val seed: Byte = 0
                            val step = (seed + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeLiteral(seed.toInt(), step.toInt(), (-step).toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java)
                            cache[1503578268] = method
                        }
                        (method as Method).invoke(null, group, mixed, group, group) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    group.left = group.right
                    group.right = next
                    round++
                    stepA = (stepB + 97) % 128
                }
                val left = group.left
                val right = group.right
                // The halves are crossed on output, with key 16 and key 17 used as final XORs,
                // which cancels the last round's swap.
                val outRight = left xor roundKeys[16]
                group.right = outRight
                val outLeft = right xor roundKeys[17]
                group.left = outLeft
                seedBytes[0] = (outLeft ushr 16).toChar()
                seedBytes[1] = outLeft.toChar()
                seedBytes[2] = (outRight ushr 16).toChar()
                seedBytes[3] = outRight.toChar()
                BlockState.permuteKeys(roundKeys)
                // A block at index b writes chars 2b to 2b + 3; with blockIndex 0 this fills
                // result[0..3].
                val current = group.blockIndex
                result[current * 2] = seedBytes[0]
                result[current * 2 + 1] = seedBytes[1]
                result[current * 2 + 2] = seedBytes[2]
                result[current * 2 + 3] = seedBytes[3]
                try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[1013084290]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(2016 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            Drawable.resolveOpacity(0, 0) + 18) as Class<*>
                        val seed: Byte = 0
                        val step = (seed + 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(seed.toInt(), step.toInt(), (step - 4).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1013084290] = method
                    }
                    (method as Method).invoke(null, group, group)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                stepB = (stepA + 9) % 128
            }
        }

        // Decodes a reflected method name from literalData
        private fun decodeLiteral(descriptor: Int, constant: Int, index: Byte, out: Array<Any?>) {
            // With descriptor 0 the buffer holds one byte and the loop returns on its first pass,
            // so the name is the single byte constant + 65 and literalData is never read. A
            // descriptor of -1 gives a three-byte buffer, where each later byte is the previous
            // one minus literalData[k] for increasing k.
            val result = descriptor * 2
            var temp = constant + 65
            val contentWrapper = literalData
            var k = index + 4
            val buffer = ByteArray(1 - result)
            val last = 0 - result
            var bufferIndex: Int
            // This branch runs only when literalData is null; after initLiterals it is non-null.
            if (contentWrapper == null) {
                bufferIndex = 0
                temp = k + -last
            } else {
                bufferIndex = 0
            }

            while (true) {
                k++
                buffer[bufferIndex] = temp.toByte()
                val next = bufferIndex + 1
                if (bufferIndex == last) {
                    // one Latin-1 char per byte
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                val delta = contentWrapper!![k]
                bufferIndex = next
                temp += -delta
            }
        }

        /**
         * Runs from the companion init block before any decoder call, so decodeLiteral always sees
         * a non-null literalData.
         */
        private fun initLiterals () {
            literalData = byteArrayOf()
            literalOffset = 57
        }

    }

}
