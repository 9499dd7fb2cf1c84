/*
 * Supplies SymmetricalEncryption objects through the Factory interface: create() hands out one
 * shared factory, get() delegates to createEncryption(), and that ends in newInstance(). Before
 * creating anything, get() and createEncryption() each obtain an Object[] table. They reuse the
 * table kept in a static field of a class resolved by reflection when its stored long stamp is set
 * and recent. Otherwise they rebuild it from an int derived from this object, then write back both
 * the table and a fresh stamp. Both then compare the first ints of table[0] and table[1] and make
 * follow-up reflective calls chosen by that comparison and by the parity of the static flow
 * counters. Class, method and field names come from the private decoders below, resolved Method
 * objects are memoized in ReflectionDispatcher.methodCache, and reflective failures are unwrapped
 * to their cause and rethrown unchecked.
 */
package com.solvolia.nudetect.data.local;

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
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.ReflectionCache.ReflectionDispatcher;
import com.guard.runtime.ReflectionGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Static state below is shared by every call: three byte tables with their key values, two pairs
 * of counters kept in 0–127, and the key words for the block decoder. The static initializer fills
 * the tables before any method of the class can run.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SymmetricalEncryption_Factory implements Factory {
  /**
   * Source of the deltas read by buildStringFromBytesShort. get() and createEncryption() also read
   * single bytes of it (indices 5, 8 and 20) as seeds for the names they decode.
   */
  private static byte[] lookupBytesA = null;
  private static int lookupKeyA = 0;
  /**
   * Delta table for buildStringFromShorts; the mismatch branches read bytes 23, 92 and 98 from it
   * as decoder seeds.
   */
  private static byte[] lookupBytesD = null;
  /**
   * Masked with 0xb5 or 0xb2 in the mismatch branches to size a decoded class name; initLookupD
   * sets it to 127, so the masks yield 53 and 50.
   */
  private static int lookupKeyD;
  /**
   * Delta table for buildStringFromBytes, which subtracts its entries rather than adding them.
   */
  private static byte[] lookupBytesG;
  private static int lookupKeyG = 0;
  /**
   * Rewritten modulo 128 at several stages of buildStringFromIntArray, from decodeCounterSeed, so
   * both stay in 0–127.
   */
  private static int decodeCounter;
  private static int decodeCounterSeed;
  /**
   * flowCounter and flowCounterSeed feed each other: each update adds a constant to one and stores
   * the sum modulo 128 in the other. The parity of such sums picks branches in get(),
   * createEncryption() and newInstance().
   */
  private static int flowCounter;
  private static int flowCounterSeed;
  /**
   * Packed key words; buildStringFromIntArray unpacks each one through a reflective int-to-int
   * call before using them as round keys.
   */
  private static int[] keyWords;

  static {
    // Runs once at class initialization, after the field initializers above. lookupKeyD is zeroed
    // here and then overwritten by initLookupD.
    lookupKeyD = 0;
    lookupBytesG = null;
    // The loaders run in the order G, D, A; no decoder runs inside this block, so the order does
    // not affect any decoded value.
    initLookupG();
    decodeCounter = 0;
    decodeCounterSeed = 1;
    initLookupD();
    initLookupA();
    flowCounter = 0;
    flowCounterSeed = 1;
    // Read afresh by buildStringFromIntArray on every call.
    keyWords = new int[] {
       };
  }

  // Reloads the stored table when its stamp is unset or stale, then compares two of its entries
  // before creating the instance.
  @Override
  public final Object get() {
    // The outer try sends every throwable, checked or not, through sneakyThrow, so get() can
    // rethrow without declaring it. The labelled blocks act as jumps: break refresh rebuilds the
    // table, break decoded skips to the comparison with a table in hand, and break failed goes to
    // the cause-unwrapping tail.
    try {
      Throwable failure;
      failed: {
        byte[] lookup;
        Object[] table;
        decoded: {
          refresh: {
            try {
              long uptimeMillis = SystemClock.uptimeMillis();
              // Resolves the class that holds the table and its stamp. Uptime is positive on a
              // running device, so the sign term is 1 and the first argument is 536, the same
              // index every holder lookup in this class arrives at.
              Class holderClass = (Class) ReflectionDispatcher.resolveClass((uptimeMillis < 0L ? -1
                  : uptimeMillis == 0L ? 0 : 1) + 535,
                  (char) (17347 - KeyEvent.keyCodeFromString("")),
                  (ViewConfiguration.getScrollBarSize() >> 8) + 19);
              // lookup stays bound to lookupBytesA for the rest of the method; the seeds below are
              // single bytes of it, so editing that table changes every name decoded here.
              lookup = lookupBytesA;
              byte valueSeed = lookup[20];
              byte lengthSeed = (byte) (valueSeed - 1);
              Object[] nameOut = new Object[1];
              // Decodes the name of the long stamp field. The same seeds (lookup[20], lookup[20] -
              // 1, and that value | 0x17) recur at the write-back, so the read and the write
              // address one field.
              buildStringFromBytesShort(valueSeed, lengthSeed, (byte) (lengthSeed | 0x17), nameOut);
              long stamp = holderClass.getField((String) nameOut[0]).getLong(null);
              // -1 marks a stamp that was never written, which forces the rebuild path.
              if (stamp == -1L) {
                break refresh;
              }
              int[] encodedClass = {};
              // Color.red(0) is 0, so the decoded class name is 22 chars; buildStringFromIntArray
              // keeps exactly that many.
              int classLength = 22 - Color.red(0);
              Object[] classNameOut = new Object[1];
              buildStringFromIntArray(encodedClass, classLength, classNameOut);
              Class<?> stampClass = Class.forName((String) classNameOut[0]);
              int[] encodedMethod = {};
              long elapsedRealtime = SystemClock.elapsedRealtime();
              // elapsedRealtime is positive once booted, so the sign term is 1 and the name length
              // is 15.
              int methodLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14;
              Object[] methodNameOut = new Object[1];
              buildStringFromIntArray(encodedMethod, methodLength, methodNameOut);
              // The stored stamp counts as fresh while it trails this static no-argument method's
              // value by at most 1907. Example: stamp 10000 stays fresh up to a current value of
              // 11907, and 11908 breaks to the rebuild. A reflective failure instead escapes as
              // the RuntimeException below.
              if (stamp + 1907L < ((Long) stampClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue()) {
                break refresh;
              }
            } catch (Exception e) {
              // The new RuntimeException carries no message or cause, so the original reflective
              // error does not reach the caller.
              throw new RuntimeException();
            }
            // Fresh path: the cached table is passed through the select and dispatch calls, and
            // the returned array is used as the table.
            flowCounter = (flowCounterSeed + 55) % 128;
            Class holderClass = (Class) ReflectionDispatcher.resolveClass(535
                - ExpandableListView.getPackedPositionChild(0L),
                (char) (ExpandableListView.getPackedPositionGroup(0L) + 17347),
                TextUtils.indexOf("", '0', 0, 0) + 20);
            // The static table field's name is decoded from lookup[20] - 1, that value | 0xd, and
            // lookup[5]. The select method below is looked up with the same three seeds, so it
            // carries the same name.
            byte valueSeed = (byte) (lookup[20] - 1);
            byte cursorSeed = lookup[5];
            Object[] nameOut = new Object[1];
            buildStringFromBytesShort(valueSeed, (byte) (valueSeed | 0xd), cursorSeed, nameOut);
            // The field is read with a null receiver, so it must be static.
            Object cached = holderClass.getField((String) nameOut[0]).get(null);
            try {
              // selectArgs go to the (int, int) select method, whose Integer result is passed
              // alongside the cached table to dispatchDisplayHint. The constant 282319084 is also
              // the third decode argument on the rebuild path.
              Object[] selectArgs = new Object[2];
              selectArgs[1] = 0;
              selectArgs[0] = 282319084;
              Map methodCache = ReflectionDispatcher.methodCache;
              // Method objects are memoized in the shared ReflectionDispatcher.methodCache under
              // fixed int keys. Every site in this class that uses key 1722716304 finds its method
              // the same way, so whichever site misses first fills the entry for all of them.
              Object selectMethod = methodCache.get(1722716304);
              if (selectMethod == null) {
                Class methodClass = (Class) ReflectionDispatcher.resolveClass(536
                    - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 17347),
                    19 - View.resolveSizeAndState(0, 0, 0));
                byte methodValueSeed = (byte) (lookup[20] - 1);
                byte methodCursorSeed = lookup[5];
                Object[] methodNameOut = new Object[1];
                buildStringFromBytesShort(methodValueSeed, (byte) (methodValueSeed | 0xd), methodCursorSeed, methodNameOut);
                String methodName = (String) methodNameOut[0];
                Class[] parameterTypes = new Class[2];
                // The chained assignment sets both parameter types to int.
                parameterTypes[1] = parameterTypes[0] = int.class;
                selectMethod = methodClass.getMethod(methodName, parameterTypes);
                methodCache.put(1722716304, selectMethod);
              }
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = cached;
              Integer selector = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
              dispatchArgs[1] = selector;
              // The unboxed value is discarded; the call only forces unboxing, which throws
              // NullPointerException if the select method returned null.
              selector.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                // The dispatch method is dispatchDisplayHint(Object[], int), found with getMethod
                // and invoked with a null receiver, so it must be public and static;
                // View.resolveSize(0, 0) is 0, so the class index is 2609.
                dispatchMethod = ((Class) ReflectionDispatcher.resolveClass(View.resolveSize(0, 0) + 2609,
                    (char) (39130 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                    33 - TextUtils.indexOf("", "")))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              // The returned array becomes the table checked after the blocks.
              table = (Object[]) ((Method) dispatchMethod).invoke(null, dispatchArgs);
              break decoded;
            } catch (Throwable e) {
              // The throwable is kept for the tail, which rethrows an InvocationTargetException's
              // cause in place of the wrapper.
              failure = e;
              break failed;
            }
          }
          // Rebuild path: derive an int from this object, decode a fresh table from it, and store
          // both the table and a new stamp.
          int[] encodedClass = {};
          // makeMeasureSpec(0, 0) is 0, so both names decoded here are 16 chars long.
          int classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 16;
          Object[] classNameOut = new Object[1];
          buildStringFromIntArray(encodedClass, classLength, classNameOut);
          Class<?> resolvedClass = Class.forName((String) classNameOut[0]);
          int[] encodedMethod = {};
          int methodLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 16;
          Object[] methodNameOut = new Object[1];
          buildStringFromIntArray(encodedMethod, methodLength, methodNameOut);
          // A static method taking Object is invoked with this factory, and its Integer result
          // seeds the decode call.
          int objectKey = ((Integer) resolvedClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, this)).intValue();
          try {
            // The decode arguments are (objectKey, 0, 282319084), matching the (int, int, int)
            // signature looked up below.
            Object[] decodeArgs = new Object[3];
            decodeArgs[2] = 282319084;
            decodeArgs[1] = 0;
            decodeArgs[0] = objectKey;
            Map methodCache = ReflectionDispatcher.methodCache;
            Object decodeMethod = methodCache.get(-2113176882);
            if (decodeMethod == null) {
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              // getPackedPositionForGroup(0) is 0, so the index stays 536. getMirror('0') returns
              // '0' (48), which makes the key 17395 - 48 = 17347, and a minimum volume of 0.0
              // leaves 19.
              int classIndex = 536 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
              char classKey = (char) (17395 - AndroidCharacter.getMirror('0'));
              float minVolume = AudioTrack.getMinVolume();
              Class methodClass = (Class) ReflectionDispatcher.resolveClass(classIndex, classKey,
                  (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19);
              byte lengthSeed = lookup[8];
              byte cursorSeed = (byte) (lookup[20] - 1);
              Object[] decodeNameOut = new Object[1];
              // Unlike the other name decodes, the first seed here is the literal 33, and the
              // length seed lookup[8] makes the name lookup[8] + 6 bytes long.
              buildStringFromBytesShort((byte) 33, lengthSeed, cursorSeed, decodeNameOut);
              String methodName = (String) decodeNameOut[0];
              Class[] parameterTypes = new Class[3];
              Class<Integer> intType = int.class;
              parameterTypes[0] = intType;
              parameterTypes[1] = intType;
              parameterTypes[2] = intType;
              decodeMethod = methodClass.getMethod(methodName, parameterTypes);
              methodCache.put(-2113176882, decodeMethod);
            }
            table = (Object[]) ((Method) decodeMethod).invoke(null, decodeArgs);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          // A positive global action key timeout makes this 537 - 1 = 536.
          int tableClassIndex = 537 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
          char tableClassKey = (char) (17347 - TextUtils.indexOf("", ""));
          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          Class holderClass = (Class) ReflectionDispatcher.resolveClass(tableClassIndex, tableClassKey,
              19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
          byte valueSeed = (byte) (lookup[20] - 1);
          byte cursorSeed = lookup[5];
          Object[] fieldNameOut = new Object[1];
          buildStringFromBytesShort(valueSeed, (byte) (valueSeed | 0xd), cursorSeed, fieldNameOut);
          // Publishes the rebuilt table in the static field that the fresh path reads.
          holderClass.getField((String) fieldNameOut[0]).set(null, table);
          long currentStamp;
          try {
            int[] encodedStampClass = {};
            // getTouchSlop() is small, so the shift yields 0 and the class name is 22 chars, the
            // same length the freshness check decodes.
            int stampClassLength = (ViewConfiguration.getTouchSlop() >> 8) + 22;
            Object[] stampClassOut = new Object[1];
            buildStringFromIntArray(encodedStampClass, stampClassLength, stampClassOut);
            Class<?> stampClass = Class.forName((String) stampClassOut[0]);
            int[] encodedStampMethod = {};
            // Thread priorities lie between -20 and 19, so priority + 20 is 0–39 and the shift
            // yields 0, giving length 15 as in the freshness check.
            int stampMethodLength = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] stampMethodOut = new Object[1];
            buildStringFromIntArray(encodedStampMethod, stampMethodLength, stampMethodOut);
            currentStamp = ((Long) stampClass.getDeclaredMethod((String) stampMethodOut[0]).invoke(null)).longValue();
          } catch (Exception e) {
            throw new RuntimeException();
          }
          // Boxing lets Field.set accept the value; set unboxes it when the target field is a
          // primitive long.
          Long storedStamp = currentStamp;
          // Color.green(0) is 0, giving 536. Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, and
          // adding 16794563 gives 17347. The key repeat delay is far below 65536, so its shift
          // leaves 19.
          Class stampHolderClass = (Class) ReflectionDispatcher.resolveClass(Color.green(0) + 536,
              (char) (Color.rgb(0, 0, 0) + 16794563), 19 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
          byte stampValueSeed = lookup[20];
          byte stampLengthSeed = (byte) (stampValueSeed - 1);
          Object[] stampFieldOut = new Object[1];
          buildStringFromBytesShort(stampValueSeed, stampLengthSeed, (byte) (stampLengthSeed | 0x17), stampFieldOut);
          // Written after the table field; the next freshness check in either method measures
          // against this value.
          stampHolderClass.getField((String) stampFieldOut[0]).set(null, storedStamp);
        }
        // Both paths meet here with table set. table[0] and table[1] must hold int arrays with at
        // least one entry, or the casts and index throw.
        int expected = ((int[]) table[1])[0];
        int actual = ((int[]) table[0])[0];
        if (actual == expected) {
          // flowCounter + 83 becomes the new seed, and its parity picks the entry to dispatch.
          // Example: flowCounter 45 gives 128, which is even, so table[88][1] is sent with select
          // argument 1; flowCounter 46 gives 129, which is odd, so table[9][0] is sent with 0.
          int step = flowCounter + 83;
          flowCounterSeed = step % 128;
          if (step % 2 == 0) {
            int entry = ((int[]) table[88])[1];
            try {
              Object[] selectArgs = new Object[2];
              selectArgs[1] = 1;
              selectArgs[0] = entry;
              Map methodCache = ReflectionDispatcher.methodCache;
              Object selectMethod = methodCache.get(1722716304);
              if (selectMethod == null) {
                Class methodClass = (Class) ReflectionDispatcher.resolveClass(535
                    - android.os.Process.getGidForName(""),
                    (char) (17346 - ImageFormat.getBitsPerPixel(0)),
                    19 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                byte valueSeed = (byte) (lookup[20] - 1);
                byte cursorSeed = lookup[5];
                Object[] methodNameOut = new Object[1];
                buildStringFromBytesShort(valueSeed, (byte) (valueSeed | 0xd), cursorSeed, methodNameOut);
                String methodName = (String) methodNameOut[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                selectMethod = methodClass.getMethod(methodName, parameterTypes);
                methodCache.put(1722716304, selectMethod);
              }
              Object[] dispatchArgs = new Object[2];
              // The result of this dispatch is not kept; createEncryption() runs after it
              // regardless of what it returned.
              dispatchArgs[0] = table;
              Integer selector = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
              dispatchArgs[1] = selector;
              selector.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                int dispatchClassIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2609;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                dispatchMethod = ((Class) ReflectionDispatcher.resolveClass(dispatchClassIndex,
                    (char) (39130
                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 32))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              ((Method) dispatchMethod).invoke(null, dispatchArgs);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
          } else {
            // table[9] must be an int array here; the mismatch branch reads the same entry.
            int entry = ((int[]) table[9])[0];
            try {
              Object[] selectArgs = new Object[2];
              selectArgs[1] = 0;
              selectArgs[0] = entry;
              Map methodCache = ReflectionDispatcher.methodCache;
              Object selectMethod = methodCache.get(1722716304);
              if (selectMethod == null) {
                Class methodClass = (Class) ReflectionDispatcher.resolveClass(536
                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                    (char) (17347 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                    Color.rgb(0, 0, 0) + 16777235);
                byte valueSeed = (byte) (lookup[20] - 1);
                byte cursorSeed = lookup[5];
                Object[] methodNameOut = new Object[1];
                buildStringFromBytesShort(valueSeed, (byte) (valueSeed | 0xd), cursorSeed, methodNameOut);
                String methodName = (String) methodNameOut[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                selectMethod = methodClass.getMethod(methodName, parameterTypes);
                methodCache.put(1722716304, selectMethod);
              }
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = table;
              Integer selector = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
              dispatchArgs[1] = selector;
              selector.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                dispatchMethod = ((Class) ReflectionDispatcher.resolveClass(2609
                    - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    (char) (Color.red(0) + 39130), Color.argb(0, 0, 0, 0) + 33))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              ((Method) dispatchMethod).invoke(null, dispatchArgs);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
          }
        } else {
          // Mismatch path: table[2] through table[8] are cast to String, so each of those entries
          // must be a String or null, or the cast throws.
          List list = new ArrayList<>();
          list.add((String) table[2]);
          list.add((String) table[3]);
          list.add((String) table[4]);
          list.add((String) table[5]);
          list.add((String) table[6]);
          list.add((String) table[7]);
          list.add((String) table[8]);
          // expected ^ actual is an int and is sign-extended when XORed with the long constant.
          // Example: expected 5 and actual 3 give 6, so the key becomes 0x248011ee00000006.
          long mismatchKey = expected ^ actual ^ 0x248011ee00000000L;
          // Advances the seed from flowCounter + 61, modulo 128.
          flowCounterSeed = (flowCounter + 61) % 128;
          try {
            Object[] mismatchArgs = new Object[2];
            mismatchArgs[1] = 612372975L;
            mismatchArgs[0] = mismatchKey;
            byte[] lookupD = lookupBytesD;
            byte classValueSeed = lookupD[92];
            byte classCursorSeed = lookupD[23];
            // lookupKeyD is 127, so 127 & 0xb5 is 53 and the class name is 56 bytes long.
            byte classLengthSeed = (byte) (lookupKeyD & 0xb5);
            Object[] classNameOut = new Object[1];
            buildStringFromShorts(classValueSeed, classCursorSeed, classLengthSeed, classNameOut);
            Class<?> targetClass = Class.forName((String) classNameOut[0]);
            byte methodValueSeed = lookupD[98];
            // The method name uses lookupD[98] for all three seeds: start value, cursor and
            // length.
            byte methodCursorSeed = methodValueSeed;
            Object[] methodNameOut = new Object[1];
            buildStringFromShorts(methodValueSeed, methodCursorSeed, methodCursorSeed, methodNameOut);
            String methodName = (String) methodNameOut[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = long.class;
            targetClass.getMethod(methodName, parameterTypes).invoke(null, mismatchArgs);
          } catch (Throwable e) {
            // Reflective failures arrive wrapped. When a cause is present it is rethrown directly,
            // so the caller sees the target method's own exception, and the outer catch passes it
            // on through sneakyThrow.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // After the mismatch call returns normally, the table is dispatched with table[9][0], as
          // in the odd branch above.
          int entry = ((int[]) table[9])[0];
          try {
            Object[] selectArgs = new Object[2];
            selectArgs[1] = 0;
            selectArgs[0] = entry;
            Map methodCache = ReflectionDispatcher.methodCache;
            Object selectMethod = methodCache.get(1722716304);
            if (selectMethod == null) {
              // myPid() is below 2^22, so the shift gives 0 and the index is 536.
              int classIndex = 536 - (android.os.Process.myPid() >> 22);
              // Thread CPU time is never negative, so comparing it with -1 yields 1 and the key is
              // 17347.
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              Class methodClass = (Class) ReflectionDispatcher.resolveClass(classIndex,
                  (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                  + 17346), TextUtils.indexOf("", '0') + 20);
              byte valueSeed = (byte) (lookup[20] - 1);
              byte cursorSeed = lookup[5];
              Object[] methodNameOut = new Object[1];
              buildStringFromBytesShort(valueSeed, (byte) (valueSeed | 0xd), cursorSeed, methodNameOut);
              String methodName = (String) methodNameOut[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              selectMethod = methodClass.getMethod(methodName, parameterTypes);
              methodCache.put(1722716304, selectMethod);
            }
            Object[] dispatchArgs = new Object[2];
            dispatchArgs[0] = table;
            Integer selector = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
            dispatchArgs[1] = selector;
            selector.intValue();
            Object dispatchMethod = methodCache.get(353799526);
            if (dispatchMethod == null) {
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              // getPackedPositionForChild(0, 0) has the child type bit set and is negative, so
              // 2608 - (-1) gives 2609. Packed position 0 has type 0, which keeps 39130, and
              // getPackedPositionForGroup(0) is 0, which keeps 33.
              int dispatchClassIndex = 2608 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
              char dispatchClassKey = (char) (ExpandableListView.getPackedPositionType(0L) + 39130);
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              dispatchMethod = ((Class) ReflectionDispatcher.resolveClass(dispatchClassIndex, dispatchClassKey,
                  33 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, dispatchMethod);
            }
            ((Method) dispatchMethod).invoke(null, dispatchArgs);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
        }
        // Reached only when no reflective call failed. The object itself comes from
        // createEncryption(), which repeats the table check with its own constants.
        return createEncryption();
      }
      // Tail for failures recorded in failure: an InvocationTargetException's cause is rethrown in
      // place of the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // sneakyThrow never returns; the throw keyword only satisfies the compiler's return rules.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Repeats the table handling of get() with its own constants: select and decode argument
   * -359518493, freshness window 1869, and a different counter schedule. It then returns
   * newInstance(). Because get() calls this method, one get() runs the stamp check, table handling
   * and follow-up dispatch twice.
   */
  public final SymmetricalEncryption createEncryption() {
    try {
      Throwable failure;
      failed: {
        byte[] lookup;
        Object[] table;
        int step;
        decoded: {
          refresh: {
            try {
              // A minimum volume of 0.0 gives sign 0, so the index is 536. The child packed
              // position is negative, so -1 + 17348 gives 17347.
              float minVolume = AudioTrack.getMinVolume();
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              float otherMinVolume = AudioTrack.getMinVolume();
              Class holderClass = (Class) ReflectionDispatcher.resolveClass(536
                  - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                  (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                  + 17348), 19 - (otherMinVolume > 0.0F ? 1 : otherMinVolume == 0.0F ? 0 : -1));
              lookup = lookupBytesA;
              byte valueSeed = lookup[20];
              byte lengthSeed = (byte) (valueSeed - 1);
              Object[] nameOut = new Object[1];
              buildStringFromBytesShort(valueSeed, lengthSeed, (byte) (lengthSeed | 0x17), nameOut);
              // The stamp field name is decoded with the same seeds get() uses, so a rebuild there
              // resets the stamp this check reads.
              long stamp = holderClass.getField((String) nameOut[0]).getLong(null);
              if (stamp == -1L) {
                break refresh;
              }
              int[] encodedClass = {};
              // getMirror('0') returns 48, so the class name is 22 chars, the same as in get().
              int classLength = AndroidCharacter.getMirror('0') - 26;
              Object[] classNameOut = new Object[1];
              buildStringFromIntArray(encodedClass, classLength, classNameOut);
              Class<?> stampClass = Class.forName((String) classNameOut[0]);
              int[] encodedMethod = {};
              // myPid() >> 22 is 0, giving a 15-char name.
              int methodLength = (android.os.Process.myPid() >> 22) + 15;
              Object[] methodNameOut = new Object[1];
              buildStringFromIntArray(encodedMethod, methodLength, methodNameOut);
              // The window here is 1869 rather than 1907. Example: stamp 5000 stays fresh while
              // the current value is at most 6869.
              if (stamp + 1869L < ((Long) stampClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue()) {
                break refresh;
              }
            } catch (Exception e) {
              throw new RuntimeException();
            }
            // Color.alpha(0) is 0 and convertQuartSecToDecDegrees(0) is 0.0, so the holder index
            // is 536 and the last argument is 19.
            int holderIndex = Color.alpha(0) + 536;
            char holderKey = (char) (17347 - ExpandableListView.getPackedPositionGroup(0L));
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Class holderClass = (Class) ReflectionDispatcher.resolveClass(holderIndex, holderKey,
                19
                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
            byte valueSeed = (byte) (lookup[20] - 1);
            byte cursorSeed = lookup[5];
            Object[] nameOut = new Object[1];
            buildStringFromBytesShort(valueSeed, (byte) (valueSeed | 0xd), cursorSeed, nameOut);
            Object cached = holderClass.getField((String) nameOut[0]).get(null);
            try {
              Object[] selectArgs = new Object[2];
              selectArgs[1] = 0;
              // -359518493 takes the place that 282319084 has in get(), both here and as the third
              // decode argument.
              selectArgs[0] = -359518493;
              Map methodCache = ReflectionDispatcher.methodCache;
              Object selectMethod = methodCache.get(1722716304);
              if (selectMethod == null) {
                Class methodClass = (Class) ReflectionDispatcher.resolveClass(536 - Color.alpha(0),
                    (char) (TextUtils.indexOf("", '0') + 17348),
                    19 - (ViewConfiguration.getTouchSlop() >> 8));
                byte methodValueSeed = (byte) (lookup[20] - 1);
                byte methodCursorSeed = lookup[5];
                Object[] methodNameOut = new Object[1];
                buildStringFromBytesShort(methodValueSeed, (byte) (methodValueSeed | 0xd), methodCursorSeed, methodNameOut);
                String methodName = (String) methodNameOut[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                selectMethod = methodClass.getMethod(methodName, parameterTypes);
                methodCache.put(1722716304, selectMethod);
              }
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = cached;
              Integer selector = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
              dispatchArgs[1] = selector;
              selector.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                dispatchMethod = ((Class) ReflectionDispatcher.resolveClass(2609
                    - (KeyEvent.getMaxKeyCode() >> 16),
                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 39130),
                    33 - Color.argb(0, 0, 0, 0)))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              table = (Object[]) ((Method) dispatchMethod).invoke(null, dispatchArgs);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            // The fresh path adds 23 to the seed and the rebuild path adds 119. Either sum is
            // reduced modulo 128 into flowCounter after the block.
            step = flowCounterSeed + 23;
            break decoded;
          }
          int[] encodedClass = {};
          int classLength = TextUtils.indexOf("", '0', 0, 0) + 17;
          Object[] classNameOut = new Object[1];
          buildStringFromIntArray(encodedClass, classLength, classNameOut);
          Class<?> resolvedClass = Class.forName((String) classNameOut[0]);
          int[] encodedMethod = {};
          // The double-tap timeout is far below 65536, so the method name is 16 chars, as in
          // get().
          int methodLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16;
          Object[] methodNameOut = new Object[1];
          buildStringFromIntArray(encodedMethod, methodLength, methodNameOut);
          int objectKey = ((Integer) resolvedClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, this)).intValue();
          try {
            Object[] decodeArgs = new Object[3];
            decodeArgs[2] = -359518493;
            decodeArgs[1] = 0;
            decodeArgs[0] = objectKey;
            Map methodCache = ReflectionDispatcher.methodCache;
            Object decodeMethod = methodCache.get(-2113176882);
            if (decodeMethod == null) {
              // getMaxKeyCode() is below 65536 and myTid() below 2^22, so both shifts give 0;
              // complexToFloat(0) is 0.0, leaving 19.
              int classIndex = 536 - (KeyEvent.getMaxKeyCode() >> 16);
              char classKey = (char) ((android.os.Process.myTid() >> 22) + 17347);
              float complexToFloat = TypedValue.complexToFloat(0);
              Class methodClass = (Class) ReflectionDispatcher.resolveClass(classIndex, classKey,
                  19 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
              byte lengthSeed = lookup[8];
              byte cursorSeed = (byte) (lookup[20] - 1);
              Object[] decodeNameOut = new Object[1];
              buildStringFromBytesShort((byte) 33, lengthSeed, cursorSeed, decodeNameOut);
              String methodName = (String) decodeNameOut[0];
              Class[] parameterTypes = new Class[3];
              Class<Integer> intType = int.class;
              parameterTypes[0] = intType;
              parameterTypes[1] = intType;
              parameterTypes[2] = intType;
              decodeMethod = methodClass.getMethod(methodName, parameterTypes);
              methodCache.put(-2113176882, decodeMethod);
            }
            table = (Object[]) ((Method) decodeMethod).invoke(null, decodeArgs);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          Class holderClass = (Class) ReflectionDispatcher.resolveClass(535
              - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
              (char) (17347 - TextUtils.getOffsetAfter("", 0)), TextUtils.indexOf("", "") + 19);
          byte valueSeed = (byte) (lookup[20] - 1);
          byte cursorSeed = lookup[5];
          Object[] fieldNameOut = new Object[1];
          buildStringFromBytesShort(valueSeed, (byte) (valueSeed | 0xd), cursorSeed, fieldNameOut);
          // Stores the rebuilt table in the field both this method and get() read on their fresh
          // paths.
          holderClass.getField((String) fieldNameOut[0]).set(null, table);
          long currentStamp;
          try {
            int[] encodedStampClass = {};
            // getPackedPositionChild(0L) is -1 because packed position 0 is a group, giving 22.
            int stampClassLength = ExpandableListView.getPackedPositionChild(0L) + 23;
            Object[] stampClassOut = new Object[1];
            buildStringFromIntArray(encodedStampClass, stampClassLength, stampClassOut);
            Class<?> stampClass = Class.forName((String) stampClassOut[0]);
            int[] encodedStampMethod = {};
            // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format 0, so the length is
            // 15.
            int stampMethodLength = 14 - ImageFormat.getBitsPerPixel(0);
            Object[] stampMethodOut = new Object[1];
            buildStringFromIntArray(encodedStampMethod, stampMethodLength, stampMethodOut);
            currentStamp = ((Long) stampClass.getDeclaredMethod((String) stampMethodOut[0]).invoke(null)).longValue();
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long storedStamp = currentStamp;
          // Gravity.getAbsoluteGravity(0, 0) is 0, giving 536. The stamp field is named from the
          // same seeds as in get().
          Class stampHolderClass = (Class) ReflectionDispatcher.resolveClass(Gravity.getAbsoluteGravity(0, 0) + 536,
              (char) ((android.os.Process.myTid() >> 22) + 17347), 19 - TextUtils.indexOf("", "", 0, 0));
          byte stampValueSeed = lookup[20];
          byte stampLengthSeed = (byte) (stampValueSeed - 1);
          Object[] stampFieldOut = new Object[1];
          buildStringFromBytesShort(stampValueSeed, stampLengthSeed, (byte) (stampLengthSeed | 0x17), stampFieldOut);
          stampHolderClass.getField((String) stampFieldOut[0]).set(null, storedStamp);
          step = flowCounterSeed + 119;
        }
        // flowCounter takes the step from whichever path ran.
        flowCounter = step % 128;
        int expected = ((int[]) table[1])[0];
        int actual = ((int[]) table[0])[0];
        if (actual == expected) {
          // The parity of flowCounterSeed + 35 picks the entry: an odd sum sends table[7][0] with
          // select argument 1, an even one sends table[9][0] with 0. Example: seed 10 gives 45
          // (odd), seed 11 gives 46 (even).
          int branch = flowCounterSeed + 35;
          flowCounter = branch % 128;
          if (branch % 2 != 0) {
            int entry = ((int[]) table[7])[0];
            try {
              Object[] selectArgs = new Object[2];
              selectArgs[1] = 1;
              selectArgs[0] = entry;
              Map methodCache = ReflectionDispatcher.methodCache;
              Object selectMethod = methodCache.get(1722716304);
              if (selectMethod == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                // The child position is negative and complexToFloat(0) is 0.0, so the arguments
                // are 537 - 1 = 536, then 17347, then 19.
                Class methodClass = (Class) ReflectionDispatcher.resolveClass((packedPositionForChild < 0L
                    ? -1 : packedPositionForChild == 0L ? 0 : 1) + 537,
                    (char) (17347 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                    19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                byte valueSeed = (byte) (lookup[20] - 1);
                byte cursorSeed = lookup[5];
                Object[] methodNameOut = new Object[1];
                buildStringFromBytesShort(valueSeed, (byte) (valueSeed | 0xd), cursorSeed, methodNameOut);
                String methodName = (String) methodNameOut[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                selectMethod = methodClass.getMethod(methodName, parameterTypes);
                methodCache.put(1722716304, selectMethod);
              }
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = table;
              Integer selector = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
              dispatchArgs[1] = selector;
              selector.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                // Priority + 20 lies in 0–39, so the shift gives 0 and the index is 2609.
                // PointF.length(0, 0) is 0.0, which keeps 39130, and converting 0 keeps 33.
                int dispatchClassIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2609;
                float pointLength = PointF.length(0.0F, 0.0F);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                dispatchMethod = ((Class) ReflectionDispatcher.resolveClass(dispatchClassIndex,
                    (char) (39130 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                    33 - (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              ((Method) dispatchMethod).invoke(null, dispatchArgs);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
          } else {
            int entry = ((int[]) table[9])[0];
            try {
              Object[] selectArgs = new Object[2];
              selectArgs[1] = 0;
              selectArgs[0] = entry;
              Map methodCache = ReflectionDispatcher.methodCache;
              Object selectMethod = methodCache.get(1722716304);
              if (selectMethod == null) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class methodClass = (Class) ReflectionDispatcher.resolveClass(536
                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    (char) (Color.alpha(0) + 17347),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 19);
                byte valueSeed = (byte) (lookup[20] - 1);
                byte cursorSeed = lookup[5];
                Object[] methodNameOut = new Object[1];
                buildStringFromBytesShort(valueSeed, (byte) (valueSeed | 0xd), cursorSeed, methodNameOut);
                String methodName = (String) methodNameOut[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                selectMethod = methodClass.getMethod(methodName, parameterTypes);
                methodCache.put(1722716304, selectMethod);
              }
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = table;
              Integer selector = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
              dispatchArgs[1] = selector;
              selector.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                // complexToFloat(0) is 0.0 and KeyEvent.getDeadChar(0, 0) is 0, giving 2609 and
                // 39130.
                dispatchMethod = ((Class) ReflectionDispatcher.resolveClass(2609
                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (char) (KeyEvent.getDeadChar(0, 0) + 39130),
                    32 - TextUtils.lastIndexOf("", '0', 0)))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              ((Method) dispatchMethod).invoke(null, dispatchArgs);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
          }
        } else {
          // Same mismatch handling as in get(), with its own XOR constant and second argument.
          List list = new ArrayList<>();
          list.add((String) table[2]);
          list.add((String) table[3]);
          list.add((String) table[4]);
          list.add((String) table[5]);
          list.add((String) table[6]);
          list.add((String) table[7]);
          list.add((String) table[8]);
          // Example: expected 1 and actual -1 give -2 (0xfffffffe). Its sign extension fills the
          // high half with ones before the constant flips them, so the key is 0x0065c982fffffffe.
          long mismatchKey = expected ^ actual ^ 0xff9a367d00000000L;
          flowCounter = (flowCounterSeed + 3) % 128;
          try {
            Object[] mismatchArgs = new Object[2];
            mismatchArgs[1] = -6670724L;
            mismatchArgs[0] = mismatchKey;
            byte[] lookupD = lookupBytesD;
            byte classValueSeed = lookupD[92];
            // 127 & 0xb2 is 50, so this class name is 53 bytes; the value seed also serves as the
            // cursor seed.
            byte classLengthSeed = (byte) (lookupKeyD & 0xb2);
            Object[] classNameOut = new Object[1];
            buildStringFromShorts(classValueSeed, classValueSeed, classLengthSeed, classNameOut);
            Class<?> targetClass = Class.forName((String) classNameOut[0]);
            byte methodValueSeed = lookupD[98];
            byte methodCursorSeed = methodValueSeed;
            Object[] methodNameOut = new Object[1];
            buildStringFromShorts(methodValueSeed, methodCursorSeed, methodCursorSeed, methodNameOut);
            String methodName = (String) methodNameOut[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = long.class;
            targetClass.getMethod(methodName, parameterTypes).invoke(null, mismatchArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int entry = ((int[]) table[9])[0];
          try {
            Object[] selectArgs = new Object[2];
            selectArgs[1] = 0;
            selectArgs[0] = entry;
            Map methodCache = ReflectionDispatcher.methodCache;
            Object selectMethod = methodCache.get(1722716304);
            if (selectMethod == null) {
              // The default scroll friction is positive, so 537 - 1 = 536.
              // Drawable.resolveOpacity(0, 0) returns 0, leaving 19.
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class methodClass = (Class) ReflectionDispatcher.resolveClass(537
                  - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                  (char) (17347 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                  Drawable.resolveOpacity(0, 0) + 19);
              byte valueSeed = (byte) (lookup[20] - 1);
              byte cursorSeed = lookup[5];
              Object[] methodNameOut = new Object[1];
              buildStringFromBytesShort(valueSeed, (byte) (valueSeed | 0xd), cursorSeed, methodNameOut);
              String methodName = (String) methodNameOut[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              selectMethod = methodClass.getMethod(methodName, parameterTypes);
              methodCache.put(1722716304, selectMethod);
            }
            Object[] dispatchArgs = new Object[2];
            dispatchArgs[0] = table;
            Integer selector = (Integer) ((Method) selectMethod).invoke(null, selectArgs);
            dispatchArgs[1] = selector;
            selector.intValue();
            Object dispatchMethod = methodCache.get(353799526);
            if (dispatchMethod == null) {
              // View.MeasureSpec.getMode(0) and combineMeasuredStates(0, 0) are 0, giving the
              // arguments 2609, 39130 and 33.
              dispatchMethod = ((Class) ReflectionDispatcher.resolveClass(View.resolveSize(0, 0) + 2609,
                  (char) (39130 - View.MeasureSpec.getMode(0)), 33 - View.combineMeasuredStates(0, 0)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, dispatchMethod);
            }
            ((Method) dispatchMethod).invoke(null, dispatchArgs);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
        }
        // Reached only when no reflective call failed; newInstance() builds the returned object.
        return newInstance();
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Decodes a string from lookupBytesA into target[0].
  private static void buildStringFromBytesShort(short valueSeed, byte lengthSeed, int cursorSeed, Object[] target) {
    // The first byte is 100 - valueSeed, and each later byte adds lookupBytesA[cursor] - 5,
    // reading from index 27 - cursorSeed. The result has lengthSeed + 6 bytes. Example: valueSeed
    // 30, lengthSeed 0 and cursorSeed 0 give six bytes, starting with 70, then 70 + lookup[27] -
    // 5.
    byte[] lookup = lookupBytesA;
    int value = 100 - valueSeed;
    // lengthSeed must be at least -5 so the array has room for the first byte.
    int length = lengthSeed + 6;
    int cursor = 27 - cursorSeed;
    byte[] result = new byte[length];
    int index;
    // Without a table, the cursor steps once and the start value is recomputed as cursor + length
    // - 5.
    if (lookup == null) {
      int previousCursor = cursor;
      index = 0;
      cursor++;
      value = previousCursor + length - 5;
    } else {
      index = 0;
    }
    while (true) {
      result[index] = (byte) value;
      if (++index == length) {
        // new String(bytes, 0) is the hibyte constructor: each char is the byte's unsigned value
        // with a zero high byte, so no charset is involved.
        target[0] = new String(result, 0);
        return;
      }
      // Table bytes are signed, so each delta is between -128 and 127. The running value is
      // truncated to eight bits when stored.
      byte delta = lookup[cursor];
      cursor++;
      value = value + delta - 5;
    }
  }

  /**
   * Returns the single shared factory. InstanceHolder's class initializer creates it on first
   * access, and the JVM runs that initializer once even across threads. The counter updates around
   * it do not affect the returned object.
   */
  public static SymmetricalEncryption_Factory create() {
    flowCounter = (flowCounterSeed + 3) % 128;
    SymmetricalEncryption_Factory factory = InstanceHolder.INSTANCE;
    flowCounterSeed = (flowCounter + 27) % 128;
    return factory;
  }

  /**
   * Builds a new SymmetricalEncryption on each call. The parity of flowCounterSeed + 95 decides
   * the outcome: an even sum returns the object, and an odd sum executes throw null, which raises
   * NullPointerException. Example: seed 1 gives 96 and returns; seed 2 gives 97 and throws.
   */
  public static SymmetricalEncryption newInstance() {
    SymmetricalEncryption encryption = new SymmetricalEncryption();
    int step = flowCounterSeed + 95;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return encryption;
  }

  // Decodes pairs of words from data with the unpacked key words and writes LENGTH chars into target[0].
  private static void buildStringFromIntArray(int[] data, int LENGTH, Object[] target) {
    // The result is produced by a sixteen-round Feistel-style decoder over data, two ints per
    // block. The round work is done in ReflectionGroup and in three static methods found by
    // reflection, whose Method objects are cached under fixed keys.
    try {
      // group carries the block state (stateA, stateB) and the read position index between this
      // method and the reflective round and advance calls.
      ReflectionGroup group = new ReflectionGroup();
      char[] hi4 = new char[4];
      // Two chars per input int; data must have an even length, because each block reads
      // data[index + 1].
      char[] obfuscated = new char[data.length * 2];
      int[] keys = SymmetricalEncryption_Factory.keyWords;
      Throwable failure;
      failed: {
        // When keyWords is set, each word is replaced by the result of a static int-to-int method.
        // A failure aborts decoding through the failure tail.
        if (keys != null) {
          int keyCount = keys.length;
          int[] unpackedKeys = new int[keyCount];
          for (int j = 0; j < keyCount; j++) {
            int key = keys[j];
            int unpackedKey;
            try {
              Object[] unpackArgs = {key};
              Map methodCache = ReflectionDispatcher.methodCache;
              Object unpackMethod = methodCache.get(-426045689);
              if (unpackMethod == null) {
                Class methodClass = (Class) ReflectionDispatcher.resolveClass(2278
                    - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                    (byte) KeyEvent.getModifierMetaStateMask() + 21);
                byte lengthSeed = (byte) 0;
                byte valueSeed = lengthSeed;
                Object[] methodNameOut = new Object[1];
                buildStringFromBytes(lengthSeed, valueSeed, valueSeed, methodNameOut);
                unpackMethod = methodClass.getMethod((String) methodNameOut[0], int.class);
                methodCache.put(-426045689, unpackMethod);
              }
              unpackedKey = (Integer) ((Method) unpackMethod).invoke(null, unpackArgs);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            unpackedKeys[j] = unpackedKey;
          }
          keys = unpackedKeys;
        }
        // NKey gets keys.length entries and is filled below from a second unpacked copy of
        // keyWords, so it shares no storage with keyWords or keys.
        int keyCount = keys.length;
        int[] NKey = new int[keyCount];
        int[] sourceKeys = SymmetricalEncryption_Factory.keyWords;
        if (sourceKeys != null) {
          int sourceCount = sourceKeys.length;
          int[] unpackedSource = new int[sourceCount];
          for (int j = 0; j < sourceCount; j++) {
            int key = sourceKeys[j];
            int unpackedKey;
            try {
              Object[] unpackArgs = {key};
              Map methodCache = ReflectionDispatcher.methodCache;
              Object unpackMethod = methodCache.get(-426045689);
              if (unpackMethod == null) {
                Class methodClass = (Class) ReflectionDispatcher.resolveClass(2278
                    - (KeyEvent.getMaxKeyCode() >> 16), (char) View.combineMeasuredStates(0, 0),
                    20 - (android.os.Process.myTid() >> 22));
                byte lengthSeed = (byte) 0;
                byte valueSeed = lengthSeed;
                Object[] methodNameOut = new Object[1];
                buildStringFromBytes(lengthSeed, valueSeed, valueSeed, methodNameOut);
                unpackMethod = methodClass.getMethod((String) methodNameOut[0], int.class);
                methodCache.put(-426045689, unpackMethod);
              }
              unpackedKey = (Integer) ((Method) unpackMethod).invoke(null, unpackArgs);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            unpackedSource[j] = unpackedKey;
          }
          sourceKeys = unpackedSource;
        }
        // Copies keyCount words; sourceKeys has the same length because both copies come from
        // keyWords.
        System.arraycopy(sourceKeys, 0, NKey, 0, keyCount);
        // Decoding starts at the first int; group.index is the loop's only position.
        group.index = 0;
        decodeCounter = (decodeCounterSeed + 87) % 128;
        blocks: while (true) {
          int index = group.index;
          // The loop ends when group.index reaches data.length. Nothing in this method increments
          // it, so it advances only through the calls that receive group.
          if (index < data.length) {
            decodeCounter = (decodeCounterSeed + 73) % 128;
            int word = data[index];
            // Each int is split into high and low chars, and stateA and stateB are rebuilt from
            // them, reproducing data[index] and data[index + 1].
            char firstHigh = hi4[0] = (char) (word >> 16);
            char firstLow = hi4[1] = (char) word;
            char secondHigh = hi4[2] = (char) (data[index + 1] >> 16);
            // Only the local index moves here; group.index still points at the block start when
            // the output is written.
            index++;
            char secondLow = hi4[3] = (char) data[index];
            group.stateA = (firstHigh << 16) + firstLow;
            group.stateB = (secondHigh << 16) + secondLow;
            // expandKey runs on NKey before the rounds and again after them, once per block each
            // time.
            ReflectionGroup.expandKey(NKey);
            int round = 0;
            // Each round XORs stateA with NKey[round] and passes mixWord of the result to the
            // round method. stateB then moves into stateA, and the round result becomes stateB.
            while (round < 16) {
              int mixed = ReflectionGroup.mixWord(group.stateA ^= NKey[round]);
              int roundResult;
              try {
                Object[] roundArgs = new Object[4];
                roundArgs[3] = group;
                roundArgs[2] = group;
                roundArgs[1] = mixed;
                roundArgs[0] = group;
                Map methodCache = ReflectionDispatcher.methodCache;
                Object roundMethod = methodCache.get(1503578268);
                if (roundMethod == null) {
                  int classIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1631;
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  Class methodClass = (Class) ReflectionDispatcher.resolveClass(classIndex,
                      (char) (17675
                      - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                      (ViewConfiguration.getTouchSlop() >> 8) + 18);
                  byte lengthSeed = (byte) 0;
                  byte valueSeed = (byte) (lengthSeed + 1);
                  Object[] methodNameOut = new Object[1];
                  buildStringFromBytes(lengthSeed, valueSeed, (byte) (valueSeed - 1), methodNameOut);
                  roundMethod = methodClass.getMethod((String) methodNameOut[0], Object.class, int.class, Object.class,
                      Object.class);
                  methodCache.put(1503578268, roundMethod);
                }
                roundResult = (Integer) ((Method) roundMethod).invoke(null, roundArgs);
              } catch (Throwable e) {
                failure = e;
                // break blocks leaves the loop with failure set, so the tail rethrows instead of
                // writing a result.
                break blocks;
              }
              group.stateA = group.stateB;
              group.stateB = roundResult;
              round++;
              decodeCounter = (decodeCounterSeed + 27) % 128;
            }
            // The final step swaps the halves and XORs them with NKey[16] and NKey[17], so NKey
            // must hold at least 18 words.
            int stateA = group.stateA;
            int stateB = group.stateB;
            int newStateB = stateA ^ NKey[16];
            group.stateB = newStateB;
            int newStateA = stateB ^ NKey[17];
            group.stateA = newStateA;
            // >>> 16 keeps the high half without sign bits; the char casts drop the rest.
            hi4[0] = (char) (newStateA >>> 16);
            hi4[1] = (char) newStateA;
            hi4[2] = (char) (newStateB >>> 16);
            hi4[3] = (char) newStateB;
            ReflectionGroup.expandKey(NKey);
            int position = group.index;
            // Output chars are written starting at twice group.index, so a block starting at int 2
            // fills chars 4 to 7.
            obfuscated[position * 2] = hi4[0];
            obfuscated[position * 2 + 1] = hi4[1];
            obfuscated[position * 2 + 2] = hi4[2];
            obfuscated[position * 2 + 3] = hi4[3];
            try {
              Object[] advanceArgs = {group, group};
              Map methodCache = ReflectionDispatcher.methodCache;
              Object advanceMethod = methodCache.get(1013084290);
              if (advanceMethod == null) {
                Class methodClass = (Class) ReflectionDispatcher.resolveClass(2015
                    - TextUtils.lastIndexOf("", '0', 0),
                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                    18 - TextUtils.getOffsetAfter("", 0));
                byte lengthSeed = (byte) 0;
                byte valueSeed = (byte) (lengthSeed + 3);
                Object[] methodNameOut = new Object[1];
                buildStringFromBytes(lengthSeed, valueSeed, (byte) (valueSeed - 3), methodNameOut);
                advanceMethod = methodClass.getMethod((String) methodNameOut[0], Object.class, Object.class);
                methodCache.put(1013084290, advanceMethod);
              }
              ((Method) advanceMethod).invoke(null, advanceArgs);
              // The next pass reads group.index afresh, as the advance call left it.
              continue;
            } catch (Throwable e) {
              failure = e;
              break;
            }
          }
          // Keeps the first LENGTH chars. If LENGTH exceeds data.length * 2, the String
          // constructor throws StringIndexOutOfBoundsException.
          target[0] = new String(obfuscated, 0, LENGTH);
          return;
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Decodes a string from lookupBytesG into target[0].
  private static void buildStringFromBytes(byte lengthSeed, int valueSeed, byte cursorSeed, Object[] target) {
    // The output has 1 - 2 * lengthSeed bytes, so only a zero or negative seed gives a usable
    // array. The first byte is valueSeed + 65, and each later byte subtracts the next lookupBytesG
    // entry, starting at 4 - 4 * cursorSeed. Example: lengthSeed -1 gives three bytes, and
    // cursorSeed 0 reads lookup[4] and lookup[5]; lengthSeed 0 yields one byte and reads nothing.
    int doubledSeed = lengthSeed * 2;
    int cursor = 4 - cursorSeed * 4;
    byte[] lookup = lookupBytesG;
    int accumulator = valueSeed + 65;
    byte[] result = new byte[1 - doubledSeed];
    int lastIndex = 0 - doubledSeed;
    done: {
      int delta;
      int index;
      // Without a table, the first delta is lastIndex itself, and the first byte is written inside
      // the loop.
      if (lookup == null) {
        delta = lastIndex;
        index = 0;
      } else {
        int current = 0;
        result[current] = (byte) accumulator;
        index = current + 1;
        if (current == lastIndex) {
          break done;
        }
        delta = lookup[cursor];
      }
      while (true) {
        // Adding the negated delta subtracts it; the byte cast keeps only the low eight bits.
        accumulator += -delta;
        cursor++;
        int current = index;
        result[current] = (byte) accumulator;
        index = current + 1;
        if (current == lastIndex) {
          break;
        }
        delta = lookup[cursor];
      }
    }
    target[0] = new String(result, 0);
  }

  // Decodes a string from lookupBytesD into target[0].
  private static void buildStringFromShorts(byte maskKey, short indexHigh, short indexLow, Object[] target) {
    // The first byte is maskKey * 63 + 36, and each later byte adds lookupBytesD[position] - 8,
    // reading from indexHigh * 2 + 4. The result has indexLow + 3 bytes. Example: maskKey 1,
    // indexHigh 0 and indexLow 0 give 99 first, then read lookup[4] and lookup[5] for the other
    // two bytes.
    byte[] lookup = lookupBytesD;
    int cursor = indexHigh * 2 + 4;
    int accumulator = maskKey * 63 + 36;
    byte[] result = new byte[indexLow + 3];
    int lastIndex = indexLow + 2;
    int pos;
    int position;
    // Without a table, the start value is shifted by cursor - 8 and reading starts one entry
    // later.
    if (lookup == null) {
      position = cursor + 1;
      accumulator = cursor + accumulator - 8;
      pos = 0;
    } else {
      pos = 0;
      position = cursor;
    }
    while (true) {
      result[pos] = (byte) accumulator;
      if (pos == lastIndex) {
        target[0] = new String(result, 0);
        return;
      }
      pos++;
      byte delta = lookup[position];
      position++;
      accumulator = accumulator + delta - 8;
    }
  }

  /**
   * Fills the table read by buildStringFromBytesShort. get() and createEncryption() index it up to
   * 20, so it needs at least 21 entries.
   */
  static void initLookupA() {
    lookupBytesA = new byte[] {
       };
    lookupKeyA = 214;
  }

  /**
   * The mismatch branches mask the lookupKeyD set here and read table indices up to 98, so the
   * table needs at least 99 entries.
   */
  static void initLookupD() {
    lookupBytesD = new byte[] {
       };
    lookupKeyD = 127;
  }

  /**
   * Fills the table that buildStringFromBytes subtracts from.
   */
  static void initLookupG() {
    lookupBytesG = new byte[] {
       };
    lookupKeyG = 50;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the type variable is unchecked and erased at run time, so the throwable passes
    // out unchanged whether checked or not. Callers write throw sneakyThrow(...) to satisfy the
    // compiler's return rules.
    throw (T) thrown;
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialized, and create() is the only code
   * here that touches it.
   */
  static final class InstanceHolder {
    private static final SymmetricalEncryption_Factory INSTANCE = new SymmetricalEncryption_Factory();
  }
}
