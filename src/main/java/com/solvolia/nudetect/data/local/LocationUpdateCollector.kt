/*
 * Gates each location-control value collected from a flow behind a shared record that expires
 * after a fixed time margin. It also runs a check on two cells of that record. The check reads a
 * stored timestamp through reflection. When the timestamp is -1 or older than the margin, the code
 * builds a new record array and stores it together with a fresh clock reading; otherwise it
 * fetches the stored record. When the record's first two int cells differ, a reflectively found
 * method receives a mask built from them. In both cases the record's token cell goes through two
 * cached reflective calls. emit runs this check and then passes the value to handleUpdate, which
 * runs it again before it starts or pauses updates on the LocationUpdater. Class, method and field
 * names come from the companion's decoder functions, whose tables and counters are shared by all
 * instances.
 */
@file:Suppress("DEPRECATION")

package com.solvolia.nudetect.data.local

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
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

import com.guard.runtime.CipherState
import com.guard.runtime.loader.ClassRegistry
import com.solvolia.nudetect.data.local.model.LocationUpdate

import java.lang.reflect.Method

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects nullable LocationUpdate values. Only RESUME and PAUSE reach the updater; null and any
 * other value only cause the record check to run.
 */
internal class LocationUpdateCollector(private val updater: LocationUpdater) : FlowCollector<LocationUpdate?> {

    /**
     * Runs the record check, then turns the value into a call on updater. The check comes first,
     * so any exception it throws stops the dispatch.
     */
    private fun handleUpdate(update: LocationUpdate?) {
        // Apart from init, this is the only place that writes sequenceTail. emit reads it to
        // decide whether to throw. For example, head 54 gives tail 79, and the next emit then
        // computes 79 + 7 = 86, which is even, so it does not throw.
        sequenceTail = (sequenceHead + 25) % 128
        // Local copy of tableA. Every later use goes through !!, so a null table throws
        // NullPointerException at the first dereference.
        val table = tableA
        // a stored timestamp of -1 or one that is too old forces the state to be rebuilt
        val regenerate = try {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // currentThreadTimeMillis is never below zero, so compareTo(-1) is 1 and the offset is
            // 536. View.resolveSize(0, 0) returns 0 for an unspecified spec, so the char is 17347.
            // normalizeMetaState(0) is 0, so the last argument is 19. These are the same arguments
            // that the write at the end of the regenerate branch resolves to.
            val holder = ClassRegistry.loadClass(currentThreadTimeMillis.compareTo(-1L) + 535,
                (View.resolveSize(0, 0) + 17347).toChar(), 19 - KeyEvent.normalizeMetaState(0)) as Class<*>
            // The time field's name is decoded from the negated tableA[20] and the value one below
            // it. The write at 168 uses the same pair, so both lines address one field.
            val start = (-table!![20]).toByte()
            val end = (start - 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeTableA(start, end.toShort(), end.toShort(), fieldName)
            // Reads a static long through getField(...).getLong(null). A missing field, a field of
            // another type, or a non-static field throws here, and the catch below replaces that
            // exception.
            val timestamp = holder.getField(fieldName[0] as String).getLong(null)
            if (timestamp == -1L) {
                true
            } else {
                // PointF.length(0, 0) is 0, so the class-name length is 22.
                // AudioTrack.getMaxVolume() returns 1.0, so the shift is 51. These match the
                // length and shift of the clock lookup at 150, so staleness is measured with the
                // same clock that stamps the record.
                val length = PointF.length(0.0f, 0.0f)
                val classNameLength = 22 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                val maxVolume = AudioTrack.getMaxVolume()
                val classNameShift = (52 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeCipher("",
                    classNameLength, classNameShift, className)
                val clockClass = Class.forName(className[0] as String)
                val methodNameLength = View.combineMeasuredStates(0, 0) + 15
                val methodNameShift = (MotionEvent.axisFromString("") + 89).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeCipher("", methodNameLength, methodNameShift, methodName)
                // The record counts as stale once the stored time plus 2010 is below the clock's
                // current value. Example: stored 1000 and clock 3100 give 3010 < 3100, so it
                // regenerates; with clock 3000 it reuses the record.
                timestamp + 2010L < (clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any failure in the lookup or the clock call becomes a bare RuntimeException, and the
            // original exception is not attached as its cause.
            throw RuntimeException()
        }
        // Both branches assign the record. Later code expects int arrays at indices 0, 1 and 9 and
        // strings at indices 2 through 8; another layout fails with ClassCastException or an index
        // error.
        val result: Array<*>
        if (!regenerate) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // elapsedRealtimeNanos is positive once the device has booted, so 537 minus 1 gives
            // offset 536, the same holder as the regenerate branch's store.
            val holder = ClassRegistry.loadClass(537 - elapsedRealtimeNanos.compareTo(0L),
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 17347).toChar(),
                19 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
            // The record field's name comes from tableA[20] + 1 through six more. The store at 144
            // to 147 and the slot method lookup use the same triple.
            val start = (table!![20] + 1).toByte()
            val end = (start + 5).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeTableA(start, end.toShort(), (end.toInt() or 8).toByte().toShort(), fieldName)
            // Static read of the stored record. It stays untyped until the access method returns
            // it cast to an array.
            val stored = holder.getField(fieldName[0] as String).get(null)
            result = try {
                // The first argument equals the third argument that this function's regenerate
                // branch passes to the create method (1373366702), so a fetched record and a newly
                // built one are handled with the same value.
                val slotArgs = arrayOf<Any?>(1373366702, 0)
                val cache = ClassRegistry.methodCache
                // Method objects are cached under fixed int keys in the shared
                // ClassRegistry.methodCache. Whichever path runs first resolves the method, and
                // every later call with the same key reuses it without decoding names again.
                var slotMethod = cache[1722716304]
                if (slotMethod == null) {
                    val owner = ClassRegistry.loadClass((android.os.Process.myTid()
                        shr 22) + 536, ((ViewConfiguration.getLongPressTimeout() shr 16) + 17347).toChar(),
                        View.combineMeasuredStates(0, 0) + 19) as Class<*>
                    val nameStart = (table[20] + 1).toByte()
                    val nameEnd = (nameStart + 5).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeTableA(nameStart, nameEnd.toShort(), (nameEnd.toInt() or 8).toByte().toShort(), methodName)
                    val intType = Int::class.javaPrimitiveType
                    slotMethod = owner.getMethod(methodName[0] as String, intType, intType)
                    cache[1722716304] = slotMethod
                }
                // The slot method turns the constant and 0 into an int index, which the access
                // method then uses together with the record.
                val slot = (slotMethod as Method).invoke(null, *slotArgs) as Int
                val accessArgs = arrayOf<Any?>(stored, slot)
                var accessMethod = cache[353799526]
                if (accessMethod == null) {
                    // A process id shifted right by 22 is 0 for ids below 4194304, which leaves
                    // offset 2609. With a positive scroll friction, 34 - 1 gives 33. These are the
                    // same arguments as the other access method lookups.
                    val offset = 2609 - (android.os.Process.myPid() shr 22)
                    val keyChar = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 39130).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    accessMethod = (ClassRegistry.loadClass(offset, keyChar,
                        34 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>)
                        .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = accessMethod
                }
                (accessMethod as Method).invoke(null, *accessArgs) as Array<*>
            } catch (e: Throwable) {
                // Reflective calls wrap the callee's exception in an InvocationTargetException.
                // Rethrowing its cause lets the real exception propagate, and an exception without
                // a cause is rethrown as it is.
                throw e.cause ?: e
            }
        } else {
            // View.getDefaultSize(0, 0) is 0, so the length is 16. Drawable.resolveOpacity(0, 0)
            // returns its common argument 0, so the shift is 64. emit decodes its hash class name
            // with the same length and shift.
            val hashClassLength = 16 - View.getDefaultSize(0, 0)
            val hashClassShift = (64 - Drawable.resolveOpacity(0, 0)).toByte()
            val hashClassName = arrayOfNulls<Any>(1)
            decodeCipher("", hashClassLength, hashClassShift, hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            // complexToFraction of 0 is 0, so the length is 16. Packed position 0 is a group
            // position, so getPackedPositionChild returns -1 and the shift is 22 + 1 = 23, the
            // same as emit's 23 - Color.red(0).
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val hashMethodLength = 16 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            val hashMethodShift = (22 - ExpandableListView.getPackedPositionChild(0L)).toByte()
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeCipher("", hashMethodLength, hashMethodShift, hashMethodName)
            // A static method that takes an Object turns this collector into an int. That int
            // seeds the new record, so the record depends on the instance that built it.
            val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            result = try {
                // The create arguments are the hash, 0, and the same constant that this function's
                // read branch passes to the slot method.
                val createArgs = arrayOf<Any?>(hash, 0, 1373366702)
                val cache = ClassRegistry.methodCache
                var createMethod = cache[-2113176882]
                if (createMethod == null) {
                    // TextUtils.indexOf("", "", 0, 0) is 0 and indexOf("", '0', 0) is -1. With
                    // complexToFloat(0) equal to 0, the arguments resolve to 536, 17347 and 19.
                    val offset = 536 - TextUtils.indexOf("", "", 0, 0)
                    val keyChar = (TextUtils.indexOf("", '0', 0) + 17348).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val owner = ClassRegistry.loadClass(offset, keyChar,
                        19 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>
                    // The create method's name is decoded from tableA at fixed seed 33 and offset
                    // 23, with its length set by tableA[14] through the count parameter.
                    val nameEnd = table!![14]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeTableA(33, 23, nameEnd.toShort(), methodName)
                    val intType = Int::class.javaPrimitiveType
                    createMethod = owner.getMethod(methodName[0] as String, intType, intType, intType)
                    cache[-2113176882] = createMethod
                }
                (createMethod as Method).invoke(null, *createArgs) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Color.green(0) is 0, and the compareTo gives 1, so 17346 + 1 = 17347. This is the
            // holder that the read branch fetches from.
            val offset = 536 - Color.green(0)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val holder = ClassRegistry.loadClass(offset,
                (currentThreadTimeMillis.compareTo(-1L) + 17346).toChar(), 19 - KeyEvent.normalizeMetaState(0)) as Class<*>
            val start = (table!![20] + 1).toByte()
            val end = (start + 5).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeTableA(start, end.toShort(), (end.toInt() or 8).toByte().toShort(), fieldName)
            // The record is stored before the timestamp. A timestamp other than -1 therefore only
            // ever follows a record that has already been written.
            holder.getField(fieldName[0] as String).set(null, result)
            // Takes a fresh reading from the same clock that the staleness test compares against,
            // so the next check measures age from this point.
            val now = try {
                val clockClassLength = TextUtils.lastIndexOf("", '0') + 23
                val clockClassShift = (View.getDefaultSize(0, 0) + 51).toByte()
                val clockClassName = arrayOfNulls<Any>(1)
                decodeCipher("",
                    clockClassLength, clockClassShift, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodLength = 15 - Drawable.resolveOpacity(0, 0)
                val clockMethodShift = (88 - View.resolveSize(0, 0)).toByte()
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeCipher("", clockMethodLength, clockMethodShift, clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                // As in the staleness test, any failure becomes a RuntimeException without a
                // cause.
                throw RuntimeException()
            }
            // getPackedPositionForChild sets the top bit of the packed long, so it is negative.
            // compareTo(0) is then -1, and the offset comes to 536.
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val timeHolder = ClassRegistry.loadClass(packedPositionForChild.compareTo(0L) + 537,
                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 17347).toChar(),
                19 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>
            // Same decoder inputs as the read at 39, so the timestamp lands in the field that the
            // staleness test reads.
            val timeStart = (-table[20]).toByte()
            val timeEnd = (timeStart - 1).toByte()
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeTableA(timeStart, timeEnd.toShort(), timeEnd.toShort(), timeFieldName)
            timeHolder.getField(timeFieldName[0] as String).set(null, now)
            // Advances sequenceHead only on the regenerate path. The next call to handleUpdate
            // derives sequenceTail from it.
            sequenceHead = (sequenceTail + 79) % 128
        }
        // The record's first two int cells decide the branch: equal cells skip the report,
        // different cells trigger it first.
        val second = (result[1] as IntArray)[0]
        val first = (result[0] as IntArray)[0]
        if (first == second) {
            // Index 9 holds the token, which is converted into a slot and then used with the
            // record. The same two calls follow in both branches.
            val token = (result[9] as IntArray)[0]
            try {
                val slotArgs = arrayOf<Any?>(token, 0)
                val cache = ClassRegistry.methodCache
                var slotMethod = cache[1722716304]
                if (slotMethod == null) {
                    // Color.blue(0) is 0, the double-tap timeout shifted right by 16 is 0, and
                    // elapsedRealtimeNanos compares as 1. The arguments resolve to 536, 17347 and
                    // 19, as in every other slot method lookup.
                    val offset = Color.blue(0) + 536
                    val keyChar = (17347 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val owner = ClassRegistry.loadClass(offset, keyChar,
                        20 - elapsedRealtimeNanos.compareTo(0L)) as Class<*>
                    val nameStart = (tableA!![20] + 1).toByte()
                    val nameEnd = (nameStart + 5).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeTableA(nameStart, nameEnd.toShort(), (nameEnd.toInt() or 8).toByte().toShort(), methodName)
                    val intType = Int::class.javaPrimitiveType
                    slotMethod = owner.getMethod(methodName[0] as String, intType, intType)
                    cache[1722716304] = slotMethod
                }
                val slot = (slotMethod as Method).invoke(null, *slotArgs) as Int
                // The whole record goes in with the slot, not just the token cell. Any result of
                // the access method is discarded.
                val accessArgs = arrayOf<Any?>(result, slot)
                var accessMethod = cache[353799526]
                if (accessMethod == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val length = PointF.length(0.0f, 0.0f)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    // The global-action timeout is positive, which gives 2609. PointF length 0
                    // adds 0 to 39130, and the positive zoom timeout gives 32 + 1 = 33.
                    accessMethod = (ClassRegistry.loadClass(globalActionKeyTimeout.compareTo(0L) + 2608,
                        ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 39130).toChar(),
                        zoomControlsTimeout.compareTo(0L) + 32) as Class<*>)
                        .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = accessMethod
                }
                (accessMethod as Method).invoke(null, *accessArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Cells 2 through 8 are each cast to String. A cell of another type throws
            // ClassCastException before the report is made.
            val details = ArrayList<String>()
            details.add(result[2] as String)
            details.add(result[3] as String)
            details.add(result[4] as String)
            details.add(result[5] as String)
            details.add(result[6] as String)
            details.add(result[7] as String)
            details.add(result[8] as String)
            // The low 32 bits of the mask are first xor second. The high 32 bits are the
            // constant's high word, inverted when that xor is negative because of sign extension.
            // Example: first 5 and second 3 give low word 6 and the constant's high word
            // unchanged.
            val mask = (second xor first).toLong() xor 0x90740ee600000000UL.toLong()
            // This branch moves sequenceHead by 109, the other branches by other amounts, so the
            // next sequenceTail depends on which path ran.
            sequenceHead = (sequenceTail + 109) % 128
            try {
                // The report method takes two longs: the mask and a constant specific to this
                // function.
                val reportArgs = arrayOf<Any?>(mask, -1871442201L)
                val names = tableD
                // tableD[79] serves as the base for both decoded names. The class name's length
                // comes out as 53 plus five times that base, because its count argument is the
                // negated base.
                val base = names!![79]
                val negated = (-base).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeTableD((base + 1).toByte().toInt(), negated.toInt(), (negated.toInt() or 0x1a).toByte(), className)
                val reportClass = Class.forName(className[0] as String)
                val methodBase = names[79]
                val methodEnd = names[85]
                val methodName = arrayOfNulls<Any>(1)
                // The method name is decoded with the negated base as seed and tableD[85] as
                // count. emit decodes its method name from the same two table cells.
                decodeTableD((-methodBase).toByte().toInt(), methodEnd.toInt(), (methodBase + 1).toByte(), methodName)
                val longType = Long::class.javaPrimitiveType
                // The report is a static call on the decoded class, so a missing class or method
                // throws ClassNotFoundException or NoSuchMethodException. These reach the caller
                // unchanged through the cause-or-self rethrow.
                reportClass.getMethod(methodName[0] as String, longType, longType).invoke(null, *reportArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After reporting, the token path still runs, so the slot and access calls happen
            // whether or not the cells matched.
            val token = (result[9] as IntArray)[0]
            try {
                val slotArgs = arrayOf<Any?>(token, 0)
                val cache = ClassRegistry.methodCache
                var slotMethod = cache[1722716304]
                if (slotMethod == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    // Same resolved arguments as 67: 536, 17347 and 19.
                    val owner = ClassRegistry.loadClass(537 - currentThreadTimeMillis.compareTo(-1L),
                        (TextUtils.indexOf("", "") + 17347).toChar(), 19 - View.combineMeasuredStates(0, 0)) as Class<*>
                    val nameStart = (tableA!![20] + 1).toByte()
                    val nameEnd = (nameStart + 5).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeTableA(nameStart, nameEnd.toShort(), (nameEnd.toInt() or 8).toByte().toShort(), methodName)
                    val intType = Int::class.javaPrimitiveType
                    slotMethod = owner.getMethod(methodName[0] as String, intType, intType)
                    cache[1722716304] = slotMethod
                }
                val slot = (slotMethod as Method).invoke(null, *slotArgs) as Int
                val accessArgs = arrayOf<Any?>(result, slot)
                var accessMethod = cache[353799526]
                if (accessMethod == null) {
                    // The key-repeat delay shifted right by 16 is 0, so the offset is 2609, and
                    // complexToFraction of 0 yields 33.
                    val offset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2609
                    val keyChar = (TextUtils.getOffsetAfter("", 0) + 39130).toChar()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    accessMethod = (ClassRegistry.loadClass(offset, keyChar,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 33) as Class<*>)
                        .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = accessMethod
                }
                (accessMethod as Method).invoke(null, *accessArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // A null value ends the call after the check, without touching updater.
        if (update == null) {
            return
        }
        when (update) {
            LocationUpdate.RESUME -> {
                val updater = this.updater
                // RESUME restarts updates with the interval that the updater already holds, so the
                // interval is not changed here.
                updater.requestForLocationUpdates(updater.interval)
            }
            LocationUpdate.PAUSE -> {
                // PAUSE only pauses updates, and a later RESUME requests them again.
                updater.pauseLocationUpdates()
            }
            else -> {
            }
        }
    }

    /**
     * Advances the sequence counters and throws when they are out of step, runs the record check,
     * then delegates to handleUpdate, which repeats the check. There is no suspension point, so
     * the whole body runs on the collecting coroutine.
     */
    override suspend fun emit(value: LocationUpdate?) {
        var tail = sequenceTail
        // step is sequenceTail + 7, and an odd step throws NullPointerException, so emit only
        // proceeds when sequenceTail is odd. From the initial tail 1, step is 8 and emit
        // continues.
        val step = tail + 7
        sequenceHead = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // Only the local variable grows by 105. sequenceTail itself is left alone, so later
        // updates in this function still start from the stored value.
        tail += 105
        sequenceHead = tail % 128
        val table = tableA
        // a stored timestamp of -1 or one that is too old forces the state to be rebuilt
        val regenerate = try {
            // getDefaultSize(0, 0) and the edge slop shifted right by 16 are both 0.
            // convertQuartSecToDecDegrees(0) is 0.0, so the arguments are 536, 17347 and 19.
            val offset = 536 - View.getDefaultSize(0, 0)
            val keyChar = ((ViewConfiguration.getEdgeSlop() shr 16) + 17347).toChar()
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val holder = ClassRegistry.loadClass(offset, keyChar,
                19 - (if (convertQuartSecToDecDegrees > 0.0) 1
                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)) as Class<*>
            val start = (-table!![20]).toByte()
            val end = (start - 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeTableA(start, end.toShort(), end.toShort(), fieldName)
            val timestamp = holder.getField(fieldName[0] as String).getLong(null)
            if (timestamp == -1L) {
                true
            } else {
                // resolveSize(0, 0) is 0, so the length is 22. elapsedRealtime is positive, so the
                // shift is 51, the same clock class as in handleUpdate.
                val classNameLength = 22 - View.resolveSize(0, 0)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val classNameShift = (52 - elapsedRealtime.compareTo(0L)).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeCipher("",
                    classNameLength, classNameShift, className)
                val clockClass = Class.forName(className[0] as String)
                val methodNameLength = KeyEvent.normalizeMetaState(0) + 15
                val minVolume = AudioTrack.getMinVolume()
                // AudioTrack.getMinVolume() is 0.0, so the method-name shift stays 88, matching
                // the clock method in handleUpdate.
                val methodNameShift = (88 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeCipher("", methodNameLength, methodNameShift, methodName)
                // The margin here is 1987, smaller than handleUpdate's 2010. Example: stored 1000
                // and clock 3000 regenerate in emit (2987 < 3000) but not in handleUpdate (3010 >
                // 3000).
                timestamp + 1987L < (clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val result: Array<*>
        if (!regenerate) {
            // The scroll-bar fade duration shifted right by 16 is 0, and indexOf gives -1.
            // axisFromString("") returns -1, so 20 - 1 = 19.
            val holder = ClassRegistry.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                shr 16) + 536, (TextUtils.indexOf("", '0', 0) + 17348).toChar(),
                MotionEvent.axisFromString("") + 20) as Class<*>
            val start = (table!![20] + 1).toByte()
            val end = (start + 5).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeTableA(start, end.toShort(), (end.toInt() or 8).toByte().toShort(), fieldName)
            val stored = holder.getField(fieldName[0] as String).get(null)
            result = try {
                // This constant matches the third argument of this function's create call at 391
                // and differs from handleUpdate's, so each function reads records with its own
                // value.
                val slotArgs = arrayOf<Any?>(-511219249, 0)
                val cache = ClassRegistry.methodCache
                var slotMethod = cache[1722716304]
                if (slotMethod == null) {
                    // Color.green(0), MeasureSpec.getSize(0) and getOffsetAfter("", 0) are all 0,
                    // so the arguments resolve to 536, 17347 and 19.
                    val owner = ClassRegistry.loadClass(536 - Color.green(0),
                        (17347 - View.MeasureSpec.getSize(0)).toChar(),
                        19 - TextUtils.getOffsetAfter("", 0)) as Class<*>
                    val nameStart = (table[20] + 1).toByte()
                    val nameEnd = (nameStart + 5).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeTableA(nameStart, nameEnd.toShort(), (nameEnd.toInt() or 8).toByte().toShort(), methodName)
                    val intType = Int::class.javaPrimitiveType
                    slotMethod = owner.getMethod(methodName[0] as String, intType, intType)
                    cache[1722716304] = slotMethod
                }
                val slot = (slotMethod as Method).invoke(null, *slotArgs) as Int
                val accessArgs = arrayOf<Any?>(stored, slot)
                var accessMethod = cache[353799526]
                if (accessMethod == null) {
                    // getOffsetAfter("", 0) is 0, complexToFloat(0) compares as 0, and the
                    // positive global-action timeout gives 33.
                    val offset = TextUtils.getOffsetAfter("", 0) + 2609
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    accessMethod = (ClassRegistry.loadClass(offset,
                        (39130 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                        globalActionKeyTimeout.compareTo(0L) + 32) as Class<*>)
                        .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = accessMethod
                }
                (accessMethod as Method).invoke(null, *accessArgs) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // Length 16 and shift 64, as in handleUpdate, provided the thread id shifted right by
            // 22 is 0.
            val hashClassLength = 16 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            val hashClassShift = (64 - (android.os.Process.myTid() shr 22)).toByte()
            val hashClassName = arrayOfNulls<Any>(1)
            decodeCipher("", hashClassLength, hashClassShift, hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodLength = 16 - ExpandableListView.getPackedPositionGroup(0L)
            val hashMethodShift = (23 - Color.red(0)).toByte()
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeCipher("", hashMethodLength, hashMethodShift, hashMethodName)
            // Hashes this collector with the same static method as handleUpdate, so both functions
            // seed new records from the same instance value.
            val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            result = try {
                // Built with this function's constant, so a record made here is read back through
                // emit's slot constant.
                val createArgs = arrayOf<Any?>(hash, 0, -511219249)
                val cache = ClassRegistry.methodCache
                var createMethod = cache[-2113176882]
                if (createMethod == null) {
                    // resolveOpacity(0, 0) is 0, and a PointF length of 0 adds nothing, so the
                    // owner is 536, 17347 and 19.
                    val offset = Drawable.resolveOpacity(0, 0) + 536
                    val keyChar = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 17347).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    val owner = ClassRegistry.loadClass(offset, keyChar,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 19) as Class<*>
                    val nameEnd = table!![14]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeTableA(33, 23, nameEnd.toShort(), methodName)
                    val intType = Int::class.javaPrimitiveType
                    createMethod = owner.getMethod(methodName[0] as String, intType, intType, intType)
                    cache[-2113176882] = createMethod
                }
                (createMethod as Method).invoke(null, *createArgs) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Color.alpha(0) is 0, and both timeouts shifted right by 16 are 0, so this is the
            // same holder as the read branch's.
            val holder = ClassRegistry.loadClass(536 - Color.alpha(0),
                (17347 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                19 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>
            val start = (table!![20] + 1).toByte()
            val end = (start + 5).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeTableA(start, end.toShort(), (end.toInt() or 8).toByte().toShort(), fieldName)
            // As in handleUpdate, the record is stored before the fresh time.
            holder.getField(fieldName[0] as String).set(null, result)
            val now = try {
                val clockClassLength = TextUtils.lastIndexOf("", '0', 0) + 23
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the shift is
                // -16777165 + 16777216 = 51.
                val clockClassShift = (-16777165 - Color.rgb(0, 0, 0)).toByte()
                val clockClassName = arrayOfNulls<Any>(1)
                decodeCipher("",
                    clockClassLength, clockClassShift, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 15
                val clockMethodShift = (View.resolveSize(0, 0) + 88).toByte()
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeCipher("", clockMethodLength, clockMethodShift, clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Both ViewConfiguration values shifted right by 16 are 0, and the degree conversion
            // of 0 is 0.0, which again gives 536, 17347 and 19.
            val offset = 536 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val keyChar = (17347 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val timeHolder = ClassRegistry.loadClass(offset, keyChar,
                19 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)) as Class<*>
            // Same decoder inputs as the read at 310, so the new time is stored where the
            // staleness test looks.
            val timeStart = (-table[20]).toByte()
            val timeEnd = (timeStart - 1).toByte()
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeTableA(timeStart, timeEnd.toShort(), timeEnd.toShort(), timeFieldName)
            timeHolder.getField(timeFieldName[0] as String).set(null, now)
        }
        val second = (result[1] as IntArray)[0]
        val first = (result[0] as IntArray)[0]
        if (first == second) {
            val token = (result[9] as IntArray)[0]
            try {
                val slotArgs = arrayOf<Any?>(token, 0)
                val cache = ClassRegistry.methodCache
                var slotMethod = cache[1722716304]
                if (slotMethod == null) {
                    val offset = 536 - Color.green(0)
                    // getElapsedCpuTime is positive for a running process, so 17346 + 1 gives char
                    // 17347.
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val owner = ClassRegistry.loadClass(offset,
                        (elapsedCpuTime.compareTo(0L) + 17346).toChar(),
                        19 - Color.green(0)) as Class<*>
                    val nameStart = (tableA!![20] + 1).toByte()
                    val nameEnd = (nameStart + 5).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeTableA(nameStart, nameEnd.toShort(), (nameEnd.toInt() or 8).toByte().toShort(), methodName)
                    val intType = Int::class.javaPrimitiveType
                    slotMethod = owner.getMethod(methodName[0] as String, intType, intType)
                    cache[1722716304] = slotMethod
                }
                val slot = (slotMethod as Method).invoke(null, *slotArgs) as Int
                val accessArgs = arrayOf<Any?>(result, slot)
                var accessMethod = cache[353799526]
                if (accessMethod == null) {
                    // lastIndexOf("", '0') is -1, so the offset is 2609. getAbsoluteGravity(0, 0)
                    // is 0, and indexOf gives -1, so the last argument is 33.
                    accessMethod = (ClassRegistry.loadClass(2608 - TextUtils.lastIndexOf("", '0'),
                        (39130 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                        TextUtils.indexOf("", '0', 0) + 34) as Class<*>)
                        .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = accessMethod
                }
                (accessMethod as Method).invoke(null, *accessArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Only the matching path updates sequenceHead after the token calls. The mismatching
            // path has already moved it by 69 before reporting.
            sequenceHead = (sequenceTail + 53) % 128
        } else {
            val details = ArrayList<String>()
            details.add(result[2] as String)
            details.add(result[3] as String)
            details.add(result[4] as String)
            details.add(result[5] as String)
            details.add(result[6] as String)
            details.add(result[7] as String)
            details.add(result[8] as String)
            // The high word of emit's mask comes from a constant that differs from handleUpdate's,
            // so the two reports can be told apart by their upper 32 bits.
            val mask = (second xor first).toLong() xor 0xd3e4ee7100000000UL.toLong()
            sequenceHead = (sequenceTail + 69) % 128
            try {
                // Report arguments are emit's mask and a constant of its own, in the same order as
                // in handleUpdate.
                val reportArgs = arrayOf<Any?>(mask, -739971472L)
                val names = tableD
                val base = names!![79]
                val next = (base + 1).toByte()
                val className = arrayOfNulls<Any>(1)
                // The class name here comes from different seed, count and offset inputs than in
                // handleUpdate's report, although both read tableD[79].
                decodeTableD(next.toInt(), next.toInt(), (-base).toByte(), className)
                val reportClass = Class.forName(className[0] as String)
                val methodBase = names[79]
                val methodEnd = names[85]
                val methodName = arrayOfNulls<Any>(1)
                decodeTableD((-methodBase).toByte().toInt(), methodEnd.toInt(), (methodBase + 1).toByte(), methodName)
                val longType = Long::class.javaPrimitiveType
                reportClass.getMethod(methodName[0] as String, longType, longType).invoke(null, *reportArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val token = (result[9] as IntArray)[0]
            try {
                val slotArgs = arrayOf<Any?>(token, 0)
                val cache = ClassRegistry.methodCache
                var slotMethod = cache[1722716304]
                if (slotMethod == null) {
                    // getDefaultSize(0, 0) is 0, getMinVolume() compares as 0, and group 0 unpacks
                    // to 0, which gives 536, 17347 and 19.
                    val offset = 536 - View.getDefaultSize(0, 0)
                    val minVolume = AudioTrack.getMinVolume()
                    val owner = ClassRegistry.loadClass(offset,
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 17347).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 19) as Class<*>
                    val nameStart = (tableA!![20] + 1).toByte()
                    val nameEnd = (nameStart + 5).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeTableA(nameStart, nameEnd.toShort(), (nameEnd.toInt() or 8).toByte().toShort(), methodName)
                    val intType = Int::class.javaPrimitiveType
                    slotMethod = owner.getMethod(methodName[0] as String, intType, intType)
                    cache[1722716304] = slotMethod
                }
                val slot = (slotMethod as Method).invoke(null, *slotArgs) as Int
                val accessArgs = arrayOf<Any?>(result, slot)
                var accessMethod = cache[353799526]
                if (accessMethod == null) {
                    // The minimum fling velocity shifted right by 16 is 0, packed type 0 is 0, and
                    // the offset after 0 in an empty string is 0, so the arguments are 2609, 39130
                    // and 33.
                    accessMethod = (ClassRegistry.loadClass(2609
                        - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (39130 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                        33 - TextUtils.getOffsetAfter("", 0)) as Class<*>)
                        .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = accessMethod
                }
                (accessMethod as Method).invoke(null, *accessArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // handleUpdate reruns the whole check with its own margin and constants before acting on
        // value, so one emit can regenerate the shared record twice.
        handleUpdate(value)
    }

    companion object {
        /**
         * Table and counter fields live in the companion, so every collector shares them and the
         * method cache state.
         */
        private var tableA: ByteArray? = null
        private var tableAConstant = 0
        private var tableD: ByteArray? = null
        private var tableDConstant = 0
        private var tableG: ByteArray? = null
        private var tableGConstant = 0
        /**
         * stateA and stateB are counters that only decodeCipher reads and advances, each kept
         * below 128.
         */
        private var stateA = 0
        private var stateB = 0
        /**
         * sequenceHead and sequenceTail drive emit's parity check. Both stay in 0 to 127 because
         * every write takes the value modulo 128.
         */
        private var sequenceHead = 0
        private var sequenceTail = 0
        /**
         * tableWidth holds the raw char that decodeCipher passes through the char method to get
         * the width of its grid.
         */
        private var tableWidth = '\u0000'
        /**
         * The cipher alphabet is read one char at a time, and each char passes through the char
         * method before use.
         */
        private var cipherTable: CharArray? = null

        /**
         * Runs once at class initialization, so every table is assigned before any instance method
         * can call a decoder.
         */
        init {
            initTableG()
            stateA = 0
            stateB = 1
            initTableD()
            initTableA()
            sequenceHead = 0
            sequenceTail = 1
            tableWidth = '\u0560'
            cipherTable = charArrayOf()
        }

        // Builds a string from running differences over tableA.
        private fun decodeTableA(seed: Byte, offset: Short, count: Short, out: Array<Any?>) {
            // 100 minus the seed becomes the first output byte when the table is present. The seed
            // therefore shifts every byte that follows, because each byte derives from the one
            // before it.
            var step = 100 - seed
            val table = tableA
            // The table read starts at offset + 4. The output holds count + 6 bytes, and last is
            // the index of the final byte.
            var acc = offset + 4
            val bytes = ByteArray(count + 6)
            val last = count + 5
            var position = 0
            var cursor = acc
            var finished = false
            if (table != null) {
                bytes[0] = step.toByte()
                position = 1
                // count -5 makes last zero, so only the seed byte is written and the table is
                // never read.
                if (last == 0) {
                    finished = true
                } else {
                    // Rotates the values: acc takes the first byte, and step takes the first table
                    // byte read, at index offset + 4.
                    val next = table[acc]
                    cursor = acc
                    acc = step
                    step = next.toInt()
                }
            }
            if (!finished) {
                while (true) {
                    val current = position
                    cursor++
                    acc = acc - step - 5
                    bytes[current] = acc.toByte()
                    position = current + 1
                    // The loop stops right after writing the byte at index last, so the table read
                    // at the end of each pass never runs past the final byte.
                    if (current == last) {
                        break
                    }
                    step = table!![cursor].toInt()
                }
            }
            // each byte becomes one char with a zero high byte
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }

        // Decodes character pairs against the cipher table, then removes the xor mask.
        private fun decodeCipher(text: String?, length: Int, shift: Byte, out: Array<Any?>) {
            // A null text leaves source null. Any step that reads a character then throws, so only
            // a length of 0 finishes without text.
            val source = text?.toCharArray()
            // CipherState carries the pair index, the two current characters and their rows and
            // columns between the reflective calls below.
            val state = CipherState()
            var alphabet = cipherTable
            if (alphabet != null) {
                val size = alphabet.size
                val decodedAlphabet = CharArray(size)
                var position = 0
                while (position < size) {
                    // An even counter leads to the branch that decodes and advances, which is the
                    // branch taken from stateB's initial value 1 (1 + 13 = 14).
                    val counter = stateB + 13
                    stateA = counter % 128
                    if (counter % 2 != 0) {
                        val encoded = alphabet[position]
                        val plain = try {
                            val args = arrayOf<Any?>(encoded.code)
                            val cache = ClassRegistry.methodCache
                            var charMethod = cache[1049530199]
                            if (charMethod == null) {
                                val owner = ClassRegistry.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                    shr 16) + 1631, (17674 - Color.green(0)).toChar(),
                                    18 - View.combineMeasuredStates(0, 0)) as Class<*>
                                val seed: Byte = 0
                                val offset = seed
                                val methodName = arrayOfNulls<Any>(1)
                                decodeTableG(seed, offset.toShort(), (offset - 1).toByte().toShort(), methodName)
                                charMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                cache[1049530199] = charMethod
                            }
                            (charMethod as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedAlphabet[position] = plain
                        continue
                    }
                    // Each alphabet character is decoded through the cached char method into a new
                    // array. The table itself is not changed, so every call starts from the same
                    // encoded chars.
                    val encoded = alphabet[position]
                    val plain = try {
                        val args = arrayOf<Any?>(encoded.code)
                        val cache = ClassRegistry.methodCache
                        var charMethod = cache[1049530199]
                        if (charMethod == null) {
                            val offset = TextUtils.getCapsMode("", 0, 0) + 1631
                            val keyChar = (17674 - TextUtils.indexOf("", "", 0, 0)).toChar()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val owner = ClassRegistry.loadClass(offset, keyChar,
                                19 - elapsedCpuTime.compareTo(0L)) as Class<*>
                            val seed: Byte = 0
                            val nameOffset = seed
                            val methodName = arrayOfNulls<Any>(1)
                            decodeTableG(seed, nameOffset.toShort(), (nameOffset - 1).toByte().toShort(), methodName)
                            charMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            cache[1049530199] = charMethod
                        }
                        (charMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedAlphabet[position] = plain
                    position++
                }
                // From here on, lookups use the decoded copy.
                alphabet = decodedAlphabet
            }
            val storedWidth = tableWidth
            // The grid width is the stored width char passed through the same char method. Every
            // row and column computation below uses it.
            val width = try {
                val args = arrayOf<Any?>(storedWidth.code)
                val cache = ClassRegistry.methodCache
                var charMethod = cache[1049530199]
                if (charMethod == null) {
                    val offset = ExpandableListView.getPackedPositionGroup(0L) + 1631
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val owner = ClassRegistry.loadClass(offset,
                        (17675 - globalActionKeyTimeout.compareTo(0L)).toChar(),
                        17 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                    val seed: Byte = 0
                    val nameOffset = seed
                    val methodName = arrayOfNulls<Any>(1)
                    decodeTableG(seed, nameOffset.toShort(), (nameOffset - 1).toByte().toShort(), methodName)
                    charMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    cache[1049530199] = charMethod
                }
                ((charMethod as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairEnd: Int
            // With an odd length, the last character has no partner, so it is decoded on its own
            // by subtracting shift. Example: length 5 gives pairEnd 4, and index 4 is handled
            // here.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (source!![pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                state.index = 0
                while (true) {
                    val index = state.index
                    if (index >= pairEnd) {
                        break
                    }
                    val firstChar = source!![index]
                    state.first = firstChar
                    val secondChar = source[index + 1]
                    state.second = secondChar
                    // A pair of identical characters is not looked up in the grid; each one simply
                    // has shift subtracted.
                    if (firstChar == secondChar) {
                        decoded[index] = (firstChar.code - shift).toChar()
                        decoded[index + 1] = (secondChar.code - shift).toChar()
                    } else {
                        val cache = ClassRegistry.methodCache
                        // Locates the pair in the grid through a cached thirteen-argument method.
                        // The row and column fields of state that are read below are not set
                        // elsewhere before being read, so this call has to fill them. Its int
                        // result is tested against the second column.
                        val column = try {
                            val args = arrayOf<Any?>(state, state, width, state, state, width,
                                state, state, width, state, state, width, state)
                            var locateMethod = cache[-1504533174]
                            if (locateMethod == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val owner = ClassRegistry.loadClass(2427 - elapsedRealtime.compareTo(0L),
                                    (-16742589 - Color.rgb(0, 0, 0)).toChar(),
                                    20 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
                                val seed: Byte = 0
                                val nameOffset = (seed + 2).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeTableG(seed, nameOffset.toShort(), (nameOffset - 3).toByte().toShort(), methodName)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                locateMethod = owner.getMethod(methodName[0] as String,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType)
                                cache[-1504533174] = locateMethod
                            }
                            (locateMethod as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        // When the result equals the second column, a separate shift method gives
                        // the first char's alphabet index. The second char uses its own row and
                        // column unchanged.
                        if (column == secondColumn) {
                            // stateB moves here only for this case, so the counter's value after a
                            // call depends on the text decoded.
                            stateB = (stateA + 3) % 128
                            val shiftedIndex = try {
                                val args = arrayOf<Any?>(state, state, width, width, state, state,
                                    width, width, state, width, state)
                                var shiftMethod = cache[-1886159336]
                                if (shiftMethod == null) {
                                    val offset = 2132 - TextUtils.getOffsetAfter("", 0)
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    val owner = ClassRegistry.loadClass(offset,
                                        (1 - currentThreadTimeMillis.compareTo(-1L)).toChar(),
                                        android.os.Process.getGidForName("") + 20) as Class<*>
                                    val seed: Byte = 0
                                    val nameOffset = (seed + 1).toByte()
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeTableG(seed, nameOffset.toShort(), (-nameOffset).toByte().toShort(), methodName)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    shiftMethod = owner.getMethod(methodName[0] as String,
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType)
                                    cache[-1886159336] = shiftMethod
                                }
                                (shiftMethod as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The grid index is row times width plus column. Example: width 5, row
                            // 2, column 3 gives index 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            val target = state.index
                            decoded[target] = alphabet!![shiftedIndex]
                            decoded[target + 1] = alphabet[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                // Chars in the same row each move one column left, wrapping
                                // around. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                                val firstColumn = (state.firstColumn + width - 1) % width
                                state.firstColumn = firstColumn
                                val shiftedSecondColumn = (secondColumn + width - 1) % width
                                state.secondColumn = shiftedSecondColumn
                                val target = state.index
                                decoded[target] = alphabet!![firstRow * width + firstColumn]
                                decoded[target + 1] = alphabet[secondRow * width + shiftedSecondColumn]
                            } else {
                                // Otherwise the columns are swapped: the first char takes the
                                // second's column and the reverse. Example: width 5, (1,0) and
                                // (3,2) give indices 7 and 15.
                                val secondIndex = secondRow * width + state.firstColumn
                                val target = state.index
                                decoded[target] = alphabet!![firstRow * width
                                    + secondColumn]
                                decoded[target + 1] = alphabet[secondIndex]
                            }
                        }
                    }
                    // Moves to the next pair. The loop ends once the index reaches pairEnd, which
                    // is always even.
                    state.index += 2
                }
            }
            // Advances stateB for the next call, based on the stateA value set in the alphabet
            // loop.
            stateB = (stateA + 69) % 128
            for (position in 0 until length) {
                // Every decoded char, including an odd trailing one, is xored with the same 16-bit
                // mask, so all bits of each char can change.
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        // Builds a string from running sums over tableD.
        private fun decodeTableD(seed: Int, count: Int, offset: Byte, out: Array<Any?>) {
            // The table read starts at offset * 2 + 4, so only even offsets from index 4 are
            // reachable.
            var cursor = offset * 2 + 4
            // The output length is 53 minus five times count. Example: count 4 gives 33 bytes,
            // with last index 32. A negative count makes the output longer.
            val scaled = count * 5
            var value = 99 - seed * 63
            val table = tableD
            val bytes = ByteArray(53 - scaled)
            val last = 52 - scaled
            var position: Int
            // A null table adjusts the start value, but the loop still reads the table after the
            // first byte, so only a one-byte output finishes without it.
            if (table == null) {
                position = 0
                value = last + value - 6
                cursor++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value = value + table!![cursor] - 6
                cursor++
            }
        }

        // Builds a string from running sums over tableG.
        private fun decodeTableG(seed: Byte, offset: Short, start: Short, out: Array<Any?>) {
            // The first byte is offset + 119, and later bytes accumulate table values onto it.
            var value = offset + 119
            val scaled = seed * 3
            var cursor = start + 4
            val table = tableG
            // The length is 1 - 3 * seed. Seed 0 gives a single byte with no table read, and seed
            // -2 gives 7 bytes.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (table == null) {
                value += cursor
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // cursor is incremented before each read, so the first table byte used is at start
                // + 5.
                cursor++
                value = table!![cursor] + value
                position = next
            }
        }

        /**
         * Assigns tableA and its paired constant. Called from init before any decoding.
         */
        private fun initTableA() {
            tableA = byteArrayOf()
            tableAConstant = 199
        }

        /**
         * Assigns tableD and its paired constant. Called from init before initTableA.
         */
        private fun initTableD() {
            tableD = byteArrayOf()
            tableDConstant = 148
        }

        /**
         * Assigns tableG and its paired constant. Called first in init.
         */
        private fun initTableG() {
            tableG = byteArrayOf()
            tableGConstant = 228
        }
    }
}
