/*
 * Supplies a javax.net.ssl SSLContext to a Dagger graph as a singleton-scoped Factory, taking it
 * from NetworkModule.providesSSLContext() through the static providesSSLContext helper. Before the
 * module is called, get() and then getContext() each run the same kind of reflective sequence.
 * Each reads a stored long and compares it with a long returned by a method found by name. It then
 * reuses an Object[] held in a static field, or rebuilds that array and writes it back together
 * with the new long. The class, field and method names for these lookups come from decodeName,
 * buildName, buildString and decodeChars, which expand the byte tables filled by the static
 * initializer. The static counters groupState, drawState, stateIndex and stateCounter are shared
 * by every instance and stepped modulo 128, and their parity chooses between branches.
 */
package com.solvolia.nudetect.di.dagger.module;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import com.guard.runtime.Formatter;
import com.guard.runtime.reflect.ReflectionCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesSSLContextFactory implements Factory {
  /**
   * Byte table read only by decodeName; initStringTableA assigns it from the static block.
   */
  private static byte[] stringTableA = null;

  /**
   * Set to 65 by initStringTableA. get() and getContext() shift it right without sign by one (65
   * >>> 1 = 32) and pass the result as decodeName's start argument when naming the stored-long
   * field.
   */
  private static int keyOffsetB = 0;

  /**
   * Byte table read only by buildName, which get() and getContext() use to name the class and
   * method of the two-long call.
   */
  private static byte[] stringTableD = null;

  private static int tableSizeE = 0;

  /**
   * Byte table read only by buildString, which decodeChars uses to name its cached reflective
   * methods.
   */
  private static byte[] stringTableG = null;

  private static int tableSizeH = 0;

  /**
   * Written by decodeChars on each call and each round, always reduced modulo 128.
   */
  private static int stateIndex = 0;

  /**
   * Read at the start of decodeChars and reset from stateIndex after each round, so the branch a
   * call takes depends on earlier calls in the same process.
   */
  private static int stateCounter = 1;

  /**
   * Shared with drawState. get(), getContext(), create() and providesSSLContext each step one from
   * the other modulo 128, and the parity of the sums picks which block runs.
   */
  private static int groupState = 0;

  /**
   * Counterpart of groupState. Its value at entry decides, among other things, whether
   * getContext() and providesSSLContext continue or throw.
   */
  private static int drawState = 1;

  /**
   * Passed as the fourth int argument of the first reflective call in every decodeChars round.
   */
  private static char charKeyA = '\uA963';

  /**
   * XORed with the same long constant as charKeyC and cast to char, so only the low 16 bits of
   * that constant affect the second half-round.
   */
  private static char charKeyB = '\uCEAF';

  /**
   * Combined with the long constant in the first half-round. The char cast keeps only 16 bits, so
   * the constant's upper bits have no effect.
   */
  private static char charKeyC = '\u0C94';

  /**
   * Passed as the fourth int argument of the second reflective call in every decodeChars round.
   */
  private static char charKeyD = '\uF536';

  static {
    // Each initializer writes only its own table and int, so their order among themselves does not
    // change any result. Running them here ensures the tables are assigned before create(), the
    // constructor or any helper runs.
    NetworkModule_ProvidesSSLContextFactory.initStringTableG();
    NetworkModule_ProvidesSSLContextFactory.initStringTableD();
    NetworkModule_ProvidesSSLContextFactory.initStringTableA();
  }

  /**
   * Source of the SSLContext. It is not checked here, so a null module fails only when
   * providesSSLContext calls instance.providesSSLContext() and throws NullPointerException.
   */
  private final NetworkModule module;

  /**
   * Stores the module only. Unlike create(), it leaves the static counters untouched.
   */
  public NetworkModule_ProvidesSSLContextFactory(NetworkModule module) {
    this.module = module;
  }

  // Runs the reflective check sequence before delegating to getContext().
  @Override
  public final Object get() {
    // Every Throwable raised below, checked or unchecked, ends in the outer catch and leaves
    // through sneakyThrow. That lets get() propagate checked exceptions unchanged without
    // declaring them.
    try {
      // Leaving the fail block means the class, the stored-long field or the current long could
      // not be read. The method then throws a new RuntimeException that does not carry the
      // original exception.
      fail: {
        int i;
        byte b;
        byte[] bs;
        long l;
        Exception e;
        try {
          // The three loadClass arguments are produced at run time from framework calls made with
          // zero or empty inputs, combined with fixed offsets.
          Class c = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 537,
              (char) (TextUtils.lastIndexOf("", '0', 0) + 17348), KeyEvent.keyCodeFromString("") + 19);
          // i, b and bs are kept in outer variables because the rebuild path reuses exactly this
          // triple to name the same field when it writes the new long back.
          i = keyOffsetB;
          b = (byte) 23;
          bs = stringTableA;
          byte b1 = (byte) (bs[20] + 1);
          Object[] os = new Object[1];
          decodeName((byte) (i >>> 1), b, b1, os);
          // A value of -1 sends control straight to the rebuild path; any other value is compared
          // against the current long below.
          l = c.getField((String) os[0]).getLong(null);
        } catch (Exception e1) {
          e = e1;
          break fail;
        }
        Throwable e1;
        // Failures inside reflective invocations exit here. Unlike fail, this exit rethrows the
        // exception's cause when one exists, so the underlying error reaches the caller rather
        // than a wrapper.
        invokeFailed: {
          Object[] os;
          // Leaving stateReady means os holds the Object[] to inspect, whether it was reused from
          // the static field or freshly rebuilt.
          stateReady: {
            // The reuse path needs a stored long and needs stored + 1850 to be at least the
            // current value. With 10000 stored, a current 11500 reuses and a current 12000
            // rebuilds.
            if (l != -1L) {
              groupState = (drawState + 83) % 128;
              long l1 = l + 1850L;
              long longValue;
              try {
                // myPid() >> 22 is added to the length passed to decodeChars. The resulting class
                // name and no-argument method name yield the current long as a boxed Long.
                int i1 = (android.os.Process.myPid() >> 22) + 22;
                Object[] os1 = new Object[1];
                decodeChars("", i1, os1);
                Class<?> c = Class.forName((String) os1[0]);
                int i2 = 15 - (android.os.Process.myTid() >> 22);
                Object[] os2 = new Object[1];
                decodeChars("", i2, os2);
                longValue = ((Long) c.getDeclaredMethod((String) os2[0]).invoke(null)).longValue();
              } catch (Exception e2) {
                e = e2;
                break fail;
              }
              if (l1 >= longValue) {
                // The sum sets drawState, and its parity chooses between two blocks that differ
                // only in the second int passed to the cached two-int method: 1 when even, 0 when
                // odd. With groupState 15 the sum is 128, so drawState becomes 0 and the even
                // block runs.
                int i1 = groupState + 113;
                drawState = i1 % 128;
                if (i1 % 2 == 0) {
                  int i2 = 536 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                  char c = (char) (17347 - (ViewConfiguration.getEdgeSlop() >> 16));
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  Class c1 = (Class) ReflectionCache.loadClass(i2, c,
                      (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 18);
                  byte b1 = (byte) 33;
                  byte b2 = (byte) -bs[5];
                  Object[] os1 = new Object[1];
                  decodeName(b1, b2, (byte) (b2 - 5), os1);
                  // Static object read from a field named by decodeName. It becomes the first
                  // argument of dispatchDisplayHint.
                  Object o = c1.getField((String) os1[0]).get(null);
                  try {
                    Object[] os2 = new Object[2];
                    os2[1] = 1;
                    os2[0] = -194503046;
                    // methodCache is keyed by fixed ints. Each Method is resolved once and then
                    // shared by every later call, so a given key must stay paired with the same
                    // class, name and parameter list wherever it appears.
                    Map cache = ReflectionCache.methodCache;
                    Object o1 = cache.get(1722716304);
                    if (o1 == null) {
                      long elapsedRealtime = SystemClock.elapsedRealtime();
                      Class c2 = (Class) ReflectionCache.loadClass(537
                          - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                          (char) (17347 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                          18 - MotionEvent.axisFromString(""));
                      byte b3 = (byte) -bs[5];
                      Object[] os3 = new Object[1];
                      decodeName(b1, b3, (byte) (b3 - 5), os3);
                      String s = (String) os3[0];
                      Class[] cs = new Class[2];
                      // The chained assignment sets both parameter types to int.
                      cs[1] = cs[0] = int.class;
                      o1 = c2.getMethod(s, cs);
                      cache.put(1722716304, o1);
                    }
                    Object[] os3 = new Object[2];
                    os3[0] = o;
                    Integer integer = (Integer) ((Method) o1).invoke(null, os2);
                    os3[1] = integer;
                    integer.intValue();
                    Object o2 = cache.get(353799526);
                    if (o2 == null) {
                      // dispatchDisplayHint(Object[], int) is looked up on the class that
                      // ReflectionCache.loadClass returns. Its Object[] result is what the
                      // comparisons further down index into.
                      o2 = ((Class) ReflectionCache.loadClass(2609 - View.MeasureSpec.getMode(0),
                          (char) ((android.os.Process.myPid() >> 22) + 39130),
                          32 - ImageFormat.getBitsPerPixel(0)))
                          .getMethod("dispatchDisplayHint", Object[].class, int.class);
                      cache.put(353799526, o2);
                    }
                    os = (Object[]) ((Method) o2).invoke(null, os3);
                    break stateReady;
                  } catch (Throwable e2) {
                    e1 = e2;
                    break invokeFailed;
                  }
                }
                // Odd-sum variant of the block above: the same field, the same two cache keys, and
                // 0 as the second int.
                Class c = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 536,
                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 17347),
                    19 - TextUtils.indexOf("", ""));
                byte b1 = (byte) 33;
                byte b2 = (byte) -bs[5];
                Object[] os1 = new Object[1];
                decodeName(b1, b2, (byte) (b2 - 5), os1);
                Object o = c.getField((String) os1[0]).get(null);
                try {
                  Object[] os2 = new Object[2];
                  os2[1] = 0;
                  os2[0] = -194503046;
                  Map cache = ReflectionCache.methodCache;
                  Object o1 = cache.get(1722716304);
                  if (o1 == null) {
                    // Only the sign of convertQuartSecToDecDegrees(0) feeds into the class-loading
                    // arguments, mapped to -1, 0 or 1.
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int i2 = (convertQuartSecToDecDegrees > 0.0 ? 1
                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 536;
                    char c1 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 17347);
                    double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class c2 = (Class) ReflectionCache.loadClass(i2, c1,
                        (convertQuartSecToDecDegrees1 > 0.0 ? 1
                        : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1) + 19);
                    byte b3 = (byte) -bs[5];
                    Object[] os3 = new Object[1];
                    decodeName(b1, b3, (byte) (b3 - 5), os3);
                    String s = (String) os3[0];
                    Class[] cs = new Class[2];
                    cs[1] = cs[0] = int.class;
                    o1 = c2.getMethod(s, cs);
                    cache.put(1722716304, o1);
                  }
                  Object[] os3 = new Object[2];
                  os3[0] = o;
                  Integer integer = (Integer) ((Method) o1).invoke(null, os2);
                  os3[1] = integer;
                  integer.intValue();
                  Object o2 = cache.get(353799526);
                  if (o2 == null) {
                    o2 = ((Class) ReflectionCache.loadClass(2609 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 39130),
                        View.MeasureSpec.getMode(0) + 33))
                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                    cache.put(353799526, o2);
                  }
                  os = (Object[]) ((Method) o2).invoke(null, os3);
                  break stateReady;
                } catch (Throwable e2) {
                  e1 = e2;
                  break invokeFailed;
                }
              }
            }
            // Rebuild path, reached when no long is stored or when the stored long plus 1850 is
            // below the current value.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i1 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15;
            Object[] os1 = new Object[1];
            decodeChars("", i1, os1);
            Class<?> c = Class.forName((String) os1[0]);
            float maxVolume = AudioTrack.getMaxVolume();
            int i2 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15;
            Object[] os2 = new Object[1];
            decodeChars("", i2, os2);
            // A static method taking an Object receives this factory instance. Its int result
            // becomes the first of the three ints used to build the new array.
            int intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this)).intValue();
            try {
              Object[] os3 = new Object[3];
              // The arguments, in order, are the int from above, 0, and the same constant the
              // reuse path passes.
              os3[2] = -194503046;
              os3[1] = 0;
              os3[0] = intValue;
              Map cache = ReflectionCache.methodCache;
              Object o = cache.get(-2113176882);
              if (o == null) {
                Class c1 = (Class) ReflectionCache.loadClass(535 - (byte) KeyEvent.getModifierMetaStateMask(),
                    (char) (17346 - TextUtils.lastIndexOf("", '0', 0, 0)),
                    19 - KeyEvent.keyCodeFromString(""));
                byte b1 = (byte) (bs[20] + 1);
                byte b2 = (byte) bs[14];
                Object[] os4 = new Object[1];
                decodeName(b1, (byte) b1, b2, os4);
                String s = (String) os4[0];
                Class[] cs = new Class[3];
                Class<Integer> c2 = int.class;
                cs[0] = c2;
                cs[1] = c2;
                cs[2] = c2;
                o = c1.getMethod(s, cs);
                cache.put(-2113176882, o);
              }
              // os now holds a freshly built array. It is both checked below and stored for later
              // reuse.
              os = (Object[]) ((Method) o).invoke(null, os3);
            } catch (Throwable e2) {
              e1 = e2;
              break invokeFailed;
            }
            int i3 = 536 - View.getDefaultSize(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            Class c1 = (Class) ReflectionCache.loadClass(i3,
                (char) (17347 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                19 - KeyEvent.normalizeMetaState(0));
            byte b1 = (byte) -bs[5];
            Object[] os3 = new Object[1];
            decodeName((byte) 33, b1, (byte) (b1 - 5), os3);
            // Writes the new array into a field named with the same decodeName arguments the reuse
            // path reads, so a following call within the window can reuse it.
            c1.getField((String) os3[0]).set(null, os);
            long longValue;
            // When the stored long was -1 the current long was never read above, so it is always
            // read here. A failure throws a RuntimeException directly, bypassing both labelled
            // exits.
            try {
              float complexToFloat1 = TypedValue.complexToFloat(0);
              int i4 = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 22;
              Object[] os4 = new Object[1];
              decodeChars("", i4, os4);
              Class<?> c2 = Class.forName((String) os4[0]);
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              int i5 = 16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
              Object[] os5 = new Object[1];
              decodeChars("", i5, os5);
              longValue = ((Long) c2.getDeclaredMethod((String) os5[0]).invoke(null)).longValue();
            } catch (Exception e2) {
              throw new RuntimeException();
            }
            Long l1 = longValue;
            Class c2 = (Class) ReflectionCache.loadClass(536 - View.combineMeasuredStates(0, 0),
                (char) (17347 - Color.red(0)), 19 - ExpandableListView.getPackedPositionType(0L));
            byte b2 = (byte) (bs[20] + 1);
            Object[] os4 = new Object[1];
            decodeName((byte) (i >>> 1), b, b2, os4);
            // Writes the current long into the field read at entry, which starts a new 1850-unit
            // reuse window for get().
            c2.getField((String) os4[0]).set(null, l1);
          }
          // Slots 0 and 1 must hold int arrays; only their first elements are compared.
          int i1 = ((int[]) os[1])[0];
          int i2 = ((int[]) os[0])[0];
          // If the first elements are equal, one follow-up call is made with an element of os
          // chosen by parity. Slot 22 is used when drawState + 107 is odd and slot 9 otherwise,
          // and the call's result is discarded.
          if (i2 == i1) {
            int i3 = drawState + 107;
            groupState = i3 % 128;
            if (i3 % 2 != 0) {
              int i4 = ((int[]) os[22])[0];
              try {
                Object[] os1 = new Object[2];
                os1[1] = 0;
                os1[0] = i4;
                Map cache = ReflectionCache.methodCache;
                Object o = cache.get(1722716304);
                if (o == null) {
                  Class c = (Class) ReflectionCache.loadClass(-16776680 - Color.rgb(0, 0, 0),
                      (char) (17347 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                      18 - ImageFormat.getBitsPerPixel(0));
                  byte b1 = (byte) -bs[5];
                  Object[] os2 = new Object[1];
                  decodeName((byte) 33, b1, (byte) (b1 - 5), os2);
                  String s = (String) os2[0];
                  Class[] cs = new Class[2];
                  cs[1] = cs[0] = int.class;
                  o = c.getMethod(s, cs);
                  cache.put(1722716304, o);
                }
                Object[] os2 = new Object[2];
                os2[0] = os;
                Integer integer = (Integer) ((Method) o).invoke(null, os1);
                os2[1] = integer;
                integer.intValue();
                Object o1 = cache.get(353799526);
                if (o1 == null) {
                  o1 = ((Class) ReflectionCache.loadClass(2609 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                      (char) (39130 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                      33 - View.getDefaultSize(0, 0)))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  cache.put(353799526, o1);
                }
                ((Method) o1).invoke(null, os2);
              } catch (Throwable e2) {
                e1 = e2;
                break invokeFailed;
              }
            } else {
              int i4 = ((int[]) os[9])[0];
              try {
                Object[] os1 = new Object[2];
                os1[1] = 0;
                os1[0] = i4;
                Map cache = ReflectionCache.methodCache;
                Object o = cache.get(1722716304);
                if (o == null) {
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  int i5 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 535;
                  char c = (char) (AndroidCharacter.getMirror('0') + 17299);
                  long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class c1 = (Class) ReflectionCache.loadClass(i5, c,
                      (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 18);
                  byte b1 = (byte) -bs[5];
                  Object[] os2 = new Object[1];
                  decodeName((byte) 33, b1, (byte) (b1 - 5), os2);
                  String s = (String) os2[0];
                  Class[] cs = new Class[2];
                  cs[1] = cs[0] = int.class;
                  o = c1.getMethod(s, cs);
                  cache.put(1722716304, o);
                }
                Object[] os2 = new Object[2];
                os2[0] = os;
                Integer integer = (Integer) ((Method) o).invoke(null, os1);
                os2[1] = integer;
                integer.intValue();
                Object o1 = cache.get(353799526);
                if (o1 == null) {
                  int i5 = 2608 - android.os.Process.getGidForName("");
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  o1 = ((Class) ReflectionCache.loadClass(i5,
                      (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39129),
                      (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 32))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  cache.put(353799526, o1);
                }
                ((Method) o1).invoke(null, os2);
              } catch (Throwable e2) {
                e1 = e2;
                break invokeFailed;
              }
            }
          } else {
            // If the first elements are unequal, slots 2 through 8 are cast to String, so each
            // must be a String or null or a ClassCastException escapes.
            List list = new ArrayList<>();
            list.add((String) os[2]);
            list.add((String) os[3]);
            list.add((String) os[4]);
            list.add((String) os[5]);
            list.add((String) os[6]);
            list.add((String) os[7]);
            list.add((String) os[8]);
            // i1 and i2 are widened to long and XORed with a constant whose low 32 bits are zero.
            // For non-negative ints the constant fills the upper half alone; for example, i1 = 5
            // and i2 = 3 give 6 in the low half.
            long l1 = i1 ^ i2 ^ 0x577ffddc00000000L;
            // Steps both counters in sequence. From groupState 0, drawState becomes 11 and
            // groupState becomes 136 % 128 = 8.
            groupState = ((drawState = (groupState + 11) % 128) + 125) % 128;
            try {
              Object[] os1 = new Object[2];
              os1[1] = 1468005853L;
              os1[0] = l1;
              // The class name and method name both come from buildName over stringTableD, driven
              // by entry 36. The method takes two longs.
              byte[] bs1 = stringTableD;
              byte b1 = (byte) -bs1[36];
              byte b2 = (byte) (b1 - 1);
              Object[] os2 = new Object[1];
              buildName(b1, b2, (byte) b2, os2);
              Class<?> c = Class.forName((String) os2[0]);
              byte b3 = bs1[36];
              byte b4 = (byte) -b3;
              Object[] os3 = new Object[1];
              buildName((byte) (b3 + 1), b4, (byte) b4, os3);
              String s = (String) os3[0];
              Class[] cs = new Class[2];
              cs[1] = cs[0] = long.class;
              c.getMethod(s, cs).invoke(null, os1);
            } catch (Throwable e2) {
              // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown when
              // present. This goes to the outer catch rather than to invokeFailed.
              Throwable cause = e2.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e2;
            }
            // After the two-long call, the same slot-9 follow-up used on the equal path runs.
            int i3 = ((int[]) os[9])[0];
            try {
              Object[] os1 = new Object[2];
              os1[1] = 0;
              os1[0] = i3;
              Map cache = ReflectionCache.methodCache;
              Object o = cache.get(1722716304);
              if (o == null) {
                Class c = (Class) ReflectionCache.loadClass(536 - View.resolveSizeAndState(0, 0, 0),
                    (char) (17347 - TextUtils.indexOf("", "")),
                    19 - (android.os.Process.myTid() >> 22));
                byte b1 = (byte) -bs[5];
                Object[] os2 = new Object[1];
                decodeName((byte) 33, b1, (byte) (b1 - 5), os2);
                String s = (String) os2[0];
                Class[] cs = new Class[2];
                cs[1] = cs[0] = int.class;
                o = c.getMethod(s, cs);
                cache.put(1722716304, o);
              }
              Object[] os2 = new Object[2];
              os2[0] = os;
              Integer integer = (Integer) ((Method) o).invoke(null, os1);
              os2[1] = integer;
              integer.intValue();
              Object o1 = cache.get(353799526);
              if (o1 == null) {
                o1 = ((Class) ReflectionCache.loadClass(2609 - (ViewConfiguration.getTouchSlop() >> 8),
                    (char) (39130 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                    TextUtils.indexOf("", '0', 0) + 34))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                cache.put(353799526, o1);
              }
              ((Method) o1).invoke(null, os2);
            } catch (Throwable e2) {
              e1 = e2;
              break invokeFailed;
            }
          }
          // Reached on every path that did not throw. getContext() then repeats the sequence
          // before the module is finally called.
          return getContext();
        }
        // Unwraps the failure collected by invokeFailed, preferring its cause.
        Throwable cause = e1.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e1;
      }
      // Reached only through the fail label.
      throw new RuntimeException();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final SSLContext getContext() {
    // Performs the reuse-or-rebuild sequence again with a 1860 threshold and different constants,
    // then hands off to providesSSLContext for the actual result.
    try {
      int state = drawState;
      // When drawState + 57 is odd, the method throws a NullPointerException through throw null,
      // which the outer catch passes on. drawState 0 gives 57 and throws; drawState 1 gives 58 and
      // continues.
      int i = state + 57;
      groupState = i % 128;
      if (i % 2 != 0) {
        throw null;
      }
      // Recomputed from the saved state rather than from i, so the groupState written just above
      // is overwritten. The two values differ by 50 modulo 128.
      groupState = (state + 7) % 128;
      Throwable e;
      invokeFailed: {
        byte[] bs;
        Object[] os;
        stateReady: {
          int i1;
          byte b;
          // refresh is left when no long is stored or when the stored one plus 1860 is below the
          // current value. Falling through to the end of the try instead reuses the stored array.
          refresh: {
            try {
              int i2 = 536 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
              char c = (char) (Color.alpha(0) + 17347);
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class c1 = (Class) ReflectionCache.loadClass(i2, c,
                  (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18);
              i1 = keyOffsetB;
              b = (byte) 23;
              bs = stringTableA;
              byte b1 = (byte) (bs[20] + 1);
              Object[] os1 = new Object[1];
              decodeName((byte) (i1 >>> 1), b, b1, os1);
              long l = c1.getField((String) os1[0]).getLong(null);
              if (l == -1L) {
                break refresh;
              }
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              int i3 = 21 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
              Object[] os2 = new Object[1];
              decodeChars("", i3, os2);
              Class<?> c2 = Class.forName((String) os2[0]);
              int i4 = 15 - (android.os.Process.myPid() >> 22);
              Object[] os3 = new Object[1];
              decodeChars("", i4, os3);
              // With 10000 stored, a current 11861 rebuilds and 11860 reuses, because the
              // comparison is strict.
              if (l + 1860L < ((Long) c2.getDeclaredMethod((String) os3[0]).invoke(null)).longValue()) {
                break refresh;
              }
            } catch (Exception e1) {
              // A failure reading the class, the field or either long ends here as a
              // RuntimeException without a cause.
              throw new RuntimeException();
            }
            // Steps drawState only on the reuse path; the rebuild path leaves it unchanged.
            drawState = (groupState + 5) % 128;
            int i2 = TextUtils.indexOf("", "", 0, 0) + 536;
            float maxVolume = AudioTrack.getMaxVolume();
            Class c = (Class) ReflectionCache.loadClass(i2,
                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17346),
                19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            byte b1 = (byte) 33;
            byte b2 = (byte) -bs[5];
            Object[] os1 = new Object[1];
            decodeName(b1, b2, (byte) (b2 - 5), os1);
            Object o = c.getField((String) os1[0]).get(null);
            try {
              Object[] os2 = new Object[2];
              os2[1] = 0;
              // Same two-int call as in get(), but with a different constant and 0 as the second
              // int.
              os2[0] = 1170589176;
              Map cache = ReflectionCache.methodCache;
              Object o1 = cache.get(1722716304);
              if (o1 == null) {
                Class c1 = (Class) ReflectionCache.loadClass(584 - AndroidCharacter.getMirror('0'),
                    (char) (17347 - TextUtils.indexOf("", "")),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19);
                byte b3 = (byte) -bs[5];
                Object[] os3 = new Object[1];
                decodeName(b1, b3, (byte) (b3 - 5), os3);
                String s = (String) os3[0];
                Class[] cs = new Class[2];
                cs[1] = cs[0] = int.class;
                o1 = c1.getMethod(s, cs);
                cache.put(1722716304, o1);
              }
              Object[] os3 = new Object[2];
              os3[0] = o;
              Integer integer = (Integer) ((Method) o1).invoke(null, os2);
              os3[1] = integer;
              integer.intValue();
              Object o2 = cache.get(353799526);
              if (o2 == null) {
                o2 = ((Class) ReflectionCache.loadClass(2608 - android.os.Process.getGidForName(""),
                    (char) (39130 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                    View.MeasureSpec.getMode(0) + 33))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                cache.put(353799526, o2);
              }
              // The reused array goes straight to the comparison after stateReady.
              os = (Object[]) ((Method) o2).invoke(null, os3);
              break stateReady;
            } catch (Throwable e1) {
              e = e1;
              break invokeFailed;
            }
          }
          // Rebuild path: same steps as in get(), passing this factory to the Object-taking method
          // for the first int.
          float maxVolume = AudioTrack.getMaxVolume();
          int i2 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15;
          Object[] os1 = new Object[1];
          decodeChars("", i2, os1);
          Class<?> c = Class.forName((String) os1[0]);
          int i3 = Gravity.getAbsoluteGravity(0, 0) + 16;
          Object[] os2 = new Object[1];
          decodeChars("", i3, os2);
          int intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this)).intValue();
          try {
            Object[] os3 = new Object[3];
            // Argument order matches get(): the computed int, 0, then this method's own constant.
            os3[2] = 1170589176;
            os3[1] = 0;
            os3[0] = intValue;
            Map cache = ReflectionCache.methodCache;
            Object o = cache.get(-2113176882);
            if (o == null) {
              int i4 = 536 - View.getDefaultSize(0, 0);
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              Class c1 = (Class) ReflectionCache.loadClass(i4,
                  (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                  : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 17347), 19 - Color.green(0));
              byte b1 = (byte) (bs[20] + 1);
              byte b2 = (byte) bs[14];
              Object[] os4 = new Object[1];
              decodeName(b1, (byte) b1, b2, os4);
              String s = (String) os4[0];
              Class[] cs = new Class[3];
              Class<Integer> c2 = int.class;
              cs[0] = c2;
              cs[1] = c2;
              cs[2] = c2;
              o = c1.getMethod(s, cs);
              cache.put(-2113176882, o);
            }
            os = (Object[]) ((Method) o).invoke(null, os3);
          } catch (Throwable e1) {
            e = e1;
            break invokeFailed;
          }
          Class c1 = (Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 536,
              (char) (17347 - (ViewConfiguration.getEdgeSlop() >> 16)),
              19 - TextUtils.getCapsMode("", 0, 0));
          byte b1 = (byte) -bs[5];
          Object[] os3 = new Object[1];
          decodeName((byte) 33, b1, (byte) (b1 - 5), os3);
          // Stores the rebuilt array in the field the reuse path reads, named with the same
          // decodeName arguments.
          c1.getField((String) os3[0]).set(null, os);
          long longValue;
          try {
            // The current long is always read afresh here, because the refresh path may have
            // skipped the earlier read.
            int i4 = TextUtils.indexOf("", '0') + 23;
            Object[] os4 = new Object[1];
            decodeChars("", i4, os4);
            Class<?> c2 = Class.forName((String) os4[0]);
            int i5 = (android.os.Process.myTid() >> 22) + 15;
            Object[] os5 = new Object[1];
            decodeChars("", i5, os5);
            longValue = ((Long) c2.getDeclaredMethod((String) os5[0]).invoke(null)).longValue();
          } catch (Exception e1) {
            throw new RuntimeException();
          }
          Long l = longValue;
          int i4 = 536 - KeyEvent.getDeadChar(0, 0);
          float maxVolume1 = AudioTrack.getMaxVolume();
          Class c2 = (Class) ReflectionCache.loadClass(i4,
              (char) (17348 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1)),
              19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
          byte b2 = (byte) (bs[20] + 1);
          Object[] os4 = new Object[1];
          decodeName((byte) (i1 >>> 1), b, b2, os4);
          // Records the current long, which starts a new 1860-unit reuse window.
          c2.getField((String) os4[0]).set(null, l);
        }
        // Same comparison as in get(): only the first elements of the int arrays in slots 1 and 0
        // matter.
        int i1 = ((int[]) os[1])[0];
        int i2 = ((int[]) os[0])[0];
        // In the equal case this method always uses slot 9, whereas get() picks slot 22 or slot 9
        // by parity.
        if (i2 == i1) {
          int i3 = ((int[]) os[9])[0];
          try {
            Object[] os1 = new Object[2];
            os1[1] = 0;
            os1[0] = i3;
            Map cache = ReflectionCache.methodCache;
            Object o = cache.get(1722716304);
            if (o == null) {
              Class c = (Class) ReflectionCache.loadClass(536 - (ViewConfiguration.getEdgeSlop() >> 16),
                  (char) (17347 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                  19 - (ViewConfiguration.getFadingEdgeLength() >> 16));
              byte b = (byte) -bs[5];
              Object[] os2 = new Object[1];
              decodeName((byte) 33, b, (byte) (b - 5), os2);
              String s = (String) os2[0];
              Class[] cs = new Class[2];
              cs[1] = cs[0] = int.class;
              o = c.getMethod(s, cs);
              cache.put(1722716304, o);
            }
            Object[] os2 = new Object[2];
            os2[0] = os;
            Integer integer = (Integer) ((Method) o).invoke(null, os1);
            os2[1] = integer;
            integer.intValue();
            Object o1 = cache.get(353799526);
            if (o1 == null) {
              int i4 = 2609 - TextUtils.getOffsetAfter("", 0);
              long uptimeMillis = SystemClock.uptimeMillis();
              o1 = ((Class) ReflectionCache.loadClass(i4,
                  (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 39129),
                  android.os.Process.getGidForName("") + 34))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              cache.put(353799526, o1);
            }
            ((Method) o1).invoke(null, os2);
          } catch (Throwable e1) {
            e = e1;
            break invokeFailed;
          }
        } else {
          // Slots 2 through 8 must be Strings or null, as in get(), or the casts throw.
          List list = new ArrayList<>();
          list.add((String) os[2]);
          list.add((String) os[3]);
          list.add((String) os[4]);
          list.add((String) os[5]);
          list.add((String) os[6]);
          list.add((String) os[7]);
          list.add((String) os[8]);
          // Same XOR shape as in get(), with a different upper-half constant; a different second
          // long is passed below.
          long l = i1 ^ i2 ^ 0xbf23ee5500000000L;
          // Only drawState is stepped here, from groupState plus 25.
          drawState = (groupState + 25) % 128;
          try {
            Object[] os1 = new Object[2];
            os1[1] = -1088164268L;
            os1[0] = l;
            byte[] bs1 = stringTableD;
            byte b = (byte) -bs1[36];
            byte b1 = (byte) (b - 1);
            Object[] os2 = new Object[1];
            buildName(b, b1, (byte) b1, os2);
            Class<?> c = Class.forName((String) os2[0]);
            byte b2 = bs1[36];
            byte b3 = (byte) -b2;
            Object[] os3 = new Object[1];
            buildName((byte) (b2 + 1), b3, (byte) b3, os3);
            String s = (String) os3[0];
            Class[] cs = new Class[2];
            cs[1] = cs[0] = long.class;
            c.getMethod(s, cs).invoke(null, os1);
          } catch (Throwable e1) {
            // Unwraps the invocation wrapper to surface the target's own exception.
            Throwable cause = e1.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e1;
          }
          // Then the slot-9 follow-up runs, as it does on the equal path.
          int i3 = ((int[]) os[9])[0];
          try {
            Object[] os1 = new Object[2];
            os1[1] = 0;
            os1[0] = i3;
            Map cache = ReflectionCache.methodCache;
            Object o = cache.get(1722716304);
            if (o == null) {
              Class c = (Class) ReflectionCache.loadClass(536 - Gravity.getAbsoluteGravity(0, 0),
                  (char) (17347 - KeyEvent.getDeadChar(0, 0)),
                  TextUtils.getOffsetAfter("", 0) + 19);
              byte b = (byte) -bs[5];
              Object[] os2 = new Object[1];
              decodeName((byte) 33, b, (byte) (b - 5), os2);
              String s = (String) os2[0];
              Class[] cs = new Class[2];
              cs[1] = cs[0] = int.class;
              o = c.getMethod(s, cs);
              cache.put(1722716304, o);
            }
            Object[] os2 = new Object[2];
            os2[0] = os;
            Integer integer = (Integer) ((Method) o).invoke(null, os1);
            os2[1] = integer;
            integer.intValue();
            Object o1 = cache.get(353799526);
            if (o1 == null) {
              int i4 = 2609 - (ViewConfiguration.getEdgeSlop() >> 16);
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              o1 = ((Class) ReflectionCache.loadClass(i4,
                  (char) (39131
                  - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                  33 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              cache.put(353799526, o1);
            }
            ((Method) o1).invoke(null, os2);
          } catch (Throwable e1) {
            e = e1;
            break invokeFailed;
          }
        }
        // Returned only after every step above completed without throwing.
        return providesSSLContext(module);
      }
      // Failures from invokeFailed surface with their cause when one is present.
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
   * Dagger-style static entry point. Besides building the factory, it advances drawState from
   * groupState, which shifts later branch choices.
   */
  public static NetworkModule_ProvidesSSLContextFactory create(NetworkModule module) {
    NetworkModule_ProvidesSSLContextFactory factory = new NetworkModule_ProvidesSSLContextFactory(module);
    drawState = (groupState + 67) % 128;
    return factory;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so a normal
   * return is never null. Afterwards, an odd drawState + 11 raises NullPointerException through
   * throw null; with drawState 0 the sum is 11, so it throws.
   */
  public static SSLContext providesSSLContext(NetworkModule instance) {
    groupState = (drawState + 75) % 128;
    SSLContext proxyProvidesSSLContext2 = Preconditions.checkNotNullFromProvides(instance.providesSSLContext());
    int i = drawState + 11;
    groupState = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    return proxyProvidesSSLContext2;
  }

  /**
   * Produces length + 6 bytes. The first byte is start + 67, and each later byte is the previous
   * one minus the next stringTableA entry minus 5, reading upward from index 27 - offset. The
   * String(byte[], int) constructor with high byte 0 maps each byte b to the char b & 0xFF. For
   * example, length 0 yields six chars built from five table entries.
   */
  private static void decodeName(byte start, short offset, byte length, Object[] out) {
    byte[] table = NetworkModule_ProvidesSSLContextFactory.stringTableA;
    int index = 26 - offset;
    int value = start + 67;
    int size = length + 6;
    byte[] bytes = new byte[size];
    int position;
    if (table == null) {
      value = index + -value - 5;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      if (++position == size) {
        out[0] = new String(bytes, 0);
        return;
      }
      index++;
      value = value + -table[index] - 5;
    }
  }

  // Decodes the input two characters at a time, each pair going through 16 reflective rounds.
  private static void decodeChars(String encoded, int length, Object[] out) {
    try {
      int i1 = stateCounter;
      stateIndex = (i1 + 57) % 128;
      Object o;
      if (encoded != null) {
        i1 += 9;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
          encoded.toCharArray();
          throw null;
        }
        o = encoded.toCharArray();
      } else {
        o = encoded;
      }
      char[] cs = (char[]) o;
      // Formatter is used only for its position field, which marks the start of the pair in
      // progress.
      Formatter state = new Formatter();
      char[] cs1 = new char[cs.length];
      state.position = 0;
      char[] cs2 = new char[2];
      // Each pass reads the chars at position and position + 1 and writes the transformed pair
      // back at the same offsets.
      blocks: while (true) {
        int position = state.position;
        if (position >= cs.length) {
          break;
        }
        cs2[0] = cs[position];
        position++;
        cs2[1] = cs[position];
        // i2 starts at 58224 and drops by 40503 after each of the 16 rounds: round two uses 17721,
        // round three -22782, and so on in int arithmetic.
        int i2 = 58224;
        int i3 = 0;
        Throwable e1;
        while (true) {
          if (i3 < 16) {
            char c = cs2[1];
            char c1 = cs2[0];
            // Because + binds tighter than ^, this is (c1 + i2) XOR ((c1 << 4) + the low 16 bits
            // of charKeyC XOR the constant).
            int i4 = c1 + i2 ^ (c1 << 4) + (char) (int) (charKeyC ^ 0x4cc886e817ddd8acL);
            int i5 = c1 >>> 5;
            char keyA = charKeyA;
            Map cache;
            char charValue;
            try {
              // Arguments in order: the second char, the mixed value, c1 >>> 5 and charKeyA. The
              // result replaces the second char of the pair.
              Object[] os1 = new Object[4];
              os1[3] = (int) keyA;
              os1[2] = i5;
              os1[1] = i4;
              os1[0] = (int) c;
              cache = ReflectionCache.methodCache;
              // Resolved once under this key and shared by both half-rounds and every later call.
              Object o1 = cache.get(612159798);
              if (o1 == null) {
                Class c2 = (Class) ReflectionCache.loadClass(554 - ImageFormat.getBitsPerPixel(0),
                    (char) View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", "") + 18);
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] os2 = new Object[1];
                // A lengthKey of 0 makes buildString return a single char computed from start
                // without reading the table.
                buildString(b, b1, (byte) (b1 + 1), os2);
                String s1 = (String) os2[0];
                Class[] cs3 = new Class[4];
                Class<Integer> c3 = int.class;
                cs3[0] = c3;
                cs3[1] = c3;
                cs3[2] = c3;
                cs3[3] = c3;
                o1 = c2.getMethod(s1, cs3);
                cache.put(612159798, o1);
              }
              charValue = (Character) ((Method) o1).invoke(null, os1);
            } catch (Throwable e2) {
              e1 = e2;
              break;
            }
            // The second half-round mirrors the first. It mixes the updated second char with
            // charKeyB, and the call with charKeyD produces the new first char.
            cs2[1] = charValue;
            char c2 = cs2[0];
            int i6 = charValue + i2 ^ (charValue << 4) + (char) (int) (charKeyB ^ 0x4cc886e817ddd8acL);
            int i7 = charValue >>> 5;
            char c3 = charKeyD;
            char charValue1;
            try {
              Object[] os1 = new Object[4];
              os1[3] = (int) c3;
              os1[2] = i7;
              os1[1] = i6;
              os1[0] = (int) c2;
              Object o1 = cache.get(612159798);
              if (o1 == null) {
                Class c4 = (Class) ReflectionCache.loadClass(555 - (ViewConfiguration.getTapTimeout() >> 16),
                    (char) TextUtils.getTrimmedLength(""), 18 - Drawable.resolveOpacity(0, 0));
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] os2 = new Object[1];
                buildString(b, b1, (byte) (b1 + 1), os2);
                String s1 = (String) os2[0];
                Class[] cs3 = new Class[4];
                Class<Integer> c5 = int.class;
                cs3[0] = c5;
                cs3[1] = c5;
                cs3[2] = c5;
                cs3[3] = c5;
                o1 = c4.getMethod(s1, cs3);
                cache.put(612159798, o1);
              }
              charValue1 = (Character) ((Method) o1).invoke(null, os1);
            } catch (Throwable e2) {
              e1 = e2;
              break;
            }
            cs2[0] = charValue1;
            i2 -= 40503;
            i3++;
            // stateCounter is reset from stateIndex every round, so the parity test at the next
            // call depends on stateIndex.
            stateCounter = (stateIndex + 95) % 128;
            continue;
          }
          // After 16 rounds the pair is stored at the offset it came from, so cs1 keeps the
          // input's length.
          int offset = state.position;
          cs1[offset] = cs2[0];
          cs1[offset + 1] = cs2[1];
          try {
            // The Formatter is passed as both arguments. Nothing else here writes state.position,
            // so the loop can only move to the next pair through this call.
            Object[] os1 = {state, state};
            Map cache = ReflectionCache.methodCache;
            Object o1 = cache.get(-2067048324);
            if (o1 == null) {
              Class c = (Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 365,
                  (char) View.combineMeasuredStates(0, 0), Color.green(0) + 18);
              byte b = (byte) 0;
              byte b1 = (byte) b;
              Object[] os2 = new Object[1];
              buildString(b, b1, (byte) b1, os2);
              o1 = c.getMethod((String) os2[0], Object.class, Object.class);
              cache.put(-2067048324, o1);
            }
            ((Method) o1).invoke(null, os1);
            continue blocks;
          } catch (Throwable e2) {
            e1 = e2;
          }
          break;
        }
        // A failed round or advance rethrows the cause when present; the outer catch sends it on
        // through sneakyThrow.
        Throwable cause = e1.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e1;
      }
      // Keeps only the first length chars, so length must not exceed the input length or the
      // String constructor throws IndexOutOfBoundsException.
      out[0] = new String(cs1, 0, length);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds 53 - 50 * lengthKey bytes, so a lengthKey of 1 gives 3. The first byte is start * 63 +
   * 36, and each later byte adds the next stringTableD entry minus 8, starting at index 6 - 2 *
   * offset. Chars are then formed from the bytes with high byte 0.
   */
  private static void buildName(int start, int lengthKey, short offset, Object[] out) {
    int index = 5 - offset * 2;
    int value = start * 63 + 36;
    byte[] table = NetworkModule_ProvidesSSLContextFactory.stringTableD;
    int scaled = lengthKey * 50;
    byte[] bytes = new byte[53 - scaled];
    int last = 52 - scaled;
    int position;
    if (table == null) {
      value = value + last - 8;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      index++;
      int next = position + 1;
      if (position == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      value = value + table[index] - 8;
      position = next;
    }
  }

  /**
   * Builds 2 * lengthKey + 1 bytes. The first byte is 118 - start, and each later byte adds
   * stringTableD's sibling table entry at an index starting at 4 - 4 * offset. A lengthKey of 0
   * therefore reads no table entries.
   */
  private static void buildString(short offset, short lengthKey, short start, Object[] out) {
    int last = lengthKey * 2;
    byte[] table = NetworkModule_ProvidesSSLContextFactory.stringTableG;
    int index = 3 - offset * 4;
    int value = 118 - start;
    byte[] bytes = new byte[last + 1];
    int position;
    if (table == null) {
      position = 0;
      value = index + last;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      bytes[position] = (byte) value;
      if (position == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      position++;
      value += table[index];
    }
  }

  /**
   * Run once from the static block; it assigns stringTableA and the key that decodeName's callers
   * halve.
   */
  static void initStringTableA() {
    NetworkModule_ProvidesSSLContextFactory.stringTableA = new byte[]{};
    NetworkModule_ProvidesSSLContextFactory.keyOffsetB = 65;
  }

  /**
   * Run from the static block to assign stringTableD and its companion int.
   */
  static void initStringTableD() {
    NetworkModule_ProvidesSSLContextFactory.stringTableD = new byte[]{};
    NetworkModule_ProvidesSSLContextFactory.tableSizeE = 173;
  }

  /**
   * Run first in the static block to assign stringTableG and its companion int.
   */
  static void initStringTableG() {
    NetworkModule_ProvidesSSLContextFactory.stringTableG = new byte[]{};
    NetworkModule_ProvidesSSLContextFactory.tableSizeH = 94;
  }

  /**
   * The cast to T is erased at run time, so the original Throwable is rethrown as is while the
   * compiler treats it as unchecked. The method never returns; its RuntimeException return type
   * only lets callers write throw sneakyThrow(t).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
