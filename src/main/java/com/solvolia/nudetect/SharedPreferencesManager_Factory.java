/*
 * Supplies new SharedPreferencesManager objects to Dagger through get(), create() and
 * newInstance(). Before constructing one, get() and then getManager() each check a static long and
 * a static Object array held on classes that ReflectionCache resolves, and rebuild both when the
 * long is -1 or too far behind a value returned by a reflectively found method. The array is then
 * passed through cached reflective methods and, in one case, through an extra call that takes two
 * longs. Class, field and method names are rebuilt at run time by four private decoders from
 * static tables, which the static block must fill before any decoder runs. Static counters,
 * stepped modulo 128, choose between two code branches at several points.
 */
package com.solvolia.nudetect;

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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.obfuscation.runtime.DecodeState;
import com.obfuscation.runtime.loader.ReflectionCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * get() meets Dagger's Factory contract by delegating to getManager(). The class has no instance
 * fields, so the instance from create() and any other instance behave alike, because all shared
 * state lives in the static fields below.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SharedPreferencesManager_Factory implements Factory {
  /**
   * Byte table read by decodeFieldName, where each decoded name is a running sum over one slice of
   * it. initFieldNames assigns it from the static block, so a decode that ran before that point
   * would see null.
   */
  private static byte[] fieldNameData = null;
  /**
   * Call sites mask this with 0x3f to get the length argument of decodeFieldName for the stored
   * array's field name. initFieldNames overwrites the 0 that the static block sets first.
   */
  private static int fieldNameKey;
  /**
   * Byte table read by decodeCallName when it builds the class and method names for the call that
   * takes two longs in get and getManager.
   */
  private static byte[] callNameData;
  private static int callNameKey = 0;
  /**
   * Byte table read by decodeCipherName, which names the reflective methods used inside
   * decodeTableText.
   */
  private static byte[] cipherNameData;
  private static int cipherNameKey = 0;
  /**
   * Counter pair used only inside decodeTableText. Each step writes one of the two from the other
   * plus a constant, modulo 128, and the parity of the new value picks a branch.
   */
  private static int decodeCounter;
  private static int decodeParity;
  /**
   * Counter pair shared by get, getManager, create and newInstance, stepped the same way as
   * decodeCounter and decodeParity. Because the fields are static, one call's updates change which
   * branch the next call takes.
   */
  private static int branchCounter;
  private static int branchParity;
  /**
   * Not used directly. decodeTableText passes it through the cached int-to-Character method, and
   * the result serves as the grid width: the row stride for table indexes and the modulus for
   * column wrapping.
   */
  private static char encodedTableWidth;
  /**
   * Character grid for decodeTableText. Each call maps every entry through the same cached method
   * into a fresh array, so this array itself is never written after the static block.
   */
  private static char[] encodedTable;

  static {
    // Declaration initializers run before this block, and the plain assignments here run before
    // the init methods that follow them. As a result fieldNameKey ends at 141 and all three data
    // arrays end non-null, because initCipherNames, initCallNames and initFieldNames each run
    // after the matching null or 0 assignment.
    fieldNameKey = 0;
    callNameData = null;
    cipherNameData = null;
    initCipherNames();
    decodeCounter = 0;
    decodeParity = 1;
    initCallNames();
    initFieldNames();
    branchCounter = 0;
    branchParity = 1;
    // The grid width and grid are assigned last. No call made from this block reaches
    // decodeTableText, which reads both fields.
    encodedTableWidth = '\u0560';
    encodedTable = new char[]{};
  }

  /**
   * Runs the check-and-rebuild sequence on the stored long and array, hands the array on through
   * reflective calls, and then returns getManager(), so each get() performs the whole sequence
   * twice. Failures of reflective invocations are rethrown with their cause unwrapped. Failures
   * while reading or comparing the stored long become a bare RuntimeException.
   */
  @Override
  public final Object get() {
    try {
      // i1 is the parity of branchParity plus 23. branchCounter keeps that sum modulo 128, so
      // later code that reads branchCounter sees the shifted value.
      int i = branchParity + 23;
      branchCounter = i % 128;
      int i1 = i % 2;
      Throwable e;
      // The labelled blocks act as jumps. break timeCheck goes to the staleness test, break
      // refreshState to the rebuild code after that label's block, break stateReady past the
      // rebuild with os already set, break checkFailed to the bare RuntimeException, and break
      // failed to the rethrow of e or its cause.
      failed: {
        Object[] os;
        stateReady: {
          refreshState: {
            checkFailed: {
              long l;
              Exception e1;
              timeCheck: {
                try {
                  if (i1 == 0) {
                    // Reads the stored long from a static field on a class resolved by
                    // ReflectionCache. A value of -1 means nothing is stored yet, and control
                    // jumps straight to the rebuild. Any other value goes on to the staleness
                    // test.
                    Class c = (Class) ReflectionCache.resolveClass(536
                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (char) (Color.green(0) + 17347),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 19);
                    // The stored long's field name is always decoded from fieldNameData[20] as b
                    // minus 1, minus b and b. The same triple appears wherever this field is read
                    // or written, so every access uses the same name.
                    byte b = fieldNameData[20];
                    Object[] os1 = new Object[1];
                    decodeFieldName((byte) (b - 1), (byte) -b, (byte) b, os1);
                    l = c.getField((String) os1[0]).getLong(null);
                    if (l != -1L) {
                      break timeCheck;
                    }
                    break refreshState;
                  }
                  // The other parity branch performs the same field read, with the class triple
                  // built from different platform calls folded into the same literals.
                  int i2 = 536 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  Class c = (Class) ReflectionCache.resolveClass(i2,
                      (char) (17347 - (convertQuartSecToDecDegrees > 0.0 ? 1
                      : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                      (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18);
                  byte b = fieldNameData[20];
                  Object[] os1 = new Object[1];
                  decodeFieldName((byte) (b - 1), (byte) -b, (byte) b, os1);
                  l = c.getField((String) os1[0]).getLong(null);
                } catch (Exception e2) {
                  // Any exception while resolving the class or reading the field is dropped here,
                  // and the caller sees only a new RuntimeException with no cause.
                  e1 = e2;
                  break checkFailed;
                }
                try {
                  try {
                    int i2 = 32 / 0;
                  } catch (Exception e2) {
                    e1 = e2;
                    break checkFailed;
                  }
                } catch (Throwable e2) {
                  throw e2;
                }
                if (l == -1L) {
                  break refreshState;
                }
              }
              try {
                // Staleness test. A class and a zero-argument static method, both named by
                // decodeTableText, give a Long that is compared with the stored value. For
                // example, a stored 10000 against a result of 11865 gives 11864 < 11865, which
                // counts as stale and jumps to the rebuild. A result of 11864 is not stale, so the
                // stored array is reused.
                int i2 = 22 - (ViewConfiguration.getLongPressTimeout() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                byte b = (byte) (96 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                Object[] os1 = new Object[1];
                decodeTableText("",
                    i2, b, os1);
                Class<?> c = Class.forName((String) os1[0]);
                int i3 = (ViewConfiguration.getEdgeSlop() >> 16) + 15;
                byte b1 = (byte) (14 - TextUtils.indexOf("", ""));
                Object[] os2 = new Object[1];
                decodeTableText("", i3,
                    b1, os2);
                if (l + 1864L < ((Long) c.getDeclaredMethod((String) os2[0]).invoke(null)).longValue()) {
                  break refreshState;
                }
              } catch (Exception e2) {
                e1 = e2;
                break checkFailed;
              }
              // Counter step whose parity picks one of two branches. Both branches read the stored
              // array and call the same two cache keys, so whichever branch runs first fills the
              // cache entries that both use.
              int i2 = branchParity + 83;
              branchCounter = i2 % 128;
              Object o;
              if (i2 % 2 != 0) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int i3 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                    + 535;
                char c = (char) (Gravity.getAbsoluteGravity(0, 0) + 17347);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class c1 = (Class) ReflectionCache.resolveClass(i3, c,
                    19 - (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                // Reads the stored array from a static field. Its name is decoded from
                // fieldNameKey & 0x3f, fieldNameData[1] and that byte minus 4, the same arguments
                // used by the store in the rebuild path.
                int i4 = fieldNameKey;
                byte[] bs = fieldNameData;
                byte b = (byte) bs[1];
                Object[] os1 = new Object[1];
                decodeFieldName((byte) (i4 & 0x3f), b, (byte) (b - 4), os1);
                Object o1 = c1.getField((String) os1[0]).get(null);
                try {
                  // The arguments -331614646 and 0 go to the static (int, int) method cached under
                  // 1722716304. That method's name is decoded with the same arguments as the array
                  // field's name, so both lookups use one string.
                  Object[] os2 = new Object[2];
                  os2[1] = 0;
                  os2[0] = -331614646;
                  Map methodCache = ReflectionCache.methodCache;
                  Object o2 = methodCache.get(1722716304);
                  // The method is resolved on first use and put into ReflectionCache.methodCache,
                  // so later calls skip getMethod. Two threads may both resolve it, which only
                  // stores an equal Method twice.
                  if (o2 == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class c2 = (Class) ReflectionCache.resolveClass((packedPositionForGroup
                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 536,
                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17347),
                        19 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    byte b1 = (byte) bs[1];
                    Object[] os3 = new Object[1];
                    decodeFieldName((byte) (i4 & 0x3f), b1, (byte) (b1 - 4), os3);
                    String s = (String) os3[0];
                    Class[] cs = new Class[2];
                    cs[1] = cs[0] = int.class;
                    o2 = c2.getMethod(s, cs);
                    methodCache.put(1722716304, o2);
                  }
                  Object[] os3 = new Object[2];
                  os3[0] = o1;
                  Integer integer = (Integer) ((Method) o2).invoke(null, os2);
                  os3[1] = integer;
                  // Unboxing the result throws NullPointerException if the method returned null.
                  // The value itself travels on in os3[1].
                  integer.intValue();
                  // Cache key 353799526 holds the static dispatchDisplayHint(Object[], int)
                  // method. It receives the stored array and the integer above, and its return
                  // value becomes the new os once it is cast to Object[].
                  Object o3 = methodCache.get(353799526);
                  if (o3 == null) {
                    o3 = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("",
                        '0', 0) + 2610,
                        (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 39130),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 33))
                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                    methodCache.put(353799526, o3);
                  }
                  o = ((Method) o3).invoke(null, os3);
                } catch (Throwable e2) {
                  // Throwables from these invocations, including the InvocationTargetException
                  // wrappers that Method.invoke adds, leave through failed, where their cause is
                  // rethrown.
                  e = e2;
                  break failed;
                }
              } else {
                // Mirror of the branch above, with the class triples built from other platform
                // calls but the same cache keys and arguments.
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class c = (Class) ReflectionCache.resolveClass(536
                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    (char) (17348
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                    19 - View.resolveSizeAndState(0, 0, 0));
                int i3 = fieldNameKey;
                byte[] bs = fieldNameData;
                byte b = (byte) bs[1];
                Object[] os1 = new Object[1];
                decodeFieldName((byte) (i3 & 0x3f), b, (byte) (b - 4), os1);
                Object o1 = c.getField((String) os1[0]).get(null);
                try {
                  Object[] os2 = new Object[2];
                  os2[1] = 0;
                  os2[0] = -331614646;
                  Map methodCache = ReflectionCache.methodCache;
                  Object o2 = methodCache.get(1722716304);
                  if (o2 == null) {
                    int i4 = Color.argb(0, 0, 0, 0) + 536;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class c1 = (Class) ReflectionCache.resolveClass(i4,
                        (char) ((globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1) + 17346),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19);
                    byte b1 = (byte) bs[1];
                    Object[] os3 = new Object[1];
                    decodeFieldName((byte) (i3 & 0x3f), b1, (byte) (b1 - 4), os3);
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
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                    o3 = ((Class) ReflectionCache.resolveClass(2610
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (char) ((zoomControlsTimeout1 < 0L ? -1
                        : zoomControlsTimeout1 == 0L ? 0 : 1) + 39129),
                        android.os.Process.getGidForName("") + 34))
                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                    methodCache.put(353799526, o3);
                  }
                  o = ((Method) o3).invoke(null, os3);
                } catch (Throwable e2) {
                  e = e2;
                  break failed;
                }
              }
              try {
                // A result that is not an Object[] throws ClassCastException here, which is also
                // routed to failed rather than to checkFailed.
                os = (Object[]) o;
                break stateReady;
              } catch (Throwable e2) {
                e = e2;
                break failed;
              }
            }
            // Reached only through break checkFailed, so the original exception is not attached.
            throw new RuntimeException();
          }
          // Rebuild path. A static method found through decoded class and method names takes this
          // factory and returns an int. Failures in Class.forName or getMethod here sit outside
          // any inner try, so they reach the outer catch and are rethrown unchanged.
          int i2 = 16 - KeyEvent.keyCodeFromString("");
          byte b = (byte) (TextUtils.indexOf("", "") + 30);
          Object[] os1 = new Object[1];
          decodeTableText("", i2, b, os1);
          Class<?> c = Class.forName((String) os1[0]);
          float complexToFloat = TypedValue.complexToFloat(0);
          int i3 = 16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
          byte b1 = (byte) (126 - Drawable.resolveOpacity(0, 0));
          Object[] os2 = new Object[1];
          decodeTableText("", i3,
              b1, os2);
          int intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this)).intValue();
          try {
            // The int, 0 and -331614646 go to the static (int, int, int) method cached under
            // -2113176882, whose Object[] result becomes the fresh array. Its name is decoded from
            // fieldNameData[8], 22 and 33.
            Object[] os3 = new Object[3];
            os3[2] = -331614646;
            os3[1] = 0;
            os3[0] = intValue;
            Map methodCache = ReflectionCache.methodCache;
            Object o = methodCache.get(-2113176882);
            if (o == null) {
              float maxVolume = AudioTrack.getMaxVolume();
              Class c1 = (Class) ReflectionCache.resolveClass(537
                  - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                  (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 17347),
                  18 - android.os.Process.getGidForName(""));
              byte b2 = (byte) fieldNameData[8];
              Object[] os4 = new Object[1];
              decodeFieldName(b2, (byte) 22, (byte) 33, os4);
              String s = (String) os4[0];
              Class[] cs = new Class[3];
              Class<Integer> c2 = int.class;
              cs[0] = c2;
              cs[1] = c2;
              cs[2] = c2;
              o = c1.getMethod(s, cs);
              methodCache.put(-2113176882, o);
            }
            os = (Object[]) ((Method) o).invoke(null, os3);
          } catch (Throwable e1) {
            e = e1;
            break failed;
          }
          // Writes the fresh array back to the static field read earlier, using the same
          // name-decode arguments, so later checks in get and getManager find it.
          float minVolume = AudioTrack.getMinVolume();
          int i4 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 536;
          char c1 = (char) (17347 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          Class c2 = (Class) ReflectionCache.resolveClass(i4, c1,
              (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18);
          byte b2 = (byte) (fieldNameKey & 0x3f);
          byte[] bs = fieldNameData;
          byte b3 = (byte) bs[1];
          Object[] os3 = new Object[1];
          decodeFieldName(b2, b3, (byte) (b3 - 4), os3);
          c2.getField((String) os3[0]).set(null, os);
          long longValue;
          // Takes a new Long from a zero-argument method found by decoded names and stores it in
          // the long field. get later compares this value plus 1864 with the method's result, and
          // getManager compares it plus 1958. Any failure here becomes a bare RuntimeException.
          try {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int i5 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22;
            byte b4 = (byte) (94 - ImageFormat.getBitsPerPixel(0));
            Object[] os4 = new Object[1];
            decodeTableText("",
                i5, b4, os4);
            Class<?> c3 = Class.forName((String) os4[0]);
            int i6 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
            byte b5 = (byte) (14 - TextUtils.getTrimmedLength(""));
            Object[] os5 = new Object[1];
            decodeTableText("", i6, b5, os5);
            longValue = ((Long) c3.getDeclaredMethod((String) os5[0]).invoke(null)).longValue();
          } catch (Exception e1) {
            throw new RuntimeException();
          }
          Long l = longValue;
          Class c3 = (Class) ReflectionCache.resolveClass(535
              - ExpandableListView.getPackedPositionChild(0L),
              (char) (17346 - ImageFormat.getBitsPerPixel(0)), 19 - KeyEvent.getDeadChar(0, 0));
          byte b4 = bs[20];
          Object[] os4 = new Object[1];
          decodeFieldName((byte) (b4 - 1), (byte) -b4, (byte) b4, os4);
          c3.getField((String) os4[0]).set(null, l);
        }
        // Both os[0] and os[1] must be int arrays, and only their first elements are compared.
        // Equal values lead straight to a single hand-off. Different values first make the call
        // that takes two longs. A slot that is missing or of the wrong type throws outside any
        // inner try and reaches the outer catch.
        int i2 = ((int[]) os[1])[0];
        int i3 = ((int[]) os[0])[0];
        if (i3 == i2) {
          int i4 = branchParity + 71;
          branchCounter = i4 % 128;
          // The parity picks the integer source: element 1 of os[43] on one branch, element 0 of
          // os[9] on the other. os must therefore be long enough for the chosen index.
          if (i4 % 2 != 0) {
            int i5 = ((int[]) os[43])[1];
            try {
              // The chosen integer and 0 go to the same (int, int) method used in the check. Its
              // result and the whole os array then go to dispatchDisplayHint, whose return value
              // is not kept.
              Object[] os1 = new Object[2];
              os1[1] = 0;
              os1[0] = i5;
              Map methodCache = ReflectionCache.methodCache;
              Object o = methodCache.get(1722716304);
              if (o == null) {
                int i6 = 535 - ExpandableListView.getPackedPositionChild(0L);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class c = (Class) ReflectionCache.resolveClass(i6,
                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                    + 17347), 19 - View.resolveSizeAndState(0, 0, 0));
                byte b = (byte) (fieldNameKey & 0x3f);
                byte b1 = (byte) fieldNameData[1];
                Object[] os2 = new Object[1];
                decodeFieldName(b, b1, (byte) (b1 - 4), os2);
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
                int i6 = TextUtils.getOffsetAfter("", 0) + 2609;
                float length = PointF.length(0.0F, 0.0F);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                o1 = ((Class) ReflectionCache.resolveClass(i6,
                    (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 39130),
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 32))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, o1);
              }
              ((Method) o1).invoke(null, os2);
            } catch (Throwable e1) {
              e = e1;
              break failed;
            }
          } else {
            int i5 = ((int[]) os[9])[0];
            try {
              Object[] os1 = new Object[2];
              os1[1] = 0;
              os1[0] = i5;
              Map methodCache = ReflectionCache.methodCache;
              Object o = methodCache.get(1722716304);
              if (o == null) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class c = (Class) ReflectionCache.resolveClass((complexToFraction
                    > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 536,
                    (char) (17346
                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                    19 - TextUtils.indexOf("", ""));
                byte b = (byte) (fieldNameKey & 0x3f);
                byte b1 = (byte) fieldNameData[1];
                Object[] os2 = new Object[1];
                decodeFieldName(b, b1, (byte) (b1 - 4), os2);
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
                o1 = ((Class) ReflectionCache.resolveClass(MotionEvent.axisFromString("")
                    + 2610, (char) ((android.os.Process.myTid() >> 22) + 39130),
                    33 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, o1);
              }
              ((Method) o1).invoke(null, os2);
            } catch (Throwable e1) {
              e = e1;
              break failed;
            }
          }
          // Counter step after the hand-off, taken from branchParity plus 101.
          branchCounter = (branchParity + 101) % 128;
        } else {
          // Each cast requires os[2] through os[8] to be Strings, otherwise a ClassCastException
          // reaches the outer catch.
          List list = new java.util.ArrayList<>();
          list.add((String) os[2]);
          list.add((String) os[3]);
          list.add((String) os[4]);
          list.add((String) os[5]);
          list.add((String) os[6]);
          list.add((String) os[7]);
          list.add((String) os[8]);
          // The int XOR is widened before it meets the constant, whose low 36 bits are zero. For
          // example, i2 = 5 and i3 = 3 give 6, so l is 0xb350b8000000006L. A negative int XOR is
          // sign-extended and also flips the constant's upper 32 bits.
          long l = i2 ^ i3 ^ 0xb350b8000000000L;
          try {
            // l and 188025729L go to a static (long, long) method on a class loaded by name. Both
            // names come from decodeCallName using bytes of callNameData. The method name's
            // arguments match those in getManager, so both paths call a method of the same name.
            Object[] os1 = new Object[2];
            os1[1] = 188025729L;
            os1[0] = l;
            byte[] bs = callNameData;
            byte b = bs[98];
            byte b1 = (byte) bs[23];
            Object[] os2 = new Object[1];
            decodeCallName((byte) b, b1, (byte) b, os2);
            Class<?> c = Class.forName((String) os2[0]);
            byte b2 = (byte) bs[92];
            byte b3 = (byte) bs[98];
            Object[] os3 = new Object[1];
            decodeCallName(b2, b3, (byte) (b3 | 0x35), os3);
            String s = (String) os3[0];
            Class[] cs = new Class[2];
            cs[1] = cs[0] = long.class;
            c.getMethod(s, cs).invoke(null, os1);
          } catch (Throwable e1) {
            // If a wrapper has a cause, the cause is thrown in place of the wrapper. Either way
            // the outer catch rethrows it as it is.
            Throwable cause = e1.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e1;
          }
          // After that call, the same hand-off as in the equal case runs with element 0 of os[9].
          int i4 = ((int[]) os[9])[0];
          try {
            Object[] os1 = new Object[2];
            os1[1] = 0;
            os1[0] = i4;
            Map methodCache = ReflectionCache.methodCache;
            Object o = methodCache.get(1722716304);
            if (o == null) {
              int i5 = 536 - (KeyEvent.getMaxKeyCode() >> 16);
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class c = (Class) ReflectionCache.resolveClass(i5,
                  (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                  + 17346), 20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
              byte b = (byte) (fieldNameKey & 0x3f);
              byte b1 = (byte) fieldNameData[1];
              Object[] os2 = new Object[1];
              decodeFieldName(b, b1, (byte) (b1 - 4), os2);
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
              o1 = ((Class) ReflectionCache.resolveClass(2609
                  - View.getDefaultSize(0, 0), (char) (39129 - MotionEvent.axisFromString("")),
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
        // getManager runs its own check, with a 1958 window and 806978465, before newInstance
        // builds the object that get returns.
        return getManager();
      }
      // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
      // Rethrowing the cause surfaces the original exception, and e itself is thrown when it has
      // no cause.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable thrown) {
      // Checked throwables leave get() undeclared through sneakyThrow, so callers of a Factory can
      // receive them without a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Repeats get's sequence with 806978465 in place of -331614646, a freshness window of 1958 and a
   * flag of 1 on one branch, and ends by returning newInstance(). Failures while reading the
   * stored long or the comparison value become a bare RuntimeException through checkFailed.
   */
  public final SharedPreferencesManager getManager() {
    try {
      checkFailed: {
        byte[] bs;
        long l;
        Exception e;
        try {
          Class c = (Class) ReflectionCache.resolveClass(536
              - TextUtils.indexOf("", "", 0, 0),
              (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17347), 19 - Color.green(0));
          bs = fieldNameData;
          byte b = bs[20];
          Object[] os = new Object[1];
          decodeFieldName((byte) (b - 1), (byte) -b, (byte) b, os);
          // A value of -1 skips the freshness test and goes straight to the rebuild that begins
          // after stateReady's if block.
          l = c.getField((String) os[0]).getLong(null);
        } catch (Exception e1) {
          e = e1;
          break checkFailed;
        }
        Throwable e1;
        failed: {
          Object[] os;
          stateReady: {
            if (l != -1L) {
              branchParity = (branchCounter + 45) % 128;
              // A stored value counts as fresh while the stored value plus 1958 is at least the
              // method's result. For example, a stored 10000 stays fresh up to a result of 11958
              // and is rebuilt at 11959. get itself allows only 1864.
              long l1 = l + 1958L;
              long longValue;
              try {
                int i = TextUtils.indexOf("", "", 0, 0) + 22;
                float minVolume = AudioTrack.getMinVolume();
                byte b = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 95);
                Object[] os1 = new Object[1];
                decodeTableText("",
                    i, b, os1);
                Class<?> c = Class.forName((String) os1[0]);
                int i1 = 15 - KeyEvent.keyCodeFromString("");
                byte b1 = (byte) (14 - Color.red(0));
                Object[] os2 = new Object[1];
                decodeTableText("", i1,
                    b1, os2);
                longValue = ((Long) c.getDeclaredMethod((String) os2[0]).invoke(null)).longValue();
              } catch (Exception e2) {
                e = e2;
                break checkFailed;
              }
              if (l1 >= longValue) {
                int i = branchParity + 51;
                branchCounter = i % 128;
                Object o;
                if (i % 2 != 0) {
                  int i1 = MotionEvent.axisFromString("") + 537;
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  Class c = (Class) ReflectionCache.resolveClass(i1,
                      (char) (17348 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                      (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19);
                  int i2 = fieldNameKey;
                  byte b = (byte) bs[1];
                  Object[] os1 = new Object[1];
                  decodeFieldName((byte) (i2 & 0x3f), b, (byte) (b - 4), os1);
                  Object o1 = c.getField((String) os1[0]).get(null);
                  try {
                    Object[] os2 = new Object[2];
                    os2[1] = 1;
                    os2[0] = 806978465;
                    Map methodCache = ReflectionCache.methodCache;
                    Object o2 = methodCache.get(1722716304);
                    if (o2 == null) {
                      int i3 = 535 - android.os.Process.getGidForName("");
                      float length = PointF.length(0.0F, 0.0F);
                      float maxVolume = AudioTrack.getMaxVolume();
                      Class c1 = (Class) ReflectionCache.resolveClass(i3,
                          (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 17347),
                          (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18);
                      byte b1 = (byte) bs[1];
                      Object[] os3 = new Object[1];
                      decodeFieldName((byte) (i2 & 0x3f), b1, (byte) (b1 - 4), os3);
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
                      o3 = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getFadingEdgeLength()
                          >> 16) + 2609,
                          (char) ((byte) KeyEvent.getModifierMetaStateMask() + 39131),
                          32 - TextUtils.lastIndexOf("", '0', 0, 0)))
                          .getMethod("dispatchDisplayHint", Object[].class, int.class);
                      methodCache.put(353799526, o3);
                    }
                    o = ((Method) o3).invoke(null, os3);
                  } catch (Throwable e2) {
                    e1 = e2;
                    break failed;
                  }
                } else {
                  Class c = (Class) ReflectionCache.resolveClass(Color.alpha(0)
                      + 536, (char) (17346 - ExpandableListView.getPackedPositionChild(0L)),
                      TextUtils.indexOf("", "", 0, 0) + 19);
                  int i1 = fieldNameKey;
                  byte b = (byte) bs[1];
                  Object[] os1 = new Object[1];
                  decodeFieldName((byte) (i1 & 0x3f), b, (byte) (b - 4), os1);
                  Object o1 = c.getField((String) os1[0]).get(null);
                  try {
                    Object[] os2 = new Object[2];
                    os2[1] = 0;
                    os2[0] = 806978465;
                    Map methodCache = ReflectionCache.methodCache;
                    Object o2 = methodCache.get(1722716304);
                    if (o2 == null) {
                      Class c1 = (Class) ReflectionCache.resolveClass(536
                          - Color.blue(0), (char) (MotionEvent.axisFromString("") + 17348),
                          TextUtils.indexOf("", '0', 0) + 20);
                      byte b1 = (byte) bs[1];
                      Object[] os3 = new Object[1];
                      decodeFieldName((byte) (i1 & 0x3f), b1, (byte) (b1 - 4), os3);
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
                      o3 = ((Class) ReflectionCache.resolveClass((KeyEvent.getMaxKeyCode()
                          >> 16) + 2609,
                          (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 39130),
                          33 - (ViewConfiguration.getEdgeSlop() >> 16)))
                          .getMethod("dispatchDisplayHint", Object[].class, int.class);
                      methodCache.put(353799526, o3);
                    }
                    o = ((Method) o3).invoke(null, os3);
                  } catch (Throwable e2) {
                    e1 = e2;
                    break failed;
                  }
                }
                try {
                  // As in get, a non-array result is a ClassCastException routed to failed.
                  os = (Object[]) o;
                  break stateReady;
                } catch (Throwable e2) {
                  e1 = e2;
                  break failed;
                }
              }
            }
            // Rebuild, reached when the long is -1 or stale. The factory goes to the decoded int
            // method, and that int plus 0 and 806978465 go to the method cached under -2113176882.
            int i = TextUtils.getOffsetAfter("", 0) + 16;
            byte b = (byte) (30 - (ViewConfiguration.getPressedStateDuration() >> 16));
            Object[] os1 = new Object[1];
            decodeTableText("", i, b, os1);
            Class<?> c = Class.forName((String) os1[0]);
            int i1 = 16 - (KeyEvent.getMaxKeyCode() >> 16);
            byte b1 = (byte) (126 - (ViewConfiguration.getTapTimeout() >> 16));
            Object[] os2 = new Object[1];
            decodeTableText("",
                i1, b1, os2);
            int intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this))
                .intValue();
            try {
              Object[] os3 = new Object[3];
              os3[2] = 806978465;
              os3[1] = 0;
              os3[0] = intValue;
              Map methodCache = ReflectionCache.methodCache;
              Object o = methodCache.get(-2113176882);
              if (o == null) {
                Class c1 = (Class) ReflectionCache.resolveClass(Color.red(0) + 536,
                    (char) (View.getDefaultSize(0, 0) + 17347),
                    19 - (ViewConfiguration.getLongPressTimeout() >> 16));
                byte b2 = (byte) bs[8];
                Object[] os4 = new Object[1];
                decodeFieldName(b2, (byte) 22, (byte) 33, os4);
                String s = (String) os4[0];
                Class[] cs = new Class[3];
                Class<Integer> c2 = int.class;
                cs[0] = c2;
                cs[1] = c2;
                cs[2] = c2;
                o = c1.getMethod(s, cs);
                methodCache.put(-2113176882, o);
              }
              os = (Object[]) ((Method) o).invoke(null, os3);
            } catch (Throwable e2) {
              e1 = e2;
              break failed;
            }
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // Stores the fresh array under the name decoded from fieldNameKey & 0x3f,
            // fieldNameData[1] and that byte minus 4, the same arguments used for the read.
            Class c1 = (Class) ReflectionCache.resolveClass(536
                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                (char) (17395 - AndroidCharacter.getMirror('0')),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 19);
            byte b2 = (byte) (fieldNameKey & 0x3f);
            byte b3 = (byte) bs[1];
            Object[] os3 = new Object[1];
            decodeFieldName(b2, b3, (byte) (b3 - 4), os3);
            c1.getField((String) os3[0]).set(null, os);
            long longValue;
            try {
              int i2 = View.getDefaultSize(0, 0) + 22;
              byte b4 = (byte) (95 - ExpandableListView.getPackedPositionType(0L));
              Object[] os4 = new Object[1];
              decodeTableText("",
                  i2, b4, os4);
              Class<?> c2 = Class.forName((String) os4[0]);
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              int i3 = 15 - (convertQuartSecToDecDegrees > 0.0 ? 1
                  : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
              byte b5 = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 14);
              Object[] os5 = new Object[1];
              decodeTableText("", i3, b5,
                  os5);
              longValue = ((Long) c2.getDeclaredMethod((String) os5[0]).invoke(null)).longValue();
            } catch (Exception e2) {
              throw new RuntimeException();
            }
            // Stores the new Long in the long field, which sets the point from which the 1864 and
            // 1958 windows are measured.
            Long l1 = longValue;
            int i2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 536;
            char c2 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 17347);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Class c3 = (Class) ReflectionCache.resolveClass(i2, c2,
                19
                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
            byte b4 = bs[20];
            Object[] os4 = new Object[1];
            decodeFieldName((byte) (b4 - 1), (byte) -b4, (byte) b4, os4);
            c3.getField((String) os4[0]).set(null, l1);
          }
          // Same first-element comparison as in get. Equal values hand off once; different values
          // make the call that takes two longs first.
          int i = ((int[]) os[1])[0];
          int i1 = ((int[]) os[0])[0];
          if (i1 == i) {
            int i2 = branchCounter + 83;
            branchParity = i2 % 128;
            if (i2 % 2 == 0) {
              // On even parity the integer comes from element 1 of os[103] and the method receives
              // flag 1. Otherwise it comes from element 0 of os[9] with flag 0.
              int i3 = ((int[]) os[103])[1];
              try {
                Object[] os1 = new Object[2];
                os1[1] = 1;
                os1[0] = i3;
                Map methodCache = ReflectionCache.methodCache;
                Object o = methodCache.get(1722716304);
                if (o == null) {
                  Class c = (Class) ReflectionCache.resolveClass((ViewConfiguration.getWindowTouchSlop()
                      >> 8) + 536, (char) (17346 - TextUtils.indexOf("", '0', 0)),
                      19 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                  byte b = (byte) (fieldNameKey & 0x3f);
                  byte b1 = (byte) bs[1];
                  Object[] os2 = new Object[1];
                  decodeFieldName(b, b1, (byte) (b1 - 4), os2);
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
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  o1 = ((Class) ReflectionCache.resolveClass(2609
                      - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                      (char) (TextUtils.indexOf("", '0', 0) + 39131),
                      33 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  methodCache.put(353799526, o1);
                }
                ((Method) o1).invoke(null, os2);
              } catch (Throwable e2) {
                e1 = e2;
                break failed;
              }
            } else {
              int i3 = ((int[]) os[9])[0];
              try {
                Object[] os1 = new Object[2];
                os1[1] = 0;
                os1[0] = i3;
                Map methodCache = ReflectionCache.methodCache;
                Object o = methodCache.get(1722716304);
                if (o == null) {
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  Class c = (Class) ReflectionCache.resolveClass((packedPositionForGroup
                      < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 536,
                      (char) (TextUtils.indexOf("", '0', 0, 0) + 17348),
                      Color.rgb(0, 0, 0) + 16777235);
                  byte b = (byte) (fieldNameKey & 0x3f);
                  byte b1 = (byte) bs[1];
                  Object[] os2 = new Object[1];
                  decodeFieldName(b, b1, (byte) (b1 - 4), os2);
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
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  int i4 = 2610 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                  char c = (char) (39130 - ExpandableListView.getPackedPositionType(0L));
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  o1 = ((Class) ReflectionCache.resolveClass(i4, c,
                      (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 32))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  methodCache.put(353799526, o1);
                }
                ((Method) o1).invoke(null, os2);
              } catch (Throwable e2) {
                e1 = e2;
                break failed;
              }
            }
          } else {
            List list = new java.util.ArrayList<>();
            list.add((String) os[2]);
            list.add((String) os[3]);
            list.add((String) os[4]);
            list.add((String) os[5]);
            list.add((String) os[6]);
            list.add((String) os[7]);
            list.add((String) os[8]);
            // The constant's low 32 bits are zero, so a non-negative int XOR lands there
            // unchanged. For example, i = 5 and i1 = 3 give 0x99e15cdd00000006L. A negative int
            // XOR is sign-extended and flips the upper 32 bits.
            long l1 = i ^ i1 ^ 0x99e15cdd00000000L;
            try {
              Object[] os1 = new Object[2];
              // The class name here is decoded from bytes 98, 92 and the negated byte 41 of
              // callNameData, unlike get's bytes 98, 23 and 98. The method name uses the same
              // arguments as in get.
              os1[1] = -1713283876L;
              os1[0] = l1;
              byte[] bs1 = callNameData;
              byte b = (byte) bs1[98];
              byte b1 = (byte) bs1[92];
              byte b2 = (byte) -bs1[41];
              Object[] os2 = new Object[1];
              decodeCallName(b, b1, b2, os2);
              Class<?> c = Class.forName((String) os2[0]);
              byte b3 = (byte) bs1[92];
              byte b4 = (byte) bs1[98];
              Object[] os3 = new Object[1];
              decodeCallName(b3, b4, (byte) (b4 | 0x35), os3);
              String s = (String) os3[0];
              Class[] cs = new Class[2];
              cs[1] = cs[0] = long.class;
              c.getMethod(s, cs).invoke(null, os1);
            } catch (Throwable e2) {
              Throwable cause = e2.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e2;
            }
            int i2 = ((int[]) os[9])[0];
            try {
              Object[] os1 = new Object[2];
              os1[1] = 0;
              os1[0] = i2;
              Map methodCache = ReflectionCache.methodCache;
              Object o = methodCache.get(1722716304);
              if (o == null) {
                int i3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 536;
                float minVolume = AudioTrack.getMinVolume();
                float length = PointF.length(0.0F, 0.0F);
                Class c = (Class) ReflectionCache.resolveClass(i3,
                    (char) (17347 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                    19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                byte b = (byte) (fieldNameKey & 0x3f);
                byte b1 = (byte) bs[1];
                Object[] os2 = new Object[1];
                decodeFieldName(b, b1, (byte) (b1 - 4), os2);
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
                int i3 = 2609 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                char c = (char) (39130 - TextUtils.indexOf("", "", 0, 0));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                o1 = ((Class) ReflectionCache.resolveClass(i3, c,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 33))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, o1);
              }
              ((Method) o1).invoke(null, os2);
            } catch (Throwable e2) {
              e1 = e2;
              break failed;
            }
          }
          // A new SharedPreferencesManager is returned only after the array has been handed on
          // without error.
          return newInstance();
        }
        Throwable cause = e1.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e1;
      }
      // Reached only through break checkFailed, without the original exception attached.
      throw new RuntimeException();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds s + 6 bytes as a running sum. The first byte is 100 - s2, and each later byte adds the
   * next fieldNameData entry minus 5, reading from index s1 + 5 onward. For example, s = 2 gives
   * an 8-byte buffer filled from the seed and seven data bytes, and an s of -6 or less throws.
   * Each sum is cut to its low 8 bits when stored.
   */
  private static void decodeFieldName(short s, short s1, short s2, Object[] os) {
    byte[] bs = fieldNameData;
    int i = 100 - s2;
    int i1 = s1 + 4;
    byte[] bs1 = new byte[s + 6];
    int i2 = s + 5;
    int i3;
    if (bs == null) {
      i3 = 0;
      i = i1 + i2 - 5;
    } else {
      i3 = 0;
    }
    while (true) {
      i1++;
      // The byte is written before the index test, so the last slot is filled before the method
      // returns and no data byte is read for it.
      bs1[i3] = (byte) i;
      int i4 = i3 + 1;
      if (i3 == i2) {
        // With a high byte of 0, the String(byte[], int) constructor turns each byte b into the
        // char (b & 0xff), giving codes 0 to 255.
        os[0] = new String(bs1, 0);
        return;
      }
      // i1 was incremented before this read, so the first entry used is fieldNameData[s1 + 5] and
      // the reads move forward by one each step.
      byte b = bs[i1];
      i3 = i4;
      i = i + b - 5;
    }
  }

  // Decodes digraph pairs against the encoded character table, then unmasks every char.
  private static void decodeTableText(String s, int i, byte b, Object[] os) {
    // The first i characters of s are treated as the ciphertext, so s must hold at least i
    // characters. Invocation failures leave through failed with their cause unwrapped. Other
    // exceptions reach the outer catch and are rethrown unchanged.
    try {
      int i1 = (decodeCounter + 117) % 128;
      decodeParity = i1;
      Object o;
      // A null s would leave cs null and fail at the first character read.
      if (s != null) {
        i1 += 67;
        decodeCounter = i1 % 128;
        o = s.toCharArray();
      } else {
        o = s;
      }
      char[] cs = (char[]) o;
      DecodeState state = new DecodeState();
      char[] table = SharedPreferencesManager_Factory.encodedTable;
      Throwable e;
      failed: {
        // Builds a decoded copy of the grid by passing each char through the static
        // int-to-Character method cached under 1049530199. The stored encodedTable is left as it
        // was.
        if (table != null) {
          int i2 = decodeCounter + 109;
          decodeParity = i2 % 128;
          int length;
          char[] cs1;
          int i3;
          if (i2 % 2 == 0) {
            length = table.length;
            cs1 = new char[length];
            i3 = 1;
          } else {
            length = table.length;
            cs1 = new char[length];
            i3 = 0;
          }
          for (; i3 < length; i3++) {
            char c = table[i3];
            char charValue;
            try {
              Object[] os1 = {(int) c};
              Map methodCache = ReflectionCache.methodCache;
              Object o1 = methodCache.get(1049530199);
              if (o1 == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                Class c1 = (Class) ReflectionCache.resolveClass(1632
                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (char) (17674 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                    AndroidCharacter.getMirror('0') - 30);
                byte b1 = (byte) 0;
                byte b2 = (byte) b1;
                Object[] os2 = new Object[1];
                // The method name comes from decodeCipherName with both lengths 0, so it is built
                // from the third argument alone.
                decodeCipherName(b1, b2, (byte) (b2 + 2), os2);
                o1 = c1.getMethod((String) os2[0], int.class);
                methodCache.put(1049530199, o1);
              }
              charValue = (Character) ((Method) o1).invoke(null, os1);
            } catch (Throwable e1) {
              e = e1;
              break failed;
            }
            cs1[i3] = charValue;
          }
          table = cs1;
        }
        // The grid width is decoded through the same cached method. The resulting charValue is the
        // stride in row * width + column and the modulus for column wrapping.
        char widthKey = SharedPreferencesManager_Factory.encodedTableWidth;
        char charValue;
        try {
          Object[] os1 = {(int) widthKey};
          Map methodCache = ReflectionCache.methodCache;
          Object o1 = methodCache.get(1049530199);
          if (o1 == null) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Class c = (Class) ReflectionCache.resolveClass((globalActionKeyTimeout < 0L
                ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1630,
                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17674),
                View.resolveSizeAndState(0, 0, 0) + 18);
            byte b1 = (byte) 0;
            byte b2 = (byte) b1;
            Object[] os2 = new Object[1];
            decodeCipherName(b1, b2, (byte) (b2 + 2), os2);
            o1 = c.getMethod((String) os2[0], int.class);
            methodCache.put(1049530199, o1);
          }
          charValue = (Character) ((Method) o1).invoke(null, os1);
        } catch (Throwable e1) {
          e = e1;
          break failed;
        }
        // The output holds exactly i characters, wherever the grid lookups fill them.
        char[] cs1 = new char[i];
        int i2;
        // For an odd i, the last character is handled alone and the pair loop stops before it. For
        // example, i = 7 sets slot 6 to cs[6] - b and decodes pairs (0,1), (2,3) and (4,5).
        if (i % 2 != 0) {
          int i3 = decodeParity + 107;
          decodeCounter = i3 % 128;
          if (i3 % 2 != 0) {
            i2 = i + 31;
            cs1[i2] = (char) (cs[i2] + b);
          } else {
            i2 = i - 1;
            cs1[i2] = (char) (cs[i2] - b);
          }
        } else {
          i2 = i;
        }
        // Pairs are processed from state.index, which the parity sets to 0 or 1, up to i2. Fewer
        // than two characters leave the loop out.
        if (i2 > 1) {
          int i3 = decodeCounter + 91;
          decodeParity = i3 % 128;
          if (i3 % 2 == 0) {
            state.index = 1;
          } else {
            state.index = 0;
          }
          while (true) {
            int position = state.index;
            if (position >= i2) {
              break;
            }
            char c = cs[position];
            state.first = c;
            char c1 = cs[position + 1];
            state.second = c1;
            // Two equal characters are not looked up in the grid. Each is shifted down by b, so
            // 100 and 100 with b = 3 both become 97.
            if (c == c1) {
              cs1[position] = (char) (c - b);
              position++;
              cs1[position] = (char) (c1 - b);
            } else {
              Map methodCache;
              int intValue;
              try {
                // This 13-argument call receives the DecodeState object and the width. The
                // branches after it read firstRow, firstColumn, secondRow and secondColumn from
                // the state, and its int result is compared with secondColumn.
                Object[] os1 = new Object[13];
                os1[12] = state;
                os1[11] = (int) charValue;
                os1[10] = state;
                os1[9] = state;
                os1[8] = (int) charValue;
                os1[7] = state;
                os1[6] = state;
                os1[5] = (int) charValue;
                os1[4] = state;
                os1[3] = state;
                os1[2] = (int) charValue;
                os1[1] = state;
                os1[0] = state;
                methodCache = ReflectionCache.methodCache;
                Object o1 = methodCache.get(-1504533174);
                if (o1 == null) {
                  Class c2 = (Class) ReflectionCache.resolveClass((ViewConfiguration.getEdgeSlop()
                      >> 16) + 2426, (char) (34627 - TextUtils.indexOf("", "")),
                      TextUtils.indexOf("", "", 0, 0) + 20);
                  byte b1 = (byte) 0;
                  byte b2 = (byte) b1;
                  Object[] os2 = new Object[1];
                  decodeCipherName(b1, b2, (byte) b2, os2);
                  String s1 = (String) os2[0];
                  Class[] cs2 = new Class[13];
                  cs2[0] = Object.class;
                  cs2[1] = Object.class;
                  Class<Integer> c3 = int.class;
                  cs2[2] = c3;
                  cs2[3] = Object.class;
                  cs2[4] = Object.class;
                  cs2[5] = c3;
                  cs2[6] = Object.class;
                  cs2[7] = Object.class;
                  cs2[8] = c3;
                  cs2[9] = Object.class;
                  cs2[10] = Object.class;
                  cs2[11] = c3;
                  cs2[12] = Object.class;
                  o1 = c2.getMethod(s1, cs2);
                  methodCache.put(-1504533174, o1);
                }
                intValue = (Integer) ((Method) o1).invoke(null, os1);
              } catch (Throwable e1) {
                e = e1;
                break failed;
              }
              int secondColumn = state.secondColumn;
              // A match uses the index from the 11-argument method cached under -1886159336 for
              // the first character and row * width + column for the second. For example, width 5,
              // row 2 and column 3 give index 13.
              if (intValue == secondColumn) {
                int intValue1;
                try {
                  Object[] os1 = new Object[11];
                  os1[10] = state;
                  os1[9] = (int) charValue;
                  os1[8] = state;
                  os1[7] = (int) charValue;
                  os1[6] = (int) charValue;
                  os1[5] = state;
                  os1[4] = state;
                  os1[3] = (int) charValue;
                  os1[2] = (int) charValue;
                  os1[1] = state;
                  os1[0] = state;
                  Object o1 = methodCache.get(-1886159336);
                  if (o1 == null) {
                    Class c2 = (Class) ReflectionCache.resolveClass(2132
                        - TextUtils.getOffsetAfter("", 0), (char) Color.argb(0, 0, 0, 0),
                        19 - Gravity.getAbsoluteGravity(0, 0));
                    byte b1 = (byte) 0;
                    byte b2 = (byte) b1;
                    Object[] os2 = new Object[1];
                    decodeCipherName(b1, b2, (byte) (b2 + 1), os2);
                    String s1 = (String) os2[0];
                    Class[] cs2 = new Class[11];
                    cs2[0] = Object.class;
                    cs2[1] = Object.class;
                    Class<Integer> c3 = int.class;
                    cs2[2] = c3;
                    cs2[3] = c3;
                    cs2[4] = Object.class;
                    cs2[5] = Object.class;
                    cs2[6] = c3;
                    cs2[7] = c3;
                    cs2[8] = Object.class;
                    cs2[9] = c3;
                    cs2[10] = Object.class;
                    o1 = c2.getMethod(s1, cs2);
                    methodCache.put(-1886159336, o1);
                  }
                  intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                  e = e1;
                  break failed;
                }
                int i4 = state.secondRow * charValue + state.secondColumn;
                int outIndex = state.index;
                cs1[outIndex] = table[intValue1];
                cs1[outIndex + 1] = table[i4];
              } else {
                int firstRow = state.firstRow;
                int secondRow = state.secondRow;
                // On the same row, each column steps back by one and wraps, and the new values are
                // written back to the state. For example, with width 5, column 0 becomes (0 + 5 -
                // 1) % 5 = 4 and column 3 becomes 2.
                if (firstRow == secondRow) {
                  decodeParity = (decodeCounter + 59) % 128;
                  int i4 = state.firstColumn = (state.firstColumn + charValue - 1) % charValue;
                  int i5 = state.secondColumn = (secondColumn + charValue - 1)
                      % charValue;
                  int outIndex = state.index;
                  cs1[outIndex] = table[firstRow * charValue + i4];
                  cs1[outIndex + 1] = table[secondRow * charValue + i5];
                } else {
                  int i4 = secondRow * charValue + state.firstColumn;
                  int outIndex = state.index;
                  cs1[outIndex] = table[firstRow * charValue + secondColumn];
                  cs1[outIndex + 1] = table[i4];
                }
              }
            }
            // Advances past both characters of the pair. The equal-pair branch moved only its
            // local copy, not state.index.
            state.index += 2;
          }
        }
        // Each iteration reads decodeCounter but changes only decodeParity, so every iteration
        // takes the same branch. On the XOR branch each char is XORed with 0x359a, an operation
        // that undoes itself when applied twice.
        int i3 = 0;
        while (i3 < i) {
          int i4 = decodeCounter + 113;
          decodeParity = i4 % 128;
          if (i4 % 2 == 0) {
            cs1[i3] &= 0x3752;
            i3 += 89;
            continue;
          }
          cs1[i3] ^= 0x359a;
          i3++;
        }
        os[0] = new String(cs1);
        return;
      }
      // Unwraps InvocationTargetException from the cached methods, as in get, before the outer
      // catch rethrows.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds 56 - i bytes as a running sum. The first byte is 99 - s * 63, and each later byte adds
   * the next callNameData entry minus 8, starting at index b * 2 + 4. For example, i = 50 gives 6
   * bytes and reads entries b * 2 + 4 through b * 2 + 8. An i of 56 or more throws.
   */
  private static void decodeCallName(short s, byte b, int i, Object[] os) {
    byte[] bs = callNameData;
    int i1 = 99 - s * 63;
    int i2 = b * 2 + 4;
    byte[] bs1 = new byte[56 - i];
    int i3 = 55 - i;
    int i4;
    if (bs == null) {
      i1 = i3 + i2 - 8;
      i2++;
      i4 = 0;
    } else {
      i4 = 0;
    }
    while (true) {
      bs1[i4] = (byte) i1;
      if (i4 == i3) {
        os[0] = new String(bs1, 0);
        return;
      }
      byte b1 = bs[i2];
      i4++;
      i1 = i1 + b1 - 8;
      i2++;
    }
  }

  /**
   * Returns the one factory held by InstanceHolder, stepping branchParity from branchCounter plus
   * 101 on the way.
   */
  public static SharedPreferencesManager_Factory create() {
    int i = branchCounter + 101;
    branchParity = i % 128;
    SharedPreferencesManager_Factory factory;
    if (i % 2 == 0) {
      factory = InstanceHolder.INSTANCE;
      int i1 = 75 / 0;
    } else {
      factory = InstanceHolder.INSTANCE;
    }
    return factory;
  }

  /**
   * Builds 1 - 2 * s1 bytes, starting from 121 - b and then subtracting successive cipherNameData
   * entries from index s * 4 + 4. With s1 = 0 the single byte comes from the seed and no entry is
   * read. s1 = -2 gives 5 bytes from four entries, and any positive s1 throws
   * NegativeArraySizeException.
   */
  private static void decodeCipherName(short s, short s1, byte b, Object[] os) {
    int i = s * 4 + 4;
    byte[] bs = cipherNameData;
    int i1 = s1 * 2;
    int i2 = 121 - b;
    byte[] bs1 = new byte[1 - i1];
    int i3 = 0 - i1;
    int i4;
    if (bs == null) {
      int i5 = i;
      i4 = 0;
      i++;
      i2 += -i5;
    } else {
      i4 = 0;
    }
    while (true) {
      bs1[i4] = (byte) i2;
      if (i4 == i3) {
        os[0] = new String(bs1, 0);
        return;
      }
      byte b1 = bs[i];
      i4++;
      i++;
      i2 += -b1;
    }
  }

  /**
   * The static block calls this after setting fieldNameKey to 0, so the key ends at 141. Any
   * decodeFieldName call needs the table assigned here.
   */
  static void initFieldNames() {
    fieldNameData = new byte[]{};
    fieldNameKey = 141;
  }

  /**
   * Assigns the table that decodeCallName reads. The static block calls it after nulling
   * callNameData.
   */
  static void initCallNames() {
    callNameData = new byte[]{};
    callNameKey = 161;
  }

  /**
   * Assigns the table that decodeCipherName reads. The static block calls it first, right after
   * nulling cipherNameData.
   */
  static void initCipherNames() {
    cipherNameData = new byte[]{};
    cipherNameKey = 77;
  }

  /**
   * Each call constructs a separate SharedPreferencesManager with nothing cached, so every get()
   * or getManager() call returns a new object.
   */
  public static SharedPreferencesManager newInstance() {
    SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager();
    branchCounter = (branchParity + 3) % 128;
    return sharedPreferencesManager;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the throwable leaves unchanged whatever its type.
    // The RuntimeException return type only lets callers write throw sneakyThrow(x), and no value
    // is ever returned.
    throw (T) thrown;
  }

  /**
   * The JVM initializes this class on its first use, which is the first create() call, and runs
   * that initialization once. INSTANCE is therefore built lazily and only once.
   */
  static final class InstanceHolder {
    private static final SharedPreferencesManager_Factory INSTANCE = new SharedPreferencesManager_Factory();
  }
}
