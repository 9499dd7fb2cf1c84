/*
 * Moves a named plain SharedPreferences store into an EncryptedSharedPreferences store whose name
 * adds "_encrypted": it copies the String values, clears the plain store and deletes its XML file,
 * and when there is nothing to migrate it just opens the encrypted store. Each of the class's four
 * functions also runs the same check block, and deleteFile runs it only when the file exists. The
 * block reads a static time value from a reflectively loaded class and either reuses the stored
 * state array or builds and stores a new one. It then compares two int slots of that array and,
 * when they differ, passes the difference to a reflectively found static method. Class, field and
 * method names for these calls come from the companion's decoders, which turn numeric arguments
 * into strings, and reflective methods are kept in a keyed cache. All counters, tables and cached
 * lookups live in the companion object, so every instance shares them.
 */
package com.solvolia.nudetect

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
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
import androidx.annotation.VisibleForTesting
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.protector.runtime.IndexHolder
import com.protector.runtime.reflect.ReflectionBridge
import java.io.File
import java.lang.reflect.Method
import javax.inject.Inject

/**
 * Takes no constructor arguments and keeps only three constant path strings per instance.
 * Everything the checks read or write is static, so two instances see and change the same stored
 * state and counters.
 */
class SharedPreferencesManager @Inject constructor() {

    /**
     * Deletes the file when it exists and then runs one check block. A missing file returns at
     * once, with no check and no counter change.
     */
    private fun deleteFile(file: File) {
        if (file.exists()) {
            val step = controlStep + 123
            controlState = step % 128
            if (step % 2 != 0) {
                file.delete()
                throw NullPointerException()
            }
            // The result of delete is not examined. Because the deletion happens before the check,
            // an exception thrown by the check still leaves the file removed.
            file.delete()
            // Integrity check: reuse the stored state while it is fresh, otherwise rebuild it
            val refresh = try {
                // Each resolveClass call gets an offset, a key char and a length, each built from
                // a literal plus platform calls on constant inputs. The Float and Double signOf
                // overloads add only -1, 0 or 1, and calls such as Color.red(0) or Color.rgb(0, 0,
                // 0) are fixed by their inputs, so each argument stays close to its literal.
                val offset = 536 - TextUtils.indexOf("", "", 0)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val holder = resolveClass(offset, (signOf(scrollFriction) + 17346).toChar(), signOf(elapsedRealtime) + 18)
                val lastCheck = holder.getField(checkTimeFieldName()).getLong(null)
                // refresh becomes true when the stored time is -1 (meaning never recorded) or when
                // the stored time plus 2035 is below the Long returned by the invoked no-argument
                // static method. With a stored 10000, a reading of 12036 gives 12035 < 12036 and
                // the state is rebuilt, while a reading of 12035 reuses it.
                lastCheck == -1L || lastCheck + 2035L < (Class.forName(charName(ViewConfiguration.getDoubleTapTimeout() shr 16,
                    (51284 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                    22 - signOf(ExpandableListView.getPackedPositionForGroup(0))))
                    .getDeclaredMethod(charName((Process.myTid() shr 22) + 22,
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(), View.MeasureSpec.getMode(0) + 15))
                    .invoke(null) as Long)
            } catch (e: Exception) {
                // Any failure in the lookups, the field read or the cast to Long is replaced by a
                // RuntimeException carrying no message and no cause, so the original exception
                // does not reach the caller.
                throw RuntimeException()
            }
            // The rest of the block reads state this way: slots 0 and 1 each hold an IntArray
            // whose first element is compared, slots 2 to 8 are read as strings, and slot 9 holds
            // the seed for the closing combineState call.
            val state: Array<Any?>
            if (!refresh) {
                // On the reuse path the array is read from the static field named by stateName and
                // passed through combineState with this block's seed. The result must be an Array,
                // or the cast after the call throws ClassCastException.
                val current = resolveClass(535 - TextUtils.lastIndexOf("", '0', 0),
                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 17347).toChar(),
                    TextUtils.indexOf("", "", 0, 0) + 19).getField(stateName()).get(null)
                // The two lambdas run only on a cache miss, because combineState looks up both
                // methods under fixed cache keys. Once any call in the class has filled the cache,
                // the classes these lambdas would resolve are no longer consulted.
                state = combineState(current, -227318445, {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    resolveClass(signOf(elapsedRealtime) + 535, (17347 - View.MeasureSpec.getMode(0)).toChar(),
                        19 - KeyEvent.keyCodeFromString(""))
                }, {
                    val offset = 2609 - (Process.myPid() shr 22)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    resolveClass(offset, (39130 - signOf(degrees)).toChar(), 33 - (KeyEvent.getMaxKeyCode() shr 16))
                }) as Array<Any?>
            } else {
                // On the rebuild path, a static one-argument method is called with this instance,
                // and its Int result becomes the value that seeds the new state.
                val hashCode = Class.forName(charName(37 - View.combineMeasuredStates(0, 0),
                    ((KeyEvent.getMaxKeyCode() shr 16) + 61247).toChar(),
                    signOf(SystemClock.elapsedRealtimeNanos()) + 15))
                    .getMethod(charName(View.MeasureSpec.makeMeasureSpec(0, 0) + 53,
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                        17 - SystemClock.currentThreadTimeMillis().compareTo(-1L)), Any::class.java)
                    .invoke(null, this) as Int
                // The same seed, -227318445, is used for both reuse and rebuild in this block, so
                // both paths give the factory and the combiner matching inputs. Each check block
                // in the class has its own seed constant.
                state = createState(hashCode, -227318445) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    resolveClass(537 - signOf(scrollFriction), (TextUtils.getCapsMode("", 0, 0) + 17347).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 19)
                }
                // The new state is stored in the static field before the time is written. If
                // reading the clock below fails, the time field stays unchanged and the next check
                // rebuilds again.
                resolveClass(535 - TextUtils.lastIndexOf("", '0', 0), (View.resolveSize(0, 0) + 17347).toChar(),
                    Color.blue(0) + 19).getField(stateName()).set(null, state)
                val now = try {
                    Class.forName(charName(ViewConfiguration.getFadingEdgeLength() shr 16,
                        (KeyEvent.keyCodeFromString("") + 51284).toChar(), View.resolveSizeAndState(0, 0, 0) + 22))
                        .getDeclaredMethod(charName(23 - signOf(AudioTrack.getMaxVolume()),
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            signOf(ViewConfiguration.getGlobalActionKeyTimeout()) + 14))
                        .invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Writing the fresh reading to the shared time field starts a new window. Later
                // checks anywhere in the class take the reuse path while they are still inside
                // their own window.
                val offset = 535 - KeyEvent.getModifierMetaStateMask().toByte()
                val maxVolume = AudioTrack.getMaxVolume()
                resolveClass(offset, (17348 - signOf(maxVolume)).toChar(), 18 - TextUtils.indexOf("", '0', 0, 0))
                    .getField(checkTimeFieldName()).set(null, now)
            }
            // Both values are the first element of an IntArray, in slots 1 and 0. A state with
            // fewer than ten slots, or other types in these slots, throws here or at the slot 9
            // read.
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            if (actual == expected) {
                // On a match the state is combined once more, using the seed from slot 9. The
                // result is dropped, so the call matters only for what the reflective methods do.
                combineState(state, (state[9] as IntArray)[0], {
                    resolveClass((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 536,
                        (View.combineMeasuredStates(0, 0) + 17347).toChar(), KeyEvent.keyCodeFromString("") + 19)
                }, {
                    resolveClass(2609 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (TextUtils.indexOf("", "", 0, 0) + 39130).toChar(),
                        33 - (ViewConfiguration.getKeyRepeatDelay() shr 16))
                })
                // Returning here skips the report. The mismatch path below has no return and
                // reaches the end of the if block after its own closing combineState call.
                controlState = (controlStep + 107) % 128
                return
            }
            // The seven detail strings are collected but not passed on. The call still throws if
            // any slot from 2 to 8 holds a non-String value.
            detailsOf(state)
            // The int difference is sign-extended to Long and xored with a constant whose low 32
            // bits are zero, so the low word keeps expected xor actual. For example, expected 5
            // and actual 3 give a low word of 6, while a negative difference inverts the
            // constant's upper word through sign extension.
            val mixed = (expected xor actual).toLong() xor 0xAC8F391100000000uL.toLong()
            controlStep = (controlState + 119) % 128
            controlState = (controlStep + 101) % 128
            // reportMismatch receives the mixed value and a per-block tag. It builds the target
            // class name and method name from tableName only at call time.
            reportMismatch(mixed, -1399899888L, {
                tableName(decodeTableD!![11].toInt(), 50, 54)
            }, {
                val table = decodeTableD!!
                tableName(table[225].toInt(), table[162], 106)
            })
            // The closing combineState runs on both outcomes and uses the same slot 9 seed as the
            // match branch.
            combineState(state, (state[9] as IntArray)[0], {
                val offset = TextUtils.lastIndexOf("", '0', 0) + 537
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                resolveClass(offset, (signOf(elapsedRealtimeNanos) + 17346).toChar(), 18 - signOf(packedChild))
            }, {
                resolveClass(KeyEvent.normalizeMetaState(0) + 2609, (39129 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 33)
            })
        }
    }

    /**
     * Opens, and creates if needed, the encrypted store with the given file name. One check block
     * runs between obtaining the master key and building the store, and its rebuild path seeds the
     * state with the name's length.
     */
    private fun openEncryptedPrefs(
        sharedPreferencesCipherName: String, context: Context
    ): SharedPreferences {
        // MasterKeys.getOrCreate returns the alias of an AES-256 GCM key in the Android Keystore
        // and generates the key on first use. Its security and IO exceptions are not caught here
        // and propagate to the caller.
        val masterKey: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // AES-256 SIV encrypts key names deterministically, so a given key name always maps to the
        // same stored entry. Values use AES-256 GCM, which is passed to create below.
        val keyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
        val refresh = try {
            val holder = resolveClass((ViewConfiguration.getKeyRepeatDelay() shr 16) + 536,
                (17347 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(), ExpandableListView.getPackedPositionType(0L) + 19)
            val lastCheck = holder.getField(checkTimeFieldName()).getLong(null)
            // Uses the same freshness rule as the other blocks but with a window of 1907: a stored
            // time of -1, or one more than 1907 below the current reading, forces a new state.
            lastCheck == -1L || lastCheck + 1907L < (Class.forName(charName(TextUtils.indexOf("", "", 0),
                (51284 - TextUtils.getCapsMode("", 0, 0)).toChar(), 22 - TextUtils.getCapsMode("", 0, 0)))
                .getDeclaredMethod(charName(22 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    (-16777216 - Color.rgb(0, 0, 0)).toChar(), 15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)))
                .invoke(null) as Long)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val state: Array<Any?>
        if (!refresh) {
            // This path updates controlStep before the read and controlState after it. Both are
            // reduced modulo 128, so they stay between 0 and 127 as long as they start
            // non-negative.
            controlStep = (controlState + 25) % 128
            val current = resolveClass(Color.red(0) + 536, (17347 - TextUtils.getOffsetAfter("", 0)).toChar(),
                19 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).getField(stateName()).get(null)
            state = combineState(current, 2099202940, {
                resolveClass(536 - Drawable.resolveOpacity(0, 0),
                    (17347 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(), 19 - View.resolveSizeAndState(0, 0, 0))
            }, {
                val offset = 2609 - Drawable.resolveOpacity(0, 0)
                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                resolveClass(offset, (signOf(packedGroup) + 39130).toChar(), (Process.myPid() shr 22) + 33)
            }) as Array<Any?>
            controlState = (controlStep + 9) % 128
        } else {
            // The rebuild path seeds the new state with the length of the file name, so names of
            // different lengths give the factory different first arguments.
            state = createState(sharedPreferencesCipherName.length, 2099202940) {
                val offset = 536 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                resolveClass(offset, (17348 - signOf(elapsedRealtime)).toChar(), 20 - signOf(scrollFriction))
            }
            val offset = Color.blue(0) + 536
            val key = (TextUtils.indexOf("", "") + 17347).toChar()
            val uptimeMillis = SystemClock.uptimeMillis()
            resolveClass(offset, key, 20 - signOf(uptimeMillis)).getField(stateName()).set(null, state)
            val now = try {
                Class.forName(charName(signOf(ExpandableListView.getPackedPositionForGroup(0)),
                    (TextUtils.lastIndexOf("", '0') + 51285).toChar(), 22 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)))
                    .getDeclaredMethod(charName(21 - TextUtils.indexOf("", '0'), signOf(AudioTrack.getMinVolume()).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 15))
                    .invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Works out to -16759869 + 16777216 = 17347, the same key char base the other
            // time-field writes use.
            resolveClass(535 - ExpandableListView.getPackedPositionChild(0L), (-16759869 - Color.rgb(0, 0, 0)).toChar(),
                19 - (KeyEvent.getMaxKeyCode() shr 16)).getField(checkTimeFieldName()).set(null, now)
        }
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        // A match only combines the state again, and a mismatch reports the difference first. In
        // both cases the encrypted store is created afterwards, unless one of the reflective calls
        // throws.
        if (actual == expected) {
            combineState(state, (state[9] as IntArray)[0], {
                resolveClass(536 - (ViewConfiguration.getEdgeSlop() shr 16), (17347 - Color.red(0)).toChar(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 19)
            }, {
                val complexToFloat = TypedValue.complexToFloat(0)
                val offset = signOf(complexToFloat) + 2609
                val key = ((ViewConfiguration.getEdgeSlop() shr 16) + 39130).toChar()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                resolveClass(offset, key, signOf(zoomControlsTimeout) + 32)
            })
        } else {
            detailsOf(state)
            val mixed = (expected xor actual).toLong() xor 0x647e46b600000000L
            controlStep = (controlState + 47) % 128
            reportMismatch(mixed, 1685997239L, {
                tableName(decodeTableD!![11].toInt(), 50, 54)
            }, {
                val table = decodeTableD!!
                tableName(table[225].toInt(), table[162], 106)
            })
            combineState(state, (state[9] as IntArray)[0], {
                resolveClass(KeyEvent.keyCodeFromString("") + 536, (Color.green(0) + 17347).toChar(),
                    ((Process.getThreadPriority(0) + 20) shr 6) + 19)
            }, {
                val offset = (Process.myPid() shr 22) + 2609
                val complexToFloat = TypedValue.complexToFloat(0)
                resolveClass(offset, (39130 - signOf(complexToFloat)).toChar(), TextUtils.indexOf("", '0', 0) + 34)
            })
        }

        // create opens the XML store named sharedPreferencesCipherName in the app's shared_prefs
        // directory. Each key and value is encrypted with keysets protected by the master key
        // alias.
        return EncryptedSharedPreferences.create(
            sharedPreferencesCipherName,
            masterKey,
            context,
            keyScheme,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Runs one check block and then builds a File for the path. The disk is not touched, so the
     * path need not exist. The rebuild path seeds the state with the path's length.
     */
    @VisibleForTesting
    internal fun createFileObject(path: String): File {
        controlState = (controlStep + 93) % 128
        // Unlike the other blocks, this one reads the stored time first and reads the clock only
        // when the time is not -1. A never-set time therefore rebuilds without any clock read.
        val lastCheck = try {
            resolveClass(ExpandableListView.getPackedPositionType(0L) + 536,
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 17347).toChar(), TextUtils.lastIndexOf("", '0', 0) + 20)
                .getField(checkTimeFieldName()).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // reusedState holds the combined array only when a time was recorded and its window has
        // not passed. Both other outcomes leave it null.
        val reusedState: Array<Any?>? = if (lastCheck != -1L) {
            controlState = (controlStep + 27) % 128
            // The check deadline >= now keeps the state. A stored 1000 gives a deadline of 3033,
            // so a reading of 3033 still reuses the state and 3034 rebuilds it.
            val deadline = lastCheck + 2033L
            val now = try {
                Class.forName(charName(View.getDefaultSize(0, 0),
                    (signOf(ViewConfiguration.getZoomControlsTimeout()) + 51283).toChar(), Color.red(0) + 22))
                    .getDeclaredMethod(charName(signOf(SystemClock.uptimeMillis()) + 21,
                        (1 - signOf(ViewConfiguration.getZoomControlsTimeout())).toChar(), 15 - TextUtils.getOffsetAfter("", 0)))
                    .invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (deadline >= now) {
                val current = resolveClass(TextUtils.indexOf("", "", 0) + 536, (Process.getGidForName("") + 17348).toChar(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 19).getField(stateName()).get(null)
                combineState(current, -2071064532, {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    // Color.rgb(0, 0, 0) + 16777235 is 19, the length the other class lookups in
                    // these blocks use.
                    resolveClass(signOf(elapsedRealtimeNanos) + 535,
                        (17346 - ExpandableListView.getPackedPositionChild(0L)).toChar(), Color.rgb(0, 0, 0) + 16777235)
                }, {
                    val offset = ImageFormat.getBitsPerPixel(0) + 2610
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    resolveClass(offset, (39131 - signOf(scrollFriction)).toChar(), ExpandableListView.getPackedPositionChild(0L) + 34)
                }) as Array<Any?>
            } else {
                null
            }
        } else {
            null
        }
        // When reusedState is null, the run block builds, stores and timestamps a new state and
        // yields it, so state is never null after this line.
        val state = reusedState ?: run {
            val newState = createState(path.length, -2071064532) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val maxVolume = AudioTrack.getMaxVolume()
                resolveClass(signOf(elapsedRealtime) + 535, (signOf(maxVolume) + 17346).toChar(),
                    Gravity.getAbsoluteGravity(0, 0) + 19)
            }
            resolveClass(Color.red(0) + 536, (ImageFormat.getBitsPerPixel(0) + 17348).toChar(),
                ExpandableListView.getPackedPositionChild(0L) + 20).getField(stateName()).set(null, newState)
            // As in the other rebuild paths, the state field is written before the clock is read,
            // and the time field is written only after a successful read.
            val now = try {
                Class.forName(charName(ViewConfiguration.getKeyRepeatDelay() shr 16,
                    (51284 - (Process.myPid() shr 22)).toChar(), 22 - (Process.myPid() shr 22)))
                    .getDeclaredMethod(charName(View.combineMeasuredStates(0, 0) + 22,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), 14 - ImageFormat.getBitsPerPixel(0)))
                    .invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            resolveClass(536 - (ViewConfiguration.getDoubleTapTimeout() shr 16), (Process.getGidForName("") + 17348).toChar(),
                18 - TextUtils.indexOf("", '0')).getField(checkTimeFieldName()).set(null, now)
            newState
        }
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            controlState = (controlStep + 53) % 128
            combineState(state, (state[9] as IntArray)[0], {
                resolveClass(536 - (ViewConfiguration.getEdgeSlop() shr 16),
                    (17347 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(), 18 - MotionEvent.axisFromString(""))
            }, {
                val minVolume = AudioTrack.getMinVolume()
                resolveClass(signOf(minVolume) + 2609, ((ViewConfiguration.getFadingEdgeLength() shr 16) + 39130).toChar(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 33)
            })
        } else {
            detailsOf(state)
            // The constant in the high word and the tag passed below differ between blocks, so
            // each report carries values specific to the block that found the mismatch.
            val mixed = (expected xor actual).toLong() xor 0x4191ea6900000000L
            reportMismatch(mixed, 1100081768L, {
                val first = decodeTableD!![11]
                tableName(first.toInt(), (first.toInt() or 0x20).toByte(), 130)
            }, {
                // The companion's first init block sets seedE to 5, so seedE - 5 is 0 and all
                // three tableName arguments become 0.
                val start = (seedE - 5).toByte()
                tableName(start.toInt(), start, start.toShort())
            })
            combineState(state, (state[9] as IntArray)[0], {
                val offset = 536 - View.resolveSizeAndState(0, 0, 0)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                resolveClass(offset, (signOf(elapsedRealtimeNanos) + 17346).toChar(),
                    19 - (ViewConfiguration.getJumpTapTimeout() shr 16))
            }, {
                resolveClass(2609 - View.MeasureSpec.makeMeasureSpec(0, 0), (Gravity.getAbsoluteGravity(0, 0) + 39130).toChar(),
                    33 - (ViewConfiguration.getWindowTouchSlop() shr 8))
            })
        }
        // The File is built from the path string as given. A segment such as /../ is kept in the
        // path and resolved only by the file system.
        return File(path)
    }

    private val encryptedSuffix = "_encrypted"
    /**
     * Appended to context.filesDir.path, the /../ step leaves the files directory. With filesDir
     * <data>/files and cookieName "session", the plain file is
     * <data>/files/../shared_prefs/session.xml, where Context.getSharedPreferences keeps its
     * files, and the encrypted file is session_encrypted.xml beside it.
     */
    private val sharedPrefsPath = "/../shared_prefs/"
    private val xmlExtension = ".xml"

    /**
     * Returns the encrypted store for cookieName and first migrates an existing plain store of
     * that name. After the checks there are three cases: if both files exist, the plain file is
     * deleted without copying; if only the plain file exists, its String values are copied and it
     * is then cleared and deleted; if there is no plain file, the encrypted store is opened
     * directly. mode is passed to the plain getSharedPreferences call and also seeds the first
     * check's new state.
     */
    fun getSharedPreferences(
        context: Context, cookieName: String,
        mode: Int
    ): SharedPreferences {
        // The clock class and method names are decoded once here and reused by every clock read in
        // this function, whereas the other functions decode them in each block.
        val clockClass = charName(View.resolveSize(0, 0), (51285 - signOf(Process.getElapsedCpuTime())).toChar(),
            Color.blue(0) + 22)
        val clockMethod = charName(signOf(SystemClock.uptimeMillis()) + 21,
            ((Process.getThreadPriority(0) + 20) shr 6).toChar(), Color.blue(0) + 15)
        val fileName: String =
            cookieName + encryptedSuffix
        // Each createFileObject call runs its own check block, so every call of this function
        // performs two checks before its own first one.
        val tempInputFile = createFileObject(context.filesDir.path + sharedPrefsPath + cookieName + xmlExtension)
        val finalOutputFile = createFileObject(context.filesDir.path + sharedPrefsPath + fileName + xmlExtension)

        val refresh = try {
            val holder = resolveClass(536 - (KeyEvent.getMaxKeyCode() shr 16), (17347 - Color.blue(0)).toChar(),
                19 - (ViewConfiguration.getKeyRepeatTimeout() shr 16))
            val lastCheck = holder.getField(checkTimeFieldName()).getLong(null)
            // This block's freshness window is 1897.
            lastCheck == -1L || lastCheck + 1897L < (Class.forName(clockClass).getDeclaredMethod(clockMethod).invoke(null) as Long)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val state: Array<Any?>
        if (!refresh) {
            val offset = 537 - signOf(AudioTrack.getMaxVolume())
            val key = (17347 - TextUtils.getCapsMode("", 0, 0)).toChar()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val current = resolveClass(offset, key, 20 - signOf(globalActionKeyTimeout)).getField(stateName()).get(null)
            state = combineState(current, 1851772993, {
                resolveClass((ViewConfiguration.getLongPressTimeout() shr 16) + 536,
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 17347).toChar(), -16777197 - Color.rgb(0, 0, 0))
            }, {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                resolveClass(signOf(scrollFriction) + 2608, (39130 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                    ExpandableListView.getPackedPositionGroup(0L) + 33)
            }) as Array<Any?>
        } else {
            // mode seeds the new state, so the plain store's access mode becomes the factory's
            // first argument.
            state = createState(mode, 1851772993) {
                resolveClass(KeyEvent.getModifierMetaStateMask().toByte() + 537,
                    (17346 - TextUtils.indexOf("", '0')).toChar(), 19 - Color.red(0))
            }
            val offset = 536 - ExpandableListView.getPackedPositionType(0L)
            val complexToFloat = TypedValue.complexToFloat(0)
            resolveClass(offset, (17347 - signOf(complexToFloat)).toChar(), 19 - Color.alpha(0))
                .getField(stateName()).set(null, state)
            val now = try {
                Class.forName(clockClass).getDeclaredMethod(clockMethod).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            resolveClass(KeyEvent.getModifierMetaStateMask().toByte() + 537,
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 17347).toChar(),
                19 - (ViewConfiguration.getWindowTouchSlop() shr 8)).getField(checkTimeFieldName()).set(null, now)
            controlStep = (controlState + 55) % 128
        }
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        // This comparison only decides whether a report is sent. The migration logic below runs in
        // either case, unless a reflective call throws.
        if (actual == expected) {
            combineState(state, (state[9] as IntArray)[0], {
                resolveClass(536 - Color.alpha(0), (17347 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 19)
            }, {
                resolveClass(2609 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    (Color.rgb(0, 0, 0) + 16816346).toChar(), (ViewConfiguration.getScrollBarSize() shr 8) + 33)
            })
        } else {
            detailsOf(state)
            val mixed = (expected xor actual).toLong() xor 0xA8AA30A200000000uL.toLong()
            controlStep = (controlState + 1) % 128
            reportMismatch(mixed, -1465241437L, {
                val first = decodeTableD!![11]
                tableName(first.toInt(), (first.toInt() or 0x20).toByte(), 130)
            }, {
                val start = (seedE - 5).toByte()
                tableName(start.toInt(), start, start.toShort())
            })
            combineState(state, (state[9] as IntArray)[0], {
                resolveClass(536 - View.resolveSizeAndState(0, 0, 0), (17347 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                    TextUtils.indexOf("", "") + 19)
            }, {
                val offset = 2609 - ExpandableListView.getPackedPositionType(0L)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                resolveClass(offset, (signOf(elapsedRealtimeNanos) + 39129).toChar(),
                    33 - (ViewConfiguration.getScrollDefaultDelay() shr 16))
            })
        }

        // Migration is decided from the XML files alone: nothing is copied unless the plain file
        // exists on disk.
        if (tempInputFile.exists()) {
            if (finalOutputFile.exists()) {
                // When both files exist, the encrypted store is treated as already migrated. The
                // plain file is deleted without its values being read, and the encrypted store is
                // opened again.
                deleteFile(tempInputFile)
                return openEncryptedPrefs(fileName, context)
            }
            // The plain store is opened with the caller's mode, and the encrypted store is opened
            // before any copying so that its editor can receive the entries.
            val sharedPreferences = context.getSharedPreferences(cookieName, mode)
            val securePref = openEncryptedPrefs(fileName, context)
            // This first getAll snapshot only decides whether anything is copied. An empty store
            // skips the copy, the clear and the file deletion, so the encrypted store is returned
            // and the plain file is left in place.
            val allProperties = sharedPreferences.getAll()
            if (allProperties.isNotEmpty()) {
                val editor = securePref.edit()
                // The check before the copy uses a window of 1852 and its own seed, 806314346.
                val refreshBeforeCopy = try {
                    val offset = (ViewConfiguration.getLongPressTimeout() shr 16) + 536
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val holder = resolveClass(offset, (17348 - signOf(scrollFriction)).toChar(), View.resolveSize(0, 0) + 19)
                    val lastCheck = holder.getField(checkTimeFieldName()).getLong(null)
                    lastCheck == -1L || lastCheck + 1852L < (Class.forName(clockClass).getDeclaredMethod(clockMethod).invoke(null) as Long)
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val copyState: Array<Any?>
                if (!refreshBeforeCopy) {
                    val current = resolveClass(536 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 17347).toChar(),
                        19 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).getField(stateName()).get(null)
                    copyState = combineState(current, 806314346, {
                        resolveClass(Gravity.getAbsoluteGravity(0, 0) + 536,
                            (17346 - ExpandableListView.getPackedPositionChild(0L)).toChar(), 19 - Color.red(0))
                    }, {
                        resolveClass(TextUtils.indexOf("", "") + 2609, (TextUtils.lastIndexOf("", '0', 0, 0) + 39131).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 34)
                    }) as Array<Any?>
                } else {
                    val hashCode = Class.forName(charName(TextUtils.getOffsetAfter("", 0) + 37,
                        (61247 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                        16 - ExpandableListView.getPackedPositionType(0L)))
                        .getMethod(charName(53 - Gravity.getAbsoluteGravity(0, 0),
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), 16 - Drawable.resolveOpacity(0, 0)),
                            Any::class.java)
                        .invoke(null, this) as Int
                    // As in deleteFile's rebuild path, the seed value here is the Int a static
                    // one-argument method returns for this instance, not one of the function's
                    // arguments.
                    copyState = createState(hashCode, 806314346) {
                        val offset = 536 - View.resolveSizeAndState(0, 0, 0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        resolveClass(offset, (17348 - signOf(globalActionKeyTimeout)).toChar(), 19 - Color.green(0))
                    }
                    val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                    resolveClass(signOf(packedGroup) + 536, ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 17347).toChar(),
                        18 - Process.getGidForName("")).getField(stateName()).set(null, copyState)
                    val now = try {
                        Class.forName(clockClass).getDeclaredMethod(clockMethod).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val offset = Gravity.getAbsoluteGravity(0, 0) + 536
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    resolveClass(offset, (17348 - signOf(elapsedCpuTime)).toChar(),
                        19 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).getField(checkTimeFieldName()).set(null, now)
                }
                val copyExpected = (copyState[1] as IntArray)[0]
                val copyActual = (copyState[0] as IntArray)[0]
                if (copyActual == copyExpected) {
                    val step = controlStep + 95
                    controlState = step % 128
                    if (step % 2 != 0) {
                        combineState(copyState, (copyState[40] as IntArray)[0], {
                            resolveClass(536 - TextUtils.indexOf("", ""), (Color.alpha(0) + 17347).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19)
                        }, {
                            resolveClass(ExpandableListView.getPackedPositionType(0L) + 2609,
                                (View.combineMeasuredStates(0, 0) + 39130).toChar(), 32 - TextUtils.indexOf("", '0', 0, 0))
                        })
                    } else {
                        combineState(copyState, (copyState[9] as IntArray)[0], {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            resolveClass(signOf(scrollFriction) + 535, (TextUtils.indexOf("", '0', 0) + 17348).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19)
                        }, {
                            val offset = ExpandableListView.getPackedPositionChild(0L) + 2610
                            val key = (39129 - TextUtils.indexOf("", '0')).toChar()
                            val length = PointF.length(0.0f, 0.0f)
                            resolveClass(offset, key, signOf(length) + 33)
                        })
                    }
                } else {
                    // A mismatch before the copy is reported, and the copy still goes ahead
                    // afterwards.
                    detailsOf(copyState)
                    val mixed = (copyExpected xor copyActual).toLong() xor 0xBEF9814700000000uL.toLong()
                    reportMismatch(mixed, -1090944698L, {
                        val table = decodeTableD!!
                        tableName(table[11].toInt(), table[114], 185)
                    }, {
                        val start = (seedE - 5).toByte()
                        tableName(start.toInt(), start, start.toShort())
                    })
                    combineState(copyState, (copyState[9] as IntArray)[0], {
                        resolveClass(536 - View.getDefaultSize(0, 0),
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 17347).toChar(),
                            67 - AndroidCharacter.getMirror('0').code)
                    }, {
                        val length = PointF.length(0.0f, 0.0f)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        resolveClass(2609 - signOf(length), (signOf(globalActionKeyTimeout) + 39129).toChar(),
                            (Process.myPid() shr 22) + 33)
                    })
                }
                // A second getAll snapshot is iterated. Only entries whose value is a String are
                // written with putString; values of other types are not written to the encrypted
                // store.
                for ((key, value) in sharedPreferences.getAll()) {
                    val step = controlState + 47
                    controlStep = step % 128
                    if (step % 2 == 0) {
                        val isString = value is String
                        val quotient = 23 / 0
                        if (!isString) {
                            continue
                        }
                    } else if (value !is String) {
                        continue
                    }
                    editor.putString(key, value as String?)
                }
                // apply makes the copied entries visible in the encrypted store's memory at once
                // and writes its file in the background, so the store returned below already holds
                // them.
                editor.apply()
                controlState = (controlStep + 85) % 128

                // The check after the copy uses a window of 1861 and its own seed, 1376529328.
                val refreshAfterCopy = try {
                    val holder = resolveClass(536 - ExpandableListView.getPackedPositionGroup(0L),
                        (TextUtils.getTrimmedLength("") + 17347).toChar(), 19 - (ViewConfiguration.getJumpTapTimeout() shr 16))
                    val lastCheck = holder.getField(checkTimeFieldName()).getLong(null)
                    lastCheck == -1L || lastCheck + 1861L < (Class.forName(clockClass).getDeclaredMethod(clockMethod).invoke(null) as Long)
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val copiedState: Array<Any?>
                if (!refreshAfterCopy) {
                    val current = resolveClass((ViewConfiguration.getScrollBarSize() shr 8) + 536,
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 17347).toChar(),
                        18 - TextUtils.indexOf("", '0', 0, 0)).getField(stateName()).get(null)
                    copiedState = combineState(current, 1376529328, {
                        val offset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 536
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        resolveClass(offset, (signOf(packedChild) + 17348).toChar(),
                            19 - (ViewConfiguration.getFadingEdgeLength() shr 16))
                    }, {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        resolveClass(signOf(elapsedCpuTime) + 2608, (39130 - TextUtils.indexOf("", "")).toChar(), Color.red(0) + 33)
                    }) as Array<Any?>
                } else {
                    val hashCode = Class.forName(charName(View.MeasureSpec.getMode(0) + 37,
                        (61247 - TextUtils.getCapsMode("", 0, 0)).toChar(), 16 - (ViewConfiguration.getDoubleTapTimeout() shr 16)))
                        .getMethod(charName(signOf(AudioTrack.getMinVolume()) + 53,
                            (signOf(ViewConfiguration.getGlobalActionKeyTimeout()) - 1).toChar(),
                            signOf(Process.getElapsedCpuTime()) + 15), Any::class.java)
                        .invoke(null, this) as Int
                    copiedState = createState(hashCode, 1376529328) {
                        resolveClass(Process.getGidForName("") + 537,
                            (17347 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            19 - (ViewConfiguration.getLongPressTimeout() shr 16))
                    }
                    resolveClass(536 - (ViewConfiguration.getScrollBarSize() shr 8), (17346 - TextUtils.indexOf("", '0', 0)).toChar(),
                        19 - View.resolveSize(0, 0)).getField(stateName()).set(null, copiedState)
                    val now = try {
                        Class.forName(clockClass).getDeclaredMethod(clockMethod).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val offset = 537 - signOf(SystemClock.uptimeMillis())
                    val key = (TextUtils.getOffsetAfter("", 0) + 17347).toChar()
                    val currentThreadTime = SystemClock.currentThreadTimeMillis()
                    resolveClass(offset, key, 20 - currentThreadTime.compareTo(-1L))
                        .getField(checkTimeFieldName()).set(null, now)
                }
                val copiedExpected = (copiedState[1] as IntArray)[0]
                val copiedActual = (copiedState[0] as IntArray)[0]
                if (copiedActual == copiedExpected) {
                    combineState(copiedState, (copiedState[9] as IntArray)[0], {
                        val offset = 536 - (ViewConfiguration.getTapTimeout() shr 16)
                        val length = PointF.length(0.0f, 0.0f)
                        resolveClass(offset, (17347 - signOf(length)).toChar(), Color.blue(0) + 19)
                    }, {
                        val offset = 2608 - Process.getGidForName("")
                        val key = (TextUtils.indexOf("", "") + 39130).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        resolveClass(offset, key, 33 - signOf(complexToFraction))
                    })
                } else {
                    // A mismatch after the copy is reported only after the entries have already
                    // been applied to the encrypted store.
                    detailsOf(copiedState)
                    val mixed = (copiedExpected xor copiedActual).toLong() xor 0x81CCB77200000000uL.toLong()
                    reportMismatch(mixed, -2117290125L, {
                        val table = decodeTableD!!
                        tableName(table[11].toInt(), table[114], 185)
                    }, {
                        val start = (seedE - 5).toByte()
                        tableName(start.toInt(), start, start.toShort())
                    })
                    combineState(copiedState, (copiedState[9] as IntArray)[0], {
                        val offset = KeyEvent.getDeadChar(0, 0) + 536
                        val key = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 17347).toChar()
                        val currentThreadTime = SystemClock.currentThreadTimeMillis()
                        resolveClass(offset, key, 20 - currentThreadTime.compareTo(-1L))
                    }, {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        resolveClass(signOf(uptimeMillis) + 2608, (View.MeasureSpec.getMode(0) + 39130).toChar(),
                            TextUtils.lastIndexOf("", '0') + 34)
                    })
                    controlStep = (controlState + 27) % 128
                }

                // Empties the plain preferences once they were copied
                val clearEditor: (SharedPreferences.Editor) -> Unit = { it.clear() }
                // The clear is only staged on this editor and takes effect at oldEditor.apply
                // after the final check. If that check throws, the plain store and its file stay
                // as they were, and a later call that finds both files on disk deletes the plain
                // file without copying again.
                val oldEditor = sharedPreferences.edit()
                clearEditor(oldEditor)
                controlStep = (controlState + 5) % 128

                val lastCheck = try {
                    resolveClass(Gravity.getAbsoluteGravity(0, 0) + 536,
                        ((ViewConfiguration.getScrollBarSize() shr 8) + 17347).toChar(), 19 - Color.alpha(0))
                        .getField(checkTimeFieldName()).getLong(null)
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // A stored time of -1 forces a rebuild without reading the clock; any other value
                // leads to a clock read and comparison.
                val refreshFinal = if (lastCheck == -1L) {
                    true
                } else {
                    val step = controlState + 115
                    controlStep = step % 128
                    try {
                        if (step % 2 == 0) {
                            (lastCheck or 0x7d0L) < (Class.forName(clockClass)
                                .getDeclaredMethod(clockMethod, *arrayOfNulls<Class<*>>(1)).invoke(null) as Long)
                        } else {
                            lastCheck + 2000L < (Class.forName(clockClass).getDeclaredMethod(clockMethod).invoke(null) as Long)
                        }
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                }
                val finalState: Array<Any?>
                if (!refreshFinal) {
                    val offset = 536 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val key = (KeyEvent.getModifierMetaStateMask().toByte() + 17348).toChar()
                    val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val current = resolveClass(offset, key, 18 - signOf(packedChild)).getField(stateName()).get(null)
                    finalState = combineState(current, 275805852, {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val classOffset = 537 - signOf(zoomControlsTimeout)
                        val classKey = ((ViewConfiguration.getScrollBarSize() shr 8) + 17347).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        resolveClass(classOffset, classKey, 20 - signOf(uptimeMillis))
                    }, {
                        resolveClass((Process.myPid() shr 22) + 2609,
                            (39130 - ExpandableListView.getPackedPositionType(0L)).toChar(), TextUtils.indexOf("", '0', 0) + 34)
                    }) as Array<Any?>
                } else {
                    val hashCode = Class.forName(charName((KeyEvent.getMaxKeyCode() shr 16) + 37,
                        (Gravity.getAbsoluteGravity(0, 0) + 61247).toChar(), 16 - View.resolveSizeAndState(0, 0, 0)))
                        .getMethod(charName(((Process.getThreadPriority(0) + 20) shr 6) + 53,
                            TextUtils.getOffsetAfter("", 0).toChar(), TextUtils.indexOf("", "", 0) + 16), Any::class.java)
                        .invoke(null, this) as Int
                    finalState = createState(hashCode, 275805852) {
                        val classOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 536
                        val classKey = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 17347).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        resolveClass(classOffset, classKey, 19 - signOf(minVolume))
                    }
                    resolveClass(536 - Color.green(0), (View.MeasureSpec.getMode(0) + 17347).toChar(),
                        19 - View.getDefaultSize(0, 0)).getField(stateName()).set(null, finalState)
                    val now = try {
                        Class.forName(clockClass).getDeclaredMethod(clockMethod).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val offset = 536 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val key = (17347 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    resolveClass(offset, key, signOf(complexToFraction) + 19).getField(checkTimeFieldName()).set(null, now)
                    controlStep = (controlState + 71) % 128
                }
                val finalExpected = (finalState[1] as IntArray)[0]
                val finalActual = (finalState[0] as IntArray)[0]
                if (finalActual == finalExpected) {
                    combineState(finalState, (finalState[9] as IntArray)[0], {
                        val offset = MotionEvent.axisFromString("") + 537
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        resolveClass(offset, (17348 - signOf(zoomControlsTimeout)).toChar(),
                            19 - (ViewConfiguration.getFadingEdgeLength() shr 16))
                    }, {
                        resolveClass(ExpandableListView.getPackedPositionChild(0L) + 2610,
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 39130).toChar(),
                            33 - (ViewConfiguration.getMaximumFlingVelocity() shr 16))
                    })
                } else {
                    // A final mismatch is reported before the staged clear is applied, and the
                    // clear and deletion still follow.
                    detailsOf(finalState)
                    val mixed = (finalExpected xor finalActual).toLong() xor 0xFF2E95EB00000000uL.toLong()
                    controlStep = (controlState + 49) % 128
                    reportMismatch(mixed, -13724182L, {
                        val table = decodeTableD!!
                        tableName(table[11].toInt(), 50, table[45].toShort())
                    }, {
                        val start = (seedE - 5).toByte()
                        tableName(start.toInt(), start, start.toShort())
                    })
                    combineState(finalState, (finalState[9] as IntArray)[0], {
                        val offset = -16776680 - Color.rgb(0, 0, 0)
                        val key = ((Process.myPid() shr 22) + 17347).toChar()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        resolveClass(offset, key, 20 - signOf(elapsedCpuTime))
                    }, {
                        resolveClass(2609 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            ((Process.myPid() shr 22) + 39130).toChar(), 32 - TextUtils.lastIndexOf("", '0'))
                    })
                }
                // Applying the staged clear empties the plain store in memory and schedules its
                // file write. The file is then removed through deleteFile, which runs one more
                // check.
                oldEditor.apply()
                deleteFile(tempInputFile)
            }
            // securePref is returned whether or not anything was copied. When a copy took place,
            // it already holds the String values.
            return securePref
        } else {
            // With no plain file, the encrypted store is opened directly and created if it does
            // not yet exist.
            return openEncryptedPrefs(fileName, context)
        }
    }

    /**
     * Holds all mutable state the class uses: seeds and byte tables for the name decoders,
     * counters stepped by the check blocks, and the character source and key for decodeChars. Its
     * init blocks run in the order written, so the seeds are set first.
     */
    companion object {
        private var seedB: Int = 0
        private var seedE: Int = 0
        private var seedH: Int = 0
        private var decodeTableG: ByteArray? = null
        private var decodeTableA: ByteArray? = null
        private var decodeTableD: ByteArray? = null
        /**
         * Sets the seeds to 101, 5 and 50 and assigns the three tables. Of the seeds, only seedE
         * is read in this class, by the mismatch paths that pass seedE - 5 to tableName.
         */
        init {
            decodeTableA = byteArrayOf()
            seedB = 101
            decodeTableD = byteArrayOf()
            seedE = 5
            decodeTableG = byteArrayOf()
            seedH = 50
        }

        /**
         * Builds size + 3 bytes as a running sum and reads them as ISO-8859-1, which maps each
         * byte to one char. The first byte is start * 3 + 36, and each later byte is the previous
         * one plus a table entry minus 6, with entries read from index + 4 onward. For example,
         * start 2 gives a first byte of 42, and a next entry of 10 makes the second byte 46.
         */
        private fun decodeTable(start: Int, size: Byte, index: Short, out: Array<Any?>) {
            val first = start * 3 + 36
            val table = decodeTableD
            var value = index + 4
            val bytes = ByteArray(size + 3)
            val last = size + 2
            run decode@{
                var step: Int
                var position: Int
                var pos: Int
                if (table == null) {
                    step = last
                    position = value
                    pos = 0
                } else {
                    bytes[0] = first.toByte()
                    pos = 1
                    // last is size + 2, so it is 0 only for a size of -2; the result is then the
                    // single byte set above.
                    if (0 == last) {
                        return@decode
                    }
                    step = table[value].toInt()
                    position = value
                    value = first
                }
                while (true) {
                    position++
                    val current = pos
                    value = value + step - 6
                    // Only the low eight bits of the running Int are stored, so sums past 127
                    // wrap, while value itself keeps its full Int range for the next step.
                    bytes[current] = value.toByte()
                    pos = current + 1
                    if (current == last) {
                        break
                    }
                    step = table!![position].toInt()
                }
            }
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        /**
         * Produces size * 4 + 1 bytes. The first is 111 - valueSeed, and each following byte
         * subtracts the next table entry, starting at index 4 - indexSeed * 4. For example, size 1
         * yields five bytes built from four consecutive entries.
         */
        private fun decodeAlt(valueSeed: Short, indexSeed: Byte, size: Byte, out: Array<Any?>) {
            var value = 111 - valueSeed
            val table = decodeTableG
            val last = size * 4
            var index = 3 - indexSeed * 4
            val bytes = ByteArray(last + 1)
            var pos = 0
            if (table == null) {
                value = -value + last
            }
            while (true) {
                bytes[pos] = value.toByte()
                index++
                val next = pos + 1
                if (pos == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = -table!![index] + value
                pos = next
            }
        }

        /**
         * Writes 19 - lengthSeed bytes. The first is 100 - valueSeed, and each later byte
         * subtracts a table entry plus 5, with entries read from index 27 - indexSeed. A length of
         * 0 makes the first write throw, and a negative length makes the array allocation throw.
         */
        private fun decodeBytes(lengthSeed: Short, valueSeed: Byte, indexSeed: Int, out: Array<Any?>) {
            val table = decodeTableA
            val length = 19 - lengthSeed
            var index = 26 - indexSeed
            var value = 100 - valueSeed
            val bytes = ByteArray(length)
            var pos = 0
            if (table == null) {
                value = length + -value - 5
            }
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value + -table!![index] - 5
                pos = next
            }
        }

        /**
         * Decodes length chars from cipherChars, starting at offset. Each source char goes through
         * two reflective static methods: one expands the char code to a Long, and the other mixes
         * that Long with the position, cipherKey and the key char's code. The low 16 bits of each
         * mixed result become one output char.
         */
        private fun decodeChars(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0
            // Only the reflective call at the end of each pass can move counter.index. The loop
            // ends only when that call has advanced the holder to length.
            while (true) {
                val position = counter.index
                if (position >= length) {
                    break
                }
                val source = cipherChars[offset + position]
                val expanded = try {
                    cachedMethod(-164014119) {
                        val classOffset = 2183 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val holder = resolveClass(classOffset, signOf(pointLength).toChar(), 18 - ImageFormat.getBitsPerPixel(0))
                        holder.getMethod(altName(0, 0, 0), Int::class.javaPrimitiveType)
                    }.invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    // Failures inside an invoked method surface as that method's own exception
                    // through the cause. Lookup failures such as NoSuchMethodException have no
                    // cause and are rethrown unchanged.
                    throw e.cause ?: e
                }
                val step = counter.index.toLong()
                val key64 = cipherKey
                val mixed = try {
                    cachedMethod(-77145774) {
                        val holder = resolveClass(2445 - TextUtils.lastIndexOf("", '0', 0, 0),
                            KeyEvent.normalizeMetaState(0).toChar(), View.getDefaultSize(0, 0) + 20)
                        // The size of decodeTableG, taken as a byte, and that size minus four
                        // become the altName arguments, so this method's name depends on the
                        // table's length.
                        val size = decodeTableG!!.size.toByte()
                        val shifted = (size - 4).toByte()
                        val longType = Long::class.javaPrimitiveType
                        holder.getMethod(altName(size.toShort(), shifted, shifted), longType, longType, longType,
                            Int::class.javaPrimitiveType)
                    }.invoke(null, expanded, step, key64, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                try {
                    // Both loops use the same cache key, so whichever lookup runs first decides
                    // the method both loops call.
                    cachedMethod(1935083141) {
                        val classOffset = TextUtils.getTrimmedLength("") + 1874
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val holder = resolveClass(classOffset, (1 - signOf(globalActionKeyTimeout)).toChar(),
                            19 - signOf(complexToFraction))
                        holder.getMethod(altName(1, 0, 0), Any::class.java, Any::class.java)
                    }.invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets counter.index to 0 and narrows each stored Long with toInt
            // then toChar, keeping its low 16 bits. stateA is recomputed from stateB on every
            // pass.
            val chars = CharArray(length)
            counter.index = 0
            var step = stateB + 115
            while (true) {
                stateA = step % 128
                val position = counter.index
                if (position >= length) {
                    out[0] = String(chars)
                    return
                }
                chars[position] = values[position].toInt().toChar()
                try {
                    cachedMethod(1935083141) {
                        resolveClass(1874 - KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(), 19 - TextUtils.getCapsMode("", 0, 0))
                            .getMethod(altName(1, 0, 0), Any::class.java, Any::class.java)
                    }.invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                step = stateB + 73
            }
        }

        /**
         * charName, byteName, tableName and altName each run their decoder into a one-slot array
         * and return that slot cast to String.
         */
        private fun charName(offset: Int, key: Char, length: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeChars(offset, key, length, out)
            return out[0] as String
        }

        private fun byteName(lengthSeed: Short, valueSeed: Byte, indexSeed: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeBytes(lengthSeed, valueSeed, indexSeed, out)
            return out[0] as String
        }

        private fun tableName(start: Int, size: Byte, index: Short): String {
            val out = arrayOfNulls<Any>(1)
            decodeTable(start, size, index, out)
            return out[0] as String
        }

        private fun altName(valueSeed: Short, indexSeed: Byte, size: Byte): String {
            val out = arrayOfNulls<Any>(1)
            decodeAlt(valueSeed, indexSeed, size, out)
            return out[0] as String
        }

        // Name of the static field holding the time of the last integrity check
        private fun checkTimeFieldName(): String {
            // The three name helpers take their byteName arguments from fixed entries of
            // decodeTableA (indices 0, 5 and 20). The table must be non-null and hold at least 21
            // entries, or ArrayIndexOutOfBoundsException is thrown.
            val bytes = decodeTableA!!
            val first = bytes[0]
            val negated = (-bytes[20]).toByte()
            // Or-ing the negated byte with 0x16 sets bits 1, 2 and 4 before the value is narrowed
            // and widened back to Int.
            return byteName(first.toShort(), negated, (negated.toInt() or 0x16).toByte().toInt())
        }

        // Name shared by the static state field and its (int, int) seed method
        private fun stateName(): String {
            val bytes = decodeTableA!!
            val start = (bytes[20] + 1).toByte()
            val index = (-bytes[5]).toByte()
            return byteName(start.toShort(), start, index.toInt())
        }

        /**
         * Names the static three-int method that createState calls. Its byteName arguments are
         * entry 20 negated, that value with bit 5 set, and entry 20 plus one.
         */
        private fun stateFactoryName(): String {
            val bytes = decodeTableA!!
            val value = bytes[20]
            val negated = (-value).toByte()
            return byteName(negated.toShort(), (negated.toInt() or 0x20).toByte(), (value + 1).toByte().toInt())
        }

        /**
         * Delegates to ReflectionBridge.loadClass and casts the result, so a result that is not a
         * Class throws ClassCastException here.
         */
        private fun resolveClass(offset: Int, key: Char, length: Int): Class<*> =
            ReflectionBridge.loadClass(offset, key, length) as Class<*>

        /**
         * Looks up each method once per key: a hit returns the stored method without running
         * lookup, so every caller sharing a key must mean the same method. A lookup that throws
         * stores nothing, and the next call with that key tries again.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            val cache = ReflectionBridge.methodCache
            var method = cache[key]
            if (method == null) {
                method = lookup()
                cache.put(key, method)
            }
            return method as Method
        }

        // Seeds a value through the (int, int) method and merges it with the given state
        private fun combineState(
            state: Any?, seed: Int, seedClass: () -> Class<*>, combinerClass: () -> Class<*>
        ): Any? {
            // The two cache keys are fixed, so the seedClass and combinerClass lambdas from
            // whichever call misses first decide the methods all later calls use. Later calls keep
            // those methods even when their own lambdas would resolve other classes.
            try {
                val seedMethod = cachedMethod(1722716304) {
                    seedClass().getMethod(stateName(), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }
                // The seed method receives (seed, 0) and must return an Int. That Int and the
                // state are passed to the static dispatchDisplayHint(Object[], int) method, whose
                // result is returned untyped.
                val seeded = seedMethod.invoke(null, seed, 0) as Int
                val combiner = cachedMethod(353799526) {
                    combinerClass().getMethod("dispatchDisplayHint", Array<Any>::class.java, Int::class.javaPrimitiveType)
                }
                // If the state is neither null nor an object array, invoke throws
                // IllegalArgumentException, which has no cause and is rethrown unchanged.
                return combiner.invoke(null, state, seeded)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Calls the cached three-int factory with (value, 0, seed) and casts its result to an
         * array. The factoryClass lambda runs only on a miss under the fixed cache key.
         */
        private fun createState(value: Int, seed: Int, factoryClass: () -> Class<*>): Array<Any?> {
            try {
                val factory = cachedMethod(-2113176882) {
                    val intType = Int::class.javaPrimitiveType
                    factoryClass().getMethod(stateFactoryName(), intType, intType, intType)
                }
                return factory.invoke(null, value, 0, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Both names are built only when a mismatch is reported. Class.forName uses this class's
         * loader and initializes the target class, and the static (long, long) method then
         * receives the mixed value and the tag.
         */
        private fun reportMismatch(value: Long, tag: Long, className: () -> String, methodName: () -> String) {
            try {
                val target = Class.forName(className())
                val longType = Long::class.javaPrimitiveType
                target.getMethod(methodName(), longType, longType).invoke(null, value, tag)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Collects the seven entries in slots 2 to 8 as nullable strings. Null entries are kept,
         * and a non-String entry throws ClassCastException.
         */
        private fun detailsOf(state: Array<Any?>): List<String?> {
            val details = ArrayList<String?>()
            for (index in 2..8) {
                details.add(state[index] as String?)
            }
            return details
        }

        /**
         * NaN fails both comparisons and yields -1, and -0.0f equals 0.0f, so it yields 0.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * Returns the result of Long.compareTo against zero, which is zero exactly when value is 0
         * and otherwise has the sign of value.
         */
        private fun signOf(value: Long): Int = value.compareTo(0L)

        /**
         * stateA and stateB are used only by decodeChars, which recomputes stateA from stateB on
         * each pass and never writes stateB.
         */
        private var stateA: Int = 0
        private var stateB: Int = 0
        /**
         * The instance functions step these counters by additions reduced modulo 128. They start
         * at 1 and 0, so if no other function has run, the first createFileObject call sets
         * controlState to (1 + 93) % 128 = 94.
         */
        private var controlStep: Int = 0
        private var controlState: Int = 0
        /**
         * cipherChars supplies decodeChars' source chars, indexed from each call's offset. An
         * offset plus length beyond its size throws ArrayIndexOutOfBoundsException.
         */
        private var cipherChars: CharArray = charArrayOf()
        private var cipherKey: Long = 0L

        /**
         * Runs after the first init block and sets the counters and the cipherKey that decodeChars
         * passes to its mixing method.
         */
        init {
            stateA = 0
            stateB = 1
            controlState = 0
            controlStep = 1
            cipherChars = charArrayOf()
            cipherKey = -2921187599808661119L
        }
    }

}
