package aero.panasonic.inflight.services.appauth;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the airline key (the application id an airline is given) that the services present to
 * the aircraft's server, in the application's preferences so that it outlives the process.
 */
public final class HttpAuthConnection {
    private static final String PREFERENCES = "aero.panasonic.inflight.appauth";
    private static final String AIRLINE_KEY = "airline_key";
    private static HttpAuthConnection instance;
    private SharedPreferences preferences;

    private HttpAuthConnection() {
    }

    public static synchronized HttpAuthConnection getInstance() {
        if (instance == null) {
            instance = new HttpAuthConnection();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        if (preferences == null) {
            preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        }
    }

    public synchronized void setAirlineKey(Context context, String airlineKey) {
        init(context);
        preferences.edit().putString(AIRLINE_KEY, airlineKey).apply();
    }
}
