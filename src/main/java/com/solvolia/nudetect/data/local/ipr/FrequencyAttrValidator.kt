/*
 * Checks whether a listener attribute is an Int inside a fixed range, but first obtains a result
 * array through reflective calls whose class and member names are rebuilt at runtime from byte
 * tables. The array is kept in a static field of a loaded class together with a timestamp field.
 * validate reuses the array while that timestamp is recent, and otherwise rebuilds it and writes
 * both fields, the timestamp last. It then compares two int entries of the array and hands the
 * array to a cached helper. The companion's tables, seeds, keys and counters are shared by every
 * instance and are set once in its init block before any decode helper reads them.
 */
package com.solvolia.nudetect.data.local.ipr

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.solvolia.nudetect.ListenerConfiguration
import com.solvolia.nudetect.NuDetectListener
import com.obfuscation.runtime.DecodeState
import com.obfuscation.runtime.ReflectionCache
import java.lang.reflect.Method
import kotlin.ranges.IntRange

/**
 * Checks that an attribute is an integer inside the allowed range and logs a warning when it is not.
 */
class FrequencyAttrValidator(private val allowedRange: IntRange) : ListenerAttrValidator {

    /**
     * The return value depends only on attr and allowedRange. Everything before the range check
     * runs for its side effects on the cached result array, its timestamp and the shared counters,
     * and any failure there propagates as an exception instead of yielding false.
     */
    override fun <T> validate(type: NuDetectListener.ListenerType, attr: T): Boolean {
        // flowState and flowStep are companion fields, so every call and every instance advances
        // the same pair, each time modulo 128. Right after init, flowStep is 1, so this sets
        // flowState to (1 + 49) % 128 = 50.
        flowState = (flowStep + 49) % 128
        // seed and table are snapshots taken inside the try and reused by every later name decode
        // in this call, so all decodes in one call read the same table reference.
        var seed = 0
        var table: ByteArray? = null
        // The stored result is reused unless its stamp is unset or the current value has moved more than 2004 past it.
        var useStored = false
        try {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // For a positive clock reading the sign expression gives 1, so the first argument is
            // 536. makeMeasureSpec(0, 0) is 0, so the third argument is 19. This is the holder
            // class whose static fields store the result and its timestamp.
            val holder = ReflectionCache.Loader.loadClass((if (elapsedRealtimeNanos < 0L) -1
                    else if (elapsedRealtimeNanos == 0L) 0 else 1) + 535,
                    (17347 - Drawable.resolveOpacity(0, 0)).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 19) as Class<*>
            seed = bytesSeed
            table = bytesTable
            // Byte 20 of the table supplies both the start and the length arguments of the
            // timestamp-name decode. The same expression is decoded again when the timestamp is
            // written, so reading and writing address the same field.
            val last = table!![20]
            val stampName = arrayOfNulls<Any>(1)
            decodeBytes((seed + 1).toByte(), (last - 1).toByte(), last, stampName)
            // A null receiver reads a static field. The value -1 marks that no result has been
            // stored yet.
            val stamp = holder.getField(stampName[0] as String).getLong(null)
            // When no timestamp has been stored, useStored stays false and control takes the
            // rebuild branch.
            if (stamp != -1L) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // getScrollFriction is positive on a normal platform, so shift becomes 1 - 1 = 0.
                val shift = 1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val complexToFloat = TypedValue.complexToFloat(0)
                // complexToFloat(0) is 0.0f, so mask is the zero char and leaves the first key
                // char unchanged in decodeChars.
                val mask = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                val className = arrayOfNulls<Any>(1)
                decodeChars("\u0000\u0000\u0000\u0000",
                        "",
                        "", shift, mask, className)
                val clockClass = Class.forName(className[0] as String)
                // For any double-tap timeout below 65536 ms, the shift by 16 yields 0, so
                // methodShift is -1337373209. The write path at the end of the rebuild branch
                // computes the same value, so both paths decode the same clock method.
                val methodShift = (ViewConfiguration.getDoubleTapTimeout() shr 16) - 1337373209
                // resolveOpacity(0, 0) returns 0 because its two arguments are equal, so
                // methodMask is 9151.
                val methodMask = (Drawable.resolveOpacity(0, 0) + 9151).toChar()
                val methodName = arrayOfNulls<Any>(1)
                decodeChars("\u0000\u0000\u0000\u0000",
                        "",
                        "", methodShift, methodMask, methodName)
                // The decoded class and no-arg static method provide the current clock reading. It
                // is compared against the stored stamp here and written as the new stamp after a
                // rebuild.
                val now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                // For example, with a stamp of 10000, a reading of 12004 keeps the stored result,
                // because 12004 < 12004 is false. A reading of 12005 forces a rebuild.
                useStored = !(stamp + 2004L < now)
            }
        } catch (e: Exception) {
            // Any failure in the lookup or decode above is turned into a RuntimeException without
            // a cause, so the original error type is not visible to callers.
            throw RuntimeException()
        }

        val result: Array<Any?>
        if (useStored) {
            val holder = ReflectionCache.Loader.loadClass(536 - View.resolveSizeAndState(0, 0, 0),
                    (17346 - MotionEvent.axisFromString("")).toChar(),
                    18 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
            val nameStart = table!![5]
            val nameEnd = (table[20] - 1).toByte()
            val resultName = arrayOfNulls<Any>(1)
            decodeBytes(nameStart, (nameStart - 5).toByte(), nameEnd, resultName)
            // This is the cached result object written by an earlier rebuild. The member name is
            // decoded from the same table bytes used at the store site in the rebuild branch.
            val stored = holder.getField(resultName[0] as String).get(null)
            result = try {
                val methodCache = ReflectionCache.Loader.methods
                // Reflective lookups are cached in the shared ReflectionCache.Loader.methods map
                // under fixed integer keys. The first caller to miss resolves the method and
                // stores it, and the three sites that use key 1722716304 reuse that entry.
                var indexMethod = methodCache.get(1722716304)
                if (indexMethod == null) {
                    val owner = ReflectionCache.Loader.loadClass(536 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (17347 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            TextUtils.indexOf("", "") + 19) as Class<*>
                    val start = table!![5]
                    val end = (table[20] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(start, (start - 5).toByte(), end, name)
                    indexMethod = owner.getMethod(name[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache.put(1722716304, indexMethod)
                }
                // The helper turns a fixed int and 0 into the index that is passed, together with
                // the stored array, to the second cached method.
                val index = (indexMethod as Method).invoke(null, -275688811, 0) as Int
                var arrayMethod = methodCache.get(353799526)
                if (arrayMethod == null) {
                    arrayMethod = (ReflectionCache.Loader.loadClass(2609 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (39130 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 33) as Class<*>)
                            .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, arrayMethod)
                }
                (arrayMethod as Method).invoke(null, stored, index) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps target exceptions in InvocationTargetException. Rethrowing
                // the cause lets the target's own exception reach the caller, and e itself is
                // rethrown when it has no cause.
                throw e.cause ?: e
            }
        } else {
            val keyCode = KeyEvent.keyCodeFromString("")
            val classMask = (10952 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
            val className = arrayOfNulls<Any>(1)
            decodeChars("\u0000\u0000\u0000\u0000",
                    "",
                    "", keyCode, classMask, className)
            val sourceClass = Class.forName(className[0] as String)
            val deadChar = KeyEvent.getDeadChar(0, 0)
            val methodMask = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 31019).toChar()
            val methodName = arrayOfNulls<Any>(1)
            decodeChars("\u0000\u0000\u0000\u0000",
                    "",
                    "", deadChar, methodMask, methodName)
            // The static method receives this validator instance and returns an Int, which becomes
            // the first argument of the build method below.
            val source = sourceClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
            result = try {
                val methodCache = ReflectionCache.Loader.methods
                var buildMethod = methodCache.get(-2113176882)
                if (buildMethod == null) {
                    val base = View.combineMeasuredStates(0, 0) + 536
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    // A positive elapsedRealtime gives 17348 - 1 = 17347. Color.rgb(0, 0, 0) is
                    // 0xFF000000, which is -16777216, so the third argument is 19. That is the
                    // same holder triple as at the top of validate.
                    val owner = ReflectionCache.Loader.loadClass(base,
                            (17348 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            Color.rgb(0, 0, 0) + 16777235) as Class<*>
                    val nameStart = (table!![20] - 1).toByte()
                    val nameLength = table[8]
                    val name = arrayOfNulls<Any>(1)
                    // The build method's name is decoded with table[20] - 1 as the offset,
                    // table[8] as the length and 33 as the start value.
                    decodeBytes(nameStart, nameLength, 33.toByte(), name)
                    buildMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache.put(-2113176882, buildMethod)
                }
                (buildMethod as Method).invoke(null, source, 0, -275688811) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val resultHolder = ReflectionCache.Loader.loadClass(536 - View.MeasureSpec.getSize(0),
                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 17347).toChar(),
                    TextUtils.lastIndexOf("", '0') + 20) as Class<*>
            val nameStart = table!![5]
            val nameEnd = (table[20] - 1).toByte()
            val resultName = arrayOfNulls<Any>(1)
            decodeBytes(nameStart, (nameStart - 5).toByte(), nameEnd, resultName)
            // The result is stored before the timestamp. If reading the clock or writing the stamp
            // fails, the stamp keeps its old value, and while it is still -1 the next call
            // rebuilds again.
            resultHolder.getField(resultName[0] as String).set(null, result)
            val now = try {
                val trimmedLength = TextUtils.getTrimmedLength("")
                // Color.argb(0, 0, 0, 0) is 0, so clockMask is the zero char, the same mask the
                // read path gets from complexToFloat(0).
                val clockMask = Color.argb(0, 0, 0, 0).toChar()
                val clockName = arrayOfNulls<Any>(1)
                decodeChars("\u0000\u0000\u0000\u0000",
                        "",
                        "", trimmedLength, clockMask, clockName)
                val clockClass = Class.forName(clockName[0] as String)
                // For a maximum key code below 65536, the shift gives 0, so nowShift equals
                // methodShift on the read path and the same clock method is decoded.
                val nowShift = (KeyEvent.getMaxKeyCode() shr 16) - 1337373209
                val nowMask = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 9151).toChar()
                val nowName = arrayOfNulls<Any>(1)
                decodeChars("\u0000\u0000\u0000\u0000",
                        "",
                        "", nowShift, nowMask, nowName)
                clockClass.getDeclaredMethod(nowName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionCache.Loader.loadClass(TextUtils.indexOf("", "") + 536,
                    (17347 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                    19 - (android.os.Process.myTid() shr 22)) as Class<*>
            val last = table[20]
            val stampName = arrayOfNulls<Any>(1)
            decodeBytes((seed + 1).toByte(), (last - 1).toByte(), last, stampName)
            // The new stamp starts the reuse window that is checked on the read path.
            stampHolder.getField(stampName[0] as String).set(null, now)
            flowState = (flowStep + 7) % 128
        }

        // Entries 0 and 1 must be IntArrays and entry 9 an IntArray. Otherwise the casts below
        // throw ClassCastException.
        val second = (result[1] as IntArray)[0]
        val first = (result[0] as IntArray)[0]
        // Both outcomes end by passing the array and an index derived from result[9] to the cached
        // array helper. Only the unequal case first calls the report method.
        if (first == second) {
            val position = (result[9] as IntArray)[0]
            try {
                val methodCache = ReflectionCache.Loader.methods
                var indexMethod = methodCache.get(1722716304)
                if (indexMethod == null) {
                    val owner = ReflectionCache.Loader.loadClass(536 - TextUtils.getTrimmedLength(""),
                            (Color.blue(0) + 17347).toChar(),
                            18 - TextUtils.lastIndexOf("", '0')) as Class<*>
                    val start = table!![5]
                    val end = (table[20] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(start, (start - 5).toByte(), end, name)
                    indexMethod = owner.getMethod(name[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache.put(1722716304, indexMethod)
                }
                val index = (indexMethod as Method).invoke(null, position, 0) as Int
                var arrayMethod = methodCache.get(353799526)
                if (arrayMethod == null) {
                    val base = 2657 - AndroidCharacter.getMirror('0').code
                    val mask = (Color.red(0) + 39130).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    arrayMethod = (ReflectionCache.Loader.loadClass(base, mask,
                            33 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)) as Class<*>)
                            .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, arrayMethod)
                }
                (arrayMethod as Method).invoke(null, result, index)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val values = ArrayList<String>()
            values.add(result[2] as String)
            values.add(result[3] as String)
            values.add(result[4] as String)
            values.add(result[5] as String)
            values.add(result[6] as String)
            values.add(result[7] as String)
            values.add(result[8] as String)
            // The XOR is sign-extended to a long before being mixed with the constant. For
            // example, first = 5 and second = 3 give 6, so mismatch is 0x5d80c90a00000006. A
            // negative XOR flips all 32 high bits of the constant.
            val mismatch = (second xor first).toLong() xor 0x5d80c90a00000000L
            // The shared counter pair is advanced again in this branch, still modulo 128.
            flowStep = (flowState + 125) % 128
            try {
                val indexed = indexedTable
                val classStart = indexed!![4]
                val classKey = indexed[52]
                val className = arrayOfNulls<Any>(1)
                // Indexed-table bytes 4 and 52 swap roles between the class-name decode here and
                // the method-name decode below. Each value is used as both offset and start, and
                // the other as the length key.
                decodeIndexedBytes(classStart.toShort(), classStart.toShort(), classKey.toInt(), className)
                val reportClass = Class.forName(className[0] as String)
                val methodStart = indexed[52]
                val methodKey = indexed[4]
                val methodName = arrayOfNulls<Any>(1)
                decodeIndexedBytes(methodStart.toShort(), methodStart.toShort(), methodKey.toInt(), methodName)
                // A static method with two long parameters receives the mismatch value and a fixed
                // long.
                reportClass.getMethod(methodName[0] as String,
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, mismatch, 1568721163L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val position = (result[9] as IntArray)[0]
            try {
                val methodCache = ReflectionCache.Loader.methods
                var indexMethod = methodCache.get(1722716304)
                if (indexMethod == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val owner = ReflectionCache.Loader.loadClass((if (elapsedRealtime < 0L) -1
                            else if (elapsedRealtime == 0L) 0 else 1) + 535,
                            (KeyEvent.normalizeMetaState(0) + 17347).toChar(),
                            18 - MotionEvent.axisFromString("")) as Class<*>
                    val start = table!![5]
                    val end = (table[20] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(start, (start - 5).toByte(), end, name)
                    indexMethod = owner.getMethod(name[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache.put(1722716304, indexMethod)
                }
                // As in the equal case, result[9][0] is turned into an index, and the same cached
                // pair of methods is used.
                val index = (indexMethod as Method).invoke(null, position, 0) as Int
                var arrayMethod = methodCache.get(353799526)
                if (arrayMethod == null) {
                    arrayMethod = (ReflectionCache.Loader.loadClass(2609 - ExpandableListView.getPackedPositionGroup(0L),
                            (39129 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            33 - View.resolveSizeAndState(0, 0, 0)) as Class<*>)
                            .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, arrayMethod)
                }
                (arrayMethod as Method).invoke(null, result, index)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        val contains: Boolean
        // Only a boxed Int passes this test, so a Long or a String holding an in-range number
        // yields false. For allowedRange 1..10, attr 10 gives true, while attr 11 or 5L give
        // false.
        if (attr is Int) {
            contains = allowedRange.contains(attr)
        } else {
            flowStep = (flowState + 95) % 128
            contains = false
        }
        // The warning is logged for every false outcome, including when attr is not an Int.
        if (!contains) {
            Log.w(ListenerConfiguration.TAG,
                    StringBuilder("").append(type.name)
                            .append("").toString())
        }
        val step = flowState + 61
        flowStep = step % 128
        if (step % 2 == 0) {
            val trap = 54 / 0
        }
        return contains
    }

    companion object {

        /**
         * The byte source for decodeBytes. validate reads it into its local table snapshot and
         * indexes it at positions 5, 8 and 20.
         */
        private var bytesTable: ByteArray? = null

        /**
         * Read by validate as its seed, where seed + 1 becomes the offset for the timestamp field
         * name.
         */
        private var bytesSeed = 0

        /**
         * The byte source for decodeIndexedBytes and for the two name keys read in the mismatch
         * branch.
         */
        private var indexedTable: ByteArray? = null

        private var indexedSeed = 0

        /**
         * Read by decodeMemberName. Its size also supplies the name start for one of the helper
         * lookups in decodeChars.
         */
        private var namesTable: ByteArray? = null

        /**
         * Its low two bits select a name start in decodeChars. 94 & 3 is 2, so that lookup decodes
         * with count 2 - 2 = 0, which produces one byte.
         */
        private var namesSeed = 0

        /**
         * These two counters are advanced by decodeChars, each modulo 128, independently of
         * flowState and flowStep.
         */
        private var decodeFlowState = 0

        private var decodeFlowStep = 0

        private var flowState = 0

        private var flowStep = 0

        /**
         * Each of these three keys is XORed with the same 64-bit constant inside decodeChars
         * before it is mixed into every output char.
         */
        private var keyLong = 0L

        private var keyInt = 0

        private var keyChar = '\u0000'

        /**
         * Runs once when the companion is first used, so the tables, seeds and keys are in place
         * before validate or any decode helper can read them.
         */
        init {
            initNamesTable()
            decodeFlowState = 0
            decodeFlowStep = 1
            initIndexedTable()
            initBytesTable()
            flowState = 0
            flowStep = 1
            keyLong = 6250072621951620594L
            keyInt = 1943148018
            keyChar = '\u5082'
        }

        private fun initBytesTable() {
            bytesTable = byteArrayOf()
            bytesSeed = 22
        }

        private fun initIndexedTable() {
            indexedTable = byteArrayOf()
            indexedSeed = 133
        }

        private fun initNamesTable() {
            namesTable = byteArrayOf()
            namesSeed = 94
        }

        // Builds a string from running sums over the byte table.
        private fun decodeBytes(offset: Byte, length: Byte, start: Byte, out: Array<Any?>) {
            // index is incremented before each read, so the first table byte read is data[27 -
            // offset].
            var index = 26 - offset
            // The first output byte is 100 - start, truncated to 8 bits.
            var value = 100 - start
            val data = bytesTable
            // The output always has length + 6 bytes, and last is the final index. For example,
            // length 2 gives 8 bytes, positions 0 to 7, and reads 7 table bytes.
            val decoded = ByteArray(length + 6)
            val last = length + 5
            var position: Int
            if (data == null) {
                value = index + value - 5
                position = 0
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                index++
                if (position == last) {
                    // This String constructor takes a high byte of 0, so each byte b becomes the
                    // char b & 0xff and the result holds only chars 0 to 255.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                position++
                value = value + data!![index] - 5
            }
        }

        // Builds a string by XOR-ing the input with a key stream produced through the cached reflective helpers.
        private fun decodeChars(tableSource: String?, input: String?, keySource: String?, shift: Int, mask: Char, out: Array<Any?>) {
            val keySourceChars: CharArray?
            if (keySource != null) {
                val step = decodeFlowStep + 51
                decodeFlowState = step % 128
                if (step % 2 != 0) {
                    keySource.toCharArray()
                    throw NullPointerException()
                }
                keySourceChars = keySource.toCharArray()
            } else {
                keySourceChars = null
            }
            val inputChars = input?.toCharArray()
            val tableChars = tableSource?.toCharArray()
            val state = DecodeState()
            // The key source, the table source and the input must all be non-null, and a null one
            // fails here with NullPointerException. The key also needs at least four chars,
            // because index % 4 and the helper results index into it.
            val keyLength = keySourceChars!!.size
            val key = CharArray(keyLength)
            val tableLength = tableChars!!.size
            val table = CharArray(tableLength)
            // The loop mutates these working arrays, and they are discarded when the method
            // returns.
            System.arraycopy(keySourceChars, 0, key, 0, keyLength)
            System.arraycopy(tableChars, 0, table, 0, tableLength)
            // Only key[0] is masked. A zero mask leaves it unchanged.
            key[0] = (key[0].code xor mask.code).toChar()
            // The shift is truncated to a char before the addition, so a negative shift wraps
            // modulo 65536. For example, -1 adds 65535, which acts as subtracting 1.
            table[2] = (table[2].code + shift.toChar().code).toChar()
            val outputLength = inputChars!!.size
            val output = CharArray(outputLength)
            // state carries the loop index to the reflective helpers. It also carries back
            // state.output, which becomes the next key char.
            state.index = 0
            while (state.index < outputLength) {
                val methodCache = ReflectionCache.Loader.methods
                val first = try {
                    var firstMethod = methodCache.get(908423658)
                    if (firstMethod == null) {
                        val owner = ReflectionCache.Loader.loadClass(1874 - ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                19 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>
                        val nameStart: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(nameStart, nameStart.toInt(), nameStart.toShort(), name)
                        firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                        methodCache.put(908423658, firstMethod)
                    }
                    (firstMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var secondMethod = methodCache.get(-1656963076)
                    if (secondMethod == null) {
                        val owner = ReflectionCache.Loader.loadClass(2240 - ExpandableListView.getPackedPositionGroup(0L),
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 60478).toChar(),
                                AndroidCharacter.getMirror('0').code - 29) as Class<*>
                        val nameCount: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(55.toByte(), nameCount.toInt(), nameCount.toShort(), name)
                        secondMethod = owner.getMethod(name[0] as String, Any::class.java)
                        methodCache.put(-1656963076, secondMethod)
                    }
                    (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The multiplier 32718 is applied to a key char chosen by index % 4 here, and to
                // key[second] below. Both products are plain Int arithmetic with no range check.
                val mixed = key[state.index % 4].code * 32718
                val tableChar = table[first]
                try {
                    var stepMethod = methodCache.get(-1683542239)
                    if (stepMethod == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ReflectionCache.Loader.loadClass(499
                                - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                (7514 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                Color.blue(0) + 37) as Class<*>
                        val nameStart = (namesSeed and 3).toByte()
                        val nameCount = (nameStart - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(nameStart, nameCount.toInt(), nameCount.toShort(), name)
                        stepMethod = owner.getMethod(name[0] as String, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methodCache.put(-1683542239, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product = key[second].code * 32718
                val swapped = table[first]
                val nextChar = try {
                    var charMethod = methodCache.get(-1523838201)
                    if (charMethod == null) {
                        val base = 2202 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val offset = TextUtils.getOffsetAfter("", 0).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.Loader.loadClass(base, offset,
                                20 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)) as Class<*>
                        val nameStart = namesTable!!.size.toByte()
                        val nameCount = (nameStart - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(nameStart, nameCount.toInt(), nameCount.toShort(), name)
                        charMethod = owner.getMethod(name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methodCache.put(-1523838201, charMethod)
                    }
                    (charMethod as Method).invoke(null, product, swapped.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new char replaces table[second], so later iterations read the updated table.
                table[second] = nextChar
                key[second] = state.output
                val current = key[second]
                val position = state.index
                // Each output char is the current key char XOR the input char XOR three
                // key-derived terms. Only the long term contributes above bit 31, and the final
                // toInt().toChar() keeps just the low 16 bits.
                output[position] = ((current.code xor inputChars[position].code).toLong() xor
                        (keyLong xor 0x56bcb7ef73d215f2L) xor
                        (keyInt.toLong() xor 0x56bcb7ef73d215f2L).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x56bcb7ef73d215f2L).toInt().toChar().code.toLong()).toInt().toChar()
                // The loop ends once state.index reaches the input length. An empty input skips
                // the loop and returns an empty string.
                state.index = position + 1
                decodeFlowStep = (decodeFlowState + 115) % 128
            }
            out[0] = String(output)
        }

        // Builds a string from running sums over the indexed byte table.
        private fun decodeIndexedBytes(offset: Short, start: Short, lengthKey: Int, out: Array<Any?>) {
            // The length key controls the output size, which is 48 - 45 * lengthKey bytes. Key 0
            // gives 48 bytes and key 1 gives 3, while a key of 2 or more makes the size negative
            // and the array allocation throws.
            val shrink = lengthKey * 45
            // The first byte is start * 63 + 36, truncated. For example, start 1 gives 99.
            var value = start * 63 + 36
            val data = indexedTable
            // The read happens before the increment, so the first table byte used is data[offset *
            // 2 + 4].
            var index = offset * 2 + 4
            val decoded = ByteArray(48 - shrink)
            val last = 47 - shrink
            var position: Int
            if (data == null) {
                position = 0
                index++
                value = last + value - 1
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                position++
                val next = value + data!![index]
                index++
                value = next - 1
            }
        }

        // Builds a member name from running differences over the names table.
        private fun decodeMemberName(start: Byte, offset: Int, count: Short, out: Array<Any?>) {
            // count 0 yields a one-byte name holding only the start value. The lookups at the
            // first two helper sites in decodeChars pass count 0, so their names have a single
            // char.
            val length = count * 3 + 1
            // For example, start 0 gives 67 and start 55 gives 122, each truncated to a byte when
            // stored.
            var value = start + 67
            // The first table byte read is data[offset * 4 + 4], and each later read moves one
            // byte forward.
            var index = offset * 4 + 4
            val data = namesTable
            val decoded = ByteArray(length)
            var position: Int
            if (data == null) {
                value += -index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                decoded[position] = value.toByte()
                if (next == length) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                // Each step subtracts the next table byte from the running value, so a byte of 3
                // turns 67 into 64.
                value += -data!![index]
                index++
                position = next
            }
        }
    }
}
