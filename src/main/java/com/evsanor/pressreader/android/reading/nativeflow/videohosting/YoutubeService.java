/*
 * Handles YouTube links. fastResolve builds a VideoInfo from the id parsed out of the link plus a
 * fixed thumbnail URL. requestInfo calls the YouTube Data API v3 videos endpoint with the app's
 * API key and fills in the title and the largest available thumbnail. The key is read once from
 * resources in the constructor, and both paths share extractId. Because test accepts every URL,
 * VideoResolver sends here anything the Vimeo service rejects.
 */
package com.evsanor.pressreader.android.reading.nativeflow.videohosting;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.utils.file.FileUtil;
import com.evsanor.pressreader.android.utils.json.JsonHelper;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

class YoutubeService implements VideoService {

    public static final String YOUTUBE_EXTRACT_PATTERN = "^.*(?:youtu.be/|v/|/u/\\w/|embed/|watch\\?|shared\\?)\\??(?:v)?(?:ci)?=?([^#&?]*)[^$]*";
    /**
     * %s receives the id returned by extractId.
     */
    public static final String YOU_TUBE_PREVIEW_TEMPLATE = "http://img.youtube.com/vi/%s/0.jpg";

    private final String api_key;

    public YoutubeService(Context context) {
        api_key = context.getString(R.string.google_play_service_api_key);
    }

    @Override
    public VideoInfo fastResolve(final String url) {
        VideoInfo result = new VideoInfo() {{
            fullUrl = url;
            type = "YouTube";
            id = extractId(url);
            previewUrl = String.format(Locale.US, YOU_TUBE_PREVIEW_TEMPLATE, extractId(url));
        }};

        return result;
    }

    @Override
    public VideoInfo requestInfo(String fullUrl) {
        VideoInfo result = new VideoInfo();
        result.id = extractId(fullUrl);
        result.type = "YouTube";
        // part=snippet limits the response to the snippet section, which carries the title and the
        // thumbnails.
        String resUrl = String.format("https://www.googleapis.com/youtube/v3/videos?part=snippet&id=%s&key=%s", result.id, api_key);

        try {
            URLConnection urlConnection = FirebasePerfUrlConnection.instrument(new URL(resUrl).openConnection());
            final HttpURLConnection connection = (HttpURLConnection) urlConnection;
            // The package name and the SHA1 of the signing certificate identify the app to Google
            // APIs, which check them against keys restricted to Android apps.
            connection.setRequestProperty("X-Android-Package", ServiceLocator.getInstance().getGeneralInfo().getPackageName());
            connection.setRequestProperty("X-Android-Cert", ServiceLocator.getInstance().getGeneralInfo().getSHA1());
            JsonElement jsonElement = null;
            try {
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStreamReader inputStreamReader = new InputStreamReader(connection.getInputStream());
                    try {
                        // The whole body is parsed before the connection is dropped, so the JSON
                        // can be processed after disconnect.
                        jsonElement = new JsonParser().parse(inputStreamReader);
                    } finally {
                        FileUtil.closeStream(inputStreamReader);
                    }
                }
            } finally {
                connection.disconnect();
            }
            // jsonElement stays null on a non-200 status, and the method then falls through to
            // return null.
            if (jsonElement != null) {
                JsonObject responseObject = jsonElement.getAsJsonObject();
                JsonArray itemsArray = JsonHelper.getAsJsonArray(responseObject, "items");
                // An empty items array means no video matched the id, and null is returned in that
                // case too.
                if (itemsArray != null && itemsArray.size() > 0) {
                    JsonObject json = itemsArray.get(0).getAsJsonObject();

                    JsonObject snippetObject = json.getAsJsonObject("snippet");

                    result.title = snippetObject.get("title").getAsString();
                    result.fullUrl = fullUrl;

                    JsonObject thumbnailsObject = snippetObject.getAsJsonObject("thumbnails");
                    JsonObject thumbnailObject = null;
                    // Prefers maxres, then standard. When neither exists, the preview URL and size
                    // stay unset.
                    if (thumbnailsObject.has("maxres")) {
                        thumbnailObject = thumbnailsObject.getAsJsonObject("maxres");
                    } else if (thumbnailsObject.has("standard")) {
                        thumbnailObject = thumbnailsObject.getAsJsonObject("standard");
                    }

                    if (thumbnailObject != null) {
                        result.previewUrl = JsonHelper.getAsString(thumbnailObject, "url");
                        result.width = JsonHelper.getAsInt(thumbnailObject, "width");
                        result.height = JsonHelper.getAsInt(thumbnailObject, "height");
                    }
                    return result;
                }
            }
        } catch (Exception e) {
            Timber.e(e);
            // Wraps every failure, including a missing snippet or title, so that resolve() reports
            // it as an error.
            throw new RuntimeException(e);
        }

        return null;
    }

    @Override
    public boolean test(String url) {
        // Accepts every URL, so this service acts as the fallback for whatever comes before it in
        // the resolver list.
        boolean result = true;
        return result;
    }

    private String extractId(String url) {
        String id = "";
        // Requires a non-blank URL that starts with http. Anything else yields an empty id.
        if (url != null && url.trim().length() > 0 && url.startsWith("http")) {
            Pattern compiledPattern = Pattern.compile(YOUTUBE_EXTRACT_PATTERN, Pattern.CASE_INSENSITIVE);
            Matcher matcher = compiledPattern.matcher(url);
            if (matcher.matches()) {
                id = matcher.group(1);
                // Only an 11-character capture counts as a video id. Any other length is rejected.
                if (id != null && id.length() == 11)
                    return id;
            }
        }

        return "";
    }
}
