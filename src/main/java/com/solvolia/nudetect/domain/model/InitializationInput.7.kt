package com.solvolia.nudetect.domain.model

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.CharPairState
import com.guard.runtime.reflect.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign

class InitializationInput(
    private val firstText: String?,
    private val secondText: String?,
    private val requiredText: String,
    private val thirdText: String?,
    private val firstNumber: Int,
    private val secondNumber: Int,
    private val flag: Boolean,
) {
    class Builder {

        private var firstFlag = false
        private var secondFlag = false
        private var firstText: String? = ""
        private var firstNumber = -1
        private var secondText: String? = ""
        private var secondNumber = 5000

        companion object {
            private var encodedTableA: ByteArray? = null

            private var keyBa = 0

            private var encodedTableB: ByteArray? = null

            private var keyBb = 0

            private var encodedTableBg: ByteArray? = null

            private var keyBg = 0

            private var seedChar: Char = 0.toChar()

            private var charTable: CharArray? = null

            private var decodeCounter = 0

            private var decodeState = 0

            private var auxiliaryValue = 0

            // Decodes a string from character pairs substituted through the char table,
            // then masks every character.
            private fun decodeCharString(encoded: String?, length: Int, offset: Byte, out: Array<Any?>) {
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
                val state = CharPairState()
                var alphabet = charTable
                if (alphabet != null) {
                    val size = alphabet.size
                    val mapped = CharArray(size)
                    for (index in 0 until size) {
                        val c = alphabet[index]
                        val value = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[1049530199]
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val type = ReflectionCache.resolveClass(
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
                        mapped[index] = value
                    }
                    alphabet = mapped
                }
                val seed = seedChar
                val width = try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[1049530199]
                    if (method == null) {
                        val classOffset = 1631 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.resolveClass(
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
                val pairLimit: Int
                if (length % 2 != 0) {
                    decodeCounter = (decodeState + 43) % 128
                    pairLimit = length - 1
                    decoded[pairLimit] = source!![pairLimit] - offset.toInt()
                } else {
                    pairLimit = length
                }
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
                        if (first == second) {
                            decoded[position] = first - offset.toInt()
                            position++
                            decoded[position] = second - offset.toInt()
                            decodeState = (decodeCounter + 75) % 128
                        } else {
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
                                val cache = ReflectionCache.methodCache
                                var method = cache[-1504533174]
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass(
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
                                    val cache = ReflectionCache.methodCache
                                    var method = cache[-1886159336]
                                    if (method == null) {
                                        val classOffset = 2132 - (ViewConfiguration.getScrollBarSize() shr 8)
                                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                        val type = ReflectionCache.resolveClass(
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
                                val secondIndex = state.secondRow * width + state.secondColumn
                                val current = state.position
                                decoded[current] = alphabet!![firstIndex]
                                decoded[current + 1] = alphabet!![secondIndex]
                            } else {
                                val firstRow = state.firstRow
                                val secondRow = state.secondRow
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
                        state.position += 2
                    }
                }
                var index = 0
                while (index < length) {
                    val step = decodeCounter + 41
                    decodeState = step % 128
                    if (step % 2 == 0) {
                        decoded[index] = (decoded[index].code xor 0x7df6).toChar()
                        index += 37
                        continue
                    }
                    decoded[index] = (decoded[index].code xor 0x359a).toChar()
                    index++
                }
                out[0] = String(decoded)
            }

            // Builds a string whose bytes follow running differences read from encodedTableB.
            private fun decodeFromTableB(lengthOffset: Short, index: Int, seed: Short, out: Array<Any?>) {
                val length = 53 - lengthOffset
                val table = encodedTableB
                var value = seed * 3 + 36
                var position = index * 2 + 4
                val bytes = ByteArray(length)
                run decode@{
                    var delta: Int
                    var count: Int
                    if (table == null) {
                        delta = position
                        count = 0
                    } else {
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
                val scaled = lengthFactor * 3
                val table = encodedTableBg
                var value = start + 119
                val bytes = ByteArray(1 - scaled)
                val last = 0 - scaled
                var count: Int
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

            internal fun initCharTable() {
                seedChar = '\u0560'
                charTable = charArrayOf()
            }
        }
    }

    companion object {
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
    }
}
