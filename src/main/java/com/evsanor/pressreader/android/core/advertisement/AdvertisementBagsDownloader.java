/*
 * Downloads the custom bag images for a library item, allowing only one download at a time for
 * each issue. downloadAdvertisementBag claims the issue id in a shared synchronized set and reads
 * the item's AdvertisementPlasticBag. It then passes each non-empty URL, with its target file from
 * the item, to downloadIcon, which streams the URL into that file. The single instance is created
 * eagerly, so every caller shares the same set.
 */
package com.evsanor.pressreader.android.core.advertisement;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

public class AdvertisementBagsDownloader {

    private static AdvertisementBagsDownloader sInstance = new AdvertisementBagsDownloader();

    public static AdvertisementBagsDownloader getInstance() {
        return sInstance;
    }

    /**
     * Issue ids with a download in progress. The set is synchronized, so add acts as an atomic
     * claim across threads.
     */
    private Set<String> mCurrentlyDownloadingAdvertisement;

    private AdvertisementBagsDownloader() {
        mCurrentlyDownloadingAdvertisement = Collections.synchronizedSet(new HashSet<String>());
    }

    /**
     * Returns false without downloading when another call already holds this issue id, or when the
     * item has no plastic bag. The id is released on both of those paths and after the downloads,
     * so a later call can try again. The downloads run on the calling thread, and their individual
     * results are ignored.
     */
    public boolean downloadAdvertisementBag(final MyLibraryItem item) {
        if (!mCurrentlyDownloadingAdvertisement.add(item.getIssueId()))
            return false;

        AdvertisementPlasticBag plasticBag = item.getAdvertisementPlasticBag();
        if (plasticBag == null) {
            mCurrentlyDownloadingAdvertisement.remove(item.getIssueId());
            return false;
        }

        downloadPlasticBags(item, plasticBag);
        mCurrentlyDownloadingAdvertisement.remove(item.getIssueId());

        System.out.println(":::::::::: advertisement display is downloaded for " + item.getTitle());
        return true;
    }

    /**
     * Each of the six images is fetched only when its URL is non-empty. With overwrite false, an
     * image already on disk is kept.
     */
    private void downloadPlasticBags(MyLibraryItem item, AdvertisementPlasticBag bag) {
        if (bag.isCustomBag()){
            downloadIcon(item.getAdvertisementBag(), bag.getUrl(), false);
        }
        if (bag.isCustomAdviceBag()){
            downloadIcon(item.getAdvertisementAdviceBag(), bag.getAdviceUrl(), false);
        }
        if (bag.isCustomUnreadBag()){
            downloadIcon(item.getAdvertisementUnreadBag(), bag.getUnreadUrl(), false);
        }

        if (bag.isCustomNewstandBag()){
            downloadIcon(item.getAdvertisementNewstandBag(), bag.getNewstandUrl(), false);
        }
        if (bag.isCustomNewstandAdviceBag()){
            downloadIcon(item.getAdvertisementNewstandAdviceBag(), bag.getNewstandAdviceUrl(), false);
        }
        if (bag.isCustomNewstandUnreadBag()){
            downloadIcon(item.getAdvertisementNewstandUnreadBag(), bag.getNewstandUnreadUrl(), false);
        }
    }

    /**
     * Returns false if the file exists and overwrite is false, or if the URL is malformed.
     * Otherwise returns true, even when the transfer throws an IOException, which is logged and
     * its partial file removed.
     */
    public boolean downloadIcon(File downloadTo, String url, boolean overwrite) {
        if (downloadTo.exists() && !overwrite) return false;

        URL targetUrl;
        try {
            targetUrl = new URL(url);
        } catch (MalformedURLException e) {
            Timber.e(e);
            return false;
        }

        ReadableByteChannel rbc = null;
        FileOutputStream fos = null;
        try {
            rbc = Channels.newChannel(FirebasePerfUrlConnection.openStream(targetUrl));
            fos = new FileOutputStream(downloadTo);
            FileChannel fc = fos.getChannel();

            // Copies through one 16 KB buffer: flip exposes the bytes just read for writing, and
            // clear frees the whole buffer for the next read.
            ByteBuffer buffer = ByteBuffer.allocate(16384);

            while(rbc.read(buffer) != -1){
                buffer.flip();
                fc.write(buffer);
                buffer.clear();
            }

            buffer.flip();
        } catch (IOException e) {
            Timber.e(e);
            // The partial file is removed only when the output file was opened. Setting fos to
            // null keeps finally from closing it a second time.
            if (fos != null) {
                closeQuietly(fos);
                fos = null;
                downloadTo.delete();
            }
        } finally {
            closeQuietly(rbc);
            closeQuietly(fos);
        }

        return true;
    }

    /**
     * Logs instead of rethrowing, so cleanup in finally cannot replace the method's result. Null
     * is skipped because either stream may never have been opened.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            Timber.e(e);
        }
    }
}
