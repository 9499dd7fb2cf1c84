/*
 * Builds a GetLastLocationUseCase from two providers, but get() and createUseCase() first run the
 * same reflective sequence, so one get() runs it twice. That sequence reads a long and an object
 * from static fields of a class returned by HintDispatcher.lookupClass. It derives an Object[]
 * from the stored object while the long stays within a fixed margin of a reflectively fetched
 * long, and otherwise computes, stores and timestamps a fresh array. It then compares two ints in
 * the array, reports a mismatch through a static two-long method, and hands the array to a release
 * call. Member names come from the decode methods, and resolved Methods are cached in
 * HintDispatcher.methodCache.
 */
package com.solvolia.nudetect.domain.usecase;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.ReflectionCache.HintDispatcher;
import com.guard.runtime.StringDecoder;
import com.solvolia.nudetect.domain.source.DeviceDataSource;
import com.solvolia.nudetect.domain.source.LocationDataSource;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory as a raw type, so get() returns Object; each get() ends in
 * newInstance, which builds a new use case rather than returning a cached one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetLastLocationUseCase_Factory implements Factory {
    /**
     * Source array for decodeString; get() and createUseCase() also read its elements 1, 5 and 14
     * to form decodeString's base, offset and length arguments. It starts null and is replaced by
     * initEncodedA in the static initializer.
     */
    private static byte[] encodedBytesA = null;
    /**
     * Masked with 0x79 to form decodeString's base when naming the three-int method; with the 167
     * set by initEncodedA, 167 & 0x79 gives 33.
     */
    private static int encodedOffsetB;
    /**
     * Source array for decodeBytes; its elements 7 and 52 swap roles as size and offset, first to
     * name the reporting class and then its method.
     */
    private static byte[] encodedBytesD;
    private static int encodedOffsetE;
    /**
     * Source array for decodeKey, which names the two methods that decodeName resolves.
     */
    private static byte[] encodedBytesG;
    /**
     * Masked with 1 in decodeName to form decodeKey's base; the 143 from initEncodedG gives 1, and
     * the offset derived from it becomes 0.
     */
    private static int encodedOffsetH;
    /**
     * decodeIndex and decodeState feed each other modulo 128 inside decodeName; the entry test
     * there throws when decodeState + 55 is even, so decodeState's parity decides whether a decode
     * proceeds.
     */
    private static int decodeIndex;
    private static int decodeState;
    /**
     * dispatchState and dispatchIndex feed each other modulo 128 in get(), createUseCase(),
     * create() and newInstance(); create() and newInstance() throw on a parity test of these
     * values, so the updates decide whether those later calls return.
     */
    private static int dispatchState;
    private static int dispatchIndex;
    /**
     * Passed unchanged as the third argument of the per-character method in decodeName, and XORed
     * with a constant to seed StringDecoder.prepareChars.
     */
    private static long xorKey;
    /**
     * Resolved in createUseCase() on every build, so each use case asks this provider for a
     * DeviceDataSource.
     */
    private final Provider<DeviceDataSource> deviceDataSourceProvider;

    /**
     * Never resolved here; createUseCase() wraps it in DoubleCheck.lazy, so the LocationDataSource
     * is fetched on the first Lazy.get() and then memoized by that wrapper.
     */
    private final Provider<LocationDataSource> locationDataSourceProvider;

    static {
        // Runs once when the class initializes, before any constructor or static method body. The
        // three init methods fill the byte arrays and offsets that the decode methods read, and
        // each counter pair starts at 0 and 1.
        encodedOffsetB = 0;
        encodedBytesD = null;
        encodedBytesG = null;
        encodedOffsetH = 0;
        initEncodedG();
        decodeState = 0;
        decodeIndex = 1;
        initEncodedD();
        initEncodedA();
        dispatchState = 0;
        dispatchIndex = 1;
        xorKey = -8517821858339583105L;
    }

    /**
     * Only stores the providers; nothing is resolved until createUseCase() runs.
     */
    public GetLastLocationUseCase_Factory(Provider<DeviceDataSource> deviceDataSourceProvider,
            Provider<LocationDataSource> locationDataSourceProvider) {
        this.deviceDataSourceProvider = deviceDataSourceProvider;
        this.locationDataSourceProvider = locationDataSourceProvider;
    }

    // Runs the embedded integrity check, then delegates to createUseCase().
    @Override
    public final Object get() {
        // The outer try funnels every Throwable, checked ones included, into rethrow, so get()
        // needs no throws clause.
        try {
            // If reading the long field or fetching the comparison long fails, control breaks out
            // of this block to the bare RuntimeException at its end, and the original exception is
            // discarded.
            check: {
                byte[] keyBytes;
                long timestamp;
                Exception failure;
                try {
                    // The shifted ViewConfiguration and KeyEvent terms are 0 whenever those values
                    // are below 65536, and the packed group of 0L is 0, so the arguments are 536,
                    // 17347 and 19. Every field-holder, index-method and three-int-method lookup
                    // in this class reduces to this same triple.
                    Class holder = (Class) HintDispatcher.lookupClass(536
                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (char) (ExpandableListView.getPackedPositionGroup(0L) + 17347),
                            19 - (KeyEvent.getMaxKeyCode() >> 16));
                    // keyBytes is this method's local handle on encodedBytesA; every later
                    // decodeString call here derives its arguments from elements 1, 5 and 14 of
                    // it.
                    keyBytes = encodedBytesA;
                    byte lead = keyBytes[1];
                    byte base = (byte) -lead;
                    Object[] nameOut = new Object[1];
                    // Base is -keyBytes[1], offset is base | 0x16 and length is keyBytes[1] + 1;
                    // the same pattern names the field again when the new long is stored, so the
                    // read and the later write hit one field.
                    decodeString(base, (byte) (base | 0x16), (byte) (lead + 1), nameOut);
                    // getLong(null) reads a static field and fails if that field is missing or is
                    // not convertible to long.
                    timestamp = holder.getField((String) nameOut[0]).getLong(null);
                } catch (Exception ex) {
                    failure = ex;
                    break check;
                }
                Throwable error;
                invocation: {
                    Object[] state;
                    computed: {
                        // A value of -1 skips the reuse test, so control falls through to the
                        // recompute steps that start at the hash lookup.
                        if (timestamp != -1L) {
                            dispatchState = (dispatchIndex + 79) % 128;
                            // Reuse window: the stored array is kept while the fetched long is at
                            // most 1999 above the stored one. A stored 10000 is reused through
                            // 11999 and recomputed at 12000; createUseCase() allows 2017.
                            long deadline = timestamp + 1999L;
                            long now;
                            try {
                                float maxVolume = AudioTrack.getMaxVolume();
                                // The mode passed to decodeName is the sign of
                                // AudioTrack.getMaxVolume(), which is 1 because that maximum is
                                // positive.
                                int classKey = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                                Object[] classNameOut = new Object[1];
                                decodeName("",
                                        classKey, classNameOut);
                                Class<?> clockClass = Class.forName((String) classNameOut[0]);
                                int methodKey = 1 - KeyEvent.normalizeMetaState(0);
                                Object[] methodNameOut = new Object[1];
                                decodeName("",
                                        methodKey, methodNameOut);
                                // getDeclaredMethod with no parameter types and invoke(null)
                                // require a static no-argument method whose result unboxes from
                                // Long.
                                now = ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null))
                                        .longValue();
                            } catch (Exception ex) {
                                failure = ex;
                                break check;
                            }
                            // Inside the window the array is derived from the object stored in a
                            // second static field instead of being recomputed.
                            if (deadline >= now) {
                                dispatchState = (dispatchIndex + 37) % 128;
                                Class holder = (Class) HintDispatcher.lookupClass(536
                                        - (android.os.Process.myTid() >> 22),
                                        (char) (17347 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 19);
                                // The arguments keyBytes[1] + 1, -keyBytes[5] and offset - 5 recur
                                // for this field and for the index method's name, so both use the
                                // same decoded string.
                                byte base = (byte) (keyBytes[1] + 1);
                                byte offset = (byte) -keyBytes[5];
                                Object[] fieldNameOut = new Object[1];
                                decodeString(base, offset, (byte) (offset - 5), fieldNameOut);
                                Object stored = holder.getField((String) fieldNameOut[0]).get(null);
                                try {
                                    // The index method takes (int, int); its first argument is
                                    // this factory's constant -346438721 on the read path and
                                    // state[9][0] on the release paths.
                                    Object[] indexArgs = new Object[2];
                                    indexArgs[1] = 0;
                                    indexArgs[0] = -346438721;
                                    Map methodCache = HintDispatcher.methodCache;
                                    // On a cache miss the Method is resolved once and stored under
                                    // a fixed key in the static HintDispatcher.methodCache, so
                                    // later calls skip the lookup. Two threads can both miss, and
                                    // the later put replaces the earlier one.
                                    Object indexMethod = methodCache.get(1722716304);
                                    if (indexMethod == null) {
                                        int first = 536 - (KeyEvent.getMaxKeyCode() >> 16);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class target = (Class) HintDispatcher.lookupClass(first,
                                                (char) (17348
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                                18 - TextUtils.lastIndexOf("", '0', 0, 0));
                                        byte nameBase = (byte) (keyBytes[1] + 1);
                                        byte nameOffset = (byte) -keyBytes[5];
                                        Object[] nameOut = new Object[1];
                                        decodeString(nameBase, nameOffset, (byte) (nameOffset - 5), nameOut);
                                        String name = (String) nameOut[0];
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        indexMethod = target.getMethod(name, types);
                                        methodCache.put(1722716304, indexMethod);
                                    }
                                    Object[] readArgs = new Object[2];
                                    readArgs[0] = stored;
                                    // The Integer result becomes the read call's second argument;
                                    // the bare intValue() below only unboxes it, which throws
                                    // NullPointerException if the method returned null.
                                    Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                    readArgs[1] = index;
                                    index.intValue();
                                    // Key 353799526 is shared by this read call and both release
                                    // calls; every site resolves it from the triple 2609, 39130,
                                    // 33 with an (Object[], int) parameter list, so one cached
                                    // Method serves both roles.
                                    Object readMethod = methodCache.get(353799526);
                                    if (readMethod == null) {
                                        readMethod = ((Class) HintDispatcher.lookupClass(TextUtils.getOffsetAfter("",
                                                0) + 2609, (char) (android.os.Process.getGidForName("") + 39131),
                                                33 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                                .getMethod("", Object[].class, int.class);
                                        methodCache.put(353799526, readMethod);
                                    }
                                    // The read call supplies the array used below; break computed
                                    // skips storing a new array and a new long, so the stored
                                    // values stay as they were.
                                    state = (Object[]) ((Method) readMethod).invoke(null, readArgs);
                                    break computed;
                                } catch (Throwable ex) {
                                    // Any Throwable from the reflective calls goes to the end of
                                    // the invocation block, where the cause of an
                                    // InvocationTargetException is rethrown instead of the
                                    // wrapper.
                                    error = ex;
                                    break invocation;
                                }
                            }
                        }
                        // Recompute path, reached when the long was -1 or the fetched long passed
                        // the window.
                        int classKey = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] classNameOut = new Object[1];
                        decodeName("",
                                classKey, classNameOut);
                        Class<?> hashClass = Class.forName((String) classNameOut[0]);
                        int methodKey = 1 - TextUtils.indexOf("", "", 0, 0);
                        Object[] methodNameOut = new Object[1];
                        decodeName("",
                                methodKey, methodNameOut);
                        // A static (Object) method of the decoded class is applied to this
                        // factory, and its int result seeds the three-int call, so the fresh array
                        // depends on this instance.
                        int hash = ((Integer) hashClass.getMethod((String) methodNameOut[0], Object.class)
                                .invoke(null, this)).intValue();
                        try {
                            // Arguments are (hash, 0, -346438721); createUseCase() passes
                            // 691221290 as the third.
                            Object[] args = new Object[3];
                            args[2] = -346438721;
                            args[1] = 0;
                            args[0] = hash;
                            Map methodCache = HintDispatcher.methodCache;
                            Object method = methodCache.get(-2113176882);
                            if (method == null) {
                                Class target = (Class) HintDispatcher.lookupClass((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 536,
                                        (char) (17347 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        19 - Color.blue(0));
                                // Base is encodedOffsetB & 0x79 (33 for 167), offset is
                                // keyBytes[1] + 1 and length is keyBytes[14]; this is the only
                                // decode of the three-int method's name in each path.
                                byte base = (byte) (encodedOffsetB & 0x79);
                                byte offset = (byte) (keyBytes[1] + 1);
                                byte length = keyBytes[14];
                                Object[] nameOut = new Object[1];
                                decodeString(base, offset, length, nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[3];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                method = target.getMethod(name, types);
                                methodCache.put(-2113176882, method);
                            }
                            state = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            error = ex;
                            break invocation;
                        }
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class stateHolder = (Class) HintDispatcher.lookupClass((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 535,
                                (char) (View.MeasureSpec.getMode(0) + 17347), 18 - TextUtils.indexOf("", '0', 0, 0));
                        byte base = (byte) (keyBytes[1] + 1);
                        byte offset = (byte) -keyBytes[5];
                        Object[] fieldNameOut = new Object[1];
                        decodeString(base, offset, (byte) (offset - 5), fieldNameOut);
                        // The fresh array is written into the same static field that the reuse
                        // path reads, so a later call inside the window derives its array from it
                        // instead of recomputing.
                        stateHolder.getField((String) fieldNameOut[0]).set(null, state);
                        long now;
                        try {
                            int clockClassKey = 1 - KeyEvent.normalizeMetaState(0);
                            Object[] clockClassOut = new Object[1];
                            decodeName("",
                                    clockClassKey, clockClassOut);
                            Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                            int clockMethodKey = 1 - Color.green(0);
                            Object[] clockMethodOut = new Object[1];
                            decodeName("",
                                    clockMethodKey, clockMethodOut);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null))
                                    .longValue();
                        } catch (Exception ex) {
                            // Unlike the first fetch, a failure here throws at once instead of
                            // leaving through the check label, but both give a RuntimeException
                            // with no cause.
                            throw new RuntimeException();
                        }
                        // Boxed because Field.set takes an Object; for a primitive long field,
                        // Field.set unboxes the Long again.
                        Long current = now;
                        Class timeHolder = (Class) HintDispatcher.lookupClass(536 - Color.alpha(0),
                                (char) (17346 - MotionEvent.axisFromString("")),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 19);
                        byte lead = keyBytes[1];
                        byte timeBase = (byte) -lead;
                        Object[] timeFieldOut = new Object[1];
                        decodeString(timeBase, (byte) (timeBase | 0x16), (byte) (lead + 1), timeFieldOut);
                        // Storing the new long restarts the window from this value: a store of
                        // 20000 lets get() reuse the array until the fetched long passes 21999.
                        timeHolder.getField((String) timeFieldOut[0]).set(null, current);
                    }
                    // Slots 0 and 1 must each hold an int[] and slot 9 another int[], and slots 2
                    // to 8 must hold Strings; a slot of another type makes its cast throw
                    // ClassCastException.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        // Matching path: dispatchIndex is recomputed from dispatchState, which
                        // changes the parity that newInstance() tests later.
                        dispatchIndex = (dispatchState + 111) % 128;
                        // Here state[9][0] replaces the constant as the index method's first
                        // argument, and the release call receives the array itself as its
                        // Object[].
                        int slot = ((int[]) state[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = slot;
                            Map methodCache = HintDispatcher.methodCache;
                            Object indexMethod = methodCache.get(1722716304);
                            if (indexMethod == null) {
                                int first = (ViewConfiguration.getLongPressTimeout() >> 16) + 536;
                                char second = (char) (17347 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class target = (Class) HintDispatcher.lookupClass(first, second,
                                        20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                byte base = (byte) (keyBytes[1] + 1);
                                byte offset = (byte) -keyBytes[5];
                                Object[] nameOut = new Object[1];
                                decodeString(base, offset, (byte) (offset - 5), nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                indexMethod = target.getMethod(name, types);
                                methodCache.put(1722716304, indexMethod);
                            }
                            Object[] releaseArgs = new Object[2];
                            releaseArgs[0] = state;
                            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            releaseArgs[1] = index;
                            index.intValue();
                            Object releaseMethod = methodCache.get(353799526);
                            if (releaseMethod == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                releaseMethod = ((Class) HintDispatcher.lookupClass(2610
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 39130),
                                        33 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("", Object[].class, int.class);
                                methodCache.put(353799526, releaseMethod);
                            }
                            ((Method) releaseMethod).invoke(null, releaseArgs);
                        } catch (Throwable ex) {
                            error = ex;
                            break invocation;
                        }
                    } else {
                        // Mismatch path: each of the seven String slots is cast while being added
                        // to a local list, so a non-String in slots 2 to 8 fails before the
                        // report.
                        List list = new ArrayList<>();
                        list.add((String) state[2]);
                        list.add((String) state[3]);
                        list.add((String) state[4]);
                        list.add((String) state[5]);
                        list.add((String) state[6]);
                        list.add((String) state[7]);
                        list.add((String) state[8]);
                        // The int XOR runs first and is then sign-extended into the long XOR.
                        // Expected 5 and actual 3 give 6, so the code is 0x3512f9e000000006; a
                        // negative int result inverts the high word instead.
                        long reportCode = expected ^ actual ^ 0x3512f9e000000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            // The reporter is a static (long, long) method; here its second
                            // argument is 890436065, while createUseCase() passes -58041104 and
                            // uses a different high-word constant.
                            reportArgs[1] = 890436065L;
                            reportArgs[0] = reportCode;
                            byte[] tableBytes = encodedBytesD;
                            byte classSize = tableBytes[52];
                            byte classOffset = tableBytes[7];
                            Object[] classNameOut = new Object[1];
                            // The class name decodes with size and base both tableBytes[52] and
                            // offset tableBytes[7]; the method name below swaps the two elements.
                            decodeBytes(classSize, (byte) classSize, classOffset, classNameOut);
                            Class<?> reporterClass = Class.forName((String) classNameOut[0]);
                            byte methodSize = tableBytes[7];
                            byte methodOffset = tableBytes[52];
                            Object[] methodNameOut = new Object[1];
                            decodeBytes(methodSize, (byte) methodSize, methodOffset, methodNameOut);
                            String name = (String) methodNameOut[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = long.class;
                            reporterClass.getMethod(name, types).invoke(null, reportArgs);
                        } catch (Throwable ex) {
                            // Report failures bypass the invocation label: the cause, or the
                            // Throwable itself if it has none, is thrown directly, and the release
                            // call below is skipped.
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        // After a successful report the array is released exactly as on the
                        // matching path, and both paths then continue to createUseCase().
                        int slot = ((int[]) state[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = slot;
                            Map methodCache = HintDispatcher.methodCache;
                            Object indexMethod = methodCache.get(1722716304);
                            if (indexMethod == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class target = (Class) HintDispatcher.lookupClass((complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1) + 536,
                                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 17347),
                                        TextUtils.lastIndexOf("", '0') + 20);
                                byte base = (byte) (keyBytes[1] + 1);
                                byte offset = (byte) -keyBytes[5];
                                Object[] nameOut = new Object[1];
                                decodeString(base, offset, (byte) (offset - 5), nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                indexMethod = target.getMethod(name, types);
                                methodCache.put(1722716304, indexMethod);
                            }
                            Object[] releaseArgs = new Object[2];
                            releaseArgs[0] = state;
                            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            releaseArgs[1] = index;
                            index.intValue();
                            Object releaseMethod = methodCache.get(353799526);
                            if (releaseMethod == null) {
                                int first = 2609 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                char second = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 39130);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                releaseMethod = ((Class) HintDispatcher.lookupClass(first, second,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 32))
                                        .getMethod("", Object[].class, int.class);
                                methodCache.put(353799526, releaseMethod);
                            }
                            ((Method) releaseMethod).invoke(null, releaseArgs);
                        } catch (Throwable ex) {
                            error = ex;
                            break invocation;
                        }
                    }
                    // The whole sequence runs again inside createUseCase(), with its own window
                    // and constants, before any object is built.
                    return createUseCase();
                }
                // Reflective calls wrap the target's exception in InvocationTargetException;
                // rethrowing getCause() surfaces the original, and a Throwable with no cause is
                // rethrown as is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Reached only through break check, when the first field read or the first fetch of
            // the comparison long failed.
            throw new RuntimeException();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Repeats the integrity check, then builds the use case from the providers.
    public final GetLastLocationUseCase createUseCase() {
        // Same steps as get(), but the reuse test sits in the refresh block: a -1 long or an
        // expired window breaks out of it to the recompute steps.
        try {
            Throwable error;
            invocation: {
                byte[] keyBytes;
                Object[] state;
                computed: {
                    refresh: {
                        // This try covers only the field read and the fetch of the comparison
                        // long; any Exception there, a missing field included, becomes a
                        // RuntimeException with no cause.
                        try {
                            int first = (ViewConfiguration.getFadingEdgeLength() >> 16) + 536;
                            char second = (char) (17347 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // getPackedPositionForChild(0, 0) sets the child flag in the top bit,
                            // so it is negative and 18 - (-1) gives 19, the same triple as the
                            // other lookups.
                            Class holder = (Class) HintDispatcher.lookupClass(first, second,
                                    18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            keyBytes = encodedBytesA;
                            byte lead = keyBytes[1];
                            byte base = (byte) -lead;
                            Object[] nameOut = new Object[1];
                            decodeString(base, (byte) (base | 0x16), (byte) (lead + 1), nameOut);
                            long timestamp = holder.getField((String) nameOut[0]).getLong(null);
                            // -1 skips reuse, just as in get().
                            if (timestamp == -1L) {
                                break refresh;
                            }
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int classKey = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                            Object[] classNameOut = new Object[1];
                            decodeName("",
                                    classKey, classNameOut);
                            Class<?> clockClass = Class.forName((String) classNameOut[0]);
                            int methodKey = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            Object[] methodNameOut = new Object[1];
                            decodeName("",
                                    methodKey, methodNameOut);
                            // Recompute when the stored long plus 2017 is below the fetched long.
                            // A stored 10000 is reused while the fetched value is at most 12017,
                            // 18 more than get() allows.
                            if (timestamp + 2017L < ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0])
                                    .invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Class holder = (Class) HintDispatcher.lookupClass(536 - Color.blue(0),
                                (char) (17347 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                19 - View.resolveSizeAndState(0, 0, 0));
                        byte base = (byte) (keyBytes[1] + 1);
                        byte offset = (byte) -keyBytes[5];
                        Object[] fieldNameOut = new Object[1];
                        decodeString(base, offset, (byte) (offset - 5), fieldNameOut);
                        // The stored object is read before the index and read methods are
                        // resolved, in the same order as get()'s read path.
                        Object stored = holder.getField((String) fieldNameOut[0]).get(null);
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            // createUseCase()'s read-path constant; the three-int call below
                            // passes the same value as its third argument.
                            indexArgs[0] = 691221290;
                            Map methodCache = HintDispatcher.methodCache;
                            Object indexMethod = methodCache.get(1722716304);
                            if (indexMethod == null) {
                                Class target = (Class) HintDispatcher.lookupClass(View.getDefaultSize(0, 0)
                                        + 536, (char) (17347 - Color.red(0)),
                                        ExpandableListView.getPackedPositionChild(0L) + 20);
                                byte nameBase = (byte) (keyBytes[1] + 1);
                                byte nameOffset = (byte) -keyBytes[5];
                                Object[] nameOut = new Object[1];
                                decodeString(nameBase, nameOffset, (byte) (nameOffset - 5), nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                indexMethod = target.getMethod(name, types);
                                methodCache.put(1722716304, indexMethod);
                            }
                            Object[] readArgs = new Object[2];
                            readArgs[0] = stored;
                            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            readArgs[1] = index;
                            index.intValue();
                            Object readMethod = methodCache.get(353799526);
                            if (readMethod == null) {
                                int first = 2608 - TextUtils.lastIndexOf("", '0');
                                char second = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 39131);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                readMethod = ((Class) HintDispatcher.lookupClass(first, second,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 32))
                                        .getMethod("", Object[].class, int.class);
                                methodCache.put(353799526, readMethod);
                            }
                            state = (Object[]) ((Method) readMethod).invoke(null, readArgs);
                            // Leaving computed skips storing a new array and a new long.
                            break computed;
                        } catch (Throwable ex) {
                            error = ex;
                            break invocation;
                        }
                    }
                    // Recompute path: the steps match get() except for the three-int call's last
                    // argument.
                    int classKey = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
                    Object[] classNameOut = new Object[1];
                    decodeName("",
                            classKey, classNameOut);
                    Class<?> hashClass = Class.forName((String) classNameOut[0]);
                    int methodKey = View.getDefaultSize(0, 0) + 1;
                    Object[] methodNameOut = new Object[1];
                    decodeName("",
                            methodKey, methodNameOut);
                    int hash = ((Integer) hashClass.getMethod((String) methodNameOut[0], Object.class)
                            .invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[3];
                        args[2] = 691221290;
                        args[1] = 0;
                        args[0] = hash;
                        Map methodCache = HintDispatcher.methodCache;
                        Object method = methodCache.get(-2113176882);
                        if (method == null) {
                            int first = View.combineMeasuredStates(0, 0) + 536;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class target = (Class) HintDispatcher.lookupClass(first,
                                    (char) (17347 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 19);
                            // Same base, offset and length pattern as in get(), so both methods
                            // resolve the same three-int method name.
                            byte base = (byte) (encodedOffsetB & 0x79);
                            byte offset = (byte) (keyBytes[1] + 1);
                            byte length = keyBytes[14];
                            Object[] nameOut = new Object[1];
                            decodeString(base, offset, length, nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[3];
                            Class<Integer> intType = int.class;
                            types[0] = intType;
                            types[1] = intType;
                            types[2] = intType;
                            method = target.getMethod(name, types);
                            methodCache.put(-2113176882, method);
                        }
                        state = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break invocation;
                    }
                    Class stateHolder = (Class) HintDispatcher.lookupClass((ViewConfiguration.getLongPressTimeout()
                            >> 16) + 536, (char) (17346 - TextUtils.lastIndexOf("", '0', 0, 0)),
                            18 - (byte) KeyEvent.getModifierMetaStateMask());
                    byte base = (byte) (keyBytes[1] + 1);
                    byte offset = (byte) -keyBytes[5];
                    Object[] fieldNameOut = new Object[1];
                    decodeString(base, offset, (byte) (offset - 5), fieldNameOut);
                    // Both get() and createUseCase() read this field through the same lookup
                    // triple and decoded name, so the fresh array is visible to both.
                    stateHolder.getField((String) fieldNameOut[0]).set(null, state);
                    long now;
                    try {
                        int clockClassKey = -TextUtils.lastIndexOf("", '0', 0, 0);
                        Object[] clockClassOut = new Object[1];
                        decodeName("",
                                clockClassKey, clockClassOut);
                        Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                        int clockMethodKey = Drawable.resolveOpacity(0, 0) + 1;
                        Object[] clockMethodOut = new Object[1];
                        decodeName("",
                                clockMethodKey, clockMethodOut);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null))
                                .longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long current = now;
                    Class timeHolder = (Class) HintDispatcher.lookupClass(TextUtils.getOffsetBefore("", 0) + 536,
                            (char) (17347 - (ViewConfiguration.getEdgeSlop() >> 16)), View.MeasureSpec.getSize(0) + 19);
                    byte lead = keyBytes[1];
                    byte timeBase = (byte) -lead;
                    Object[] timeFieldOut = new Object[1];
                    decodeString(timeBase, (byte) (timeBase | 0x16), (byte) (lead + 1), timeFieldOut);
                    // The stored long is shared with get(), so a refresh here also restarts
                    // get()'s 1999 window.
                    timeHolder.getField((String) timeFieldOut[0]).set(null, current);
                }
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    // Adds 113 here where get() adds 111, so the dispatchIndex that newInstance()
                    // tests depends on which matching path ran last.
                    dispatchIndex = (dispatchState + 113) % 128;
                    int slot = ((int[]) state[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = slot;
                        Map methodCache = HintDispatcher.methodCache;
                        Object indexMethod = methodCache.get(1722716304);
                        if (indexMethod == null) {
                            int first = TextUtils.getTrimmedLength("") + 536;
                            char second = (char) (TextUtils.getTrimmedLength("") + 17347);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class target = (Class) HintDispatcher.lookupClass(first, second,
                                    20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte base = (byte) (keyBytes[1] + 1);
                            byte offset = (byte) -keyBytes[5];
                            Object[] nameOut = new Object[1];
                            decodeString(base, offset, (byte) (offset - 5), nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            indexMethod = target.getMethod(name, types);
                            methodCache.put(1722716304, indexMethod);
                        }
                        Object[] releaseArgs = new Object[2];
                        releaseArgs[0] = state;
                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        releaseArgs[1] = index;
                        index.intValue();
                        Object releaseMethod = methodCache.get(353799526);
                        if (releaseMethod == null) {
                            releaseMethod = ((Class) HintDispatcher.lookupClass(ExpandableListView.getPackedPositionType(0L)
                                    + 2609, (char) (39130 - Gravity.getAbsoluteGravity(0, 0)),
                                    33 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("", Object[].class, int.class);
                            methodCache.put(353799526, releaseMethod);
                        }
                        ((Method) releaseMethod).invoke(null, releaseArgs);
                    } catch (Throwable ex) {
                        error = ex;
                        break invocation;
                    }
                } else {
                    // Mismatch handling mirrors get() but XORs with a high-word constant of
                    // 0xfc8a5cf1: expected 5 and actual 3 give 0xfc8a5cf100000006.
                    List list = new ArrayList<>();
                    list.add((String) state[2]);
                    list.add((String) state[3]);
                    list.add((String) state[4]);
                    list.add((String) state[5]);
                    list.add((String) state[6]);
                    list.add((String) state[7]);
                    list.add((String) state[8]);
                    long reportCode = expected ^ actual ^ 0xfc8a5cf100000000L;
                    // Only this mismatch path changes dispatchState before reporting; get()'s
                    // mismatch path leaves it unchanged.
                    dispatchState = (dispatchIndex + 73) % 128;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = -58041104L;
                        reportArgs[0] = reportCode;
                        byte[] tableBytes = encodedBytesD;
                        byte classSize = tableBytes[52];
                        byte classOffset = tableBytes[7];
                        Object[] classNameOut = new Object[1];
                        decodeBytes(classSize, (byte) classSize, classOffset, classNameOut);
                        Class<?> reporterClass = Class.forName((String) classNameOut[0]);
                        byte methodSize = tableBytes[7];
                        byte methodOffset = tableBytes[52];
                        Object[] methodNameOut = new Object[1];
                        decodeBytes(methodSize, (byte) methodSize, methodOffset, methodNameOut);
                        String name = (String) methodNameOut[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = long.class;
                        reporterClass.getMethod(name, types).invoke(null, reportArgs);
                    } catch (Throwable ex) {
                        // A report failure throws its cause directly and skips the release call.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    int slot = ((int[]) state[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = slot;
                        Map methodCache = HintDispatcher.methodCache;
                        Object indexMethod = methodCache.get(1722716304);
                        if (indexMethod == null) {
                            Class target = (Class) HintDispatcher.lookupClass(View.resolveSizeAndState(0, 0, 0)
                                    + 536, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 17347),
                                    19 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte base = (byte) (keyBytes[1] + 1);
                            byte offset = (byte) -keyBytes[5];
                            Object[] nameOut = new Object[1];
                            decodeString(base, offset, (byte) (offset - 5), nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            indexMethod = target.getMethod(name, types);
                            methodCache.put(1722716304, indexMethod);
                        }
                        Object[] releaseArgs = new Object[2];
                        releaseArgs[0] = state;
                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        releaseArgs[1] = index;
                        index.intValue();
                        Object releaseMethod = methodCache.get(353799526);
                        if (releaseMethod == null) {
                            int first = 2609 - TextUtils.indexOf("", "", 0, 0);
                            char second = (char) (39130 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            float minVolume = AudioTrack.getMinVolume();
                            releaseMethod = ((Class) HintDispatcher.lookupClass(first, second,
                                    33 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", Object[].class, int.class);
                            methodCache.put(353799526, releaseMethod);
                        }
                        ((Method) releaseMethod).invoke(null, releaseArgs);
                    } catch (Throwable ex) {
                        error = ex;
                        break invocation;
                    }
                }
                // deviceDataSourceProvider.get() runs now, while DoubleCheck.lazy defers the
                // location provider until the Lazy is first read and then returns that same
                // instance each time.
                return newInstance(deviceDataSourceProvider.get(), DoubleCheck.lazy(locationDataSourceProvider));
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from encodedBytesA into out[0].
    private static void decodeString(byte base, int offset, int length, Object[] out) {
        // The result has length + 6 bytes. The first is 100 - base, and each next byte is the
        // previous one minus source[index] minus 5, with index starting at 27 - offset; for offset
        // 3 the reads are source[24], source[25] and so on.
        int index = 26 - offset;
        int value = 100 - base;
        byte[] source = encodedBytesA;
        // Values are int during the arithmetic and are narrowed when stored, so each byte wraps
        // modulo 256.
        byte[] result = new byte[length + 6];
        int last = length + 5;
        int position;
        if (source == null) {
            value = value + -last - 5;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int nextPosition = position + 1;
            index++;
            if (position == last) {
                // new String(byte[], 0) is the hibyte constructor: each char is (0 << 8) | (b &
                // 0xff), one Latin-1 char per byte with no charset lookup.
                out[0] = new String(result, 0);
                return;
            }
            value = value + -source[index] - 5;
            position = nextPosition;
        }
    }

    // Decodes an encoded character sequence through the reflected helpers into out[0].
    private static void decodeName(String encoded, int mode, Object[] out) {
        try {
            // Entry test: decodeState + 55 must be odd, or throw null raises NullPointerException;
            // from the initial decodeState 0 the first call sees 55 and proceeds.
            int step = decodeState + 55;
            decodeIndex = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            Object chars;
            if (encoded != null) {
                chars = encoded.toCharArray();
                decodeIndex = (decodeState + 11) % 128;
            } else {
                chars = encoded;
            }
            // Each buffer slot from position 4 is XORed with one of the first four slots, then
            // passed with its output index and xorKey to a reflected (long, long, long) method
            // whose Character result replaces the slot.
            char[] input = (char[]) chars;
            StringDecoder decoder = new StringDecoder();
            // prepareChars receives the adjusted xorKey, the input chars and the mode; the
            // result's first four slots act as key chars and are left out of the output.
            char[] buffer = StringDecoder.prepareChars(GetLastLocationUseCase_Factory.xorKey ^ 0x73e765423738ec42L,
                    input, mode);
            // Starting at 4 skips the key slots; keyIndex is the position relative to the output,
            // so position 4 is index 0.
            decoder.position = 4;
            while (true) {
                int position = decoder.position;
                if (position >= buffer.length) {
                    break;
                }
                decodeState = (decodeIndex + 67) % 128;
                int keyIndex = decoder.keyIndex = position - 4;
                // position % 4 cycles through the key slots: positions 4, 5, 6, 7 and 8 use slots
                // 0, 1, 2, 3 and 0.
                long value = buffer[position] ^ buffer[position % 4];
                long indexValue = keyIndex;
                long key = GetLastLocationUseCase_Factory.xorKey;
                Throwable error;
                decode: {
                    Map methodCache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = indexValue;
                        args[0] = value;
                        methodCache = HintDispatcher.methodCache;
                        Object method = methodCache.get(486897964);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // With positive uptime and elapsed realtime, and 0.0 from
                            // convertQuartSecToDecDegrees(0), the arguments are 365, 0 and 18.
                            Class target = (Class) HintDispatcher.lookupClass(366
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    18 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                            // For encodedOffsetH 143 the base is 1 and the offset and count are 0,
                            // so decodeKey builds a one-byte name without reading encodedBytesG.
                            byte base = (byte) (encodedOffsetH & 1);
                            byte offset = (byte) (base - 1);
                            Object[] nameOut = new Object[1];
                            decodeKey(base, offset, (byte) offset, nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = target.getMethod(name, types);
                            methodCache.put(486897964, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break decode;
                    }
                    buffer[position] = charValue;
                    try {
                        // The second reflected method takes the decoder twice as (Object, Object);
                        // nothing else in the loop changes decoder.position, so the loop ends only
                        // if that call advances it.
                        Object[] args = {decoder, decoder};
                        Object method = methodCache.get(1915085612);
                        if (method == null) {
                            // The arguments are 2369, 0 and 19, since getMirror('0') returns '0'
                            // itself, whose code is 48.
                            Class target = (Class) HintDispatcher.lookupClass(2369
                                    - TextUtils.getTrimmedLength(""), (char) (AndroidCharacter.getMirror('0') - 48),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19);
                            // Base, offset and count of 0 again give a one-byte name without
                            // reading the source array.
                            byte base = (byte) 0;
                            byte offset = (byte) base;
                            Object[] nameOut = new Object[1];
                            decodeKey(base, offset, (byte) offset, nameOut);
                            method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                            methodCache.put(1915085612, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue returns to the bounds check; a Throwable is the only other way
                        // out of the decode block.
                        continue;
                    } catch (Throwable ex) {
                        error = ex;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The four key slots are dropped and the remaining chars form the result.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from encodedBytesD into out[0].
    private static void decodeBytes(byte size, int base, int offset, Object[] out) {
        // Output length is 48 - size * 45, so size 0 gives 48 bytes and size 1 gives 3. The first
        // byte is 99 - base * 63, and each next one subtracts source[index] + 1, reading from
        // offset * 2 + 4 onward; for offset 2 the first read is source[8]. Both callers pass the
        // same byte as size and base.
        byte[] source = encodedBytesD;
        int value = 99 - base * 63;
        int index = offset * 2 + 4;
        int scaled = size * 45;
        byte[] result = new byte[48 - scaled];
        int last = 47 - scaled;
        int position;
        if (source == null) {
            value = last + -index - 1;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + -source[index] - 1;
            index++;
        }
    }

    /**
     * Builds the factory, then throws NullPointerException through throw null when dispatchState +
     * 5 is even; from the initial dispatchState of 0 the sum is 5 and the factory is returned. The
     * step also overwrites dispatchIndex.
     */
    public static GetLastLocationUseCase_Factory create(Provider<DeviceDataSource> deviceDataSourceProvider,
            Provider<LocationDataSource> locationDataSourceProvider) {
        GetLastLocationUseCase_Factory factory = new GetLastLocationUseCase_Factory(deviceDataSourceProvider,
                locationDataSourceProvider);
        int step = dispatchState + 5;
        dispatchIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return factory;
    }

    // Decodes a string from encodedBytesG into out[0].
    private static void decodeKey(byte base, int offset, short count, Object[] out) {
        // Output length is 1 - 2 * count, so count 0 yields one byte and a negative count yields
        // more. The first byte is 115 - base and each next one adds source[index], with index
        // starting at 4 - 3 * offset.
        int doubled = count * 2;
        byte[] source = encodedBytesG;
        int value = 115 - base;
        int index = 3 - offset * 3;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int position = -1;
        if (source == null) {
            value += index;
            position = -1;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += source[index];
        }
    }

    /**
     * Static and package-visible: calling it again resets encodedBytesA and encodedOffsetB for
     * every later decodeString call and three-int name lookup.
     */
    static void initEncodedA() {
        encodedBytesA = new byte[]{};
        encodedOffsetB = 167;
    }

    /**
     * Resets encodedBytesD, which both reporter-name decodes read, along with encodedOffsetE.
     */
    static void initEncodedD() {
        encodedBytesD = new byte[]{};
        encodedOffsetE = 99;
    }

    /**
     * Resets encodedBytesG and the encodedOffsetH that decodeName masks into decodeKey's base.
     */
    static void initEncodedG() {
        encodedBytesG = new byte[]{};
        encodedOffsetH = 143;
    }

    /**
     * Creates the use case directly, then throws NullPointerException when dispatchIndex + 113 is
     * odd; with the initial dispatchIndex 1 the sum is 114 and the instance is returned. The
     * matching paths of get() and createUseCase() rewrite dispatchIndex, so they decide this test.
     */
    public static GetLastLocationUseCase newInstance(DeviceDataSource deviceDataSource, Lazy<LocationDataSource> lazy) {
        GetLastLocationUseCase getLastLocationUseCase = new GetLastLocationUseCase(deviceDataSource, lazy);
        int step = dispatchIndex + 113;
        dispatchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return getLastLocationUseCase;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original Throwable is thrown
        // unchanged; the RuntimeException return type lets callers write throw rethrow(x) to end a
        // path without a throws clause.
        throw (T) thrown;
    }
}
