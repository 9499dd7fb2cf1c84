/*
 * Builds a Retrofit proxy for NDRestAPI on an OkHttpClient whose TLS socket factory comes from the
 * injected SSLContext, but only after create and the okHttpClient getter have each run a state
 * check through reflection. The check reads a static timestamp field. It reuses a stored state
 * array while the timestamp plus a fixed margin is not behind a clock read, and otherwise builds a
 * new array and stores it with a fresh timestamp. It then compares two int slots of the array,
 * sends a report through a reflectively loaded method when they differ, and makes one more lookup
 * call. Class, method and field names for these calls are produced at run time by the private
 * decoders in the companion, which read tables that the companion init block fills. The counters
 * callBranch, callStep, decoderBranch and decoderStep are shared and rewritten by every path, and
 * resolved Method objects are kept in ReflectionCache.cache under fixed int keys so that later
 * calls skip resolving them.
 */
package com.solvolia.nudetect.data.remote.factory

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.VisibleForTesting
import com.guard.core.BlockCipherState
import com.guard.core.StreamCipherState
import com.guard.core.TableCipherState
import com.guard.core.cache.ReflectionCache
import com.solvolia.nudetect.data.remote.api.NDRestAPI
import com.solvolia.nudetect.domain.source.NuCookieDataSource
import java.lang.reflect.Method
import java.security.KeyManagementException
import java.security.KeyStoreException
import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * All mutable state lives in the companion object, so every instance, and every thread that calls
 * create or okHttpClient, shares the same counters, tables and ReflectionCache entries. The
 * instance itself holds only the three injected dependencies.
 */
@Singleton
class RestAPIServiceFactory @Inject
/**
 * The trust manager factory and SSL context are the receivers of reflective calls in okHttpClient,
 * so each read of that getter acts on these same injected objects rather than on fresh ones.
 * cookieStoreDataSource is handed to both cookie interceptors.
 */
constructor(private val cookieStoreDataSource: NuCookieDataSource, private val trustManagerFactory: TrustManagerFactory, private val sslContext:SSLContext) {

  // Returns null only when okHttpClient returns null; otherwise it builds a new Retrofit instance
  // with the scalars converter and the fresh client and creates the NDRestAPI proxy. The state
  // check runs first, and its failures surface as exceptions, not as a null result.
  fun create(baseUrl: String): NDRestAPI? {
    // Parity gate on the shared counter. With the values left by the companion init, callStep is
    // 25, so entryStep is 76 and callBranch becomes 76; because 76 is even, nothing is thrown. An
    // odd sum throws NullPointerException before any other work is done.
    val entryStep = callStep + 51
    callBranch = entryStep % 128
    if (entryStep % 2 != 0) {
        throw NullPointerException()
    }
    // Overwrites callBranch again. With callStep at 25 this gives (25 + 103) % 128 = 0, which is
    // the value the getter later reads.
    callBranch = (callStep + 103) % 128
    // The stored integrity state is reused until its deadline passes, otherwise it is rebuilt
    lateinit var guardTable: ByteArray
    // True only when a timestamp has been stored (it is not -1) and that stamp plus the margin is
    // at least the current clock value. Any exception while reading either value is replaced by a
    // plain RuntimeException with no message or cause.
    val reuseState = try {
        // The Android calls around each literal return 0 for these inputs: getDefaultSize(0, 0),
        // Color.alpha(0) and normalizeMetaState(0). The class is therefore resolved from the fixed
        // triple 536, 17347, 19.
        val guardClass = ReflectionCache.resolveClass(536 - View.getDefaultSize(0, 0),
                (17347 - Color.alpha(0)).toChar(), 19 - KeyEvent.normalizeMetaState(0)) as Class<*>
        guardTable = guardNameTable!!
        // Timestamp field name: size is byte 20 of the table minus 1, start equals size, and the
        // seed is size with bit 0x20 set. For a table byte of 10 this passes size 9, start 9 and
        // seed 41. Every place that reads or writes the timestamp uses these same three arguments.
        val nameSize = (guardTable[20] - 1).toByte()
        val fieldName = arrayOfNulls<Any>(1)
        decodeGuardName(nameSize, nameSize.toInt(), (nameSize.toInt() or 0x20).toByte(), fieldName)
        // getLong(null) reads a static field. A value of -1 means no timestamp has been stored yet
        // and forces a rebuild.
        val storedTime = guardClass.getField(fieldName[0] as String).getLong(null)
        if (storedTime == -1L) {
            false
        } else {
            // The margin is 1901 units of whatever the clock method below returns; the getter uses
            // 1945 for its own check. A stored stamp of 5000 gives a deadline of 6901.
            val deadline = storedTime + 1901L
            val className = arrayOfNulls<Any>(1)
            // Decodes the clock class name. The length argument is 22, because the tap timeout is
            // far below 65536 and shifting it right by 16 gives 0.
            decryptBlockString(intArrayOf(), 22 - (ViewConfiguration.getTapTimeout() shr 16), className)
            val clockClass = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            // Arguments for the clock method name. The rebuild path below reaches the same start
            // value as 776204892 plus Color.rgb(0, 0, 0). That colour is -16777216, which gives
            // 759427676.
            decryptStreamString(-12 - KeyEvent.normalizeMetaState(0),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toShort(),
                    Drawable.resolveOpacity(0, 0) - 123342842,
                    (55 - (ViewConfiguration.getTapTimeout() shr 16)).toByte(),
                    KeyEvent.getDeadChar(0, 0) + 759427676, methodName)
            // Calls the decoded static no-argument method and casts its result to Long. Any other
            // return type fails the cast, and the catch turns that into a RuntimeException.
            val now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            // Equality still counts as valid, so a stamp of 5000 is reused up to and including a
            // clock value of 6901.
            deadline >= now
        }
    } catch (exception: Exception) {
        throw RuntimeException()
    }
    // Both branches assign state. Afterwards only slots 0, 1 and 9 are read, plus slots 2 to 8 on
    // a mismatch. Each read is an unchecked cast, so a slot of the wrong type throws
    // ClassCastException.
    val state: Array<Any?>
    if (reuseState) {
        // Reuse path: reads the stored state object from a static field and passes it, with an
        // index, through the lookup method. The value that call returns becomes the state array.
        val guardClass = ReflectionCache.resolveClass(536 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                (MotionEvent.axisFromString("") + 17348).toChar(), 18 - ImageFormat.getBitsPerPixel(0)) as Class<*>
        // Field name from byte 8 of the table plus 1, with start masked by 0x17 and seed 33. For a
        // table byte of 7, size is 8 and start is 8 and 0x17, which is 0. The rebuild paths write
        // the new state to the field decoded with these same arguments.
        val nameSize = (guardTable[8] + 1).toByte()
        val nameSeed: Byte = 33
        val fieldName = arrayOfNulls<Any>(1)
        decodeGuardName(nameSize, nameSize.toInt() and 0x17, nameSeed, fieldName)
        val storedState = guardClass.getField(fieldName[0] as String).get(null)
        state = try {
            // The rebuild path in this method passes the same 1419473683 as the third argument of
            // its create call. The getter uses -930911603 in both of its places instead.
            val indexArgs = arrayOf<Any?>(1419473683, 0)
            val cache = ReflectionCache.cache
            // Key 1722716304 holds the two-int index method. Every site that fills this key
            // decodes the method name with the same arguments as the state field name, so the
            // method and the field share one name. Whichever site runs first stores the method,
            // and the rest reuse it.
            var indexMethod = cache[1722716304]
            if (indexMethod == null) {
                val type = ReflectionCache.resolveClass(KeyEvent.getDeadChar(0, 0) + 536,
                        (17346 - android.os.Process.getGidForName("")).toChar(),
                        18 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>
                val methodSize = (guardTable[8] + 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeGuardName(methodSize, methodSize.toInt() and 0x17, nameSeed, methodName)
                indexMethod = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                cache[1722716304] = indexMethod
            }
            // The lookup method is the static dispatchDisplayHint(Array<Any>, Int) of a resolved
            // class, cached under 353799526. It receives the stored state and the index returned
            // by the first call.
            val lookupArgs = arrayOf<Any?>(storedState, (indexMethod as Method).invoke(null, *indexArgs) as Int)
            var lookupMethod = cache[353799526]
            if (lookupMethod == null) {
                lookupMethod = (ReflectionCache.resolveClass(ExpandableListView.getPackedPositionType(0L) + 2609,
                        (ExpandableListView.getPackedPositionType(0L) + 39130).toChar(), Color.red(0) + 33) as Class<*>)
                        .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                cache[353799526] = lookupMethod
            }
            (lookupMethod as Method).invoke(null, *lookupArgs) as Array<Any?>
        } catch (exception: Throwable) {
            // Method.invoke wraps whatever the target throws in InvocationTargetException.
            // Rethrowing the cause lets callers see the target's own exception; the wrapper itself
            // is rethrown only when it has no cause.
            throw exception.cause ?: exception
        }
    } else {
        // Rebuild path: the length of the base URL seeds the new state, so different URLs can lead
        // to different state arrays.
        val length: Int
        if (baseUrl != null) {
            // Same parity gate as at entry. With callStep at 25 the sum is 112, which is even, so
            // the length is taken and callBranch ends at (25 + 103) % 128 = 0.
            val lengthStep = callStep + 87
            callBranch = lengthStep % 128
            if (lengthStep % 2 != 0) {
                throw NullPointerException()
            }
            length = baseUrl.length
            callBranch = (callStep + 103) % 128
        } else {
            length = 0
        }
        val created = try {
            // The arguments are the URL length, 0 and 1419473683; a 20-character base URL gives
            // (20, 0, 1419473683). The getter passes a seed from another method in place of a
            // length.
            val createArgs = arrayOf<Any?>(length, 0, 1419473683)
            val cache = ReflectionCache.cache
            var createMethod = cache[-2113176882]
            if (createMethod == null) {
                // AudioTrack's minimum volume is 0.0f, so the sign term is 0 and classId is 536.
                // getOffsetBefore at offset 0 returns 0, and a thread clock of at least 0 compares
                // above -1. That gives 17347 and 19, the same triple as the timestamp class.
                val minVolume = AudioTrack.getMinVolume()
                val classId = 536 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                val classKey = (17347 - TextUtils.getOffsetBefore("", 0)).toChar()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val type = ReflectionCache.resolveClass(classId, classKey,
                        20 - currentThreadTimeMillis.compareTo(-1L)) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                // The create method name uses three different table bytes: size is byte 8, start
                // is byte 13 minus 1, and seed is byte 20 minus 1. The field names instead use
                // byte 8 plus 1.
                decodeGuardName(guardTable[8], (guardTable[13] - 1).toByte().toInt(), (guardTable[20] - 1).toByte(),
                        methodName)
                // The create method must be public and static, take three int parameters and
                // return an array; otherwise getMethod or the cast at the invoke fails.
                createMethod = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                cache[-2113176882] = createMethod
            }
            (createMethod as Method).invoke(null, *createArgs) as Array<Any?>
        } catch (exception: Throwable) {
            throw exception.cause ?: exception
        }
        // Writes the new state to the field whose name is decoded with the reuse path's arguments.
        // As a result, the next call within the margin reads this state instead of creating
        // another one.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val guardClass = ReflectionCache.resolveClass(elapsedRealtime.compareTo(0L) + 535,
                (Color.alpha(0) + 17347).toChar(), 19 - Drawable.resolveOpacity(0, 0)) as Class<*>
        val nameSize = (guardTable[8] + 1).toByte()
        val fieldName = arrayOfNulls<Any>(1)
        decodeGuardName(nameSize, nameSize.toInt() and 0x17, 33, fieldName)
        guardClass.getField(fieldName[0] as String).set(null, created)
        // The clock is read again after creation, so the stamp marks the end of the rebuild, not
        // the start of the call.
        val now = try {
            val className = arrayOfNulls<Any>(1)
            // lastIndexOf on an empty text returns -1, so the length is 22, the same as in the
            // reuse check.
            decryptBlockString(intArrayOf(), 21 - TextUtils.lastIndexOf("", '0', 0), className)
            val clockClass = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decryptStreamString(TextUtils.lastIndexOf("", '0') - 11, TextUtils.indexOf("", "").toShort(),
                    -123342842 - Color.alpha(0), (55 - TextUtils.indexOf("", "", 0, 0)).toByte(),
                    Color.rgb(0, 0, 0) + 776204892, methodName)
            clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
        } catch (exception: Exception) {
            throw RuntimeException()
        }
        // The global action key timeout is positive, so compareTo gives 1. That yields 1 + 535 =
        // 536 and 17348 - 1 = 17347, and the zero shift of the fade duration gives 19: the same
        // class as the timestamp read.
        val timeClass = ReflectionCache.resolveClass(ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 535,
                (17348 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 19) as Class<*>
        // Writes the current clock value into the timestamp field decoded with the reuse check's
        // arguments, so the next check measures its margin from this moment.
        val timeSize = (guardTable[20] - 1).toByte()
        val timeName = arrayOfNulls<Any>(1)
        decodeGuardName(timeSize, timeSize.toInt(), (timeSize.toInt() or 0x20).toByte(), timeName)
        timeClass.getField(timeName[0] as String).set(null, now)
        state = created
    }
    // Slot 1 holds the expected value and slot 0 the actual one, each as the first element of an
    // IntArray. Equal values skip the report.
    val expected = (state[1] as IntArray)[0]
    val actual = (state[0] as IntArray)[0]
    if (actual == expected) {
        // The index comes from slot 9 and goes, with 0, to the cached index method. That result
        // and the whole state array then go to the lookup method, whose return value is dropped
        // here.
        val index = (state[9] as IntArray)[0]
        try {
            val indexArgs = arrayOf<Any?>(index, 0)
            val cache = ReflectionCache.cache
            var indexMethod = cache[1722716304]
            if (indexMethod == null) {
                val classId = (ViewConfiguration.getFadingEdgeLength() shr 16) + 536
                val pointLength = PointF.length(0.0f, 0.0f)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val type = ReflectionCache.resolveClass(classId,
                        ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 17347).toChar(),
                        elapsedRealtime.compareTo(0L) + 18) as Class<*>
                val methodSize = (guardTable[8] + 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeGuardName(methodSize, methodSize.toInt() and 0x17, 33, methodName)
                indexMethod = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                cache[1722716304] = indexMethod
            }
            val lookupArgs = arrayOf<Any?>(state, (indexMethod as Method).invoke(null, *indexArgs) as Int)
            var lookupMethod = cache[353799526]
            if (lookupMethod == null) {
                lookupMethod = (ReflectionCache.resolveClass((ViewConfiguration.getScrollDefaultDelay() shr 16) + 2609,
                        (KeyEvent.getModifierMetaStateMask().toByte() + 39131).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 33) as Class<*>)
                        .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                cache[353799526] = lookupMethod
            }
            (lookupMethod as Method).invoke(null, *lookupArgs)
        } catch (exception: Throwable) {
            throw exception.cause ?: exception
        }
    } else {
        // Slots 2 to 8 must hold Strings, or these casts throw ClassCastException before any
        // report is sent.
        val list = ArrayList<String>()
        list.add(state[2] as String)
        list.add(state[3] as String)
        list.add(state[4] as String)
        list.add(state[5] as String)
        list.add(state[6] as String)
        list.add(state[7] as String)
        list.add(state[8] as String)
        // The report value is the XOR of the two ints, sign-extended to Long, then XORed with a
        // constant whose low 32 bits are zero. For expected 5 and actual 3 the XOR is 6 and the
        // report is 0x7c8c6ad900000006. A negative XOR such as -1 flips the top half to
        // 0x83739526, giving 0x83739526ffffffff.
        val report = (expected xor actual).toLong() xor 0x7c8c6ad900000000L
        try {
            // The second argument is fixed for each call site: 2089577176 here, and -1989566949 in
            // the getter.
            val reportArgs = arrayOf<Any?>(report, 2089577176L)
            // Bytes 40 and 46 of the reporter table give both names, swapped between the class and
            // the method. Each byte is passed both as offset and as size, so decodeReporterName
            // builds 56 - 53 * byte characters.
            val reporterTable = reporterNameTable!!
            val classOffset = reporterTable[40]
            val classSeed = reporterTable[46]
            val className = arrayOfNulls<Any>(1)
            decodeReporterName(classOffset.toInt(), classOffset.toShort(), classSeed.toInt(), className)
            val reporter = Class.forName(className[0] as String)
            val methodOffset = reporterTable[46]
            val methodSeed = reporterTable[40]
            val methodName = arrayOfNulls<Any>(1)
            decodeReporterName(methodOffset.toInt(), methodOffset.toShort(), methodSeed.toInt(), methodName)
            // The reporter method must be public and static with two long parameters: getMethod
            // finds only public members, and invoke is given a null receiver.
            reporter.getMethod(methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, *reportArgs)
        } catch (exception: Throwable) {
            throw exception.cause ?: exception
        }
        // After the report, the same slot-9 lookup runs as on a match, so both outcomes of the
        // comparison end with that call.
        val index = (state[9] as IntArray)[0]
        try {
            val indexArgs = arrayOf<Any?>(index, 0)
            val cache = ReflectionCache.cache
            var indexMethod = cache[1722716304]
            if (indexMethod == null) {
                val type = ReflectionCache.resolveClass(536 - TextUtils.getCapsMode("", 0, 0),
                        (TextUtils.lastIndexOf("", '0') + 17348).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19) as Class<*>
                val methodSize = (guardTable[8] + 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeGuardName(methodSize, methodSize.toInt() and 0x17, 33, methodName)
                indexMethod = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                cache[1722716304] = indexMethod
            }
            val lookupArgs = arrayOf<Any?>(state, (indexMethod as Method).invoke(null, *indexArgs) as Int)
            var lookupMethod = cache[353799526]
            if (lookupMethod == null) {
                lookupMethod = (ReflectionCache.resolveClass((android.os.Process.myPid() shr 22) + 2609,
                        (TextUtils.lastIndexOf("", '0') + 39131).toChar(),
                        33 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>)
                        .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                cache[353799526] = lookupMethod
            }
            (lookupMethod as Method).invoke(null, *lookupArgs)
        } catch (exception: Throwable) {
            throw exception.cause ?: exception
        }
    }
    // The getter builds a new client on every read. It runs its own state check and returns null
    // when setup fails with KeyManagementException, KeyStoreException or IllegalStateException.
    val client = okHttpClient
    return if(client != null){
        // Retrofit.Builder.baseUrl throws IllegalArgumentException for a URL it cannot parse or
        // whose path does not end in a slash. That exception propagates out of create.
        Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build()
                .create(NDRestAPI::class.java)
    } else {
        null;
    }
  }

  // There is no backing field: every read builds the trust managers, runs the SSL context setup
  // and builds the interceptor chain again. Anything other than the three caught exception types
  // propagates to the caller.
  @get:VisibleForTesting
  val okHttpClient: OkHttpClient?
    get() {
        // Holds the caught IllegalStateException. A successful try returns the client directly, so
        // the code after the catch clauses runs only on that exception.
        val illegalState = try {
            val factory = trustManagerFactory
            // With callBranch at 0, as create leaves it, this sets callStep to 53. A following
            // create then computes 53 + 51 = 104 at its entry gate, which is even.
            callStep = (callBranch + 53) % 128
            try {
                // Calls a one-parameter method of the factory with a single null argument; the
                // parameter's class name is decoded as well. This call runs before the trust
                // managers are read from the same factory.
                val args = arrayOf<Any?>(null)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val className = arrayOfNulls<Any>(1)
                decryptTableString(null, null, elapsedRealtime.compareTo(0L) + 126, "", className)
                val type = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decryptTableString(null, null, -16777089 - Color.rgb(0, 0, 0), "", methodName)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val parameterName = arrayOfNulls<Any>(1)
                decryptTableString(null, null, 128 - zoomControlsTimeout.compareTo(0L), "", parameterName)
                type.getMethod(methodName[0] as String, Class.forName(parameterName[0] as String))
                        .invoke(factory, *args)
            } catch (exception: Throwable) {
                throw exception.cause ?: exception
            }
            val initializedFactory = trustManagerFactory
            callBranch = (callStep + 51) % 128
            // The no-argument factory method must return an array. Its elements are passed on as
            // trust managers, and the first one is later cast for the socket factory setup.
            val trustManagers = try {
                val className = arrayOfNulls<Any>(1)
                decryptTableString(null, null, 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), "", className)
                val type = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decryptTableString(null, null, (android.os.Process.myTid() shr 22) + 127, "", methodName)
                type.getMethod(methodName[0] as String).invoke(initializedFactory) as Array<Any?>
            } catch (exception: Throwable) {
                throw exception.cause ?: exception
            }
            // An empty array throws IllegalStateException inside the same try, so the catch turns
            // it into illegalState. The state check still runs, then the getter logs the message
            // and returns null. An IllegalStateException rethrown by any reflective call here
            // takes the same route.
            if (trustManagers.isEmpty()) {
                throw IllegalStateException("TrustManagerFactory is empty")
            }
            callBranch = (callStep + 125) % 128
            val context = sslContext
            try {
                // Calls a three-parameter method of the SSL context, whose first two parameter
                // types are KeyManager[] and TrustManager[]. It receives no key managers, the
                // factory's trust managers and null as the third argument.
                val args = arrayOf<Any?>(null, trustManagers, null)
                val className = arrayOfNulls<Any>(1)
                decryptTableString(null, null, 127 - (ViewConfiguration.getTapTimeout() shr 16), "", className)
                val type = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decryptTableString(null, null, 127 - Color.argb(0, 0, 0, 0), "", methodName)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val parameterName = arrayOfNulls<Any>(1)
                decryptTableString(null, null, zoomControlsTimeout.compareTo(0L) + 126, "", parameterName)
                type.getMethod(methodName[0] as String, Array<KeyManager>::class.java, Array<TrustManager>::class.java,
                        Class.forName(parameterName[0] as String)).invoke(context, *args)
            } catch (exception: Throwable) {
                throw exception.cause ?: exception
            }
            // BASIC logs request and response lines only. OkHttp runs application interceptors in
            // the order they are added, so the timeout and cookie interceptors come first. The
            // logging interceptor, added last, therefore sees each request after their changes.
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            val builder = OkHttpClient.Builder()
                    .addInterceptor(Interceptors.TimeoutInterceptor())
                    .addInterceptor(Interceptors.AddCookiesInterceptor(cookieStoreDataSource))
                    .addInterceptor(Interceptors.ReceivedCookiesInterceptor(cookieStoreDataSource))
            val socketContext = sslContext
            // A no-argument method of the same SSL context yields the socket factory, so the
            // factory reflects the setup just done on that context.
            val socketFactory = try {
                val className = arrayOfNulls<Any>(1)
                decryptTableString(null, null, 128 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), "",
                        className)
                val type = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decryptTableString(null, null, TextUtils.indexOf("", "", 0) + 127, "", methodName)
                type.getMethod(methodName[0] as String).invoke(socketContext) as SSLSocketFactory
            } catch (exception: Throwable) {
                throw exception.cause ?: exception
            }
            // trustManagers[0] is cast to X509TrustManager. If the first element is anything else,
            // ClassCastException is thrown; none of the catch clauses below handle it, so it
            // leaves the getter and create.
            return builder
                    .sslSocketFactory(socketFactory, trustManagers[0] as X509TrustManager)
                    .addInterceptor(loggingInterceptor)
                    .build()
        } catch (exception: KeyManagementException) {
            // Checked exceptions from the reflective calls reach these clauses because each call
            // rethrows the target's own exception rather than the InvocationTargetException
            // wrapper.
            Log.e(TAG, "Exception while creating http client: ${exception.message}")
            return null
        } catch (exception: KeyStoreException) {
            Log.e(TAG, "Exception while creating http client: ${exception.message}")
            return null
        } catch (exception: IllegalStateException) {
            // The caught exception becomes illegalState. Its message is logged only after the
            // state check has finished.
            exception
        }
        // Integrity check run before the failure is reported
        lateinit var guardTable: ByteArray
        // Reads the timestamp field decoded with the same arguments as in create. Any failure
        // becomes a RuntimeException, which replaces the pending IllegalStateException.
        val storedTime = try {
            val classId = 536 - KeyEvent.keyCodeFromString("")
            val minVolume = AudioTrack.getMinVolume()
            val guardClass = ReflectionCache.resolveClass(classId,
                    (17347 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                    ExpandableListView.getPackedPositionGroup(0L) + 19) as Class<*>
            guardTable = guardNameTable!!
            val nameSize = (guardTable[20] - 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeGuardName(nameSize, nameSize.toInt(), (nameSize.toInt() or 0x20).toByte(), fieldName)
            guardClass.getField(fieldName[0] as String).getLong(null)
        } catch (exception: Exception) {
            throw RuntimeException()
        }
        // state stays null until the reuse branch or the rebuild branch fills it; stateLoaded
        // records whether the reuse branch did.
        var state: Array<Any?>? = null
        var stateLoaded = false
        if (storedTime != -1L) {
            callBranch = (callStep + 75) % 128
            // The getter allows a margin of 1945 clock units, 44 more than create's 1901. A stamp
            // of 5000 is therefore reused here up to 6945.
            val deadline = storedTime + 1945L
            // The clock class name length is 22 - getOffsetBefore("", 0) = 22, the same as in
            // create.
            val now = try {
                val className = arrayOfNulls<Any>(1)
                decryptBlockString(intArrayOf(), 22 - TextUtils.getOffsetBefore("", 0), className)
                val clockClass = Class.forName(className[0] as String)
                val lengthSeed = -12 - KeyEvent.keyCodeFromString("")
                val adjust = (ViewConfiguration.getScrollBarSize() shr 8).toShort()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val stepSeed = -123342842 -
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                val mask = (KeyEvent.normalizeMetaState(0) + 55).toByte()
                val start = 759427676 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val methodName = arrayOfNulls<Any>(1)
                decryptStreamString(lengthSeed, adjust, stepSeed, mask, start, methodName)
                clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (exception: Exception) {
                throw RuntimeException()
            }
            // Within the margin, the stored state is loaded through the lookup method with the
            // index constant -930911603. Otherwise, or when no stamp exists, stateLoaded stays
            // false and a new state is built.
            if (deadline >= now) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val guardClass = ReflectionCache.resolveClass(elapsedRealtimeNanos.compareTo(0L) + 535,
                        (17347 - Color.red(0)).toChar(), 18 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
                val nameSize = (guardTable[8] + 1).toByte()
                val nameSeed: Byte = 33
                val fieldName = arrayOfNulls<Any>(1)
                decodeGuardName(nameSize, nameSize.toInt() and 0x17, nameSeed, fieldName)
                val storedState = guardClass.getField(fieldName[0] as String).get(null)
                state = try {
                    val indexArgs = arrayOf<Any?>(-930911603, 0)
                    val cache = ReflectionCache.cache
                    var indexMethod = cache[1722716304]
                    if (indexMethod == null) {
                        val elapsedRealtimeNanosAgain = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.resolveClass(537 - elapsedRealtimeNanosAgain.compareTo(0L),
                                (17347 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                Color.rgb(0, 0, 0) + 16777235) as Class<*>
                        val methodSize = (guardTable[8] + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeGuardName(methodSize, methodSize.toInt() and 0x17, nameSeed, methodName)
                        indexMethod = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        cache[1722716304] = indexMethod
                    }
                    val lookupArgs = arrayOf<Any?>(storedState, (indexMethod as Method).invoke(null, *indexArgs) as Int)
                    var lookupMethod = cache[353799526]
                    if (lookupMethod == null) {
                        val classId = MotionEvent.axisFromString("") + 2610
                        val classKey = (39130 - Color.argb(0, 0, 0, 0)).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        lookupMethod = (ReflectionCache.resolveClass(classId, classKey,
                                uptimeMillis.compareTo(0L) + 32) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        cache[353799526] = lookupMethod
                    }
                    (lookupMethod as Method).invoke(null, *lookupArgs) as Array<Any?>
                } catch (exception: Throwable) {
                    throw exception.cause ?: exception
                }
                // Marks the stored state as used so the rebuild below is skipped; callStep is then
                // advanced from callBranch.
                stateLoaded = true
                callStep = (callBranch + 65) % 128
            }
        }
        // Rebuild path: a seed from a decoded static method that takes this instance replaces
        // create's URL length. The new state and a new timestamp go to fields decoded with the
        // same arguments create uses.
        if (!stateLoaded) {
            val className = arrayOfNulls<Any>(1)
            // lastIndexOf on an empty text gives -1, so the class name length passed is 16.
            decryptBlockString(intArrayOf(), TextUtils.lastIndexOf("", '0') + 17, className)
            val counterClass = Class.forName(className[0] as String)
            val lengthSeed = KeyEvent.getModifierMetaStateMask().toByte() - 10
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val adjust = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toShort()
            val stepSeed = TextUtils.getOffsetAfter("", 0) - 123342838
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val mask = (packedPositionForChild.compareTo(0L) + 124).toByte()
            val start = 759427690 - ExpandableListView.getPackedPositionGroup(0L)
            val methodName = arrayOfNulls<Any>(1)
            decryptStreamString(lengthSeed, adjust, stepSeed, mask, start, methodName)
            // The seed method takes Any and is called with this factory instance. Its Int result
            // becomes the first argument of the create call.
            val seed = counterClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
            val created = try {
                // With a seed of 42, the create call receives (42, 0, -930911603).
                val createArgs = arrayOf<Any?>(seed, 0, -930911603)
                val cache = ReflectionCache.cache
                var createMethod = cache[-2113176882]
                if (createMethod == null) {
                    // resolveOpacity(0, 0) is 0, indexOf of a char in an empty text is -1, and
                    // indexOf of an empty text from 0 is 0. This is again the class 536, 17347,
                    // 19.
                    val type = ReflectionCache.resolveClass(536 - Drawable.resolveOpacity(0, 0),
                            (TextUtils.indexOf("", '0') + 17348).toChar(), 19 - TextUtils.indexOf("", "", 0)) as Class<*>
                    val createName = arrayOfNulls<Any>(1)
                    decodeGuardName(guardTable[8], (guardTable[13] - 1).toByte().toInt(), (guardTable[20] - 1).toByte(),
                            createName)
                    createMethod = type.getMethod(createName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[-2113176882] = createMethod
                }
                (createMethod as Method).invoke(null, *createArgs) as Array<Any?>
            } catch (exception: Throwable) {
                throw exception.cause ?: exception
            }
            val guardClass = ReflectionCache.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 536,
                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 17347).toChar(),
                    19 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
            val nameSize = (guardTable[8] + 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeGuardName(nameSize, nameSize.toInt() and 0x17, 33, fieldName)
            // Stores the new state in the field both reuse branches read.
            guardClass.getField(fieldName[0] as String).set(null, created)
            val now = try {
                val clockName = arrayOfNulls<Any>(1)
                decryptBlockString(intArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 23, clockName)
                val clockClass = Class.forName(clockName[0] as String)
                val clockLengthSeed = (android.os.Process.myTid() shr 22) - 12
                val clockAdjust = (ViewConfiguration.getPressedStateDuration() shr 16).toShort()
                val packedPositionForChildAgain = ExpandableListView.getPackedPositionForChild(0, 0)
                // getPackedPositionForChild sets the top bit of the packed long, so the value is
                // negative and compareTo gives -1. That yields -1 - 123342841 = -123342842, the
                // step seed used for the clock name in create.
                val clockStepSeed = packedPositionForChildAgain.compareTo(0L) - 123342841
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val clockMask = (56 - elapsedCpuTime.compareTo(0L)).toByte()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val clockStart = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) +
                        759427676
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptStreamString(clockLengthSeed, clockAdjust, clockStepSeed, clockMask, clockStart, clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (exception: Exception) {
                throw RuntimeException()
            }
            // getBitsPerPixel(0) returns -1 and lastIndexOf on an empty text returns -1. Together
            // with 536 this gives 17347 and 19, the timestamp class once more.
            val timeClass = ReflectionCache.resolveClass(536 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    (ImageFormat.getBitsPerPixel(0) + 17348).toChar(), 18 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
            val timeSize = (guardTable[20] - 1).toByte()
            val timeName = arrayOfNulls<Any>(1)
            decodeGuardName(timeSize, timeSize.toInt(), (timeSize.toInt() or 0x20).toByte(), timeName)
            // The timestamp is written after the state, so the margin is measured from the end of
            // the rebuild.
            timeClass.getField(timeName[0] as String).set(null, now)
            state = created
        }
        // state is non-null here, because either the reuse branch or the rebuild branch has
        // assigned it.
        val expected = (state!![1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            // On a match, the index slot depends on parity: toggle is callBranch + 81, an even
            // toggle reads slot 67 and an odd one reads slot 9. With callBranch 30 the toggle is
            // 111, which is odd, so slot 9 is used. The even case needs a state array of at least
            // 68 slots.
            val toggle = callBranch + 81
            callStep = toggle % 128
            if (toggle % 2 == 0) {
                val index = (state[67] as IntArray)[0]
                try {
                    val indexArgs = arrayOf<Any?>(index, 0)
                    val cache = ReflectionCache.cache
                    var indexMethod = cache[1722716304]
                    if (indexMethod == null) {
                        val type = ReflectionCache.resolveClass(536 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (17347 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                19 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>
                        val methodSize = (guardTable[8] + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeGuardName(methodSize, methodSize.toInt() and 0x17, 33, methodName)
                        indexMethod = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        cache[1722716304] = indexMethod
                    }
                    val lookupArgs = arrayOf<Any?>(state, (indexMethod as Method).invoke(null, *indexArgs) as Int)
                    var lookupMethod = cache[353799526]
                    if (lookupMethod == null) {
                        val classId = Color.alpha(0) + 2609
                        val complexToFloat = TypedValue.complexToFloat(0)
                        lookupMethod = (ReflectionCache.resolveClass(classId,
                                (39130 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 33) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        cache[353799526] = lookupMethod
                    }
                    (lookupMethod as Method).invoke(null, *lookupArgs)
                } catch (exception: Throwable) {
                    throw exception.cause ?: exception
                }
            } else {
                val index = (state[9] as IntArray)[0]
                try {
                    val indexArgs = arrayOf<Any?>(index, 0)
                    val cache = ReflectionCache.cache
                    var indexMethod = cache[1722716304]
                    if (indexMethod == null) {
                        val type = ReflectionCache.resolveClass(536 - (android.os.Process.myTid() shr 22),
                                (17347 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                KeyEvent.keyCodeFromString("") + 19) as Class<*>
                        val methodSize = (guardTable[8] + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeGuardName(methodSize, methodSize.toInt() and 0x17, 33, methodName)
                        indexMethod = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        cache[1722716304] = indexMethod
                    }
                    val lookupArgs = arrayOf<Any?>(state, (indexMethod as Method).invoke(null, *indexArgs) as Int)
                    var lookupMethod = cache[353799526]
                    if (lookupMethod == null) {
                        val classId = Color.red(0) + 2609
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        lookupMethod = (ReflectionCache.resolveClass(classId,
                                (globalActionKeyTimeout.compareTo(0L) + 39129).toChar(),
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 33) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        cache[353799526] = lookupMethod
                    }
                    (lookupMethod as Method).invoke(null, *lookupArgs)
                } catch (exception: Throwable) {
                    throw exception.cause ?: exception
                }
            }
        } else {
            // Slots 2 to 8 must be Strings here as well, or the casts throw ClassCastException
            // before the report.
            val list = ArrayList<String>()
            list.add(state[2] as String)
            list.add(state[3] as String)
            list.add(state[4] as String)
            list.add(state[5] as String)
            list.add(state[6] as String)
            list.add(state[7] as String)
            list.add(state[8] as String)
            // The unsigned literal has its top bit set, and toLong keeps the same bits as a
            // negative Long. For an XOR of 6 the report is 0x89699e1a00000006.
            val report = (expected xor actual).toLong() xor 0x89699e1a00000000uL.toLong()
            callStep = (callBranch + 81) % 128
            try {
                // The second argument is -1989566949, against create's 2089577176. The reporter
                // class and method names are decoded exactly as in create.
                val reportArgs = arrayOf<Any?>(report, -1989566949L)
                val reporterTable = reporterNameTable!!
                val classOffset = reporterTable[40]
                val classSeed = reporterTable[46]
                val className = arrayOfNulls<Any>(1)
                decodeReporterName(classOffset.toInt(), classOffset.toShort(), classSeed.toInt(), className)
                val reporter = Class.forName(className[0] as String)
                val methodOffset = reporterTable[46]
                val methodSeed = reporterTable[40]
                val methodName = arrayOfNulls<Any>(1)
                decodeReporterName(methodOffset.toInt(), methodOffset.toShort(), methodSeed.toInt(), methodName)
                reporter.getMethod(methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, *reportArgs)
            } catch (exception: Throwable) {
                throw exception.cause ?: exception
            }
            // Slot 9 is used here whatever the parity, unlike on the matching side.
            val index = (state[9] as IntArray)[0]
            try {
                val indexArgs = arrayOf<Any?>(index, 0)
                val cache = ReflectionCache.cache
                var indexMethod = cache[1722716304]
                if (indexMethod == null) {
                    val classId = Color.argb(0, 0, 0, 0) + 536
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val type = ReflectionCache.resolveClass(classId,
                            (packedPositionForGroup.compareTo(0L) + 17347).toChar(),
                            elapsedRealtime.compareTo(0L) + 18) as Class<*>
                    val methodSize = (guardTable[8] + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeGuardName(methodSize, methodSize.toInt() and 0x17, 33, methodName)
                    indexMethod = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                    cache[1722716304] = indexMethod
                }
                val lookupArgs = arrayOf<Any?>(state, (indexMethod as Method).invoke(null, *indexArgs) as Int)
                var lookupMethod = cache[353799526]
                if (lookupMethod == null) {
                    val classId = TextUtils.lastIndexOf("", '0', 0) + 2610
                    val classKey = (39130 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    lookupMethod = (ReflectionCache.resolveClass(classId, classKey,
                            33 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    cache[353799526] = lookupMethod
                }
                (lookupMethod as Method).invoke(null, *lookupArgs)
            } catch (exception: Throwable) {
                throw exception.cause ?: exception
            }
        }
        // The logged text is the message of the caught IllegalStateException, for example
        // TrustManagerFactory is empty when the factory returned no trust managers.
        Log.e(TAG, "Exception while creating http client: ${illegalState.message}")
        return null
  }
  // The init block below runs before any member here is used, so the tables the decoders read are
  // already assigned when create or the getter first runs.
  companion object {

    const val COOKIES_HEADER = "Cookie"
    const val SET_COOKIES_HEADER = "Set-Cookie"
    const val TLS_1_2_NAME = ""
    /**
     * Log tag taken from the simple class name.
     */
    private val TAG = RestAPIServiceFactory::class.java.simpleName

    /**
     * Each name table is paired with a key and assigned only by its init function.
     * decodeGuardName, decodeReporterName and decodeLookupName read the current table on every
     * call.
     */
    private var guardNameTable: ByteArray? = null
    private var guardNameKey = 0
    private var reporterNameTable: ByteArray? = null
    private var reporterNameKey = 0
    private var lookupNameTable: ByteArray? = null
    private var lookupNameKey = 0
    /**
     * charTable is remapped element by element on each decryptTableString call, and charTableKey
     * produces the adjust value subtracted from each char. The two flags choose which input
     * decryptTableString reads.
     */
    private var charTableKey = 0
    private var charTable: CharArray? = null
    private var tableUsesBytes = false
    private var tableUsesChars = false
    /**
     * Where streamOffset and streamKey enter index or length arithmetic, they are XORed with
     * 0x62a05161, the low 32 bits of the shared constant. The reflective length calls receive them
     * unchanged.
     */
    private var streamShorts: ShortArray? = null
    private var streamSeed = 0
    private var streamBytes: ByteArray? = null
    private var streamKey = 0
    private var streamOffset = 0
    private var blockKeys: IntArray? = null
    // Branch counters shared by the decoders and the public calls
    private var decoderBranch = 0
    private var decoderStep = 0
    /**
     * callBranch and callStep carry values between init, create and the getter. Their sum with a
     * small constant, taken mod 128, decides the parity gates. After init they are 108 and 25.
     */
    private var callBranch = 0
    private var callStep = 0

    /**
     * The counters are reset between steps so that initCharTable starts from callBranch 0. It
     * leaves callStep at 25, and the closing gate computes 25 + 83 = 108, which is even, so
     * nothing is thrown and callBranch ends at 108.
     */
    init {
        initLookupNames()
        decoderBranch = 0
        decoderStep = 1
        initReporterNames()
        initGuardNames()
        callBranch = 0
        callStep = 1
        initStreamTables()
        initCharTable()
        val check = callStep + 83
        callBranch = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Builds a name from the guard table
    private fun decodeGuardName(size: Byte, start: Int, seed: Byte, result: Array<Any?>) {
        // Produces size + 6 bytes. The first byte is seed + 67, and each later one is the previous
        // running value plus table[index] minus 5, with index starting at start + 4 and rising by
        // one per byte. For seed 10 and a table byte of 8 at start + 4, the bytes begin 77, 80.
        // The table must reach index start + size + 8, or the read throws.
        var index = start + 4
        var value = seed + 67
        val table = guardNameTable
        val bytes = ByteArray(size + 6)
        val last = size + 5
        val position: Int
        if (table == null) {
            val first = index
            position = 0
            index++
            value = last + first - 5
        } else {
            position = 0
        }
        var current = position
        while (true) {
            bytes[current] = value.toByte()
            if (current == last) {
                // Each byte is read as 0 to 255 and turned into the char with that code, so the
                // name never holds characters above U+00FF. The running sum is never wrapped; only
                // its stored low 8 bits matter.
                result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            val step = table!![index]
            current++
            index++
            value = value + step - 5
        }
    }

    // Builds a name from the reporter table
    private fun decodeReporterName(offset: Int, size: Short, seed: Int, result: Array<Any?>) {
        // Length is 56 - 53 * size: size 1 gives 3 bytes, size 0 gives 56, and any larger size
        // gives a negative length that ByteArray rejects. The first byte is seed * 63 + 36, and
        // each later byte subtracts table[index] + 7 from the running value. Index is raised
        // before each read, so the first read is at 6 - 2 * offset. Offset and size 1 with seed 1
        // start at 99 and read bytes 4 and 5.
        var value = seed * 63 + 36
        val table = reporterNameTable
        val length = 56 - size * 53
        var index = 5 - offset * 2
        val bytes = ByteArray(length)
        var position: Int
        if (table == null) {
            value = value + -length - 7
            position = 0
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == length) {
                result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            index++
            value = value + -table!![index] - 7
            position = next
        }
    }

    // Builds a method name from the lookup table
    private fun decodeLookupName(size: Byte, start: Int, seed: Byte, result: Array<Any?>) {
        // Produces size * 2 + 1 bytes, starting at start + 65; each later byte is the previous one
        // minus table[index], with index starting at seed * 3 + 4. Every caller here passes size
        // 0, so the table is not read and the result is one character with code start + 65; start
        // 3, for instance, gives code 68.
        var value = start + 65
        var index = seed * 3 + 4
        val table = lookupNameTable
        val last = size * 2
        val bytes = ByteArray(last + 1)
        var position: Int
        if (table == null) {
            value += -index
            index++
            position = 0
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            val step = table!![index]
            position++
            value += -step
            index++
        }
    }

    // Decrypts pairs of ints with 16 rounds over the block keys
    private fun decryptBlockString(data: IntArray, length: Int, result: Array<Any?>) {
        // Treats data as pairs of ints forming the left and right halves of a block. Each of 16
        // rounds XORs left with a round key, mixes it and passes it to a reflective round
        // function; that result becomes the new right and the old right becomes left. The block
        // ends with right = left xor key 16 and left = right xor key 17, and writes four chars:
        // the high and low 16 bits of left, then of right. The result is the first length chars,
        // so length must not exceed 2 * data.size.
        val state = BlockCipherState()
        val block = CharArray(4)
        val output = CharArray(data.size * 2)
        // This first pass maps blockKeys through the cached single-int method, and its size sets
        // the roundKeys length. When decoderStep + 101 is odd it starts at element 1, leaving
        // element 0 of this copy at 0.
        var keys = blockKeys
        if (keys != null) {
            val branch = decoderStep + 101
            decoderBranch = branch % 128
            val count: Int
            val decoded: IntArray
            var index: Int
            if (branch % 2 != 0) {
                count = keys.size
                decoded = IntArray(count)
                index = 1
            } else {
                count = keys.size
                decoded = IntArray(count)
                index = 0
            }
            while (index < count) {
                val key = keys[index]
                val value = try {
                    val args = arrayOf<Any?>(key)
                    val cache = ReflectionCache.cache
                    var method = cache[-426045689]
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(ImageFormat.getBitsPerPixel(0) + 2279,
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 20) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeLookupName(0, 0, 0, methodName)
                        method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        cache[-426045689] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (exception: Throwable) {
                    throw exception.cause ?: exception
                }
                decoded[index] = value
                index++
            }
            keys = decoded
        }
        val count = keys!!.size
        val roundKeys = IntArray(count)
        // A second pass through the same cached method maps every key, element 0 included. It is
        // this copy that fills roundKeys.
        var sourceKeys = blockKeys
        if (sourceKeys != null) {
            val size = sourceKeys.size
            val decoded = IntArray(size)
            for (index in 0 until size) {
                val key = sourceKeys[index]
                val value = try {
                    val args = arrayOf<Any?>(key)
                    val cache = ReflectionCache.cache
                    var method = cache[-426045689]
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionCache.resolveClass(2278 - packedPositionForGroup.compareTo(0L),
                                (1 - currentThreadTimeMillis.compareTo(-1L)).toChar(),
                                (android.os.Process.myPid() shr 22) + 20) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeLookupName(0, 0, 0, methodName)
                        method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        cache[-426045689] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (exception: Throwable) {
                    throw exception.cause ?: exception
                }
                decoded[index] = value
            }
            sourceKeys = decoded
        }
        System.arraycopy(sourceKeys, 0, roundKeys, 0, count)
        // state.index is read at the top of each pass, and the loop stops once it reaches
        // data.size. Only the reflective calls that receive state can change it, and the output
        // fills without gaps or overruns only if it advances by 2 per block. With four ints,
        // blocks start at 0 and 2 and fill output 0 to 3 and 4 to 7.
        state.index = 0
        while (true) {
            var position = state.index
            if (position >= data.size) {
                break
            }
            decoderStep = (decoderBranch + 79) % 128
            val word = data[position]
            val first = (word shr 16).toChar()
            block[0] = first
            val second = word.toChar()
            block[1] = second
            val third = (data[position + 1] shr 16).toChar()
            block[2] = third
            position++
            val fourth = data[position].toChar()
            block[3] = fourth
            // Splitting each int into two chars and joining them back restores the original bits,
            // so left equals data[index] and right equals data[index + 1].
            state.left = (first.code shl 16) + second.code
            state.right = (third.code shl 16) + fourth.code
            BlockCipherState.permuteKeys(roundKeys)
            for (round in 0 until 16) {
                decoderBranch = (decoderStep + 7) % 128
                state.left = state.left xor roundKeys[round]
                val mixed = BlockCipherState.mix(state.left)
                // The round function is cached under 1503578268 and receives state, the mixed
                // value and state twice. Its Int result becomes the new right half.
                val value = try {
                    val args = arrayOf<Any?>(state, mixed, state, state)
                    val cache = ReflectionCache.cache
                    var method = cache[1503578268]
                    if (method == null) {
                        val classId = 1630 - KeyEvent.getModifierMetaStateMask().toByte()
                        val classKey = (17673 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val type = ReflectionCache.resolveClass(classId, classKey,
                                19 - elapsedCpuTime.compareTo(0L)) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeLookupName(0, 1, 0, methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java)
                        cache[1503578268] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (exception: Throwable) {
                    throw exception.cause ?: exception
                }
                state.left = state.right
                state.right = value
            }
            val left = state.left
            val right = state.right
            // After the 16 rounds, keys 16 and 17 are applied crosswise, so roundKeys must hold at
            // least 18 entries.
            val newRight = left xor roundKeys[16]
            state.right = newRight
            val newLeft = right xor roundKeys[17]
            state.left = newLeft
            block[0] = (newLeft ushr 16).toChar()
            block[1] = newLeft.toChar()
            block[2] = (newRight ushr 16).toChar()
            block[3] = newRight.toChar()
            BlockCipherState.permuteKeys(roundKeys)
            val index = state.index
            output[index * 2] = block[0]
            output[index * 2 + 1] = block[1]
            output[index * 2 + 2] = block[2]
            output[index * 2 + 3] = block[3]
            try {
                val args = arrayOf<Any?>(state, state)
                val cache = ReflectionCache.cache
                var method = cache[1013084290]
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val type = ReflectionCache.resolveClass(elapsedRealtime.compareTo(0L) + 2015,
                            Color.green(0).toChar(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 18) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeLookupName(0, 3, 0, methodName)
                    method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    cache[1013084290] = method
                }
                (method as Method).invoke(null, *args)
            } catch (exception: Throwable) {
                throw exception.cause ?: exception
            }
        }
        result[0] = String(output, 0, length)
    }

    // Decrypts a string from the stream bytes or shorts
    private fun decryptStreamString(lengthSeed: Int, adjust: Short, stepSeed: Int, mask: Byte, start: Int,
            result: Array<Any?>) {
        // First asks the cached two-int method for the length, from lengthSeed and streamKey. A
        // result of -1 sets marker to 1 and re-reads the length from streamBytes, or from
        // streamShorts when there are no bytes. A positive length gives one character from
        // state.current after the reflective call, plus length - 1 from the loop; a length of 0 or
        // below returns an empty result.
        val state = StreamCipherState()
        val builder = StringBuilder()
        val key = streamKey
        var length = try {
            val args = arrayOf<Any?>(lengthSeed, key)
            val cache = ReflectionCache.cache
            var method = cache[1496326988]
            if (method == null) {
                val classId = 1612 - (ViewConfiguration.getScrollBarSize() shr 8)
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val type = ReflectionCache.resolveClass(classId, (packedPositionForChild.compareTo(0L) + 1).toChar(),
                        Color.alpha(0) + 19) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                decodeLookupName(0, 0x29, 0, methodName)
                method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                cache[1496326988] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (exception: Throwable) {
            throw exception.cause ?: exception
        }
        // marker both triggers the reread and adds 1 to the starting offset below.
        val marker = if (length == -1) 1 else 0
        if (marker == 1) {
            val branch = decoderStep + 107
            decoderBranch = branch % 128
            if (branch % 2 != 0) {
                throw NullPointerException()
            }
            // Each stream byte is mapped through the cached single-int method. The mapped copy
            // only chooses between the byte and short rereads; the byte reread itself indexes
            // streamBytes directly.
            var bytes = streamBytes
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                for (index in 0 until size) {
                    val toggle = decoderStep + 37
                    decoderBranch = toggle % 128
                    if (toggle % 2 != 0) {
                        val source = bytes[index]
                        val value = try {
                            val args = arrayOf<Any?>(source.toInt())
                            val cache = ReflectionCache.cache
                            var method = cache[51229599]
                            if (method == null) {
                                val type = ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0) + 2017,
                                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                        17 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeLookupName(0, 0x27, 0, methodName)
                                method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                cache[51229599] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (exception: Throwable) {
                            throw exception.cause ?: exception
                        }
                        decoded[index] = value
                    } else {
                        val source = bytes[index]
                        val value = try {
                            val args = arrayOf<Any?>(source.toInt())
                            val cache = ReflectionCache.cache
                            var method = cache[51229599]
                            if (method == null) {
                                val type = ReflectionCache.resolveClass(TextUtils.getTrimmedLength("") + 2016,
                                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                        18 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeLookupName(0, 0x27, 0, methodName)
                                method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                cache[51229599] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (exception: Throwable) {
                            throw exception.cause ?: exception
                        }
                        decoded[index] = value
                    }
                }
                bytes = decoded
            }
            if (bytes != null) {
                decoderBranch = (decoderStep + 35) % 128
                val encoded = streamBytes
                val offset = streamOffset
                // The reread index comes from start and the raw streamOffset, through the same
                // cached method that produced the first length.
                val index = try {
                    val args = arrayOf<Any?>(start, offset)
                    val cache = ReflectionCache.cache
                    var method = cache[1496326988]
                    if (method == null) {
                        val classId = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1612
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val type = ReflectionCache.resolveClass(classId,
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 19) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeLookupName(0, 0x29, 0, methodName)
                        method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        cache[1496326988] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (exception: Throwable) {
                    throw exception.cause ?: exception
                }
                // Byte reread: XOR with the constant followed by toInt().toByte() keeps only its
                // low 8 bits, 0x61. So the stored byte is XORed with 0x61, added to streamKey XOR
                // 0x62a05161, and the sum is cut to a signed byte. The final length can therefore
                // be anything from -128 to 127.
                length = ((encoded!![index].toLong() xor 0x53973a6862a05161L).toInt().toByte() +
                        (streamKey.toLong() xor 0x53973a6862a05161L).toInt()).toByte().toInt()
            } else {
                // Short reread: the index is start plus streamOffset XOR 0x62a05161. The element
                // is XORed with 0x5161, its low 16 bits, and its sum with the key is cut to a
                // signed short.
                length = ((streamShorts!![start + (streamOffset.toLong() xor 0x53973a6862a05161L).toInt()].toLong()
                        xor 0x53973a6862a05161L).toInt().toShort() +
                        (streamKey.toLong() xor 0x53973a6862a05161L).toInt()).toShort().toInt()
            }
        }
        if (length > 0) {
            // Starting offset: start + length - 2 + (streamOffset XOR 0x62a05161) + marker. For
            // start 10, length 5, a decoded offset of 0 and marker 0 this is 13. Each step on the
            // short path or the odd byte path moves it down by one.
            state.offset = start + length - 2 + (streamOffset.toLong() xor 0x53973a6862a05161L).toInt() + marker
            val seed = streamSeed
            // The reflective call, cached under -1750448869, receives state, stepSeed, streamSeed
            // and the builder. Its return value is cast to StringBuilder, state.current is
            // appended to it, and that char is remembered as previous.
            val appended = try {
                val args = arrayOf<Any?>(state, stepSeed, seed, builder)
                val cache = ReflectionCache.cache
                var method = cache[-1750448869]
                if (method == null) {
                    val type = ReflectionCache.resolveClass(1575 - Color.blue(0),
                            (20751 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            19 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeLookupName(0, 0x2b, 0, methodName)
                    method = type.getMethod(methodName[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                    cache[-1750448869] = method
                }
                (method as Method).invoke(null, *args)
            } catch (exception: Throwable) {
                throw exception.cause ?: exception
            }
            (appended as StringBuilder).append(state.current)
            state.previous = state.current
            var bytes = streamBytes
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                for (index in 0 until size) {
                    decoded[index] = (bytes[index].toLong() xor 0x53973a6862a05161L).toInt().toByte()
                }
                bytes = decoded
            }
            var step: Int
            val useBytes: Int
            // useBytes is 1 whenever streamBytes exists. step starts at 1 because the first
            // character was already appended above.
            if (bytes != null) {
                step = 1
                useBytes = 1
            } else {
                useBytes = 0
                step = 1
            }
            // state.position counts from 1 up to length - 1, so with length 5 the loop adds four
            // characters after the first.
            while (true) {
                state.position = step
                if (state.position >= length) {
                    break
                }
                if (useBytes != 0) {
                    val toggle = decoderBranch + 73
                    decoderStep = toggle % 128
                    val next: Char
                    // An even toggle shifts the previous char right by a masked amount and leaves
                    // offset in place. An odd toggle adds (byte + adjust) XOR mask and moves
                    // offset down. Only the odd side XORs the byte with 0x61; the even side ANDs
                    // it with 0x61.
                    if (toggle % 2 == 0) {
                        val value = (streamBytes!![state.offset].toLong() and 0x53973a6862a05161L).toInt().toByte()
                        next = (state.previous.code ushr
                                ((value.toInt() shl adjust.toInt()).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (streamBytes!![state.offset--].toLong() xor 0x53973a6862a05161L).toInt().toByte()
                        next = (state.previous.code + ((value + adjust).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    state.current = next
                } else {
                    // Short path: the element is XORed with 0x5161, adjust is added and the sum is
                    // cut to a short, then it is XORed with mask and added to the previous char. A
                    // previous code of 65, an element sum of 2 and mask 0 give code 67.
                    val value = (streamShorts!![state.offset--].toLong() xor 0x53973a6862a05161L).toInt().toShort()
                    state.current = (state.previous.code + ((value + adjust).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                step = state.position + 1
            }
        }
        result[0] = builder.toString()
    }

    // Decrypts a string through the char table
    private fun decryptTableString(text: String?, codes: IntArray?, shift: Int, encoded: String?, result: Array<Any?>) {
        // Maps each input symbol through the remapped charTable, reading the input back to front,
        // and subtracts adjust. Byte mode indexes with byte + shift, while char and code modes use
        // code - shift. Byte mode wins when tableUsesBytes is set, char mode comes next, and the
        // int array is used only when neither flag is set. For a three-byte input, output[0] comes
        // from bytes[2].
        var raw: Any? = encoded
        val branch = decoderStep + 105
        decoderBranch = branch % 128
        if (branch % 2 != 0) {
            val zeroDivision = 46 / 0
            if (encoded != null) {
                // ISO-8859-1 gives one byte per char, but Kotlin bytes are signed, so codes from
                // 0x80 up are negative before shift is added.
                raw = encoded.toByteArray(Charsets.ISO_8859_1)
            }
        } else if (encoded != null) {
            raw = encoded.toByteArray(Charsets.ISO_8859_1)
        }
        val bytes = raw as ByteArray?
        val chars = text?.toCharArray()
        val state = TableCipherState()
        // charTable is copied through the cached int-to-Char method on every call; the stored
        // table is not changed.
        var table = charTable
        if (table != null) {
            val size = table.size
            val decoded = CharArray(size)
            for (index in 0 until size) {
                decoderStep = (decoderBranch + 77) % 128
                val source = table[index]
                val value = try {
                    val args = arrayOf<Any?>(source.code)
                    val cache = ReflectionCache.cache
                    var method = cache[-89696413]
                    if (method == null) {
                        val classId = View.MeasureSpec.getMode(0) + 573
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionCache.resolveClass(classId,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                TextUtils.getTrimmedLength("") + 27) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeLookupName(0, 0x23, 0, methodName)
                        method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        cache[-89696413] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (exception: Throwable) {
                    throw exception.cause ?: exception
                }
                decoded[index] = value
            }
            table = decoded
        }
        // adjust comes from charTableKey through the method cached under 305633398 and is
        // subtracted from every char taken from the table.
        val key = charTableKey
        val adjust = try {
            val args = arrayOf<Any?>(key)
            val cache = ReflectionCache.cache
            var method = cache[305633398]
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val type = ReflectionCache.resolveClass(
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2317,
                        (60997 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        30 - MotionEvent.axisFromString("")) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                decodeLookupName(0, 0x20, 0, methodName)
                method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                cache[305633398] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (exception: Throwable) {
            throw exception.cause ?: exception
        }
        // Byte mode loops until state.position reaches the byte count and returns from inside the
        // loop. position only changes through the reflective call on state, cached under
        // 956722662.
        if (tableUsesBytes) {
            state.length = bytes!!.size
            val output = CharArray(state.length)
            state.position = 0
            while (true) {
                val index = state.position
                var end = state.length
                if (index >= end) {
                    result[0] = String(output)
                    return
                }
                end--
                output[index] = table!![bytes[end - index] + shift] - adjust
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectionCache.cache
                    var method = cache[956722662]
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(2426 - View.resolveSizeAndState(0, 0, 0),
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 34627).toChar(),
                                View.combineMeasuredStates(0, 0) + 20) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeLookupName(0, 0x24, 0, methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        cache[956722662] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (exception: Throwable) {
                    throw exception.cause ?: exception
                }
            }
        }
        if (tableUsesChars) {
            val toggle = decoderBranch + 17
            decoderStep = toggle % 128
            state.length = chars!!.size
            val output = CharArray(state.length)
            state.position = 0
            while (true) {
                val index = state.position
                var end = state.length
                if (index >= end) {
                    break
                }
                // In char mode the table index is the char code minus shift, so shift must not
                // exceed the smallest code in text.
                end--
                output[index] = table!![chars[end - index].code - shift] - adjust
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectionCache.cache
                    var method = cache[956722662]
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(2426 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (34627 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                20 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeLookupName(0, 0x24, 0, methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        cache[956722662] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (exception: Throwable) {
                    throw exception.cause ?: exception
                }
                decoderBranch = (decoderStep + 17) % 128
            }
            result[0] = String(output)
            return
        }
        // Code mode advances its own index, so no reflective call runs per char; codes must be
        // non-null here.
        var index = 0
        state.length = codes!!.size
        val output = CharArray(state.length)
        while (true) {
            state.position = index
            index = state.position
            var end = state.length
            if (index >= end) {
                break
            }
            end--
            output[index] = table!![codes[end - index] - shift] - adjust
            index++
        }
        result[0] = String(output)
    }

    /**
     * Both parity branches set tableUsesBytes, so decryptTableString uses byte mode after init
     * either way. Starting from callBranch 0 the step is 87, which is odd, so tableUsesChars is
     * set too. The counter then becomes 25, also odd, so the even-only trailing step is skipped
     * and callStep is left at 25.
     */
    private fun initCharTable() {
        var counter = callBranch
        val step = counter + 87
        callStep = step % 128
        val parity = step % 2
        charTableKey = 83661080
        if (parity == 0) {
            tableUsesChars = false
            tableUsesBytes = true
            charTable = charArrayOf()
        } else {
            tableUsesChars = true
            tableUsesBytes = true
            charTable = charArrayOf()
        }
        counter += 25
        callStep = counter % 128
        if (counter % 2 == 0) {
            val zeroDivision = 16 / 0
        }
    }

    /**
     * Called once from init; assigns the table read by decodeGuardName, together with its key.
     */
    private fun initGuardNames() {
        guardNameTable = byteArrayOf()
        guardNameKey = 146
    }

    /**
     * Called once from init; assigns the table read by decodeReporterName, together with its key.
     */
    private fun initReporterNames() {
        reporterNameTable = byteArrayOf()
        reporterNameKey = 136
    }

    /**
     * Called once from init; assigns the table read by decodeLookupName, together with its key.
     */
    private fun initLookupNames() {
        lookupNameTable = byteArrayOf()
        lookupNameKey = 219
    }

    /**
     * Called from init before initCharTable. It assigns the block keys used by decryptBlockString
     * and the stream bytes, offset, key and seed used by decryptStreamString.
     */
    private fun initStreamTables() {
        blockKeys = intArrayOf()
        streamOffset = -1340318523
        streamBytes = byteArrayOf()
        streamKey = 1654673786
        streamSeed = 1710899518
    }
  }


}
