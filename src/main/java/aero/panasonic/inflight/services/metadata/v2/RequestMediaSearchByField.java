package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Search for a specific {@link MediaItem} by field. This request supports advanced search
 * delivering results in a {@link MediaItemsResponse}. Specifying the {@link
 * VideoMetadataFilter} param in this request determines the values used to retrieve the
 * corresponding metadata from the IFE.
 *
 * @hide
 */
final public class RequestMediaSearchByField extends Request<VideoMetadataFilter, Metadata.OnMediaItemListReceivedListener> {

    /**
     * @see Request#Request(MetadataController, RequestType, FilterType, Listener)
     */
    public RequestMediaSearchByField(MetadataController controller, Metadata.OnMediaItemListReceivedListener listener) {
        super(controller, RequestType.REQUEST_MEDIA_SEARCH_BY_FIELD, new VideoMetadataFilter(), listener);
    }

    /**
     * A method to create a list of MediaItems, and capture the client's thread to post a callback to the listener for data retrieval if exists
     * @param responseBundle The passed bundle.
     * @see Request#onMetadataSuccess(Bundle)
     */
    @Override
    public final void onMetadataSuccess(Bundle responseBundle) {
        super.onMetadataSuccess(responseBundle);
        try {
            // The response is an object whose "data" array is required even when paging info is
            // present. Without "data" the request fails with ERROR_BAD_RESPONSE.
            JSONObject jsonResponse = new JSONObject(getResponseString(responseBundle));
            String lang = getFilter().getLanguage();
            final List<MediaItem> mediaItems = CategoryRequestRunnable.parseMediaItems(jsonResponse.getJSONArray(DATA), lang);
            // Captured once so that every branch below posts to the same listener.
            final Metadata.OnMediaItemListReceivedListener listener = getClientListener();
            final RequestMediaSearchByField request = this;

            // A response without "result_info" carries no paging, so only the plain item list is
            // delivered.
            if(!jsonResponse.has(RESULT_INFO)) {
                Log.v(TAG, "No paging: "+jsonResponse.toString());
                // handle response without paging info
                post(new Runnable() {
                    public void run() {
                        if (listener != null)
                            listener.onMediaItemListReceived(mediaItems, request);
                    }
                });
            } else {
                JSONObject resultInfo = jsonResponse.getJSONObject(RESULT_INFO);
                // With "result_info", results are delivered only when its code is 200. A missing
                // code or any other value fails the request with ERROR_BAD_RESPONSE.
                if (resultInfo.has(CODE) && resultInfo.getInt(CODE) == RESPONSE_CODE_200) {
                    final MediaItemsResponse response = new MediaItemsResponse(resultInfo, mediaItems);
                    Log.v(TAG, "With paging: "+response);

                    // Checked first so that an advanced listener receives the paged
                    // MediaItemsResponse rather than the plain list.
                    if (listener instanceof Metadata.OnAdvancedMediaItemListReceivedListener) {
                        post(new Runnable() {
                            public void run() {
                                if (listener != null)
                                    ((Metadata.OnAdvancedMediaItemListReceivedListener) listener)
                                            .onAdvancedMediaItemListReceived(response, request);
                            }
                        });
                    } else if (listener instanceof Metadata.OnMediaItemListReceivedListener){
                        post(new Runnable() {
                            public void run() {
                                if (listener != null)
                                    listener.onMediaItemListReceived(mediaItems, request);
                            }
                        });
                    }

                } else {
                    onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
                }
            }
        } catch (JSONException e) {
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }

    @Override
    final public void executeAsync() {
        super.executeAsync();
    }

    @Override
    final public void cancel() {
        super.cancel();
    }

    /**
     * See {@link VideoMetadataFilter#setCast(String)} ().
     */
    public final void setCast(String castString){
        getFilter().setCast(castString);
    }

    /**
     * See {@link VideoMetadataFilter#setDirector(String)} ().
     */
    public final void setDirector(String director) {
        getFilter().setDirector(director);
    }

    /**
     * See {@link VideoMetadataFilter#setActor(String)} ().
     */
    public final void setActor(String actor) {
        getFilter().setActor(actor);
    }

    /**
     * See {@link VideoMetadataFilter#setGenre(String)} ().
     */
    public final void setGenre(String genre) {
        getFilter().setGenre(genre);
    }

    /**
     * See {@link VideoMetadataFilter#setMediaType(MediaType)} ().
     */
    public final void setMediaType(MediaType mediaType) {
        getFilter().setMediaType(mediaType);
    }

    /**
     * See {@link VideoMetadataFilter#setRating(String)} ()
     */
    public final void setRating(String rating) {
        getFilter().setRating(rating);
    }

    /**
     * See {@link VideoMetadataFilter#setSeatClass(String)} ().
     */
    @Override
    final public void setSeatClass(String seatClass) {
        getFilter().setSeatClass(seatClass);
    }

    /**
     * See {@link VideoMetadataFilter#setTitle(String)} ()
     */
    public final void setTitle(String title) {
        getFilter().setTitle(title);
    }

    /**
     * See {@link VideoMetadataFilter#setYear(String)} ()
     */
    public final void setYear(String year) {
        getFilter().setYear(year);
    }

    /**
     * See {@link VideoMetadataFilter#setMatch(boolean)} ()
     */
    public final void setMatch(boolean match) {
        getFilter().setMatch(match);
    }

    /**
     * Widened to public so callers can read or adjust the VideoMetadataFilter directly.
     */
    @Override
    final public VideoMetadataFilter getFilter() {
        return super.getFilter();
    }

    private static final int RESPONSE_CODE_200 = 200;

    /**
     * toString() gives "class " plus the fully qualified name, unlike the simple names used as
     * tags by the other requests.
     */
    private final static String TAG = RequestMediaSearchByField.class.toString();

}
