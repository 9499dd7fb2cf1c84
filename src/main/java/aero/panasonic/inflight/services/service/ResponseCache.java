/*
 * Keeps airport metadata JSON objects in a shared LruCache, keyed by lowercase ICAO code. The
 * static cache is created when getInstance first builds the singleton. getCachedResponses splits a
 * comma-separated ICAO list into cached objects and misses. parseResponse filters a server reply
 * into new entries and removes their codes from the request list. addToCache hands a response to a
 * background handler thread, which parses it into the cache. Every read and write synchronizes on
 * the cache object.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.LruCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This singleton class will be contain and return cache for metadata responses
 */

class ResponseCache
{
    private static final String TAG = "\u02cb";

    /**
     * Field names read from server entries and copied into cached entries.
     */
    private static String RESPONSE_CODE_KEY = "response_code";

    private static String BODY = "body";

    private static String ICAO_KEY = "icao";

    private static String IATA_KEY = "iata";

    private static String AIRPORT_NAME_KEY = "airport_name";

    private static String CITY = "city";

    private static String COUNTRY = "country";

    private static String AIRPORT_KEY = "airport";

    /**
     * Shared by all static methods; clearCache sets it to null, and the methods that check for
     * null then skip it as if it were empty.
     */
    private static LruCache<String, JSONObject> cache;

    private static ResponseCache instance;

    /**
     * Owned by the singleton; its handler does the cache writes requested through addToCache.
     */
    private CacheThread cacheThread = null;

    /**
     * The LruCache does not override sizeOf, so the maximum counts entries: with a 256 MB heap,
     * 262144 KB divided by 8 allows 32768 ICAO objects.
     */
    private ResponseCache()
    {
        /**
         * Get max available VM memory, exceeding this amount will throw an
         * OutOfMemory exception. Stored in kilobytes as LruCache takes an
         * int in its constructor.
         */
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

        // Use 1/8th of the available memory for this memory cache.
        final int cacheSize = maxMemory / 8;

        // Set size of the cache
        cache = new LruCache<>(cacheSize);

        // Start the handler thread
        cacheThread = new CacheThread();
        // The handler exists only after the thread's looper is prepared, so an addToCache call
        // made before that finds it null.
        cacheThread.start();
    }

    /**
     * Get instance of the ResponseCache
     *
     * @return handle to the instance of the ResponseCache
     */
    public static synchronized ResponseCache getInstance()
    {
        // The method is synchronized, so racing first calls still build only one instance and one
        // handler thread.
        if (instance == null)
        {
            instance = new ResponseCache();
        }

        return instance;
    }

    /**
     * Function to parse through the JSON and add it to the cache
     *
     * @param response received from the server
     */
    private static String putResponsesInCache(final String response)
    {
        /**
         * Expecting the response coming as JSON array
         */
        try
        {
            // A reply that is not a JSON array throws here and nothing is cached; an element that
            // lacks "icao" stops the loop, keeping the earlier elements only.
            JSONArray jsonArray = new JSONArray(response);
            if (cache != null)
            {
                synchronized (cache)
                {
                    for (int loop = 0; loop < jsonArray.length(); loop++)
                    {
                        JSONObject jsonObject = jsonArray.getJSONObject(loop);
                        // The key is lowercased to match the lowercase lookups in contains and
                        // getCachedResponses; a repeated code replaces the older object.
                        cache.put(jsonObject.getString(ICAO_KEY).toLowerCase(), jsonObject);
                    }
                }
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        // Always returns the empty string; handleMessage ignores the result.
        return "";
    }

    /**
     * Function to parse the response and extract new results from the response to add to the cache.
     *
     * @param response response from the server as JSON array.
     * @param requestIcaos CSV format.
     * @return response and unique icaos as array to be added to the cache
     */
    public static String[] parseResponse(final String response, String requestIcaos)
    {
        // Slot 0 receives the JSON array text of new entries; slot 1 receives the request list
        // with their codes removed.
        String[] requestAndResponseIcaos = new String[2];
        JSONArray jsonResponseArray = new JSONArray();

        try
        {
            Log.v(TAG, "Parsing response from server: ");
            JSONArray jsonArray = new JSONArray(response);
            for (int jsonCount = 0; jsonCount < jsonArray.length(); jsonCount++)
            {
                JSONObject jsonObject = jsonArray.getJSONObject(jsonCount);
                if (jsonObject.has(RESPONSE_CODE_KEY))
                {
                    int responseCode = jsonObject.getInt(RESPONSE_CODE_KEY);
                    // Entries with any other code, or with no code, are dropped, and their ICAOs
                    // stay in the returned request list.
                    if (responseCode == 200)
                    {
                        if (jsonObject.has(BODY) && jsonObject.get(BODY) != null)
                        {
                            JSONObject bodyJsonObject = jsonObject.getJSONObject(BODY);
                            if (bodyJsonObject.has(ICAO_KEY) && bodyJsonObject.get(ICAO_KEY) != null)
                            {
                                // Codes already in the cache are skipped, so they neither appear
                                // in slot 0 nor get removed from requestIcaos.
                                if (cache.get(bodyJsonObject.getString(ICAO_KEY)) == null)
                                {
                                    JSONObject cacheJsonObject = new JSONObject();
                                    cacheJsonObject.put(RESPONSE_CODE_KEY, 200);
                                    cacheJsonObject.put(ICAO_KEY, bodyJsonObject.getString(ICAO_KEY));
                                    // String.replace removes every occurrence of the lowercase
                                    // code and leaves the commas: with "ksfo,klax" and a body for
                                    // KSFO, this gives ",klax". The match is case-sensitive, so
                                    // uppercase request codes are not removed.
                                    requestIcaos = requestIcaos.replace(bodyJsonObject.getString(ICAO_KEY).toLowerCase(), "");
                                    // Optional fields are copied only when present; each built
                                    // object always has response_code 200 and icao.
                                    if (bodyJsonObject.has(IATA_KEY)
                                            && bodyJsonObject.get(IATA_KEY) != null)
                                    {
                                        cacheJsonObject.put(IATA_KEY, bodyJsonObject.get(IATA_KEY));
                                    }

                                    if (bodyJsonObject.has(AIRPORT_KEY)
                                            && bodyJsonObject.get(AIRPORT_KEY) != null)
                                    {
                                        cacheJsonObject.put(AIRPORT_KEY, bodyJsonObject.get(AIRPORT_KEY));
                                    }

                                    if (bodyJsonObject.has(AIRPORT_NAME_KEY)
                                            && bodyJsonObject.get(AIRPORT_NAME_KEY) != null)
                                    {
                                        cacheJsonObject.put(AIRPORT_NAME_KEY, bodyJsonObject.get(AIRPORT_NAME_KEY));
                                    }

                                    if (bodyJsonObject.has(CITY)
                                            && bodyJsonObject.get(CITY) != null)
                                    {
                                        cacheJsonObject.put(CITY, bodyJsonObject.get(CITY));
                                    }

                                    if (bodyJsonObject.has(COUNTRY)
                                            && bodyJsonObject.get(COUNTRY) != null)
                                    {
                                        cacheJsonObject.put(COUNTRY, bodyJsonObject.get(COUNTRY));
                                    }

                                    // Collected for the caller only; this method does not write to
                                    // the cache.
                                    jsonResponseArray.put(cacheJsonObject);
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (JSONException e)
        {
            // After a parse error the method still returns what it has collected so far, along
            // with the removals already made.
            e.printStackTrace();
        }

        requestAndResponseIcaos[0] = jsonResponseArray.toString();
        requestAndResponseIcaos[1] = requestIcaos;
        return requestAndResponseIcaos;
    }

    /**
     * Function to check if an icao is in the cache.
     *
     * @param icao
     * @return true if icao found in cache else false
     */
    private static boolean contains(final String icao)
    {
        if (cache != null)
        {
            synchronized (cache)
            {
                // Lowercasing makes the lookup ignore case; a hit also counts as a use in the LRU
                // order.
                JSONObject jsonObject = cache.get(icao.toLowerCase());
                if (jsonObject != null)
                {
                    Log.v(TAG, "ICAO " + icao + " is available in memory cache");
                    return true;
                }
                Log.v(TAG, "ICAO " + icao + " is not available in cache");
            }
        }
        return false;
    }

    /**
     * Get responses from the Cache for the given requestIcaos
     */
    public static String[] getCachedResponses(String requestIcaos)
    {
        // Pieces are not trimmed, so " klax" is looked up with its space. An empty input gives one
        // empty piece, which misses, and both slots come back as "".
        final String[] icaos = requestIcaos.split("\\,");
        String[] responseAndCacheMisses = new String[2];
        JSONArray cachedResponse = new JSONArray();
        StringBuilder cacheMisses = new StringBuilder();
        for (int loop = 0; loop < icaos.length; loop++)
        {
            if (contains(icaos[loop]))
            {
                Log.v(TAG, "Getting response from the cache for icao: " + icaos[loop]);
                if (cache != null)
                {
                    synchronized (cache)
                    {
                        cachedResponse.put(cache.get(icaos[loop].toLowerCase()));
                    }
                }
            }
            else
            {
                cacheMisses.append(icaos[loop] + ",");
            }
        }

        // Gives "" rather than "[]" when nothing was found in the cache.
        responseAndCacheMisses[0] = (cachedResponse.length() > 0 ? cachedResponse.toString() : "");
        // Drops the trailing comma, and misses keep their original case: "KSFO,KLAX" with only
        // KSFO cached gives "KLAX" here.
        responseAndCacheMisses[1] = (!cacheMisses.toString().isEmpty() ?
                cacheMisses.substring(0, cacheMisses.length() - 1) : cacheMisses.toString());

        Log.v(TAG, "Returning response from cache for request: " + requestIcaos + " is: "
                + responseAndCacheMisses[0] + ", icao's not in cache are: " + responseAndCacheMisses[1]);
        return responseAndCacheMisses;
    }

    /**
     * Adds the metadata response to the cache
     * @param response response to be added to the cache
     */
    public final void addToCache(final String response)
    {
        // The response travels in the Bundle under "data", which handleMessage reads back.
        Bundle bundle = new Bundle();
        bundle.putString("data", response);
        Message msg = new Message();
        // The message type is sent as its ordinal, which handleMessage turns back into the enum
        // with values()[what].
        msg.what = CacheHandler.MessageType.MSG_ADD_TO_CACHE.ordinal();
        msg.setData(bundle);

        // If the looper is not ready yet, the message is dropped and the response is not cached.
        if (cacheThread.cacheHandler != null)
        {
            cacheThread.cacheHandler.sendMessage(msg);
        }
    }

    /**
     * Lookups made after this run see no cache, so every ICAO counts as a miss.
     */
    public static void clearCache()
    {
        Log.v(TAG, "Clearing cache: ");
        if (cache != null)
        {
            synchronized (cache)
            {
                cache.evictAll();
                cache = null;
            }
        }
    }

    static final class CacheThread extends HandlerThread
    {
        private CacheHandler cacheHandler = null;

        public CacheThread()
        {
            // The second argument is the thread priority passed to HandlerThread.
            super(TAG + ".HandlerThread", 10);
        }

        @Override
        protected void onLooperPrepared()
        {
            super.onLooperPrepared();
            // The handler is bound to this thread's looper, so putResponsesInCache runs here
            // rather than on the thread that called addToCache.
            cacheHandler = new CacheHandler(getLooper());
        }
    }

    static final class CacheHandler extends Handler
    {
        enum MessageType
        {
            MSG_ADD_TO_CACHE
        }

        public CacheHandler(Looper myLooper)
        {
            super(myLooper);
        }

        @Override
        public final void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // msg.what must be an ordinal of MessageType. Any other value throws
            // ArrayIndexOutOfBoundsException.
            MessageType msgType = MessageType.values()[msg.what];
            Bundle data = msg.getData();
            switch (msgType)
            {
                case MSG_ADD_TO_CACHE:
                {
                    // Parses the text the Bundle carried and stores each element under its
                    // lowercase ICAO code.
                    putResponsesInCache(data.getString("data"));
                    break;
                }
                default:
                {
                    break;
                }
            }
        }
    }
}
