/*
 * Maps an InitResponse to an InitializationOutput, but first runs a chain of reflective checks on
 * a shared table. invoke decides whether a table held in a static field is still fresh by
 * comparing a stored timestamp with a clock value. It then either copies that table or builds a
 * new one from a seed derived from this object, storing the table and the time. It compares the
 * first ints of table[0] and table[1], reports any difference through a reflected static method,
 * and runs a reflected index-and-copy step. buildOutput then repeats the sequence with its own
 * constants before calling transformToOutput. Names for Class.forName, getField and most method
 * lookups come from the decodeString helpers, which read the arrays and keys that init sets, while
 * stateA and stateB carry parity state across calls.
 */
package com.solvolia.nudetect.domain.usecase

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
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
import com.shield.core.CipherCursor
import com.shield.core.ReflectionCache.DynamicLoader
import com.solvolia.nudetect.data.remote.model.InitResponse
import com.solvolia.nudetect.domain.model.InitializationOutput
import java.lang.reflect.Method

/**
 * Mappe une [InitResponse] (DTO réseau) en [InitializationOutput] (modèle domaine).
 */
internal object ResponseMapper : Function1<InitResponse, InitializationOutput> {
    /**
     * Byte source for decodeStringA; buildOutput and invoke also read its entries 6, 14 and 20
     * directly to derive decoder arguments, so it needs at least 21 entries there.
     */
    private var stringDataA: ByteArray? = null

    private var stringDataAOffset = 0

    /**
     * Byte source for decodeStringC; buildOutput and invoke also read its entries 8, 26, 58 and 92
     * to derive the arguments they pass to that decoder.
     */
    private var stringDataB: ByteArray? = null

    private var stringDataBOffset = 0

    /**
     * Byte source for decodeStringD, read only when that decoder produces more than one byte.
     */
    private var stringDataC: ByteArray? = null

    private var stringDataCOffset = 0

    /**
     * Set by initCharKeys: charKeyA and charKeyC go to the reflected round method in
     * decodeStringB, while charKeyB and charKeyD are mixed into the shifted left and right halves
     * of each round.
     */
    private var charKeyA = '\u0000'

    private var charKeyB = '\u0000'

    private var charKeyC = '\u0000'

    private var charKeyD = '\u0000'

    /**
     * Rewritten from each other by decodeStringB, once per call and once per round; each update
     * keeps the value in 0..127.
     */
    private var stateCounterA = 0

    private var stateCounterB = 1 % 128

    /**
     * Shared by init, invoke and buildOutput across all calls on this object; every update takes a
     * value modulo 128, and parities derived from them decide whether init, buildOutput and invoke
     * throw.
     */
    private var stateA = 0

    private var stateB = 1 % 128

    /**
     * Runs once, when the object is first used, so the arrays and keys the decoders read are in
     * place before any invoke.
     */
    init {

        // None of the three data initializers reads another array, so their relative order has no
        // effect on the result.
        initStringDataC()
        stateCounterA = 0
        stateCounterB = 1 % 128
        initStringDataB()
        initStringDataA()
        // The counters are reset here after the arrays are set, so every run of init starts the
        // parity arithmetic from stateA 0 and stateB 1.
        stateA = 0
        stateB = 1 % 128
        initCharKeys()
        // With stateB at 1, counter is 48, so stateA becomes 48 and the even parity lets init
        // finish; an odd counter would make loading the object fail with a NullPointerException.
        val counter = stateB + 47
        stateA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Vérifie la table mise en cache (ou la régénère), puis construit le modèle de sortie.
     */
    private fun buildOutput(response: InitResponse): InitializationOutput {
        // On a first call that found a stale table with matching values, stateB is still 1 here,
        // so stateA becomes 34 and counter 105.
        stateA = (stateB + 33) % 128
        val counter = stateA + 71
        stateB = counter % 128
        // Parity selects the freshness branch: 0 takes the branch that always throws, 1 the normal
        // check; the example above gives stateB 105 and parity 1.
        val parity = counter % 2
        // Entries 6, 14 and 20 of this array feed decodeStringA's arguments throughout this
        // method, so the array must be at least 21 bytes long.
        val bytes = stringDataA
        // La table mise en cache n'est réutilisée que si son horodatage est encore récent
        val isFresh = try {
            if (parity == 0) {
                // Cette branche se termine toujours par une RuntimeException
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val cacheClass = DynamicLoader.loadClass(
                    packedPositionForGroup.compareTo(0L) + 536,
                    ((ViewConfiguration.getScrollBarSize() shr 8) + 17347).toChar(),
                    19 - TextUtils.indexOf("", "")
                ) as Class<*>
                val first = bytes!![20]
                val next = (first + 1).toByte()
                val timestampName = arrayOfNulls<Any>(1)
                decodeStringA(next.toShort(), next.toInt(), (-first).toByte().toInt(), timestampName)
                cacheClass.getField(timestampName[0] as String).getLong(null)
                throw NullPointerException()
            }
            // The returned class must expose a static long field, named by decodeStringA, that
            // holds the time of the last table build.
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val cacheClass = DynamicLoader.loadClass(
                536 - packedPositionForGroup.compareTo(0L),
                (17347 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                19 - View.MeasureSpec.getSize(0)
            ) as Class<*>
            // The timestamp field name is decoded with start and length both bytes[20]+1 and base
            // its negation, so decodeStringA produces length+6 bytes.
            val first = bytes!![20]
            val next = (first + 1).toByte()
            val timestampName = arrayOfNulls<Any>(1)
            decodeStringA(next.toShort(), next.toInt(), (-first).toByte().toInt(), timestampName)
            val timestamp = cacheClass.getField(timestampName[0] as String).getLong(null)
            // A stored value of -1 marks that no table was built yet, so the table counts as stale
            // without reading the clock.
            if (timestamp != -1L) {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeStringB("", 22 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeStringB("", 15 - KeyEvent.normalizeMetaState(0), clockMethodName)
                // Fresh means the stored time plus 1986 is at least the current clock value; for
                // example, stored 10000 with clock 11500 gives 11986 >= 11500, which is fresh,
                // while a clock of 12500 is stale.
                timestamp + 1986L >= clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } else {
                false
            }
        } catch (e: Exception) {
            // Any failure here, including a missing class, field or method, becomes a
            // RuntimeException without its cause, so callers cannot see which lookup failed.
            throw RuntimeException()
        }

        val table: Array<Any?>
        if (isFresh) {
            // Fresh path: read the stored table from a static field, then obtain the working table
            // by passing it through the reflected index and copy methods.
            val cacheClass = DynamicLoader.loadClass(
                535 - MotionEvent.axisFromString(""),
                (KeyEvent.getDeadChar(0, 0) + 17347).toChar(),
                67 - AndroidCharacter.getMirror('0').code
            ) as Class<*>
            val keyByte = (bytes!![6] - 1).toByte()
            val fieldByte = (bytes[20] + 1).toByte()
            val tableName = arrayOfNulls<Any>(1)
            // The key is bytes[6]-1, the length is that key with bit 3 set, and the base is
            // bytes[20]+1; the index method below is named with these same three values, so it
            // shares the field's name.
            decodeStringA(keyByte.toShort(), (keyByte.toInt() or 8).toByte().toInt(), fieldByte.toInt(), tableName)
            val cached = cacheClass.getField(tableName[0] as String).get(null)
            table = try {
                // Methods are cached in DynamicLoader.methodCache by int key, and invoke and
                // buildOutput use the same keys, so whichever call fills an entry first supplies
                // the Method for all later calls, and the loader arguments in the other blocks are
                // evaluated only on a miss.
                val methodCache = DynamicLoader.methodCache
                var indexMethod = methodCache.get(1722716304)
                if (indexMethod == null) {
                    // On a cache miss this block derives the class arguments and the method name
                    // afresh; the method must be public, static and take two ints.
                    val classIndex = 536 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val classKey = ((ViewConfiguration.getTouchSlop() shr 8) + 17347).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val indexClass = DynamicLoader.loadClass(
                        classIndex, classKey,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 19
                    ) as Class<*>
                    val methodKey = (bytes[6] - 1).toByte()
                    val methodByte = (bytes[20] + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringA(
                        methodKey.toShort(), (methodKey.toInt() or 8).toByte().toInt(), methodByte.toInt(), methodName
                    )
                    indexMethod = indexClass.getMethod(
                        methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    methodCache.put(1722716304, indexMethod)
                }
                // The index comes from the reflected static (int, int) method called with a fixed
                // first argument and 0; buildOutput passes -122788113 where invoke passes
                // 826266720.
                val index = (indexMethod as Method).invoke(null, -122788113, 0) as Int
                var copyMethod = methodCache.get(353799526)
                if (copyMethod == null) {
                    val classIndex = 2608 - TextUtils.lastIndexOf("", '0', 0)
                    val classKey = (Color.blue(0) + 39130).toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    copyMethod = (DynamicLoader.loadClass(
                        classIndex, classKey, 34 - uptimeMillis.compareTo(0L)
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, copyMethod)
                }
                (copyMethod as Method).invoke(null, cached, index) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing its cause surfaces the original
                // exception; exceptions without a cause are rethrown unchanged.
                throw e.cause ?: e
            }
        } else {
            // Stale path: build a new table from a seed, store it, then record the current clock
            // value as its build time.
            val hashClassName = arrayOfNulls<Any>(1)
            // decodeStringB is given an empty encoded string here and only a length, so the class
            // and method names both rest on that decoder.
            decodeStringB("", (ViewConfiguration.getScrollBarSize() shr 8) + 16, hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeStringB("", Color.rgb(0, 0, 0) + 16777232, hashMethodName)
            // The seed is the int returned by a reflected static method that receives this object
            // as its only argument.
            val seed = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            table = try {
                val methodCache = DynamicLoader.methodCache
                var buildMethod = methodCache.get(-2113176882)
                if (buildMethod == null) {
                    val buildClass = DynamicLoader.loadClass(
                        TextUtils.getOffsetBefore("", 0) + 536,
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17347).toChar(),
                        19 - Color.green(0)
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    // The build method's name uses fixed start 23 and base 33, with its length
                    // taken from bytes[14].
                    decodeStringA(23, bytes!![14].toInt(), 33, methodName)
                    buildMethod = buildClass.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    methodCache.put(-2113176882, buildMethod)
                }
                (buildMethod as Method).invoke(null, seed, 0, -122788113) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The new table goes into a static field whose name is decoded with the same arguments
            // that the fresh path uses to read it.
            val tableClass = DynamicLoader.loadClass(
                ExpandableListView.getPackedPositionType(0L) + 536,
                (17347 - KeyEvent.normalizeMetaState(0)).toChar(),
                -16777197 - Color.rgb(0, 0, 0)
            ) as Class<*>
            val keyByte = (bytes!![6] - 1).toByte()
            val fieldByte = (bytes[20] + 1).toByte()
            val tableName = arrayOfNulls<Any>(1)
            decodeStringA(keyByte.toShort(), (keyByte.toInt() or 8).toByte().toInt(), fieldByte.toInt(), tableName)
            tableClass.getField(tableName[0] as String).set(null, table)
            // The table is stored before the clock is read, so if the clock lookup fails, the new
            // table stays stored while the timestamp keeps its old value.
            val now = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeStringB("", (ViewConfiguration.getPressedStateDuration() shr 16) + 22, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeStringB("", 15 - (android.os.Process.myPid() shr 22), clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timestampClass = DynamicLoader.loadClass(
                (ViewConfiguration.getTouchSlop() shr 8) + 536,
                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17347).toChar(),
                19 - Color.argb(0, 0, 0, 0)
            ) as Class<*>
            val first = bytes[20]
            val next = (first + 1).toByte()
            val timestampName = arrayOfNulls<Any>(1)
            decodeStringA(next.toShort(), next.toInt(), (-first).toByte().toInt(), timestampName)
            // Storing the clock value starts a new freshness window, measured from this build, for
            // later checks.
            timestampClass.getField(timestampName[0] as String).set(null, now)
        }

        // The table needs at least ten entries; entries 0, 1 and 9 must be non-empty IntArrays,
        // because only their first ints are read.
        val expected = (table[1] as IntArray)[0]
        val actual = (table[0] as IntArray)[0]
        // Equal first ints take the short path, where only the index and copy step runs; unequal
        // ones first report the difference.
        if (actual == expected) {
            // table[9][0] is the first argument to the index method, whose result is passed with
            // the table to the copy method; the copy's return value is not kept.
            val position = (table[9] as IntArray)[0]
            try {
                val methodCache = DynamicLoader.methodCache
                var indexMethod = methodCache.get(1722716304)
                if (indexMethod == null) {
                    val indexClass = DynamicLoader.loadClass(
                        TextUtils.indexOf("", '0', 0, 0) + 537,
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 17347).toChar(),
                        (android.os.Process.myTid() shr 22) + 19
                    ) as Class<*>
                    val methodKey = (bytes!![6] - 1).toByte()
                    val methodByte = (bytes[20] + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringA(
                        methodKey.toShort(), (methodKey.toInt() or 8).toByte().toInt(), methodByte.toInt(), methodName
                    )
                    indexMethod = indexClass.getMethod(
                        methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    methodCache.put(1722716304, indexMethod)
                }
                val index = (indexMethod as Method).invoke(null, position, 0) as Int
                var copyMethod = methodCache.get(353799526)
                if (copyMethod == null) {
                    val classIndex = (ViewConfiguration.getTouchSlop() shr 8) + 2609
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    copyMethod = (DynamicLoader.loadClass(
                        classIndex,
                        (elapsedCpuTime.compareTo(0L) + 39129).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 33
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, copyMethod)
                }
                (copyMethod as Method).invoke(null, table, index)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Entries 2 through 8 must all be Strings, or the cast throws ClassCastException
            // before anything is reported.
            val list = ArrayList<String>()
            list.add(table[2] as String)
            list.add(table[3] as String)
            list.add(table[4] as String)
            list.add(table[5] as String)
            list.add(table[6] as String)
            list.add(table[7] as String)
            list.add(table[8] as String)
            // The xor of the two ints is sign-extended to 64 bits and then xored with a constant
            // that has only high-word bits; for example, expected 5 and actual 3 give 6 in the low
            // word and the constant's bits in the high word, and a negative xor flips the high
            // word instead.
            val key = (expected xor actual).toLong() xor 0xf7f8785500000000UL.toLong()
            // Les deux valeurs divergent : l'écart est transmis par réflexion
            try {
                val data = stringDataB
                // The class name comes from decodeStringC with start data[92]-1, seed -data[26]
                // and length one less than that seed; the method name uses data[8]-1, data[26]+1
                // and that value with bits 0x35 set.
                val classKey = (data!![92] - 1).toByte()
                val classByte = (-data[26]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeStringC(classKey, classByte.toInt(), (classByte - 1).toByte().toShort(), className)
                val mismatchClass = Class.forName(className[0] as String)
                val methodKey = (data[8] - 1).toByte()
                val methodByte = (data[26] + 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeStringC(methodKey, methodByte.toInt(), (methodByte.toInt() or 0x35).toByte().toShort(), methodName)
                // The reflected static (long, long) method receives the key and a fixed long;
                // invoke passes a different fixed value.
                mismatchClass.getMethod(
                    methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                ).invoke(null, key, -134711212L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After the report, the same index and copy step runs as on the matching path.
            val position = (table[9] as IntArray)[0]
            try {
                val methodCache = DynamicLoader.methodCache
                var indexMethod = methodCache.get(1722716304)
                if (indexMethod == null) {
                    val indexClass = DynamicLoader.loadClass(
                        536 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (17347 - Color.alpha(0)).toChar(),
                        19 - TextUtils.getTrimmedLength("")
                    ) as Class<*>
                    val methodKey = (bytes!![6] - 1).toByte()
                    val methodByte = (bytes[20] + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringA(
                        methodKey.toShort(), (methodKey.toInt() or 8).toByte().toInt(), methodByte.toInt(), methodName
                    )
                    indexMethod = indexClass.getMethod(
                        methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    methodCache.put(1722716304, indexMethod)
                }
                val index = (indexMethod as Method).invoke(null, position, 0) as Int
                var copyMethod = methodCache.get(353799526)
                if (copyMethod == null) {
                    copyMethod = (DynamicLoader.loadClass(
                        2609 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (39130 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                        33 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, copyMethod)
                }
                (copyMethod as Method).invoke(null, table, index)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The response is read only here, since every earlier step works on the table and static
        // state.
        return transformToOutput(response)
    }

    /**
     * Rebuilds a string of length+6 bytes: the first byte is 100-base, and each later byte is the
     * previous one minus the next data byte minus 5, reading stringDataA from index start+4. For
     * example, base 0 with data bytes 3 and 7 gives the bytes 100, 92 and 80. The bytes become
     * out[0] as an ISO-8859-1 string, one char per byte, so out needs at least one slot.
     */
    private fun decodeStringA(start: Short, length: Int, base: Int, out: Array<Any?>) {
        val data = stringDataA
        var source: Int = start + 4
        var current: Int = 100 - base
        val ret = ByteArray(length + 6)
        // last is the final index, so the loop writes length+6 bytes and reads length+5 data
        // bytes.
        val last: Int = length + 5
        var pos = 0
        if (data == null) {
            val next = source + 1
            current = last - source - 5
            source = next
        }

        while (true) {
            // Only the low 8 bits of current are stored, so it may fall below zero without
            // changing the output length.
            ret[pos] = current.toByte()
            if (pos == last) {
                out[0] = String(ret, Charsets.ISO_8859_1)
                return
            }

            pos++
            val step = data!![source]
            source++
            current = current - step - 5
        }
    }

    /**
     * 解密混淆逻辑2
     */
    private fun decodeStringB(encoded: String, length: Int, out: Array<Any?>) {
        // encoded is consumed two chars at a time, so its length must be even, and the result
        // keeps its first length chars, so length must not exceed that size.
        val chars: CharArray = encoded.toCharArray()
        stateCounterA = (stateCounterB + 73) % 128
        // cursor.index marks the current pair, and only the reflected advance call at the end of
        // each pass can move it, so the loop relies on that call to finish.
        val cursor = CipherCursor()
        val ret = CharArray(chars.size)
        cursor.index = 0
        val pair = CharArray(2)
        while (cursor.index < chars.size) {
            pair[0] = chars[cursor.index]
            pair[1] = chars[cursor.index + 1]
            // sum drops by 40503 after each round, so its values run 58224, 17721, -22782 and
            // onward with Int wrapping.
            var sum = 58224
            // 16 tours de déchiffrement sur chaque paire de caractères
            for (round in 0 until 16) {
                stateCounterB = (stateCounterA + 23) % 128
                val right = pair[1]
                val left = pair[0]
                // The left half is mixed as (left + sum) xor ((left shl 4) + a value derived from
                // charKeyB); the round method combines this with the right half, left ushr 5 and
                // charKeyA to produce the new right half.
                val mixedLeft = (left.code + sum) xor
                    ((left.code shl 4) + (charKeyB.code.toLong() xor 0x4cc886e817ddd8acL).toInt().toChar().code)
                val shiftedLeft = left.code ushr 5
                val newRight = try {
                    val methodCache = DynamicLoader.methodCache
                    var roundMethod = methodCache.get(612159798)
                    if (roundMethod == null) {
                        val roundClass = DynamicLoader.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 555,
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 18
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        // With start and offset 0, decodeStringD returns a one-char name that
                        // depends only on base, so base 0 here and base 1 at the advance lookup
                        // select different methods.
                        decodeStringD(0, 0, 0, methodName)
                        roundMethod = roundClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        methodCache.put(612159798, roundMethod)
                    }
                    (roundMethod as Method).invoke(null, right.code, mixedLeft, shiftedLeft, charKeyA.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The right half is replaced before the left is computed, so the second half-round
                // mixes the new right value with charKeyD and passes charKeyC.
                pair[1] = newRight
                val oldLeft = pair[0]
                val mixedRight = (newRight.code + sum) xor
                    ((newRight.code shl 4) + (charKeyD.code.toLong() xor 0x4cc886e817ddd8acL).toInt().toChar().code)
                val shiftedRight = newRight.code ushr 5
                val newLeft = try {
                    val methodCache = DynamicLoader.methodCache
                    var roundMethod = methodCache.get(612159798)
                    if (roundMethod == null) {
                        val classIndex = KeyEvent.getDeadChar(0, 0) + 555
                        val classKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val roundClass = DynamicLoader.loadClass(
                            classIndex, classKey,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 18
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringD(0, 0, 0, methodName)
                        roundMethod = roundClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        methodCache.put(612159798, roundMethod)
                    }
                    (roundMethod as Method).invoke(null, oldLeft.code, mixedRight, shiftedRight, charKeyC.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = newLeft
                // sum changes only after both halves are updated, so both half-rounds of one round
                // use the same sum.
                sum -= 40503
            }
            // The pair is written at the cursor's position before the cursor moves, which keeps
            // ret aligned with chars.
            val position = cursor.index
            ret[position] = pair[0]
            ret[position + 1] = pair[1]
            try {
                val methodCache = DynamicLoader.methodCache
                var advanceMethod = methodCache.get(-2067048324)
                if (advanceMethod == null) {
                    val classIndex = Color.red(0) + 365
                    val classKey = (android.os.Process.myPid() shr 22).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val advanceClass = DynamicLoader.loadClass(
                        classIndex, classKey,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 18
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringD(0, 0, 1, methodName)
                    // The advance method takes two Object parameters and receives the same cursor
                    // for both.
                    advanceMethod = advanceClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    methodCache.put(-2067048324, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        out[0] = String(ret, 0, length)
    }

    /**
     * Works like decodeStringA but reads stringDataB from index 61-start: the first byte is
     * seed*63+36, each later byte is the previous one minus the current data byte minus 5, and
     * 56-length bytes are produced. For example, seed 0 gives a first byte of 36, and a data byte
     * of 10 then gives 21.
     */
    private fun decodeStringC(start: Byte, seed: Int, length: Short, out: Array<Any?>) {
        var source: Int = 61 - start
        val data: ByteArray? = stringDataB
        var current: Int = (seed * 63) + 36
        val size: Int = 56 - length
        val ret = ByteArray(size)
        var pos = 0
        var step: Int
        if (data == null) {
            step = size
        } else {
            ret[pos] = current.toByte()
            // When the size is 1, the seed byte alone is returned and stringDataB is never
            // indexed.
            if (++pos == size) {
                out[0] = String(ret, Charsets.ISO_8859_1)
                return
            }

            // The step is read before source advances, so the data byte at 61-start produces the
            // second output byte.
            step = data[source].toInt()
        }

        while (true) {
            source++
            current = current - step - 5
            ret[pos] = current.toByte()
            if (++pos == size) {
                break
            }

            step = data!![source].toInt()
        }

        out[0] = String(ret, Charsets.ISO_8859_1)
    }

    /**
     * 解密后数组到object
     */
    private fun decodeStringD(start: Short, offset: Byte, base: Int, out: Array<Any?>) {
        // Produces 1-2*start bytes: it starts at base+117 and adds each data byte from index
        // offset*4+4, the opposite sign from the other decoders. Every call in this object passes
        // start 0, so a single byte comes back and stringDataC is not read.
        var current: Int = base + 117
        val doubled: Int = start * 2
        var source: Int = (offset * 4) + 4
        val data: ByteArray? = stringDataC
        // start must be 0 or less, because a positive start makes the array size negative.
        val ret = ByteArray(1 - doubled)
        val last: Int = 0 - doubled
        var pos = 0
        if (data == null) {
            current += source
            source++
        }
        while (true) {
            ret[pos] = current.toByte()
            if (pos == last) {
                out[0] = String(ret, Charsets.ISO_8859_1)
                return
            }

            pos++
            val step = data!![source]
            source++
            current += step
        }
    }

    /**
     * Sets the four keys that only decodeStringB reads; init calls this after the data arrays are
     * set.
     */
    private fun initCharKeys() {
        charKeyA = '\uD191'
        charKeyD = '\uAE75'
        charKeyB = '\u3FAA'
        charKeyC = '\uF2F1'
    }

    private fun initStringDataA() {
        stringDataA = ByteArray(0)
        stringDataAOffset = 104
    }

    private fun initStringDataB() {
        stringDataB = ByteArray(0)
        stringDataBOffset = 94
    }

    private fun initStringDataC() {
        stringDataC = ByteArray(0)
        stringDataCOffset = 119
    }

    /**
     * Function1 entry point: runs the freshness check, table selection and comparison with its own
     * constants, then delegates to buildOutput, which repeats them before mapping the response.
     */
    override fun invoke(p1: InitResponse): InitializationOutput {
        val bytes = stringDataA
        // La table mise en cache n'est réutilisée que si son horodatage est encore récent
        val isFresh = try {
            val cacheClass = DynamicLoader.loadClass(
                536 - (KeyEvent.getMaxKeyCode() shr 16),
                (KeyEvent.keyCodeFromString("") + 17347).toChar(),
                19 - KeyEvent.keyCodeFromString("")
            ) as Class<*>
            val first = bytes!![20]
            val next = (first + 1).toByte()
            val timestampName = arrayOfNulls<Any>(1)
            decodeStringA(next.toShort(), next.toInt(), (-first).toByte().toInt(), timestampName)
            val timestamp = cacheClass.getField(timestampName[0] as String).getLong(null)
            // -1 means no build time is stored yet.
            if (timestamp == -1L) {
                false
            } else {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeStringB("", 22 - (ViewConfiguration.getDoubleTapTimeout() shr 16), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeStringB("", Gravity.getAbsoluteGravity(0, 0) + 15, clockMethodName)
                // The window here is 1983 clock units, against 1986 in buildOutput; for example, a
                // stored 10000 counts as fresh here up to a clock of 11983.
                timestamp + 1983L >= clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val table: Array<Any?>
        if (isFresh) {
            // Only the fresh path advances stateB here; on a first call stateA is 48 after init,
            // so stateB becomes 49.
            stateB = (stateA + 1) % 128
            val classIndex = 536 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val complexToFloat = TypedValue.complexToFloat(0)
            val cacheClass = DynamicLoader.loadClass(
                classIndex,
                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 17347).toChar(),
                18 - TextUtils.lastIndexOf("", '0')
            ) as Class<*>
            val keyByte = (bytes!![6] - 1).toByte()
            val fieldByte = (bytes[20] + 1).toByte()
            val tableName = arrayOfNulls<Any>(1)
            decodeStringA(keyByte.toShort(), (keyByte.toInt() or 8).toByte().toInt(), fieldByte.toInt(), tableName)
            val cached = cacheClass.getField(tableName[0] as String).get(null)
            table = try {
                val methodCache = DynamicLoader.methodCache
                var indexMethod = methodCache.get(1722716304)
                if (indexMethod == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val indexClass = DynamicLoader.loadClass(
                        536 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        (17347 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                        19 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>
                    val methodKey = (bytes[6] - 1).toByte()
                    val methodByte = (bytes[20] + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringA(
                        methodKey.toShort(), (methodKey.toInt() or 8).toByte().toInt(), methodByte.toInt(), methodName
                    )
                    indexMethod = indexClass.getMethod(
                        methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    methodCache.put(1722716304, indexMethod)
                }
                // invoke uses 826266720 as the first argument, where buildOutput uses -122788113.
                val index = (indexMethod as Method).invoke(null, 826266720, 0) as Int
                var copyMethod = methodCache.get(353799526)
                if (copyMethod == null) {
                    copyMethod = (DynamicLoader.loadClass(
                        2609 - View.getDefaultSize(0, 0),
                        (39130 - KeyEvent.normalizeMetaState(0)).toChar(),
                        android.os.Process.getGidForName("") + 34
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, copyMethod)
                }
                (copyMethod as Method).invoke(null, cached, index) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val hashClassName = arrayOfNulls<Any>(1)
            decodeStringB("", 16 - packedPositionForGroup.compareTo(0L), hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeStringB("", 16 - KeyEvent.keyCodeFromString(""), hashMethodName)
            // Same seed source as buildOutput: a reflected static method applied to this object.
            val seed = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            table = try {
                val methodCache = DynamicLoader.methodCache
                var buildMethod = methodCache.get(-2113176882)
                if (buildMethod == null) {
                    val buildClass = DynamicLoader.loadClass(
                        TextUtils.getOffsetAfter("", 0) + 536,
                        (17347 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                        19 - View.getDefaultSize(0, 0)
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringA(23, bytes!![14].toInt(), 33, methodName)
                    buildMethod = buildClass.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    methodCache.put(-2113176882, buildMethod)
                }
                (buildMethod as Method).invoke(null, seed, 0, 826266720) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val tableClass = DynamicLoader.loadClass(
                MotionEvent.axisFromString("") + 537,
                (View.resolveSizeAndState(0, 0, 0) + 17347).toChar(),
                android.os.Process.getGidForName("") + 20
            ) as Class<*>
            val keyByte = (bytes!![6] - 1).toByte()
            val fieldByte = (bytes[20] + 1).toByte()
            val tableName = arrayOfNulls<Any>(1)
            decodeStringA(keyByte.toShort(), (keyByte.toInt() or 8).toByte().toInt(), fieldByte.toInt(), tableName)
            // The table is stored before the clock is read, so a failed clock lookup leaves the
            // new table in place under the old timestamp.
            tableClass.getField(tableName[0] as String).set(null, table)
            val now = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeStringB("", View.combineMeasuredStates(0, 0) + 22, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeStringB("", 15 - ExpandableListView.getPackedPositionType(0L), clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val classIndex = 536 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val length = PointF.length(0.0f, 0.0f)
            val maxVolume = AudioTrack.getMaxVolume()
            val timestampClass = DynamicLoader.loadClass(
                classIndex,
                (17347 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 18
            ) as Class<*>
            val first = bytes[20]
            val next = (first + 1).toByte()
            val timestampName = arrayOfNulls<Any>(1)
            decodeStringA(next.toShort(), next.toInt(), (-first).toByte().toInt(), timestampName)
            timestampClass.getField(timestampName[0] as String).set(null, now)
        }

        val expected = (table[1] as IntArray)[0]
        val actual = (table[0] as IntArray)[0]
        if (actual == expected) {
            // With stateB at 1 after init and a stale table, stateA becomes 88 here, and
            // buildOutput then overwrites stateA on entry.
            stateA = (stateB + 87) % 128
            val position = (table[9] as IntArray)[0]
            try {
                val methodCache = DynamicLoader.methodCache
                var indexMethod = methodCache.get(1722716304)
                if (indexMethod == null) {
                    val indexClass = DynamicLoader.loadClass(
                        -16776680 - Color.rgb(0, 0, 0),
                        (Color.green(0) + 17347).toChar(),
                        Color.argb(0, 0, 0, 0) + 19
                    ) as Class<*>
                    val methodKey = (bytes!![6] - 1).toByte()
                    val methodByte = (bytes[20] + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringA(
                        methodKey.toShort(), (methodKey.toInt() or 8).toByte().toInt(), methodByte.toInt(), methodName
                    )
                    indexMethod = indexClass.getMethod(
                        methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    methodCache.put(1722716304, indexMethod)
                }
                val index = (indexMethod as Method).invoke(null, position, 0) as Int
                var copyMethod = methodCache.get(353799526)
                if (copyMethod == null) {
                    val classIndex = 2609 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val classKey = (39178 - AndroidCharacter.getMirror('0').code).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    copyMethod = (DynamicLoader.loadClass(
                        classIndex, classKey,
                        33 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, copyMethod)
                }
                (copyMethod as Method).invoke(null, table, index)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val list = ArrayList<String>()
            list.add(table[2] as String)
            list.add(table[3] as String)
            list.add(table[4] as String)
            list.add(table[5] as String)
            list.add(table[6] as String)
            list.add(table[7] as String)
            list.add(table[8] as String)
            // Derived as in buildOutput, but xored with a different high-word constant.
            val key = (expected xor actual).toLong() xor 0x2e8fa81a00000000L
            // Les deux valeurs divergent : l'écart est transmis par réflexion
            try {
                val data = stringDataB
                val first = data!![26]
                val second = data[58]
                val className = arrayOfNulls<Any>(1)
                // The class-name arguments differ from buildOutput's: start data[26]+1, seed
                // -data[26] and length data[58]; the method-name arguments match buildOutput's.
                decodeStringC((first + 1).toByte(), (-first).toByte().toInt(), second.toShort(), className)
                val mismatchClass = Class.forName(className[0] as String)
                val methodKey = (data[8] - 1).toByte()
                val methodByte = (data[26] + 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeStringC(methodKey, methodByte.toInt(), (methodByte.toInt() or 0x35).toByte().toShort(), methodName)
                mismatchClass.getMethod(
                    methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                ).invoke(null, key, 781166619L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val position = (table[9] as IntArray)[0]
            try {
                val methodCache = DynamicLoader.methodCache
                var indexMethod = methodCache.get(1722716304)
                if (indexMethod == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val indexClass = DynamicLoader.loadClass(
                        537 - zoomControlsTimeout.compareTo(0L),
                        (17347 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                        19 - View.MeasureSpec.getSize(0)
                    ) as Class<*>
                    val methodKey = (bytes!![6] - 1).toByte()
                    val methodByte = (bytes[20] + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringA(
                        methodKey.toShort(), (methodKey.toInt() or 8).toByte().toInt(), methodByte.toInt(), methodName
                    )
                    indexMethod = indexClass.getMethod(
                        methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    methodCache.put(1722716304, indexMethod)
                }
                val index = (indexMethod as Method).invoke(null, position, 0) as Int
                var copyMethod = methodCache.get(353799526)
                if (copyMethod == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    copyMethod = (DynamicLoader.loadClass(
                        2610 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        (elapsedRealtimeNanos.compareTo(0L) + 39129).toChar(),
                        33 - TextUtils.indexOf("", "", 0)
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, copyMethod)
                }
                (copyMethod as Method).invoke(null, table, index)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // buildOutput repeats the check sequence with its own constants and state updates, then
        // produces the output through transformToOutput.
        val output: InitializationOutput = buildOutput(p1)
        // On the stale, matching first-call path, stateB is 105 after buildOutput, so counter is
        // 120, which is even, and the output is returned; an odd counter throws
        // NullPointerException instead.
        val counter = stateB + 15
        stateA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return output
    }
}
