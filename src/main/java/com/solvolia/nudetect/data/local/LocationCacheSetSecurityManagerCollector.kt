/*
 * Checks the integrity of the app around each location result and then passes the result to a
 * LocationCache. emit runs a pass that reads a stored timestamp and, depending on how old it is,
 * either fetches a stored result table or builds and stores a new one. It then compares the
 * table's first two int slots and, if they differ, calls a reporter before forwarding the value.
 * handleResource forwards the value to the cache and then runs a second pass with its own time
 * limit and constants. Both passes resolve classes, fields and methods by reflection, using names
 * rebuilt by the companion's decode helpers, and keep resolved Methods in ClassTable.methodCache
 * under fixed integer keys. flowCounter and flowRemainder are shared companion state that every
 * entry point advances.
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
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.guard.runtime.DecodeState
import com.guard.runtime.loader.ClassTable
import com.solvolia.nudetect.common.model.Resource
import com.solvolia.nudetect.common.onFailure
import com.solvolia.nudetect.common.onSuccess
import com.solvolia.nudetect.data.local.dexguard.DexGuardCallback

import java.lang.reflect.Method

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects location results, runs the runtime integrity checks and hands each result to the cache.
 */
class LocationCacheSetSecurityManagerCollector internal constructor(
    private val cache: LocationCache,
) : FlowCollector<Resource<Location>?> {

    /**
     * Runs the integrity pass before the value reaches handleResource. If any reflective step
     * throws, the exception leaves emit and the value is never forwarded to the cache. The order
     * is: timestamp check, table fetch or rebuild, slot comparison, optional report, slot lookup,
     * then forwarding.
     */
    override suspend fun emit(value: Resource<Location>?) {
        // Each entry point reads one of the two shared counters and writes the other, modulo 128,
        // and uses the parity of the sum to pick a branch. For example, with flowRemainder 1 the
        // tick is 20, flowCounter becomes 20 and parity 0 selects the first branch.
        val tick = flowRemainder + 19
        flowCounter = tick % 128
        val parity = tick % 2
        // A stored timestamp of -1 or an expired one forces a fresh integrity table.
        val refresh = try {
            val stamp: Long
            if (parity == 0) {
                // The platform calls in these arguments take zero or empty inputs, or are shifted
                // right by 16 or more, so with ordinary platform values each term adds nothing.
                // For instance, a timeout below 65536 shifted right by 16 gives 0. The arguments
                // therefore stay at the constants written beside them.
                val holder = ClassTable.loadClass(536 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (17347 - View.combineMeasuredStates(0, 0)).toChar(),
                        19 - KeyEvent.getDeadChar(0, 0)) as Class<*>
                // The field name is rebuilt from guardTable byte 20 plus one, with the same byte
                // ORed with 0x20 as the seed and 23 as the offset. The same recipe reappears
                // wherever the timestamp field is read or written, so a change in one place must
                // be made in all of them.
                val key = (guardTable!![20] + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeGuardName(key, (key.toInt() or 0x20).toByte().toShort(), 23, name)
                // getLong with a null receiver reads a static long field of the loaded class.
                stamp = holder.getField(name[0] as String).getLong(null)
            } else {
                // Uses the same lookup recipe as the other branch, but its arguments come from
                // different platform calls.
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val holder = ClassTable.loadClass(zoomControlsTimeout.compareTo(0L) + 535,
                        ((ViewConfiguration.getTapTimeout() shr 16) + 17347).toChar(),
                        19 - View.resolveSizeAndState(0, 0, 0)) as Class<*>
                val key = (guardTable!![20] + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeGuardName(key, (key.toInt() or 0x20).toByte().toShort(), 23, name)
                stamp = holder.getField(name[0] as String).getLong(null)
                val zero = 39 / 0
            }
            // A stamp of -1 skips the clock lookup entirely and forces a rebuild.
            if (stamp == -1L) {
                true
            } else {
                // These three values select the clock class name for decodeCharString. The float
                // and double comparisons turn a platform value into -1, 0 or 1, and that sign is
                // added to the base constant.
                val i2 = 255 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val i3 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 13
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val i4 = 22 - (if (convertQuartSecToDecDegrees > 0.0) 1
                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                val clockName = arrayOfNulls<Any>(1)
                decodeCharString(true, "",
                        i2, i3, i4, clockName)
                val clock = Class.forName(clockName[0] as String)
                val minVolume = AudioTrack.getMinVolume()
                val i5 = 259 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                val i6 = 1 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val complexToFloat = TypedValue.complexToFloat(0)
                val i7 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 15
                val nowName = arrayOfNulls<Any>(1)
                decodeCharString(false, "",
                        i5, i6, i7, nowName)
                // The pass refreshes when more than 1869 clock units have passed. For example,
                // stamp 10000 and now 11870 give 11869 < 11870, so the result is a refresh; now
                // 11869 gives 11869 < 11869, which is false, so the stored table is reused.
                stamp + 1869L < (clock.getDeclaredMethod(nowName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any checked or runtime failure while reading the stamp or the clock is replaced by a
            // bare RuntimeException, so the original cause is not carried along.
            throw RuntimeException()
        }
        val table: Array<Any?>
        if (!refresh) {
            // Only the reuse path advances flowRemainder here. The parity of the new value chooses
            // between two copies of the lookup that differ in their platform terms and in the
            // second argument they give the index method.
            val step = flowCounter + 121
            flowRemainder = step % 128
            val stored: Any?
            if (step % 2 == 0) {
                val i3 = (ViewConfiguration.getEdgeSlop() shr 16) + 536
                val minVolume = AudioTrack.getMinVolume()
                val holder = ClassTable.loadClass(i3,
                        (17347 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 19) as Class<*>
                // The stored-table field name is rebuilt from guardTable bytes 14 and 5 with mode
                // 33. It must match the name used when the table is written back further down.
                val bytes = guardTable!!
                val key = (bytes[14] + 1).toByte()
                val mode = 33.toByte()
                val offset = (-bytes[5]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeGuardName(key, mode.toShort(), offset.toInt(), name)
                // get with a null receiver reads the static field that holds the current table
                // object, whose type is not checked until the cast below.
                val current = holder.getField(name[0] as String).get(null)
                stored = try {
                    val args = arrayOfNulls<Any>(2)
                    // This branch passes 1 as the index method's second argument; the other branch
                    // passes 0. Both use the same first constant, so only that flag differs
                    // between them.
                    args[1] = 1
                    args[0] = -1474435260
                    // ClassTable.methodCache holds Method objects under fixed integer keys. Key
                    // 1722716304 always names the two-int index method and key 353799526 the
                    // dispatchDisplayHint lookup, so whichever call resolves one first fills the
                    // entry and later calls skip the reflection.
                    val methodCache = ClassTable.methodCache
                    var indexMethod = methodCache[1722716304]
                    if (indexMethod == null) {
                        val indexHolder = ClassTable.loadClass(536
                                - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (17347 - Color.red(0)).toChar(),
                                19 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>
                        val indexKey = (bytes[14] + 1).toByte()
                        val indexOffset = (-bytes[5]).toByte()
                        val indexName = arrayOfNulls<Any>(1)
                        decodeGuardName(indexKey, mode.toShort(), indexOffset.toInt(), indexName)
                        val types = arrayOfNulls<Class<*>>(2)
                        // The index method is looked up with two primitive int parameters,
                        // matching the two boxed Ints passed in args.
                        types[0] = Int::class.javaPrimitiveType
                        types[1] = types[0]
                        indexMethod = indexHolder.getMethod(indexName[0] as String, *types)
                        methodCache[1722716304] = indexMethod
                    }
                    val lookupArgs = arrayOfNulls<Any>(2)
                    lookupArgs[0] = current
                    // The index method maps the constant and flag to an int position, which
                    // becomes the second argument of the lookup.
                    val index = (indexMethod as Method).invoke(null, *args) as Int
                    lookupArgs[1] = index
                    var lookupMethod = methodCache[353799526]
                    if (lookupMethod == null) {
                        // dispatchDisplayHint is resolved with an Object array and a primitive
                        // int, and is called statically with the current table and the computed
                        // index.
                        lookupMethod = (ClassTable.loadClass(TextUtils.indexOf("", '0',
                                0) + 2610,
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 39130).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 33) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache[353799526] = lookupMethod
                    }
                    (lookupMethod as Method).invoke(null, *lookupArgs)
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing cause surfaces the callee's own exception; if there is no cause,
                    // the original throwable is rethrown.
                    throw e.cause ?: e
                }
            } else {
                // Mirrors the branch above with other zero-valued platform terms; for an axis name
                // that does not resolve, axisFromString returns -1, which is why its base is 17348
                // instead of 17347.
                val holder = ClassTable.loadClass(536
                        - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (MotionEvent.axisFromString("") + 17348).toChar(),
                        (android.os.Process.myTid() shr 22) + 19) as Class<*>
                val bytes = guardTable!!
                val key = (bytes[14] + 1).toByte()
                val mode = 33.toByte()
                val offset = (-bytes[5]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeGuardName(key, mode.toShort(), offset.toInt(), name)
                val current = holder.getField(name[0] as String).get(null)
                stored = try {
                    val args = arrayOfNulls<Any>(2)
                    // A second argument of 0 is what sets this branch apart from the one above.
                    args[1] = 0
                    args[0] = -1474435260
                    val methodCache = ClassTable.methodCache
                    var indexMethod = methodCache[1722716304]
                    if (indexMethod == null) {
                        val indexHolder = ClassTable.loadClass(MotionEvent.axisFromString("")
                                + 537, (17346 - TextUtils.indexOf("", '0', 0)).toChar(),
                                19 - (android.os.Process.myTid() shr 22)) as Class<*>
                        val indexKey = (bytes[14] + 1).toByte()
                        val indexOffset = (-bytes[5]).toByte()
                        val indexName = arrayOfNulls<Any>(1)
                        decodeGuardName(indexKey, mode.toShort(), indexOffset.toInt(), indexName)
                        val types = arrayOfNulls<Class<*>>(2)
                        types[0] = Int::class.javaPrimitiveType
                        types[1] = types[0]
                        indexMethod = indexHolder.getMethod(indexName[0] as String, *types)
                        methodCache[1722716304] = indexMethod
                    }
                    val lookupArgs = arrayOfNulls<Any>(2)
                    lookupArgs[0] = current
                    val index = (indexMethod as Method).invoke(null, *args) as Int
                    lookupArgs[1] = index
                    var lookupMethod = methodCache[353799526]
                    if (lookupMethod == null) {
                        val i3 = 2609 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val keyChar = (39130 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        lookupMethod = (ClassTable.loadClass(i3, keyChar,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 32) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache[353799526] = lookupMethod
                    }
                    (lookupMethod as Method).invoke(null, *lookupArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The lookup result is cast unchecked; a value that is not an array fails here with
            // ClassCastException.
            table = stored as Array<Any?>
        } else {
            // On the rebuild path the checker class name is decoded first. Its seed method takes
            // the collector itself as its single Object argument and returns an int.
            val i2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 254
            val i3 = 14 - View.MeasureSpec.getSize(0)
            val i4 = 16 - KeyEvent.normalizeMetaState(0)
            val checkerName = arrayOfNulls<Any>(1)
            decodeCharString(false, "", i2,
                    i3, i4, checkerName)
            val checker = Class.forName(checkerName[0] as String)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // elapsedRealtimeNanos is positive on a running device, so compareTo gives 1 and the
            // first value is 258.
            val i5 = 259 - elapsedRealtimeNanos.compareTo(0L)
            val i6 = 15 - TextUtils.getOffsetBefore("", 0)
            val i7 = Color.argb(0, 0, 0, 0) + 16
            val seedName = arrayOfNulls<Any>(1)
            decodeCharString(true, "", i5,
                    i6, i7, seedName)
            // The seed from the checker feeds the build call as its first argument, so the new
            // table depends on this collector instance.
            val seed = checker.getMethod(seedName[0] as String, Any::class.java).invoke(null, this) as Int
            table = try {
                // The build method takes three ints: the seed, 0, and the same constant that the
                // reuse path passes to the index method in emit.
                val args = arrayOfNulls<Any>(3)
                args[2] = -1474435260
                args[1] = 0
                args[0] = seed
                val methodCache = ClassTable.methodCache
                // Key -2113176882 caches the three-int build method. Its name is decoded from
                // guardTable byte 14 and byte 20 plus one, a different recipe from the index
                // method's.
                var buildMethod = methodCache[-2113176882]
                if (buildMethod == null) {
                    val holder = ClassTable.loadClass(View.combineMeasuredStates(0, 0)
                            + 536, (17347 - TextUtils.indexOf("", "")).toChar(),
                            TextUtils.lastIndexOf("", '0') + 20) as Class<*>
                    val bytes = guardTable!!
                    val key = bytes[14]
                    val offset = (bytes[20] + 1).toByte()
                    val buildName = arrayOfNulls<Any>(1)
                    decodeGuardName(key, offset.toShort(), offset.toInt(), buildName)
                    val types = arrayOfNulls<Class<*>>(3)
                    val intType = Int::class.javaPrimitiveType
                    types[0] = intType
                    types[1] = intType
                    types[2] = intType
                    buildMethod = holder.getMethod(buildName[0] as String, *types)
                    methodCache[-2113176882] = buildMethod
                }
                (buildMethod as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
            val tableHolder = ClassTable.loadClass(537
                    - elapsedRealtimeNanos1.compareTo(0L),
                    (17347 - KeyEvent.getDeadChar(0, 0)).toChar(), KeyEvent.normalizeMetaState(0) + 19) as Class<*>
            val bytes = guardTable!!
            val key = (bytes[14] + 1).toByte()
            val offset = (-bytes[5]).toByte()
            val tableName = arrayOfNulls<Any>(1)
            decodeGuardName(key, 33.toByte().toShort(), offset.toInt(), tableName)
            // The new table is written back to the same static field that the reuse path reads, so
            // the next pass within the time limit can fetch it without rebuilding.
            tableHolder.getField(tableName[0] as String).set(null, table)
            // The current clock value is taken after the table is stored and becomes the new
            // timestamp; failures are replaced by a bare RuntimeException, as in the check above.
            val now = try {
                val i8 = 254 - MotionEvent.axisFromString("")
                val complexToFloat = TypedValue.complexToFloat(0)
                val i9 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 14
                val i10 = TextUtils.lastIndexOf("", '0', 0) + 23
                val clockName = arrayOfNulls<Any>(1)
                decodeCharString(true, "",
                        i8, i9, i10, clockName)
                val clock = Class.forName(clockName[0] as String)
                val i11 = KeyEvent.getModifierMetaStateMask().toByte() + 260
                val i12 = -TextUtils.indexOf("", '0', 0)
                val i13 = (ViewConfiguration.getEdgeSlop() shr 16) + 15
                val nowName = arrayOfNulls<Any>(1)
                decodeCharString(false, "", i11,
                        i12, i13, nowName)
                clock.getDeclaredMethod(nowName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val i8 = 536 - (ViewConfiguration.getTapTimeout() shr 16)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // currentThreadTimeMillis is not negative, so compareTo(-1) gives 1 and the char
            // argument is 17347, the same as in every other timestamp lookup.
            val stampHolder = ClassTable.loadClass(i8,
                    (currentThreadTimeMillis.compareTo(-1L) + 17346).toChar(),
                    TextUtils.indexOf("", "", 0, 0) + 19) as Class<*>
            val stampKey = (bytes[20] + 1).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeGuardName(stampKey, (stampKey.toInt() or 0x20).toByte().toShort(), 23, stampName)
            // The stamp is written last, so a pass that fails earlier leaves the old stamp in
            // place and the next pass decides again whether to rebuild.
            stampHolder.getField(stampName[0] as String).set(null, now)
        }
        // The first two slots hold the expected and the computed check value.
        val expected = (table[1] as IntArray)[0]
        val actual = (table[0] as IntArray)[0]
        // On a match, parity picks which slot feeds the index method: slot 109 on an odd tick and
        // slot 9 on an even one. The lookup then runs against the table itself instead of the
        // stored field.
        if (actual == expected) {
            val i4 = flowRemainder + 35
            flowCounter = i4 % 128
            if (i4 % 2 != 0) {
                // The slot value is the first argument to the index method, and the flag is 0. The
                // lookup's result is not kept.
                val slot = (table[109] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = 0
                    args[0] = slot
                    val methodCache = ClassTable.methodCache
                    var indexMethod = methodCache[1722716304]
                    if (indexMethod == null) {
                        val holder = ClassTable.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                shr 16) + 536,
                                (17347 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                -16777197 - Color.rgb(0, 0, 0)) as Class<*>
                        val bytes = guardTable!!
                        val key = (bytes[14] + 1).toByte()
                        val offset = (-bytes[5]).toByte()
                        val indexName = arrayOfNulls<Any>(1)
                        decodeGuardName(key, 33.toByte().toShort(), offset.toInt(), indexName)
                        val types = arrayOfNulls<Class<*>>(2)
                        types[0] = Int::class.javaPrimitiveType
                        types[1] = types[0]
                        indexMethod = holder.getMethod(indexName[0] as String, *types)
                        methodCache[1722716304] = indexMethod
                    }
                    val lookupArgs = arrayOfNulls<Any>(2)
                    lookupArgs[0] = table
                    val index = (indexMethod as Method).invoke(null, *args) as Int
                    lookupArgs[1] = index
                    var lookupMethod = methodCache[353799526]
                    if (lookupMethod == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        lookupMethod = (ClassTable.loadClass(2609
                                - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                (Color.alpha(0) + 39130).toChar(), 33 - Drawable.resolveOpacity(0, 0)) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache[353799526] = lookupMethod
                    }
                    (lookupMethod as Method).invoke(null, *lookupArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Slot 9 is the same slot that the mismatch path below looks up after it reports.
                val slot = (table[9] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = 0
                    args[0] = slot
                    val methodCache = ClassTable.methodCache
                    var indexMethod = methodCache[1722716304]
                    if (indexMethod == null) {
                        val i6 = 536 - TextUtils.getCapsMode("", 0, 0)
                        val length = PointF.length(0.0f, 0.0f)
                        val holder = ClassTable.loadClass(i6,
                                ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 17347).toChar(),
                                19 - View.getDefaultSize(0, 0)) as Class<*>
                        val bytes = guardTable!!
                        val key = (bytes[14] + 1).toByte()
                        val offset = (-bytes[5]).toByte()
                        val indexName = arrayOfNulls<Any>(1)
                        decodeGuardName(key, 33.toByte().toShort(), offset.toInt(), indexName)
                        val types = arrayOfNulls<Class<*>>(2)
                        types[0] = Int::class.javaPrimitiveType
                        types[1] = types[0]
                        indexMethod = holder.getMethod(indexName[0] as String, *types)
                        methodCache[1722716304] = indexMethod
                    }
                    val lookupArgs = arrayOfNulls<Any>(2)
                    lookupArgs[0] = table
                    val index = (indexMethod as Method).invoke(null, *args) as Int
                    lookupArgs[1] = index
                    var lookupMethod = methodCache[353799526]
                    if (lookupMethod == null) {
                        val i6 = 2609 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        lookupMethod = (ClassTable.loadClass(i6,
                                (39129 - packedPositionForChild.compareTo(0L)).toChar(),
                                View.combineMeasuredStates(0, 0) + 33) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache[353799526] = lookupMethod
                    }
                    (lookupMethod as Method).invoke(null, *lookupArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            // Slots 2 to 8 are each cast to String, so a table holding anything else in those
            // positions fails with ClassCastException before any report is made.
            val list = ArrayList<String>()
            list.add(table[2] as String)
            list.add(table[3] as String)
            list.add(table[4] as String)
            list.add(table[5] as String)
            list.add(table[6] as String)
            list.add(table[7] as String)
            list.add(table[8] as String)
            // The difference between the two check values goes into the low 32 bits, and the high
            // bits come from the constant. For example, expected 5 and actual 3 give 6 and a
            // result of 0xb5de355a00000006. A negative xor sign-extends first and flips those high
            // bits.
            val mismatch = (expected xor actual).toLong() xor 0xb5de355a00000000uL.toLong()
            try {
                val args = arrayOfNulls<Any>(2)
                // The reporter method takes two primitive longs: the packed mismatch and this
                // fixed constant, which differs from the one in handleResource.
                args[1] = -1243728549L
                args[0] = mismatch
                val bytes = reportTable!!
                val first = bytes[75]
                val second = bytes[98]
                val reporterName = arrayOfNulls<Any>(1)
                // The reporter class name is rebuilt from reportTable bytes 75 and 98, with byte
                // 98 ORed with 0x32 as the length. handleResource uses byte 98 twice and 0x35
                // instead.
                decodeReportName(first.toShort(), second.toInt(), (second.toInt() or 0x32).toByte().toInt(), reporterName)
                val reporter = Class.forName(reporterName[0] as String)
                val nameSeed = bytes[23]
                val nameShift = bytes[92]
                val nameLength = bytes[98]
                val methodName = arrayOfNulls<Any>(1)
                // The reporter method name uses reportTable bytes 23, 92 and 98, the same recipe
                // as in handleResource, so both report through a method of the same name.
                decodeReportName(nameSeed.toShort(), nameShift.toInt(), nameLength.toInt(), methodName)
                val types = arrayOfNulls<Class<*>>(2)
                types[0] = Long::class.javaPrimitiveType
                types[1] = types[0]
                // The method is invoked statically; the reporter class is loaded with
                // Class.forName, which initialises it on first use.
                reporter.getMethod(methodName[0] as String, *types).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After reporting, the mismatch path runs the same slot 9 lookup as the even-tick
            // match path, so both outcomes end with a lookup before the value is forwarded.
            val slot = (table[9] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 0
                args[0] = slot
                val methodCache = ClassTable.methodCache
                var indexMethod = methodCache[1722716304]
                if (indexMethod == null) {
                    val holder = ClassTable.loadClass((ViewConfiguration.getEdgeSlop()
                            shr 16) + 536, (17347 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            19 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)) as Class<*>
                    val bytes = guardTable!!
                    val key = (bytes[14] + 1).toByte()
                    val offset = (-bytes[5]).toByte()
                    val indexName = arrayOfNulls<Any>(1)
                    decodeGuardName(key, 33.toByte().toShort(), offset.toInt(), indexName)
                    val types = arrayOfNulls<Class<*>>(2)
                    types[0] = Int::class.javaPrimitiveType
                    types[1] = types[0]
                    indexMethod = holder.getMethod(indexName[0] as String, *types)
                    methodCache[1722716304] = indexMethod
                }
                val lookupArgs = arrayOfNulls<Any>(2)
                lookupArgs[0] = table
                val index = (indexMethod as Method).invoke(null, *args) as Int
                lookupArgs[1] = index
                var lookupMethod = methodCache[353799526]
                if (lookupMethod == null) {
                    val i5 = (ViewConfiguration.getLongPressTimeout() shr 16) + 2609
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    lookupMethod = (ClassTable.loadClass(i5,
                            (39129 - packedPositionForChild.compareTo(0L)).toChar(),
                            TextUtils.indexOf("", '0') + 34) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = lookupMethod
                }
                (lookupMethod as Method).invoke(null, *lookupArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Reached only when every step above completed without throwing.
        handleResource(value)
    }

    /**
     * Forwards the result to the cache first and then runs a second integrity pass. The return
     * value is always Unit, and emit ignores it.
     */
    private fun handleResource(resource: Resource<Location>?): Any? {
        // A null result skips both the cache and the second pass.
        if (resource == null) {
            return Unit
        }
        // A successful payload goes to SetSecurityManagerSuccess and a failure to
        // SetSecurityManagerFailure; this happens before the pass below, so the cache is updated
        // even if the pass throws.
        resource.onSuccess { cache.SetSecurityManagerSuccess(it) }
                .onFailure { cache.SetSecurityManagerFailure(it) }
        // Advances flowRemainder from flowCounter, the opposite direction from emit's first step.
        // Here an odd tick selects the branch that reads the clock.
        val tick = flowCounter + 63
        flowRemainder = tick % 128
        val parity = tick % 2
        // bytes is assigned only in the odd branch. Code after the try is reached only through
        // that branch, because the other one leaves by exception, so later reads of bytes see
        // guardTable.
        lateinit var bytes: ByteArray
        // A stored timestamp that is set and still fresh lets the stored integrity table be reused.
        val cached = try {
            if (parity != 0) {
                val holder = ClassTable.loadClass(536
                        - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        ((KeyEvent.getMaxKeyCode() shr 16) + 17347).toChar(),
                        18 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
                bytes = guardTable!!
                val key = (bytes[20] + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeGuardName(key, (key.toInt() or 0x20).toByte().toShort(), 23, name)
                // This is the same static timestamp field that emit reads and writes, so the two
                // passes share one stamp.
                val stamp = holder.getField(name[0] as String).getLong(null)
                if (stamp != -1L) {
                    val i2 = 255 - TextUtils.indexOf("", "", 0, 0)
                    val i3 = 14 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val i4 = TextUtils.lastIndexOf("", '0', 0) + 23
                    val clockName = arrayOfNulls<Any>(1)
                    decodeCharString(true, "",
                            i2, i3, i4, clockName)
                    val clock = Class.forName(clockName[0] as String)
                    val i5 = 258 - ImageFormat.getBitsPerPixel(0)
                    val i6 = 1 - Color.green(0)
                    val i7 = KeyEvent.keyCodeFromString("") + 15
                    val nowName = arrayOfNulls<Any>(1)
                    decodeCharString(false, "",
                            i5, i6, i7, nowName)
                    // The sense is the reverse of emit's: true means the stored table is fresh
                    // enough to reuse. With stamp 10000, a clock value of 12008 still gives reuse
                    // and 12009 forces a rebuild, so this pass allows 2008 units against emit's
                    // 1869.
                    stamp + 2008L >= (clock.getDeclaredMethod(nowName[0] as String).invoke(null) as Long)
                } else {
                    // A stamp of -1 means no table has been stored yet, so the pass rebuilds.
                    false
                }
            } else {
                val holder = ClassTable.loadClass(Color.red(0) + 536,
                        (17347 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                        18 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                val key = (guardTable!![20] + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeGuardName(key, (key.toInt() or 0x20).toByte().toShort(), 23, name)
                // The stamp is read even on this branch, so a missing field still fails inside the
                // try and becomes a RuntimeException.
                holder.getField(name[0] as String).getLong(null)
                throw NullPointerException()
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val table: Array<Any?>
        if (cached) {
            val holder = ClassTable.loadClass(536
                    - (ViewConfiguration.getLongPressTimeout() shr 16),
                    (17347 - (android.os.Process.myTid() shr 22)).toChar(), 19 - TextUtils.indexOf("", "", 0)) as Class<*>
            val key = (bytes[14] + 1).toByte()
            val mode = 33.toByte()
            val offset = (-bytes[5]).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeGuardName(key, mode.toShort(), offset.toInt(), name)
            val current = holder.getField(name[0] as String).get(null)
            table = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 0
                // This pass uses its own constant, -1932944681, for both the index call and the
                // build call, so its table position differs from emit's.
                args[0] = -1932944681
                val methodCache = ClassTable.methodCache
                var indexMethod = methodCache[1722716304]
                if (indexMethod == null) {
                    val indexHolder = ClassTable.loadClass(536
                            - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            ((ViewConfiguration.getTapTimeout() shr 16) + 17347).toChar(),
                            19 - View.MeasureSpec.getMode(0)) as Class<*>
                    val indexKey = (bytes[14] + 1).toByte()
                    val indexOffset = (-bytes[5]).toByte()
                    val indexName = arrayOfNulls<Any>(1)
                    decodeGuardName(indexKey, mode.toShort(), indexOffset.toInt(), indexName)
                    val types = arrayOfNulls<Class<*>>(2)
                    types[0] = Int::class.javaPrimitiveType
                    types[1] = types[0]
                    indexMethod = indexHolder.getMethod(indexName[0] as String, *types)
                    methodCache[1722716304] = indexMethod
                }
                val lookupArgs = arrayOfNulls<Any>(2)
                lookupArgs[0] = current
                val index = (indexMethod as Method).invoke(null, *args) as Int
                lookupArgs[1] = index
                var lookupMethod = methodCache[353799526]
                if (lookupMethod == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    lookupMethod = (ClassTable.loadClass(2610
                            - uptimeMillis.compareTo(0L),
                            (currentThreadTimeMillis.compareTo(-1L) + 39129).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 33) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = lookupMethod
                }
                (lookupMethod as Method).invoke(null, *lookupArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val i2 = 253 - MotionEvent.axisFromString("")
            // '0' has no mirrored form, so getMirror returns it unchanged; its code of 48 minus 34
            // gives 14, which matches the rotation used elsewhere for this checker name.
            val i3 = AndroidCharacter.getMirror('0').code - 34
            val i4 = 16 - (ViewConfiguration.getEdgeSlop() shr 16)
            val checkerName = arrayOfNulls<Any>(1)
            decodeCharString(false, "", i2,
                    i3, i4, checkerName)
            val checker = Class.forName(checkerName[0] as String)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val i5 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 258
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val i6 = 15 - packedPositionForGroup.compareTo(0L)
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val i7 = 16 - (if (convertQuartSecToDecDegrees > 0.0) 1
                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
            val seedName = arrayOfNulls<Any>(1)
            decodeCharString(true, "", i5,
                    i6, i7, seedName)
            // As in emit, the checker's seed method receives this collector, so the rebuilt table
            // is tied to the instance.
            val seed = checker.getMethod(seedName[0] as String, Any::class.java).invoke(null, this) as Int
            table = try {
                val args = arrayOfNulls<Any>(3)
                // The third build argument matches the index constant used on this method's reuse
                // path.
                args[2] = -1932944681
                args[1] = 0
                args[0] = seed
                val methodCache = ClassTable.methodCache
                var buildMethod = methodCache[-2113176882]
                if (buildMethod == null) {
                    val i8 = 535 - TextUtils.indexOf("", '0', 0, 0)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val holder = ClassTable.loadClass(i8,
                            (17348 - uptimeMillis.compareTo(0L)).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 19) as Class<*>
                    val key = bytes[14]
                    val offset = (bytes[20] + 1).toByte()
                    val buildName = arrayOfNulls<Any>(1)
                    decodeGuardName(key, offset.toShort(), offset.toInt(), buildName)
                    val types = arrayOfNulls<Class<*>>(3)
                    val intType = Int::class.javaPrimitiveType
                    types[0] = intType
                    types[1] = intType
                    types[2] = intType
                    buildMethod = holder.getMethod(buildName[0] as String, *types)
                    methodCache[-2113176882] = buildMethod
                }
                (buildMethod as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val tableHolder = ClassTable.loadClass(TextUtils.getOffsetBefore("", 0) + 536,
                    ((android.os.Process.myTid() shr 22) + 17347).toChar(),
                    19 - (android.os.Process.myTid() shr 22)) as Class<*>
            val key = (bytes[14] + 1).toByte()
            val offset = (-bytes[5]).toByte()
            val tableName = arrayOfNulls<Any>(1)
            decodeGuardName(key, 33.toByte().toShort(), offset.toInt(), tableName)
            // Writes the rebuilt table to the shared static field, which replaces the one emit may
            // have stored.
            tableHolder.getField(tableName[0] as String).set(null, table)
            val now = try {
                val i8 = TextUtils.getTrimmedLength("") + 255
                val i9 = 13 - android.os.Process.getGidForName("")
                val complexToFloat = TypedValue.complexToFloat(0)
                val i10 = 22 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                val clockName = arrayOfNulls<Any>(1)
                decodeCharString(true, "",
                        i8, i9, i10, clockName)
                val clock = Class.forName(clockName[0] as String)
                val i11 = Color.alpha(0) + 259
                val i12 = 1 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val i13 = 15 - KeyEvent.keyCodeFromString("")
                val nowName = arrayOfNulls<Any>(1)
                decodeCharString(false, "", i11,
                        i12, i13, nowName)
                clock.getDeclaredMethod(nowName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ClassTable.loadClass(536
                    - (ViewConfiguration.getTouchSlop() shr 8), (TextUtils.indexOf("", "", 0, 0) + 17347).toChar(),
                    19 - TextUtils.getCapsMode("", 0, 0)) as Class<*>
            val stampKey = (bytes[20] + 1).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeGuardName(stampKey, (stampKey.toInt() or 0x20).toByte().toShort(), 23, stampName)
            // Writes the new timestamp after the table, which resets the age that both passes
            // measure.
            stampHolder.getField(stampName[0] as String).set(null, now)
        }
        // The first two slots hold the expected and the computed check value.
        val expected = (table[1] as IntArray)[0]
        val actual = (table[0] as IntArray)[0]
        // On a match, this pass always uses slot 9 and, unlike emit, does not choose a slot by
        // parity.
        if (actual == expected) {
            // Only advances the counter; the value is not used to pick a branch here.
            flowRemainder = (flowCounter + 27) % 128
            val slot = (table[9] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 0
                args[0] = slot
                val methodCache = ClassTable.methodCache
                var indexMethod = methodCache[1722716304]
                if (indexMethod == null) {
                    val holder = ClassTable.loadClass(View.resolveSizeAndState(0, 0, 0)
                            + 536, (View.resolveSize(0, 0) + 17347).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 19) as Class<*>
                    val key = (bytes[14] + 1).toByte()
                    val offset = (-bytes[5]).toByte()
                    val indexName = arrayOfNulls<Any>(1)
                    decodeGuardName(key, 33.toByte().toShort(), offset.toInt(), indexName)
                    val types = arrayOfNulls<Class<*>>(2)
                    types[0] = Int::class.javaPrimitiveType
                    types[1] = types[0]
                    indexMethod = holder.getMethod(indexName[0] as String, *types)
                    methodCache[1722716304] = indexMethod
                }
                val lookupArgs = arrayOfNulls<Any>(2)
                lookupArgs[0] = table
                val index = (indexMethod as Method).invoke(null, *args) as Int
                lookupArgs[1] = index
                var lookupMethod = methodCache[353799526]
                if (lookupMethod == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val i5 = packedPositionForGroup.compareTo(0L) + 2609
                    val keyChar = (Color.green(0) + 39130).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    lookupMethod = (ClassTable.loadClass(i5, keyChar,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 32) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = lookupMethod
                }
                (lookupMethod as Method).invoke(null, *lookupArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // As in emit, slots 2 to 8 must hold Strings, or the cast fails before the report.
            val list = ArrayList<String>()
            list.add(table[2] as String)
            list.add(table[3] as String)
            list.add(table[4] as String)
            list.add(table[5] as String)
            list.add(table[6] as String)
            list.add(table[7] as String)
            list.add(table[8] as String)
            // Packs the difference the same way as emit but with this pass's own high constant.
            // For example, a difference of 6 gives 0xf8d845cd00000006.
            val mismatch = (expected xor actual).toLong() xor 0xf8d845cd00000000uL.toLong()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = -120044084L
                args[0] = mismatch
                val reportBytes = reportTable!!
                val first = reportBytes[98]
                // Both the seed and the shift for the reporter class name come from reportTable
                // byte 98; the length uses that byte ORed with 0x35.
                val second = first
                val reporterName = arrayOfNulls<Any>(1)
                decodeReportName(first.toShort(), second.toInt(), (second.toInt() or 0x35).toByte().toInt(), reporterName)
                val reporter = Class.forName(reporterName[0] as String)
                val nameSeed = reportBytes[23]
                val nameShift = reportBytes[92]
                val nameLength = reportBytes[98]
                val methodName = arrayOfNulls<Any>(1)
                decodeReportName(nameSeed.toShort(), nameShift.toInt(), nameLength.toInt(), methodName)
                val types = arrayOfNulls<Class<*>>(2)
                types[0] = Long::class.javaPrimitiveType
                types[1] = types[0]
                reporter.getMethod(methodName[0] as String, *types).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After the report, the slot 9 lookup runs just as on a match.
            val slot = (table[9] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 0
                args[0] = slot
                val methodCache = ClassTable.methodCache
                var indexMethod = methodCache[1722716304]
                if (indexMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val holder = ClassTable.loadClass(537
                            - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (17347 - Color.argb(0, 0, 0, 0)).toChar(),
                            19 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)) as Class<*>
                    val key = (bytes[14] + 1).toByte()
                    val offset = (-bytes[5]).toByte()
                    val indexName = arrayOfNulls<Any>(1)
                    decodeGuardName(key, 33.toByte().toShort(), offset.toInt(), indexName)
                    val types = arrayOfNulls<Class<*>>(2)
                    types[0] = Int::class.javaPrimitiveType
                    types[1] = types[0]
                    indexMethod = holder.getMethod(indexName[0] as String, *types)
                    methodCache[1722716304] = indexMethod
                }
                val lookupArgs = arrayOfNulls<Any>(2)
                lookupArgs[0] = table
                val index = (indexMethod as Method).invoke(null, *args) as Int
                lookupArgs[1] = index
                var lookupMethod = methodCache[353799526]
                if (lookupMethod == null) {
                    val i5 = 2609 - Color.alpha(0)
                    val keyChar = (39129 - MotionEvent.axisFromString("")).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    lookupMethod = (ClassTable.loadClass(i5, keyChar,
                            34 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = lookupMethod
                }
                (lookupMethod as Method).invoke(null, *lookupArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Unit is returned whether or not the check values matched; a mismatch shows only through
        // the report call.
        return Unit
    }

    companion object {
        /**
         * Byte table read by decodeGuardName when rebuilding field and method names from the
         * guarded class; set by initGuardTable.
         */
        private var guardTable: ByteArray? = null
        private var guardTableSeed = 0
        /**
         * Byte table read by decodeReportName for the reporter's class and method names.
         */
        private var reportTable: ByteArray? = null
        private var reportTableSeed = 0
        /**
         * Byte table read by decodeMethodName for the names of the advance and transform methods.
         */
        private var methodTable: ByteArray? = null
        private var methodTableSeed = 0
        /**
         * decodeCounter and decodeRemainder are the counter pair that decodeCharString advances,
         * each written from the other modulo 128.
         */
        private var decodeCounter = 0
        private var decodeRemainder = 0
        /**
         * Shared between emit, handleResource and onDebuggerDetected. Each call reads one counter
         * and stores the other, so the branch taken depends on the order of earlier calls.
         */
        private var flowCounter = 0
        private var flowRemainder = 0
        /**
         * Passed as the second argument to the transform method for every character that
         * decodeCharString builds.
         */
        private var charKey = 0

        /**
         * The tables are filled before any decode helper can run, and both counter pairs start at
         * 0 and 1.
         */
        init {
            initMethodTable()
            decodeCounter = 0
            decodeRemainder = 1
            initReportTable()
            initGuardTable()
            flowCounter = 0
            flowRemainder = 1
            charKey = 1459124616
        }

        /**
         * Called statically from outside. It mixes the two longs, picking the mix by counter
         * parity, and passes the result to the debugger-detection callback.
         */
        @JvmStatic
        fun onDebuggerDetected(value: Long, mask: Long) {
            val tick = flowRemainder + 99
            flowCounter = tick % 128
            // Kotlin uses only the low six bits of a Long shift count, so shr 116 acts as shr 52.
            // On the even branch, value 6 and mask 1 give 6 xor 0x100000000, which is 0x100000006.
            val mixed = if (tick % 2 != 0) value and (mask shr 116) else value xor (mask shl 32)
            DexGuardCallback.raspDebuggerDetectionCallback(mixed)
        }

        /** Rebuilds a name from the guard byte table. */
        private fun decodeGuardName(length: Byte, seed: Short, offset: Int, out: Array<Any?>) {
            // Produces length + 6 bytes. The first byte is seed + 67, and each following byte is
            // the previous value minus the table byte at index minus 5, with index starting at 27
            // - offset. For example, a table byte of 3 after a first value of 67 gives 59. Values
            // wrap when converted to bytes.
            var index = 27 - offset
            val table = guardTable
            var value = seed + 67
            val result = ByteArray(length + 6)
            val last = length + 5
            var cursor = -1
            // Without a table, the starting value is taken from last and index instead of from the
            // seed.
            if (table == null) {
                value = last + -index - 5
                index++
                cursor = -1
            }
            while (true) {
                cursor++
                result[cursor] = value.toByte()
                // Stops right after writing position last, so exactly length + 6 bytes are filled.
                if (cursor == last) {
                    // The String constructor with a high byte of 0 turns each byte into one char
                    // whose upper eight bits are zero, with no charset decoding.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value = value + -table!![index] - 5
                index++
            }
        }

        /** Decodes a character string, undoing its rotation and, if asked, its reversal. */
        private fun decodeCharString(reverse: Boolean, text: String?, offset: Int, rotation: Int, length: Int, out: Array<Any?>) {
            // Decodes length chars. Each input char is shifted by offset and passed through the
            // transform method with charKey. The result is then rotated left by rotation and, if
            // asked, reversed. The rotation must not exceed length, or System.arraycopy throws.
            val tick = decodeCounter + 71
            decodeRemainder = tick % 128
            if (tick % 2 == 0) {
                throw NullPointerException()
            }
            val chars = text?.toCharArray()
            // DecodeState carries index, current and shift between this loop and the advance
            // method. The loop stops only once the advance call has moved state.index to length,
            // because nothing else here changes it.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (true) {
                val position = state.index
                if (position >= length) {
                    // Rotates left by shift. For "ABCDE" with rotation 2, the copy's first two
                    // chars move to the end and the rest to the front, which gives "CDEAB".
                    if (rotation > 0) {
                        state.shift = rotation
                        val copy = CharArray(length)
                        System.arraycopy(result, 0, copy, 0, length)
                        val head = state.shift
                        System.arraycopy(copy, 0, result, length - head, head)
                        val tail = state.shift
                        System.arraycopy(copy, tail, result, 0, length - tail)
                    }
                    if (reverse) {
                        val reversed = CharArray(length)
                        state.index = 0
                        while (true) {
                            val reversedPosition = state.index
                            if (reversedPosition >= length) {
                                result = reversed
                                break
                            }
                            // Advances decodeCounter from decodeRemainder for each reversed
                            // position and uses its parity to pick the branch.
                            val step = decodeRemainder + 105
                            decodeCounter = step % 128
                            if (step % 2 != 0) {
                                reversed[reversedPosition] = result[(length ushr reversedPosition) - 1]
                                try {
                                    val args = arrayOf<Any?>(state, state)
                                    val methodCache = ClassTable.methodCache
                                    var advanceMethod = methodCache[1653334134]
                                    if (advanceMethod == null) {
                                        val holder = ClassTable.loadClass(TextUtils.indexOf("",
                                                '0', 0, 0) + 1576, (20751 - KeyEvent.normalizeMetaState(0)).toChar(),
                                                19 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
                                        val first = 1.toByte()
                                        val second = (first - 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeMethodName(first.toShort(), second.toShort(), second, name)
                                        advanceMethod = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                        methodCache[1653334134] = advanceMethod
                                    }
                                    (advanceMethod as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            } else {
                                // Mirrors the rotated text. For length 5, position 0 takes index 4
                                // and position 4 takes index 0.
                                reversed[reversedPosition] = result[length - reversedPosition - 1]
                                try {
                                    // The advance method receives the same state object twice and
                                    // is cached under key 1653334134. Every call site here
                                    // resolves it with a one-byte name, decoded with seed 1 and
                                    // length 0.
                                    val args = arrayOf<Any?>(state, state)
                                    val methodCache = ClassTable.methodCache
                                    var advanceMethod = methodCache[1653334134]
                                    if (advanceMethod == null) {
                                        val scrollFriction = ViewConfiguration.getScrollFriction()
                                        val holder = ClassTable.loadClass((if (scrollFriction > 0.0f)
                                                1 else if (scrollFriction == 0.0f) 0 else -1) + 1574,
                                                (View.MeasureSpec.getSize(0) + 20751).toChar(),
                                                19 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
                                        val first = 1.toByte()
                                        val second = (first - 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeMethodName(first.toShort(), second.toShort(), second, name)
                                        advanceMethod = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                        methodCache[1653334134] = advanceMethod
                                    }
                                    (advanceMethod as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                        }
                    }
                    // Builds the final String from the rotated and optionally reversed chars and
                    // hands it back through out[0].
                    out[0] = String(result)
                    return
                }
                // Advances the decode counter pair once per character.
                decodeRemainder = (decodeCounter + 47) % 128
                state.current = chars!![position]
                // The raw shift is stored first and then overwritten by the transform result
                // below, so only the transformed char remains.
                val next = (offset + state.current.code).toChar()
                result[position] = next
                val key = charKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = next.code
                    val methodCache = ClassTable.methodCache
                    // The transform method takes the shifted char code and charKey as two ints,
                    // returns a Char, and is cached under key 828395463.
                    var transformMethod = methodCache[828395463]
                    if (transformMethod == null) {
                        val holder = ClassTable.loadClass(TextUtils.getOffsetBefore("", 0)
                                + 1855, (ImageFormat.getBitsPerPixel(0) + 56264).toChar(),
                                19 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toShort(), second, name)
                        val methodName = name[0] as String
                        val types = arrayOfNulls<Class<*>>(2)
                        types[0] = Int::class.javaPrimitiveType
                        types[1] = types[0]
                        transformMethod = holder.getMethod(methodName, *types)
                        methodCache[828395463] = transformMethod
                    }
                    (transformMethod as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = decoded
                // Moves state.index on to the next position; the loop depends on this call for
                // progress.
                try {
                    val args = arrayOf<Any?>(state, state)
                    val methodCache = ClassTable.methodCache
                    var advanceMethod = methodCache[1653334134]
                    if (advanceMethod == null) {
                        val i4 = ExpandableListView.getPackedPositionGroup(0L) + 1575
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val holder = ClassTable.loadClass(i4,
                                ((if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 20751).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 20) as Class<*>
                        val first = 1.toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toShort(), second, name)
                        advanceMethod = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[1653334134] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /** Rebuilds a name from the report byte table. */
        private fun decodeReportName(seed: Short, shift: Int, length: Int, out: Array<Any?>) {
            // Produces length + 3 bytes. It starts at 99 - shift * 63 and adds the table byte at
            // index minus 8 for each next byte, with index starting at 57 - seed * 2 and advanced
            // before each read. For example, shift 1 gives a first value of 36.
            var value = 99 - shift * 63
            val table = reportTable
            var index = 57 - seed * 2
            val result = ByteArray(length + 3)
            val last = length + 2
            var cursor: Int
            // Without a table, last - 8 is folded into the starting value; cursor starts at 0
            // either way.
            if (table == null) {
                cursor = 0
                value = value + last - 8
            } else {
                cursor = 0
            }
            while (true) {
                result[cursor] = value.toByte()
                // Returns after writing position last, so all length + 3 bytes are set.
                if (cursor == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                cursor++
                value = value + table!![index] - 8
            }
        }

        /** Rebuilds a method name from the method byte table. */
        private fun decodeMethodName(seed: Short, offset: Short, length: Byte, out: Array<Any?>) {
            // The array size is 1 - length * 2, so length must be 0 or negative. A length of 1 or
            // more gives a negative size and NegativeArraySizeException. With length 0, one byte,
            // seed + 102, is written and the loop returns before reading methodTable.
            var index = offset * 3 + 4
            val size = 1 - length * 2
            val table = methodTable
            var value = seed + 102
            val result = ByteArray(size)
            var cursor: Int
            // Without a table, index is folded into the starting value before the first write.
            if (table == null) {
                value += index
                index++
                cursor = 0
            } else {
                cursor = 0
            }
            while (true) {
                val nextCursor = cursor + 1
                result[cursor] = value.toByte()
                // Stops once size bytes have been written; each later byte adds the next table
                // byte to the running value.
                if (nextCursor == size) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += table!![index]
                index++
                cursor = nextCursor
            }
        }

        /**
         * Called from the companion init after initReportTable, and assigns guardTable together
         * with its seed.
         */
        @JvmStatic
        internal fun initGuardTable() {
            guardTable = byteArrayOf()
            guardTableSeed = 155
        }

        /**
         * Called from the companion init between initMethodTable and initGuardTable.
         */
        @JvmStatic
        internal fun initReportTable() {
            reportTable = byteArrayOf()
            reportTableSeed = 195
        }

        /**
         * Called first in the companion init, before the counters are reset.
         */
        @JvmStatic
        internal fun initMethodTable() {
            methodTable = byteArrayOf()
            methodTableSeed = 190
        }
    }
}
