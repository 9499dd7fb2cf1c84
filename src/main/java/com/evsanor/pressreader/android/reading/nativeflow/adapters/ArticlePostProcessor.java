package com.evsanor.pressreader.android.reading.nativeflow.adapters;

import com.evsanor.pressreader.android.core.layout.Article;

/**
 * Adjusts each article a data provider loads before it is shown (its language, its collections).
 */
public interface ArticlePostProcessor {
    void process(Article article);
}
