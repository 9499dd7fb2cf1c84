/*
 * Supplies a String, the @Named base URL, to Dagger: get() and getInternal() each run the same
 * guard sequence, and only after both pass does providesBaseUrl(module) ask NetworkModule for the
 * value and reject null. The guard reads a long stamp and a stored Object[] from static fields of
 * a class returned by Registry.loadClass. It recomputes and stores both when the stamp is -1 or
 * too old, then compares two int slots of that array and picks one of two reflective call chains.
 * Method and class names come from decodeStringA/B/C/D, which build strings from the byte tables
 * and char keys set in the static initializer. Resolved Methods are kept in Registry.methodCache
 * under fixed int keys that both guard methods share. stateA to stateD are modulo-128 counters
 * advanced along the way, and failures are unwrapped from their cause and rethrown unchecked
 * through rethrow.
 */
package com.solvolia.nudetect.di.dagger.module;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.protect.runtime.DecodeCursor;
import com.protect.runtime.ReflectionCache.Registry;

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
 * ScopeMetadata with no value records the binding as unscoped, and QualifierMetadata names
 * javax.inject.Named as the qualifier on the provided String; both are metadata for Dagger rather
 * than logic this class runs.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesBaseUrlFactory implements Factory {
    /**
     * Set once by the constructor and passed to providesBaseUrl at the end of getInternal; it is
     * not checked for null until that call dereferences it.
     */
    private final NetworkModule module;
    /**
     * stateA and stateB are written only by decodeStringB, each step setting one to (the other +
     * constant) % 128, so with the non-negative starts 0 and 1 from the static block both stay
     * within 0..127.
     */
    private static int stateA;
    private static int stateB;

    /**
     * get() repeats the guard that getInternal also runs, so a single call performs the whole
     * sequence twice with different constants before the module is asked for the URL.
     */
    @Override
    public final Object get() {
        // The outer try sends every Throwable, including checked ones from Class.forName and
        // Method.invoke, to rethrow, so get needs no throws clause beyond what Factory declares.
        try {
            // Any exception while reading the stamp or fetching the comparison value breaks out of
            // this labelled block, and the code after it replaces that exception with a bare
            // RuntimeException.
            checkFailed: {
                int i;
                byte[] bs;
                long l;
                Exception e;
                try {
                    // The two clock reads only feed signum expressions; while elapsedRealtime is
                    // positive the arguments become 537 - 1 = 536, 1 + 17346 = 17347 and 19 - 0 =
                    // 19, the same triple that the holder-class loads below reduce to.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long elapsedRealtime1 = SystemClock.elapsedRealtime();
                    Class c = (Class) Registry.loadClass(537
                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (char) ((elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 17346),
                            19 - KeyEvent.normalizeMetaState(0));
                    // keyOffsetA and keyBytesA are copied into i and bs here and reused by every
                    // later decodeStringA call in get, so this first step has to succeed before
                    // either the fresh path or the recompute path can run.
                    i = keyOffsetA;
                    bs = keyBytesA;
                    // The combination (i & 0x78, bs[20] - 1, that value | 0x17) reappears at 211
                    // to 213, so the stamp is written back to the same static field it is read
                    // from here.
                    byte b = (byte) (bs[20] - 1);
                    Object[] os = new Object[1];
                    decodeStringA((byte) (i & 0x78), b, (byte) (b | 0x17), os);
                    // getLong(null) reads a static long field; the value -1 skips the freshness
                    // test below and goes straight to the recompute path.
                    l = c.getField((String) os[0]).getLong(null);
                } catch (Exception e1) {
                    e = e1;
                    break checkFailed;
                }
                Throwable e1;
                invokeFailed: {
                    Object[] os;
                    resolve: {
                        // A set stamp is compared, after adding 1870, with a value from a
                        // no-argument static method; getInternal adds only 1868, so a stamp
                        // exactly 1869 or 1870 behind that value passes here but is recomputed
                        // there.
                        if (l != -1L) {
                            // Advances stateC from stateD modulo 128; stateC parity later chooses
                            // a branch in getInternal, and stateD parity decides whether create
                            // throws.
                            stateC = (stateD + 35) % 128;
                            long l1 = l + 1870L;
                            long longValue;
                            try {
                                // convertQuartSecToDecDegrees(0) is 0.0, so the signum is 0 and 22
                                // characters are requested from decodeStringB, the same count
                                // getInternal requests at 570 for the class name.
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int i1 = 22 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                Object[] os1 = new Object[1];
                                decodeStringB("", i1, os1);
                                Class<?> c = Class.forName((String) os1[0]);
                                int i2 = (byte) KeyEvent.getModifierMetaStateMask() + 16;
                                Object[] os2 = new Object[1];
                                decodeStringB("", i2, os2);
                                // The decoded method must be static, take no arguments and return
                                // a Long; otherwise getDeclaredMethod, the cast or invoke throws
                                // and the checkFailed exit ends in a RuntimeException.
                                longValue = ((Long) c.getDeclaredMethod((String) os2[0]).invoke(null)).longValue();
                            } catch (Exception e2) {
                                e = e2;
                                break checkFailed;
                            }
                            // the stored result is still fresh enough to be reused
                            if (l1 >= longValue) {
                                // On the fresh path the stored Object is read back from the holder
                                // class, and 536 - 0, 17346 - (-1) and 18 - (-1) resolve to the
                                // same 536, 17347, 19 triple as the stamp read.
                                Class c = (Class) Registry.loadClass(536
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) (17346 - MotionEvent.axisFromString("")),
                                        18 - TextUtils.indexOf("", '0', 0));
                                // The literal 33 with table entries 8 and 5 forms the same
                                // argument triple that names the result field written at 190 and
                                // 191, so the object read here is the array stored there.
                                byte b = (byte) 33;
                                byte b1 = (byte) (bs[8] + 1);
                                byte b2 = (byte) bs[5];
                                Object[] os1 = new Object[1];
                                decodeStringA(b, b1, b2, os1);
                                Object o = c.getField((String) os1[0]).get(null);
                                try {
                                    Object[] os2 = new Object[2];
                                    // The arguments are (-228971511, 0); getInternal puts
                                    // -1202982848 in the same slot, so each entry point asks
                                    // method 1722716304 for its own int.
                                    os2[1] = 0;
                                    os2[0] = -228971511;
                                    // Registry.methodCache maps fixed int keys to Method objects:
                                    // a miss resolves the Method once through loadClass and a
                                    // decoded name and stores it, and later lookups under the same
                                    // key, from get or getInternal, skip that work.
                                    Map cache = Registry.methodCache;
                                    Object o1 = cache.get(1722716304);
                                    if (o1 == null) {
                                        // getLongPressTimeout and getPressedStateDuration are
                                        // small constants, so shifting them right by 16 gives 0,
                                        // and the load reaches the same 536, 17347, 19 class.
                                        int i1 = (ViewConfiguration.getLongPressTimeout() >> 16) + 536;
                                        char c1 = (char) (17347 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class c2 = (Class) Registry.loadClass(i1, c1,
                                                20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                        byte b3 = (byte) (bs[8] + 1);
                                        byte b4 = (byte) bs[5];
                                        Object[] os3 = new Object[1];
                                        decodeStringA(b, b3, b4, os3);
                                        String s = (String) os3[0];
                                        Class[] cs = new Class[2];
                                        // The chained assignment declares both parameters as int,
                                        // matching the two boxed Integers that os2 supplies.
                                        cs[1] = cs[0] = int.class;
                                        o1 = c2.getMethod(s, cs);
                                        cache.put(1722716304, o1);
                                    }
                                    Object[] os3 = new Object[2];
                                    os3[0] = o;
                                    // The Integer goes into os3[1]; the bare intValue() call only
                                    // unboxes it, which throws NullPointerException if the method
                                    // returned null.
                                    Integer integer = (Integer) ((Method) o1).invoke(null, os2);
                                    os3[1] = integer;
                                    integer.intValue();
                                    Object o2 = cache.get(353799526);
                                    if (o2 == null) {
                                        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so
                                        // -16777183 minus it is 33; getOffsetAfter("", 0) and the
                                        // shifted key-repeat delay are both 0, giving the triple
                                        // 2609, 39130, 33.
                                        o2 = ((Class) Registry.loadClass(2609
                                                - TextUtils.getOffsetAfter("", 0),
                                                (char) (39130 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                                -16777183 - Color.rgb(0, 0, 0)))
                                                .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                        cache.put(353799526, o2);
                                    }
                                    // The result becomes os, and break resolve skips the recompute
                                    // and store steps and goes straight to the slot comparison at
                                    // 216.
                                    os = (Object[]) ((Method) o2).invoke(null, os3);
                                    break resolve;
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break invokeFailed;
                                }
                            }
                        }
                        // This is the recompute path, reached when the stamp is -1 or too old:
                        // Color.argb(0, 0, 0, 0) is 0, so 16 characters are decoded for the class
                        // name, and PointF.length(0, 0) is 0, so the method name also gets 16.
                        int i1 = 16 - Color.argb(0, 0, 0, 0);
                        Object[] os1 = new Object[1];
                        decodeStringB("", i1, os1);
                        Class<?> c = Class.forName((String) os1[0]);
                        float length = PointF.length(0.0F, 0.0F);
                        int i2 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 16;
                        Object[] os2 = new Object[1];
                        decodeStringB("", i2, os2);
                        // The decoded static method takes one Object and receives this factory;
                        // its Integer becomes the first argument of method -2113176882. Failures
                        // here are not caught locally and leave through the outer catch unchanged.
                        int intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] os3 = new Object[3];
                            // The arguments are (intValue, 0, -228971511), which is the same
                            // constant the fresh path passes to method 1722716304.
                            os3[2] = -228971511;
                            os3[1] = 0;
                            os3[0] = intValue;
                            Map cache = Registry.methodCache;
                            Object o = cache.get(-2113176882);
                            if (o == null) {
                                // MeasureSpec.getSize(0) and getTrimmedLength("") are 0, and a
                                // thread priority of -20..19 plus 20 shifted right by 6 is 0, so
                                // this is again 536, 17347, 19.
                                Class c1 = (Class) Registry.loadClass(536
                                        - View.MeasureSpec.getSize(0), (char) (17347 - TextUtils.getTrimmedLength("")),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19);
                                // bs[20] - 1 fills the first and third arguments and bs[8] the
                                // second; this differs from the triple at 94, so a different name
                                // is decoded for the three-int method.
                                byte b = bs[20];
                                byte b1 = (byte) bs[8];
                                Object[] os4 = new Object[1];
                                decodeStringA((byte) (b - 1), b1, (byte) (b - 1), os4);
                                String s = (String) os4[0];
                                Class[] cs = new Class[3];
                                Class<Integer> c2 = int.class;
                                cs[0] = c2;
                                cs[1] = c2;
                                cs[2] = c2;
                                o = c1.getMethod(s, cs);
                                cache.put(-2113176882, o);
                            }
                            // os now holds the freshly computed array; the next steps store it and
                            // a new stamp before the slot check reads it.
                            os = (Object[]) ((Method) o).invoke(null, os3);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break invokeFailed;
                        }
                        // The shifted fade duration and scroll delay are 0, and
                        // getPackedPositionChild(0L) is -1 for a group position, so the load gets
                        // 536, 17347, 19.
                        Class c1 = (Class) Registry.loadClass(536
                                - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (17347 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                ExpandableListView.getPackedPositionChild(0L) + 20);
                        byte b = (byte) (bs[8] + 1);
                        byte b1 = (byte) bs[5];
                        Object[] os3 = new Object[1];
                        decodeStringA((byte) 33, b, b1, os3);
                        // os is written to the field that the fresh path reads at 99, so a later
                        // call within the margin reuses it instead of recomputing.
                        c1.getField((String) os3[0]).set(null, os);
                        long longValue;
                        // The comparison value is fetched again rather than reused, because when
                        // the stamp was -1 the freshness test never ran; a failure here throws a
                        // RuntimeException with no cause.
                        try {
                            // getScrollBarSize() is far below 256, so the shift gives 0 and the
                            // class name is 22 characters; the method name is 15, as at 574 in
                            // getInternal.
                            int i3 = (ViewConfiguration.getScrollBarSize() >> 8) + 22;
                            Object[] os4 = new Object[1];
                            decodeStringB("", i3, os4);
                            Class<?> c2 = Class.forName((String) os4[0]);
                            int i4 = 15 - KeyEvent.normalizeMetaState(0);
                            Object[] os5 = new Object[1];
                            decodeStringB("", i4, os5);
                            longValue = ((Long) c2.getDeclaredMethod((String) os5[0]).invoke(null)).longValue();
                        } catch (Exception e2) {
                            throw new RuntimeException();
                        }
                        // The long is boxed because Field.set takes an Object; setting a Long on a
                        // static long field unboxes it, and the next freshness test reads this
                        // value.
                        Long l1 = longValue;
                        int i3 = Color.alpha(0) + 536;
                        float maxVolume = AudioTrack.getMaxVolume();
                        // Color.alpha(0) is 0, the positive maximum volume gives a signum of 1,
                        // and resolveSizeAndState(0, 0, 0) is 0, so the stamp field is written on
                        // 536, 17347, 19.
                        Class c2 = (Class) Registry.loadClass(i3,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17346),
                                View.resolveSizeAndState(0, 0, 0) + 19);
                        byte b2 = (byte) (bs[20] - 1);
                        Object[] os4 = new Object[1];
                        decodeStringA((byte) (i & 0x78), b2, (byte) (b2 | 0x17), os4);
                        c2.getField((String) os4[0]).set(null, l1);
                    }
                    // Slots 0 and 1 of the result are int arrays whose first elements are
                    // compared; slot 9 is read on both branches, so the array must have at least
                    // ten slots.
                    int i1 = ((int[]) os[1])[0];
                    int i2 = ((int[]) os[0])[0];
                    // When the slots are equal, the int in slot 9 goes with 0 to method
                    // 1722716304, and the Integer it returns is passed with os to
                    // dispatchDisplayHint, whose result is discarded.
                    if (i2 == i1) {
                        int i3 = ((int[]) os[9])[0];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = 0;
                            os1[0] = i3;
                            Map cache = Registry.methodCache;
                            Object o = cache.get(1722716304);
                            if (o == null) {
                                // The shifted pressed-state duration and touch slop are 0, and
                                // scroll friction is positive, giving 536, 17347 and 1 + 18 = 19.
                                int i4 = (ViewConfiguration.getPressedStateDuration() >> 16) + 536;
                                char c = (char) (17347 - (ViewConfiguration.getTouchSlop() >> 8));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class c1 = (Class) Registry.loadClass(i4, c,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18);
                                byte b = (byte) (bs[8] + 1);
                                byte b1 = (byte) bs[5];
                                Object[] os2 = new Object[1];
                                decodeStringA((byte) 33, b, b1, os2);
                                String s = (String) os2[0];
                                Class[] cs = new Class[2];
                                cs[1] = cs[0] = int.class;
                                o = c1.getMethod(s, cs);
                                cache.put(1722716304, o);
                            }
                            Object[] os2 = new Object[2];
                            // Here os itself, not the value read back from the field, is the first
                            // dispatchDisplayHint argument.
                            os2[0] = os;
                            Integer integer = (Integer) ((Method) o).invoke(null, os1);
                            os2[1] = integer;
                            integer.intValue();
                            Object o1 = cache.get(353799526);
                            if (o1 == null) {
                                int i4 = 2609 - TextUtils.indexOf("", "", 0);
                                char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 39130);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                o1 = ((Class) Registry.loadClass(i4, c,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 33))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                cache.put(353799526, o1);
                            }
                            ((Method) o1).invoke(null, os2);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break invokeFailed;
                        }
                    } else {
                        List list = new ArrayList<>();
                        list.add((String) os[2]);
                        list.add((String) os[3]);
                        list.add((String) os[4]);
                        list.add((String) os[5]);
                        list.add((String) os[6]);
                        list.add((String) os[7]);
                        list.add((String) os[8]);
                        // i1 ^ i2 is evaluated as an int and then sign-extended when XORed with
                        // the long: i1 = 5 and i2 = 3 give 0x67c8510b00000006, while an int result
                        // of -1 gives 0x9837aef4ffffffff.
                        long l1 = i1 ^ i2 ^ 0x67c8510b00000000L;
                        // Advances stateD from stateC before the two-long call.
                        stateD = (stateC + 49) % 128;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = 1741181194L;
                            os1[0] = l1;
                            // keyBytesD entries 98 and 36 choose the class name, and 53 with
                            // entries 101 and 98 chooses the method name, which takes two longs
                            // and receives (l1, 1741181194L).
                            byte[] bs1 = keyBytesD;
                            byte b = (byte) bs1[98];
                            byte b1 = (byte) bs1[36];
                            Object[] os2 = new Object[1];
                            decodeStringC(b, (byte) b, b1, os2);
                            Class<?> c = Class.forName((String) os2[0]);
                            byte b2 = (byte) bs1[101];
                            byte b3 = (byte) bs1[98];
                            Object[] os3 = new Object[1];
                            decodeStringC((byte) 53, b2, b3, os3);
                            String s = (String) os3[0];
                            Class[] cs = new Class[2];
                            cs[1] = cs[0] = long.class;
                            // This call is outside invokeFailed: a Throwable from it is thrown
                            // directly, with the cause first when present, and the slot-9 step
                            // below runs only if the call returns.
                            c.getMethod(s, cs).invoke(null, os1);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        // After the two-long call, the same slot-9 chain as the equal branch runs,
                        // so both branches end by passing os to dispatchDisplayHint.
                        int i3 = ((int[]) os[9])[0];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = 0;
                            os1[0] = i3;
                            Map cache = Registry.methodCache;
                            Object o = cache.get(1722716304);
                            if (o == null) {
                                // complexToFloat(0) is 0.0 and group 0 packs to 0L, so both
                                // signums are 0 and the load reaches 536, 17347, 19.
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class c = (Class) Registry.loadClass(536
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) (17347
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        View.resolveSizeAndState(0, 0, 0) + 19);
                                byte b = (byte) (bs[8] + 1);
                                byte b1 = (byte) bs[5];
                                Object[] os2 = new Object[1];
                                decodeStringA((byte) 33, b, b1, os2);
                                String s = (String) os2[0];
                                Class[] cs = new Class[2];
                                cs[1] = cs[0] = int.class;
                                o = c.getMethod(s, cs);
                                cache.put(1722716304, o);
                            }
                            Object[] os2 = new Object[2];
                            os2[0] = os;
                            Integer integer = (Integer) ((Method) o).invoke(null, os1);
                            os2[1] = integer;
                            integer.intValue();
                            Object o1 = cache.get(353799526);
                            if (o1 == null) {
                                // Color.alpha(0) is 0 and the global-action timeout is positive,
                                // so the char argument is 1 + 39129 = 39130, as in the other
                                // dispatchDisplayHint loads.
                                int i4 = 2609 - Color.alpha(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                o1 = ((Class) Registry.loadClass(i4,
                                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 39129), KeyEvent.keyCodeFromString("") + 33))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                cache.put(353799526, o1);
                            }
                            ((Method) o1).invoke(null, os2);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break invokeFailed;
                        }
                    }
                    // getInternal is reached only after the guard completes without throwing, and
                    // it runs the guard again with its own constants before returning the module's
                    // value.
                    return getInternal();
                }
                // Reflective calls wrap the target's exception in InvocationTargetException, so
                // the cause is thrown when present and the caught Throwable otherwise.
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            // This is the checkFailed exit: the exception held in e is dropped, and a
            // RuntimeException with no message or cause is thrown.
            throw new RuntimeException();
        } catch (Throwable undeclared) {
            // Because rethrow is declared to return RuntimeException, this reads as a throw
            // statement, so the compiler accepts that get never falls off its end; rethrow itself
            // never returns.
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime and T is inferred as RuntimeException at each call, so
     * checked Throwables pass through methods that declare none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * keyBytesA and keyOffsetA are read by decodeStringA and by the argument choices in get and
     * getInternal; initKeyA sets both from the static block.
     */
    private static byte[] keyBytesA;
    private static int keyOffsetA;
    /**
     * keyBytesD supplies decodeStringC's running sums and the argument bytes in the two-long-call
     * branches.
     */
    private static byte[] keyBytesD;
    private static int keyOffsetD;
    /**
     * keyBytesG is read only by decodeStringD. The initializer of keyOffsetG on the next line runs
     * before the static block in textual order, so the 134 set by initKeyG replaces this 0.
     */
    private static byte[] keyBytesG;
    private static int keyOffsetG = 0;
    /**
     * These are the four char keys for decodeStringB's rounds: keyCharC and keyCharB are mixed
     * into the shifted terms, and keyCharA and keyCharD are passed as the fourth argument of the
     * round method.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;

    /**
     * Called once from the static block; replacing the table later would change every string
     * decodeStringD produces.
     */
    static void initKeyG() {
        keyBytesG = new byte[]{};
        keyOffsetG = 134;
    }

    /**
     * Called from the static block after initKeyD; the offset set here overrides the 0 assigned
     * just before, and get and getInternal mask it with 0x78.
     */
    static void initKeyA() {
        keyBytesA = new byte[]{};
        keyOffsetA = 162;
    }

    /**
     * Called from the static block; it replaces the null assigned to keyBytesD just before the
     * call.
     */
    static void initKeyD() {
        keyBytesD = new byte[]{};
        keyOffsetD = 223;
    }

    // Decodes the char pairs of s with a 16-round block cipher and keeps the first i chars.
    private static void decodeStringB(String s, int i, Object[] os) {
        try {
            // Advances stateB from stateA; the later updates at 402, 411 and 526 keep both
            // counters within 0..127.
            stateB = (stateA + 15) % 128;
            // The conditional passes a null s through unchanged, and cs.length then throws
            // NullPointerException, which the outer catch rethrows.
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            // The cursor holds the pair index: after each pair it is handed to method -2067048324,
            // which must move position forward, or the loop keeps reprocessing the same pair.
            DecodeCursor cursor = new DecodeCursor();
            char[] cs1 = new char[cs.length];
            cursor.position = 0;
            // cs2 holds the pair being processed; slots 0 and 1 are its two halves, updated in
            // turn each round.
            char[] cs2 = new char[2];
            blocks: while (true) {
                int position = cursor.position;
                if (position >= cs.length) {
                    break;
                }
                stateA = (stateB + 109) % 128;
                // The second char is read at position + 1, so an input of odd length throws
                // ArrayIndexOutOfBoundsException on its last char.
                cs2[0] = cs[position];
                position++;
                cs2[1] = cs[position];
                // i1 is the round schedule: it starts at 58224 and drops by 40503 per round, to
                // 17721 and then -22782, so from the third round it is negative int arithmetic.
                int i1 = 58224;
                int i2 = 0;
                Throwable e1;
                while (true) {
                    if (i2 < 16) {
                        stateB = (stateA + 105) % 128;
                        char c = cs2[1];
                        char c1 = cs2[0];
                        // Precedence groups this as (c1 + i1) ^ ((c1 << 4) + k), where k is
                        // keyCharC XORed with a fixed long and cut to 16 bits by the char cast;
                        // with c1 >>> 5, it feeds the other half into the round method.
                        int i3 = c1 + i1 ^ (c1 << 4) + (char) (int) (keyCharC ^ 0x4cc886e817ddd8acL);
                        int i4 = c1 >>> 5;
                        char c2 = keyCharA;
                        Map cache;
                        char charValue;
                        try {
                            Object[] os1 = new Object[4];
                            // The round method under key 612159798 takes four ints (the half being
                            // updated, the mixed term, the shifted term and keyCharA) and returns
                            // a Character that becomes the new cs2[1].
                            os1[3] = (int) c2;
                            os1[2] = i4;
                            os1[1] = i3;
                            os1[0] = (int) c;
                            cache = Registry.methodCache;
                            Object o = cache.get(612159798);
                            if (o == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                // PointF.length(0, 0) and Color.green(0) are 0, and the shifted
                                // drawing-cache size is 0, so the round method's class comes from
                                // 555, (char) 0, 18.
                                Class c3 = (Class) Registry.loadClass((length > 0.0F ? 1
                                        : length == 0.0F ? 0 : -1) + 555,
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        Color.green(0) + 18);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] os2 = new Object[1];
                                // decodeStringD is called with i = 0, so its loop stops after the
                                // first write: the name is one character and its table is not
                                // read.
                                decodeStringD(b, b1, (byte) (b1 + 1), os2);
                                String s1 = (String) os2[0];
                                Class[] cs3 = new Class[4];
                                Class<Integer> c4 = int.class;
                                cs3[0] = c4;
                                cs3[1] = c4;
                                cs3[2] = c4;
                                cs3[3] = c4;
                                o = c3.getMethod(s1, cs3);
                                cache.put(612159798, o);
                            }
                            // A null return fails the unboxing with NullPointerException; any
                            // Throwable breaks out to the unwrap code at 519.
                            charValue = (Character) ((Method) o).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break;
                        }
                        // cs2[1] takes its new value before the second half runs, and that half
                        // mixes in charValue, so swapping the two halves would change the output.
                        cs2[1] = charValue;
                        char c3 = cs2[0];
                        int i5 = charValue + i1 ^ (charValue << 4)
                                + (char) (int) (keyCharB ^ 0x4cc886e817ddd8acL);
                        int i6 = charValue >>> 5;
                        char keyD = keyCharD;
                        char charValue1;
                        try {
                            Object[] os1 = new Object[4];
                            os1[3] = (int) keyD;
                            os1[2] = i6;
                            os1[1] = i5;
                            os1[0] = (int) c3;
                            // The first half has just stored this key, so this lookup finds the
                            // Method unless the map drops the entry in between.
                            Object o = cache.get(612159798);
                            if (o == null) {
                                Class c4 = (Class) Registry.loadClass(555
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) TextUtils.getTrimmedLength(""), KeyEvent.getDeadChar(0, 0) + 18);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] os2 = new Object[1];
                                decodeStringD(b, b1, (byte) (b1 + 1), os2);
                                String s1 = (String) os2[0];
                                Class[] cs3 = new Class[4];
                                Class<Integer> c5 = int.class;
                                cs3[0] = c5;
                                cs3[1] = c5;
                                cs3[2] = c5;
                                cs3[3] = c5;
                                o = c4.getMethod(s1, cs3);
                                cache.put(612159798, o);
                            }
                            charValue1 = (Character) ((Method) o).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break;
                        }
                        cs2[0] = charValue1;
                        // The schedule and round counter advance together; after 16 rounds the
                        // inner loop falls through to write the pair.
                        i1 -= 40503;
                        i2++;
                        continue;
                    }
                    // The decoded pair is written at the index it was read from, so cs1 matches cs
                    // pair for pair.
                    int written = cursor.position;
                    cs1[written] = cs2[0];
                    cs1[written + 1] = cs2[1];
                    try {
                        // The same cursor fills both Object parameters of the method under key
                        // -2067048324.
                        Object[] os1 = {cursor, cursor};
                        Map cache = Registry.methodCache;
                        Object o = cache.get(-2067048324);
                        if (o == null) {
                            // Color.blue(0) is 0, and the shifted jump-tap timeout and
                            // resolveSizeAndState(0, 0, 0) are 0, giving 365, (char) 0, 18 for the
                            // cursor-step class.
                            Class c = (Class) Registry.loadClass(365 - Color.blue(0),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    18 - View.resolveSizeAndState(0, 0, 0));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] os2 = new Object[1];
                            decodeStringD(b, b1, (byte) b1, os2);
                            o = c.getMethod((String) os2[0], Object.class, Object.class);
                            cache.put(-2067048324, o);
                        }
                        ((Method) o).invoke(null, os1);
                        // continue blocks rereads cursor.position at the loop head; a Throwable
                        // from the cursor step instead reaches the break below and the unwrap
                        // code.
                        continue blocks;
                    } catch (Throwable e2) {
                        e1 = e2;
                    }
                    break;
                }
                // Failures from both half-rounds and the cursor step end here: an
                // InvocationTargetException's cause is thrown, and other Throwables are thrown as
                // they are.
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            // Keeps the first i chars; an i above the input length or below zero throws
            // StringIndexOutOfBoundsException, which rethrow passes on.
            String s1 = new String(cs1, 0, i);
            stateB = (stateA + 17) % 128;
            os[0] = s1;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Stores the module without checking it; create calls this constructor.
     */
    public NetworkModule_ProvidesBaseUrlFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    /**
     * After building the factory, i = stateD + 125 sets stateC, and throw null raises
     * NullPointerException when i is odd; with stateD at its initial 1, i is 126 and the factory
     * is returned.
     */
    public static NetworkModule_ProvidesBaseUrlFactory create(NetworkModule networkModule) {
        NetworkModule_ProvidesBaseUrlFactory networkModule_ProvidesBaseUrlFactory = new NetworkModule_ProvidesBaseUrlFactory(networkModule);
        int i = stateD + 125;
        stateC = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return networkModule_ProvidesBaseUrlFactory;
    }

    /**
     * Repeats get's guard with margin 1868, request constant -1202982848 and a stateC-parity
     * choice in the equal branch, then returns providesBaseUrl(module).
     */
    public final String getInternal() {
        try {
            stateD = (stateC + 79) % 128;
            Throwable e;
            invokeFailed: {
                byte[] bs;
                Object[] os;
                resolve: {
                    int i;
                    tryCache: {
                        try {
                            // lastIndexOf("", '0', 0, 0) is -1 and indexOf("", "", 0) is 0, so the
                            // load gets 536, 17347 and 19 - 0 = 19, the holder class again.
                            Class c = (Class) Registry.loadClass(TextUtils.lastIndexOf("", '0', 0,
                                    0) + 537, (char) (17347 - TextUtils.indexOf("", "", 0)),
                                    19 - View.MeasureSpec.getMode(0));
                            i = keyOffsetA;
                            bs = keyBytesA;
                            byte b = (byte) (bs[20] - 1);
                            Object[] os1 = new Object[1];
                            decodeStringA((byte) (i & 0x78), b, (byte) (b | 0x17), os1);
                            long l = c.getField((String) os1[0]).getLong(null);
                            // Unlike get, both tests sit in one try: a -1 stamp or a stale one
                            // breaks to the recompute path at 637, and any exception becomes a
                            // RuntimeException.
                            if (l == -1L) {
                                break tryCache;
                            }
                            int i1 = 22 - TextUtils.getOffsetBefore("", 0);
                            Object[] os2 = new Object[1];
                            decodeStringB("", i1, os2);
                            Class<?> c1 = Class.forName((String) os2[0]);
                            int i2 = 14 - ExpandableListView.getPackedPositionChild(0L);
                            Object[] os3 = new Object[1];
                            decodeStringB("", i2, os3);
                            // For example, with l = 1000 and a current value of 2869, 1000 + 1868
                            // = 2868 < 2869 triggers a recompute here, while get's 2870 treated
                            // the same stamp as fresh.
                            if (l + 1868L < ((Long) c1.getDeclaredMethod((String) os3[0]).invoke(null)).longValue()) {
                                break tryCache;
                            }
                        } catch (Exception e1) {
                            throw new RuntimeException();
                        }
                        // This is the fresh path: the shifted scroll-bar size is 0, and thread CPU
                        // time is not below -1, so 17348 - 1 = 17347 and the stored array is read
                        // back from the same field as at 99.
                        int i1 = 536 - (ViewConfiguration.getScrollBarSize() >> 8);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class c = (Class) Registry.loadClass(i1,
                                (char) (17348
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                TextUtils.getOffsetBefore("", 0) + 19);
                        byte b = (byte) 33;
                        byte b1 = (byte) (bs[8] + 1);
                        byte b2 = (byte) bs[5];
                        Object[] os1 = new Object[1];
                        decodeStringA(b, b1, b2, os1);
                        Object o = c.getField((String) os1[0]).get(null);
                        try {
                            Object[] os2 = new Object[2];
                            os2[1] = 0;
                            // -1202982848 takes the slot where get passes -228971511, in both this
                            // call and the recompute call at 647.
                            os2[0] = -1202982848;
                            Map cache = Registry.methodCache;
                            Object o1 = cache.get(1722716304);
                            if (o1 == null) {
                                int i2 = 536 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                char c1 = (char) (ExpandableListView.getPackedPositionChild(0L) + 17348);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class c2 = (Class) Registry.loadClass(i2, c1,
                                        19 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                byte b3 = (byte) (bs[8] + 1);
                                byte b4 = (byte) bs[5];
                                Object[] os3 = new Object[1];
                                decodeStringA(b, b3, b4, os3);
                                String s = (String) os3[0];
                                Class[] cs = new Class[2];
                                cs[1] = cs[0] = int.class;
                                o1 = c2.getMethod(s, cs);
                                cache.put(1722716304, o1);
                            }
                            Object[] os3 = new Object[2];
                            os3[0] = o;
                            Integer integer = (Integer) ((Method) o1).invoke(null, os2);
                            os3[1] = integer;
                            integer.intValue();
                            Object o2 = cache.get(353799526);
                            if (o2 == null) {
                                // getMirror('0') returns '0', which is 48, since the digit has no
                                // mirror, giving 39130; PIDs are below 2^22, so the shift gives 0
                                // and the third argument is 33.
                                o2 = ((Class) Registry.loadClass(2609 - Color.argb(0, 0, 0, 0),
                                        (char) (39178 - AndroidCharacter.getMirror('0')),
                                        (android.os.Process.myPid() >> 22) + 33))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                cache.put(353799526, o2);
                            }
                            os = (Object[]) ((Method) o2).invoke(null, os3);
                            break resolve;
                        } catch (Throwable e1) {
                            e = e1;
                            break invokeFailed;
                        }
                    }
                    // This is the recompute path: normalizeMetaState(0) is 0 and getCapsMode("",
                    // 0, 0) is 0, so class and method names are both 16 characters, and the method
                    // again receives this factory.
                    int i1 = KeyEvent.normalizeMetaState(0) + 16;
                    Object[] os1 = new Object[1];
                    decodeStringB("", i1, os1);
                    Class<?> c = Class.forName((String) os1[0]);
                    int i2 = 16 - TextUtils.getCapsMode("", 0, 0);
                    Object[] os2 = new Object[1];
                    decodeStringB("", i2, os2);
                    int intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] os3 = new Object[3];
                        os3[2] = -1202982848;
                        os3[1] = 0;
                        os3[0] = intValue;
                        Map cache = Registry.methodCache;
                        Object o = cache.get(-2113176882);
                        if (o == null) {
                            // The zoom-controls timeout is positive, so both signums are 1: 537 -
                            // 1 = 536 and 20 - 1 = 19, with the shifted edge slop adding 0.
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int i3 = 537 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            char c1 = (char) (17347 - (ViewConfiguration.getEdgeSlop() >> 16));
                            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                            Class c2 = (Class) Registry.loadClass(i3, c1,
                                    20 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1));
                            byte b = bs[20];
                            byte b1 = (byte) bs[8];
                            Object[] os4 = new Object[1];
                            decodeStringA((byte) (b - 1), b1, (byte) (b - 1), os4);
                            String s = (String) os4[0];
                            Class[] cs = new Class[3];
                            Class<Integer> c3 = int.class;
                            cs[0] = c3;
                            cs[1] = c3;
                            cs[2] = c3;
                            o = c2.getMethod(s, cs);
                            cache.put(-2113176882, o);
                        }
                        os = (Object[]) ((Method) o).invoke(null, os3);
                    } catch (Throwable e1) {
                        e = e1;
                        break invokeFailed;
                    }
                    Class c1 = (Class) Registry.loadClass(KeyEvent.normalizeMetaState(0) + 536,
                            (char) (KeyEvent.getDeadChar(0, 0) + 17347), View.resolveSizeAndState(0, 0, 0) + 19);
                    byte b = (byte) (bs[8] + 1);
                    byte b1 = (byte) bs[5];
                    Object[] os3 = new Object[1];
                    decodeStringA((byte) 33, b, b1, os3);
                    // The new array goes to the field read at 594, making it the stored result for
                    // the next caller within the margin.
                    c1.getField((String) os3[0]).set(null, os);
                    long longValue;
                    try {
                        // The shifted window touch slop is 0, so 22 characters are decoded for the
                        // class name, and lastIndexOf("", '0', 0) + 16 = 15 for the method name.
                        int i3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 22;
                        Object[] os4 = new Object[1];
                        decodeStringB("", i3, os4);
                        Class<?> c2 = Class.forName((String) os4[0]);
                        int i4 = TextUtils.lastIndexOf("", '0', 0) + 16;
                        Object[] os5 = new Object[1];
                        decodeStringB("", i4, os5);
                        longValue = ((Long) c2.getDeclaredMethod((String) os5[0]).invoke(null)).longValue();
                    } catch (Exception e1) {
                        throw new RuntimeException();
                    }
                    Long l = longValue;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class c2 = (Class) Registry.loadClass(536
                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) (17347 - KeyEvent.keyCodeFromString("")),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19);
                    byte b2 = (byte) (bs[20] - 1);
                    Object[] os4 = new Object[1];
                    decodeStringA((byte) (i & 0x78), b2, (byte) (b2 | 0x17), os4);
                    // Writes the fresh stamp to the field read at 566, so the next freshness test
                    // measures from this point.
                    c2.getField((String) os4[0]).set(null, l);
                }
                // As in get, the first elements of slots 0 and 1 decide between the two chains.
                int i = ((int[]) os[1])[0];
                int i1 = ((int[]) os[0])[0];
                if (i1 == i) {
                    // stateC lies in 0..127, and stateC + 57 is even exactly when stateC is odd:
                    // stateC = 1 gives 58, so slot 85 is read with flag 1, and stateD becomes 58.
                    int i2 = stateC + 57;
                    stateD = i2 % 128;
                    if (i2 % 2 == 0) {
                        // Slot 85 is read outside the try, so an array shorter than 86 throws
                        // ArrayIndexOutOfBoundsException through the outer catch.
                        int i3 = ((int[]) os[85])[0];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = 1;
                            os1[0] = i3;
                            Map cache = Registry.methodCache;
                            Object o = cache.get(1722716304);
                            if (o == null) {
                                Class c = (Class) Registry.loadClass((ViewConfiguration.getTouchSlop()
                                        >> 8) + 536, (char) (MotionEvent.axisFromString("") + 17348),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 20);
                                byte b = (byte) (bs[8] + 1);
                                byte b1 = (byte) bs[5];
                                Object[] os2 = new Object[1];
                                decodeStringA((byte) 33, b, b1, os2);
                                String s = (String) os2[0];
                                Class[] cs = new Class[2];
                                cs[1] = cs[0] = int.class;
                                o = c.getMethod(s, cs);
                                cache.put(1722716304, o);
                            }
                            Object[] os2 = new Object[2];
                            os2[0] = os;
                            Integer integer = (Integer) ((Method) o).invoke(null, os1);
                            os2[1] = integer;
                            integer.intValue();
                            Object o1 = cache.get(353799526);
                            if (o1 == null) {
                                // getPackedPositionType(0L) is 0 for a group, the shifted touch
                                // slop is 0 and getMode(0) is 0, giving 2609, 39130, 33.
                                o1 = ((Class) Registry.loadClass(2609
                                        - ExpandableListView.getPackedPositionType(0L),
                                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 39130),
                                        View.MeasureSpec.getMode(0) + 33))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                cache.put(353799526, o1);
                            }
                            ((Method) o1).invoke(null, os2);
                        } catch (Throwable e1) {
                            e = e1;
                            break invokeFailed;
                        }
                    } else {
                        int i3 = ((int[]) os[9])[0];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = 0;
                            os1[0] = i3;
                            Map cache = Registry.methodCache;
                            Object o = cache.get(1722716304);
                            if (o == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // Scroll friction is positive, so 1 + 535 = 536; Color.red(0) and
                                // the converted 0 are 0, so the load gets 17347 and 19.
                                int i4 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 535;
                                char c = (char) (Color.red(0) + 17347);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class c1 = (Class) Registry.loadClass(i4, c,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19);
                                byte b = (byte) (bs[8] + 1);
                                byte b1 = (byte) bs[5];
                                Object[] os2 = new Object[1];
                                decodeStringA((byte) 33, b, b1, os2);
                                String s = (String) os2[0];
                                Class[] cs = new Class[2];
                                cs[1] = cs[0] = int.class;
                                o = c1.getMethod(s, cs);
                                cache.put(1722716304, o);
                            }
                            Object[] os2 = new Object[2];
                            os2[0] = os;
                            Integer integer = (Integer) ((Method) o).invoke(null, os1);
                            os2[1] = integer;
                            integer.intValue();
                            Object o1 = cache.get(353799526);
                            if (o1 == null) {
                                // The minimum volume is 0.0, so both signums are 0, giving 2609,
                                // 39130 and 33.
                                float minVolume = AudioTrack.getMinVolume();
                                int i4 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2609;
                                char c = (char) (39130 - TextUtils.indexOf("", "", 0));
                                float minVolume1 = AudioTrack.getMinVolume();
                                o1 = ((Class) Registry.loadClass(i4, c,
                                        (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 33))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                cache.put(353799526, o1);
                            }
                            ((Method) o1).invoke(null, os2);
                        } catch (Throwable e1) {
                            e = e1;
                            break invokeFailed;
                        }
                    }
                } else {
                    List list = new ArrayList<>();
                    list.add((String) os[2]);
                    list.add((String) os[3]);
                    list.add((String) os[4]);
                    list.add((String) os[5]);
                    list.add((String) os[6]);
                    list.add((String) os[7]);
                    list.add((String) os[8]);
                    // As in get, but with a different high word: i = 5 and i1 = 3 give
                    // 0x53b7f04d00000006.
                    long l = i ^ i1 ^ 0x53b7f04d00000000L;
                    stateD = (stateC + 111) % 128;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = 1404563532L;
                        os1[0] = l;
                        // Entries 41, the negated entry 75 and entry 36 choose the class name; the
                        // method name uses the same triple as get, so that method on this class
                        // receives (l, 1404563532L).
                        byte[] bs1 = keyBytesD;
                        byte b = (byte) bs1[41];
                        byte b1 = (byte) -bs1[75];
                        byte b2 = (byte) bs1[36];
                        Object[] os2 = new Object[1];
                        decodeStringC(b, b1, b2, os2);
                        Class<?> c = Class.forName((String) os2[0]);
                        byte b3 = (byte) bs1[101];
                        byte b4 = (byte) bs1[98];
                        Object[] os3 = new Object[1];
                        decodeStringC((byte) 53, b3, b4, os3);
                        String s = (String) os3[0];
                        Class[] cs = new Class[2];
                        cs[1] = cs[0] = long.class;
                        c.getMethod(s, cs).invoke(null, os1);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    int i2 = ((int[]) os[9])[0];
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = 0;
                        os1[0] = i2;
                        Map cache = Registry.methodCache;
                        Object o = cache.get(1722716304);
                        if (o == null) {
                            // axisFromString("") + 537 is 536, and 18 minus the -1 from indexOf
                            // gives 19.
                            Class c = (Class) Registry.loadClass(MotionEvent.axisFromString("")
                                    + 537, (char) (17347 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    18 - TextUtils.indexOf("", '0', 0, 0));
                            byte b = (byte) (bs[8] + 1);
                            byte b1 = (byte) bs[5];
                            Object[] os2 = new Object[1];
                            decodeStringA((byte) 33, b, b1, os2);
                            String s = (String) os2[0];
                            Class[] cs = new Class[2];
                            cs[1] = cs[0] = int.class;
                            o = c.getMethod(s, cs);
                            cache.put(1722716304, o);
                        }
                        Object[] os2 = new Object[2];
                        os2[0] = os;
                        Integer integer = (Integer) ((Method) o).invoke(null, os1);
                        os2[1] = integer;
                        integer.intValue();
                        Object o1 = cache.get(353799526);
                        if (o1 == null) {
                            int i3 = 2609 - Color.red(0);
                            // Process CPU time is positive once running, so 39131 - 1 = 39130, and
                            // 81 - getMirror('0') is 81 - 48 = 33.
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            o1 = ((Class) Registry.loadClass(i3,
                                    (char) (39131 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    81 - AndroidCharacter.getMirror('0')))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            cache.put(353799526, o1);
                        }
                        ((Method) o1).invoke(null, os2);
                    } catch (Throwable e1) {
                        e = e1;
                        break invokeFailed;
                    }
                }
                // Only a guard pass that throws nothing reaches the module.
                return providesBaseUrl(module);
            }
            // Target exceptions are unwrapped here as in get.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds s + 6 bytes as a running sum: the first byte is i + 67, and each next one adds bs[i3]
     * - 5. For s = 2 it reads entries 27 - i1 through 33 - i1, and indices outside the table throw
     * ArrayIndexOutOfBoundsException.
     */
    private static void decodeStringA(int i, short s, int i1, Object[] os) {
        int i2 = i + 67;
        byte[] bs = keyBytesA;
        int i3 = 26 - i1;
        byte[] bs1 = new byte[s + 6];
        int i4 = s + 5;
        int i5;
        if (bs == null) {
            i5 = 0;
            i2 = i3 + i4 - 5;
        } else {
            i5 = 0;
        }
        while (true) {
            // The byte cast keeps only the low 8 bits; i2 keeps growing as an int, and only the
            // stored byte wraps.
            bs1[i5] = (byte) i2;
            i3++;
            if (i5 == i4) {
                // The String(byte[], int hibyte) constructor makes each char (hibyte << 8) | (b &
                // 0xff), so with 0 every byte maps into U+0000..U+00FF.
                os[0] = new String(bs1, 0);
                return;
            }
            i5++;
            i2 = i2 + bs[i3] - 5;
        }
    }

    /**
     * Static, so it runs without a factory instance; checkNotNullFromProvides throws
     * NullPointerException when the module returns null, and a null module fails at the call
     * itself.
     */
    public static String providesBaseUrl(NetworkModule networkModule) {
        stateD = (stateC + 95) % 128;
        String str = Preconditions.checkNotNullFromProvides(networkModule.providesBaseUrl());
        stateD = (stateC + 31) % 128;
        return str;
    }

    /**
     * Builds 2i + 1 bytes: the first is 118 - s, and each next adds a table entry, starting at
     * index b + 5. For b = -1 and i = 3, that is 7 bytes from entries 4 through 9.
     */
    private static void decodeStringD(byte b, int i, short s, Object[] os) {
        byte[] bs = keyBytesG;
        int i1 = b + 4;
        int i2 = i * 2;
        int i3 = 118 - s;
        byte[] bs1 = new byte[i2 + 1];
        int i4;
        if (bs == null) {
            i3 = i1 + i3;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            bs1[i4] = (byte) i3;
            i1++;
            if (i4 == i2) {
                os[0] = new String(bs1, 0);
                return;
            }
            i4++;
            i3 += bs[i1];
        }
    }

    /**
     * Builds 56 - b bytes: the first is s1 * 63 + 36, and each next subtracts a table entry plus
     * 8, reading from index 58 - 2s upward. A b above 56 gives NegativeArraySizeException, and b =
     * 56 fails on the first write.
     */
    private static void decodeStringC(byte b, short s, short s1, Object[] os) {
        int i = 57 - s * 2;
        byte[] bs = keyBytesD;
        int i1 = 56 - b;
        int i2 = s1 * 63 + 36;
        byte[] bs1 = new byte[i1];
        int i3;
        if (bs == null) {
            i3 = 0;
            i2 = i + -i1 - 8;
        } else {
            i3 = 0;
        }
        while (true) {
            bs1[i3] = (byte) i2;
            i3++;
            i++;
            if (i3 == i1) {
                os[0] = new String(bs1, 0);
                return;
            }
            i2 = i2 + -bs[i] - 8;
        }
    }

    static {
        // Runs after the field initializers declared above it: tables and offsets are set before
        // any decoder can run, the counters start at 0 and 1, and the char keys for decodeStringB
        // are fixed here.
        keyOffsetA = 0;
        keyBytesD = null;
        keyBytesG = null;
        initKeyG();
        stateA = 0;
        stateB = 1;
        initKeyD();
        initKeyA();
        stateC = 0;
        stateD = 1;
        keyCharA = 18849;
        keyCharB = 58514;
        keyCharC = 38137;
        keyCharD = 12051;
    }

    /**
     * Declared after the static block without initializers, so the block's 0 and 1 stand; an
     * initializer here would run after the block and overwrite them.
     */
    private static int stateC;
    private static int stateD;
}
