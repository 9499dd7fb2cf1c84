/*
 * Builds LocationDataSourceImpl instances for Dagger from six injected providers, but only after a
 * reflective runtime check runs in both get() and createDataSource(). Each check reads a static
 * long timestamp through a class obtained from RuntimeLoader. While that timestamp is within a
 * fixed window of a clock value, a stored value is passed through dispatchDisplayHint to produce
 * the Object[] result. Otherwise a fresh result is computed from a seed tied to this factory, and
 * both result and timestamp are written back. The result's first two int entries are then
 * compared, a report method is called on a mismatch, and the result is dispatched again before the
 * object is built. Class, method and field names are rebuilt at run time by four decode helpers
 * from static tables filled in the static initializer, and the counters stateA to stateD are
 * updated as side effects of get, createDataSource, create, newInstance and decodeStringB.
 */
package com.solvolia.nudetect.data.local.source;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import com.guard.core.ReflectionCache.RuntimeLoader;
import com.guard.core.DecodeState;
import com.solvolia.nudetect.data.local.LocationCache;
import com.solvolia.nudetect.data.local.LocationLifecycle;
import com.solvolia.nudetect.data.local.LocationPermissions;
import com.solvolia.nudetect.data.local.LocationUpdater;
import com.solvolia.nudetect.data.local.factory.LocationErrorFactory;
import com.solvolia.nudetect.data.local.factory.LocationToStringFactory;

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
 * Dagger factory for LocationDataSourceImpl. Dagger calls get(), which runs the check and then
 * delegates to createDataSource(). createDataSource() runs the check a second time with its own
 * window and constants before newInstance builds the object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationDataSourceImpl_Factory implements Factory {
  // Source table for decodeStringA. get() and createDataSource() also read its entries 5, 8 and 20
  // directly as key material, so the table needs at least 21 entries for those reads to succeed.
  private static byte[] stringBytesA;

  private static int stringOffsetA;

  // Source table for decodeStringC. The mismatch-report paths also read its entries 36, 48, 92 and
  // 98 as keys for naming the report class and method.
  private static byte[] stringBytesB;

  private static int stringOffsetB;

  // Source table for decodeStringD, which decodeStringB calls to name the reflective helpers it
  // looks up.
  private static byte[] stringBytesC;

  private static int stringOffsetC;

  // Alternative character source for decodeStringB, read when byteTable is null. Entries are read
  // with a descending index starting at state.index.
  private static short[] shortTable;

  // stateC and stateD are a counter pair used only inside decodeStringB. Each update adds a
  // constant to one of them and stores the sum modulo 128 in the other, and the parity of that sum
  // chooses between loop branches. They start at 0 and 1.
  private static int stateC;

  private static int stateD;

  // stateB and stateA are the counter pair stepped by get, createDataSource, create and
  // newInstance. Every write takes a non-negative sum modulo 128, so both stay in 0..127. For
  // example, with the initial stateA of 1, get() sets stateB to (1 + 113) % 128 = 114.
  private static int stateB;

  private static int stateA;

  // Offset key passed with the caller's offset to the index helper in decodeStringB. It is also
  // XORed with a long constant and truncated to int to position the starting table index.
  private static int tableOffset;

  // Primary character table for decodeStringB. When it is non-null, characters come from its
  // entries XORed with a long constant; when it is null, shortTable is used instead.
  private static byte[] byteTable;

  // Second argument to decodeStringB's length helper. When the length is looked up from a table,
  // this key, XORed with the same long constant, is added to the table entry.
  private static int tableKey;

  // Passed as the third argument to the first-character helper in decodeStringB.
  private static int decodeSeed;

  // The six providers are stored unchanged by the constructor and are first asked for instances
  // only when createDataSource() reaches newInstance, after its check has passed.
  private final Provider<LocationCache> cacheProvider;

  private final Provider<LocationLifecycle> lifecycleProvider;

  private final Provider<LocationUpdater> updaterProvider;

  private final Provider<LocationErrorFactory> errorFactoryProvider;

  private final Provider<LocationToStringFactory> toStringFactoryProvider;

  private final Provider<LocationPermissions> permissionsProvider;

  static {
    // The static initializer fills all three string tables and sets every counter and key before
    // any method of the class can run. Because of this, decoding never sees an unassigned table on
    // first use.
    initStringC();
    stateC = 0;
    stateD = 1;
    initStringB();
    initStringA();
    stateB = 0;
    stateA = 1;
    tableOffset = 862780623;
    byteTable = new byte[]{};
    tableKey = 1654673665;
    decodeSeed = -218628080;
  }

  // The constructor only keeps the provider references. No provider is called and no check runs
  // here, so creating the factory does not touch the dependency graph.
  public LocationDataSourceImpl_Factory(Provider<LocationCache> cacheProvider,
      Provider<LocationLifecycle> lifecycleProvider, Provider<LocationUpdater> updaterProvider,
      Provider<LocationErrorFactory> errorFactoryProvider,
      Provider<LocationToStringFactory> toStringFactoryProvider,
      Provider<LocationPermissions> permissionsProvider) {
    this.cacheProvider = cacheProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.updaterProvider = updaterProvider;
    this.errorFactoryProvider = errorFactoryProvider;
    this.toStringFactoryProvider = toStringFactoryProvider;
    this.permissionsProvider = permissionsProvider;
  }

  // Runs the runtime check (reusing the stored result unless its timestamp is unset or stale)
  // before delegating to createDataSource().
  @Override
  public final Object get() {
    try {
      // Steps the shared counters: stateB becomes (stateA + 113) mod 128, and the parity of the
      // sum decides the branch below.
      int state = stateA + 113;
      stateB = state % 128;
      if (state % 2 != 0) {
        int trap = 57 / 0;
      }
      Throwable failure;
      // Labelled blocks route control. Leaving refresh forces a fresh result to be computed.
      // Leaving decoded means result holds a value ready for comparison. Leaving invoke carries a
      // captured Throwable to the unwrap-and-rethrow code after the block.
      invoke: {
        byte[] bytes;
        Object[] result;
        decoded: {
          refresh: {
            try {
              // The class owning the stored timestamp and cached result is obtained from
              // RuntimeLoader by a numeric id, a char key and an int, each computed from platform
              // calls combined with constants. The same lookup pattern is repeated before every
              // field read or write below.
              Class holder = (Class) RuntimeLoader.loadClass(536
                  - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                  (char) (17347 - (android.os.Process.myTid() >> 22)),
                  19 - KeyEvent.keyCodeFromString(""));
              // bytes is assigned only in this first try, yet every later step of get() uses it,
              // including the recompute path. This freshness block therefore has to run first on
              // every call.
              bytes = stringBytesA;
              // The timestamp field name uses three keys derived from bytes[20]. The length key is
              // one less than the value key, and the index key ORs 0x17 into the length key. The
              // same derivation is used wherever this field is named.
              byte valueKey = bytes[20];
              byte lengthKey = (byte) (valueKey - 1);
              Object[] fieldName = new Object[1];
              decodeStringA(lengthKey, (byte) (lengthKey | 0x17), (byte) valueKey, fieldName);
              // Reads a static long from the holder. The value -1 means nothing has been stored
              // yet and sends control straight to the recompute path.
              long timestamp = holder.getField((String) fieldName[0]).getLong(null);
              if (timestamp == -1L) {
                break refresh;
              }
              // A stored result is accepted for 1992 clock units after its timestamp. For example,
              // a timestamp of 10000 gives an expiry of 11992.
              long expiry = timestamp + 1992L;
              int classSeed = TextUtils.indexOf("", '0', 0) + 1873260273;
              int classOffset = ExpandableListView.getPackedPositionGroup(0L) - 1372368302;
              int classLength = -74 - (ViewConfiguration.getScrollBarSize() >> 8);
              byte classXor = (byte) (-110 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
              short classAdd = (short) Gravity.getAbsoluteGravity(0, 0);
              Object[] className = new Object[1];
              // Each decode helper returns its string through a one-element Object[]. Here the
              // decoded class name is then loaded with Class.forName.
              decodeStringB(classSeed, classOffset, classLength, classXor, classAdd, className);
              Class<?> clockClass = Class.forName((String) className[0]);
              int methodSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1873260276;
              int methodOffset = KeyEvent.getDeadChar(0, 0) - 1372368281;
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              int methodLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 80;
              byte methodXor = (byte) (-69 - (ViewConfiguration.getFadingEdgeLength() >> 16));
              short methodAdd = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
              Object[] methodName = new Object[1];
              decodeStringB(methodSeed, methodOffset, methodLength, methodXor, methodAdd, methodName);
              // Calls a decoded no-argument static method that returns a Long. Recompute happens
              // only when expiry is strictly below that value, so a clock equal to the expiry
              // still counts as fresh.
              if (expiry < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                break refresh;
              }
            } catch (Exception error) {
              // Any failure while reading the timestamp or the clock becomes a RuntimeException
              // without the original cause attached.
              throw new RuntimeException();
            }
            // Fresh path: reads the stored value from a second static field. Its name uses the
            // keys bytes[8] + 1, bytes[5] and bytes[20] - 1, a triple that recurs for this field
            // and for the key helper's name.
            Class holder = (Class) RuntimeLoader.loadClass(TextUtils.getOffsetBefore("", 0) + 536,
                (char) (View.resolveSize(0, 0) + 17347),
                19 - ExpandableListView.getPackedPositionType(0L));
            byte lengthKey = (byte) (bytes[8] + 1);
            byte indexKey = (byte) bytes[5];
            byte valueKey = (byte) (bytes[20] - 1);
            Object[] fieldName = new Object[1];
            decodeStringA(lengthKey, indexKey, valueKey, fieldName);
            Object cached = holder.getField((String) fieldName[0]).get(null);
            try {
              // Arguments for the key helper are the constant 985292623 and 0. Its Integer return
              // becomes the int argument to dispatchDisplayHint, alongside the stored value.
              Object[] keyArgs = new Object[2];
              keyArgs[1] = 0;
              keyArgs[0] = 985292623;
              // RuntimeLoader.methodCache memoises Method objects under fixed int keys, so the
              // class load and name decode run only when the entry is missing. The key 1722716304
              // is shared by every key-helper lookup in get() and createDataSource(), so whichever
              // call fills it serves all of them.
              Map methodCache = RuntimeLoader.methodCache;
              Object keyMethod = methodCache.get(1722716304);
              if (keyMethod == null) {
                Class loaderClass = (Class) RuntimeLoader.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 536,
                    (char) (17347 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                    19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                byte nameLengthKey = (byte) (bytes[8] + 1);
                byte nameIndexKey = (byte) bytes[5];
                byte nameValueKey = (byte) (bytes[20] - 1);
                Object[] decodedName = new Object[1];
                decodeStringA(nameLengthKey, nameIndexKey, nameValueKey, decodedName);
                String name = (String) decodedName[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                keyMethod = loaderClass.getMethod(name, parameterTypes);
                methodCache.put(1722716304, keyMethod);
              }
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = cached;
              // The key helper runs before dispatchDisplayHint is looked up or called, so if it
              // throws, dispatch never happens and the failure goes to the unwrap code.
              Integer key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
              dispatchArgs[1] = key;
              key.intValue();
              // dispatchDisplayHint(Object[], int) is looked up by its literal name on another
              // class from RuntimeLoader and cached under 353799526. On this path its return is
              // cast to Object[] and becomes result.
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                dispatchMethod = ((Class) RuntimeLoader.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 2609,
                    (char) (39130 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                    (android.os.Process.myPid() >> 22) + 33))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              result = (Object[]) ((Method) dispatchMethod).invoke(null, dispatchArgs);
            } catch (Throwable error) {
              // Reflective failures are kept in failure rather than rethrown here, so that the
              // code after invoke can unwrap a cause first.
              failure = error;
              break invoke;
            }
            // After a successful fresh read, stateA is stepped from stateB and control skips the
            // recompute and store steps.
            stateA = (stateB + 95) % 128;
            break decoded;
          }
          // Recompute path: a class and method name are decoded, and that static method is called
          // with this factory as its single Object argument. Its int return becomes the seed for
          // the decode call below, tying the result to this factory instance.
          int classSeed = Color.alpha(0) + 1873260281;
          int classOffset = -1372368267 - (ViewConfiguration.getFadingEdgeLength() >> 16);
          int classLength = -81 - ExpandableListView.getPackedPositionChild(0L);
          byte classXor = (byte) (-68 - View.resolveSize(0, 0));
          short classAdd = (short) Color.alpha(0);
          Object[] className = new Object[1];
          decodeStringB(classSeed, classOffset, classLength, classXor, classAdd, className);
          Class<?> keyClass = Class.forName((String) className[0]);
          int methodSeed = 1873260279 - ExpandableListView.getPackedPositionChild(0L);
          float maxVolume = AudioTrack.getMaxVolume();
          int methodOffset = -1372368251 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          int methodLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 81;
          byte methodXor = (byte) (88 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
          short methodAdd = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
          Object[] methodName = new Object[1];
          decodeStringB(methodSeed, methodOffset, methodLength, methodXor, methodAdd, methodName);
          int seed = ((Integer) keyClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
          try {
            // The decode helper takes three ints in the order seed, 0, 985292623. The last value
            // matches the constant given to the key helper on the fresh path.
            Object[] decodeArgs = new Object[3];
            decodeArgs[2] = 985292623;
            decodeArgs[1] = 0;
            decodeArgs[0] = seed;
            Map methodCache = RuntimeLoader.methodCache;
            Object decodeMethod = methodCache.get(-2113176882);
            if (decodeMethod == null) {
              Class loaderClass = (Class) RuntimeLoader.loadClass(536
                  - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                  (char) (17347 - Gravity.getAbsoluteGravity(0, 0)),
                  19 - (ViewConfiguration.getJumpTapTimeout() >> 16));
              // The decode helper's name uses a different key triple: bytes[8], bytes[20] - 1, and
              // that value ORed with 0x21. It is cached under -2113176882.
              byte nameLengthKey = (byte) bytes[8];
              byte nameIndexKey = (byte) (bytes[20] - 1);
              Object[] decodedName = new Object[1];
              decodeStringA(nameLengthKey, nameIndexKey, (byte) (nameIndexKey | 0x21), decodedName);
              String name = (String) decodedName[0];
              Class[] parameterTypes = new Class[3];
              Class<Integer> intType = int.class;
              parameterTypes[0] = intType;
              parameterTypes[1] = intType;
              parameterTypes[2] = intType;
              decodeMethod = loaderClass.getMethod(name, parameterTypes);
              methodCache.put(-2113176882, decodeMethod);
            }
            result = (Object[]) ((Method) decodeMethod).invoke(null, decodeArgs);
          } catch (Throwable error) {
            failure = error;
            break invoke;
          }
          // Stores the new result in the same static field the fresh path reads, so a later call
          // within the window can reuse it without recomputing.
          Class resultHolder = (Class) RuntimeLoader.loadClass(536
              - (ViewConfiguration.getPressedStateDuration() >> 16),
              (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 17347),
              18 - ImageFormat.getBitsPerPixel(0));
          byte lengthKey = (byte) (bytes[8] + 1);
          byte indexKey = (byte) bytes[5];
          byte valueKey = (byte) (bytes[20] - 1);
          Object[] fieldName = new Object[1];
          decodeStringA(lengthKey, indexKey, valueKey, fieldName);
          resultHolder.getField((String) fieldName[0]).set(null, result);
          // Reads the clock again through a decoded class and method, using different computed
          // decode keys. Any failure is converted to a bare RuntimeException.
          long now;
          try {
            int clockSeed = (ViewConfiguration.getLongPressTimeout() >> 16) + 1873260272;
            int clockOffset = -1372368302 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int clockLength = -75 - ImageFormat.getBitsPerPixel(0);
            byte clockXor = (byte) (-110 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            short clockAdd = (short) (-1 - TextUtils.indexOf("", '0', 0));
            Object[] clockClassName = new Object[1];
            decodeStringB(clockSeed, clockOffset, clockLength, clockXor, clockAdd, clockClassName);
            Class<?> clockClass = Class.forName((String) clockClassName[0]);
            int timeSeed = 1873260276 - TextUtils.getCapsMode("", 0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            int timeOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1372368282;
            int timeLength = -82 - TextUtils.lastIndexOf("", '0', 0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            byte timeXor = (byte) (-68
                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            short timeAdd = (short) Color.green(0);
            Object[] timeMethodName = new Object[1];
            decodeStringB(timeSeed, timeOffset, timeLength, timeXor, timeAdd, timeMethodName);
            now = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
          } catch (Exception error) {
            throw new RuntimeException();
          }
          // The timestamp is written after the result, boxed into a Long, to the field named with
          // the bytes[20] triple. The freshness test at the top reads only this field.
          Long timestamp = now;
          Class timestampHolder = (Class) RuntimeLoader.loadClass((ViewConfiguration.getFadingEdgeLength()
              >> 16) + 536, (char) (17347 - KeyEvent.normalizeMetaState(0)),
              18 - TextUtils.indexOf("", '0', 0, 0));
          byte timestampValueKey = bytes[20];
          byte timestampLengthKey = (byte) (timestampValueKey - 1);
          Object[] timestampField = new Object[1];
          decodeStringA(timestampLengthKey, (byte) (timestampLengthKey | 0x17), (byte) timestampValueKey, timestampField);
          timestampHolder.getField((String) timestampField[0]).set(null, timestamp);
        }
        // Layout of result relied on below: entries 0 and 1 are int arrays whose first elements
        // are compared, entries 2 to 8 are Strings, and entry 9 is an int array holding a token. A
        // different layout fails with a ClassCastException or an index exception.
        int expected = ((int[]) result[1])[0];
        int actual = ((int[]) result[0])[0];
        if (actual == expected) {
          // On a match, the token from result[9] is turned into a key and result itself is passed
          // to dispatchDisplayHint. The return value is ignored here.
          int token = ((int[]) result[9])[0];
          try {
            Object[] keyArgs = new Object[2];
            keyArgs[1] = 0;
            keyArgs[0] = token;
            Map methodCache = RuntimeLoader.methodCache;
            Object keyMethod = methodCache.get(1722716304);
            if (keyMethod == null) {
              int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 536;
              char classKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17347);
              float pointLength = PointF.length(0.0F, 0.0F);
              Class loaderClass = (Class) RuntimeLoader.loadClass(classId, classKey,
                  19 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
              byte nameLengthKey = (byte) (bytes[8] + 1);
              byte nameIndexKey = (byte) bytes[5];
              byte nameValueKey = (byte) (bytes[20] - 1);
              Object[] decodedName = new Object[1];
              decodeStringA(nameLengthKey, nameIndexKey, nameValueKey, decodedName);
              String name = (String) decodedName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              keyMethod = loaderClass.getMethod(name, parameterTypes);
              methodCache.put(1722716304, keyMethod);
            }
            // result goes in as the Object[] argument. The key helper is called first and its
            // Integer becomes the int argument.
            Object[] dispatchArgs = new Object[2];
            dispatchArgs[0] = result;
            Integer key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
            dispatchArgs[1] = key;
            key.intValue();
            Object dispatchMethod = methodCache.get(353799526);
            if (dispatchMethod == null) {
              dispatchMethod = ((Class) RuntimeLoader.loadClass(2609
                  - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                  (char) (39130 - Color.argb(0, 0, 0, 0)), 81 - AndroidCharacter.getMirror('0')))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, dispatchMethod);
            }
            ((Method) dispatchMethod).invoke(null, dispatchArgs);
          } catch (Throwable error) {
            failure = error;
            break invoke;
          }
        } else {
          // Copies the seven String entries result[2] through result[8] in order. Each cast fails
          // with ClassCastException if an entry is not a String.
          List<String> values = new ArrayList<>();
          values.add((String) result[2]);
          values.add((String) result[3]);
          values.add((String) result[4]);
          values.add((String) result[5]);
          values.add((String) result[6]);
          values.add((String) result[7]);
          values.add((String) result[8]);
          // The int XOR is widened to long with sign extension before it meets the constant.
          // Because the constant's low 32 bits are zero, the low half of report equals expected
          // XOR actual; for example, expected 5 and actual 3 give a low half of 6.
          long report = expected ^ actual ^ 0xaf7438a200000000L;
          try {
            // The report method takes two longs: report and a fixed constant. Its class and method
            // names are decoded by decodeStringC with keys read from stringBytesB, and the Method
            // is fetched with getMethod on every call instead of through methodCache.
            Object[] reportArgs = new Object[2];
            reportArgs[1] = -1351337821L;
            reportArgs[0] = report;
            byte[] reportBytes = stringBytesB;
            byte classIndexKey = (byte) reportBytes[92];
            byte classLengthKey = (byte) (reportBytes[48] + 1);
            byte classValueKey = (byte) reportBytes[98];
            Object[] reportClassName = new Object[1];
            decodeStringC(classIndexKey, classLengthKey, classValueKey, reportClassName);
            Class<?> reportClass = Class.forName((String) reportClassName[0]);
            byte methodIndexKey = (byte) reportBytes[36];
            byte methodLengthKey = (byte) reportBytes[98];
            byte methodValueKey = (byte) reportBytes[92];
            Object[] reportMethodName = new Object[1];
            decodeStringC(methodIndexKey, methodLengthKey, methodValueKey, reportMethodName);
            String name = (String) reportMethodName[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = long.class;
            reportClass.getMethod(name, parameterTypes).invoke(null, reportArgs);
          } catch (Throwable error) {
            // Unlike the other call sites, a report failure is unwrapped and rethrown at once, so
            // the token dispatch below does not run.
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
          // After reporting, the same token dispatch as the match path runs, so both outcomes end
          // with result passed to dispatchDisplayHint.
          int token = ((int[]) result[9])[0];
          try {
            Object[] keyArgs = new Object[2];
            keyArgs[1] = 0;
            keyArgs[0] = token;
            Map methodCache = RuntimeLoader.methodCache;
            Object keyMethod = methodCache.get(1722716304);
            if (keyMethod == null) {
              Class loaderClass = (Class) RuntimeLoader.loadClass(536
                  - (ViewConfiguration.getTouchSlop() >> 8),
                  (char) (TextUtils.getOffsetBefore("", 0) + 17347),
                  TextUtils.indexOf("", '0', 0) + 20);
              byte nameLengthKey = (byte) (bytes[8] + 1);
              byte nameIndexKey = (byte) bytes[5];
              byte nameValueKey = (byte) (bytes[20] - 1);
              Object[] decodedName = new Object[1];
              decodeStringA(nameLengthKey, nameIndexKey, nameValueKey, decodedName);
              String name = (String) decodedName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              keyMethod = loaderClass.getMethod(name, parameterTypes);
              methodCache.put(1722716304, keyMethod);
            }
            Object[] dispatchArgs = new Object[2];
            dispatchArgs[0] = result;
            Integer key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
            dispatchArgs[1] = key;
            key.intValue();
            Object dispatchMethod = methodCache.get(353799526);
            if (dispatchMethod == null) {
              dispatchMethod = ((Class) RuntimeLoader.loadClass(2609
                  - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                  (char) (39130 - (android.os.Process.myPid() >> 22)),
                  33 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, dispatchMethod);
            }
            ((Method) dispatchMethod).invoke(null, dispatchArgs);
          } catch (Throwable error) {
            failure = error;
            break invoke;
          }
        }
        // Every path reaching this return has finished its check and dispatch. createDataSource()
        // then repeats a full check of its own before building.
        return createDataSource();
      }
      // Method.invoke wraps a callee's exception in InvocationTargetException. Taking getCause
      // exposes the original Throwable, and a failure with no cause is rethrown as it is.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // sneakyThrow lets any Throwable, checked ones included, leave get() even though get()
      // declares none.
      throw sneakyThrow(thrown);
    }
  }

  // Runs the same kind of check as get() with its own window, constants and report arguments, then
  // builds the object from the six providers through newInstance. Failures reading the timestamp
  // or the first clock value end in a bare RuntimeException.
  public final LocationDataSourceImpl createDataSource() {
    try {
      // stateA becomes (stateB + 53) mod 128, and stateB is then set from that value plus 45, also
      // modulo 128.
      int state = stateB + 53;
      int next = state % 128;
      stateA = next;
      if (state % 2 == 0) {
        throw null;
      }
      next += 45;
      stateB = next % 128;
      // Leaving failed skips everything else and reaches the RuntimeException at the end. Reaching
      // it takes an exception while reading the timestamp field or the clock.
      failed: {
        byte[] bytes;
        long timestamp;
        try {
          Class holder = (Class) RuntimeLoader.loadClass((ViewConfiguration.getFadingEdgeLength()
              >> 16) + 536, (char) (TextUtils.indexOf("", "") + 17347),
              (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19);
          bytes = stringBytesA;
          byte valueKey = bytes[20];
          byte lengthKey = (byte) (valueKey - 1);
          Object[] fieldName = new Object[1];
          decodeStringA(lengthKey, (byte) (lengthKey | 0x17), (byte) valueKey, fieldName);
          // bytes and timestamp are assigned together in this try. Both are used on every later
          // path, so a failure here cannot continue with partial keys.
          timestamp = holder.getField((String) fieldName[0]).getLong(null);
        } catch (Exception error) {
          break failed;
        }
        Throwable failure;
        invoke: {
          Object[] result;
          decoded: {
            // A timestamp of -1 means nothing is stored and falls through to the recompute code.
            // Any other value steps stateB and tests freshness.
            if (timestamp != -1L) {
              stateB = (stateA + 61) % 128;
              // The window here is 1855 clock units, shorter than get()'s 1992. For example, a
              // timestamp of 10000 expires once the clock passes 11855.
              long expiry = timestamp + 1855L;
              long now;
              try {
                int classSeed = 1873260271 - android.os.Process.getGidForName("");
                int classOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1372368302;
                int classLength = -75 - ImageFormat.getBitsPerPixel(0);
                byte classXor = (byte) (-111 - ExpandableListView.getPackedPositionChild(0L));
                short classAdd = (short) KeyEvent.normalizeMetaState(0);
                Object[] className = new Object[1];
                decodeStringB(classSeed, classOffset, classLength, classXor, classAdd, className);
                Class<?> clockClass = Class.forName((String) className[0]);
                int methodSeed = TextUtils.getOffsetBefore("", 0) + 1873260276;
                int methodOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1372368281;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int methodLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 82;
                byte methodXor = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 69);
                short methodAdd = (short) TextUtils.getTrimmedLength("");
                Object[] methodName = new Object[1];
                decodeStringB(methodSeed, methodOffset, methodLength, methodXor, methodAdd, methodName);
                now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
              } catch (Exception error) {
                break failed;
              }
              // Fresh when expiry >= now, an inclusive boundary as in get(). A stale timestamp
              // drops to the recompute code below.
              if (expiry >= now) {
                Class holder = (Class) RuntimeLoader.loadClass(536 - View.resolveSize(0, 0),
                    (char) (17347 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                    Color.alpha(0) + 19);
                byte lengthKey = (byte) (bytes[8] + 1);
                byte indexKey = (byte) bytes[5];
                byte valueKey = (byte) (bytes[20] - 1);
                Object[] fieldName = new Object[1];
                decodeStringA(lengthKey, indexKey, valueKey, fieldName);
                Object cached = holder.getField((String) fieldName[0]).get(null);
                try {
                  Object[] keyArgs = new Object[2];
                  keyArgs[1] = 0;
                  // The key constant 1793269492 differs from get()'s 985292623. The same value is
                  // passed as the third decode argument on this method's recompute path.
                  keyArgs[0] = 1793269492;
                  Map methodCache = RuntimeLoader.methodCache;
                  Object keyMethod = methodCache.get(1722716304);
                  if (keyMethod == null) {
                    Class loaderClass = (Class) RuntimeLoader.loadClass(TextUtils.indexOf("",
                        "") + 536, (char) (17347 - Color.red(0)),
                        19 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    byte nameLengthKey = (byte) (bytes[8] + 1);
                    byte nameIndexKey = (byte) bytes[5];
                    byte nameValueKey = (byte) (bytes[20] - 1);
                    Object[] decodedName = new Object[1];
                    decodeStringA(nameLengthKey, nameIndexKey, nameValueKey, decodedName);
                    String name = (String) decodedName[0];
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    keyMethod = loaderClass.getMethod(name, parameterTypes);
                    methodCache.put(1722716304, keyMethod);
                  }
                  Object[] dispatchArgs = new Object[2];
                  dispatchArgs[0] = cached;
                  Integer key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                  dispatchArgs[1] = key;
                  key.intValue();
                  Object dispatchMethod = methodCache.get(353799526);
                  if (dispatchMethod == null) {
                    int classId = View.getDefaultSize(0, 0) + 2609;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    dispatchMethod = ((Class) RuntimeLoader.loadClass(classId,
                        (char) (39129 - (packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1)), 33 - Color.green(0)))
                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                    methodCache.put(353799526, dispatchMethod);
                  }
                  // On success the dispatch return becomes result and control jumps straight to
                  // the comparison.
                  result = (Object[]) ((Method) dispatchMethod).invoke(null, dispatchArgs);
                  break decoded;
                } catch (Throwable error) {
                  failure = error;
                  break invoke;
                }
              }
            }
            // The recompute steps mirror get(): a seed is taken from a decoded static method
            // called with this factory, a result is decoded from that seed, and then the result
            // and a new timestamp are stored.
            int classSeed = View.resolveSizeAndState(0, 0, 0) + 1873260281;
            double classDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int classOffset = -1372368267
                - (classDegrees > 0.0 ? 1 : classDegrees == 0.0 ? 0 : -1);
            int classLength = -80 - View.MeasureSpec.getMode(0);
            byte classXor = (byte) (-68 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            short classAdd = (short) Color.green(0);
            Object[] className = new Object[1];
            decodeStringB(classSeed, classOffset, classLength, classXor, classAdd, className);
            Class<?> keyClass = Class.forName((String) className[0]);
            int methodSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1873260280;
            int methodOffset = -1372368252 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int methodLength = -80 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            double methodDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte methodXor = (byte) (88 - (methodDegrees > 0.0 ? 1
                : methodDegrees == 0.0 ? 0 : -1));
            short methodAdd = (short) (-1 - ExpandableListView.getPackedPositionChild(0L));
            Object[] methodName = new Object[1];
            decodeStringB(methodSeed, methodOffset, methodLength, methodXor, methodAdd, methodName);
            int seed = ((Integer) keyClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                .intValue();
            try {
              Object[] decodeArgs = new Object[3];
              decodeArgs[2] = 1793269492;
              decodeArgs[1] = 0;
              decodeArgs[0] = seed;
              Map methodCache = RuntimeLoader.methodCache;
              Object decodeMethod = methodCache.get(-2113176882);
              if (decodeMethod == null) {
                Class loaderClass = (Class) RuntimeLoader.loadClass(535
                    - android.os.Process.getGidForName(""),
                    (char) (17347 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                    View.resolveSizeAndState(0, 0, 0) + 19);
                byte nameLengthKey = (byte) bytes[8];
                byte nameIndexKey = (byte) (bytes[20] - 1);
                Object[] decodedName = new Object[1];
                decodeStringA(nameLengthKey, nameIndexKey, (byte) (nameIndexKey | 0x21), decodedName);
                String name = (String) decodedName[0];
                Class[] parameterTypes = new Class[3];
                Class<Integer> intType = int.class;
                parameterTypes[0] = intType;
                parameterTypes[1] = intType;
                parameterTypes[2] = intType;
                decodeMethod = loaderClass.getMethod(name, parameterTypes);
                methodCache.put(-2113176882, decodeMethod);
              }
              result = (Object[]) ((Method) decodeMethod).invoke(null, decodeArgs);
            } catch (Throwable error) {
              failure = error;
              break invoke;
            }
            // Writing the result before the timestamp keeps the same order as get(). Only the
            // timestamp decides freshness on the next call.
            Class resultHolder = (Class) RuntimeLoader.loadClass(536
                - (ViewConfiguration.getPressedStateDuration() >> 16),
                (char) (17347 - TextUtils.indexOf("", "")), View.combineMeasuredStates(0, 0) + 19);
            byte lengthKey = (byte) (bytes[8] + 1);
            byte indexKey = (byte) bytes[5];
            byte valueKey = (byte) (bytes[20] - 1);
            Object[] fieldName = new Object[1];
            decodeStringA(lengthKey, indexKey, valueKey, fieldName);
            resultHolder.getField((String) fieldName[0]).set(null, result);
            long now;
            try {
              float complexToFloat = TypedValue.complexToFloat(0);
              int clockSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1873260272;
              int clockOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1372368302;
              int clockLength = View.MeasureSpec.makeMeasureSpec(0, 0) - 74;
              byte clockXor = (byte) (-110 - (android.os.Process.myPid() >> 22));
              short clockAdd = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
              Object[] clockClassName = new Object[1];
              decodeStringB(clockSeed, clockOffset, clockLength, clockXor, clockAdd, clockClassName);
              Class<?> clockClass = Class.forName((String) clockClassName[0]);
              int timeSeed = View.resolveSizeAndState(0, 0, 0) + 1873260276;
              int timeOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) - 1372368281;
              int timeLength = (ViewConfiguration.getPressedStateDuration() >> 16) - 81;
              byte timeXor = (byte) (-69 - View.MeasureSpec.makeMeasureSpec(0, 0));
              short timeAdd = (short) (ViewConfiguration.getTouchSlop() >> 8);
              Object[] timeMethodName = new Object[1];
              decodeStringB(timeSeed, timeOffset, timeLength, timeXor, timeAdd, timeMethodName);
              now = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
            } catch (Exception error) {
              throw new RuntimeException();
            }
            // The new clock value is boxed and stored as the timestamp that both get() and this
            // method read at their start.
            Long refreshed = now;
            Class timestampHolder = (Class) RuntimeLoader.loadClass(TextUtils.getOffsetBefore("", 0) + 536,
                (char) (17347 - ExpandableListView.getPackedPositionGroup(0L)),
                19 - (android.os.Process.myTid() >> 22));
            byte timestampValueKey = bytes[20];
            byte timestampLengthKey = (byte) (timestampValueKey - 1);
            Object[] timestampField = new Object[1];
            decodeStringA(timestampLengthKey, (byte) (timestampLengthKey | 0x17), (byte) timestampValueKey, timestampField);
            timestampHolder.getField((String) timestampField[0]).set(null, refreshed);
          }
          // Same comparison as get(): entries 0 and 1 of result must be int arrays with at least
          // one element each.
          int expected = ((int[]) result[1])[0];
          int actual = ((int[]) result[0])[0];
          if (actual == expected) {
            int token = ((int[]) result[9])[0];
            try {
              Object[] keyArgs = new Object[2];
              keyArgs[1] = 0;
              keyArgs[0] = token;
              Map methodCache = RuntimeLoader.methodCache;
              Object keyMethod = methodCache.get(1722716304);
              if (keyMethod == null) {
                Class loaderClass = (Class) RuntimeLoader.loadClass((ViewConfiguration.getKeyRepeatDelay()
                    >> 16) + 536, (char) (17347 - (ViewConfiguration.getEdgeSlop() >> 16)),
                    19 - View.MeasureSpec.getSize(0));
                byte nameLengthKey = (byte) (bytes[8] + 1);
                byte nameIndexKey = (byte) bytes[5];
                byte nameValueKey = (byte) (bytes[20] - 1);
                Object[] decodedName = new Object[1];
                decodeStringA(nameLengthKey, nameIndexKey, nameValueKey, decodedName);
                String name = (String) decodedName[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                keyMethod = loaderClass.getMethod(name, parameterTypes);
                methodCache.put(1722716304, keyMethod);
              }
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = result;
              Integer key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
              dispatchArgs[1] = key;
              key.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                int classId = 2609 - ExpandableListView.getPackedPositionGroup(0L);
                float complexToFloat = TypedValue.complexToFloat(0);
                dispatchMethod = ((Class) RuntimeLoader.loadClass(classId,
                    (char) (39130 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                    33 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              ((Method) dispatchMethod).invoke(null, dispatchArgs);
            } catch (Throwable error) {
              failure = error;
              break invoke;
            }
          } else {
            // As in get(), result[2] to result[8] are cast to String and copied in order.
            List<String> values = new ArrayList<>();
            values.add((String) result[2]);
            values.add((String) result[3]);
            values.add((String) result[4]);
            values.add((String) result[5]);
            values.add((String) result[6]);
            values.add((String) result[7]);
            values.add((String) result[8]);
            // The constant's low 32 bits are zero, so the low half of report is expected XOR
            // actual; expected 9 and actual 9 would not reach here, while 9 and 1 give 8.
            long report = expected ^ actual ^ 0x24bafb4800000000L;
            stateA = (stateB + 81) % 128;
            try {
              Object[] reportArgs = new Object[2];
              reportArgs[1] = 616233801L;
              reportArgs[0] = report;
              // The class name is decoded with the literal 53 as both index and length key. get()
              // instead reads stringBytesB[92] and stringBytesB[48] + 1.
              byte classIndexKey = (byte) 53;
              byte[] reportBytes = stringBytesB;
              byte classValueKey = (byte) reportBytes[98];
              Object[] reportClassName = new Object[1];
              decodeStringC(classIndexKey, (byte) classIndexKey, classValueKey, reportClassName);
              Class<?> reportClass = Class.forName((String) reportClassName[0]);
              byte methodIndexKey = (byte) reportBytes[36];
              byte methodLengthKey = (byte) reportBytes[98];
              byte methodValueKey = (byte) reportBytes[92];
              Object[] reportMethodName = new Object[1];
              decodeStringC(methodIndexKey, methodLengthKey, methodValueKey, reportMethodName);
              String name = (String) reportMethodName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = long.class;
              reportClass.getMethod(name, parameterTypes).invoke(null, reportArgs);
            } catch (Throwable error) {
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
            // The token dispatch runs after a successful report, the same as on the match path.
            int token = ((int[]) result[9])[0];
            try {
              Object[] keyArgs = new Object[2];
              keyArgs[1] = 0;
              keyArgs[0] = token;
              Map methodCache = RuntimeLoader.methodCache;
              Object keyMethod = methodCache.get(1722716304);
              if (keyMethod == null) {
                Class loaderClass = (Class) RuntimeLoader.loadClass(KeyEvent.normalizeMetaState(0)
                    + 536, (char) (TextUtils.lastIndexOf("", '0', 0) + 17348),
                    67 - AndroidCharacter.getMirror('0'));
                byte nameLengthKey = (byte) (bytes[8] + 1);
                byte nameIndexKey = (byte) bytes[5];
                byte nameValueKey = (byte) (bytes[20] - 1);
                Object[] decodedName = new Object[1];
                decodeStringA(nameLengthKey, nameIndexKey, nameValueKey, decodedName);
                String name = (String) decodedName[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                keyMethod = loaderClass.getMethod(name, parameterTypes);
                methodCache.put(1722716304, keyMethod);
              }
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = result;
              Integer key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
              dispatchArgs[1] = key;
              key.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                dispatchMethod = ((Class) RuntimeLoader.loadClass(TextUtils.indexOf("", "") + 2609,
                    (char) (39130 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                    33 - Color.alpha(0)))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              ((Method) dispatchMethod).invoke(null, dispatchArgs);
            } catch (Throwable error) {
              failure = error;
              break invoke;
            }
          }
          // The providers are called in constructor order and their instances are passed straight
          // to newInstance. Whether each returns a new or shared object depends on its binding.
          return newInstance(cacheProvider.get(), lifecycleProvider.get(), updaterProvider.get(),
              errorFactoryProvider.get(), toStringFactoryProvider.get(), permissionsProvider.get());
        }
        // Same unwrapping as get(): the cause of a reflective failure is preferred over the
        // wrapper.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // Reached only by leaving failed, that is, after an exception reading the timestamp or the
      // clock.
      throw new RuntimeException();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Decodes a string from stringBytesA.
  private static void decodeStringA(byte lengthKey, short indexKey, short valueKey, Object[] out) {
    // length must be at least 1, because the first byte is written before the end test. A
    // lengthKey of 0 gives six bytes.
    int length = lengthKey + 6;
    // Reading starts one entry past index. With indexKey 0, the bytes after the first come from
    // source[27], source[28] and so on, one entry per further byte.
    int index = 26 - indexKey;
    byte[] source = stringBytesA;
    int value = 100 - valueKey;
    byte[] decoded = new byte[length];
    int position = 0;
    if (source == null) {
      value = length + index - 5;
    }
    // The first byte is value itself. Each following byte is the previous value plus the next
    // source entry minus 5; for example, 70 followed by an entry of 7 gives 72.
    while (true) {
      index++;
      int next = position + 1;
      decoded[position] = (byte) value;
      if (next == length) {
        // The String(byte[], int) constructor maps each byte to a char with the given high byte.
        // Using 0 gives chars 0..255 directly, with no charset involved.
        out[0] = new String(decoded, 0);
        return;
      }
      byte delta = source[index];
      position = next;
      value = value + delta - 5;
    }
  }

  // Decodes a string from the byte or short table, using reflective helpers for the length and first char.
  private static void decodeStringB(int seed, int offset, int lengthKey, byte xorKey, short addKey, Object[] out) {
    try {
      // DecodeState carries index, current, previous and count between this method and the
      // first-character helper, which receives it as its first argument.
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int key = tableKey;
      Throwable failure;
      invoke: {
        int length;
        try {
          // The length helper takes (lengthKey, tableKey) and is cached under 1496326988. The
          // index helper below uses the same cache key, name keys and (int, int) signature, so one
          // cached Method serves both.
          Object[] lengthArgs = new Object[2];
          lengthArgs[1] = key;
          lengthArgs[0] = lengthKey;
          Map methodCache = RuntimeLoader.methodCache;
          Object lengthMethod = methodCache.get(1496326988);
          if (lengthMethod == null) {
            int classId = 1612 - Color.argb(0, 0, 0, 0);
            char classKey = (char) View.resolveSizeAndState(0, 0, 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Class loaderClass = (Class) RuntimeLoader.loadClass(classId, classKey,
                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 18);
            // decodeStringD's length is 1 - 4 * lengthKey. The length key 0 used at every call in
            // this method therefore yields a one-character name.
            byte indexKey = (byte) -1;
            byte nameLengthKey = (byte) (indexKey + 1);
            Object[] decodedName = new Object[1];
            decodeStringD(indexKey, nameLengthKey, (byte) (nameLengthKey + 1), decodedName);
            String name = (String) decodedName[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = int.class;
            lengthMethod = loaderClass.getMethod(name, parameterTypes);
            methodCache.put(1496326988, lengthMethod);
          }
          length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
        } catch (Throwable error) {
          failure = error;
          break invoke;
        }
        int lookup;
        // lookup is 1 only when the length helper returns -1. In that case the length is
        // recomputed from byteTable or shortTable, and the starting index later gains 1.
        if (length == -1) {
          lookup = 1;
        } else {
          lookup = 0;
        }
        if (lookup != 0) {
          // Each byteTable entry is passed through an unpack helper cached under 51229599. The
          // parity of stateD + 27 picks which of two lookups fills the cache on a miss.
          byte[] table = byteTable;
          if (table != null) {
            stateD = (stateC + 111) % 128;
            int tableLength = table.length;
            byte[] unpacked = new byte[tableLength];
            int i = 0;
            while (i < tableLength) {
              int step = stateD + 27;
              stateC = step % 128;
              if (step % 2 != 0) {
                byte packed = table[i];
                byte unpackedByte;
                try {
                  Object[] unpackArgs = {(int) packed};
                  Map methodCache = RuntimeLoader.methodCache;
                  Object unpackMethod = methodCache.get(51229599);
                  if (unpackMethod == null) {
                    int classId = Color.red(0) + 2016;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class loaderClass = (Class) RuntimeLoader.loadClass(classId,
                        (char) (packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1),
                        18 - Gravity.getAbsoluteGravity(0, 0));
                    byte indexKey = (byte) -1;
                    byte nameLengthKey = (byte) (indexKey + 1);
                    Object[] decodedName = new Object[1];
                    decodeStringD(indexKey, nameLengthKey, (byte) (nameLengthKey + 2), decodedName);
                    unpackMethod = loaderClass.getMethod((String) decodedName[0], int.class);
                    methodCache.put(51229599, unpackMethod);
                  }
                  unpackedByte = (Byte) ((Method) unpackMethod).invoke(null, unpackArgs);
                } catch (Throwable error) {
                  failure = error;
                  break invoke;
                }
                unpacked[i] = unpackedByte;
                i--;
              } else {
                byte packed = table[i];
                byte unpackedByte;
                try {
                  Object[] unpackArgs = {(int) packed};
                  Map methodCache = RuntimeLoader.methodCache;
                  Object unpackMethod = methodCache.get(51229599);
                  if (unpackMethod == null) {
                    Class loaderClass = (Class) RuntimeLoader.loadClass(AndroidCharacter.getMirror('0')
                        + 1968, (char) (ImageFormat.getBitsPerPixel(0) + 1),
                        18 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    byte indexKey = (byte) -1;
                    byte nameLengthKey = (byte) (indexKey + 1);
                    Object[] decodedName = new Object[1];
                    decodeStringD(indexKey, nameLengthKey, (byte) (nameLengthKey + 2), decodedName);
                    unpackMethod = loaderClass.getMethod((String) decodedName[0], int.class);
                    methodCache.put(51229599, unpackMethod);
                  }
                  unpackedByte = (Byte) ((Method) unpackMethod).invoke(null, unpackArgs);
                } catch (Throwable error) {
                  failure = error;
                  break invoke;
                }
                unpacked[i] = unpackedByte;
                i++;
              }
            }
            table = unpacked;
          }
          // An index helper maps (offset, tableOffset) to the position in byteTable that holds the
          // length.
          if (table != null) {
            byte[] sourceTable = byteTable;
            int offsetKey = tableOffset;
            int tableIndex;
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = offsetKey;
              indexArgs[0] = offset;
              Map methodCache = RuntimeLoader.methodCache;
              Object indexMethod = methodCache.get(1496326988);
              if (indexMethod == null) {
                Class loaderClass = (Class) RuntimeLoader.loadClass(1611
                    - TextUtils.lastIndexOf("", '0', 0), (char) (KeyEvent.getMaxKeyCode() >> 16),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19);
                byte indexKey = (byte) -1;
                byte nameLengthKey = (byte) (indexKey + 1);
                Object[] decodedName = new Object[1];
                decodeStringD(indexKey, nameLengthKey, (byte) (nameLengthKey + 1), decodedName);
                String name = (String) decodedName[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                indexMethod = loaderClass.getMethod(name, parameterTypes);
                methodCache.put(1496326988, indexMethod);
              }
              tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            } catch (Throwable error) {
              failure = error;
              break invoke;
            }
            // (int) of the long XOR keeps the low 32 bits and (byte) the low 8. The sum is cast to
            // byte again, so the length lies in -128..127, and a negative result makes the string
            // empty.
            length = (byte) ((byte) (int) (sourceTable[tableIndex] ^ 0x53973a6862a05161L)
                + (int) (tableKey ^ 0x53973a6862a05161L));
          } else {
            // Without byteTable, the length comes from shortTable at offset plus the truncated
            // tableOffset XOR, narrowed to short after tableKey is added.
            length = (short) ((short) (int) (shortTable[offset
                + (int) (tableOffset ^ 0x53973a6862a05161L)]
                ^ 0x53973a6862a05161L)
                + (int) (tableKey ^ 0x53973a6862a05161L));
          }
        }
        // A length of zero or less skips all character work, so out receives an empty string and
        // the first-character helper is never called.
        if (length > 0) {
          int step = stateC + 9;
          stateD = step % 128;
          int start;
          int adjust;
          // The parity of stateC + 9 chooses between two starting-index formulas. The even one
          // shifts offset right by length and multiplies by 4; the odd one uses offset + length -
          // 2, plus the truncated table offset.
          if (step % 2 == 0) {
            start = (offset >>> length) * 4
                + (int) (tableOffset | 0x53973a6862a05161L);
            if (lookup == 0) {
              adjust = 0;
            } else {
              adjust = 1;
            }
          } else {
            start = offset + length - 2
                + (int) (tableOffset ^ 0x53973a6862a05161L);
            if (lookup == 0) {
              adjust = 0;
            } else {
              adjust = 1;
            }
          }
          // Adding 1 when lookup is set moves the start one entry past the computed position.
          state.index = start + adjust;
          int seedKey = decodeSeed;
          Object firstResult;
          try {
            // The helper receives (state, seed, decodeSeed, builder). The code then appends
            // state.current to its return cast to StringBuilder, so the helper must return a
            // StringBuilder and leave the first character in state.current.
            Object[] firstArgs = new Object[4];
            firstArgs[3] = builder;
            firstArgs[2] = seedKey;
            firstArgs[1] = seed;
            firstArgs[0] = state;
            Map methodCache = RuntimeLoader.methodCache;
            Object firstMethod = methodCache.get(-1750448869);
            if (firstMethod == null) {
              Class loaderClass = (Class) RuntimeLoader.loadClass(1575
                  - (ViewConfiguration.getTapTimeout() >> 16),
                  (char) (20751 - TextUtils.indexOf("", "", 0)), 18 - TextUtils.indexOf("", '0'));
              byte indexKey = (byte) -1;
              byte nameLengthKey = (byte) (indexKey + 1);
              Object[] decodedName = new Object[1];
              decodeStringD(indexKey, nameLengthKey, (byte) nameLengthKey, decodedName);
              String name = (String) decodedName[0];
              Class[] parameterTypes = new Class[4];
              parameterTypes[0] = Object.class;
              parameterTypes[2] = parameterTypes[1] = int.class;
              parameterTypes[3] = Object.class;
              firstMethod = loaderClass.getMethod(name, parameterTypes);
              methodCache.put(-1750448869, firstMethod);
            }
            firstResult = ((Method) firstMethod).invoke(null, firstArgs);
          } catch (Throwable error) {
            failure = error;
            break invoke;
          }
          ((StringBuilder) firstResult).append(state.current);
          // previous starts as the first character, and every later character is built on it.
          state.previous = state.current;
          byte[] table = byteTable;
          if (table != null) {
            int tableLength = table.length;
            byte[] unpacked = new byte[tableLength];
            int i = 0;
            while (i < tableLength) {
              int round = stateC + 31;
              stateD = round % 128;
              if (round % 2 == 0) {
                unpacked[i] = (byte) (int) (table[i] * 6023347246637011297L);
                i >>>= 1;
                continue;
              }
              unpacked[i] = (byte) (int) (table[i] ^ 0x53973a6862a05161L);
              i++;
            }
            table = unpacked;
          }
          // useBytes selects the byte or short source for the remaining characters and is 1
          // exactly when byteTable is non-null.
          int useBytes = table != null ? 1 : 0;
          // count starts at 1 because the helper supplied the first character. The loop adds
          // length - 1 more, reading backwards from state.index.
          state.count = 1;
          while (state.count < length) {
            if (useBytes != 0) {
              byte current = (byte) (int) (byteTable[state.index--]
                  ^ 0x53973a6862a05161L);
              // Each character is the previous one plus (entry + addKey) XOR xorKey, wrapped to 16
              // bits by the char cast. For example, previous 97 with an entry of 3 and both keys 0
              // gives 100.
              state.current = (char) (state.previous + ((byte) (current + addKey) ^ xorKey));
            } else {
              // The short path applies the same rule, but the sum is narrowed to short before the
              // XOR.
              short current = (short) (int) (shortTable[state.index--] ^ 0x53973a6862a05161L);
              state.current = (char) (state.previous + ((short) (current + addKey) ^ xorKey));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        // builder always receives the output, and its text is returned even when no character was
        // added.
        out[0] = builder.toString();
        return;
      }
      // Method.invoke wrapping is undone here as in get(), so callers see the helper's own
      // exception when there is one.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Every failure, unwrapped or not, leaves through sneakyThrow, so this void method declares
      // no exceptions.
      throw sneakyThrow(thrown);
    }
  }

  // Decodes a string from stringBytesB.
  private static void decodeStringC(byte indexKey, int lengthKey, short valueKey, Object[] out) {
    // Reads forward from stringBytesB and writes exactly lengthKey + 3 bytes, so lengthKey must be
    // at least -2. lengthKey 0 gives three bytes read from source[indexKey + 5] and
    // source[indexKey + 6].
    byte[] source = stringBytesB;
    // The start value is computed in int, and only its low 8 bits survive the byte cast.
    int value = 99 - valueKey * 63;
    int index = indexKey + 4;
    byte[] decoded = new byte[lengthKey + 3];
    int last = lengthKey + 2;
    int position = 0;
    if (source == null) {
      value = index + last - 8;
    }
    // The end test uses position before it is advanced, so the last byte is written on the pass
    // where position equals lengthKey + 2.
    while (true) {
      index++;
      decoded[position] = (byte) value;
      int next = position + 1;
      if (position == last) {
        out[0] = new String(decoded, 0);
        return;
      }
      byte delta = source[index];
      position = next;
      // Each following byte is the previous value plus the next source entry minus 8.
      value = value + delta - 8;
    }
  }

  // Dagger's static creator for this factory. Besides constructing it, it steps stateB to (stateA
  // + 95) mod 128.
  public static LocationDataSourceImpl_Factory create(Provider<LocationCache> provider, Provider<LocationLifecycle> provider2, Provider<LocationUpdater> provider3, Provider<LocationErrorFactory> provider4, Provider<LocationToStringFactory> provider5, Provider<LocationPermissions> provider6) {
    LocationDataSourceImpl_Factory locationDataSourceImpl_Factory = new LocationDataSourceImpl_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    stateB = (stateA + 95) % 128;
    return locationDataSourceImpl_Factory;
  }

  // Decodes a string from stringBytesC.
  private static void decodeStringD(byte indexKey, byte lengthKey, short valueKey, Object[] out) {
    // The start value falls by 2 for each unit of valueKey, so valueKey 0, 1 and 2 give 108, 106
    // and 104.
    int value = 108 - valueKey * 2;
    int index = indexKey + 4;
    byte[] source = stringBytesC;
    // Each step of lengthKey changes the length by 4: lengthKey 0 gives 1 and -1 gives 5, and any
    // positive lengthKey gives a negative size and a NegativeArraySizeException.
    int length = 1 - lengthKey * 4;
    byte[] decoded = new byte[length];
    int position = 0;
    if (source == null) {
      value = length + value;
    }
    // With length 1 the loop returns after the first write, so stringBytesC is never read. Longer
    // names add each source entry from indexKey + 5 onward, with no fixed offset.
    while (true) {
      decoded[position] = (byte) value;
      if (++position == length) {
        out[0] = new String(decoded, 0);
        return;
      }
      index++;
      value += source[index];
    }
  }

  // Called once by the static initializer, before any decode runs. It assigns the table read by
  // decodeStringA and its offset value.
  static void initStringA() {
    stringBytesA = new byte[]{};
    stringOffsetA = 193;
  }

  static void initStringB() {
    stringBytesB = new byte[]{};
    stringOffsetB = 134;
  }

  static void initStringC() {
    stringBytesC = new byte[]{};
    stringOffsetC = 47;
  }

  // Builds the object directly from the given dependencies without any check, then steps stateB to
  // (stateA + 5) mod 128.
  public static LocationDataSourceImpl newInstance(LocationCache locationCache, LocationLifecycle locationLifecycle, LocationUpdater locationUpdater, LocationErrorFactory locationErrorFactory, LocationToStringFactory locationToStringFactory, LocationPermissions locationPermissions) {
    LocationDataSourceImpl locationDataSourceImpl = new LocationDataSourceImpl(locationCache, locationLifecycle, locationUpdater, locationErrorFactory, locationToStringFactory, locationPermissions);
    int i = stateA + 5;
    stateB = i % 128;
    if (i % 2 != 0) {
      int trap = 81 / 0;
    }
    return locationDataSourceImpl;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the unchecked cast does nothing at run time and the original Throwable is
    // thrown unchanged. Callers write throw sneakyThrow(...) so their method ends in a throw,
    // although this method itself never returns.
    throw (T) thrown;
  }
}
