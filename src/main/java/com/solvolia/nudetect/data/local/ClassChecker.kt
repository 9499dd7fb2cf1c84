/*
 * Reports whether the Google Play Services location classes can be reached, and caches that answer
 * on a singleton instance. isLocationClassAvailable reads a few location constants inside a try
 * block. A ClassNotFoundException sends control into a fallback path that either reuses or
 * rebuilds a state array stored in a static field. It then reads an entry of that array through
 * reflectively resolved methods and returns false. The field, class and method names for that
 * reflection come from decode helpers in the companion object, which read byte arrays filled by
 * its init block. Resolved Method objects are kept in ClassResolver.methodCache under fixed
 * integer keys, and the companion's counters are static state shared by every call.
 */
package com.solvolia.nudetect.data.local

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Parcelable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.protect.runtime.DecodeCursor
import com.protect.runtime.ReflectionCache.ClassResolver
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.Api
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import java.lang.reflect.Method
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per injection scope, so every caller that receives it shares the cached result in
 * cachedLocationAvailable. The companion's counters and byte arrays are static and are shared even
 * across instances.
 */
@Singleton
class ClassChecker @Inject constructor() {

    /**
     * Null until a call completes normally; afterwards it holds the answer and short-circuits the
     * method. It stays null if the fallback path throws, so the next call runs the whole check
     * again.
     */
    private var cachedLocationAvailable: Boolean? = null

    /**
     * Returns true when the location constants can be read, and false once a
     * ClassNotFoundException has been handled by the fallback path. The result is cached only on a
     * normal return. A RuntimeException, or the unwrapped cause of a failed reflective call,
     * reaches the caller with the cache still unset.
     */
    fun isLocationClassAvailable(): Boolean {
        val cached = this.cachedLocationAvailable
        if (cached == null) {
            // Advances the shared counters. With checkStep at its initial 1, step is 48,
            // checkCounter becomes 48 and parity is 0, which selects the else branch. Both
            // branches read the same two constants, so parity does not change the outcome.
            val step = checkStep + 47
            checkCounter = step % 128
            val parity = step % 2
            var available = true
            try {
                // Touching these classes fails when the location library is missing
                if (parity != 0) {
                    val priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    val creator: Parcelable.Creator<LocationResult> = LocationResult.CREATOR
                } else {
                    val priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    val creator: Parcelable.Creator<LocationResult> = LocationResult.CREATOR
                }
                // These values are never used; only being able to resolve the members matters.
                val api: Api<Api.ApiOptions.NoOptions> = LocationServices.API
                val versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
            } catch (e: ClassNotFoundException) {
                // Assigned inside the refresh check and read through bs!! by both later branches.
                // If that assignment or the reads after it fail, the RuntimeException below ends
                // the method, so the later branches always see it assigned.
                var bs: ByteArray? = null
                // Decides whether the stored state has to be rebuilt
                val refresh: Boolean = try {
                    // The three arguments reduce to constants. resolveOpacity(0, 0) is 0,
                    // normalizeMetaState(0) is 0, and a double-tap timeout shifted right by 16 is
                    // 0, giving (536, 17347 as a Char, 19). The holder-field lookups, the
                    // index-method lookups and the build-method lookup in this method reduce to
                    // the same triple, so they address one class.
                    val stampClass = ClassResolver.resolveClass(
                        Drawable.resolveOpacity(0, 0) + 536,
                        (17347 - KeyEvent.normalizeMetaState(0)).toChar(),
                        19 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    ) as Class<*>
                    bs = cipherBytesA
                    // Byte 20 of cipherBytesA seeds this field-name decoding, and its negation
                    // also forms the offset. Changing that byte therefore changes every name
                    // derived from it in this method.
                    val seed = bs!![20]
                    val negated = (-seed).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeStringA(negated.toInt(), (negated.toInt() or 0x16).toByte(), (seed + 1).toByte().toShort(), fieldName)
                    // Reads a static long from the resolved class. A value of -1 is treated as
                    // never stamped and forces a rebuild.
                    val stamp = stampClass.getField(fieldName[0] as String).getLong(null)
                    if (stamp == -1L) {
                        true
                    } else {
                        val classShift = 127 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val className = arrayOfNulls<Any>(1)
                        decodeStringB(null, null, classShift, "", className)
                        val clockClass = Class.forName(className[0] as String)
                        val methodShift = (ViewConfiguration.getScrollBarSize() shr 8) + 127
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringB(null, null, methodShift, "", methodName)
                        // Both names are decoded with shift 127, because the fading-edge length
                        // shifted right by 16 and the scroll-bar size shifted right by 8 are 0 for
                        // ordinary sizes. A rebuild is chosen when the stamp plus 2026 is below
                        // the value returned by the named no-argument static method. For example,
                        // a stamp of 1000 against a reading of 4000 gives 3026 < 4000, so refresh
                        // is true.
                        stamp + 2026L < (clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
                    }
                } catch (e2: Exception) {
                    // Any failure in the check, including a missing field or method, becomes a
                    // RuntimeException with no message and no cause.
                    throw RuntimeException()
                }
                // Slots are read by position below: 0, 1 and 9 must hold IntArray values and 2
                // through 8 must hold Strings, so the array needs at least ten elements.
                val state: Array<Any?>
                if (!refresh) {
                    // Reuse path: fetch the previously stored state object from a static field on
                    // the holder class, then turn it into an array through two cached reflective
                    // methods. myTid shifted right by 22 is 0 for any thread id below 4194304.
                    val classId = (android.os.Process.myTid() shr 22) + 536
                    val classKey = (ExpandableListView.getPackedPositionChild(0L) + 17348).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val holderClass = ClassResolver.resolveClass(
                        classId, classKey,
                        19 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    ) as Class<*>
                    val seed = (bs!![20] + 1).toByte()
                    val offset = (-bs!![5]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    // The same seed and offset, both derived from bytes 20 and 5, are used for
                    // this field name and for the index-method name further down.
                    decodeStringA(seed.toInt(), offset, (offset - 5).toByte().toShort(), fieldName)
                    val stored = holderClass.getField(fieldName[0] as String).get(null)
                    state = try {
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = 0
                        // Arguments for the index method are the fixed 298054097 first and 0
                        // second, passed boxed to match its (int, int) signature.
                        indexArgs[0] = 298054097
                        val methodCache = ClassResolver.methodCache
                        // Looks up the Method under a fixed key and resolves it only on a miss,
                        // then stores it. Later calls, and the other branches that share key
                        // 1722716304, skip the reflection.
                        var indexMethod = methodCache[1722716304]
                        if (indexMethod == null) {
                            val resolvedClass = ClassResolver.resolveClass(
                                536 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                ((ViewConfiguration.getEdgeSlop() shr 16) + 17347).toChar(),
                                View.resolveSize(0, 0) + 19
                            ) as Class<*>
                            val nameSeed = (bs!![20] + 1).toByte()
                            val nameOffset = (-bs!![5]).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeStringA(nameSeed.toInt(), nameOffset, (nameOffset - 5).toByte().toShort(), methodName)
                            val name = methodName[0] as String
                            val types = arrayOfNulls<Class<*>>(2)
                            types[0] = Int::class.javaPrimitiveType
                            types[1] = types[0]
                            indexMethod = resolvedClass.getMethod(name, *types)
                            methodCache.put(1722716304, indexMethod)
                        }
                        val readArgs = arrayOfNulls<Any>(2)
                        readArgs[0] = stored
                        // The index method's int result becomes the second argument of the read
                        // method, placed after the stored object.
                        val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                        readArgs[1] = index
                        var readMethod = methodCache[353799526]
                        if (readMethod == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            // Resolves to (2609, 39130 as a Char, 33): complexToFraction of 0 is
                            // 0, elapsed CPU time is positive once the process has run, and
                            // getDeadChar(0, 0) is 0. The other two lookups under key 353799526
                            // reach the same triple. The method is fetched by the literal name
                            // dispatchDisplayHint with an Object array and an int.
                            readMethod = (ClassResolver.resolveClass(
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 2609,
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 39129).toChar(),
                                33 - KeyEvent.getDeadChar(0, 0)
                            ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            methodCache.put(353799526, readMethod)
                        }
                        (readMethod as Method).invoke(null, *readArgs) as Array<Any?>
                    } catch (e2: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, and a throwable without a cause is rethrown as it is.
                        throw e2.cause ?: e2
                    }
                    // Updates the shared step from checkCounter; the parity on a later call
                    // depends on this value.
                    checkStep = (checkCounter + 43) % 128
                } else {
                    // Rebuild path: compute an int from this instance, build a fresh state array
                    // from it, store the array in the holder field, then record a new stamp so a
                    // later check can take the reuse path.
                    val classShift = 127 - Color.blue(0)
                    val className = arrayOfNulls<Any>(1)
                    decodeStringB(null, null, classShift, "", className)
                    val hashClass = Class.forName(className[0] as String)
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, or -16777216 as an Int. This
                    // shift is therefore 127, the same as 127 - Color.blue(0) above.
                    val methodShift = Color.rgb(0, 0, 0) + 16777343
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringB(null, null, methodShift, "", methodName)
                    // The decoded static method takes one Object and is called with this instance;
                    // its Int result becomes the first build argument.
                    val hash = hashClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
                    state = try {
                        val buildArgs = arrayOfNulls<Any>(3)
                        // Build arguments in order are the hash, 0, and the same 298054097 that
                        // the index method receives.
                        buildArgs[2] = 298054097
                        buildArgs[1] = 0
                        buildArgs[0] = hash
                        val methodCache = ClassResolver.methodCache
                        var buildMethod = methodCache[-2113176882]
                        if (buildMethod == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val resolvedClass = ClassResolver.resolveClass(
                                536 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                (Color.rgb(0, 0, 0) + 16794563).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 20
                            ) as Class<*>
                            val nameOffset = (bs!![20] + 1).toByte()
                            // Unlike the other name decodings in this method, this one takes its
                            // length straight from byte 14 and uses the fixed seed 33.
                            val nameLength = bs!![14]
                            val buildName = arrayOfNulls<Any>(1)
                            decodeStringA(33, nameOffset, nameLength.toShort(), buildName)
                            val name = buildName[0] as String
                            val types = arrayOfNulls<Class<*>>(3)
                            val intType = Int::class.javaPrimitiveType
                            types[0] = intType
                            types[1] = intType
                            types[2] = intType
                            buildMethod = resolvedClass.getMethod(name, *types)
                            methodCache.put(-2113176882, buildMethod)
                        }
                        (buildMethod as Method).invoke(null, *buildArgs) as Array<Any?>
                    } catch (e2: Throwable) {
                        throw e2.cause ?: e2
                    }
                    // Each of these framework values is zero for zero input, so the holder class
                    // again resolves to (536, 17347, 19). That is the class the reuse path reads
                    // from.
                    val length = PointF.length(0.0f, 0.0f)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val holderClass = ClassResolver.resolveClass(
                        536 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                        (17347 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                        19 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                    ) as Class<*>
                    val seed = (bs!![20] + 1).toByte()
                    val offset = (-bs!![5]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeStringA(seed.toInt(), offset, (offset - 5).toByte().toShort(), fieldName)
                    // Writes the new state into the static field that the reuse path reads, with
                    // the field name decoded the same way.
                    holderClass.getField(fieldName[0] as String).set(null, state)
                    val longValue: Long = try {
                        // myPid shifted right by 22 is 0 for any process id below 4194304, so the
                        // class name is decoded with shift 127, as in the refresh check.
                        val clockShift = 127 - (android.os.Process.myPid() shr 22)
                        val clockClassName = arrayOfNulls<Any>(1)
                        decodeStringB(null, null, clockShift, "", clockClassName)
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val clockMethodShift = TextUtils.getCapsMode("", 0, 0) + 127
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decodeStringB(null, null, clockMethodShift, "", clockMethodName)
                        clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                    } catch (e2: Exception) {
                        // As in the refresh check, any failure while reading the current value
                        // becomes a bare RuntimeException.
                        throw RuntimeException()
                    }
                    val stamp: Long = longValue
                    val stampClass = ClassResolver.resolveClass(
                        535 - KeyEvent.getModifierMetaStateMask().toByte(),
                        (Color.red(0) + 17347).toChar(),
                        19 - KeyEvent.getDeadChar(0, 0)
                    ) as Class<*>
                    val stampSeed = bs!![20]
                    val negated = (-stampSeed).toByte()
                    val stampField = arrayOfNulls<Any>(1)
                    decodeStringA(negated.toInt(), (negated.toInt() or 0x16).toByte(), (stampSeed + 1).toByte().toShort(), stampField)
                    // Stores the reading as the new stamp. The refresh check later compares this
                    // stamp plus 2026 against a fresh reading.
                    stampClass.getField(stampField[0] as String).set(null, stamp)
                }
                // Slots 0 and 1 each carry a single int in element 0. Their equality chooses
                // between a plain read of slot 9 and a report followed by that same read.
                val second = (state[1] as IntArray)[0]
                val first = (state[0] as IntArray)[0]
                if (first == second) {
                    // Calls the index method with slot 9's value and 0, then calls the read method
                    // with the state array and that index; the read's result is discarded.
                    val slot = (state[9] as IntArray)[0]
                    try {
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = 0
                        indexArgs[0] = slot
                        val methodCache = ClassResolver.methodCache
                        var indexMethod = methodCache[1722716304]
                        if (indexMethod == null) {
                            // getDefaultSize(0, 0) is 0, and a positive zoom timeout makes the
                            // third argument 19, so this is the same index-method class as in the
                            // reuse path. Because the cache key is shared, this lookup runs only
                            // if nothing has stored that key yet.
                            val classId = View.getDefaultSize(0, 0) + 536
                            val classKey = (View.getDefaultSize(0, 0) + 17347).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val resolvedClass = ClassResolver.resolveClass(
                                classId, classKey,
                                20 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            ) as Class<*>
                            val nameSeed = (bs!![20] + 1).toByte()
                            val nameOffset = (-bs!![5]).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeStringA(nameSeed.toInt(), nameOffset, (nameOffset - 5).toByte().toShort(), methodName)
                            val name = methodName[0] as String
                            val types = arrayOfNulls<Class<*>>(2)
                            types[0] = Int::class.javaPrimitiveType
                            types[1] = types[0]
                            indexMethod = resolvedClass.getMethod(name, *types)
                            methodCache.put(1722716304, indexMethod)
                        }
                        val readArgs = arrayOfNulls<Any>(2)
                        readArgs[0] = state
                        val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                        readArgs[1] = index
                        var readMethod = methodCache[353799526]
                        if (readMethod == null) {
                            // -16774607 minus the Int value of opaque black, -16777216, is 2609. A
                            // minimum volume of 0.0 makes the third argument 33, matching the
                            // other read-method lookups.
                            val classId = -16774607 - Color.rgb(0, 0, 0)
                            val classKey = ((ViewConfiguration.getEdgeSlop() shr 16) + 39130).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            readMethod = (ClassResolver.resolveClass(
                                classId, classKey,
                                33 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            methodCache.put(353799526, readMethod)
                        }
                        (readMethod as Method).invoke(null, *readArgs)
                    } catch (e2: Throwable) {
                        throw e2.cause ?: e2
                    }
                } else {
                    // Casting each of slots 2 through 8 to String fails with ClassCastException if
                    // the array holds another type there.
                    val values: MutableList<Any?> = ArrayList()
                    values.add(state[2] as String)
                    values.add(state[3] as String)
                    values.add(state[4] as String)
                    values.add(state[5] as String)
                    values.add(state[6] as String)
                    values.add(state[7] as String)
                    values.add(state[8] as String)
                    // The Int xor is sign-extended to Long and then combined with a constant whose
                    // low 32 bits are zero, so the low half of mixed is second xor first. With
                    // first 3 and second 5, the low half is 6 and the high half is the constant's
                    // high half.
                    val mixed = (second xor first).toLong() xor -0x6D1BD29400000000L
                    // Advances checkCounter from checkStep before the report call.
                    checkCounter = (checkStep + 85) % 128
                    try {
                        val reportArgs = arrayOfNulls<Any>(2)
                        // The report method takes two longs: mixed first, then the fixed
                        // -1830539923 widened to Long.
                        reportArgs[1] = -1830539923L
                        reportArgs[0] = mixed
                        val source = cipherBytesB
                        // Class and method names come from cipherBytesB. The class name uses the
                        // negation of byte 46 as seed, offset and length. The method name uses
                        // byte 40 as seed and length, with byte 46 as offset.
                        val classSeed = (-source!![46]).toByte()
                        val classOffset = classSeed
                        val className = arrayOfNulls<Any>(1)
                        decodeStringC(classSeed, classOffset.toShort(), classOffset, className)
                        val reportClass = Class.forName(className[0] as String)
                        val methodSeed = source[40]
                        val methodOffset = source[46]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringC(methodSeed, methodOffset.toShort(), methodSeed, methodName)
                        val name = methodName[0] as String
                        val types = arrayOfNulls<Class<*>>(2)
                        types[0] = Long::class.javaPrimitiveType
                        types[1] = types[0]
                        // Unlike the other reflective calls here, this Method is looked up on
                        // every pass and is not kept in methodCache.
                        reportClass.getMethod(name, *types).invoke(null, *reportArgs)
                    } catch (e2: Throwable) {
                        throw e2.cause ?: e2
                    }
                    // After the report, slot 9 is read through the same index and read methods as
                    // in the equal branch.
                    val slot = (state[9] as IntArray)[0]
                    try {
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = 0
                        indexArgs[0] = slot
                        val methodCache = ClassResolver.methodCache
                        var indexMethod = methodCache[1722716304]
                        if (indexMethod == null) {
                            val classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 536
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val resolvedClass = ClassResolver.resolveClass(
                                classId,
                                (17347 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                19 - Color.green(0)
                            ) as Class<*>
                            val nameSeed = (bs!![20] + 1).toByte()
                            val nameOffset = (-bs!![5]).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeStringA(nameSeed.toInt(), nameOffset, (nameOffset - 5).toByte().toShort(), methodName)
                            val name = methodName[0] as String
                            val types = arrayOfNulls<Class<*>>(2)
                            types[0] = Int::class.javaPrimitiveType
                            types[1] = types[0]
                            indexMethod = resolvedClass.getMethod(name, *types)
                            methodCache.put(1722716304, indexMethod)
                        }
                        val readArgs = arrayOfNulls<Any>(2)
                        readArgs[0] = state
                        val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                        readArgs[1] = index
                        var readMethod = methodCache[353799526]
                        if (readMethod == null) {
                            // 2609 minus myPid shifted right by 22, and 39130 minus
                            // resolveSizeAndState(0, 0, 0), give the same (2609, 39130, 33) triple
                            // as the other lookups under this key.
                            readMethod = (ClassResolver.resolveClass(
                                2609 - (android.os.Process.myPid() shr 22),
                                (39130 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 33
                            ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            methodCache.put(353799526, readMethod)
                        }
                        (readMethod as Method).invoke(null, *readArgs)
                    } catch (e2: Throwable) {
                        throw e2.cause ?: e2
                    }
                }
                // Reached only when one of the fallback branches finishes without throwing; in
                // that case the location classes are reported as unavailable.
                available = false
            }
            // Caches the answer on this instance, so later calls return at the top without
            // touching the counters.
            this.cachedLocationAvailable = available
            return available
        }
        return cached
    }

    companion object {
        /**
         * Byte source for decodeStringA, and for the seeds and offsets that
         * isLocationClassAvailable reads from it directly.
         */
        private var cipherBytesA: ByteArray? = null
        private var cipherOffsetA: Int = 0
        /**
         * Byte source for decodeStringC and for the seed bytes of the report lookup.
         */
        private var cipherBytesB: ByteArray? = null
        private var cipherOffsetB: Int = 0
        /**
         * Byte source for decodeStringD. Its size also serves as the name seed for the
         * cursor-advance lookup.
         */
        private var cipherBytesC: ByteArray? = null
        private var cipherOffsetC: Int = 0
        /**
         * decodeCounter and decodeStep are updated from each other modulo 128 throughout
         * decodeStringB. In the char path, their parity picks the start position and the
         * per-character branch.
         */
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 0
        /**
         * checkCounter and checkStep are advanced from each other modulo 128 inside
         * isLocationClassAvailable.
         */
        private var checkCounter: Int = 0
        private var checkStep: Int = 0
        /**
         * Passed through a reflectively resolved int-to-int method to produce the key that is
         * subtracted from each decoded character.
         */
        private var decodeKey: Int = 0
        /**
         * When useByteInput is true, decodeStringB decodes the encoded string's bytes. When it is
         * false, useCharInput chooses the char path if true and the int-array path if false.
         */
        private var useCharInput: Boolean = false
        private var useByteInput: Boolean = false
        /**
         * Optional substitution table. When it is non-null, each entry is mapped through a
         * reflective char method before the table is indexed.
         */
        private var alphabet: CharArray? = null

        /**
         * Runs once when the companion is first used, before any decode helper. It fills the three
         * byte sources before anything reads them, starts each counter pair at 0 and 1, and sets
         * both input flags to true, so decodeStringB takes its byte path.
         */
        init {
            initCipherC()
            decodeCounter = 0
            decodeStep = 1
            initCipherB()
            initCipherA()
            checkCounter = 0
            checkStep = 1
            decodeKey = 83661138
            useCharInput = true
            useByteInput = true
            alphabet = charArrayOf()
        }

        /**
         * Produces length + 6 ISO-8859-1 characters as a running difference. The first byte is 100
         * - seed, and each following byte subtracts the next cipherBytesA entry, starting at index
         * 27 - offset, and then 5 more. With seed 10 the first byte is 90; if the next entry is 3,
         * the second byte is 90 - 3 - 5 = 82. Each value is cut to a byte when stored, and the
         * string goes to out[0].
         */
        private fun decodeStringA(seed: Int, offset: Byte, length: Short, out: Array<Any?>) {
            var index = 27 - offset
            val size = length + 6
            val source = cipherBytesA
            var value = 100 - seed
            val result = ByteArray(size)
            var pos: Int
            if (source == null) {
                value = size + -value - 5
                index++
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                result[pos] = value.toByte()
                if (++pos == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = value + -source!![index] - 5
                index++
            }
        }

        /**
         * Decodes a string by reading its input in reverse order. Each code, adjusted by shift,
         * indexes the table, and the key is subtracted from the character found there.
         * useByteInput and useCharInput pick which input is read. The table mapping, the key and
         * the cursor advance all go through reflective methods that are resolved once and kept in
         * methodCache.
         */
        private fun decodeStringB(text: String?, codes: IntArray?, shift: Int, encoded: String?, out: Array<Any?>) {
            var raw: Any? = encoded
            // The encoded string's bytes are taken as ISO-8859-1, one byte per char. If encoded is
            // null, bytes stays null and the byte path fails at bytes!!.
            if (encoded != null) {
                decodeStep = (decodeCounter + 113) % 128
                raw = encoded.toByteArray(Charsets.ISO_8859_1)
            }
            val bytes = raw as ByteArray?
            val chars = text?.toCharArray()
            val cursor = DecodeCursor()
            var table = alphabet
            // When a table is set, each entry is converted through the int-to-char method cached
            // under -89696413. The converted copy replaces the table for this call only; the
            // alphabet field is left unchanged.
            if (table != null) {
                val counter = decodeCounter
                decodeStep = (counter + 41) % 128
                val length = table.size
                val mapped = CharArray(length)
                decodeStep = (counter + 37) % 128
                for (index in 0 until length) {
                    val c = table[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        val methodCache = ClassResolver.methodCache
                        var method = methodCache[-89696413]
                        if (method == null) {
                            val classId = 573 - KeyEvent.keyCodeFromString("")
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val resolvedClass = ClassResolver.resolveClass(
                                classId,
                                ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 27
                            ) as Class<*>
                            val nameSeed: Byte = 3
                            val nameOffset = (nameSeed - 4).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeStringD(nameSeed.toInt(), nameOffset.toShort(), (nameOffset + 1).toByte(), methodName)
                            method = resolvedClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            methodCache.put(-89696413, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }
            val keySeed = decodeKey
            // The key is decodeKey passed through the int-to-int method cached under 305633398, so
            // it is recomputed on every call.
            val key: Int = try {
                val args = arrayOf<Any?>(keySeed)
                val methodCache = ClassResolver.methodCache
                var method = methodCache[305633398]
                if (method == null) {
                    val resolvedClass = ClassResolver.resolveClass(
                        View.MeasureSpec.getSize(0) + 2318,
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 60998).toChar(),
                        30 - android.os.Process.getGidForName("")
                    ) as Class<*>
                    val nameSeed: Byte = 0
                    val nameOffset = (nameSeed - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringD(nameSeed.toInt(), nameOffset.toShort(), (nameOffset + 1).toByte(), methodName)
                    method = resolvedClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    methodCache.put(305633398, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte path: position pos is filled from the byte at limit - 1 - pos, so the output is
            // the input reversed. With shift 127 and a byte of 5, table entry 132 is read and the
            // key is subtracted from its code. Bytes are signed, so shift must lift negative
            // values to a valid index.
            if (useByteInput) {
                decodeStep = (decodeCounter + 59) % 128
                cursor.limit = bytes!!.size
                val decoded = CharArray(cursor.limit)
                cursor.position = 0
                while (true) {
                    val pos = cursor.position
                    var limit = cursor.limit
                    if (pos >= limit) {
                        out[0] = String(decoded)
                        return
                    }
                    limit--
                    decoded[pos] = (table!![bytes[limit - pos] + shift].code - key).toChar()
                    // Advances the cursor
                    try {
                        // pos is not incremented in this loop. It ends only because the method
                        // cached under 956722662 moves cursor.position forward, receiving the
                        // cursor as both of its arguments.
                        val args = arrayOf<Any?>(cursor, cursor)
                        val methodCache = ClassResolver.methodCache
                        var method = methodCache[956722662]
                        if (method == null) {
                            val classId = KeyEvent.normalizeMetaState(0) + 2426
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val resolvedClass = ClassResolver.resolveClass(
                                classId,
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 34626).toChar(),
                                20 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            ) as Class<*>
                            // The name seed is the size of cipherBytesC cut to a byte, with offset
                            // seed - 5 and length offset + 1.
                            val nameSeed = cipherBytesC!!.size.toByte()
                            val nameOffset = (nameSeed - 5).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeStringD(nameSeed.toInt(), nameOffset.toShort(), (nameOffset + 1).toByte(), methodName)
                            method = resolvedClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            methodCache.put(956722662, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Int-array path, reached only when useByteInput is false. It makes the same reversed
            // walk, but subtracts shift from each code and advances the position directly.
            if (!useCharInput) {
                cursor.limit = codes!!.size
                val decoded = CharArray(cursor.limit)
                cursor.position = 0
                while (true) {
                    var pos = cursor.position
                    var limit = cursor.limit
                    if (pos >= limit) {
                        break
                    }
                    limit--
                    decoded[pos] = (table!![codes[limit - pos] - shift].code - key).toChar()
                    pos++
                    cursor.position = pos
                }
                out[0] = String(decoded)
                return
            }
            // Char path: the parity of decodeStep + 103 decides whether decoding starts at
            // position 1 or 0, and decodeCounter is updated from the same sum.
            val step = decodeStep + 103
            decodeCounter = step % 128
            val decoded: CharArray
            if (step % 2 != 0) {
                cursor.limit = chars!!.size
                decoded = CharArray(cursor.limit)
                cursor.position = 1
            } else {
                cursor.limit = chars!!.size
                decoded = CharArray(cursor.limit)
                cursor.position = 0
            }
            while (true) {
                val pos = cursor.position
                var limit = cursor.limit
                if (pos >= limit) {
                    out[0] = String(decoded)
                    return
                }
                // decodeStep does not change inside this loop, so every character of one call
                // takes the same branch.
                val branch = decodeStep + 121
                decodeCounter = branch % 128
                if (branch % 2 != 0) {
                    decoded[pos] = (table!![chars!![limit / 0 / pos].code / shift].code shr key).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val methodCache = ClassResolver.methodCache
                        var method = methodCache[956722662]
                        if (method == null) {
                            val resolvedClass = ClassResolver.resolveClass(
                                2426 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                (34626 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                20 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            val nameSeed = cipherBytesC!!.size.toByte()
                            val nameOffset = (nameSeed - 5).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeStringD(nameSeed.toInt(), nameOffset.toShort(), (nameOffset + 1).toByte(), methodName)
                            method = resolvedClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            methodCache.put(956722662, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Same reversed read as the int-array path, with shift subtracted, but the
                    // cursor is advanced by the cached reflective method.
                    limit--
                    decoded[pos] = (table!![chars!![limit - pos].code - shift].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val methodCache = ClassResolver.methodCache
                        var method = methodCache[956722662]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val resolvedClass = ClassResolver.resolveClass(
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2426,
                                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 34627).toChar(),
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 19
                            ) as Class<*>
                            val nameSeed = cipherBytesC!!.size.toByte()
                            val nameOffset = (nameSeed - 5).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeStringD(nameSeed.toInt(), nameOffset.toShort(), (nameOffset + 1).toByte(), methodName)
                            method = resolvedClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            methodCache.put(956722662, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        /**
         * Builds length * 53 + 3 bytes. The first is seed * 63 + 36, and each later byte adds the
         * next cipherBytesB entry and subtracts 7, starting at offset + 5 because index is bumped
         * before each read. With seed 1 and length 1, that is 56 bytes starting at 99; a next
         * entry of 10 gives 99 + 10 - 7 = 102.
         */
        private fun decodeStringC(seed: Byte, offset: Short, length: Byte, out: Array<Any?>) {
            val source = cipherBytesB
            var value = seed * 63 + 36
            val scaled = length * 53
            var index = offset + 4
            val result = ByteArray(scaled + 3)
            val last = scaled + 2
            var pos: Int
            if (source == null) {
                value = value + index - 7
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                index++
                result[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value = value + source!![index] - 7
            }
        }

        /**
         * Produces 1 - length * 4 bytes, so length must be zero or negative: 0 gives one byte and
         * -1 gives five. The first byte is seed + 97, and each later byte subtracts the next
         * cipherBytesC entry, starting at offset + 5.
         */
        private fun decodeStringD(seed: Int, offset: Short, length: Byte, out: Array<Any?>) {
            var value = seed + 97
            val source = cipherBytesC
            val scaled = length * 4
            var index = offset + 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos: Int
            if (source == null) {
                value += -index
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                result[pos] = value.toByte()
                index++
                if (pos == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value += -source!![index]
            }
        }

        /**
         * Sets the byte source and offset for decodeStringA and for the direct byte reads in
         * isLocationClassAvailable; the companion's init block calls it after initCipherB.
         */
        internal fun initCipherA() {
            cipherBytesA = byteArrayOf()
            cipherOffsetA = 202
        }

        /**
         * Sets the byte source and offset for decodeStringC and the report lookup; the init block
         * calls it after initCipherC and before initCipherA.
         */
        internal fun initCipherB() {
            cipherBytesB = byteArrayOf()
            cipherOffsetB = 252
        }

        /**
         * Sets the byte source and offset for decodeStringD; the init block calls it first.
         */
        internal fun initCipherC() {
            cipherBytesC = byteArrayOf()
            cipherOffsetC = 177
        }
    }
}
