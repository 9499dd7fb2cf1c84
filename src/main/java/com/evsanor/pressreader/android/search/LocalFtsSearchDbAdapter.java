/*
 * Keeps a local SQLite full-text index of library issues' articles, plus a search-history table,
 * and answers article searches, history lookups and word suggestions from them. The constructor
 * creates any missing FTS4 tables. fill() walks an issue's pages and, through insert(), writes
 * each article to the main table and its title and body to the suggestions table under the same
 * docid; delete() removes both by issue. Queries are SQL strings with quotes doubled by escape(),
 * read by readCursor() into lists of column-to-string maps, and getArticles() turns these back
 * into Article objects via issue layouts. History and suggestion calls are deferred onto the io
 * scheduler; the other methods run on the caller's thread.
 */
package com.evsanor.pressreader.android.search;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.evsanor.pressreader.android.core.DatabaseHelper;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.Issue;
import com.evsanor.pressreader.android.core.layout.IssueLayout;
import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.core.layout.TextBlock;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.core.net.FTSHistoryService;
import com.evsanor.pressreader.android.di.ServiceLocator;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import timber.log.Timber;

public class LocalFtsSearchDbAdapter {

    static final String FULL_TEXT_TABLE_NAME = "full_text_search";
    static final String HISTORY_TABLE_NAME = "full_text_search_history";
    static final String SUGGESTIONS_TABLE_NAME = "suggestions";
    /**
     * FTS4AUX gives a read-only view of the suggestions table's terms with their document and
     * occurrence counts.
     */
    static final String FTS_INDEX_TABLE_NAME = "full_text_search_index";

    /**
     * The porter tokenizer stems words, so a search for "running" also matches rows containing
     * "run".
     */
    private static final String CREATE_TABLE =
            "CREATE VIRTUAL TABLE " + FULL_TEXT_TABLE_NAME + " USING FTS4 ("
                    + Columns.ISSUE_ID + " TEXT NOT NULL,"
                    + Columns.ISSUE_TITLE + " TEXT NOT NULL,"
                    + Columns.PUBLISH_DATE + " TEXT NOT NULL,"
                    + Columns.LANGUAGE_CODE + " TEXT,"
                    + Columns.ARTICLE_ID + " TEXT NOT NULL,"
                    + Columns.ARTICLE_TITLE + " TEXT,"
                    + Columns.ARTICLE_SUBTITLE + " TEXT,"
                    + Columns.ARTICLE_ANNOTATION + " TEXT,"
                    + Columns.ARTICLE_TEXT + " TEXT,"
                    + " tokenize=porter"
                    + ");";

    /**
     * The simple tokenizer does no stemming, so suggestion snippets come back as the words were
     * written.
     */
    private static final String CREATE_SUGGESTIONS_TABLE =
            "CREATE VIRTUAL TABLE " + SUGGESTIONS_TABLE_NAME + " USING FTS4 ("
                    + Columns.ARTICLE_TITLE + " TEXT,"
                    + Columns.ARTICLE_TEXT + " TEXT,"
                    + " tokenize=simple"
                    + ");";

    /**
     * One row per performed search, holding its text and the epoch-millisecond time from
     * insertHistory().
     */
    private static final String CREATE_HISTORY_TABLE =
            "CREATE VIRTUAL TABLE " + HISTORY_TABLE_NAME + " USING FTS4 ("
                    + Columns.HISTORY_TEXT + " TEXT, "
                    + Columns.HISTORY_TIME + " LONG"
                    + ");";

    private static final String CREATE_INDEX =
            "CREATE VIRTUAL TABLE " + FTS_INDEX_TABLE_NAME + " USING FTS4AUX (" + SUGGESTIONS_TABLE_NAME
                    + ");";


    /**
     * Single handle used by every method; closeDatabase() closes it.
     */
    final SQLiteDatabase mDb;

    public LocalFtsSearchDbAdapter(DatabaseHelper databaseHelper) {
        mDb = databaseHelper.getDatabase();
        createTables();
    }

    /**
     * Reads the existing names once and creates only the missing tables, so building the adapter
     * again on the same database changes nothing.
     */
    private void createTables() {
        HashSet<String> tables = getTables();

        if (!tables.contains(FULL_TEXT_TABLE_NAME)) {
            mDb.execSQL(CREATE_TABLE);
        }
        if (!tables.contains(SUGGESTIONS_TABLE_NAME)) {
            mDb.execSQL(CREATE_SUGGESTIONS_TABLE);
        }
        if (!tables.contains(HISTORY_TABLE_NAME)) {
            mDb.execSQL(CREATE_HISTORY_TABLE);
        }
        if (!tables.contains(FTS_INDEX_TABLE_NAME)) {
            mDb.execSQL(CREATE_INDEX);
        }
    }

    /**
     * Doubles single quotes so a value can sit inside a SQL string literal: O'Brien becomes
     * O''Brien. Nothing else is altered, so FTS operators and '*' in the text keep their MATCH
     * meaning. A null source throws NullPointerException.
     */
    private String escape(String source) {
        return source.replace("'", "''");
    }

    /**
     * Matches the search text against every column of the main table. The 1000 cap is applied both
     * in SQL and in readCursor.
     */
    private List<HashMap<String, String>> getArticlesInternal(SearchParams searchParams) {
        String query = "SELECT " + Columns.ISSUE_ID + ", " + Columns.ISSUE_TITLE + ", " + Columns.PUBLISH_DATE + ", " + Columns.LANGUAGE_CODE + ", " + Columns.ARTICLE_ID + ", " + Columns.ARTICLE_TITLE + ", " + Columns.ARTICLE_SUBTITLE + ", " + Columns.ARTICLE_ANNOTATION + ", " + Columns.ARTICLE_TEXT + "  from " + FULL_TEXT_TABLE_NAME + " where " + FULL_TEXT_TABLE_NAME + " MATCH '" + escape(String.valueOf(searchParams.getText())) + "'" + " LIMIT 1000";
        return readCursor(query, 1000);
    }

    /**
     * A NULL cell becomes the four-letter text "null", not a Java null. Integers are read with
     * getInt and reals with getFloat. Any other cell type, such as a blob, throws.
     */
    private String getAsString(Cursor cr, int index) {
        switch (cr.getType(index)) {
            case Cursor.FIELD_TYPE_NULL:
                return "null";
            case Cursor.FIELD_TYPE_STRING:
                return cr.getString(index);
            case Cursor.FIELD_TYPE_INTEGER:
                return String.valueOf(cr.getInt(index));
            case Cursor.FIELD_TYPE_FLOAT:
                return String.valueOf(cr.getFloat(index));
            default:
                throw new RuntimeException("Conversion not supported (" + cr.getType(index) + ")");
        }
    }

    /**
     * A limit of -1 means every row is read.
     */
    private List<HashMap<String, String>> readCursor(String query) {
        return readCursor(query, -1);
    }

    /**
     * Builds one map per row, keyed by column name. The size check runs before moveToNext(), so no
     * row beyond the limit is fetched: limit 3 with 10 matching rows yields 3 maps, while zero or
     * a negative limit reads all rows. Duplicate column names keep the last value.
     */
    private List<HashMap<String, String>> readCursor(String query, int limit) {
        Cursor cr = mDb.rawQuery(query, null);
        List<HashMap<String, String>> map = new ArrayList<HashMap<String, String>>();
        String[] columns = cr.getColumnNames();
        while ((limit <= 0 || limit > map.size()) && cr.moveToNext()) {
            HashMap<String, String> item = new HashMap<String, String>(columns.length);
            for (int i = 0; i < columns.length; i++) {
                item.put(columns[i], getAsString(cr, i));
            }
            map.add(item);
        }
        cr.close();
        return map;
    }

    /**
     * Writes one article to both FTS tables. Returns 0, or -1 after logging if the text lines
     * cannot be read or either statement throws. The lines are joined with no separator between
     * them.
     */
    private long insert(Article article) {

        StringBuilder bodyBuilder = new StringBuilder();
        List<String> articleTextLines;
        try {
            articleTextLines = article.getTextLines();
        } catch (Throwable e) {
            Timber.e(e);
            return -1;
        }
        if (articleTextLines != null) {
            for (String line : articleTextLines) {
                bodyBuilder.append(line);
            }
        }

        Issue issue = article.getIssue();
        String issueId = issue.getId();
        TextBlock articleTitle = article.getTitle();
        TextBlock articleSubTitle = article.getSubtitle();
        TextBlock articleAnnotation = article.getAnnotation();

        // US locale keeps the yyyy-MM-dd digits ASCII whatever the device locale.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            {
                StringBuilder insertSql = new StringBuilder("REPLACE INTO ");
                insertSql.append(FULL_TEXT_TABLE_NAME);
                insertSql.append("(");
                insertSql.append(Columns.ISSUE_ID);
                insertSql.append(", ");
                insertSql.append(Columns.ISSUE_TITLE);
                insertSql.append(", ");
                insertSql.append(Columns.PUBLISH_DATE);
                insertSql.append(", ");
                insertSql.append(Columns.LANGUAGE_CODE);
                insertSql.append(", ");
                insertSql.append(Columns.ARTICLE_ID);
                insertSql.append(", ");
                insertSql.append(Columns.ARTICLE_TITLE);
                insertSql.append(", ");
                insertSql.append(Columns.ARTICLE_SUBTITLE);
                insertSql.append(", ");
                insertSql.append(Columns.ARTICLE_ANNOTATION);
                insertSql.append(", ");
                insertSql.append(Columns.ARTICLE_TEXT);
                insertSql.append(") VALUES(");

                insertSql.append("'");
                insertSql.append(issueId);
                insertSql.append("', ");

                insertSql.append("'");
                insertSql.append(escape(issue.getTitle()));
                insertSql.append("', ");

                insertSql.append("'");
                insertSql.append(dateFormat.format(issue.getDate()));
                insertSql.append("', ");

                insertSql.append("'");
                // A null language code is appended as the text null.
                insertSql.append(issue.getLanguageCode());
                insertSql.append("', ");

                insertSql.append("'");
                insertSql.append(article.getArticleUID());
                insertSql.append("'");

                // A missing title, subtitle or annotation is stored as an empty string rather than
                // NULL.
                if (articleTitle == null) {
                    insertSql.append(", '");
                    insertSql.append("'");
                } else {
                    insertSql.append(", '");
                    insertSql.append(escape(articleTitle.getText()));
                    insertSql.append("'");
                }

                if (articleSubTitle == null) {
                    insertSql.append(", '");
                    insertSql.append("'");
                } else {
                    insertSql.append(", '");
                    insertSql.append(escape(articleSubTitle.getText()));
                    insertSql.append("'");
                }

                if (articleAnnotation == null) {
                    insertSql.append(", '");
                    insertSql.append("'");
                } else {
                    insertSql.append(", '");
                    insertSql.append(escape(articleAnnotation.getText()));
                    insertSql.append("'");
                }

                insertSql.append(", '");
                insertSql.append(escape(bodyBuilder.toString()));
                insertSql.append("'");

                insertSql.append(");");

                mDb.execSQL(insertSql.toString());
            }

            {
                // last_insert_rowid() is the rowid just given to the main-table row above, so the
                // suggestion row shares its docid. delete() depends on this pairing, so no other
                // insert may come between the two statements.
                StringBuilder insertSql = new StringBuilder("REPLACE INTO ");
                insertSql.append(SUGGESTIONS_TABLE_NAME);
                insertSql.append("(docid, ");
                insertSql.append(Columns.ARTICLE_TITLE);
                insertSql.append(", ");
                insertSql.append(Columns.ARTICLE_TEXT);
                insertSql.append(") VALUES(last_insert_rowid(), ");

                if (articleTitle == null) {
                    insertSql.append("'");
                    insertSql.append("'");
                } else {
                    insertSql.append("'");
                    insertSql.append(escape(articleTitle.getText()));
                    insertSql.append("'");
                }

                insertSql.append(", '");
                insertSql.append(escape(bodyBuilder.toString()));
                insertSql.append("'");

                insertSql.append(");");

                mDb.execSQL(insertSql.toString());
            }

        } catch (Throwable e) {
            Timber.e(e);
            return -1;
        }
        return 0;
    }

    /**
     * Each table is cleared in its own try, so a failing table is logged and the rest are still
     * cleared. The tables remain; only their rows go.
     */
    public void clearDatabase() {
        String[] tables = new String[]{FTS_INDEX_TABLE_NAME, HISTORY_TABLE_NAME, SUGGESTIONS_TABLE_NAME, FULL_TEXT_TABLE_NAME};
        for(String table: tables){
            try {
                mDb.delete(table, null, null);
            } catch (SQLiteException e) {
                Timber.tag("FTS clear").e(e);
            }
        }
    }

    /**
     * Nothing is deleted until subscription, and then the work runs on the io scheduler. Errors
     * are logged and the Completable still completes.
     */
    public Completable clearHistory() {
        return Completable.fromAction(() -> {
            try {
                mDb.delete(HISTORY_TABLE_NAME, null, null);
            } catch (Throwable e) {
                Timber.e(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    public void closeDatabase() {
        mDb.close();
    }

    /**
     * First collects the docids of the issue's main-table rows and deletes the suggestion rows
     * sharing them, then deletes the main rows. In the other order the docids needed to find the
     * suggestions would already be gone. Any failure is logged and skips the remaining steps.
     */
    public void delete(MyLibraryItem issue) {
        try {
            // LIKE without wildcards acts as an ASCII case-insensitive equality test; '%' or '_'
            // inside an id would act as wildcards.
            String query = "SELECT docid from " + FULL_TEXT_TABLE_NAME + " WHERE " + Columns.ISSUE_ID + " LIKE '" + issue.getIssueId() + "'";

            will_delete_suggestions:
            {
                Cursor cursor = mDb.rawQuery(query, null);
                while (cursor.moveToNext()) {
                    String key = "DELETE FROM " + SUGGESTIONS_TABLE_NAME + " WHERE docid = " + cursor.getInt(0);
                    mDb.execSQL(key);
                }
                cursor.close();
            }

            will_delete_index:
            {
                String sql = "DELETE FROM " + FULL_TEXT_TABLE_NAME + " WHERE " + Columns.ISSUE_ID + " LIKE '" + issue.getIssueId() + "'";
                mDb.execSQL(sql);
            }
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    /**
     * Pages are numbered from 1 to the page count. Before an article is inserted, the ids of its
     * linked-article list are recorded, so articles in that list found later are skipped. Any
     * exception is logged and ends the fill, and rows already written stay.
     */
    public void fill(MyLibraryItem issue) {
        try {
            IssueLayout layout = IssueLayout.load(issue);
            List<String> articlesUniqueIdList = new ArrayList<String>();
            int pageCount = layout.getPages().size();
            for (int page = 1; page <= pageCount; page++) {
                Page pg = layout.getPage(page);
                if (pg != null) {
                    if (pg.getArticles() != null) {
                        int articlesCount = pg.getArticles().size();
                        for (int i = 0; i < articlesCount; i++) {
                            Article article = pg.getArticles().get(i);
                            if (article != null) {
                                if (!articlesUniqueIdList.contains(article.getLongArticleId())) {
                                    List<Article> linkedArticles = article.buildLinkedArticlesList(true);
                                    for (Article linkedArticle : linkedArticles) {
                                        String articleUniqueId = linkedArticle.getLongArticleId();
                                        if (!articlesUniqueIdList.contains(articleUniqueId)) {
                                            articlesUniqueIdList.add(articleUniqueId);
                                        }
                                    }

                                    insert(article);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    /**
     * Rows are kept in match order. A row is dropped when its issue is no longer in the library
     * catalog, its layout cannot be loaded, or the UUID finds no article. A loaded layout is
     * stored on the library item for later calls. A malformed article id makes UUID.fromString
     * throw out of this method.
     */
    public List<Article> getArticles(SearchParams searchParams) {
        List<Article> map = new ArrayList<Article>();
        List<HashMap<String, String>> items = getArticlesInternal(searchParams);
        if (items != null) {
            for (HashMap<String, String> item : items) {
                String uuidArticle = item.get(Columns.ARTICLE_ID);
                String issueId = item.get(Columns.ISSUE_ID);
                MyLibraryItem issue = ServiceLocator.getInstance().getMyLibraryCatalog().findItem(issueId);
                if (issue != null) {
                    if (issue.getLayout() == null) {
                        issue.setLayout(IssueLayout.load(issue));
                    }
                    if (issue.getLayout() != null) {
                        Article article = issue.getLayout().getArticle(UUID.fromString(uuidArticle));
                        if (article != null)
                            map.add(article);
                    }
                }
            }
        }
        return map;
    }

    /**
     * An empty or null string lists all history. Otherwise only the last word is a prefix: "new
     * yo" becomes MATCH 'new yo*'. GROUP BY folds repeated searches into one entry, and count caps
     * the rows through readCursor, with zero or less meaning no cap. Errors are logged and
     * whatever was collected is returned.
     */
    public Single<List<SearchHistory>> getHistoryItem(String searchString, int count) {
        return Single.fromCallable(() -> {
            List<SearchHistory> result = new ArrayList<>();

            try {
                String query;
                if (TextUtils.isEmpty(searchString)) {
                    query = "SELECT " + Columns.HISTORY_TEXT + ", " + Columns.HISTORY_TIME + " FROM " + HISTORY_TABLE_NAME + " group by " + Columns.HISTORY_TEXT + " order by " + Columns.HISTORY_TIME + " DESC";
                } else {
                    query = "SELECT " + Columns.HISTORY_TEXT + ", " + Columns.HISTORY_TIME + " FROM " + HISTORY_TABLE_NAME + " where " + Columns.HISTORY_TEXT + " MATCH '" + escape(searchString) + "*' group by " + Columns.HISTORY_TEXT + " order by " + Columns.HISTORY_TIME + " DESC";
                }
                List<HashMap<String, String>> items = readCursor(query, count);

                if (items != null) {
                    for (HashMap<String, String> item : items) {
                        final SearchHistory object = new SearchHistory(item.get(Columns.HISTORY_TEXT));
                        result.add(object);
                    }
                }
            } catch (Throwable e) {
                Timber.e(e);
            }
            return result;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * One entry per distinct code; an issue stored without a language code shows up as the text
     * null.
     */
    public List<String> getLanguages() {
        List<String> out = new ArrayList<>();
        String query = "SELECT " + Columns.LANGUAGE_CODE + " from " + FULL_TEXT_TABLE_NAME + " GROUP BY " + Columns.LANGUAGE_CODE;
        Cursor cr = mDb.rawQuery(query, null);
        while (cr.moveToNext()) {
            out.add(cr.getString(0));
        }
        cr.close();
        return out;
    }

    /**
     * Example: for "new yo " the trailing space sets isLastSpace, the cleaned words are new and
     * yo, the MATCH text is 'new* yo*', and wordsCount becomes 3, so each snippet holds one more
     * token than was typed. Java's \w is ASCII-only here, so accented letters are stripped along
     * with punctuation, which also removes any quote. Any error, including a null string, yields
     * an empty list.
     */
    public Single<List<FTSHistoryService.Recommendation>> getSuggestion(String searchString, int count) {
        return Single.fromCallable(() -> {
            boolean isLastSpace = false;
            if (searchString != null && searchString.length() > 0) {
                isLastSpace = searchString.charAt(searchString.length() - 1) == ' ';
            }
            String cleanedText = searchString.replaceAll("[^\\w\\d\\s]", "").replaceAll("\\s+", " ").trim();
            String[] words = cleanedText.split("\\s");
            int wordsCount = words.length;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < wordsCount; i++) {
                String word = words[i];
                sb.append(word);
                sb.append("*");
                if (i < wordsCount - 1) {
                    sb.append(" ");
                }
            }
            if (isLastSpace) {
                wordsCount = wordsCount + 1;
            }
            String matchText = sb.toString();
            List<FTSHistoryService.Recommendation> result = new ArrayList<>();
            // The '*' counts toward the length, so a single word needs two letters ("ab*"), and
            // empty input, which becomes "*", runs no query.
            if (matchText.length() >= 3) {
                // snippet() with empty markers and ellipsis and column -1 returns a window of
                // about wordsCount tokens around the match from any column.
                String query = "SELECT DISTINCT (snippet(" + SUGGESTIONS_TABLE_NAME + ",'','','', -1, " + wordsCount + ")) AS term FROM " + SUGGESTIONS_TABLE_NAME + " WHERE " + SUGGESTIONS_TABLE_NAME + " MATCH '" + matchText + "' LIMIT " + count + ";";
                HashSet<String> collection = new HashSet<>();
                final Cursor cursor = mDb.rawQuery(query, null);
                while (cursor.moveToNext()) {
                    String term = cursor.getString(0);
                    term = term.replaceAll("[^\\w\\d\\s]", "");
                    term = term.replaceAll("\\s+", " ").trim();
                    // Deduplicates case-insensitively but keeps the casing of the first
                    // occurrence.
                    if (!TextUtils.isEmpty(term) && !collection.contains(term.toLowerCase())) {
                        collection.add(term.toLowerCase());
                        result.add(new FTSHistoryService.Recommendation(term));
                    }
                }
                cursor.close();
            }
            return result;
        }).onErrorReturnItem(new ArrayList<>())
                .subscribeOn(Schedulers.io());
    }

    /**
     * FTS virtual tables and their shadow tables are listed in sqlite_master with type 'table',
     * which is what lets createTables() detect them.
     */
    HashSet<String> getTables() {
        HashSet<String> result = new HashSet<>();
        List<HashMap<String, String>> items = readCursor("SELECT name FROM sqlite_master WHERE type = 'table'");
        for (HashMap<String, String> item : items) {
            result.add(item.get("name"));
        }
        return result;
    }

    /**
     * Only rowid is unique in an FTS table, so REPLACE acts as a plain insert and repeating a
     * search adds another row, which getHistoryItem() folds together. Failures are logged, not
     * thrown.
     */
    void insertHistory(String searchString) {

        long time = System.currentTimeMillis();
        StringBuilder insertSql = new StringBuilder();
        insertSql.append("REPLACE INTO ");
        insertSql.append(HISTORY_TABLE_NAME);
        insertSql.append("(");
        insertSql.append(Columns.HISTORY_TEXT);
        insertSql.append(", ");
        insertSql.append(Columns.HISTORY_TIME);
        insertSql.append(") VALUES('");
        insertSql.append(escape(searchString));
        insertSql.append("', ");
        insertSql.append(time);
        insertSql.append(");");

        try {
            mDb.execSQL(insertSql.toString());
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    /**
     * total counts every match, up to 1000. issue counts the matches in the given issue, and cid
     * counts those among them whose first four id characters equal the issue's cid, so cid <=
     * issue <= total. With a null issue only total grows.
     */
    public SearchController.SearchStatistics searchStatistics(SearchParams searchParams, MyLibraryItem issue) {
        SearchController.SearchStatistics result = new SearchController.SearchStatistics();

        List<HashMap<String, String>> items = getArticlesInternal(searchParams);
        for (HashMap<String, String> item : items) {
            String issueId = item.get(Columns.ISSUE_ID);
            result.total++;
            if (issue != null) {
                if (issue.getIssueId().equals(issueId)) {
                    result.issue++;
                    if (issue.getCid().equals(issueId.substring(0, 4))) {
                        result.cid++;
                    }
                }
            }
        }

        return result;
    }

    /**
     * These names serve as column names in the CREATE statements and queries and as keys of the
     * maps readCursor() returns.
     */
    public static final class Columns {
        public static final String ISSUE_ID = "issue_id";
        public static final String ISSUE_TITLE = "issue_title";
        public static final String PUBLISH_DATE = "issue_publish_date";
        public static final String LANGUAGE_CODE = "language_code";
        public static final String ARTICLE_ID = "article_id";
        public static final String ARTICLE_TITLE = "article_title";
        public static final String ARTICLE_SUBTITLE = "article_subtitle";
        public static final String ARTICLE_ANNOTATION = "article_annotation";
        public static final String ARTICLE_TEXT = "article_text";
        public static final String HISTORY_TEXT = "history_text";
        public static final String HISTORY_TIME = "history_time";
    }
}
