package aero.panasonic.inflight.services.data.iicore.datasource;

import shield.runtime.text.StringCipher;

import aero.panasonic.inflight.services.data.iicore.IICoreDataSource;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

/**
 * {@link IICoreDataSource} that encapsulates access to in-airplane
 * flight data.
 */
public class IICoreFlightdataDataSource implements IICoreDataSource {

    private static final String TAG = IICoreFlightdataDataSource.class.getSimpleName();

    private IICoreQuery query;

    /**
     * Constructs this object using the given context.
     *
     * @param context The context.
     */
    public IICoreFlightdataDataSource(Context context) {
        Log.v(TAG, "IICoreDataSource()");
        query = new IICoreQuery(context);
    }

    /**
     * Queries the given ident from IIcoreQuery.
     *
     * @param ident The ident to query.
     * @return The queried value without its first and last character, or null if the query fails.
     */
    public String queryFromIIcoreQuery(int ident) {

        String value = null;
        try {
            value = query.queryString(IICoreQuery.formatUri(decodeString("").intern(), ident));
            value = value.substring(1, value.length() - 1);
            Log.v(TAG, "" + ident + ";    value:  " + value);
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.w(TAG, "" + ident + ";    exception:  " + e.getMessage());
            return null;
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
        return value;
    }

    static {
        initKey();
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decodeString(String input) {
        char[] buffer = ((input != null) ? input.toCharArray() : (char[])null);
        buffer = StringCipher.decode(xorKey, buffer);

        for (int i = 4; (i < buffer.length); i++) {
            buffer[i] ^= buffer[i % 4] ^ ((i - 4) * xorKey);
        }
        return new String(buffer, 4, buffer.length - 4);
    }

    static void initKey() {
        xorKey = 2992069644480375953l;
    }

    private static long xorKey;
}
