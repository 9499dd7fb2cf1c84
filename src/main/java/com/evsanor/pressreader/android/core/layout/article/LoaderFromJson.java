package com.evsanor.pressreader.android.core.layout.article;

import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.Image;
import com.evsanor.pressreader.android.core.layout.Issue;
import com.evsanor.pressreader.android.core.layout.TextBlock;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * An article as the online services give it:
 * {"Id", "Title", "Subtitle", "Byline", "Section", "Language", "Page",
 *  "Issue": {"Cid", "Date": "yyyy-MM-dd"},
 *  "Blocks": [{"Role", "Text"}], "Images": [{"Id", "Url", "Width", "Height", "Caption", "Byline"}]}.
 */
public final class LoaderFromJson {

    private LoaderFromJson() {
    }

    public static Article parse(JsonObject json) {
        Article article = new Article(string(json, "Id"));
        article.setTitle(string(json, "Title"));
        article.setSubtitle(string(json, "Subtitle"));
        article.setByline(string(json, "Byline"));
        article.setSection(string(json, "Section"));
        article.setLanguage(string(json, "Language"));
        article.setSlug(string(json, "Slug"));
        article.setAnalyticProfiles(string(json, "AnalyticProfiles"));
        JsonElement page = json.get("Page");
        if (page != null && page.isJsonPrimitive()) {
            article.setPageNumber(page.getAsInt());
        }
        JsonElement issue = json.get("Issue");
        if (issue != null && issue.isJsonObject()) {
            article.setIssue(new OnlineIssue(string(issue.getAsJsonObject(), "Cid"), string(issue.getAsJsonObject(), "Date")));
        }
        JsonElement blocks = json.get("Blocks");
        if (blocks != null && blocks.isJsonArray()) {
            for (JsonElement block : (JsonArray) blocks) {
                JsonObject o = block.getAsJsonObject();
                article.getTextBlocks().add(new TextBlock(string(o, "Role"), string(o, "Text")));
            }
        }
        JsonElement images = json.get("Images");
        if (images != null && images.isJsonArray()) {
            for (JsonElement image : (JsonArray) images) {
                JsonObject o = image.getAsJsonObject();
                article.getImages().add(new Image(string(o, "Id"), string(o, "Url"), integer(o, "Width"),
                        integer(o, "Height"), string(o, "Caption"), string(o, "Byline"), null));
            }
        }
        return article;
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int integer(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /**
     * The issue an online article belongs to, known by its cid and date only.
     */
    static class OnlineIssue extends Issue {
        private final String mCid;
        private final Date mDate;

        OnlineIssue(String cid, String date) {
            mCid = cid;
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
            return getDateString("yyyy-MM-dd", Locale.US);
        }

        @Override
        public String getDateString(String format, Locale locale) {
            return mDate == null ? "" : new SimpleDateFormat(format, locale).format(mDate);
        }
    }
}
