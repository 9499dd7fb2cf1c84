/*
 * Builds InitializationTask instances for dependency injection from two providers, after a gate
 * step that works on static state held in other classes. Both get() and createInstance() run the
 * gate. First they read a stored timestamp field and compare it, plus a small allowance, with the
 * Long returned by a no-argument method. Within the allowance they reuse a stored Object[] and
 * pass it through two cached methods; otherwise they build a fresh Object[] from this instance,
 * store it, and store a new timestamp. Class, field and method names come from the buildName
 * helpers, which decode them from the static key arrays filled by the static initializer.
 */
package com.solvolia.nudetect.presentation;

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
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.protector.runtime.DecodeState;
import com.protector.runtime.ReflectionCache.ClassLookup;
import com.solvolia.nudetect.common.CoroutineScopeProvider;
import com.solvolia.nudetect.domain.usecase.InitializationUseCase;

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
 * Dagger metadata: no scope, a javax.inject.Named qualifier, and a marker for generated code; the
 * class implements Factory, so the graph calls get() for each instance it needs.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InitializationTask_Factory implements Factory {
  /**
   * Key bytes read by buildNameA; get() and createInstance() also index it at 5, 14 and 20 to pick
   * the arguments for buildNameA.
   */
  private static byte[] keyBytesA;

  private static int keyLengthA;

  /**
   * Set to 95 by initKeyG in the static initializer; buildNameB uses its low bit, so 95 & 1 gives
   * 1 as the first buildNameD argument.
   */
  private static int keyIndex = 0;

  /**
   * Key bytes read by buildNameC, indexed at 0, 20, 36, 43, 44 and 111 to pick its arguments.
   */
  private static byte[] keyBytesD;

  private static int keyLengthD;

  /**
   * Counter kept modulo 128 that only buildNameB updates, alternating with stateSlotB.
   */
  private static int stateSlotA;

  private static int stateSlotB = 1;

  /**
   * Key bytes read only by buildNameD.
   */
  private static byte[] keyBytesG;

  /**
   * Supplies the use case passed to each InitializationTask built by createInstance.
   */
  private final Provider<InitializationUseCase> useCaseProvider;

  private final Provider<CoroutineScopeProvider> scopeProvider;

  /**
   * Fixed 64-bit value set by the static initializer; buildNameB XORs it with a second constant to
   * form the mask for each decoded value.
   */
  private static long keyMask;

  /**
   * stateIndex and stateToggle are counters kept modulo 128 that get(), create(), createInstance()
   * and newInstance() update in turn, each one set from the other plus a fixed step.
   */
  private static int stateIndex;

  private static int stateToggle = 1;

  /**
   * Only stores the providers; neither is queried until createInstance() runs.
   */
  public InitializationTask_Factory(Provider<InitializationUseCase> paramProvider,
      Provider<CoroutineScopeProvider> paramProvider1) {
    this.useCaseProvider = paramProvider;
    this.scopeProvider = paramProvider1;
  }

  /**
   * Runs the gate once here, then delegates to createInstance(), which runs it again with its own
   * allowance and constants, so one get() call passes through both checks.
   */
  @Override
  public final Object get() {
    try {
      // With stateToggle at its initial 1, this sets stateIndex to 58.
      stateIndex = (stateToggle + 57) % 128;
      byte[] arrayOfByte;
      boolean reuseState;
      // The stored result is reused only while its timestamp is recent enough.
      try {
        // Each findClass argument is a fixed base adjusted by a platform call; for example,
        // TextUtils.indexOf on an empty string returns -1, so the third argument becomes 18 - (-1)
        // = 19.
        Class<?> clazz = (Class<?>) ClassLookup.findClass((ViewConfiguration.getEdgeSlop() >> 16) + 536,
            (char) ((KeyEvent.getMaxKeyCode() >> 16) + 17347), 18 - TextUtils.indexOf("", '0'));
        arrayOfByte = keyBytesA;
        // The byte triple built here (key[14] + 1, -key[20], that value OR 0x16) is used at each
        // place where the timestamp field is read or written, so they all name the same field.
        byte b1 = (byte) (arrayOfByte[14] + 1);
        byte b2 = (byte) -arrayOfByte[20];
        Object[] arrayOfObject = new Object[1];
        buildNameA(b1, b2, (byte) (b2 | 0x16), arrayOfObject);
        // getLong(null) reads a static field, so the timestamp is shared by every factory instance
        // and by createInstance().
        long timestamp = clazz.getField((String) arrayOfObject[0]).getLong(null);
        reuseState = false;
        // A timestamp of -1 marks that nothing is stored yet, and forces the fresh branch.
        if (timestamp != -1L) {
          Object[] arrayOfObject1 = new Object[1];
          buildNameB("", (ViewConfiguration.getLongPressTimeout() >> 16) + 35993, arrayOfObject1);
          Class<?> timeClass = Class.forName((String) arrayOfObject1[0]);
          Object[] arrayOfObject2 = new Object[1];
          buildNameB("", ExpandableListView.getPackedPositionChild(0L) + 24408, arrayOfObject2);
          // Reuse holds while the stored timestamp plus 1939 is at least the returned value; for
          // example, a timestamp of 10000 gives a limit of 11939, so 11500 reuses and 12000
          // rebuilds.
          reuseState = timestamp + 1939L >= (Long) timeClass.getDeclaredMethod((String) arrayOfObject2[0]).invoke(null);
        }
      } catch (Exception exception) {
        // Any reflective failure during the check becomes a bare RuntimeException, and the
        // original cause is dropped.
        throw new RuntimeException();
      }
      Object[] values;
      // Reuse path: the stored array is read back and passed, with a position, through the method
      // cached under 353799526, whose result becomes values.
      if (reuseState) {
        stateIndex = (stateToggle + 117) % 128;
        int i = 536 - TextUtils.indexOf("", "", 0, 0);
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        Class<?> clazz = (Class<?>) ClassLookup.findClass(i,
            (char) ((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 17347),
            18 - TextUtils.lastIndexOf("", '0', 0));
        // This triple (key[20] + 1 twice, then -key[5]) is the one used wherever the stored values
        // field is accessed.
        byte b1 = (byte) (arrayOfByte[20] + 1);
        byte b2 = (byte) -arrayOfByte[5];
        Object[] arrayOfObject = new Object[1];
        buildNameA(b1, b1, b2, arrayOfObject);
        Object stored = clazz.getField((String) arrayOfObject[0]).get(null);
        try {
          Object[] arrayOfObject1 = {-1869769892, 0};
          // Methods are looked up once per integer key and kept in the shared
          // ClassLookup.methodCache; get() and createInstance() use the same keys, so whichever
          // runs first fills the entry for both.
          Map methodCache = ClassLookup.methodCache;
          Object method = methodCache.get(1722716304);
          if (method == null) {
            Class<?> clazz1 = (Class<?>) ClassLookup.findClass(TextUtils.indexOf("", "") + 536,
                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17347), 19 - Color.red(0));
            byte b3 = (byte) (arrayOfByte[20] + 1);
            byte b4 = (byte) -arrayOfByte[5];
            Object[] arrayOfObject2 = new Object[1];
            buildNameA(b3, b3, b4, arrayOfObject2);
            // The method cached under 1722716304 takes two ints and returns an int; its result is
            // used as the second argument of the 353799526 method.
            method = clazz1.getMethod((String) arrayOfObject2[0], int.class, int.class);
            methodCache.put(1722716304, method);
          }
          Object[] arrayOfObject2 = new Object[2];
          arrayOfObject2[0] = stored;
          // The first argument is a constant specific to get(); createInstance() passes 828558306
          // in its place.
          int position = (Integer) ((Method) method).invoke(null, arrayOfObject1);
          arrayOfObject2[1] = position;
          Object method1 = methodCache.get(353799526);
          if (method1 == null) {
            int i1 = View.resolveSizeAndState(0, 0, 0) + 2609;
            long packedGroup1 = ExpandableListView.getPackedPositionForGroup(0);
            method1 = ((Class<?>) ClassLookup.findClass(i1,
                (char) ((packedGroup1 < 0L ? -1 : packedGroup1 == 0L ? 0 : 1) + 39130),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 33))
                .getMethod("", Object[].class, int.class);
            methodCache.put(353799526, method1);
          }
          values = (Object[]) ((Method) method1).invoke(null, arrayOfObject2);
        } catch (Throwable throwable) {
          // Method.invoke wraps a thrown exception in InvocationTargetException; rethrowing
          // getCause() passes on the exception the target actually threw, and other throwables are
          // rethrown as they are.
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause;
          throw throwable;
        }
      } else {
        // Fresh path: a method found on a class loaded by name takes this factory and returns an
        // int, which is passed with 0 and the get() constant to the method cached under
        // -2113176882 to build a new values array.
        Object[] arrayOfObject = new Object[1];
        buildNameB("", 56537 - AndroidCharacter.getMirror('0'), arrayOfObject);
        Class<?> clazz = Class.forName((String) arrayOfObject[0]);
        Object[] arrayOfObject1 = new Object[1];
        buildNameB("", View.MeasureSpec.getSize(0) + 54101, arrayOfObject1);
        // Because the instance itself is the argument, the int computed here may differ between
        // factory instances.
        int instanceCode = (Integer) clazz.getMethod((String) arrayOfObject1[0], Object.class).invoke(null, this);
        try {
          Object[] arrayOfObject2 = {instanceCode, 0, -1869769892};
          Map methodCache = ClassLookup.methodCache;
          Object method = methodCache.get(-2113176882);
          if (method == null) {
            int i = 536 - View.getDefaultSize(0, 0);
            long uptime = SystemClock.uptimeMillis();
            Class<?> clazz1 = (Class<?>) ClassLookup.findClass(i,
                (char) (17348 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                19 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            byte b1 = arrayOfByte[20];
            byte b2 = (byte) -b1;
            Object[] arrayOfObject3 = new Object[1];
            // A separate triple (-key[20], that value OR 0x20, key[20] + 1) names the three-int
            // method, which differs from the two-int method named elsewhere.
            buildNameA(b2, (byte) (b2 | 0x20), (byte) (b1 + 1), arrayOfObject3);
            method = clazz1.getMethod((String) arrayOfObject3[0], int.class, int.class, int.class);
            methodCache.put(-2113176882, method);
          }
          values = (Object[]) ((Method) method).invoke(null, arrayOfObject2);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause;
          throw throwable;
        }
        Class<?> clazz1 = (Class<?>) ClassLookup.findClass(-16776680 - Color.rgb(0, 0, 0),
            (char) (17395 - AndroidCharacter.getMirror('0')), ExpandableListView.getPackedPositionType(0L) + 19);
        byte b1 = (byte) (arrayOfByte[20] + 1);
        byte b2 = (byte) -arrayOfByte[5];
        Object[] arrayOfObject2 = new Object[1];
        buildNameA(b1, b1, b2, arrayOfObject2);
        // The new array is written to the static values field before the timestamp is updated, so
        // in this thread the timestamp only moves on once values are in place.
        clazz1.getField((String) arrayOfObject2[0]).set(null, values);
        long now;
        try {
          Object[] arrayOfObject3 = new Object[1];
          buildNameB("", 35992 - TextUtils.indexOf("", '0'), arrayOfObject3);
          Class<?> timeClass = Class.forName((String) arrayOfObject3[0]);
          Object[] arrayOfObject4 = new Object[1];
          buildNameB("", TextUtils.lastIndexOf("", '0') + 24408, arrayOfObject4);
          // Gets the Long from the same no-argument method used in the check, so the stored
          // timestamp and later comparisons use the same source.
          now = (Long) timeClass.getDeclaredMethod((String) arrayOfObject4[0]).invoke(null);
        } catch (Exception exception) {
          throw new RuntimeException();
        }
        long uptime = SystemClock.uptimeMillis();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Class<?> clazz2 = (Class<?>) ClassLookup.findClass((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 535,
            (char) (17348 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
            ImageFormat.getBitsPerPixel(0) + 20);
        byte b3 = (byte) (arrayOfByte[14] + 1);
        byte b4 = (byte) -arrayOfByte[20];
        Object[] arrayOfObject3 = new Object[1];
        buildNameA(b3, b4, (byte) (b4 | 0x16), arrayOfObject3);
        // Storing the returned value makes later calls within the allowance take the reuse path.
        clazz2.getField((String) arrayOfObject3[0]).set(null, now);
        stateIndex = (stateToggle + 115) % 128;
      }
      // values[0] and values[1] are int arrays whose first elements are compared; slots 2 to 8
      // hold Strings and slot 9 holds an int array with an index.
      int first = ((int[]) values[1])[0];
      int second = ((int[]) values[0])[0];
      // When the two ints match, only the values and index are forwarded; otherwise a call with
      // the mixed long comes first.
      if (second == first) {
        int index = ((int[]) values[9])[0];
        try {
          Object[] arrayOfObject = {index, 0};
          Map methodCache = ClassLookup.methodCache;
          Object method = methodCache.get(1722716304);
          if (method == null) {
            long elapsed = SystemClock.elapsedRealtime();
            Class<?> clazz = (Class<?>) ClassLookup.findClass((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 535,
                (char) (17347 - View.resolveSizeAndState(0, 0, 0)),
                19 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            byte b1 = (byte) (arrayOfByte[20] + 1);
            byte b2 = (byte) -arrayOfByte[5];
            Object[] arrayOfObject1 = new Object[1];
            buildNameA(b1, b1, b2, arrayOfObject1);
            method = clazz.getMethod((String) arrayOfObject1[0], int.class, int.class);
            methodCache.put(1722716304, method);
          }
          Object[] arrayOfObject1 = new Object[2];
          // The whole values array is passed with the position derived from values[9][0], through
          // the same two cached methods the reuse path uses.
          arrayOfObject1[0] = values;
          int position = (Integer) ((Method) method).invoke(null, arrayOfObject);
          arrayOfObject1[1] = position;
          Object method1 = methodCache.get(353799526);
          if (method1 == null) {
            method1 = ((Class<?>) ClassLookup.findClass(TextUtils.indexOf("", "", 0, 0) + 2609,
                (char) (TextUtils.getCapsMode("", 0, 0) + 39130), TextUtils.getTrimmedLength("") + 33))
                .getMethod("", Object[].class, int.class);
            methodCache.put(353799526, method1);
          }
          ((Method) method1).invoke(null, arrayOfObject1);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause;
          throw throwable;
        }
      } else {
        // Collects the seven String slots in order; a slot that is not a String fails the cast
        // here.
        List<String> list = new ArrayList<>();
        list.add((String) values[2]);
        list.add((String) values[3]);
        list.add((String) values[4]);
        list.add((String) values[5]);
        list.add((String) values[6]);
        list.add((String) values[7]);
        list.add((String) values[8]);
        // first ^ second is an int, which is sign-extended to long before the constant is XORed
        // in; for example, 5 ^ 3 = 6 gives 0xf7d3d8ba00000006, while a negative int sets all 32
        // high bits first and so flips the constant's upper half.
        long mixed = first ^ second ^ 0xf7d3d8ba00000000L;
        stateIndex = (stateToggle + 57) % 128;
        try {
          // The mixed value and a fixed long are passed to a static (long, long) method whose
          // class and name come from buildNameC.
          Object[] arrayOfObject = {mixed, -137111365L};
          byte[] arrayOfByte1 = keyBytesD;
          byte b1 = arrayOfByte1[43];
          byte b2 = arrayOfByte1[20];
          byte b3 = arrayOfByte1[111];
          Object[] arrayOfObject1 = new Object[1];
          buildNameC(b1, b2, b3, arrayOfObject1);
          Class<?> clazz = Class.forName((String) arrayOfObject1[0]);
          byte b4 = arrayOfByte1[36];
          byte b5 = arrayOfByte1[44];
          Object[] arrayOfObject2 = new Object[1];
          buildNameC((byte) (b4 + 1), b5, (byte) (b4 + 1), arrayOfObject2);
          clazz.getMethod((String) arrayOfObject2[0], long.class, long.class).invoke(null, arrayOfObject);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause;
          throw throwable;
        }
        // The same forwarding as on the matching branch follows, so values and the index reach the
        // 353799526 method on both branches.
        int index = ((int[]) values[9])[0];
        try {
          Object[] arrayOfObject = {index, 0};
          Map methodCache = ClassLookup.methodCache;
          Object method = methodCache.get(1722716304);
          if (method == null) {
            int i = AndroidCharacter.getMirror('0') + 488;
            float minVolume = AudioTrack.getMinVolume();
            Class<?> clazz = (Class<?>) ClassLookup.findClass(i,
                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17347),
                -16777197 - Color.rgb(0, 0, 0));
            byte b1 = (byte) (arrayOfByte[20] + 1);
            byte b2 = (byte) -arrayOfByte[5];
            Object[] arrayOfObject1 = new Object[1];
            buildNameA(b1, b1, b2, arrayOfObject1);
            method = clazz.getMethod((String) arrayOfObject1[0], int.class, int.class);
            methodCache.put(1722716304, method);
          }
          Object[] arrayOfObject1 = new Object[2];
          arrayOfObject1[0] = values;
          int position = (Integer) ((Method) method).invoke(null, arrayOfObject);
          arrayOfObject1[1] = position;
          Object method1 = methodCache.get(353799526);
          if (method1 == null) {
            float length = PointF.length(0.0F, 0.0F);
            method1 = ((Class<?>) ClassLookup.findClass(2609 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                (char) (39130 - View.MeasureSpec.getMode(0)), 33 - View.MeasureSpec.getSize(0)))
                .getMethod("", Object[].class, int.class);
            methodCache.put(353799526, method1);
          }
          ((Method) method1).invoke(null, arrayOfObject1);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause;
          throw throwable;
        }
      }
      // The instance returned by get() comes only from createInstance(), which runs the gate again
      // before building.
      InitializationTask task = createInstance();
      int i = stateToggle + 43;
      stateIndex = i % 128;
      if (i % 2 != 0)
        throw null;
      return task;
    } catch (Throwable throwable) {
      // Every throwable, checked ones included, reaches the caller unwrapped, even though get()
      // declares none.
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * Static entry point used by generated wiring; it builds a factory and advances the counters.
   */
  public static InitializationTask_Factory create(Provider<InitializationUseCase> paramProvider, Provider<CoroutineScopeProvider> paramProvider1) {
    InitializationTask_Factory factory = new InitializationTask_Factory(paramProvider, paramProvider1);
    // With stateIndex at its initial 0, i is 93, so stateToggle becomes 93.
    int i = stateIndex + 93;
    stateToggle = i % 128;
    if (i % 2 == 0)
      throw null;
    return factory;
  }
  
  static {
    // The key arrays are set up before anything can call the name builders, and keyIndex is reset
    // to 0 before initKeyG sets it to 95.
    keyIndex = 0;
    initKeyG();
    stateSlotA = 0;
    stateSlotB = 1;
    initKeyD();
    initKeyA();
    stateIndex = 0;
    stateToggle = 1;
    // Assigned last, after the key arrays are set up; buildNameB reads it on each decoding step.
    keyMask = -600428665866167336L;
  }
  
  /**
   * Runs the same gate as get(), with an allowance of 1906 and the constant 828558306, then builds
   * the task from fresh provider values.
   */
  public final InitializationTask createInstance() {
    try {
      byte[] arrayOfByte;
      long timestamp;
      try {
        Class<?> clazz = (Class<?>) ClassLookup.findClass(535 - android.os.Process.getGidForName(""),
            (char) (17347 - (ViewConfiguration.getWindowTouchSlop() >> 8)), 19 - Drawable.resolveOpacity(0, 0));
        arrayOfByte = keyBytesA;
        byte b1 = (byte) (arrayOfByte[14] + 1);
        byte b2 = (byte) -arrayOfByte[20];
        Object[] arrayOfObject = new Object[1];
        buildNameA(b1, b2, (byte) (b2 | 0x16), arrayOfObject);
        // This is the same static timestamp field that get() reads and writes.
        timestamp = clazz.getField((String) arrayOfObject[0]).getLong(null);
      } catch (Exception exception) {
        throw new RuntimeException();
      }
      // The stored result is reused only while its timestamp is recent enough.
      boolean reuseState = false;
      if (timestamp != -1L) {
        stateToggle = (stateIndex + 23) % 128;
        // Example: a stored timestamp of 5000 allows reuse while the returned value is at most
        // 6906.
        long limit = timestamp + 1906L;
        long now;
        try {
          long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
          Object[] arrayOfObject = new Object[1];
          buildNameB("", (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 35994, arrayOfObject);
          Class<?> timeClass = Class.forName((String) arrayOfObject[0]);
          Object[] arrayOfObject1 = new Object[1];
          buildNameB("", Color.alpha(0) + 24407, arrayOfObject1);
          now = (Long) timeClass.getDeclaredMethod((String) arrayOfObject1[0]).invoke(null);
        } catch (Exception exception) {
          throw new RuntimeException();
        }
        // Equality still counts as recent, because the comparison is >=.
        reuseState = limit >= now;
      }
      Object[] values;
      if (reuseState) {
        Class<?> clazz = (Class<?>) ClassLookup.findClass(536 - (ViewConfiguration.getPressedStateDuration() >> 16),
            (char) ((ViewConfiguration.getTouchSlop() >> 8) + 17347), 19 - Drawable.resolveOpacity(0, 0));
        byte b1 = (byte) (arrayOfByte[20] + 1);
        byte b2 = (byte) -arrayOfByte[5];
        Object[] arrayOfObject = new Object[1];
        buildNameA(b1, b1, b2, arrayOfObject);
        Object stored = clazz.getField((String) arrayOfObject[0]).get(null);
        try {
          // This constant is also used in the fresh branch's three-int call below, just as get()
          // uses -1869769892 in both places.
          Object[] arrayOfObject1 = {828558306, 0};
          Map methodCache = ClassLookup.methodCache;
          Object method = methodCache.get(1722716304);
          if (method == null) {
            int i = 535 - android.os.Process.getGidForName("");
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            long uptime = SystemClock.uptimeMillis();
            Class<?> clazz1 = (Class<?>) ClassLookup.findClass(i,
                (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 17347),
                20 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
            byte b3 = (byte) (arrayOfByte[20] + 1);
            byte b4 = (byte) -arrayOfByte[5];
            Object[] arrayOfObject2 = new Object[1];
            buildNameA(b3, b3, b4, arrayOfObject2);
            method = clazz1.getMethod((String) arrayOfObject2[0], int.class, int.class);
            methodCache.put(1722716304, method);
          }
          Object[] arrayOfObject2 = new Object[2];
          arrayOfObject2[0] = stored;
          int position = (Integer) ((Method) method).invoke(null, arrayOfObject1);
          arrayOfObject2[1] = position;
          Object method1 = methodCache.get(353799526);
          if (method1 == null) {
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            method1 = ((Class<?>) ClassLookup.findClass((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 2610,
                (char) (39130 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)),
                View.MeasureSpec.getSize(0) + 33))
                .getMethod("", Object[].class, int.class);
            methodCache.put(353799526, method1);
          }
          // The result replaces the stored array for this call only; the reuse path writes nothing
          // back.
          values = (Object[]) ((Method) method1).invoke(null, arrayOfObject2);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause;
          throw throwable;
        }
      } else {
        Object[] arrayOfObject = new Object[1];
        buildNameB("", 56489 - (ViewConfiguration.getTouchSlop() >> 8), arrayOfObject);
        Class<?> clazz = Class.forName((String) arrayOfObject[0]);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] arrayOfObject1 = new Object[1];
        buildNameB("", (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 54100, arrayOfObject1);
        // The code comes from this factory instance, as in get().
        int instanceCode = (Integer) clazz.getMethod((String) arrayOfObject1[0], Object.class).invoke(null, this);
        try {
          Object[] arrayOfObject2 = {instanceCode, 0, 828558306};
          Map methodCache = ClassLookup.methodCache;
          Object method = methodCache.get(-2113176882);
          if (method == null) {
            int i = Color.red(0) + 536;
            float maxVolume = AudioTrack.getMaxVolume();
            Class<?> clazz1 = (Class<?>) ClassLookup.findClass(i,
                (char) (17348 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                19 - (android.os.Process.myTid() >> 22));
            byte b1 = arrayOfByte[20];
            byte b2 = (byte) -b1;
            Object[] arrayOfObject3 = new Object[1];
            buildNameA(b2, (byte) (b2 | 0x20), (byte) (b1 + 1), arrayOfObject3);
            method = clazz1.getMethod((String) arrayOfObject3[0], int.class, int.class, int.class);
            methodCache.put(-2113176882, method);
          }
          values = (Object[]) ((Method) method).invoke(null, arrayOfObject2);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause;
          throw throwable;
        }
        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Class<?> clazz1 = (Class<?>) ClassLookup.findClass(537 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
            (char) (17347 - Color.red(0)), (ViewConfiguration.getPressedStateDuration() >> 16) + 19);
        byte b1 = (byte) (arrayOfByte[20] + 1);
        byte b2 = (byte) -arrayOfByte[5];
        Object[] arrayOfObject2 = new Object[1];
        buildNameA(b1, b1, b2, arrayOfObject2);
        // Overwrites the array shared with get(); a later get() within the allowance reuses what
        // was stored here.
        clazz1.getField((String) arrayOfObject2[0]).set(null, values);
        long now;
        try {
          Object[] arrayOfObject3 = new Object[1];
          buildNameB("", View.MeasureSpec.getSize(0) + 35993, arrayOfObject3);
          Class<?> timeClass = Class.forName((String) arrayOfObject3[0]);
          Object[] arrayOfObject4 = new Object[1];
          buildNameB("", 24407 - TextUtils.indexOf("", "", 0), arrayOfObject4);
          now = (Long) timeClass.getDeclaredMethod((String) arrayOfObject4[0]).invoke(null);
        } catch (Exception exception) {
          throw new RuntimeException();
        }
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Class<?> clazz2 = (Class<?>) ClassLookup.findClass(536 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17347),
            19 - (ViewConfiguration.getTouchSlop() >> 8));
        byte b3 = (byte) (arrayOfByte[14] + 1);
        byte b4 = (byte) -arrayOfByte[20];
        Object[] arrayOfObject3 = new Object[1];
        buildNameA(b3, b4, (byte) (b4 | 0x16), arrayOfObject3);
        // Resets the timestamp to the current returned value, which starts a new allowance window.
        clazz2.getField((String) arrayOfObject3[0]).set(null, now);
      }
      int first = ((int[]) values[1])[0];
      int second = ((int[]) values[0])[0];
      // Same comparison as in get(); a match only forwards values and the index.
      if (second == first) {
        stateToggle = (stateIndex + 19) % 128;
        int index = ((int[]) values[9])[0];
        try {
          Object[] arrayOfObject = {index, 0};
          Map methodCache = ClassLookup.methodCache;
          Object method = methodCache.get(1722716304);
          if (method == null) {
            Class<?> clazz = (Class<?>) ClassLookup.findClass(View.resolveSize(0, 0) + 536,
                (char) (TextUtils.getOffsetBefore("", 0) + 17347),
                19 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
            byte b1 = (byte) (arrayOfByte[20] + 1);
            byte b2 = (byte) -arrayOfByte[5];
            Object[] arrayOfObject1 = new Object[1];
            buildNameA(b1, b1, b2, arrayOfObject1);
            method = clazz.getMethod((String) arrayOfObject1[0], int.class, int.class);
            methodCache.put(1722716304, method);
          }
          Object[] arrayOfObject1 = new Object[2];
          arrayOfObject1[0] = values;
          int position = (Integer) ((Method) method).invoke(null, arrayOfObject);
          arrayOfObject1[1] = position;
          Object method1 = methodCache.get(353799526);
          if (method1 == null) {
            int i = 2609 - (ViewConfiguration.getLongPressTimeout() >> 16);
            long elapsed = SystemClock.elapsedRealtime();
            method1 = ((Class<?>) ClassLookup.findClass(i,
                (char) (39131 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
                (ViewConfiguration.getTapTimeout() >> 16) + 33))
                .getMethod("", Object[].class, int.class);
            methodCache.put(353799526, method1);
          }
          ((Method) method1).invoke(null, arrayOfObject1);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause;
          throw throwable;
        }
      } else {
        List<String> list = new ArrayList<>();
        list.add((String) values[2]);
        list.add((String) values[3]);
        list.add((String) values[4]);
        list.add((String) values[5]);
        list.add((String) values[6]);
        list.add((String) values[7]);
        list.add((String) values[8]);
        // The mask constant differs from get(); for example, first ^ second = 1 gives
        // 0x28d8a12000000001.
        long mixed = first ^ second ^ 0x28d8a12000000000L;
        try {
          Object[] arrayOfObject = {mixed, 685285665L};
          byte[] arrayOfByte1 = keyBytesD;
          byte b1 = arrayOfByte1[43];
          byte b2 = arrayOfByte1[20];
          // The class and method names here come from different key slots than in get(), so this
          // call can reach a different (long, long) method.
          byte b3 = (byte) (arrayOfByte1[0] + 1);
          Object[] arrayOfObject1 = new Object[1];
          buildNameC(b1, b2, b3, arrayOfObject1);
          Class<?> clazz = Class.forName((String) arrayOfObject1[0]);
          byte b4 = arrayOfByte1[111];
          byte b5 = (byte) (arrayOfByte1[36] + 1);
          Object[] arrayOfObject2 = new Object[1];
          buildNameC(b4, b5, (byte) (b5 | 0x35), arrayOfObject2);
          clazz.getMethod((String) arrayOfObject2[0], long.class, long.class).invoke(null, arrayOfObject);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause;
          throw throwable;
        }
        int index = ((int[]) values[9])[0];
        try {
          Object[] arrayOfObject = {index, 0};
          Map methodCache = ClassLookup.methodCache;
          Object method = methodCache.get(1722716304);
          if (method == null) {
            int i = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 536;
            char c = (char) (Drawable.resolveOpacity(0, 0) + 17347);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Class<?> clazz = (Class<?>) ClassLookup.findClass(i, c,
                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 19);
            byte b1 = (byte) (arrayOfByte[20] + 1);
            byte b2 = (byte) -arrayOfByte[5];
            Object[] arrayOfObject1 = new Object[1];
            buildNameA(b1, b1, b2, arrayOfObject1);
            method = clazz.getMethod((String) arrayOfObject1[0], int.class, int.class);
            methodCache.put(1722716304, method);
          }
          Object[] arrayOfObject1 = new Object[2];
          arrayOfObject1[0] = values;
          int position = (Integer) ((Method) method).invoke(null, arrayOfObject);
          arrayOfObject1[1] = position;
          Object method1 = methodCache.get(353799526);
          if (method1 == null) {
            float length = PointF.length(0.0F, 0.0F);
            method1 = ((Class<?>) ClassLookup.findClass((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2609,
                (char) (AndroidCharacter.getMirror('0') + 39082),
                32 - TextUtils.lastIndexOf("", '0')))
                .getMethod("", Object[].class, int.class);
            methodCache.put(353799526, method1);
          }
          ((Method) method1).invoke(null, arrayOfObject1);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause;
          throw throwable;
        }
      }
      // Each provider is queried once per call, and the task is built through newInstance, which
      // also advances the counters.
      return newInstance(this.useCaseProvider.get(), this.scopeProvider.get());
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  // Decodes a name from keyBytesG.
  private static void buildNameD(short paramShort, int paramInt, byte paramByte, Object[] paramArrayOfObject) {
    // Builds paramInt * 3 + 1 bytes; the first byte is paramShort * 6 + 99, and each later byte
    // subtracts the next key byte, reading from index paramByte + 5 upward.
    int value = paramShort * 6 + 99;
    int offset = paramByte + 4;
    byte[] arrayOfByte = keyBytesG;
    // For example, paramInt = 1 gives last = 3 and a 4-byte result.
    int last = paramInt * 3;
    byte[] arrayOfByte1 = new byte[last + 1];
    int k = 0;
    if (arrayOfByte == null)
      value += -last;
    // The current byte is written before the end check, so the final byte is stored before the key
    // would be read again.
    while (true) {
      arrayOfByte1[k] = (byte) value;
      offset++;
      int next = k + 1;
      if (k == last) {
        // new String(bytes, 0) uses each byte as the low 8 bits of a char with a zero high byte,
        // so the result has exactly last + 1 chars.
        paramArrayOfObject[0] = new String(arrayOfByte1, 0);
        return;
      }
      value += -arrayOfByte[offset];
      k = next;
    }
  }
  
  // Decodes a name from keyBytesD.
  private static void buildNameC(short paramShort, int paramInt1, int paramInt2, Object[] paramArrayOfObject) {
    // Builds paramInt1 * 2 + 3 bytes; it starts at 114 - paramShort * 3 and adds key[m] - 8 at
    // each step, with m starting at 110 - paramInt2 * 2.
    byte[] arrayOfByte = keyBytesD;
    // For example, paramInt1 = 2 gives n1 = 7 and a 7-character name.
    int n1 = paramInt1 * 2 + 3;
    int m = 110 - paramInt2 * 2;
    int value = 114 - paramShort * 3;
    byte[] arrayOfByte2 = new byte[n1];
    int j = 0;
    if (arrayOfByte == null) {
      value = value + m - 8;
      m++;
    }
    while (true) {
      int next = j + 1;
      arrayOfByte2[j] = (byte) value;
      if (next == n1) {
        paramArrayOfObject[0] = new String(arrayOfByte2, 0);
        return;
      }
      // The key index rises by one per byte, so a name of n1 bytes reads n1 - 1 consecutive key
      // bytes.
      value = value + arrayOfByte[m] - 8;
      m++;
      j = next;
    }
  }
  
  // Decodes a name through the cached reflective helpers.
  private static void buildNameB(String paramString, int seed, Object[] paramArrayOfObject) {
    // Turns each input char into a long through the method cached under 2085380992, masks it, then
    // turns each long back into a char.
    try {
      char[] arrayOfChar = null;
      if (paramString != null) {
        stateSlotB = (stateSlotA + 47) % 128;
        arrayOfChar = paramString.toCharArray();
      }
      // The seed and position kept in DecodeState are shared with the cached helpers, which
      // receive the same object as two arguments.
      DecodeState decodeState = new DecodeState();
      decodeState.seed = seed;
      int length = arrayOfChar.length;
      long[] arrayOfLong = new long[length];
      decodeState.position = 0;
      // This loop never increments position itself; the helper cached under 459622465 must advance
      // it, or the loop does not end.
      while (decodeState.position < arrayOfChar.length) {
        int index = decodeState.position;
        stateSlotA = (stateSlotB + 7) % 128;
        char c = arrayOfChar[index];
        Map methodCache;
        long value;
        try {
          // The char code and the state are passed in, so each result can depend on both the
          // character and what earlier steps left in the state.
          Object[] arrayOfObject = {(int) c, decodeState, decodeState};
          methodCache = ClassLookup.methodCache;
          Object method = methodCache.get(2085380992);
          if (method == null) {
            float minVolume = AudioTrack.getMinVolume();
            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
            Class<?> clazz = (Class<?>) ClassLookup.findClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1612,
                (char) (1 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)),
                19 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            byte b1 = (byte) 0;
            byte b2 = b1;
            Object[] arrayOfObject1 = new Object[1];
            buildNameD(b1, b2, (byte) (b2 - 1), arrayOfObject1);
            method = clazz.getMethod((String) arrayOfObject1[0], int.class, Object.class, Object.class);
            methodCache.put(2085380992, method);
          }
          value = (Long) ((Method) method).invoke(null, arrayOfObject);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause;
          throw throwable;
        }
        // The mask is keyMask XORed with a constant, which is the same for every character.
        arrayOfLong[index] = value ^ (keyMask ^ 0x4791560ad79c20a0L);
        try {
          Object[] arrayOfObject = {decodeState, decodeState};
          Object method = methodCache.get(459622465);
          if (method == null) {
            Class<?> clazz = (Class<?>) ClassLookup.findClass(2466 - TextUtils.indexOf("", "", 0),
                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 19824),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20);
            // With keyIndex at 95, b1 is 1, b2 is 0 and the third argument is -1, so buildNameD
            // yields a 1-byte name starting from index 4 of keyBytesG.
            byte b1 = (byte) (keyIndex & 1);
            byte b2 = (byte) (b1 - 1);
            Object[] arrayOfObject1 = new Object[1];
            buildNameD(b1, b2, (byte) (b2 - 1), arrayOfObject1);
            method = clazz.getMethod((String) arrayOfObject1[0], Object.class, Object.class);
            methodCache.put(459622465, method);
          }
          ((Method) method).invoke(null, arrayOfObject);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause;
          throw throwable;
        }
      }
      // The second pass resets position and again relies on the advancing helper to step through
      // the array.
      char[] arrayOfChar2 = new char[length];
      decodeState.position = 0;
      while (decodeState.position < arrayOfChar.length) {
        int index = decodeState.position;
        // The cast keeps only the low 16 bits of each long, since char is 16 bits wide.
        arrayOfChar2[index] = (char) (int) arrayOfLong[index];
        try {
          Object[] arrayOfObject = {decodeState, decodeState};
          Map methodCache = ClassLookup.methodCache;
          Object method = methodCache.get(459622465);
          if (method == null) {
            Class<?> clazz = (Class<?>) ClassLookup.findClass(ExpandableListView.getPackedPositionType(0L) + 2466,
                (char) (19824 - View.MeasureSpec.getSize(0)),
                20 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            byte b1 = (byte) (keyIndex & 1);
            byte b2 = (byte) (b1 - 1);
            Object[] arrayOfObject1 = new Object[1];
            buildNameD(b1, b2, (byte) (b2 - 1), arrayOfObject1);
            method = clazz.getMethod((String) arrayOfObject1[0], Object.class, Object.class);
            methodCache.put(459622465, method);
          }
          ((Method) method).invoke(null, arrayOfObject);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause;
          throw throwable;
        }
      }
      // The state counters are updated before the decoded string is stored in the caller's
      // one-slot array.
      String decoded = new String(arrayOfChar2);
      stateSlotB = (stateSlotA + 115) % 128;
      paramArrayOfObject[0] = decoded;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  // Decodes a name from keyBytesA.
  private static void buildNameA(short paramShort1, short paramShort2, short paramShort3, Object[] paramArrayOfObject) {
    // Builds 19 - paramShort1 bytes; the first byte is 100 - paramShort2, and each later byte
    // subtracts the next key byte and 5, reading from index 27 - paramShort3 upward.
    int offset = 26 - paramShort3;
    int value = 100 - paramShort2;
    int length = 19 - paramShort1;
    byte[] arrayOfByte = keyBytesA;
    byte[] arrayOfByte1 = new byte[length];
    int k = 0;
    if (arrayOfByte == null)
      value = offset + -value - 5;
    // The length must be at least 1, because index 0 is written before the length check; for
    // example, paramShort1 = 15 gives a 4-byte result.
    while (true) {
      offset++;
      int next = k + 1;
      arrayOfByte1[k] = (byte) value;
      if (next == length) {
        paramArrayOfObject[0] = new String(arrayOfByte1, 0);
        return;
      }
      // offset is advanced before this read, so consecutive bytes use consecutive key slots.
      value = value + -arrayOfByte[offset] - 5;
      k = next;
    }
  }
  
  /**
   * Sets up the key used by buildNameA and by the argument picks in get() and createInstance(); it
   * must run before either method is called.
   */
  static void initKeyA() {
    keyBytesA = new byte[] {};
    keyLengthA = 94;
  }
  
  /**
   * Sets up the key read by buildNameC and by the get() and createInstance() branches that call
   * it.
   */
  static void initKeyD() {
    keyBytesD = new byte[] {};
    keyLengthD = 38;
  }
  
  /**
   * Also sets keyIndex, whose low bit buildNameB uses when naming the advancing helper.
   */
  static void initKeyG() {
    keyBytesG = new byte[] {};
    keyIndex = 95;
  }
  
  /**
   * Public constructor helper; besides building the task, it advances stateToggle from stateIndex,
   * for example from 58 to 91.
   */
  public static InitializationTask newInstance(InitializationUseCase paramInitializationUseCase, CoroutineScopeProvider paramCoroutineScopeProvider) {
    InitializationTask initializationTask = new InitializationTask(paramInitializationUseCase, paramCoroutineScopeProvider);
    int i = stateIndex + 33;
    stateToggle = i % 128;
    if (i % 2 == 0)
      throw null;
    return initializationTask;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic erasure turns the cast into a no-op at runtime, so the throwable leaves unchanged;
    // the RuntimeException return type lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
