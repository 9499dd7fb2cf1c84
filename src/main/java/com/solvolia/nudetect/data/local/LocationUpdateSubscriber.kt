/*
 * A suspending two-argument lambda that collects the updater's lifeCycleSubscriber flow of
 * LocationUpdate values into a LocationUpdateCollector. Before handing control on, invoke, create,
 * invokeInScope and invokeSuspend each run the same guard. It reads a stored timestamp through
 * reflection and reuses a stored result array while that timestamp is recent. Otherwise it builds
 * a fresh array from a hash of this object and stores both the array and the current clock value.
 * It then compares two int slots of the array, reports a mismatch, and passes the array with a
 * derived key to dispatchDisplayHint. The call order is invoke, then invokeInScope, then create,
 * then invokeSuspend on the new instance. All of them share the companion's byte tables, counters
 * and the process-wide ReflectionCache.methodCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solvolia.nudetect.data.local

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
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

import com.guard.runtime.CharPairState
import com.guard.runtime.cache.ReflectionCache
import com.solvolia.nudetect.data.local.model.LocationUpdate

import java.lang.reflect.Method
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The arity 2 given to SuspendLambda matches Function2, whose two arguments are a CoroutineScope
 * and a Continuation. create copies updater into every new instance, so the collector and the flow
 * always come from the same updater the lambda was built with.
 */
internal class LocationUpdateSubscriber(
	private val updater: LocationUpdater,
	continuation: Continuation<Any?>?,
) :
	SuspendLambda(
		2, continuation
	),
	Function2<Any?, Any?, Any?> {

	/**
	 * Coroutine state for invokeSuspend. It is 0 before collection starts and set to 1 just before
	 * collect is called, so a resume after suspension takes the second branch. Any other value
	 * makes invokeSuspend throw IllegalStateException.
	 */
	private var label = 0

	/**
	 * Runs the guard sequence once more, then builds a fresh instance through create with the
	 * given scope and continuation and starts it with Result.success(Unit). Collection therefore
	 * runs in the new instance, not in this one, and the value returned here is whatever that
	 * invokeSuspend returns: COROUTINE_SUSPENDED while collect is pending, otherwise Unit.
	 */
	private fun invokeInScope(scope: CoroutineScope, continuation: Continuation<*>): Any? {
		val table: ByteArray
		val timestamp: Long
		try {
			// The holder class is found by ReflectionCache.loadClass from three arguments computed
			// through platform calls. The cast to Class fails with ClassCastException if loadClass
			// returns anything else.
			val holderKey = 535 - TextUtils.indexOf("", '0')
			val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
			val holder = ReflectionCache.loadClass(
				holderKey,
				(17348 - signOf(elapsedRealtimeNanos)).toChar(),
				19 - Color.blue(0)
			) as Class<*>
			// The companion's fieldNameBytes table supplies the bytes that decodeFieldName turns
			// into member names. The !! throws NullPointerException if the table was never set.
			table = fieldNameBytes!!
			// Three table bytes, two of them shifted by one, become the first, second and third
			// arguments of decodeFieldName. The same triple appears wherever the timestamp field
			// is read or written, so reads and writes name the same field.
			val first = (table[13] - 1).toByte()
			val second = (table[8] + 1).toByte()
			val third = table[20]
			val name = arrayOfNulls<Any>(1)
			decodeFieldName(first.toInt(), second.toInt(), third.toInt(), name)
			// getLong(null) reads a static long field. A value of -1 means no stored time, and the
			// branch below then skips straight to recomputing.
			timestamp = holder.getField(name[0] as String).getLong(null)
		} catch (e: Exception) {
			// Any failure while loading the class, decoding the name or reading the field is
			// replaced by a bare RuntimeException with no cause attached.
			throw RuntimeException()
		}
		// loaded records whether a stored array was reused. When it stays false, the recompute
		// block below runs and overwrites both stored values.
		var result: Array<Any?>? = null
		var loaded = false
		// A stored result is reused while its timestamp is recent enough
		if (timestamp != -1L) {
			// stateCounter and stateSeed are advanced modulo 128, so they stay in 0..127 once
			// first updated. Their parities later choose between branches.
			stateCounter = (stateSeed + 113) % 128
			// The stored array counts as current while the clock has not passed timestamp plus
			// 1980, measured in the clock method's own units. With a timestamp of 10000, a clock
			// value of 11500 gives an expiry of 11980, so the array is reused; a clock value of
			// 12000 forces a recompute.
			val expiry = timestamp + 1980L
			val now: Long
			try {
				// The clock class name and its method name are both produced by decodeString from
				// a length and a byte shift computed here, so a change to either number changes
				// the name being looked up.
				val classLength = 22 - (ViewConfiguration.getScrollBarSize() shr 8)
				val scrollFriction = ViewConfiguration.getScrollFriction()
				val classShift = (53 - signOf(scrollFriction)).toByte()
				val className = arrayOfNulls<Any>(1)
				decodeString("", classLength, classShift, className)
				val clock = Class.forName(className[0] as String)
				val methodLength = 14 - ImageFormat.getBitsPerPixel(0)
				val methodShift = (TextUtils.lastIndexOf("", '0') + 104).toByte()
				val methodName = arrayOfNulls<Any>(1)
				decodeString("", methodLength, methodShift, methodName)
				// The decoded method is a declared static method with no parameters, and its
				// return value is cast to Long. A failure here is again replaced by a bare
				// RuntimeException.
				now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
			} catch (e: Exception) {
				throw RuntimeException()
			}
			// The comparison uses >=, so a clock value exactly equal to the expiry still reuses
			// the stored array.
			if (expiry >= now) {
				stateSeed = (stateCounter + 53) % 128
				// This holder exposes the static field that keeps the last computed result array.
				// Its name comes from the table bytes at indices 5 and 20.
				val holder = ReflectionCache.loadClass(
					535 - KeyEvent.getModifierMetaStateMask().toByte(),
					(MotionEvent.axisFromString("") + 17348).toChar(),
					TextUtils.indexOf("", "") + 19
				) as Class<*>
				val first = table[5]
				val second = (table[20] - 1).toByte()
				val name = arrayOfNulls<Any>(1)
				decodeFieldName(first.toInt(), second.toInt(), second.toInt(), name)
				// get(null) reads the static result field. Its value is passed on untyped, as the
				// first argument of dispatchDisplayHint.
				val stored = holder.getField(name[0] as String).get(null)
				try {
					// The fixed int -796766916 is the key seed for this method's fresh-array path.
					// The recompute path below passes the same constant as the third argument of
					// the seed method, so both paths of invokeInScope use one value.
					val keyArgs = arrayOf<Any?>(-796766916, 0)
					val cache = ReflectionCache.methodCache
					// Methods are looked up in the shared methodCache by a fixed int id. Only on a
					// miss is the class loaded and the name decoded, and the result is stored
					// under the same id, so later calls from any instance and any method reuse it.
					var keyMethod = cache[1722716304]
					if (keyMethod == null) {
						val keyHolder = ReflectionCache.loadClass(
							536 - (ViewConfiguration.getLongPressTimeout() shr 16),
							(17347 - TextUtils.indexOf("", "", 0, 0)).toChar(),
							TextUtils.indexOf("", "", 0) + 19
						) as Class<*>
						val keyFirst = table[5]
						val keySecond = (table[20] - 1).toByte()
						val keyName = arrayOfNulls<Any>(1)
						decodeFieldName(keyFirst.toInt(), keySecond.toInt(), keySecond.toInt(), keyName)
						// The key method takes two ints and returns an Int. Its holder and name
						// are resolved the same way as the result field, from table indices 5 and
						// 20.
						keyMethod = keyHolder.getMethod(
							keyName[0] as String,
							Int::class.javaPrimitiveType,
							Int::class.javaPrimitiveType
						)
						cache[1722716304] = keyMethod
					}
					// The key is derived from the fixed seed and 0. It selects how
					// dispatchDisplayHint treats the array passed with it.
					val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
					val dispatchArgs = arrayOf<Any?>(stored, key)
					// dispatchDisplayHint is resolved by its literal name with an Object array and
					// an int parameter, and cached under its own id, separately from the key
					// method.
					var dispatchMethod = cache[353799526]
					if (dispatchMethod == null) {
						dispatchMethod = (ReflectionCache.loadClass(
							(ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2609,
							(39130 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
							33 - (Process.myTid() shr 22)
						) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
						cache[353799526] = dispatchMethod
					}
					// The stored array is passed through dispatchDisplayHint, and the array it
					// returns becomes result. loaded is set to true only after this call succeeds.
					result = (dispatchMethod as Method).invoke(null, *dispatchArgs) as Array<Any?>?
					loaded = true
				} catch (e: Throwable) {
					// Reflective calls wrap the target's exception in InvocationTargetException.
					// Rethrowing the cause surfaces the original exception, and the throwable
					// itself is rethrown when it has no cause.
					throw e.cause ?: e
				}
			}
		}
		// This branch runs when there was no stored time, when the stored array had expired, or
		// when no array was reused.
		if (!loaded) {
			val hashClassLength = TextUtils.getOffsetAfter("", 0) + 16
			val hashClassShift = (17 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte()
			val hashClassName = arrayOfNulls<Any>(1)
			decodeString("", hashClassLength, hashClassShift, hashClassName)
			val hasher = Class.forName(hashClassName[0] as String)
			val hashMethodLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16
			val hashMethodShift = ((Process.myPid() shr 22) + 42).toByte()
			val hashMethodName = arrayOfNulls<Any>(1)
			decodeString("", hashMethodLength, hashMethodShift, hashMethodName)
			// The hash method is called with this object and returns an Int. That Int seeds the
			// fresh array, so different lambda instances can produce different seeds.
			val seed = hasher.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
			try {
				// The seed method takes the hash, 0, and the same fixed constant used by the reuse
				// path above.
				val seedArgs = arrayOf<Any?>(seed, 0, -796766916)
				val cache = ReflectionCache.methodCache
				// The seed method has three int parameters and is cached under its own id. Its
				// name comes from table bytes at indices 20 and 3.
				var seedMethod = cache[-2113176882]
				if (seedMethod == null) {
					val seedHolder = ReflectionCache.loadClass(
						(KeyEvent.getMaxKeyCode() shr 16) + 536,
						(TextUtils.indexOf("", "", 0, 0) + 17347).toChar(),
						19 - View.combineMeasuredStates(0, 0)
					) as Class<*>
					val seedSecond = table[20]
					val seedThird = table[3]
					val seedName = arrayOfNulls<Any>(1)
					decodeFieldName((seedSecond - 1).toByte().toInt(), seedSecond.toInt(), seedThird.toInt(), seedName)
					seedMethod = seedHolder.getMethod(
						seedName[0] as String,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					cache[-2113176882] = seedMethod
				}
				// The fresh array replaces result. A null return leaves result null, and the !!
				// below then throws NullPointerException.
				result = (seedMethod as Method).invoke(null, *seedArgs) as Array<Any?>?
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val resultHolder = ReflectionCache.loadClass(
				536 - View.MeasureSpec.getSize(0),
				(Color.alpha(0) + 17347).toChar(),
				18 - MotionEvent.axisFromString("")
			) as Class<*>
			val resultFirst = table[5]
			val resultSecond = (table[20] - 1).toByte()
			val resultName = arrayOfNulls<Any>(1)
			decodeFieldName(resultFirst.toInt(), resultSecond.toInt(), resultSecond.toInt(), resultName)
			// The new array is written to the static result field before the time is stored. A
			// later guard within the expiry window reads this array instead of computing a new
			// one.
			resultHolder.getField(resultName[0] as String).set(null, result)
			val now: Long
			try {
				val classLength = 22 - View.combineMeasuredStates(0, 0)
				val classShift = (TextUtils.getOffsetBefore("", 0) + 52).toByte()
				val className = arrayOfNulls<Any>(1)
				decodeString("", classLength, classShift, className)
				val clock = Class.forName(className[0] as String)
				val methodLength = 15 - (ViewConfiguration.getTouchSlop() shr 8)
				val methodShift = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 103).toByte()
				val methodName = arrayOfNulls<Any>(1)
				decodeString("", methodLength, methodShift, methodName)
				// The clock is read again after computing, so the stored time marks when the array
				// was produced, not when the guard started.
				now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
			} catch (e: Exception) {
				throw RuntimeException()
			}
			val timeHolder = ReflectionCache.loadClass(
				TextUtils.indexOf("", "", 0, 0) + 536,
				(17346 - TextUtils.indexOf("", '0')).toChar(),
				19 - (ViewConfiguration.getPressedStateDuration() shr 16)
			) as Class<*>
			val timeFirst = (table[13] - 1).toByte()
			val timeSecond = (table[8] + 1).toByte()
			val timeThird = table[20]
			val timeName = arrayOfNulls<Any>(1)
			decodeFieldName(timeFirst.toInt(), timeSecond.toInt(), timeThird.toInt(), timeName)
			// The timestamp field, named by the same byte triple used when it was read, receives
			// the new time. This ends the window in which -1 forced a recompute.
			timeHolder.getField(timeName[0] as String).set(null, now)
		}
		// From here both paths handle the same array. Slot 0 and slot 1 hold IntArrays whose first
		// elements are compared, and the casts throw ClassCastException if the slots hold anything
		// else.
		val checked = result!!
		// The int at slot 1 is treated as the expected value and the int at slot 0 as the actual
		// value. Only their equality decides which branch runs.
		val expected = (checked[1] as IntArray)[0]
		val actual = (checked[0] as IntArray)[0]
		if (actual == expected) {
			// On a match, the first int of slot 9 feeds the key method with 0, and the array is
			// dispatched with that key.
			val index = (checked[9] as IntArray)[0]
			try {
				val keyArgs = arrayOf<Any?>(index, 0)
				val cache = ReflectionCache.methodCache
				var keyMethod = cache[1722716304]
				if (keyMethod == null) {
					val holderKey = TextUtils.lastIndexOf("", '0', 0, 0) + 537
					val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
					val keyHolder = ReflectionCache.loadClass(
						holderKey,
						(signOf(globalActionKeyTimeout) + 17346).toChar(),
						18 - TextUtils.indexOf("", '0')
					) as Class<*>
					val keyFirst = table[5]
					val keySecond = (table[20] - 1).toByte()
					val keyName = arrayOfNulls<Any>(1)
					decodeFieldName(keyFirst.toInt(), keySecond.toInt(), keySecond.toInt(), keyName)
					keyMethod = keyHolder.getMethod(
						keyName[0] as String,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					cache[1722716304] = keyMethod
				}
				val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
				// Here the array passed on is checked, the result array itself, not the raw stored
				// field value the reuse path started from.
				val dispatchArgs = arrayOf<Any?>(checked, key)
				var dispatchMethod = cache[353799526]
				if (dispatchMethod == null) {
					val dispatchKey = MotionEvent.axisFromString("") + 2610
					val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
					dispatchMethod = (ReflectionCache.loadClass(
						dispatchKey,
						(39131 - signOf(globalActionKeyTimeout)).toChar(),
						33 - (Process.myPid() shr 22)
					) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
					cache[353799526] = dispatchMethod
				}
				(dispatchMethod as Method).invoke(null, *dispatchArgs)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		} else {
			// Slots 2 to 8 are read as Strings in order. A slot holding any other type throws
			// ClassCastException before the report is made.
			val list = ArrayList<String>()
			list.add(checked[2] as String)
			list.add(checked[3] as String)
			list.add(checked[4] as String)
			list.add(checked[5] as String)
			list.add(checked[6] as String)
			list.add(checked[7] as String)
			list.add(checked[8] as String)
			// The xor of the two ints is widened to Long, and the constant, whose low 32 bits are
			// zero, is xored into the upper half. With expected 5 and actual 3, the xor is 6 and
			// mixed is 0xc380252900000006. A negative xor sign-extends first, so the upper half
			// becomes the constant's bits inverted.
			val mixed = (expected xor actual).toLong() xor 0xc380252900000000uL.toLong()
			try {
				// The report method receives mixed and a second fixed long. Each of the four guard
				// sequences uses its own pair of mask and long.
				val reportArgs = arrayOf<Any?>(mixed, -1015012056L)
				val classBytes = classNameBytes!!
				val classFirst = (-classBytes[92]).toByte()
				val classThird = classBytes[43]
				val className = arrayOfNulls<Any>(1)
				decodeClassName(classFirst, classFirst.toInt(), classThird, className)
				// The reporter class name is built by decodeClassName from classNameBytes at
				// indices 92 and 43. The method name comes from the same index 92 with different
				// adjustments.
				val reporter = Class.forName(className[0] as String)
				val methodFirst = classBytes[92]
				val methodSecond = methodFirst
				val methodName = arrayOfNulls<Any>(1)
				decodeClassName(
					(methodFirst + 1).toByte(),
					methodSecond.toInt(),
					(methodSecond.toInt() and 0x35).toByte(),
					methodName
				)
				// The report method is resolved fresh on every mismatch, with no methodCache
				// entry. It is static and takes two long parameters.
				reporter.getMethod(
					methodName[0] as String,
					Long::class.javaPrimitiveType,
					Long::class.javaPrimitiveType
				).invoke(null, *reportArgs)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// After reporting, the mismatch path runs the same slot 9 key and dispatch step as the
			// match path, so the array is dispatched in both cases.
			val index = (checked[9] as IntArray)[0]
			try {
				val keyArgs = arrayOf<Any?>(index, 0)
				val cache = ReflectionCache.methodCache
				var keyMethod = cache[1722716304]
				if (keyMethod == null) {
					val minVolume = AudioTrack.getMinVolume()
					val keyHolder = ReflectionCache.loadClass(
						signOf(minVolume) + 536,
						(TextUtils.indexOf("", '0', 0) + 17348).toChar(),
						View.getDefaultSize(0, 0) + 19
					) as Class<*>
					val keyFirst = table[5]
					val keySecond = (table[20] - 1).toByte()
					val keyName = arrayOfNulls<Any>(1)
					decodeFieldName(keyFirst.toInt(), keySecond.toInt(), keySecond.toInt(), keyName)
					keyMethod = keyHolder.getMethod(
						keyName[0] as String,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					cache[1722716304] = keyMethod
				}
				val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
				val dispatchArgs = arrayOf<Any?>(checked, key)
				var dispatchMethod = cache[353799526]
				if (dispatchMethod == null) {
					dispatchMethod = (ReflectionCache.loadClass(
						2609 - KeyEvent.keyCodeFromString(""),
						((ViewConfiguration.getScrollBarSize() shr 8) + 39130).toChar(),
						(ViewConfiguration.getScrollBarSize() shr 8) + 33
					) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
					cache[353799526] = dispatchMethod
				}
				(dispatchMethod as Method).invoke(null, *dispatchArgs)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}
		// create receives the scope as its value and the continuation as its completion. The new
		// instance is started with a successful Unit result, so its invokeSuspend begins at label
		// 0.
		return (create(scope, continuation) as LocationUpdateSubscriber).invokeSuspend(Result.success(Unit))
	}

	/**
	 * Builds the next instance for invokeInScope after running the guard sequence with its own
	 * constant, -498625188, and its own expiry of 1933. The guard's effects on the shared static
	 * fields and counters happen before the instance exists.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		val owner = updater
		val table: ByteArray
		val stale: Boolean
		try {
			val holder = ReflectionCache.loadClass(
				View.MeasureSpec.getSize(0) + 536,
				(17347 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
				19 - (Process.myPid() shr 22)
			) as Class<*>
			table = fieldNameBytes!!
			val first = (table[13] - 1).toByte()
			val second = (table[8] + 1).toByte()
			val third = table[20]
			val name = arrayOfNulls<Any>(1)
			decodeFieldName(first.toInt(), second.toInt(), third.toInt(), name)
			// The stored timestamp is read through the same holder and byte triple used by the
			// other methods, so all four guards share one stored time.
			val timestamp = holder.getField(name[0] as String).getLong(null)
			// A stored value of -1 counts as stale without reading the clock at all.
			if (timestamp == -1L) {
				stale = true
			} else {
				val classLength = TextUtils.indexOf("", '0', 0) + 23
				val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
				val classShift = (53 - signOf(globalActionKeyTimeout)).toByte()
				val className = arrayOfNulls<Any>(1)
				decodeString("", classLength, classShift, className)
				val clock = Class.forName(className[0] as String)
				val methodLength = Color.argb(0, 0, 0, 0) + 15
				val methodShift = (103 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte()
				val methodName = arrayOfNulls<Any>(1)
				decodeString("", methodLength, methodShift, methodName)
				// The array is stale only when the clock has moved strictly past timestamp plus
				// 1933. A timestamp of 5000 stays fresh at a clock value of 6933 and turns stale
				// at 6934.
				stale = timestamp + 1933L < (clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
			}
		} catch (e: Exception) {
			throw RuntimeException()
		}
		var result: Array<Any?>?
		if (!stale) {
			// Fresh path: the stored result array is read back from its static field and passed
			// through the key and dispatch step.
			val holder = ReflectionCache.loadClass(
				536 - (ViewConfiguration.getJumpTapTimeout() shr 16),
				(17346 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
				19 - ExpandableListView.getPackedPositionGroup(0L)
			) as Class<*>
			val first = table[5]
			val second = (table[20] - 1).toByte()
			val name = arrayOfNulls<Any>(1)
			decodeFieldName(first.toInt(), second.toInt(), second.toInt(), name)
			val stored = holder.getField(name[0] as String).get(null)
			try {
				// -498625188 is this method's key seed. The seed method on the stale path below
				// receives it too.
				val keyArgs = arrayOf<Any?>(-498625188, 0)
				val cache = ReflectionCache.methodCache
				var keyMethod = cache[1722716304]
				if (keyMethod == null) {
					val keyHolder = ReflectionCache.loadClass(
						536 - (ViewConfiguration.getJumpTapTimeout() shr 16),
						(17347 - KeyEvent.normalizeMetaState(0)).toChar(),
						19 - (ViewConfiguration.getEdgeSlop() shr 16)
					) as Class<*>
					val keyFirst = table[5]
					val keySecond = (table[20] - 1).toByte()
					val keyName = arrayOfNulls<Any>(1)
					decodeFieldName(keyFirst.toInt(), keySecond.toInt(), keySecond.toInt(), keyName)
					keyMethod = keyHolder.getMethod(
						keyName[0] as String,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					cache[1722716304] = keyMethod
				}
				val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
				val dispatchArgs = arrayOf<Any?>(stored, key)
				var dispatchMethod = cache[353799526]
				if (dispatchMethod == null) {
					val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
					val dispatchKey = 2609 - signOf(convertQuartSecToDecDegrees)
					val dispatchChar = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 39130).toChar()
					val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
					dispatchMethod = (ReflectionCache.loadClass(
						dispatchKey,
						dispatchChar,
						33 - signOf(complexToFraction)
					) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
					cache[353799526] = dispatchMethod
				}
				// The reused array becomes result directly. There is no loaded flag here, because
				// the stale and fresh branches are exclusive.
				result = (dispatchMethod as Method).invoke(null, *dispatchArgs) as Array<Any?>?
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		} else {
			// Stale path: a new array is seeded from this object's hash, then the array and the
			// current clock value are stored for later guards.
			val hashClassLength = View.MeasureSpec.getMode(0) + 16
			val hashClassShift = (TextUtils.indexOf("", "", 0, 0) + 17).toByte()
			val hashClassName = arrayOfNulls<Any>(1)
			decodeString("", hashClassLength, hashClassShift, hashClassName)
			val hasher = Class.forName(hashClassName[0] as String)
			val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
			val hashMethodLength = 17 - signOf(globalActionKeyTimeout)
			val hashMethodShift = (42 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte()
			val hashMethodName = arrayOfNulls<Any>(1)
			decodeString("", hashMethodLength, hashMethodShift, hashMethodName)
			val seed = hasher.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
			try {
				// Hash, 0 and the create constant go to the three-int seed method, which is shared
				// through the cache id -2113176882.
				val seedArgs = arrayOf<Any?>(seed, 0, -498625188)
				val cache = ReflectionCache.methodCache
				var seedMethod = cache[-2113176882]
				if (seedMethod == null) {
					val seedKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 536
					val seedChar = (17346 - Process.getGidForName("")).toChar()
					val elapsedCpuTime = Process.getElapsedCpuTime()
					val seedHolder = ReflectionCache.loadClass(
						seedKey,
						seedChar,
						20 - signOf(elapsedCpuTime)
					) as Class<*>
					val seedSecond = table[20]
					val seedThird = table[3]
					val seedName = arrayOfNulls<Any>(1)
					decodeFieldName((seedSecond - 1).toByte().toInt(), seedSecond.toInt(), seedThird.toInt(), seedName)
					seedMethod = seedHolder.getMethod(
						seedName[0] as String,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					cache[-2113176882] = seedMethod
				}
				result = (seedMethod as Method).invoke(null, *seedArgs) as Array<Any?>?
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val resultHolder = ReflectionCache.loadClass(
				536 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
				(TextUtils.indexOf("", "") + 17347).toChar(),
				(ViewConfiguration.getDoubleTapTimeout() shr 16) + 19
			) as Class<*>
			val resultFirst = table[5]
			val resultSecond = (table[20] - 1).toByte()
			val resultName = arrayOfNulls<Any>(1)
			decodeFieldName(resultFirst.toInt(), resultSecond.toInt(), resultSecond.toInt(), resultName)
			// The stored result is replaced before the timestamp, in the same order as in
			// invokeInScope.
			resultHolder.getField(resultName[0] as String).set(null, result)
			val now: Long
			try {
				val classLength = 22 - ExpandableListView.getPackedPositionType(0L)
				val classShift = (52 - TextUtils.getOffsetBefore("", 0)).toByte()
				val className = arrayOfNulls<Any>(1)
				decodeString("", classLength, classShift, className)
				val clock = Class.forName(className[0] as String)
				val methodLength = (ViewConfiguration.getScrollBarSize() shr 8) + 15
				val methodShift = (102 - TextUtils.lastIndexOf("", '0', 0)).toByte()
				val methodName = arrayOfNulls<Any>(1)
				decodeString("", methodLength, methodShift, methodName)
				now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
			} catch (e: Exception) {
				throw RuntimeException()
			}
			val minVolume = AudioTrack.getMinVolume()
			val timeHolder = ReflectionCache.loadClass(
				signOf(minVolume) + 536,
				(KeyEvent.keyCodeFromString("") + 17347).toChar(),
				(ViewConfiguration.getLongPressTimeout() shr 16) + 19
			) as Class<*>
			val timeFirst = (table[13] - 1).toByte()
			val timeSecond = (table[8] + 1).toByte()
			val timeThird = table[20]
			val timeName = arrayOfNulls<Any>(1)
			decodeFieldName(timeFirst.toInt(), timeSecond.toInt(), timeThird.toInt(), timeName)
			// The new time ends create's stale window, and the next guard within 1933 units reuses
			// this array.
			timeHolder.getField(timeName[0] as String).set(null, now)
		}
		// The match check, the reporting and the slot 9 dispatch below follow the same rules as in
		// invokeInScope, with create's own mask and report constant.
		val checked = result!!
		val expected = (checked[1] as IntArray)[0]
		val actual = (checked[0] as IntArray)[0]
		if (actual == expected) {
			val index = (checked[9] as IntArray)[0]
			try {
				val keyArgs = arrayOf<Any?>(index, 0)
				val cache = ReflectionCache.methodCache
				var keyMethod = cache[1722716304]
				if (keyMethod == null) {
					val elapsedCpuTime = Process.getElapsedCpuTime()
					val holderKey = signOf(elapsedCpuTime) + 535
					val holderChar = (17347 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
					val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
					val keyHolder = ReflectionCache.loadClass(
						holderKey,
						holderChar,
						20 - signOf(elapsedRealtimeNanos)
					) as Class<*>
					val keyFirst = table[5]
					val keySecond = (table[20] - 1).toByte()
					val keyName = arrayOfNulls<Any>(1)
					decodeFieldName(keyFirst.toInt(), keySecond.toInt(), keySecond.toInt(), keyName)
					keyMethod = keyHolder.getMethod(
						keyName[0] as String,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					cache[1722716304] = keyMethod
				}
				val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
				val dispatchArgs = arrayOf<Any?>(checked, key)
				var dispatchMethod = cache[353799526]
				if (dispatchMethod == null) {
					val dispatchKey = Color.blue(0) + 2609
					val complexToFloat = TypedValue.complexToFloat(0)
					dispatchMethod = (ReflectionCache.loadClass(
						dispatchKey,
						(signOf(complexToFloat) + 39130).toChar(),
						33 - KeyEvent.normalizeMetaState(0)
					) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
					cache[353799526] = dispatchMethod
				}
				(dispatchMethod as Method).invoke(null, *dispatchArgs)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		} else {
			val list = ArrayList<String>()
			list.add(checked[2] as String)
			list.add(checked[3] as String)
			list.add(checked[4] as String)
			list.add(checked[5] as String)
			list.add(checked[6] as String)
			list.add(checked[7] as String)
			list.add(checked[8] as String)
			// Mask for create: the xor of expected and actual in the low half, 0x986ee6c7 in the
			// high half. With expected 0 and actual 1, mixed is 0x986ee6c700000001.
			val mixed = (expected xor actual).toLong() xor 0x986ee6c700000000uL.toLong()
			try {
				val reportArgs = arrayOf<Any?>(mixed, -1737562426L)
				val classBytes = classNameBytes!!
				// Here the class name arguments differ from invokeInScope: the second is the
				// negated byte ORed with 0x34, and the third is index 92 plus one.
				val classBase = classBytes[92]
				val classFirst = (-classBase).toByte()
				val className = arrayOfNulls<Any>(1)
				decodeClassName(
					classFirst,
					(classFirst.toInt() or 0x34).toByte().toInt(),
					(classBase + 1).toByte(),
					className
				)
				val reporter = Class.forName(className[0] as String)
				val methodFirst = classBytes[92]
				val methodSecond = methodFirst
				val methodName = arrayOfNulls<Any>(1)
				decodeClassName(
					(methodFirst + 1).toByte(),
					methodSecond.toInt(),
					(methodSecond.toInt() and 0x35).toByte(),
					methodName
				)
				reporter.getMethod(
					methodName[0] as String,
					Long::class.javaPrimitiveType,
					Long::class.javaPrimitiveType
				).invoke(null, *reportArgs)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// As in every guard, a mismatch is reported first and the array is then still
			// dispatched with the slot 9 key.
			val index = (checked[9] as IntArray)[0]
			try {
				val keyArgs = arrayOf<Any?>(index, 0)
				val cache = ReflectionCache.methodCache
				var keyMethod = cache[1722716304]
				if (keyMethod == null) {
					val keyHolder = ReflectionCache.loadClass(
						536 - KeyEvent.keyCodeFromString(""),
						(Color.blue(0) + 17347).toChar(),
						18 - TextUtils.lastIndexOf("", '0', 0, 0)
					) as Class<*>
					val keyFirst = table[5]
					val keySecond = (table[20] - 1).toByte()
					val keyName = arrayOfNulls<Any>(1)
					decodeFieldName(keyFirst.toInt(), keySecond.toInt(), keySecond.toInt(), keyName)
					keyMethod = keyHolder.getMethod(
						keyName[0] as String,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					cache[1722716304] = keyMethod
				}
				val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
				val dispatchArgs = arrayOf<Any?>(checked, key)
				var dispatchMethod = cache[353799526]
				if (dispatchMethod == null) {
					val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
					val dispatchKey = 2610 - signOf(globalActionKeyTimeout)
					val dispatchChar = (39130 - (Process.myPid() shr 22)).toChar()
					val scrollFriction = ViewConfiguration.getScrollFriction()
					dispatchMethod = (ReflectionCache.loadClass(
						dispatchKey,
						dispatchChar,
						34 - signOf(scrollFriction)
					) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
					cache[353799526] = dispatchMethod
				}
				(dispatchMethod as Method).invoke(null, *dispatchArgs)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}
		// The completion is cast to Continuation<Any?> without a check. The new instance starts
		// with label 0 and shares the same updater.
		@Suppress("UNCHECKED_CAST")
		return LocationUpdateSubscriber(owner, completion as Continuation<Any?>)
	}

	/**
	 * Entry point when the lambda is called as a Function2. p1 must be a CoroutineScope and p2 a
	 * Continuation, otherwise the casts at the end throw ClassCastException after the guard has
	 * already run.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		// step is stateSeed plus 43. Its value modulo 128 becomes stateCounter, and its parity
		// selects the branch below. With the initial stateSeed of 1, step is 44, stateCounter
		// becomes 44 and the even branch runs.
		val step = stateSeed + 43
		stateCounter = step % 128
		val parity = step % 2
		val timestamp: Long
		try {
			// Both branches read the same timestamp field through different loadClass arguments.
			if (parity == 0) {
				val elapsedCpuTime = Process.getElapsedCpuTime()
				val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
				val holder = ReflectionCache.loadClass(
					537 - signOf(elapsedCpuTime),
					(signOf(globalActionKeyTimeout) + 17346).toChar(),
					19 - (KeyEvent.getMaxKeyCode() shr 16)
				) as Class<*>
				val table = fieldNameBytes!!
				val first = (table[13] - 1).toByte()
				val second = (table[8] + 1).toByte()
				val third = table[20]
				val name = arrayOfNulls<Any>(1)
				decodeFieldName(first.toInt(), second.toInt(), third.toInt(), name)
				timestamp = holder.getField(name[0] as String).getLong(null)
			} else {
				val holder = ReflectionCache.loadClass(
					TextUtils.indexOf("", "") + 536,
					((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 17347).toChar(),
					(ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19
				) as Class<*>
				val table = fieldNameBytes!!
				val first = (table[13] - 1).toByte()
				val second = (table[8] + 1).toByte()
				val third = table[20]
				val name = arrayOfNulls<Any>(1)
				decodeFieldName(first.toInt(), second.toInt(), third.toInt(), name)
				timestamp = holder.getField(name[0] as String).getLong(null)
				// 33 / 0 throws ArithmeticException, which the catch below turns into
				// RuntimeException. Only an even step gets past this block.
				@Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
				val trap = 33 / 0
			}
		} catch (e: Exception) {
			// Every exception in the timestamp block, including the one from the odd branch,
			// leaves as a RuntimeException without a cause.
			throw RuntimeException()
		}
		var result: Array<Any?>? = null
		var loaded = false
		// invoke reads the clock only when a time is stored. Its window is 1918, the shortest of
		// the four guards.
		if (timestamp != -1L) {
			val stale: Boolean
			try {
				val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
				val classLength = signOf(packedPositionForGroup) + 22
				val classShift = (51 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte()
				val className = arrayOfNulls<Any>(1)
				decodeString("", classLength, classShift, className)
				val clock = Class.forName(className[0] as String)
				val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
				val methodLength = signOf(globalActionKeyTimeout) + 14
				val methodShift = (102 - TextUtils.lastIndexOf("", '0')).toByte()
				val methodName = arrayOfNulls<Any>(1)
				decodeString("", methodLength, methodShift, methodName)
				// The array is stale when timestamp plus 1918 is less than the clock value. With a
				// timestamp of 2000, 3918 keeps it fresh and 3919 makes it stale.
				stale = timestamp + 1918L < (clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
			} catch (e: Exception) {
				throw RuntimeException()
			}
			if (!stale) {
				val holder = ReflectionCache.loadClass(
					TextUtils.getCapsMode("", 0, 0) + 536,
					(View.MeasureSpec.getMode(0) + 17347).toChar(),
					19 - (ViewConfiguration.getFadingEdgeLength() shr 16)
				) as Class<*>
				val table = fieldNameBytes!!
				val first = table[5]
				val second = (table[20] - 1).toByte()
				val name = arrayOfNulls<Any>(1)
				decodeFieldName(first.toInt(), second.toInt(), second.toInt(), name)
				val stored = holder.getField(name[0] as String).get(null)
				try {
					// 1133373550 is invoke's key seed, shared with the seed method on the
					// recompute path.
					val keyArgs = arrayOf<Any?>(1133373550, 0)
					val cache = ReflectionCache.methodCache
					var keyMethod = cache[1722716304]
					if (keyMethod == null) {
						val holderKey = ImageFormat.getBitsPerPixel(0) + 537
						val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
						val keyHolder = ReflectionCache.loadClass(
							holderKey,
							(17347 - signOf(convertQuartSecToDecDegrees)).toChar(),
							19 - (ViewConfiguration.getPressedStateDuration() shr 16)
						) as Class<*>
						val keyFirst = table[5]
						val keySecond = (table[20] - 1).toByte()
						val keyName = arrayOfNulls<Any>(1)
						decodeFieldName(keyFirst.toInt(), keySecond.toInt(), keySecond.toInt(), keyName)
						keyMethod = keyHolder.getMethod(
							keyName[0] as String,
							Int::class.javaPrimitiveType,
							Int::class.javaPrimitiveType
						)
						cache[1722716304] = keyMethod
					}
					val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
					val dispatchArgs = arrayOf<Any?>(stored, key)
					var dispatchMethod = cache[353799526]
					if (dispatchMethod == null) {
						val dispatchKey = (Process.myTid() shr 22) + 2609
						val dispatchChar = (TextUtils.indexOf("", '0', 0, 0) + 39131).toChar()
						val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
						// Unlike signOf, this sign is taken against -1: values below -1 give -1,
						// exactly -1 gives 0, and anything above gives 1.
						val threadTimeSign = if (currentThreadTimeMillis < -1L) -1
						else if (currentThreadTimeMillis == -1L) 0 else 1
						dispatchMethod = (ReflectionCache.loadClass(
							dispatchKey,
							dispatchChar,
							34 - threadTimeSign
						) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
						cache[353799526] = dispatchMethod
					}
					// loaded is set only after dispatchDisplayHint returns, so an exception leaves
					// the recompute block unrun and propagates instead.
					result = (dispatchMethod as Method).invoke(null, *dispatchArgs) as Array<Any?>?
					loaded = true
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
		}
		// Recompute path: runs when no time was stored or the array was stale, and writes both
		// static fields for the next guard.
		if (!loaded) {
			val hashClassLength = 16 - Color.argb(0, 0, 0, 0)
			val hashClassShift = (ExpandableListView.getPackedPositionType(0L) + 17).toByte()
			val hashClassName = arrayOfNulls<Any>(1)
			decodeString("", hashClassLength, hashClassShift, hashClassName)
			val hasher = Class.forName(hashClassName[0] as String)
			val hashMethodLength = Color.red(0) + 16
			val hashMethodShift = (TextUtils.lastIndexOf("", '0') + 43).toByte()
			val hashMethodName = arrayOfNulls<Any>(1)
			decodeString("", hashMethodLength, hashMethodShift, hashMethodName)
			val seed = hasher.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
			try {
				// Hash of this instance, 0 and invoke's constant go to the shared three-int seed
				// method.
				val seedArgs = arrayOf<Any?>(seed, 0, 1133373550)
				val cache = ReflectionCache.methodCache
				var seedMethod = cache[-2113176882]
				if (seedMethod == null) {
					val seedHolder = ReflectionCache.loadClass(
						535 - ExpandableListView.getPackedPositionChild(0L),
						((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17347).toChar(),
						19 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
					) as Class<*>
					val table = fieldNameBytes!!
					val seedSecond = table[20]
					val seedThird = table[3]
					val seedName = arrayOfNulls<Any>(1)
					decodeFieldName((seedSecond - 1).toByte().toInt(), seedSecond.toInt(), seedThird.toInt(), seedName)
					seedMethod = seedHolder.getMethod(
						seedName[0] as String,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					cache[-2113176882] = seedMethod
				}
				result = (seedMethod as Method).invoke(null, *seedArgs) as Array<Any?>?
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val resultHolder = ReflectionCache.loadClass(
				536 - TextUtils.indexOf("", ""),
				(17347 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
				View.resolveSize(0, 0) + 19
			) as Class<*>
			val table = fieldNameBytes!!
			val resultFirst = table[5]
			val resultSecond = (table[20] - 1).toByte()
			val resultName = arrayOfNulls<Any>(1)
			decodeFieldName(resultFirst.toInt(), resultSecond.toInt(), resultSecond.toInt(), resultName)
			// The new array is stored before the time, as in the other guards.
			resultHolder.getField(resultName[0] as String).set(null, result)
			val now: Long
			try {
				val classLength = ImageFormat.getBitsPerPixel(0) + 23
				val classShift = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 52).toByte()
				val className = arrayOfNulls<Any>(1)
				decodeString("", classLength, classShift, className)
				val clock = Class.forName(className[0] as String)
				val methodLength = 15 - (ViewConfiguration.getJumpTapTimeout() shr 16)
				val methodShift = (103 - TextUtils.indexOf("", "", 0, 0)).toByte()
				val methodName = arrayOfNulls<Any>(1)
				decodeString("", methodLength, methodShift, methodName)
				now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
			} catch (e: Exception) {
				throw RuntimeException()
			}
			val timeKey = TextUtils.lastIndexOf("", '0', 0) + 537
			val timeChar = (17347 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
			val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
			val timeHolder = ReflectionCache.loadClass(
				timeKey,
				timeChar,
				signOf(convertQuartSecToDecDegrees) + 19
			) as Class<*>
			val timeFirst = (table[13] - 1).toByte()
			val timeSecond = (table[8] + 1).toByte()
			val timeThird = table[20]
			val timeName = arrayOfNulls<Any>(1)
			decodeFieldName(timeFirst.toInt(), timeSecond.toInt(), timeThird.toInt(), timeName)
			// The timestamp is set to the clock value read just above, starting a new 1918 window
			// for invoke.
			timeHolder.getField(timeName[0] as String).set(null, now)
		}
		val checked = result!!
		val expected = (checked[1] as IntArray)[0]
		val actual = (checked[0] as IntArray)[0]
		if (actual == expected) {
			// On a match, stateSeed plus 47 picks the key source. With stateSeed 1, the sum is 48,
			// stateCounter becomes 48, and the even branch with slot 9 runs.
			val branch = stateSeed + 47
			stateCounter = branch % 128
			if (branch % 2 != 0) {
				// On an odd sum, the index comes from slot 96 and the key method gets 1 instead of
				// 0. The array needs at least 97 slots, or ArrayIndexOutOfBoundsException is
				// thrown.
				val index = (checked[96] as IntArray)[0]
				try {
					val keyArgs = arrayOf<Any?>(index, 1)
					val cache = ReflectionCache.methodCache
					var keyMethod = cache[1722716304]
					if (keyMethod == null) {
						val keyHolder = ReflectionCache.loadClass(
							(ViewConfiguration.getFadingEdgeLength() shr 16) + 536,
							(17347 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
							TextUtils.indexOf("", '0') + 20
						) as Class<*>
						val table = fieldNameBytes!!
						val keyFirst = table[5]
						val keySecond = (table[20] - 1).toByte()
						val keyName = arrayOfNulls<Any>(1)
						decodeFieldName(keyFirst.toInt(), keySecond.toInt(), keySecond.toInt(), keyName)
						keyMethod = keyHolder.getMethod(
							keyName[0] as String,
							Int::class.javaPrimitiveType,
							Int::class.javaPrimitiveType
						)
						cache[1722716304] = keyMethod
					}
					val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
					val dispatchArgs = arrayOf<Any?>(checked, key)
					var dispatchMethod = cache[353799526]
					if (dispatchMethod == null) {
						dispatchMethod = (ReflectionCache.loadClass(
							View.MeasureSpec.getMode(0) + 2609,
							((ViewConfiguration.getLongPressTimeout() shr 16) + 39130).toChar(),
							TextUtils.lastIndexOf("", '0', 0) + 34
						) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
						cache[353799526] = dispatchMethod
					}
					(dispatchMethod as Method).invoke(null, *dispatchArgs)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			} else {
				// On an even sum, the same slot 9 index with second argument 0 is used, as in the
				// other guards.
				val index = (checked[9] as IntArray)[0]
				try {
					val keyArgs = arrayOf<Any?>(index, 0)
					val cache = ReflectionCache.methodCache
					var keyMethod = cache[1722716304]
					if (keyMethod == null) {
						val length = PointF.length(0.0f, 0.0f)
						val keyHolder = ReflectionCache.loadClass(
							signOf(length) + 536,
							(17347 - KeyEvent.keyCodeFromString("")).toChar(),
							19 - View.getDefaultSize(0, 0)
						) as Class<*>
						val table = fieldNameBytes!!
						val keyFirst = table[5]
						val keySecond = (table[20] - 1).toByte()
						val keyName = arrayOfNulls<Any>(1)
						decodeFieldName(keyFirst.toInt(), keySecond.toInt(), keySecond.toInt(), keyName)
						keyMethod = keyHolder.getMethod(
							keyName[0] as String,
							Int::class.javaPrimitiveType,
							Int::class.javaPrimitiveType
						)
						cache[1722716304] = keyMethod
					}
					val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
					val dispatchArgs = arrayOf<Any?>(checked, key)
					var dispatchMethod = cache[353799526]
					if (dispatchMethod == null) {
						val dispatchKey = AndroidCharacter.getMirror('0').code + 2561
						val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
						dispatchMethod = (ReflectionCache.loadClass(
							dispatchKey,
							(39131 - signOf(elapsedRealtimeNanos)).toChar(),
							ExpandableListView.getPackedPositionType(0L) + 33
						) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
						cache[353799526] = dispatchMethod
					}
					(dispatchMethod as Method).invoke(null, *dispatchArgs)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
		} else {
			val list = ArrayList<String>()
			list.add(checked[2] as String)
			list.add(checked[3] as String)
			list.add(checked[4] as String)
			list.add(checked[5] as String)
			list.add(checked[6] as String)
			list.add(checked[7] as String)
			list.add(checked[8] as String)
			// invoke's mask places 0xf54791c3 in the upper 32 bits. With expected 7 and actual 7
			// this branch would not run, since it is reached only when the ints differ.
			val mixed = (expected xor actual).toLong() xor 0xf54791c300000000uL.toLong()
			try {
				val reportArgs = arrayOf<Any?>(mixed, -179859006L)
				val classBytes = classNameBytes!!
				val classBase = classBytes[92]
				val classFirst = (-classBase).toByte()
				val className = arrayOfNulls<Any>(1)
				decodeClassName(
					classFirst,
					(classFirst.toInt() or 0x34).toByte().toInt(),
					(classBase + 1).toByte(),
					className
				)
				val reporter = Class.forName(className[0] as String)
				val methodFirst = classBytes[92]
				val methodSecond = methodFirst
				val methodName = arrayOfNulls<Any>(1)
				decodeClassName(
					(methodFirst + 1).toByte(),
					methodSecond.toInt(),
					(methodSecond.toInt() and 0x35).toByte(),
					methodName
				)
				reporter.getMethod(
					methodName[0] as String,
					Long::class.javaPrimitiveType,
					Long::class.javaPrimitiveType
				).invoke(null, *reportArgs)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// After the report, the mismatch path still dispatches the array with the slot 9 key.
			val index = (checked[9] as IntArray)[0]
			try {
				val keyArgs = arrayOf<Any?>(index, 0)
				val cache = ReflectionCache.methodCache
				var keyMethod = cache[1722716304]
				if (keyMethod == null) {
					val keyHolder = ReflectionCache.loadClass(
						TextUtils.getOffsetBefore("", 0) + 536,
						((ViewConfiguration.getWindowTouchSlop() shr 8) + 17347).toChar(),
						18 - TextUtils.lastIndexOf("", '0', 0)
					) as Class<*>
					val table = fieldNameBytes!!
					val keyFirst = table[5]
					val keySecond = (table[20] - 1).toByte()
					val keyName = arrayOfNulls<Any>(1)
					decodeFieldName(keyFirst.toInt(), keySecond.toInt(), keySecond.toInt(), keyName)
					keyMethod = keyHolder.getMethod(
						keyName[0] as String,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					cache[1722716304] = keyMethod
				}
				val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
				val dispatchArgs = arrayOf<Any?>(checked, key)
				var dispatchMethod = cache[353799526]
				if (dispatchMethod == null) {
					val dispatchKey = Color.green(0) + 2609
					val maxVolume = AudioTrack.getMaxVolume()
					dispatchMethod = (ReflectionCache.loadClass(
						dispatchKey,
						(39131 - signOf(maxVolume)).toChar(),
						TextUtils.getTrimmedLength("") + 33
					) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
					cache[353799526] = dispatchMethod
				}
				(dispatchMethod as Method).invoke(null, *dispatchArgs)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}
		// The guard runs first, then the casts. invokeInScope then repeats a guard and hands over
		// to a fresh instance.
		return invokeInScope(p1 as CoroutineScope, p2 as Continuation<*>)
	}

	/**
	 * State machine for the body. Label 0 starts collecting, label 1 resumes after collection has
	 * suspended, and once collection completes a final guard runs before Unit is returned.
	 */
	public override fun invokeSuspend(result: Result<Any?>): Any? {
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				// getOrThrow rethrows any exception delivered with the resume result, so a failed
				// start never reaches collect.
				result.getOrThrow()
				// A null lifeCycleSubscriber ends the coroutine at once with Unit, and the final
				// guard below is skipped.
				val subscriber: Flow<LocationUpdate> = updater.lifeCycleSubscriber ?: return Unit
				// Each collect gets a new LocationUpdateCollector built on the same updater. That
				// collector handles every emitted LocationUpdate.
				val collector = LocationUpdateCollector(updater)
				// label must be 1 before collect is called. Otherwise a resume after suspension
				// would re-enter branch 0 and start a second collection.
				label = 1
				val collect: suspend (Flow<LocationUpdate>, FlowCollector<LocationUpdate>) -> Unit =
					Flow<LocationUpdate>::collect
				// Calls the suspending collect with this lambda as its continuation
				@Suppress("UNCHECKED_CAST")
				val collectWithContinuation =
					collect as (Flow<LocationUpdate>, FlowCollector<LocationUpdate>, Continuation<Any?>) -> Any?
				if (collectWithContinuation(subscriber, collector, this) === suspended) {
					// On suspension, stateCounter plus 119 updates stateSeed and picks the
					// outcome. With stateCounter 44, step is 163, stateSeed becomes 35, and the
					// odd step returns COROUTINE_SUSPENDED; an even step throws
					// NullPointerException instead.
					val step = stateCounter + 119
					stateSeed = step % 128
					if (step % 2 == 0) {
						throw NullPointerException()
					}
					// Returning the suspension marker tells the caller that collect will resume
					// this lambda later through invokeSuspend with label 1.
					return suspended
				}
			}

			1 -> {
				// After collection resumes, any exception carried by the result is rethrown here,
				// before the counters change or the guard runs.
				result.getOrThrow()
				stateCounter = (stateSeed + 7) % 128
			}

			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		// Runs once collection has finished, whether collect returned directly or after resuming.
		// It uses constant -919563019 and expiry 1853.
		val table: ByteArray
		val timestamp: Long
		try {
			val holderKey = 536 - (ViewConfiguration.getLongPressTimeout() shr 16)
			val minVolume = AudioTrack.getMinVolume()
			val holder = ReflectionCache.loadClass(
				holderKey,
				(17347 - signOf(minVolume)).toChar(),
				Color.red(0) + 19
			) as Class<*>
			table = fieldNameBytes!!
			val first = (table[13] - 1).toByte()
			val second = (table[8] + 1).toByte()
			val third = table[20]
			val name = arrayOfNulls<Any>(1)
			decodeFieldName(first.toInt(), second.toInt(), third.toInt(), name)
			timestamp = holder.getField(name[0] as String).getLong(null)
		} catch (e: Exception) {
			throw RuntimeException()
		}
		var checkedResult: Array<Any?>? = null
		var loaded = false
		if (timestamp != -1L) {
			stateSeed = (stateCounter + 81) % 128
			// The reuse window here is 1853. A timestamp of 100 stays reusable up to a clock value
			// of 1953.
			val expiry = timestamp + 1853L
			val now: Long
			try {
				val classLength = 22 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
				val classShift = (52 - View.MeasureSpec.getSize(0)).toByte()
				val className = arrayOfNulls<Any>(1)
				decodeString("", classLength, classShift, className)
				val clock = Class.forName(className[0] as String)
				val elapsedCpuTime = Process.getElapsedCpuTime()
				val methodLength = signOf(elapsedCpuTime) + 14
				val complexToFloat = TypedValue.complexToFloat(0)
				val methodShift = (signOf(complexToFloat) + 103).toByte()
				val methodName = arrayOfNulls<Any>(1)
				decodeString("", methodLength, methodShift, methodName)
				now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
			} catch (e: Exception) {
				throw RuntimeException()
			}
			// As in invokeInScope, >= means a clock value equal to the expiry still reuses the
			// stored array.
			if (expiry >= now) {
				val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
				val holderKey = signOf(packedPositionForChild) + 537
				val holderChar = (17347 - TextUtils.indexOf("", "", 0)).toChar()
				val minVolume = AudioTrack.getMinVolume()
				val holder = ReflectionCache.loadClass(
					holderKey,
					holderChar,
					signOf(minVolume) + 19
				) as Class<*>
				val first = table[5]
				val second = (table[20] - 1).toByte()
				val name = arrayOfNulls<Any>(1)
				decodeFieldName(first.toInt(), second.toInt(), second.toInt(), name)
				val stored = holder.getField(name[0] as String).get(null)
				try {
					// invokeSuspend's key seed, also passed to the seed method when recomputing.
					val keyArgs = arrayOf<Any?>(-919563019, 0)
					val cache = ReflectionCache.methodCache
					var keyMethod = cache[1722716304]
					if (keyMethod == null) {
						val keyHolder = ReflectionCache.loadClass(
							536 - KeyEvent.getDeadChar(0, 0),
							(Gravity.getAbsoluteGravity(0, 0) + 17347).toChar(),
							(ViewConfiguration.getTapTimeout() shr 16) + 19
						) as Class<*>
						val keyFirst = table[5]
						val keySecond = (table[20] - 1).toByte()
						val keyName = arrayOfNulls<Any>(1)
						decodeFieldName(keyFirst.toInt(), keySecond.toInt(), keySecond.toInt(), keyName)
						keyMethod = keyHolder.getMethod(
							keyName[0] as String,
							Int::class.javaPrimitiveType,
							Int::class.javaPrimitiveType
						)
						cache[1722716304] = keyMethod
					}
					val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
					val dispatchArgs = arrayOf<Any?>(stored, key)
					var dispatchMethod = cache[353799526]
					if (dispatchMethod == null) {
						dispatchMethod = (ReflectionCache.loadClass(
							2609 - (ViewConfiguration.getPressedStateDuration() shr 16),
							(Color.green(0) + 39130).toChar(),
							33 - (ViewConfiguration.getEdgeSlop() shr 16)
						) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
						cache[353799526] = dispatchMethod
					}
					// checkedResult takes the reused array, and loaded becomes true so the
					// recompute block is skipped.
					checkedResult = (dispatchMethod as Method).invoke(null, *dispatchArgs) as Array<Any?>?
					loaded = true
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
		}
		// Recompute path for the final guard. It writes a new array and a new time that the other
		// methods' guards will read.
		if (!loaded) {
			val hashClassLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16
			val hashClassShift = (17 - View.resolveSize(0, 0)).toByte()
			val hashClassName = arrayOfNulls<Any>(1)
			decodeString("", hashClassLength, hashClassShift, hashClassName)
			val hasher = Class.forName(hashClassName[0] as String)
			val hashMethodLength = 15 - ExpandableListView.getPackedPositionChild(0L)
			val hashMethodShift = (42 - (Process.myTid() shr 22)).toByte()
			val hashMethodName = arrayOfNulls<Any>(1)
			decodeString("", hashMethodLength, hashMethodShift, hashMethodName)
			val seed = hasher.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
			try {
				// Hash of this instance, 0 and the invokeSuspend constant go to the shared seed
				// method.
				val seedArgs = arrayOf<Any?>(seed, 0, -919563019)
				val cache = ReflectionCache.methodCache
				var seedMethod = cache[-2113176882]
				if (seedMethod == null) {
					val seedKey = Color.alpha(0) + 536
					val seedChar = (17347 - View.getDefaultSize(0, 0)).toChar()
					val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
					val seedHolder = ReflectionCache.loadClass(
						seedKey,
						seedChar,
						signOf(complexToFraction) + 19
					) as Class<*>
					val seedSecond = table[20]
					val seedThird = table[3]
					val seedName = arrayOfNulls<Any>(1)
					decodeFieldName((seedSecond - 1).toByte().toInt(), seedSecond.toInt(), seedThird.toInt(), seedName)
					seedMethod = seedHolder.getMethod(
						seedName[0] as String,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					cache[-2113176882] = seedMethod
				}
				checkedResult = (seedMethod as Method).invoke(null, *seedArgs) as Array<Any?>?
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val scrollFriction = ViewConfiguration.getScrollFriction()
			val elapsedCpuTime = Process.getElapsedCpuTime()
			val maxVolume = AudioTrack.getMaxVolume()
			val resultHolder = ReflectionCache.loadClass(
				537 - signOf(scrollFriction),
				(signOf(elapsedCpuTime) + 17346).toChar(),
				20 - signOf(maxVolume)
			) as Class<*>
			val resultFirst = table[5]
			val resultSecond = (table[20] - 1).toByte()
			val resultName = arrayOfNulls<Any>(1)
			decodeFieldName(resultFirst.toInt(), resultSecond.toInt(), resultSecond.toInt(), resultName)
			// The result field is written first and the timestamp follows below.
			resultHolder.getField(resultName[0] as String).set(null, checkedResult)
			val now: Long
			try {
				val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
				val classLength = signOf(zoomControlsTimeout) + 21
				val classShift = (Gravity.getAbsoluteGravity(0, 0) + 52).toByte()
				val className = arrayOfNulls<Any>(1)
				decodeString("", classLength, classShift, className)
				val clock = Class.forName(className[0] as String)
				val methodLength = 15 - ((Process.getThreadPriority(0) + 20) shr 6)
				val methodShift = (103 - TextUtils.getOffsetAfter("", 0)).toByte()
				val methodName = arrayOfNulls<Any>(1)
				decodeString("", methodLength, methodShift, methodName)
				now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
			} catch (e: Exception) {
				throw RuntimeException()
			}
			val timeHolder = ReflectionCache.loadClass(
				536 - (ViewConfiguration.getFadingEdgeLength() shr 16),
				(Color.argb(0, 0, 0, 0) + 17347).toChar(),
				19 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
			) as Class<*>
			val timeFirst = (table[13] - 1).toByte()
			val timeSecond = (table[8] + 1).toByte()
			val timeThird = table[20]
			val timeName = arrayOfNulls<Any>(1)
			decodeFieldName(timeFirst.toInt(), timeSecond.toInt(), timeThird.toInt(), timeName)
			// Stores the time for the final guard, shared with every later call of any of the four
			// methods.
			timeHolder.getField(timeName[0] as String).set(null, now)
		}
		// The same slot 0 and slot 1 comparison decides between dispatching and reporting.
		val checked = checkedResult!!
		val expected = (checked[1] as IntArray)[0]
		val actual = (checked[0] as IntArray)[0]
		if (actual == expected) {
			// stateSeed plus 5 picks the key source on a match. With stateSeed 35, the sum is 40,
			// stateCounter becomes 40, and the even branch uses slot 9.
			val branch = stateSeed + 5
			stateCounter = branch % 128
			if (branch % 2 != 0) {
				// An odd sum takes the index from slot 14 and passes 1 to the key method, so the
				// array needs at least 15 slots.
				val index = (checked[14] as IntArray)[0]
				try {
					val keyArgs = arrayOf<Any?>(index, 1)
					val cache = ReflectionCache.methodCache
					var keyMethod = cache[1722716304]
					if (keyMethod == null) {
						val holderKey = Process.getGidForName("") + 537
						val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
						val maxVolume = AudioTrack.getMaxVolume()
						val keyHolder = ReflectionCache.loadClass(
							holderKey,
							(17347 - signOf(convertQuartSecToDecDegrees)).toChar(),
							20 - signOf(maxVolume)
						) as Class<*>
						val keyFirst = table[5]
						val keySecond = (table[20] - 1).toByte()
						val keyName = arrayOfNulls<Any>(1)
						decodeFieldName(keyFirst.toInt(), keySecond.toInt(), keySecond.toInt(), keyName)
						keyMethod = keyHolder.getMethod(
							keyName[0] as String,
							Int::class.javaPrimitiveType,
							Int::class.javaPrimitiveType
						)
						cache[1722716304] = keyMethod
					}
					val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
					val dispatchArgs = arrayOf<Any?>(checked, key)
					var dispatchMethod = cache[353799526]
					if (dispatchMethod == null) {
						val dispatchKey = 2609 - View.MeasureSpec.getMode(0)
						val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
						dispatchMethod = (ReflectionCache.loadClass(
							dispatchKey,
							(39130 - signOf(convertQuartSecToDecDegrees)).toChar(),
							KeyEvent.normalizeMetaState(0) + 33
						) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
						cache[353799526] = dispatchMethod
					}
					(dispatchMethod as Method).invoke(null, *dispatchArgs)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			} else {
				// An even sum uses the slot 9 index with 0, matching the other guards.
				val index = (checked[9] as IntArray)[0]
				try {
					val keyArgs = arrayOf<Any?>(index, 0)
					val cache = ReflectionCache.methodCache
					var keyMethod = cache[1722716304]
					if (keyMethod == null) {
						val keyHolder = ReflectionCache.loadClass(
							536 - TextUtils.indexOf("", "", 0, 0),
							(TextUtils.indexOf("", '0', 0, 0) + 17348).toChar(),
							19 - (ViewConfiguration.getPressedStateDuration() shr 16)
						) as Class<*>
						val keyFirst = table[5]
						val keySecond = (table[20] - 1).toByte()
						val keyName = arrayOfNulls<Any>(1)
						decodeFieldName(keyFirst.toInt(), keySecond.toInt(), keySecond.toInt(), keyName)
						keyMethod = keyHolder.getMethod(
							keyName[0] as String,
							Int::class.javaPrimitiveType,
							Int::class.javaPrimitiveType
						)
						cache[1722716304] = keyMethod
					}
					val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
					val dispatchArgs = arrayOf<Any?>(checked, key)
					var dispatchMethod = cache[353799526]
					if (dispatchMethod == null) {
						val elapsedRealtime = SystemClock.elapsedRealtime()
						val dispatchKey = 2610 - signOf(elapsedRealtime)
						val dispatchChar = (39130 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
						val complexToFloat = TypedValue.complexToFloat(0)
						dispatchMethod = (ReflectionCache.loadClass(
							dispatchKey,
							dispatchChar,
							33 - signOf(complexToFloat)
						) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
						cache[353799526] = dispatchMethod
					}
					(dispatchMethod as Method).invoke(null, *dispatchArgs)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
		} else {
			val list = ArrayList<String>()
			list.add(checked[2] as String)
			list.add(checked[3] as String)
			list.add(checked[4] as String)
			list.add(checked[5] as String)
			list.add(checked[6] as String)
			list.add(checked[7] as String)
			list.add(checked[8] as String)
			// invokeSuspend's mask puts 0xe1a4a974 in the upper 32 bits, and the low half is the
			// xor of the two differing ints.
			val mixed = (expected xor actual).toLong() xor 0xe1a4a97400000000uL.toLong()
			// On a mismatch, stateSeed is also advanced from stateCounter plus 21, modulo 128,
			// before the report.
			stateSeed = (stateCounter + 21) % 128
			try {
				val reportArgs = arrayOf<Any?>(mixed, -509302411L)
				val classBytes = classNameBytes!!
				val classFirst = (-classBytes[92]).toByte()
				// classNameKey is 253 after init, and 253 and 0x16e is 108. That byte becomes the
				// second argument of decodeClassName in place of a table byte.
				val classSecond = (classNameKey and 0x16e).toByte()
				val classThird = classBytes[24]
				val className = arrayOfNulls<Any>(1)
				decodeClassName(classFirst, classSecond.toInt(), classThird, className)
				val reporter = Class.forName(className[0] as String)
				val methodFirst = classBytes[92]
				val methodSecond = methodFirst
				val methodName = arrayOfNulls<Any>(1)
				decodeClassName(
					(methodFirst + 1).toByte(),
					methodSecond.toInt(),
					(methodSecond.toInt() and 0x35).toByte(),
					methodName
				)
				reporter.getMethod(
					methodName[0] as String,
					Long::class.javaPrimitiveType,
					Long::class.javaPrimitiveType
				).invoke(null, *reportArgs)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// As in the other guards, the mismatch path ends by dispatching with the slot 9 key.
			val index = (checked[9] as IntArray)[0]
			try {
				val keyArgs = arrayOf<Any?>(index, 0)
				val cache = ReflectionCache.methodCache
				var keyMethod = cache[1722716304]
				if (keyMethod == null) {
					val holderKey = 536 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
					val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
					val keyHolder = ReflectionCache.loadClass(
						holderKey,
						(signOf(zoomControlsTimeout) + 17346).toChar(),
						19 - View.getDefaultSize(0, 0)
					) as Class<*>
					val keyFirst = table[5]
					val keySecond = (table[20] - 1).toByte()
					val keyName = arrayOfNulls<Any>(1)
					decodeFieldName(keyFirst.toInt(), keySecond.toInt(), keySecond.toInt(), keyName)
					keyMethod = keyHolder.getMethod(
						keyName[0] as String,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					cache[1722716304] = keyMethod
				}
				val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
				val dispatchArgs = arrayOf<Any?>(checked, key)
				var dispatchMethod = cache[353799526]
				if (dispatchMethod == null) {
					dispatchMethod = (ReflectionCache.loadClass(
						TextUtils.indexOf("", '0', 0) + 2610,
						((ViewConfiguration.getLongPressTimeout() shr 16) + 39130).toChar(),
						33 - Color.argb(0, 0, 0, 0)
					) as Class<*>).getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
					cache[353799526] = dispatchMethod
				}
				(dispatchMethod as Method).invoke(null, *dispatchArgs)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}
		// The final guard either returned normally or threw, so reaching here completes the
		// coroutine with Unit.
		return Unit
	}

	/**
	 * Static state shared by every instance and every method of this lambda. The fields are read
	 * and written without synchronization.
	 */
	companion object {
		/**
		 * Byte table read by decodeFieldName. Each guard also reads it directly to build that
		 * decoder's arguments.
		 */
		private var fieldNameBytes: ByteArray? = null
		private var fieldNameKey = 0
		/**
		 * Byte table walked by decodeClassName to build the reporter class and method names.
		 */
		private var classNameBytes: ByteArray? = null
		private var classNameKey = 0
		/**
		 * Byte table walked by decodeMethodName to build names for decodeString's reflective
		 * helpers.
		 */
		private var methodNameBytes: ByteArray? = null
		private var methodNameKey = 0
		/**
		 * Counters advanced modulo 128 inside decodeString. Their parity decides which text branch
		 * and which pair-reading branch run there.
		 */
		private var branchCounterA = 0
		private var branchCounterB = 0
		/**
		 * Counters shared by the four guard sequences and invokeSuspend. Each update is taken
		 * modulo 128, and their parities select between branches.
		 */
		private var stateCounter = 0
		private var stateSeed = 0
		/**
		 * Character passed through the mapper method in decodeString. The mapped code becomes the
		 * grid width.
		 */
		private var gridWidth = '\u0000'
		/**
		 * Grid of symbols that decodeString maps one by one and indexes as row times width plus
		 * column.
		 */
		private var cipherGrid: CharArray? = null

		/**
		 * The init order fills all three byte tables before the counters and grid are set.
		 * stateSeed starts at 1, and the first invoke computes from it.
		 */
		init {
			classNameKey = 0
			methodNameBytes = null
			initMethodNameBytes()
			branchCounterA = 0
			branchCounterB = 1
			initClassNameBytes()
			initFieldNameBytes()
			stateCounter = 0
			stateSeed = 1
			gridWidth = '\u0560'
			cipherGrid = charArrayOf()
		}

		/**
		 * Returns -1, 0 or 1 for negative, zero or positive values. Call sites add or subtract the
		 * result from base numbers.
		 */
		private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

		/**
		 * NaN fails both comparisons and yields -1. The same holds for the Double overload below.
		 */
		private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

		private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

		// Builds a name from the field name byte table
		private fun decodeFieldName(first: Int, second: Int, third: Int, out: Array<Any?>) {
			// index starts at 27 minus first, the first byte written is 100 minus third, and the
			// output length is 19 minus second. A length below 1 fails: a negative length throws
			// NegativeArraySizeException, and zero throws when the first byte is written.
			var index = 27 - first
			var value = 100 - third
			// With second set to 14 the name has 5 bytes, and the table is read 4 times, because
			// the first byte comes from the starting value.
			val length = 19 - second
			val table = fieldNameBytes
			val bytes = ByteArray(length)
			var position: Int
			if (table == null) {
				position = 0
				index++
				value = length + value - 5
			} else {
				position = 0
			}
			while (true) {
				// Each stored value is cut to its low 8 bits by toByte, so sums that pass 127 wrap
				// around.
				bytes[position] = value.toByte()
				if (++position == length) {
					// ISO-8859-1 maps each byte to the char with the same code from 0 to 255, so
					// the string has exactly length chars.
					out[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				// Each next byte is the previous value plus the table byte at index, minus 5. With
				// a value of 100 and a table byte of 7, the next value is 102.
				val next = value + table!![index]
				index++
				value = next - 5
			}
		}

		// Decodes a pair-substitution cipher text with a lookup grid and an xor mask
		private fun decodeString(text: String?, length: Int, shift: Byte, out: Array<Any?>) {
			// chars holds the text, or null when the text is null. The pair loop below
			// dereferences it with !!, so a null text fails once any char is needed.
			val chars: CharArray?
			if (text != null) {
				// The parity of branchCounterB plus 79 picks the branch, and the sum modulo 128 is
				// stored in branchCounterA.
				val step = branchCounterB + 79
				branchCounterA = step % 128
				if (step % 2 != 0) {
					chars = text.toCharArray()
					// 54 / 0 throws ArithmeticException, which nothing in this method catches, so
					// only an even step gets past text conversion.
					@Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
					val trap = 54 / 0
				} else {
					chars = text.toCharArray()
				}
			} else {
				chars = null
			}
			// CharPairState carries the current pair's index, chars, rows and columns between this
			// loop and the locator and resolver methods.
			val state = CharPairState()
			var grid = cipherGrid
			// Every grid symbol is passed through the mapper method, and the mapped copy replaces
			// the grid for this call only. cipherGrid itself is left unchanged.
			if (grid != null) {
				branchCounterB = (branchCounterA + 79) % 128
				val size = grid.size
				val mapped = CharArray(size)
				for (position in 0 until size) {
					val symbol = grid[position]
					val mappedSymbol: Char
					try {
						val args = arrayOf<Any?>(symbol.code)
						val cache = ReflectionCache.methodCache
						// The mapper takes one int and returns a Char. It is cached under id
						// 1049530199 and shared with the width lookup below.
						var mapper = cache[1049530199]
						if (mapper == null) {
							val mapperKey = (Process.myTid() shr 22) + 1631
							val maxVolume = AudioTrack.getMaxVolume()
							val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
							val mapperHolder = ReflectionCache.loadClass(
								mapperKey,
								(signOf(maxVolume) + 17673).toChar(),
								signOf(convertQuartSecToDecDegrees) + 18
							) as Class<*>
							val nameFirst: Byte = 2
							val nameSecond = (nameFirst - 3).toByte()
							val mapperName = arrayOfNulls<Any>(1)
							decodeMethodName(nameFirst, nameSecond, (nameSecond + 1).toByte(), mapperName)
							mapper = mapperHolder.getMethod(mapperName[0] as String, Int::class.javaPrimitiveType)
							cache[1049530199] = mapper
						}
						// A non-Char return makes the cast throw ClassCastException, which the
						// catch rethrows unchanged because it has no cause.
						mappedSymbol = (mapper as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					mapped[position] = mappedSymbol
				}
				grid = mapped
			}
			// gridWidth is mapped through the same method, and the resulting char code is the
			// number of columns used in every row-times-width index below.
			val widthKey = gridWidth
			val width: Int
			try {
				val args = arrayOf<Any?>(widthKey.code)
				val cache = ReflectionCache.methodCache
				var mapper = cache[1049530199]
				if (mapper == null) {
					val mapperKey = 1630 - TextUtils.lastIndexOf("", '0', 0)
					val elapsedCpuTime = Process.getElapsedCpuTime()
					val mapperHolder = ReflectionCache.loadClass(
						mapperKey,
						(17675 - signOf(elapsedCpuTime)).toChar(),
						-16777198 - Color.rgb(0, 0, 0)
					) as Class<*>
					val nameFirst: Byte = 2
					val nameSecond = (nameFirst - 3).toByte()
					val mapperName = arrayOfNulls<Any>(1)
					decodeMethodName(nameFirst, nameSecond, (nameSecond + 1).toByte(), mapperName)
					mapper = mapperHolder.getMethod(mapperName[0] as String, Int::class.javaPrimitiveType)
					cache[1049530199] = mapper
				}
				// A width of 0 would make the modulo in the same-row case throw
				// ArithmeticException.
				width = ((mapper as Method).invoke(null, *args) as Char).code
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// decoded has exactly length chars. Only the first length chars of the text are read,
			// in pairs.
			val decoded = CharArray(length)
			val pairEnd: Int
			// For an odd length, the last char is handled alone by subtracting shift, and pairing
			// stops one short. With length 7, pairs cover 0 to 5 and char 6 is shifted.
			if (length % 2 != 0) {
				pairEnd = length - 1
				decoded[pairEnd] = (chars!![pairEnd].code - shift).toChar()
			} else {
				pairEnd = length
			}
			// Pairs are handled only when at least two chars remain. A length of 1 goes straight
			// to the final xor.
			if (pairEnd > 1) {
				state.index = 0
				branchCounterA = (branchCounterB + 115) % 128
				while (true) {
					var position = state.index
					if (position >= pairEnd) {
						break
					}
					// The parity of branchCounterA plus 35 decides which char is read as the
					// second of the pair.
					val step = branchCounterA + 35
					branchCounterB = step % 128
					state.firstChar = chars!![position]
					// On an even step, secondChar is the same char as firstChar, so the
					// equal-chars branch handles that pair.
					state.secondChar = if (step % 2 == 0) chars[position] else chars[position + 1]
					// Two equal chars are not looked up in the grid; each just has shift
					// subtracted.
					if (state.firstChar == state.secondChar) {
						decoded[position] = (state.firstChar.code - shift).toChar()
						position++
						decoded[position] = (state.secondChar.code - shift).toChar()
					} else {
						val cache = ReflectionCache.methodCache
						val column: Int
						try {
							// The locator takes the state object and the width in a fixed
							// interleaved order of 13 arguments. It returns a column and fills the
							// rows and columns in state that the branches below read.
							val args = arrayOf<Any?>(
								state, state, width, state, state, width,
								state, state, width, state, state, width, state
							)
							var locator = cache[-1504533174]
							if (locator == null) {
								val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
								val complexToFloat = TypedValue.complexToFloat(0)
								val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
								val locatorHolder = ReflectionCache.loadClass(
									signOf(elapsedRealtimeNanos) + 2425,
									(34627 - signOf(complexToFloat)).toChar(),
									20 - signOf(convertQuartSecToDecDegrees)
								) as Class<*>
								val nameFirst: Byte = 0
								val nameSecond = (nameFirst - 1).toByte()
								val locatorName = arrayOfNulls<Any>(1)
								decodeMethodName(nameFirst, nameSecond, (nameSecond + 1).toByte(), locatorName)
								val objectType = Any::class.java
								val intType = Int::class.javaPrimitiveType
								locator = locatorHolder.getMethod(
									locatorName[0] as String,
									objectType, objectType, intType, objectType, objectType, intType,
									objectType, objectType, intType, objectType, objectType, intType, objectType
								)
								cache[-1504533174] = locator
							}
							// Cached under id -1504533174. A non-Int return fails the cast.
							column = (locator as Method).invoke(null, *args) as Int
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						val secondColumn = state.secondColumn
						// When the locator's column equals the second column, the resolver
						// supplies the grid index of the first output char.
						if (column == secondColumn) {
							val pairIndex: Int
							try {
								val args = arrayOf<Any?>(
									state, state, width, width, state, state,
									width, width, state, width, state
								)
								var resolver = cache[-1886159336]
								if (resolver == null) {
									val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
									val resolverHolder = ReflectionCache.loadClass(
										signOf(packedPositionForGroup) + 2132,
										(ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
										View.combineMeasuredStates(0, 0) + 19
									) as Class<*>
									val nameFirst: Byte = 1
									val nameSecond = (-nameFirst).toByte()
									val resolverName = arrayOfNulls<Any>(1)
									decodeMethodName(nameFirst, nameSecond, (nameSecond + 1).toByte(), resolverName)
									val objectType = Any::class.java
									val intType = Int::class.javaPrimitiveType
									resolver = resolverHolder.getMethod(
										resolverName[0] as String,
										objectType, objectType, intType, intType, objectType, objectType,
										intType, intType, objectType, intType, objectType
									)
									cache[-1886159336] = resolver
								}
								pairIndex = (resolver as Method).invoke(null, *args) as Int
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							// The second output char sits at the second row times width plus the
							// second column. With width 5, row 2 and column 3, that is index 13.
							val next = state.secondRow * width + state.secondColumn
							val target = state.index
							decoded[target] = grid!![pairIndex]
							decoded[target + 1] = grid[next]
						} else {
							val firstRow = state.firstRow
							val secondRow = state.secondRow
							// Pairs in the same row have both columns moved one step left,
							// wrapping around.
							if (firstRow == secondRow) {
								// Adding width minus 1 before the modulo keeps the column
								// non-negative. With width 5, column 0 becomes 4 and column 3
								// becomes 2.
								state.firstColumn = (state.firstColumn + width - 1) % width
								val firstColumn = state.firstColumn
								state.secondColumn = (secondColumn + width - 1) % width
								val shiftedSecondColumn = state.secondColumn
								val target = state.index
								decoded[target] = grid!![firstRow * width + firstColumn]
								decoded[target + 1] = grid[secondRow * width + shiftedSecondColumn]
							} else {
								// Pairs in different rows swap columns: the first output takes the
								// first row with the second column, and the second output takes
								// the second row with the first column.
								val next = secondRow * width + state.firstColumn
								val target = state.index
								decoded[target] = grid!![firstRow * width + secondColumn]
								decoded[target + 1] = grid[next]
							}
						}
					}
					// The index moves by two because each iteration writes two output chars.
					state.index += 2
				}
			}
			// branchCounterB is updated from branchCounterA before the final pass, changing the
			// parity seen by the next call.
			branchCounterB = (branchCounterA + 109) % 128
			for (position in 0 until length) {
				// Every decoded char, including the odd last one, is xored with 0x359a. Applying
				// the same xor again would restore the chars as they were before this step.
				decoded[position] = (decoded[position].code xor 0x359a).toChar()
			}
			// The result is built from all length chars of decoded and written to out[0] for the
			// caller.
			out[0] = String(decoded)
		}

		// Builds a name from the class name byte table
		private fun decodeClassName(first: Byte, start: Int, third: Byte, out: Array<Any?>) {
			val table = classNameBytes
			// index starts at start plus 4 but is incremented before each read, so the first table
			// byte used is at start plus 5.
			var index = start + 4
			val length = 56 - third
			// The first byte is first times 63 plus 36, and the length is 56 minus third. With
			// first 1 the starting value is 99, and with third 50 the name has 6 bytes.
			var value = first * 63 + 36
			val bytes = ByteArray(length)
			var position: Int
			if (table == null) {
				value = value + length - 6
				position = 0
			} else {
				position = 0
			}
			while (true) {
				// index is advanced even for the last byte, which reads nothing, because the loop
				// returns as soon as length bytes are written.
				index++
				val nextPosition = position + 1
				bytes[position] = value.toByte()
				if (nextPosition == length) {
					out[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				// Each next value adds the table byte and subtracts 6. A value of 99 with a table
				// byte of 10 gives 103, cut to 8 bits when stored.
				value = value + table!![index] - 6
				position = nextPosition
			}
		}

		// Builds a name from the method name byte table
		private fun decodeMethodName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
			// index starts at second plus 4 and is incremented before any read, so the first table
			// byte used is at second plus 5.
			var index = second + 4
			val table = methodNameBytes
			var value = 121 - first
			// The length is third times 4 plus 1, so third 0 gives one byte taken from the
			// starting value alone, and third 2 gives 9 bytes.
			val length = third * 4 + 1
			val bytes = ByteArray(length)
			var position: Int
			if (table == null) {
				value = length + index
				position = 0
			} else {
				position = 0
			}
			while (true) {
				val nextPosition = position + 1
				// The counter advances before the byte is written, keeping index one ahead of the
				// output position.
				index++
				bytes[position] = value.toByte()
				if (nextPosition == length) {
					out[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				// Unlike the other two builders, this one adds the table byte with no offset, so
				// each byte differs from the previous by exactly the table value.
				value += table!![index]
				position = nextPosition
			}
		}

		/**
		 * Sets the table read by decodeFieldName and the guards, together with its key. Called
		 * last among the three table initializers in init.
		 */
		private fun initFieldNameBytes() {
			fieldNameBytes = byteArrayOf()
			fieldNameKey = 150
		}

		/**
		 * Sets the class name table and classNameKey, which invokeSuspend masks with 0x16e.
		 */
		private fun initClassNameBytes() {
			classNameBytes = byteArrayOf()
			classNameKey = 253
		}

		/**
		 * Sets the method name table walked by decodeMethodName. It runs first in init, before any
		 * decoder can be called.
		 */
		private fun initMethodNameBytes() {
			methodNameBytes = byteArrayOf()
			methodNameKey = 184
		}
	}
}
