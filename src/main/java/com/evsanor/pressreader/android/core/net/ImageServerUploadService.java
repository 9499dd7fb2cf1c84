/*
 * Uploads an image to the image server in three chained steps. createFileEntry asks for an entry
 * id, uploadFile posts the stream as multipart form data and reads back a file id, and
 * commitFileEntry attaches that file id to the entry and returns the final id. Every step targets
 * the image server URL from ClientConfigService rather than the service's own address.
 * requestPath, such as PROFILE_COVER or ARTICLE_IMAGE, is used as the path for all three steps.
 */
package com.evsanor.pressreader.android.core.net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.utils.file.FileUtil;
import com.evsanor.pressreader.android.utils.multipart.MultipartUtility;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class ImageServerUploadService {
    public final static String PROFILE_COVER = "channel-bg-images";
    public final static String ARTICLE_IMAGE = "article-images";

    private static Single<String> commitFileEntry(Service service, String requestPath, String fileId) {
        // The form-encoded body has an empty key, so file id "abc" gives "=abc"; the response's
        // "id" member is emitted.
        return new JsonRequestHelper(service, requestPath)
                .setBaseUrl(ClientConfigService.getImageServerUploadUrl())
                .setContentType("application/x-www-form-urlencoded; charset=UTF-8")
                .setRequestBody("=" + fileId)
                .put()
                .map(response -> {
                    JsonObject fileDescription = response.getAsJsonObject();
                    String entryId = fileDescription.get("id").getAsString();
                    return entryId;
                });
    }

    private static Single<String> createFileEntry(Service service, String requestPath, String contentType) {
        return new JsonRequestHelper(service, requestPath)
                .setBaseUrl(ClientConfigService.getImageServerUploadUrl())
                .appendQueryParameter("contentType", contentType)
                .get()
                .map(response -> {
                    JsonObject fileDescription = response.getAsJsonObject();
                    String entryId = fileDescription.get("id").getAsString();
                    return entryId;
                });
    }

    /**
     * Blocking multipart upload. It needs an online token from AuthService, which can throw
     * TokenRetrievalException before any connection is made.
     */
    private static JsonObject doFileUpload(Service service, String requestPath, InputStream stream, String fileDimensions, MultipartUtility.UploadListener callback) throws IOException, AuthService.TokenRetrievalException {
        MultipartUtility multipart = null;
        try {
            URL url = new URL(ClientConfigService.getImageServerUploadUrl() + requestPath);
            Map<String, String> requestProperties = new HashMap<>(2);
            requestProperties.put("X-File-Identifier", fileDimensions);
            requestProperties.put("ND-Access-Token", AuthService.getOnlineToken(service));
            multipart = new MultipartUtility(url, true, requestProperties);
            // The file name is the request path, then the current time in milliseconds, then
            // ".jpg", so "article-images" and 123 give "article-images123.jpg".
            multipart.addFilePart("fileToUpload", requestPath + System.currentTimeMillis() + ".jpg", stream, callback);
            HttpURLConnection connection = multipart.getConnection();
            // Only HTTP 200 counts as success. Any other code reads and logs the error stream,
            // then throws IOException, which fails the Single.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                JsonParser jsonParser = new JsonParser();
                JsonElement json = jsonParser.parse(FileUtil.readStream(connection.getInputStream()).toString());
                return json.getAsJsonObject();
            } else {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                Timber.tag("ImageServerUpload").e(stringBuilder.toString());
                throw new IOException();
            }
        } finally {
            // Closes the multipart connection on both the success and the failure path.
            if (multipart != null) {
                multipart.close();
            }
        }
    }

    public static Single<String> upload(Service service, String requestPath, String fileDimensions, InputStream stream, MultipartUtility.UploadListener callback) {
        // Each flatMap starts only after the previous step emits, so a failure in any step ends
        // the chain and no later step runs.
        return createFileEntry(service, requestPath, fileDimensions)
                .flatMap(entryId -> {
                    // The entry id from the first step is passed in the fileDimensions position,
                    // so it is sent as the X-File-Identifier header.
                    return uploadFile(service, requestPath, stream, entryId, callback);
                })
                .flatMap(resultFileId -> {
                    return commitFileEntry(service, requestPath, resultFileId);
                })
                .subscribeOn(Schedulers.io());
    }

    private static Single<String> uploadFile(Service service, String requestPath, InputStream stream, String fileDimensions, MultipartUtility.UploadListener callback) {
        return Single.fromCallable(() -> {
            JsonObject json = doFileUpload(service, requestPath, stream, fileDimensions, callback);
            // The upload response must hold a string "fileId" member.
            String resultFileId = json.get("fileId").getAsString();
            return resultFileId;
        }).subscribeOn(Schedulers.io());
    }
}
