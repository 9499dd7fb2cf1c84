/*
 * Supplies the CoroutineScopeProvider from a LocationModule as a Dagger Factory, but runs a
 * reflective check before handing the value out. get() and getProvider() each read a long stamp
 * and an Object[] result from static fields of a class returned by ClassResolver.resolve. A stored
 * result is reused while it is within a time window of the stamp; otherwise a three-int method
 * computes a new one, and the result and a fresh reading are written back. The first ints of slots
 * 0 and 1 are then compared; a mismatch calls a reporting method, and both outcomes pass slot 9 to
 * dispatchDisplayHint. Member and class names come from decodeStringA to decodeStringD at run
 * time, and the Method objects found are kept in ClassResolver.methodCache under fixed int keys.
 */
package com.solvolia.nudetect.di.dagger.module;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import com.protect.runtime.ReflectionCache.ClassResolver;
import com.protect.runtime.DecodeCursor;
import com.solvolia.nudetect.common.CoroutineScopeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Dagger factory whose get() runs the check, then calls getProvider(), which runs it again before
 * delegating to the module. QualifierMetadata records javax.inject.Named as the qualifier on the
 * provided binding.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class LocationModule_ProvidesLocationCoroutineProviderFactory implements Factory {
  /**
   * Byte table read by decodeStringA. Its entries at 14, 5 and 20 are also used directly to build
   * that method's arguments, so changing them changes every field and method name looked up
   * through it.
   */
  private static byte[] stringDataA = null;
  private static int stringSeedA = 0;
  /**
   * Byte table read by decodeStringC. Entries 2, 24, 37, 46, 64, 116 and 122 seed the reporter
   * class and method names in the mismatch branches.
   */
  private static byte[] stringDataB = null;
  private static int stringSeedB;
  /**
   * Byte table read by decodeStringD. Its length is also used as a decode argument in
   * decodeStringB.
   */
  private static byte[] stringDataC;
  private static int stringSeedC = 0;
  /**
   * Counters kept in 0..127 by decodeStringB; the parity of the sums built from them picks which
   * loop branch runs.
   */
  private static int stateCounterA;
  private static int stateCounterB;
  /**
   * Counters updated by get, getProvider, create and providesLocationCoroutineProvider. They start
   * at 0 and 1, and every update is a non-negative sum taken mod 128, so both always stay within
   * 0..127.
   */
  private static int flowStateA;
  private static int flowStateB;
  /**
   * Value passed to the reflective key method in decodeStringB, whose int result becomes the delta
   * subtracted from each table character.
   */
  private static int displayHintKey;
  /**
   * Together with flagB, selects which input decodeStringB reads. flagB true means the ISO-8859-1
   * bytes of the string argument are used.
   */
  private static boolean flagA;
  private static boolean flagB;
  /**
   * Character table that decodeStringB maps entry by entry through a reflective int-to-Character
   * method before indexing into it.
   */
  private static char[] charTable;
  /**
   * Module whose providesLocationCoroutineProvider() supplies the value once the checks pass.
   */
  private final LocationModule module;

  static {
    // Static initialisation runs in textual order. stringSeedB gets 0 here and 157 from
    // initStringB below, so initStringB has to stay after this line or the seed stays 0.
    stringSeedB = 0;
    stringDataC = null;
    // The tables are installed before any decode method can run, since get and getProvider index
    // them directly.
    initStringC();
    stateCounterA = 0;
    stateCounterB = 1;
    initStringB();
    initStringA();
    flowStateA = 0;
    flowStateB = 1;
    displayHintKey = 83660844;
    // Both flags start true and nothing in this class reassigns them, so decodeStringB takes its
    // byte-array path.
    flagA = true;
    flagB = true;
    charTable = new char[]{};
  }

  /**
   * Only stores the module. The static create() also advances flowStateA.
   */
  public LocationModule_ProvidesLocationCoroutineProviderFactory(LocationModule module) {
    this.module = module;
  }

  /**
   * Runs the stamp and result check with its own constant (-1942809991) and a window of 1883. Then
   * it returns getProvider(), which repeats the check with 801480963 before building the provider.
   * Every failure is rethrown unchecked through rethrow.
   */
  @Override
  public final Object get() {
    try {
      // Worked example from the initial values: flowStateB 1 becomes ((1+45)%128+49)%128 = 95, and
      // flowStateA becomes (95+31)%128 = 126.
      flowStateA = ((flowStateB = ((flowStateB + 45) % 128 + 49) % 128) + 31) % 128;
      // An exception from the first stamp read, or from the reading taken on the cached path,
      // leaves this block and ends up at the plain RuntimeException below, dropping the original
      // exception.
      checkFailed: {
        byte[] table;
        long stamp;
        Exception error;
        try {
          long elapsedRealtime = SystemClock.elapsedRealtime();
          // With a positive elapsedRealtime this evaluates to (536, 17347, 19).
          // getPackedPositionChild(0L) gives -1 and getPackedPositionType(0L) gives 0. Every
          // holder lookup in this class is written so that it reaches the same triple.
          Class holder = (Class) ClassResolver.resolve(537
              - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
              (char) (17346 - ExpandableListView.getPackedPositionChild(0L)),
              ExpandableListView.getPackedPositionType(0L) + 19);
          table = stringDataA;
          // The stamp field name comes from (table[20]+1, (table[20]+1)|0x17, -table[20]). The
          // same arguments are used wherever the stamp is read or written, so those call sites
          // must change together.
          byte stampBase = table[20];
          byte stampStart = (byte) (stampBase + 1);
          Object[] stampOut = new Object[1];
          decodeStringA(stampStart, (byte) (stampStart | 0x17), (byte) -stampBase, stampOut);
          // getLong(null) reads a static long field. The value -1 means no result has been stored
          // yet.
          stamp = holder.getField((String) stampOut[0]).getLong(null);
        } catch (Exception caught) {
          error = caught;
          break checkFailed;
        }
        Throwable failure;
        // Exceptions from the reflective helper calls land here. Their cause is rethrown when
        // present, so the exception that reaches the caller is the one the invoked method raised,
        // not its InvocationTargetException wrapper.
        invokeFailed: {
          Object[] result;
          cacheHit: {
            // A stamp of -1 skips straight to recomputation.
            if (stamp != -1L) {
              flowStateB = (flowStateA + 93) % 128;
              // The cached result stays valid until 1883 past the stored timestamp.
              long expiry = stamp + 1883L;
              long now;
              try {
                int clockClassOffset = TextUtils.getOffsetAfter("", 0) + 127;
                Object[] clockClassOut = new Object[1];
                decodeStringB(null, null, clockClassOffset, "", clockClassOut);
                Class<?> clock = Class.forName((String) clockClassOut[0]);
                int clockMethodOffset = 127 - Color.green(0);
                Object[] clockMethodOut = new Object[1];
                decodeStringB(null, null, clockMethodOffset, "", clockMethodOut);
                now = ((Long) clock.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
              } catch (Exception caught) {
                error = caught;
                break checkFailed;
              }
              // Inclusive comparison. With a stamp of 10000, readings up to 11883 reuse the stored
              // result and 11884 recomputes it.
              if (expiry >= now) {
                Class holder = (Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0) + 536,
                    (char) (17347 - View.MeasureSpec.getMode(0)), View.resolveSize(0, 0) + 19);
                // These three arguments are identical at every read and write of the result field,
                // so they all decode the same field name.
                byte fieldFirst = (byte) (table[14] + 1);
                byte fieldSecond = (byte) -table[5];
                byte fieldThird = (byte) (table[20] + 1);
                Object[] fieldOut = new Object[1];
                decodeStringA(fieldFirst, fieldSecond, fieldThird, fieldOut);
                Object cached = holder.getField((String) fieldOut[0]).get(null);
                try {
                  // The index helper receives (-1942809991, 0). The same constant is the third
                  // argument of the compute call below, which ties the stored result to this
                  // method's key.
                  Object[] indexArgs = new Object[2];
                  indexArgs[1] = 0;
                  indexArgs[0] = -1942809991;
                  // Shared cache keys: 1722716304 holds the (int,int) index method, 353799526
                  // holds dispatchDisplayHint, and -2113176882 holds the three-int compute method.
                  // Whichever branch runs first fills the entry for all the others in both get and
                  // getProvider.
                  Map methodCache = ClassResolver.methodCache;
                  Object indexMethod = methodCache.get(1722716304);
                  if (indexMethod == null) {
                    int ownerId = TextUtils.getCapsMode("", 0, 0) + 536;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class owner = (Class) ClassResolver.resolve(ownerId,
                        (char) (17348
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        19 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    // Same arguments as the result-field lookup, so the index method has the same
                    // decoded name as that field.
                    byte methodFirst = (byte) (table[14] + 1);
                    byte methodSecond = (byte) -table[5];
                    byte methodThird = (byte) (table[20] + 1);
                    Object[] methodNameOut = new Object[1];
                    decodeStringA(methodFirst, methodSecond, methodThird, methodNameOut);
                    String methodName = (String) methodNameOut[0];
                    Class[] paramTypes = new Class[2];
                    paramTypes[1] = paramTypes[0] = int.class;
                    indexMethod = owner.getMethod(methodName, paramTypes);
                    methodCache.put(1722716304, indexMethod);
                  }
                  Object[] unpackArgs = new Object[2];
                  unpackArgs[0] = cached;
                  // A null receiver means the method is invoked as a static method.
                  Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                  unpackArgs[1] = index;
                  // Unboxing here turns a null Integer into a NullPointerException before dispatch
                  // is called.
                  index.intValue();
                  Object unpackMethod = methodCache.get(353799526);
                  if (unpackMethod == null) {
                    unpackMethod = ((Class) ClassResolver.resolve(TextUtils.getTrimmedLength("")
                        + 2609, (char) (39130 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        33 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                    methodCache.put(353799526, unpackMethod);
                  }
                  // On the cached path, dispatchDisplayHint(cached, index) gives the Object[]
                  // result, and break cacheHit skips recomputing and storing it.
                  result = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                  break cacheHit;
                } catch (Throwable caught) {
                  failure = caught;
                  break invokeFailed;
                }
              }
            }
            // Reached when the stamp is -1 or the stored result has passed its window.
            int hashClassOffset = ImageFormat.getBitsPerPixel(0) + 128;
            Object[] hashClassOut = new Object[1];
            decodeStringB(null, null, hashClassOffset, "", hashClassOut);
            Class<?> hasher = Class.forName((String) hashClassOut[0]);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int hashMethodOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
            Object[] hashMethodOut = new Object[1];
            decodeStringB(null, null, hashMethodOffset, "", hashMethodOut);
            // The int identity comes from a static method taking Object, applied to this factory,
            // and is the first argument of the compute call.
            int identity = ((Integer) hasher.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this))
                .intValue();
            try {
              // The compute method is called with (identity, 0, -1942809991).
              Object[] computeArgs = new Object[3];
              computeArgs[2] = -1942809991;
              computeArgs[1] = 0;
              computeArgs[0] = identity;
              Map methodCache = ClassResolver.methodCache;
              Object computeMethod = methodCache.get(-2113176882);
              if (computeMethod == null) {
                Class owner = (Class) ClassResolver.resolve(View.MeasureSpec.getSize(0)
                    + 536, (char) (View.getDefaultSize(0, 0) + 17347),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19);
                // The compute method's name uses a different argument set from the index and field
                // names: (table[14], table[20]+1, (table[20]+1)|0x21).
                byte methodFirst = (byte) table[14];
                byte methodSecond = (byte) (table[20] + 1);
                Object[] methodNameOut = new Object[1];
                decodeStringA(methodFirst, methodSecond, (byte) (methodSecond | 0x21), methodNameOut);
                String methodName = (String) methodNameOut[0];
                Class[] paramTypes = new Class[3];
                Class<Integer> intType = int.class;
                paramTypes[0] = intType;
                paramTypes[1] = intType;
                paramTypes[2] = intType;
                computeMethod = owner.getMethod(methodName, paramTypes);
                methodCache.put(-2113176882, computeMethod);
              }
              result = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
            } catch (Throwable caught) {
              failure = caught;
              break invokeFailed;
            }
            // Color.rgb(0,0,0) is 0xFF000000, that is -16777216, so the last argument is -16777197
            // + 16777216 = 19, matching the other holder lookups.
            Class holder = (Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 536,
                (char) (17347 - TextUtils.getTrimmedLength("")), -16777197 - Color.rgb(0, 0, 0));
            byte fieldFirst = (byte) (table[14] + 1);
            byte fieldSecond = (byte) -table[5];
            byte fieldThird = (byte) (table[20] + 1);
            Object[] fieldOut = new Object[1];
            decodeStringA(fieldFirst, fieldSecond, fieldThird, fieldOut);
            // The new result is stored before the stamp, so a stamp other than -1 is written only
            // after its result is in place.
            holder.getField((String) fieldOut[0]).set(null, result);
            long now;
            // A failure at this point, after the result field was already written, throws a plain
            // RuntimeException and leaves the stamp unchanged.
            try {
              float minVolume = AudioTrack.getMinVolume();
              int clockClassOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
              Object[] clockClassOut = new Object[1];
              decodeStringB(null, null, clockClassOffset, "", clockClassOut);
              Class<?> clock = Class.forName((String) clockClassOut[0]);
              int clockMethodOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
              Object[] clockMethodOut = new Object[1];
              decodeStringB(null, null, clockMethodOffset, "", clockMethodOut);
              now = ((Long) clock.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
            } catch (Exception caught) {
              throw new RuntimeException();
            }
            // Boxed to Long so that Field.set can store it into the long stamp field.
            Long timestamp = now;
            float minVolume = AudioTrack.getMinVolume();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            float length = PointF.length(0.0F, 0.0F);
            Class stampHolder = (Class) ClassResolver.resolve((minVolume > 0.0F ? 1
                : minVolume == 0.0F ? 0 : -1) + 536,
                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                + 17346), 19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
            byte stampBase = table[20];
            byte stampStart = (byte) (stampBase + 1);
            Object[] stampOut = new Object[1];
            decodeStringA(stampStart, (byte) (stampStart | 0x17), (byte) -stampBase, stampOut);
            // Stores the new reading as the stamp that the window checks in get and getProvider
            // compare against.
            stampHolder.getField((String) stampOut[0]).set(null, timestamp);
          }
          // Result layout: slots 0 and 1 hold int[] whose first elements are compared, slots 2 to
          // 8 hold Strings, and slot 9 holds an int[] whose first element feeds the index helper.
          int expected = ((int[]) result[1])[0];
          int actual = ((int[]) result[0])[0];
          if (actual == expected) {
            // When the values match, only the slot-9 dispatch runs and no report is made.
            int release = ((int[]) result[9])[0];
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              indexArgs[0] = release;
              Map methodCache = ClassResolver.methodCache;
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                float minVolume = AudioTrack.getMinVolume();
                Class owner = (Class) ClassResolver.resolve((elapsedRealtimeNanos < 0L ? -1
                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 535,
                    (char) (17347 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                    19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                byte methodFirst = (byte) (table[14] + 1);
                byte methodSecond = (byte) -table[5];
                byte methodThird = (byte) (table[20] + 1);
                Object[] methodNameOut = new Object[1];
                decodeStringA(methodFirst, methodSecond, methodThird, methodNameOut);
                String methodName = (String) methodNameOut[0];
                Class[] paramTypes = new Class[2];
                paramTypes[1] = paramTypes[0] = int.class;
                indexMethod = owner.getMethod(methodName, paramTypes);
                methodCache.put(1722716304, indexMethod);
              }
              // Unlike the cached path, dispatchDisplayHint's return value is discarded here. It
              // is called for its effect on the result array.
              Object[] unpackArgs = new Object[2];
              unpackArgs[0] = result;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              unpackArgs[1] = index;
              index.intValue();
              Object unpackMethod = methodCache.get(353799526);
              if (unpackMethod == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                unpackMethod = ((Class) ClassResolver.resolve((packedPositionForChild < 0L ? -1
                    : packedPositionForChild == 0L ? 0 : 1) + 2610,
                    (char) (AndroidCharacter.getMirror('0') + 39082),
                    33 - (ViewConfiguration.getScrollBarSize() >> 8)))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, unpackMethod);
              }
              ((Method) unpackMethod).invoke(null, unpackArgs);
            } catch (Throwable caught) {
              failure = caught;
              break invokeFailed;
            }
          } else {
            List list = new ArrayList<>();
            list.add((String) result[2]);
            list.add((String) result[3]);
            list.add((String) result[4]);
            list.add((String) result[5]);
            list.add((String) result[6]);
            list.add((String) result[7]);
            list.add((String) result[8]);
            // The XOR of the two ints is computed as an int, sign-extended, then XORed with the
            // mask. For example, expected 5 and actual 3 give 6, so the report is
            // 0x84c3e1e600000006. A negative XOR flips the upper word instead. On this branch the
            // low word is never zero.
            long report = expected ^ actual ^ 0x84c3e1e600000000L;
            try {
              Object[] reportArgs = new Object[2];
              // The reporting method takes two longs: the report and this fixed second value.
              reportArgs[1] = -2067537433L;
              reportArgs[0] = report;
              byte[] names = stringDataB;
              // The class and method names for the report are decoded from stringDataB entries
              // through decodeStringC.
              byte classFirst = (byte) names[37];
              byte classSecond = (byte) -names[122];
              byte classThird = (byte) names[64];
              Object[] reporterClassOut = new Object[1];
              decodeStringC(classFirst, classSecond, classThird, reporterClassOut);
              Class<?> reporter = Class.forName((String) reporterClassOut[0]);
              byte reportFirst = (byte) names[24];
              byte reportSecond = (byte) -names[2];
              Object[] reportMethodOut = new Object[1];
              decodeStringC(reportFirst, reportSecond, (byte) (reportSecond + 4), reportMethodOut);
              String reportMethod = (String) reportMethodOut[0];
              Class[] paramTypes = new Class[2];
              paramTypes[1] = paramTypes[0] = long.class;
              reporter.getMethod(reportMethod, paramTypes).invoke(null, reportArgs);
            } catch (Throwable caught) {
              // A reporting failure is rethrown at once, either its cause or the throwable itself,
              // so the slot-9 dispatch below is skipped.
              Throwable cause = caught.getCause();
              if (cause != null) {
                throw cause;
              }
              throw caught;
            }
            // After the report, slot 9 goes through the same index-and-dispatch sequence as in the
            // matching branch.
            int release = ((int[]) result[9])[0];
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              indexArgs[0] = release;
              Map methodCache = ClassResolver.methodCache;
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                // For thread ids below 4194304 the shift yields 0, giving 536. A child packed
                // position has its top bit set, so it is negative and the third argument becomes
                // 19.
                int ownerId = (android.os.Process.myTid() >> 22) + 536;
                char ownerKey = (char) (ExpandableListView.getPackedPositionType(0L) + 17347);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class owner = (Class) ClassResolver.resolve(ownerId, ownerKey,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 20);
                byte methodFirst = (byte) (table[14] + 1);
                byte methodSecond = (byte) -table[5];
                byte methodThird = (byte) (table[20] + 1);
                Object[] methodNameOut = new Object[1];
                decodeStringA(methodFirst, methodSecond, methodThird, methodNameOut);
                String methodName = (String) methodNameOut[0];
                Class[] paramTypes = new Class[2];
                paramTypes[1] = paramTypes[0] = int.class;
                indexMethod = owner.getMethod(methodName, paramTypes);
                methodCache.put(1722716304, indexMethod);
              }
              Object[] unpackArgs = new Object[2];
              unpackArgs[0] = result;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              unpackArgs[1] = index;
              index.intValue();
              Object unpackMethod = methodCache.get(353799526);
              if (unpackMethod == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                int ownerId = 2610 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                char ownerKey = (char) (39129 - ImageFormat.getBitsPerPixel(0));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                unpackMethod = ((Class) ClassResolver.resolve(ownerId, ownerKey,
                    34 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, unpackMethod);
              }
              ((Method) unpackMethod).invoke(null, unpackArgs);
            } catch (Throwable caught) {
              failure = caught;
              break invokeFailed;
            }
          }
          // Reached only when every reflective step succeeded. getProvider then runs its own check
          // before building the value.
          return getProvider();
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // Reached only through break checkFailed.
      throw new RuntimeException();
    } catch (Throwable undeclared) {
      // rethrow never returns; writing throw here satisfies the compiler while checked throwables
      // pass through undeclared.
      throw rethrow(undeclared);
    }
  }

  /**
   * Same check as get, with the constant 801480963 and a window of 1956 on the same stored stamp
   * and result. It ends by calling providesLocationCoroutineProvider(module). Its own stamp-read
   * and reading failures become a plain RuntimeException.
   */
  public final CoroutineScopeProvider getProvider() {
    try {
      // Worked example: with flowStateB 95 left by get(), flowStateA becomes (95+13)%128 = 108.
      flowStateA = (flowStateB + 13) % 128;
      Throwable failure;
      invokeFailed: {
        byte[] table;
        Object[] result;
        computed: {
          // break cacheMiss jumps to the recompute code after this block. Falling out of the try
          // block means the stored result is still fresh.
          cacheMiss: {
            try {
              int holderId = 536 - View.getDefaultSize(0, 0);
              char holderKey = (char) (17347 - TextUtils.indexOf("", "", 0, 0));
              float length = PointF.length(0.0F, 0.0F);
              Class holder = (Class) ClassResolver.resolve(holderId, holderKey,
                  19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
              table = stringDataA;
              byte stampBase = table[20];
              byte stampStart = (byte) (stampBase + 1);
              Object[] stampOut = new Object[1];
              decodeStringA(stampStart, (byte) (stampStart | 0x17), (byte) -stampBase, stampOut);
              long stamp = holder.getField((String) stampOut[0]).getLong(null);
              // A stamp of -1 means nothing is stored, so the code recomputes.
              if (stamp == -1L) {
                break cacheMiss;
              }
              int clockClassOffset = 126 - ImageFormat.getBitsPerPixel(0);
              Object[] clockClassOut = new Object[1];
              decodeStringB(null, null, clockClassOffset, "", clockClassOut);
              Class<?> clock = Class.forName((String) clockClassOut[0]);
              int clockMethodOffset = 127 - View.combineMeasuredStates(0, 0);
              Object[] clockMethodOut = new Object[1];
              decodeStringB(null, null, clockMethodOffset, "", clockMethodOut);
              // The cached result stays valid until 1956 past the stored timestamp.
              if (stamp + 1956L < ((Long) clock.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue()) {
                break cacheMiss;
              }
            } catch (Exception caught) {
              // Any failure while reading the stamp or the reading ends here without a cause,
              // whereas get routes its equivalents through checkFailed.
              throw new RuntimeException();
            }
            flowStateA = (flowStateB + 113) % 128;
            // AndroidCharacter.getMirror('0') returns '0' (48), because digits have no mirror, so
            // 48 + 488 = 536.
            Class holder = (Class) ClassResolver.resolve(AndroidCharacter.getMirror('0') + 488,
                (char) (17347 - Gravity.getAbsoluteGravity(0, 0)),
                (KeyEvent.getMaxKeyCode() >> 16) + 19);
            byte fieldFirst = (byte) (table[14] + 1);
            byte fieldSecond = (byte) -table[5];
            byte fieldThird = (byte) (table[20] + 1);
            Object[] fieldOut = new Object[1];
            decodeStringA(fieldFirst, fieldSecond, fieldThird, fieldOut);
            Object cached = holder.getField((String) fieldOut[0]).get(null);
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              // The stored result is unpacked with this method's own key, 801480963, even if get
              // stored it under -1942809991.
              indexArgs[0] = 801480963;
              Map methodCache = ClassResolver.methodCache;
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                int ownerId = 536 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                char ownerKey = (char) (17347 - Drawable.resolveOpacity(0, 0));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class owner = (Class) ClassResolver.resolve(ownerId, ownerKey,
                    19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                byte methodFirst = (byte) (table[14] + 1);
                byte methodSecond = (byte) -table[5];
                byte methodThird = (byte) (table[20] + 1);
                Object[] methodNameOut = new Object[1];
                decodeStringA(methodFirst, methodSecond, methodThird, methodNameOut);
                String methodName = (String) methodNameOut[0];
                Class[] paramTypes = new Class[2];
                paramTypes[1] = paramTypes[0] = int.class;
                indexMethod = owner.getMethod(methodName, paramTypes);
                methodCache.put(1722716304, indexMethod);
              }
              Object[] unpackArgs = new Object[2];
              unpackArgs[0] = cached;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              unpackArgs[1] = index;
              index.intValue();
              Object unpackMethod = methodCache.get(353799526);
              if (unpackMethod == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // A child packed position is negative, so 2608 - (-1) = 2609. lastIndexOf of an
                // empty string gives -1, so the key is 39130.
                unpackMethod = ((Class) ClassResolver.resolve(2608
                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    (char) (39129 - TextUtils.lastIndexOf("", '0')),
                    33 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, unpackMethod);
              }
              result = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
            } catch (Throwable caught) {
              failure = caught;
              break invokeFailed;
            }
            // break computed keeps the unpacked cached result and skips recomputing and storing
            // it.
            flowStateB = (flowStateA + 79) % 128;
            break computed;
          }
          // Recompute path: the identity of this factory, then a compute call with (identity, 0,
          // 801480963).
          long elapsedRealtime = SystemClock.elapsedRealtime();
          int hashClassOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
          Object[] hashClassOut = new Object[1];
          decodeStringB(null, null, hashClassOffset, "", hashClassOut);
          Class<?> hasher = Class.forName((String) hashClassOut[0]);
          int hashMethodOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
          Object[] hashMethodOut = new Object[1];
          decodeStringB(null, null, hashMethodOffset, "", hashMethodOut);
          int identity = ((Integer) hasher.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
          try {
            Object[] computeArgs = new Object[3];
            computeArgs[2] = 801480963;
            computeArgs[1] = 0;
            computeArgs[0] = identity;
            Map methodCache = ClassResolver.methodCache;
            Object computeMethod = methodCache.get(-2113176882);
            if (computeMethod == null) {
              float complexToFloat = TypedValue.complexToFloat(0);
              Class owner = (Class) ClassResolver.resolve(536
                  - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                  (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17347),
                  19 - Gravity.getAbsoluteGravity(0, 0));
              byte methodFirst = (byte) table[14];
              byte methodSecond = (byte) (table[20] + 1);
              Object[] methodNameOut = new Object[1];
              decodeStringA(methodFirst, methodSecond, (byte) (methodSecond | 0x21), methodNameOut);
              String methodName = (String) methodNameOut[0];
              Class[] paramTypes = new Class[3];
              Class<Integer> intType = int.class;
              paramTypes[0] = intType;
              paramTypes[1] = intType;
              paramTypes[2] = intType;
              computeMethod = owner.getMethod(methodName, paramTypes);
              methodCache.put(-2113176882, computeMethod);
            }
            result = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
          } catch (Throwable caught) {
            failure = caught;
            break invokeFailed;
          }
          int holderId = 536 - (ViewConfiguration.getLongPressTimeout() >> 16);
          long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
          // The comparison is against -1, not 0, so a thread time of 0 still counts as 1, giving
          // 17346 + 1 = 17347.
          Class holder = (Class) ClassResolver.resolve(holderId,
              (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
              + 17346), View.MeasureSpec.getSize(0) + 19);
          byte fieldFirst = (byte) (table[14] + 1);
          byte fieldSecond = (byte) -table[5];
          byte fieldThird = (byte) (table[20] + 1);
          Object[] fieldOut = new Object[1];
          decodeStringA(fieldFirst, fieldSecond, fieldThird, fieldOut);
          // The result is written before the reading, as in get.
          holder.getField((String) fieldOut[0]).set(null, result);
          long now;
          try {
            // Color.rgb(0,0,0) is -16777216, so the offset is -16777216 + 16777343 = 127.
            int clockClassOffset = Color.rgb(0, 0, 0) + 16777343;
            Object[] clockClassOut = new Object[1];
            decodeStringB(null, null, clockClassOffset, "", clockClassOut);
            Class<?> clock = Class.forName((String) clockClassOut[0]);
            int clockMethodOffset = ImageFormat.getBitsPerPixel(0) + 128;
            Object[] clockMethodOut = new Object[1];
            decodeStringB(null, null, clockMethodOffset, "", clockMethodOut);
            now = ((Long) clock.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
          } catch (Exception caught) {
            throw new RuntimeException();
          }
          Long timestamp = now;
          float scrollFriction = ViewConfiguration.getScrollFriction();
          Class stampHolder = (Class) ClassResolver.resolve(537
              - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
              (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17347),
              19 - KeyEvent.normalizeMetaState(0));
          byte stampBase = table[20];
          byte stampStart = (byte) (stampBase + 1);
          Object[] stampOut = new Object[1];
          decodeStringA(stampStart, (byte) (stampStart | 0x17), (byte) -stampBase, stampOut);
          // Writes the fresh stamp that both windows are measured from.
          stampHolder.getField((String) stampOut[0]).set(null, timestamp);
        }
        // Same slot layout and comparison as in get.
        int expected = ((int[]) result[1])[0];
        int actual = ((int[]) result[0])[0];
        if (actual == expected) {
          int release = ((int[]) result[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = release;
            Map methodCache = ClassResolver.methodCache;
            Object indexMethod = methodCache.get(1722716304);
            if (indexMethod == null) {
              // TextUtils.indexOf("", '0', 0, 0) finds nothing and returns -1, giving 536, and
              // Color.blue(0) is 0, giving 19.
              Class owner = (Class) ClassResolver.resolve(535
                  - TextUtils.indexOf("", '0', 0, 0), (char) (Drawable.resolveOpacity(0, 0) + 17347),
                  19 - Color.blue(0));
              byte methodFirst = (byte) (table[14] + 1);
              byte methodSecond = (byte) -table[5];
              byte methodThird = (byte) (table[20] + 1);
              Object[] methodNameOut = new Object[1];
              decodeStringA(methodFirst, methodSecond, methodThird, methodNameOut);
              String methodName = (String) methodNameOut[0];
              Class[] paramTypes = new Class[2];
              paramTypes[1] = paramTypes[0] = int.class;
              indexMethod = owner.getMethod(methodName, paramTypes);
              methodCache.put(1722716304, indexMethod);
            }
            Object[] unpackArgs = new Object[2];
            unpackArgs[0] = result;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            unpackArgs[1] = index;
            index.intValue();
            Object unpackMethod = methodCache.get(353799526);
            if (unpackMethod == null) {
              unpackMethod = ((Class) ClassResolver.resolve(2609 - View.getDefaultSize(0, 0),
                  (char) (39130 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                  TextUtils.indexOf("", '0', 0, 0) + 34))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, unpackMethod);
            }
            ((Method) unpackMethod).invoke(null, unpackArgs);
          } catch (Throwable caught) {
            failure = caught;
            break invokeFailed;
          }
        } else {
          List list = new ArrayList<>();
          list.add((String) result[2]);
          list.add((String) result[3]);
          list.add((String) result[4]);
          list.add((String) result[5]);
          list.add((String) result[6]);
          list.add((String) result[7]);
          list.add((String) result[8]);
          // Same construction as in get but with a different mask: the int XOR of the two values,
          // sign-extended, then XORed with 0x8412b6f300000000.
          long report = expected ^ actual ^ 0x8412b6f300000000L;
          try {
            Object[] reportArgs = new Object[2];
            reportArgs[1] = -2079148302L;
            reportArgs[0] = report;
            byte[] names = stringDataB;
            byte classFirst = (byte) names[37];
            // With stringSeedB at 157 this argument is 157 >>> 2 = 39, so it depends on
            // initStringB having run.
            byte classSecond = (byte) (stringSeedB >>> 2);
            byte classThird = (byte) names[116];
            Object[] reporterClassOut = new Object[1];
            decodeStringC(classFirst, classSecond, classThird, reporterClassOut);
            Class<?> reporter = Class.forName((String) reporterClassOut[0]);
            byte reportFirst = (byte) names[116];
            byte reportThird = (byte) names[46];
            Object[] reportMethodOut = new Object[1];
            decodeStringC(reportFirst, (byte) reportFirst, reportThird, reportMethodOut);
            String reportMethod = (String) reportMethodOut[0];
            Class[] paramTypes = new Class[2];
            paramTypes[1] = paramTypes[0] = long.class;
            reporter.getMethod(reportMethod, paramTypes).invoke(null, reportArgs);
          } catch (Throwable caught) {
            // A reporting failure is rethrown directly, so the slot-9 dispatch below does not run.
            Throwable cause = caught.getCause();
            if (cause != null) {
              throw cause;
            }
            throw caught;
          }
          // Slot 9 is dispatched after the report, mirroring the matching branch.
          int release = ((int[]) result[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = release;
            Map methodCache = ClassResolver.methodCache;
            Object indexMethod = methodCache.get(1722716304);
            if (indexMethod == null) {
              int ownerId = Color.alpha(0) + 536;
              char ownerKey = (char) (View.resolveSizeAndState(0, 0, 0) + 17347);
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              Class owner = (Class) ClassResolver.resolve(ownerId, ownerKey,
                  20 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
              byte methodFirst = (byte) (table[14] + 1);
              byte methodSecond = (byte) -table[5];
              byte methodThird = (byte) (table[20] + 1);
              Object[] methodNameOut = new Object[1];
              decodeStringA(methodFirst, methodSecond, methodThird, methodNameOut);
              String methodName = (String) methodNameOut[0];
              Class[] paramTypes = new Class[2];
              paramTypes[1] = paramTypes[0] = int.class;
              indexMethod = owner.getMethod(methodName, paramTypes);
              methodCache.put(1722716304, indexMethod);
            }
            Object[] unpackArgs = new Object[2];
            unpackArgs[0] = result;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            unpackArgs[1] = index;
            index.intValue();
            Object unpackMethod = methodCache.get(353799526);
            if (unpackMethod == null) {
              int ownerId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2609;
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              unpackMethod = ((Class) ClassResolver.resolve(ownerId,
                  (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                  + 39129), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 33))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, unpackMethod);
            }
            ((Method) unpackMethod).invoke(null, unpackArgs);
          } catch (Throwable caught) {
            failure = caught;
            break invokeFailed;
          }
          // Only the mismatch branch advances flowStateA here before the module call.
          flowStateA = (flowStateB + 61) % 128;
        }
        // Reached only after the check and dispatch succeed. It goes through the static helper,
        // which wraps the module call.
        return providesLocationCoroutineProvider(module);
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Builds the factory and steps flowStateA by 43 mod 128, which changes the parity that later
   * calls to providesLocationCoroutineProvider depend on.
   */
  public static LocationModule_ProvidesLocationCoroutineProviderFactory create(LocationModule module) {
    LocationModule_ProvidesLocationCoroutineProviderFactory factory = new LocationModule_ProvidesLocationCoroutineProviderFactory(module);
    flowStateA = (flowStateB + 43) % 128;
    return factory;
  }

  /**
   * It returns the provider only when flowStateA is even on entry. For example, 0 gives branch 83,
   * which is odd, so it returns and flowStateA becomes 86. An odd flowStateA makes branch even,
   * and null is thrown as a NullPointerException after the module method has already run. Once the
   * first check passes, branch%128 is odd, so next is even and the second throw is never reached.
   */
  public static CoroutineScopeProvider providesLocationCoroutineProvider(LocationModule instance) {
    int branch = flowStateA + 83;
    flowStateB = branch % 128;
    int parity = branch % 2;
    // checkNotNullFromProvides rejects a null from the module before the parity checks.
    CoroutineScopeProvider provider = Preconditions.checkNotNullFromProvides(instance.providesLocationCoroutineProvider());
    if (parity == 0) {
      throw null;
    }
    int next = flowStateB + 3;
    flowStateA = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return provider;
  }

  // Decodes a string from stringDataA into out[0].
  private static void decodeStringA(int length, byte offset, short seed, Object[] out) {
    // Output length is length + 6. The first byte is 100 - seed, and each following byte subtracts
    // table[index] + 5 from the previous one while reading the table forward from 27 - offset. For
    // example, with seed 0 and a step of 2, the bytes run 100, then 93.
    int value = 100 - seed;
    int index = 27 - offset;
    byte[] table = stringDataA;
    byte[] decoded = new byte[length + 6];
    int last = length + 5;
    done: {
      int step;
      int position;
      if (table == null) {
        step = last;
        position = 0;
      } else {
        position = 0;
        decoded[position] = (byte) value;
        if (position == last) {
          break done;
        }
        position++;
        step = table[index];
      }
      while (true) {
        index++;
        value = value + -step - 5;
        decoded[position] = (byte) value;
        if (position == last) {
          break;
        }
        position++;
        step = table[index];
      }
    }
    // String(byte[], 0) turns each byte into the char with that low byte and a high byte of 0, so
    // -23 becomes char 233.
    out[0] = new String(decoded, 0);
  }

  // Decodes a string through charTable into out[0], using the characters of chars, the codes
  // array or the ISO-8859-1 bytes of bytes depending on the flags.
  private static void decodeStringB(String chars, int[] codes, int offset, String bytes, Object[] out) {
    // The first parity check passes when stateCounterA + 3 is odd. From the initial 0 that gives
    // 3, so it passes. Each table character is then remapped through the reflective method cached
    // under -89696413, and a delta is obtained from displayHintKey.
    try {
      Object fallback = bytes;
      int counter = stateCounterA + 3;
      stateCounterB = counter % 128;
      if (counter % 2 == 0) {
        throw null;
      }
      // ISO-8859-1 maps every char up to 255 to one byte. Chars of 128 and above become negative
      // bytes, which shifts the table index used later.
      byte[] byteCodes = (byte[]) (bytes != null ? bytes.getBytes("ISO-8859-1") : fallback);
      char[] charCodes = (char[]) (chars != null ? chars.toCharArray() : chars);
      DecodeCursor cursor = new DecodeCursor();
      char[] table = charTable;
      Throwable failure;
      invokeFailed: {
        if (table != null) {
          int length = table.length;
          char[] mapped = new char[length];
          int position = 0;
          // The odd-branch arm writes mapped[position] without advancing position. Only the even
          // arm moves to the next entry.
          while (position < length) {
            int branch = stateCounterB + 49;
            stateCounterA = branch % 128;
            if (branch % 2 != 0) {
              char original = table[position];
              char mappedChar;
              try {
                Object[] mapArgs = {(int) original};
                Map methodCache = ClassResolver.methodCache;
                Object mapMethod = methodCache.get(-89696413);
                if (mapMethod == null) {
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  Class owner = (Class) ClassResolver.resolve(573
                      - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                      (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                      27 - TextUtils.indexOf("", ""));
                  byte nameSeed = (byte) 0;
                  byte nameValue = (byte) (nameSeed + 3);
                  Object[] methodNameOut = new Object[1];
                  decodeStringD(nameSeed, nameValue, (byte) (nameValue - 3), methodNameOut);
                  mapMethod = owner.getMethod((String) methodNameOut[0], int.class);
                  methodCache.put(-89696413, mapMethod);
                }
                mappedChar = (Character) ((Method) mapMethod).invoke(null, mapArgs);
              } catch (Throwable caught) {
                failure = caught;
                break invokeFailed;
              }
              mapped[position] = mappedChar;
            } else {
              char original = table[position];
              char mappedChar;
              try {
                Object[] mapArgs = {(int) original};
                Map methodCache = ClassResolver.methodCache;
                Object mapMethod = methodCache.get(-89696413);
                if (mapMethod == null) {
                  Class owner = (Class) ClassResolver.resolve(TextUtils.indexOf("", "",
                      0) + 573, (char) View.getDefaultSize(0, 0),
                      (ViewConfiguration.getPressedStateDuration() >> 16) + 27);
                  byte nameSeed = (byte) 0;
                  byte nameValue = (byte) (nameSeed + 3);
                  Object[] methodNameOut = new Object[1];
                  decodeStringD(nameSeed, nameValue, (byte) (nameValue - 3), methodNameOut);
                  mapMethod = owner.getMethod((String) methodNameOut[0], int.class);
                  methodCache.put(-89696413, mapMethod);
                }
                mappedChar = (Character) ((Method) mapMethod).invoke(null, mapArgs);
              } catch (Throwable caught) {
                failure = caught;
                break invokeFailed;
              }
              mapped[position] = mappedChar;
              position++;
            }
          }
          table = mapped;
        }
        // The key method, cached under 305633398, maps displayHintKey to the delta subtracted from
        // or divided into each looked-up character.
        int key = displayHintKey;
        int delta;
        try {
          Object[] keyArgs = {key};
          Map methodCache = ClassResolver.methodCache;
          Object keyMethod = methodCache.get(305633398);
          if (keyMethod == null) {
            int ownerId = 2318 - TextUtils.indexOf("", "");
            char ownerKey = (char) (View.getDefaultSize(0, 0) + 60998);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Class owner = (Class) ClassResolver.resolve(ownerId, ownerKey,
                32 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            byte nameSeed = (byte) 0;
            byte nameValue = (byte) nameSeed;
            Object[] methodNameOut = new Object[1];
            decodeStringD(nameSeed, nameValue, (byte) nameValue, methodNameOut);
            keyMethod = owner.getMethod((String) methodNameOut[0], int.class);
            methodCache.put(305633398, keyMethod);
          }
          delta = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
        } catch (Throwable caught) {
          failure = caught;
          break invokeFailed;
        }
        // Both flags are true as initialised, so control goes to the byte-array loop below.
        if (!flagB) {
          if (flagA) {
            char[] decoded = new char[cursor.length = charCodes.length];
            cursor.position = 0;
            while (true) {
              int position = cursor.position;
              int end = cursor.length;
              if (position >= end) {
                out[0] = new String(decoded);
                return;
              }
              end--;
              // The input is read back to front. With length 3 and position 0, end becomes 2 and
              // codes index 2 is used first. The loop never writes cursor.position itself; only
              // the advance method cached under 956722662 moves it.
              decoded[position] = (char) (table[charCodes[end - position] - offset] - delta);
              try {
                Object[] advanceArgs = {cursor, cursor};
                Map methodCache = ClassResolver.methodCache;
                Object advanceMethod = methodCache.get(956722662);
                if (advanceMethod == null) {
                  Class owner = (Class) ClassResolver.resolve(2426
                      - (ViewConfiguration.getEdgeSlop() >> 16),
                      (char) (34627 - View.getDefaultSize(0, 0)),
                      20 - TextUtils.indexOf("", "", 0));
                  byte nameValue = (byte) stringDataC.length;
                  Object[] methodNameOut = new Object[1];
                  decodeStringD((byte) 0, nameValue, (byte) (nameValue - 4), methodNameOut);
                  advanceMethod = owner.getMethod((String) methodNameOut[0], Object.class, Object.class);
                  methodCache.put(956722662, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, advanceArgs);
              } catch (Throwable caught) {
                failure = caught;
                break invokeFailed;
              }
            }
          }
          // In this loop the even arm advances cursor.position itself, and both arms step the
          // state counters.
          char[] decoded = new char[cursor.length = codes.length];
          cursor.position = 0;
          while (true) {
            int position = cursor.position;
            int end = cursor.length;
            if (position >= end) {
              break;
            }
            int branch = stateCounterB + 65;
            int next = branch % 128;
            stateCounterA = next;
            if (branch % 2 != 0) {
              decoded[position] = (char) (table[codes[end % position] % offset] >> delta);
              position >>>= 1;
            } else {
              end--;
              decoded[position] = (char) (table[codes[end - position] - offset] - delta);
              position++;
            }
            cursor.position = position;
            next += 31;
            stateCounterB = next % 128;
          }
          out[0] = new String(decoded);
          return;
        }
        // Byte path. The output has one character per input byte. Termination depends on the
        // advance method changing cursor.position, because neither arm writes it here.
        char[] decoded = new char[cursor.length = byteCodes.length];
        cursor.position = 0;
        while (true) {
          int position = cursor.position;
          int end = cursor.length;
          if (position >= end) {
            out[0] = new String(decoded);
            return;
          }
          int branch = stateCounterA + 27;
          stateCounterB = branch % 128;
          if (branch % 2 == 0) {
            decoded[position] = (char) (table[byteCodes[(end >> 1) % position] - offset] / delta);
            try {
              Object[] advanceArgs = {cursor, cursor};
              Map methodCache = ClassResolver.methodCache;
              Object advanceMethod = methodCache.get(956722662);
              if (advanceMethod == null) {
                int ownerId = Gravity.getAbsoluteGravity(0, 0) + 2426;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class owner = (Class) ClassResolver.resolve(ownerId,
                    (char) (34627
                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20);
                byte nameValue = (byte) stringDataC.length;
                Object[] methodNameOut = new Object[1];
                decodeStringD((byte) 0, nameValue, (byte) (nameValue - 4), methodNameOut);
                advanceMethod = owner.getMethod((String) methodNameOut[0], Object.class, Object.class);
                methodCache.put(956722662, advanceMethod);
              }
              ((Method) advanceMethod).invoke(null, advanceArgs);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
          } else {
            end--;
            // This arm adds offset to the byte where the other paths subtract it, so the same
            // offset selects a different table region here.
            decoded[position] = (char) (table[byteCodes[end - position] + offset] - delta);
            try {
              Object[] advanceArgs = {cursor, cursor};
              Map methodCache = ClassResolver.methodCache;
              Object advanceMethod = methodCache.get(956722662);
              if (advanceMethod == null) {
                int ownerId = 2426 - (ViewConfiguration.getEdgeSlop() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                Class owner = (Class) ClassResolver.resolve(ownerId,
                    (char) (34628 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 20);
                byte nameValue = (byte) stringDataC.length;
                Object[] methodNameOut = new Object[1];
                decodeStringD((byte) 0, nameValue, (byte) (nameValue - 4), methodNameOut);
                advanceMethod = owner.getMethod((String) methodNameOut[0], Object.class, Object.class);
                methodCache.put(956722662, advanceMethod);
              }
              ((Method) advanceMethod).invoke(null, advanceArgs);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
          }
        }
      }
      // Reached with failure set from any reflective step. The InvocationTargetException cause is
      // preferred when present.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Decodes a string from stringDataB into out[0].
  private static void decodeStringC(byte valueSeed, byte indexSeed, int lengthSeed, Object[] out) {
    // The first byte is valueSeed*3 + 36, and each next byte adds table[index] - 7, reading
    // forward from indexSeed*2 + 4. The output length is 56 - lengthSeed, so valueSeed 1 starts at
    // 39.
    int value = valueSeed * 3 + 36;
    int index = indexSeed * 2 + 4;
    byte[] table = stringDataB;
    byte[] decoded = new byte[56 - lengthSeed];
    int last = 55 - lengthSeed;
    done: {
      int step;
      int position;
      if (table == null) {
        step = value;
        value = last;
        position = 0;
      } else {
        int current = 0;
        decoded[current] = (byte) value;
        position = current + 1;
        if (current == last) {
          break done;
        }
        step = table[index];
      }
      while (true) {
        value = value + step - 7;
        index++;
        int current = position;
        decoded[current] = (byte) value;
        position = current + 1;
        if (current == last) {
          break;
        }
        step = table[index];
      }
    }
    out[0] = new String(decoded, 0);
  }

  // Decodes a string from stringDataC into out[0].
  private static void decodeStringD(byte lengthSeed, int valueSeed, int indexSeed, Object[] out) {
    // The output length is 1 - 3*lengthSeed. Every caller passes 0, so it is a single byte equal
    // to valueSeed + 97, and the loop returns before reading the table.
    byte[] table = stringDataC;
    int scaled = lengthSeed * 3;
    int value = valueSeed + 97;
    int index = indexSeed * 3 + 4;
    byte[] decoded = new byte[1 - scaled];
    int last = 0 - scaled;
    int position;
    if (table == null) {
      index++;
      value = -value + last;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      decoded[position] = (byte) value;
      if (position == last) {
        out[0] = new String(decoded, 0);
        return;
      }
      position++;
      byte step = table[index];
      index++;
      value = -step + value;
    }
  }

  /**
   * Installs decodeStringA's table. The static initializer calls it last, after initStringC and
   * initStringB.
   */
  static void initStringA() {
    stringDataA = new byte[]{};
    stringSeedA = 96;
  }

  /**
   * Installs decodeStringC's table and sets stringSeedB, which getProvider shifts to derive a
   * decode argument.
   */
  static void initStringB() {
    stringDataB = new byte[]{};
    stringSeedB = 157;
  }

  /**
   * Installs decodeStringD's table. The static initializer calls it first.
   */
  static void initStringC() {
    stringDataC = new byte[]{};
    stringSeedC = 157;
  }

  /**
   * The cast to T is erased at run time, so any Throwable, checked or not, is rethrown unchanged.
   * Callers write throw rethrow(...) only so the compiler sees that control ends there.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
