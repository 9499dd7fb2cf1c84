/*
 * Builds the string-keyed parameter map for an initialization from an InitializationInput. The map
 * holds a randomized integer value, the optional forced IP, the version name, an empty extras map
 * and, when a placement is set, the placement key and page. Map keys and class and method names
 * are not literals: the companion's decoding routines produce them at run time from encoded byte,
 * int and char tables and from key constants set in the companion init block. Many calls go
 * through reflection, and resolved Method objects are kept in ReflectionCache.cache under integer
 * ids. The companion's flow counters are mutable state shared by createWith, the decoders and
 * init, and some parity checks on them throw NullPointerException.
 */
package com.solvolia.nudetect.domain.usecase.factory

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.BlockCipher
import com.guard.runtime.CharDecryptor
import com.guard.runtime.CipherState
import com.guard.runtime.reflect.ReflectionCache
import com.solvolia.nudetect.domain.model.InitializationInput
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashMap
import java.util.Random
import javax.inject.Inject

/**
 * Holds no instance fields. Everything createWith reads or updates lives in the companion object,
 * so all instances share the same counters, tables and reflective cache.
 */
class InitParamFactory @Inject constructor() {

    /**
     * Returns a new HashMap on each call, filled in a fixed order, and returns early from inside
     * the placement branch once the placement entries are in. Exceptions from reflectively invoked
     * methods are unwrapped with e.cause ?: e, so callers see the underlying exception rather than
     * the reflection wrapper.
     */
    fun createWith(input: InitializationInput): MutableMap<String, Any?> {
        val params = HashMap<String, Any?>()
        // The companion init leaves flowNext at 117, so the first call sets flow to (117 + 69) %
        // 128 = 58. In this class only the parity of flow and flowNext is tested.
        flow = (flowNext + 69) % 128

        // A class name and then a no-argument method name are decoded, and an instance is created
        // with the class's no-arg constructor. The method is looked up on java.util.Random, so
        // invoke needs the instance to be a Random or a subclass, or it throws
        // IllegalArgumentException; the result is cast to Double.
        val randomValue: Double = try {
            // View.getDefaultSize and the TextUtils calls below are evaluated on fixed zero or
            // empty inputs, so these mask and shift arguments are the same on every call.
            val keyMask = (View.getDefaultSize(0, 0) + 34321).toChar()
            val defaultSize = View.getDefaultSize(0, 0)
            val className = arrayOfNulls<Any>(1)
            decryptStringWithKey("", "", "", keyMask, defaultSize, className)
            val random = Class.forName(className[0] as String).getDeclaredConstructor().newInstance()
            val nextMask = TextUtils.getOffsetBefore("", 0).toChar()
            val nextShift = TextUtils.lastIndexOf("", '0', 0, 0) + 1
            val methodName = arrayOfNulls<Any>(1)
            decryptStringWithKey("", "", "", nextMask, nextShift, methodName)
            Random::class.java.getMethod(methodName[0] as String).invoke(random) as Double
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Scales to a whole number and adds 1000. For example, 0.25 gives floor(250000.0) + 1000 =
        // 251000.0, which is stored below as the Int 251000.
        val milliSeconds = Math.floor(randomValue * 1E06) + 1000.0

        val randomKey = arrayOfNulls<Any>(1)
        // The key is decoded from two 32-bit words, which decryptBlocks turns into four chars
        // before cutting them to the requested length. intern() lets equal decoded keys share one
        // String instance.
        decryptBlocks(intArrayOf(1685580535, -957646548), -KeyEvent.getModifierMetaStateMask().toByte(), randomKey)
        params[(randomKey[0] as String).intern()] = milliSeconds.toInt()

        val forceIP = input.forceIP
        // The forced IP is added only when it is non-null and has a non-whitespace char, so an
        // empty or blank value leaves no entry at all.
        if (!forceIP.isNullOrBlank()) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val forceIPKey = arrayOfNulls<Any>(1)
            // For a positive timeout, compareTo(0L) returns 1, which makes the requested length 7.
            decryptBlocks(intArrayOf(), 8 - zoomControlsTimeout.compareTo(0L), forceIPKey)
            params[(forceIPKey[0] as String).intern()] = input.forceIP
        }

        val versionKey = arrayOfNulls<Any>(1)
        decryptBlocks(
            intArrayOf(1648007882, -176436515),
            3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            versionKey
        )
        // The version name is stored even when null, which the map's Any? value type allows.
        params[(versionKey[0] as String).intern()] = input.versionName

        val extrasKey = arrayOfNulls<Any>(1)
        decryptBlocks(intArrayOf(-1338815357, -1162820445), 1 - TextUtils.indexOf("", '0', 0, 0), extrasKey)
        // Each call gets a new, empty extras map, so entries added to one returned map never
        // appear in another.
        params[(extrasKey[0] as String).intern()] = HashMap<String, String>()

        // Placement entries need placementPage to be other than -1 and then a non-blank placement
        // key. Otherwise the map is returned at the end without them.
        if (input.placementPage != -1) {
            // flowNext stays odd here: init leaves it at 117, and the method's only assignment to
            // it, (flow + 63) % 128, always gets an even flow. So flowValue is odd + 63, which is
            // even, and the throw below is not taken. For example, 117 + 63 = 180 gives flow 52.
            val flowValue = flowNext + 63
            flow = flowValue % 128
            if (flowValue % 2 != 0) {
                input.getPlacementKey()
                throw NullPointerException()
            }
            // getPlacementKey() is called here and again when the key is stored, so the stored
            // value comes from the later call.
            if (!input.getPlacementKey().isNullOrBlank()) {
                val offset: Int
                val bs: ByteArray
                // A stored result is reused while its timestamp is recent enough.
                val cacheFresh: Boolean = try {
                    // The stamp is a static long field on a class loaded through ReflectionCache,
                    // and its field name is decoded from encodedPrimary with bs[20] + 1 as the
                    // position. A stamp of -1 means nothing has been stored, which forces the
                    // recompute branch.
                    val holder = ReflectionCache.loadClass(
                        TextUtils.lastIndexOf("", '0') + 537,
                        (KeyEvent.keyCodeFromString("") + 17347).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 20
                    ) as Class<*>
                    // offset and bs are assigned inside this try but read in both branches below.
                    // Kotlin treats them as definitely assigned after the try because its catch
                    // always throws. A null encodedPrimary fails the !! and ends up as that
                    // RuntimeException.
                    offset = encodedPrimaryOffset
                    bs = encodedPrimary!!
                    // bs must have at least 21 bytes for this read, and adding one wraps within a
                    // byte.
                    val stampPosition = (bs[20] + 1).toByte()
                    val stampName = arrayOfNulls<Any>(1)
                    decodePrimary(
                        (offset and 0x60).toByte().toInt(),
                        stampPosition.toShort(),
                        (stampPosition.toInt() or 0xd).toByte().toInt(),
                        stampName
                    )
                    val stamp = holder.getField(stampName[0] as String).getLong(null)
                    if (stamp == -1L) {
                        false
                    } else {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val clockClassName = arrayOfNulls<Any>(1)
                        // The class and method for the current clock reading are decoded the same
                        // way as on the recompute path. The method is called with no arguments and
                        // its result is cast to Long.
                        decryptChars("", elapsedCpuTime.compareTo(0L), clockClassName)
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decryptChars("", 1 - KeyEvent.getDeadChar(0, 0), clockMethodName)
                        // The stamp counts as fresh until stamp + 2019 falls below the clock
                        // reading. A stamp of 10000 is fresh at a reading of 12000 (12019 >=
                        // 12000) and stale at 12100. The units are those of the reflected clock
                        // method.
                        stamp + 2019L >=
                                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                    }
                } catch (e: Exception) {
                    // Any exception in the freshness check, such as a missing field or a failed
                    // cast, becomes a bare RuntimeException with no message or cause.
                    throw RuntimeException()
                }

                val results: Array<Any?>
                // Both branches fill results with the same layout, which is read after the if.
                // Indices 0, 1 and 9 hold IntArray wrappers and indices 2 through 8 hold nullable
                // Strings.
                if (cacheFresh) {
                    val holder = ReflectionCache.loadClass(
                        KeyEvent.getModifierMetaStateMask().toByte() + 537,
                        (17347 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                        19 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>
                    // decodePrimary gives the same string for the same arguments while
                    // encodedPrimary is unchanged. So bs[3], bs[6] - 1 and that minus 5 name the
                    // field read here, the field written on the recompute path, and the method
                    // cached under id 1722716304.
                    val nameSeed = bs[3]
                    val namePosition = (bs[6] - 1).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodePrimary(nameSeed.toInt(), namePosition.toShort(), (namePosition - 5).toByte().toInt(), fieldName)
                    // Reads the stored results object from the static field that the recompute
                    // branch writes.
                    val stored = holder.getField(fieldName[0] as String).get(null)
                    results = try {
                        // Resolved reflective methods are cached by id.
                        val cache = ReflectionCache.cache
                        // Every site that uses id 1722716304 shares one cache slot. Whichever path
                        // resolves it first decides the Method that the others reuse.
                        var intMethod = cache[1722716304]
                        if (intMethod == null) {
                            val owner = ReflectionCache.loadClass(
                                536 - Color.green(0),
                                (17347 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 20
                            ) as Class<*>
                            val seed = bs[3]
                            val position = (bs[6] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodePrimary(seed.toInt(), position.toShort(), (position - 5).toByte().toInt(), name)
                            intMethod = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            cache[1722716304] = intMethod
                        }
                        // The fixed constant -153424851 is converted first, and the result is
                        // passed with the stored array to a second reflected method, whose
                        // returned array becomes results.
                        val converted = (intMethod as Method).invoke(null, -153424851, 0) as Int
                        var arrayMethod = cache[353799526]
                        if (arrayMethod == null) {
                            arrayMethod = (ReflectionCache.loadClass(
                                2609 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (39130 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 33
                            ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.java)
                            cache[353799526] = arrayMethod
                        }
                        (arrayMethod as Method).invoke(null, stored, converted) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // When the stamp is missing or stale, a helper reached through decoded class
                    // and method names receives this factory instance and returns the Int seed for
                    // the computation.
                    val helperClassName = arrayOfNulls<Any>(1)
                    decryptChars("", (ViewConfiguration.getScrollBarSize() shr 8) + 1, helperClassName)
                    val helperClass = Class.forName(helperClassName[0] as String)
                    val helperMethodName = arrayOfNulls<Any>(1)
                    decryptChars("", (android.os.Process.myPid() shr 22) + 1, helperMethodName)
                    val seedValue = helperClass.getMethod(helperMethodName[0] as String, Any::class.java)
                        .invoke(null, this) as Int
                    val computed = try {
                        val cache = ReflectionCache.cache
                        var method = cache[-2113176882]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                536 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                ((ViewConfiguration.getTouchSlop() shr 8) + 17347).toChar(),
                                Color.blue(0) + 19
                            ) as Class<*>
                            // The name here is decoded with bs[20] + 1 as the seed and that value
                            // or 0x17 as the position, so it differs from the results field name.
                            val base = bs[20]
                            val seed = (base + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodePrimary(
                                seed.toInt(),
                                (seed.toInt() or 0x17).toByte().toShort(),
                                (-base).toByte().toInt(),
                                name
                            )
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java
                            )
                            cache[-2113176882] = method
                        }
                        (method as Method).invoke(null, seedValue, 0, -153424851) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val targetIndex = elapsedRealtime.compareTo(0L) + 535
                    val targetKey = (TextUtils.indexOf("", "", 0, 0) + 17347).toChar()
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val target = ReflectionCache.loadClass(
                        targetIndex,
                        targetKey,
                        19 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                    ) as Class<*>
                    val nameSeed = bs[3]
                    val namePosition = (bs[6] - 1).toByte()
                    val resultsField = arrayOfNulls<Any>(1)
                    decodePrimary(nameSeed.toInt(), namePosition.toShort(), (namePosition - 5).toByte().toInt(), resultsField)
                    // Writes the computed array into the field the cached branch reads. A later
                    // call within the freshness window then takes the cached path.
                    target.getField(resultsField[0] as String).set(null, computed)
                    // The clock is read after the computation and the field write, so the stamp
                    // marks when the results were stored, not when the check began.
                    val now: Long = try {
                        val clockClassName = arrayOfNulls<Any>(1)
                        decryptChars("", (ViewConfiguration.getJumpTapTimeout() shr 16) + 1, clockClassName)
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decryptChars("", ExpandableListView.getPackedPositionGroup(0L) + 1, clockMethodName)
                        clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val stampHolder = ReflectionCache.loadClass(
                        Drawable.resolveOpacity(0, 0) + 536,
                        (AndroidCharacter.getMirror('0').code + 17299).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 19
                    ) as Class<*>
                    val stampPosition = (bs[20] + 1).toByte()
                    val stampName = arrayOfNulls<Any>(1)
                    // Same arguments as the freshness check, so the stamp is written to the field
                    // that check reads.
                    decodePrimary(
                        (offset and 0x60).toByte().toInt(),
                        stampPosition.toShort(),
                        (stampPosition.toInt() or 0xd).toByte().toInt(),
                        stampName
                    )
                    // The stamp is written last. If an earlier step throws, the previous stamp,
                    // which the check just found missing or stale, stays in place.
                    stampHolder.getField(stampName[0] as String).set(null, now)
                    results = computed
                }

                // Only the first element of each IntArray is compared, and indices 0 and 1 decide
                // which branch runs.
                val second = (results[1] as IntArray)[0]
                val first = (results[0] as IntArray)[0]
                if (first == second) {
                    // This assignment keeps flowNext odd. flow is even here, so for example (52 +
                    // 63) % 128 = 115.
                    flowNext = (flow + 63) % 128
                    // The first element at index 9 is converted and passed with the whole results
                    // array to the cached array method. Its return value is not used, so that call
                    // acts only through its side effects.
                    val value = (results[9] as IntArray)[0]
                    try {
                        val cache = ReflectionCache.cache
                        var intMethod = cache[1722716304]
                        if (intMethod == null) {
                            val owner = ReflectionCache.loadClass(
                                536 - TextUtils.indexOf("", "", 0),
                                (17347 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                19 - KeyEvent.getDeadChar(0, 0)
                            ) as Class<*>
                            val seed = bs[3]
                            val position = (bs[6] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodePrimary(seed.toInt(), position.toShort(), (position - 5).toByte().toInt(), name)
                            intMethod = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            cache[1722716304] = intMethod
                        }
                        val converted = (intMethod as Method).invoke(null, value, 0) as Int
                        var arrayMethod = cache[353799526]
                        if (arrayMethod == null) {
                            arrayMethod = (ReflectionCache.loadClass(
                                2609 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (39129 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                AndroidCharacter.getMirror('0').code - 15
                            ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.java)
                            cache[353799526] = arrayMethod
                        }
                        (arrayMethod as Method).invoke(null, results, converted)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val list = ArrayList<String?>()
                    list.add(results[2] as String?)
                    list.add(results[3] as String?)
                    list.add(results[4] as String?)
                    list.add(results[5] as String?)
                    list.add(results[6] as String?)
                    list.add(results[7] as String?)
                    list.add(results[8] as String?)
                    // The Int XOR is sign-extended to Long before it meets a constant whose low 32
                    // bits are zero. So the low half of mixed is exactly second xor first and only
                    // the high half changes. With first 5 and second 3 the low 32 bits are 6.
                    val mixed = (second xor first).toLong() xor 0xd5bb3aa600000000UL.toLong()
                    try {
                        val secondary = encodedSecondary
                        // The class and method names both come from encodedSecondary[36]. The two
                        // decodeSecondary calls swap the roles of the byte and the byte minus one,
                        // so one table byte yields two different names.
                        val classSeed = secondary!![36]
                        val className = arrayOfNulls<Any>(1)
                        decodeSecondary(
                            (classSeed - 1).toByte().toShort(),
                            classSeed.toInt(),
                            (classSeed - 1).toByte().toShort(),
                            className
                        )
                        val targetClass = Class.forName(className[0] as String)
                        val methodSeed = secondary[36]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeSecondary(
                            methodSeed.toShort(),
                            (methodSeed - 1).toByte().toInt(),
                            methodSeed.toShort(),
                            methodName
                        )
                        // The static target takes two Longs, the mixed value and the fixed
                        // -709150041L. Its result is discarded.
                        targetClass.getMethod(methodName[0] as String, Long::class.java, Long::class.java)
                            .invoke(null, mixed, -709150041L)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // After the mismatch call, the equal branch's conversion step runs on index 9,
                    // so both branches end with that call.
                    val value = (results[9] as IntArray)[0]
                    try {
                        val cache = ReflectionCache.cache
                        var intMethod = cache[1722716304]
                        if (intMethod == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            // The owner index, key and length come from clock and configuration
                            // calls, just as the other loads build theirs from framework calls.
                            val ownerIndex = currentThreadTimeMillis.compareTo(-1L) + 535
                            val ownerKey = (17347 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val owner = ReflectionCache.loadClass(
                                ownerIndex,
                                ownerKey,
                                20 - elapsedRealtime.compareTo(0L)
                            ) as Class<*>
                            val seed = bs[3]
                            val position = (bs[6] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodePrimary(seed.toInt(), position.toShort(), (position - 5).toByte().toInt(), name)
                            intMethod = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            cache[1722716304] = intMethod
                        }
                        val converted = (intMethod as Method).invoke(null, value, 0) as Int
                        var arrayMethod = cache[353799526]
                        if (arrayMethod == null) {
                            arrayMethod = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", "") + 2609,
                                (View.MeasureSpec.getSize(0) + 39130).toChar(),
                                33 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.java)
                            cache[353799526] = arrayMethod
                        }
                        (arrayMethod as Method).invoke(null, results, converted)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Placement entries are added only on this path, and the method returns right
                // after. So the last return is reached only when placementPage is -1 or the key is
                // blank.
                val placementKeyName = arrayOfNulls<Any>(1)
                decryptBlocks(
                    intArrayOf(1508355897, 241007486),
                    Gravity.getAbsoluteGravity(0, 0) + 2,
                    placementKeyName
                )
                params[(placementKeyName[0] as String).intern()] = input.getPlacementKey()
                val placementPageName = arrayOfNulls<Any>(1)
                decryptBlocks(
                    intArrayOf(1479911106, 1181152163),
                    Gravity.getAbsoluteGravity(0, 0) + 3,
                    placementPageName
                )
                // placementPage is stored as given. On this path it is known not to be -1.
                params[(placementPageName[0] as String).intern()] = input.placementPage
                return params
            }
        }
        return params
    }

    companion object {
        /**
         * Encoded byte tables, read by decodePrimary, decodeSecondary and decodeTertiary
         * respectively. Each table and its offset are set together by an init helper.
         */
        private var encodedPrimary: ByteArray? = null
        private var encodedPrimaryOffset = 0
        private var encodedSecondary: ByteArray? = null
        private var encodedSecondaryOffset = 0
        private var encodedTertiary: ByteArray? = null
        private var encodedTertiaryOffset = 0
        /**
         * Key constants assigned once in init. maskInt, keyHigh and keyChar feed
         * decryptStringWithKey, keyLow feeds decryptChars, and keyWords feeds decryptBlocks.
         */
        private var maskInt = 0
        private var keyWords: IntArray? = null
        private var keyLow = 0L
        private var keyHigh = 0L
        private var keyChar = '\u0000'
        /**
         * Counters kept modulo 128. decodeFlow and decodeFlowNext are shared by the decoders,
         * while flow and flowNext are used by createWith and init. Their parity picks branches,
         * some of which throw, so any new update must keep the parity that createWith depends on.
         */
        private var decodeFlow = 0
        private var decodeFlowNext = 0
        private var flow = 0
        private var flowNext = 0

        /**
         * Order matters: flow and flowNext are set to 0 and 1 just before initKeyState, whose
         * parity checks depend on those values. Tracing on, initKeyWords leaves flow 14 and
         * flowNext 117, and the last line sets flow to (117 + 83) % 128 = 72.
         */
        init {
            encodedPrimaryOffset = 0
            encodedSecondary = null
            encodedTertiary = null
            initTertiary()
            decodeFlow = 0
            decodeFlowNext = 1
            initSecondary()
            initPrimary()
            flow = 0
            flowNext = 1
            initKeyLow()
            initKeyState()
            initKeyWords()
            flow = (flowNext + 83) % 128
        }

        /**
         * Decrypts data one char at a time. The key and table are copied, and only the working
         * copies are changed: the first key char is XORed with keyMask and table[2] is shifted by
         * tableShift. Each step asks reflected methods on a CipherState for a table index and a
         * key index, feeds the state, and writes a mixed char into the work table. The result has
         * one char per data char and goes to out[0].
         */
        @JvmStatic
        private fun decryptStringWithKey(
            table: String,
            data: String,
            key: String,
            keyMask: Char,
            tableShift: Int,
            out: Array<Any?>
        ) {
            decodeFlow = (decodeFlowNext + 81) % 128
            val keyChars: CharArray = key.toCharArray()
            decodeFlow = (decodeFlowNext + 29) % 128
            val dataChars: CharArray = data.toCharArray()
            val shiftFlow = decodeFlowNext + 3
            decodeFlow = shiftFlow % 128
            // When decodeFlowNext + 3 is odd, the method throws NullPointerException before
            // decoding anything.
            if (shiftFlow % 2 != 0) {
                table.toCharArray()
                throw NullPointerException()
            }
            val tableChars: CharArray = table.toCharArray()
            val cipherState = CipherState()
            val workKey = CharArray(keyChars.size)
            val workTable = CharArray(tableChars.size)
            System.arraycopy(keyChars, 0, workKey, 0, keyChars.size)
            System.arraycopy(tableChars, 0, workTable, 0, tableChars.size)
            workKey[0] = (workKey[0].code xor keyMask.code).toChar()
            // Only element 2 of the table is shifted, so the table needs at least three chars and
            // the key at least one.
            workTable[2] = (workTable[2].code + tableShift).toChar()
            val result = CharArray(dataChars.size)
            cipherState.index = 0
            decodeFlowNext = (decodeFlow + 81) % 128
            // Each step writes one result char. cipherState.index is read again at the end of the
            // step, after the reflected calls, and then advanced by one.
            while (cipherState.index < result.size) {
                val cache = ReflectionCache.cache
                val tableIndex = try {
                    var method = cache[908423658]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            android.os.Process.getGidForName("") + 1875,
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 19
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeTertiary(0, 0, 2, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        cache[908423658] = method
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = cache[-1656963076]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (android.os.Process.myPid() shr 22) + 2240,
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 60478).toChar(),
                            View.combineMeasuredStates(0, 0) + 19
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeTertiary(0, 0, 0x39, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        cache[-1656963076] = method
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Key chars cycle by index % 4 and are scaled by 32718, so step 5 uses workKey[1]
                // and the key needs at least four chars.
                val keyProduct = workKey[cipherState.index % 4].code * 32718
                val tableChar = workTable[tableIndex]
                try {
                    var method = cache[-1683542239]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            Color.blue(0) + 499,
                            (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 7514).toChar(),
                            37 - View.MeasureSpec.getSize(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeTertiary(0, 0, encodedTertiary!!.size.toByte().toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.java,
                            Int::class.java
                        )
                        cache[-1683542239] = method
                    }
                    (method as Method).invoke(null, cipherState, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixProduct = workKey[keyIndex].code * 32718
                val mixChar = workTable[tableIndex]
                val mixed = try {
                    var method = cache[-1523838201]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0) + 2202,
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            View.resolveSize(0, 0) + 19
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeTertiary(0, 0, 6, name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        cache[-1523838201] = method
                    }
                    (method as Method).invoke(null, mixProduct, mixChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char goes back into the table and the state's output into the key,
                // both at keyIndex. Later steps therefore depend on earlier ones, and chars must
                // be decoded in order.
                workTable[keyIndex] = mixed
                val stateChar = cipherState.output
                workKey[keyIndex] = stateChar
                val index = cipherState.index
                // Only the low 16 bits survive the final toInt().toChar(), and the maskInt and
                // keyChar terms are already cut to 32 and 16 bits. So the high bits of the keyHigh
                // term never reach the output.
                result[index] = (stateChar.code.toLong() xor dataChars[index].code.toLong() xor
                        (keyHigh xor 0x56bcb7ef73d215f2L) xor
                        (maskInt.toLong() xor 0x56bcb7ef73d215f2L).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x56bcb7ef73d215f2L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                cipherState.index = index + 1
                decodeFlowNext = (decodeFlow + 105) % 128
            }
            out[0] = String(result)
        }

        @JvmStatic
        private fun decryptBlocks(blocks: IntArray, length: Int, out: Array<Any?>) {
            val blockCipher = BlockCipher()
            val quad = CharArray(4)
            val result = CharArray(blocks.size * 2)
            // The key words are transformed twice, once to find the length and once to fill
            // roundKeys. Both passes use cache id -426045689, so they share one Method once it is
            // resolved.
            var words = keyWords
            if (words != null) {
                val flowValue = decodeFlowNext + 35
                decodeFlow = flowValue % 128
                val decoded = IntArray(words.size)
                // When flowValue is odd the loop starts at 1, and decoded[0] keeps its default 0.
                var index = if (flowValue % 2 != 0) 1 else 0
                while (index < words.size) {
                    val word = words[index]
                    decoded[index] = try {
                        val cache = ReflectionCache.cache
                        var method = cache[-426045689]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                KeyEvent.normalizeMetaState(0) + 2278,
                                (android.os.Process.myTid() shr 22).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 20
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeTertiary(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            cache[-426045689] = method
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                words = decoded
            }
            // keyWords must be set by now. roundKeys[16] and [17] are read after the rounds, so at
            // least 18 key words are needed.
            val keyLength = words!!.size
            val roundKeys = IntArray(keyLength)
            var source = keyWords
            if (source != null) {
                val flowValue = decodeFlow + 69
                decodeFlowNext = flowValue % 128
                val decoded = IntArray(source.size)
                // The parity test is the reverse of the first pass: here an even flowValue skips
                // element 0.
                var index = if (flowValue % 2 == 0) 1 else 0
                while (index < source.size) {
                    val word = source[index]
                    decoded[index] = try {
                        val cache = ReflectionCache.cache
                        var method = cache[-426045689]
                        if (method == null) {
                            val ownerIndex = ExpandableListView.getPackedPositionChild(0L) + 2279
                            val ownerKey = Drawable.resolveOpacity(0, 0).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = ReflectionCache.loadClass(
                                ownerIndex,
                                ownerKey,
                                21 - globalActionKeyTimeout.compareTo(0L)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeTertiary(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            cache[-426045689] = method
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                source = decoded
            }
            System.arraycopy(source, 0, roundKeys, 0, keyLength)
            blockCipher.blockIndex = 0
            while (true) {
                var blockIndex = blockCipher.blockIndex
                if (blockIndex >= blocks.size) {
                    // Output is cut to length chars. Two words give four chars, and a length of 3
                    // keeps the first three.
                    out[0] = String(result, 0, length)
                    return
                }
                val word = blocks[blockIndex]
                // Each word splits into a high and a low 16-bit char. quad[2] and quad[3] come
                // from the next word, so blocks must have an even size.
                quad[0] = (word shr 16).toChar()
                quad[1] = word.toChar()
                quad[2] = (blocks[blockIndex + 1] shr 16).toChar()
                blockIndex++
                quad[3] = blocks[blockIndex].toChar()
                // Shifting the high char back by 16 restores the words, so left and right equal
                // the pair's first and second words.
                blockCipher.left = (quad[0].code shl 16) + quad[1].code
                blockCipher.right = (quad[2].code shl 16) + quad[3].code
                BlockCipher.expandKey(roundKeys)
                // The sixteen rounds use roundKeys[0] through [15]. After each round the halves
                // swap, and the reflected method's result becomes the new right half.
                for (round in 0..15) {
                    decodeFlowNext = (decodeFlow + 21) % 128
                    blockCipher.left = blockCipher.left xor roundKeys[round]
                    val roundValue = BlockCipher.roundFunction(blockCipher.left)
                    val next = try {
                        val cache = ReflectionCache.cache
                        var method = cache[1503578268]
                        if (method == null) {
                            val ownerIndex = (ViewConfiguration.getTouchSlop() shr 8) + 1631
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val owner = ReflectionCache.loadClass(
                                ownerIndex,
                                (uptimeMillis.compareTo(0L) + 17673).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 19
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeTertiary(0, 0, 1, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.java,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[1503578268] = method
                        }
                        (method as Method).invoke(null, blockCipher, roundValue, blockCipher, blockCipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    blockCipher.left = blockCipher.right
                    blockCipher.right = next
                }
                val left = blockCipher.left
                val right = blockCipher.right
                // As at the end of a Feistel network, the halves are swapped back and whitened
                // with roundKeys[16] and [17]. They are then split into four chars, high half
                // first.
                val newRight = left xor roundKeys[16]
                blockCipher.right = newRight
                val newLeft = right xor roundKeys[17]
                blockCipher.left = newLeft
                quad[0] = (newLeft ushr 16).toChar()
                quad[1] = newLeft.toChar()
                quad[2] = (newRight ushr 16).toChar()
                quad[3] = newRight.toChar()
                BlockCipher.expandKey(roundKeys)
                val position = blockCipher.blockIndex
                result[position * 2] = quad[0]
                result[position * 2 + 1] = quad[1]
                result[position * 2 + 2] = quad[2]
                result[position * 2 + 3] = quad[3]
                try {
                    val cache = ReflectionCache.cache
                    var method = cache[1013084290]
                    if (method == null) {
                        val ownerIndex = 2016 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val ownerKey = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionCache.loadClass(
                            ownerIndex,
                            ownerKey,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 18
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeTertiary(0, 0, 3, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1013084290] = method
                    }
                    (method as Method).invoke(null, blockCipher, blockCipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeFlow = (decodeFlowNext + 27) % 128
            }
        }

        @JvmStatic
        private fun decodePrimary(seed: Int, position: Short, lengthDelta: Int, out: Array<Any?>) {
            val source = encodedPrimary
            var value = seed + 67
            var index = position + 4
            val bytes = ByteArray(19 - lengthDelta)
            val last = 18 - lengthDelta
            run decode@{
                var step: Int
                var written: Int
                if (source == null) {
                    step = last
                    written = 0
                } else {
                    written = 0
                    bytes[written] = value.toByte()
                    if (written == last) {
                        return@decode
                    }
                    step = source[index].toInt()
                    written++
                }
                while (true) {
                    index++
                    value = value + -step - 5
                    bytes[written] = value.toByte()
                    if (written == last) {
                        break
                    }
                    step = source!![index].toInt()
                    written++
                }
            }
            // ISO-8859-1 maps each byte to the char with the same unsigned value, so a negative
            // byte such as -1 becomes char 255.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        @JvmStatic
        private fun decryptChars(encoded: String, seed: Int, out: Array<Any?>) {
            var flowValue = (decodeFlowNext + 111) % 128
            decodeFlow = flowValue
            flowValue += 55
            decodeFlowNext = flowValue % 128
            // When (decodeFlowNext + 111) % 128 + 55 is even, the method throws
            // NullPointerException before decoding.
            if (flowValue % 2 == 0) {
                encoded.toCharArray()
                throw NullPointerException()
            }
            val chars = encoded.toCharArray()
            val decryptor = CharDecryptor()
            val buffer = CharDecryptor.prepare(keyLow xor 0x73e765423738ec42L, chars, seed)
            decryptor.position = 4
            decodeFlowNext = (decodeFlow + 15) % 128
            while (true) {
                val position = decryptor.position
                // No line here changes decryptor.position, so the loop ends only when the
                // reflected call at the end of a step moves it to the buffer size.
                if (position >= buffer.size) {
                    break
                }
                decodeFlowNext = (decodeFlow + 87) % 128
                decryptor.offset = position - 4
                val offset = position - 4
                // position % 4 always points into the four leading chars, so each char is mixed
                // with one of them in a cycle of four. Position 9 uses buffer[1].
                val mixed = (buffer[position].code xor buffer[position % 4].code).toLong()
                val index = offset.toLong()
                val key = keyLow
                val cache = ReflectionCache.cache
                val decoded = try {
                    var method = cache[486897964]
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val owner = ReflectionCache.loadClass(
                            366 - elapsedCpuTime.compareTo(0L),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 18
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeTertiary(0, 0, 0x31, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.java,
                            Long::class.java,
                            Long::class.java
                        )
                        cache[486897964] = method
                    }
                    (method as Method).invoke(null, mixed, index, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buffer[position] = decoded
                try {
                    var method = cache[1915085612]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2369,
                            View.MeasureSpec.getMode(0).toChar(),
                            -16777197 - Color.rgb(0, 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeTertiary(0, 0, 0x32, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1915085612] = method
                    }
                    (method as Method).invoke(null, decryptor, decryptor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skipping the four leading chars means a buffer of size n gives a string of n - 4
            // chars.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        @JvmStatic
        private fun decodeSecondary(position: Short, seed: Int, lengthDelta: Short, out: Array<Any?>) {
            var value = seed * 63 + 36
            var index = 5 - position * 2
            val source = encodedSecondary
            val delta = lengthDelta * 50
            val bytes = ByteArray(53 - delta)
            val last = 52 - delta
            var written: Int
            // With no table, the first byte is lowered by index + 8 before it is written.
            if (source == null) {
                written = 0
                value = value + -index - 8
            } else {
                written = 0
            }
            while (true) {
                bytes[written] = value.toByte()
                if (written == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                written++
                value = value + -source!![index] - 8
            }
        }

        @JvmStatic
        private fun decodeTertiary(lengthBase: Short, position: Short, seed: Short, out: Array<Any?>) {
            val length = lengthBase * 4 + 1
            var value = seed + 65
            var index = 4 - position * 4
            val source = encodedTertiary
            val bytes = ByteArray(length)
            var written: Int
            if (source == null) {
                index++
                value += length
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![index]
                index++
                value += step
                written = next
            }
        }

        private fun initTertiary() {
            encodedTertiary = ByteArray(0)
            encodedTertiaryOffset = 220
        }

        private fun initSecondary() {
            encodedSecondary = ByteArray(0)
            encodedSecondaryOffset = 221
        }

        /**
         * createWith masks this offset with 0x60, so only bits 5 and 6 reach decodePrimary's seed:
         * 184 and 0x60 is 32.
         */
        private fun initPrimary() {
            encodedPrimary = ByteArray(0)
            encodedPrimaryOffset = 184
        }

        private fun initKeyLow() {
            // keyLow is used twice: XORed with 0x73e765423738ec42L to prepare the decryptChars
            // buffer, and unchanged as the per-char key.
            keyLow = 3323552300414937951L
        }

        /**
         * The three decryptStringWithKey constants are assigned before either parity check, so
         * they are set even if a throw follows. With flow 0 from init, next is 33 and flowValue is
         * 125, both odd, so neither throw is taken and flowNext ends at 125.
         */
        private fun initKeyState() {
            var flowValue = flow
            val next = flowValue + 33
            flowNext = next % 128
            val parity = next % 2
            keyHigh = 5744958240001735532L
            maskInt = 1943148018
            keyChar = '\u15f2'
            if (parity == 0) {
                throw NullPointerException()
            }
            flowValue += 125
            flowNext = flowValue % 128
            if (flowValue % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * With flowNext 125 from initKeyState, flow becomes (125 + 17) % 128 = 14 and flowNext
         * becomes (14 + 103) % 128 = 117, the odd value createWith's parity checks depend on.
         */
        private fun initKeyWords() {
            val value = (flowNext + 17) % 128
            flow = value
            keyWords = intArrayOf()
            flowNext = (value + 103) % 128
        }
    }
}
