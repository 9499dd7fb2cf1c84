package com.solvolia.nudetect.data.local

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obfuscation.runtime.CipherCursor
import com.obfuscation.runtime.PlayfairState
import com.obfuscation.runtime.reflection.ReflectionCache
import java.lang.reflect.Method
import java.net.CookieStore
import java.net.URI
import javax.inject.Singleton

@Singleton
class NuCookieStore : CookieStore {
companion object {
private var keyBytes: ByteArray? = null

private var methodNameBytes: ByteArray? = null

private var methodNameSeed = 0

private var encodedTable: CharArray? = null

private var teaKey2 = '\u0000'

private var encodedWidth = '\u0000'

private var teaKey3 = '\u0000'

private var teaKey0 = '\u0000'

private var cipherSeed = 0L

private var cipherOffset = 0L

private var teaKey1 = '\u0000'

private var branchState = 0

private var branchSeed = 0

private val storeKey: String

// Decodes a string with a TEA-style cipher working on pairs of 16-bit characters.
private fun decodeChars(s: String?, i: Int, os: Array<Any?>) {
try {
val chars: CharArray?
if (s != null) {
branchState = (branchSeed + 73) % 128
chars = s.toCharArray()
} else {
chars = null
}
val cursor = CipherCursor()
val decoded = CharArray(chars!!.size)
cursor.position = 0
val block = CharArray(2)
while (true) {
var position = cursor.position
if (position >= chars.size) {
break
}
block[0] = chars[position]
position++
block[1] = chars[position]
// The sum starts at 58224 and drops by 40503 after each of the 16 rounds, so round 2 uses 17721
// and round 3 uses -22782. It is an Int and is never narrowed to a char.
var sum = 58224
repeat(16) {
// Each round restores block[1] first and then block[0] from the new block[1]. Swapping these two
// steps gives different output.
val second = block[1]
val first = block[0]
val mixed = (first.code + sum) xor
((first.code shl 4) + (teaKey0.code.toLong() xor 0x4cc886e817ddd8acL).toInt().toChar().code)
val shifted = first.code ushr 5
val key = teaKey1
val methodCache: MutableMap<Any?, Any?>
val decodedSecond: Char
try {
val args = arrayOf<Any?>(second.code, mixed, shifted, key.code)
methodCache = ReflectionCache.methodCache
// Both halves of a round look up the same cache key. The second lookup normally reuses the method
// resolved by the first, and it is only resolved again if the entry is missing.
var method = methodCache[612159798]
if (method == null) {
val type = ReflectionCache.resolveClass(554
- ExpandableListView.getPackedPositionChild(0L),
(-1 - TextUtils.lastIndexOf("", '0')).toChar(),
(ViewConfiguration.getEdgeSlop() shr 16) + 18) as Class<*>
val nameLength = methodNameBytes!!.size.toByte()
val nameShift = (nameLength - 4).toByte()
val nameHolder = arrayOfNulls<Any>(1)
decodeMethodName(nameLength.toInt(), nameShift, nameShift.toInt(), nameHolder)
val intType = Int::class.javaPrimitiveType
method = type.getMethod(nameHolder[0] as String, intType, intType, intType, intType)
methodCache[612159798] = method
}
decodedSecond = (method as Method).invoke(null, *args) as Char
} catch (e: Throwable) {
// Reflective calls wrap their failures. Throwing the cause lets callers see the original exception
// instead of the wrapper.
throw e.cause ?: e
}
block[1] = decodedSecond
val firstAgain = block[0]
val mixedSecond = (decodedSecond.code + sum) xor
((decodedSecond.code shl 4) + (teaKey2.code.toLong() xor 0x4cc886e817ddd8acL).toInt().toChar().code)
val shiftedSecond = decodedSecond.code ushr 5
val keySecond = teaKey3
val decodedFirst: Char
try {
val args = arrayOf<Any?>(firstAgain.code, mixedSecond, shiftedSecond, keySecond.code)
var method = methodCache[612159798]
if (method == null) {
val classId = View.MeasureSpec.getSize(0) + 555
val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
val type = ReflectionCache.resolveClass(classId,
(1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
18 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
val nameLength = methodNameBytes!!.size.toByte()
val nameShift = (nameLength - 4).toByte()
val nameHolder = arrayOfNulls<Any>(1)
decodeMethodName(nameLength.toInt(), nameShift, nameShift.toInt(), nameHolder)
val intType = Int::class.javaPrimitiveType
method = type.getMethod(nameHolder[0] as String, intType, intType, intType, intType)
methodCache[612159798] = method
}
decodedFirst = (method as Method).invoke(null, *args) as Char
} catch (e: Throwable) {
throw e.cause ?: e
}
block[0] = decodedFirst
sum -= 40503
}
val blockPosition = cursor.position
decoded[blockPosition] = block[0]
decoded[blockPosition + 1] = block[1]
try {
val args = arrayOf<Any?>(cursor, cursor)
val methodCache = ReflectionCache.methodCache
var method = methodCache[-2067048324]
if (method == null) {
val classId = 365 - View.combineMeasuredStates(0, 0)
val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
val type = ReflectionCache.resolveClass(classId,
(1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
(if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 19) as Class<*>
val nameLength = (-methodNameBytes!![2]).toByte()
val nameShift = (nameLength - 3).toByte()
val nameHolder = arrayOfNulls<Any>(1)
decodeMethodName(nameLength.toInt(), nameShift, nameShift.toInt(), nameHolder)
method = type.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
methodCache[-2067048324] = method
}
(method as Method).invoke(null, *args)
} catch (e: Throwable) {
throw e.cause ?: e
}
branchState = (branchSeed + 101) % 128
}
// The decoded buffer keeps every pair, but only the first i characters become the result.
val result = String(decoded, 0, i)
val next = branchSeed + 21
branchState = next % 128
if (next % 2 != 0) {
throw NullPointerException()
}
os[0] = result
} catch (undeclared: Throwable) {
throw rethrow(undeclared)
}
}

// Builds a string from a running value shifted by the key bytes.
private fun decodeBytes(b: Byte, b1: Byte, b2: Byte, os: Array<Any?>) {
var value = b2 + 67
val bytes = keyBytes
// Offset is advanced before each key byte is read, so the first byte used is keyBytes[27 - b].
var offset = 26 - b
// The loop stops once index equals last, so exactly 19 - b1 bytes are written. For example, b1 =
// 16 gives 3 bytes at indices 0 to 2.
val out = ByteArray(19 - b1)
val last = 18 - b1
var index: Int
if (bytes == null) {
value = last + -value - 5
index = 0
} else {
index = 0
}
while (true) {
out[index] = value.toByte()
offset++
if (index == last) {
// each byte becomes one character with a zero high byte
os[0] = String(out, Charsets.ISO_8859_1)
return
}
val next = bytes!![offset]
index++
value = value + -next - 5
}
}

// Decodes a string with a Playfair-style digraph cipher over the encoded table.
private fun decodePlayfair(i: Int, b: Byte, s: String?, os: Array<Any?>) {
try {
val cs = s?.toCharArray()
val state = PlayfairState()
var table = encodedTable
// When a table is present, every entry is mapped through the resolved method before use. The local
// copy replaces the table, and the stored one is left unchanged.
if (table != null) {
val next = branchState + 73
branchSeed = next % 128
val length: Int
val mapped: CharArray
var index: Int
if (next % 2 == 0) {
length = table.size
mapped = CharArray(length)
index = 1
} else {
length = table.size
mapped = CharArray(length)
index = 0
}
while (index < length) {
branchState = (branchSeed + 3) % 128
val c = table[index]
val charValue: Char
try {
val args = arrayOf<Any?>(c.code)
val methodCache = ReflectionCache.methodCache
var method = methodCache[1049530199]
if (method == null) {
val type = ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0)
+ 1631, (ExpandableListView.getPackedPositionGroup(0L) + 17674).toChar(),
18 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>
val nameLength: Byte = 2
val nameShift = (nameLength - 2).toByte()
val nameHolder = arrayOfNulls<Any>(1)
decodeMethodName(nameLength.toInt(), nameShift, nameShift.toInt(), nameHolder)
method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
methodCache[1049530199] = method
}
charValue = (method as Method).invoke(null, *args) as Char
} catch (e: Throwable) {
throw e.cause ?: e
}
mapped[index] = charValue
index++
}
table = mapped
}
val widthKey = encodedWidth
val width: Int
try {
val args = arrayOf<Any?>(widthKey.code)
val methodCache = ReflectionCache.methodCache
var method = methodCache[1049530199]
if (method == null) {
val classId = TextUtils.getOffsetAfter("", 0) + 1631
val classKey = (17674 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
val type = ReflectionCache.resolveClass(classId, classKey,
18
- (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)) as Class<*>
val nameLength: Byte = 2
val nameShift = (nameLength - 2).toByte()
val nameHolder = arrayOfNulls<Any>(1)
decodeMethodName(nameLength.toInt(), nameShift, nameShift.toInt(), nameHolder)
method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
methodCache[1049530199] = method
}
width = ((method as Method).invoke(null, *args) as Char).code
} catch (e: Throwable) {
throw e.cause ?: e
}
val out = CharArray(i)
val pairedLength: Int
// With an odd i, the last character has no partner. It is only shifted down by b, and the pairing
// loop stops before it.
if (i % 2 != 0) {
pairedLength = i - 1
out[pairedLength] = (cs!![pairedLength].code - b).toChar()
} else {
pairedLength = i
}
if (pairedLength > 1) {
state.index = 0
while (true) {
val index = state.index
if (index >= pairedLength) {
break
}
val first = cs!![index]
state.first = first
val second = cs[index + 1]
state.second = second
// A pair of two equal characters is not looked up in the table. Both characters are just shifted
// down by b.
if (first == second) {
branchState = (branchSeed + 125) % 128
out[index] = (first.code - b).toChar()
out[index + 1] = (second.code - b).toChar()
} else {
val methodCache: MutableMap<Any?, Any?>
val column: Int
try {
val args = arrayOf<Any?>(state, state, width, state, state, width, state, state, width,
state, state, width, state)
methodCache = ReflectionCache.methodCache
var method = methodCache[-1504533174]
if (method == null) {
val classId = (ViewConfiguration.getLongPressTimeout() shr 16) + 2426
val classKey = (34627 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
val type = ReflectionCache.resolveClass(classId, classKey,
(if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
+ 19) as Class<*>
val nameLength: Byte = 0
val nameShift: Byte = nameLength
val nameHolder = arrayOfNulls<Any>(1)
decodeMethodName(nameLength.toInt(), nameShift, nameShift.toInt(), nameHolder)
val objectType = Any::class.java
val intType = Int::class.javaPrimitiveType
method = type.getMethod(nameHolder[0] as String, objectType, objectType, intType,
objectType, objectType, intType, objectType, objectType, intType,
objectType, objectType, intType, objectType)
methodCache[-1504533174] = method
}
column = (method as Method).invoke(null, *args) as Int
} catch (e: Throwable) {
throw e.cause ?: e
}
val secondColumn = state.secondColumn
if (column == secondColumn) {
val wrapped: Int
try {
val args = arrayOf<Any?>(state, state, width, width, state, state, width, width, state,
width, state)
var method = methodCache[-1886159336]
if (method == null) {
val type = ReflectionCache.resolveClass(TextUtils.lastIndexOf("",
'0', 0, 0) + 2133, TextUtils.indexOf("", "", 0, 0).toChar(),
19 - (android.os.Process.myTid() shr 22)) as Class<*>
val nameLength = (methodNameSeed and 7).toByte()
val nameShift = (nameLength - 1).toByte()
val nameHolder = arrayOfNulls<Any>(1)
decodeMethodName(nameLength.toInt(), nameShift, nameShift.toInt(), nameHolder)
val objectType = Any::class.java
val intType = Int::class.javaPrimitiveType
method = type.getMethod(nameHolder[0] as String, objectType, objectType, intType,
intType, objectType, objectType, intType, intType, objectType, intType,
objectType)
methodCache[-1886159336] = method
}
wrapped = (method as Method).invoke(null, *args) as Int
} catch (e: Throwable) {
throw e.cause ?: e
}
// The table is laid out row by row, so a cell index is row * width + column.
val below = state.secondRow * width + state.secondColumn
val pairIndex = state.index
out[pairIndex] = table!![wrapped]
out[pairIndex + 1] = table[below]
} else {
val firstRow = state.firstRow
val secondRow = state.secondRow
if (firstRow == secondRow) {
// Pairs in the same row each move one column left and wrap around. With width 5, column 0 becomes
// 4 and column 3 becomes 2.
val firstColumn = (state.firstColumn + width - 1) % width
state.firstColumn = firstColumn
val shiftedSecondColumn = (secondColumn + width - 1) % width
state.secondColumn = shiftedSecondColumn
val pairIndex = state.index
out[pairIndex] = table!![firstRow * width + firstColumn]
out[pairIndex + 1] = table[secondRow * width + shiftedSecondColumn]
} else {
// Pairs in different rows and columns keep their rows and swap columns.
val crossed = secondRow * width + state.firstColumn
val pairIndex = state.index
out[pairIndex] = table!![firstRow * width + secondColumn]
out[pairIndex + 1] = table[crossed]
}
}
}
// The state advances by whole pairs. An odd trailing character at pairedLength was already written
// above.
state.index += 2
}
}
for (k in 0 until i) {
branchSeed = (branchState + 5) % 128
// Every output character, including unpaired ones, is XORed with the same fixed mask as a last
// step.
out[k] = (out[k].code xor 0x359a).toChar()
}
os[0] = String(out)
} catch (undeclared: Throwable) {
throw rethrow(undeclared)
}
}
}

private val cookies: MutableMap<String, NuHttpCookie>

private val serializer: NuHttpCookieSerializer

private fun handleCookie(uri: URI, cookie: NuHttpCookie) {
dispatch(arrayOf<Any?>(this, uri, cookie), -1124817053, 1124817054, System.identityHashCode(this))
}
}
