/*
 * Reads avionics-style status values through IICoreQuery and returns them as an int or booleans.
 * Each getter builds a query URI with IICoreQuery.formatUri from the same decoded string plus a
 * different second argument (16, 0 or 3), then asks mQuery for integers, a boolean array or a
 * single boolean. The decoded string comes from decodeString, which needs the key schedule set up
 * in the static block first. A format exception from the query layer is logged and turned into 0
 * or false, so callers never see it.
 */
package aero.panasonic.inflight.services.data.iicore.datasource;

import textcodec.core.cipher.BlockTransform;

import aero.panasonic.inflight.services.data.iicore.IICoreDataSource;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

/** Default IICore data system component access.
 *
 */
public class IICoreSystemDataSource implements IICoreDataSource {

    private IICoreQuery mQuery;

    private static final String TAG;

    /**
     * Shared key material filled once by initKeySchedule; decodeString works on a clone of it.
     */
    private static int[] sKeySchedule;

    private static int sFlowCounter;
    private static int sFlowState;

    static {
        sFlowState = 1;
        // Must run before any getter calls decodeString, because decodeString clones this array
        // and would fail on null.
        initKeySchedule();
        TAG = IICoreSystemDataSource.class.getSimpleName();
        int seed = sFlowCounter;
        sFlowState = (seed + 125) % 128;
        int parity = (seed + 125) % 2;
    }


    /**
     * The context is handed to the IICoreQuery that every getter below goes through.
     */
    public IICoreSystemDataSource(Context context) {
        Log.v(TAG, "IICoreDataSource()");
        mQuery = new IICoreQuery(context);
    }

    public int getPaState() {
        Log.v(TAG, "getPaState()");
        try {
            int [] result = mQuery.queryIntegers(IICoreQuery.formatUri(decodeString(new int[]{-1745672655,-1112326015,1335544168,-1500121848,-467457056,1624331722,-1738205631,780024496,975145970,982044697,66575878,1952480460,1219948354,-547396873,878423978,1169402784,963627400,1925592312,1885971544,-48573194,1365936061,1871759043,-1909492532,225456695,1655966192,-1549877698,1536823123,-506387677,282221392,1276501757},58).intern(),16));
            // An empty result array gives 0, the same value returned on a format error, so callers
            // can't tell "no data" from "failed".
            return result.length>0?result[0]:0;
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.exception(e);
            Log.e(TAG,"getPaState error: "+e.getLocalizedMessage());
            return 0;
        }
    }


    public boolean getDecompressionStatus() {
        Log.v(TAG, "getDecompressionStatus()");
        try {
            boolean [] result = mQuery.queryBooleans(IICoreQuery.formatUri(decodeString(new int[]{-1745672655,-1112326015,1335544168,-1500121848,-467457056,1624331722,-1738205631,780024496,975145970,982044697,66575878,1952480460,1219948354,-547396873,878423978,1169402784,963627400,1925592312,1885971544,-48573194,1365936061,1871759043,-1909492532,225456695,1655966192,-1549877698,1536823123,-506387677,282221392,1276501757},58).intern(),0));
            // An empty boolean array falls back to false, the same as the error path.
            return result.length > 0 ? result[0] : false;
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.exception(e);
            Log.e(TAG,"getPaState error: "+e.getLocalizedMessage());
            return false;
        }
    }

    public boolean getWeightOnWheelsStatus() {
        Log.v(TAG, "getWeightOnWheelsStatus()");
        try {
            // Unlike the two getters above, this uses the single-value queryBoolean, so there is
            // no array to check here.
            return mQuery.queryBoolean(IICoreQuery.formatUri(decodeString(new int[]{-1745672655,-1112326015,1335544168,-1500121848,-467457056,1624331722,-1738205631,780024496,975145970,982044697,66575878,1952480460,1219948354,-547396873,878423978,1169402784,963627400,1925592312,1885971544,-48573194,1365936061,1871759043,-1909492532,225456695,1655966192,-1549877698,1536823123,-506387677,282221392,1276501757},58).intern(),3));
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.exception(e);
            Log.e(TAG,"getWeightOnWheelsStatus() error: "+e.getLocalizedMessage());
            return false;
        }
    }

    static void initKeySchedule() {
        sKeySchedule = new int[]{1600298062,-942681426,-739901418,-914221871,110818931,391536671,-1034809094,69490978,-244464712,1993393788,2062241046,-1432804377,-1653600452,-1887342502,-1030950305,-978276337,-916946346,176754319};
    }

    /** Decodes an encoded string: each pair of ints carries four chars that are run through the block transform. */
    private static String decodeString(int[] i, int j) {
        char[] block;
        block = new char[4];
        // Each int yields two chars, so 30 ints give room for 60 chars; the length argument j then
        // trims the result and must not exceed this size.
        char[] cArray = new char[i.length << 1];
        // A copy is used so the shared schedule stays as initKeySchedule set it, whatever the
        // transform does to its key argument.
        int[] key = sKeySchedule.clone();
        int i3 = 0;
        // Reads i[i3 + 1] on each pass, so the input needs an even number of ints.
        while (i3 < i.length)
        {
            int seed = sFlowCounter;
            sFlowState = (seed + 9) % 128;
            int parity = (seed + 9) % 2;
            // The high 16 bits become one char and the low 16 bits the next; for example
            // 0x00410042 splits into 'A' then 'B'.
            block[0] = (char) (i[i3] >> 16);
            block[1] = (char)(i[i3] & 0xFFFF);
            block[2] = (char) (i[i3 + 1] >> 16);
            block[3] = (char)(i[i3 + 1] & 0xFFFF);
            BlockTransform.transform(block, key, false);
            // Ints i3 and i3 + 1 fill chars 2*i3 to 2*i3 + 3, so i3 = 2 writes slots 4 to 7.
            int k2 = i3 << 1;
            cArray[k2] = block[0];
            cArray[k2 + 1] = block[1];
            cArray[k2 + 2] = block[2];
            cArray[k2 + 3] = block[3];
            i3 += 2;
            int nextSeed = sFlowCounter;
            sFlowState = (nextSeed + 83) % 128;
            int nextParity = (nextSeed + 83) % 2;
        }

        // Keeps only the first j chars, so with j = 58 the last two decoded chars of a 60-char
        // buffer are dropped.
        return new String(cArray, 0, j);
    }
}
