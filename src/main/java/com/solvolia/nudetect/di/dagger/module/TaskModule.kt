/*
 * Supplies two Dagger bindings: a singleton DeviceAttributesProvider taken from its static
 * getInstance(), and a @Named("task_coroutine") CoroutineScopeProvider whose nested implementation
 * runs a reflective check every time its context or scope property is read. Each read first
 * decides whether a results array held in static fields of reflectively resolved classes is still
 * fresh, by comparing a stored timestamp with the current clock. It then either reuses that array
 * or recomputes it and stores it with a new timestamp. Slots 0 and 1 of the array are compared; a
 * mismatch triggers a reflective report call, and both outcomes pass a token from slot 9 to a
 * dispatch call. Class and member names are rebuilt at run time by the companion's decoding
 * helpers, and resolved Method objects are kept in ReflectionCache.methodCache under fixed integer
 * keys.
 */
package com.solvolia.nudetect.di.dagger.module

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.solvolia.nudetect.common.CoroutineScopeProvider
import com.solvolia.nudetect.data.local.DeviceAttributesProvider
import com.protection.runtime.DecodeCursor
import com.protection.runtime.reflection.ReflectionCache
import dagger.Module
import dagger.Provides
import java.lang.reflect.Method
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Registers the two providers with Dagger; the module itself holds no state.
 */
@Module
class TaskModule {

    /**
     * With singleton scope, Dagger calls this at most once per component, so every injection point
     * in that component gets the instance that getInstance() returned.
     */
    @Provides
    @Singleton
    fun providesDeviceAttributesProvider(): DeviceAttributesProvider {
        return DeviceAttributesProvider.getInstance()
    }

    /**
     * This binding has no scope annotation, so each injection of the "task_coroutine" qualifier
     * builds a new TaskCoroutineProvider. The state the getters depend on lives in companion
     * fields and reflected static fields, so separate instances still share it.
     */
    @Provides
    @Named("task_coroutine")
    fun providesTaskCoroutineProvider(): CoroutineScopeProvider {
        return TaskCoroutineProvider()
    }

    /**
     * Implements both properties of CoroutineScopeProvider as computed getters. Each access
     * repeats the whole sequence: freshness check, recompute or reuse, compare, then dispatch.
     * Nothing is memoised per instance apart from the shared method cache.
     */
    private class TaskCoroutineProvider : CoroutineScopeProvider {

        /**
         * Runs these steps in order: decide freshness, obtain the results array, compare its slots
         * 0 and 1, report on a mismatch, dispatch the token, then return the default context. A
         * failure at any step escapes as an exception, so reading context can throw a
         * RuntimeException or whatever the reflected calls throw.
         */
        override val context: CoroutineContext get() {
            // Declared lateinit because it is only assigned inside the try below. The later
            // branches can read it because any exception thrown before the assignment is rethrown
            // and ends the getter.
            lateinit var table: ByteArray
            // The stored result array is reused unless the stored stamp is unset or too old.
            val stampExpired = try {
                // Looks the class up through ReflectionCache.resolveClass with an id, a char and
                // an int built from platform queries. The result must be a Class or the cast
                // throws, and the catch below turns that into a RuntimeException.
                val stampClassId = 536 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val stampClassKey = (17346 - MotionEvent.axisFromString("")).toChar()
                // AudioTrack.getMaxVolume() returns 1.0f, so signOf gives 1 and the last
                // resolveClass argument is 19.
                val maxVolume = AudioTrack.getMaxVolume()
                val stampClass = ReflectionCache.resolveClass(stampClassId, stampClassKey,
                        20 - signOf(maxVolume)) as Class<*>
                // Throws NullPointerException if the subtractive table was never set; inside this
                // try that becomes a bare RuntimeException.
                table = subtractiveBytes!!
                // The same table byte supplies both the start offset and the decode length (plus
                // one). The seed keeps only bit 0x20 of it, so the seed is either 0 or 32.
                val stampLength = table[20]
                val stampOffset = stampLength
                val stampFieldName = arrayOfNulls<Any>(1)
                decodeSubtractive((stampLength + 1).toByte(), stampOffset.toInt(),
                        (stampOffset.toInt() and 0x20).toByte().toInt(), stampFieldName)
                // Reads a static long field with a null receiver, so the field must be public and
                // static on the resolved class or getField/getLong throws.
                val storedStamp = stampClass.getField(stampFieldName[0] as String).getLong(null)
                // -1 marks a stamp that has never been written, which forces the recompute branch.
                if (storedStamp == -1L) {
                    true
                } else {
                    val clockOffset = ViewConfiguration.getPressedStateDuration() shr 16
                    val clockKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                    val clockLength = 22 - KeyEvent.keyCodeFromString("")
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(clockOffset, clockKey, clockLength, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 as an Int, which is
                    // -16777216. This offset therefore works out to -16777194 + 16777216 = 22.
                    val nowOffset = -16777194 - Color.rgb(0, 0, 0)
                    val nowKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                    val nowLength = (ViewConfiguration.getScrollBarSize() shr 8) + 15
                    val nowMethodName = arrayOfNulls<Any>(1)
                    decodeChars(nowOffset, nowKey, nowLength, nowMethodName)
                    // The stamp counts as expired once more than 1956 units of the reflected clock
                    // have passed. For example, a stamp of 10000 is still fresh at a clock reading
                    // of 11956 and expired at 11957. The scope getter uses 2025 instead.
                    storedStamp + 1956L < (clockClass.getDeclaredMethod(nowMethodName[0] as String)
                            .invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Drops the original exception and its message, so any lookup or invocation error
                // in the freshness check surfaces as a plain RuntimeException with no cause.
                throw RuntimeException()
            }

            // Filled by one of the two branches below. It stays null only if a reflected call
            // returns null, in which case results!! further down throws NullPointerException.
            var results: Array<Any?>? = null
            if (!stampExpired) {
                // TextUtils.getTrimmedLength("") is 0, so the class id here is 536.
                val resultsClass = ReflectionCache.resolveClass(TextUtils.getTrimmedLength("") + 536,
                        (17347 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                        18 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                val seed = subtractiveSeed
                // Negating a Byte yields an Int, which toByte wraps back into byte range. A table
                // value of -128 therefore stays -128.
                val resultsNameOffset = (-table[34]).toByte()
                val resultsNameSeed: Byte = 33
                val resultsFieldName = arrayOfNulls<Any>(1)
                decodeSubtractive((seed and 0x3d).toByte(), resultsNameOffset.toInt(), resultsNameSeed.toInt(),
                        resultsFieldName)
                // Reads the array stored by an earlier recompute; get(null) requires the field to
                // be static.
                val storedResults = resultsClass.getField(resultsFieldName[0] as String).get(null)
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    // Argument positions matter because Method.invoke spreads the array
                    // positionally onto the (int, int) signature looked up below.
                    indexArgs[1] = 0
                    indexArgs[0] = -2128598502
                    val methodCache = ReflectionCache.methodCache
                    // The key 1722716304 is shared by every index lookup in both getters.
                    // Whichever call site resolves it first fixes the Method that all the others
                    // reuse.
                    var indexMethod = methodCache[1722716304]
                    if (indexMethod == null) {
                        val ownerId = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 536
                        val ownerKey = (ImageFormat.getBitsPerPixel(0) + 17348).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val ownerClass = ReflectionCache.resolveClass(ownerId, ownerKey,
                                signOf(packedPositionForGroup) + 19) as Class<*>
                        val indexNameOffset = (-table[34]).toByte()
                        val indexMethodName = arrayOfNulls<Any>(1)
                        decodeSubtractive((seed and 0x3d).toByte(), indexNameOffset.toInt(), resultsNameSeed.toInt(),
                                indexMethodName)
                        // getMethod matches exact parameter types, so both slots must hold the
                        // primitive int class rather than Integer.
                        val parameterTypes = arrayOfNulls<Class<*>>(2)
                        parameterTypes[0] = Int::class.javaPrimitiveType
                        parameterTypes[1] = parameterTypes[0]
                        indexMethod = ownerClass.getMethod(indexMethodName[0] as String, *parameterTypes)
                        methodCache[1722716304] = indexMethod
                    }
                    val dispatchArgs = arrayOfNulls<Any>(2)
                    dispatchArgs[0] = storedResults
                    // The index method turns the constant in indexArgs into the int passed as the
                    // second argument of dispatchDisplayHint. Its result must be an Int or the
                    // cast throws.
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    dispatchArgs[1] = index
                    var dispatchMethod = methodCache[353799526]
                    if (dispatchMethod == null) {
                        // Resolves the owner class and looks up dispatchDisplayHint by its literal
                        // name with an Object-array and int signature. The method must be static,
                        // because it is invoked with a null receiver.
                        dispatchMethod = (ReflectionCache.resolveClass((ViewConfiguration.getTapTimeout() shr 16) + 2609,
                                (Color.alpha(0) + 39130).toChar(),
                                32 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache[353799526] = dispatchMethod
                    }
                    // Here the dispatch call's return value becomes results; the later dispatch
                    // calls ignore their return values.
                    results = (dispatchMethod as Method).invoke(null, *dispatchArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    // Method.invoke wraps failures inside the called method in
                    // InvocationTargetException. Rethrowing the cause lets callers see the real
                    // exception, while lookup errors that have no cause are rethrown unchanged.
                    throw e.cause ?: e
                }
            } else {
                // Recompute branch, in this order: derive an int code for this provider, collect a
                // new results array from it, store the array, then write the current clock as the
                // new stamp. The stamp is therefore refreshed only after the array has been
                // stored.
                val codeClassOffset = (ViewConfiguration.getScrollBarSize() shr 8) + 37
                val codeClassKey = (ExpandableListView.getPackedPositionGroup(0L) + 63876).toChar()
                // Color.alpha(0) is 0, giving a decoded length of 16.
                val codeClassLength = Color.alpha(0) + 16
                val codeClassName = arrayOfNulls<Any>(1)
                decodeChars(codeClassOffset, codeClassKey, codeClassLength, codeClassName)
                val codeClass = Class.forName(codeClassName[0] as String)
                val codeMethodOffset = 53 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val uptimeMillis = SystemClock.uptimeMillis()
                val codeMethodKey = (signOf(uptimeMillis) + 41992).toChar()
                val codeMethodLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 16
                val codeMethodName = arrayOfNulls<Any>(1)
                decodeChars(codeMethodOffset, codeMethodKey, codeMethodLength, codeMethodName)
                // Calls the decoded method statically with this provider as its single Object
                // argument; it must return an Int. That value becomes the first argument of the
                // collect call below.
                val objectCode = codeClass.getMethod(codeMethodName[0] as String, Any::class.java)
                        .invoke(null, this) as Int
                try {
                    val collectArgs = arrayOfNulls<Any>(3)
                    // The array is filled back to front, but positions 0, 1 and 2 map in order
                    // onto the three int parameters of the collect method.
                    collectArgs[2] = -2128598502
                    collectArgs[1] = 0
                    collectArgs[0] = objectCode
                    val methodCache = ReflectionCache.methodCache
                    // Cached under its own key, -2113176882, which the scope getter shares.
                    var collectMethod = methodCache[-2113176882]
                    if (collectMethod == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        // ViewConfiguration.getScrollFriction() is positive, so 537 - 1 gives 536.
                        // Color.green(0) is 0, so the char argument is 17347.
                        val ownerClass = ReflectionCache.resolveClass(537 - signOf(scrollFriction),
                                (17347 - Color.green(0)).toChar(),
                                19 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                        val collectNameLength = table[14]
                        val collectNameSeed = (table[20] + 1).toByte()
                        val collectMethodName = arrayOfNulls<Any>(1)
                        // Unlike the other subtractive decodes, this one uses a fixed offset of 22
                        // and takes its length from table entry 14.
                        decodeSubtractive(collectNameLength, 22, collectNameSeed.toInt(), collectMethodName)
                        val parameterTypes = arrayOfNulls<Class<*>>(3)
                        val intType = Int::class.javaPrimitiveType
                        parameterTypes[0] = intType
                        parameterTypes[1] = intType
                        parameterTypes[2] = intType
                        collectMethod = ownerClass.getMethod(collectMethodName[0] as String, *parameterTypes)
                        methodCache[-2113176882] = collectMethod
                    }
                    // The collected array must be an Array<Any?> whose slots 0, 1 and 9 hold
                    // IntArray values and whose slots 2 to 8 hold strings or null. The comparison
                    // below casts them that way.
                    results = (collectMethod as Method).invoke(null, *collectArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Drawable.resolveOpacity(0, 0) returns its shared argument when both are equal,
                // so the id here is 536.
                val storeClassId = 536 - Drawable.resolveOpacity(0, 0)
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val storeClass = ReflectionCache.resolveClass(storeClassId,
                        (signOf(packedPositionForChild) + 17348).toChar(),
                        19 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
                val resultsNameLength = (subtractiveSeed and 0x3d).toByte()
                val resultsNameOffset = (-table[34]).toByte()
                val resultsFieldName = arrayOfNulls<Any>(1)
                decodeSubtractive(resultsNameLength, resultsNameOffset.toInt(), 33, resultsFieldName)
                // Writes the freshly collected array to the static field, so the next access
                // within the freshness window can reuse it through the other branch.
                storeClass.getField(resultsFieldName[0] as String).set(null, results)
                val currentStamp = try {
                    // With Color.rgb(0, 0, 0) equal to -16777216, this offset is 0.
                    val clockOffset = -16777216 - Color.rgb(0, 0, 0)
                    val clockKey = (-1 - android.os.Process.getGidForName("")).toChar()
                    val clockLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 22
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(clockOffset, clockKey, clockLength, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val nowOffset = 22 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val nowKey = (signOf(zoomControlsTimeout) - 1).toChar()
                    val nowLength = 15 - (android.os.Process.myPid() shr 22)
                    val nowMethodName = arrayOfNulls<Any>(1)
                    decodeChars(nowOffset, nowKey, nowLength, nowMethodName)
                    // Invoked as a static no-argument method returning Long. getDeclaredMethod
                    // only finds methods declared directly on that class, not inherited ones.
                    clockClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampClass = ReflectionCache.resolveClass(536 - TextUtils.getOffsetAfter("", 0),
                        (TextUtils.indexOf("", '0') + 17348).toChar(),
                        18 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
                val stampLength = table[20]
                val stampOffset = stampLength
                val stampFieldName = arrayOfNulls<Any>(1)
                decodeSubtractive((stampLength + 1).toByte(), stampOffset.toInt(),
                        (stampOffset.toInt() and 0x20).toByte().toInt(), stampFieldName)
                // Writing the stamp last means that a failure anywhere earlier leaves the old
                // stamp in place. If that stamp was expired, the next access recomputes again.
                stampClass.getField(stampFieldName[0] as String).set(null, currentStamp)
            }

            // Slot 1 holds the expected value and slot 0 the actual one, and only their first
            // elements are compared. An empty IntArray in either slot throws
            // ArrayIndexOutOfBoundsException.
            val expected = (results!![1] as IntArray)[0]
            val actual = (results[0] as IntArray)[0]
            if (actual == expected) {
                // On a match, the token from slot 9 goes through the index method, and its result
                // is passed with the whole array to the dispatch call.
                val token = (results[9] as IntArray)[0]
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = token
                    val methodCache = ReflectionCache.methodCache
                    var indexMethod = methodCache[1722716304]
                    if (indexMethod == null) {
                        // SystemClock.elapsedRealtime() is positive on a running device, so signOf
                        // gives 1 and the id is 536.
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val ownerClass = ReflectionCache.resolveClass(signOf(elapsedRealtime) + 535,
                                (TextUtils.getCapsMode("", 0, 0) + 17347).toChar(),
                                TextUtils.indexOf("", "", 0) + 19) as Class<*>
                        val indexNameLength = (subtractiveSeed and 0x3d).toByte()
                        val indexNameOffset = (-table[34]).toByte()
                        val indexMethodName = arrayOfNulls<Any>(1)
                        decodeSubtractive(indexNameLength, indexNameOffset.toInt(), 33, indexMethodName)
                        val parameterTypes = arrayOfNulls<Class<*>>(2)
                        parameterTypes[0] = Int::class.javaPrimitiveType
                        parameterTypes[1] = parameterTypes[0]
                        indexMethod = ownerClass.getMethod(indexMethodName[0] as String, *parameterTypes)
                        methodCache[1722716304] = indexMethod
                    }
                    val dispatchArgs = arrayOfNulls<Any>(2)
                    dispatchArgs[0] = results
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    dispatchArgs[1] = index
                    var dispatchMethod = methodCache[353799526]
                    if (dispatchMethod == null) {
                        dispatchMethod = (ReflectionCache.resolveClass(2609 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (39130 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 33) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache[353799526] = dispatchMethod
                    }
                    (dispatchMethod as Method).invoke(null, *dispatchArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Copies slots 2 to 8 into a list. The casts accept null entries but throw
                // ClassCastException if any slot holds a non-String.
                val list = ArrayList<String?>()
                list.add(results[2] as String?)
                list.add(results[3] as String?)
                list.add(results[4] as String?)
                list.add(results[5] as String?)
                list.add(results[6] as String?)
                list.add(results[7] as String?)
                list.add(results[8] as String?)
                // The int xor is sign-extended to Long and then xored with a constant whose low 32
                // bits are zero, so the low half keeps the differing bits. For expected 5 and
                // actual 3 the xor is 6 and the code is 0x74C7C14500000006. A negative xor also
                // flips every bit of the constant's upper half.
                val mismatchCode = (expected xor actual).toLong() xor 0x74c7c14500000000L
                // The modulo keeps both counters in 0..127. Starting from flowCounterNext 1, this
                // gives flowCounter 72 and flowCounterNext 97.
                flowCounter = (flowCounterNext + 71) % 128
                flowCounterNext = (flowCounter + 25) % 128
                try {
                    val reportArgs = arrayOfNulls<Any>(2)
                    // Passed as the second long parameter; positions match the (long, long)
                    // signature looked up below.
                    reportArgs[1] = 1959248196L
                    reportArgs[0] = mismatchCode
                    // The report call's class and method names both come from the offset table,
                    // using bytes 40 and 46 in swapped roles. This lookup is not cached, so it is
                    // resolved again on every mismatch.
                    val offsetTable = offsetBytes!!
                    val classSeed = offsetTable[40]
                    val classSize = (-offsetTable[46]).toByte()
                    val reportClassName = arrayOfNulls<Any>(1)
                    decodeOffset(classSeed.toInt(), classSeed.toShort(), classSize, reportClassName)
                    val reportClass = Class.forName(reportClassName[0] as String)
                    val methodSeed = (-offsetTable[46]).toByte()
                    val methodSize = offsetTable[40]
                    val reportMethodName = arrayOfNulls<Any>(1)
                    decodeOffset(methodSeed.toInt(), methodSeed.toShort(), methodSize, reportMethodName)
                    val parameterTypes = arrayOfNulls<Class<*>>(2)
                    parameterTypes[0] = Long::class.javaPrimitiveType
                    parameterTypes[1] = parameterTypes[0]
                    // The report call runs before the dispatch below, so if it throws, the token
                    // is not dispatched.
                    reportClass.getMethod(reportMethodName[0] as String, *parameterTypes).invoke(null, *reportArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // After reporting, the mismatch path dispatches the token the same way the match
                // path does.
                val token = (results[9] as IntArray)[0]
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = token
                    val methodCache = ReflectionCache.methodCache
                    var indexMethod = methodCache[1722716304]
                    if (indexMethod == null) {
                        val ownerClass = ReflectionCache.resolveClass(536 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (17347 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                                18 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
                        val indexNameLength = (subtractiveSeed and 0x3d).toByte()
                        val indexNameOffset = (-table[34]).toByte()
                        val indexMethodName = arrayOfNulls<Any>(1)
                        decodeSubtractive(indexNameLength, indexNameOffset.toInt(), 33, indexMethodName)
                        val parameterTypes = arrayOfNulls<Class<*>>(2)
                        parameterTypes[0] = Int::class.javaPrimitiveType
                        parameterTypes[1] = parameterTypes[0]
                        indexMethod = ownerClass.getMethod(indexMethodName[0] as String, *parameterTypes)
                        methodCache[1722716304] = indexMethod
                    }
                    val dispatchArgs = arrayOfNulls<Any>(2)
                    dispatchArgs[0] = results
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    dispatchArgs[1] = index
                    var dispatchMethod = methodCache[353799526]
                    if (dispatchMethod == null) {
                        // Drawable.resolveOpacity(0, 0) is 0, so the id is 2609, the value the
                        // other dispatch lookups also compute.
                        dispatchMethod = (ReflectionCache.resolveClass(Drawable.resolveOpacity(0, 0) + 2609,
                                (39130 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                33 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache[353799526] = dispatchMethod
                    }
                    (dispatchMethod as Method).invoke(null, *dispatchArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Calls the default implementation of context from CoroutineScopeProvider. The steps
            // above only add side effects and do not change what context returns.
            return super.context
        }

        /**
         * Follows the same sequence as context, with four differences: a freshness window of 2025,
         * a constant of 302458349 fed to the index and collect calls, a different mismatch mask
         * and a different report argument.
         */
        override val scope: CoroutineScope get() {
            // This counter update runs on every access, before any check.
            flowCounterNext = (flowCounter + 15) % 128
            lateinit var table: ByteArray
            // The stored result array is reused unless the stored stamp is unset or too old.
            val stampExpired = try {
                val stampClass = ReflectionCache.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 536,
                        (TextUtils.indexOf("", '0', 0, 0) + 17348).toChar(),
                        19 - (android.os.Process.myTid() shr 22)) as Class<*>
                table = subtractiveBytes!!
                val stampLength = table[20]
                val stampOffset = stampLength
                val stampFieldName = arrayOfNulls<Any>(1)
                decodeSubtractive((stampLength + 1).toByte(), stampOffset.toInt(),
                        (stampOffset.toInt() and 0x20).toByte().toInt(), stampFieldName)
                val storedStamp = stampClass.getField(stampFieldName[0] as String).getLong(null)
                if (storedStamp == -1L) {
                    true
                } else {
                    val combineMeasuredStates = View.combineMeasuredStates(0, 0)
                    val clockKey = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val clockLength = 22 - signOf(packedPositionForGroup)
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(combineMeasuredStates, clockKey, clockLength, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val nowOffset = 22 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val nowKey = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                    val nowLength = android.os.Process.getGidForName("") + 16
                    val nowMethodName = arrayOfNulls<Any>(1)
                    decodeChars(nowOffset, nowKey, nowLength, nowMethodName)
                    // Same comparison as in context, but with a window of 2025 instead of 1956.
                    storedStamp + 2025L < (clockClass.getDeclaredMethod(nowMethodName[0] as String)
                            .invoke(null) as Long)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }

            var results: Array<Any?>? = null
            if (!stampExpired) {
                // Only the reuse branch advances this counter; the modulo keeps it in 0..127.
                flowCounterNext = (flowCounter + 113) % 128
                val resultsClass = ReflectionCache.resolveClass(536 - View.MeasureSpec.getSize(0),
                        (17347 - TextUtils.getTrimmedLength("")).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 19) as Class<*>
                val seed = subtractiveSeed
                val resultsNameOffset = (-table[34]).toByte()
                val resultsNameSeed: Byte = 33
                val resultsFieldName = arrayOfNulls<Any>(1)
                decodeSubtractive((seed and 0x3d).toByte(), resultsNameOffset.toInt(), resultsNameSeed.toInt(),
                        resultsFieldName)
                val storedResults = resultsClass.getField(resultsFieldName[0] as String).get(null)
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    // This constant differs from the one used in context, so the two getters feed
                    // different values into the shared index method.
                    indexArgs[0] = 302458349
                    val methodCache = ReflectionCache.methodCache
                    var indexMethod = methodCache[1722716304]
                    if (indexMethod == null) {
                        val ownerId = 536 - TextUtils.getOffsetBefore("", 0)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val ownerClass = ReflectionCache.resolveClass(ownerId,
                                (17348 - signOf(elapsedCpuTime)).toChar(),
                                (android.os.Process.myPid() shr 22) + 19) as Class<*>
                        val indexNameOffset = (-table[34]).toByte()
                        val indexMethodName = arrayOfNulls<Any>(1)
                        decodeSubtractive((seed and 0x3d).toByte(), indexNameOffset.toInt(), resultsNameSeed.toInt(),
                                indexMethodName)
                        val parameterTypes = arrayOfNulls<Class<*>>(2)
                        parameterTypes[0] = Int::class.javaPrimitiveType
                        parameterTypes[1] = parameterTypes[0]
                        indexMethod = ownerClass.getMethod(indexMethodName[0] as String, *parameterTypes)
                        // Stores under the same key as every other index lookup, so a Method
                        // resolved here is the one reused by context as well.
                        methodCache[1722716304] = indexMethod
                    }
                    val dispatchArgs = arrayOfNulls<Any>(2)
                    dispatchArgs[0] = storedResults
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    dispatchArgs[1] = index
                    var dispatchMethod = methodCache[353799526]
                    if (dispatchMethod == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        dispatchMethod = (ReflectionCache.resolveClass(signOf(scrollFriction) + 2608,
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 39130).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 33) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache[353799526] = dispatchMethod
                    }
                    // As in context, the reuse branch takes its results from the dispatch call
                    // applied to the stored array.
                    results = (dispatchMethod as Method).invoke(null, *dispatchArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val codeClassOffset = View.MeasureSpec.getMode(0) + 37
                val codeClassKey = ((KeyEvent.getMaxKeyCode() shr 16) + 63876).toChar()
                val codeClassLength = 16 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val codeClassName = arrayOfNulls<Any>(1)
                decodeChars(codeClassOffset, codeClassKey, codeClassLength, codeClassName)
                val codeClass = Class.forName(codeClassName[0] as String)
                val minVolume = AudioTrack.getMinVolume()
                val codeMethodOffset = 53 - signOf(minVolume)
                val codeMethodKey = (41993 - TextUtils.indexOf("", "", 0)).toChar()
                val codeMethodLength = 15 - TextUtils.lastIndexOf("", '0', 0)
                val codeMethodName = arrayOfNulls<Any>(1)
                decodeChars(codeMethodOffset, codeMethodKey, codeMethodLength, codeMethodName)
                // This provider instance itself is the Object argument, and the returned Int seeds
                // the collect call.
                val objectCode = codeClass.getMethod(codeMethodName[0] as String, Any::class.java)
                        .invoke(null, this) as Int
                try {
                    val collectArgs = arrayOfNulls<Any>(3)
                    // Positions 0 to 2 again map onto the collect method's three int parameters;
                    // only the constant in position 2 differs from context.
                    collectArgs[2] = 302458349
                    collectArgs[1] = 0
                    collectArgs[0] = objectCode
                    val methodCache = ReflectionCache.methodCache
                    var collectMethod = methodCache[-2113176882]
                    if (collectMethod == null) {
                        // PointF.length(0, 0) is 0.0f, so signOf gives 0 and the id is 536.
                        val length = PointF.length(0.0f, 0.0f)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val ownerClass = ReflectionCache.resolveClass(signOf(length) + 536,
                                (signOf(elapsedRealtimeNanos) + 17346).toChar(), Color.red(0) + 19) as Class<*>
                        val collectNameLength = table[14]
                        val collectNameSeed = (table[20] + 1).toByte()
                        val collectMethodName = arrayOfNulls<Any>(1)
                        decodeSubtractive(collectNameLength, 22, collectNameSeed.toInt(), collectMethodName)
                        val parameterTypes = arrayOfNulls<Class<*>>(3)
                        val intType = Int::class.javaPrimitiveType
                        parameterTypes[0] = intType
                        parameterTypes[1] = intType
                        parameterTypes[2] = intType
                        collectMethod = ownerClass.getMethod(collectMethodName[0] as String, *parameterTypes)
                        methodCache[-2113176882] = collectMethod
                    }
                    results = (collectMethod as Method).invoke(null, *collectArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val storeClass = ReflectionCache.resolveClass(536 - TextUtils.getCapsMode("", 0, 0),
                        ((android.os.Process.myPid() shr 22) + 17347).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 19) as Class<*>
                val resultsNameLength = (subtractiveSeed and 0x3d).toByte()
                val resultsNameOffset = (-table[34]).toByte()
                val resultsFieldName = arrayOfNulls<Any>(1)
                decodeSubtractive(resultsNameLength, resultsNameOffset.toInt(), 33, resultsFieldName)
                // Stores the new array under a field name decoded with the same arguments the
                // reuse branch uses when reading.
                storeClass.getField(resultsFieldName[0] as String).set(null, results)
                val currentStamp = try {
                    val keyCodeFromString = KeyEvent.keyCodeFromString("")
                    val clockKey = TextUtils.getOffsetBefore("", 0).toChar()
                    val clockLength = 22 - View.combineMeasuredStates(0, 0)
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(keyCodeFromString, clockKey, clockLength, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val nowOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 22
                    val nowKey = Color.blue(0).toChar()
                    val nowLength = 15 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val nowMethodName = arrayOfNulls<Any>(1)
                    decodeChars(nowOffset, nowKey, nowLength, nowMethodName)
                    clockClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampClass = ReflectionCache.resolveClass(536 - (android.os.Process.myPid() shr 22),
                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 17347).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 19) as Class<*>
                val stampLength = table[20]
                val stampOffset = stampLength
                val stampFieldName = arrayOfNulls<Any>(1)
                decodeSubtractive((stampLength + 1).toByte(), stampOffset.toInt(),
                        (stampOffset.toInt() and 0x20).toByte().toInt(), stampFieldName)
                // Written after the results field, as in context, so a failure before this point
                // keeps the old stamp.
                stampClass.getField(stampFieldName[0] as String).set(null, currentStamp)
            }

            val expected = (results!![1] as IntArray)[0]
            val actual = (results[0] as IntArray)[0]
            if (actual == expected) {
                val token = (results[9] as IntArray)[0]
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = token
                    val methodCache = ReflectionCache.methodCache
                    var indexMethod = methodCache[1722716304]
                    if (indexMethod == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val ownerId = signOf(elapsedRealtimeNanos) + 535
                        val ownerKey = ((ViewConfiguration.getLongPressTimeout() shr 16) + 17347).toChar()
                        // AudioTrack.getMaxVolume() returns 1.0f, so the last resolveClass
                        // argument is 18 + 1 = 19.
                        val maxVolume = AudioTrack.getMaxVolume()
                        val ownerClass = ReflectionCache.resolveClass(ownerId, ownerKey,
                                signOf(maxVolume) + 18) as Class<*>
                        val indexNameLength = (subtractiveSeed and 0x3d).toByte()
                        val indexNameOffset = (-table[34]).toByte()
                        val indexMethodName = arrayOfNulls<Any>(1)
                        decodeSubtractive(indexNameLength, indexNameOffset.toInt(), 33, indexMethodName)
                        val parameterTypes = arrayOfNulls<Class<*>>(2)
                        parameterTypes[0] = Int::class.javaPrimitiveType
                        parameterTypes[1] = parameterTypes[0]
                        indexMethod = ownerClass.getMethod(indexMethodName[0] as String, *parameterTypes)
                        methodCache[1722716304] = indexMethod
                    }
                    val dispatchArgs = arrayOfNulls<Any>(2)
                    dispatchArgs[0] = results
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    dispatchArgs[1] = index
                    var dispatchMethod = methodCache[353799526]
                    if (dispatchMethod == null) {
                        // Color.rgb(0, 0, 0) is -16777216, so the id is 2609, the same value the
                        // other dispatch lookups compute.
                        val ownerId = Color.rgb(0, 0, 0) + 16779825
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val maxVolume = AudioTrack.getMaxVolume()
                        dispatchMethod = (ReflectionCache.resolveClass(ownerId,
                                (signOf(uptimeMillis) + 39129).toChar(),
                                34 - signOf(maxVolume)) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache[353799526] = dispatchMethod
                    }
                    (dispatchMethod as Method).invoke(null, *dispatchArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Same slot-by-slot copy as in context; a non-String in slots 2 to 8 throws
                // ClassCastException.
                val list = ArrayList<String?>()
                list.add(results[2] as String?)
                list.add(results[3] as String?)
                list.add(results[4] as String?)
                list.add(results[5] as String?)
                list.add(results[6] as String?)
                list.add(results[7] as String?)
                list.add(results[8] as String?)
                // Same construction as in context with a different upper-half constant. For
                // expected 5 and actual 3 the code is 0x3E19327300000006.
                val mismatchCode = (expected xor actual).toLong() xor 0x3e19327300000000L
                try {
                    val reportArgs = arrayOfNulls<Any>(2)
                    // The second report argument also differs from the one used by context.
                    reportArgs[1] = 1041838706L
                    reportArgs[0] = mismatchCode
                    val offsetTable = offsetBytes!!
                    val classSeed = offsetTable[40]
                    val classSize = (-offsetTable[46]).toByte()
                    val reportClassName = arrayOfNulls<Any>(1)
                    decodeOffset(classSeed.toInt(), classSeed.toShort(), classSize, reportClassName)
                    val reportClass = Class.forName(reportClassName[0] as String)
                    val methodSeed = (-offsetTable[46]).toByte()
                    val methodSize = offsetTable[40]
                    val reportMethodName = arrayOfNulls<Any>(1)
                    decodeOffset(methodSeed.toInt(), methodSeed.toShort(), methodSize, reportMethodName)
                    val parameterTypes = arrayOfNulls<Class<*>>(2)
                    parameterTypes[0] = Long::class.javaPrimitiveType
                    parameterTypes[1] = parameterTypes[0]
                    reportClass.getMethod(reportMethodName[0] as String, *parameterTypes).invoke(null, *reportArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val token = (results[9] as IntArray)[0]
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = token
                    val methodCache = ReflectionCache.methodCache
                    var indexMethod = methodCache[1722716304]
                    if (indexMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val length = PointF.length(0.0f, 0.0f)
                        // With a maximum volume of 1.0f, 537 - 1 gives 536. With PointF.length(0,
                        // 0) at 0, the char argument is 17347.
                        val ownerClass = ReflectionCache.resolveClass(537 - signOf(maxVolume),
                                (signOf(length) + 17347).toChar(),
                                19 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                        val indexNameLength = (subtractiveSeed and 0x3d).toByte()
                        val indexNameOffset = (-table[34]).toByte()
                        val indexMethodName = arrayOfNulls<Any>(1)
                        decodeSubtractive(indexNameLength, indexNameOffset.toInt(), 33, indexMethodName)
                        val parameterTypes = arrayOfNulls<Class<*>>(2)
                        parameterTypes[0] = Int::class.javaPrimitiveType
                        parameterTypes[1] = parameterTypes[0]
                        indexMethod = ownerClass.getMethod(indexMethodName[0] as String, *parameterTypes)
                        methodCache[1722716304] = indexMethod
                    }
                    val dispatchArgs = arrayOfNulls<Any>(2)
                    dispatchArgs[0] = results
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    dispatchArgs[1] = index
                    var dispatchMethod = methodCache[353799526]
                    if (dispatchMethod == null) {
                        val ownerId = View.getDefaultSize(0, 0) + 2609
                        val ownerKey = ((ViewConfiguration.getTapTimeout() shr 16) + 39130).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        dispatchMethod = (ReflectionCache.resolveClass(ownerId, ownerKey,
                                signOf(scrollFriction) + 32) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache[353799526] = dispatchMethod
                    }
                    (dispatchMethod as Method).invoke(null, *dispatchArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Each read creates a new scope with its own SupervisorJob on the main dispatcher.
            // Cancelling one returned scope does not affect the others, and a failing child does
            // not cancel its siblings. Callers that hold a scope must cancel it themselves.
            return CoroutineScope(SupervisorJob() + Dispatchers.Main)
        }

        /**
         * Holds all the mutable state the getters share: the decoding tables with their seeds, the
         * encoded char table and its key, and the counters. It is shared by every
         * TaskCoroutineProvider instance.
         */
        companion object {
            private var subtractiveBytes: ByteArray? = null
            private var subtractiveSeed = 0
            private var offsetBytes: ByteArray? = null
            private var offsetSeed = 0
            private var additiveBytes: ByteArray? = null
            private var additiveSeed = 0
            private var charDecodeCounter = 0
            private var charDecodeCounterNext = 0
            private var flowCounter = 0
            private var flowCounterNext = 0
            private var encodedChars: CharArray? = null
            private var charKey = 0L

            /**
             * Property initializers run before this block in textual order, so the values set here
             * replace those defaults. Each table setter assigns its table and its seed together.
             */
            init {
                subtractiveSeed = 0
                offsetBytes = null
                additiveBytes = null
                initAdditiveTable()
                charDecodeCounter = 0
                charDecodeCounterNext = 1
                initOffsetTable()
                initSubtractiveTable()
                flowCounter = 0
                flowCounterNext = 1
                encodedChars = charArrayOf()
                // The 64-bit key passed to the mix step of decodeChars for every character.
                charKey = -6217536653809876912L
            }

            /**
             * Sets the table read by decodeSubtractive and the seed used for several decode
             * lengths in the getters. With 207, subtractiveSeed and 0x3d is 13.
             */
            private fun initSubtractiveTable() {
                subtractiveBytes = byteArrayOf()
                subtractiveSeed = 207
            }

            /**
             * Sets the table read by decodeOffset, together with its seed.
             */
            private fun initOffsetTable() {
                offsetBytes = byteArrayOf()
                offsetSeed = 110
            }

            /**
             * Sets the table that decodeAdditive reads when building the method names for the
             * decodeChars steps.
             */
            private fun initAdditiveTable() {
                additiveBytes = byteArrayOf()
                additiveSeed = 90
            }

            // Sign of a float as the comparisons above use it; NaN yields -1.
            private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

            /**
             * Mirrors the float version for longs: negative gives -1, zero gives 0 and positive
             * gives 1.
             */
            private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

            // Builds a string from the subtractive table, one byte per character.
            private fun decodeSubtractive(length: Byte, offset: Int, seed: Int, out: Array<Any?>) {
                val table = subtractiveBytes
                // The first output byte is seed + 67. Each later byte is the previous value minus
                // the next table entry minus 5, with table reading starting at offset + 5.
                var value = seed + 67
                var position = offset + 4
                // Always produces length + 6 bytes. For length 0 it writes bytes 0 to 5 and reads
                // table[offset + 5] through table[offset + 9]. Because length is a Byte it can be
                // negative, and any value below -6 makes the ByteArray constructor throw
                // NegativeArraySizeException.
                val bytes = ByteArray(length + 6)
                val last = length + 5
                var index: Int
                if (table == null) {
                    index = 0
                    value = value + -position - 5
                } else {
                    index = 0
                }
                while (true) {
                    position++
                    bytes[index] = value.toByte()
                    // The exit test comes before the table read, so the final byte consumes no
                    // table entry.
                    if (index == last) {
                        // ISO-8859-1 maps each byte to the char with the same unsigned value.
                        // Bytes therefore wrap modulo 256, and the string has exactly length + 6
                        // characters.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value = value + -table!![position] - 5
                }
            }

            // Builds a string from the encoded character table through reflectively resolved steps.
            private fun decodeChars(offset: Int, key: Char, length: Int, out: Array<Any?>) {
                // Works in two passes over a DecodeCursor. The first turns each encoded char into
                // a long through a char-value call, then a mix call keyed by charKey, the cursor
                // index and the key argument. The second narrows each long to a char. Both loops
                // advance only through the reflected advance method, so they end only when that
                // call moves cursor.index up to length.
                val cursor = DecodeCursor()
                // One slot per output character; length must not be negative, or LongArray throws.
                val values = LongArray(length)
                cursor.index = 0
                while (true) {
                    val position = cursor.index
                    if (position >= length) {
                        val chars = CharArray(length)
                        cursor.index = 0
                        while (true) {
                            val charPosition = cursor.index
                            if (charPosition >= length) {
                                out[0] = String(chars)
                                return
                            }
                            // toInt().toChar() keeps only the low 16 bits of each mixed value.
                            chars[charPosition] = values[charPosition].toInt().toChar()
                            try {
                                val advanceArgs = arrayOf<Any?>(cursor, cursor)
                                val methodCache = ReflectionCache.methodCache
                                var advanceMethod = methodCache[1935083141]
                                if (advanceMethod == null) {
                                    val ownerClass = ReflectionCache.resolveClass(
                                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1874,
                                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 19) as Class<*>
                                    val nameSeed: Byte = 1
                                    // nameOffset is 0, so decodeAdditive gets count 0 and yields a
                                    // one-character name without reading the additive table.
                                    val nameOffset = (nameSeed - 1).toByte()
                                    val advanceMethodName = arrayOfNulls<Any>(1)
                                    decodeAdditive(nameSeed.toShort(), nameOffset.toInt(), nameOffset.toInt(),
                                            advanceMethodName)
                                    advanceMethod = ownerClass.getMethod(advanceMethodName[0] as String,
                                            Any::class.java, Any::class.java)
                                    methodCache[1935083141] = advanceMethod
                                }
                                (advanceMethod as Method).invoke(null, *advanceArgs)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The modulo keeps this counter in 0..127.
                            charDecodeCounter = (charDecodeCounterNext + 61) % 128
                        }
                    }
                    charDecodeCounterNext = (charDecodeCounter + 51) % 128
                    // The offset argument selects where this string's characters start in
                    // encodedChars; offset + position must lie inside the array.
                    val encoded = encodedChars!![offset + position]
                    val charValue = try {
                        val charArgs = arrayOf<Any?>(encoded.code)
                        val methodCache = ReflectionCache.methodCache
                        var charValueMethod = methodCache[-164014119]
                        if (charValueMethod == null) {
                            // TypedValue.complexToFloat(0) is 0.0f, so signOf gives 0, the id is
                            // 2183 and the last argument is 19.
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val ownerId = 2183 - signOf(complexToFloat)
                            val ownerKey = View.MeasureSpec.getMode(0).toChar()
                            val secondComplexToFloat = TypedValue.complexToFloat(0)
                            val ownerClass = ReflectionCache.resolveClass(ownerId, ownerKey,
                                    signOf(secondComplexToFloat) + 19) as Class<*>
                            // With seed 0 and count 0, decodeAdditive again produces a
                            // one-character name.
                            val nameSeed: Byte = 0
                            val nameOffset = nameSeed
                            val charValueMethodName = arrayOfNulls<Any>(1)
                            decodeAdditive(nameSeed.toShort(), nameOffset.toInt(), nameOffset.toInt(),
                                    charValueMethodName)
                            charValueMethod = ownerClass.getMethod(charValueMethodName[0] as String,
                                    Int::class.javaPrimitiveType)
                            methodCache[-164014119] = charValueMethod
                        }
                        (charValueMethod as Method).invoke(null, *charArgs) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Nothing has touched the cursor since its index was read above, so this
                    // equals position.
                    val cursorPosition = cursor.index.toLong()
                    val mixKey = charKey
                    val mixed = try {
                        val mixArgs = arrayOfNulls<Any>(4)
                        mixArgs[3] = key.code
                        mixArgs[2] = mixKey
                        mixArgs[1] = cursorPosition
                        mixArgs[0] = charValue
                        val methodCache = ReflectionCache.methodCache
                        var mixMethod = methodCache[-77145774]
                        if (mixMethod == null) {
                            val ownerId = 2445 - android.os.Process.getGidForName("")
                            val maxVolume = AudioTrack.getMaxVolume()
                            val ownerClass = ReflectionCache.resolveClass(ownerId,
                                    (1 - signOf(maxVolume)).toChar(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 20) as Class<*>
                            // This name depends on the additive table's size: count is size - 4,
                            // so the decoded length is 1 - 4 * (size - 4). A size of 4 gives one
                            // character.
                            val nameSeed = additiveBytes!!.size.toByte()
                            val nameOffset = (nameSeed - 4).toByte()
                            val mixMethodName = arrayOfNulls<Any>(1)
                            decodeAdditive(nameSeed.toShort(), nameOffset.toInt(), nameOffset.toInt(), mixMethodName)
                            val parameterTypes = arrayOfNulls<Class<*>>(4)
                            val longType = Long::class.javaPrimitiveType
                            parameterTypes[0] = longType
                            parameterTypes[1] = longType
                            parameterTypes[2] = longType
                            parameterTypes[3] = Int::class.javaPrimitiveType
                            mixMethod = ownerClass.getMethod(mixMethodName[0] as String, *parameterTypes)
                            methodCache[-77145774] = mixMethod
                        }
                        (mixMethod as Method).invoke(null, *mixArgs) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stored before the cursor advances, so values[position] is filled for each
                    // position the first pass visits.
                    values[position] = mixed
                    try {
                        val advanceArgs = arrayOf<Any?>(cursor, cursor)
                        val methodCache = ReflectionCache.methodCache
                        var advanceMethod = methodCache[1935083141]
                        if (advanceMethod == null) {
                            val ownerClass = ReflectionCache.resolveClass(View.resolveSizeAndState(0, 0, 0) + 1874,
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                    18 - MotionEvent.axisFromString("")) as Class<*>
                            val nameSeed: Byte = 1
                            val nameOffset = (nameSeed - 1).toByte()
                            val advanceMethodName = arrayOfNulls<Any>(1)
                            decodeAdditive(nameSeed.toShort(), nameOffset.toInt(), nameOffset.toInt(),
                                    advanceMethodName)
                            advanceMethod = ownerClass.getMethod(advanceMethodName[0] as String,
                                    Any::class.java, Any::class.java)
                            methodCache[1935083141] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, *advanceArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Builds a string from the offset table, adding each delta minus 7.
            private fun decodeOffset(seed: Int, start: Short, size: Byte, out: Array<Any?>) {
                // Output starts with 99 - 63 * seed, and each further byte adds the next table
                // entry and subtracts 7. Table reading starts at index 6 - 2 * start.
                val first = 99 - seed * 63
                val table = offsetBytes
                val scaled = size * 53
                var value = 6 - start * 2
                // Produces size * 53 + 3 bytes in total. For size 1 that is 56 bytes, with table
                // entries read from the start index through 54 places beyond it.
                val bytes = ByteArray(scaled + 3)
                val last = scaled + 2
                run decode@{
                    var position: Int
                    var delta: Int
                    var index: Int
                    if (table == null) {
                        position = value
                        delta = last
                        index = 0
                    } else {
                        val current = 0
                        bytes[current] = first.toByte()
                        index = current + 1
                        if (current == last) {
                            return@decode
                        }
                        // The first delta comes from the start index itself; each loop pass then
                        // reads the entry after the one it just used.
                        delta = table[value].toInt()
                        position = value
                        value = first
                    }
                    while (true) {
                        position++
                        val current = index
                        // value carries the previous byte's unwrapped Int, so additions accumulate
                        // in Int and are narrowed to a byte only when stored.
                        value = value + delta - 7
                        bytes[current] = value.toByte()
                        index = current + 1
                        if (current == last) {
                            break
                        }
                        delta = table!![position].toInt()
                    }
                }
                // Decoded as ISO-8859-1, so every byte maps to exactly one character.
                out[0] = String(bytes, Charsets.ISO_8859_1)
            }

            // Builds a string from the additive table, adding each delta.
            private fun decodeAdditive(seed: Short, count: Int, offset: Int, out: Array<Any?>) {
                // The first byte is 111 - seed. Each later byte adds the next table entry,
                // starting at index offset * 2 + 4.
                var value = 111 - seed
                var position = offset * 2 + 4
                val table = additiveBytes
                // Output length is 1 - 4 * count: count 0 gives 1 character and count -1 gives 5.
                // A positive count makes the size negative, and ByteArray throws
                // NegativeArraySizeException.
                val length = 1 - count * 4
                val bytes = ByteArray(length)
                var index: Int
                if (table == null) {
                    value = length + value
                    position++
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    val next = index + 1
                    bytes[index] = value.toByte()
                    // Checked before reading the table, so the last byte consumes no entry and a
                    // result of n characters reads n - 1 entries.
                    if (next == length) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value += table!![position]
                    position++
                    index = next
                }
            }
        }
    }
}
