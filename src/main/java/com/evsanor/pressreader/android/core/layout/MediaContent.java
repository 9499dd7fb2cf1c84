package com.evsanor.pressreader.android.core.layout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.sax.Element;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Rich media placed on a page (a video, a picture gallery, a sound or a link): its kind, where it sits on the
 * page and the resources it plays. Pictures of galleries are files beside the layout,
 * under "media/".
 */
public class MediaContent {

    public enum MediaContentType {
        video, youtube, imageGallery, audio, link, webView;

        public static MediaContentType parse(String value) {
            for (MediaContentType type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return link;
        }
    }

    private static File sMediaDirectory;

    private final MediaContentType mType;
    private final LayoutRect mRect;
    private final List<String> mResources = new ArrayList<>();
    private int mPageNumber;

    public MediaContent(MediaContentType type, LayoutRect rect) {
        mType = type;
        mRect = rect;
    }

    public MediaContentType getType() {
        return mType;
    }

    public LayoutRect getRect() {
        return mRect;
    }

    public List<String> getResources() {
        return mResources;
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }

    /**
     * The pictures of a gallery.
     */
    public ArrayList<String> getGalleyLinks() {
        return new ArrayList<>(mResources);
    }

    /**
     * The page a web view content opens.
     */
    public String getWebViewUrl() {
        return mResources.isEmpty() ? null : mResources.get(0);
    }

    /**
     * Content that plays over the window keeps playing through a configuration change; this one
     * puts nothing there.
     */
    public void onConfigurationChanged() {
    }

    /**
     * Takes the content off the window; this one put nothing there.
     */
    public void cancel(android.view.ViewGroup windowContent) {
    }

    /**
     * Whether the content used Back (closing what it shows over the window); this one shows
     * nothing there.
     */
    public boolean onBackPressed(android.view.ViewGroup windowContent) {
        return false;
    }

    public boolean isVideoContent() {
        return mType == MediaContentType.video || mType == MediaContentType.youtube;
    }

    /**
     * A gallery picture of the issue last loaded, or null when it is not there.
     */
    public static Bitmap getImage(String resourceId) {
        if (sMediaDirectory == null || TextUtils.isEmpty(resourceId)) {
            return null;
        }
        File file = new File(sMediaDirectory, resourceId);
        return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    /**
     * Collects the media regions of one page while its layout is parsed:
     * {@code <mediaRegion type="Video" rect="x,y,w,h"><resource>id</resource></mediaRegion>}.
     */
    public static class Loader {
        private final List<MediaContent> mContent = new ArrayList<>();
        private MediaContent mCurrent;

        public Loader(File layoutFile, Element mediaRegion) {
            sMediaDirectory = new File(layoutFile.getParentFile(), "media");
            mediaRegion.setStartElementListener(attributes -> {
                mCurrent = new MediaContent(MediaContentType.parse(attributes.getValue("type")),
                        LayoutRect.create(attributes.getValue("rect")));
                mContent.add(mCurrent);
            });
            mediaRegion.getChild("resource").setEndTextElementListener(body -> {
                if (mCurrent != null && !TextUtils.isEmpty(body)) {
                    mCurrent.mResources.add(body.trim());
                }
            });
        }

        public boolean hasContent() {
            return !mContent.isEmpty();
        }

        public List<MediaContent> getContent() {
            return new ArrayList<>(mContent);
        }

        public void reset() {
            mContent.clear();
            mCurrent = null;
        }
    }
}
