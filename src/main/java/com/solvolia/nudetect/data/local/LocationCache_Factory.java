/*
 * Supplies LocationCache objects from two injected providers and runs a reflective runtime check
 * before get() or getLocationCache() builds one. get() runs one check and then calls
 * getLocationCache(), which runs a second check with other constants before calling newInstance. A
 * check reads a stored long and a stored Object[] from static fields reached through
 * ReflectionCache, rebuilds both when the long is -1 or has fallen too far behind a looked-up
 * value, then compares two int slots of the array and reports a mismatch through another
 * reflective call. Names come from the decodeString helpers over tables filled at class load, and
 * resolved methods are kept in ReflectionCache.methodCache under fixed integer keys.
 */
package com.solvolia.nudetect.data.local;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.solvolia.nudetect.common.CoroutineScopeProvider;
import com.protection.runtime.DecodeState;
import com.protection.runtime.reflect.ReflectionCache;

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
 * Dagger Factory for LocationCache. Dagger calls get(), which runs its check and then delegates to
 * getLocationCache(). The static create and newInstance helpers build without going through get(),
 * and newInstance skips both checks entirely. The Named qualifier metadata means one of the
 * constructor's providers is bound under a name in the graph, so a changed binding must keep that
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LocationCache_Factory implements Factory {
    /**
     * Source bytes for decodeStringA, which produces the names of the static fields the checks
     * read and write. Set again by initTableA from the static initializer. The checks also read
     * positions 14, 20 and 34 of this table directly to get decode parameters, so its layout must
     * stay in step with those indexes.
     */
    private static byte[] byteTableA = null;
    /**
     * Key for the table above; it is only read masked with 0xef, as the seed for decoding the name
     * of the method that builds a fresh entries array.
     */
    private static int tableKeyA;
    /**
     * Source bytes for decodeStringC. The mismatch branches of both checks read decode parameters
     * from positions 7, 11, 24, 46, 116 and 122, and decodeStringC uses the result to get the
     * class and method names of the reporting call.
     */
    private static byte[] byteTableD;
    /**
     * Masked with 0x76 in getLocationCache to get the length passed to decodeStringC for the
     * reporting class name.
     */
    private static int tableKeyD;
    /**
     * Source bytes for decodeStringD, which decodeStringB uses for the names of the helper methods
     * it resolves through ReflectionCache.
     */
    private static byte[] byteTableG;
    private static int tableKeyG = 0;
    /**
     * Fallback source read by decodeStringB, both for the encoded length and for the characters,
     * whenever byteTable is null at the point of the read.
     */
    private static short[] shortTable;
    /**
     * decodeStateA and decodeStateB are counters kept in the range 0 to 127 by decodeStringB;
     * their parity picks between branches inside that method, so a call changes the path later
     * calls take.
     */
    private static int decodeStateA;
    private static int decodeStateB;
    /**
     * stateA and stateB are counters kept in the range 0 to 127 and updated by get,
     * getLocationCache, create and newInstance; getLocationCache and create branch on the parity
     * of a value derived from stateA.
     */
    private static int stateA;
    private static int stateB;
    /**
     * keyC, keyB and keyE are passed into the reflected decode helpers in decodeStringB, and keyB
     * and keyC are also xored with a long constant when a length or table offset is computed
     * without those helpers.
     */
    private static int keyC;
    /**
     * Byte source for decodeStringB. When it is non-null decodeStringB takes the byte path; when
     * null it falls back to shortTable.
     */
    private static byte[] byteTable;
    private static int keyB;
    private static int keyE;

    /**
     * Only read when getLocationCache finishes its check, where get() is called once per built
     * LocationCache.
     */
    private final Provider<FusedLocationProviderClient> locationClientProvider;

    /**
     * Like the location client provider, resolved once for each LocationCache built, so every
     * instance can receive a fresh scope if the binding is unscoped.
     */
    private final Provider<CoroutineScopeProvider> coroutineScopeProvider;

    static {
        // The field defaults set here come before initTableD and initTableA below, so those calls
        // overwrite byteTableD, tableKeyD, byteTableA and tableKeyA; moving the init calls above
        // these assignments would reset the tables to null and the keys to zero.
        tableKeyA = 0;
        byteTableD = null;
        tableKeyD = 0;
        byteTableG = null;
        // Runs after byteTableG is cleared on the line above, so byteTableG and tableKeyG end up
        // with the values set in initTableG.
        initTableG();
        // The decode counters start at 0 and 1; decodeStringB derives every branch choice from
        // decodeStateB, so these starting values fix the first path it takes.
        decodeStateA = 0;
        decodeStateB = 1;
        initTableD();
        initTableA();
        // The factory counters start at 0 and 1; get() reads stateA before writing either, so this
        // is its first input.
        stateA = 0;
        stateB = 1;
        // These keys must be set before any decodeStringB call, which copies keyB, keyC and keyE
        // into its reflected calls and arithmetic; the static initializer completes before any
        // method of the class runs, so they are in place.
        keyC = 761302816;
        byteTable = new byte[]{};
        keyB = 1654673789;
        keyE = 1191910489;
    }

    /**
     * Decodes a string from {@link #byteTableA} into {@code out[0]}.
     */
    private static void decodeStringA(byte length, int offset, short seed, Object[] out) {
        // Builds the output one byte at a time: the first byte is 100 - seed and each later byte
        // is the previous one minus the next table byte minus 5. The output has 19 - length bytes,
        // so for example a length of 16 gives three bytes and table reads at offset + 5 and offset
        // + 6.
        int value = 100 - seed;
        byte[] table = byteTableA;
        // The first table byte read is at offset + 5, because index is increased once more in the
        // loop before the read at the end of the pass.
        int index = offset + 4;
        // The array size and the last position both depend on length, so a length of 19 or more
        // gives an empty or negative size and the allocation fails with NegativeArraySizeException
        // when negative.
        byte[] chars = new byte[19 - length];
        int last = 18 - length;
        int position = -1;
        // With no table the first byte is derived from the index rather than from the seed.
        if (table == null) {
            value = index + -value - 5;
        }
        while (true) {
            position++;
            index++;
            chars[position] = (byte) value;
            // The check happens before the next table read, so the last byte written never causes
            // an extra read past the bytes it needs.
            if (position == last) {
                // The String(byte[], int) constructor places each byte in the low eight bits of a
                // char with a high byte of 0, so negative bytes become characters 128 to 255
                // rather than sign-extended values.
                out[0] = new String(chars, 0);
                return;
            }
            // Each step subtracts the table byte plus 5 from the previous value; the value is
            // stored as a byte, so only its low eight bits survive the cast on the next pass.
            value = value + -table[index] - 5;
        }
    }

    /**
     * Decodes a string from {@link #byteTable} or {@link #shortTable} into {@code out[0]},
     * using methods looked up through {@link ReflectionCache}.
     */
    private static void decodeStringB(int seed, int offset, int encodedLength, byte xorKey, short addKey,
            Object[] out) {
        // Every failure inside is rethrown unchecked through rethrow, so callers see the original
        // exception type without any declared throws.
        try {
            // DecodeState carries position, count, current and previous across the reflected
            // helper and the loop below, so the helper and this method must agree on those fields.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // The key is copied into a local before the reflected call, so a change to the static
            // field while decoding does not affect this call.
            int keyB = LocationCache_Factory.keyB;
            Throwable failure;
            // Any reflective failure below jumps out of this block carrying the caught throwable;
            // the code after the block unwraps its cause before rethrowing.
            failed: {
                int length;
                try {
                    // Calls an int,int helper with the encoded length and keyB to get the real
                    // length; the helper is cached under key 1496326988 so the class load and name
                    // decoding happen only on the first call that finds the cache empty.
                    Object[] args = new Object[2];
                    args[1] = keyB;
                    args[0] = encodedLength;
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(1496326988);
                    if (method == null) {
                        // The holder class is loaded through ReflectionCache with three computed
                        // arguments, and the method name comes from decodeStringD, so the name and
                        // the signature of two ints must match what that class declares.
                        int classId = 1612 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holder = (Class) ReflectionCache.loadClass(classId,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                19 - (android.os.Process.myPid() >> 22));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeStringD(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                        String name = (String) nameOut[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = holder.getMethod(name, types);
                        cache.put(1496326988, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                int flag;
                // A length of -1 from the helper means the length must be read from a table
                // instead; flag records that so the start position and counter update later can
                // tell the two cases apart.
                if (length == -1) {
                    decodeStateA = (decodeStateB + 101) % 128;
                    flag = 1;
                } else {
                    flag = 0;
                }
                if (flag == 1) {
                    // When byteTable exists, every byte is passed through an int-to-byte helper
                    // cached under key 51229599 into a new array; the static table itself is not
                    // changed, only the local reference.
                    byte[] table = byteTable;
                    if (table != null) {
                        int step = decodeStateB + 25;
                        decodeStateA = step % 128;
                        int tableLength;
                        byte[] decoded;
                        // Both branches allocate the same array; the parity test only advances
                        // decodeStateA.
                        if (step % 2 != 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        }
                        for (int index = 0; index < tableLength; index++) {
                            byte encoded = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) encoded};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(51229599);
                                if (method == null) {
                                    Class holder = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                            + 2017, (char) View.combineMeasuredStates(0, 0),
                                            18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeStringD(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                    method = holder.getMethod((String) nameOut[0], int.class);
                                    cache.put(51229599, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            decoded[index] = byteValue;
                        }
                        table = decoded;
                    }
                    // With a byte table the length is read from the untransformed static table at
                    // an index returned by the same int,int helper given offset and keyC; without
                    // one it is read from shortTable at offset plus a value derived from keyC.
                    if (table != null) {
                        byte[] rawTable = byteTable;
                        int keyC = LocationCache_Factory.keyC;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyC;
                            args[0] = offset;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(1496326988);
                            if (method == null) {
                                int classId = View.combineMeasuredStates(0, 0) + 1612;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                                Class holder = (Class) ReflectionCache.loadClass(classId,
                                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        - 1),
                                        (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 18);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeStringD(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = holder.getMethod(name, types);
                                cache.put(1496326988, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // Casting the long xor to int keeps its low 32 bits and casting to byte
                        // keeps the low eight, so the length on this path lies between -128 and
                        // 127 and values above 127 come out negative.
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x53973a6862a05161L)
                                + (int) (LocationCache_Factory.keyB ^ 0x53973a6862a05161L));
                    } else {
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (LocationCache_Factory.keyC ^ 0x53973a6862a05161L)] ^ 0x53973a6862a05161L)
                                + (int) (LocationCache_Factory.keyB ^ 0x53973a6862a05161L));
                    }
                }
                // Only a positive length produces characters; zero or a negative length returns
                // the empty builder as an empty string.
                if (length > 0) {
                    // The parity of decodeStateB + 107 picks the start formula, and when the
                    // length came from a table the start moves by one extra position and
                    // decodeStateB advances again.
                    int step = decodeStateB + 107;
                    int stepState = decodeStateA = step % 128;
                    int start;
                    int extra;
                    if (step % 2 != 0) {
                        start = (offset - length) * 2 >>> (int) (LocationCache_Factory.keyC & 0x53973a6862a05161L);
                        if (flag == 0) {
                            extra = 0;
                        } else {
                            decodeStateB = (stepState + 3) % 128;
                            extra = 1;
                        }
                    } else {
                        start = offset + length - 2 + (int) (LocationCache_Factory.keyC ^ 0x53973a6862a05161L);
                        if (flag == 0) {
                            extra = 0;
                        } else {
                            decodeStateB = (stepState + 3) % 128;
                            extra = 1;
                        }
                    }
                    // The start position is stored in the shared state so both the reflected
                    // helper and the loop below continue from it.
                    state.position = start + extra;
                    int keyE = LocationCache_Factory.keyE;
                    Object appended;
                    try {
                        // A four-argument helper cached under key -1750448869 receives the state,
                        // the seed, keyE and the builder and returns a StringBuilder; the first
                        // character appended afterwards comes from state.current as that helper
                        // leaves it.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = keyE;
                        args[1] = seed;
                        args[0] = state;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1750448869);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.loadClass(1575 - Color.green(0),
                                    (char) (ImageFormat.getBitsPerPixel(0) + 20752),
                                    19 - (android.os.Process.myTid() >> 22));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeStringD(zero, zeroCopy, (byte) (zeroCopy + 2), nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = holder.getMethod(name, types);
                            cache.put(-1750448869, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Every later character is computed as an offset from the previous one, so
                    // previous must be set from the first character before the loop starts.
                    state.previous = state.current;
                    // Builds a transformed copy of byteTable for the following test; the static
                    // table is left as it is.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int copyStep = decodeStateB + 99;
                            decodeStateA = copyStep % 128;
                            if (copyStep % 2 != 0) {
                                decoded[index] = (byte) (int) (table[index] / 6023347246637011297L);
                                index >>>= 1;
                                continue;
                            }
                            decoded[index] = (byte) (int) (table[index] ^ 0x53973a6862a05161L);
                            index++;
                        }
                        table = decoded;
                    }
                    int useBytes;
                    // The parity of decodeStateB + 53 decides whether the characters come from
                    // byteTable or shortTable; with no byte table the short table is the only
                    // source.
                    if (table != null) {
                        int selectStep = decodeStateB + 53;
                        decodeStateA = selectStep % 128;
                        if (selectStep % 2 == 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    // Counting starts at 1 because the first character is already in the builder,
                    // so the loop adds length - 1 more; for a length of 3 it runs twice.
                    state.count = 1;
                    while (state.count < length) {
                        // Each character is the previous one plus the table value adjusted by
                        // addKey and xorKey, and the position moves down by one per read on the
                        // decrementing paths, so those paths walk the table backwards from the
                        // start position.
                        if (useBytes != 0) {
                            int charStep = decodeStateB + 77;
                            decodeStateA = charStep % 128;
                            char next;
                            if (charStep % 2 != 0) {
                                byte encoded = (byte) (int) (byteTable[state.position = state.position]
                                        % 6023347246637011297L);
                                next = (char) (state.previous >>> ((byte) (encoded >>> addKey) & xorKey));
                            } else {
                                byte encoded = (byte) (int) (byteTable[state.position--] ^ 0x53973a6862a05161L);
                                next = (char) (state.previous + ((byte) (encoded + addKey) ^ xorKey));
                            }
                            state.current = next;
                        } else {
                            // Same formula as the byte path but on 16-bit values, so the offset
                            // added to the previous character can cover the full char range.
                            short encoded = (short) (int) (shortTable[state.position--] ^ 0x53973a6862a05161L);
                            state.current = (char) (state.previous + ((short) (encoded + addKey) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        // The counter is in the shared state, so the reflected helper can see how
                        // far decoding has got if it reads the same object.
                        state.count++;
                    }
                }
                // The result goes out through out[0] rather than a return value, matching how
                // every decode helper in the class reports its result.
                out[0] = builder.toString();
                return;
            }
            // Reflective calls wrap the helper's own exception, so the cause is thrown when
            // present to let callers see the real failure rather than the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows whatever escaped, including checked exceptions, without wrapping them.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes a string from {@link #byteTableD} into {@code out[0]}.
     */
    private static void decodeStringC(short seed, int offset, short length, Object[] out) {
        // The first byte is 114 - 3 * seed and each later byte adds the next table byte minus 7;
        // for a seed of 0 and a table byte of 10 the second byte is 114 + 10 - 7 = 117. The output
        // has length + 3 bytes.
        int value = 114 - seed * 3;
        int size = length + 3;
        // The first table byte read is at offset * 2 + 4, and each following read is one position
        // further on.
        int index = offset * 2 + 4;
        byte[] table = byteTableD;
        byte[] chars = new byte[size];
        filled: {
            int delta;
            int position;
            // Without a table the first step adds size - 7 to the starting value instead of
            // writing the starting value unchanged.
            if (table == null) {
                delta = size;
                position = 0;
            } else {
                int first = 0;
                position = first + 1;
                chars[first] = (byte) value;
                // A one-byte result stops here before any table read.
                if (position == size) {
                    break filled;
                }
                delta = table[index];
            }
            while (true) {
                value = value + delta - 7;
                index++;
                int current = position;
                position = current + 1;
                chars[current] = (byte) value;
                // Stopping right after the write means the table is read exactly size - 1 times on
                // the table path.
                if (position == size) {
                    break;
                }
                delta = table[index];
            }
        }
        // Bytes map to chars 0 to 255 through the String(byte[], int) constructor, as in
        // decodeStringA.
        out[0] = new String(chars, 0);
    }

    /**
     * Decodes a string from {@link #byteTableG} into {@code out[0]}.
     */
    private static void decodeStringD(int length, byte offset, short seed, Object[] out) {
        // The first byte is 2 * seed + 104 and each later byte adds the next table byte. The
        // output has length * 4 + 1 bytes, so a length of 1 gives five bytes and four table reads
        // starting at 4 - offset * 3.
        int value = seed * 2 + 104;
        int last = length * 4;
        byte[] table = byteTableG;
        int index = 4 - offset * 3;
        byte[] chars = new byte[last + 1];
        int position;
        // Without a table the first byte is derived from the index and the length instead of from
        // the seed, and index moves one position further on.
        if (table == null) {
            int previousIndex = index;
            position = 0;
            index++;
            value = previousIndex + last;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            // The check comes before the table read, so a length of zero returns one byte without
            // reading the table.
            if (position == last) {
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = table[index];
            position++;
            index++;
            value += delta;
        }
    }

    /**
     * Only stores the providers; neither one is asked for a value until getLocationCache finishes
     * its check.
     */
    public LocationCache_Factory(Provider<FusedLocationProviderClient> locationClientProvider,
            Provider<CoroutineScopeProvider> coroutineScopeProvider) {
        this.locationClientProvider = locationClientProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    /**
     * Runs the first check and then returns getLocationCache(), which runs its own check before
     * building, so one get() performs two checks and builds one new LocationCache.
     */
    @Override
    public final Object get() {
        try {
            // Updates stateB from stateA and then stateA from the new stateB; starting from stateA
            // 0, stateB becomes 37 and stateA becomes 98.
            stateA = ((stateB = (stateA + 37) % 128) + 61) % 128;
            Throwable failure;
            // A reflective failure anywhere below leaves this block with the caught throwable; the
            // code after the block unwraps its cause and rethrows it.
            failed: {
                byte[] table;
                Object[] entries;
                // Leaving this block through entriesReady means the stored entries were reused;
                // falling out of rebuild instead runs the rebuild code that follows it.
                entriesReady: {
                    // The stored entries are rebuilt when the stored value is -1 or its limit is below the looked-up value.
                    rebuild: {
                        try {
                            // Loads the class that holds the stored long; the field name is
                            // decoded from byteTableA with parameters read from positions 14 and
                            // 20 of the same table.
                            Class valueHolder = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 536,
                                    (char) (17347 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    18 - TextUtils.lastIndexOf("", '0', 0, 0));
                            // table is set here before either break out of rebuild, so the rebuild
                            // path below can read it even when it is entered early.
                            table = byteTableA;
                            byte valueLength = (byte) (table[14] + 1);
                            byte valueOffset = (byte) table[20];
                            Object[] valueFieldName = new Object[1];
                            decodeStringA(valueLength, valueOffset, (byte) -valueOffset, valueFieldName);
                            // The field is read as a static long, so a field that is not static or
                            // not a long throws and ends up in the RuntimeException below.
                            long storedValue = valueHolder.getField((String) valueFieldName[0]).getLong(null);
                            if (storedValue == -1L) {
                                break rebuild;
                            }
                            // The stored value may trail the looked-up value by up to 2024 before
                            // a rebuild; for a stored 1000 the limit is 3024, so a looked-up 3100
                            // rebuilds and 3000 reuses the stored entries.
                            long limit = storedValue + 2024L;
                            int classSeed = -631983319 - TextUtils.indexOf("", "", 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int classOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1338039874;
                            int classLength = (android.os.Process.myTid() >> 22) - 29;
                            byte classXor = (byte) ((byte) KeyEvent.getModifierMetaStateMask() - 123);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            short classAdd = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                            Object[] className = new Object[1];
                            // The class and static method that supply the current value are both
                            // named through decodeStringB, and the method is called with no
                            // arguments and must return a Long.
                            decodeStringB(classSeed, classOffset, classLength, classXor, classAdd, className);
                            Class<?> sourceClass = Class.forName((String) className[0]);
                            int methodSeed = -648760531 - Color.rgb(0, 0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int methodOffset = -1338039851
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int methodLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 30;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            byte methodXor = (byte) (-107
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            short methodAdd = (short) TextUtils.indexOf("", "", 0, 0);
                            Object[] sourceMethodName = new Object[1];
                            decodeStringB(methodSeed, methodOffset, methodLength, methodXor, methodAdd, sourceMethodName);
                            // The stored entries are reused only while the looked-up value stays
                            // at or below the limit.
                            if (limit < ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null))
                                    .longValue()) {
                                break rebuild;
                            }
                        } catch (Exception e) {
                            // Any failure in this check comes out as a RuntimeException with no
                            // message or cause, so the reflective error is not visible to the
                            // caller.
                            throw new RuntimeException();
                        }
                        // Reuse path: loads the class whose static field holds the stored entries;
                        // the same decoded name is used when the rebuild path writes that field,
                        // so reads and writes meet on one field.
                        Class tableHolder = (Class) ReflectionCache.loadClass(536
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 17347), 19 - Color.red(0));
                        byte tableLength = (byte) (table[20] + 1);
                        byte tableOffset = (byte) -table[34];
                        Object[] tableFieldName = new Object[1];
                        decodeStringA(tableLength, tableOffset, (byte) (tableOffset - 4), tableFieldName);
                        Object storedTable = tableHolder.getField((String) tableFieldName[0]).get(null);
                        try {
                            // An int,int helper cached under key 1722716304 turns the pair
                            // 1927343132 and 0 into an index into the stored table.
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = 1927343132;
                            Map cache = ReflectionCache.methodCache;
                            Object indexMethod = cache.get(1722716304);
                            if (indexMethod == null) {
                                int classId = 535 - ExpandableListView.getPackedPositionChild(0L);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class holder = (Class) ReflectionCache.loadClass(classId,
                                        (char) (17347
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 19);
                                byte nameLength = (byte) (table[20] + 1);
                                byte nameOffset = (byte) -table[34];
                                Object[] nameOut = new Object[1];
                                decodeStringA(nameLength, nameOffset, (byte) (nameOffset - 4), nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                indexMethod = holder.getMethod(name, types);
                                cache.put(1722716304, indexMethod);
                            }
                            Object[] readArgs = new Object[2];
                            readArgs[0] = storedTable;
                            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            readArgs[1] = index;
                            index.intValue();
                            // A static dispatchDisplayHint(Object[], int) on a class loaded
                            // through ReflectionCache reads the stored table at that index; it is
                            // cached under key 353799526 and its result is taken as the entries
                            // array.
                            Object readMethod = cache.get(353799526);
                            if (readMethod == null) {
                                int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2609;
                                float maxVolume = AudioTrack.getMaxVolume();
                                readMethod = ((Class) ReflectionCache.loadClass(classId,
                                        (char) (39131 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        33 - TextUtils.indexOf("", "", 0, 0)))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                cache.put(353799526, readMethod);
                            }
                            entries = (Object[]) ((Method) readMethod).invoke(null, readArgs);
                            break entriesReady;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // Rebuild path: a static method taking one Object is found by decoded class
                    // and method names and called with this factory, giving an int that seeds the
                    // build.
                    int classSeed = -631983310 - KeyEvent.normalizeMetaState(0);
                    int classOffset = View.MeasureSpec.makeMeasureSpec(0, 0) - 1338039836;
                    int classLength = MotionEvent.axisFromString("") - 28;
                    byte classXor = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 59);
                    float minVolume = AudioTrack.getMinVolume();
                    short classAdd = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] classNameOut;
                    Object[] className = classNameOut = new Object[1];
                    decodeStringB(classSeed, classOffset, classLength, classXor, classAdd, classNameOut);
                    Class<?> lookupClass = Class.forName((String) className[0]);
                    int methodSeed = View.MeasureSpec.getSize(0) - 631983311;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int methodOffset = -1338039820 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    int methodLength = -29 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    byte methodXor = (byte) (42 - KeyEvent.keyCodeFromString(""));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    short methodAdd = (short) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                    Object[] methodName = new Object[1];
                    decodeStringB(methodSeed, methodOffset, methodLength, methodXor, methodAdd, methodName);
                    int instanceKey = ((Integer) lookupClass.getMethod((String) methodName[0], Object.class)
                            .invoke(null, this)).intValue();
                    // A three-int helper cached under key -2113176882 builds a fresh entries array
                    // from that int, 0 and 1927343132; getLocationCache passes -634427980 in the
                    // last slot, so the two methods build different arrays.
                    try {
                        Object[] buildArgs = new Object[3];
                        buildArgs[2] = 1927343132;
                        buildArgs[1] = 0;
                        buildArgs[0] = instanceKey;
                        Map cache = ReflectionCache.methodCache;
                        Object buildMethod = cache.get(-2113176882);
                        if (buildMethod == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class holder = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 535,
                                    (char) (17347 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    Color.rgb(0, 0, 0) + 16777235);
                            byte nameLength = (byte) -table[20];
                            // The name seed comes from tableKeyA masked with 0xef; with tableKeyA
                            // set to 49 by initTableA the seed is 33.
                            byte nameSeed = (byte) (tableKeyA & 0xef);
                            Object[] nameOut = new Object[1];
                            decodeStringA(nameLength, (byte) 22, nameSeed, nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[3];
                            Class<Integer> intType = int.class;
                            types[0] = intType;
                            types[1] = intType;
                            types[2] = intType;
                            buildMethod = holder.getMethod(name, types);
                            cache.put(-2113176882, buildMethod);
                        }
                        entries = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // The new entries are written back to the field the reuse path reads, so the
                    // next call can reuse them.
                    int storeClassId = (android.os.Process.myPid() >> 22) + 536;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class storeHolder = (Class) ReflectionCache.loadClass(storeClassId,
                            (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 17347),
                            TextUtils.indexOf("", "", 0) + 19);
                    byte storeLength = (byte) (table[20] + 1);
                    byte storeOffset = (byte) -table[34];
                    Object[] storeName = new Object[1];
                    decodeStringA(storeLength, storeOffset, (byte) (storeOffset - 4), storeName);
                    storeHolder.getField((String) storeName[0]).set(null, entries);
                    long currentValue;
                    // The current value is looked up again and written as the new stored value, so
                    // the next rebuild happens once the looked-up value passes this value plus
                    // 2024.
                    try {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int sourceSeed = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 631983320;
                        int sourceOffset = -1338039873 - (ViewConfiguration.getScrollBarSize() >> 8);
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int sourceLength = -29 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                        byte sourceXor = (byte) (-124 - TextUtils.indexOf("", ""));
                        short sourceAdd = (short) (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] sourceClassName = new Object[1];
                        decodeStringB(sourceSeed, sourceOffset, sourceLength, sourceXor, sourceAdd, sourceClassName);
                        Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                        int valueSeed = (byte) KeyEvent.getModifierMetaStateMask() - 631983314;
                        int valueOffset = -1338039851 - TextUtils.indexOf("", "", 0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int valueLength = -28 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        byte valueXor = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 109);
                        short valueAdd = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] sourceMethodName = new Object[1];
                        decodeStringB(valueSeed, valueOffset, valueLength, valueXor, valueAdd, sourceMethodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null))
                                .longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long newValue = currentValue;
                    int valueClassId = KeyEvent.getDeadChar(0, 0) + 536;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class valueHolder = (Class) ReflectionCache.loadClass(valueClassId,
                            (char) (17347
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                            18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    byte valueLength = (byte) (table[14] + 1);
                    byte valueOffset = (byte) table[20];
                    Object[] valueFieldName = new Object[1];
                    decodeStringA(valueLength, valueOffset, (byte) -valueOffset, valueFieldName);
                    valueHolder.getField((String) valueFieldName[0]).set(null, newValue);
                }
                // The first ints of entries[1] and entries[0] are compared; equal values take the
                // quiet path, unequal values report a code first. Entries slots 2 to 8 hold
                // strings and slot 9 holds an int array.
                int expected = ((int[]) entries[1])[0];
                int actual = ((int[]) entries[0])[0];
                if (actual == expected) {
                    // The slot from entries[9] goes through the same index helper and
                    // dispatchDisplayHint reader as above, this time reading from the entries
                    // array; the returned value is not used.
                    int slot = ((int[]) entries[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = slot;
                        Map cache = ReflectionCache.methodCache;
                        Object indexMethod = cache.get(1722716304);
                        if (indexMethod == null) {
                            int classId = View.MeasureSpec.getSize(0) + 536;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class holder = (Class) ReflectionCache.loadClass(classId,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17346),
                                    Color.blue(0) + 19);
                            byte nameLength = (byte) (table[20] + 1);
                            byte nameOffset = (byte) -table[34];
                            Object[] nameOut = new Object[1];
                            decodeStringA(nameLength, nameOffset, (byte) (nameOffset - 4), nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            indexMethod = holder.getMethod(name, types);
                            cache.put(1722716304, indexMethod);
                        }
                        Object[] readArgs = new Object[2];
                        readArgs[0] = entries;
                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        readArgs[1] = index;
                        index.intValue();
                        Object readMethod = cache.get(353799526);
                        if (readMethod == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            float minVolume = AudioTrack.getMinVolume();
                            readMethod = ((Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 2608,
                                    (char) (39130 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    32 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            cache.put(353799526, readMethod);
                        }
                        ((Method) readMethod).invoke(null, readArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    List list = new ArrayList<>();
                    list.add((String) entries[2]);
                    list.add((String) entries[3]);
                    list.add((String) entries[4]);
                    list.add((String) entries[5]);
                    list.add((String) entries[6]);
                    list.add((String) entries[7]);
                    list.add((String) entries[8]);
                    // The two ints differ on this path, so their xor is nonzero, and the fixed
                    // mask only sets bits above the low 32 that hold that xor; for expected 5 and
                    // actual 3 the low bits are 6.
                    long code = expected ^ actual ^ 0x4c1110800000000L;
                    // Updates stateB from stateA before the report.
                    stateB = (stateA + 123) % 128;
                    try {
                        Object[] codeArgs = new Object[2];
                        codeArgs[1] = 79761673L;
                        codeArgs[0] = code;
                        byte[] tableD = byteTableD;
                        // The class and method names for the report come from decodeStringC with
                        // parameters read from byteTableD at positions 7, 46, 24 and 116.
                        byte classSeed = (byte) tableD[7];
                        byte classLength = (byte) tableD[46];
                        Object[] className = new Object[1];
                        decodeStringC(classSeed, (byte) (classSeed | 0x22), classLength, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        byte methodSeed = (byte) tableD[24];
                        byte methodLength = (byte) tableD[116];
                        Object[] methodName = new Object[1];
                        decodeStringC(methodSeed, methodLength, (byte) methodLength, methodName);
                        String name = (String) methodName[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = long.class;
                        // The report is a static method taking two longs, given the code and a
                        // fixed second value.
                        targetClass.getMethod(name, types).invoke(null, codeArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After the report the slot in entries[9] is read through the same helpers as
                    // on the quiet path.
                    int slot = ((int[]) entries[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = slot;
                        Map cache = ReflectionCache.methodCache;
                        Object indexMethod = cache.get(1722716304);
                        if (indexMethod == null) {
                            Class holder = (Class) ReflectionCache.loadClass(536
                                    - TextUtils.getOffsetAfter("", 0),
                                    (char) (17347 - (android.os.Process.myPid() >> 22)), View.getDefaultSize(0, 0) + 19);
                            byte nameLength = (byte) (table[20] + 1);
                            byte nameOffset = (byte) -table[34];
                            Object[] nameOut = new Object[1];
                            decodeStringA(nameLength, nameOffset, (byte) (nameOffset - 4), nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            indexMethod = holder.getMethod(name, types);
                            cache.put(1722716304, indexMethod);
                        }
                        Object[] readArgs = new Object[2];
                        readArgs[0] = entries;
                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        readArgs[1] = index;
                        index.intValue();
                        Object readMethod = cache.get(353799526);
                        if (readMethod == null) {
                            int classId = 2609 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 39131);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            readMethod = ((Class) ReflectionCache.loadClass(classId, classKey,
                                    33 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            cache.put(353799526, readMethod);
                        }
                        ((Method) readMethod).invoke(null, readArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // Updates stateB from stateA once the report and slot read have finished.
                    stateB = (stateA + 121) % 128;
                }
                // Building goes through getLocationCache, so the second check runs before any
                // LocationCache is made.
                return getLocationCache();
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the second check, with a limit of stored value + 1880 and table constant -634427980,
     * and then builds a new LocationCache from the two providers. get() calls it after its own
     * check; other callers get only this check.
     */
    public final LocationCache getLocationCache() {
        try {
            // Only stateA is updated on entry; starting from stateB 1 it becomes 98.
            stateA = (stateB + 97) % 128;
            Throwable failure;
            failed: {
                byte[] table;
                Object[] entries;
                entriesReady: {
                    // The stored entries are rebuilt when the stored value is -1 or its limit is below the looked-up value.
                    rebuild: {
                        try {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class valueHolder = (Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 537,
                                    (char) (17347 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                    18 - TextUtils.lastIndexOf("", '0'));
                            table = byteTableA;
                            byte valueLength = (byte) (table[14] + 1);
                            byte valueOffset = (byte) table[20];
                            Object[] valueFieldName = new Object[1];
                            decodeStringA(valueLength, valueOffset, (byte) -valueOffset, valueFieldName);
                            // Same stored long as in get(), read through a field name decoded the
                            // same way, so both checks share one stored value.
                            long storedValue = valueHolder.getField((String) valueFieldName[0]).getLong(null);
                            if (storedValue == -1L) {
                                break rebuild;
                            }
                            // Here the allowed lag is 1880 rather than 2024; for a stored 1000 the
                            // limit is 2880, so a looked-up 2900 rebuilds.
                            long limit = storedValue + 1880L;
                            int classSeed = -631983319 - Color.blue(0);
                            int classOffset = View.MeasureSpec.makeMeasureSpec(0, 0) - 1338039873;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int classLength = -29 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            byte classXor = (byte) (-125 - TextUtils.lastIndexOf("", '0', 0));
                            short classAdd = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            Object[] className = new Object[1];
                            decodeStringB(classSeed, classOffset, classLength, classXor, classAdd, className);
                            Class<?> sourceClass = Class.forName((String) className[0]);
                            int methodSeed = ExpandableListView.getPackedPositionType(0L) - 631983315;
                            int methodOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1338039851;
                            int methodLength = (ViewConfiguration.getTapTimeout() >> 16) - 29;
                            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            byte methodXor = (byte) (-109
                                    - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1));
                            short methodAdd = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            Object[] sourceMethodName = new Object[1];
                            decodeStringB(methodSeed, methodOffset, methodLength, methodXor, methodAdd, sourceMethodName);
                            if (limit < ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null))
                                    .longValue()) {
                                break rebuild;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // The parity of stateA + 33 picks between two reads that differ in the
                        // second argument given to the index helper, 1 on the even branch and 0 on
                        // the odd one, so the counters decide which index is read.
                        int step = stateA + 33;
                        stateB = step % 128;
                        Object readResult;
                        if (step % 2 == 0) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class tableHolder = (Class) ReflectionCache.loadClass((convertQuartSecToDecDegrees > 0.0
                                    ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 536,
                                    (char) (TextUtils.indexOf("", "", 0, 0) + 17347),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 19);
                            byte tableLength = (byte) (table[20] + 1);
                            byte tableOffset = (byte) -table[34];
                            Object[] tableFieldName = new Object[1];
                            decodeStringA(tableLength, tableOffset, (byte) (tableOffset - 4), tableFieldName);
                            Object storedTable = tableHolder.getField((String) tableFieldName[0]).get(null);
                            try {
                                Object[] indexArgs = new Object[2];
                                // The even branch asks the index helper for the pair -634427980
                                // and 1.
                                indexArgs[1] = 1;
                                indexArgs[0] = -634427980;
                                Map cache = ReflectionCache.methodCache;
                                Object indexMethod = cache.get(1722716304);
                                if (indexMethod == null) {
                                    int classId = 535 - (byte) KeyEvent.getModifierMetaStateMask();
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class holder = (Class) ReflectionCache.loadClass(classId,
                                            (char) (17347 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                            View.resolveSizeAndState(0, 0, 0) + 19);
                                    byte nameLength = (byte) (table[20] + 1);
                                    byte nameOffset = (byte) -table[34];
                                    Object[] nameOut = new Object[1];
                                    decodeStringA(nameLength, nameOffset, (byte) (nameOffset - 4), nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    indexMethod = holder.getMethod(name, types);
                                    cache.put(1722716304, indexMethod);
                                }
                                Object[] readArgs = new Object[2];
                                readArgs[0] = storedTable;
                                Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                readArgs[1] = index;
                                index.intValue();
                                Object readMethod = cache.get(353799526);
                                if (readMethod == null) {
                                    readMethod = ((Class) ReflectionCache.loadClass(2609
                                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            (char) (39130 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                            33 - Color.alpha(0)))
                                            .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                    cache.put(353799526, readMethod);
                                }
                                readResult = ((Method) readMethod).invoke(null, readArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class tableHolder = (Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                    : maxVolume == 0.0F ? 0 : -1) + 535,
                                    (char) (17347 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    View.MeasureSpec.getSize(0) + 19);
                            byte tableLength = (byte) (table[20] + 1);
                            byte tableOffset = (byte) -table[34];
                            Object[] tableFieldName = new Object[1];
                            decodeStringA(tableLength, tableOffset, (byte) (tableOffset - 4), tableFieldName);
                            Object storedTable = tableHolder.getField((String) tableFieldName[0]).get(null);
                            try {
                                Object[] indexArgs = new Object[2];
                                // The odd branch asks the index helper for the pair -634427980 and
                                // 0, the same second value get() uses.
                                indexArgs[1] = 0;
                                indexArgs[0] = -634427980;
                                Map cache = ReflectionCache.methodCache;
                                Object indexMethod = cache.get(1722716304);
                                if (indexMethod == null) {
                                    int classId = KeyEvent.getDeadChar(0, 0) + 536;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class holder = (Class) ReflectionCache.loadClass(classId,
                                            (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 17346),
                                            19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    byte nameLength = (byte) (table[20] + 1);
                                    byte nameOffset = (byte) -table[34];
                                    Object[] nameOut = new Object[1];
                                    decodeStringA(nameLength, nameOffset, (byte) (nameOffset - 4), nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    indexMethod = holder.getMethod(name, types);
                                    cache.put(1722716304, indexMethod);
                                }
                                Object[] readArgs = new Object[2];
                                readArgs[0] = storedTable;
                                Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                readArgs[1] = index;
                                index.intValue();
                                Object readMethod = cache.get(353799526);
                                if (readMethod == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    readMethod = ((Class) ReflectionCache.loadClass(2610
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            (char) (39130 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                            View.MeasureSpec.getSize(0) + 33))
                                            .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                    cache.put(353799526, readMethod);
                                }
                                readResult = ((Method) readMethod).invoke(null, readArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            // The read result becomes the entries array here; a value that is not
                            // an Object[] fails the cast and is rethrown from the failed block.
                            entries = (Object[]) readResult;
                            break entriesReady;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // Rebuild path: as in get(), the seeding int comes from a decoded static
                    // method called with this factory, but the decode parameters differ.
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int classSeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 631983311;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int classOffset = -1338039835 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    int classLength = (KeyEvent.getMaxKeyCode() >> 16) - 29;
                    byte classXor = (byte) (-60 - ImageFormat.getBitsPerPixel(0));
                    short classAdd = (short) TextUtils.indexOf("", "", 0, 0);
                    Object[] className = new Object[1];
                    decodeStringB(classSeed, classOffset, classLength, classXor, classAdd, className);
                    Class<?> lookupClass = Class.forName((String) className[0]);
                    int methodSeed = MotionEvent.axisFromString("") - 631983310;
                    int methodOffset = TextUtils.getOffsetBefore("", 0) - 1338039820;
                    int methodLength = -29 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    byte methodXor = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 42);
                    short methodAdd = (short) (android.os.Process.myTid() >> 22);
                    Object[] methodName = new Object[1];
                    decodeStringB(methodSeed, methodOffset, methodLength, methodXor, methodAdd, methodName);
                    int instanceKey = ((Integer) lookupClass.getMethod((String) methodName[0], Object.class)
                            .invoke(null, this)).intValue();
                    try {
                        Object[] buildArgs = new Object[3];
                        // The last build argument is -634427980 here instead of get()'s
                        // 1927343132.
                        buildArgs[2] = -634427980;
                        buildArgs[1] = 0;
                        buildArgs[0] = instanceKey;
                        Map cache = ReflectionCache.methodCache;
                        Object buildMethod = cache.get(-2113176882);
                        if (buildMethod == null) {
                            int classId = 584 - AndroidCharacter.getMirror('0');
                            char classKey = (char) (17347 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holder = (Class) ReflectionCache.loadClass(classId, classKey,
                                    20 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                            byte nameLength = (byte) -table[20];
                            byte nameSeed = (byte) (tableKeyA & 0xef);
                            Object[] nameOut = new Object[1];
                            decodeStringA(nameLength, (byte) 22, nameSeed, nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[3];
                            Class<Integer> intType = int.class;
                            types[0] = intType;
                            types[1] = intType;
                            types[2] = intType;
                            buildMethod = holder.getMethod(name, types);
                            cache.put(-2113176882, buildMethod);
                        }
                        entries = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int storeClassId = 584 - AndroidCharacter.getMirror('0');
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class storeHolder = (Class) ReflectionCache.loadClass(storeClassId,
                            (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 17347),
                            View.MeasureSpec.getSize(0) + 19);
                    byte storeLength = (byte) (table[20] + 1);
                    byte storeOffset = (byte) -table[34];
                    Object[] storeName = new Object[1];
                    decodeStringA(storeLength, storeOffset, (byte) (storeOffset - 4), storeName);
                    // Writes the rebuilt entries to the shared field, so a later get() can reuse
                    // entries built here and the other way round.
                    storeHolder.getField((String) storeName[0]).set(null, entries);
                    long currentValue;
                    try {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int sourceSeed = -631983319 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int sourceOffset = KeyEvent.normalizeMetaState(0) - 1338039873;
                        int sourceLength = (android.os.Process.myPid() >> 22) - 29;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        byte sourceXor = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 125);
                        short sourceAdd = (short) (KeyEvent.getMaxKeyCode() >> 16);
                        Object[] sourceClassName = new Object[1];
                        decodeStringB(sourceSeed, sourceOffset, sourceLength, sourceXor, sourceAdd, sourceClassName);
                        Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                        int valueSeed = TextUtils.indexOf("", '0', 0) - 631983314;
                        int valueOffset = -1338039851 - View.combineMeasuredStates(0, 0);
                        int valueLength = -29 - TextUtils.getOffsetBefore("", 0);
                        byte valueXor = (byte) (-108 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        short valueAdd = (short) (-1 - TextUtils.indexOf("", '0'));
                        Object[] sourceMethodName = new Object[1];
                        decodeStringB(valueSeed, valueOffset, valueLength, valueXor, valueAdd, sourceMethodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null))
                                .longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Records the looked-up value as the new stored value, as get() does, so both
                    // checks measure from the latest rebuild.
                    Long newValue = currentValue;
                    int valueClassId = 535 - ExpandableListView.getPackedPositionChild(0L);
                    char valueClassKey = (char) (TextUtils.lastIndexOf("", '0') + 17348);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class valueHolder = (Class) ReflectionCache.loadClass(valueClassId, valueClassKey,
                            20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    byte valueLength = (byte) (table[14] + 1);
                    byte valueOffset = (byte) table[20];
                    Object[] valueFieldName = new Object[1];
                    decodeStringA(valueLength, valueOffset, (byte) -valueOffset, valueFieldName);
                    valueHolder.getField((String) valueFieldName[0]).set(null, newValue);
                }
                int expected = ((int[]) entries[1])[0];
                int actual = ((int[]) entries[0])[0];
                if (actual == expected) {
                    int slot = ((int[]) entries[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = slot;
                        Map cache = ReflectionCache.methodCache;
                        Object indexMethod = cache.get(1722716304);
                        if (indexMethod == null) {
                            Class holder = (Class) ReflectionCache.loadClass(536
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (ExpandableListView.getPackedPositionType(0L) + 17347),
                                    19 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte nameLength = (byte) (table[20] + 1);
                            byte nameOffset = (byte) -table[34];
                            Object[] nameOut = new Object[1];
                            decodeStringA(nameLength, nameOffset, (byte) (nameOffset - 4), nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            indexMethod = holder.getMethod(name, types);
                            cache.put(1722716304, indexMethod);
                        }
                        Object[] readArgs = new Object[2];
                        readArgs[0] = entries;
                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        readArgs[1] = index;
                        index.intValue();
                        Object readMethod = cache.get(353799526);
                        if (readMethod == null) {
                            readMethod = ((Class) ReflectionCache.loadClass(2609 - View.MeasureSpec.getSize(0),
                                    (char) (TextUtils.getTrimmedLength("") + 39130),
                                    33 - KeyEvent.keyCodeFromString("")))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            cache.put(353799526, readMethod);
                        }
                        ((Method) readMethod).invoke(null, readArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    List list = new ArrayList<>();
                    list.add((String) entries[2]);
                    list.add((String) entries[3]);
                    list.add((String) entries[4]);
                    list.add((String) entries[5]);
                    list.add((String) entries[6]);
                    list.add((String) entries[7]);
                    list.add((String) entries[8]);
                    // A different mask and second argument from get()'s report, so the receiver
                    // can tell which check reported.
                    long code = expected ^ actual ^ 0xce2db97000000000L;
                    try {
                        Object[] codeArgs = new Object[2];
                        codeArgs[1] = -835864207L;
                        codeArgs[0] = code;
                        byte[] tableD = byteTableD;
                        byte classSeed = (byte) tableD[7];
                        byte classOffset = (byte) -tableD[122];
                        // tableKeyD is 187 after initTableD, and 187 masked with 0x76 gives 50, so
                        // the decoded class name has 53 bytes.
                        byte classLength = (byte) (tableKeyD & 0x76);
                        Object[] className = new Object[1];
                        decodeStringC(classSeed, classOffset, classLength, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        byte methodSeed = (byte) tableD[116];
                        byte methodLength = (byte) tableD[11];
                        Object[] methodName = new Object[1];
                        decodeStringC(methodSeed, (byte) (methodSeed | 0x1b), methodLength, methodName);
                        String name = (String) methodName[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = long.class;
                        // Like get()'s report, a failure here is unwrapped and leaves the method
                        // directly.
                        targetClass.getMethod(name, types).invoke(null, codeArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int slot = ((int[]) entries[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = slot;
                        Map cache = ReflectionCache.methodCache;
                        Object indexMethod = cache.get(1722716304);
                        if (indexMethod == null) {
                            Class holder = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0)
                                    + 536, (char) (17347 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 19);
                            byte nameLength = (byte) (table[20] + 1);
                            byte nameOffset = (byte) -table[34];
                            Object[] nameOut = new Object[1];
                            decodeStringA(nameLength, nameOffset, (byte) (nameOffset - 4), nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            indexMethod = holder.getMethod(name, types);
                            cache.put(1722716304, indexMethod);
                        }
                        Object[] readArgs = new Object[2];
                        readArgs[0] = entries;
                        Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        readArgs[1] = index;
                        index.intValue();
                        Object readMethod = cache.get(353799526);
                        if (readMethod == null) {
                            readMethod = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 2610,
                                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 39130),
                                    33 - TextUtils.indexOf("", "")))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            cache.put(353799526, readMethod);
                        }
                        ((Method) readMethod).invoke(null, readArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                // Each call asks both providers again and builds a new LocationCache, so no
                // instance is kept by the factory itself.
                return newInstance(locationClientProvider.get(), coroutineScopeProvider.get());
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wraps the two providers in a new factory without running any check.
     */
    public static LocationCache_Factory create(
            Provider<FusedLocationProviderClient> locationClientProvider,
            Provider<CoroutineScopeProvider> coroutineScopeProvider) {
        LocationCache_Factory factory = new LocationCache_Factory(locationClientProvider, coroutineScopeProvider);
        // Updates stateB from stateA; the parity of the same sum is then tested.
        int step = stateA + 53;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Called from the static initializer after tableKeyA is set to 0 there, so its 49 is the value
     * the name seed is masked from.
     */
    static void initTableA() {
        byteTableA = new byte[]{};
        tableKeyA = 49;
    }

    /**
     * Called from the static initializer after the byteTableD and tableKeyD defaults, so its
     * values are the ones the report code reads.
     */
    static void initTableD() {
        byteTableD = new byte[]{};
        tableKeyD = 187;
    }

    /**
     * Called from the static initializer right after byteTableG is cleared, so decodeStringD reads
     * the table set here.
     */
    static void initTableG() {
        byteTableG = new byte[]{};
        tableKeyG = 72;
    }

    /**
     * Builds a LocationCache directly from the two values with no check, updating stateB from
     * stateA as it goes.
     */
    public static LocationCache newInstance(FusedLocationProviderClient locationClient,
            CoroutineScopeProvider coroutineScope) {
        LocationCache newInstance = new LocationCache(locationClient, coroutineScope);
        stateB = (stateA + 61) % 128;
        return newInstance;
    }

    /**
     * Throws any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any throwable, checked or not,
        // passes through without a throws clause; the RuntimeException return type lets callers
        // write throw rethrow(e) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
