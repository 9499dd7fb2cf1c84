/*
 * Answers isLocationClassAvailable by first running a chain of reflective lookups and static-field
 * updates, then returning whatever the injected ClassChecker reports. Class, field and method
 * names are produced at runtime by three byte-table decoders and a 16-round Feistel decryptor in
 * the companion object. Reflected Method objects are memoized in ClassResolver.methodCache under
 * fixed integer keys, so each lookup runs only on a cache miss. The companion's init block fills
 * the tables before any decoder runs, and the stateCounter fields are rewritten as the decryptor
 * and the override execute. The override either reads a stored Object array from a static field or
 * rebuilds it and writes it back with a new stamp, then uses entries of that array before
 * delegating.
 */
package com.solvolia.nudetect.data.local.source

import android.graphics.Color
import android.graphics.PointF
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
import com.solvolia.nudetect.data.local.ClassChecker
import com.solvolia.nudetect.domain.source.DeviceDataSource
import com.protection.runtime.CipherState
import com.protection.runtime.reflectioncache.ClassResolver
import java.lang.reflect.Method
import java.util.ArrayList
import javax.inject.Inject

/**
 * The only collaborator is the injected ClassChecker; the boolean returned by the override comes
 * from it alone, while everything else here acts on static state.
 */
class DeviceDataSourceImpl @Inject constructor(
    private val classChecker: ClassChecker
) : DeviceDataSource {
    /**
     * Everything in the companion is process-wide, so every instance and every call reads and
     * rewrites the same tables, counters and key array.
     */
    companion object {
        /**
         * Source bytes for decodeFromByteTable; the override also reads fixed indices 3, 5, 14 and
         * 20 of it to build decoder arguments.
         */
        private var byteTableA: ByteArray? = null
        /**
         * Set to 93 by initTableA; callers mask it with 0x2f, giving 93 and 0x2f = 13, which
         * decodeFromByteTable turns into a 13 + 6 = 19 byte name.
         */
        private var byteOffsetB: Int = 0
        /**
         * Source bytes for decodeFromShortTable; the override reads indices 7 and 52 of it for the
         * class and method name arguments.
         */
        private var byteTableD: ByteArray? = null
        private var unusedConstantE: Int = 0
        /**
         * Source bytes for decodeFromSeedTable, which the decryptor uses to name the reflected
         * methods it caches.
         */
        private var byteTableG: ByteArray? = null
        private var constantH: Int = 0
        /**
         * Counters A and B are rewritten by decryptIntsToString and C and D by the override; each
         * update takes a sum modulo 128, so the values stay in 0..127 and their parity picks
         * branches.
         */
        private var stateCounterA: Int = 0
        private var stateCounterB: Int = 0
        private var stateCounterC: Int = 0
        private var stateCounterD: Int = 0
        /**
         * Key material for decryptIntsToString; each entry is passed through a reflected
         * int-to-int method before being used as a round key.
         */
        private var encodedIds: IntArray? = null

        /**
         * Order matters: byteOffsetB is zeroed here and only later set to 93 by initTableA, so
         * moving initTableA above this line would leave the offset at 0.
         */
        init {
            byteOffsetB = 0
            byteTableD = null
            byteTableG = null
            initTableG()
            // B and D start at 1, so the first override call computes stateCounterC = (1 + 5) %
            // 128 = 6.
            stateCounterA = 0
            stateCounterB = 1
            initTableD()
            initTableA()
            stateCounterC = 0
            stateCounterD = 1
            encodedIds = intArrayOf()
        }

        private fun initTableA() {
            byteTableA = byteArrayOf()
            byteOffsetB = 93
        }

        private fun initTableD() {
            byteTableD = byteArrayOf()
            unusedConstantE = 226
        }

        private fun initTableG() {
            byteTableG = byteArrayOf()
            constantH = 84
        }

        // Decodes a string from [byteTableA] into out[0].
        private fun decodeFromByteTable(extra: Int, start: Int, seed: Int, out: Array<Any?>) {
            // The output is always extra + 6 bytes long, e.g. extra 13 gives 19 bytes.
            val length = extra + 6
            // The table read position starts at 27 - start, and the first output byte is 100 -
            // seed truncated to a byte.
            var value = 27 - start
            val table = byteTableA
            val initial = 100 - seed
            val result = ByteArray(length)
            var step: Int
            var index: Int
            var position: Int
            if (table == null) {
                step = length
                index = value
                position = 0
            } else {
                index = value
                value = initial
                position = 1
                result[0] = value.toByte()
                // A one-byte result returns here without reading the table.
                if (position == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                step = table[index].toInt()
            }
            while (true) {
                index++
                value = value - step - 5
                result[position] = value.toByte()
                position++
                if (position == length) {
                    break
                }
                step = table!![index].toInt()
            }
            // ISO-8859-1 maps each byte to exactly one char, so the string length equals the byte
            // count.
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        // Decrypts [input] with a 16-round Feistel scheme keyed by [encodedIds]
        // and stores the first [length] chars in out[0].
        private fun decryptIntsToString(input: IntArray, length: Int, out: Array<Any?>) {
            // The state carries the two 32-bit halves and the block index across the rounds and
            // the per-block reflected call.
            val state = CipherState()
            val block = CharArray(4)
            // Each input int supplies two 16-bit chars, so the buffer holds twice as many chars as
            // there are ints.
            val chars = CharArray(input.size * 2)
            // The keys in encodedIds are first mapped one by one through the reflected int-to-int
            // method cached under -426045689.
            var keys = encodedIds
            if (keys != null) {
                val size = keys.size
                val decoded = IntArray(size)
                for (index in 0 until size) {
                    val key = keys[index]
                    val decodedKey = try {
                        val args = arrayOf<Any?>(key)
                        val cache = ClassResolver.methodCache
                        // The Method is resolved once and stored in the shared cache; later calls,
                        // including those from the second decoding loop, reuse it and skip
                        // loadClass.
                        var method = cache[-426045689]
                        if (method == null) {
                            // The loadClass arguments are computed from platform calls:
                            // PointF.length(0, 0) is 0, so the first argument is 2278 - 0 = 2278,
                            // and lastIndexOf on an empty string is -1, so the second is char 0.
                            val distance = PointF.length(0.0f, 0.0f)
                            val resolverClass = ClassResolver.loadClass(
                                2278 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
                                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 20
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // Passing length 0 makes decodeFromSeedTable produce a one-byte name
                            // without reading its table.
                            decodeFromSeedTable(b.toInt(), b1, (b1 - 4).toByte(), name)
                            method = resolverClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-426045689] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception, so rethrowing its cause lets
                        // callers see the invoked method's own exception.
                        throw e.cause ?: e
                    }
                    decoded[index] = decodedKey
                }
                stateCounterA = (stateCounterB + 77) % 128
                keys = decoded
            }
            // The block loop below reads roundKeys[0] through roundKeys[17], so the key array must
            // hold at least 18 entries.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // encodedIds is decoded a second time into a fresh copy, and that copy becomes the
            // round keys.
            var copySource = encodedIds
            if (copySource != null) {
                val step = stateCounterB + 113
                stateCounterA = step % 128
                val sourceSize: Int
                val copy: IntArray
                var index: Int
                // With an odd step the copy starts at index 1, so copy[0] keeps its default 0.
                if (step % 2 != 0) {
                    sourceSize = copySource.size
                    copy = IntArray(sourceSize)
                    index = 1
                } else {
                    sourceSize = copySource.size
                    copy = IntArray(sourceSize)
                    index = 0
                }
                while (index < sourceSize) {
                    // Each iteration sets stateCounterB from A + 57; an even sum takes the first
                    // branch, an odd one the second, which stores the decoded key and moves to the
                    // next index.
                    val next = stateCounterA + 57
                    stateCounterB = next % 128
                    if (next % 2 == 0) {
                        val key = copySource[index]
                        val decodedKey = try {
                            val args = arrayOf<Any?>(key)
                            val cache = ClassResolver.methodCache
                            var method = cache[-426045689]
                            if (method == null) {
                                val classId = View.resolveSize(0, 0) + 2278
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val resolverClass = ClassResolver.loadClass(
                                    classId,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                    20 - TextUtils.getOffsetAfter("", 0)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeFromSeedTable(b.toInt(), b1, (b1 - 4).toByte(), name)
                                method = resolverClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[-426045689] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = decodedKey
                        index %= 0
                    } else {
                        val key = copySource[index]
                        val decodedKey = try {
                            val args = arrayOf<Any?>(key)
                            val cache = ClassResolver.methodCache
                            var method = cache[-426045689]
                            if (method == null) {
                                val elapsed = SystemClock.elapsedRealtimeNanos()
                                val classId = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 2277
                                val classKey = Gravity.getAbsoluteGravity(0, 0).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val resolverClass = ClassResolver.loadClass(
                                    classId,
                                    classKey,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 19
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeFromSeedTable(b.toInt(), b1, (b1 - 4).toByte(), name)
                                method = resolverClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[-426045689] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = decodedKey
                        index++
                    }
                }
                copySource = copy
            }
            System.arraycopy(copySource, 0, roundKeys, 0, keyCount)
            // The loop ends only when state.index reaches input.size; inside the loop state.index
            // is never assigned directly and is only handed to the reflected call cached under
            // 1013084290.
            state.index = 0
            while (true) {
                var position = state.index
                if (position < input.size) {
                    stateCounterB = (stateCounterA + 115) % 128
                    // A block is two consecutive ints, input[position] and input[position + 1], so
                    // position + 1 must be a valid index.
                    val first = input[position]
                    block[0] = (first shr 16).toChar()
                    val c0 = block[0]
                    block[1] = first.toChar()
                    val c1 = block[1]
                    block[2] = (input[position + 1] shr 16).toChar()
                    val c2 = block[2]
                    position++
                    block[3] = input[position].toChar()
                    val c3 = block[3]
                    // Rebuilding each half from its two chars gives back the original int, e.g.
                    // 0x00410042 splits into 0x41 and 0x42 and recombines to 0x00410042.
                    state.left = (c0.code shl 16) + c1.code
                    state.right = (c2.code shl 16) + c3.code
                    // Keys are reversed before the rounds and reversed again after the block is
                    // written, by the two CipherState.reverseKeys calls.
                    CipherState.reverseKeys(roundKeys)
                    // Each round XORs the left half with that round's key, computes a value from
                    // mix(left) and the state via the reflected method cached under 1503578268,
                    // then moves the old right half to the left and the computed value to the
                    // right.
                    for (round in 0 until 16) {
                        stateCounterA = (stateCounterB + 29) % 128
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.mix(state.left)
                        val roundResult = try {
                            val args = arrayOf<Any?>(state, mixed, state, state)
                            val cache = ClassResolver.methodCache
                            var method = cache[1503578268]
                            if (method == null) {
                                val resolverClass = ClassResolver.loadClass(
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 1631,
                                    (17674 - Color.argb(0, 0, 0, 0)).toChar(),
                                    View.MeasureSpec.getSize(0) + 18
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeFromSeedTable(b.toInt(), b1, (b1 - 3).toByte(), name)
                                method = resolverClass.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                cache[1503578268] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = roundResult
                    }
                    val left = state.left
                    val right = state.right
                    // The final step swaps the halves back and XORs them with keys 16 and 17: the
                    // new right comes from the old left, the new left from the old right.
                    val newRight = left xor roundKeys[16]
                    state.right = newRight
                    val newLeft = right xor roundKeys[17]
                    state.left = newLeft
                    // ushr splits the halves without sign extension, so a negative half still
                    // yields its exact top 16 bits as a char.
                    block[0] = (newLeft ushr 16).toChar()
                    block[1] = newLeft.toChar()
                    block[2] = (newRight ushr 16).toChar()
                    block[3] = newRight.toChar()
                    CipherState.reverseKeys(roundKeys)
                    val offset = state.index
                    // state.index counts ints, so each block writes four chars starting at twice
                    // the index, e.g. index 2 fills chars 4 to 7.
                    chars[offset * 2] = block[0]
                    chars[offset * 2 + 1] = block[1]
                    chars[offset * 2 + 2] = block[2]
                    chars[offset * 2 + 3] = block[3]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = ClassResolver.methodCache
                        var method = cache[1013084290]
                        if (method == null) {
                            val classId = (ViewConfiguration.getWindowTouchSlop() shr 8) + 2016
                            val classKey = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            val resolverClass = ClassResolver.loadClass(
                                classId,
                                classKey,
                                (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 17
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeFromSeedTable(b.toInt(), b1, (b1 - 1).toByte(), name)
                            method = resolverClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1013084290] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Only the first length chars are returned, so length must not exceed twice
                    // input.size or the String constructor throws.
                    out[0] = String(chars, 0, length)
                    return
                }
            }
        }

        // Decodes a string from [byteTableD] into out[0].
        private fun decodeFromShortTable(seed: Short, scale: Int, start: Int, out: Array<Any?>) {
            // The output size is 48 - scale * 45 bytes, e.g. scale 0 gives 48 bytes and scale 1
            // gives 3.
            val shift = scale * 45
            val table = byteTableD
            // The table position starts at seed * 2 + 4, and the first byte is start * 63 + 36
            // truncated to a byte.
            var value = seed * 2 + 4
            val initial = start * 63 + 36
            val result = ByteArray(48 - shift)
            val last = 47 - shift
            var index: Int
            var step: Int
            var position: Int
            if (table == null) {
                index = value
                step = last
                position = -1
            } else {
                position = -1
                index = value
                value = initial
                position++
                result[position] = value.toByte()
                // When the output is a single byte it is returned here with no table read.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                step = table[index].toInt()
            }
            while (true) {
                // Each next byte is the previous value minus the table byte minus 1, e.g. 100 and
                // 10 give 89.
                value = value - step - 1
                index++
                position++
                result[position] = value.toByte()
                if (position == last) {
                    break
                }
                step = table!![index].toInt()
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        // Decodes a string from [byteTableG] into out[0].
        private fun decodeFromSeedTable(length: Int, seed: Byte, offset: Byte, out: Array<Any?>) {
            // The output is length * 2 + 1 bytes, so length 0 yields one byte.
            val last = length * 2
            // The position is incremented before each table read, so the first byte read is at
            // offset + 5, e.g. offset -1 reads index 4.
            var index = offset + 4
            val table = byteTableG
            // The first byte is 68 - seed, and every later byte subtracts the next table byte from
            // the running value.
            var value = 68 - seed
            val result = ByteArray(last + 1)
            var position: Int
            if (table == null) {
                // Without a table the start value is lowered by last; with last 0 this changes
                // nothing, and the loop returns before any table access.
                value += -last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                val next = position + 1
                // The length check comes before the table read, so the last byte never causes a
                // read past it.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -table!![index]
                position = next
            }
        }
    }

    // Reuses or refreshes reflected state before delegating to the class checker.
    override fun isLocationClassAvailable(): Boolean {
        // The first call after init computes (1 + 5) % 128 = 6 here.
        stateCounterC = (stateCounterD + 5) % 128
        val table: ByteArray
        val needsRefresh: Boolean
        try {
            // '0' has no mirror, so getMirror returns it and 584 - 48 = 536; indexOf on an empty
            // string is -1, making the third argument 19.
            val holderClass = ClassResolver.loadClass(
                584 - AndroidCharacter.getMirror('0').code,
                (17347 - KeyEvent.normalizeMetaState(0)).toChar(),
                18 - TextUtils.indexOf("", '0')
            ) as Class<*>
            table = byteTableA!!
            val b = table[20]
            val b1 = (-table[3]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeFromByteTable((b + 1).toByte().toInt(), b1.toInt(), (-b).toByte().toInt(), fieldName)
            // The stored long decides whether the cached array can be reused; -1 always forces a
            // rebuild.
            val storedValue = holderClass.getField(fieldName[0] as String).getLong(null)
            needsRefresh = if (storedValue == -1L) {
                true
            } else {
                val className = arrayOfNulls<Any>(1)
                decryptIntsToString(intArrayOf(), 22 - View.resolveSizeAndState(0, 0, 0), className)
                val sourceClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decryptIntsToString(intArrayOf(), 15 - (KeyEvent.getMaxKeyCode() shr 16), methodName)
                // Otherwise a rebuild happens once the stored value plus 2017 falls below the
                // value returned by the reflected no-argument method, e.g. stored 1000 with
                // current 3100 rebuilds and with current 3000 reuses.
                storedValue + 2017L < sourceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            // Any failure while checking the stamp is replaced by a bare RuntimeException, so the
            // original cause is lost to callers.
            throw RuntimeException()
        }

        val values: Array<Any?>
        if (!needsRefresh) {
            // These platform calls all return zero for zero input, so the arguments evaluate to
            // 536, char 17347 and 19.
            val distance = PointF.length(0.0f, 0.0f)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val minVolume = AudioTrack.getMinVolume()
            val holderClass = ClassResolver.loadClass(
                536 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
                (17347 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                19 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            ) as Class<*>
            val offset = byteOffsetB
            val b = (-table[5]).toByte()
            val b1 = (table[20] + 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeFromByteTable((offset and 0x2f).toByte().toInt(), b.toInt(), b1.toInt(), fieldName)
            // The holder object read here is the same field the rebuild branch writes, because
            // both decode its name with the same three arguments.
            val holder = holderClass.getField(fieldName[0] as String).get(null)
            values = try {
                // An int index is obtained from the cached int-int method applied to (1689744814,
                // 0), then dispatchDisplayHint(holder, index) supplies the array that is used as
                // values.
                val args = arrayOf<Any?>(1689744814, 0)
                val cache = ClassResolver.methodCache
                var method = cache[1722716304]
                if (method == null) {
                    val resolverClass = ClassResolver.loadClass(
                        TextUtils.indexOf("", '0', 0) + 537,
                        (17347 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                        19 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    ) as Class<*>
                    val b2 = (-table[5]).toByte()
                    val b3 = (table[20] + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFromByteTable((offset and 0x2f).toByte().toInt(), b2.toInt(), b3.toInt(), methodName)
                    method = resolverClass.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache[1722716304] = method
                }
                val lookupIndex = (method as Method).invoke(null, *args) as Int
                val lookupArgs = arrayOf<Any?>(holder, lookupIndex)
                var lookup = cache[353799526]
                if (lookup == null) {
                    lookup = (ClassResolver.loadClass(
                        2609 - Color.red(0),
                        (39178 - AndroidCharacter.getMirror('0').code).toChar(),
                        33 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = lookup
                }
                (lookup as Method).invoke(null, *lookupArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // The rebuild path obtains a seed from a reflected method that receives this instance,
            // then builds values with the three-int method cached under -2113176882.
            val className = arrayOfNulls<Any>(1)
            decryptIntsToString(intArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 16, className)
            val sourceClass = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decryptIntsToString(intArrayOf(), 16 - Color.blue(0), methodName)
            val seed = sourceClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
            values = try {
                val args = arrayOf<Any?>(seed, 0, 1689744814)
                val cache = ClassResolver.methodCache
                var method = cache[-2113176882]
                if (method == null) {
                    val resolverClass = ClassResolver.loadClass(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 536,
                        (ExpandableListView.getPackedPositionGroup(0L) + 17347).toChar(),
                        19 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>
                    val b = table[14]
                    val b1 = (table[20] + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // This name uses table[14] as its first argument, unlike the field lookups, so
                    // it selects a different name.
                    decodeFromByteTable(b.toInt(), b1.toInt(), (b1.toInt() or 0x21).toByte().toInt(), name)
                    method = resolverClass.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache[-2113176882] = method
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val classId = 536 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            val classKey = (TextUtils.indexOf("", '0', 0, 0) + 17348).toChar()
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val targetClass = ClassResolver.loadClass(
                classId,
                classKey,
                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 19
            ) as Class<*>
            val b = (byteOffsetB and 0x2f).toByte()
            val b1 = (-table[5]).toByte()
            val b2 = (table[20] + 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeFromByteTable(b.toInt(), b1.toInt(), b2.toInt(), fieldName)
            // The new array is stored in the same static field that the cached path reads, so the
            // next call can reuse it.
            targetClass.getField(fieldName[0] as String).set(null, values)
            val refreshedValue = try {
                val sourceName = arrayOfNulls<Any>(1)
                decryptIntsToString(intArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 22, sourceName)
                val refreshClass = Class.forName(sourceName[0] as String)
                val distance = PointF.length(0.0f, 0.0f)
                val getterName = arrayOfNulls<Any>(1)
                decryptIntsToString(
                    intArrayOf(),
                    (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 15,
                    getterName
                )
                // The current value from the reflected getter becomes the new stamp; any failure
                // here is again turned into a bare RuntimeException.
                refreshClass.getDeclaredMethod(getterName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampId = TextUtils.indexOf("", "", 0, 0) + 536
            val stampKey = (17347 - TextUtils.indexOf("", "", 0)).toChar()
            val cpuTime = android.os.Process.getElapsedCpuTime()
            val stampClass = ClassResolver.loadClass(
                stampId,
                stampKey,
                (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 18
            ) as Class<*>
            val b3 = table[20]
            val b4 = (-table[3]).toByte()
            val stampName = arrayOfNulls<Any>(1)
            // These arguments match the stamp read at the top, so this writes the field later
            // compared against the plus-2017 limit.
            decodeFromByteTable((b3 + 1).toByte().toInt(), b4.toInt(), (-b3).toByte().toInt(), stampName)
            stampClass.getField(stampName[0] as String).set(null, refreshedValue)
        }

        // values[0] and values[1] must each be a non-empty IntArray; only their first elements are
        // compared.
        val second = (values[1] as IntArray)[0]
        val first = (values[0] as IntArray)[0]
        if (first == second) {
            // When the two match, the parity of C + 51 selects the entry, e.g. C = 6 gives 57,
            // which is odd, so the values[9] branch runs.
            val step = stateCounterC + 51
            stateCounterD = step % 128
            if (step % 2 == 0) {
                // The even branch uses entry 73 with second argument 1, so values must hold at
                // least 74 elements.
                val entry = (values[73] as IntArray)[0]
                try {
                    val args = arrayOf<Any?>(entry, 1)
                    val cache = ClassResolver.methodCache
                    var method = cache[1722716304]
                    if (method == null) {
                        val resolverClass = ClassResolver.loadClass(
                            536 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (17346 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 19
                        ) as Class<*>
                        val b = (byteOffsetB and 0x2f).toByte()
                        val b1 = (-table[5]).toByte()
                        val b2 = (table[20] + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeFromByteTable(b.toInt(), b1.toInt(), b2.toInt(), name)
                        method = resolverClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[1722716304] = method
                    }
                    val lookupIndex = (method as Method).invoke(null, *args) as Int
                    val lookupArgs = arrayOf<Any?>(values, lookupIndex)
                    var lookup = cache[353799526]
                    if (lookup == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        lookup = (ClassResolver.loadClass(
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2608,
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 39130).toChar(),
                            33 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        cache[353799526] = lookup
                    }
                    (lookup as Method).invoke(null, *lookupArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // The odd branch uses entry 9 with second argument 0, following the same
                // index-then-dispatch sequence.
                val entry = (values[9] as IntArray)[0]
                try {
                    val args = arrayOf<Any?>(entry, 0)
                    val cache = ClassResolver.methodCache
                    var method = cache[1722716304]
                    if (method == null) {
                        val resolverClass = ClassResolver.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 536,
                            (View.MeasureSpec.getMode(0) + 17347).toChar(),
                            19 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>
                        val b = (byteOffsetB and 0x2f).toByte()
                        val b1 = (-table[5]).toByte()
                        val b2 = (table[20] + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeFromByteTable(b.toInt(), b1.toInt(), b2.toInt(), name)
                        method = resolverClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[1722716304] = method
                    }
                    val lookupIndex = (method as Method).invoke(null, *args) as Int
                    val lookupArgs = arrayOf<Any?>(values, lookupIndex)
                    var lookup = cache[353799526]
                    if (lookup == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        lookup = (ClassResolver.loadClass(
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2608,
                            (39129 - TextUtils.indexOf("", '0')).toChar(),
                            33 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        cache[353799526] = lookup
                    }
                    (lookup as Method).invoke(null, *lookupArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            // On a mismatch, entries 2 through 8 must be Strings, or the cast throws
            // ClassCastException before any further step.
            val list = ArrayList<String>()
            list.add(values[2] as String)
            list.add(values[3] as String)
            list.add(values[4] as String)
            list.add(values[5] as String)
            list.add(values[6] as String)
            list.add(values[7] as String)
            list.add(values[8] as String)
            // The XOR of the two ints is sign-extended to a Long, then the constant flips only the
            // top 32 bits, e.g. first 5 and second 3 give low bits 6.
            val mask = (second xor first).toLong() xor 0xd33a0aa200000000UL.toLong()
            stateCounterC = (stateCounterD + 7) % 128
            try {
                val args = arrayOf<Any?>(mask, -751170909L)
                // The class name and the method name come from byteTableD indices 7 and 52, passed
                // in swapped order for the two calls.
                val shortTable = byteTableD!!
                val b = shortTable[7]
                val b1 = shortTable[52]
                val className = arrayOfNulls<Any>(1)
                decodeFromShortTable(b.toShort(), b1.toInt(), b.toInt(), className)
                val targetClass = Class.forName(className[0] as String)
                val b2 = shortTable[52]
                val b3 = shortTable[7]
                val methodName = arrayOfNulls<Any>(1)
                decodeFromShortTable(b2.toShort(), b3.toInt(), b2.toInt(), methodName)
                // The reflected static method receives the mask and the fixed long -751170909; its
                // return value is ignored.
                targetClass.getMethod(
                    methodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After that call, the mismatch path performs the same entry-9 lookup as the odd
            // branch above.
            val entry = (values[9] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(entry, 0)
                val cache = ClassResolver.methodCache
                var method = cache[1722716304]
                if (method == null) {
                    val resolverClass = ClassResolver.loadClass(
                        536 - Color.green(0),
                        (View.MeasureSpec.getSize(0) + 17347).toChar(),
                        67 - AndroidCharacter.getMirror('0').code
                    ) as Class<*>
                    val b = (byteOffsetB and 0x2f).toByte()
                    val b1 = (-table[5]).toByte()
                    val b2 = (table[20] + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeFromByteTable(b.toInt(), b1.toInt(), b2.toInt(), name)
                    method = resolverClass.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache[1722716304] = method
                }
                val lookupIndex = (method as Method).invoke(null, *args) as Int
                val lookupArgs = arrayOf<Any?>(values, lookupIndex)
                var lookup = cache[353799526]
                if (lookup == null) {
                    val classId = 2609 - KeyEvent.getDeadChar(0, 0)
                    val uptime = SystemClock.uptimeMillis()
                    lookup = (ClassResolver.loadClass(
                        classId,
                        ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 39129).toChar(),
                        TextUtils.indexOf("", "") + 33
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = lookup
                }
                (lookup as Method).invoke(null, *lookupArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The earlier work only changes static fields and the method cache; if any step throws,
        // the exception propagates and ClassChecker is never asked.
        return classChecker.isLocationClassAvailable()
    }
}
