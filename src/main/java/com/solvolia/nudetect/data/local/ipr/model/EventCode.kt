/*
 * Supplies named event-code strings. All but two are computed once, when the object initializes,
 * by passing a literal and a target length through one of two private decoders and interning the
 * result. Both decoders read state set by initKeyTable and initKeys. They resolve helper methods
 * by reflection through ReflectionTable, cache them in its shared methodCache under fixed integer
 * keys, and get the method names from buildKeyString. Decoders hand back their result through a
 * one-element output array, and each call rewrites the counter and parity fields modulo 128.
 */
package com.solvolia.nudetect.data.local.ipr.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.protect.runtime.DecodeState
import com.protect.runtime.SubstitutionState
import com.protect.runtime.reflect.ReflectionTable
import java.lang.reflect.Method

/**
 * As a Kotlin object its init block runs once, on first access, and every decoding step happens
 * there; an exception thrown during init makes the object unusable for the rest of the process.
 */
object EventCode {
    const val NOT_REGISTERED: String = ""

    @JvmField
    val NDS_EVENT_DEVICE_LINEAR_ACCELERATION: String
    @JvmField
    val NDS_EVENT_DEVICE_ACCELERATION: String
    @JvmField
    val NDS_EVENT_DEVICE_GYROSCOPE: String
    @JvmField
    val NDS_EVENT_DEVICE_ORIENTATION: String
    @JvmField
    val NDS_EVENT_TRUNCATION_EVENT: String
    @JvmField
    val NDS_EVENT_TIME_SYNC: String
    @JvmField
    val NDS_EVENT_DEVICE_MOTION_SAMPLE: String
    @JvmField
    val NDS_EVENT_DEVICE_MOTION: String
    @JvmField
    val NDS_EVENT_IGNORED: String
    @JvmField
    val NDS_EVENT_FORM_SUBMIT: String

    @JvmField
    val NDS_EVENT_TOUCH_EVENT: String
    @JvmField
    val NDS_EVENT_MOUSE_CLICK: String
    /**
     * Like NOT_REGISTERED, this is a const and is not produced by either decoder.
     */
    const val NDS_EVENT_MOUSE_MOVE: String = ""
    @JvmField
    val NDS_EVENT_KEY_UP: String
    @JvmField
    val NDS_EVENT_KEY_DOWN: String
    @JvmField
    val NDS_EVENT_FORM_FIELD_BLUR: String
    @JvmField
    val NDS_EVENT_FORM_FIELD_FOCUS: String
    @JvmField
    val NDS_EVENT_FORM_STATES: String

    /**
     * Byte table that buildKeyString reads from its cursor onward; initKeyTable sets it, and its
     * size also supplies the name arguments for one lookup in decodeSubstitution.
     */
    private var keyTable: ByteArray? = null
    /**
     * Only its low three bits are used, in decodeBlockCipher's lookup of the pair-advancing
     * method; initKeyTable sets it to 33, so 33 and 7 gives 1.
     */
    private var keySeed: Int = 0
    /**
     * Round inputs for decodeBlockCipher: the two mask chars are xored with a 64-bit constant
     * before use, while the two key chars go unchanged to the round method.
     */
    private var firstRoundMask: Char = '\u0000'
    private var firstRoundKey: Char = '\u0000'
    private var secondRoundMask: Char = '\u0000'
    private var secondRoundKey: Char = '\u0000'
    /**
     * Passed through the reflected single-int method in decodeSubstitution to get the grid width.
     */
    private var gridKey: Char = '\u0000'
    /**
     * Source chars for decodeSubstitution's grid; each call transforms them into a fresh array, so
     * this array itself is not written.
     */
    private var alphabet: CharArray? = null
    /**
     * Counter and parity pairs kept modulo 128; the decoders update them and branch on the parity
     * of sums built from them.
     */
    private var decodeCounter: Int = 0
    private var decodeParity: Int = 0
    /**
     * Read only by the check at the end of init.
     */
    private var initCounter: Int = 0
    private var initParity: Int = 0

    // Decodes char pairs with 16 rounds of a TEA-like cipher; the round functions are looked up by reflection.
    private fun decodeBlockCipher(input: String, length: Int, output: Array<Any?>) {
        // The sum is checked before any input is read: an even value throws NullPointerException,
        // an odd one proceeds. init sets decodeCounter to 0 before its first call, giving 113,
        // which is odd.
        val g2L = decodeCounter + 113
        decodeParity = g2L % 128
        if (g2L % 2 == 0) {
            throw NullPointerException()
        }
        // Input is consumed two chars at a time, so the loop expects an even count; decoded has
        // the input's full size and only the first length chars are returned.
        val plaintext = input.toCharArray()
        val decodeState = DecodeState()
        val decoded = CharArray(plaintext.size)
        decodeState.index = 0
        val pair = CharArray(2)
        // decodeState.index is moved only by the reflected call at the end of each iteration, so
        // the loop ends only once that call has advanced it past the last pair.
        while (decodeState.index < plaintext.size) {
            var pairIdx = decodeState.index
            pair[0] = plaintext[pairIdx]
            pairIdx++
            pair[1] = plaintext[pairIdx]
            // Round constant: it starts at 58224 and drops by 40503 after each of the 16 rounds,
            // so round two uses 17721 and round three uses -22782; Int arithmetic keeps each value
            // exact.
            var initVector = 58224
            var rounds = 0
            while (rounds < 16) {
                decodeParity = (decodeCounter + 113) % 128
                val ch1 = pair[1]
                val ch0 = pair[0]
                // Only the low 16 bits of the xor survive, because toInt keeps the low 32 bits and
                // toChar the low 16, so the high part of the 64-bit constant has no effect.
                val maskedChar: Char = (firstRoundMask.code.toLong() xor 0x4cc886e817ddd8acL).toInt().toChar()
                // Mixes the first char with the round constant and with a shifted copy of itself;
                // the reflected round method combines this value, ch0 ushr 5, the key char and the
                // second char into the new second char.
                val keySched: Int = (ch0.code + initVector) xor ((ch0.code shl 4) + maskedChar.code)
                val ch2 = ch0.code ushr 5
                val mask2 = firstRoundKey
                val result: Char = try {
                    val args = arrayOf<Any?>(ch1.code, keySched, ch2, mask2.code)
                    val methodCache = ReflectionTable.methodCache
                    // The round method is resolved once and cached under 612159798; the second
                    // half-round uses the same key, so once the first half has stored it, the
                    // second lookup block is skipped.
                    var cachedMethod = methodCache[612159798]
                    if (cachedMethod == null) {
                        val cls = ReflectionTable.resolveClass(
                            TextUtils.indexOf("", '0') + 556,
                            TextUtils.indexOf("", "").toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 19
                        ) as Class<*>
                        val b4: Byte = 0
                        val j = b4
                        val o = arrayOfNulls<Any>(1)
                        // A name length of 0 makes buildKeyString emit a single byte without
                        // reading keyTable.
                        buildKeyString(b4.toInt(), j, j.toInt(), o)
                        val methodName = o[0] as String
                        val argClasses: Array<Class<*>> = arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        // getMethod finds only public methods with exactly four int parameters,
                        // and invoke with a null receiver requires the method to be static.
                        cachedMethod = cls.getMethod(methodName, *argClasses)
                        methodCache.put(612159798, cachedMethod)
                    }
                    (cachedMethod as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // invoke wraps exceptions thrown by the target in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception, and any other failure,
                    // such as a missing method, is rethrown as it is.
                    throw e.cause ?: e
                }
                // The first half-round replaces the second char and the second half then reads
                // that new value, so swapping the two halves would change every round's output.
                pair[1] = result
                val currChar = pair[0]
                val maskedChar2: Char = (secondRoundMask.code.toLong() xor 0x4cc886e817ddd8acL).toInt().toChar()
                val keySched2: Int = (result.code + initVector) xor ((result.code shl 4) + maskedChar2.code)
                val ch3 = result.code ushr 5
                val mask3 = secondRoundKey
                val res2: Char = try {
                    val args = arrayOf<Any?>(currChar.code, keySched2, ch3, mask3.code)
                    val methodCache2 = ReflectionTable.methodCache
                    var cachedMethod2 = methodCache2[612159798]
                    if (cachedMethod2 == null) {
                        val cls2 = ReflectionTable.resolveClass(
                            555 - TextUtils.getTrimmedLength(""),
                            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
                            19 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
                        ) as Class<*>
                        val b5: Byte = 0
                        val j2 = b5
                        val holderArr2 = arrayOfNulls<Any>(1)
                        buildKeyString(b5.toInt(), j2, j2.toInt(), holderArr2)
                        val encodedField = holderArr2[0] as String
                        val argTypes2: Array<Class<*>> = arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        cachedMethod2 = cls2.getMethod(encodedField, *argTypes2)
                        methodCache2.put(612159798, cachedMethod2)
                    }
                    (cachedMethod2 as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = res2
                // Applied only after both halves, so each of the 16 rounds sees a different
                // constant.
                initVector -= 40503
                ++rounds
            }
            // Both chars of the finished pair go back to the positions they were read from.
            val idx = decodeState.index
            decoded[idx] = pair[0]
            decoded[idx + 1] = pair[1]

            // Advances the decode state to the next pair.
            try {
                val args = arrayOf<Any?>(decodeState, decodeState)
                val fieldCache = ReflectionTable.methodCache
                var fieldObj = fieldCache[-2067048324]
                if (fieldObj == null) {
                    val cls = ReflectionTable.resolveClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 365,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        18 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    ) as Class<*>
                    // With keySeed 33, b2 is 1 and b3 is 0, so buildKeyString gets key 1 and
                    // length 0 and returns a one-char name without reading keyTable.
                    val b2 = (keySeed and 7).toByte()
                    val b3 = (b2 - 1).toByte()
                    val nameBuf = arrayOfNulls<Any>(1)
                    buildKeyString(b2.toInt(), b3, b3.toInt(), nameBuf)
                    val fieldName = nameBuf[0] as String
                    // Unlike the round method, this one takes two Object parameters and receives
                    // the same state object for both.
                    fieldObj = cls.getMethod(fieldName, Any::class.java, Any::class.java)
                    fieldCache.put(-2067048324, fieldObj)
                }
                (fieldObj as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // length must not exceed the input size; any chars beyond it are dropped.
        output[0] = String(decoded, 0, length)
    }

    // Decodes char pairs by a grid substitution over the alphabet, then xors every char.
    private fun decodeSubstitution(input: String, length: Int, key: Byte, output: Array<Any?>) {
        // The net effect is that decodeCounter ends as (decodeParity + 85) % 128, because the +77
        // write is replaced by the +85 one.
        var counter = decodeParity
        decodeCounter = (counter + 77) % 128
        counter += 85
        decodeCounter = counter % 128
        val plaintext = input.toCharArray()
        val decodeState = SubstitutionState()
        // alphabet must already be set, which initKeys does, before any pair reaches the grid
        // branches, because they dereference cipherText with !!.
        var cipherText = alphabet
        if (cipherText != null) {
            // Each alphabet char passes through the reflected int method into a new array, and
            // cipherText then points at that copy.
            decodeCounter = (decodeParity + 95) % 128
            val size = cipherText.size
            val ciphertextCopy = CharArray(size)
            var i = 0
            while (i < size) {
                val current = cipherText[i]
                val result: Char = try {
                    val args = arrayOf<Any?>(current.code)
                    val m = ReflectionTable.methodCache
                    // The gridKey lookup below uses the same cache key 1049530199, so whichever of
                    // the two runs first resolves the method for both.
                    var cached = m[1049530199]
                    if (cached == null) {
                        val cls = ReflectionTable.resolveClass(
                            1631 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (17674 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            18 - PointF.length(0.0f, 0.0f).compareTo(0.0f)
                        ) as Class<*>
                        val b: Byte = 2
                        val j = (b - 2).toByte()
                        val holder = arrayOfNulls<Any>(1)
                        buildKeyString(b.toInt(), j, j.toInt(), holder)
                        val nameStr = holder[0] as String
                        cached = cls.getMethod(nameStr, Int::class.java)
                        m.put(1049530199, cached)
                    }
                    (cached as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ciphertextCopy[i] = result
                ++i
            }
            cipherText = ciphertextCopy
        }
        // The width is the row length in every row * width + col index below; it is computed even
        // when alphabet is null.
        val gridWidth: Char = try {
            val args = arrayOf<Any?>(gridKey.code)
            val m = ReflectionTable.methodCache
            var cached = m[1049530199]
            if (cached == null) {
                val cls = ReflectionTable.resolveClass(
                    1631 - Gravity.getAbsoluteGravity(0, 0),
                    (17674 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 18
                ) as Class<*>
                val b2: Byte = 2
                val j = (b2 - 2).toByte()
                val keyHolder = arrayOfNulls<Any>(1)
                buildKeyString(b2.toInt(), j, j.toInt(), keyHolder)
                val keyStr2 = keyHolder[0] as String
                cached = cls.getMethod(keyStr2, Int::class.java)
                m.put(1049530199, cached)
            }
            (cached as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val output0 = CharArray(length)
        val idx: Int
        // An odd length leaves the last char out of pair processing, and it is decoded alone by
        // subtracting key. For example, length 5 gives idx 4, so pairs cover positions 0 to 3 and
        // position 4 is handled here.
        if (length % 2 != 0) {
            idx = length - 1
            output0[idx] = (plaintext[idx].code - key).toChar()
        } else {
            idx = length
        }

        // The pair loop runs only when at least one full pair exists; length 0 or 1 goes straight
        // to the final xor.
        if (idx > 1) {
            decodeParity = (decodeCounter + 115) % 128
            decodeState.index = 0
            while (decodeState.index < idx) {
                // decodeCounter does not change inside the loop, so every iteration takes the same
                // branch: the odd branch compares each char with its neighbour, and the even
                // branch compares it with the input's first char.
                val step = decodeCounter + 33
                decodeParity = step % 128
                val condition = if (step % 2 == 0) {
                    decodeState.left = plaintext[decodeState.index]
                    decodeState.right = plaintext[0]
                    decodeState.left == decodeState.right
                } else {
                    decodeState.left = plaintext[decodeState.index]
                    decodeState.right = plaintext[decodeState.index + 1]
                    decodeState.left == decodeState.right
                }
                // Equal chars skip the grid, and both are lowered by key, the same treatment the
                // odd tail char gets.
                if (condition) {
                    val pos = decodeState.index
                    output0[pos] = (decodeState.left.code - key).toChar()
                    output0[pos + 1] = (decodeState.right.code - key).toChar()
                } else {
                    val width = gridWidth.code
                    val row1: Int = try {
                        // This call is the only code run between setting left and right and
                        // reading the row and column fields of decodeState, so everything after it
                        // depends on what it leaves in the state for the current pair.
                        val args = arrayOf<Any?>(
                            decodeState,
                            decodeState,
                            width,
                            decodeState,
                            decodeState,
                            width,
                            decodeState,
                            decodeState,
                            width,
                            decodeState,
                            decodeState,
                            width,
                            decodeState
                        )
                        val m = ReflectionTable.methodCache
                        var cached = m[-1504533174]
                        if (cached == null) {
                            val cls = ReflectionTable.resolveClass(
                                2426 - TextUtils.getOffsetBefore("", 0),
                                (34628 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 20
                            ) as Class<*>
                            // The name arguments here come from keyTable's size, so keyTable must
                            // be non-null before this lookup first runs.
                            val b2 = keyTable!!.size.toByte()
                            val j = (b2 - 4).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildKeyString(b2.toInt(), j, j.toInt(), nameHolder)
                            val nameStr = nameHolder[0] as String
                            cached = cls.getMethod(
                                nameStr,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java
                            )
                            m.put(-1504533174, cached)
                        }
                        (cached as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // col2 is saved before the same-row branch rewrites decodeState.col2, and that
                    // branch computes the new second column from this saved value.
                    val col2L = decodeState.col2
                    // When the returned value equals col2, a second reflected call gives the index
                    // of the first output char, and the second char comes from row2 * width +
                    // col2.
                    if (row1 == col2L) {
                        val row2: Int = try {
                            val args = arrayOf<Any?>(
                                decodeState,
                                decodeState,
                                width,
                                width,
                                decodeState,
                                decodeState,
                                width,
                                width,
                                decodeState,
                                width,
                                decodeState
                            )
                            val m = ReflectionTable.methodCache
                            var cached2 = m[-1886159336]
                            if (cached2 == null) {
                                val cls2 = ReflectionTable.resolveClass(
                                    2133 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                                    ExpandableListView.getPackedPositionType(0L).toChar(),
                                    ExpandableListView.getPackedPositionGroup(0L) + 19
                                ) as Class<*>
                                // b3 of 3 with a length of 0 gives buildKeyString a one-byte name,
                                // so keyTable is not read.
                                val b3: Byte = 3
                                val b2 = (b3 - 3).toByte()
                                val nameHolder2 = arrayOfNulls<Any>(1)
                                buildKeyString(b3.toInt(), b2, b2.toInt(), nameHolder2)
                                val nameStr2 = nameHolder2[0] as String
                                cached2 = cls2.getMethod(
                                    nameStr2,
                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java, Int::class.java, Any::class.java
                                )
                                m.put(-1886159336, cached2)
                            }
                            (cached2 as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val offsetIdx = decodeState.row2 * width + decodeState.col2
                        val pos = decodeState.index
                        output0[pos] = cipherText!![row2]
                        output0[pos + 1] = cipherText[offsetIdx]
                    } else {
                        val rowFirst = decodeState.row1
                        val rowSecond = decodeState.row2
                        // Same row: each column moves one step left and wraps at the edge. With
                        // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                        if (rowFirst == rowSecond) {
                            decodeParity = (decodeCounter + 27) % 128
                            val newCol1 = (decodeState.col1 + width - 1) % width
                            decodeState.col1 = newCol1
                            val newCol2 = (col2L + width - 1) % width
                            decodeState.col2 = newCol2
                            val pos = decodeState.index
                            output0[pos] = cipherText!![rowFirst * width + newCol1]
                            output0[pos + 1] = cipherText[rowSecond * width + newCol2]
                        } else {
                            // Different rows and different columns: each char takes the other's
                            // column in its own row. With width 5, (row 1, col 0) and (row 3, col
                            // 2) give indices 1*5+2 = 7 and 3*5+0 = 15.
                            val offsetIdx = rowSecond * width + decodeState.col1
                            val pos = decodeState.index
                            output0[pos] = cipherText!![rowFirst * width + col2L]
                            output0[pos + 1] = cipherText[offsetIdx]
                        }
                    }
                }
                // The index always advances by a full pair, and idx is even here, so the loop
                // stops exactly at idx.
                decodeState.index += 2
            }
        }
        // Runs last, over every position up to length, so the odd tail char ends as (c - key) xor
        // 0x359a and each grid lookup result is xored the same way.
        for (i in 0 until length) {
            val current = output0[i]
            val newVal = (current.code xor 0x359a).toChar()
            output0[i] = newVal
        }
        output[0] = String(output0)
    }

    // Builds a method name from the key table by running subtraction from a seed.
    private fun buildKeyString(key: Int, seed: Byte, length: Int, output: Array<Any?>) {
        // Each output byte is the running accumulator truncated to 8 bits: it starts at key + 117,
        // and each later byte subtracts the next keyTable entry.
        var accumulator = key + 117
        // The name has length * 3 + 1 bytes; a length of 0 yields one byte, and the loop returns
        // before touching keyTable.
        val totalLen = length * 3
        val tableCopy = keyTable
        // The start position in keyTable is 4 - 2 * seed, so seed 0 starts at index 4 and seed 1
        // at index 2.
        var cursor = 4 - seed * 2
        val keyBytes = ByteArray(totalLen + 1)
        val idxStart: Int
        // With no table, the accumulator is first reduced by the start position and the cursor
        // moves one step.
        if (tableCopy == null) {
            accumulator += -cursor
            cursor++
            idxStart = 0
        } else {
            idxStart = 0
        }
        var idx = idxStart
        while (true) {
            keyBytes[idx] = accumulator.toByte()
            if (idx == totalLen) {
                // ISO-8859-1 maps each byte to the char with the same unsigned value, so the name
                // has exactly one char per byte.
                output[0] = String(keyBytes, Charsets.ISO_8859_1)
                return
            }
            val token = tableCopy!![cursor]
            idx++
            accumulator += -token
            cursor++
        }
    }

    /**
     * Must run before any decoder call, because buildKeyString reads keyTable and keySeed feeds
     * the name of one lookup.
     */
    internal fun initKeyTable() {
        keyTable = byteArrayOf()
        keySeed = 33
    }

    /**
     * Sets the round keys, grid key and alphabet that the decoders read; init calls it before the
     * first decode.
     */
    internal fun initKeys() {
        firstRoundKey = '\ua9c1'
        secondRoundMask = '\uc79d'
        firstRoundMask = '\ub027'
        secondRoundKey = '\u84eb'
        gridKey = '\u0561'
        alphabet = CharArray(0)
    }

    /**
     * The order is required: counters and parities are reset, initKeyTable and initKeys fill the
     * state the decoders read, and only then are the event codes decoded.
     */
    init {
        // initKeyTable, called on the next line, overwrites this with 33.
        keySeed = 0
        initKeyTable()
        decodeCounter = 0
        // Parities start at 1 while counters start at 0, which decides the first branch checks in
        // each decoder.
        decodeParity = 1
        initCounter = 0
        initParity = 1
        initKeys()

        // Every constant follows the same steps: a one-slot output array, a decoder call with a
        // literal and a length computed from platform calls, then intern so that equal strings
        // share one instance.
        val linearAccelerationOut = arrayOfNulls<Any>(1)
        decodeBlockCipher(
            "",
            3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            linearAccelerationOut
        )
        NDS_EVENT_DEVICE_LINEAR_ACCELERATION = (linearAccelerationOut[0] as String).intern()

        val accelerationOut = arrayOfNulls<Any>(1)
        decodeBlockCipher(
            "",
            TextUtils.getTrimmedLength("") + 2,
            accelerationOut
        )
        NDS_EVENT_DEVICE_ACCELERATION = (accelerationOut[0] as String).intern()

        val gyroscopeOut = arrayOfNulls<Any>(1)
        decodeBlockCipher(
            "",
            MotionEvent.axisFromString("") + 3,
            gyroscopeOut
        )
        NDS_EVENT_DEVICE_GYROSCOPE = (gyroscopeOut[0] as String).intern()

        // decodeSubstitution also takes a byte key, which it subtracts from the chars that bypass
        // the grid.
        val orientationOut = arrayOfNulls<Any>(1)
        decodeSubstitution(
            "",
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 1,
            (71 - Process.getElapsedCpuTime().compareTo(0L)).toByte(),
            orientationOut
        )
        NDS_EVENT_DEVICE_ORIENTATION = (orientationOut[0] as String).intern()

        val truncationOut = arrayOfNulls<Any>(1)
        decodeSubstitution(
            "",
            Drawable.resolveOpacity(0, 0) + 2,
            (KeyEvent.keyCodeFromString("") + 79).toByte(),
            truncationOut
        )
        NDS_EVENT_TRUNCATION_EVENT = (truncationOut[0] as String).intern()

        val timeSyncOut = arrayOfNulls<Any>(1)
        decodeBlockCipher(
            "",
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2,
            timeSyncOut
        )
        NDS_EVENT_TIME_SYNC = (timeSyncOut[0] as String).intern()

        val motionSampleOut = arrayOfNulls<Any>(1)
        decodeSubstitution(
            "",
            4 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
            (View.MeasureSpec.getMode(0) + 45).toByte(),
            motionSampleOut
        )
        NDS_EVENT_DEVICE_MOTION_SAMPLE = (motionSampleOut[0] as String).intern()

        val motionOut = arrayOfNulls<Any>(1)
        decodeSubstitution(
            "",
            PointF.length(0.0f, 0.0f).compareTo(0.0f) + 2,
            (50 - TextUtils.indexOf("", "", 0)).toByte(),
            motionOut
        )
        NDS_EVENT_DEVICE_MOTION = (motionOut[0] as String).intern()

        val ignoredOut = arrayOfNulls<Any>(1)
        decodeSubstitution(
            "",
            (Process.myTid() shr 22) + 2,
            ((Process.myTid() shr 22) + 86).toByte(),
            ignoredOut
        )
        NDS_EVENT_IGNORED = (ignoredOut[0] as String).intern()

        val formSubmitOut = arrayOfNulls<Any>(1)
        decodeSubstitution(
            "",
            2 - View.getDefaultSize(0, 0),
            (Color.red(0) + 38).toByte(),
            formSubmitOut
        )
        NDS_EVENT_FORM_SUBMIT = (formSubmitOut[0] as String).intern()

        val touchOut = arrayOfNulls<Any>(1)
        decodeSubstitution(
            "",
            3 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
            (View.combineMeasuredStates(0, 0) + 84).toByte(),
            touchOut
        )
        NDS_EVENT_TOUCH_EVENT = (touchOut[0] as String).intern()

        val mouseClickOut = arrayOfNulls<Any>(1)
        decodeSubstitution(
            "",
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 1,
            (42 - View.resolveSize(0, 0)).toByte(),
            mouseClickOut
        )
        NDS_EVENT_MOUSE_CLICK = (mouseClickOut[0] as String).intern()

        val keyUpOut = arrayOfNulls<Any>(1)
        decodeSubstitution(
            "",
            SystemClock.elapsedRealtime().compareTo(0L) + 1,
            (KeyEvent.getDeadChar(0, 0) + 53).toByte(),
            keyUpOut
        )
        NDS_EVENT_KEY_UP = (keyUpOut[0] as String).intern()

        val keyDownOut = arrayOfNulls<Any>(1)
        decodeBlockCipher(
            "",
            ImageFormat.getBitsPerPixel(0) + 3,
            keyDownOut
        )
        NDS_EVENT_KEY_DOWN = (keyDownOut[0] as String).intern()

        val fieldBlurOut = arrayOfNulls<Any>(1)
        decodeSubstitution(
            "",
            3 - AudioTrack.getMaxVolume().compareTo(0.0f),
            (65 - PointF.length(0.0f, 0.0f).compareTo(0.0f)).toByte(),
            fieldBlurOut
        )
        NDS_EVENT_FORM_FIELD_BLUR = (fieldBlurOut[0] as String).intern()

        val fieldFocusOut = arrayOfNulls<Any>(1)
        decodeBlockCipher(
            "",
            2 - Drawable.resolveOpacity(0, 0),
            fieldFocusOut
        )
        NDS_EVENT_FORM_FIELD_FOCUS = (fieldFocusOut[0] as String).intern()

        val formStatesOut = arrayOfNulls<Any>(1)
        decodeSubstitution(
            "",
            2 - AudioTrack.getMinVolume().compareTo(0.0f),
            (90 - View.getDefaultSize(0, 0)).toByte(),
            formStatesOut
        )
        NDS_EVENT_FORM_STATES = (formStatesOut[0] as String).intern()

        // Final check on initCounter: an even sum throws ArithmeticException by dividing by zero,
        // which fails object initialization. init sets initCounter to 0, giving 95, which is odd,
        // so the branch is not taken.
        val idx = initCounter + 95
        initParity = idx % 128
        if (idx % 2 == 0) {
            val quotient = 10 / 0
        }
    }
}
