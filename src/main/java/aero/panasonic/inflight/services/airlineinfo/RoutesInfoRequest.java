/*
 * Builds a routes-info query from a RoutesFilter and turns the service's JSON answer into
 * RouteItem objects for a RoutesListener. The controller sends toParcelable's result. When the
 * answer comes back, onRoutesInfoReceived pulls out the JSON string, parsingJson chooses between
 * error and data, and parseRoutes fills routeItems. post then hands the whole list to the listener
 * in a RouteItemsRunnable, and onStop drops the listener reference.
 */
package aero.panasonic.inflight.services.airlineinfo;

import aero.panasonic.inflight.services.ifedataservice.aidl.RoutesInfoRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RoutesInfoRequest extends RequestBase {

    private static final String TAG = "\u02cb";

    private RoutesFilter routesFilter;

    /**
     * Shared across every answer this request receives. parseRoutes appends and nothing here
     * clears it, so a second answer would be delivered together with the first answer's items.
     */
    private List<RouteItem> routeItems;

    private AirlineRoutesV1.RoutesListener routesListener;

    public RoutesInfoRequest(RoutesInfoController controller, AirlineRoutesV1.RoutesListener listener) {
        super(controller, RequestType.REQUEST_ROUTES_INFO, listener);
        // The listener goes to RequestBase and is also kept here with its own type for
        // onRouteItemsReceived.
        this.routesListener = listener;
        this.routeItems = new ArrayList();
    }

    /**
     * Must be called before the request is sent, since toParcelable dereferences the filter.
     */
    public final void setFilter2(RoutesFilter filter) {
        this.routesFilter = filter;
    }

    @Override
    protected void parsingJson(String str) {
        // An "error" object takes precedence over "data", and an error without "code" skips
        // handleError. post() runs in either case, delivering whatever routeItems holds, possibly
        // nothing. Malformed JSON skips post and is reported as UNKNOWN_ERROR.
        try {
            JSONObject routesInfo = new JSONObject(str);
            if (routesInfo.has("error")) {
                JSONObject jsonObject = routesInfo.getJSONObject("error");
                if (jsonObject != null && jsonObject.has("code")) {
                    handleError(jsonObject.getInt("code"));
                }
            } else if (routesInfo.has("data")) {
                parseRoutes(routesInfo.getJSONObject("data"));
            }
            post();
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "parsing json error, which is not with a legal json object format");
            Log.e(TAG, "json string: " + str);
            onError(AirlineRoutesV1.Error.UNKNOWN_ERROR);
        }
    }

    @Override
    protected void onRoutesInfoReceived(Bundle rawData) {
        String response;
        // A bundle without a non-null data_response string is ignored, so the listener hears
        // nothing at all for that answer.
        if (rawData.containsKey("data_response") && (response = rawData.getString("data_response")) != null) {
            parsingJson(response);
        }
    }

    /**
     * Items are appended to routeItems, which is never cleared here. A missing airport stays
     * unset, a missing iata_code becomes "" and a missing airport_name becomes an empty map. A
     * JSONException midway keeps the items already added. parsingJson posts them afterwards.
     */
    private void parseRoutes(JSONObject routesInfo) {
        if (routesInfo != null && routesInfo.has("routes")) {
            try {
                JSONArray jsonArray = routesInfo.getJSONArray("routes");
                int i = 0;
                while (i < jsonArray.length()) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    RouteItem obj = new RouteItem();
                    if (jsonObject != null && jsonObject.has("departure_airport")) {
                        JSONObject departureAirport = jsonObject.getJSONObject("departure_airport");
                        if (departureAirport != null) {
                            String departureAirportIATA = "";
                            if (departureAirport.has("iata_code")) {
                                departureAirportIATA = departureAirport.getString("iata_code");
                            }
                            JSONObject departureAirportName = departureAirport.has("airport_name")
                                    ? departureAirport.getJSONObject("airport_name") : new JSONObject();
                            obj.setDepartureAirport(new RouteItem.Airport(departureAirportIATA, parseAirportNames(departureAirportName)));
                        }
                    }
                    if (jsonObject != null && jsonObject.has("arrival_airport")) {
                        JSONObject arrivalAirport = jsonObject.getJSONObject("arrival_airport");
                        if (arrivalAirport != null) {
                            String arrivalAirportIATA = "";
                            if (arrivalAirport.has("iata_code")) {
                                arrivalAirportIATA = arrivalAirport.getString("iata_code");
                            }
                            JSONObject arrivalAirportName = arrivalAirport.has("airport_name")
                                    ? arrivalAirport.getJSONObject("airport_name") : new JSONObject();
                            obj.setArrivalAirport(new RouteItem.Airport(arrivalAirportIATA, parseAirportNames(arrivalAirportName)));
                        }
                    }
                    // Read with getString, which in org.json coerces a numeric value, so 123
                    // becomes "123".
                    if (jsonObject.has("flight_number")) {
                        obj.setFlightNumber(jsonObject.getString("flight_number"));
                    }
                    this.routeItems.add(obj);
                    i++;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e(TAG, "parsing json error, which is not with a legal json object format");
                Log.e(TAG, "json string: " + routesInfo.toString());
            }
        }
    }

    /**
     * Copies every key of the object into a string map, coercing non-string values through
     * getString; for example {"a":"X","b":"Y"} gives {a=X, b=Y}. If an exception occurs, the
     * entries copied so far are returned.
     */
    private static Map<String, String> parseAirportNames(JSONObject airportNameInfo) {
        Map<String, String> outcome = new HashMap<>();
        if (airportNameInfo != null) {
            try {
                if (airportNameInfo.keys().hasNext()) {
                    Iterator<String> keys = airportNameInfo.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        outcome.put(key, airportNameInfo.getString(key));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e(TAG, "parsing json error, which is not with a legal json object format");
                Log.e(TAG, "json string: " + airportNameInfo.toString());
            }
        }
        return outcome;
    }

    /**
     * Reads routeItems when it runs rather than taking a snapshot, so it delivers the list as it
     * stands at that moment.
     */
    private class RouteItemsRunnable implements Runnable {
        private RouteItemsRunnable() {
        }

        public final void run() {
            RoutesInfoRequest.this.routesListener.onRouteItemsReceived(RoutesInfoRequest.this.routeItems);
        }
    }

    @Override
    protected void post() {
        // Scheduling is left to the inherited post(Runnable).
        post(new RouteItemsRunnable());
    }

    @Override
    protected RoutesInfoRequestParcelable toParcelable() {
        // Wraps the filter's own parcelable with the routes-info type for the AIDL call made in
        // the controller's sendRequest.
        return new RoutesInfoRequestParcelable(RequestType.REQUEST_ROUTES_INFO, this.routesFilter.toParcelable());
    }

    @Override
    public void post(Runnable runnable) {
        super.post(runnable);
    }

    @Override
    protected void onStop() {
        // Releases this request's reference to the caller's listener.
        this.routesListener = null;
    }
}
