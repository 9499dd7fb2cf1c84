/*
 * Builds LocationLifecycle objects for Dagger, but get() and getLifecycle() each first run a
 * reflective check whose result lives in static fields of a class chosen by
 * ReflectionCache.loadClass. A stored long timestamp picks the path. While it is not -1 and a
 * reflectively read clock is still within a fixed window past it, the stored Object[] result is
 * read back. Otherwise a new result is computed from a check value for this factory, stored, and
 * stamped with a fresh clock reading. Slots 0 and 1 of the result are then compared, a mismatch is
 * passed on as a long report, and slot 9 goes through a final index-and-access call pair. Class,
 * field and method names are produced at run time by the four decodeName helpers from tables the
 * static initializer fills, and resolved Methods are kept in ReflectionCache.cache under fixed
 * integer keys.
 */
package com.solvolia.nudetect.data.local;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.DecodeState;
import com.guard.runtime.reflect.ReflectionCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() returns Object while getLifecycle() returns the typed
 * LocationLifecycle. get() reaches the instance only through getLifecycle(), so one get() call
 * runs the check twice. All counters and tables are static and therefore shared by every factory
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationLifecycle_Factory implements Factory {
    /**
     * Byte table read by decodeNameA from position start + 4 onward. get() and getLifecycle() also
     * read it directly at indexes 14 and 20 to derive name arguments. It stays null from this
     * initializer until initKeyTableA replaces it in the static block.
     */
    private static byte[] keyTableA = null;

    /**
     * Base for the arguments passed to decodeNameA. It is 0 here and again at the start of the
     * static block, then initKeyTableA sets it to 2. The checks therefore see offset 2 and derive
     * offset - 2 = 0, offset + 3 = 5 and offset | 0x15 = 23.
     */
    private static int offsetBase;

    /**
     * Byte table read by decodeNameC from position 58 - start * 2. The report branches also read
     * it at fixed indexes 36, 41, 75, 98 and 101 to form the decodeNameC arguments.
     */
    private static byte[] keyTableD;

    private static int constantE = 0;

    static {
        // Static initializers run in textual order, so these resets come before the init methods.
        // If initKeyTableA ran before offsetBase = 0, offsetBase would end at 0 and every derived
        // decodeNameA argument would shift, e.g. offset + 3 would be 3 instead of 5.
        offsetBase = 0;
        keyTableD = null;
        keyTableG = null;
        // keyTableG has to be filled before decodeNameB first reads keyTableG.length to form a
        // method name seed, and that happens only after class initialization finishes.
        initKeyTableG();
        stateIndexA = 0;
        stateIndexB = 1;
        initKeyTableD();
        initKeyTableA();
        // Each later update to these two counters adds a positive constant to a value in 0..127
        // and takes % 128, so both always stay in 0..127. For example, create() right after class
        // initialization sets stateCounter to (1 + 55) % 128 = 56.
        stateCounter = 0;
        stateSeed = 1;
        // These three values are used only in the final XOR of decodeNameB. There the casts to int
        // and then char keep just the low bits of each term.
        keyMaterial = 6250072621951620594L;
        offsetValue = 1943148018;
        keyFragmentB = '\u076b';
    }

    /**
     * Supplies the Context for each LocationLifecycle. getLifecycle() calls get() on it once per
     * built instance and only after the check has passed, so no Context is requested when the
     * check throws.
     */
    private final Provider<Context> contextProvider;

    private static long keyMaterial;

    private static int stateCounter;

    /**
     * Counters used only inside decodeNameB. Like stateCounter and stateSeed, every assignment
     * reduces them % 128 from nonnegative sums, so they stay in 0..127.
     */
    private static int stateIndexA;

    private static char keyFragmentB;

    /**
     * Byte table read by decodeNameD. Its length also seeds one method name in decodeNameB, so it
     * must be non-null by the time that name is first resolved.
     */
    private static byte[] keyTableG;

    private static int stateSeed;

    private static int offsetValue;

    private static int constantH;

    private static int stateIndexB;

    /**
     * Only stores the provider; no Context is fetched until getLifecycle() builds an instance.
     */
    public LocationLifecycle_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    // Runs a reflective runtime check before delegating to getLifecycle().
    @Override
    public final Object get() {
        // Any Throwable from the check, including checked reflection exceptions, reaches rethrow
        // at the end. rethrow throws it unchanged and unwrapped, so callers can see checked
        // exceptions even though get() declares none.
        try {
            // Shared counter update only. The mismatch branch below later derives stateSeed from
            // stateCounter.
            stateCounter = (stateSeed + 91) % 128;
            // Failures while reading the stored timestamp or the clock break out of this block and
            // end in the plain RuntimeException below, without the caught exception attached.
            // Failures of the reflective invokes leave through the invocation block instead and
            // are unwrapped.
            lookup: {
                int offset;
                byte[] tableA;
                long timestamp;
                Exception error;
                try {
                    // Loads the class whose static fields hold the timestamp and the stored
                    // result. For a touch slop under 256 pixels the shift is 0, Color.argb(0, 0,
                    // 0, 0) is 0, and a pressed-state duration under 65536 shifts to 0. The
                    // arguments are then 536, 17347 and 19, the same triple the store steps below
                    // compute.
                    Class holderClass = (Class) ReflectionCache.loadClass(536
                            - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (Color.argb(0, 0, 0, 0) + 17347),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 19);
                    // With offsetBase at 2, count is 0, so decodeNameA gets start 0 and length 0.
                    // It returns a six-char field name whose first byte is 100 minus the negated
                    // keyTableA[20].
                    offset = offsetBase;
                    byte count = (byte) (offset - 2);
                    tableA = keyTableA;
                    byte key = (byte) -tableA[20];
                    Object[] nameHolder = new Object[1];
                    decodeNameA(count, (byte) count, key, nameHolder);
                    // getLong(null) reads a static long field.
                    timestamp = holderClass.getField((String) nameHolder[0]).getLong(null);
                } catch (Exception ex) {
                    error = ex;
                    break lookup;
                }
                Throwable failure;
                invocation: {
                    Object[] result;
                    resolved: {
                        // A stored value of -1 skips the freshness test entirely and forces the
                        // fresh computation below.
                        if (timestamp != -1L) {
                            stateCounter = (stateSeed + 93) % 128;
                            // The stored result counts as fresh for 1959 units of the clock read
                            // next; getLifecycle() uses 1918. For example, a timestamp of 10000
                            // accepts any clock reading up to 11959.
                            long deadline = timestamp + 1959L;
                            long now;
                            try {
                                int deadChar = KeyEvent.getDeadChar(0, 0);
                                // decodeNameB builds the clock class name from these
                                // platform-derived arguments. The myPid() shift gives 0 for any
                                // pid below 4194304.
                                char pidKey = (char) (android.os.Process.myPid() >> 22);
                                Object[] classNameHolder = new Object[1];
                                decodeNameB("\0\0\0\0",
                                        "",
                                        "", deadChar, pidKey, classNameHolder);
                                Class<?> clockClass = Class.forName((String) classNameHolder[0]);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // The sign term is 1 for any positive zoom-controls timeout, so
                                // the seed becomes -1474777124. The store step below computes that
                                // same seed when it resolves the same method name.
                                int methodSeed = -1474777123
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                char methodKey = (char) (41066 - TextUtils.lastIndexOf("", '0', 0));
                                Object[] methodNameHolder = new Object[1];
                                decodeNameB("\0\0\0\0",
                                        "",
                                        "", methodSeed, methodKey, methodNameHolder);
                                // getDeclaredMethod with no parameter types finds a no-argument
                                // method. Invoking it with a null receiver requires it to be
                                // static, and its boxed long result becomes now.
                                now = ((Long) clockClass.getDeclaredMethod((String) methodNameHolder[0]).invoke(null))
                                        .longValue();
                            } catch (Exception ex) {
                                error = ex;
                                break lookup;
                            }
                            // Reuse path: while the clock has not passed the deadline, the stored
                            // result is read back instead of recomputed. A reading equal to the
                            // deadline still counts as fresh because the test is >=.
                            if (deadline >= now) {
                                int holderIndex = TextUtils.indexOf("", "", 0, 0) + 536;
                                char holderKey = (char) (17347 - TextUtils.getOffsetBefore("", 0));
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class holderClass = (Class) ReflectionCache.loadClass(holderIndex, holderKey,
                                        20 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                // offset + 3 gives start 5 and count | 8 gives length 13.
                                // decodeNameA then reads keyTableA positions 9 through 26 and
                                // builds a 19-char name for the field holding the stored result.
                                // Every later read and write of that field uses these same
                                // arguments.
                                byte count = (byte) (offset + 3);
                                Object[] nameHolder = new Object[1];
                                decodeNameA(count, (byte) (count | 8), (byte) (offset - 2), nameHolder);
                                // The stored object is only passed on as the first argument of the
                                // access method, so that method decides its expected type.
                                Object stored = holderClass.getField((String) nameHolder[0]).get(null);
                                try {
                                    Object[] indexArgs = new Object[2];
                                    indexArgs[1] = 0;
                                    indexArgs[0] = -1251918992;
                                    Map cache = ReflectionCache.cache;
                                    // The index method is resolved once and cached under this key.
                                    // Both check methods and every slot-9 step share the entry, so
                                    // each of them must expect a static method taking two ints.
                                    Object indexMethod = cache.get(1722716304);
                                    if (indexMethod == null) {
                                        // getPackedPositionChild(0L) is -1 for the group-type
                                        // position 0, and TextUtils.indexOf("", '0', 0) is -1. For
                                        // a fading-edge length under 65536 this again loads the
                                        // class at 536, 17347 and 19.
                                        Class indexClass = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                                + 537, (char) (TextUtils.indexOf("", '0', 0) + 17348),
                                                19 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                        byte indexCount = (byte) (offset + 3);
                                        Object[] indexNameHolder = new Object[1];
                                        decodeNameA(indexCount, (byte) (indexCount | 8), (byte) (offset - 2), indexNameHolder);
                                        String indexName = (String) indexNameHolder[0];
                                        Class[] indexTypes = new Class[2];
                                        indexTypes[1] = indexTypes[0] = int.class;
                                        indexMethod = indexClass.getMethod(indexName, indexTypes);
                                        cache.put(1722716304, indexMethod);
                                    }
                                    Object[] accessArgs = new Object[2];
                                    accessArgs[0] = stored;
                                    // The index method turns the two ints into an Integer. If it
                                    // returns null, the unboxing just below throws
                                    // NullPointerException before the access method is looked up.
                                    Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                    accessArgs[1] = index;
                                    index.intValue();
                                    Object accessMethod = cache.get(353799526);
                                    if (accessMethod == null) {
                                        // MeasureSpec.getSize(0) is 0, the packed child position
                                        // (0, 0) has its sign bit set so its sign term is -1, and
                                        // Drawable.resolveOpacity(0, 0) is 0. Together these give
                                        // 2609, 39130 and 33, the triple the other lookups of this
                                        // method also yield.
                                        int accessIndex = 2609 - View.MeasureSpec.getSize(0);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        accessMethod = ((Class) ReflectionCache.loadClass(accessIndex,
                                                (char) (39129 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1)),
                                                33 - Drawable.resolveOpacity(0, 0)))
                                                .getMethod("", Object[].class, int.class);
                                        cache.put(353799526, accessMethod);
                                    }
                                    // The access method takes the stored object and the index and
                                    // must return an Object[]. A ClassCastException here is caught
                                    // like an invoke failure and leaves through the invocation
                                    // block.
                                    result = (Object[]) ((Method) accessMethod).invoke(null, accessArgs);
                                    // The timestamp is not rewritten on reuse, so the window keeps
                                    // running from the moment the result was last computed, not
                                    // from its last use.
                                    break resolved;
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break invocation;
                                }
                            }
                        }
                        // Fresh path, reached when the timestamp is -1 or the window has passed. A
                        // check value is obtained from a method that receives this factory, and
                        // that value is then turned into a new result.
                        int classSeed = android.os.Process.myTid() >> 22;
                        char classKey = (char) (27159 - KeyEvent.getDeadChar(0, 0));
                        Object[] classNameHolder = new Object[1];
                        decodeNameB("\0\0\0\0",
                                "",
                                "", classSeed, classKey, classNameHolder);
                        Class<?> checkerClass = Class.forName((String) classNameHolder[0]);
                        int methodSeed = -1 - TextUtils.indexOf("", '0', 0, 0);
                        char methodKey = (char) (TextUtils.indexOf("", '0', 0) + 52159);
                        Object[] methodNameHolder = new Object[1];
                        decodeNameB("\0\0\0\0",
                                "",
                                "", methodSeed, methodKey, methodNameHolder);
                        // The checker is looked up with one Object parameter and receives this
                        // factory. Its Integer result is unboxed, so a null return throws
                        // NullPointerException.
                        int checkValue = ((Integer) checkerClass.getMethod((String) methodNameHolder[0], Object.class)
                                .invoke(null, this)).intValue();
                        try {
                            // The collect method takes the check value, 0 and a per-method
                            // constant. getLifecycle() passes -38791839 where get() passes
                            // -1251918992, and each method uses its own constant as the first
                            // index argument on its reuse path.
                            Object[] collectArgs = new Object[3];
                            collectArgs[2] = -1251918992;
                            collectArgs[1] = 0;
                            collectArgs[0] = checkValue;
                            Map cache = ReflectionCache.cache;
                            Object collectMethod = cache.get(-2113176882);
                            if (collectMethod == null) {
                                Class collectClass = (Class) ReflectionCache.loadClass(Color.red(0) + 536,
                                        (char) (17347 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19);
                                // The collect method name has keyTableA[14] + 6 chars. Its start
                                // is offset | 0x15, which is 2 | 21 = 23 with offsetBase at 2, so
                                // reading begins at keyTableA position 27.
                                byte collectCount = (byte) tableA[14];
                                Object[] collectNameHolder = new Object[1];
                                decodeNameA((byte) (offset | 0x15), collectCount, (byte) 33, collectNameHolder);
                                String collectName = (String) collectNameHolder[0];
                                Class[] collectTypes = new Class[3];
                                Class<Integer> intType = int.class;
                                collectTypes[0] = intType;
                                collectTypes[1] = intType;
                                collectTypes[2] = intType;
                                collectMethod = collectClass.getMethod(collectName, collectTypes);
                                cache.put(-2113176882, collectMethod);
                            }
                            // This is the fresh result. The checks below fix its layout: int[]
                            // arrays in slots 0, 1 and 9 and Strings in slots 2 to 8, so at least
                            // ten slots are needed.
                            result = (Object[]) ((Method) collectMethod).invoke(null, collectArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break invocation;
                        }
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // For a positive elapsedRealtimeNanos the sign term is 1, giving index
                        // 536. Thread priorities from -20 to 19 become 0 to 39 after adding 20,
                        // and shifting right by 6 gives 0, so the char is 17347.
                        int holderIndex = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 535;
                        char holderKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 17347);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holderClass = (Class) ReflectionCache.loadClass(holderIndex, holderKey,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18);
                        byte count = (byte) (offset + 3);
                        Object[] nameHolder = new Object[1];
                        decodeNameA(count, (byte) (count | 8), (byte) (offset - 2), nameHolder);
                        // The new result is stored before the clock is read again. If that clock
                        // read fails, the result has already been replaced while the timestamp
                        // keeps its old value.
                        holderClass.getField((String) nameHolder[0]).set(null, result);
                        long now;
                        try {
                            int metaState = KeyEvent.normalizeMetaState(0);
                            char timeKey = (char) View.resolveSizeAndState(0, 0, 0);
                            Object[] timeClassHolder = new Object[1];
                            decodeNameB("\0\0\0\0",
                                    "",
                                    "", metaState, timeKey, timeClassHolder);
                            Class<?> clockClass = Class.forName((String) timeClassHolder[0]);
                            int timeMethodSeed = (KeyEvent.getMaxKeyCode() >> 16) - 1474777124;
                            char timeMethodKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 41067);
                            Object[] timeMethodHolder = new Object[1];
                            decodeNameB("\0\0\0\0",
                                    "",
                                    "", timeMethodSeed, timeMethodKey, timeMethodHolder);
                            now = ((Long) clockClass.getDeclaredMethod((String) timeMethodHolder[0]).invoke(null))
                                    .longValue();
                        } catch (Exception ex) {
                            // A failing clock read here aborts the call with a RuntimeException,
                            // skipping the comparison and the instance.
                            throw new RuntimeException();
                        }
                        // Boxed so it can go through Field.set, which unwraps a Long into the
                        // primitive long field read as timestamp at the start.
                        Long storedNow = now;
                        // TextUtils.indexOf("", '0', 0) is -1, so the index is 536. With a
                        // positive nanosecond clock the char is 17348 - 1 = 17347, and
                        // resolveSizeAndState(0, 0, 0) is 0, giving 19: the same class as the
                        // first read.
                        int storeIndex = TextUtils.indexOf("", '0', 0) + 537;
                        long laterNanos = SystemClock.elapsedRealtimeNanos();
                        Class storeClass = (Class) ReflectionCache.loadClass(storeIndex,
                                (char) (17348 - (laterNanos < 0L ? -1 : laterNanos == 0L ? 0 : 1)),
                                View.resolveSizeAndState(0, 0, 0) + 19);
                        // These arguments match the first timestamp read in both check methods, so
                        // the next check measures its window from the reading written here.
                        byte storeCount = (byte) (offset - 2);
                        byte storeKey = (byte) -tableA[20];
                        Object[] storeNameHolder = new Object[1];
                        decodeNameA(storeCount, (byte) storeCount, storeKey, storeNameHolder);
                        storeClass.getField((String) storeNameHolder[0]).set(null, storedNow);
                    }
                    // Both paths arrive here with result set. When the first elements of slots 0
                    // and 1 are equal, control goes straight to the slot-9 step. When they differ,
                    // a report is sent first, and then the same slot-9 step runs.
                    int expected = ((int[]) result[1])[0];
                    int actual = ((int[]) result[0])[0];
                    if (actual == expected) {
                        // The int in slot 9 becomes the first index argument, with 0 as the
                        // second. The whole result and the index then go to the access method,
                        // whose return value is discarded.
                        int releaseValue = ((int[]) result[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = releaseValue;
                            Map cache = ReflectionCache.cache;
                            Object indexMethod = cache.get(1722716304);
                            if (indexMethod == null) {
                                Class indexClass = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 536,
                                        (char) (17347 - TextUtils.indexOf("", "", 0, 0)),
                                        19 - TextUtils.getCapsMode("", 0, 0));
                                byte indexCount = (byte) (offset + 3);
                                Object[] indexNameHolder = new Object[1];
                                decodeNameA(indexCount, (byte) (indexCount | 8), (byte) (offset - 2), indexNameHolder);
                                String indexName = (String) indexNameHolder[0];
                                Class[] indexTypes = new Class[2];
                                indexTypes[1] = indexTypes[0] = int.class;
                                indexMethod = indexClass.getMethod(indexName, indexTypes);
                                cache.put(1722716304, indexMethod);
                            }
                            Object[] accessArgs = new Object[2];
                            accessArgs[0] = result;
                            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            accessArgs[1] = index;
                            index.intValue();
                            Object accessMethod = cache.get(353799526);
                            if (accessMethod == null) {
                                accessMethod = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 2609,
                                        (char) (39129 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33))
                                        .getMethod("", Object[].class, int.class);
                                cache.put(353799526, accessMethod);
                            }
                            ((Method) accessMethod).invoke(null, accessArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break invocation;
                        }
                    } else {
                        // Slots 2 through 8 must hold Strings. A wrong type throws
                        // ClassCastException, which no inner try catches, so it reaches rethrow
                        // and skips the report.
                        List reports = new ArrayList<>();
                        reports.add((String) result[2]);
                        reports.add((String) result[3]);
                        reports.add((String) result[4]);
                        reports.add((String) result[5]);
                        reports.add((String) result[6]);
                        reports.add((String) result[7]);
                        reports.add((String) result[8]);
                        // expected ^ actual is an int that widens with sign extension before the
                        // long XOR. For example, 7 ^ 2 = 5 gives 0x2eaec77b00000005, while a
                        // negative XOR such as -1 also flips every bit of the high half.
                        long report = expected ^ actual ^ 0x2eaec77b00000000L;
                        // This is the only stateSeed update in get(), and it happens only on a
                        // mismatch. stateSeed later steers the parity choice in getLifecycle().
                        stateSeed = (stateCounter + 87) % 128;
                        try {
                            Object[] reportArgs = new Object[2];
                            // The report method takes two longs: the report and a fixed second
                            // value. getLifecycle() passes 1158157560 here instead of 783206266.
                            reportArgs[1] = 783206266L;
                            reportArgs[0] = report;
                            byte[] tableD = keyTableD;
                            // keyTableD[98] serves as both the length and the start, and
                            // keyTableD[36] as the seed. decodeNameC therefore builds a class name
                            // of 56 minus that length bytes, read from position 58 - 2 * length.
                            byte nameLength = (byte) tableD[98];
                            byte nameSeed = (byte) tableD[36];
                            Object[] classNameHolder = new Object[1];
                            decodeNameC(nameLength, (byte) nameLength, nameSeed, classNameHolder);
                            Class<?> reporterClass = Class.forName((String) classNameHolder[0]);
                            byte methodStart = (byte) tableD[101];
                            byte methodSeed = (byte) tableD[98];
                            Object[] methodNameHolder = new Object[1];
                            // A length of 53 gives 56 - 53 = 3 bytes. The first comes from seed
                            // keyTableD[98], and the other two subtract keyTableD at 58 - 2 *
                            // keyTableD[101] and the next position.
                            decodeNameC((byte) 53, methodStart, methodSeed, methodNameHolder);
                            String methodName = (String) methodNameHolder[0];
                            Class[] reportTypes = new Class[2];
                            reportTypes[1] = reportTypes[0] = long.class;
                            // This call sits outside the invocation block. Any failure, after the
                            // unwrapping below, is thrown out of get() and skips both the slot-9
                            // step and the instance.
                            reporterClass.getMethod(methodName, reportTypes).invoke(null, reportArgs);
                        } catch (Throwable ex) {
                            // Method.invoke wraps the target's exception in
                            // InvocationTargetException, so the cause is thrown when present.
                            // Exceptions with no cause are thrown as caught.
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        // Runs only after a successful report and repeats the slot-9
                        // index-and-access step of the equal branch.
                        int releaseValue = ((int[]) result[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = releaseValue;
                            Map cache = ReflectionCache.cache;
                            Object indexMethod = cache.get(1722716304);
                            if (indexMethod == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class indexClass = (Class) ReflectionCache.loadClass(537
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                        + 17347), 18 - ImageFormat.getBitsPerPixel(0));
                                byte indexCount = (byte) (offset + 3);
                                Object[] indexNameHolder = new Object[1];
                                decodeNameA(indexCount, (byte) (indexCount | 8), (byte) (offset - 2), indexNameHolder);
                                String indexName = (String) indexNameHolder[0];
                                Class[] indexTypes = new Class[2];
                                indexTypes[1] = indexTypes[0] = int.class;
                                indexMethod = indexClass.getMethod(indexName, indexTypes);
                                cache.put(1722716304, indexMethod);
                            }
                            Object[] accessArgs = new Object[2];
                            accessArgs[0] = result;
                            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            accessArgs[1] = index;
                            index.intValue();
                            Object accessMethod = cache.get(353799526);
                            if (accessMethod == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                accessMethod = ((Class) ReflectionCache.loadClass(2609
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (char) (39129 - TextUtils.indexOf("", '0', 0)),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 33))
                                        .getMethod("", Object[].class, int.class);
                                cache.put(353799526, accessMethod);
                            }
                            ((Method) accessMethod).invoke(null, accessArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break invocation;
                        }
                    }
                    // get() returns only what getLifecycle() returns, so a second full check runs
                    // here. A result just stored by the first check is reused by the second unless
                    // the clock is already past the stored timestamp plus 1918.
                    return getLifecycle();
                }
                // The invoked method's own exception is surfaced by unwrapping
                // InvocationTargetException; anything without a cause is thrown as is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only when reading the timestamp or the clock fails at the start of the
            // check.
            throw new RuntimeException();
        } catch (Throwable throwable) {
            // rethrow never returns normally. The throw keyword here only tells the compiler that
            // control ends at this point.
            throw rethrow(throwable);
        }
    }

    // Runs the same reflective runtime check, then builds the instance.
    public final LocationLifecycle getLifecycle() {
        // Differs from get() in its 1918-unit window, in using -38791839 as its constant, in a
        // parity choice on the reuse path, and in building the instance itself at the end.
        try {
            lookup: {
                int offset;
                byte[] tableA;
                long timestamp;
                Exception error;
                try {
                    // When the shifted timeouts and the dead-char term are 0, this loads the same
                    // 536, 17347, 19 class that get() reads.
                    Class holderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                            >> 16) + 536, (char) (KeyEvent.getDeadChar(0, 0) + 17347),
                            19 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    offset = offsetBase;
                    byte count = (byte) (offset - 2);
                    tableA = keyTableA;
                    byte key = (byte) -tableA[20];
                    Object[] nameHolder = new Object[1];
                    decodeNameA(count, (byte) count, key, nameHolder);
                    timestamp = holderClass.getField((String) nameHolder[0]).getLong(null);
                } catch (Exception ex) {
                    error = ex;
                    break lookup;
                }
                Throwable failure;
                invocation: {
                    Object[] result;
                    resolved: {
                        if (timestamp != -1L) {
                            stateCounter = (stateSeed + 23) % 128;
                            // Shorter window than get(). For example, a timestamp of 10000 accepts
                            // clock readings up to 11918.
                            long deadline = timestamp + 1918L;
                            long now;
                            try {
                                int classSeed = -1 - ExpandableListView.getPackedPositionChild(0L);
                                char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                                Object[] classNameHolder = new Object[1];
                                decodeNameB("\0\0\0\0",
                                        "",
                                        "", classSeed, classKey, classNameHolder);
                                Class<?> clockClass = Class.forName((String) classNameHolder[0]);
                                int methodSeed = TextUtils.getOffsetAfter("", 0) - 1474777124;
                                char methodKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 41068);
                                Object[] methodNameHolder = new Object[1];
                                decodeNameB("\0\0\0\0",
                                        "",
                                        "", methodSeed, methodKey, methodNameHolder);
                                now = ((Long) clockClass.getDeclaredMethod((String) methodNameHolder[0]).invoke(null))
                                        .longValue();
                            } catch (Exception ex) {
                                error = ex;
                                break lookup;
                            }
                            if (deadline >= now) {
                                // The parity of stateSeed + 107 selects between two reuse variants
                                // that differ only in the second index argument: 1 when odd, 0
                                // when even. For example, stateSeed 1 gives 108, so the 0 variant
                                // runs, while stateSeed 2 gives 109 and the 1 variant runs.
                                int counter = stateSeed + 107;
                                stateCounter = counter % 128;
                                Object resolvedValue;
                                if (counter % 2 != 0) {
                                    int holderIndex = (ViewConfiguration.getTapTimeout() >> 16) + 536;
                                    // With tap timeout shifts of 0, a positive elapsedRealtime
                                    // giving 17346 + 1 and resolveSize(0, 0) returning 0, this is
                                    // the 536, 17347, 19 class again.
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class holderClass = (Class) ReflectionCache.loadClass(holderIndex,
                                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17346),
                                            19 - View.resolveSize(0, 0));
                                    byte count = (byte) (offset + 3);
                                    Object[] nameHolder = new Object[1];
                                    decodeNameA(count, (byte) (count | 8), (byte) (offset - 2), nameHolder);
                                    Object stored = holderClass.getField((String) nameHolder[0]).get(null);
                                    try {
                                        Object[] indexArgs = new Object[2];
                                        // The only argument that differs from the even branch; the
                                        // second index argument is 1 here.
                                        indexArgs[1] = 1;
                                        indexArgs[0] = -38791839;
                                        Map cache = ReflectionCache.cache;
                                        Object indexMethod = cache.get(1722716304);
                                        if (indexMethod == null) {
                                            int indexClassIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 536;
                                            float pointLength = PointF.length(0.0F, 0.0F);
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            Class indexClass = (Class) ReflectionCache.loadClass(indexClassIndex,
                                                    (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 17347),
                                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18);
                                            byte indexCount = (byte) (offset + 3);
                                            Object[] indexNameHolder = new Object[1];
                                            decodeNameA(indexCount, (byte) (indexCount | 8), (byte) (offset - 2), indexNameHolder);
                                            String indexName = (String) indexNameHolder[0];
                                            Class[] indexTypes = new Class[2];
                                            indexTypes[1] = indexTypes[0] = int.class;
                                            indexMethod = indexClass.getMethod(indexName, indexTypes);
                                            cache.put(1722716304, indexMethod);
                                        }
                                        Object[] accessArgs = new Object[2];
                                        accessArgs[0] = stored;
                                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                        accessArgs[1] = index;
                                        index.intValue();
                                        Object accessMethod = cache.get(353799526);
                                        if (accessMethod == null) {
                                            accessMethod = ((Class) ReflectionCache.loadClass(2609
                                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                    (char) (39130 - TextUtils.indexOf("", "")),
                                                    33 - View.combineMeasuredStates(0, 0)))
                                                    .getMethod("", Object[].class, int.class);
                                            cache.put(353799526, accessMethod);
                                        }
                                        resolvedValue = ((Method) accessMethod).invoke(null, accessArgs);
                                    } catch (Throwable ex) {
                                        failure = ex;
                                        break invocation;
                                    }
                                } else {
                                    Class holderClass = (Class) ReflectionCache.loadClass(535
                                            - TextUtils.lastIndexOf("", '0', 0, 0),
                                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 17347),
                                            19 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte count = (byte) (offset + 3);
                                    Object[] nameHolder = new Object[1];
                                    decodeNameA(count, (byte) (count | 8), (byte) (offset - 2), nameHolder);
                                    Object stored = holderClass.getField((String) nameHolder[0]).get(null);
                                    try {
                                        Object[] indexArgs = new Object[2];
                                        indexArgs[1] = 0;
                                        indexArgs[0] = -38791839;
                                        Map cache = ReflectionCache.cache;
                                        Object indexMethod = cache.get(1722716304);
                                        if (indexMethod == null) {
                                            int indexClassIndex = Color.argb(0, 0, 0, 0) + 536;
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            // Color.argb(0, 0, 0, 0) is 0, and the group position
                                            // 0 packs to 0 with sign term 0 and type 0. That gives
                                            // 536, 17347 and 19.
                                            Class indexClass = (Class) ReflectionCache.loadClass(indexClassIndex,
                                                    (char) (17347 - (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1)),
                                                    ExpandableListView.getPackedPositionType(0L) + 19);
                                            byte indexCount = (byte) (offset + 3);
                                            Object[] indexNameHolder = new Object[1];
                                            decodeNameA(indexCount, (byte) (indexCount | 8), (byte) (offset - 2), indexNameHolder);
                                            String indexName = (String) indexNameHolder[0];
                                            Class[] indexTypes = new Class[2];
                                            indexTypes[1] = indexTypes[0] = int.class;
                                            indexMethod = indexClass.getMethod(indexName, indexTypes);
                                            cache.put(1722716304, indexMethod);
                                        }
                                        Object[] accessArgs = new Object[2];
                                        accessArgs[0] = stored;
                                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                        accessArgs[1] = index;
                                        index.intValue();
                                        Object accessMethod = cache.get(353799526);
                                        if (accessMethod == null) {
                                            accessMethod = ((Class) ReflectionCache.loadClass(2609
                                                    - ExpandableListView.getPackedPositionGroup(0L),
                                                    (char) (39130 - View.resolveSizeAndState(0, 0, 0)),
                                                    33 - (android.os.Process.myTid() >> 22)))
                                                    .getMethod("", Object[].class, int.class);
                                            cache.put(353799526, accessMethod);
                                        }
                                        resolvedValue = ((Method) accessMethod).invoke(null, accessArgs);
                                    } catch (Throwable ex) {
                                        failure = ex;
                                        break invocation;
                                    }
                                }
                                try {
                                    // The cast sits inside a try, so a non-array value ends in the
                                    // invocation block like a failed invoke.
                                    result = (Object[]) resolvedValue;
                                    break resolved;
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break invocation;
                                }
                            }
                        }
                        // Fresh path, using the same checker and collect method as get() but with
                        // this method's constant.
                        int classSeed = ExpandableListView.getPackedPositionChild(0L) + 1;
                        char classKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27159);
                        Object[] classNameHolder = new Object[1];
                        decodeNameB("\0\0\0\0",
                                "",
                                "", classSeed, classKey, classNameHolder);
                        Class<?> checkerClass = Class.forName((String) classNameHolder[0]);
                        int methodSeed = ViewConfiguration.getPressedStateDuration() >> 16;
                        char methodKey = (char) (TextUtils.getTrimmedLength("") + 52158);
                        Object[] methodNameHolder = new Object[1];
                        decodeNameB("\0\0\0\0",
                                "",
                                "", methodSeed, methodKey, methodNameHolder);
                        int checkValue = ((Integer) checkerClass.getMethod((String) methodNameHolder[0], Object.class)
                                .invoke(null, this)).intValue();
                        try {
                            Object[] collectArgs = new Object[3];
                            collectArgs[2] = -38791839;
                            collectArgs[1] = 0;
                            collectArgs[0] = checkValue;
                            Map cache = ReflectionCache.cache;
                            Object collectMethod = cache.get(-2113176882);
                            if (collectMethod == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class collectClass = (Class) ReflectionCache.loadClass((convertQuartSecToDecDegrees
                                        > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 536,
                                        (char) (17347 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                        19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte collectCount = (byte) tableA[14];
                                Object[] collectNameHolder = new Object[1];
                                decodeNameA((byte) (offset | 0x15), collectCount, (byte) 33, collectNameHolder);
                                String collectName = (String) collectNameHolder[0];
                                Class[] collectTypes = new Class[3];
                                Class<Integer> intType = int.class;
                                collectTypes[0] = intType;
                                collectTypes[1] = intType;
                                collectTypes[2] = intType;
                                collectMethod = collectClass.getMethod(collectName, collectTypes);
                                cache.put(-2113176882, collectMethod);
                            }
                            result = (Object[]) ((Method) collectMethod).invoke(null, collectArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break invocation;
                        }
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // The comparison is against -1, not 0, so any thread time of 0 or more
                        // gives sign 1 and index 536. The group position 0 packs to 0, so the
                        // third argument is 19.
                        int holderIndex = 537 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        char holderKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 17347);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class holderClass = (Class) ReflectionCache.loadClass(holderIndex, holderKey,
                                19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        byte count = (byte) (offset + 3);
                        Object[] nameHolder = new Object[1];
                        decodeNameA(count, (byte) (count | 8), (byte) (offset - 2), nameHolder);
                        // As in get(), the new result is stored before the clock read, so a
                        // failing read leaves the new result paired with the old timestamp.
                        holderClass.getField((String) nameHolder[0]).set(null, result);
                        long now;
                        try {
                            int timeSeed = ViewConfiguration.getDoubleTapTimeout() >> 16;
                            char timeKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            Object[] timeClassHolder = new Object[1];
                            decodeNameB("\0\0\0\0",
                                    "",
                                    "", timeSeed, timeKey, timeClassHolder);
                            Class<?> clockClass = Class.forName((String) timeClassHolder[0]);
                            int timeMethodSeed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1474777124;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // A positive scroll friction gives 41068 - 1 = 41067, the same char
                            // get() derives for the clock method name.
                            char timeMethodKey = (char) (41068 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            Object[] timeMethodHolder = new Object[1];
                            decodeNameB("\0\0\0\0",
                                    "",
                                    "", timeMethodSeed, timeMethodKey, timeMethodHolder);
                            now = ((Long) clockClass.getDeclaredMethod((String) timeMethodHolder[0]).invoke(null))
                                    .longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Long storedNow = now;
                        // TextUtils.indexOf("", '0', 0, 0) is -1, so the char is 17347. The other
                        // two terms select the timestamp field's class just as in the first read.
                        Class storeClass = (Class) ReflectionCache.loadClass(536
                                - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 17348), KeyEvent.keyCodeFromString("") + 19);
                        byte storeCount = (byte) (offset - 2);
                        byte storeKey = (byte) -tableA[20];
                        Object[] storeNameHolder = new Object[1];
                        decodeNameA(storeCount, (byte) storeCount, storeKey, storeNameHolder);
                        storeClass.getField((String) storeNameHolder[0]).set(null, storedNow);
                        // Updated only after both the result and its timestamp are stored. It
                        // feeds the parity test on a later reuse.
                        stateSeed = (stateCounter + 13) % 128;
                    }
                    int expected = ((int[]) result[1])[0];
                    int actual = ((int[]) result[0])[0];
                    if (actual == expected) {
                        // Counter update only; the equal branch does not change stateSeed.
                        stateCounter = (stateSeed + 71) % 128;
                        int releaseValue = ((int[]) result[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = releaseValue;
                            Map cache = ReflectionCache.cache;
                            Object indexMethod = cache.get(1722716304);
                            if (indexMethod == null) {
                                Class indexClass = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("",
                                        0) + 536, (char) (17347 - View.combineMeasuredStates(0, 0)),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 19);
                                byte indexCount = (byte) (offset + 3);
                                Object[] indexNameHolder = new Object[1];
                                decodeNameA(indexCount, (byte) (indexCount | 8), (byte) (offset - 2), indexNameHolder);
                                String indexName = (String) indexNameHolder[0];
                                Class[] indexTypes = new Class[2];
                                indexTypes[1] = indexTypes[0] = int.class;
                                indexMethod = indexClass.getMethod(indexName, indexTypes);
                                cache.put(1722716304, indexMethod);
                            }
                            Object[] accessArgs = new Object[2];
                            accessArgs[0] = result;
                            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            accessArgs[1] = index;
                            index.intValue();
                            Object accessMethod = cache.get(353799526);
                            if (accessMethod == null) {
                                accessMethod = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0)
                                        + 2609, (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 39130),
                                        33 - Color.red(0))).getMethod("", Object[].class, int.class);
                                cache.put(353799526, accessMethod);
                            }
                            ((Method) accessMethod).invoke(null, accessArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break invocation;
                        }
                    } else {
                        List reports = new ArrayList<>();
                        reports.add((String) result[2]);
                        reports.add((String) result[3]);
                        reports.add((String) result[4]);
                        reports.add((String) result[5]);
                        reports.add((String) result[6]);
                        reports.add((String) result[7]);
                        reports.add((String) result[8]);
                        // The same sign-extended widening as in get(), with a different high-half
                        // constant.
                        long report = expected ^ actual ^ 0x450814f900000000L;
                        stateSeed = (stateCounter + 17) % 128;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = 1158157560L;
                            reportArgs[0] = report;
                            byte[] tableD = keyTableD;
                            // Here the length and start differ. The start is the negated
                            // keyTableD[75], so decodeNameC reads from 58 + 2 * keyTableD[75] and
                            // builds 56 - keyTableD[41] bytes.
                            byte nameLength = (byte) tableD[41];
                            byte nameStart = (byte) -tableD[75];
                            byte nameSeed = (byte) tableD[36];
                            Object[] classNameHolder = new Object[1];
                            decodeNameC(nameLength, nameStart, nameSeed, classNameHolder);
                            Class<?> reporterClass = Class.forName((String) classNameHolder[0]);
                            byte methodStart = (byte) tableD[101];
                            byte methodSeed = (byte) tableD[98];
                            Object[] methodNameHolder = new Object[1];
                            decodeNameC((byte) 53, methodStart, methodSeed, methodNameHolder);
                            String methodName = (String) methodNameHolder[0];
                            Class[] reportTypes = new Class[2];
                            reportTypes[1] = reportTypes[0] = long.class;
                            // As in get(), a failing report is unwrapped and thrown out of the
                            // method, so no instance is built.
                            reporterClass.getMethod(methodName, reportTypes).invoke(null, reportArgs);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        int releaseValue = ((int[]) result[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = releaseValue;
                            Map cache = ReflectionCache.cache;
                            Object indexMethod = cache.get(1722716304);
                            if (indexMethod == null) {
                                Class indexClass = (Class) ReflectionCache.loadClass(535
                                        - ImageFormat.getBitsPerPixel(0), (char) (View.MeasureSpec.getSize(0) + 17347),
                                        19 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte indexCount = (byte) (offset + 3);
                                Object[] indexNameHolder = new Object[1];
                                decodeNameA(indexCount, (byte) (indexCount | 8), (byte) (offset - 2), indexNameHolder);
                                String indexName = (String) indexNameHolder[0];
                                Class[] indexTypes = new Class[2];
                                indexTypes[1] = indexTypes[0] = int.class;
                                indexMethod = indexClass.getMethod(indexName, indexTypes);
                                cache.put(1722716304, indexMethod);
                            }
                            Object[] accessArgs = new Object[2];
                            accessArgs[0] = result;
                            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            accessArgs[1] = index;
                            index.intValue();
                            Object accessMethod = cache.get(353799526);
                            if (accessMethod == null) {
                                // Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, so the first
                                // argument is 16779825 - 16777216 = 2609. A positive zoom-controls
                                // timeout gives 34 - 1 = 33, matching the other lookups of this
                                // method.
                                int accessIndex = Color.rgb(0, 0, 0) + 16779825;
                                char accessKey = (char) (39130 - TextUtils.getTrimmedLength(""));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                accessMethod = ((Class) ReflectionCache.loadClass(accessIndex, accessKey,
                                        34 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                        .getMethod("", Object[].class, int.class);
                                cache.put(353799526, accessMethod);
                            }
                            ((Method) accessMethod).invoke(null, accessArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break invocation;
                        }
                    }
                    // Builds a new LocationLifecycle on every successful call; nothing here caches
                    // the instance.
                    return newInstance(contextProvider.get());
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                // The invoked method's own exception is thrown when it has a cause, otherwise the
                // caught failure itself.
                throw failure;
            }
            throw new RuntimeException();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Decodes a string from keyTableA into out[0].
    private static void decodeNameA(int start, short length, byte seed, Object[] out) {
        // Produces length + 6 bytes. The first is 100 - seed, and each later byte subtracts the
        // next table byte plus 5 from the running value. Reads cover start + 4 through start +
        // length + 8, so the table needs at least start + length + 9 entries.
        int value = 100 - seed;
        int position = start + 4;
        byte[] table = keyTableA;
        // For example, length 0 gives six bytes built from table positions start + 4 to start + 8.
        byte[] result = new byte[length + 6];
        int last = length + 5;
        int index;
        if (table == null) {
            int next = position;
            next++;
            index = 0;
            value = value + -position - 5;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            // Only the low 8 bits are stored, so the running int may leave byte range freely. A
            // value of -130 is stored as 126.
            result[index] = (byte) value;
            if (index == last) {
                // This is the hibyte String constructor. Each char is 0x00 followed by the byte's
                // unsigned value, so bytes map to chars 0 to 255 without any charset.
                out[0] = new String(result, 0);
                return;
            }
            byte step = table[position];
            index++;
            position++;
            value = value + -step - 5;
        }
    }

    // Decodes a character string through reflective helpers into out[0].
    private static void decodeNameB(String table, String encoded, String key, int shift, char mask, Object[] out) {
        try {
            // stateIndexA and stateIndexB are static and shared by every call. Each assignment
            // takes % 128 of a nonnegative sum, keeping both in 0..127.
            int counter = (stateIndexA + 9) % 128;
            stateIndexB = counter;
            Object keySource;
            if (key != null) {
                counter += 39;
                stateIndexA = counter % 128;
                if (counter % 2 != 0) {
                    keySource = key.toCharArray();
                    int trap = 22 / 0;
                } else {
                    keySource = key.toCharArray();
                }
            } else {
                keySource = key;
            }
            char[] keyChars = (char[]) keySource;
            Object encodedSource;
            if (encoded != null) {
                stateIndexB = (stateIndexA + 115) % 128;
                encodedSource = encoded.toCharArray();
            } else {
                encodedSource = encoded;
            }
            char[] encodedChars = (char[]) encodedSource;
            Object tableSource;
            if (table != null) {
                int branch = stateIndexA + 47;
                stateIndexB = branch % 128;
                if (branch % 2 == 0) {
                    table.toCharArray();
                    throw null;
                }
                tableSource = table.toCharArray();
            } else {
                tableSource = table;
            }
            char[] tableChars = (char[]) tableSource;
            // DecodeState carries the loop index between the reflective helpers. The loop advances
            // the index itself and later copies the helper-set value field into the key copy.
            DecodeState decodeState = new DecodeState();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // The key and table are altered only as copies. The first key char is XORed with mask
            // and the third table char is raised by shift, so the table needs at least three chars
            // and the key at least one.
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int length = encodedChars.length;
            char[] decoded = new char[length];
            decodeState.index = 0;
            // For each output char, two helper calls pick a table slot and a key slot. The update
            // helper is then fed from both, and the picked slots are rewritten before the char is
            // formed, so each char depends on every earlier step.
            while (decodeState.index < length) {
                stateIndexB = (stateIndexA + 35) % 128;
                Throwable failure;
                step: {
                    Map cache;
                    int first;
                    int second;
                    try {
                        Object[] firstArgs = {decodeState};
                        cache = ReflectionCache.cache;
                        // Each of the four helper Methods is resolved once under its own cache
                        // key. Its one-char or short name comes from decodeNameD with start and
                        // length 0.
                        Object firstMethod = cache.get(908423658);
                        if (firstMethod == null) {
                            Class firstClass = (Class) ReflectionCache.loadClass(1873
                                    - ExpandableListView.getPackedPositionChild(0L), (char) View.MeasureSpec.getSize(0),
                                    19 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            Object[] nameHolder = new Object[1];
                            decodeNameD(zero, count, (byte) count, nameHolder);
                            firstMethod = firstClass.getMethod((String) nameHolder[0], Object.class);
                            cache.put(908423658, firstMethod);
                        }
                        // first must be a valid tableCopy index, and second a valid index into
                        // both keyCopy and tableCopy. Otherwise the array access throws, and the
                        // outer catch passes the exception to rethrow.
                        first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {decodeState};
                        Object secondMethod = cache.get(-1656963076);
                        if (secondMethod == null) {
                            Class secondClass = (Class) ReflectionCache.loadClass(2239 - TextUtils.indexOf("", '0'),
                                    (char) (60478 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    TextUtils.getCapsMode("", 0, 0) + 19);
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            Object[] nameHolder = new Object[1];
                            decodeNameD(zero, count, (byte) (count | 0x37), nameHolder);
                            secondMethod = secondClass.getMethod((String) nameHolder[0], Object.class);
                            cache.put(-1656963076, secondMethod);
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break step;
                    }
                    // Only key slots 0 to 3 feed this product, cycling with the output index; for
                    // example, index 6 uses keyCopy[2]. The product cannot overflow int: 65535 *
                    // 32718 is 2144174130, just under Integer.MAX_VALUE.
                    int mixed = keyCopy[decodeState.index % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = mixed;
                        updateArgs[0] = decodeState;
                        Object updateMethod = cache.get(-1683542239);
                        if (updateMethod == null) {
                            Class updateClass = (Class) ReflectionCache.loadClass(499
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (Gravity.getAbsoluteGravity(0, 0) + 7514),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 37);
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            Object[] nameHolder = new Object[1];
                            decodeNameD(zero, count, (byte) (count + 2), nameHolder);
                            String updateName = (String) nameHolder[0];
                            Class[] updateTypes = new Class[3];
                            updateTypes[0] = Object.class;
                            updateTypes[2] = updateTypes[1] = int.class;
                            updateMethod = updateClass.getMethod(updateName, updateTypes);
                            cache.put(-1683542239, updateMethod);
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break step;
                    }
                    // Same scaling as above, but the key slot comes from the second helper instead
                    // of the output index.
                    int scaled = keyCopy[second] * 32718;
                    char swapChar = tableCopy[first];
                    char replacement;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) swapChar;
                        mixArgs[0] = scaled;
                        Object mixMethod = cache.get(-1523838201);
                        if (mixMethod == null) {
                            Class mixClass = (Class) ReflectionCache.loadClass(2202
                                    - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) (TextUtils.indexOf("", '0', 0) + 1),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19);
                            byte zero = (byte) 0;
                            byte tableSize = (byte) keyTableG.length;
                            Object[] nameHolder = new Object[1];
                            decodeNameD(zero, (byte) zero, tableSize, nameHolder);
                            String mixName = (String) nameHolder[0];
                            Class[] mixTypes = new Class[2];
                            mixTypes[1] = mixTypes[0] = int.class;
                            mixMethod = mixClass.getMethod(mixName, mixTypes);
                            cache.put(-1523838201, mixMethod);
                        }
                        replacement = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break step;
                    }
                    // The mix result replaces tableCopy[second] and DecodeState.value replaces
                    // keyCopy[second], so later steps that pick the same slots see the updated
                    // chars.
                    tableCopy[second] = replacement;
                    char current = keyCopy[second] = decodeState.value;
                    int position = decodeState.index;
                    // The casts keep only the low 16 bits. The three static terms therefore reduce
                    // to one fixed value XORed into every char, next to the updated key char and
                    // the encoded char.
                    decoded[position] = (char) (int) (current ^ encodedChars[position] ^ (keyMaterial ^ 0x56bcb7ef73d215f2L)
                            ^ (int) (offsetValue ^ 0x56bcb7ef73d215f2L)
                            ^ (char) (int) (keyFragmentB ^ 0x56bcb7ef73d215f2L));
                    decodeState.index = position + 1;
                    continue;
                }
                // An InvocationTargetException from a helper is unwrapped so its own exception is
                // thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The output has one char per encoded char.
            out[0] = new String(decoded);
        } catch (Throwable throwable) {
            // Lets checked exceptions from reflection leave this void method without a throws
            // clause.
            throw rethrow(throwable);
        }
    }

    // Decodes a string from keyTableD into out[0].
    private static void decodeNameC(short length, byte start, byte seed, Object[] out) {
        // Builds 56 - length bytes. The first is seed * 63 + 36, and each later byte subtracts the
        // next table byte plus 8, reading from 58 - 2 * start. For example, length 53 gives three
        // bytes built from table positions p and p + 1.
        int position = 58 - start * 2;
        int value = seed * 63 + 36;
        // A length above 56 gives a negative size, and new byte[] then throws
        // NegativeArraySizeException.
        int size = 56 - length;
        byte[] table = keyTableD;
        byte[] result = new byte[size];
        done: {
            int step;
            int index;
            if (table == null) {
                value = size;
                step = position;
                index = 0;
            } else {
                int current = 0;
                index = current + 1;
                // Truncated to a byte: seed 5 gives 5 * 63 + 36 = 351, stored as 95.
                result[current] = (byte) value;
                if (index == size) {
                    break done;
                }
                step = table[position];
            }
            while (true) {
                position++;
                value = value + -step - 8;
                int current = index;
                index = current + 1;
                result[current] = (byte) value;
                if (index == size) {
                    break;
                }
                step = table[position];
            }
        }
        // Same hibyte-0 conversion as decodeNameA: bytes map to chars 0 to 255.
        out[0] = new String(result, 0);
    }

    /**
     * Static alternative to the constructor that performs no check. It also advances stateCounter
     * to (stateSeed + 55) % 128.
     */
    public static LocationLifecycle_Factory create(Provider<Context> provider) {
        LocationLifecycle_Factory factory = new LocationLifecycle_Factory(provider);
        stateCounter = (stateSeed + 55) % 128;
        return factory;
    }

    // Decodes a string from keyTableG into out[0].
    private static void decodeNameD(short start, short length, byte seed, Object[] out) {
        // Builds length * 2 + 1 bytes, so the size is always odd. The first byte is seed + 67, and
        // each later byte subtracts the next table byte, reading from 4 - 4 * start. Length 0
        // gives one byte and reads nothing; start 0 with length 2 gives five bytes built from
        // table positions 4 to 7.
        int position = 4 - start * 4;
        int value = seed + 67;
        int size = length * 2 + 1;
        byte[] table = keyTableG;
        byte[] result = new byte[size];
        int index;
        if (table == null) {
            int next = position;
            next++;
            index = 0;
            value = -position + value;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            // Stored as a byte, so the running int wraps modulo 256 as in the other helpers.
            result[index] = (byte) value;
            if (nextIndex == size) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = table[position];
            position++;
            index = nextIndex;
            value = -step + value;
        }
    }

    /**
     * Called once from the static block. Its offsetBase = 2 only takes effect because the call
     * comes after the block's reset of offsetBase to 0.
     */
    static void initKeyTableA() {
        keyTableA = new byte[]{};
        offsetBase = 2;
    }

    /**
     * Replaces the null keyTableD and overwrites constantE's declared 0 with 92.
     */
    static void initKeyTableD() {
        keyTableD = new byte[]{};
        constantE = 92;
    }

    /**
     * Runs first in the static block, so keyTableG and constantH are set before the other tables.
     */
    static void initKeyTableG() {
        keyTableG = new byte[]{};
        constantH = 144;
    }

    /**
     * Builds the instance directly from a Context without running the check, advancing
     * stateCounter to (stateSeed + 85) % 128.
     */
    public static LocationLifecycle newInstance(Context context) {
        LocationLifecycle locationLifecycle = new LocationLifecycle(context);
        stateCounter = (stateSeed + 85) % 128;
        return locationLifecycle;
    }

    /**
     * The cast to T is erased at run time, so the throwable is thrown unchanged whether checked or
     * not. The declared RuntimeException return type only lets callers write throw rethrow(t) so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
