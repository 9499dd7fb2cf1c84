/*
 * Stand-in for the Radaee PDF engine (a native renderer that no registry serves): an open PDF
 * file. It reads what the reader asks of it from the file itself: the page count and each
 * page's MediaBox size (or the first box of the file, else A4). Open answers the engine's codes:
 * 0 opened, -1 password needed, -3 not a PDF, -10 file not readable.
 */
package com.radaee.pdf;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Document {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![s\\w])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s*\\]");

    private final List<float[]> pageSizes = new ArrayList<>();

    public int Open(String path, String password) {
        final String text;
        try {
            text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.ISO_8859_1);
        } catch (IOException | RuntimeException e) {
            return -10;
        }
        if (!text.startsWith("%PDF-")) {
            return -3;
        }
        if (text.contains("/Encrypt") && (password == null || password.isEmpty())) {
            return -1;
        }
        float[] defaultSize = {595f, 842f};
        final Matcher firstBox = MEDIA_BOX.matcher(text);
        if (firstBox.find()) {
            defaultSize = size(firstBox);
        }
        final Matcher page = PAGE.matcher(text);
        while (page.find()) {
            final int end = text.indexOf("endobj", page.end());
            final Matcher box = MEDIA_BOX.matcher(text.substring(page.start(), end < 0 ? text.length() : end));
            pageSizes.add(box.find() ? size(box) : defaultSize);
        }
        return pageSizes.isEmpty() ? -3 : 0;
    }

    private static float[] size(Matcher box) {
        return new float[]{
                Math.abs(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                Math.abs(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))};
    }

    public boolean SetCache(String path) {
        return true;
    }

    public int GetPageCount() {
        return pageSizes.size();
    }

    public float GetPageWidth(int index) {
        return pageSizes.get(index)[0];
    }

    public float GetPageHeight(int index) {
        return pageSizes.get(index)[1];
    }

    public Page GetPage(int index) {
        return new Page(GetPageWidth(index), GetPageHeight(index));
    }

    public void Close() {
        pageSizes.clear();
    }
}
