/*
 * Client calls for article comments: posting, deleting, voting, reporting, reading a thread,
 * checking sharing access, and uploading an image or video link. Posting, deleting and adding a
 * video send URL-encoded form bodies, while reporting sends JSON. Thread responses become a
 * CommentsThread initialised with the service. Attachments reach a post as repeated fileIds
 * parameters built from their artifact ids.
 */
package com.evsanor.pressreader.android.core.net;

import android.util.SparseArray;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.resources.ResourceUrl;
import com.evsanor.pressreader.android.reading.nativeflow.model.Comment;
import com.evsanor.pressreader.android.reading.nativeflow.model.CommentAttachment;
import com.evsanor.pressreader.android.reading.nativeflow.model.CommentsThread;
import com.evsanor.pressreader.android.reading.nativeflow.videohosting.VideoInfo;
import com.evsanor.pressreader.android.reading.nativeflow.videohosting.VideoResolver;
import com.evsanor.pressreader.android.utils.file.FileUtil;
import com.evsanor.pressreader.android.utils.json.JsonHelper;
import com.evsanor.pressreader.android.utils.misc.Extensions;
import com.evsanor.pressreader.android.utils.multipart.MultipartUtility;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

import timber.log.Timber;

public class CommentsService {

    public static final String POST_COMMENT = "PostComment";
    public static final String EDIT_COMMENT = "EditComment";

    /**
     * Maps the numeric reason given to report to the action text sent to the server. Only indices
     * 0 to 4 are defined; any other index makes SparseArray.get return null.
     */
    private static SparseArray<String> sReportReason;
    static {
        sReportReason = new SparseArray<>();
        sReportReason.put(0, "Spam");
        sReportReason.put(1, "Unlawful");
        sReportReason.put(2, "Harassment");
        sReportReason.put(3, "Indecent");
        sReportReason.put(4, "Irrelevant");
    }

    /**
     * Each attachment adds &fileIds= and its artifact id, so two attachments give
     * &fileIds=a&fileIds=b, which the other overload appends verbatim. A null parent means a
     * top-level post. The attachments list must not be null, because it is iterated directly.
     */
    public static Single<CommentsThread> postComment(Service service, String keyForJws, String issueId, Comment parentPost, String articleId, String subject, String text, ArrayList<CommentAttachment> attachments) {
        StringBuilder str = new StringBuilder();
        for (CommentAttachment attachment : attachments) {
            str.append("&fileIds=");
            str.append(attachment.getArtifactId());
        }
        return postComment(service, keyForJws, issueId, parentPost == null ? null : parentPost.getPostId(), articleId, subject, text, str.toString());
    }

    public static Single<CommentsThread> postComment(Service service, String keyForJws, String issueId, String parentPostId, String articleId, String subject, String text, String fileIds) {
        // Only subject and text are URL-encoded. issueId, articleId, parentPostId and fileIds are
        // inserted as given.
        String requestBody = String.format(Locale.US, "issueId=%s&articleId=%s&subject=%s&text=%s", issueId, articleId,
                URLEncoder.encode(subject), URLEncoder.encode(text));

        if (parentPostId != null) {
            requestBody += "&parentPostId=" + parentPostId;
        }

        if (!Extensions.isNullOrEmpty(fileIds)) {
            requestBody += fileIds;
        }

        // keyForJws becomes the last path segment, and the response body is parsed into a new
        // CommentsThread bound to this service.
        return new JsonRequestHelper(service, "articlecomments/" + keyForJws)
                .setRequestBody(requestBody)
                .setContentType("application/x-www-form-urlencoded; charset=UTF-8")
                .post()
                .map(result -> {
                    CommentsThread thread = new CommentsThread();
                    thread.init(service, result.getAsJsonObject());
                    return thread;
                });
    }

    /**
     * Asks whether a comment may be shared by email. It passes the comment key and its author's
     * account id, with article as the content type.
     */
    public static Single<JsonElement> checkAccessForSharing(Service service, String articleId, String postId, long accountId) {
        return new JsonRequestHelper(service, "sharing/CheckAccessForEmailSharing")
                .appendQueryParameter("articleId", articleId)
                .appendQueryParameter("contentType", "article")
                .appendQueryParameter("commentKey", postId)
                .appendQueryParameter("commentAuthorId", String.valueOf(accountId))
                .appendQueryParameter("useContentProxy", "true")
                .get();
    }

    /**
     * Builds the comment link by appending postId as a path segment to the article's direct link;
     * for example, url x/y with postId 5 gives x/y/5. Any failure reading the url field is logged
     * and yields an empty string instead of an error.
     */
    public static Single<String> commentDirectLink(Service service, String articleId, String postId) {
        return new JsonRequestHelper(service, String.format("v1/articles/%s/directlink/", articleId))
                .get()
                .map(result -> {
                    try {
                        JsonObject response = result.getAsJsonObject();
                        return String.format("%s/%s", response.get("url").getAsString(), postId);
                    } catch (Exception e) {
                        Timber.e(e);
                        return "";
                    }
                });
    }

    /**
     * Deletion is a form POST rather than an HTTP DELETE, and the three ids are inserted
     * unencoded.
     */
    public static Single<JsonElement> deletePost(Service service, String issueId, String articleId, String postId) {
        String body = String.format(Locale.US, "issueId=%s&articleId=%s&postId=%s", issueId, articleId, postId);

        return new JsonRequestHelper(service, "articlecomments/DeleteComment")
                .setContentType("application/x-www-form-urlencoded; charset=UTF-8")
                .setRequestBody(body)
                .post();
    }

    public static Single<CommentsThread> getArticleThread(Service service, String articleId) {
        return new JsonRequestHelper(service, "articlecomments/GetArticleThread")
                .appendQueryParameter("articleid", articleId)
                .appendQueryParameter("useContentProxy", "true")
                .get()
                .map(result -> {
                    CommentsThread thread = new CommentsThread();
                    thread.init(service, result.getAsJsonObject());
                    return thread;
                });
    }

    /**
     * reason indexes sReportReason, so an index outside 0 to 4 sends a null action.
     */
    public static Completable report(Service service, String articleId, String postId, int reason) {
        return Completable.fromSingle(new JsonRequestHelper(service, "articlecomments/AbuseReport")
                .setRequestBody(new JsonHelper.JsonBuilder()
                        .add("commentId", postId)
                        .add("articleId", articleId)
                        .add("action", sReportReason.get(reason))
                        .build())
                .post());
    }

    /**
     * Uploads synchronously on the calling thread, unlike the Single-based calls here, so on
     * Android it cannot run on the main thread. It returns the parsed JSON object only on HTTP
     * 200. Any other status, or any exception (which is logged), gives null, and the multipart
     * helper is closed in every case.
     */
    public static JsonObject uploadImage(Service service, InputStream uploadData, MultipartUtility.UploadListener uploadListener) {
        MultipartUtility multipart = null;
        try {
            // The upload URL comes from the online-services base and the current online token. The
            // file name is made distinct by adding the current time in milliseconds.
            String serviceUrl = ResourceUrl.ONLINE_SERVICES.getServiceUrl(service, AuthService.getOnlineToken(service), "Social/UploadCommentImage");
            multipart = new MultipartUtility(new URL(serviceUrl), true);
            multipart.addFilePart("fileToUpload", "photo" + System.currentTimeMillis() + ".jpg", uploadData, uploadListener);
            HttpURLConnection httpConn = multipart.getConnection();
            if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return new JsonParser().parse(FileUtil.readStream(httpConn.getInputStream()).toString()).getAsJsonObject();
            } else {
                return null;
            }
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            if (multipart != null) {
                multipart.close();
            }
        }
        return null;
    }

    /**
     * The id, type and preview URL come from VideoResolver.fastResolve on the same URL. All four
     * values are placed in the form body, the video URL URL-encoded and the others as they are.
     */
    public static Single<JsonElement> uploadVideo(Service service, String videoUrl) {
        // fastResolve runs when uploadVideo is called, not when the returned Single is subscribed.
        VideoInfo vi = VideoResolver.fastResolve(videoUrl);
        String requestBody = String.format(Locale.US, "videoUrl=%s&videoId=%s&videoMetaType=%s&previewUrl="
                        + "%s", URLEncoder.encode(videoUrl), vi.id, vi.type, vi.previewUrl);
        return new JsonRequestHelper(service, "social/addcommentvideo")
                .setContentType("application/x-www-form-urlencoded; charset=UTF-8")
                .setRequestBody(requestBody)
                .post();
    }

    /**
     * A vote is sent as a GET, with issueId, postId and the vote number as query parameters.
     */
    public static Single<JsonElement> voteForPost(Service service, String issueId, String postId, int vote) {
        return new JsonRequestHelper(service, "articlecomments/VoteForPost")
                .appendQueryParameter("issueId", issueId)
                .appendQueryParameter("postId", postId)
                .appendQueryParameter("vote", String.valueOf(vote))
                .get();
    }

}
