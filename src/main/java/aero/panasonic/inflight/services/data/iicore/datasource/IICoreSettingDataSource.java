/*
 * Reads the Capsence LED status through an IICoreQuery created from the caller's context,
 * formatting a URI from the decodeString result and ident 1040 and returning the queried integer
 * array. On a query format exception it logs and returns three zeros instead. decodeString maps
 * index values through the static charTable, using flags and a shift that initTables sets during
 * class loading.
 */
package aero.panasonic.inflight.services.data.iicore.datasource;

import aero.panasonic.inflight.services.data.iicore.IICoreDataSource;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.nio.charset.StandardCharsets;

/**
 * {@link IICoreDataSource} that encapsulates access to in-airlane
 * set data.
 */
public class IICoreSettingDataSource implements IICoreDataSource {

    private static final String TAG = IICoreSettingDataSource.class.getSimpleName();

    private IICoreQuery query;

    /**
     * Constructs this object using the given context.
     *
     * @param context The context.
     */
    public IICoreSettingDataSource(Context context) {
        Log.v(TAG, "IICoreDataSource()");
        query = new IICoreQuery(context);
    }

    /**
     * Return status of Capsence sensors.
     *
     * @return information of Capsence sensors.
     */
    public int[] getCapsenceLedStatus() {
        int[] value;
        Log.v(TAG, "getCapsenceLedStatus()");
        try {
            value = query.queryIntegers(IICoreQuery.formatUri(decodeString(null, null, 127, "").intern(), 1040));
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.exception(e);
            Log.e(TAG, "getCapsenceLedStatus() error: " + e.getLocalizedMessage());
            // The fallback always has three zero entries, so callers get a fixed-length array on
            // failure; on success the length is whatever the query returns.
            int[] capsence = new int[3];
            capsence[0] = 0;
            capsence[1] = 0;
            capsence[2] = 0;
            return capsence;
        }
        return value;
    }

    /**
     * Decodes an obfuscated string constant from the character table.
     */
    private static String decodeString(int[] skew, String string, int indexKey, String joinKey) {
        byte[] reverseTable = ((joinKey != null) ? joinKey.getBytes(StandardCharsets.ISO_8859_1) : (byte[])null);
        char[] charArray = ((string != null) ? string.toCharArray() : (char[])null);
        char[] table = charTable;
        int sum = shiftKey;
        // Only one of three branches runs, chosen by the static flags in the order useBytes,
        // useIndexKey, then skew; since initTables sets useBytes true, the joinKey bytes are the
        // source and string and skew are not read.
        if (useBytes) {
            int size = reverseTable.length;
            char[] keyCharArray = new char[size];
            for(int i = 0; i < size; ++i) {
                // Walks the input from its end, so output char i is table[byte at size-1-i plus
                // indexKey] minus shiftKey; bytes are signed, so values of 0x80 and above index
                // below indexKey.
                keyCharArray[i] = ((char)(table[reverseTable[size - i - 1] + indexKey] - sum));
            }
            return new String(keyCharArray);
        }
        if (useIndexKey) {
            int size = charArray.length;
            char[] keyCharArray = new char[size];
            for(int i = 0; i < size; ++i) {
                // Same reversed walk, but indexKey is subtracted from each input char rather than
                // added.
                keyCharArray[i] = ((char)(table[charArray[size - i - 1] - indexKey] - sum));
            }
            return new String(keyCharArray);
        }
        int size = skew.length;
        char[] keyCharArray = new char[size];
        for(int i = 0; i < size; ++i) {
            keyCharArray[i] = ((char)(table[skew[size - i - 1] - indexKey] - sum));
        }
        return new String(keyCharArray);
    }

    static void initTables() {
        // shiftKey is subtracted from every table entry that decodeString reads, in each branch.
        shiftKey = 197;
        charTable = new char[]{
        };
        useBytes = true;
        useIndexKey = true;
    }

    private static boolean useBytes;
    private static int shiftKey;
    private static boolean useIndexKey;
    private static  char[] charTable;

    static {
        // Runs once at class load, so the flags, shift and table are set before any decodeString
        // call.
        initTables();
    }

}
