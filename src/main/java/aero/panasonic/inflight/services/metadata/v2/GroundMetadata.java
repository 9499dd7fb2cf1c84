/*
 * Ground-side metadata service built on Metadata. initService falls back to a new InFlight manager
 * when none is given. It then has the manager check the GND_METADATA_V1 service name against
 * SDK_VERSION, and only when that check passes does it construct an instance and pass it to the
 * listener. The constructor sets ground mode in both the superclass and the controller when the
 * device is not a seatback. Most request methods only delegate to Metadata.
 * setFlightIdentifierAttributes forwards to the controller, and setFrequentFlierTier is overridden
 * to ignore its argument.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;
import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.metadata.SearchFieldAttrs;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.Context;

import java.util.Set;

public class GroundMetadata extends Metadata {
    /**
     * Passed to checkCompatibility as the version this client reports.
     */
    public static final String SDK_VERSION = "03.91.00.1";

    public static void initService(Context context, IInFlightCallback listener, InFlight mgr) {
        if (mgr == null)
            mgr = new InFlight();

        String svcName = InFlightServices.GND_METADATA_V1_SERVICE.getServiceName();

        // When the check fails, no instance is built and onInitServiceComplete is not called from
        // here.
        if (!mgr.checkCompatibility(context, svcName, SDK_VERSION, listener))
            return;

        GroundMetadata service = new GroundMetadata(context);

        // With a null listener, the instance is created and then dropped, because nothing else
        // holds it.
        if (listener != null)
            listener.onInitServiceComplete(service, svcName);

    }

    private GroundMetadata(Context context) {
        // The same computed flag goes to the superclass constructor and to the controller's
        // isGroundMode, so both agree on whether the device is off the seatback.
        super(context, !ServiceUtil.isOnSeatback(context));
        mController.isGroundMode = !ServiceUtil.isOnSeatback(context);
    }

    /**
     * This override and the ones after it pass their arguments unchanged to Metadata, so their
     * behavior is the superclass's.
     */
    @Override
    public RequestCategory getCategoriesWithRootCategory(String parentCategoryId,
            String preferredLangCode, final OnCategoryListReceivedListener requestListener) {
        return super.getCategoriesWithRootCategory(parentCategoryId, preferredLangCode, requestListener);
    }

    @Override
    public RequestCategoryMedia getCategoryMediaByCategoryId(String categoryId,
            String preferredLangCode,
            Set<String> requestedFields,
            final OnMediaItemListReceivedListener requestListener) {
        return super.getCategoryMediaByCategoryId(categoryId, preferredLangCode, requestedFields, requestListener);
        
    }

    @Override
    public RequestMediaAggregate getChildMediaByAggregateMediaUri(String aggrMediaIds,
            Set<String> requestedFields, final OnMediaItemListReceivedListener requestListener) {
        return super.getChildMediaByAggregateMediaUri(aggrMediaIds, requestedFields, requestListener);
    }

    @Override
    public RequestMediaMetadata getMediaMetadataByMediaUri(String mediaUri, Set<String> requestedFields,
            final OnMediaItemReceivedListener requestListener) {
        return super.getMediaMetadataByMediaUri(mediaUri, requestedFields, requestListener);
    }

    @Override
    public RequestMediaSearchByText searchMediaByText(String queryValue, String preferredLangCode, MediaType mediaType,
            String categoryIds, final boolean isExactMatch,
            Set<String> requestedFields,
            final OnMediaItemListReceivedListener requestListener) {
        return super.searchMediaByText(queryValue, preferredLangCode, mediaType, categoryIds, isExactMatch, requestedFields,
                requestListener);
    }

    @Override
    public RequestMediaSearchByField searchMediaByField(SearchFieldAttrs searchAttrs,
            Set<String> requestedFields,
            final OnMediaItemListReceivedListener mediaItemListener) {
        return super.searchMediaByField(searchAttrs, requestedFields, mediaItemListener);
    }

    @Override
    public void setLanguage(String language) {
        super.setLanguage(language);
    }

    @Override
    public void setSeatClass(String seatClass) {
        super.setSeatClass(seatClass);
    }

    public boolean setFlightIdentifierAttributes(FlightIdentifierAttrs flightIdentifierAttrs) {
        // Returns the controller's result unchanged.
        return mController.setFlightIdentifierAttributes(flightIdentifierAttrs);
    }

    /**
     * Unlike setLanguage and setSeatClass, which pass through to Metadata, a tier set on this
     * class is never forwarded.
     */
    @Override
    public void setFrequentFlierTier(String tier) {
        // intentionally does nothing
    }

}
