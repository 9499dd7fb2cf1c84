package com.solvolia.nudetect.data.local

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.ImageFormat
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
import com.guard.runtime.cache.ReflectionCache
import java.lang.reflect.Method
import java.net.CookieStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NuCookieStore @Inject constructor(
    private val preferences: SharedPreferences,
) : CookieStore {

    private val cookies: MutableMap<String, NuHttpCookie> = mutableMapOf()

    @Synchronized
    override fun removeAll(): Boolean {
        branchState = (branchCounter + 95) % 128
        val table: ByteArray
        val timestampTag: Byte
        val needsRefresh: Boolean
        // 상태 배열이 저장된 시각을 확인한다.
        try {
            val holderId = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 536
            val holderKey = (17347 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val holderClass = ReflectionCache.resolveClass(holderId, holderKey,
                19 - (if (convertQuartSecToDecDegrees > 0.0) 1
                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)) as Class<*>
            timestampTag = 23.toByte()
            table = keyTableA!!
            val fieldKeyA = (table[14] + 1).toByte()
            val fieldKeyB = (table[16] + 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeBytes(timestampTag, fieldKeyA, fieldKeyB, fieldName)
            val savedAt = holderClass.getField(fieldName[0] as String).getLong(null)
            needsRefresh = if (savedAt == -1L) {
                true
            } else {
                val clockNameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 22
                val clockNameKey = (41 - View.getDefaultSize(0, 0)).toByte()
                val clockName = arrayOfNulls<Any>(1)
                decodeString(clockNameLength, clockNameKey,
                    "",
                    clockName)
                val clockClass = Class.forName(clockName[0] as String)
                val methodNameLength = TextUtils.indexOf("", "") + 15
                val methodNameKey = (79 - ExpandableListView.getPackedPositionGroup(0L)).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodNameLength, methodNameKey,
                    "",
                    methodName)
                savedAt + 1857L < (clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val state: Array<Any?>
        if (!needsRefresh) {
            // 저장된 상태 배열을 그대로 꺼낸다.
            val next = branchState + 91
            branchCounter = next % 128
            val cached: Any?
            if (next % 2 == 0) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val holderId = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 537
                val holderKey = (TextUtils.indexOf("", '0') + 17348).toChar()
                val minVolume = AudioTrack.getMinVolume()
                val holderClass = ReflectionCache.resolveClass(holderId, holderKey,
                    19 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>
                val keyA = (-table[5]).toByte()
                val keyB = (table[20] + 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeBytes(keyA, keyB, (keyB.toInt() or 0x21).toByte(), fieldName)
                val stored = holderClass.getField(fieldName[0] as String).get(null)
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = -1384374331
                    val methodCache = ReflectionCache.methodCache
                    var indexMethod = methodCache.get(1722716304)
                    if (indexMethod == null) {
                        val indexClass = ReflectionCache.resolveClass(536
                            - KeyEvent.getDeadChar(0, 0),
                            ((ViewConfiguration.getTapTimeout() shr 16) + 17347).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 20) as Class<*>
                        val nameKeyA = (-table[5]).toByte()
                        val nameKeyB = (table[20] + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(nameKeyA, nameKeyB, (nameKeyB.toInt() or 0x21).toByte(), methodName)
                        val name = methodName[0] as String
                        val intType = Int::class.javaPrimitiveType
                        indexMethod = indexClass.getMethod(name, intType, intType)
                        methodCache.put(1722716304, indexMethod)
                    }
                    val unpackArgs = arrayOfNulls<Any>(2)
                    unpackArgs[0] = stored
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    unpackArgs[1] = index
                    var unpackMethod = methodCache.get(353799526)
                    if (unpackMethod == null) {
                        unpackMethod = (ReflectionCache.resolveClass(Gravity.getAbsoluteGravity(0,
                            0) + 2609, (TextUtils.indexOf("", '0', 0) + 39131).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 34) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache.put(353799526, unpackMethod)
                    }
                    cached = (unpackMethod as Method).invoke(null, *unpackArgs)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            } else {
                val holderClass = ReflectionCache.resolveClass(536 - Drawable.resolveOpacity(0, 0),
                    (17347 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 19) as Class<*>
                val keyA = (-table[5]).toByte()
                val keyB = (table[20] + 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeBytes(keyA, keyB, (keyB.toInt() or 0x21).toByte(), fieldName)
                val stored = holderClass.getField(fieldName[0] as String).get(null)
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = -1384374331
                    val methodCache = ReflectionCache.methodCache
                    var indexMethod = methodCache.get(1722716304)
                    if (indexMethod == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val indexClass = ReflectionCache.resolveClass((if (currentThreadTimeMillis
                            < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 535,
                            (17347 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            19 - View.MeasureSpec.getMode(0)) as Class<*>
                        val nameKeyA = (-table[5]).toByte()
                        val nameKeyB = (table[20] + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(nameKeyA, nameKeyB, (nameKeyB.toInt() or 0x21).toByte(), methodName)
                        val name = methodName[0] as String
                        val intType = Int::class.javaPrimitiveType
                        indexMethod = indexClass.getMethod(name, intType, intType)
                        methodCache.put(1722716304, indexMethod)
                    }
                    val unpackArgs = arrayOfNulls<Any>(2)
                    unpackArgs[0] = stored
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    unpackArgs[1] = index
                    var unpackMethod = methodCache.get(353799526)
                    if (unpackMethod == null) {
                        unpackMethod = (ReflectionCache.resolveClass(Drawable.resolveOpacity(0, 0)
                            + 2609, ((android.os.Process.myTid() shr 22) + 39130).toChar(),
                            81 - AndroidCharacter.getMirror('0').code) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache.put(353799526, unpackMethod)
                    }
                    cached = (unpackMethod as Method).invoke(null, *unpackArgs)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            @Suppress("UNCHECKED_CAST")
            state = cached as Array<Any?>
        } else {
            // 저장 시각이 없거나 오래되었으면 상태 배열을 새로 만들어 저장한다.
            val ownerNameLength = 15 - TextUtils.indexOf("", '0')
            val complexToFloat = TypedValue.complexToFloat(0)
            val ownerNameKey = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
            val ownerNameOffset = -1 - ImageFormat.getBitsPerPixel(0)
            val ownerName = arrayOfNulls<Any>(1)
            decodeChars(ownerNameLength, ownerNameKey, ownerNameOffset, ownerName)
            val ownerClass = Class.forName(ownerName[0] as String)
            val hashNameLength = View.MeasureSpec.getMode(0) + 16
            val hashNameKey = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 120).toByte()
            val hashName = arrayOfNulls<Any>(1)
            decodeString(hashNameLength, hashNameKey, "",
                hashName)
            val intValue = ownerClass.getMethod(hashName[0] as String, Any::class.java).invoke(null, this) as Int
            try {
                val buildArgs = arrayOfNulls<Any>(3)
                buildArgs[2] = -1384374331
                buildArgs[1] = 0
                buildArgs[0] = intValue
                val methodCache = ReflectionCache.methodCache
                var buildMethod = methodCache.get(-2113176882)
                if (buildMethod == null) {
                    val buildClass = ReflectionCache.resolveClass(536 - View.resolveSize(0, 0),
                        (17347 - Color.red(0)).toChar(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 19) as Class<*>
                    val rawKey = table[20]
                    val negatedKey = (-rawKey).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes((rawKey + 1).toByte(), negatedKey, (negatedKey - 1).toByte(), methodName)
                    val name = methodName[0] as String
                    val intType = Int::class.javaPrimitiveType
                    buildMethod = buildClass.getMethod(name, intType, intType, intType)
                    methodCache.put(-2113176882, buildMethod)
                }
                @Suppress("UNCHECKED_CAST")
                state = (buildMethod as Method).invoke(null, *buildArgs) as Array<Any?>
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val secondComplexToFloat = TypedValue.complexToFloat(0)
            val stateHolderId = 536 - (if (secondComplexToFloat > 0.0f) 1 else if (secondComplexToFloat == 0.0f) 0 else -1)
            val stateHolderKey = ((ViewConfiguration.getPressedStateDuration() shr 16) + 17347).toChar()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val stateHolderClass = ReflectionCache.resolveClass(stateHolderId, stateHolderKey,
                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 18) as Class<*>
            val stateKeyA = (-table[5]).toByte()
            val stateKeyB = (table[20] + 1).toByte()
            val stateFieldName = arrayOfNulls<Any>(1)
            decodeBytes(stateKeyA, stateKeyB, (stateKeyB.toInt() or 0x21).toByte(), stateFieldName)
            stateHolderClass.getField(stateFieldName[0] as String).set(null, state)
            val refreshedAt: Long
            try {
                val clockNameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 22
                val clockNameKey = (MotionEvent.axisFromString("") + 42).toByte()
                val clockName = arrayOfNulls<Any>(1)
                decodeString(clockNameLength, clockNameKey,
                    "",
                    clockName)
                val clockClass = Class.forName(clockName[0] as String)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val methodNameLength = 16 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val methodNameKey = (80 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodNameLength, methodNameKey, "",
                    methodName)
                refreshedAt = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolderClass = ReflectionCache.resolveClass(535 - MotionEvent.axisFromString(""),
                (17346 - MotionEvent.axisFromString("")).toChar(), android.os.Process.getGidForName("") + 20) as Class<*>
            val timeKeyA = (table[14] + 1).toByte()
            val timeKeyB = (table[16] + 1).toByte()
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeBytes(timestampTag, timeKeyA, timeKeyB, timeFieldName)
            timeHolderClass.getField(timeFieldName[0] as String).set(null, refreshedAt)
        }

        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            val next = branchState + 75
            branchCounter = next % 128
            if (next % 2 == 0) {
                val slot = (state[108] as IntArray)[0]
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = slot
                    val methodCache = ReflectionCache.methodCache
                    var indexMethod = methodCache.get(1722716304)
                    if (indexMethod == null) {
                        val indexClass = ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0)
                            + 537, (17347 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                            18 - android.os.Process.getGidForName("")) as Class<*>
                        val nameKeyA = (-table[5]).toByte()
                        val nameKeyB = (table[20] + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(nameKeyA, nameKeyB, (nameKeyB.toInt() or 0x21).toByte(), methodName)
                        val name = methodName[0] as String
                        val intType = Int::class.javaPrimitiveType
                        indexMethod = indexClass.getMethod(name, intType, intType)
                        methodCache.put(1722716304, indexMethod)
                    }
                    val unpackArgs = arrayOfNulls<Any>(2)
                    unpackArgs[0] = state
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    unpackArgs[1] = index
                    var unpackMethod = methodCache.get(353799526)
                    if (unpackMethod == null) {
                        unpackMethod = (ReflectionCache.resolveClass(2609
                            - (ViewConfiguration.getTouchSlop() shr 8),
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 39130).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 34) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache.put(353799526, unpackMethod)
                    }
                    (unpackMethod as Method).invoke(null, *unpackArgs)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            } else {
                val slot = (state[9] as IntArray)[0]
                try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = 0
                    indexArgs[0] = slot
                    val methodCache = ReflectionCache.methodCache
                    var indexMethod = methodCache.get(1722716304)
                    if (indexMethod == null) {
                        val indexClassId = Color.red(0) + 536
                        val minVolume = AudioTrack.getMinVolume()
                        val indexClass = ReflectionCache.resolveClass(indexClassId,
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 17347).toChar(),
                            19 - View.getDefaultSize(0, 0)) as Class<*>
                        val nameKeyA = (-table[5]).toByte()
                        val nameKeyB = (table[20] + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(nameKeyA, nameKeyB, (nameKeyB.toInt() or 0x21).toByte(), methodName)
                        val name = methodName[0] as String
                        val intType = Int::class.javaPrimitiveType
                        indexMethod = indexClass.getMethod(name, intType, intType)
                        methodCache.put(1722716304, indexMethod)
                    }
                    val unpackArgs = arrayOfNulls<Any>(2)
                    unpackArgs[0] = state
                    val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    unpackArgs[1] = index
                    var unpackMethod = methodCache.get(353799526)
                    if (unpackMethod == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        unpackMethod = (ReflectionCache.resolveClass(2610
                            - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (39129 - MotionEvent.axisFromString("")).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 33) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache.put(353799526, unpackMethod)
                    }
                    (unpackMethod as Method).invoke(null, *unpackArgs)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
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
            val mismatch = (expected xor actual).toLong() xor 0x48119dc000000000L
            try {
                val reportArgs = arrayOfNulls<Any>(2)
                reportArgs[1] = 1209114049L
                reportArgs[0] = mismatch
                val tableD = keyTableD!!
                val classKeyA = tableD[41]
                val classKeyB = tableD[220].toShort()
                val classKeyC = (tableD[168] - 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeShorts(classKeyA.toInt(), classKeyB, classKeyC, className)
                val reportClass = Class.forName(className[0] as String)
                val nameKeyA = (-tableD[225]).toByte()
                val mask = keyIndex
                val methodName = arrayOfNulls<Any>(1)
                decodeShorts(nameKeyA.toInt(), (mask and 0x3f9).toShort(), (mask and 0x75).toByte(), methodName)
                val name = methodName[0] as String
                val longType = Long::class.javaPrimitiveType
                reportClass.getMethod(name, longType, longType).invoke(null, *reportArgs)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val slot = (state[9] as IntArray)[0]
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = slot
                val methodCache = ReflectionCache.methodCache
                var indexMethod = methodCache.get(1722716304)
                if (indexMethod == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val indexClassId = 537 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    val indexClassKey = (17347 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val indexClass = ReflectionCache.resolveClass(indexClassId, indexClassKey,
                        20 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)) as Class<*>
                    val nameKeyA = (-table[5]).toByte()
                    val nameKeyB = (table[20] + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(nameKeyA, nameKeyB, (nameKeyB.toInt() or 0x21).toByte(), methodName)
                    val name = methodName[0] as String
                    val intType = Int::class.javaPrimitiveType
                    indexMethod = indexClass.getMethod(name, intType, intType)
                    methodCache.put(1722716304, indexMethod)
                }
                val unpackArgs = arrayOfNulls<Any>(2)
                unpackArgs[0] = state
                val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                unpackArgs[1] = index
                var unpackMethod = methodCache.get(353799526)
                if (unpackMethod == null) {
                    unpackMethod = (ReflectionCache.resolveClass((ViewConfiguration.getMaximumFlingVelocity()
                        shr 16) + 2609, (39130 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                        android.os.Process.getGidForName("") + 34) as Class<*>)
                        .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    methodCache.put(353799526, unpackMethod)
                }
                (unpackMethod as Method).invoke(null, *unpackArgs)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        // 메모리 캐시와 영속 저장소의 쿠키를 모두 비운다.
        cookies.clear()
        val editor = preferences.edit()
        editor.clear()
        editor.apply()
        branchState = (branchCounter + 111) % 128
        return true
    }

    companion object {
        private var keyTableA: ByteArray? = null
        private var keyTableD: ByteArray? = null
        private var keyIndex = 0
        private var charTable: CharArray? = null
        private var branchState = 0
        private var branchCounter = 0
    }

}
