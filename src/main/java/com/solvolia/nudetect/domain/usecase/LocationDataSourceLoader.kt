/*
 * Produces the LocationDataSource held in a dagger Lazy, but only after two rounds of reflective
 * bookkeeping: one in invoke, and one in obtainLocationDataSource, which invoke calls before the
 * Lazy is read. Each round checks a stored long timestamp against a fresh reading. Within the
 * allowed gap it reuses a results array kept in a static field; otherwise it builds a new array
 * from an Int derived from this object, stores it and stamps the time. Both rounds then compare
 * two int entries of that array and pass its tenth entry through two cached reflective calls,
 * first making one extra call with a mixed long when the entries differ. Class, method and field
 * names come from the companion's decoders, and resolved Method objects are shared through
 * ReflectionCache.methodCache under fixed int keys, so whichever path misses first fills the cache
 * for the rest.
 */
package com.solvolia.nudetect.domain.usecase

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.DecodeState
import com.guard.runtime.reflect.ReflectionCache
import com.solvolia.nudetect.domain.source.LocationDataSource
import dagger.Lazy
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Supplies the [LocationDataSource] from its [Lazy] holder after running the reflective runtime calls.
 */
internal class LocationDataSourceLoader(
    private val locationSource: Lazy<LocationDataSource>
) : Lambda<LocationDataSource>(0), () -> LocationDataSource {

    /**
     * Runs the first round and then returns whatever obtainLocationDataSource returns. No step
     * swallows an exception, so if any reflective call throws, the Lazy is never read.
     */
    override fun invoke(): LocationDataSource {
        val offset = tableOffsetB
        val table = byteTableA
        // Decides whether the stored result can be reused or has to be computed again.
        val storedValid = try {
            // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so classId is
            // 536. With elapsedRealtime positive the char argument is 17347, and
            // keyCodeFromString("") gives 0. The holder therefore resolves from (536, 17347, 19),
            // the same triple every holder lookup in this file reduces to under normal platform
            // values.
            val classId = TextUtils.lastIndexOf("", '0', 0, 0) + 537
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val holder = ReflectionCache.resolveClass(
                classId,
                (17348 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                19 - KeyEvent.keyCodeFromString("")
            ) as Class<*>
            // The field name comes from decodeBytes with seed (tableOffsetB and 0xb8) and with key
            // byteTableA[20] + 1 used as both length and start. The stamp write at the end of the
            // compute branch decodes with these same arguments, so the check reads exactly the
            // field that branch writes.
            val nameKey = (table!![20] + 1).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeBytes((offset and 0xb8).toByte().toInt(), nameKey, nameKey, nameOut)
            // getLong(null) reads a static long field. The value -1 is treated as nothing stored
            // yet, which forces the compute branch.
            val storedTime = holder.getField(nameOut[0] as String).getLong(null)
            if (storedTime == -1L) {
                false
            } else {
                // Both lengths go to decodeChars, which keeps that many leading chars of its
                // output. When myTid() shr 22 is 0, they are 22 for the class name and 15 for the
                // method name, the same lengths the compute branch uses for its fresh reading.
                val classLength = 22 - (android.os.Process.myTid() shr 22)
                val classOut = arrayOfNulls<Any>(1)
                decodeChars("", classLength, classOut)
                val sourceClass = Class.forName(classOut[0] as String)
                val methodLength = (android.os.Process.myTid() shr 22) + 15
                val methodOut = arrayOfNulls<Any>(1)
                decodeChars("", methodLength, methodOut)
                // The stored array is reused while the fresh reading is at most 1941 above the
                // stored value. Example: stored 10000 with a reading of 11941 gives true; a
                // reading of 11942 gives false, and the array is rebuilt.
                storedTime + 1941L >= (sourceClass.getDeclaredMethod(methodOut[0] as String).invoke(null) as Long)
            }
        } catch (e1: Exception) {
            // Any exception in the check, including a field, class or method that cannot be found,
            // becomes a RuntimeException with no message. The caught exception is not attached as
            // its cause.
            throw RuntimeException()
        }
        // Both branches yield the array that the comparison below reads. Entries 0, 1 and 9 must
        // be IntArray, and in the mismatch path entries 2 to 8 must be String, or the casts throw
        // ClassCastException.
        val results: Array<Any?> = if (storedValid) {
            // pointerA and pointerB are only ever set from each other modulo 128, so both stay in
            // 0..127. obtainLocationDataSource uses the parity of pointerA + 63 to choose between
            // its two reuse branches.
            pointerA = (pointerB + 35) % 128
            val classId = 536 - View.MeasureSpec.getMode(0)
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val holder = ReflectionCache.resolveClass(
                classId,
                (17348 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                19 - View.getDefaultSize(0, 0)
            ) as Class<*>
            val seed: Byte = 33
            val nameKey = (table!![14] + 1).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            // Seed 33, key byteTableA[14] + 1 and start (key and 0x17) name the field holding the
            // results array. The compute branch writes that same field using identical arguments.
            decodeBytes(seed.toInt(), nameKey, (nameKey.toInt() and 0x17).toByte(), nameOut)
            // get(null) returns the static field's object. It is later passed as the Object-array
            // parameter of the lookup method, so it must be an Object array at runtime.
            val stored = holder.getField(nameOut[0] as String).get(null)
            try {
                // The array is filled in reverse, but arguments are passed by position, so the
                // reflected (int, int) method receives 649246370 first and 0 second.
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = 649246370
                val cache = ReflectionCache.methodCache
                // Key 1722716304 is used by every index lookup in both methods. The first lookup
                // that misses resolves and stores the Method; later lookups reuse it without
                // decoding its name again.
                var indexMethod = cache.get(1722716304)
                if (indexMethod == null) {
                    val ownerId = View.MeasureSpec.makeMeasureSpec(0, 0) + 536
                    val ownerKey = (TextUtils.indexOf("", '0', 0) + 17348).toChar()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    // currentThreadTimeMillis is never negative, so the third argument is 20 - 1 =
                    // 19, and this owner also resolves from (536, 17347, 19).
                    val owner = ReflectionCache.resolveClass(
                        ownerId,
                        ownerKey,
                        20 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                    ) as Class<*>
                    val methodKey = (table[14] + 1).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeBytes(seed.toInt(), methodKey, (methodKey.toInt() and 0x17).toByte(), methodOut)
                    val intType = Int::class.javaPrimitiveType
                    // The name is decoded with the same arguments as the results field name, so
                    // the index method and that field share one decoded name. getMethod looks for
                    // a public method taking two primitive ints.
                    indexMethod = owner.getMethod(methodOut[0] as String, intType, intType)
                    cache.put(1722716304, indexMethod)
                }
                val lookupArgs = arrayOfNulls<Any>(2)
                lookupArgs[0] = stored
                // The spread operator passes the array elements as separate arguments. The
                // returned Int becomes the second argument of the lookup call.
                val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                lookupArgs[1] = index
                var lookupMethod = cache.get(353799526)
                if (lookupMethod == null) {
                    // With touchSlop below 256 and the maximum drawing cache size below 2^24, this
                    // resolves from (2609, 39130, 33), the owner of the public method
                    // dispatchDisplayHint(Object[], int).
                    lookupMethod = (ReflectionCache.resolveClass(
                        (ViewConfiguration.getTouchSlop() shr 8) + 2609,
                        (39130 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                        33 - KeyEvent.getDeadChar(0, 0)
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache.put(353799526, lookupMethod)
                }
                (lookupMethod as Method).invoke(null, *lookupArgs) as Array<Any?>
            } catch (e1: Throwable) {
                // Reflective calls wrap the callee's exceptions in InvocationTargetException.
                // Rethrowing the cause lets the callee's own exception reach the caller, while
                // exceptions without a cause, such as NoSuchMethodException, propagate unchanged.
                throw e1.cause ?: e1
            }
        } else {
            // Color.green(0) is 0, so the class name keeps 16 decoded chars.
            val classLength = Color.green(0) + 16
            val classOut = arrayOfNulls<Any>(1)
            decodeChars("", classLength, classOut)
            val hashClass = Class.forName(classOut[0] as String)
            val methodLength = 15 - KeyEvent.getModifierMetaStateMask().toByte()
            val methodOut = arrayOfNulls<Any>(1)
            decodeChars("", methodLength, methodOut)
            // The decoded static method takes one Object and is given this loader. Its Int result
            // seeds the new results array.
            val identity = hashClass.getMethod(methodOut[0] as String, Any::class.java).invoke(null, this) as Int
            val computed = try {
                // The reflected (int, int, int) method receives identity, 0 and 649246370, in that
                // order, and returns the new results array.
                val args = arrayOfNulls<Any>(3)
                args[2] = 649246370
                args[1] = 0
                args[0] = identity
                val cache = ReflectionCache.methodCache
                var method = cache.get(-2113176882)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass(
                        535 - ExpandableListView.getPackedPositionChild(0L),
                        (17347 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                        18 - android.os.Process.getGidForName("")
                    ) as Class<*>
                    val nameSeed = (table!![20] + 1).toByte()
                    val nameKey = table[14]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(nameSeed.toInt(), nameKey, 23, nameOut)
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod(nameOut[0] as String, intType, intType, intType)
                    cache.put(-2113176882, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            // getEdgeSlop is far below 2^16, getOffsetBefore("", 0) is 0, and lastIndexOf gives
            // -1, so this is the (536, 17347, 19) holder that the reuse branch reads.
            val holder = ReflectionCache.resolveClass(
                536 - (ViewConfiguration.getEdgeSlop() shr 16),
                (17347 - TextUtils.getOffsetBefore("", 0)).toChar(),
                TextUtils.lastIndexOf("", '0', 0) + 20
            ) as Class<*>
            val fieldKey = (table!![14] + 1).toByte()
            val fieldOut = arrayOfNulls<Any>(1)
            decodeBytes(33, fieldKey, (fieldKey.toInt() and 0x17).toByte(), fieldOut)
            // The array is written before the timestamp. If this write throws, the old timestamp
            // stays, so a later check can never pair a fresh timestamp with an array that was not
            // stored.
            holder.getField(fieldOut[0] as String).set(null, computed)
            val now = try {
                val uptimeMillis = SystemClock.uptimeMillis()
                // Once the device has been up for any time, uptimeMillis is positive and the class
                // name length is 22.
                val sourceLength = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 21
                val sourceOut = arrayOfNulls<Any>(1)
                decodeChars("", sourceLength, sourceOut)
                val sourceClass = Class.forName(sourceOut[0] as String)
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an Int, so the method
                // name length is -16777201 + 16777216 = 15.
                val sourceMethodLength = -16777201 - Color.rgb(0, 0, 0)
                val sourceMethodOut = arrayOfNulls<Any>(1)
                decodeChars("", sourceMethodLength, sourceMethodOut)
                sourceClass.getDeclaredMethod(sourceMethodOut[0] as String).invoke(null) as Long
            } catch (e1: Exception) {
                throw RuntimeException()
            }
            val stampId = View.MeasureSpec.getMode(0) + 536
            val stampChar = (17347 - Color.blue(0)).toChar()
            // complexToFraction of a zero complex value is 0.0f, so the third argument is 19 and
            // the stamp holder is the same class as the results holder.
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val stampHolder = ReflectionCache.resolveClass(
                stampId,
                stampChar,
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 19
            ) as Class<*>
            val stampKey = (table[20] + 1).toByte()
            val stampOut = arrayOfNulls<Any>(1)
            decodeBytes((offset and 0xb8).toByte().toInt(), stampKey, stampKey, stampOut)
            // Writing the reading lets the next check within 1941 treat the array just stored as
            // reusable.
            stampHolder.getField(stampOut[0] as String).set(null, now)
            pointerB = (pointerA + 115) % 128
            computed
        }
        // Entry 1 holds the expected int and entry 0 the actual one, each as the first element of
        // an IntArray. An empty IntArray here throws ArrayIndexOutOfBoundsException.
        val expected = (results[1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        if (actual == expected) {
            // The first int of entry 9 goes through the index method as (slot, 0). The resulting
            // int is then passed to the lookup together with the whole array.
            val slot = (results[9] as IntArray)[0]
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = slot
                val cache = ReflectionCache.methodCache
                var indexMethod = cache.get(1722716304)
                if (indexMethod == null) {
                    val owner = ReflectionCache.resolveClass(
                        536 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 17347).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 19
                    ) as Class<*>
                    val methodKey = (table!![14] + 1).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeBytes(33, methodKey, (methodKey.toInt() and 0x17).toByte(), methodOut)
                    val intType = Int::class.javaPrimitiveType
                    indexMethod = owner.getMethod(methodOut[0] as String, intType, intType)
                    cache.put(1722716304, indexMethod)
                }
                val lookupArgs = arrayOfNulls<Any>(2)
                lookupArgs[0] = results
                val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                lookupArgs[1] = index
                var lookupMethod = cache.get(353799526)
                if (lookupMethod == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    lookupMethod = (ReflectionCache.resolveClass(
                        2610 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                        (39130 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                        Color.alpha(0) + 33
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache.put(353799526, lookupMethod)
                }
                (lookupMethod as Method).invoke(null, *lookupArgs)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        } else {
            // Entries 2 through 8 are each cast to String, so this path needs seven String slots
            // in the array.
            val entries = ArrayList<String>()
            entries.add(results[2] as String)
            entries.add(results[3] as String)
            entries.add(results[4] as String)
            entries.add(results[5] as String)
            entries.add(results[6] as String)
            entries.add(results[7] as String)
            entries.add(results[8] as String)
            // The xor is sign-extended to Long before the mask. Expected 5 and actual 3 give 6,
            // and 6 xor 0x6fe7c000000000 is 0x6fe7c000000006. A negative xor such as -1 first
            // becomes 0xFFFFFFFFFFFFFFFF, so the mask then clears its bits in the upper half
            // instead of setting them.
            val mixed = (expected xor actual).toLong() xor 0x6fe7c000000000L
            pointerA = (pointerB + 97) % 128
            try {
                val args = arrayOfNulls<Any>(2)
                // The reflected (long, long) method receives mixed first and 7333825 second.
                args[1] = 7333825L
                args[0] = mixed
                val segments = byteTableD
                // The class name is decoded from byteTableD using byte 85 as length, byte 3 as
                // seed, and one below the seed as start. The method name uses seed minus one as
                // both length and seed, with start equal to that value or 0x39.
                val classLength = segments!![85]
                val classSeed = segments[3]
                val classOut = arrayOfNulls<Any>(1)
                decodeShortSegment(classLength.toShort(), classSeed, (classSeed - 1).toByte(), classOut)
                val targetClass = Class.forName(classOut[0] as String)
                val methodLength = (segments[3] - 1).toByte()
                val methodOut = arrayOfNulls<Any>(1)
                decodeShortSegment(methodLength.toShort(), methodLength, (methodLength.toInt() or 0x39).toByte(), methodOut)
                val longType = Long::class.javaPrimitiveType
                targetClass.getMethod(methodOut[0] as String, longType, longType).invoke(null, *args)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            // After the extra call, this path repeats the index and lookup sequence of the
            // matching path, so both outcomes end with one lookup driven by entry 9.
            val slot = (results[9] as IntArray)[0]
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = slot
                val cache = ReflectionCache.methodCache
                var indexMethod = cache.get(1722716304)
                if (indexMethod == null) {
                    val owner = ReflectionCache.resolveClass(
                        Color.alpha(0) + 536,
                        (17347 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 19
                    ) as Class<*>
                    val methodKey = (table!![14] + 1).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeBytes(33, methodKey, (methodKey.toInt() and 0x17).toByte(), methodOut)
                    val intType = Int::class.javaPrimitiveType
                    indexMethod = owner.getMethod(methodOut[0] as String, intType, intType)
                    cache.put(1722716304, indexMethod)
                }
                val lookupArgs = arrayOfNulls<Any>(2)
                lookupArgs[0] = results
                val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                lookupArgs[1] = index
                var lookupMethod = cache.get(353799526)
                if (lookupMethod == null) {
                    lookupMethod = (ReflectionCache.resolveClass(
                        2609 - TextUtils.indexOf("", "", 0, 0),
                        (39130 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 34
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache.put(353799526, lookupMethod)
                }
                (lookupMethod as Method).invoke(null, *lookupArgs)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        }
        // The second round starts only after the first finishes without throwing.
        return obtainLocationDataSource()
    }

    /**
     * Repeats the check, reuse-or-compute, compare and dispatch sequence with its own constants,
     * then returns locationSource.get(). It reads and writes the same timestamp and results fields
     * as invoke, so a recompute in invoke leaves a fresh timestamp for this round's check.
     */
    private fun obtainLocationDataSource(): LocationDataSource {
        pointerA = (pointerB + 27) % 128
        val offset = tableOffsetB
        val table = byteTableA
        // Decides whether the stored result can be reused or has to be computed again.
        val storedValid = try {
            val classId = 536 - (ViewConfiguration.getEdgeSlop() shr 16)
            val minVolume = AudioTrack.getMinVolume()
            val holder = ReflectionCache.resolveClass(
                classId,
                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 17347).toChar(),
                19 - Color.alpha(0)
            ) as Class<*>
            val nameKey = (table!![20] + 1).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeBytes((offset and 0xb8).toByte().toInt(), nameKey, nameKey, nameOut)
            val storedTime = holder.getField(nameOut[0] as String).getLong(null)
            if (storedTime == -1L) {
                false
            } else {
                // getGidForName("") returns -1 for an unknown name, giving a class name length of
                // 22. Color.argb(0, 0, 0, 0) is 0, giving 15 for the method name.
                val classLength = 21 - android.os.Process.getGidForName("")
                val classOut = arrayOfNulls<Any>(1)
                decodeChars("", classLength, classOut)
                val sourceClass = Class.forName(classOut[0] as String)
                val methodLength = Color.argb(0, 0, 0, 0) + 15
                val methodOut = arrayOfNulls<Any>(1)
                decodeChars("", methodLength, methodOut)
                // Here the allowed gap is 2049: stored 10000 with a reading of 12049 reuses the
                // array, while 12050 recomputes it.
                storedTime + 2049L >= (sourceClass.getDeclaredMethod(methodOut[0] as String).invoke(null) as Long)
            }
        } catch (e1: Exception) {
            throw RuntimeException()
        }
        val results: Array<Any?>
        if (storedValid) {
            // At entry pointerA is (pointerB + 27) % 128. With pointerB still at its starting 1,
            // pointerA is 28 and counter is 91, which is odd, so the second branch runs and
            // pointerB becomes 91.
            val counter = pointerA + 63
            pointerB = counter % 128
            // Both branches read the same results field and call the same two cached methods with
            // -1758197750. They differ only in how class arguments are computed when the cache
            // misses.
            results = if (counter % 2 == 0) {
                val minVolume = AudioTrack.getMinVolume()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val holder = ReflectionCache.resolveClass(
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 536,
                    (17347 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                    19 - ExpandableListView.getPackedPositionType(0L)
                ) as Class<*>
                val seed: Byte = 33
                val nameKey = (table!![14] + 1).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes(seed.toInt(), nameKey, (nameKey.toInt() and 0x17).toByte(), nameOut)
                val stored = holder.getField(nameOut[0] as String).get(null)
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    // The index argument here is -1758197750 rather than invoke's 649246370, so
                    // the shared index method can yield a different int for this round.
                    indexArgs[0] = -1758197750
                    val cache = ReflectionCache.methodCache
                    var indexMethod = cache.get(1722716304)
                    if (indexMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = ReflectionCache.resolveClass(
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 535,
                            (TextUtils.indexOf("", '0') + 17348).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 19
                        ) as Class<*>
                        val methodKey = (table[14] + 1).toByte()
                        val methodOut = arrayOfNulls<Any>(1)
                        decodeBytes(seed.toInt(), methodKey, (methodKey.toInt() and 0x17).toByte(), methodOut)
                        val intType = Int::class.javaPrimitiveType
                        indexMethod = owner.getMethod(methodOut[0] as String, intType, intType)
                        cache.put(1722716304, indexMethod)
                    }
                    val lookupArgs = arrayOfNulls<Any>(2)
                    lookupArgs[0] = stored
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    lookupArgs[1] = index
                    var lookupMethod = cache.get(353799526)
                    if (lookupMethod == null) {
                        // convertQuartSecToDecDegrees(0) is 0.0, resolveOpacity(0, 0) returns 0,
                        // and resolveSizeAndState(0, 0, 0) is 0, so this resolves from (2609,
                        // 39130, 33) as in invoke.
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        lookupMethod = (ReflectionCache.resolveClass(
                            2609 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (39130 - Drawable.resolveOpacity(0, 0)).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 33
                        ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        cache.put(353799526, lookupMethod)
                    }
                    (lookupMethod as Method).invoke(null, *lookupArgs) as Array<Any?>
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
            } else {
                val holderId = View.resolveSizeAndState(0, 0, 0) + 536
                val minVolume = AudioTrack.getMinVolume()
                val holder = ReflectionCache.resolveClass(
                    holderId,
                    (17347 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19
                ) as Class<*>
                val seed: Byte = 33
                val nameKey = (table!![14] + 1).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes(seed.toInt(), nameKey, (nameKey.toInt() and 0x17).toByte(), nameOut)
                val stored = holder.getField(nameOut[0] as String).get(null)
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = -1758197750
                    val cache = ReflectionCache.methodCache
                    var indexMethod = cache.get(1722716304)
                    if (indexMethod == null) {
                        val owner = ReflectionCache.resolveClass(
                            535 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (17347 - Color.argb(0, 0, 0, 0)).toChar(),
                            19 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        val methodKey = (table[14] + 1).toByte()
                        val methodOut = arrayOfNulls<Any>(1)
                        decodeBytes(seed.toInt(), methodKey, (methodKey.toInt() and 0x17).toByte(), methodOut)
                        val intType = Int::class.javaPrimitiveType
                        indexMethod = owner.getMethod(methodOut[0] as String, intType, intType)
                        cache.put(1722716304, indexMethod)
                    }
                    val lookupArgs = arrayOfNulls<Any>(2)
                    lookupArgs[0] = stored
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    lookupArgs[1] = index
                    var lookupMethod = cache.get(353799526)
                    if (lookupMethod == null) {
                        lookupMethod = (ReflectionCache.resolveClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 2609,
                            (39130 - KeyEvent.getDeadChar(0, 0)).toChar(),
                            33 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        cache.put(353799526, lookupMethod)
                    }
                    (lookupMethod as Method).invoke(null, *lookupArgs) as Array<Any?>
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
            }
        } else {
            val maxVolume = AudioTrack.getMaxVolume()
            // AudioTrack.getMaxVolume() is 1.0f, so the class name keeps 16 chars, and argb(0, 0,
            // 0, 0) + 16 keeps 16 for the method name.
            val classLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15
            val classOut = arrayOfNulls<Any>(1)
            decodeChars("", classLength, classOut)
            val hashClass = Class.forName(classOut[0] as String)
            val methodLength = Color.argb(0, 0, 0, 0) + 16
            val methodOut = arrayOfNulls<Any>(1)
            decodeChars("", methodLength, methodOut)
            val identity = hashClass.getMethod(methodOut[0] as String, Any::class.java).invoke(null, this) as Int
            val computed = try {
                val args = arrayOfNulls<Any>(3)
                // The compute method receives identity, 0 and -1758197750. Only the last argument
                // differs from invoke's compute call.
                args[2] = -1758197750
                args[1] = 0
                args[0] = identity
                val cache = ReflectionCache.methodCache
                var method = cache.get(-2113176882)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass(
                        ExpandableListView.getPackedPositionChild(0L) + 537,
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 17347).toChar(),
                        19 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    ) as Class<*>
                    val nameSeed = (table!![20] + 1).toByte()
                    val nameKey = table[14]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(nameSeed.toInt(), nameKey, 23, nameOut)
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod(nameOut[0] as String, intType, intType, intType)
                    cache.put(-2113176882, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val holderId = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 535
            val holderChar = (View.resolveSizeAndState(0, 0, 0) + 17347).toChar()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val holder = ReflectionCache.resolveClass(
                holderId,
                holderChar,
                20 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            ) as Class<*>
            val fieldKey = (table!![14] + 1).toByte()
            val fieldOut = arrayOfNulls<Any>(1)
            decodeBytes(33, fieldKey, (fieldKey.toInt() and 0x17).toByte(), fieldOut)
            // As in invoke, the array is written before the timestamp field, keeping the same
            // pairing rule.
            holder.getField(fieldOut[0] as String).set(null, computed)
            val now = try {
                // getScrollBarSize is well below 256, so the class name length is 22. The method
                // name length is 15 when myTid() shr 22 is 0.
                val sourceLength = 22 - (ViewConfiguration.getScrollBarSize() shr 8)
                val sourceOut = arrayOfNulls<Any>(1)
                decodeChars("", sourceLength, sourceOut)
                val sourceClass = Class.forName(sourceOut[0] as String)
                val sourceMethodLength = (android.os.Process.myTid() shr 22) + 15
                val sourceMethodOut = arrayOfNulls<Any>(1)
                decodeChars("", sourceMethodLength, sourceMethodOut)
                sourceClass.getDeclaredMethod(sourceMethodOut[0] as String).invoke(null) as Long
            } catch (e1: Exception) {
                throw RuntimeException()
            }
            // resolveOpacity(0, 0) is 0 and axisFromString("") is -1, so the stamp holder resolves
            // from (536, 17347, 19).
            val stampHolder = ReflectionCache.resolveClass(
                Drawable.resolveOpacity(0, 0) + 536,
                (MotionEvent.axisFromString("") + 17348).toChar(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19
            ) as Class<*>
            val stampKey = (table[20] + 1).toByte()
            val stampOut = arrayOfNulls<Any>(1)
            decodeBytes((offset and 0xb8).toByte().toInt(), stampKey, stampKey, stampOut)
            stampHolder.getField(stampOut[0] as String).set(null, now)
            results = computed
        }
        val expected = (results[1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        if (actual == expected) {
            val slot = (results[9] as IntArray)[0]
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = slot
                val cache = ReflectionCache.methodCache
                var indexMethod = cache.get(1722716304)
                if (indexMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val owner = ReflectionCache.resolveClass(
                        537 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        (View.getDefaultSize(0, 0) + 17347).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 20
                    ) as Class<*>
                    val methodKey = (table!![14] + 1).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeBytes(33, methodKey, (methodKey.toInt() and 0x17).toByte(), methodOut)
                    val intType = Int::class.javaPrimitiveType
                    indexMethod = owner.getMethod(methodOut[0] as String, intType, intType)
                    cache.put(1722716304, indexMethod)
                }
                val lookupArgs = arrayOfNulls<Any>(2)
                lookupArgs[0] = results
                val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                lookupArgs[1] = index
                var lookupMethod = cache.get(353799526)
                if (lookupMethod == null) {
                    lookupMethod = (ReflectionCache.resolveClass(
                        2609 - Color.green(0),
                        (39130 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                        32 - TextUtils.lastIndexOf("", '0', 0)
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache.put(353799526, lookupMethod)
                }
                (lookupMethod as Method).invoke(null, *lookupArgs)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        } else {
            val entries = ArrayList<String>()
            entries.add(results[2] as String)
            entries.add(results[3] as String)
            entries.add(results[4] as String)
            entries.add(results[5] as String)
            entries.add(results[6] as String)
            entries.add(results[7] as String)
            entries.add(results[8] as String)
            // This mask has its top bit set, so 0xcabb1dce00000000uL.toLong() is negative. Its low
            // 32 bits are zero, so for a non-negative xor such as 6 the low word of mixed is 6 and
            // the high word is the mask's.
            val mixed = (expected xor actual).toLong() xor 0xcabb1dce00000000uL.toLong()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = -893706801L
                args[0] = mixed
                val segments = byteTableD
                val classSeed = segments!![3]
                val classOut = arrayOfNulls<Any>(1)
                // The class name uses a fixed length of 53, with seed byteTableD[3] and start
                // (seed or 0x36), instead of the length byte read in invoke. The method name is
                // decoded with the same arguments as there.
                decodeShortSegment(53, classSeed, (classSeed.toInt() or 0x36).toByte(), classOut)
                val targetClass = Class.forName(classOut[0] as String)
                val methodLength = (segments[3] - 1).toByte()
                val methodOut = arrayOfNulls<Any>(1)
                decodeShortSegment(methodLength.toShort(), methodLength, (methodLength.toInt() or 0x39).toByte(), methodOut)
                val longType = Long::class.javaPrimitiveType
                targetClass.getMethod(methodOut[0] as String, longType, longType).invoke(null, *args)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val slot = (results[9] as IntArray)[0]
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = slot
                val cache = ReflectionCache.methodCache
                var indexMethod = cache.get(1722716304)
                if (indexMethod == null) {
                    // Color.rgb(0, 0, 0) is -16777216, so ownerId is -16776680 + 16777216 = 536.
                    // With elapsedRealtime positive, the char is 17347.
                    val ownerId = -16776680 - Color.rgb(0, 0, 0)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val owner = ReflectionCache.resolveClass(
                        ownerId,
                        ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 17346).toChar(),
                        19 - (android.os.Process.myPid() shr 22)
                    ) as Class<*>
                    val methodKey = (table!![14] + 1).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeBytes(33, methodKey, (methodKey.toInt() and 0x17).toByte(), methodOut)
                    val intType = Int::class.javaPrimitiveType
                    indexMethod = owner.getMethod(methodOut[0] as String, intType, intType)
                    cache.put(1722716304, indexMethod)
                }
                val lookupArgs = arrayOfNulls<Any>(2)
                lookupArgs[0] = results
                val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                lookupArgs[1] = index
                var lookupMethod = cache.get(353799526)
                if (lookupMethod == null) {
                    // getPackedPositionForChild(0, 0) sets the top child-type bit and so is
                    // negative. The char argument is therefore 39129 + 1 = 39130.
                    val lookupId = KeyEvent.getModifierMetaStateMask().toByte() + 2610
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    lookupMethod = (ReflectionCache.resolveClass(
                        lookupId,
                        (39129 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 34
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache.put(353799526, lookupMethod)
                }
                (lookupMethod as Method).invoke(null, *lookupArgs)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        }
        // A dagger Lazy creates its value on the first get and returns that same instance on later
        // calls.
        return locationSource.get()
    }

    companion object {
        /**
         * These tables feed decodeBytes, decodeShortSegment and decodeIntSegment respectively.
         * Each is assigned once, by the companion init.
         */
        private var byteTableA: ByteArray? = null
        private var byteTableD: ByteArray? = null
        private var byteTableG: ByteArray? = null
        /**
         * tableOffsetB is masked with 0xb8 to seed the timestamp field name: 102 and 0xb8 is 32.
         */
        private var tableOffsetB = 0
        private var tableOffsetE = 0
        private var tableOffsetH = 0
        /**
         * Counters moved only by each other, modulo 128.
         */
        private var pointerA = 0
        private var pointerB = 1
        /**
         * sequenceA and sequenceB follow the same modulo-128 pattern inside decodeChars.
         */
        private var sequenceA = 0
        private var sequenceB = 1
        /**
         * Per-round keys for decodeChars. A and D go to the reflected round method; B and C are
         * folded into the mixed values.
         */
        private var charKeyA: Char
        private var charKeyB: Char
        private var charKeyC: Char
        private var charKeyD: Char

        /**
         * The companion initializer runs before any instance exists, so every table and key is
         * assigned before invoke can reach a decoder.
         */
        init {
            initTableG()
            initTableD()
            initTableA()
            charKeyA = 0xe8a7.toInt().toChar()
            charKeyB = 0x4b73.toInt().toChar()
            charKeyC = 0x54ed.toInt().toChar()
            charKeyD = 0xe61d.toInt().toChar()
        }

        /**
         * Sets byteTableA together with tableOffsetB, the two inputs every field-name decode here
         * relies on.
         */
        private fun initTableA() {
            byteTableA = byteArrayOf()
            tableOffsetB = 102
        }

        private fun initTableD() {
            byteTableD = byteArrayOf()
            tableOffsetE = 221
        }

        private fun initTableG() {
            byteTableG = byteArrayOf()
            tableOffsetH = 241
        }

        /** Builds a string from [byteTableA]; each byte is taken as one Latin-1 char. */
        private fun decodeBytes(seed: Int, length: Byte, start: Byte, out: Array<Any?>) {
            // The first byte is seed + 67. Each later byte is the previous value minus the next
            // table byte minus 5, truncated to a byte, with the table read from start + 4 onward.
            // Example: seed 33 gives 100 first, and a table byte of 2 would make the next byte 93.
            // The output has length + 6 bytes.
            var value = seed + 67
            val table = byteTableA
            var tableIndex = start + 4
            val result = ByteArray(length + 6)
            val end = length + 5
            var delta: Int
            var index = 0
            if (table == null) {
                delta = tableIndex
            } else {
                result[index] = value.toByte()
                if (index == end) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                delta = table[tableIndex].toInt()
            }
            while (true) {
                tableIndex++
                value = value - delta - 5
                result[index] = value.toByte()
                if (index == end) break
                index++
                delta = table!![tableIndex].toInt()
            }
            // ISO_8859_1 maps each byte to the char with the same unsigned value, so negative
            // bytes become chars 128 to 255.
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        /** Decodes char pairs in 16 rounds through reflective calls and keeps the first [length] chars. */
        private fun decodeChars(encoded: String?, length: Int, out: Array<Any?>) {
            // encoded must be non-null, or the !! throws NullPointerException. Its length must be
            // even, because each pass reads two chars, and at least length, because of the final
            // copy.
            val chars = encoded?.toCharArray()
            val state = DecodeState()
            val result = CharArray(chars!!.size)
            state.position = 0
            val pair = CharArray(2)
            // Only the reflected (Any, Any) call at the end of each pass can change
            // state.position. The local position copy is never written back, so the loop ends only
            // if that call advances the state.
            while (state.position < chars.size) {
                var position = state.position
                sequenceA = (sequenceB + 5) % 128
                pair[0] = chars[position]
                position++
                pair[1] = chars[position]
                // The round key starts at 58224 and drops by 40503 per round, reaching 58224 - 15
                // * 40503 = -549321 in the last of the 16 rounds. It stays within Int range and
                // never wraps.
                var key = 58224
                for (round in 0 until 16) {
                    val low = pair[1]
                    val high = pair[0]
                    // Each half is mixed as (half + key) xor ((half shl 4) + k). Here k is the xor
                    // of charKeyC with the long constant, cut to its low 16 bits by
                    // toInt().toChar().
                    val mixedHigh = (high.code + key) xor
                        ((high.code shl 4) + (charKeyC.code.toLong() xor 0x4cc886e817ddd8acL).toInt().toChar().code)
                    val shiftedHigh = high.code ushr 5
                    val keyA = charKeyA
                    // The reflected round method takes four ints (the other half, the mixed value,
                    // the half shifted right by 5, and charKeyA) and returns the new char for
                    // pair[1].
                    val first = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyA.code
                        args[2] = shiftedHigh
                        args[1] = mixedHigh
                        args[0] = low.code
                        val cache = ReflectionCache.methodCache
                        var method = cache.get(612159798)
                        // Both round calls share cache key 612159798. On a miss the owner resolves
                        // from (555, char 0, 18), and the name comes from decodeIntSegment with
                        // seeds of 0.
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass(
                                View.combineMeasuredStates(0, 0) + 555,
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                TextUtils.lastIndexOf("", '0') + 19
                            ) as Class<*>
                            val seed: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeIntSegment(seed.toInt(), seed.toShort(), seed, nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(name, intType, intType, intType, intType)
                            cache.put(612159798, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    // pair[1] is updated before the second call, so the second mixing uses the new
                    // value while the old pair[0] is passed as that call's first argument.
                    pair[1] = first
                    val previousHigh = pair[0]
                    val mixedLow = (first.code + key) xor
                        ((first.code shl 4) + (charKeyB.code.toLong() xor 0x4cc886e817ddd8acL).toInt().toChar().code)
                    val shiftedLow = first.code ushr 5
                    val keyD = charKeyD
                    val second = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyD.code
                        args[2] = shiftedLow
                        args[1] = mixedLow
                        args[0] = previousHigh.code
                        val cache = ReflectionCache.methodCache
                        var method = cache.get(612159798)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass(
                                555 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 18
                            ) as Class<*>
                            val seed: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeIntSegment(seed.toInt(), seed.toShort(), seed, nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(name, intType, intType, intType, intType)
                            cache.put(612159798, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    pair[0] = second
                    // Lowering the key after both halves means each round uses one key value for
                    // its pair.
                    key -= 40503
                }
                val index = state.position
                // The two decoded chars are written at the position read at the top of this pass;
                // the call below then advances past them.
                result[index] = pair[0]
                result[index + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The advance method receives the same DecodeState as both arguments. On a
                    // miss it resolves from (365, char 0, 18) under a positive CPU time, is cached
                    // under -2067048324, and is named by decodeIntSegment with base 1.
                    val cache = ReflectionCache.methodCache
                    var method = cache.get(-2067048324)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val owner = ReflectionCache.resolveClass(
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 364,
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            17 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val firstSeed: Byte = 0
                        val secondSeed = (firstSeed + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeIntSegment(firstSeed.toInt(), secondSeed.toShort(), (secondSeed - 1).toByte(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(-2067048324, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                sequenceA = (sequenceB + 69) % 128
            }
            // Only the first length chars are kept. A length larger than the decoded array throws
            // StringIndexOutOfBoundsException.
            out[0] = String(result, 0, length)
        }

        /** Builds a string from [byteTableD]; each byte is taken as one Latin-1 char. */
        private fun decodeShortSegment(length: Short, seed: Byte, start: Byte, out: Array<Any?>) {
            // The first byte is seed * 63 + 36, and each following byte subtracts the next table
            // byte and 5, reading byteTableD from 61 - start onward. Example: seed 2 gives 162
            // first, stored as the byte -94. The output has length + 3 bytes.
            var tableIndex = 60 - start
            var value = seed * 63 + 36
            val table = byteTableD
            val result = ByteArray(length + 3)
            val end = length + 2
            var index = -1
            if (table == null) {
                value = tableIndex - end - 5
            }
            while (true) {
                index++
                result[index] = value.toByte()
                tableIndex++
                if (index == end) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = value - table!![tableIndex] - 5
            }
        }

        /** Builds a string from [byteTableG]; each byte is taken as one Latin-1 char. */
        private fun decodeIntSegment(scale: Int, base: Short, step: Byte, out: Array<Any?>) {
            // The output has 1 - 4 * scale bytes, starting from base + 117, with each later byte
            // subtracting the next byteTableG entry from 4 - 4 * step onward. Every call site here
            // passes scale 0, so end is 0: the single byte is written and the method returns
            // before reading the table.
            var value = base + 117
            val width = scale * 4
            val table = byteTableG
            var tableIndex = 3 - step * 4
            val result = ByteArray(1 - width)
            val end = 0 - width
            var index = 0
            if (table == null) {
                value = tableIndex - end
            }
            while (true) {
                result[index] = value.toByte()
                if (index == end) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                tableIndex++
                index++
                value -= table!![tableIndex]
            }
        }
    }
}
