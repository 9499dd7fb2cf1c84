package com.solvolia.nudetect.di.dagger.module;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import com.guard.core.DecodeCursor;
import com.guard.core.ReflectionCache.Registry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.TrustManagerFactory;

/**
 * Dagger reads these annotations as metadata: an empty QualifierMetadata records that the binding
 * has no qualifier, and ScopeMetadata records javax.inject.Singleton as its scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings("all")
public final class NetworkModule_ProvidesTrustManagerFactoryFactory implements Factory {
    /**
     * Per-byte deltas read by decodeMemberName. It is set to null here and replaced by
     * initMemberNames from the static block, because field initializers run before the static
     * block in textual order.
     */
    private static byte[] memberNameData = null;
    /**
     * Masked with 0x3d and then 0x17 at the call sites to form decodeMemberName's arguments. Its
     * value 79 gives 13 after the first mask, 5 after the second, and 0 once 5 is subtracted.
     */
    private static int memberNameSeed;
    /**
     * Deltas for decodeCallName, set by initCallNames. Indexes 40 and 46 of this array are read to
     * form that method's arguments.
     */
    private static byte[] callNameData;
    private static int callNameSeed;
    /**
     * Deltas for decodeCharOpName, set by initCharOpNames. decodeString also passes the length of
     * this array to that method as an argument.
     */
    private static byte[] charOpNameData;
    private static int charOpNameSeed;
    /**
     * decodeState is written only inside decodeString, as decodeCounter plus 45 or 53 reduced
     * modulo 128. decodeCounter is assigned only in the static block, where it gets 1.
     */
    private static int decodeState;
    private static int decodeCounter;
    /**
     * Paired counters. Every update here stores one of them as the other plus an odd constant,
     * reduced modulo 128, and the parity of that sum picks a branch in get(),
     * getTrustManagerFactory(), create and providesTrustManagerFactory.
     */
    private static int flowState;
    private static int flowCounter;
    /**
     * Character pool for decodeString. That method maps each entry through a reflective
     * per-character method into a local copy, then takes a slice of the copy.
     */
    private static char[] charTable;
    /**
     * Module whose providesTrustManagerFactory() supplies the actual result. It is set once in the
     * constructor and read only at the end of getTrustManagerFactory().
     */
    private final NetworkModule networkModule;

    static {
        memberNameSeed = 0;
        callNameData = null;
        charOpNameData = null;
        // The three init methods run here, charOp names first, so their arrays and seeds are in
        // place before any instance method decodes a name. Their relative order does not matter
        // because each only assigns its own fields.
        initCharOpNames();
        decodeState = 0;
        // Counters start at 1. With flowCounter still at 1, create's sum is 50 and get's first sum
        // is 46, both even.
        decodeCounter = 1;
        initCallNames();
        initMemberNames();
        flowState = 0;
        flowCounter = 1;
        charTable = new char[]{};
    }

    /**
     * Keeps the module reference without a check. A null module only surfaces when
     * getTrustManagerFactory() reaches its final call on it.
     */
    public NetworkModule_ProvidesTrustManagerFactoryFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    // Runs the stored-state check before handing out the provided instance.
    @Override
    public final Object get() {
        // The outer try sends every Throwable, checked ones included, through rethrow, so it
        // propagates unchanged even though get() declares no exceptions.
        try {
            Throwable e;
            // Labelled blocks carry the control flow. break failed jumps to the cause-unwrapping
            // tail, break resolved skips the rebuild with os already set, break refresh enters the
            // rebuild, and break invalid ends in a bare RuntimeException.
            failed: {
                Object[] os;
                resolved: {
                    byte[] bs;
                    refresh: {
                        invalid: {
                            long l;
                            Exception e1;
                            try {
                                // Resolves the class holding the stored state. Color.blue(0) is 0,
                                // so the first argument is 536, and the shifted ViewConfiguration
                                // and KeyEvent values change the other arguments only when those
                                // system values reach 65536.
                                Class c = (Class) Registry.resolveClass(Color.blue(0) + 536,
                                        (char) (17347 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        19 - (KeyEvent.getMaxKeyCode() >> 16));
                                // bs keeps memberNameData for the rebuild further down, which
                                // reads indexes 0, 8, 13 and 20 of it.
                                bs = memberNameData;
                                byte b = bs[20];
                                // The long field's name uses b - 1 for both the length and start
                                // arguments and b for the first-value argument. decodeMemberName
                                // therefore yields b + 5 bytes, reading data from index b + 3
                                // onward.
                                byte b1 = (byte) (b - 1);
                                Object[] os1 = new Object[1];
                                decodeMemberName(b1, (byte) b1, (byte) b, os1);
                                l = c.getField((String) os1[0]).getLong(null);
                                // A stored value of -1 sends control straight to the rebuild,
                                // without comparing it with the fresh value.
                                if (l == -1L) {
                                    break refresh;
                                }
                            } catch (Exception e2) {
                                // A failure to resolve or read the field leaves through invalid.
                                // That path throws a plain RuntimeException and does not keep this
                                // exception.
                                e1 = e2;
                                break invalid;
                            }
                            // Advances flowState from flowCounter. Only the parity of the sum is
                            // used here, to choose between two forms of the comparison.
                            int i = flowCounter + 45;
                            flowState = i % 128;
                            int i1 = i % 2;
                            try {
                                if (i1 != 0) {
                                    int[] is = {};
                                    Object[] os1 = new Object[1];
                                    decodeString(is, "",
                                            true, os1);
                                    Class<?> c = Class.forName((String) os1[0]);
                                    int[] is1 = {};
                                    Object[] os2 = new Object[1];
                                    decodeString(is1, "", false, os2);
                                    if ((l ^ 0x796L) < ((Long) c.getDeclaredMethod((String) os2[0], new Class[1])
                                            .invoke(null, new Object[1])).longValue()) {
                                        break refresh;
                                    }
                                } else {
                                    int[] is = {};
                                    Object[] os1 = new Object[1];
                                    decodeString(is, "",
                                            false, os1);
                                    Class<?> c = Class.forName((String) os1[0]);
                                    int[] is1 = {};
                                    Object[] os2 = new Object[1];
                                    decodeString(is1, "", false, os2);
                                    // Rebuilds when the stored value plus 1942 is below the fresh
                                    // long from the reflectively invoked no-argument method. For
                                    // example, stored 10000 against fresh 12000 gives 11942 <
                                    // 12000 and a rebuild, while a fresh 11000 keeps the stored
                                    // array.
                                    if (l + 1942L
                                            < ((Long) c.getDeclaredMethod((String) os2[0]).invoke(null)).longValue()) {
                                        break refresh;
                                    }
                                }
                            } catch (Exception e2) {
                                e1 = e2;
                                break invalid;
                            }
                            // Another flowCounter-based update. Both branches it chooses between
                            // make the same sequence of calls and differ only in the expressions
                            // that produce the resolveClass arguments.
                            int i2 = flowCounter + 79;
                            flowState = i2 % 128;
                            Object o;
                            if (i2 % 2 != 0) {
                                int i3 = 536 - (android.os.Process.myTid() >> 22);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class c = (Class) Registry.resolveClass(i3,
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 17348), (byte) KeyEvent.getModifierMetaStateMask() + 20);
                                // With memberNameSeed at 79 the masks give 13 and 5.
                                // decodeMemberName is called with 13, 5 and 0 and returns a
                                // 19-byte name, that of the static field holding the stored array.
                                int i4 = memberNameSeed;
                                byte b = (byte) (i4 & 0x3d);
                                byte b1 = (byte) (b & 0x17);
                                Object[] os1 = new Object[1];
                                decodeMemberName(b, b1, (byte) (b1 - 5), os1);
                                // The stored array is a static field, hence the null receiver.
                                Object o1 = c.getField((String) os1[0]).get(null);
                                try {
                                    // Arguments for the int-producing method: the constant
                                    // 1759649303 and 0, boxed as Integers to match the two int
                                    // parameters looked up below.
                                    Object[] os2 = new Object[2];
                                    os2[1] = 0;
                                    os2[0] = 1759649303;
                                    // Method objects are cached in Registry.methodCache under
                                    // fixed keys. The name is decoded and getMethod runs only when
                                    // the key is absent, and every site in this class that needs
                                    // the two-int method uses key 1722716304.
                                    Map methodCache = Registry.methodCache;
                                    Object o2 = methodCache.get(1722716304);
                                    if (o2 == null) {
                                        int i5 = TextUtils.indexOf("", '0', 0, 0) + 537;
                                        char c1 = (char) (17347 - (ViewConfiguration.getScrollBarSize() >> 8));
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        Class c2 = (Class) Registry.resolveClass(i5, c1,
                                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 19);
                                        byte b2 = (byte) (i4 & 0x3d);
                                        byte b3 = (byte) (b2 & 0x17);
                                        Object[] os3 = new Object[1];
                                        decodeMemberName(b2, b3, (byte) (b3 - 5), os3);
                                        String s = (String) os3[0];
                                        Class[] cs = new Class[2];
                                        cs[1] = cs[0] = int.class;
                                        o2 = c2.getMethod(s, cs);
                                        methodCache.put(1722716304, o2);
                                    }
                                    // dispatchDisplayHint receives the stored array and the
                                    // computed int. Its return value is cast to Object[] at the
                                    // end of this block and becomes the array the comparison below
                                    // works on.
                                    Object[] os3 = new Object[2];
                                    os3[0] = o1;
                                    // The unboxing call that follows makes a null return from the
                                    // method fail with a NullPointerException inside this try, so
                                    // it reaches failed.
                                    Integer integer = (Integer) ((Method) o2).invoke(null, os2);
                                    os3[1] = integer;
                                    integer.intValue();
                                    // Key 353799526 caches dispatchDisplayHint. It is looked up by
                                    // its plain name, with parameters Object[] and int, on the
                                    // class resolved from a first argument of 2609 rather than
                                    // 536; unlike the other names here, it is not decoded.
                                    Object o3 = methodCache.get(353799526);
                                    if (o3 == null) {
                                        o3 = ((Class) Registry.resolveClass(Color.blue(0) + 2609,
                                                (char) (39130 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                                (ViewConfiguration.getTouchSlop() >> 8) + 33))
                                                .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                        methodCache.put(353799526, o3);
                                    }
                                    o = ((Method) o3).invoke(null, os3);
                                } catch (Throwable e2) {
                                    // A failure anywhere in this reflective chain goes to failed,
                                    // where the wrapped cause is rethrown in place of the wrapper.
                                    e = e2;
                                    break failed;
                                }
                            } else {
                                Class c = (Class) Registry.resolveClass(Color.argb(0, 0, 0, 0) + 536,
                                        (char) (17347 - (ViewConfiguration.getTouchSlop() >> 8)),
                                        TextUtils.lastIndexOf("", '0', 0) + 20);
                                int i3 = memberNameSeed;
                                byte b = (byte) (i3 & 0x3d);
                                byte b1 = (byte) (b & 0x17);
                                Object[] os1 = new Object[1];
                                decodeMemberName(b, b1, (byte) (b1 - 5), os1);
                                Object o1 = c.getField((String) os1[0]).get(null);
                                try {
                                    Object[] os2 = new Object[2];
                                    os2[1] = 0;
                                    os2[0] = 1759649303;
                                    Map methodCache = Registry.methodCache;
                                    Object o2 = methodCache.get(1722716304);
                                    if (o2 == null) {
                                        int i4 = TextUtils.indexOf("", "", 0, 0) + 536;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        Class c1 = (Class) Registry.resolveClass(i4,
                                                (char) (17347
                                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                                View.MeasureSpec.makeMeasureSpec(0, 0) + 19);
                                        byte b2 = (byte) (i3 & 0x3d);
                                        byte b3 = (byte) (b2 & 0x17);
                                        Object[] os3 = new Object[1];
                                        decodeMemberName(b2, b3, (byte) (b3 - 5), os3);
                                        String s = (String) os3[0];
                                        Class[] cs = new Class[2];
                                        cs[1] = cs[0] = int.class;
                                        o2 = c1.getMethod(s, cs);
                                        methodCache.put(1722716304, o2);
                                    }
                                    Object[] os3 = new Object[2];
                                    os3[0] = o1;
                                    Integer integer = (Integer) ((Method) o2).invoke(null, os2);
                                    os3[1] = integer;
                                    integer.intValue();
                                    Object o3 = methodCache.get(353799526);
                                    if (o3 == null) {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        o3 = ((Class) Registry.resolveClass(2609
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                (char) (39130 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                                33 - (android.os.Process.myPid() >> 22)))
                                                .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                        methodCache.put(353799526, o3);
                                    }
                                    o = ((Method) o3).invoke(null, os3);
                                } catch (Throwable e2) {
                                    e = e2;
                                    break failed;
                                }
                            }
                            // The cast sits in its own try, so a ClassCastException from a result
                            // that is not an array also reaches failed.
                            try {
                                os = (Object[]) o;
                                break resolved;
                            } catch (Throwable e2) {
                                e = e2;
                                break failed;
                            }
                        }
                        // Reached only through break invalid, because every other path out of the
                        // invalid block breaks to another label. The exception carries no message
                        // and no cause.
                        throw new RuntimeException();
                    }
                    // Rebuild path. A static method named by decodeString is called with this
                    // factory as its only argument and returns an int, which becomes the first
                    // argument of the array-building call below.
                    int[] is = {};
                    Object[] os1 = new Object[1];
                    decodeString(is, "", true, os1);
                    Class<?> c = Class.forName((String) os1[0]);
                    int[] is1 = {};
                    Object[] os2 = new Object[1];
                    decodeString(is1, "", false,
                            os2);
                    int intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The three int arguments are that value, 0 and the same constant
                        // 1759649303 used on the cached path, in the order of the three int
                        // parameters.
                        Object[] os3 = new Object[3];
                        os3[2] = 1759649303;
                        os3[1] = 0;
                        os3[0] = intValue;
                        Map methodCache = Registry.methodCache;
                        Object o = methodCache.get(-2113176882);
                        if (o == null) {
                            Class c1 = (Class) Registry.resolveClass(Color.argb(0, 0, 0, 0) + 536,
                                    (char) (Drawable.resolveOpacity(0, 0) + 17347),
                                    19 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            // The three-int method's name comes from memberNameData bytes 8, 13
                            // and 0. This gives a length of bs[8] + 6, reading from index bs[13] +
                            // 3, with a first value of 101 - bs[0].
                            byte b = (byte) bs[8];
                            byte b1 = (byte) (bs[13] - 1);
                            byte b2 = (byte) (bs[0] - 1);
                            Object[] os4 = new Object[1];
                            decodeMemberName(b, b1, b2, os4);
                            String s = (String) os4[0];
                            Class[] cs = new Class[3];
                            Class<Integer> c2 = int.class;
                            cs[0] = c2;
                            cs[1] = c2;
                            cs[2] = c2;
                            o = c1.getMethod(s, cs);
                            methodCache.put(-2113176882, o);
                        }
                        // The result replaces os. It must be an Object[] whose slots 0, 1 and 9
                        // hold int arrays and whose slots 2 to 8 hold strings, or the casts after
                        // the rebuild throw.
                        os = (Object[]) ((Method) o).invoke(null, os3);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    Class c1 = (Class) Registry.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0)
                            + 536, (char) (ImageFormat.getBitsPerPixel(0) + 17348),
                            19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    byte b = (byte) (memberNameSeed & 0x3d);
                    byte b1 = (byte) (b & 0x17);
                    Object[] os3 = new Object[1];
                    decodeMemberName(b, b1, (byte) (b1 - 5), os3);
                    // Stores the rebuilt array in the same static field the cached path reads,
                    // using the name decoded with the same 13, 5 and 0 arguments.
                    c1.getField((String) os3[0]).set(null, os);
                    long longValue;
                    try {
                        int[] is2 = {};
                        Object[] os4 = new Object[1];
                        decodeString(is2, "",
                                false, os4);
                        Class<?> c2 = Class.forName((String) os4[0]);
                        int[] is3 = {};
                        Object[] os5 = new Object[1];
                        decodeString(is3, "", false, os5);
                        // The fresh long comes from a class and method named by the same
                        // decodeString calls as in the comparison's even branch. The next
                        // comparison therefore measures against a value produced the same way.
                        longValue = ((Long) c2.getDeclaredMethod((String) os5[0]).invoke(null)).longValue();
                    } catch (Exception e1) {
                        // A failure here becomes a RuntimeException without a cause. The failed
                        // path, by contrast, rethrows the underlying cause.
                        throw new RuntimeException();
                    }
                    Long l = longValue;
                    int i = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 536;
                    char c2 = (char) (AndroidCharacter.getMirror('0') + 17299);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class c3 = (Class) Registry.resolveClass(i, c2,
                            20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    byte b2 = bs[20];
                    byte b3 = (byte) (b2 - 1);
                    Object[] os4 = new Object[1];
                    decodeMemberName(b3, (byte) b3, (byte) b2, os4);
                    // Writes the fresh long back into the field read at the start, whose name is
                    // decoded with the same arguments from bs[20]. A later comparison therefore
                    // starts from this value.
                    c3.getField((String) os4[0]).set(null, l);
                }
                // Slots 1 and 0 each hold an int array, and only their first elements are
                // compared. The two outcomes differ in whether the extra long-argument call
                // happens before slot 9 is processed.
                int i = ((int[]) os[1])[0];
                int i1 = ((int[]) os[0])[0];
                if (i1 == i) {
                    // When the ints are equal, slot 9's first int, paired with 0, goes through the
                    // cached two-int method. The result is passed with the whole array to
                    // dispatchDisplayHint, and its return value is ignored.
                    int i2 = ((int[]) os[9])[0];
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = 0;
                        os1[0] = i2;
                        Map methodCache = Registry.methodCache;
                        Object o = methodCache.get(1722716304);
                        if (o == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class c = (Class) Registry.resolveClass(537
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 17347),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 19);
                            byte b = (byte) (memberNameSeed & 0x3d);
                            byte b1 = (byte) (b & 0x17);
                            Object[] os2 = new Object[1];
                            decodeMemberName(b, b1, (byte) (b1 - 5), os2);
                            String s = (String) os2[0];
                            Class[] cs = new Class[2];
                            cs[1] = cs[0] = int.class;
                            o = c.getMethod(s, cs);
                            methodCache.put(1722716304, o);
                        }
                        Object[] os2 = new Object[2];
                        os2[0] = os;
                        Integer integer = (Integer) ((Method) o).invoke(null, os1);
                        os2[1] = integer;
                        integer.intValue();
                        Object o1 = methodCache.get(353799526);
                        if (o1 == null) {
                            int i3 = (ViewConfiguration.getEdgeSlop() >> 16) + 2609;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            o1 = ((Class) Registry.resolveClass(i3,
                                    (char) (39130 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    33 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            methodCache.put(353799526, o1);
                        }
                        ((Method) o1).invoke(null, os2);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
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
                    // The int XOR is sign-extended to long and then XORed with the constant, whose
                    // low 32 bits are zero. For ints 5 and 3 the XOR is 6 and the result is
                    // 0xfe236dc300000006; a negative XOR would flip all the upper bits.
                    long l = i ^ i1 ^ 0xfe236dc300000000L;
                    // flowCounter is refreshed from flowState here, so the next parity checks see
                    // a new value.
                    flowCounter = (flowState + 53) % 128;
                    try {
                        // The derived long and -31232574 are the two long arguments of a static
                        // method. Both its class name and its method name come from decodeCallName
                        // on callNameData bytes 40 and 46, with the two bytes swapped between the
                        // two names.
                        Object[] os1 = new Object[2];
                        os1[1] = -31232574L;
                        os1[0] = l;
                        byte[] bs = callNameData;
                        byte b = bs[40];
                        byte b1 = (byte) bs[46];
                        Object[] os2 = new Object[1];
                        decodeCallName((byte) b, b1, (byte) b, os2);
                        Class<?> c = Class.forName((String) os2[0]);
                        byte b2 = bs[46];
                        byte b3 = (byte) bs[40];
                        Object[] os3 = new Object[1];
                        decodeCallName((byte) b2, b3, (byte) b2, os3);
                        String s = (String) os3[0];
                        Class[] cs = new Class[2];
                        cs[1] = cs[0] = long.class;
                        // This lookup is not kept in methodCache, so Class.forName and getMethod
                        // run on every call that reaches this branch.
                        c.getMethod(s, cs).invoke(null, os1);
                    } catch (Throwable e1) {
                        // For an InvocationTargetException the cause is the invoked method's own
                        // exception, so that is thrown directly. A lookup error without a cause is
                        // rethrown as it is.
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // Slot 9 is then handled exactly as in the equal branch, so both branches end
                    // with dispatchDisplayHint on the whole array.
                    int i2 = ((int[]) os[9])[0];
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = 0;
                        os1[0] = i2;
                        Map methodCache = Registry.methodCache;
                        Object o = methodCache.get(1722716304);
                        if (o == null) {
                            Class c = (Class) Registry.resolveClass(535
                                    - TextUtils.lastIndexOf("", '0'), (char) (Color.blue(0) + 17347),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 19);
                            byte b = (byte) (memberNameSeed & 0x3d);
                            byte b1 = (byte) (b & 0x17);
                            Object[] os2 = new Object[1];
                            decodeMemberName(b, b1, (byte) (b1 - 5), os2);
                            String s = (String) os2[0];
                            Class[] cs = new Class[2];
                            cs[1] = cs[0] = int.class;
                            o = c.getMethod(s, cs);
                            methodCache.put(1722716304, o);
                        }
                        Object[] os2 = new Object[2];
                        os2[0] = os;
                        Integer integer = (Integer) ((Method) o).invoke(null, os1);
                        os2[1] = integer;
                        integer.intValue();
                        Object o1 = methodCache.get(353799526);
                        if (o1 == null) {
                            o1 = ((Class) Registry.resolveClass(2608
                                    - android.os.Process.getGidForName(""),
                                    (char) (MotionEvent.axisFromString("") + 39131),
                                    33 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            methodCache.put(353799526, o1);
                        }
                        ((Method) o1).invoke(null, os2);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                }
                // Reached after either branch completes. The provision itself happens in
                // getTrustManagerFactory(), which repeats the check with its own constants.
                return getTrustManagerFactory();
            }
            // When an exception comes from Method.invoke, its cause is the invoked method's
            // exception. Rethrowing that cause keeps the reflective wrapper away from callers.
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
     * Repeats get()'s check with a threshold of 1900 and the constant -903815835 in place of
     * 1759649303, then returns the module's TrustManagerFactory through the static provider.
     */
    public final TrustManagerFactory getTrustManagerFactory() {
        try {
            // flowState + 21 decides which form of the stored-long check runs, and the sum modulo
            // 128 is stored into flowCounter.
            int i = flowState + 21;
            flowCounter = i % 128;
            int i1 = i % 2;
            Throwable e;
            failed: {
                Object[] os;
                resolved: {
                    byte[] bs;
                    refresh: {
                        cached: {
                            invalid: {
                                Exception e1;
                                try {
                                    if (i1 != 0) {
                                        int i2 = TextUtils.indexOf("", "", 0, 0) + 536;
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class c = (Class) Registry.resolveClass(i2,
                                                (char) ((elapsedRealtimeNanos < 0L ? -1
                                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 17346),
                                                19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                        bs = memberNameData;
                                        byte b = bs[20];
                                        byte b1 = (byte) (b - 1);
                                        Object[] os1 = new Object[1];
                                        decodeMemberName(b1, (byte) b1, (byte) b, os1);
                                        long l = c.getField((String) os1[0]).getLong(null);
                                        // In the odd-sum branch, the stored long is kept only when
                                        // it is not -1 and, plus 1900, still reaches the fresh
                                        // long. Stored 5000 with fresh 6900 gives 6900 >= 6900 and
                                        // the cached path, while fresh 6901 rebuilds.
                                        if (l != -1L) {
                                            int[] is = {};
                                            Object[] os2 = new Object[1];
                                            decodeString(is, "",
                                                    false, os2);
                                            Class<?> c1 = Class.forName((String) os2[0]);
                                            int[] is1 = {};
                                            Object[] os3 = new Object[1];
                                            decodeString(is1, "", false,
                                                    os3);
                                            if (l + 1900L >= ((Long) c1.getDeclaredMethod((String) os3[0]).invoke(null))
                                                    .longValue()) {
                                                break cached;
                                            }
                                        }
                                        // A stored -1, or a stored value more than 1900 behind the
                                        // fresh one, falls through to the rebuild.
                                        break refresh;
                                    }
                                    Class c = (Class) Registry.resolveClass(536
                                            - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            (char) (ImageFormat.getBitsPerPixel(0) + 17348),
                                            19 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    byte b = memberNameData[20];
                                    byte b1 = (byte) (b - 1);
                                    Object[] os1 = new Object[1];
                                    decodeMemberName(b1, (byte) b1, (byte) b, os1);
                                    c.getField((String) os1[0]).getLong(null);
                                } catch (Exception e2) {
                                    e1 = e2;
                                    break invalid;
                                }
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                    }
                                } catch (Throwable e2) {
                                    throw e2;
                                }
                            }
                            // Reached through break invalid when resolving or reading the stored
                            // long fails. The exception has no message and no cause.
                            throw new RuntimeException();
                        }
                        // Cached path. It reads the stored array and transforms it with
                        // dispatchDisplayHint, using an int computed by the shared two-int method
                        // from -903815835 and 0.
                        int i2 = 536 - View.getDefaultSize(0, 0);
                        char c = (char) (17347 - (android.os.Process.myTid() >> 22));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class c1 = (Class) Registry.resolveClass(i2, c,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 18);
                        int i3 = memberNameSeed;
                        byte b = (byte) (i3 & 0x3d);
                        byte b1 = (byte) (b & 0x17);
                        Object[] os1 = new Object[1];
                        decodeMemberName(b, b1, (byte) (b1 - 5), os1);
                        Object o = c1.getField((String) os1[0]).get(null);
                        try {
                            Object[] os2 = new Object[2];
                            os2[1] = 0;
                            os2[0] = -903815835;
                            Map methodCache = Registry.methodCache;
                            Object o1 = methodCache.get(1722716304);
                            if (o1 == null) {
                                int i4 = 535 - TextUtils.lastIndexOf("", '0');
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class c2 = (Class) Registry.resolveClass(i4,
                                        (char) (17348 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        19 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                byte b2 = (byte) (i3 & 0x3d);
                                byte b3 = (byte) (b2 & 0x17);
                                Object[] os3 = new Object[1];
                                decodeMemberName(b2, b3, (byte) (b3 - 5), os3);
                                String s = (String) os3[0];
                                Class[] cs = new Class[2];
                                cs[1] = cs[0] = int.class;
                                o1 = c2.getMethod(s, cs);
                                methodCache.put(1722716304, o1);
                            }
                            Object[] os3 = new Object[2];
                            os3[0] = o;
                            Integer integer = (Integer) ((Method) o1).invoke(null, os2);
                            os3[1] = integer;
                            integer.intValue();
                            Object o2 = methodCache.get(353799526);
                            if (o2 == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int i4 = 2609 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                char c2 = (char) (Gravity.getAbsoluteGravity(0, 0) + 39130);
                                long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                                o2 = ((Class) Registry.resolveClass(i4, c2,
                                        (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 32))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                methodCache.put(353799526, o2);
                            }
                            // The transformed result becomes os directly, and control skips the
                            // rebuild.
                            os = (Object[]) ((Method) o2).invoke(null, os3);
                            break resolved;
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                    }
                    // The rebuild here has the same shape as get()'s. This factory is passed to a
                    // decoded static method, and its int result with 0 and -903815835 builds the
                    // new array.
                    int[] is = {};
                    Object[] os1 = new Object[1];
                    decodeString(is, "", true, os1);
                    Class<?> c = Class.forName((String) os1[0]);
                    int[] is1 = {};
                    Object[] os2 = new Object[1];
                    decodeString(is1, "", false,
                            os2);
                    int intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] os3 = new Object[3];
                        os3[2] = -903815835;
                        os3[1] = 0;
                        os3[0] = intValue;
                        Map methodCache = Registry.methodCache;
                        Object o = methodCache.get(-2113176882);
                        if (o == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            Class c1 = (Class) Registry.resolveClass((length > 0.0F ? 1
                                    : length == 0.0F ? 0 : -1) + 536,
                                    (char) ((android.os.Process.myTid() >> 22) + 17347),
                                    19 - TextUtils.getTrimmedLength(""));
                            byte b = (byte) bs[8];
                            byte b1 = (byte) (bs[13] - 1);
                            byte b2 = (byte) (bs[0] - 1);
                            Object[] os4 = new Object[1];
                            decodeMemberName(b, b1, b2, os4);
                            String s = (String) os4[0];
                            Class[] cs = new Class[3];
                            Class<Integer> c2 = int.class;
                            cs[0] = c2;
                            cs[1] = c2;
                            cs[2] = c2;
                            o = c1.getMethod(s, cs);
                            methodCache.put(-2113176882, o);
                        }
                        // The new array must have int arrays in slots 0, 1 and 9 and strings in
                        // slots 2 to 8 for the comparison below.
                        os = (Object[]) ((Method) o).invoke(null, os3);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    int i2 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 536;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class c1 = (Class) Registry.resolveClass(i2,
                            (char) (17346 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    byte b = (byte) (memberNameSeed & 0x3d);
                    byte b1 = (byte) (b & 0x17);
                    Object[] os3 = new Object[1];
                    decodeMemberName(b, b1, (byte) (b1 - 5), os3);
                    // Stores the new array and, a few lines later, the fresh long, so after a
                    // rebuild both fields hold values from the same call.
                    c1.getField((String) os3[0]).set(null, os);
                    long longValue;
                    try {
                        int[] is2 = {};
                        Object[] os4 = new Object[1];
                        decodeString(is2, "",
                                false, os4);
                        Class<?> c2 = Class.forName((String) os4[0]);
                        int[] is3 = {};
                        Object[] os5 = new Object[1];
                        decodeString(is3, "", false, os5);
                        longValue = ((Long) c2.getDeclaredMethod((String) os5[0]).invoke(null)).longValue();
                    } catch (Exception e1) {
                        throw new RuntimeException();
                    }
                    Long l = longValue;
                    Class c2 = (Class) Registry.resolveClass(535 - MotionEvent.axisFromString(""),
                            (char) (17347 - ExpandableListView.getPackedPositionGroup(0L)),
                            18 - TextUtils.indexOf("", '0'));
                    byte b2 = bs[20];
                    byte b3 = (byte) (b2 - 1);
                    Object[] os4 = new Object[1];
                    decodeMemberName(b3, (byte) b3, (byte) b2, os4);
                    c2.getField((String) os4[0]).set(null, l);
                    // flowCounter takes flowState plus 121 modulo 128 after the rebuild; for
                    // flowState 10 it becomes 3.
                    flowCounter = (flowState + 121) % 128;
                }
                // Same comparison as in get(): the first elements of the int arrays in slots 1 and
                // 0 decide whether the extra long call runs.
                int i2 = ((int[]) os[1])[0];
                int i3 = ((int[]) os[0])[0];
                if (i3 == i2) {
                    int i4 = ((int[]) os[9])[0];
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = 0;
                        os1[0] = i4;
                        Map methodCache = Registry.methodCache;
                        Object o = methodCache.get(1722716304);
                        if (o == null) {
                            Class c = (Class) Registry.resolveClass(536
                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (17347 - KeyEvent.keyCodeFromString("")), 19 - View.MeasureSpec.getSize(0));
                            byte b = (byte) (memberNameSeed & 0x3d);
                            byte b1 = (byte) (b & 0x17);
                            Object[] os2 = new Object[1];
                            decodeMemberName(b, b1, (byte) (b1 - 5), os2);
                            String s = (String) os2[0];
                            Class[] cs = new Class[2];
                            cs[1] = cs[0] = int.class;
                            o = c.getMethod(s, cs);
                            methodCache.put(1722716304, o);
                        }
                        Object[] os2 = new Object[2];
                        os2[0] = os;
                        Integer integer = (Integer) ((Method) o).invoke(null, os1);
                        os2[1] = integer;
                        integer.intValue();
                        Object o1 = methodCache.get(353799526);
                        if (o1 == null) {
                            int i5 = 2609 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            o1 = ((Class) Registry.resolveClass(i5,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 39129), ExpandableListView.getPackedPositionGroup(0L) + 33))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            methodCache.put(353799526, o1);
                        }
                        ((Method) o1).invoke(null, os2);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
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
                    // Same derivation as in get() with a different upper constant. For ints 5 and
                    // 3 the long is 0x3411608800000006.
                    long l = i2 ^ i3 ^ 0x3411608800000000L;
                    // flowState is refreshed from flowCounter before the long-argument call.
                    flowState = (flowCounter + 67) % 128;
                    try {
                        Object[] os1 = new Object[2];
                        // 873554057 takes the place of get()'s -31232574 as the second long
                        // argument. The class and method names are decoded the same way as in
                        // get().
                        os1[1] = 873554057L;
                        os1[0] = l;
                        byte[] bs = callNameData;
                        byte b = bs[40];
                        byte b1 = (byte) bs[46];
                        Object[] os2 = new Object[1];
                        decodeCallName((byte) b, b1, (byte) b, os2);
                        Class<?> c = Class.forName((String) os2[0]);
                        byte b2 = bs[46];
                        byte b3 = (byte) bs[40];
                        Object[] os3 = new Object[1];
                        decodeCallName((byte) b2, b3, (byte) b2, os3);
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
                    int i4 = ((int[]) os[9])[0];
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = 0;
                        os1[0] = i4;
                        Map methodCache = Registry.methodCache;
                        Object o = methodCache.get(1722716304);
                        if (o == null) {
                            int i5 = KeyEvent.getDeadChar(0, 0) + 536;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class c = (Class) Registry.resolveClass(i5,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 17346), 19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte b = (byte) (memberNameSeed & 0x3d);
                            byte b1 = (byte) (b & 0x17);
                            Object[] os2 = new Object[1];
                            decodeMemberName(b, b1, (byte) (b1 - 5), os2);
                            String s = (String) os2[0];
                            Class[] cs = new Class[2];
                            cs[1] = cs[0] = int.class;
                            o = c.getMethod(s, cs);
                            methodCache.put(1722716304, o);
                        }
                        Object[] os2 = new Object[2];
                        os2[0] = os;
                        Integer integer = (Integer) ((Method) o).invoke(null, os1);
                        os2[1] = integer;
                        integer.intValue();
                        Object o1 = methodCache.get(353799526);
                        if (o1 == null) {
                            o1 = ((Class) Registry.resolveClass(2608
                                    - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (39130 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                    33 - View.resolveSize(0, 0)))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            methodCache.put(353799526, o1);
                        }
                        ((Method) o1).invoke(null, os2);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                }
                // Hands off to the static provider with the module kept by the constructor.
                return providesTrustManagerFactory(networkModule);
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a name from memberNameData.
    private static void decodeMemberName(byte b, byte b1, int i, Object[] os) {
        // The output length is b + 6, data is read from index b1 + 4 onward, and the first output
        // value is 100 - i. With arguments 13, 5 and 0 that makes 19 bytes reading data from index
        // 9.
        int i1 = b + 6;
        int i2 = b1 + 4;
        int i3 = 100 - i;
        byte[] bs = memberNameData;
        byte[] bs1 = new byte[i1];
        int i4;
        if (bs == null) {
            int i5 = i2;
            i5++;
            i4 = 0;
            i3 = i3 + i2 - 5;
            i2 = i5;
        } else {
            i4 = 0;
        }
        while (true) {
            // Each pass stores the running value truncated to a byte. Each later value is the
            // previous one plus the next data byte minus 5, so a running value 70 and data byte 8
            // give 73.
            bs1[i4] = (byte) i3;
            if (++i4 == i1) {
                // new String(bytes, 0) is the deprecated constructor that uses 0 as the high byte
                // of every char, so each byte becomes the char with the same low 8 bits.
                os[0] = new String(bs1, 0);
                return;
            }
            // Data is read only after a byte has been written and the length check has failed, so
            // b + 5 data bytes are consumed for b + 6 output bytes.
            byte b2 = bs[i2];
            i2++;
            i3 = i3 + b2 - 5;
        }
    }

    // Builds a string from a slice of charTable, optionally transformed, rotated and reversed.
    private static void decodeString(int[] is, String s, boolean z, Object[] os) {
        try {
            // s supplies one control byte per output position. ISO-8859-1 maps each char below 256
            // to exactly one byte, and a null s skips the per-position mixing step.
            byte[] bs = (byte[]) (s != null ? s.getBytes("ISO-8859-1") : s);
            DecodeCursor cursor = new DecodeCursor();
            // is holds four ints in order: the start offset into the table, the length, a value
            // later subtracted from every char, and a left-rotation amount.
            int i = is[0];
            int i1 = is[1];
            int i2 = is[2];
            int i3 = is[3];
            char[] table = NetworkModule_ProvidesTrustManagerFactoryFactory.charTable;
            Throwable e;
            failed: {
                // Each table char is first mapped through a reflectively found static method
                // taking one int and returning a Character. The mapped copy replaces the local
                // table for the slicing below, while the charTable field itself is not changed.
                if (table != null) {
                    int length = table.length;
                    char[] cs = new char[length];
                    for (int i4 = 0; i4 < length; i4++) {
                        char c = table[i4];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Map methodCache = Registry.methodCache;
                            Object o = methodCache.get(1108041239);
                            if (o == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int i5 = 536 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                char c1 = (char) (17346 - ExpandableListView.getPackedPositionChild(0L));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class c2 = (Class) Registry.resolveClass(i5, c1,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] os2 = new Object[1];
                                decodeCharOpName(b, b1, (byte) (b1 | 7), os2);
                                o = c2.getMethod((String) os2[0], int.class);
                                methodCache.put(1108041239, o);
                            }
                            charValue = (Character) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        cs[i4] = charValue;
                    }
                    table = cs;
                }
                char[] cs = new char[i1];
                // Takes i1 chars starting at offset i. Offset plus length must stay within the
                // mapped table, or arraycopy throws.
                System.arraycopy(table, i, cs, 0, i1);
                if (bs != null) {
                    char[] cs1 = new char[i1];
                    cursor.index = 0;
                    // c carries the previously produced char, starting at the null char, so each
                    // output char depends on its input char and on the output before it.
                    char c = '\0';
                    while (true) {
                        int index = cursor.index;
                        if (index >= i1) {
                            cs = cs1;
                            break;
                        }
                        // A control byte of 1 picks one two-int method, and any other value picks
                        // a second one. Both receive the current input char first and the previous
                        // output char second.
                        if (bs[index] == 1) {
                            char c1 = cs[index];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c;
                                os1[0] = (int) c1;
                                Map methodCache = Registry.methodCache;
                                Object o = methodCache.get(-1340894522);
                                if (o == null) {
                                    int i4 = 1911 - ImageFormat.getBitsPerPixel(0);
                                    char c2 = (char) (android.os.Process.myTid() >> 22);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class c3 = (Class) Registry.resolveClass(i4, c2,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 19);
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    Object[] os2 = new Object[1];
                                    decodeCharOpName(b, b1, (byte) (b1 + 3), os2);
                                    String s1 = (String) os2[0];
                                    Class[] cs2 = new Class[2];
                                    cs2[1] = cs2[0] = int.class;
                                    o = c3.getMethod(s1, cs2);
                                    methodCache.put(-1340894522, o);
                                }
                                charValue = (Character) ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            cs1[index] = charValue;
                        } else {
                            char c1 = cs[index];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c;
                                os1[0] = (int) c1;
                                Map methodCache = Registry.methodCache;
                                Object o = methodCache.get(1945712780);
                                if (o == null) {
                                    Class c2 = (Class) Registry.resolveClass(2297
                                            - TextUtils.indexOf("", '0'),
                                            (char) (8768 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 20);
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    Object[] os2 = new Object[1];
                                    decodeCharOpName(b, b1, (byte) b1, os2);
                                    String s1 = (String) os2[0];
                                    Class[] cs2 = new Class[2];
                                    cs2[1] = cs2[0] = int.class;
                                    o = c2.getMethod(s1, cs2);
                                    methodCache.put(1945712780, o);
                                }
                                charValue = (Character) ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            cs1[index] = charValue;
                        }
                        // The char just produced becomes c for the next position.
                        c = cs1[cursor.index];
                        try {
                            // Nothing else in this loop changes cursor.index, so the loop relies
                            // on this call, which receives the cursor as both arguments, to move
                            // it forward.
                            Object[] os1 = {cursor, cursor};
                            Map methodCache = Registry.methodCache;
                            Object o = methodCache.get(680864082);
                            if (o == null) {
                                Class c1 = (Class) Registry.resolveClass((ViewConfiguration.getTouchSlop()
                                        >> 8) + 1612, (char) ExpandableListView.getPackedPositionGroup(0L),
                                        19 - (KeyEvent.getMaxKeyCode() >> 16));
                                byte b = (byte) -1;
                                byte b1 = (byte) charOpNameData.length;
                                Object[] os2 = new Object[1];
                                decodeCharOpName(b, (byte) (b + 1), b1, os2);
                                o = c1.getMethod((String) os2[0], Object.class, Object.class);
                                methodCache.put(680864082, o);
                            }
                            ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                    }
                }
                int i4;
                // A positive i3 rotates left by i3 through a copy. For abcde and i3 of 2,
                // positions 3 and 4 receive ab and positions 0 to 2 receive cde, giving cdeab.
                if (i3 > 0) {
                    char[] cs1 = new char[i1];
                    i4 = 0;
                    System.arraycopy(cs, 0, cs1, 0, i1);
                    int i5 = i1 - i3;
                    System.arraycopy(cs1, 0, cs, i5, i3);
                    System.arraycopy(cs1, i3, cs, 0, i5);
                } else {
                    i4 = 0;
                }
                // When z is true the chars are reversed into a new array, so cdeab would become
                // baedc.
                if (z) {
                    char[] cs1 = new char[i1];
                    while (true) {
                        cursor.index = i4;
                        i4 = cursor.index;
                        if (i4 >= i1) {
                            break;
                        }
                        cs1[i4] = cs[i1 - i4 - 1];
                        i4++;
                    }
                    cs = cs1;
                }
                // When is[2] is positive, it is subtracted from every char; a value of 3 turns d
                // into a.
                if (i2 > 0) {
                    // decodeState is overwritten from decodeCounter before and during this loop,
                    // and nothing in this method reads it back.
                    decodeState = (decodeCounter + 45) % 128;
                    int i5 = 0;
                    while (true) {
                        cursor.index = i5;
                        i5 = cursor.index;
                        if (i5 >= i1) {
                            break;
                        }
                        decodeState = (decodeCounter + 53) % 128;
                        cs[i5] -= is[2];
                        i5++;
                    }
                }
                os[0] = new String(cs);
                return;
            }
            // A cause, such as the one carried by an InvocationTargetException from the reflective
            // calls above, is rethrown in place of its wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a name from callNameData.
    private static void decodeCallName(byte b, int i, byte b1, Object[] os) {
        // The first value is 99 - 63b, the output length is 56 - 53*b1 with the last index one
        // less, and data is read from 2i + 4 onward. A b1 of 0 gives 56 bytes, and a b1 of 1 gives
        // 3.
        int i1 = 99 - b * 63;
        int i2 = b1 * 53;
        byte[] bs = callNameData;
        int i3 = i * 2 + 4;
        byte[] bs1 = new byte[56 - i2];
        int i4 = 55 - i2;
        int i5;
        if (bs == null) {
            i5 = 0;
            i3++;
            i1 = i4 + -i1 - 7;
        } else {
            i5 = 0;
        }
        while (true) {
            bs1[i5] = (byte) i1;
            // The index is compared before it is advanced, so the loop writes indexes 0 through 55
            // - 53*b1 and reads one data byte fewer than it writes.
            if (i5 == i4) {
                os[0] = new String(bs1, 0);
                return;
            }
            byte b2 = bs[i3];
            i5++;
            i3++;
            // Each later value is the previous one minus the data byte minus 7, so 90 and a data
            // byte of 3 give 80.
            i1 = i1 + -b2 - 7;
        }
    }

    // Builds a name from charOpNameData.
    private static void decodeCharOpName(short s, short s1, int i, Object[] os) {
        // The output length is 3*s1 + 1 and the first value is 116 - i. Data is read from index s
        // + 5 onward, because the index is incremented before each read. Every call in this class
        // passes s1 as 0, so the result is one byte and no data is read.
        int i1 = s1 * 3 + 1;
        byte[] bs = charOpNameData;
        int i2 = s + 4;
        int i3 = 116 - i;
        byte[] bs1 = new byte[i1];
        int i4;
        if (bs == null) {
            i3 = i2 + i3;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            int i5 = i4 + 1;
            bs1[i4] = (byte) i3;
            i2++;
            if (i5 == i1) {
                os[0] = new String(bs1, 0);
                return;
            }
            i3 += bs[i2];
            i4 = i5;
        }
    }

    public static NetworkModule_ProvidesTrustManagerFactoryFactory create(NetworkModule networkModule) {
        NetworkModule_ProvidesTrustManagerFactoryFactory networkModule_ProvidesTrustManagerFactoryFactory = new NetworkModule_ProvidesTrustManagerFactoryFactory(networkModule);
        // flowState becomes flowCounter plus 49 modulo 128, and the parity of the sum decides
        // whether the new factory is returned. With flowCounter at its initial 1, the sum is 50,
        // which is even.
        int i = flowCounter + 49;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return networkModule_ProvidesTrustManagerFactoryFactory;
    }

    public static TrustManagerFactory providesTrustManagerFactory(NetworkModule instance) {
        // flowState becomes flowCounter plus 23 modulo 128, and the parity of that sum is tested
        // only after the module has been called.
        int i = flowCounter + 23;
        flowState = i % 128;
        // Dagger's Preconditions.checkNotNullFromProvides throws a NullPointerException when the
        // module method returns null, so a null result does not reach the cast.
        Object checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(instance.providesTrustManagerFactory());
        if (i % 2 != 0) {
            throw null;
        }
        return (TrustManagerFactory) checkNotNullFromProvides;
    }

    /**
     * Sets the member-name data and the seed whose masked bits give decodeMemberName's arguments.
     * It is called from the static block.
     */
    static void initMemberNames() {
        memberNameData = new byte[]{};
        memberNameSeed = 79;
    }

    /**
     * Sets the data that decodeCallName reads at indexes 40 and 46 and from 2i + 4 onward, along
     * with its seed.
     */
    static void initCallNames() {
        callNameData = new byte[]{};
        callNameSeed = 91;
    }

    /**
     * Sets the data whose length decodeString passes to decodeCharOpName, along with its seed.
     */
    static void initCharOpNames() {
        charOpNameData = new byte[]{};
        charOpNameSeed = 33;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the original Throwable is thrown
        // as it is. The RuntimeException return type lets callers write throw rethrow(...) so the
        // compiler treats the statement as ending the method.
        throw (T) thrown;
    }
}
