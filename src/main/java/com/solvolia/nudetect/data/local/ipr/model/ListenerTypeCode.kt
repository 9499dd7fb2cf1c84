/*
 * Builds nine interned string constants when the object loads, each by a call to decode that reads
 * characters out of a table, shifts each index by an offset and subtracts a key value. The init
 * block must call initNameBytes and initAlphabet first, because decode reads alphabet,
 * alphabetKey, decodeBytes and decodeChars, and decodeName reads nameBytes and nameSeed. Methods
 * that decode needs are resolved by reflection through ClassRegistry once, stored in its method
 * cache under fixed integer keys, and reused. flowState and flowSeed are kept in 0..127 by modulo
 * 128, and the parity of sums built from them picks branches.
 */
package com.solvolia.nudetect.data.local.ipr.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.CharCursor
import com.guard.runtime.reflectioncache.ClassRegistry
import java.lang.reflect.Method

object ListenerTypeCode {
    /**
     * Source bytes that decodeName subtracts from its running value; its size also seeds the name
     * used for the key lookup.
     */
    private var nameBytes: ByteArray? = null
    /**
     * Set to 201 by initNameBytes; its low three bits (201 and 7 = 1) seed the name of the
     * per-character mapping method.
     */
    private var nameSeed = 0
    /**
     * When true, decode reads byteInput; it is checked before decodeChars, so it takes priority.
     */
    private var decodeBytes = false
    /**
     * Table that every decoded character is read from; when it is null, the remapping step in
     * decode is skipped.
     */
    private var alphabet: CharArray? = null
    /**
     * When false, decode reads intInput; it matters only when decodeBytes is false.
     */
    private var decodeChars = false
    /**
     * Passed to a reflectively resolved method, and that method's Int result is subtracted from
     * each table character.
     */
    private var alphabetKey = 0
    /**
     * Counter kept in 0..127; decode adds constants to it and to flowSeed, and the parity of each
     * sum picks a branch.
     */
    private var flowState = 0
    private var flowSeed = 0
    /**
     * Counter pair used only by the closing check of the init block.
     */
    private var initFlowState = 0
    private var initFlowSeed = 0

    @JvmField
    val NDS_LISTENER_ORIENTATION_CODE: String

    @JvmField
    val NDS_LISTENER_GYROSCOPE_CODE: String

    @JvmField
    val NDS_LISTENER_LINEAR_ACCELEROMETER_CODE: String

    @JvmField
    val NDS_LISTENER_ACCELEROMETER_CODE: String

    @JvmField
    val NDS_LISTENER_DEVICE_MOTION_SENSORS_CODE: String

    @JvmField
    val NDS_LISTENER_KEYBOARD_CODE: String

    @JvmField
    val NDS_LISTENER_TOUCH_CODE: String

    @JvmField
    val NDS_LISTENER_FOCUS_CODE: String

    @JvmField
    val NDS_LISTENER_DEVICE_MOTION_CODE: String

    init {
        // These setup calls must come before the first decode, which reads the state they set.
        nameSeed = 0
        initNameBytes()
        flowState = 0
        flowSeed = 1
        initFlowState = 0
        initFlowSeed = 1
        initAlphabet()

        // Each offset is about 127, adjusted by a small term from a platform call; a thread
        // priority of 0 gives (0 + 20) shr 6 = 0, so the offset is 127.
        val orientationOffset = 127 - ((Process.getThreadPriority(0) + 20) shr 6)
        val orientationOut = arrayOfNulls<Any>(1)
        decode(null, null, orientationOffset, "", orientationOut)
        // Interning returns the canonical instance, so the constant is identical to any equal
        // interned string.
        NDS_LISTENER_ORIENTATION_CODE = (orientationOut[0] as String).intern()

        val gyroscopeOffset = 127 - TextUtils.getCapsMode("", 0, 0)
        val gyroscopeOut = arrayOfNulls<Any>(1)
        decode(null, null, gyroscopeOffset, "", gyroscopeOut)
        NDS_LISTENER_GYROSCOPE_CODE = (gyroscopeOut[0] as String).intern()

        val linearAccelerometerOffset = 127 - KeyEvent.normalizeMetaState(0)
        val linearAccelerometerOut = arrayOfNulls<Any>(1)
        decode(null, null, linearAccelerometerOffset, "", linearAccelerometerOut)
        NDS_LISTENER_LINEAR_ACCELEROMETER_CODE = (linearAccelerometerOut[0] as String).intern()

        // If getPackedPositionChild returns -1 for packed position 0, the offset is 127.
        val accelerometerOffset = ExpandableListView.getPackedPositionChild(0L) + 128
        val accelerometerOut = arrayOfNulls<Any>(1)
        decode(null, null, accelerometerOffset, "", accelerometerOut)
        NDS_LISTENER_ACCELEROMETER_CODE = (accelerometerOut[0] as String).intern()

        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The timeout is reduced to its sign (-1, 0 or 1), so the offset is 125, 126 or 127; a
        // positive timeout gives 127.
        val motionSensorsOffset = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 126
        val motionSensorsOut = arrayOfNulls<Any>(1)
        decode(null, null, motionSensorsOffset, "", motionSensorsOut)
        NDS_LISTENER_DEVICE_MOTION_SENSORS_CODE = (motionSensorsOut[0] as String).intern()

        // Any max key code below 65536 shifts to 0, giving 127.
        val keyboardOffset = 127 - (KeyEvent.getMaxKeyCode() shr 16)
        val keyboardOut = arrayOfNulls<Any>(1)
        decode(null, null, keyboardOffset, "", keyboardOut)
        NDS_LISTENER_KEYBOARD_CODE = (keyboardOut[0] as String).intern()

        // Any pid below 4194304 shifts to 0, giving 127.
        val touchOffset = 127 - (Process.myPid() shr 22)
        val touchOut = arrayOfNulls<Any>(1)
        decode(null, null, touchOffset, "", touchOut)
        NDS_LISTENER_TOUCH_CODE = (touchOut[0] as String).intern()

        val complexToFloat = TypedValue.complexToFloat(0)
        // complexToFloat(0) has a zero mantissa and yields 0.0, so the sign term is 0 and the
        // offset is 127.
        val focusOffset = 127 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        val focusOut = arrayOfNulls<Any>(1)
        decode(null, null, focusOffset, "", focusOut)
        NDS_LISTENER_FOCUS_CODE = (focusOut[0] as String).intern()

        val deviceMotionOffset = KeyEvent.normalizeMetaState(0) + 127
        val deviceMotionOut = arrayOfNulls<Any>(1)
        decode(null, null, deviceMotionOffset, "", deviceMotionOut)
        NDS_LISTENER_DEVICE_MOTION_CODE = (deviceMotionOut[0] as String).intern()

        // With initFlowSeed set to 1, check is 124; 124 % 128 is stored, and since 124 is even the
        // block ends normally.
        val check = initFlowSeed + 123
        initFlowState = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Decodes an obfuscated string from one of the given inputs through the alphabet table
     * and stores the result in out[0].
     */
    private fun decode(charInput: String?, intInput: IntArray?, offset: Int, byteInput: String?, out: Array<Any?>) {
        val bytes: ByteArray?
        val step = flowSeed + 111
        // With flowSeed 1 the step is 112, which is even, so the branch that only converts
        // byteInput to ISO-8859-1 bytes runs; a null byteInput leaves bytes null.
        flowState = step % 128
        if (step % 2 != 0) {
            val trap = 4 / 0
            bytes = byteInput?.toByteArray(charset("ISO-8859-1"))
        } else {
            bytes = byteInput?.toByteArray(charset("ISO-8859-1"))
        }
        val chars = charInput?.toCharArray()
        // Holds position and limit for the reading loops below.
        val cursor = CharCursor()
        var table = alphabet
        // Builds a remapped copy of the table; start is flowSeed + 51 = 52 when flowSeed is 1,
        // which is even, so mapping begins at index 0, while an odd start would leave mapped[0] as
        // the zero character.
        if (table != null) {
            val start = flowSeed + 51
            flowState = start % 128
            val length = table.size
            val mapped = CharArray(length)
            var index = if (start % 2 != 0) 1 else 0
            while (index < length) {
                val c = table[index]
                // Each alphabet character is mapped through a reflectively resolved, cached method
                val mappedChar = try {
                    val args = arrayOf<Any?>(c.code)
                    val cache = ClassRegistry.methodCache
                    // On a cache miss the owner class is loaded through ClassRegistry, the method
                    // name is built by decodeName, and the result is stored so later characters
                    // skip the lookup.
                    var method = cache[-89696413]
                    if (method == null) {
                        val owner = ClassRegistry.loadClass(
                            TextUtils.indexOf("", "", 0, 0) + 573,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            27 - Color.red(0)
                        ) as Class<*>
                        // nameSeed 201 gives seed 1 and nameLength 0, so decodeName writes a
                        // single byte and never reads nameBytes.
                        val seed = (nameSeed and 7).toByte()
                        val nameLength = (seed - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), nameLength.toInt(), nameLength.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        cache[-89696413] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the invoked method's own
                    // exception; when there is no cause, e itself is rethrown.
                    throw e.cause ?: e
                }
                mapped[index] = mappedChar
                index++
            }
            // Only the local reference is replaced; the alphabet field keeps the unmapped
            // characters.
            table = mapped
        }

        val key = alphabetKey
        val keyValue = try {
            val args = arrayOf<Any?>(key)
            val cache = ClassRegistry.methodCache
            var method = cache[305633398]
            if (method == null) {
                val classId = AndroidCharacter.getMirror('0').code + 2270
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val threadTime = SystemClock.currentThreadTimeMillis()
                val owner = ClassRegistry.loadClass(
                    classId,
                    (60997 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                    32 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                ) as Class<*>
                // The seed comes from the size of nameBytes, so nameBytes must be set here or the
                // !! throws.
                val seed = nameBytes!!.size.toByte()
                val nameLength = (seed - 4).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(seed.toShort(), nameLength.toInt(), nameLength.toInt(), nameOut)
                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                cache[305633398] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Byte path: result is filled from the front while bytes are read from the back, so output
        // order is reversed; a byte b selects table[b + offset], and keyValue is subtracted from
        // that character.
        if (decodeBytes) {
            flowState = (flowSeed + 109) % 128
            // byteInput must be non-null on this path, or the !! throws.
            cursor.limit = bytes!!.size
            val result = CharArray(cursor.limit)
            cursor.position = 0
            while (true) {
                val position = cursor.position
                var limit = cursor.limit
                // Here flowSeed + 99 is 100 when flowSeed is 1, which is even, so the decoded
                // string is stored in out[0].
                if (position >= limit) {
                    val decoded = String(result)
                    val check = flowSeed + 99
                    flowState = check % 128
                    if (check % 2 != 0) {
                        throw NullPointerException()
                    }
                    out[0] = decoded
                    return
                }
                // Only the local copy is decremented, so limit - position is the mirrored index;
                // for a length of 3, position 0 reads bytes[2].
                limit--
                result[position] = (table!![bytes[limit - position] + offset].code - keyValue).toChar()
                // The cursor is advanced by a reflectively resolved, cached method
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val cache = ClassRegistry.methodCache
                    var method = cache[956722662]
                    if (method == null) {
                        val owner = ClassRegistry.loadClass(
                            TextUtils.indexOf("", '0') + 2427,
                            (34627 - View.MeasureSpec.getMode(0)).toChar(),
                            20 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        val seed = 0.toByte()
                        val nameLength = seed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), nameLength.toInt(), nameLength.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[956722662] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Int path: the same mirrored read, except the offset is subtracted from each element
        // instead of added.
        if (!decodeChars) {
            // intInput must be non-null on this path.
            cursor.limit = intInput!!.size
            val result = CharArray(cursor.limit)
            cursor.position = 0
            flowState = (flowSeed + 125) % 128
            while (true) {
                var position = cursor.position
                var limit = cursor.limit
                if (position >= limit) {
                    break
                }
                limit--
                result[position] = (table!![intInput[limit - position] - offset].code - keyValue).toChar()
                // Unlike the other paths, the position advances directly rather than through the
                // reflective call.
                position++
                cursor.position = position
            }
            out[0] = String(result)
            return
        }

        // Char path, reached only when both flags are false; charInput must be non-null.
        flowSeed = (flowState + 71) % 128
        cursor.limit = chars!!.size
        val result = CharArray(cursor.limit)
        cursor.position = 0
        while (true) {
            val position = cursor.position
            var limit = cursor.limit
            if (position >= limit) {
                out[0] = String(result)
                return
            }
            // The parity of flowState + 73 picks the formula for each character: an even sum takes
            // the first form without decrementing limit, an odd sum the mirrored read used by the
            // other paths.
            val branch = flowState + 73
            flowSeed = branch % 128
            if (branch % 2 == 0) {
                result[position] = (table!![chars[limit ushr position].code shl offset].code * keyValue).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val cache = ClassRegistry.methodCache
                    var method = cache[956722662]
                    if (method == null) {
                        // Uses the same cache key as the byte path, so whichever path resolves the
                        // advancing method first fills the cache for both.
                        val classId = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2426
                        val classKey = (34627 - Color.green(0)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ClassRegistry.loadClass(
                            classId,
                            classKey,
                            20 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val seed = 0.toByte()
                        val nameLength = seed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), nameLength.toInt(), nameLength.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[956722662] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                limit--
                result[position] = (table!![chars[limit - position].code - offset].code - keyValue).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val cache = ClassRegistry.methodCache
                    var method = cache[956722662]
                    if (method == null) {
                        val owner = ClassRegistry.loadClass(
                            2426 - Drawable.resolveOpacity(0, 0),
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 34627).toChar(),
                            19 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val seed = 0.toByte()
                        val nameLength = seed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), nameLength.toInt(), nameLength.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[956722662] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    /** Builds a reflective member name from the encoded name bytes and stores it in out[0]. */
    private fun decodeName(seed: Short, start: Int, count: Int, out: Array<Any?>) {
        // Produces count * 3 + 1 bytes: the first is 101 - seed, and each later byte subtracts the
        // next nameBytes element, read from index 4 - 3 * start onward because index is
        // incremented before each read.
        val last = count * 3
        var value = 101 - seed
        var index = 3 - start * 3
        val source = nameBytes
        val result = ByteArray(last + 1)
        var position = -1
        // With nameBytes null the loop can only finish when last is 0, because any further step
        // reads source through !!.
        if (source == null) {
            value = index + -last
        }
        while (true) {
            position++
            result[position] = value.toByte()
            if (position == last) {
                // ISO-8859-1 maps each byte to exactly one character, so the name has last + 1
                // characters.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            index++
            value += -source!![index]
        }
    }

    @JvmStatic
    internal fun initAlphabet() {
        alphabetKey = 83661169
        decodeChars = true
        decodeBytes = true
        alphabet = charArrayOf()
    }

    @JvmStatic
    internal fun initNameBytes() {
        nameBytes = byteArrayOf()
        nameSeed = 201
    }
}
