/*
 * Builds DeviceDataSourceImpl objects for Dagger from a Provider of ClassChecker, and runs a
 * reflective check before each build. get() and getDataSource() each read a stored timestamp and
 * either reuse a stored result array while it is recent or compute a new one and store it with a
 * fresh timestamp. They then compare two int slots of the array and pass any mismatch to a report
 * method. Class, field and method names come from the decode helpers, and resolved Method objects
 * are kept in Resolver.methodCache. Two static counter pairs move on every call, and their parity
 * picks branches.
 */
package com.solvolia.nudetect.data.local.source;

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

import com.decoder.runtime.CharPairState;
import com.decoder.runtime.ReflectionCache.Resolver;
import com.solvolia.nudetect.data.local.ClassChecker;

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
 * Dagger Factory whose get() runs its own stamp check and then returns getDataSource().
 * getDataSource() runs a second check with a different window and constant before calling
 * newInstance, so a single get() passes through both checks.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeviceDataSourceImpl_Factory implements Factory {
    /**
     * Byte table read by decodeStringA. Callers also read its entries at indices 5, 8 and 20
     * directly to build the decode arguments. It starts null and is replaced by initStringA in the
     * static block.
     */
    private static byte[] stringBytesA = null;
    /**
     * Paired with stringBytesA. Callers pass offset >>> 1 as the seed argument of decodeStringA,
     * so the 65 set by initStringA becomes 32.
     */
    private static int stringOffsetB;
    /**
     * Byte table read by decodeStringC. Callers read its entries at indices 40 and 46 and pass
     * them, in either order, as the start and length arguments.
     */
    private static byte[] stringBytesD;
    private static int stringOffsetE;
    /**
     * Byte table read by decodeStringG, which adds its entries one by one to a running byte value.
     */
    private static byte[] stringBytesG;
    private static int stringOffsetH;
    /**
     * Counter pair stepped by decodeCharString. Each update sets one counter from the other plus a
     * constant, modulo 128, and the parity of the unreduced sum chooses between branches. Both are
     * static, so every decode on any thread moves the same pair.
     */
    private static int rollingIndex;
    private static int rollingSeed;
    /**
     * Counter pair stepped by get, getDataSource, create and newInstance in the same way: one is
     * set from the other plus a constant, modulo 128, and the sum's parity selects a branch or a
     * throw. These fields are static, so calls made through any instance move the same pair.
     */
    private static int stateNext;
    private static int stateCurrent;
    /**
     * Passed through the same remap method as the grid entries in decodeCharString. The returned
     * char, widened to int, becomes the row width used for every grid index there.
     */
    private static char xorKeyChar;
    /**
     * Substitution grid for decodeCharString, stored row by row so that the cell at (row, column)
     * sits at row * width + column. Each decode builds a remapped copy, so decoding leaves this
     * field unchanged.
     */
    private static char[] charTable;
    /**
     * Supplies the ClassChecker for each new DeviceDataSourceImpl. Its get() is called once per
     * build, and only after both check branches in getDataSource have finished.
     */
    private final Provider<ClassChecker> checkerProvider;

    static {
        // Defaults assigned before the init helpers run. Each helper below overwrites the matching
        // default, so initStringA must stay after the zero assignment of stringOffsetB, or the
        // offset would be left at 0 instead of 65.
        stringOffsetB = 0;
        stringBytesD = null;
        stringBytesG = null;
        // Nothing in this block decodes a string. The order among the table helpers and the
        // counter defaults therefore matters only where two statements assign the same field.
        initStringG();
        // Starting values for the decode counters. The first decodeCharString call with a non-null
        // grid computes 0 + 123 = 123, stores 123 in rollingSeed and takes the odd branch, which
        // allocates the same sized copy as the even branch.
        rollingIndex = 0;
        rollingSeed = 1;
        initStringD();
        initStringA();
        // Starting values that fix the first branch choices. The first get() computes 1 + 123 =
        // 124, an even step, so it takes the stamp branch with stateNext 124. A create() call made
        // first sees 1 + 7 = 8 and returns normally.
        stateNext = 0;
        stateCurrent = 1;
        // The grid width that decodeCharString derives from this char feeds every grid lookup.
        // Changing it changes the decoded output for any pair of distinct characters.
        xorKeyChar = '\u0560';
        // The grid is set here, so decodeCharString takes its remap loop, which copies zero
        // entries for an empty array. A null grid would skip that loop entirely.
        charTable = new char[]{};
    }

    /**
     * Called by Dagger for each instance. It steps the shared counters, reuses or refreshes the
     * stored result array according to the stamp, checks the array, and then returns
     * getDataSource(). Any throwable, checked or not, leaves through sneakyThrow.
     */
    @Override
    public final Object get() {
        try {
            // stateNext keeps step modulo 128, and parity is the low bit of the unreduced step.
            // With stateCurrent 1 the step is 124, giving stateNext 124 and parity 0.
            int step = stateCurrent + 123;
            stateNext = step % 128;
            int parity = step % 2;
            Throwable failure;
            // The labeled blocks act as jumps. Breaking out of invokeFailed goes to the
            // cause-unwrapping throw at the end, resultReady to the comparison of slots 0 and 1,
            // refresh to the recompute path, reuse to the path that reuses the stored array, and
            // lookupFailed to a bare RuntimeException.
            invokeFailed:
            {
                byte[] keyBytes;
                Object[] result;
                resultReady:
                {
                    int offset;
                    refresh:
                    {
                        reuse:
                        {
                            lookupFailed:
                            {
                                Exception lookupError;
                                try {
                                    // Even parity: read the stored stamp and decide between
                                    // reusing the stored result and recomputing it.
                                    if (parity == 0) {
                                        // The loader arguments combine constants with platform
                                        // calls on zero inputs. Color.blue(0) is 0, giving the
                                        // char 17347, and complexToFloat(0) is 0.0, whose sign 0
                                        // gives a length argument of 19.
                                        int classId = 536 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        char classKey = (char) (Color.blue(0) + 17347);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        Class holderClass = (Class) Resolver.loadClass(classId, classKey,
                                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 19);
                                        keyBytes = stringBytesA;
                                        byte key = (byte) (keyBytes[20] - 1);
                                        offset = stringOffsetB;
                                        Object[] fieldName = new Object[1];
                                        decodeStringA(key, (byte) (key | 0x17), (byte) (offset >>> 1), fieldName);
                                        // A stamp of -1 skips the time comparison and goes
                                        // straight to the refresh path. Any other value is
                                        // compared with the value returned by the reflected time
                                        // method.
                                        long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                        if (stamp != -1L) {
                                            // The class name decoded here is 22 characters long.
                                            // The same length and shift are rebuilt wherever a new
                                            // stamp is written, so the check and the writer call
                                            // the same time method.
                                            int nameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 22;
                                            float length = PointF.length(0.0F, 0.0F);
                                            byte nameKey = (byte) (119 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                                            Object[] className = new Object[1];
                                            decodeCharString("",
                                                    nameLength, nameKey, className);
                                            Class<?> sourceClass = Class.forName((String) className[0]);
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            int methodLength = 15 - (complexToFraction > 0.0F ? 1
                                                    : complexToFraction == 0.0F ? 0 : -1);
                                            byte methodKey = (byte) (ImageFormat.getBitsPerPixel(0) + 78);
                                            Object[] methodName = new Object[1];
                                            decodeCharString("",
                                                    methodLength, methodKey, methodName);
                                            // The stored result is reused while stamp + 1875 is at
                                            // least the value the method returns. For example, a
                                            // stamp of 10000 is reused up to a returned 11875 and
                                            // recomputed from 11876 on.
                                            if (stamp + 1875L >= ((Long) sourceClass.getDeclaredMethod((String) methodName[0])
                                                    .invoke(null)).longValue()) {
                                                break reuse;
                                            }
                                        }
                                        // Reached when the stamp is -1 or has aged past the
                                        // window; control moves to the recompute path.
                                        break refresh;
                                    }
                                    // Odd parity: the same field is read and its value discarded.
                                    // Once the read succeeds, throw null raises a
                                    // NullPointerException that is caught into lookupError, so
                                    // this branch ends in the bare RuntimeException below.
                                    int classId = TextUtils.getCapsMode("", 0, 0) + 536;
                                    char classKey = (char) (17347 - TextUtils.indexOf("", "", 0));
                                    // getPackedPositionForChild sets the top bit, so the packed
                                    // value is negative and 18 - (-1) gives 19, the same length
                                    // argument as the even branch.
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class holderClass = (Class) Resolver.loadClass(classId, classKey,
                                            18
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                    byte key = (byte) (stringBytesA[20] - 1);
                                    byte seed = (byte) (stringOffsetB >>> 1);
                                    Object[] fieldName = new Object[1];
                                    decodeStringA(key, (byte) (key | 0x17), seed, fieldName);
                                    holderClass.getField((String) fieldName[0]).getLong(null);
                                } catch (Exception caught) {
                                    // A reflection failure during the lookup is replaced by a bare
                                    // RuntimeException, and the caught exception is not attached
                                    // to it.
                                    lookupError = caught;
                                    break lookupFailed;
                                }
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception caught) {
                                        lookupError = caught;
                                    }
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                            throw new RuntimeException();
                        }
                        // Reuse path. stateCurrent is set from stateNext; for example 124 gives
                        // (124 + 93) % 128 = 89. The stored array is then read and passed to two
                        // cached reflective methods that produce the result used below.
                        stateCurrent = (stateNext + 93) % 128;
                        int classId = Color.alpha(0) + 536;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holderClass = (Class) Resolver.loadClass(classId,
                                (char) (17347 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                19 - KeyEvent.keyCodeFromString(""));
                        // The field name is decoded from entry 8 plus one, entry 5, and the fixed
                        // seed 33. Identical arguments give an identical string, so this names the
                        // same field the refresh path writes and the same index method looked up
                        // below.
                        byte key = (byte) (keyBytes[8] + 1);
                        byte base = (byte) keyBytes[5];
                        byte seed = (byte) 33;
                        Object[] fieldName = new Object[1];
                        decodeStringA(key, base, seed, fieldName);
                        Object stored = holderClass.getField((String) fieldName[0]).get(null);
                        try {
                            // The index method takes two ints: the per-call constant -916223783
                            // and 0. Its Integer result becomes the second argument of the select
                            // method.
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = -916223783;
                            // Method objects are cached in Resolver.methodCache under fixed int
                            // keys, so name decoding and getMethod run only on a miss.
                            // getDataSource uses the same keys, so whichever call resolves first
                            // fills the slot for both.
                            Map cache = Resolver.methodCache;
                            Object indexMethod = cache.get(1722716304);
                            if (indexMethod == null) {
                                int loaderId = 536 - TextUtils.getTrimmedLength("");
                                char loaderKey = (char) (17347 - View.resolveSizeAndState(0, 0, 0));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class loaderClass = (Class) Resolver.loadClass(loaderId, loaderKey,
                                        20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                byte nameKey = (byte) (keyBytes[8] + 1);
                                byte nameBase = (byte) keyBytes[5];
                                Object[] methodName = new Object[1];
                                decodeStringA(nameKey, nameBase, seed, methodName);
                                String name = (String) methodName[0];
                                Class[] types = new Class[2];
                                // The chained assignment gives both parameter slots the type int,
                                // matching the two Integer arguments passed to the method.
                                types[1] = types[0] = int.class;
                                indexMethod = loaderClass.getMethod(name, types);
                                cache.put(1722716304, indexMethod);
                            }
                            Object[] selectArgs = new Object[2];
                            selectArgs[0] = stored;
                            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            selectArgs[1] = index;
                            index.intValue();
                            Object selectMethod = cache.get(353799526);
                            if (selectMethod == null) {
                                // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so -16777183 -
                                // Color.rgb(0, 0, 0) is 33. The method found is the one taking
                                // (Object[], int).
                                selectMethod = ((Class) Resolver.loadClass(2609 - Color.green(0),
                                        (char) (39130 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                        -16777183 - Color.rgb(0, 0, 0)))
                                        .getMethod("", Object[].class, int.class);
                                cache.put(353799526, selectMethod);
                            }
                            // The select method's return value is the result array that the
                            // comparison below reads.
                            result = (Object[]) ((Method) selectMethod).invoke(null, selectArgs);
                            break resultReady;
                        } catch (Throwable caught) {
                            failure = caught;
                            // Any failure in either reflective call, including an
                            // InvocationTargetException, moves to the unwrapping code after
                            // invokeFailed.
                            break invokeFailed;
                        }
                    }
                    // Recompute path. A reflected static method that takes an Object is applied to
                    // this factory to get an int. That int, with 0 and the per-call constant
                    // -916223783, goes to a three-int compute method that returns the new result
                    // array.
                    int nameLength = ExpandableListView.getPackedPositionGroup(0L) + 16;
                    float maxVolume = AudioTrack.getMaxVolume();
                    byte nameKey = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 122);
                    Object[] className = new Object[1];
                    decodeCharString("", nameLength, nameKey, className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    // Color.rgb(0, 0, 0) + 16777232 works out to 16, the length of the method name
                    // decoded here.
                    int methodLength = Color.rgb(0, 0, 0) + 16777232;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    byte methodKey = (byte) (76 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    Object[] methodName = new Object[1];
                    decodeCharString("", methodLength, methodKey,
                            methodName);
                    int objectHash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class)
                            .invoke(null, this)).intValue();
                    try {
                        Object[] computeArgs = new Object[3];
                        computeArgs[2] = -916223783;
                        computeArgs[1] = 0;
                        computeArgs[0] = objectHash;
                        Map cache = Resolver.methodCache;
                        // The compute method is cached under the same key that getDataSource uses.
                        Object computeMethod = cache.get(-2113176882);
                        if (computeMethod == null) {
                            // -16776680 - Color.rgb(0, 0, 0) is 536 and -16759869 - Color.rgb(0,
                            // 0, 0) is 17347. These are the same class id and key char that the
                            // other loader lookups build from different expressions.
                            Class loaderClass = (Class) Resolver.loadClass(-16776680 - Color.rgb(0, 0, 0),
                                    (char) (-16759869 - Color.rgb(0, 0, 0)), 19 - View.MeasureSpec.getMode(0));
                            byte computeKey = (byte) keyBytes[8];
                            byte computeBase = (byte) (keyBytes[20] - 1);
                            Object[] computeName = new Object[1];
                            // The compute method is named from entry 8, then from entry 20 minus
                            // one passed twice. This differs from the triple that names the stored
                            // field.
                            decodeStringA(computeKey, computeBase, (byte) computeBase, computeName);
                            String name = (String) computeName[0];
                            Class[] types = new Class[3];
                            Class<Integer> intType = int.class;
                            types[0] = intType;
                            types[1] = intType;
                            types[2] = intType;
                            computeMethod = loaderClass.getMethod(name, types);
                            cache.put(-2113176882, computeMethod);
                        }
                        result = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break invokeFailed;
                    }
                    Class holderClass = (Class) Resolver.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                            >> 16) + 536, (char) (TextUtils.getOffsetBefore("", 0) + 17347),
                            Color.rgb(0, 0, 0) + 16777235);
                    byte fieldKey = (byte) (keyBytes[8] + 1);
                    byte fieldBase = (byte) keyBytes[5];
                    Object[] fieldName = new Object[1];
                    decodeStringA(fieldKey, fieldBase, (byte) 33, fieldName);
                    // The new array is stored in the field that the reuse path reads. This happens
                    // before the new stamp is written, so any reader between the two writes sees
                    // the new array with the old stamp.
                    holderClass.getField((String) fieldName[0]).set(null, result);
                    long now;
                    try {
                        // TextUtils.lastIndexOf on an empty string returns -1, so the length is 22
                        // and the shift 119, the same values the stamp check uses to decode its
                        // class name.
                        int sourceLength = TextUtils.lastIndexOf("", '0', 0) + 23;
                        byte sourceKey = (byte) (TextUtils.lastIndexOf("", '0', 0) + 120);
                        Object[] sourceName = new Object[1];
                        decodeCharString("",
                                sourceLength, sourceKey, sourceName);
                        Class<?> sourceClass = Class.forName((String) sourceName[0]);
                        int readerLength = KeyEvent.getDeadChar(0, 0) + 15;
                        byte readerKey = (byte) (77 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        Object[] readerName = new Object[1];
                        decodeCharString("", readerLength, readerKey,
                                readerName);
                        now = ((Long) sourceClass.getDeclaredMethod((String) readerName[0]).invoke(null)).longValue();
                    } catch (Exception caught) {
                        // Any failure while reading the current time becomes a bare
                        // RuntimeException.
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    Class stampClass = (Class) Resolver.loadClass(TextUtils.indexOf("", "", 0, 0) + 536,
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17347), Color.blue(0) + 19);
                    byte stampKey = (byte) (keyBytes[20] - 1);
                    Object[] stampName = new Object[1];
                    decodeStringA(stampKey, (byte) (stampKey | 0x17), (byte) (offset >>> 1), stampName);
                    // The new stamp is written to the field that the stamp check reads, named with
                    // the same decode arguments, so the reuse window restarts from this value.
                    stampClass.getField((String) stampName[0]).set(null, stamp);
                }
                // Slots 0 and 1 of the result each hold an int array whose first element is
                // compared. Slot 9 holds the token, and slots 2 to 8 are read as strings on a
                // mismatch.
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual == expected) {
                    // On a match, the token and 0 go to the index method. Its Integer, together
                    // with the whole result array, goes to the select method, whose return value
                    // is discarded here.
                    int token = ((int[]) result[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = token;
                        Map cache = Resolver.methodCache;
                        Object indexMethod = cache.get(1722716304);
                        if (indexMethod == null) {
                            Class loaderClass = (Class) Resolver.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16) + 536, (char) (17347 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19);
                            byte nameKey = (byte) (keyBytes[8] + 1);
                            byte nameBase = (byte) keyBytes[5];
                            Object[] methodName = new Object[1];
                            decodeStringA(nameKey, nameBase, (byte) 33, methodName);
                            String name = (String) methodName[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            indexMethod = loaderClass.getMethod(name, types);
                            cache.put(1722716304, indexMethod);
                        }
                        Object[] selectArgs = new Object[2];
                        selectArgs[0] = result;
                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        selectArgs[1] = index;
                        index.intValue();
                        Object selectMethod = cache.get(353799526);
                        if (selectMethod == null) {
                            // resolveOpacity(0, 0) returns 0 because both opacities match, and
                            // converting 0 quarter-seconds gives 0.0. With a positive CPU time the
                            // arguments are 2609, 39130 and 33, as in the other select lookups.
                            int selectId = 2609 - Drawable.resolveOpacity(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            selectMethod = ((Class) Resolver.loadClass(selectId,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39129),
                                    33 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                    .getMethod("", Object[].class, int.class);
                            cache.put(353799526, selectMethod);
                        }
                        ((Method) selectMethod).invoke(null, selectArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break invokeFailed;
                    }
                    // For example, stateNext 124 gives (124 + 67) % 128 = 63, which replaces any
                    // value the reuse path set and is where getDataSource starts.
                    stateCurrent = (stateNext + 67) % 128;
                } else {
                    // Mismatch path. Slots 2 to 8 are cast to String, so each must hold a String
                    // or null; any other type raises a ClassCastException that leaves through
                    // sneakyThrow.
                    List values = new ArrayList<>();
                    values.add((String) result[2]);
                    values.add((String) result[3]);
                    values.add((String) result[4]);
                    values.add((String) result[5]);
                    values.add((String) result[6]);
                    values.add((String) result[7]);
                    values.add((String) result[8]);
                    // expected ^ actual is an int XOR that is sign-extended to long before the
                    // final XOR. The low 32 bits therefore carry the difference, and the high 32
                    // bits are 0x7baccd35, inverted when the int XOR is negative. For example, 5
                    // and 3 give 0x7baccd3500000006.
                    long mixed = expected ^ actual ^ 0x7baccd3500000000L;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = 2074922292L;
                        reportArgs[0] = mixed;
                        byte[] dataBytes = stringBytesD;
                        byte first = (byte) dataBytes[46];
                        byte second = (byte) dataBytes[40];
                        Object[] className = new Object[1];
                        // The report class name and method name both come from table entries 46
                        // and 40, with their roles swapped between the two decodes.
                        decodeStringC(first, second, (byte) second, className);
                        Class<?> reportClass = Class.forName((String) className[0]);
                        byte nameFirst = (byte) dataBytes[40];
                        byte nameSecond = (byte) dataBytes[46];
                        Object[] methodName = new Object[1];
                        decodeStringC(nameFirst, nameSecond, (byte) nameSecond, methodName);
                        String name = (String) methodName[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = long.class;
                        // The report method takes two longs: the mixed value and a per-call
                        // constant. Its failures are unwrapped and thrown directly rather than
                        // through invokeFailed, so they end get() before the token step.
                        reportClass.getMethod(name, types).invoke(null, reportArgs);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    // After reporting, the token step runs exactly as on the matching path, so
                    // both branches end with the same index and select calls.
                    int token = ((int[]) result[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = token;
                        Map cache = Resolver.methodCache;
                        Object indexMethod = cache.get(1722716304);
                        if (indexMethod == null) {
                            // TextUtils.lastIndexOf("", '0') is -1, so the key char is 17347 and
                            // TextUtils.indexOf("", "") is 0, so the length is 19, the same as on
                            // the other paths.
                            Class loaderClass = (Class) Resolver.loadClass(536
                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (TextUtils.lastIndexOf("", '0') + 17348), 19 - TextUtils.indexOf("", ""));
                            byte nameKey = (byte) (keyBytes[8] + 1);
                            byte nameBase = (byte) keyBytes[5];
                            Object[] methodName = new Object[1];
                            decodeStringA(nameKey, nameBase, (byte) 33, methodName);
                            String name = (String) methodName[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            indexMethod = loaderClass.getMethod(name, types);
                            cache.put(1722716304, indexMethod);
                        }
                        Object[] selectArgs = new Object[2];
                        selectArgs[0] = result;
                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        selectArgs[1] = index;
                        index.intValue();
                        Object selectMethod = cache.get(353799526);
                        if (selectMethod == null) {
                            selectMethod = ((Class) Resolver.loadClass(Drawable.resolveOpacity(0, 0) + 2609,
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 39130),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33))
                                    .getMethod("", Object[].class, int.class);
                            cache.put(353799526, selectMethod);
                        }
                        ((Method) selectMethod).invoke(null, selectArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break invokeFailed;
                    }
                }
                // Reached only after one of the two branches completes. The instance itself is
                // produced by getDataSource, which runs a second round of the same check.
                return getDataSource();
            }
            // Reflective calls wrap an exception thrown by the target in an
            // InvocationTargetException. Unwrapping the cause lets the target's own exception
            // propagate, while a throwable with no cause propagates as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only tells the compiler that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the DeviceDataSourceImpl after a second stamp check, using a 1939 window and the
     * constant -1457343192 where get() uses 1875 and -916223783. When the stamp is -1 or stale, it
     * recomputes and stores the array and a fresh stamp. It then compares slots 0 and 1, reports
     * any mismatch and runs the token step before creating the instance.
     */
    public final DeviceDataSourceImpl getDataSource() {
        try {
            // With an odd step, the division by zero raises an ArithmeticException that
            // sneakyThrow rethrows, so the call fails before any lookup. For example, stateCurrent
            // 63 gives 188, which is even, and the method continues with stateNext 60.
            int step = stateCurrent + 125;
            stateNext = step % 128;
            if (step % 2 != 0) {
                int trap = 24 / 0;
            }
            lookupFailed:
            {
                byte[] keyBytes;
                int offset;
                long stamp;
                Exception lookupError;
                try {
                    Class holderClass = (Class) Resolver.loadClass(536 - View.resolveSize(0, 0),
                            (char) (17347 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                            (ViewConfiguration.getTouchSlop() >> 8) + 19);
                    keyBytes = stringBytesA;
                    byte key = (byte) (keyBytes[20] - 1);
                    offset = stringOffsetB;
                    Object[] fieldName = new Object[1];
                    decodeStringA(key, (byte) (key | 0x17), (byte) (offset >>> 1), fieldName);
                    // A lookup failure here, or a failure while reading the time, goes to the
                    // RuntimeException at the end of the method.
                    stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                } catch (Exception caught) {
                    lookupError = caught;
                    break lookupFailed;
                }
                Throwable failure;
                invokeFailed:
                {
                    Object[] result;
                    resultReady:
                    {
                        if (stamp != -1L) {
                            // This overwrites the stateNext set on entry. For example,
                            // stateCurrent 63 gives (63 + 23) % 128 = 86.
                            stateNext = (stateCurrent + 23) % 128;
                            // For example, a stamp of 10000 is reused while the time method
                            // returns at most 11939.
                            long deadline = stamp + 1939L;
                            long now;
                            try {
                                int sourceLength = 22 - TextUtils.getOffsetBefore("", 0);
                                byte sourceKey = (byte) (TextUtils.indexOf("", '0') + 120);
                                Object[] sourceName = new Object[1];
                                decodeCharString("",
                                        sourceLength, sourceKey, sourceName);
                                Class<?> sourceClass = Class.forName((String) sourceName[0]);
                                int readerLength = Color.blue(0) + 15;
                                byte readerKey = (byte) (76 - TextUtils.lastIndexOf("", '0', 0));
                                Object[] readerName = new Object[1];
                                decodeCharString("",
                                        readerLength, readerKey, readerName);
                                now = ((Long) sourceClass.getDeclaredMethod((String) readerName[0]).invoke(null))
                                        .longValue();
                            } catch (Exception caught) {
                                lookupError = caught;
                                break lookupFailed;
                            }
                            // A stale stamp falls through to the recompute path below instead of
                            // breaking to a label.
                            if (deadline >= now) {
                                int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 536;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // A positive uptime gives 17346 + 1 = 17347, the same key char as
                                // the other holder lookups.
                                Class holderClass = (Class) Resolver.loadClass(classId,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17346),
                                        ExpandableListView.getPackedPositionGroup(0L) + 19);
                                byte key = (byte) (keyBytes[8] + 1);
                                byte base = (byte) keyBytes[5];
                                byte seed = (byte) 33;
                                Object[] fieldName = new Object[1];
                                decodeStringA(key, base, seed, fieldName);
                                Object stored = holderClass.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] indexArgs = new Object[2];
                                    indexArgs[1] = 0;
                                    indexArgs[0] = -1457343192;
                                    Map cache = Resolver.methodCache;
                                    Object indexMethod = cache.get(1722716304);
                                    if (indexMethod == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        long loaderUptime = SystemClock.uptimeMillis();
                                        // AudioTrack.getMaxVolume() is positive, so the class id
                                        // is 535 + 1 = 536. A positive uptime gives 17348 - 1 =
                                        // 17347.
                                        Class loaderClass = (Class) Resolver.loadClass((maxVolume > 0.0F ? 1
                                                : maxVolume == 0.0F ? 0 : -1) + 535,
                                                (char) (17348 - (loaderUptime < 0L ? -1 : loaderUptime == 0L ? 0 : 1)),
                                                18 - android.os.Process.getGidForName(""));
                                        byte nameKey = (byte) (keyBytes[8] + 1);
                                        byte nameBase = (byte) keyBytes[5];
                                        Object[] methodName = new Object[1];
                                        decodeStringA(nameKey, nameBase, seed, methodName);
                                        String name = (String) methodName[0];
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        indexMethod = loaderClass.getMethod(name, types);
                                        cache.put(1722716304, indexMethod);
                                    }
                                    Object[] selectArgs = new Object[2];
                                    selectArgs[0] = stored;
                                    Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                    selectArgs[1] = index;
                                    index.intValue();
                                    Object selectMethod = cache.get(353799526);
                                    if (selectMethod == null) {
                                        // TextUtils.lastIndexOf("", '0') is -1 and Color.argb(0,
                                        // 0, 0, 0) is 0, giving 2609 and 33 as in the other select
                                        // lookups.
                                        selectMethod = ((Class) Resolver.loadClass(TextUtils.lastIndexOf("",
                                                '0') + 2610, (char) (39130 - (ViewConfiguration.getTapTimeout() >> 16)),
                                                33 - Color.argb(0, 0, 0, 0)))
                                                .getMethod("", Object[].class, int.class);
                                        cache.put(353799526, selectMethod);
                                    }
                                    result = (Object[]) ((Method) selectMethod).invoke(null, selectArgs);
                                    break resultReady;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break invokeFailed;
                                }
                            }
                        }
                        // Recompute path, reached when the stamp is -1 or stale. It follows the
                        // same sequence as in get(), with -1457343192 as the third compute
                        // argument.
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // getScrollFriction() is positive, so the name length is 16, and a
                        // positive elapsed time gives the shift 123. These match the values get()
                        // uses to decode the hash class name.
                        int nameLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        byte nameKey = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 122);
                        Object[] className = new Object[1];
                        decodeCharString("", nameLength, nameKey, className);
                        Class<?> hashClass = Class.forName((String) className[0]);
                        int methodLength = 16 - TextUtils.indexOf("", "", 0, 0);
                        byte methodKey = (byte) (View.MeasureSpec.getMode(0) + 76);
                        Object[] methodName = new Object[1];
                        decodeCharString("", methodLength,
                                methodKey, methodName);
                        int objectHash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class)
                                .invoke(null, this)).intValue();
                        try {
                            Object[] computeArgs = new Object[3];
                            computeArgs[2] = -1457343192;
                            computeArgs[1] = 0;
                            computeArgs[0] = objectHash;
                            Map cache = Resolver.methodCache;
                            Object computeMethod = cache.get(-2113176882);
                            if (computeMethod == null) {
                                Class loaderClass = (Class) Resolver.loadClass(536
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17347),
                                        19 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte computeKey = (byte) keyBytes[8];
                                byte computeBase = (byte) (keyBytes[20] - 1);
                                Object[] computeName = new Object[1];
                                decodeStringA(computeKey, computeBase, (byte) computeBase, computeName);
                                String name = (String) computeName[0];
                                Class[] types = new Class[3];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                computeMethod = loaderClass.getMethod(name, types);
                                cache.put(-2113176882, computeMethod);
                            }
                            result = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
                        }
                        // View.MeasureSpec.getSize(0) is 0 and Color.rgb(0, 0, 0) + 16777235 is
                        // 19, so this is the same holder class that get() writes to.
                        Class holderClass = (Class) Resolver.loadClass((ViewConfiguration.getTapTimeout()
                                >> 16) + 536, (char) (View.MeasureSpec.getSize(0) + 17347),
                                Color.rgb(0, 0, 0) + 16777235);
                        byte fieldKey = (byte) (keyBytes[8] + 1);
                        byte fieldBase = (byte) keyBytes[5];
                        Object[] fieldName = new Object[1];
                        decodeStringA(fieldKey, fieldBase, (byte) 33, fieldName);
                        // The fresh array is stored before the new stamp, in the field that the
                        // reuse path reads back.
                        holderClass.getField((String) fieldName[0]).set(null, result);
                        long current;
                        try {
                            int sourceLength = ExpandableListView.getPackedPositionGroup(0L) + 22;
                            byte sourceKey = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 119);
                            Object[] sourceName = new Object[1];
                            decodeCharString("",
                                    sourceLength, sourceKey, sourceName);
                            Class<?> sourceClass = Class.forName((String) sourceName[0]);
                            int readerLength = 15 - TextUtils.indexOf("", "");
                            byte readerKey = (byte) (TextUtils.lastIndexOf("", '0') + 78);
                            Object[] readerName = new Object[1];
                            decodeCharString("", readerLength,
                                    readerKey, readerName);
                            current = ((Long) sourceClass.getDeclaredMethod((String) readerName[0]).invoke(null))
                                    .longValue();
                        } catch (Exception caught) {
                            throw new RuntimeException();
                        }
                        Long newStamp = current;
                        // MotionEvent.axisFromString("") returns -1, so the key char is 17347, and
                        // Gravity.getAbsoluteGravity(0, 0) is 0, so the length argument is 19.
                        Class stampClass = (Class) Resolver.loadClass(536 - View.MeasureSpec.getSize(0),
                                (char) (MotionEvent.axisFromString("") + 17348), Gravity.getAbsoluteGravity(0, 0) + 19);
                        byte stampKey = (byte) (keyBytes[20] - 1);
                        Object[] stampName = new Object[1];
                        decodeStringA(stampKey, (byte) (stampKey | 0x17), (byte) (offset >>> 1), stampName);
                        // The new stamp restarts the 1939 window for the next call and also resets
                        // the 1875 window that get() uses, because both read this field.
                        stampClass.getField((String) stampName[0]).set(null, newStamp);
                    }
                    // The same slot layout as in get(): int arrays in slots 0, 1 and 9, and
                    // strings in slots 2 to 8.
                    int expected = ((int[]) result[1])[0];
                    int actual = ((int[]) result[0])[0];
                    if (actual == expected) {
                        int token = ((int[]) result[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = token;
                            Map cache = Resolver.methodCache;
                            Object indexMethod = cache.get(1722716304);
                            if (indexMethod == null) {
                                // (getThreadPriority(0) + 20) >> 6 parses as the sum shifted
                                // right, because addition binds tighter than shift.
                                Class loaderClass = (Class) Resolver.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 536,
                                        (char) (17347 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                        18 - android.os.Process.getGidForName(""));
                                byte nameKey = (byte) (keyBytes[8] + 1);
                                byte nameBase = (byte) keyBytes[5];
                                Object[] methodName = new Object[1];
                                decodeStringA(nameKey, nameBase, (byte) 33, methodName);
                                String name = (String) methodName[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                indexMethod = loaderClass.getMethod(name, types);
                                cache.put(1722716304, indexMethod);
                            }
                            Object[] selectArgs = new Object[2];
                            selectArgs[0] = result;
                            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            selectArgs[1] = index;
                            index.intValue();
                            Object selectMethod = cache.get(353799526);
                            if (selectMethod == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                selectMethod = ((Class) Resolver.loadClass(2610
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 39130),
                                        33 - Color.argb(0, 0, 0, 0)))
                                        .getMethod("", Object[].class, int.class);
                                cache.put(353799526, selectMethod);
                            }
                            ((Method) selectMethod).invoke(null, selectArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
                        }
                    } else {
                        List values = new ArrayList<>();
                        values.add((String) result[2]);
                        values.add((String) result[3]);
                        values.add((String) result[4]);
                        values.add((String) result[5]);
                        values.add((String) result[6]);
                        values.add((String) result[7]);
                        values.add((String) result[8]);
                        // The mixing constant differs from get(): here the high 32 bits are
                        // 0xba73ca41, inverted when the int XOR is negative, and the second report
                        // argument is -1166816704.
                        long mixed = expected ^ actual ^ 0xba73ca4100000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = -1166816704L;
                            reportArgs[0] = mixed;
                            byte[] dataBytes = stringBytesD;
                            byte first = (byte) dataBytes[46];
                            byte second = (byte) dataBytes[40];
                            Object[] className = new Object[1];
                            decodeStringC(first, second, (byte) second, className);
                            Class<?> reportClass = Class.forName((String) className[0]);
                            byte nameFirst = (byte) dataBytes[40];
                            byte nameSecond = (byte) dataBytes[46];
                            Object[] methodName = new Object[1];
                            decodeStringC(nameFirst, nameSecond, (byte) nameSecond, methodName);
                            String name = (String) methodName[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = long.class;
                            // A failure of the report call is unwrapped and thrown directly, so
                            // the token step and the build are skipped.
                            reportClass.getMethod(name, types).invoke(null, reportArgs);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        int token = ((int[]) result[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = token;
                            Map cache = Resolver.methodCache;
                            Object indexMethod = cache.get(1722716304);
                            if (indexMethod == null) {
                                int loaderId = 536 - Color.green(0);
                                char loaderKey = (char) (17347 - ExpandableListView.getPackedPositionType(0L));
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class loaderClass = (Class) Resolver.loadClass(loaderId, loaderKey,
                                        20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte nameKey = (byte) (keyBytes[8] + 1);
                                byte nameBase = (byte) keyBytes[5];
                                Object[] methodName = new Object[1];
                                decodeStringA(nameKey, nameBase, (byte) 33, methodName);
                                String name = (String) methodName[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                indexMethod = loaderClass.getMethod(name, types);
                                cache.put(1722716304, indexMethod);
                            }
                            Object[] selectArgs = new Object[2];
                            selectArgs[0] = result;
                            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            selectArgs[1] = index;
                            index.intValue();
                            Object selectMethod = cache.get(353799526);
                            if (selectMethod == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                selectMethod = ((Class) Resolver.loadClass(2610
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 39130),
                                        33 - (android.os.Process.myPid() >> 22)))
                                        .getMethod("", Object[].class, int.class);
                                cache.put(353799526, selectMethod);
                            }
                            ((Method) selectMethod).invoke(null, selectArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
                        }
                    }
                    // checkerProvider.get() runs only here, after both check branches, so any
                    // failure earlier in this method means no ClassChecker is requested.
                    DeviceDataSourceImpl instance = newInstance(checkerProvider.get());
                    // newInstance has already stepped stateCurrent, and this assignment replaces
                    // that value. For example, stateNext 86 leaves stateCurrent at (86 + 77) % 128
                    // = 35.
                    stateCurrent = (stateNext + 77) % 128;
                    return instance;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only from a lookup failure or a time-read failure, and the caught exception
            // is dropped.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the provider without calling it; create() wraps this constructor.
     */
    public DeviceDataSourceImpl_Factory(Provider<ClassChecker> checkerProvider) {
        this.checkerProvider = checkerProvider;
    }

    /**
     * Rebuilds a string of length + 6 bytes and returns it in output[0]. The first byte is seed +
     * 67, and each later byte adds the next table byte minus 5, reading from index 27 - key
     * onward. For example, length 0, key 26 and seed 10 start at 77 and read indices 1 to 5.
     */
    private static void decodeStringA(byte length, short key, short dataKeyA, Object[] output) {
        byte[] source = stringBytesA;
        int value = dataKeyA + 67;
        int index = 26 - key;
        // The byte parameter limits the size to at most 133. A length below -6 makes the size
        // negative and throws NegativeArraySizeException.
        byte[] out = new byte[length + 6];
        int last = length + 5;
        int position = -1;
        if (source == null) {
            position = -1;
            value = last + index - 5;
        }
        while (true) {
            index++;
            position++;
            out[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) with hibyte 0 turns each byte into the char with that low
                // byte, so the bytes map to chars 0 to 255 without any charset.
                output[0] = new String(out, 0);
                return;
            }
            value = value + source[index] - 5;
        }
    }

    // Remaps the substitution table, decodes the input two characters at a time through it, then XORs the result.
    private static void decodeCharString(String s, int length, byte shift, Object[] out) {
        try {
            char[] receiver = s != null ? s.toCharArray() : null;
            CharPairState pwd = new CharPairState();
            char[] table = charTable;
            Throwable failure;
            invokeFailed:
            {
                if (table != null) {
                    // rollingSeed keeps the step modulo 128, and the parity only picks between two
                    // branches that allocate the same sized copy.
                    int step = rollingIndex + 123;
                    rollingSeed = step % 128;
                    int size;
                    char[] remapped;
                    if (step % 2 == 0) {
                        size = table.length;
                        remapped = new char[size];
                    } else {
                        size = table.length;
                        remapped = new char[size];
                    }
                    // Each grid entry, widened to int, goes through the cached method that returns
                    // a Character. The copy is local, so charTable keeps its old contents.
                    for (int j = 0; j < size; j++) {
                        char entry = table[j];
                        char mapped;
                        try {
                            Object[] mapArgs = {(int) entry};
                            Map cache = Resolver.methodCache;
                            Object mapMethod = cache.get(1049530199);
                            if (mapMethod == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // With positive elapsed time and scroll friction and a zero
                                // complexToFloat, the arguments are 1631, 17674 and 18. These
                                // match the lookup for the width below, which shares the same
                                // cache key.
                                Class mapClass = (Class) Resolver.loadClass(1632
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17674),
                                        19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                byte nameKey = (byte) -1;
                                byte nameBase = (byte) (nameKey + 1);
                                Object[] methodName = new Object[1];
                                // With lengthKey 0, decodeStringG writes a single byte and returns
                                // before reading its table, so this method name is one character
                                // long.
                                decodeStringG(nameKey, nameBase, (byte) nameBase, methodName);
                                mapMethod = mapClass.getMethod((String) methodName[0], int.class);
                                cache.put(1049530199, mapMethod);
                            }
                            // Unboxing a null return throws a NullPointerException inside the try,
                            // which moves to invokeFailed like any other failure.
                            mapped = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
                        }
                        remapped[j] = mapped;
                    }
                    table = remapped;
                }
                char key = xorKeyChar;
                char width;
                try {
                    Object[] mapArgs = {(int) key};
                    Map cache = Resolver.methodCache;
                    Object mapMethod = cache.get(1049530199);
                    if (mapMethod == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int mapId = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1630;
                        char mapKey = (char) (17674 - (ViewConfiguration.getTapTimeout() >> 16));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class mapClass = (Class) Resolver.loadClass(mapId, mapKey,
                                19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        byte nameKey = (byte) -1;
                        byte nameBase = (byte) (nameKey + 1);
                        Object[] methodName = new Object[1];
                        decodeStringG(nameKey, nameBase, (byte) nameBase, methodName);
                        mapMethod = mapClass.getMethod((String) methodName[0], int.class);
                        cache.put(1049530199, mapMethod);
                    }
                    width = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break invokeFailed;
                }
                // The output has exactly length characters. An odd length decodes its last
                // character on its own first, and the pair loop then stops at pairEnd.
                char[] outVal = new char[length];
                int pairEnd;
                if (length % 2 != 0) {
                    int step = rollingSeed + 91;
                    rollingIndex = step % 128;
                    if (step % 2 != 0) {
                        pairEnd = length + 106;
                        outVal[pairEnd] = (char) (receiver[pairEnd] >> shift);
                    } else {
                        // On an even step, the lone last character is decoded as the source
                        // character minus shift.
                        pairEnd = length - 1;
                        outVal[pairEnd] = (char) (receiver[pairEnd] - shift);
                    }
                } else {
                    pairEnd = length;
                }
                // Lengths 0 and 1 leave no pair to decode, so only the final XOR runs.
                if (pairEnd > 1) {
                    pwd.position = 0;
                    while (true) {
                        int index = pwd.position;
                        if (index >= pairEnd) {
                            break;
                        }
                        char first = receiver[index];
                        pwd.firstChar = first;
                        char second = receiver[index + 1];
                        pwd.secondChar = second;
                        // A pair of equal characters bypasses the grid, and each is decoded as
                        // itself minus shift. For example, two 'z' with shift 2 both become 'x'
                        // before the XOR.
                        if (first == second) {
                            outVal[index] = (char) (first - shift);
                            index++;
                            outVal[index] = (char) (second - shift);
                        } else {
                            Map cache;
                            int column;
                            try {
                                // The locate method receives the shared CharPairState and the
                                // width, repeated across thirteen arguments. It returns an int
                                // that is compared with pwd.secondColumn, and the row and column
                                // fields are read from pwd afterwards.
                                Object[] locateArgs = new Object[13];
                                locateArgs[12] = pwd;
                                locateArgs[11] = (int) width;
                                locateArgs[10] = pwd;
                                locateArgs[9] = pwd;
                                locateArgs[8] = (int) width;
                                locateArgs[7] = pwd;
                                locateArgs[6] = pwd;
                                locateArgs[5] = (int) width;
                                locateArgs[4] = pwd;
                                locateArgs[3] = pwd;
                                locateArgs[2] = (int) width;
                                locateArgs[1] = pwd;
                                locateArgs[0] = pwd;
                                cache = Resolver.methodCache;
                                Object locateMethod = cache.get(-1504533174);
                                if (locateMethod == null) {
                                    // The locate method's name comes from decodeStringG with
                                    // lengthKey 1, so it has four characters built from table
                                    // indices 4 to 6.
                                    Class locateClass = (Class) Resolver.loadClass(2425
                                            - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (char) (View.resolveSizeAndState(0, 0, 0) + 34627),
                                            20 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    byte nameKey = (byte) -1;
                                    byte nameBase = (byte) (nameKey + 3);
                                    Object[] methodName = new Object[1];
                                    decodeStringG(nameKey, nameBase, (byte) (nameBase - 2), methodName);
                                    String name = (String) methodName[0];
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    locateMethod = locateClass.getMethod(name, types);
                                    cache.put(-1504533174, locateMethod);
                                }
                                column = (Integer) ((Method) locateMethod).invoke(null, locateArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break invokeFailed;
                            }
                            // Same-column case: the first output uses the index returned by the
                            // column method, and the second uses row * width + column of the
                            // second character. For example, width 5, row 2 and column 3 give
                            // index 13.
                            int secondColumn = pwd.secondColumn;
                            if (column == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] columnArgs = new Object[11];
                                    columnArgs[10] = pwd;
                                    columnArgs[9] = (int) width;
                                    columnArgs[8] = pwd;
                                    columnArgs[7] = (int) width;
                                    columnArgs[6] = (int) width;
                                    columnArgs[5] = pwd;
                                    columnArgs[4] = pwd;
                                    columnArgs[3] = (int) width;
                                    columnArgs[2] = (int) width;
                                    columnArgs[1] = pwd;
                                    columnArgs[0] = pwd;
                                    Object columnMethod = cache.get(-1886159336);
                                    if (columnMethod == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        // ImageFormat.getBitsPerPixel returns -1 for format 0,
                                        // giving a length argument of 18 - (-1) = 19.
                                        Class columnClass = (Class) Resolver.loadClass(2133
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                18 - ImageFormat.getBitsPerPixel(0));
                                        byte nameKey = (byte) -1;
                                        byte nameBase = (byte) -nameKey;
                                        Object[] methodName = new Object[1];
                                        decodeStringG(nameKey, nameBase, (byte) (nameBase - 1), methodName);
                                        String name = (String) methodName[0];
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        columnMethod = columnClass.getMethod(name, types);
                                        cache.put(-1886159336, columnMethod);
                                    }
                                    firstIndex = (Integer) ((Method) columnMethod).invoke(null, columnArgs);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break invokeFailed;
                                }
                                int secondIndex = pwd.secondRow * width + pwd.secondColumn;
                                int current = pwd.position;
                                outVal[current] = table[firstIndex];
                                outVal[current + 1] = table[secondIndex];
                            } else {
                                int firstRow = pwd.firstRow;
                                int secondRow = pwd.secondRow;
                                // Same-row case: both columns move one step left with wrap-around,
                                // computed as (column + width - 1) % width. With width 5, column 0
                                // becomes 4 and column 3 becomes 2, and the shifted columns are
                                // written back into pwd.
                                if (firstRow == secondRow) {
                                    int firstColumn = pwd.firstColumn = (pwd.firstColumn + width - 1) % width;
                                    int shiftedColumn = pwd.secondColumn = (secondColumn + width - 1)
                                            % width;
                                    int current = pwd.position;
                                    outVal[current] = table[firstRow * width + firstColumn];
                                    outVal[current + 1] = table[secondRow * width + shiftedColumn];
                                } else {
                                    // Different rows and columns: each character takes the other's
                                    // column in its own row, the opposite corners of the rectangle
                                    // the pair spans. With width 5, (row 1, column 0) and (row 3,
                                    // column 4) give indices 9 and 15.
                                    int secondIndex = secondRow * width + pwd.firstColumn;
                                    int current = pwd.position;
                                    outVal[current] = table[firstRow * width + secondColumn];
                                    outVal[current + 1] = table[secondIndex];
                                }
                            }
                        }
                        // pwd.position drives the loop, so the index increment in the equal-pair
                        // branch only changes the local copy and the pair advances by two here.
                        pwd.position += 2;
                    }
                }
                // Every output character, including a lone last one, is XORed with 0x359a, which
                // undoes a prior XOR with the same value. The counter update stores the same value
                // on each pass.
                for (int j = 0; j < length; j++) {
                    rollingIndex = (rollingSeed + 111) % 128;
                    outVal[j] ^= 0x359a;
                }
                // The result goes out through out[0], the one-slot array each decode helper uses
                // to return its string.
                out[0] = new String(outVal);
                return;
            }
            // As in the factory methods, an InvocationTargetException is unwrapped so that the
            // target's own exception propagates.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds a string of 56 - lengthKey * 53 bytes. The first byte is 99 - seedKey * 63, and
     * each later byte subtracts the next table byte plus 7, reading from index start * 2 + 4. For
     * example, lengthKey 1 gives 3 bytes and seedKey 1 a first value of 36.
     */
    private static void decodeStringC(int start, int lengthKey, int seedKey, Object[] out) {
        byte[] source = stringBytesD;
        // A lengthKey of 2 or more makes the size negative and throws NegativeArraySizeException;
        // lengthKey 0 gives 56 bytes.
        int size = 56 - lengthKey * 53;
        int value = 99 - seedKey * 63;
        int index = start * 2 + 4;
        byte[] buf = new byte[size];
        filled:
        {
            int delta;
            int position;
            if (source == null) {
                delta = size;
                position = 0;
            } else {
                int first = 0;
                position = first + 1;
                buf[first] = (byte) value;
                if (position == size) {
                    break filled;
                }
                delta = source[index];
            }
            while (true) {
                // Each step subtracts the delta read on the previous step plus 7, and the table
                // index advances once per written byte.
                value = value + -delta - 7;
                index++;
                int current = position;
                position = current + 1;
                buf[current] = (byte) value;
                if (position == size) {
                    break;
                }
                delta = source[index];
            }
        }
        out[0] = new String(buf, 0);
    }

    /**
     * Builds the factory first and then steps the counters. An odd sum throws a
     * NullPointerException through throw null and discards the built instance. With stateCurrent 1
     * the sum is 8, so the instance is returned.
     */
    public static DeviceDataSourceImpl_Factory create(Provider<ClassChecker> provider) {
        DeviceDataSourceImpl_Factory instance = new DeviceDataSourceImpl_Factory(provider);
        int tmp = stateCurrent + 7;
        stateNext = tmp % 128;

        if (tmp % 2 != 0) {
            throw null;
        }
        return instance;
    }

    /**
     * Rebuilds a string of lengthKey * 3 + 1 bytes, starting from seedKey + 119 and adding each
     * following table byte from index start + 5 on. Callers pass start -1 with lengthKey 0, which
     * writes one byte and returns before any table read, or with lengthKey 1, which builds four
     * bytes from table indices 4 to 6.
     */
    private static void decodeStringG(int start, short seedKey, short lengthKey, Object[] output) {
        byte[] source = stringBytesG;
        int value = seedKey + 119;
        int last = lengthKey * 3;
        int index = start + 4;
        byte[] buf = new byte[last + 1];
        int position;
        if (source == null) {
            position = 0;
            value = index + last;
        } else {
            position = 0;
        }
        while (true) {
            buf[position] = (byte) value;
            index++;
            // The check comes after the write and before the table read, so the last byte is
            // stored without reading one more table entry.
            if (position == last) {
                output[0] = new String(buf, 0);
                return;
            }
            position++;
            value += source[index];
        }
    }

    /**
     * Installs the table and offset used by decodeStringA. It runs after the default assignment of
     * stringOffsetB, so its 65 is the value kept.
     */
    static void initStringA() {
        stringBytesA = new byte[]{};
        stringOffsetB = 65;
    }

    /**
     * Installs the table that decodeStringC reads, along with its offset.
     */
    static void initStringD() {
        stringBytesD = new byte[]{};
        stringOffsetE = 234;
    }

    /**
     * Installs the table that decodeStringG reads, along with its offset.
     */
    static void initStringG() {
        stringBytesG = new byte[]{};
        stringOffsetH = 101;
    }

    /**
     * Builds the data source with the given checker and then sets stateCurrent from stateNext +
     * 69. An even sum throws a NullPointerException and drops the instance. For example, stateNext
     * 86 gives 155, which is odd, so the instance is returned and stateCurrent becomes 27.
     */
    public static DeviceDataSourceImpl newInstance(ClassChecker classChecker) {
        DeviceDataSourceImpl instance = new DeviceDataSourceImpl(classChecker);
        int adjuster = stateNext + 69;
        stateCurrent = adjuster % 128;

        if (adjuster % 2 == 0) {
            throw null;
        }
        return instance;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and any
        // Throwable, checked or not, is thrown unchanged. The RuntimeException return type lets
        // callers write throw sneakyThrow(x), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
