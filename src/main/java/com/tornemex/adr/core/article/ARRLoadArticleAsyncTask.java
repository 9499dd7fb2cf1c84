/*
 * Loads one article's HTML text off the UI thread. doInBackground takes the article guid as its
 * first parameter and looks up the article's relative HTML path in the shared article document. It
 * appends that path to the document's folder path, maps the file read-only and decodes it with the
 * platform default charset. onPostExecute then hands the text to each listener given to the
 * constructor, or calls onArticleLoadFailure on each when the result is null.
 */
package com.tornemex.adr.core.article;

import android.os.AsyncTask;

import com.tornemex.adr.ADRManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

/**
 * Task that asynchronously loads an ADRArticle content, to avoid UI blocking,
 * and hands it to its listeners.
 */
public class ARRLoadArticleAsyncTask extends AsyncTask<String, String, String> {

    public interface Listener {
        void onArticleLoaded(String content);

        void onArticleLoadFailure();
    }

    private final Listener[] listeners;

    public ARRLoadArticleAsyncTask(Listener... listeners) {
        this.listeners = listeners;
    }

    @Override
    protected String doInBackground(String... params) {
        String articleGuid = params[0];
        String articleContent = null;
        String articleRelativePath = ADRManager.getArticleDocument().articleForGuid(articleGuid).getHtmlFilePath();

        String folderPath = ADRManager.Singleton.get().getArticleDocument().getFolderPath() + articleRelativePath;
        try {
            File articleFile = new File(folderPath);
            FileInputStream stream = new FileInputStream(articleFile);
            FileChannel fc = stream.getChannel();
            MappedByteBuffer bb = null;
            try {
                // If mapping fails, bb stays null and the task returns null. The stream is closed
                // either way, and a mapping stays valid after its channel is closed, so decoding
                // afterwards still works.
                bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                stream.close();
            }
            if (bb != null) {
                articleContent = Charset.defaultCharset().decode(bb).toString();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return articleContent;
    }

    @Override
    protected void onPostExecute(String articleContent) {
        for (Listener listener : listeners) {
            if (articleContent != null) {
                listener.onArticleLoaded(articleContent);
            } else {
                listener.onArticleLoadFailure();
            }
        }

    }
}
