/*
 * Base for FrameLayout views that render one article. It holds the article, PDF controller, image
 * URL, top image and service, and subclasses implement showArticle, scrollToTop and updateView.
 * setPdfController only stores the controller, apart from showArticle.
 */
package com.evsanor.pressreader.android.reading.simple;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.Image;
import com.evsanor.pressreader.android.core.resources.TranslationLanguages;
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode;

import ep.odyssey.PdfDocumentController;

public abstract class ArticleLayoutBase extends FrameLayout {
    protected Article mArticle;
    protected PdfDocumentController mPdfController;
    protected String mImageUrl;
    protected Image mTopImage;
    /**
     * The service the article is shown for, as the last showArticle gave it.
     */
    protected Service mService;

    public ArticleLayoutBase(@NonNull Context context) {
        super(context);
    }

    public ArticleLayoutBase(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleLayoutBase(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void showArticle(Article article,
                                            Service service,
                                            String imageUrl,
                                            Image topImage,
                                            FlowMode flowMode,
                                            TranslationLanguages.Translation translation);

    public abstract void scrollToTop();

    public abstract void updateView();

    public void setPdfController(PdfDocumentController pdfController) {
        mPdfController = pdfController;
    }

    /**
     * Returns mArticle, which this class never assigns, so it stays null until a subclass sets it.
     */
    public Article getArticle() {
        return mArticle;
    }
}
