/*
 * Holds the settings an SDK start-up needs, created through the nested Builder. Reading clientID,
 * placementKey, sessionId, useNdxCipher or isLocationProcessingEnabled, and calling the builder's
 * setUseNdxCipher, first runs the same check. That check reads a stored timestamp through
 * reflection and compares it with a long from a reflectively named clock method. It then either
 * reuses a stored result array or computes and publishes a new one with a fresh timestamp.
 * Afterwards it compares result[0][0] with result[1][0], reports a mismatch through another
 * reflective call, and always hands the array to a method named dispatchDisplayHint. The companion
 * objects hold byte and char tables, keys and counters that the decoders use to rebuild class,
 * method and field names, and they cache Method lookups by integer key.
 */
package com.solvolia.nudetect.domain.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import com.solvolia.nudetect.common.protectedCodeMissing
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.core.runtime.reflect.ReflectionCache as CoreReflectCache
import com.guard.core.reflect.ClassResolver
import com.guard.runtime.CharPairState
import com.guard.runtime.ReflectionCache.ClassRegistry
import com.guard.runtime.reflect.ReflectionCache as GuardReflectCache
import com.protect.runtime.reflect.ReflectionCache as ProtectReflectCache
import com.protection.core.reflect.ReflectionCache as ProtectionCoreCache
import com.protection.strings.IndexHolder
import com.protection.strings.reflect.ReflectionCache
import com.runtime.reflect.ReflectionCache as RuntimeReflectCache
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Eleven settings, with a private constructor, so in the shown code instances come only from
 * Builder.build. As a data class, equals, hashCode and toString cover all eleven
 * primary-constructor properties, including the private ones. forceIP, placementPage, versionName,
 * baseUrl, timeout and locationRefreshInterval are plain public properties that return their field
 * directly. The five private ones are exposed only through the explicit accessors below, and each
 * of those runs the shared reflective check before it returns its field.
 */
data class InitializationInput private constructor(
    val forceIP: String?,
    private val placementKey: String?,
    val placementPage: Int,
    val versionName: String,
    private val sessionId: String?,
    val baseUrl: String?,
    val timeout: Int,
    private val isLocationProcessingEnabled: Boolean,
    val locationRefreshInterval: Int,
    private val ndxCipherEnabled: Boolean,
    private val clientID: String?
) {

    /**
     * Static state shared by every instance and by every accessor call. The counters are updated
     * as (x + n) % 128, so they stay within 0..127. The byte arrays and their keys feed the
     * decoders that turn table entries into class, method and field names. The init block runs
     * once, when the class is first initialised, after the property initialisers above it.
     */
    companion object {
        /**
         * Delta table read by decodePrimary. It is set by initPrimaryTable, and decodePrimary
         * switches to a different start value when it is null.
         */
        private var primaryTable: ByteArray? = null
        private var primaryTableSeed = 0
        private var secondaryTable: ByteArray? = null
        private var secondaryTableSeed = 0
        /**
         * Delta table read by decodeMethodName. decodeChars also passes its size as a seed, so
         * swapping in a table of another size changes the names decoded there.
         */
        private var methodNameTable: ByteArray? = null
        private var methodNameTableSeed = 0
        /**
         * decodeCounter and decodeState are mixed only by decodeChars through (x + n) % 128, which
         * keeps them within 0..127.
         */
        private var decodeCounter = 0
        private var decodeState = 0
        private var accessCounter = 0
        private var accessState = 0
        /**
         * Source characters for decodeChars. Every call needs offset + length to be at most
         * encodedChars.size, or the read throws ArrayIndexOutOfBoundsException.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third long argument of the per-character reflective transform in
         * decodeChars.
         */
        private var charKey = 0L
        /**
         * getClientID reads entries 14 and 20 to derive decodePrimaryString arguments, so this
         * must hold at least 21 bytes when getClientID runs, and it must not be null.
         */
        private var primaryKeyBytes: ByteArray? = null
        /**
         * Only its bits under 0xa5 reach decodePrimaryString. For example, 0xff becomes 0xa5,
         * which as a byte is -91.
         */
        private var primaryKeyMask = 0
        /**
         * getClientID reads entries 107, 162 and 168 on the mismatch path, so this needs at least
         * 169 bytes there.
         */
        private var secondaryKeyBytes: ByteArray? = null
        private var secondaryKeyMask = 0
        /**
         * flowCounter and flowSeed are advanced by getClientID, and getPlacementKey reads
         * flowCounter when it sets flowState.
         */
        private var flowCounter = 0
        private var flowSeed = 0
        /**
         * getPlacementKey reads entries 14 and 20 to seed decodeString for the timestamp and
         * result field names and for the method names.
         */
        private var stringTable: ByteArray? = null
        private var stringTableKey: Int = 0
        /**
         * getPlacementKey reads entries 45, 107, 168 and 225 when it reports a mismatch, so this
         * needs at least 226 bytes on that path.
         */
        private var symbolTable: ByteArray? = null
        private var symbolTableKey: Int = 0
        private var flowState: Int = 0
        /**
         * Shared by getSessionId and useNdxCipher. Both read entries 14 and 20, but they pass them
         * to different decoders (decodeStringA and decodeName).
         */
        private var encodedTableA: ByteArray? = null
        private var encodedKey = 0
        /**
         * Read at entries 107, 114, 168 and 225 by the mismatch reports of getSessionId and
         * useNdxCipher.
         */
        private var encodedTableD: ByteArray? = null
        private var branchState = 0
        private var branchSeed = 0
        /**
         * useNdxCipher masks this with 0xa5 to form the last decodeName argument for its
         * compute-method name.
         */
        private var decodeKey = 0
        private var opaqueCounter = 0
        private var opaqueSeed = 0
        /**
         * isLocationProcessingEnabled reads entries 14 and 20 of this table to seed every
         * decodeStringA call it makes.
         */
        private var fieldNameBytes: ByteArray? = null
        private var fieldNameKey = 0
        /**
         * isLocationProcessingEnabled reads entries 107, 162 and 168 to name the class and method
         * that receive its mismatch report.
         */
        private var classNameBytes: ByteArray? = null
        private var classNameKey = 0
        private var auxiliaryBytes: ByteArray? = null
        private var branchCounter = 0
        private var branchStep = 0
        /**
         * counter and previousCounter are stepped by isLocationProcessingEnabled. For example,
         * counter 0 gives previousCounter 37 and then counter 92.
         */
        private var counter = 0
        private var previousCounter = 0
        private var firstByteTable: ByteArray? = null

        private var firstTableKey = 0

        private var secondByteTable: ByteArray? = null

        private var secondTableKey = 0

        private var thirdByteTable: ByteArray? = null

        private var thirdTableKey = 0

        private var primaryCounter = 0

        private var secondaryCounter = 0

        private var auxiliaryValue = 0

        private var cipherAlphabet: CharArray? = null
        private var nameTable: ByteArray? = null
        private var nameMask: Int = 0
        private var classTable: ByteArray? = null
        private var flowStep: Int = 0

        /**
         * Kotlin runs companion initialisers and init blocks in textual order, so these
         * assignments override the defaults declared above. methodNameTable is set to null and
         * then at once replaced by initMethodNameTable, so decodeChars never sees a null table
         * after class initialisation.
         */
        init {
            primaryTableSeed = 0
            secondaryTable = null
            secondaryTableSeed = 0
            methodNameTable = null
            initMethodNameTable()
            decodeCounter = 0
            decodeState = 1
            // initSecondaryTable and initPrimaryTable install their tables and seeds before any
            // decoder can run, because all the decoders are private and are reached only after
            // initialisation.
            initSecondaryTable()
            initPrimaryTable()
            accessCounter = 0
            accessState = 1
            encodedChars = charArrayOf()
            // Fixed key fed into every decodeChars call as the third long argument of the
            // transform method.
            charKey = -4938195563713653367L
        }

        // Decodes a string of (19 - lengthOffset) bytes from primaryTable.
        private fun decodePrimary(lengthOffset: Int, startIndex: Int, seed: Int, out: Array<Any?>) {
            // Reading starts four entries past startIndex, so with startIndex 0 the first delta
            // comes from primaryTable[4].
            var index = startIndex + 4
            // The first output byte is 100 - seed, so seed 0 writes 100. Every later byte is the
            // previous value minus the next table entry minus 5. For example, 100 followed by an
            // entry of 3 gives 92. Values are narrowed with toByte, so they wrap modulo 256.
            var value = 100 - seed
            val table = primaryTable
            // The string length is 19 - lengthOffset, so lengthOffset 17 gives two bytes.
            // lengthOffset must be at most 18, because a zero-length array makes the first write
            // to result[0] throw.
            val result = ByteArray(19 - lengthOffset)
            val lastIndex = 18 - lengthOffset
            var position = 0
            // With no table, the start value becomes lastIndex - value - 5 and the read position
            // moves one further. For example, lengthOffset 17 and seed 0 give 1 - 100 - 5 = -104.
            if (table == null) {
                value = lastIndex + -value - 5
                index++
            }
            // The loop writes the current value before it tests for the last position, so the
            // table is read lastIndex times for a string of lastIndex + 1 bytes.
            while (true) {
                result[position] = value.toByte()
                if (position == lastIndex) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned code, so the
                    // signed byte -1 becomes char 255 and no byte is lost or rejected.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + -table!![index] - 5
                index++
            }
        }

        // Decodes length characters starting at encodedChars[offset]; the helper methods it needs
        // are looked up by reflection and kept in ReflectionCache.methodCache.
        private fun decodeChars(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            // holder.index is the loop position for both passes. The reflective calls receive the
            // holder itself, so the position lives in that shared object rather than in a local
            // variable.
            val holder = IndexHolder()
            // Holds one long per output character between the transform pass and the narrowing
            // pass.
            val values = LongArray(length)
            holder.index = 0
            // Only the mod-128 counters change here. The decoded text does not depend on
            // decodeState.
            decodeState = (decodeCounter + 9) % 128
            while (true) {
                val position = holder.index
                // Ending depends on holder.index reaching length. Inside this loop only the
                // reflective call keyed 1935083141 receives the holder, so that call must advance
                // the index.
                if (position >= length) {
                    break
                }
                // Reads from encodedChars at offset + position, so the caller's offset picks which
                // slice of the shared char array is decoded.
                val encoded = encodedChars[offset + position]
                // Methods are cached by integer key. The class and name lookup below runs only the
                // first time a key is missing, and after that the stored Method is reused.
                val cache = ReflectionCache.methodCache
                val expanded: Long
                try {
                    var method = cache[-164014119]
                    if (method == null) {
                        // TextUtils.indexOf on an empty string finds nothing and returns -1, so
                        // classId evaluates to 2183.
                        val classId = TextUtils.indexOf("", '0') + 2184
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = ReflectionCache.loadClass(
                            classId,
                            ((if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                            (Process.myTid() shr 22) + 19
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameOffset = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // decodeMethodName is called with lengthSeed 0, so it stops after one byte
                        // without reading its table. The name is the single byte 111 - seed.
                        decodeMethodName(nameSeed, nameOffset, (nameOffset + 1).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-164014119] = method
                    }
                    // The lookup yields a static method taking an int. Its boxed result must be a
                    // Long, or the cast throws ClassCastException.
                    expanded = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. Rethrowing its cause lets the original exception
                    // escape. Lookup errors have no cause and are rethrown as they are. The same
                    // pattern repeats for every reflective call in this file.
                    throw e.cause ?: e
                }

                val currentIndex = holder.index.toLong()
                val keyValue = charKey
                val decoded: Long
                try {
                    // The argument order must match the parameter types (long, long, long, int):
                    // the expanded value, the position as a Long, charKey, and the key's code as
                    // an Int.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = keyValue
                    args[1] = currentIndex
                    args[0] = expanded
                    var method = cache[-77145774]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            2446 - (ViewConfiguration.getScrollBarSize() shr 8),
                            View.MeasureSpec.getMode(0).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 20
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        // The table's size is used as the seed, so the one-byte method name is 111
                        // minus that size, wrapped to a byte.
                        val nameLength = methodNameTable!!.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed, (nameSeed - 1).toByte(), nameLength.toInt(), name)
                        val methodName = name[0] as String
                        val parameterTypes = arrayOfNulls<Class<*>>(4)
                        val longType = Long::class.javaPrimitiveType
                        parameterTypes[0] = longType
                        parameterTypes[1] = longType
                        parameterTypes[2] = longType
                        parameterTypes[3] = Int::class.javaPrimitiveType
                        // getMethod finds only public methods, so the resolved class must declare
                        // this four-parameter method as public, or a NoSuchMethodException
                        // propagates.
                        method = cls.getMethod(methodName, *parameterTypes)
                        cache[-77145774] = method
                    }
                    decoded = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The full long is kept here, and narrowing to a char happens only in the second
                // pass.
                values[position] = decoded

                try {
                    var method = cache[1935083141]
                    if (method == null) {
                        val classId = 1873 - TextUtils.lastIndexOf("", '0', 0)
                        val classKey = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = ReflectionCache.loadClass(
                            classId,
                            classKey,
                            20 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameOffset = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed, nameOffset, (-nameOffset).toByte().toInt(), name)
                        // The method takes two Object parameters, and the holder is passed for
                        // both.
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1935083141] = method
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass converts the collected longs into characters, walking the same
            // positions again.
            val chars = CharArray(length)
            // The index is reset so that the same advancing call used in the first pass walks
            // 0..length-1 again.
            holder.index = 0
            while (true) {
                val position = holder.index
                if (position >= length) {
                    // out[0] is written only after every position is filled. A length of 0 returns
                    // an empty string without any reflective call.
                    out[0] = String(chars)
                    return
                }
                // toInt().toChar() keeps the low 16 bits, so a decoded value of 0x10041 becomes
                // char 0x0041 (65).
                chars[position] = values[position].toInt().toChar()
                try {
                    val cache = ReflectionCache.methodCache
                    // The first pass has already stored this key whenever length > 0, so this
                    // lookup normally hits. The fallback resolve with its different
                    // platform-derived arguments runs only if the entry is missing.
                    var method = cache[1935083141]
                    if (method == null) {
                        val classId = (Process.myPid() shr 22) + 1874
                        val classKey = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            classId,
                            classKey,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 19
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameOffset = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed, nameOffset, (-nameOffset).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1935083141] = method
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeState = (decodeCounter + 1) % 128
            }
        }

        // Decodes a string of (lengthOffset + 3) bytes from secondaryTable.
        private fun decodeSecondary(seed: Short, lengthOffset: Byte, startIndex: Int, out: Array<Any?>) {
            val table = secondaryTable
            // The start value is 114 - seed * 3, so seed 2 gives 108 and seed 38 gives 0.
            var value = 114 - seed * 3
            var index = startIndex + 4
            // The string is lengthOffset + 3 bytes. lengthOffset is a Byte, so at most 130 bytes
            // come out, and lengthOffset must be at least -2 so the array is not empty.
            val result = ByteArray(lengthOffset + 3)
            val lastIndex = lengthOffset + 2
            var position = 0
            // With no table, the start value is index + lastIndex - 6. For example, startIndex 0
            // and lengthOffset 0 give 4 + 2 - 6 = 0.
            if (table == null) {
                value = index + lastIndex - 6
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == lastIndex) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = table!![index]
                index++
                value = value + next - 6
            }
        }

        // Decodes a method name of (lengthSeed * 3 + 1) bytes from methodNameTable.
        private fun decodeMethodName(lengthSeed: Byte, startIndex: Byte, seed: Int, out: Array<Any?>) {
            // The read index starts at startIndex + 4 but is incremented before each read, so the
            // first entry used is startIndex + 5.
            var index = startIndex + 4
            val table = methodNameTable
            // The string is lengthSeed * 3 + 1 bytes, so lengthSeed 0 gives one byte and
            // lengthSeed 2 gives seven.
            val lastIndex = lengthSeed * 3
            // The first byte is 111 - seed. For example, seed 1 gives 110.
            var value = 111 - seed
            val result = ByteArray(lastIndex + 1)
            var position = 0
            if (table == null) {
                // With no table, the start value becomes lastIndex minus the start position, which
                // is at least 4 for a non-negative startIndex.
                value = -index + lastIndex
            }
            while (true) {
                result[position] = value.toByte()
                val nextPosition = position + 1
                if (position == lastIndex) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = table!![index]
                position = nextPosition
                // Each step subtracts the table entry with no extra constant, so a value of 111
                // followed by an entry of 10 gives 101.
                value = -next + value
            }
        }

        /**
         * Installs a new empty primaryTable and seed 123. Being internal, it can be called again
         * from elsewhere in the module, and that resets the table.
         */
        internal fun initPrimaryTable() {
            primaryTable = byteArrayOf()
            primaryTableSeed = 123
        }

        internal fun initSecondaryTable() {
            secondaryTable = byteArrayOf()
            secondaryTableSeed = 243
        }

        internal fun initMethodNameTable() {
            methodNameTable = byteArrayOf()
            methodNameTableSeed = 57
        }

        // Decoders of the protected build that the tree does not hold.
        private fun decodeCharKeyedName(offset: Int, key: Char, length: Int, out: Array<Any?>): Unit = protectedCodeMissing()

        /**
         * getClientID uses decodeCharKeyedString for the clock class, the clock method, the
         * identity class and the identity method names.
         */
        private fun decodeCharKeyedString(offset: Int, key: Char, length: Int, out: Array<Any?>): Unit = protectedCodeMissing()

        /**
         * The two decodeName overloads are told apart by argument types. The Int triple is used by
         * useNdxCipher, and (Byte, Int, Byte) is used by Builder.setUseNdxCipher.
         */
        private fun decodeName(a: Int, b: Int, c: Int, out: Array<Any?>): Unit = protectedCodeMissing()

        private fun decodeName(a: Byte, b: Int, c: Byte, out: Array<Any?>): Unit = protectedCodeMissing()

        /**
         * getClientID uses decodePrimaryString for its timestamp field, result field and method
         * names. Its name argument triples must stay identical between the read and the write of
         * each field.
         */
        private fun decodePrimaryString(a: Int, b: Int, c: Int, out: Array<Any?>): Unit = protectedCodeMissing()

        private fun decodeSecondaryString(a: Short, b: Byte, c: Int, out: Array<Any?>): Unit = protectedCodeMissing()

        private fun decodeShortKeyedName(a: Short, b: Byte, c: Int, out: Array<Any?>): Unit = protectedCodeMissing()

        private fun decodeString(a: Int, b: Int, c: Int, out: Array<Any?>): Unit = protectedCodeMissing()

        private fun decodeStringA(a: Int, b: Int, c: Int, out: Array<Any?>): Unit = protectedCodeMissing()

        /**
         * The (Short, Byte, Int) overload names the mismatch report class and method for
         * getSessionId and isLocationProcessingEnabled. The (Short, Int, Short) overload below
         * does the same for Builder.setUseNdxCipher.
         */
        private fun decodeStringB(a: Short, b: Byte, c: Int, out: Array<Any?>): Unit = protectedCodeMissing()

        private fun decodeStringB(a: Short, b: Int, c: Short, out: Array<Any?>): Unit = protectedCodeMissing()

        private fun decodeSymbol(a: Short, b: Byte, c: Int, out: Array<Any?>): Unit = protectedCodeMissing()

        /**
         * Builder.setUseNdxCipher passes an empty encoded string together with a length and a byte
         * key to get its clock and seed class and method names.
         */
        private fun decodeText(encoded: String, length: Int, key: Byte, out: Array<Any?>): Unit = protectedCodeMissing()

        /**
         * Despite its name, its callers use only out[0] as a class or method name for
         * Class.forName and getMethod, in getPlacementKey, getSessionId and
         * isLocationProcessingEnabled.
         */
        private fun invokeReflective(offset: Int, key: Char, length: Int, out: Array<Any?>): Unit = protectedCodeMissing()

        // Fill tables whose data belongs to the protected build and is not in the tree.
        private fun initCharTables() {
        }

        private fun initDecoderKeys() {
        }

        private fun initDecoderState() {
        }

        private fun initDecoderTables() {
        }

        /**
         * The generic return type lets callers write throw rethrow<T>(e) in expression position.
         * The body always throws the same Throwable, unchanged, so it never returns.
         */
        private fun <T : Throwable> rethrow(th: Throwable): T {
            throw th
        }
    }

    /**
     * Returns clientID unchanged. Before that, it runs the shared check: it reuses the published
     * result array while storedTimestamp + 1874 is not behind the clock, and otherwise recomputes
     * the array and publishes it with a new timestamp. It then compares result[0][0] with
     * result[1][0], reports a mismatch, and always dispatches the array.
     */
    fun getClientID(): String? {
        val seedSum = flowSeed + 77
        flowCounter = seedSum % 128
        if (seedSum % 2 != 0) {
            throw NullPointerException()
        }
        val keyBytes: ByteArray
        val storedTimestamp: Long
        // Any exception while resolving the holder or reading the field is replaced by a new
        // RuntimeException without a cause, so the original error is not visible to callers.
        try {
            val timestampHolder = ClassRegistry.resolve(
                536 - Color.alpha(0),
                (17347 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 19
            ) as Class<*>
            // keyBytes is kept for the whole method, and entries 14 and 20 seed every later field
            // and method name.
            keyBytes = primaryKeyBytes!!
            // The toByte wraps, so an entry of 127 plus 1 becomes -128 before it is widened back
            // to an Int for the decoder.
            val timestampKey = (keyBytes[14] + 1).toByte()
            val timestampMask = keyBytes[20]
            val timestampName = arrayOfNulls<Any>(1)
            decodePrimaryString(
                timestampKey.toInt(),
                (timestampMask + 1).toByte().toInt(),
                (-timestampMask).toByte().toInt(),
                timestampName
            )
            // A static long field is read with a null receiver. If the field has another type,
            // getLong throws IllegalArgumentException, which the catch turns into
            // RuntimeException.
            storedTimestamp = timestampHolder.getField(timestampName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        var results: Array<Any?>? = null
        var upToDate = false
        // -1 marks that no timestamp has been stored yet, so the reuse branch is skipped and the
        // array is always rebuilt.
        if (storedTimestamp != -1L) {
            flowSeed = (flowCounter + 35) % 128
            // The stored result stays reusable for 1874 clock units. For example, a timestamp of
            // 10000 is still fresh at now = 11874 and stale at 11875.
            val expiry = storedTimestamp + 1874L
            val now: Long
            try {
                val clockStart = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                val clockKey = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                val clockLength = 22 - (ViewConfiguration.getTapTimeout() shr 16)
                val clockClassName = arrayOfNulls<Any>(1)
                decodeCharKeyedString(clockStart, clockKey, clockLength, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val methodStart = (android.os.Process.myPid() shr 22) + 22
                val methodKey = Color.red(0).toChar()
                val methodLength = TextUtils.getOffsetBefore("", 0) + 15
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeCharKeyedString(methodStart, methodKey, methodLength, clockMethodName)
                // getDeclaredMethod with no parameter types selects a no-argument method, and it
                // is invoked statically. Its boxed result must be a Long.
                now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // The cached result is reused while its timestamp is still fresh
            if (expiry >= now) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val stateHolder = ClassRegistry.resolve(
                    View.getDefaultSize(0, 0) + 536,
                    (17348 - zoomControlsTimeout.compareTo(0L)).toChar(),
                    Color.green(0) + 19
                ) as Class<*>
                // The result field's name is always decoded from keyBytes[20] + 1, that value plus
                // 5, and that value again. The load here and the store in the rebuild path must
                // keep the same triple so that they address the same field.
                val stateKey = (keyBytes[20] + 1).toByte()
                val stateKeyEnd = (stateKey + 5).toByte()
                val stateName = arrayOfNulls<Any>(1)
                decodePrimaryString(stateKey.toInt(), stateKeyEnd.toInt(), (stateKeyEnd - 5).toByte().toInt(), stateName)
                val storedState = stateHolder.getField(stateName[0] as String).get(null)
                try {
                    // On reuse, the index method gets this accessor's fixed constant and 0. After
                    // the comparison below, it gets result[9][0] and 0 instead.
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = 1172538765
                    // ClassRegistry's method cache is shared with every other method using the
                    // same keys. The first block that finds a key missing decides which class and
                    // name fill it.
                    val methodCache = ClassRegistry.methodCache
                    var indexMethod = methodCache[1722716304]
                    if (indexMethod == null) {
                        val indexClass = ClassRegistry.resolve(
                            KeyEvent.normalizeMetaState(0) + 536,
                            (KeyEvent.getDeadChar(0, 0) + 17347).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 20
                        ) as Class<*>
                        val indexKey = (keyBytes[20] + 1).toByte()
                        val indexKeyEnd = (indexKey + 5).toByte()
                        val indexName = arrayOfNulls<Any>(1)
                        decodePrimaryString(indexKey.toInt(), indexKeyEnd.toInt(), (indexKeyEnd - 5).toByte().toInt(), indexName)
                        // getMethod with two primitive int types matches only a public method
                        // declared with (int, int) parameters.
                        indexMethod = indexClass.getMethod(
                            indexName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache[1722716304] = indexMethod
                    }
                    val dispatchArgs = arrayOfNulls<Any>(2)
                    dispatchArgs[0] = storedState
                    // dispatchDisplayHint receives the published state and the int from the index
                    // method. Its return value becomes this call's result array.
                    dispatchArgs[1] = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    var dispatchMethod = methodCache[353799526]
                    if (dispatchMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val dispatchStart = threadTime.compareTo(-1L) + 2608
                        val dispatchKey = ((ViewConfiguration.getEdgeSlop() shr 16) + 39130).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        dispatchMethod = (ClassRegistry.resolve(
                            dispatchStart,
                            dispatchKey,
                            34 - globalActionKeyTimeout.compareTo(0L)
                        ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache[353799526] = dispatchMethod
                    }
                    @Suppress("UNCHECKED_CAST")
                    results = (dispatchMethod as Method).invoke(null, *dispatchArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Mod 128 keeps flowSeed within 0..127.
                flowSeed = (flowCounter + 47) % 128
                // Marks the reuse as done, so the rebuild block below is skipped.
                upToDate = true
            }
        }

        // Reached when no timestamp is stored, when it is stale, or when the freshness check
        // cannot reuse the state.
        if (!upToDate) {
            val ownerFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val ownerStart = (if (ownerFraction > 0.0f) 1 else if (ownerFraction == 0.0f) 0 else -1) + 37
            val ownerKey = (Color.alpha(0) + 6315).toChar()
            val ownerLength = 16 - (android.os.Process.myTid() shr 22)
            val ownerClassName = arrayOfNulls<Any>(1)
            decodeCharKeyedString(ownerStart, ownerKey, ownerLength, ownerClassName)
            val ownerClass = Class.forName(ownerClassName[0] as String)
            // AndroidCharacter.getMirror returns its argument for characters with no mirror form.
            // '0' has code 48, so identityStart is 53.
            val identityStart = 101 - AndroidCharacter.getMirror('0').code
            val complexFloat = TypedValue.complexToFloat(0)
            val identityKey = (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1).toChar()
            val maxVolume = AudioTrack.getMaxVolume()
            val identityLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15
            val identityMethodName = arrayOfNulls<Any>(1)
            decodeCharKeyedString(identityStart, identityKey, identityLength, identityMethodName)
            // The identity method is static, takes one Object, and receives this instance. Its
            // result must be an Int and seeds the compute call.
            val identity = ownerClass.getMethod(identityMethodName[0] as String, Any::class.java)
                .invoke(null, this) as Int
            try {
                // The compute method takes (identity, 0, constant). The constant is the same
                // 1172538765 that the reuse path gives the index method, and each accessor in this
                // file uses its own constant in both places.
                val computeArgs = arrayOfNulls<Any>(3)
                computeArgs[2] = 1172538765
                computeArgs[1] = 0
                computeArgs[0] = identity
                val methodCache = ClassRegistry.methodCache
                var computeMethod = methodCache[-2113176882]
                if (computeMethod == null) {
                    val computeStart = (ViewConfiguration.getScrollBarSize() shr 8) + 536
                    val computeClassKey = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 17347).toChar()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val computeClass = ClassRegistry.resolve(
                        computeStart,
                        computeClassKey,
                        20 - globalActionKeyTimeout.compareTo(0L)
                    ) as Class<*>
                    // The name seed is the negated keyBytes[20] wrapped to a byte. For example, an
                    // entry of 3 gives -3, and -3 or 0x16 gives -1 for the second argument.
                    val computeKey = (-keyBytes[20]).toByte()
                    // Masking with 0xa5 keeps only bits 0, 2, 5 and 7, so the mask argument takes
                    // one of 16 values.
                    val computeMask = (primaryKeyMask and 0xa5).toByte()
                    val computeName = arrayOfNulls<Any>(1)
                    decodePrimaryString(
                        computeKey.toInt(),
                        (computeKey.toInt() or 0x16).toByte().toInt(),
                        computeMask.toInt(),
                        computeName
                    )
                    computeMethod = computeClass.getMethod(
                        computeName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    methodCache[-2113176882] = computeMethod
                }
                @Suppress("UNCHECKED_CAST")
                results = (computeMethod as Method).invoke(null, *computeArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The fresh array is written into the static result field before the timestamp. If
            // reading the clock then fails, the new array is stored while the old timestamp
            // remains.
            val resultsHolder = ClassRegistry.resolve(
                TextUtils.indexOf("", "") + 536,
                (KeyEvent.getModifierMetaStateMask().toByte() + 17348).toChar(),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 19
            ) as Class<*>
            val resultsKey = (keyBytes[20] + 1).toByte()
            val resultsKeyEnd = (resultsKey + 5).toByte()
            val resultsName = arrayOfNulls<Any>(1)
            decodePrimaryString(resultsKey.toInt(), resultsKeyEnd.toInt(), (resultsKeyEnd - 5).toByte().toInt(), resultsName)
            // Field.set with a null receiver writes a static field, so the new array replaces the
            // state for every later caller.
            resultsHolder.getField(resultsName[0] as String).set(null, results)
            val now: Long
            try {
                val clockStart = ViewConfiguration.getEdgeSlop() shr 16
                val clockKey = TextUtils.getOffsetBefore("", 0).toChar()
                val pointLength = PointF.length(0.0f, 0.0f)
                val clockLength = 22 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                val clockClassName = arrayOfNulls<Any>(1)
                decodeCharKeyedString(clockStart, clockKey, clockLength, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val minVolume = AudioTrack.getMinVolume()
                val methodStart = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 22
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val methodKey = (1 - globalActionKeyTimeout.compareTo(0L)).toChar()
                val methodFloat = TypedValue.complexToFloat(0)
                val methodLength = (if (methodFloat > 0.0f) 1 else if (methodFloat == 0.0f) 0 else -1) + 15
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeCharKeyedString(methodStart, methodKey, methodLength, clockMethodName)
                now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // The timestamp is written last, so the next call measures freshness from the moment
            // of this rebuild.
            val timestampHolder = ClassRegistry.resolve(
                (ViewConfiguration.getLongPressTimeout() shr 16) + 536,
                (17347 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                18 - TextUtils.lastIndexOf("", '0', 0)
            ) as Class<*>
            // This is the same name triple that the read at the start of the method uses, so the
            // store and the later load address one field.
            val timestampKey = (keyBytes[14] + 1).toByte()
            val timestampMask = keyBytes[20]
            val timestampName = arrayOfNulls<Any>(1)
            decodePrimaryString(
                timestampKey.toInt(),
                (timestampMask + 1).toByte().toInt(),
                (-timestampMask).toByte().toInt(),
                timestampName
            )
            timestampHolder.getField(timestampName[0] as String).set(null, now)
        }

        // Both branches leave results assigned. A null array from a reflective call throws
        // NullPointerException here.
        val resultsArray = results!!
        // Entries 0 and 1 must be IntArrays with at least one element each. Equal first elements
        // select the plain dispatch, and different ones select the report and then the dispatch.
        val expected = (resultsArray[1] as IntArray)[0]
        val actual = (resultsArray[0] as IntArray)[0]
        if (actual == expected) {
            // Entry 9 holds the token whose index-method result is passed to dispatchDisplayHint
            // with the array.
            val releaseToken = (resultsArray[9] as IntArray)[0]
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = releaseToken
                val methodCache = ClassRegistry.methodCache
                var indexMethod = methodCache[1722716304]
                if (indexMethod == null) {
                    val indexStart = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 536
                    val indexClassKey = (17347 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                    val indexFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val indexClass = ClassRegistry.resolve(
                        indexStart,
                        indexClassKey,
                        (if (indexFraction > 0.0f) 1 else if (indexFraction == 0.0f) 0 else -1) + 19
                    ) as Class<*>
                    val indexKey = (keyBytes[20] + 1).toByte()
                    val indexKeyEnd = (indexKey + 5).toByte()
                    val indexName = arrayOfNulls<Any>(1)
                    decodePrimaryString(indexKey.toInt(), indexKeyEnd.toInt(), (indexKeyEnd - 5).toByte().toInt(), indexName)
                    indexMethod = indexClass.getMethod(
                        indexName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    methodCache[1722716304] = indexMethod
                }
                val dispatchArgs = arrayOfNulls<Any>(2)
                dispatchArgs[0] = resultsArray
                dispatchArgs[1] = (indexMethod as Method).invoke(null, *indexArgs) as Int
                var dispatchMethod = methodCache[353799526]
                if (dispatchMethod == null) {
                    dispatchMethod = (ClassRegistry.resolve(
                        TextUtils.lastIndexOf("", '0', 0, 0) + 2610,
                        (39130 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        Color.argb(0, 0, 0, 0) + 33
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = dispatchMethod
                }
                (dispatchMethod as Method).invoke(null, *dispatchArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val list: MutableList<String?> = ArrayList()
            list.add(resultsArray[2] as String?)
            list.add(resultsArray[3] as String?)
            list.add(resultsArray[4] as String?)
            list.add(resultsArray[5] as String?)
            list.add(resultsArray[6] as String?)
            list.add(resultsArray[7] as String?)
            list.add(resultsArray[8] as String?)
            // The xor is sign-extended to a long and then mixed with a constant whose low 32 bits
            // are zero. For example, expected 5 and actual 3 give 6, and the result is
            // 0x552dd2d900000006. A negative xor would also flip the high word.
            val mismatch = (expected xor actual).toLong() xor 0x552dd2d900000000L
            flowCounter = (flowSeed + 69) % 128
            try {
                val reportArgs = arrayOfNulls<Any>(2)
                // The report method is static with (long, long) parameters, and it receives the
                // mixed value and a fixed second long.
                reportArgs[1] = 1429066456L
                reportArgs[0] = mismatch
                val tableBytes = secondaryKeyBytes!!
                // The class name comes from entry 107, together with secondaryKeyMask masked to
                // 0x3e and that mask plus 4. The method name comes from entries 168 and 162 with a
                // fixed 106.
                val classKey = tableBytes[107]
                val classMask = (secondaryKeyMask and 0x3e).toByte()
                val reportClassName = arrayOfNulls<Any>(1)
                decodeSecondaryString(classKey.toShort(), classMask, (classMask + 4).toShort().toInt(), reportClassName)
                val reportClass = Class.forName(reportClassName[0] as String)
                val methodKey = (tableBytes[168] + 1).toByte()
                val methodMask = tableBytes[162]
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeSecondaryString(methodKey.toShort(), methodMask, 106, reportMethodName)
                reportClass.getMethod(
                    reportMethodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *reportArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After reporting, the mismatch path still dispatches the same array with its entry-9
            // token, just as the match path does.
            val releaseToken = (resultsArray[9] as IntArray)[0]
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = releaseToken
                val methodCache = ClassRegistry.methodCache
                var indexMethod = methodCache[1722716304]
                if (indexMethod == null) {
                    val indexClass = ClassRegistry.resolve(
                        TextUtils.lastIndexOf("", '0', 0) + 537,
                        (17346 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        KeyEvent.keyCodeFromString("") + 19
                    ) as Class<*>
                    val indexKey = (keyBytes[20] + 1).toByte()
                    val indexKeyEnd = (indexKey + 5).toByte()
                    val indexName = arrayOfNulls<Any>(1)
                    decodePrimaryString(indexKey.toInt(), indexKeyEnd.toInt(), (indexKeyEnd - 5).toByte().toInt(), indexName)
                    indexMethod = indexClass.getMethod(
                        indexName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    methodCache[1722716304] = indexMethod
                }
                val dispatchArgs = arrayOfNulls<Any>(2)
                dispatchArgs[0] = resultsArray
                dispatchArgs[1] = (indexMethod as Method).invoke(null, *indexArgs) as Int
                var dispatchMethod = methodCache[353799526]
                if (dispatchMethod == null) {
                    dispatchMethod = (ClassRegistry.resolve(
                        (KeyEvent.getMaxKeyCode() shr 16) + 2609,
                        (39130 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                        KeyEvent.keyCodeFromString("") + 33
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = dispatchMethod
                }
                (dispatchMethod as Method).invoke(null, *dispatchArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The value returned is the constructor's clientID, whatever the check above computed.
        return clientID
    }

    /**
     * Whatever the branches below compute, this returns placementKey unchanged. The work in
     * between only reads or refreshes shared static state, and any failure there is thrown instead
     * of returned.
     */
    fun getPlacementKey(): String? {
        // Mod 128 keeps flowState within 0..127. It is derived from the flowCounter that
        // getClientID also updates.
        flowState = (flowCounter + 65) % 128
        val table: ByteArray
        val needsRefresh: Boolean
        // The published result is reused unless its timestamp is unset (-1) or lags
        // the clock by more than 1950; otherwise it is recomputed and republished.
        try {
            val timestampHolder = CoreReflectCache.resolveClass(
                TextUtils.getOffsetAfter("", 0) + 536,
                (ExpandableListView.getPackedPositionGroup(0L) + 17347).toChar(),
                19 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            ) as Class<*>
            // stringTable must be set and hold at least 21 bytes, or the !! or the index throws
            // inside this try, which turns it into RuntimeException.
            table = stringTable!!
            val timestampSeed = (table[14] + 1).toByte()
            val timestampOffset = table[20]
            val timestampName = arrayOfNulls<Any>(1)
            decodeString(
                timestampSeed.toInt(),
                (timestampOffset + 1).toByte().toInt(),
                (-timestampOffset).toByte().toInt(),
                timestampName
            )
            // The stored timestamp comes from a static long field, whose name is decoded from
            // entries 14 and 20.
            val timestamp = timestampHolder.getField(timestampName[0] as String).getLong(null)
            needsRefresh = if (timestamp == -1L) {
                true
            } else {
                val clockClassName = arrayOfNulls<Any>(1)
                invokeReflective(
                    -1 - TextUtils.indexOf("", '0'),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    22 - Color.red(0),
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                invokeReflective(
                    70 - AndroidCharacter.getMirror('0').code,
                    KeyEvent.keyCodeFromString("").toChar(),
                    14 - TextUtils.indexOf("", '0'),
                    clockMethodName
                )
                // This is the same rule as in getClientID with 1950 in place of 1874. A timestamp
                // of 5000 is reused at now = 6950 and refreshed at 6951.
                timestamp + 1950L < clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            // Exceptions raised while resolving, decoding or reading the clock are all replaced by
            // a RuntimeException without a cause.
            throw RuntimeException()
        }

        var result: Array<Any?>?
        if (!needsRefresh) {
            val holderOffset = TextUtils.indexOf("", '0') + 537
            val holderChar = (17347 - Gravity.getAbsoluteGravity(0, 0)).toChar()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val resultHolder = CoreReflectCache.resolveClass(
                holderOffset,
                holderChar,
                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 18
            ) as Class<*>
            val resultSeed = (table[20] + 1).toByte()
            val resultBound = (resultSeed + 5).toByte()
            val resultName = arrayOfNulls<Any>(1)
            decodeString(resultSeed.toInt(), resultBound.toInt(), (resultBound - 5).toByte().toInt(), resultName)
            // Reads the static result array that a previous refresh published.
            val cachedResult = resultHolder.getField(resultName[0] as String).get(null)
            try {
                val cache = CoreReflectCache.methodCache
                var indexMethod = cache[1722716304]
                if (indexMethod == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val indexHolder = CoreReflectCache.resolveClass(
                        537 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        (TextUtils.getCapsMode("", 0, 0) + 17347).toChar(),
                        19 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    ) as Class<*>
                    val nameSeed = (table[20] + 1).toByte()
                    val nameBound = (nameSeed + 5).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(nameSeed.toInt(), nameBound.toInt(), (nameBound - 5).toByte().toInt(), methodName)
                    indexMethod = indexHolder.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache[1722716304] = indexMethod
                }
                // In this accessor the index method gets the constant 2144547079 and 0 when
                // reusing.
                val index = (indexMethod as Method).invoke(null, 2144547079, 0) as Int
                var dispatchMethod = cache[353799526]
                if (dispatchMethod == null) {
                    val dispatchOffset = 2609 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    dispatchMethod = (CoreReflectCache.resolveClass(
                        dispatchOffset,
                        (39130 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 32
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = dispatchMethod
                }
                // The dispatch result becomes the result array that is checked below.
                result = (dispatchMethod as Method).invoke(null, cachedResult, index) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val codeClassName = arrayOfNulls<Any>(1)
            invokeReflective(
                37 - TextUtils.indexOf("", "", 0, 0),
                (6315 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                15 - TextUtils.indexOf("", '0', 0, 0),
                codeClassName
            )
            val codeClass = Class.forName(codeClassName[0] as String)
            val codeMethodName = arrayOfNulls<Any>(1)
            invokeReflective(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 53,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                16 - Gravity.getAbsoluteGravity(0, 0),
                codeMethodName
            )
            // The static identity method receives this instance, and its Int result seeds the
            // compute call.
            val instanceCode = codeClass.getMethod(codeMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            try {
                val cache = CoreReflectCache.methodCache
                var computeMethod = cache[-2113176882]
                if (computeMethod == null) {
                    val computeHolder = CoreReflectCache.resolveClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 536,
                        (ExpandableListView.getPackedPositionGroup(0L) + 17347).toChar(),
                        19 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ) as Class<*>
                    val nameSeed = (-table[20]).toByte()
                    val nameMask = (stringTableKey and 0xa5).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    // The name seed is -table[20], the second argument is that value or 0x16, and
                    // the mask is stringTableKey with 0xa5.
                    decodeString(nameSeed.toInt(), (nameSeed.toInt() or 0x16).toByte().toInt(), nameMask.toInt(), methodName)
                    val intType = Int::class.javaPrimitiveType
                    computeMethod = computeHolder.getMethod(methodName[0] as String, intType, intType, intType)
                    cache[-2113176882] = computeMethod
                }
                // Same form as in getClientID: (instanceCode, 0, constant), with this accessor's
                // constant 2144547079.
                result = (computeMethod as Method).invoke(null, instanceCode, 0, 2144547079) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val resultHolder = CoreReflectCache.resolveClass(
                View.getDefaultSize(0, 0) + 536,
                (17347 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                19 - (ViewConfiguration.getTouchSlop() shr 8)
            ) as Class<*>
            val resultSeed = (table[20] + 1).toByte()
            val resultBound = (resultSeed + 5).toByte()
            val resultName = arrayOfNulls<Any>(1)
            decodeString(resultSeed.toInt(), resultBound.toInt(), (resultBound - 5).toByte().toInt(), resultName)
            // The new array is published before the clock is read, so a clock failure leaves a new
            // array with the old timestamp.
            resultHolder.getField(resultName[0] as String).set(null, result)
            val now: Long
            try {
                val clockOffset = ViewConfiguration.getKeyRepeatDelay() shr 16
                val clockChar = (android.os.Process.myPid() shr 22).toChar()
                val clockLength = 22 - View.getDefaultSize(0, 0)
                val clockClassName = arrayOfNulls<Any>(1)
                invokeReflective(clockOffset, clockChar, clockLength, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val methodOffset = TextUtils.getCapsMode("", 0, 0) + 22
                val methodChar = TextUtils.indexOf("", "").toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val methodLength = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 14
                val clockMethodName = arrayOfNulls<Any>(1)
                invokeReflective(methodOffset, methodChar, methodLength, clockMethodName)
                now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val holderOffset = 536 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val timestampHolder = CoreReflectCache.resolveClass(
                holderOffset,
                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 17346).toChar(),
                TextUtils.indexOf("", "") + 19
            ) as Class<*>
            val timestampSeed = (table[14] + 1).toByte()
            val timestampOffset = table[20]
            val timestampName = arrayOfNulls<Any>(1)
            decodeString(
                timestampSeed.toInt(),
                (timestampOffset + 1).toByte().toInt(),
                (-timestampOffset).toByte().toInt(),
                timestampName
            )
            // Writes the fresh timestamp into the field that the first try block reads.
            timestampHolder.getField(timestampName[0] as String).set(null, now)
        }

        // result!! smart-casts the local, so the following reads of result need no further !!.
        val resultCheck = (result!![1] as IntArray)[0]
        val resultValue = (result[0] as IntArray)[0]
        // Equal first elements of entries 0 and 1 select the plain dispatch.
        if (resultValue == resultCheck) {
            val slot = (result[9] as IntArray)[0]
            try {
                val cache = CoreReflectCache.methodCache
                var indexMethod = cache[1722716304]
                if (indexMethod == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val indexHolder = CoreReflectCache.resolveClass(
                        535 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                        (17347 - KeyEvent.keyCodeFromString("")).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 19
                    ) as Class<*>
                    val nameSeed = (table[20] + 1).toByte()
                    val nameBound = (nameSeed + 5).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(nameSeed.toInt(), nameBound.toInt(), (nameBound - 5).toByte().toInt(), methodName)
                    indexMethod = indexHolder.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache[1722716304] = indexMethod
                }
                // Unlike the reuse path, the index method receives result[9][0] rather than the
                // fixed constant.
                val index = (indexMethod as Method).invoke(null, slot, 0) as Int
                var dispatchMethod = cache[353799526]
                if (dispatchMethod == null) {
                    val dispatchOffset = View.combineMeasuredStates(0, 0) + 2609
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    dispatchMethod = (CoreReflectCache.resolveClass(
                        dispatchOffset,
                        (39131 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 32
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = dispatchMethod
                }
                (dispatchMethod as Method).invoke(null, result, index)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val list: MutableList<String?> = ArrayList()
            list.add(result[2] as String?)
            list.add(result[3] as String?)
            list.add(result[4] as String?)
            list.add(result[5] as String?)
            list.add(result[6] as String?)
            list.add(result[7] as String?)
            list.add(result[8] as String?)
            // The xor of the two ints is sign-extended and mixed with 0x0d47781800000000, whose
            // low 32 bits are zero. For example, a xor of 1 gives 0x0d47781800000001.
            val mixed = (resultCheck xor resultValue).toLong() xor 0xd47781800000000L
            flowState = (flowCounter + 81) % 128
            try {
                val symbols = symbolTable!!
                // The class name comes from symbols[107], symbolTableKey masked to 0x3e, and
                // symbols[45]. The method name comes from symbols[225] and symbols[168] + 1.
                val classSeed = symbols[107]
                val classMask = (symbolTableKey and 0x3e).toByte()
                val classLength = symbols[45].toShort()
                val className = arrayOfNulls<Any>(1)
                decodeSymbol(classSeed.toShort(), classMask, classLength.toInt(), className)
                val targetClass = Class.forName(className[0] as String)
                val methodSeed = symbols[225]
                val methodBound = (symbols[168] + 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeSymbol(methodSeed.toShort(), methodBound, methodBound.toShort().toInt(), methodName)
                val longType = Long::class.javaPrimitiveType
                // The reflectively named static (long, long) method receives the mixed value and
                // the fixed 222787609.
                targetClass.getMethod(methodName[0] as String, longType, longType).invoke(null, mixed, 222787609L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The mismatch path dispatches the array in the same way as the match path once the
            // report returns.
            val slot = (result[9] as IntArray)[0]
            try {
                val cache = CoreReflectCache.methodCache
                var indexMethod = cache[1722716304]
                if (indexMethod == null) {
                    val indexHolder = CoreReflectCache.resolveClass(
                        536 - TextUtils.indexOf("", "", 0, 0),
                        (TextUtils.indexOf("", "", 0, 0) + 17347).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19
                    ) as Class<*>
                    val nameSeed = (table[20] + 1).toByte()
                    val nameBound = (nameSeed + 5).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(nameSeed.toInt(), nameBound.toInt(), (nameBound - 5).toByte().toInt(), methodName)
                    indexMethod = indexHolder.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache[1722716304] = indexMethod
                }
                val index = (indexMethod as Method).invoke(null, slot, 0) as Int
                var dispatchMethod = cache[353799526]
                if (dispatchMethod == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val dispatchOffset = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 2609
                    val dispatchChar = (39130 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    dispatchMethod = (CoreReflectCache.resolveClass(
                        dispatchOffset,
                        dispatchChar,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 32
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = dispatchMethod
                }
                (dispatchMethod as Method).invoke(null, result, index)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return placementKey
    }

    /**
     * Returns sessionId unchanged after the shared check, using freshness window 1947 and constant
     * -1349693387. Every Throwable is caught at the end and rethrown as it is.
     */
    fun getSessionId(): String? {
        // The outer try catches everything only to pass it through rethrow, so the exception that
        // escapes is the one thrown inside.
        try {
            val seed = branchSeed + 121
            branchState = seed % 128
            if (seed % 2 != 0) {
                val trap = 67 / 0
            }
            val bs: ByteArray
            val lastRefresh: Long
            try {
                val i1 = TextUtils.indexOf("", '0', 0, 0) + 537
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val c = ProtectReflectCache.resolveClass(
                    i1,
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 17346).toChar(),
                    TextUtils.indexOf("", "") + 19
                ) as Class<*>
                // Entries 14 and 20 of encodedTableA seed every decodeStringA call in this
                // accessor.
                bs = encodedTableA!!
                val b = (bs[14] + 1).toByte()
                val b1 = bs[20]
                val os = arrayOfNulls<Any>(1)
                decodeStringA(b.toInt(), (b1 + 1).toByte().toInt(), (-b1).toByte().toInt(), os)
                // A failure anywhere in this try, including a null table, ends as a
                // RuntimeException without a cause.
                lastRefresh = c.getField(os[0] as String).getLong(null)
            } catch (e: Exception) {
                throw RuntimeException()
            }

            var os: Array<Any?>? = null
            // The labeled run gives the reuse path a way out: return@cacheLookup leaves only this
            // lambda, skipping the rebuild code that follows, and execution resumes at the
            // comparison after it.
            run cacheLookup@{
                // Reuse the stored state while it is still fresh.
                if (lastRefresh != -1L) {
                    branchState = (branchSeed + 43) % 128
                    // The window here is 1947, so a timestamp of 10000 stays fresh up to now =
                    // 11947.
                    val l1 = lastRefresh + 1947L
                    val longValue = try {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        // A positive zoom controls timeout gives 1 - 1 = 0, so the clock class
                        // name decoding starts at 0.
                        val i1 = 1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        val c = (android.os.Process.getGidForName("") + 1).toChar()
                        val i2 = 22 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val os1 = arrayOfNulls<Any>(1)
                        invokeReflective(i1, c, i2, os1)
                        val c1 = Class.forName(os1[0] as String)
                        val i3 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val c2 = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                        val i4 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 15
                        val os2 = arrayOfNulls<Any>(1)
                        invokeReflective(i3, c2, i4, os2)
                        c1.getDeclaredMethod(os2[0] as String).invoke(null) as Long
                    } catch (e2: Exception) {
                        throw RuntimeException()
                    }
                    // Same rule as the other accessors: reuse while timestamp + window is not
                    // behind the clock.
                    if (l1 >= longValue) {
                        val c = ProtectReflectCache.resolveClass(
                            TextUtils.indexOf("", '0') + 537,
                            (17347 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            -16777197 - Color.rgb(0, 0, 0)
                        ) as Class<*>
                        val b = (bs[20] + 1).toByte()
                        val b1 = (b + 5).toByte()
                        val os1 = arrayOfNulls<Any>(1)
                        decodeStringA(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os1)
                        val o = c.getField(os1[0] as String).get(null)
                        try {
                            val os2 = arrayOfNulls<Any>(2)
                            os2[1] = 0
                            // This accessor's fixed constant goes to the index method on reuse and
                            // to the compute method on rebuild.
                            os2[0] = -1349693387
                            val cache = ProtectReflectCache.methodCache
                            var o1 = cache.get(1722716304)
                            if (o1 == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val c1 = ProtectReflectCache.resolveClass(
                                    537 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                    (17347 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                    Color.blue(0) + 19
                                ) as Class<*>
                                val b2 = (bs[20] + 1).toByte()
                                val b3 = (b2 + 5).toByte()
                                val os3 = arrayOfNulls<Any>(1)
                                decodeStringA(b2.toInt(), b3.toInt(), (b3 - 5).toByte().toInt(), os3)
                                val s = os3[0] as String
                                val cs = arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                o1 = c1.getMethod(s, *cs)
                                cache.put(1722716304, o1)
                            }
                            val os3 = arrayOfNulls<Any>(2)
                            os3[0] = o
                            os3[1] = (o1 as Method).invoke(null, *os2) as Int
                            var o2 = cache.get(353799526)
                            if (o2 == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                o2 = (ProtectReflectCache.resolveClass(
                                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 2609,
                                    (39130 - View.combineMeasuredStates(0, 0)).toChar(),
                                    33 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                ) as Class<*>)
                                    .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                                cache.put(353799526, o2)
                            }
                            // Both paths assign os, which is a var captured by the lambda. Kotlin
                            // cannot smart-cast it afterwards, hence the repeated os!! below.
                            os = (o2 as Method).invoke(null, *os3) as Array<Any?>?
                        } catch (e2: Throwable) {
                            throw e2.cause ?: e2
                        }
                        // Mod 128 keeps branchSeed within 0..127.
                        branchSeed = (branchState + 55) % 128
                        // Skips the rebuild below. Without this return the lambda would fall
                        // through and recompute, overwriting the array just read.
                        return@cacheLookup
                    }
                }

                // Rebuild the state and store it together with a new timestamp.
                val i1 = 37 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                // Reached when no timestamp is stored or it is stale. The rest of the lambda
                // rebuilds the array and stores it with a new timestamp.
                val c = (6315 - View.combineMeasuredStates(0, 0)).toChar()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val i2 = 16 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                val os1 = arrayOfNulls<Any>(1)
                invokeReflective(i1, c, i2, os1)
                val c1 = Class.forName(os1[0] as String)
                val i3 = 53 - TextUtils.getTrimmedLength("")
                val c2 = Color.red(0).toChar()
                val i4 = 16 - (android.os.Process.myTid() shr 22)
                val os2 = arrayOfNulls<Any>(1)
                invokeReflective(i3, c2, i4, os2)
                // The static identity method receives this instance, and its Int result seeds the
                // compute call.
                val intValue = c1.getMethod(os2[0] as String, Any::class.java).invoke(null, this) as Int
                try {
                    val os3 = arrayOfNulls<Any>(3)
                    os3[2] = -1349693387
                    os3[1] = 0
                    // Arguments are (identity, 0, -1349693387), matching the int, int, int
                    // signature looked up below.
                    os3[0] = intValue
                    val cache = ProtectReflectCache.methodCache
                    var o = cache.get(-2113176882)
                    if (o == null) {
                        val i5 = TextUtils.indexOf("", "") + 536
                        val c3 = ((ViewConfiguration.getLongPressTimeout() shr 16) + 17347).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val c4 = ProtectReflectCache.resolveClass(
                            i5,
                            c3,
                            20 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        ) as Class<*>
                        // The name seed is -bs[20] wrapped to a byte, with the second argument
                        // seed or 0x16 and encodedKey masked with 0xa5.
                        val b = (-bs[20]).toByte()
                        val b1 = (encodedKey and 0xa5).toByte()
                        val os4 = arrayOfNulls<Any>(1)
                        decodeStringA(b.toInt(), (b.toInt() or 0x16).toByte().toInt(), b1.toInt(), os4)
                        val s = os4[0] as String
                        val c5 = Int::class.javaPrimitiveType
                        val cs = arrayOf(c5, c5, c5)
                        o = c4.getMethod(s, *cs)
                        cache.put(-2113176882, o)
                    }
                    os = (o as Method).invoke(null, *os3) as Array<Any?>?
                } catch (e2: Throwable) {
                    throw e2.cause ?: e2
                }
                val c3 = ProtectReflectCache.resolveClass(
                    TextUtils.getCapsMode("", 0, 0) + 536,
                    (View.combineMeasuredStates(0, 0) + 17347).toChar(),
                    19 - KeyEvent.keyCodeFromString("")
                ) as Class<*>
                val b = (bs[20] + 1).toByte()
                val b1 = (b + 5).toByte()
                val os3 = arrayOfNulls<Any>(1)
                decodeStringA(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os3)
                // The array is published first and the timestamp afterwards, the same order the
                // other accessors use.
                c3.getField(os3[0] as String).set(null, os)
                val longValue = try {
                    val alpha = Color.alpha(0)
                    val c4 = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                    val i5 = KeyEvent.getModifierMetaStateMask().toByte() + 23
                    val os4 = arrayOfNulls<Any>(1)
                    invokeReflective(alpha, c4, i5, os4)
                    val c5 = Class.forName(os4[0] as String)
                    val i6 = 22 - TextUtils.getOffsetBefore("", 0)
                    val c6 = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                    val i7 = (android.os.Process.myPid() shr 22) + 15
                    val os5 = arrayOfNulls<Any>(1)
                    invokeReflective(i6, c6, i7, os5)
                    c5.getDeclaredMethod(os5[0] as String).invoke(null) as Long
                } catch (e2: Exception) {
                    throw RuntimeException()
                }
                val l1: Long = longValue
                val c4 = ProtectReflectCache.resolveClass(
                    536 - ExpandableListView.getPackedPositionType(0L),
                    (17346 - TextUtils.indexOf("", '0', 0)).toChar(),
                    19 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                ) as Class<*>
                val b2 = (bs[14] + 1).toByte()
                val b3 = bs[20]
                val os4 = arrayOfNulls<Any>(1)
                decodeStringA(b2.toInt(), (b3 + 1).toByte().toInt(), (-b3).toByte().toInt(), os4)
                // The timestamp name uses entries 14 and 20 exactly as the first read does, so
                // both address the same static long field.
                c4.getField(os4[0] as String).set(null, l1)
                branchState = (branchSeed + 19) % 128
            }

            // Entries 0 and 1 must be IntArrays. Equal first elements select the plain dispatch.
            val i1 = (os!![1] as IntArray)[0]
            val i2 = (os!![0] as IntArray)[0]
            if (i2 == i1) {
                val i3 = (os!![9] as IntArray)[0]
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = 0
                    os1[0] = i3
                    val cache = ProtectReflectCache.methodCache
                    var o = cache.get(1722716304)
                    if (o == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val c = ProtectReflectCache.resolveClass(
                            537 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (17347 - KeyEvent.normalizeMetaState(0)).toChar(),
                            19 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>
                        val b = (bs[20] + 1).toByte()
                        val b1 = (b + 5).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeStringA(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os2)
                        val s = os2[0] as String
                        val cs = arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        o = c.getMethod(s, *cs)
                        cache.put(1722716304, o)
                    }
                    val os2 = arrayOfNulls<Any>(2)
                    os2[0] = os
                    // The index method receives the entry-9 token and 0, and its Int result is the
                    // second argument of dispatchDisplayHint.
                    os2[1] = (o as Method).invoke(null, *os1) as Int
                    var o1 = cache.get(353799526)
                    if (o1 == null) {
                        val i4 = (KeyEvent.getMaxKeyCode() shr 16) + 2609
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        o1 = (ProtectReflectCache.resolveClass(
                            i4,
                            (39131 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 32
                        ) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        cache.put(353799526, o1)
                    }
                    (o1 as Method).invoke(null, *os2)
                } catch (e2: Throwable) {
                    throw e2.cause ?: e2
                }
            } else {
                val list: MutableList<String?> = ArrayList()
                list.add(os!![2] as String?)
                list.add(os!![3] as String?)
                list.add(os!![4] as String?)
                list.add(os!![5] as String?)
                list.add(os!![6] as String?)
                list.add(os!![7] as String?)
                list.add(os!![8] as String?)
                // The unsigned literal exceeds Long.MAX_VALUE. toLong keeps its 64 bits, so the
                // constant is a negative long whose low 32 bits are zero, and the xor of the ints
                // fills the low word.
                val l1 = (i1 xor i2).toLong() xor 0xe87bef4400000000uL.toLong()
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    // The report method takes the mixed value and the fixed -394531003.
                    os1[1] = -394531003L
                    os1[0] = l1
                    val bs1 = encodedTableD!!
                    val b = bs1[107]
                    val b1 = bs1[114]
                    val os2 = arrayOfNulls<Any>(1)
                    // The class name comes from encodedTableD[107], encodedTableD[114] and 185.
                    // The method name comes from entries 225 and 168 + 1.
                    decodeStringB(b.toShort(), b1, 185, os2)
                    val c = Class.forName(os2[0] as String)
                    val b2 = bs1[225]
                    val b3 = (bs1[168] + 1).toByte()
                    val os3 = arrayOfNulls<Any>(1)
                    decodeStringB(b2.toShort(), b3, b3.toInt(), os3)
                    val s = os3[0] as String
                    val cs = arrayOf(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    c.getMethod(s, *cs).invoke(null, *os1)
                } catch (e2: Throwable) {
                    throw e2.cause ?: e2
                }
                // Once reported, the mismatch path dispatches the array just as the match path
                // does.
                val i3 = (os!![9] as IntArray)[0]
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = 0
                    os1[0] = i3
                    val cache = ProtectReflectCache.methodCache
                    var o = cache.get(1722716304)
                    if (o == null) {
                        val c = ProtectReflectCache.resolveClass(
                            TextUtils.indexOf("", '0') + 537,
                            ((android.os.Process.myPid() shr 22) + 17347).toChar(),
                            19 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>
                        val b = (bs[20] + 1).toByte()
                        val b1 = (b + 5).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeStringA(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os2)
                        val s = os2[0] as String
                        val cs = arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        o = c.getMethod(s, *cs)
                        cache.put(1722716304, o)
                    }
                    val os2 = arrayOfNulls<Any>(2)
                    os2[0] = os
                    os2[1] = (o as Method).invoke(null, *os1) as Int
                    var o1 = cache.get(353799526)
                    if (o1 == null) {
                        val i4 = (ViewConfiguration.getTapTimeout() shr 16) + 2609
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        o1 = (ProtectReflectCache.resolveClass(
                            i4,
                            (39131 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                            32 - android.os.Process.getGidForName("")
                        ) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        cache.put(353799526, o1)
                    }
                    (o1 as Method).invoke(null, *os2)
                } catch (e2: Throwable) {
                    throw e2.cause ?: e2
                }
            }
            // The returned value is the constructor's sessionId and is not affected by the check.
            return sessionId
        } catch (undeclared: Throwable) {
            // rethrow throws undeclared itself, so the outer throw is never reached. It exists so
            // the catch block type-checks as an expression.
            throw rethrow<RuntimeException>(undeclared)
        }
    }

    /**
     * A computed property with no backing field. Each read runs the check again, with window 2022
     * and constant -2115036632, and then returns ndxCipherEnabled.
     */
    val useNdxCipher: Boolean
        get() {
            val table: ByteArray
            val storedTime: Long
            try {
                val i = 535 - android.os.Process.getGidForName("")
                val c = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 17347).toChar()
                val maxVolume = AudioTrack.getMaxVolume()
                val cls = ProtectionCoreCache.resolveClass(
                    i, c,
                    20 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                ) as Class<*>
                // encodedTableA is shared with getSessionId, but here entries 14 and 20 are passed
                // to decodeName instead of decodeStringA.
                table = encodedTableA!!
                val b = (table[14] + 1).toByte()
                val b1 = table[20]
                val os = arrayOfNulls<Any>(1)
                decodeName(b.toInt(), (b1 + 1).toByte().toInt(), (-b1).toByte().toInt(), os)
                storedTime = cls.getField(os[0] as String).getLong(null)
            } catch (e: Exception) {
                throw RuntimeException()
            }

            // Reuses the stored state while the stored time is still valid, otherwise rebuilds it
            var state: Array<Any?>? = null
            // Set only when the stored state has been loaded and dispatched. Otherwise the block
            // after the freshness test rebuilds it.
            var stateLoaded = false
            if (storedTime != -1L) {
                opaqueSeed = (opaqueCounter + 63) % 128
                // The state stays reusable for 2022 clock units after its timestamp.
                val deadline = storedTime + 2022L
                val now: Long
                try {
                    val i = ViewConfiguration.getKeyRepeatTimeout() shr 16
                    // Thread priorities lie within -20..19, so adding 20 gives 0..39, and shr 6
                    // always yields 0.
                    val c = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                    val i1 = KeyEvent.getDeadChar(0, 0) + 22
                    val os1 = arrayOfNulls<Any>(1)
                    decodeCharKeyedName(i, c, i1, os1)
                    val cls = Class.forName(os1[0] as String)
                    val i2 = TextUtils.getOffsetAfter("", 0) + 22
                    val maxVolume = AudioTrack.getMaxVolume()
                    val c2 = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                    val i3 = 15 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val os2 = arrayOfNulls<Any>(1)
                    decodeCharKeyedName(i2, c2, i3, os2)
                    now = cls.getDeclaredMethod(os2[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Reuse requires deadline >= now, so equality still counts as fresh.
                if (deadline >= now) {
                    val cls = ProtectionCoreCache.resolveClass(
                        Color.blue(0) + 536,
                        (17347 - (android.os.Process.myTid() shr 22)).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 19
                    ) as Class<*>
                    val b = (table[20] + 1).toByte()
                    val b1 = (b + 5).toByte()
                    val os1 = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os1)
                    val storedState = cls.getField(os1[0] as String).get(null)
                    state = try {
                        val os2 = arrayOfNulls<Any>(2)
                        os2[1] = 0
                        os2[0] = -2115036632
                        val cache = ProtectionCoreCache.methodCache
                        var o1 = cache.get(1722716304)
                        if (o1 == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls1 = ProtectionCoreCache.resolveClass(
                                zoomControlsTimeout.compareTo(0L) + 535,
                                (17347 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                19 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            val b2 = (table[20] + 1).toByte()
                            val b3 = (b2 + 5).toByte()
                            val os3 = arrayOfNulls<Any>(1)
                            decodeName(b2.toInt(), b3.toInt(), (b3 - 5).toByte().toInt(), os3)
                            val s = os3[0] as String
                            o1 = cls1.getMethod(s, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache.put(1722716304, o1)
                        }
                        val os3 = arrayOfNulls<Any>(2)
                        os3[0] = storedState
                        val integer = (o1 as Method).invoke(null, *os2) as Int
                        os3[1] = integer
                        var o2 = cache.get(353799526)
                        if (o2 == null) {
                            val i = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2609
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            o2 = (ProtectionCoreCache.resolveClass(
                                i,
                                (39131 - elapsedCpuTime.compareTo(0L)).toChar(),
                                33 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            cache.put(353799526, o2)
                        }
                        (o2 as Method).invoke(null, *os3) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    stateLoaded = true
                }
            }
            // Also reached when the timestamp is stale, because stateLoaded then stays false.
            if (!stateLoaded) {
                val i = 37 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val length = PointF.length(0.0f, 0.0f)
                val c = (6315 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()
                val i1 = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val os1 = arrayOfNulls<Any>(1)
                decodeCharKeyedName(i, c, i1, os1)
                val cls = Class.forName(os1[0] as String)
                val minVolume = AudioTrack.getMinVolume()
                val i2 = 53 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                val uptimeMillis = SystemClock.uptimeMillis()
                val c2 = (1 - uptimeMillis.compareTo(0L)).toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val i3 = elapsedRealtime.compareTo(0L) + 15
                val os2 = arrayOfNulls<Any>(1)
                decodeCharKeyedName(i2, c2, i3, os2)
                // The static identity method receives this instance, and its Int result seeds the
                // compute call.
                val intValue = cls.getMethod(os2[0] as String, Any::class.java).invoke(null, this) as Int
                state = try {
                    val os3 = arrayOfNulls<Any>(3)
                    os3[2] = -2115036632
                    os3[1] = 0
                    os3[0] = intValue
                    val cache = ProtectionCoreCache.methodCache
                    var o = cache.get(-2113176882)
                    if (o == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val cls3 = ProtectionCoreCache.resolveClass(
                            elapsedCpuTime.compareTo(0L) + 535,
                            (View.MeasureSpec.getSize(0) + 17347).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 19
                        ) as Class<*>
                        // The name seed is -table[20], the second argument is that value or 0x16,
                        // and the mask is decodeKey with 0xa5.
                        val b = (-table[20]).toByte()
                        val b1 = (decodeKey and 0xa5).toByte()
                        val os4 = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), (b.toInt() or 0x16).toByte().toInt(), b1.toInt(), os4)
                        val s = os4[0] as String
                        o = cls3.getMethod(
                            s,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache.put(-2113176882, o)
                    }
                    (o as Method).invoke(null, *os3) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val cls3 = ProtectionCoreCache.resolveClass(
                    536 - (ViewConfiguration.getEdgeSlop() shr 16),
                    (17346 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                    TextUtils.indexOf("", '0', 0) + 20
                ) as Class<*>
                val b = (table[20] + 1).toByte()
                val b1 = (b + 5).toByte()
                val os3 = arrayOfNulls<Any>(1)
                decodeName(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os3)
                // The rebuilt state is published before the clock is read, and the timestamp is
                // stored only after that succeeds.
                cls3.getField(os3[0] as String).set(null, state)
                val now: Long
                try {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val i4 = packedPositionForGroup.compareTo(0L)
                    val c4 = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val i5 = currentThreadTimeMillis.compareTo(-1L) + 21
                    val os4 = arrayOfNulls<Any>(1)
                    decodeCharKeyedName(i4, c4, i5, os4)
                    val cls5 = Class.forName(os4[0] as String)
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val i6 = 21 - packedPositionForChild.compareTo(0L)
                    val c6 = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                    val i7 = TextUtils.indexOf("", '0') + 16
                    val os5 = arrayOfNulls<Any>(1)
                    decodeCharKeyedName(i6, c6, i7, os5)
                    now = cls5.getDeclaredMethod(os5[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val cls4 = ProtectionCoreCache.resolveClass(
                    android.os.Process.getGidForName("") + 537,
                    (17347 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                    TextUtils.getOffsetAfter("", 0) + 19
                ) as Class<*>
                val b2 = (table[14] + 1).toByte()
                val b3 = table[20]
                val os4 = arrayOfNulls<Any>(1)
                decodeName(b2.toInt(), (b3 + 1).toByte().toInt(), (-b3).toByte().toInt(), os4)
                // Writes the fresh timestamp into the field read at the start of the getter.
                cls4.getField(os4[0] as String).set(null, now)
            }

            // state!! smart-casts the local var, which is not captured by a lambda, so the
            // following reads need no further !!.
            val i = (state!![1] as IntArray)[0]
            val i1 = (state[0] as IntArray)[0]
            // Equal first elements of entries 0 and 1 select the plain dispatch.
            if (i1 == i) {
                val i2 = (state[9] as IntArray)[0]
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = 0
                    os1[0] = i2
                    val cache = ProtectionCoreCache.methodCache
                    var o = cache.get(1722716304)
                    if (o == null) {
                        val i3 = 535 - ImageFormat.getBitsPerPixel(0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = ProtectionCoreCache.resolveClass(
                            i3,
                            (elapsedRealtime.compareTo(0L) + 17346).toChar(),
                            Color.alpha(0) + 19
                        ) as Class<*>
                        val b = (table[20] + 1).toByte()
                        val b1 = (b + 5).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os2)
                        val s = os2[0] as String
                        o = cls.getMethod(s, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(1722716304, o)
                    }
                    val os2 = arrayOfNulls<Any>(2)
                    os2[0] = state
                    val integer = (o as Method).invoke(null, *os1) as Int
                    os2[1] = integer
                    var o1 = cache.get(353799526)
                    if (o1 == null) {
                        val i3 = 2657 - AndroidCharacter.getMirror('0').code
                        val c = (TextUtils.lastIndexOf("", '0', 0, 0) + 39131).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        o1 = (ProtectionCoreCache.resolveClass(
                            i3, c,
                            34 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        ) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        cache.put(353799526, o1)
                    }
                    (o1 as Method).invoke(null, *os2)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val list: MutableList<String> = ArrayList()
                // These casts are non-nullable String, so a null entry in 2..8 throws on the
                // mismatch path.
                list.add(state[2] as String)
                list.add(state[3] as String)
                list.add(state[4] as String)
                list.add(state[5] as String)
                list.add(state[6] as String)
                list.add(state[7] as String)
                list.add(state[8] as String)
                // The xor is sign-extended and mixed with 0x14dc69e700000000. For example, a xor
                // of 2 gives 0x14dc69e700000002.
                val mixed = (i xor i1).toLong() xor 0x14dc69e700000000L
                opaqueCounter = (opaqueSeed + 33) % 128
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    // The report method takes the mixed value and the fixed 349989350.
                    os1[1] = 349989350L
                    os1[0] = mixed
                    val tableD = encodedTableD!!
                    val b = tableD[107]
                    val b1 = tableD[114]
                    val os2 = arrayOfNulls<Any>(1)
                    // decodeShortKeyedName gets entries 107 and 114 with 185 for the class, and
                    // entries 225 and 168 + 1 for the method.
                    decodeShortKeyedName(b.toShort(), b1, 185, os2)
                    val cls = Class.forName(os2[0] as String)
                    val b2 = tableD[225]
                    val b3 = (tableD[168] + 1).toByte()
                    val os3 = arrayOfNulls<Any>(1)
                    decodeShortKeyedName(b2.toShort(), b3, b3.toInt(), os3)
                    val s = os3[0] as String
                    cls.getMethod(s, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i2 = (state[9] as IntArray)[0]
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = 0
                    os1[0] = i2
                    val cache = ProtectionCoreCache.methodCache
                    var o = cache.get(1722716304)
                    if (o == null) {
                        val i3 = TextUtils.getTrimmedLength("") + 536
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cls = ProtectionCoreCache.resolveClass(
                            i3,
                            (17348 - uptimeMillis.compareTo(0L)).toChar(),
                            18 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>
                        val b = (table[20] + 1).toByte()
                        val b1 = (b + 5).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os2)
                        val s = os2[0] as String
                        o = cls.getMethod(s, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(1722716304, o)
                    }
                    val os2 = arrayOfNulls<Any>(2)
                    os2[0] = state
                    val integer = (o as Method).invoke(null, *os1) as Int
                    os2[1] = integer
                    var o1 = cache.get(353799526)
                    if (o1 == null) {
                        val i3 = TextUtils.getOffsetBefore("", 0) + 2609
                        val c = (39130 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        o1 = (ProtectionCoreCache.resolveClass(
                            i3, c,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 33
                        ) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        cache.put(353799526, o1)
                    }
                    (o1 as Method).invoke(null, *os2)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val enabled = this.ndxCipherEnabled
            // Mod 128 keeps opaqueCounter within 0..127.
            opaqueCounter = (opaqueSeed + 3) % 128
            return enabled
        }

    /**
     * Returns the constructor's isLocationProcessingEnabled after the shared check, with window
     * 1853 and constant 408165609. The stored array lives in a field of a class resolved by
     * RuntimeReflectCache.Loader.
     */
    fun isLocationProcessingEnabled(): Boolean {
        // Both counters stay within 0..127. For example, counter 0 gives previousCounter 37 and
        // then counter 92.
        previousCounter = (counter + 37) % 128
        counter = (previousCounter + 55) % 128
        val bs: ByteArray
        // Decides whether the stored state array has to be computed again.
        val refresh: Boolean
        try {
            val i = 535 - TextUtils.indexOf("", '0', 0, 0)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val c = RuntimeReflectCache.Loader.loadClass(
                i,
                (17347 - packedPositionForGroup.compareTo(0L)).toChar(),
                18 - TextUtils.indexOf("", '0', 0, 0)
            ) as Class<*>
            // fieldNameBytes must hold at least 21 bytes, since entries 14 and 20 seed every
            // decodeStringA call here.
            bs = fieldNameBytes!!
            val b = (bs[14] + 1).toByte()
            val b1 = bs[20]
            val os1 = arrayOfNulls<Any>(1)
            decodeStringA(b.toInt(), (b1 + 1).toByte().toInt(), (-b1).toByte().toInt(), os1)
            val l = c.getField(os1[0] as String).getLong(null)
            // -1 means nothing has been stored yet, so the array must be computed.
            if (l == -1L) {
                refresh = true
            } else {
                val i1 = -1 - TextUtils.indexOf("", '0', 0, 0)
                val c1 = Color.alpha(0).toChar()
                val i2 = 22 - (KeyEvent.getMaxKeyCode() shr 16)
                val os2 = arrayOfNulls<Any>(1)
                invokeReflective(i1, c1, i2, os2)
                val c2 = Class.forName(os2[0] as String)
                val i3 = 22 - TextUtils.indexOf("", "", 0)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val c3 = (currentThreadTimeMillis.compareTo(-1L) - 1).toChar()
                val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
                val i4 = packedPositionForGroup1.compareTo(0L) + 15
                val os3 = arrayOfNulls<Any>(1)
                invokeReflective(i3, c3, i4, os3)
                // With a timestamp of 1000, the array is reused up to now = 2853 and recomputed
                // from 2854.
                refresh = l + 1853L < c2.getDeclaredMethod(os3[0] as String).invoke(null) as Long
            }
        } catch (e1: Exception) {
            // Every failure in the freshness test is replaced by a RuntimeException without a
            // cause.
            throw RuntimeException()
        }
        val os: Array<Any?>
        if (!refresh) {
            // Reuses the stored state array.
            val c = RuntimeReflectCache.Loader.loadClass(
                TextUtils.getOffsetBefore("", 0) + 536,
                (17347 - TextUtils.getOffsetBefore("", 0)).toChar(),
                19 - View.MeasureSpec.getSize(0)
            ) as Class<*>
            val b = (bs[20] + 1).toByte()
            val b1 = (b + 5).toByte()
            val os1 = arrayOfNulls<Any>(1)
            decodeStringA(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os1)
            // The previously stored array is read from the static field, whose name comes from
            // bs[20] + 1, that value plus 5, and that value again.
            val o = c.getField(os1[0] as String).get(null)
            try {
                val os2 = arrayOfNulls<Any>(2)
                os2[1] = 0
                // This accessor's fixed constant goes to the index method on reuse and to the
                // compute method on refresh.
                os2[0] = 408165609
                val methodCache = RuntimeReflectCache.Loader.methodCache
                var o1 = methodCache[1722716304]
                if (o1 == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val c1 = RuntimeReflectCache.Loader.loadClass(
                        packedPositionForChild.compareTo(0L) + 537,
                        (17347 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                        18 - ImageFormat.getBitsPerPixel(0)
                    ) as Class<*>
                    val b2 = (bs[20] + 1).toByte()
                    val b3 = (b2 + 5).toByte()
                    val os3 = arrayOfNulls<Any>(1)
                    decodeStringA(b2.toInt(), b3.toInt(), (b3 - 5).toByte().toInt(), os3)
                    val s = os3[0] as String
                    val cs = arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    o1 = c1.getMethod(s, *cs)
                    methodCache[1722716304] = o1
                }
                val os3 = arrayOfNulls<Any>(2)
                os3[0] = o
                val integer = (o1 as Method).invoke(null, *os2) as Int
                os3[1] = integer
                var o2 = methodCache[353799526]
                if (o2 == null) {
                    o2 = (RuntimeReflectCache.Loader.loadClass(
                        AndroidCharacter.getMirror('0').code + 2561,
                        (39130 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        32 - ExpandableListView.getPackedPositionChild(0L)
                    ) as Class<*>)
                        .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = o2
                }
                @Suppress("UNCHECKED_CAST")
                os = (o2 as Method).invoke(null, *os3) as Array<Any?>
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        } else {
            // Computes a new state array and stores it together with the current time.
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val i = packedPositionForGroup.compareTo(0L) + 37
            val c = (KeyEvent.getModifierMetaStateMask().toByte() + 6316).toChar()
            val i1 = View.resolveSize(0, 0) + 16
            val os1 = arrayOfNulls<Any>(1)
            invokeReflective(i, c, i1, os1)
            val c1 = Class.forName(os1[0] as String)
            val i2 = 53 - TextUtils.getTrimmedLength("")
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val c2 = (1 - elapsedRealtimeNanos.compareTo(0L)).toChar()
            val i3 = 16 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val os2 = arrayOfNulls<Any>(1)
            invokeReflective(i2, c2, i3, os2)
            // The static identity method receives this instance, and its Int result seeds the
            // compute call.
            val intValue = c1.getMethod(os2[0] as String, Any::class.java).invoke(null, this) as Int
            try {
                val os3 = arrayOfNulls<Any>(3)
                os3[2] = 408165609
                os3[1] = 0
                os3[0] = intValue
                val methodCache = RuntimeReflectCache.Loader.methodCache
                var o = methodCache[-2113176882]
                if (o == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val i4 = 536 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val c3 = (TextUtils.getOffsetAfter("", 0) + 17347).toChar()
                    val length1 = PointF.length(0.0f, 0.0f)
                    val c4 = RuntimeReflectCache.Loader.loadClass(
                        i4,
                        c3,
                        (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 19
                    ) as Class<*>
                    val b = (-bs[20]).toByte()
                    val b1 = (fieldNameKey and 0xa5).toByte()
                    val os4 = arrayOfNulls<Any>(1)
                    // The name seed is -bs[20] wrapped to a byte, with the second argument seed or
                    // 0x16 and fieldNameKey masked with 0xa5.
                    decodeStringA(b.toInt(), (b.toInt() or 0x16).toByte().toInt(), b1.toInt(), os4)
                    val s = os4[0] as String
                    val intType = Int::class.javaPrimitiveType
                    val cs = arrayOf(intType, intType, intType)
                    o = c4.getMethod(s, *cs)
                    methodCache[-2113176882] = o
                }
                @Suppress("UNCHECKED_CAST")
                os = (o as Method).invoke(null, *os3) as Array<Any?>
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val c3 = RuntimeReflectCache.Loader.loadClass(
                536 - View.getDefaultSize(0, 0),
                (17346 - android.os.Process.getGidForName("")).toChar(),
                TextUtils.indexOf("", "", 0) + 19
            ) as Class<*>
            val b = (bs[20] + 1).toByte()
            val b1 = (b + 5).toByte()
            val os3 = arrayOfNulls<Any>(1)
            decodeStringA(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os3)
            // The array is published first and the timestamp after it, so a clock failure leaves
            // the new array paired with the old timestamp.
            c3.getField(os3[0] as String).set(null, os)
            val longValue: Long
            try {
                val i4 = ViewConfiguration.getEdgeSlop() shr 16
                val c4 = View.resolveSizeAndState(0, 0, 0).toChar()
                val i5 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22
                val os4 = arrayOfNulls<Any>(1)
                invokeReflective(i4, c4, i5, os4)
                val c5 = Class.forName(os4[0] as String)
                val i6 = TextUtils.getOffsetBefore("", 0) + 22
                val c6 = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                val i7 = View.resolveSize(0, 0) + 15
                val os5 = arrayOfNulls<Any>(1)
                invokeReflective(i6, c6, i7, os5)
                longValue = c5.getDeclaredMethod(os5[0] as String).invoke(null) as Long
            } catch (e1: Exception) {
                throw RuntimeException()
            }
            val l = longValue
            val i4 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 536
            val c4 = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 17347).toChar()
            val minVolume = AudioTrack.getMinVolume()
            val c5 = RuntimeReflectCache.Loader.loadClass(
                i4,
                c4,
                19 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            ) as Class<*>
            val b2 = (bs[14] + 1).toByte()
            val b3 = bs[20]
            val os4 = arrayOfNulls<Any>(1)
            decodeStringA(b2.toInt(), (b3 + 1).toByte().toInt(), (-b3).toByte().toInt(), os4)
            // Written into the same field that the first read uses, because both decode the name
            // from bs[14] + 1 and bs[20].
            c5.getField(os4[0] as String).set(null, l)
        }
        // os is a val assigned on both paths, so it can be indexed directly. Entries 0 and 1 must
        // be IntArrays.
        val i = (os[1] as IntArray)[0]
        val i1 = (os[0] as IntArray)[0]
        if (i1 == i) {
            // counter is updated only on the match path.
            counter = (previousCounter + 1) % 128
            val i2 = (os[9] as IntArray)[0]
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = 0
                os1[0] = i2
                val methodCache = RuntimeReflectCache.Loader.methodCache
                var o = methodCache[1722716304]
                if (o == null) {
                    val c = RuntimeReflectCache.Loader.loadClass(
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 536,
                        (17347 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        19 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>
                    val b = (bs[20] + 1).toByte()
                    val b1 = (b + 5).toByte()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeStringA(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os2)
                    val s = os2[0] as String
                    val cs = arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    o = c.getMethod(s, *cs)
                    methodCache[1722716304] = o
                }
                val os2 = arrayOfNulls<Any>(2)
                os2[0] = os
                val integer = (o as Method).invoke(null, *os1) as Int
                os2[1] = integer
                var o1 = methodCache[353799526]
                if (o1 == null) {
                    val i3 = 2609 - TextUtils.getOffsetBefore("", 0)
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    o1 = (RuntimeReflectCache.Loader.loadClass(
                        i3,
                        (39131 - elapsedCpuTime.compareTo(0L)).toChar(),
                        elapsedRealtime.compareTo(0L) + 32
                    ) as Class<*>)
                        .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = o1
                }
                (o1 as Method).invoke(null, *os2)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        } else {
            val list: MutableList<String> = ArrayList()
            // Non-nullable String casts, so a null in entries 2..8 throws on the mismatch path.
            list.add(os[2] as String)
            list.add(os[3] as String)
            list.add(os[4] as String)
            list.add(os[5] as String)
            list.add(os[6] as String)
            list.add(os[7] as String)
            list.add(os[8] as String)
            // The xor is sign-extended and mixed with 0x0352cc2600000000. For example, a xor of 4
            // gives 0x0352cc2600000004.
            val l = (i xor i1).toLong() xor 0x352cc2600000000L
            try {
                val os1 = arrayOfNulls<Any>(2)
                // The report method takes the mixed value and the fixed 55757863.
                os1[1] = 55757863L
                os1[0] = l
                val bs1 = classNameBytes!!
                val b = bs1[107]
                // classNameKey masked with 0x3e lies within 0..62, so the third decoder argument
                // b1 + 4 lies within 4..66.
                val b1 = (classNameKey and 0x3e).toByte()
                val os2 = arrayOfNulls<Any>(1)
                decodeStringB(b.toShort(), b1, b1 + 4, os2)
                val c = Class.forName(os2[0] as String)
                val b2 = (bs1[168] + 1).toByte()
                val b3 = bs1[162]
                val os3 = arrayOfNulls<Any>(1)
                // The method name decoding uses classNameBytes[168] + 1, classNameBytes[162] and
                // the fixed 106.
                decodeStringB(b2.toShort(), b3, 106, os3)
                val s = os3[0] as String
                val cs = arrayOf(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                c.getMethod(s, *cs).invoke(null, *os1)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val i2 = (os[9] as IntArray)[0]
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = 0
                os1[0] = i2
                val methodCache = RuntimeReflectCache.Loader.methodCache
                var o = methodCache[1722716304]
                if (o == null) {
                    val c = RuntimeReflectCache.Loader.loadClass(
                        TextUtils.getOffsetAfter("", 0) + 536,
                        (17347 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                        Color.argb(0, 0, 0, 0) + 19
                    ) as Class<*>
                    val b = (bs[20] + 1).toByte()
                    val b1 = (b + 5).toByte()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeStringA(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), os2)
                    val s = os2[0] as String
                    val cs = arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    o = c.getMethod(s, *cs)
                    methodCache[1722716304] = o
                }
                val os2 = arrayOfNulls<Any>(2)
                os2[0] = os
                val integer = (o as Method).invoke(null, *os1) as Int
                os2[1] = integer
                var o1 = methodCache[353799526]
                if (o1 == null) {
                    o1 = (RuntimeReflectCache.Loader.loadClass(
                        2609 - Color.argb(0, 0, 0, 0),
                        (ExpandableListView.getPackedPositionGroup(0L) + 39130).toChar(),
                        View.MeasureSpec.getMode(0) + 33
                    ) as Class<*>)
                        .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = o1
                }
                (o1 as Method).invoke(null, *os2)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        }
        // The result is always the constructor's isLocationProcessingEnabled. The work above only has side
        // effects or throws, and never changes the returned value.
        return isLocationProcessingEnabled
    }

    /**
     * Collects values with chainable setters, each of which returns this, and build() turns the
     * current values into a new InitializationInput.
     */
    class Builder {
        /**
         * forceIP, timeout, isLocationProcessingEnabled and locationRefreshInterval have no setter
         * in this class, so build passes them as initialised here.
         */
        private var locationRefreshInterval = 0
        private var isLocationProcessingEnabled = false
        private var baseUrl: String? = ""
        private var forceIP: String? = ""
        /**
         * -1 is what build passes when setPlacementPage is never called.
         */
        private var placementPage = -1
        private var sessionId: String? = ""
        /**
         * The builder starts with a timeout of 5000 ms, placementPage -1, empty strings and both flags
         * off.
         */
        private var timeout = 5000
        private var placementKey: String? = ""
        private var versionName = ""
        private var clientID: String? = ""

        /**
         * Builder's own static state. Names such as fieldNameBytes, nameTable, flowState and
         * flowStep shadow the outer companion's fields inside Builder. Calls to decoders not
         * declared here, such as decodeName, decodeText and decodeStringB, resolve to the outer
         * companion.
         */
        companion object {
            /**
             * Read by decodeString in this companion, not the outer table with the same name.
             */
            private var fieldNameBytes: ByteArray? = null
            /**
             * This has no initialiser. The init block assigns it before anything can read it.
             */
            private var fieldNameKey: Int
            private var classNameBytes: ByteArray?
            private const val classNameKey = 0
            private var auxiliaryBytes: ByteArray?
            private const val auxiliaryKey = 0
            /**
             * charKey and charTable belong to this companion. decodeCharString reads charTable as
             * its alphabet.
             */
            private var charKey = '\u0000'
            private var charTable: CharArray? = null
            /**
             * These counters have no initialiser and are set by the init block: branchCounter 0,
             * branchStep 1, previousCounter 0, counter 1.
             */
            private var branchCounter: Int
            private var branchStep: Int
            private var previousCounter: Int
            private var counter: Int
            private var encodedTableA: ByteArray? = null

            /**
             * Set to 127 by initEncodedTableA together with encodedTableA.
             */
            private var keyBa = 0

            private var encodedTableB: ByteArray? = null

            private var keyBb = 0

            private var encodedTableBg: ByteArray? = null

            private var keyBg = 0

            /**
             * decodeCharString passes this char through a reflective mapping and uses the code of
             * the result as the row width of its alphabet grid.
             */
            private var seedChar: Char = 0.toChar()

            private var decodeCounter = 0

            private var decodeState = 0

            private var auxiliaryValue = 0
            private var nameTable: ByteArray? = null
            private var nameMask: Int = 0
            private var classTable: ByteArray? = null
            private var flowStep: Int = 0
            /**
             * setUseNdxCipher steps flowState and flowStep, keeping both within 0..127.
             */
            private var flowState: Int = 0

            /**
             * This runs when the companion initialises, the first time Builder's static state is
             * touched. The counters set here are the starting values for later steps.
             */
            init {
                fieldNameKey = 0
                classNameBytes = null
                auxiliaryBytes = null
                initDecoderState()
                branchCounter = 0
                branchStep = 1
                initDecoderKeys()
                initDecoderTables()
                previousCounter = 0
                counter = 1
                initCharTables()
                // With counter set to 1 just above, i is 28 and previousCounter becomes 28.
                val i = counter + 27
                previousCounter = i % 128
                if (i % 2 != 0) {
                    val i1 = 85 / 0
                }
            }

            // Decodes a string from the byte table into os[0].
            @JvmStatic
            private fun decodeString(b: Byte, i: Int, b1: Byte, os: Array<Any?>) {
                // The read position starts at 27 - b1. For example, b1 0 reads from
                // fieldNameBytes[27].
                var i1 = 27 - b1
                val i2 = b + 6
                val bs = fieldNameBytes
                // The first byte is 100 - i. Each later byte adds the next table entry and
                // subtracts 5, so 100 followed by an entry of 7 gives 102.
                var i3 = 100 - i
                val bs1 = ByteArray(i2)
                var i4 = 0
                // With no table, the read position moves one further and the start value grows by
                // length - 5. For example, a length of 6 adds 1.
                if (bs == null) {
                    i1++
                    i3 = i3 + i2 - 5
                }
                while (true) {
                    bs1[i4] = i3.toByte()
                    // The pre-increment tests the count after the write, so exactly i2 bytes are
                    // written and the table is read i2 - 1 times.
                    if (++i4 == i2) {
                        os[0] = String(bs1, Charsets.ISO_8859_1)
                        return
                    }
                    val b2 = bs!![i1]
                    i1++
                    i3 = i3 + b2 - 5
                }
            }

            // Decodes a string from character pairs substituted through the char table,
            // then masks every character.
            private fun decodeCharString(encoded: String?, length: Int, offset: Byte, out: Array<Any?>) {
                // A local copy, so the non-null branch can add 49 before taking it modulo 128.
                var counter = decodeCounter
                decodeState = (counter + 23) % 128
                val source: CharArray?
                if (encoded != null) {
                    counter += 49
                    decodeState = counter % 128
                    source = encoded.toCharArray()
                } else {
                    source = null
                }
                // One shared state object carries the pair position, both characters, and their
                // rows and columns between this loop and the reflective helpers that receive it.
                val state = CharPairState()
                var alphabet = charTable
                // Each alphabet char is mapped through the cached method 1049530199 into a new
                // array. charTable itself is not modified, and with a null charTable the alphabet
                // stays null.
                if (alphabet != null) {
                    val size = alphabet.size
                    val mapped = CharArray(size)
                    for (index in 0 until size) {
                        val c = alphabet[index]
                        val value = try {
                            val cache = GuardReflectCache.methodCache
                            var method = cache[1049530199]
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val type = GuardReflectCache.resolveClass(
                                    globalActionKeyTimeout.sign + 1630,
                                    (17673 - packedPositionForChild.sign).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 18
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeFromTableBg(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[1049530199] = method
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The mapped alphabet keeps the original size, so grid indices computed
                        // from rows and width address the same slots.
                        mapped[index] = value
                    }
                    alphabet = mapped
                }
                val seed = seedChar
                // The width is the code of seedChar after the same mapping as the alphabet, and it
                // serves as the row length when turning (row, column) into an index.
                val width = try {
                    val cache = GuardReflectCache.methodCache
                    var method = cache[1049530199]
                    if (method == null) {
                        val classOffset = 1631 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = GuardReflectCache.resolveClass(
                            classOffset,
                            (elapsedRealtime.sign + 17673).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 18
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeFromTableBg(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[1049530199] = method
                    }
                    ((method as Method).invoke(null, seed.code) as Char).code
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val decoded = CharArray(length)
                // An odd length handles its last character alone, as that character minus offset.
                // For example, length 7 gives pairLimit 6 and decoded[6] = source[6] - offset.
                val pairLimit: Int
                if (length % 2 != 0) {
                    decodeCounter = (decodeState + 43) % 128
                    pairLimit = length - 1
                    // Char minus Int yields a Char, so with offset 3 a 'D' becomes 'A'. A negative
                    // offset adds instead.
                    decoded[pairLimit] = source!![pairLimit] - offset.toInt()
                } else {
                    pairLimit = length
                }
                // Lengths 0 and 1 skip pair decoding and go straight to the xor pass.
                if (pairLimit > 1) {
                    state.position = 0
                    while (true) {
                        var position = state.position
                        if (position >= pairLimit) {
                            break
                        }
                        val first = source!![position]
                        state.firstChar = first
                        val second = source[position + 1]
                        state.secondChar = second
                        // Identical pairs are shifted by offset alone, without any alphabet
                        // lookup.
                        if (first == second) {
                            decoded[position] = first - offset.toInt()
                            position++
                            decoded[position] = second - offset.toInt()
                            decodeState = (decodeCounter + 75) % 128
                        } else {
                            // The thirteen-argument helper receives the shared state and the
                            // width. Its result is compared with state.secondColumn read after the
                            // call, so any value it writes into state is used.
                            val columnMatch = try {
                                val args = arrayOfNulls<Any>(13)
                                args[12] = state
                                args[11] = width
                                args[10] = state
                                args[9] = state
                                args[8] = width
                                args[7] = state
                                args[6] = state
                                args[5] = width
                                args[4] = state
                                args[3] = state
                                args[2] = width
                                args[1] = state
                                args[0] = state
                                val cache = GuardReflectCache.methodCache
                                var method = cache[-1504533174]
                                if (method == null) {
                                    val type = GuardReflectCache.resolveClass(
                                        2426 - Color.green(0),
                                        (KeyEvent.normalizeMetaState(0) + 34627).toChar(),
                                        TextUtils.getTrimmedLength("") + 20
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeFromTableBg(0, 2, 0, name)
                                    val parameterTypes = arrayOfNulls<Class<*>>(13)
                                    parameterTypes[0] = Any::class.java
                                    parameterTypes[1] = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    parameterTypes[2] = intType
                                    parameterTypes[3] = Any::class.java
                                    parameterTypes[4] = Any::class.java
                                    parameterTypes[5] = intType
                                    parameterTypes[6] = Any::class.java
                                    parameterTypes[7] = Any::class.java
                                    parameterTypes[8] = intType
                                    parameterTypes[9] = Any::class.java
                                    parameterTypes[10] = Any::class.java
                                    parameterTypes[11] = intType
                                    parameterTypes[12] = Any::class.java
                                    method = type.getMethod(name[0] as String, *parameterTypes)
                                    cache[-1504533174] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondColumn = state.secondColumn
                            // When the helper's result equals the second column, the first index
                            // comes from a second helper, and the second index is row-major. For
                            // example, row 2, column 3 and width 5 give 13.
                            if (columnMatch == secondColumn) {
                                decodeCounter = (decodeState + 87) % 128
                                val firstIndex = try {
                                    val args = arrayOfNulls<Any>(11)
                                    args[10] = state
                                    args[9] = width
                                    args[8] = state
                                    args[7] = width
                                    args[6] = width
                                    args[5] = state
                                    args[4] = state
                                    args[3] = width
                                    args[2] = width
                                    args[1] = state
                                    args[0] = state
                                    val cache = GuardReflectCache.methodCache
                                    var method = cache[-1886159336]
                                    if (method == null) {
                                        val classOffset = 2132 - (ViewConfiguration.getScrollBarSize() shr 8)
                                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                        val type = GuardReflectCache.resolveClass(
                                            classOffset,
                                            (-1 - packedPositionForChild.sign).toChar(),
                                            19 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                        ) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        decodeFromTableBg(0, 1, 0, name)
                                        val parameterTypes = arrayOfNulls<Class<*>>(11)
                                        parameterTypes[0] = Any::class.java
                                        parameterTypes[1] = Any::class.java
                                        val intType = Int::class.javaPrimitiveType
                                        parameterTypes[2] = intType
                                        parameterTypes[3] = intType
                                        parameterTypes[4] = Any::class.java
                                        parameterTypes[5] = Any::class.java
                                        parameterTypes[6] = intType
                                        parameterTypes[7] = intType
                                        parameterTypes[8] = Any::class.java
                                        parameterTypes[9] = intType
                                        parameterTypes[10] = Any::class.java
                                        method = type.getMethod(name[0] as String, *parameterTypes)
                                        cache[-1886159336] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // The row and column fields are read after the helper returns, so
                                // they reflect any update it made to state.
                                val secondIndex = state.secondRow * width + state.secondColumn
                                val current = state.position
                                decoded[current] = alphabet!![firstIndex]
                                decoded[current + 1] = alphabet!![secondIndex]
                            } else {
                                val firstRow = state.firstRow
                                val secondRow = state.secondRow
                                // For pairs in the same row, both columns move one step left,
                                // wrapping. With width 5, column 0 becomes 4 and column 3 becomes
                                // 2, and the shifted columns are written back into state.
                                if (firstRow == secondRow) {
                                    val nextState = (decodeCounter + 85) % 128
                                    decodeState = nextState
                                    val firstColumn = (state.firstColumn + width - 1) % width
                                    state.firstColumn = firstColumn
                                    val shiftedSecondColumn = (secondColumn + width - 1) % width
                                    state.secondColumn = shiftedSecondColumn
                                    val current = state.position
                                    decoded[current] = alphabet!![firstRow * width + firstColumn]
                                    decoded[current + 1] = alphabet!![secondRow * width + shiftedSecondColumn]
                                    decodeCounter = (nextState + 111) % 128
                                } else {
                                    val secondIndex = secondRow * width + state.firstColumn
                                    val current = state.position
                                    decoded[current] = alphabet!![firstRow * width + secondColumn]
                                    decoded[current + 1] = alphabet!![secondIndex]
                                }
                            }
                        }
                        // Advances to the next pair. The loop stops once position reaches
                        // pairLimit, so the odd trailing char written earlier is not overwritten.
                        state.position += 2
                    }
                }
                // decodeCounter is not changed inside this loop, so step keeps the same parity on
                // every pass and one rule applies throughout.
                var index = 0
                while (index < length) {
                    val step = decodeCounter + 41
                    decodeState = step % 128
                    if (step % 2 == 0) {
                        // An even step xors only every 37th char with 0x7df6. For example, a
                        // length of 40 changes indices 0 and 37.
                        decoded[index] = (decoded[index].code xor 0x7df6).toChar()
                        index += 37
                        continue
                    }
                    // An odd step xors every char with 0x359a. For example, 0x0041 becomes 0x35DB,
                    // and xoring again restores it.
                    decoded[index] = (decoded[index].code xor 0x359a).toChar()
                    index++
                }
                out[0] = String(decoded)
            }

            // Builds a string whose bytes follow running differences read from encodedTableB.
            private fun decodeFromTableB(lengthOffset: Short, index: Int, seed: Short, out: Array<Any?>) {
                // The output is 53 - lengthOffset bytes, so lengthOffset 50 gives three bytes.
                val length = 53 - lengthOffset
                val table = encodedTableB
                // The start value is seed * 3 + 36, so seed 0 gives 36 and seed 4 gives 48.
                var value = seed * 3 + 36
                // Each index selects a start two entries apart. For example, index 3 starts
                // reading at table[10].
                var position = index * 2 + 4
                val bytes = ByteArray(length)
                run decode@{
                    var delta: Int
                    var count: Int
                    // With no table, nothing is written before the loop, and the first byte
                    // becomes the start value minus the position minus 6. For example, seed 0 and
                    // index 0 give 36 - 4 - 6 = 26.
                    if (table == null) {
                        delta = position
                        count = 0
                    } else {
                        // With a table, the first byte is the start value itself, and a one-byte
                        // string returns without reading the table.
                        count = 1
                        bytes[0] = value.toByte()
                        if (count == length) {
                            return@decode
                        }
                        delta = table[position].toInt()
                    }
                    while (true) {
                        position++
                        value = value + -delta - 6
                        val current = count
                        count = current + 1
                        bytes[current] = value.toByte()
                        if (count == length) {
                            break
                        }
                        delta = table!![position].toInt()
                    }
                }
                out[0] = String(bytes, Charsets.ISO_8859_1)
            }

            // Builds a string whose bytes follow running sums read from encodedTableBg.
            private fun decodeFromTableBg(index: Int, start: Int, lengthFactor: Byte, out: Array<Any?>) {
                var position = index * 2 + 4
                // The length is 1 - lengthFactor * 3, so lengthFactor 0 gives one byte and -1
                // gives four. A positive factor makes the array size negative and the allocation
                // throw.
                val scaled = lengthFactor * 3
                val table = encodedTableBg
                // The first byte is start + 119, so a single-byte call with start 2 yields 121
                // without reading the table.
                var value = start + 119
                val bytes = ByteArray(1 - scaled)
                val last = 0 - scaled
                var count: Int
                // With no table, the start value becomes last plus the start position. For
                // example, lengthFactor 0 and index 0 give 4.
                if (table == null) {
                    val previous = position
                    count = 0
                    position++
                    value = last + previous
                } else {
                    count = 0
                }
                while (true) {
                    bytes[count] = value.toByte()
                    if (count == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    count++
                    val delta = table!![position]
                    position++
                    value += delta
                }
            }

            internal fun initEncodedTableA() {
                encodedTableA = byteArrayOf()
                keyBa = 127
            }

            internal fun initEncodedTableB() {
                encodedTableB = byteArrayOf()
                keyBb = 211
            }

            internal fun initEncodedTableBg() {
                encodedTableBg = byteArrayOf()
                keyBg = 181
            }

            /**
             * seedChar is only the input to the reflective mapping in decodeCharString. The row
             * width is the mapped value's code, not 0x560 itself.
             */
            internal fun initCharTable() {
                seedChar = '\u0560'
                charTable = charArrayOf()
            }
        }

        /**
         * Defaults to false. setUseNdxCipher changes it only after its check completes.
         */
        private var useNdxCipher: Boolean = false

        /**
         * Runs the same reuse-or-rebuild check as the outer accessors, with window 2044 and
         * constant 1844828475, reading Builder's own nameTable and nameMask. It stores the flag
         * only at the end, so any exception from the check leaves useNdxCipher unchanged.
         */
        fun setUseNdxCipher(useNdxCipher: Boolean): Builder {
            flowStep = (flowState + 53) % 128
            val table: ByteArray
            val storedValue: Long
            try {
                val threadTime = SystemClock.currentThreadTimeMillis()
                val holderClass = ClassResolver.resolveClass(
                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 535,
                    (17347 - Drawable.resolveOpacity(0, 0)).toChar(),
                    19 - Gravity.getAbsoluteGravity(0, 0)
                ) as Class<*>
                // This is Builder's nameTable. It must hold at least 21 bytes, since entries 5, 8
                // and 20 are read.
                table = nameTable!!
                val first = table[20]
                val nameOut = arrayOfNulls<Any>(1)
                // The (Byte, Int, Byte) arguments derived from table[20] name the timestamp field.
                // The store at the end of the rebuild passes the same three, so both address one
                // field.
                decodeName((first - 1).toByte(), first.toInt(), (first.toInt() or 0x16).toByte(), nameOut)
                storedValue = holderClass.getField(nameOut[0] as String).getLong(null)
            } catch (e: Exception) {
                throw RuntimeException()
            }

            var results: Array<Any?>? = null
            var reused = false
            // The stored result is reused while the stored value plus 2044 has not fallen behind the current one
            if (storedValue != -1L) {
                flowState = (flowStep + 43) % 128
                // With a stored value of 3000, the result is reused while the current value is at
                // most 5044.
                val storedLimit = storedValue + 2044L
                val currentValue: Long
                try {
                    val complexValue = TypedValue.complexToFloat(0)
                    // complexToFloat(0) is 0.0, so the class name length evaluates to 22.
                    val classLength = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 22
                    val classKey = (89 - View.resolveSizeAndState(0, 0, 0)).toByte()
                    val classOut = arrayOfNulls<Any>(1)
                    decodeText("", classLength, classKey, classOut)
                    val sourceClass = Class.forName(classOut[0] as String)
                    val methodLength = 15 - View.resolveSize(0, 0)
                    val methodKey = (KeyEvent.getDeadChar(0, 0) + 79).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeText("", methodLength, methodKey, methodOut)
                    currentValue = sourceClass.getDeclaredMethod(methodOut[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (storedLimit >= currentValue) {
                    // The parity of flowStep + 73 picks between two blocks that differ only in the
                    // second size argument (1 or 0) and in the platform-derived resolve arguments.
                    // Starting from flowState 0, flowStep is 53 and step is 126, so the first
                    // block runs.
                    val step = flowStep + 73
                    flowState = step % 128
                    val packed: Any?
                    if (step % 2 == 0) {
                        val length = PointF.length(0.0f, 0.0f)
                        val holderIndex = 536 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        val holderKey = (17347 - View.resolveSizeAndState(0, 0, 0)).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val holderClass = ClassResolver.resolveClass(
                            holderIndex, holderKey,
                            19 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        ) as Class<*>
                        // nameMask masked with 0xd lies within 0..13 and, with table[20] - 1 and
                        // table[5], names the holder field.
                        val mask = nameMask
                        val holderNameOut = arrayOfNulls<Any>(1)
                        decodeName((mask and 0xd).toByte(), (table[20] - 1).toByte().toInt(), table[5], holderNameOut)
                        val holder = holderClass.getField(holderNameOut[0] as String).get(null)
                        packed = try {
                            val sizeArgs = arrayOfNulls<Any>(2)
                            sizeArgs[1] = 1
                            sizeArgs[0] = 1844828475
                            val cache = ClassResolver.methodCache
                            var sizeMethod = cache.get(1722716304)
                            if (sizeMethod == null) {
                                val resolveIndex = KeyEvent.getModifierMetaStateMask().toByte() + 537
                                val resolveKey = (17347 - TextUtils.getOffsetAfter("", 0)).toChar()
                                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val resolvedClass = ClassResolver.resolveClass(
                                    resolveIndex, resolveKey,
                                    19 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1)
                                ) as Class<*>
                                val sizeNameOut = arrayOfNulls<Any>(1)
                                // The size method's name is decoded from the same three arguments
                                // as the holder field's name just above.
                                decodeName((mask and 0xd).toByte(), (table[20] - 1).toByte().toInt(), table[5], sizeNameOut)
                                sizeMethod = resolvedClass.getMethod(
                                    sizeNameOut[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                cache.put(1722716304, sizeMethod)
                            }
                            val packArgs = arrayOfNulls<Any>(2)
                            packArgs[0] = holder
                            // The size method receives the constant and 1 here, while the other
                            // branch passes 0.
                            val size = (sizeMethod as Method).invoke(null, *sizeArgs) as Int
                            packArgs[1] = size
                            var packMethod = cache.get(353799526)
                            if (packMethod == null) {
                                val resolveIndex = View.MeasureSpec.getSize(0) + 2609
                                val minVolume = AudioTrack.getMinVolume()
                                packMethod = (ClassResolver.resolveClass(
                                    resolveIndex,
                                    (39130 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                    33 - Color.red(0)
                                ) as Class<*>)
                                    .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                                cache.put(353799526, packMethod)
                            }
                            (packMethod as Method).invoke(null, *packArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val holderClass = ClassResolver.resolveClass(
                            536 - View.MeasureSpec.getSize(0),
                            (17347 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19
                        ) as Class<*>
                        val mask = nameMask
                        val holderNameOut = arrayOfNulls<Any>(1)
                        decodeName((mask and 0xd).toByte(), (table[20] - 1).toByte().toInt(), table[5], holderNameOut)
                        val holder = holderClass.getField(holderNameOut[0] as String).get(null)
                        packed = try {
                            val sizeArgs = arrayOfNulls<Any>(2)
                            sizeArgs[1] = 0
                            sizeArgs[0] = 1844828475
                            val cache = ClassResolver.methodCache
                            var sizeMethod = cache.get(1722716304)
                            if (sizeMethod == null) {
                                val resolveIndex = 536 - View.getDefaultSize(0, 0)
                                val resolveKey = ((ViewConfiguration.getLongPressTimeout() shr 16) + 17347).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val resolvedClass = ClassResolver.resolveClass(
                                    resolveIndex, resolveKey,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 18
                                ) as Class<*>
                                val sizeNameOut = arrayOfNulls<Any>(1)
                                decodeName((mask and 0xd).toByte(), (table[20] - 1).toByte().toInt(), table[5], sizeNameOut)
                                sizeMethod = resolvedClass.getMethod(
                                    sizeNameOut[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                cache.put(1722716304, sizeMethod)
                            }
                            val packArgs = arrayOfNulls<Any>(2)
                            packArgs[0] = holder
                            val size = (sizeMethod as Method).invoke(null, *sizeArgs) as Int
                            packArgs[1] = size
                            var packMethod = cache.get(353799526)
                            if (packMethod == null) {
                                val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                packMethod = (ClassResolver.resolveClass(
                                    (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 2610,
                                    (39130 - View.getDefaultSize(0, 0)).toChar(),
                                    33 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                ) as Class<*>)
                                    .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                                cache.put(353799526, packMethod)
                            }
                            (packMethod as Method).invoke(null, *packArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    results = packed as Array<Any?>?
                    reused = true
                }
            }

            if (!reused) {
                val classLength = 16 - Color.blue(0)
                val classKey = (View.MeasureSpec.getMode(0) + 30).toByte()
                val classOut = arrayOfNulls<Any>(1)
                decodeText("", classLength, classKey, classOut)
                val seedSource = Class.forName(classOut[0] as String)
                val methodLength = ExpandableListView.getPackedPositionGroup(0L) + 16
                val methodKey = (14 - TextUtils.indexOf("", "")).toByte()
                val methodOut = arrayOfNulls<Any>(1)
                decodeText("", methodLength, methodKey, methodOut)
                // The static seed method receives this Builder instance, and its Int result
                // becomes the first compute argument.
                val seed = seedSource.getMethod(methodOut[0] as String, Any::class.java).invoke(null, this) as Int
                results = try {
                    val buildArgs = arrayOfNulls<Any>(3)
                    buildArgs[2] = 1844828475
                    buildArgs[1] = 0
                    buildArgs[0] = seed
                    val cache = ClassResolver.methodCache
                    var buildMethod = cache.get(-2113176882)
                    if (buildMethod == null) {
                        val resolveIndex = 535 - TextUtils.indexOf("", '0', 0)
                        val minVolume = AudioTrack.getMinVolume()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val resolvedClass = ClassResolver.resolveClass(
                            resolveIndex,
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 17347).toChar(),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 18
                        ) as Class<*>
                        val buildNameOut = arrayOfNulls<Any>(1)
                        // The compute method's name comes from table[8], nameMask masked with
                        // 0xa1, and table[20] - 1.
                        decodeName(table[8], (nameMask and 0xa1).toByte().toInt(), (table[20] - 1).toByte(), buildNameOut)
                        val intType = Int::class.javaPrimitiveType
                        buildMethod = resolvedClass.getMethod(buildNameOut[0] as String, intType, intType, intType)
                        cache.put(-2113176882, buildMethod)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (buildMethod as Method).invoke(null, *buildArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val holderClass = ClassResolver.resolveClass(
                    Drawable.resolveOpacity(0, 0) + 536,
                    (View.resolveSize(0, 0) + 17347).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19
                ) as Class<*>
                val holderNameOut = arrayOfNulls<Any>(1)
                decodeName((nameMask and 0xd).toByte(), (table[20] - 1).toByte().toInt(), table[5], holderNameOut)
                // The holder field is written before the current value is read, the same order the
                // accessors use.
                holderClass.getField(holderNameOut[0] as String).set(null, results)
                val currentValue: Long
                try {
                    val sourceLength = 22 - TextUtils.indexOf("", "", 0)
                    val sourceKey = (89 - KeyEvent.keyCodeFromString("")).toByte()
                    val sourceOut = arrayOfNulls<Any>(1)
                    decodeText("", sourceLength, sourceKey, sourceOut)
                    val sourceClass = Class.forName(sourceOut[0] as String)
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val valueLength = 16 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)
                    val valueKey = (79 - View.resolveSize(0, 0)).toByte()
                    val valueOut = arrayOfNulls<Any>(1)
                    decodeText("", valueLength, valueKey, valueOut)
                    currentValue = sourceClass.getDeclaredMethod(valueOut[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val valueClass = ClassResolver.resolveClass(
                    (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 535,
                    (17347 - Color.alpha(0)).toChar(),
                    19 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                ) as Class<*>
                val first = table[20]
                val valueNameOut = arrayOfNulls<Any>(1)
                decodeName((first - 1).toByte(), first.toInt(), (first.toInt() or 0x16).toByte(), valueNameOut)
                // Stores the current value under the name decoded from the same table[20] triple
                // as the first read.
                valueClass.getField(valueNameOut[0] as String).set(null, currentValue)
            }

            // Entries 0 and 1 must be IntArrays. A null results throws here.
            val current = results!!
            val expected = (current[1] as IntArray)[0]
            val actual = (current[0] as IntArray)[0]
            if (actual == expected) {
                val sizeSeed = (current[9] as IntArray)[0]
                try {
                    val sizeArgs = arrayOfNulls<Any>(2)
                    sizeArgs[1] = 0
                    sizeArgs[0] = sizeSeed
                    val cache = ClassResolver.methodCache
                    var sizeMethod = cache.get(1722716304)
                    if (sizeMethod == null) {
                        val realtime = SystemClock.elapsedRealtimeNanos()
                        val resolveIndex = 537 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)
                        val resolveKey = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 17347).toChar()
                        val realtimeAgain = SystemClock.elapsedRealtimeNanos()
                        val resolvedClass = ClassResolver.resolveClass(
                            resolveIndex, resolveKey,
                            20 - (if (realtimeAgain < 0L) -1 else if (realtimeAgain == 0L) 0 else 1)
                        ) as Class<*>
                        val sizeNameOut = arrayOfNulls<Any>(1)
                        decodeName((nameMask and 0xd).toByte(), (table[20] - 1).toByte().toInt(), table[5], sizeNameOut)
                        sizeMethod = resolvedClass.getMethod(
                            sizeNameOut[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        cache.put(1722716304, sizeMethod)
                    }
                    val packArgs = arrayOfNulls<Any>(2)
                    packArgs[0] = current
                    val size = (sizeMethod as Method).invoke(null, *sizeArgs) as Int
                    packArgs[1] = size
                    var packMethod = cache.get(353799526)
                    if (packMethod == null) {
                        packMethod = (ClassResolver.resolveClass(
                            2609 - Color.green(0),
                            (39130 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            33 - View.MeasureSpec.getMode(0)
                        ) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        cache.put(353799526, packMethod)
                    }
                    (packMethod as Method).invoke(null, *packArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val list: MutableList<String?> = ArrayList()
                list.add(current[2] as String?)
                list.add(current[3] as String?)
                list.add(current[4] as String?)
                list.add(current[5] as String?)
                list.add(current[6] as String?)
                list.add(current[7] as String?)
                list.add(current[8] as String?)
                // The unsigned constant does not fit a signed long, and toLong keeps its bits, so
                // the mixed code is negative whenever the xor is non-negative.
                val mismatchCode = (expected xor actual).toLong() xor 0xAB0E440600000000uL.toLong()
                flowStep = (flowState + 9) % 128
                try {
                    val mismatchArgs = arrayOfNulls<Any>(2)
                    // The report method receives the mixed code and the fixed -1425128441.
                    mismatchArgs[1] = -1425128441L
                    mismatchArgs[0] = mismatchCode
                    val classBytes = classTable!!
                    // The class name comes from classTable[155] and the negated classTable[11].
                    // The method name comes from classTable[155] - 1 with a fixed 50.
                    val keyByte = classBytes[155]
                    val offset = (-classBytes[11]).toByte()
                    val classOut = arrayOfNulls<Any>(1)
                    decodeStringB((keyByte - 1).toByte().toShort(), keyByte.toInt(), offset.toShort(), classOut)
                    val mismatchClass = Class.forName(classOut[0] as String)
                    val methodKey = (classBytes[155] - 1).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeStringB(50, methodKey.toInt(), methodKey.toShort(), methodOut)
                    mismatchClass.getMethod(
                        methodOut[0] as String,
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                    ).invoke(null, *mismatchArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mismatch path dispatches the array after reporting, just as the match path
                // does.
                val sizeSeed = (current[9] as IntArray)[0]
                try {
                    val sizeArgs = arrayOfNulls<Any>(2)
                    sizeArgs[1] = 0
                    sizeArgs[0] = sizeSeed
                    val cache = ClassResolver.methodCache
                    var sizeMethod = cache.get(1722716304)
                    if (sizeMethod == null) {
                        val resolveIndex = 535 - android.os.Process.getGidForName("")
                        val resolveKey = (TextUtils.indexOf("", '0', 0) + 17348).toChar()
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val resolvedClass = ClassResolver.resolveClass(
                            resolveIndex, resolveKey,
                            19 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1)
                        ) as Class<*>
                        val sizeNameOut = arrayOfNulls<Any>(1)
                        decodeName((nameMask and 0xd).toByte(), (table[20] - 1).toByte().toInt(), table[5], sizeNameOut)
                        sizeMethod = resolvedClass.getMethod(
                            sizeNameOut[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        cache.put(1722716304, sizeMethod)
                    }
                    val packArgs = arrayOfNulls<Any>(2)
                    packArgs[0] = current
                    val size = (sizeMethod as Method).invoke(null, *sizeArgs) as Int
                    packArgs[1] = size
                    var packMethod = cache.get(353799526)
                    if (packMethod == null) {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val length = PointF.length(0.0f, 0.0f)
                        packMethod = (ClassResolver.resolveClass(
                            2610 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                            ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 39130).toChar(),
                            33 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        cache.put(353799526, packMethod)
                    }
                    (packMethod as Method).invoke(null, *packArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Reached only when every reflective step succeeded, and the flag is stored as given.
            this.useNdxCipher = useNdxCipher
            return this
        }

        /**
         * Each setter stores its argument as given, null included where the type allows it, and
         * returns this. build passes the values on without checks.
         */
        fun setClientID(clientID: String?): Builder {
            this.clientID = clientID
            return this
        }

        fun setBaseUrl(baseUrl: String?): Builder {
            this.baseUrl = baseUrl
            return this
        }

        fun setSessionId(sessionId: String?): Builder {
            this.sessionId = sessionId
            return this
        }

        fun setPlacementKey(placementKey: String?): Builder {
            this.placementKey = placementKey
            return this
        }

        fun setPlacementPage(placementPage: Int): Builder {
            this.placementPage = placementPage
            return this
        }

        /**
         * versionName is non-null, so this setter cannot clear it to null.
         */
        fun setVersionName(versionName: String): Builder {
            this.versionName = versionName
            return this
        }

        /**
         * Each call creates a new instance from the current fields, so the builder can be reused.
         * The arguments are positional and must follow the constructor's parameter order, because
         * neighbouring String? parameters would silently swap.
         */
        fun build(): InitializationInput = InitializationInput(
            forceIP, placementKey, placementPage, versionName, sessionId, baseUrl, timeout,
            isLocationProcessingEnabled, locationRefreshInterval, useNdxCipher, clientID
        )
    }
}
