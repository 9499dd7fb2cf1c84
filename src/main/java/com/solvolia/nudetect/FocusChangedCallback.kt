/*
 * On a focus change, runs two integrity check rounds through reflection, then logs the change and
 * records the new focus flag. Each round reads a stored timestamp field and compares it with a
 * clock value plus a margin. It then either reads a stored result array from a static field, or
 * computes a fresh one from a hash of this callback and writes back both the array and the time.
 * Elements 0 and 1 of that array are compared: a mismatch sends a derived long to a reflected
 * reporting method, and in both outcomes element 9 goes through a cached index method and read
 * method. The companion holds byte tables, seeds and counters, and its decode helpers turn them
 * into the class, field and method names the reflection calls need, with resolved Method objects
 * kept in ClassResolver.methodCache across calls.
 */
package com.solvolia.nudetect

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.guard.cipher.CounterState
import com.guard.cipher.loader.ClassResolver
import java.lang.reflect.Method

/**
 * Focus-change callback: checks the stored result tables through reflection, logs the focus change
 * and remembers whether the component is focused.
 */
internal class FocusChangedCallback(
    private val listener: NuDetectComposableListener,
    private val state: UIComponentState,
    private val stateFlag: MutableState<Boolean>
) : (FocusState) -> Unit {

    /**
     * Runs the first round, then the second, then logs and stores focus. Any exception from a
     * reflected call, or a RuntimeException from a time read, leaves invoke early, so neither
     * logFocusChangeEvent nor setFocused runs for that focus change. The two rounds share seed and
     * table, and each round can reuse Method objects the previous one put in the cache.
     */
    override fun invoke(nextFocusState: FocusState) {
        // seed and table are assigned once inside the first try and read by the later decode calls
        // in both rounds; if that try throws, invoke ends before they are used.
        val seed: Int
        val table: ByteArray
        // Stays false when the stored time is -1, which sends the first round down the recompute
        // path.
        var useStored = false
        try {
            // The resolve arguments come from platform calls with fixed inputs:
            // getPackedPositionChild(0L) is -1, indexOf of '0' in an empty string is -1 and
            // indexOf of an empty string is 0, so this resolves 536, 17347 and 19. The other
            // time-holder and results-holder lookups in invoke reduce to the same triple, so the
            // timestamp and the result array are two static fields of one class.
            val timeHolder = ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 537,
                    (TextUtils.indexOf("", '0', 0) + 17348).toChar(), 19 - TextUtils.indexOf("", "", 0)) as Class<*>
            // keySeedA is 191 after initKeyTableA, so seed and 0xd is 13 and decryptStringKE makes
            // a name of 19 - 13 = 6 bytes. Every later read or write of the time field passes
            // these same three arguments, so they all name one field.
            seed = keySeedA
            table = keyTableA!!
            val timeByte = table[20]
            val timeOut = arrayOfNulls<Any>(1)
            decryptStringKE((seed and 0xd).toByte().toInt(), timeByte.toShort(), (timeByte.toInt() or 0x16).toByte().toInt(), timeOut)
            // getLong(null) reads a static long; a missing field or a non-numeric type throws and
            // becomes the RuntimeException below.
            val storedTime = timeHolder.getField(timeOut[0] as String).getLong(null)
            // -1 means no time has been stored, so the freshness test is skipped and the results
            // are recomputed.
            if (storedTime != -1L) {
                // Touch slop shifted right by 8 is 0 and -1 - getGidForName("") is 0, the same
                // class arguments used at the other clock lookups, so one clock class serves both
                // rounds.
                val classShift = ViewConfiguration.getTouchSlop() shr 8
                val classMask = (-1 - android.os.Process.getGidForName("")).toChar()
                val classOut = arrayOfNulls<Any>(1)
                decryptTypeName("",
                        "",
                        "", classShift, classMask, classOut)
                val clockClass = Class.forName(classOut[0] as String)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                // The positive zoom-controls timeout turns 849043567 into 849043566, and the
                // positive global-action timeout gives 17368; the clock method arguments at the
                // other three sites reduce to the same pair.
                val methodShift = 849043567 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val methodMask = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                        + 17367).toChar()
                // Example: with a stored time of 10000, a clock value of 11977 still reuses the
                // stored array and 11978 forces a rebuild; the second round uses a margin of 1981
                // instead.
                val methodOut = arrayOfNulls<Any>(1)
                decryptTypeName("",
                        "",
                        "", methodShift, methodMask, methodOut)
                // The stored table is reused while its timestamp is recent enough, otherwise it is rebuilt.
                useStored = storedTime + 1977L >= (clockClass.getDeclaredMethod(methodOut[0] as String).invoke(null) as Long)
            }
        } catch (error: Exception) {
            // Any exception while resolving or reading the time becomes a RuntimeException with no
            // message or cause.
            throw RuntimeException()
        }
        // Set in exactly one branch: read from the stored field, or computed fresh and then stored
        // along with the current time.
        val results: Array<Any?>
        if (useStored) {
            // Keeps the counter in 0..127 while its inputs are non-negative; for example
            // invokeCounter 120 gives (120 + 21) % 128 = 13.
            invokeCounterAlt = (invokeCounter + 21) % 128
            // keyCodeFromString("") is 0, and a packed child position has its top bit set, so its
            // signum is -1 and the third argument is 19: the same triple as the time holder.
            val holderIndex = 536 - KeyEvent.keyCodeFromString("")
            val holderKey = (17347 - View.resolveSizeAndState(0, 0, 0)).toChar()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val resultsHolder = ClassResolver.resolve(holderIndex, holderKey,
                    18 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)) as Class<*>
            // The byte arithmetic wraps: a table byte of -128 gives -129, which toByte turns into
            // 127. The index method name lookups pass these same three arguments, so that method
            // and the results field share one name.
            val fieldSeed = (table[20] - 1).toByte()
            val fieldOut = arrayOfNulls<Any>(1)
            decryptStringKE(fieldSeed.toInt(), fieldSeed.toShort(), table[5].toInt(), fieldOut)
            // get(null) reads a static field; the value becomes the Object[] argument of the read
            // method, so a non-array value fails there.
            val stored = resultsHolder.getField(fieldOut[0] as String).get(null)
            try {
                // The index method receives (1028315411, 0) in the first round and (2035313348, 0)
                // in the second. The same constant is the third compute argument on the fresh path
                // of that round.
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = 1028315411
                // The cache is shared through ClassResolver, so this resolve-and-put runs on a
                // miss. Later invocations and the second round then reuse the Method stored under
                // 1722716304, whichever site filled it.
                val methodCache = ClassResolver.methodCache
                var indexMethod: Any? = methodCache.get(1722716304)
                if (indexMethod == null) {
                    // getAbsoluteGravity(0, 0) is 0; '0' has no mirror, so 17395 - 48 is 17347;
                    // and a thread CPU time of at least 0 compares above -1, giving 19.
                    val ownerIndex = 536 - Gravity.getAbsoluteGravity(0, 0)
                    val ownerKey = (17395 - AndroidCharacter.getMirror('0').code).toChar()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val owner = ClassResolver.resolve(ownerIndex, ownerKey,
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                            + 18) as Class<*>
                    val nameSeed = (table[20] - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptStringKE(nameSeed.toInt(), nameSeed.toShort(), table[5].toInt(), nameOut)
                    val name = nameOut[0] as String
                    val types = arrayOfNulls<Class<*>>(2)
                    types[0] = Int::class.javaPrimitiveType
                    types[1] = Int::class.javaPrimitiveType
                    // getMethod finds public methods and invoke below passes a null receiver, so
                    // the named method must be public and static and take two ints.
                    indexMethod = owner.getMethod(name, *types)
                    methodCache.put(1722716304, indexMethod)
                }
                val readArgs = arrayOfNulls<Any>(2)
                readArgs[0] = stored
                val position = (indexMethod as Method).invoke(null, *indexArgs) as Int
                readArgs[1] = position
                var readMethod: Any? = methodCache.get(353799526)
                if (readMethod == null) {
                    // myTid() shr 22 is 0 because thread ids stay below 2^22; lastIndexOf of '0'
                    // in "" is -1, giving 39130; and a max volume of 1.0 gives 33. The read method
                    // owner is therefore 2609, 39130, 33.
                    val ownerIndex = (android.os.Process.myTid() shr 22) + 2609
                    val ownerKey = (39129 - TextUtils.lastIndexOf("", '0')).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    readMethod = (ClassResolver.resolve(ownerIndex, ownerKey,
                            34 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>)
                            .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, readMethod)
                }
                // The reflected read takes an Object[] and an int; a return value that is not an
                // array throws ClassCastException here.
                results = (readMethod as Method).invoke(null, *readArgs) as Array<Any?>
            } catch (error: Throwable) {
                // An InvocationTargetException is replaced by the exception the reflected method
                // threw. Errors without a cause, such as NoSuchMethodException or
                // ClassCastException, pass through unchanged.
                throw error.cause ?: error
            }
        } else {
            // Tap timeout shifted right by 16 is 0 and combineMeasuredStates(0, 0) is 0, so the
            // class arguments are 0 and 4691. The method arguments below reduce to 0 and 9702, and
            // the second round derives the same pair, so both rounds hash with one method.
            val classShift = ViewConfiguration.getTapTimeout() shr 16
            val classMask = (View.combineMeasuredStates(0, 0) + 4691).toChar()
            val classOut = arrayOfNulls<Any>(1)
            decryptTypeName("",
                    "",
                    "", classShift, classMask, classOut)
            val hashClass = Class.forName(classOut[0] as String)
            val methodShift = TextUtils.lastIndexOf("", '0', 0) + 1
            val methodMask = (ExpandableListView.getPackedPositionChild(0L) + 9703).toChar()
            val methodOut = arrayOfNulls<Any>(1)
            decryptTypeName("",
                    "",
                    "", methodShift, methodMask, methodOut)
            // The one-argument static method is applied to this callback, and its int becomes the
            // first compute argument, so the fresh result depends on this instance.
            val hash = hashClass.getMethod(methodOut[0] as String, Any::class.java).invoke(null, this) as Int
            try {
                // The arguments are (hash, 0, round constant). The returned array must hold int
                // arrays at 0, 1 and 9 and strings or null at 2 to 8, as the casts further down
                // require.
                val computeArgs = arrayOfNulls<Any>(3)
                computeArgs[2] = 1028315411
                computeArgs[1] = 0
                computeArgs[0] = hash
                val methodCache = ClassResolver.methodCache
                var computeMethod: Any? = methodCache.get(-2113176882)
                if (computeMethod == null) {
                    // getJumpTapTimeout() shr 16 is 0, getBitsPerPixel(0) is -1 for the unknown
                    // format, and -16777197 minus opaque black (-16777216) is 19. The owner is
                    // therefore the same 536, 17347, 19 class as the index method.
                    val owner = ClassResolver.resolve(536 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (ImageFormat.getBitsPerPixel(0) + 17348).toChar(), -16777197 - Color.rgb(0, 0, 0)) as Class<*>
                    val nameByte = table[20]
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptStringKE(nameByte.toInt(), (nameByte.toInt() or 0x20).toByte().toShort(), (nameByte - 1).toByte().toInt(), nameOut)
                    val name = nameOut[0] as String
                    val types = arrayOfNulls<Class<*>>(3)
                    val intType = Int::class.javaPrimitiveType
                    types[0] = intType
                    types[1] = intType
                    types[2] = intType
                    computeMethod = owner.getMethod(name, *types)
                    // Cached under -2113176882 and shared with the second round's compute lookup.
                    methodCache.put(-2113176882, computeMethod)
                }
                results = (computeMethod as Method).invoke(null, *computeArgs) as Array<Any?>
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            // Elapsed realtime is positive, giving 536, and getMode(0) is 0, so the fresh array
            // goes to the same holder the stored path reads.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val resultsHolder = ClassResolver.resolve((if (elapsedRealtime < 0L) -1
                    else if (elapsedRealtime == 0L) 0 else 1) + 535, (View.MeasureSpec.getMode(0) + 17347).toChar(),
                    19 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>
            val fieldSeed = (table[20] - 1).toByte()
            val fieldOut = arrayOfNulls<Any>(1)
            decryptStringKE(fieldSeed.toInt(), fieldSeed.toShort(), table[5].toInt(), fieldOut)
            // The results are stored before the clock is read. If the clock lookup below fails,
            // the new array stays in place while the timestamp keeps its previous value.
            resultsHolder.getField(fieldOut[0] as String).set(null, results)
            val now: Long
            try {
                // resolveSize(0, 0) is 0 and scroll bar fade duration shifted right by 16 is 0,
                // matching the freshness test. The time written here therefore comes from the same
                // clock that test reads.
                val resolveSize = View.resolveSize(0, 0)
                val clockMask = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                val clockOut = arrayOfNulls<Any>(1)
                decryptTypeName("",
                        "",
                        "", resolveSize, clockMask, clockOut)
                val clockClass = Class.forName(clockOut[0] as String)
                val clockShift = 849043566 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val clockMethodMask = (17368 - Color.green(0)).toChar()
                val clockMethodOut = arrayOfNulls<Any>(1)
                decryptTypeName("",
                        "",
                        "", clockShift, clockMethodMask, clockMethodOut)
                now = clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long
            } catch (error: Exception) {
                throw RuntimeException()
            }
            // myPid() shr 22 is 0 because process ids stay below 2^22, so this is the same holder
            // as the first lookup, and the field name below matches the one read there.
            val timeHolder = ClassResolver.resolve(536 - (android.os.Process.myPid() shr 22),
                    (17347 - View.MeasureSpec.getSize(0)).toChar(), 19 - Color.red(0)) as Class<*>
            val timeByte = table[20]
            val timeOut = arrayOfNulls<Any>(1)
            decryptStringKE((seed and 0xd).toByte().toInt(), timeByte.toShort(), (timeByte.toInt() or 0x16).toByte().toInt(), timeOut)
            // The next freshness test, in this round or a later call, compares against this value.
            timeHolder.getField(timeOut[0] as String).set(null, now)
        }
        // results[1] and results[0] must be non-empty IntArrays; only their first elements are
        // compared.
        val expected = (results[1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        if (actual == expected) {
            // On a match, the int in results[9] is mapped to a position by the index method, with
            // second argument 0. The read method is then called on results with that position, and
            // its return value is discarded.
            val slot = (results[9] as IntArray)[0]
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = slot
                val methodCache = ClassResolver.methodCache
                var indexMethod: Any? = methodCache.get(1722716304)
                if (indexMethod == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val ownerIndex = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 535
                    val ownerKey = (17346 - MotionEvent.axisFromString("")).toChar()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val owner = ClassResolver.resolve(ownerIndex, ownerKey,
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 18) as Class<*>
                    val nameSeed = (table[20] - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptStringKE(nameSeed.toInt(), nameSeed.toShort(), table[5].toInt(), nameOut)
                    val name = nameOut[0] as String
                    val types = arrayOfNulls<Class<*>>(2)
                    types[0] = Int::class.javaPrimitiveType
                    types[1] = Int::class.javaPrimitiveType
                    indexMethod = owner.getMethod(name, *types)
                    methodCache.put(1722716304, indexMethod)
                }
                val readArgs = arrayOfNulls<Any>(2)
                readArgs[0] = results
                val position = (indexMethod as Method).invoke(null, *indexArgs) as Int
                readArgs[1] = position
                var readMethod: Any? = methodCache.get(353799526)
                if (readMethod == null) {
                    // A packed child position is negative, so -1 + 2610 gives 2609, and 32 - (-1)
                    // gives 33, matching the other read lookups.
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    readMethod = (ClassResolver.resolve((if (packedPositionForChild < 0L)
                            -1 else if (packedPositionForChild == 0L) 0 else 1) + 2610,
                            (39130 - View.MeasureSpec.getSize(0)).toChar(),
                            32 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>)
                            .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, readMethod)
                }
                (readMethod as Method).invoke(null, *readArgs)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        } else {
            // Collects elements 2 to 8 in order; the casts accept null but throw
            // ClassCastException for a non-string element.
            val values: MutableList<String?> = ArrayList()
            values.add(results[2] as String?)
            values.add(results[3] as String?)
            values.add(results[4] as String?)
            values.add(results[5] as String?)
            values.add(results[6] as String?)
            values.add(results[7] as String?)
            values.add(results[8] as String?)
            // The int xor is sign-extended to a long, and the constant's low 32 bits are zero, so
            // the low half of report equals expected xor actual. For expected 5 and actual 3 that
            // half is 6; since the two differ on this branch, it is never 0.
            val report = (expected xor actual).toLong() xor -0x6df005a100000000L
            invokeCounter = (invokeCounterAlt + 33) % 128
            try {
                val reportArgs = arrayOfNulls<Any>(2)
                // On each mismatch the reporting method is looked up without the cache and called
                // statically with (report, -1844446626L); the second round passes its own pair.
                reportArgs[1] = -1844446626L
                reportArgs[0] = report
                // Bytes 79 and 85 of keyTableN feed decryptStringN for the class and method names.
                // The method name arguments match in both rounds, while the class name arguments
                // are arranged differently.
                val nameTable = keyTableN!!
                val classByte = nameTable[79]
                val classOut = arrayOfNulls<Any>(1)
                decryptStringN((classByte - 1).toByte().toShort(), classByte.toInt(), (classByte - 1).toByte().toInt(), classOut)
                val reportClass = Class.forName(classOut[0] as String)
                val methodByte = nameTable[79]
                // Negating a byte widens it to Int first, so -(-128) is 128, and toByte wraps it
                // back to -128.
                val methodSize = (-nameTable[85]).toByte()
                val methodOut = arrayOfNulls<Any>(1)
                decryptStringN(methodByte.toShort(), (methodByte - 1).toByte().toInt(), methodSize.toInt(), methodOut)
                val name = methodOut[0] as String
                val types = arrayOfNulls<Class<*>>(2)
                types[0] = Long::class.javaPrimitiveType
                types[1] = Long::class.javaPrimitiveType
                reportClass.getMethod(name, *types).invoke(null, *reportArgs)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            // The mismatch branch ends with the same slot read as the match branch.
            val slot = (results[9] as IntArray)[0]
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = slot
                val methodCache = ClassResolver.methodCache
                var indexMethod: Any? = methodCache.get(1722716304)
                if (indexMethod == null) {
                    // myTid() shr 22 is 0 and scroll friction is positive, giving 536 and 17347;
                    // fading edge length shifted right by 16 is 0, giving 19.
                    val ownerIndex = (android.os.Process.myTid() shr 22) + 536
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val owner = ClassResolver.resolve(ownerIndex,
                            (17348 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            19 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
                    val nameSeed = (table[20] - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptStringKE(nameSeed.toInt(), nameSeed.toShort(), table[5].toInt(), nameOut)
                    val name = nameOut[0] as String
                    val types = arrayOfNulls<Class<*>>(2)
                    types[0] = Int::class.javaPrimitiveType
                    types[1] = Int::class.javaPrimitiveType
                    indexMethod = owner.getMethod(name, *types)
                    methodCache.put(1722716304, indexMethod)
                }
                val readArgs = arrayOfNulls<Any>(2)
                readArgs[0] = results
                val position = (indexMethod as Method).invoke(null, *indexArgs) as Int
                readArgs[1] = position
                var readMethod: Any? = methodCache.get(353799526)
                if (readMethod == null) {
                    // getPackedPositionType(0L) is the group type 0, getDeadChar(0, 0) is 0 and
                    // indexOf of '0' in "" is -1, so the owner is 2609, 39130, 33 as at the other
                    // read lookups.
                    readMethod = (ClassResolver.resolve(ExpandableListView.getPackedPositionType(0L)
                            + 2609, (39130 - KeyEvent.getDeadChar(0, 0)).toChar(),
                            TextUtils.indexOf("", '0', 0) + 34) as Class<*>)
                            .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, readMethod)
                }
                (readMethod as Method).invoke(null, *readArgs)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }
        // The second round repeats the first with constant 2035313348, a margin of 1981 and its
        // own report constants. It reads the same time field, so a time written by the first round
        // is what this test compares against.
        var useStoredFocus = false
        try {
            val timeHolder = ClassResolver.resolve(536 - View.resolveSize(0, 0), (Color.green(0) + 17347).toChar(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 19) as Class<*>
            val timeByte = table[20]
            val timeOut = arrayOfNulls<Any>(1)
            decryptStringKE((seed and 0xd).toByte().toInt(), timeByte.toShort(), (timeByte.toInt() or 0x16).toByte().toInt(), timeOut)
            val storedTime = timeHolder.getField(timeOut[0] as String).getLong(null)
            if (storedTime != -1L) {
                // PointF.length(0, 0) is 0, so the shift is 0; with green(0) being 0, these match
                // the first round's clock class arguments.
                val length = PointF.length(0.0f, 0.0f)
                val classShift = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
                val classMask = Color.green(0).toChar()
                val classOut = arrayOfNulls<Any>(1)
                decryptTypeName("",
                        "",
                        "", classShift, classMask, classOut)
                val clockClass = Class.forName(classOut[0] as String)
                val methodShift = 849043566 - Color.blue(0)
                val methodMask = (MotionEvent.axisFromString("") + 17369).toChar()
                val methodOut = arrayOfNulls<Any>(1)
                decryptTypeName("",
                        "",
                        "", methodShift, methodMask, methodOut)
                // Example: a stored time of 10000 stays usable up to a clock value of 11981.
                useStoredFocus = storedTime + 1981L >= (clockClass.getDeclaredMethod(methodOut[0] as String).invoke(null) as Long)
            }
        } catch (error: Exception) {
            throw RuntimeException()
        }
        val focusResults: Array<Any?>
        if (useStoredFocus) {
            invokeCounter = (invokeCounterAlt + 103) % 128
            val holderIndex = 536 - TextUtils.indexOf("", "", 0, 0)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val resultsHolder = ClassResolver.resolve(holderIndex,
                    ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 17346).toChar(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19) as Class<*>
            val fieldSeed = (table[20] - 1).toByte()
            val fieldOut = arrayOfNulls<Any>(1)
            decryptStringKE(fieldSeed.toInt(), fieldSeed.toShort(), table[5].toInt(), fieldOut)
            // Both rounds use one results field, so the array read here may have been written by
            // the first round during this same call.
            val stored = resultsHolder.getField(fieldOut[0] as String).get(null)
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = 2035313348
                val methodCache = ClassResolver.methodCache
                var indexMethod: Any? = methodCache.get(1722716304)
                if (indexMethod == null) {
                    val owner = ClassResolver.resolve(KeyEvent.keyCodeFromString("")
                            + 536, ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 17347).toChar(),
                            18 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                    val nameSeed = (table[20] - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptStringKE(nameSeed.toInt(), nameSeed.toShort(), table[5].toInt(), nameOut)
                    val name = nameOut[0] as String
                    val types = arrayOfNulls<Class<*>>(2)
                    types[0] = Int::class.javaPrimitiveType
                    types[1] = Int::class.javaPrimitiveType
                    indexMethod = owner.getMethod(name, *types)
                    methodCache.put(1722716304, indexMethod)
                }
                val readArgs = arrayOfNulls<Any>(2)
                readArgs[0] = stored
                val position = (indexMethod as Method).invoke(null, *indexArgs) as Int
                readArgs[1] = position
                var readMethod: Any? = methodCache.get(353799526)
                if (readMethod == null) {
                    // normalizeMetaState(0) is 0. The sign of thread CPU time against -1 gives
                    // 39130, and convertQuartSecToDecDegrees(0) is 0.0, giving 33.
                    val ownerIndex = 2609 - KeyEvent.normalizeMetaState(0)
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    readMethod = (ClassResolver.resolve(ownerIndex,
                            ((if (currentThreadTimeMillis < -1L) -1
                            else if (currentThreadTimeMillis == -1L) 0 else 1) + 39129).toChar(),
                            (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 33) as Class<*>)
                            .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, readMethod)
                }
                focusResults = (readMethod as Method).invoke(null, *readArgs) as Array<Any?>
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        } else {
            // '0' has no mirror, so the shift is 48 - 48 = 0, and the positive elapsed realtime
            // gives 4691. The method arguments below give 0 and 9702, as in the first round.
            val classShift = AndroidCharacter.getMirror('0').code - 48
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val classMask = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 4690).toChar()
            val classOut = arrayOfNulls<Any>(1)
            decryptTypeName("",
                    "",
                    "", classShift, classMask, classOut)
            val hashClass = Class.forName(classOut[0] as String)
            val methodShift = -1 - ImageFormat.getBitsPerPixel(0)
            val methodMask = (-16767514 - Color.rgb(0, 0, 0)).toChar()
            val methodOut = arrayOfNulls<Any>(1)
            decryptTypeName("",
                    "",
                    "", methodShift, methodMask, methodOut)
            val hash = hashClass.getMethod(methodOut[0] as String, Any::class.java).invoke(null, this) as Int
            try {
                val computeArgs = arrayOfNulls<Any>(3)
                // Same layout as the first round, with this round's constant as the third
                // argument.
                computeArgs[2] = 2035313348
                computeArgs[1] = 0
                computeArgs[0] = hash
                val methodCache = ClassResolver.methodCache
                var computeMethod: Any? = methodCache.get(-2113176882)
                if (computeMethod == null) {
                    // Minimum fling velocity shifted right by 16 is 0 and getOffsetBefore("", 0)
                    // is 0, so this compute owner matches the first round's.
                    val ownerIndex = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 536
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val owner = ClassResolver.resolve(ownerIndex,
                            (17348 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 19) as Class<*>
                    val nameByte = table[20]
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptStringKE(nameByte.toInt(), (nameByte.toInt() or 0x20).toByte().toShort(), (nameByte - 1).toByte().toInt(), nameOut)
                    val name = nameOut[0] as String
                    val types = arrayOfNulls<Class<*>>(3)
                    val intType = Int::class.javaPrimitiveType
                    types[0] = intType
                    types[1] = intType
                    types[2] = intType
                    computeMethod = owner.getMethod(name, *types)
                    methodCache.put(-2113176882, computeMethod)
                }
                focusResults = (computeMethod as Method).invoke(null, *computeArgs) as Array<Any?>
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            // complexToFraction(0, 0f, 0f) is 0, so 536 is kept, and 18 - getGidForName("") is 19
            // when that lookup returns -1.
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val resultsHolder = ClassResolver.resolve(536
                    - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                    (View.MeasureSpec.getSize(0) + 17347).toChar(), 18 - android.os.Process.getGidForName("")) as Class<*>
            val fieldSeed = (table[20] - 1).toByte()
            val fieldOut = arrayOfNulls<Any>(1)
            decryptStringKE(fieldSeed.toInt(), fieldSeed.toShort(), table[5].toInt(), fieldOut)
            // As in the first round, the array is stored before the clock is read, so a failed
            // clock lookup leaves the new array paired with the old time.
            resultsHolder.getField(fieldOut[0] as String).set(null, focusResults)
            val now: Long
            try {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // The positive global-action timeout gives a shift of 1 - 1 = 0.
                val clockShift = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1
                val clockMask = Color.red(0).toChar()
                val clockOut = arrayOfNulls<Any>(1)
                decryptTypeName("",
                        "",
                        "", clockShift, clockMask, clockOut)
                val clockClass = Class.forName(clockOut[0] as String)
                val clockMethodShift = Drawable.resolveOpacity(0, 0) + 849043566
                val clockMethodMask = (ExpandableListView.getPackedPositionChild(0L) + 17369).toChar()
                val clockMethodOut = arrayOfNulls<Any>(1)
                decryptTypeName("",
                        "",
                        "", clockMethodShift, clockMethodMask, clockMethodOut)
                now = clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long
            } catch (error: Exception) {
                throw RuntimeException()
            }
            val complexToFractionAgain = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // getMaxKeyCode() shr 16 is 0. The low byte of getModifierMetaStateMask() is all ones,
            // so toByte gives -1 and the last argument is 19, the same holder as elsewhere.
            val timeHolder = ClassResolver.resolve(536
                    - (if (complexToFractionAgain > 0.0f) 1 else if (complexToFractionAgain == 0.0f) 0 else -1),
                    ((KeyEvent.getMaxKeyCode() shr 16) + 17347).toChar(),
                    KeyEvent.getModifierMetaStateMask().toByte() + 20) as Class<*>
            val timeByte = table[20]
            val timeOut = arrayOfNulls<Any>(1)
            decryptStringKE((seed and 0xd).toByte().toInt(), timeByte.toShort(), (timeByte.toInt() or 0x16).toByte().toInt(), timeOut)
            timeHolder.getField(timeOut[0] as String).set(null, now)
            invokeCounterAlt = (invokeCounter + 29) % 128
        }
        // The same layout rules apply as for results: IntArrays at 0, 1 and 9.
        val focusExpected = (focusResults[1] as IntArray)[0]
        val focusActual = (focusResults[0] as IntArray)[0]
        if (focusActual == focusExpected) {
            invokeCounter = (invokeCounterAlt + 1) % 128
            val slot = (focusResults[9] as IntArray)[0]
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = slot
                val methodCache = ClassResolver.methodCache
                var indexMethod: Any? = methodCache.get(1722716304)
                if (indexMethod == null) {
                    val ownerIndex = (ViewConfiguration.getTapTimeout() shr 16) + 536
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val owner = ClassResolver.resolve(ownerIndex,
                            (17348 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            19 - View.combineMeasuredStates(0, 0)) as Class<*>
                    val nameSeed = (table[20] - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptStringKE(nameSeed.toInt(), nameSeed.toShort(), table[5].toInt(), nameOut)
                    val name = nameOut[0] as String
                    val types = arrayOfNulls<Class<*>>(2)
                    types[0] = Int::class.javaPrimitiveType
                    types[1] = Int::class.javaPrimitiveType
                    indexMethod = owner.getMethod(name, *types)
                    methodCache.put(1722716304, indexMethod)
                }
                val readArgs = arrayOfNulls<Any>(2)
                readArgs[0] = focusResults
                val position = (indexMethod as Method).invoke(null, *indexArgs) as Int
                readArgs[1] = position
                var readMethod: Any? = methodCache.get(353799526)
                if (readMethod == null) {
                    // getOffsetAfter("", 0) is 0 and jump tap timeout shifted right by 16 is 0,
                    // giving 2609, 39130 and 34 - 1 = 33.
                    val ownerIndex = TextUtils.getOffsetAfter("", 0) + 2609
                    val ownerKey = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 39130).toChar()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    readMethod = (ClassResolver.resolve(ownerIndex, ownerKey,
                            34 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)) as Class<*>)
                            .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, readMethod)
                }
                (readMethod as Method).invoke(null, *readArgs)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        } else {
            val values: MutableList<String?> = ArrayList()
            values.add(focusResults[2] as String?)
            values.add(focusResults[3] as String?)
            values.add(focusResults[4] as String?)
            values.add(focusResults[5] as String?)
            values.add(focusResults[6] as String?)
            values.add(focusResults[7] as String?)
            values.add(focusResults[8] as String?)
            // As in the first round, the constant's low 32 bits are zero, so the low half of
            // report is focusExpected xor focusActual.
            val report = (focusExpected xor focusActual).toLong() xor -0xfe05eed00000000L
            try {
                val reportArgs = arrayOfNulls<Any>(2)
                reportArgs[1] = -266362606L
                reportArgs[0] = report
                val nameTable = keyTableN!!
                val classByte = nameTable[79]
                val classSeed = (classByte - 1).toByte()
                val classOut = arrayOfNulls<Any>(1)
                // The class name here is built from (classByte - 1, that value or 0x1b,
                // classByte), unlike the first round's argument order.
                decryptStringN(classSeed.toShort(), (classSeed.toInt() or 0x1b).toByte().toInt(), classByte.toInt(), classOut)
                val reportClass = Class.forName(classOut[0] as String)
                val methodByte = nameTable[79]
                val methodSize = (-nameTable[85]).toByte()
                val methodOut = arrayOfNulls<Any>(1)
                decryptStringN(methodByte.toShort(), (methodByte - 1).toByte().toInt(), methodSize.toInt(), methodOut)
                val name = methodOut[0] as String
                val types = arrayOfNulls<Class<*>>(2)
                types[0] = Long::class.javaPrimitiveType
                types[1] = Long::class.javaPrimitiveType
                reportClass.getMethod(name, *types).invoke(null, *reportArgs)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            val slot = (focusResults[9] as IntArray)[0]
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = slot
                val methodCache = ClassResolver.methodCache
                var indexMethod: Any? = methodCache.get(1722716304)
                if (indexMethod == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val owner = ClassResolver.resolve((if (packedPositionForGroup
                            < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 536,
                            (17348 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                            19 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                    val nameSeed = (table[20] - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptStringKE(nameSeed.toInt(), nameSeed.toShort(), table[5].toInt(), nameOut)
                    val name = nameOut[0] as String
                    val types = arrayOfNulls<Class<*>>(2)
                    types[0] = Int::class.javaPrimitiveType
                    types[1] = Int::class.javaPrimitiveType
                    indexMethod = owner.getMethod(name, *types)
                    methodCache.put(1722716304, indexMethod)
                }
                val readArgs = arrayOfNulls<Any>(2)
                readArgs[0] = focusResults
                val position = (indexMethod as Method).invoke(null, *indexArgs) as Int
                readArgs[1] = position
                var readMethod: Any? = methodCache.get(353799526)
                if (readMethod == null) {
                    readMethod = (ClassResolver.resolve(2608
                            - ExpandableListView.getPackedPositionChild(0L),
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 39130).toChar(),
                            KeyEvent.keyCodeFromString("") + 33) as Class<*>)
                            .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, readMethod)
                }
                (readMethod as Method).invoke(null, *readArgs)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }
        // The previous flag must be read before setFocused overwrites it; swapping the two calls
        // would log the new value as both the old and the new state.
        var prevFocusState = FocusedStateAccess.isFocused(stateFlag)
        // Receives the old flag and the full new FocusState, together with the listener and the
        // component state.
        logFocusChangeEvent(prevFocusState, nextFocusState, listener, state)
        // Stores only the boolean isFocused, which the next focus change reads back as its
        // previous value.
        FocusedStateAccess.setFocused(stateFlag, nextFocusState.isFocused)
    }

    /**
     * Companion fields are static, so tables, seeds and counters are shared by every callback
     * instance and persist between focus changes.
     */
    companion object {
        /**
         * decryptStringKE reads keyTableA, decryptStringN reads keyTableN and decryptMethodName
         * reads keyTableM; decryptTypeName reads keyTableM only for its size.
         */
        private var keyTableA: ByteArray? = null
        private var keySeedA = 0
        private var keyTableN: ByteArray? = null
        private var keySeedN = 0
        private var keyTableM: ByteArray? = null
        private var keySeedM = 0
        /**
         * decodeCounter and decodeCounterAlt are rewritten from each other in decryptTypeName, and
         * invokeCounter and invokeCounterAlt in invoke, each kept in 0..127 by % 128.
         */
        private var decodeCounter = 0
        private var decodeCounterAlt = 1
        private var invokeCounter = 0
        private var invokeCounterAlt = 1
        /**
         * keyLong, keyInt and keyChar are each xored with the same 64-bit constant inside
         * decryptTypeName to form the mask on every output char.
         */
        private var keyLong = -2953665147051730693L
        private var keyInt = 1943148018
        private var keyChar = '\u15f2'

        /**
         * Runs when the class is initialized, before any invoke, so the tables are set before the
         * decode helpers use them. Each init writes only its own table and seed, so the order does
         * not change the values.
         */
        init {
            initKeyTableM()
            initKeyTableN()
            initKeyTableA()
        }

        private fun initKeyTableA() {
            keyTableA = ByteArray(0)
            keySeedA = 191
        }

        private fun initKeyTableN() {
            keyTableN = ByteArray(0)
            keySeedN = 248
        }

        private fun initKeyTableM() {
            keyTableM = ByteArray(0)
            keySeedM = 93
        }

        // Builds a string from a running sum over keyTableA.
        private fun decryptStringKE(len: Int, d: Short, off: Int, out: Array<Any?>) {
            // Starting from 100 - d, byte i+1 is byte i plus table[27 - off + i] minus 5. For len
            // 13 the result has 6 bytes, last is 5, and the table is read at 27 - off through 31 -
            // off.
            var sourceIndex = 26 - off
            var current = 100 - d
            val table = keyTableA
            // len must be at most 18: 19 gives an empty array whose first write throws, and larger
            // values a negative size.
            val bytes = ByteArray(19 - len)
            val last = 18 - len
            val index: Int
            // With a null table the first byte becomes last + sourceIndex - 5 instead of 100 - d;
            // any later byte reaches table!! and throws NullPointerException.
            if (table == null) {
                current = last + sourceIndex - 5
            }
            var position = 0
            while (true) {
                bytes[position] = current.toByte()
                sourceIndex++
                if (position == last) {
                    // The hibyte constructor with 0 makes each char the unsigned byte value, with
                    // no charset, so negative bytes map to 128 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                current = current + table!![sourceIndex] - 5
            }
        }

        // Decodes the characters of b with the key and source chars, stepping through reflected cipher methods.
        private fun decryptTypeName(p: String?, b: String?, key: String?, shift: Int, mask: Char, out: Array<Any?>) {
            // p, b and key are dereferenced with !!, so a null in any of them throws. p needs at
            // least three chars for the shift, and key needs more than index % 4 chars at each
            // output position, so four chars cover any length of b.
            val k = key?.toCharArray()
            val e = b?.toCharArray()
            val d: CharArray?
            if (p != null) {
                decodeCounter = (decodeCounterAlt + 111) % 128
                d = p.toCharArray()
            } else {
                d = null
            }
            // One CounterState is shared by all reflected calls in the loop: its index drives the
            // loop, and its result, as the reflected calls leave it, becomes the next key char.
            val counter = CounterState()
            val keyLength = k!!.size
            val keyChars = CharArray(keyLength)
            val sourceLength = d!!.size
            val sourceChars = CharArray(sourceLength)
            System.arraycopy(k, 0, keyChars, 0, keyLength)
            System.arraycopy(d, 0, sourceChars, 0, sourceLength)
            // Only keyChars[0] is masked and only sourceChars[2] is shifted. toChar cuts shift to
            // its low 16 bits, so 65537 adds 1, and the sum wraps within a char.
            keyChars[0] = (keyChars[0].code xor mask.code).toChar()
            sourceChars[2] = (sourceChars[2].code + shift.toChar().code).toChar()
            val resultLength = e!!.size
            val result = CharArray(resultLength)
            counter.index = 0
            // Each pass writes result[index]. Two reflected calls on the counter pick indices
            // first and second; a step call and a mix call then update the counter and
            // sourceChars[second], and the char left in keyChars[second] is combined with b's
            // char.
            while (counter.index < resultLength) {
                decodeCounterAlt = (decodeCounter + 105) % 128
                val first: Int
                val second: Int
                try {
                    val methodCache = ClassResolver.methodCache
                    val firstArgs = arrayOf<Any?>(counter)
                    var firstMethod: Any? = methodCache.get(908423658)
                    if (firstMethod == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val owner = ClassResolver.resolve((if (elapsedCpuTime < 0L)
                                -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1873, View.MeasureSpec.getMode(0).toChar(),
                                19 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                        // zero and minusOne make decryptMethodName build a one-byte name from seed
                        // 0 and offset -1; only the start argument varies between the lookups in
                        // this loop.
                        val zero = 0.toByte()
                        val minusOne = (zero - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptMethodName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toInt(), nameOut)
                        firstMethod = owner.getMethod(nameOut[0] as String, Any::class.java)
                        methodCache.put(908423658, firstMethod)
                    }
                    // The returned int indexes sourceChars directly, so it must be below the
                    // length of p.
                    first = (firstMethod as Method).invoke(null, *firstArgs) as Int
                    val secondArgs = arrayOf<Any?>(counter)
                    var secondMethod: Any? = methodCache.get(-1656963076)
                    if (secondMethod == null) {
                        val owner = ClassResolver.resolve(2239
                                - KeyEvent.getModifierMetaStateMask().toByte(),
                                (60477 - MotionEvent.axisFromString("")).toChar(),
                                19 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>
                        val zero = 0.toByte()
                        val minusOne = (zero - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptMethodName(zero.toShort(), minusOne.toInt(), (minusOne.toInt() and 0x37).toByte().toInt(), nameOut)
                        secondMethod = owner.getMethod(nameOut[0] as String, Any::class.java)
                        methodCache.put(-1656963076, secondMethod)
                    }
                    // second indexes both keyChars and sourceChars, so it must be below the
                    // shorter of the key and p lengths.
                    second = (secondMethod as Method).invoke(null, *secondArgs) as Int
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                // Cycles over the first four key chars. A char code of 2 gives 65436, and even
                // 65535 * 32718 = 2144174130 stays below Int.MAX_VALUE.
                val firstKey = keyChars[counter.index % 4].code * 32718
                val firstChar = sourceChars[first]
                try {
                    val methodCache = ClassResolver.methodCache
                    val stepArgs = arrayOfNulls<Any>(3)
                    stepArgs[2] = firstChar.code
                    stepArgs[1] = firstKey
                    stepArgs[0] = counter
                    var stepMethod: Any? = methodCache.get(-1683542239)
                    if (stepMethod == null) {
                        val owner = ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout()
                                shr 16) + 499, (7514 - View.combineMeasuredStates(0, 0)).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 37) as Class<*>
                        val zero = 0.toByte()
                        val minusOne = (zero - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptMethodName(zero.toShort(), minusOne.toInt(), (minusOne + 3).toByte().toInt(), nameOut)
                        val name = nameOut[0] as String
                        val types = arrayOfNulls<Class<*>>(3)
                        types[0] = Any::class.java
                        types[1] = Int::class.javaPrimitiveType
                        types[2] = Int::class.javaPrimitiveType
                        stepMethod = owner.getMethod(name, *types)
                        methodCache.put(-1683542239, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                // Both the step call and the mix call take the char at index first; only the write
                // after the mix call goes to index second.
                val secondKey = keyChars[second].code * 32718
                val secondChar = sourceChars[first]
                val mixed: Char
                try {
                    val methodCache = ClassResolver.methodCache
                    val mixArgs = arrayOfNulls<Any>(2)
                    mixArgs[1] = secondChar.code
                    mixArgs[0] = secondKey
                    var mixMethod: Any? = methodCache.get(-1523838201)
                    if (mixMethod == null) {
                        val ownerIndex = 2202 - (KeyEvent.getMaxKeyCode() shr 16)
                        val ownerKey = View.getDefaultSize(0, 0).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = ClassResolver.resolve(ownerIndex, ownerKey,
                                20 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>
                        val zero = 0.toByte()
                        // The mix method name starts from keyTableM's size, so that table must be
                        // non-null when the method is first resolved.
                        val tableLength = keyTableM!!.size.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptMethodName(zero.toShort(), (zero - 1).toByte().toInt(), tableLength.toInt(), nameOut)
                        val name = nameOut[0] as String
                        val types = arrayOfNulls<Class<*>>(2)
                        types[0] = Int::class.javaPrimitiveType
                        types[1] = Int::class.javaPrimitiveType
                        mixMethod = owner.getMethod(name, *types)
                        methodCache.put(-1523838201, mixMethod)
                    }
                    mixed = (mixMethod as Method).invoke(null, *mixArgs) as Char
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                // The mix result replaces the source char at second, and counter.result replaces
                // the key char there, so later positions see both updated arrays.
                sourceChars[second] = mixed
                keyChars[second] = counter.result
                val resultChar = keyChars[second]
                val position = counter.index
                // toInt keeps the low 32 bits of the keyInt term and toChar the low 16 bits of the
                // keyChar term. The final toInt().toChar() also keeps only the low 16 bits, so the
                // upper bits of the keyLong term never reach the output.
                result[position] = ((resultChar.code xor e[position].code).toLong() xor (keyLong xor 0x56bcb7ef73d215f2L)
                        xor (keyInt.toLong() xor 0x56bcb7ef73d215f2L).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x56bcb7ef73d215f2L).toInt().toChar().code.toLong()).toInt().toChar()
                // Moves to the position after the one just written; the loop ends once the index
                // reaches b's length.
                counter.index = position + 1
                decodeCounterAlt = (decodeCounter + 81) % 128
            }
            // One output char per char of b.
            out[0] = String(result)
        }

        // Builds a string from a running difference over keyTableN.
        private fun decryptStringN(seed: Short, offset: Int, size: Int, out: Array<Any?>) {
            // length is 53 - 5 * size, so size 10 gives 3 bytes and size 11 a negative length that
            // throws. The first byte is 99 - 63 * seed truncated (seed 1 gives 36), and byte i+1
            // is byte i minus table[offset * 2 + 4 + i] minus 6.
            val length = 53 - size * 5
            var sourceIndex = offset * 2 + 4
            var current = 99 - seed * 63
            val table = keyTableN
            val bytes = ByteArray(length)
            // With a null table the first byte becomes length - (99 - 63 * seed) - 6 and the index
            // moves one place, but any second byte still dereferences the table and throws.
            if (table == null) {
                current = length + -current - 6
                sourceIndex++
            }
            var position = 0
            while (true) {
                bytes[position] = current.toByte()
                // The pre-increment check runs after each write, so exactly length bytes are
                // produced.
                if (++position == length) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                current = current + -table!![sourceIndex] - 6
                sourceIndex++
            }
        }

        // Builds a method name from a running sum over keyTableM.
        private fun decryptMethodName(seed: Short, offset: Int, start: Int, out: Array<Any?>) {
            // The name has 1 - 2 * seed bytes. Every call in this class passes seed 0, so the name
            // is a single byte equal to start + 67, truncated, and the loop returns before the
            // table is touched.
            var current = start + 67
            val table = keyTableM
            val doubled = seed * 2
            var sourceIndex = offset + 4
            // A positive seed makes the size negative and the allocation throws; seed -1 gives 3
            // bytes.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            // With a null table and seed 0, the single byte is offset + 4 instead of start + 67.
            if (table == null) {
                position = -1
                current = sourceIndex + last
            }
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Bytes after the first add table[offset + 5], table[offset + 6] and so on to the
                // running value.
                sourceIndex++
                current = table!![sourceIndex] + current
            }
        }
    }
}
