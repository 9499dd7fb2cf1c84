package com.solvolia.nudetect.data.local

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.solvolia.nudetect.SharedPreferencesManager
import com.runtime.support.reflect.ReflectionCache
import java.lang.reflect.Method
import java.net.CookieStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NuCookieStore private constructor(
    ctx: Context,
    private val cookieSerializer: NuHttpCookieSerializer,
    uselessString: String,
    sharedPreferencesManager: SharedPreferencesManager
) : CookieStore {

    private val cookies: MutableMap<String, NuHttpCookie> = HashMap()

    @Inject
    constructor(
        ctx: Context,
        cookieSerializer: NuHttpCookieSerializer,
        sharedPreferencesManager: SharedPreferencesManager
    ) : this(ctx, cookieSerializer, run {
        val length = 14 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val decoded = arrayOfNulls<Any>(1)
        decodeChars("", length, decoded)
        (decoded[0] as String).intern()
    }, sharedPreferencesManager)

    // Removes the cookie stored under key; the surrounding calls are resolved reflectively
    // through ReflectionCache.
    private fun removeCookie(key: String) {
        val counter = counterA + 77
        counterB = counter % 128
        val bytes: ByteArray
        val fieldValue: Long
        try {
            if (counter % 2 != 0) {
                val clazz = ReflectionCache.resolveClass(
                    536 - TextUtils.indexOf("", "", 0, 0),
                    (Color.red(0) + 17347).toChar(),
                    19 - (android.os.Process.myPid() shr 22)
                ) as Class<*>
                bytes = payStoreInfo!!
                val first = (bytes[14] + 1).toByte()
                val second = (bytes[16] + 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeBytes(23.toByte(), first, second, fieldName)
                fieldValue = clazz.getField(fieldName[0] as String).getLong(null)
            } else {
                val clazz = ReflectionCache.resolveClass(
                    536 - Color.red(0),
                    (17347 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                    19 - (android.os.Process.myPid() shr 22)
                ) as Class<*>
                val table = payStoreInfo!!
                val first = (table[14] + 1).toByte()
                val second = (table[16] + 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeBytes(23.toByte(), first, second, fieldName)
                clazz.getField(fieldName[0] as String).getLong(null)
                throw NullPointerException()
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val result = run resolve@{
            if (fieldValue != -1L) {
                counterB = (counterA + 25) % 128
                val limit: Long
                val currentValue: Long
                try {
                    limit = fieldValue + 2002L
                    val classNameIndex = 22 - Color.green(0)
                    val classNameKey = (41 - View.resolveSizeAndState(0, 0, 0)).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decryptString(classNameIndex, classNameKey, "", className)
                    val sourceClass = Class.forName(className[0] as String)
                    val length = PointF.length(0.0f, 0.0f)
                    val methodNameIndex = 15 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val methodNameKey = (78 - TextUtils.lastIndexOf("", '0')).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decryptString(methodNameIndex, methodNameKey, "", methodName)
                    currentValue = sourceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (limit >= currentValue) {
                    val holderClass = ReflectionCache.resolveClass(
                        KeyEvent.getModifierMetaStateMask().toByte() + 537,
                        (17347 - View.resolveSize(0, 0)).toChar(),
                        Color.blue(0) + 19
                    ) as Class<*>
                    val first = (-bytes[5]).toByte()
                    val second = (bytes[20] + 1).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeBytes(first, second, (second.toInt() or 0x21).toByte(), fieldName)
                    val stored = holderClass.getField(fieldName[0] as String).get(null)
                    try {
                        val offsetArgs = arrayOf<Any?>(207321185, 0)
                        val methodCache = ReflectionCache.methodCache
                        var offsetMethod = methodCache[1722716304]
                        if (offsetMethod == null) {
                            val offsetClass = ReflectionCache.resolveClass(
                                584 - AndroidCharacter.getMirror('0').code,
                                (TextUtils.lastIndexOf("", '0', 0) + 17348).toChar(),
                                Color.green(0) + 19
                            ) as Class<*>
                            val third = (-bytes[5]).toByte()
                            val fourth = (bytes[20] + 1).toByte()
                            val offsetMethodName = arrayOfNulls<Any>(1)
                            decodeBytes(third, fourth, (fourth.toInt() or 0x21).toByte(), offsetMethodName)
                            offsetMethod = offsetClass.getMethod(
                                offsetMethodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            methodCache[1722716304] = offsetMethod
                        }
                        val offset = (offsetMethod as Method).invoke(null, *offsetArgs) as Int
                        val dispatchArgs = arrayOf<Any?>(stored, offset)
                        var dispatchMethod = methodCache[353799526]
                        if (dispatchMethod == null) {
                            val dispatchIndex = 2609 - KeyEvent.normalizeMetaState(0)
                            val dispatchKey = (39130 - View.MeasureSpec.getMode(0)).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            dispatchMethod = (ReflectionCache.resolveClass(
                                dispatchIndex,
                                dispatchKey,
                                33 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            methodCache[353799526] = dispatchMethod
                        }
                        return@resolve (dispatchMethod as Method).invoke(null, *dispatchArgs) as Array<Any?>?
                    } catch (e: Throwable) {
                        // Surface the underlying cause of reflective failures.
                        throw e.cause ?: e
                    }
                }
            }

            val keyLength = key.length
            val computed: Array<Any?>?
            try {
                val lengthArgs = arrayOf<Any?>(keyLength, 0, 207321185)
                val methodCache = ReflectionCache.methodCache
                var buildMethod = methodCache[-2113176882]
                if (buildMethod == null) {
                    val buildClass = ReflectionCache.resolveClass(
                        536 - ExpandableListView.getPackedPositionType(0L),
                        (ExpandableListView.getPackedPositionGroup(0L) + 17347).toChar(),
                        AndroidCharacter.getMirror('0').code - 29
                    ) as Class<*>
                    val first = bytes[20]
                    val second = (-first).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes((first + 1).toByte(), second, (second - 1).toByte(), methodName)
                    buildMethod = buildClass.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    methodCache[-2113176882] = buildMethod
                }
                computed = (buildMethod as Method).invoke(null, *lengthArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val holderIndex = Color.green(0) + 536
            val holderKey = (17347 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
            val elapsed = SystemClock.elapsedRealtimeNanos()
            val holderClass = ReflectionCache.resolveClass(
                holderIndex,
                holderKey,
                20 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
            ) as Class<*>
            val first = (-bytes[5]).toByte()
            val second = (bytes[20] + 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeBytes(first, second, (second.toInt() or 0x21).toByte(), fieldName)
            holderClass.getField(fieldName[0] as String).set(null, computed)
            val latestValue: Long
            try {
                val classNameIndex = TextUtils.lastIndexOf("", '0', 0) + 23
                val threadTime = SystemClock.currentThreadTimeMillis()
                val classNameKey = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 40).toByte()
                val className = arrayOfNulls<Any>(1)
                decryptString(classNameIndex, classNameKey, "", className)
                val sourceClass = Class.forName(className[0] as String)
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val methodNameIndex = 14 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                val methodNameKey = (TextUtils.getTrimmedLength("") + 79).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decryptString(methodNameIndex, methodNameKey, "", methodName)
                latestValue = sourceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val valueClass = ReflectionCache.resolveClass(
                TextUtils.getOffsetAfter("", 0) + 536,
                (17346 - TextUtils.indexOf("", '0', 0)).toChar(),
                19 - TextUtils.indexOf("", "", 0, 0)
            ) as Class<*>
            val third = (bytes[14] + 1).toByte()
            val fourth = (bytes[16] + 1).toByte()
            val valueFieldName = arrayOfNulls<Any>(1)
            decodeBytes(23.toByte(), third, fourth, valueFieldName)
            valueClass.getField(valueFieldName[0] as String).set(null, latestValue)
            computed
        }

        val second = (result!![1] as IntArray)[0]
        val first = (result[0] as IntArray)[0]
        if (first == second) {
            val index = (result[9] as IntArray)[0]
            try {
                val offsetArgs = arrayOf<Any?>(index, 0)
                val methodCache = ReflectionCache.methodCache
                var offsetMethod = methodCache[1722716304]
                if (offsetMethod == null) {
                    val offsetIndex = 536 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val offsetClass = ReflectionCache.resolveClass(
                        offsetIndex,
                        ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 17347).toChar(),
                        19 - TextUtils.getTrimmedLength("")
                    ) as Class<*>
                    val third = (-bytes[5]).toByte()
                    val fourth = (bytes[20] + 1).toByte()
                    val offsetMethodName = arrayOfNulls<Any>(1)
                    decodeBytes(third, fourth, (fourth.toInt() or 0x21).toByte(), offsetMethodName)
                    offsetMethod = offsetClass.getMethod(
                        offsetMethodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    methodCache[1722716304] = offsetMethod
                }
                val offset = (offsetMethod as Method).invoke(null, *offsetArgs) as Int
                val dispatchArgs = arrayOf<Any?>(result, offset)
                var dispatchMethod = methodCache[353799526]
                if (dispatchMethod == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    dispatchMethod = (ReflectionCache.resolveClass(
                        2609 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                        (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 39130).toChar(),
                        32 - KeyEvent.getModifierMetaStateMask().toByte()
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = dispatchMethod
                }
                (dispatchMethod as Method).invoke(null, *dispatchArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val values = ArrayList<String?>()
            values.add(result[2] as String?)
            values.add(result[3] as String?)
            values.add(result[4] as String?)
            values.add(result[5] as String?)
            values.add(result[6] as String?)
            values.add(result[7] as String?)
            values.add(result[8] as String?)
            val mixed = (second xor first).toLong() xor 0x76a986a00000000L
            counterA = (counterB + 111) % 128
            try {
                val reportArgs = arrayOf<Any?>(mixed, 124426347L)
                val table = vendorInfoList!!
                val classKey = table[41]
                val classShift = table[36]
                val className = arrayOfNulls<Any>(1)
                decodeBytesFromTable(classKey.toInt(), (classKey.toInt() or 0xb2).toShort(), classShift, className)
                val reportClass = Class.forName(className[0] as String)
                val methodKey = (-table[225]).toByte()
                val mask = haredPreferencesKey
                val methodName = arrayOfNulls<Any>(1)
                decodeBytesFromTable(methodKey.toInt(), (mask and 0x3f9).toShort(), (mask and 0x75).toByte(), methodName)
                reportClass.getMethod(
                    methodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *reportArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val index = (result[9] as IntArray)[0]
            try {
                val offsetArgs = arrayOf<Any?>(index, 0)
                val methodCache = ReflectionCache.methodCache
                var offsetMethod = methodCache[1722716304]
                if (offsetMethod == null) {
                    val offsetClass = ReflectionCache.resolveClass(
                        536 - TextUtils.indexOf("", ""),
                        (17347 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                        Color.argb(0, 0, 0, 0) + 19
                    ) as Class<*>
                    val third = (-bytes[5]).toByte()
                    val fourth = (bytes[20] + 1).toByte()
                    val offsetMethodName = arrayOfNulls<Any>(1)
                    decodeBytes(third, fourth, (fourth.toInt() or 0x21).toByte(), offsetMethodName)
                    offsetMethod = offsetClass.getMethod(
                        offsetMethodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    methodCache[1722716304] = offsetMethod
                }
                val offset = (offsetMethod as Method).invoke(null, *offsetArgs) as Int
                val dispatchArgs = arrayOf<Any?>(result, offset)
                var dispatchMethod = methodCache[353799526]
                if (dispatchMethod == null) {
                    dispatchMethod = (ReflectionCache.resolveClass(
                        2609 - (ViewConfiguration.getScrollBarSize() shr 8),
                        (39130 - View.combineMeasuredStates(0, 0)).toChar(),
                        33 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache[353799526] = dispatchMethod
                }
                (dispatchMethod as Method).invoke(null, *dispatchArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        cookies.remove(key)
        dispatch(arrayOf<Any>(this, key), 1313067322, -1313067322, System.identityHashCode(this))
    }

    private fun removeCookieQuietly(key: String) {
        dispatch(arrayOf<Any>(this, key), 1313067322, -1313067322, System.identityHashCode(this))
    }

    companion object {
        private var payStoreInfo: ByteArray? = null
        private var vendorInfoList: ByteArray? = null
        private var haredPreferencesKey = 0
        private var info: CharArray? = null
        private var statusConParkApp: Char = '\u0000'
        private var beIdPlat = 0L
        private var statusConAppId: CharArray? = null
        private var priPlatCertInfo = 0L
        private var counterA = 0
        private var counterB = 0

        @JvmStatic
        internal fun resetCounters() {
            var current = counterB
            val next = current + 53
            counterA = next % 128
            val parity = next % 2
            priPlatCertInfo = -6623019764855665657
            if (parity != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val quotient = 21 / 0
            }
            current += 99
            counterA = current % 128
            if (current % 2 != 0) {
                throw java.lang.NullPointerException()
            }
        }

        @JvmStatic
        internal fun initStatics() {
            statusConParkApp = '\u0560'
            info = CharArray(0)
            statusConAppId = CharArray(0)
            beIdPlat = 4358168355865117338
        }
    }
}
