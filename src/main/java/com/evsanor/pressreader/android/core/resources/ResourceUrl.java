package com.evsanor.pressreader.android.core.resources;

import android.net.Uri;
import android.text.TextUtils;

import com.evsanor.pressreader.android.core.DataStorageHelper;
import com.evsanor.pressreader.android.core.Service;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One entry of the service's "get-base-urls" answer: a named resource with its version and the
 * URLs it can be fetched from. Entries that are packages (help pages, dialogs) are downloaded and
 * unpacked into a folder of their own; the others are base URLs of online services.
 */
public class ResourceUrl {

    /**
     * Every known entry by its service name, in the order they are checked.
     */
    public static final Map<String, ResourceUrl> SERVICES = new LinkedHashMap<>();

    public static final OnlineServices ONLINE_SERVICES = register(new OnlineServices());
    public static final Dialogs DIALOGS = register(new Dialogs());
    public static final LogsUpload LOGS_UPLOAD = register(new LogsUpload());
    public static final ResourceUrl BOOK_SERVICES = register(new ResourceUrl("book-services", false));
    public static final ResourceUrl BOOK_CATALOG_SERVICE = register(new ResourceUrl("book-catalog-service", false));
    public static final ResourceUrl BOOK_ACCESS_SERVICE = register(new ResourceUrl("book-access-service", false));
    public static final ResourceUrl BOOK_PURCHASE_SERVICE = register(new ResourceUrl("book-purchase-service", false));
    public static final ResourceUrl BOOK_USERS_SERVICE = register(new ResourceUrl("book-users-service", false));
    public static final BookEventServices BOOK_EVENT_SERVICES = register(new BookEventServices());

    private static <T extends ResourceUrl> T register(T url) {
        SERVICES.put(url.service, url);
        return url;
    }

    /**
     * The name the service answers under.
     */
    public final String service;
    /**
     * The version unpacked on this device, and the one the service offers now.
     */
    public String version = "";
    public String onlineVersion = "";

    private final boolean mDownloadable;
    private final List<String> mUrls = new ArrayList<>();
    private boolean mDownloaded;

    public ResourceUrl(String service, boolean downloadable) {
        this.service = service;
        mDownloadable = downloadable;
    }

    public synchronized void clearUrl() {
        mUrls.clear();
    }

    public synchronized void addUrl(String url) {
        mUrls.add(url);
    }

    public synchronized List<String> getUrlList() {
        return Collections.unmodifiableList(new ArrayList<>(mUrls));
    }

    /**
     * The first URL, or null before the service has named one.
     */
    public synchronized String getUrl() {
        return mUrls.isEmpty() ? null : mUrls.get(0);
    }

    /**
     * Packages are downloaded; plain service addresses are not.
     */
    public boolean needDownload() {
        return mDownloadable;
    }

    public File getDirectory() {
        return new File(DataStorageHelper.getCacheDir("resources"), service);
    }

    public boolean isDownloaded() {
        return mDownloaded || (mDownloadable && getDirectory().isDirectory());
    }

    public void done() {
        mDownloaded = true;
    }

    /**
     * Compares dotted version numbers part by part: "1.10" is newer than "1.9". An empty version is
     * older than any other.
     */
    public static int compareVersions(String first, String second) {
        String[] a = TextUtils.isEmpty(first) ? new String[0] : first.split("\\.");
        String[] b = TextUtils.isEmpty(second) ? new String[0] : second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? parse(a[i]) : -1;
            long y = i < b.length ? parse(b[i]) : -1;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static long parse(String part) {
        try {
            return Long.parseLong(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The address of a call under this entry's base URL, with the access token as a query
     * parameter; null while no base URL is known.
     */
    protected String buildUrl(String path, String tokenName, String token) {
        String base = getUrl();
        if (TextUtils.isEmpty(base)) {
            return null;
        }
        Uri.Builder builder = Uri.parse(base.endsWith("/") ? base + path : base + "/" + path).buildUpon();
        if (!TextUtils.isEmpty(token)) {
            builder.appendQueryParameter(tokenName, token);
        }
        return builder.build().toString();
    }

    /**
     * The online services of the publisher (comments, read articles, page views, tokens).
     */
    public static class OnlineServices extends ResourceUrl {
        public OnlineServices() {
            super("online-services", false);
        }

        public String getTokenUrl(Service service, String ticket) {
            return buildUrl("Auth/GetToken", "ticket", ticket);
        }

        public String getServiceUrl(Service service, String token, String path) {
            return buildUrl(path, "accessToken", token);
        }
    }

    public static class BookEventServices extends ResourceUrl {
        BookEventServices() {
            super("book-event-services", false);
        }

        public String getServiceUrl(String token, String path) {
            return buildUrl(path, "accessToken", token);
        }
    }

    /**
     * The package of help pages that the dialogs show.
     */
    public static class Dialogs extends ResourceUrl {
        Dialogs() {
            super("dialogs", true);
        }

        public File getLearnMoreOffine() {
            return new File(getDirectory(), "learn-more-offline.html");
        }
    }

    public static class LogsUpload extends ResourceUrl {
        LogsUpload() {
            super("logs-upload", false);
        }

        public String getLogsUploadUrl() {
            return getUrl();
        }
    }
}
