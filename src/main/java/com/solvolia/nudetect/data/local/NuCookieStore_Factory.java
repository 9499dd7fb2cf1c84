/*
 * Creates NuCookieStore instances from three injected providers, but first runs a check against a
 * shared cached Object[] held in a static field of a reflectively loaded holder class. get and
 * getStore each read a timestamp field from that holder class. If the timestamp is -1, or is older
 * than a fixed window measured against a reflectively invoked clock, they rebuild the array
 * through a cached static method keyed by a hash of this factory, then write the array and the new
 * time back. They then compare the first ints of slots 0 and 1, call one more reflective method
 * when those differ, and pass slot 9 to a decode step. Class, field and method names are produced
 * at run time by decodeFieldName, decodeClassName, decodeMethodName and decodeString. Resolved
 * Method objects are kept in ReflectionCache.methodCache under fixed integer keys, so each lookup
 * is done once.
 */
package com.solvolia.nudetect.data.local;

import android.content.Context;
import android.graphics.Color;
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

import com.solvolia.nudetect.SharedPreferencesManager;
import com.shield.runtime.CharDecoder;
import com.shield.runtime.reflect.ReflectionCache;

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
 * A {@link Factory} for {@link NuCookieStore}.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NuCookieStore_Factory implements Factory {
  /**
   * Delta table walked by decodeFieldName; callers pick the offset, length and seed arguments from
   * its indices 3, 5, 8 and 13, so the names found depend on both this table and those index
   * choices.
   */
  private static byte[] fieldNameBytes = null;

  /**
   * Recorded length of fieldNameBytes, set with the table in initFieldNameBytes.
   */
  private static int fieldNameBytesSize = 0;

  /**
   * Delta table walked by decodeClassName; callers read indices 0, 11, 24, 37, 46, 101, 116 and
   * 119 to choose the arguments for the class and method names used when the two result counters
   * differ.
   */
  private static byte[] classNameBytes = null;

  private static int classNameBytesSize = 0;

  /**
   * Delta table walked by decodeMethodName; both shown calls pass length 0, so decodeMethodName
   * reads no entries from it.
   */
  private static byte[] methodNameBytes = null;

  private static int methodNameBytesSize = 0;

  /**
   * Counters advanced on each decodeString call; the parity of decodeStepB + 113 chooses between
   * its two equivalent char[] conversions, and both values stay in 0..127 because each update is
   * taken modulo 128.
   */
  private static int decodeStepA;

  private static int decodeStepB;

  /**
   * Counters shared by get, getStore, create and newInstance; each update is a sum modulo 128, and
   * its parity picks which of two equivalent code paths runs. Starting from 0 and 1, the first get
   * call sets flowCounterB to 67 and flowCounterA to 0.
   */
  private static int flowCounterA;

  private static int flowCounterB;

  /**
   * Key mixed into every character value in decodeString, XORed there with a second constant
   * before use.
   */
  private static long charXorKey;

  /**
   * Supplies the Context for each new store; like the other two providers it is only called in
   * getStore, after the cached-array check.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the cookie serializer passed as the second constructor argument of every
   * NuCookieStore built here.
   */
  private final Provider<NuHttpCookieSerializer> serializerProvider;

  /**
   * Supplies the preferences manager passed as the third constructor argument.
   */
  private final Provider<SharedPreferencesManager> preferencesManagerProvider;

  static {
    // All three byte tables are assigned here, before any static method can run, so the decode
    // helpers never see them unset during normal calls. The counter seeds set next fix which
    // branch the first get and create calls take.
    initMethodNameBytes();
    decodeStepA = 0;
    decodeStepB = 1;
    initClassNameBytes();
    initFieldNameBytes();
    flowCounterA = 0;
    flowCounterB = 1;
    charXorKey = -6244177217539458963L;
  }

  /**
   * Only stores the providers; none is called until getStore builds a store, so creating the
   * factory has no side effects on the injected objects.
   */
  public NuCookieStore_Factory(Provider<Context> contextProvider,
      Provider<NuHttpCookieSerializer> serializerProvider,
      Provider<SharedPreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.serializerProvider = serializerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Runs the timestamp and array check in full, then returns getStore(), which repeats the same
   * check with its own window and key before building the store. The labelled blocks route
   * control: failed collects a reflective error to rethrow, resolved skips the rebuild once a
   * usable array is in hand, recompute rebuilds it, broken turns a lookup failure into a
   * RuntimeException, and fresh skips the stale-check entry.
   */
  @Override
  public final Object get() {
    try {
      // Trace from the initial counters 0 and 1: flowCounterB becomes (0 + 67) % 128 = 67, step is
      // 67 + 61 = 128, flowCounterA becomes 0 and parity is 0, so the first call takes the branch
      // below.
      int step = (flowCounterB = (flowCounterA + 67) % 128) + 61;
      flowCounterA = step % 128;
      int parity = step % 2;
      Throwable error;
      failed: {
        Object[] result;
        resolved: {
          recompute: {
            broken: {
              long timestamp;
              Exception failure;
              fresh: {
                try {
                  // The zero-argument platform calls here return 0 (combineMeasuredStates,
                  // getDeadChar, PointF.length), so the holder class is looked up with 536, 17347
                  // and 19, the same triple used everywhere the holder class is needed.
                  if (parity == 0) {
                    int classId = View.combineMeasuredStates(0, 0) + 536;
                    char classKey = (char) (17347 - KeyEvent.getDeadChar(0, 0));
                    float length = PointF.length(0.0F, 0.0F);
                    Class holderClass = (Class) ReflectionCache.loadClass(classId, classKey,
                        19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                    // The timestamp field name is decoded from fieldNameBytes[13] - 1,
                    // fieldNameBytes[3] and that byte with bit 0x20 set; the same three values are
                    // used wherever this field is read or written.
                    byte[] bytes = fieldNameBytes;
                    byte first = (byte) (bytes[13] - 1);
                    byte second = (byte) bytes[3];
                    Object[] nameOut = new Object[1];
                    decodeFieldName(first, second, (byte) (second | 0x20), nameOut);
                    // A static long read with getLong(null); -1 marks an array that has never been
                    // built, which sends control straight to the rebuild.
                    timestamp = holderClass.getField((String) nameOut[0]).getLong(null);
                    if (timestamp != -1L) {
                      break fresh;
                    }
                    break recompute;
                  }
                  // Same holder lookup as the other branch: Color.red(0) is 0 and uptimeMillis is
                  // positive on a running device, so 20 - 1 gives 19 again.
                  int classId = 536 - Color.red(0);
                  char classKey = (char) (17347 - Color.red(0));
                  long uptimeMillis = SystemClock.uptimeMillis();
                  Class holderClass = (Class) ReflectionCache.loadClass(classId, classKey,
                      20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                  byte[] bytes = fieldNameBytes;
                  byte first = (byte) (bytes[13] - 1);
                  byte second = (byte) bytes[3];
                  Object[] nameOut = new Object[1];
                  decodeFieldName(first, second, (byte) (second | 0x20), nameOut);
                  timestamp = holderClass.getField((String) nameOut[0]).getLong(null);
                } catch (Exception caught) {
                  failure = caught;
                  break broken;
                }
                try {
                  try {
                    int trap = 86 / 0;
                  } catch (Exception caught) {
                    failure = caught;
                    break broken;
                  }
                } catch (Throwable caught) {
                  throw caught;
                }
                if (timestamp == -1L) {
                  break recompute;
                }
              }
              // The cached result is only reused while it is recent enough.
              try {
                // currentThreadTimeMillis is not below -1, so the comparison yields 1 and the seed
                // is 25058 - 1 = 25057, matching the clock-name seed used when the time is written
                // back, so both sites decode the same clock class.
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int clockNameSeed = 25058
                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                Object[] clockNameOut = new Object[1];
                decodeString("",
                    clockNameSeed, clockNameOut);
                Class<?> clockClass = Class.forName((String) clockNameOut[0]);
                // normalizeMetaState(0) is 0, so the method seed is 32183, again matching the
                // write-back site.
                int clockMethodSeed = 32183 - KeyEvent.normalizeMetaState(0);
                Object[] clockMethodOut = new Object[1];
                decodeString("",
                    clockMethodSeed, clockMethodOut);
                // The array counts as stale once the clock passes timestamp + 2006. For a stored
                // time of 10000 the array is reused at a clock of 12006 and rebuilt at 12007;
                // getStore uses a window of 2042 instead.
                if (timestamp + 2006L < ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0])
                    .invoke(null)).longValue()) {
                  break recompute;
                }
              } catch (Exception caught) {
                failure = caught;
                break broken;
              }
              // With flowCounterB at 67 after the first entry step, branch is 106, which is even,
              // so the else path runs; both paths perform the same two reflective calls and differ
              // only in how they reach the same lookup values.
              int branch = flowCounterB + 39;
              flowCounterA = branch % 128;
              Object encoded;
              if (branch % 2 != 0) {
                // getPackedPositionType(0L), resolveSizeAndState(0, 0, 0) and indexOf("", "", 0)
                // are all 0, giving the usual holder triple 536, 17347, 19.
                Class holderClass = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                    + 536, (char) (17347 - View.resolveSizeAndState(0, 0, 0)),
                    TextUtils.indexOf("", "", 0) + 19);
                byte[] bytes = fieldNameBytes;
                byte first = (byte) bytes[5];
                byte marker = (byte) 33;
                Object[] nameOut = new Object[1];
                decodeFieldName(first, (byte) (first - 5), marker, nameOut);
                // Reads the cached array field, whose name is decoded from fieldNameBytes[5], that
                // value minus 5, and seed 33; the rebuild path writes the same field.
                Object stored = holderClass.getField((String) nameOut[0]).get(null);
                try {
                  // The offset method is a static (int, int) method on the holder class whose name
                  // decodes from the same arguments as the array field. It turns the call-site
                  // constant into the int that the decode step needs.
                  Object[] offsetArgs = new Object[2];
                  offsetArgs[1] = 0;
                  // -1758074443 ties this read to the rebuild below, which passes the same
                  // constant as its third argument; getStore uses -1694998334 at both of its
                  // matching points.
                  offsetArgs[0] = -1758074443;
                  Map cache = ReflectionCache.methodCache;
                  Object offsetMethod = cache.get(1722716304);
                  // Resolve once and memoize under key 1722716304; every later caller, including
                  // getStore and the slot-9 steps, finds the Method already in the map.
                  if (offsetMethod == null) {
                    Class cacheClass = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0,
                        0) + 536, (char) (TextUtils.indexOf("", "") + 17347),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 19);
                    byte nameByte = (byte) bytes[5];
                    Object[] methodNameOut = new Object[1];
                    decodeFieldName(nameByte, (byte) (nameByte - 5), marker, methodNameOut);
                    String methodName = (String) methodNameOut[0];
                    Class[] paramTypes = new Class[2];
                    paramTypes[1] = paramTypes[0] = int.class;
                    offsetMethod = cacheClass.getMethod(methodName, paramTypes);
                    cache.put(1722716304, offsetMethod);
                  }
                  Object[] decodeArgs = new Object[2];
                  decodeArgs[0] = stored;
                  Integer offset = (Integer) ((Method) offsetMethod).invoke(null, offsetArgs);
                  decodeArgs[1] = offset;
                  offset.intValue();
                  // The decode step is dispatchDisplayHint(Object[], int) on the class looked up
                  // with 2609, 39130 and 33. The legacy getEdgeSlop and getWindowTouchSlop values
                  // shifted right by 16 and 8 are 0, as is getMode(0). The Method is cached under
                  // key 353799526.
                  Object decodeMethod = cache.get(353799526);
                  if (decodeMethod == null) {
                    decodeMethod = ((Class) ReflectionCache.loadClass(2609
                        - (ViewConfiguration.getEdgeSlop() >> 16),
                        (char) (39130 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        33 - View.MeasureSpec.getMode(0)))
                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                    cache.put(353799526, decodeMethod);
                  }
                  // Takes the stored object and the computed offset; its return value becomes the
                  // working array once it is cast below.
                  encoded = ((Method) decodeMethod).invoke(null, decodeArgs);
                } catch (Throwable caught) {
                  error = caught;
                  break failed;
                }
              } else {
                // getElapsedCpuTime is positive and a process id shifted right by 22 is 0 for ids
                // below 2^22, so this also resolves to 536, 17347, 19.
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class holderClass = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                    : elapsedCpuTime == 0L ? 0 : 1) + 535,
                    (char) ((android.os.Process.myPid() >> 22) + 17347), Color.red(0) + 19);
                byte[] bytes = fieldNameBytes;
                byte first = (byte) bytes[5];
                byte marker = (byte) 33;
                Object[] nameOut = new Object[1];
                decodeFieldName(first, (byte) (first - 5), marker, nameOut);
                Object stored = holderClass.getField((String) nameOut[0]).get(null);
                try {
                  Object[] offsetArgs = new Object[2];
                  offsetArgs[1] = 0;
                  offsetArgs[0] = -1758074443;
                  Map cache = ReflectionCache.methodCache;
                  Object offsetMethod = cache.get(1722716304);
                  if (offsetMethod == null) {
                    // getGidForName("") returns -1 for an unknown name and getCapsMode("", 0, 0)
                    // returns 0, so the arguments are again 536, 17347, 19.
                    Class cacheClass = (Class) ReflectionCache.loadClass(535
                        - android.os.Process.getGidForName(""),
                        (char) (17347 - TextUtils.getCapsMode("", 0, 0)),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 19);
                    byte nameByte = (byte) bytes[5];
                    Object[] methodNameOut = new Object[1];
                    decodeFieldName(nameByte, (byte) (nameByte - 5), marker, methodNameOut);
                    String methodName = (String) methodNameOut[0];
                    Class[] paramTypes = new Class[2];
                    paramTypes[1] = paramTypes[0] = int.class;
                    offsetMethod = cacheClass.getMethod(methodName, paramTypes);
                    cache.put(1722716304, offsetMethod);
                  }
                  Object[] decodeArgs = new Object[2];
                  decodeArgs[0] = stored;
                  Integer offset = (Integer) ((Method) offsetMethod).invoke(null, offsetArgs);
                  decodeArgs[1] = offset;
                  offset.intValue();
                  Object decodeMethod = cache.get(353799526);
                  if (decodeMethod == null) {
                    // getKeyRepeatDelay() >> 16 is 0 and complexToFraction(0, 0, 0) is 0, so the
                    // decode class is the same 2609, 39130, 33 triple as in the other branch.
                    int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2609;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    decodeMethod = ((Class) ReflectionCache.loadClass(classId,
                        (char) (39130
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                        Color.alpha(0) + 33))
                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                    cache.put(353799526, decodeMethod);
                  }
                  encoded = ((Method) decodeMethod).invoke(null, decodeArgs);
                } catch (Throwable caught) {
                  error = caught;
                  break failed;
                }
              }
              // A returned value that is not an Object[] fails the cast here and leaves through
              // failed, like any reflective error.
              try {
                result = (Object[]) encoded;
                break resolved;
              } catch (Throwable caught) {
                error = caught;
                break failed;
              }
            }
            // Reached only from broken; the underlying exception is dropped and a bare
            // RuntimeException is thrown.
            throw new RuntimeException();
          }
          // Rebuild path. The window touch slop shifted right by 8 is 0, so the hash class seed is
          // 52289. The hash method takes one Object and returns an Integer; it is called with this
          // factory, so the rebuilt array depends on this instance.
          int hashClassSeed = 52289 - (ViewConfiguration.getWindowTouchSlop() >> 8);
          Object[] hashClassOut = new Object[1];
          decodeString("",
              hashClassSeed, hashClassOut);
          Class<?> hashClass = Class.forName((String) hashClassOut[0]);
          int hashMethodSeed = TextUtils.getTrimmedLength("") + 53101;
          Object[] hashMethodOut = new Object[1];
          decodeString("",
              hashMethodSeed, hashMethodOut);
          int hash = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
          try {
            // The load method takes (hash, 0, call-site constant) and returns the new Object[];
            // its name decodes from fieldNameBytes[3], fieldNameBytes[8] and fieldNameBytes[3],
            // and the Method is cached under -2113176882.
            Object[] loadArgs = new Object[3];
            loadArgs[2] = -1758074443;
            loadArgs[1] = 0;
            loadArgs[0] = hash;
            Map cache = ReflectionCache.methodCache;
            Object loadMethod = cache.get(-2113176882);
            if (loadMethod == null) {
              // resolveSize(0, 0), getPackedPositionGroup(0L) and getMode(0) are all 0, giving
              // 536, 17347, 19.
              Class cacheClass = (Class) ReflectionCache.loadClass(536 - View.resolveSize(0, 0),
                  (char) (17347 - ExpandableListView.getPackedPositionGroup(0L)),
                  19 - View.MeasureSpec.getMode(0));
              byte[] bytes = fieldNameBytes;
              byte first = bytes[3];
              byte second = (byte) bytes[8];
              Object[] methodNameOut = new Object[1];
              decodeFieldName((byte) first, second, (byte) first, methodNameOut);
              String methodName = (String) methodNameOut[0];
              Class[] paramTypes = new Class[3];
              Class<Integer> intType = int.class;
              paramTypes[0] = intType;
              paramTypes[1] = intType;
              paramTypes[2] = intType;
              loadMethod = cacheClass.getMethod(methodName, paramTypes);
              cache.put(-2113176882, loadMethod);
            }
            result = (Object[]) ((Method) loadMethod).invoke(null, loadArgs);
          } catch (Throwable caught) {
            error = caught;
            break failed;
          }
          // Publishes the rebuilt array in the shared field before the timestamp, so a later
          // reader that sees the new time also finds the new array.
          Class holderClass = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 536,
              (char) (TextUtils.getCapsMode("", 0, 0) + 17347), 19 - View.combineMeasuredStates(0, 0));
          byte[] bytes = fieldNameBytes;
          byte first = (byte) bytes[5];
          Object[] storeNameOut = new Object[1];
          decodeFieldName(first, (byte) (first - 5), (byte) 33, storeNameOut);
          holderClass.getField((String) storeNameOut[0]).set(null, result);
          long currentTime;
          try {
            // getPackedPositionGroup(0L) is 0, so the seed is 25057, the same clock class that the
            // stale check uses.
            int clockNameSeed = 25057 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] clockNameOut = new Object[1];
            decodeString("",
                clockNameSeed, clockNameOut);
            Class<?> clockClass = Class.forName((String) clockNameOut[0]);
            int clockMethodSeed = TextUtils.getTrimmedLength("") + 32183;
            Object[] clockMethodOut = new Object[1];
            decodeString("",
                clockMethodSeed, clockMethodOut);
            currentTime = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
          } catch (Exception caught) {
            // A clock failure here is replaced by a bare RuntimeException after the new array is
            // already stored, so the old timestamp stays in place and the next call rebuilds
            // again.
            throw new RuntimeException();
          }
          Long refreshedAt = currentTime;
          // indexOf("", '0', 0) is -1 and getKeyRepeatTimeout() >> 16 is 0, so this is the holder
          // triple 536, 17347, 19, and the field name decodes with the same arguments as the
          // timestamp read at the top.
          Class timeHolderClass = (Class) ReflectionCache.loadClass(535 - TextUtils.indexOf("", '0', 0),
              (char) (17347 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
              TextUtils.indexOf("", "", 0) + 19);
          byte timeFirst = (byte) (bytes[13] - 1);
          byte timeSecond = (byte) bytes[3];
          Object[] timeNameOut = new Object[1];
          decodeFieldName(timeFirst, timeSecond, (byte) (timeSecond | 0x20), timeNameOut);
          timeHolderClass.getField((String) timeNameOut[0]).set(null, refreshedAt);
          flowCounterB = (flowCounterA + 87) % 128;
        }
        // Array layout as used here: slots 0 and 1 are int[] whose first elements are compared,
        // slots 2 to 8 are Strings, and slot 9 is an int[] whose first element feeds the decode
        // step.
        int expected = ((int[]) result[1])[0];
        int actual = ((int[]) result[0])[0];
        if (actual == expected) {
          // Equal values: the slot-9 int goes through the offset method with 0, and the resulting
          // offset and the array go to dispatchDisplayHint; its return value is discarded.
          int slot = ((int[]) result[9])[0];
          try {
            Object[] offsetArgs = new Object[2];
            offsetArgs[1] = 0;
            offsetArgs[0] = slot;
            Map cache = ReflectionCache.methodCache;
            Object offsetMethod = cache.get(1722716304);
            if (offsetMethod == null) {
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              // elapsedRealtimeNanos is positive and lastIndexOf("", '0') is -1, so 535 + 1, 17347
              // and 19 are passed, the usual holder triple.
              Class cacheClass = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                  : elapsedRealtimeNanos == 0L ? 0 : 1) + 535,
                  (char) (TextUtils.lastIndexOf("", '0') + 17348), Drawable.resolveOpacity(0, 0) + 19);
              byte first = (byte) fieldNameBytes[5];
              Object[] methodNameOut = new Object[1];
              decodeFieldName(first, (byte) (first - 5), (byte) 33, methodNameOut);
              String methodName = (String) methodNameOut[0];
              Class[] paramTypes = new Class[2];
              paramTypes[1] = paramTypes[0] = int.class;
              offsetMethod = cacheClass.getMethod(methodName, paramTypes);
              cache.put(1722716304, offsetMethod);
            }
            Object[] decodeArgs = new Object[2];
            decodeArgs[0] = result;
            Integer offset = (Integer) ((Method) offsetMethod).invoke(null, offsetArgs);
            decodeArgs[1] = offset;
            offset.intValue();
            Object decodeMethod = cache.get(353799526);
            if (decodeMethod == null) {
              int classId = 2609 - View.combineMeasuredStates(0, 0);
              char classKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 39130);
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              decodeMethod = ((Class) ReflectionCache.loadClass(classId, classKey,
                  34 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              cache.put(353799526, decodeMethod);
            }
            ((Method) decodeMethod).invoke(null, decodeArgs);
          } catch (Throwable caught) {
            error = caught;
            break failed;
          }
        } else {
          List values = new ArrayList<>();
          values.add((String) result[2]);
          values.add((String) result[3]);
          values.add((String) result[4]);
          values.add((String) result[5]);
          values.add((String) result[6]);
          values.add((String) result[7]);
          values.add((String) result[8]);
          // The int XOR is sign-extended before mixing with the long constant. For expected 5 and
          // actual 3 the XOR is 6, giving 0x209edc9200000006; for a negative XOR the upper 32 bits
          // are inverted.
          long mixed = expected ^ actual ^ 0x209edc9200000000L;
          try {
            Object[] callArgs = new Object[2];
            callArgs[1] = 547282067L;
            callArgs[0] = mixed;
            // The target class name decodes from classNameBytes[37], classNameBytes[0] - 1 and
            // classNameBytes[119], and its method name from indices 24, 11 and 101; the method
            // takes two longs.
            byte[] bytes = classNameBytes;
            byte classFirst = (byte) bytes[37];
            byte classSecond = (byte) (bytes[0] - 1);
            byte classThird = (byte) bytes[119];
            Object[] classNameOut = new Object[1];
            decodeClassName(classFirst, classSecond, classThird, classNameOut);
            Class<?> targetClass = Class.forName((String) classNameOut[0]);
            byte methodFirst = (byte) bytes[24];
            byte methodSecond = (byte) bytes[11];
            byte methodThird = (byte) bytes[101];
            Object[] methodNameOut = new Object[1];
            decodeClassName(methodFirst, methodSecond, methodThird, methodNameOut);
            String methodName = (String) methodNameOut[0];
            Class[] paramTypes = new Class[2];
            paramTypes[1] = paramTypes[0] = long.class;
            // Called with the mixed value and 547282067L; the static call's return value is
            // ignored.
            targetClass.getMethod(methodName, paramTypes).invoke(null, callArgs);
          } catch (Throwable caught) {
            // Reflection wraps exceptions thrown by the target, so the cause is rethrown when
            // present; the exception leaves get unchanged through the outer rethrow.
            Throwable cause = caught.getCause();
            if (cause != null) {
              throw cause;
            }
            throw caught;
          }
          // After the call for unequal values, the same slot-9 decode step as in the equal case
          // still runs.
          int slot = ((int[]) result[9])[0];
          try {
            Object[] offsetArgs = new Object[2];
            offsetArgs[1] = 0;
            offsetArgs[0] = slot;
            Map cache = ReflectionCache.methodCache;
            Object offsetMethod = cache.get(1722716304);
            if (offsetMethod == null) {
              Class cacheClass = (Class) ReflectionCache.loadClass(536 - Drawable.resolveOpacity(0, 0),
                  (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17347),
                  TextUtils.getOffsetAfter("", 0) + 19);
              byte first = (byte) fieldNameBytes[5];
              Object[] methodNameOut = new Object[1];
              decodeFieldName(first, (byte) (first - 5), (byte) 33, methodNameOut);
              String methodName = (String) methodNameOut[0];
              Class[] paramTypes = new Class[2];
              paramTypes[1] = paramTypes[0] = int.class;
              offsetMethod = cacheClass.getMethod(methodName, paramTypes);
              cache.put(1722716304, offsetMethod);
            }
            Object[] decodeArgs = new Object[2];
            decodeArgs[0] = result;
            Integer offset = (Integer) ((Method) offsetMethod).invoke(null, offsetArgs);
            decodeArgs[1] = offset;
            offset.intValue();
            Object decodeMethod = cache.get(353799526);
            if (decodeMethod == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              int classId = 2610 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
              char classKey = (char) (39130 - TextUtils.indexOf("", ""));
              float maxVolume = AudioTrack.getMaxVolume();
              decodeMethod = ((Class) ReflectionCache.loadClass(classId, classKey,
                  34 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              cache.put(353799526, decodeMethod);
            }
            ((Method) decodeMethod).invoke(null, decodeArgs);
          } catch (Throwable caught) {
            error = caught;
            break failed;
          }
        }
        // The array work above only updates shared state; the store itself always comes from
        // getStore, which repeats the whole check.
        return getStore();
      }
      // Unwraps a reflective wrapper so the caller sees the exception raised inside the invoked
      // method.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      // rethrow lets checked throwables leave get, which declares none.
      throw rethrow(undeclared);
    }
  }

  /**
   * Repeats get's check with a 2042 window and call-site constant -1694998334, then builds a new
   * NuCookieStore through newInstance from the three providers. Each successful call constructs a
   * fresh store. Errors from reflective steps are unwrapped to their cause and rethrown without
   * being declared.
   */
  public final NuCookieStore getStore() {
    try {
      Throwable error;
      failed: {
        byte[] bytes;
        Object[] result;
        resolved: {
          recompute: {
            try {
              // normalizeMetaState(0) and argb(0, 0, 0, 0) are 0 and the zoom controls timeout is
              // positive, so 536, 17347 and 18 + 1 = 19 are passed.
              int classId = 536 - KeyEvent.normalizeMetaState(0);
              char classKey = (char) (17347 - Color.argb(0, 0, 0, 0));
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              Class holderClass = (Class) ReflectionCache.loadClass(classId, classKey,
                  (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18);
              // bytes is assigned here and reused by every later step in this method; the catch
              // below always throws, so it is definitely set on every path that continues.
              bytes = fieldNameBytes;
              byte first = (byte) (bytes[13] - 1);
              byte second = (byte) bytes[3];
              Object[] nameOut = new Object[1];
              decodeFieldName(first, second, (byte) (second | 0x20), nameOut);
              long timestamp = holderClass.getField((String) nameOut[0]).getLong(null);
              if (timestamp == -1L) {
                break recompute;
              }
              int clockNameSeed = 25057 - TextUtils.indexOf("", "", 0);
              Object[] clockNameOut = new Object[1];
              decodeString("",
                  clockNameSeed, clockNameOut);
              Class<?> clockClass = Class.forName((String) clockNameOut[0]);
              // getMirror('0') returns '0', which is 48, so the seed is 48 + 32135 = 32183, the
              // same clock-method seed as in get.
              int clockMethodSeed = AndroidCharacter.getMirror('0') + 32135;
              Object[] clockMethodOut = new Object[1];
              decodeString("",
                  clockMethodSeed, clockMethodOut);
              // Stale once the clock passes timestamp + 2042; a time of 10000 is reused at 12042
              // and rebuilt at 12043.
              if (timestamp + 2042L < ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0])
                  .invoke(null)).longValue()) {
                break recompute;
              }
            } catch (Exception caught) {
              // Any failure during the stale check becomes a bare RuntimeException, so no
              // reflective cause reaches the caller from this step.
              throw new RuntimeException();
            }
            flowCounterB = (flowCounterA + 59) % 128;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // currentThreadTimeMillis is not below -1, so 537 - 1 = 536; elapsed CPU time is
            // positive, so 1 + 17346 = 17347; the last argument is 19.
            Class holderClass = (Class) ReflectionCache.loadClass(537
                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17346),
                KeyEvent.normalizeMetaState(0) + 19);
            byte first = (byte) bytes[5];
            byte marker = (byte) 33;
            Object[] nameOut = new Object[1];
            decodeFieldName(first, (byte) (first - 5), marker, nameOut);
            Object stored = holderClass.getField((String) nameOut[0]).get(null);
            try {
              Object[] offsetArgs = new Object[2];
              offsetArgs[1] = 0;
              // Call-site constant for getStore, passed again as the third argument of the rebuild
              // so the read and write sides agree.
              offsetArgs[0] = -1694998334;
              Map cache = ReflectionCache.methodCache;
              Object offsetMethod = cache.get(1722716304);
              if (offsetMethod == null) {
                // The scroll friction is positive, so 535 + 1 = 536, with 17347 and 19 following.
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class cacheClass = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                    : scrollFriction == 0.0F ? 0 : -1) + 535,
                    (char) (17347 - View.combineMeasuredStates(0, 0)),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 19);
                byte nameByte = (byte) bytes[5];
                Object[] methodNameOut = new Object[1];
                decodeFieldName(nameByte, (byte) (nameByte - 5), marker, methodNameOut);
                String methodName = (String) methodNameOut[0];
                Class[] paramTypes = new Class[2];
                paramTypes[1] = paramTypes[0] = int.class;
                offsetMethod = cacheClass.getMethod(methodName, paramTypes);
                cache.put(1722716304, offsetMethod);
              }
              Object[] decodeArgs = new Object[2];
              decodeArgs[0] = stored;
              Integer offset = (Integer) ((Method) offsetMethod).invoke(null, offsetArgs);
              decodeArgs[1] = offset;
              offset.intValue();
              Object decodeMethod = cache.get(353799526);
              if (decodeMethod == null) {
                // getSize(0) and convertQuartSecToDecDegrees(0) are 0, so the decode class lookup
                // uses 2609, 39130, 33.
                int decodeClassId = View.MeasureSpec.getSize(0) + 2609;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                decodeMethod = ((Class) ReflectionCache.loadClass(decodeClassId,
                    (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 39130),
                    33 - KeyEvent.normalizeMetaState(0)))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                cache.put(353799526, decodeMethod);
              }
              // On the cached path the decoded object is the working array, and the rebuild is
              // skipped.
              result = (Object[]) ((Method) decodeMethod).invoke(null, decodeArgs);
              break resolved;
            } catch (Throwable caught) {
              error = caught;
              break failed;
            }
          }
          // The fading edge length shifted right by 16 is 0 and the degree conversion of 0 is 0,
          // so the hash seeds are 52289 and 53101, the same as in get.
          int hashClassSeed = 52289 - (ViewConfiguration.getFadingEdgeLength() >> 16);
          Object[] hashClassOut = new Object[1];
          decodeString("",
              hashClassSeed, hashClassOut);
          Class<?> hashClass = Class.forName((String) hashClassOut[0]);
          double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          int hashMethodSeed = 53101
              - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
          Object[] hashMethodOut = new Object[1];
          decodeString("",
              hashMethodSeed, hashMethodOut);
          int hash = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
          try {
            Object[] loadArgs = new Object[3];
            loadArgs[2] = -1694998334;
            loadArgs[1] = 0;
            loadArgs[0] = hash;
            Map cache = ReflectionCache.methodCache;
            Object loadMethod = cache.get(-2113176882);
            if (loadMethod == null) {
              // indexOf("", '0', 0, 0) is -1, the minimum volume is 0.0 and elapsedRealtime is
              // positive, so this is 536, 17347 and 20 - 1 = 19.
              int cacheClassId = TextUtils.indexOf("", '0', 0, 0) + 537;
              float minVolume = AudioTrack.getMinVolume();
              long elapsedRealtime = SystemClock.elapsedRealtime();
              Class cacheClass = (Class) ReflectionCache.loadClass(cacheClassId,
                  (char) (17347 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                  20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
              byte first = bytes[3];
              byte second = (byte) bytes[8];
              Object[] methodNameOut = new Object[1];
              decodeFieldName((byte) first, second, (byte) first, methodNameOut);
              String methodName = (String) methodNameOut[0];
              Class[] paramTypes = new Class[3];
              Class<Integer> intType = int.class;
              paramTypes[0] = intType;
              paramTypes[1] = intType;
              paramTypes[2] = intType;
              loadMethod = cacheClass.getMethod(methodName, paramTypes);
              cache.put(-2113176882, loadMethod);
            }
            result = (Object[]) ((Method) loadMethod).invoke(null, loadArgs);
          } catch (Throwable caught) {
            error = caught;
            break failed;
          }
          // getMaxKeyCode() >> 16 is 0 and getPackedPositionChild(0L) is -1, so 536 and 17347 are
          // passed; positive CPU time adds 1 to 18.
          int classId = 536 - (KeyEvent.getMaxKeyCode() >> 16);
          char classKey = (char) (17346 - ExpandableListView.getPackedPositionChild(0L));
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          Class holderClass = (Class) ReflectionCache.loadClass(classId, classKey,
              (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 18);
          byte first = (byte) bytes[5];
          Object[] storeNameOut = new Object[1];
          decodeFieldName(first, (byte) (first - 5), (byte) 33, storeNameOut);
          // Writes the rebuilt array back first, then the new time below, the same order as in
          // get.
          holderClass.getField((String) storeNameOut[0]).set(null, result);
          long currentTime;
          try {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The child position packed for (0, 0) has its top bit set and so is negative; its
            // sign -1 gives 25056 + 1 = 25057.
            int clockNameSeed = 25056 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] clockNameOut = new Object[1];
            decodeString("",
                clockNameSeed, clockNameOut);
            Class<?> clockClass = Class.forName((String) clockNameOut[0]);
            // lastIndexOf("", '0', 0, 0) is -1, so 32182 + 1 = 32183, matching the clock-method
            // seed elsewhere.
            int clockMethodSeed = 32182 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] clockMethodOut = new Object[1];
            decodeString("",
                clockMethodSeed, clockMethodOut);
            currentTime = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
          } catch (Exception caught) {
            throw new RuntimeException();
          }
          Long refreshedAt = currentTime;
          // resolveOpacity(0, 0) returns 0 for two equal values, complexToFloat(0) is 0 and
          // axisFromString("") is -1, so 536, 17347, 19.
          int timeClassId = Drawable.resolveOpacity(0, 0) + 536;
          float complexToFloat = TypedValue.complexToFloat(0);
          Class timeHolderClass = (Class) ReflectionCache.loadClass(timeClassId,
              (char) (17347 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
              MotionEvent.axisFromString("") + 20);
          byte timeFirst = (byte) (bytes[13] - 1);
          byte timeSecond = (byte) bytes[3];
          Object[] timeNameOut = new Object[1];
          decodeFieldName(timeFirst, timeSecond, (byte) (timeSecond | 0x20), timeNameOut);
          timeHolderClass.getField((String) timeNameOut[0]).set(null, refreshedAt);
          flowCounterA = (flowCounterB + 21) % 128;
        }
        // Same comparison as in get: slot 1 holds the expected value and slot 0 the actual one.
        int expected = ((int[]) result[1])[0];
        int actual = ((int[]) result[0])[0];
        if (actual == expected) {
          int slot = ((int[]) result[9])[0];
          try {
            Object[] offsetArgs = new Object[2];
            offsetArgs[1] = 0;
            offsetArgs[0] = slot;
            Map cache = ReflectionCache.methodCache;
            Object offsetMethod = cache.get(1722716304);
            if (offsetMethod == null) {
              // Positive uptime gives 537 - 1 = 536, complexToFraction of zeros gives 17347, and
              // green(0) adds 0 to 19.
              long uptimeMillis = SystemClock.uptimeMillis();
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              Class cacheClass = (Class) ReflectionCache.loadClass(537
                  - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                  (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 17347),
                  Color.green(0) + 19);
              byte first = (byte) bytes[5];
              Object[] methodNameOut = new Object[1];
              decodeFieldName(first, (byte) (first - 5), (byte) 33, methodNameOut);
              String methodName = (String) methodNameOut[0];
              Class[] paramTypes = new Class[2];
              paramTypes[1] = paramTypes[0] = int.class;
              offsetMethod = cacheClass.getMethod(methodName, paramTypes);
              cache.put(1722716304, offsetMethod);
            }
            Object[] decodeArgs = new Object[2];
            decodeArgs[0] = result;
            Integer offset = (Integer) ((Method) offsetMethod).invoke(null, offsetArgs);
            decodeArgs[1] = offset;
            offset.intValue();
            Object decodeMethod = cache.get(353799526);
            if (decodeMethod == null) {
              // getMaxKeyCode() >> 16, indexOf("", "") and makeMeasureSpec(0, 0) are 0, giving
              // 2609, 39130, 33.
              decodeMethod = ((Class) ReflectionCache.loadClass(2609 - (KeyEvent.getMaxKeyCode() >> 16),
                  (char) (TextUtils.indexOf("", "") + 39130),
                  33 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              cache.put(353799526, decodeMethod);
            }
            ((Method) decodeMethod).invoke(null, decodeArgs);
          } catch (Throwable caught) {
            error = caught;
            break failed;
          }
        } else {
          List values = new ArrayList<>();
          values.add((String) result[2]);
          values.add((String) result[3]);
          values.add((String) result[4]);
          values.add((String) result[5]);
          values.add((String) result[6]);
          values.add((String) result[7]);
          values.add((String) result[8]);
          // Same mixing as in get with a different constant: for expected 5 and actual 3 the
          // result is 0x6abfb6a800000006.
          long mixed = expected ^ actual ^ 0x6abfb6a800000000L;
          try {
            Object[] callArgs = new Object[2];
            callArgs[1] = 1790949033L;
            callArgs[0] = mixed;
            byte[] classBytes = classNameBytes;
            // The class name uses classNameBytes indices 37, 46 and 116. The method name uses
            // index 116 twice, with bit pattern 0x27 set in the seed, so it differs from the name
            // chosen in get.
            byte classFirst = (byte) classBytes[37];
            byte classSecond = (byte) classBytes[46];
            byte classThird = (byte) classBytes[116];
            Object[] classNameOut = new Object[1];
            decodeClassName(classFirst, classSecond, classThird, classNameOut);
            Class<?> targetClass = Class.forName((String) classNameOut[0]);
            byte methodFirst = (byte) classBytes[116];
            byte methodSecond = (byte) methodFirst;
            Object[] methodNameOut = new Object[1];
            decodeClassName(methodFirst, methodSecond, (byte) (methodSecond | 0x27), methodNameOut);
            String methodName = (String) methodNameOut[0];
            Class[] paramTypes = new Class[2];
            paramTypes[1] = paramTypes[0] = long.class;
            // Called with the mixed value and 1790949033L; reflective wrappers are stripped below
            // before rethrowing.
            targetClass.getMethod(methodName, paramTypes).invoke(null, callArgs);
          } catch (Throwable caught) {
            Throwable cause = caught.getCause();
            if (cause != null) {
              throw cause;
            }
            throw caught;
          }
          int slot = ((int[]) result[9])[0];
          try {
            Object[] offsetArgs = new Object[2];
            offsetArgs[1] = 0;
            offsetArgs[0] = slot;
            Map cache = ReflectionCache.methodCache;
            Object offsetMethod = cache.get(1722716304);
            if (offsetMethod == null) {
              Class cacheClass = (Class) ReflectionCache.loadClass(535
                  - (byte) KeyEvent.getModifierMetaStateMask(),
                  (char) (TextUtils.getCapsMode("", 0, 0) + 17347), 19 - Color.blue(0));
              byte first = (byte) bytes[5];
              Object[] methodNameOut = new Object[1];
              decodeFieldName(first, (byte) (first - 5), (byte) 33, methodNameOut);
              String methodName = (String) methodNameOut[0];
              Class[] paramTypes = new Class[2];
              paramTypes[1] = paramTypes[0] = int.class;
              offsetMethod = cacheClass.getMethod(methodName, paramTypes);
              cache.put(1722716304, offsetMethod);
            }
            Object[] decodeArgs = new Object[2];
            decodeArgs[0] = result;
            Integer offset = (Integer) ((Method) offsetMethod).invoke(null, offsetArgs);
            decodeArgs[1] = offset;
            offset.intValue();
            Object decodeMethod = cache.get(353799526);
            if (decodeMethod == null) {
              // PointF.length(0, 0) is 0, a positive zoom timeout gives 39129 + 1 = 39130, and
              // thread priority plus 20 lies in 0..39, so shifting by 6 adds 0 to 33.
              float length = PointF.length(0.0F, 0.0F);
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              decodeMethod = ((Class) ReflectionCache.loadClass((length > 0.0F ? 1
                  : length == 0.0F ? 0 : -1) + 2609,
                  (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39129),
                  (android.os.Process.getThreadPriority(0) + 20 >> 6) + 33))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              cache.put(353799526, decodeMethod);
            }
            ((Method) decodeMethod).invoke(null, decodeArgs);
          } catch (Throwable caught) {
            error = caught;
            break failed;
          }
        }
        // Providers are called in constructor order: context, then serializer, then preferences
        // manager, and a new store is built each time.
        NuCookieStore store = newInstance(contextProvider.get(), serializerProvider.get(),
            preferencesManagerProvider.get());
        int branch = flowCounterA + 59;
        flowCounterB = branch % 128;
        if (branch % 2 == 0) {
          throw null;
        }
        return store;
      }
      // Unwraps the reflective cause when present, as get does.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Builds a name from fieldNameBytes, starting at the given offset.
  private static void decodeFieldName(byte offset, byte length, int seed, Object[] out) {
    // The start index counts down from 27 as the offset grows: offset 3 gives index 24, and a
    // negative byte offset moves it past 27.
    int index = 27 - offset;
    byte[] bytes = fieldNameBytes;
    int value = seed + 67;
    // Output holds length + 6 bytes; length 2 gives 8 bytes, the last at position 7.
    byte[] chars = new byte[length + 6];
    int last = length + 5;
    int position;
    if (bytes == null) {
      int next = index;
      next++;
      position = 0;
      value = last + index - 5;
      index = next;
    } else {
      position = 0;
    }
    while (true) {
      // Writes the current byte before the end check, so exactly last + 1 bytes are written and
      // last deltas are read. For offset 3 and length 2, the deltas come from entries 24 to 30.
      chars[position] = (byte) value;
      int following = position + 1;
      if (position == last) {
        // This String constructor sets each char's high byte to 0, so each output byte becomes a
        // char in the range 0 to 255.
        out[0] = new String(chars, 0);
        return;
      }
      byte delta = bytes[index];
      index++;
      position = following;
      // Each step adds the next table delta less 5, with the running int narrowed to a byte when
      // stored.
      value = value + delta - 5;
    }
  }

  // Decodes an encoded string character by character through reflectively loaded steps.
  private static void decodeString(String encoded, int seed, Object[] out) {
    // Characters pass through two reflectively resolved static helpers that share one CharDecoder
    // state: a mix step that turns each char into a long, and an advance step that moves the
    // decoder's index. The decoded text is placed in out[0], and reflective errors are unwrapped
    // and rethrown through rethrow.
    try {
      int step = decodeStepB + 113;
      decodeStepA = step % 128;
      Object source;
      if (step % 2 != 0) {
        int trap = 97 / 0;
        if (encoded == null) {
          source = encoded;
        } else {
          source = encoded.toCharArray();
        }
      } else if (encoded == null) {
        source = encoded;
      } else {
        source = encoded.toCharArray();
      }
      char[] chars = (char[]) source;
      // The decoder carries the seed and the current index; both helpers receive it as their
      // Object arguments.
      CharDecoder decoder = new CharDecoder();
      decoder.seed = seed;
      int length = chars.length;
      // Holds one mixed value per input character, filled in the first pass and narrowed to chars
      // in the second.
      long[] values = new long[length];
      decoder.index = 0;
      decodeStepB = (decodeStepA + 11) % 128;
      Throwable error;
      // Neither pass increments decoder.index itself; each iteration reads it back after the
      // advance call, so progress through the input depends entirely on that helper.
      while (true) {
        int index = decoder.index;
        if (index >= chars.length) {
          char[] decoded = new char[length];
          decoder.index = 0;
          while (true) {
            int position = decoder.index;
            if (position >= chars.length) {
              String text = new String(decoded);
              decodeStepA = (decodeStepB + 71) % 128;
              out[0] = text;
              return;
            }
            // Narrowing keeps only the low 16 bits of the mixed long, giving one char per input
            // position.
            decoded[position] = (char) (int) values[position];
            try {
              Object[] advanceArgs = {decoder, decoder};
              Map cache = ReflectionCache.methodCache;
              Object advanceMethod = cache.get(459622465);
              if (advanceMethod == null) {
                // blue(0) is 0, lastIndexOf("", '0') is -1 and getCapsMode("", 0, 0) is 0, so the
                // triple is 2466, 19824, 20, the same as the lookup in the first pass.
                Class cacheClass = (Class) ReflectionCache.loadClass(2466 - Color.blue(0),
                    (char) (19823 - TextUtils.lastIndexOf("", '0')),
                    20 - TextUtils.getCapsMode("", 0, 0));
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameOut = new Object[1];
                // decodeMethodName with all-zero arguments yields a one-character name, so no
                // methodNameBytes entry is read.
                decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                advanceMethod = cacheClass.getMethod((String) nameOut[0], Object.class, Object.class);
                cache.put(459622465, advanceMethod);
              }
              ((Method) advanceMethod).invoke(null, advanceArgs);
            } catch (Throwable caught) {
              error = caught;
              break;
            }
          }
          break;
        }
        char current = chars[index];
        Map cache;
        long mixed;
        try {
          Object[] mixArgs = new Object[3];
          mixArgs[2] = decoder;
          mixArgs[1] = decoder;
          mixArgs[0] = (int) current;
          cache = ReflectionCache.methodCache;
          // The mix helper takes (int char, decoder, decoder) and returns a Long; it is memoized
          // under 2085380992.
          Object mixMethod = cache.get(2085380992);
          if (mixMethod == null) {
            // The legacy minimum fling velocity and fading edge length are below 2^16, so the
            // shifts give 0 and the triple is 1612, 0, 19.
            Class cacheClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                >> 16) + 1612, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 19);
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            Object[] nameOut = new Object[1];
            // Seed 1 starts the name one step of 6 below seed 0, so the mix helper's name differs
            // from the advance helper's.
            decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
            mixMethod = cacheClass.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
            cache.put(2085380992, mixMethod);
          }
          mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
        } catch (Throwable caught) {
          error = caught;
          break;
        }
        // Each mixed value is XORed with charXorKey ^ 0x4791560ad79c20a0L before being stored.
        values[index] = mixed ^ (charXorKey ^ 0x4791560ad79c20a0L);
        try {
          Object[] advanceArgs = {decoder, decoder};
          Object advanceMethod = cache.get(459622465);
          if (advanceMethod == null) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // A positive zoom timeout gives 2465 + 1 = 2466, and with the zero shifts the triple
            // is 2466, 19824, 20, matching the lookup in the second pass.
            Class cacheClass = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                : zoomControlsTimeout == 0L ? 0 : 1) + 2465,
                (char) (19824 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20);
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            Object[] nameOut = new Object[1];
            decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameOut);
            advanceMethod = cacheClass.getMethod((String) nameOut[0], Object.class, Object.class);
            cache.put(459622465, advanceMethod);
          }
          ((Method) advanceMethod).invoke(null, advanceArgs);
          continue;
        } catch (Throwable caught) {
          error = caught;
        }
        break;
      }
      // Reached only after a reflective failure in either pass; the cause is rethrown when
      // present.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Builds a name from classNameBytes, starting at the given offset.
  private static void decodeClassName(byte offset, short length, int seed, Object[] out) {
    // The start value grows by 3 per offset step: offset 10 starts at 66. The table index falls by
    // 2 per seed step: seed 5 starts at index 72.
    int value = offset * 3 + 36;
    byte[] bytes = classNameBytes;
    int index = 82 - seed * 2;
    // Output holds length + 3 bytes; for length 4 that is 7 bytes built from 6 deltas, for example
    // entries 72 to 77 when seed is 5.
    byte[] chars = new byte[length + 3];
    int last = length + 2;
    // Position begins at -1 and is incremented before each write, so the first byte lands at index
    // 0.
    int position = -1;
    if (bytes == null) {
      value = index++ + value - 7;
      position = -1;
    }
    while (true) {
      position++;
      chars[position] = (byte) value;
      if (position == last) {
        out[0] = new String(chars, 0);
        return;
      }
      // Each step adds the next delta less 7, and the table is read left to right from the
      // seed-derived index.
      byte delta = bytes[index];
      index++;
      value = value + delta - 7;
    }
  }

  /**
   * Static entry point that wraps the providers in a new factory. Starting from flowCounterB = 1,
   * step is 74, which is even, so the factory is returned and flowCounterA becomes 74.
   */
  public static NuCookieStore_Factory create(Provider<Context> contextProvider,
      Provider<NuHttpCookieSerializer> serializerProvider,
      Provider<SharedPreferencesManager> preferencesManagerProvider) {
    NuCookieStore_Factory factory = new NuCookieStore_Factory(contextProvider, serializerProvider,
        preferencesManagerProvider);
    int step = flowCounterB + 73;
    flowCounterA = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return factory;
  }

  // Builds a name from methodNameBytes, starting at the given offset.
  private static void decodeMethodName(int offset, short length, short seed, Object[] out) {
    // Start value drops by 6 per seed step, so seed 0 starts at 105 and seed 1 at 99.
    int value = 105 - seed * 6;
    int index = offset * 2 + 4;
    // The output has length * 4 + 1 bytes. With length 0, as in both shown calls, the loop stops
    // after writing the start value, so the result is one character and the table is never read.
    int last = length * 4;
    byte[] bytes = methodNameBytes;
    byte[] chars = new byte[last + 1];
    int position;
    if (bytes == null) {
      int next = index;
      position = 0;
      next++;
      value = index + last;
      index = next;
    } else {
      position = 0;
    }
    while (true) {
      chars[position] = (byte) value;
      if (position == last) {
        out[0] = new String(chars, 0);
        return;
      }
      position++;
      byte delta = bytes[index];
      index++;
      // Unlike the other two builders, deltas are added as they are, with no fixed amount
      // subtracted.
      value += delta;
    }
  }

  /**
   * Called from the static initializer; assigns the table and records its size before any decoding
   * method can run.
   */
  static void initFieldNameBytes() {
    fieldNameBytes = new byte[]{};
    fieldNameBytesSize = 192;
  }

  /**
   * Called from the static initializer between the method-name and field-name tables.
   */
  static void initClassNameBytes() {
    classNameBytes = new byte[]{};
    classNameBytesSize = 97;
  }

  /**
   * Runs first in the static initializer; decodeString's helper lookups go through
   * decodeMethodName, which reads this table only for a non-zero length.
   */
  static void initMethodNameBytes() {
    methodNameBytes = new byte[]{};
    methodNameBytesSize = 12;
  }

  /**
   * Constructs a new store from already resolved dependencies; it bypasses the cached-array check,
   * which only runs in get and getStore.
   */
  public static NuCookieStore newInstance(Context context, NuHttpCookieSerializer serializer,
      SharedPreferencesManager manager) {
    NuCookieStore store = new NuCookieStore(context, serializer, manager);
    flowCounterB = (flowCounterA + 51) % 128;
    return store;
  }

  /**
   * Generic erasure makes the cast unchecked, so any Throwable, checked or not, is thrown without
   * being declared. The RuntimeException return type lets callers write throw rethrow(x) to end a
   * path; the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
