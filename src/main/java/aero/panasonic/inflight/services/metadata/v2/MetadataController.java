/*
 * Builds metadata requests for the public API, stamps each one with the controller's settings, and
 * runs it through a single connection owned by the controller. Every builder calls prepare first
 * and then applies its per-call values, so a per-call language or seat class replaces the
 * controller-wide one. The asynchronous methods return a request that is not yet executed. Each
 * blocking method hands await a Starter that builds the same request with a listener made by
 * BlockingRequest and executes it, then casts whatever value comes back. Service errors reach
 * requests as Metadata.Error values through toMetadataError, and onStop ends the connection and
 * drops every request still open.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.common.v2.PagingOption;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.metadata.AdvancedTextSearchAttrs;
import aero.panasonic.inflight.services.metadata.BlockingRequest;
import aero.panasonic.inflight.services.metadata.CategoryMediaRequestAttrs;
import aero.panasonic.inflight.services.metadata.CategoryRequestAttrs;
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;
import aero.panasonic.inflight.services.metadata.MediaItemRequestAttrs;
import aero.panasonic.inflight.services.metadata.MediaRequestItem;
import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.metadata.MetadataServiceConnection;
import aero.panasonic.inflight.services.metadata.SearchFieldAttrs;
import aero.panasonic.inflight.services.service.DataError;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Does the work of Metadata and Metadata.AdvancedMetadata. It builds the request objects, with
 * the language, seat class, frequent flier tier and flight set on the controller, and hands the
 * executed ones to the data service through a MetadataServiceConnection; the service answers each
 * with the content URI of the response, which the request then parses. The synchronous calls run
 * the same requests through BlockingRequest.
 */
final class MetadataController {
    static final String TAG = MetadataController.class.getSimpleName();

    /**
     * A category request that CategoryRequestRunnable runs for its controller, if the controller
     * is still alive then.
     */
    static final class PendingCategoryRequest {
        /**
         * Held weakly, so a pending entry does not keep its controller reachable once nothing else
         * refers to the controller.
         */
        final WeakReference<MetadataController> mController;
        final Metadata.OnCategoryListReceivedListener categoryListener;
        boolean mInProgress;

        PendingCategoryRequest(MetadataController controller, Metadata.OnCategoryListReceivedListener listener) {
            mController = new WeakReference<>(controller);
            categoryListener = listener;
        }
    }

    /**
     * Set by GroundMetadata: the requests are made on the ground, for the flight given by
     * setFlightIdentifierAttributes.
     */
    boolean isGroundMode;
    /**
     * Like the private settings below, this is read by prepare when a request is built. Changing
     * it affects only requests built afterwards, not ones already made.
     */
    String mFrequentFlierTier;
    final List<PendingCategoryRequest> pendingRequests = new ArrayList<>();

    private final Context mContext;
    private final int clientId = hashCode();
    /**
     * These settings are read only in prepare, at build time. A null value means the request keeps
     * its own default.
     */
    private String mLanguageCode;
    private String mSeatClass;
    private FlightIdentifierAttrs mFlightIdentifierAttrs;
    /**
     * There is one connection per controller. The connection binds in its constructor, so creating
     * a controller starts the bind.
     */
    private final MetadataServiceConnection<Request<?, ?>> service;

    /**
     * @param useLocalService unused: requests always go to the data service
     */
    MetadataController(Context context, boolean useLocalService) {
        mContext = context;
        // Adapts the connection's hooks to Request. The id the service returns is stored on the
        // request, so cancelRequest can pass it back later. DataError codes are mapped to
        // Metadata.Error before the request sees them.
        service = new MetadataServiceConnection<Request<?, ?>>(context) {
            @Override
            protected MetadataRequestParcelable toParcelable(Request<?, ?> request) {
                return request.toParcelable();
            }

            @Override
            protected void onSent(Request<?, ?> request, String requestId) {
                request.setRequestId(requestId);
            }

            @Override
            protected void onSuccess(Request<?, ?> request, Bundle result) {
                request.onMetadataSuccess(result);
            }

            @Override
            protected void onError(Request<?, ?> request, DataError error) {
                request.onMetadataError(toMetadataError(error));
            }
        };
    }

    /**
     * Several transport failures collapse into one error. A DATA_ERROR_TIMEOUT, and the
     * DATA_ERROR_NETWORK_ERROR the connection reports when a send fails or the service
     * disconnects, both become ERROR_CONNECTION_ERROR. Any code not listed becomes ERROR_UNKNOWN.
     */
    static Metadata.Error toMetadataError(DataError error) {
        switch (error) {
            case DATA_ERROR_SERVICE_NOT_FOUND:
                return Metadata.Error.ERROR_SERVICE_NOT_FOUND;
            case DATA_ERROR_REQUIRED_FIELD_MISSING:
                return Metadata.Error.ERROR_BAD_REQUEST;
            case DATA_ERROR_SERVER_ERROR:
                return Metadata.Error.ERROR_INTERNAL_ERROR;
            case DATA_ERROR_NETWORK_ERROR:
            case DATA_ERROR_NO_CONNECTION_ERROR:
            case DATA_ERROR_TIMEOUT:
                return Metadata.Error.ERROR_CONNECTION_ERROR;
            default:
                return Metadata.Error.ERROR_UNKNOWN;
        }
    }

    // ---- settings shared by the requests made afterwards

    void setLanguageCode(String code) {
        mLanguageCode = code;
    }

    void setSeatClass(String seatClass) {
        mSeatClass = seatClass;
    }

    void setFrequentFlierTier(String tier) {
        mFrequentFlierTier = tier;
    }

    /**
     * @return whether the attributes name a flight, and are therefore used
     */
    boolean setFlightIdentifierAttributes(FlightIdentifierAttrs attrs) {
        // Absent or unavailable attributes leave the previously set attributes in place rather
        // than clearing them. In either case the attributes reach requests only in ground mode, as
        // applied in prepare.
        if (attrs == null || !attrs.isAvailable()) {
            return false;
        }
        mFlightIdentifierAttrs = attrs;
        return true;
    }

    ContentResolver getContentResolver() {
        return mContext.getContentResolver();
    }

    // ---- categories

    RequestCategory getCategories(String acceptLanguage, Metadata.OnCategoryListReceivedListener listener) {
        return categoryRequest(null, acceptLanguage, null, listener);
    }

    List<Category> getCategories(String acceptLanguage) throws Metadata.MetadataException {
        return getCategoriesWithRootCategory(null, acceptLanguage);
    }

    RequestCategory getCategoriesWithRootCategory(String rootCategoryId, String acceptLanguage,
                                                  Metadata.OnCategoryListReceivedListener listener) {
        return categoryRequest(rootCategoryId, acceptLanguage, null, listener);
    }

    @SuppressWarnings("unchecked")
    List<Category> getCategoriesWithRootCategory(final String rootCategoryId, final String acceptLanguage)
            throws Metadata.MetadataException {
        // BlockingRequest.call receives the listener type and passes start a listener object,
        // which is cast to that type here. await then blocks until that listener records a value
        // or an error.
        return (List<Category>) await(Metadata.OnCategoryListReceivedListener.class, new BlockingRequest.Starter() {
            @Override
            public void start(Object listener) {
                categoryRequest(rootCategoryId, acceptLanguage, null,
                        (Metadata.OnCategoryListReceivedListener) listener).executeAsync();
            }
        });
    }

    RequestCategory createCategoryRequest(String acceptLanguage, CategoryRequestAttrs attrs,
                                          Metadata.OnAdvancedCategoryListReceivedListener listener) {
        // The advanced listener is accepted where the plain category listener is expected. It is
        // therefore that type or a subtype, and it receives the same callback.
        return categoryRequest(null, acceptLanguage, attrs, listener);
    }

    RequestCategory getCategoriesWithRootCategory(String rootCategoryId, String acceptLanguage,
                                                  CategoryRequestAttrs attrs,
                                                  Metadata.OnAdvancedCategoryListReceivedListener listener) {
        return categoryRequest(rootCategoryId, acceptLanguage, attrs, listener);
    }

    AdvancedCategoryResponse getCategories(String acceptLanguage, CategoryRequestAttrs attrs)
            throws Metadata.MetadataException {
        return getCategoriesWithRootCategory(null, acceptLanguage, attrs);
    }

    @SuppressWarnings("unchecked")
    AdvancedCategoryResponse getCategoriesWithRootCategory(final String rootCategoryId, final String acceptLanguage,
                                                           final CategoryRequestAttrs attrs)
            throws Metadata.MetadataException {
        List<Category> categories = (List<Category>) await(Metadata.OnCategoryListReceivedListener.class,
                new BlockingRequest.Starter() {
                    @Override
                    public void start(Object listener) {
                        categoryRequest(rootCategoryId, acceptLanguage, attrs,
                                (Metadata.OnCategoryListReceivedListener) listener).executeAsync();
                    }
                });
        // Only the category list comes from the request. The response wraps it together with a new
        // empty JSON object.
        return new AdvancedCategoryResponse(new JSONObject(), categories);
    }

    private RequestCategory categoryRequest(String rootCategoryId, String acceptLanguage, CategoryRequestAttrs attrs,
                                            Metadata.OnCategoryListReceivedListener listener) {
        // prepare runs first, so a non-empty acceptLanguage replaces the controller's language
        // code. For example, a controller set to "en" and a call with "de" sends "de", while a
        // null or empty value keeps "en".
        RequestCategory request = prepare(new RequestCategory(this, listener));
        if (rootCategoryId != null) {
            request.getFilter().setRootCategory(rootCategoryId);
        }
        setLanguage(request, acceptLanguage);
        if (attrs != null) {
            // Only the paging option of attrs is used, and it is set even when it is null.
            request.getFilter().setPagingOption(attrs.getPagingOption());
        }
        return request;
    }

    // ---- media of categories

    RequestCategoryMedia createCategoryMediaRequest(String categoryId, String requestQuality, Set<String> acceptLanguages,
                                                    CategoryMediaRequestAttrs attrs,
                                                    Metadata.OnMediaItemListReceivedListener listener) {
        RequestCategoryMedia request = prepare(new RequestCategoryMedia(this, listener));
        request.setCategoryId(categoryId);
        // Only the first element of the set is applied, and it replaces the controller's language.
        setLanguage(request, acceptLanguages);
        if (attrs != null) {
            request.getFilter().setPagingOption(attrs.getPagingOption());
        }
        return request;
    }

    @SuppressWarnings("unchecked")
    List<MediaItem> getCategoryMediaByCategoryId(final String categoryId, final String requestQuality,
                                                 final Set<String> acceptLanguages) throws Metadata.MetadataException {
        return (List<MediaItem>) await(Metadata.OnMediaItemListReceivedListener.class, new BlockingRequest.Starter() {
            @Override
            public void start(Object listener) {
                createCategoryMediaRequest(categoryId, requestQuality, acceptLanguages, null,
                        (Metadata.OnMediaItemListReceivedListener) listener).executeAsync();
            }
        });
    }

    @SuppressWarnings("unchecked")
    MediaResponse getCategoryMediaByCategoryId(final String categoryId, final String requestQuality,
                                               final Set<String> acceptLanguages, final CategoryMediaRequestAttrs attrs)
            throws Metadata.MetadataException {
        // The list that await returns becomes the media response, paired with an empty JSON
        // object.
        return new MediaResponse(new JSONObject(), (List<MediaItem>) await(Metadata.OnMediaItemListReceivedListener.class,
                new BlockingRequest.Starter() {
                    @Override
                    public void start(Object listener) {
                        createCategoryMediaRequest(categoryId, requestQuality, acceptLanguages, attrs,
                                (Metadata.OnMediaItemListReceivedListener) listener).executeAsync();
                    }
                }));
    }

    RequestGroupCategoryMedia getCategoryMediaByCategoryIds(List<String> categoryIds, String requestQuality,
                                                            Set<String> acceptLanguages, CategoryMediaRequestAttrs attrs,
                                                            Metadata.OnCategoryMediaItemListReceivedListener listener) {
        RequestGroupCategoryMedia request = prepare(new RequestGroupCategoryMedia(this, listener));
        request.setCategoryIds(categoryIds);
        setLanguage(request, acceptLanguages);
        if (attrs != null) {
            request.getFilter().setPagingOption(attrs.getPagingOption());
        }
        return request;
    }

    AdvancedCategoryMediaResponse getCategoryMediaByCategoryIds(final List<String> categoryIds, final String requestQuality,
                                                                final Set<String> acceptLanguages,
                                                                final CategoryMediaRequestAttrs attrs)
            throws Metadata.MetadataException {
        // await returns the value that BlockingRequest recorded for this listener type, and it is
        // cast to AdvancedCategoryMediaResponse here.
        return (AdvancedCategoryMediaResponse) await(Metadata.OnCategoryMediaItemListReceivedListener.class,
                new BlockingRequest.Starter() {
                    @Override
                    public void start(Object listener) {
                        getCategoryMediaByCategoryIds(categoryIds, requestQuality, acceptLanguages, attrs,
                                (Metadata.OnCategoryMediaItemListReceivedListener) listener).executeAsync();
                    }
                });
    }

    // ---- aggregates (series, albums)

    RequestMediaAggregate getChildMediaByAggregateMediaUri(String mediaUri, Set<String> acceptLanguages,
                                                           Metadata.OnMediaItemListReceivedListener listener) {
        // Passing null attrs means no paging or field selection is applied beyond what prepare
        // sets.
        return getChildMediaByAggregateMediaUri(mediaUri, acceptLanguages, null, listener);
    }

    RequestMediaAggregate getChildMediaByAggregateMediaUri(String mediaUri, Set<String> acceptLanguages,
                                                           MediaItemRequestAttrs attrs,
                                                           Metadata.OnMediaItemListReceivedListener listener) {
        RequestMediaAggregate request = prepare(new RequestMediaAggregate(this, listener));
        request.setMediaUri(mediaUri);
        setLanguage(request, acceptLanguages);
        applyAttrs(request, attrs);
        return request;
    }

    List<MediaItem> getChildMediaByAggregateMediaUri(String mediaUri, Set<String> acceptLanguages)
            throws Metadata.MetadataException {
        // The cast on null selects the blocking three-argument overload, so this call waits for
        // the response and then takes its list out.
        return getChildMediaByAggregateMediaUri(mediaUri, acceptLanguages, (MediaItemRequestAttrs) null).getMediaItems();
    }

    @SuppressWarnings("unchecked")
    MediaResponse getChildMediaByAggregateMediaUri(final String mediaUri, final Set<String> acceptLanguages,
                                                   final MediaItemRequestAttrs attrs) throws Metadata.MetadataException {
        return new MediaResponse(new JSONObject(), (List<MediaItem>) await(Metadata.OnMediaItemListReceivedListener.class,
                new BlockingRequest.Starter() {
                    @Override
                    public void start(Object listener) {
                        getChildMediaByAggregateMediaUri(mediaUri, acceptLanguages, attrs,
                                (Metadata.OnMediaItemListReceivedListener) listener).executeAsync();
                    }
                }));
    }

    // ---- media metadata

    RequestMediaMetadata getMediaMetadataByMediaUri(String mediaUri, Set<String> acceptLanguages,
                                                    Metadata.OnMediaItemReceivedListener listener) {
        RequestMediaMetadata request = prepare(new RequestMediaMetadata(this, listener));
        request.getFilter().setMediaUri(mediaUri);
        setLanguage(request, acceptLanguages);
        return request;
    }

    MediaItem getMediaMetadataByMediaUri(final String mediaUri, final Set<String> acceptLanguages)
            throws Metadata.MetadataException {
        return (MediaItem) await(Metadata.OnMediaItemReceivedListener.class, new BlockingRequest.Starter() {
            @Override
            public void start(Object listener) {
                getMediaMetadataByMediaUri(mediaUri, acceptLanguages, (Metadata.OnMediaItemReceivedListener) listener)
                        .executeAsync();
            }
        });
    }

    RequestMediaMetadataList getMediaMetadataByMediaUris(List<String> mediaUris, Set<String> acceptLanguages,
                                                         Metadata.OnMediaItemListReceivedListener listener) {
        RequestMediaMetadataList request = prepare(new RequestMediaMetadataList(this, listener));
        request.getFilter().setMediaUris(mediaUris);
        setLanguage(request, acceptLanguages);
        return request;
    }

    List<MediaItem> getMediaItemsByMediaUris(List<String> mediaUris) throws Metadata.MetadataException {
        return getMediaResponseByMediaUris(mediaUris, null).getMediaItems();
    }

    RequestMediaMetadataList createMediaMetadataListRequest(List<MediaRequestItem> items, MediaItemRequestAttrs attrs,
                                                            Metadata.OnAdvancedMediaResponseListReceivedListener listener) {
        // The two lists run in parallel: index i of parentMediaUris belongs to index i of
        // mediaUris, and whatever getParentMediaUri returns, including null, is added. A null
        // items list throws NullPointerException at the loop. No per-call language is applied, so
        // only the controller's language from prepare is used.
        List<String> mediaUris = new ArrayList<>();
        List<String> parentMediaUris = new ArrayList<>();
        for (MediaRequestItem item : items) {
            mediaUris.add(item.getMediaUri());
            parentMediaUris.add(item.getParentMediaUri());
        }
        RequestMediaMetadataList request = prepare(new RequestMediaMetadataList(this, listener));
        request.getFilter().setMediaUris(mediaUris);
        request.getFilter().setParentMediaUris(parentMediaUris);
        applyAttrs(request, attrs);
        return request;
    }

    @SuppressWarnings("unchecked")
    MediaResponse getMediaResponseByMediaUris(final List<String> mediaUris, final MediaItemRequestAttrs attrs)
            throws Metadata.MetadataException {
        return new MediaResponse(new JSONObject(), (List<MediaItem>) await(Metadata.OnMediaItemListReceivedListener.class,
                new BlockingRequest.Starter() {
                    @Override
                    public void start(Object listener) {
                        // The request is built with null languages, so only the controller's
                        // language code applies. attrs are applied after building and before
                        // execution.
                        RequestMediaMetadataList request = getMediaMetadataByMediaUris(mediaUris, null,
                                (Metadata.OnMediaItemListReceivedListener) listener);
                        applyAttrs(request, attrs);
                        request.executeAsync();
                    }
                }));
    }

    // ---- search

    RequestMediaSearchByText searchMediaByText(String searchTerm, String requestQuality, MediaType mediaType,
                                               String seatClass, boolean exactMatch, Set<String> acceptLanguages,
                                               Metadata.OnMediaItemListReceivedListener listener) {
        RequestMediaSearchByText request = prepare(new RequestMediaSearchByText(this, listener));
        request.setSearchTest(searchTerm);
        request.setMediaType(mediaType);
        request.setMatch(exactMatch);
        // A seatClass argument replaces the controller's seat class from prepare only when it is
        // non-null.
        if (seatClass != null) {
            request.setSeatClass(seatClass);
        }
        setLanguage(request, acceptLanguages);
        return request;
    }

    @SuppressWarnings("unchecked")
    List<MediaItem> searchMediaByText(final String searchTerm, final String requestQuality, final MediaType mediaType,
                                      final String seatClass, final boolean exactMatch, final Set<String> acceptLanguages)
            throws Metadata.MetadataException {
        return (List<MediaItem>) await(Metadata.OnMediaItemListReceivedListener.class, new BlockingRequest.Starter() {
            @Override
            public void start(Object listener) {
                searchMediaByText(searchTerm, requestQuality, mediaType, seatClass, exactMatch, acceptLanguages,
                        (Metadata.OnMediaItemListReceivedListener) listener).executeAsync();
            }
        });
    }

    RequestMediaSearchByText advancedMediaSearchByText(AdvancedTextSearchAttrs attrs, Set<String> acceptLanguages,
                                                       Metadata.OnAdvancedMediaItemListReceivedListener listener) {
        // attrs must be non-null. Its paging option is set unconditionally, null included, while
        // seat class and lang are set only when present.
        RequestMediaSearchByText request = prepare(new RequestMediaSearchByText(this, listener));
        SearchTextFilter filter = request.getFilter();
        filter.setSearchText(attrs.getSearchText());
        filter.setMediaType(attrs.getMediaType());
        filter.setMatchType(attrs.getMatch());
        filter.setSubtilteLanguage(attrs.getSubtitleLanguage());
        filter.setSoundtrackLanguage(attrs.getSoundtrackLanguage());
        filter.setPagingOption(attrs.getPagingOption());
        if (attrs.getSeatClass() != null) {
            filter.setSeatClass(attrs.getSeatClass());
        }
        if (attrs.getLang() != null) {
            filter.setLang(attrs.getLang());
        }
        // Applied after the controller's language from prepare, so a non-empty set replaces it.
        setLanguage(request, acceptLanguages);
        return request;
    }

    MediaItemsResponse advancedMediaSearchByText(final AdvancedTextSearchAttrs attrs, final Set<String> acceptLanguages)
            throws Metadata.MetadataException {
        return (MediaItemsResponse) await(Metadata.OnAdvancedMediaItemListReceivedListener.class,
                new BlockingRequest.Starter() {
                    @Override
                    public void start(Object listener) {
                        advancedMediaSearchByText(attrs, acceptLanguages,
                                (Metadata.OnAdvancedMediaItemListReceivedListener) listener).executeAsync();
                    }
                });
    }

    RequestMediaSearchByField searchMediaByField(SearchFieldAttrs attrs, Set<String> acceptLanguages,
                                                 Metadata.OnMediaItemListReceivedListener listener) {
        RequestMediaSearchByField request = prepare(new RequestMediaSearchByField(this, listener));
        VideoMetadataFilter filter = request.getFilter();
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
        filter.setSubtilteLanguage(attrs.getSubtitleLanguage());
        filter.setSoundtrackLanguage(attrs.getSoundtrackLanguage());
        filter.setPagingOption(attrs.getPagingOption());
        if (attrs.getSeatClass() != null) {
            filter.setSeatClass(attrs.getSeatClass());
        }
        // attrs.getLang() is applied first and acceptLanguages second, through the same request
        // setter. A non-empty acceptLanguages therefore wins: lang "fr" with the set {"de"} sends
        // "de", while an empty set keeps "fr".
        setLanguage(request, attrs.getLang());
        setLanguage(request, acceptLanguages);
        return request;
    }

    @SuppressWarnings("unchecked")
    List<MediaItem> searchMediaByField(final SearchFieldAttrs attrs, final Set<String> acceptLanguages)
            throws Metadata.MetadataException {
        return (List<MediaItem>) await(Metadata.OnMediaItemListReceivedListener.class, new BlockingRequest.Starter() {
            @Override
            public void start(Object listener) {
                searchMediaByField(attrs, acceptLanguages, (Metadata.OnMediaItemListReceivedListener) listener)
                        .executeAsync();
            }
        });
    }

    MediaItemsResponse advancedMediaSearchByField(final SearchFieldAttrs attrs, final Set<String> acceptLanguages)
            throws Metadata.MetadataException {
        return (MediaItemsResponse) await(Metadata.OnAdvancedMediaItemListReceivedListener.class,
                new BlockingRequest.Starter() {
                    @Override
                    public void start(Object listener) {
                        searchMediaByField(attrs, acceptLanguages,
                                (Metadata.OnMediaItemListReceivedListener) listener).executeAsync();
                    }
                });
    }

    // ---- execution

    void submitRequest(Request<?, ?> request) {
        // The request waits in the connection's queue until the service is bound. Its id is set
        // once the request has been sent.
        service.submit(request);
    }

    void cancelRequest(Request<?, ?> request) {
        // A request that has not been sent has no id, so the connection only drops it from its
        // queue. A sent request is also cancelled on the service.
        service.cancel(request, request.getRequestId());
    }

    void onStop() {
        // Requests that are still queued or in flight are dropped without calling any listener.
        service.stop();
    }

    /**
     * Only non-null settings are applied, so an unset setting leaves the request's own default.
     * Flight attributes go in only in ground mode, and only once set. Each caller applies its
     * per-call values after this, so those values win.
     */
    private <R extends Request<?, ?>> R prepare(R request) {
        if (mLanguageCode != null) {
            request.setLanguage(mLanguageCode);
        }
        if (mSeatClass != null) {
            request.setSeatClass(mSeatClass);
        }
        if (mFrequentFlierTier != null) {
            request.setFrequentFlierTier(mFrequentFlierTier);
        }
        if (isGroundMode && mFlightIdentifierAttrs != null) {
            request.setFlightIdentifierAttris(mFlightIdentifierAttrs);
        }
        return request;
    }

    private static void setLanguage(Request<?, ?> request, String language) {
        // A null or empty string leaves whatever language the request already has.
        if (language != null && !language.isEmpty()) {
            request.setLanguage(language);
        }
    }

    /**
     * The request speaks the first language of the set; the others are not sent.
     */
    private static void setLanguage(Request<?, ?> request, Set<String> languages) {
        // Only the first element from the set's iterator is used. For a set without a defined
        // order, such as a HashSet, which element comes first is not fixed.
        if (languages != null && !languages.isEmpty()) {
            setLanguage(request, languages.iterator().next());
        }
    }

    /**
     * A null paging option or null selected fields leave the request's existing values untouched.
     * Null attrs changes nothing at all.
     */
    private static void applyAttrs(Request<?, ?> request, MediaItemRequestAttrs attrs) {
        if (attrs == null) {
            return;
        }
        PagingOption paging = attrs.getPagingOption();
        if (paging != null) {
            request.getFilter().setPagingOption(paging);
        }
        if (attrs.getSelectedFields() != null) {
            request.setRequestedFields(attrs.getSelectedFields());
        }
    }

    /**
     * A caller gets either a non-null value or a MetadataException. Interruption becomes
     * ERROR_INTERNAL_ERROR, a recorded error is rethrown after a cast to Metadata.Error, and a
     * finish with neither an error nor a value becomes ERROR_CONNECTION_ERROR.
     */
    private static Object await(Class<?> listenerType, BlockingRequest.Starter starter)
            throws Metadata.MetadataException {
        BlockingRequest.Result result;
        try {
            result = BlockingRequest.call(listenerType, starter);
        } catch (InterruptedException e) {
            // The interrupt flag is restored so that code further up the stack can still see the
            // interruption after it has been turned into a MetadataException.
            Thread.currentThread().interrupt();
            throw new Metadata.MetadataException(Metadata.Error.ERROR_INTERNAL_ERROR);
        }
        if (result.error != null) {
            throw new Metadata.MetadataException((Metadata.Error) result.error);
        }
        if (result.value == null) {
            throw new Metadata.MetadataException(Metadata.Error.ERROR_CONNECTION_ERROR);
        }
        return result.value;
    }
}
