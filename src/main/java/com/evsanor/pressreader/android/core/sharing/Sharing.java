/*
 * Builds and launches share actions for articles, issues, page sets and comments. The JSON entry
 * point decides what is being shared, then either uses a supplied link or asks the bookmark
 * service for a direct link. Link requests run as RxJava Singles observed on the main thread
 * behind a progress dialog, and failures show an alert. callIntent turns the link plus article or
 * issue details into a text/plain share chooser, and each successful share is reported to
 * analytics. shareEmail instead downloads article images into the cache directory and attaches
 * them to a send-multiple email intent.
 */
package com.evsanor.pressreader.android.core.sharing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;

import androidx.core.app.ShareCompat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.DataStorageHelper;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker;
import com.evsanor.pressreader.android.core.catalog.Newspaper;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.Image;
import com.evsanor.pressreader.android.core.layout.Issue;
import com.evsanor.pressreader.android.core.layout.article.LoaderFromJson;
import com.evsanor.pressreader.android.core.net.BookmarksService;
import com.evsanor.pressreader.android.core.net.CommentsService;
import com.evsanor.pressreader.android.core.net.HttpRequestHelper;
import com.evsanor.pressreader.android.core.net.PageSetService;
import com.evsanor.pressreader.android.core.utils.ArticleUtils;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet;
import com.evsanor.pressreader.android.utils.json.JsonHelper;
import com.evsanor.pressreader.android.view.rx.RxProgressDialog;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import timber.log.Timber;

public class Sharing {

    /**
     * Entry point taking a JSON string. Branch order matters: a comment object wins, then an
     * explicit "link", and only otherwise is a bookmark link created for the article or issue and
     * page. A "pageSet" is handled only when no article is present. It returns early unless
     * reading its id fails, in which case the issue fields are still used.
     */
    @SuppressLint("CheckResult")
    public static void share(Activity activity, Service service, String extraParams) {

        boolean isFreeApp = ServiceLocator.getInstance().getAppConfiguration().getOemParams().isFreeApp();
        // Outside the free app, sharing needs a registered user; a null service counts as not
        // registered.
        if (!isFreeApp && (service == null || !service.isRegisteredUser())) {
            ServiceLocator.getInstance().getNavigationController().openAuthorization(activity);
            return;
        }

        JsonObject content = new JsonParser().parse(extraParams).getAsJsonObject();
        Article article = null;

        if (content.get("article") != null && !content.get("article").isJsonNull()) {
            try {
                // A parse failure is logged and leaves article null, so the share can still go
                // ahead with the issue alone.
                article = LoaderFromJson.parse(content.getAsJsonObject("article"));
            } catch (Throwable e) {
                Timber.e(e);
            }
        } else if (content.get("pageSet") != null && !content.get("pageSet").isJsonNull()) {
            try {
                JsonObject pageSet = content.get("pageSet").getAsJsonObject();
                share(activity, new PageSet(pageSet.get("id").getAsString(), service));
                return;
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        Issue issue = null;
        int page = 1;

        if (content.get("issue") != null && !content.get("issue").isJsonNull()) {
            if (content.get("issue").isJsonObject()) {
                JsonObject issueJson = content.get("issue").getAsJsonObject();
                issue = Issue.create(issueJson);

                // The page inside the issue object may be spelled "page" or "Page"; a top-level
                // "page" read below overrides either.
                if (issueJson.has("page")) {
                    page = issueJson.get("page").getAsInt();
                } else if (issueJson.has("Page")) {
                    page = issueJson.get("Page").getAsInt();
                }

            } else if (content.get("issue").isJsonPrimitive()) {

                // A string issue is a key whose first four characters look up the newspaper; an
                // unknown newspaper gives an empty title.
                String key = content.get("issue").getAsString();
                Newspaper newspaper = ServiceLocator.getInstance().getNewspaperProvider()
                        .getNewspaper(key.substring(0, 4));
                String title = newspaper != null ? newspaper.getTitle() : "";
                issue = Issue.create(key, title);
            }
        }

        if (content.has("page") && content.get("page").isJsonPrimitive()) {
            page = content.get("page").getAsInt();
        }

        if (content.has("comment") && content.get("comment").isJsonObject()) {
            // Keys are dotted paths into the JSON. The shared text is the "text" field, a blank
            // line, then the comment link. The method returns at once; the share happens when the
            // link arrives.
            CommentsService.commentDirectLink(service, JsonHelper.getAsString(content, "article.ArticleId"),
                    JsonHelper.getAsString(content, "comment.commentKey"))
                    .subscribe(link -> {
                        callIntent(activity, null, null, JsonHelper.getAsString(content, "text") + "\n\n" + link);
                        ServiceLocator.getInstance().getAnalyticsTracker().PR_Shared(AnalyticsTracker.SharedContent.Comment, link);
                    }, e -> Timber.e(e));
            return;

        } else if (content.has("link")) {
            // A supplied link skips the bookmark request, so no progress dialog appears.
            callIntent(activity, article, issue, content.getAsJsonPrimitive("link").getAsString());
            sendAnalyticsShareEvent(article, issue);

        } else {
            share(activity, service, article, issue, page);
        }
    }

    /**
     * The subject comes from the article title, else the issue title and date, else the link
     * itself. When only an article is given, its own issue is used for the body, which gets an
     * issue title and date line before the link.
     */
    private static void callIntent(Activity activity, Article article, Issue issue, String link) {
        String subject = "";
        String comment = "";

        if (article != null) {
            subject = article.getTitle() != null ? article.getTitle().getText() : "";
        } else if (issue != null) {
            subject = String.format("%s %s"
                    , issue.getTitle()
                    , new SimpleDateFormat("MMM d yyyy", Locale.getDefault()).format(issue.getDate()));
        } else {
            subject = link;
        }

        if (article != null && issue == null) {
            issue = article.getIssue();
        }

        if (issue != null) {
            comment += issue.getTitle() + " " + issue.getDateString(activity.getString(R.string.date_format_1), Locale.getDefault()) + "\n\n";
        }

        comment += link;

        ShareCompat.IntentBuilder.from(activity)
                .setText(comment)
                .setSubject(subject)
                .setType("text/plain")
                .setChooserTitle(activity.getString(R.string.system_sharing))
                .startChooser();
    }

    /**
     * Reads "article", "link", "to", "comment" and "subject" from the JSON, and fetches the images
     * here before the intent is built. Any failure outside the per-image loop is logged, and no
     * chooser opens.
     */
    public static void shareEmail(final Activity activity, final JsonElement j) {

        try {
            JsonObject contentO = JsonHelper.getAsJsonObject(j, "article");
            final String link = JsonHelper.getAsString(j, "link");
            final Article article = LoaderFromJson.parse(contentO);

            final ArrayList<Uri> imageAttachments = new ArrayList<>();

            if (!article.getImages().isEmpty()) {
                File cacheDir = DataStorageHelper.getCacheDir(null);
                int defNameImageIdx = 0;

                // Each image gets its own try, so one failed download or missing caption drops
                // only that attachment.
                for (Image image : article.getImages()) {
                    try {
                        // Name order is caption, byline, article title, then the current time in
                        // milliseconds. Images named after the title get a counter after the
                        // first: "Title", "Title1", "Title2".
                        String imageName = image.getCaption().getText();

                        if (TextUtils.isEmpty(imageName)
                                && image.getByline() != null) {
                            imageName = image.getByline().getText();
                        }

                        if (TextUtils.isEmpty(imageName)
                                && article.getTitle() != null
                                && !TextUtils.isEmpty(article.getTitle().getText())) {
                            imageName = article.getTitle().getText()
                                    + (defNameImageIdx == 0 ? "" : defNameImageIdx);

                            defNameImageIdx++;
                        }

                        if (TextUtils.isEmpty(imageName)) {
                            imageName = System.currentTimeMillis() + "";
                        }

                        imageName += ".jpg";
                        File downloadedFile;
                        File out = new File(cacheDir, imageName);
                        // A name whose canonical path leaves the cache directory, such as one
                        // holding "../", is swapped for a timestamp name.
                        if (!isInsideDir(cacheDir, out)) {
                            imageName = System.currentTimeMillis() + ".jpg";
                            out = new File(cacheDir, imageName);
                        }
                        // Clears any old file and checks that the name can be created; if it
                        // cannot, falls back to a timestamp name.
                        out.delete();
                        if (!out.createNewFile()) {
                            try {
                                imageName = System.currentTimeMillis() + ".jpg";
                                out = new File(cacheDir, imageName);
                            } catch (Throwable e) {
                                Timber.e(e);
                                continue;
                            }
                        }

                        // Removes the probe file so the download writes the file itself. Only
                        // files present afterwards are attached.
                        out.delete();
                        HttpRequestHelper.downloadContent(null, image.getSrcUrl(), out);
                        downloadedFile = out;

                        if (downloadedFile.exists()) {
                            Uri imageUri = Uri.fromFile(downloadedFile);
                            imageAttachments.add(imageUri);
                        }
                    } catch (Throwable e) {
                        Timber.e(e);
                    }
                }
            }

            Intent emailIntent = new Intent();
            emailIntent.setAction(Intent.ACTION_SEND_MULTIPLE);

            String sendTo = JsonHelper.getAsString(j, "to");
            if (!TextUtils.isEmpty(sendTo)) {
                // Square brackets become spaces and the ends are trimmed, so "[x]" becomes "x";
                // the result is passed as a single recipient string.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                        sendTo.replace("[", " ").replace("]", " ").trim()
                });
            }

            emailIntent.setType("plain/text");

            // A non-empty comment is followed by an HTML line break; a missing one becomes empty.
            String comment = JsonHelper.getAsString(j, "comment");
            if (!TextUtils.isEmpty(comment)) {
                comment = comment + " <br></br>";
            }
            comment = comment == null ? "" : comment;
            String subject = JsonHelper.getAsString(j, "subject");

            // The body is the comment plus the plain article text with the link. Newlines are
            // turned into HTML breaks, and Html.fromHtml converts the result into styled text.
            emailIntent.putExtra(Intent.EXTRA_TEXT,
                    Html.fromHtml(
                            "<html><body>"
                                    + (comment
                                    + ArticleUtils.generatePlainArticleText(article, link))
                                    .replace("\n", "<br></br>")
                                    + "</body><html>"));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageAttachments);

            try {
                activity.startActivity(Intent.createChooser(emailIntent, "Email:"));
            } catch (Throwable t) {
                Timber.e(t);
            }
        } catch (Throwable t) {
            Timber.e(t);
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. The separator is added to
     * the base so that a sibling such as "cache2" is not taken as inside "cache". A null dir means
     * the working directory; IOException goes to the caller.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        File base = dir != null ? dir : new File("");
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(prefix);
    }

    /**
     * The text is the article title, a blank line and the new link. The article must be non-null,
     * and its own issue is used.
     */
    public static Disposable share(Activity activity, Service service, Article article) {
        return createDirectLink(activity, service, article, article.getIssue())
                .subscribe(link -> {
                    String subject = article.getTitle() != null ? article.getTitle().getText() : "";
                    callIntent(activity, article, article.getIssue(), subject + "\n\n" + link);
                    sendAnalyticsShareEvent(article, article.getIssue());
                }, e -> Timber.e(e));
    }

    /**
     * Puts the caller's comment before the link in the shared text.
     */
    public static Disposable share(Activity activity, Service service, Article article, Issue issue, String comment) {
        return createDirectLink(activity, service, article, issue)
                .subscribe(link -> {
                    callIntent(activity, article, issue, comment + "\n\n" + link);
                    sendAnalyticsShareEvent(article, issue);
                }, e -> Timber.e(e));
    }

    /**
     * Wraps the single page number in a one-element set for the set overload.
     */
    public static Disposable share(Activity activity, Service service, Article article, Issue issue, int page) {
        return share(activity, service, article, issue, new HashSet<Integer>() {{
            add(page);
        }});
    }

    /**
     * Analytics go by article slug when there is an article, else by issue.
     */
    public static Disposable share(Activity activity, Service service, Article article, Issue issue, Set<Integer> pages) {
        return createDirectLink(activity, service, article, issue, null, pages)
                .subscribe(link -> {
                    callIntent(activity, article, issue, link);
                    if (article != null) {
                        sendAnalyticsShareEvent(article, issue);
                    } else {
                        sendAnalyticsShareEvent(issue);
                    }
                }, e -> Timber.e(e));
    }

    private static Single<String> createDirectLink(Activity activity, Service service, Article article, Issue issue) {
        return createDirectLink(activity, service, article, issue, null, null);
    }

    /**
     * Both the link and error callbacks land on the main thread. The error handler shows an alert
     * before the subscriber's own error callback logs it. A null or empty message maps to the
     * network error text, and two known server codes map to limit messages; any other message is
     * shown as it is.
     */
    private static Single<String> createDirectLink(Activity activity, Service service, Article article, Issue issue, PageSet pageSet, Set<Integer> pages) {
        return BookmarksService.directLink(service, article, issue, pageSet, pages)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new RxProgressDialog<>(activity, R.string.creating_bookmark))
                .doOnError(e -> {
                    String errorMsg = e.getMessage();
                    if (TextUtils.isEmpty(errorMsg)) {
                        errorMsg = ServiceLocator.getInstance().getContext().getResources().getString(R.string.error_network_error);
                    }
                    if (errorMsg.equals("BookmarkLimitPerIssueExceeded")) {
                        errorMsg = ServiceLocator.getInstance().getContext().getResources().getString(R.string.error_bookmark_limit_per_issue_exceeded);
                    } else if (errorMsg.equals("BookmarkLimitExceeded")) {
                        errorMsg = ServiceLocator.getInstance().getContext().getResources().getString(R.string.error_bookmark_limit_exceeded);
                    }

                    ServiceLocator.getInstance().getUserNotification()
                            .createAlertDialog(activity, activity.getString(R.string.error_dialog_title), errorMsg)
                            .show();
                });
    }

    /**
     * Link for a page set with no article, wrapping the page index in a set.
     */
    private static Single<String> createDirectLink(Activity activity, Service service, Issue issue, PageSet pageSet, int pageIdx) {
        return createDirectLink(activity, service, null, issue, pageSet, new HashSet<Integer>() {{
            add(pageIdx);
        }});
    }

    /**
     * Shares text given by the caller directly, with no link request or analytics.
     */
    public static void share(Activity activity, String title, String description) {
        ShareCompat.IntentBuilder.from(activity)
                .setText(description)
                .setSubject(title)
                .setType("text/plain")
                .setChooserTitle(activity.getString(R.string.system_sharing))
                .startChooser();
    }

    /**
     * Prefers the article slug. For an issue it uses the newspaper slug, or the raw cid when the
     * newspaper is unknown. With both null, nothing is sent.
     */
    private static void sendAnalyticsShareEvent(Article article, Issue issue) {
        if (article != null) {
            ServiceLocator.getInstance().getAnalyticsTracker().PR_Shared(AnalyticsTracker.SharedContent.Article, article.getSlug());
        } else if (issue != null) {
            Newspaper newspaper = ServiceLocator.getInstance().getNewspaperProvider().getNewspaper(issue.getCid());
            if (newspaper != null) {
                ServiceLocator.getInstance().getAnalyticsTracker().PR_Shared(AnalyticsTracker.SharedContent.Issue, newspaper.getSlug());
            } else {
                ServiceLocator.getInstance().getAnalyticsTracker().PR_Shared(AnalyticsTracker.SharedContent.Issue, issue.getCid());
            }
        }
    }

    /**
     * Same issue reporting as above, for shares with no article.
     */
    private static void sendAnalyticsShareEvent(Issue issue) {
        if (issue != null) {
            Newspaper newspaper = ServiceLocator.getInstance().getNewspaperProvider().getNewspaper(issue.getCid());
            if (newspaper != null) {
                ServiceLocator.getInstance().getAnalyticsTracker().PR_Shared(AnalyticsTracker.SharedContent.Issue, newspaper.getSlug());
            } else {
                ServiceLocator.getInstance().getAnalyticsTracker().PR_Shared(AnalyticsTracker.SharedContent.Issue, issue.getCid());
            }
        }
    }

    /**
     * Fetches the page set first, then requests a link for page index 0. The issue for the share
     * text comes from the response's "issue" field, and analytics get an empty identifier.
     * Disposing the returned handle stops the outer fetch; the inner link request has its own
     * subscription.
     */
    public static Disposable share(Activity activity, final PageSet pageSet) {
        return PageSetService.getPageSet(pageSet.getService(), pageSet.getId())
                .compose(new RxProgressDialog<>(activity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> createDirectLink(activity, pageSet.getService(), null, pageSet, 0)
                                .subscribe(link -> {
                                    Issue issue = Issue.buildFromIssueId(res.getAsJsonObject().get("issue").getAsString());
                                    callIntent(activity, null, issue, link);
                                    ServiceLocator.getInstance().getAnalyticsTracker().PR_Shared(AnalyticsTracker.SharedContent.Issue, "");
                                }, e -> Timber.e(e)),
                        e -> Timber.e(e)
                );
    }

    /**
     * Static-only class; never instantiated.
     */
    private Sharing() {
    }
}
