/*
 * Supplies a GoogleApiAvailability instance from LocationModule, but only after a run of
 * reflective checks against shared static state. Both get() and getGoogleApiAvailability() first
 * read a stored stamp and a cached result from static fields of a class found through
 * ClassResolver. They reuse the cached result while the stamp is within a fixed margin of a
 * reflected clock reading, and otherwise load a fresh result keyed by an id for this instance and
 * store it with a new stamp. The first two int slots of the result are compared: on a mismatch a
 * reflected handler gets a code derived from them, and in both branches the result is then passed
 * to a reflected unpack call. Class, field and method names are rebuilt at run time by the three
 * byte-table decoders and the pair decoder, while resolved methods are kept in
 * ClassResolver.methodCache, and the counters stateIndex and nextState carry state from call to
 * call; their parity decides whether some calls proceed or throw.
 */
package com.solvolia.nudetect.di.dagger.module;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.protect.runtime.DecodeCursor;
import com.protect.runtime.ReflectionCache.ClassResolver;
import com.google.android.gms.common.GoogleApiAvailability;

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
 * Dagger metadata: the scope marks the binding as singleton-scoped, and the empty qualifier
 * metadata means the binding carries no qualifier.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LocationModule_ProvidesGoogleApiFactory implements Factory {
    /**
     * Byte table read by decodeByteTableA; its entries 5, 8 and 20 also serve as seeds for the
     * names decoded in get() and getGoogleApiAvailability(), so changing the table changes every
     * name built from it.
     */
    private static byte[] lookupBytesA;
    private static int lookupLengthA;
    /**
     * Byte table read by decodeByteTableD; entries 36, 92 and 98 seed the handler class and method
     * names used on a mismatch.
     */
    private static byte[] lookupBytesD;
    private static int lookupLengthD;
    /**
     * Byte table read by decodeByteTableG for the method names that decodeCharPairs resolves.
     */
    private static byte[] lookupBytesG;
    private static int lookupLengthG;
    /**
     * Only assigned in the static initializer, so decodeCharPairs always computes 0 + 81 = 81, an
     * odd step, and never takes its throw.
     */
    private static int counterA;
    /**
     * Receives the counterA-based step from decodeCharPairs, reduced mod 128.
     */
    private static int counterB;
    /**
     * Step counter shared by all instances; every assignment sets it to 0 or to a non-negative sum
     * mod 128, so it stays in 0..127.
     */
    private static int stateIndex;
    /**
     * Partner counter to stateIndex, also kept in 0..127; get() throws at entry when it is even,
     * and providesGoogleApi throws when the value it has just set is even.
     */
    private static int nextState;
    /**
     * Key passed as the fourth argument to the round method when decodeCharPairs replaces the
     * right half of a pair.
     */
    private static char charKeyA;
    /**
     * XORed with a long constant and cast to char, then added into the mixed term used when the
     * left half is replaced.
     */
    private static char charKeyB;
    /**
     * Although a char, it is XORed with the same long constant as charKeyB; the cast back to char
     * keeps only the low 16 bits, which feed the mix used for the right half.
     */
    private static char longKey;
    /**
     * Key passed as the fourth argument to the round method when the left half of a pair is
     * replaced.
     */
    private static char charKeyC;
    /**
     * Module whose providesGoogleApi() supplies the final value; only getGoogleApiAvailability
     * reaches it, through the static providesGoogleApi.
     */
    private final LocationModule module;

    static {
        // Each decoder reads its table on every call, so the tables are filled here in the order
        // G, D, A before the counters and keys are set.
        initLookupG();
        counterA = 0;
        counterB = 1;
        initLookupD();
        initLookupA();
        // With these starting values the first get() computes 1 + 105 = 106, an even step, so it
        // does not throw unless another call has moved nextState first.
        stateIndex = 0;
        nextState = 1;
        // Fixed keys used by every round of decodeCharPairs.
        charKeyA = '\u19da';
        charKeyB = '\ubd00';
        longKey = '\u02cc';
        charKeyC = '\ud3ae';
    }

    /**
     * Factory entry point: runs the check sequence of this class, then delegates to
     * getGoogleApiAvailability, which repeats a similar sequence with its own constants before
     * calling the module.
     */
    @Override
    public final Object get() {
        try {
            // An odd nextState gives an even step and the method continues; an even one makes
            // throw null raise a NullPointerException, which the outer catch hands to sneakyThrow.
            // For nextState 1 the step is 106 and stateIndex becomes 106.
            int step = nextState + 105;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            Throwable failure;
            // decodeFailed is left by break when a reflected call fails, carrying the Throwable to
            // the unwrapping code after the block; decoded is left once result holds the array to
            // check.
            decodeFailed: {
                byte[] table;
                Object[] result;
                decoded: {
                    // The previous result is reused while its stored stamp is recent enough.
                    reload: {
                        try {
                            // These platform calls return fixed values for zero input:
                            // resolveSizeAndState gives 0, complexToFraction gives 0.0 and
                            // getPackedPositionChild(0) gives -1, so the three arguments come to
                            // 536, 17347 and 19. The later lookups of the state class pass
                            // arguments built the same way from other zero-valued calls.
                            int classOffset = 536 - View.resolveSizeAndState(0, 0, 0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class stateClass = (Class) ClassResolver.resolveClass(classOffset,
                                    (char) (17347 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                    18 - ExpandableListView.getPackedPositionChild(0L));
                            // table is assigned only here, before either the reuse or the reload
                            // path runs, and both paths read entries 5 and 20 from it.
                            table = lookupBytesA;
                            // Entry 20 serves as the value base and, ORed with 0x16, as the index
                            // base, while entry 8 plus one is the length base, so the name is 19
                            // minus that many bytes long.
                            byte seed = (byte) table[20];
                            byte length = (byte) (table[8] + 1);
                            Object[] fieldName = new Object[1];
                            decodeByteTableA(seed, (byte) (seed | 0x16), length, fieldName);
                            // Reads the stored stamp as a static long; the value -1 sends control
                            // straight to a reload without consulting the clock.
                            long lastCheck = stateClass.getField((String) fieldName[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break reload;
                            }
                            // resolveSize(0, 0) is 0, so the clock class name is decoded with
                            // length 22; the method name below uses 15, because getOffsetAfter on
                            // an empty string returns 0.
                            int classNameLength = View.resolveSize(0, 0) + 22;
                            Object[] className = new Object[1];
                            decodeCharPairs("",
                                    classNameLength, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int methodNameLength = 15 - TextUtils.getOffsetAfter("", 0);
                            Object[] methodName = new Object[1];
                            decodeCharPairs("",
                                    methodNameLength, methodName);
                            // For a stamp of 10000, a clock reading of 11944 still reuses the
                            // cached result and 11945 forces a reload.
                            if (lastCheck + 1944L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break reload;
                            }
                        } catch (Exception ex) {
                            // A failure in the stamp read or clock call discards the original
                            // exception and surfaces as a bare RuntimeException.
                            throw new RuntimeException();
                        }
                        // Reuse path: the cached result object is read from a second static field,
                        // whose name comes from a different decode of table A than the stamp
                        // field's.
                        Class stateClass = (Class) ClassResolver.resolveClass(ExpandableListView.getPackedPositionChild(0L)
                                + 537, (char) (17347 - KeyEvent.keyCodeFromString("")),
                                19 - TextUtils.indexOf("", "", 0));
                        byte seed = table[20];
                        byte offset = (byte) table[5];
                        Object[] fieldName = new Object[1];
                        // The same three arguments decode the key method's name below, so the
                        // field and that method share one string.
                        decodeByteTableA((byte) (seed - 1), offset, (byte) (seed - 1), fieldName);
                        Object cached = stateClass.getField((String) fieldName[0]).get(null);
                        try {
                            // The key method takes two ints, here -21129041 and 0, and its Integer
                            // result becomes the int argument of the unpack call.
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = -21129041;
                            // In this file 1722716304 keys only the key method, 353799526 the
                            // unpack method, -2113176882 the load method, 612159798 the round
                            // method and -2067048324 the advance method, so class resolution and
                            // name decoding run only on a cache miss.
                            Map cache = ClassResolver.methodCache;
                            Object keyMethod = cache.get(1722716304);
                            if (keyMethod == null) {
                                Class resolverClass = (Class) ClassResolver.resolveClass(Color.red(0) + 536,
                                        (char) (17347 - KeyEvent.keyCodeFromString("")),
                                        19 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                byte nameSeed = table[20];
                                byte nameOffset = (byte) table[5];
                                Object[] methodName = new Object[1];
                                decodeByteTableA((byte) (nameSeed - 1), nameOffset, (byte) (nameSeed - 1), methodName);
                                String name = (String) methodName[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                keyMethod = resolverClass.getMethod(name, types);
                                cache.put(1722716304, keyMethod);
                            }
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[0] = cached;
                            Integer key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            unpackArgs[1] = key;
                            // Unboxing here means a null key fails with a NullPointerException
                            // before the unpack call runs.
                            key.intValue();
                            Object unpackMethod = cache.get(353799526);
                            if (unpackMethod == null) {
                                // Color.alpha, Color.blue and MeasureSpec.getMode all return 0 for
                                // 0, so the unpack class is resolved with 2609, 39130 and 33.
                                unpackMethod = ((Class) ClassResolver.resolveClass(Color.alpha(0) + 2609,
                                        (char) (Color.blue(0) + 39130), 33 - View.MeasureSpec.getMode(0)))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                cache.put(353799526, unpackMethod);
                            }
                            // A returned value that is not an Object[] fails the cast inside the
                            // try and is handled like any failed reflected call.
                            result = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                            break decoded;
                        } catch (Throwable ex) {
                            failure = ex;
                            break decodeFailed;
                        }
                    }
                    // Reload path, reached when no stamp is stored or it has expired:
                    // keyCodeFromString("") is 0, so the id class name is decoded with length 16.
                    int classNameLength = 16 - KeyEvent.keyCodeFromString("");
                    Object[] className = new Object[1];
                    decodeCharPairs("",
                            classNameLength, className);
                    Class<?> idClass = Class.forName((String) className[0]);
                    // lastIndexOf on an empty string returns -1, so the method name is decoded
                    // with length 16.
                    int methodNameLength = 15 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] methodName = new Object[1];
                    decodeCharPairs("",
                            methodNameLength, methodName);
                    // The factory itself, not the module, is the argument, and the returned
                    // Integer becomes the first argument of the loader.
                    int instanceId = ((Integer) idClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The loader takes three ints: the instance id, 0 and -21129041, the same
                        // constant given to the key method on the reuse path.
                        Object[] loadArgs = new Object[3];
                        loadArgs[2] = -21129041;
                        loadArgs[1] = 0;
                        loadArgs[0] = instanceId;
                        Map cache = ClassResolver.methodCache;
                        Object loadMethod = cache.get(-2113176882);
                        if (loadMethod == null) {
                            Class resolverClass = (Class) ClassResolver.resolveClass((ViewConfiguration.getTouchSlop()
                                    >> 8) + 536, (char) (View.MeasureSpec.getMode(0) + 17347),
                                    ExpandableListView.getPackedPositionChild(0L) + 20);
                            byte seed = table[20];
                            Object[] loadName = new Object[1];
                            // The loader's name uses a fixed value base of 33, with entry 20 of
                            // table A minus one as the index base and entry 20 as the length base.
                            decodeByteTableA((byte) 33, (byte) (seed - 1), (byte) seed, loadName);
                            String name = (String) loadName[0];
                            Class[] types = new Class[3];
                            Class<Integer> intType = int.class;
                            types[0] = intType;
                            types[1] = intType;
                            types[2] = intType;
                            loadMethod = resolverClass.getMethod(name, types);
                            cache.put(-2113176882, loadMethod);
                        }
                        result = (Object[]) ((Method) loadMethod).invoke(null, loadArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break decodeFailed;
                    }
                    // The result field is written before the stamp field; if the clock call below
                    // fails, the new result stays stored next to the old stamp.
                    long uptime = SystemClock.uptimeMillis();
                    // uptimeMillis is positive after boot, so 537 minus its sign gives 536.
                    Class stateClass = (Class) ClassResolver.resolveClass(537
                            - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), (char) (17347 - Color.green(0)),
                            19 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    byte seed = table[20];
                    byte offset = (byte) table[5];
                    Object[] fieldName = new Object[1];
                    decodeByteTableA((byte) (seed - 1), offset, (byte) (seed - 1), fieldName);
                    stateClass.getField((String) fieldName[0]).set(null, result);
                    long now;
                    try {
                        // getBitsPerPixel(ImageFormat.UNKNOWN) is -1, so the clock name length is
                        // 22, as on the reuse path.
                        int clockNameLength = ImageFormat.getBitsPerPixel(0) + 23;
                        Object[] clockName = new Object[1];
                        decodeCharPairs("",
                                clockNameLength, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        int nowNameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
                        Object[] nowName = new Object[1];
                        decodeCharPairs("",
                                nowNameLength, nowName);
                        now = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    // The stamp field is decoded with the same arguments as the one read at the
                    // start, so the next call measures its window from this reading.
                    Long timestamp = now;
                    int timeClassOffset = TextUtils.indexOf("", "", 0) + 536;
                    char timeClassKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17347);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The zoom controls timeout is positive, so the third argument is 20 - 1 = 19.
                    Class timeClass = (Class) ClassResolver.resolveClass(timeClassOffset, timeClassKey,
                            20 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                    byte timeSeed = (byte) table[20];
                    byte timeLength = (byte) (table[8] + 1);
                    Object[] timeFieldName = new Object[1];
                    decodeByteTableA(timeSeed, (byte) (timeSeed | 0x16), timeLength, timeFieldName);
                    timeClass.getField((String) timeFieldName[0]).set(null, timestamp);
                }
                // Slots 0 and 1 of the result each hold an int[] whose first element is compared;
                // slot 9 supplies the token for the key call, and slots 2 to 8 are read as strings
                // on a mismatch.
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual == expected) {
                    // Match path: the token goes to the key method, and the result itself goes to
                    // the unpack method, whose return value is ignored.
                    int token = ((int[]) result[9])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = token;
                        Map cache = ClassResolver.methodCache;
                        Object keyMethod = cache.get(1722716304);
                        if (keyMethod == null) {
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class resolverClass = (Class) ClassResolver.resolveClass(537
                                    - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                                    (char) (KeyEvent.normalizeMetaState(0) + 17347),
                                    TextUtils.getTrimmedLength("") + 19);
                            byte seed = table[20];
                            byte offset = (byte) table[5];
                            Object[] methodName = new Object[1];
                            decodeByteTableA((byte) (seed - 1), offset, (byte) (seed - 1), methodName);
                            String name = (String) methodName[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            keyMethod = resolverClass.getMethod(name, types);
                            cache.put(1722716304, keyMethod);
                        }
                        Object[] unpackArgs = new Object[2];
                        unpackArgs[0] = result;
                        Integer key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        unpackArgs[1] = key;
                        key.intValue();
                        Object unpackMethod = cache.get(353799526);
                        if (unpackMethod == null) {
                            int unpackOffset = 2609 - TextUtils.getCapsMode("", 0, 0);
                            float friction = ViewConfiguration.getScrollFriction();
                            unpackMethod = ((Class) ClassResolver.resolveClass(unpackOffset,
                                    (char) (39131 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)),
                                    TextUtils.getCapsMode("", 0, 0) + 33))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            cache.put(353799526, unpackMethod);
                        }
                        ((Method) unpackMethod).invoke(null, unpackArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break decodeFailed;
                    }
                } else {
                    // Casting slots 2 to 8 to String is outside any local try, so a slot of
                    // another type throws a ClassCastException straight to sneakyThrow.
                    List list = new ArrayList<>();
                    list.add((String) result[2]);
                    list.add((String) result[3]);
                    list.add((String) result[4]);
                    list.add((String) result[5]);
                    list.add((String) result[6]);
                    list.add((String) result[7]);
                    list.add((String) result[8]);
                    // The int XOR runs first and is sign-extended to long: when expected ^ actual
                    // is non-negative the high word is 0xf76621cc, and when it is negative the
                    // high word is its complement, 0x0899de33, while the low word always equals
                    // expected ^ actual.
                    long mismatchCode = expected ^ actual ^ 0xf76621cc00000000L;
                    // On a mismatch nextState becomes stateIndex + 63 mod 128; for stateIndex 106
                    // that is 41, odd, so the next get() passes its entry test.
                    nextState = (stateIndex + 63) % 128;
                    try {
                        Object[] handlerArgs = new Object[2];
                        // The handler takes two longs: the mismatch code and -144301619.
                        handlerArgs[1] = -144301619L;
                        handlerArgs[0] = mismatchCode;
                        byte[] tableD = lookupBytesD;
                        byte first = (byte) tableD[98];
                        byte second = (byte) tableD[36];
                        Object[] handlerClassName = new Object[1];
                        // Both handler names come from table D: the class name from entries 98 and
                        // 36 with a length base of 50, giving 53 bytes, and the method name from
                        // entries 36, 92 and 98.
                        decodeByteTableD(first, second, (byte) 50, handlerClassName);
                        Class<?> handlerClass = Class.forName((String) handlerClassName[0]);
                        byte nameFirst = (byte) tableD[36];
                        byte nameSecond = (byte) tableD[92];
                        byte nameThird = (byte) tableD[98];
                        Object[] handlerName = new Object[1];
                        decodeByteTableD(nameFirst, nameSecond, nameThird, handlerName);
                        String name = (String) handlerName[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = long.class;
                        handlerClass.getMethod(name, types).invoke(null, handlerArgs);
                    } catch (Throwable ex) {
                        // A handler failure is rethrown here, as its cause when it has one,
                        // instead of going through decodeFailed; the outer catch then passes it to
                        // sneakyThrow.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // After the handler returns, the result still goes through the same key and
                    // unpack calls as on the match path.
                    int token = ((int[]) result[9])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = token;
                        Map cache = ClassResolver.methodCache;
                        Object keyMethod = cache.get(1722716304);
                        if (keyMethod == null) {
                            int resolverOffset = (ViewConfiguration.getTapTimeout() >> 16) + 536;
                            char resolverKey = (char) (Color.blue(0) + 17347);
                            float length = PointF.length(0.0F, 0.0F);
                            Class resolverClass = (Class) ClassResolver.resolveClass(resolverOffset, resolverKey,
                                    19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            byte seed = table[20];
                            byte offset = (byte) table[5];
                            Object[] methodName = new Object[1];
                            decodeByteTableA((byte) (seed - 1), offset, (byte) (seed - 1), methodName);
                            String name = (String) methodName[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            keyMethod = resolverClass.getMethod(name, types);
                            cache.put(1722716304, keyMethod);
                        }
                        Object[] unpackArgs = new Object[2];
                        unpackArgs[0] = result;
                        Integer key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        unpackArgs[1] = key;
                        key.intValue();
                        Object unpackMethod = cache.get(353799526);
                        if (unpackMethod == null) {
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            unpackMethod = ((Class) ClassResolver.resolveClass((actionTimeout < 0L ? -1
                                    : actionTimeout == 0L ? 0 : 1) + 2608,
                                    (char) (39130 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                    View.MeasureSpec.getSize(0) + 33))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            cache.put(353799526, unpackMethod);
                        }
                        ((Method) unpackMethod).invoke(null, unpackArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break decodeFailed;
                    }
                }
                // The value returned comes from getGoogleApiAvailability, which repeats the cache
                // check with its own window and key constant.
                return getGoogleApiAvailability();
            }
            // Reflective invoke wraps what the target threw in an InvocationTargetException, so
            // the cause is thrown when there is one; a failure with no cause, such as a
            // ClassCastException raised here, is rethrown as is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the same scheme as get() on the same stamp and result fields, but with a window of 1900
     * instead of 1944 and a key constant of 21962815 instead of -21129041, and ends by asking the
     * module for the instance.
     */
    public final GoogleApiAvailability getGoogleApiAvailability() {
        try {
            // For nextState 1 this sets stateIndex to 96.
            stateIndex = (nextState + 95) % 128;
            // lookupFailed collects failures of the stamp read and of the clock call; leaving it
            // ends in a bare RuntimeException that drops the original exception.
            lookupFailed: {
                byte[] table;
                long lastCheck;
                Exception lookupError;
                try {
                    // indexOf on an empty string is -1 and getPackedPositionGroup(0) is 0, so the
                    // arguments come to 536, 17347 and 19.
                    Class stateClass = (Class) ClassResolver.resolveClass(TextUtils.indexOf("", '0') + 537,
                            (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17347),
                            19 - ExpandableListView.getPackedPositionGroup(0L));
                    table = lookupBytesA;
                    byte seed = (byte) table[20];
                    byte length = (byte) (table[8] + 1);
                    Object[] fieldName = new Object[1];
                    decodeByteTableA(seed, (byte) (seed | 0x16), length, fieldName);
                    lastCheck = stateClass.getField((String) fieldName[0]).getLong(null);
                } catch (Exception ex) {
                    lookupError = ex;
                    break lookupFailed;
                }
                Throwable failure;
                decodeFailed: {
                    Object[] result;
                    decoded: {
                        // The previous result is reused while its stored stamp is recent enough.
                        if (lastCheck != -1L) {
                            // nextState is advanced only when a stamp exists.
                            nextState = (stateIndex + 9) % 128;
                            // The test below is inclusive: a stamp of 10000 is still valid at a
                            // reading of 11900 and expires at 11901, one unit earlier than get()'s
                            // window.
                            long validUntil = lastCheck + 1900L;
                            long now;
                            try {
                                // lastIndexOf on an empty string is -1, so the clock name length
                                // is 22, as in get().
                                int classNameLength = TextUtils.lastIndexOf("", '0', 0) + 23;
                                Object[] className = new Object[1];
                                decodeCharPairs("",
                                        classNameLength, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                int methodNameLength = 15 - (android.os.Process.myPid() >> 22);
                                Object[] methodName = new Object[1];
                                decodeCharPairs("",
                                        methodNameLength, methodName);
                                now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception ex) {
                                lookupError = ex;
                                break lookupFailed;
                            }
                            if (validUntil >= now) {
                                // Both arms of this parity test do the same work, reading the
                                // cached result, deriving a key from 21962815 and 0 and unpacking;
                                // they differ only in the calls used to build the resolver
                                // arguments.
                                int step = nextState + 55;
                                stateIndex = step % 128;
                                Object unpacked;
                                if (step % 2 != 0) {
                                    // getMirror('0') returns '0', which is 48, so the third
                                    // argument is 67 - 48 = 19.
                                    Class stateClass = (Class) ClassResolver.resolveClass(535
                                            - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 17347),
                                            67 - AndroidCharacter.getMirror('0'));
                                    byte seed = table[20];
                                    byte offset = (byte) table[5];
                                    Object[] fieldName = new Object[1];
                                    decodeByteTableA((byte) (seed - 1), offset, (byte) (seed - 1), fieldName);
                                    Object cached = stateClass.getField((String) fieldName[0]).get(null);
                                    try {
                                        Object[] keyArgs = new Object[2];
                                        keyArgs[1] = 0;
                                        keyArgs[0] = 21962815;
                                        Map cache = ClassResolver.methodCache;
                                        Object keyMethod = cache.get(1722716304);
                                        if (keyMethod == null) {
                                            Class resolverClass = (Class) ClassResolver.resolveClass(536
                                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                    (char) (TextUtils.lastIndexOf("", '0') + 17348),
                                                    (KeyEvent.getMaxKeyCode() >> 16) + 19);
                                            byte nameSeed = table[20];
                                            byte nameOffset = (byte) table[5];
                                            Object[] methodName = new Object[1];
                                            decodeByteTableA((byte) (nameSeed - 1), nameOffset, (byte) (nameSeed - 1), methodName);
                                            String name = (String) methodName[0];
                                            Class[] types = new Class[2];
                                            types[1] = types[0] = int.class;
                                            keyMethod = resolverClass.getMethod(name, types);
                                            cache.put(1722716304, keyMethod);
                                        }
                                        Object[] unpackArgs = new Object[2];
                                        unpackArgs[0] = cached;
                                        Integer key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                        unpackArgs[1] = key;
                                        key.intValue();
                                        Object unpackMethod = cache.get(353799526);
                                        if (unpackMethod == null) {
                                            // The thread time is compared with -1 rather than 0;
                                            // for any reading above -1 the first argument is 2609,
                                            // and opaque black from Color.rgb is -16777216, so the
                                            // key is 39130.
                                            long threadTime = SystemClock.currentThreadTimeMillis();
                                            int unpackOffset = (threadTime < -1L ? -1
                                                    : threadTime == -1L ? 0 : 1) + 2608;
                                            char unpackKey = (char) (-16738086 - Color.rgb(0, 0, 0));
                                            float friction = ViewConfiguration.getScrollFriction();
                                            unpackMethod = ((Class) ClassResolver.resolveClass(unpackOffset, unpackKey,
                                                    (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 32))
                                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                            cache.put(353799526, unpackMethod);
                                        }
                                        unpacked = ((Method) unpackMethod).invoke(null, unpackArgs);
                                    } catch (Throwable ex) {
                                        failure = ex;
                                        break decodeFailed;
                                    }
                                } else {
                                    // PointF.length(0, 0) is 0.0, so the first argument is 536.
                                    float length = PointF.length(0.0F, 0.0F);
                                    Class stateClass = (Class) ClassResolver.resolveClass(536
                                            - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                            (char) (ExpandableListView.getPackedPositionGroup(0L) + 17347),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 19);
                                    byte seed = table[20];
                                    byte offset = (byte) table[5];
                                    Object[] fieldName = new Object[1];
                                    decodeByteTableA((byte) (seed - 1), offset, (byte) (seed - 1), fieldName);
                                    Object cached = stateClass.getField((String) fieldName[0]).get(null);
                                    try {
                                        Object[] keyArgs = new Object[2];
                                        keyArgs[1] = 0;
                                        keyArgs[0] = 21962815;
                                        Map cache = ClassResolver.methodCache;
                                        Object keyMethod = cache.get(1722716304);
                                        if (keyMethod == null) {
                                            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or
                                            // -16777216, so -16777197 minus it is 19.
                                            Class resolverClass = (Class) ClassResolver.resolveClass(TextUtils.getOffsetAfter("",
                                                    0) + 536, (char) (17347 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                                    -16777197 - Color.rgb(0, 0, 0));
                                            byte nameSeed = table[20];
                                            byte nameOffset = (byte) table[5];
                                            Object[] methodName = new Object[1];
                                            decodeByteTableA((byte) (nameSeed - 1), nameOffset, (byte) (nameSeed - 1), methodName);
                                            String name = (String) methodName[0];
                                            Class[] types = new Class[2];
                                            types[1] = types[0] = int.class;
                                            keyMethod = resolverClass.getMethod(name, types);
                                            cache.put(1722716304, keyMethod);
                                        }
                                        Object[] unpackArgs = new Object[2];
                                        unpackArgs[0] = cached;
                                        Integer key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                        unpackArgs[1] = key;
                                        key.intValue();
                                        Object unpackMethod = cache.get(353799526);
                                        if (unpackMethod == null) {
                                            // -16774607 minus opaque black is 2609, and
                                            // lastIndexOf on an empty string is -1, giving a key
                                            // of 39130.
                                            unpackMethod = ((Class) ClassResolver.resolveClass(-16774607
                                                    - Color.rgb(0, 0, 0),
                                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 39131),
                                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 33))
                                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                            cache.put(353799526, unpackMethod);
                                        }
                                        unpacked = ((Method) unpackMethod).invoke(null, unpackArgs);
                                    } catch (Throwable ex) {
                                        failure = ex;
                                        break decodeFailed;
                                    }
                                }
                                try {
                                    // The cast can fail; it is caught and handled like a failed
                                    // reflected call.
                                    result = (Object[]) unpacked;
                                    break decoded;
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break decodeFailed;
                                }
                            }
                        }
                        // Reload path, reached when no stamp is stored or it is past the window: a
                        // fresh result is loaded from the instance id, 0 and 21962815, then the
                        // result and stamp fields are written back in that order.
                        int classNameLength = 16 - TextUtils.indexOf("", "", 0, 0);
                        Object[] className = new Object[1];
                        decodeCharPairs("",
                                classNameLength, className);
                        Class<?> idClass = Class.forName((String) className[0]);
                        // getDefaultSize(0, 0) is 0, so the method name length is 16, matching
                        // get().
                        int methodNameLength = 16 - View.getDefaultSize(0, 0);
                        Object[] methodName = new Object[1];
                        decodeCharPairs("",
                                methodNameLength, methodName);
                        int instanceId = ((Integer) idClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] loadArgs = new Object[3];
                            loadArgs[2] = 21962815;
                            loadArgs[1] = 0;
                            loadArgs[0] = instanceId;
                            Map cache = ClassResolver.methodCache;
                            Object loadMethod = cache.get(-2113176882);
                            if (loadMethod == null) {
                                int resolverOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 536;
                                char resolverKey = (char) (17347 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                // The process's elapsed CPU time is positive while it runs, so the
                                // third argument is 19.
                                long loadCpuTime = android.os.Process.getElapsedCpuTime();
                                Class resolverClass = (Class) ClassResolver.resolveClass(resolverOffset, resolverKey,
                                        20 - (loadCpuTime < 0L ? -1 : loadCpuTime == 0L ? 0 : 1));
                                byte seed = table[20];
                                Object[] loadName = new Object[1];
                                decodeByteTableA((byte) 33, (byte) (seed - 1), (byte) seed, loadName);
                                String name = (String) loadName[0];
                                Class[] types = new Class[3];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                loadMethod = resolverClass.getMethod(name, types);
                                cache.put(-2113176882, loadMethod);
                            }
                            result = (Object[]) ((Method) loadMethod).invoke(null, loadArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decodeFailed;
                        }
                        Class stateClass = (Class) ClassResolver.resolveClass(536
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (17347 - Color.red(0)),
                                19 - TextUtils.indexOf("", "", 0));
                        byte seed = table[20];
                        byte offset = (byte) table[5];
                        Object[] fieldName = new Object[1];
                        decodeByteTableA((byte) (seed - 1), offset, (byte) (seed - 1), fieldName);
                        // The result is written before the clock is read; a clock failure below
                        // leaves the new result stored next to the old stamp.
                        stateClass.getField((String) fieldName[0]).set(null, result);
                        long now;
                        try {
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // getPackedPositionForGroup(0) is 0, so the clock name length is 22.
                            int clockNameLength = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 22;
                            Object[] clockName = new Object[1];
                            decodeCharPairs("",
                                    clockNameLength, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            // Thread priorities run from -20 to 19, so adding 20 and shifting
                            // right by 6 gives 0 and the length stays 15.
                            int nowNameLength = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            Object[] nowName = new Object[1];
                            decodeCharPairs("",
                                    nowNameLength, nowName);
                            now = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Long timestamp = now;
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int timeClassOffset = 536 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                        // getBitsPerPixel(0) is -1, so the key is 17347.
                        char timeClassKey = (char) (ImageFormat.getBitsPerPixel(0) + 17348);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class timeClass = (Class) ClassResolver.resolveClass(timeClassOffset, timeClassKey,
                                (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 18);
                        byte timeSeed = (byte) table[20];
                        byte timeLength = (byte) (table[8] + 1);
                        Object[] timeFieldName = new Object[1];
                        decodeByteTableA(timeSeed, (byte) (timeSeed | 0x16), timeLength, timeFieldName);
                        timeClass.getField((String) timeFieldName[0]).set(null, timestamp);
                    }
                    // Same slot layout as in get(): the first elements of slots 0 and 1 are
                    // compared, slot 9 holds the token, and slots 2 to 8 are strings.
                    int expected = ((int[]) result[1])[0];
                    int actual = ((int[]) result[0])[0];
                    if (actual == expected) {
                        // The match path moves stateIndex twice, to nextState + 31 before the
                        // calls and to nextState + 109 after them, both mod 128.
                        stateIndex = (nextState + 31) % 128;
                        int token = ((int[]) result[9])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = token;
                            Map cache = ClassResolver.methodCache;
                            Object keyMethod = cache.get(1722716304);
                            if (keyMethod == null) {
                                int resolverOffset = TextUtils.getTrimmedLength("") + 536;
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class resolverClass = (Class) ClassResolver.resolveClass(resolverOffset,
                                        (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 17346),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 19);
                                byte seed = table[20];
                                byte offset = (byte) table[5];
                                Object[] methodName = new Object[1];
                                decodeByteTableA((byte) (seed - 1), offset, (byte) (seed - 1), methodName);
                                String name = (String) methodName[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                keyMethod = resolverClass.getMethod(name, types);
                                cache.put(1722716304, keyMethod);
                            }
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[0] = result;
                            Integer key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            unpackArgs[1] = key;
                            key.intValue();
                            Object unpackMethod = cache.get(353799526);
                            if (unpackMethod == null) {
                                // AudioTrack.getMaxVolume() returns 1.0, so the first argument is
                                // 2610 - 1 = 2609.
                                float maxVolume = AudioTrack.getMaxVolume();
                                unpackMethod = ((Class) ClassResolver.resolveClass(2610
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 39130),
                                        TextUtils.getCapsMode("", 0, 0) + 33))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                cache.put(353799526, unpackMethod);
                            }
                            ((Method) unpackMethod).invoke(null, unpackArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decodeFailed;
                        }
                        stateIndex = (nextState + 109) % 128;
                    } else {
                        List list = new ArrayList<>();
                        list.add((String) result[2]);
                        list.add((String) result[3]);
                        list.add((String) result[4]);
                        list.add((String) result[5]);
                        list.add((String) result[6]);
                        list.add((String) result[7]);
                        list.add((String) result[8]);
                        // Same mixing as in get(), but with 0x4db030ce in the high word and
                        // 1303392463 as the handler's second argument.
                        long mismatchCode = expected ^ actual ^ 0x4db030ce00000000L;
                        try {
                            Object[] handlerArgs = new Object[2];
                            handlerArgs[1] = 1303392463L;
                            handlerArgs[0] = mismatchCode;
                            byte[] tableD = lookupBytesD;
                            byte first = (byte) tableD[98];
                            // The class name here uses entry 98 ORed with 0x35 as both index and
                            // length base, not the fixed length base of 50 used in get().
                            byte second = (byte) (first | 0x35);
                            Object[] handlerClassName = new Object[1];
                            decodeByteTableD(first, second, (byte) second, handlerClassName);
                            Class<?> handlerClass = Class.forName((String) handlerClassName[0]);
                            byte nameFirst = (byte) tableD[36];
                            byte nameSecond = (byte) tableD[92];
                            byte nameThird = (byte) tableD[98];
                            Object[] handlerName = new Object[1];
                            decodeByteTableD(nameFirst, nameSecond, nameThird, handlerName);
                            String name = (String) handlerName[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = long.class;
                            handlerClass.getMethod(name, types).invoke(null, handlerArgs);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        int token = ((int[]) result[9])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = token;
                            Map cache = ClassResolver.methodCache;
                            Object keyMethod = cache.get(1722716304);
                            if (keyMethod == null) {
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int resolverOffset = 536 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                                char resolverKey = (char) (View.getDefaultSize(0, 0) + 17347);
                                long elapsed = SystemClock.elapsedRealtime();
                                Class resolverClass = (Class) ClassResolver.resolveClass(resolverOffset, resolverKey,
                                        20 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                                byte seed = table[20];
                                byte offset = (byte) table[5];
                                Object[] methodName = new Object[1];
                                decodeByteTableA((byte) (seed - 1), offset, (byte) (seed - 1), methodName);
                                String name = (String) methodName[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                keyMethod = resolverClass.getMethod(name, types);
                                cache.put(1722716304, keyMethod);
                            }
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[0] = result;
                            Integer key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            unpackArgs[1] = key;
                            key.intValue();
                            Object unpackMethod = cache.get(353799526);
                            if (unpackMethod == null) {
                                unpackMethod = ((Class) ClassResolver.resolveClass(2609
                                        - TextUtils.getCapsMode("", 0, 0), (char) (KeyEvent.getDeadChar(0, 0) + 39130),
                                        View.resolveSizeAndState(0, 0, 0) + 33))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                cache.put(353799526, unpackMethod);
                            }
                            ((Method) unpackMethod).invoke(null, unpackArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decodeFailed;
                        }
                    }
                    // The module is asked only after the checks have passed without throwing, and
                    // the non-null value it returns is what the binding yields.
                    return providesGoogleApi(module);
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only by leaving lookupFailed, so the exception stored in lookupError is not
            // attached.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the module that getGoogleApiAvailability later passes to providesGoogleApi; create()
     * builds through here and also advances stateIndex.
     */
    public LocationModule_ProvidesGoogleApiFactory(LocationModule module) {
        this.module = module;
    }

    // Builds a string from lookupBytesA, each byte derived from the previous one.
    private static void decodeByteTableA(int valueBase, short indexBase, int lengthBase, Object[] out) {
        // The first byte is 100 - valueBase, and each later byte adds table[index] - 5 to the
        // previous one, reading from 27 - indexBase upward; for valueBase 90 and table bytes 7 and
        // 3 the bytes are 10, 12 and 10.
        int index = 26 - indexBase;
        byte[] table = lookupBytesA;
        int value = 100 - valueBase;
        // 19 - lengthBase bytes are produced, so lengthBase must be below 19: 19 gives an empty
        // array whose first write fails, and larger values give a negative size.
        byte[] bytes = new byte[19 - lengthBase];
        int last = 18 - lengthBase;
        int position;
        if (table == null) {
            position = 0;
            value = last + value - 5;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) is the hibyte constructor: each char takes the byte's
                // unsigned value with a zero high byte, so bytes map one to one onto chars 0 to
                // 255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            // The running value is an int and is cut to a byte only when stored, so each stored
            // byte is the sum mod 256.
            value = value + table[index] - 5;
        }
    }

    // Decodes the characters pair by pair, mixing each pair over 16 rounds through reflected helpers.
    private static void decodeCharPairs(String encoded, int length, Object[] out) {
        try {
            // With counterA fixed at 0 the step is 81, which is odd, so the throw is skipped and
            // counterB becomes 81.
            int step = counterA + 81;
            counterB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // A null input leaves chars null, so the next line fails with a NullPointerException.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // The cursor holds the read position and is moved only by the reflected advance call
            // after each pair, so the outer loop relies on that call to step past the pair it has
            // written.
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[chars.length];
            cursor.position = 0;
            char[] pair = new char[2];
            nextPair: while (true) {
                int index = cursor.position;
                if (index >= chars.length) {
                    break;
                }
                // Characters are consumed two at a time, so an odd-length input reads one past the
                // end and fails with an ArrayIndexOutOfBoundsException.
                pair[0] = chars[index];
                index++;
                pair[1] = chars[index];
                // The round sum starts at 58224 and drops by 40503 in each of 16 rounds, running
                // through 58224, 17721, -22782 and on as a plain int.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        counterB = (counterA + 89) % 128;
                        char right = pair[1];
                        char left = pair[0];
                        // By precedence this is (left + sum) ^ ((left << 4) + key), with the key
                        // cut to its low 16 bits by the char cast.
                        int mixedLeft = left + sum ^ (left << 4) + (char) (int) (longKey ^ 0x4cc886e817ddd8acL);
                        // left is a char promoted to a non-negative int, so this is an unsigned
                        // shift of the 16-bit value.
                        int shiftedLeft = left >>> 5;
                        char keyA = LocationModule_ProvidesGoogleApiFactory.charKeyA;
                        Map cache;
                        char newRight;
                        try {
                            // The round method receives the half being replaced, the two mixed
                            // terms and a key, and its Character result becomes the new half; the
                            // right half is replaced first, from the old left half.
                            Object[] roundArgs = new Object[4];
                            roundArgs[3] = (int) keyA;
                            roundArgs[2] = shiftedLeft;
                            roundArgs[1] = mixedLeft;
                            roundArgs[0] = (int) right;
                            cache = ClassResolver.methodCache;
                            Object roundMethod = cache.get(612159798);
                            if (roundMethod == null) {
                                float complexValue = TypedValue.complexToFloat(0);
                                float friction = ViewConfiguration.getScrollFriction();
                                float secondFriction = ViewConfiguration.getScrollFriction();
                                Class resolverClass = (Class) ClassResolver.resolveClass(555
                                        - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                                        (char) (1 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)),
                                        19 - (secondFriction > 0.0F ? 1 : secondFriction == 0.0F ? 0 : -1));
                                byte seed = (byte) 0;
                                byte offset = (byte) (seed - 1);
                                Object[] methodName = new Object[1];
                                decodeByteTableG(seed, offset, (byte) (offset + 1), methodName);
                                String name = (String) methodName[0];
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                roundMethod = resolverClass.getMethod(name, types);
                                cache.put(612159798, roundMethod);
                            }
                            // A result that is not a Character fails the cast and ends decoding
                            // like a failed call.
                            newRight = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                        pair[1] = newRight;
                        char leftValue = pair[0];
                        // The left half is then replaced using terms from the new right half, with
                        // charKeyB in the mix and charKeyC as the key.
                        int mixedRight = newRight + sum ^ (newRight << 4)
                                + (char) (int) (LocationModule_ProvidesGoogleApiFactory.charKeyB
                                ^ 0x4cc886e817ddd8acL);
                        int shiftedRight = newRight >>> 5;
                        char keyC = LocationModule_ProvidesGoogleApiFactory.charKeyC;
                        char newLeft;
                        try {
                            Object[] roundArgs = new Object[4];
                            roundArgs[3] = (int) keyC;
                            roundArgs[2] = shiftedRight;
                            roundArgs[1] = mixedRight;
                            roundArgs[0] = (int) leftValue;
                            Object roundMethod = cache.get(612159798);
                            if (roundMethod == null) {
                                Class resolverClass = (Class) ClassResolver.resolveClass((ViewConfiguration.getKeyRepeatDelay()
                                        >> 16) + 555, (char) Color.red(0), ImageFormat.getBitsPerPixel(0) + 19);
                                byte seed = (byte) 0;
                                byte offset = (byte) (seed - 1);
                                Object[] methodName = new Object[1];
                                decodeByteTableG(seed, offset, (byte) (offset + 1), methodName);
                                String name = (String) methodName[0];
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                roundMethod = resolverClass.getMethod(name, types);
                                cache.put(612159798, roundMethod);
                            }
                            newLeft = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                        pair[0] = newLeft;
                        // The sum changes only after both halves of a round are replaced, so both
                        // halves in a round see the same sum.
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After 16 rounds both halves are written back at the pair's own position
                    // before the cursor moves on.
                    int position = cursor.position;
                    decoded[position] = pair[0];
                    decoded[position + 1] = pair[1];
                    try {
                        // The cursor is passed as both arguments of the advance method.
                        Object[] advanceArgs = {cursor, cursor};
                        Map cache = ClassResolver.methodCache;
                        Object advanceMethod = cache.get(-2067048324);
                        if (advanceMethod == null) {
                            Class resolverClass = (Class) ClassResolver.resolveClass(365 - Color.green(0),
                                    (char) KeyEvent.getDeadChar(0, 0), 18 - (ViewConfiguration.getTapTimeout() >> 16));
                            byte seed = (byte) 1;
                            byte offset = (byte) -seed;
                            Object[] methodName = new Object[1];
                            decodeByteTableG(seed, offset, (byte) (offset + 1), methodName);
                            advanceMethod = resolverClass.getMethod((String) methodName[0], Object.class, Object.class);
                            cache.put(-2067048324, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                        continue nextPair;
                    } catch (Throwable ex) {
                        failure = ex;
                    }
                    break;
                }
                // A failure in any round or advance call ends decoding; the wrapped cause is
                // thrown when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first length characters are kept, and length must not exceed the size of
            // the decoded array, or the String constructor throws.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from lookupBytesD, each byte derived from the previous one.
    private static void decodeByteTableD(byte valueBase, byte indexBase, short lengthBase, Object[] out) {
        // The first byte is 99 - valueBase * 63, and each later byte subtracts table[index] + 8,
        // reading from indexBase + 5 upward; for valueBase 1 and table bytes -10 and 2 the bytes
        // are 36, 38 and 28.
        int index = indexBase + 4;
        byte[] table = lookupBytesD;
        int value = 99 - valueBase * 63;
        // lengthBase + 3 bytes are produced, so a base of 50 gives 53 bytes, and the base must be
        // at least -2 for the first write to fit.
        byte[] bytes = new byte[lengthBase + 3];
        int last = lengthBase + 2;
        int position;
        if (table == null) {
            value = index + -value - 8;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor maps each byte to the char with the same unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = value + -table[index] - 8;
        }
    }

    /**
     * Besides building the factory, it sets stateIndex to nextState + 5 mod 128, which is 6 for
     * the starting nextState of 1.
     */
    public static LocationModule_ProvidesGoogleApiFactory create(LocationModule module) {
        LocationModule_ProvidesGoogleApiFactory factory = new LocationModule_ProvidesGoogleApiFactory(module);
        stateIndex = (nextState + 5) % 128;
        return factory;
    }

    // Builds a string from lookupBytesG, each byte derived from the previous one.
    private static void decodeByteTableG(short valueBase, byte indexBase, byte lengthBase, Object[] out) {
        // The first byte is valueBase + 117, and each later byte subtracts table[index], reading
        // from indexBase + 5 upward; 1 - 2 * lengthBase bytes are produced, so a base of 0 yields
        // one byte, -1 yields three, and any positive base gives a negative size.
        byte[] table = lookupBytesG;
        int value = valueBase + 117;
        int index = indexBase + 4;
        int doubled = lengthBase * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        // position starts at -1 because it is incremented before each write.
        int position = -1;
        if (table == null) {
            value = -value + index;
            position = -1;
        }
        while (true) {
            index++;
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = -table[index] + value;
        }
    }

    /**
     * Sets the table read by decodeByteTableA and a recorded length; the static initializer calls
     * it after initLookupD.
     */
    static void initLookupA() {
        lookupBytesA = new byte[]{};
        lookupLengthA = 140;
    }

    /**
     * Sets the table read by decodeByteTableD and a recorded length; called between initLookupG
     * and initLookupA.
     */
    static void initLookupD() {
        lookupBytesD = new byte[]{};
        lookupLengthD = 17;
    }

    /**
     * Sets the table read by decodeByteTableG and a recorded length; the static initializer calls
     * it first.
     */
    static void initLookupG() {
        lookupBytesG = new byte[]{};
        lookupLengthG = 142;
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
     * caller receives only a non-null value from here.
     */
    public static GoogleApiAvailability providesGoogleApi(LocationModule module) {
        nextState = (stateIndex + 17) % 128;
        GoogleApiAvailability availability = Preconditions.checkNotNullFromProvides(module.providesGoogleApi());
        // Reducing mod 128 keeps parity, so the step is odd exactly when the new nextState is
        // even, which happens when stateIndex was odd on entry; then 25 / 0 throws an
        // ArithmeticException after the module has already been called. For stateIndex 6,
        // nextState becomes 23, the step is 34 and the value is returned.
        int step = nextState + 11;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            int unused = 25 / 0;
        }
        return availability;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // original throwable, checked or not, leaves unchanged without a throws clause.
        throw (T) thrown;
    }
}
