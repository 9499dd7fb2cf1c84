package com.solvolia.nudetect.di.dagger.module;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.CharCursor;
import com.guard.runtime.reflect.Lookup;
import com.solvolia.nudetect.SensorEventScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IPREventsModule_ProvidesSensorEventSchedulerFactory implements Factory {

    /**
     * cursorA and cursorB are changed only inside resolveClassName, each set to the other plus a
     * constant modulo 128, so both stay in 0..127; the strings that method builds do not depend on
     * them.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * The module whose providesSensorEventScheduler call ends the chain that get starts; it is
     * passed on through getScheduler to the static providesSensorEventScheduler.
     */
    private final IPREventsModule module;
    /**
     * Source table for buildStringFromTableA; get and getScheduler also read its entries at 5, 8,
     * 13 and 20 directly to form the keys they pass back into that method.
     */
    private static byte[] encodedDataA = null;
    /**
     * Source table for decodeStringFromD; the mismatch paths read its entries at 26 and 58 to form
     * the keys for the report class name.
     */
    private static byte[] encodedDataD = null;
    /**
     * Reset to 54 by initEncodedDataD; the mismatch paths use offsetE - 1, that is 53, as the
     * length key of decodeStringFromD, which gives a 56 - 53 = 3 byte method name.
     */
    private static int offsetE = 0;
    /**
     * Source table for decodeStringFromG, which resolveClassName uses to name the per-character
     * and step methods it calls.
     */
    private static byte[] encodedDataG = null;
    /**
     * counterState and counterSeed are each recomputed from the other plus a constant modulo 128
     * throughout get, getScheduler, create and providesSensorEventScheduler. Their parity decides
     * whether get and providesSensorEventScheduler raise NullPointerException, and which slot get
     * dispatches on a match.
     */
    private static int counterState = 0;
    /**
     * With this starting value the first check in get sees 1 + 53 = 54, an even sum, so a first
     * call is not stopped there.
     */
    private static int counterSeed = 1;
    /**
     * Passed as the second argument of the per-character method in resolveClassName; the same
     * value is used for every character of every name.
     */
    private static int seedValue = 1459124587;
    /**
     * initialValueB and offsetH receive their values in the init methods below, alongside their
     * tables.
     */
    private static int initialValueB;
    private static int offsetH;

    static {
        // The static block runs after the field initializers above because those are declared
        // first, so what the init methods assign is final: offsetE ends as 54, not 0. All three
        // must finish before any decode method runs, since those methods read the tables.
        initEncodedDataG();
        initEncodedDataD();
        initEncodedDataA();
    }

    /**
     * Builds a string of 19 - lengthKey bytes: the first is 100 - valueKey and each next is the
     * previous plus encodedDataA[p] - 5, with p starting at 27 - positionKey and rising by one per
     * byte. For example lengthKey 17, positionKey 20 and valueKey 0 give two bytes: 100, then 100
     * + encodedDataA[7] - 5. The result goes into out[0], which every caller sizes to one element.
     */
    private static void buildStringFromTableA(short lengthKey, short positionKey, short valueKey, Object[] out) {
        byte keyByteA;
        int currentIndex = 19 - lengthKey;
        int tablePosition = 27 - positionKey;
        byte[] table = encodedDataA;
        int prevValue = 100 - valueKey;
        byte[] result = new byte[currentIndex];
        int sourceIndex = 0;
        // With no table the start position moves forward by one and the first byte is reseeded as
        // length + start - 5 instead of from valueKey.
        if (table == null) {
            int nextPosition = tablePosition;
            nextPosition++;
            prevValue = currentIndex + tablePosition - 5;
            tablePosition = nextPosition;
        }
        while (true) {
            // The byte is written before the length check, so a one-byte result returns without
            // reading the table; lengthKey must stay below 19 for at least one byte to exist.
            result[sourceIndex] = (byte) prevValue;
            sourceIndex++;
            if (sourceIndex == currentIndex) break;
            keyByteA = table[tablePosition];
            tablePosition++;
            // The sum is cut to 8 bits by the byte cast at the next write, so values wrap modulo
            // 256.
            prevValue = prevValue + keyByteA - 5;
        }
        // The String(byte[], int) constructor uses the given 0 as each char's high byte, so every
        // char equals its byte read as 0..255.
        out[0] = new String(result, 0);
    }

    /**
     * Fills out[0] with a string of length chars: char i is the per-character method applied to
     * shift + encoded[i] and seedValue, then the whole array is rotated left by rotation places
     * and, when reverse is set, reversed. Any failure, checked or not, including those unwrapped
     * from reflective calls, leaves through sneakyThrow.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void resolveClassName(boolean reverse, String encoded, int shift, int rotation, int length, Object[] out) {
        try {
            // Counter upkeep only; the chars produced below do not depend on cursorA or cursorB.
            cursorB = (cursorA + 41) % 128;
            char[] baseArray;
            // The char array and the second counter step happen only for a non-null input.
            if (encoded != null) {
                baseArray = encoded.toCharArray();
                cursorA = (cursorB + 45) % 128;
            } else {
                baseArray = null;
            }
            char[] tempArray = baseArray;
            // The CharCursor carries the loop index in position, the last input char in current
            // and, later, the rotation amount in step; the step method receives it as both
            // arguments.
            CharCursor cursor = new CharCursor();
            char[] resultArray = new char[length];
            cursor.position = 0;
            // The cursor position is advanced by the reflectively resolved step method.
            while (cursor.position < length) {
                int index = cursor.position;
                // shift is added in int arithmetic and then cut to 16 bits by the char cast: shift
                // 226 on input char 10 gives 236, and a sum above 65535 wraps around.
                char computed = resultArray[index] = (char) (shift + (cursor.current = tempArray[index]));
                int seed = seedValue;
                Map cache;
                char charValue;
                try {
                    Object[] arguments = new Object[2];
                    // Arguments are the shifted char as an int and seedValue; the method must
                    // return a Character, because the cast below unboxes it into charValue.
                    arguments[1] = seed;
                    arguments[0] = (int) computed;
                    cache = Lookup.cache;
                    // The method is looked up once and kept in the shared Lookup.cache under this
                    // key, so later characters and later calls, from any method here, reuse it
                    // without loading the class again.
                    Object result = cache.get(828395463);
                    if (result == null) {
                        Class<?> clazz = (Class<?>) Lookup.loadClass(View.MeasureSpec.getSize(0) + 1855,
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 56263),
                                18 - TextUtils.indexOf("", '0', 0, 0));
                        byte firstByte = 0;
                        Object[] methodName = new Object[1];
                        // With lengthKey 0, decodeStringFromG writes a single byte and stops
                        // before reading its table, so the method name is one character long.
                        decodeStringFromG(firstByte, firstByte, (byte) (firstByte - 1), methodName);
                        result = clazz.getMethod((String) methodName[0], int.class, int.class);
                        cache.put(828395463, result);
                    }
                    charValue = (Character) ((Method) result).invoke(null, arguments);
                } catch (Throwable t) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing its cause passes the target's own
                    // exception up, while failures without a cause, such as a missing method, are
                    // rethrown as they are.
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
                // The transformed char overwrites the shifted one stored above, so only the
                // method's output is kept at this index.
                resultArray[index] = charValue;
                try {
                    // If the step method did not raise position past index, the loop would process
                    // the same char again and never end.
                    Object[] invokeParams = new Object[]{cursor, cursor};
                    Object result2 = cache.get(1653334134);
                    if (result2 == null) {
                        Class<?> clazz = (Class<?>) Lookup.loadClass(KeyEvent.getDeadChar(0, 0) + 1575,
                                (char) (20750 - TextUtils.indexOf("", '0', 0, 0)),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19);
                        byte startByte = 0;
                        byte nextByte = (byte) (startByte + 1);
                        Object[] methodName = new Object[1];
                        // Same single-byte name decoding as above, with valueKey 1 instead of 0,
                        // so a different one-character name is looked up.
                        decodeStringFromG(startByte, nextByte, (byte) -nextByte, methodName);
                        result2 = clazz.getMethod((String) methodName[0], Object.class, Object.class);
                        cache.put(1653334134, result2);
                    }
                    ((Method) result2).invoke(null, invokeParams);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            }
            // A rotation of zero or less skips this step; rotation must not exceed length, or the
            // copy counts below turn negative.
            if (rotation > 0) {
                cursorB = (cursorA + 17) % 128;
                // Example: length 5 and rotation 2 turn "abcde" into "cdeab", since the tail from
                // index 2 moves to the front and the first two chars move to the end.
                cursor.step = rotation;
                // A separate copy is needed because each of the two arraycopy calls would
                // otherwise read a range the other has already overwritten.
                char[] tempCopy = new char[length];
                System.arraycopy(resultArray, 0, tempCopy, 0, length);
                System.arraycopy(tempCopy, 0, resultArray, length - cursor.step, cursor.step);
                System.arraycopy(tempCopy, cursor.step, resultArray, 0, length - cursor.step);
            }
            if (reverse) {
                // Reversal fills a new array in which index i takes char length - 1 - i, so
                // "cdeab" becomes "baedc".
                char[] reverseArray = new char[length];
                cursor.position = 0;
                // position is reset here because the first loop left it at length; the same cached
                // step method advances it in this loop too.
                while (cursor.position < length) {
                    int index = cursor.position;
                    reverseArray[index] = resultArray[length - index - 1];
                    try {
                        Object[] invokeParams = new Object[]{cursor, cursor};
                        // On a cache miss the class is loaded with arguments built from platform
                        // calls, where each signum-style ternary yields -1, 0 or 1.
                        Map cache = Lookup.cache;
                        Object result = cache.get(1653334134);
                        if (result == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class<?> clazz = (Class<?>) Lookup.loadClass((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 1575,
                                    (char) (20752
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    19 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte firstByte = 0;
                            byte nextByte = (byte) (firstByte + 1);
                            Object[] methodName = new Object[1];
                            decodeStringFromG(firstByte, nextByte, (byte) -nextByte, methodName);
                            result = clazz.getMethod((String) methodName[0], Object.class, Object.class);
                            cache.put(1653334134, result);
                        }
                        ((Method) result).invoke(null, invokeParams);
                    } catch (Throwable t2) {
                        Throwable cause2 = t2.getCause();
                        if (cause2 != null) throw cause2;
                        throw t2;
                    }
                }
                resultArray = reverseArray;
            }
            // new String(char[]) copies the chars, so the string in out[0] does not change if
            // resultArray is later modified.
            out[0] = new String(resultArray);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type exists only so this line
            // compiles as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of 56 - lengthKey bytes: the first is valueKey * 63 + 36 and each next is
     * the previous minus encodedDataD[p] minus 5, with p starting at 61 - positionKey. For
     * example, the mismatch paths pass lengthKey 53 and positionKey 57, which yields three bytes
     * built with table reads at positions 4 and 5.
     */
    private static void decodeStringFromD(byte lengthKey, short positionKey, short valueKey, Object[] out) {
        byte[] table = encodedDataD;
        int tablePosition = 61 - positionKey;
        int value = valueKey * 63 + 36;
        byte[] buffer = new byte[56 - lengthKey];
        int lastIndex = 55 - lengthKey;
        int delta;
        int writeIndex;
        // Without a table the first byte is not seeded from valueKey; writing starts at index 0,
        // with lastIndex serving as the first delta.
        if (table == null) {
            delta = lastIndex;
            writeIndex = 0;
        } else {
            buffer[0] = (byte) value;
            // A one-byte result returns here, before the table is read.
            if (lastIndex == 0) {
                out[0] = new String(buffer, 0);
                return;
            }
            writeIndex = 1;
            delta = table[tablePosition];
        }
        while (true) {
            // The position rises before the next read, so each pass consumes the entry that
            // follows the one just subtracted.
            tablePosition++;
            value = value - delta - 5;
            buffer[writeIndex] = (byte) value;
            if (writeIndex == lastIndex) break;
            writeIndex++;
            delta = table[tablePosition];
        }
        out[0] = new String(buffer, 0);
    }

    /**
     * Builds lengthKey * 3 + 1 bytes: the first is valueKey + 102 and each next adds
     * encodedDataG[p], where p starts at positionKey + 5 because it is raised before every read.
     * lengthKey 1 gives four bytes using entries positionKey + 5 to positionKey + 7; lengthKey 0
     * gives one byte and reads nothing.
     */
    private static void decodeStringFromG(short lengthKey, byte valueKey, byte positionKey, Object[] out) {
        int lastIndex = lengthKey * 3;
        int value = valueKey + 102;
        byte[] table = encodedDataG;
        int tablePosition = positionKey + 4;
        byte[] buffer = new byte[lastIndex + 1];
        int writeIndex = 0;
        // Without a table the first byte becomes lastIndex + valueKey + 102 instead.
        if (table == null) {
            value = lastIndex + value;
        }
        while (true) {
            // The byte is written before the end check, so lastIndex 0 still yields one byte.
            buffer[writeIndex] = (byte) value;
            tablePosition++;
            if (writeIndex == lastIndex) break;
            writeIndex++;
            value += table[tablePosition];
        }
        out[0] = new String(buffer, 0);
    }

    /**
     * Called from the static initializer after the other two; replaces the table read by
     * buildStringFromTableA and sets initialValueB.
     */
    static void initEncodedDataA() {
        encodedDataA = new byte[]{};
        initialValueB = 204;
    }

    /**
     * Called first in the static initializer; replaces the table read by decodeStringFromG and
     * sets offsetH.
     */
    static void initEncodedDataG() {
        encodedDataG = new byte[]{};
        offsetH = 62;
    }

    /**
     * Called second in the static initializer; replaces the table read by decodeStringFromD and
     * sets offsetE, which the mismatch paths turn into a name length.
     */
    static void initEncodedDataD() {
        encodedDataD = new byte[]{};
        offsetE = 54;
    }

    /**
     * Runs the first guard pass and then returns getScheduler(), which repeats the pass with its
     * own constants before calling the module. Any throwable, checked or not, leaves unchanged
     * through sneakyThrow.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final Object get() {
        try {
            // An odd sum makes throw null raise NullPointerException before any work is done;
            // counterState keeps the sum modulo 128 either way.
            int counter = counterSeed + 53;
            counterState = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            byte[] table;
            long cachedAt;
            try {
                // Color.red(0) is 0, so the class id is 536, the same id that the other
                // state-class loads in this method compute through their own zero-valued
                // expressions.
                int classId = 536 - Color.red(0);
                char classKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 17347);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class<?> stateClass = (Class<?>) Lookup.loadClass(classId, classKey,
                        20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                // table holds encodedDataA for the rest of the method; entries 8, 13 and 20 yield
                // the keys for the timestamp field name, and entries 20 and 5 the keys for the
                // stored-array field and the index method.
                table = encodedDataA;
                byte segA = (byte) (table[8] + 1);
                byte segB = (byte) (table[13] - 1);
                byte segC = (byte) table[20];
                Object[] fieldName = new Object[1];
                buildStringFromTableA(segA, segB, segC, fieldName);
                // getLong with a null receiver reads a static long; the value -1 is taken to mean
                // that nothing has been stored yet.
                cachedAt = stateClass.getField((String) fieldName[0]).getLong(null);
            } catch (Exception e) {
                // Any reflective failure in this block becomes a bare RuntimeException, so its
                // message and cause are dropped.
                throw new RuntimeException();
            }
            Object[] result = null;
            boolean reused = false;
            // A stored result is reused while its timestamp is recent enough.
            if (cachedAt != -1L) {
                counterSeed = (counterState + 55) % 128;
                // Example: a stored time of 10000 stays reusable while the clock reads up to
                // 11888; at 11889 the fresh computation below runs instead.
                long validUntil = cachedAt + 1888L;
                long now;
                try {
                    // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so shift comes out as
                    // 226.
                    int shift = Color.rgb(0, 0, 0) + 16777442;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int rotation = 12 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int length = KeyEvent.keyCodeFromString("") + 22;
                    Object[] className = new Object[1];
                    // The reversed class name is loaded with Class.forName; a no-argument method
                    // on it is then called with a null receiver and must return a Long.
                    resolveClassName(true, "", shift, rotation, length, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodShift = 230 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int methodRotation = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3;
                    // Again Color.rgb(0, 0, 0) is -16777216, so methodLength is 15.
                    int methodLength = -16777201 - Color.rgb(0, 0, 0);
                    Object[] methodName = new Object[1];
                    resolveClassName(false, "", methodShift, methodRotation, methodLength, methodName);
                    // getDeclaredMethod finds only methods declared on that class itself, not
                    // inherited ones.
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The comparison is inclusive, so validUntil equal to now still counts as recent.
                if (validUntil >= now) {
                    int classId = Drawable.resolveOpacity(0, 0) + 536;
                    char classKey = (char) (17347 - Color.green(0));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class<?> stateClass = (Class<?>) Lookup.loadClass(classId, classKey,
                            19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    byte marker = table[20];
                    byte offset = (byte) table[5];
                    Object[] fieldName = new Object[1];
                    // The same three keys (table[20] - 1, table[5], table[20] - 1) name both the
                    // stored-array field and the index method, so both are looked up under one
                    // string.
                    buildStringFromTableA((byte) (marker - 1), offset, (byte) (marker - 1), fieldName);
                    Object cachedResult = stateClass.getField((String) fieldName[0]).get(null);
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        // The index method receives (2112504392, 0) here and must return an
                        // Integer; getScheduler makes the same call with 1597567405.
                        indexArgs[0] = 2112504392;
                        Map cache = Lookup.cache;
                        Object indexMethod = cache.get(1722716304);
                        if (indexMethod == null) {
                            Class<?> indexClass = (Class<?>) Lookup.loadClass(KeyEvent.normalizeMetaState(0)
                                    + 536, (char) (17346 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    19 - View.getDefaultSize(0, 0));
                            byte indexMarker = table[20];
                            byte indexOffset = (byte) table[5];
                            Object[] methodName = new Object[1];
                            buildStringFromTableA((byte) (indexMarker - 1), indexOffset, (byte) (indexMarker - 1), methodName);
                            indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                            cache.put(1722716304, indexMethod);
                        }
                        Object[] dispatchArgs = new Object[2];
                        dispatchArgs[0] = cachedResult;
                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        dispatchArgs[1] = index;
                        // The discarded unboxing throws NullPointerException if the index method
                        // returned null, before the dispatch call is reached.
                        index.intValue();
                        Object dispatchMethod = cache.get(353799526);
                        if (dispatchMethod == null) {
                            // dispatchDisplayHint is looked up with parameters (Object[], int) on
                            // the class loaded from id 2609; here its return value must be an
                            // Object[], taken as the reused result.
                            dispatchMethod = ((Class<?>) Lookup.loadClass((android.os.Process.myPid()
                                    >> 22) + 2609, (char) (Color.red(0) + 39130),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 33))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            cache.put(353799526, dispatchMethod);
                        }
                        result = (Object[]) ((Method) dispatchMethod).invoke(null, dispatchArgs);
                        // Only this success sets reused; a -1 timestamp or an expired one leaves
                        // it false, so the block below recomputes.
                        reused = true;
                    } catch (Throwable t1) {
                        Throwable cause = t1.getCause();
                        if (cause != null) throw cause;
                        throw t1;
                    }
                }
            }
            if (!reused) {
                int shift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 225;
                // TextUtils.indexOf on an empty string finds nothing and returns -1, so rotation
                // is 16.
                int rotation = 15 - TextUtils.indexOf("", '0');
                int length = 16 - TextUtils.indexOf("", "", 0, 0);
                Object[] className = new Object[1];
                resolveClassName(true, "", shift, rotation, length, className);
                Class<?> hashClass = Class.forName((String) className[0]);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int methodShift = 230 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                int methodRotation = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11;
                int methodLength = KeyEvent.keyCodeFromString("") + 16;
                Object[] methodName = new Object[1];
                resolveClassName(true, "", methodShift, methodRotation, methodLength, methodName);
                // The named method takes this factory instance and returns an Integer; that number
                // becomes the first argument of the compute method.
                int instanceId = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                        .intValue();
                try {
                    Object[] computeArgs = new Object[3];
                    // Arguments are (instance value, 0, 2112504392); the compute method must
                    // return an Object[] with int[] at indexes 0, 1 and 9 and Strings at 2 to 8,
                    // as the casts below require.
                    computeArgs[2] = 2112504392;
                    computeArgs[1] = 0;
                    computeArgs[0] = instanceId;
                    Map cache = Lookup.cache;
                    Object computeMethod = cache.get(-2113176882);
                    if (computeMethod == null) {
                        int classId = 536 - (android.os.Process.myTid() >> 22);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class<?> computeClass = (Class<?>) Lookup.loadClass(classId,
                                (char) (17347 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte marker = (byte) table[20];
                        byte offset = (byte) (marker - 1);
                        Object[] computeName = new Object[1];
                        // The keys here are table[20], table[20] - 1 and (table[20] - 1) | 0x21, a
                        // different set from the one used for the field and index-method names.
                        buildStringFromTableA(marker, offset, (byte) (offset | 0x21), computeName);
                        computeMethod = computeClass.getMethod((String) computeName[0], int.class, int.class, int.class);
                        cache.put(-2113176882, computeMethod);
                    }
                    result = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                } catch (Throwable t2) {
                    Throwable cause = t2.getCause();
                    if (cause != null) throw cause;
                    throw t2;
                }
                int resultClassId = 536 - TextUtils.indexOf("", "");
                float maxVolume = AudioTrack.getMaxVolume();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class<?> resultClass = (Class<?>) Lookup.loadClass(resultClassId,
                        (char) (17348 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 18);
                byte marker = table[20];
                byte offset = (byte) table[5];
                Object[] resultField = new Object[1];
                buildStringFromTableA((byte) (marker - 1), offset, (byte) (marker - 1), resultField);
                // Stores the fresh array for later calls; its timestamp is written only after the
                // clock read below succeeds.
                resultClass.getField((String) resultField[0]).set(null, result);
                long now;
                try {
                    int clockShift = View.resolveSize(0, 0) + 226;
                    int clockRotation = 12 - Color.green(0);
                    int clockLength = View.resolveSize(0, 0) + 22;
                    Object[] clockName = new Object[1];
                    resolveClassName(true, "", clockShift, clockRotation, clockLength, clockName);
                    Class<?> clockClass = Class.forName((String) clockName[0]);
                    int timeShift = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 230;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int timeRotation = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2;
                    int timeLength = 15 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] timeName = new Object[1];
                    resolveClassName(false, "", timeShift, timeRotation, timeLength, timeName);
                    now = ((Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object; getLong reads this same field at the
                // start of the next call.
                Long timestamp = now;
                int timeClassId = (ViewConfiguration.getLongPressTimeout() >> 16) + 536;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class<?> timeClass = (Class<?>) Lookup.loadClass(timeClassId,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17346),
                        20 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                byte segA = (byte) (table[8] + 1);
                byte segB = (byte) (table[13] - 1);
                byte segC = (byte) table[20];
                Object[] timeField = new Object[1];
                buildStringFromTableA(segA, segB, segC, timeField);
                // After both writes, a later call within the window takes the reuse branch instead
                // of recomputing.
                timeClass.getField((String) timeField[0]).set(null, timestamp);
                counterSeed = (counterState + 39) % 128;
            }
            // Index 1 holds the expected value and index 0 the actual one, each as the first
            // element of an int[]; a null array or an empty one at either index throws here.
            int expected = ((int[]) result[1])[0];
            int actual = ((int[]) result[0])[0];
            if (actual == expected) {
                // The parity of counterState + 41 picks the slot: an even sum takes element 1 of
                // result[124], so the array must then hold at least 125 entries and that entry at
                // least two ints.
                int branch = counterState + 41;
                counterSeed = branch % 128;
                if (branch % 2 == 0) {
                    int slot = ((int[]) result[124])[1];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = slot;
                        Map cache = Lookup.cache;
                        Object indexMethod = cache.get(1722716304);
                        if (indexMethod == null) {
                            int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 536;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class<?> indexClass = (Class<?>) Lookup.loadClass(classId,
                                    (char) (17348 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    19 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte marker = table[20];
                            byte offset = (byte) table[5];
                            Object[] methodName = new Object[1];
                            buildStringFromTableA((byte) (marker - 1), offset, (byte) (marker - 1), methodName);
                            indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                            cache.put(1722716304, indexMethod);
                        }
                        Object[] dispatchArgs = new Object[2];
                        dispatchArgs[0] = result;
                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        dispatchArgs[1] = index;
                        index.intValue();
                        Object dispatchMethod = cache.get(353799526);
                        if (dispatchMethod == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            dispatchMethod = ((Class<?>) Lookup.loadClass(2610
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                    + 39130), 33 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            cache.put(353799526, dispatchMethod);
                        }
                        ((Method) dispatchMethod).invoke(null, dispatchArgs);
                    } catch (Throwable t3) {
                        Throwable cause = t3.getCause();
                        if (cause != null) throw cause;
                        throw t3;
                    }
                } else {
                    // An odd sum takes the first element of result[9], the same slot that the
                    // mismatch path dispatches.
                    int slot = ((int[]) result[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = slot;
                        Map cache = Lookup.cache;
                        Object indexMethod = cache.get(1722716304);
                        if (indexMethod == null) {
                            Class<?> indexClass = (Class<?>) Lookup.loadClass(Gravity.getAbsoluteGravity(0,
                                    0) + 536, (char) (Color.alpha(0) + 17347),
                                    19 - TextUtils.getTrimmedLength(""));
                            byte marker = table[20];
                            byte offset = (byte) table[5];
                            Object[] methodName = new Object[1];
                            buildStringFromTableA((byte) (marker - 1), offset, (byte) (marker - 1), methodName);
                            indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                            cache.put(1722716304, indexMethod);
                        }
                        Object[] dispatchArgs = new Object[2];
                        dispatchArgs[0] = result;
                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        dispatchArgs[1] = index;
                        index.intValue();
                        Object dispatchMethod = cache.get(353799526);
                        if (dispatchMethod == null) {
                            dispatchMethod = ((Class<?>) Lookup.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                    + 2610, (char) (TextUtils.getCapsMode("", 0, 0) + 39130),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 33))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            cache.put(353799526, dispatchMethod);
                        }
                        ((Method) dispatchMethod).invoke(null, dispatchArgs);
                    } catch (Throwable t3) {
                        Throwable cause = t3.getCause();
                        if (cause != null) throw cause;
                        throw t3;
                    }
                }
            } else {
                // Entries 2 to 8 are cast to String here, so a non-String in any of them throws
                // ClassCastException before the report call.
                ArrayList<String> secretList = new ArrayList<>();
                secretList.add((String) result[2]);
                secretList.add((String) result[3]);
                secretList.add((String) result[4]);
                secretList.add((String) result[5]);
                secretList.add((String) result[6]);
                secretList.add((String) result[7]);
                secretList.add((String) result[8]);
                // The int XOR is sign-extended before meeting the long constant, whose low 32 bits
                // are zero. For expected 5 and actual 3 the XOR is 6, so the key keeps the
                // constant's high half and carries 6 in the low half; a negative XOR such as -1
                // flips every bit of the high half.
                long reportKey = expected ^ actual ^ 0x787a510c00000000L;
                try {
                    Object[] reportArgs = new Object[2];
                    // The report method takes (key, 2021282061L) as two longs; its return value is
                    // ignored.
                    reportArgs[1] = 2021282061L;
                    reportArgs[0] = reportKey;
                    byte[] tableD = encodedDataD;
                    byte base = tableD[26];
                    byte next = (byte) (base + 1);
                    Object[] className = new Object[1];
                    // The class-name keys all come from tableD[26]: lengthKey is base + 1,
                    // positionKey is (base + 1) | 0x37, and valueKey is -base.
                    decodeStringFromD(next, (byte) (next | 0x37), (byte) -base, className);
                    Class<?> reportClass = Class.forName((String) className[0]);
                    // With offsetE at 54, nameStart is 53 and the position key is 57, giving the
                    // three-byte name built from table positions 4 and 5, as traced above for
                    // decodeStringFromD.
                    byte nameStart = (byte) (offsetE - 1);
                    byte nameKey = (byte) (tableD[26] + 1);
                    Object[] methodName = new Object[1];
                    decodeStringFromD(nameStart, (byte) (nameStart + 4), nameKey, methodName);
                    reportClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, reportArgs);
                } catch (Throwable t4) {
                    Throwable cause = t4.getCause();
                    if (cause != null) throw cause;
                    throw t4;
                }
                // After reporting, this path still dispatches the first element of result[9],
                // through the same cached index and dispatch methods as the match path.
                int slot = ((int[]) result[9])[0];
                try {
                    Object[] indexArgs = new Object[2];
                    indexArgs[1] = 0;
                    indexArgs[0] = slot;
                    Map cache = Lookup.cache;
                    Object indexMethod = cache.get(1722716304);
                    if (indexMethod == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class<?> indexClass = (Class<?>) Lookup.loadClass((globalActionKeyTimeout < 0L
                                ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 535,
                                (char) (17347 - KeyEvent.getDeadChar(0, 0)),
                                ExpandableListView.getPackedPositionChild(0L) + 20);
                        byte marker = table[20];
                        byte offset = (byte) table[5];
                        Object[] methodName = new Object[1];
                        buildStringFromTableA((byte) (marker - 1), offset, (byte) (marker - 1), methodName);
                        indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                        cache.put(1722716304, indexMethod);
                    }
                    Object[] dispatchArgs = new Object[2];
                    dispatchArgs[0] = result;
                    Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                    dispatchArgs[1] = index;
                    index.intValue();
                    Object dispatchMethod = cache.get(353799526);
                    if (dispatchMethod == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        int classId = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2609;
                        char classKey = (char) (MotionEvent.axisFromString("") + 39131);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        dispatchMethod = ((Class<?>) Lookup.loadClass(classId, classKey,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 33))
                                .getMethod("dispatchDisplayHint", Object[].class, int.class);
                        cache.put(353799526, dispatchMethod);
                    }
                    ((Method) dispatchMethod).invoke(null, dispatchArgs);
                } catch (Throwable t5) {
                    Throwable cause = t5.getCause();
                    if (cause != null) throw cause;
                    throw t5;
                }
            }
            // Both the reused and the recomputed branches end here; getScheduler then runs its own
            // pass before the module is asked for the scheduler.
            return getScheduler();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Repeats the guard pass with a 1894 window and the constant 1597567405 in place of
     * 2112504392, then returns the module's scheduler through providesSensorEventScheduler. Being
     * public, it can also be called directly, which skips the pass in get.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final SensorEventScheduler getScheduler() {
        try {
            byte[] table;
            boolean fresh;
            try {
                Class<?> stateClass = (Class<?>) Lookup.loadClass(KeyEvent.normalizeMetaState(0)
                        + 536, (char) (17347 - (ViewConfiguration.getTouchSlop() >> 8)),
                        ExpandableListView.getPackedPositionType(0L) + 19);
                table = encodedDataA;
                byte t0 = (byte) (table[8] + 1);
                byte t1 = (byte) (table[13] - 1);
                byte t2 = (byte) table[20];
                Object[] fieldName = new Object[1];
                buildStringFromTableA(t0, t1, t2, fieldName);
                // A value of -1 means nothing is stored yet and goes straight to recomputation.
                long value = stateClass.getField((String) fieldName[0]).getLong(null);
                if (value == -1L) {
                    fresh = false;
                } else {
                    int shift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 226;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int rotation = (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 12;
                    int length = 22 - View.resolveSize(0, 0);
                    Object[] className = new Object[1];
                    resolveClassName(true, "", shift, rotation, length, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodShift = 230 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    int methodRotation = 3 - KeyEvent.keyCodeFromString("");
                    int methodLength = 15 - (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] methodName = new Object[1];
                    resolveClassName(false, "", methodShift, methodRotation, methodLength, methodName);
                    long threshold = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    // fresh means value + 1894 >= now: for a stored 10000, a clock reading of
                    // 11894 still counts as fresh and 11895 does not.
                    fresh = !(value + 1894L < threshold);
                }
            } catch (Exception e) {
                // As in get, any failure while reading the state or the clock becomes a bare
                // RuntimeException without a cause.
                throw new RuntimeException();
            }

            Object[] result;
            if (fresh) {
                Class<?> cls = (Class<?>) Lookup.loadClass(536 - KeyEvent.keyCodeFromString(""),
                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17347),
                        (android.os.Process.myTid() >> 22) + 19);
                byte t0 = table[20];
                byte t1 = (byte) table[5];
                Object[] tmp = new Object[1];
                buildStringFromTableA((byte) (t0 - 1), t1, (byte) (t0 - 1), tmp);
                Object stored = cls.getField((String) tmp[0]).get(null);
                try {
                    Object[] dynArgs = new Object[2];
                    dynArgs[1] = 0;
                    // Same index call as in get, but with 1597567405 as the first argument.
                    dynArgs[0] = 1597567405;
                    Map cache = Lookup.cache;
                    Object ref = cache.get(1722716304);
                    if (ref == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classId = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 535;
                        char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 17348);
                        float length = PointF.length(0.0F, 0.0F);
                        Class<?> cls2 = (Class<?>) Lookup.loadClass(classId, classKey,
                                19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte k0 = table[20];
                        byte k1 = (byte) table[5];
                        Object[] tmp2 = new Object[1];
                        buildStringFromTableA((byte) (k0 - 1), k1, (byte) (k0 - 1), tmp2);
                        ref = cls2.getMethod((String) tmp2[0], int.class, int.class);
                        cache.put(1722716304, ref);
                    }
                    Object[] dispatchArgs = new Object[2];
                    dispatchArgs[0] = stored;
                    Integer index = (Integer) ((Method) ref).invoke(null, dynArgs);
                    dispatchArgs[1] = index;
                    index.intValue();
                    Object mRef2 = cache.get(353799526);
                    if (mRef2 == null) {
                        mRef2 = ((Class<?>) Lookup.loadClass((ViewConfiguration.getScrollBarSize()
                                >> 8) + 2609, (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 39130),
                                ExpandableListView.getPackedPositionChild(0L) + 34))
                                .getMethod("dispatchDisplayHint", Object[].class, int.class);
                        cache.put(353799526, mRef2);
                    }
                    // The dispatch method's return value must be an Object[] here, since it
                    // becomes the result examined below.
                    result = (Object[]) ((Method) mRef2).invoke(null, dispatchArgs);
                } catch (Throwable ins) {
                    Throwable cause = ins.getCause();
                    if (cause != null) throw cause;
                    throw ins;
                }
            } else {
                int shift = 225 - KeyEvent.keyCodeFromString("");
                int rotation = View.MeasureSpec.getSize(0) + 16;
                int length = MotionEvent.axisFromString("") + 17;
                Object[] className = new Object[1];
                resolveClassName(true, "", shift, rotation, length, className);
                Class<?> hashClass = Class.forName((String) className[0]);
                int methodShift = Color.green(0) + 229;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int methodRotation = 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int methodLength = KeyEvent.getDeadChar(0, 0) + 16;
                Object[] methodName = new Object[1];
                resolveClassName(true, "", methodShift, methodRotation, methodLength, methodName);
                // This factory instance is passed to the named method, and the returned Integer
                // feeds the compute call.
                int objIndex = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    Object[] callArgs = new Object[3];
                    // Arguments are (instance value, 0, 1597567405); the cached compute method is
                    // shared with get under the same key.
                    callArgs[2] = 1597567405;
                    callArgs[1] = 0;
                    callArgs[0] = objIndex;
                    Map cache = Lookup.cache;
                    Object cachedMethod = cache.get(-2113176882);
                    if (cachedMethod == null) {
                        int classId = 536 - TextUtils.indexOf("", "", 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class<?> reflCls2 = (Class<?>) Lookup.loadClass(classId,
                                (char) (17346
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                (ViewConfiguration.getTouchSlop() >> 8) + 19);
                        byte reflParam0 = (byte) table[20];
                        byte reflParam1 = (byte) (reflParam0 - 1);
                        Object[] mthdName = new Object[1];
                        buildStringFromTableA(reflParam0, reflParam1, (byte) (reflParam1 | 0x21), mthdName);
                        cachedMethod = reflCls2.getMethod((String) mthdName[0], int.class, int.class, int.class);
                        cache.put(-2113176882, cachedMethod);
                    }
                    result = (Object[]) ((Method) cachedMethod).invoke(null, callArgs);
                } catch (Throwable t1) {
                    Throwable cause = t1.getCause();
                    if (cause != null) throw cause;
                    throw t1;
                }
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class<?> resultClass = (Class<?>) Lookup.loadClass(537
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 17347),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19);
                byte t0 = table[20];
                byte t1 = (byte) table[5];
                Object[] fieldName = new Object[1];
                buildStringFromTableA((byte) (t0 - 1), t1, (byte) (t0 - 1), fieldName);
                // The new array is stored first; the timestamp that lets later calls reuse it
                // follows after the clock read.
                resultClass.getField((String) fieldName[0]).set(null, result);
                long now;
                try {
                    int clockShift = Color.green(0) + 226;
                    // -16777204 minus Color.rgb(0, 0, 0), which is -16777216, gives a rotation of
                    // 12.
                    int clockRotation = -16777204 - Color.rgb(0, 0, 0);
                    float length2 = PointF.length(0.0F, 0.0F);
                    int clockLength = (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) + 22;
                    Object[] clockName = new Object[1];
                    resolveClassName(true, "", clockShift, clockRotation, clockLength, clockName);
                    Class<?> clockClass = Class.forName((String) clockName[0]);
                    int timeShift = 230 - TextUtils.indexOf("", "");
                    int timeRotation = 3 - Color.green(0);
                    int timeLength = TextUtils.indexOf("", '0', 0) + 16;
                    Object[] timeName = new Object[1];
                    resolveClassName(false, "", timeShift, timeRotation, timeLength, timeName);
                    now = ((Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null)).longValue();
                } catch (Exception e1) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                int timeClassId = View.getDefaultSize(0, 0) + 536;
                float length3 = PointF.length(0.0F, 0.0F);
                Class<?> timeClass = (Class<?>) Lookup.loadClass(timeClassId,
                        (char) (17347 - (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1)),
                        (ViewConfiguration.getTapTimeout() >> 16) + 19);
                byte s0 = (byte) (table[8] + 1);
                byte s1 = (byte) (table[13] - 1);
                byte s2 = (byte) table[20];
                Object[] timeField = new Object[1];
                buildStringFromTableA(s0, s1, s2, timeField);
                // Writes the current time into the same field that the getLong call at the top of
                // this method reads.
                timeClass.getField((String) timeField[0]).set(null, timestamp);
            }

            int flag0 = ((int[]) result[1])[0];
            int flag1 = ((int[]) result[0])[0];

            // Unlike get, the match here always dispatches result[9][0]; there is no parity split
            // and no access to result[124].
            if (flag1 == flag0) {
                counterSeed = (counterState + 43) % 128;
                int slot = ((int[]) result[9])[0];
                try {
                    Object[] indexArgs = new Object[2];
                    indexArgs[1] = 0;
                    indexArgs[0] = slot;
                    Map cache = Lookup.cache;
                    Object indexMethod = cache.get(1722716304);
                    if (indexMethod == null) {
                        Class<?> indexClass = (Class<?>) Lookup.loadClass(535
                                - MotionEvent.axisFromString(""),
                                (char) (17347 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                (ViewConfiguration.getTouchSlop() >> 8) + 19);
                        byte marker = table[20];
                        byte offset = (byte) table[5];
                        Object[] methodName = new Object[1];
                        buildStringFromTableA((byte) (marker - 1), offset, (byte) (marker - 1), methodName);
                        indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                        cache.put(1722716304, indexMethod);
                    }
                    Object[] dispatchArgs = new Object[2];
                    dispatchArgs[0] = result;
                    Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                    dispatchArgs[1] = index;
                    index.intValue();
                    Object dispatchMethod = cache.get(353799526);
                    if (dispatchMethod == null) {
                        dispatchMethod = ((Class<?>) Lookup.loadClass(Gravity.getAbsoluteGravity(0, 0) + 2609,
                                (char) (39130 - (android.os.Process.myPid() >> 22)),
                                33 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("dispatchDisplayHint", Object[].class, int.class);
                        cache.put(353799526, dispatchMethod);
                    }
                    ((Method) dispatchMethod).invoke(null, dispatchArgs);
                } catch (Throwable t2) {
                    Throwable cause = t2.getCause();
                    if (cause != null) throw cause;
                    throw t2;
                }
                // Advanced only after a successful dispatch on the match path.
                counterState = (counterSeed + 109) % 128;
            } else {
                ArrayList<String> secretList = new ArrayList<>();
                secretList.add((String) result[2]);
                secretList.add((String) result[3]);
                secretList.add((String) result[4]);
                secretList.add((String) result[5]);
                secretList.add((String) result[6]);
                secretList.add((String) result[7]);
                secretList.add((String) result[8]);

                // Same key scheme as in get, with another constant whose low 32 bits are also
                // zero, so the low half carries the XOR of the two values.
                long decivalA = flag0 ^ flag1 ^ 0x4dc2555700000000L;

                try {
                    Object[] keyArgs = new Object[2];
                    keyArgs[1] = 1304581462L;
                    keyArgs[0] = decivalA;
                    byte[] tableD = encodedDataD;
                    // Here lengthKey is tableD[58], unlike get which uses tableD[26] + 1, so this
                    // class name has 56 - tableD[58] bytes.
                    byte decC0 = (byte) tableD[58];
                    byte decC1 = tableD[26];
                    Object[] decName = new Object[1];
                    decodeStringFromD(decC0, (byte) (decC1 + 1), (byte) -decC1, decName);
                    Class<?> decCls = Class.forName((String) decName[0]);
                    byte nameStart = (byte) (offsetE - 1);
                    byte nameKey = (byte) (tableD[26] + 1);
                    Object[] mthName = new Object[1];
                    decodeStringFromD(nameStart, (byte) (nameStart + 4), nameKey, mthName);
                    // The method name is decoded with the same keys as in get, so the same
                    // three-byte name is looked up on this class with (long, long) parameters.
                    Method toLongMeth = decCls.getMethod((String) mthName[0], long.class, long.class);
                    toLongMeth.invoke(null, keyArgs);
                } catch (Throwable t3) {
                    Throwable cause = t3.getCause();
                    if (cause != null) throw cause;
                    throw t3;
                }

                int slot = ((int[]) result[9])[0];
                try {
                    Object[] indexArgs = new Object[2];
                    indexArgs[1] = 0;
                    indexArgs[0] = slot;
                    Map cache = Lookup.cache;
                    Object indexMethod = cache.get(1722716304);
                    if (indexMethod == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class<?> indexClass = (Class<?>) Lookup.loadClass(537
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (17348
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                KeyEvent.normalizeMetaState(0) + 19);
                        byte marker = table[20];
                        byte offset = (byte) table[5];
                        Object[] methodName = new Object[1];
                        buildStringFromTableA((byte) (marker - 1), offset, (byte) (marker - 1), methodName);
                        indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                        cache.put(1722716304, indexMethod);
                    }
                    Object[] dispatchArgs = new Object[2];
                    dispatchArgs[0] = result;
                    Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                    dispatchArgs[1] = index;
                    index.intValue();
                    Object dispatchMethod = cache.get(353799526);
                    if (dispatchMethod == null) {
                        int classId = 2609 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char classKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 39130);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        dispatchMethod = ((Class<?>) Lookup.loadClass(classId, classKey,
                                34 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("dispatchDisplayHint", Object[].class, int.class);
                        cache.put(353799526, dispatchMethod);
                    }
                    ((Method) dispatchMethod).invoke(null, dispatchArgs);
                } catch (Throwable t4) {
                    Throwable cause = t4.getCause();
                    if (cause != null) throw cause;
                    throw t4;
                }
            }
            // Reached only when neither pass has thrown; the module call is the last step.
            return providesSensorEventScheduler(module);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the module without a null check, so a null module fails only later, when
     * providesSensorEventScheduler calls it.
     */
    public IPREventsModule_ProvidesSensorEventSchedulerFactory(IPREventsModule module) {
        this.module = module;
    }

    /**
     * Asks the module for its scheduler, and Dagger's Preconditions.checkNotNullFromProvides turns
     * a null result into NullPointerException. Two counter parity checks surround the call: an odd
     * counterSeed + 103, or an even counterState + 77, ends in NullPointerException from throw
     * null.
     */
    public static SensorEventScheduler providesSensorEventScheduler(IPREventsModule module) {
        int counter = counterSeed + 103;
        counterState = counter % 128;
        int parity = counter % 2;
        SensorEventScheduler sensorEventScheduler = Preconditions.checkNotNullFromProvides(module.providesSensorEventScheduler());
        // The parity was computed before the module call, yet acted on after it, so in that case
        // the module has already run when the exception is thrown.
        if (parity != 0) {
            throw null;
        }
        int next = counterState + 77;
        counterSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return sensorEventScheduler;
    }

    /**
     * Static entry point that builds the factory for a module; besides constructing it, it
     * advances counterState from counterSeed.
     */
    public static IPREventsModule_ProvidesSensorEventSchedulerFactory create(IPREventsModule module) {
        IPREventsModule_ProvidesSensorEventSchedulerFactory instance = new IPREventsModule_ProvidesSensorEventSchedulerFactory(module);
        counterState = (counterSeed + 5) % 128;
        return instance;
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged and
        // checked exceptions escape without a throws clause naming them; the method never returns
        // normally.
        throw (T) thrown;
    }

}
