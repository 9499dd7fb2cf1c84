/*
 * Stand-in for the device's PDF renderer in the tests: the platform's PdfRenderer draws through a
 * native library that the JVM host lacks. It reads the page count and each page's size from the
 * document's page objects (their MediaBox) and draws nothing.
 */
package com.evsanor.sdk;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(PdfRenderer.class)
public class PdfRendererStandIn {
    /**
     * Matches each /Type /Page object (not /Pages, which \b excludes) whose MediaBox appears
     * before the next '>', and captures its four numbers. A page with no MediaBox of its own, or
     * with a nested dictionary before it, is not matched.
     */
    private static final Pattern PAGE = Pattern.compile(
            "/Type\\s*/Page\\b[^>]*?/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)");

    @RealObject
    private PdfRenderer renderer;
    private final List<int[]> sizes = new ArrayList<>();

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        byte[] bytes;
        // Reads the whole document into memory before scanning it.
        try (FileInputStream in = new FileInputStream(input.getFileDescriptor())) {
            bytes = in.readAllBytes();
        }
        // ISO-8859-1 maps every byte to exactly one char, so binary stream data decodes without
        // error.
        Matcher page = PAGE.matcher(new String(bytes, StandardCharsets.ISO_8859_1));
        while (page.find()) {
            // Width is the third number minus the first, and height is the fourth minus the
            // second, each rounded. For example, [0 0 595.3 841.9] gives 595 by 842.
            sizes.add(new int[]{
                    Math.round(Float.parseFloat(page.group(3)) - Float.parseFloat(page.group(1))),
                    Math.round(Float.parseFloat(page.group(4)) - Float.parseFloat(page.group(2)))});
        }
        // With no page found, the constructor throws IOException, so opening fails rather than
        // yielding a renderer with zero pages.
        if (sizes.isEmpty()) {
            throw new IOException("not a PDF document");
        }
    }

    @Implementation
    protected int getPageCount() {
        return sizes.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Builds a real Page, whose constructor PageStandIn intercepts. The index is not checked
        // here: an out-of-range index fails when PageStandIn reads the sizes list.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, renderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
    }

    /** A page of the stand-in's document: its size, and nothing drawn. */
    @Implements(PdfRenderer.Page.class)
    public static class PageStandIn {
        private int[] size;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.index = index;
            size = ((PdfRendererStandIn) Shadow.extract(renderer)).sizes.get(index);
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        /**
         * Leaves the destination bitmap untouched.
         */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
