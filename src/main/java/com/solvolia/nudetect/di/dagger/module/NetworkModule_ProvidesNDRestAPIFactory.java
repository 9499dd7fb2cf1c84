package com.solvolia.nudetect.di.dagger.module;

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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.ReflectionCache.ClassLookup;
import com.guard.runtime.DecodeState;
import com.solvolia.nudetect.data.remote.api.NDRestAPI;
import com.solvolia.nudetect.data.remote.factory.RestAPIServiceFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

/**
 * Dagger reads these annotations: ScopeMetadata records that the binding is Singleton-scoped, and
 * QualifierMetadata records that it carries a Named qualifier. The class implements the raw
 * Factory type, which is why get() is declared to return Object and why the unchecked and rawtypes
 * warnings are suppressed.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NetworkModule_ProvidesNDRestAPIFactory implements Factory {
    // Counter read at the start of decryptChars. It is reassigned there as (nextStepIndex + 1) %
    // 128 once per decoded char, so it stays within 0 to 127.
    private static int stepIndex;
    // Set by decryptChars from the saved stepIndex plus 105 or 89, modulo 128. Apart from the
    // static block, only decryptChars reads or writes it.
    private static int nextStepIndex;
    // Shared counter read or written by get, getThis, create and providesNDRestAPI, each time as a
    // sum modulo 128. In get() and providesNDRestAPI, the parity of such a sum decides which of
    // two branches runs.
    private static int stateIndex;
    // Partner of stateIndex. Each update computes one counter from the other plus a constant,
    // modulo 128, so the pair moves together; the static block starts it at 1.
    private static int callIndex;
    // Passed as the second int to the per-char transform method in decryptChars. It is assigned
    // once in the static block and not changed anywhere else in this class.
    private static int decryptSeed;

    // Module whose instance method providesNDRestAPI builds the result. It is handed to the static
    // providesNDRestAPI only at the end of getThis().
    private final NetworkModule module;

    // Read once per getThis() call, after the table check, and passed on as the baseUrl String.
    // Nothing is read from this provider at construction.
    private final Provider<String> keyProvider;

    // Like keyProvider, read only at the final step of getThis(). If the check throws first, the
    // RestAPIServiceFactory is not requested.
    private final Provider<RestAPIServiceFactory> factoryProvider;

    // Only stores the three references. create() is the static entry that wraps this constructor,
    // and it also steps callIndex.
    public NetworkModule_ProvidesNDRestAPIFactory(NetworkModule module,
                                                  Provider<String> keyProvider, Provider<RestAPIServiceFactory> factoryProvider) {
        this.module = module;
        this.keyProvider = keyProvider;
        this.factoryProvider = factoryProvider;
    }
        // Source array for decodeFieldName. Callers also read its entries 8, 20 and 34 to derive
        // the offset, base and length they pass in, so those indices must exist before any field
        // or method name can be decoded.
        private static byte encryptedBlobA[];
        private static int encryptedBlobAKey;
        // Assigns encryptedBlobA and its key. It runs from the static block, so the array is in
        // place before any instance method reads it.
        private static void initEncryptedBlobA() {
            encryptedBlobA = new byte[] {};
            encryptedBlobAKey = 195;
        }

    
        // Source array for decodeClassName. The mismatch branches of get() and getThis() read its
        // entries 5 and 21 to size and key both the handler class name and the handler method
        // name.
        private static byte encryptedBlobD[];
        private static int encryptedBlobDKey;
        private static void initEncryptedBlobD() {
            encryptedBlobD = new byte[] {};
            encryptedBlobDKey = 177;
        }

    
        // Source array for decodeMethodName, which reads it from index 4 - 4 * offset onward.
        private static byte encryptedBlobG[];
        private static int encryptedBlobGKey;
        private static void initEncryptedBlobG() {
            encryptedBlobG = new byte[] {};
            encryptedBlobGKey = 130;
        }

 static {
            // Class initialisation assigns the three arrays and the counters before any factory
            // method runs. The order among the init calls does not matter, because each one writes
            // only its own two fields.
            initEncryptedBlobG();
            stepIndex = 0;
            nextStepIndex = 1;
            initEncryptedBlobD();
            initEncryptedBlobA();
            // With stateIndex 0 and callIndex 1, the first get() computes stateIndex 42 and a step
            // of 161. That step is odd, so the first call takes the branch that reads the stored
            // stamp.
            stateIndex = 0;
            callIndex = 1;
            decryptSeed = 1459124494;
        }

    // Reuses the stored lookup table while its timestamp is recent, otherwise rebuilds and stores it,
    // then checks the table before handing over to getThis().
    @Override
    @Nullable
    public final Object get() {
        // Every Throwable raised below, checked or not, leaves through rethrow, which throws it
        // unchanged. get() therefore declares no exceptions yet can propagate any of them.
        try {
            // Worked example from the initial counters: callIndex 1 gives stateIndex (1 + 41) %
            // 128 = 42, then step 42 + 119 = 161, then callIndex 161 % 128 = 33 and parity 1.
            int step = (stateIndex = (callIndex + 41) % 128) + 119;
            callIndex = step % 128;
            int parity = step % 2;
            Throwable failure;
            // Labelled blocks route control. Leaving failed means a Throwable in failure must be
            // unwrapped and thrown. Leaving tableReady means table holds a usable Object[].
            // Leaving refresh means a new table must be built, leaving cached means the stored
            // table is reused, and leaving invalid leads to a RuntimeException.
            failed: {
                byte[] blob;
                Object[] table;
                tableReady: {
                    refresh: {
                        cached: {
                            invalid: {
                                Exception lookupError;
                                try {
                                    // Odd parity: read the stored stamp and compare it with the
                                    // clock to choose between the cached path and the refresh
                                    // path.
                                    if (parity != 0) {
                                        // Each ClassLookup.loadClass call takes an int, a char and
                                        // an int, built from platform calls plus constants, and
                                        // its result is cast to Class. The same call shape is
                                        // repeated wherever a class is needed in this file.
                                        Class holder = (Class) ClassLookup.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                                >> 24) + 536, (char) (KeyEvent.normalizeMetaState(0) + 17347),
                                                19 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                        blob = encryptedBlobA;
                                        // The stamp field name comes from seed = blob[20], passed
                                        // as offset -seed, base -seed & 0x20 and length seed - 1.
                                        // The identical triple is used wherever the stamp is
                                        // written, so reader and writers resolve the same static
                                        // field.
                                        byte seed = blob[20];
                                        byte negated = (byte) -seed;
                                        Object[] fieldName = new Object[1];
                                        decodeFieldName(negated, (byte) (negated & 0x20), (byte) (seed - 1), fieldName);
                                        // getLong(null) reads a static long field. A missing field
                                        // or a field of the wrong type throws, and the catch below
                                        // treats that as a lookup failure.
                                        long timestamp = holder.getField((String) fieldName[0]).getLong(null);
                                        // A stamp of -1 is treated as "no stored table" and goes
                                        // straight to the refresh path.
                                        if (timestamp != -1L) {
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            // The offset, shift and length for decryptChars are
                                            // constants adjusted by the sign of a platform value;
                                            // the nested conditional maps that sign to -1, 0 or 1.
                                            int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                                    + 124;
                                            int shift = 64 - AndroidCharacter.getMirror('0');
                                            int length = KeyEvent.getDeadChar(0, 0) + 22;
                                            Object[] className = new Object[1];
                                            // A first argument of true makes decryptChars reverse
                                            // the rotated result. The decoded class name lands in
                                            // className[0].
                                            decryptChars(true, "",
                                                    offset, shift, length, className);
                                            // The clock class is loaded by its decoded name. A
                                            // no-argument declared method on it, named by the next
                                            // decryptChars call, is then invoked statically, and
                                            // its result must be a Long.
                                            Class<?> clock = Class.forName((String) className[0]);
                                            int methodOffset = 129 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                            int methodShift = 11 - (android.os.Process.myTid() >> 22);
                                            float minVolume = AudioTrack.getMinVolume();
                                            int methodLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15;
                                            Object[] methodName = new Object[1];
                                            decryptChars(false, "",
                                                    methodOffset, methodShift, methodLength, methodName);
                                            // Freshness test: the stored table is reused while
                                            // stamp + 1922 >= now. For example, stamp 10000 with
                                            // now 11900 gives 11922 >= 11900 and takes the cached
                                            // path; with now 12000 the stamp is stale and the
                                            // table is rebuilt.
                                            if (timestamp + 1922L >= ((Long) clock.getDeclaredMethod((String) methodName[0])
                                                    .invoke(null)).longValue()) {
                                                break cached;
                                            }
                                        }
                                        // Reached for a -1 stamp or a stale one; both cases
                                        // rebuild the table.
                                        break refresh;
                                    }
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class holder = (Class) ClassLookup.loadClass((elapsedRealtimeNanos < 0L
                                            ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 535,
                                            (char) (17347 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19);
                                    byte seed = encryptedBlobA[20];
                                    byte negated = (byte) -seed;
                                    Object[] fieldName = new Object[1];
                                    decodeFieldName(negated, (byte) (negated & 0x20), (byte) (seed - 1), fieldName);
                                    holder.getField((String) fieldName[0]).getLong(null);
                                } catch (Exception e) {
                                    // A failed reflective lookup leaves the invalid block. A
                                    // RuntimeException with no cause is then thrown in its place,
                                    // so the original exception is not attached.
                                    lookupError = e;
                                    break invalid;
                                }
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception e) {
                                        lookupError = e;
                                    }
                                } catch (Throwable t) {
                                    throw t;
                                }
                            }
                            throw new RuntimeException();
                        }
                        // Cached path. The parity of next picks one of two branches, which differ
                        // only in the second int (1 or 0) passed to the index method.
                        int next = callIndex + 103;
                        stateIndex = next % 128;
                        Object selected;
                        if (next % 2 != 0) {
                            Class holder = (Class) ClassLookup.loadClass(536
                                    - View.combineMeasuredStates(0, 0), (char) (ImageFormat.getBitsPerPixel(0) + 17348),
                                    18 - (byte) KeyEvent.getModifierMetaStateMask());
                            // The stored table's field name is decoded from offset blob[34], base
                            // 33 and length blob[8] + 1. The write on the refresh path uses the
                            // same triple, so both touch one field.
                            byte nameStart = (byte) blob[34];
                            byte nameKey = (byte) 33;
                            byte nameLength = (byte) (blob[8] + 1);
                            Object[] fieldName = new Object[1];
                            decodeFieldName(nameStart, nameKey, nameLength, fieldName);
                            // get(null) reads the static field holding the last stored table. The
                            // value is passed on as-is and cast to Object[] only after the select
                            // call.
                            Object stored = holder.getField((String) fieldName[0]).get(null);
                            try {
                                // indexArgs supplies two ints to the index method. Its Integer
                                // result becomes the second argument of the select method.
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 1;
                                indexArgs[0] = 2096500235;
                                // ClassLookup.methodCache maps int keys to reflected Methods, so
                                // each lookup by name runs only once. Every use in this class
                                // stores and reads 1722716304 as the two-int index method,
                                // 353799526 as the select method, -2113176882 as the three-int
                                // build method, 828395463 as the per-char transform and 1653334134
                                // as the advance method.
                                Map cache = ClassLookup.methodCache;
                                Object indexMethod = cache.get(1722716304);
                                if (indexMethod == null) {
                                    Class owner = (Class) ClassLookup.loadClass(535
                                            - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (char) (17346 - TextUtils.indexOf("", '0', 0, 0)),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19);
                                    // The index method's name is decoded with the same blob[34],
                                    // 33 and blob[8] + 1 triple as the table field, so the method
                                    // and the field share one name.
                                    byte methodStart = (byte) blob[34];
                                    byte methodLength = (byte) (blob[8] + 1);
                                    Object[] methodName = new Object[1];
                                    decodeFieldName(methodStart, nameKey, methodLength, methodName);
                                    String name = (String) methodName[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    // getMethod finds public methods only, including inherited
                                    // ones. A missing method throws NoSuchMethodException, which
                                    // the catch below parks in failure.
                                    indexMethod = owner.getMethod(name, types);
                                    cache.put(1722716304, indexMethod);
                                }
                                Object[] selectArgs = new Object[2];
                                selectArgs[0] = stored;
                                // invoke with a null receiver calls the index method statically
                                // with the two ints from indexArgs.
                                Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                selectArgs[1] = index;
                                index.intValue();
                                Object selectMethod = cache.get(353799526);
                                if (selectMethod == null) {
                                    // The select method is looked up by the literal name
                                    // dispatchDisplayHint, with parameters Object[] and int, on a
                                    // class from ClassLookup, and is then cached.
                                    selectMethod = ((Class) ClassLookup.loadClass(TextUtils.getOffsetAfter("", 0)
                                            + 2609, (char) (ExpandableListView.getPackedPositionType(0L) + 39130),
                                            33 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                            .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                    cache.put(353799526, selectMethod);
                                }
                                // selectArgs is passed as the whole argument array, so the select
                                // method receives the stored table and the index as its two
                                // parameters.
                                selected = ((Method) selectMethod).invoke(null, selectArgs);
                            } catch (Throwable t) {
                                // Any failure in these lookups or calls is parked in failure and
                                // unwrapped at the end of get(), not thrown here.
                                failure = t;
                                break failed;
                            }
                        } else {
                            Class holder = (Class) ClassLookup.loadClass(MotionEvent.axisFromString("")
                                    + 537, (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17347),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 19);
                            byte nameStart = (byte) blob[34];
                            byte nameKey = (byte) 33;
                            byte nameLength = (byte) (blob[8] + 1);
                            Object[] fieldName = new Object[1];
                            decodeFieldName(nameStart, nameKey, nameLength, fieldName);
                            Object stored = holder.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 0;
                                indexArgs[0] = 2096500235;
                                Map cache = ClassLookup.methodCache;
                                Object indexMethod = cache.get(1722716304);
                                if (indexMethod == null) {
                                    Class owner = (Class) ClassLookup.loadClass(536
                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (char) (17347 - Color.blue(0)), TextUtils.indexOf("", "") + 19);
                                    byte methodStart = (byte) blob[34];
                                    byte methodLength = (byte) (blob[8] + 1);
                                    Object[] methodName = new Object[1];
                                    decodeFieldName(methodStart, nameKey, methodLength, methodName);
                                    String name = (String) methodName[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    indexMethod = owner.getMethod(name, types);
                                    cache.put(1722716304, indexMethod);
                                }
                                Object[] selectArgs = new Object[2];
                                selectArgs[0] = stored;
                                Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                selectArgs[1] = index;
                                index.intValue();
                                Object selectMethod = cache.get(353799526);
                                if (selectMethod == null) {
                                    selectMethod = ((Class) ClassLookup.loadClass((ViewConfiguration.getTouchSlop()
                                            >> 8) + 2609, (char) (View.MeasureSpec.getSize(0) + 39130),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 33))
                                            .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                    cache.put(353799526, selectMethod);
                                }
                                selected = ((Method) selectMethod).invoke(null, selectArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        }
                        try {
                            // A result that is not an Object[] raises ClassCastException here,
                            // which is also routed through failure.
                            table = (Object[]) selected;
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        callIndex = (stateIndex + 27) % 128;
                        break tableReady;
                    }
                    // Refresh path: build a new table, store it, and stamp it with the current
                    // clock reading, so that later calls within the window take the cached path.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 123;
                    int shift = Color.green(0) + 8;
                    int length = 16 - Color.green(0);
                    Object[] className = new Object[1];
                    decryptChars(true, "", offset,
                            shift, length, className);
                    // A class and a method taking one Object, both named by decryptChars, produce
                    // an int from this factory; that int seeds the build call.
                    Class<?> hasher = Class.forName((String) className[0]);
                    int methodOffset = 128 - Color.argb(0, 0, 0, 0);
                    int methodShift = TextUtils.getCapsMode("", 0, 0) + 11;
                    int methodLength = 16 - View.resolveSize(0, 0);
                    Object[] methodName = new Object[1];
                    decryptChars(false, "", methodOffset,
                            methodShift, methodLength, methodName);
                    int hash = ((Integer) hasher.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The build method takes three ints: the derived int, 0, and the same
                        // constant that get() passes as the first index argument on the cached
                        // path.
                        Object[] buildArgs = new Object[3];
                        buildArgs[2] = 2096500235;
                        buildArgs[1] = 0;
                        buildArgs[0] = hash;
                        Map cache = ClassLookup.methodCache;
                        Object buildMethod = cache.get(-2113176882);
                        if (buildMethod == null) {
                            Class owner = (Class) ClassLookup.loadClass(536
                                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) (17347 - View.getDefaultSize(0, 0)), 19 - Color.red(0));
                            // The build method's name uses a fixed offset of 22, with base
                            // blob[20] - 1 and length blob[8], unlike the table field triple.
                            byte nameKey = (byte) (blob[20] - 1);
                            byte nameLength = (byte) blob[8];
                            Object[] buildName = new Object[1];
                            decodeFieldName((byte) 22, nameKey, nameLength, buildName);
                            String name = (String) buildName[0];
                            Class[] types = new Class[3];
                            Class<Integer> intType = int.class;
                            types[0] = intType;
                            types[1] = intType;
                            types[2] = intType;
                            buildMethod = owner.getMethod(name, types);
                            cache.put(-2113176882, buildMethod);
                        }
                        // The new table replaces any earlier value of table. A result that is not
                        // an Object[] throws ClassCastException into failure.
                        table = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    // Writes the new table into the same static field the cached path reads, so
                    // the next fresh call can reuse it.
                    Class tableHolder = (Class) ClassLookup.loadClass(View.getDefaultSize(0, 0) + 536,
                            (char) (TextUtils.indexOf("", "") + 17347),
                            19 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    byte tableStart = (byte) blob[34];
                    byte tableLength = (byte) (blob[8] + 1);
                    Object[] tableField = new Object[1];
                    decodeFieldName(tableStart, (byte) 33, tableLength, tableField);
                    tableHolder.getField((String) tableField[0]).set(null, table);
                    // The clock is read again here rather than reusing an earlier reading. Any
                    // failure during this read becomes a RuntimeException with no cause.
                    long now;
                    try {
                        int clockOffset = View.resolveSizeAndState(0, 0, 0) + 125;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int clockShift = 17 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int clockLength = View.resolveSize(0, 0) + 22;
                        Object[] clockClassName = new Object[1];
                        decryptChars(true, "",
                                clockOffset, clockShift, clockLength, clockClassName);
                        Class<?> clock = Class.forName((String) clockClassName[0]);
                        int nowOffset = 129 - (KeyEvent.getMaxKeyCode() >> 16);
                        int nowShift = TextUtils.getOffsetBefore("", 0) + 11;
                        int nowLength = Color.alpha(0) + 15;
                        Object[] nowName = new Object[1];
                        decryptChars(false, "", nowOffset,
                                nowShift, nowLength, nowName);
                        now = ((Long) clock.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Boxing now lets Field.set store it; set on a static long field unboxes the
                    // Long and writes it as the new stamp.
                    Long stamp = now;
                    int stampOffset = TextUtils.getOffsetBefore("", 0) + 536;
                    char stampKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17347);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class stampHolder = (Class) ClassLookup.loadClass(stampOffset, stampKey,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18);
                    // Same seed triple as the read at the start, so the stamp lands in the field
                    // that both get() and getThis() check.
                    byte seed = blob[20];
                    byte negated = (byte) -seed;
                    Object[] stampField = new Object[1];
                    decodeFieldName(negated, (byte) (negated & 0x20), (byte) (seed - 1), stampField);
                    stampHolder.getField((String) stampField[0]).set(null, stamp);
                }
                // Table layout relied on here and below: table[0], table[1] and table[9] are int
                // arrays whose first element is read, and table[2] to table[8] are Strings. A
                // shorter array or other element types throw into the outer catch.
                int expected = ((int[]) table[1])[0];
                int actual = ((int[]) table[0])[0];
                // Equal first ints mean the check passed; only the slot-based index and select
                // calls follow.
                if (actual == expected) {
                    // slot, the first int of table[9], is the first argument to the index method.
                    // The select method then receives the table itself, and its result is
                    // discarded.
                    int slot = ((int[]) table[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = slot;
                        Map cache = ClassLookup.methodCache;
                        Object indexMethod = cache.get(1722716304);
                        if (indexMethod == null) {
                            int classOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 536;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class owner = (Class) ClassLookup.loadClass(classOffset,
                                    (char) (17348 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    19 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte methodStart = (byte) blob[34];
                            byte methodLength = (byte) (blob[8] + 1);
                            Object[] methodName = new Object[1];
                            decodeFieldName(methodStart, (byte) 33, methodLength, methodName);
                            String name = (String) methodName[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            indexMethod = owner.getMethod(name, types);
                            cache.put(1722716304, indexMethod);
                        }
                        Object[] selectArgs = new Object[2];
                        selectArgs[0] = table;
                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        selectArgs[1] = index;
                        index.intValue();
                        Object selectMethod = cache.get(353799526);
                        if (selectMethod == null) {
                            selectMethod = ((Class) ClassLookup.loadClass(2609
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (39130 - TextUtils.indexOf("", "")),
                                    33 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            cache.put(353799526, selectMethod);
                        }
                        ((Method) selectMethod).invoke(null, selectArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                } else {
                    // Mismatch branch. Each of table[2] to table[8] must be a String or null,
                    // because every element is cast on its way into the list.
                    List entries = new ArrayList<>();
                    entries.add((String) table[2]);
                    entries.add((String) table[3]);
                    entries.add((String) table[4]);
                    entries.add((String) table[5]);
                    entries.add((String) table[6]);
                    entries.add((String) table[7]);
                    entries.add((String) table[8]);
                    // expected ^ actual is an int, and it is sign-extended to long before the long
                    // XOR. Example: 5 ^ 3 = 6 gives 0x49a207ec00000006, while -1 (for instance 0 ^
                    // -1) widens to all ones and gives 0xb65df813ffffffff.
                    long mismatch = expected ^ actual ^ 0x49a207ec00000000L;
                    // Both counters are stepped here, callIndex first, so stateIndex ends as the
                    // new callIndex plus 101, modulo 128.
                    stateIndex = ((callIndex = (stateIndex + 111) % 128) + 101) % 128;
                    try {
                        Object[] mismatchArgs = new Object[2];
                        mismatchArgs[1] = 1235355629L;
                        mismatchArgs[0] = mismatch;
                        // Handler class name: decodeClassName takes its offset and base from
                        // classBlob[5] and its scale from classBlob[21]. The handler method name
                        // swaps those two entries.
                        byte[] classBlob = encryptedBlobD;
                        byte classKey = classBlob[5];
                        byte classLength = (byte) classBlob[21];
                        Object[] handlerClassName = new Object[1];
                        decodeClassName((byte) classKey, classLength, (byte) classKey, handlerClassName);
                        Class<?> handler = Class.forName((String) handlerClassName[0]);
                        byte methodKey = classBlob[21];
                        byte handlerMethodLength = (byte) classBlob[5];
                        Object[] handlerMethodName = new Object[1];
                        decodeClassName((byte) methodKey, handlerMethodLength, (byte) methodKey, handlerMethodName);
                        String name = (String) handlerMethodName[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = long.class;
                        // The handler is called statically with the mismatch value and a second
                        // long constant. It is looked up fresh on each call, without going through
                        // methodCache.
                        handler.getMethod(name, types).invoke(null, mismatchArgs);
                    } catch (Throwable t) {
                        // Reflective calls wrap the handler's own exception in
                        // InvocationTargetException. Rethrowing the cause lets that original
                        // exception leave get() directly, bypassing failure.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // If the handler returns normally, the same index and select steps as in the
                    // matching case run on the table.
                    int slot = ((int[]) table[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = slot;
                        Map cache = ClassLookup.methodCache;
                        Object indexMethod = cache.get(1722716304);
                        if (indexMethod == null) {
                            int classOffset = Drawable.resolveOpacity(0, 0) + 536;
                            char classKey = (char) (View.resolveSize(0, 0) + 17347);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) ClassLookup.loadClass(classOffset, classKey,
                                    19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte methodStart = (byte) blob[34];
                            byte methodLength = (byte) (blob[8] + 1);
                            Object[] methodName = new Object[1];
                            decodeFieldName(methodStart, (byte) 33, methodLength, methodName);
                            String name = (String) methodName[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            indexMethod = owner.getMethod(name, types);
                            cache.put(1722716304, indexMethod);
                        }
                        Object[] selectArgs = new Object[2];
                        selectArgs[0] = table;
                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        selectArgs[1] = index;
                        index.intValue();
                        Object selectMethod = cache.get(353799526);
                        if (selectMethod == null) {
                            selectMethod = ((Class) ClassLookup.loadClass(TextUtils.getOffsetBefore("", 0) + 2609,
                                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 39130),
                                    33 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            cache.put(353799526, selectMethod);
                        }
                        ((Method) selectMethod).invoke(null, selectArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                }
                // After the check, control moves to getThis(), which runs its own check and
                // supplies the API that get() returns as Object.
                return getThis();
            }
            // failure holds the first error recorded. Its cause is thrown when present, which
            // unwraps InvocationTargetException from reflective calls; otherwise failure itself is
            // thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrow does not return. The throw in front lets the compiler treat this catch as
            // ending the method.
            throw rethrow(t);
        }
    }

    // Static creation entry. Besides constructing the factory, it sets callIndex to (stateIndex +
    // 89) % 128.
    public static NetworkModule_ProvidesNDRestAPIFactory create(NetworkModule module,
                                                                Provider<String> keyProvider, Provider<RestAPIServiceFactory> factoryProvider) {
        NetworkModule_ProvidesNDRestAPIFactory obj = new NetworkModule_ProvidesNDRestAPIFactory(module, keyProvider, factoryProvider);
                callIndex = (stateIndex + 89) % 128;
        return obj ;
    }

        // Rebuilds a name from encryptedBlobG into out[0].
        private static void decodeMethodName(short length, short offset, int base, Object[] out) {
            // The read position starts at 4 - 4 * offset, and the output holds 4 * length + 1
            // bytes. The first byte is base + 102, and each later byte adds the next blob entry.
            // With length 1 and offset 0, five bytes are written and blob[4] to blob[7] are read.
            int position = 4 - offset * 4;
            int last = length * 4;
            byte[] blob = encryptedBlobG;
            int value = base + 102;
            byte[] data = new byte[last + 1];
            int count;
            if (blob == null) {
                int start = position;
                position++;
                value += start;
                count = 0;
            } else {
                count = 0;
            }
            while (true) {
                data[count] = (byte) value;
                int next = count + 1;
                if (count == last) {
                    // new String(data, 0) is the byte-array constructor with a high byte, so each
                    // byte becomes one char in the range 0 to 255 rather than being decoded as a
                    // charset.
                    out[0] = new String(data, 0);
                    return;
                }
                byte delta = blob[position];
                position++;
                // value is an int and may run past the byte range; only its low eight bits are
                // kept when it is stored into data.
                value += delta;
                count = next;
            }
        }

        // Rebuilds a name from encryptedBlobA into out[0].
        private static void decodeFieldName(int offset, byte base, short length, Object[] out) {
            // value starts at base + 67, and each step adds the next blob byte minus 5, with the
            // first read at blob[offset + 5]. The output length is length + 6, so length 2 writes
            // eight bytes using blob[offset + 5] to blob[offset + 11]. A length below -6 makes the
            // array size negative and throws.
            int value = base + 67;
            byte[] blob = encryptedBlobA;
            int position = offset + 4;
            byte[] data = new byte[length + 6];
            int last = length + 5;
            int count;
            if (blob == null) {
                count = 0;
                value = position + last - 5;
            } else {
                count = 0;
            }
            while (true) {
                // Each byte is stored before the end test, so data[last] is also written and the
                // whole array becomes the string.
                data[count] = (byte) value;
                position++;
                int next = count + 1;
                if (count == last) {
                    // Same high-byte String constructor as in decodeMethodName: one char per byte,
                    // in the range 0 to 255.
                    out[0] = new String(data, 0);
                    return;
                }
                byte delta = blob[position];
                count = next;
                value = value + delta - 5;
            }
        }

        // Static bridge to the module's instance method. It steps callIndex before the call and
        // stateIndex after it.
        @Nullable
        public static NDRestAPI providesNDRestAPI(NetworkModule instance, String baseUrl, RestAPIServiceFactory serviceFactory) {
                int i = stateIndex + 119;
                callIndex = i % 128;
                if (i % 2 == 0) {
                                instance.providesNDRestAPI(baseUrl, serviceFactory);
                                throw null;
                            }
                // Returns whatever the module returns, including null, which the Nullable
                // annotation permits.
                NDRestAPI api = instance.providesNDRestAPI(baseUrl, serviceFactory);
                int next = callIndex + 49;
                stateIndex = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return api;
            }

        // Decodes count chars from src into dest[0]: each char is offset and passed through a looked-up
        // transform, the result is rotated by keyOffset and, when z is set, reversed.
        private static void decryptChars(boolean z, String src, int i, int keyOffset, int count, Object[] dest) {
            try {
                // nextStepIndex is derived from the saved stepIndex here; stepIndex itself is
                // reassigned once per char at the top of the loop.
                int step = stepIndex;
                nextStepIndex = (step + 105) % 128;
                Object chars;
                if (src != null) {
                    step += 89;
                    nextStepIndex = step % 128;
                    if (step % 2 == 0) {
                        src.toCharArray();
                        throw null;
                    }
                    chars = src.toCharArray();
                } else {
                    chars = src;
                }
                char[] ciphertextChars = (char[]) chars;
                // DecodeState carries the loop position in index, the current source char in
                // current and the rotation amount in shift. It is also handed to the reflected
                // advance method.
                DecodeState state = new DecodeState();
                char[] buffer = new char[count];
                state.index = 0;
                Throwable failure;
                // This loop does not increment state.index itself. It relies on the advance method
                // cached under 1653334134, called with state twice, to move the position forward
                // after each char.
                decode: while (true) {
                    int position = state.index;
                    if (position >= count) {
                        // Rotation left by keyOffset: with count 5, buffer abcde and shift 2,
                        // temp[0..1] moves to buffer[3..4] and temp[2..4] moves to buffer[0..2],
                        // giving cdeab. A keyOffset above count makes a copy length negative and
                        // throws.
                        if (keyOffset > 0) {
                            state.shift = keyOffset;
                            char[] temp = new char[count];
                            System.arraycopy(buffer, 0, temp, 0, count);
                            int shift = state.shift;
                            System.arraycopy(temp, 0, buffer, count - shift, shift);
                            int shiftAgain = state.shift;
                            System.arraycopy(temp, shiftAgain, buffer, 0, count - shiftAgain);
                        }
                        // Reversal fills temp2 from the end of buffer, so cdeab becomes baedc. The
                        // advance method again moves state.index.
                        if (z) {
                            char[] temp2 = new char[count];
                            state.index = 0;
                            while (true) {
                                int reversedPosition = state.index;
                                if (reversedPosition >= count) {
                                    buffer = temp2;
                                    break;
                                }
                                temp2[reversedPosition] = buffer[count - reversedPosition - 1];
                                try {
                                    Object[] args = {state, state};
                                    Map cache = ClassLookup.methodCache;
                                    Object advanceMethod = cache.get(1653334134);
                                    if (advanceMethod == null) {
                                        Class owner = (Class) ClassLookup.loadClass(1575
                                                - TextUtils.indexOf("", "", 0, 0),
                                                (char) (KeyEvent.normalizeMetaState(0) + 20751),
                                                18 - TextUtils.lastIndexOf("", '0', 0, 0));
                                        byte zero = (byte) 0;
                                        byte zeroAgain = (byte) zero;
                                        Object[] methodName = new Object[1];
                                        decodeMethodName(zero, zeroAgain, (byte) (zeroAgain + 1), methodName);
                                        advanceMethod = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                        cache.put(1653334134, advanceMethod);
                                    }
                                    ((Method) advanceMethod).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                            }
                        }
                        // The finished chars become dest[0]; callers read that slot back and cast
                        // it to String.
                        dest[0] = new String(buffer);
                        return;
                    }
                    // stepIndex is refreshed once per char from nextStepIndex, which keeps it
                    // within 0 to 127.
                    stepIndex = (nextStepIndex + 1) % 128;
                    // Each output char starts as the source char plus i, truncated to 16 bits by
                    // the char cast; the original source char is kept in state.current.
                    char shifted = buffer[position] = (char) (i + (state.current = ciphertextChars[position]));
                    int seed = decryptSeed;
                    Map cache;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        // The transform receives the shifted char as an int, together with
                        // decryptSeed. Its Character result replaces the shifted value in buffer.
                        args[1] = seed;
                        args[0] = (int) shifted;
                        cache = ClassLookup.methodCache;
                        Object transformMethod = cache.get(828395463);
                        if (transformMethod == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) ClassLookup.loadClass((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 1854,
                                    (char) ((android.os.Process.myTid() >> 22) + 56263),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19);
                            byte zero = (byte) 0;
                            byte zeroAgain = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeMethodName(zero, zeroAgain, (byte) zeroAgain, methodName);
                            String name = (String) methodName[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            transformMethod = owner.getMethod(name, types);
                            cache.put(828395463, transformMethod);
                        }
                        charValue = (Character) ((Method) transformMethod).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        // A failure in the transform leaves the loop; the error is unwrapped and
                        // thrown after it.
                        break;
                    }
                    buffer[position] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object advanceMethod = cache.get(1653334134);
                        if (advanceMethod == null) {
                            int classOffset = 1575 - ExpandableListView.getPackedPositionType(0L);
                            char classKey = (char) (KeyEvent.keyCodeFromString("") + 20751);
                            float length = PointF.length(0.0F, 0.0F);
                            Class owner = (Class) ClassLookup.loadClass(classOffset, classKey,
                                    19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            byte zeroAgain = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeMethodName(zero, zeroAgain, (byte) (zeroAgain + 1), methodName);
                            advanceMethod = owner.getMethod((String) methodName[0], Object.class, Object.class);
                            cache.put(1653334134, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, args);
                        // continue moves to the next char once the advance call succeeds. An error
                        // in the advance call ends the loop through failure instead.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                    break;
                }
                // Only failure paths reach here; a successful decode returns from inside the loop.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        // Rebuilds a name from encryptedBlobD into out[0].
        private static void decodeClassName(short offset, byte scale, short base, Object[] out) {
            byte[] blob = encryptedBlobD;
            // scale sets the output size to 53 - 28 * scale bytes: scale 0 gives 53 bytes, scale 1
            // gives 25, and scale 2 or more gives a negative size and throws. value starts at 114
            // - 15 * base, and the first blob read is at index 56 - 52 * offset.
            int span = scale * 28;
            int value = 114 - base * 15;
            int position = 55 - offset * 52;
            byte[] data = new byte[53 - span];
            int last = 52 - span;
            int count;
            if (blob == null) {
                count = 0;
                value = last + value - 3;
            } else {
                count = 0;
            }
            while (true) {
                // Each later byte adds the next blob entry minus 3 to value; as in the other
                // decoders, only the low byte is stored, and the result is built with the
                // high-byte String constructor.
                data[count] = (byte) value;
                position++;
                if (count == last) {
                    out[0] = new String(data, 0);
                    return;
                }
                count++;
                value = value + blob[position] - 3;
            }
        }

    // Same table check as get() with its own constants, then provides the API.
    @Nullable
    public final NDRestAPI getThis() {
        try {
            // A failure while reading the stamp or the clock breaks out of lookupFailed and ends
            // in a RuntimeException with no cause.
            lookupFailed: {
                byte[] blob;
                long timestamp;
                Exception lookupError;
                try {
                    Class holder = (Class) ClassLookup.loadClass((ViewConfiguration.getKeyRepeatDelay()
                            >> 16) + 536, (char) (View.resolveSize(0, 0) + 17347), 18 - TextUtils.indexOf("", '0', 0));
                    blob = encryptedBlobA;
                    byte seed = blob[20];
                    byte negated = (byte) -seed;
                    Object[] fieldName = new Object[1];
                    decodeFieldName(negated, (byte) (negated & 0x20), (byte) (seed - 1), fieldName);
                    timestamp = holder.getField((String) fieldName[0]).getLong(null);
                } catch (Exception e) {
                    lookupError = e;
                    break lookupFailed;
                }
                Throwable failure;
                failed: {
                    Object[] table;
                    tableReady: {
                        // No parity split here: a stamp other than -1 is checked against the
                        // clock, and -1 goes straight to rebuilding.
                        if (timestamp != -1L) {
                            callIndex = (stateIndex + 109) % 128;
                            // getThis() allows 1900 rather than get()'s 1922, so a stamp that
                            // still passes in get() may already be stale here. For stamp 10000 and
                            // now 11910, get() reuses the table but getThis() rebuilds it.
                            long deadline = timestamp + 1900L;
                            long now;
                            try {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 124;
                                int shift = 16 - TextUtils.indexOf("", "");
                                int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
                                Object[] className = new Object[1];
                                decryptChars(true, "",
                                        offset, shift, length, className);
                                Class<?> clock = Class.forName((String) className[0]);
                                int methodOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 130;
                                int methodShift = (ViewConfiguration.getPressedStateDuration() >> 16) + 11;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int methodLength = 16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                Object[] methodName = new Object[1];
                                decryptChars(false, "",
                                        methodOffset, methodShift, methodLength, methodName);
                                now = ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                lookupError = e;
                                break lookupFailed;
                            }
                            // Fresh stamp: reuse the stored table through the index and select
                            // methods, with the constant 2074397806 and 0 as index arguments.
                            if (deadline >= now) {
                                stateIndex = (callIndex + 55) % 128;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class holder = (Class) ClassLookup.loadClass((elapsedCpuTime < 0L ? -1
                                        : elapsedCpuTime == 0L ? 0 : 1) + 535,
                                        (char) (17347 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19);
                                byte nameStart = (byte) blob[34];
                                byte nameKey = (byte) 33;
                                byte nameLength = (byte) (blob[8] + 1);
                                Object[] fieldName = new Object[1];
                                decodeFieldName(nameStart, nameKey, nameLength, fieldName);
                                Object stored = holder.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] indexArgs = new Object[2];
                                    indexArgs[1] = 0;
                                    indexArgs[0] = 2074397806;
                                    Map cache = ClassLookup.methodCache;
                                    Object indexMethod = cache.get(1722716304);
                                    if (indexMethod == null) {
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class owner = (Class) ClassLookup.loadClass((elapsedRealtimeNanos
                                                < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 535,
                                                (char) (17347 - (android.os.Process.myPid() >> 22)),
                                                Color.alpha(0) + 19);
                                        byte methodStart = (byte) blob[34];
                                        byte methodLength = (byte) (blob[8] + 1);
                                        Object[] methodName = new Object[1];
                                        decodeFieldName(methodStart, nameKey, methodLength, methodName);
                                        String name = (String) methodName[0];
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        indexMethod = owner.getMethod(name, types);
                                        cache.put(1722716304, indexMethod);
                                    }
                                    Object[] selectArgs = new Object[2];
                                    selectArgs[0] = stored;
                                    Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                    selectArgs[1] = index;
                                    index.intValue();
                                    Object selectMethod = cache.get(353799526);
                                    if (selectMethod == null) {
                                        selectMethod = ((Class) ClassLookup.loadClass(2609
                                                - (ViewConfiguration.getScrollBarSize() >> 8),
                                                (char) (39130 - TextUtils.indexOf("", "", 0)),
                                                (android.os.Process.myTid() >> 22) + 33))
                                                .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                        cache.put(353799526, selectMethod);
                                    }
                                    // The select result is cast to Object[] inside the try, so a
                                    // result of the wrong type is routed through failure.
                                    table = (Object[]) ((Method) selectMethod).invoke(null, selectArgs);
                                    break tableReady;
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                            }
                        }
                        // Rebuild path, following the same sequence as in get(): derive an int
                        // from this, build a table with the three-int method, store it, and stamp
                        // it.
                        int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 124;
                        int shift = 8 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int length = 16 - (android.os.Process.myPid() >> 22);
                        Object[] className = new Object[1];
                        decryptChars(true, "",
                                offset, shift, length, className);
                        Class<?> hasher = Class.forName((String) className[0]);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int methodOffset = 129 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        int methodShift = 11 - KeyEvent.getDeadChar(0, 0);
                        int methodLength = 15 - (byte) KeyEvent.getModifierMetaStateMask();
                        Object[] methodName = new Object[1];
                        decryptChars(false, "",
                                methodOffset, methodShift, methodLength, methodName);
                        int hash = ((Integer) hasher.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] buildArgs = new Object[3];
                            // This constant differs from get()'s 2096500235, so the two methods
                            // build their tables with different third arguments.
                            buildArgs[2] = 2074397806;
                            buildArgs[1] = 0;
                            buildArgs[0] = hash;
                            Map cache = ClassLookup.methodCache;
                            Object buildMethod = cache.get(-2113176882);
                            if (buildMethod == null) {
                                Class owner = (Class) ClassLookup.loadClass(536
                                        - View.MeasureSpec.getMode(0),
                                        (char) (17347 - ExpandableListView.getPackedPositionGroup(0L)),
                                        19 - Color.blue(0));
                                byte nameKey = (byte) (blob[20] - 1);
                                byte nameLength = (byte) blob[8];
                                Object[] buildName = new Object[1];
                                decodeFieldName((byte) 22, nameKey, nameLength, buildName);
                                String name = (String) buildName[0];
                                Class[] types = new Class[3];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                buildMethod = owner.getMethod(name, types);
                                cache.put(-2113176882, buildMethod);
                            }
                            table = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class tableHolder = (Class) ClassLookup.loadClass(536
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17347),
                                ExpandableListView.getPackedPositionType(0L) + 19);
                        byte tableStart = (byte) blob[34];
                        byte tableLength = (byte) (blob[8] + 1);
                        Object[] tableField = new Object[1];
                        decodeFieldName(tableStart, (byte) 33, tableLength, tableField);
                        // Overwrites any table that get() may have just stored, because both
                        // methods use the same field name triple.
                        tableHolder.getField((String) tableField[0]).set(null, table);
                        long now;
                        try {
                            int clockOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 125;
                            int clockShift = 16 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int clockLength = 21 - TextUtils.lastIndexOf("", '0');
                            Object[] clockClassName = new Object[1];
                            decryptChars(true, "",
                                    clockOffset, clockShift, clockLength, clockClassName);
                            Class<?> clock = Class.forName((String) clockClassName[0]);
                            float complexToFloatAgain = TypedValue.complexToFloat(0);
                            int nowOffset = (complexToFloatAgain > 0.0F ? 1 : complexToFloatAgain == 0.0F ? 0 : -1) + 129;
                            int nowShift = View.getDefaultSize(0, 0) + 11;
                            int nowLength = 15 - TextUtils.indexOf("", "", 0);
                            Object[] nowName = new Object[1];
                            decryptChars(false, "",
                                    nowOffset, nowShift, nowLength, nowName);
                            now = ((Long) clock.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // The fresh stamp goes into the same field that is read at the start of
                        // get() and getThis().
                        Long stamp = now;
                        int stampOffset = TextUtils.getOffsetAfter("", 0) + 536;
                        char stampKey = (char) (TextUtils.indexOf("", '0') + 17348);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class stampHolder = (Class) ClassLookup.loadClass(stampOffset, stampKey,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 19);
                        byte seed = blob[20];
                        byte negated = (byte) -seed;
                        Object[] stampField = new Object[1];
                        decodeFieldName(negated, (byte) (negated & 0x20), (byte) (seed - 1), stampField);
                        stampHolder.getField((String) stampField[0]).set(null, stamp);
                    }
                    // Same check as in get(): the first ints of table[0] and table[1] must match.
                    int expected = ((int[]) table[1])[0];
                    int actual = ((int[]) table[0])[0];
                    if (actual == expected) {
                        int slot = ((int[]) table[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = slot;
                            Map cache = ClassLookup.methodCache;
                            Object indexMethod = cache.get(1722716304);
                            if (indexMethod == null) {
                                int classOffset = View.MeasureSpec.getSize(0) + 536;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class owner = (Class) ClassLookup.loadClass(classOffset,
                                        (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 17347),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19);
                                byte methodStart = (byte) blob[34];
                                byte methodLength = (byte) (blob[8] + 1);
                                Object[] methodName = new Object[1];
                                decodeFieldName(methodStart, (byte) 33, methodLength, methodName);
                                String name = (String) methodName[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                indexMethod = owner.getMethod(name, types);
                                cache.put(1722716304, indexMethod);
                            }
                            Object[] selectArgs = new Object[2];
                            selectArgs[0] = table;
                            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            selectArgs[1] = index;
                            index.intValue();
                            Object selectMethod = cache.get(353799526);
                            if (selectMethod == null) {
                                int selectOffset = 2608 - TextUtils.lastIndexOf("", '0', 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                selectMethod = ((Class) ClassLookup.loadClass(selectOffset,
                                        (char) (39131 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        32 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                cache.put(353799526, selectMethod);
                            }
                            ((Method) selectMethod).invoke(null, selectArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    } else {
                        List entries = new ArrayList<>();
                        entries.add((String) table[2]);
                        entries.add((String) table[3]);
                        entries.add((String) table[4]);
                        entries.add((String) table[5]);
                        entries.add((String) table[6]);
                        entries.add((String) table[7]);
                        entries.add((String) table[8]);
                        // Same widening rule as in get(), but with a different upper constant: 5 ^
                        // 3 = 6 gives 0x30134b2800000006.
                        long mismatch = expected ^ actual ^ 0x30134b2800000000L;
                        try {
                            Object[] mismatchArgs = new Object[2];
                            // The second handler argument also differs from get()'s; the handler
                            // class and method are resolved the same way from encryptedBlobD.
                            mismatchArgs[1] = 806570793L;
                            mismatchArgs[0] = mismatch;
                            byte[] classBlob = encryptedBlobD;
                            byte classKey = classBlob[5];
                            byte classLength = (byte) classBlob[21];
                            Object[] handlerClassName = new Object[1];
                            decodeClassName((byte) classKey, classLength, (byte) classKey, handlerClassName);
                            Class<?> handler = Class.forName((String) handlerClassName[0]);
                            byte methodKey = classBlob[21];
                            byte handlerMethodLength = (byte) classBlob[5];
                            Object[] handlerMethodName = new Object[1];
                            decodeClassName((byte) methodKey, handlerMethodLength, (byte) methodKey, handlerMethodName);
                            String name = (String) handlerMethodName[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = long.class;
                            handler.getMethod(name, types).invoke(null, mismatchArgs);
                        } catch (Throwable t) {
                            // As in get(), the handler's own exception is unwrapped and propagates
                            // straight out of getThis().
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // After the handler returns, the table is passed to the select method as
                        // in the matching case.
                        int slot = ((int[]) table[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = slot;
                            Map cache = ClassLookup.methodCache;
                            Object indexMethod = cache.get(1722716304);
                            if (indexMethod == null) {
                                Class owner = (Class) ClassLookup.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 536, (char) (17347 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        KeyEvent.keyCodeFromString("") + 19);
                                byte methodStart = (byte) blob[34];
                                byte methodLength = (byte) (blob[8] + 1);
                                Object[] methodName = new Object[1];
                                decodeFieldName(methodStart, (byte) 33, methodLength, methodName);
                                String name = (String) methodName[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                indexMethod = owner.getMethod(name, types);
                                cache.put(1722716304, indexMethod);
                            }
                            Object[] selectArgs = new Object[2];
                            selectArgs[0] = table;
                            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            selectArgs[1] = index;
                            index.intValue();
                            Object selectMethod = cache.get(353799526);
                            if (selectMethod == null) {
                                selectMethod = ((Class) ClassLookup.loadClass(2608
                                        - TextUtils.lastIndexOf("", '0', 0),
                                        (char) (39130 - TextUtils.getOffsetBefore("", 0)), View.resolveSize(0, 0) + 33))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                cache.put(353799526, selectMethod);
                            }
                            ((Method) selectMethod).invoke(null, selectArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        // callIndex is stepped on the mismatch route only, before the provider
                        // step.
                        callIndex = (stateIndex + 67) % 128;
                    }
                    // Only at this point are the providers queried, once each, and their values
                    // passed with module to the static bridge; if an earlier step throws, neither
                    // provider is called.
                    NDRestAPI api = providesNDRestAPI(module, keyProvider.get(), factoryProvider.get());
                    int next = stateIndex + 1;
                    callIndex = next % 128;
                    if (next % 2 == 0) {
                        int crash = 47 / 0;
                    }
                    return api;
                }
                // Unwraps the first recorded failure the same way get() does.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only by breaking out of lookupFailed.
            throw new RuntimeException();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // The cast to T is erased at run time, so the original Throwable is thrown with its type
    // unchanged and without wrapping. The RuntimeException return type exists only so that callers
    // can write throw rethrow(t).
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
