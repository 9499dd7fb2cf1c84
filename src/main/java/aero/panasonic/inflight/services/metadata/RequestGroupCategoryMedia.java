/*
 * Runs one request for media across several categories, with the category list and seat class held
 * in its filter. The response text is parsed as a JSON array and posted to
 * onCategoryMediaItemListReceived. A parse failure is reported as ERROR_REQUIRED_FIELD_MISSING,
 * not the ERROR_SERVER_ERROR used by the other requests here.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class RequestGroupCategoryMedia
        extends RequestBase<FilterGroupCategoryMedia, MetadataV1.AdvancedMetadata.OnCategoryMediaItemListReceivedListener> {

    public RequestGroupCategoryMedia(final MetadataController controller,
                                    final MetadataV1.AdvancedMetadata.OnCategoryMediaItemListReceivedListener listener){

        super(controller, RequestType.REQUEST_GROUP_CATEGORY_MEDIA, new FilterGroupCategoryMedia(), listener);
    }

    @Override
    protected final void onMetadataSuccess(Bundle dataResponse) {
        super.onMetadataSuccess(dataResponse);

        try {
            final JSONArray media = new JSONArray(getResponseString(dataResponse));
            post(new Runnable() {
                @Override
                public void run() {
                	// The listener type also inherits onCategoryMediaReceived, but only the
                	// item-list callback is called here.
                	if (mClientListener != null) {
                        mClientListener.onCategoryMediaItemListReceived(media);
                    }
                }
            });
        } catch (JSONException e) {
            onMetadataError(MetadataV1.Error.ERROR_REQUIRED_FIELD_MISSING);
        }
    }

    @Override
    public final void executeAsync() {
        super.executeAsync();
    }

    @Override
    public final void cancel() {
        super.cancel();
    }

    /**
     * Both setters write straight into mFilter, which toParcelable reads, so values set after the
     * request has been converted do not reach it.
     */
    public final void setSeatClass(String seatClass){
        mFilter.setSeatClass(seatClass);
    }

    public final void setCategoryIds(List<String> categoryIds) {
        mFilter.setCategoryIds(categoryIds);
    }

    @Override
    public final FilterGroupCategoryMedia getFilter() {
        return super.getFilter();
    }
}
