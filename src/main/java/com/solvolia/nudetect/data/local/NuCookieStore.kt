/*
 * Keeps HTTP cookies for java.net's CookieStore. A ConcurrentHashMap mirrors a private
 * SharedPreferences file, and loadCookies reads that file back when the store is built, dropping
 * expired or unreadable entries. The CookieStore methods read from or clear that map, while adding
 * and most removals are passed through dispatch to invokeDefault or invokeAlternate. Before their
 * main work, addPreferredCookie, removeCookie, parseCookieLine, getCookies and removeAll each
 * fetch a state array from a static field reached by reflection, rebuilding it with a fresh time
 * stamp when the stamp is unset or too old, and compare two of its entries. The companion's
 * decoders turn key tables and numeric arguments into the class, field and method names those
 * reflective calls need.
 */
package com.solvolia.nudetect.data.local

import android.content.Context
import com.solvolia.nudetect.common.protectedCodeMissing
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.VisibleForTesting
import com.guard.runtime.cache.ReflectionCache as GuardCacheCache
import com.guard.runtime.reflect.ReflectionCache as GuardReflectCache
import com.obfuscation.runtime.CipherCursor
import com.obfuscation.runtime.PlayfairState
import com.obfuscation.runtime.reflection.ReflectionCache as ObfuscationReflectCache
import com.runtime.guard.reflect.ReflectionCache as RuntimeGuardCache
import com.runtime.support.reflect.ReflectionCache as SupportReflectCache
import com.shield.loader.reflect.ReflectionCache as ShieldLoaderCache
import com.solvolia.nudetect.SharedPreferencesManager
import java.lang.reflect.Method
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NuCookieStore @VisibleForTesting constructor(
    context: Context,
    cookieSerializer: NuHttpCookieSerializer,
    cookieStorePath: String,
    sharedPreferencesManager: SharedPreferencesManager
) : CookieStore {
    /**
     * Turns the strings kept in prefs back into NuHttpCookie objects inside loadCookies. It must
     * be assigned before loadCookies runs, which is why the init block sets it first.
     */
    private val cookieSerializer: NuHttpCookieSerializer
    /**
     * The in-memory copy of the stored cookies, keyed by their preference key. Being a
     * ConcurrentHashMap, it lets getCookies and addPreferredCookie remove entries while iterating
     * over it without a ConcurrentModificationException. It also lets the unsynchronized readers
     * get, getURIs and remove see it without locking. It rejects null keys and values.
     */
    private val cookies: MutableMap<String, NuHttpCookie> = ConcurrentHashMap<String, NuHttpCookie>()
    /**
     * Opened in MODE_PRIVATE under cookieStorePath. loadCookies, discardKey and removeAll edit it,
     * always finishing with apply, so their writes reach disk asynchronously while the in-memory
     * change is visible at once.
     */
    private val prefs: SharedPreferences

    /**
     * Initializes a new NuCookieStore instance.
     *
     * @param context a valid [Context]
     * @param cookieSerializer a valid [NuHttpCookieSerializer] instance
     * @param cookieStorePath path to SharedPreferences where cookies will be stored
     * @param sharedPreferencesManager a valid [SharedPreferencesManager] instance
     */
    init {
        // Set before anything else in the block because loadCookies, called two lines down,
        // decodes every stored value with it.
        this.cookieSerializer = cookieSerializer
        // prefs must exist before loadCookies reads prefs.all. The cookies map is already built at
        // this point, because its initializer is declared above this init block and Kotlin runs
        // initializers and init blocks in declaration order.
        prefs = sharedPreferencesManager.getSharedPreferences(context, cookieStorePath, Context.MODE_PRIVATE)
        // Fills the map once, at construction, so the first call to get or getCookies already sees
        // the cookies that survived from earlier runs without a separate load step.
        loadCookies()
    }

    /**
     * Static state shared by every instance: byte and char tables consumed by the decoders, and
     * counters that several instance methods advance with fixed steps taken mod 128. Tables read
     * with !! must be filled before the first reflective check runs, or the access throws.
     */
    companion object {
        /**
         * A key table read at entries 5, 14, 16 and 20 by getCookies, parseCookieLine and
         * removeAll to produce the stamp field name, the state field name and the build method
         * name. Each read happens inside a try block that turns a null table into a bare
         * RuntimeException.
         */
        private var keyTableA: ByteArray? = null
        private const val offsetAlpha = 0
        /**
         * Read at entries such as 41, 36, 168, 220 and 225 when getCookies, parseCookieLine or
         * removeAll report that the two compared state entries differ; those bytes feed the
         * decoders that name the report class and method.
         */
        private var keyTableD: ByteArray? = null
        private var offsetGamma = 0
        private var tableBytes: ByteArray? = null
        private var tableOffset = 0
        private var charTable: CharArray? = null
        private var charA: Char = 0.toChar()
        private var charB: Char = 0.toChar()
        private var charC: Char = 0.toChar()
        private var charD: Char = 0.toChar()
        private var stateA: Long = 0
        private var charTableB: CharArray? = null
        private var stateB: Long = 0
        private var charE: Char = 0.toChar()
        private var decodeIndex = 0
        private var decodeStep = 0
        private var cursorB = 0
        private var cursorStep = 0

        private val TAG: String
        /**
         * The key table addPreferredCookie reads at entries 5, 14, 16 and 20, in the same roles
         * keyTableA has in getCookies, parseCookieLine and removeAll.
         */
        private var decodeKey: ByteArray? = null
        /**
         * When the state entries differ, addPreferredCookie's report reads entries 41, 92 and 225
         * of this table. It also masks altDecodeMask with 0x3f9 and 0x75 to form the
         * decodeBytesFromTable arguments for the report class and method names.
         */
        private var altDecodeKey: ByteArray? = null
        private var altDecodeMask = 0
        private var charSeed = '\u0000'
        /**
         * counter and rotation are advanced only in addPreferredCookie, each as a sum with a small
         * constant taken mod 128. Starting from 0 they stay within 0..127.
         */
        private var counter = 0
        private var rotation = 0
        /**
         * removeCookie's key table, read at entries 5, 14, 16 and 20 like keyTableA elsewhere. It
         * is also dereferenced with !! inside a try block, so a null table ends as a bare
         * RuntimeException.
         */
        private var payStoreInfo: ByteArray? = null
        /**
         * removeCookie's mismatch report reads entries 41, 36 and 225 of vendorInfoList. It masks
         * haredPreferencesKey, declared just below, with 0x3f9 and 0x75 for the report method
         * name.
         */
        private var vendorInfoList: ByteArray? = null
        private var haredPreferencesKey = 0
        private var info: CharArray? = null
        private var statusConParkApp: Char = '\u0000'
        private var beIdPlat = 0L
        private var statusConAppId: CharArray? = null
        private var priPlatCertInfo = 0L
        /**
         * counterA and counterB are written only by resetCounters and removeCookie. Each write is
         * a sum of the other counter and a constant, reduced mod 128.
         */
        private var counterA = 0
        private var counterB = 0
        /**
         * The mask source for the report method name in parseCookieLine and removeAll, where it is
         * combined with 0x3f9 for the short argument and 0x75 for the byte argument.
         */
        private var keyIndex: Int = 0
        private var keyTableB: CharArray? = null
        private var keyChar: Char = '\u0000'
        /**
         * branchSeed, branchCounter and branchState are advanced by fixed steps mod 128 throughout
         * decodeChars, decodePlayfair, parseCookieLine, getCookies and removeAll. getCookies and
         * removeAll also test the parity of such a sum to pick a path.
         */
        private var branchSeed: Int = 0
        private var branchCounter: Int = 0
/**
 * decodeBytes takes its running offsets from this table. When it is null, the first value is
 * reflected as last - value - 5 before the loop starts.
 */
private var keyBytes: ByteArray? = null

/**
 * Its size minus 4, and the negated entry 2, give the name lengths that decodeChars passes to
 * decodeMethodName when it first resolves its two reflective methods.
 */
private var methodNameBytes: ByteArray? = null

/**
 * Its low three bits give the name length for the method that decodePlayfair calls in the
 * same-column case; that length minus one is the shift.
 */
private var methodNameSeed = 0

/**
 * The grid that decodePlayfair reads output chars from, indexed row * width + column. When it is
 * not null, each call first maps it char by char into a fresh array; the field itself keeps its
 * original contents.
 */
private var encodedTable: CharArray? = null

/**
 * teaKey0 and teaKey2 enter the mixed term of the first and second half in decodeChars after an
 * xor with a fixed mask, keeping only the low 16 bits. teaKey1 and teaKey3 are passed as the last
 * argument of the reflective call for each half.
 */
private var teaKey2 = '\u0000'

/**
 * Mapped through the same reflective char method as the grid, cached under 1049530199, to give the
 * grid width that decodePlayfair uses for every row and column computation.
 */
private var encodedWidth = '\u0000'

private var teaKey3 = '\u0000'

private var teaKey0 = '\u0000'

private var cipherSeed = 0L

private var cipherOffset = 0L

private var teaKey1 = '\u0000'

/**
 * Written by decodeChars, decodePlayfair, getCookies and removeAll as a fixed offset from another
 * counter, taken mod 128.
 */
private var branchState = 0

private val storeKey: String = ""

        /**
         * getCookies masks it with 0x3c3 and 0x5f to form arguments for the two
         * decodeBytesFromTable calls that name its report class and report method.
         */
        private var keyMask = 0

        // Static decoding state is set up in this exact order by the init helpers
        init {
            offsetGamma = 0
            tableBytes = null
            tableOffset = 0
            init2()
            decodeIndex = 0
            decodeStep = 1
            init1()
            init0()
            cursorB = 0
            cursorStep = 1
            initKeys()
            initOffsets()
            initDecodeTables()
            Process.myPid()
            TAG = NuCookieStore::class.java.simpleName
            // With cursorStep set to 1 a few lines above, cursorB ends as (1 + 43) % 128 = 44.
            cursorB = (cursorStep + 43) % 128
        }

        /**
         * Forwards [args] to one of the two invocation paths, chosen by an arithmetic check on [x], [y] and [z].
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            // Checked bit by bit over all eight combinations of one bit each of x, y and z, the
            // weighted sum below equals x + y, wrapping like Int addition, and z drops out. The
            // path therefore depends only on whether x + y is 1. removeCookie and
            // removeCookieQuietly pass 1313067322 and -1313067322, which sum to 0. handleCookie
            // passes -1124817053 and 1124817054, which sum to 1.
            val notX = x.inv()
            val notY = y.inv()
            // A sum other than 1, including one that wrapped past Int.MAX_VALUE, goes to
            // invokeDefault; only a sum of exactly 1 goes to invokeAlternate.
            return if (x * 70 + y * -68 + ((notX or notY or z).inv() or (x or y or z).inv()) * 69
                + ((y or z).inv() or ((notX or z).inv() or (notX or y).inv())) * -69 + (x or notY).inv() * 69 != 1
            ) invokeDefault(args)
            else invokeAlternate(args)
        }

        @JvmStatic
        internal fun resetCounters() {
            // Each assignment derives counterA from counterB alone: first (counterB + 53) % 128,
            // then (counterB + 99) % 128. With counterB 10, counterA is first 63 and then 109.
            var current = counterB
            val next = current + 53
            counterA = next % 128
            val parity = next % 2
            priPlatCertInfo = -6623019764855665657
            if (parity != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val quotient = 21 / 0
            }
            current += 99
            counterA = current % 128
            if (current % 2 != 0) {
                throw java.lang.NullPointerException()
            }
        }

        @JvmStatic
        internal fun initStatics() {
            statusConParkApp = '\u0560'
            info = CharArray(0)
            statusConAppId = CharArray(0)
            beIdPlat = 4358168355865117338
        }

// Decodes a string with a TEA-style cipher working on pairs of 16-bit characters.
private fun decodeChars(s: String?, i: Int, os: Array<Any?>) {
// s must be non-null and of even length. chars!! throws for null, and each block reads
// chars[position + 1]. i must not exceed that length, because the result keeps the first i decoded
// chars.
try {
val chars: CharArray?
if (s != null) {
branchState = (branchSeed + 73) % 128
chars = s.toCharArray()
} else {
chars = null
}
// position is the only index into the input. The loop never advances it itself and relies on the
// reflective call that takes (cursor, cursor) after each block to move it on. If that call did not
// move position forward, the loop would not end.
val cursor = CipherCursor()
val decoded = CharArray(chars!!.size)
cursor.position = 0
val block = CharArray(2)
// Every block is two chars. Each round first recomputes block[1] from block[0], then block[0] from
// the new block[1], always through the same reflective method.
while (true) {
var position = cursor.position
if (position >= chars.size) {
break
}
block[0] = chars[position]
position++
block[1] = chars[position]
// sum starts at 58224 and drops by 40503 after each of the 16 rounds, so the rounds use 58224,
// 17721, -22782 and so on. Int arithmetic lets it go negative without harm.
var sum = 58224
repeat(16) {
val second = block[1]
val first = block[0]
// The mixed term is first + sum, xored with first * 16 plus the low 16 bits of teaKey0 xored with
// a fixed mask. toChar() keeps only those 16 bits before .code widens them back to Int.
val mixed = (first.code + sum) xor
((first.code shl 4) + (teaKey0.code.toLong() xor 0x4cc886e817ddd8acL).toInt().toChar().code)
// An unsigned shift, so a char code of at most 0xFFFF gives 0..2047 and the sign never leaks in.
val shifted = first.code ushr 5
val key = teaKey1
val methodCache: MutableMap<Any?, Any?>
val decodedSecond: Char
try {
val args = arrayOf<Any?>(second.code, mixed, shifted, key.code)
methodCache = ObfuscationReflectCache.methodCache
// The resolved Method is kept in the shared methodCache under 612159798, so the class lookup and
// name decoding run only on the first call. Both halves read the same key and therefore always
// call the same method, whichever half resolved it first.
var method = methodCache[612159798]
if (method == null) {
val type = ObfuscationReflectCache.resolveClass(554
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
// Method.invoke wraps anything the target throws in InvocationTargetException. Rethrowing the
// cause lets callers see the original exception type instead of the reflective wrapper.
throw e.cause ?: e
}
// The second half is replaced before the first is recomputed, so the first-half call in the next
// line already works on the new value.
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
val type = ObfuscationReflectCache.resolveClass(classId,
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
// Decrementing after both halves means both calls within one round see the same sum.
sum -= 40503
}
val blockPosition = cursor.position
// Both halves go back to the position the block was read from; the cursor has not yet moved at
// this point.
decoded[blockPosition] = block[0]
decoded[blockPosition + 1] = block[1]
try {
val args = arrayOf<Any?>(cursor, cursor)
val methodCache = ObfuscationReflectCache.methodCache
// The cursor-advancing method is cached under -2067048324 and resolved with two Object parameters,
// matching the (cursor, cursor) argument array.
var method = methodCache[-2067048324]
if (method == null) {
val classId = 365 - View.combineMeasuredStates(0, 0)
val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
val type = ObfuscationReflectCache.resolveClass(classId,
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
// Only the first i chars are kept. String(char[], 0, i) throws IndexOutOfBoundsException if i
// exceeds the decoded length.
val result = String(decoded, 0, i)
val next = branchSeed + 21
branchState = next % 128
if (next % 2 != 0) {
throw NullPointerException()
}
// Like every decoder in the companion, the result comes back through os[0] rather than a return
// value; callers read slot 0 right after the call.
os[0] = result
} catch (undeclared: Throwable) {
// The catch funnels any failure, including reflective ones already unwrapped above, through
// rethrow, which throws it unchanged.
throw rethrow(undeclared)
}
}

// Builds a string from a running value shifted by the key bytes.
private fun decodeBytes(b: Byte, b1: Byte, b2: Byte, os: Array<Any?>) {
// Callers naming the stamp field pass b = 23, so offset starts at 3. The first table byte read is
// entry 4, because offset is incremented before each read.
var value = b2 + 67
val bytes = keyBytes
var offset = 26 - b
// The output length is 19 - b1 and its last index 18 - b1, so b1 = 10 gives nine bytes at indexes
// 0..8. b1 must stay below 19: a larger b1 gives a negative size, which ByteArray rejects, and 19
// itself leaves no room for the first store.
val out = ByteArray(19 - b1)
val last = 18 - b1
var index: Int
if (bytes == null) {
// With no table, the starting value is reflected as last - value - 5. For last 8 and value 70 that
// gives -67.
value = last + -value - 5
index = 0
} else {
index = 0
}
while (true) {
// Each stored byte is the running value cut to its low 8 bits. The value keeps its full Int range
// between steps, so only the stored copy wraps.
out[index] = value.toByte()
offset++
if (index == last) {
// each byte becomes one character with a zero high byte
os[0] = String(out, Charsets.ISO_8859_1)
return
}
// The next value subtracts the table byte and 5. For example, value 100 with table byte 7 becomes
// 88.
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
// When encodedTable is set, each char is mapped through the reflective char method cached under
// 1049530199 into a new array, and table then points at that copy. The parity of branchState + 73
// picks whether the loop starts at index 1 or 0.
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
val methodCache = ObfuscationReflectCache.methodCache
var method = methodCache[1049530199]
if (method == null) {
val type = ObfuscationReflectCache.resolveClass(TextUtils.indexOf("", "", 0)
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
// The width is the encodedWidth key passed through the same cached char method. It fixes how
// indexes split into rows and columns: index = row * width + column.
val widthKey = encodedWidth
val width: Int
try {
val args = arrayOf<Any?>(widthKey.code)
val methodCache = ObfuscationReflectCache.methodCache
var method = methodCache[1049530199]
if (method == null) {
val classId = TextUtils.getOffsetAfter("", 0) + 1631
val classKey = (17674 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
val type = ObfuscationReflectCache.resolveClass(classId, classKey,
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
// The output has exactly i chars; any extra input chars beyond i are ignored.
val out = CharArray(i)
val pairedLength: Int
// An odd i leaves one char without a partner, which is only shifted by b. For i = 5 the pairs
// cover indexes 0..3 and out[4] = cs[4] - b.
if (i % 2 != 0) {
pairedLength = i - 1
out[pairedLength] = (cs!![pairedLength].code - b).toChar()
} else {
pairedLength = i
}
// With i of 0 or 1 no pair exists and the grid is not touched; only the odd char, if any, and the
// final xor apply.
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
// Two equal chars form no usable pair in the grid, so both are simply shifted down by b.
if (first == second) {
branchState = (branchSeed + 125) % 128
out[index] = (first.code - b).toChar()
out[index + 1] = (second.code - b).toChar()
} else {
val methodCache: MutableMap<Any?, Any?>
val column: Int
try {
// The call cached under -1504533174 receives state and width and returns a column. The code then
// reads secondColumn, firstRow, secondRow and firstColumn from state, so it relies on that call to
// fill those fields.
val args = arrayOf<Any?>(state, state, width, state, state, width, state, state, width,
state, state, width, state)
methodCache = ObfuscationReflectCache.methodCache
var method = methodCache[-1504533174]
if (method == null) {
val classId = (ViewConfiguration.getLongPressTimeout() shr 16) + 2426
val classKey = (34627 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
val type = ObfuscationReflectCache.resolveClass(classId, classKey,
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
// When the returned column equals secondColumn, the pair is in one column. The first char comes
// from the grid index returned by the call cached under -1886159336, and the second from secondRow
// * width + secondColumn.
if (column == secondColumn) {
val wrapped: Int
try {
val args = arrayOf<Any?>(state, state, width, width, state, state, width, width, state,
width, state)
var method = methodCache[-1886159336]
if (method == null) {
val type = ObfuscationReflectCache.resolveClass(TextUtils.lastIndexOf("",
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
val below = state.secondRow * width + state.secondColumn
val pairIndex = state.index
out[pairIndex] = table!![wrapped]
out[pairIndex + 1] = table[below]
} else {
val firstRow = state.firstRow
val secondRow = state.secondRow
// The pair is in one row: both columns shift one to the left, wrapping around, and state keeps the
// shifted columns.
if (firstRow == secondRow) {
// Adding width before % keeps the result non-negative. With width 5, column 0 becomes 4 and column
// 3 becomes 2.
val firstColumn = (state.firstColumn + width - 1) % width
state.firstColumn = firstColumn
val shiftedSecondColumn = (secondColumn + width - 1) % width
state.secondColumn = shiftedSecondColumn
val pairIndex = state.index
out[pairIndex] = table!![firstRow * width + firstColumn]
out[pairIndex + 1] = table[secondRow * width + shiftedSecondColumn]
} else {
// Different row and column: each char takes the other's column in its own row. Cells (1,2) and
// (3,4) in width 5 give indexes 1*5+4 = 9 and 3*5+2 = 17.
val crossed = secondRow * width + state.firstColumn
val pairIndex = state.index
out[pairIndex] = table!![firstRow * width + secondColumn]
out[pairIndex + 1] = table[crossed]
}
}
}
// Steps one pair at a time; the loop ends once index reaches pairedLength, which is always even.
state.index += 2
}
}
for (k in 0 until i) {
branchSeed = (branchState + 5) % 128
// A last pass xors every output char, including an odd last one, with 0x359a before the String is
// built.
out[k] = (out[k].code xor 0x359a).toChar()
}
os[0] = String(out)
} catch (undeclared: Throwable) {
throw rethrow(undeclared)
}
}

        // Decoders and call targets of the protected build that the tree does not hold.
        private fun decryptString(length: Int, key: Byte, encoded: String, out: Array<Any?>): Unit = protectedCodeMissing()

        /**
         * Every decoder below follows the same out-parameter rule as decodeBytes: the caller
         * allocates a one-slot array and reads the decoded String from out[0] afterwards.
         * parseCookieLine uses this one for the stamp and state field names and for the method
         * names it resolves.
         */
        private fun decodeFromBytes(a: Byte, b: Byte, c: Byte, out: Array<Any?>): Unit = protectedCodeMissing()

        private fun decodeMethodName(a: Int, b: Byte, c: Int, out: Array<Any?>): Unit = protectedCodeMissing()

        /**
         * addPreferredCookie, removeCookie and getCookies call it twice each in their mismatch
         * reports, once for the report class name and once for the report method name.
         */
        private fun decodeBytesFromTable(a: Int, b: Short, c: Byte, out: Array<Any?>): Unit = protectedCodeMissing()

        /**
         * removeAll uses it for the clock class name, the clock method name and the hash method
         * name.
         */
        private fun decodeString(length: Int, key: Byte, encoded: String, out: Array<Any?>): Unit = protectedCodeMissing()

        /**
         * addPreferredCookie uses it to name the class and the no-argument getter whose Long
         * result orders matching cookies.
         */
        private fun decodeKeyedString(encoded: String, key: Int, out: Array<Any?>): Unit = protectedCodeMissing()

        /**
         * parseCookieLine uses it for the clock class name and the clock method name whose value
         * is compared with the stamp.
         */
        private fun decodeFromText(length: Int, key: Byte, encoded: String, out: Array<Any?>): Unit = protectedCodeMissing()

        /**
         * parseCookieLine uses it to name the URI class and the getter whose results decide
         * between returning the header early and computing isEmpty.
         */
        private fun decodeFromChars(encoded: String, key: Int, out: Array<Any?>): Unit = protectedCodeMissing()

        /**
         * removeAll's mismatch report uses it for both the report class name and the report method
         * name.
         */
        private fun decodeShorts(a: Int, b: Short, c: Byte, out: Array<Any?>): Unit = protectedCodeMissing()

        /**
         * parseCookieLine's mismatch report uses it for both the report class name and the report
         * method name.
         */
        private fun decodeFromTable(a: Int, b: Short, c: Byte, out: Array<Any?>): Unit = protectedCodeMissing()

        /**
         * addPreferredCookie, getCookies and removeAll use it to name the class whose
         * one-Object-argument method hashes this store before a rebuild.
         */
        private fun decodeChars(offset: Int, key: Char, length: Int, out: Array<Any?>): Unit = protectedCodeMissing()

        /**
         * Reached from dispatch when x + y is not 1, which is the case for removeCookie and
         * removeCookieQuietly; args holds this store and the key.
         */
        private fun invokeDefault(args: Array<Any?>): Any? = protectedCodeMissing()

        /**
         * Reached from dispatch when x + y is exactly 1, which is the case for handleCookie; args
         * holds this store, the URI and the wrapped cookie.
         */
        private fun invokeAlternate(args: Array<Any?>): Any? = protectedCodeMissing()

        // Fill tables whose data belongs to the protected build and is not in the tree.
        private fun init0() {
        }

        private fun init1() {
        }

        private fun init2() {
        }

        private fun initKeys() {
        }

        private fun initOffsets() {
        }

        private fun initDecodeTables() {
        }

        /**
         * Never returns: it throws th as is, so throw rethrow(e) propagates the original
         * throwable, checked or not, and the outer throw is never reached.
         */
        private fun rethrow(th: Throwable): RuntimeException {
            throw th
        }
    }

    /**
     * Adds to [set] the single cookie picked among the stored cookies whose keys match [uri].
     * Stored cookies whose key can no longer be resolved are discarded on the way.
     */
    @Throws(URISyntaxException::class)
    private fun addPreferredCookie(uri: URI, set: MutableSet<HttpCookie>) {
        try {
            // Holds only the cookies that survive resolveKey, under the same keys as in cookies.
            // matchingKeys and the selection loop read this snapshot, not the live map.
            val map: MutableMap<String, NuHttpCookie> = HashMap()
            // Iterates the live ConcurrentHashMap, so entries added meanwhile may or may not be
            // seen. discardKey removing the current key during the loop is allowed by its weakly
            // consistent iterator.
            for (entry in cookies.entries) {
                val key = entry.key
                val stampFieldSeed: Byte = 23
                val table: ByteArray
                val storedStamp: Long
                // Reads the state's time stamp from a static long field. The field name comes from
                // decodeBytes with seed 23 and entries 14 and 16 of decodeKey, each plus one with
                // Byte wrap, so 127 + 1 gives -128.
                try {
                    val stampHolder = GuardReflectCache.loadClass(
                        536 - Color.red(0),
                        (17347 - KeyEvent.normalizeMetaState(0)).toChar(), View.getDefaultSize(0, 0) + 19
                    ) as Class<*>
                    table = decodeKey!!
                    val second = (table[14] + 1).toByte()
                    val third = (table[16] + 1).toByte()
                    val stampFieldName = arrayOfNulls<Any>(1)
                    decodeBytes(stampFieldSeed, second, third, stampFieldName)
                    storedStamp = stampHolder.getField(stampFieldName[0] as String).getLong(null)
                } catch (e: Exception) {
                    // Any failure in this block, including a null decodeKey or a missing field,
                    // becomes a RuntimeException with no message and no cause.
                    throw RuntimeException()
                }

                // The shared state is reused while its stamp is recent enough, otherwise it is rebuilt.
                var state: Array<Any?>? = null
                var cacheUsed = false
                // A stamp of -1 means none was ever written, which sends the loop straight to the
                // rebuild below.
                if (storedStamp != -1L) {
                    rotation = (counter + 123) % 128
                    // The stored array is reused while the clock value is at most stamp + 1934. A
                    // stamp of 10000 is reused up to 11934 and rebuilt from 11935.
                    val stampLimit = storedStamp + 1934L
                    val currentStamp: Long
                    try {
                        val clockClassName = arrayOfNulls<Any>(1)
                        // The clock class and its static no-argument method are named by
                        // decryptString; the Long it returns is compared with stampLimit.
                        decryptString(
                            22 - (KeyEvent.getMaxKeyCode() shr 16),
                            (41 - View.resolveSize(0, 0)).toByte(), "",
                            clockClassName
                        )
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decryptString(
                            15 - (Process.myTid() shr 22),
                            (79 - View.resolveSizeAndState(0, 0, 0)).toByte(),
                            "",
                            clockMethodName
                        )
                        currentStamp = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    if (stampLimit >= currentStamp) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val stateHolder = GuardReflectCache.loadClass(
                            535 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (17347 - KeyEvent.getDeadChar(0, 0)).toChar(),
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 18
                        ) as Class<*>
                        val first = (-table[5]).toByte()
                        val second = (table[20] + 1).toByte()
                        val stateFieldName = arrayOfNulls<Any>(1)
                        decodeBytes(first, second, (second.toInt() or 0x21).toByte(), stateFieldName)
                        // The state array lives in another static field. Its name is decoded from
                        // the same three arguments as the index method's name below.
                        val stored = stateHolder.getField(stateFieldName[0] as String).get(null)
                        try {
                            val indexArgs = arrayOfNulls<Any>(2)
                            indexArgs[1] = 0
                            indexArgs[0] = -1362457519
                            val methodCache = GuardReflectCache.methodCache
                            // Method lookups are cached under fixed integer keys in
                            // GuardReflectCache.methodCache. Whichever resolution site runs first
                            // fills an entry and every later site skips resolution, so all sites
                            // for one key must resolve the same method.
                            var indexMethod = methodCache[1722716304]
                            if (indexMethod == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val cacheClass = GuardReflectCache.loadClass(
                                    ExpandableListView.getPackedPositionType(0L) + 536,
                                    (17347 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 19
                                ) as Class<*>
                                val nameFirst = (-table[5]).toByte()
                                val nameSecond = (table[20] + 1).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeBytes(nameFirst, nameSecond, (nameSecond.toInt() or 0x21).toByte(), methodName)
                                val types = arrayOfNulls<Class<*>>(2)
                                types[0] = Int::class.javaPrimitiveType
                                types[1] = types[0]
                                indexMethod = cacheClass.getMethod(methodName[0] as String, *types)
                                methodCache[1722716304] = indexMethod
                            }
                            val readArgs = arrayOfNulls<Any>(2)
                            readArgs[0] = stored
                            // The index method turns (-1362457519, 0) into a position. The read
                            // method then takes (stored, position) and returns the state array
                            // used below.
                            val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                            readArgs[1] = index
                            var readMethod = methodCache[353799526]
                            if (readMethod == null) {
                                readMethod = (GuardReflectCache.loadClass(
                                    View.combineMeasuredStates(0, 0) + 2609,
                                    ((ViewConfiguration.getScrollBarSize() shr 8) + 39130).toChar(),
                                    32 - TextUtils.lastIndexOf("", '0', 0)
                                ) as Class<*>)
                                    .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                                methodCache[353799526] = readMethod
                            }
                            @Suppress("UNCHECKED_CAST")
                            state = (readMethod as Method).invoke(null, *readArgs) as Array<Any?>?
                            cacheUsed = true
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Rebuild: a hash of this store, with 0 and -1362457519, goes to the build method
                // cached under -2113176882. The new array is stored first and the current clock
                // value second, so the next entry in the loop can reuse it.
                if (!cacheUsed) {
                    val hashClassName = arrayOfNulls<Any>(1)
                    decodeChars(
                        TextUtils.indexOf("", '0') + 17,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        TextUtils.indexOf("", ""),
                        hashClassName
                    )
                    val hashClass = Class.forName(hashClassName[0] as String)
                    val hashMethodName = arrayOfNulls<Any>(1)
                    decryptString(
                        16 - Color.red(0), (120 - View.resolveSizeAndState(0, 0, 0)).toByte(),
                        "",
                        hashMethodName
                    )
                    val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                    try {
                        val buildArgs = arrayOfNulls<Any>(3)
                        buildArgs[2] = -1362457519
                        buildArgs[1] = 0
                        buildArgs[0] = hash
                        val methodCache = GuardReflectCache.methodCache
                        var buildMethod = methodCache[-2113176882]
                        if (buildMethod == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cacheClass = GuardReflectCache.loadClass(
                                536 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (View.combineMeasuredStates(0, 0) + 17347).toChar(),
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 19
                            ) as Class<*>
                            val base = table[20]
                            val negated = (-base).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes((base + 1).toByte(), negated, (negated - 1).toByte(), methodName)
                            val types = arrayOfNulls<Class<*>>(3)
                            val intType = Int::class.javaPrimitiveType
                            types[0] = intType
                            types[1] = intType
                            types[2] = intType
                            buildMethod = cacheClass.getMethod(methodName[0] as String, *types)
                            methodCache[-2113176882] = buildMethod
                        }
                        @Suppress("UNCHECKED_CAST")
                        state = (buildMethod as Method).invoke(null, *buildArgs) as Array<Any?>?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val stateHolder = GuardReflectCache.loadClass(
                        536 - Color.red(0),
                        (17346
                                - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                        19 - Color.argb(0, 0, 0, 0)
                    ) as Class<*>
                    val stateFirst = (-table[5]).toByte()
                    val stateSecond = (table[20] + 1).toByte()
                    val stateFieldName = arrayOfNulls<Any>(1)
                    decodeBytes(stateFirst, stateSecond, (stateSecond.toInt() or 0x21).toByte(), stateFieldName)
                    // Writing the field makes the new array visible to later iterations and later
                    // calls, which read it back on the reuse path above.
                    stateHolder.getField(stateFieldName[0] as String).set(null, state)
                    val currentStamp: Long
                    try {
                        val minVolume = AudioTrack.getMinVolume()
                        val clockClassName = arrayOfNulls<Any>(1)
                        decryptString(
                            22 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (41 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
                            "",
                            clockClassName
                        )
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decryptString(
                            15 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (79 - Drawable.resolveOpacity(0, 0)).toByte(),
                            "",
                            clockMethodName
                        )
                        currentStamp = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val stampHolder = GuardReflectCache.loadClass(
                        Process.getGidForName("") + 537,
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 17347).toChar(),
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 18
                    ) as Class<*>
                    val stampSecond = (table[14] + 1).toByte()
                    val stampThird = (table[16] + 1).toByte()
                    val stampFieldName = arrayOfNulls<Any>(1)
                    decodeBytes(stampFieldSeed, stampSecond, stampThird, stampFieldName)
                    stampHolder.getField(stampFieldName[0] as String).set(null, currentStamp)
                }

                // state[0] and state[1] must be one-element int arrays, compared as current and
                // expected. Entries 2 to 8 must be Strings and entry 9 an int array, or the casts
                // throw ClassCastException. A null state fails at the !!.
                val expected = (state!![1] as IntArray)[0]
                val current = (state[0] as IntArray)[0]
                // When the entries match, only the index and read calls run, with state[9][0] as
                // the index input.
                if (current == expected) {
                    val slot = (state[9] as IntArray)[0]
                    try {
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = 0
                        indexArgs[0] = slot
                        val methodCache = GuardReflectCache.methodCache
                        var indexMethod = methodCache[1722716304]
                        if (indexMethod == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val cacheClass = GuardReflectCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0) + 536,
                                (17347 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                KeyEvent.normalizeMetaState(0) + 19
                            ) as Class<*>
                            val nameFirst = (-table[5]).toByte()
                            val nameSecond = (table[20] + 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(nameFirst, nameSecond, (nameSecond.toInt() or 0x21).toByte(), methodName)
                            val types = arrayOfNulls<Class<*>>(2)
                            types[0] = Int::class.javaPrimitiveType
                            types[1] = types[0]
                            indexMethod = cacheClass.getMethod(methodName[0] as String, *types)
                            methodCache[1722716304] = indexMethod
                        }
                        val readArgs = arrayOfNulls<Any>(2)
                        readArgs[0] = state
                        val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                        readArgs[1] = index
                        var readMethod = methodCache[353799526]
                        if (readMethod == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            readMethod = (GuardReflectCache.loadClass(
                                2610
                                        - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                (39130 - Color.argb(0, 0, 0, 0)).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 33
                            ) as Class<*>)
                                .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            methodCache[353799526] = readMethod
                        }
                        (readMethod as Method).invoke(null, *readArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val list: MutableList<String> = ArrayList()
                    list.add(state[2] as String)
                    list.add(state[3] as String)
                    list.add(state[4] as String)
                    list.add(state[5] as String)
                    list.add(state[6] as String)
                    list.add(state[7] as String)
                    list.add(state[8] as String)
                    // mixed keeps expected xor current in its low 32 bits, because toLong()
                    // sign-extends and the constant's low 32 bits are zero. Expected 5 and current
                    // 3 leave 6 there.
                    val mixed = (expected xor current).toLong() xor 0x8621df6500000000uL.toLong()
                    counter = (rotation + 87) % 128
                    try {
                        val reportArgs = arrayOfNulls<Any>(2)
                        // The report method takes two longs, (mixed, -2044600476L). Its class and
                        // name come from decodeBytesFromTable over altDecodeKey entries 41, 92 and
                        // 225 and masks of altDecodeMask.
                        reportArgs[1] = -2044600476L
                        reportArgs[0] = mixed
                        val altTable = altDecodeKey!!
                        val first = altTable[41]
                        val second = altTable[92]
                        val className = arrayOfNulls<Any>(1)
                        decodeBytesFromTable(first.toInt(), (first - 5).toShort(), second, className)
                        val reportClass = Class.forName(className[0] as String)
                        val third = (-altTable[225]).toByte()
                        val mask = altDecodeMask
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytesFromTable(third.toInt(), (mask and 0x3f9).toShort(), (mask and 0x75).toByte(), methodName)
                        val types = arrayOfNulls<Class<*>>(2)
                        types[0] = Long::class.javaPrimitiveType
                        types[1] = types[0]
                        reportClass.getMethod(methodName[0] as String, *types).invoke(null, *reportArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // After reporting, the same index and read calls run as in the matching case,
                    // so both outcomes end with one read keyed by state[9][0].
                    val slot = (state[9] as IntArray)[0]
                    try {
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = 0
                        indexArgs[0] = slot
                        val methodCache = GuardReflectCache.methodCache
                        var indexMethod = methodCache[1722716304]
                        if (indexMethod == null) {
                            val cacheClass = GuardReflectCache.loadClass(
                                536
                                        - ((Process.getThreadPriority(0) + 20) shr 6),
                                (17347 - TextUtils.indexOf("", "")).toChar(),
                                View.combineMeasuredStates(0, 0) + 19
                            ) as Class<*>
                            val nameFirst = (-table[5]).toByte()
                            val nameSecond = (table[20] + 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(nameFirst, nameSecond, (nameSecond.toInt() or 0x21).toByte(), methodName)
                            val types = arrayOfNulls<Class<*>>(2)
                            types[0] = Int::class.javaPrimitiveType
                            types[1] = types[0]
                            indexMethod = cacheClass.getMethod(methodName[0] as String, *types)
                            methodCache[1722716304] = indexMethod
                        }
                        val readArgs = arrayOfNulls<Any>(2)
                        readArgs[0] = state
                        val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                        readArgs[1] = index
                        var readMethod = methodCache[353799526]
                        if (readMethod == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            readMethod = (GuardReflectCache.loadClass(
                                TextUtils.getCapsMode("", 0, 0) + 2609,
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                        + 39129).toChar(), TextUtils.indexOf("", '0') + 34
                            ) as Class<*>)
                                .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            methodCache[353799526] = readMethod
                        }
                        (readMethod as Method).invoke(null, *readArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val value = entry.value
                // Expired cookies resolve to null and are removed from both the map and prefs by
                // discardKey; the others enter map for matching.
                val resolvedKey = resolveKey(key, value)
                if (resolvedKey != null) {
                    rotation = (counter + 25) % 128
                    map[resolvedKey] = value
                } else {
                    discardKey(key)
                }
            }

            // Among the cookies matching the URI, the one with the greatest reflected value wins.
            var selected: NuHttpCookie? = null
            // Keys come in HashMap iteration order, which is not insertion order, and that order
            // decides ties below.
            for (s in matchingKeys(uri, map)) {
                val candidate = map[s]
                // The first match is taken without comparison. A later match replaces it only when
                // its value is strictly greater, so on a tie the match seen first stays.
                if (selected != null) {
                    val httpCookie = candidate!!.httpCookie
                    rotation = (counter + 7) % 128
                    val candidateValue: Long
                    try {
                        val length = PointF.length(0.0f, 0.0f)
                        val className = arrayOfNulls<Any>(1)
                        decodeKeyedString(
                            "",
                            47903 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), className
                        )
                        val cookieClass = Class.forName(className[0] as String)
                        val methodName = arrayOfNulls<Any>(1)
                        decodeKeyedString("", 44617 - (ViewConfiguration.getWindowTouchSlop() shr 8), methodName)
                        // The ordering value is a Long from a no-argument getter, named by
                        // decodeKeyedString, invoked on the HttpCookie. A result that is not a
                        // Long makes the cast throw.
                        candidateValue = cookieClass.getMethod(methodName[0] as String).invoke(httpCookie) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val selectedHttpCookie = selected.httpCookie
                    val selectedValue: Long
                    try {
                        val length = PointF.length(0.0f, 0.0f)
                        val className = arrayOfNulls<Any>(1)
                        decodeKeyedString(
                            "",
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 47903, className
                        )
                        val cookieClass = Class.forName(className[0] as String)
                        val methodName = arrayOfNulls<Any>(1)
                        decodeKeyedString("", 44617 - Color.argb(0, 0, 0, 0), methodName)
                        selectedValue = cookieClass.getMethod(methodName[0] as String).invoke(selectedHttpCookie) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (candidateValue <= selectedValue) {
                        continue
                    }
                }
                selected = candidate
            }
            // At most one cookie ever reaches set, so get returns zero or one cookie per URI.
            if (selected != null) {
                val i = rotation + 91
                counter = i % 128
                if (i % 2 != 0) {
                    set.add(selected.httpCookie)
                    throw NullPointerException()
                }
                set.add(selected.httpCookie)
            }
        } catch (e: Throwable) {
            // Every failure in the method, unwrapped or not, leaves through rethrow with its
            // original type.
            throw rethrow(e)
        }
    }

    @Inject
    constructor(
        ctx: Context,
        cookieSerializer: NuHttpCookieSerializer,
        sharedPreferencesManager: SharedPreferencesManager
    ) : this(ctx, cookieSerializer, kotlin.run {
        // ViewConfiguration.getMinimumFlingVelocity() shr 16 is 0 for any velocity below 65536, so
        // length is 14 in that case.
        val length = 14 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val decoded = arrayOfNulls<Any>(1)
        decodeChars("", length, decoded)
        (decoded[0] as String).intern()
    }, sharedPreferencesManager)

    // Removes the cookie stored under key; the surrounding calls are resolved reflectively
    // through SupportReflectCache.
    private fun removeCookie(key: String) {
        // counterB becomes (counterA + 77) % 128. The parity of the unreduced sum picks which
        // branch reads the stamp field.
        val counter = counterA + 77
        counterB = counter % 128
        val bytes: ByteArray
        val fieldValue: Long
        try {
            if (counter % 2 != 0) {
                val clazz = SupportReflectCache.resolveClass(
                    536 - TextUtils.indexOf("", "", 0, 0),
                    (Color.red(0) + 17347).toChar(),
                    19 - (android.os.Process.myPid() shr 22)
                ) as Class<*>
                bytes = payStoreInfo!!
                val first = (bytes[14] + 1).toByte()
                val second = (bytes[16] + 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeBytes(23.toByte(), first, second, fieldName)
                // The stamp is a static long whose field name comes from decodeBytes with seed 23
                // and payStoreInfo entries 14 and 16, each plus one.
                fieldValue = clazz.getField(fieldName[0] as String).getLong(null)
            } else {
                val clazz = SupportReflectCache.resolveClass(
                    536 - Color.red(0),
                    (17347 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                    19 - (android.os.Process.myPid() shr 22)
                ) as Class<*>
                val table = payStoreInfo!!
                val first = (table[14] + 1).toByte()
                val second = (table[16] + 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeBytes(23.toByte(), first, second, fieldName)
                clazz.getField(fieldName[0] as String).getLong(null)
                throw NullPointerException()
            }
        } catch (e: Exception) {
            // Failures while reading the stamp, including a null payStoreInfo, surface as a
            // RuntimeException with no message or cause.
            throw RuntimeException()
        }

        // resolve yields the state array. return@resolve hands back the stored one when a stamp
        // exists and stamp + 2002 is not below the clock value; otherwise the block falls through
        // and builds a new one.
        val result = run resolve@{
            if (fieldValue != -1L) {
                counterB = (counterA + 25) % 128
                val limit: Long
                val currentValue: Long
                try {
                    // For a stamp of 4000, the stored array is reused while the clock value is at
                    // most 6002.
                    limit = fieldValue + 2002L
                    val classNameIndex = 22 - Color.green(0)
                    val classNameKey = (41 - View.resolveSizeAndState(0, 0, 0)).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decryptString(classNameIndex, classNameKey, "", className)
                    val sourceClass = Class.forName(className[0] as String)
                    val length = PointF.length(0.0f, 0.0f)
                    val methodNameIndex = 15 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val methodNameKey = (78 - TextUtils.lastIndexOf("", '0')).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decryptString(methodNameIndex, methodNameKey, "", methodName)
                    currentValue = sourceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (limit >= currentValue) {
                    val holderClass = SupportReflectCache.resolveClass(
                        KeyEvent.getModifierMetaStateMask().toByte() + 537,
                        (17347 - View.resolveSize(0, 0)).toChar(),
                        Color.blue(0) + 19
                    ) as Class<*>
                    val first = (-bytes[5]).toByte()
                    val second = (bytes[20] + 1).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeBytes(first, second, (second.toInt() or 0x21).toByte(), fieldName)
                    val stored = holderClass.getField(fieldName[0] as String).get(null)
                    try {
                        val offsetArgs = arrayOf<Any?>(207321185, 0)
                        val methodCache = SupportReflectCache.methodCache
                        var offsetMethod = methodCache[1722716304]
                        if (offsetMethod == null) {
                            val offsetClass = SupportReflectCache.resolveClass(
                                584 - AndroidCharacter.getMirror('0').code,
                                (TextUtils.lastIndexOf("", '0', 0) + 17348).toChar(),
                                Color.green(0) + 19
                            ) as Class<*>
                            val third = (-bytes[5]).toByte()
                            val fourth = (bytes[20] + 1).toByte()
                            val offsetMethodName = arrayOfNulls<Any>(1)
                            decodeBytes(third, fourth, (fourth.toInt() or 0x21).toByte(), offsetMethodName)
                            offsetMethod = offsetClass.getMethod(
                                offsetMethodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            methodCache[1722716304] = offsetMethod
                        }
                        // The index method maps (207321185, 0) to the position that the read
                        // method, called through dispatchDisplayHint with (stored, position), uses
                        // to return the array.
                        val offset = (offsetMethod as Method).invoke(null, *offsetArgs) as Int
                        val dispatchArgs = arrayOf<Any?>(stored, offset)
                        var dispatchMethod = methodCache[353799526]
                        if (dispatchMethod == null) {
                            val dispatchIndex = 2609 - KeyEvent.normalizeMetaState(0)
                            val dispatchKey = (39130 - View.MeasureSpec.getMode(0)).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            dispatchMethod = (SupportReflectCache.resolveClass(
                                dispatchIndex,
                                dispatchKey,
                                33 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            methodCache[353799526] = dispatchMethod
                        }
                        return@resolve (dispatchMethod as Method).invoke(null, *dispatchArgs) as Array<Any?>?
                    } catch (e: Throwable) {
                        // Surface the underlying cause of reflective failures.
                        throw e.cause ?: e
                    }
                }
            }

            // The rebuild is keyed on key.length rather than a hash: a 7-char key passes (7, 0,
            // 207321185) to the build method.
            val keyLength = key.length
            val computed: Array<Any?>?
            try {
                val lengthArgs = arrayOf<Any?>(keyLength, 0, 207321185)
                val methodCache = SupportReflectCache.methodCache
                var buildMethod = methodCache[-2113176882]
                if (buildMethod == null) {
                    val buildClass = SupportReflectCache.resolveClass(
                        536 - ExpandableListView.getPackedPositionType(0L),
                        (ExpandableListView.getPackedPositionGroup(0L) + 17347).toChar(),
                        AndroidCharacter.getMirror('0').code - 29
                    ) as Class<*>
                    val first = bytes[20]
                    val second = (-first).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes((first + 1).toByte(), second, (second - 1).toByte(), methodName)
                    buildMethod = buildClass.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    methodCache[-2113176882] = buildMethod
                }
                computed = (buildMethod as Method).invoke(null, *lengthArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val holderIndex = Color.green(0) + 536
            val holderKey = (17347 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
            val elapsed = SystemClock.elapsedRealtimeNanos()
            val holderClass = SupportReflectCache.resolveClass(
                holderIndex,
                holderKey,
                20 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
            ) as Class<*>
            val first = (-bytes[5]).toByte()
            val second = (bytes[20] + 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeBytes(first, second, (second.toInt() or 0x21).toByte(), fieldName)
            // The array is stored before the new clock value is written as the stamp, the same
            // order the other methods use.
            holderClass.getField(fieldName[0] as String).set(null, computed)
            val latestValue: Long
            try {
                val classNameIndex = TextUtils.lastIndexOf("", '0', 0) + 23
                val threadTime = SystemClock.currentThreadTimeMillis()
                val classNameKey = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 40).toByte()
                val className = arrayOfNulls<Any>(1)
                decryptString(classNameIndex, classNameKey, "", className)
                val sourceClass = Class.forName(className[0] as String)
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val methodNameIndex = 14 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                val methodNameKey = (TextUtils.getTrimmedLength("") + 79).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decryptString(methodNameIndex, methodNameKey, "", methodName)
                latestValue = sourceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val valueClass = SupportReflectCache.resolveClass(
                TextUtils.getOffsetAfter("", 0) + 536,
                (17346 - TextUtils.indexOf("", '0', 0)).toChar(),
                19 - TextUtils.indexOf("", "", 0, 0)
            ) as Class<*>
            val third = (bytes[14] + 1).toByte()
            val fourth = (bytes[16] + 1).toByte()
            val valueFieldName = arrayOfNulls<Any>(1)
            decodeBytes(23.toByte(), third, fourth, valueFieldName)
            valueClass.getField(valueFieldName[0] as String).set(null, latestValue)
            computed
        }

        // result must be non-null, and its entries 0, 1 and 9 must be one-element int arrays;
        // entries 2 to 8 are read as nullable Strings here.
        val second = (result!![1] as IntArray)[0]
        val first = (result[0] as IntArray)[0]
        if (first == second) {
            val index = (result[9] as IntArray)[0]
            try {
                val offsetArgs = arrayOf<Any?>(index, 0)
                val methodCache = SupportReflectCache.methodCache
                var offsetMethod = methodCache[1722716304]
                if (offsetMethod == null) {
                    val offsetIndex = 536 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val offsetClass = SupportReflectCache.resolveClass(
                        offsetIndex,
                        ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 17347).toChar(),
                        19 - TextUtils.getTrimmedLength("")
                    ) as Class<*>
                    val third = (-bytes[5]).toByte()
                    val fourth = (bytes[20] + 1).toByte()
                    val offsetMethodName = arrayOfNulls<Any>(1)
                    decodeBytes(third, fourth, (fourth.toInt() or 0x21).toByte(), offsetMethodName)
                    offsetMethod = offsetClass.getMethod(
                        offsetMethodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    methodCache[1722716304] = offsetMethod
                }
                val offset = (offsetMethod as Method).invoke(null, *offsetArgs) as Int
                val dispatchArgs = arrayOf<Any?>(result, offset)
                var dispatchMethod = methodCache[353799526]
                if (dispatchMethod == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    dispatchMethod = (SupportReflectCache.resolveClass(
                        2609 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                        (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 39130).toChar(),
                        32 - KeyEvent.getModifierMetaStateMask().toByte()
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = dispatchMethod
                }
                (dispatchMethod as Method).invoke(null, *dispatchArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val values = ArrayList<String?>()
            values.add(result[2] as String?)
            values.add(result[3] as String?)
            values.add(result[4] as String?)
            values.add(result[5] as String?)
            values.add(result[6] as String?)
            values.add(result[7] as String?)
            values.add(result[8] as String?)
            // The constant's low 32 bits are zero, so the low half of mixed still equals second
            // xor first; equal values would give 0, but only unequal ones reach this branch.
            val mixed = (second xor first).toLong() xor 0x76a986a00000000L
            counterA = (counterB + 111) % 128
            try {
                // The report takes (mixed, 124426347L). Its class is named from vendorInfoList
                // entries 41 and 36, and its method from entry 225 with haredPreferencesKey masked
                // by 0x3f9 and 0x75.
                val reportArgs = arrayOf<Any?>(mixed, 124426347L)
                val table = vendorInfoList!!
                val classKey = table[41]
                val classShift = table[36]
                val className = arrayOfNulls<Any>(1)
                decodeBytesFromTable(classKey.toInt(), (classKey.toInt() or 0xb2).toShort(), classShift, className)
                val reportClass = Class.forName(className[0] as String)
                val methodKey = (-table[225]).toByte()
                val mask = haredPreferencesKey
                val methodName = arrayOfNulls<Any>(1)
                decodeBytesFromTable(methodKey.toInt(), (mask and 0x3f9).toShort(), (mask and 0x75).toByte(), methodName)
                reportClass.getMethod(
                    methodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *reportArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val index = (result[9] as IntArray)[0]
            try {
                val offsetArgs = arrayOf<Any?>(index, 0)
                val methodCache = SupportReflectCache.methodCache
                var offsetMethod = methodCache[1722716304]
                if (offsetMethod == null) {
                    val offsetClass = SupportReflectCache.resolveClass(
                        536 - TextUtils.indexOf("", ""),
                        (17347 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                        Color.argb(0, 0, 0, 0) + 19
                    ) as Class<*>
                    val third = (-bytes[5]).toByte()
                    val fourth = (bytes[20] + 1).toByte()
                    val offsetMethodName = arrayOfNulls<Any>(1)
                    decodeBytes(third, fourth, (fourth.toInt() or 0x21).toByte(), offsetMethodName)
                    offsetMethod = offsetClass.getMethod(
                        offsetMethodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    methodCache[1722716304] = offsetMethod
                }
                val offset = (offsetMethod as Method).invoke(null, *offsetArgs) as Int
                val dispatchArgs = arrayOf<Any?>(result, offset)
                var dispatchMethod = methodCache[353799526]
                if (dispatchMethod == null) {
                    dispatchMethod = (SupportReflectCache.resolveClass(
                        2609 - (ViewConfiguration.getScrollBarSize() shr 8),
                        (39130 - View.combineMeasuredStates(0, 0)).toChar(),
                        33 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = dispatchMethod
                }
                (dispatchMethod as Method).invoke(null, *dispatchArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the map entry is dropped here, not the prefs key. The key and this store then go to
        // dispatch, whose x + y of 0 leads to invokeDefault.
        cookies.remove(key)
        dispatch(arrayOf<Any?>(this, key), 1313067322, -1313067322, System.identityHashCode(this))
    }

    /**
     * Makes the same dispatch call as the end of removeCookie, but without the state check and
     * without removing the key from the map.
     */
    private fun removeCookieQuietly(key: String) {
        dispatch(arrayOf<Any?>(this, key), 1313067322, -1313067322, System.identityHashCode(this))
    }

    /**
     * Splits a cookie line, builds a [URI] from its first part and returns the cookie header
     * of [cookie] for that URI, or null when the URI value read through reflection is not empty.
     *
     * @param line The line to parse.
     * @param cookie The cookie the header is built for.
     * @return The cookie header, or null.
     * @throws URISyntaxException If the URI is invalid.
     */
    @Throws(URISyntaxException::class)
    private fun parseCookieLine(line: String, cookie: NuHttpCookie): String? {
        // Only the first of at most two parts is used, and it becomes the URI. URI throws
        // URISyntaxException for malformed text, which the method declares.
        val atIndex = Regex("").split(line, 2).toTypedArray()
        val uri = URI(atIndex[0])
        branchCounter = (branchSeed + 125) % 128
        val uriPart: Any?
        try {
            val classIndex = 21088 - MotionEvent.axisFromString("")
            val classOut = arrayOfNulls<Any>(1)
            decodeFromChars("", classIndex, classOut)
            val uriClass = Class.forName(classOut[0] as String)
            val methodIndex = TextUtils.indexOf("", "") + 61463
            val methodOut = arrayOfNulls<Any>(1)
            decodeFromChars("", methodIndex, methodOut)
            // A no-argument getter named by decodeFromChars is called on uri. A null result
            // returns the header at once and skips the state check entirely.
            uriPart = uriClass.getMethod(methodOut[0] as String).invoke(uri)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (uriPart == null) {
            return cookieHeader(uri, cookie.getHttpCookie())
        }
        branchCounter = (branchSeed + 37) % 128
        val uriValue: Any?
        try {
            val classIndex = 21089 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val classOut = arrayOfNulls<Any>(1)
            decodeFromChars("", classIndex, classOut)
            val uriClass = Class.forName(classOut[0] as String)
            val methodIndex = 61463 - TextUtils.getOffsetAfter("", 0)
            val methodOut = arrayOfNulls<Any>(1)
            decodeFromChars("", methodIndex, methodOut)
            // A second getter result is cast to CharSequence to set isEmpty: length 0 gives 1 and
            // anything else 0. A result that is not a CharSequence makes the cast throw.
            uriValue = uriClass.getMethod(methodOut[0] as String).invoke(uri)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val isEmpty: Int
        if ((uriValue as CharSequence).length == 0) {
            branchCounter = (branchSeed + 21) % 128
            isEmpty = 1
        } else {
            branchCounter = (branchSeed + 33) % 128
            isEmpty = 0
        }

        val fieldKey: Byte
        val bs: ByteArray
        val storedStamp: Long
        var expiry = 0L
        var now = 0L
        try {
            val stampHolder = ShieldLoaderCache.loadClass(
                536 - (ViewConfiguration.getScrollBarSize() shr 8),
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 17347).toChar(),
                19 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            ) as Class<*>
            fieldKey = 23
            bs = keyTableA!!
            val stampKey1 = (bs[14] + 1).toByte()
            val stampKey2 = (bs[16] + 1).toByte()
            val stampOut = arrayOfNulls<Any>(1)
            decodeFromBytes(fieldKey, stampKey1, stampKey2, stampOut)
            // Same stamp scheme as getCookies, but through ShieldLoaderCache and decodeFromBytes,
            // with keyTableA entries 14 and 16 naming the field.
            storedStamp = stampHolder.getField(stampOut[0] as String).getLong(null)
            if (storedStamp != -1L) {
                expiry = storedStamp + 1919L
                val clockIndex = 22 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val clockKey = (TextUtils.indexOf("", '0', 0) + 42).toByte()
                val clockClassOut = arrayOfNulls<Any>(1)
                decodeFromText(clockIndex, clockKey, "", clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val readIndex = (ViewConfiguration.getEdgeSlop() shr 16) + 15
                val readKey = ((KeyEvent.getMaxKeyCode() shr 16) + 79).toByte()
                val readOut = arrayOfNulls<Any>(1)
                decodeFromText(readIndex, readKey, "", readOut)
                // now is read only when a stamp exists. Otherwise it stays 0, and the -1 test
                // below alone forces the rebuild.
                now = clockClass.getDeclaredMethod(readOut[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        // The stored array is reused while its stamp plus 1919 is not below the current stamp;
        // otherwise a new one is built and stored together with the current stamp.
        val result: Array<Any?>
        if (storedStamp != -1L && expiry >= now) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val holderIndex = 537 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val holderKey = (android.os.Process.getGidForName("") + 17348).toChar()
            val complexToFloat = TypedValue.complexToFloat(0)
            val holder = ShieldLoaderCache.loadClass(
                holderIndex, holderKey,
                19 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            ) as Class<*>
            val nameKey1 = (-bs[5]).toByte()
            val nameKey2 = (bs[20] + 1).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeFromBytes(nameKey1, nameKey2, (nameKey2.toInt() or 0x21).toByte(), nameOut)
            val storedValue = holder.getField(nameOut[0] as String).get(null)
            try {
                val intArgs = arrayOfNulls<Any>(2)
                intArgs[1] = 0
                // The index method receives (472546812, 0); the array method then returns the
                // stored state at that position.
                intArgs[0] = 472546812
                val methodCache = ShieldLoaderCache.methodCache
                var intMethod = methodCache[1722716304]
                if (intMethod == null) {
                    val intHolder = ShieldLoaderCache.loadClass(
                        TextUtils.indexOf("", "", 0) + 536,
                        (View.resolveSize(0, 0) + 17347).toChar(),
                        19 - View.MeasureSpec.getMode(0)
                    ) as Class<*>
                    val intKey1 = (-bs[5]).toByte()
                    val intKey2 = (bs[20] + 1).toByte()
                    val intNameOut = arrayOfNulls<Any>(1)
                    decodeFromBytes(intKey1, intKey2, (intKey2.toInt() or 0x21).toByte(), intNameOut)
                    val intName = intNameOut[0] as String
                    intMethod = intHolder.getMethod(intName, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache.put(1722716304, intMethod)
                }
                val arrayArgs = arrayOfNulls<Any>(2)
                arrayArgs[0] = storedValue
                val integer = (intMethod as Method).invoke(null, *intArgs) as Int
                arrayArgs[1] = integer
                var arrayMethod = methodCache[353799526]
                if (arrayMethod == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    arrayMethod = (ShieldLoaderCache.loadClass(
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2608,
                        ((ViewConfiguration.getTouchSlop() shr 8) + 39130).toChar(),
                        Color.alpha(0) + 33
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, arrayMethod)
                }
                result = (arrayMethod as Method).invoke(null, *arrayArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val length: Int
            if (line != null) {
                branchCounter = (branchSeed + 53) % 128
                length = line.length
            } else {
                length = 0
            }
            try {
                val buildArgs = arrayOfNulls<Any>(3)
                buildArgs[2] = 472546812
                buildArgs[1] = 0
                // The rebuild is keyed on line.length: a 12-char line passes (12, 0, 472546812) to
                // the build method cached under -2113176882.
                buildArgs[0] = length
                val methodCache = ShieldLoaderCache.methodCache
                var buildMethod = methodCache[-2113176882]
                if (buildMethod == null) {
                    val buildIndex = ExpandableListView.getPackedPositionType(0L) + 536
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val buildHolder = ShieldLoaderCache.loadClass(
                        buildIndex,
                        (17348 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                        19 - Color.alpha(0)
                    ) as Class<*>
                    val buildKey1 = bs[20]
                    val buildKey2 = (-buildKey1).toByte()
                    val buildNameOut = arrayOfNulls<Any>(1)
                    decodeFromBytes((buildKey1 + 1).toByte(), buildKey2, (buildKey2 - 1).toByte(), buildNameOut)
                    val buildName = buildNameOut[0] as String
                    buildMethod = buildHolder.getMethod(
                        buildName,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    methodCache.put(-2113176882, buildMethod)
                }
                result = (buildMethod as Method).invoke(null, *buildArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val holder = ShieldLoaderCache.loadClass(
                (ViewConfiguration.getScrollBarSize() shr 8) + 536,
                (17347 - View.MeasureSpec.getSize(0)).toChar(),
                19 - View.resolveSizeAndState(0, 0, 0)
            ) as Class<*>
            val nameKey1 = (-bs[5]).toByte()
            val nameKey2 = (bs[20] + 1).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeFromBytes(nameKey1, nameKey2, (nameKey2.toInt() or 0x21).toByte(), nameOut)
            // The new array goes into the state field before the clock is read, and the stamp is
            // written last at the end of this branch.
            holder.getField(nameOut[0] as String).set(null, result)
            val currentStamp: Long
            try {
                val clockIndex = 22 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val clockKey = ((ViewConfiguration.getEdgeSlop() shr 16) + 41).toByte()
                val clockClassOut = arrayOfNulls<Any>(1)
                decodeFromText(clockIndex, clockKey, "", clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val readIndex = 15 - TextUtils.indexOf("", "", 0)
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val readKey = (79
                        - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toByte()
                val readOut = arrayOfNulls<Any>(1)
                decodeFromText(readIndex, readKey, "", readOut)
                currentStamp = clockClass.getDeclaredMethod(readOut[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampIndex = android.os.Process.getGidForName("") + 537
            val stampClassKey = (17347 - KeyEvent.keyCodeFromString("")).toChar()
            val uptimeMillis = SystemClock.uptimeMillis()
            val stampHolder = ShieldLoaderCache.loadClass(
                stampIndex, stampClassKey,
                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 18
            ) as Class<*>
            val stampKey1 = (bs[14] + 1).toByte()
            val stampKey2 = (bs[16] + 1).toByte()
            val stampOut = arrayOfNulls<Any>(1)
            decodeFromBytes(fieldKey, stampKey1, stampKey2, stampOut)
            stampHolder.getField(stampOut[0] as String).set(null, currentStamp)
        }

        // The same integrity test as in the other methods: state[0][0] against state[1][0], then
        // one read keyed by state[9][0] whichever way it goes.
        val secondValue = (result[1] as IntArray)[0]
        val firstValue = (result[0] as IntArray)[0]
        if (firstValue == secondValue) {
            val slotValue = (result[9] as IntArray)[0]
            try {
                val intArgs = arrayOfNulls<Any>(2)
                intArgs[1] = 0
                intArgs[0] = slotValue
                val methodCache = ShieldLoaderCache.methodCache
                var intMethod = methodCache[1722716304]
                if (intMethod == null) {
                    val intHolder = ShieldLoaderCache.loadClass(
                        Gravity.getAbsoluteGravity(0, 0) + 536,
                        (17347 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                        19 - TextUtils.indexOf("", "")
                    ) as Class<*>
                    val intKey1 = (-bs[5]).toByte()
                    val intKey2 = (bs[20] + 1).toByte()
                    val intNameOut = arrayOfNulls<Any>(1)
                    decodeFromBytes(intKey1, intKey2, (intKey2.toInt() or 0x21).toByte(), intNameOut)
                    val intName = intNameOut[0] as String
                    intMethod = intHolder.getMethod(intName, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache.put(1722716304, intMethod)
                }
                val arrayArgs = arrayOfNulls<Any>(2)
                arrayArgs[0] = result
                val integer = (intMethod as Method).invoke(null, *intArgs) as Int
                arrayArgs[1] = integer
                var arrayMethod = methodCache[353799526]
                if (arrayMethod == null) {
                    val arrayIndex = Drawable.resolveOpacity(0, 0) + 2609
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    arrayMethod = (ShieldLoaderCache.loadClass(
                        arrayIndex,
                        (39130 - (if (packedPositionForGroup < 0L) -1
                        else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                        34 - (if (globalActionKeyTimeout < 0L) -1
                        else if (globalActionKeyTimeout == 0L) 0 else 1)
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, arrayMethod)
                }
                (arrayMethod as Method).invoke(null, *arrayArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val arrayList: MutableList<String> = ArrayList<String>()
            arrayList.add(result[2] as String)
            arrayList.add(result[3] as String)
            arrayList.add(result[4] as String)
            arrayList.add(result[5] as String)
            arrayList.add(result[6] as String)
            arrayList.add(result[7] as String)
            arrayList.add(result[8] as String)
            // The xor with a constant whose low 32 bits are zero keeps secondValue xor firstValue
            // in the low half of mixedKey.
            val mixedKey = (secondValue xor firstValue).toLong() xor 0xeb4346b00000000L
            branchCounter = (branchSeed + 15) % 128
            try {
                val reportArgs = arrayOfNulls<Any>(2)
                // The report takes (mixedKey, 246690922L). Its class is named from keyTableD
                // entries 41, 220 and 168, and its method from entry 225 with keyIndex masked by
                // 0x3f9 and 0x75.
                reportArgs[1] = 246690922L
                reportArgs[0] = mixedKey
                val table = keyTableD!!
                val classKey = table[41]
                val classShift = table[220].toShort()
                val classMask = (table[168] - 1).toByte()
                val classOut = arrayOfNulls<Any>(1)
                decodeFromTable(classKey.toInt(), classShift, classMask, classOut)
                val reportClass = Class.forName(classOut[0] as String)
                val methodKey = (-table[225]).toByte()
                val index = keyIndex
                val methodOut = arrayOfNulls<Any>(1)
                decodeFromTable(methodKey.toInt(), (index and 0x3f9).toShort(), (index and 0x75).toByte(), methodOut)
                val methodName = methodOut[0] as String
                reportClass.getMethod(methodName, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, *reportArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val slotValue = (result[9] as IntArray)[0]
            try {
                val intArgs = arrayOfNulls<Any>(2)
                intArgs[1] = 0
                intArgs[0] = slotValue
                val methodCache = ShieldLoaderCache.methodCache
                var intMethod = methodCache[1722716304]
                if (intMethod == null) {
                    val intHolder = ShieldLoaderCache.loadClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 536,
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 17347).toChar(),
                        19 - (ViewConfiguration.getTapTimeout() shr 16)
                    ) as Class<*>
                    val intKey1 = (-bs[5]).toByte()
                    val intKey2 = (bs[20] + 1).toByte()
                    val intNameOut = arrayOfNulls<Any>(1)
                    decodeFromBytes(intKey1, intKey2, (intKey2.toInt() or 0x21).toByte(), intNameOut)
                    val intName = intNameOut[0] as String
                    intMethod = intHolder.getMethod(intName, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache.put(1722716304, intMethod)
                }
                val arrayArgs = arrayOfNulls<Any>(2)
                arrayArgs[0] = result
                val integer = (intMethod as Method).invoke(null, *intArgs) as Int
                arrayArgs[1] = integer
                var arrayMethod = methodCache[353799526]
                if (arrayMethod == null) {
                    arrayMethod = (ShieldLoaderCache.loadClass(
                        (ViewConfiguration.getTapTimeout() shr 16) + 2609,
                        (Color.red(0) + 39130).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 33
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, arrayMethod)
                }
                (arrayMethod as Method).invoke(null, *arrayArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // (isEmpty xor 1) != 1 holds only for isEmpty = 1. An empty getter result gives 1 xor 1 =
        // 0 and returns the header; a non-empty one gives 1 and returns null.
        if ((isEmpty xor 1) != 1) {
            return cookieHeader(uri, cookie.getHttpCookie())
        }
        return null
    }

/**
 * Hands this store, the URI and the wrapped cookie to dispatch. Its x + y is -1124817053 +
 * 1124817054 = 1, so the call goes to invokeAlternate.
 */
private fun handleCookie(uri: URI, cookie: NuHttpCookie) {
dispatch(arrayOf<Any?>(this, uri, cookie), -1124817053, 1124817054, System.identityHashCode(this))
}

    @Synchronized
    override fun getCookies(): List<HttpCookie> {
        val i = branchCounter + 77
        branchState = i % 128
        if (i % 2 != 0) {
            val bs: ByteArray
            val b: Byte
            val os: Array<Any?>
            // The cached state is rebuilt when its stored stamp is unset or more than 1908 behind the current value.
            val refresh: Boolean
            try {
                val c = RuntimeGuardCache.loadClass(536 - KeyEvent.getDeadChar(0, 0),
                        (TextUtils.indexOf("", "", 0) + 17347).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 19) as Class<*>
                b = 23
                bs = keyTableA!!
                val b1 = (bs[14] + 1).toByte()
                val b2 = (bs[16] + 1).toByte()
                val os1 = arrayOfNulls<Any>(1)
                decodeBytes(b, b1, b2, os1)
                val l = c.getField(os1[0] as String).getLong(null)
                // A stored stamp of -1 is the unset marker and forces refresh without reading the
                // clock.
                if (l == -1L) {
                    refresh = true
                } else {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val i1 = 23 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    val b3 = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 41).toByte()
                    val os2 = arrayOfNulls<Any>(1)
                    decryptString(i1, b3,
                            "",
                            os2)
                    val c1 = Class.forName(os2[0] as String)
                    val i2 = ExpandableListView.getPackedPositionGroup(0L) + 15
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val b4 = ((if (currentThreadTimeMillis < -1L) -1
                            else if (currentThreadTimeMillis == -1L) 0 else 1) + 78).toByte()
                    val os3 = arrayOfNulls<Any>(1)
                    decryptString(i2, b4,
                            "",
                            os3)
                    // For a stamp of 5000, the array is kept up to clock value 6908 and refreshed
                    // from 6909.
                    refresh = l + 1908L < (c1.getDeclaredMethod(os3[0] as String).invoke(null) as Long)
                }
            } catch (e1: Exception) {
                throw RuntimeException()
            }
            if (!refresh) {
                val c = RuntimeGuardCache.loadClass(TextUtils.getCapsMode("", 0, 0)
                        + 536, ((android.os.Process.myTid() shr 22) + 17347).toChar(),
                        19 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
                val b1 = (-bs[5]).toByte()
                val b2 = (bs[20] + 1).toByte()
                val os1 = arrayOfNulls<Any>(1)
                decodeBytes(b1, b2, (b2.toInt() or 0x21).toByte(), os1)
                val o = c.getField(os1[0] as String).get(null)
                try {
                    val os2 = arrayOfNulls<Any>(2)
                    os2[1] = 0
                    // The index method receives (-872195088, 0). The same constant is the third
                    // build argument below, tying the reuse and rebuild paths to one layout.
                    os2[0] = -872195088
                    val methodCache = RuntimeGuardCache.methodCache
                    var o1 = methodCache[1722716304]
                    if (o1 == null) {
                        val i1 = View.MeasureSpec.getSize(0) + 536
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val c1 = RuntimeGuardCache.loadClass(i1,
                                ((if (globalActionKeyTimeout < 0L) -1
                                else if (globalActionKeyTimeout == 0L) 0 else 1) + 17346).toChar(),
                                18 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                        val b3 = (-bs[5]).toByte()
                        val b4 = (bs[20] + 1).toByte()
                        val os3 = arrayOfNulls<Any>(1)
                        decodeBytes(b3, b4, (b4.toInt() or 0x21).toByte(), os3)
                        val s = os3[0] as String
                        val cs = arrayOfNulls<Class<*>>(2)
                        cs[0] = Int::class.javaPrimitiveType
                        cs[1] = cs[0]
                        o1 = c1.getMethod(s, *cs)
                        methodCache.put(1722716304, o1)
                    }
                    val os3 = arrayOfNulls<Any>(2)
                    os3[0] = o
                    val integer = (o1 as Method).invoke(null, *os2) as Int
                    os3[1] = integer
                    var o2 = methodCache[353799526]
                    if (o2 == null) {
                        o2 = (RuntimeGuardCache.loadClass(Color.red(0) + 2609,
                                ((android.os.Process.getThreadPriority(0) + 20 shr 6) + 39130).toChar(),
                                33 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache.put(353799526, o2)
                    }
                    os = (o2 as Method).invoke(null, *os3) as Array<Any?>
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
            } else {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val i1 = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15
                val c = Color.blue(0).toChar()
                val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
                val os1 = arrayOfNulls<Any>(1)
                decodeChars(i1, c, resolveSizeAndState, os1)
                val c1 = Class.forName(os1[0] as String)
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val i2 = 16 - (if (convertQuartSecToDecDegrees > 0.0) 1
                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                val b1 = ((android.os.Process.myPid() shr 22) + 120).toByte()
                val os2 = arrayOfNulls<Any>(1)
                decryptString(i2, b1,
                        "",
                        os2)
                // The hash comes from a static method with a single Object parameter, invoked with
                // this store; its class is named by the three-argument decodeChars and its name by
                // decryptString.
                val intValue = c1.getMethod(os2[0] as String, Any::class.java).invoke(null, this) as Int
                try {
                    val os3 = arrayOfNulls<Any>(3)
                    os3[2] = -872195088
                    os3[1] = 0
                    // The build arguments are (hash, 0, -872195088); the result becomes os and is
                    // stored before the stamp.
                    os3[0] = intValue
                    val methodCache = RuntimeGuardCache.methodCache
                    var o = methodCache[-2113176882]
                    if (o == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val c2 = RuntimeGuardCache.loadClass(537
                                - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                (17347 - TextUtils.indexOf("", "")).toChar(), View.MeasureSpec.getMode(0) + 19) as Class<*>
                        val b2 = bs[20]
                        val b3 = (-b2).toByte()
                        val os4 = arrayOfNulls<Any>(1)
                        decodeBytes((b2 + 1).toByte(), b3, (b3 - 1).toByte(), os4)
                        val s = os4[0] as String
                        val cs = arrayOfNulls<Class<*>>(3)
                        val c3 = Int::class.javaPrimitiveType
                        cs[0] = c3
                        cs[1] = c3
                        cs[2] = c3
                        o = c2.getMethod(s, *cs)
                        methodCache.put(-2113176882, o)
                    }
                    os = (o as Method).invoke(null, *os3) as Array<Any?>
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                val elapsedRealtime1 = SystemClock.elapsedRealtime()
                val c2 = RuntimeGuardCache.loadClass(537
                        - (if (elapsedRealtime1 < 0L) -1 else if (elapsedRealtime1 == 0L) 0 else 1),
                        (17347 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 19) as Class<*>
                val b2 = (-bs[5]).toByte()
                val b3 = (bs[20] + 1).toByte()
                val os3 = arrayOfNulls<Any>(1)
                decodeBytes(b2, b3, (b3.toInt() or 0x21).toByte(), os3)
                // The new array is written to the state field first and the clock value to the
                // stamp field afterwards, matching the order in the other methods.
                c2.getField(os3[0] as String).set(null, os)
                val longValue: Long
                try {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val i3 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 22
                    val b4 = (TextUtils.indexOf("", '0') + 42).toByte()
                    val os4 = arrayOfNulls<Any>(1)
                    decryptString(i3, b4,
                            "",
                            os4)
                    val c3 = Class.forName(os4[0] as String)
                    val i4 = 15 - (android.os.Process.getThreadPriority(0) + 20 shr 6)
                    val b5 = (79 - (ViewConfiguration.getTapTimeout() shr 16)).toByte()
                    val os5 = arrayOfNulls<Any>(1)
                    decryptString(i4, b5,
                            "",
                            os5)
                    longValue = c3.getDeclaredMethod(os5[0] as String).invoke(null) as Long
                } catch (e1: Exception) {
                    throw RuntimeException()
                }
                val l: Long = longValue
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val c3 = RuntimeGuardCache.loadClass((if (packedPositionForChild < 0L) -1
                        else if (packedPositionForChild == 0L) 0 else 1) + 537,
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 17347).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19) as Class<*>
                val b4 = (bs[14] + 1).toByte()
                val b5 = (bs[16] + 1).toByte()
                val os4 = arrayOfNulls<Any>(1)
                decodeBytes(b, b4, b5, os4)
                c3.getField(os4[0] as String).set(null, l)
            }
            val i1 = (os[1] as IntArray)[0]
            val i2 = (os[0] as IntArray)[0]
            // Matching entries lead only to the index and read calls keyed by os[9][0]; a mismatch
            // first reports, then makes the same read.
            if (i2 == i1) {
                val i3 = (os[9] as IntArray)[0]
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = 0
                    os1[0] = i3
                    val methodCache = RuntimeGuardCache.methodCache
                    var o = methodCache[1722716304]
                    if (o == null) {
                        val i4 = (ViewConfiguration.getEdgeSlop() shr 16) + 536
                        val c = (MotionEvent.axisFromString("") + 17348).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val c1 = RuntimeGuardCache.loadClass(i4, c,
                                20 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>
                        val b = (-bs[5]).toByte()
                        val b1 = (bs[20] + 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1, (b1.toInt() or 0x21).toByte(), os2)
                        val s = os2[0] as String
                        val cs = arrayOfNulls<Class<*>>(2)
                        cs[0] = Int::class.javaPrimitiveType
                        cs[1] = cs[0]
                        o = c1.getMethod(s, *cs)
                        methodCache.put(1722716304, o)
                    }
                    val os2 = arrayOfNulls<Any>(2)
                    os2[0] = os
                    val integer = (o as Method).invoke(null, *os1) as Int
                    os2[1] = integer
                    var o1 = methodCache[353799526]
                    if (o1 == null) {
                        o1 = (RuntimeGuardCache.loadClass(2608
                                - TextUtils.lastIndexOf("", '0', 0, 0),
                                (TextUtils.getOffsetBefore("", 0) + 39130).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 33) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache.put(353799526, o1)
                    }
                    (o1 as Method).invoke(null, *os2)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
            } else {
                val list: MutableList<Any?> = ArrayList()
                list.add(os[2] as String)
                list.add(os[3] as String)
                list.add(os[4] as String)
                list.add(os[5] as String)
                list.add(os[6] as String)
                list.add(os[7] as String)
                list.add(os[8] as String)
                // The constant's zero low half leaves i1 xor i2 in the low 32 bits of l.
                val l = (i1 xor i2).toLong() xor 0xc84de60600000000uL.toLong()
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    // The report takes (l, -934418937L). Its names come from keyTableD entries 41,
                    // 36 and 168 and from keyMask masked with 0x3c3 and 0x5f.
                    os1[1] = -934418937L
                    os1[0] = l
                    val bs1 = keyTableD!!
                    val b = bs1[41]
                    val i3 = keyMask
                    val b1 = bs1[36]
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytesFromTable(b.toInt(), (i3 and 0x3c3).toShort(), b1, os2)
                    val c = Class.forName(os2[0] as String)
                    val b2 = (bs1[168] - 1).toByte()
                    val os3 = arrayOfNulls<Any>(1)
                    decodeBytesFromTable(b2.toInt(), (b2.toInt() or 0x4f).toShort(), (i3 and 0x5f).toByte(), os3)
                    val s = os3[0] as String
                    val cs = arrayOfNulls<Class<*>>(2)
                    cs[0] = Long::class.javaPrimitiveType
                    cs[1] = cs[0]
                    c.getMethod(s, *cs).invoke(null, *os1)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                val i3 = (os[9] as IntArray)[0]
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = 0
                    os1[0] = i3
                    val methodCache = RuntimeGuardCache.methodCache
                    var o = methodCache[1722716304]
                    if (o == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val c = RuntimeGuardCache.loadClass((if (elapsedRealtime < 0L) -1
                                else if (elapsedRealtime == 0L) 0 else 1) + 535,
                                ((if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 17347).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19) as Class<*>
                        val b = (-bs[5]).toByte()
                        val b1 = (bs[20] + 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1, (b1.toInt() or 0x21).toByte(), os2)
                        val s = os2[0] as String
                        val cs = arrayOfNulls<Class<*>>(2)
                        cs[0] = Int::class.javaPrimitiveType
                        cs[1] = cs[0]
                        o = c.getMethod(s, *cs)
                        methodCache.put(1722716304, o)
                    }
                    val os2 = arrayOfNulls<Any>(2)
                    os2[0] = os
                    val integer = (o as Method).invoke(null, *os1) as Int
                    os2[1] = integer
                    var o1 = methodCache[353799526]
                    if (o1 == null) {
                        o1 = (RuntimeGuardCache.loadClass(2609
                                - (KeyEvent.getMaxKeyCode() shr 16),
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 39130).toChar(),
                                TextUtils.indexOf("", "") + 33) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache.put(353799526, o1)
                    }
                    (o1 as Method).invoke(null, *os2)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                branchState = (branchCounter + 107) % 128
            }
            // Expired cookies are removed from the store instead of being returned.
            val list: MutableList<HttpCookie> = ArrayList()
            // removeCookie takes keys out of cookies while this loop runs. ConcurrentHashMap's
            // weakly consistent iterator allows that without ConcurrentModificationException.
            for (entry in cookies.entries) {
                val key = entry.key
                val value = entry.value
                val httpCookie = value.httpCookie
                if (!value.hasExpired()) {
                    branchCounter = (branchState + 89) % 128
                    list.add(httpCookie)
                    continue
                }
                // Each expired key goes through removeCookie's full state check and dispatch, so
                // the work grows with the number of expired cookies.
                removeCookie(key)
                branchCounter = (branchState + 15) % 128
            }
            // The caller gets a fresh ArrayList; changing it does not change the store.
            return list
        }
        throw NullPointerException()
    }

    @Synchronized
    override fun removeAll(): Boolean {
        // @Synchronized here too, so removeAll and getCookies hold the same lock and cannot
        // interleave.
        branchState = (branchCounter + 95) % 128
        val table: ByteArray
        val timestampTag: Byte
        val needsRefresh: Boolean
        // 상태 배열이 저장된 시각을 확인한다.
        try {
            val holderId = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 536
            val holderKey = (17347 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val holderClass = GuardCacheCache.resolveClass(holderId, holderKey,
                19 - (if (convertQuartSecToDecDegrees > 0.0) 1
                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)) as Class<*>
            timestampTag = 23.toByte()
            table = keyTableA!!
            val fieldKeyA = (table[14] + 1).toByte()
            val fieldKeyB = (table[16] + 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeBytes(timestampTag, fieldKeyA, fieldKeyB, fieldName)
            val savedAt = holderClass.getField(fieldName[0] as String).getLong(null)
            // For a saved time of 2000, the array is kept while the clock value is at most 3857
            // and rebuilt from 3858.
            needsRefresh = if (savedAt == -1L) {
                true
            } else {
                val clockNameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 22
                val clockNameKey = (41 - View.getDefaultSize(0, 0)).toByte()
                val clockName = arrayOfNulls<Any>(1)
                decodeString(clockNameLength, clockNameKey,
                    "",
                    clockName)
                val clockClass = Class.forName(clockName[0] as String)
                val methodNameLength = TextUtils.indexOf("", "") + 15
                val methodNameKey = (79 - ExpandableListView.getPackedPositionGroup(0L)).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodNameLength, methodNameKey,
                    "",
                    methodName)
                savedAt + 1857L < (clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val state: Array<Any?>
        if (!needsRefresh) {
            // 저장된 상태 배열을 그대로 꺼낸다.
            val next = branchState + 91
            // Both parity branches read the same state field and call the same index and unpack
            // methods with the same arguments. Because those methods come from the shared
            // GuardCacheCache entries, only the first resolution in either branch takes effect.
            branchCounter = next % 128
            val cached: Any?
            if (next % 2 == 0) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val holderId = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 537
                val holderKey = (TextUtils.indexOf("", '0') + 17348).toChar()
                val minVolume = AudioTrack.getMinVolume()
                val holderClass = GuardCacheCache.resolveClass(holderId, holderKey,
                    19 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>
                val keyA = (-table[5]).toByte()
                val keyB = (table[20] + 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeBytes(keyA, keyB, (keyB.toInt() or 0x21).toByte(), fieldName)
                val stored = holderClass.getField(fieldName[0] as String).get(null)
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    // The index argument is -1384374331, the same constant passed as the third
                    // build argument in the rebuild branch.
                    indexArgs[0] = -1384374331
                    val methodCache = GuardCacheCache.methodCache
                    var indexMethod = methodCache.get(1722716304)
                    if (indexMethod == null) {
                        val indexClass = GuardCacheCache.resolveClass(536
                            - KeyEvent.getDeadChar(0, 0),
                            ((ViewConfiguration.getTapTimeout() shr 16) + 17347).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 20) as Class<*>
                        val nameKeyA = (-table[5]).toByte()
                        val nameKeyB = (table[20] + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(nameKeyA, nameKeyB, (nameKeyB.toInt() or 0x21).toByte(), methodName)
                        val name = methodName[0] as String
                        val intType = Int::class.javaPrimitiveType
                        indexMethod = indexClass.getMethod(name, intType, intType)
                        methodCache.put(1722716304, indexMethod)
                    }
                    val unpackArgs = arrayOfNulls<Any>(2)
                    unpackArgs[0] = stored
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    unpackArgs[1] = index
                    var unpackMethod = methodCache.get(353799526)
                    if (unpackMethod == null) {
                        unpackMethod = (GuardCacheCache.resolveClass(Gravity.getAbsoluteGravity(0,
                            0) + 2609, (TextUtils.indexOf("", '0', 0) + 39131).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 34) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache.put(353799526, unpackMethod)
                    }
                    cached = (unpackMethod as Method).invoke(null, *unpackArgs)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            } else {
                val holderClass = GuardCacheCache.resolveClass(536 - Drawable.resolveOpacity(0, 0),
                    (17347 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 19) as Class<*>
                val keyA = (-table[5]).toByte()
                val keyB = (table[20] + 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeBytes(keyA, keyB, (keyB.toInt() or 0x21).toByte(), fieldName)
                val stored = holderClass.getField(fieldName[0] as String).get(null)
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = -1384374331
                    val methodCache = GuardCacheCache.methodCache
                    var indexMethod = methodCache.get(1722716304)
                    if (indexMethod == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val indexClass = GuardCacheCache.resolveClass((if (currentThreadTimeMillis
                            < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 535,
                            (17347 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            19 - View.MeasureSpec.getMode(0)) as Class<*>
                        val nameKeyA = (-table[5]).toByte()
                        val nameKeyB = (table[20] + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(nameKeyA, nameKeyB, (nameKeyB.toInt() or 0x21).toByte(), methodName)
                        val name = methodName[0] as String
                        val intType = Int::class.javaPrimitiveType
                        indexMethod = indexClass.getMethod(name, intType, intType)
                        methodCache.put(1722716304, indexMethod)
                    }
                    val unpackArgs = arrayOfNulls<Any>(2)
                    unpackArgs[0] = stored
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    unpackArgs[1] = index
                    var unpackMethod = methodCache.get(353799526)
                    if (unpackMethod == null) {
                        unpackMethod = (GuardCacheCache.resolveClass(Drawable.resolveOpacity(0, 0)
                            + 2609, ((android.os.Process.myTid() shr 22) + 39130).toChar(),
                            81 - AndroidCharacter.getMirror('0').code) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache.put(353799526, unpackMethod)
                    }
                    cached = (unpackMethod as Method).invoke(null, *unpackArgs)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            @Suppress("UNCHECKED_CAST")
            state = cached as Array<Any?>
        } else {
            // 저장 시각이 없거나 오래되었으면 상태 배열을 새로 만들어 저장한다.
            val ownerNameLength = 15 - TextUtils.indexOf("", '0')
            val complexToFloat = TypedValue.complexToFloat(0)
            val ownerNameKey = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
            val ownerNameOffset = -1 - ImageFormat.getBitsPerPixel(0)
            val ownerName = arrayOfNulls<Any>(1)
            decodeChars(ownerNameLength, ownerNameKey, ownerNameOffset, ownerName)
            val ownerClass = Class.forName(ownerName[0] as String)
            val hashNameLength = View.MeasureSpec.getMode(0) + 16
            val hashNameKey = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 120).toByte()
            val hashName = arrayOfNulls<Any>(1)
            decodeString(hashNameLength, hashNameKey, "",
                hashName)
            // The hash method is static and takes one Object; this store is its argument, and its
            // Int result becomes the first build argument.
            val intValue = ownerClass.getMethod(hashName[0] as String, Any::class.java).invoke(null, this) as Int
            try {
                val buildArgs = arrayOfNulls<Any>(3)
                // Build arguments are (hash, 0, -1384374331), in the same slot order as in
                // getCookies and addPreferredCookie.
                buildArgs[2] = -1384374331
                buildArgs[1] = 0
                buildArgs[0] = intValue
                val methodCache = GuardCacheCache.methodCache
                var buildMethod = methodCache.get(-2113176882)
                if (buildMethod == null) {
                    val buildClass = GuardCacheCache.resolveClass(536 - View.resolveSize(0, 0),
                        (17347 - Color.red(0)).toChar(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 19) as Class<*>
                    val rawKey = table[20]
                    val negatedKey = (-rawKey).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes((rawKey + 1).toByte(), negatedKey, (negatedKey - 1).toByte(), methodName)
                    val name = methodName[0] as String
                    val intType = Int::class.javaPrimitiveType
                    buildMethod = buildClass.getMethod(name, intType, intType, intType)
                    methodCache.put(-2113176882, buildMethod)
                }
                @Suppress("UNCHECKED_CAST")
                state = (buildMethod as Method).invoke(null, *buildArgs) as Array<Any?>
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val secondComplexToFloat = TypedValue.complexToFloat(0)
            val stateHolderId = 536 - (if (secondComplexToFloat > 0.0f) 1 else if (secondComplexToFloat == 0.0f) 0 else -1)
            val stateHolderKey = ((ViewConfiguration.getPressedStateDuration() shr 16) + 17347).toChar()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val stateHolderClass = GuardCacheCache.resolveClass(stateHolderId, stateHolderKey,
                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 18) as Class<*>
            val stateKeyA = (-table[5]).toByte()
            val stateKeyB = (table[20] + 1).toByte()
            val stateFieldName = arrayOfNulls<Any>(1)
            decodeBytes(stateKeyA, stateKeyB, (stateKeyB.toInt() or 0x21).toByte(), stateFieldName)
            // The new array is stored before refreshedAt is read, and the stamp field is written
            // last.
            stateHolderClass.getField(stateFieldName[0] as String).set(null, state)
            val refreshedAt: Long
            try {
                val clockNameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 22
                val clockNameKey = (MotionEvent.axisFromString("") + 42).toByte()
                val clockName = arrayOfNulls<Any>(1)
                decodeString(clockNameLength, clockNameKey,
                    "",
                    clockName)
                val clockClass = Class.forName(clockName[0] as String)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val methodNameLength = 16 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val methodNameKey = (80 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodNameLength, methodNameKey, "",
                    methodName)
                refreshedAt = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolderClass = GuardCacheCache.resolveClass(535 - MotionEvent.axisFromString(""),
                (17346 - MotionEvent.axisFromString("")).toChar(), android.os.Process.getGidForName("") + 20) as Class<*>
            val timeKeyA = (table[14] + 1).toByte()
            val timeKeyB = (table[16] + 1).toByte()
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeBytes(timestampTag, timeKeyA, timeKeyB, timeFieldName)
            timeHolderClass.getField(timeFieldName[0] as String).set(null, refreshedAt)
        }

        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            // The parity of branchState + 75 picks the slot: an even sum reads state[108] and an
            // odd one state[9], so an array on the even path needs at least 109 entries.
            val next = branchState + 75
            branchCounter = next % 128
            if (next % 2 == 0) {
                val slot = (state[108] as IntArray)[0]
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = slot
                    val methodCache = GuardCacheCache.methodCache
                    var indexMethod = methodCache.get(1722716304)
                    if (indexMethod == null) {
                        val indexClass = GuardCacheCache.resolveClass(TextUtils.indexOf("", '0', 0)
                            + 537, (17347 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                            18 - android.os.Process.getGidForName("")) as Class<*>
                        val nameKeyA = (-table[5]).toByte()
                        val nameKeyB = (table[20] + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(nameKeyA, nameKeyB, (nameKeyB.toInt() or 0x21).toByte(), methodName)
                        val name = methodName[0] as String
                        val intType = Int::class.javaPrimitiveType
                        indexMethod = indexClass.getMethod(name, intType, intType)
                        methodCache.put(1722716304, indexMethod)
                    }
                    val unpackArgs = arrayOfNulls<Any>(2)
                    unpackArgs[0] = state
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    unpackArgs[1] = index
                    var unpackMethod = methodCache.get(353799526)
                    if (unpackMethod == null) {
                        unpackMethod = (GuardCacheCache.resolveClass(2609
                            - (ViewConfiguration.getTouchSlop() shr 8),
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 39130).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 34) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache.put(353799526, unpackMethod)
                    }
                    (unpackMethod as Method).invoke(null, *unpackArgs)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            } else {
                val slot = (state[9] as IntArray)[0]
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = slot
                    val methodCache = GuardCacheCache.methodCache
                    var indexMethod = methodCache.get(1722716304)
                    if (indexMethod == null) {
                        val indexClassId = Color.red(0) + 536
                        val minVolume = AudioTrack.getMinVolume()
                        val indexClass = GuardCacheCache.resolveClass(indexClassId,
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 17347).toChar(),
                            19 - View.getDefaultSize(0, 0)) as Class<*>
                        val nameKeyA = (-table[5]).toByte()
                        val nameKeyB = (table[20] + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(nameKeyA, nameKeyB, (nameKeyB.toInt() or 0x21).toByte(), methodName)
                        val name = methodName[0] as String
                        val intType = Int::class.javaPrimitiveType
                        indexMethod = indexClass.getMethod(name, intType, intType)
                        methodCache.put(1722716304, indexMethod)
                    }
                    val unpackArgs = arrayOfNulls<Any>(2)
                    unpackArgs[0] = state
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    unpackArgs[1] = index
                    var unpackMethod = methodCache.get(353799526)
                    if (unpackMethod == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        unpackMethod = (GuardCacheCache.resolveClass(2610
                            - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (39129 - MotionEvent.axisFromString("")).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 33) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache.put(353799526, unpackMethod)
                    }
                    (unpackMethod as Method).invoke(null, *unpackArgs)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
        } else {
            val list: MutableList<String> = ArrayList()
            list.add(state[2] as String)
            list.add(state[3] as String)
            list.add(state[4] as String)
            list.add(state[5] as String)
            list.add(state[6] as String)
            list.add(state[7] as String)
            list.add(state[8] as String)
            // The low 32 bits of mismatch equal expected xor actual, because the constant's low
            // half is zero.
            val mismatch = (expected xor actual).toLong() xor 0x48119dc000000000L
            try {
                val reportArgs = arrayOfNulls<Any>(2)
                // The report takes (mismatch, 1209114049L). Its class and method names come from
                // decodeShorts over keyTableD entries 41, 220, 168 and 225 and keyIndex masks.
                reportArgs[1] = 1209114049L
                reportArgs[0] = mismatch
                val tableD = keyTableD!!
                val classKeyA = tableD[41]
                val classKeyB = tableD[220].toShort()
                val classKeyC = (tableD[168] - 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeShorts(classKeyA.toInt(), classKeyB, classKeyC, className)
                val reportClass = Class.forName(className[0] as String)
                val nameKeyA = (-tableD[225]).toByte()
                val mask = keyIndex
                val methodName = arrayOfNulls<Any>(1)
                decodeShorts(nameKeyA.toInt(), (mask and 0x3f9).toShort(), (mask and 0x75).toByte(), methodName)
                val name = methodName[0] as String
                val longType = Long::class.javaPrimitiveType
                reportClass.getMethod(name, longType, longType).invoke(null, *reportArgs)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val slot = (state[9] as IntArray)[0]
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = slot
                val methodCache = GuardCacheCache.methodCache
                var indexMethod = methodCache.get(1722716304)
                if (indexMethod == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val indexClassId = 537 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    val indexClassKey = (17347 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val indexClass = GuardCacheCache.resolveClass(indexClassId, indexClassKey,
                        20 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)) as Class<*>
                    val nameKeyA = (-table[5]).toByte()
                    val nameKeyB = (table[20] + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(nameKeyA, nameKeyB, (nameKeyB.toInt() or 0x21).toByte(), methodName)
                    val name = methodName[0] as String
                    val intType = Int::class.javaPrimitiveType
                    indexMethod = indexClass.getMethod(name, intType, intType)
                    methodCache.put(1722716304, indexMethod)
                }
                val unpackArgs = arrayOfNulls<Any>(2)
                unpackArgs[0] = state
                val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                unpackArgs[1] = index
                var unpackMethod = methodCache.get(353799526)
                if (unpackMethod == null) {
                    unpackMethod = (GuardCacheCache.resolveClass((ViewConfiguration.getMaximumFlingVelocity()
                        shr 16) + 2609, (39130 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                        android.os.Process.getGidForName("") + 34) as Class<*>)
                        .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, unpackMethod)
                }
                (unpackMethod as Method).invoke(null, *unpackArgs)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        // 메모리 캐시와 영속 저장소의 쿠키를 모두 비운다.
        cookies.clear()
        // clear() removes every key in this preferences file, not only cookie keys, and apply
        // writes asynchronously, after the map has already been emptied.
        val editor = prefs.edit()
        editor.clear()
        editor.apply()
        branchState = (branchCounter + 111) % 128
        // Always returns true, even when the store was already empty.
        return true
    }

    /** Reads back the cookies kept in the preferences; expired ones are dropped from them. */
    private fun loadCookies() {
        // Values that are not Strings, that cookieSerializer.decode turns into null, or that have
        // expired are removed from prefs; only the rest enter the map under their preference key.
        val editor = prefs.edit()
        for ((key, value) in prefs.all) {
            val cookie = (value as? String)?.let { cookieSerializer.decode(it) }
            if (cookie == null || cookie.hasExpired()) {
                editor.remove(key)
            } else {
                cookies[key] = cookie
            }
        }
        // A single apply covers every removal; it is asynchronous, but the map is already filled
        // when it is called.
        editor.apply()
    }

    /** The key under which a stored cookie stays usable, or null once it has expired. */
    private fun resolveKey(key: String, value: NuHttpCookie): String? = if (value.hasExpired()) null else key

    /**
     * Unlike removeCookie, drops the key from both the map and prefs, and runs no state check or
     * dispatch.
     */
    private fun discardKey(key: String) {
        cookies.remove(key)
        prefs.edit().remove(key).apply()
    }

    /** Keys of the cookies whose domain and path match [uri]. */
    private fun matchingKeys(uri: URI, map: Map<String, NuHttpCookie>): List<String> {
        // A URI without a host matches nothing. An empty path counts as "/". A cookie without a
        // domain matches any host; otherwise HttpCookie.domainMatches decides, so domain
        // .example.com matches host a.example.com. The path test is a plain prefix, so cookie path
        // /shop matches /shop/cart and also /shopping.
        val host = uri.host ?: return emptyList()
        val path = uri.path.orEmpty().ifEmpty { "/" }
        return map.filterValues { value ->
            val httpCookie = value.httpCookie
            val domainMatches = httpCookie.domain?.let { HttpCookie.domainMatches(it, host) } ?: true
            domainMatches && path.startsWith(httpCookie.path ?: "/")
        }.keys.toList()
    }

    /**
     * uri is not used. HttpCookie.toString() gives the header form, for example name=value for a
     * version 0 cookie.
     */
    private fun cookieHeader(uri: URI, cookie: HttpCookie): String? = cookie.toString()

    /**
     * A null uri is replaced before the call, and the cookie is wrapped in a new NuHttpCookie.
     * Nothing is written to the map or prefs in this method itself.
     */
    override fun add(uri: URI?, cookie: HttpCookie) {
        handleCookie(uri ?: URI(""), NuHttpCookie(cookie))
    }

    /**
     * addPreferredCookie adds at most one cookie, so the list has zero or one entry. A
     * URISyntaxException from it propagates to the caller.
     */
    override fun get(uri: URI): List<HttpCookie> {
        val set = HashSet<HttpCookie>()
        addPreferredCookie(uri, set)
        return ArrayList(set)
    }

    /**
     * Cookies without a domain are skipped. Leading dots are trimmed from the host, a missing path
     * becomes "/", and duplicates are dropped. A path that does not start with "/" makes the URI
     * constructor throw URISyntaxException.
     */
    override fun getURIs(): List<URI> = cookies.values.mapNotNull { value ->
        value.httpCookie.domain?.let { URI("http", it.trimStart('.'), value.httpCookie.path ?: "/", null) }
    }.distinct()

    /**
     * uri is ignored. The first entry whose cookie equals the given one by HttpCookie.equals (name
     * ignoring case, domain and path) goes through removeCookie. With no match it returns false
     * and changes nothing.
     */
    override fun remove(uri: URI?, cookie: HttpCookie): Boolean {
        val key = cookies.entries.firstOrNull { it.value.httpCookie == cookie }?.key ?: return false
        removeCookie(key)
        return true
    }
}
