/*
 * Serves media catalogue lookups (categories, items, item details, search and track ids) from an
 * SQLite file whose SQL texts are themselves stored in a stored_query table. Those texts are
 * fetched by name through getQuery. Lookups run under the read lock and build positional arguments
 * from the current locale and from PedController values (parental rating, class id, departure and
 * arrival airports). They run the stored SQL and turn the cursor into a JSON string, either flat
 * per row or, for TV, nested as series, seasons and episodes. Closing the database and saving
 * trending items take the write lock, so they wait for running lookups. Failures surface as
 * ContentBrowsingException carrying an Error code chosen by toErrorCode, and the shared instance
 * from getInstance also has a separate trending file attached.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.solrania.commonapps.pedlib.android.PedController;
import com.solrania.commonapps.pedlib.android.cb.internal.trending.TrendItem;
import com.solrania.commonapps.pedlib.android.cb.support.ContentBrowsingException;
import com.solrania.commonapps.pedlib.android.cb.support.Error;
import com.solrania.commonapps.pedlib.android.cb.support.LanguageLocaleType;
import com.solrania.commonapps.pedlib.android.cb.support.MediaType;
import com.solrania.commonapps.pedlib.android.socket.PedActivityUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class that represents a database with all media content and its metadata
 */
public final class ContentDatabase extends SQLiteOpenHelper implements ContentBrowsingSource {

    /**
     * Names of stored SQL texts, used as the content_type key in the stored_query table; MediaType
     * supplies the names for its type-specific queries.
     */
    private static final String CONTENT_INFO_QUERY_NAME = "pedContentInfo";
    private static final String LANGUAGE_QUERY_NAME = "pedLanguage";
    private static final String AOD_TRACKS_BY_ALBUM_QUERY_NAME = "pedAodTracksByAlbum";
    private static final String SEARCH_METADATA_QUERY_NAME = "pedSearchMetadata";

    /**
     * Yields the SQL text for one query name; getQuery reads only the first column of the first
     * row.
     */
    private static final String STORED_QUERY_LOOKUP_SQL = "select query from stored_query where content_type = ?";
    private static final String TAG = "PED_SDK_" + ContentDatabase.class.getSimpleName();
    private static final String AUDIO_TRACKS_KEY = "audio_tracks";
    private static final String SEASONS_KEY = "seasons";
    private static final String EPISODES_KEY = "episodes";
    private static final String SERIES_ID_COLUMN = "series_id";
    private static final String SEASON_ID_COLUMN = "season_id";
    private static final String EPISODE_ID_COLUMN = "episode_id";
    private static final String SERIES_PREFIX = "series_";
    private static final String SEASON_PREFIX = "season_";
    private static final String SUBTITLE_PID_COLUMN = "subtitle_pid";
    private static final String CC_PID_COLUMN = "cc_pid";
    private static final String AUDIO_PID_COLUMN = "audio_pid";
    private static final String DVS_PID_COLUMN = "dvs_pid";
    private static final String LIKE_WILDCARD = "%";
    private static final String EMPTY_AIRPORT_PLACEHOLDER = "---";
    private static final int AIRPORT_CODE_LENGTH = 3;
    private static final String ROUTE_TABLE = "route";
    private static final String ROUTE_DEPARTURE_COLUMN = "route_departure";
    private static final String ROUTE_DEPARTURE_LONG_COLUMN = "route_departure_long";
    private static final String ROUTE_ARRIVAL_COLUMN = "route_arrival";
    private static final String ROUTE_ARRIVAL_LONG_COLUMN = "route_arrival_long";
    private static final String SEGMENT_ID_COLUMN = "segment_id";
    /**
     * Shared instance; a reset replaces it rather than reusing it.
     */
    private static ContentDatabase instance;
    /**
     * The read side guards lookups and the write side guards closing and trending writes.
     * Reentrancy lets a locked lookup call getQuery or hasRoute, which take the read lock again.
     */
    private final ReentrantReadWriteLock lock;
    private final Lock readLock;
    private final Lock writeLock;
    /**
     * Bound as the first argument of most stored queries; it starts as en_US and changes only
     * through setLocale.
     */
    private String locale;
    /**
     * Maps a query name to its SQL text. getQuery fills it lazily and it is never cleared for the
     * life of this instance; it is synchronized so concurrent lookups can share it.
     */
    private Map<String, String> queryCache;
    private PedController pedController;
    private TrendingStore trendingStore;

    private ContentDatabase(final Context iContext, final String dbName) {
        // Version 1 with empty onCreate and onUpgrade: the helper creates and migrates no tables,
        // so every queried table must already exist in the file.
        super(iContext, dbName, null, 1);
        this.locale = "en_US";
        this.queryCache = Collections.synchronizedMap(Maps.<String, String>newHashMap());
        this.lock = new ReentrantReadWriteLock();
        this.readLock = this.lock.readLock();
        this.writeLock = this.lock.writeLock();
        this.pedController = PedController.getInstance(iContext);
        this.trendingStore = TrendingStore.getInstance(iContext);
    }

    /**
     * Get singleton instance of this database
     *
     * @param context start up content context
     * @param dbName  db file name
     * @param reset   True - do a fresh creation of instance
     * @return singleton instance of PED db
     */
    public static synchronized ContentDatabase getInstance(final Context context, final String dbName, final boolean reset) {
        // A new instance is built on the first call or on reset; otherwise the arguments are
        // ignored and the existing instance is returned, even for a different dbName. The previous
        // instance is closed only after its replacement is in place, and its closeDatabase waits
        // on the write lock for running lookups to finish.
        if (reset || instance == null) {
            final ContentDatabase previous = instance;
            instance = createInstance(context, dbName);
            if (previous != null) {
                previous.closeDatabase();
            }
        }
        return instance;
    }

    /**
     * Method for creating and initializing a database along with a trend database
     *
     * @return the new instance of a ContentDatabase
     */
    private static ContentDatabase createInstance(Context context, String dbName) {
        Preconditions.checkNotNull(context, "Context is null");
        Preconditions.checkArgument(!Strings.isNullOrEmpty(dbName), "Db name not valid");
        final ContentDatabase contentDatabase = new ContentDatabase(context, dbName);
        // Opens the writable database at creation time rather than on the first lookup.
        contentDatabase.attachTrendingDatabase();

        return contentDatabase;
    }

    @Override
    public void onCreate(final SQLiteDatabase database) {
    }

    @Override
    public void onUpgrade(final SQLiteDatabase database, final int oldVersion, final int newVersion) {
    }

    private void unlockWrite() {
        this.writeLock.unlock();
    }

    private void lockWrite() {
        this.writeLock.lock();
    }

    private void unlockRead() {
        this.readLock.unlock();
    }

    private void lockRead() {
        this.readLock.lock();
    }

    /**
     * Get content items for category and type.
     */
    @Override
    public String getItemsForCategoryAndType(final MediaType type, final String categoryId, final String exclusiveFilter) throws ContentBrowsingException {
        // Bound arguments, in order: locale, category id, parental rating, four airport slots from
        // addAirportArgs, class id, and the exclusive filter, which defaults to the word exclusive
        // when null. The rating is skipped for CD, whose stored query has one placeholder fewer.
        // The result is a flat JSON array for most types and the nested series tree for TV, and an
        // empty result becomes an empty string, not []. The argument checks run outside the try,
        // so whatever they throw is not converted by toErrorCode.
        Log.d(ContentDatabase.TAG, "Calling getItemsForCategoryAndType.");
        PedActivityUtil.checkNullObject(type, "Media Type is null");
        PedActivityUtil.checkNullOrEmptyStr(categoryId, "CategoryId is null or empty");
        Cursor cursor = null;
        try {
            this.lockRead();
            final String sql = getQuery(type.getItemsByCategoryQuery());
            final List<String> args = Lists.newArrayList(this.locale, Strings.nullToEmpty(categoryId));
            if (type != MediaType.CD) {
                args.add(String.valueOf(this.pedController.getParentalRatingValue()));
            }
            this.addAirportArgs(args);
            args.add(String.valueOf(this.pedController.getClassId()));
            args.add((exclusiveFilter == null) ? "exclusive" : exclusiveFilter);
            Log.d(ContentDatabase.TAG, "Args : " + args);
            final SQLiteDatabase db = getReadableDatabase();
            cursor = db.rawQuery(sql, args.toArray(new String[args.size()]));
            if (type != MediaType.TV) {
                return Strings.nullToEmpty(this.cursorToJson(cursor));
            }
            return Strings.nullToEmpty(this.cursorToNestedJson(cursor));
        } catch (Exception e) {
            Log.e(ContentDatabase.TAG, "Error occurred in performing db operation", e);
            // For example, a missing departure or arrival airport code arrives here as
            // IllegalArgumentException and leaves as TECHNICAL_FAILURE.
            throw new ContentBrowsingException(this.toErrorCode(e));
        } finally {
            // Needed when getQuery or rawQuery throws before the cursor reaches a converter;
            // otherwise the converter has already closed it and this call skips it.
            this.closeCursor(cursor);
            this.unlockRead();
        }
    }

    /**
     * Get the categories for a media type
     */
    @Override
    public String getCategoriesForType(final MediaType type, final String exclusiveFilter) throws ContentBrowsingException {
        // Same argument order as getItemsForCategoryAndType minus the category id: locale, rating
        // unless CD, four airport slots, class id, filter. It always returns the flat row form,
        // even for TV.
        Log.d(ContentDatabase.TAG, "Calling getCategoriesForType.");
        PedActivityUtil.checkNullObject(type, "Media Type is null");
        Cursor cursor = null;
        try {
            this.lockRead();
            final String sql = this.getQuery(type.getCategoriesQuery());
            final List<String> args = Lists.newArrayList(this.locale);
            if (type != MediaType.CD) {
                args.add(String.valueOf(this.pedController.getParentalRatingValue()));
            }
            this.addAirportArgs(args);
            args.add(String.valueOf(this.pedController.getClassId()));
            args.add((exclusiveFilter == null) ? "exclusive" : exclusiveFilter);
            Log.d(ContentDatabase.TAG, "Args : " + args);
            final SQLiteDatabase db = getReadableDatabase();
            cursor = db.rawQuery(sql, args.toArray(new String[args.size()]));
            return Strings.nullToEmpty(this.cursorToJson(cursor));
        } catch (Exception e) {
            Log.e(ContentDatabase.TAG, "Error occurred while getting category for type : ", e);
            throw new ContentBrowsingException(this.toErrorCode(e));
        } finally {
            this.closeCursor(cursor);
            this.unlockRead();
        }
    }

    /**
     * Get detail information for an item
     */
    @Override
    public String getContentItemInfo(final String id, final MediaType type) throws ContentBrowsingException {
        Log.d(ContentDatabase.TAG, "Calling getContentItemInfo.");
        String info = null;
        PedActivityUtil.checkNullObject(type, "Media Type is null");
        // Movie and TV share one path that differs only in the stored query name, while CD also
        // fetches its tracks. Any other type logs a warning and returns null without touching the
        // database.
        switch (type) {
            case Movie:
                info = this.getMovieContentInfo(id, type);
                break;
            case CD:
                info = this.getAudioContentInfo(id);
                break;
            case TV:
                info = this.getMovieContentInfo(id, type);
                break;
            default:
                Log.w(ContentDatabase.TAG, "No Matching MediaType case.");
                break;
        }
        return info;
    }

    /**
     * Returns the first matching row as a JSON object string, or null when no row matches; if the
     * query yields several rows, only the first is used.
     */
    private String getMovieContentInfo(final String id, final MediaType type) throws ContentBrowsingException {
        Log.d(ContentDatabase.TAG, "Calling getContentItemInfo for movie");
        PedActivityUtil.checkNullOrEmptyStr(id, "cmi id is null or empty in getContentItemInfoForMovie.");
        Cursor cursor = null;
        try {
            this.lockRead();
            final String sql = getQuery(type.getContentInfoQuery());
            final SQLiteDatabase db = getReadableDatabase();
            // The content info queries take exactly two arguments: the locale, then the id.
            cursor = db.rawQuery(sql, new String[]{this.locale, Strings.nullToEmpty(id)});
            final JSONArray jResult = this.toJsonArray(this.cursorToJson(cursor));
            if (this.hasEntries(jResult)) {
                final JSONObject jMediaInfo = jResult.getJSONObject(0);
                return jMediaInfo.toString();
            }
        } catch (Exception e) {
            Log.e(ContentDatabase.TAG, "Error occurred while getting content item info : ", e);
            throw new ContentBrowsingException(this.toErrorCode(e));
        } finally {
            this.closeCursor(cursor);
            this.unlockRead();
        }
        return null;
    }

    /**
     * Builds the album row as a JSON object and adds its track rows under audio_tracks; it returns
     * an empty string, not null, when no album row matches.
     */
    private String getAudioContentInfo(final String id) throws ContentBrowsingException {
        Log.d(ContentDatabase.TAG, "Calling getContentItemInfo for Audio.");
        PedActivityUtil.checkNullOrEmptyStr(id, "cmi id is null or empty in getContentItemInfoForAudio.");
        Cursor cursor = null;
        try {
            this.lockRead();
            final String sql = getQuery(MediaType.CD.getContentInfoQuery());
            final SQLiteDatabase db = getReadableDatabase();
            cursor = db.rawQuery(sql, new String[]{this.locale, Strings.nullToEmpty(id)});
            final JSONArray jAlbumInfoResult = this.toJsonArray(this.cursorToJson(cursor));
            if (this.hasEntries(jAlbumInfoResult)) {
                final String sqlTracks = getQuery(ContentDatabase.AOD_TRACKS_BY_ALBUM_QUERY_NAME);
                // Reassigning cursor is fine because cursorToJson has already closed the album
                // cursor, leaving only the tracks cursor for the finally block. An album with no
                // tracks gets an empty audio_tracks array through toJsonArray.
                cursor = db.rawQuery(sqlTracks, new String[]{this.locale, Strings.nullToEmpty(id)});
                final JSONArray jTracksResult = this.toJsonArray(this.cursorToJson(cursor));
                final JSONObject jAlbumInfo = jAlbumInfoResult.getJSONObject(0);
                jAlbumInfo.put("audio_tracks", jTracksResult);
                return jAlbumInfo.toString();
            }
            Log.w(ContentDatabase.TAG, "Album retrieved for the cmiId:" + id + " is null or empty.");
        } catch (Exception e) {
            Log.e(ContentDatabase.TAG, "Error occurred while getting content item info : ", e);
            throw new ContentBrowsingException(this.toErrorCode(e));
        } finally {
            this.closeCursor(cursor);
            this.unlockRead();
        }
        return "";
    }

    /**
     * True only for a non-null array with at least one element.
     */
    private boolean hasEntries(final JSONArray jSeries) {
        return jSeries != null && jSeries.length() > 0;
    }

    private JSONArray toJsonArray(final String json) throws JSONException {
        // Treats the null or empty string that the converters return for no rows as an empty
        // array, so callers can check the length instead of checking for null.
        return new JSONArray(Strings.isNullOrEmpty(json) ? "[]" : json);
    }

    private void closeCursor(final Cursor cr) {
        // Accepts null and already-closed cursors, since the converters close cursors before the
        // callers' finally blocks run.
        if (cr != null && !cr.isClosed()) {
            cr.close();
        }
    }

    /**
     * Search a text in the content database
     */
    @Override
    public String getSearchResult(final String searchValue, final String exclusiveFilter) throws ContentBrowsingException {
        // The search term is upper-cased and wrapped in LIKE wildcards, so star becomes %STAR%,
        // and a bare % follows as the next argument. After that come the rating (always included
        // here), four airport slots, class id and filter. A null searchValue throws inside the try
        // and comes back as TECHNICAL_FAILURE.
        Log.d(ContentDatabase.TAG, "Calling getSearchResult with exclusiveContent.");
        Cursor cursor = null;
        try {
            this.lockRead();
            final String sql = getQuery(ContentDatabase.SEARCH_METADATA_QUERY_NAME);
            final String upper = searchValue.toUpperCase();
            final List<String> args = Lists.newArrayList(this.locale, "%" + upper + "%", "%", String.valueOf(this.pedController.getParentalRatingValue()));
            this.addAirportArgs(args);
            args.add(String.valueOf(this.pedController.getClassId()));
            args.add((exclusiveFilter == null) ? "exclusive" : exclusiveFilter);
            final SQLiteDatabase db = getReadableDatabase();
            cursor = db.rawQuery(sql, (String[]) args.toArray(new String[args.size()]));
            return Strings.nullToEmpty(this.cursorToJson(cursor));
        } catch (Exception e) {
            Log.e(ContentDatabase.TAG, "Error occurred while searching: ", e);
            throw new ContentBrowsingException(this.toErrorCode(e));
        } finally {
            this.closeCursor(cursor);
            this.unlockRead();
        }
    }

    /**
     * Get the mapping ID from content db
     */
    @Override
    public Map<String, Integer> getPidsForLocales(final Map<LanguageLocaleType, String> languageLocaleMap) throws ContentBrowsingException {
        // Both result keys start at 0 and stay 0 when the map is null or empty (the database is
        // not touched then), when a locale value is empty, or when the language query has no row
        // for it. Subtitle and closed caption both write the caption key, and audio and DVS both
        // write the audio key. Each pair is therefore exclusive: asking for both with non-empty
        // values makes validateLocaleData throw, which surfaces as TECHNICAL_FAILURE.
        Log.d(ContentDatabase.TAG, "Calling getPidsForLocales.");
        final Map<String, Integer> localToPidMap = Maps.newHashMap();
        localToPidMap.put("auidoTrackLocale", 0);
        localToPidMap.put("captionTitleLocale", 0);
        if (languageLocaleMap == null || languageLocaleMap.isEmpty()) {
            return localToPidMap;
        }
        try {
            final String sql = getQuery(ContentDatabase.LANGUAGE_QUERY_NAME);
            // getQuery already throws for an unknown name; this check also rejects a stored query
            // whose text is empty.
            PedActivityUtil.checkNullOrEmptyStr(sql, "Unable to retreive the query with name " + ContentDatabase.LANGUAGE_QUERY_NAME);
            for (final Map.Entry<LanguageLocaleType, String> entry : languageLocaleMap.entrySet()) {
                final LanguageLocaleType curLocaleType = entry.getKey();
                // Example: SUBTITLE fr with AUDIOTRACK de runs the language query twice, reading
                // subtitle_pid for fr into the caption key and audio_pid for de into the audio
                // key. Key types without a case here are skipped.
                switch (curLocaleType) {
                    case SUBTITLE: {
                        this.validateLocaleData(languageLocaleMap, LanguageLocaleType.CLOSEDCAPTION, "Subtitle and closedcaption cannot be requested together.");
                        final int subTitlePid = this.queryIntColumn(sql, entry.getValue(), "subtitle_pid");
                        localToPidMap.put("captionTitleLocale", subTitlePid);
                        break;
                    }
                    case CLOSEDCAPTION: {
                        this.validateLocaleData(languageLocaleMap, LanguageLocaleType.SUBTITLE, "Subtitle and closedcaption cannot be requested together.");
                        final int ccPid = this.queryIntColumn(sql, entry.getValue(), "cc_pid");
                        localToPidMap.put("captionTitleLocale", ccPid);
                        break;
                    }
                    case AUDIOTRACK: {
                        this.validateLocaleData(languageLocaleMap, LanguageLocaleType.DVSTRACK, "DVS track and Audio track cannot be requested together.");
                        final int audioPid = this.queryIntColumn(sql, entry.getValue(), "audio_pid");
                        localToPidMap.put("auidoTrackLocale", audioPid);
                        break;
                    }
                    case DVSTRACK: {
                        this.validateLocaleData(languageLocaleMap, LanguageLocaleType.AUDIOTRACK, "DVS track and Audio track cannot be requested together.");
                        final int dvsPid = this.queryIntColumn(sql, entry.getValue(), "dvs_pid");
                        localToPidMap.put("auidoTrackLocale", dvsPid);
                        break;
                    }
                }
            }
            return localToPidMap;
        } catch (Exception e) {
            Log.e(ContentDatabase.TAG, "Error occurred while getting the Mapping IDs: ", e);
            throw new ContentBrowsingException(this.toErrorCode(e));
        }
    }

    /**
     * Runs the language query with the locale as its only argument and reads the named column of
     * the first row as an int; JSON parsing accepts the string cell if it holds a number. It
     * returns 0 for an empty locale or when there are no rows. The early returns sit inside the
     * try so that the finally still releases the read lock taken above.
     */
    private int queryIntColumn(final String sql, final String localeVal, final String column) throws JSONException {
        Cursor cursor = null;
        int pid = 0;
        try {
            this.lockRead();
            if (Strings.isNullOrEmpty(localeVal)) {
                return pid;
            }
            final List<String> args = Lists.newArrayList(localeVal);
            final SQLiteDatabase db = getReadableDatabase();
            cursor = db.rawQuery(sql, (String[]) args.toArray(new String[args.size()]));
            final String jsonCursor = Strings.nullToEmpty(this.cursorToJson(cursor));
            final JSONArray jList = this.toJsonArray(jsonCursor);
            if (!this.hasEntries(jList)) {
                return pid;
            }
            final JSONObject object = jList.getJSONObject(0);
            pid = object.getInt(column);
        } finally {
            this.closeCursor(cursor);
            this.unlockRead();
        }
        return pid;
    }

    /**
     * Throws IllegalArgumentException if the conflicting type is present with a non-empty value;
     * present with a null or empty value is allowed. Checking one side per entry is enough, since
     * the loop visits both entries of a conflicting pair.
     */
    private void validateLocaleData(final Map<LanguageLocaleType, String> languageLocaleMap, final LanguageLocaleType languageLocaleType, final String message) {
        PedActivityUtil.checkNullObject(languageLocaleMap, "languageLocaleMap passed in validateLocaleData is NULL.");
        PedActivityUtil.checkNullObject(languageLocaleType, "languageLocaleType passed in validateLocaleData is NULL.");
        if (languageLocaleMap.containsKey(languageLocaleType) && !Strings.isNullOrEmpty(languageLocaleMap.get(languageLocaleType))) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Get a CMS ID for an CMI ID
     */
    @Override
    public String getCmsIdForCmi(final String id) throws ContentBrowsingException {
        // Unlike the other content lookups, this stored query takes only the id and no locale. It
        // returns the cms_id of the first row, or null when nothing matches; a row lacking cms_id
        // raises JSONException and ends as TECHNICAL_FAILURE.
        Log.d(ContentDatabase.TAG, "Calling getMappedIdForCmi.");
        PedActivityUtil.checkNullOrEmptyStr(id, "cmiId passed in getCmsIdForCmiId is null or empty.");
        String mappedId = null;
        Cursor cursor = null;
        try {
            this.lockRead();
            final String sql = getQuery(ContentDatabase.CONTENT_INFO_QUERY_NAME);
            final List<String> args = Lists.newArrayList(id);
            final SQLiteDatabase db = getReadableDatabase();
            cursor = db.rawQuery(sql, (String[]) args.toArray(new String[args.size()]));
            final String jsonCursor = this.cursorToJson(cursor);
            if (Strings.isNullOrEmpty(jsonCursor)) {
                return mappedId;
            }
            final JSONArray jList = new JSONArray(jsonCursor);
            if (this.hasEntries(jList)) {
                final JSONObject object = jList.getJSONObject(0);
                mappedId = object.getString("cms_id");
            }
        } catch (Exception e) {
            Log.e(ContentDatabase.TAG, "Error occurred while getting the Mapping CMS ID for a CMI: ", e);
            throw new ContentBrowsingException(this.toErrorCode(e));
        } finally {
            this.closeCursor(cursor);
            this.unlockRead();
        }
        return mappedId;
    }

    /**
     * Resolves a query name to SQL text, first from queryCache and otherwise from stored_query,
     * caching a hit. A database error and an unknown name both end in ContentBrowsingException
     * with DATABASE_ERROR. The unknown-name throw comes after the finally, so the cursor and the
     * lock are already released by then.
     */
    private String getQuery(final String key) throws ContentBrowsingException {
        String query = this.queryCache.get(key);
        if (query == null) {
            Cursor cursor = null;
            boolean hasQuery = false;
            try {
                this.lockRead();
                final SQLiteDatabase db = getReadableDatabase();
                cursor = db.rawQuery(ContentDatabase.STORED_QUERY_LOOKUP_SQL, new String[]{key});
                if (!isCursorEmpty(cursor)) {
                    // isCursorEmpty has already moved to the first row, so column 0 can be read
                    // directly.
                    query = cursor.getString(0);
                    queryCache.put(key, query);
                    hasQuery = true;
                }
            } catch (Exception e) {
                Log.e(ContentDatabase.TAG, "Error occurred while retrieving query : " + key, e);
                throw new ContentBrowsingException(Error.DATABASE_ERROR);
            } finally {
                this.closeCursor(cursor);
                this.unlockRead();
            }
            if (!hasQuery) {
                Log.e(TAG, "No query returned for the query name : " + key);
                throw new ContentBrowsingException(Error.DATABASE_ERROR);
            }
        }
        return query;
    }

    /**
     * Turns each row into a JSON object keyed by column name, with every cell read as a string, so
     * numbers come back as strings. For example, columns id and title over rows (1, A) and (2, B)
     * give two objects whose ids are the strings 1 and 2. Null cells are left out of the row
     * object, and a row whose cells are all null adds no object. It returns null, not [], for a
     * null or empty cursor and closes the cursor in every case.
     */
    private String cursorToJson(final Cursor cr) throws JSONException {
        try {
            if (this.isCursorEmpty(cr)) {
                Log.d(ContentDatabase.TAG, "cursor is Null/Empty.");
                return null;
            }
            cr.moveToFirst();
            final JSONArray jArray = new JSONArray();
            while (true) {
                final JSONObject jRow = new JSONObject();
                for (int j = 0; j < cr.getColumnCount(); ++j) {
                    jRow.put(cr.getColumnName(j), cr.getString(j));
                }
                if (jRow.length() > 0) {
                    jArray.put(jRow);
                }
                if (!cr.moveToNext()) {
                    break;
                }
            }
            return jArray.toString();
        } finally {
            this.closeCursor(cr);
        }
    }

    /**
     * Folds TV rows into series, each with a seasons list and each season with an episodes list,
     * sorting columns by name. Names containing series_ go to the series map, names containing
     * season_ go to the season map, and all others go to the episode map. Within a row, series_id,
     * season_id and episode_id must come before their group's other columns, and series columns
     * before season columns before episode columns, so that each map exists when written.
     */
    private String cursorToNestedJson(final Cursor cr) {
        try {
            if (this.isCursorEmpty(cr)) {
                Log.d(ContentDatabase.TAG, "cursor is Null/Empty.");
                return null;
            }
            cr.moveToFirst();
            final List<Map> container = Lists.newArrayList();
            Map item = null;
            Map season = null;
            Map episode = null;
            // Example: rows (s1, a, e1), (s1, a, e2), (s1, b, e3) over series_id, season_id and
            // episode_id give one series s1, with season a holding e1 and e2 and season b holding
            // e3.
            do {
                for (int j = 0; j < cr.getColumnCount(); ++j) {
                    if (cr.getColumnName(j).toLowerCase().contains("series_")) {
                        if (cr.getColumnName(j).equalsIgnoreCase("series_id")) {
                            // Only the latest series is compared, so rows of one series must be
                            // adjacent: the order s1, s2, s1 yields three series entries.
                            if (item == null || item.get("series_id") == null || !item.get("series_id").equals(cr.getString(j))) {
                                item = Maps.newHashMap();
                                container.add((Map<String, Object>) item);
                            }
                        }
                        item.put(cr.getColumnName(j), cr.getString(j));
                    } else if (cr.getColumnName(j).toLowerCase().contains("season_")) {
                        if (cr.getColumnName(j).equalsIgnoreCase("season_id")) {
                            if (item.get("seasons") != null) {
                                // A repeated season within the current series is found again even
                                // when its rows are not adjacent, so its episodes merge; every
                                // episode_id starts a new episode.
                                season = this.findSeasonById((List<Map>) item.get("seasons"), cr.getString(j));
                                if (season == null) {
                                    season = Maps.newHashMap();
                                    final List<Map> seasons = (List<Map>) item.get("seasons");
                                    seasons.add((Map) season);
                                    item.put("seasons", seasons);
                                }
                            } else {
                                final List<Map> seasons = Lists.newArrayList();
                                season = Maps.newHashMap();
                                seasons.add(season);
                                item.put("seasons", seasons);
                            }
                        }
                        season.put(cr.getColumnName(j), cr.getString(j));
                    } else {
                        if (cr.getColumnName(j).equalsIgnoreCase("episode_id")) {
                            List<Map> episodes;
                            if (season.get("episodes") == null) {
                                episodes = Lists.newArrayList();
                            } else {
                                episodes = (List<Map>) season.get("episodes");
                            }

                            episode = Maps.newHashMap();
                            episodes.add(episode);
                            season.put("episodes", episodes);
                        }
                        episode.put(cr.getColumnName(j), cr.getString(j));
                    }
                }
            } while (cr.moveToNext());
            // JSONArray wraps the nested maps and lists into JSON objects and arrays when
            // serialised.
            final JSONArray jArray = new JSONArray(container);
            return jArray.toString();
        } finally {
            this.closeCursor(cr);
        }
    }

    /**
     * Searches from the last season added back to the first; returns null when the list is null or
     * empty or holds no match.
     */
    private Map<String, Object> findSeasonById(final List<Map> seasons, final String seasonId) {
        if (seasons != null && !seasons.isEmpty()) {
            for (int i = seasons.size() - 1; i >= 0; --i) {
                final Map season = seasons.get(i);
                if (season.get("season_id").equals(seasonId)) {
                    return (Map<String, Object>) season;
                }
            }
        }
        return null;
    }

    private boolean isCursorEmpty(final Cursor cr) {
        // Also moves the cursor to its first row as a side effect, which getQuery, hasRoute and
        // the converters rely on.
        return cr == null || cr.getCount() == 0 || !cr.moveToFirst();
    }

    /**
     * Appends four slots in a fixed order: short departure, short arrival, long departure, long
     * arrival. A code longer than three characters counts as long and fills a long slot, leaving
     * the matching short slot empty. For example, ABC to XYZ with a matching route gives ABC, XYZ,
     * empty, empty, while ABCD to WXYZ gives empty, empty, ABCD, WXYZ. A null or empty code throws
     * IllegalArgumentException.
     */
    private void addAirportArgs(final List<String> args) {
        final String departureAirportCode = this.pedController.getDepartureAirport();
        final String arrivalAirportCode = this.pedController.getArrivalAirport();
        if (Strings.isNullOrEmpty(departureAirportCode)) {
            throw new IllegalArgumentException("Invalid departure airport code");
        }
        if (Strings.isNullOrEmpty(arrivalAirportCode)) {
            throw new IllegalArgumentException("Invalid arrival airport code");
        }
        boolean departureLongCode = departureAirportCode.length() > 3;
        boolean arrivalLongCode = arrivalAirportCode.length() > 3;
        String departureCode = departureAirportCode;
        String arrivalCode = arrivalAirportCode;
        // The route lookup chooses short or long columns for both ends from the departure code's
        // length alone. With no match, both codes become ---, still placed in slots by their
        // original length.
        if (!this.hasRoute(departureLongCode, departureCode, arrivalCode)) {
            departureCode = "---";
            arrivalCode = "---";
        }
        args.add(departureLongCode ? "" : departureCode);
        args.add(arrivalLongCode ? "" : arrivalCode);
        args.add(departureLongCode ? departureCode : "");
        args.add(arrivalLongCode ? arrivalCode : "");
    }

    /**
     * Set the local to use in this database queries
     */
    @Override
    public void setLocale(final String object) {
        // A null or empty value keeps the current locale, whatever it is, rather than resetting
        // it.
        if (!Strings.isNullOrEmpty(object)) {
            this.locale = object;
        } else {
            Log.w(ContentDatabase.TAG, "Language Locale param is null or empty. So Default language locale is set.");
        }
    }

    /**
     * Close the database
     */
    @Override
    public void closeDatabase() {
        // The write lock waits until running lookups release their read locks, so the connection
        // is closed only after they finish.
        try {
            this.lockWrite();
            this.close();
        } finally {
            this.unlockWrite();
        }
    }

    /**
     * Save trending items
     */
    @Override
    public void saveTrendingItems(final List<TrendItem> items) {
        // Runs under the write lock, so no lookup reads this database while trending items are
        // being written.
        try {
            this.lockWrite();
            this.trendingStore.saveTrendItems(items);
        } finally {
            this.unlockWrite();
        }
    }

    private void attachTrendingDatabase() {
        // Attaches the trending file from the app's database directory to this connection under
        // the schema name trending, making its tables reachable by the SQL run here.
        final String dbPath = pedController.getContext().getDatabasePath("trending").toString();
        SQLiteDatabase db = getWritableDatabase();
        final String sql = "ATTACH '" + dbPath + "' as 'trending'";
        db.execSQL(sql);
    }

    /**
     * True when the route table holds a segment whose arrival and departure equal the given codes,
     * using the long-code columns when departureLongCode is set.
     */
    private boolean hasRoute(final boolean departureLongCode, final String departureCode, final String arrivalCode) {
        Cursor cursor = null;
        try {
            this.lockRead();
            final SQLiteDatabase db = getReadableDatabase();
            cursor = db.query(ROUTE_TABLE,
                    new String[] {SEGMENT_ID_COLUMN},
                    (departureLongCode ? ROUTE_ARRIVAL_LONG_COLUMN : ROUTE_ARRIVAL_COLUMN) + " = ? and " + (departureLongCode ? ROUTE_DEPARTURE_LONG_COLUMN : ROUTE_DEPARTURE_COLUMN) + " = ?",
                    new String[] {arrivalCode, departureCode},
                    null,
                    null,
                    null);
            return !this.isCursorEmpty(cursor);
        } finally {
            this.closeCursor(cursor);
            this.unlockRead();
        }
    }

    /**
     * SQLException maps to DATABASE_ERROR, and a ContentBrowsingException, such as one from
     * getQuery, keeps its own code. Everything else, including JSON, argument and null pointer
     * errors, maps to TECHNICAL_FAILURE.
     */
    private Error toErrorCode(final Exception e) {
        Error code;
        if (e instanceof SQLException) {
            code = Error.DATABASE_ERROR;
        } else if (e instanceof ContentBrowsingException) {
            code = ((ContentBrowsingException) e).getError();
        } else {
            code = Error.TECHNICAL_FAILURE;
        }
        return code;
    }

    @VisibleForTesting PedController getPedController() {
        return this.pedController;
    }

    /**
     * Builds a standalone instance that is not stored as the singleton and skips the argument
     * checks; the trending file is attached only when both a context and a name are given.
     */
    @VisibleForTesting static ContentDatabase createForTest(final Context context, final String dbName) {
        ContentDatabase db = new ContentDatabase(context, dbName);
        if (context != null && dbName != null) {
            db.attachTrendingDatabase();
        }
        return db;
    }

    /**
     * Replaces the controller that supplies parental rating, class id and airport codes to every
     * later lookup.
     */
    @VisibleForTesting void setPedController(final PedController controller) {
        this.pedController = controller;
    }

    /**
     * Replaces the store that saveTrendingItems delegates to.
     */
    void setTrendingStore(final TrendingStore store) {
        this.trendingStore = store;
    }

    @VisibleForTesting String getLocale() {
        return this.locale;
    }
}
