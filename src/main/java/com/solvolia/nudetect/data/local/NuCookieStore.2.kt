package com.solvolia.nudetect.data.local

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.reflect.ReflectionCache
import java.lang.reflect.Method
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Singleton

@Singleton
class NuCookieStore
internal constructor(private val serializer: NuHttpCookieSerializer) :
    CookieStore {
    private val cookies: MutableMap<String, NuHttpCookie> = HashMap()

    /**
     * Adds to [set] the single cookie picked among the stored cookies whose keys match [uri].
     * Stored cookies whose key can no longer be resolved are discarded on the way.
     */
    @Throws(URISyntaxException::class)
    private fun addPreferredCookie(uri: URI, set: MutableSet<HttpCookie>) {
        try {
            val map: MutableMap<String, NuHttpCookie> = HashMap()
            for (entry in cookies.entries) {
                val key = entry.key
                val stampFieldSeed: Byte = 23
                val table: ByteArray
                val storedStamp: Long
                try {
                    val stampHolder = ReflectionCache.loadClass(
                        536 - Color.red(0),
                        (17347 - KeyEvent.normalizeMetaState(0)).toChar(), View.getDefaultSize(0, 0) + 19
                    ) as Class<*>
                    table = decodeKey!!
                    val second = (table[14] + 1).toByte()
                    val third = (table[16] + 1).toByte()
                    val stampFieldName = arrayOfNulls<Any>(1)
                    decodeBytes(stampFieldSeed, second, third, stampFieldName)
                    storedStamp = stampHolder.getField(stampFieldName[0] as String).getLong(null)
                } catch (e: Exception) {
                    throw RuntimeException()
                }

                // The shared state is reused while its stamp is recent enough, otherwise it is rebuilt.
                var state: Array<Any?>? = null
                var cacheUsed = false
                if (storedStamp != -1L) {
                    rotation = (counter + 123) % 128
                    val stampLimit = storedStamp + 1934L
                    val currentStamp: Long
                    try {
                        val clockClassName = arrayOfNulls<Any>(1)
                        decryptString(
                            22 - (KeyEvent.getMaxKeyCode() shr 16),
                            (41 - View.resolveSize(0, 0)).toByte(), "",
                            clockClassName
                        )
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decryptString(
                            15 - (Process.myTid() shr 22),
                            (79 - View.resolveSizeAndState(0, 0, 0)).toByte(),
                            "",
                            clockMethodName
                        )
                        currentStamp = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    if (stampLimit >= currentStamp) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val stateHolder = ReflectionCache.loadClass(
                            535 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (17347 - KeyEvent.getDeadChar(0, 0)).toChar(),
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 18
                        ) as Class<*>
                        val first = (-table[5]).toByte()
                        val second = (table[20] + 1).toByte()
                        val stateFieldName = arrayOfNulls<Any>(1)
                        decodeBytes(first, second, (second.toInt() or 0x21).toByte(), stateFieldName)
                        val stored = stateHolder.getField(stateFieldName[0] as String).get(null)
                        try {
                            val indexArgs = arrayOfNulls<Any>(2)
                            indexArgs[1] = 0
                            indexArgs[0] = -1362457519
                            val methodCache = ReflectionCache.methodCache
                            var indexMethod = methodCache[1722716304]
                            if (indexMethod == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val cacheClass = ReflectionCache.loadClass(
                                    ExpandableListView.getPackedPositionType(0L) + 536,
                                    (17347 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 19
                                ) as Class<*>
                                val nameFirst = (-table[5]).toByte()
                                val nameSecond = (table[20] + 1).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeBytes(nameFirst, nameSecond, (nameSecond.toInt() or 0x21).toByte(), methodName)
                                val types = arrayOfNulls<Class<*>>(2)
                                types[0] = Int::class.javaPrimitiveType
                                types[1] = types[0]
                                indexMethod = cacheClass.getMethod(methodName[0] as String, *types)
                                methodCache[1722716304] = indexMethod
                            }
                            val readArgs = arrayOfNulls<Any>(2)
                            readArgs[0] = stored
                            val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                            readArgs[1] = index
                            var readMethod = methodCache[353799526]
                            if (readMethod == null) {
                                readMethod = (ReflectionCache.loadClass(
                                    View.combineMeasuredStates(0, 0) + 2609,
                                    ((ViewConfiguration.getScrollBarSize() shr 8) + 39130).toChar(),
                                    32 - TextUtils.lastIndexOf("", '0', 0)
                                ) as Class<*>)
                                    .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                                methodCache[353799526] = readMethod
                            }
                            @Suppress("UNCHECKED_CAST")
                            state = (readMethod as Method).invoke(null, *readArgs) as Array<Any?>?
                            cacheUsed = true
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                if (!cacheUsed) {
                    val hashClassName = arrayOfNulls<Any>(1)
                    decodeChars(
                        TextUtils.indexOf("", '0') + 17,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        TextUtils.indexOf("", ""),
                        hashClassName
                    )
                    val hashClass = Class.forName(hashClassName[0] as String)
                    val hashMethodName = arrayOfNulls<Any>(1)
                    decryptString(
                        16 - Color.red(0), (120 - View.resolveSizeAndState(0, 0, 0)).toByte(),
                        "",
                        hashMethodName
                    )
                    val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                    try {
                        val buildArgs = arrayOfNulls<Any>(3)
                        buildArgs[2] = -1362457519
                        buildArgs[1] = 0
                        buildArgs[0] = hash
                        val methodCache = ReflectionCache.methodCache
                        var buildMethod = methodCache[-2113176882]
                        if (buildMethod == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cacheClass = ReflectionCache.loadClass(
                                536 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (View.combineMeasuredStates(0, 0) + 17347).toChar(),
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 19
                            ) as Class<*>
                            val base = table[20]
                            val negated = (-base).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes((base + 1).toByte(), negated, (negated - 1).toByte(), methodName)
                            val types = arrayOfNulls<Class<*>>(3)
                            val intType = Int::class.javaPrimitiveType
                            types[0] = intType
                            types[1] = intType
                            types[2] = intType
                            buildMethod = cacheClass.getMethod(methodName[0] as String, *types)
                            methodCache[-2113176882] = buildMethod
                        }
                        @Suppress("UNCHECKED_CAST")
                        state = (buildMethod as Method).invoke(null, *buildArgs) as Array<Any?>?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val stateHolder = ReflectionCache.loadClass(
                        536 - Color.red(0),
                        (17346
                                - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                        19 - Color.argb(0, 0, 0, 0)
                    ) as Class<*>
                    val stateFirst = (-table[5]).toByte()
                    val stateSecond = (table[20] + 1).toByte()
                    val stateFieldName = arrayOfNulls<Any>(1)
                    decodeBytes(stateFirst, stateSecond, (stateSecond.toInt() or 0x21).toByte(), stateFieldName)
                    stateHolder.getField(stateFieldName[0] as String).set(null, state)
                    val currentStamp: Long
                    try {
                        val minVolume = AudioTrack.getMinVolume()
                        val clockClassName = arrayOfNulls<Any>(1)
                        decryptString(
                            22 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (41 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
                            "",
                            clockClassName
                        )
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decryptString(
                            15 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (79 - Drawable.resolveOpacity(0, 0)).toByte(),
                            "",
                            clockMethodName
                        )
                        currentStamp = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val stampHolder = ReflectionCache.loadClass(
                        Process.getGidForName("") + 537,
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 17347).toChar(),
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 18
                    ) as Class<*>
                    val stampSecond = (table[14] + 1).toByte()
                    val stampThird = (table[16] + 1).toByte()
                    val stampFieldName = arrayOfNulls<Any>(1)
                    decodeBytes(stampFieldSeed, stampSecond, stampThird, stampFieldName)
                    stampHolder.getField(stampFieldName[0] as String).set(null, currentStamp)
                }

                val expected = (state!![1] as IntArray)[0]
                val current = (state[0] as IntArray)[0]
                if (current == expected) {
                    val slot = (state[9] as IntArray)[0]
                    try {
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = 0
                        indexArgs[0] = slot
                        val methodCache = ReflectionCache.methodCache
                        var indexMethod = methodCache[1722716304]
                        if (indexMethod == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val cacheClass = ReflectionCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0) + 536,
                                (17347 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                KeyEvent.normalizeMetaState(0) + 19
                            ) as Class<*>
                            val nameFirst = (-table[5]).toByte()
                            val nameSecond = (table[20] + 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(nameFirst, nameSecond, (nameSecond.toInt() or 0x21).toByte(), methodName)
                            val types = arrayOfNulls<Class<*>>(2)
                            types[0] = Int::class.javaPrimitiveType
                            types[1] = types[0]
                            indexMethod = cacheClass.getMethod(methodName[0] as String, *types)
                            methodCache[1722716304] = indexMethod
                        }
                        val readArgs = arrayOfNulls<Any>(2)
                        readArgs[0] = state
                        val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                        readArgs[1] = index
                        var readMethod = methodCache[353799526]
                        if (readMethod == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            readMethod = (ReflectionCache.loadClass(
                                2610
                                        - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                (39130 - Color.argb(0, 0, 0, 0)).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 33
                            ) as Class<*>)
                                .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            methodCache[353799526] = readMethod
                        }
                        (readMethod as Method).invoke(null, *readArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val list: MutableList<String> = ArrayList()
                    list.add(state[2] as String)
                    list.add(state[3] as String)
                    list.add(state[4] as String)
                    list.add(state[5] as String)
                    list.add(state[6] as String)
                    list.add(state[7] as String)
                    list.add(state[8] as String)
                    val mixed = (expected xor current).toLong() xor 0x8621df6500000000uL.toLong()
                    counter = (rotation + 87) % 128
                    try {
                        val reportArgs = arrayOfNulls<Any>(2)
                        reportArgs[1] = -2044600476L
                        reportArgs[0] = mixed
                        val altTable = altDecodeKey!!
                        val first = altTable[41]
                        val second = altTable[92]
                        val className = arrayOfNulls<Any>(1)
                        decodeBytesFromTable(first.toInt(), (first - 5).toShort(), second, className)
                        val reportClass = Class.forName(className[0] as String)
                        val third = (-altTable[225]).toByte()
                        val mask = altDecodeMask
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytesFromTable(third.toInt(), (mask and 0x3f9).toShort(), (mask and 0x75).toByte(), methodName)
                        val types = arrayOfNulls<Class<*>>(2)
                        types[0] = Long::class.javaPrimitiveType
                        types[1] = types[0]
                        reportClass.getMethod(methodName[0] as String, *types).invoke(null, *reportArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val slot = (state[9] as IntArray)[0]
                    try {
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = 0
                        indexArgs[0] = slot
                        val methodCache = ReflectionCache.methodCache
                        var indexMethod = methodCache[1722716304]
                        if (indexMethod == null) {
                            val cacheClass = ReflectionCache.loadClass(
                                536
                                        - ((Process.getThreadPriority(0) + 20) shr 6),
                                (17347 - TextUtils.indexOf("", "")).toChar(),
                                View.combineMeasuredStates(0, 0) + 19
                            ) as Class<*>
                            val nameFirst = (-table[5]).toByte()
                            val nameSecond = (table[20] + 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(nameFirst, nameSecond, (nameSecond.toInt() or 0x21).toByte(), methodName)
                            val types = arrayOfNulls<Class<*>>(2)
                            types[0] = Int::class.javaPrimitiveType
                            types[1] = types[0]
                            indexMethod = cacheClass.getMethod(methodName[0] as String, *types)
                            methodCache[1722716304] = indexMethod
                        }
                        val readArgs = arrayOfNulls<Any>(2)
                        readArgs[0] = state
                        val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                        readArgs[1] = index
                        var readMethod = methodCache[353799526]
                        if (readMethod == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            readMethod = (ReflectionCache.loadClass(
                                TextUtils.getCapsMode("", 0, 0) + 2609,
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                        + 39129).toChar(), TextUtils.indexOf("", '0') + 34
                            ) as Class<*>)
                                .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            methodCache[353799526] = readMethod
                        }
                        (readMethod as Method).invoke(null, *readArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val value = entry.value
                val resolvedKey = resolveKey(key, value)
                if (resolvedKey != null) {
                    rotation = (counter + 25) % 128
                    map[resolvedKey] = value
                } else {
                    discardKey(key)
                }
            }

            // Among the cookies matching the URI, the one with the greatest reflected value wins.
            var selected: NuHttpCookie? = null
            for (s in matchingKeys(uri, map)) {
                val candidate = map[s]
                if (selected != null) {
                    val httpCookie = candidate!!.httpCookie
                    rotation = (counter + 7) % 128
                    val candidateValue: Long
                    try {
                        val length = PointF.length(0.0f, 0.0f)
                        val className = arrayOfNulls<Any>(1)
                        decodeKeyedString(
                            "",
                            47903 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), className
                        )
                        val cookieClass = Class.forName(className[0] as String)
                        val methodName = arrayOfNulls<Any>(1)
                        decodeKeyedString("", 44617 - (ViewConfiguration.getWindowTouchSlop() shr 8), methodName)
                        candidateValue = cookieClass.getMethod(methodName[0] as String).invoke(httpCookie) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val selectedHttpCookie = selected.httpCookie
                    val selectedValue: Long
                    try {
                        val length = PointF.length(0.0f, 0.0f)
                        val className = arrayOfNulls<Any>(1)
                        decodeKeyedString(
                            "",
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 47903, className
                        )
                        val cookieClass = Class.forName(className[0] as String)
                        val methodName = arrayOfNulls<Any>(1)
                        decodeKeyedString("", 44617 - Color.argb(0, 0, 0, 0), methodName)
                        selectedValue = cookieClass.getMethod(methodName[0] as String).invoke(selectedHttpCookie) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (candidateValue <= selectedValue) {
                        continue
                    }
                }
                selected = candidate
            }
            if (selected != null) {
                val i = rotation + 91
                counter = i % 128
                if (i % 2 != 0) {
                    set.add(selected.httpCookie)
                    throw NullPointerException()
                }
                set.add(selected.httpCookie)
            }
        } catch (e: Throwable) {
            throw rethrow(e)
        }
    }

    companion object {
        private var decodeKey: ByteArray? = null
        private var altDecodeKey: ByteArray? = null
        private var altDecodeMask = 0
        private var charTable: CharArray? = null
        private var charSeed = '\u0000'
        private var counter = 0
        private var rotation = 0

        /**
         * Forwards [args] to one of the two invocation paths, chosen by an arithmetic check on [x], [y] and [z].
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            val notX = x.inv()
            val notY = y.inv()
            return if (x * 70 + y * -68 + ((notX or notY or z).inv() or (x or y or z).inv()) * 69
                + ((y or z).inv() or ((notX or z).inv() or (notX or y).inv())) * -69 + (x or notY).inv() * 69 != 1
            ) invokeDefault(args)
            else invokeAlternate(args)
        }
    }
}
