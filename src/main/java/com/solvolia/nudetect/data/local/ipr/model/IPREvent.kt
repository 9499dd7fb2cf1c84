/*
 * Builds IPREvent records through the companion's create, which pairs each event with the time
 * from a TimeUtil.ITimeFactory but first runs a reflective check against shared static state.
 * create reads a saved time from a static field and compares it with the current clock. It then
 * either reuses a payload array held in another static field or builds a new one and saves it with
 * a fresh time. It compares two int slots of that payload and calls helpers found by reflection;
 * when the slots differ it also calls a report method. The private decode helpers rebuild member
 * and class names from the byte tables and key chars, and the counters they share are stepped on
 * every call.
 */
package com.solvolia.nudetect.data.local.ipr.model

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.DecodeState
import com.guard.runtime.reflect.ReflectionCache
import com.solvolia.nudetect.common.TimeUtil
import java.lang.reflect.Method

/**
 * 单个 IPR 事件数据
 *
 * @param eventId 事件ID
 * @param timestamp 时间戳（毫秒）
 * @param data 事件数据
 */
data class IPREvent(
    val eventId: String,
    val timestamp: Long,
    val data: List<Any>
) {
    companion object {
        /**
         * Byte tables and start offsets read by decodeBytesA, decodeBytesD and decodeBytesG; each
         * is set once by the init block below, and the offsets are assigned there but not read by
         * the shown code.
         */
        private var decodeTableA: ByteArray? = null
        private var decodeTableAOffset = 0
        private var decodeTableD: ByteArray? = null
        private var decodeTableDOffset = 0
        private var decodeTableG: ByteArray? = null
        private var decodeTableGOffset = 0

        /**
         * Rolling counters kept in 0..127 by the % 128 steps; the parity of a step picks between
         * two branches in create and in decodeCharPairs, so any call sequence changes which branch
         * later calls take.
         */
        private var decodeStateB = 0
        private var decodeStateA = 1
        private var decodeStateC = 0
        private var decodeStateD = 1

        /**
         * Key chars used only by decodeCharPairs: keyA and keyD are passed to the reflective round
         * method, while keyB and keyC are xored with a 64-bit constant and cut to a char before
         * they enter the mix.
         */
        private var keyA = '\ud09b'
        private var keyB = '\uae63'
        private var keyC = '\u7bad'
        private var keyD = '\u62db'

        /**
         * Runs once when the companion is first used, so all three tables are set before create or
         * any decoder reads them; the order G, D, A matters only if one initializer comes to
         * depend on another.
         */
        init {
            initDecodeTableG()
            initDecodeTableD()
            initDecodeTableA()
        }

        private fun initDecodeTableA() {
            // The table is set to an empty array, not left null, so the decoders take their
            // non-null path and read the table by index.
            decodeTableA = byteArrayOf()
            decodeTableAOffset = 202
        }

        private fun initDecodeTableD() {
            decodeTableD = byteArrayOf()
            decodeTableDOffset = 237
        }

        private fun initDecodeTableG() {
            decodeTableG = byteArrayOf()
            decodeTableGOffset = 160
        }

        /**
         * 创建 IPREvent 实例，时间戳取自 timeUtil
         *
         * @param timeUtil 时间工具类
         */
        @JvmStatic
        fun create(
            eventId: String,
            timeUtil: TimeUtil.ITimeFactory,
            data: List<Any>
        ): IPREvent {
            // Steps the shared counter before any work; for example, on a first call with the
            // initial decodeStateD = 1 this gives (1 + 107) % 128 = 108.
            decodeStateC = (decodeStateD + 107) % 128
            val table: ByteArray
            var hasStoredTime = false
            var validUntil = 0L
            var currentTime = 0L
            // 读取已保存的时间，判断缓存的数据是否仍然有效
            try {
                // Resolves the class that holds the saved time; the arguments come from platform
                // configuration values shifted right, so they depend on those values on the
                // device.
                val timeHolder = ReflectionCache.resolveClass(
                    536 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    (17347 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 19
                ) as Class<*>
                // The table is read once here and reused by every later name lookup in create,
                // including the rebuild branch.
                table = decodeTableA!!
                val timeSeed = table[20]
                val timeIndex = (timeSeed + 1).toByte()
                val timeNameOut = arrayOfNulls<Any>(1)
                // Decodes the name of the static long field that holds the saved time; index,
                // value and length seeds all derive from table[20], so that entry fixes where and
                // how long the decoded name is.
                decodeBytesA(timeIndex, (timeIndex.toInt() or 0x20).toByte().toShort(), (timeSeed + 1).toByte().toShort(), timeNameOut)
                val storedTime = timeHolder.getField(timeNameOut[0] as String).getLong(null)
                // A stored value of -1 means no time has been saved, so hasStoredTime stays false
                // and the payload is rebuilt below.
                if (storedTime != -1L) {
                    // The saved payload counts as fresh for 1996 ms after the saved time; for
                    // example, a stored 10_000 gives validUntil 11_996.
                    validUntil = storedTime + 1996L
                    val classNameLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 22
                    val classNameOut = arrayOfNulls<Any>(1)
                    // The clock class name is decoded by decodeCharPairs and cut to
                    // classNameLength chars, so that length must not exceed the decoded input.
                    decodeCharPairs("",
                        classNameLength, classNameOut)
                    val clockClass = Class.forName(classNameOut[0] as String)
                    val methodNameLength = 15 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeCharPairs("",
                        methodNameLength, methodNameOut)
                    // Calls a static no-arg method on the decoded class and casts the result to
                    // Long; any failure in this try block is replaced by a bare RuntimeException,
                    // so the original cause is lost.
                    currentTime = clockClass.getDeclaredMethod(methodNameOut[0] as String).invoke(null) as Long
                    hasStoredTime = true
                }
            } catch (e1: Exception) {
                throw RuntimeException()
            }

            val payload: Array<Any?>
            // Reuses the cached payload only when a time was saved and the window has not passed;
            // validUntil equal to currentTime still counts as fresh.
            if (hasStoredTime && validUntil >= currentTime) {
                // The parity of step chooses the branch; continuing the example, 108 + 61 = 169 is
                // odd, so the else branch runs and decodeStateD becomes 169 % 128 = 41.
                val step = decodeStateC + 61
                decodeStateD = step % 128
                val cached: Any?
                if (step % 2 == 0) {
                    val holder = ReflectionCache.resolveClass(
                        536 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (17346 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 19
                    ) as Class<*>
                    // The same seeds from table[6] and table[14] with value 33 are used for the
                    // payload field name here, in the other branch and when storing, so every path
                    // reads and writes one field.
                    val nameIndex = (table[6] - 1).toByte()
                    val nameValue: Byte = 33
                    val nameLength = (table[14] + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytesA(nameIndex, nameValue.toShort(), nameLength.toShort(), nameOut)
                    // Reads the saved payload from its static field; this is the same field that
                    // the rebuild branch sets.
                    val stored = holder.getField(nameOut[0] as String).get(null)
                    cached = try {
                        // The second argument, 1 here and 0 in the other branch, is the only
                        // change in the call arguments between the two branches; the resolved
                        // method turns the pair into the int index passed on below.
                        val indexArgs = arrayOf<Any?>(-492817514, 1)
                        val methodCache = ReflectionCache.methodCache
                        // Both methods are looked up lazily and stored in
                        // ReflectionCache.methodCache under fixed int keys; both branches and the
                        // check below share these keys, so whichever runs first fills the cache
                        // for the rest.
                        var indexMethod = methodCache.get(1722716304)
                        if (indexMethod == null) {
                            val holderIndex = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 536
                            val holderKey = (17347 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val indexHolder = ReflectionCache.resolveClass(holderIndex, holderKey,
                                20 - globalActionKeyTimeout.compareTo(0L)) as Class<*>
                            val methodIndex = (table[6] - 1).toByte()
                            val methodLength = (table[14] + 1).toByte()
                            val methodNameOut = arrayOfNulls<Any>(1)
                            decodeBytesA(methodIndex, nameValue.toShort(), methodLength.toShort(), methodNameOut)
                            val intType = Int::class.javaPrimitiveType
                            indexMethod = indexHolder.getMethod(methodNameOut[0] as String, intType, intType)
                            methodCache.put(1722716304, indexMethod)
                        }
                        val readArgs = arrayOfNulls<Any>(2)
                        readArgs[0] = stored
                        // The index method is static (invoked with a null receiver) and must
                        // return an Int, or the cast throws.
                        readArgs[1] = (indexMethod as Method).invoke(null, *indexArgs) as Int
                        var readMethod = methodCache.get(353799526)
                        if (readMethod == null) {
                            val holderIndex = TextUtils.indexOf("", "", 0) + 2609
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            readMethod = (ReflectionCache.resolveClass(holderIndex,
                                (39131 - uptimeMillis.compareTo(0L)).toChar(),
                                34 - currentThreadTimeMillis.compareTo(-1L)) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            methodCache.put(353799526, readMethod)
                        }
                        (readMethod as Method).invoke(null, *readArgs)
                    } catch (t: Throwable) {
                        // Reflection wraps callee exceptions in InvocationTargetException;
                        // rethrowing the cause passes the callee's own exception to the caller,
                        // and the Throwable itself is thrown if it has none.
                        throw t.cause ?: t
                    }
                } else {
                    // With a zero argument this call yields 0, so the sign test adds nothing to
                    // 536 and the holder argument matches the other branch.
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val holder = ReflectionCache.resolveClass(
                        536 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 17347).toChar(),
                        19 - (android.os.Process.myTid() shr 22)
                    ) as Class<*>
                    val nameIndex = (table[6] - 1).toByte()
                    val nameValue: Byte = 33
                    val nameLength = (table[14] + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytesA(nameIndex, nameValue.toShort(), nameLength.toShort(), nameOut)
                    val stored = holder.getField(nameOut[0] as String).get(null)
                    cached = try {
                        val indexArgs = arrayOf<Any?>(-492817514, 0)
                        val methodCache = ReflectionCache.methodCache
                        var indexMethod = methodCache.get(1722716304)
                        if (indexMethod == null) {
                            val holderIndex = 536 - KeyEvent.keyCodeFromString("")
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val indexHolder = ReflectionCache.resolveClass(holderIndex,
                                (17348 - elapsedRealtimeNanos.compareTo(0L)).toChar(),
                                18 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                            val methodIndex = (table[6] - 1).toByte()
                            val methodLength = (table[14] + 1).toByte()
                            val methodNameOut = arrayOfNulls<Any>(1)
                            decodeBytesA(methodIndex, nameValue.toShort(), methodLength.toShort(), methodNameOut)
                            val intType = Int::class.javaPrimitiveType
                            indexMethod = indexHolder.getMethod(methodNameOut[0] as String, intType, intType)
                            methodCache.put(1722716304, indexMethod)
                        }
                        val readArgs = arrayOfNulls<Any>(2)
                        readArgs[0] = stored
                        readArgs[1] = (indexMethod as Method).invoke(null, *indexArgs) as Int
                        var readMethod = methodCache.get(353799526)
                        if (readMethod == null) {
                            val holderIndex = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2609
                            val holderKey = (KeyEvent.getModifierMetaStateMask().toByte() + 39131).toChar()
                            val complexToFractionCheck = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            readMethod = (ReflectionCache.resolveClass(holderIndex, holderKey,
                                33 - (if (complexToFractionCheck > 0.0f) 1 else if (complexToFractionCheck == 0.0f) 0 else -1)) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            methodCache.put(353799526, readMethod)
                        }
                        (readMethod as Method).invoke(null, *readArgs)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                // The unchecked cast requires the reused result to be an Object array; the slot
                // reads below also need at least ten entries.
                payload = cached as Array<Any?>
            } else {
                // 缓存不可用：重新生成数据并保存当前时间
                val length: Int
                // eventId has a non-null type, so this branch always runs; it steps decodeStateD
                // and uses the id's char count as the first argument of the create method.
                if (eventId != null) {
                    decodeStateD = (decodeStateC + 85) % 128
                    length = eventId.length
                } else {
                    length = 0
                }
                payload = try {
                    // Arguments for the static three-int method that builds a new payload: the
                    // event id length, 0 and a fixed int.
                    val createArgs = arrayOf<Any?>(length, 0, -492817514)
                    val methodCache = ReflectionCache.methodCache
                    var createMethod = methodCache.get(-2113176882)
                    if (createMethod == null) {
                        val holderIndex = (ViewConfiguration.getLongPressTimeout() shr 16) + 536
                        val holderKey = (17347 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val holder = ReflectionCache.resolveClass(holderIndex, holderKey,
                            currentThreadTimeMillis.compareTo(-1L) + 18) as Class<*>
                        val nameValue = (table[20] + 1).toByte()
                        val nameLength = table[14]
                        val nameOut = arrayOfNulls<Any>(1)
                        // Unlike the other lookups, the index seed is the fixed 23 and the value
                        // seed comes from table[20], so this resolves a different name from the
                        // field and index names.
                        decodeBytesA(23.toByte(), nameValue.toShort(), nameLength.toShort(), nameOut)
                        val intType = Int::class.javaPrimitiveType
                        createMethod = holder.getMethod(nameOut[0] as String, intType, intType, intType)
                        methodCache.put(-2113176882, createMethod)
                    }
                    (createMethod as Method).invoke(null, *createArgs) as Array<Any?>
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val storeHolder = ReflectionCache.resolveClass(
                    536 - (android.os.Process.myPid() shr 22),
                    (17347 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                    ExpandableListView.getPackedPositionChild(0L) + 20
                ) as Class<*>
                val storeIndex = (table[6] - 1).toByte()
                val storeLength = (table[14] + 1).toByte()
                val storeNameOut = arrayOfNulls<Any>(1)
                decodeBytesA(storeIndex, 33.toShort(), storeLength.toShort(), storeNameOut)
                // Saves the new payload in the static field read by the reuse branch, so a later
                // call within the 1996 ms window reuses it.
                storeHolder.getField(storeNameOut[0] as String).set(null, payload)
                val now: Long
                try {
                    // Same clock lookup as in the freshness check; the time is taken after the
                    // payload is stored, so the saved time marks when the store finished.
                    val classNameLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 22
                    val classNameOut = arrayOfNulls<Any>(1)
                    decodeCharPairs("",
                        classNameLength, classNameOut)
                    val clockClass = Class.forName(classNameOut[0] as String)
                    val methodNameLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 15
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeCharPairs("",
                        methodNameLength, methodNameOut)
                    now = clockClass.getDeclaredMethod(methodNameOut[0] as String).invoke(null) as Long
                } catch (e1: Exception) {
                    throw RuntimeException()
                }
                val timeHolder = ReflectionCache.resolveClass(
                    536 - ExpandableListView.getPackedPositionType(0L),
                    (Color.green(0) + 17347).toChar(),
                    Drawable.resolveOpacity(0, 0) + 19
                ) as Class<*>
                val timeSeed = table[20]
                val timeIndex = (timeSeed + 1).toByte()
                val timeNameOut = arrayOfNulls<Any>(1)
                decodeBytesA(timeIndex, (timeIndex.toInt() or 0x20).toByte().toShort(), (timeSeed + 1).toByte().toShort(), timeNameOut)
                // Writes the time to the field read at the start of create; since it is never -1
                // after this, the next call checks the window.
                timeHolder.getField(timeNameOut[0] as String).set(null, now)
            }

            // Slot 1 holds the expected int and slot 0 the actual one, each as the first element
            // of an IntArray; the two branches below differ only in whether a report runs before
            // the shared write call.
            val expected = (payload[1] as IntArray)[0]
            val actual = (payload[0] as IntArray)[0]
            if (actual == expected) {
                // Slot 9 gives the first argument for the index method; the index it returns is
                // then passed with the whole payload to dispatchDisplayHint.
                val slot = (payload[9] as IntArray)[0]
                try {
                    val indexArgs = arrayOf<Any?>(slot, 0)
                    val methodCache = ReflectionCache.methodCache
                    var indexMethod = methodCache.get(1722716304)
                    if (indexMethod == null) {
                        // PointF.length(0, 0) is 0, so the sign test adds 0 and the holder
                        // argument stays 536 as in the other lookups under this key.
                        val length = PointF.length(0.0f, 0.0f)
                        val holder = ReflectionCache.resolveClass(
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 536,
                            (KeyEvent.normalizeMetaState(0) + 17347).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 19
                        ) as Class<*>
                        val nameIndex = (table[6] - 1).toByte()
                        val nameLength = (table[14] + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytesA(nameIndex, 33.toShort(), nameLength.toShort(), nameOut)
                        val intType = Int::class.javaPrimitiveType
                        indexMethod = holder.getMethod(nameOut[0] as String, intType, intType)
                        methodCache.put(1722716304, indexMethod)
                    }
                    val writeArgs = arrayOfNulls<Any>(2)
                    writeArgs[0] = payload
                    writeArgs[1] = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    var writeMethod = methodCache.get(353799526)
                    if (writeMethod == null) {
                        val holderIndex = View.MeasureSpec.getSize(0) + 2609
                        val holderKey = (Color.blue(0) + 39130).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        writeMethod = (ReflectionCache.resolveClass(holderIndex, holderKey,
                            packedPositionForGroup.compareTo(0L) + 33) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache.put(353799526, writeMethod)
                    }
                    (writeMethod as Method).invoke(null, *writeArgs)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            } else {
                // Slots 2 to 8 must hold String or null, or these casts throw before the report
                // runs.
                val list = ArrayList<String?>()
                list.add(payload[2] as String?)
                list.add(payload[3] as String?)
                list.add(payload[4] as String?)
                list.add(payload[5] as String?)
                list.add(payload[6] as String?)
                list.add(payload[7] as String?)
                list.add(payload[8] as String?)
                // The int xor is widened to Long and then xored with a 64-bit constant; for
                // example, expected 5 and actual 3 give 6 in the low 32 bits, while the high 32
                // bits come from the constant.
                val mismatch = (expected xor actual).toLong() xor 0xFE83409600000000uL.toLong()
                try {
                    // The report call takes the mismatch value and a fixed long; its class and
                    // method names are decoded from decodeTableD[36], with the method seeds one
                    // lower than the class seeds.
                    val reportArgs = arrayOf<Any?>(mismatch, -24952681L)
                    val tableD = decodeTableD
                    val classSeed = tableD!![36]
                    val classSeedCopy = classSeed
                    val classNameOut = arrayOfNulls<Any>(1)
                    decodeBytesD(classSeed, classSeedCopy, (classSeedCopy - 1).toByte(), classNameOut)
                    val reportClass = Class.forName(classNameOut[0] as String)
                    val methodSeed = tableD[36]
                    val methodSeedLower = (methodSeed - 1).toByte()
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeBytesD(methodSeedLower, methodSeedLower, methodSeed, methodNameOut)
                    val longType = Long::class.javaPrimitiveType
                    // Looks the report method up fresh on each mismatch rather than through
                    // methodCache, then calls it statically with two long arguments.
                    reportClass.getMethod(methodNameOut[0] as String, longType, longType).invoke(null, *reportArgs)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // After the report the same slot-9 write runs as in the matching case, so the
                // payload reaches dispatchDisplayHint on both paths.
                val slot = (payload[9] as IntArray)[0]
                try {
                    val indexArgs = arrayOf<Any?>(slot, 0)
                    val methodCache = ReflectionCache.methodCache
                    var indexMethod = methodCache.get(1722716304)
                    if (indexMethod == null) {
                        val holder = ReflectionCache.resolveClass(
                            TextUtils.indexOf("", "") + 536,
                            (17347 - View.MeasureSpec.getMode(0)).toChar(),
                            19 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val nameIndex = (table[6] - 1).toByte()
                        val nameLength = (table[14] + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytesA(nameIndex, 33.toShort(), nameLength.toShort(), nameOut)
                        val intType = Int::class.javaPrimitiveType
                        indexMethod = holder.getMethod(nameOut[0] as String, intType, intType)
                        methodCache.put(1722716304, indexMethod)
                    }
                    val writeArgs = arrayOfNulls<Any>(2)
                    writeArgs[0] = payload
                    writeArgs[1] = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    var writeMethod = methodCache.get(353799526)
                    if (writeMethod == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        writeMethod = (ReflectionCache.resolveClass(
                            2610 - currentThreadTimeMillis.compareTo(-1L),
                            (elapsedCpuTime.compareTo(0L) + 39129).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 34
                        ) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache.put(353799526, writeMethod)
                    }
                    (writeMethod as Method).invoke(null, *writeArgs)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Advances the shared counter once more on the mismatch path only.
                decodeStateC = (decodeStateD + 89) % 128
            }
            // The event's timestamp comes from timeUtil, not from the reflective clock, so the
            // check above does not change the returned fields.
            val event = IPREvent(eventId, timeUtil.currentTimeMillis(), data)
            // Steps the counter a last time; after a matching first call of the example, (41 + 99)
            // % 128 = 12.
            decodeStateC = (decodeStateD + 99) % 128
            return event
        }

        // 根据 decodeTableA 解码出反射用的名称
        private fun decodeBytesA(indexSeed: Byte, valueSeed: Short, lengthSeed: Short, out: Array<Any?>) {
            // The first byte of the result is valueSeed + 67; each later byte is the previous one
            // minus a table entry minus 5, read from index indexSeed + 5 onward.
            var value = valueSeed + 67
            var index = indexSeed + 4
            val table = decodeTableA
            // The output has lengthSeed + 6 bytes; for example, a length seed of 10 gives 16
            // bytes, with the loop stopping after index 15.
            val result = ByteArray(lengthSeed + 6)
            val last = lengthSeed + 5
            var delta: Int
            var pos = 0
            // With a null table the first byte is never written and the loop then reads the table;
            // the non-null path writes byte 0 before entering the loop.
            if (table == null) {
                delta = value
                value = index
            } else {
                result[pos] = value.toByte()
                if (pos == last) {
                    // The bytes are read as ISO-8859-1, so each byte maps to one char and the name
                    // length equals the array length.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                pos++
                delta = table[index].toInt()
            }
            while (true) {
                index++
                value = value - delta - 5
                result[pos] = value.toByte()
                if (pos == last) {
                    break
                }
                pos++
                delta = table!![index].toInt()
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        // 成对解码字符，每对经过多轮混合运算，结果截取前 length 个字符
        private fun decodeCharPairs(encoded: String?, length: Int, out: Array<Any?>) {
            // encoded must be non-null and of even length, since chars are taken two at a time; an
            // odd length makes the second read run off the end.
            val source = encoded?.toCharArray()
            val state = DecodeState()
            // The output array matches the input size, but only the first length chars are
            // returned, so length must not exceed the input length.
            val decoded = CharArray(source!!.size)
            state.position = 0
            val pair = CharArray(2)
            while (true) {
                var index = state.position
                if (index >= source.size) {
                    break
                }
                // The parity of each step decides the order in which a pair is loaded and the
                // starting round: an even step swaps the two chars and starts at round 1 (15
                // rounds), an odd step keeps the order and starts at 0 (16 rounds).
                val step = decodeStateB + 47
                decodeStateA = step % 128
                var round: Int
                if (step % 2 == 0) {
                    pair[1] = source[index]
                    index++
                    pair[0] = source[index]
                    round = 1
                } else {
                    pair[0] = source[index]
                    index++
                    pair[1] = source[index]
                    round = 0
                }
                // sum starts at 58224 and drops by 40503 each round; for example, after one round
                // it is 17721, and it goes negative from the second.
                var sum = 58224
                while (round < 16) {
                    decodeStateB = (decodeStateA + 85) % 128
                    val right = pair[1]
                    val left = pair[0]
                    // Each half-round mixes one char with sum, its own left shift by 4 and a key
                    // char; the shift right by 5 and a key from keyA or keyD go to a reflective
                    // four-int method, which returns the new char for the other slot.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (keyC.code.toLong() xor 0x4CC886E817DDD8ACL).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val firstKey = keyA
                    val firstResult = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, firstKey.code)
                        val methodCache = ReflectionCache.methodCache
                        // The round method is cached under 612159798; both half-rounds use this
                        // key, so it is looked up by name at most once per cache lifetime, with
                        // the name from decodeBytesG seeds 0, 0, 0.
                        var method = methodCache.get(612159798)
                        if (method == null) {
                            val holder = ReflectionCache.resolveClass(
                                555 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                18 - (android.os.Process.myPid() shr 22)
                            ) as Class<*>
                            val seed: Byte = 0
                            val seedCopy: Byte = seed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytesG(seed.toInt(), seedCopy.toInt(), seedCopy.toInt(), nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.javaPrimitiveType
                            method = holder.getMethod(name, intType, intType, intType, intType)
                            methodCache.put(612159798, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // The first result replaces pair[1] before the second half-round reads it, so
                    // the two halves run in sequence and not in parallel.
                    pair[1] = firstResult
                    val nextRight = pair[0]
                    val mixedRight = (firstResult.code + sum) xor
                        ((firstResult.code shl 4) + (keyB.code.toLong() xor 0x4CC886E817DDD8ACL).toInt().toChar().code)
                    val shiftedRight = firstResult.code ushr 5
                    val secondKey = keyD
                    val secondResult = try {
                        val args = arrayOf<Any?>(nextRight.code, mixedRight, shiftedRight, secondKey.code)
                        val methodCache = ReflectionCache.methodCache
                        var method = methodCache.get(612159798)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val holder = ReflectionCache.resolveClass(
                                556 - elapsedCpuTime.compareTo(0L),
                                TextUtils.indexOf("", "", 0).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 18
                            ) as Class<*>
                            val seed: Byte = 0
                            val seedCopy: Byte = seed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytesG(seed.toInt(), seedCopy.toInt(), seedCopy.toInt(), nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.javaPrimitiveType
                            method = holder.getMethod(name, intType, intType, intType, intType)
                            methodCache.put(612159798, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    pair[0] = secondResult
                    sum -= 40503
                    round++
                }
                // Writes the finished pair back at the position the pair was read from, before
                // state.position is advanced.
                val position = state.position
                decoded[position] = pair[0]
                decoded[position + 1] = pair[1]
                // 推进解码位置
                try {
                    // The cursor is moved by a reflective method given the same DecodeState twice;
                    // the loop depends on it raising state.position, or the pair at the same
                    // position is decoded again.
                    val args = arrayOf<Any?>(state, state)
                    val methodCache = ReflectionCache.methodCache
                    var method = methodCache.get(-2067048324)
                    if (method == null) {
                        val holder = ReflectionCache.resolveClass(
                            365 - View.resolveSize(0, 0),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            KeyEvent.keyCodeFromString("") + 18
                        ) as Class<*>
                        val seed: Byte = 0
                        val seedCopy: Byte = seed
                        val nameOut = arrayOfNulls<Any>(1)
                        // The third seed is 1 rather than 0, so decodeBytesG yields a different
                        // name than the round method lookup.
                        decodeBytesG(seed.toInt(), seedCopy.toInt(), (seedCopy + 1).toByte().toInt(), nameOut)
                        method = holder.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(-2067048324, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Cuts the output to length chars; with an empty input the loop never runs and only
            // length 0 is valid.
            out[0] = String(decoded, 0, length)
        }

        // 根据 decodeTableD 解码出反射用的名称
        private fun decodeBytesD(indexSeed: Byte, valueSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
            // Index starts at indexSeed * 2 + 4 and the first byte is valueSeed * 63 + 36; each
            // later byte subtracts a table entry and 8.
            var index = indexSeed * 2 + 4
            var value = valueSeed * 63 + 36
            val scaled = lengthSeed * 50
            val table = decodeTableD
            // Size is 53 - 50 * lengthSeed, so lengthSeed 0 gives 53 bytes and lengthSeed 1 gives
            // 3; a seed of 2 or more gives a negative size and the allocation throws.
            val result = ByteArray(53 - scaled)
            val last = 52 - scaled
            var pos = -1
            // The null-table branch only changes the start values; the loop still reads the table
            // after the first byte unless last is 0.
            if (table == null) {
                index++
                value = last - value - 8
                pos = -1
            }
            while (true) {
                pos++
                result[pos] = value.toByte()
                // pos is pre-incremented from -1, so byte 0 is written first and the loop ends
                // after byte last.
                if (pos == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![index]
                index++
                value = value - delta - 8
            }
        }

        // 根据 decodeTableG 解码出反射用的名称
        private fun decodeBytesG(indexSeed: Int, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
            // Output size is 1 - 4 * lengthSeed, so the callers' seed of 0 gives a single byte and
            // the loop returns before reading the table.
            val scaled = lengthSeed * 4
            val table = decodeTableG
            var index = 3 - indexSeed * 3
            // valueSeed alone sets that single byte, so the two callers with seeds 0, 0, 0 and 0,
            // 0, 1 get names that differ by one in their only byte.
            var value = valueSeed + 117
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos: Int
            if (table == null) {
                // With a null table the first byte becomes index - value instead, which for the
                // seeds 0, 0, 0 is 3 - 117 = -114 before byte truncation.
                value = index - value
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
                value += -table!![index]
            }
        }
    }
}
