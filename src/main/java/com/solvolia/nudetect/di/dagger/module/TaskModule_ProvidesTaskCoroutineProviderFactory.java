package com.solvolia.nudetect.di.dagger.module;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.solvolia.nudetect.common.CoroutineScopeProvider;
import com.protection.runtime.IndexHolder;
import com.protection.runtime.ReflectionCache.Resolver;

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
 * Dagger factory bound to one TaskModule. Callers obtain it through create() or the constructor
 * and call get() each time the binding is needed, so every get() call repeats both check rounds
 * before the module method runs. The QualifierMetadata annotation records that the binding carries
 * a javax.inject.Named qualifier.
 */
@ScopeMetadata
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class TaskModule_ProvidesTaskCoroutineProviderFactory implements Factory {
    // Module whose providesTaskCoroutineProvider() yields the final result. It is read only at the
    // very end of getCoroutineScopeProvider(), after the second check round has completed without
    // throwing.
    private final TaskModule module;

    // Delta table read by decodeName; each decoded byte is the previous byte plus one entry minus
    // 5. get() and getCoroutineScopeProvider() also read single entries (8, 13, 20 and 34) to
    // build decodeName's arguments, so those indexes must stay inside the table.
    private static byte[] nameBytes = null;
    private static int nameBytesKey = 0;
    // Delta table read by decodeClassName. Entries 79 and 85 are also indexed directly when
    // building the arguments that produce the reporter class and method names.
    private static byte[] classNameBytes = null;
    private static int classNameBytesKey = 0;
    // Delta table read by decodeMethodName. Its length, cast to a byte, is passed as the seed when
    // decodeChars resolves the transform for mask bytes equal to 1.
    private static byte[] methodNameBytes = null;
    private static int methodNameBytesKey = 0;
    // Counters stepped only inside decodeChars. Each update adds a constant to the other counter
    // and keeps the remainder mod 128; because sums of non-negative values stay non-negative, both
    // stay in 0..127. The parity of decoderResult + 61 picks where the masking loop starts.
    private static int decoderState;
    private static int decoderResult;
    // Counters stepped in get(), getCoroutineScopeProvider(), create() and
    // providesTaskCoroutineProvider(). Every update takes a non-negative sum mod 128, so the
    // values stay in 0..127, and their parity decides branches in get() and
    // providesTaskCoroutineProvider().
    private static int predicateState;
    private static int predicateResult;
    // Source characters for decodeChars. Every element is first mapped through a reflected
    // int-to-Character method, and the keys then select a slice of that mapped copy, not of this
    // array.
    private static char[] encodedChars;

    static {
        // Tables and counters are assigned here, during class initialization. They therefore hold
        // their values before create(), the constructor or any decode helper can run, which
        // matters because the helpers read the tables as static fields rather than receiving them
        // as arguments.
        initMethodNameBytes();
        decoderState = 0;
        decoderResult = 1;
        initClassNameBytes();
        initNameBytes();
        predicateState = 0;
        predicateResult = 1;
        encodedChars = new char[]{};
    }

    // Stores the module only; no check runs and no counter changes until get() or
    // getCoroutineScopeProvider() is called.
    public TaskModule_ProvidesTaskCoroutineProviderFactory(TaskModule module) {
        this.module = module;
    }

    // Runs the first check round, then hands over to getCoroutineScopeProvider(), which runs the
    // second round before the module is asked for its provider. The freshness window here is 2041
    // clock units, against 1855 in the second round. The fetch and index calls here use the
    // constant -988685916, where the second round uses 2006271767. Any Throwable leaves through
    // rethrowUnchecked, so the Factory signature needs no throws clause.
    @Override
    public final Object get() {
        try {
            // Worked case from the initial state: predicateState 0 gives next = 91, which is odd,
            // so execution continues and predicateResult becomes 91. state then becomes 0 + 65 =
            // 65, and predicateResult is overwritten with 65.
            int state = TaskModule_ProvidesTaskCoroutineProviderFactory.predicateState;
            int next = state + 91;
            predicateResult = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            state += 65;
            predicateResult = state % 128;
            // Leaving the failed block through break means the timestamp read or a clock call
            // threw. Control then reaches the new RuntimeException thrown right after this block,
            // instead of the invokeFailed cause handling.
            failed: {
                byte[] names;
                long lastCheck;
                Exception failure;
                try {
                    // Resolves the holder class whose public static fields carry the timestamp and
                    // the cached value array. getField only finds public fields, and the null
                    // receivers used below require them to be static.
                    Class holderClass = (Class) Resolver.resolveClass(Gravity.getAbsoluteGravity(0, 0) + 536,
                            (char) (17347 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                            18 - TextUtils.indexOf("", '0', 0));
                    names = nameBytes;
                    // The timestamp field name is decoded with arguments derived from nameBytes
                    // entry 20. The same derivation recurs wherever the timestamp is read or
                    // written, in both rounds, so every access targets the same field name.
                    byte first = (byte) (names[20] - 1);
                    byte second = (byte) first;
                    // Decode helpers return through a one-element Object[] out parameter instead
                    // of a return value. Every call site allocates a fresh holder and reads slot 0
                    // after the call.
                    Object[] fieldName = new Object[1];
                    decodeName(first, second, (byte) (second | 0x20), fieldName);
                    // getLong(null) reads the static long field. The value -1 is treated as no
                    // timestamp recorded and sends the round straight to the fresh fetch.
                    lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                } catch (Exception thrown) {
                    failure = thrown;
                    break failed;
                }
                Throwable error;
                // Every break out of invokeFailed leaves a Throwable in error. After the block,
                // that Throwable's cause, if it has one, is thrown instead. This unwraps the
                // InvocationTargetException that Method.invoke uses for exceptions raised inside
                // the invoked method.
                invokeFailed: {
                    Object[] values;
                    // Breaking out of loaded means values holds an array, either produced from the
                    // cached object or freshly fetched. The comparison after this block therefore
                    // never sees an unset array.
                    loaded: {
                        // Reuse the cached values while the last check is recent enough
                        if (lastCheck != -1L) {
                            // With predicateResult 65 from the steps above, predicateState becomes
                            // (65 + 43) % 128 = 108.
                            predicateState = (predicateResult + 43) % 128;
                            // Reuse rule: the cached array stays valid while lastCheck + 2041 >=
                            // now. For lastCheck 10000, now 12000 gives a deadline of 12041 and
                            // the cache is reused. now 12100 is past the deadline, so the code
                            // falls through to the fresh fetch.
                            long deadline = lastCheck + 2041L;
                            long now;
                            try {
                                int[] clockKeys = {};
                                Object[] clockClassName = new Object[1];
                                // The clock class and method names are decoded anew on every
                                // round. The method is found with getDeclaredMethod and invoked
                                // with no receiver and no arguments, so it must be a static
                                // no-argument method whose result unboxes as a Long.
                                decodeChars(clockKeys, "",
                                        true, clockClassName);
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                int[] clockMethodKeys = {};
                                Object[] clockMethodName = new Object[1];
                                decodeChars(clockMethodKeys, "", true, clockMethodName);
                                now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                            } catch (Exception thrown) {
                                failure = thrown;
                                break failed;
                            }
                            if (deadline >= now) {
                                // Worked case: predicateState 108 gives branch = 217,
                                // predicateResult 89, and 217 is odd, so the else branch runs.
                                // Both branches perform the same field read, index lookup and
                                // dispatch; they differ only in the platform-call expressions that
                                // feed the resolver arguments.
                                int branch = TaskModule_ProvidesTaskCoroutineProviderFactory.predicateState + 109;
                                predicateResult = branch % 128;
                                Object result;
                                if (branch % 2 == 0) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    // Resolves the holder again, this time to read the cached
                                    // value array from the field whose name is derived from
                                    // nameBytes entry 34.
                                    Class holderClass = (Class) Resolver.resolveClass(537
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            (char) (Color.red(0) + 17347),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19);
                                    byte first = (byte) (names[34] + 1);
                                    byte third = (byte) 33;
                                    Object[] fieldName = new Object[1];
                                    decodeName(first, (byte) (first | 8), third, fieldName);
                                    // get(null) fetches the static cached object. On this path
                                    // that object is only an input to the dispatch call, and the
                                    // dispatch return value, not this object, becomes values.
                                    Object cached = holderClass.getField((String) fieldName[0]).get(null);
                                    try {
                                        // Index arguments are (-988685916, 0). The reflected
                                        // two-int method turns them into the Integer that
                                        // dispatchDisplayHint takes as its second parameter.
                                        Object[] indexArgs = new Object[2];
                                        indexArgs[1] = 0;
                                        indexArgs[0] = -988685916;
                                        Map methodCache = Resolver.methodCache;
                                        // Cache lookup under key 1722716304. On a miss the method
                                        // is resolved and stored, so every later index lookup in
                                        // either round reuses the same Method object, whichever
                                        // call site filled the entry first.
                                        Object indexMethod = methodCache.get(1722716304);
                                        if (indexMethod == null) {
                                            int classIndex = Gravity.getAbsoluteGravity(0, 0) + 536;
                                            float length = PointF.length(0.0F, 0.0F);
                                            // On a cache miss the declaring class comes from
                                            // Resolver.resolveClass, given an int index, a char
                                            // key and a third int. Each call site builds these
                                            // from its own platform-call expressions.
                                            Class resolved = (Class) Resolver.resolveClass(classIndex,
                                                    (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 17347),
                                                    android.os.Process.getGidForName("") + 20);
                                            // The index method name is decoded with the same
                                            // arguments as the cached-array field name. The lookup
                                            // therefore uses that same string as a method name on
                                            // the resolved class.
                                            byte nameStart = (byte) (names[34] + 1);
                                            Object[] decoded = new Object[1];
                                            decodeName(nameStart, (byte) (nameStart | 8), third, decoded);
                                            String name = (String) decoded[0];
                                            Class[] parameterTypes = new Class[2];
                                            // Both parameter types are int, matching the two
                                            // Integer values in indexArgs, which invoke unboxes.
                                            // The Method is invoked with a null receiver, so it
                                            // must be public and static.
                                            parameterTypes[1] = parameterTypes[0] = int.class;
                                            indexMethod = resolved.getMethod(name, parameterTypes);
                                            methodCache.put(1722716304, indexMethod);
                                        }
                                        // dispatchArgs[0] is the raw cached object.
                                        // dispatchDisplayHint is looked up with an Object[] first
                                        // parameter, so invoke rejects any other type with
                                        // IllegalArgumentException, which ends up in invokeFailed.
                                        Object[] dispatchArgs = new Object[2];
                                        dispatchArgs[0] = cached;
                                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                        dispatchArgs[1] = index;
                                        index.intValue();
                                        // dispatchDisplayHint(Object[], int) is cached under key
                                        // 353799526. Unlike the other reflected names, its name is
                                        // a string literal, and every dispatch site in both rounds
                                        // shares this cache entry.
                                        Object dispatchMethod = methodCache.get(353799526);
                                        if (dispatchMethod == null) {
                                            dispatchMethod = ((Class) Resolver.resolveClass(2609
                                                    - View.MeasureSpec.getMode(0), (char) (39130 - Color.alpha(0)),
                                                    33 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                            methodCache.put(353799526, dispatchMethod);
                                        }
                                        // On the reuse path the dispatch return value is taken as
                                        // the value array, so the dispatch must return an Object[]
                                        // here.
                                        result = ((Method) dispatchMethod).invoke(null, dispatchArgs);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break invokeFailed;
                                    }
                                } else {
                                    int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 536;
                                    char classKey = (char) (17346 - (byte) KeyEvent.getModifierMetaStateMask());
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class holderClass = (Class) Resolver.resolveClass(classIndex, classKey,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19);
                                    byte first = (byte) (names[34] + 1);
                                    byte third = (byte) 33;
                                    Object[] fieldName = new Object[1];
                                    decodeName(first, (byte) (first | 8), third, fieldName);
                                    Object cached = holderClass.getField((String) fieldName[0]).get(null);
                                    try {
                                        Object[] indexArgs = new Object[2];
                                        indexArgs[1] = 0;
                                        indexArgs[0] = -988685916;
                                        Map methodCache = Resolver.methodCache;
                                        Object indexMethod = methodCache.get(1722716304);
                                        if (indexMethod == null) {
                                            Class resolved = (Class) Resolver.resolveClass(536
                                                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                    (char) (17346 - TextUtils.indexOf("", '0', 0, 0)),
                                                    19 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                            byte nameStart = (byte) (names[34] + 1);
                                            Object[] decoded = new Object[1];
                                            decodeName(nameStart, (byte) (nameStart | 8), third, decoded);
                                            String name = (String) decoded[0];
                                            Class[] parameterTypes = new Class[2];
                                            parameterTypes[1] = parameterTypes[0] = int.class;
                                            indexMethod = resolved.getMethod(name, parameterTypes);
                                            methodCache.put(1722716304, indexMethod);
                                        }
                                        Object[] dispatchArgs = new Object[2];
                                        dispatchArgs[0] = cached;
                                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                        dispatchArgs[1] = index;
                                        index.intValue();
                                        Object dispatchMethod = methodCache.get(353799526);
                                        if (dispatchMethod == null) {
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            dispatchMethod = ((Class) Resolver.resolveClass((maxVolume > 0.0F ? 1
                                                    : maxVolume == 0.0F ? 0 : -1) + 2608,
                                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 39130),
                                                    33 - TextUtils.getOffsetBefore("", 0)))
                                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                            methodCache.put(353799526, dispatchMethod);
                                        }
                                        result = ((Method) dispatchMethod).invoke(null, dispatchArgs);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break invokeFailed;
                                    }
                                }
                                try {
                                    // The cast sits in its own try, so a result that is not an
                                    // Object[] is handled like any reflective failure, through
                                    // invokeFailed.
                                    values = (Object[]) result;
                                    break loaded;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break invokeFailed;
                                }
                            }
                        }
                        // Fetch fresh values and store them together with the check time
                        int[] keys = {};
                        Object[] className = new Object[1];
                        decodeChars(keys, "", true,
                                className);
                        // Class.forName loads and initializes the decoded class on first use. The
                        // method found on it must be public and static, taking one Object and
                        // returning an Integer.
                        Class<?> identityClass = Class.forName((String) className[0]);
                        int[] methodKeys = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodKeys, "",
                                false, methodName);
                        // This call sits outside every invokeFailed try block. A failure here goes
                        // straight to the outer catch and rethrowUnchecked, without the getCause
                        // unwrapping applied to other reflective calls.
                        int identity = ((Integer) identityClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            // Fetch arguments are (identity, 0, -988685916). The reflected
                            // three-int method must return an Object[], which the rest of the
                            // round indexes at positions 0 through 9.
                            Object[] fetchArgs = new Object[3];
                            fetchArgs[2] = -988685916;
                            fetchArgs[1] = 0;
                            fetchArgs[0] = identity;
                            Map methodCache = Resolver.methodCache;
                            // Fetch method cache key -2113176882, shared with the fetch in
                            // getCoroutineScopeProvider(), so the Method is resolved at most once
                            // per cache lifetime.
                            Object fetchMethod = methodCache.get(-2113176882);
                            if (fetchMethod == null) {
                                Class resolved = (Class) Resolver.resolveClass(View.resolveSize(0, 0) + 536,
                                        (char) (TextUtils.lastIndexOf("", '0') + 17348),
                                        19 - ExpandableListView.getPackedPositionType(0L));
                                // The fetch method name is decoded with arguments taken from
                                // nameBytes entries 13, 8 and 20. Changing those entries changes
                                // which method is looked up.
                                byte first = (byte) (names[13] - 1);
                                byte second = (byte) names[8];
                                byte third = (byte) (names[20] - 1);
                                Object[] decoded = new Object[1];
                                decodeName(first, second, third, decoded);
                                String name = (String) decoded[0];
                                // Three int parameter types match the three Integer fetch
                                // arguments; invoke unboxes each one.
                                Class[] parameterTypes = new Class[3];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                fetchMethod = resolved.getMethod(name, parameterTypes);
                                methodCache.put(-2113176882, fetchMethod);
                            }
                            values = (Object[]) ((Method) fetchMethod).invoke(null, fetchArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break invokeFailed;
                        }
                        // The fresh array is written into the holder before the timestamp is
                        // written. The timestamp therefore marks a moment after the array it
                        // describes was stored.
                        int classIndex = 536 - View.combineMeasuredStates(0, 0);
                        char classKey = (char) (17347 - Color.blue(0));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class holderClass = (Class) Resolver.resolveClass(classIndex, classKey,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18);
                        // The value field name uses the same decode arguments as the reuse path,
                        // so the fetch writes to the field that later reuse paths read.
                        byte first = (byte) (names[34] + 1);
                        Object[] fieldName = new Object[1];
                        decodeName(first, (byte) (first | 8), (byte) 33, fieldName);
                        holderClass.getField((String) fieldName[0]).set(null, values);
                        long now;
                        try {
                            int[] clockKeys = {};
                            Object[] clockClassName = new Object[1];
                            decodeChars(clockKeys, "",
                                    true, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int[] clockMethodKeys = {};
                            Object[] clockMethodName = new Object[1];
                            decodeChars(clockMethodKeys, "", true, clockMethodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        } catch (Exception thrown) {
                            // If the clock cannot be read after the array is stored, the call
                            // fails with a RuntimeException. The timestamp field then keeps its
                            // earlier value, so the next round judges the new array by the old
                            // timestamp, or refetches if that was -1.
                            throw new RuntimeException();
                        }
                        // Field.set unboxes the Long into the long field. The field is read back
                        // with getLong, so it must have a long or narrower primitive type.
                        Long timestamp = now;
                        int timeClassIndex = 536 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class timeHolderClass = (Class) Resolver.resolveClass(timeClassIndex,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17346),
                                18 - MotionEvent.axisFromString(""));
                        // The timestamp field name uses the same arguments as the read at the
                        // start of the round, so this write restarts the freshness window for
                        // later rounds that read it.
                        byte timeFirst = (byte) (names[20] - 1);
                        byte timeSecond = (byte) timeFirst;
                        Object[] timeFieldName = new Object[1];
                        decodeName(timeFirst, timeSecond, (byte) (timeSecond | 0x20), timeFieldName);
                        timeHolderClass.getField((String) timeFieldName[0]).set(null, timestamp);
                    }
                    // values[1] and values[0] must each be an int[] with at least one element;
                    // their first elements are the two numbers compared. A wrong element type
                    // raises ClassCastException, which leaves through the outer catch.
                    int expected = ((int[]) values[1])[0];
                    int actual = ((int[]) values[0])[0];
                    // Equal numbers skip the report. Both outcomes end with the same dispatch of
                    // the array, indexed through values[9].
                    if (actual == expected) {
                        // values[9] must be an int[]; its first element replaces the fixed
                        // -988685916 that the reuse path passed to the index method.
                        int code = ((int[]) values[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = code;
                            Map methodCache = Resolver.methodCache;
                            Object indexMethod = methodCache.get(1722716304);
                            if (indexMethod == null) {
                                Class resolved = (Class) Resolver.resolveClass(536
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) (17347 - Color.alpha(0)),
                                        19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte nameStart = (byte) (names[34] + 1);
                                Object[] decoded = new Object[1];
                                decodeName(nameStart, (byte) (nameStart | 8), (byte) 33, decoded);
                                String name = (String) decoded[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                indexMethod = resolved.getMethod(name, parameterTypes);
                                methodCache.put(1722716304, indexMethod);
                            }
                            Object[] dispatchArgs = new Object[2];
                            // Here the dispatch receives the value array itself and its return
                            // value is discarded, unlike the reuse path, where the return became
                            // values.
                            dispatchArgs[0] = values;
                            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            dispatchArgs[1] = index;
                            index.intValue();
                            Object dispatchMethod = methodCache.get(353799526);
                            if (dispatchMethod == null) {
                                dispatchMethod = ((Class) Resolver.resolveClass(TextUtils.lastIndexOf("", '0', 0)
                                        + 2610, (char) (TextUtils.getOffsetAfter("", 0) + 39130),
                                        MotionEvent.axisFromString("") + 34))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                methodCache.put(353799526, dispatchMethod);
                            }
                            ((Method) dispatchMethod).invoke(null, dispatchArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break invokeFailed;
                        }
                    } else {
                        List reported = new ArrayList<>();
                        reported.add((String) values[2]);
                        reported.add((String) values[3]);
                        reported.add((String) values[4]);
                        reported.add((String) values[5]);
                        reported.add((String) values[6]);
                        reported.add((String) values[7]);
                        reported.add((String) values[8]);
                        // The int XOR of expected and actual is widened with sign extension before
                        // the long XOR. A difference of 5 yields 0x9da9125b00000005, while a
                        // difference of -1 sets all 32 upper bits and yields 0x6256eda4ffffffff.
                        long report = expected ^ actual ^ 0x9da9125b00000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            // Report arguments are (report, -1649864102L). The reporter is looked
                            // up as a public method taking two longs and is invoked with a null
                            // receiver, so it must be static.
                            reportArgs[1] = -1649864102L;
                            reportArgs[0] = report;
                            byte[] classNames = classNameBytes;
                            // The reporter class name is decoded with arguments built from
                            // classNameBytes entry 79: the entry plus one, its negation, and the
                            // negation minus one.
                            byte base = classNames[79];
                            byte negated = (byte) -base;
                            Object[] className = new Object[1];
                            decodeClassName((byte) (base + 1), negated, (byte) (negated - 1), className);
                            // Class.forName initializes the reporter class on first use, so its
                            // static initializer runs before the first report is made.
                            Class<?> reporterClass = Class.forName((String) className[0]);
                            byte nameStart = (byte) classNames[85];
                            byte nameBase = classNames[79];
                            Object[] methodName = new Object[1];
                            // The reporter method name uses entry 85 as its first argument and
                            // values derived from entry 79 for the rest. This exact call appears
                            // unchanged in both rounds.
                            decodeClassName(nameStart, (byte) (nameBase + 1), (byte) -nameBase, methodName);
                            String name = (String) methodName[0];
                            Class[] parameterTypes = new Class[2];
                            // Both parameter types are long; invoke unboxes the two Long
                            // arguments.
                            parameterTypes[1] = parameterTypes[0] = long.class;
                            reporterClass.getMethod(name, parameterTypes).invoke(null, reportArgs);
                        } catch (Throwable thrown) {
                            // The cause is rethrown, so an exception from inside the reporter
                            // surfaces as itself. The throw leaves through the outer catch and
                            // rethrowUnchecked, so a failing report also skips the dispatch that
                            // follows.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // The dispatch after a report uses the same values[9] index as the
                        // matching case, so both outcomes hand the array to dispatchDisplayHint.
                        int code = ((int[]) values[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = code;
                            Map methodCache = Resolver.methodCache;
                            Object indexMethod = methodCache.get(1722716304);
                            if (indexMethod == null) {
                                Class resolved = (Class) Resolver.resolveClass((ViewConfiguration.getJumpTapTimeout()
                                        >> 16) + 536, (char) (17347 - (ViewConfiguration.getTapTimeout() >> 16)),
                                        19 - TextUtils.indexOf("", ""));
                                byte nameStart = (byte) (names[34] + 1);
                                Object[] decoded = new Object[1];
                                decodeName(nameStart, (byte) (nameStart | 8), (byte) 33, decoded);
                                String name = (String) decoded[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                indexMethod = resolved.getMethod(name, parameterTypes);
                                methodCache.put(1722716304, indexMethod);
                            }
                            Object[] dispatchArgs = new Object[2];
                            dispatchArgs[0] = values;
                            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            dispatchArgs[1] = index;
                            index.intValue();
                            Object dispatchMethod = methodCache.get(353799526);
                            if (dispatchMethod == null) {
                                int resolveIndex = TextUtils.lastIndexOf("", '0') + 2610;
                                char resolveKey = (char) (TextUtils.getOffsetAfter("", 0) + 39130);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                dispatchMethod = ((Class) Resolver.resolveClass(resolveIndex, resolveKey,
                                        34 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                methodCache.put(353799526, dispatchMethod);
                            }
                            ((Method) dispatchMethod).invoke(null, dispatchArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break invokeFailed;
                        }
                    }
                    // Reached only when the first round finished without throwing.
                    // getCoroutineScopeProvider() then repeats the whole check with its own window
                    // and constants before calling the module.
                    return getCoroutineScopeProvider();
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // Every Throwable reaches this point, including checked ones from reflection and
            // causes rethrown above. rethrowUnchecked throws it unchanged; the throw keyword here
            // only tells the compiler that the statement does not complete.
            throw rethrowUnchecked(thrown);
        }
    }

    // Second check round and the only caller of providesTaskCoroutineProvider(module) in this
    // class. Compared with get(), it uses a freshness window of 1855, the constant 2006271767 for
    // fetch and index calls, other report constants, and a different argument order for the
    // reporter class name. A failure while reading the timestamp or the clock becomes a
    // RuntimeException inside the try, not after a labelled block.
    public final CoroutineScopeProvider getCoroutineScopeProvider() {
        try {
            // Worked case: if predicateState is 108, predicateResult becomes (108 + 83) % 128 =
            // 63.
            predicateResult = (predicateState + 83) % 128;
            Throwable error;
            invokeFailed: {
                byte[] names;
                Object[] values;
                loaded: {
                    // Breaking out of stale means there is no usable timestamp. Either the field
                    // holds -1, or more than 1855 clock units have passed, and control falls
                    // through to the fresh fetch below.
                    stale: {
                        try {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class holderClass = (Class) Resolver.resolveClass((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 535,
                                    (char) (17347 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    ExpandableListView.getPackedPositionType(0L) + 19);
                            names = nameBytes;
                            byte first = (byte) (names[20] - 1);
                            byte second = (byte) first;
                            Object[] fieldName = new Object[1];
                            decodeName(first, second, (byte) (second | 0x20), fieldName);
                            // -1 marks a timestamp that was never recorded, so no clock call is
                            // needed before refetching.
                            long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break stale;
                            }
                            int[] clockKeys = {};
                            Object[] clockClassName = new Object[1];
                            decodeChars(clockKeys, "",
                                    true, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int[] clockMethodKeys = {};
                            Object[] clockMethodName = new Object[1];
                            decodeChars(clockMethodKeys, "", true, clockMethodName);
                            // Stale test: lastCheck + 1855 < now. For lastCheck 10000 the cache
                            // survives up to now 11855 and is refetched at 11856, while get()
                            // would still reuse the same timestamp up to 12041.
                            if (lastCheck + 1855L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                                break stale;
                            }
                        } catch (Exception thrown) {
                            // Any failure while resolving the holder, reading the timestamp field
                            // or calling the clock ends here, as a RuntimeException that does not
                            // carry the original exception.
                            throw new RuntimeException();
                        }
                        // Worked case: predicateState 108 again gives predicateResult (108 + 83) %
                        // 128 = 63, so this reuse path leaves the counter as it was at entry.
                        predicateResult = (predicateState + 83) % 128;
                        int classIndex = View.resolveSizeAndState(0, 0, 0) + 536;
                        char classKey = (char) (17347 - Color.red(0));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holderClass = (Class) Resolver.resolveClass(classIndex, classKey,
                                19 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte first = (byte) (names[34] + 1);
                        byte third = (byte) 33;
                        Object[] fieldName = new Object[1];
                        decodeName(first, (byte) (first | 8), third, fieldName);
                        Object cached = holderClass.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            // On the reuse path the index arguments are (2006271767, 0). The
                            // dispatch return value, cast to Object[], becomes values.
                            indexArgs[0] = 2006271767;
                            Map methodCache = Resolver.methodCache;
                            Object indexMethod = methodCache.get(1722716304);
                            if (indexMethod == null) {
                                int resolveIndex = (ViewConfiguration.getTapTimeout() >> 16) + 536;
                                char resolveKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 17347);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class resolved = (Class) Resolver.resolveClass(resolveIndex, resolveKey,
                                        20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                byte nameStart = (byte) (names[34] + 1);
                                Object[] decoded = new Object[1];
                                decodeName(nameStart, (byte) (nameStart | 8), third, decoded);
                                String name = (String) decoded[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                indexMethod = resolved.getMethod(name, parameterTypes);
                                methodCache.put(1722716304, indexMethod);
                            }
                            Object[] dispatchArgs = new Object[2];
                            dispatchArgs[0] = cached;
                            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            dispatchArgs[1] = index;
                            index.intValue();
                            Object dispatchMethod = methodCache.get(353799526);
                            if (dispatchMethod == null) {
                                int resolveIndex = 2608 - TextUtils.indexOf("", '0');
                                char resolveKey = (char) (39130 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                dispatchMethod = ((Class) Resolver.resolveClass(resolveIndex, resolveKey,
                                        33 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                methodCache.put(353799526, dispatchMethod);
                            }
                            // break loaded runs only after the cast to Object[] succeeds inside
                            // this try, so a wrong result type is treated like a reflective
                            // failure.
                            values = (Object[]) ((Method) dispatchMethod).invoke(null, dispatchArgs);
                            break loaded;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break invokeFailed;
                        }
                    }
                    // Fetch fresh values and store them together with the check time
                    int[] keys = {};
                    Object[] className = new Object[1];
                    decodeChars(keys, "", true, className);
                    Class<?> identityClass = Class.forName((String) className[0]);
                    int[] methodKeys = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodKeys, "", false,
                            methodName);
                    // As in get(), this identity call sits outside the invokeFailed try blocks, so
                    // its failures skip cause unwrapping and leave through rethrowUnchecked.
                    int identity = ((Integer) identityClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] fetchArgs = new Object[3];
                        // Fetch arguments are (identity, 0, 2006271767); only the third argument
                        // differs from the first round's fetch.
                        fetchArgs[2] = 2006271767;
                        fetchArgs[1] = 0;
                        fetchArgs[0] = identity;
                        Map methodCache = Resolver.methodCache;
                        Object fetchMethod = methodCache.get(-2113176882);
                        if (fetchMethod == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int resolveIndex = 536 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            char resolveKey = (char) (17347 - Color.green(0));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class resolved = (Class) Resolver.resolveClass(resolveIndex, resolveKey,
                                    20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            // The fetch method name uses the same nameBytes entries 13, 8 and 20
                            // as in get(), so both rounds call the method cached under
                            // -2113176882.
                            byte first = (byte) (names[13] - 1);
                            byte second = (byte) names[8];
                            byte third = (byte) (names[20] - 1);
                            Object[] decoded = new Object[1];
                            decodeName(first, second, third, decoded);
                            String name = (String) decoded[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Integer> intType = int.class;
                            parameterTypes[0] = intType;
                            parameterTypes[1] = intType;
                            parameterTypes[2] = intType;
                            fetchMethod = resolved.getMethod(name, parameterTypes);
                            methodCache.put(-2113176882, fetchMethod);
                        }
                        values = (Object[]) ((Method) fetchMethod).invoke(null, fetchArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break invokeFailed;
                    }
                    Class holderClass = (Class) Resolver.resolveClass(536 - Gravity.getAbsoluteGravity(0, 0),
                            (char) (KeyEvent.getDeadChar(0, 0) + 17347), 19 - (android.os.Process.myTid() >> 22));
                    byte first = (byte) (names[34] + 1);
                    Object[] fieldName = new Object[1];
                    decodeName(first, (byte) (first | 8), (byte) 33, fieldName);
                    // The fresh array is stored before the timestamp, in the same order as in
                    // get().
                    holderClass.getField((String) fieldName[0]).set(null, values);
                    long now;
                    try {
                        int[] clockKeys = {};
                        Object[] clockClassName = new Object[1];
                        decodeChars(clockKeys, "",
                                true, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int[] clockMethodKeys = {};
                        Object[] clockMethodName = new Object[1];
                        decodeChars(clockMethodKeys, "", true, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception thrown) {
                        // A clock failure here leaves the array stored and the old timestamp in
                        // place, as in get().
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class timeHolderClass = (Class) Resolver.resolveClass((maxVolume > 0.0F ? 1
                            : maxVolume == 0.0F ? 0 : -1) + 535,
                            (char) (17346 - ExpandableListView.getPackedPositionChild(0L)),
                            TextUtils.indexOf("", "") + 19);
                    byte timeFirst = (byte) (names[20] - 1);
                    byte timeSecond = (byte) timeFirst;
                    Object[] timeFieldName = new Object[1];
                    decodeName(timeFirst, timeSecond, (byte) (timeSecond | 0x20), timeFieldName);
                    // After this write, a later round that reads the timestamp within its window
                    // reuses the stored array instead of fetching.
                    timeHolderClass.getField((String) timeFieldName[0]).set(null, timestamp);
                }
                int expected = ((int[]) values[1])[0];
                int actual = ((int[]) values[0])[0];
                if (actual == expected) {
                    // Worked case: predicateResult 63 gives predicateState (63 + 111) % 128 = 46.
                    // providesTaskCoroutineProvider() then adds 65 to this value, so 46 gives 111.
                    predicateState = (predicateResult + 111) % 128;
                    // values[9] supplies the index argument, as in the matching case of get().
                    int code = ((int[]) values[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = code;
                        Map methodCache = Resolver.methodCache;
                        Object indexMethod = methodCache.get(1722716304);
                        if (indexMethod == null) {
                            int resolveIndex = 536 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float length = PointF.length(0.0F, 0.0F);
                            Class resolved = (Class) Resolver.resolveClass(resolveIndex,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17346),
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 19);
                            byte nameStart = (byte) (names[34] + 1);
                            Object[] decoded = new Object[1];
                            decodeName(nameStart, (byte) (nameStart | 8), (byte) 33, decoded);
                            String name = (String) decoded[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            indexMethod = resolved.getMethod(name, parameterTypes);
                            methodCache.put(1722716304, indexMethod);
                        }
                        Object[] dispatchArgs = new Object[2];
                        // The value array itself is dispatched and the return value is ignored,
                        // the same as in get()'s compare stage.
                        dispatchArgs[0] = values;
                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        dispatchArgs[1] = index;
                        index.intValue();
                        Object dispatchMethod = methodCache.get(353799526);
                        if (dispatchMethod == null) {
                            int resolveIndex = TextUtils.getCapsMode("", 0, 0) + 2609;
                            char resolveKey = (char) (39130 - TextUtils.getTrimmedLength(""));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            dispatchMethod = ((Class) Resolver.resolveClass(resolveIndex, resolveKey,
                                    34 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            methodCache.put(353799526, dispatchMethod);
                        }
                        ((Method) dispatchMethod).invoke(null, dispatchArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break invokeFailed;
                    }
                } else {
                    List reported = new ArrayList<>();
                    reported.add((String) values[2]);
                    reported.add((String) values[3]);
                    reported.add((String) values[4]);
                    reported.add((String) values[5]);
                    reported.add((String) values[6]);
                    reported.add((String) values[7]);
                    reported.add((String) values[8]);
                    // Same sign-extending widening as in get(), with another constant. A
                    // difference of 5 yields 0xe9f1294f00000005, and -1 yields 0x160ed6b0ffffffff.
                    long report = expected ^ actual ^ 0xe9f1294f00000000L;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = -370071218L;
                        reportArgs[0] = report;
                        byte[] classNames = classNameBytes;
                        byte base = classNames[79];
                        byte negated = (byte) -base;
                        Object[] className = new Object[1];
                        // The reporter class name is decoded with the negated entry first, the
                        // negation with bits 0x1a set second, and entry plus one last. get() used
                        // a different argument set, so each round decodes its own name from the
                        // same table.
                        decodeClassName(negated, (byte) (negated | 0x1a), (byte) (base + 1), className);
                        Class<?> reporterClass = Class.forName((String) className[0]);
                        byte nameStart = (byte) classNames[85];
                        byte nameBase = classNames[79];
                        Object[] methodName = new Object[1];
                        decodeClassName(nameStart, (byte) (nameBase + 1), (byte) -nameBase, methodName);
                        String name = (String) methodName[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = long.class;
                        // Report arguments are (report, -370071218L). Lookup and invocation match
                        // get(): a public static method taking two longs.
                        reporterClass.getMethod(name, parameterTypes).invoke(null, reportArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // As in get(), a report that throws skips this dispatch, because the exception
                    // is rethrown before it.
                    int code = ((int[]) values[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = code;
                        Map methodCache = Resolver.methodCache;
                        Object indexMethod = methodCache.get(1722716304);
                        if (indexMethod == null) {
                            int resolveIndex = TextUtils.indexOf("", "", 0, 0) + 536;
                            char resolveKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 17347);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class resolved = (Class) Resolver.resolveClass(resolveIndex, resolveKey,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 19);
                            byte nameStart = (byte) (names[34] + 1);
                            Object[] decoded = new Object[1];
                            decodeName(nameStart, (byte) (nameStart | 8), (byte) 33, decoded);
                            String name = (String) decoded[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            indexMethod = resolved.getMethod(name, parameterTypes);
                            methodCache.put(1722716304, indexMethod);
                        }
                        Object[] dispatchArgs = new Object[2];
                        dispatchArgs[0] = values;
                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        dispatchArgs[1] = index;
                        index.intValue();
                        Object dispatchMethod = methodCache.get(353799526);
                        if (dispatchMethod == null) {
                            dispatchMethod = ((Class) Resolver.resolveClass(2609 - (KeyEvent.getMaxKeyCode() >> 16),
                                    (char) (39130 - TextUtils.getCapsMode("", 0, 0)),
                                    MotionEvent.axisFromString("") + 34))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            methodCache.put(353799526, dispatchMethod);
                        }
                        ((Method) dispatchMethod).invoke(null, dispatchArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break invokeFailed;
                    }
                }
                // Reached only after the second round completes. The module call itself then goes
                // through providesTaskCoroutineProvider()'s null check.
                return providesTaskCoroutineProvider(module);
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Same exit as in get(): every Throwable, checked or not, is rethrown unchanged
            // through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    // Static entry point matching the constructor. Besides building the factory it advances
    // predicateState; with predicateResult 1 from class initialization, the new value is 34.
    public static TaskModule_ProvidesTaskCoroutineProviderFactory create(TaskModule module) {
        TaskModule_ProvidesTaskCoroutineProviderFactory taskModule_ProvidesTaskCoroutineProviderFactory = new TaskModule_ProvidesTaskCoroutineProviderFactory(module);
        predicateState = (predicateResult + 33) % 128;
        return taskModule_ProvidesTaskCoroutineProviderFactory;
    }

    // Decodes a string from nameBytes
    private static void decodeName(short offset, int length, int seed, Object[] out) {
        // The output has length + 6 bytes, and the first byte is seed + 67. Every later byte adds
        // one table entry to the previous byte and subtracts 5, reading from index offset + 4
        // onward. Example: length 0 gives 6 bytes and reads entries offset + 4 through offset + 8.
        int start = seed + 67;
        byte[] source = nameBytes;
        int value = offset + 4;
        byte[] result = new byte[length + 6];
        // last is the final write index, length + 5; the loop stops right after writing that
        // position.
        int last = length + 5;
        done: {
            int readIndex;
            int delta;
            int writeIndex;
            if (source == null) {
                readIndex = value;
                delta = last;
                writeIndex = 0;
            } else {
                int index = 0;
                result[index] = (byte) start;
                writeIndex = index + 1;
                if (index == last) {
                    break done;
                }
                // The first delta is read at offset + 4, and value restarts from the seed-derived
                // first byte, so each output builds on the previous one.
                delta = source[value];
                readIndex = value;
                value = start;
            }
            while (true) {
                readIndex++;
                int index = writeIndex;
                // value keeps growing as an int, but each store casts it to byte, keeping only the
                // low eight bits, so outputs wrap modulo 256. Example: previous 250 plus entry 20
                // minus 5 gives 265, stored as 9.
                value = value + delta - 5;
                result[index] = (byte) value;
                writeIndex = index + 1;
                if (index == last) {
                    break;
                }
                delta = source[readIndex];
            }
        }
        // new String(bytes, 0) is the hibyte constructor: each char is the unsigned byte value
        // with a zero high byte. No charset decoding happens, and every byte maps to exactly one
        // char.
        out[0] = new String(result, 0);
    }

    // Decodes a string from encodedChars: keys hold start, length, shift and rotation
    private static void decodeChars(int[] keys, String mask, boolean reverse, Object[] out) {
        try {
            // The mask is converted to one byte per character with ISO-8859-1. A mask byte equal
            // to 1 selects the first of two reflected transforms for that position, and any other
            // value selects the second; a null mask skips masking entirely.
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("ISO-8859-1") : mask);
            // IndexHolder is a mutable index box. It is handed to a reflected method, which is how
            // the masking loop's position moves.
            IndexHolder holder = new IndexHolder();
            // keys must have at least four entries. start and length pick the slice, shift is
            // subtracted from each char at the end, and rotation moves that many leading chars to
            // the back.
            int start = keys[0];
            int length = keys[1];
            int shift = keys[2];
            int rotation = keys[3];
            char[] chars = TaskModule_ProvidesTaskCoroutineProviderFactory.encodedChars;
            Throwable error;
            failed: {
                // Each char of encodedChars is mapped through the reflected method cached under
                // 1108041239, building a full mapped copy before any slice is taken. Every call
                // repeats this over the whole table.
                if (chars != null) {
                    int count = chars.length;
                    char[] decoded = new char[count];
                    for (int index = 0; index < count; index++) {
                        char encoded = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Map methodCache = Resolver.methodCache;
                            Object method = methodCache.get(1108041239);
                            if (method == null) {
                                int resolveIndex = 535 - android.os.Process.getGidForName("");
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class resolved = (Class) Resolver.resolveClass(resolveIndex,
                                        (char) (17347
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                        AndroidCharacter.getMirror('0') - 29);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                                method = resolved.getMethod((String) name[0], int.class);
                                methodCache.put(1108041239, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        decoded[index] = charValue;
                    }
                    // Worked case from initial values: decoderState 0 gives decoderResult 13.
                    decoderResult = (decoderState + 13) % 128;
                    // Only the local chars is replaced, so the static encodedChars keeps its
                    // contents for later calls.
                    chars = decoded;
                }
                char[] result = new char[length];
                // start + length may not exceed the table length. Otherwise arraycopy throws
                // IndexOutOfBoundsException, which leaves through the outer catch.
                System.arraycopy(chars, start, result, 0, length);
                if (maskBytes != null) {
                    // Worked case: decoderResult 13 gives state 74, which is even, so masking
                    // starts at position 0 and decoderState becomes 74. With an odd state, masking
                    // starts at 1, and position 0 of masked keeps the default char value.
                    int state = decoderResult + 61;
                    decoderState = state % 128;
                    char[] masked;
                    if (state % 2 != 0) {
                        masked = new char[length];
                        holder.index = 1;
                    } else {
                        masked = new char[length];
                        holder.index = 0;
                    }
                    // previous starts at '\0' and afterwards holds the last masked output. Each
                    // transform therefore sees the current input char and the preceding output
                    // char, chaining the positions together.
                    char previous = '\0';
                    while (true) {
                        int index = holder.index;
                        // The loop never increments the index itself. It ends only when the
                        // reflected call below moves holder.index to length or beyond, or when a
                        // failure breaks out.
                        if (index >= length) {
                            result = masked;
                            break;
                        }
                        if (maskBytes[index] == 1) {
                            char current = result[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // Arguments are (current, previous) as ints, matching the two int
                                // parameters; the Character result is unboxed into masked.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = Resolver.methodCache;
                                Object method = methodCache.get(-1340894522);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class resolved = (Class) Resolver.resolveClass(1912
                                            - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            (char) TextUtils.indexOf("", "", 0, 0),
                                            19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    byte zero = (byte) 0;
                                    // The seed for this method name is the length of
                                    // methodNameBytes cast to a byte, so that table's length
                                    // decides the decoded name.
                                    byte nameLength = (byte) methodNameBytes.length;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, (byte) zero, nameLength, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = resolved.getMethod(methodName, parameterTypes);
                                    methodCache.put(-1340894522, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            masked[index] = charValue;
                        } else {
                            char current = result[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = Resolver.methodCache;
                                Object method = methodCache.get(1945712780);
                                if (method == null) {
                                    Class resolved = (Class) Resolver.resolveClass(2298
                                            - TextUtils.getOffsetAfter("", 0),
                                            (char) (KeyEvent.keyCodeFromString("") + 8768),
                                            20 - (android.os.Process.myTid() >> 22));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    // The other transform is decoded from the same start with seed
                                    // 7 set in, and cached under its own key, 1945712780.
                                    decodeMethodName(zero, zeroCopy, (byte) (zeroCopy | 7), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = resolved.getMethod(methodName, parameterTypes);
                                    methodCache.put(1945712780, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            masked[index] = charValue;
                        }
                        // previous is read at holder.index before the index call, so it is the
                        // char that was just written.
                        previous = masked[holder.index];
                        try {
                            // The same holder is passed for both parameters of the reflected
                            // (Object, Object) method cached under 680864082.
                            Object[] args = {holder, holder};
                            Map methodCache = Resolver.methodCache;
                            Object method = methodCache.get(680864082);
                            if (method == null) {
                                Class resolved = (Class) Resolver.resolveClass(1612
                                        - (KeyEvent.getMaxKeyCode() >> 16), (char) Gravity.getAbsoluteGravity(0, 0),
                                        TextUtils.getCapsMode("", 0, 0) + 19);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                                method = resolved.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(680864082, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                }
                int index;
                // Left rotation: for length 5, rotation 2 and chars abcde, copy[0..1] = ab moves
                // to positions 3..4 and copy[2..4] = cde moves to 0..2, giving cdeab. rotation may
                // not exceed length, since split would then be negative and arraycopy would throw.
                if (rotation > 0) {
                    decoderState = (decoderResult + 23) % 128;
                    char[] copy = new char[length];
                    index = 0;
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                } else {
                    index = 0;
                }
                // Reversal runs after rotation, so the example above turns cdeab into baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        // holder.index mirrors the loop counter here; the loop advances its own
                        // index and does not depend on any reflected call.
                        holder.index = index;
                        index = holder.index;
                        if (index >= length) {
                            break;
                        }
                        decoderState = (decoderResult + 105) % 128;
                        reversed[index] = result[length - index - 1];
                        index++;
                    }
                    result = reversed;
                }
                // Shift subtracts keys[2] from every char, with char arithmetic wrapping modulo
                // 65536. 'd' with shift 3 becomes 'a', and shifts of zero or less leave the chars
                // unchanged.
                if (shift > 0) {
                    int state = decoderResult + 105;
                    decoderState = state % 128;
                    int parity = state % 2;
                    int position = 0;
                    while (true) {
                        holder.index = position;
                        position = holder.index;
                        if (position >= length) {
                            break;
                        }
                        decoderResult = (decoderState + 105) % 128;
                        result[position] -= keys[2];
                        position++;
                    }
                }
                // new String(char[]) copies the chars, so the local arrays are not shared with the
                // returned string.
                out[0] = new String(result);
                return;
            }
            // Failures inside the reflected mapping calls arrive here, and their cause, when
            // present, is rethrown in place of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a string from classNameBytes
    private static void decodeClassName(short offset, int position, byte seed, Object[] out) {
        // Starts from 99 - seed * 63, reads deltas from position * 2 + 4, and produces 53 - offset
        // * 5 bytes; each byte after the first adds one entry and subtracts 6. Example: offset 2
        // and position 1 give 43 bytes built from entries 6 through 47.
        int value = 99 - seed * 63;
        int readIndex = position * 2 + 4;
        byte[] source = classNameBytes;
        // An offset of 11 or more gives a negative size, and new byte[] then throws
        // NegativeArraySizeException.
        int size = 53 - offset * 5;
        byte[] result = new byte[size];
        int writeIndex;
        if (source == null) {
            int sum = value + readIndex;
            readIndex++;
            value = sum - 6;
            writeIndex = 0;
        } else {
            writeIndex = 0;
        }
        // The first byte is written before any table read, so a size of 1 reads no entries.
        while (true) {
            int nextIndex = writeIndex + 1;
            result[writeIndex] = (byte) value;
            if (nextIndex == size) {
                out[0] = new String(result, 0);
                return;
            }
            // Entries are signed bytes. Example: value 100 and entry 10 give 104 for the next
            // byte, while entry -10 gives 84.
            byte delta = source[readIndex];
            readIndex++;
            value = value + delta - 6;
            writeIndex = nextIndex;
        }
    }

    // Decodes a string from methodNameBytes
    private static void decodeMethodName(short offset, short position, byte seed, Object[] out) {
        // Reads from position * 4 + 4 and produces 1 - offset * 3 bytes. The first byte is seed +
        // 109, and each later byte subtracts one entry. Negative offsets lengthen the output:
        // offset -2 gives 7 bytes and reads six entries.
        int readIndex = position * 4 + 4;
        int value = seed + 109;
        byte[] source = methodNameBytes;
        int size = 1 - offset * 3;
        byte[] result = new byte[size];
        int writeIndex;
        if (source == null) {
            int previousIndex = readIndex;
            writeIndex = 0;
            readIndex++;
            value = previousIndex + -size;
        } else {
            writeIndex = 0;
        }
        while (true) {
            result[writeIndex] = (byte) value;
            // The size check follows each write, so a size of 1 writes only the seed-derived byte.
            if (++writeIndex == size) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[readIndex];
            readIndex++;
            // Each entry is subtracted from the running value. Example: value 120 and entry 5 give
            // 115; entry -5 gives 125.
            value += -delta;
        }
    }

    // Assigns the table and its key together. The static initializer calls this,
    // initClassNameBytes and initMethodNameBytes before any decode helper can read a table.
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameBytesKey = 131;
    }

    static void initClassNameBytes() {
        classNameBytes = new byte[]{};
        classNameBytesKey = 162;
    }

    static void initMethodNameBytes() {
        methodNameBytes = new byte[]{};
        methodNameBytesKey = 104;
    }

    // The parity of predicateState + 65 is computed first and applied only after the module call.
    // Worked case: predicateState 46 gives 111, which is odd, so the provider is returned.
    public static CoroutineScopeProvider providesTaskCoroutineProvider(TaskModule taskModule) {
        int next = predicateState + 65;
        predicateResult = next % 128;
        int parity = next % 2;
        // Preconditions.checkNotNullFromProvides throws NullPointerException when the @Provides
        // method returns null; otherwise it passes the provider through unchanged.
        CoroutineScopeProvider provider = Preconditions.checkNotNullFromProvides(taskModule.providesTaskCoroutineProvider());
        if (parity == 0) {
            throw null;
        }
        return provider;
    }

    // T is erased, so the cast to T is not checked at run time, and the original Throwable is
    // thrown as is, checked or not, without wrapping. The RuntimeException return type is never
    // produced; it exists so callers can write throw rethrowUnchecked(...) as a statement that
    // does not complete.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
