package com.solvolia.nudetect.domain.model

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.guard.core.reflect.ClassResolver

import java.lang.reflect.Method

data class InitializationInput(
    val valueA: String?,
    val valueB: String?,
    val ndxCipherMode: Int,
) {
    class Builder {
        private var valueA: String? = ""
        private var valueB: String? = ""
        private var useNdxCipher: Boolean = false

        fun setUseNdxCipher(useNdxCipher: Boolean): Builder {
            flowStep = (flowState + 53) % 128
            val table: ByteArray
            val storedValue: Long
            try {
                val threadTime = SystemClock.currentThreadTimeMillis()
                val holderClass = ClassResolver.resolveClass(
                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 535,
                    (17347 - Drawable.resolveOpacity(0, 0)).toChar(),
                    19 - Gravity.getAbsoluteGravity(0, 0)
                ) as Class<*>
                table = nameTable!!
                val first = table[20]
                val nameOut = arrayOfNulls<Any>(1)
                decodeName((first - 1).toByte(), first.toInt(), (first.toInt() or 0x16).toByte(), nameOut)
                storedValue = holderClass.getField(nameOut[0] as String).getLong(null)
            } catch (e: Exception) {
                throw RuntimeException()
            }

            var results: Array<Any?>? = null
            var reused = false
            // The stored result is reused while the stored value plus 2044 has not fallen behind the current one
            if (storedValue != -1L) {
                flowState = (flowStep + 43) % 128
                val storedLimit = storedValue + 2044L
                val currentValue: Long
                try {
                    val complexValue = TypedValue.complexToFloat(0)
                    val classLength = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 22
                    val classKey = (89 - View.resolveSizeAndState(0, 0, 0)).toByte()
                    val classOut = arrayOfNulls<Any>(1)
                    decodeText("", classLength, classKey, classOut)
                    val sourceClass = Class.forName(classOut[0] as String)
                    val methodLength = 15 - View.resolveSize(0, 0)
                    val methodKey = (KeyEvent.getDeadChar(0, 0) + 79).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeText("", methodLength, methodKey, methodOut)
                    currentValue = sourceClass.getDeclaredMethod(methodOut[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (storedLimit >= currentValue) {
                    val step = flowStep + 73
                    flowState = step % 128
                    val packed: Any?
                    if (step % 2 == 0) {
                        val length = PointF.length(0.0f, 0.0f)
                        val holderIndex = 536 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        val holderKey = (17347 - View.resolveSizeAndState(0, 0, 0)).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val holderClass = ClassResolver.resolveClass(
                            holderIndex, holderKey,
                            19 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val mask = nameMask
                        val holderNameOut = arrayOfNulls<Any>(1)
                        decodeName((mask and 0xd).toByte(), (table[20] - 1).toByte().toInt(), table[5], holderNameOut)
                        val holder = holderClass.getField(holderNameOut[0] as String).get(null)
                        packed = try {
                            val sizeArgs = arrayOfNulls<Any>(2)
                            sizeArgs[1] = 1
                            sizeArgs[0] = 1844828475
                            val cache = ClassResolver.methodCache
                            var sizeMethod = cache.get(1722716304)
                            if (sizeMethod == null) {
                                val resolveIndex = KeyEvent.getModifierMetaStateMask().toByte() + 537
                                val resolveKey = (17347 - TextUtils.getOffsetAfter("", 0)).toChar()
                                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val resolvedClass = ClassResolver.resolveClass(
                                    resolveIndex, resolveKey,
                                    19 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1)
                                ) as Class<*>
                                val sizeNameOut = arrayOfNulls<Any>(1)
                                decodeName((mask and 0xd).toByte(), (table[20] - 1).toByte().toInt(), table[5], sizeNameOut)
                                sizeMethod = resolvedClass.getMethod(
                                    sizeNameOut[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                cache.put(1722716304, sizeMethod)
                            }
                            val packArgs = arrayOfNulls<Any>(2)
                            packArgs[0] = holder
                            val size = (sizeMethod as Method).invoke(null, *sizeArgs) as Int
                            packArgs[1] = size
                            var packMethod = cache.get(353799526)
                            if (packMethod == null) {
                                val resolveIndex = View.MeasureSpec.getSize(0) + 2609
                                val minVolume = AudioTrack.getMinVolume()
                                packMethod = (ClassResolver.resolveClass(
                                    resolveIndex,
                                    (39130 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                    33 - Color.red(0)
                                ) as Class<*>)
                                    .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                                cache.put(353799526, packMethod)
                            }
                            (packMethod as Method).invoke(null, *packArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val holderClass = ClassResolver.resolveClass(
                            536 - View.MeasureSpec.getSize(0),
                            (17347 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19
                        ) as Class<*>
                        val mask = nameMask
                        val holderNameOut = arrayOfNulls<Any>(1)
                        decodeName((mask and 0xd).toByte(), (table[20] - 1).toByte().toInt(), table[5], holderNameOut)
                        val holder = holderClass.getField(holderNameOut[0] as String).get(null)
                        packed = try {
                            val sizeArgs = arrayOfNulls<Any>(2)
                            sizeArgs[1] = 0
                            sizeArgs[0] = 1844828475
                            val cache = ClassResolver.methodCache
                            var sizeMethod = cache.get(1722716304)
                            if (sizeMethod == null) {
                                val resolveIndex = 536 - View.getDefaultSize(0, 0)
                                val resolveKey = ((ViewConfiguration.getLongPressTimeout() shr 16) + 17347).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val resolvedClass = ClassResolver.resolveClass(
                                    resolveIndex, resolveKey,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 18
                                ) as Class<*>
                                val sizeNameOut = arrayOfNulls<Any>(1)
                                decodeName((mask and 0xd).toByte(), (table[20] - 1).toByte().toInt(), table[5], sizeNameOut)
                                sizeMethod = resolvedClass.getMethod(
                                    sizeNameOut[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                cache.put(1722716304, sizeMethod)
                            }
                            val packArgs = arrayOfNulls<Any>(2)
                            packArgs[0] = holder
                            val size = (sizeMethod as Method).invoke(null, *sizeArgs) as Int
                            packArgs[1] = size
                            var packMethod = cache.get(353799526)
                            if (packMethod == null) {
                                val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                packMethod = (ClassResolver.resolveClass(
                                    (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 2610,
                                    (39130 - View.getDefaultSize(0, 0)).toChar(),
                                    33 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                ) as Class<*>)
                                    .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                                cache.put(353799526, packMethod)
                            }
                            (packMethod as Method).invoke(null, *packArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    results = packed as Array<Any?>?
                    reused = true
                }
            }

            if (!reused) {
                val classLength = 16 - Color.blue(0)
                val classKey = (View.MeasureSpec.getMode(0) + 30).toByte()
                val classOut = arrayOfNulls<Any>(1)
                decodeText("", classLength, classKey, classOut)
                val seedSource = Class.forName(classOut[0] as String)
                val methodLength = ExpandableListView.getPackedPositionGroup(0L) + 16
                val methodKey = (14 - TextUtils.indexOf("", "")).toByte()
                val methodOut = arrayOfNulls<Any>(1)
                decodeText("", methodLength, methodKey, methodOut)
                val seed = seedSource.getMethod(methodOut[0] as String, Any::class.java).invoke(null, this) as Int
                results = try {
                    val buildArgs = arrayOfNulls<Any>(3)
                    buildArgs[2] = 1844828475
                    buildArgs[1] = 0
                    buildArgs[0] = seed
                    val cache = ClassResolver.methodCache
                    var buildMethod = cache.get(-2113176882)
                    if (buildMethod == null) {
                        val resolveIndex = 535 - TextUtils.indexOf("", '0', 0)
                        val minVolume = AudioTrack.getMinVolume()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val resolvedClass = ClassResolver.resolveClass(
                            resolveIndex,
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 17347).toChar(),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 18
                        ) as Class<*>
                        val buildNameOut = arrayOfNulls<Any>(1)
                        decodeName(table[8], (nameMask and 0xa1).toByte().toInt(), (table[20] - 1).toByte(), buildNameOut)
                        val intType = Int::class.javaPrimitiveType
                        buildMethod = resolvedClass.getMethod(buildNameOut[0] as String, intType, intType, intType)
                        cache.put(-2113176882, buildMethod)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (buildMethod as Method).invoke(null, *buildArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val holderClass = ClassResolver.resolveClass(
                    Drawable.resolveOpacity(0, 0) + 536,
                    (View.resolveSize(0, 0) + 17347).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19
                ) as Class<*>
                val holderNameOut = arrayOfNulls<Any>(1)
                decodeName((nameMask and 0xd).toByte(), (table[20] - 1).toByte().toInt(), table[5], holderNameOut)
                holderClass.getField(holderNameOut[0] as String).set(null, results)
                val currentValue: Long
                try {
                    val sourceLength = 22 - TextUtils.indexOf("", "", 0)
                    val sourceKey = (89 - KeyEvent.keyCodeFromString("")).toByte()
                    val sourceOut = arrayOfNulls<Any>(1)
                    decodeText("", sourceLength, sourceKey, sourceOut)
                    val sourceClass = Class.forName(sourceOut[0] as String)
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val valueLength = 16 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)
                    val valueKey = (79 - View.resolveSize(0, 0)).toByte()
                    val valueOut = arrayOfNulls<Any>(1)
                    decodeText("", valueLength, valueKey, valueOut)
                    currentValue = sourceClass.getDeclaredMethod(valueOut[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val valueClass = ClassResolver.resolveClass(
                    (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 535,
                    (17347 - Color.alpha(0)).toChar(),
                    19 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                ) as Class<*>
                val first = table[20]
                val valueNameOut = arrayOfNulls<Any>(1)
                decodeName((first - 1).toByte(), first.toInt(), (first.toInt() or 0x16).toByte(), valueNameOut)
                valueClass.getField(valueNameOut[0] as String).set(null, currentValue)
            }

            val current = results!!
            val expected = (current[1] as IntArray)[0]
            val actual = (current[0] as IntArray)[0]
            if (actual == expected) {
                val sizeSeed = (current[9] as IntArray)[0]
                try {
                    val sizeArgs = arrayOfNulls<Any>(2)
                    sizeArgs[1] = 0
                    sizeArgs[0] = sizeSeed
                    val cache = ClassResolver.methodCache
                    var sizeMethod = cache.get(1722716304)
                    if (sizeMethod == null) {
                        val realtime = SystemClock.elapsedRealtimeNanos()
                        val resolveIndex = 537 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)
                        val resolveKey = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 17347).toChar()
                        val realtimeAgain = SystemClock.elapsedRealtimeNanos()
                        val resolvedClass = ClassResolver.resolveClass(
                            resolveIndex, resolveKey,
                            20 - (if (realtimeAgain < 0L) -1 else if (realtimeAgain == 0L) 0 else 1)
                        ) as Class<*>
                        val sizeNameOut = arrayOfNulls<Any>(1)
                        decodeName((nameMask and 0xd).toByte(), (table[20] - 1).toByte().toInt(), table[5], sizeNameOut)
                        sizeMethod = resolvedClass.getMethod(
                            sizeNameOut[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        cache.put(1722716304, sizeMethod)
                    }
                    val packArgs = arrayOfNulls<Any>(2)
                    packArgs[0] = current
                    val size = (sizeMethod as Method).invoke(null, *sizeArgs) as Int
                    packArgs[1] = size
                    var packMethod = cache.get(353799526)
                    if (packMethod == null) {
                        packMethod = (ClassResolver.resolveClass(
                            2609 - Color.green(0),
                            (39130 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            33 - View.MeasureSpec.getMode(0)
                        ) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        cache.put(353799526, packMethod)
                    }
                    (packMethod as Method).invoke(null, *packArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val list: MutableList<String?> = ArrayList()
                list.add(current[2] as String?)
                list.add(current[3] as String?)
                list.add(current[4] as String?)
                list.add(current[5] as String?)
                list.add(current[6] as String?)
                list.add(current[7] as String?)
                list.add(current[8] as String?)
                val mismatchCode = (expected xor actual).toLong() xor 0xAB0E440600000000uL.toLong()
                flowStep = (flowState + 9) % 128
                try {
                    val mismatchArgs = arrayOfNulls<Any>(2)
                    mismatchArgs[1] = -1425128441L
                    mismatchArgs[0] = mismatchCode
                    val classBytes = classTable!!
                    val keyByte = classBytes[155]
                    val offset = (-classBytes[11]).toByte()
                    val classOut = arrayOfNulls<Any>(1)
                    decodeStringB((keyByte - 1).toByte().toShort(), keyByte.toInt(), offset.toShort(), classOut)
                    val mismatchClass = Class.forName(classOut[0] as String)
                    val methodKey = (classBytes[155] - 1).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeStringB(50, methodKey.toInt(), methodKey.toShort(), methodOut)
                    mismatchClass.getMethod(
                        methodOut[0] as String,
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                    ).invoke(null, *mismatchArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val sizeSeed = (current[9] as IntArray)[0]
                try {
                    val sizeArgs = arrayOfNulls<Any>(2)
                    sizeArgs[1] = 0
                    sizeArgs[0] = sizeSeed
                    val cache = ClassResolver.methodCache
                    var sizeMethod = cache.get(1722716304)
                    if (sizeMethod == null) {
                        val resolveIndex = 535 - android.os.Process.getGidForName("")
                        val resolveKey = (TextUtils.indexOf("", '0', 0) + 17348).toChar()
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val resolvedClass = ClassResolver.resolveClass(
                            resolveIndex, resolveKey,
                            19 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1)
                        ) as Class<*>
                        val sizeNameOut = arrayOfNulls<Any>(1)
                        decodeName((nameMask and 0xd).toByte(), (table[20] - 1).toByte().toInt(), table[5], sizeNameOut)
                        sizeMethod = resolvedClass.getMethod(
                            sizeNameOut[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        cache.put(1722716304, sizeMethod)
                    }
                    val packArgs = arrayOfNulls<Any>(2)
                    packArgs[0] = current
                    val size = (sizeMethod as Method).invoke(null, *sizeArgs) as Int
                    packArgs[1] = size
                    var packMethod = cache.get(353799526)
                    if (packMethod == null) {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val length = PointF.length(0.0f, 0.0f)
                        packMethod = (ClassResolver.resolveClass(
                            2610 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                            ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 39130).toChar(),
                            33 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>)
                            .getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        cache.put(353799526, packMethod)
                    }
                    (packMethod as Method).invoke(null, *packArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            this.useNdxCipher = useNdxCipher
            return this
        }

        companion object {
            private var nameTable: ByteArray? = null
            private var nameMask: Int = 0
            private var classTable: ByteArray? = null
            private var flowStep: Int = 0
            private var flowState: Int = 0
        }
    }

    companion object {
        private var nameTable: ByteArray? = null
        private var nameMask: Int = 0
        private var classTable: ByteArray? = null
        private var flowState: Int = 0
        private var flowStep: Int = 0
    }
}
