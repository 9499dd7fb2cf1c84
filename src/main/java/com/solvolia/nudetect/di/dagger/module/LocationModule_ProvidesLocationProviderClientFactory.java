/*
 * Supplies a Dagger binding for a FusedLocationProviderClient built by LocationModule from the
 * Context that contextProvider returns, but first runs a reflective state check. Both get and
 * getClient use a state array kept in a static field found through Dispatcher.findClass. They
 * reuse it while its stored stamp is not -1 and not too old, and otherwise rebuild it and store it
 * with a new stamp. They then compare two int entries of the state, call a follow-up method with a
 * derived code, and on a mismatch also call a report method with two long values. Class, field and
 * method names come from four decoder helpers that read static byte tables filled in the static
 * initializer, and resolved Methods are cached in Dispatcher.methodCache under fixed int keys.
 * Static counters advance on nearly every call, and get ends by calling getClient, so one get call
 * runs the check twice.
 */
package com.solvolia.nudetect.di.dagger.module;

import android.content.Context;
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

import com.runtime.guard.StringCipher;
import com.runtime.guard.reflect.Dispatcher;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * These annotations tell Dagger that the binding is singleton-scoped and has no qualifier; they
 * describe the binding and play no part in how get or getClient compute their results.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationModule_ProvidesLocationProviderClientFactory implements Factory {
   /**
    * The module whose providesLocationProviderClient builds the client; getClient passes it to the
    * static providesLocationProviderClient only after the state check has finished.
    */
   private final LocationModule module;
   /**
    * Queried once per getClient call, right before the client is built, so a failing check never
    * asks the provider for a Context.
    */
   private final Provider<Context> contextProvider;
   /**
    * Set to 0 and then to 1 during static initialization; get and getClient copy it into key and
    * derive from it the decodeString arguments for the stamp field name and the build method name.
    */
   private static int keyB;
   /**
    * Delta table walked by decodeString; get and getClient also read its single entries at indexes
    * 1 and 34 and use them as decodeString arguments.
    */
   private static byte[] stringDataA;
   private static int sizeE;
   /**
    * Delta table walked by decodeStringShifted, which subtracts each entry instead of adding it.
    */
   private static byte[] stringDataG;
   private static int sizeH;
   /**
    * Delta table walked by decodeStringBytes; the mismatch branches also read single entries from
    * it to form the class and method name arguments.
    */
   private static byte[] stringDataD;
   /**
    * Shares its update pattern with counter: each write stores a non-negative sum modulo 128, so
    * starting from 0 and 1 both stay in 0..127. Several methods throw a NullPointerException when
    * one of these sums has a given parity, so changing a constant or the order of updates changes
    * which calls throw.
    */
   private static int phase;
   /**
    * Used only by decodeStringFlagged, together with sequenceStep, following the same modulo-128
    * and parity pattern as phase and counter.
    */
   private static int sequence;
   private static int sequenceStep;
   private static int counter;
   /**
    * Passed unchanged as the second argument of the per-character mix call in decodeStringFlagged.
    */
   private static int seed;

   /**
    * Only stores its arguments; no reflection, decoding or provider call happens until get or
    * getClient runs.
    */
   public LocationModule_ProvidesLocationProviderClientFactory(LocationModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   /**
    * Runs the state check with the constants 1484683428 and 2012 and then returns getClient(),
    * which repeats the check with its own constants before it builds the client. Every failure
    * leaves through rethrow unchanged, apart from the RuntimeExceptions that replace errors in the
    * stamp and clock lookups.
    */
   @Override
   public final Object get() {
      try {
         // With counter at its start value 1, step is 50, which is even, so no exception is thrown
         // and phase becomes 50; an odd step throws a NullPointerException.
         int step = counter + 49;
         phase = step % 128;
         if (step % 2 != 0) {
            throw null;
         }
         // Holds any Throwable from a reflective call; leaving the failed block with it set skips
         // the return and goes to the cause unwrapping below.
         Throwable failure;
         failed: {
            Object[] state;
            ready: {
               int key;
               // Reuses the stored state unless it is missing or outdated; otherwise it is rebuilt below.
               useCached: {
                  try {
                     // The Android calls with zero or empty arguments give fixed values:
                     // resolveOpacity(0, 0) and getAbsoluteGravity(0, 0) are 0, and the default
                     // scroll delay shifted right by 16 is 0. The triple is therefore 536, 17347,
                     // 19, the same triple that the other holder and code-method lookups in this
                     // file reduce to.
                     Class holder = (Class) Dispatcher.findClass(536 - Drawable.resolveOpacity(0, 0),
                           (char) (17347 - Gravity.getAbsoluteGravity(0, 0)),
                           (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19);
                     key = keyB;
                     byte index = (byte) -key;
                     Object[] fieldName = new Object[1];
                     decodeString(index, (byte) (index & 0xd), (byte) key, fieldName);
                     // Reads a static long field, hence the null receiver; a missing field or a
                     // non-long value ends up in the catch below.
                     long stamp = holder.getField((String) fieldName[0]).getLong(null);
                     // A stamp of -1 means no state has been stored yet, so control jumps to the
                     // rebuild after this block.
                     if (stamp == -1L) {
                        break useCached;
                     }
                     // Thread ids stay below 2^22, so the shift gives 0 and shift is 203;
                     // lastIndexOf on an empty string returns -1, so length is 22.
                     int shift = 203 - (android.os.Process.myTid() >> 22);
                     int rotation = (ViewConfiguration.getTapTimeout() >> 16) + 7;
                     int length = TextUtils.lastIndexOf("", '0', 0, 0) + 23;
                     Object[] className = new Object[1];
                     decodeStringFlagged(false, "", shift, rotation, length, className);
                     Class<?> source = Class.forName((String) className[0]);
                     float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                     // complexToFraction(0, ...) is 0, giving methodShift 207;
                     // elapsedRealtimeNanos is positive, giving methodRotation 11; methodLength is
                     // 15.
                     int methodShift = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 207;
                     long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                     int methodRotation = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10;
                     int methodLength = 14 - TextUtils.lastIndexOf("", '0', 0, 0);
                     Object[] methodName = new Object[1];
                     decodeStringFlagged(true, "", methodShift, methodRotation, methodLength, methodName);
                     // The state counts as stale when stamp + 2012 is below the value the decoded
                     // method returns. Example: stamp 10000 and value 12013 gives 12012 < 12013,
                     // so it is rebuilt; a value of 12012 keeps the cached state.
                     if (stamp + 2012L < ((Long) source.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                        break useCached;
                     }
                  } catch (Exception ex) {
                     // Any exception in the stamp check becomes a new RuntimeException with no
                     // message and no cause attached, so the original exception is not visible to
                     // callers.
                     throw new RuntimeException();
                  }
                  // Reached only when the cached state is fresh; it advances counter before the
                  // cached object is read.
                  counter = (phase + 5) % 128;
                  Class holder = (Class) Dispatcher.findClass(View.getDefaultSize(0, 0) + 536,
                        (char) (17347 - Color.green(0)), TextUtils.getCapsMode("", 0, 0) + 19);
                  byte[] data = stringDataA;
                  byte index = (byte) data[34];
                  byte length = (byte) (index - 4);
                  Object[] fieldName = new Object[1];
                  decodeString(index, length, (byte) length, fieldName);
                  // The stored object, read from a static field, becomes the first argument of the
                  // state call below.
                  Object cached = holder.getField((String) fieldName[0]).get(null);
                  try {
                     Object[] codeArgs = new Object[2];
                     codeArgs[1] = 0;
                     // get uses 1484683428 here and in buildArgs, while getClient uses -1314960581
                     // in the same places, so the two entry points derive different codes from the
                     // same methods.
                     codeArgs[0] = 1484683428;
                     Map methodCache = Dispatcher.methodCache;
                     // The lookup is lazy: the first caller resolves the Method and stores it
                     // under 1722716304, and every later caller, in get, getClient or either
                     // branch, reuses it. All the resolving sites use the same class triple and
                     // name arguments, so it does not matter which one fills the cache first.
                     Object codeMethod = methodCache.get(1722716304);
                     if (codeMethod == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class target = (Class) Dispatcher.findClass((scrollFriction > 0.0F ? 1
                              : scrollFriction == 0.0F ? 0 : -1) + 535,
                              (char) (17347 - View.getDefaultSize(0, 0)),
                              (ViewConfiguration.getLongPressTimeout() >> 16) + 19);
                        byte nameIndex = (byte) data[34];
                        byte nameLength = (byte) (nameIndex - 4);
                        Object[] methodName = new Object[1];
                        decodeString(nameIndex, nameLength, (byte) nameLength, methodName);
                        String name = (String) methodName[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        codeMethod = target.getMethod(name, types);
                        methodCache.put(1722716304, codeMethod);
                     }
                     Object[] stateArgs = new Object[2];
                     stateArgs[0] = cached;
                     // The code method is static, so it is invoked with a null receiver and
                     // returns a boxed Integer.
                     Integer code = (Integer) ((Method) codeMethod).invoke(null, codeArgs);
                     stateArgs[1] = code;
                     // The result is discarded; the call only unboxes, which throws a
                     // NullPointerException if the code method returned null.
                     code.intValue();
                     Object stateMethod = methodCache.get(353799526);
                     if (stateMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        stateMethod = ((Class) Dispatcher.findClass((complexToFloat > 0.0F ? 1
                              : complexToFloat == 0.0F ? 0 : -1) + 2609,
                              (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                              : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 39130),
                              32 - TextUtils.indexOf("", '0', 0)))
                              .getMethod("", Object[].class, int.class);
                        methodCache.put(353799526, stateMethod);
                     }
                     // The returned array is the state used by the comparison; break ready skips
                     // the rebuild and the stamp update.
                     state = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
                     break ready;
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break failed;
                  }
               }
               // currentThreadTimeMillis is never below zero, so the comparison gives 1 and shift
               // is 202.
               long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
               int shift = 203 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
               long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
               int rotation = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 3;
               int length = 16 - (ViewConfiguration.getPressedStateDuration() >> 16);
               Object[] className = new Object[1];
               decodeStringFlagged(false, "", shift, rotation, length, className);
               Class<?> source = Class.forName((String) className[0]);
               int methodShift = Color.red(0) + 206;
               float maxVolume = AudioTrack.getMaxVolume();
               int methodRotation = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
               int methodLength = 16 - (android.os.Process.myPid() >> 22);
               Object[] methodName = new Object[1];
               decodeStringFlagged(false, "", methodShift, methodRotation, methodLength, methodName);
               // Passes this factory to a static method to get an int that seeds the rebuilt
               // state.
               int instanceCode = ((Integer) source.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
               try {
                  Object[] buildArgs = new Object[3];
                  buildArgs[2] = 1484683428;
                  buildArgs[1] = 0;
                  // The build call receives instanceCode, 0 and the same constant that the cached
                  // path passed to the code method, in that order.
                  buildArgs[0] = instanceCode;
                  Map methodCache = Dispatcher.methodCache;
                  Object buildMethod = methodCache.get(-2113176882);
                  if (buildMethod == null) {
                     Class target = (Class) Dispatcher.findClass((ViewConfiguration.getDoubleTapTimeout()
                           >> 16) + 536, (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 17347),
                           TextUtils.getTrimmedLength("") + 19);
                     byte nameIndex = (byte) -stringDataA[1];
                     byte nameLength = (byte) key;
                     Object[] builtName = new Object[1];
                     decodeString(nameIndex, nameLength, (byte) (nameLength | 0x20), builtName);
                     String name = (String) builtName[0];
                     Class[] types = new Class[3];
                     Class<Integer> intType = int.class;
                     types[0] = intType;
                     types[1] = intType;
                     types[2] = intType;
                     buildMethod = target.getMethod(name, types);
                     methodCache.put(-2113176882, buildMethod);
                  }
                  // A new state array replaces the stored one; any Throwable from the build goes
                  // to failed, and nothing is stored.
                  state = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
               }
               int classIndex = 536 - (KeyEvent.getMaxKeyCode() >> 16);
               float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
               Class stateHolder = (Class) Dispatcher.findClass(classIndex,
                     (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 17347),
                     19 - (ViewConfiguration.getEdgeSlop() >> 16));
               byte fieldIndex = (byte) stringDataA[34];
               byte fieldLength = (byte) (fieldIndex - 4);
               Object[] stateField = new Object[1];
               decodeString(fieldIndex, fieldLength, (byte) fieldLength, stateField);
               // The state is stored before the stamp. If the stamp write then fails, the old
               // stamp stays in place and the next call rebuilds again, whereas writing the stamp
               // first could mark an older state as fresh.
               stateHolder.getField((String) stateField[0]).set(null, state);
               long now;
               try {
                  int timeShift = 203 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                  int timeRotation = 7 - Color.blue(0);
                  int timeLength = 22 - TextUtils.getOffsetBefore("", 0);
                  Object[] timeClassName = new Object[1];
                  decodeStringFlagged(false, "", timeShift, timeRotation, timeLength, timeClassName);
                  Class<?> timeSource = Class.forName((String) timeClassName[0]);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  int nowShift = 208 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                  int nowRotation = 11 - TextUtils.indexOf("", "", 0, 0);
                  int nowLength = 14 - MotionEvent.axisFromString("");
                  Object[] nowMethodName = new Object[1];
                  decodeStringFlagged(true, "", nowShift, nowRotation, nowLength, nowMethodName);
                  // The value stored as the stamp; the freshness test above compares a later call
                  // of the same kind against it.
                  now = ((Long) timeSource.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
               } catch (Exception ex) {
                  // As in the freshness test, the original exception is replaced by a bare
                  // RuntimeException.
                  throw new RuntimeException();
               }
               // Boxed because Field.set takes an Object; reflection unwraps the Long into the
               // primitive long field.
               Long stamp = now;
               int stampIndex = KeyEvent.getDeadChar(0, 0) + 536;
               float minVolume = AudioTrack.getMinVolume();
               Class stampHolder = (Class) Dispatcher.findClass(stampIndex,
                     (char) (17347 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                     19 - TextUtils.indexOf("", ""));
               byte stampKey = (byte) -key;
               Object[] stampField = new Object[1];
               decodeString(stampKey, (byte) (stampKey & 0xd), (byte) key, stampField);
               stampHolder.getField((String) stampField[0]).set(null, stamp);
            }
            // The state array must hold int arrays at indexes 0, 1 and 9 and Strings at 2 to 8,
            // otherwise the casts throw ClassCastException.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            // When the two entries match, only the follow-up call runs; when they differ, the
            // report call runs first and then the same follow-up.
            if (actual == expected) {
               phase = (counter + 119) % 128;
               // The first element of state[9] replaces the fixed constant as the first argument
               // of the code method.
               int slot = ((int[]) state[9])[0];
               try {
                  Object[] codeArgs = new Object[2];
                  codeArgs[1] = 0;
                  codeArgs[0] = slot;
                  Map methodCache = Dispatcher.methodCache;
                  Object codeMethod = methodCache.get(1722716304);
                  if (codeMethod == null) {
                     Class target = (Class) Dispatcher.findClass(TextUtils.indexOf("", '0', 0) + 537,
                           (char) (17346 - ExpandableListView.getPackedPositionChild(0L)),
                           19 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                     byte nameIndex = (byte) stringDataA[34];
                     byte nameLength = (byte) (nameIndex - 4);
                     Object[] methodName = new Object[1];
                     decodeString(nameIndex, nameLength, (byte) nameLength, methodName);
                     String name = (String) methodName[0];
                     Class[] types = new Class[2];
                     types[1] = types[0] = int.class;
                     codeMethod = target.getMethod(name, types);
                     methodCache.put(1722716304, codeMethod);
                  }
                  Object[] stateArgs = new Object[2];
                  // The follow-up call receives the state itself and the code derived from slot;
                  // its return value is not used.
                  stateArgs[0] = state;
                  Integer code = (Integer) ((Method) codeMethod).invoke(null, codeArgs);
                  stateArgs[1] = code;
                  code.intValue();
                  Object stateMethod = methodCache.get(353799526);
                  if (stateMethod == null) {
                     stateMethod = ((Class) Dispatcher.findClass(2609
                           - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                           (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 39130),
                           (android.os.Process.getThreadPriority(0) + 20 >> 6) + 33))
                           .getMethod("", Object[].class, int.class);
                     methodCache.put(353799526, stateMethod);
                  }
                  ((Method) stateMethod).invoke(null, stateArgs);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
               }
            } else {
               // Collects the seven String entries at indexes 2 to 8; a non-String entry throws
               // ClassCastException before anything is reported.
               List values = new ArrayList<>();
               values.add((String) state[2]);
               values.add((String) state[3]);
               values.add((String) state[4]);
               values.add((String) state[5]);
               values.add((String) state[6]);
               values.add((String) state[7]);
               values.add((String) state[8]);
               // expected ^ actual is computed as an int and then sign-extended to long before the
               // constant is applied. Example: 5 ^ 3 = 6 gives 0x3391e02700000006, while -1 ^ 0 =
               // -1 sets the upper bits too and gives 0xcc6e1fd8ffffffff.
               long packed = expected ^ actual ^ 0x3391e02700000000L;
               phase = (counter + 109) % 128;
               try {
                  Object[] reportArgs = new Object[2];
                  // The report method receives the packed value first and the fixed long second.
                  reportArgs[1] = 865198118L;
                  reportArgs[0] = packed;
                  byte[] data = stringDataD;
                  byte classIndex = (byte) -data[122];
                  byte classValue = (byte) data[37];
                  Object[] className = new Object[1];
                  decodeStringBytes(classIndex, classValue, (byte) 50, className);
                  Class<?> target = Class.forName((String) className[0]);
                  byte methodValue = data[24];
                  byte methodLength = (byte) data[11];
                  Object[] methodName = new Object[1];
                  decodeStringBytes((byte) (methodValue + 1), (byte) methodValue, methodLength, methodName);
                  String name = (String) methodName[0];
                  Class[] types = new Class[2];
                  types[1] = types[0] = long.class;
                  // The report class and method are resolved on every mismatch without using
                  // methodCache, and the method is invoked statically with two long arguments.
                  target.getMethod(name, types).invoke(null, reportArgs);
               } catch (Throwable thrown) {
                  // Unlike the other reflective calls, a report failure is thrown at once,
                  // unwrapped to its cause if there is one, so the follow-up call below is
                  // skipped.
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw thrown;
               }
               // The same follow-up as in the matching branch, run after the report succeeds.
               int slot = ((int[]) state[9])[0];
               try {
                  Object[] codeArgs = new Object[2];
                  codeArgs[1] = 0;
                  codeArgs[0] = slot;
                  Map methodCache = Dispatcher.methodCache;
                  Object codeMethod = methodCache.get(1722716304);
                  if (codeMethod == null) {
                     int classIndex = 536 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                     char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 17347);
                     float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                     Class target = (Class) Dispatcher.findClass(classIndex, classKey,
                           (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19);
                     byte nameIndex = (byte) stringDataA[34];
                     byte nameLength = (byte) (nameIndex - 4);
                     Object[] methodName = new Object[1];
                     decodeString(nameIndex, nameLength, (byte) nameLength, methodName);
                     String name = (String) methodName[0];
                     Class[] types = new Class[2];
                     types[1] = types[0] = int.class;
                     codeMethod = target.getMethod(name, types);
                     methodCache.put(1722716304, codeMethod);
                  }
                  Object[] stateArgs = new Object[2];
                  stateArgs[0] = state;
                  Integer code = (Integer) ((Method) codeMethod).invoke(null, codeArgs);
                  stateArgs[1] = code;
                  code.intValue();
                  Object stateMethod = methodCache.get(353799526);
                  if (stateMethod == null) {
                     int classIndex = View.combineMeasuredStates(0, 0) + 2609;
                     char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 39130);
                     float minVolume = AudioTrack.getMinVolume();
                     stateMethod = ((Class) Dispatcher.findClass(classIndex, classKey,
                           33 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                           .getMethod("", Object[].class, int.class);
                     methodCache.put(353799526, stateMethod);
                  }
                  ((Method) stateMethod).invoke(null, stateArgs);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
               }
            }
            // The check above only throws or falls through; the client itself is built by
            // getClient, which runs its own check first.
            return getClient();
         }
         // InvocationTargetException and similar wrappers carry the real error as their cause, and
         // it is thrown in place of the wrapper whenever there is one.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable error) {
         // rethrow passes checked throwables through without wrapping them, even though get
         // declares none.
         throw rethrow(error);
      }
   }

   /**
    * Runs the same reuse-or-rebuild check as get with the constants -1314960581 and 1902, and on a
    * mismatch reports with 0x774e010300000000L and 2001600770L. It then obtains a Context from
    * contextProvider and builds the client through the static providesLocationProviderClient.
    */
   public final FusedLocationProviderClient getClient() {
      try {
         // This update has no parity test, so getClient never throws at its start the way get and
         // create can.
         phase = (counter + 83) % 128;
         Throwable failure;
         failed: {
            Object[] state;
            ready: {
               int key;
               // Reuses the stored state unless it is missing or outdated; otherwise it is rebuilt below.
               useCached: {
                  try {
                     Class holder = (Class) Dispatcher.findClass(View.resolveSize(0, 0) + 536,
                           (char) (KeyEvent.getDeadChar(0, 0) + 17347),
                           18 - (byte) KeyEvent.getModifierMetaStateMask());
                     key = keyB;
                     byte index = (byte) -key;
                     Object[] fieldName = new Object[1];
                     decodeString(index, (byte) (index & 0xd), (byte) key, fieldName);
                     long stamp = holder.getField((String) fieldName[0]).getLong(null);
                     if (stamp == -1L) {
                        break useCached;
                     }
                     int shift = 203 - View.getDefaultSize(0, 0);
                     int rotation = (android.os.Process.myTid() >> 22) + 7;
                     int length = 21 - TextUtils.indexOf("", '0', 0);
                     Object[] className = new Object[1];
                     decodeStringFlagged(false, "", shift, rotation, length, className);
                     Class<?> source = Class.forName((String) className[0]);
                     int methodShift = View.resolveSizeAndState(0, 0, 0) + 207;
                     int methodRotation = 11 - View.resolveSize(0, 0);
                     int methodLength = Color.blue(0) + 15;
                     Object[] methodName = new Object[1];
                     decodeStringFlagged(true, "", methodShift, methodRotation, methodLength, methodName);
                     // getClient allows a gap of 1902 instead of 2012. Example: stamp 10000 and
                     // value 11903 gives 11902 < 11903, so the state is rebuilt, while 11902 keeps
                     // it.
                     if (stamp + 1902L < ((Long) source.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                        break useCached;
                     }
                  } catch (Exception ex) {
                     // Any failure while reading the stamp or calling the clock method surfaces as
                     // a bare RuntimeException with no cause.
                     throw new RuntimeException();
                  }
                  Class holder = (Class) Dispatcher.findClass(Color.red(0) + 536,
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 17348),
                        View.MeasureSpec.getMode(0) + 19);
                  byte[] data = stringDataA;
                  byte index = (byte) data[34];
                  byte length = (byte) (index - 4);
                  Object[] fieldName = new Object[1];
                  decodeString(index, length, (byte) length, fieldName);
                  Object cached = holder.getField((String) fieldName[0]).get(null);
                  try {
                     Object[] codeArgs = new Object[2];
                     codeArgs[1] = 0;
                     // The getClient counterpart of get's 1484683428, passed to the same cached
                     // code method.
                     codeArgs[0] = -1314960581;
                     Map methodCache = Dispatcher.methodCache;
                     Object codeMethod = methodCache.get(1722716304);
                     if (codeMethod == null) {
                        Class target = (Class) Dispatcher.findClass(536
                              - (ViewConfiguration.getEdgeSlop() >> 16),
                              (char) (17347 - View.resolveSizeAndState(0, 0, 0)),
                              (ViewConfiguration.getTouchSlop() >> 8) + 19);
                        byte nameIndex = (byte) data[34];
                        byte nameLength = (byte) (nameIndex - 4);
                        Object[] methodName = new Object[1];
                        decodeString(nameIndex, nameLength, (byte) nameLength, methodName);
                        String name = (String) methodName[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        codeMethod = target.getMethod(name, types);
                        methodCache.put(1722716304, codeMethod);
                     }
                     Object[] stateArgs = new Object[2];
                     stateArgs[0] = cached;
                     Integer code = (Integer) ((Method) codeMethod).invoke(null, codeArgs);
                     stateArgs[1] = code;
                     code.intValue();
                     Object stateMethod = methodCache.get(353799526);
                     if (stateMethod == null) {
                        // getMirror('0') returns '0' itself, code 48, so the first argument is
                        // 2609, and argb(0, 0, 0, 0) is 0, giving 33; this is the same triple as
                        // get's state-method lookup.
                        stateMethod = ((Class) Dispatcher.findClass(AndroidCharacter.getMirror('0')
                              + 2561, (char) (TextUtils.indexOf("", "") + 39130), 33 - Color.argb(0, 0, 0, 0)))
                              .getMethod("", Object[].class, int.class);
                        methodCache.put(353799526, stateMethod);
                     }
                     state = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
                     break ready;
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break failed;
                  }
               }
               // The default scroll bar fade duration shifted right by 16 is 0, so shift is 202;
               // currentThreadTimeMillis is at least 0, so rotation is 2.
               int shift = 202 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
               long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
               int rotation = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1;
               int length = 16 - (ViewConfiguration.getJumpTapTimeout() >> 16);
               Object[] className = new Object[1];
               decodeStringFlagged(false, "", shift, rotation, length, className);
               Class<?> source = Class.forName((String) className[0]);
               int methodShift = TextUtils.indexOf("", "", 0, 0) + 206;
               // Color.rgb(0, 0, 0) is 0xff000000, which is -16777216 as an int, so methodRotation
               // is -16777216 + 16777221 = 5.
               int methodRotation = Color.rgb(0, 0, 0) + 16777221;
               double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
               int methodLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 16;
               Object[] methodName = new Object[1];
               decodeStringFlagged(false, "", methodShift, methodRotation, methodLength, methodName);
               int instanceCode = ((Integer) source.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
               try {
                  Object[] buildArgs = new Object[3];
                  // Build arguments in the same order as in get, with -1314960581 in place of
                  // 1484683428.
                  buildArgs[2] = -1314960581;
                  buildArgs[1] = 0;
                  buildArgs[0] = instanceCode;
                  Map methodCache = Dispatcher.methodCache;
                  Object buildMethod = methodCache.get(-2113176882);
                  if (buildMethod == null) {
                     Class target = (Class) Dispatcher.findClass((ViewConfiguration.getFadingEdgeLength()
                           >> 16) + 536, (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 17347),
                           19 - ExpandableListView.getPackedPositionType(0L));
                     byte nameIndex = (byte) -stringDataA[1];
                     byte nameLength = (byte) key;
                     Object[] builtName = new Object[1];
                     decodeString(nameIndex, nameLength, (byte) (nameLength | 0x20), builtName);
                     String name = (String) builtName[0];
                     Class[] types = new Class[3];
                     Class<Integer> intType = int.class;
                     types[0] = intType;
                     types[1] = intType;
                     types[2] = intType;
                     buildMethod = target.getMethod(name, types);
                     methodCache.put(-2113176882, buildMethod);
                  }
                  state = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
               }
               Class stateHolder = (Class) Dispatcher.findClass(536
                     - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                     (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 17347),
                     (android.os.Process.myTid() >> 22) + 19);
               byte fieldIndex = (byte) stringDataA[34];
               byte fieldLength = (byte) (fieldIndex - 4);
               Object[] stateField = new Object[1];
               decodeString(fieldIndex, fieldLength, (byte) fieldLength, stateField);
               // The rebuilt state goes into the static field shared with get, so a following get
               // call within the freshness window reuses it.
               stateHolder.getField((String) stateField[0]).set(null, state);
               long now;
               try {
                  int timeShift = (android.os.Process.myTid() >> 22) + 203;
                  int timeRotation = 7 - View.getDefaultSize(0, 0);
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  int timeLength = 23 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                  Object[] timeClassName = new Object[1];
                  decodeStringFlagged(false, "", timeShift, timeRotation, timeLength, timeClassName);
                  Class<?> timeSource = Class.forName((String) timeClassName[0]);
                  int nowShift = 207 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                  int nowRotation = 11 - (ViewConfiguration.getLongPressTimeout() >> 16);
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  int nowLength = 16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                  Object[] nowMethodName = new Object[1];
                  decodeStringFlagged(true, "", nowShift, nowRotation, nowLength, nowMethodName);
                  // This value becomes the new stamp for both get and getClient, since they read
                  // and write the same field.
                  now = ((Long) timeSource.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
               } catch (Exception ex) {
                  throw new RuntimeException();
               }
               Long stamp = now;
               Class stampHolder = (Class) Dispatcher.findClass(Color.alpha(0) + 536,
                     (char) (17347 - TextUtils.getTrimmedLength("")),
                     (ViewConfiguration.getPressedStateDuration() >> 16) + 19);
               byte stampKey = (byte) -key;
               Object[] stampField = new Object[1];
               decodeString(stampKey, (byte) (stampKey & 0xd), (byte) key, stampField);
               stampHolder.getField((String) stampField[0]).set(null, stamp);
            }
            // The same entry layout rules as in get apply: int arrays at indexes 0, 1 and 9 and
            // Strings at 2 to 8.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual == expected) {
               int slot = ((int[]) state[9])[0];
               try {
                  Object[] codeArgs = new Object[2];
                  codeArgs[1] = 0;
                  codeArgs[0] = slot;
                  Map methodCache = Dispatcher.methodCache;
                  Object codeMethod = methodCache.get(1722716304);
                  if (codeMethod == null) {
                     float minVolume = AudioTrack.getMinVolume();
                     Class target = (Class) Dispatcher.findClass(536
                           - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                           (char) (17347 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                           18 - ImageFormat.getBitsPerPixel(0));
                     byte nameIndex = (byte) stringDataA[34];
                     byte nameLength = (byte) (nameIndex - 4);
                     Object[] methodName = new Object[1];
                     decodeString(nameIndex, nameLength, (byte) nameLength, methodName);
                     String name = (String) methodName[0];
                     Class[] types = new Class[2];
                     types[1] = types[0] = int.class;
                     codeMethod = target.getMethod(name, types);
                     methodCache.put(1722716304, codeMethod);
                  }
                  Object[] stateArgs = new Object[2];
                  stateArgs[0] = state;
                  Integer code = (Integer) ((Method) codeMethod).invoke(null, codeArgs);
                  stateArgs[1] = code;
                  code.intValue();
                  Object stateMethod = methodCache.get(353799526);
                  if (stateMethod == null) {
                     float complexToFloat = TypedValue.complexToFloat(0);
                     long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                     stateMethod = ((Class) Dispatcher.findClass((complexToFloat > 0.0F ? 1
                           : complexToFloat == 0.0F ? 0 : -1) + 2609,
                           (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                           + 39130), KeyEvent.getDeadChar(0, 0) + 33))
                           .getMethod("", Object[].class, int.class);
                     methodCache.put(353799526, stateMethod);
                  }
                  ((Method) stateMethod).invoke(null, stateArgs);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
               }
            } else {
               List values = new ArrayList<>();
               values.add((String) state[2]);
               values.add((String) state[3]);
               values.add((String) state[4]);
               values.add((String) state[5]);
               values.add((String) state[6]);
               values.add((String) state[7]);
               values.add((String) state[8]);
               // The sign-extension rule from get applies. Example: 5 ^ 3 = 6 gives
               // 0x774e010300000006.
               long packed = expected ^ actual ^ 0x774e010300000000L;
               try {
                  Object[] reportArgs = new Object[2];
                  reportArgs[1] = 2001600770L;
                  reportArgs[0] = packed;
                  byte[] data = stringDataD;
                  // Every argument of the report class and method names is read from stringDataD;
                  // this resolution is not cached.
                  byte classIndex = (byte) (data[43] - 1);
                  byte classValue = (byte) data[37];
                  byte classLength = (byte) data[46];
                  Object[] className = new Object[1];
                  decodeStringBytes(classIndex, classValue, classLength, className);
                  Class<?> target = Class.forName((String) className[0]);
                  byte methodIndex = (byte) data[116];
                  byte methodValue = (byte) methodIndex;
                  Object[] methodName = new Object[1];
                  decodeStringBytes(methodIndex, methodValue, (byte) methodValue, methodName);
                  String name = (String) methodName[0];
                  Class[] types = new Class[2];
                  types[1] = types[0] = long.class;
                  target.getMethod(name, types).invoke(null, reportArgs);
               } catch (Throwable thrown) {
                  // A report failure is thrown at once, skipping the follow-up, with any wrapped
                  // cause thrown in place of its wrapper.
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw thrown;
               }
               int slot = ((int[]) state[9])[0];
               try {
                  Object[] codeArgs = new Object[2];
                  codeArgs[1] = 0;
                  codeArgs[0] = slot;
                  Map methodCache = Dispatcher.methodCache;
                  Object codeMethod = methodCache.get(1722716304);
                  if (codeMethod == null) {
                     int classIndex = 536 - (ViewConfiguration.getScrollBarSize() >> 8);
                     long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                     Class target = (Class) Dispatcher.findClass(classIndex,
                           (char) (17348 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                           19 - KeyEvent.keyCodeFromString(""));
                     byte nameIndex = (byte) stringDataA[34];
                     byte nameLength = (byte) (nameIndex - 4);
                     Object[] methodName = new Object[1];
                     decodeString(nameIndex, nameLength, (byte) nameLength, methodName);
                     String name = (String) methodName[0];
                     Class[] types = new Class[2];
                     types[1] = types[0] = int.class;
                     codeMethod = target.getMethod(name, types);
                     methodCache.put(1722716304, codeMethod);
                  }
                  Object[] stateArgs = new Object[2];
                  stateArgs[0] = state;
                  Integer code = (Integer) ((Method) codeMethod).invoke(null, codeArgs);
                  stateArgs[1] = code;
                  code.intValue();
                  Object stateMethod = methodCache.get(353799526);
                  if (stateMethod == null) {
                     int classIndex = 2609 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                     char classKey = (char) (39130 - (ViewConfiguration.getEdgeSlop() >> 16));
                     long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                     stateMethod = ((Class) Dispatcher.findClass(classIndex, classKey,
                           33 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                           .getMethod("", Object[].class, int.class);
                     methodCache.put(353799526, stateMethod);
                  }
                  ((Method) stateMethod).invoke(null, stateArgs);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
               }
            }
            // Runs only after the check finished without throwing; contextProvider.get() is called
            // here on every invocation, not once per factory.
            FusedLocationProviderClient client = providesLocationProviderClient(module, contextProvider.get());
            // Advances counter after the client exists, so a failure inside
            // providesLocationProviderClient leaves this update undone.
            counter = (phase + 109) % 128;
            return client;
         }
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   // Decodes a string from stringDataD into out[0].
   private static void decodeStringBytes(int index, byte value, int length, Object[] out) {
      byte[] data = stringDataD;
      // The first output byte is value * 3 + 36, for example 42 when value is 2.
      int current = value * 3 + 36;
      // Deltas are read starting at index * 2 + 4, and position is incremented before each read in
      // the loop.
      int position = index * 2 + 4;
      // The method writes length + 3 bytes, at slots 0 to last, so length must be at least -2.
      byte[] bytes = new byte[length + 3];
      int last = length + 2;
      done: {
         int delta;
         int written;
         // When the table is null, position itself seeds current and last is used as the first
         // delta; the static initializer assigns a table, so the else branch is the usual path.
         if (data == null) {
            current = position;
            delta = last;
            written = 0;
         } else {
            int slot = 0;
            bytes[slot] = (byte) current;
            written = slot + 1;
            // Returns after the seed byte only when last is 0, that is when length is -2.
            if (slot == last) {
               break done;
            }
            delta = data[position];
         }
         while (true) {
            position++;
            // Each byte is the previous one plus the delta minus 7. Example: 42 followed by a
            // delta of 10 gives 45.
            current = current + delta - 7;
            int slot = written;
            bytes[slot] = (byte) current;
            written = slot + 1;
            if (slot == last) {
               break;
            }
            // The next delta is read only after the end test, so no entry beyond the last one used
            // is read.
            delta = data[position];
         }
      }
      // The hibyte constructor with 0 makes each char equal to the unsigned byte value, so the
      // byte -56 becomes char 200.
      out[0] = new String(bytes, 0);
   }

   static {
      // Runs before any method of the class, so create, get and the decoders always see these
      // starting values. initStringDataA later overwrites keyB with 1, and phase, counter and seed
      // are set only after the tables have been filled.
      keyB = 0;
      stringDataD = null;
      stringDataG = null;
      initStringDataG();
      sequence = 0;
      sequenceStep = 1;
      initStringDataD();
      initStringDataA();
      phase = 0;
      counter = 1;
      seed = 1459124604;
   }

   // Decodes a string from stringDataA into out[0].
   private static void decodeString(short index, int length, int value, Object[] out) {
      byte[] data = stringDataA;
      // The output has 19 - length bytes, for example 6 when length is 13; length must be 18 or
      // less, so that at least one byte exists.
      int size = 19 - length;
      // The first byte is 100 - value, for example 99 when value is 1.
      int current = 100 - value;
      // Because position is incremented before each read, the first delta comes from index + 5.
      int position = index + 4;
      byte[] bytes = new byte[size];
      int written;
      // Without a table, current is shifted by size - 5 before the first byte is written.
      if (data == null) {
         current = current + size - 5;
         written = 0;
      } else {
         written = 0;
      }
      while (true) {
         position++;
         int next = written + 1;
         bytes[written] = (byte) current;
         if (next == size) {
            // The string is complete once size bytes are written; each char takes the unsigned
            // value of its byte.
            out[0] = new String(bytes, 0);
            return;
         }
         // Each following byte adds the delta and subtracts 5. Example: 99 with a delta of 8 gives
         // 102.
         current = current + data[position] - 5;
         written = next;
      }
   }

   // Shifts and transforms each character of source, then optionally rotates and reverses the result into out[0].
   private static void decodeStringFlagged(boolean reverse, String source, int shift, int rotation, int length, Object[] out) {
      try {
         // sequence starts at 0, so the first call gives step 31, which is odd, and does not
         // throw; an even step throws a NullPointerException.
         int step = sequence + 31;
         sequenceStep = step % 128;
         if (step % 2 == 0) {
            throw null;
         }
         char[] chars = source != null ? source.toCharArray() : null;
         // The cipher object carries position, current and rotation between this loop and the
         // reflective advance method, which takes it as both of its arguments.
         StringCipher cipher = new StringCipher();
         char[] decoded = new char[length];
         cipher.position = 0;
         Throwable failure;
         failed: while (true) {
            // This method only resets cipher.position to 0, so the loop ends only because the
            // advance call below moves it forward.
            int position = cipher.position;
            if (position >= length) {
               // Rotates left by rotation, which must lie between 0 and length. Example: "abcde"
               // with rotation 2 gives "cdeab".
               if (rotation > 0) {
                  sequenceStep = (sequence + 63) % 128;
                  cipher.rotation = rotation;
                  char[] copy = new char[length];
                  System.arraycopy(decoded, 0, copy, 0, length);
                  int head = cipher.rotation;
                  System.arraycopy(copy, 0, decoded, length - head, head);
                  int tail = cipher.rotation;
                  System.arraycopy(copy, tail, decoded, 0, length - tail);
               }
               // Reversal runs after the rotation, so "cdeab" from the example above becomes
               // "baedc".
               if (reverse) {
                  int reverseStep = sequence + 11;
                  sequenceStep = reverseStep % 128;
                  int parity = reverseStep % 2;
                  char[] reversed = new char[length];
                  cipher.position = 0;
                  while (true) {
                     int index = cipher.position;
                     if (index >= length) {
                        sequence = (sequenceStep + 85) % 128;
                        decoded = reversed;
                        break;
                     }
                     // Updates sequence on each reversed char, then once more when reversal ends;
                     // all values stay in 0..127.
                     sequence = (sequenceStep + 71) % 128;
                     reversed[index] = decoded[length - index - 1];
                     try {
                        // The reversal loop also reads cipher.position, so it relies on the same
                        // advance call to end.
                        Object[] advanceArgs = {cipher, cipher};
                        Map methodCache = Dispatcher.methodCache;
                        Object advanceMethod = methodCache.get(1653334134);
                        if (advanceMethod == null) {
                           long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                           Class target = (Class) Dispatcher.findClass(1576
                                 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                 (char) (20750 - (byte) KeyEvent.getModifierMetaStateMask()),
                                 Color.argb(0, 0, 0, 0) + 19);
                           byte nameLength = (byte) 0;
                           byte nameIndex = (byte) (nameLength - 1);
                           Object[] methodName = new Object[1];
                           // Uses the zero-length case of decodeStringShifted, which returns after
                           // writing the seed byte.
                           decodeStringShifted(nameLength, nameIndex, (byte) -nameIndex, methodName);
                           advanceMethod = target.getMethod((String) methodName[0], Object.class, Object.class);
                           methodCache.put(1653334134, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                     }
                  }
               }
               out[0] = new String(decoded);
               return;
            }
            // Adds shift to the source char and keeps the original char in cipher.current; char
            // arithmetic wraps at 65536. Example: shift 203 and 'A' (65) give 268.
            char mapped = decoded[position] = (char) (shift + (cipher.current = chars[position]));
            int mixSeed = seed;
            Map methodCache;
            char charValue;
            try {
               Object[] mixArgs = new Object[2];
               mixArgs[1] = mixSeed;
               mixArgs[0] = (int) mapped;
               methodCache = Dispatcher.methodCache;
               Object mixMethod = methodCache.get(828395463);
               if (mixMethod == null) {
                  Class target = (Class) Dispatcher.findClass(1855
                        - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (56263 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        19 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                  byte nameLength = (byte) 0;
                  byte nameIndex = (byte) (nameLength - 1);
                  Object[] methodName = new Object[1];
                  decodeStringShifted(nameLength, nameIndex, (byte) (nameIndex + 1), methodName);
                  String name = (String) methodName[0];
                  Class[] types = new Class[2];
                  types[1] = types[0] = int.class;
                  mixMethod = target.getMethod(name, types);
                  methodCache.put(828395463, mixMethod);
               }
               // The mix method receives the shifted char as an int and seed, and its boxed
               // Character replaces the shifted value.
               charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
            } catch (Throwable thrown) {
               failure = thrown;
               // Leaves the main loop with failure set; the code after the loop unwraps and throws
               // it.
               break;
            }
            decoded[position] = charValue;
            try {
               Object[] advanceArgs = {cipher, cipher};
               Object advanceMethod = methodCache.get(1653334134);
               if (advanceMethod == null) {
                  Class target = (Class) Dispatcher.findClass(Color.blue(0) + 1575,
                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 20751),
                        (ViewConfiguration.getTapTimeout() >> 16) + 19);
                  byte nameLength = (byte) 0;
                  byte nameIndex = (byte) (nameLength - 1);
                  Object[] methodName = new Object[1];
                  decodeStringShifted(nameLength, nameIndex, (byte) -nameIndex, methodName);
                  advanceMethod = target.getMethod((String) methodName[0], Object.class, Object.class);
                  methodCache.put(1653334134, advanceMethod);
               }
               ((Method) advanceMethod).invoke(null, advanceArgs);
               // Moves on to the next character once the advance call succeeds.
               continue;
            } catch (Throwable thrown) {
               failure = thrown;
            }
            break;
         }
         // Throws the wrapped cause when one exists; the outer catch then passes it on through
         // rethrow.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   // Decodes a string from stringDataG into out[0].
   private static void decodeStringShifted(short length, byte index, short value, Object[] out) {
      // The first byte is value + 102.
      int current = value + 102;
      byte[] data = stringDataG;
      // The output has length * 4 + 1 bytes; a length of 0 gives a single byte, and the loop
      // returns before reading the table.
      int size = length * 4 + 1;
      // Position is incremented before each read, so the first delta comes from index + 5.
      int position = index + 4;
      byte[] bytes = new byte[size];
      int written;
      if (data == null) {
         written = 0;
         // Without a table, current is reset to position - size.
         current = position + -size;
      } else {
         written = 0;
      }
      while (true) {
         int next = written + 1;
         bytes[written] = (byte) current;
         position++;
         if (next == size) {
            out[0] = new String(bytes, 0);
            return;
         }
         byte delta = data[position];
         written = next;
         // Each delta is subtracted, unlike in the other decoders. Example: 110 followed by a
         // delta of 3 gives 107.
         current += -delta;
      }
   }

   /**
    * The static entry point used to construct the factory; it advances phase after construction.
    */
   public static LocationModule_ProvidesLocationProviderClientFactory create(LocationModule module, Provider<Context> contextProvider) {
      LocationModule_ProvidesLocationProviderClientFactory factory = new LocationModule_ProvidesLocationProviderClientFactory(module, contextProvider);
      // With counter at 1, step is 104, which is even, so the factory is returned and phase
      // becomes 104; an odd step throws even though the factory was already built.
      int step = counter + 103;
      phase = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
      return factory;
   }

   /**
    * Overwrites the keyB value of 0 set earlier in the static block, so keyB is 1 whenever get or
    * getClient read it.
    */
   static void initStringDataA() {
      stringDataA = new byte[]{};
      keyB = 1;
   }

   /**
    * Called from the static block after initStringDataG and before initStringDataA.
    */
   static void initStringDataD() {
      stringDataD = new byte[]{};
      sizeE = 152;
   }

   /**
    * The first table filled during static initialization.
    */
   static void initStringDataG() {
      stringDataG = new byte[]{};
      sizeH = 20;
   }

   /**
    * Builds the client through the module; Dagger's Preconditions.checkNotNullFromProvides throws
    * a NullPointerException when the module returns null.
    */
   public static FusedLocationProviderClient providesLocationProviderClient(LocationModule module, Context context) {
      // The module call runs before the parity test. With phase 0, step is 69, which is odd, so
      // the method does not throw there, and counter becomes 69.
      int step = phase + 69;
      counter = step % 128;
      int parity = step % 2;
      FusedLocationProviderClient client = Preconditions.checkNotNullFromProvides(module.providesLocationProviderClient(context));
      if (parity == 0) {
         throw null;
      }
      // A second parity test follows. With phase 0, nextStep is 37, which is odd, so the client is
      // returned.
      int nextStep = phase + 37;
      counter = nextStep % 128;
      if (nextStep % 2 == 0) {
         throw null;
      }
      return client;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At call sites written as throw rethrow(error), T is inferred as RuntimeException and the
      // cast is erased, so any checked or unchecked throwable escapes unchanged without a throws
      // clause.
      throw (T) thrown;
   }
}
