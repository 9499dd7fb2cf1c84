/*
 * Builds SensorEventObserver instances for dependency injection after a reflective consistency
 * check. get() and loadObserver() each read a saved timestamp from a static field, then either
 * reuse the stored state array while it is recent enough or rebuild it from a hash of this factory
 * and save it with a new timestamp. They then compare the first ints of state[1] and state[0],
 * report any mismatch, and pass a token from the state to dispatchDisplayHint. get() ends by
 * calling loadObserver(), which repeats the check with its own constants before calling
 * newInstance. Reflected methods are cached in Loader.methodCache under fixed int keys, and the
 * counters securityIndex and obbIndex, stepped modulo 128, pick branches by their parity.
 */
package com.solvolia.nudetect.data.local.ipr;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.shield.runtime.CipherState;
import com.shield.runtime.ReflectionCache.Loader;
import com.solvolia.nudetect.SensorEventScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SensorEventObserver_Factory implements Factory {
    /**
     * Keys for the rounds in decodeCharString: charKeyA is the last argument of the first half of
     * each round and charKeyC of the second half, while charKeyB is XORed into the second half's
     * mixed term. All are set by the static initializer before any decoder can run.
     */
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    /**
     * Byte table read by decodeShortString. get and loadObserver also read its entries 20, 5 and 8
     * directly to derive the start, length and offset arguments for every field and method name
     * they decode.
     */
    private static byte[] tableA;
    private static final int tableAOffset = 160;
    /**
     * Byte table read by decodeIntString. Its entries 52 and 4 seed the handler class and method
     * names used on the mismatch paths.
     */
    private static byte[] tableB;
    private static final int tableBOffset = 210;
    /**
     * Byte table read by decodeByteString, which produces the names of the round method and the
     * advance method used inside decodeCharString.
     */
    private static byte[] tableC;
    private static final int tableCOffset = 211;
    /**
     * Supplies the scheduler handed to newInstance. It is only asked for a value at the very end
     * of loadObserver, after the whole check has completed without throwing.
     */
    private final Provider<SensorEventScheduler> schedulerProvider;
    /**
     * Shared branch counters. Each update sets one of the two to the other plus a constant, taken
     * modulo 128, so after the first update it lies in 0..127, and the parity of the unreduced sum
     * chooses a branch. Starting from these values, the first get() computes step = 1 + 73 = 74,
     * so securityIndex becomes 74 and the even branch runs.
     */
    private static int securityIndex = 0;
    private static int obbIndex = 1;
    /**
     * Mixed into the first half of each round in decodeCharString: it is XORed with a 64-bit
     * constant and then truncated to char, so only its low 16 bits, XORed with 0xd8ac, take
     * effect.
     */
    private static char longKey;
    /**
     * Counters private to decodeCharString, updated with the same plus-constant-modulo-128
     * pattern. The parity of decodeCounter + 111 chooses how each pair of chars is loaded, and the
     * parity of decodeCounter + 93 decides whether the decoded string is delivered.
     */
    private static int decodeCounter;
    private static int decodeSeed;

    static {
        // Assigns tableC before everything else. All three tables and all four keys are in place
        // once this block ends, which the JVM guarantees happens before any static or instance
        // method of this class runs.
        initTableC();
        decodeCounter = 0;
        decodeSeed = 1;
        charKeyA = 32085;
        charKeyB = 9535;
        longKey = 35408;
        charKeyC = 4802;
        initTableB();
        initTableA();
    }

    /**
     * Only stores the provider; nothing is requested from it until loadObserver reaches its final
     * line.
     */
    public SensorEventObserver_Factory(Provider<SensorEventScheduler> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Factory entry point. It runs the check with the constant 784999695 and a reuse window of
     * 1859 clock units, then returns loadObserver(), which runs the check a second time with its
     * own constants. Throwables from reflective calls are routed to the failed label, unwrapped
     * once and rethrown, and the outer catch passes everything through sneakyThrow so that checked
     * exceptions leave this method undeclared.
     */
    @Override
    public final Object get() {
        try {
            Throwable failure;
            // Control leaves this block normally only through the return of loadObserver(); every
            // captured Throwable exits via break failed with failure set.
            failed: {
                byte[] table;
                Object[] state;
                // Every exit from this block leaves state assigned, either from the reused saved
                // state or from a freshly built one.
                ready: {
                    // Reuses the stored state while its timestamp is recent enough; otherwise rebuilds it.
                    cached: {
                        try {
                            // The three arguments to Loader.loadClass are arithmetic over platform
                            // queries. The class it returns holds the static long timestamp field
                            // that is read next.
                            int classId = 535 - TextUtils.indexOf("", '0', 0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class holderClass = (Class) Loader.loadClass(classId,
                                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17347),
                                    (android.os.Process.myTid() >> 22) + 19);
                            // table is assigned before either break out of cached can happen, and
                            // any exception before this line becomes a RuntimeException. Every
                            // later use of table therefore sees it assigned.
                            table = tableA;
                            byte start = (byte) table[20];
                            byte length = (byte) (start - 1);
                            Object[] fieldName = new Object[1];
                            // The field name comes from tableA: start is entry 20, length is one
                            // less than start, and the offset is that length with bits 0x17 set.
                            // The same three derivations are used when the timestamp is written
                            // back on the rebuild path, so both sides refer to the same field.
                            decodeShortString(start, length, (byte) (length | 0x17), fieldName);
                            // A value of -1 marks that no state has been saved yet and sends
                            // control straight to the rebuild code.
                            long savedAt = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (savedAt == -1L) {
                                break cached;
                            }
                            int classLength = 22 - TextUtils.indexOf("", "", 0);
                            Object[] className = new Object[1];
                            // decodeCharString keeps only the first classLength decoded chars. The
                            // class found here supplies the static no-argument method whose Long
                            // result serves as the current time.
                            decodeCharString("",
                                    classLength, className);
                            Class<?> timeClass = Class.forName((String) className[0]);
                            int methodLength = 15 - View.MeasureSpec.getSize(0);
                            Object[] methodName = new Object[1];
                            decodeCharString("",
                                    methodLength, methodName);
                            // The saved state is too old once savedAt + 1859 is below the current
                            // time. For example, with savedAt 10000 a time of 11859 still reuses
                            // the state, while 11860 breaks out to rebuild it.
                            if (savedAt + 1859L < ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break cached;
                            }
                        } catch (Exception e) {
                            // Any reflective failure while reading the timestamp or the clock is
                            // replaced by a bare RuntimeException, so the original exception and
                            // its cause are not carried along.
                            throw new RuntimeException();
                        }
                        // Both branches below fetch the saved state and unpack it the same way,
                        // differing only in the flag placed in indexArgs[1] (1 here, 0 in the even
                        // branch).
                        int step = obbIndex + 73;
                        securityIndex = step % 128;
                        Object result;
                        if (step % 2 != 0) {
                            Class holderClass = (Class) Loader.loadClass((ViewConfiguration.getScrollBarSize()
                                    >> 8) + 536, (char) (17347 - (KeyEvent.getMaxKeyCode() >> 16)),
                                    19 - (android.os.Process.myTid() >> 22));
                            // The saved state's field name is decoded with start = table[20] - 1,
                            // length = start | 0xd and offset = table[5]. The index method's name
                            // below is decoded with these identical arguments.
                            byte start = (byte) (table[20] - 1);
                            byte offset = (byte) table[5];
                            Object[] fieldName = new Object[1];
                            decodeShortString(start, (byte) (start | 0xd), offset, fieldName);
                            // get(null) reads a static field and returns its current object, which
                            // is whatever the rebuild path stored last.
                            Object savedState = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 1;
                                indexArgs[0] = 784999695;
                                // Method objects are cached under fixed int keys in the static
                                // Loader.methodCache map. getMethod runs only on a cache miss, and
                                // every site in this class that uses key 1722716304 resolves a
                                // method with two int parameters.
                                Map methodCache = Loader.methodCache;
                                Object indexMethod = methodCache.get(1722716304);
                                if (indexMethod == null) {
                                    int classId = 536 - KeyEvent.normalizeMetaState(0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class methodClass = (Class) Loader.loadClass(classId,
                                            (char) (17348
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            TextUtils.getOffsetBefore("", 0) + 19);
                                    byte nameStart = (byte) (table[20] - 1);
                                    byte nameOffset = (byte) table[5];
                                    Object[] methodName = new Object[1];
                                    decodeShortString(nameStart, (byte) (nameStart | 0xd), nameOffset, methodName);
                                    String name = (String) methodName[0];
                                    Class[] types = new Class[2];
                                    // The chained assignment gives both parameters the type int,
                                    // matching the two Integer values in indexArgs.
                                    types[1] = types[0] = int.class;
                                    // getMethod finds only public methods, and invoking the result
                                    // with a null receiver works only for a static method.
                                    indexMethod = methodClass.getMethod(name, types);
                                    methodCache.put(1722716304, indexMethod);
                                }
                                Object[] unpackArgs = new Object[2];
                                unpackArgs[0] = savedState;
                                // The index method maps the constant and the flag to an Integer,
                                // which becomes the second argument of dispatchDisplayHint.
                                Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                unpackArgs[1] = index;
                                // The unboxed value is discarded, but a null return would throw
                                // NullPointerException here and be captured as failure.
                                index.intValue();
                                Object unpackMethod = methodCache.get(353799526);
                                if (unpackMethod == null) {
                                    // The dispatchDisplayHint method takes an Object[] and an int
                                    // and is cached under key 353799526 once it has been found.
                                    unpackMethod = ((Class) Loader.loadClass(2609
                                            - TextUtils.indexOf("", "", 0, 0),
                                            (char) (39129 - TextUtils.lastIndexOf("", '0', 0)),
                                            View.combineMeasuredStates(0, 0) + 33))
                                            .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                    methodCache.put(353799526, unpackMethod);
                                }
                                // The returned object becomes the state for the rest of this call;
                                // it is cast to Object[] inside the following try.
                                result = ((Method) unpackMethod).invoke(null, unpackArgs);
                            } catch (Throwable e) {
                                // Exceptions raised inside the invoked method arrive wrapped in
                                // InvocationTargetException; the code after the failed label
                                // unwraps them.
                                failure = e;
                                break failed;
                            }
                        } else {
                            // Even-parity twin of the branch above; apart from the flag, only the
                            // platform calls feeding the loadClass arguments differ.
                            Class holderClass = (Class) Loader.loadClass(TextUtils.indexOf("", '0') + 537,
                                    (char) (17347 - (ViewConfiguration.getTapTimeout() >> 16)),
                                    18 - TextUtils.lastIndexOf("", '0', 0));
                            byte start = (byte) (table[20] - 1);
                            byte offset = (byte) table[5];
                            Object[] fieldName = new Object[1];
                            decodeShortString(start, (byte) (start | 0xd), offset, fieldName);
                            Object savedState = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] indexArgs = new Object[2];
                                // Flag 0, compared with 1 in the odd branch; the constant in
                                // indexArgs[0] is the same.
                                indexArgs[1] = 0;
                                indexArgs[0] = 784999695;
                                Map methodCache = Loader.methodCache;
                                Object indexMethod = methodCache.get(1722716304);
                                if (indexMethod == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int classId = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 535;
                                    char classKey = (char) (View.MeasureSpec.getSize(0) + 17347);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class methodClass = (Class) Loader.loadClass(classId, classKey,
                                            19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    byte nameStart = (byte) (table[20] - 1);
                                    byte nameOffset = (byte) table[5];
                                    Object[] methodName = new Object[1];
                                    decodeShortString(nameStart, (byte) (nameStart | 0xd), nameOffset, methodName);
                                    String name = (String) methodName[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    indexMethod = methodClass.getMethod(name, types);
                                    methodCache.put(1722716304, indexMethod);
                                }
                                Object[] unpackArgs = new Object[2];
                                unpackArgs[0] = savedState;
                                Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                unpackArgs[1] = index;
                                index.intValue();
                                Object unpackMethod = methodCache.get(353799526);
                                if (unpackMethod == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    unpackMethod = ((Class) Loader.loadClass(2609
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (char) (39130 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                            33 - (ViewConfiguration.getTapTimeout() >> 16)))
                                            .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                    methodCache.put(353799526, unpackMethod);
                                }
                                result = ((Method) unpackMethod).invoke(null, unpackArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            // The cast sits inside a try so that a ClassCastException from a
                            // non-array result takes the same failed route as the reflective
                            // errors.
                            state = (Object[]) result;
                            break ready;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // Rebuild path, reached when the timestamp is -1 or the saved state has aged
                    // past the window. The sign of elapsedRealtime, as -1, 0 or 1, adjusts the
                    // decoded class name length.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int classLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15;
                    Object[] className = new Object[1];
                    decodeCharString("",
                            classLength, className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    int methodLength = 16 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] methodName = new Object[1];
                    decodeCharString("",
                            methodLength, methodName);
                    // Calls a static method that takes one Object, passing this factory, and uses
                    // its int result as the seed for building new state.
                    int hash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] buildArgs = new Object[3];
                        buildArgs[2] = 784999695;
                        buildArgs[1] = 0;
                        // buildArgs is ordered hash, 0, 784999695 to match the three int
                        // parameters of the build method. loadObserver uses its own constant in
                        // the last slot.
                        buildArgs[0] = hash;
                        Map methodCache = Loader.methodCache;
                        Object buildMethod = methodCache.get(-2113176882);
                        if (buildMethod == null) {
                            Class methodClass = (Class) Loader.loadClass(android.os.Process.getGidForName("")
                                    + 537, (char) (17347 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 19);
                            byte length = (byte) table[8];
                            byte offset = (byte) (table[20] - 1);
                            Object[] nameOut = new Object[1];
                            // The build method's name is decoded with a fixed start of 33, length
                            // table[8] and offset table[20] - 1, which differ from the arguments
                            // used for the field names.
                            decodeShortString((byte) 33, length, offset, nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[3];
                            Class<Integer> intType = int.class;
                            types[0] = intType;
                            types[1] = intType;
                            types[2] = intType;
                            buildMethod = methodClass.getMethod(name, types);
                            // Cached under key -2113176882; loadObserver shares this entry, so
                            // whichever call finds the method first fills it for both.
                            methodCache.put(-2113176882, buildMethod);
                        }
                        // The returned array must have int[] elements at indices 0, 1 and 9 and
                        // String elements at 2 through 8, because the code after the ready block
                        // reads them at those types.
                        state = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    Class holderClass = (Class) Loader.loadClass(536
                            - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) (17347 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                            18 - TextUtils.lastIndexOf("", '0', 0));
                    byte start = (byte) (table[20] - 1);
                    byte offset = (byte) table[5];
                    Object[] fieldName = new Object[1];
                    decodeShortString(start, (byte) (start | 0xd), offset, fieldName);
                    // Saves the new state into the same static field that the reuse path reads, so
                    // a later call within the window skips the rebuild.
                    holderClass.getField((String) fieldName[0]).set(null, state);
                    long now;
                    try {
                        int timeClassLength = TextUtils.lastIndexOf("", '0') + 23;
                        Object[] timeClassName = new Object[1];
                        decodeCharString("",
                                timeClassLength, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int timeMethodLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15;
                        Object[] timeMethodName = new Object[1];
                        decodeCharString("",
                                timeMethodLength, timeMethodName);
                        // The clock is read after building and storing the state, so the reuse
                        // window starts when the state was saved rather than when this call began.
                        now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // If the clock cannot be read, the state is already stored but the old
                        // timestamp stays, so the next call also takes the rebuild path.
                        throw new RuntimeException();
                    }
                    // Boxed for Field.set. Reflection unboxes a Long when the target field is a
                    // primitive long.
                    Long boxedNow = now;
                    Class stampClass = (Class) Loader.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                            + 537, (char) (Gravity.getAbsoluteGravity(0, 0) + 17347),
                            TextUtils.indexOf("", '0', 0, 0) + 20);
                    byte stampStart = (byte) table[20];
                    byte stampLength = (byte) (stampStart - 1);
                    Object[] stampField = new Object[1];
                    // These are the same start, length and offset derivations used when the
                    // timestamp was read, so the new time lands in the field that is checked first
                    // on the next call.
                    decodeShortString(stampStart, stampLength, (byte) (stampLength | 0x17), stampField);
                    stampClass.getField((String) stampField[0]).set(null, boxedNow);
                }
                // state[1] and state[0] each hold an int[] whose first element is compared. The
                // match and mismatch paths both end by dispatching state[9][0], but only the
                // mismatch path reports first.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    // This update changes only the counter; nothing later in get reads it before
                    // loadObserver runs.
                    securityIndex = (obbIndex + 103) % 128;
                    // The token from state[9] replaces the fixed constant used on the reuse path.
                    // The array passed to dispatchDisplayHint is the current state itself, not the
                    // object read from the static field.
                    int token = ((int[]) state[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = token;
                        Map methodCache = Loader.methodCache;
                        Object indexMethod = methodCache.get(1722716304);
                        if (indexMethod == null) {
                            Class methodClass = (Class) Loader.loadClass(536
                                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) (17347 - Color.argb(0, 0, 0, 0)),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 19);
                            byte start = (byte) (table[20] - 1);
                            byte offset = (byte) table[5];
                            Object[] methodName = new Object[1];
                            decodeShortString(start, (byte) (start | 0xd), offset, methodName);
                            String name = (String) methodName[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            indexMethod = methodClass.getMethod(name, types);
                            methodCache.put(1722716304, indexMethod);
                        }
                        Object[] unpackArgs = new Object[2];
                        unpackArgs[0] = state;
                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        unpackArgs[1] = index;
                        index.intValue();
                        Object unpackMethod = methodCache.get(353799526);
                        if (unpackMethod == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            unpackMethod = ((Class) Loader.loadClass(2609
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 39130), 33 - Color.argb(0, 0, 0, 0)))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            methodCache.put(353799526, unpackMethod);
                        }
                        ((Method) unpackMethod).invoke(null, unpackArgs);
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
                    // expected ^ actual is an int that is sign-extended to long before the XOR
                    // with a constant whose low 32 bits are zero. With expected 5 and actual 3 the
                    // result is 0x34359c9b00000006; a negative XOR such as -2 flips all 32 high
                    // bits of the constant instead.
                    long mismatch = expected ^ actual ^ 0x34359c9b00000000L;
                    securityIndex = (obbIndex + 39) % 128;
                    try {
                        Object[] reportArgs = new Object[2];
                        // The arguments are the mismatch value and a fixed long, matching the
                        // handler method's two long parameters.
                        reportArgs[1] = 875928730L;
                        reportArgs[0] = mismatch;
                        byte[] nameTable = tableB;
                        byte classStart = (byte) nameTable[52];
                        byte classSame = (byte) classStart;
                        Object[] className = new Object[1];
                        // All three decodeIntString arguments equal tableB[52], so one table byte
                        // fixes the name's length, its starting index and its first char together.
                        decodeIntString(classStart, classSame, (byte) classSame, className);
                        Class<?> handlerClass = Class.forName((String) className[0]);
                        byte methodStart = (byte) nameTable[4];
                        byte methodSame = (byte) methodStart;
                        Object[] methodName = new Object[1];
                        decodeIntString(methodStart, methodSame, (byte) methodSame, methodName);
                        String name = (String) methodName[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = long.class;
                        // Unlike the other reflective calls, the handler method is looked up on
                        // every mismatch and is not cached.
                        handlerClass.getMethod(name, types).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        // A failure here skips the failed label and is thrown directly after
                        // unwrapping; the outer catch still passes it through sneakyThrow, so the
                        // dispatch below does not run.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After a successful report, the same token dispatch as on the match path
                    // runs.
                    int token = ((int[]) state[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = token;
                        Map methodCache = Loader.methodCache;
                        Object indexMethod = methodCache.get(1722716304);
                        if (indexMethod == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class methodClass = (Class) Loader.loadClass(537
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) (17347 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    View.resolveSizeAndState(0, 0, 0) + 19);
                            byte start = (byte) (table[20] - 1);
                            byte offset = (byte) table[5];
                            Object[] methodName = new Object[1];
                            decodeShortString(start, (byte) (start | 0xd), offset, methodName);
                            String name = (String) methodName[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            indexMethod = methodClass.getMethod(name, types);
                            methodCache.put(1722716304, indexMethod);
                        }
                        Object[] unpackArgs = new Object[2];
                        unpackArgs[0] = state;
                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        unpackArgs[1] = index;
                        index.intValue();
                        Object unpackMethod = methodCache.get(353799526);
                        if (unpackMethod == null) {
                            unpackMethod = ((Class) Loader.loadClass(-16774607 - Color.rgb(0, 0, 0),
                                    (char) (39130 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    AndroidCharacter.getMirror('0') - 15))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            methodCache.put(353799526, unpackMethod);
                        }
                        ((Method) unpackMethod).invoke(null, unpackArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // Another counter step; it is followed directly by the call to loadObserver.
                    securityIndex = (obbIndex + 31) % 128;
                }
                // Both the match and mismatch paths end here when nothing was thrown, so the
                // result of get is whatever loadObserver returns.
                return loadObserver();
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the underlying exception is rethrown when present; otherwise the captured Throwable
            // itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Repeats the check from get with the constant 1947905579, a reuse window of 2019 clock units,
     * different mismatch and report constants, and a choice between state[46] and state[9] for the
     * token. When everything completes, it returns a new observer built from the provider's
     * scheduler.
     */
    public final SensorEventObserver loadObserver() {
        try {
            // An odd sum runs the integer division by zero, which throws ArithmeticException out
            // through sneakyThrow. For example, obbIndex 1 gives 96, which is even, so execution
            // continues.
            int step = obbIndex + 95;
            securityIndex = step % 128;
            if (step % 2 != 0) {
                int trap = 5 / 0;
            }
            // Exceptions from reading the timestamp or the clock land here, and the method then
            // throws a bare RuntimeException without their cause.
            loadFailed: {
                byte[] table;
                long savedAt;
                Exception error;
                try {
                    Class holderClass = (Class) Loader.loadClass(TextUtils.indexOf("", '0', 0, 0) + 537,
                            (char) (ExpandableListView.getPackedPositionType(0L) + 17347), Color.red(0) + 19);
                    table = tableA;
                    byte start = (byte) table[20];
                    byte length = (byte) (start - 1);
                    Object[] fieldName = new Object[1];
                    decodeShortString(start, length, (byte) (length | 0x17), fieldName);
                    // As in get, the timestamp is read from the field whose name is decoded from
                    // tableA entry 20 and its derived length and offset.
                    savedAt = holderClass.getField((String) fieldName[0]).getLong(null);
                } catch (Exception e) {
                    error = e;
                    break loadFailed;
                }
                Throwable failure;
                failed: {
                    Object[] state;
                    ready: {
                        // A recent enough timestamp lets the stored state be reused.
                        if (savedAt != -1L) {
                            obbIndex = (securityIndex + 43) % 128;
                            // Here the state is reused while savedAt + 2019 is not below the
                            // current time. With savedAt 10000, a time of 12019 reuses it and
                            // 12020 rebuilds, so this window is 160 units wider than the one in
                            // get.
                            long expiry = savedAt + 2019L;
                            long now;
                            try {
                                int classLength = View.MeasureSpec.getSize(0) + 22;
                                Object[] className = new Object[1];
                                decodeCharString("",
                                        classLength, className);
                                Class<?> timeClass = Class.forName((String) className[0]);
                                int methodLength = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                Object[] methodName = new Object[1];
                                decodeCharString("",
                                        methodLength, methodName);
                                now = ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                error = e;
                                break loadFailed;
                            }
                            // When the window has passed, the if falls through to the rebuild code
                            // below the reuse block.
                            if (expiry >= now) {
                                // The parity of obbIndex + 115 picks the flag 1 or 0 for the index
                                // method; the rest of the two branches is identical.
                                int branchStep = obbIndex + 115;
                                securityIndex = branchStep % 128;
                                Object result;
                                if (branchStep % 2 != 0) {
                                    Class holderClass = (Class) Loader.loadClass(535
                                            - ImageFormat.getBitsPerPixel(0),
                                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 17347),
                                            19 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    byte start = (byte) (table[20] - 1);
                                    byte offset = (byte) table[5];
                                    Object[] fieldName = new Object[1];
                                    decodeShortString(start, (byte) (start | 0xd), offset, fieldName);
                                    Object savedState = holderClass.getField((String) fieldName[0]).get(null);
                                    try {
                                        Object[] indexArgs = new Object[2];
                                        indexArgs[1] = 1;
                                        // This constant matches the one passed to the build method
                                        // further down, just as get pairs 784999695 in both
                                        // places.
                                        indexArgs[0] = 1947905579;
                                        Map methodCache = Loader.methodCache;
                                        Object indexMethod = methodCache.get(1722716304);
                                        if (indexMethod == null) {
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            Class methodClass = (Class) Loader.loadClass((elapsedRealtime
                                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 535,
                                                    (char) ((packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1) + 17347),
                                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 19);
                                            byte nameStart = (byte) (table[20] - 1);
                                            byte nameOffset = (byte) table[5];
                                            Object[] methodName = new Object[1];
                                            decodeShortString(nameStart, (byte) (nameStart | 0xd), nameOffset, methodName);
                                            String name = (String) methodName[0];
                                            Class[] types = new Class[2];
                                            types[1] = types[0] = int.class;
                                            indexMethod = methodClass.getMethod(name, types);
                                            methodCache.put(1722716304, indexMethod);
                                        }
                                        Object[] unpackArgs = new Object[2];
                                        unpackArgs[0] = savedState;
                                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                        unpackArgs[1] = index;
                                        index.intValue();
                                        Object unpackMethod = methodCache.get(353799526);
                                        if (unpackMethod == null) {
                                            int classId = TextUtils.indexOf("", "") + 2609;
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            unpackMethod = ((Class) Loader.loadClass(classId,
                                                    (char) (39130 - (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1)), Color.alpha(0) + 33))
                                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                            methodCache.put(353799526, unpackMethod);
                                        }
                                        // The result becomes state after the cast below.
                                        result = ((Method) unpackMethod).invoke(null, unpackArgs);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                } else {
                                    Class holderClass = (Class) Loader.loadClass(535
                                            - TextUtils.lastIndexOf("", '0', 0),
                                            (char) (17347 - ExpandableListView.getPackedPositionGroup(0L)),
                                            19 - (ViewConfiguration.getScrollBarSize() >> 8));
                                    byte start = (byte) (table[20] - 1);
                                    byte offset = (byte) table[5];
                                    Object[] fieldName = new Object[1];
                                    decodeShortString(start, (byte) (start | 0xd), offset, fieldName);
                                    Object savedState = holderClass.getField((String) fieldName[0]).get(null);
                                    try {
                                        Object[] indexArgs = new Object[2];
                                        indexArgs[1] = 0;
                                        indexArgs[0] = 1947905579;
                                        Map methodCache = Loader.methodCache;
                                        Object indexMethod = methodCache.get(1722716304);
                                        if (indexMethod == null) {
                                            int classId = 536 - View.getDefaultSize(0, 0);
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            Class methodClass = (Class) Loader.loadClass(classId,
                                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                                    + 17346),
                                                    20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                            byte nameStart = (byte) (table[20] - 1);
                                            byte nameOffset = (byte) table[5];
                                            Object[] methodName = new Object[1];
                                            decodeShortString(nameStart, (byte) (nameStart | 0xd), nameOffset, methodName);
                                            String name = (String) methodName[0];
                                            Class[] types = new Class[2];
                                            types[1] = types[0] = int.class;
                                            indexMethod = methodClass.getMethod(name, types);
                                            methodCache.put(1722716304, indexMethod);
                                        }
                                        Object[] unpackArgs = new Object[2];
                                        unpackArgs[0] = savedState;
                                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                        unpackArgs[1] = index;
                                        index.intValue();
                                        Object unpackMethod = methodCache.get(353799526);
                                        if (unpackMethod == null) {
                                            unpackMethod = ((Class) Loader.loadClass(2609
                                                    - (ViewConfiguration.getEdgeSlop() >> 16),
                                                    (char) (-16738086 - Color.rgb(0, 0, 0)),
                                                    TextUtils.getOffsetAfter("", 0) + 33))
                                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                            methodCache.put(353799526, unpackMethod);
                                        }
                                        result = ((Method) unpackMethod).invoke(null, unpackArgs);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                try {
                                    // As in get, a non-array result raises ClassCastException,
                                    // which is routed to failed.
                                    state = (Object[]) result;
                                    break ready;
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                        }
                        // Rebuild path for loadObserver, reached when the timestamp is -1 or
                        // expired; it mirrors the rebuild in get.
                        int classLength = TextUtils.indexOf("", '0', 0) + 17;
                        Object[] className = new Object[1];
                        decodeCharString("",
                                classLength, className);
                        Class<?> hashClass = Class.forName((String) className[0]);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int methodLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15;
                        Object[] methodName = new Object[1];
                        decodeCharString("",
                                methodLength, methodName);
                        // The hash of this factory seeds the build call, as in get.
                        int hash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] buildArgs = new Object[3];
                            // Only this last slot differs from get, which uses 784999695.
                            buildArgs[2] = 1947905579;
                            buildArgs[1] = 0;
                            buildArgs[0] = hash;
                            Map methodCache = Loader.methodCache;
                            Object buildMethod = methodCache.get(-2113176882);
                            if (buildMethod == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class methodClass = (Class) Loader.loadClass(537
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) (17346 - TextUtils.indexOf("", '0', 0)),
                                        19 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte length = (byte) table[8];
                                byte offset = (byte) (table[20] - 1);
                                Object[] nameOut = new Object[1];
                                decodeShortString((byte) 33, length, offset, nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[3];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                buildMethod = methodClass.getMethod(name, types);
                                methodCache.put(-2113176882, buildMethod);
                            }
                            // The same Method object cached under key -2113176882 is used here and
                            // in get.
                            state = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int holderClassId = (ViewConfiguration.getTouchSlop() >> 8) + 536;
                        char holderKey = (char) (17347 - TextUtils.indexOf("", ""));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holderClass = (Class) Loader.loadClass(holderClassId, holderKey,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19);
                        byte start = (byte) (table[20] - 1);
                        byte offset = (byte) table[5];
                        Object[] fieldName = new Object[1];
                        decodeShortString(start, (byte) (start | 0xd), offset, fieldName);
                        // Overwrites the shared state field, so a state built here also serves the
                        // reuse check at the start of get during its own window.
                        holderClass.getField((String) fieldName[0]).set(null, state);
                        long now;
                        try {
                            int timeClassLength = 21 - TextUtils.indexOf("", '0', 0);
                            Object[] timeClassName = new Object[1];
                            decodeCharString("",
                                    timeClassLength, timeClassName);
                            Class<?> timeClass = Class.forName((String) timeClassName[0]);
                            int timeMethodLength = KeyEvent.normalizeMetaState(0) + 15;
                            Object[] timeMethodName = new Object[1];
                            decodeCharString("",
                                    timeMethodLength, timeMethodName);
                            // The clock is read again so that the timestamp reflects when the
                            // state was stored.
                            now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        Class stampClass = (Class) Loader.loadClass(TextUtils.indexOf("", "") + 536,
                                (char) (TextUtils.indexOf("", "", 0) + 17347),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 19);
                        byte stampStart = (byte) table[20];
                        byte stampLength = (byte) (stampStart - 1);
                        Object[] stampField = new Object[1];
                        decodeShortString(stampStart, stampLength, (byte) (stampLength | 0x17), stampField);
                        // The timestamp is written last; a failure before this point leaves the
                        // old timestamp in place.
                        stampClass.getField((String) stampField[0]).set(null, boxedNow);
                    }
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        // An even sum dispatches the token from state[46] with flag 1, and an odd
                        // sum uses state[9] with flag 0. For example, securityIndex 1 gives 86,
                        // which is even and selects state[46].
                        int branchStep = securityIndex + 85;
                        obbIndex = branchStep % 128;
                        if (branchStep % 2 == 0) {
                            // state[46] must be an int[], so a state built for this branch needs
                            // at least 47 elements.
                            int token = ((int[]) state[46])[0];
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 1;
                                indexArgs[0] = token;
                                Map methodCache = Loader.methodCache;
                                Object indexMethod = methodCache.get(1722716304);
                                if (indexMethod == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class methodClass = (Class) Loader.loadClass(537
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 17346),
                                            TextUtils.getOffsetBefore("", 0) + 19);
                                    byte start = (byte) (table[20] - 1);
                                    byte offset = (byte) table[5];
                                    Object[] methodName = new Object[1];
                                    decodeShortString(start, (byte) (start | 0xd), offset, methodName);
                                    String name = (String) methodName[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    indexMethod = methodClass.getMethod(name, types);
                                    methodCache.put(1722716304, indexMethod);
                                }
                                Object[] unpackArgs = new Object[2];
                                unpackArgs[0] = state;
                                Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                unpackArgs[1] = index;
                                index.intValue();
                                Object unpackMethod = methodCache.get(353799526);
                                if (unpackMethod == null) {
                                    int classId = View.MeasureSpec.getMode(0) + 2609;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    unpackMethod = ((Class) Loader.loadClass(classId,
                                            (char) (39131 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            33 - ExpandableListView.getPackedPositionType(0L)))
                                            .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                    methodCache.put(353799526, unpackMethod);
                                }
                                ((Method) unpackMethod).invoke(null, unpackArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            // This token source is the same one get uses.
                            int token = ((int[]) state[9])[0];
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 0;
                                indexArgs[0] = token;
                                Map methodCache = Loader.methodCache;
                                Object indexMethod = methodCache.get(1722716304);
                                if (indexMethod == null) {
                                    Class methodClass = (Class) Loader.loadClass(TextUtils.indexOf("", "",
                                            0) + 536, (char) (View.combineMeasuredStates(0, 0) + 17347),
                                            19 - KeyEvent.keyCodeFromString(""));
                                    byte start = (byte) (table[20] - 1);
                                    byte offset = (byte) table[5];
                                    Object[] methodName = new Object[1];
                                    decodeShortString(start, (byte) (start | 0xd), offset, methodName);
                                    String name = (String) methodName[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    indexMethod = methodClass.getMethod(name, types);
                                    methodCache.put(1722716304, indexMethod);
                                }
                                Object[] unpackArgs = new Object[2];
                                unpackArgs[0] = state;
                                Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                unpackArgs[1] = index;
                                index.intValue();
                                Object unpackMethod = methodCache.get(353799526);
                                if (unpackMethod == null) {
                                    unpackMethod = ((Class) Loader.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                            >> 16) + 2609, (char) (39129 - TextUtils.lastIndexOf("", '0')),
                                            33 - Gravity.getAbsoluteGravity(0, 0)))
                                            .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                    methodCache.put(353799526, unpackMethod);
                                }
                                ((Method) unpackMethod).invoke(null, unpackArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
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
                        // Built the same way as in get but with high bits 0xc61068e7: expected 7
                        // and actual 2 give 0xc61068e700000005.
                        long mismatch = expected ^ actual ^ 0xc61068e700000000L;
                        obbIndex = (securityIndex + 117) % 128;
                        try {
                            Object[] reportArgs = new Object[2];
                            // A negative fixed value, passed as the handler's second long
                            // argument.
                            reportArgs[1] = -972003098L;
                            reportArgs[0] = mismatch;
                            byte[] nameTable = tableB;
                            byte classStart = (byte) nameTable[52];
                            byte classSame = (byte) classStart;
                            Object[] handlerName = new Object[1];
                            decodeIntString(classStart, classSame, (byte) classSame, handlerName);
                            Class<?> handlerClass = Class.forName((String) handlerName[0]);
                            byte methodStart = (byte) nameTable[4];
                            byte methodSame = (byte) methodStart;
                            Object[] handlerMethodName = new Object[1];
                            decodeIntString(methodStart, methodSame, (byte) methodSame, handlerMethodName);
                            String name = (String) handlerMethodName[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = long.class;
                            handlerClass.getMethod(name, types).invoke(null, reportArgs);
                        } catch (Throwable e) {
                            // As in get, a failure while reporting is rethrown at once after
                            // unwrapping, before any dispatch.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // After reporting, state[9] is dispatched with flag 0, regardless of the
                        // counter parity.
                        int token = ((int[]) state[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = token;
                            Map methodCache = Loader.methodCache;
                            Object indexMethod = methodCache.get(1722716304);
                            if (indexMethod == null) {
                                int classId = 536 - TextUtils.getCapsMode("", 0, 0);
                                char classKey = (char) (17347 - KeyEvent.keyCodeFromString(""));
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class methodClass = (Class) Loader.loadClass(classId, classKey,
                                        20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte start = (byte) (table[20] - 1);
                                byte offset = (byte) table[5];
                                Object[] indexMethodName = new Object[1];
                                decodeShortString(start, (byte) (start | 0xd), offset, indexMethodName);
                                String name = (String) indexMethodName[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                indexMethod = methodClass.getMethod(name, types);
                                methodCache.put(1722716304, indexMethod);
                            }
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[0] = state;
                            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            unpackArgs[1] = index;
                            index.intValue();
                            Object unpackMethod = methodCache.get(353799526);
                            if (unpackMethod == null) {
                                unpackMethod = ((Class) Loader.loadClass((android.os.Process.getThreadPriority(0)
                                        + 20 >> 6) + 2609, (char) (39129 - TextUtils.indexOf("", '0')),
                                        View.MeasureSpec.getMode(0) + 33))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                methodCache.put(353799526, unpackMethod);
                            }
                            ((Method) unpackMethod).invoke(null, unpackArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // Reached only after the match or mismatch path completes without throwing;
                    // newInstance then applies its own counter step.
                    return newInstance(schedulerProvider.get());
                }
                // Unwraps the InvocationTargetException produced by Method.invoke, as in get.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only via break loadFailed; the captured error is not attached.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static factory used by the generated component. The parity of securityIndex + 113 decides
     * between returning the new factory and throw null, which throws NullPointerException. For
     * example, securityIndex 0 gives 113, which is odd, so the factory is returned.
     */
    public static SensorEventObserver_Factory create(Provider<SensorEventScheduler> schedulerProvider) {
        SensorEventObserver_Factory sensorEventObserver_Factory = new SensorEventObserver_Factory(schedulerProvider);
        int i = securityIndex + 113;
        obbIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return sensorEventObserver_Factory;
    }

    /**
     * Constructs the observer around the given scheduler, then applies the same parity step with
     * +107. For example, securityIndex 96 gives 203, which is odd, so the observer is returned; an
     * even sum throws NullPointerException and the new object is discarded.
     */
    public static SensorEventObserver newInstance(SensorEventScheduler scheduler) {
        SensorEventObserver sensorEventObserver = new SensorEventObserver(scheduler);
        int i = securityIndex + 107;
        obbIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return sensorEventObserver;
    }

    /**
     * Assigns tableA; the static initializer runs this last, after the keys and counters are set.
     */
    static void initTableA() {
        tableA = new byte[]{};
    }

    /**
     * Assigns tableB, which is read only through decodeIntString and the two index lookups on the
     * mismatch paths.
     */
    static void initTableB() {
        tableB = new byte[]{};
    }

    /**
     * Assigns tableC; the static initializer runs this first.
     */
    static void initTableC() {
        tableC = new byte[]{};
    }

    /**
     * Produces length + 6 bytes. The first byte is 100 - start, and each later byte is the
     * previous value plus a table entry minus 5, with entries read from index 27 - offset upward.
     * For example, offset 27 and size 3 give bytes 100 - start, then that plus table[0] - 5, then
     * that plus table[1] - 5. Only the low 8 bits of each running value are kept, and new
     * String(bytes, 0) maps each byte to the char with the same unsigned value.
     */
    private static void decodeShortString(short start, int length, byte offset, Object[] out) {
        byte[] table = tableA;
        int index = 27 - offset;
        int size = length + 6;
        int value = 100 - start;
        byte[] bytes = new byte[size];
        decode: {
            int delta;
            int written;
            if (table == null) {
                delta = size;
                written = 0;
            } else {
                int pos = 0;
                written = pos + 1;
                bytes[pos] = (byte) value;
                // With size 1 only the first byte is written and no table entry is read; for
                // example, length -5 gives a one-char string.
                if (written == size) {
                    break decode;
                }
                // The delta is fetched before the next byte is written, and the index is advanced
                // at the top of each loop pass, so entry index + k feeds byte k + 1.
                delta = table[index];
            }
            while (true) {
                index++;
                value = value + delta - 5;
                int pos = written;
                written = pos + 1;
                bytes[pos] = (byte) value;
                if (written == size) {
                    break;
                }
                delta = table[index];
            }
        }
        out[0] = new String(bytes, 0);
    }

    /**
     * Produces 1 - 3 * lengthKey bytes, so lengthKey must be zero or negative. The first byte is
     * 118 - start, and each following byte adds the next tableC entry, starting after index 3 - 4
     * * offset. For example, offset 0 and lengthKey -1 give four bytes built from table[4],
     * table[5] and table[6].
     */
    private static void decodeByteString(byte offset, short lengthKey, short start, Object[] out) {
        int value = 118 - start;
        byte[] table = tableC;
        int scaled = lengthKey * 3;
        int index = 3 - offset * 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        if (table == null) {
            pos = 0;
            value = index + value;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            int next = pos + 1;
            // last equals the final array index, so the loop stops right after writing the last
            // byte and never reads a table entry past the ones it needs.
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            pos = next;
            value += delta;
        }
    }

    /**
     * Produces 48 - 45 * lengthKey bytes. The first byte is 99 - 63 * start, and each later byte
     * adds a tableB entry minus 1, starting at index 6 - 2 * offset. For example, lengthKey 1 and
     * offset 1 give three bytes, using table[4] and table[5].
     */
    private static void decodeIntString(int lengthKey, byte start, int offset, Object[] out) {
        int scaled = lengthKey * 45;
        int index = 5 - offset * 2;
        int value = 99 - start * 63;
        byte[] table = tableB;
        byte[] bytes = new byte[48 - scaled];
        int last = 47 - scaled;
        int pos;
        if (table == null) {
            value = index + value - 1;
            pos = -1;
        } else {
            pos = -1;
        }
        while (true) {
            pos++;
            bytes[pos] = (byte) value;
            index++;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // The value is kept as an int, and the byte cast at the write keeps only its low 8
            // bits, so overflow past 127 wraps instead of failing.
            value = value + table[index] - 1;
        }
    }

    /**
     * Turns source into chars and processes them in pairs, running sixteen rounds per pair through
     * a reflected static method that takes four ints and returns a Character. Each finished pair
     * is written to decoded, the cipherState is advanced, and finally the first length chars are
     * delivered through out[0]. The length must not exceed the number of decoded chars, or the
     * String constructor throws IndexOutOfBoundsException.
     */
    private static void decodeCharString(String source, int length, Object[] out) {
        try {
            Object input;
            if (source != null) {
                decodeCounter = (decodeSeed + 67) % 128;
                input = source.toCharArray();
            } else {
                input = source;
            }
            char[] chars = (char[]) input;
            // cipherState.position is the only cursor. The outer loop ends once it reaches
            // chars.length, and nothing in this method moves it apart from the reflected advance
            // call after each pair.
            CipherState cipherState = new CipherState();
            char[] decoded = new char[chars.length];
            cipherState.position = 0;
            char[] pair = new char[2];
            blocks: while (true) {
                int position = cipherState.position;
                if (position >= chars.length) {
                    break;
                }
                // With an odd sum, pair[0] and pair[1] take chars[position] and chars[position +
                // 1], and all sixteen rounds run.
                int step = decodeCounter + 111;
                decodeSeed = step % 128;
                int parity = step % 2;
                // The round sum starts at 58224 and falls by 40503 after each round, reaching
                // -589824 after sixteen rounds, which is well inside the int range.
                int sum = 58224;
                int round;
                if (parity == 0) {
                    pair[1] = chars[position];
                    pair[1] = chars[0];
                    round = 1;
                } else {
                    pair[0] = chars[position];
                    position++;
                    pair[1] = chars[position];
                    round = 0;
                }
                Throwable failure;
                // Sixteen rounds over the current pair of chars.
                while (true) {
                    if (round < 16) {
                        decodeCounter = (decodeSeed + 105) % 128;
                        char right = pair[1];
                        char left = pair[0];
                        // Java binds + tighter than ^, so this evaluates (left + sum) ^ ((left <<
                        // 4) + k), where k is the low 16 bits of longKey XOR 0xd8ac.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (longKey ^ 0x4cc886e817ddd8acL);
                        int shifted = left >>> 5;
                        char key = charKeyA;
                        Map methodCache;
                        char charValue;
                        try {
                            Object[] roundArgs = new Object[4];
                            roundArgs[3] = (int) key;
                            roundArgs[2] = shifted;
                            roundArgs[1] = mixed;
                            roundArgs[0] = (int) right;
                            methodCache = Loader.methodCache;
                            // The round method is cached under key 612159798, so the lookup and
                            // the name decoding happen at most once per missing cache entry, even
                            // across the thousands of round calls.
                            Object roundMethod = methodCache.get(612159798);
                            if (roundMethod == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class roundClass = (Class) Loader.loadClass(556
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) View.MeasureSpec.getSize(0),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 18);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] methodName = new Object[1];
                                decodeByteString(zero, same, (byte) (same + 1), methodName);
                                String name = (String) methodName[0];
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                roundMethod = roundClass.getMethod(name, types);
                                methodCache.put(612159798, roundMethod);
                            }
                            // The first half of a round replaces pair[1] using the current right
                            // char, the mixed term, left >>> 5 and charKeyA.
                            charValue = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        // The second half reads the updated pair[1], so the two halves must run in
                        // this order.
                        pair[1] = charValue;
                        char nextLeft = pair[0];
                        int nextMixed = charValue + sum ^ (charValue << 4) + (char) (int) (charKeyB ^ 0x4cc886e817ddd8acL);
                        int nextShifted = charValue >>> 5;
                        char nextKey = charKeyC;
                        char nextValue;
                        try {
                            Object[] roundArgs = new Object[4];
                            roundArgs[3] = (int) nextKey;
                            roundArgs[2] = nextShifted;
                            roundArgs[1] = nextMixed;
                            roundArgs[0] = (int) nextLeft;
                            Object roundMethod = methodCache.get(612159798);
                            if (roundMethod == null) {
                                int classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 555;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class roundClass = (Class) Loader.loadClass(classId,
                                        (char) (-1
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] methodName = new Object[1];
                                decodeByteString(zero, same, (byte) (same + 1), methodName);
                                String name = (String) methodName[0];
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                roundMethod = roundClass.getMethod(name, types);
                                methodCache.put(612159798, roundMethod);
                            }
                            nextValue = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        // pair[0] takes the result of the second half, which uses charKeyC,
                        // completing one round; both halves of the next round then use the reduced
                        // sum.
                        pair[0] = nextValue;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    int blockPosition = cipherState.position;
                    // The pair is stored at the cursor position as it was at the start of the
                    // block, so each block fills two consecutive slots of decoded.
                    decoded[blockPosition] = pair[0];
                    decoded[blockPosition + 1] = pair[1];
                    try {
                        // The same CipherState object is passed as both arguments; the reflected
                        // method is the only step here that can move the position forward.
                        Object[] advanceArgs = {cipherState, cipherState};
                        Map methodCache = Loader.methodCache;
                        Object advanceMethod = methodCache.get(-2067048324);
                        if (advanceMethod == null) {
                            Class advanceClass = (Class) Loader.loadClass(365
                                    - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) Color.green(0),
                                    17 - TextUtils.indexOf("", '0'));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeByteString(zero, same, (byte) same, methodName);
                            advanceMethod = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                            methodCache.put(-2067048324, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                        // Starts the next pair only after a successful advance; a failure falls to
                        // the break below and is rethrown.
                        continue blocks;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                // Unwraps InvocationTargetException from the reflected calls, as the other methods
                // do.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first length chars are kept, so callers get exactly the length they asked
            // for out of a buffer sized to the input.
            String result = new String(decoded, 0, length);
            int step = decodeCounter + 93;
            decodeSeed = step % 128;
            // An even sum throws NullPointerException before out[0] is set, leaving the caller's
            // slot empty as the exception propagates.
            if (step % 2 == 0) {
                throw null;
            }
            out[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is rethrown
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(x), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
