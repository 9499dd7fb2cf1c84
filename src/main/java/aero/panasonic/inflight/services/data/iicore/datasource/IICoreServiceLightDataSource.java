/*
 * Reads seat service state through an IICoreQuery built from the caller's context: each getter
 * formats a URI from a decodeString result plus a fixed numeric ident, queries it for integers and
 * keeps only the first element. A query format failure is logged and turned into a default result
 * (an empty list or zero) instead of being thrown. decodeString builds its text from the static
 * charTable, which the static initializer fills when the class loads.
 */
package aero.panasonic.inflight.services.data.iicore.datasource;

import aero.panasonic.inflight.services.data.iicore.IICoreDataSource;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * {@link IICoreDataSource} that encapsulates access to in-airlane
 * service light data.
 */
public class IICoreServiceLightDataSource implements IICoreDataSource {
    private static final String TAG = IICoreServiceLightDataSource.class.getSimpleName();

    private IICoreQuery query;

    /**
     * Constructs this object using the given context.
     * @param context The context.
     */
    public IICoreServiceLightDataSource(Context context) {
        Log.v(TAG, "IICoreDataSource()");
        query = new IICoreQuery(context);
    }

    /**
     * @return Your reading light status.
     */
    public List<Integer> getReadingLight() {
        Log.v(TAG, "getReadingLight(): ");
        List<Integer> arrayList = new ArrayList<>();
        try {
            // Only element 0 of the returned array is added, so the list holds at most one value;
            // on a format exception it is returned empty.
            arrayList.add(query.queryIntegers(IICoreQuery.formatUri(decodeString(true, new int[]{}, "").intern(), 848))[0]);
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.exception(e);
        }
        return arrayList;
    }

    /**
     * @return Your attendant call status.
     */
    public int getAttendantCall() {
        Log.v(TAG, "getAttendantCall()");
        // Zero is what callers get when the query throws a format exception.
        int responseValue=0;
        try {
            responseValue=query.queryIntegers(IICoreQuery.formatUri(decodeString(true, new int[]{}, "").intern(), 864))[0];
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.exception(e);
        }
        return responseValue;
    }

    /**
     * Decodes an obfuscated string constant from the character table.
     */
    private static String decodeString(boolean swapPattern, int[] skew, String string) {
        byte[] bytes = ((string != null) ? string.getBytes(StandardCharsets.ISO_8859_1) : (byte[])null);
        // skew packs four parameters: start offset into charTable, number of chars, a per-char
        // subtrahend and a rotation amount, so it must hold at least four entries.
        int offset = skew[0];
        int size = skew[1];
        int indexIncrement = skew[2];
        int indexOffset = skew[3];
        char[] keyCharArray = new char[size];
        System.arraycopy(charTable, offset, keyCharArray, 0, size);
        char[] bufferChar = keyCharArray;
        if (bytes != null) {
            bufferChar = new char[size];
            char prev = 0;
            for (int i = 0; i < size; i++) {
                // With a byte pattern, each output char is twice the table char minus the previous
                // output char, plus one where the pattern byte is 1; table chars 3 and 5 with
                // bytes 1, 0 give (3<<1)+1-0 = 7, then (5<<1)-7 = 3. The pattern must have at
                // least size bytes.
                if (bytes[i] == 1) {
                    bufferChar[i] = (char)((keyCharArray[i] << 1) + 1 - prev);
                } else {
                    bufferChar[i] = (char)((keyCharArray[i] << 1) - prev);
                }
                prev = bufferChar[i];
            }
        }
        // Rotates left by indexOffset: with size 5 and indexOffset 2, chars 0..1 move to 3..4 and
        // chars 2..4 move to 0..2; tmp is needed because source and destination are the same
        // array.
        if (indexOffset > 0) {
            int sum = size - indexOffset;
            char[] tmp = new char[size];
            System.arraycopy(bufferChar, 0, tmp, 0, size);
            System.arraycopy(tmp, 0, bufferChar, sum, indexOffset);
            System.arraycopy(tmp, indexOffset, bufferChar, 0, sum);
        }
        // Reverses the char order after the rotation.
        if(swapPattern) {
            char[] swapArray = new char[size];
            for (int i = 0; i < size; i++) {
                swapArray[i] = bufferChar[size - i - 1];
            }
            bufferChar = swapArray;
        }
        // Subtracts skew[2] from every char, applied last so it acts on the rotated and reversed
        // result.
        if (indexIncrement > 0) {
            for (int i = 0; i < size; i++) {
                bufferChar[i] = ((char)(bufferChar[i] - skew[2]));
            }
        }
        return new String(bufferChar);
    }

    static void initTable() {
        charTable = new char[]{
        };
    }

    private static  char[] charTable;

    static {
        // Runs once on class load, so charTable is set before any decodeString call.
        initTable();
    }
}
