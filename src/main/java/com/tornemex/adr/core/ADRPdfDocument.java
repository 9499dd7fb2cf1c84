/*
 * Tracks a PDF document's reading position and page bookmarks, and stores them as small JSON files
 * in a separate folder. init() registers this object with the _PdfManager singleton and names the
 * preferences and bookmarks files, so it must run before loading or saving. setup() sets the
 * enabled flag, which gates every disk access. Full position change events from _PdfManager update
 * the last page, reset the offsets and rewrite the preferences file. Bookmark changes rewrite the
 * bookmarks file unless the manager reports article content, then notify this document's own
 * observers; cleanup() ends the registration.
 */
package com.tornemex.adr.core;

import com.tornemex.adr.ADRManager;
import com.tornemex.adr.core.pdf._PdfManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ADRPdfDocument extends ADRDocument implements Observer {

    private File preferencesFile;
    private File bookmarksFile;
    private boolean enabled;

    private int lastPage = 0;
    private float lastZoom = 1f;
    private int lastX = 0;
    private int lastY = 0;

    private final ArrayList<Integer> bookmarkedPages = new ArrayList<>();

    public ADRPdfDocument(final String uuid, final String title, final boolean rightToLeft, final String folderPath, final String encryptionKey) {
        super(uuid, title, rightToLeft, folderPath, encryptionKey);
    }

    /**
     * A path that already names a .pdf file (or ends in ".pdf.") is returned as is; otherwise
     * content.pdf inside it is used, e.g. "/docs/issue" gives "/docs/issue/content.pdf".
     */
    public String getDocumentPath() {
        if (this.getFolderPath().endsWith(".pdf") || this.getFolderPath().endsWith(".pdf."))
            return this.getFolderPath();
        else
            return this.getFolderPath() + "/" + "content.pdf";
    }

    /**
     * documentFolderPath is separate from folderPath, so the preferences and bookmark files can
     * sit apart from the PDF itself.
     */
    public void init(String documentFolderPath) {

        // register as an observer of the _PdfManager class
        _PdfManager.Singleton.get().addObserver(this);

        preferencesFile = new File(documentFolderPath, "preferences.apr");
        bookmarksFile = new File(documentFolderPath, "bookmarks.apr");
    }

    public int getLastPage() {
        return lastPage;
    }

    public void loadDocumentBookmarks() {
        bookmarkedPages.clear();
        // Loading happens only while enabled and when the manager has no article content;
        // otherwise the list stays empty after the clear above.
        if (enabled && !ADRManager.Singleton.get().hasArticle()) {
            StringBuilder stringBuilder = new StringBuilder();
            String line;

            String bookmarkPreferences = "";
            try {
                BufferedReader br = new BufferedReader(new FileReader(bookmarksFile));
                while ((line = br.readLine()) != null) {
                    stringBuilder.append(line);
                }
                br.close();
                bookmarkPreferences = stringBuilder.toString();
            } catch (IOException ignored) {
            }

            // A missing or unreadable file leaves this string empty and skips parsing. Lines are
            // joined without separators, which suits the single-line JSON that setPageBookmarked
            // writes.
            if (!bookmarkPreferences.equals("")) {

                // parse them
                try {
                    final JSONObject jObject = new JSONObject(bookmarkPreferences);

                    // bookmarks
                    final JSONArray jsonArray = jObject.getJSONArray("bookmarks");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Expects content such as {"bookmarks":[3,7]}; a non-integer entry throws
                        // JSONException, and the pages read before it are kept.
                        int pageNumber = jsonArray.getInt(i);
                        bookmarkedPages.add(pageNumber);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void loadDocumentPreferences() {
        if (enabled) {
            final String preferences = readPreferencesFile();
            // readPreferencesFile returns an empty string on any IOException, so a missing file
            // keeps the defaults of page 0, zoom 1 and offsets 0; missing keys fall back to the
            // same values.
            if (!preferences.isEmpty()) {
                try {
                    final JSONObject jObject = new JSONObject(preferences);
                    this.lastPage = jObject.optInt("last_position", 0);
                    this.lastZoom = (float) jObject.optDouble("last_zoom", 1.0);
                    this.lastX = jObject.optInt("last_x", 0);
                    this.lastY = jObject.optInt("last_y", 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private String readPreferencesFile() {
        StringBuilder stringBuilder = new StringBuilder();
        String line;

        try {
            BufferedReader br = new BufferedReader(new FileReader(preferencesFile));
            while ((line = br.readLine()) != null) {
                stringBuilder.append(line);
            }
            br.close();
            return stringBuilder.toString();
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    public void cleanup() {
        // Unregisters from _PdfManager before clearing its own observers; nulling preferencesFile
        // then makes later position events skip the file write.
        _PdfManager.Singleton.get().deleteObserver(this);
        super.cleanup();
        preferencesFile = null;
    }

    /**
     * Writes the same four keys that loadDocumentPreferences reads back.
     */
    private String preferencesToJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("last_position", this.lastPage);
            jsonObject.put("last_zoom", this.lastZoom);
            jsonObject.put("last_x", this.lastX);
            jsonObject.put("last_y", this.lastY);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public void update(final Observable observable, final Object data) {
        if (observable instanceof _PdfManager) {
            if (data instanceof _PdfManager.Event) {
                final _PdfManager.Event event = (_PdfManager.Event) data;
                switch (event.type) {
                    // Only full position changes are stored: the offsets reset to 0, and the zoom
                    // is written with its current value.
                    case FULL_POSITION_CHANGED:
                        this.lastPage = event.pageIndex;
                        this.lastY = 0;
                        this.lastX = 0;
                        // preferencesFile is null before init() and after cleanup(), so the write
                        // is skipped at those times.
                        if (enabled && preferencesFile != null) {
                            try {
                                PrintWriter writer = new PrintWriter(preferencesFile);
                                writer.print(preferencesToJson());
                                writer.close();
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * enabled defaults to false, so nothing is read or written until this is called with true.
     */
    public void setup(boolean isEnabled) {
        this.enabled = isEnabled;
    }

    public boolean isPageBookmarked(int pageNumber) {
        return bookmarkedPages.contains(pageNumber);
    }

    public void setPageBookmarked(int pageNumber, boolean bookmarked) {
        // The in-memory list changes whatever the enabled flag is; only the file write below is
        // gated. Removal casts to Integer so remove() deletes by value rather than by index, e.g.
        // removing page 5 from [2, 5] leaves [2].
        if (bookmarked) {
            if (!bookmarkedPages.contains(pageNumber))
                bookmarkedPages.add(pageNumber);
        } else if (bookmarkedPages.contains(pageNumber))
            bookmarkedPages.remove((Integer) pageNumber);

        // save locally
        if (enabled && !ADRManager.Singleton.get().hasArticle()) {
            try {
                JSONObject jsonObject = new JSONObject();
                // The whole list is rewritten on each change in insertion order, e.g. bookmarking
                // page 7 then page 3 gives {"bookmarks":[7,3]}.
                jsonObject.put("bookmarks", new JSONArray(bookmarkedPages));
                String content = jsonObject.toString();

                PrintWriter writer = new PrintWriter(bookmarksFile);
                writer.print(content);
                writer.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Observers are notified with no argument, even when the page was already in the requested
        // state.
        setChanged();
        notifyObservers();
    }
}
