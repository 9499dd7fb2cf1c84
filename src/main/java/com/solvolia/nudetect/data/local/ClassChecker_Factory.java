/*
 * Supplies ClassChecker objects through a Dagger Factory, but get() and then get_2() each run the
 * same reflective steps with their own constants before one is handed out. Each pass reads a
 * cached timestamp and state array from static fields found through ClassResolver. It reuses the
 * array while the timestamp is within a fixed window of a reflected clock, and otherwise builds a
 * new array and stores it with the current time. It then compares the first ints of state entries
 * 0 and 1, passes an XOR of them to a reflected two-long method on a mismatch, and in both
 * outcomes hands the state to dispatchDisplayHint with an index from a reflected two-int method.
 * Class and member names come from four private decoders over static byte tables and
 * StringDecoder, and the static counters dispatchIndex and nextIndex, shared by all methods, pick
 * between lookup branches by parity.
 */
package com.solvolia.nudetect.data.local;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.protection.runtime.ReflectionCache.ClassResolver;
import com.protection.runtime.StringDecoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements Factory<ClassChecker>; the Singleton scope metadata is read by Dagger's component
 * code, while this class returns a new ClassChecker from every get() that completes, by way of
 * get_2() and newInstance().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ClassChecker_Factory implements Factory<ClassChecker> {
    // Byte table behind decodeStringA; get() and get_2() also read its entries 20, 13 and 8
    // directly to derive start, offset and length arguments, so those indices must stay in range
    // and keep their values for the decoded names to stay the same. It is null from its
    // initializer until initEncodedDataA() replaces it in the static block.
    private static byte[] encodedDataA = null;

    // Zeroed in the static block and then set to 43 by initEncodedDataA(); get() and get_2() mask
    // it with 0xf5 for the start argument of the create-method name, and 43 & 0xf5 is 33
    // (0b00101011 & 0b11110101 = 0b00100001).
    private static int keyMaskB;

    // Byte table behind decodeStringC; entries 79, 85 and 94 are also read directly to build the
    // arguments for the report class and method names used on a mismatch.
    private static byte[] encodedDataD;

    private static final int keySeedE = 199;

    // Byte table behind decodeStringD, which decryptStringB uses for the names of its two
    // per-character helper methods.
    private static byte[] encodedDataG;

    private static final int keySeedH = 37;

    // Assigned last in the static block; decryptStringB XORs it with a fixed mask to seed
    // StringDecoder.decodeChars and also passes the raw value as the third argument of each
    // per-character call, so both uses see the same value.
    private static long seedLong;

    // stateA and stateB only feed each other inside decryptStringB, mod 128: with stateB starting
    // at 1, a call sets stateA to (1 + 49) % 128 = 50, and each decoded character then sets stateB
    // to (50 + 29) % 128 = 79.
    private static int stateA;

    private static int stateB;

    // dispatchIndex and nextIndex stay in 0..127 through % 128; each update derives one from the
    // other, and get() and get_2() test the parity of such a sum to choose a branch, so the branch
    // taken depends on earlier calls to create(), get(), get_2() and newInstance().
    private static int dispatchIndex;

    private static int nextIndex;

    static {
        // keyMaskB is zeroed before initEncodedDataA() runs, so the 43 that method assigns is the
        // value left after class initialization; swapping these steps would leave it at 0.
        keyMaskB = 0;
        encodedDataD = null;
        encodedDataG = null;
        // The three tables are filled here, and the JVM finishes this initializer before create(),
        // get() or any decoder of this class can run.
        initEncodedDataG();
        stateA = 0;
        stateB = 1;
        initEncodedDataD();
        initEncodedDataA();
        // The counters start at 0 and 1; each later value follows from these through the additions
        // made in each method.
        dispatchIndex = 0;
        nextIndex = 1;
        // seedLong is assigned after the tables, and no step of this initializer calls
        // decryptStringB, so no decode reads it before it is set.
        seedLong = 8190063186561474975L;
    }

    // Holds no state; the factory has no injected dependencies, and create() returns the single
    // instance built by InstanceHolder.
    public ClassChecker_Factory() {
    }

    // Runs the first pass: obtains a state array, cached or new, reports a mismatch between its
    // first two int entries, hands the array to dispatchDisplayHint, then returns what get_2()
    // produces. A failure while reading the cached timestamp or the clock ends in a
    // RuntimeException without a cause, while failures of the reflected invocations are rethrown
    // as their cause when one exists.
    @Override
    public final ClassChecker get() {
        try {
            // With dispatchIndex at its initial 0, step is 21 and nextIndex becomes 21 % 128 = 21.
            int step = dispatchIndex + 21;
            nextIndex = step % 128;
            if (step % 2 == 0) {
                int trap = 11 / 0;
            }
            // resolveFailed collects failures while reading the stored timestamp or the clock;
            // leaving it by break skips each reflective step below and lands on the
            // RuntimeException thrown after the block.
            resolveFailed: {
                byte[] data;
                long timestamp;
                Exception resolveError;
                try {
                    // Resolves the class holding the cached timestamp field; the arguments are
                    // built from constants and platform calls on fixed inputs.
                    Class holderClass = (Class) ClassResolver.resolveClass((byte) KeyEvent.getModifierMetaStateMask()
                            + 537, (char) (17347 - Gravity.getAbsoluteGravity(0, 0)),
                            19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    data = encodedDataA;
                    // data[20] gives the start and start - 1 gives both offset and length, the
                    // same triple used when the rebuild path writes the timestamp, so this read
                    // and that write address one field.
                    byte start = (byte) data[20];
                    byte offset = (byte) (start - 1);
                    Object[] nameOut = new Object[1];
                    decodeStringA(start, offset, (byte) offset, nameOut);
                    // Static long field read with getLong(null); the value -1 marks that no state
                    // has been stored yet and sends control straight to the rebuild path.
                    timestamp = holderClass.getField((String) nameOut[0]).getLong(null);
                } catch (Exception ex) {
                    // Stored but not rethrown: break resolveFailed goes to the RuntimeException
                    // after the block, which carries no cause.
                    resolveError = ex;
                    break resolveFailed;
                }
                Throwable invokeError;
                // invokeFailed collects failures of reflected calls; leaving it by break reaches
                // the cause unwrapping just below the block.
                invokeFailed: {
                    Object[] state;
                    // stateReady ends with state assigned either from the cached array or from a
                    // freshly created one.
                    stateReady: {
                        // the cached state is reused while its timestamp is recent enough
                        if (timestamp != -1L) {
                            // nextIndex + 15 mod 128; with nextIndex 21 this sets dispatchIndex to
                            // 36.
                            dispatchIndex = (nextIndex + 15) % 128;
                            // Reuse window: a stored timestamp of 10000 gives a deadline of 11946,
                            // so a clock value of 11000 reuses the cached state and a clock value
                            // of 12000 rebuilds it.
                            long deadline = timestamp + 1946L;
                            long now;
                            try {
                                // clockKey and methodKey are the keys for decryptStringB, which
                                // yields the clock class name and then the name of its static
                                // no-argument method, whose result is unboxed from Long.
                                int clockKey = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
                                Object[] classOut = new Object[1];
                                decryptStringB("",
                                        clockKey, classOut);
                                Class<?> clockClass = Class.forName((String) classOut[0]);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                // A three-way sign of the packed position subtracted from 1 gives
                                // the method-name key; a position of 0 yields key 1.
                                int methodKey = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                Object[] methodOut = new Object[1];
                                decryptStringB("",
                                        methodKey, methodOut);
                                // getDeclaredMethod finds only methods declared on that class
                                // itself, and invoke(null) requires the method to be static.
                                now = ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
                            } catch (Exception ex) {
                                resolveError = ex;
                                break resolveFailed;
                            }
                            // The boundary counts as fresh: a clock value equal to the deadline
                            // still reuses the cached state.
                            if (deadline >= now) {
                                // An odd sum takes the first lookup, which passes 1 as the second
                                // index argument, and an even sum the second, which passes 0. From
                                // the initial counters nextIndex is 21, the sum is 36, and the
                                // second lookup runs.
                                int branch = nextIndex + 15;
                                dispatchIndex = branch % 128;
                                Object result;
                                if (branch % 2 != 0) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    // Resolves the class whose static field holds the cached
                                    // state; that field is read with get(null) and passed on
                                    // untouched.
                                    Class holderClass = (Class) ClassResolver.resolveClass(537
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (char) (17346
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                            KeyEvent.normalizeMetaState(0) + 19);
                                    // data[20] - 1 as start, start + 5 as offset and offset | 8 as
                                    // length decode the state field name; if data[20] were 3 this
                                    // gives 2, 7 and 7 | 8 = 15. Each site that reads or writes
                                    // the state uses this triple.
                                    byte start = (byte) (data[20] - 1);
                                    byte offset = (byte) (start + 5);
                                    Object[] fieldOut = new Object[1];
                                    decodeStringA(start, offset, (byte) (offset | 8), fieldOut);
                                    Object stateField = holderClass.getField((String) fieldOut[0]).get(null);
                                    try {
                                        // The index method takes two ints, a fixed constant first
                                        // and 1 in this branch; it is invoked statically and its
                                        // result is cast to Integer.
                                        Object[] indexArgs = new Object[2];
                                        indexArgs[1] = 1;
                                        indexArgs[0] = -802534076;
                                        Map methodCache = ClassResolver.methodCache;
                                        // ClassResolver.methodCache memoises reflected methods
                                        // under fixed int keys: the first miss resolves the class,
                                        // decodes the name and stores the Method, and later
                                        // lookups under 1722716304 from any site reuse it, so each
                                        // site must resolve the same method for that key.
                                        Object indexMethod = methodCache.get(1722716304);
                                        if (indexMethod == null) {
                                            Class indexClass = (Class) ClassResolver.resolveClass(536
                                                    - KeyEvent.normalizeMetaState(0),
                                                    (char) (ExpandableListView.getPackedPositionType(0L) + 17347),
                                                    19 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                            byte nameStart = (byte) (data[20] - 1);
                                            byte nameOffset = (byte) (nameStart + 5);
                                            Object[] nameOut = new Object[1];
                                            // The index method name is decoded with the same
                                            // triple as the state field name, so the two carry one
                                            // name.
                                            decodeStringA(nameStart, nameOffset, (byte) (nameOffset | 8), nameOut);
                                            String methodName = (String) nameOut[0];
                                            Class[] paramTypes = new Class[2];
                                            // Chained assignment fills both slots with int.class,
                                            // matching a static method with two int parameters.
                                            paramTypes[1] = paramTypes[0] = int.class;
                                            indexMethod = indexClass.getMethod(methodName, paramTypes);
                                            methodCache.put(1722716304, indexMethod);
                                        }
                                        Object[] dispatchArgs = new Object[2];
                                        dispatchArgs[0] = stateField;
                                        // The cached state goes first and the index result second
                                        // in the dispatch arguments.
                                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                        dispatchArgs[1] = index;
                                        // The value is discarded, but unboxing throws
                                        // NullPointerException if the index method returned null,
                                        // and being inside the try that lands in invokeError.
                                        index.intValue();
                                        Object dispatchMethod = methodCache.get(353799526);
                                        if (dispatchMethod == null) {
                                            // dispatchDisplayHint is looked up with parameters
                                            // (Object[], int), so the state given as its first
                                            // argument must be an Object[] at runtime;
                                            // Method.invoke unboxes the Integer index to int.
                                            dispatchMethod = ((Class) ClassResolver.resolveClass(2609
                                                    - Drawable.resolveOpacity(0, 0),
                                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 39130),
                                                    33 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                            methodCache.put(353799526, dispatchMethod);
                                        }
                                        // The returned object becomes this pass's state; the cast
                                        // below turns any non-array into a ClassCastException
                                        // routed to invokeFailed.
                                        result = ((Method) dispatchMethod).invoke(null, dispatchArgs);
                                    } catch (Throwable ex) {
                                        invokeError = ex;
                                        break invokeFailed;
                                    }
                                } else {
                                    // This lookup differs from the odd branch in how the
                                    // resolveClass arguments are computed and in passing 0 instead
                                    // of 1 as the second index argument.
                                    Class holderClass = (Class) ClassResolver.resolveClass(TextUtils.indexOf("", '0',
                                            0, 0) + 537,
                                            (char) (17347 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                            18 - android.os.Process.getGidForName(""));
                                    byte start = (byte) (data[20] - 1);
                                    byte offset = (byte) (start + 5);
                                    Object[] fieldOut = new Object[1];
                                    decodeStringA(start, offset, (byte) (offset | 8), fieldOut);
                                    Object stateField = holderClass.getField((String) fieldOut[0]).get(null);
                                    try {
                                        Object[] indexArgs = new Object[2];
                                        indexArgs[1] = 0;
                                        indexArgs[0] = -802534076;
                                        Map methodCache = ClassResolver.methodCache;
                                        Object indexMethod = methodCache.get(1722716304);
                                        if (indexMethod == null) {
                                            Class indexClass = (Class) ClassResolver.resolveClass(535
                                                    - TextUtils.lastIndexOf("", '0', 0),
                                                    (char) (17347 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                                    19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                            byte nameStart = (byte) (data[20] - 1);
                                            byte nameOffset = (byte) (nameStart + 5);
                                            Object[] nameOut = new Object[1];
                                            decodeStringA(nameStart, nameOffset, (byte) (nameOffset | 8), nameOut);
                                            String methodName = (String) nameOut[0];
                                            Class[] paramTypes = new Class[2];
                                            paramTypes[1] = paramTypes[0] = int.class;
                                            indexMethod = indexClass.getMethod(methodName, paramTypes);
                                            methodCache.put(1722716304, indexMethod);
                                        }
                                        Object[] dispatchArgs = new Object[2];
                                        dispatchArgs[0] = stateField;
                                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                        dispatchArgs[1] = index;
                                        index.intValue();
                                        Object dispatchMethod = methodCache.get(353799526);
                                        if (dispatchMethod == null) {
                                            dispatchMethod = ((Class) ClassResolver.resolveClass(2609
                                                    - TextUtils.getOffsetBefore("", 0),
                                                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 39130),
                                                    View.MeasureSpec.getSize(0) + 33))
                                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                            methodCache.put(353799526, dispatchMethod);
                                        }
                                        result = ((Method) dispatchMethod).invoke(null, dispatchArgs);
                                    } catch (Throwable ex) {
                                        invokeError = ex;
                                        break invokeFailed;
                                    }
                                }
                                try {
                                    // Both lookups join here; leaving stateReady skips the rebuild
                                    // and goes straight to the comparison with the cached array.
                                    state = (Object[]) result;
                                    break stateReady;
                                } catch (Throwable ex) {
                                    invokeError = ex;
                                    break invokeFailed;
                                }
                            }
                        }
                        // no usable cached state: build a new one and store it with the current time
                        int classKey = 1 - ExpandableListView.getPackedPositionType(0L);
                        Object[] classOut = new Object[1];
                        decryptStringB("",
                                classKey, classOut);
                        // A reflected static method taking one Object is called with this factory
                        // and its result is unboxed from Integer; that int seeds the new state.
                        Class<?> hashClass = Class.forName((String) classOut[0]);
                        // myPid() >> 22 is 0 for any pid below 4194304, which makes the method key
                        // 1.
                        int methodKey = 1 - (android.os.Process.myPid() >> 22);
                        Object[] methodOut = new Object[1];
                        decryptStringB("",
                                methodKey, methodOut);
                        int hash = ((Integer) hashClass.getMethod((String) methodOut[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            // The create method takes three ints: the value derived from this
                            // factory, 0, and the same constant this pass gives as the first index
                            // argument.
                            Object[] createArgs = new Object[3];
                            createArgs[2] = -802534076;
                            createArgs[1] = 0;
                            createArgs[0] = hash;
                            Map methodCache = ClassResolver.methodCache;
                            // Memoised under -2113176882; only the first call resolves the class
                            // and decodes the name.
                            Object createMethod = methodCache.get(-2113176882);
                            if (createMethod == null) {
                                int classId = 536 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class createClass = (Class) ClassResolver.resolveClass(classId,
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 17348), 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                // This name alone is decoded from keyMaskB & 0xf5, which is 33
                                // after initialization, data[13] - 1 and data[8].
                                byte start = (byte) (keyMaskB & 0xf5);
                                byte offset = (byte) (data[13] - 1);
                                byte length = (byte) data[8];
                                Object[] nameOut = new Object[1];
                                decodeStringA(start, offset, length, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] paramTypes = new Class[3];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                createMethod = createClass.getMethod(methodName, paramTypes);
                                methodCache.put(-2113176882, createMethod);
                            }
                            // The created array becomes this pass's state; its layout is read
                            // further down as int[] entries 0, 1 and 9 and String entries 2 to 8.
                            state = (Object[]) ((Method) createMethod).invoke(null, createArgs);
                        } catch (Throwable ex) {
                            invokeError = ex;
                            break invokeFailed;
                        }
                        Class stateHolder = (Class) ClassResolver.resolveClass(535 - TextUtils.indexOf("", '0', 0),
                                (char) (17347 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                Drawable.resolveOpacity(0, 0) + 19);
                        byte start = (byte) (data[20] - 1);
                        byte offset = (byte) (start + 5);
                        Object[] fieldOut = new Object[1];
                        decodeStringA(start, offset, (byte) (offset | 8), fieldOut);
                        // The new state is published to the static field before the clock is read,
                        // so a later clock failure leaves the new state stored beside the old
                        // timestamp.
                        stateHolder.getField((String) fieldOut[0]).set(null, state);
                        long now;
                        try {
                            // normalizeMetaState(0) is 0, so the clock class key is 1.
                            int clockKey = KeyEvent.normalizeMetaState(0) + 1;
                            Object[] clockClassOut = new Object[1];
                            decryptStringB("",
                                    clockKey, clockClassOut);
                            Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                            // lastIndexOf on an empty string finds nothing and returns -1, so the
                            // negation gives method key 1.
                            int clockMethodKey = -TextUtils.lastIndexOf("", '0', 0, 0);
                            Object[] clockMethodOut = new Object[1];
                            decryptStringB("",
                                    clockMethodKey, clockMethodOut);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            // A failed clock read here aborts with a RuntimeException carrying no
                            // cause, after the new state is already stored.
                            throw new RuntimeException();
                        }
                        Long nowBoxed = now;
                        // The timestamp is boxed to Long because Field.set takes an Object, and
                        // Field.set unboxes it again for a long field; the decode triple matches
                        // the read at the start of get().
                        Class timeHolder = (Class) ClassResolver.resolveClass(TextUtils.lastIndexOf("", '0') + 537,
                                (char) (17347 - (android.os.Process.myPid() >> 22)),
                                19 - (ViewConfiguration.getScrollBarSize() >> 8));
                        byte timeStart = (byte) data[20];
                        byte timeOffset = (byte) (timeStart - 1);
                        Object[] timeFieldOut = new Object[1];
                        decodeStringA(timeStart, timeOffset, (byte) timeOffset, timeFieldOut);
                        timeHolder.getField((String) timeFieldOut[0]).set(null, nowBoxed);
                        // nextIndex + 85 mod 128; with nextIndex 21 this gives 106.
                        dispatchIndex = (nextIndex + 85) % 128;
                    }
                    // Entries 0 and 1 must be int[] with at least one element; a wrong type or an
                    // empty array throws outside the inner tries and goes out through the outer
                    // catch.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        // Entry 9 supplies the first index argument, so both outcomes index the
                        // dispatch with a value carried in the state rather than a constant.
                        int slot = ((int[]) state[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = slot;
                            Map methodCache = ClassResolver.methodCache;
                            Object indexMethod = methodCache.get(1722716304);
                            if (indexMethod == null) {
                                Class indexClass = (Class) ClassResolver.resolveClass((ViewConfiguration.getWindowTouchSlop()
                                        >> 8) + 536, (char) (17347 - ExpandableListView.getPackedPositionType(0L)),
                                        TextUtils.indexOf("", "") + 19);
                                byte start = (byte) (data[20] - 1);
                                byte offset = (byte) (start + 5);
                                Object[] nameOut = new Object[1];
                                decodeStringA(start, offset, (byte) (offset | 8), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] paramTypes = new Class[2];
                                paramTypes[1] = paramTypes[0] = int.class;
                                indexMethod = indexClass.getMethod(methodName, paramTypes);
                                methodCache.put(1722716304, indexMethod);
                            }
                            Object[] dispatchArgs = new Object[2];
                            // Here the state array itself, not a fresh read of the static field,
                            // is handed to dispatchDisplayHint.
                            dispatchArgs[0] = state;
                            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            dispatchArgs[1] = index;
                            index.intValue();
                            Object dispatchMethod = methodCache.get(353799526);
                            if (dispatchMethod == null) {
                                // PointF.length(0, 0) is 0, so the sign term is 0 and the first
                                // resolveClass argument is 2609.
                                float length = PointF.length(0.0F, 0.0F);
                                dispatchMethod = ((Class) ClassResolver.resolveClass(2609
                                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        (char) (39130 - (KeyEvent.getMaxKeyCode() >> 16)),
                                        32 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                methodCache.put(353799526, dispatchMethod);
                            }
                            ((Method) dispatchMethod).invoke(null, dispatchArgs);
                        } catch (Throwable ex) {
                            invokeError = ex;
                            break invokeFailed;
                        }
                    } else {
                        // Casting each of entries 2 to 8 to String throws ClassCastException for
                        // any non-String value, while a null passes the cast and is added.
                        List list = new ArrayList<>();
                        list.add((String) state[2]);
                        list.add((String) state[3]);
                        list.add((String) state[4]);
                        list.add((String) state[5]);
                        list.add((String) state[6]);
                        list.add((String) state[7]);
                        list.add((String) state[8]);
                        // The int XOR runs first and is sign-extended to long before the mask:
                        // expected 5 and actual 3 give 6 and a report of 0xd8657c2200000006L,
                        // while a negative int result sets every high bit and flips the mask's
                        // upper half.
                        long report = expected ^ actual ^ 0xd8657c2200000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            // A fixed second long goes alongside the report value.
                            reportArgs[1] = -664437725L;
                            reportArgs[0] = report;
                            byte[] reportData = encodedDataD;
                            // Class name from decodeStringC with reportData[94] as start and
                            // reportData[79] + 1 as both offset and length; the method name uses
                            // reportData[94] + 1, -reportData[79] and reportData[85].
                            byte start = (byte) reportData[94];
                            byte offset = (byte) (reportData[79] + 1);
                            Object[] classOut = new Object[1];
                            decodeStringC(start, offset, (byte) offset, classOut);
                            // The one-argument Class.forName uses the caller's class loader and
                            // initializes the class.
                            Class<?> reportClass = Class.forName((String) classOut[0]);
                            byte methodStart = (byte) (reportData[94] + 1);
                            byte methodOffset = (byte) -reportData[79];
                            byte methodLength = (byte) reportData[85];
                            Object[] methodOut = new Object[1];
                            decodeStringC(methodStart, methodOffset, methodLength, methodOut);
                            String methodName = (String) methodOut[0];
                            Class[] paramTypes = new Class[2];
                            paramTypes[1] = paramTypes[0] = long.class;
                            // The two-long static method is looked up anew on each mismatch;
                            // unlike the other reflected calls it is not memoised in methodCache.
                            reportClass.getMethod(methodName, paramTypes).invoke(null, reportArgs);
                        } catch (Throwable ex) {
                            // An InvocationTargetException wraps what the report method threw, so
                            // its cause is rethrown and callers see that exception; any other
                            // failure is rethrown as is, leaving get() through the outer catch.
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        // After reporting, the state is dispatched as in the matching case, so
                        // both outcomes end with the same dispatchDisplayHint call.
                        int slot = ((int[]) state[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = slot;
                            Map methodCache = ClassResolver.methodCache;
                            Object indexMethod = methodCache.get(1722716304);
                            if (indexMethod == null) {
                                Class indexClass = (Class) ClassResolver.resolveClass(536
                                        - TextUtils.indexOf("", "", 0),
                                        (char) (17347 - (android.os.Process.myTid() >> 22)),
                                        19 - TextUtils.getOffsetAfter("", 0));
                                byte start = (byte) (data[20] - 1);
                                byte offset = (byte) (start + 5);
                                Object[] nameOut = new Object[1];
                                decodeStringA(start, offset, (byte) (offset | 8), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] paramTypes = new Class[2];
                                paramTypes[1] = paramTypes[0] = int.class;
                                indexMethod = indexClass.getMethod(methodName, paramTypes);
                                methodCache.put(1722716304, indexMethod);
                            }
                            Object[] dispatchArgs = new Object[2];
                            dispatchArgs[0] = state;
                            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            dispatchArgs[1] = index;
                            index.intValue();
                            Object dispatchMethod = methodCache.get(353799526);
                            if (dispatchMethod == null) {
                                dispatchMethod = ((Class) ClassResolver.resolveClass(2609
                                        - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) (39130 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        33 - ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                methodCache.put(353799526, dispatchMethod);
                            }
                            ((Method) dispatchMethod).invoke(null, dispatchArgs);
                        } catch (Throwable ex) {
                            invokeError = ex;
                            break invokeFailed;
                        }
                    }
                    // Both outcomes converge here, so one call to get() runs both passes and
                    // returns the object the second pass builds.
                    return get_2();
                }
                // Only reflective failures reach here; an InvocationTargetException is replaced by
                // the exception its target threw, otherwise the stored throwable itself is
                // rethrown.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            // Reached only through break resolveFailed, after a failure while reading the stored
            // timestamp or the clock.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw in front of it tells the compiler this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Second pass with its own constants: a reuse window of 1977 instead of 1946, 1955433811 as
    // the index and create constant, and a different report mask and second argument. Unlike
    // get(), a failure while checking the timestamp throws at once with no rebuild fallback, and
    // the pass ends by returning newInstance().
    public final ClassChecker get_2() {
        try {
            // dispatchIndex + 93 mod 128; a dispatchIndex of 36 gives 1.
            nextIndex = (dispatchIndex + 93) % 128;
            Throwable invokeError;
            invokeFailed: {
                byte[] data;
                Object[] state;
                stateReady: {
                    // createState is left by break when the timestamp is -1 or expired; falling
                    // out of the try instead means the cached state can be reused.
                    createState: {
                        try {
                            Class holderClass = (Class) ClassResolver.resolveClass(View.getDefaultSize(0, 0) + 536,
                                    (char) (Color.red(0) + 17347), 67 - AndroidCharacter.getMirror('0'));
                            data = encodedDataA;
                            byte start = (byte) data[20];
                            byte offset = (byte) (start - 1);
                            Object[] nameOut = new Object[1];
                            decodeStringA(start, offset, (byte) offset, nameOut);
                            // The same decode triple as in get(), so both passes read and write
                            // one timestamp field.
                            long timestamp = holderClass.getField((String) nameOut[0]).getLong(null);
                            if (timestamp == -1L) {
                                break createState;
                            }
                            int clockKey = KeyEvent.getDeadChar(0, 0) + 1;
                            Object[] classOut = new Object[1];
                            decryptStringB("",
                                    clockKey, classOut);
                            Class<?> clockClass = Class.forName((String) classOut[0]);
                            // resolveSize(0, 0) is 0 for an unspecified spec of size 0, so the
                            // method key is 1.
                            int methodKey = 1 - View.resolveSize(0, 0);
                            Object[] methodOut = new Object[1];
                            decryptStringB("",
                                    methodKey, methodOut);
                            // Expired only when strictly past: a timestamp of 10000 with a clock
                            // value of 11977 still reuses, while 11978 rebuilds.
                            if (timestamp + 1977L < ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue()) {
                                break createState;
                            }
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        // nextIndex + 97 mod 128 picks the branch; both branches pass 0 as the
                        // second index argument, so they differ only in how resolveClass is
                        // called.
                        int branch = nextIndex + 97;
                        dispatchIndex = branch % 128;
                        Object result;
                        if (branch % 2 != 0) {
                            int classId = 536 - View.combineMeasuredStates(0, 0);
                            char classKey = (char) (17347 - (android.os.Process.myPid() >> 22));
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class holderClass = (Class) ClassResolver.resolveClass(classId, classKey,
                                    19 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                            byte start = (byte) (data[20] - 1);
                            byte offset = (byte) (start + 5);
                            Object[] fieldOut = new Object[1];
                            decodeStringA(start, offset, (byte) (offset | 8), fieldOut);
                            Object stateField = holderClass.getField((String) fieldOut[0]).get(null);
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 0;
                                // 1955433811 takes the place of get()'s -802534076: the same value
                                // is the first index argument here and the third create argument
                                // on rebuild.
                                indexArgs[0] = 1955433811;
                                Map methodCache = ClassResolver.methodCache;
                                Object indexMethod = methodCache.get(1722716304);
                                if (indexMethod == null) {
                                    Class indexClass = (Class) ClassResolver.resolveClass(536
                                            - (ViewConfiguration.getEdgeSlop() >> 16),
                                            (char) (17347 - TextUtils.indexOf("", "", 0, 0)),
                                            19 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    byte nameStart = (byte) (data[20] - 1);
                                    byte nameOffset = (byte) (nameStart + 5);
                                    Object[] nameOut = new Object[1];
                                    decodeStringA(nameStart, nameOffset, (byte) (nameOffset | 8), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    indexMethod = indexClass.getMethod(methodName, paramTypes);
                                    methodCache.put(1722716304, indexMethod);
                                }
                                Object[] dispatchArgs = new Object[2];
                                dispatchArgs[0] = stateField;
                                Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                dispatchArgs[1] = index;
                                index.intValue();
                                Object dispatchMethod = methodCache.get(353799526);
                                if (dispatchMethod == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    dispatchMethod = ((Class) ClassResolver.resolveClass(2610
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                            + 39130), 33 - Color.green(0)))
                                            .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                    methodCache.put(353799526, dispatchMethod);
                                }
                                result = ((Method) dispatchMethod).invoke(null, dispatchArgs);
                            } catch (Throwable ex) {
                                invokeError = ex;
                                break invokeFailed;
                            }
                        } else {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class holderClass = (Class) ClassResolver.resolveClass(537
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (Color.rgb(0, 0, 0) + 16794563),
                                    19 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte start = (byte) (data[20] - 1);
                            byte offset = (byte) (start + 5);
                            Object[] fieldOut = new Object[1];
                            decodeStringA(start, offset, (byte) (offset | 8), fieldOut);
                            Object stateField = holderClass.getField((String) fieldOut[0]).get(null);
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 0;
                                indexArgs[0] = 1955433811;
                                Map methodCache = ClassResolver.methodCache;
                                Object indexMethod = methodCache.get(1722716304);
                                if (indexMethod == null) {
                                    Class indexClass = (Class) ClassResolver.resolveClass((ViewConfiguration.getKeyRepeatTimeout()
                                            >> 16) + 536, (char) (17347 - (ViewConfiguration.getTapTimeout() >> 16)),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 19);
                                    byte nameStart = (byte) (data[20] - 1);
                                    byte nameOffset = (byte) (nameStart + 5);
                                    Object[] nameOut = new Object[1];
                                    decodeStringA(nameStart, nameOffset, (byte) (nameOffset | 8), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    indexMethod = indexClass.getMethod(methodName, paramTypes);
                                    methodCache.put(1722716304, indexMethod);
                                }
                                Object[] dispatchArgs = new Object[2];
                                dispatchArgs[0] = stateField;
                                Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                dispatchArgs[1] = index;
                                index.intValue();
                                Object dispatchMethod = methodCache.get(353799526);
                                if (dispatchMethod == null) {
                                    dispatchMethod = ((Class) ClassResolver.resolveClass(Color.blue(0) + 2609,
                                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 39130),
                                            33 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                            .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                    methodCache.put(353799526, dispatchMethod);
                                }
                                result = ((Method) dispatchMethod).invoke(null, dispatchArgs);
                            } catch (Throwable ex) {
                                invokeError = ex;
                                break invokeFailed;
                            }
                        }
                        try {
                            // Leaves stateReady with the dispatched result as state, skipping both
                            // the rebuild and the stores.
                            state = (Object[]) result;
                            break stateReady;
                        } catch (Throwable ex) {
                            invokeError = ex;
                            break invokeFailed;
                        }
                    }
                    // no usable cached state: build a new one and store it with the current time
                    int classKey = -TextUtils.lastIndexOf("", '0');
                    Object[] classOut = new Object[1];
                    decryptStringB("",
                            classKey, classOut);
                    Class<?> hashClass = Class.forName((String) classOut[0]);
                    int methodKey = 1 - View.resolveSize(0, 0);
                    Object[] methodOut = new Object[1];
                    decryptStringB("",
                            methodKey, methodOut);
                    int hash = ((Integer) hashClass.getMethod((String) methodOut[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] createArgs = new Object[3];
                        // Pairs with the index constant above, as in get().
                        createArgs[2] = 1955433811;
                        createArgs[1] = 0;
                        createArgs[0] = hash;
                        Map methodCache = ClassResolver.methodCache;
                        Object createMethod = methodCache.get(-2113176882);
                        if (createMethod == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class createClass = (Class) ClassResolver.resolveClass((maxVolume > 0.0F ? 1
                                    : maxVolume == 0.0F ? 0 : -1) + 535,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17346),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 20);
                            // Same derivation as in get(): 33, data[13] - 1 and data[8] decode the
                            // create-method name shared under key -2113176882.
                            byte start = (byte) (keyMaskB & 0xf5);
                            byte offset = (byte) (data[13] - 1);
                            byte length = (byte) data[8];
                            Object[] nameOut = new Object[1];
                            decodeStringA(start, offset, length, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] paramTypes = new Class[3];
                            Class<Integer> intType = int.class;
                            paramTypes[0] = intType;
                            paramTypes[1] = intType;
                            paramTypes[2] = intType;
                            createMethod = createClass.getMethod(methodName, paramTypes);
                            methodCache.put(-2113176882, createMethod);
                        }
                        state = (Object[]) ((Method) createMethod).invoke(null, createArgs);
                    } catch (Throwable ex) {
                        invokeError = ex;
                        break invokeFailed;
                    }
                    // ImageFormat.getBitsPerPixel(0) is -1 for the unknown format, so the first
                    // argument is 536.
                    Class stateHolder = (Class) ClassResolver.resolveClass(ImageFormat.getBitsPerPixel(0) + 537,
                            (char) (17347 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                            19 - (ViewConfiguration.getEdgeSlop() >> 16));
                    byte start = (byte) (data[20] - 1);
                    byte offset = (byte) (start + 5);
                    Object[] fieldOut = new Object[1];
                    decodeStringA(start, offset, (byte) (offset | 8), fieldOut);
                    // State is published before the clock read, as in get().
                    stateHolder.getField((String) fieldOut[0]).set(null, state);
                    long now;
                    try {
                        int clockKey = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
                        Object[] clockClassOut = new Object[1];
                        decryptStringB("",
                                clockKey, clockClassOut);
                        Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                        int clockMethodKey = TextUtils.getCapsMode("", 0, 0) + 1;
                        Object[] clockMethodOut = new Object[1];
                        decryptStringB("",
                                clockMethodKey, clockMethodOut);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        // A failed clock read after publishing the state aborts without storing a
                        // new timestamp.
                        throw new RuntimeException();
                    }
                    Long nowBoxed = now;
                    int timeClassId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 536;
                    char timeClassKey = (char) (17347 - Color.green(0));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class timeHolder = (Class) ClassResolver.resolveClass(timeClassId, timeClassKey,
                            19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    byte timeStart = (byte) data[20];
                    byte timeOffset = (byte) (timeStart - 1);
                    Object[] timeFieldOut = new Object[1];
                    decodeStringA(timeStart, timeOffset, (byte) timeOffset, timeFieldOut);
                    // Unlike get(), this path writes the timestamp without advancing the counters.
                    timeHolder.getField((String) timeFieldOut[0]).set(null, nowBoxed);
                }
                // Same layout and comparison as in get(); these casts also sit outside the inner
                // tries.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    int slot = ((int[]) state[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = slot;
                        Map methodCache = ClassResolver.methodCache;
                        Object indexMethod = methodCache.get(1722716304);
                        if (indexMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class indexClass = (Class) ClassResolver.resolveClass(537
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (17347 - Color.green(0)), 18 - TextUtils.indexOf("", '0'));
                            byte start = (byte) (data[20] - 1);
                            byte offset = (byte) (start + 5);
                            Object[] nameOut = new Object[1];
                            decodeStringA(start, offset, (byte) (offset | 8), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] paramTypes = new Class[2];
                            paramTypes[1] = paramTypes[0] = int.class;
                            indexMethod = indexClass.getMethod(methodName, paramTypes);
                            methodCache.put(1722716304, indexMethod);
                        }
                        Object[] dispatchArgs = new Object[2];
                        dispatchArgs[0] = state;
                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        dispatchArgs[1] = index;
                        index.intValue();
                        Object dispatchMethod = methodCache.get(353799526);
                        if (dispatchMethod == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            dispatchMethod = ((Class) ClassResolver.resolveClass(2610
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (39130 - KeyEvent.normalizeMetaState(0)), 33 - View.getDefaultSize(0, 0)))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            methodCache.put(353799526, dispatchMethod);
                        }
                        ((Method) dispatchMethod).invoke(null, dispatchArgs);
                    } catch (Throwable ex) {
                        invokeError = ex;
                        break invokeFailed;
                    }
                } else {
                    // Entries 2 to 8 pass through the same String casts as in get().
                    List list = new ArrayList<>();
                    list.add((String) state[2]);
                    list.add((String) state[3]);
                    list.add((String) state[4]);
                    list.add((String) state[5]);
                    list.add((String) state[6]);
                    list.add((String) state[7]);
                    list.add((String) state[8]);
                    // This mask replaces get()'s: expected 5 and actual 3 give
                    // 0xdf26a91300000006L.
                    long report = expected ^ actual ^ 0xdf26a91300000000L;
                    // nextIndex + 33 mod 128, taken only on the mismatch path.
                    dispatchIndex = (nextIndex + 33) % 128;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = -551114478L;
                        reportArgs[0] = report;
                        byte[] reportData = encodedDataD;
                        // The class-name arguments are derived differently from get():
                        // reportData[79] + 1 as start and offset and its negation as length, while
                        // the method-name arguments below match get()'s.
                        byte base = reportData[79];
                        byte start = (byte) (base + 1);
                        Object[] classOut = new Object[1];
                        decodeStringC(start, (byte) start, (byte) -base, classOut);
                        Class<?> reportClass = Class.forName((String) classOut[0]);
                        byte methodStart = (byte) (reportData[94] + 1);
                        byte methodOffset = (byte) -reportData[79];
                        byte methodLength = (byte) reportData[85];
                        Object[] methodOut = new Object[1];
                        decodeStringC(methodStart, methodOffset, methodLength, methodOut);
                        String methodName = (String) methodOut[0];
                        Class[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = long.class;
                        reportClass.getMethod(methodName, paramTypes).invoke(null, reportArgs);
                    } catch (Throwable ex) {
                        // The cause of an InvocationTargetException is rethrown in place of the
                        // wrapper, as in get().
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
                        Map methodCache = ClassResolver.methodCache;
                        Object indexMethod = methodCache.get(1722716304);
                        if (indexMethod == null) {
                            int classId = View.getDefaultSize(0, 0) + 536;
                            float length = PointF.length(0.0F, 0.0F);
                            Class indexClass = (Class) ClassResolver.resolveClass(classId,
                                    (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 17347),
                                    TextUtils.indexOf("", '0') + 20);
                            byte start = (byte) (data[20] - 1);
                            byte offset = (byte) (start + 5);
                            Object[] nameOut = new Object[1];
                            decodeStringA(start, offset, (byte) (offset | 8), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] paramTypes = new Class[2];
                            paramTypes[1] = paramTypes[0] = int.class;
                            indexMethod = indexClass.getMethod(methodName, paramTypes);
                            methodCache.put(1722716304, indexMethod);
                        }
                        Object[] dispatchArgs = new Object[2];
                        dispatchArgs[0] = state;
                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        dispatchArgs[1] = index;
                        index.intValue();
                        Object dispatchMethod = methodCache.get(353799526);
                        if (dispatchMethod == null) {
                            int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2609;
                            char classKey = (char) ((android.os.Process.myTid() >> 22) + 39130);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            dispatchMethod = ((Class) ClassResolver.resolveClass(classId, classKey,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 33))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            methodCache.put(353799526, dispatchMethod);
                        }
                        ((Method) dispatchMethod).invoke(null, dispatchArgs);
                    } catch (Throwable ex) {
                        invokeError = ex;
                        break invokeFailed;
                    }
                    // Advances nextIndex from dispatchIndex after a reported mismatch.
                    nextIndex = (dispatchIndex + 73) % 128;
                }
                // Each completed pass builds a fresh ClassChecker; no instance is kept here.
                return newInstance();
            }
            // Only reflective failures reach here, unwrapped to their cause when one exists.
            Throwable cause = invokeError.getCause();
            if (cause != null) {
                throw cause;
            }
            throw invokeError;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds length + 6 bytes: the first is 100 - start and each next adds data[position] - 5,
    // with position starting at offset + 4. For start 3 and offset 0 the first byte is 97, and a
    // table entry of 9 at index 4 makes the second 101. The String(byte[], int) constructor with
    // high byte 0 turns each byte into the char of its unsigned value.
    private static void decodeStringA(short start, byte offset, byte length, Object[] out) {
        byte[] data = encodedDataA;
        int value = 100 - start;
        int position = offset + 4;
        // A length below -6 makes the size negative and throws NegativeArraySizeException; callers
        // pass bytes, so length lies in -128..127.
        byte[] result = new byte[length + 6];
        int last = length + 5;
        int index;
        // With no table the first value is shifted by last - 5, which equals length, and reading
        // starts one entry later.
        if (data == null) {
            index = 0;
            value = value + last - 5;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            // The check follows the write, so index last is filled before returning: last + 1
            // bytes are produced from last table reads.
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = value + data[position] - 5;
            position++;
        }
    }

    // Turns str into chars through StringDecoder.decodeChars, seeded from seedLong and key. The
    // first four decoded chars act as a repeating key: each later char is XORed with one of them
    // and replaced by a reflected per-character method, and the prefix is dropped from the string
    // stored in out[0].
    private static void decryptStringB(String str, int key, Object[] out) {
        try {
            char[] chars = str != null ? str.toCharArray() : null;
            StringDecoder stringDecoder = new StringDecoder();
            char[] decoded = StringDecoder.decodeChars(seedLong ^ 0x73e765423738ec42L, chars, key);
            // Decoding starts at position 4; the loop reads stringDecoder.position each time and
            // assigns it nowhere else, so it ends only if the reflected advance method moves the
            // position forward.
            stringDecoder.position = 4;
            stateA = (stateB + 49) % 128;
            while (true) {
                int position = stringDecoder.position;
                if (position >= decoded.length) {
                    break;
                }
                // index counts from 0 for the first char after the prefix and is stored on the
                // decoder as well.
                int index = stringDecoder.index = position - 4;
                // position % 4 cycles through the prefix, so positions 4, 5, 6, 7 and 8 use key
                // chars 0, 1, 2, 3 and 0; only positions from 4 up are overwritten, so the key
                // never changes during the loop.
                long value = decoded[position] ^ decoded[position % 4];
                long indexValue = index;
                long seed = seedLong;
                Throwable invokeError;
                invokeFailed: {
                    Map methodCache;
                    char charValue;
                    try {
                        // The per-character method takes three longs, the XORed char, its index
                        // and seedLong, and its result is unboxed from Character.
                        Object[] charArgs = new Object[3];
                        charArgs[2] = seed;
                        charArgs[1] = indexValue;
                        charArgs[0] = value;
                        methodCache = ClassResolver.methodCache;
                        Object charMethod = methodCache.get(486897964);
                        if (charMethod == null) {
                            Class charClass = (Class) ClassResolver.resolveClass(ExpandableListView.getPackedPositionGroup(0L)
                                    + 365, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    View.MeasureSpec.getSize(0) + 18);
                            // Both helper names come from decodeStringD with fixed arguments, so
                            // each is decoded once and then served from methodCache.
                            byte start = (byte) 0;
                            byte offset = (byte) start;
                            Object[] nameOut = new Object[1];
                            decodeStringD(start, offset, (byte) offset, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] paramTypes = new Class[3];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            charMethod = charClass.getMethod(methodName, paramTypes);
                            methodCache.put(486897964, charMethod);
                        }
                        charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable ex) {
                        invokeError = ex;
                        break invokeFailed;
                    }
                    decoded[position] = charValue;
                    try {
                        // The advance method receives the decoder as both of its two Object
                        // arguments.
                        Object[] advanceArgs = {stringDecoder, stringDecoder};
                        Object advanceMethod = methodCache.get(1915085612);
                        if (advanceMethod == null) {
                            Class advanceClass = (Class) ClassResolver.resolveClass(2369
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), Color.argb(0, 0, 0, 0) + 19);
                            byte start = (byte) 0;
                            byte offset = (byte) (start + 1);
                            Object[] nameOut = new Object[1];
                            decodeStringD(start, offset, (byte) (offset - 1), nameOut);
                            advanceMethod = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            methodCache.put(1915085612, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable ex) {
                        invokeError = ex;
                        break invokeFailed;
                    }
                    stateB = (stateA + 29) % 128;
                    continue;
                }
                // An InvocationTargetException from either helper is replaced by its cause, and
                // the throwable leaves through sneakyThrow unchanged.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            // Skips the four key chars, so a decoded array of 9 chars yields a 5-char string;
            // decodeChars must return at least four chars for this count to be valid.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds 53 - 5 * length bytes: the first is 99 - 63 * offset and each next adds
    // data[position] - 6, with position advanced before each read from 57 - 2 * start. For start
    // 0, offset 1 and length 2 that is 43 bytes, a first value of 36, and reads from index 58 on.
    // A length above 10 makes the size negative and throws.
    private static void decodeStringC(int start, byte offset, byte length, Object[] out) {
        int shrink = length * 5;
        int value = 99 - offset * 63;
        int position = 57 - start * 2;
        byte[] data = encodedDataD;
        byte[] result = new byte[53 - shrink];
        int last = 52 - shrink;
        // index starts at -1 and is incremented before the write, so the first byte lands at 0.
        int index = -1;
        // With no table only the starting value moves, by last - 6.
        if (data == null) {
            value = last + value - 6;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + data[position] - 6;
        }
    }

    // Returns the one instance held by InstanceHolder, so each call yields the same factory. From
    // initial counters nextIndex becomes 79 and dispatchIndex (79 + 101) % 128 = 52.
    public static ClassChecker_Factory create() {
        nextIndex = (dispatchIndex + 79) % 128;
        ClassChecker_Factory factory = InstanceHolder.INSTANCE;
        dispatchIndex = (nextIndex + 101) % 128;
        return factory;
    }

    // Builds 3 * length + 1 bytes: the first is offset + 114 and each next adds data[position]
    // with no bias, position starting at 2 * start + 4. For length 2 and start 0 that is 7 bytes
    // from 6 reads beginning at index 4.
    private static void decodeStringD(short start, byte offset, int length, Object[] out) {
        byte[] data = encodedDataG;
        int value = offset + 114;
        int size = length * 3 + 1;
        int position = start * 2 + 4;
        byte[] result = new byte[size];
        int index;
        // With no table the first value becomes the size plus the initial position, and reading
        // begins one entry later.
        if (data == null) {
            int previous = position;
            position++;
            value = size + previous;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            // Stops once next reaches size, after writing the last byte and before any further
            // table read.
            if (next == size) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value += delta;
            index = next;
        }
    }

    // Called from the static block after keyMaskB is zeroed; the 43 set here is the value get()
    // and get_2() mask with 0xf5.
    static void initEncodedDataA() {
        encodedDataA = new byte[]{};
        keyMaskB = 43;
    }

    // Installs the table that decodeStringC reads and that the report lookups index directly.
    static void initEncodedDataD() {
        encodedDataD = new byte[]{};
    }

    // Installs the table decodeStringD reads; it runs first in the static block.
    static void initEncodedDataG() {
        encodedDataG = new byte[]{};
    }

    // INSTANCE is built when InstanceHolder is first initialized, which happens on the first
    // create() call.
    static final class InstanceHolder {
        private static final ClassChecker_Factory INSTANCE = new ClassChecker_Factory();
    }

    // Builds a new ClassChecker on each call and advances nextIndex from dispatchIndex; get_2()
    // ends here once both passes finish.
    public static ClassChecker newInstance() {
        ClassChecker classChecker = new ClassChecker();
        nextIndex = (dispatchIndex + 33) % 128;
        return classChecker;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so no throws clause is needed; the
        // cast is erased and the original throwable, checked or not, is thrown unchanged, and the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
