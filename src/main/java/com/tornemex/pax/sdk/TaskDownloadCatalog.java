package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXException;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Downloads the market catalog for one language and author through an authenticated GET.
 */
final class TaskDownloadCatalog extends AbstractTaskDownloadCatalog
{
    /** Constructor
     *
     * @param server The server we are currently working against.
     *
     * @param language The language that will be used when downloading.
     * @param author The market requested
     *
     * @param isDebug Debug flag.
     */
    TaskDownloadCatalog(APXServer server, String language, String author, boolean isDebug)
    {
        // The endpoint suffix is fixed when the task is built, so changing the language later has
        // no effect.
        super(server, language, author,
                server.getEndpointSuffix(APXServer.Endpoint.CATALOG, language, author),
                isDebug);
    }

    /** Download market catalog.
     *
     * @return The downloaded catalog.
     */
    public final APXCatalog execute() throws Exception
    {
        return downloadCatalog();
    }

    @Override
    final APXCatalog downloadCatalog() throws Exception
    {
        String resultText = null;
        APXException.APXCause errorCode = null;

        APXException ret = null;

        // Make an authenticated request against the endpoint.
        try
        {
            // Download the catalog from the server.
            APXAuthenticationManager.Singleton authenticationManager = APXAuthenticationManager.Singleton.get();
            // A GET carries an empty query map and no body.
            Response response = authenticationManager.
                    performCustomAuthenticatedRequestWithURL(server, market, language, APXRequestTypes.GET, endpointSuffix, new HashMap<>(), null);

            // Check the result.
            int statusCode = response.code();
            if (statusCode == HttpURLConnection.HTTP_OK)
            {
                // The body is read only on 200. Any other status is turned into an error cause
                // instead.
                resultText = response.body().string();
            } else
            {
                // Failed.
                errorCode = APXAuthenticationManager.Singleton.get().parseAuthenticatedRequestErrorCode(response, statusCode);
            }
        }
        catch (Exception authenticationException)
        {
            // Kept so the thrown APXException wraps it. It is set only on this path.
            ret = APXAuthenticationManager.Singleton.get().parseAuthenticatedRequestException(authenticationException);
            errorCode = ret.getAPXCause();
        }

        APXCatalog catalog = null;

        // If the query was successful, we now have all the catalog items and currencies.
        if (resultText != null)
        {
            try
            {
                JSONObject resultJSON = new JSONObject(resultText);

                Map currencies;

                // Currencies are parsed only in debug mode. Otherwise the catalog gets an empty
                // map.
                if(debugEnabled)
                    currencies = consumeCurrencies(resultJSON.getJSONArray("currencies"));
                else
                    currencies = new LinkedHashMap<>();

                List<APXItem> items = consumeItems(resultJSON.getJSONArray("catalog"));
                catalog = new APXCatalog(items, currencies);
            }
            catch (Exception processingException)
            {
                // Any failure while parsing is an "unknown error"
                errorCode = APXException.APXCause.UNKNOWN;
            }
        }

        // Any recorded cause is thrown. The catalog is returned only when no cause was recorded.
        if (errorCode != null)
        {
            // We have encountered an error.
            throw new APXException("Could not retrieve catalog",ret,errorCode);
        }

        return catalog;
    }

    @Override
    public final Object call() throws Exception
    {
        return downloadCatalog();
    }
}
