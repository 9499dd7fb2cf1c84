package com.solvolia.nudetect.domain.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.ReflectionCache.ClassRegistry
import java.lang.reflect.Method

/**
 * Holds the client credentials. getClientID() runs a cached compute-and-compare step before
 * returning the stored ID, and that step can throw.
 */
class InitializationInput(
    private val clientID: String?,

    private val clientSecret: String?
) {

    fun getClientID(): String? {
        // flowCounter is updated before the check. The call throws NullPointerException whenever
        // flowSeed + 77 is odd, which means whenever flowSeed is even. flowSeed starts at 0.
        val seedSum = flowSeed + 77
        flowCounter = seedSum % 128
        if (seedSum % 2 != 0) {
            throw NullPointerException()
        }
        val keyBytes: ByteArray
        val storedTimestamp: Long
        try {
            val timestampHolder = ClassRegistry.resolve(
                536 - Color.alpha(0),
                (17347 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 19
            ) as Class<*>
            keyBytes = primaryKeyBytes!!
            // toByte() wraps around, so a key byte of 127 becomes -128 here rather than 128.
            val timestampKey = (keyBytes[14] + 1).toByte()
            val timestampMask = keyBytes[20]
            val timestampName = arrayOfNulls<Any>(1)
            decodePrimaryString(
                timestampKey.toInt(),
                (timestampMask + 1).toByte().toInt(),
                (-timestampMask).toByte().toInt(),
                timestampName
            )
            storedTimestamp = timestampHolder.getField(timestampName[0] as String).getLong(null)
        } catch (e: Exception) {
            // Any reflection failure here is replaced by a bare RuntimeException, which drops the
            // original cause and message.
            throw RuntimeException()
        }

        var results: Array<Any?>? = null
        var upToDate = false
        // flowSeed only changes on the paths that reach a timestamp or compute step, so the parity
        // check at the top depends on earlier calls.
        if (storedTimestamp != -1L) {
            flowSeed = (flowCounter + 35) % 128
            // A stored timestamp of -1 means nothing is cached. Otherwise the entry stays valid
            // for 1874 units of the clock read below. For example, a timestamp of 10000 is reused
            // while that clock reads up to 11874.
            val expiry = storedTimestamp + 1874L
            val now: Long
            try {
                val clockStart = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                val clockKey = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                val clockLength = 22 - (ViewConfiguration.getTapTimeout() shr 16)
                val clockClassName = arrayOfNulls<Any>(1)
                decodeCharKeyedString(clockStart, clockKey, clockLength, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val methodStart = (android.os.Process.myPid() shr 22) + 22
                val methodKey = Color.red(0).toChar()
                val methodLength = TextUtils.getOffsetBefore("", 0) + 15
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeCharKeyedString(methodStart, methodKey, methodLength, clockMethodName)
                now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                // As above, a clock lookup failure loses its cause.
                throw RuntimeException()
            }
            // The cached result is reused while its timestamp is still fresh
            if (expiry >= now) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val stateHolder = ClassRegistry.resolve(
                    View.getDefaultSize(0, 0) + 536,
                    (17348 - zoomControlsTimeout.compareTo(0L)).toChar(),
                    Color.green(0) + 19
                ) as Class<*>
                val stateKey = (keyBytes[20] + 1).toByte()
                val stateKeyEnd = (stateKey + 5).toByte()
                val stateName = arrayOfNulls<Any>(1)
                decodePrimaryString(stateKey.toInt(), stateKeyEnd.toInt(), (stateKeyEnd - 5).toByte().toInt(), stateName)
                val storedState = stateHolder.getField(stateName[0] as String).get(null)
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = 1172538765
                    val methodCache = ClassRegistry.methodCache
                    // Resolved methods are cached process-wide under fixed integer keys. Every
                    // branch uses the same key for the same method, so whichever branch runs first
                    // fills the entry and later branches skip their own resolution.
                    var indexMethod = methodCache[1722716304]
                    if (indexMethod == null) {
                        val indexClass = ClassRegistry.resolve(
                            KeyEvent.normalizeMetaState(0) + 536,
                            (KeyEvent.getDeadChar(0, 0) + 17347).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 20
                        ) as Class<*>
                        val indexKey = (keyBytes[20] + 1).toByte()
                        val indexKeyEnd = (indexKey + 5).toByte()
                        val indexName = arrayOfNulls<Any>(1)
                        decodePrimaryString(indexKey.toInt(), indexKeyEnd.toInt(), (indexKeyEnd - 5).toByte().toInt(), indexName)
                        indexMethod = indexClass.getMethod(
                            indexName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache[1722716304] = indexMethod
                    }
                    val dispatchArgs = arrayOfNulls<Any>(2)
                    dispatchArgs[0] = storedState
                    // The index method is called with (1172538765, 0), and its Int result becomes
                    // the second argument of dispatchDisplayHint.
                    dispatchArgs[1] = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    var dispatchMethod = methodCache[353799526]
                    if (dispatchMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val dispatchStart = threadTime.compareTo(-1L) + 2608
                        val dispatchKey = ((ViewConfiguration.getEdgeSlop() shr 16) + 39130).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        dispatchMethod = (ClassRegistry.resolve(
                            dispatchStart,
                            dispatchKey,
                            34 - globalActionKeyTimeout.compareTo(0L)
                        ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache[353799526] = dispatchMethod
                    }
                    @Suppress("UNCHECKED_CAST")
                    results = (dispatchMethod as Method).invoke(null, *dispatchArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions. Rethrowing the cause lets callers see
                    // the exception the invoked method actually raised.
                    throw e.cause ?: e
                }
                // Marking the cache as used keeps the recompute block below from overwriting
                // results that were just read.
                flowSeed = (flowCounter + 47) % 128
                upToDate = true
            }
        }

        // This recompute path runs when there is no stored timestamp or when the stored one is
        // older than the expiry window.
        if (!upToDate) {
            val ownerFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val ownerStart = (if (ownerFraction > 0.0f) 1 else if (ownerFraction == 0.0f) 0 else -1) + 37
            val ownerKey = (Color.alpha(0) + 6315).toChar()
            val ownerLength = 16 - (android.os.Process.myTid() shr 22)
            val ownerClassName = arrayOfNulls<Any>(1)
            decodeCharKeyedString(ownerStart, ownerKey, ownerLength, ownerClassName)
            val ownerClass = Class.forName(ownerClassName[0] as String)
            val identityStart = 101 - AndroidCharacter.getMirror('0').code
            val complexFloat = TypedValue.complexToFloat(0)
            val identityKey = (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1).toChar()
            val maxVolume = AudioTrack.getMaxVolume()
            val identityLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15
            val identityMethodName = arrayOfNulls<Any>(1)
            decodeCharKeyedString(identityStart, identityKey, identityLength, identityMethodName)
            // The identity value comes from a static method applied to this instance, so two
            // instances can produce different inputs to the computation below.
            val identity = ownerClass.getMethod(identityMethodName[0] as String, Any::class.java)
                .invoke(null, this) as Int
            try {
                val computeArgs = arrayOfNulls<Any>(3)
                // The compute method takes (identity, 0, 1172538765) in that argument order.
                computeArgs[2] = 1172538765
                computeArgs[1] = 0
                computeArgs[0] = identity
                val methodCache = ClassRegistry.methodCache
                var computeMethod = methodCache[-2113176882]
                if (computeMethod == null) {
                    val computeStart = (ViewConfiguration.getScrollBarSize() shr 8) + 536
                    val computeClassKey = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 17347).toChar()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val computeClass = ClassRegistry.resolve(
                        computeStart,
                        computeClassKey,
                        20 - globalActionKeyTimeout.compareTo(0L)
                    ) as Class<*>
                    val computeKey = (-keyBytes[20]).toByte()
                    // Masking with 0xa5 keeps only bits 0, 2, 5 and 7 of primaryKeyMask.
                    val computeMask = (primaryKeyMask and 0xa5).toByte()
                    val computeName = arrayOfNulls<Any>(1)
                    decodePrimaryString(
                        computeKey.toInt(),
                        (computeKey.toInt() or 0x16).toByte().toInt(),
                        computeMask.toInt(),
                        computeName
                    )
                    computeMethod = computeClass.getMethod(
                        computeName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    methodCache[-2113176882] = computeMethod
                }
                @Suppress("UNCHECKED_CAST")
                results = (computeMethod as Method).invoke(null, *computeArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val resultsHolder = ClassRegistry.resolve(
                TextUtils.indexOf("", "") + 536,
                (KeyEvent.getModifierMetaStateMask().toByte() + 17348).toChar(),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 19
            ) as Class<*>
            val resultsKey = (keyBytes[20] + 1).toByte()
            val resultsKeyEnd = (resultsKey + 5).toByte()
            val resultsName = arrayOfNulls<Any>(1)
            decodePrimaryString(resultsKey.toInt(), resultsKeyEnd.toInt(), (resultsKeyEnd - 5).toByte().toInt(), resultsName)
            // The results are stored before the timestamp. If reading the clock below fails, the
            // timestamp keeps its old value, so the next call sees it as missing or expired and
            // recomputes instead of trusting these results.
            resultsHolder.getField(resultsName[0] as String).set(null, results)
            val now: Long
            try {
                val clockStart = ViewConfiguration.getEdgeSlop() shr 16
                val clockKey = TextUtils.getOffsetBefore("", 0).toChar()
                val pointLength = PointF.length(0.0f, 0.0f)
                val clockLength = 22 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                val clockClassName = arrayOfNulls<Any>(1)
                decodeCharKeyedString(clockStart, clockKey, clockLength, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val minVolume = AudioTrack.getMinVolume()
                val methodStart = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 22
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val methodKey = (1 - globalActionKeyTimeout.compareTo(0L)).toChar()
                val methodFloat = TypedValue.complexToFloat(0)
                val methodLength = (if (methodFloat > 0.0f) 1 else if (methodFloat == 0.0f) 0 else -1) + 15
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeCharKeyedString(methodStart, methodKey, methodLength, clockMethodName)
                now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timestampHolder = ClassRegistry.resolve(
                (ViewConfiguration.getLongPressTimeout() shr 16) + 536,
                (17347 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                18 - TextUtils.lastIndexOf("", '0', 0)
            ) as Class<*>
            val timestampKey = (keyBytes[14] + 1).toByte()
            val timestampMask = keyBytes[20]
            val timestampName = arrayOfNulls<Any>(1)
            decodePrimaryString(
                timestampKey.toInt(),
                (timestampMask + 1).toByte().toInt(),
                (-timestampMask).toByte().toInt(),
                timestampName
            )
            timestampHolder.getField(timestampName[0] as String).set(null, now)
        }

        // Both paths assign results before this point. A null return from the invoked method still
        // fails here with a NullPointerException.
        val resultsArray = results!!
        // Layout of the results array as read here: slot 0 holds actual and slot 1 holds expected,
        // each as the first element of an IntArray. Slots 2 to 8 hold nullable strings and slot 9
        // holds the release token. Any other shape fails with a ClassCastException or an index
        // error.
        val expected = (resultsArray[1] as IntArray)[0]
        val actual = (resultsArray[0] as IntArray)[0]
        // When the two values match, only the release dispatch runs. On a mismatch, a report call
        // runs first, then the same release dispatch.
        if (actual == expected) {
            val releaseToken = (resultsArray[9] as IntArray)[0]
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = releaseToken
                val methodCache = ClassRegistry.methodCache
                var indexMethod = methodCache[1722716304]
                if (indexMethod == null) {
                    val indexStart = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 536
                    val indexClassKey = (17347 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                    val indexFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val indexClass = ClassRegistry.resolve(
                        indexStart,
                        indexClassKey,
                        (if (indexFraction > 0.0f) 1 else if (indexFraction == 0.0f) 0 else -1) + 19
                    ) as Class<*>
                    val indexKey = (keyBytes[20] + 1).toByte()
                    val indexKeyEnd = (indexKey + 5).toByte()
                    val indexName = arrayOfNulls<Any>(1)
                    decodePrimaryString(indexKey.toInt(), indexKeyEnd.toInt(), (indexKeyEnd - 5).toByte().toInt(), indexName)
                    indexMethod = indexClass.getMethod(
                        indexName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    methodCache[1722716304] = indexMethod
                }
                val dispatchArgs = arrayOfNulls<Any>(2)
                dispatchArgs[0] = resultsArray
                // Same index and dispatch pair as in the cached branch, but the index call here
                // takes the release token from slot 9, and the whole results array is passed as
                // the first argument.
                dispatchArgs[1] = (indexMethod as Method).invoke(null, *indexArgs) as Int
                var dispatchMethod = methodCache[353799526]
                if (dispatchMethod == null) {
                    dispatchMethod = (ClassRegistry.resolve(
                        TextUtils.lastIndexOf("", '0', 0, 0) + 2610,
                        (39130 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        Color.argb(0, 0, 0, 0) + 33
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = dispatchMethod
                }
                (dispatchMethod as Method).invoke(null, *dispatchArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // The strings are copied out only on the mismatch path. A slot holding something other
            // than a String fails the cast here.
            val list: MutableList<String?> = ArrayList()
            list.add(resultsArray[2] as String?)
            list.add(resultsArray[3] as String?)
            list.add(resultsArray[4] as String?)
            list.add(resultsArray[5] as String?)
            list.add(resultsArray[6] as String?)
            list.add(resultsArray[7] as String?)
            list.add(resultsArray[8] as String?)
            // Kotlin's toLong() sign-extends the xor before the mask is applied. For example,
            // expected 5 and actual 3 give 6, which becomes 0x552dd2d900000006. A negative xor
            // first fills the upper word with ones, and the mask then flips those bits.
            val mismatch = (expected xor actual).toLong() xor 0x552dd2d900000000L
            flowCounter = (flowSeed + 69) % 128
            try {
                val reportArgs = arrayOfNulls<Any>(2)
                reportArgs[1] = 1429066456L
                reportArgs[0] = mismatch
                val tableBytes = secondaryKeyBytes!!
                val classKey = tableBytes[107]
                val classMask = (secondaryKeyMask and 0x3e).toByte()
                val reportClassName = arrayOfNulls<Any>(1)
                decodeSecondaryString(classKey.toShort(), classMask, (classMask + 4).toShort().toInt(), reportClassName)
                val reportClass = Class.forName(reportClassName[0] as String)
                val methodKey = (tableBytes[168] + 1).toByte()
                val methodMask = tableBytes[162]
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeSecondaryString(methodKey.toShort(), methodMask, 106, reportMethodName)
                reportClass.getMethod(
                    reportMethodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *reportArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // If the report call above throws, that exception propagates and this release dispatch
            // does not run.
            val releaseToken = (resultsArray[9] as IntArray)[0]
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = releaseToken
                val methodCache = ClassRegistry.methodCache
                var indexMethod = methodCache[1722716304]
                if (indexMethod == null) {
                    val indexClass = ClassRegistry.resolve(
                        TextUtils.lastIndexOf("", '0', 0) + 537,
                        (17346 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        KeyEvent.keyCodeFromString("") + 19
                    ) as Class<*>
                    val indexKey = (keyBytes[20] + 1).toByte()
                    val indexKeyEnd = (indexKey + 5).toByte()
                    val indexName = arrayOfNulls<Any>(1)
                    decodePrimaryString(indexKey.toInt(), indexKeyEnd.toInt(), (indexKeyEnd - 5).toByte().toInt(), indexName)
                    indexMethod = indexClass.getMethod(
                        indexName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    methodCache[1722716304] = indexMethod
                }
                val dispatchArgs = arrayOfNulls<Any>(2)
                dispatchArgs[0] = resultsArray
                dispatchArgs[1] = (indexMethod as Method).invoke(null, *indexArgs) as Int
                var dispatchMethod = methodCache[353799526]
                if (dispatchMethod == null) {
                    dispatchMethod = (ClassRegistry.resolve(
                        (KeyEvent.getMaxKeyCode() shr 16) + 2609,
                        (39130 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                        KeyEvent.keyCodeFromString("") + 33
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = dispatchMethod
                }
                (dispatchMethod as Method).invoke(null, *dispatchArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The client ID is returned unchanged. The steps above only affect shared static state and
        // may throw before this return is reached.
        return clientID
    }

    /**
     * This state is shared by every instance. Key tables, masks, flow counters and the cached
     * entries reached through reflection persist across calls for the life of the process.
     */
    companion object {
        private var primaryKeyBytes: ByteArray? = null
        private var primaryKeyMask = 0
        private var secondaryKeyBytes: ByteArray? = null
        private var secondaryKeyMask = 0
        private var flowCounter = 0
        private var flowSeed = 0
    }
}
