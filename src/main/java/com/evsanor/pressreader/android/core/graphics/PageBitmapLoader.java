package com.evsanor.pressreader.android.core.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import com.evsanor.pressreader.android.core.layout.IssueLayout;
import com.evsanor.pressreader.android.core.layout.LayoutRect;
import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.utils.file.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import ep.odyssey.PdfDocument;
import timber.log.Timber;

/**
 * Page pictures of a downloaded issue. The pages and zooms files are zip archives with an entry per
 * picture: page N is drawn from its background "pN_bg.jpg" and, over it, its foreground "pN_fg.png"
 * (or from a single "pN.jpg" / "pN.png"). Thumbnails are drawn from the issue's PDF or from those
 * pictures, at a given height, and kept as files in the issue's cache.
 */
public final class PageBitmapLoader {

    private PageBitmapLoader() {
    }

    /**
     * How a thumbnail is made: whether it is returned (load) or only written to its file, the
     * decoding options of the pictures, a smooth scaling, and the PDF to draw it from.
     */
    public static class ThumbnailParams {
        public boolean load;
        public boolean useHighQualityScale;
        public BitmapFactory.Options options = new BitmapFactory.Options();
        public PdfDocument pdfDocument;
    }

    /**
     * One picture of a zip archive; null when the archive or the entry is missing or can't be read.
     */
    public static Bitmap loadBitmap(File zipFile, String entryName) {
        if (zipFile == null || !zipFile.exists()) {
            return null;
        }
        try (ZipFile zip = new ZipFile(zipFile)) {
            return decode(zip, entryName, null);
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * The layers of a page from the pages file, background first; null when the page has none.
     */
    public static Bitmap[] loadPurgeableBitmap(File pagesFile, int pageNumber) {
        if (pagesFile == null || !pagesFile.exists()) {
            return null;
        }
        try (ZipFile zip = new ZipFile(pagesFile)) {
            return loadLayers(zip, pageNumber, null);
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * The size of a page's thumbnail at the given height (and width, when it is not 0) from the
     * page's proportions in the issue's layout; null when the page is not known.
     */
    public static BitmapFactory.Options getThumbnailBitmapSize(MyLibraryItem item, int pageNumber, int width, int height) {
        IssueLayout layout = item != null ? item.getLayout() : null;
        Page page = layout != null ? layout.getPage(pageNumber) : null;
        LayoutRect rect = page != null ? page.getRect() : null;
        if (rect == null || rect.width <= 0 || rect.height <= 0 || height <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outHeight = height;
        options.outWidth = width > 0 ? width : Math.max(1, Math.round(1f * height * rect.width / rect.height));
        return options;
    }

    /**
     * A page's thumbnail at the given height: drawn from the PDF of the params when there is one,
     * else from the pages file, and written to imageFile. Returns the picture when params.load is
     * set (or no params are given), else null; null as well when there is nothing to draw it from.
     */
    public static Bitmap loadThumbnailBitmap(File imageFile, MyLibraryItem item, int pageNumber, ZipFile pagesFile,
                                             int width, int height, ThumbnailParams params) {
        if (params == null) {
            params = new ThumbnailParams();
            params.load = true;
        }
        Bitmap thumbnail = null;
        if (params.pdfDocument != null) {
            thumbnail = renderPdfPage(params.pdfDocument, pageNumber, height);
        } else if (pagesFile != null) {
            Bitmap[] layers = loadLayers(pagesFile, pageNumber, params.options);
            if (layers != null && layers.length > 0 && layers[0] != null) {
                thumbnail = scaleToHeight(merge(layers), width, height, params.useHighQualityScale);
            }
        }
        if (thumbnail == null) {
            return null;
        }
        if (imageFile != null) {
            save(thumbnail, imageFile);
        }
        return params.load ? thumbnail : null;
    }

    private static Bitmap renderPdfPage(PdfDocument document, int pageNumber, int height) {
        float pageWidth = document.getWidth(pageNumber);
        float pageHeight = document.getHeight(pageNumber);
        if (pageWidth <= 0 || pageHeight <= 0 || height <= 0) {
            return null;
        }
        float scale = height / pageHeight;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(pageWidth * scale)), height, Bitmap.Config.ARGB_8888);
        if (!document.renderPageToBitmapWithBackground(bitmap, pageNumber, scale, scale, Color.WHITE)) {
            bitmap.recycle();
            return null;
        }
        return bitmap;
    }

    private static Bitmap[] loadLayers(ZipFile zip, int pageNumber, BitmapFactory.Options options) {
        String prefix = "p" + pageNumber;
        Bitmap background = decode(zip, prefix + "_bg.jpg", options);
        if (background != null) {
            return new Bitmap[]{background, decode(zip, prefix + "_fg.png", options)};
        }
        Bitmap single = decode(zip, prefix + ".jpg", options);
        if (single == null) {
            single = decode(zip, prefix + ".png", options);
        }
        return single == null ? null : new Bitmap[]{single};
    }

    private static Bitmap decode(ZipFile zip, String name, BitmapFactory.Options options) {
        ZipEntry entry = zip.getEntry(name);
        if (entry == null) {
            return null;
        }
        try (InputStream in = zip.getInputStream(entry)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }

    private static Bitmap merge(Bitmap[] layers) {
        if (layers.length == 1 || layers[1] == null) {
            return layers[0];
        }
        Bitmap result = Bitmap.createBitmap(layers[0].getWidth(), layers[0].getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        for (Bitmap layer : layers) {
            if (layer != null) {
                canvas.drawBitmap(layer, 0, 0, null);
            }
        }
        return result;
    }

    private static Bitmap scaleToHeight(Bitmap bitmap, int width, int height, boolean filter) {
        if (height <= 0 || bitmap.getHeight() == height) {
            return bitmap;
        }
        int w = width > 0 ? width : Math.max(1, Math.round(1f * bitmap.getWidth() * height / bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, w, height, filter);
    }

    private static void save(Bitmap bitmap, File file) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Timber.e(e);
        } finally {
            FileUtil.closeStream(out);
        }
    }
}
