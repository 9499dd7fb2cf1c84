package com.tornemex.adr.core.article;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Object representing an article from a publication
 */
public class ADRArticle extends Observable implements Serializable {

    /**
     * Different type of events related to an Article, to which an Observer can subscribe :
     * - BOOKMARK toggle
     */
    public enum UpdateType {
        /**
         * The only update type, passed as the notifyObservers argument so observers can tell why
         * they were called.
         */
        BOOKMARK;
    }

    /**
     * A list of all the ADRZones that belongs to an ADRArticle.
     * Cf. ADRZone to get more details.
     */
    private ArrayList<ADRZone> zones;

    /**
     * The article relative path
     */
    private String htmlFilePath;

    /**
     * The image file that is displayed along with the article
     */
    private String mainIllustrationRelativePath;

    /**
     * Timestamped date of article publication
     */
    private Date publicationDate;

    /**
     * The pdf page numbers on which the article appears
     */
    private int[] pdfPageNumbers;

    /**
     * Article's unique identifier
     */
    private String guid;
    /**
     * The suppliers license of the article
     */
    private String suppliersLicense;
    /**
     * Information about the article copyrights
     */
    private String copyrights;
    /**
     * The article type, for example 'advertisement', 'article', 'toc' ...
     */
    private ADRArticleType type;
    /**
     * The article template type
     */
    private String templateType;
    /**
     * The article's number of words
     */
    private int wordCount;
    /**
     * The article's language
     */
    private String language;
    /**
     * The article's author(s)
     */
    private String author;
    /**
     * The article's title, not to be confused with the name of the file
     */
    private String title;
    /**
     * The article's category that could be used in a given app to give to the reader a different visual
     * sign for example about classification.
     */
    private String category;
    /**
     * A main abstract or a summary of the article
     */
    private String abstractText;
    /**
     * Article's mark as bookmarked
     */
    private transient boolean bookmarked;

    /**
     * @param pageNumber identifies a single page inside a pdf article.
     * @return dynamically an array of ADRZones that are present on a pdfPageNumber, for a single article
     */
    public ArrayList<ADRZone> zonesForPage(int pageNumber) {
        // Returns a new list on every call; zones whose page index is not pageNumber are left out,
        // so an unmatched page gives an empty list.
        ArrayList<ADRZone> extracted = new ArrayList<>();
        // zones is never null once constructed, because populateFromJson always assigns a list,
        // empty when "pdf_zones" is absent.
        for (ADRZone zone : zones) {
            if (zone.getPageIndex() == pageNumber) {
                extracted.add(zone);
            }
        }
        return extracted;
    }

    /**
     * Basic constructor
     *
     * @param jo corresponds to a specific article located inside an art file
     */
    public ADRArticle(JSONObject jo) {
        // Every field comes from jo; missing keys fall back to the defaults chosen in
        // populateFromJson.
        populateFromJson(jo);
    }

    /**
     * @return the article unique ID
     */
    public String getGuid() {
        return guid;
    }

    /**
     * @return the article type, for example 'advertisement', 'article', 'toc' ...
     */
    public ADRArticleType getType() {
        return type;
    }

    /**
     * @return the article's number of word
     */
    public int getWordCount() {
        return wordCount;
    }

    /**
     * @return the article's language
     */
    public String getLanguage() {
        return language;
    }

    /**
     * @return the article's author(s)
     */
    public String getAuthor() {
        return author;
    }

    /**
     * @return the article's title, not to be confused with the name of the file
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return the article's category that could be into a given app to assign a different visual sign.
     */
    public String getCategory() {
        return category;
    }

    /**
     * @return the article's main abstract or a summary
     */
    public String getAbstract() {
        return abstractText;
    }

    /**
     * @return the article main image illustration path
     */
    public String getMainIllustrationRelativePath() {
        return mainIllustrationRelativePath;
    }

    /**
     * @return the article publication date
     */
    public Date getPublicationDate() {
        return publicationDate;
    }

    /**
     * @return the list of page number associated with an article (keeping in mind that several pages
     * could be used to display a single article)
     */
    public int[] getPdfPageNumbers() {
        return pdfPageNumbers;
    }

    /**
     * @return the article relative path
     */
    public String getHtmlFilePath() {
        return htmlFilePath;
    }


    /**
     * @return the article copyrights
     */
    public String getCopyrights() {
        return copyrights;
    }

    /**
     * Set the bookmark flag status and notifies to its observers with the flag status
     *
     * @param bookmarked is a {@code boolean}
     */
    public void setBookmarked(boolean bookmarked) {
        // The notification is sent even when the flag already had this value.
        this.bookmarked = bookmarked;
        // setChanged must come before notifyObservers, otherwise Observable skips the
        // notification.
        setChanged();
        notifyObservers(UpdateType.BOOKMARK);
    }

    /**
     * @return {@code true} if the article is marked bookmarked
     * {@code false} otherwise
     */
    public boolean isBookmarked() {
        return bookmarked;
    }

    /**
     * Used to retrieve metadata information of an article
     *
     * @param jo corresponds to the metadata associated with an article in an art file
     */
    private void populateFromJson(JSONObject jo) {
        guid = jo.optString("id");

        // type stays null when "type" is absent or matches none of the four strings; matching
        // ignores case.
        String typeString = jo.optString("type", null);
        if (typeString != null) {
            if (typeString.equalsIgnoreCase("article"))
                type = ADRArticleType.ARTICLE;
            else if (typeString.equalsIgnoreCase("advertisement"))
                type = ADRArticleType.ADVERT;
            else if (typeString.equalsIgnoreCase("cover"))
                type = ADRArticleType.COVER;
            else if (typeString.equalsIgnoreCase("toc"))
                type = ADRArticleType.TABLE_OF_CONTENT;
        }

        // A missing word count reads as 0.
        wordCount = jo.optInt("word_count", 0);
        // A missing key and the literal text "null" both end up as null.
        language = nullIfLiteralNull(jo.optString("language", null));
        author = nullIfLiteralNull(jo.optString("author", null));
        title = nullIfLiteralNull(jo.optString("title", null));
        category = nullIfLiteralNull(jo.optString("category", null));
        abstractText = nullIfLiteralNull(jo.optString("abstract", null));
        String mainIllustrationRelativePath = nullIfLiteralNull(jo.optString("main_illus", null));
        // Only one leading '/' is removed so the path stays relative, e.g. "/img/a.jpg" becomes
        // "img/a.jpg".
        if (mainIllustrationRelativePath != null && mainIllustrationRelativePath.startsWith("/")) { // if path starts with '/'
            mainIllustrationRelativePath = mainIllustrationRelativePath.substring(1);
        }
        this.mainIllustrationRelativePath = mainIllustrationRelativePath;

        // The timestamp is in seconds and Date needs milliseconds, e.g. 1000 becomes 1000000. A
        // missing value gives a Date at 0 ms.
        long publicationTimestamp = jo.optLong("publication_timestamp", 0) * 1000; // ms
        publicationDate = new Date(publicationTimestamp);

        // Page numbers must be parsed before zones, because every ADRZone reads them to adjust
        // double-page coordinates.
        JSONArray pdfPageNumbersArray = jo.optJSONArray("pdf_page_numbers");
        if (pdfPageNumbersArray != null) {
            int[] insertPdfPageNumbers = new int[pdfPageNumbersArray.length()];
            for (int i = 0; i < pdfPageNumbersArray.length(); i++) {
                // Entries that are not numbers read as 0.
                insertPdfPageNumbers[i] = pdfPageNumbersArray.optInt(i);
            }
            pdfPageNumbers = insertPdfPageNumbers;
        } else {
            // An empty array rather than null, so callers and ADRZone can check length safely.
            pdfPageNumbers = new int[0];
        }

        JSONArray pdfZonesArray = jo.optJSONArray("pdf_zones");
        ArrayList<ADRZone> insertPdfZones = new ArrayList<>();
        if (pdfZonesArray != null) {
            for (int i = 0; i < pdfZonesArray.length(); i++) {
                JSONObject zoneObject = pdfZonesArray.optJSONObject(i);
                insertPdfZones.add(new ADRZone(zoneObject, pdfPageNumbers));
            }
        }
        zones = insertPdfZones;

        templateType = nullIfLiteralNull(jo.optString("template_type", null));

        String htmlFilePath = nullIfLiteralNull(jo.optString("html_file", null));
        // The leading '/' is stripped here as well, so the loader can append this path directly to
        // the document folder path.
        if (htmlFilePath != null && htmlFilePath.startsWith("/")) { // if path starts with '/'
            htmlFilePath = htmlFilePath.substring(1);   // we keep everything after the 1st letter
        }
        this.htmlFilePath = htmlFilePath;

        suppliersLicense = nullIfLiteralNull(jo.optString("suppliers_license", null));
        copyrights = nullIfLiteralNull(jo.optString("copyrights", null));
    }

    /**
     * Comparison between the passed in String and the literal string null
     *
     * @param value the string to check
     * @return value if it is not the same as the literal string null, otherwise return null
     */
    private static String nullIfLiteralNull(String value) {
        // Case is ignored, so "NULL" and "Null" also become null.
        if (value != null && value.equalsIgnoreCase("null")) {
            return null;
        }

        return value;
    }

}
