/*
 * TimeUtil groups three things: a wall-clock source, a countdown timer, and the interface the
 * clock source implements. TimeProvider.currentTimeMillis always returns
 * System.currentTimeMillis(), but only after a reflective sequence finishes or throws. That
 * sequence reads a stored long stamp and a stored result array through static fields whose names
 * are built from byte tables. It reuses the array while the stamp is recent, and otherwise
 * rebuilds the array and writes it back with a fresh stamp. It then compares two int entries of
 * the array before a final indexed lookup call. Reflected Method objects are cached in
 * ReflectionCache under fixed int keys, so each one is looked up once. The companion's tables,
 * counters and key words are filled by its init block, which the language runs before any decoder
 * can be called. Timer measures remaining time from start(), which must be called first.
 */
package com.solvolia.nudetect.common

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.security.cipher.CipherGroup
import com.security.cipher.reflect.ReflectionCache
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The private constructor means TimeUtil is never instantiated; it serves only as a namespace for
 * the nested types.
 */
class TimeUtil private constructor() {

    @Singleton
    class TimeProvider @Inject constructor() : ITimeFactory {

        /**
         * The returned value comes only from the final System.currentTimeMillis() call; every
         * earlier step either completes or throws. Reflection failures while reading the stamp or
         * the clock become a bare RuntimeException. Failures inside invoked targets are rethrown
         * as the target's own cause.
         */
        override fun currentTimeMillis(): Long {
            // stateB plus 57 is kept modulo 128 in stateA, and its parity picks the branch below.
            // For example, with stateB at its initial value of 1, counter is 58, stateA becomes 58
            // and parity is 0, so the first branch runs.
            val counter = stateB + 57
            stateA = counter % 128
            val parity = counter % 2

            // table is assigned only in the parity-0 branch. Every later read of table depends on
            // that branch having run, which holds because the other branch cannot complete
            // normally.
            lateinit var table: ByteArray
            // fieldValue is a static long read reflectively from a class that
            // ReflectionCache.findClass resolves. The class arguments mix platform query results
            // with fixed offsets.
            val fieldValue: Long = try {
                if (parity == 0) {
                    val cls = ReflectionCache.findClass(
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 536,
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17347).toChar(),
                        TextUtils.indexOf("", "", 0) + 19
                    ) as Class<*>
                    // If stringTableA is null, the !! throws here, and the catch below turns that
                    // into a RuntimeException.
                    table = stringTableA!!
                    // The name's length seed is table[20] minus 1, and its index seed is that byte
                    // ORed with 0x17. For example, a first of 0 gives an index seed of 23, so
                    // decodeStringA starts reading the table at 27 minus 23, which is 4.
                    val first = (table[20] - 1).toByte()
                    cls.getField(decodeStringA(first, (first.toInt() or 0x17).toByte().toInt(), 32)).getLong(null)
                } else {
                    // Opaque branch: always ends in a RuntimeException
                    val cls = ReflectionCache.findClass(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 536,
                        ((Process.myTid() shr 22) + 17347).toChar(),
                        View.MeasureSpec.getSize(0) + 19
                    ) as Class<*>
                    val first = (stringTableA!![20] - 1).toByte()
                    cls.getField(decodeStringA(first, (first.toInt() or 0x17).toByte().toInt(), 32)).getLong(null)
                    throw NullPointerException()
                }
            } catch (e: Exception) {
                // The RuntimeException thrown here carries no message and no cause, so callers
                // cannot tell which reflective step failed.
                throw RuntimeException()
            }

            var results: Array<*>? = null
            // resolved becomes true only after the reuse path has fully produced results.
            // Otherwise the rebuild block below runs.
            var resolved = false
            // Reuse the stored results unless the stored stamp is more than 2001 behind the current one
            if (fieldValue != -1L) {
                // stateB is advanced from stateA modulo 128, so it feeds the parity test on the
                // next call.
                stateB = (stateA + 105) % 128
                // For example, a stamp of 10000 gives a deadline of 12001. A clock value of 12001
                // still reuses the array, while 12002 forces a rebuild.
                val deadline = fieldValue + 2001L
                // The clock value comes from a no-argument static method, invoked reflectively,
                // whose class and method names are produced by decodeStringB.
                val now: Long = try {
                    val cls = Class.forName(decodeStringB(intArrayOf(), TextUtils.indexOf("", '0') + 23))
                    cls.getDeclaredMethod(decodeStringB(intArrayOf(), 15 - KeyEvent.keyCodeFromString("")))
                        .invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (deadline >= now) {
                    val holderClass = ReflectionCache.findClass(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 536,
                        (17348 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                        19 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    ) as Class<*>
                    val nameLength = (table[8] + 1).toByte()
                    val nameOffset = table[5]
                    val nameStart: Byte = 33
                    val stored = holderClass.getField(
                        decodeStringA(nameLength, nameOffset.toInt(), nameStart.toInt())
                    ).get(null)
                    // The reuse result takes two cached steps. First, an (int, int) method turns a
                    // fixed constant and 0 into an index. Then a static
                    // dispatchDisplayHint(Object[], int) returns the array selected from the
                    // stored value at that index. The cache keys 1722716304 and 353799526 are
                    // shared with the two later lookups, so whichever path runs first fills the
                    // cache for the others.
                    results = try {
                        val cache = ReflectionCache.cache
                        var indexMethod = cache.get(1722716304)
                        if (indexMethod == null) {
                            val classId = 535 - KeyEvent.getModifierMetaStateMask().toByte()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val cls = ReflectionCache.findClass(
                                classId,
                                (17348 - elapsedRealtimeNanos.compareTo(0L)).toChar(),
                                20 - currentThreadTimeMillis.compareTo(-1L)
                            ) as Class<*>
                            val name = decodeStringA((table[8] + 1).toByte(), table[5].toInt(), nameStart.toInt())
                            indexMethod = cls.getMethod(name, Int::class.java, Int::class.java)
                            cache.put(1722716304, indexMethod)
                        }
                        val index = (indexMethod as Method).invoke(null, 1637624223, 0) as Int
                        var lookupMethod = cache.get(353799526)
                        if (lookupMethod == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            lookupMethod = (ReflectionCache.findClass(
                                elapsedRealtimeNanos.compareTo(0L) + 2608,
                                (39131 - globalActionKeyTimeout.compareTo(0L)).toChar(),
                                -16777183 - Color.rgb(0, 0, 0)
                            ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.java)
                            cache.put(353799526, lookupMethod)
                        }
                        (lookupMethod as Method).invoke(null, stored, index) as Array<*>?
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps InvocationTargetException, so callers see
                        // the exception the reflected method itself threw. A throwable with no
                        // cause is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    // The flag is set only after the lookup returns without throwing. A failure
                    // propagates out of the method instead of falling back to the rebuild path.
                    resolved = true
                }
            }

            // The rebuild path runs when the stamp is -1 or older than the deadline. It writes
            // results first and the new stamp second.
            if (!resolved) {
                // The length of the vector (0, 0) is 0, so the sign expression adds 0 and the
                // decoded class name's length argument is 16.
                val pointLength = PointF.length(0f, 0f)
                val hashClass = Class.forName(
                    decodeStringB(
                        intArrayOf(),
                        (if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1) + 16
                    )
                )
                // The identity hash comes from a static method that takes an Object, invoked on
                // this provider. It seeds the builder call below.
                val hash = hashClass.getMethod(
                    decodeStringB(intArrayOf(), 15 - MotionEvent.axisFromString("")),
                    Any::class.java
                ).invoke(null, this) as Int
                // The builder is a static (int, int, int) method cached under key -2113176882. It
                // is called with the hash, 0 and the same constant the reuse path passes to the
                // index method.
                results = try {
                    val cache = ReflectionCache.cache
                    var buildMethod = cache.get(-2113176882)
                    if (buildMethod == null) {
                        val cls = ReflectionCache.findClass(
                            536 - (Process.myPid() shr 22),
                            (ExpandableListView.getPackedPositionType(0L) + 17347).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19
                        ) as Class<*>
                        val nameLength = table[8]
                        val nameOffset = (table[20] - 1).toByte()
                        val name = decodeStringA(nameLength, nameOffset.toInt(), nameOffset.toInt())
                        buildMethod = cls.getMethod(name, Int::class.java, Int::class.java, Int::class.java)
                        cache.put(-2113176882, buildMethod)
                    }
                    (buildMethod as Method).invoke(null, hash, 0, 1637624223) as Array<*>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val holderClass = ReflectionCache.findClass(
                    Color.argb(0, 0, 0, 0) + 536,
                    (17347 - KeyEvent.keyCodeFromString("")).toChar(),
                    19 - Color.alpha(0)
                ) as Class<*>
                holderClass.getField(decodeStringA((table[8] + 1).toByte(), table[5].toInt(), 33)).set(null, results)
                // A fresh clock value is read here rather than reusing an earlier one, so the
                // stamp reflects the time after the rebuild finished.
                val now: Long = try {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val cls = Class.forName(
                        decodeStringB(
                            intArrayOf(),
                            22 - (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1)
                        )
                    )
                    cls.getDeclaredMethod(
                        decodeStringB(intArrayOf(), 15 - (ViewConfiguration.getScrollBarFadeDuration() shr 16))
                    ).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
                val stampClass = ReflectionCache.findClass(
                    (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1) + 536,
                    (TextUtils.indexOf("", '0') + 17348).toChar(),
                    KeyEvent.getModifierMetaStateMask().toByte() + 20
                ) as Class<*>
                val fieldLength = (table[20] - 1).toByte()
                stampClass.getField(
                    decodeStringA(fieldLength, (fieldLength.toInt() or 0x17).toByte().toInt(), 32)
                ).set(null, now)
                stateA = (stateB + 11) % 128
            }

            // From here on, results must have at least ten entries. Entries 0, 1 and 9 must be
            // IntArrays and entries 2 through 8 must be Strings; otherwise the casts throw
            // ClassCastException.
            val expected = (results!![1] as IntArray)[0]
            val actual = (results[0] as IntArray)[0]
            // When the first ints of entries 0 and 1 match, only the indexed lookup runs. A
            // mismatch first triggers the extra reflective call below, and then the same lookup.
            if (actual == expected) {
                // The slot in results[9][0] replaces the fixed constant used in the reuse path as
                // the input to the index method.
                val slot = (results[9] as IntArray)[0]
                try {
                    val cache = ReflectionCache.cache
                    var indexMethod = cache.get(1722716304)
                    if (indexMethod == null) {
                        val cls = ReflectionCache.findClass(
                            536 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (View.combineMeasuredStates(0, 0) + 17347).toChar(),
                            19 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val name = decodeStringA((table[8] + 1).toByte(), table[5].toInt(), 33)
                        indexMethod = cls.getMethod(name, Int::class.java, Int::class.java)
                        cache.put(1722716304, indexMethod)
                    }
                    // The computed index selects what dispatchDisplayHint returns from results.
                    // That return value is discarded here, so the call is made only for its
                    // effects.
                    val index = (indexMethod as Method).invoke(null, slot, 0) as Int
                    var lookupMethod = cache.get(353799526)
                    if (lookupMethod == null) {
                        val classId = 2609 - TextUtils.indexOf("", "", 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        lookupMethod = (ReflectionCache.findClass(
                            classId,
                            (39131 - elapsedRealtime.compareTo(0L)).toChar(),
                            33 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.java)
                        cache.put(353799526, lookupMethod)
                    }
                    (lookupMethod as Method).invoke(null, results, index)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Entries 2 through 8 are copied, in order, into a fresh list of seven strings.
                val list: MutableList<String> = ArrayList()
                list.add(results[2] as String)
                list.add(results[3] as String)
                list.add(results[4] as String)
                list.add(results[5] as String)
                list.add(results[6] as String)
                list.add(results[7] as String)
                list.add(results[8] as String)
                // The token is the XOR of the two ints, widened with sign extension, then XORed
                // with a fixed 64-bit constant. For example, expected 5 and actual 3 give 6, so
                // the token is 0x7e8c5da100000006. A negative XOR result sets all of the upper 32
                // bits before the constant is applied.
                val token = (expected xor actual).toLong() xor 0x7e8c5da100000000L
                try {
                    val tableB = stringTableB
                    // Both the class name and the method name are derived from stringTableB[36].
                    // The class name uses its negation for both seeds; the method name uses the
                    // byte plus 1, the byte itself and its negation.
                    val first = (-tableB!![36]).toByte()
                    val second = first
                    val targetClass = Class.forName(
                        decodeTableBString(first.toInt(), second.toInt(), (second - 1).toByte().toShort())
                    )
                    val third = tableB[36]
                    val fourth = third
                    val methodName = decodeTableBString(
                        (third + 1).toByte().toInt(),
                        fourth.toInt(),
                        (-fourth).toByte().toShort()
                    )
                    // The target is a static method taking two longs, invoked with the token and a
                    // fixed long. Its return value is ignored.
                    targetClass.getMethod(methodName, Long::class.java, Long::class.java)
                        .invoke(null, token, 2123128224L)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // After the extra call, this branch performs the same slot lookup as the matching
                // branch, so both outcomes end with the dispatchDisplayHint call on results[9].
                val slot = (results[9] as IntArray)[0]
                try {
                    val cache = ReflectionCache.cache
                    var indexMethod = cache.get(1722716304)
                    if (indexMethod == null) {
                        val cls = ReflectionCache.findClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 536,
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 17347).toChar(),
                            19 - Color.blue(0)
                        ) as Class<*>
                        val name = decodeStringA((table[8] + 1).toByte(), table[5].toInt(), 33)
                        indexMethod = cls.getMethod(name, Int::class.java, Int::class.java)
                        cache.put(1722716304, indexMethod)
                    }
                    val index = (indexMethod as Method).invoke(null, slot, 0) as Int
                    var lookupMethod = cache.get(353799526)
                    if (lookupMethod == null) {
                        lookupMethod = (ReflectionCache.findClass(
                            2609 - View.MeasureSpec.getMode(0),
                            (39130 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            View.MeasureSpec.getSize(0) + 33
                        ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.java)
                        cache.put(353799526, lookupMethod)
                    }
                    (lookupMethod as Method).invoke(null, results, index)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The clock is read afresh after all reflective work, so the elapsed cost of that work
            // is included in the returned time.
            return System.currentTimeMillis()
        }

        companion object
        {
            // stringTableA supplies the per-byte steps for decodeStringA and the seed bytes read
            // in currentTimeMillis.
            private var stringTableA: ByteArray? = null
            private var stringTableAOffset: Int = 0
            // stringTableB supplies the steps for decodeTableBString and the seed byte at index
            // 36.
            private var stringTableB: ByteArray? = null
            private var stringTableBOffset: Int = 0
            // stringTableC supplies the steps subtracted by decodeStringC.
            private var stringTableC: ByteArray? = null
            // The low three bits of stringKey become the first seed for decodeStringC when the
            // round method of decodeStringB is looked up.
            private var stringKey: Int = 0
            private var counterA: Int = 0
            private var counterB: Int = 0
            // stateA and stateB hold modulo-128 counters that drive the branch parity in
            // currentTimeMillis. counterA and counterB do the same for decodeStringB.
            private var stateA: Int = 0
            private var stateB: Int = 0
            // keyWords holds the key material for decodeStringB. Each word is passed through a
            // reflected int-to-int method before use.
            private var keyWords: IntArray? = null

            @JvmStatic
            private fun decodeStringA(lengthSeed: Byte, indexSeed: Int, valueSeed: Int): String {
                // The first output byte is valueSeed plus 67, and each later byte adds a table
                // step minus 5 to the previous byte. Bytes map one-to-one to chars through
                // ISO_8859_1. For example, lengthSeed 2 gives 8 bytes, and a negative total length
                // throws NegativeArraySizeException.
                val table = stringTableA
                var index = 27 - indexSeed
                val length = lengthSeed + 6
                var value = valueSeed + 67
                val out = ByteArray(length)
                var step: Int
                var pos: Int
                if (table == null) {
                    value = length
                    step = index
                    pos = 0
                } else {
                    out[0] = value.toByte()
                    pos = 1
                    // A length of 1, from lengthSeed -5, returns only the seed byte and never
                    // reads the table.
                    if (pos == length) {
                        return String(out, Charsets.ISO_8859_1)
                    }
                    // The step for byte k is table[27 - indexSeed + k - 1]. For example, indexSeed
                    // 23 makes the second byte use table[4], the third table[5], and so on. An
                    // index outside the table throws ArrayIndexOutOfBoundsException.
                    step = table[index].toInt()
                }
                while (true) {
                    index++
                    value = value + step - 5
                    out[pos++] = value.toByte()
                    if (pos == length) {
                        break
                    }
                    step = table!![index].toInt()
                }
                return String(out, Charsets.ISO_8859_1)
            }

            // Deciphers the encoded words block by block with round keys derived from keyWords
            @JvmStatic
            private fun decodeStringB(encoded: IntArray, length: Int): String {
                val group = CipherGroup()
                val block = CharArray(4)
                // Each input int yields two chars, so out has room for encoded.size * 2
                // characters.
                val out = CharArray(encoded.size * 2)
                var key = keyWords
                // This first pass converts keyWords word by word through the method cached under
                // key -426045689. Only the size of the converted array is used afterwards.
                if (key != null) {
                    val decodedKey = IntArray(key.size)
                    for (index in key.indices) {
                        val word = key[index]
                        val value: Int = try {
                            val cache = ReflectionCache.cache
                            var method = cache.get(-426045689)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val cls = ReflectionCache.findClass(
                                    2279 - elapsedRealtime.compareTo(0L),
                                    (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                    20 - ExpandableListView.getPackedPositionType(0L)
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (first - 1).toByte()
                                method = cls.getMethod(
                                    decodeStringC(first.toShort(), second.toShort(), (second + 1).toByte()),
                                    Int::class.java
                                )
                                cache.put(-426045689, method)
                            }
                            (method as Method).invoke(null, word) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedKey[index] = value
                    }
                    // counterB is reset from counterA here; it is overwritten again inside the
                    // round loop before anything reads it.
                    counterB = (counterA + 35) % 128
                    key = decodedKey
                }
                val keyLength = key!!.size
                val roundKeys = IntArray(keyLength)
                // The second pass repeats the same conversion. Its output is what actually fills
                // roundKeys, and both passes produce arrays of equal size.
                var sourceKey = keyWords
                if (sourceKey != null) {
                    val decodedKey = IntArray(sourceKey.size)
                    for (index in sourceKey.indices) {
                        val word = sourceKey[index]
                        val value: Int = try {
                            val cache = ReflectionCache.cache
                            var method = cache.get(-426045689)
                            if (method == null) {
                                val classId = 2278 - TextUtils.getTrimmedLength("")
                                val classSeed = TextUtils.getCapsMode("", 0, 0).toChar()
                                val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
                                val cls = ReflectionCache.findClass(
                                    classId,
                                    classSeed,
                                    (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1) + 20
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (first - 1).toByte()
                                method = cls.getMethod(
                                    decodeStringC(first.toShort(), second.toShort(), (second + 1).toByte()),
                                    Int::class.java
                                )
                                cache.put(-426045689, method)
                            }
                            (method as Method).invoke(null, word) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedKey[index] = value
                    }
                    sourceKey = decodedKey
                }
                System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength)
                group.position = 0
                // Each iteration consumes encoded[position] and encoded[position + 1] as one
                // block, so encoded.size must be even. group.position is not changed here except
                // through the reflected call at the end, which receives group. That call must
                // advance position, or the loop never ends.
                while (group.position < encoded.size) {
                    var position = group.position
                    val word = encoded[position]
                    val high0 = (word shr 16).toChar()
                    block[0] = high0
                    val low0 = word.toChar()
                    block[1] = low0
                    val high1 = (encoded[position + 1] shr 16).toChar()
                    block[2] = high1
                    position++
                    val low1 = encoded[position].toChar()
                    block[3] = low1
                    // Adding the high half shifted left by 16 to the low half rebuilds the
                    // original word. For example, 0x00010002 splits into 1 and 2 and recombines to
                    // 0x00010002.
                    group.left = (high0.code shl 16) + low0.code
                    group.right = (high1.code shl 16) + low1.code
                    // roundKeys is reversed once before each block's rounds and once after them.
                    CipherGroup.reverseKeys(roundKeys)
                    var round = 0
                    // counterA does not change inside this loop, so every round of a block takes
                    // the same branch. With counterA at 0, counter is 121, which is odd, so all 16
                    // rounds run one at a time. An even counter runs only rounds 0, 6 and 12.
                    while (round < 16) {
                        val counter = counterA + 121
                        counterB = counter % 128
                        if (counter % 2 == 0) {
                            // Each round XORs left with the round key and mixes the result. The
                            // new right comes from a reflected four-argument method applied to
                            // group, and the old right moves into left.
                            group.left = group.left xor roundKeys[round]
                            val mixed = CipherGroup.roundFunction(group.left)
                            val value: Int = try {
                                val cache = ReflectionCache.cache
                                var method = cache.get(1503578268)
                                if (method == null) {
                                    val cls = ReflectionCache.findClass(
                                        1679 - AndroidCharacter.getMirror('0').code,
                                        (Color.red(0) + 17674).toChar(),
                                        17 - TextUtils.indexOf("", '0', 0)
                                    ) as Class<*>
                                    val first = (stringKey and 7).toByte()
                                    val second = (-first).toByte()
                                    method = cls.getMethod(
                                        decodeStringC(first.toShort(), second.toShort(), (second + 1).toByte()),
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java
                                    )
                                    cache.put(1503578268, method)
                                }
                                (method as Method).invoke(null, group, mixed, group, group) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            group.left = group.right
                            group.right = value
                            round += 6
                            continue
                        }
                        group.left = group.left xor roundKeys[round]
                        val mixed = CipherGroup.roundFunction(group.left)
                        val value: Int = try {
                            val cache = ReflectionCache.cache
                            var method = cache.get(1503578268)
                            if (method == null) {
                                val classId = Gravity.getAbsoluteGravity(0, 0) + 1631
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val cls = ReflectionCache.findClass(
                                    classId,
                                    (packedPositionForChild.compareTo(0L) + 17675).toChar(),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 18
                                ) as Class<*>
                                val first = (stringKey and 7).toByte()
                                val second = (-first).toByte()
                                method = cls.getMethod(
                                    decodeStringC(first.toShort(), second.toShort(), (second + 1).toByte()),
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java
                                )
                                cache.put(1503578268, method)
                            }
                            (method as Method).invoke(null, group, mixed, group, group) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        group.left = group.right
                        group.right = value
                        round++
                    }
                    val left = group.left
                    val right = group.right
                    // The final step undoes the last swap. The new right is old left XOR
                    // roundKeys[16], and the new left is old right XOR roundKeys[17], so roundKeys
                    // needs at least 18 entries.
                    val newRight = left xor roundKeys[16]
                    group.right = newRight
                    val newLeft = roundKeys[17] xor right
                    group.left = newLeft
                    // ushr splits each half into an unsigned high char and a low char, matching
                    // how the words were split on input.
                    block[0] = (newLeft ushr 16).toChar()
                    block[1] = newLeft.toChar()
                    block[2] = (newRight ushr 16).toChar()
                    block[3] = newRight.toChar()
                    CipherGroup.reverseKeys(roundKeys)
                    val outPosition = group.position
                    // Four chars are written per block, at twice the block position. A block
                    // starting at word 2 therefore fills out[4] through out[7].
                    out[outPosition * 2] = block[0]
                    out[outPosition * 2 + 1] = block[1]
                    out[outPosition * 2 + 2] = block[2]
                    out[outPosition * 2 + 3] = block[3]
                    try {
                        val cache = ReflectionCache.cache
                        var method = cache.get(1013084290)
                        if (method == null) {
                            val cls = ReflectionCache.findClass(
                                2016 - KeyEvent.normalizeMetaState(0),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 18
                            ) as Class<*>
                            val first: Byte = 3
                            val second = (first - 4).toByte()
                            method = cls.getMethod(
                                decodeStringC(first.toShort(), second.toShort(), (second + 1).toByte()),
                                Any::class.java, Any::class.java
                            )
                            cache.put(1013084290, method)
                        }
                        (method as Method).invoke(null, group, group)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars are returned, so length must not exceed encoded.size
                // * 2.
                val result = String(out, 0, length)
                // Updating counterA here changes the round-branch parity for the next
                // decodeStringB call.
                counterA = (counterB + 53) % 128
                return result
            }

            @JvmStatic
            private fun decodeTableBString(lengthSeed: Int, indexSeed: Int, valueSeed: Short): String {
                // The output length is lengthSeed * 50 + 3, and the first byte is 99 - valueSeed *
                // 63, truncated to a byte. For example, lengthSeed 0 gives 3 bytes and valueSeed 1
                // gives a first byte of 36. Each later byte adds table[index] minus 8, with reads
                // starting at indexSeed + 5.
                var index = indexSeed + 4
                val table = stringTableB
                var value = 99 - valueSeed * 63
                val scaled = lengthSeed * 50
                val out = ByteArray(scaled + 3)
                val last = scaled + 2
                var pos = -1
                if (table == null) {
                    value = last + value - 8
                }
                while (true) {
                    pos++
                    out[pos] = value.toByte()
                    index++
                    if (pos == last) {
                        break
                    }
                    value = value + table!![index] - 8
                }
                return String(out, Charsets.ISO_8859_1)
            }

            @JvmStatic
            private fun decodeStringC(valueSeed: Short, indexSeed: Short, lengthSeed: Byte): String {
                // The output length is lengthSeed * 2 + 1, which is always odd, and the first byte
                // is valueSeed plus 65. Each later byte subtracts a table entry, with reads
                // starting at indexSeed + 5. For example, lengthSeed 2 gives 5 bytes.
                var index = indexSeed + 4
                val table = stringTableC
                var value = valueSeed + 65
                val length = lengthSeed * 2 + 1
                val out = ByteArray(length)
                var pos = 0
                if (table == null) {
                    value += -length
                }
                while (true) {
                    index++
                    val next = pos + 1
                    out[pos] = value.toByte()
                    if (next == length) {
                        break
                    }
                    value += -table!![index]
                    pos = next
                }
                return String(out, Charsets.ISO_8859_1)
            }

            private fun initStringTableA() {
                stringTableA = byteArrayOf()
                stringTableAOffset = 210
            }

            private fun initStringTableB() {
                stringTableB = byteArrayOf()
                stringTableBOffset = 94
            }

            private fun initStringTableC() {
                stringTableC = byteArrayOf()
                stringKey = 9
            }

            // The order of assignments matters. stringKey is set to 0 and then to 9 by
            // initStringTableC, so its final value is 9. counterA starts at 0, counterB at 1,
            // stateA at 0 and stateB at 1, which fixes the first branch choices traced above.
            init {
                stringKey = 0
                initStringTableC()
                counterA = 0
                counterB = 1
                initStringTableB()
                initStringTableA()
                stateA = 0
                stateB = 1
                keyWords = intArrayOf()
            }
        }
    }

    class Timer(timeout : Long, timeUnit : TimeUnit) {
        /**
         * The timeout is converted to milliseconds once, at construction. For example, 5 SECONDS
         * becomes 5000.
         */
        private val timeoutMillis: Long = timeUnit.toMillis(timeout)
        private var startTime: Long = 0

        /**
         * start() must be called before getRemainingMillis; calling it again restarts the
         * countdown from the current time.
         */
        fun start() {
            startTime = System.currentTimeMillis()
        }

        /**
         * The result counts down and turns negative once the timeout has passed. For example, a
         * 5000 ms timer read 2000 ms after start returns 3000. The long difference is truncated to
         * Int, so values beyond the Int range wrap.
         */
        fun getRemainingMillis(): Int {
            return (startTime + timeoutMillis - System.currentTimeMillis()).toInt()
        }
    }

    /**
     * This is the single-method contract that TimeProvider fulfils; it returns a millisecond time
     * as a Long.
     */
    interface ITimeFactory {
        fun currentTimeMillis(): Long
    }

}
