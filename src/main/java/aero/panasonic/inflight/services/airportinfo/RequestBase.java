/*
 * Shared lifecycle for airport-info requests: the caller configures a request, executeAsync hands
 * it to the controller, and the controller later calls onAirportInfoReceived or
 * onAirportInfoError. Every listener callback is posted to a Handler captured at construction, so
 * it runs on the constructing thread's looper if that thread has one and on the main looper
 * otherwise. Subclasses create pendingIcaos and supply toParcelable and parsingJson. The response
 * path drops each answered or rejected code from pendingIcaos, so isPending tells whether any
 * requested code is still unanswered.
 */
package aero.panasonic.inflight.services.airportinfo;

import aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable;
import aero.panasonic.inflight.services.service.IfeFileProvider;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

abstract class RequestBase {
    private static final String TAG = RequestBase.class.getSimpleName();
    
	private AirportInfoController controller;

    private RequestType mRequestType;
    private String mRequestId;

    protected AirportInfoV1.AirportInfoResponseListener listener;

    private Handler mClientHandler;
    
	
	/**
	 * Bad arguments are only logged and construction still completes, so a null controller
	 * surfaces later as an exception in executeAsync or onAirportInfoReceived.
	 */
	public RequestBase(AirportInfoController controller, RequestType requestType,
			AirportInfoV1.AirportInfoResponseListener listener)
	{
		this.controller = controller;
		this.mRequestType = requestType;
		this.listener = listener;
		
        if (mClientHandler == null)
        {
            // The handler binds to whichever thread builds the request; a thread without a looper
            // falls back to the main thread.
            if (Looper.myLooper() != null)
            {
                mClientHandler = new Handler();
            }
            else
            {
                mClientHandler = new Handler(Looper.getMainLooper());
            }
        }

        if (this.controller == null)
        {
            Log.e(TAG, "AirportInfoController cannot be null!");
        }

        if (mRequestType != RequestType.REQUEST_AIRPORT_INFO_BY_ICAOS)
        {
            Log.e(TAG, "can only handle REQUEST_AIRPORT_INFO_BY_ICAOS");
        }

        if (listener == null)
        {
            Log.w(TAG, "AirportInfoResponseListener is null!");
        }

        if (mClientHandler == null)
        {
            Log.e(TAG, "ClientHandler is null");
        }

        // pendingIcaos is initialized by subclasses
	}
	
	// interface for controller {{{
	
    /**
     * the list of requested ICAOs that have no response yet.
     */
    protected List<String> pendingIcaos;

    public boolean isPending()
    {
        // True while any code is still unanswered; calling this before a subclass creates the list
        // throws.
        if (pendingIcaos.isEmpty())
        {
            return false;
        }
        else
        {
            return true;
        }
    }
    
    public RequestType getRequestType()
    {
        return mRequestType;
    }
	
    public void setRequestId(final String requestId)
    {
        // A null id is stored as an empty string; before any call getRequestId returns null.
        if (requestId == null)
        {
            mRequestId = "";
            return;
        }

        mRequestId = requestId;
    }
	
    public String getRequestId()
    {
        return mRequestId;
    }
    
    public void executeAsync()
    {
        controller.sendRequest(this);
    }

	// interface for controller }}}
	
	// abstract methods {{{
	
	/**
	 * the derived classes are required to provide a method to generate
	 * {@link AirportInfoRequestParcelable} from this request
	 */
	protected abstract AirportInfoRequestParcelable toParcelable();
	
    /**
     * the derived classes are required to provide a method parsing the response
     * into a json array. If there's no proper json string, null is returned.
     */
    protected abstract JSONArray parsingJson(final String responseString);

    // }}}


    // post {{{
    protected void post(Runnable r)
    {
        // All listener work goes through here, so callbacks run on the handler's thread rather
        // than the caller's.
        mClientHandler.post(r);
    }

    /**
     * With no listener the error is not delivered.
     */
    protected void post(final AirportInfoV1.AirportInfoError error)
    {
        // Without a listener the error is dropped silently, unlike onAirportInfoError, which logs
        // it.
        post(new Runnable() {
            public void run() {
                if (listener != null)
                {
                    listener.onAirportInfoError(error);
                }
            }
        });
    }

    // post }}}

    public void onAirportInfoReceived(Bundle data) {
        Log.v(TAG, "onAirportInfoReceived(" + data + ")");
        if (data != null)
        {
            // The data_response value is passed with the controller's content resolver to
            // IfeFileProvider.getResponseString, whose result is the text given to parsingJson;
            // invalid_icao holds comma-separated rejected codes.
            String responseString = data.getString("data_response");
            
            String invalidIcaos = data.getString("invalid_icao");
            
            if (responseString == null)
            {
                Log.e(TAG, "the response string is null");
                // A missing response is reported as code 407, which handleError maps to a
                // bad-response error.
                handleError(407);
                return;
            }
            else
            {
                Log.v(TAG, "responseString: " + responseString);
            }
            
            // The response text is fetched on the calling thread, while parsing and listener calls
            // happen later on the handler thread.
            final String response = IfeFileProvider.getResponseString(controller.getContentResolver(), responseString);
            post(new Runnable() {
                public void run() {
                    if (listener != null)
                    {
                        JSONArray responseJson = parsingJson(response);
                        if (responseJson == null)
                        {
                            // handleError posts a further runnable, so the error reaches the
                            // listener on a later handler turn.
                            handleError(407);
                            return;
                        }
                        for (int i = 0; i < responseJson.length(); i++)
                        {
                            try
                            {
                                JSONObject jsonObject = responseJson.getJSONObject(i);
                                // Codes are normalized like setIcaos, so "KLAX " removes "klax"; a
                                // missing icao gives an empty string that matches nothing.
                                // List.remove drops one occurrence, so a code requested twice
                                // stays pending once. Entries that are not objects are logged and
                                // skipped.
                                String icao = jsonObject.optString("icao").trim().toLowerCase();
                                pendingIcaos.remove(icao);
                            }
                            catch (JSONException e)
                            {
                                Log.exception(e);
                            }
                        }
                        
                        List<String> invalidIcaosList = new ArrayList<String>();
                        if (invalidIcaos != null && invalidIcaos.length() > 0)
                        {
                            // For "KJFK, ,xyz" the split gives "KJFK", " ", "xyz", which become
                            // kjfk and xyz, with the blank piece ignored; each is also removed
                            // from pendingIcaos.
                            for (String invalidIcao : invalidIcaos.split(","))
                            {
                                invalidIcao = invalidIcao.trim().toLowerCase();
                                if (invalidIcao.equals("") == false)
                                {
                                    invalidIcaosList.add(invalidIcao);
                                    pendingIcaos.remove(invalidIcao);
                                }
                            }
                        }
                        // An empty list becomes null, so the listener gets null when no code was
                        // rejected.
                        if (invalidIcaosList.size() == 0)
                        {
                            invalidIcaosList = null;
                        }
                        
                        // The listener receives the whole parsed array, including entries whose
                        // code was never requested.
                        listener.onAirportInfoReceived(
                                responseJson,
                                invalidIcaosList);
                    }
                    else
                    {
                        Log.w(TAG,"response received, but the listener is null. response: " + response.toString());
                    }
                }
            });
        }
        else
        {
            handleError(407);
        }
    }
    
    protected void handleError(int errorCode)
    {
        // Maps numeric codes to listener errors: 400 is bad request, 404 and 500 to 502 are
        // service not found, 407 is bad response, and any other code is unknown.
        switch (errorCode)
        {
        case 400:
            post(AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_BAD_REQUEST);
            break;
        case 404:
            post(AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_SERVICE_NOT_FOUND);
            break;
        case 500:
            post(AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_SERVICE_NOT_FOUND);
            break;
        case 501:
            post(AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_SERVICE_NOT_FOUND);
            break;
        case 502:
            post(AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_SERVICE_NOT_FOUND);
            break;
        case 407:
            post(AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_BAD_RESPONSE);
            break;
        default:
            post(AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_UNKNOWN);
            break;
        }
    }

    public void onAirportInfoError(final AirportInfoV1.AirportInfoError error)
    {
    	// Unlike post(error), a missing listener is logged here instead of being ignored silently.
    	post(new Runnable() {
            public void run() {
                if (listener != null)
                {
                    listener.onAirportInfoError(error);
                }
                else
                {
                    Log.e(TAG,"error received, but the listener is null. error: " + error.toString());
                }
                
            }
        });
    }
}
