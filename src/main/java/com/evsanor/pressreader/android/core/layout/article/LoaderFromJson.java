/*
 * Builds an Article from one article object of the online services' JSON. parse reads each known
 * field in one pass: text blocks with their markup runs, images, source, tags, related links and
 * collections. The three small readers give a default when a field is absent or JSON null: null
 * for strings, 0 for ints, and the given value for booleans. OnlineIssue holds the issue reference
 * the JSON carries. It parses the issue's date once, when built, and formats it on each request.
 */
package com.evsanor.pressreader.android.core.layout.article;

import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.ArticleSource;
import com.evsanor.pressreader.android.core.layout.RelatedLink;
import com.evsanor.pressreader.android.core.layout.RelatedLinkRelation;
import com.evsanor.pressreader.android.core.layout.Tag;
import com.evsanor.pressreader.android.core.layout.Image;
import com.evsanor.pressreader.android.core.layout.Issue;
import com.evsanor.pressreader.android.core.layout.TextBlock;
import com.evsanor.pressreader.android.core.analytics.customprofiles.AnalyticProfile;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * An article as the online services give it:
 * {"Id", "Title", "Subtitle", "Byline", "Section", "Language", "Page",
 *  "Issue": {"Cid", "Date": "yyyy-MM-dd", "Title"},
 *  "Blocks": [{"Role", "Text"}], "Images": [{"Id", "Url", "Width", "Height", "Caption", "Byline"}]}.
 */
public final class LoaderFromJson {

    private LoaderFromJson() {
    }

    /**
     * Each array is only iterated when it really is a JSON array, so a missing or wrongly typed
     * list leaves that part of the article empty. Each element inside an array must be a JSON
     * object, since Gson's getAsJsonObject throws for anything else.
     */
    public static Article parse(JsonObject json) {
        Article article = new Article(string(json, "Id"));
        article.setTitle(string(json, "Title"));
        article.setSubtitle(string(json, "Subtitle"));
        article.setByline(string(json, "Byline"));
        article.setSection(string(json, "Section"));
        article.setLanguage(string(json, "Language"));
        article.setSlug(string(json, "Slug"));
        JsonElement profiles = json.get("AnalyticProfiles");
        if (profiles != null && profiles.isJsonArray()) {
            // A TypeToken is needed so that Gson keeps the element type of the generic List and
            // builds AnalyticProfile objects.
            article.setAnalyticProfiles(new Gson().fromJson(profiles,
                    new TypeToken<List<AnalyticProfile>>() { }.getType()));
        }
        JsonElement page = json.get("Page");
        // Any primitive passes this check, so a page given as the string "12" is also read as 12
        // by getAsInt.
        if (page != null && page.isJsonPrimitive()) {
            article.setPageNumber(page.getAsInt());
        }
        JsonElement issue = json.get("Issue");
        if (issue != null && issue.isJsonObject()) {
            article.setIssue(new OnlineIssue(string(issue.getAsJsonObject(), "Cid"), string(issue.getAsJsonObject(), "Date"),
                    string(issue.getAsJsonObject(), "Title")));
        }
        JsonElement blocks = json.get("Blocks");
        if (blocks != null && blocks.isJsonArray()) {
            for (JsonElement block : (JsonArray) blocks) {
                JsonObject o = block.getAsJsonObject();
                // Goes through the string-role constructor, so a missing Role makes a paragraph
                // and a missing Text becomes "".
                TextBlock textBlock = new TextBlock(string(o, "Role"), string(o, "Text"));
                JsonElement markups = o.get("Markups");
                if (markups != null && markups.isJsonArray()) {
                    // The text length bounds every markup run of this block.
                    int length = textBlock.getText().length();
                    for (JsonElement markup : (JsonArray) markups) {
                        JsonObject m = markup.getAsJsonObject();
                        TextBlock.MarkupType type;
                        try {
                            // Type names match the enum in any case. A missing Type (null) or an
                            // unknown name throws, and the continue drops just that run.
                            type = TextBlock.MarkupType.valueOf(string(m, "Type").toUpperCase(java.util.Locale.US));
                        } catch (RuntimeException e) {
                            continue;
                        }
                        // A run is kept within the text, so setting it on the text cannot fail.
                        int start = Math.max(0, Math.min(integer(m, "Start"), length));
                        // A text of length 10 with Start 8 and Length 5 gives start 8 and end
                        // min(13, 10) = 10. Start -3 gives start 0. A negative Length makes end
                        // equal start, which is an empty run.
                        int end = Math.max(start, Math.min(start + integer(m, "Length"), length));
                        textBlock.getMarkups().add(new TextBlock.Markup(type, start, end, string(m, "Url"), string(m, "Html")));
                    }
                }
                article.getTextBlocks().add(textBlock);
            }
        }
        JsonElement images = json.get("Images");
        if (images != null && images.isJsonArray()) {
            for (JsonElement image : (JsonArray) images) {
                JsonObject o = image.getAsJsonObject();
                // The last argument is the place on the page. It is null because images from the
                // online services stand on no page.
                Image articleImage = new Image(string(o, "Id"), string(o, "Url"), integer(o, "Width"),
                        integer(o, "Height"), string(o, "Caption"), string(o, "Byline"), null);
                articleImage.setRegionGuid(string(o, "RegionGuid"));
                article.getImages().add(articleImage);
            }
        }
        article.setLongArticleId(string(json, "LongId"));
        article.setAnnotation(string(json, "Annotation"));
        article.setCopyright(string(json, "Copyright"));
        article.setLanguages(string(json, "LanguageIso"), string(json, "OriginalLanguageIso"));
        article.setRate(integer(json, "Rate"));
        article.setCommentsCount(integer(json, "CommentsCount"));
        // When the field is absent, an article counts as not a preview and as readable. Only an
        // explicit false takes access away.
        article.setPreview(bool(json, "IsPreview", false));
        article.setAccessGranted(bool(json, "AccessGranted", true));
        JsonElement source = json.get("Source");
        if (source != null && source.isJsonObject()) {
            JsonObject o = source.getAsJsonObject();
            Date created = null;
            String date = string(o, "Date");
            if (date != null) {
                try {
                    // Parsed as midnight in the device's default time zone. A date that is not
                    // yyyy-MM-dd leaves the source without a creation date.
                    created = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
                } catch (ParseException ignored) {
                    created = null;
                }
            }
            article.setSource(new ArticleSource(string(o, "Cid"), string(o, "Name"), string(o, "ChannelId"),
                    string(o, "IconUrl"), created));
        }
        JsonElement tags = json.get("Tags");
        if (tags != null && tags.isJsonArray()) {
            for (JsonElement tag : (JsonArray) tags) {
                article.getTags().add(Tag.parse(tag.getAsJsonObject()));
            }
        }
        JsonElement links = json.get("Links");
        if (links != null && links.isJsonArray()) {
            for (JsonElement link : (JsonArray) links) {
                JsonObject o = link.getAsJsonObject();
                article.getRelatedLinks().add(new RelatedLink(RelatedLinkRelation.parse(string(o, "Rel")),
                        string(o, "Text"), string(o, "Href")));
            }
        }
        JsonElement collections = json.get("Collections");
        if (collections != null && collections.isJsonArray()) {
            // The article parses its own collections from the raw array.
            article.parseCollections(collections.getAsJsonArray());
        }
        return article;
    }

    private static boolean bool(JsonObject o, String name, boolean defaultValue) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? defaultValue : e.getAsBoolean();
    }

    /**
     * getAsString also returns the text of a number or boolean primitive, so a numeric Id still
     * comes back as a string.
     */
    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * A missing field reads as 0, so absent Width, Height, Rate or CommentsCount all become 0.
     */
    private static int integer(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /**
     * The issue an online article belongs to, known by its cid, date and title.
     */
    static class OnlineIssue extends Issue {
        private final String mCid;
        /**
         * Null when the JSON had no date, or a date that is not yyyy-MM-dd. getDateString then
         * yields "".
         */
        private final Date mDate;
        private final String mTitle;

        OnlineIssue(String cid, String date, String title) {
            mCid = cid;
            mTitle = title;
            Date parsed = null;
            if (date != null) {
                try {
                    parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
                } catch (ParseException ignored) {
                    parsed = null;
                }
            }
            mDate = parsed;
        }

        @Override
        public String getCid() {
            return mCid;
        }

        @Override
        public Date getDate() {
            return mDate;
        }

        @Override
        public String getDateString() {
            // Formats the date compactly as year, month and day without separators, using the US
            // locale so the digits do not depend on the device.
            return getDateString("yyyyMMdd", Locale.US);
        }

        @Override
        public String getDateString(String format, Locale locale) {
            // A new formatter is made on each call, so no SimpleDateFormat is shared across
            // threads, since that class is not thread-safe.
            return mDate == null ? "" : new SimpleDateFormat(format, locale).format(mDate);
        }

        @Override
        public String getTitle() {
            // A null or empty title from the JSON falls back to the title the base Issue gives.
            return mTitle == null || mTitle.isEmpty() ? super.getTitle() : mTitle;
        }
    }
}
