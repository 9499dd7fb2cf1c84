package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Does the work of MetadataV1 and its AdvancedMetadata: builds the request objects, with the
 * frequent flier tier and flight set on the controller, and hands the executed ones to the data
 * service through a MetadataServiceConnection. The synchronous calls run the same requests
 * through BlockingRequest.
 */
final class MetadataController {

    /**
     * Set by GroundMetadataV1: the requests are made on the ground, for the flight given by
     * setFlightIdentifierAttributes.
     */
    boolean isGround;
    private final Context mContext;
    private String mFrequentFlierTier;
    private FlightIdentifierAttrs mFlightIdentifierAttrs;
    private final MetadataServiceConnection<RequestBase<?, ?>> service;

    /**
     * @param testMode unused: requests always go to the data service
     */
    MetadataController(Context context, boolean testMode) {
        mContext = context;
        service = new MetadataServiceConnection<RequestBase<?, ?>>(context) {
            @Override
            protected MetadataRequestParcelable toParcelable(RequestBase<?, ?> request) {
                return request.toParcelable();
            }

            @Override
            protected void onSent(RequestBase<?, ?> request, String requestId) {
                request.setRequestId(requestId);
            }

            @Override
            protected void onSuccess(RequestBase<?, ?> request, Bundle result) {
                request.onMetadataSuccess(result);
            }

            @Override
            protected void onError(RequestBase<?, ?> request, DataError error) {
                request.onMetadataError(toMetadataError(error));
            }
        };
    }

    static MetadataV1.Error toMetadataError(DataError error) {
        switch (error) {
            case DATA_ERROR_SERVICE_NOT_FOUND:
                return MetadataV1.Error.ERROR_SERVICE_NOT_FOUND;
            case DATA_ERROR_REQUIRED_FIELD_MISSING:
                return MetadataV1.Error.ERROR_REQUIRED_FIELD_MISSING;
            case DATA_ERROR_ACCESS_FORBIDDEN:
            case DATA_ERROR_MISSING_INVALID_TOKEN:
                return MetadataV1.Error.ERROR_AUTHORIZATION_ERROR;
            default:
                return MetadataV1.Error.ERROR_SERVER_ERROR;
        }
    }

    void setFrequentFlierTier(String tier) {
        mFrequentFlierTier = tier;
    }

    /**
     * @return whether the attributes name a flight, and are therefore used
     */
    boolean setFlightIdentifierAttributes(FlightIdentifierAttrs attrs) {
        if (attrs == null || !attrs.isAvailable()) {
            return false;
        }
        mFlightIdentifierAttrs = attrs;
        return true;
    }

    ContentResolver getContentResolver() {
        return mContext.getContentResolver();
    }

    void executeRequest(RequestBase<?, ?> request) {
        service.submit(request);
    }

    void cancelRequest(RequestBase<?, ?> request) {
        service.cancel(request, request.getRequestId());
    }

    void onStop() {
        service.stop();
    }

    // ---- categories

    RequestCategory getCategories(String locale, MetadataV1.CategoryResponseListener listener) {
        RequestCategory request = prepare(new RequestCategory(this, listener));
        request.getFilter().setLang(locale);
        return request;
    }

    JSONArray getCategories(String locale) throws MetadataV1.MetadataException {
        return getCategoriesWithRootCategory(locale, null, (CategoryRequestAttrs) null);
    }

    RequestCategory getCategoriesWithRootCategory(String locale, String rootCategory,
                                                  MetadataV1.CategoryResponseListener listener) {
        RequestCategory request = prepare(new RequestCategory(this, listener));
        request.getFilter().setLang(locale);
        request.getFilter().setRootCategory(rootCategory);
        return request;
    }

    JSONArray getCategoriesWithRootCategory(String locale, String rootCategory) throws MetadataV1.MetadataException {
        return getCategoriesWithRootCategory(locale, rootCategory, (CategoryRequestAttrs) null);
    }

    JSONArray getCategoriesWithRootCategory(final String locale, final String rootCategory,
                                            final CategoryRequestAttrs attrs) throws MetadataV1.MetadataException {
        return (JSONArray) await(MetadataV1.CategoryResponseListener.class, new BlockingRequest.Starter() {
            @Override
            public void start(Object listener) {
                RequestCategory request = getCategoriesWithRootCategory(locale, rootCategory,
                        (MetadataV1.CategoryResponseListener) listener);
                if (attrs != null) {
                    request.getFilter().setPagingOption(attrs.getPagingOption());
                }
                request.executeAsync();
            }
        });
    }

    // ---- media of categories

    RequestCategoryMedia getCategoryMediaByCategoryId(String locale, String categoryId,
                                                      MetadataV1.CategoryMediaResponseListener listener) {
        RequestCategoryMedia request = prepare(new RequestCategoryMedia(this, listener));
        request.getFilter().setLang(locale);
        request.getFilter().setCategoryId(categoryId);
        return request;
    }

    JSONArray getCategoryMediaByCategoryId(final String locale, final String categoryId)
            throws MetadataV1.MetadataException {
        return (JSONArray) await(MetadataV1.CategoryMediaResponseListener.class, new BlockingRequest.Starter() {
            @Override
            public void start(Object listener) {
                getCategoryMediaByCategoryId(locale, categoryId, (MetadataV1.CategoryMediaResponseListener) listener)
                        .executeAsync();
            }
        });
    }

    RequestGroupCategoryMedia getCategoryMediaByCategoryIds(List<String> categoryIds, String locale,
                                                            CategoryMediaRequestAttrs attrs,
                                                            MetadataV1.AdvancedMetadata.OnCategoryMediaItemListReceivedListener listener) {
        RequestGroupCategoryMedia request = prepare(new RequestGroupCategoryMedia(this, listener));
        request.setCategoryIds(categoryIds);
        request.getFilter().setLang(locale);
        if (attrs != null) {
            request.getFilter().setPagingOption(attrs.getPagingOption());
        }
        return request;
    }

    JSONArray getCategoryMediaByCategoryIds(final List<String> categoryIds, final String locale,
                                            final CategoryMediaRequestAttrs attrs) throws MetadataV1.MetadataException {
        return (JSONArray) await(MetadataV1.AdvancedMetadata.OnCategoryMediaItemListReceivedListener.class,
                new BlockingRequest.Starter() {
                    @Override
                    public void start(Object listener) {
                        getCategoryMediaByCategoryIds(categoryIds, locale, attrs,
                                (MetadataV1.AdvancedMetadata.OnCategoryMediaItemListReceivedListener) listener)
                                .executeAsync();
                    }
                });
    }

    // ---- aggregates (series, albums)

    RequestMediaAggregate getChildMediaByAggregateMediaUri(String mediaUri,
                                                           MetadataV1.MediaAggregateResponseListener listener) {
        RequestMediaAggregate request = prepare(new RequestMediaAggregate(this, listener));
        request.getFilter().setMediaUri(mediaUri);
        return request;
    }

    JSONArray getChildMediaByAggregateMediaUri(final String mediaUri, final String seatClass)
            throws MetadataV1.MetadataException {
        return (JSONArray) await(MetadataV1.MediaAggregateResponseListener.class, new BlockingRequest.Starter() {
            @Override
            public void start(Object listener) {
                RequestMediaAggregate request = getChildMediaByAggregateMediaUri(mediaUri,
                        (MetadataV1.MediaAggregateResponseListener) listener);
                request.getFilter().setSeatClass(seatClass);
                request.executeAsync();
            }
        });
    }

    // ---- media metadata and images

    RequestMediaMetadata getMediaMetadataByMediaUri(String mediaUri, MetadataV1.MediaMetadataResponseListener listener) {
        RequestMediaMetadata request = prepare(new RequestMediaMetadata(this, listener));
        request.getFilter().setMediaUri(mediaUri);
        return request;
    }

    JSONObject getMediaMetadataByMediaUri(final String mediaUri, final String seatClass)
            throws MetadataV1.MetadataException {
        return (JSONObject) await(MetadataV1.MediaMetadataResponseListener.class, new BlockingRequest.Starter() {
            @Override
            public void start(Object listener) {
                RequestMediaMetadata request = getMediaMetadataByMediaUri(mediaUri,
                        (MetadataV1.MediaMetadataResponseListener) listener);
                request.getFilter().setSeatClass(seatClass);
                request.executeAsync();
            }
        });
    }

    RequestMediaMetadataList getMediaMetadataByMediaUris(List<String> mediaUris,
                                                         MetadataV1.MediaMetadataListResponseListener listener) {
        RequestMediaMetadataList request = prepare(new RequestMediaMetadataList(this, listener));
        request.getFilter().setMediaUris(mediaUris);
        return request;
    }

    RequestMediaMetadataList getMediaMetadataByMediaUris(List<MediaRequestItem> items, MediaItemRequestAttrs attrs,
                                                         MetadataV1.MediaMetadataListResponseListener listener) {
        List<String> mediaUris = new ArrayList<>();
        List<String> parentMediaUris = new ArrayList<>();
        for (MediaRequestItem item : items) {
            mediaUris.add(item.getMediaUri());
            parentMediaUris.add(item.getParentMediaUri());
        }
        RequestMediaMetadataList request = getMediaMetadataByMediaUris(mediaUris, listener);
        request.getFilter().setParentMediaUris(parentMediaUris);
        if (attrs != null) {
            request.getFilter().setPagingOption(attrs.getPagingOption());
            if (attrs.getSelectedFields() != null) {
                request.getFilter().setRequestedFields(attrs.getSelectedFields());
            }
        }
        return request;
    }

    JSONObject getMediaMetadataByMediaUris(final List<String> mediaUris, final String seatClass)
            throws MetadataV1.MetadataException {
        return (JSONObject) await(MetadataV1.MediaMetadataListResponseListener.class, new BlockingRequest.Starter() {
            @Override
            public void start(Object listener) {
                RequestMediaMetadataList request = getMediaMetadataByMediaUris(mediaUris,
                        (MetadataV1.MediaMetadataListResponseListener) listener);
                request.getFilter().setSeatClass(seatClass);
                request.executeAsync();
            }
        });
    }

    RequestMediaMetaImage getMediaMetaImageByImageUri(String imageUri, MetadataV1.MediaMetaImageResponseListener listener) {
        RequestMediaMetaImage request = prepare(new RequestMediaMetaImage(this, listener));
        request.getFilter().setMediaUri(imageUri);
        return request;
    }

    Bitmap getMediaMetaImageByImageUri(final String imageUri) throws MetadataV1.MetadataException {
        return (Bitmap) await(MetadataV1.MediaMetaImageResponseListener.class, new BlockingRequest.Starter() {
            @Override
            public void start(Object listener) {
                getMediaMetaImageByImageUri(imageUri, (MetadataV1.MediaMetaImageResponseListener) listener)
                        .executeAsync();
            }
        });
    }

    // ---- search

    RequestMediaSearchByText searchMediaByText(String query, String locale, MediaType mediaType, String seatClass,
                                               boolean exactMatch, MetadataV1.MediaSearchResponseListener listener) {
        RequestMediaSearchByText request = prepare(new RequestMediaSearchByText(this, listener));
        FilterMediaSearchByText filter = request.getFilter();
        filter.setSearchText(query);
        filter.setLang(locale);
        filter.setMediaType(mediaType);
        filter.setSeatClass(seatClass);
        filter.setMatch(exactMatch);
        return request;
    }

    JSONObject searchMediaByText(final String query, final String locale, final MediaType mediaType,
                                 final String seatClass, final boolean exactMatch) throws MetadataV1.MetadataException {
        return (JSONObject) await(MetadataV1.MediaSearchResponseListener.class, new BlockingRequest.Starter() {
            @Override
            public void start(Object listener) {
                searchMediaByText(query, locale, mediaType, seatClass, exactMatch,
                        (MetadataV1.MediaSearchResponseListener) listener).executeAsync();
            }
        });
    }

    RequestMediaSearchByText advancedMediaSearchByText(AdvancedTextSearchAttrs attrs,
                                                       MetadataV1.MediaSearchResponseListener listener) {
        RequestMediaSearchByText request = prepare(new RequestMediaSearchByText(this, listener));
        FilterMediaSearchByText filter = request.getFilter();
        filter.setSearchText(attrs.getSearchText());
        filter.setLang(attrs.getLang());
        filter.setMediaType(attrs.getMediaType());
        filter.setMatchType(attrs.getMatch());
        filter.setSubtilteLanguage(attrs.getSubtitleLanguage());
        filter.setSoundtrackLanguage(attrs.getSoundtrackLanguage());
        filter.setPagingOption(attrs.getPagingOption());
        if (attrs.getSeatClass() != null) {
            filter.setSeatClass(attrs.getSeatClass());
        }
        return request;
    }

    JSONObject advancedMediaSearchByText(final AdvancedTextSearchAttrs attrs) throws MetadataV1.MetadataException {
        return (JSONObject) await(MetadataV1.MediaSearchResponseListener.class, new BlockingRequest.Starter() {
            @Override
            public void start(Object listener) {
                advancedMediaSearchByText(attrs, (MetadataV1.MediaSearchResponseListener) listener).executeAsync();
            }
        });
    }

    RequestMediaSearchByField searchMediaByField(SearchFieldAttrs attrs,
                                                 MetadataV1.MediaSearchByFieldResponseListener listener) {
        RequestMediaSearchByField request = prepare(new RequestMediaSearchByField(this, listener));
        FilterMediaSearchByField filter = request.getFilter();
        filter.setLang(attrs.getLang());
        filter.setMatch(attrs.getMatch());
        filter.setMediaType(attrs.getMediaType());
        filter.setContentType(attrs.getContentType());
        filter.setTitle(attrs.getTitle());
        filter.setGenre(attrs.getGenre());
        filter.setYear(attrs.getYear());
        filter.setCast(attrs.getCast());
        filter.setDirector(attrs.getDirector());
        filter.setActor(attrs.getActor());
        filter.setRating(attrs.getRating());
        filter.setMatchType(attrs.getMatchType());
        filter.setSubtilteLanguage(attrs.getSubtitleLanguage());
        filter.setSoundtrackLanguage(attrs.getSoundtrackLanguage());
        filter.setPagingOption(attrs.getPagingOption());
        if (attrs.getSeatClass() != null) {
            filter.setSeatClass(attrs.getSeatClass());
        }
        return request;
    }

    JSONObject searchMediaByField(final SearchFieldAttrs attrs) throws MetadataV1.MetadataException {
        return (JSONObject) await(MetadataV1.MediaSearchByFieldResponseListener.class, new BlockingRequest.Starter() {
            @Override
            public void start(Object listener) {
                searchMediaByField(attrs, (MetadataV1.MediaSearchByFieldResponseListener) listener).executeAsync();
            }
        });
    }

    private <R extends RequestBase<?, ?>> R prepare(R request) {
        if (mFrequentFlierTier != null) {
            request.getFilter().setFrequentFlierTier(mFrequentFlierTier);
        }
        if (isGround && mFlightIdentifierAttrs != null) {
            request.getFilter().setFlightIdentifierAttris(mFlightIdentifierAttrs);
        }
        return request;
    }

    private static Object await(Class<?> listenerType, BlockingRequest.Starter starter)
            throws MetadataV1.MetadataException {
        BlockingRequest.Result result;
        try {
            result = BlockingRequest.call(listenerType, starter);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new MetadataV1.MetadataException(MetadataV1.Error.ERROR_SERVER_ERROR);
        }
        if (result.error != null) {
            throw new MetadataV1.MetadataException((MetadataV1.Error) result.error);
        }
        if (result.value == null) {
            throw new MetadataV1.MetadataException(MetadataV1.Error.ERROR_SERVICE_NOT_FOUND);
        }
        return result.value;
    }
}
