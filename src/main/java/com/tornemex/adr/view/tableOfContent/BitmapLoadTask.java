/*
 * Decodes the main illustration of each article passed to execute on a background thread and hands
 * each bitmap to a listener. Parameters that are not articles are skipped, and nothing is passed
 * on once the task is cancelled.
 */
package com.tornemex.adr.view.tableOfContent;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.tornemex.adr.ADRManager;
import com.tornemex.adr.core.article.ADRArticle;

final class BitmapLoadTask extends AsyncTask<Object, Void, Object> {

    private BitmapLoadListener listener;

    BitmapLoadTask(BitmapLoadListener listener) {
        this.listener = listener;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        for (Object o : params) {
            if (o instanceof ADRArticle) {
                ADRArticle article = (ADRArticle) o;

                ADRManager.Singleton.get();
                String articlePath = ADRManager.getArticleDocument().getFolderPath();
                String mainIllustrationFilename = article.getMainIllustrationRelativePath();
                Bitmap bitmap = null;

                if (!isCancelled()) {
                    // The folder path and the article's relative path are joined with no
                    // separator, so one of them must supply it.
                    String path = articlePath + mainIllustrationFilename;

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // decodeFile returns null when the file is missing or cannot be decoded, and
                    // that null is passed to the listener.
                    bitmap = BitmapFactory.decodeFile(path, options);
                }

                if (!isCancelled()) {
                    // Runs on the worker thread, so the listener must move any view updates to the
                    // UI thread itself.
                    listener.onBitmapLoaded(article, bitmap);
                }
            }
        }
        return null;
    }

    interface BitmapLoadListener {
        void onBitmapLoaded(ADRArticle article, Bitmap bitmap);
    }
}
