package com.solvolia.nudetect.data.local

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.shield.loader.reflect.ReflectionCache
import java.lang.reflect.Method
import java.net.CookieStore
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Singleton

/**
 * A [CookieStore] implementation.
 */
@Singleton
class NuCookieStore : CookieStore {

    /**
     * Splits a cookie line, builds a [URI] from its first part and returns the cookie header
     * of [cookie] for that URI, or null when the URI value read through reflection is not empty.
     *
     * @param line The line to parse.
     * @param cookie The cookie the header is built for.
     * @return The cookie header, or null.
     * @throws URISyntaxException If the URI is invalid.
     */
    @Throws(URISyntaxException::class)
    private fun parseCookieLine(line: String, cookie: NuHttpCookie): String? {
        val atIndex = Regex("").split(line, 2).toTypedArray()
        val uri = URI(atIndex[0])
        branchCounter = (branchSeed + 125) % 128
        val uriPart: Any?
        try {
            val classIndex = 21088 - MotionEvent.axisFromString("")
            val classOut = arrayOfNulls<Any>(1)
            decodeFromChars("", classIndex, classOut)
            val uriClass = Class.forName(classOut[0] as String)
            val methodIndex = TextUtils.indexOf("", "") + 61463
            val methodOut = arrayOfNulls<Any>(1)
            decodeFromChars("", methodIndex, methodOut)
            uriPart = uriClass.getMethod(methodOut[0] as String).invoke(uri)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (uriPart == null) {
            return cookieHeader(uri, cookie.getHttpCookie())
        }
        branchCounter = (branchSeed + 37) % 128
        val uriValue: Any?
        try {
            val classIndex = 21089 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val classOut = arrayOfNulls<Any>(1)
            decodeFromChars("", classIndex, classOut)
            val uriClass = Class.forName(classOut[0] as String)
            val methodIndex = 61463 - TextUtils.getOffsetAfter("", 0)
            val methodOut = arrayOfNulls<Any>(1)
            decodeFromChars("", methodIndex, methodOut)
            uriValue = uriClass.getMethod(methodOut[0] as String).invoke(uri)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val isEmpty: Int
        if ((uriValue as CharSequence).length == 0) {
            branchCounter = (branchSeed + 21) % 128
            isEmpty = 1
        } else {
            branchCounter = (branchSeed + 33) % 128
            isEmpty = 0
        }

        val fieldKey: Byte
        val bs: ByteArray
        val storedStamp: Long
        var expiry = 0L
        var now = 0L
        try {
            val stampHolder = ReflectionCache.loadClass(
                536 - (ViewConfiguration.getScrollBarSize() shr 8),
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 17347).toChar(),
                19 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            ) as Class<*>
            fieldKey = 23
            bs = keyTableA!!
            val stampKey1 = (bs[14] + 1).toByte()
            val stampKey2 = (bs[16] + 1).toByte()
            val stampOut = arrayOfNulls<Any>(1)
            decodeFromBytes(fieldKey, stampKey1, stampKey2, stampOut)
            storedStamp = stampHolder.getField(stampOut[0] as String).getLong(null)
            if (storedStamp != -1L) {
                expiry = storedStamp + 1919L
                val clockIndex = 22 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val clockKey = (TextUtils.indexOf("", '0', 0) + 42).toByte()
                val clockClassOut = arrayOfNulls<Any>(1)
                decodeFromText(clockIndex, clockKey, "", clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val readIndex = (ViewConfiguration.getEdgeSlop() shr 16) + 15
                val readKey = ((KeyEvent.getMaxKeyCode() shr 16) + 79).toByte()
                val readOut = arrayOfNulls<Any>(1)
                decodeFromText(readIndex, readKey, "", readOut)
                now = clockClass.getDeclaredMethod(readOut[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        // The stored array is reused while its stamp plus 1919 is not below the current stamp;
        // otherwise a new one is built and stored together with the current stamp.
        val result: Array<Any?>
        if (storedStamp != -1L && expiry >= now) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val holderIndex = 537 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val holderKey = (android.os.Process.getGidForName("") + 17348).toChar()
            val complexToFloat = TypedValue.complexToFloat(0)
            val holder = ReflectionCache.loadClass(
                holderIndex, holderKey,
                19 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            ) as Class<*>
            val nameKey1 = (-bs[5]).toByte()
            val nameKey2 = (bs[20] + 1).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeFromBytes(nameKey1, nameKey2, (nameKey2.toInt() or 0x21).toByte(), nameOut)
            val storedValue = holder.getField(nameOut[0] as String).get(null)
            try {
                val intArgs = arrayOfNulls<Any>(2)
                intArgs[1] = 0
                intArgs[0] = 472546812
                val methodCache = ReflectionCache.methodCache
                var intMethod = methodCache[1722716304]
                if (intMethod == null) {
                    val intHolder = ReflectionCache.loadClass(
                        TextUtils.indexOf("", "", 0) + 536,
                        (View.resolveSize(0, 0) + 17347).toChar(),
                        19 - View.MeasureSpec.getMode(0)
                    ) as Class<*>
                    val intKey1 = (-bs[5]).toByte()
                    val intKey2 = (bs[20] + 1).toByte()
                    val intNameOut = arrayOfNulls<Any>(1)
                    decodeFromBytes(intKey1, intKey2, (intKey2.toInt() or 0x21).toByte(), intNameOut)
                    val intName = intNameOut[0] as String
                    intMethod = intHolder.getMethod(intName, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache.put(1722716304, intMethod)
                }
                val arrayArgs = arrayOfNulls<Any>(2)
                arrayArgs[0] = storedValue
                val integer = (intMethod as Method).invoke(null, *intArgs) as Int
                arrayArgs[1] = integer
                var arrayMethod = methodCache[353799526]
                if (arrayMethod == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    arrayMethod = (ReflectionCache.loadClass(
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2608,
                        ((ViewConfiguration.getTouchSlop() shr 8) + 39130).toChar(),
                        Color.alpha(0) + 33
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, arrayMethod)
                }
                result = (arrayMethod as Method).invoke(null, *arrayArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val length: Int
            if (line != null) {
                branchCounter = (branchSeed + 53) % 128
                length = line.length
            } else {
                length = 0
            }
            try {
                val buildArgs = arrayOfNulls<Any>(3)
                buildArgs[2] = 472546812
                buildArgs[1] = 0
                buildArgs[0] = length
                val methodCache = ReflectionCache.methodCache
                var buildMethod = methodCache[-2113176882]
                if (buildMethod == null) {
                    val buildIndex = ExpandableListView.getPackedPositionType(0L) + 536
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val buildHolder = ReflectionCache.loadClass(
                        buildIndex,
                        (17348 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                        19 - Color.alpha(0)
                    ) as Class<*>
                    val buildKey1 = bs[20]
                    val buildKey2 = (-buildKey1).toByte()
                    val buildNameOut = arrayOfNulls<Any>(1)
                    decodeFromBytes((buildKey1 + 1).toByte(), buildKey2, (buildKey2 - 1).toByte(), buildNameOut)
                    val buildName = buildNameOut[0] as String
                    buildMethod = buildHolder.getMethod(
                        buildName,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    methodCache.put(-2113176882, buildMethod)
                }
                result = (buildMethod as Method).invoke(null, *buildArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val holder = ReflectionCache.loadClass(
                (ViewConfiguration.getScrollBarSize() shr 8) + 536,
                (17347 - View.MeasureSpec.getSize(0)).toChar(),
                19 - View.resolveSizeAndState(0, 0, 0)
            ) as Class<*>
            val nameKey1 = (-bs[5]).toByte()
            val nameKey2 = (bs[20] + 1).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeFromBytes(nameKey1, nameKey2, (nameKey2.toInt() or 0x21).toByte(), nameOut)
            holder.getField(nameOut[0] as String).set(null, result)
            val currentStamp: Long
            try {
                val clockIndex = 22 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val clockKey = ((ViewConfiguration.getEdgeSlop() shr 16) + 41).toByte()
                val clockClassOut = arrayOfNulls<Any>(1)
                decodeFromText(clockIndex, clockKey, "", clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val readIndex = 15 - TextUtils.indexOf("", "", 0)
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val readKey = (79
                        - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toByte()
                val readOut = arrayOfNulls<Any>(1)
                decodeFromText(readIndex, readKey, "", readOut)
                currentStamp = clockClass.getDeclaredMethod(readOut[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampIndex = android.os.Process.getGidForName("") + 537
            val stampClassKey = (17347 - KeyEvent.keyCodeFromString("")).toChar()
            val uptimeMillis = SystemClock.uptimeMillis()
            val stampHolder = ReflectionCache.loadClass(
                stampIndex, stampClassKey,
                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 18
            ) as Class<*>
            val stampKey1 = (bs[14] + 1).toByte()
            val stampKey2 = (bs[16] + 1).toByte()
            val stampOut = arrayOfNulls<Any>(1)
            decodeFromBytes(fieldKey, stampKey1, stampKey2, stampOut)
            stampHolder.getField(stampOut[0] as String).set(null, currentStamp)
        }

        val secondValue = (result[1] as IntArray)[0]
        val firstValue = (result[0] as IntArray)[0]
        if (firstValue == secondValue) {
            val slotValue = (result[9] as IntArray)[0]
            try {
                val intArgs = arrayOfNulls<Any>(2)
                intArgs[1] = 0
                intArgs[0] = slotValue
                val methodCache = ReflectionCache.methodCache
                var intMethod = methodCache[1722716304]
                if (intMethod == null) {
                    val intHolder = ReflectionCache.loadClass(
                        Gravity.getAbsoluteGravity(0, 0) + 536,
                        (17347 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                        19 - TextUtils.indexOf("", "")
                    ) as Class<*>
                    val intKey1 = (-bs[5]).toByte()
                    val intKey2 = (bs[20] + 1).toByte()
                    val intNameOut = arrayOfNulls<Any>(1)
                    decodeFromBytes(intKey1, intKey2, (intKey2.toInt() or 0x21).toByte(), intNameOut)
                    val intName = intNameOut[0] as String
                    intMethod = intHolder.getMethod(intName, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache.put(1722716304, intMethod)
                }
                val arrayArgs = arrayOfNulls<Any>(2)
                arrayArgs[0] = result
                val integer = (intMethod as Method).invoke(null, *intArgs) as Int
                arrayArgs[1] = integer
                var arrayMethod = methodCache[353799526]
                if (arrayMethod == null) {
                    val arrayIndex = Drawable.resolveOpacity(0, 0) + 2609
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    arrayMethod = (ReflectionCache.loadClass(
                        arrayIndex,
                        (39130 - (if (packedPositionForGroup < 0L) -1
                        else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                        34 - (if (globalActionKeyTimeout < 0L) -1
                        else if (globalActionKeyTimeout == 0L) 0 else 1)
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, arrayMethod)
                }
                (arrayMethod as Method).invoke(null, *arrayArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val arrayList: MutableList<String> = ArrayList<String>()
            arrayList.add(result[2] as String)
            arrayList.add(result[3] as String)
            arrayList.add(result[4] as String)
            arrayList.add(result[5] as String)
            arrayList.add(result[6] as String)
            arrayList.add(result[7] as String)
            arrayList.add(result[8] as String)
            val mixedKey = (secondValue xor firstValue).toLong() xor 0xeb4346b00000000L
            branchCounter = (branchSeed + 15) % 128
            try {
                val reportArgs = arrayOfNulls<Any>(2)
                reportArgs[1] = 246690922L
                reportArgs[0] = mixedKey
                val table = keyTableD!!
                val classKey = table[41]
                val classShift = table[220].toShort()
                val classMask = (table[168] - 1).toByte()
                val classOut = arrayOfNulls<Any>(1)
                decodeFromTable(classKey.toInt(), classShift, classMask, classOut)
                val reportClass = Class.forName(classOut[0] as String)
                val methodKey = (-table[225]).toByte()
                val index = keyIndex
                val methodOut = arrayOfNulls<Any>(1)
                decodeFromTable(methodKey.toInt(), (index and 0x3f9).toShort(), (index and 0x75).toByte(), methodOut)
                val methodName = methodOut[0] as String
                reportClass.getMethod(methodName, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, *reportArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val slotValue = (result[9] as IntArray)[0]
            try {
                val intArgs = arrayOfNulls<Any>(2)
                intArgs[1] = 0
                intArgs[0] = slotValue
                val methodCache = ReflectionCache.methodCache
                var intMethod = methodCache[1722716304]
                if (intMethod == null) {
                    val intHolder = ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 536,
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 17347).toChar(),
                        19 - (ViewConfiguration.getTapTimeout() shr 16)
                    ) as Class<*>
                    val intKey1 = (-bs[5]).toByte()
                    val intKey2 = (bs[20] + 1).toByte()
                    val intNameOut = arrayOfNulls<Any>(1)
                    decodeFromBytes(intKey1, intKey2, (intKey2.toInt() or 0x21).toByte(), intNameOut)
                    val intName = intNameOut[0] as String
                    intMethod = intHolder.getMethod(intName, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache.put(1722716304, intMethod)
                }
                val arrayArgs = arrayOfNulls<Any>(2)
                arrayArgs[0] = result
                val integer = (intMethod as Method).invoke(null, *intArgs) as Int
                arrayArgs[1] = integer
                var arrayMethod = methodCache[353799526]
                if (arrayMethod == null) {
                    arrayMethod = (ReflectionCache.loadClass(
                        (ViewConfiguration.getTapTimeout() shr 16) + 2609,
                        (Color.red(0) + 39130).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 33
                    ) as Class<*>).getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, arrayMethod)
                }
                (arrayMethod as Method).invoke(null, *arrayArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        if ((isEmpty xor 1) != 1) {
            return cookieHeader(uri, cookie.getHttpCookie())
        }
        return null
    }

    companion object {
        private var keyTableA: ByteArray? = null
        private var keyTableD: ByteArray? = null
        private var keyIndex: Int = 0
        private var keyTableB: CharArray? = null
        private var keyChar: Char = '\u0000'
        private var branchSeed: Int = 0
        private var branchCounter: Int = 0
    }
}
