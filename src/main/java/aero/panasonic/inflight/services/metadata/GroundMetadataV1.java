package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.Context;

/**
 * The <code>GroundMetadataV1</code> class defines the ground variant of the <code>MetadataV1</code>
 * API. Where the <code>GroundMetadataV1</code> object differs from <code>MetadataV1</code>
 * object, only the areas where it differentiates from the base class are described below.
 */
public final class GroundMetadataV1 extends MetadataV1 {

    public static final String SDK_VERSION = "03.91.00.1";

    /**
     * Constructor
     * @param context - The context of the application
     */
    private GroundMetadataV1(final Context context) {
        // The ground flag is true only when the device is not a seatback. It is passed to the base
        // constructor and also set on the controller.
        super(context, !ServiceUtil.isOnSeatback(context));
        mController.isGround = !ServiceUtil.isOnSeatback(context);
    }

    /**
     * Initialize the ground metadata service. <br>
     * When the service initializes successfully, the {@link IInFlightCallback#onInitServiceComplete}
     * event returns a new Service. A new InFlight object is used when none is given.
     *
     * @param context
     *            The context of the application.
     * @param callback
     *            {@link IInFlightCallback}
     * @param services
     *            InFlight object with references to existing services.
     */
    public static void initService(final Context context, final IInFlightCallback callback,
        final InFlight services) {

        // A given InFlight is reused so that its existing service references are kept. A new one
        // is created only when none is passed.
        final String serviceName = InFlightServices.GND_METADATA_V1_SERVICE.getServiceName();

        InFlight flight;
        if (services != null) {
            flight = services;
        } else {
            flight = new InFlight();
        }

        // If the compatibility check against SDK_VERSION fails, no service is created and
        // onInitServiceComplete is not called here.
        if (!flight.checkCompatibility(context, serviceName, SDK_VERSION, callback)) {
            return;
        }

        final GroundMetadataV1 service = new GroundMetadataV1(context);

        // With a null callback the service is still built, but nothing receives it.
        if (callback != null) {
            callback.onInitServiceComplete(service, serviceName);
        }
    }

    /**
     * @see MetadataV1#getCategoriesWithRootCategory(String, String, CategoryResponseListener)
     */
    @Override
    public final RequestCategory getCategoriesWithRootCategory(final String lang, final String rootCategoryId,
        final CategoryResponseListener listener) {
        return super.getCategoriesWithRootCategory(lang, rootCategoryId, listener);
    }

    /**
     * @see MetadataV1#getCategoryMediaByCategoryId(String, String, CategoryMediaResponseListener)
     */
    @Override
    public final RequestCategoryMedia getCategoryMediaByCategoryId(final String lang, final String categoryId,
        final CategoryMediaResponseListener listener) {
        return super.getCategoryMediaByCategoryId(lang, categoryId, listener);
    }

    /**
     * @see MetadataV1#getChildMediaByAggregateMediaUri(String, MediaAggregateResponseListener)
     */
    @Override
    public final RequestMediaAggregate getChildMediaByAggregateMediaUri(final String mediaUri,
        final MediaAggregateResponseListener listener) {
        return super.getChildMediaByAggregateMediaUri(mediaUri, listener);
    }

    /**
     * @see MetadataV1#getMediaMetadataByMediaUri(String, MediaMetadataResponseListener)
     */
    @Override
    public final RequestMediaMetadata getMediaMetadataByMediaUri(final String contentId,
        final MediaMetadataResponseListener listener) {
        return super.getMediaMetadataByMediaUri(contentId, listener);
    }

    /**
     * @see MetadataV1#getMediaMetaImageByImageUri(String, MediaMetaImageResponseListener)
     */
    @Override
    public final RequestMediaMetaImage getMediaMetaImageByImageUri(final String imageUri,
        final MediaMetaImageResponseListener listener) {
        return super.getMediaMetaImageByImageUri(imageUri, listener);
    }

    /**
     * @see MetadataV1#searchMediaByText(String, String, MediaType, String, boolean,
     *      MediaSearchResponseListener)
     */
    @Override
    public final RequestMediaSearchByText searchMediaByText(final String searchText, final String lang,
        final MediaType type, final String seat_class, final boolean use_exact_match,
        final MediaSearchResponseListener listener) {
        return super.searchMediaByText(searchText, lang, type, seat_class, use_exact_match, listener);
    }

    /**
     * @see MetadataV1#advancedMediaSearchByText(AdvancedTextSearchAttrs,
     *      MediaSearchResponseListener)
     */
    @Override
    public final RequestMediaSearchByText advancedMediaSearchByText(
        final AdvancedTextSearchAttrs advTextSearchAttrs,
        final MediaSearchResponseListener listener) {

        // This goes straight to the controller rather than to the base class implementation.
        return mController.advancedMediaSearchByText(advTextSearchAttrs, listener);
    }

    /**
     * @see MetadataV1#searchMediaByField(SearchFieldAttrs,
     *      MediaSearchByFieldResponseListener)
     */
    @Override
    public final RequestMediaSearchByField searchMediaByField(final SearchFieldAttrs s,
        final MediaSearchByFieldResponseListener listener) {
        return super.searchMediaByField(s, listener);
    }
    
    /**
     * Setter for flight identifier attributes.
     * 
     * @param attrs Flight identifier attributes.
     * @return boolean, true if successful
     */
    public final boolean setFlightIdentifierAttributes(
            final FlightIdentifierAttrs attrs) {
        return mController.setFlightIdentifierAttributes(attrs);
    }

    @Override
    public final void setFrequentFlierTier(final String frequentFlierTier) {
        if (frequentFlierTier != null && !frequentFlierTier.isEmpty()) {
            super.setFrequentFlierTier(frequentFlierTier);
        }
    }
}
