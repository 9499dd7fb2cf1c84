/*
 * Handles Vimeo links. fastResolve derives the id and a preview URL from the link alone, while
 * requestInfo asks the public Vimeo v2 JSON API for the title, thumbnail, size and canonical URL.
 * Both take the id from extractId, and VideoResolver picks this service whenever test finds
 * "vimeo.com" in the URL.
 */
package com.evsanor.pressreader.android.reading.nativeflow.videohosting;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evsanor.pressreader.android.utils.file.FileUtil;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

import timber.log.Timber;

class VimeoService implements VideoService {

    /**
     * %s receives the video id from extractId.
     */
    private static final String VIMEO_PREVIEW_TEMPLATE = "https://i.vimeocdn.com/video/%s_640.jpg";

    @Override
    public VideoInfo fastResolve(final String url) {
        VideoInfo result = new VideoInfo() {{
            fullUrl = url;
            type = "Vimeo";
            id = extractId(url);
            previewUrl = String.format(Locale.US, VIMEO_PREVIEW_TEMPLATE, extractId(url));
        }};

        return result;
    }

    @Override
    public VideoInfo requestInfo(String fullUrl) {
        VideoInfo result = new VideoInfo();
        result.id = extractId(fullUrl);
        result.type = "Vimeo";

        String resUrl = String.format("https://vimeo.com/api/v2/video/%s.json?format=json", result.id);
        try {
            // The connection is wrapped for Firebase Performance monitoring and cast to
            // HttpURLConnection so the status code can be read.
            URLConnection urlConnection = FirebasePerfUrlConnection.instrument(new URL(resUrl).openConnection());
            final HttpURLConnection connection = (HttpURLConnection) urlConnection;
            try {
                // On any status other than 200 the method still returns, with only id and type
                // set.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStreamReader inputStreamReader = new InputStreamReader(connection.getInputStream());
                    JsonElement responseObject = new JsonParser().parse(inputStreamReader);
                    FileUtil.closeStream(inputStreamReader);

                    // The API answers with an array, and only its first entry is read. A missing
                    // field or an empty array throws, and the catch below rethrows it.
                    if (responseObject.isJsonArray()) {
                        JsonArray videosArray = responseObject.getAsJsonArray();
                        JsonObject json = videosArray.get(0).getAsJsonObject();

                        result.title = json.get("title").getAsString();
                        result.previewUrl = json.get("thumbnail_large").getAsString();
                        result.width = json.get("width").getAsInt();
                        result.height = json.get("height").getAsInt();
                        result.fullUrl = json.get("url").getAsString();
                    }
                }
            } finally {
                // Runs whether parsing succeeds or throws, so the connection is always released.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Every failure, including malformed JSON, becomes an unchecked exception so that
            // resolve() emits it as an error.
            Timber.e(e);
            throw new RuntimeException(e);
        }

        return result;
    }

    @Override
    public boolean test(String url) {
        boolean result = url.contains("vimeo.com");
        return result;
    }

    private String extractId(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }
}
