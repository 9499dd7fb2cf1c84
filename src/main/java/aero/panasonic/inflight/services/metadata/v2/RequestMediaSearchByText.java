/*
 * Runs a text search for media items. Setters fill a SearchTextFilter held by the base Request,
 * and onMetadataSuccess turns the JSON reply into MediaItem objects for the caller's listener.
 * Parsing uses the filter's language, and each callback is handed to post rather than called
 * directly. A reply whose "result_info" lacks code 200, or JSON that fails to parse, is reported
 * through onMetadataError as ERROR_BAD_RESPONSE.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request that searches media items by text.
 */
public final class RequestMediaSearchByText extends Request<SearchTextFilter, Metadata.OnMediaItemListReceivedListener> {

    public RequestMediaSearchByText(MetadataController controller, 
    		Metadata.OnMediaItemListReceivedListener listener) {
        // The filter starts with empty language, seat class and search text, and with exact match
        // off, as set in the SearchTextFilter constructor.
        super(controller, RequestType.REQUEST_MEDIA_SEARCH, new SearchTextFilter(), listener);
    }
    
    @Override
    public final void onMetadataSuccess(Bundle resultData) {
    	// The base handler runs before any parsing here.
    	super.onMetadataSuccess(resultData);
        try {
            JSONObject responseJson = new JSONObject(getResponseString(resultData));

            String filterLang = getFilter().getLanguage();
            // A missing "data" array throws JSONException, so it also ends as ERROR_BAD_RESPONSE.
            final List<MediaItem> items = CategoryRequestRunnable.parseMediaItems(responseJson.getJSONArray("data"), filterLang);
            final Metadata.OnMediaItemListReceivedListener clientListener = getClientListener();

            // Without "result_info", the items go straight to the plain listener and no status
            // code is checked.
            if (!responseJson.has("result_info")) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // The null check runs inside the posted task, so a missing listener simply
                        // drops the result.
                        if (clientListener != null) {
                            clientListener.onMediaItemListReceived(items, RequestMediaSearchByText.this);
                        }
                    }
                });
                return;
            }

            JSONObject resultInfo = responseJson.getJSONObject("result_info");
            // Only code 200 delivers the items; any other code, or no code, fails the request with
            // ERROR_BAD_RESPONSE.
            if (resultInfo.has("code") && resultInfo.getInt("code") == 200) {
                // Pairs the result info with the items so the advanced listener receives both.
                final MediaItemsResponse mediaItemsResponse = new MediaItemsResponse(resultInfo, items);

                // The advanced callback takes precedence; a null listener matches neither branch,
                // so nothing is posted.
                if (clientListener instanceof Metadata.OnAdvancedMediaItemListReceivedListener) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (clientListener != null) {
                                ((Metadata.OnAdvancedMediaItemListReceivedListener)clientListener)
                                        .onAdvancedMediaItemListReceived(mediaItemsResponse,
                                                RequestMediaSearchByText.this);
                            }

                        }
                    });
                } else if (clientListener instanceof Metadata.OnMediaItemListReceivedListener) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (clientListener != null) {
                                clientListener.onMediaItemListReceived(items, RequestMediaSearchByText.this);
                            }
                        }
                    });
                }
            } else {
                onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
            }
        } catch (JSONException e) {
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }

    }

    /** {@inheritDoc} */
    @Override
    public final void executeAsync() {
        super.executeAsync();
    }

    /** {@inheritDoc} */
    @Override
    public final void cancel() {
        super.cancel();
    }

    /**
     * Sets the search text.
     * @param searchText the search text
     */
    public final void setSearchTest(String searchText) {
        getFilter().setSearchText(searchText);
    }

    /**
     * Sets the media type.
     * @param type the media type
     */
    public final void setMediaType(MediaType type) {
        getFilter().setMediaType(type);
    }

    /**
     * Sets the exact match option.
     * @param exactMatch use exact match
     */
    public final void setMatch(boolean exactMatch) {
        // The filter sends this value as exact match 1 when true and 0 when false.
        getFilter().setMatch(exactMatch);
    }

    /**
     * Sets the language
     * @param lang language code
     */
    public final void setLang(String lang) {
        getFilter().setLang(lang);
    }
}
