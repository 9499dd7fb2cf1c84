package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Entry point for the metadata service. Each request method forwards to one shared
 * MetadataController. Listener overloads return a request object and report through the listener.
 * The other overloads return the parsed result or throw MetadataException.
 */
public class MetadataV1

{

	/**
	 * Generic callback interface for metadata errors
	 */
	public static interface Listener {
		/**
		 * Called with one of the Error values. Every response listener below inherits this, so
		 * each implementation must handle errors as well as its own result.
		 */
		public void onMetadataError(Error error);
	}
	
	/**
	 * Seat class strings for the seatClass parameters. ALL is what the synchronous overloads
	 * without a seatClass argument send.
	 */
	public static final class SeatClass {
		public static final String ALL = "all";
		public static final String PED = "ped";
		public static final String FIRST = "first";
		public static final String BUSINESS = "business";
		public static final String PREMIUM_ECONOMY = "premium_economy";
		public static final String ECONOMY = "economy";
	}
	
	/**
	 * Root category codes as plain strings. RootCategory is an inner (non-static) class, but its
	 * compile-time constants can still be read as RootCategory.MOVIES without an instance.
	 */
	public final class RootCategory {
		public static final String FEATURED = "featured";
		public static final String MOVIES = "movies";
		public static final String MUSIC = "music";
		public static final String TV = "tv";
		public static final String AUDIO_BOOKS = "audiobooks";
		public static final String RADIO = "radio";		
		public static final String GAMES = "games";
		public static final String SHOWCASE = "showcase";
		public static final String MUSIC_VIDEOS = "musicvideos";
		public static final String KIDS_FEATURED = "kids_featured";
		public static final String KIDS_MOVIES = "kids_movies";
		public static final String KIDS_MUSIC = "kids_music";
		public static final String KIDS_TV = "kids_tv";
		public static final String KIDS_RADIO = "kids_radio";
		public static final String KIDS_GAMES = "kids_games";
		public static final String KIDS_SHOWCASE = "kids_showcase";
	}

	/**
	 * initService() passes this to InFlight.checkCompatibility(); the service is only created when
	 * that check passes.
	 */
	public static final String SDK_VERSION = "03.91.00.1";


/***********METADATA ERROR CODE BEGIN***********/
	/**
	 * Metadata Error Types
	 * Generic error types for all metadata-related callback interfaces
	 */
	public enum Error {
		/**
		 * Constant order defines the numeric ids. getErrorId() returns the ordinal and
		 * getMetadataErrorById() indexes values(), so ERROR_SERVER_ERROR is 0 and
		 * ERROR_AUTHORIZATION_ERROR is 4. Reordering or inserting a constant changes every id
		 * after it.
		 */
		ERROR_SERVER_ERROR,
		ERROR_SERVICE_NOT_FOUND,
		ERROR_METADATA_NOT_FOUND,
		ERROR_REQUIRED_FIELD_MISSING,
		ERROR_AUTHORIZATION_ERROR;
		
		public final int getErrorId() {
			return ordinal();
		}

		/**
		 * Supplies the fixed MetadataException message. A null error throws NullPointerException
		 * from the switch. The default branch is reached only by a constant that has no case.
		 */
		public static String getErrorMessage(Error error){
			switch (error) {
			case ERROR_SERVER_ERROR:
				return "General server side error.";
				
			case ERROR_SERVICE_NOT_FOUND:
				return "Service not found";
				
			case ERROR_METADATA_NOT_FOUND:
				return "Metadata resource is not found, please check your request.";
				
			case ERROR_REQUIRED_FIELD_MISSING:
				return "Metadata request was not successful due to missing required field.";
				
			case ERROR_AUTHORIZATION_ERROR:
				return "Service request not authorized.";
				
			default:
				return "Error code not found.";
			}
		}
		
		/**
		 * Get the Error enum for a specific error id
		 *
		 * @param errorId - one of errorIds enumerated in Error enum
		 * @return One of Error types enumerated in Metadata API
		 */
		public static Error getMetadataErrorById(int errorId){
			// Valid ids are 0 to values().length - 1, currently 0 to 4. Any other value throws
			// ArrayIndexOutOfBoundsException instead of returning null.
			return values()[errorId];
		}
	}
	/***********METADATA ERROR CODE END***********/

	/***********CALLBACK LISTENER BEGIN***********/
	/**
	 * Callback to be invoked when a getCategories() is completed
	 */
	public static interface CategoryResponseListener extends Listener {
		public abstract void onCategoryReceived(JSONArray categories);
	}

	/**
	 * Callback to be invoked when a getCategoryMediaByCategoryId() is completed
	 */
	public static interface CategoryMediaResponseListener extends Listener {
		public abstract void onCategoryMediaReceived(JSONArray media);
	}

	public static interface MediaAggregateResponseListener extends Listener {
		public abstract void onMediaAggregateReceived(JSONArray media);
	}

	/**
	 * Used by the listener form of getMediaMetadataByMediaUri(); it receives one JSONObject for
	 * the single URI.
	 */
	public static interface MediaMetadataResponseListener extends Listener {
		public abstract void onMediaMetadataReceived(JSONObject media);
	}

	/**
	 * Used by the listener form of getMediaMetadataByMediaUris(). The result for all URIs arrives
	 * as one JSONObject, not as an array.
	 */
	public static interface MediaMetadataListResponseListener extends Listener {
		public abstract void onMediaMetadataListReceived(JSONObject media);
	}

	/**
	 * Used by the listener form of getMediaMetaImageByImageUri(); it delivers a Bitmap rather than
	 * JSON.
	 */
	public static interface MediaMetaImageResponseListener extends Listener {
		public abstract void onMediaMetaImageReceived(Bitmap image);
	}

	/**
	 * Shared by searchMediaByText() and advancedMediaSearchByText().
	 */
	public static interface MediaSearchResponseListener extends Listener {
		public abstract void onMediaSearchResponseReceived(JSONObject response);
	}

	public static interface MediaSearchByFieldResponseListener extends Listener {
		public abstract void onMediaSearchByFieldResponseReceived(JSONObject response);
	}

	/**
	 * No method of this class takes this type. AdvancedMetadata declares a separate interface with
	 * the same name.
	 */
	public static interface AdvanceMediaSearchByFieldResponseListener extends Listener {
		public abstract void onAdvanceMediaSearchByFieldResponseReceived(JSONObject response);
	}

	/***********CALLBACK LISTENER END***********/

	protected MetadataController mController;

	/**
	 * Constructor
	 * @param context
	 * @param testMode - passed on to the metadata controller
	 */
	protected MetadataV1(Context context, boolean testMode) {
		// mController must be assigned first, because AdvancedMetadata is handed this same
		// controller. Both APIs then share one controller.
		mController = new MetadataController(context, testMode);
		advancedMetadata = new AdvancedMetadata(mController);
		advancedMetadata.mOwner = this;
	}

	/**
	 * Initialize the metadata service
	 * @param context - Android application context
	 * @param callback - callback that knows how to handle returning an instance of this class
	 */
	public static void initService(Context context, IInFlightCallback callback, InFlight inFlight) {
		// A null inFlight is replaced by a new InFlight. If the compatibility check fails, nothing
		// is created and no instance is passed back. With a null callback the service is built but
		// never handed out. The service always gets the application context and testMode false.
		final String serviceName = InFlightServices.METADATA_V1_SERVICE.getServiceName();

		// In case the InFlight does not exist, instantiate on the fly
		inFlight = inFlight == null ? new InFlight() : inFlight;

		// Check compatibility. On check fail, the service is not initialized
		if (inFlight.checkCompatibility(context, serviceName, SDK_VERSION, callback)) {
			// Check passed. Service can be initialized.
			MetadataV1 metadataV1 = new MetadataV1(context.getApplicationContext(), false);
			
			// Pass back the finished service to be used
			if (callback != null) {
				callback.onInitServiceComplete(metadataV1, serviceName);
			}
		}
	}

	/*********** Metadata - Get Categories - BEGIN ***********/
	/**
	 * Retrieves a complete list of categories available for the specified language.
	 * @param locale
	 * @param listener
	 */
	public RequestCategory getCategories(String locale, CategoryResponseListener listener) {
		// Listener form. It returns the request object, which exposes cancel() and the request's
		// filter.
		return mController.getCategories(locale, listener);
	}

	/**
	 * Retrieves the categories available for the specified language.
	 * @param locale
	 * @return JSONArray of the categories
	 * @throws MetadataException
	 */
	public JSONArray getCategories(String locale) throws MetadataException {
		// Blocking form. It returns the categories directly and reports failures as
		// MetadataException instead of calling onMetadataError.
		return mController.getCategories(locale);
	}
	/*********** Metadata - Get Categories - END ***********/

	/*********** Metadata - Get Categories using root category element - BEGIN ***********/
	/**
	 * Retrieves the categories under the given rootCategory element for the specified language.
	 * @param locale
	 * @param rootCategoryCode
	 * @param listener
	 */
	public RequestCategory getCategoriesWithRootCategory(String locale, String rootCategoryCode, CategoryResponseListener listener) {
		return mController.getCategoriesWithRootCategory(locale, rootCategoryCode, listener);
	}

	/**
	 * Retrieves the categories under the given rootCategory element for the specified language.
	 * @param locale
	 * @param rootCategory
	 * @return JSONArray of the categories
	 * @throws MetadataException
	 */
	public JSONArray getCategoriesWithRootCategory(String locale, String rootCategory) throws MetadataException {
		return mController.getCategoriesWithRootCategory(locale, rootCategory);
	}
	/*********** Metadata - Get Categories using root category element- END ***********/

	/*********** Metadata - Get the media list included in the designated categories - BEGIN ***********/
	/**
	 * Retrieves the list of MediaURIs (and metadata) included in the designated category. 
	 * @param locale
	 * @param categoryId
	 * @param listener
	 */
	public RequestCategoryMedia getCategoryMediaByCategoryId(String locale, String categoryId, CategoryMediaResponseListener listener) {
		return mController.getCategoryMediaByCategoryId(locale, categoryId, listener);
	}

	/**
	 * Retrieves the list of MediaURIs (and metadata) included in the designated category. 
	 * @param locale
	 * @param categoryId
	 * @return JSONArray of the category media
	 * @throws MetadataException
	 */
	public JSONArray getCategoryMediaByCategoryId(String locale, String categoryId) throws MetadataException {
		return mController.getCategoryMediaByCategoryId(locale, categoryId);
	}
	/*********** Metadata - Get the media list included in the designated categories - END ***********/

	/*********** Metadata - Get the list of media provided in the specified content aggregate - BEGIN ***********/
	/**
	 * Retrieves the list of media (and their metadata) included in the specified aggregate mediaURI (ex: series, album, model).
	 * @param mediaUri
	 * @param listener
	 */
	public RequestMediaAggregate getChildMediaByAggregateMediaUri(String mediaUri, MediaAggregateResponseListener listener) {
		// The listener form takes no seat class. Only the synchronous overloads can narrow the
		// result by seat class.
		return mController.getChildMediaByAggregateMediaUri(mediaUri, listener);
	}

	/**
	 * Retrieves the list of media (and their metadata) included in the specified aggregate mediaURI (ex: series, album, model) for all seat classes.
	 * @param mediaUri
	 * @return JSONArray of the media aggregate
	 * @throws MetadataException
	 */
	public JSONArray getChildMediaByAggregateMediaUri(String mediaUri) throws MetadataException {
		// No seat class was given, so SeatClass.ALL is sent.
		return mController.getChildMediaByAggregateMediaUri(mediaUri, SeatClass.ALL);
	}

	/**
	 * Retrieves the list of media (and their metadata) included in the specified aggregate mediaURI (ex: series, album, model).
	 * @param mediaUri
	 * @param seatClass
	 * @return JSONArray of the media aggregate
	 * @throws MetadataException
	 */
	public JSONArray getChildMediaByAggregateMediaUri(String mediaUri, String seatClass) throws MetadataException {
		return mController.getChildMediaByAggregateMediaUri(mediaUri, seatClass);
	}
	/*********** Metadata - Get the list of media provided in the specified content aggregate - END ***********/

	/*********** Metadata - Get the metadata for the designated media item - BEGIN ***********/
	/**
	 * Returns a JSONObject containing the metadata for the specified media object ID.
	 * @param mediaUri
	 * @param listener
	 */
	public RequestMediaMetadata getMediaMetadataByMediaUri(String mediaUri, MediaMetadataResponseListener listener) {
		return mController.getMediaMetadataByMediaUri(mediaUri, listener);
	}

	/**
	 * Returns a JSONObject containing the metadata for the specified media object id's.
	 * @param mediaUris
	 * @param listener
	 */
	public RequestMediaMetadataList getMediaMetadataByMediaUris(List<String> mediaUris, MediaMetadataListResponseListener listener) {
		// The whole list goes in one request, and the result comes back in a single listener call.
		return mController.getMediaMetadataByMediaUris(mediaUris, listener);
	}

	/**
	 * Returns a JSONObject containing the metadata for the specified media object ID.
	 * @param mediaUri
	 * @return JSONObject of the media metadata
	 * @throws MetadataException
	 */
	public JSONObject getMediaMetadataByMediaUri(String mediaUri) throws MetadataException {
		// No seat class was given, so SeatClass.ALL is sent.
		return mController.getMediaMetadataByMediaUri(mediaUri, SeatClass.ALL);
	}

	/**
	 * Returns a JSONObject containing the metadata for the specified media object ID.
	 * @param mediaUri
	 * @param seatClass
	 * @return JSONObject of the media metadata
	 * @throws MetadataException
	 */
	public JSONObject getMediaMetadataByMediaUri(String mediaUri, String seatClass) throws MetadataException {
		return mController.getMediaMetadataByMediaUri(mediaUri, seatClass);
	}

	/**
	 * Returns a JSONObject containing the metadata for the specified media object id's.
	 * @param mediaUris
	 * @return JSONObject of the media metadata
	 * @throws MetadataException
	 */
	public JSONObject getMediaMetadataByMediaUris(List<String> mediaUris) throws MetadataException {
		// No seat class was given, so SeatClass.ALL is sent for every URI in the list.
		return mController.getMediaMetadataByMediaUris(mediaUris, SeatClass.ALL);
	}

	/**
	 * Returns a JSONObject containing the metadata for the specified media object id's.
	 * @param mediaUris
	 * @param seatClass
	 * @return JSONObject of the media metadata
	 * @throws MetadataException
	 */
	public JSONObject getMediaMetadataByMediaUris(List<String> mediaUris, String seatClass) throws MetadataException {
		return mController.getMediaMetadataByMediaUris(mediaUris, seatClass);
	}
	/*********** Metadata - Get the metadata for the designated media item - END ***********/

	/*********** Metadata - Get Media Meta Image by ImageUri - BEGIN ***********/
	/**
	 * Retrieves the media metadata image for an image uri from the response received by getMediaMetadataByMediaUris(...) or getMediaMetadataByMediaUri(...)
	 * @param imageUri
	 * @param listener
	 */
	public RequestMediaMetaImage getMediaMetaImageByImageUri(String imageUri, MediaMetaImageResponseListener listener) {
		return mController.getMediaMetaImageByImageUri(imageUri, listener);
	}

	/**
	 * Retrieves the media metadata image for an image uri from the response received by getMediaMetadataByMediaUris(...) or getMediaMetadataByMediaUri(...)
	 * @param imageUri
	 * @return Bitmap image
	 * @throws MetadataException
	 */
	public Bitmap getMediaMetaImageByImageUri(String imageUri) throws MetadataException {
		return mController.getMediaMetaImageByImageUri(imageUri);
	}
	/*********** Metadata - Get Media Meta Image by ImageUri - END ***********/

	/*********** Metadata - Search media by text - BEGIN ***********/
	/**
	 * Search media by text.
	 * @param query
	 * @param locale
	 * @param mediaType
	 * @param seatClass
	 * @param explicit
	 * @param listener
	 */
	public RequestMediaSearchByText searchMediaByText(String query, String locale, MediaType mediaType, String seatClass, boolean explicit, MediaSearchResponseListener listener) {
		return mController.searchMediaByText(query, locale, mediaType, seatClass, explicit, listener);
	}

	/**
	 * Search media by text.
	 * @param query
	 * @param locale
	 * @param mediaType
	 * @param seatClass
	 * @param explicit
	 * @return JSONObject of the search result
	 * @throws MetadataException
	 */
	public JSONObject searchMediaByText(String query, String locale, MediaType mediaType, String seatClass, boolean explicit) throws MetadataException {
		return mController.searchMediaByText(query, locale, mediaType, seatClass, explicit);
	}

	/**
	 * Search media by text using advanced search attributes.
	 * @param searchParam
	 * @param listener
	 */
	public RequestMediaSearchByText advancedMediaSearchByText(AdvancedTextSearchAttrs searchParam, MediaSearchResponseListener listener) {
		return mController.advancedMediaSearchByText(searchParam, listener);
	}

	/**
	 * Search media by text using advanced search attributes.
	 * @param searchParam
	 * @return JSONObject of the search result
	 * @throws MetadataException
	 */
	public JSONObject advancedMediaSearchByText(AdvancedTextSearchAttrs searchParam) throws MetadataException {
		return mController.advancedMediaSearchByText(searchParam);
	}
	/*********** Metadata - Search media by text - END ***********/

	/*********** Metadata - Search for media by using information contained in a specific field - BEGIN ***********/
	/**
	 * Search for media by using information contained in a specific field.
	 * @param fieldSearchAttrs
	 * @param listener
	 */
	public RequestMediaSearchByField searchMediaByField(SearchFieldAttrs fieldSearchAttrs, MediaSearchByFieldResponseListener listener) {
		return mController.searchMediaByField(fieldSearchAttrs, listener);
	}

	/**
	 * Search for media by using information contained in a specific field.
	 * @param searchByFieldAttrs
	 * @return JSONObject of the result
	 * @throws MetadataException
	 */
	public JSONObject searchMediaByField(SearchFieldAttrs searchByFieldAttrs) throws MetadataException {
		return mController.searchMediaByField(searchByFieldAttrs);
	}
	/*********** Metadata - Search for media by using information contained in a specific field - END ***********/
	
	public void setFrequentFlierTier(final String tier){
		// Goes to the controller that getAdvancedMetadata() also uses, not to any single request.
		mController.setFrequentFlierTier(tier);
	}

	/**
	 * Created once in the constructor and never replaced, so getAdvancedMetadata() always returns
	 * the same instance.
	 */
	private AdvancedMetadata advancedMetadata;

	public AdvancedMetadata getAdvancedMetadata() {
		return advancedMetadata;
	}

	/**
	 * Advanced metadata API taking additional request attributes.
	 */
	public static class AdvancedMetadata {
		/**
		 * Same controller instance as the enclosing MetadataV1. The constructor is protected, so
		 * outside this package and its subclasses, instances come from getAdvancedMetadata().
		 */
		private final MetadataController mController;

		/**
		 * The MetadataV1 that created this instance. Holding it keeps that instance reachable
		 * while this one is in use, so the shared controller stays running.
		 */
		private MetadataV1 mOwner;

		protected AdvancedMetadata(final MetadataController controller){
			mController = controller;
		}

/*********** Advanced Metadata - Get Categories by advanced filter - BEGIN ***********/
		/**
		 * Retrieve the categories that are available for the specified language and based on advanced filters.
		 * @param locale specify the language for metadata to return
		 * @param filters category request filter
		 * @param listener
		 */
		public RequestCategory getCategories(String locale, CategoryRequestAttrs filters, CategoryResponseListener listener) {
			throw new UnsupportedOperationException("TODO", null);
		}

		/**
		 * Retrieves the categories available for the specified language and category request filter.
		 * @param locale specify the language for metadata to return
		 * @param filters category request filter
		 * @return JSONArray of the list of categories
		 * @throws MetadataException
		 */
		public JSONArray getCategories(String locale, CategoryRequestAttrs filters) throws MetadataException {
			throw new UnsupportedOperationException("TODO", null);
		}
/*********** Advanced Metadata - Get Categories by advanced filter - END ***********/

/*********** Advanced Metadata - Get Categories using root category element by advanced filter - BEGIN ***********/
		/**
		 * Retrieves the categories under the given rootCategory element for the specified language and based on advanced filter.
		 * @param locale
		 * @param rootCategory
		 * @param filters
		 * @param listener
		 */
		public RequestCategory getCategoriesWithRootCategory(String locale, String rootCategory, CategoryRequestAttrs filters, CategoryResponseListener listener) {
			throw new UnsupportedOperationException("TODO", null);
		}

		/**
		 * Retrieves the categories under the given rootCategory element for the specified language and based on advanced filter.
		 * @param locale
		 * @param rootCategory
		 * @param filters
		 * @return JSONArray of the list of categories based on root category
		 * @throws MetadataException
		 */
		public JSONArray getCategoriesWithRootCategory(String locale, String rootCategory, CategoryRequestAttrs filters) throws MetadataException {
			return mController.getCategoriesWithRootCategory(locale, rootCategory, filters);
		}
/*********** Advanced Metadata - Get Categories using root category element by advanced filter - END ***********/

/*********** Advanced Metadata - Get the media list included in the designated categories by advanced filter - BEGIN ***********/
		/**
		 * Retrieves the MediaURIs (and metadata) included in the designated category based on the specified language and based on advanced filters. 
		 * @param locale
		 * @param categoryId
		 * @param filters
		 * @param listener
		 */
		public RequestCategoryMedia getCategoryMediaByCategoryId(String locale, String categoryId, CategoryMediaRequestAttrs filters, CategoryMediaResponseListener listener) {
			throw new UnsupportedOperationException("TODO", null);
		}

		/**
		 * Retrieves the MediaURIs (and metadata) included in the designated category based on the specified language and based on advanced filters. 
		 * @param locale
		 * @param categoryId
		 * @param filters
		 * @return JSONArray of the list of media that is included in the designated category
		 * @throws MetadataException
		 */
		public JSONArray getCategoryMediaByCategoryId(String locale, String categoryId, CategoryMediaRequestAttrs filters) throws MetadataException {
			throw new UnsupportedOperationException("TODO", null);
		}

		/**
		 * Extends CategoryMediaResponseListener, so implementers must also supply
		 * onCategoryMediaReceived() and onMetadataError(). RequestGroupCategoryMedia delivers its
		 * result only through onCategoryMediaItemListReceived().
		 */
		public static interface OnCategoryMediaItemListReceivedListener extends CategoryMediaResponseListener {
			public void onCategoryMediaItemListReceived(JSONArray result);
		}

		/**
		 * Several category ids go in one request, and the result arrives as a single JSONArray.
		 */
		public RequestGroupCategoryMedia getCategoryMediaByCategoryIds(List<String> categoryIds, String locale, CategoryMediaRequestAttrs filters, OnCategoryMediaItemListReceivedListener listener) {
			return mController.getCategoryMediaByCategoryIds(categoryIds, locale, filters, listener);
		}

		public JSONArray getCategoryMediaByCategoryIds(List<String> categoryIds, String locale, CategoryMediaRequestAttrs filters) throws MetadataException {
			return mController.getCategoryMediaByCategoryIds(categoryIds, locale, filters);
		}
/*********** Advanced Metadata - Get the media list included in the designated categories by advanced filter - END ***********/

/*********** Advanced Metadata - Get the list of media provided in the specified content aggregate by advanced filter - BEGIN ***********/
		/**
		 * Retrieves the list of media (and their metadata) included in the specified aggregate mediaURI (ex: series, album, model) based on the specified language and based on advanced filters.
		 * @param mediaUri
		 * @param locale
		 * @param itemRequestAttrs
		 * @param listener
		 */
		public RequestMediaAggregate getChildMediaByAggregateMediaUri(String mediaUri, String locale, MediaItemRequestAttrs itemRequestAttrs, MediaAggregateResponseListener listener) {
			throw new UnsupportedOperationException("TODO", null);
		}

		/**
		 * Retrieves the list of media (and their metadata) included in the specified aggregate mediaURI (ex: series, album, model) based on the specified language and based on advanced filters.
		 * @param mediaUri
		 * @param locale
		 * @param itemRequestAttrs
		 * @return JSONArray of the list of media provided in the specified content aggregate
		 * @throws MetadataException
		 */
		public JSONArray getChildMediaByAggregateMediaUri(String mediaUri, String locale, MediaItemRequestAttrs itemRequestAttrs) throws MetadataException {
			throw new UnsupportedOperationException("TODO", null);
		}
/*********** Advanced Metadata - Get the list of media provided in the specified content aggregate by advanced filter - END ***********/

/*********** Advanced Metadata - Get the metadata for the specified media items and advanced filters - BEGIN ***********/
		/**
		 * Returns metadata for the specified set of media items based on advanced filters.
		 * @param items
		 * @param mediaItemRequestAttrs
		 * @param listener
		 */
		public RequestMediaMetadataList getMediaMetadataByMediaUris(List<MediaRequestItem> items, MediaItemRequestAttrs mediaItemRequestAttrs, MediaMetadataListResponseListener listener) {
			// Takes MediaRequestItem entries rather than plain URI strings, unlike the other
			// getMediaMetadataByMediaUris overloads.
			return mController.getMediaMetadataByMediaUris(items, mediaItemRequestAttrs, listener);
		}

		/**
		 * Returns metadata for the specified set of media ID's based on advanced filters.
		 * @param mediaUris
		 * @param locale
		 * @param mediaItemRequestAttrs
		 * @return JSONObject of the media metadata
		 * @throws MetadataException
		 */
		public JSONObject getMediaMetadataByMediaUris(List<String> mediaUris, String locale, MediaItemRequestAttrs mediaItemRequestAttrs) throws MetadataException {
			throw new UnsupportedOperationException("TODO", null);
		}
/*********** Advanced Metadata - Get the metadata for the specified media items and advanced filters - END ***********/

/*********** Advanced Metadata - Search media by text by advanced filter - BEGIN ***********/
		/**
		 * Search media by text using advanced filter.
		 * @param searchAttrs The search filter
		 * @param listener
		 */
		public RequestMediaSearchByText advancedMediaSearchByText(AdvancedTextSearchAttrs searchAttrs, MediaSearchResponseListener listener) {
			throw new UnsupportedOperationException("TODO", null);
		}

		/**
		 * Search media by text using advanced filter.
		 * @param searchAttrs The search filter
		 * @return JSONObject of the search result
		 * @throws MetadataException
		 */
		public JSONObject advancedMediaSearchByText(AdvancedTextSearchAttrs searchAttrs) throws MetadataException {
			throw new UnsupportedOperationException("TODO", null);
		}

		/**
		 * Inside AdvancedMetadata this name hides
		 * MetadataV1.AdvanceMediaSearchByFieldResponseListener. The two are distinct types that
		 * declare the same method.
		 */
		public static interface AdvanceMediaSearchByFieldResponseListener extends Listener {
			public void onAdvanceMediaSearchByFieldResponseReceived(JSONObject response);
		}

/*********** Advanced Metadata - Search media by text by advanced filter - END ***********/
	}
	/***********METADATA API END***********/

	public static class MetadataException extends Exception {
		/**
		 * Never null in a constructed exception, because getErrorMessage(null) throws before this
		 * field is set.
		 */
		private Error mError;

		/**
		 * Standard error class for metadata
		 * @param error - one of error types enumerated in Error enum exposed in the API
		 */
		public MetadataException(Error error) {
			// The message is fixed text from getErrorMessage(). Use getError() to tell errors
			// apart.
			super(Error.getErrorMessage(error));
			mError = error;
		}

		public Error getError(){
			return mError;
		}

	}
	
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		Log.v(MetadataV1.class.getSimpleName(), "finalize()");
    	// Stops the controller that any AdvancedMetadata obtained from this instance also uses.
    	// This runs on the finalizer thread when the object is collected.
    	if (null != mController ) {
			mController.onStop();
		}
	}
}
