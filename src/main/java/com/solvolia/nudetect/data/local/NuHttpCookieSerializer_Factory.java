/*
 * Builds NuHttpCookieSerializer instances for Dagger, and runs a long reflective check sequence
 * before each one is returned. get() and provideSerializer() both read a stored long from a static
 * field, add a fixed amount, and compare it with a long returned by a reflectively called static
 * method. One branch takes a cached Object[] through two cached reflective calls. The other branch
 * fetches a fresh Object[], then writes that array and a refreshed long back into static fields.
 * The names of every class, field and method reached this way are built at run time by the four
 * private decodeString methods from tables set in the static initializer. The int counters
 * flowState and flowSeed are shared by all methods and advanced modulo 128. create() hands out the
 * single instance from the Holder class.
 */
package com.solvolia.nudetect.data.local;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.protection.runtime.ReflectionCache.ClassRegistry;
import com.protection.runtime.DecodeState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Factory class for {@link NuHttpCookieSerializer}
 */

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NuHttpCookieSerializer_Factory implements Factory {
  /**
   * Source bytes for decodeStringA. get() and provideSerializer() also read entries 5, 14 and 20
   * directly to derive the decoder arguments, so the array must hold at least 21 entries before
   * either runs.
   */
  private static byte[] dataA;
  private static int dataOffsetB;
  /**
   * Source bytes for decodeStringC. The unequal-ints branches also read entries 23, 41, 92 and 98
   * to build their decoder arguments.
   */
  private static byte[] dataD;
  private static int dataOffsetE;
  /**
   * Source bytes for decodeStringD, which builds the method names for the cached lookups inside
   * decodeStringB.
   */
  private static byte[] dataG;
  private static int dataOffsetH;
  /**
   * decodeStringB reads this table only when byteTable is null, indexing it backwards from a
   * computed start.
   */
  private static short[] shortTable;
  /**
   * Advanced only inside decodeStringB, always as a sum taken modulo 128, so from the initial 0 it
   * stays within 0 to 127.
   */
  private static int decodeCounter;
  /**
   * Partner of decodeCounter; each of the two is set from the other plus a constant, modulo 128.
   */
  private static int decodeCounterNext;
  /**
   * Shared by every non-decoder method here. Each one sets this from flowSeed, or flowSeed from
   * this, as a sum modulo 128. The result stays in 0 to 127 and its parity picks branches.
   */
  private static int flowState;
  /**
   * Starts at 1. Because each update reads the other counter, the branch taken in later calls
   * depends on how many calls came before.
   */
  private static int flowSeed;
  /**
   * Used two ways in decodeStringB: passed unchanged as an argument to a cached reflective method,
   * and XORed with a 64-bit mask and cast to int to offset table indices. Only the mask's low 32
   * bits survive that cast.
   */
  private static int tableOffset;
  /**
   * When this is non-null, decodeStringB takes its byte-table path; when null, it reads shortTable
   * instead.
   */
  private static byte[] byteTable;
  /**
   * Passed as the second argument to decodeStringB's first cached call, and also folded into the
   * character count through the same XOR-and-truncate step as tableOffset.
   */
  private static int charKey;
  /**
   * Passed unchanged as the int argument of decodeStringB's four-argument cached call, which
   * produces the first character.
   */
  private static int decodeKey;

  static {
    // The decoder tables must exist before any decode call. A static initializer runs before any
    // static method or constructor of the class, so every later call sees these values already
    // set.
    initDataG();
    decodeCounter = 0;
    decodeCounterNext = 1;
    initDataD();
    initDataA();
    flowState = 0;
    flowSeed = 1;
    tableOffset = 152955716;
    byteTable = new byte[]{};
    charKey = 1654673696;
    decodeKey = 900824569;
  }

  /**
   * Initialization-on-demand holder. The JVM initialises Holder, and so creates INSTANCE, only on
   * its first use in create(). Class initialisation is serialised by the JVM, so concurrent first
   * calls still see one instance.
   */
  static final class Holder {

    private static final NuHttpCookieSerializer_Factory INSTANCE = new NuHttpCookieSerializer_Factory();
  }

  /**
   * Dagger entry point, returning the serializer as a raw Object. It runs the full check sequence
   * once, then calls provideSerializer(), which runs its own sequence before newInstance() builds
   * the object. Checked exceptions from any reflective step leave through sneakyThrow, undeclared.
   */
  @Override
  public final Object get() {
    try {
      // Trace with the initial flowSeed of 1: i is 84, so flowState becomes 84; then 84 plus 19 is
      // 103, so flowSeed becomes 103.
      int i = flowSeed + 83;
      int i1 = i % 128;
      flowState = i1;
      if (i % 2 != 0) {
        int i2 = 63 / 0;
      }
      i1 += 19;
      flowSeed = i1 % 128;
      Throwable e;
      // Three labelled blocks route control. Breaking out of l1 carries a captured Throwable to
      // the unwrapping code at the end. Breaking out of l2 jumps to reading the fetched array.
      // Breaking out of l3 skips to the path that fetches and stores a fresh array.
      l1: {
        byte[] bs;
        Object[] os;
        l2: {
          byte b;
          l3: {
            try {
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              // The ternary turns the sign of the CPU time into -1, 0 or 1, so a positive time
              // gives 536 as the first argument. The other two arguments come from platform calls
              // on zero or empty input: getOffsetAfter on an empty string yields 0 and
              // Color.green(0) yields 0, giving 17347 and 19.
              Class c = (Class) ClassRegistry.loadClass((elapsedCpuTime < 0L ? -1
                  : elapsedCpuTime == 0L ? 0 : 1) + 535,
                  (char) (17347 - TextUtils.getOffsetAfter("", 0)), Color.green(0) + 19);
              // bs keeps dataA for the rest of the method. b is fixed at 23 and reused later, so
              // the field read here and the field written at the end of the fresh-array path come
              // from identical decoder arguments.
              bs = dataA;
              byte b1 = (byte) (bs[14] + 1);
              b = (byte) 23;
              byte b2 = (byte) -bs[20];
              Object[] os1 = new Object[1];
              decodeStringA(b1, b, b2, os1);
              // The field is static, so getLong(null) reads it without an instance; a non-long
              // field type makes it throw, which the catch below turns into a RuntimeException.
              long l = c.getField((String) os1[0]).getLong(null);
              // A stored value of -1 skips the comparison entirely and forces the fresh-array path
              // below.
              if (l == -1L) {
                break l3;
              }
              // For example, a stored 10000 becomes 11885, so the cached-array path runs only
              // while the decoded method returns at most 11885.
              long l1 = l + 1885L;
              int i2 = -1460743223 - (ViewConfiguration.getLongPressTimeout() >> 16);
              int i3 = TextUtils.indexOf("", '0') - 1807596068;
              int i4 = View.MeasureSpec.makeMeasureSpec(0, 0) - 66;
              float minVolume = AudioTrack.getMinVolume();
              byte b3 = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 89);
              short s = (short) (TextUtils.lastIndexOf("", '0', 0, 0) - 85);
              Object[] os2 = new Object[1];
              // The five arguments depend on platform calls that return fixed values for zero or
              // empty input. They reduce to the same values as in the refresh step further down,
              // so both calls decode the same class name.
              decodeStringB(i2, i3, i4, b3, s, os2);
              Class<?> c1 = Class.forName((String) os2[0]);
              int i5 = -1460743220 - ExpandableListView.getPackedPositionChild(0L);
              int i6 = (ViewConfiguration.getEdgeSlop() >> 16) - 1807596047;
              int i7 = -66 - (ViewConfiguration.getPressedStateDuration() >> 16);
              byte b4 = (byte) (-79 - (ViewConfiguration.getEdgeSlop() >> 16));
              short s1 = (short) (Color.green(0) - 49);
              Object[] os3 = new Object[1];
              decodeStringB(i5, i6, i7, b4, s1, os3);
              // getDeclaredMethod with no parameter types finds a no-argument method, and
              // invoke(null) requires it to be static. A result below l1 means the stored value
              // plus 1885 has been passed, so control breaks to the fresh-array path.
              if (l1 < ((Long) c1.getDeclaredMethod((String) os3[0]).invoke(null)).longValue()) {
                break l3;
              }
            } catch (Exception e1) {
              // Every failure in this block is replaced by a RuntimeException with no message and
              // no cause, so the original error is not kept.
              throw new RuntimeException();
            }
            // The arguments evaluate to 536, 17347 and 19 again, the same triple used for the
            // first field read. The decoded field name differs, so o is the array stored by an
            // earlier fresh-array pass.
            Class c = (Class) ClassRegistry.loadClass((ViewConfiguration.getDoubleTapTimeout()
                >> 16) + 536, (char) (TextUtils.indexOf("", '0', 0) + 17348),
                View.MeasureSpec.getMode(0) + 19);
            byte b1 = bs[20];
            byte b2 = (byte) -bs[5];
            Object[] os1 = new Object[1];
            decodeStringA((byte) (b1 + 1), b2, (byte) (b1 + 1), os1);
            Object o = c.getField((String) os1[0]).get(null);
            try {
              // The two ints go to the cached method under key 1722716304. Its Integer result
              // becomes the int parameter of the dispatchDisplayHint call that returns the working
              // array.
              Object[] os2 = new Object[2];
              os2[1] = 0;
              os2[0] = -886481833;
              // Each reflective Method here is cached under a fixed integer key. Only the first
              // miss decodes names and resolves the method; every later call reuses the stored
              // Method, so the decoding cost is paid once per key.
              Map methodCache = ClassRegistry.methodCache;
              Object o1 = methodCache.get(1722716304);
              if (o1 == null) {
                int i2 = 536 - View.combineMeasuredStates(0, 0);
                char c1 = (char) (View.MeasureSpec.getMode(0) + 17347);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class c2 = (Class) ClassRegistry.loadClass(i2, c1,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18);
                byte b3 = bs[20];
                byte b4 = (byte) -bs[5];
                Object[] os3 = new Object[1];
                decodeStringA((byte) (b3 + 1), b4, (byte) (b3 + 1), os3);
                String s = (String) os3[0];
                Class[] cs = new Class[2];
                cs[1] = cs[0] = int.class;
                o1 = c2.getMethod(s, cs);
                methodCache.put(1722716304, o1);
              }
              Object[] os3 = new Object[2];
              os3[0] = o;
              // invoke with a null receiver works only because the resolved method is static; an
              // instance method would throw NullPointerException here.
              Integer integer = (Integer) ((Method) o1).invoke(null, os2);
              os3[1] = integer;
              // The unboxed value is discarded; the call only throws NullPointerException if the
              // method returned null.
              integer.intValue();
              Object o2 = methodCache.get(353799526);
              if (o2 == null) {
                // Color.rgb(0, 0, 0) is opaque black, -16777216, so the char argument comes to
                // 39130; the method is looked up by its literal name with an Object[] and an int
                // parameter.
                o2 = ((Class) ClassRegistry.loadClass(2609
                    - (ViewConfiguration.getScrollBarSize() >> 8),
                    (char) (-16738086 - Color.rgb(0, 0, 0)),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 33))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, o2);
              }
              // The returned Object[] is the working record read after the labelled blocks: int[]
              // cells at indices 0, 1 and 9, and strings at indices 2 to 8.
              os = (Object[]) ((Method) o2).invoke(null, os3);
              break l2;
            } catch (Throwable e1) {
              // Holding the Throwable and breaking out of l1 sends it to the shared unwrapping
              // code, instead of the bare RuntimeException used around the field reads.
              e = e1;
              break l1;
            }
          }
          // Fresh-array path, reached when the stored value is -1 or has been passed. It decodes a
          // class and method, calls that method with this to get an int, feeds it to a cached
          // three-int method for a new array, and then stores the array and a refreshed long.
          int i2 = View.resolveSize(0, 0) - 1460743214;
          int i3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1807596032;
          int i4 = -67 - TextUtils.indexOf("", '0');
          byte b1 = (byte) (68 - View.MeasureSpec.getSize(0));
          short s = (short) (TextUtils.getOffsetBefore("", 0) + 38);
          Object[] os1 = new Object[1];
          decodeStringB(i2, i3, i4, b1, s, os1);
          Class<?> c = Class.forName((String) os1[0]);
          int i5 = View.getDefaultSize(0, 0) - 1460743215;
          int i6 = -1807596017 - ImageFormat.getBitsPerPixel(0);
          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          int i7 = -66 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
          byte b2 = (byte) (-33 - (android.os.Process.myPid() >> 22));
          short s1 = (short) (TextUtils.indexOf("", "", 0) + 21);
          Object[] os2 = new Object[1];
          decodeStringB(i5, i6, i7, b2, s1, os2);
          // getMethod with Object.class finds a public method taking one Object, here including
          // inherited ones, and it is invoked statically with this factory as the argument.
          int intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this)).intValue();
          try {
            Object[] os3 = new Object[3];
            // The three ints sit in parameter order: the int obtained from this, then 0, then the
            // same constant the cached-array path passes.
            os3[2] = -886481833;
            os3[1] = 0;
            os3[0] = intValue;
            Map methodCache = ClassRegistry.methodCache;
            Object o = methodCache.get(-2113176882);
            if (o == null) {
              int i8 = 535 - TextUtils.lastIndexOf("", '0', 0, 0);
              float maxVolume = AudioTrack.getMaxVolume();
              Class c1 = (Class) ClassRegistry.loadClass(i8,
                  (char) (17348 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                  (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19);
              byte b3 = (byte) -bs[20];
              byte b4 = (byte) (b3 - 1);
              Object[] os4 = new Object[1];
              decodeStringA(b3, b4, (byte) (b4 | 0x21), os4);
              String s2 = (String) os4[0];
              Class[] cs = new Class[3];
              Class<Integer> c2 = int.class;
              cs[0] = c2;
              cs[1] = c2;
              cs[2] = c2;
              o = c1.getMethod(s2, cs);
              methodCache.put(-2113176882, o);
            }
            // The cast requires the cached three-int method to return an Object[]; that array
            // replaces any earlier record.
            os = (Object[]) ((Method) o).invoke(null, os3);
          } catch (Throwable e1) {
            e = e1;
            break l1;
          }
          int i8 = ExpandableListView.getPackedPositionType(0L) + 536;
          char c1 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 17347);
          long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
          Class c2 = (Class) ClassRegistry.loadClass(i8, c1,
              20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
          byte b3 = bs[20];
          byte b4 = (byte) -bs[5];
          Object[] os3 = new Object[1];
          decodeStringA((byte) (b3 + 1), b4, (byte) (b3 + 1), os3);
          // The decoder arguments and the class triple match those of the cached-array read. The
          // new array is written into the field that later calls read while the stored value still
          // holds.
          c2.getField((String) os3[0]).set(null, os);
          long longValue;
          // Refreshes the comparison value. The arguments again reduce to the same class and
          // method name as the earlier comparison, so the long stored below comes from the same
          // source.
          try {
            int i9 = -1460743223 - (ViewConfiguration.getScrollBarSize() >> 8);
            long uptimeMillis = SystemClock.uptimeMillis();
            int i10 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1807596070;
            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
            int i11 = -66 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1);
            float maxVolume = AudioTrack.getMaxVolume();
            byte b5 = (byte) (-88 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            short s2 = (short) (-86 - TextUtils.getOffsetAfter("", 0));
            Object[] os4 = new Object[1];
            decodeStringB(i9, i10, i11, b5, s2, os4);
            Class<?> c3 = Class.forName((String) os4[0]);
            int i12 = Drawable.resolveOpacity(0, 0) - 1460743219;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i13 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1807596048;
            int i14 = -66 - (ViewConfiguration.getTouchSlop() >> 8);
            byte b6 = (byte) (-79 - TextUtils.indexOf("", ""));
            short s3 = (short) (TextUtils.getOffsetBefore("", 0) - 49);
            Object[] os5 = new Object[1];
            decodeStringB(i12, i13, i14, b6, s3, os5);
            longValue = ((Long) c3.getDeclaredMethod((String) os5[0]).invoke(null)).longValue();
          } catch (Exception e1) {
            // As with the earlier read, a failure here discards the original exception.
            throw new RuntimeException();
          }
          Long l = longValue;
          int i9 = Color.argb(0, 0, 0, 0) + 536;
          long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          // This class triple also reduces to 536, 17347 and 19. With b still 23, the decoded
          // field is the one read at the start, so the refreshed long becomes the new baseline for
          // later comparisons.
          Class c3 = (Class) ClassRegistry.loadClass(i9,
              (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 17346),
              -16777197 - Color.rgb(0, 0, 0));
          byte b5 = (byte) (bs[14] + 1);
          byte b6 = (byte) -bs[20];
          Object[] os4 = new Object[1];
          decodeStringA(b5, b, b6, os4);
          c3.getField((String) os4[0]).set(null, l);
        }
        // Both cells must be int[] with at least one element. Equal first elements take the short
        // branch; unequal ones also run the two-long call below.
        int i2 = ((int[]) os[1])[0];
        int i3 = ((int[]) os[0])[0];
        if (i3 == i2) {
          // The cell at index 9 supplies the first int for the cached two-int method; that result
          // is passed with the whole record to dispatchDisplayHint.
          int i4 = ((int[]) os[9])[0];
          try {
            Object[] os1 = new Object[2];
            os1[1] = 0;
            os1[0] = i4;
            Map methodCache = ClassRegistry.methodCache;
            Object o = methodCache.get(1722716304);
            if (o == null) {
              int i5 = ExpandableListView.getPackedPositionType(0L) + 536;
              char c = (char) (17347 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class c1 = (Class) ClassRegistry.loadClass(i5, c,
                  (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18);
              byte b = bs[20];
              byte b1 = (byte) -bs[5];
              Object[] os2 = new Object[1];
              decodeStringA((byte) (b + 1), b1, (byte) (b + 1), os2);
              String s = (String) os2[0];
              Class[] cs = new Class[2];
              cs[1] = cs[0] = int.class;
              o = c1.getMethod(s, cs);
              methodCache.put(1722716304, o);
            }
            Object[] os2 = new Object[2];
            os2[0] = os;
            Integer integer = (Integer) ((Method) o).invoke(null, os1);
            os2[1] = integer;
            integer.intValue();
            Object o1 = methodCache.get(353799526);
            if (o1 == null) {
              int i5 = (byte) KeyEvent.getModifierMetaStateMask() + 2610;
              char c = (char) (39130 - (ViewConfiguration.getScrollBarSize() >> 8));
              long elapsedRealtime = SystemClock.elapsedRealtime();
              o1 = ((Class) ClassRegistry.loadClass(i5, c,
                  34 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, o1);
            }
            ((Method) o1).invoke(null, os2);
          } catch (Throwable e1) {
            e = e1;
            break l1;
          }
          // The counter update here has no effect on the rest of this call; it only changes which
          // branches later calls take.
          flowState = (flowSeed + 93) % 128;
        } else {
          // The seven casts require indices 2 to 8 to hold strings or null; any other type throws
          // ClassCastException before the two-long call runs.
          List list = new ArrayList<>();
          list.add((String) os[2]);
          list.add((String) os[3]);
          list.add((String) os[4]);
          list.add((String) os[5]);
          list.add((String) os[6]);
          list.add((String) os[7]);
          list.add((String) os[8]);
          // The int XOR is sign-extended to a long before the mask is applied. The mask's low 32
          // bits are zero, so the low half of l is exactly i2 ^ i3, for example 6 for 5 and 3; a
          // negative XOR inverts the mask's high half.
          long l = i2 ^ i3 ^ 0xaaa00d3100000000L;
          flowState = (flowSeed + 89) % 128;
          try {
            Object[] os1 = new Object[2];
            os1[1] = -1432351440L;
            os1[0] = l;
            byte[] bs1 = dataD;
            byte b = bs1[92];
            byte b1 = (byte) -bs1[41];
            Object[] os2 = new Object[1];
            // The class and method names for the two-long call come from dataD through
            // decodeStringC, not from dataA like the other names in this method.
            decodeStringC((byte) b, b1, (byte) b, os2);
            Class<?> c = Class.forName((String) os2[0]);
            byte b2 = bs1[98];
            byte b3 = (byte) b2;
            Object[] os3 = new Object[1];
            decodeStringC(b3, (byte) (b3 | 0x35), (byte) b2, os3);
            String s = (String) os3[0];
            Class[] cs = new Class[2];
            cs[1] = cs[0] = long.class;
            // The resolved method must be public, static and take two longs; the autoboxed Long
            // values in os1 are unboxed by invoke.
            c.getMethod(s, cs).invoke(null, os1);
          } catch (Throwable e1) {
            // A failure inside the invoked method arrives wrapped as InvocationTargetException, so
            // its cause is rethrown. Either throwable skips l1 and reaches the outer catch
            // directly.
            Throwable cause = e1.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e1;
          }
          // After the two-long call, the unequal branch ends exactly like the equal branch, using
          // the cell at index 9.
          int i4 = ((int[]) os[9])[0];
          try {
            Object[] os1 = new Object[2];
            os1[1] = 0;
            os1[0] = i4;
            Map methodCache = ClassRegistry.methodCache;
            Object o = methodCache.get(1722716304);
            if (o == null) {
              Class c = (Class) ClassRegistry.loadClass((ViewConfiguration.getTouchSlop()
                  >> 8) + 536, (char) (17347 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                  18 - MotionEvent.axisFromString(""));
              byte b = bs[20];
              byte b1 = (byte) -bs[5];
              Object[] os2 = new Object[1];
              decodeStringA((byte) (b + 1), b1, (byte) (b + 1), os2);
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
              o1 = ((Class) ClassRegistry.loadClass((ViewConfiguration.getTapTimeout()
                  >> 16) + 2609, (char) (TextUtils.lastIndexOf("", '0', 0) + 39131),
                  TextUtils.indexOf("", '0', 0, 0) + 34))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, o1);
            }
            ((Method) o1).invoke(null, os2);
          } catch (Throwable e1) {
            e = e1;
            break l1;
          }
        }
        // Both branches end here, so the serializer is built only through provideSerializer(),
        // which repeats the whole sequence before newInstance() is called.
        return provideSerializer();
      }
      // Reflective calls wrap the target's exception, so the cause is rethrown when present; a
      // Throwable without a cause is rethrown as it is.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable undeclared) {
      // Any Throwable, checked or not, leaves get() unchanged through sneakyThrow, even though
      // get() declares no checked exceptions.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Repeats get()'s sequence with different constants: 1901 instead of 1885, and 1368583457
   * instead of -886481833. In the equal branch, the parity of a counter sum picks index 35 or 9. A
   * failure in the first field read or in the comparison read ends in a bare RuntimeException.
   */
  public final NuHttpCookieSerializer provideSerializer() {
    try {
      // Continuing the trace from get(): flowSeed 103 gives i = 138, so flowState is 10; then 10
      // plus 115 is 125, so flowSeed becomes 125.
      int i = flowSeed + 35;
      int i1 = i % 128;
      flowState = i1;
      if (i % 2 != 0) {
        int i2 = 20 / 0;
      }
      i1 += 115;
      flowSeed = i1 % 128;
      l1: {
        byte[] bs;
        byte b;
        long l;
        Exception e;
        try {
          // The same class triple and decoder arguments as get() uses, so both methods read and
          // later overwrite the same stored long.
          Class c = (Class) ClassRegistry.loadClass((ViewConfiguration.getPressedStateDuration()
              >> 16) + 536, (char) (Color.argb(0, 0, 0, 0) + 17347),
              (android.os.Process.myPid() >> 22) + 19);
          bs = dataA;
          byte b1 = (byte) (bs[14] + 1);
          b = (byte) 23;
          byte b2 = (byte) -bs[20];
          Object[] os = new Object[1];
          decodeStringA(b1, b, b2, os);
          l = c.getField((String) os[0]).getLong(null);
        } catch (Exception e1) {
          // Unlike get(), the exception is only kept long enough to break out of l1. The code
          // after that block throws a fresh RuntimeException, so the cause is lost.
          e = e1;
          break l1;
        }
        Throwable e1;
        l2: {
          Object[] os;
          l3: {
            // -1 skips the comparison and falls through to the fresh-array path below, exactly as
            // in get().
            if (l != -1L) {
              flowState = (flowSeed + 23) % 128;
              // With 1901 instead of 1885, this method tolerates a slightly larger gap than get()
              // before it fetches a fresh array.
              long l1 = l + 1901L;
              long longValue;
              try {
                int i2 = -1460743223 - View.resolveSize(0, 0);
                int i3 = TextUtils.indexOf("", "", 0, 0) - 1807596069;
                int i4 = -66 - (ViewConfiguration.getPressedStateDuration() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                byte b1 = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 89);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                short s = (short) ((globalActionKeyTimeout < 0L ? -1
                    : globalActionKeyTimeout == 0L ? 0 : 1) - 87);
                Object[] os1 = new Object[1];
                decodeStringB(i2, i3, i4, b1, s, os1);
                Class<?> c = Class.forName((String) os1[0]);
                int i5 = -1460743219 - KeyEvent.normalizeMetaState(0);
                int i6 = TextUtils.getOffsetAfter("", 0) - 1807596047;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int i7 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 67;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte b2 = (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                    - 79);
                short s1 = (short) (Drawable.resolveOpacity(0, 0) - 49);
                Object[] os2 = new Object[1];
                decodeStringB(i5, i6, i7, b2, s1, os2);
                longValue = ((Long) c.getDeclaredMethod((String) os2[0]).invoke(null)).longValue();
              } catch (Exception e2) {
                e = e2;
                break l1;
              }
              // The cached-array path runs only while the stored value plus 1901 is at least the
              // current result; a smaller stored value falls through to fetch and store a fresh
              // array.
              if (l1 >= longValue) {
                int i2 = 536 - Color.red(0);
                char c = (char) (17347 - (android.os.Process.myTid() >> 22));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class c1 = (Class) ClassRegistry.loadClass(i2, c,
                    20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                byte b1 = bs[20];
                byte b2 = (byte) -bs[5];
                Object[] os1 = new Object[1];
                decodeStringA((byte) (b1 + 1), b2, (byte) (b1 + 1), os1);
                Object o = c1.getField((String) os1[0]).get(null);
                try {
                  Object[] os2 = new Object[2];
                  os2[1] = 0;
                  // The constant differs from get(), so the cached two-int method is given a
                  // different first argument and may yield a different int for
                  // dispatchDisplayHint.
                  os2[0] = 1368583457;
                  Map methodCache = ClassRegistry.methodCache;
                  Object o1 = methodCache.get(1722716304);
                  if (o1 == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class c2 = (Class) ClassRegistry.loadClass(537
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) (17347 - View.resolveSize(0, 0)),
                        (android.os.Process.myPid() >> 22) + 19);
                    byte b3 = bs[20];
                    byte b4 = (byte) -bs[5];
                    Object[] os3 = new Object[1];
                    decodeStringA((byte) (b3 + 1), b4, (byte) (b3 + 1), os3);
                    String s = (String) os3[0];
                    Class[] cs = new Class[2];
                    cs[1] = cs[0] = int.class;
                    o1 = c2.getMethod(s, cs);
                    methodCache.put(1722716304, o1);
                  }
                  Object[] os3 = new Object[2];
                  os3[0] = o;
                  Integer integer = (Integer) ((Method) o1).invoke(null, os2);
                  os3[1] = integer;
                  integer.intValue();
                  Object o2 = methodCache.get(353799526);
                  if (o2 == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    o2 = ((Class) ClassRegistry.loadClass(2610
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (char) (39130 - Color.green(0)), 32 - TextUtils.indexOf("", '0', 0)))
                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                    methodCache.put(353799526, o2);
                  }
                  os = (Object[]) ((Method) o2).invoke(null, os3);
                  // Breaking out of l3 skips the fetch-and-store code and goes straight to
                  // comparing the record's int cells.
                  break l3;
                } catch (Throwable e2) {
                  e1 = e2;
                  break l2;
                }
              }
            }
            // Fresh-array path, parallel to get(). Only the three-int call's last argument differs
            // from get(), which uses -886481833 where this uses 1368583457.
            int i2 = -1460743214 - Color.argb(0, 0, 0, 0);
            int i3 = -1807596032 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int i4 = -66 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            byte b1 = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 68);
            short s = (short) (38 - View.MeasureSpec.makeMeasureSpec(0, 0));
            Object[] os1 = new Object[1];
            decodeStringB(i2, i3, i4, b1, s, os1);
            Class<?> c = Class.forName((String) os1[0]);
            int i5 = View.getDefaultSize(0, 0) - 1460743215;
            int i6 = -1807596016 - Color.red(0);
            int i7 = -66 - (android.os.Process.myTid() >> 22);
            byte b2 = (byte) (-33 - TextUtils.indexOf("", "", 0, 0));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            short s1 = (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 20);
            Object[] os2 = new Object[1];
            decodeStringB(i5, i6, i7, b2, s1, os2);
            int intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this))
                .intValue();
            try {
              Object[] os3 = new Object[3];
              os3[2] = 1368583457;
              os3[1] = 0;
              os3[0] = intValue;
              Map methodCache = ClassRegistry.methodCache;
              Object o = methodCache.get(-2113176882);
              if (o == null) {
                Class c1 = (Class) ClassRegistry.loadClass((android.os.Process.getThreadPriority(0)
                    + 20 >> 6) + 536, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 17347),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19);
                byte b3 = (byte) -bs[20];
                byte b4 = (byte) (b3 - 1);
                Object[] os4 = new Object[1];
                decodeStringA(b3, b4, (byte) (b4 | 0x21), os4);
                String s2 = (String) os4[0];
                Class[] cs = new Class[3];
                Class<Integer> c2 = int.class;
                cs[0] = c2;
                cs[1] = c2;
                cs[2] = c2;
                o = c1.getMethod(s2, cs);
                methodCache.put(-2113176882, o);
              }
              os = (Object[]) ((Method) o).invoke(null, os3);
            } catch (Throwable e2) {
              e1 = e2;
              break l2;
            }
            int i8 = 536 - Color.alpha(0);
            char c1 = (char) (View.combineMeasuredStates(0, 0) + 17347);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Class c2 = (Class) ClassRegistry.loadClass(i8, c1,
                20 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            byte b3 = bs[20];
            byte b4 = (byte) -bs[5];
            Object[] os3 = new Object[1];
            decodeStringA((byte) (b3 + 1), b4, (byte) (b3 + 1), os3);
            // Overwrites the stored array field that both this method and get() read on their
            // cached paths.
            c2.getField((String) os3[0]).set(null, os);
            long longValue;
            try {
              int i9 = View.getDefaultSize(0, 0) - 1460743223;
              float maxVolume = AudioTrack.getMaxVolume();
              int i10 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1807596070;
              int i11 = TextUtils.lastIndexOf("", '0', 0) - 65;
              byte b5 = (byte) (AndroidCharacter.getMirror('0') - 137);
              short s2 = (short) (KeyEvent.getDeadChar(0, 0) - 86);
              Object[] os4 = new Object[1];
              decodeStringB(i9, i10, i11, b5, s2, os4);
              // Same class and method as the comparison read above, so the long written below
              // replaces the baseline for both get() and provideSerializer().
              Class<?> c3 = Class.forName((String) os4[0]);
              int i12 = -1460743219 - (ViewConfiguration.getScrollBarSize() >> 8);
              int i13 = TextUtils.lastIndexOf("", '0', 0) - 1807596046;
              int i14 = -67 - ImageFormat.getBitsPerPixel(0);
              byte b6 = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 79);
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              short s3 = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 50);
              Object[] os5 = new Object[1];
              decodeStringB(i12, i13, i14, b6, s3, os5);
              longValue = ((Long) c3.getDeclaredMethod((String) os5[0]).invoke(null)).longValue();
            } catch (Exception e2) {
              // Failures here are replaced by a bare RuntimeException, like the matching step in
              // get().
              throw new RuntimeException();
            }
            Long l1 = longValue;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Class c3 = (Class) ClassRegistry.loadClass((packedPositionForGroup < 0L ? -1
                : packedPositionForGroup == 0L ? 0 : 1) + 536,
                (char) (17347 - (ViewConfiguration.getTapTimeout() >> 16)),
                19 - Drawable.resolveOpacity(0, 0));
            byte b5 = (byte) (bs[14] + 1);
            byte b6 = (byte) -bs[20];
            Object[] os4 = new Object[1];
            decodeStringA(b5, b, b6, os4);
            c3.getField((String) os4[0]).set(null, l1);
          }
          int i2 = ((int[]) os[1])[0];
          int i3 = ((int[]) os[0])[0];
          // When the two first elements match, the parity of flowSeed plus 117 decides the index.
          // Continuing the trace, 125 plus 117 is 242, which is even, so index 9 is used; odd sums
          // need a record of at least 36 elements, or the access throws.
          if (i3 == i2) {
            int i4 = flowSeed + 117;
            flowState = i4 % 128;
            if (i4 % 2 != 0) {
              int i5 = ((int[]) os[35])[0];
              try {
                Object[] os1 = new Object[2];
                os1[1] = 0;
                os1[0] = i5;
                Map methodCache = ClassRegistry.methodCache;
                Object o = methodCache.get(1722716304);
                if (o == null) {
                  float length = PointF.length(0.0F, 0.0F);
                  Class c = (Class) ClassRegistry.loadClass((length > 0.0F ? 1
                      : length == 0.0F ? 0 : -1) + 536, (char) (Color.argb(0, 0, 0, 0) + 17347),
                      19 - TextUtils.getTrimmedLength(""));
                  byte b1 = bs[20];
                  byte b2 = (byte) -bs[5];
                  Object[] os2 = new Object[1];
                  decodeStringA((byte) (b1 + 1), b2, (byte) (b1 + 1), os2);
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
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  int i6 = 2610
                      - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                  char c = (char) (39130 - TextUtils.getTrimmedLength(""));
                  float minVolume = AudioTrack.getMinVolume();
                  o1 = ((Class) ClassRegistry.loadClass(i6, c,
                      (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 33))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  methodCache.put(353799526, o1);
                }
                ((Method) o1).invoke(null, os2);
              } catch (Throwable e2) {
                e1 = e2;
                break l2;
              }
            } else {
              int i5 = ((int[]) os[9])[0];
              try {
                Object[] os1 = new Object[2];
                os1[1] = 0;
                os1[0] = i5;
                Map methodCache = ClassRegistry.methodCache;
                Object o = methodCache.get(1722716304);
                if (o == null) {
                  int i6 = 536 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                  char c = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17347);
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class c1 = (Class) ClassRegistry.loadClass(i6, c,
                      (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19);
                  byte b1 = bs[20];
                  byte b2 = (byte) -bs[5];
                  Object[] os2 = new Object[1];
                  decodeStringA((byte) (b1 + 1), b2, (byte) (b1 + 1), os2);
                  String s = (String) os2[0];
                  Class[] cs = new Class[2];
                  cs[1] = cs[0] = int.class;
                  o = c1.getMethod(s, cs);
                  methodCache.put(1722716304, o);
                }
                Object[] os2 = new Object[2];
                os2[0] = os;
                Integer integer = (Integer) ((Method) o).invoke(null, os1);
                os2[1] = integer;
                integer.intValue();
                Object o1 = methodCache.get(353799526);
                if (o1 == null) {
                  o1 = ((Class) ClassRegistry.loadClass((KeyEvent.getMaxKeyCode() >> 16)
                      + 2609, (char) (39130 - (android.os.Process.myPid() >> 22)),
                      (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 33))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  methodCache.put(353799526, o1);
                }
                ((Method) o1).invoke(null, os2);
              } catch (Throwable e2) {
                e1 = e2;
                break l2;
              }
            }
            // flowSeed is updated from flowState here, the reverse of the direction used in get(),
            // so the two methods interleave their updates.
            flowSeed = (flowState + 105) % 128;
          } else {
            List list = new ArrayList<>();
            list.add((String) os[2]);
            list.add((String) os[3]);
            list.add((String) os[4]);
            list.add((String) os[5]);
            list.add((String) os[6]);
            list.add((String) os[7]);
            list.add((String) os[8]);
            // As in get(), the mask's low 32 bits are zero, so the low half of l1 is exactly i2 ^
            // i3 and only the high half depends on the sign.
            long l1 = i2 ^ i3 ^ 0x58f68df00000000L;
            flowSeed = (flowState + 17) % 128;
            try {
              Object[] os1 = new Object[2];
              os1[1] = 93284574L;
              os1[0] = l1;
              byte[] bs1 = dataD;
              byte b1 = (byte) bs1[92];
              byte b2 = (byte) bs1[98];
              byte b3 = (byte) bs1[23];
              Object[] os2 = new Object[1];
              // The class name here is decoded from three different dataD entries than the
              // matching step in get() uses, while the method name uses the same arguments.
              decodeStringC(b1, b2, b3, os2);
              Class<?> c = Class.forName((String) os2[0]);
              byte b4 = bs1[98];
              byte b5 = (byte) b4;
              Object[] os3 = new Object[1];
              decodeStringC(b5, (byte) (b5 | 0x35), (byte) b4, os3);
              String s = (String) os3[0];
              Class[] cs = new Class[2];
              cs[1] = cs[0] = long.class;
              c.getMethod(s, cs).invoke(null, os1);
            } catch (Throwable e2) {
              // Reflective failures are unwrapped to their cause and rethrown; they bypass the
              // labelled blocks and reach sneakyThrow.
              Throwable cause = e2.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e2;
            }
            int i4 = ((int[]) os[9])[0];
            try {
              Object[] os1 = new Object[2];
              os1[1] = 0;
              os1[0] = i4;
              Map methodCache = ClassRegistry.methodCache;
              Object o = methodCache.get(1722716304);
              if (o == null) {
                Class c = (Class) ClassRegistry.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                    + 537, (char) (17347 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                    19 - View.MeasureSpec.getMode(0));
                byte b1 = bs[20];
                byte b2 = (byte) -bs[5];
                Object[] os2 = new Object[1];
                decodeStringA((byte) (b1 + 1), b2, (byte) (b1 + 1), os2);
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
                o1 = ((Class) ClassRegistry.loadClass(TextUtils.indexOf("", "", 0, 0)
                    + 2609, (char) (39130 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                    33 - (ViewConfiguration.getScrollBarSize() >> 8)))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, o1);
              }
              ((Method) o1).invoke(null, os2);
            } catch (Throwable e2) {
              e1 = e2;
              break l2;
            }
          }
          // Reached only after every reflective step has succeeded; newInstance() builds the
          // object and advances flowSeed.
          return newInstance();
        }
        // Rethrows the cause of a wrapped reflective exception captured on the cached-array or
        // fresh-array paths, or the Throwable itself if it has no cause.
        Throwable cause = e1.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e1;
      }
      // Reached only through a break out of l1 by a failed field or comparison read. The captured
      // exception is not attached.
      throw new RuntimeException();
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Decodes a string from dataA into os[0].
  private static void decodeStringA(byte b, byte b1, int i, Object[] os) {
    // Output length is 19 - b, so b must be at most 18; 18 gives one byte and 16 gives three. The
    // first byte is 100 - i. Each later byte is the previous one minus the next dataA entry, read
    // forward from index 27 - b1, minus 5.
    int i1 = 100 - i;
    int i2 = 27 - b1;
    byte[] bs = dataA;
    byte[] bs1 = new byte[19 - b];
    int i3 = 18 - b;
    l1: {
      int i4;
      int i5;
      int i6;
      if (bs == null) {
        i4 = i1;
        i5 = 0;
        i6 = i2;
      } else {
        i5 = 0;
        bs1[i5] = (byte) i1;
        if (i5 == i3) {
          break l1;
        }
        i4 = bs[i2];
        i5++;
        i6 = i2;
        i2 = i1;
      }
      while (true) {
        i6++;
        i2 = i2 + -i4 - 5;
        bs1[i5] = (byte) i2;
        if (i5 == i3) {
          break;
        }
        i4 = bs[i6];
        i5++;
      }
    }
    // The hibyte constructor with 0 maps each byte to a char in 0 to 255, so the bytes act as
    // unsigned Latin-1 codes.
    os[0] = new String(bs1, 0);
  }

  // Decodes a string from byteTable or shortTable into os[0].
  private static void decodeStringB(int i, int i1, int i2, byte b, short s, Object[] os) {
    try {
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int i3 = charKey;
      Throwable e;
      l1: {
        int intValue;
        try {
          Object[] os1 = new Object[2];
          os1[1] = i3;
          os1[0] = i2;
          Map methodCache = ClassRegistry.methodCache;
          Object o = methodCache.get(1496326988);
          if (o == null) {
            float length = PointF.length(0.0F, 0.0F);
            Class c = (Class) ClassRegistry.loadClass((length > 0.0F ? 1
                : length == 0.0F ? 0 : -1) + 1612, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                19 - View.resolveSizeAndState(0, 0, 0));
            byte b1 = (byte) -1;
            byte b2 = (byte) (b1 + 1);
            Object[] os2 = new Object[1];
            decodeStringD(b1, b2, (byte) (b2 + 1), os2);
            String s1 = (String) os2[0];
            Class[] cs = new Class[2];
            cs[1] = cs[0] = int.class;
            o = c.getMethod(s1, cs);
            methodCache.put(1496326988, o);
          }
          // Any result other than -1 is used as the character count directly, so the table step
          // below is skipped; a count of zero or less returns an empty string.
          intValue = (Integer) ((Method) o).invoke(null, os1);
        } catch (Throwable e1) {
          e = e1;
          break l1;
        }
        int i4;
        if (intValue == -1) {
          i4 = 1;
        } else {
          i4 = 0;
        }
        // Runs only for the -1 result: the count is then computed from byteTable at an index from
        // another cached call, or from shortTable when byteTable is null.
        if ((i4 ^ 1) == 0) {
          byte[] table = byteTable;
          if (table != null) {
            int length = table.length;
            byte[] bs = new byte[length];
            decodeCounter = (decodeCounterNext + 125) % 128;
            // Each byte is passed through a cached single-int method and collected into a new
            // array. The result only decides the non-null test below, while the count is read from
            // the original byteTable.
            for (int i5 = 0; i5 < length; i5++) {
              decodeCounterNext = (decodeCounter + 1) % 128;
              byte b1 = table[i5];
              byte byteValue;
              try {
                Object[] os1 = {(int) b1};
                Map methodCache = ClassRegistry.methodCache;
                Object o = methodCache.get(51229599);
                if (o == null) {
                  Class c = (Class) ClassRegistry.loadClass(2016
                      - (ViewConfiguration.getLongPressTimeout() >> 16),
                      (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                      18 - TextUtils.indexOf("", ""));
                  byte b2 = (byte) -1;
                  byte b3 = (byte) (b2 + 1);
                  Object[] os2 = new Object[1];
                  decodeStringD(b2, b3, (byte) (b3 + 2), os2);
                  o = c.getMethod((String) os2[0], int.class);
                  methodCache.put(51229599, o);
                }
                byteValue = (Byte) ((Method) o).invoke(null, os1);
              } catch (Throwable e1) {
                e = e1;
                break l1;
              }
              bs[i5] = byteValue;
            }
            table = bs;
          }
          if (table != null) {
            decodeCounterNext = (decodeCounter + 21) % 128;
            byte[] sourceTable = byteTable;
            int offset = tableOffset;
            int intValue1;
            try {
              Object[] os1 = new Object[2];
              os1[1] = offset;
              os1[0] = i1;
              Map methodCache = ClassRegistry.methodCache;
              Object o = methodCache.get(1496326988);
              if (o == null) {
                Class c = (Class) ClassRegistry.loadClass(1612 - Color.green(0),
                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                    TextUtils.getTrimmedLength("") + 19);
                byte b1 = (byte) -1;
                byte b2 = (byte) (b1 + 1);
                Object[] os2 = new Object[1];
                decodeStringD(b1, b2, (byte) (b2 + 1), os2);
                String s1 = (String) os2[0];
                Class[] cs = new Class[2];
                cs[1] = cs[0] = int.class;
                o = c.getMethod(s1, cs);
                methodCache.put(1496326988, o);
              }
              intValue1 = (Integer) ((Method) o).invoke(null, os1);
            } catch (Throwable e1) {
              e = e1;
              break l1;
            }
            // The XORs with the 64-bit mask are truncated before use, so only its low bits matter.
            // The sum is cast back to byte, keeping the count between -128 and 127.
            intValue = (byte) ((byte) (int) (sourceTable[intValue1] ^ 0x53973a6862a05161L)
                + (int) (charKey ^ 0x53973a6862a05161L));
            decodeCounter = (decodeCounterNext + 21) % 128;
          } else {
            intValue = (short) ((short) (int) (shortTable[i1
                + (int) (tableOffset ^ 0x53973a6862a05161L)]
                ^ 0x53973a6862a05161L) + (int) (charKey ^ 0x53973a6862a05161L));
          }
        }
        // The start index adds the count and the masked tableOffset to i1, minus 2, plus 1 in the
        // -1 case. The table is read backwards from there, so the count must not carry the index
        // below zero.
        if (intValue > 0) {
          int i5 = i1 + intValue - 2
              + (int) (tableOffset ^ 0x53973a6862a05161L);
          int i6;
          if (i4 != 0) {
            decodeCounter = (decodeCounterNext + 53) % 128;
            i6 = 1;
          } else {
            i6 = 0;
          }
          state.index = i5 + i6;
          int key = decodeKey;
          Object o;
          try {
            Object[] os1 = new Object[4];
            // The four arguments follow the parameter types Object, int, int, Object: the shared
            // state, i, decodeKey and the builder. The method returns the builder, which receives
            // state.current.
            os1[3] = builder;
            os1[2] = key;
            os1[1] = i;
            os1[0] = state;
            Map methodCache = ClassRegistry.methodCache;
            Object o1 = methodCache.get(-1750448869);
            if (o1 == null) {
              Class c = (Class) ClassRegistry.loadClass(TextUtils.lastIndexOf("", '0')
                  + 1576, (char) (20751 - View.resolveSizeAndState(0, 0, 0)),
                  View.MeasureSpec.getSize(0) + 19);
              byte b1 = (byte) -1;
              byte b2 = (byte) (b1 + 1);
              Object[] os2 = new Object[1];
              decodeStringD(b1, b2, (byte) b2, os2);
              String s1 = (String) os2[0];
              Class[] cs = new Class[4];
              cs[0] = Object.class;
              cs[2] = cs[1] = int.class;
              cs[3] = Object.class;
              o1 = c.getMethod(s1, cs);
              methodCache.put(-1750448869, o1);
            }
            o = ((Method) o1).invoke(null, os1);
          } catch (Throwable e1) {
            e = e1;
            break l1;
          }
          ((StringBuilder) o).append(state.current);
          // Each character is built from the previous one, so previous must hold the first
          // character before the loop starts at position 1.
          state.previous = state.current;
          byte[] table = byteTable;
          if (table != null) {
            int length = table.length;
            byte[] bs = new byte[length];
            int i7 = 0;
            while (i7 < length) {
              int i8 = decodeCounter + 121;
              decodeCounterNext = i8 % 128;
              if (i8 % 2 == 0) {
                bs[i7] = (byte) (int) (table[i7] ^ 0x53973a6862a05161L);
                continue;
              }
              bs[i7] = (byte) (int) (table[i7] ^ 0x53973a6862a05161L);
              i7++;
            }
            table = bs;
          }
          // The path is chosen by whether byteTable is null; the loop then reads byteTable or
          // shortTable directly, not the copied array.
          int i7 = table != null ? 1 : 0;
          state.position = 1;
          // Produces count minus 1 more characters. For a count of 3, two entries are read, at
          // index and index minus 1.
          while (state.position < intValue) {
            if ((i7 ^ 1) != 1) {
              byte b1 = (byte) (int) (byteTable[state.index--]
                  ^ 0x53973a6862a05161L);
              state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
            } else {
              short s1 = (short) (int) (shortTable[state.index--] ^ 0x53973a6862a05161L);
              state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.position++;
          }
        }
        // An empty builder, from a count of zero or less, yields an empty name.
        os[0] = builder.toString();
        return;
      }
      // Exceptions from the cached calls are unwrapped to their cause before being rethrown
      // through sneakyThrow.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Decodes a string from dataD into os[0].
  private static void decodeStringC(int i, int i1, short s, Object[] os) {
    int i2 = i * 63 + 36;
    int i3 = s * 2 + 4;
    byte[] bs = dataD;
    byte[] bs1 = new byte[56 - i1];
    int i4 = 55 - i1;
    int i5;
    if (bs == null) {
      i5 = 0;
      i3++;
      i2 = i4 + i2 - 8;
    } else {
      i5 = 0;
    }
    while (true) {
      bs1[i5] = (byte) i2;
      if (i5 == i4) {
        // As in decodeStringA, the hibyte constructor maps each byte to a char from 0 to 255.
        os[0] = new String(bs1, 0);
        return;
      }
      i5++;
      byte b = bs[i3];
      i3++;
      i2 = i2 + b - 8;
    }
  }

  /**
   * Returns the Holder singleton, so every caller shares one factory; the counter update before it
   * only affects later branch choices.
   */
  public static NuHttpCookieSerializer_Factory create() {
    int i = flowSeed + 115;
    flowState = i % 128;
    if (i % 2 != 0) {
      NuHttpCookieSerializer_Factory factory = Holder.INSTANCE;
      throw null;
    }
    return Holder.INSTANCE;
  }

  // Decodes a string from dataG into os[0].
  private static void decodeStringD(byte b, byte b1, short s, Object[] os) {
    int i = 108 - s * 2;
    byte[] bs = dataG;
    int i1 = b + 4;
    int i2 = b1 * 4 + 1;
    byte[] bs1 = new byte[i2];
    int i3;
    if (bs == null) {
      i3 = 0;
      i = i1 + i;
    } else {
      i3 = 0;
    }
    while (true) {
      int i4 = i3 + 1;
      i1++;
      bs1[i3] = (byte) i;
      if (i4 == i2) {
        os[0] = new String(bs1, 0);
        return;
      }
      byte b2 = bs[i1];
      i3 = i4;
      i += b2;
    }
  }

  /**
   * Called once, from the static initializer, before any decode method reads dataA.
   */
  static void initDataA() {
    dataA = new byte[]{};
    dataOffsetB = 40;
  }

  /**
   * Called once, from the static initializer, before decodeStringC or the unequal-ints branches
   * read dataD.
   */
  static void initDataD() {
    dataD = new byte[]{};
    dataOffsetE = 61;
  }

  /**
   * Called first in the static initializer, before decodeStringD needs dataG.
   */
  static void initDataG() {
    dataG = new byte[]{};
    dataOffsetH = 211;
  }

  /**
   * Builds the serializer with its no-argument constructor and updates flowSeed from flowState;
   * the parity of that sum decides whether the object is returned.
   */
  public static NuHttpCookieSerializer newInstance() {
    NuHttpCookieSerializer serializer = new NuHttpCookieSerializer();
    int i = flowState + 93;
    flowSeed = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    return serializer;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // At each call site T is inferred as RuntimeException, so the compiler requires no throws
    // clause. Generic casts are erased, so nothing is checked at run time and the original
    // throwable is thrown unchanged; the RuntimeException return type exists only so callers can
    // write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
