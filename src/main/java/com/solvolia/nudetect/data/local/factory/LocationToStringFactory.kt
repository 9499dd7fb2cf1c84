/*
 * Turns an android.location.Location into one string: the event ids of the attributes present, in
 * insertion order, followed by each value as a 64-bit hex string. Latitude, longitude and a
 * whole-second timestamp are always included. Altitude, speed, bearing and horizontal accuracy are
 * added only when the Location reports them, and on API 26 or newer the vertical, bearing and
 * speed accuracies are added too. Before those attributes are written, createWith runs a
 * reflective step. That step either reuses a stored result array while a stored timestamp is
 * recent, or computes, stores and timestamps a new one, and then invokes a method chosen from that
 * array. The companion holds mutable counters and byte tables shared by every instance, which the
 * private name builders use to produce the class and member names for that step.
 */
package com.solvolia.nudetect.data.local.factory

import android.location.Location
import com.solvolia.nudetect.data.local.model.LocationAttribute
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.DecodeState
import com.guard.runtime.ReflectionCache.ReflectionBridge
import com.solvolia.nudetect.common.to64BitHexString
import java.lang.reflect.Method
import java.nio.charset.Charset
import javax.inject.Inject

/**
 * LinkedHashMap keeps insertion order, and that order later fixes the order of ids and values in
 * the output.
 */
private fun Location.mapLocationData(): LinkedHashMap<LocationAttribute, Double> {
    val map = LinkedHashMap<LocationAttribute, Double>()
    map[LocationAttribute.LATITUDE] = latitude
    map[LocationAttribute.LONGITUDE] = longitude
    // Location.time is in milliseconds and toSeconds truncates, so a time of 12345 ms is stored as
    // 12.0.
    map[LocationAttribute.TIMESTAMP] = TimeUnit.MILLISECONDS.toSeconds(time).toDouble()
    // Each optional field is added only when the Location flags it, so a missing altitude produces
    // no key at all rather than a 0.0 value.
    if (hasAltitude()) {
        map[LocationAttribute.ALTITUDE] = altitude
    }
    if (hasSpeed()) {
        map[LocationAttribute.SPEED] = speed.toDouble()
    }
    if (hasBearing()) {
        map[LocationAttribute.BEARING] = bearing.toDouble()
    }
    if (hasAccuracy()) {
        map[LocationAttribute.HORIZONTAL_ACCURACY] = accuracy.toDouble()
    }
    return map
}

// Accuracy attributes available from API level 26 (Android O)
private fun LinkedHashMap<LocationAttribute, Double>.addApiOLocationData(location: Location): Map<LocationAttribute, Double> {
    // Mutates the receiver and returns it. The caller ignores the return value and relies on the
    // mutation. These getters exist only from API 26, so every caller must check SDK_INT first.
    if (location.hasVerticalAccuracy()) {
        this[LocationAttribute.VERTICAL_ACCURACY] = location.verticalAccuracyMeters.toDouble()
    }
    if (location.hasBearingAccuracy()) {
        this[LocationAttribute.BEARING_ACCURACY] = location.bearingAccuracyDegrees.toDouble()
    }
    if (location.hasSpeedAccuracy()) {
        this[LocationAttribute.SPEED_ACCURACY] = location.speedAccuracyMetersPerSecond.toDouble()
    }
    return this
}

/**
 * Has no instance fields. Every counter and table lives in the companion, so all instances share
 * the same sequence values and stored fields.
 */
class LocationToStringFactory @Inject constructor() {

    /**
     * Any reflective failure in the middle block propagates out of this call before any attribute
     * is appended, so the caller receives an exception rather than a partial string.
     */
    fun createWith(location: Location): String {
        // currentSequence and nextSequence start at 1 and 0, and every update reduces them modulo
        // 128, so both stay within 0..127. Each branch below advances nextSequence by its own
        // step.
        val sequenceStep = nextSequence + 105
        currentSequence = sequenceStep % 128
        // Appended in front of each hex value in the value builder.
        val hexEventDelimiter = ""

        // Types and values go to separate builders so that all ids come before all hex values in
        // the result.
        val attributesTypeBuilder = StringBuilder()
        val attributesValueBuilder = StringBuilder()

        val dataOfLocation = location.mapLocationData()
        // The three extra accuracy fields are added only on API 26 or newer, where their getters
        // exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dataOfLocation.addApiOLocationData(location)
        }

        // Every decodeStringA call in this method takes its arguments from bytes 20 and 5 of this
        // table, so changing the table changes every name looked up below.
        val table = stringTableA
        val timestampNameOffset: Byte = 23
        // A stored result is reused only while its timestamp is set and recent enough
        val cacheIsFresh = try {
            // The class is loaded through ReflectionBridge, and the field name comes from
            // decodeStringA. The field is read as a static long with getLong(null).
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val timestampClass = ReflectionBridge.loadClass(
                537 - elapsedRealtimeNanos.compareTo(0L),
                (17347 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                19 - KeyEvent.keyCodeFromString("")
            ) as Class<*>
            val timestampNameSeed = (-table!![20]).toByte()
            val timestampName = arrayOfNulls<Any>(1)
            decodeStringA(
                timestampNameSeed.toInt(),
                (timestampNameSeed.toInt() or 0xc).toByte().toShort(),
                timestampNameOffset.toInt(),
                timestampName
            )
            // A stored value of -1 marks the timestamp as unset, which sends the call down the
            // recompute branch.
            val storedAt = timestampClass.getField(timestampName[0] as String).getLong(null)
            if (storedAt == -1L) {
                false
            } else {
                // Each platform value is reduced to -1, 0 or 1 by these comparisons before it is
                // passed to decodeStringWithKeys as a start or end argument.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val clockClassStart = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                val clockClassEnd = View.resolveSize(0, 0).toChar()
                val clockClassName = arrayOfNulls<Any>(1)
                decodeStringWithKeys("", "", "", clockClassStart, clockClassEnd, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodStart = 1422913618 - TextUtils.indexOf("", '0', 0)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val clockMethodEnd =
                    (3492 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)).toChar()
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeStringWithKeys("", "", "", clockMethodStart, clockMethodEnd, clockMethodName)
                // The cache counts as fresh while the stored time plus 1853 is at or after the
                // current value from the reflected clock method. For example, storedAt 10000 and a
                // clock reading of 11000 give 11853 >= 11000, so the stored result is reused. The
                // clock method must be static and take no parameters, and it must return a Long or
                // the cast fails.
                storedAt + 1853L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // A missing class, field or method here surfaces as a bare RuntimeException with no
            // cause attached.
            throw RuntimeException()
        }

        val result: Array<Any?>
        // Reuse branch: reads the stored array from a static field, then selects a slice of it
        // through two reflected methods that are cached after the first call.
        if (cacheIsFresh) {
            // This branch advances the counter by 121. The recompute branch uses 45.
            nextSequence = (currentSequence + 121) % 128
            val storeClass = ReflectionBridge.loadClass(
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 536,
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 17347).toChar(),
                Color.blue(0) + 19
            ) as Class<*>
            val storeNameSeed = (table!![20] + 1).toByte()
            val storeNameOffset = (-table[5]).toByte()
            val storeName = arrayOfNulls<Any>(1)
            decodeStringA(storeNameSeed.toInt(), storeNameSeed.toShort(), storeNameOffset.toInt(), storeName)
            // get(null) reads a static field, and that value is passed as the array argument of
            // the slice method.
            val stored = storeClass.getField(storeName[0] as String).get(null)
            result = try {
                // ReflectionBridge.methodCache is keyed by fixed ints. A Method is looked up once
                // per key and then reused by every later lookup with the same key, including those
                // in the equal and mismatch paths below.
                var indexMethod = ReflectionBridge.methodCache[1722716304]
                if (indexMethod == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val indexClass = ReflectionBridge.loadClass(
                        -16776680 - Color.rgb(0, 0, 0),
                        (ImageFormat.getBitsPerPixel(0) + 17348).toChar(),
                        packedPosition.compareTo(0L) + 20
                    ) as Class<*>
                    val methodSeed = (table[20] + 1).toByte()
                    val methodOffset = (-table[5]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringA(methodSeed.toInt(), methodSeed.toShort(), methodOffset.toInt(), methodName)
                    indexMethod = indexClass.getMethod(methodName[0] as String, Int::class.java, Int::class.java)
                    ReflectionBridge.methodCache[1722716304] = indexMethod
                }
                // The index method takes two ints and returns the position that the slice method
                // uses to select from the stored array. The first argument here matches the third
                // argument given to the compute method in the recompute branch.
                val index = (indexMethod as Method).invoke(null, -336496311, 0) as Int
                var sliceMethod = ReflectionBridge.methodCache[353799526]
                if (sliceMethod == null) {
                    sliceMethod = (ReflectionBridge.loadClass(
                        Color.alpha(0) + 2609,
                        (39130 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                        TextUtils.indexOf("", '0') + 34
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.java)
                    ReflectionBridge.methodCache[353799526] = sliceMethod
                }
                (sliceMethod as Method).invoke(null, stored, index) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps a callee's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the callee's own exception instead, and falls back
                // to the caught one when there is no cause.
                throw e.cause ?: e
            }
        } else {
            // Recompute branch: gets a seed int from a reflected static method, builds a new
            // result array from it, then stores the array and the current clock value in static
            // fields.
            val seedClassStart = Color.argb(0, 0, 0, 0)
            val seedClassEnd = ((android.os.Process.myPid() shr 22) + 36578).toChar()
            val seedClassName = arrayOfNulls<Any>(1)
            decodeStringWithKeys("", "", "", seedClassStart, seedClassEnd, seedClassName)
            val seedClass = Class.forName(seedClassName[0] as String)
            val seedMethodStart = ViewConfiguration.getTapTimeout() shr 16
            val seedMethodEnd = ((ViewConfiguration.getTapTimeout() shr 16) + 38670).toChar()
            val seedMethodName = arrayOfNulls<Any>(1)
            decodeStringWithKeys("", "", "", seedMethodStart, seedMethodEnd, seedMethodName)
            // invoke(null, this) requires a static method that takes one Object. It is given this
            // factory and must return an Int.
            val seed = seedClass.getMethod(seedMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val computed = try {
                var computeMethod = ReflectionBridge.methodCache[-2113176882]
                if (computeMethod == null) {
                    val computeClass = ReflectionBridge.loadClass(
                        536 - ExpandableListView.getPackedPositionGroup(0L),
                        (17347 - TextUtils.indexOf("", "", 0)).toChar(),
                        Color.red(0) + 19
                    ) as Class<*>
                    val methodSeed = (-table!![20]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    // Unlike the other decodeStringA calls, this one passes a fixed first argument
                    // of 33 and derives its offset from the seed minus 1.
                    decodeStringA(33, methodSeed.toShort(), (methodSeed - 1).toByte().toInt(), methodName)
                    computeMethod = computeClass.getMethod(
                        methodName[0] as String,
                        Int::class.java,
                        Int::class.java,
                        Int::class.java
                    )
                    // Cached under its own key, so later recomputes skip the class load and the
                    // name building.
                    ReflectionBridge.methodCache[-2113176882] = computeMethod
                }
                (computeMethod as Method).invoke(null, seed, 0, -336496311) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val storeClass = ReflectionBridge.loadClass(
                TextUtils.indexOf("", "", 0, 0) + 536,
                (TextUtils.lastIndexOf("", '0', 0, 0) + 17348).toChar(),
                19 - View.MeasureSpec.makeMeasureSpec(0, 0)
            ) as Class<*>
            val storeNameSeed = (table!![20] + 1).toByte()
            val storeNameOffset = (-table[5]).toByte()
            val storeName = arrayOfNulls<Any>(1)
            decodeStringA(storeNameSeed.toInt(), storeNameSeed.toShort(), storeNameOffset.toInt(), storeName)
            // The result array is stored before the timestamp. If the clock lookup below throws,
            // the array is updated but the timestamp keeps its old value.
            storeClass.getField(storeName[0] as String).set(null, computed)
            val now = try {
                val clockClassStart = TextUtils.indexOf("", '0', 0, 0) + 1
                val clockClassEnd = (Color.rgb(0, 0, 0) + 16777216).toChar()
                val clockClassName = arrayOfNulls<Any>(1)
                decodeStringWithKeys("", "", "", clockClassStart, clockClassEnd, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodStart = 1422913619 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val clockMethodEnd = (3491 - KeyEvent.keyCodeFromString("")).toChar()
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeStringWithKeys("", "", "", clockMethodStart, clockMethodEnd, clockMethodName)
                // The clock read here comes from the same kind of parameterless static method that
                // the freshness check compares against.
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timestampClass = ReflectionBridge.loadClass(
                TextUtils.indexOf("", "") + 536,
                (17347 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                View.combineMeasuredStates(0, 0) + 19
            ) as Class<*>
            val timestampNameSeed = (-table[20]).toByte()
            val timestampName = arrayOfNulls<Any>(1)
            decodeStringA(
                timestampNameSeed.toInt(),
                (timestampNameSeed.toInt() or 0xc).toByte().toShort(),
                timestampNameOffset.toInt(),
                timestampName
            )
            // Writing the timestamp lets the next call take the reuse branch while the 1853 window
            // holds.
            timestampClass.getField(timestampName[0] as String).set(null, now)
            nextSequence = (currentSequence + 45) % 128
            result = computed
        }

        // Slots 0 and 1 of the result must each hold an IntArray, and their first elements are
        // compared. Equal values go straight to the slice call, and unequal values are reported
        // first.
        val expected = (result[1] as IntArray)[0]
        val actual = (result[0] as IntArray)[0]
        if (actual == expected) {
            // Slot 9 holds the first argument for the index method. The slice method then receives
            // the whole result array, not the stored static value.
            val slot = (result[9] as IntArray)[0]
            try {
                var indexMethod = ReflectionBridge.methodCache[1722716304]
                if (indexMethod == null) {
                    val indexClass = ReflectionBridge.loadClass(
                        536 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 17347).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19
                    ) as Class<*>
                    val methodSeed = (table!![20] + 1).toByte()
                    val methodOffset = (-table[5]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringA(methodSeed.toInt(), methodSeed.toShort(), methodOffset.toInt(), methodName)
                    indexMethod = indexClass.getMethod(methodName[0] as String, Int::class.java, Int::class.java)
                    ReflectionBridge.methodCache[1722716304] = indexMethod
                }
                val index = (indexMethod as Method).invoke(null, slot, 0) as Int
                var sliceMethod = ReflectionBridge.methodCache[353799526]
                if (sliceMethod == null) {
                    val classId = 2609 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    sliceMethod = (ReflectionBridge.loadClass(
                        classId,
                        (currentThreadTimeMillis.compareTo(-1L) + 39129).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 33
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.java)
                    ReflectionBridge.methodCache[353799526] = sliceMethod
                }
                (sliceMethod as Method).invoke(null, result, index)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Slots 2 through 8 are read as nullable strings. A slot holding any other type throws
            // ClassCastException here.
            val list = ArrayList<String?>()
            list.add(result[2] as String?)
            list.add(result[3] as String?)
            list.add(result[4] as String?)
            list.add(result[5] as String?)
            list.add(result[6] as String?)
            list.add(result[7] as String?)
            list.add(result[8] as String?)
            // The xor of the two ints is widened to a long and xored with a mask whose low 32 bits
            // are zero. For example, expected 5 and actual 3 give a low word of 6. A negative xor
            // sign-extends, so it also flips the upper word.
            val mismatch = (expected xor actual).toLong() xor 0x2da6096900000000L
            // The mismatch path steps the counter by 1 before reporting and then by 51 after the
            // slice call.
            nextSequence = (currentSequence + 1) % 128
            try {
                val tableD = stringTableD
                val classSeed = tableD!![4]
                val classOffset = tableD[52]
                val reportClassName = arrayOfNulls<Any>(1)
                // The report class and method names are built by decodeStringC from bytes 4 and 52
                // of stringTableD, with the two bytes swapping roles between the two calls. The
                // method must be static and take two longs.
                decodeStringC(classSeed.toInt(), classSeed.toShort(), classOffset.toShort(), reportClassName)
                val reportClass = Class.forName(reportClassName[0] as String)
                val methodSeed = tableD[52]
                val methodOffset = tableD[4]
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeStringC(methodSeed.toInt(), methodSeed.toShort(), methodOffset.toShort(), reportMethodName)
                reportClass.getMethod(reportMethodName[0] as String, Long::class.java, Long::class.java)
                    .invoke(null, mismatch, 765856104L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After the report, the same index and slice lookup as in the equal case runs, sharing
            // its cached Method entries.
            val slot = (result[9] as IntArray)[0]
            try {
                var indexMethod = ReflectionBridge.methodCache[1722716304]
                if (indexMethod == null) {
                    val indexClass = ReflectionBridge.loadClass(
                        Color.red(0) + 536,
                        (17347 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        19 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    ) as Class<*>
                    val methodSeed = (table!![20] + 1).toByte()
                    val methodOffset = (-table[5]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringA(methodSeed.toInt(), methodSeed.toShort(), methodOffset.toInt(), methodName)
                    indexMethod = indexClass.getMethod(methodName[0] as String, Int::class.java, Int::class.java)
                    ReflectionBridge.methodCache[1722716304] = indexMethod
                }
                val index = (indexMethod as Method).invoke(null, slot, 0) as Int
                var sliceMethod = ReflectionBridge.methodCache[353799526]
                if (sliceMethod == null) {
                    sliceMethod = (ReflectionBridge.loadClass(
                        2609 - KeyEvent.normalizeMetaState(0),
                        (39130 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                        32 - TextUtils.indexOf("", '0')
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.java)
                    ReflectionBridge.methodCache[353799526] = sliceMethod
                }
                (sliceMethod as Method).invoke(null, result, index)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            nextSequence = (currentSequence + 51) % 128
        }

        // Iteration follows insertion order, so ids come out as latitude, longitude and timestamp,
        // then whichever optional and API 26 fields are present. The counter is also stepped once
        // per entry.
        dataOfLocation.forEach {
            nextSequence = (currentSequence + 67) % 128
            val type = it.key
            val value = it.value
            // The ids are concatenated with no separator between them.
            attributesTypeBuilder.append(type.eventId)
            attributesValueBuilder.apply {
                append(hexEventDelimiter)
                // Each Double is written by to64BitHexString, and all of these hex parts follow
                // the full run of ids.
                append(value.to64BitHexString())
            }
        }

        val attributesType = attributesTypeBuilder.toString()
        val attributesValue = attributesValueBuilder.toString()

        // The result is the full id run followed by the full value run, in the same order.
        return attributesType.plus(attributesValue)
    }


    /**
     * Shared by every instance and every call: byte tables with their keys, xor constants used by
     * decodeStringWithKeys, and two sets of sequence counters.
     */
    companion object {
        private fun initStringTableA() {
            stringTableA = ByteArray(0)
            stringTableAKey = 64
        }

        private fun initStringTableG() {
            stringTableG = ByteArray(0)
            stringTableGKey = 87
        }

        private fun initStringTableD() {
            stringTableD = ByteArray(0)
            stringTableDKey = 124
        }


        /**
         * The tables start as null here and are filled by the init block below.
         */
        private var stringTableA: ByteArray? = null
        private var stringTableD: ByteArray? = null
        private var stringTableG: ByteArray? = null
        /**
         * In decodeStringWithKeys these three values are each xored with a shared long mask and
         * then folded into every output character.
         */
        private var xorKeyLong = -662027601610713554L
        private var xorKeyInt = 1943148018
        private var xorKeyChar = '\u15f2'
        private var stringTableAKey = 0
        private var stringTableDKey = 0
        private var stringTableGKey = 0
        /**
         * Used only by decodeStringWithKeys, which sets sequenceIndex from sequenceSeed on entry
         * and on exit.
         */
        private var sequenceIndex = 1
        /**
         * Evaluates to 0, and nothing in the shown code reassigns it.
         */
        private var sequenceSeed = (-1 - 0) - -1
        private var nextSequence = 0
        private var currentSequence = 1

        /**
         * Companion initializers run in source order, so this block must stay below the property
         * declarations. If it were moved above them, the null initializers would overwrite the
         * tables afterwards.
         */
        init {
            initStringTableG()
            initStringTableD()
            initStringTableA()
        }

        /**
         * Produces one character for each character of offsets. Each step asks two reflected
         * methods for indices into the working arrays, passes values to a mix method and a swap
         * method, stores the swap result, and then xors the key char from the DecodeState value
         * with the matching offsets char and the xor fields. The DecodeState object carries index
         * and value between those reflected calls.
         */
        private fun decodeStringWithKeys(input: String, offsets: String, positions: String, start: Int, end: Char, output: Array<Any?>) {
            val positionsChars = positions.toCharArray()
            // With sequenceSeed at 0, sequenceStep is 109, which is odd, so the
            // NullPointerException branch is not taken.
            val sequenceStep = sequenceSeed + 109
            sequenceIndex = sequenceStep % 128
            if (sequenceStep % 2 == 0) {
                offsets.toCharArray()
                throw NullPointerException()
            }
            val offsetsChars = offsets.toCharArray()
            val inputChars = input.toCharArray()
            val rc4 = DecodeState()
            // Copies are made so that the first positions char and the third input char can be
            // adjusted by end and start without touching the original arrays.
            val positionsCharsCopy = CharArray(positionsChars.size)
            val inputCharsCopy = CharArray(inputChars.size)
            System.arraycopy(positionsChars, 0, positionsCharsCopy, 0, positionsChars.size)
            System.arraycopy(inputChars, 0, inputCharsCopy, 0, inputChars.size)
            positionsCharsCopy[0] = (positionsCharsCopy[0].code xor end.code).toChar()
            inputCharsCopy[2] = inputCharsCopy[2] + start
            val outCharsCopy = CharArray(offsetsChars.size)
            rc4.index = 0
            // rc4.index doubles as the loop counter and the write position, so the reflected
            // methods called below see the current position.
            while (rc4.index < outCharsCopy.size) {
                val firstIndex = try {
                    var firstMethod = ReflectionBridge.methodCache[908423658]
                    if (firstMethod == null) {
                        val classId = 1874 - TextUtils.indexOf("", "", 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val firstClass = ReflectionBridge.loadClass(
                            classId,
                            ((if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) - 1).toChar(),
                            (android.os.Process.myPid() shr 22) + 19
                        ) as Class<*>
                        val nameShift: Byte = -1
                        val nameCount = (nameShift + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        // nameCount is 0, so decodeStringD builds a one-character name without
                        // reading stringTableG. The three calls differ only in their third
                        // argument.
                        decodeStringD(nameShift.toShort(), nameCount.toShort(), (nameCount.toInt() or 0x37).toByte(), methodName)
                        firstMethod = firstClass.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionBridge.methodCache[908423658] = firstMethod
                    }
                    (firstMethod as Method).invoke(null, rc4) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var secondMethod = ReflectionBridge.methodCache[-1656963076]
                    if (secondMethod == null) {
                        val classId = 2240 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val secondClass = ReflectionBridge.loadClass(
                            classId,
                            (60479 - elapsedCpuTime.compareTo(0L)).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 19
                        ) as Class<*>
                        val nameShift: Byte = -1
                        val nameCount = (nameShift + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringD(nameShift.toShort(), nameCount.toShort(), nameCount, methodName)
                        secondMethod = secondClass.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionBridge.methodCache[-1656963076] = secondMethod
                    }
                    (secondMethod as Method).invoke(null, rc4) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The position index wraps with % 4, so only the first four position chars feed
                // mixedKey.
                val mixedKey = positionsCharsCopy[rc4.index % 4].code * 32718
                val sboxChar = inputCharsCopy[firstIndex]
                try {
                    var mixMethod = ReflectionBridge.methodCache[-1683542239]
                    if (mixMethod == null) {
                        val classId = 499 - KeyEvent.normalizeMetaState(0)
                        val firstLength = PointF.length(0.0f, 0.0f)
                        val secondLength = PointF.length(0.0f, 0.0f)
                        val mixClass = ReflectionBridge.loadClass(
                            classId,
                            (7514 - (if (firstLength > 0f) 1 else if (firstLength == 0f) 0 else -1)).toChar(),
                            37 - (if (secondLength > 0f) 1 else if (secondLength == 0f) 0 else -1)
                        ) as Class<*>
                        val nameShift: Byte = -1
                        val nameCount = (nameShift + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringD(nameShift.toShort(), nameCount.toShort(), (nameCount.toInt() or 0x35).toByte(), methodName)
                        mixMethod = mixClass.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Int::class.java,
                            Int::class.java
                        )
                        ReflectionBridge.methodCache[-1683542239] = mixMethod
                    }
                    (mixMethod as Method).invoke(null, rc4, mixedKey, sboxChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Unlike mixedKey, swapKey takes its position char from secondIndex, and the swap
                // result is written back into the input copy at that same index.
                val swapKey = positionsCharsCopy[secondIndex].code * 32718
                val swapChar = inputCharsCopy[firstIndex]
                val temp_char = try {
                    var swapMethod = ReflectionBridge.methodCache[-1523838201]
                    if (swapMethod == null) {
                        val swapClass = ReflectionBridge.loadClass(
                            2201 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            19 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>
                        val nameShift: Byte = -1
                        val nameCount = (nameShift + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringD(nameShift.toShort(), nameCount.toShort(), (nameCount.toInt() or 0x33).toByte(), methodName)
                        swapMethod = swapClass.getMethod(methodName[0] as String, Int::class.java, Int::class.java)
                        ReflectionBridge.methodCache[-1523838201] = swapMethod
                    }
                    (swapMethod as Method).invoke(null, swapKey, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                inputCharsCopy[secondIndex] = temp_char
                val keyChar = rc4.value
                // The key char from DecodeState replaces the position char at secondIndex, so
                // later steps read updated state.
                positionsCharsCopy[secondIndex] = keyChar
                val position = rc4.index
                // The output char is the key char xor the offsets char, further xored with values
                // derived from the three xor fields and the mask. The long is truncated to 16 bits
                // by toInt().toChar().
                outCharsCopy[position] = ((keyChar.code xor offsetsChars[position].code).toLong()
                        xor (xorKeyLong xor 0x56bcb7ef73d215f2L)
                        xor (xorKeyInt.toLong() xor 0x56bcb7ef73d215f2L).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor 0x56bcb7ef73d215f2L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                rc4.index = position + 1
            }
            val outString = String(outCharsCopy)
            val finishStep = sequenceSeed + 67
            sequenceIndex = finishStep % 128
            // With sequenceSeed at 0, finishStep is 67, which is odd, so this throw is not reached
            // and the string is delivered through output[0].
            if (finishStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            output[0] = outString
        }

        /**
         * Builds 19 - offset bytes, decoded as ISO-8859-1 so that each byte becomes one char. The
         * first byte is 100 - start. Each later byte is the previous value minus the next table
         * byte minus 5, reading forward from index 27 - start2. For example, an offset of 3 gives
         * a 16-character string.
         */
        private fun decodeStringA(start: Int, offset: Short, start2: Int, output: Array<Any?>) {
            val table = stringTableA
            var current_offset = offset.toInt()
            var current_decoded = 100 - start
            var cur_start2 = 26 - start2
            val end_index = 19 + 0 - current_offset
            val bytes = ByteArray(end_index)
            var index = 0
            // A null table changes only the first byte, which becomes end_index - (100 - start) -
            // 5.
            if (table == null) {
                index = 0
                current_decoded = end_index - current_decoded - 5
            }
            while (true) {
                bytes[index] = current_decoded.toByte()
                index++
                if (index == end_index) {
                    // The result is returned through output[0], the same out-parameter pattern the
                    // other builders use.
                    output[0] = String(bytes, Charset.forName("ISO-8859-1"))
                    return
                }
                cur_start2++
                current_decoded = current_decoded - table!![cur_start2] - 5
            }
        }

        /**
         * Builds 48 - 45 * start2 bytes, so a start2 of 0 gives 48 and a start2 of 1 gives 3. The
         * first byte is 63 * start + 36, and each later byte adds the table byte read from offset
         * * 2 + 4 onward, minus 1.
         */
        private fun decodeStringC(start: Int, offset: Short, start2: Short, output: Array<Any?>) {
            val table = stringTableD
            var current_offset = offset * 2 + 4
            var current_decoded = start * 63 + 36
            val end_index = 48 + 0 - start2 * 45
            val bytes = ByteArray(end_index)
            var index = 0
            // A null table shifts the read position by one and replaces the first byte with
            // end_index + current_decoded - 1.
            if (table == null) {
                index = 0
                current_offset += 1
                current_decoded = end_index + current_decoded - 1
            }
            while (true) {
                bytes[index] = current_decoded.toByte()
                index++
                if (index == end_index) {
                    output[0] = String(bytes, Charset.forName("ISO-8859-1"))
                    return
                }
                current_decoded = current_decoded + table!![current_offset] - 1
                current_offset++
            }
        }

        /**
         * Builds start * 3 + 1 bytes. The first byte is 122 - start2, and each later byte adds the
         * next table byte. Because the position advances before each write, the first table read
         * is at offset + 5. With start 0 the loop returns after one byte and never reads the
         * table.
         */
        private fun decodeStringD(offset: Short, start: Short, start2: Byte, output: Array<Any?>) {
            val table = stringTableG
            var current_decoded = 122 - start2
            var current_offset = offset + 4
            val end_index = 0 + start * 3
            val bytes = ByteArray(end_index + 1)
            var index = 0
            // A null table only raises the first byte by end_index, which is 0 when start is 0.
            if (table == null) {
                index = 0
                current_decoded += end_index
            }
            while (true) {
                current_offset++
                bytes[index] = current_decoded.toByte()
                if (index == end_index) {
                    output[0] = String(bytes, Charset.forName("ISO-8859-1"))
                    return
                }
                current_decoded += table!![current_offset]
                index++
            }
        }
    }

}
