/*
 * Builds an airport-info request for a list of ICAO codes. setIcaos normalizes the codes into the
 * inherited pendingIcaos list, toParcelable joins them into one comma-separated string for the
 * service, and parsingJson turns the returned text into a JSON array. RequestBase then removes
 * codes from pendingIcaos as responses for them arrive.
 */
package aero.panasonic.inflight.services.airportinfo;

import aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

class AirportInfoByIcaoRequest extends RequestBase {
    private static final String TAG = "if";
    
	public AirportInfoByIcaoRequest(AirportInfoController controller,
			AirportInfoV1.AirportInfoResponseListener listener)
	{
		super(controller, RequestType.REQUEST_AIRPORT_INFO_BY_ICAOS, listener);
		// RequestBase only declares pendingIcaos, so it must be created here before setIcaos or
		// isPending runs.
		pendingIcaos = new ArrayList<String>();
	}
	
    public final void setIcaos(List<String> icaos)
    {
        // Clearing first makes each call replace the earlier codes rather than append to them;
        // duplicates within one call are kept.
        pendingIcaos.clear();
        for (final String icao : icaos)
        {
            // Blank entries are dropped and the rest are trimmed and lower-cased, the same
            // normalization the response path uses, e.g. " KLAX " becomes "klax"; a null list or
            // null element throws.
            if (icao.trim().isEmpty() == false)
            {
                pendingIcaos.add(icao.trim().toLowerCase());
            }
        }
    }
    
    /**
     * Joins in list order with no spaces, e.g. [klax, ksfo] gives "klax,ksfo"; an empty list gives
     * an empty string.
     */
    private String joinIcaos()
    {
        String icaos = "";
        if (pendingIcaos.size() > 0)
        {
            icaos = pendingIcaos.get(0);
            for (int i = 1; i < pendingIcaos.size(); ++i)
            {
                icaos = icaos + "," + pendingIcaos.get(i);
            }
        }
        
        return icaos;
    }

    @Override
    protected AirportInfoRequestParcelable toParcelable() {
        return new AirportInfoRequestParcelable(RequestType.REQUEST_AIRPORT_INFO_BY_ICAOS, joinIcaos());
    }

    @Override
    protected JSONArray parsingJson(String responseString) {
        JSONArray response = null;
        
        try
        {
            response = new JSONArray(responseString);
        }
        catch (JSONException e)
        {
            // On a parse failure the text is logged and null is returned, which the base class
            // reports as a bad-response error.
            e.printStackTrace();
            Log.e(TAG, "parsing json error, which is not with a legal json array format");
            Log.e(TAG, "json string: " + responseString);
        }
        
        return response;
    }
}
