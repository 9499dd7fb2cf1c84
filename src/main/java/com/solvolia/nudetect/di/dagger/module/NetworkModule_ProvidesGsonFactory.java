/*
 * Supplies the application's Gson instance to Dagger, but both get() and getGson() first run the
 * same reflective state check before the module is asked for Gson. Each check reads a long stamp
 * and a stored state array from static fields of classes returned by Lookup.loadClass. It rebuilds
 * and re-stamps the state when the stamp is -1 or older than a fixed window, then compares two int
 * slots of that state. On a mismatch it passes the combined value to a reflectively named
 * reporting method, and in both cases it hands the state to a method named dispatchDisplayHint.
 * Class, field and method names come from the decryptA, decryptD, decryptG and decryptString
 * helpers, and resolved Method objects are shared through Lookup.methodCache under fixed int keys.
 * The static counterA and counterB are updated along these paths, and the parity of counterB
 * decides whether get(), getGson() and providesGson() go on, so each call depends on how earlier
 * calls left them.
 */
package com.solvolia.nudetect.di.dagger.module;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import com.guard.runtime.CipherState;
import com.guard.runtime.ReflectionCache.Lookup;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Dagger reads these markers: ScopeMetadata records that the binding is Singleton-scoped, so the
 * component is expected to cache the first Gson this factory returns, and the empty
 * QualifierMetadata means the binding carries no qualifier.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvidesGsonFactory implements Factory {
    /**
     * Byte table read by decryptA; get() and getGson() also index its entries 5, 14 and 20 to
     * build decryptA's start, offset and length arguments, so those indices must exist.
     */
    private static byte[] cipherBytesA;
    private static int cipherKeyA;
    /**
     * Byte table read by decryptD; the two mismatch-report paths index its entries 7, 11, 24, 46,
     * 101, 116 and 119 to build decryptD arguments.
     */
    private static byte[] cipherBytesD;
    private static int cipherKeyD;
    /**
     * Byte table read by decryptG, which builds the method names that decryptString looks up
     * reflectively.
     */
    private static byte[] cipherBytesG;
    private static int cipherKeyG;
    /**
     * Short table that decryptString reads in place of cipherTable when cipherTable is null, both
     * for the string length and for each character delta.
     */
    private static short[] shortTable;
    /**
     * stateOne and stateTwo are touched only by decryptString; the parity of stateOne + 35 picks
     * which of its two byte-decoding branches runs.
     */
    private static int stateOne;
    private static int stateTwo;
    /**
     * Scratch counter rewritten as a sum modulo 128 at several points; get() and getGson() later
     * derive counterB from it.
     */
    private static int counterA;
    /**
     * Gate counter, starting at 1: get() goes on only when counterB + 41 is even, and getGson()
     * only when counterB + 99 is even, so both need an odd value. Each shown write adds an odd
     * number to an even counterA, so while calls do not overlap across threads it stays odd.
     */
    private static int counterB;
    /**
     * Int key used by decryptString: passed as a hash argument to find the table index, and, XORed
     * with the long constant and cut back to 32 bits, added as an offset into shortTable and into
     * cipherState.index.
     */
    private static int tagKey;
    /**
     * Byte source for decryptString; when it is non-null decryptString takes lengths and
     * characters from it, otherwise from shortTable.
     */
    private static byte[] cipherTable;
    /**
     * Seed passed with lengthSeed to the length hash in decryptString and, XORed with the long
     * constant, added to the length read from a table.
     */
    private static int cipherSeed;
    /**
     * Key handed as the third argument to the reflective method that yields the first character in
     * decryptString.
     */
    private static int baseKey;
    /**
     * Module whose providesGson() builds the returned Gson; set once by the constructor and read
     * only in getGson().
     */
    private final NetworkModule networkModule;

    static {
        // Class initialization assigns every table and key before any static method of this class
        // can run, so each decrypt helper and both gates see these values on their first call.
        initCipherG();
        stateOne = 0;
        stateTwo = 1;
        initCipherD();
        initCipherA();
        counterA = 0;
        counterB = 1;
        tagKey = -1724229416;
        cipherTable = new byte[]{};
        cipherSeed = 1654673738;
        baseKey = 661551276;
    }

    // Runs the obfuscated state check, then delegates to getGson().
    @Override
    public final Object get() {
        try {
            // Gate on counterB: with the initial counterB of 1 the sum is 42, which is even, so
            // the method goes on and counterA becomes 42. An odd sum reaches throw null, which
            // raises a NullPointerException that the outer catch passes to rethrow.
            int next = counterB + 41;
            counterA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            failed: {
                byte[] bytesA;
                long storedValue;
                Exception error;
                try {
                    // Loads the class that holds the stamp field; its name is then built by
                    // decryptA from entries 20 and 14 of cipherBytesA, the same arguments used
                    // when the stamp is written back.
                    Class holder = (Class) Lookup.loadClass(536 - Gravity.getAbsoluteGravity(0, 0),
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 17347),
                            19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    bytesA = cipherBytesA;
                    byte start = (byte) -bytesA[20];
                    byte length = (byte) (bytesA[14] + 1);
                    Object[] nameOut = new Object[1];
                    decryptA(start, (byte) (start | 0x16), length, nameOut);
                    // Reads the stamp as a static long. Any failure up to here breaks to failed,
                    // which throws a bare RuntimeException and drops the cause.
                    storedValue = holder.getField((String) nameOut[0]).getLong(null);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                Throwable failure;
                invokeFailed: {
                    Object[] state;
                    stateReady: {
                        // A stamp of -1 means no state has been stored yet, so control skips to
                        // the rebuild path below the stateReady block.
                        if (storedValue != -1L) {
                            counterA = (counterB + 97) % 128;
                            // Stored state is reused only while the current value is at most stamp
                            // + 1865. For example, a stamp of 10000 lets state be reused up to a
                            // current value of 11865 and forces a rebuild at 11866.
                            long threshold = storedValue + 1865L;
                            long currentValue;
                            try {
                                // These arguments to decryptString, like all the others, combine
                                // fixed int constants with Android framework calls made with zero
                                // or empty inputs.
                                int valueClassSeed = TextUtils.indexOf("", '0', 0) - 1171138923;
                                double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int valueClassOffset = 73791047 - (quartSec > 0.0 ? 1
                                        : quartSec == 0.0 ? 0 : -1);
                                int valueClassLength = -44 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                byte valueClassMask = (byte) View.MeasureSpec.getSize(0);
                                short valueClassShift = (short) (android.os.Process.myPid() >> 22);
                                Object[] valueClassOut = new Object[1];
                                decryptString(valueClassSeed, valueClassOffset, valueClassLength, valueClassMask,
                                        valueClassShift, valueClassOut);
                                // The current value comes from a static no-argument method, found
                                // by name on a class loaded with Class.forName, whose result is
                                // unboxed from Long.
                                Class<?> valueSource = Class.forName((String) valueClassOut[0]);
                                int valueMethodSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1171138920;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int valueMethodOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 73791069;
                                float floatValue = TypedValue.complexToFloat(0);
                                int valueMethodLength = -44 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
                                byte valueMethodMask = (byte) Color.argb(0, 0, 0, 0);
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                short valueMethodShift = (short) (packedGroup < 0L ? -1
                                        : packedGroup == 0L ? 0 : 1);
                                Object[] valueMethodOut = new Object[1];
                                decryptString(valueMethodSeed, valueMethodOffset, valueMethodLength, valueMethodMask,
                                        valueMethodShift, valueMethodOut);
                                currentValue = ((Long) valueSource.getDeclaredMethod((String) valueMethodOut[0])
                                        .invoke(null)).longValue();
                            } catch (Exception e) {
                                // A failure while fetching the current value is treated like a
                                // failed stamp read: it breaks to failed and ends in a bare
                                // RuntimeException.
                                error = e;
                                break failed;
                            }
                            // Within the window the stored state object is decoded and used as is.
                            // The field name built here matches the one used when the state is
                            // written back during a rebuild.
                            if (threshold >= currentValue) {
                                Class holder = (Class) Lookup.loadClass(TextUtils.getCapsMode("", 0, 0)
                                        + 536, (char) (17346 - TextUtils.lastIndexOf("", '0')),
                                        19 - (ViewConfiguration.getEdgeSlop() >> 16));
                                byte base = bytesA[20];
                                byte offset = (byte) -bytesA[5];
                                Object[] nameOut = new Object[1];
                                decryptA((byte) (base + 1), offset, (byte) (base + 1), nameOut);
                                Object stored = holder.getField((String) nameOut[0]).get(null);
                                try {
                                    // The hash takes two ints, 1892085331 and 0; getGson() passes
                                    // -1445383994 instead, so the two methods get different hash
                                    // inputs for the stored state.
                                    Object[] hashArgs = new Object[2];
                                    hashArgs[1] = 0;
                                    hashArgs[0] = 1892085331;
                                    Map methodCache = Lookup.methodCache;
                                    // Resolved methods are kept in Lookup.methodCache under fixed
                                    // keys that get(), getGson() and decryptString share. Only the
                                    // first caller to find a key missing pays for loadClass,
                                    // decryptA and getMethod.
                                    Object hashMethod = methodCache.get(1722716304);
                                    if (hashMethod == null) {
                                        Class helper = (Class) Lookup.loadClass(536
                                                - (ViewConfiguration.getScrollBarSize() >> 8),
                                                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 17347),
                                                ExpandableListView.getPackedPositionType(0L) + 19);
                                        byte helperBase = bytesA[20];
                                        byte helperOffset = (byte) -bytesA[5];
                                        Object[] helperName = new Object[1];
                                        decryptA((byte) (helperBase + 1), helperOffset, (byte) (helperBase + 1),
                                                helperName);
                                        String methodName = (String) helperName[0];
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        hashMethod = helper.getMethod(methodName, types);
                                        methodCache.put(1722716304, hashMethod);
                                    }
                                    Object[] decodeArgs = new Object[2];
                                    decodeArgs[0] = stored;
                                    // The hash result is boxed into decodeArgs[1], so the decode
                                    // call gets the stored object and the hash in that order.
                                    Integer hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                                    decodeArgs[1] = hash;
                                    hash.intValue();
                                    Object decodeMethod = methodCache.get(353799526);
                                    if (decodeMethod == null) {
                                        // The decode method is found by its literal name with an
                                        // Object[] and an int parameter, and its result is cast to
                                        // the state array.
                                        decodeMethod = ((Class) Lookup.loadClass(Drawable.resolveOpacity(0,
                                                0) + 2609,
                                                (char) (39130 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                                TextUtils.getOffsetBefore("", 0) + 33))
                                                .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                        methodCache.put(353799526, decodeMethod);
                                    }
                                    state = (Object[]) ((Method) decodeMethod).invoke(null, decodeArgs);
                                    break stateReady;
                                } catch (Throwable e) {
                                    // Invocation failures go to invokeFailed, where the cause that
                                    // Method.invoke wraps is rethrown in place of the wrapper.
                                    failure = e;
                                    break invokeFailed;
                                }
                            }
                        }
                        // Rebuild path, reached when the stamp is -1 or the window has passed: a
                        // new state array is built from this factory's identity value and then
                        // stored and re-stamped.
                        int classSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1171138915;
                        int classOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 73791084;
                        int classLength = -44 - (KeyEvent.getMaxKeyCode() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        byte classMask = (byte) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        short classShift = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
                        Object[] classOut = new Object[1];
                        decryptString(classSeed, classOffset, classLength, classMask, classShift, classOut);
                        Class<?> hasher = Class.forName((String) classOut[0]);
                        int methodSeed = -1171138916 - KeyEvent.keyCodeFromString("");
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int methodOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 73791100;
                        int methodLength = Gravity.getAbsoluteGravity(0, 0) - 44;
                        byte methodMask = (byte) (ViewConfiguration.getTouchSlop() >> 8);
                        short methodShift = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] methodOut = new Object[1];
                        decryptString(methodSeed, methodOffset, methodLength, methodMask, methodShift, methodOut);
                        // Identity value for this instance, from a static method that takes one
                        // Object, found by a name that decryptString produces.
                        int identity = ((Integer) hasher.getMethod((String) methodOut[0], Object.class)
                                .invoke(null, this)).intValue();
                        try {
                            // The build method takes three ints: the identity, 0, and the same
                            // constant that the cached-state hash used in this method.
                            Object[] buildArgs = new Object[3];
                            buildArgs[2] = 1892085331;
                            buildArgs[1] = 0;
                            buildArgs[0] = identity;
                            Map methodCache = Lookup.methodCache;
                            Object buildMethod = methodCache.get(-2113176882);
                            if (buildMethod == null) {
                                Class helper = (Class) Lookup.loadClass(536
                                        - View.combineMeasuredStates(0, 0), (char) (View.getDefaultSize(0, 0) + 17347),
                                        19 - (ViewConfiguration.getTapTimeout() >> 16));
                                byte base = bytesA[20];
                                Object[] nameOut = new Object[1];
                                // Unlike the other decryptA calls, this one passes the literal 33
                                // as start and derives offset and length from entry 20 alone.
                                decryptA((byte) 33, (byte) (base + 1), (byte) -base, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] types = new Class[3];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                buildMethod = helper.getMethod(methodName, types);
                                methodCache.put(-2113176882, buildMethod);
                            }
                            state = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                        Class holder = (Class) Lookup.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 536,
                                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 17347),
                                View.combineMeasuredStates(0, 0) + 19);
                        byte base = bytesA[20];
                        byte offset = (byte) -bytesA[5];
                        Object[] nameOut = new Object[1];
                        decryptA((byte) (base + 1), offset, (byte) (base + 1), nameOut);
                        // Writes the new state into the same static field that the cached path
                        // reads, so later calls within the window can reuse it.
                        holder.getField((String) nameOut[0]).set(null, state);
                        long currentValue;
                        // The stamp is taken after the state is stored, so the window is measured
                        // from the end of the rebuild.
                        try {
                            int valueClassSeed = -1171138924 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int valueClassOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 73791047;
                            int valueClassLength = -44 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            byte valueClassMask = (byte) (ViewConfiguration.getTapTimeout() >> 16);
                            short valueClassShift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            Object[] valueClassOut = new Object[1];
                            decryptString(valueClassSeed, valueClassOffset, valueClassLength, valueClassMask,
                                    valueClassShift, valueClassOut);
                            Class<?> valueSource = Class.forName((String) valueClassOut[0]);
                            int valueMethodSeed = MotionEvent.axisFromString("") - 1171138919;
                            int valueMethodOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 73791069;
                            int valueMethodLength = -45 - TextUtils.lastIndexOf("", '0');
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            byte valueMethodMask = (byte) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                            short valueMethodShift = (short) (ViewConfiguration.getTouchSlop() >> 8);
                            Object[] valueMethodOut = new Object[1];
                            decryptString(valueMethodSeed, valueMethodOffset, valueMethodLength, valueMethodMask,
                                    valueMethodShift, valueMethodOut);
                            currentValue = ((Long) valueSource.getDeclaredMethod((String) valueMethodOut[0])
                                    .invoke(null)).longValue();
                        } catch (Exception e) {
                            // If the current value cannot be fetched here, the new state has
                            // already been stored, but the stamp keeps its old value.
                            throw new RuntimeException();
                        }
                        Long boxed = currentValue;
                        Class stampHolder = (Class) Lookup.loadClass(536 - TextUtils.indexOf("", "", 0, 0),
                                (char) (17347 - TextUtils.indexOf("", "", 0, 0)),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19);
                        byte stampStart = (byte) -bytesA[20];
                        byte stampLength = (byte) (bytesA[14] + 1);
                        Object[] stampName = new Object[1];
                        decryptA(stampStart, (byte) (stampStart | 0x16), stampLength, stampName);
                        // Stores the boxed value into the stamp field whose name was built with
                        // the same decryptA arguments as the read at the top.
                        stampHolder.getField((String) stampName[0]).set(null, boxed);
                    }
                    // Slots 0 and 1 of the state each hold a one-element int array. Equal values
                    // take the quiet path; unequal ones are reported first.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        // Slot 9 holds the token that seeds the hash before the state itself is
                        // handed to the decode method.
                        int token = ((int[]) state[9])[0];
                        try {
                            Object[] hashArgs = new Object[2];
                            hashArgs[1] = 0;
                            hashArgs[0] = token;
                            Map methodCache = Lookup.methodCache;
                            Object hashMethod = methodCache.get(1722716304);
                            if (hashMethod == null) {
                                float floatValue = TypedValue.complexToFloat(0);
                                Class helper = (Class) Lookup.loadClass(536
                                        - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1),
                                        (char) (View.getDefaultSize(0, 0) + 17347), TextUtils.lastIndexOf("", '0') + 20);
                                byte base = bytesA[20];
                                byte offset = (byte) -bytesA[5];
                                Object[] nameOut = new Object[1];
                                decryptA((byte) (base + 1), offset, (byte) (base + 1), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                hashMethod = helper.getMethod(methodName, types);
                                methodCache.put(1722716304, hashMethod);
                            }
                            Object[] decodeArgs = new Object[2];
                            decodeArgs[0] = state;
                            Integer hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                            decodeArgs[1] = hash;
                            hash.intValue();
                            Object decodeMethod = methodCache.get(353799526);
                            if (decodeMethod == null) {
                                decodeMethod = ((Class) Lookup.loadClass(2609
                                        - TextUtils.indexOf("", "", 0, 0),
                                        (char) (39130 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                        33 - (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                methodCache.put(353799526, decodeMethod);
                            }
                            ((Method) decodeMethod).invoke(null, decodeArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                        // counterA is even here, from the entry gate or the cached-path update, so
                        // adding 79 leaves counterB odd for the next gate.
                        counterB = (counterA + 79) % 128;
                    } else {
                        // Slots 2 to 8 are cast to String and collected in order; a slot that
                        // holds another type throws ClassCastException here, outside any catch but
                        // the outer one.
                        List list = new ArrayList<>();
                        list.add((String) state[2]);
                        list.add((String) state[3]);
                        list.add((String) state[4]);
                        list.add((String) state[5]);
                        list.add((String) state[6]);
                        list.add((String) state[7]);
                        list.add((String) state[8]);
                        // The int XOR is sign-extended to long before the constant is applied. For
                        // example, expected 5 and actual 3 give 6, so the report is
                        // 0x4a92dc5900000006; a negative XOR result flips the whole high word.
                        long report = expected ^ actual ^ 0x4a92dc5900000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            // The report method takes two longs: the combined value first, then a
                            // fixed constant specific to this method.
                            reportArgs[1] = 1251138648L;
                            reportArgs[0] = report;
                            byte[] bytesD = cipherBytesD;
                            byte start = (byte) bytesD[7];
                            byte length = (byte) bytesD[46];
                            byte offset = (byte) bytesD[116];
                            Object[] classOut = new Object[1];
                            // Both the class name and the method name of the report target come
                            // from decryptD with arguments taken from cipherBytesD.
                            decryptD(start, length, offset, classOut);
                            Class<?> target = Class.forName((String) classOut[0]);
                            byte methodStart = (byte) bytesD[24];
                            byte methodLength = (byte) bytesD[116];
                            Object[] methodOut = new Object[1];
                            decryptD(methodStart, methodLength, (byte) (methodLength | 0x27), methodOut);
                            String methodName = (String) methodOut[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = long.class;
                            target.getMethod(methodName, types).invoke(null, reportArgs);
                        } catch (Throwable e) {
                            // Failures of the report call are not sent to invokeFailed; the
                            // wrapped cause, or the error itself, is thrown straight to the outer
                            // catch.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // After a report the same token and decode steps as the quiet path still
                        // run, but counterB is not updated here.
                        int token = ((int[]) state[9])[0];
                        try {
                            Object[] hashArgs = new Object[2];
                            hashArgs[1] = 0;
                            hashArgs[0] = token;
                            Map methodCache = Lookup.methodCache;
                            Object hashMethod = methodCache.get(1722716304);
                            if (hashMethod == null) {
                                int classId = 536 - TextUtils.indexOf("", "");
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class helper = (Class) Lookup.loadClass(classId,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17346),
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 18);
                                byte base = bytesA[20];
                                byte offset = (byte) -bytesA[5];
                                Object[] nameOut = new Object[1];
                                decryptA((byte) (base + 1), offset, (byte) (base + 1), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                hashMethod = helper.getMethod(methodName, types);
                                methodCache.put(1722716304, hashMethod);
                            }
                            Object[] decodeArgs = new Object[2];
                            decodeArgs[0] = state;
                            Integer hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                            decodeArgs[1] = hash;
                            hash.intValue();
                            Object decodeMethod = methodCache.get(353799526);
                            if (decodeMethod == null) {
                                decodeMethod = ((Class) Lookup.loadClass(Color.rgb(0, 0, 0) + 16779825,
                                        (char) (39130 - TextUtils.getCapsMode("", 0, 0)),
                                        MotionEvent.axisFromString("") + 34))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                methodCache.put(353799526, decodeMethod);
                            }
                            ((Method) decodeMethod).invoke(null, decodeArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                    }
                    // Reached after either branch of the comparison; getGson() then runs its own
                    // check before asking the module for Gson.
                    return getGson();
                }
                // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown
                // when present, and the throwable itself when not.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only from the failed label, that is from failing stamp or current-value
            // lookups, and carries no cause.
            throw new RuntimeException();
        } catch (Throwable undeclared) {
            // rethrow throws the throwable unchanged; the throw here only lets the compiler accept
            // the method without a checked throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs the same stamp, window, rebuild, compare and report sequence as get(), but with its own
     * constants: a window of 1918, a hash and build constant of -1445383994, and a different
     * report constant. It then returns the Gson from providesGson for networkModule. Since it uses
     * the same state and stamp fields, a rebuild in either method resets the window for both.
     */
    public final Gson getGson() {
        try {
            // Same gate as in get(), with 99 added: an odd counterB gives an even sum and lets the
            // method go on, and counterA is set to the sum modulo 128.
            int next = counterB + 99;
            counterA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            Throwable failure;
            failed: {
                byte[] bytesA;
                Object[] state;
                stateReady: {
                    fallback: {
                        try {
                            int classId = Color.green(0) + 536;
                            char classKey = (char) (17346 - TextUtils.indexOf("", '0', 0, 0));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class holder = (Class) Lookup.loadClass(classId, classKey,
                                    20 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            bytesA = cipherBytesA;
                            byte start = (byte) -bytesA[20];
                            byte length = (byte) (bytesA[14] + 1);
                            Object[] nameOut = new Object[1];
                            decryptA(start, (byte) (start | 0x16), length, nameOut);
                            long storedValue = holder.getField((String) nameOut[0]).getLong(null);
                            // A stamp of -1 breaks to fallback, which is the rebuild path after
                            // the stateReady block.
                            if (storedValue == -1L) {
                                break fallback;
                            }
                            // This window is wider than get()'s 1865. With a stamp of 10000 and a
                            // current value of 11900, get() rebuilds while getGson() reuses the
                            // stored state.
                            long threshold = storedValue + 1918L;
                            int valueClassSeed = -1171138924 - View.resolveSizeAndState(0, 0, 0);
                            int valueClassOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 73791047;
                            int valueClassLength = TextUtils.getOffsetBefore("", 0) - 44;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            byte valueClassMask = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                            short valueClassShift = (short) (-1 - MotionEvent.axisFromString(""));
                            Object[] valueClassOut = new Object[1];
                            decryptString(valueClassSeed, valueClassOffset, valueClassLength, valueClassMask,
                                    valueClassShift, valueClassOut);
                            Class<?> valueSource = Class.forName((String) valueClassOut[0]);
                            int valueMethodSeed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1171138920;
                            int valueMethodOffset = 73791069 - TextUtils.indexOf("", "");
                            int valueMethodLength = -44 - (android.os.Process.myTid() >> 22);
                            byte valueMethodMask = (byte) ExpandableListView.getPackedPositionType(0L);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            short valueMethodShift = (short) ((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) - 1);
                            Object[] valueMethodOut = new Object[1];
                            decryptString(valueMethodSeed, valueMethodOffset, valueMethodLength, valueMethodMask,
                                    valueMethodShift, valueMethodOut);
                            // Rebuild happens only when the current value exceeds stamp + 1918;
                            // equality still reuses the stored state, as in get().
                            if (threshold < ((Long) valueSource.getDeclaredMethod((String) valueMethodOut[0])
                                    .invoke(null)).longValue()) {
                                break fallback;
                            }
                        } catch (Exception e) {
                            // Any exception while reading the stamp or the current value ends in a
                            // bare RuntimeException, without trying the rebuild path.
                            throw new RuntimeException();
                        }
                        // With an odd counterB the sum is even, so the second branch runs. Both
                        // branches read and decode the stored state the same way and differ only
                        // in how their loadClass arguments are formed.
                        int branch = counterB + 55;
                        counterA = branch % 128;
                        Object decoded;
                        if (branch % 2 != 0) {
                            Class holder = (Class) Lookup.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 536, (char) (17347 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    19 - TextUtils.getTrimmedLength(""));
                            byte base = bytesA[20];
                            byte offset = (byte) -bytesA[5];
                            Object[] nameOut = new Object[1];
                            decryptA((byte) (base + 1), offset, (byte) (base + 1), nameOut);
                            Object stored = holder.getField((String) nameOut[0]).get(null);
                            try {
                                Object[] hashArgs = new Object[2];
                                hashArgs[1] = 0;
                                // Passes -1445383994 and 0 to the shared cached hash method, where
                                // get() passes 1892085331.
                                hashArgs[0] = -1445383994;
                                Map methodCache = Lookup.methodCache;
                                Object hashMethod = methodCache.get(1722716304);
                                if (hashMethod == null) {
                                    Class helper = (Class) Lookup.loadClass(536
                                            - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            (char) (TextUtils.getTrimmedLength("") + 17347),
                                            View.MeasureSpec.getSize(0) + 19);
                                    byte helperBase = bytesA[20];
                                    byte helperOffset = (byte) -bytesA[5];
                                    Object[] helperName = new Object[1];
                                    decryptA((byte) (helperBase + 1), helperOffset, (byte) (helperBase + 1), helperName);
                                    String methodName = (String) helperName[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    hashMethod = helper.getMethod(methodName, types);
                                    methodCache.put(1722716304, hashMethod);
                                }
                                Object[] decodeArgs = new Object[2];
                                decodeArgs[0] = stored;
                                Integer hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                                decodeArgs[1] = hash;
                                hash.intValue();
                                Object decodeMethod = methodCache.get(353799526);
                                if (decodeMethod == null) {
                                    decodeMethod = ((Class) Lookup.loadClass(Drawable.resolveOpacity(0, 0)
                                            + 2609, (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 39130),
                                            33 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                            .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                    methodCache.put(353799526, decodeMethod);
                                }
                                // The decoded object is kept as a plain Object and cast only after
                                // both branches join.
                                decoded = ((Method) decodeMethod).invoke(null, decodeArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            // The branch taken when counterB + 55 is even; it mirrors the one
                            // above, including the cache keys it fills.
                            Class holder = (Class) Lookup.loadClass(536
                                    - KeyEvent.keyCodeFromString(""),
                                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 17347),
                                    19 - TextUtils.indexOf("", "", 0, 0));
                            byte base = bytesA[20];
                            byte offset = (byte) -bytesA[5];
                            Object[] nameOut = new Object[1];
                            decryptA((byte) (base + 1), offset, (byte) (base + 1), nameOut);
                            Object stored = holder.getField((String) nameOut[0]).get(null);
                            try {
                                Object[] hashArgs = new Object[2];
                                hashArgs[1] = 0;
                                hashArgs[0] = -1445383994;
                                Map methodCache = Lookup.methodCache;
                                Object hashMethod = methodCache.get(1722716304);
                                if (hashMethod == null) {
                                    Class helper = (Class) Lookup.loadClass((ViewConfiguration.getEdgeSlop()
                                            >> 16) + 536,
                                            (char) (17347 - ExpandableListView.getPackedPositionGroup(0L)),
                                            19 - (ViewConfiguration.getTouchSlop() >> 8));
                                    byte helperBase = bytesA[20];
                                    byte helperOffset = (byte) -bytesA[5];
                                    Object[] helperName = new Object[1];
                                    decryptA((byte) (helperBase + 1), helperOffset, (byte) (helperBase + 1), helperName);
                                    String methodName = (String) helperName[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    hashMethod = helper.getMethod(methodName, types);
                                    methodCache.put(1722716304, hashMethod);
                                }
                                Object[] decodeArgs = new Object[2];
                                decodeArgs[0] = stored;
                                Integer hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                                decodeArgs[1] = hash;
                                hash.intValue();
                                Object decodeMethod = methodCache.get(353799526);
                                if (decodeMethod == null) {
                                    int classId = Color.rgb(0, 0, 0) + 16779825;
                                    char classKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 39130);
                                    float minVolume = AudioTrack.getMinVolume();
                                    decodeMethod = ((Class) Lookup.loadClass(classId, classKey,
                                            33 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                            .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                    methodCache.put(353799526, decodeMethod);
                                }
                                decoded = ((Method) decodeMethod).invoke(null, decodeArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            // The cast sits inside a try, so a decode result that is not an
                            // Object[] goes to failed and has its cause unwrapped there.
                            state = (Object[]) decoded;
                            break stateReady;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // Rebuild path: computes the identity value for this instance and builds a new
                    // state with the same cached build method that get() uses.
                    int classSeed = ExpandableListView.getPackedPositionChild(0L) - 1171138914;
                    int classOffset = 73791084 - (ViewConfiguration.getTapTimeout() >> 16);
                    int classLength = Color.rgb(0, 0, 0) + 16777172;
                    byte classMask = (byte) (android.os.Process.getGidForName("") + 1);
                    short classShift = (short) (TextUtils.lastIndexOf("", '0', 0) + 1);
                    Object[] classOut = new Object[1];
                    decryptString(classSeed, classOffset, classLength, classMask, classShift, classOut);
                    Class<?> hasher = Class.forName((String) classOut[0]);
                    int methodSeed = Drawable.resolveOpacity(0, 0) - 1171138916;
                    int methodOffset = TextUtils.getTrimmedLength("") + 73791100;
                    int methodLength = -44 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    byte methodMask = (byte) Color.red(0);
                    short methodShift = (short) (ImageFormat.getBitsPerPixel(0) + 1);
                    Object[] methodOut = new Object[1];
                    decryptString(methodSeed, methodOffset, methodLength, methodMask, methodShift, methodOut);
                    int identity = ((Integer) hasher.getMethod((String) methodOut[0], Object.class)
                            .invoke(null, this)).intValue();
                    try {
                        Object[] buildArgs = new Object[3];
                        // The build arguments are the identity, 0 and -1445383994, so getGson()
                        // and get() build the state from different constants.
                        buildArgs[2] = -1445383994;
                        buildArgs[1] = 0;
                        buildArgs[0] = identity;
                        Map methodCache = Lookup.methodCache;
                        Object buildMethod = methodCache.get(-2113176882);
                        if (buildMethod == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class helper = (Class) Lookup.loadClass(536
                                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (char) (Drawable.resolveOpacity(0, 0) + 17347),
                                    19 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte base = bytesA[20];
                            Object[] nameOut = new Object[1];
                            decryptA((byte) 33, (byte) (base + 1), (byte) -base, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] types = new Class[3];
                            Class<Integer> intType = int.class;
                            types[0] = intType;
                            types[1] = intType;
                            types[2] = intType;
                            buildMethod = helper.getMethod(methodName, types);
                            methodCache.put(-2113176882, buildMethod);
                        }
                        state = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    Class holder = (Class) Lookup.loadClass((ViewConfiguration.getWindowTouchSlop()
                            >> 8) + 536, (char) (17347 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                            View.resolveSize(0, 0) + 19);
                    byte base = bytesA[20];
                    byte offset = (byte) -bytesA[5];
                    Object[] nameOut = new Object[1];
                    decryptA((byte) (base + 1), offset, (byte) (base + 1), nameOut);
                    // Stores the rebuilt state in the shared static field, before the stamp is
                    // taken.
                    holder.getField((String) nameOut[0]).set(null, state);
                    long currentValue;
                    try {
                        int valueClassSeed = -1171138924 - (ViewConfiguration.getTouchSlop() >> 8);
                        int valueClassOffset = 73791047 - TextUtils.getOffsetBefore("", 0);
                        int valueClassLength = -44 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        byte valueClassMask = (byte) Color.alpha(0);
                        short valueClassShift = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] valueClassOut = new Object[1];
                        decryptString(valueClassSeed, valueClassOffset, valueClassLength, valueClassMask,
                                valueClassShift, valueClassOut);
                        Class<?> valueSource = Class.forName((String) valueClassOut[0]);
                        int valueMethodSeed = -1171138920 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int valueMethodOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                + 73791068;
                        int valueMethodLength = -44 - TextUtils.getOffsetAfter("", 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        byte valueMethodMask = (byte) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        short valueMethodShift = (short) (1
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        Object[] valueMethodOut = new Object[1];
                        decryptString(valueMethodSeed, valueMethodOffset, valueMethodLength, valueMethodMask,
                                valueMethodShift, valueMethodOut);
                        currentValue = ((Long) valueSource.getDeclaredMethod((String) valueMethodOut[0])
                                .invoke(null)).longValue();
                    } catch (Exception e) {
                        // If the current value cannot be fetched, the new state stays stored while
                        // the stamp keeps its old value.
                        throw new RuntimeException();
                    }
                    Long boxed = currentValue;
                    int stampClassId = KeyEvent.getDeadChar(0, 0) + 536;
                    char stampClassKey = (char) (17347 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    float pointLength = PointF.length(0.0F, 0.0F);
                    Class stampHolder = (Class) Lookup.loadClass(stampClassId, stampClassKey,
                            19 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                    byte stampStart = (byte) -bytesA[20];
                    byte stampLength = (byte) (bytesA[14] + 1);
                    Object[] stampName = new Object[1];
                    decryptA(stampStart, (byte) (stampStart | 0x16), stampLength, stampName);
                    // Writes the fresh stamp to the field named by decryptA with the same
                    // arguments as the stamp read at the top of this method.
                    stampHolder.getField((String) stampName[0]).set(null, boxed);
                }
                // Same comparison of slots 1 and 0 as in get(). Equal values skip the report, and
                // in both branches the state is then passed to the decode method with the slot-9
                // token hash.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    int token = ((int[]) state[9])[0];
                    try {
                        Object[] hashArgs = new Object[2];
                        hashArgs[1] = 0;
                        hashArgs[0] = token;
                        Map methodCache = Lookup.methodCache;
                        Object hashMethod = methodCache.get(1722716304);
                        if (hashMethod == null) {
                            Class helper = (Class) Lookup.loadClass(536 - View.MeasureSpec.getSize(0),
                                    (char) (17347 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                    19 - View.MeasureSpec.getSize(0));
                            byte base = bytesA[20];
                            byte offset = (byte) -bytesA[5];
                            Object[] nameOut = new Object[1];
                            decryptA((byte) (base + 1), offset, (byte) (base + 1), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            hashMethod = helper.getMethod(methodName, types);
                            methodCache.put(1722716304, hashMethod);
                        }
                        Object[] decodeArgs = new Object[2];
                        decodeArgs[0] = state;
                        Integer hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                        decodeArgs[1] = hash;
                        hash.intValue();
                        Object decodeMethod = methodCache.get(353799526);
                        if (decodeMethod == null) {
                            decodeMethod = ((Class) Lookup.loadClass(2609 - TextUtils.getTrimmedLength(""),
                                    (char) (39130 - Color.green(0)), (byte) KeyEvent.getModifierMetaStateMask() + 34))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            methodCache.put(353799526, decodeMethod);
                        }
                        ((Method) decodeMethod).invoke(null, decodeArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    List list = new ArrayList<>();
                    list.add((String) state[2]);
                    list.add((String) state[3]);
                    list.add((String) state[4]);
                    list.add((String) state[5]);
                    list.add((String) state[6]);
                    list.add((String) state[7]);
                    list.add((String) state[8]);
                    // Same sign-extended XOR as in get() but with a different constant. For
                    // example, expected 7 and actual 7 would give 0 and a report of
                    // 0xb792b2e600000000, but equal values never reach this branch.
                    long report = expected ^ actual ^ 0xb792b2e600000000L;
                    // Only counterA changes in this branch; counterB keeps the value that gates
                    // the next call.
                    counterA = (counterB + 3) % 128;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = -1215122713L;
                        reportArgs[0] = report;
                        byte[] bytesD = cipherBytesD;
                        byte start = (byte) bytesD[7];
                        byte offset = (byte) bytesD[119];
                        Object[] classOut = new Object[1];
                        // Here the length argument to decryptD is the literal 50, so the class
                        // name is 53 bytes long, because decryptD adds 3.
                        decryptD(start, (byte) 50, offset, classOut);
                        Class<?> target = Class.forName((String) classOut[0]);
                        byte methodStart = (byte) bytesD[116];
                        byte methodLength = (byte) bytesD[11];
                        byte methodOffset = (byte) bytesD[101];
                        Object[] methodOut = new Object[1];
                        decryptD(methodStart, methodLength, methodOffset, methodOut);
                        String methodName = (String) methodOut[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = long.class;
                        // The report method is looked up with two long parameters and called
                        // statically with the combined value and this method's fixed constant.
                        target.getMethod(methodName, types).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        // As in get(), report failures bypass the failed label and their cause is
                        // thrown to the outer catch.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int token = ((int[]) state[9])[0];
                    try {
                        Object[] hashArgs = new Object[2];
                        hashArgs[1] = 0;
                        hashArgs[0] = token;
                        Map methodCache = Lookup.methodCache;
                        Object hashMethod = methodCache.get(1722716304);
                        if (hashMethod == null) {
                            int classId = View.combineMeasuredStates(0, 0) + 536;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class helper = (Class) Lookup.loadClass(classId,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17346),
                                    18 - TextUtils.lastIndexOf("", '0', 0, 0));
                            byte base = bytesA[20];
                            byte offset = (byte) -bytesA[5];
                            Object[] nameOut = new Object[1];
                            decryptA((byte) (base + 1), offset, (byte) (base + 1), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            hashMethod = helper.getMethod(methodName, types);
                            methodCache.put(1722716304, hashMethod);
                        }
                        Object[] decodeArgs = new Object[2];
                        decodeArgs[0] = state;
                        Integer hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                        decodeArgs[1] = hash;
                        hash.intValue();
                        Object decodeMethod = methodCache.get(353799526);
                        if (decodeMethod == null) {
                            decodeMethod = ((Class) Lookup.loadClass(ExpandableListView.getPackedPositionType(0L)
                                    + 2609, (char) (TextUtils.indexOf("", '0', 0) + 39131), 33 - View.resolveSize(0, 0)))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            methodCache.put(353799526, decodeMethod);
                        }
                        ((Method) decodeMethod).invoke(null, decodeArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                // Reached only after the state check and decode steps have finished without
                // throwing.
                return providesGson(networkModule);
            }
            // Unwraps the cause that Method.invoke wraps and rethrows it, or rethrows the
            // throwable itself if it has no cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Keeps the module for getGson(); create() is the usual way to call this, as a Dagger factory.
     */
    public NetworkModule_ProvidesGsonFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    // Decodes a string from cipherBytesA.
    private static void decryptA(int start, int offset, short length, Object[] out) {
        // Builds a string of 19 - length bytes. The first byte is 100 - start, and each later byte
        // is the previous one minus cipherBytesA[position] minus 5, with position starting at 27 -
        // offset and advancing by one per byte.
        int value = 100 - start;
        int position = 27 - offset;
        byte[] data = cipherBytesA;
        // length must be at most 18 so that the result holds at least one byte. For example,
        // length 16 gives three bytes, with last at 2.
        byte[] result = new byte[19 - length];
        int last = 18 - length;
        int index;
        // With a null table the first value is replaced by position - value - 5, and position is
        // advanced once before the loop.
        if (data == null) {
            value = position++ + -value - 5;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // The byte is written before the end check, so the loop writes last + 1 bytes and
            // reads the table only last times. For example, length 16 reads data at 27 - offset
            // and 28 - offset.
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor puts the given high byte, here 0, above each
                // byte, so each character falls in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            index++;
            position++;
            value = value + -delta - 5;
        }
    }

    // Decodes a string from cipherTable or shortTable, using reflective helpers for the key schedule.
    private static void decryptString(int seed, int offset, int lengthSeed, byte mask, short shift, Object[] out) {
        // Builds a string of length characters. The first character comes from a reflective start
        // method, and each later one adds a masked, shifted delta from cipherTable or shortTable
        // to the previous character. The hash, byte and start methods are resolved once and then
        // reused from Lookup.methodCache.
        try {
            CipherState cipherState = new CipherState();
            StringBuilder builder = new StringBuilder();
            int seedKey = cipherSeed;
            Throwable error;
            failed: {
                int length;
                try {
                    // The length hash takes lengthSeed first and cipherSeed second; the same
                    // cached method later maps offset and tagKey to a table index.
                    Object[] hashArgs = new Object[2];
                    hashArgs[1] = seedKey;
                    hashArgs[0] = lengthSeed;
                    Map methodCache = Lookup.methodCache;
                    Object hashMethod = methodCache.get(1496326988);
                    if (hashMethod == null) {
                        int classId = 1612 - View.combineMeasuredStates(0, 0);
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class helper = (Class) Lookup.loadClass(classId,
                                (char) (-1 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)),
                                20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        byte nameOffset = (byte) 0;
                        byte nameLength = (byte) nameOffset;
                        Object[] nameOut = new Object[1];
                        // With offset and length 0, decryptG sets last to 0, so it writes a single
                        // byte and never reads cipherBytesG. The method name therefore depends
                        // only on the start argument.
                        decryptG(nameOffset, nameLength, (byte) (nameLength + 1), nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        hashMethod = helper.getMethod(methodName, types);
                        methodCache.put(1496326988, hashMethod);
                    }
                    // A hash result of -1 switches to table mode, where the real length is read
                    // from cipherTable or shortTable below.
                    length = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                int tableMode;
                // tableMode is both a flag and an addend, so it also moves the starting index used
                // for the character deltas by one.
                if (length == -1) {
                    tableMode = 1;
                } else {
                    tableMode = 0;
                }
                if (tableMode != 0) {
                    // stateOne does not change inside the loop below, so every pass takes the same
                    // parity branch.
                    stateTwo = (stateOne + 41) % 128;
                    byte[] table = cipherTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int next = stateOne + 35;
                            stateTwo = next % 128;
                            // Both branches pass one raw byte, widened to int, through the cached
                            // byte method and store the Byte it returns at the same index in
                            // decoded.
                            if (next % 2 == 0) {
                                byte raw = table[index];
                                byte byteValue;
                                try {
                                    Object[] byteArgs = {(int) raw};
                                    Map methodCache = Lookup.methodCache;
                                    Object byteMethod = methodCache.get(51229599);
                                    if (byteMethod == null) {
                                        int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2016;
                                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class helper = (Class) Lookup.loadClass(classId,
                                                (char) (packedGroup < 0L ? -1
                                                : packedGroup == 0L ? 0 : 1),
                                                18 - TextUtils.getTrimmedLength(""));
                                        byte nameOffset = (byte) 0;
                                        byte nameLength = (byte) nameOffset;
                                        Object[] nameOut = new Object[1];
                                        // Unlike the length hash, the byte method's name comes
                                        // from decryptG with start 0, and it is looked up with one
                                        // int parameter.
                                        decryptG(nameOffset, nameLength, (byte) nameLength, nameOut);
                                        byteMethod = helper.getMethod((String) nameOut[0], int.class);
                                        methodCache.put(51229599, byteMethod);
                                    }
                                    byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                decoded[index] = byteValue;
                            } else {
                                byte raw = table[index];
                                byte byteValue;
                                try {
                                    Object[] byteArgs = {(int) raw};
                                    Map methodCache = Lookup.methodCache;
                                    Object byteMethod = methodCache.get(51229599);
                                    if (byteMethod == null) {
                                        Class helper = (Class) Lookup.loadClass(View.getDefaultSize(0,
                                                0) + 2016, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                TextUtils.lastIndexOf("", '0') + 19);
                                        byte nameOffset = (byte) 0;
                                        byte nameLength = (byte) nameOffset;
                                        Object[] nameOut = new Object[1];
                                        decryptG(nameOffset, nameLength, (byte) nameLength, nameOut);
                                        byteMethod = helper.getMethod((String) nameOut[0], int.class);
                                        methodCache.put(51229599, byteMethod);
                                    }
                                    byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                decoded[index] = byteValue;
                                index++;
                            }
                        }
                        // The decoded bytes replace only the local reference, so cipherTable
                        // itself is left unchanged.
                        table = decoded;
                    }
                    if (table != null) {
                        // The table index comes from the cached hash of offset and tagKey, and the
                        // length is then read from cipherTable at that index.
                        stateOne = (stateTwo + 117) % 128;
                        byte[] currentTable = cipherTable;
                        int tableOffset = tagKey;
                        int tableIndex;
                        try {
                            Object[] hashArgs = new Object[2];
                            hashArgs[1] = tableOffset;
                            hashArgs[0] = offset;
                            Map methodCache = Lookup.methodCache;
                            Object hashMethod = methodCache.get(1496326988);
                            if (hashMethod == null) {
                                int classId = KeyEvent.keyCodeFromString("") + 1612;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class helper = (Class) Lookup.loadClass(classId,
                                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        (android.os.Process.myTid() >> 22) + 19);
                                byte nameOffset = (byte) 0;
                                byte nameLength = (byte) nameOffset;
                                Object[] nameOut = new Object[1];
                                decryptG(nameOffset, nameLength, (byte) (nameLength + 1), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                hashMethod = helper.getMethod(methodName, types);
                                methodCache.put(1496326988, hashMethod);
                            }
                            tableIndex = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // Casting the long XOR back to int keeps only its low 32 bits, so each
                        // term is the value XORed with the constant's low word. The sum is then
                        // cut to a byte, so this length is at most 127.
                        length = (byte) ((byte) (int) (currentTable[tableIndex] ^ 0x53973a6862a05161L)
                                + (int) (cipherSeed ^ 0x53973a6862a05161L));
                    } else {
                        // Without cipherTable, the length is read from shortTable at offset plus
                        // the transformed tagKey and is cut to a short.
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (tagKey ^ 0x53973a6862a05161L)]
                                ^ 0x53973a6862a05161L) + (int) (cipherSeed ^ 0x53973a6862a05161L));
                    }
                }
                // A length of zero or less appends nothing, and out[0] receives the builder's
                // empty contents.
                if (length > 0) {
                    // The starting index for the deltas. For example, with offset 10, length 4 and
                    // tableMode 0 it is 12 plus the low word of tagKey XOR the constant, and the
                    // loop reads downward from there.
                    cipherState.index = offset + length - 2
                            + (int) (tagKey ^ 0x53973a6862a05161L) + tableMode;
                    int key = baseKey;
                    Object appended;
                    try {
                        // The start method takes the cipher state, seed, baseKey and the builder;
                        // it is expected to set cipherState.current and return the builder, which
                        // then gets that first character.
                        Object[] startArgs = new Object[4];
                        startArgs[3] = builder;
                        startArgs[2] = key;
                        startArgs[1] = seed;
                        startArgs[0] = cipherState;
                        Map methodCache = Lookup.methodCache;
                        Object startMethod = methodCache.get(-1750448869);
                        if (startMethod == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int classId = 1576 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            char classKey = (char) (20750 - MotionEvent.axisFromString(""));
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class helper = (Class) Lookup.loadClass(classId, classKey,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 18);
                            byte nameOffset = (byte) 0;
                            byte nameLength = (byte) nameOffset;
                            Object[] nameOut = new Object[1];
                            // With start 2, decryptG yields the start method's name, again from a
                            // single byte that does not read cipherBytesG.
                            decryptG(nameOffset, nameLength, (byte) (nameLength + 2), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            startMethod = helper.getMethod(methodName, types);
                            methodCache.put(-1750448869, startMethod);
                        }
                        appended = ((Method) startMethod).invoke(null, startArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    ((StringBuilder) appended).append(cipherState.current);
                    // previous must hold the character just appended, because every later
                    // character is computed relative to it.
                    cipherState.previous = cipherState.current;
                    // This XOR copy of cipherTable only decides useTable; the loop below still
                    // reads cipherTable directly.
                    byte[] table = cipherTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x53973a6862a05161L);
                        }
                        table = decoded;
                    }
                    int useTable;
                    if (table != null) {
                        stateTwo = (stateOne + 29) % 128;
                        useTable = 1;
                    } else {
                        useTable = 0;
                    }
                    // Position 0 was filled by the start method, so the loop adds length - 1
                    // characters and reads index, index - 1, and so on. For example, length 3
                    // reads two table entries.
                    cipherState.position = 1;
                    while (cipherState.position < length) {
                        if (useTable != 0) {
                            byte value = (byte) (int) (cipherTable[cipherState.index--]
                                    ^ 0x53973a6862a05161L);
                            // Each character is the previous one plus ((delta + shift) ^ mask).
                            // For example, previous 65, delta 2, shift 0 and mask 0 give 67; the
                            // sum is cut to a 16-bit char.
                            cipherState.current = (char) (cipherState.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[cipherState.index--] ^ 0x53973a6862a05161L);
                            cipherState.current = (char) (cipherState.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(cipherState.current);
                        cipherState.previous = cipherState.current;
                        cipherState.position++;
                    }
                }
                // The string goes back through the one-element array, because the method returns
                // void.
                out[0] = builder.toString();
                return;
            }
            // Failures of any reflective call are unwrapped to their cause when there is one, then
            // rethrown unchanged through rethrow.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from cipherBytesD.
    private static void decryptD(int start, int length, short offset, Object[] out) {
        // Builds a string of length + 3 bytes. The first byte is 114 - 3 * start, and each later
        // byte adds cipherBytesD[position] - 7 to the previous one.
        byte[] data = cipherBytesD;
        int value = 114 - start * 3;
        int size = length + 3;
        // position is incremented before each read, so the first table byte read is at 82 - 2 *
        // offset. For example, offset 3 reads data[76] for the second byte.
        int position = 81 - offset * 2;
        byte[] result = new byte[size];
        int index;
        // With a null table the first value becomes size + position - 7.
        if (data == null) {
            value = size + position - 7;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int nextIndex = index + 1;
            result[index] = (byte) value;
            // The end test uses nextIndex, so exactly size bytes are written; length must be at
            // least -2 for size to be positive.
            if (nextIndex == size) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + data[position] - 7;
            index = nextIndex;
        }
    }

    /**
     * Dagger's entry point for building this factory; it also sets counterA from counterB, leaving
     * counterB and so the gates untouched.
     */
    public static NetworkModule_ProvidesGsonFactory create(NetworkModule module) {
        NetworkModule_ProvidesGsonFactory factory = new NetworkModule_ProvidesGsonFactory(module);
        counterA = (counterB + 49) % 128;
        return factory;
    }

    // Decodes a string from cipherBytesG.
    private static void decryptG(short offset, byte length, short start, Object[] out) {
        // Builds a string of 3 * length + 1 bytes. The first byte is 2 * start + 104, and each
        // later byte adds the next cipherBytesG entry, starting at 4 * offset + 4. For example,
        // length 1 and offset 0 read data[4] to data[6].
        int value = start * 2 + 104;
        int last = length * 3;
        int position = offset * 4 + 4;
        byte[] data = cipherBytesG;
        byte[] result = new byte[last + 1];
        int index;
        // With a null table, position is moved forward one and last is added to the first value.
        if (data == null) {
            position++;
            value = last + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int nextIndex = index + 1;
            // The index is compared before it advances, so a zero length returns after one byte
            // without touching the table.
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value += delta;
            index = nextIndex;
        }
    }

    /**
     * Called first from the static block. Each of the three init methods assigns one table and its
     * paired key, which are read from then on through the static fields.
     */
    static void initCipherA() {
        cipherBytesA = new byte[]{};
        cipherKeyA = 168;
    }

    static void initCipherD() {
        cipherBytesD = new byte[]{};
        cipherKeyD = 60;
    }

    static void initCipherG() {
        cipherBytesG = new byte[]{};
        cipherKeyG = 197;
    }

    /**
     * Calls the module's providesGson and passes the result through Dagger's
     * checkNotNullFromProvides, which throws NullPointerException for a null Gson. With an odd
     * counterB, counterA becomes even, the sum with 113 is odd, the gate passes and counterB stays
     * odd. For example, counterB 1 gives counterA 126 and a new counterB of 111.
     */
    public static Gson providesGson(NetworkModule module) {
        counterA = (counterB + 125) % 128;
        Gson gson = Preconditions.checkNotNullFromProvides(module.providesGson());
        int next = counterA + 113;
        counterB = next % 128;
        // An even sum would reach throw null and discard the Gson, which the module has already
        // built at this point.
        if (next % 2 == 0) {
            throw null;
        }
        return gson;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as is;
        // callers infer T as an unchecked type and need no throws clause.
        throw (T) thrown;
    }
}
