/*
 * Builds the listener for dependency injection, but only after a reflective consistency check
 * whose outcome decides which follow-up calls run. get() and buildListener() share one pattern:
 * they read a timestamp from a static field, reuse a cached results array while that stamp is
 * recent, and otherwise compute a fresh array from an int obtained by passing this factory to a
 * checker method, then store the array and a new stamp. Slots 0 and 1 of the array are compared; a
 * mismatch triggers a report call, and both outcomes then pass slot 9 through an index-and-copy
 * call. get() runs the check and then delegates to buildListener(), which repeats it with its own
 * window and constants before reading the three providers. Class and member names are decoded at
 * run time from three static byte tables and a char-level decrypter, and many resolved Methods are
 * memoised in a shared map keyed by fixed ints.
 */
package com.solvolia.nudetect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.DecodeState;
import com.guard.runtime.reflect.ReflectionCache;
import com.solvolia.nudetect.data.local.ipr.IPRConfigurationLogger;
import com.solvolia.nudetect.data.local.ipr.SensorEventObserver;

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
 * The static fields below are shared by every instance and every static helper; the three
 * providers are the only per-instance state.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NuDetectComposableListener_Factory implements Factory {
    /**
     * Table read by decodeFieldName. It supplies the bytes of each decoded field and method name,
     * and through its entries at 5, 8 and 20 also the arguments for those decodes, so changing any
     * of those entries renames every field the checks touch.
     */
    private static byte[] fieldNameBytes = null;
    private static int fieldNameTag = 0;
    /**
     * Table read by decodeBridgeName. Its entries at 4, 7, 28, 42, 52, 73 and 92 also serve as the
     * start, length and value arguments for the report-call class and method names.
     */
    private static byte[] bridgeNameBytes = null;
    private static int bridgeNameTag = 0;
    /**
     * Table read by decodeHelperName to name the helper methods that decryptString calls for each
     * character.
     */
    private static byte[] helperNameBytes = null;
    private static int helperNameTag = 0;
    /**
     * decryptCounter and decryptCursor change only inside decryptString. Every update has the form
     * (other + k) % 128, with the other value already in 0..127 and k positive, so both stay
     * within 0..127.
     */
    private static int decryptCounter;
    private static int decryptCursor;
    /**
     * flowCounter and flowCursor follow the same % 128 scheme for get(), buildListener(), create()
     * and newInstance(). Their start values 0 and 1 keep every update in 0..127, and
     * buildListener() derives its branch parity from flowCounter.
     */
    private static int flowCounter;
    private static int flowCursor;
    /**
     * These three keys are folded into every character decryptString produces, each first XORed
     * with the same 64-bit constant, so changing any one of them changes every decrypted name.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;
    /**
     * The providers are only stored until buildListener() passes its check; each successful
     * buildListener() call then asks every provider for a value once.
     */
    private final Provider<IPRConfigurationLogger> loggerProvider;
    private final Provider<SensorEventObserver> observerProvider;
    private final Provider<Context> contextProvider;

    static {
        // The tables and keys are assigned here before any static method can run, because class
        // initialization finishes before the first static call; nothing in this block calls
        // decryptString, which reads the keys assigned last.
        initHelperNameBytes();
        decryptCounter = 0;
        decryptCursor = 1;
        initBridgeNameBytes();
        initFieldNameBytes();
        flowCounter = 0;
        flowCursor = 1;
        xorKeyLong = 6250072621951620594L;
        xorKeyInt = 1943148018;
        xorKeyChar = '\ua61b';
    }

    // Refreshes the shared result state when the stored stamp is missing or stale, then delegates to buildListener().
    @Override
    public final Object get() {
        // Every exit below ends at the outer catch, which rethrows through sneakyThrow, so checked
        // exceptions from reflection leave get() without being declared.
        try {
            // Example: a flowCounter of 0 sets flowCursor to 27.
            flowCursor = (flowCounter + 27) % 128;
            // A break out of this block means the stamp field or the clock could not be read.
            // Control then reaches the RuntimeException at the end, and the original exception is
            // not attached to it.
            lookupFailed: {
                byte[] nameBytes;
                long cachedStamp;
                Exception lookupError;
                try {
                    // The three arguments come from platform calls on zero or empty inputs.
                    // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the first argument is
                    // 536, and View.resolveSizeAndState(0, 0, 0) is 0, so the third is 19.
                    Class stampHolder = (Class) ReflectionCache.resolveClass(Color.rgb(0, 0, 0) + 16777752,
                            (char) (17346 - TextUtils.indexOf("", '0', 0)), 19 - View.resolveSizeAndState(0, 0, 0));
                    // nameBytes aliases fieldNameBytes and is reused for every later field-name
                    // decode in this method.
                    nameBytes = fieldNameBytes;
                    byte stampByte = nameBytes[20];
                    byte stampKey = (byte) stampByte;
                    Object[] stampName = new Object[1];
                    // The stamp field name decodes from (b - 1, b, b | 0x16) with b =
                    // nameBytes[20]. The write at the end of the refresh path uses the same
                    // formula, so the read and the write address one field.
                    decodeFieldName((byte) (stampByte - 1), stampKey, (byte) (stampKey | 0x16), stampName);
                    // getLong(null) reads a static long field. A missing field or an incompatible
                    // type throws here and leaves through lookupFailed.
                    cachedStamp = stampHolder.getField((String) stampName[0]).getLong(null);
                } catch (Exception e) {
                    lookupError = e;
                    break lookupFailed;
                }
                Throwable invokeError;
                invokeFailed: {
                    Object[] results;
                    resultsReady: {
                        // A stamp of -1 skips the freshness test and goes straight to the
                        // recompute path below.
                        if (cachedStamp != -1L) {
                            flowCounter = (flowCursor + 79) % 128;
                            // Cached results stay valid for 1875 units of the reflected clock.
                            // Example: a stamp of 10000 gives an expiry of 11875, so a clock
                            // reading of 11800 reuses the cache and 12000 recomputes.
                            long expiry = cachedStamp + 1875L;
                            long now;
                            try {
                                int classOffset = View.MeasureSpec.makeMeasureSpec(0, 0);
                                char classMask = (char) Drawable.resolveOpacity(0, 0);
                                Object[] className = new Object[1];
                                // The clock class name is decrypted here.
                                // MeasureSpec.makeMeasureSpec(0, 0) and Drawable.resolveOpacity(0,
                                // 0) both return 0, so the offset and mask are both 0.
                                decryptString("\0\0\0\0",
                                        "",
                                        "", classOffset, classMask, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                // The method-name offset is a large negative int, but
                                // decryptString narrows it to char before adding it to the seed,
                                // so only its low 16 bits take effect.
                                int methodOffset = TextUtils.indexOf("", "", 0) - 2012628318;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // The sign of the scroll friction, mapped to -1, 0 or 1, is
                                // subtracted from 62578; with the platform's positive friction the
                                // mask is 62577.
                                char methodMask = (char) (62578 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                Object[] methodName = new Object[1];
                                decryptString("\0\0\0\0",
                                        "",
                                        "", methodOffset, methodMask, methodName);
                                // The clock is a static no-argument method returning Long. The
                                // refresh path below stores a stamp read from the same clock,
                                // which keeps the expiry comparison in one unit.
                                now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                lookupError = e;
                                break lookupFailed;
                            }
                            // When expiry >= now, the cached array is still fresh; otherwise
                            // control falls out of this if into the recompute path.
                            if (expiry >= now) {
                                Class resultsHolder = (Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24) + 536, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 17347),
                                        19 - TextUtils.indexOf("", ""));
                                // These decode arguments (nameBytes[8] + 1, nameBytes[20] - 1,
                                // nameBytes[5]) match the ones used when storing results below, so
                                // the read and the store address one field.
                                byte resultsLength = (byte) (nameBytes[8] + 1);
                                byte resultsValue = (byte) (nameBytes[20] - 1);
                                byte resultsOffset = (byte) nameBytes[5];
                                Object[] resultsName = new Object[1];
                                decodeFieldName(resultsLength, resultsValue, resultsOffset, resultsName);
                                Object cachedResults = resultsHolder.getField((String) resultsName[0]).get(null);
                                try {
                                    // The index call is a static (int, int) method given the fixed
                                    // pair (-1787052345, 0). The same constant is the third
                                    // argument of the compute call on the refresh path of this
                                    // method.
                                    Object[] indexArgs = new Object[2];
                                    indexArgs[1] = 0;
                                    indexArgs[0] = -1787052345;
                                    // methodCache memoises Method objects under fixed int keys
                                    // that get(), buildListener() and decryptString all share. A
                                    // miss resolves the method and stores it, and later hits skip
                                    // reflection, so every site that fills a key has to resolve
                                    // the same method, because the first site to run decides what
                                    // the others get.
                                    Map cache = ReflectionCache.methodCache;
                                    Object indexMethod = cache.get(1722716304);
                                    if (indexMethod == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        // With the positive scroll friction the first argument is
                                        // 536; the other two mix process-id and tap-timeout bits
                                        // shifted right.
                                        Class indexClass = (Class) ReflectionCache.resolveClass(537
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                (char) ((android.os.Process.myPid() >> 22) + 17347),
                                                (ViewConfiguration.getTapTimeout() >> 16) + 19);
                                        byte indexLength = (byte) (nameBytes[8] + 1);
                                        byte indexValue = (byte) (nameBytes[20] - 1);
                                        byte indexOffset = (byte) nameBytes[5];
                                        Object[] indexName = new Object[1];
                                        decodeFieldName(indexLength, indexValue, indexOffset, indexName);
                                        String name = (String) indexName[0];
                                        Class[] parameterTypes = new Class[2];
                                        // The chained assignment sets both parameter types to int.
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        indexMethod = indexClass.getMethod(name, parameterTypes);
                                        cache.put(1722716304, indexMethod);
                                    }
                                    // The copy call is a static (Object[], int) method applied to
                                    // the cached array and the computed index; its return value
                                    // becomes this call's results.
                                    Object[] copyArgs = new Object[2];
                                    copyArgs[0] = cachedResults;
                                    copyArgs[1] = ((Integer) ((Method) indexMethod).invoke(null, indexArgs)).intValue();
                                    Object copyMethod = cache.get(353799526);
                                    if (copyMethod == null) {
                                        int copyClassId = TextUtils.lastIndexOf("", '0', 0, 0) + 2610;
                                        // elapsedRealtimeNanos is positive on a running device, so
                                        // the char argument works out to 39130.
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        copyMethod = ((Class) ReflectionCache.resolveClass(copyClassId,
                                                (char) (39131
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                                (android.os.Process.myPid() >> 22) + 33))
                                                .getMethod("", Object[].class, int.class);
                                        cache.put(353799526, copyMethod);
                                    }
                                    // A return value that is not an Object[] throws
                                    // ClassCastException. The catch below takes it, and because it
                                    // has no cause it is rethrown as it is.
                                    results = (Object[]) ((Method) copyMethod).invoke(null, copyArgs);
                                    break resultsReady;
                                } catch (Throwable e) {
                                    invokeError = e;
                                    break invokeFailed;
                                }
                            }
                        }
                        // This is the recompute path, reached when the stamp is -1 or stale. A
                        // checker method resolved from decrypted names is called with this
                        // factory, and its int becomes the first compute argument.
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // ViewConfiguration.getZoomControlsTimeout() is positive, so checkerOffset
                        // works out to 0.
                        int checkerOffset = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char checkerMask = (char) (12206 - (ViewConfiguration.getScrollBarSize() >> 8));
                        Object[] checkerName = new Object[1];
                        decryptString("\0\0\0\0",
                                "",
                                "", checkerOffset, checkerMask, checkerName);
                        Class<?> checkerClass = Class.forName((String) checkerName[0]);
                        int checkOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                        // Casting the meta-state mask to byte keeps only its low 8 bits, sign
                        // included, before 1322 is added.
                        char checkMask = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1322);
                        Object[] checkName = new Object[1];
                        decryptString("\0\0\0\0",
                                "",
                                "", checkOffset, checkMask, checkName);
                        // This call sits outside the invokeFailed try, so its failures reach the
                        // outer catch without unwrapping. A null Integer result would throw
                        // NullPointerException on unboxing.
                        int checkValue = ((Integer) checkerClass.getMethod((String) checkName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            // The compute call passes (checkValue, 0, -1787052345) to a static
                            // (int, int, int) method, and its Object[] return becomes the fresh
                            // results.
                            Object[] computeArgs = new Object[3];
                            computeArgs[2] = -1787052345;
                            computeArgs[1] = 0;
                            computeArgs[0] = checkValue;
                            Map cache = ReflectionCache.methodCache;
                            Object computeMethod = cache.get(-2113176882);
                            if (computeMethod == null) {
                                Class computeClass = (Class) ReflectionCache.resolveClass(536
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) (17346 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        18 - TextUtils.indexOf("", '0'));
                                byte computeLength = (byte) nameBytes[8];
                                byte computeOffset = (byte) (nameBytes[20] - 1);
                                Object[] computeName = new Object[1];
                                // This decode uses nameBytes[8] and a fixed 33 rather than the
                                // results-field arguments, so it yields the compute method name
                                // instead of the field name.
                                decodeFieldName(computeLength, (byte) 33, computeOffset, computeName);
                                String name = (String) computeName[0];
                                Class[] parameterTypes = new Class[3];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                computeMethod = computeClass.getMethod(name, parameterTypes);
                                cache.put(-2113176882, computeMethod);
                            }
                            results = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                        } catch (Throwable e) {
                            invokeError = e;
                            break invokeFailed;
                        }
                        // The array is stored before the clock is read, so if the clock read fails
                        // the new results stay paired with the old stamp.
                        Class resultsHolder = (Class) ReflectionCache.resolveClass(536
                                - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (17347 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                19 - ExpandableListView.getPackedPositionGroup(0L));
                        byte resultsLength = (byte) (nameBytes[8] + 1);
                        byte resultsValue = (byte) (nameBytes[20] - 1);
                        byte resultsOffset = (byte) nameBytes[5];
                        Object[] resultsName = new Object[1];
                        decodeFieldName(resultsLength, resultsValue, resultsOffset, resultsName);
                        // set(null, results) writes the static field that the fresh-cache path
                        // above reads back.
                        resultsHolder.getField((String) resultsName[0]).set(null, results);
                        long now;
                        try {
                            // Color.rgb(0, 0, 0) is -16777216, so classOffset is 0, the same as in
                            // the earlier clock lookup.
                            int classOffset = -16777216 - Color.rgb(0, 0, 0);
                            char classMask = (char) Drawable.resolveOpacity(0, 0);
                            Object[] className = new Object[1];
                            decryptString("\0\0\0\0",
                                    "",
                                    "", classOffset, classMask, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int methodOffset = (android.os.Process.myPid() >> 22) - 2012628318;
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char methodMask = (char) (62578
                                    - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                            Object[] methodName = new Object[1];
                            decryptString("\0\0\0\0",
                                    "",
                                    "", methodOffset, methodMask, methodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            // A failed clock read after a refresh ends as a RuntimeException with
                            // no cause.
                            throw new RuntimeException();
                        }
                        // Boxing to Long lets Field.set unbox the value into the long stamp field.
                        Long stamp = now;
                        Class stampHolder = (Class) ReflectionCache.resolveClass(View.resolveSizeAndState(0,
                                0, 0) + 536, (char) (17347 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                19 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte stampByte = nameBytes[20];
                        byte stampKey = (byte) stampByte;
                        Object[] stampName = new Object[1];
                        // This uses the same stamp decode as the read at the top, so the value
                        // written here sets the next call's expiry.
                        decodeFieldName((byte) (stampByte - 1), stampKey, (byte) (stampKey | 0x16), stampName);
                        stampHolder.getField((String) stampName[0]).set(null, stamp);
                    }
                    // The code relies on this results layout: slots 0 and 1 are int arrays whose
                    // first entries are compared, slots 2 to 8 hold strings, and slot 9 is an int
                    // array. A shorter array or other element types throw here or further down.
                    int expected = ((int[]) results[1])[0];
                    int actual = ((int[]) results[0])[0];
                    // Equal values skip the report and only run the index-and-copy call on slot 9.
                    if (actual == expected) {
                        flowCursor = (flowCounter + 111) % 128;
                        // The first int of slot 9 becomes the index argument; the copy call's
                        // return value is not used on this path.
                        int releaseIndex = ((int[]) results[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = releaseIndex;
                            Map cache = ReflectionCache.methodCache;
                            Object indexMethod = cache.get(1722716304);
                            if (indexMethod == null) {
                                Class indexClass = (Class) ReflectionCache.resolveClass((ViewConfiguration.getEdgeSlop()
                                        >> 16) + 536, (char) (17347 - Drawable.resolveOpacity(0, 0)),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 19);
                                byte indexLength = (byte) (nameBytes[8] + 1);
                                byte indexValue = (byte) (nameBytes[20] - 1);
                                byte indexOffset = (byte) nameBytes[5];
                                Object[] indexName = new Object[1];
                                decodeFieldName(indexLength, indexValue, indexOffset, indexName);
                                String name = (String) indexName[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                indexMethod = indexClass.getMethod(name, parameterTypes);
                                cache.put(1722716304, indexMethod);
                            }
                            Object[] copyArgs = new Object[2];
                            copyArgs[0] = results;
                            copyArgs[1] = ((Integer) ((Method) indexMethod).invoke(null, indexArgs)).intValue();
                            Object copyMethod = cache.get(353799526);
                            if (copyMethod == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                copyMethod = ((Class) ReflectionCache.resolveClass(2610
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) (39130 - Gravity.getAbsoluteGravity(0, 0)),
                                        KeyEvent.normalizeMetaState(0) + 33))
                                        .getMethod("", Object[].class, int.class);
                                cache.put(353799526, copyMethod);
                            }
                            ((Method) copyMethod).invoke(null, copyArgs);
                        } catch (Throwable e) {
                            invokeError = e;
                            break invokeFailed;
                        }
                    } else {
                        // Slots 2 to 8 are cast to String in order, so a non-string slot throws
                        // ClassCastException before the report call.
                        List entries = new ArrayList<>();
                        entries.add((String) results[2]);
                        entries.add((String) results[3]);
                        entries.add((String) results[4]);
                        entries.add((String) results[5]);
                        entries.add((String) results[6]);
                        entries.add((String) results[7]);
                        entries.add((String) results[8]);
                        // The int XOR is sign-extended to long and then XORed with a mask whose
                        // low 32 bits are zero. Example: expected 5 and actual 3 give 6, so report
                        // is 0x2cd42d3100000006.
                        long report = expected ^ actual ^ 0x2cd42d3100000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            // The second argument is a fixed long; both values are boxed as Long
                            // for the (long, long) method.
                            reportArgs[1] = 752102704L;
                            reportArgs[0] = report;
                            byte[] bridgeBytes = bridgeNameBytes;
                            // The report class and method names come from decodeBridgeName, with
                            // start, length and value bytes taken from bridgeNameBytes itself.
                            byte classStart = (byte) bridgeBytes[4];
                            byte classValue = (byte) bridgeBytes[42];
                            Object[] className = new Object[1];
                            decodeBridgeName(classStart, (byte) (classStart | 0x2c), classValue, className);
                            Class<?> reportClass = Class.forName((String) className[0]);
                            byte methodStart = (byte) bridgeBytes[7];
                            byte methodLength = (byte) bridgeBytes[52];
                            Object[] methodName = new Object[1];
                            decodeBridgeName(methodStart, methodLength, (byte) methodLength, methodName);
                            String name = (String) methodName[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = long.class;
                            reportClass.getMethod(name, parameterTypes).invoke(null, reportArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // After reporting, slot 9 goes through the same index-and-copy call as on
                        // the equal path.
                        int releaseIndex = ((int[]) results[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = releaseIndex;
                            Map cache = ReflectionCache.methodCache;
                            Object indexMethod = cache.get(1722716304);
                            if (indexMethod == null) {
                                // The drawing-cache size depends on the screen, but this argument
                                // is only computed on a cache miss.
                                int indexClassId = 536 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                char indexMask = (char) (17347 - TextUtils.getCapsMode("", 0, 0));
                                float minVolume = AudioTrack.getMinVolume();
                                Class indexClass = (Class) ReflectionCache.resolveClass(indexClassId, indexMask,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19);
                                byte indexLength = (byte) (nameBytes[8] + 1);
                                byte indexValue = (byte) (nameBytes[20] - 1);
                                byte indexOffset = (byte) nameBytes[5];
                                Object[] indexName = new Object[1];
                                decodeFieldName(indexLength, indexValue, indexOffset, indexName);
                                String name = (String) indexName[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                indexMethod = indexClass.getMethod(name, parameterTypes);
                                cache.put(1722716304, indexMethod);
                            }
                            Object[] copyArgs = new Object[2];
                            copyArgs[0] = results;
                            copyArgs[1] = ((Integer) ((Method) indexMethod).invoke(null, indexArgs)).intValue();
                            Object copyMethod = cache.get(353799526);
                            if (copyMethod == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                copyMethod = ((Class) ReflectionCache.resolveClass(2609
                                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        (char) (39131 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 33))
                                        .getMethod("", Object[].class, int.class);
                                cache.put(353799526, copyMethod);
                            }
                            ((Method) copyMethod).invoke(null, copyArgs);
                        } catch (Throwable e) {
                            invokeError = e;
                            break invokeFailed;
                        }
                    }
                    // Both branches end here, and buildListener() repeats the whole check with its
                    // own constants before constructing.
                    return buildListener();
                }
                // invokeError is typically the InvocationTargetException thrown by Method.invoke,
                // and its cause is the exception raised inside the called method, which is
                // rethrown so that callers see it directly.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            // This line is reached only by a break out of lookupFailed, because every path inside
            // that block returns or throws.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, and the throw keyword here only tells the compiler that
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the same check as get(), but with a 1923-unit window, the constant -105745746 and its
     * own report mask, and then constructs the listener from fresh provider values. The parity of
     * flowCounter + 15 decides whether the stamp test runs.
     */
    public final NuDetectComposableListener buildListener() {
        try {
            // Example: a flowCounter of 0 gives a step of 15, so flowCursor becomes 15 and parity
            // is 1, and the stamp test runs.
            int step = flowCounter + 15;
            flowCursor = step % 128;
            int parity = step % 2;
            Throwable invokeError;
            invokeFailed: {
                byte[] nameBytes;
                Object[] results;
                resultsReady: {
                    refreshNeeded: {
                        useCached: {
                            lookupFailed: {
                                Exception lookupError;
                                try {
                                    // With odd parity, break useCached reuses the stored array and
                                    // break refreshNeeded recomputes it.
                                    if (parity != 0) {
                                        Class stampHolder = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("",
                                                '0', 0) + 537, (char) (TextUtils.getTrimmedLength("") + 17347),
                                                Color.rgb(0, 0, 0) + 16777235);
                                        nameBytes = fieldNameBytes;
                                        byte stampByte = nameBytes[20];
                                        byte stampKey = (byte) stampByte;
                                        Object[] stampName = new Object[1];
                                        decodeFieldName((byte) (stampByte - 1), stampKey, (byte) (stampKey | 0x16), stampName);
                                        long cachedStamp = stampHolder.getField((String) stampName[0]).getLong(null);
                                        // A stamp of -1 skips the clock test and goes to the
                                        // recompute path.
                                        if (cachedStamp != -1L) {
                                            int classOffset = TextUtils.getTrimmedLength("");
                                            char classMask = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                            Object[] className = new Object[1];
                                            decryptString("\0\0\0\0",
                                                    "",
                                                    "", classOffset, classMask, className);
                                            Class<?> clockClass = Class.forName((String) className[0]);
                                            int methodOffset = View.MeasureSpec.getMode(0) - 2012628318;
                                            char methodMask = (char) (TextUtils.getTrimmedLength("") + 62577);
                                            Object[] methodName = new Object[1];
                                            decryptString("\0\0\0\0",
                                                    "",
                                                    "", methodOffset, methodMask, methodName);
                                            // The window here is 1923 units, against 1875 in
                                            // get(). Example: a stamp of 5000 stays usable while
                                            // the clock reads up to 6923.
                                            if (cachedStamp + 1923L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                                    .longValue()) {
                                                break useCached;
                                            }
                                        }
                                        break refreshNeeded;
                                    }
                                    Class stampHolder = (Class) ReflectionCache.resolveClass(536
                                            - TextUtils.indexOf("", ""), (char) (17347 - View.MeasureSpec.getMode(0)),
                                            19 - TextUtils.indexOf("", ""));
                                    byte stampByte = fieldNameBytes[20];
                                    byte stampKey = (byte) stampByte;
                                    Object[] stampName = new Object[1];
                                    decodeFieldName((byte) (stampByte - 1), stampKey, (byte) (stampKey | 0x16), stampName);
                                    stampHolder.getField((String) stampName[0]).getLong(null);
                                } catch (Exception e) {
                                    lookupError = e;
                                    break lookupFailed;
                                }
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception e) {
                                        lookupError = e;
                                    }
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            throw new RuntimeException();
                        }
                        // At the useCached target, the stored array is read through the same
                        // results-field decode that the refresh path uses to write it.
                        int cachedClassId = View.resolveSizeAndState(0, 0, 0) + 536;
                        // This is the process's CPU time; its sign, mapped to -1, 0 or 1, shifts
                        // the char argument.
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class resultsHolder = (Class) ReflectionCache.resolveClass(cachedClassId,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17346),
                                ImageFormat.getBitsPerPixel(0) + 20);
                        byte resultsLength = (byte) (nameBytes[8] + 1);
                        byte resultsValue = (byte) (nameBytes[20] - 1);
                        byte resultsOffset = (byte) nameBytes[5];
                        Object[] resultsName = new Object[1];
                        decodeFieldName(resultsLength, resultsValue, resultsOffset, resultsName);
                        Object cachedResults = resultsHolder.getField((String) resultsName[0]).get(null);
                        try {
                            // The index argument -105745746 matches the third compute argument on
                            // the refresh path of this method.
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = -105745746;
                            Map cache = ReflectionCache.methodCache;
                            Object indexMethod = cache.get(1722716304);
                            if (indexMethod == null) {
                                Class indexClass = (Class) ReflectionCache.resolveClass(Color.green(0) + 536,
                                        (char) (17347 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                        ExpandableListView.getPackedPositionType(0L) + 19);
                                byte indexLength = (byte) (nameBytes[8] + 1);
                                byte indexValue = (byte) (nameBytes[20] - 1);
                                byte indexOffset = (byte) nameBytes[5];
                                Object[] indexName = new Object[1];
                                decodeFieldName(indexLength, indexValue, indexOffset, indexName);
                                String name = (String) indexName[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                indexMethod = indexClass.getMethod(name, parameterTypes);
                                cache.put(1722716304, indexMethod);
                            }
                            Object[] copyArgs = new Object[2];
                            copyArgs[0] = cachedResults;
                            copyArgs[1] = ((Integer) ((Method) indexMethod).invoke(null, indexArgs)).intValue();
                            Object copyMethod = cache.get(353799526);
                            if (copyMethod == null) {
                                copyMethod = ((Class) ReflectionCache.resolveClass((byte) KeyEvent.getModifierMetaStateMask()
                                        + 2610, (char) (39129 - android.os.Process.getGidForName("")),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33))
                                        .getMethod("", Object[].class, int.class);
                                cache.put(353799526, copyMethod);
                            }
                            results = (Object[]) ((Method) copyMethod).invoke(null, copyArgs);
                        } catch (Throwable e) {
                            invokeError = e;
                            break invokeFailed;
                        }
                        // flowCounter advances here only when cached results were reused.
                        flowCounter = (flowCursor + 89) % 128;
                        break resultsReady;
                    }
                    // At the refreshNeeded target, reached for a -1 or stale stamp, the checker is
                    // called with this factory as in get(), and Color.blue(0) makes checkerOffset
                    // 0.
                    int checkerOffset = Color.blue(0);
                    char checkerMask = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 12206);
                    Object[] checkerName = new Object[1];
                    decryptString("\0\0\0\0",
                            "",
                            "", checkerOffset, checkerMask, checkerName);
                    Class<?> checkerClass = Class.forName((String) checkerName[0]);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int checkOffset = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    char checkMask = (char) (1320 - TextUtils.lastIndexOf("", '0', 0, 0));
                    Object[] checkName = new Object[1];
                    decryptString("\0\0\0\0",
                            "",
                            "", checkOffset, checkMask, checkName);
                    // As in get(), this call sits outside the invokeFailed try, so its failures
                    // reach the outer catch without unwrapping.
                    int checkValue = ((Integer) checkerClass.getMethod((String) checkName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The compute arguments are (checkValue, 0, -105745746); the fresh array
                        // it returns replaces the stored one below.
                        Object[] computeArgs = new Object[3];
                        computeArgs[2] = -105745746;
                        computeArgs[1] = 0;
                        computeArgs[0] = checkValue;
                        Map cache = ReflectionCache.methodCache;
                        Object computeMethod = cache.get(-2113176882);
                        if (computeMethod == null) {
                            Class computeClass = (Class) ReflectionCache.resolveClass(535
                                    - TextUtils.lastIndexOf("", '0', 0),
                                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 17347),
                                    19 - Drawable.resolveOpacity(0, 0));
                            byte computeLength = (byte) nameBytes[8];
                            byte computeOffset = (byte) (nameBytes[20] - 1);
                            Object[] computeName = new Object[1];
                            decodeFieldName(computeLength, (byte) 33, computeOffset, computeName);
                            String name = (String) computeName[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Integer> intType = int.class;
                            parameterTypes[0] = intType;
                            parameterTypes[1] = intType;
                            parameterTypes[2] = intType;
                            computeMethod = computeClass.getMethod(name, parameterTypes);
                            cache.put(-2113176882, computeMethod);
                        }
                        results = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                    } catch (Throwable e) {
                        invokeError = e;
                        break invokeFailed;
                    }
                    Class resultsHolder = (Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionType(0L)
                            + 536, (char) (17346 - TextUtils.lastIndexOf("", '0', 0, 0)),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 19);
                    byte resultsLength = (byte) (nameBytes[8] + 1);
                    byte resultsValue = (byte) (nameBytes[20] - 1);
                    byte resultsOffset = (byte) nameBytes[5];
                    Object[] resultsName = new Object[1];
                    decodeFieldName(resultsLength, resultsValue, resultsOffset, resultsName);
                    // The results are written before the clock is read, so a clock failure leaves
                    // the new array paired with the previous stamp.
                    resultsHolder.getField((String) resultsName[0]).set(null, results);
                    long now;
                    try {
                        // getPackedPositionChild(0L) returns -1 for a group position, so
                        // classOffset is 0. getPackedPositionForChild(0, 0) sets the sign bit, so
                        // its sign is -1 and classMask is also 0, matching get().
                        int classOffset = -1 - ExpandableListView.getPackedPositionChild(0L);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char classMask = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                        Object[] className = new Object[1];
                        decryptString("\0\0\0\0",
                                "",
                                "", classOffset, classMask, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        // For a touch slop below 256 pixels the shift yields 0, which makes
                        // methodOffset the same constant used in get().
                        int methodOffset = -2012628318 - (ViewConfiguration.getTouchSlop() >> 8);
                        char methodMask = (char) (62576 - TextUtils.lastIndexOf("", '0', 0, 0));
                        Object[] methodName = new Object[1];
                        decryptString("\0\0\0\0",
                                "",
                                "", methodOffset, methodMask, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // A failed clock read on this path ends as a RuntimeException with no
                        // cause.
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    int stampClassId = 536 - Color.alpha(0);
                    char stampMask = (char) (17347 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // uptimeMillis is positive on a running device, giving 19 as the last
                    // argument.
                    Class stampHolder = (Class) ReflectionCache.resolveClass(stampClassId, stampMask,
                            20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    byte stampByte = nameBytes[20];
                    byte stampKey = (byte) stampByte;
                    Object[] stampName = new Object[1];
                    decodeFieldName((byte) (stampByte - 1), stampKey, (byte) (stampKey | 0x16), stampName);
                    stampHolder.getField((String) stampName[0]).set(null, stamp);
                }
                // The comparison reads the same slots, 0 and 1, as in get(), whether the array
                // came from the cache or was freshly computed.
                int expected = ((int[]) results[1])[0];
                int actual = ((int[]) results[0])[0];
                if (actual == expected) {
                    // Matching values only pass the first int of slot 9 through the index-and-copy
                    // call before construction.
                    int releaseIndex = ((int[]) results[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = releaseIndex;
                        Map cache = ReflectionCache.methodCache;
                        Object indexMethod = cache.get(1722716304);
                        if (indexMethod == null) {
                            int indexClassId = 536 - Color.blue(0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class indexClass = (Class) ReflectionCache.resolveClass(indexClassId,
                                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17347),
                                    18 - TextUtils.lastIndexOf("", '0'));
                            byte indexLength = (byte) (nameBytes[8] + 1);
                            byte indexValue = (byte) (nameBytes[20] - 1);
                            byte indexOffset = (byte) nameBytes[5];
                            Object[] indexName = new Object[1];
                            decodeFieldName(indexLength, indexValue, indexOffset, indexName);
                            String name = (String) indexName[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            indexMethod = indexClass.getMethod(name, parameterTypes);
                            cache.put(1722716304, indexMethod);
                        }
                        Object[] copyArgs = new Object[2];
                        copyArgs[0] = results;
                        copyArgs[1] = ((Integer) ((Method) indexMethod).invoke(null, indexArgs)).intValue();
                        Object copyMethod = cache.get(353799526);
                        if (copyMethod == null) {
                            copyMethod = ((Class) ReflectionCache.resolveClass(2609
                                    - View.getDefaultSize(0, 0), (char) (39130 - KeyEvent.keyCodeFromString("")),
                                    33 - Color.argb(0, 0, 0, 0)))
                                    .getMethod("", Object[].class, int.class);
                            cache.put(353799526, copyMethod);
                        }
                        ((Method) copyMethod).invoke(null, copyArgs);
                    } catch (Throwable e) {
                        invokeError = e;
                        break invokeFailed;
                    }
                    // flowCounter advances after the copy call on the matching path.
                    flowCounter = (flowCursor + 5) % 128;
                } else {
                    List entries = new ArrayList<>();
                    entries.add((String) results[2]);
                    entries.add((String) results[3]);
                    entries.add((String) results[4]);
                    entries.add((String) results[5]);
                    entries.add((String) results[6]);
                    entries.add((String) results[7]);
                    entries.add((String) results[8]);
                    // This uses the same folding as in get() but with this method's own high-word
                    // mask. Example: expected 0 and actual 7 give 0xe8e176c400000007.
                    long report = expected ^ actual ^ 0xe8e176c400000000L;
                    // flowCounter advances before the report call, so it moves even when the
                    // report throws.
                    flowCounter = (flowCursor + 67) % 128;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = -387877179L;
                        reportArgs[0] = report;
                        byte[] bridgeBytes = bridgeNameBytes;
                        // The class-name start and length arguments are the negated table entries
                        // at 92 and 73.
                        byte classStart = (byte) -bridgeBytes[92];
                        byte classLength = (byte) -bridgeBytes[73];
                        byte classValue = (byte) bridgeBytes[42];
                        Object[] className = new Object[1];
                        decodeBridgeName(classStart, classLength, classValue, className);
                        Class<?> reportClass = Class.forName((String) className[0]);
                        byte methodLength = (byte) -bridgeBytes[28];
                        Object[] methodName = new Object[1];
                        // The method-name decode starts from a fixed offset base of 100, and its
                        // value argument is the length argument plus 4.
                        decodeBridgeName((byte) 100, methodLength, (byte) (methodLength + 4), methodName);
                        String name = (String) methodName[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = long.class;
                        reportClass.getMethod(name, parameterTypes).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        // A failing report is unwrapped and rethrown at once, so the copy call
                        // below and construction are both skipped.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After reporting, slot 9 goes through the same index-and-copy call as on the
                    // matching path.
                    int releaseIndex = ((int[]) results[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = releaseIndex;
                        Map cache = ReflectionCache.methodCache;
                        Object indexMethod = cache.get(1722716304);
                        if (indexMethod == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class indexClass = (Class) ReflectionCache.resolveClass((globalActionKeyTimeout
                                    < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 535,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17346),
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18);
                            byte indexLength = (byte) (nameBytes[8] + 1);
                            byte indexValue = (byte) (nameBytes[20] - 1);
                            byte indexOffset = (byte) nameBytes[5];
                            Object[] indexName = new Object[1];
                            decodeFieldName(indexLength, indexValue, indexOffset, indexName);
                            String name = (String) indexName[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            indexMethod = indexClass.getMethod(name, parameterTypes);
                            cache.put(1722716304, indexMethod);
                        }
                        Object[] copyArgs = new Object[2];
                        copyArgs[0] = results;
                        copyArgs[1] = ((Integer) ((Method) indexMethod).invoke(null, indexArgs)).intValue();
                        Object copyMethod = cache.get(353799526);
                        if (copyMethod == null) {
                            int copyClassId = 2608 - TextUtils.lastIndexOf("", '0');
                            float maxVolume = AudioTrack.getMaxVolume();
                            copyMethod = ((Class) ReflectionCache.resolveClass(copyClassId,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39129),
                                    Color.green(0) + 33)).getMethod("", Object[].class, int.class);
                            cache.put(353799526, copyMethod);
                        }
                        ((Method) copyMethod).invoke(null, copyArgs);
                    } catch (Throwable e) {
                        invokeError = e;
                        break invokeFailed;
                    }
                }
                // The providers are queried only here, after the check has finished, and their
                // values go straight to newInstance in a fixed order: logger, observer, context.
                return newInstance(loggerProvider.get(), observerProvider.get(), contextProvider.get());
            }
            // One level of cause is unwrapped, as in get(), so a failure inside a reflectively
            // called method surfaces as its own exception.
            Throwable cause = invokeError.getCause();
            if (cause != null) {
                throw cause;
            }
            throw invokeError;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves buildListener() unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The constructor only stores the providers; nothing is resolved or checked until get() or
     * buildListener() runs.
     */
    public NuDetectComposableListener_Factory(Provider<IPRConfigurationLogger> loggerProvider2,
            Provider<SensorEventObserver> observerProvider2, Provider<Context> contextProvider2) {
        this.loggerProvider = loggerProvider2;
        this.observerProvider = observerProvider2;
        this.contextProvider = contextProvider2;
    }

    // Builds a name from fieldNameBytes into out[0].
    private static void decodeFieldName(int lengthBase, short valueBase, int offsetBase, Object[] out) {
        // Each output byte is the previous one plus table[offset] - 5. The value starts at 100 -
        // valueBase, and the table is read from index 27 - offsetBase onward. Example: a valueBase
        // of 3 gives a first byte of 97, and a table entry of 7 makes the next byte 99.
        byte[] table = fieldNameBytes;
        int value = 100 - valueBase;
        // lengthBase + 6 must be at least 1, because the first byte is written before the length
        // is checked.
        int length = lengthBase + 6;
        int offset = 26 - offsetBase;
        byte[] decoded = new byte[length];
        int position;
        if (table == null) {
            value = value + length - 5;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            decoded[position] = (byte) value;
            // The length test follows each write, so exactly length bytes are written and the
            // table is read length - 1 times.
            if (next == length) {
                // String(byte[], int) is the high-byte constructor. With a high byte of 0, each
                // byte b becomes the char b & 0xFF, so negative bytes map to chars 128 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            offset++;
            value = value + table[offset] - 5;
            position = next;
        }
    }

    // Decrypts data with the given seed and key characters into out[0].
    private static void decryptString(String seed, String data, String key, int offset, char mask, Object[] out) {
        try {
            // A null key, data or seed passes through as null and then throws NullPointerException
            // at the length reads below, which the outer catch rethrows.
            char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
            Object dataSource;
            if (data != null) {
                // The decrypt counters advance on every call, independent of the flow counters.
                decryptCursor = (decryptCounter + 3) % 128;
                dataSource = data.toCharArray();
            } else {
                dataSource = data;
            }
            char[] dataChars = (char[]) dataSource;
            Object seedSource;
            if (seed != null) {
                int step = decryptCursor + 117;
                decryptCounter = step % 128;
                if (step % 2 != 0) {
                    seed.toCharArray();
                    throw null;
                }
                seedSource = seed.toCharArray();
            } else {
                seedSource = seed;
            }
            char[] seedChars = (char[]) seedSource;
            // state is passed to each helper call, and state.value is read after them as the next
            // key char.
            DecodeState state = new DecodeState();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            // The loop rewrites both copies as it goes, so the key and seed evolve from one
            // character to the next.
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            // The mask flips bits of the first key char, and the offset, narrowed to char, is
            // added to the third seed char. Example: an offset of 65537 adds 1.
            keyCopy[0] ^= mask;
            seedCopy[2] += (char) offset;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            state.index = 0;
            // Each pass produces one output char from four calls in order: two index calls on
            // state, a mix call with a key product and a seed char, and a combine call whose char
            // replaces seedCopy[secondIndex].
            while (state.index < dataLength) {
                decryptCounter = (decryptCursor + 107) % 128;
                Throwable invokeError;
                invokeFailed: {
                    Map cache;
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {state};
                        cache = ReflectionCache.methodCache;
                        // The helper Methods are memoised in the shared cache, so their name
                        // decode and class resolution normally run once per key for the whole
                        // process.
                        Object firstMethod = cache.get(908423658);
                        if (firstMethod == null) {
                            int classId = 1874 - Drawable.resolveOpacity(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // The char argument is the sign of the CPU time minus 1, which is 0
                            // for a process that has used CPU.
                            Class helperClass = (Class) ReflectionCache.resolveClass(classId,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                    18 - ExpandableListView.getPackedPositionChild(0L));
                            byte base = (byte) -1;
                            byte zero = (byte) (base + 1);
                            Object[] nameOut = new Object[1];
                            // Every decodeHelperName call in this loop passes a lengthBase of 0,
                            // so each helper name is a single character chosen by the value
                            // argument, and no table entry is read.
                            decodeHelperName(base, zero, (byte) (zero | 0x37), nameOut);
                            firstMethod = helperClass.getMethod((String) nameOut[0], Object.class);
                            cache.put(908423658, firstMethod);
                        }
                        // The unboxed Integer indexes seedCopy, so it has to fall within the seed
                        // length.
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = cache.get(-1656963076);
                        if (secondMethod == null) {
                            Class helperClass = (Class) ReflectionCache.resolveClass(2240
                                    - (KeyEvent.getMaxKeyCode() >> 16), (char) (TextUtils.indexOf("", '0') + 60479),
                                    19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte base = (byte) -1;
                            byte zero = (byte) (base + 1);
                            Object[] nameOut = new Object[1];
                            decodeHelperName(base, zero, (byte) zero, nameOut);
                            secondMethod = helperClass.getMethod((String) nameOut[0], Object.class);
                            cache.put(-1656963076, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        invokeError = e;
                        break invokeFailed;
                    }
                    // state.index % 4 cycles through the first four key chars; the product with
                    // 32718 is passed to the mix call as an int.
                    int mixed = keyCopy[state.index % 4] * 32718;
                    char seedChar = seedCopy[firstIndex];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) seedChar;
                        mixArgs[1] = mixed;
                        mixArgs[0] = state;
                        Object mixMethod = cache.get(-1683542239);
                        if (mixMethod == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class mixClass = (Class) ReflectionCache.resolveClass((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 499,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7513),
                                    Color.green(0) + 37);
                            byte base = (byte) -1;
                            byte zero = (byte) (base + 1);
                            Object[] nameOut = new Object[1];
                            decodeHelperName(base, zero, (byte) (zero | 0x35), nameOut);
                            String name = (String) nameOut[0];
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            mixMethod = mixClass.getMethod(name, parameterTypes);
                            cache.put(-1683542239, mixMethod);
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        invokeError = e;
                        break invokeFailed;
                    }
                    // This second product uses secondIndex, so secondIndex has to fall within
                    // keyCopy.
                    int scrambled = keyCopy[secondIndex] * 32718;
                    char seedValue = seedCopy[firstIndex];
                    char combined;
                    try {
                        Object[] combineArgs = new Object[2];
                        combineArgs[1] = (int) seedValue;
                        combineArgs[0] = scrambled;
                        Object combineMethod = cache.get(-1523838201);
                        if (combineMethod == null) {
                            int combineClassId = TextUtils.indexOf("", '0', 0) + 2203;
                            char combineMask = (char) TextUtils.indexOf("", "");
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class combineClass = (Class) ReflectionCache.resolveClass(combineClassId, combineMask,
                                    20 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            byte base = (byte) -1;
                            byte zero = (byte) (base + 1);
                            Object[] nameOut = new Object[1];
                            decodeHelperName(base, zero, (byte) (zero | 0x33), nameOut);
                            String name = (String) nameOut[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            combineMethod = combineClass.getMethod(name, parameterTypes);
                            cache.put(-1523838201, combineMethod);
                        }
                        // The Character result is unboxed and overwrites seedCopy[secondIndex], so
                        // later passes see the updated seed.
                        combined = (Character) ((Method) combineMethod).invoke(null, combineArgs);
                    } catch (Throwable e) {
                        invokeError = e;
                        break invokeFailed;
                    }
                    seedCopy[secondIndex] = combined;
                    // state.value becomes both the new key char at secondIndex and the char used
                    // to decode the current position.
                    char keyChar = keyCopy[secondIndex] = state.value;
                    int position = state.index;
                    // The long term widens the whole XOR to long, and the final cast to char keeps
                    // the low 16 bits, so each key constant contributes only its low 16 bits.
                    decoded[position] = (char) (int) (keyChar ^ dataChars[position] ^ (xorKeyLong ^ 0x56bcb7ef73d215f2L)
                            ^ (int) (xorKeyInt ^ 0x56bcb7ef73d215f2L)
                            ^ (char) (int) (xorKeyChar ^ 0x56bcb7ef73d215f2L));
                    // The index is advanced on state itself, because the index helpers read it
                    // there on the next pass.
                    state.index = position + 1;
                    continue;
                }
                // An InvocationTargetException is unwrapped once here, so a failing helper
                // surfaces as its own exception.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            // out[0] is written only after the loop completes; any failure leaves it untouched and
            // propagates.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a name from bridgeNameBytes into out[0].
    private static void decodeBridgeName(int offsetBase, byte lengthBase, short valueBase, Object[] out) {
        // Each output byte is the previous one plus table[offset] - 1. The value starts at
        // valueBase * 3 + 36, and the table is read from offsetBase + 5 onward. Example: a
        // valueBase of 20 gives a first byte of 96, and an entry of 2 makes the next byte 97.
        int value = valueBase * 3 + 36;
        int offset = offsetBase + 4;
        // lengthBase + 3 must be at least 1, because the first byte is written before the length
        // is checked.
        int length = lengthBase + 3;
        byte[] table = bridgeNameBytes;
        byte[] decoded = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            value = length + offset - 1;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            decoded[position] = (byte) value;
            if (next == length) {
                // As in decodeFieldName, the high-byte String constructor with 0 maps each byte to
                // a char from 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            offset++;
            byte delta = table[offset];
            position = next;
            value = value + delta - 1;
        }
    }

    /**
     * This static entry point wires the three providers into a new factory and advances
     * flowCounter from flowCursor.
     */
    public static NuDetectComposableListener_Factory create(Provider<IPRConfigurationLogger> logger,
            Provider<SensorEventObserver> observer, Provider<Context> context) {
        NuDetectComposableListener_Factory nuDetectComposableListener_Factory = new NuDetectComposableListener_Factory(logger, observer,
                context);
        int step = flowCursor + 99;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 30 / 0;
        }
        return nuDetectComposableListener_Factory;
    }

    // Builds a name from helperNameBytes into out[0].
    private static void decodeHelperName(int offsetBase, byte lengthBase, short valueBase, Object[] out) {
        // This builds 1 - 3 * lengthBase bytes, starting at 122 - valueBase and subtracting
        // table[offset] at each step. Example: a lengthBase of 0 gives one byte, and a lengthBase
        // of -1 gives four.
        int offset = offsetBase + 4;
        int value = 122 - valueBase;
        int scaled = lengthBase * 3;
        byte[] table = helperNameBytes;
        byte[] decoded = new byte[1 - scaled];
        // last is the final index, so the loop writes positions 0 through last and stops right
        // after writing it.
        int last = 0 - scaled;
        int position;
        if (table == null) {
            position = 0;
            value = -offset + value;
        } else {
            position = 0;
        }
        while (true) {
            // offset advances before the write, so the first table read is at offsetBase + 5.
            offset++;
            decoded[position] = (byte) value;
            if (position == last) {
                // The high-byte String constructor with 0 maps each byte to a char from 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = table[offset];
            position++;
            value = -delta + value;
        }
    }

    /**
     * This assigns the table and tag used by decodeFieldName; the static initializer calls it
     * once, after initBridgeNameBytes.
     */
    static void initFieldNameBytes() {
        fieldNameBytes = new byte[]{};
        fieldNameTag = 136;
    }

    /**
     * This assigns the table and tag used by decodeBridgeName; the static initializer calls it
     * once, between the helper and field tables.
     */
    static void initBridgeNameBytes() {
        bridgeNameBytes = new byte[]{};
        bridgeNameTag = 34;
    }

    /**
     * This assigns the table and tag used by decodeHelperName; the static initializer calls it
     * first.
     */
    static void initHelperNameBytes() {
        helperNameBytes = new byte[]{};
        helperNameTag = 148;
    }

    /**
     * This constructs the listener directly from dependencies already resolved, without the check
     * in get(). buildListener() also ends here.
     */
    public static NuDetectComposableListener newInstance(IPRConfigurationLogger logger, SensorEventObserver observer,
            Context context) {
        NuDetectComposableListener listener = new NuDetectComposableListener(logger, observer, context);
        // The counter update happens after construction, so a failing constructor leaves
        // flowCounter unchanged.
        flowCounter = (flowCursor + 25) % 128;
        return listener;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased at run time,
        // so checked throwables pass through unchanged and unwrapped.
        throw (T) thrown;
    }
}
