/*
 * Supplies InitializationUseCase objects to Dagger, but get() and getUseCase() first obtain a
 * shared Object[] state, compare the ints held in its slots 0 and 1, and make reflective calls
 * with a value taken from one of its int[] slots before anything is constructed. The state sits in
 * a static field of a class returned by Dispatch.findClass, beside a timestamp field. A timestamp
 * of -1, or one older than a fixed window, makes the code rebuild the state through a reflected
 * builder and store both values again. Reflected methods are cached in Dispatch.methodCache under
 * fixed int keys, and apart from dispatchDisplayHint their names come from the private decode
 * helpers reading the static tables. The counters stateIndex and stateCounter are advanced by get,
 * getUseCase, create and newInstance, and their parity chooses between branches; get() runs the
 * full sequence and then calls getUseCase(), which repeats it with its own constants and ends in
 * newInstance.
 */
package com.solvolia.nudetect.domain.usecase;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.IndexHolder;
import com.guard.runtime.reflect.Dispatch;
import com.solvolia.nudetect.domain.execution.ExecutionCoroutine;
import com.solvolia.nudetect.domain.source.DeviceDataSource;
import com.solvolia.nudetect.domain.source.LocationDataSource;
import com.solvolia.nudetect.domain.source.PayloadObfuscatorDataSource;
import com.solvolia.nudetect.domain.source.RemoteDataSource;
import com.solvolia.nudetect.domain.usecase.factory.InitParamFactory;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger factory holding six providers that are read only at the end of getUseCase; the static
 * fields below are shared by every instance and every caller of the class.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InitializationUseCase_Factory implements Factory {
  /**
   * Byte table read by decodeStringA; its elements 6, 14 and 20 also supply the length, seed and
   * offset arguments used to decode the state field name, the timestamp field name and the index
   * and builder method names.
   */
  private static byte[] stringBytesA = null;

  private static int stringKeyA = 0;

  /**
   * Byte table read by decodeStringC; elements 3, 18, 79 and 94 also supply that helper's
   * position, seed and length arguments in the count-mismatch branches of get and getUseCase.
   */
  private static byte[] stringBytesB = null;

  /**
   * Its low seven bits give the method position passed to decodeStringC. The static block sets it
   * to 0 and initStringsB then sets it to 155, so 155 & 0x7f gives 27.
   */
  private static int stringKeyB;

  /**
   * Byte table read by decodeStringD; decodeKeyedStringB also uses its length, cast to a byte, as
   * a seed for one method-name lookup.
   */
  private static byte[] stringBytesC;

  private static int stringKeyC = 0;

  /**
   * Written only inside decodeKeyedStringB, from counterB plus a constant modulo 128.
   */
  private static int counterA;

  /**
   * Set to 1 by the static block and never reassigned in the shown code, so decodeKeyedStringB
   * always computes its parity step as 1 + 113 = 114.
   */
  private static int counterB;

  /**
   * Each entry point writes one of this pair from the other plus a constant, modulo 128, and the
   * low bit of that sum picks a branch.
   */
  private static int stateIndex;

  /**
   * Starts at 1; get reads it first, so on the first call stateIndex becomes (1 + 15) % 128 = 16.
   */
  private static int stateCounter;

  /**
   * Source characters for decodeKeyedStringB; every char is passed through a reflected
   * int-to-Character method before a slice is taken, and the static array itself is never
   * modified.
   */
  private static char[] charTable;

  /**
   * Calling get on a provider happens only in getUseCase; locationDataSource is passed on wrapped
   * in DoubleCheck.lazy, so its own get is deferred to the use case.
   */
  private final Provider<DeviceDataSource> deviceDataSource;

  private final Provider<LocationDataSource> locationDataSource;

  private final Provider<PayloadObfuscatorDataSource> payloadObfuscatorDataSource;

  private final Provider<RemoteDataSource> remoteDataSource;

  private final Provider<InitParamFactory> initParamFactory;

  private final Provider<ExecutionCoroutine> executionCoroutine;

  static {
    // The table and key fields are filled here in order, and each initStrings call replaces the
    // default set just before it, so every table exists before any method of the class can run.
    stringKeyB = 0;
    stringBytesC = null;
    // Runs before initStringsB and initStringsA; none of the three reads another's table, so their
    // relative order does not change the results.
    initStringsC();
    counterA = 0;
    counterB = 1;
    initStringsB();
    initStringsA();
    // Counter seeds: with stateCounter at 1, the first call to create computes 1 + 79 = 80, and
    // the first call to get computes 16 + 47 = 63.
    stateIndex = 0;
    stateCounter = 1;
    // Assigned last; decodeKeyedStringB reads it, so any decode run before this line would see
    // null and skip the per-char pass.
    charTable = new char[] {};
  }

  /**
   * Stores the providers without calling them, so constructing the factory resolves no dependency.
   */
  public InitializationUseCase_Factory(Provider<DeviceDataSource> deviceDataSource,
      Provider<LocationDataSource> locationDataSource,
      Provider<PayloadObfuscatorDataSource> payloadObfuscatorDataSource,
      Provider<RemoteDataSource> remoteDataSource, Provider<InitParamFactory> initParamFactory,
      Provider<ExecutionCoroutine> executionCoroutine) {
    // Fields are final, so each factory keeps the same six providers for its whole life.
    this.deviceDataSource = deviceDataSource;
    this.locationDataSource = locationDataSource;
    this.payloadObfuscatorDataSource = payloadObfuscatorDataSource;
    this.remoteDataSource = remoteDataSource;
    this.initParamFactory = initParamFactory;
    this.executionCoroutine = executionCoroutine;
  }

  /**
   * Runs one round of the state checks with the constants 142421992 and the 1990 window, then
   * delegates to getUseCase, which runs its own round before the use case is built. Failures from
   * reflected calls are unwrapped to their cause and rethrown unchecked.
   */
  @Override
  public final Object get() {
    try {
      // stateIndex = (stateCounter + 15) % 128, then step adds 47. For example, stateCounter 1
      // gives stateIndex 16, step 63, a new stateCounter of 63 and parity 1, which selects the
      // timestamp branch.
      int step = (stateIndex = (stateCounter + 15) % 128) + 47;
      stateCounter = step % 128;
      int parity = step % 2;
      Throwable failure;
      failed:
      {
        byte[] table;
        Object[] state;
        loaded:
        {
          // Reached when the stored state has no timestamp or is stale.
          refresh:
          {
            cached:
            {
              broken:
              {
                Exception error;
                try {
                  // Odd parity: read the stored timestamp and choose between the cached state and
                  // a rebuild.
                  if (parity != 0) {
                    // Each findClass argument is a constant shifted by the sign or high bits of a
                    // platform call; for example, PointF.length(0, 0) is 0, so the sign term adds
                    // nothing.
                    int holderId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 536;
                    char holderKey = (char) (17347 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class holder = (Class) Dispatch.findClass(holderId, holderKey,
                        18 - (packedPosition < 0L ? -1
                        : packedPosition == 0L ? 0 : 1));
                    table = stringBytesA;
                    // table[20] + 1 serves as both the name length and the offset, and OR-ing 0x20
                    // into it gives the seed, so the timestamp field name depends only on this one
                    // table byte.
                    byte base = table[20];
                    byte nameLength = (byte) (base + 1);
                    Object[] fieldName = new Object[1];
                    decodeStringA(nameLength, (byte) (nameLength | 0x20), (byte) (base + 1), fieldName);
                    // A static long field read with a null receiver; getLong throws if the field
                    // is not a long-compatible static field, and that exception ends in the
                    // RuntimeException below.
                    long timestamp = holder.getField((String) fieldName[0]).getLong(null);
                    // -1 marks a state that was never stored, so the check skips straight to a
                    // rebuild.
                    if (timestamp != -1L) {
                      int[] classKey = {};
                      Object[] className = new Object[1];
                      // Both the class name and the method name come from charTable through
                      // decodeKeyedStringB, which reads four ints from its key array.
                      decodeKeyedStringB(classKey, "",
                          true, className);
                      Class<?> clock = Class.forName((String) className[0]);
                      int[] methodKey = {};
                      Object[] methodName = new Object[1];
                      decodeKeyedStringB(methodKey, "",
                          true, methodName);
                      // Cached state is reused while timestamp + 1990 is at least the value
                      // returned by the decoded no-argument static method. For example, a stored
                      // 10000 and a current value of 11990 reuse it, while 11991 forces a rebuild.
                      if (timestamp + 1990L >= ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null))
                          .longValue()) {
                        break cached;
                      }
                    }
                    // Stale or unset timestamp: jump to the refresh block, which builds, stores
                    // and timestamps a new state.
                    break refresh;
                  }
                  // Even parity: the timestamp field is looked up and read but its value is not
                  // used, and control then reaches the RuntimeException at the end of this block.
                  float minVolume = AudioTrack.getMinVolume();
                  float length = PointF.length(0.0F, 0.0F);
                  Class holder = (Class) Dispatch.findClass((minVolume > 0.0F ? 1
                      : minVolume == 0.0F ? 0 : -1) + 536,
                      (char) (17347 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                      View.MeasureSpec.getSize(0) + 19);
                  byte base = stringBytesA[20];
                  byte nameLength = (byte) (base + 1);
                  Object[] fieldName = new Object[1];
                  decodeStringA(nameLength, (byte) (nameLength | 0x20), (byte) (base + 1), fieldName);
                  holder.getField((String) fieldName[0]).getLong(null);
                } catch (Exception caught) {
                  // Any failure while resolving the holder, the field or the clock lands here and
                  // then becomes the RuntimeException below, without the caught exception attached
                  // as its cause.
                  error = caught;
                  break broken;
                }
                try {
                  try {
                    throw null;
                  } catch (Exception caught) {
                    error = caught;
                  }
                } catch (Throwable caught) {
                  throw caught;
                }
              }
              // Both exits of the broken block end here, so the only ways out of it are the breaks
              // to cached or refresh taken above.
              throw new RuntimeException();
            }
            // The cached path advances stateCounter to (stateIndex + 83) % 128; both branches
            // below do the same lookups and differ only in how the findClass arguments are
            // written.
            int next = stateIndex + 83;
            stateCounter = next % 128;
            Object result;
            // Both branches share cache keys 1722716304 and 353799526, so whichever branch runs
            // first fills the entry and the other reuses that Method without evaluating its own
            // findClass arguments.
            if (next % 2 == 0) {
              int holderId = AndroidCharacter.getMirror('0') + 488;
              char holderKey = (char) (TextUtils.getOffsetAfter("", 0) + 17347);
              long uptime = SystemClock.uptimeMillis();
              Class holder = (Class) Dispatch.findClass(holderId, holderKey,
                  (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 18);
              // The state field name is decoded from table[14] + 1, seed 33 and table[6] - 1; the
              // refresh block stores to the field found with the same arguments, which is what
              // lets this read see a stored state.
              byte nameLength = (byte) (table[14] + 1);
              byte nameSeed = (byte) 33;
              byte nameOffset = (byte) (table[6] - 1);
              Object[] fieldName = new Object[1];
              decodeStringA(nameLength, nameSeed, nameOffset, fieldName);
              // Static field read with a null receiver; it holds the Object[] stored by a previous
              // refresh, or whatever the holder class starts with.
              Object cachedState = holder.getField((String) fieldName[0]).get(null);
              try {
                // The index method is called with (142421992, 0); both are ints that match the two
                // int parameter types declared for the lookup.
                Object[] indexArgs = new Object[2];
                indexArgs[1] = 0;
                indexArgs[0] = 142421992;
                // Process-wide map shared with every other lookup in this class, keyed by fixed
                // ints rather than by name.
                Map methodCache = Dispatch.methodCache;
                Object indexMethod = methodCache.get(1722716304);
                // A Method is resolved only on a cache miss, so the findClass call and name
                // decoding run once per key for the life of the map.
                if (indexMethod == null) {
                  Class indexClass = (Class) Dispatch.findClass(536
                      - TextUtils.getOffsetBefore("", 0),
                      (char) (17347 - (android.os.Process.myTid() >> 22)),
                      18 - TextUtils.indexOf("", '0', 0));
                  byte methodLength = (byte) (table[14] + 1);
                  byte methodOffset = (byte) (table[6] - 1);
                  Object[] methodName = new Object[1];
                  decodeStringA(methodLength, nameSeed, methodOffset, methodName);
                  String name = (String) methodName[0];
                  Class[] parameterTypes = new Class[2];
                  // The chained assignment sets both parameter types to int.class, matching a
                  // static method taking two ints.
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  indexMethod = indexClass.getMethod(name, parameterTypes);
                  methodCache.put(1722716304, indexMethod);
                }
                Object[] lookupArgs = new Object[2];
                lookupArgs[0] = cachedState;
                // Invoked with a null receiver, so the method must be static, and it must return
                // an Integer or the cast fails.
                Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                lookupArgs[1] = index;
                // The unboxing result is discarded, but it throws NullPointerException if the
                // index method returned null.
                index.intValue();
                Object lookupMethod = methodCache.get(353799526);
                if (lookupMethod == null) {
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  // Resolved by its literal name with parameters (Object[], int), unlike the other
                  // methods, whose names are decoded.
                  lookupMethod = ((Class) Dispatch.findClass((fraction > 0.0F ? 1
                      : fraction == 0.0F ? 0 : -1) + 2609,
                      (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 39130),
                      (ViewConfiguration.getPressedStateDuration() >> 16) + 33))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  methodCache.put(353799526, lookupMethod);
                }
                // Called as dispatchDisplayHint(cachedState, index); its return value becomes the
                // state used by the count check below.
                result = ((Method) lookupMethod).invoke(null, lookupArgs);
              } catch (Throwable caught) {
                // Failures are kept in failure and leave through the labeled block, where the
                // cause of an InvocationTargetException is rethrown in place of the wrapper.
                failure = caught;
                break failed;
              }
            } else {
              // Same sequence as the other branch, with only the findClass argument expressions
              // written differently.
              int holderId = TextUtils.getOffsetBefore("", 0) + 536;
              char holderKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17347);
              float maxVolume = AudioTrack.getMaxVolume();
              Class holder = (Class) Dispatch.findClass(holderId, holderKey,
                  20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
              byte nameLength = (byte) (table[14] + 1);
              byte nameSeed = (byte) 33;
              byte nameOffset = (byte) (table[6] - 1);
              Object[] fieldName = new Object[1];
              decodeStringA(nameLength, nameSeed, nameOffset, fieldName);
              Object cachedState = holder.getField((String) fieldName[0]).get(null);
              try {
                Object[] indexArgs = new Object[2];
                indexArgs[1] = 0;
                indexArgs[0] = 142421992;
                Map methodCache = Dispatch.methodCache;
                Object indexMethod = methodCache.get(1722716304);
                if (indexMethod == null) {
                  long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                  Class indexClass = (Class) Dispatch.findClass((zoomTimeout < 0L
                      ? -1 : zoomTimeout == 0L ? 0 : 1) + 535,
                      (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17347),
                      Color.rgb(0, 0, 0) + 16777235);
                  byte methodLength = (byte) (table[14] + 1);
                  byte methodOffset = (byte) (table[6] - 1);
                  Object[] methodName = new Object[1];
                  decodeStringA(methodLength, nameSeed, methodOffset, methodName);
                  String name = (String) methodName[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  indexMethod = indexClass.getMethod(name, parameterTypes);
                  methodCache.put(1722716304, indexMethod);
                }
                Object[] lookupArgs = new Object[2];
                lookupArgs[0] = cachedState;
                Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                lookupArgs[1] = index;
                index.intValue();
                Object lookupMethod = methodCache.get(353799526);
                if (lookupMethod == null) {
                  lookupMethod = ((Class) Dispatch.findClass(2608
                      - TextUtils.indexOf("", '0'),
                      (char) ((KeyEvent.getMaxKeyCode() >> 16) + 39130),
                      (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  methodCache.put(353799526, lookupMethod);
                }
                result = ((Method) lookupMethod).invoke(null, lookupArgs);
              } catch (Throwable caught) {
                failure = caught;
                break failed;
              }
            }
            try {
              // The reflected result must be an Object[]; otherwise the ClassCastException leaves
              // through the failure path.
              state = (Object[]) result;
            } catch (Throwable caught) {
              failure = caught;
              break failed;
            }
            // Advances stateIndex to (stateCounter + 85) % 128 before leaving with the loaded
            // state.
            stateIndex = (stateCounter + 85) % 128;
            break loaded;
          }
          // Refresh path: a seed is computed from this factory, a new state is built from it, and
          // both the state and the current time are stored for later calls.
          int[] helperKey = {};
          Object[] helperClassName = new Object[1];
          decodeKeyedStringB(helperKey, "", false,
              helperClassName);
          Class<?> helper = Class.forName((String) helperClassName[0]);
          int[] helperMethodKey = {};
          Object[] helperMethodName = new Object[1];
          decodeKeyedStringB(helperMethodKey, null, true, helperMethodName);
          // The decoded helper is called statically with this factory as its only Object argument
          // and must return an Integer, which becomes the builder's first argument.
          int seed = ((Integer) helper.getMethod((String) helperMethodName[0], Object.class).invoke(null, this)).intValue();
          try {
            // The builder receives (seed, 0, 142421992); getUseCase passes 2095042596 in the last
            // slot, so the two methods build different states.
            Object[] buildArgs = new Object[3];
            buildArgs[2] = 142421992;
            buildArgs[1] = 0;
            buildArgs[0] = seed;
            Map methodCache = Dispatch.methodCache;
            Object buildMethod = methodCache.get(-2113176882);
            if (buildMethod == null) {
              int builderId = Gravity.getAbsoluteGravity(0, 0) + 536;
              char builderKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17347);
              float minVolume = AudioTrack.getMinVolume();
              Class builder = (Class) Dispatch.findClass(builderId, builderKey,
                  (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19);
              // Here table[14] is used without the + 1 that the field-name lookups add, so the
              // builder name is decoded at a different length from the state field name.
              byte nameLength = (byte) table[14];
              byte nameSeed = (byte) (table[20] + 1);
              Object[] methodName = new Object[1];
              // The offset is nameSeed OR 0x17, so it is derived from table[20] as well.
              decodeStringA(nameLength, nameSeed, (byte) (nameSeed | 0x17), methodName);
              String name = (String) methodName[0];
              Class[] parameterTypes = new Class[3];
              Class<Integer> intType = int.class;
              parameterTypes[0] = intType;
              parameterTypes[1] = intType;
              parameterTypes[2] = intType;
              buildMethod = builder.getMethod(name, parameterTypes);
              methodCache.put(-2113176882, buildMethod);
            }
            // Cached under -2113176882, so later refreshes skip the findClass and name decoding
            // and reuse this Method.
            state = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
          } catch (Throwable caught) {
            failure = caught;
            break failed;
          }
          int holderId = View.MeasureSpec.getMode(0) + 536;
          float length = PointF.length(0.0F, 0.0F);
          Class holder = (Class) Dispatch.findClass(holderId,
              (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 17347),
              View.MeasureSpec.getMode(0) + 19);
          byte stateNameLength = (byte) (table[14] + 1);
          byte stateNameOffset = (byte) (table[6] - 1);
          Object[] stateName = new Object[1];
          decodeStringA(stateNameLength, (byte) 33, stateNameOffset, stateName);
          // Stores the new state in the same static field that the cached path reads, so later
          // calls in either method can reuse it until the window passes.
          holder.getField((String) stateName[0]).set(null, state);
          long now;
          try {
            int[] classKey = {};
            Object[] className = new Object[1];
            decodeKeyedStringB(classKey, "", true,
                className);
            Class<?> clock = Class.forName((String) className[0]);
            int[] methodKey = {};
            Object[] methodName = new Object[1];
            decodeKeyedStringB(methodKey, "", true, methodName);
            // Any failure while decoding or calling the clock method becomes a bare
            // RuntimeException, without the caught exception as its cause.
            now = ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
          } catch (Exception caught) {
            throw new RuntimeException();
          }
          // Boxed because Field.set takes an Object; when the target is a primitive long field,
          // reflection unboxes the Long again.
          Long timestamp = now;
          float distance = PointF.length(0.0F, 0.0F);
          Class timeHolder = (Class) Dispatch.findClass(536
              - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
              (char) (17346 - TextUtils.indexOf("", '0', 0)),
              19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
          byte base = table[20];
          byte nameLength = (byte) (base + 1);
          Object[] timeName = new Object[1];
          decodeStringA(nameLength, (byte) (nameLength | 0x20), (byte) (base + 1), timeName);
          // Writing the timestamp after the state means a failure between the two writes leaves a
          // new state under an old or -1 timestamp.
          timeHolder.getField((String) timeName[0]).set(null, timestamp);
        }
        // Slots 1 and 0 must hold int[] with at least one element; their first ints are compared
        // to choose between the two reporting paths.
        int expected = ((int[]) state[1])[0];
        int actual = ((int[]) state[0])[0];
        if (actual == expected) {
          // Equal counts: the first int of slot 9 is passed to the index method with 0, and its
          // result together with the state goes to dispatchDisplayHint.
          int slot = ((int[]) state[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = slot;
            Map methodCache = Dispatch.methodCache;
            Object indexMethod = methodCache.get(1722716304);
            if (indexMethod == null) {
              // getGidForName is called with an empty name, and its result plus 537 forms the
              // class id; the other two arguments follow the same constant-plus-platform-term
              // pattern.
              int indexClassId = android.os.Process.getGidForName("") + 537;
              char indexClassKey = (char) (17347 - (KeyEvent.getMaxKeyCode() >> 16));
              long elapsed = SystemClock.elapsedRealtime();
              Class indexClass = (Class) Dispatch.findClass(indexClassId, indexClassKey,
                  20 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
              byte nameLength = (byte) (table[14] + 1);
              byte nameOffset = (byte) (table[6] - 1);
              Object[] methodName = new Object[1];
              decodeStringA(nameLength, (byte) 33, nameOffset, methodName);
              String name = (String) methodName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              indexMethod = indexClass.getMethod(name, parameterTypes);
              methodCache.put(1722716304, indexMethod);
            }
            Object[] lookupArgs = new Object[2];
            lookupArgs[0] = state;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            lookupArgs[1] = index;
            index.intValue();
            Object lookupMethod = methodCache.get(353799526);
            if (lookupMethod == null) {
              long elapsedNanos = SystemClock.elapsedRealtimeNanos();
              int lookupClassId = 2610 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1);
              char lookupClassKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 39131);
              float length = PointF.length(0.0F, 0.0F);
              lookupMethod = ((Class) Dispatch.findClass(lookupClassId, lookupClassKey,
                  33 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, lookupMethod);
            }
            ((Method) lookupMethod).invoke(null, lookupArgs);
          } catch (Throwable caught) {
            failure = caught;
            break failed;
          }
        } else {
          // Slots 2 to 8 must each hold a String or null, or the casts throw ClassCastException
          // before any reporting call.
          List list = new ArrayList<>();
          list.add((String) state[2]);
          list.add((String) state[3]);
          list.add((String) state[4]);
          list.add((String) state[5]);
          list.add((String) state[6]);
          list.add((String) state[7]);
          list.add((String) state[8]);
          // The int XOR runs first and is then widened with sign extension. For example, expected
          // 7 and actual 2 give 5 and a key of 0x65e8bbf00000005L, while a XOR of -1 gives
          // 0xF9A17440FFFFFFFFL.
          long key = expected ^ actual ^ 0x65e8bbf00000000L;
          try {
            Object[] reportArgs = new Object[2];
            // The second long argument is a fixed constant for this method; getUseCase passes
            // -1117160326L instead.
            reportArgs[1] = 106859454L;
            reportArgs[0] = key;
            byte[] data = stringBytesB;
            // The class name position is the negated table byte 94, the seed is byte 79 and the
            // length is byte 3, so all three arguments come from stringBytesB.
            byte classPosition = (byte) -data[94];
            byte classSeed = (byte) data[79];
            byte classLength = (byte) data[3];
            Object[] className = new Object[1];
            decodeStringC(classPosition, classSeed, classLength, className);
            Class<?> target = Class.forName((String) className[0]);
            // With stringKeyB at 155 the position is 27, so decodeStringC starts reading
            // stringBytesB at index 58 - 2 * 27 = 4.
            byte methodPosition = (byte) (stringKeyB & 0x7f);
            byte methodSeed = (byte) (data[79] - 1);
            Object[] methodName = new Object[1];
            decodeStringC(methodPosition, methodSeed, (byte) methodSeed, methodName);
            String name = (String) methodName[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = long.class;
            // A static method with two long parameters is looked up and invoked directly, without
            // going through methodCache, so the name is decoded again on every mismatch.
            target.getMethod(name, parameterTypes).invoke(null, reportArgs);
          } catch (Throwable caught) {
            // Errors thrown by the reporting call itself propagate from get instead of going
            // through the failure block, with an InvocationTargetException replaced by its cause.
            Throwable cause = caught.getCause();
            if (cause != null) {
              throw cause;
            }
            throw caught;
          }
          // After reporting, the mismatch path runs the same slot-9 dispatch as the equal path.
          int slot = ((int[]) state[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = slot;
            Map methodCache = Dispatch.methodCache;
            Object indexMethod = methodCache.get(1722716304);
            if (indexMethod == null) {
              int indexClassId = TextUtils.indexOf("", "", 0) + 536;
              float complexValue = TypedValue.complexToFloat(0);
              Class indexClass = (Class) Dispatch.findClass(indexClassId,
                  (char) (17347 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                  19 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
              byte nameLength = (byte) (table[14] + 1);
              byte nameOffset = (byte) (table[6] - 1);
              Object[] methodName = new Object[1];
              decodeStringA(nameLength, (byte) 33, nameOffset, methodName);
              String name = (String) methodName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              indexMethod = indexClass.getMethod(name, parameterTypes);
              methodCache.put(1722716304, indexMethod);
            }
            Object[] lookupArgs = new Object[2];
            lookupArgs[0] = state;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            lookupArgs[1] = index;
            index.intValue();
            Object lookupMethod = methodCache.get(353799526);
            if (lookupMethod == null) {
              lookupMethod = ((Class) Dispatch.findClass(KeyEvent.normalizeMetaState(0) + 2609,
                  (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 39130),
                  View.resolveSizeAndState(0, 0, 0) + 33))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, lookupMethod);
            }
            ((Method) lookupMethod).invoke(null, lookupArgs);
          } catch (Throwable caught) {
            failure = caught;
            break failed;
          }
        }
        // Reached only after the state was loaded or rebuilt and its dispatch succeeded;
        // getUseCase then repeats the checks with its own constants.
        return getUseCase();
      }
      // InvocationTargetException carries the exception thrown by the reflected method as its
      // cause, so that exception is rethrown instead of the wrapper; failures without a cause are
      // rethrown as they are.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // Lets checked exceptions from reflection leave get, whose declaration allows none.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Runs the same load, check and dispatch sequence as get, using the constant 2095042596, a
   * window of 2029 and separate report constants, then builds the use case from the providers.
   */
  public final InitializationUseCase getUseCase() {
    try {
      Throwable failure;
      failed:
      {
        byte[] table;
        Object[] state;
        loaded:
        {
          // Reached when the stored state has no timestamp or is stale.
          refresh:
          {
            try {
              // MotionEvent.axisFromString with an empty name feeds the class id, and
              // getWindowTouchSlop shifted right by 8 feeds the key; both are
              // constant-plus-platform terms like those in get.
              Class holder = (Class) Dispatch.findClass(MotionEvent.axisFromString("")
                  + 537, (char) (17347 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                  19 - (ViewConfiguration.getTapTimeout() >> 16));
              table = stringBytesA;
              byte base = table[20];
              byte nameLength = (byte) (base + 1);
              Object[] fieldName = new Object[1];
              decodeStringA(nameLength, (byte) (nameLength | 0x20), (byte) (base + 1), fieldName);
              long timestamp = holder.getField((String) fieldName[0]).getLong(null);
              // Unlike get, there is no parity gate before the timestamp check, so every call
              // reads the timestamp.
              if (timestamp == -1L) {
                break refresh;
              }
              int[] classKey = {};
              Object[] className = new Object[1];
              decodeKeyedStringB(classKey, "",
                  true, className);
              Class<?> clock = Class.forName((String) className[0]);
              int[] methodKey = {};
              Object[] methodName = new Object[1];
              decodeKeyedStringB(methodKey, "", true, methodName);
              // The state is rebuilt when timestamp + 2029 is below the current value. For
              // example, a stored 10000 stays valid up to 12029, and 12030 forces a refresh; this
              // window is 39 longer than the one in get.
              if (timestamp + 2029L < ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                break refresh;
              }
            } catch (Exception caught) {
              // Any exception in the timestamp check, including a missing field or class, surfaces
              // as a bare RuntimeException.
              throw new RuntimeException();
            }
            // Advances stateCounter to (stateIndex + 79) % 128, and the low bit of the sum chooses
            // one of two branches that do identical work.
            int step = stateIndex + 79;
            stateCounter = step % 128;
            Object result;
            if (step % 2 == 0) {
              int holderId = 536 - Color.blue(0);
              char holderKey = (char) (17347 - KeyEvent.keyCodeFromString(""));
              float complexValue = TypedValue.complexToFloat(0);
              Class holder = (Class) Dispatch.findClass(holderId, holderKey,
                  19 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
              byte nameLength = (byte) (table[14] + 1);
              byte nameSeed = (byte) 33;
              byte nameOffset = (byte) (table[6] - 1);
              Object[] fieldName = new Object[1];
              decodeStringA(nameLength, nameSeed, nameOffset, fieldName);
              Object cachedState = holder.getField((String) fieldName[0]).get(null);
              try {
                Object[] indexArgs = new Object[2];
                indexArgs[1] = 0;
                // The index method gets (2095042596, 0) here, where get passes 142421992, so the
                // two methods can obtain different indexes from the same cached state.
                indexArgs[0] = 2095042596;
                Map methodCache = Dispatch.methodCache;
                Object indexMethod = methodCache.get(1722716304);
                if (indexMethod == null) {
                  Class indexClass = (Class) Dispatch.findClass(MotionEvent.axisFromString("")
                      + 537, (char) (17347 - View.getDefaultSize(0, 0)),
                      View.combineMeasuredStates(0, 0) + 19);
                  byte methodLength = (byte) (table[14] + 1);
                  byte methodOffset = (byte) (table[6] - 1);
                  Object[] methodName = new Object[1];
                  decodeStringA(methodLength, nameSeed, methodOffset, methodName);
                  String name = (String) methodName[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  indexMethod = indexClass.getMethod(name, parameterTypes);
                  methodCache.put(1722716304, indexMethod);
                }
                Object[] lookupArgs = new Object[2];
                lookupArgs[0] = cachedState;
                Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                lookupArgs[1] = index;
                index.intValue();
                Object lookupMethod = methodCache.get(353799526);
                if (lookupMethod == null) {
                  // resolveSizeAndState(0, 0, 0) feeds the class id, and the key compares
                  // currentThreadTimeMillis against -1 rather than 0.
                  int lookupClassId = View.resolveSizeAndState(0, 0, 0) + 2609;
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  lookupMethod = ((Class) Dispatch.findClass(lookupClassId,
                      (char) (39131 - (threadTime < -1L ? -1
                      : threadTime == -1L ? 0 : 1)),
                      (ViewConfiguration.getJumpTapTimeout() >> 16) + 33))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  methodCache.put(353799526, lookupMethod);
                }
                result = ((Method) lookupMethod).invoke(null, lookupArgs);
              } catch (Throwable caught) {
                failure = caught;
                break failed;
              }
            } else {
              int holderId = Color.blue(0) + 536;
              float friction = ViewConfiguration.getScrollFriction();
              // The key starts at 17348, so a positive scroll friction brings it to 17347, the key
              // used by the other lookups.
              Class holder = (Class) Dispatch.findClass(holderId,
                  (char) (17348 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)),
                  (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19);
              byte nameLength = (byte) (table[14] + 1);
              byte nameSeed = (byte) 33;
              byte nameOffset = (byte) (table[6] - 1);
              Object[] fieldName = new Object[1];
              decodeStringA(nameLength, nameSeed, nameOffset, fieldName);
              Object cachedState = holder.getField((String) fieldName[0]).get(null);
              try {
                Object[] indexArgs = new Object[2];
                indexArgs[1] = 0;
                indexArgs[0] = 2095042596;
                Map methodCache = Dispatch.methodCache;
                Object indexMethod = methodCache.get(1722716304);
                if (indexMethod == null) {
                  int indexClassId = TextUtils.getTrimmedLength("") + 536;
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class indexClass = (Class) Dispatch.findClass(indexClassId,
                      (char) (17347 - (degrees > 0.0 ? 1
                      : degrees == 0.0 ? 0 : -1)),
                      18 - TextUtils.lastIndexOf("", '0', 0));
                  byte methodLength = (byte) (table[14] + 1);
                  byte methodOffset = (byte) (table[6] - 1);
                  Object[] methodName = new Object[1];
                  decodeStringA(methodLength, nameSeed, methodOffset, methodName);
                  String name = (String) methodName[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  indexMethod = indexClass.getMethod(name, parameterTypes);
                  methodCache.put(1722716304, indexMethod);
                }
                Object[] lookupArgs = new Object[2];
                lookupArgs[0] = cachedState;
                Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                lookupArgs[1] = index;
                index.intValue();
                Object lookupMethod = methodCache.get(353799526);
                if (lookupMethod == null) {
                  float lookupFriction = ViewConfiguration.getScrollFriction();
                  lookupMethod = ((Class) Dispatch.findClass(2610
                      - (lookupFriction > 0.0F ? 1 : lookupFriction == 0.0F ? 0 : -1),
                      (char) (39130 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                      (ViewConfiguration.getKeyRepeatDelay() >> 16) + 33))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  methodCache.put(353799526, lookupMethod);
                }
                result = ((Method) lookupMethod).invoke(null, lookupArgs);
              } catch (Throwable caught) {
                failure = caught;
                break failed;
              }
            }
            // Leaving by break loaded skips the refresh block, so a cached state is neither
            // rebuilt nor re-timestamped.
            try {
              state = (Object[]) result;
              break loaded;
            } catch (Throwable caught) {
              failure = caught;
              break failed;
            }
          }
          // Refresh path identical to the one in get except for the builder's last argument and
          // how the findClass arguments are written.
          int[] helperKey = {};
          Object[] helperClassName = new Object[1];
          decodeKeyedStringB(helperKey, "", false,
              helperClassName);
          Class<?> helper = Class.forName((String) helperClassName[0]);
          int[] helperMethodKey = {};
          Object[] helperMethodName = new Object[1];
          decodeKeyedStringB(helperMethodKey, null, true, helperMethodName);
          int seed = ((Integer) helper.getMethod((String) helperMethodName[0], Object.class).invoke(null, this)).intValue();
          try {
            Object[] buildArgs = new Object[3];
            // Argument order matches the builder's three int parameters: seed first, then 0, then
            // 2095042596.
            buildArgs[2] = 2095042596;
            buildArgs[1] = 0;
            buildArgs[0] = seed;
            Map methodCache = Dispatch.methodCache;
            Object buildMethod = methodCache.get(-2113176882);
            if (buildMethod == null) {
              Class builder = (Class) Dispatch.findClass(535
                  - ExpandableListView.getPackedPositionChild(0L),
                  (char) (17346 - TextUtils.indexOf("", '0', 0)),
                  19 - TextUtils.getOffsetAfter("", 0));
              byte nameLength = (byte) table[14];
              byte nameSeed = (byte) (table[20] + 1);
              Object[] methodName = new Object[1];
              decodeStringA(nameLength, nameSeed, (byte) (nameSeed | 0x17), methodName);
              String name = (String) methodName[0];
              Class[] parameterTypes = new Class[3];
              Class<Integer> intType = int.class;
              parameterTypes[0] = intType;
              parameterTypes[1] = intType;
              parameterTypes[2] = intType;
              buildMethod = builder.getMethod(name, parameterTypes);
              methodCache.put(-2113176882, buildMethod);
            }
            state = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
          } catch (Throwable caught) {
            failure = caught;
            break failed;
          }
          // The state is written to the field named by the same decoded arguments that the cached
          // path reads.
          long threadTime = SystemClock.currentThreadTimeMillis();
          Class holder = (Class) Dispatch.findClass((threadTime < -1L ? -1
              : threadTime == -1L ? 0 : 1) + 535, (char) (TextUtils.indexOf("", "") + 17347),
              19 - (ViewConfiguration.getPressedStateDuration() >> 16));
          byte stateNameLength = (byte) (table[14] + 1);
          byte stateNameOffset = (byte) (table[6] - 1);
          Object[] stateName = new Object[1];
          decodeStringA(stateNameLength, (byte) 33, stateNameOffset, stateName);
          holder.getField((String) stateName[0]).set(null, state);
          long now;
          try {
            int[] classKey = {};
            Object[] className = new Object[1];
            decodeKeyedStringB(classKey, "", true,
                className);
            Class<?> clock = Class.forName((String) className[0]);
            int[] methodKey = {};
            Object[] methodName = new Object[1];
            decodeKeyedStringB(methodKey, "", true, methodName);
            // Any failure in the clock lookup or call is replaced by a bare RuntimeException.
            now = ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
          } catch (Exception caught) {
            throw new RuntimeException();
          }
          Long timestamp = now;
          int timeHolderId = 536 - View.MeasureSpec.makeMeasureSpec(0, 0);
          float maxVolume = AudioTrack.getMaxVolume();
          long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          Class timeHolder = (Class) Dispatch.findClass(timeHolderId,
              (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17346),
              (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 18);
          byte base = table[20];
          byte nameLength = (byte) (base + 1);
          Object[] timeName = new Object[1];
          decodeStringA(nameLength, (byte) (nameLength | 0x20), (byte) (base + 1), timeName);
          // The timestamp is stored after the state, which lets the next call within the 2029
          // window reuse the state.
          timeHolder.getField((String) timeName[0]).set(null, timestamp);
        }
        // Same int[] slot rules as in get: slots 0 and 1 must hold arrays with at least one
        // element.
        int expected = ((int[]) state[1])[0];
        int actual = ((int[]) state[0])[0];
        if (actual == expected) {
          // Advances stateIndex to (stateCounter + 55) % 128; an odd sum sends the equal case
          // through slot 116 instead of slot 9.
          int step = stateCounter + 55;
          stateIndex = step % 128;
          if (step % 2 != 0) {
            // This branch needs a state of at least 117 elements, with an int[] in slot 116, and
            // passes 1 rather than 0 as the second index argument.
            int slot = ((int[]) state[116])[0];
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 1;
              indexArgs[0] = slot;
              Map methodCache = Dispatch.methodCache;
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                Class indexClass = (Class) Dispatch.findClass(536
                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (char) (17347 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                    android.os.Process.getGidForName("") + 20);
                byte nameLength = (byte) (table[14] + 1);
                byte nameOffset = (byte) (table[6] - 1);
                Object[] methodName = new Object[1];
                decodeStringA(nameLength, (byte) 33, nameOffset, methodName);
                String name = (String) methodName[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                indexMethod = indexClass.getMethod(name, parameterTypes);
                methodCache.put(1722716304, indexMethod);
              }
              Object[] lookupArgs = new Object[2];
              lookupArgs[0] = state;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              lookupArgs[1] = index;
              index.intValue();
              Object lookupMethod = methodCache.get(353799526);
              if (lookupMethod == null) {
                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int lookupClassId = 2610
                    - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                char lookupClassKey = (char) (ImageFormat.getBitsPerPixel(0) + 39131);
                long threadTime = SystemClock.currentThreadTimeMillis();
                lookupMethod = ((Class) Dispatch.findClass(lookupClassId, lookupClassKey,
                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                    + 32)).getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, lookupMethod);
              }
              ((Method) lookupMethod).invoke(null, lookupArgs);
            } catch (Throwable caught) {
              failure = caught;
              break failed;
            }
          } else {
            // Even sum: the slot-9 dispatch with 0 as the second argument, as in get.
            int slot = ((int[]) state[9])[0];
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              indexArgs[0] = slot;
              Map methodCache = Dispatch.methodCache;
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                Class indexClass = (Class) Dispatch.findClass(536
                    - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 17347),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19);
                byte nameLength = (byte) (table[14] + 1);
                byte nameOffset = (byte) (table[6] - 1);
                Object[] methodName = new Object[1];
                decodeStringA(nameLength, (byte) 33, nameOffset, methodName);
                String name = (String) methodName[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                indexMethod = indexClass.getMethod(name, parameterTypes);
                methodCache.put(1722716304, indexMethod);
              }
              Object[] lookupArgs = new Object[2];
              lookupArgs[0] = state;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              lookupArgs[1] = index;
              index.intValue();
              Object lookupMethod = methodCache.get(353799526);
              if (lookupMethod == null) {
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                lookupMethod = ((Class) Dispatch.findClass(2610
                    - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                    (char) (Color.alpha(0) + 39130),
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 33))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, lookupMethod);
              }
              ((Method) lookupMethod).invoke(null, lookupArgs);
            } catch (Throwable caught) {
              failure = caught;
              break failed;
            }
          }
        } else {
          // Slots 2 to 8 must be Strings or null, as in get.
          List list = new ArrayList<>();
          list.add((String) state[2]);
          list.add((String) state[3]);
          list.add((String) state[4]);
          list.add((String) state[5]);
          list.add((String) state[6]);
          list.add((String) state[7]);
          list.add((String) state[8]);
          // Same widening as in get with a different mask. For example, a XOR of 5 gives
          // 0xbd697c7b00000005L, a negative long because the mask's top bit is set.
          long key = expected ^ actual ^ 0xbd697c7b00000000L;
          // Advances stateIndex to (stateCounter + 81) % 128 before reporting.
          stateIndex = (stateCounter + 81) % 128;
          try {
            Object[] reportArgs = new Object[2];
            // The second report argument differs from get's 106859454L.
            reportArgs[1] = -1117160326L;
            reportArgs[0] = key;
            byte[] data = stringBytesB;
            byte base = data[79];
            byte classLength = (byte) data[18];
            Object[] className = new Object[1];
            // The position is table byte 79 minus 1, the seed is byte 79 and the length is byte
            // 18, so the class name is decoded differently from the one in get.
            decodeStringC((byte) (base - 1), (byte) base, classLength, className);
            Class<?> target = Class.forName((String) className[0]);
            byte methodPosition = (byte) (stringKeyB & 0x7f);
            byte methodSeed = (byte) (data[79] - 1);
            Object[] methodName = new Object[1];
            decodeStringC(methodPosition, methodSeed, (byte) methodSeed, methodName);
            String name = (String) methodName[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = long.class;
            // The reporting method is resolved by name on every mismatch, without going through
            // methodCache.
            target.getMethod(name, parameterTypes).invoke(null, reportArgs);
          } catch (Throwable caught) {
            // Errors from reporting propagate directly, with an InvocationTargetException
            // unwrapped to its cause.
            Throwable cause = caught.getCause();
            if (cause != null) {
              throw cause;
            }
            throw caught;
          }
          int slot = ((int[]) state[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = slot;
            Map methodCache = Dispatch.methodCache;
            Object indexMethod = methodCache.get(1722716304);
            if (indexMethod == null) {
              int indexClassId = KeyEvent.getDeadChar(0, 0) + 536;
              char indexClassKey = (char) (17347 - TextUtils.getCapsMode("", 0, 0));
              long threadTime = SystemClock.currentThreadTimeMillis();
              Class indexClass = (Class) Dispatch.findClass(indexClassId, indexClassKey,
                  (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 18);
              byte nameLength = (byte) (table[14] + 1);
              byte nameOffset = (byte) (table[6] - 1);
              Object[] methodName = new Object[1];
              decodeStringA(nameLength, (byte) 33, nameOffset, methodName);
              String name = (String) methodName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              indexMethod = indexClass.getMethod(name, parameterTypes);
              methodCache.put(1722716304, indexMethod);
            }
            Object[] lookupArgs = new Object[2];
            lookupArgs[0] = state;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            lookupArgs[1] = index;
            index.intValue();
            Object lookupMethod = methodCache.get(353799526);
            if (lookupMethod == null) {
              lookupMethod = ((Class) Dispatch.findClass(2609 - (KeyEvent.getMaxKeyCode() >> 16),
                  (char) (39129 - TextUtils.indexOf("", '0', 0, 0)),
                  33 - TextUtils.indexOf("", "", 0)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, lookupMethod);
            }
            ((Method) lookupMethod).invoke(null, lookupArgs);
          } catch (Throwable caught) {
            failure = caught;
            break failed;
          }
        }
        // Reached only after the dispatch succeeds; five providers are called here, while
        // locationDataSource is wrapped in DoubleCheck.lazy so that it is resolved later.
        return newInstance(deviceDataSource.get(), DoubleCheck.lazy(locationDataSource),
            payloadObfuscatorDataSource.get(), remoteDataSource.get(), initParamFactory.get(),
            executionCoroutine.get());
      }
      // Same unwrapping as in get: the reflected method's own exception is rethrown instead of the
      // InvocationTargetException.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // Passes any throwable out unchecked through sneakyThrow.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Decodes a string from stringBytesA into out[0].
   */
  private static void decodeStringA(short length, byte seed, short offset, Object[] out) {
    // The seed arrives as a byte and becomes an int here; for example, seed 33 gives a first
    // output byte of 100.
    int value = seed + 67;
    byte[] data = stringBytesA;
    // Table reads start at offset + 4 and move forward one byte per output byte after the first.
    int position = offset + 4;
    // The buffer has length + 6 bytes and last is its final index; for example, length 0 gives six
    // chars.
    byte[] decoded = new byte[length + 6];
    int last = length + 5;
    done:
    {
      int delta;
      int index;
      if (data == null) {
        delta = last;
        value = position;
        index = 0;
      } else {
        index = 0;
        // With a table present, the first output byte is the seed-derived value, before any table
        // byte is read.
        decoded[index] = (byte) value;
        if (index == last) {
          break done;
        }
        index++;
        delta = data[position];
      }
      while (true) {
        position++;
        // Each later byte is the previous value minus the table byte minus 5; for example, 100
        // followed by table byte 10 gives 85. The value stays an int, and only its stored copy is
        // cut to eight bits.
        value = value + -delta - 5;
        decoded[index] = (byte) value;
        if (index == last) {
          break;
        }
        index++;
        // The table byte read here is used on the next loop pass, so byte k comes from data[offset
        // + 3 + k].
        delta = data[position];
      }
    }
    // The String constructor with a high byte of 0 maps each byte b to the char (b & 0xff), so a
    // stored -3 becomes char 253.
    out[0] = new String(decoded, 0);
  }

  /**
   * Builds a string from a slice of charTable: each char is decoded, optionally mixed under
   * the mask, rotated, optionally reversed and shifted, as given by decodeKey.
   */
  private static void decodeKeyedStringB(
      int[] decodeKey, String mask, boolean reverse, Object[] decodedString) {
    // Runs four steps in order on the slice chosen by decodeKey: mask mixing, left rotation,
    // optional reversal and subtraction of the shift. decodeKey must hold at least four ints:
    // start, length, shift and rotation.
    try {
      Object maskData = mask;
      // counterB stays 1, so step is 114 and even, counterA becomes 114, and the mask is converted
      // in the else-if branch.
      int step = counterB + 113;
      counterA = step % 128;
      if (step % 2 != 0) {
        int unreachable = 31 / 0;
        if (mask != null) {
          maskData = mask.getBytes("ISO-8859-1");
        }
      } else if (mask != null) {
        // ISO-8859-1 maps each char of the mask to one byte, so mask position i lines up with
        // output position i.
        maskData = mask.getBytes("ISO-8859-1");
      }
      byte[] maskBytes = (byte[]) maskData;
      // Holds the position shared between this loop and the reflected advance call below.
      IndexHolder cursor = new IndexHolder();
      int start = decodeKey[0];
      int length = decodeKey[1];
      int shift = decodeKey[2];
      int rotation = decodeKey[3];
      char[] table = InitializationUseCase_Factory.charTable;
      Throwable failure;
      failed:
      {
        if (table != null) {
          int tableLength = table.length;
          char[] decoded = new char[tableLength];
          // The whole table is passed through the cached int-to-Character method on every call,
          // not just the slice, and the result replaces only the local array.
          for (int index = 0; index < tableLength; index++) {
            char encoded = table[index];
            char charValue;
            try {
              Object[] args = {(int) encoded};
              Map methodCache = Dispatch.methodCache;
              Object method = methodCache.get(1108041239);
              if (method == null) {
                long uptime = SystemClock.uptimeMillis();
                Class holder = (Class) Dispatch.findClass(537
                    - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                    (char) (View.MeasureSpec.getSize(0) + 17347),
                    (android.os.Process.myPid() >> 22) + 19);
                byte namePosition = (byte) -1;
                byte count = (byte) (namePosition + 1);
                Object[] name = new Object[1];
                decodeStringD(namePosition, count, (byte) count, name);
                method = holder.getMethod((String) name[0], int.class);
                methodCache.put(1108041239, method);
              }
              // Cached under 1108041239 after the first miss, so the findClass call and
              // decodeStringD run once.
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break failed;
            }
            decoded[index] = charValue;
          }
          table = decoded;
        }
        char[] chars = new char[length];
        // Throws IndexOutOfBoundsException when start + length runs past the table.
        System.arraycopy(table, start, chars, 0, length);
        if (maskBytes != null) {
          // counterA becomes (1 + 1) % 128 = 2.
          counterA = (counterB + 1) % 128;
          char[] masked = new char[length];
          cursor.index = 0;
          char previous = '\0';
          while (true) {
            int position = cursor.index;
            // The loop ends only when cursor.index reaches length, and nothing in the loop body
            // increments it; only the reflected call at the end of each pass can move it.
            if (position >= length) {
              chars = masked;
              break;
            }
            // A mask byte of exactly 1 selects the method cached under -1340894522, and any other
            // byte selects the one under 1945712780; the mask must be at least length bytes long.
            if (maskBytes[position] == 1) {
              char current = chars[position];
              char charValue;
              try {
                Object[] args = new Object[2];
                // The second argument is the previous output char, which is '\0' for position 0,
                // so each result depends on the one before it.
                args[1] = (int) previous;
                args[0] = (int) current;
                Map methodCache = Dispatch.methodCache;
                Object method = methodCache.get(-1340894522);
                if (method == null) {
                  int holderId = View.MeasureSpec.makeMeasureSpec(0, 0) + 1912;
                  long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  float complexValue = TypedValue.complexToFloat(0);
                  Class holder = (Class) Dispatch.findClass(holderId,
                      (char) (-1
                      - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                      19 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                  byte namePosition = (byte) -1;
                  // The seed is the byte cast of stringBytesC.length, so a table longer than 127
                  // bytes wraps to a negative seed.
                  byte nameSeed = (byte) stringBytesC.length;
                  Object[] name = new Object[1];
                  decodeStringD(namePosition, (byte) (namePosition + 1), nameSeed, name);
                  String methodName = (String) name[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  method = holder.getMethod(methodName, parameterTypes);
                  methodCache.put(-1340894522, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                failure = caught;
                break failed;
              }
              masked[position] = charValue;
            } else {
              char current = chars[position];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Map methodCache = Dispatch.methodCache;
                Object method = methodCache.get(1945712780);
                if (method == null) {
                  Class holder = (Class) Dispatch.findClass(2298
                      - TextUtils.indexOf("", ""), (char) (8768 - View.MeasureSpec.getMode(0)),
                      19 - MotionEvent.axisFromString(""));
                  byte namePosition = (byte) -1;
                  byte count = (byte) (namePosition + 1);
                  Object[] name = new Object[1];
                  decodeStringD(namePosition, count, (byte) (count | 7), name);
                  String methodName = (String) name[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  method = holder.getMethod(methodName, parameterTypes);
                  methodCache.put(1945712780, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                failure = caught;
                break failed;
              }
              masked[position] = charValue;
            }
            // Read before the advance call, so it is the char just written at the current
            // position.
            previous = masked[cursor.index];
            try {
              // The cursor is passed as both arguments to the method cached under 680864082, which
              // is expected to move cursor.index on.
              Object[] args = {cursor, cursor};
              Map methodCache = Dispatch.methodCache;
              Object method = methodCache.get(680864082);
              if (method == null) {
                Class holder = (Class) Dispatch.findClass((KeyEvent.getMaxKeyCode()
                    >> 16) + 1612, (char) (Color.rgb(0, 0, 0) + 16777216),
                    TextUtils.indexOf("", "", 0) + 19);
                byte namePosition = (byte) -1;
                byte count = (byte) (namePosition + 1);
                Object[] name = new Object[1];
                decodeStringD(namePosition, count, (byte) (count + 3), name);
                method = holder.getMethod((String) name[0], Object.class, Object.class);
                methodCache.put(680864082, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break failed;
            }
          }
        }
        int index;
        // Left rotation by rotation places, for example, abcde with rotation 2 and split 3 as
        // cdeab; a rotation above length gives a negative split and an exception.
        if (rotation > 0) {
          char[] copy = new char[length];
          index = 0;
          System.arraycopy(chars, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
        } else {
          index = 0;
        }
        // Reverses the rotated chars, turning cdeab into baedc; the cursor round trip leaves index
        // unchanged.
        if (reverse) {
          char[] reversed = new char[length];
          while (true) {
            cursor.index = index;
            index = cursor.index;
            if (index >= length) {
              break;
            }
            reversed[index] = chars[length - index - 1];
            index++;
          }
          chars = reversed;
        }
        if (shift > 0) {
          int position = 0;
          while (true) {
            cursor.index = position;
            position = cursor.index;
            if (position >= length) {
              break;
            }
            chars[position] -= decodeKey[2];
            position++;
          }
        }
        decodedString[0] = new String(chars);
        return;
      }
      // Failures from any reflected step are rethrown as their cause when one exists, and
      // otherwise as they are.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Decodes a string from stringBytesB into out[0].
   */
  private static void decodeStringC(byte position, int seed, int length, Object[] out) {
    // The first output byte is seed * 63 + 36; for example, seed 2 gives 162, which is stored as
    // the byte -94 and read back as char 162.
    int value = seed * 63 + 36;
    byte[] data = stringBytesB;
    // length * 5 + 3 bytes are produced; for example, length 4 gives 23.
    int size = length * 5 + 3;
    // index is incremented before each write, so the first table byte used is data[58 - 2 *
    // position].
    int index = 57 - position * 2;
    byte[] decoded = new byte[size];
    int written;
    if (data == null) {
      value = size + -value - 6;
      written = 0;
    } else {
      written = 0;
    }
    while (true) {
      index++;
      int next = written + 1;
      decoded[written] = (byte) value;
      // next counts the bytes written, so the String is built after exactly size writes and the
      // final table read is skipped.
      if (next == size) {
        out[0] = new String(decoded, 0);
        return;
      }
      // Each later byte is the previous value minus the table byte minus 6.
      value = value + -data[index] - 6;
      written = next;
    }
  }

  /**
   * Static entry used by Dagger-generated code; it builds the factory without resolving any
   * provider and then advances the shared counter.
   */
  public static InitializationUseCase_Factory create(
      Provider<DeviceDataSource> deviceDataSource,
      Provider<LocationDataSource> locationDataSource,
      Provider<PayloadObfuscatorDataSource> payloadObfuscatorDataSource,
      Provider<RemoteDataSource> remoteDataSource,
      Provider<InitParamFactory> initParamFactory,
      Provider<ExecutionCoroutine> executionCoroutine) {
    InitializationUseCase_Factory factory = new InitializationUseCase_Factory(
        deviceDataSource,
        locationDataSource,
        payloadObfuscatorDataSource,
        remoteDataSource,
        initParamFactory,
        executionCoroutine);
    // stateIndex = (stateCounter + 79) % 128; for example, stateCounter 1 gives 80, so the factory
    // is returned.
    int step = stateCounter + 79;
    stateIndex = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return factory;
  }

  /**
   * Decodes a string from stringBytesC into out[0].
   */
  private static void decodeStringD(short position, byte count, short seed, Object[] out) {
    // Reads data from index position + 5 onward; for example, position -1 starts at data[4].
    byte[] data = stringBytesC;
    int index = position + 4;
    // The buffer holds count * 4 + 1 bytes; when count is 0 the loop writes only the seed + 109
    // byte and returns without reading data.
    int last = count * 4;
    int value = seed + 109;
    byte[] decoded = new byte[last + 1];
    int written;
    if (data == null) {
      written = 0;
      value = index + -last;
    } else {
      written = 0;
    }
    while (true) {
      // Writes the current value before the end check, so the last byte stored is the running
      // value after last subtractions.
      decoded[written] = (byte) value;
      index++;
      if (written == last) {
        out[0] = new String(decoded, 0);
        return;
      }
      written++;
      // Each later byte is the previous value minus the next table byte, with no extra constant.
      value += -data[index];
    }
  }

  /**
   * Called once from the static block and replaces the null table set by the field initializer.
   */
  static void initStringsA() {
    stringBytesA = new byte[] {};
    stringKeyA = 150;
  }

  /**
   * Sets stringKeyB to 155, whose low seven bits give the method position 27 used in the report
   * lookups.
   */
  static void initStringsB() {
    stringBytesB = new byte[] {};
    stringKeyB = 155;
  }

  /**
   * Runs first in the static block, right after stringBytesC is set to null.
   */
  static void initStringsC() {
    stringBytesC = new byte[] {};
    stringKeyC = 61;
  }

  /**
   * Builds the use case directly from resolved dependencies; getUseCase calls it only after its
   * checks have passed.
   */
  public static InitializationUseCase newInstance(
      DeviceDataSource deviceDataSource,
      Lazy<LocationDataSource> locationDataSource,
      PayloadObfuscatorDataSource payloadObfuscatorDataSource,
      RemoteDataSource remoteDataSource,
      InitParamFactory initParamFactory,
      ExecutionCoroutine executionCoroutine) {
    InitializationUseCase useCase = new InitializationUseCase(
        deviceDataSource,
        locationDataSource,
        payloadObfuscatorDataSource,
        remoteDataSource,
        initParamFactory,
        executionCoroutine);
    // stateIndex = (stateCounter + 69) % 128; for example, stateCounter 1 gives 70, so the use
    // case is returned.
    int step = stateCounter + 69;
    stateIndex = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return useCase;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the throwable is rethrown as it is and no
    // checked-exception rules apply; the RuntimeException return type lets callers write throw
    // sneakyThrow(x) so the compiler treats that path as ending.
    throw (T) thrown;
  }
}
