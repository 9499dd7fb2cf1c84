/*
 * Supplies IPRConfigurationLogger objects through a Dagger Factory; get runs a check on a shared
 * state array and then hands off to getLogger, which runs the same check again and returns a newly
 * built logger. Each check reads a long stamp from a static field and rebuilds the Object[] state
 * when the stamp is -1 or too far behind a current long. Otherwise it transforms the cached state.
 * It then compares the first ints of state[0] and state[1], reports a mismatch through a
 * reflectively called method, and passes the state to a shared two-step call. Class, field and
 * method names come from decodeStringA through decodeStringD at run time. Resolved Methods are
 * kept in ClassRegistry.methodCache under fixed int keys, and the static counters, kept in 0..127
 * by % 128, pick branches by parity.
 */
package com.solvolia.nudetect.data.local.ipr;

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

import com.runtime.reflect.DecodeCursor;
import com.runtime.reflect.ReflectionCache.ClassRegistry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class IPRConfigurationLogger_Factory implements Factory {
  /**
   * Read by decodeStringA as its running byte source. Callers also take their arguments from it at
   * indices 3, 5, 16 and 20, so those indices must exist before any name is decoded.
   */
  private static byte[] stringTableOne = null;
  private static int stringTableOneSeed = 0;
  /**
   * Read by decodeStringC and indexed directly by its callers in get and getLogger, for example at
   * 36, 43 and 111, to build its arguments.
   */
  private static byte[] stringTableTwo = null;
  private static int stringTableTwoSeed = 0;
  /**
   * Read by decodeStringD. Its length, cast to byte, is also used as the seed for the name of the
   * cursor-advancing method in decodeStringB.
   */
  private static byte[] stringTableThree = null;
  private static int stringTableThreeSeed = 0;
  /**
   * cursorA and cursorB are updated only inside decodeStringB. Each update adds a constant to the
   * other value and takes % 128. The parity of the sum picks the first mapped index, or the
   * formula used on the byte path.
   */
  private static int cursorA;
  private static int cursorB;
  /**
   * flowState and flowSeed are rewritten by get, getLogger, create and newInstance. Both start
   * non-negative and only positive constants are added before % 128, so they stay within 0..127.
   */
  private static int flowState;
  private static int flowSeed;
  /**
   * Passed as the only argument to a reflectively resolved int method in decodeStringB. Its
   * Integer result is subtracted from every char looked up there.
   */
  private static int charShiftSeed;
  /**
   * Together with decodeFromBytes, chooses the input that decodeStringB reads. The char path runs
   * only when decodeFromBytes is false and this flag is true.
   */
  private static boolean decodeFromChars;
  /**
   * When true, decodeStringB takes its byte path, and neither the char path nor the int-code path
   * is reached.
   */
  private static boolean decodeFromBytes;
  /**
   * Lookup table for decodeStringB. When it is non-null, its entries are first mapped into a new
   * array, so this static array itself is not written.
   */
  private static char[] charTable;

  static {
    // The field initialisers on the earlier declarations run first because they come first in the
    // text, so the arrays and seeds set by these init calls are not reset afterwards.
    initStringTableThree();
    cursorA = 0;
    cursorB = 1;
    initStringTableTwo();
    initStringTableOne();
    flowState = 0;
    flowSeed = 1;
    charShiftSeed = 83661235;
    decodeFromChars = true;
    decodeFromBytes = true;
    // An empty table still counts as non-null, so decodeStringB takes its mapping loop, which then
    // runs zero times.
    charTable = new char[]{};
  }

  /**
   * Dagger entry point. It first refreshes or reuses the shared state, with a 1890 limit on how
   * far the stamp may lag. It checks that state, may report a mismatch, and then returns whatever
   * getLogger returns. Every Throwable, checked ones included, leaves through sneakyThrow, so
   * callers can receive exceptions this signature does not declare.
   */
  @Override
  public final Object get() {
    try {
      Throwable error;
      failure: {
        byte[] table;
        Object[] state;
        loaded: {
          byte stampKey;
          reload: {
            try {
              // Resolves the class that holds the stamp field. The three arguments are mixed from
              // platform queries and constants, and the same holder is resolved again at 292 to
              // write the new stamp.
              Class holder = (Class) ClassRegistry.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize()
                  >> 24) + 536, (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17347),
                  18 - (byte) KeyEvent.getModifierMetaStateMask());
              table = stringTableOne;
              // The first two decodeStringA arguments come from stringTableOne bytes, and the
              // third is the fixed 23. The same triple is used again at 295 so that the read and
              // the write hit the same long field.
              byte first = (byte) (table[16] + 1);
              byte second = (byte) -table[3];
              stampKey = (byte) 23;
              Object[] fieldName = new Object[1];
              decodeStringA(first, second, stampKey, fieldName);
              long cachedValue = holder.getField((String) fieldName[0]).getLong(null);
              // -1 in the stamp field means no state has been stored yet, so control goes straight
              // to the rebuild at 224.
              if (cachedValue == -1L) {
                break reload;
              }
              // Both the class and the method that supply the current long are named through
              // decodeStringB. The method is found with getDeclaredMethod and invoked statically
              // with no arguments.
              int classKey = 126 - android.os.Process.getGidForName("");
              Object[] className = new Object[1];
              decodeStringB(null, null, classKey,
                  "",
                  className);
              Class<?> sourceClass = Class.forName((String) className[0]);
              int methodKey = Color.red(0) + 127;
              Object[] methodName = new Object[1];
              decodeStringB(null, null, methodKey,
                  "",
                  methodName);
              // Reload once the cached value is too far behind the current one
              if (cachedValue + 1890L < ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                break reload;
              }
            } catch (Exception e) {
              // Any reflective failure in the stamp check becomes a RuntimeException with no
              // message or cause.
              throw new RuntimeException();
            }
            // Example: flowSeed 1 gives counter 10, so flowState becomes 10 and the even, else
            // branch runs. flowSeed 2 gives 11 and the branch below runs.
            int counter = flowSeed + 9;
            flowState = counter % 128;
            Object result;
            // The two branches differ only in the second int passed to the key method (1 here, 0
            // below) and in how the registry classes are resolved. Both end with result set for
            // the cast at 217.
            if (counter % 2 != 0) {
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              Class holder = (Class) ClassRegistry.resolveClass(537
                  - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                  (char) (KeyEvent.getDeadChar(0, 0) + 17347), 19 - Color.argb(0, 0, 0, 0));
              byte stateKey = (byte) 33;
              byte first = (byte) (table[20] + 1);
              byte second = (byte) -table[5];
              Object[] fieldName = new Object[1];
              // The triple (33, table[20] + 1, -table[5]) names the static field that holds the
              // cached state. The same triple also names the int, int key method, so one decoded
              // name serves both lookups.
              decodeStringA(stateKey, first, second, fieldName);
              Object cached = holder.getField((String) fieldName[0]).get(null);
              try {
                // The key method is called with (1457620599, 1) and must return an Integer. That
                // Integer becomes the int argument of dispatchDisplayHint.
                Object[] keyArgs = new Object[2];
                keyArgs[1] = 1;
                keyArgs[0] = 1457620599;
                // Looked up under 1722716304 and resolved only when the map has no entry yet.
                // Every later call reuses the stored Method instead of decoding the name again.
                Map methodCache = ClassRegistry.methodCache;
                Object keyMethod = methodCache.get(1722716304);
                if (keyMethod == null) {
                  Class registry = (Class) ClassRegistry.resolveClass(536
                      - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                      (char) (17347 - Color.red(0)),
                      (byte) KeyEvent.getModifierMetaStateMask() + 20);
                  byte third = (byte) (table[20] + 1);
                  byte fourth = (byte) -table[5];
                  Object[] methodName = new Object[1];
                  decodeStringA(stateKey, third, fourth, methodName);
                  String name = (String) methodName[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  keyMethod = registry.getMethod(name, parameterTypes);
                  methodCache.put(1722716304, keyMethod);
                }
                Object[] decodeArgs = new Object[2];
                decodeArgs[0] = cached;
                Integer key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                decodeArgs[1] = key;
                key.intValue();
                // dispatchDisplayHint is looked up by literal name with an (Object[], int)
                // signature and cached under 353799526. The state-producing calls throughout this
                // class share this cache key.
                Object decodeMethod = methodCache.get(353799526);
                if (decodeMethod == null) {
                  decodeMethod = ((Class) ClassRegistry.resolveClass(ExpandableListView.getPackedPositionGroup(0L)
                      + 2609, (char) (Color.alpha(0) + 39130),
                      33 - (android.os.Process.myTid() >> 22)))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  methodCache.put(353799526, decodeMethod);
                }
                // Passing the cached object and the key yields the value cast to Object[] at 217.
                // The cast sits inside a try so that a wrong type also takes the failure path.
                result = ((Method) decodeMethod).invoke(null, decodeArgs);
              } catch (Throwable e) {
                // Storing the throwable and leaving the labelled block hands it to 428, where an
                // InvocationTargetException is replaced by the exception the target actually
                // threw.
                error = e;
                break failure;
              }
            } else {
              int classId = 536 - (android.os.Process.myPid() >> 22);
              long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              long countTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class holder = (Class) ClassRegistry.resolveClass(classId,
                  (char) (17348
                  - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)),
                  20 - (countTimeout < 0L ? -1 : countTimeout == 0L ? 0 : 1));
              byte stateKey = (byte) 33;
              byte first = (byte) (table[20] + 1);
              byte second = (byte) -table[5];
              Object[] fieldName = new Object[1];
              decodeStringA(stateKey, first, second, fieldName);
              Object cached = holder.getField((String) fieldName[0]).get(null);
              try {
                Object[] keyArgs = new Object[2];
                // Apart from the different registry arguments, the only change from the odd branch
                // is this 0 in the second key argument.
                keyArgs[1] = 0;
                keyArgs[0] = 1457620599;
                Map methodCache = ClassRegistry.methodCache;
                Object keyMethod = methodCache.get(1722716304);
                if (keyMethod == null) {
                  Class registry = (Class) ClassRegistry.resolveClass((ViewConfiguration.getEdgeSlop()
                      >> 16) + 536,
                      (char) (17347 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                      TextUtils.getTrimmedLength("") + 19);
                  byte third = (byte) (table[20] + 1);
                  byte fourth = (byte) -table[5];
                  Object[] methodName = new Object[1];
                  decodeStringA(stateKey, third, fourth, methodName);
                  String name = (String) methodName[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  keyMethod = registry.getMethod(name, parameterTypes);
                  methodCache.put(1722716304, keyMethod);
                }
                Object[] decodeArgs = new Object[2];
                decodeArgs[0] = cached;
                Integer key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                decodeArgs[1] = key;
                key.intValue();
                Object decodeMethod = methodCache.get(353799526);
                if (decodeMethod == null) {
                  int registryId = 2609 - Color.blue(0);
                  char registrySalt = (char) (39130 - (ViewConfiguration.getTapTimeout() >> 16));
                  long sizeTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  decodeMethod = ((Class) ClassRegistry.resolveClass(registryId, registrySalt,
                      (sizeTimeout < 0L ? -1 : sizeTimeout == 0L ? 0 : 1)
                      + 32)).getMethod("dispatchDisplayHint", Object[].class, int.class);
                  methodCache.put(353799526, decodeMethod);
                }
                result = ((Method) decodeMethod).invoke(null, decodeArgs);
              } catch (Throwable e) {
                error = e;
                break failure;
              }
            }
            try {
              state = (Object[]) result;
              break loaded;
            } catch (Throwable e) {
              error = e;
              break failure;
            }
          }
          // Rebuild path. It is reached when the stamp is -1 or too old. A fresh state is built
          // from an int derived from this factory object, written to the state field, and stamped
          // with the current value.
          int classKey = View.combineMeasuredStates(0, 0) + 127;
          Object[] className = new Object[1];
          decodeStringB(null, null, classKey,
              "",
              className);
          Class<?> hashClass = Class.forName((String) className[0]);
          int methodKey = Color.red(0) + 127;
          Object[] methodName = new Object[1];
          decodeStringB(null, null, methodKey,
              "",
              methodName);
          // A reflectively named static method that takes an Object is called with this factory
          // object. It must return an Integer, which seeds the state builder.
          int selfValue = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
          try {
            // The builder takes three ints, in the order selfValue, 0, 1457620599. Its Object[]
            // result becomes the new state.
            Object[] buildArgs = new Object[3];
            buildArgs[2] = 1457620599;
            buildArgs[1] = 0;
            buildArgs[0] = selfValue;
            Map methodCache = ClassRegistry.methodCache;
            Object buildMethod = methodCache.get(-2113176882);
            if (buildMethod == null) {
              Class registry = (Class) ClassRegistry.resolveClass(535 - TextUtils.indexOf("", '0'),
                  (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 17347),
                  19 - View.MeasureSpec.makeMeasureSpec(0, 0));
              // The name of the builder method uses a different triple: table[20] + 1, its
              // negation, and that negation minus one. Each byte is truncated to 8 bits.
              byte base = table[20];
              byte negated = (byte) -base;
              Object[] builtName = new Object[1];
              decodeStringA((byte) (base + 1), negated, (byte) (negated - 1), builtName);
              String name = (String) builtName[0];
              Class[] parameterTypes = new Class[3];
              Class<Integer> intType = int.class;
              parameterTypes[0] = intType;
              parameterTypes[1] = intType;
              parameterTypes[2] = intType;
              buildMethod = registry.getMethod(name, parameterTypes);
              methodCache.put(-2113176882, buildMethod);
            }
            state = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
          } catch (Throwable e) {
            error = e;
            break failure;
          }
          // Writing the new state into the field read at 120 lets the next call reuse it until the
          // stamp goes stale.
          Class holder = (Class) ClassRegistry.resolveClass(536 - TextUtils.getOffsetBefore("", 0),
              (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 17347),
              19 - TextUtils.getOffsetAfter("", 0));
          byte first = (byte) (table[20] + 1);
          byte second = (byte) -table[5];
          Object[] fieldName = new Object[1];
          decodeStringA((byte) 33, first, second, fieldName);
          holder.getField((String) fieldName[0]).set(null, state);
          // The current value comes from the same decoded class and method as the check at 101. It
          // is read after the state is stored, so the stamp marks when the rebuild finished.
          long currentValue;
          try {
            int sourceClassKey = Color.green(0) + 127;
            Object[] sourceClassName = new Object[1];
            decodeStringB(null, null, sourceClassKey,
                "",
                sourceClassName);
            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
            float minVolume = AudioTrack.getMinVolume();
            int sourceMethodKey = 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] sourceMethodName = new Object[1];
            decodeStringB(null, null, sourceMethodKey,
                "",
                sourceMethodName);
            currentValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long boxedValue = currentValue;
          Class stampHolder = (Class) ClassRegistry.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0)
              + 536, (char) (17347 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
              TextUtils.getOffsetAfter("", 0) + 19);
          byte third = (byte) (table[16] + 1);
          byte fourth = (byte) -table[3];
          Object[] stampName = new Object[1];
          // stampKey is still 23 here. It was set at 82 before either jump to the reload label,
          // which lets the compiler accept its use after the jump.
          decodeStringA(third, fourth, stampKey, stampName);
          stampHolder.getField((String) stampName[0]).set(null, boxedValue);
        }
        // Expected state layout: state[0], state[1] and state[9] are int arrays whose first
        // elements are read, and state[2] to state[8] are Strings. Any other shape throws
        // ClassCastException or an index error.
        int expected = ((int[]) state[1])[0];
        int actual = ((int[]) state[0])[0];
        if (actual == expected) {
          flowSeed = (flowState + 41) % 128;
          // On a match, the first int of state[9] replaces the fixed constant as the first key
          // argument. The state then goes back through dispatchDisplayHint, and the return value
          // is ignored.
          int slot = ((int[]) state[9])[0];
          try {
            Object[] keyArgs = new Object[2];
            keyArgs[1] = 0;
            keyArgs[0] = slot;
            Map methodCache = ClassRegistry.methodCache;
            Object keyMethod = methodCache.get(1722716304);
            if (keyMethod == null) {
              Class registry = (Class) ClassRegistry.resolveClass(ImageFormat.getBitsPerPixel(0)
                  + 537, (char) (ExpandableListView.getPackedPositionType(0L) + 17347),
                  19 - KeyEvent.normalizeMetaState(0));
              byte first = (byte) (table[20] + 1);
              byte second = (byte) -table[5];
              Object[] methodName = new Object[1];
              decodeStringA((byte) 33, first, second, methodName);
              String name = (String) methodName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              keyMethod = registry.getMethod(name, parameterTypes);
              methodCache.put(1722716304, keyMethod);
            }
            Object[] decodeArgs = new Object[2];
            decodeArgs[0] = state;
            Integer key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
            decodeArgs[1] = key;
            key.intValue();
            Object decodeMethod = methodCache.get(353799526);
            if (decodeMethod == null) {
              decodeMethod = ((Class) ClassRegistry.resolveClass(2609 - KeyEvent.keyCodeFromString(""),
                  (char) (AndroidCharacter.getMirror('0') + 39082),
                  33 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, decodeMethod);
            }
            ((Method) decodeMethod).invoke(null, decodeArgs);
          } catch (Throwable e) {
            error = e;
            break failure;
          }
        } else {
          List list = new ArrayList<>();
          list.add((String) state[2]);
          list.add((String) state[3]);
          list.add((String) state[4]);
          list.add((String) state[5]);
          list.add((String) state[6]);
          list.add((String) state[7]);
          list.add((String) state[8]);
          // The int XOR is widened to long before the second XOR. Example: expected 5 and actual 3
          // give 6, so the low word is 6 and the high word is the constant's. If the int XOR is
          // negative, sign extension flips every bit of the constant's high word.
          long report = expected ^ actual ^ 0x1f691dc200000000L;
          flowState = (flowSeed + 11) % 128;
          try {
            Object[] reportArgs = new Object[2];
            reportArgs[1] = 526982595L;
            reportArgs[0] = report;
            // The report class and the report method are both named through decodeStringC, using
            // bytes of stringTableTwo as arguments. The method takes two longs and is called with
            // the report and 526982595.
            byte[] tableTwo = stringTableTwo;
            byte first = (byte) (tableTwo[36] + 1);
            byte second = (byte) tableTwo[111];
            byte third = (byte) tableTwo[43];
            Object[] className = new Object[1];
            decodeStringC(first, second, third, className);
            Class<?> reportClass = Class.forName((String) className[0]);
            byte fourth = (byte) tableTwo[124];
            byte fifth = (byte) (tableTwo[36] + 1);
            Object[] methodName = new Object[1];
            decodeStringC(fourth, fifth, (byte) fifth, methodName);
            String name = (String) methodName[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = long.class;
            reportClass.getMethod(name, parameterTypes).invoke(null, reportArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Even after a mismatch has been reported, the state goes through the same slot-keyed
          // dispatch as on a match.
          int slot = ((int[]) state[9])[0];
          try {
            Object[] keyArgs = new Object[2];
            keyArgs[1] = 0;
            keyArgs[0] = slot;
            Map methodCache = ClassRegistry.methodCache;
            Object keyMethod = methodCache.get(1722716304);
            if (keyMethod == null) {
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              Class registry = (Class) ClassRegistry.resolveClass(535
                  - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                  (char) (17347 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                  19 - KeyEvent.keyCodeFromString(""));
              byte first = (byte) (table[20] + 1);
              byte second = (byte) -table[5];
              Object[] methodName = new Object[1];
              decodeStringA((byte) 33, first, second, methodName);
              String name = (String) methodName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              keyMethod = registry.getMethod(name, parameterTypes);
              methodCache.put(1722716304, keyMethod);
            }
            Object[] decodeArgs = new Object[2];
            decodeArgs[0] = state;
            Integer key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
            decodeArgs[1] = key;
            key.intValue();
            Object decodeMethod = methodCache.get(353799526);
            if (decodeMethod == null) {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              int registryId = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2608;
              char registrySalt = (char) (39178 - AndroidCharacter.getMirror('0'));
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              decodeMethod = ((Class) ClassRegistry.resolveClass(registryId, registrySalt,
                  (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 33))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, decodeMethod);
            }
            ((Method) decodeMethod).invoke(null, decodeArgs);
          } catch (Throwable e) {
            error = e;
            break failure;
          }
        }
        // getLogger repeats the whole stamp and state check with its own constants and returns a
        // newly built logger, so one call to get runs the check twice.
        return getLogger();
      }
      // Only one level of cause is removed. For an InvocationTargetException that is the exception
      // thrown inside the invoked method.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Runs the stamp and state check with a 1872 limit and -1691521391 as the fixed key and builder
   * argument. It then creates a logger through newInstance. Some counter values lead to an
   * unchecked exception instead of a logger, so callers should not assume this returns on every
   * call.
   */
  public final IPRConfigurationLogger getLogger() {
    try {
      // Example: flowState 0 sets flowSeed to 53, then counter 96 sets flowState to 96 and branch
      // to 0, so the first stamp read runs.
      int counter = (flowSeed = (flowState + 53) % 128) + 43;
      flowState = counter % 128;
      int branch = counter % 2;
      Throwable error;
      failure: {
        Object[] state;
        loaded: {
          reload: {
            unexpected: {
              long cachedValue;
              Exception ignored;
              checkAge: {
                try {
                  // In branch 0, a stamp other than -1 jumps past the second read straight to the
                  // age check. A stamp of -1 goes to the rebuild.
                  if (branch == 0) {
                    Class holder = (Class) ClassRegistry.resolveClass(Gravity.getAbsoluteGravity(0,
                        0) + 536,
                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 17347),
                        (ViewConfiguration.getTapTimeout() >> 16) + 19);
                    byte[] table = stringTableOne;
                    byte first = (byte) (table[16] + 1);
                    byte second = (byte) -table[3];
                    Object[] fieldName = new Object[1];
                    decodeStringA(first, second, (byte) 23, fieldName);
                    cachedValue = holder.getField((String) fieldName[0]).getLong(null);
                    if (cachedValue != -1L) {
                      break checkAge;
                    }
                    break reload;
                  }
                  // Branch 1 reads the same stamp field. Only the expression that builds the
                  // registry arguments differs.
                  float length = PointF.length(0.0F, 0.0F);
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  Class holder = (Class) ClassRegistry.resolveClass((length > 0.0F ? 1
                      : length == 0.0F ? 0 : -1) + 536,
                      (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                      + 17346), ExpandableListView.getPackedPositionGroup(0L) + 19);
                  byte[] table = stringTableOne;
                  byte first = (byte) (table[16] + 1);
                  byte second = (byte) -table[3];
                  Object[] fieldName = new Object[1];
                  decodeStringA(first, second, (byte) 23, fieldName);
                  cachedValue = holder.getField((String) fieldName[0]).getLong(null);
                } catch (Exception e) {
                  ignored = e;
                  break unexpected;
                }
                try {
                  try {
                    int crash = 80 / 0;
                  } catch (Exception e) {
                    ignored = e;
                    break unexpected;
                  }
                } catch (Throwable e) {
                  throw e;
                }
                if (cachedValue == -1L) {
                  break reload;
                }
              }
              try {
                int classKey = View.resolveSizeAndState(0, 0, 0) + 127;
                Object[] className = new Object[1];
                decodeStringB(null, null, classKey,
                    "",
                    className);
                Class<?> sourceClass = Class.forName((String) className[0]);
                int methodKey = 127 - TextUtils.indexOf("", "", 0, 0);
                Object[] methodName = new Object[1];
                decodeStringB(null, null, methodKey,
                    "",
                    methodName);
                // Reload once the cached value is too far behind the current one
                if (cachedValue + 1872L < ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                  break reload;
                }
              } catch (Exception e) {
                ignored = e;
                break unexpected;
              }
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              Class holder = (Class) ClassRegistry.resolveClass(536
                  - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                  (char) (17347 - TextUtils.getOffsetBefore("", 0)), View.getDefaultSize(0, 0) + 19);
              // The cached state field and the key method are the same as in get. Only the first
              // key argument changes, to -1691521391 with 0.
              byte stateKey = (byte) 33;
              byte[] table = stringTableOne;
              byte first = (byte) (table[20] + 1);
              byte second = (byte) -table[5];
              Object[] fieldName = new Object[1];
              decodeStringA(stateKey, first, second, fieldName);
              Object cached = holder.getField((String) fieldName[0]).get(null);
              try {
                Object[] keyArgs = new Object[2];
                keyArgs[1] = 0;
                keyArgs[0] = -1691521391;
                Map methodCache = ClassRegistry.methodCache;
                Object keyMethod = methodCache.get(1722716304);
                if (keyMethod == null) {
                  Class registry = (Class) ClassRegistry.resolveClass((ViewConfiguration.getEdgeSlop()
                      >> 16) + 536,
                      (char) (17347 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                      TextUtils.lastIndexOf("", '0', 0) + 20);
                  byte third = (byte) (table[20] + 1);
                  byte fourth = (byte) -table[5];
                  Object[] methodName = new Object[1];
                  decodeStringA(stateKey, third, fourth, methodName);
                  String name = (String) methodName[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  keyMethod = registry.getMethod(name, parameterTypes);
                  methodCache.put(1722716304, keyMethod);
                }
                Object[] decodeArgs = new Object[2];
                decodeArgs[0] = cached;
                Integer key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                decodeArgs[1] = key;
                key.intValue();
                Object decodeMethod = methodCache.get(353799526);
                if (decodeMethod == null) {
                  int registryId = Color.blue(0) + 2609;
                  char registrySalt = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 39131);
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  decodeMethod = ((Class) ClassRegistry.resolveClass(registryId, registrySalt,
                      34 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  methodCache.put(353799526, decodeMethod);
                }
                state = (Object[]) ((Method) decodeMethod).invoke(null, decodeArgs);
              } catch (Throwable e) {
                error = e;
                break failure;
              }
              // The reuse path updates flowSeed before jumping to the shared comparison at 659.
              // The rebuild path does not update it.
              flowSeed = (flowState + 69) % 128;
              break loaded;
            }
            // Reached only through the unexpected label. The caught exception is discarded, so the
            // caller gets no message and no cause.
            throw new RuntimeException();
          }
          // Rebuild path, matching get's from 224, except that the builder's third argument is
          // -1691521391.
          int classKey = ExpandableListView.getPackedPositionType(0L) + 127;
          Object[] className = new Object[1];
          decodeStringB(null, null, classKey,
              "",
              className);
          Class<?> hashClass = Class.forName((String) className[0]);
          int methodKey = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
          Object[] methodName = new Object[1];
          decodeStringB(null, null, methodKey,
              "",
              methodName);
          int selfValue = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
          try {
            Object[] buildArgs = new Object[3];
            buildArgs[2] = -1691521391;
            buildArgs[1] = 0;
            buildArgs[0] = selfValue;
            Map methodCache = ClassRegistry.methodCache;
            Object buildMethod = methodCache.get(-2113176882);
            if (buildMethod == null) {
              float maxVolume = AudioTrack.getMaxVolume();
              Class registry = (Class) ClassRegistry.resolveClass((maxVolume > 0.0F ? 1
                  : maxVolume == 0.0F ? 0 : -1) + 535, (char) (17347 - Color.alpha(0)),
                  Drawable.resolveOpacity(0, 0) + 19);
              byte base = stringTableOne[20];
              byte negated = (byte) -base;
              Object[] builtName = new Object[1];
              decodeStringA((byte) (base + 1), negated, (byte) (negated - 1), builtName);
              String name = (String) builtName[0];
              Class[] parameterTypes = new Class[3];
              Class<Integer> intType = int.class;
              parameterTypes[0] = intType;
              parameterTypes[1] = intType;
              parameterTypes[2] = intType;
              buildMethod = registry.getMethod(name, parameterTypes);
              methodCache.put(-2113176882, buildMethod);
            }
            state = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
          } catch (Throwable e) {
            error = e;
            break failure;
          }
          long uptimeMillis = SystemClock.uptimeMillis();
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          long elapsedRealtime = SystemClock.elapsedRealtime();
          Class holder = (Class) ClassRegistry.resolveClass(537
              - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
              (char) (17346 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
              (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18);
          byte[] table = stringTableOne;
          byte first = (byte) (table[20] + 1);
          byte second = (byte) -table[5];
          Object[] fieldName = new Object[1];
          decodeStringA((byte) 33, first, second, fieldName);
          // Storing the state before reading the current value matches get, so the stamp written
          // at 657 marks when the rebuild finished.
          holder.getField((String) fieldName[0]).set(null, state);
          long currentValue;
          try {
            int sourceClassKey = KeyEvent.keyCodeFromString("") + 127;
            Object[] sourceClassName = new Object[1];
            decodeStringB(null, null, sourceClassKey,
                "",
                sourceClassName);
            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
            int sourceMethodKey = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] sourceMethodName = new Object[1];
            decodeStringB(null, null, sourceMethodKey,
                "",
                sourceMethodName);
            currentValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long boxedValue = currentValue;
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          Class stampHolder = (Class) ClassRegistry.resolveClass(537
              - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
              (char) (17346 - TextUtils.lastIndexOf("", '0', 0)), 19 - TextUtils.getOffsetBefore("", 0));
          byte third = (byte) (table[16] + 1);
          byte fourth = (byte) -table[3];
          Object[] stampName = new Object[1];
          decodeStringA(third, fourth, (byte) 23, stampName);
          stampHolder.getField((String) stampName[0]).set(null, boxedValue);
        }
        // The comparison and both branches match get's from 301. The differences are the XOR
        // constant, the report argument and the decodeStringC triples.
        int expected = ((int[]) state[1])[0];
        int actual = ((int[]) state[0])[0];
        if (actual == expected) {
          int slot = ((int[]) state[9])[0];
          try {
            Object[] keyArgs = new Object[2];
            keyArgs[1] = 0;
            keyArgs[0] = slot;
            Map methodCache = ClassRegistry.methodCache;
            Object keyMethod = methodCache.get(1722716304);
            if (keyMethod == null) {
              Class registry = (Class) ClassRegistry.resolveClass((ViewConfiguration.getScrollBarSize()
                  >> 8) + 536, (char) (17347 - TextUtils.getOffsetBefore("", 0)),
                  ExpandableListView.getPackedPositionGroup(0L) + 19);
              byte[] table = stringTableOne;
              byte first = (byte) (table[20] + 1);
              byte second = (byte) -table[5];
              Object[] methodName = new Object[1];
              decodeStringA((byte) 33, first, second, methodName);
              String name = (String) methodName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              keyMethod = registry.getMethod(name, parameterTypes);
              methodCache.put(1722716304, keyMethod);
            }
            Object[] decodeArgs = new Object[2];
            decodeArgs[0] = state;
            Integer key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
            decodeArgs[1] = key;
            key.intValue();
            Object decodeMethod = methodCache.get(353799526);
            if (decodeMethod == null) {
              decodeMethod = ((Class) ClassRegistry.resolveClass(2609 - View.getDefaultSize(0, 0),
                  (char) (39130 - Color.green(0)), View.resolveSize(0, 0) + 33))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, decodeMethod);
            }
            ((Method) decodeMethod).invoke(null, decodeArgs);
          } catch (Throwable e) {
            error = e;
            break failure;
          }
        } else {
          List list = new ArrayList<>();
          list.add((String) state[2]);
          list.add((String) state[3]);
          list.add((String) state[4]);
          list.add((String) state[5]);
          list.add((String) state[6]);
          list.add((String) state[7]);
          list.add((String) state[8]);
          // Example: expected 5 and actual 3 give 6, so the report is 6 in the low word and the
          // constant's high word, unless the int XOR is negative.
          long report = expected ^ actual ^ 0xedd286e100000000L;
          flowState = (flowSeed + 83) % 128;
          try {
            Object[] reportArgs = new Object[2];
            reportArgs[1] = -304970016L;
            reportArgs[0] = report;
            byte[] tableTwo = stringTableTwo;
            byte first = (byte) (tableTwo[36] + 1);
            byte second = (byte) tableTwo[43];
            Object[] className = new Object[1];
            // Here the second decodeStringC argument is the first byte with bits 0x34 set by OR.
            // It is cast back to byte before the call.
            decodeStringC(first, (byte) (first | 0x34), second, className);
            Class<?> reportClass = Class.forName((String) className[0]);
            byte third = (byte) tableTwo[20];
            byte fourth = (byte) (tableTwo[98] - 1);
            byte fifth = (byte) tableTwo[111];
            Object[] methodName = new Object[1];
            decodeStringC(third, fourth, fifth, methodName);
            String name = (String) methodName[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = long.class;
            reportClass.getMethod(name, parameterTypes).invoke(null, reportArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int slot = ((int[]) state[9])[0];
          try {
            Object[] keyArgs = new Object[2];
            keyArgs[1] = 0;
            keyArgs[0] = slot;
            Map methodCache = ClassRegistry.methodCache;
            Object keyMethod = methodCache.get(1722716304);
            if (keyMethod == null) {
              Class registry = (Class) ClassRegistry.resolveClass((ViewConfiguration.getTouchSlop()
                  >> 8) + 536, (char) (17347 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                  19 - (ViewConfiguration.getJumpTapTimeout() >> 16));
              byte[] table = stringTableOne;
              byte first = (byte) (table[20] + 1);
              byte second = (byte) -table[5];
              Object[] methodName = new Object[1];
              decodeStringA((byte) 33, first, second, methodName);
              String name = (String) methodName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              keyMethod = registry.getMethod(name, parameterTypes);
              methodCache.put(1722716304, keyMethod);
            }
            Object[] decodeArgs = new Object[2];
            decodeArgs[0] = state;
            Integer key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
            decodeArgs[1] = key;
            key.intValue();
            Object decodeMethod = methodCache.get(353799526);
            if (decodeMethod == null) {
              decodeMethod = ((Class) ClassRegistry.resolveClass(TextUtils.lastIndexOf("", '0') + 2610,
                  (char) (39130 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                  33 - View.combineMeasuredStates(0, 0)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, decodeMethod);
            }
            ((Method) decodeMethod).invoke(null, decodeArgs);
          } catch (Throwable e) {
            error = e;
            break failure;
          }
        }
        // newInstance builds a new logger and also moves flowState. After that, flowSeed is
        // recomputed from the new flowState.
        IPRConfigurationLogger logger = newInstance();
        int next = flowState + 63;
        flowSeed = next % 128;
        if (next % 2 == 0) {
          int crash = 0 / 0;
        }
        return logger;
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Builds a string from stringTableOne and stores it in out[0]
  private static void decodeStringA(int value, short count, int offset, Object[] out) {
    // Example: value 0, count 17 and offset 26 give a first byte of 67, length 2, and position 0.
    // The second byte is 67 - table[1] - 5, since position is incremented before each read. A
    // count of 19 gives a zero-length array and an index error, and a larger count gives
    // NegativeArraySizeException.
    int current = value + 67;
    byte[] table = stringTableOne;
    int position = 26 - offset;
    int length = 19 - count;
    byte[] result = new byte[length];
    int index;
    if (table == null) {
      current = position + -current - 5;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      int next = index + 1;
      result[index] = (byte) current;
      if (next == length) {
        // The String(byte[], int) constructor with high byte 0 turns each byte into the char
        // 0..255 that has the same low eight bits.
        out[0] = new String(result, 0);
        return;
      }
      current = current + -table[position] - 5;
      index = next;
    }
  }

  // Maps chars, codes or bytes through charTable and stores the resulting string in out[0]
  private static void decodeStringB(String chars, int[] codes, int shift, String bytes, Object[] out) {
    // Exactly one of chars, codes and bytes is read, chosen at 904. Every call shown passes null,
    // null and a String, so only the byte path or the char-table mapping can run.
    try {
      Object source = bytes;
      if (bytes != null) {
        cursorB = (cursorA + 11) % 128;
        // ISO-8859-1 gives one byte per char. Chars above U+00FF become '?'.
        source = bytes.getBytes("ISO-8859-1");
      }
      byte[] byteInput = (byte[]) source;
      char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
      DecodeCursor cursor = new DecodeCursor();
      char[] table = IPRConfigurationLogger_Factory.charTable;
      Throwable error;
      failure: {
        // Each entry of the static table is mapped into a fresh array. When the counter is odd,
        // the loop starts at index 1, so mapped[0] keeps the zero char.
        if (table != null) {
          int counter = cursorB + 25;
          cursorA = counter % 128;
          int length;
          char[] mapped;
          int index;
          if (counter % 2 != 0) {
            length = table.length;
            mapped = new char[length];
            index = 1;
          } else {
            length = table.length;
            mapped = new char[length];
            index = 0;
          }
          for (; index < length; index++) {
            char entry = table[index];
            char charValue;
            try {
              // The table char is passed as an int to a static method that must return a
              // Character. Its name is decoded by decodeStringD(0, 0, 3) and cached under
              // -89696413.
              Object[] args = {(int) entry};
              Map methodCache = ClassRegistry.methodCache;
              Object mapMethod = methodCache.get(-89696413);
              if (mapMethod == null) {
                Class registry = (Class) ClassRegistry.resolveClass(573
                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    27 - ExpandableListView.getPackedPositionType(0L));
                byte start = (byte) 0;
                byte half = (byte) start;
                Object[] methodName = new Object[1];
                decodeStringD(start, half, (byte) (half + 3), methodName);
                mapMethod = registry.getMethod((String) methodName[0], int.class);
                methodCache.put(-89696413, mapMethod);
              }
              charValue = (Character) ((Method) mapMethod).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break failure;
            }
            mapped[index] = charValue;
          }
          table = mapped;
        }
        // Computed once per call and subtracted from every looked-up char, so every output char of
        // one call is shifted by the same amount.
        int seed = IPRConfigurationLogger_Factory.charShiftSeed;
        int shiftValue;
        try {
          Object[] args = {seed};
          Map methodCache = ClassRegistry.methodCache;
          Object shiftMethod = methodCache.get(305633398);
          if (shiftMethod == null) {
            Class registry = (Class) ClassRegistry.resolveClass(2318
                - (ViewConfiguration.getScrollBarSize() >> 8),
                (char) (60998 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                31 - (ViewConfiguration.getPressedStateDuration() >> 16));
            byte start = (byte) 0;
            byte half = (byte) start;
            Object[] methodName = new Object[1];
            decodeStringD(start, half, (byte) half, methodName);
            shiftMethod = registry.getMethod((String) methodName[0], int.class);
            methodCache.put(305633398, shiftMethod);
          }
          shiftValue = (Integer) ((Method) shiftMethod).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break failure;
        }
        // decodeFromBytes selects the byte path. Otherwise decodeFromChars selects the char path,
        // and when both are false the int-code path at 942 runs.
        if (!decodeFromBytes) {
          if (decodeFromChars) {
            cursorA = (cursorB + 119) % 128;
            // The char path fills the result from the end of the input. Example: with 3 chars,
            // position 0 reads charInput[2] and position 2 reads charInput[0], each used as a
            // table index after subtracting shift.
            char[] result = new char[cursor.length = charInput.length];
            cursor.index = 0;
            while (true) {
              int position = cursor.index;
              int length = cursor.length;
              if (position >= length) {
                out[0] = new String(result);
                return;
              }
              length--;
              result[position] = (char) (table[charInput[length - position] - shift] - shiftValue);
              try {
                // The loop never changes cursor.index itself. It depends on this call, given the
                // cursor twice, to move the index on, or the loop cannot finish.
                Object[] args = {cursor, cursor};
                Map methodCache = ClassRegistry.methodCache;
                Object advanceMethod = methodCache.get(956722662);
                if (advanceMethod == null) {
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  Class registry = (Class) ClassRegistry.resolveClass(2426
                      - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                      (char) (34627 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                      (byte) KeyEvent.getModifierMetaStateMask() + 21);
                  byte start = (byte) 0;
                  // The seed for this name is the length of stringTableThree cast to byte, so
                  // lengths above 127 wrap to negative values.
                  byte tableLength = (byte) stringTableThree.length;
                  Object[] methodName = new Object[1];
                  decodeStringD(start, (byte) start, tableLength, methodName);
                  advanceMethod = registry.getMethod((String) methodName[0], Object.class, Object.class);
                  methodCache.put(956722662, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break failure;
              }
            }
          }
          // The int-code path also reads from the end. It advances with its own counter and copies
          // that counter into cursor.index on each pass, with no reflective call.
          int position = 0;
          char[] result = new char[cursor.length = codes.length];
          while (true) {
            cursor.index = position;
            position = cursor.index;
            int length = cursor.length;
            if (position >= length) {
              break;
            }
            length--;
            result[position] = (char) (table[codes[length - position] - shift] - shiftValue);
            position++;
          }
          out[0] = new String(result);
          return;
        }
        // On the byte path, the parity of cursorA + 13 is checked for every char, so cursorB
        // changes on each pass. The two branches use different formulas.
        char[] result = new char[cursor.length = byteInput.length];
        cursor.index = 0;
        while (true) {
          int position = cursor.index;
          int length = cursor.length;
          if (position >= length) {
            out[0] = new String(result);
            return;
          }
          // Example: cursorA 0 gives counter 13, so cursorB is 13 and the odd branch at 992 runs.
          int counter = cursorA + 13;
          cursorB = counter % 128;
          if (counter % 2 == 0) {
            result[position] = (char) (table[byteInput[length << position] % shift] / shiftValue);
            try {
              Object[] args = {cursor, cursor};
              Map methodCache = ClassRegistry.methodCache;
              Object advanceMethod = methodCache.get(956722662);
              if (advanceMethod == null) {
                Class registry = (Class) ClassRegistry.resolveClass(View.MeasureSpec.getMode(0)
                    + 2426, (char) (TextUtils.indexOf("", "") + 34627),
                    19 - TextUtils.indexOf("", '0', 0));
                byte start = (byte) 0;
                byte tableLength = (byte) stringTableThree.length;
                Object[] methodName = new Object[1];
                decodeStringD(start, (byte) start, tableLength, methodName);
                advanceMethod = registry.getMethod((String) methodName[0], Object.class, Object.class);
                methodCache.put(956722662, advanceMethod);
              }
              ((Method) advanceMethod).invoke(null, args);
            } catch (Throwable e) {
              // Leaving the while loop here also leaves the labelled block, so control reaches the
              // cause handling at 1016 with error set.
              error = e;
              break;
            }
          } else {
            length--;
            // Bytes are signed. Example: input byte 0xE9 reads as -23, so with shift 127 the table
            // index is 104.
            result[position] = (char) (table[byteInput[length - position] + shift] - shiftValue);
            try {
              Object[] args = {cursor, cursor};
              Map methodCache = ClassRegistry.methodCache;
              Object advanceMethod = methodCache.get(956722662);
              if (advanceMethod == null) {
                Class registry = (Class) ClassRegistry.resolveClass((ViewConfiguration.getLongPressTimeout()
                    >> 16) + 2426, (char) (TextUtils.indexOf("", '0') + 34628), Color.green(0) + 20);
                byte start = (byte) 0;
                byte tableLength = (byte) stringTableThree.length;
                Object[] methodName = new Object[1];
                decodeStringD(start, (byte) start, tableLength, methodName);
                advanceMethod = registry.getMethod((String) methodName[0], Object.class, Object.class);
                methodCache.put(956722662, advanceMethod);
              }
              ((Method) advanceMethod).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
          }
        }
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Builds a string from stringTableTwo and stores it in out[0]
  private static void decodeStringC(byte count, int start, byte seed, Object[] out) {
    // Example: count 25, start 50 and seed 38 give length 3, first byte 0 and cursor 10. The next
    // bytes are 0 + table[10] - 8, then that value plus table[11] - 8. The length is always odd,
    // so it is never zero.
    int current = 110 - start * 2;
    int delta = 114 - seed * 3;
    int length = 53 - count * 2;
    byte[] table = stringTableTwo;
    byte[] result = new byte[length];
    done: {
      int index;
      int cursor;
      if (table == null) {
        index = 0;
        cursor = current;
      } else {
        int first = 0;
        cursor = current;
        current = delta;
        index = first + 1;
        result[first] = (byte) current;
        if (index == length) {
          break done;
        }
        // The loop below adds this table byte before moving the cursor, so the second output byte
        // uses the table at the starting cursor itself.
        delta = table[cursor];
      }
      while (true) {
        current = current + delta - 8;
        cursor++;
        int slot = index;
        index = slot + 1;
        result[slot] = (byte) current;
        if (index == length) {
          break;
        }
        delta = table[cursor];
      }
    }
    out[0] = new String(result, 0);
  }

  /**
   * Returns the single instance held by InstanceHolder, after advancing flowSeed from flowState.
   */
  public static IPRConfigurationLogger_Factory create() {
    int counter = flowState + 31;
    flowSeed = counter % 128;
    if (counter % 2 == 0) {
      IPRConfigurationLogger_Factory factory = InstanceHolder.INSTANCE;
      throw null;
    }
    return InstanceHolder.INSTANCE;
  }

  // Builds a string from stringTableThree and stores it in out[0]
  private static void decodeStringD(short start, byte half, byte seed, Object[] out) {
    // Example: start 0, half 1 and seed 0 give three bytes: 97, then 97 - table[4], then that
    // value minus table[5]. With half 0 the result is one byte, seed + 97, and the table is not
    // read.
    int position = start * 3 + 4;
    byte[] table = stringTableThree;
    int current = seed + 97;
    int last = half * 2;
    byte[] result = new byte[last + 1];
    int index;
    if (table == null) {
      index = 0;
      current = position++ + -current;
    } else {
      index = 0;
    }
    while (true) {
      result[index] = (byte) current;
      if (index == last) {
        out[0] = new String(result, 0);
        return;
      }
      index++;
      byte step = table[position];
      position++;
      current += -step;
    }
  }

  /**
   * Called from the static block after initStringTableThree and initStringTableTwo.
   */
  static void initStringTableOne() {
    stringTableOne = new byte[]{};
    stringTableOneSeed = 139;
  }

  /**
   * Called from the static block between the other two init methods.
   */
  static void initStringTableTwo() {
    stringTableTwo = new byte[]{};
    stringTableTwoSeed = 35;
  }

  /**
   * Called first in the static block, before any counter is set.
   */
  static void initStringTableThree() {
    stringTableThree = new byte[]{};
    stringTableThreeSeed = 142;
  }

  /**
   * Creates a new logger on every call and moves flowState from flowSeed. Example: flowSeed 53
   * gives flowState 122.
   */
  public static IPRConfigurationLogger newInstance() {
    IPRConfigurationLogger logger = new IPRConfigurationLogger();
    flowState = (flowSeed + 69) % 128;
    return logger;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so nothing is checked at run time and any Throwable
    // propagates. The RuntimeException return type lets callers write throw sneakyThrow(...) so
    // that the compiler treats the method as ending there.
    throw (T) thrown;
  }

  /**
   * INSTANCE is built when this class is first initialised, which happens once. After that, create
   * returns this same object each time it returns.
   */
  static final class InstanceHolder {
    private static final IPRConfigurationLogger_Factory INSTANCE = new IPRConfigurationLogger_Factory();
  }
}
