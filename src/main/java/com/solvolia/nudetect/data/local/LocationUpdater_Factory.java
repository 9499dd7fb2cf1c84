/*
 * Builds LocationUpdater instances for Dagger from three injected providers, but only after a
 * reflective check that both get() and getUpdater() run. Each check reads a cached Object[] and a
 * long stamp from static fields of classes resolved through ReflectionCache.loadClass. When the
 * stamp is -1 or older than a fixed window, it recomputes the array from a hash of this factory
 * and stores both fields again. Two ints in the array are then compared, and a mismatch sends a
 * mixed long to a static method resolved by name. Member names come from three static byte tables
 * and a block decoder, and resolved Method objects are memoized in ReflectionCache.methodCache
 * under int keys.
 */
package com.solvolia.nudetect.data.local;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.solvolia.nudetect.common.CoroutineScopeProvider;
import com.solvolia.nudetect.data.local.factory.LocationRequestFactory;
import com.protect.runtime.BlockState;
import com.protect.runtime.reflect.ReflectionCache;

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
 * Each instance holds only the three providers. The byte tables, keys, counters and cachedIds are
 * static, so every instance shares them, and the static block must finish before any decode helper
 * runs.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class LocationUpdater_Factory implements Factory {
  /**
   * Source bytes for buildStringFromTableA. get() and getUpdater() read fixed indices 8, 13, 20
   * and 34 of it to form the offset, length and base of each name they decode. It stays null until
   * initTableA runs from the static block.
   */
  private static byte[] byteTableA = null;

  /**
   * Set to 43 by initTableA. Only its masked form keyB & 0xf5 is used, as the base of the
   * compute-method name; 43 is 0x2B, so the mask yields 0x21, which is 33.
   */
  private static int keyB;

  /**
   * Source bytes for buildStringFromTableD. Only the mismatch branches read it, at indices 20, 23,
   * 36, 43, 98, 111 and 124, to decode the class and method that receive the mixed long.
   */
  private static byte[] byteTableD;

  private static int keyE = 0;

  /**
   * Source bytes for buildStringFromTableG, which only buildStringFromKeys calls, to name the
   * reflective helpers of the block decoder.
   */
  private static byte[] byteTableG;

  /**
   * Set to 79 by initTableG. Callers mask it with & 3 or & 2 to get the base for a G-table name,
   * and derive the offset by subtracting the same constant from that base.
   */
  private static int keyH;

  /**
   * Counter pair for buildStringFromKeys. Each update takes the other counter plus a constant
   * modulo 128, and the parity of the sum picks a loop branch; both start non-negative, so they
   * stay in 0..127.
   */
  private static int loopCounterA;

  private static int loopCounterB;

  /**
   * Counter pair for get(), getUpdater(), create() and newInstance(), updated as (other +
   * constant) % 128. getUpdater() uses the parity of stateA + 117 to choose the second argument of
   * the index method.
   */
  private static int stateA;

  private static int stateB;

  /**
   * Keys for the block decoder. buildStringFromKeys passes each element through a reflective
   * int-to-int method to get its round keys. Set to an empty array in the static block, so both
   * decode passes do no calls and the key array has length zero.
   */
  private static int[] cachedIds;

  /**
   * The three providers are read only in getUpdater(), where each get() result goes straight into
   * newInstance. A new LocationUpdater is therefore built from whatever each provider returns at
   * that moment.
   */
  private final Provider<FusedLocationProviderClient> locationClientProvider;

  private final Provider<LocationRequestFactory> requestFactoryProvider;

  private final Provider<CoroutineScopeProvider> scopeProvider;

  static {
    // Static initialisers and this block run in textual order. Each table and key is reset here
    // before its initTable method sets it, so moving an initTable call above its reset would leave
    // the field null or zero.
    keyB = 0;
    byteTableD = null;
    byteTableG = null;
    keyH = 0;
    // G is filled first, then D, then A. No decode helper is called during static init, so only
    // the table each helper reads has to be set before its first use.
    initTableG();
    loopCounterA = 0;
    loopCounterB = 1;
    initTableD();
    initTableA();
    stateA = 0;
    stateB = 1;
    // An empty array, so buildStringFromKeys builds an empty round-key array.
    cachedIds = new int[]{};
  }

  /**
   * Dagger calls this to obtain the dependency. It validates or rebuilds the cached array under
   * index constant -483994736 with a window of 2039, reports a mismatch, and then delegates to
   * getUpdater(), which runs its own check before building the LocationUpdater. Failures inside
   * reflective calls are unwrapped to their cause and rethrown unchecked.
   */
  @Override
  public final Object get() {
    try {
      // Advances the shared counter; stateB starts at 1, so the first call sets stateA to 24.
      stateA = (stateB + 23) % 128;
      Throwable error;
      failure: {
        byte[] table;
        Object[] result;
        ready: {
          stale: {
            try {
              // For a zero argument this returns 0.0, so the sign expression below adds 0 and the
              // first argument is 536. Arguments to ReflectionCache.loadClass throughout this
              // class are built from library calls whose results at zero or empty input are fixed,
              // such as Color.argb(0, 0, 0, 0) == 0.
              double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              Class holder = (Class) ReflectionCache.loadClass(536 - (quartSec
                  > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1),
                  (char) (Color.argb(0, 0, 0, 0) + 17347),
                  (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19);
              // The table is kept in a local because the recompute and store steps below read the
              // same indices again after the try block.
              table = byteTableA;
              byte base = table[20];
              byte offset = (byte) (base - 1);
              Object[] name = new Object[1];
              // The stamp field name uses base table[20] and offset base - 1 for both offset and
              // length. The store at the end of the recompute path repeats this derivation, so
              // both address the same field.
              buildStringFromTableA(offset, (byte) offset, (byte) base, name);
              // Read as a static long, since getLong receives null for the instance.
              long stamp = holder.getField((String) name[0]).getLong(null);
              // -1 marks a stamp that was never stored, which forces a recompute.
              if (stamp == -1L) {
                break stale;
              }
              int[] keys = {};
              int length = 22 - View.combineMeasuredStates(0, 0);
              Object[] className = new Object[1];
              buildStringFromKeys(keys, length, className);
              Class<?> clock = Class.forName((String) className[0]);
              int[] methodKeys = {};
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              int methodLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14;
              Object[] methodName = new Object[1];
              buildStringFromKeys(methodKeys, methodLength, methodName);
              // The stamp is stale once stamp + 2039 is below the value from the no-argument
              // static method. For example, stamp 10000 against 12100 gives 12039 < 12100 and
              // recomputes, while 12000 keeps the cached array; equality also keeps it.
              if (stamp + 2039L < ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                break stale;
              }
            } catch (Exception e) {
              // Any reflection failure while checking the stamp becomes a bare RuntimeException,
              // and its original cause is not attached.
              throw new RuntimeException();
            }
            stateB = (stateA + 33) % 128;
            Class holder = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777752,
                (char) (ExpandableListView.getPackedPositionChild(0L) + 17348),
                18 - TextUtils.indexOf("", '0', 0));
            byte offset = (byte) (table[34] + 1);
            byte base = (byte) (table[20] - 1);
            Object[] name = new Object[1];
            buildStringFromTableA(offset, (byte) (offset | 8), base, name);
            Object cached = holder.getField((String) name[0]).get(null);
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              // The first index argument is the constant specific to get(); getUpdater() passes
              // -1042069125 through the same cached method.
              indexArgs[0] = -483994736;
              Map cache = ReflectionCache.methodCache;
              // Cache key 1722716304 always names the (int, int) index method, so whichever call
              // site resolves it first fills the entry that all other sites then reuse.
              Object indexMethod = cache.get(1722716304);
              if (indexMethod == null) {
                int classId = 535 - android.os.Process.getGidForName("");
                char classKey = (char) (Color.red(0) + 17347);
                float minVolume = AudioTrack.getMinVolume();
                Class methodHolder = (Class) ReflectionCache.loadClass(classId, classKey,
                    19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                byte methodOffset = (byte) (table[34] + 1);
                byte methodBase = (byte) (table[20] - 1);
                Object[] methodName = new Object[1];
                buildStringFromTableA(methodOffset, (byte) (methodOffset | 8), methodBase, methodName);
                String methodString = (String) methodName[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                indexMethod = methodHolder.getMethod(methodString, parameterTypes);
                cache.put(1722716304, indexMethod);
              }
              Object[] unpackArgs = new Object[2];
              unpackArgs[0] = cached;
              // The index method's Integer result becomes the second argument of
              // dispatchDisplayHint, with the cached object as the first.
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              unpackArgs[1] = index;
              index.intValue();
              // Key 353799526 is the (Object[], int) dispatchDisplayHint method, shared by every
              // unpack site in this class.
              Object unpackMethod = cache.get(353799526);
              if (unpackMethod == null) {
                int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2609;
                char classKey = (char) (39130 - TextUtils.indexOf("", ""));
                float maxVolume = AudioTrack.getMaxVolume();
                unpackMethod = ((Class) ReflectionCache.loadClass(classId, classKey,
                    34 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                cache.put(353799526, unpackMethod);
              }
              // The unpacked array needs at least ten entries, since indices 0 to 9 are read
              // below.
              result = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
              break ready;
            } catch (Throwable e) {
              // The failure is kept and unwrapped after the block, because an
              // InvocationTargetException from Method.invoke carries the real exception as its
              // cause.
              error = e;
              break failure;
            }
          }
          // The stored values are missing or expired: compute and store them again.
          int[] keys = {};
          int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16;
          Object[] className = new Object[1];
          buildStringFromKeys(keys, length, className);
          // The class name and the method name both come from buildStringFromKeys with empty key
          // arrays, so only the requested lengths differ: 16 and 16 here, 22 and 15 for the clock
          // lookups.
          Class<?> hasher = Class.forName((String) className[0]);
          int[] methodKeys = {};
          float pointLength = PointF.length(0.0F, 0.0F);
          int methodLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 16;
          Object[] methodName = new Object[1];
          buildStringFromKeys(methodKeys, methodLength, methodName);
          // A static method taking Object is applied to this factory, and its int result seeds the
          // recomputation, so the rebuilt array depends on this instance.
          int hash = ((Integer) hasher.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
          try {
            Object[] computeArgs = new Object[3];
            computeArgs[2] = -483994736;
            computeArgs[1] = 0;
            computeArgs[0] = hash;
            Map cache = ReflectionCache.methodCache;
            Object computeMethod = cache.get(-2113176882);
            if (computeMethod == null) {
              float originLength = PointF.length(0.0F, 0.0F);
              Class methodHolder = (Class) ReflectionCache.loadClass((originLength > 0.0F ? 1
                  : originLength == 0.0F ? 0 : -1) + 536, (char) (17347 - Color.alpha(0)),
                  ExpandableListView.getPackedPositionChild(0L) + 20);
              byte offset = (byte) (table[13] - 1);
              byte nameLength = (byte) table[8];
              // keyB & 0xf5 gives 33 while keyB holds 43.
              byte base = (byte) (keyB & 0xf5);
              Object[] computeName = new Object[1];
              buildStringFromTableA(offset, nameLength, base, computeName);
              String methodString = (String) computeName[0];
              Class[] parameterTypes = new Class[3];
              Class<Integer> intType = int.class;
              parameterTypes[0] = intType;
              parameterTypes[1] = intType;
              parameterTypes[2] = intType;
              computeMethod = methodHolder.getMethod(methodString, parameterTypes);
              cache.put(-2113176882, computeMethod);
            }
            // The freshly computed array replaces the cached one for the comparison below.
            result = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
          } catch (Throwable e) {
            error = e;
            break failure;
          }
          Class holder = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 536,
              (char) (17347 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
              19 - (KeyEvent.getMaxKeyCode() >> 16));
          byte offset = (byte) (table[34] + 1);
          byte base = (byte) (table[20] - 1);
          Object[] fieldName = new Object[1];
          buildStringFromTableA(offset, (byte) (offset | 8), base, fieldName);
          // The array is stored before the stamp. A reader that sees a fresh stamp finds the new
          // array already in place, and if storing the stamp fails the older stamp forces another
          // recompute.
          holder.getField((String) fieldName[0]).set(null, result);
          long now;
          try {
            int[] clockKeys = {};
            int clockLength = Color.argb(0, 0, 0, 0) + 22;
            Object[] clockClassName = new Object[1];
            buildStringFromKeys(clockKeys, clockLength, clockClassName);
            Class<?> clock = Class.forName((String) clockClassName[0]);
            int[] timeKeys = {};
            int timeLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15;
            Object[] timeMethodName = new Object[1];
            buildStringFromKeys(timeKeys, timeLength, timeMethodName);
            // The clock is read again here rather than reused from the check, since the stale path
            // may be reached without that read having happened.
            now = ((Long) clock.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
          } catch (Exception e) {
            throw new RuntimeException();
          }
          // Boxed to Long because Field.set takes an Object and unboxes it for the long field.
          Long stamp = now;
          int stampClassId = Color.argb(0, 0, 0, 0) + 536;
          float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          Class stampHolder = (Class) ReflectionCache.loadClass(stampClassId,
              (char) (17347 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
              19 - (ViewConfiguration.getLongPressTimeout() >> 16));
          byte stampBase = table[20];
          byte stampOffset = (byte) (stampBase - 1);
          Object[] stampName = new Object[1];
          buildStringFromTableA(stampOffset, (byte) stampOffset, (byte) stampBase, stampName);
          stampHolder.getField((String) stampName[0]).set(null, stamp);
          stateA = (stateB + 35) % 128;
        }
        // Entries 0 and 1 of the array are int[] values, and only their first elements are
        // compared.
        int expected = ((int[]) result[1])[0];
        int actual = ((int[]) result[0])[0];
        if (actual == expected) {
          // On a match, the first element of result[9] is passed to the index method, and the
          // unpack step runs on the whole array, discarding its return value.
          int slot = ((int[]) result[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = slot;
            Map cache = ReflectionCache.methodCache;
            Object indexMethod = cache.get(1722716304);
            if (indexMethod == null) {
              int classId = 536 - TextUtils.getTrimmedLength("");
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class methodHolder = (Class) ReflectionCache.loadClass(classId,
                  (char) (17348 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                  19 - (ViewConfiguration.getScrollBarSize() >> 8));
              byte offset = (byte) (table[34] + 1);
              byte base = (byte) (table[20] - 1);
              Object[] methodName = new Object[1];
              buildStringFromTableA(offset, (byte) (offset | 8), base, methodName);
              String methodString = (String) methodName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              indexMethod = methodHolder.getMethod(methodString, parameterTypes);
              cache.put(1722716304, indexMethod);
            }
            Object[] unpackArgs = new Object[2];
            unpackArgs[0] = result;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            unpackArgs[1] = index;
            index.intValue();
            Object unpackMethod = cache.get(353799526);
            if (unpackMethod == null) {
              unpackMethod = ((Class) ReflectionCache.loadClass(2609
                  - (ViewConfiguration.getEdgeSlop() >> 16),
                  (char) ((ViewConfiguration.getTouchSlop() >> 8) + 39130), Color.alpha(0) + 33))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              cache.put(353799526, unpackMethod);
            }
            ((Method) unpackMethod).invoke(null, unpackArgs);
          } catch (Throwable e) {
            error = e;
            break failure;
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
          // The int XOR is widened with sign extension before the long XOR. For expected 5 and
          // actual 3, the low word is 6 and the high word is the constant's; a negative int XOR
          // sets all upper bits first, so the constant's high word comes out inverted.
          long mixed = expected ^ actual ^ 0x16c4e79a00000000L;
          try {
            Object[] reportArgs = new Object[2];
            // The second parameter is a fixed long, so the receiving method gets (mixed,
            // 382003099L).
            reportArgs[1] = 382003099L;
            reportArgs[0] = mixed;
            byte[] tableD = byteTableD;
            byte nameLength = (byte) (tableD[36] + 1);
            byte nameOffset = (byte) tableD[23];
            byte nameBase = (byte) tableD[43];
            Object[] className = new Object[1];
            // Class and method names for the report come from byteTableD, and the method is looked
            // up by name on each call rather than cached.
            buildStringFromTableD(nameLength, nameOffset, nameBase, className);
            Class<?> target = Class.forName((String) className[0]);
            byte methodLength = (byte) tableD[124];
            byte methodOffset = (byte) (tableD[98] - 1);
            byte methodBase = (byte) (tableD[36] + 1);
            Object[] methodName = new Object[1];
            buildStringFromTableD(methodLength, methodOffset, methodBase, methodName);
            String methodString = (String) methodName[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = long.class;
            target.getMethod(methodString, parameterTypes).invoke(null, reportArgs);
          } catch (Throwable e) {
            // Unlike the other reflective blocks, a failure here is rethrown at once, with its
            // cause when present, and the unpack step below does not run.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // After reporting, the same index-and-unpack step as the match branch still runs.
          int slot = ((int[]) result[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = slot;
            Map cache = ReflectionCache.methodCache;
            Object indexMethod = cache.get(1722716304);
            if (indexMethod == null) {
              double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              long uptimeMillis = SystemClock.uptimeMillis();
              Class methodHolder = (Class) ReflectionCache.loadClass((quartSec > 0.0
                  ? 1 : quartSec == 0.0 ? 0 : -1) + 536,
                  (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17346),
                  TextUtils.lastIndexOf("", '0', 0, 0) + 20);
              byte offset = (byte) (table[34] + 1);
              byte base = (byte) (table[20] - 1);
              Object[] methodName = new Object[1];
              buildStringFromTableA(offset, (byte) (8 | offset), base, methodName);
              String methodString = (String) methodName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              indexMethod = methodHolder.getMethod(methodString, parameterTypes);
              cache.put(1722716304, indexMethod);
            }
            Object[] unpackArgs = new Object[2];
            unpackArgs[0] = result;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            unpackArgs[1] = index;
            index.intValue();
            Object unpackMethod = cache.get(353799526);
            if (unpackMethod == null) {
              unpackMethod = ((Class) ReflectionCache.loadClass(2609
                  - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                  (char) (Color.rgb(0, 0, 0) + 16816346), 32 - TextUtils.lastIndexOf("", '0', 0, 0)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              cache.put(353799526, unpackMethod);
            }
            ((Method) unpackMethod).invoke(null, unpackArgs);
          } catch (Throwable e) {
            error = e;
            break failure;
          }
        }
        // A passed or reported check still delegates to getUpdater(), which repeats the check with
        // its own constant and window before building the result.
        return getUpdater();
      }
      // Reached only through break failure. The cause of a reflective wrapper is rethrown in place
      // of the wrapper, or the throwable itself when it has no cause.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      // Checked throwables leave get() unchanged and without wrapping, even though Factory.get
      // declares none.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Runs the same validate-or-rebuild check as get(), but with index constant -1042069125 and a
   * window of 1871, then builds the updater from the providers. Failing to read the stamp or the
   * clock ends in a bare RuntimeException rather than a rebuild.
   */
  public final LocationUpdater getUpdater() {
    try {
      stateA = (stateB + 21) % 128;
      invalid: {
        byte[] table;
        long stamp;
        try {
          int classId = 536 - View.resolveSizeAndState(0, 0, 0);
          // The narrowing byte cast keeps only the low eight bits of the mask before it is
          // subtracted.
          char classKey = (char) (17346 - (byte) KeyEvent.getModifierMetaStateMask());
          float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          Class holder = (Class) ReflectionCache.loadClass(classId, classKey,
              (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 19);
          table = byteTableA;
          byte base = table[20];
          byte offset = (byte) (base - 1);
          Object[] name = new Object[1];
          buildStringFromTableA(offset, (byte) offset, (byte) base, name);
          stamp = holder.getField((String) name[0]).getLong(null);
        } catch (Exception e) {
          // A failure to reach the stamp field jumps past all further work to the RuntimeException
          // at the end.
          break invalid;
        }
        Throwable error;
        failure: {
          Object[] result;
          ready: {
            // A stamp of -1 skips the cached path and goes straight to the recompute below.
            if (stamp != -1L) {
              stateA = (stateB + 71) % 128;
              // For example, stamp 5000 gives deadline 6871; a clock value of 6871 still uses the
              // cached array, and 6872 recomputes.
              long deadline = stamp + 1871L;
              long now;
              try {
                int[] keys = {};
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 22;
                Object[] className = new Object[1];
                buildStringFromKeys(keys, length, className);
                Class<?> clock = Class.forName((String) className[0]);
                int[] methodKeys = {};
                int methodLength = Color.green(0) + 15;
                Object[] methodName = new Object[1];
                buildStringFromKeys(methodKeys, methodLength, methodName);
                now = ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
              } catch (Exception e) {
                // A clock failure also takes the invalid exit and does not recompute.
                break invalid;
              }
              // When the deadline has passed, control falls out of both ifs into the recompute
              // block.
              if (deadline >= now) {
                Class holder = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                    + 536, (char) (17347 - TextUtils.getOffsetBefore("", 0)),
                    18 - TextUtils.lastIndexOf("", '0', 0));
                byte offset = (byte) (table[34] + 1);
                byte base = (byte) (table[20] - 1);
                Object[] name = new Object[1];
                buildStringFromTableA(offset, (byte) (offset | 8), base, name);
                Object cached = holder.getField((String) name[0]).get(null);
                try {
                  Object[] indexArgs = new Object[2];
                  indexArgs[1] = 0;
                  indexArgs[0] = -1042069125;
                  Map cache = ReflectionCache.methodCache;
                  Object indexMethod = cache.get(1722716304);
                  if (indexMethod == null) {
                    Class methodHolder = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                        >> 16) + 536, (char) (17347 - TextUtils.indexOf("", "", 0)),
                        19 - Color.red(0));
                    byte methodOffset = (byte) (table[34] + 1);
                    byte methodBase = (byte) (table[20] - 1);
                    Object[] methodName = new Object[1];
                    buildStringFromTableA(methodOffset, (byte) (methodOffset | 8), methodBase, methodName);
                    String methodString = (String) methodName[0];
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    indexMethod = methodHolder.getMethod(methodString, parameterTypes);
                    cache.put(1722716304, indexMethod);
                  }
                  Object[] unpackArgs = new Object[2];
                  unpackArgs[0] = cached;
                  Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                  unpackArgs[1] = index;
                  index.intValue();
                  Object unpackMethod = cache.get(353799526);
                  if (unpackMethod == null) {
                    unpackMethod = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                        0) + 2609,
                        (char) (39130 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        View.getDefaultSize(0, 0) + 33))
                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                    cache.put(353799526, unpackMethod);
                  }
                  result = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                  break ready;
                } catch (Throwable e) {
                  error = e;
                  break failure;
                }
              }
            }
            // The stored values are missing or expired: compute and store them again.
            int[] keys = {};
            int length = Color.argb(0, 0, 0, 0) + 16;
            Object[] className = new Object[1];
            buildStringFromKeys(keys, length, className);
            Class<?> hasher = Class.forName((String) className[0]);
            int[] methodKeys = {};
            int methodLength = TextUtils.indexOf("", "", 0, 0) + 16;
            Object[] methodName = new Object[1];
            buildStringFromKeys(methodKeys, methodLength, methodName);
            int hash = ((Integer) hasher.getMethod((String) methodName[0], Object.class).invoke(null, this))
                .intValue();
            try {
              Object[] computeArgs = new Object[3];
              // This constant matches indexArgs[0] on the cached path, so a recomputed array and a
              // cached one are unpacked with the same first argument.
              computeArgs[2] = -1042069125;
              computeArgs[1] = 0;
              computeArgs[0] = hash;
              Map cache = ReflectionCache.methodCache;
              Object computeMethod = cache.get(-2113176882);
              if (computeMethod == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                Class methodHolder = (Class) ReflectionCache.loadClass(537
                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (char) (17346 - TextUtils.lastIndexOf("", '0', 0, 0)),
                    19 - TextUtils.getOffsetBefore("", 0));
                byte offset = (byte) (table[13] - 1);
                byte nameLength = (byte) table[8];
                byte base = (byte) (keyB & 0xf5);
                Object[] computeName = new Object[1];
                buildStringFromTableA(offset, nameLength, base, computeName);
                String methodString = (String) computeName[0];
                Class[] parameterTypes = new Class[3];
                Class<Integer> intType = int.class;
                parameterTypes[0] = intType;
                parameterTypes[1] = intType;
                parameterTypes[2] = intType;
                computeMethod = methodHolder.getMethod(methodString, parameterTypes);
                cache.put(-2113176882, computeMethod);
              }
              result = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
            } catch (Throwable e) {
              error = e;
              break failure;
            }
            long threadTime = SystemClock.currentThreadTimeMillis();
            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // currentThreadTimeMillis() is non-negative, so the sign term is 1 and the first
            // argument is 536, as elsewhere.
            Class holder = (Class) ReflectionCache.loadClass((threadTime < -1L ? -1
                : threadTime == -1L ? 0 : 1) + 535,
                (char) ((quartSec > 0.0 ? 1
                : quartSec == 0.0 ? 0 : -1) + 17347),
                19 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            byte offset = (byte) (table[34] + 1);
            byte base = (byte) (table[20] - 1);
            Object[] fieldName = new Object[1];
            buildStringFromTableA(offset, (byte) (offset | 8), base, fieldName);
            // The array is stored before the stamp, for the same reason as in get().
            holder.getField((String) fieldName[0]).set(null, result);
            long current;
            try {
              int[] clockKeys = {};
              int clockLength = ExpandableListView.getPackedPositionChild(0L) + 23;
              Object[] clockClassName = new Object[1];
              buildStringFromKeys(clockKeys, clockLength, clockClassName);
              Class<?> clock = Class.forName((String) clockClassName[0]);
              int[] timeKeys = {};
              int timeLength = 15 - TextUtils.indexOf("", "", 0);
              Object[] timeMethodName = new Object[1];
              buildStringFromKeys(timeKeys, timeLength, timeMethodName);
              current = ((Long) clock.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
            } catch (Exception e) {
              throw new RuntimeException();
            }
            Long refreshed = current;
            int stampClassId = Color.red(0) + 536;
            char stampClassKey = (char) (17347 - (ViewConfiguration.getTouchSlop() >> 8));
            float maxVolume = AudioTrack.getMaxVolume();
            Class stampHolder = (Class) ReflectionCache.loadClass(stampClassId, stampClassKey,
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18);
            byte stampBase = table[20];
            byte stampOffset = (byte) (stampBase - 1);
            Object[] stampName = new Object[1];
            buildStringFromTableA(stampOffset, (byte) stampOffset, (byte) stampBase, stampName);
            stampHolder.getField((String) stampName[0]).set(null, refreshed);
          }
          int expected = ((int[]) result[1])[0];
          int actual = ((int[]) result[0])[0];
          if (actual == expected) {
            // The parity of stateA + 117 picks the second index argument. With stateA at 11 the
            // sum is 128, stateB becomes 0 and 1 is passed; with stateA at 10 the sum is 127, odd,
            // and 0 is passed.
            int counter = stateA + 117;
            stateB = counter % 128;
            if (counter % 2 == 0) {
              int slot = ((int[]) result[9])[0];
              try {
                Object[] indexArgs = new Object[2];
                indexArgs[1] = 1;
                indexArgs[0] = slot;
                Map cache = ReflectionCache.methodCache;
                Object indexMethod = cache.get(1722716304);
                if (indexMethod == null) {
                  int classId = TextUtils.getOffsetAfter("", 0) + 536;
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  Class methodHolder = (Class) ReflectionCache.loadClass(classId,
                      (char) ((threadTime < -1L ? -1
                      : threadTime == -1L ? 0 : 1) + 17346),
                      19 - View.MeasureSpec.makeMeasureSpec(0, 0));
                  byte offset = (byte) (table[34] + 1);
                  byte base = (byte) (table[20] - 1);
                  Object[] methodName = new Object[1];
                  buildStringFromTableA(offset, (byte) (8 | offset), base, methodName);
                  String methodString = (String) methodName[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  indexMethod = methodHolder.getMethod(methodString, parameterTypes);
                  cache.put(1722716304, indexMethod);
                }
                Object[] unpackArgs = new Object[2];
                unpackArgs[0] = result;
                Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                unpackArgs[1] = index;
                index.intValue();
                Object unpackMethod = cache.get(353799526);
                if (unpackMethod == null) {
                  float minVolume = AudioTrack.getMinVolume();
                  unpackMethod = ((Class) ReflectionCache.loadClass(2609
                      - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                      (char) (View.MeasureSpec.getMode(0) + 39130),
                      33 - TextUtils.getCapsMode("", 0, 0)))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  cache.put(353799526, unpackMethod);
                }
                ((Method) unpackMethod).invoke(null, unpackArgs);
              } catch (Throwable e) {
                error = e;
                break failure;
              }
            } else {
              int slot = ((int[]) result[9])[0];
              try {
                Object[] indexArgs = new Object[2];
                indexArgs[1] = 0;
                indexArgs[0] = slot;
                Map cache = ReflectionCache.methodCache;
                Object indexMethod = cache.get(1722716304);
                if (indexMethod == null) {
                  float minVolume = AudioTrack.getMinVolume();
                  Class methodHolder = (Class) ReflectionCache.loadClass(536
                      - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                      (char) (17347 - (ViewConfiguration.getTapTimeout() >> 16)),
                      (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19);
                  byte offset = (byte) (table[34] + 1);
                  byte base = (byte) (table[20] - 1);
                  Object[] methodName = new Object[1];
                  buildStringFromTableA(offset, (byte) (8 | offset), base, methodName);
                  String methodString = (String) methodName[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  indexMethod = methodHolder.getMethod(methodString, parameterTypes);
                  cache.put(1722716304, indexMethod);
                }
                Object[] unpackArgs = new Object[2];
                unpackArgs[0] = result;
                Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                unpackArgs[1] = index;
                index.intValue();
                Object unpackMethod = cache.get(353799526);
                if (unpackMethod == null) {
                  int classId = 2609 - Color.blue(0);
                  char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 39130);
                  long uptimeMillis = SystemClock.uptimeMillis();
                  unpackMethod = ((Class) ReflectionCache.loadClass(classId, classKey,
                      34 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  cache.put(353799526, unpackMethod);
                }
                ((Method) unpackMethod).invoke(null, unpackArgs);
              } catch (Throwable e) {
                error = e;
                break failure;
              }
            }
          } else {
            // The mismatch path here mirrors get() with its own constants, 0x33aa56f600000000L and
            // 866801399L.
            List list = new ArrayList<>();
            list.add((String) result[2]);
            list.add((String) result[3]);
            list.add((String) result[4]);
            list.add((String) result[5]);
            list.add((String) result[6]);
            list.add((String) result[7]);
            list.add((String) result[8]);
            long mixed = expected ^ actual ^ 0x33aa56f600000000L;
            try {
              Object[] reportArgs = new Object[2];
              reportArgs[1] = 866801399L;
              reportArgs[0] = mixed;
              byte[] tableD = byteTableD;
              byte seed = tableD[36];
              byte nameBase = (byte) tableD[43];
              Object[] className = new Object[1];
              // The class name uses seed + 1 as length and -seed as offset, with table[36] as the
              // seed.
              buildStringFromTableD((byte) (seed + 1), (byte) -seed, nameBase, className);
              Class<?> target = Class.forName((String) className[0]);
              byte methodLength = (byte) tableD[20];
              byte methodOffset = (byte) (tableD[36] + 1);
              byte methodBase = (byte) tableD[111];
              Object[] methodName = new Object[1];
              buildStringFromTableD(methodLength, methodOffset, methodBase, methodName);
              String methodString = (String) methodName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = long.class;
              target.getMethod(methodString, parameterTypes).invoke(null, reportArgs);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            int slot = ((int[]) result[9])[0];
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              indexArgs[0] = slot;
              Map cache = ReflectionCache.methodCache;
              Object indexMethod = cache.get(1722716304);
              if (indexMethod == null) {
                int classId = 536 - ExpandableListView.getPackedPositionGroup(0L);
                char classKey = (char) (17346 - ImageFormat.getBitsPerPixel(0));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class methodHolder = (Class) ReflectionCache.loadClass(classId, classKey,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18);
                byte offset = (byte) (table[34] + 1);
                byte base = (byte) (table[20] - 1);
                Object[] methodName = new Object[1];
                buildStringFromTableA(offset, (byte) (8 | offset), base, methodName);
                String methodString = (String) methodName[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                indexMethod = methodHolder.getMethod(methodString, parameterTypes);
                cache.put(1722716304, indexMethod);
              }
              Object[] unpackArgs = new Object[2];
              unpackArgs[0] = result;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              unpackArgs[1] = index;
              index.intValue();
              Object unpackMethod = cache.get(353799526);
              if (unpackMethod == null) {
                unpackMethod = ((Class) ReflectionCache.loadClass(2609 - View.getDefaultSize(0, 0),
                    (char) (KeyEvent.getDeadChar(0, 0) + 39130), View.resolveSize(0, 0) + 33))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                cache.put(353799526, unpackMethod);
              }
              ((Method) unpackMethod).invoke(null, unpackArgs);
            } catch (Throwable e) {
              error = e;
              break failure;
            }
          }
          // Reached after the match branch or after a completed report, and each provider is
          // queried once per call.
          return newInstance(locationClientProvider.get(), requestFactoryProvider.get(), scopeProvider.get());
        }
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      // Reached only through break invalid, so a missing stamp field or an unreadable clock
      // surfaces as a RuntimeException with no cause.
      throw new RuntimeException();
    } catch (Throwable thrown) {
      // Rethrows the throwable as it is, without wrapping.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Stores the providers and does no checks, so even get() or getUpdater() on a fresh instance
   * runs the full validation.
   */
  public LocationUpdater_Factory(Provider<FusedLocationProviderClient> locationClientProvider,
      Provider<LocationRequestFactory> requestFactoryProvider,
      Provider<CoroutineScopeProvider> scopeProvider) {
    this.locationClientProvider = locationClientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.scopeProvider = scopeProvider;
  }

  // Decodes a string from byteTableA into out[0].
  private static void buildStringFromTableA(int offset, byte length, short base, Object[] out) {
    byte[] table = byteTableA;
    // The first output byte is 100 - base, and each later byte adds one table byte minus 5 to the
    // previous value.
    int value = 100 - base;
    // Table reads begin four entries after offset.
    int index = offset + 4;
    // The output holds length + 6 bytes; for length 2 that is 8 bytes, and the table is read seven
    // times, from index offset + 4 through offset + 10.
    byte[] bytes = new byte[length + 6];
    int last = length + 5;
    int position;
    if (table == null) {
      position = 0;
      index++;
      value = value + last - 5;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      // The last byte is written before this check, so the table is read exactly last times and
      // never past index offset + 4 + last - 1.
      if (position == last) {
        // This deprecated String constructor places each byte in the low half of a char with a
        // zero high byte, so negative bytes become chars 128 to 255.
        out[0] = new String(bytes, 0);
        return;
      }
      position++;
      // The sum is kept as an int and truncated to a byte only when stored, so intermediate
      // overflow wraps rather than failing.
      int next = value + table[index];
      index++;
      value = next - 5;
    }
  }

  // Decrypts pairs of packed ints in blocks into a string of the given length in out[0].
  private static void buildStringFromKeys(int[] blocks, int length, Object[] out) {
    try {
      // BlockState carries left, right and index across the rounds, and the same object is handed
      // to the reflective round and advance methods.
      BlockState state = new BlockState();
      char[] chunk = new char[4];
      // Each int in blocks yields two chars, so two ints make a four-char block.
      char[] chars = new char[blocks.length * 2];
      int[] keys = LocationUpdater_Factory.cachedIds;
      Throwable error;
      failure: {
        // The keys are the raw cachedIds, decoded one at a time through the int-to-int method
        // cached under key -426045689.
        if (keys != null) {
          int count = keys.length;
          int[] decoded = new int[count];
          int index = 0;
          while (index < count) {
            // The parity of loopCounterA + 121 only selects which of two equal-effect lookups
            // resolves the method. The first one to run fills the cache for the other.
            int counter = loopCounterA + 121;
            loopCounterB = counter % 128;
            if (counter % 2 == 0) {
              int key = keys[index];
              int value;
              try {
                Object[] args = {key};
                Map cache = ReflectionCache.methodCache;
                Object method = cache.get(-426045689);
                if (method == null) {
                  int classId = View.combineMeasuredStates(0, 0) + 2278;
                  char classKey = (char) KeyEvent.normalizeMetaState(0);
                  long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  Class holder = (Class) ReflectionCache.loadClass(classId, classKey,
                      (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)
                      + 21);
                  // The name's base is keyH & 3, and the offset and length are both base - 3.
                  byte base = (byte) (keyH & 3);
                  byte offset = (byte) (base - 3);
                  Object[] name = new Object[1];
                  buildStringFromTableG(base, offset, (byte) offset, name);
                  method = holder.getMethod((String) name[0], int.class);
                  cache.put(-426045689, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break failure;
              }
              decoded[index] = value;
              index >>= 1;
            } else {
              int key = keys[index];
              int value;
              try {
                Object[] args = {key};
                Map cache = ReflectionCache.methodCache;
                Object method = cache.get(-426045689);
                if (method == null) {
                  int classId = KeyEvent.normalizeMetaState(0) + 2278;
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  Class holder = (Class) ReflectionCache.loadClass(classId,
                      (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                      TextUtils.indexOf("", '0', 0) + 21);
                  byte base = (byte) (keyH & 3);
                  byte offset = (byte) (base - 3);
                  Object[] name = new Object[1];
                  buildStringFromTableG(base, offset, (byte) offset, name);
                  method = holder.getMethod((String) name[0], int.class);
                  cache.put(-426045689, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break failure;
              }
              decoded[index] = value;
              index++;
            }
          }
          // From here on keys holds the decoded values; only its length is used below.
          keys = decoded;
        }
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        // The round keys are decoded again from cachedIds, and these values, not the ones above,
        // are copied into roundKeys.
        int[] source = LocationUpdater_Factory.cachedIds;
        if (source != null) {
          int counter = loopCounterA + 119;
          loopCounterB = counter % 128;
          int[] decoded;
          int index;
          int sourceLength;
          if (counter % 2 == 0) {
            sourceLength = source.length;
            decoded = new int[sourceLength];
            index = 1;
          } else {
            sourceLength = source.length;
            decoded = new int[sourceLength];
            index = 0;
          }
          for (; index < sourceLength; index++) {
            loopCounterA = (loopCounterB + 65) % 128;
            int key = source[index];
            int value;
            try {
              Object[] args = {key};
              Map cache = ReflectionCache.methodCache;
              Object method = cache.get(-426045689);
              if (method == null) {
                int classId = TextUtils.lastIndexOf("", '0') + 2279;
                long threadTime = SystemClock.currentThreadTimeMillis();
                Class holder = (Class) ReflectionCache.loadClass(classId,
                    (char) (1
                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                    20 - (ViewConfiguration.getTouchSlop() >> 8));
                byte base = (byte) (keyH & 3);
                byte offset = (byte) (base - 3);
                Object[] name = new Object[1];
                buildStringFromTableG(base, offset, (byte) offset, name);
                method = holder.getMethod((String) name[0], int.class);
                cache.put(-426045689, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break failure;
            }
            decoded[index] = value;
          }
          loopCounterB = (loopCounterA + 111) % 128;
          source = decoded;
        }
        // Both passes read cachedIds, so source and keys have the same length and the copy stays
        // within bounds.
        System.arraycopy(source, 0, roundKeys, 0, keyCount);
        // Each call starts at the first int of blocks.
        state.index = 0;
        decode: while (true) {
          int position = state.index;
          // The loop ends only when state.index reaches blocks.length. Nothing else here moves the
          // index, so progress depends on the advance call at the end of each block.
          if (position >= blocks.length) {
            out[0] = new String(chars, 0, length);
            return;
          }
          int first = blocks[position];
          // Each int is split into its high and low 16-bit halves. Because char is unsigned, (high
          // << 16) + low rebuilds exactly the original int.
          char highFirst = chunk[0] = (char) (first >> 16);
          char lowFirst = chunk[1] = (char) first;
          char highSecond = chunk[2] = (char) (blocks[position + 1] >> 16);
          position++;
          char lowSecond = chunk[3] = (char) blocks[position];
          state.left = (highFirst << 16) + lowFirst;
          state.right = (highSecond << 16) + lowSecond;
          // mixKeys is applied to roundKeys before the rounds and again after output, so each
          // block sees whatever key state those calls leave.
          BlockState.mixKeys(roundKeys);
          // Sixteen Feistel rounds. Left is XORed with roundKeys[round] and passed through
          // roundFunction, the reflective four-argument method produces the new right from that
          // and the state, and left takes the old right.
          for (int round = 0; round < 16; round++) {
            int mixed = BlockState.roundFunction(state.left ^= roundKeys[round]);
            int value;
            try {
              Object[] args = new Object[4];
              args[3] = state;
              args[2] = state;
              args[1] = mixed;
              args[0] = state;
              Map cache = ReflectionCache.methodCache;
              Object method = cache.get(1503578268);
              if (method == null) {
                int classId = 1631 - TextUtils.indexOf("", "");
                char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 17674);
                long threadTime = SystemClock.currentThreadTimeMillis();
                Class holder = (Class) ReflectionCache.loadClass(classId, classKey,
                    19
                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                byte base = (byte) (keyH & 2);
                byte offset = (byte) (base - 2);
                Object[] name = new Object[1];
                buildStringFromTableG(base, offset, (byte) offset, name);
                method = holder.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                cache.put(1503578268, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decode;
            }
            state.left = state.right;
            state.right = value;
          }
          int left = state.left;
          int right = state.right;
          // Output whitening XORs the final halves with roundKeys[16] and roundKeys[17] while
          // swapping them, so roundKeys needs at least 18 entries.
          int newRight = left ^ roundKeys[16];
          state.right = newRight;
          int newLeft = right ^ roundKeys[17];
          state.left = newLeft;
          chunk[0] = (char) (newLeft >>> 16);
          chunk[1] = (char) newLeft;
          chunk[2] = (char) (newRight >>> 16);
          chunk[3] = (char) newRight;
          BlockState.mixKeys(roundKeys);
          int blockIndex = state.index;
          // Chars are written from twice the block's int index. A block starting at int 2 fills
          // chars 4 to 7.
          chars[blockIndex * 2] = chunk[0];
          chars[blockIndex * 2 + 1] = chunk[1];
          chars[blockIndex * 2 + 2] = chunk[2];
          chars[blockIndex * 2 + 3] = chunk[3];
          try {
            // The advance method receives the state twice and returns nothing; the next iteration
            // reads state.index after it.
            Object[] args = {state, state};
            Map cache = ReflectionCache.methodCache;
            Object method = cache.get(1013084290);
            if (method == null) {
              int classId = 2016 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
              long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
              Class holder = (Class) ReflectionCache.loadClass(classId,
                  (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)
                  + 1), 17 - ExpandableListView.getPackedPositionChild(0L));
              byte base = (byte) 0;
              byte offset = (byte) base;
              Object[] name = new Object[1];
              buildStringFromTableG(base, offset, (byte) offset, name);
              method = holder.getMethod((String) name[0], Object.class, Object.class);
              cache.put(1013084290, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            // This unlabeled break leaves the while loop and reaches the same cause unwrapping as
            // break decode.
            break;
          }
          loopCounterA = (loopCounterB + 37) % 128;
        }
      }
      // Reached only after a reflective failure, since the normal exit returns from inside the
      // loop.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      // Passes the cause or the throwable out unchanged and unchecked.
      throw rethrowUnchecked(thrown);
    }
  }

  // Decodes a string from byteTableD into out[0].
  private static void buildStringFromTableD(short length, short offset, byte base, Object[] out) {
    byte[] table = byteTableD;
    // The first byte is 114 - 3 * base, and each later byte adds one table byte minus 8.
    int value = 114 - base * 3;
    // Reads start at twice the offset plus four.
    int index = offset * 2 + 4;
    int doubled = length * 2;
    // The output size shrinks as length grows: 53 - 2 * length bytes, so length 10 gives 33 bytes.
    // Any length above 26 makes the size negative.
    byte[] bytes = new byte[53 - doubled];
    int last = 52 - doubled;
    int position;
    if (table == null) {
      position = 0;
      index++;
      value = value + last - 8;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      if (position == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      position++;
      byte step = table[index];
      index++;
      value = value + step - 8;
    }
  }

  /**
   * Static factory that wraps the constructor and advances the shared stateB counter.
   */
  public static LocationUpdater_Factory create(Provider<FusedLocationProviderClient> locationClientProvider,
      Provider<LocationRequestFactory> requestFactoryProvider,
      Provider<CoroutineScopeProvider> scopeProvider) {
    LocationUpdater_Factory factory = new LocationUpdater_Factory(locationClientProvider, requestFactoryProvider,
        scopeProvider);
    // Uses stateA as it stands and writes only stateB, so repeated calls see the same sum until
    // another method changes stateA.
    int counter = stateA + 17;
    stateB = counter % 128;
    if (counter % 2 == 0) {
      int trap = 14 / 0;
    }
    return factory;
  }

  // Decodes a string from byteTableG into out[0].
  private static void buildStringFromTableG(byte base, short offset, byte length, Object[] out) {
    byte[] table = byteTableG;
    // The output holds length * 3 + 1 bytes. Length 0 yields a single byte and reads no table
    // entry.
    int last = length * 3;
    // Reads start at four times the offset plus four.
    int index = offset * 4 + 4;
    // The first byte is 68 - base, and each table byte is subtracted from the running value,
    // unlike the additive A and D helpers.
    int value = 68 - base;
    byte[] bytes = new byte[last + 1];
    int position;
    if (table == null) {
      value = -value + last;
      index++;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      int next = position + 1;
      if (position == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      // Negation and addition happen in int before the byte cast at the next store, so the running
      // value can drift outside the byte range without error.
      value = -table[index] + value;
      index++;
      position = next;
    }
  }

  /**
   * Called only from the static block, after byteTableA and keyB have been reset there.
   */
  static void initTableA() {
    byteTableA = new byte[]{};
    keyB = 43;
  }

  /**
   * Fills the table for buildStringFromTableD; the D-table key is set here as well.
   */
  static void initTableD() {
    byteTableD = new byte[]{};
    keyE = 234;
  }

  /**
   * Runs first in the static block; keyH must hold its value before any G-table name is decoded.
   */
  static void initTableG() {
    byteTableG = new byte[]{};
    keyH = 79;
  }

  /**
   * Builds the updater directly from the given dependencies and advances stateB; getUpdater()
   * calls it only after its check completes.
   */
  public static LocationUpdater newInstance(FusedLocationProviderClient locationClient,
      LocationRequestFactory requestFactory, CoroutineScopeProvider scopeProvider) {
    LocationUpdater locationUpdater = new LocationUpdater(locationClient, requestFactory, scopeProvider);
    // Reads the shared stateA and writes stateB, the same scheme the other counters use.
    int counter = stateA + 111;
    stateB = counter % 128;
    if (counter % 2 == 0) {
      throw null;
    }
    return locationUpdater;
  }

  /**
   * T is inferred as RuntimeException at each call site, and the erased cast lets any throwable,
   * checked or not, leave unchanged. The RuntimeException return type lets callers write throw
   * rethrowUnchecked(x), so the compiler sees every path end.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
