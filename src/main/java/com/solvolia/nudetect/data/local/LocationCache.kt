/*
 * Keeps the latest device location and the latest location failure from a fused location client,
 * and answers one-shot last-location queries with a timeout. startReceivingLocation and
 * stopReceivingLocation take a mutex so that jobs are launched and cancelled one caller at a time.
 * Inside start, four companion guards run in a fixed order. Each guard compares two integers in a
 * state array that it gets or builds by reflection, and reports a mismatch to a reflectively
 * resolved static method. The receiver flows must be set before start or a timeout, or collection
 * does nothing and the timeout status goes unpublished.
 */
package com.solvolia.nudetect.data.local

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.solvolia.nudetect.common.CoroutineScopeProvider
import com.solvolia.nudetect.common.withLockUsing
import com.protection.runtime.CharDecoder
import com.protection.runtime.reflect.ReflectionCache
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import com.solvolia.nudetect.common.LoggingMessages
import com.solvolia.nudetect.common.model.Resource
import com.solvolia.nudetect.data.local.model.ErrorStatus
import com.solvolia.nudetect.data.local.model.LocationErrors
import java.util.concurrent.TimeoutException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Implements CoroutineScope, so each launch below runs in the provider's context and lives only as
 * long as that context allows.
 */
class LocationCache(
    private val fusedClient: FusedLocationProviderClient,
    private val scopeProvider: CoroutineScopeProvider
) : CoroutineScope {

    /**
     * Serializes start and stop, so two callers cannot both see no active job and each launch a
     * collector.
     */
    private val mutex = Mutex()
    /**
     * The collector job; its isActive flag is the only thing isListeningToUpdates reads.
     */
    private var locationJob: Job? = null
    /**
     * Started and cancelled together with locationJob, but isListeningToUpdates does not consult
     * it.
     */
    private var updatesJob: Job? = null

    /**
     * Written by setCachedLocation and by the success callback; null until a location arrives or
     * after setCachedLocation(null).
     */
    private var lastLocation: Location? = null
    /**
     * When unset, a timeout still returns a failure, but no status is published and
     * getErrorStatusesWithException yields an empty set.
     */
    private var errorStatusFlow: MutableStateFlow<ErrorStatus?>? = null
    /**
     * If null at start, the safe call skips collect, so locationJob completes at once and
     * isListeningToUpdates soon returns false again.
     */
    private var locationReceiver: MutableStateFlow<Resource<Location>?>? = null
    /**
     * Each success clears it and each failure replaces it, so it reflects only the latest outcome.
     */
    private var cachedException: Exception? = null

    /**
     * Reads the provider's context on every access rather than keeping a copy.
     */
    override val coroutineContext: CoroutineContext
        get() = scopeProvider.context

    /**
     * Launches collection only when no collector is active; repeated calls while listening only
     * run the invoke, create and complete guards.
     */
    fun startReceivingLocation() {
        mutex.withLockUsing(this) {
            // Guard order matters: invoke and create always run, start runs only when jobs are
            // launched, and complete always runs last. A guard that throws aborts the rest of the
            // block under the lock.
            guardOnInvoke(this)
            guardOnCreate(this)
            if (!isListeningToUpdates()) {
                guardOnStart(this)
                locationJob = launch {
                    locationReceiver?.collect(LocationCacheSetSecurityManagerCollector(this@LocationCache))
                }
                updatesJob = launch {
                }
            }
            guardOnComplete(this)
        }
    }

    private companion object {

        /**
         * Mixed into the char decoder's seed in decodeStringB and passed unchanged to its per-char
         * method.
         */
        private const val DECODE_SEED = 2017772975797423969L

        /**
         * decodeStringA reads tableA, decodeStringC reads tableB and decodeStringD reads tableC;
         * keyA is also the seed every guard uses.
         */
        private var tableA: ByteArray? = null
        private var keyA = 0
        private var tableB: ByteArray? = null
        private var keyB = 0
        private var tableC: ByteArray? = null
        private var keyC = 0

        // Step counters of the string decoder and of the runtime guard.
        private var decodeTick = 0
        /**
         * Both counters are kept modulo 128 and their parity picks branches. From the starting
         * values (guardPhase 1), guardOnInvoke gets tick 34, which is even and does not throw. On
         * a match it sets guardTick to 46. guardOnCreate then computes 155, sets guardPhase to 27,
         * and passes because 155 is odd.
         */
        private var decodePhase = 1
        private var guardTick = 0
        private var guardPhase = 1

        /**
         * Runs once, when the companion is first used, in the order C, B, A.
         */
        init {
            initTableC()
            initTableB()
            initTableA()
        }

        @JvmStatic
        private fun initTableA() {
            tableA = byteArrayOf()
            keyA = 175
        }

        @JvmStatic
        private fun initTableB() {
            tableB = byteArrayOf()
            keyB = 147
        }

        @JvmStatic
        private fun initTableC() {
            tableC = byteArrayOf()
            keyC = 31
        }

        /** Guard run when the lock block is invoked. */
        private fun guardOnInvoke(owner: Any) {
            // An odd tick makes this guard throw a bare RuntimeException after reading the stamp.
            val tick = guardPhase + 33
            guardTick = tick % 128
            val seed = keyA
            if (tick % 2 != 0) {
                readStamp(seed)
                throw RuntimeException()
            }
            val stamp = readStamp(seed)
            // A stamp of -1 means none is stored. A stored state is reused only while it is at
            // most 1866 clock units old; otherwise a new state is built and stamped.
            val stored = if (stamp != -1L && stamp + 1866L >= readClock()) {
                storedState(seed, -1051159991)
            } else {
                null
            }
            val state = stored ?: freshState(owner, seed, -1051159991)
            // Slot 1 holds the expected value and slot 0 the actual one, each as the first element
            // of an IntArray.
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            if (actual == expected) {
                // On a match, the parity of guardPhase + 45 picks the release slot: odd uses
                // state[63][1] with flag 1, even uses state[9][0] with flag 0.
                val step = guardPhase + 45
                guardTick = step % 128
                if (step % 2 != 0) {
                    releaseState(state, seed, (state[63] as IntArray)[1], 1)
                } else {
                    releaseState(state, seed, (state[9] as IntArray)[0], 0)
                }
            } else {
                // Entries 2 to 8 must be strings or null, or the guard fails here with a cast
                // error before anything is reported.
                collectValues(state)
                // The low 32 bits carry the differing bits and the constant sets only high bits.
                // For example, expected 5 and actual 4 give 0x0fc8b01800000001. A negative xor
                // sign-extends and flips those high bits.
                val code = (expected xor actual).toLong() xor 0xfc8b01800000000L
                reportMismatch(
                    code,
                    264810521L,
                    { table ->
                        val start = (table[155] + 1).toByte()
                        decoded {
                            decodeStringC(start, (start.toInt() or 0x26).toByte().toShort(), table[11].toShort(), it)
                        }
                    },
                    { table -> decoded { decodeStringC(table[94], table[124].toShort(), table[170].toShort(), it) } }
                )
                // After a mismatch the release always uses state[9][0] with flag 0, whatever the
                // parity.
                releaseState(state, seed, (state[9] as IntArray)[0], 0)
            }
        }

        /** Guard run when the lock block creates its coroutine. */
        private fun guardOnCreate(owner: Any) {
            val tick = guardTick + 109
            guardPhase = tick % 128
            // Throws when guardTick + 109 is even, which happens when the previous guard left
            // guardTick odd.
            if (tick % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val seed = keyA
            val stamp = readStamp(seed)
            var stored: Array<Any?>? = null
            // The freshness window here is 1958 clock units.
            if (stamp != -1L) {
                guardPhase = (guardTick + 67) % 128
                val deadline = stamp + 1958L
                if (deadline >= readClock()) {
                    guardTick = (guardPhase + 1) % 128
                    stored = storedState(seed, 769725290)
                }
            }
            val state = stored ?: freshState(owner, seed, 769725290)
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            // Unlike guardOnInvoke, this guard releases through state[9][0] on both paths, after
            // reporting on a mismatch.
            if (actual != expected) {
                collectValues(state)
                val code = (expected xor actual).toLong() xor 0x71f4848500000000L
                reportMismatch(
                    code,
                    1911850116L,
                    { table ->
                        decoded {
                            decodeStringC(table[107], (table[107] - 5).toByte().toShort(), table[11].toShort(), it)
                        }
                    },
                    { table -> decoded { decodeStringC(50, 65, (table[155] + 1).toByte().toShort(), it) } }
                )
            }
            releaseState(state, seed, (state[9] as IntArray)[0], 0)
        }

        /** Guard run before the location jobs are launched. */
        private fun guardOnStart(owner: Any) {
            // Has no parity check, so this guard never throws from its counters; it only advances
            // guardPhase.
            guardPhase = (guardTick + 103) % 128
            val seed = keyA
            val stamp = readStamp(seed)
            var stored: Array<Any?>? = null
            if (stamp != -1L) {
                guardPhase = (guardTick + 75) % 128
                // The freshness window here is 1905 clock units.
                val deadline = stamp + 1905L
                if (deadline >= readClock()) {
                    stored = storedState(seed, -1138090589)
                }
            }
            val state = stored ?: freshState(owner, seed, -1138090589)
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            if (actual != expected) {
                collectValues(state)
                // The constant is negative, so the high 32 bits of the reported code differ from
                // those of the other guards' codes.
                val code = (expected xor actual).toLong() xor -0x721dd01f00000000L
                guardPhase = (guardTick + 55) % 128
                reportMismatch(
                    code,
                    -1914556448L,
                    { table ->
                        decoded {
                            decodeStringC(
                                (table[155] + 1).toByte(),
                                (-table[21]).toByte().toShort(),
                                table[11].toShort(),
                                it
                            )
                        }
                    },
                    { table -> decoded { decodeStringC(50, 65, (table[155] + 1).toByte().toShort(), it) } }
                )
            }
            releaseState(state, seed, (state[9] as IntArray)[0], 0)
        }

        /** Guard run after the lock block has finished. */
        private fun guardOnComplete(owner: Any) {
            // Runs even when no jobs were launched, and uses the widest window, 1999 units.
            guardPhase = (guardTick + 53) % 128
            val seed = keyA
            val stamp = readStamp(seed)
            var stored: Array<Any?>? = null
            if (stamp != -1L) {
                guardTick = (guardPhase + 35) % 128
                val deadline = stamp + 1999L
                if (deadline >= readClock()) {
                    stored = storedState(seed, 979706378)
                }
            }
            val state = stored ?: freshState(owner, seed, 979706378)
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            if (actual != expected) {
                collectValues(state)
                val code = (expected xor actual).toLong() xor 0x401b27200000000L
                // Updates guardTick only on a mismatch, so the next guardOnCreate parity check
                // depends on whether this guard matched.
                guardTick = (guardPhase + 115) % 128
                reportMismatch(
                    code,
                    67220083L,
                    { table ->
                        decoded {
                            decodeStringC(table[107], (table[107] - 5).toByte().toShort(), table[11].toShort(), it)
                        }
                    },
                    { table -> decoded { decodeStringC(50, 65, (table[155] + 1).toByte().toShort(), it) } }
                )
            }
            releaseState(state, seed, (state[9] as IntArray)[0], 0)
        }

        private fun guardClass(): Class<*> = ReflectionCache.loadClass(536, 17347.toChar(), 19) as Class<*>

        private fun dispatchClass(): Class<*> = ReflectionCache.loadClass(2609, 39130.toChar(), 33) as Class<*>

        /**
         * The name depends on the seed masked with 0x70. stateFieldName masks with 0x71, so the
         * two names are decoded from different inputs.
         */
        private fun stampFieldName(seed: Int): String =
            decoded { decodeStringA((seed and 0x70).toByte().toInt(), 23, (tableA!![2] - 1).toByte(), it) }

        private fun stateFieldName(seed: Int): String {
            val start = (-tableA!![5]).toByte()
            return decoded { decodeStringA((seed and 0x71).toByte().toInt(), start, (start - 5).toByte(), it) }
        }

        private fun stateFactoryName(): String {
            val table = tableA!!
            val key = (table[2] - 1).toByte()
            return decoded { decodeStringA(key.toInt(), key, table[14], it) }
        }

        /** Returns the method stored under [id] in the shared reflection cache, looking it up once. */
        private fun cachedMethod(id: Int, lookup: () -> Method): Method {
            val cache = ReflectionCache.methodCache
            var method = cache[id]
            // On a miss, lookup runs once and its result is stored under id. Later calls with the
            // same id return that first Method, whatever their arguments.
            if (method == null) {
                method = lookup()
                cache[id] = method
            }
            return method as Method
        }

        /**
         * Because of the cache, the seed only affects the first lookup; later calls ignore it.
         */
        private fun indexMethod(seed: Int): Method = cachedMethod(1722716304) {
            guardClass().getMethod(stateFieldName(seed), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        }

        private fun dispatchMethod(): Method = cachedMethod(353799526) {
            // The resolved static method takes the state array and an index; storedState and
            // releaseState both go through it.
            dispatchClass().getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
        }

        private fun stateFactoryMethod(): Method = cachedMethod(-2113176882) {
            guardClass().getMethod(
                stateFactoryName(),
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
        }

        /** Reads the guard's time stamp; any failure becomes a bare RuntimeException. */
        private fun readStamp(seed: Int): Long = try {
            // Reads a static field (receiver null). A missing field or wrong type is rethrown as a
            // RuntimeException without its cause.
            guardClass().getField(stampFieldName(seed)).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        /**
         * The class and method names come from decodeStringB, so any decoder failure also surfaces
         * as a bare RuntimeException.
         */
        private fun readClock(): Long = try {
            val cls = Class.forName(decoded { decodeStringB("", 1, it) })
            cls.getDeclaredMethod(decoded { decodeStringB("", 1, it) }).invoke(null) as Long
        } catch (e: Exception) {
            throw RuntimeException()
        }

        /** Derives the guard state from the state object kept in the guard class. */
        private fun storedState(seed: Int, key: Int): Array<Any?> {
            val current = guardClass().getField(stateFieldName(seed)).get(null)
            try {
                // The index is derived from the guard's key with 0; dispatching it against the
                // stored object must yield the state array.
                val index = indexMethod(seed).invoke(null, key, 0) as Int
                @Suppress("UNCHECKED_CAST")
                return dispatchMethod().invoke(null, current, index) as Array<Any?>
            } catch (t: Throwable) {
                // Unwraps the reflective wrapper so callers see the underlying exception, or the
                // wrapper itself when it has no cause.
                throw t.cause ?: t
            }
        }

        /** Builds a new guard state for [owner] and stores it together with a new time stamp. */
        private fun freshState(owner: Any, seed: Int, key: Int): Array<Any?> {
            // An integer derived from owner by a reflectively named static method seeds the state
            // factory together with the guard's key.
            val cls = Class.forName(decoded { decodeStringB("", 1, it) })
            val identity = cls.getMethod(decoded { decodeStringB("", 1, it) }, Any::class.java)
                .invoke(null, owner) as Int
            val state = try {
                @Suppress("UNCHECKED_CAST")
                stateFactoryMethod().invoke(null, identity, 0, key) as Array<Any?>
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // The state is stored before the clock is read, so the freshness window counts from
            // after creation.
            guardClass().getField(stateFieldName(seed)).set(null, state)
            val now = readClock()
            guardClass().getField(stampFieldName(seed)).set(null, now)
            return state
        }

        private fun releaseState(state: Array<Any?>, seed: Int, slot: Int, flag: Int) {
            try {
                // The index comes from the slot and flag chosen by the guard; the dispatch result
                // is ignored.
                val index = indexMethod(seed).invoke(null, slot, flag) as Int
                dispatchMethod().invoke(null, state, index)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        /** Reads the text entries of a guard state; a malformed state fails with a cast error. */
        private fun collectValues(state: Array<Any?>): List<String?> {
            val values = ArrayList<String?>()
            // Seven entries, indices 2 through 8 inclusive.
            for (i in 2..8) {
                values.add(state[i] as String?)
            }
            return values
        }

        private fun reportMismatch(
            code: Long,
            tag: Long,
            className: (ByteArray) -> String,
            methodName: (ByteArray) -> String
        ) {
            try {
                val table = tableB!!
                // Both names are decoded from tableB by the guard's lambdas; the target must be a
                // static method taking two longs, code then tag.
                val cls = Class.forName(className(table))
                cls.getMethod(methodName(table), Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, code, tag)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        /**
         * Every decoder writes its string to out[0]; if none is written, the cast fails.
         */
        private inline fun decoded(decode: (Array<Any?>) -> Unit): String {
            val out = arrayOfNulls<Any>(1)
            decode(out)
            return out[0] as String
        }

        @JvmStatic
        private fun decodeStringA(key: Int, start: Byte, length: Byte, result: Array<Any?>) {
            // Produces length + 6 bytes. The first byte is key + 67, and each later byte subtracts
            // table[pos] + 5, with pos starting at 27 - start because it is incremented before
            // each read.
            var pos = 26 - start
            val table = tableA
            var acc = key + 67
            val plain = ByteArray(length + 6)
            val last = length + 5
            var i = 0
            if (table == null) {
                acc = acc + -last - 5
            }
            while (true) {
                plain[i] = acc.toByte()
                pos++
                if (i == last) {
                    result[0] = String(plain, Charsets.ISO_8859_1)
                    return
                }
                acc = acc + -table!![pos] - 5
                i++
            }
        }

        @JvmStatic
        private fun decodeStringB(tag: String?, mode: Int, out: Array<Any?>) {
            // decodeTick is only read here, so with its starting value 0 the tick is 35, which is
            // odd, and the NullPointerException branch is not taken.
            val tick = decodeTick + 35
            decodePhase = tick % 128
            if (tick % 2 == 0) {
                throw NullPointerException()
            }
            val raw = tag?.toCharArray()
            val decoder = CharDecoder()
            // The first four chars of the buffer act as a key; chars from index 4 onward are
            // replaced one at a time.
            val buffer = CharDecoder.decodeChars(DECODE_SEED xor 0x73e765423738ec42L, raw, mode)
            decoder.position = 4
            decodePhase = (decodeTick + 121) % 128
            while (true) {
                val pos = decoder.position
                if (pos >= buffer.size) {
                    break
                }
                val offset = pos - 4
                decoder.index = offset
                // Each char is xored with key char pos % 4, then passed with its zero-based offset
                // and DECODE_SEED to a reflected static method that returns the replacement char.
                val mixed = (buffer[pos].code xor buffer[pos % 4].code).toLong()
                try {
                    val charMethod = cachedMethod(486897964) {
                        (ReflectionCache.loadClass(365, 0.toChar(), 18) as Class<*>).getMethod(
                            decoded { decodeStringD(0, 0, 1, it) },
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    }
                    buffer[pos] = charMethod.invoke(null, mixed, offset.toLong(), DECODE_SEED) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                try {
                    val stepMethod = cachedMethod(1915085612) {
                        (ReflectionCache.loadClass(2369, 0.toChar(), 19) as Class<*>).getMethod(
                            decoded { decodeStringD(0, 0, 0, it) },
                            Any::class.java,
                            Any::class.java
                        )
                    }
                    // The loop ends only because this call advances decoder.position; the loop
                    // itself never increments it.
                    stepMethod.invoke(null, decoder, decoder)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // The four key chars are dropped from the returned text.
            val text = String(buffer, 4, buffer.size - 4)
            decodePhase = (decodeTick + 23) % 128
            out[0] = text
        }

        @JvmStatic
        private fun decodeStringC(salt: Byte, slot: Short, delta: Short, out: Array<Any?>) {
            val table = tableB
            // Produces 53 - salt bytes, so salt 50 gives 3. The first byte is delta * 3 + 36. step
            // starts at 133 - 2 * slot and is pre-incremented, and each later byte adds
            // table[step] - 6.
            var step = 133 - slot * 2
            var acc = delta * 3 + 36
            val plain = ByteArray(53 - salt)
            val last = 52 - salt
            var idx = 0
            if (table == null) {
                acc = last + acc - 6
            }
            while (true) {
                plain[idx] = acc.toByte()
                if (idx == last) {
                    out[0] = String(plain, Charsets.ISO_8859_1)
                    return
                }
                step++
                acc = acc + table!![step] - 6
                idx++
            }
        }

        @JvmStatic
        private fun decodeStringD(seed: Byte, offset: Short, count: Byte, out: Array<Any?>) {
            // Produces 1 - 4 * offset bytes. With offset 0, as in every call shown, the result is
            // a single byte computed from count alone, and the table is not read.
            var acc = 115 - count
            val mul = offset * 4
            var pos = seed * 4 + 4
            val table = tableC
            val result = ByteArray(1 - mul)
            val last = 0 - mul
            var idx = 0
            if (table == null) {
                acc = pos++ + acc
            }
            while (true) {
                result[idx] = acc.toByte()
                if (idx == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![pos]
                idx++
                pos++
                acc += step
            }
        }
    }

    /**
     * Takes the same mutex as start and runs no guards. Both jobs are cancelled only while
     * locationJob is still active.
     */
    fun stopReceivingLocation() {
        mutex.withLockUsing(this) {
            if (isListeningToUpdates()) {
                locationJob?.cancel()
                locationJob = null
                updatesJob?.cancel()
                updatesJob = null
            }
        }
    }

    /**
     * Read outside the mutex, so the answer can change as soon as it is returned.
     */
    fun isListeningToUpdates(): Boolean = locationJob?.isActive == true

    fun setLocationReceiver(receiver: MutableStateFlow<Resource<Location>?>) {
        locationReceiver = receiver
    }

    fun setErrorStatusReceiver(receiver: MutableStateFlow<ErrorStatus?>) {
        errorStatusFlow = receiver
    }

    fun setCachedLocation(location: Location?) {
        lastLocation = location
    }

    fun getCachedLocation(): Location? = lastLocation

    /** A location result came in: it becomes the cached location and clears the last exception. */
    fun SetSecurityManagerSuccess(location: Location) {
        setCachedLocation(location)
        cachedException = null
    }

    /** A location request failed: its exception is kept for the error value. */
    fun SetSecurityManagerFailure(exception: Exception) {
        cachedException = exception
    }

    /**
     * The set holds at most one status, the current value of errorStatusFlow.
     */
    fun getErrorStatusesWithException(): LocationErrors =
        LocationErrors(setOfNotNull(errorStatusFlow?.value), cachedException)

    /**
     * Asks the fused provider for its last known location; a fix that does not come within
     * [timeoutMilli] is a failure with the TIMEOUT status.
     */
    suspend fun getLastKnownLocation(timeoutMilli: Int): Resource<Location> {
        // The timeout is in milliseconds; a value of zero or less times out immediately, giving
        // the timeout failure.
        val result = withTimeoutOrNull(timeoutMilli.toLong()) {
            suspendCancellableCoroutine<Resource<Location>> { continuation ->
                fusedClient.lastLocation
                    .addOnSuccessListener(LocationCacheDrawableState { found ->
                        CachedLocationUpdater(this@LocationCache).invoke(found)
                        // Every result is first passed to CachedLocationUpdater. A result that is
                        // not a Location resolves to an empty Resource rather than a failure.
                        continuation.resume(if (found is Location) Resource.ofSuccess(found) else Resource.ofEmpty())
                    })
                    .addOnFailureListener(CancelListener(continuation))
            }
        }
        if (result != null) return result
        // Published only when an error-status receiver has been set; the failure is returned
        // either way.
        errorStatusFlow?.value = ErrorStatus.TIMEOUT
        return Resource.ofFailure(TimeoutException(LoggingMessages.LOCATION_TIMEOUT))
    }
}
