package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.metadata.AdvancedTextSearchAttrs;
import aero.panasonic.inflight.services.metadata.CategoryMediaRequestAttrs;
import aero.panasonic.inflight.services.metadata.CategoryRequestAttrs;
import aero.panasonic.inflight.services.metadata.MediaItemRequestAttrs;
import aero.panasonic.inflight.services.metadata.MediaRequestItem;
import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.metadata.SearchFieldAttrs;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.List;
import java.util.Set;

/**
 * Public entry point of the metadata service. Every call is forwarded to one MetadataController,
 * which is shared with the AdvancedMetadata returned by getAdvancedMetadata(). Methods that take a
 * listener return the request object. Methods without one return the result directly and report
 * failures as a MetadataException.
 */
@SuppressWarnings("unused")
public class Metadata {
    /**
     * Called when an asynchronous request has failed
     */
    public interface Listener {
        /**
         * Called when either an asynchronous  request has failed.
         * @param error The error that caused the request to fail.
         */
        void onMetadataError(Error error);
    }

    /**
     * Enum that specifies the type of errors that can be encountered when making requests.
     */
    public enum Error {
        /**
         * General error.
         */
        ERROR_UNKNOWN(1000),
        /**
         * Bad request error.
         */
        ERROR_BAD_REQUEST(1001),
        /**
         * Service not found error.
         */
        ERROR_SERVICE_NOT_FOUND(1002),
        /**
         * Internal error.
         */
        ERROR_INTERNAL_ERROR(1003),
        /**
         * Bad response error.
         */
        ERROR_BAD_RESPONSE(1004),
        /**
         * Connection error
         */
        ERROR_CONNECTION_ERROR(1005);

        /**
         * Two different numbers identify an error. value is the code counted from 1000, returned
         * by getValue(). The identifier used by getErrorId() and getMetadataErrorById() is the
         * ordinal, counted from 0. For example, ERROR_BAD_RESPONSE has value 1004 and id 4.
         * getMetadataErrorById(4) returns it, but getMetadataErrorById(1004) throws
         * ArrayIndexOutOfBoundsException.
         */
        private int value;

        /**
         * Every constant is given its code here. Adding a constant anywhere but the end changes
         * the ordinal ids of the constants after it.
         */
        Error(int value){this.value=value;}


        /**
         * Returns the identifier value for this error
         * @return Error identifier
         */
        public final int getValue(){return this.value;} ;


        /**
         * Returns an Error based on it's identifier
         * @param errorId Error identifier
         * @return Error
         */
        public static Error getMetadataErrorById(int errorId){ return values()[errorId];}


        /**
         * Returns the identifier value for this error
         * @return Error identifier
         */
        public final int getErrorId(){ return this.ordinal();}


        /**
         * Returns a human readable message for an error.
         * @param error Error to decode.
         * @return Error message.
         */
        public static String getErrorMessage(Error error) {
            // Switching on a null enum throws NullPointerException, so error must not be null. The
            // default branch is reached only by a constant added later without its own case.
            switch (error) {
                case ERROR_UNKNOWN:
                    return "general error";
                case ERROR_BAD_REQUEST:
                    return "Bad request error. Request has missing / invalid parameter";
                case ERROR_SERVICE_NOT_FOUND:
                    return "Service not found error.";
                case ERROR_INTERNAL_ERROR:
                    return "Internal Error";
                case ERROR_BAD_RESPONSE:
                    return "Bad response";
                case ERROR_CONNECTION_ERROR:
                    return "Connection Error. Request has failed due to connection error.";
                // Any new Error constant needs a case above, or it gets this message.
                default:
                    return "Error code not found.";
            }

        }
    }

    /**
     * Synchronous Exception that is thrown when the request object as encountered an error.
     */
    public static class MetadataException extends Exception {
        private Metadata.Error mError;

        /**
         * error must be non-null. The message is looked up through getErrorMessage() before the
         * field is set, so a null fails inside the super call.
         */
        public MetadataException(Error error) {
            super(Error.getErrorMessage(error));
            mError = error;
        }

        /**
         * Obtain the reason as to why the exception occurred
         *
         * @return Error Code
         */
        public Error getError() {
            return mError;
        }
    }

    /**
     * The InFlightServices entry point for obtaining a reference to a Metadata instance.  Must be called
     * before any other API interactions and the provided callback must implement  onInitServiceComplete(InFlightService service, String serviceId)
     * in order to receive the service instance.
     * @param context Android Context to use. The application context of it is used for the service.
     * @param initServiceListener Callback to receive the service into when initialization is complete.
     * @param sdk Instance of the InFlight SDK.
     */
    public static void initService(Context context, IInFlightCallback initServiceListener, InFlight sdk) {
        // This name is used both for the compatibility check and as the serviceId handed back to
        // the callback.
        String serviceName = InFlightServices.METADATA_V2_SERVICE.getServiceName();
        // A null sdk is allowed; a new InFlight is created just for this check.
        if(sdk == null){
            sdk = new InFlight();
        }
        // The instance is created only when the check passes. This method itself does not call the
        // callback when the check fails; the callback is handed to checkCompatibility.
        if (sdk.checkCompatibility(context, serviceName, SDK_VERSION, initServiceListener))
        {
            // The application context is passed, not the caller's context, so the service does not
            // hold an Activity. The instance always uses the non-local service (useLocalService is
            // false).
            Metadata m = new Metadata(
                    context.getApplicationContext(), false);
            // With a null callback the new instance is created and then dropped, because it is not
            // stored anywhere.
            if (initServiceListener != null) {
                initServiceListener.onInitServiceComplete(m, serviceName);
            }
        }
    }

    /**
     * Version string sent with the compatibility check in initService().
     */
    public static final String SDK_VERSION = "03.91.00.1";

    /**
     * This controller is also handed to advancedMetadata. Settings made through setLanguage(),
     * setSeatClass() and setFrequentFlierTier() therefore apply to both.
     */
    protected MetadataController mController;

    /**
     * Categories
     * These constants are the root category identifiers.
     *
     */
    public final class RootCategory {
        /**
         * This is an inner class, so each instance is bound to a Metadata. The String constants
         * are compile-time constants, so Metadata.RootCategory.MUSIC can be read without any
         * instance.
         */
        private Metadata owner = Metadata.this;
        public static final String MUSIC = "music";
        public static final String AUDIO_BOOKS = "audiobooks";
        public static final String MOVIES = "movies";
        public static final String GAMES = "games";
        public static final String RADIO = "radio";
        public static final String TV = "tv";
        public static final String SHOWCASE = "showcase";
        public static final String MUSIC_VIDEOS = "musicvideos";
        public static final String KIDS_MUSIC = "kids_music";
        public static final String KIDS_AUDIOBOOKS = "kids_audiobooks";
        public static final String KIDS_MOVIES = "kids_movies";
        public static final String KIDS_GAMES = "kids_games";
        public static final String KIDS_RADIO = "kids_radio";
        public static final String KIDS_TV = "kids_tv";
        public static final String KIDS_SHOWCASE = "kids_showcase";
        public static final String FEATURED = "featured";
        public static final String KIDS_FEATURED = "kids_featured";
    }

    /**
     * Types of content
     * Possible values for MediaItem's getContentType function
     *
     */
    public final static class ContentType {
        /**
         * Compare these against content types exactly as written. They are lowercase and some
         * contain underscores.
         */
        public static final String MOVIE = "movie";
        public static final String TVSERIES = "tvseries";
        public static final String ALBUM = "album";
        public static final String TRACK = "track";
        public static final String TVEPISODE = "tvepisode";
        public static final String BUNDLE = "bundle";
        public static final String ALBUMAUDIOBOOK = "album_audio_book";
        public static final String TRACKAUDIOBOOKCHAPTER = "track_audio_book_chapter";
        public static final String TRAILER = "trailer";
        public static final String EBOOK = "ebook";
    }

    /**
     * Instances are made through initService(), or by subclasses, because this constructor is
     * protected.
     */
    protected Metadata(Context applicationContext, boolean useLocalService) {
        // The controller must exist before AdvancedMetadata is built, because AdvancedMetadata
        // keeps this same controller reference.
        mController = new MetadataController(applicationContext, useLocalService);
        advancedMetadata = new AdvancedMetadata(mController);
    }

    /**
     * Listener that can be added when creating RequestCategory to enable callbacks for when the request is complete.
     *
     */
    public interface OnCategoryListReceivedListener extends Metadata.Listener {
        /** Called when a RequestCategory instance has successfully received the information in the list of categories
         *
         * @param list List of category
         * @param request Request object that generated the callback
         */
        void onCategoryListReceived(List<Category> list, Request request);
    }

    /**
     * Call to create a RequestCategory. getCategories() can be used to obtain the categories configured on the
     * MobileServer.
     *
     * @param acceptLanguage Metadata service request language.
     * @param listener Invoked when the request successfully receives Categories or a MetadataException occurs
     * @return Returns a RequestCategory.
     */
    public RequestCategory getCategories(String acceptLanguage,
                                         OnCategoryListReceivedListener listener) {
        return mController.getCategories(acceptLanguage, listener);
    }

    /**
     * Synchronous alternative to asynchronous methods.
     *
     * This is a synchronous alternative to the listeners asynchronous callbacks passed in to asynchronous
     * Metadata methods.
     * getCategories() can be used to obtain the categories configured on the
     * MobileServer.
     *
     * @param acceptLanguage Accept-Language defined in the HTTP request header.
     * @return List of categories.
     * @throws MetadataException Can throw this exception.
     */
    public List<Category> getCategories(String acceptLanguage) throws MetadataException{
        return mController.getCategories(acceptLanguage);
    }

    /**
     * Call to create a RequestCategory. getCategoriesWithRootCategory() can be used to obtain the categories configured on the
     * MobileServer that are attached to the root category.
     *
     * @param rootCategoryID          Unique ID of Root Category to return all subcategories for.
     * @param acceptLanguage          Metadata service request language.
     * @param onCategoryListReceivedListener Invoked when the request successfully receives CategoriesWithRootCategory or a MetadataException occurs
     * @return Returns a RequestCategory.
     */
    public RequestCategory getCategoriesWithRootCategory(
            String rootCategoryID, String acceptLanguage,
            OnCategoryListReceivedListener onCategoryListReceivedListener) {
        return mController.getCategoriesWithRootCategory(
                rootCategoryID, acceptLanguage, onCategoryListReceivedListener);
    }

    /**
     * Synchronous alternative to getCategoriesWithRootCategory().
     *
     * getCategoriesWithRootCategory() can be used to obtain the categories configured on the
     * MobileServer that are attached to the root category.
     *
     * @param rootCategoryID  Unique ID of Root Category to return all subcategories for.
     * @param acceptLanguage  Metadata service request language.
     * @return List of categories.
     * @throws MetadataException contains a Metadata.Error value
     */
    public List<Category> getCategoriesWithRootCategory(String rootCategoryID,
                                                        String acceptLanguage) throws MetadataException{
        return mController.getCategoriesWithRootCategory(rootCategoryID, acceptLanguage);
    }

    /**
     * Listener that can be added when creating RequestCategory.
     *
     */
    public interface OnMediaItemListReceivedListener extends Metadata.Listener  {
        /** Called when a RequestCategory instance has successfully received the information in the list of media items
         *
         * @param list List of metadata MediaItem objects
         * @param request Request object that generated the callback
         */
        void onMediaItemListReceived(List<MediaItem> list, Request request);
    }

    /**
     * Call to create a RequestCategoryMedia. getCategoryMediaByCategoryId() can be used to obtain the media items within
     * the category.
     *
     * @param categoryId      Unique ID of category media is contained in.
     * @param requestQuality  See {@link MediaItem.RequestQuality}
     * @param acceptLanguages Acceptable languages for response.
     * @param listener        Invoked when the request successfully receives CategoryMediaByCategoryId or a Metadata.Error occurs.
     * @return Returns a RequestCategory
     */
    public RequestCategoryMedia getCategoryMediaByCategoryId(String categoryId, String requestQuality,
        Set<String> acceptLanguages,
        Metadata.OnMediaItemListReceivedListener listener) {
        // This basic form passes null filter options, so no paging or filter from
        // CategoryMediaRequestAttrs is applied. Use the AdvancedMetadata overload to pass them.
        return mController.createCategoryMediaRequest(categoryId, requestQuality, acceptLanguages, null, listener);
    }

    /**
     * Synchronous alternative to getCategoryMediaByCategoryId().
     *
     * getCategoryMediaByCategoryId() can be used to obtain the media items within
     * the category.
     *
     * @param categoryId      Unique ID of category media is contained in.
     * @param requestQuality  See {@link MediaItem.RequestQuality}
     * @param acceptLanguages Acceptable languages for response.
     * @return List of media items in the category.
     * @throws MetadataException contains a Metadata.Error value
     */
    public List<MediaItem> getCategoryMediaByCategoryId(final String categoryId, final String
            requestQuality,
                                                        final Set<String> acceptLanguages) throws
                                                                                           MetadataException{
        return mController.getCategoryMediaByCategoryId(categoryId, requestQuality, acceptLanguages);
    }

    /**
     * Call to create a RequestMediaAggregate. getChildMediaByAggregateMediaUri() can be used to obtain child media items of
     * the aggregate media.
     *
     * @param aggregateId     Aggregate Media ID
     * @param acceptLanguages Acceptable languages for response
     * @param listener        Invoked when the request successfully receives ChildMediaByAggregateMediaUri or a MetadataException occurs
     * @return  Returns a RequestMediaAggregate
     */
    public RequestMediaAggregate getChildMediaByAggregateMediaUri(String aggregateId, Set<String> acceptLanguages,
                         Metadata.OnMediaItemListReceivedListener listener) {
        return mController.getChildMediaByAggregateMediaUri(aggregateId, acceptLanguages, listener);
    }

    /**
     * Synchronous alternative to getChildMediaByAggregateMediaUri().
     *
     * getChildMediaByAggregateMediaUri() can be used to obtain child media items of
     * the aggregate media.
     *
     * @param aggregateId     Aggregate media ID.
     * @param acceptLanguages Acceptable languages for response.
     * @return  List of child media items.
     * @throws MetadataException contains a Metadata.Error value
     */
    public List<MediaItem> getChildMediaByAggregateMediaUri(final String aggregateId, final Set<String>
            acceptLanguages) throws MetadataException{
        return mController.getChildMediaByAggregateMediaUri(aggregateId, acceptLanguages);
    }

    /**
     * Listener that can be added when creating requests to enable callbacks for when the request is complete.
     */
    public interface OnMediaItemReceivedListener extends Metadata.Listener {

        /**
         * Called when a RequestMediaMetadata instance has successfully received the information in the list of media items
         * @param mediaItem A MediaItem object representing the metadata requested
         * @param request Request object that generated the callback
         */
        void onMediaItemReceived(MediaItem mediaItem, Request request);
    }

    /**
     * Call to create a RequestMediaMetadata. getMediaMetadataByMediaUri() can be used to obtain the metadata for the specific media item.
     * @param mediaUri                The Media Reference ID of the media item.
     * @param acceptLanguages         Acceptable languages for response.
     * @param onMediaItemReceivedListener        Invoked when the request successfully receives CategoryMediaItemsByMediaUri and returns a MediaItem or in case of exception returns a Metadata.Error.
     * @return Returns a RequestMediaMetadata.
     */
    public RequestMediaMetadata getMediaMetadataByMediaUri(String mediaUri,
                                                           Set<String> acceptLanguages,
                                                           Metadata.OnMediaItemReceivedListener onMediaItemReceivedListener) {
        return mController.getMediaMetadataByMediaUri(mediaUri, acceptLanguages, onMediaItemReceivedListener);
    }

    /**
     *  Synchronous alternative to getMediaMetadataByMediaUri().
     *
     *  getMediaMetadataByMediaUri() can be used to obtain the metadata for the specific media item.
     *
     * @param mediaUri                The Media Reference ID of the media item.
     * @param acceptLanguages         Acceptable languages for response.
     * @return  The media item.
     * @throws MetadataException contains a Metadata.Error value
     */
    public MediaItem getMediaMetadataByMediaUri(String mediaUri,  Set<String> acceptLanguages)
            throws MetadataException{
        return mController.getMediaMetadataByMediaUri(mediaUri, acceptLanguages);
    }

    /**
     * Call to create a RequestMediaMetadataList. getMediaMetadataByMediaUris() can be used to obtain the metadata for the given media items.
     * @param mediaUris           The array of media unique identifiers.
     * @param acceptLanguages         Acceptable languages for response.
     * @param listener  Invoked when the request successfully receives CategoryMediaItemsByMediaUris and returns a List of MediaItem or in case of exception returns a Metadata.Error.
     * @return  Returns a RequestMediaMetadataList.
     */
    public RequestMediaMetadataList getMediaMetadataByMediaUris(List<String> mediaUris,
                        Set<String> acceptLanguages,                   Metadata.OnMediaItemListReceivedListener
                                                                            listener) {
        return mController.getMediaMetadataByMediaUris(mediaUris, acceptLanguages, listener);
    }

    /**
     * Synchronous alternative to getMediaMetadataByMediaUris().
     *
     * getMediaMetadataByMediaUris() can be used to obtain the metadata for the given media items.
     * @param mediaUris           The array of media unique identifiers.
     * @param acceptLanguages         Acceptable languages for response.
     * @return List of media items.
     * @throws MetadataException contains a Metadata.Error value
     */
    public List<MediaItem> getMediaMetadataByMediaUris(List<String> mediaUris,
                                                       Set<String> acceptLanguages) throws MetadataException{
        return mController.getMediaItemsByMediaUris(mediaUris);
    }

    /**
     * Call to create a RequestMediaSearchByText. searchMediaByText() can be used to obtain search for media items.
     * @param searchTerm       Free form search term, can be null or empty.
     * @param requestQuality  See {@link MediaItem.RequestQuality}
     * @param mediaTypeFilter  Media type to search for.
     * @param readingLevelFilter Reading level to search for.
     * @param brief            Is the server making a brief search? (i.e. search based on title only); else, the search is
     *                         considered to be a "full" search (i.e., the search is based on title  and description).
     * @param acceptLanguages  Acceptable languages for response
     * @param onMediaItemListReceivedListener  Invoked when the request successfully receives MediaItems or a Error occurs
     * @return                  Returns a RequestMediaSearchByText.
     */
    public RequestMediaSearchByText searchMediaByText(String searchTerm,
                                                      String requestQuality,
                                                      MediaType mediaTypeFilter,
                                                      String readingLevelFilter,
                                                      boolean brief,
                                                      Set<String> acceptLanguages,
                                                      OnMediaItemListReceivedListener onMediaItemListReceivedListener) {
        // The same parameters are passed to the controller in the same order. brief selects a
        // title-only search when true, or a title-and-description search when false.
        return mController.searchMediaByText(searchTerm, requestQuality, mediaTypeFilter,
                                             readingLevelFilter, brief, acceptLanguages, onMediaItemListReceivedListener);
    }

    /**
     * Synchronous alternative to searchMediaByText().
     *
     * searchMediaByText() can be used to obtain search for media items.
     * @param searchTerm       Free form search term, can be null or empty.
     * @param requestQuality  See {@link MediaItem.RequestQuality}
     * @param mediaTypeFilter  Media type to search for.
     * @param readingLevelFilter Reading level to search for.
     * @param brief            Is the server making a brief search? (i.e. search based on title only); else, the search is
     *                         considered to be a "full" search (i.e., the search is based on title  and description).
     * @param acceptLanguages  Acceptable languages for response
     * @return                  List of matching media items.
     * @throws MetadataException contains a Metadata.Error value
     */
    public List<MediaItem> searchMediaByText(String searchTerm,
                                             String requestQuality,
                                             MediaType mediaTypeFilter,
                                             String readingLevelFilter,
                                             boolean brief,
                                             Set<String> acceptLanguages) throws MetadataException{
        return mController.searchMediaByText(searchTerm, requestQuality, mediaTypeFilter,
                                             readingLevelFilter, brief, acceptLanguages);
    }

    /**
     * Call to create a RequestMediaSearchByText. advancedMediaSearchByText() can be used to obtain search for media items.
     * @param attrs            See AdvancedTextSearchAttrs for configurable parameters
     * @param acceptLanguages  Acceptable languages for response
     * @param onMediaItemListReceivedListener  Invoked when the request successfully receives MediaItems or a Error occurs
     * @return                  Returns a RequestMediaSearchByText.
     */
    public RequestMediaSearchByText advancedMediaSearchByText(AdvancedTextSearchAttrs attrs,
                                                      Set<String> acceptLanguages,
                                                      OnAdvancedMediaItemListReceivedListener onMediaItemListReceivedListener) {
        // This listener type extends OnMediaItemListReceivedListener. Implementers must provide
        // both onAdvancedMediaItemListReceived and onMediaItemListReceived.
        return mController.advancedMediaSearchByText(attrs, acceptLanguages, onMediaItemListReceivedListener);
    }

    /**
     * Synchronous alternative to advancedMediaSearchByText().
     *
     * @param attrs            See AdvancedTextSearchAttrs for configurable parameters
     * @param acceptLanguages  Acceptable languages for response
     * @return                  MediaItemsResponse with the results of the search.
     * @throws MetadataException contains a Metadata.Error value
     */
    public MediaItemsResponse advancedMediaSearchByText(AdvancedTextSearchAttrs attrs,
                                             Set<String> acceptLanguages) throws MetadataException{
        return mController.advancedMediaSearchByText(attrs, acceptLanguages);
    }


    /**
     * Call to create a RequestMediaSearchByField.  This is similar to searchMediaByText but searches against specific fields in the records.
     *
     * @param searchFieldAttrs           Attributes used in creating the search.  See SearchFieldAttrs for more details
     * @param acceptLanguages        Acceptable languages for response
     * @param onMediaItemListReceivedListener        Invoked when the request successfully receives CategoryMediaItemsByMediaUris and returns a List of MediaItem or in case of exception returns a Metadata.Error.
     * @return                 Returns a RequestMediaSearchByField.
     */
    public RequestMediaSearchByField searchMediaByField(SearchFieldAttrs searchFieldAttrs,
                                                       Set<String> acceptLanguages,
                                                       OnMediaItemListReceivedListener onMediaItemListReceivedListener) {
        // Java picks between this overload and the next at compile time, using the declared type
        // of the listener. A variable typed as OnMediaItemListReceivedListener selects this one,
        // even if the object it holds also implements the advanced interface.
        return mController.searchMediaByField(searchFieldAttrs, acceptLanguages, onMediaItemListReceivedListener);
    }

    /**
     * Synchronous alternative to searchMediaByField().
     *
     * searchMediaByField() can be used to obtain search for media items.
     * @param searchFieldAttrs           Attributes used in creating the search.  See SearchFieldAttrs for more details
     * @param acceptLanguages         Acceptable languages for response
     * @return                  List of matching media items.
     * @throws MetadataException contains a Metadata.Error value
     */
    public List<MediaItem> searchMediaByField(SearchFieldAttrs searchFieldAttrs,
                                              Set<String> acceptLanguages) throws MetadataException{
        return mController.searchMediaByField(searchFieldAttrs, acceptLanguages);
    }


    /**
     * Call to create a RequestMediaSearchByField.  This is similar to searchMediaByText but searches against specific fields in the records.
     *
     * @param searchFieldAttrs           Attributes used in creating the search.  See SearchFieldAttrs for more details
     * @param acceptLanguages        Acceptable languages for response
     * @param onMediaItemListReceivedListener        Invoked when the request successfully receives CategoryMediaItemsByMediaUris and returns a List of MediaItem or in case of exception returns a Metadata.Error.
     * @return                 Returns a RequestMediaSearchByField.
     */
    public RequestMediaSearchByField searchMediaByField(SearchFieldAttrs searchFieldAttrs,
                                                        Set<String> acceptLanguages,
                                                        OnAdvancedMediaItemListReceivedListener onMediaItemListReceivedListener) {
        // A literal null listener selects this overload, because
        // OnAdvancedMediaItemListReceivedListener is the more specific of the two types.
        return mController.searchMediaByField(searchFieldAttrs, acceptLanguages, onMediaItemListReceivedListener);
    }


    /**
     * Synchronous alternative to searchMediaByField() returning a MediaItemsResponse.
     *
     * @param searchFieldAttrs           Attributes used in creating the search.  See SearchFieldAttrs for more details
     * @param acceptLanguages         Acceptable languages for response
     * @return                  MediaItemsResponse with the results of the search.
     * @throws MetadataException contains a Metadata.Error value
     */
    public MediaItemsResponse advancedMediaSearchByField(SearchFieldAttrs searchFieldAttrs,
                                              Set<String> acceptLanguages) throws MetadataException{
        // This returns the MediaItemsResponse wrapper instead of a plain list. It is the
        // synchronous match for the overload above that takes an advanced listener.
        return mController.advancedMediaSearchByField(searchFieldAttrs, acceptLanguages);
    }

    /**
     * Called when an Advanced category request has completed.
     */
    public interface OnAdvancedCategoryListReceivedListener extends OnCategoryListReceivedListener {

        /**
         * Called when the AdvancedCategoryRequest has returned successfully.
         * @param response List of categories.
         * @param request Request that made this call.
         */
        void onCategoryListReceived(AdvancedCategoryResponse response, Request request);
    }

    /**
     * Called when an Advanced media item list request is complete.
     */
    public interface OnAdvancedMediaResponseListReceivedListener extends OnMediaItemListReceivedListener {

        /**
         * Called when the Advanced media item list request is complete.
         * @param response List of media items.
         * @param request Request that generated this response.
         */
        void onAdvancedMediaResponseListReceived(MediaResponse response, Request request);
    }

    /**
     * Called when an Advanced media item list request is complete.
     */
    public interface OnAdvancedMediaItemListReceivedListener extends OnMediaItemListReceivedListener {

        /**
         * Called when the Advanced media item list request is complete.
         * @param response List of media items.
         * @param request Request that generated this response.
         */
        void onAdvancedMediaItemListReceived(MediaItemsResponse response, Request request);
    }

    /**
     * Called when a category media item request has returned.
     */
    public interface OnCategoryMediaItemListReceivedListener extends OnMediaItemListReceivedListener {

        /**
         * Called when the request to a getCategoryMediaByCategoryIds() has returned.
         * @param response Response with all of the items in the caregories.
         * @param request Request that caused the response.
         */
        void onCategoryMediaItemListReceived(AdvancedCategoryMediaResponse response, Request request);
    }

    /**
     * Class that contains the advanced request options by default.
     */
    public static class AdvancedMetadata {
        /**
         * This holds the same controller as the Metadata that created it, so language, seat class
         * and tier settings made there also affect these requests.
         */
        private final MetadataController mController;

        public AdvancedMetadata(MetadataController controller) {
            mController = controller;
        }

        /**
         * Asynchronous request for category information.
         *
         * Sends a request to the media server to receive information on categories.
         * The listener will be called once the request is complete and a AdvancedCategoryResponse instance is populated.
         * @param acceptLanguage Accept-Language defined in the HTTP request header.
         * @param categoryRequestAttrs Options to configure request.
         * @param categoryListReceivedListener Callback for when request completes.
         * @return Request that was created.
         */
        public RequestCategory getCategories(String acceptLanguage,
                                             CategoryRequestAttrs categoryRequestAttrs,
                                         OnAdvancedCategoryListReceivedListener categoryListReceivedListener) {
            // Categories are fetched through createCategoryRequest, which receives the attrs. The
            // basic getCategories() does not take attrs.
            return mController.createCategoryRequest(acceptLanguage, categoryRequestAttrs, categoryListReceivedListener);
        }

        /**
         * Synchronous request for category information.
         *
         * Sends a request to the media server to receive information on categories.
         * @param acceptLanguage Accept-Language defined in the HTTP request header.
         * @param categoryRequestAttrs Options to use for the request.
         * @return Response object.
         * @throws MetadataException Thrown when there is a problem with the request.
         */
        public AdvancedCategoryResponse getCategories(String acceptLanguage,
                                         CategoryRequestAttrs categoryRequestAttrs) throws  MetadataException{
            return mController.getCategories(acceptLanguage, categoryRequestAttrs);
        }

        /**
         * Asynchronous request for category information for sub-categories of a root category.
         *
         * Same as getCategories() but will return categories that are sub-categories of the root category.
         * @param rootCategoryID Category ID for the parent category.
         * @param acceptLanguage Accept-Language defined in the HTTP request header.
         * @param categoryRequestAttrs Options for the request.
         * @param categoryListReceivedListener Callback to call when request completes.
         * @return Request object
         */
        public RequestCategory getCategoriesWithRootCategory(String rootCategoryID, String acceptLanguage,
                          CategoryRequestAttrs categoryRequestAttrs,
                          OnAdvancedCategoryListReceivedListener categoryListReceivedListener) {
            return mController.getCategoriesWithRootCategory(rootCategoryID, acceptLanguage,
                                                             categoryRequestAttrs, categoryListReceivedListener);
        }

        /**
         * Synchronous request for category information for sub-categories of a root category.
         *
         * Same as getCategories() but will return categories that are sub-categories of the root category.
         * @param rootCategoryId Category ID for the parent category.
         * @param acceptLanguage Accept-Language defined in the HTTP request header.
         * @param categoryRequestAttrs Options to use for the request.
         * @return Response contained in an object.
         * @throws MetadataException Exception properly contains info about what the error is.
         */
        public AdvancedCategoryResponse getCategoriesWithRootCategory(String rootCategoryId, String acceptLanguage,
                          CategoryRequestAttrs categoryRequestAttrs) throws MetadataException{

            return mController.getCategoriesWithRootCategory(rootCategoryId, acceptLanguage,
                    categoryRequestAttrs);
        }

        /**
         * Asynchronous request to get list of media items based on the category ID.
         *
         * Sends a request to the media server to receive information on all of the media items contained in a category.
         * @param categoryId Category ID to get media items.
         * @param requestQuality Quality requested for the list of media items.
         * @param acceptLanguages The Accept-Language defined in the HTTP request header.
         * @param filterOptions Filter for the result list and is used to do paging if necessary.
         * @param onMediaItemListReceivedListener Callback object to be called when the request is complete.
         * @return Request object to handle the request.
         */
        public RequestCategoryMedia getCategoryMediaByCategoryId(String categoryId, String requestQuality, Set<String>
                acceptLanguages,
                CategoryMediaRequestAttrs filterOptions, Metadata.OnAdvancedMediaResponseListReceivedListener
                                                                     onMediaItemListReceivedListener) {
            // This goes to the same controller method as the basic overload but passes
            // filterOptions. filterOptions may carry the paging settings.
            return mController.createCategoryMediaRequest(categoryId, requestQuality, acceptLanguages, filterOptions,
                                                            onMediaItemListReceivedListener);
        }

        /**
         * Synchronous request to get list of media items based on the category ID.
         *
         * Sends a request to the media server to receive information on all of the media items contained in a category.
         * @param categoryId Category ID to get media items.
         * @param requestQuality Quality requested for the list of media items.
         * @param acceptLanguages The Accept-Language defined in the HTTP request header.
         * @param filterOptions Filter for the result list and is used to do paging if necessary.
         * @return Response object containing the results of the request.
         * @throws MetadataException Exception is thrown if an error is encountered.
         */
        public MediaResponse getCategoryMediaByCategoryId(String categoryId, String requestQuality, Set<String>
                acceptLanguages,
                                                 CategoryMediaRequestAttrs filterOptions) throws MetadataException{

            return mController.getCategoryMediaByCategoryId(categoryId, requestQuality, acceptLanguages, filterOptions);
        }

        /**
         * Asynchronous request to get list of media items based on the category ID.
         *
         * Sends a request to the media server to receive information on all of the media items contained in a category.  The caller
         * can request multiple categories and the items returned will be grouped by category.
         * @param categoryIds Category ID to get media items.
         * @param requestQuality Quality requested for the list of media items.
         * @param acceptLanguages The Accept-Language defined in the HTTP request header.
         * @param filterOptions Filter for the result list and is used to do paging if necessary.
         * @param onMediaItemListReceivedListener Callback object to be called when the request is complete.
         * @return Request object to handle the request.
         */
        public RequestGroupCategoryMedia getCategoryMediaByCategoryIds(List<String> categoryIds,
                                                                       String requestQuality, Set<String>
                acceptLanguages,
                CategoryMediaRequestAttrs filterOptions, Metadata.OnCategoryMediaItemListReceivedListener onMediaItemListReceivedListener) {
            // A single request covers all categoryIds, and the results come back grouped by
            // category in an AdvancedCategoryMediaResponse.
            return mController.getCategoryMediaByCategoryIds(categoryIds, requestQuality, acceptLanguages,
                                                             filterOptions, onMediaItemListReceivedListener);
        }

        /**
         * Synchronous request to get list of media items based on the category ID.
         *
         * Sends a request to the media server to receive information on all of the media items contained in a category.  The caller
         * can request multiple categories and the items returned will be grouped by category.
         * @param categoryIds Category ID to get media items.
         * @param requestQuality Quality requested for the list of media items.
         * @param acceptLanguages The Accept-Language defined in the HTTP request header.
         * @param filterOptions Filter for the result list and is used to do paging if necessary.
         * @return Response object containing the results of the request.
         * @throws MetadataException Exception is thrown if an error is encountered.
         */
        public AdvancedCategoryMediaResponse getCategoryMediaByCategoryIds(List<String> categoryIds,
                       String requestQuality, Set<String> acceptLanguages,
                                                    CategoryMediaRequestAttrs filterOptions) throws MetadataException{
            return mController.getCategoryMediaByCategoryIds(categoryIds, requestQuality, acceptLanguages, filterOptions);
        }

        /**
         * Asynchronous request to get advanced media items when provided an media aggregate UID.
         *
         * When provided a aggregate (TV Shows, Audio Book series, albums) Media UID, this request will provide all child items and
         * do so in an asynchronous manner.  Once the request is complete the listener will be called.
         * @param mediaUid Aggregate ID of the items that are requested.
         * @param acceptLanguages The Accept-Language defined in the HTTP request header.
         * @param filterOptions Filter for the result list and is used to do paging if necessary.
         * @param onMediaItemListReceivedListener Callback object to be called when the request is complete.
         * @return Request object to handle the request.
         */
        public RequestMediaAggregate getChildMediaByAggregateMediaUri(String mediaUid, Set<String> acceptLanguages,
                                                     MediaItemRequestAttrs filterOptions, Metadata.OnMediaItemListReceivedListener onMediaItemListReceivedListener) {
            // Unlike the basic overload, this passes filterOptions, so paging can be applied to
            // the child list.
            return mController.getChildMediaByAggregateMediaUri(mediaUid, acceptLanguages, filterOptions, onMediaItemListReceivedListener);
        }

        /**
         * Synchronous request to get advanced media items when provided an media aggregate UID.
         *
         * When provided a aggregate (TV Shows, Audio Book series, albums) Media UID, this request will provide all child items.
         * @param mediaUid Aggregate ID of the items that are requested.
         * @param acceptLanguages The Accept-Language defined in the HTTP request header.
         * @param filterOptions Filter for the result list and is used to do paging if necessary.
         * @return MediaResponse object containing the results of the request.
         * @throws MetadataException Exception is thrown if an error is encountered.
         */
        public MediaResponse getChildMediaByAggregateMediaUri(final String mediaUid, final Set<String>
                acceptLanguages,  final MediaItemRequestAttrs filterOptions) throws MetadataException{
            return mController.getChildMediaByAggregateMediaUri(mediaUid, acceptLanguages, filterOptions);
        }

        /**
         * Asynchronous request to get metadata about the given media UIDs.
         *
         * When provide media items and asks for metadata to be reported about the items.
         * The caller can include a ratio between the width and the height using the values of the request to determine which image to provide if available.
         * @param mediaRequestItems UIDs and optional ratio requests.
         * @param filterOptions Filter for the result list and is used to do paging if necessary.
         * @param onMediaItemListReceivedListener Callback object to be called when the request is complete.
         * @return Request object to handle the request.
         */
        public RequestMediaMetadataList getMediaMetadataByMediaUris(List<MediaRequestItem> mediaRequestItems,
                                                                    MediaItemRequestAttrs filterOptions,
                                                                    Metadata.OnAdvancedMediaResponseListReceivedListener
                                                                            onMediaItemListReceivedListener) {
            // The request items carry the UIDs and the optional image ratio. No accept-language
            // set is passed here.
            return mController.createMediaMetadataListRequest(mediaRequestItems, filterOptions, onMediaItemListReceivedListener);
        }

        /**
         * Synchronous request to get metadata about the given media UIDs.
         *
         * @param mediaUids UIDs of the media items.
         * @param acceptLanguages The Accept-Language defined in the HTTP request header.
         * @param filterOptions Filter for the result list and is used to do paging if necessary.
         * @return Response containing the list of media items.
         * @throws MetadataException Exception is thrown with the error information.
         */
        public MediaResponse getMediaMetadataByMediaUris(List<String> mediaUids, Set<String> acceptLanguages,
                                                 MediaItemRequestAttrs filterOptions) throws MetadataException {
            return mController.getMediaResponseByMediaUris(mediaUids, filterOptions);
        }

        /**
         * Asynchronous request for searching for media.
         *
         * @param attrs                    Contains all of the attributes that for the search.
         * @param acceptLanguages         Acceptable languages for response
         * @param onMediaItemListReceivedListener Callback to call when the request is complete.
         * @return Request object to handle the request.
         */
        public RequestMediaSearchByText advancedMediaSearchByText(AdvancedTextSearchAttrs attrs,
                                                          Set<String> acceptLanguages,
                                                          Metadata.OnAdvancedMediaItemListReceivedListener
                                                                  onMediaItemListReceivedListener) {
            return mController.advancedMediaSearchByText(attrs, acceptLanguages,
                                                         onMediaItemListReceivedListener);
        }

        /**
         * Synchronous request for searching for media.
         * @param attrs Contains all of the attributes that for the search.
         * @param acceptLanguages Acceptable languages for response
         * @return MediaItemsResponse object.
         * @throws MetadataException Exception contains the information on the error.
         */
        public MediaItemsResponse advancedMediaSearchByText(AdvancedTextSearchAttrs attrs,
                                                 Set<String> acceptLanguages) throws MetadataException{
            return mController.advancedMediaSearchByText(attrs, acceptLanguages);
        }

        /**
         * Synchronous request for searching for media.
         * @param attrs Contains all of the attributes that for the search.
         * @param acceptLanguages Acceptable languages for response
         * @return MediaItemsResponse object.
         * @throws MetadataException Exception contains the information on the error.
         */
        public MediaItemsResponse advancedMediaSearchByField(SearchFieldAttrs attrs,
                                                             Set<String> acceptLanguages) throws MetadataException{
            return mController.advancedMediaSearchByField(attrs, acceptLanguages);
        }
    }

    /**
     * Language to use in requests.
     * @param code Language code.
     */
    public void setLanguage(String code) {
        // The code is stored on the shared controller and is used by requests created after this
        // call.
        mController.setLanguageCode(code);
    }

    /**
     * Set the seat class to be used in all requests.
     * @param seatClassType One of the seat class types.
     */
    public void setSeatClass(String seatClassType){
        // This is stored on the shared controller, as with setLanguage(), so it reaches requests
        // made through either Metadata or AdvancedMetadata.
        mController.setSeatClass(seatClassType);
    }

    /**
     * Set the FrequentFlier tier to be used in all requests.
     *  @param frequentFlierTier Frequent flier tier.
     */
    public void setFrequentFlierTier(String frequentFlierTier) {
        // This is stored on the controller. CategoryRequestRunnable reads it when it runs, not
        // when it is created, so a tier set before run() still applies.
        mController.setFrequentFlierTier(frequentFlierTier);
    }

    /**
     * The controller's onStop() is reached only through garbage collection of this object, and the
     * JVM does not promise when, or whether, that happens.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.v(Metadata.class.getSimpleName(), "finalize()");
        // The null check matters because finalize() may run on an object whose constructor threw
        // before mController was assigned.
        if (null != mController){
            mController.onStop();
        }
    }

    /**
     * Contains default values to use for requests that are not advanced.
     * @return Implementation of the object that contains the values that are used if not specified.
     */
    public AdvancedMetadata getAdvancedMetadata() {
        // Always returns the instance built in the constructor. It is never null and never
        // replaced.
        return advancedMetadata;
    }

    private AdvancedMetadata advancedMetadata;
}
