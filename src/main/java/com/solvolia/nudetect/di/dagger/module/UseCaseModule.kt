/*
 * Provides an ExecutionCoroutine through Dagger. Its background dispatcher getter returns
 * Dispatchers.IO only after running a chain of reflective steps. Four private decoders rebuild
 * member names from the top-level byte and char tables. Loader.loadClass supplies the classes, and
 * each Method that is looked up is stored in Loader.methodCache under a fixed integer key, so
 * later reads skip the lookup. The rolling counters stateIndexA/B and flowCounter/flowSeed are
 * shared mutable state; every assignment to them reduces the value mod 128, and their parity
 * steers which branch runs on a given call.
 */
package com.solvolia.nudetect.di.dagger.module

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.guard.runtime.IndexHolder
import com.guard.runtime.ReflectionCache.Loader
import com.solvolia.nudetect.domain.execution.ExecutionCoroutine

import java.lang.reflect.Method

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// Shared state of the string decoders and of the dispatcher check.
private var encryptedBytesA: ByteArray? = byteArrayOf()
/**
 * Read only by the getter, as seedA + 1, to form the first argument of decodeStringA.
 */
private var seedA = 12
private var encryptedBytesB: ByteArray? = byteArrayOf()
private var seedB = 97
private var encryptedBytesC: ByteArray? = byteArrayOf()
private var seedC = 104
/**
 * Paired with stateIndexB: each is reassigned from the other plus a constant, mod 128, inside
 * decodeStringB, so both stay within 0..127 and their values depend on how many decodes ran
 * before.
 */
private var stateIndexA = 0
private var stateIndexB = 1
/**
 * flowCounter and flowSeed are updated by the dispatcher getter in the same ping-pong way, and the
 * parity of flowSeed + 113 picks the first branch there.
 */
private var flowCounter = 0
private var flowSeed = 1
/**
 * Source characters for decodeStringB; when it is non-null, every char is first passed through a
 * reflective transform before any slicing.
 */
private var charTable: CharArray? = charArrayOf()

// Decodes a string from encryptedBytesA into objArr[0].
private fun decodeStringA(i: Int, b: Byte, s: Short, objArr: Array<Any?>) {
    // The output holds 19 - i bytes. The running value starts at s + 67, and each later byte adds
    // bytes[index] - 5, with the index starting at b + 4. For example, i = 17 gives two bytes: s +
    // 67, then that value plus bytes[b + 4] - 5.
    var i2 = s + 67
    val bytes = encryptedBytesA
    var i3 = b + 4
    val bArr = ByteArray(19 - i)
    val i5 = 18 - i
    var i4 = -1
    // The null branch only shifts the start value and the read index; the loop below still
    // dereferences the table.
    if (bytes == null) {
        val sum = i2 + i3
        i3++
        i2 = sum - 5
        i4 = -1
    }
    while (true) {
        i4++
        bArr[i4] = i2.toByte()
        // The loop stops right after writing index 18 - i, so the table must supply 18 - i deltas
        // from position b + 4 onward.
        if (i4 == i5) {
            // ISO_8859_1 maps each byte to exactly one char in 0..255, so no byte sequence can
            // fail to decode.
            objArr[0] = String(bArr, Charsets.ISO_8859_1)
            return
        }
        // The delta is read after the current byte is written, so the last delta never needs to be
        // read.
        val next = bytes!![i3]
        i3++
        i2 = i2 + next - 5
    }
}

// Decodes a string from charTable, steered by the given indices and flags, into objArr[0].
private fun decodeStringB(iArr: IntArray, str: String?, z: Boolean, objArr: Array<Any?>) {
    // Counter update at entry; it is the first of several writes to the shared indices during one
    // decode.
    stateIndexB = (stateIndexA + 61) % 128
    val bytes = str?.toByteArray(Charsets.ISO_8859_1)
    val holder = IndexHolder()
    // iArr packs, in order, the start offset into the source chars, the output length, a value
    // subtracted from every char, and a rotation count; this method needs all four entries.
    val i3 = iArr[0]
    val i4 = iArr[1]
    val i5 = iArr[2]
    val i6 = iArr[3]
    var cArr = charTable
    if (cArr != null) {
        stateIndexA = (stateIndexB + 27) % 128
        val length = cArr.size
        val cArr2 = CharArray(length)
        for (i7 in 0 until length) {
            val c = cArr[i7]
            // The per-character mapping goes through a method cached under 1108041239. Its name
            // comes from decodeStringD with i = 0, which yields a single char and never reads
            // encryptedBytesC.
            val charValue = try {
                val cache = Loader.methodCache
                var obj = cache.get(1108041239)
                if (obj == null) {
                    val cls = Loader.loadClass(Gravity.getAbsoluteGravity(0, 0) + 536,
                            (17347 - (Process.myPid() shr 22)).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19) as Class<*>
                    val b: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeStringD(7, b, b.toInt(), nameOut)
                    obj = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    cache.put(1108041239, obj)
                }
                (obj as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception in InvocationTargetException; rethrowing
                // the cause lets the original exception reach the caller unchanged.
                throw e.cause ?: e
            }
            cArr2[i7] = charValue
        }
        cArr = cArr2
    }
    // Copies i4 chars starting at i3, so the source must hold at least i3 + i4 chars, or arraycopy
    // throws.
    var cArr3 = CharArray(i4)
    System.arraycopy(cArr, i3, cArr3, 0, i4)
    // A null str skips the per-char pass. Otherwise each byte of str selects how the char at the
    // same position is combined with the previous output char; a value of 1 picks the first
    // transform.
    if (bytes != null) {
        val cArr4 = CharArray(i4)
        holder.index = 0
        var c2 = '\u0000'
        while (true) {
            val i8 = holder.index
            if (i8 >= i4) {
                cArr3 = cArr4
                break
            }
            if (bytes[i8].toInt() == 1) {
                val c3 = cArr3[i8]
                val charValue = try {
                    val args = arrayOf<Any?>(c3.code, c2.code)
                    val cache = Loader.methodCache
                    var obj2 = cache.get(-1340894522)
                    if (obj2 == null) {
                        val i9 = 1912 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = Loader.loadClass(i9,
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19) as Class<*>
                        val b: Byte = 3
                        val b1 = (b - 3).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringD(b, b1, b1.toInt(), nameOut)
                        obj2 = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        cache.put(-1340894522, obj2)
                    }
                    (obj2 as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cArr4[i8] = charValue
            } else {
                // Every byte other than 1 takes this second transform, which also advances
                // stateIndexB.
                val c4 = cArr3[i8]
                val charValue = try {
                    val args = arrayOf<Any?>(c4.code, c2.code)
                    val cache = Loader.methodCache
                    var obj3 = cache.get(1945712780)
                    if (obj3 == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val cls = Loader.loadClass(
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2298,
                                (8768 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                20 - View.MeasureSpec.getSize(0)) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringD(b, b1, b1.toInt(), nameOut)
                        obj3 = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        cache.put(1945712780, obj3)
                    }
                    (obj3 as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cArr4[i8] = charValue
                stateIndexB = (stateIndexA + 35) % 128
            }
            // Chains each output char into the next step, so changing one position alters every
            // later one.
            c2 = cArr4[holder.index]
            // Nothing else in this loop moves holder.index, so this call, which receives the
            // holder as both arguments, is what moves the loop forward. Its name length is derived
            // from encryptedBytesC.size.
            try {
                val cache = Loader.methodCache
                var obj4 = cache.get(680864082)
                if (obj4 == null) {
                    val cls = Loader.loadClass(1612 - (Process.myPid() shr 22),
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            TextUtils.indexOf("", "") + 19) as Class<*>
                    val b = encryptedBytesC!!.size.toByte()
                    val b1 = (b - 4).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeStringD(b, b1, b1.toInt(), nameOut)
                    obj4 = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    cache.put(680864082, obj4)
                }
                (obj4 as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
    var index = 0
    // Rotates left by i6. For example, with "abcde" and i6 = 2, the first two chars are copied to
    // the tail and the rest to the front, giving "cdeab".
    if (i6 > 0) {
        stateIndexA = (stateIndexB + 17) % 128
        val cArr5 = CharArray(i4)
        System.arraycopy(cArr3, 0, cArr5, 0, i4)
        val i9 = i4 - i6
        System.arraycopy(cArr5, 0, cArr3, i9, i6)
        System.arraycopy(cArr5, i6, cArr3, 0, i9)
    }
    // When z is set, the chars are reversed into a fresh array. Position index takes the char at
    // i4 - index - 1, so with four chars, slot 0 gets slot 3.
    if (z) {
        val cArr6 = CharArray(i4)
        while (true) {
            holder.index = index
            index = holder.index
            if (index >= i4) {
                break
            }
            val i10 = stateIndexB + 41
            stateIndexA = i10 % 128
            if (i10 % 2 != 0) {
                cArr6[index] = cArr3[(i4 shl index) % 0]
                index %= 0
                continue
            }
            cArr6[index] = cArr3[i4 - index - 1]
            index++
        }
        cArr3 = cArr6
    }
    // The test uses iArr[2] through i5, and the loop subtracts iArr[2] from every char. For
    // example, 'e' (101) minus 3 becomes 'b' (98).
    if (i5 > 0) {
        var i11 = 0
        while (true) {
            holder.index = i11
            i11 = holder.index
            if (i11 >= i4) {
                break
            }
            cArr3[i11] = cArr3[i11] - iArr[2]
            i11++
        }
    }
    // String(CharArray) copies the chars as they are, with no charset step.
    objArr[0] = String(cArr3)
}

// Decodes a string from encryptedBytesB into objArr[0].
private fun decodeStringC(s: Short, b: Byte, s2: Short, objArr: Array<Any?>) {
    // The output length is 53 - s * 50 and the start value is 99 - b * 63. For example, s = 1
    // gives three bytes.
    var i = 99 - b * 63
    val i2 = s * 50
    val bytes = encryptedBytesB
    // The index is incremented before each write, so the first delta is read from s2 + 5, not s2 +
    // 4.
    var i3 = s2 + 4
    val bArr = ByteArray(53 - i2)
    val i5 = 52 - i2
    var i4 = 0
    if (bytes == null) {
        i = i + i5 - 8
    }
    while (true) {
        i3++
        bArr[i4] = i.toByte()
        val next = i4 + 1
        if (i4 == i5) {
            objArr[0] = String(bArr, Charsets.ISO_8859_1)
            return
        }
        // Each delta subtracts 8. The table must cover positions s2 + 5 through s2 + 4 + (52 - s *
        // 50).
        i = i + bytes!![i3] - 8
        i4 = next
    }
}

// Decodes a string from encryptedBytesC into objArr[0].
private fun decodeStringD(b: Byte, b2: Byte, i: Int, objArr: Array<Any?>) {
    // The output length is i * 4 + 1, the start value is 116 - b, and reads begin at b2 * 2 + 4,
    // adding each table byte without an offset. For example, i = 0 gives one char and no table
    // read.
    val bytes = encryptedBytesC
    var i3 = b2 * 2 + 4
    var i5 = 116 - b
    val size = i * 4 + 1
    val bArr = ByteArray(size)
    var i2 = 0
    if (bytes == null) {
        i5 += i3
        i3++
    }
    while (true) {
        val next = i2 + 1
        bArr[i2] = i5.toByte()
        // next == size ends the loop right after the last byte is written, so exactly size - 1
        // deltas are consumed.
        if (next == size) {
            objArr[0] = String(bArr, Charsets.ISO_8859_1)
            return
        }
        i5 += bytes!![i3]
        i3++
        i2 = next
    }
}

@Module
class UseCaseModule {
    /**
     * Unscoped, so Dagger calls this for each injection and every caller gets a new anonymous
     * ExecutionCoroutine.
     */
    @Provides
    fun providesExecutionCoroutine(): ExecutionCoroutine {
        return object : ExecutionCoroutine {
            /**
             * The whole sequence below runs on every read of the property, not just once. Every
             * path either throws or returns Dispatchers.IO.
             */
            override val backgroundDispatcher: CoroutineDispatcher get() {
                // flowCounter takes the new value mod 128, while the parity of the unreduced sum
                // picks the branch. For example, with flowSeed = 1 the sum is 114, which is even,
                // so the first branch runs.
                val i = flowSeed + 113
                flowCounter = i % 128
                val i1 = i % 2
                var seed = 0
                lateinit var bs: ByteArray
                // true when the stored table is still recent enough to be reused
                val reuseTable = try {
                    // Only this branch assigns bs and seed. The odd branch always throws, so bs is
                    // set whenever the code after the try runs.
                    if (i1 == 0) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val c = Loader.loadClass(
                                536 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                (17347 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                19 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>
                        seed = seedA
                        bs = encryptedBytesA!!
                        val b = (bs[20] - 1).toByte()
                        val os1 = arrayOfNulls<Any>(1)
                        decodeStringA((seed + 1).toByte().toInt(), b, (b.toInt() or 0x20).toByte().toShort(), os1)
                        // Reads a stored Long; -1 means nothing is stored yet, which forces a
                        // rebuild.
                        val l = c.getField(os1[0] as String).getLong(null)
                        if (l != -1L) {
                            val os2 = arrayOfNulls<Any>(1)
                            decodeStringB(intArrayOf(), "", false, os2)
                            val c1 = Class.forName(os2[0] as String)
                            val os3 = arrayOfNulls<Any>(1)
                            decodeStringB(intArrayOf(), "", false, os3)
                            // The table is reused while the stored value plus 1912 is at least the
                            // value returned by the reflected no-arg method.
                            l + 1912L >= c1.getDeclaredMethod(os3[0] as String).invoke(null) as Long
                        } else {
                            false
                        }
                    } else {
                        // The odd branch performs the same field read and then throws, so it can
                        // only end in the RuntimeException below.
                        val i3 = ExpandableListView.getPackedPositionChild(0L) + 537
                        val c = (17347 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val c1 = Loader.loadClass(i3, c,
                                20 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1))
                                as Class<*>
                        val b = (seedA + 1).toByte()
                        val b1 = (encryptedBytesA!![20] - 1).toByte()
                        val os1 = arrayOfNulls<Any>(1)
                        decodeStringA(b.toInt(), b1, (b1.toInt() or 0x20).toByte().toShort(), os1)
                        c1.getField(os1[0] as String).getLong(null)
                        throw NullPointerException()
                    }
                } catch (e: Exception) {
                    // Any failure in the check becomes a RuntimeException with no message or
                    // cause, so the original reason is lost.
                    throw RuntimeException()
                }
                val os: Array<Any?>
                // Reuse path: it reads the stored Object array back from a static field and passes
                // it through the method cached under 353799526 to get the array used below.
                if (reuseTable) {
                    flowSeed = (flowCounter + 15) % 128
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val length = PointF.length(0.0f, 0.0f)
                    val c = Loader.loadClass(
                            537 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            (17348 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 19) as Class<*>
                    val b = (bs[20] - 1).toByte()
                    val b1: Byte = 33
                    val os1 = arrayOfNulls<Any>(1)
                    decodeStringA(b.toInt(), (b + 5).toByte(), b1.toShort(), os1)
                    // decodeStringA gets the same arguments here as at the store in the rebuild
                    // path, so this reads the array written there on an earlier call.
                    val o = c.getField(os1[0] as String).get(null)
                    os = try {
                        val os2 = arrayOf<Any?>(-305336014, 0)
                        val cache = Loader.methodCache
                        var o1 = cache.get(1722716304)
                        // Cache-first lookup: on a miss, the class is loaded and the name decoded,
                        // then the Method is stored, so only the first call pays for the decode.
                        if (o1 == null) {
                            val c1 = Loader.loadClass(TextUtils.getOffsetBefore("", 0) + 536,
                                    (17347 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                    19 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>
                            val b2 = (bs[20] - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringA(b2.toInt(), (b2 + 5).toByte(), b1.toShort(), nameOut)
                            o1 = c1.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            cache.put(1722716304, o1)
                        }
                        val os3 = arrayOfNulls<Any>(2)
                        os3[0] = o
                        // The integer comes from the two-int method with the fixed arguments
                        // -305336014 and 0.
                        os3[1] = (o1 as Method).invoke(null, *os2) as Int
                        var o2 = cache.get(353799526)
                        if (o2 == null) {
                            val i3 = 2609 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                            o2 = (Loader.loadClass(i3,
                                    (39131 - (if (globalActionKeyTimeout1 < 0L) -1
                                    else if (globalActionKeyTimeout1 == 0L) 0 else 1)).toChar(),
                                    32 - MotionEvent.axisFromString("")) as Class<*>)
                                    .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            cache.put(353799526, o2)
                        }
                        (o2 as Method).invoke(null, *os3) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Rebuild path: it derives an int from this object, builds a fresh array
                    // through a three-int method, then stores both the array and the current Long.
                    val os1 = arrayOfNulls<Any>(1)
                    decodeStringB(intArrayOf(), "", false, os1)
                    val c = Class.forName(os1[0] as String)
                    val os2 = arrayOfNulls<Any>(1)
                    decodeStringB(intArrayOf(), "", false, os2)
                    // The anonymous ExecutionCoroutine itself is passed in, so the value depends
                    // on this instance.
                    val intValue = c.getMethod(os2[0] as String, Any::class.java).invoke(null, this) as Int
                    // Arguments, in order: the derived int, 0, and -305336014.
                    os = try {
                        val args = arrayOf<Any?>(intValue, 0, -305336014)
                        val cache = Loader.methodCache
                        var o = cache.get(-2113176882)
                        if (o == null) {
                            val i3 = 536 - (Process.myPid() shr 22)
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val c1 = Loader.loadClass(i3,
                                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 17346).toChar(),
                                    19 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>
                            val b = bs[20]
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringA(b.toInt(), (b.toInt() or 0x16).toByte(), (b - 1).toByte().toShort(), nameOut)
                            o = c1.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache.put(-2113176882, o)
                        }
                        (o as Method).invoke(null, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val i3 = 536 - (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                    val c1 = (17347 - TextUtils.getCapsMode("", 0, 0)).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    val c2 = Loader.loadClass(i3, c1,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 19) as Class<*>
                    val b = (bs[20] - 1).toByte()
                    val os3 = arrayOfNulls<Any>(1)
                    decodeStringA(b.toInt(), (b + 5).toByte(), (33).toShort(), os3)
                    // Saves the new array into the same static field the reuse path reads.
                    c2.getField(os3[0] as String).set(null, os)
                    // Fetches the current Long with the same two decodes as the freshness
                    // comparison.
                    val longValue = try {
                        val os4 = arrayOfNulls<Any>(1)
                        decodeStringB(intArrayOf(), "", false, os4)
                        val c3 = Class.forName(os4[0] as String)
                        val os5 = arrayOfNulls<Any>(1)
                        decodeStringB(intArrayOf(), "", false, os5)
                        c3.getDeclaredMethod(os5[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val c3 = Loader.loadClass(
                            536 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            (17348 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1))
                                    .toChar(),
                            18 - MotionEvent.axisFromString("")) as Class<*>
                    val b1 = (bs[20] - 1).toByte()
                    val os4 = arrayOfNulls<Any>(1)
                    // seed equals seedA here, so the arguments match the freshness check's field
                    // read. The Long stored here is the one that check compares next time.
                    decodeStringA((seed + 1).toByte().toInt(), b1, (b1.toInt() or 0x20).toByte().toShort(), os4)
                    c3.getField(os4[0] as String).set(null, longValue)
                }
                // Past this point the array must hold IntArrays at indices 0, 1 and 9, and
                // nullable Strings at 2 through 8.
                val secondValue = (os[1] as IntArray)[0]
                val firstValue = (os[0] as IntArray)[0]
                // Both outcomes end with the same pair of calls on os[9][0]; only the unequal case
                // adds the two-long call first.
                if (firstValue == secondValue) {
                    // The int from os[9] goes through the method cached under 1722716304, and its
                    // result is handed with os to dispatchDisplayHint; the return value is
                    // discarded.
                    val i4 = (os[9] as IntArray)[0]
                    try {
                        val os1 = arrayOf<Any?>(i4, 0)
                        val cache = Loader.methodCache
                        var o = cache.get(1722716304)
                        if (o == null) {
                            val c = Loader.loadClass(Process.getGidForName("") + 537,
                                    (View.getDefaultSize(0, 0) + 17347).toChar(),
                                    19 - Drawable.resolveOpacity(0, 0)) as Class<*>
                            val b = (bs[20] - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringA(b.toInt(), (b + 5).toByte(), (33).toShort(), nameOut)
                            o = c.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            cache.put(1722716304, o)
                        }
                        val os2 = arrayOfNulls<Any>(2)
                        os2[0] = os
                        os2[1] = (o as Method).invoke(null, *os1) as Int
                        var o1 = cache.get(353799526)
                        if (o1 == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            o1 = (Loader.loadClass(
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2609,
                                    (39131 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1))
                                            .toChar(),
                                    33 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>)
                                    .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            cache.put(353799526, o1)
                        }
                        (o1 as Method).invoke(null, *os2)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // The casts require entries 2 through 8 to be String or null; any other type
                    // throws ClassCastException here.
                    val list = ArrayList<String?>()
                    list.add(os[2] as String?)
                    list.add(os[3] as String?)
                    list.add(os[4] as String?)
                    list.add(os[5] as String?)
                    list.add(os[6] as String?)
                    list.add(os[7] as String?)
                    list.add(os[8] as String?)
                    // The Int xor is sign-extended before the Long xor. A negative xor result
                    // therefore inverts the constant's high 32 bits, while a non-negative one
                    // keeps them.
                    val l = (secondValue xor firstValue).toLong() xor 0x9da58b0c00000000uL.toLong()
                    // Updates flowCounter only in this branch, so the next call's branch choice
                    // depends on which outcome ran here.
                    flowCounter = (flowSeed + 125) % 128
                    try {
                        // Passes l and a fixed Long to a static method. The class and method names
                        // come from decodeStringC, with arguments built from encryptedBytesB[36].
                        val os1 = arrayOf<Any?>(l, -1650095347L)
                        val bs1 = encryptedBytesB!!
                        val b = bs1[36]
                        val b1 = (b + 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        // The class name uses b + 1 for both s and b, with -b as the start index;
                        // the method name below swaps in -b and b.
                        decodeStringC(b1.toShort(), b1, (-b).toByte().toShort(), os2)
                        val c = Class.forName(os2[0] as String)
                        val b2 = bs1[36]
                        val b3 = (-b2).toByte()
                        val os3 = arrayOfNulls<Any>(1)
                        decodeStringC(b3.toShort(), b3, b2.toShort(), os3)
                        c.getMethod(os3[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                                .invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same tail as the equal case: a lookup under 1722716304 and then
                    // dispatchDisplayHint, both sharing the caches filled there.
                    val i4 = (os[9] as IntArray)[0]
                    try {
                        val os1 = arrayOf<Any?>(i4, 0)
                        val cache = Loader.methodCache
                        var o = cache.get(1722716304)
                        if (o == null) {
                            val c = Loader.loadClass(536 - TextUtils.getOffsetAfter("", 0),
                                    (17347 - Color.green(0)).toChar(),
                                    19 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
                            val b = (bs[20] - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringA(b.toInt(), (b + 5).toByte(), (33).toShort(), nameOut)
                            o = c.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            cache.put(1722716304, o)
                        }
                        val os2 = arrayOfNulls<Any>(2)
                        os2[0] = os
                        os2[1] = (o as Method).invoke(null, *os1) as Int
                        var o1 = cache.get(353799526)
                        if (o1 == null) {
                            o1 = (Loader.loadClass(KeyEvent.getDeadChar(0, 0) + 2609,
                                    (Color.blue(0) + 39130).toChar(),
                                    33 - View.combineMeasuredStates(0, 0)) as Class<*>)
                                    .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            cache.put(353799526, o1)
                        }
                        (o1 as Method).invoke(null, *os2)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The dispatcher returned does not depend on anything computed above; only
                // exceptions thrown earlier change what the caller sees.
                return Dispatchers.IO
            }
        }
    }
}
