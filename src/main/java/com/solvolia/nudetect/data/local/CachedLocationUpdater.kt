/*
 * Acts as a one-argument callback that ends by storing the received Location through
 * locationCache.setCachedLocation, after running the same reflective routine twice. Each round
 * reads a long timestamp from a static field and compares it with a value returned by a static
 * clock method found by reflection. It then either reuses an Array<Any?> kept in another static
 * field or loads a new one and writes it and a new timestamp back. The first ints at array slots 0
 * and 1 are compared, and a mismatch triggers a report call. Both outcomes end in a
 * dispatchDisplayHint call, and resolved Methods are memoized in ReflectionCache.methodCache.
 */
package com.solvolia.nudetect.data.local

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.location.Location
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.protection.runtime.CharCursor
import com.protection.runtime.reflect.ReflectionCache
import java.lang.reflect.Method

/**
 * Implements Function1<Any?, Unit>, so an instance can be passed wherever a one-argument Kotlin
 * lambda is expected. The argument is cast to Location only after the first round of reflective
 * work, so a wrong argument type fails with ClassCastException after static fields may already
 * have been rewritten. locationCache is used only by the last statement of invoke.
 */
internal class CachedLocationUpdater(private val locationCache: LocationCache) : Function1<Any?, Unit> {

    /**
     * Static state shared by every instance: three byte tables read by the decode routines, the
     * counters updated inside decryptChars and invoke, and the key handed to the per-character
     * transform. Nothing here is guarded, so concurrent invoke calls can interleave their counter
     * updates.
     */
    companion object {

        /**
         * Read by decodeStringA and indexed directly by invoke at positions 5, 14 and 20 to derive
         * decode arguments. invoke asserts it is non-null, so it must be assigned before the first
         * invoke.
         */
        private var statusBytesA: ByteArray? = null
        private var statusOffsetA: Int = 0

        private var statusBytesB: ByteArray? = null
        private var statusOffsetB: Int = 0

        private var statusBytesC: ByteArray? = null
        private var statusOffsetC: Int = 0

        /**
         * decryptCounter and decryptSeed feed each other inside decryptChars. Every update is
         * taken modulo 128, so after the first update both stay within 0..127.
         */
        private var decryptCounter: Int = 0
        private var decryptSeed: Int = 0
        /**
         * stepCounter and stepSeed play the same role for invoke, which updates them at branch
         * points with different additive constants, also modulo 128.
         */
        private var stepCounter: Int = 0
        private var stepSeed: Int = 0
        /**
         * Passed unchanged as the second argument of the per-character method in decryptChars, for
         * every character.
         */
        private var key: Int = 0

        /**
         * Runs once when the companion is initialized, before any decode routine can be reached,
         * so all three tables are assigned by the time invoke runs. The table initializers and the
         * counter assignments are interleaved but do not depend on one another.
         */
        init {
            initStringsC()
            decryptCounter = 0
            decryptSeed = 1
            initStringsB()
            initStringsA()
            stepCounter = 0
            stepSeed = 1
            key = 1459124584
        }

        // Decodes a string from statusBytesA into result[0].
        private fun decodeStringA(x: Int, y: Int, z: Int, result: Array<Any?>) {
            // Output byte 0 is 100 - x. Each later byte is the previous byte minus the table byte
            // at pos minus 5, with pos starting at 27 - y and advancing by one per byte. With x =
            // 0 and a table byte of 3 at pos 27, the first two bytes are 100 and 92.
            var pos = 27 - y
            var textPos = 100 - x
            val encoded = statusBytesA
            // The result always has z + 6 bytes, so z must be at least -5. z = -6 makes an empty
            // array whose first write throws, and anything lower throws
            // NegativeArraySizeException.
            val decoded = ByteArray(z + 6)
            val last = z + 5
            var i: Int
            // With no table, the starting byte is recomputed from last and the original pos
            // instead of from x, and pos moves forward by one.
            if (encoded == null) {
                val shifted = last + -pos
                pos++
                textPos = shifted - 5
                i = 0
            } else {
                i = 0
            }
            // Each pass writes a byte before testing whether it was the last one. So exactly z + 6
            // bytes are written but only z + 5 table entries are read, and the final byte consumes
            // no table entry.
            while (true) {
                decoded[i] = textPos.toByte()
                val next = i + 1
                if (i == last) {
                    // ISO_8859_1 maps each byte to exactly one char in 0..255, and toByte above
                    // keeps only the low 8 bits. The running arithmetic therefore wraps modulo 256
                    // without changing the string length.
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val b = encoded!![pos]
                pos++
                textPos = textPos + -b - 5
                i = next
            }
        }

        // Decodes a string from statusBytesB into result[0].
        private fun decodeStringB(x: Byte, y: Short, z: Int, result: Array<Any?>) {
            // Byte 0 is y * 3 + 36, reading starts at pos = 82 - 2x, and each later byte is the
            // previous one plus the table byte minus 7. With y = 0 and a first table byte of 10,
            // the first two bytes are 36 and 39.
            var textPos = y * 3 + 36
            var pos = 82 - x * 2
            val encoded = statusBytesB
            // The decoded string has z + 3 chars, and z + 2 table entries are read to produce
            // them.
            val decoded = ByteArray(z + 3)
            val last = z + 2
            // The labelled run block lets the non-null path stop after byte 0 when last is 0 (z =
            // -2) while still falling through to the shared assignment of result[0].
            run decode@{
                var delta: Int
                var i: Int
                // Without a table, the first loop pass writes last + (82 - 2x) - 7 as byte 0,
                // using pos itself as the delta.
                if (encoded == null) {
                    delta = pos
                    textPos = last
                    i = 0
                } else {
                    val first = 0
                    decoded[first] = textPos.toByte()
                    i = first + 1
                    if (first == last) {
                        return@decode
                    }
                    delta = encoded[pos].toInt()
                }
                // pos is advanced before the already-read delta is applied, so each table read
                // happens one position after the one whose delta was just used.
                while (true) {
                    pos++
                    textPos = textPos + delta - 7
                    val current = i
                    decoded[current] = textPos.toByte()
                    i = current + 1
                    if (current == last) {
                        break
                    }
                    delta = encoded!![pos].toInt()
                }
            }
            result[0] = String(decoded, Charsets.ISO_8859_1)
        }

        // Decodes a string from statusBytesC into result[0].
        private fun decodeStringC(index: Int, length: Short, checkByte: Byte, result: Array<Any?>) {
            // Reading starts at checkByte + 5 because pos is incremented before every read. Output
            // byte 0 is 103 - index, and each later byte subtracts the table byte from the
            // previous one. The output has 2 * length + 1 bytes.
            var pos = checkByte + 4
            // With length 0, as in every call from decryptChars, last is 0. The loop then returns
            // after writing one byte and never reads the table.
            val last = length * 2
            var textPos = 103 - index
            val encoded = statusBytesC
            val decoded = ByteArray(last + 1)
            var i: Int
            // When the table is null, the first byte becomes last - (103 - index) instead of 103 -
            // index.
            if (encoded == null) {
                textPos = -textPos + last
                i = 0
            } else {
                i = 0
            }
            while (true) {
                decoded[i] = textPos.toByte()
                if (i == last) {
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                pos++
                val b = encoded!![pos]
                i++
                textPos = -b + textPos
            }
        }

        /**
         * Assigns the table read by decodeStringA and its paired offset. Like initStringsB and
         * initStringsC, it is called once from the companion's init block.
         */
        private fun initStringsA() {
            statusBytesA = ByteArray(0)
            statusOffsetA = 17
        }

        private fun initStringsB() {
            statusBytesB = ByteArray(0)
            statusOffsetB = 70
        }

        private fun initStringsC() {
            statusBytesC = ByteArray(0)
            statusOffsetC = 122
        }

        // Decrypts the characters of offset into result[0], rotating and reversing them as requested.
        private fun decryptChars(index: Boolean, offset: String?, start: Int, length: Int, xorKey: Int, result: Array<Any?>) {
            // offset may be null only when xorKey is 0; otherwise the first character read
            // dereferences it. Its length must be at least xorKey, because xorKey, not offset's
            // length, decides how many characters are read and how long the result is.
            val encoded: CharArray? = offset?.toCharArray()
            // The loop below never changes cursor.index itself. It advances only through the step
            // method, which is given the cursor, so if that method did not move cursor.index the
            // loop would not end.
            val cursor = CharCursor()
            var temp = CharArray(xorKey)
            cursor.index = 0
            while (true) {
                val position = cursor.index
                if (position >= xorKey) {
                    break
                }
                cursor.current = encoded!![position]
                // Adds start to the source character's code and truncates the sum to a 16-bit
                // Char. For example, start 223 and a character code of 10 give code 233.
                val shifted = (start + cursor.current.code).toChar()
                temp[position] = shifted
                // The char method is called statically with (shifted code, key). Its return value
                // replaces the shifted char in temp, so temp[position] ends up holding the
                // transformed char.
                val keyValue = key
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = keyValue
                    args[0] = shifted.code
                    val methodCache = ReflectionCache.methodCache
                    // The lookup is keyed by a fixed int, so only the first call resolves the
                    // class and decodes the method name; later calls reuse the cached Method. The
                    // resolveClass arguments are built from platform calls on zero inputs (for
                    // example, Color.argb(0, 0, 0, 0) is 0), so they depend on those calls
                    // returning their usual values.
                    var charMethod = methodCache.get(828395463)
                    if (charMethod == null) {
                        val classOffset = 1855 - Color.argb(0, 0, 0, 0)
                        val classKey = (56263 - View.resolveSizeAndState(0, 0, 0)).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val charClass = ReflectionCache.resolveClass(classOffset, classKey,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 18) as Class<*>
                        val seed: Byte = 1
                        val next = (seed - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringC(seed.toInt(), next.toShort(), (next - 1).toByte(), methodName)
                        charMethod = charClass.getMethod(methodName[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methodCache.put(828395463, charMethod)
                    }
                    // Invoking with a null receiver requires a static method. A return value that
                    // is not a Char raises ClassCastException inside the try and is rethrown as
                    // is.
                    decoded = (charMethod as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so callers see the exception thrown by the
                    // invoked method. Exceptions without a cause, such as a failed cast or a
                    // missing method, propagate unchanged.
                    throw e.cause ?: e
                }
                temp[position] = decoded
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val methodCache = ReflectionCache.methodCache
                    // Shares cache key 1653334134 with the step lookup in the reverse loop.
                    // Whichever runs first resolves the Method, and the other's resolveClass
                    // arguments are then not evaluated while the cache holds it.
                    var stepMethod = methodCache.get(1653334134)
                    if (stepMethod == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val stepClass = ReflectionCache.resolveClass(
                            1576 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 20751).toChar(),
                            19 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        val seed: Byte = 0
                        val next = seed
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringC(seed.toInt(), next.toShort(), (next - 1).toByte(), methodName)
                        stepMethod = stepClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(1653334134, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Depends only on decryptCounter, which this loop does not change, so every
                // iteration stores the same value.
                decryptSeed = (decryptCounter + 97) % 128
            }

            // shift
            if (length > 0) {
                decryptSeed = (decryptCounter + 41) % 128
                // cursor.count carries the rotation amount, and the two arraycopy calls read it
                // back from the cursor.
                cursor.count = length
                val copy = CharArray(xorKey)
                System.arraycopy(temp, 0, copy, 0, xorKey)
                val count = cursor.count
                System.arraycopy(copy, 0, temp, xorKey - count, count)
                val remaining = cursor.count
                System.arraycopy(copy, remaining, temp, 0, xorKey - remaining)
            }

            // reverse if needed
            if (index) {
                val counter = decryptSeed + 117
                decryptCounter = counter % 128
                val parity = counter % 2
                val reversed = CharArray(xorKey)
                cursor.index = 0
                while (true) {
                    val position = cursor.index
                    if (position >= xorKey) {
                        temp = reversed
                        break
                    }
                    // Reads temp from its end. temp is replaced by reversed only after the loop
                    // finishes, so the source stays intact while copying.
                    reversed[position] = temp[xorKey - position - 1]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val methodCache = ReflectionCache.methodCache
                        var stepMethod = methodCache.get(1653334134)
                        // Within one call, the forward loop has already looked up and stored this
                        // key. This block therefore resolves only if the cache no longer holds
                        // that entry.
                        if (stepMethod == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val stepClass = ReflectionCache.resolveClass(
                                1576 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 20750).toChar(),
                                19 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>
                            val seed: Byte = 0
                            val next = seed
                            val methodName = arrayOfNulls<Any>(1)
                            decodeStringC(seed.toInt(), next.toShort(), (next - 1).toByte(), methodName)
                            stepMethod = stepClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            methodCache.put(1653334134, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The result is always exactly xorKey chars long.
            result[0] = String(temp)
        }
    }

    override fun invoke(callback: Any?) {
        // Updates the shared step counter modulo 128 on entry.
        stepCounter = (stepSeed + 57) % 128

        val bs: ByteArray
        val needsRefresh: Boolean
        // First round: decides whether the cached array is stale. Any Exception here, including
        // reflective lookup failures, is replaced by a RuntimeException with no message or cause.
        try {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            // The arguments use platform calls with fixed inputs; for example,
            // TextUtils.lastIndexOf on an empty string returns -1, so the third argument is 19.
            // This class is resolved on every call rather than cached.
            val holderClass = ReflectionCache.resolveClass(
                537 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 17347).toChar(),
                TextUtils.lastIndexOf("", '0', 0) + 20
            ) as Class<*>
            // bs is fixed here for the rest of invoke. Every later decodeStringA argument comes
            // from its entries 5, 14 and 20, so the table needs at least 21 entries.
            bs = statusBytesA!!
            val base = bs[20]
            val negated = (-base).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            // Arguments come from b = bs[20]: x = -b, y = -b with bits 0x16 set, and z = b + 1,
            // each truncated to a byte. With b = 3 this gives x = -3, y = -1 and z = 4, and
            // decodeStringA then produces 10 bytes.
            decodeStringA(negated.toInt(), (negated.toInt() or 0x16).toByte().toInt(), (base + 1).toByte().toInt(), fieldName)
            // Reads a static long field with a null receiver; -1 is treated as no timestamp.
            val cachedAt = holderClass.getField(fieldName[0] as String).getLong(null)
            if (cachedAt == -1L) {
                needsRefresh = true
            } else {
                val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
                val classOffset = (if (packedPositionForGroup1 < 0L) -1 else if (packedPositionForGroup1 == 0L) 0 else 1) + 223
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val classRotation = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 13
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val classLength = 23 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                val className = arrayOfNulls<Any>(1)
                // The class and method names come from decryptChars, with offsets, rotations and
                // lengths built from sign or shift expressions over platform values. The class
                // name is then loaded with Class.forName.
                decryptChars(false, "", classOffset, classRotation, classLength, className)
                val clockClass = Class.forName(className[0] as String)
                val methodOffset = (android.os.Process.myTid() shr 22) + 227
                val methodRotation = (ViewConfiguration.getPressedStateDuration() shr 16) + 15
                val methodLength = 15 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val methodName = arrayOfNulls<Any>(1)
                decryptChars(false, "", methodOffset, methodRotation, methodLength, methodName)
                // The cache is stale once more than 1879 units have passed. With cachedAt 10000, a
                // now of 11880 means refresh and 11879 does not. The clock method must be static,
                // take no arguments and return a Long.
                needsRefresh = cachedAt + 1879L < (clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val os: Array<Any?>
        // Fresh enough: reuses the array stored in a static field of the holder class instead of
        // loading a new one.
        if (!needsRefresh) {
            val length = PointF.length(0.0f, 0.0f)
            val holderClass = ReflectionCache.resolveClass(
                536 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                (android.os.Process.getGidForName("") + 17348).toChar(),
                View.MeasureSpec.getMode(0) + 19
            ) as Class<*>
            // The field name uses x = bs[20] + 1, y = -bs[5] and z = y - 5. The index lookup below
            // decodes the same triple, so the same decoded name serves as this field's name and as
            // the index method's name.
            val shift = (bs[20] + 1).toByte()
            val span = (-bs[5]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeStringA(shift.toInt(), span.toInt(), (span - 5).toByte().toInt(), fieldName)
            // Reads a static object field with a null receiver. The value is passed on unchecked
            // as the first dispatch argument.
            val cachedEntries = holderClass.getField(fieldName[0] as String).get(null)
            try {
                // The index method is called statically with (-2001936832, 0) and returns the int
                // position passed to dispatchDisplayHint. The second round passes 1716273085
                // instead.
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = -2001936832
                val methodCache = ReflectionCache.methodCache
                // Key 1722716304 is shared by every index lookup in invoke. The first site to run
                // resolves the Method, and later sites skip their own resolveClass arguments.
                var indexMethod = methodCache.get(1722716304)
                if (indexMethod == null) {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val indexClass = ReflectionCache.resolveClass(
                        (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 536,
                        ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 17347).toChar(),
                        19 - KeyEvent.normalizeMetaState(0)
                    ) as Class<*>
                    val nameShift = (bs[20] + 1).toByte()
                    val nameSpan = (-bs[5]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringA(nameShift.toInt(), nameSpan.toInt(), (nameSpan - 5).toByte().toInt(), methodName)
                    indexMethod = indexClass.getMethod(methodName[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache.put(1722716304, indexMethod)
                }
                val dispatchArgs = arrayOfNulls<Any>(2)
                dispatchArgs[0] = cachedEntries
                // The index call itself runs on every invoke even when the Methods are cached;
                // only the lookups are skipped.
                val entryIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
                dispatchArgs[1] = entryIndex
                // Unlike the other lookups, the dispatch method is found by the literal name
                // dispatchDisplayHint with (Object[], int) parameters. It is shared under key
                // 353799526.
                var dispatchMethod = methodCache.get(353799526)
                if (dispatchMethod == null) {
                    val classOffset = TextUtils.indexOf("", '0', 0, 0) + 2610
                    val classKey = (39130 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    dispatchMethod = (ReflectionCache.resolveClass(classOffset, classKey,
                        32 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)) as Class<*>)
                        .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, dispatchMethod)
                }
                // The dispatch result becomes os. For the checks below it must hold IntArray
                // values at slots 0, 1 and 9 and String? values at slots 2 through 8.
                os = (dispatchMethod as Method).invoke(null, *dispatchArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val complexToFloat = TypedValue.complexToFloat(0)
            val classOffset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 222
            val classRotation = 5 - (ViewConfiguration.getEdgeSlop() shr 16)
            val classLength = TextUtils.lastIndexOf("", '0') + 17
            val className = arrayOfNulls<Any>(1)
            // Only this call and the second round's matching call pass true, so their class names
            // are rotated and then reversed.
            decryptChars(true, "", classOffset, classRotation, classLength, className)
            val ownerClass = Class.forName(className[0] as String)
            val methodOffset = (ViewConfiguration.getTapTimeout() shr 16) + 226
            val methodRotation = 13 - (android.os.Process.myPid() shr 22)
            val methodLength = 16 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val methodName = arrayOfNulls<Any>(1)
            decryptChars(false, "", methodOffset, methodRotation, methodLength, methodName)
            // The owner method is static, takes one Object and is given this instance. Its Int
            // result becomes the first argument of the load call.
            val ownerId = ownerClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
            try {
                // Load arguments are (ownerId, 0, -2001936832); the second round's load uses
                // 1716273085 as the last value.
                val loadArgs = arrayOfNulls<Any>(3)
                loadArgs[2] = -2001936832
                loadArgs[1] = 0
                loadArgs[0] = ownerId
                val methodCache = ReflectionCache.methodCache
                var loadMethod = methodCache.get(-2113176882)
                if (loadMethod == null) {
                    val loadClass = ReflectionCache.resolveClass(
                        536 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (17347 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                        19 - (ViewConfiguration.getEdgeSlop() shr 16)
                    ) as Class<*>
                    val nameShift = (bs[20] + 1).toByte()
                    val nameSpan = bs[14]
                    val loadName = arrayOfNulls<Any>(1)
                    // x is fixed at 33 here, so only y and z vary with the table: y = bs[20] + 1
                    // and z = bs[14].
                    decodeStringA(33, nameShift.toInt(), nameSpan.toInt(), loadName)
                    val intType = Int::class.javaPrimitiveType
                    loadMethod = loadClass.getMethod(loadName[0] as String, intType, intType, intType)
                    methodCache.put(-2113176882, loadMethod)
                }
                // The load result is cast to Array<Any?> and becomes os. An unexpected type throws
                // ClassCastException inside the try, which is rethrown unchanged.
                os = (loadMethod as Method).invoke(null, *loadArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val entriesClass = ReflectionCache.resolveClass(
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 536,
                (17346 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                TextUtils.indexOf("", '0', 0) + 20
            ) as Class<*>
            val shift = (bs[20] + 1).toByte()
            val span = (-bs[5]).toByte()
            val entriesField = arrayOfNulls<Any>(1)
            decodeStringA(shift.toInt(), span.toInt(), (span - 5).toByte().toInt(), entriesField)
            // The new array is written before the timestamp. If reading the clock below throws,
            // the array field holds the new data while the timestamp field keeps its previous
            // value.
            entriesClass.getField(entriesField[0] as String).set(null, os)
            val longValue: Long
            try {
                val clockOffset = 223 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val clockRotation = KeyEvent.keyCodeFromString("") + 14
                val clockLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 22
                val clockClassName = arrayOfNulls<Any>(1)
                decryptChars(false, "", clockOffset, clockRotation, clockLength, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val timeOffset = 226 - TextUtils.indexOf("", '0')
                val timeRotation = TextUtils.getTrimmedLength("") + 15
                val timeLength = 15 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val timeMethodName = arrayOfNulls<Any>(1)
                decryptChars(false, "", timeOffset, timeRotation, timeLength, timeMethodName)
                // Catching Exception here again discards the cause and throws a bare
                // RuntimeException.
                longValue = clockClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val timeClass = ReflectionCache.resolveClass(
                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 535,
                (TextUtils.indexOf("", "", 0, 0) + 17347).toChar(),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19
            ) as Class<*>
            val base = bs[20]
            val negated = (-base).toByte()
            val timeField = arrayOfNulls<Any>(1)
            decodeStringA(negated.toInt(), (negated.toInt() or 0x16).toByte().toInt(), (base + 1).toByte().toInt(), timeField)
            // Writes the clock value with Field.set, which unboxes the Long for a long field.
            // Later reads with getLong then see the refresh time.
            timeClass.getField(timeField[0] as String).set(null, longValue)
        }

        // The marks are the first ints of os[1] and os[0]; an empty IntArray or a slot holding
        // anything else throws here.
        val storedMark = (os[1] as IntArray)[0]
        val currentMark = (os[0] as IntArray)[0]
        // Equal marks go straight to dispatch. Unequal marks first make the report call and then
        // dispatch the same way, so dispatch happens in both cases.
        if (currentMark == storedMark) {
            stepCounter = (stepSeed + 69) % 128
            // The first int of os[9] is passed to the index method in place of the fixed values
            // used earlier.
            val handle = (os[9] as IntArray)[0]
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = handle
                val methodCache = ReflectionCache.methodCache
                var indexMethod = methodCache.get(1722716304)
                if (indexMethod == null) {
                    val indexClass = ReflectionCache.resolveClass(
                        TextUtils.getCapsMode("", 0, 0) + 536,
                        (17347 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 19
                    ) as Class<*>
                    val nameShift = (bs[20] + 1).toByte()
                    val nameSpan = (-bs[5]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringA(nameShift.toInt(), nameSpan.toInt(), (nameSpan - 5).toByte().toInt(), methodName)
                    indexMethod = indexClass.getMethod(methodName[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache.put(1722716304, indexMethod)
                }
                val dispatchArgs = arrayOfNulls<Any>(2)
                dispatchArgs[0] = os
                val entryIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
                dispatchArgs[1] = entryIndex
                var dispatchMethod = methodCache.get(353799526)
                if (dispatchMethod == null) {
                    dispatchMethod = (ReflectionCache.resolveClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2609,
                        (39129 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        32 - android.os.Process.getGidForName("")
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, dispatchMethod)
                }
                (dispatchMethod as Method).invoke(null, *dispatchArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // stepSeed is updated only on the equal-mark path of the first round.
            stepSeed = (stepCounter + 101) % 128
        } else {
            // Each cast to String? succeeds for null or a String and throws ClassCastException for
            // any other value at slots 2 through 8.
            val items = ArrayList<String?>()
            items.add(os[2] as String?)
            items.add(os[3] as String?)
            items.add(os[4] as String?)
            items.add(os[5] as String?)
            items.add(os[6] as String?)
            items.add(os[7] as String?)
            items.add(os[8] as String?)
            // The int xor is sign-extended to a Long, then its upper 32 bits are xored with the
            // constant, leaving the low 32 bits as stored xor current. For stored 5 and current 3
            // the low word is 6. It is never 0 here because the marks differ.
            val mixed = (storedMark xor currentMark).toLong() xor 0xe21bc7d700000000uL.toLong()
            try {
                val reportArgs = arrayOfNulls<Any>(2)
                reportArgs[1] = -501495850L
                reportArgs[0] = mixed
                // Report class and method names are decoded from fixed statusBytesB indices (116,
                // 37, 46 and 43, 116), so that table needs at least 117 entries.
                val table = statusBytesB!!
                val keyX = table[116]
                val keyY = table[37]
                val keyZ = table[46]
                val className = arrayOfNulls<Any>(1)
                decodeStringB(keyX, keyY.toShort(), keyZ.toInt(), className)
                val reportClass = Class.forName(className[0] as String)
                val nameX = (table[43] - 1).toByte()
                val nameY = table[116]
                val methodName = arrayOfNulls<Any>(1)
                decodeStringB(nameX, nameY.toShort(), nameY.toInt(), methodName)
                // The report method must be static with two long parameters. It receives the mixed
                // value and a fixed second long.
                reportClass.getMethod(methodName[0] as String,
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType).invoke(null, *reportArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val handle = (os[9] as IntArray)[0]
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = handle
                val methodCache = ReflectionCache.methodCache
                var indexMethod = methodCache.get(1722716304)
                if (indexMethod == null) {
                    val indexClass = ReflectionCache.resolveClass(
                        536 - View.MeasureSpec.getMode(0),
                        (17347 - Color.green(0)).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 19
                    ) as Class<*>
                    val nameShift = (bs[20] + 1).toByte()
                    val nameSpan = (-bs[5]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringA(nameShift.toInt(), nameSpan.toInt(), (nameSpan - 5).toByte().toInt(), methodName)
                    indexMethod = indexClass.getMethod(methodName[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache.put(1722716304, indexMethod)
                }
                val dispatchArgs = arrayOfNulls<Any>(2)
                dispatchArgs[0] = os
                val entryIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
                dispatchArgs[1] = entryIndex
                var dispatchMethod = methodCache.get(353799526)
                if (dispatchMethod == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    dispatchMethod = (ReflectionCache.resolveClass(
                        2609 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                        (39130 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                        32 - TextUtils.lastIndexOf("", '0', 0, 0)
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, dispatchMethod)
                }
                (dispatchMethod as Method).invoke(null, *dispatchArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // The cast happens only now, so a non-Location argument fails after the first round's
        // field writes and calls have already happened.
        val location = callback as Location

        // Second round: re-reads the timestamp, which the first round may just have rewritten. It
        // follows the same reuse-or-load pattern, with 1716273085 in place of -2001936832.
        val cachedAt: Long
        try {
            val holderClass = ReflectionCache.resolveClass(
                TextUtils.indexOf("", '0') + 537,
                (17347 - View.MeasureSpec.getMode(0)).toChar(),
                TextUtils.indexOf("", '0', 0, 0) + 20
            ) as Class<*>
            val base = bs[20]
            val negated = (-base).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeStringA(negated.toInt(), (negated.toInt() or 0x16).toByte().toInt(), (base + 1).toByte().toInt(), fieldName)
            cachedAt = holderClass.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        // entries is assigned either by the reuse path, which also sets loaded, or by the load
        // path. Any path that cannot assign it throws first, so the later reads never see it
        // uninitialized.
        lateinit var entries: Array<Any?>
        var loaded = false
        if (cachedAt != -1L) {
            stepCounter = (stepSeed + 125) % 128
            // This round reuses while now is at most cachedAt + 1921, a wider window than the
            // first round's 1879. With cachedAt 10000, a now of 11900 reuses here but would have
            // caused a refresh in the first round.
            val expiresAt = cachedAt + 1921L
            val now: Long
            try {
                val complexToFloat = TypedValue.complexToFloat(0)
                val classOffset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 223
                val classRotation = KeyEvent.getModifierMetaStateMask().toByte() + 15
                val classLength = KeyEvent.getDeadChar(0, 0) + 22
                val className = arrayOfNulls<Any>(1)
                decryptChars(false, "", classOffset, classRotation, classLength, className)
                val clockClass = Class.forName(className[0] as String)
                val methodOffset = 275 - AndroidCharacter.getMirror('0').code
                val methodRotation = 14 - TextUtils.lastIndexOf("", '0', 0)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val methodLength = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 14
                val methodName = arrayOfNulls<Any>(1)
                decryptChars(false, "", methodOffset, methodRotation, methodLength, methodName)
                // now must be a Long returned by a static no-argument method. The class and method
                // names are rebuilt with decryptChars on every call rather than cached.
                now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (expiresAt >= now) {
                // Branches on the parity of stepSeed + 17, but both branches do the same work.
                // Each reads the same decoded field name, calls the index method with (1716273085,
                // 0) and dispatches; only the resolveClass argument expressions differ.
                val counter = stepSeed + 17
                stepCounter = counter % 128
                val result: Any?
                if (counter % 2 != 0) {
                    val holderClass = ReflectionCache.resolveClass(
                        536 - (android.os.Process.myPid() shr 22),
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 17347).toChar(),
                        18 - android.os.Process.getGidForName("")
                    ) as Class<*>
                    val shift = (bs[20] + 1).toByte()
                    val span = (-bs[5]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeStringA(shift.toInt(), span.toInt(), (span - 5).toByte().toInt(), fieldName)
                    val cachedEntries = holderClass.getField(fieldName[0] as String).get(null)
                    try {
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = 0
                        indexArgs[0] = 1716273085
                        val methodCache = ReflectionCache.methodCache
                        var indexMethod = methodCache.get(1722716304)
                        if (indexMethod == null) {
                            val classOffset = 536 - (android.os.Process.getThreadPriority(0) + 20 shr 6)
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val indexClass = ReflectionCache.resolveClass(classOffset,
                                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 17347).toChar(),
                                (android.os.Process.myPid() shr 22) + 19
                            ) as Class<*>
                            val nameShift = (bs[20] + 1).toByte()
                            val nameSpan = (-bs[5]).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeStringA(nameShift.toInt(), nameSpan.toInt(), (nameSpan - 5).toByte().toInt(), methodName)
                            indexMethod = indexClass.getMethod(methodName[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            methodCache.put(1722716304, indexMethod)
                        }
                        val dispatchArgs = arrayOfNulls<Any>(2)
                        dispatchArgs[0] = cachedEntries
                        val entryIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
                        dispatchArgs[1] = entryIndex
                        var dispatchMethod = methodCache.get(353799526)
                        if (dispatchMethod == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val classOffset = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 2609
                            val classKey = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 39130).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            dispatchMethod = (ReflectionCache.resolveClass(classOffset, classKey,
                                33 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            methodCache.put(353799526, dispatchMethod)
                        }
                        result = (dispatchMethod as Method).invoke(null, *dispatchArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val holderClass = ReflectionCache.resolveClass(
                        537 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                        (17346 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        View.MeasureSpec.getMode(0) + 19
                    ) as Class<*>
                    val shift = (bs[20] + 1).toByte()
                    val span = (-bs[5]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeStringA(shift.toInt(), span.toInt(), (span - 5).toByte().toInt(), fieldName)
                    val cachedEntries = holderClass.getField(fieldName[0] as String).get(null)
                    try {
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = 0
                        indexArgs[0] = 1716273085
                        val methodCache = ReflectionCache.methodCache
                        var indexMethod = methodCache.get(1722716304)
                        if (indexMethod == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val indexClass = ReflectionCache.resolveClass(
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 536,
                                (17348 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                -16777197 - Color.rgb(0, 0, 0)
                            ) as Class<*>
                            val nameShift = (bs[20] + 1).toByte()
                            val nameSpan = (-bs[5]).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeStringA(nameShift.toInt(), nameSpan.toInt(), (nameSpan - 5).toByte().toInt(), methodName)
                            indexMethod = indexClass.getMethod(methodName[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            methodCache.put(1722716304, indexMethod)
                        }
                        val dispatchArgs = arrayOfNulls<Any>(2)
                        dispatchArgs[0] = cachedEntries
                        val entryIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
                        dispatchArgs[1] = entryIndex
                        var dispatchMethod = methodCache.get(353799526)
                        if (dispatchMethod == null) {
                            dispatchMethod = (ReflectionCache.resolveClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 2609,
                                (TextUtils.indexOf("", '0', 0, 0) + 39131).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 34
                            ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            methodCache.put(353799526, dispatchMethod)
                        }
                        result = (dispatchMethod as Method).invoke(null, *dispatchArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                try {
                    // A result that is not an array raises ClassCastException, which has no cause
                    // and is rethrown unchanged. loaded is set only after the cast succeeds.
                    entries = result as Array<Any?>
                    loaded = true
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Reached when the timestamp is -1 or the window has passed. It mirrors the first round's
        // load path, storing the array before the timestamp.
        if (!loaded) {
            val classOffset = 222 - (android.os.Process.myTid() shr 22)
            val classRotation = -16777211 - Color.rgb(0, 0, 0)
            val classLength = 15 - TextUtils.indexOf("", '0', 0, 0)
            val className = arrayOfNulls<Any>(1)
            decryptChars(true, "", classOffset, classRotation, classLength, className)
            val ownerClass = Class.forName(className[0] as String)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val methodOffset = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 225
            val methodRotation = 13 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val methodLength = 16 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val methodName = arrayOfNulls<Any>(1)
            decryptChars(false, "", methodOffset, methodRotation, methodLength, methodName)
            // Makes the same owner call as the first round, again passing this. The resulting Int
            // opens the load arguments (ownerId, 0, 1716273085).
            val ownerId = ownerClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
            try {
                val loadArgs = arrayOfNulls<Any>(3)
                loadArgs[2] = 1716273085
                loadArgs[1] = 0
                loadArgs[0] = ownerId
                val methodCache = ReflectionCache.methodCache
                var loadMethod = methodCache.get(-2113176882)
                if (loadMethod == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val loadClass = ReflectionCache.resolveClass(
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 536,
                        (17346 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                        View.resolveSize(0, 0) + 19
                    ) as Class<*>
                    val nameShift = (bs[20] + 1).toByte()
                    val nameSpan = bs[14]
                    val loadName = arrayOfNulls<Any>(1)
                    decodeStringA(33, nameShift.toInt(), nameSpan.toInt(), loadName)
                    val intType = Int::class.javaPrimitiveType
                    loadMethod = loadClass.getMethod(loadName[0] as String, intType, intType, intType)
                    methodCache.put(-2113176882, loadMethod)
                }
                entries = (loadMethod as Method).invoke(null, *loadArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val minVolume = AudioTrack.getMinVolume()
            val complexToFloat = TypedValue.complexToFloat(0)
            val entriesClass = ReflectionCache.resolveClass(
                537 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 17347).toChar(),
                19 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            ) as Class<*>
            val shift = (bs[20] + 1).toByte()
            val span = (-bs[5]).toByte()
            val entriesField = arrayOfNulls<Any>(1)
            decodeStringA(shift.toInt(), span.toInt(), (span - 5).toByte().toInt(), entriesField)
            // Overwrites the static entries field, which both rounds' reuse paths read.
            entriesClass.getField(entriesField[0] as String).set(null, entries)
            val longValue: Long
            try {
                val clockOffset = Drawable.resolveOpacity(0, 0) + 223
                val clockRotation = ExpandableListView.getPackedPositionType(0L) + 14
                val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
                val clockLength = 23 - (if (zoomControlsTimeout1 < 0L) -1 else if (zoomControlsTimeout1 == 0L) 0 else 1)
                val clockClassName = arrayOfNulls<Any>(1)
                decryptChars(false, "", clockOffset, clockRotation, clockLength, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val timeOffset = 227 - TextUtils.getCapsMode("", 0, 0)
                val timeRotation = 15 - View.MeasureSpec.makeMeasureSpec(0, 0)
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val timeLength = 15 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                val timeMethodName = arrayOfNulls<Any>(1)
                decryptChars(false, "", timeOffset, timeRotation, timeLength, timeMethodName)
                longValue = clockClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeClass = ReflectionCache.resolveClass(
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 536,
                (TextUtils.getOffsetAfter("", 0) + 17347).toChar(),
                TextUtils.indexOf("", '0', 0, 0) + 20
            ) as Class<*>
            val base = bs[20]
            val negated = (-base).toByte()
            val timeField = arrayOfNulls<Any>(1)
            decodeStringA(negated.toInt(), (negated.toInt() or 0x16).toByte().toInt(), (base + 1).toByte().toInt(), timeField)
            // Stores the refresh time, so a later invoke inside the window takes the reuse path.
            timeClass.getField(timeField[0] as String).set(null, longValue)
        }

        // Runs the same mark check as the first round, now on entries, so both arrays must follow
        // the same slot layout.
        val entryStoredMark = (entries[1] as IntArray)[0]
        val entryCurrentMark = (entries[0] as IntArray)[0]
        if (entryCurrentMark == entryStoredMark) {
            val handle = (entries[9] as IntArray)[0]
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = handle
                val methodCache = ReflectionCache.methodCache
                var indexMethod = methodCache.get(1722716304)
                if (indexMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val indexClass = ReflectionCache.resolveClass(
                        537 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        (Color.rgb(0, 0, 0) + 16794563).toChar(),
                        TextUtils.indexOf("", '0', 0, 0) + 20
                    ) as Class<*>
                    val nameShift = (bs[20] + 1).toByte()
                    val nameSpan = (-bs[5]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringA(nameShift.toInt(), nameSpan.toInt(), (nameSpan - 5).toByte().toInt(), methodName)
                    indexMethod = indexClass.getMethod(methodName[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache.put(1722716304, indexMethod)
                }
                val dispatchArgs = arrayOfNulls<Any>(2)
                dispatchArgs[0] = entries
                val entryIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
                dispatchArgs[1] = entryIndex
                var dispatchMethod = methodCache.get(353799526)
                if (dispatchMethod == null) {
                    dispatchMethod = (ReflectionCache.resolveClass(
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 2609,
                        (39130 - Color.red(0)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 34
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, dispatchMethod)
                }
                (dispatchMethod as Method).invoke(null, *dispatchArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val items = ArrayList<String?>()
            items.add(entries[2] as String?)
            items.add(entries[3] as String?)
            items.add(entries[4] as String?)
            items.add(entries[5] as String?)
            items.add(entries[6] as String?)
            items.add(entries[7] as String?)
            items.add(entries[8] as String?)
            // Uses the same mixing as the first round with a different constant in the upper 32
            // bits. The low word is still the xor of the two marks.
            val mixed = (entryStoredMark xor entryCurrentMark).toLong() xor 0x5b69833c00000000L
            try {
                val reportArgs = arrayOfNulls<Any>(2)
                reportArgs[1] = 1533641533L
                reportArgs[0] = mixed
                val table = statusBytesB!!
                val keyX = table[119]
                val keyY = table[37]
                val className = arrayOfNulls<Any>(1)
                // Here z is the literal 50, so the decoded class name is 53 bytes long, while x
                // and y still come from the table.
                decodeStringB(keyX, keyY.toShort(), 50, className)
                val reportClass = Class.forName(className[0] as String)
                // The method name arguments come from statusBytesB indices 101, 24 and 11.
                val nameX = table[101]
                val nameY = table[24]
                val nameZ = table[11]
                val methodName = arrayOfNulls<Any>(1)
                decodeStringB(nameX, nameY.toShort(), nameZ.toInt(), methodName)
                reportClass.getMethod(methodName[0] as String,
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType).invoke(null, *reportArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val handle = (entries[9] as IntArray)[0]
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = handle
                val methodCache = ReflectionCache.methodCache
                var indexMethod = methodCache.get(1722716304)
                if (indexMethod == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val classOffset = 536 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    val classKey = (17347 - TextUtils.getTrimmedLength("")).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val indexClass = ReflectionCache.resolveClass(classOffset, classKey,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 18) as Class<*>
                    val nameShift = (bs[20] + 1).toByte()
                    val nameSpan = (-bs[5]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringA(nameShift.toInt(), nameSpan.toInt(), (nameSpan - 5).toByte().toInt(), methodName)
                    indexMethod = indexClass.getMethod(methodName[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache.put(1722716304, indexMethod)
                }
                val dispatchArgs = arrayOfNulls<Any>(2)
                dispatchArgs[0] = entries
                val entryIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
                dispatchArgs[1] = entryIndex
                var dispatchMethod = methodCache.get(353799526)
                if (dispatchMethod == null) {
                    val classOffset = 2609 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val classKey = (39130 - Drawable.resolveOpacity(0, 0)).toChar()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    dispatchMethod = (ReflectionCache.resolveClass(classOffset, classKey,
                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 32) as Class<*>)
                        .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, dispatchMethod)
                }
                (dispatchMethod as Method).invoke(null, *dispatchArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Runs only when every reflective step above has completed; any exception leaves
        // locationCache untouched by this call.
        locationCache.setCachedLocation(location)
    }
}
