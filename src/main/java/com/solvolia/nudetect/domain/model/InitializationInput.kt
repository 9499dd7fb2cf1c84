package com.solvolia.nudetect.domain.model

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.protection.strings.IndexHolder
import com.protection.strings.reflect.ReflectionCache
import java.lang.reflect.Method

data class InitializationInput private constructor(
    val forceIP: String?,
    val placementKey: String?,
    val placementPage: Int,
    val versionName: String,
    val sessionId: String?,
    val baseUrl: String?,
    val timeout: Int,
    val isLocationProcessingEnabled: Boolean,
    val locationRefreshInterval: Int,
    val useNdxCipher: Boolean,
    val clientID: String?
) {

    companion object {
        private var primaryTable: ByteArray? = null
        private var primaryTableSeed = 0
        private var secondaryTable: ByteArray? = null
        private var secondaryTableSeed = 0
        private var methodNameTable: ByteArray? = null
        private var methodNameTableSeed = 0
        private var decodeCounter = 0
        private var decodeState = 0
        private var accessCounter = 0
        private var accessState = 0
        private var encodedChars: CharArray = charArrayOf()
        private var charKey = 0L

        init {
            primaryTableSeed = 0
            secondaryTable = null
            secondaryTableSeed = 0
            methodNameTable = null
            initMethodNameTable()
            decodeCounter = 0
            decodeState = 1
            initSecondaryTable()
            initPrimaryTable()
            accessCounter = 0
            accessState = 1
            encodedChars = charArrayOf()
            charKey = -4938195563713653367L
        }

        // Decodes a string of (19 - lengthOffset) bytes from primaryTable.
        private fun decodePrimary(lengthOffset: Int, startIndex: Int, seed: Int, out: Array<Any?>) {
            var index = startIndex + 4
            var value = 100 - seed
            val table = primaryTable
            val result = ByteArray(19 - lengthOffset)
            val lastIndex = 18 - lengthOffset
            var position = 0
            if (table == null) {
                value = lastIndex + -value - 5
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == lastIndex) {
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
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            decodeState = (decodeCounter + 9) % 128
            while (true) {
                val position = holder.index
                if (position >= length) {
                    break
                }
                val encoded = encodedChars[offset + position]
                val cache = ReflectionCache.methodCache
                val expanded: Long
                try {
                    var method = cache[-164014119]
                    if (method == null) {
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
                        decodeMethodName(nameSeed, nameOffset, (nameOffset + 1).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-164014119] = method
                    }
                    expanded = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val currentIndex = holder.index.toLong()
                val keyValue = charKey
                val decoded: Long
                try {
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
                        method = cls.getMethod(methodName, *parameterTypes)
                        cache[-77145774] = method
                    }
                    decoded = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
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
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1935083141] = method
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(length)
            holder.index = 0
            while (true) {
                val position = holder.index
                if (position >= length) {
                    out[0] = String(chars)
                    return
                }
                chars[position] = values[position].toInt().toChar()
                try {
                    val cache = ReflectionCache.methodCache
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
            var value = 114 - seed * 3
            var index = startIndex + 4
            val result = ByteArray(lengthOffset + 3)
            val lastIndex = lengthOffset + 2
            var position = 0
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
            var index = startIndex + 4
            val table = methodNameTable
            val lastIndex = lengthSeed * 3
            var value = 111 - seed
            val result = ByteArray(lastIndex + 1)
            var position = 0
            if (table == null) {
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
                value = -next + value
            }
        }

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
    }
}
