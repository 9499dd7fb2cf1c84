package com.tornemex.adr.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;
import com.tornemex.adr.core.article.ADRArticle;
import com.tornemex.adr.core.article.ADRZone;
import com.tornemex.adr.core.pdf._PdfManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Adaptive Text document  class is used to manage an Adaptive Text document.
 *
 */
@SuppressWarnings("unused")
public class ADRArticleDocument extends ADRDocument {

    private final String encryptionKey2;

    private String guid;
    private Date publicationDate;
    private String colorPrimary;
    private String colorSecondary;
    private String supplierLicense;
    /**
     * Insertion order follows the metadata "articles" array. A repeated GUID replaces the earlier
     * article but keeps the first one's position. Stays null until a metadata load succeeds.
     */
    private LinkedHashMap<String, ADRArticle> articlesByGuid;

    /**
     * Current article GUID property
     */
    private String currentArticleGuid;

    /**
     * Holds instances taken from articlesByGuid, in the order they were bookmarked. The contains
     * checks keep it free of duplicates.
     */
    private final ArrayList<ADRArticle> bookmarkedArticles;

    /**
     * Payload handed to observers by notifyObservers whenever a bookmark is added or removed.
     */
    public class Event {
        final EventType type;
        final ADRArticle article;

        public Event(final EventType type, final ADRArticle article) {
            this.type = type;
            this.article = article;
        }

        public EventType getType() {
            return this.type;
        }

        public ADRArticle getArticle() {
            return this.article;
        }
    }

    public enum EventType {
        BOOKMARK_ADDED,
        BOOKMARK_REMOVED
    }

    /**
     * Registers the _PdfManager singleton as an observer, so it also receives the BOOKMARK_ADDED
     * events fired while bookmarks are restored.
     */
    public ADRArticleDocument(final String uuid, final String title, final boolean rightToLeft, final String folderPath, final String encryptionKey) {
        super(uuid, title, rightToLeft, folderPath, encryptionKey);

        this.encryptionKey2 = encryptionKey;

        // Paths below append file names directly to folderPath, so it must end with the separator;
        // e.g. "/data/doc" becomes "/data/doc/".
        if (folderPath.endsWith(File.separator))
            this.folderPath = folderPath;
        else
            this.folderPath = folderPath + File.separator;

        bookmarkedArticles = new ArrayList<>();

        // let the _PdfManager observe this document
        addObserver(_PdfManager.Singleton.get());
    }

    /**
     * Metadata must load before bookmarks, because loadBookmarks resolves stored GUIDs through
     * articlesByGuid.
     */
    public void loadArticles(String resourceHashValue) {
        final String metadataFilePath = folderPath + "metadata.json";
        this.loadMetadata(metadataFilePath);

        // The bookmarks file lives in a subfolder named after resourceHashValue; this path is
        // required by saveBookmarks.
        bookmarksFilePath = folderPath + File.separator + resourceHashValue + "/" + "article_bookmarks.adr";

        // Make sure folder is not file!!!!! Make sure you point to a folder !!!!
        File bmf = new File(folderPath + resourceHashValue);
        // Creates the subfolder so saveBookmarks can create its file; a folder that already exists
        // is left as is.
        bmf.mkdirs();

        loadBookmarks();
    }

    /**
     * Gets a list of the articles.
     *
     * @param includeTableOfContent Include table of content.
     * @param includeAdverts        Include adverts.
     * @return An array list of the articles, an empty list if there is not articles.
     */
    public ArrayList<ADRArticle> getArticles(boolean includeTableOfContent, boolean includeAdverts) {

        // A new list is built on every call, in metadata order. It is empty if the metadata never
        // loaded.
        ArrayList<ADRArticle> result = new ArrayList<>();

        if (this.articlesByGuid != null) {
            for (ADRArticle article : this.articlesByGuid.values()) {

                boolean include = false;
                // Any type not listed here keeps include false and is left out.
                switch (article.getType()) {
                    case TABLE_OF_CONTENT:
                        include = includeTableOfContent;
                        break;
                    case ADVERT:
                        include = includeAdverts;
                        break;
                    case ARTICLE:
                        include = true;
                        break;
                }

                if (include) {
                    result.add(article);
                }
            }
        }

        return result;
    }

    /**
     * Sorts by first PDF page. Collections.sort is stable, so articles that start on the same page
     * keep their metadata order.
     */
    public ArrayList<ADRArticle> articlesOrderedByPageNumber(boolean includeTableOfContent, boolean includeAdverts) {
        final ArrayList<ADRArticle> result = this.getArticles(includeTableOfContent, includeAdverts);

        Collections.sort(result, new Comparator<ADRArticle>() {
            @Override
            public int compare(ADRArticle lhs, ADRArticle rhs) {
                return firstPageNumber(lhs) - firstPageNumber(rhs);
            }
        });

        return result;
    }

    /**
     * Gets a list of the articles order by page.
     *
     * @param includeTableOfContent Include table of content.
     * @param includeAdverts        Include adverts.
     * @return A map of the articles, an empty map if there is not articles.
     */
    public LinkedHashMap<String, ArrayList<ADRArticle>> articlesMapOrderedByPage(boolean includeTableOfContent, boolean includeAdverts) {
        final LinkedHashMap<String, ArrayList<ADRArticle>> result = new LinkedHashMap<>();
        // Without an open PDF document the map is always empty.
        if (ADRManager.getPdfDocument() != null) {

            // add each article to a section in the map, keyed by its first page number
            for (ADRArticle article : this.articlesOrderedByPageNumber(includeTableOfContent, includeAdverts)) {

                if (article.getPdfPageNumbers().length > 0) {
                    final int pageNumber = article.getPdfPageNumbers()[0];

                    // get a section header from it
                    final String sectionTitle = ADRManager.Singleton.get().getSetupParameter().getApplication().getApplicationContext().getString(ADRManager.Singleton.get().getDesignParameter().getTocPageNumberFormatStringId(), pageNumber);

                    // section array
                    ArrayList<ADRArticle> articles = result.get(sectionTitle);
                    if (articles == null) {
                        articles = new ArrayList<>();
                        result.put(sectionTitle, articles);
                    }

                    // add
                    articles.add(article);
                }
            }
        }

        return result;
    }

    /**
     * Sorting ignores case but the keys do not, so "News" and "news" end up next to each other in
     * separate sections. A null category becomes "" and sorts first.
     */
    public LinkedHashMap<String, ArrayList<ADRArticle>> articlesMapOrderedByCategory(boolean includeTableOfContent, boolean includeAdverts) {
        final LinkedHashMap<String, ArrayList<ADRArticle>> result = new LinkedHashMap<>();

        // Despite the variable name, this list is sorted by category below.
        ArrayList<ADRArticle> articlesOrderedByPublicationDate = getArticles(includeTableOfContent, includeAdverts);

        Collections.sort(articlesOrderedByPublicationDate, new Comparator<ADRArticle>() {
            @Override
            public int compare(ADRArticle lhs, ADRArticle rhs) {
                return ((lhs.getCategory() != null) ? lhs.getCategory() : "").compareToIgnoreCase((rhs.getCategory() != null) ? rhs.getCategory() : "");
            }
        });

        for (ADRArticle article : articlesOrderedByPublicationDate) {

            final String sectionTitle = (article.getCategory() != null) ? article.getCategory() : "";

            // section array
            ArrayList<ADRArticle> articles = result.get(sectionTitle);
            if (articles == null) {
                articles = new ArrayList<>();
                result.put(sectionTitle, articles);
            }

            // add
            articles.add(article);
        }

        return result;
    }

    /**
     * Gets the articles used on a given page.
     * The list is ordered the same of the ArticlesByGuid list
     *
     * @param pageNumber            The page number.
     * @param includeTableOfContent Include ToC items ?
     * @param includeAdverts        Include Adverts items ?
     * @return The list of articles.
     */
    @NonNull
    public ArrayList<ADRArticle> articlesForPage(int pageNumber, boolean includeTableOfContent, boolean includeAdverts) {
        // An article that lists the same page twice is added twice. Order follows getArticles.
        final ArrayList<ADRArticle> result = new ArrayList<>();

        for (final ADRArticle article : this.getArticles(includeTableOfContent, includeAdverts)) {
            final int[] pageNumbers = article.getPdfPageNumbers();
            for (final int articlePageNumber : pageNumbers) {
                if (articlePageNumber == pageNumber) {
                    result.add(article);
                }
            }
        }

        return result;
    }

    /**
     * Gets an article for a specific GUID
     *
     * @param guid the article's GUID
     * @return an ADRArticle
     */
    @Nullable
    public ADRArticle articleForGuid(String guid) {
        // Exact, case-sensitive key lookup, unlike the case-insensitive matching used elsewhere.
        // Returns null while no metadata is loaded.
        return (this.articlesByGuid != null) ? this.articlesByGuid.get(guid) : null;
    }

    private static int firstPageNumber(ADRArticle article) {
        final int[] pageNumbers = article.getPdfPageNumbers();
        return (pageNumbers.length > 0) ? pageNumbers[0] : 0;
    }

    /**
     * Gets an article index for a specific GUID in the collection
     * sorted by page number
     *
     * @param guid the article's GUID
     * @return 0 if not found
     */
    public int articleIndexForGuid(String guid, boolean includeTableOfContent, boolean includeAdverts) {
        // GUIDs are compared ignoring case.
        ArrayList<ADRArticle> orderedArticles = articlesOrderedByPageNumber(includeTableOfContent, includeAdverts);

        for (int i = 0; i < orderedArticles.size(); i++) {
            if (orderedArticles.get(i).getGuid().equalsIgnoreCase(guid))
                return i;
        }
        // 0 is returned both for a match at the first position and for no match.
        return 0;
    }

    /**
     * Ignores articles already bookmarked (checked by equals). Order: state is updated, observers
     * are notified, then the file is rewritten. Write errors are only printed.
     */
    public void addArticleToBookmarks(ADRArticle article) {
        if (!bookmarkedArticles.contains(article)) {
            bookmarkedArticles.add(article);
            article.setBookmarked(true);

            setChanged();
            notifyObservers(new Event(EventType.BOOKMARK_ADDED, article));

            // save bookmarks
            saveBookmarks();
        }
    }

    /**
     * Mirrors addArticleToBookmarks: does nothing for an article that is not bookmarked.
     */
    public void removeArticleFromBookmarks(ADRArticle article) {
        if (bookmarkedArticles.contains(article)) {
            bookmarkedArticles.remove(article);
            article.setBookmarked(false);

            setChanged();
            notifyObservers(new Event(EventType.BOOKMARK_REMOVED, article));

            // save bookmarks
            saveBookmarks();
        }
    }

    @NonNull
    public LinkedHashMap<String, ArrayList<ADRArticle>> bookmarksMapOrderedByPageNumber() {
        final LinkedHashMap<String, ArrayList<ADRArticle>> result = new LinkedHashMap<>();

        if (ADRManager.getPdfDocument() != null) {
            // Sorts a copy, so bookmarkedArticles keeps its own order, which is the order saved to
            // disk.
            final ArrayList<ADRArticle> articlesOrderedByPageNumber = new ArrayList<>(this.bookmarkedArticles);
            Collections.sort(articlesOrderedByPageNumber, new Comparator<ADRArticle>() {
                @Override
                public int compare(ADRArticle lhs, ADRArticle rhs) {
                    return firstPageNumber(lhs) - firstPageNumber(rhs);
                }
            });

            // add each article to a section in the map, keyed by its first page number
            for (ADRArticle article : articlesOrderedByPageNumber) {

                if (article.getPdfPageNumbers().length > 0) {
                    final int pageNumber = article.getPdfPageNumbers()[0];

                    // get a section header from it
                    final String sectionTitle = ADRManager.Singleton.get().getSetupParameter().getApplication().getApplicationContext().getString(R.string.adaptive_adr_toc_section_page_number, pageNumber);

                    // section array
                    ArrayList<ADRArticle> articles = result.get(sectionTitle);
                    if (articles == null) {
                        articles = new ArrayList<>();
                        result.put(sectionTitle, articles);
                    }

                    // add
                    articles.add(article);
                }
            }
        }

        return result;
    }

    @NonNull
    public LinkedHashMap<String, ArrayList<ADRArticle>> bookmarksMapOrderedByCategory() {
        final LinkedHashMap<String, ArrayList<ADRArticle>> result = new LinkedHashMap<>();

        // Sorts a copy; grouping follows the same rules as articlesMapOrderedByCategory.
        final ArrayList<ADRArticle> articlesOrderedByCategory = new ArrayList<>(this.bookmarkedArticles);
        Collections.sort(articlesOrderedByCategory, new Comparator<ADRArticle>() {
            @Override
            public int compare(ADRArticle lhs, ADRArticle rhs) {
                return ((lhs.getCategory() != null) ? lhs.getCategory() : "").compareToIgnoreCase((rhs.getCategory() != null) ? rhs.getCategory() : "");
            }
        });

        for (ADRArticle article : articlesOrderedByCategory) {

            final String sectionTitle = (article.getCategory() != null) ? article.getCategory() : "";

            // section array
            ArrayList<ADRArticle> articles = result.get(sectionTitle);
            if (articles == null) {
                articles = new ArrayList<>();
                result.put(sectionTitle, articles);
            }

            // add
            articles.add(article);
        }

        return result;
    }

    /**
     * Compares GUIDs ignoring case.
     */
    public boolean isArticleBookmarkedForGuid(String guid) {
        for (ADRArticle article : bookmarkedArticles) {
            if (article.getGuid().equalsIgnoreCase(guid))
                return true;
        }

        return false;
    }

    /**
     * Returns the first article by page order for a given article
     *
     * @return the article, null if non found
     */
    @Nullable
    public ADRArticle articleAfterGuid(String guid, boolean includeTableOfContent, boolean includeAdverts) {
        // Returns the next article in page order, or null when the GUID is last or absent.
        ArrayList<ADRArticle> orderedArticles = articlesOrderedByPageNumber(includeTableOfContent, includeAdverts);

        for (int i = 0; i < orderedArticles.size(); i++) {
            if (orderedArticles.get(i).getGuid().equalsIgnoreCase(guid)) {
                if ((i + 1) < orderedArticles.size())
                    return orderedArticles.get(i + 1);
            }
        }

        return null;
    }

    /**
     * Returns the first article by page order for a given page
     *
     * @param afterPageNumber to start searching from
     * @return the article, null if non found
     */
    @SuppressWarnings("ConstantConditions")
    @Nullable
    public ADRArticle firstArticleAfterPage(int afterPageNumber, boolean includeTableOfContent, boolean includeAdverts) {
        ADRArticle article = null;
        // Scans pages afterPageNumber+1 through pageCount and stops at the first page with any
        // article. That page's first article in metadata order is returned.
        for (int i = afterPageNumber + 1; i <= _PdfManager.Singleton.get().getPageCount() && article == null; i++) {
            final ArrayList<ADRArticle> articles = this.articlesForPage(i, includeTableOfContent, includeAdverts);
            if (articles.size() > 0) {
                article = articles.get(0);
            }
        }
        return article;
    }

    /**
     * Returns the first article by page order before a given page
     *
     * @param beforePage to stop
     * @return the article, null if non found
     */
    @SuppressWarnings("ConstantConditions")
    @Nullable
    public ADRArticle firstArticleBeforePage(int beforePage, boolean includeTableOfContent, boolean includeAdverts) {
        ADRArticle article = null;
        // Scans from beforePage-1 down to 1 inclusive; page 0 is never examined.
        for (int i = beforePage - 1; i > 0 && article == null; i--) {
            final ArrayList<ADRArticle> articles = this.articlesForPage(i, includeTableOfContent, includeAdverts);
            if (articles.size() > 0) {
                article = articles.get(0);
            }
        }
        return article;
    }

    @NonNull
    public String assetFilePathForGuid(final String guid) {
        // Only the last path segment of the GUID is used; e.g. "a/b/img.jpg" gives folderPath +
        // "articles/images/img.jpg". A GUID without "/" is used whole (-1 + 1 = 0).
        return this.folderPath + "articles/images/" + guid.substring(guid.lastIndexOf("/") + 1);
    }

    @NonNull
    public ArrayList<ADRZone> getZonesForPage(final int pageNumber, boolean includeTableOfContent, boolean includeAdverts) {
        final ArrayList<ADRZone> result = new ArrayList<>();

        // Articles are looked up one page higher than the index passed to zonesForPage; e.g.
        // pageNumber 0 selects articles listed on page 1.
        for (final ADRArticle article : this.articlesForPage(pageNumber + 1, includeTableOfContent, includeAdverts)) {
            result.addAll(article.zonesForPage(pageNumber));
        }

        return result;
    }

    /**
     * Gets the document GUID.
     *
     * @return the GUID.
     */
    public String getGuid() {
        return this.guid;
    }

    /**
     * Gets the publication date.
     *
     * @return the publication date.
     */
    public Date getPublicationDate() {
        return this.publicationDate;
    }

    /**
     * Gets the article map.
     *
     * @return the articles map.
     */
    public LinkedHashMap<String, ADRArticle> getArticles() {
        // Returns the live map itself, or null before metadata loads.
        return this.articlesByGuid;
    }

    /**
     * Gets the current article guid
     *
     * @return A string value
     */
    public String getCurrentArticleGuid() {
        return this.currentArticleGuid;
    }

    @NonNull
    public String getHtmlAbsoluteFolderPath() {
        // folderPath already ends with a separator, so "articles/" is appended directly.
        return "file://" + this.getFolderPath() + "articles/";
    }

    /**
     * Returns null if the file cannot be opened or mapped. Decodes with the platform default
     * charset (UTF-8 on Android).
     */
    @Nullable
    private static String readFile(final String filePath) {
        String result = null;

        try {
            final File file = new File(filePath);
            final FileInputStream stream = new FileInputStream(file);
            final FileChannel fileChannel = stream.getChannel();
            try {
                final MappedByteBuffer buffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, fileChannel.size());
                result = Charset.defaultCharset().decode(buffer).toString();
            } catch (final IOException e) {
                e.printStackTrace();
            } finally {
                stream.close();
            }
        } catch (final IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * The parameter is the metadata file path. A missing file leaves metadata null, and the
     * JSONObject constructor then fails into the catch.
     */
    private void loadMetadata(final String folderPath) {
        final String metadata = readFile(folderPath);

        try {

            final JSONObject jsonObject = new JSONObject(metadata);
            // Fields are assigned one by one, so a failure later on leaves the earlier fields
            // updated.
            this.guid = jsonObject.optString("id", null);
            final long timestamp = jsonObject.getLong("publication_timestamp");
            // The timestamp is in seconds; e.g. 1,000 becomes 1,000,000 ms.
            this.publicationDate = new Date(timestamp * 1000);
            this.colorPrimary = jsonObject.optString("color_primary", null);
            this.colorSecondary = jsonObject.optString("color_secondary", null);
            this.supplierLicense = jsonObject.optString("supplier_license", null);

            // get the list of articles
            final JSONArray articlesJsonArray = jsonObject.getJSONArray("articles");
            final LinkedHashMap<String, ADRArticle> result = new LinkedHashMap<>();

            for (int i = 0; i < articlesJsonArray.length(); i++) {
                final JSONObject articleObject = articlesJsonArray.getJSONObject(i);
                final ADRArticle article = new ADRArticle(articleObject);
                result.put(article.getGuid(), article);
            }

            // Assigned only after every article has parsed; any failure keeps the previous map,
            // which is null on a first load.
            this.articlesByGuid = result;

        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Persists only GUIDs, as a Java-serialized ArrayList<String>, overwriting the file. Requires
     * bookmarksFilePath from loadArticles.
     */
    private void saveBookmarks() {
        ArrayList<String> bookmarksGuids = new ArrayList<>();

        // save article guids
        for (ADRArticle article : bookmarkedArticles) {
            bookmarksGuids.add(article.getGuid());
        }

        FileOutputStream fileOutputStream;
        try {
            fileOutputStream = new FileOutputStream(bookmarksFilePath);

            ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(bookmarksGuids);
            objectOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing or unreadable file leaves the list empty. GUIDs with no matching article are
     * dropped and disappear at the next save.
     */
    private void loadBookmarks() {
        ArrayList<String> articlesGuidsList = new ArrayList<>();

        FileInputStream fis;
        try {
            fis = new FileInputStream(this.bookmarksFilePath);
            ObjectInputStream ois = new ObjectInputStream(fis);
            articlesGuidsList = (ArrayList<String>) ois.readObject();
            ois.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (String guid : articlesGuidsList) {
            final ADRArticle article = this.articleForGuid(guid);
            if (article != null) {
                this.bookmarkedArticles.add(article);
                article.setBookmarked(true);

                // Restored bookmarks fire the same event as user additions, but nothing is saved
                // here.
                setChanged();
                notifyObservers(new ADRArticleDocument.Event(EventType.BOOKMARK_ADDED, article));
            }
        }
    }

}
