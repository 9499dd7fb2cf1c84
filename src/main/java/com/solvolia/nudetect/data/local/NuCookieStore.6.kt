package com.solvolia.nudetect.data.local

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.guard.reflect.ReflectionCache

import java.lang.reflect.Method
import java.net.CookieStore
import java.net.HttpCookie
import java.util.ArrayList
import javax.inject.Singleton

@Singleton
class NuCookieStore(private val serializer: NuHttpCookieSerializer) : CookieStore {

    companion object {
        private var keyTableA: ByteArray? = null

        private var keyTableD: ByteArray? = null

        private var keyMask = 0

        private var charTable: CharArray? = null

        private var branchCounter = 0

        private var branchState = 0
    }

    private val cookieMap: MutableMap<String, NuHttpCookie>

    @Synchronized
    override fun getCookies(): List<HttpCookie> {
        val i = branchCounter + 77
        branchState = i % 128
        if (i % 2 != 0) {
            val bs: ByteArray
            val b: Byte
            val os: Array<Any?>
            // The cached state is rebuilt when its stored stamp is unset or more than 1908 behind the current value.
            val refresh: Boolean
            try {
                val c = ReflectionCache.loadClass(536 - KeyEvent.getDeadChar(0, 0),
                        (TextUtils.indexOf("", "", 0) + 17347).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 19) as Class<*>
                b = 23
                bs = keyTableA!!
                val b1 = (bs[14] + 1).toByte()
                val b2 = (bs[16] + 1).toByte()
                val os1 = arrayOfNulls<Any>(1)
                decodeBytes(b, b1, b2, os1)
                val l = c.getField(os1[0] as String).getLong(null)
                if (l == -1L) {
                    refresh = true
                } else {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val i1 = 23 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    val b3 = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 41).toByte()
                    val os2 = arrayOfNulls<Any>(1)
                    decryptString(i1, b3,
                            "",
                            os2)
                    val c1 = Class.forName(os2[0] as String)
                    val i2 = ExpandableListView.getPackedPositionGroup(0L) + 15
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val b4 = ((if (currentThreadTimeMillis < -1L) -1
                            else if (currentThreadTimeMillis == -1L) 0 else 1) + 78).toByte()
                    val os3 = arrayOfNulls<Any>(1)
                    decryptString(i2, b4,
                            "",
                            os3)
                    refresh = l + 1908L < (c1.getDeclaredMethod(os3[0] as String).invoke(null) as Long)
                }
            } catch (e1: Exception) {
                throw RuntimeException()
            }
            if (!refresh) {
                val c = ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0)
                        + 536, ((android.os.Process.myTid() shr 22) + 17347).toChar(),
                        19 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
                val b1 = (-bs[5]).toByte()
                val b2 = (bs[20] + 1).toByte()
                val os1 = arrayOfNulls<Any>(1)
                decodeBytes(b1, b2, (b2.toInt() or 0x21).toByte(), os1)
                val o = c.getField(os1[0] as String).get(null)
                try {
                    val os2 = arrayOfNulls<Any>(2)
                    os2[1] = 0
                    os2[0] = -872195088
                    val methodCache = ReflectionCache.methodCache
                    var o1 = methodCache[1722716304]
                    if (o1 == null) {
                        val i1 = View.MeasureSpec.getSize(0) + 536
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val c1 = ReflectionCache.loadClass(i1,
                                ((if (globalActionKeyTimeout < 0L) -1
                                else if (globalActionKeyTimeout == 0L) 0 else 1) + 17346).toChar(),
                                18 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                        val b3 = (-bs[5]).toByte()
                        val b4 = (bs[20] + 1).toByte()
                        val os3 = arrayOfNulls<Any>(1)
                        decodeBytes(b3, b4, (b4.toInt() or 0x21).toByte(), os3)
                        val s = os3[0] as String
                        val cs = arrayOfNulls<Class<*>>(2)
                        cs[0] = Int::class.javaPrimitiveType
                        cs[1] = cs[0]
                        o1 = c1.getMethod(s, *cs)
                        methodCache.put(1722716304, o1)
                    }
                    val os3 = arrayOfNulls<Any>(2)
                    os3[0] = o
                    val integer = (o1 as Method).invoke(null, *os2) as Int
                    os3[1] = integer
                    var o2 = methodCache[353799526]
                    if (o2 == null) {
                        o2 = (ReflectionCache.loadClass(Color.red(0) + 2609,
                                ((android.os.Process.getThreadPriority(0) + 20 shr 6) + 39130).toChar(),
                                33 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache.put(353799526, o2)
                    }
                    os = (o2 as Method).invoke(null, *os3) as Array<Any?>
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
            } else {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val i1 = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15
                val c = Color.blue(0).toChar()
                val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
                val os1 = arrayOfNulls<Any>(1)
                decodeChars(i1, c, resolveSizeAndState, os1)
                val c1 = Class.forName(os1[0] as String)
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val i2 = 16 - (if (convertQuartSecToDecDegrees > 0.0) 1
                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                val b1 = ((android.os.Process.myPid() shr 22) + 120).toByte()
                val os2 = arrayOfNulls<Any>(1)
                decryptString(i2, b1,
                        "",
                        os2)
                val intValue = c1.getMethod(os2[0] as String, Any::class.java).invoke(null, this) as Int
                try {
                    val os3 = arrayOfNulls<Any>(3)
                    os3[2] = -872195088
                    os3[1] = 0
                    os3[0] = intValue
                    val methodCache = ReflectionCache.methodCache
                    var o = methodCache[-2113176882]
                    if (o == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val c2 = ReflectionCache.loadClass(537
                                - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                (17347 - TextUtils.indexOf("", "")).toChar(), View.MeasureSpec.getMode(0) + 19) as Class<*>
                        val b2 = bs[20]
                        val b3 = (-b2).toByte()
                        val os4 = arrayOfNulls<Any>(1)
                        decodeBytes((b2 + 1).toByte(), b3, (b3 - 1).toByte(), os4)
                        val s = os4[0] as String
                        val cs = arrayOfNulls<Class<*>>(3)
                        val c3 = Int::class.javaPrimitiveType
                        cs[0] = c3
                        cs[1] = c3
                        cs[2] = c3
                        o = c2.getMethod(s, *cs)
                        methodCache.put(-2113176882, o)
                    }
                    os = (o as Method).invoke(null, *os3) as Array<Any?>
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                val elapsedRealtime1 = SystemClock.elapsedRealtime()
                val c2 = ReflectionCache.loadClass(537
                        - (if (elapsedRealtime1 < 0L) -1 else if (elapsedRealtime1 == 0L) 0 else 1),
                        (17347 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 19) as Class<*>
                val b2 = (-bs[5]).toByte()
                val b3 = (bs[20] + 1).toByte()
                val os3 = arrayOfNulls<Any>(1)
                decodeBytes(b2, b3, (b3.toInt() or 0x21).toByte(), os3)
                c2.getField(os3[0] as String).set(null, os)
                val longValue: Long
                try {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val i3 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 22
                    val b4 = (TextUtils.indexOf("", '0') + 42).toByte()
                    val os4 = arrayOfNulls<Any>(1)
                    decryptString(i3, b4,
                            "",
                            os4)
                    val c3 = Class.forName(os4[0] as String)
                    val i4 = 15 - (android.os.Process.getThreadPriority(0) + 20 shr 6)
                    val b5 = (79 - (ViewConfiguration.getTapTimeout() shr 16)).toByte()
                    val os5 = arrayOfNulls<Any>(1)
                    decryptString(i4, b5,
                            "",
                            os5)
                    longValue = c3.getDeclaredMethod(os5[0] as String).invoke(null) as Long
                } catch (e1: Exception) {
                    throw RuntimeException()
                }
                val l: Long = longValue
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val c3 = ReflectionCache.loadClass((if (packedPositionForChild < 0L) -1
                        else if (packedPositionForChild == 0L) 0 else 1) + 537,
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 17347).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19) as Class<*>
                val b4 = (bs[14] + 1).toByte()
                val b5 = (bs[16] + 1).toByte()
                val os4 = arrayOfNulls<Any>(1)
                decodeBytes(b, b4, b5, os4)
                c3.getField(os4[0] as String).set(null, l)
            }
            val i1 = (os[1] as IntArray)[0]
            val i2 = (os[0] as IntArray)[0]
            if (i2 == i1) {
                val i3 = (os[9] as IntArray)[0]
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = 0
                    os1[0] = i3
                    val methodCache = ReflectionCache.methodCache
                    var o = methodCache[1722716304]
                    if (o == null) {
                        val i4 = (ViewConfiguration.getEdgeSlop() shr 16) + 536
                        val c = (MotionEvent.axisFromString("") + 17348).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val c1 = ReflectionCache.loadClass(i4, c,
                                20 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>
                        val b = (-bs[5]).toByte()
                        val b1 = (bs[20] + 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1, (b1.toInt() or 0x21).toByte(), os2)
                        val s = os2[0] as String
                        val cs = arrayOfNulls<Class<*>>(2)
                        cs[0] = Int::class.javaPrimitiveType
                        cs[1] = cs[0]
                        o = c1.getMethod(s, *cs)
                        methodCache.put(1722716304, o)
                    }
                    val os2 = arrayOfNulls<Any>(2)
                    os2[0] = os
                    val integer = (o as Method).invoke(null, *os1) as Int
                    os2[1] = integer
                    var o1 = methodCache[353799526]
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass(2608
                                - TextUtils.lastIndexOf("", '0', 0, 0),
                                (TextUtils.getOffsetBefore("", 0) + 39130).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 33) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache.put(353799526, o1)
                    }
                    (o1 as Method).invoke(null, *os2)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
            } else {
                val list: MutableList<Any?> = ArrayList()
                list.add(os[2] as String)
                list.add(os[3] as String)
                list.add(os[4] as String)
                list.add(os[5] as String)
                list.add(os[6] as String)
                list.add(os[7] as String)
                list.add(os[8] as String)
                val l = (i1 xor i2).toLong() xor 0xc84de60600000000uL.toLong()
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = -934418937L
                    os1[0] = l
                    val bs1 = keyTableD!!
                    val b = bs1[41]
                    val i3 = keyMask
                    val b1 = bs1[36]
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytesFromTable(b.toInt(), (i3 and 0x3c3).toShort(), b1, os2)
                    val c = Class.forName(os2[0] as String)
                    val b2 = (bs1[168] - 1).toByte()
                    val os3 = arrayOfNulls<Any>(1)
                    decodeBytesFromTable(b2.toInt(), (b2.toInt() or 0x4f).toShort(), (i3 and 0x5f).toByte(), os3)
                    val s = os3[0] as String
                    val cs = arrayOfNulls<Class<*>>(2)
                    cs[0] = Long::class.javaPrimitiveType
                    cs[1] = cs[0]
                    c.getMethod(s, *cs).invoke(null, *os1)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                val i3 = (os[9] as IntArray)[0]
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = 0
                    os1[0] = i3
                    val methodCache = ReflectionCache.methodCache
                    var o = methodCache[1722716304]
                    if (o == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val c = ReflectionCache.loadClass((if (elapsedRealtime < 0L) -1
                                else if (elapsedRealtime == 0L) 0 else 1) + 535,
                                ((if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 17347).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19) as Class<*>
                        val b = (-bs[5]).toByte()
                        val b1 = (bs[20] + 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1, (b1.toInt() or 0x21).toByte(), os2)
                        val s = os2[0] as String
                        val cs = arrayOfNulls<Class<*>>(2)
                        cs[0] = Int::class.javaPrimitiveType
                        cs[1] = cs[0]
                        o = c.getMethod(s, *cs)
                        methodCache.put(1722716304, o)
                    }
                    val os2 = arrayOfNulls<Any>(2)
                    os2[0] = os
                    val integer = (o as Method).invoke(null, *os1) as Int
                    os2[1] = integer
                    var o1 = methodCache[353799526]
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass(2609
                                - (KeyEvent.getMaxKeyCode() shr 16),
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 39130).toChar(),
                                TextUtils.indexOf("", "") + 33) as Class<*>)
                                .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        methodCache.put(353799526, o1)
                    }
                    (o1 as Method).invoke(null, *os2)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                branchState = (branchCounter + 107) % 128
            }
            // Expired cookies are removed from the store instead of being returned.
            val list: MutableList<HttpCookie> = ArrayList()
            for (entry in cookieMap.entries) {
                val key = entry.key
                val value = entry.value
                val httpCookie = value.httpCookie
                if (!value.hasExpired()) {
                    branchCounter = (branchState + 89) % 128
                    list.add(httpCookie)
                    continue
                }
                removeCookie(key)
                branchCounter = (branchState + 15) % 128
            }
            return list
        }
        throw NullPointerException()
    }
}
