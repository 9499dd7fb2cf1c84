/*
 * Wraps an ArticleCardView as a flow block and chooses its span size and view type. On phones, a
 * card without a top image spans 2, and a span of 2 selects the compact type, with or without
 * image. A positive preferred view type from the card overrides that; otherwise the type stays
 * TYPE_ARTICLE_SMALL.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vm;

import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView;

public class ArticleViewBlock extends ViewFlowBlock {

    public static final int TYPE_ARTICLE_ANCHOR = 101;
    public static final int TYPE_ARTICLE_SMALL = 102;
    public static final int TYPE_ARTICLE_COMPACT = 103;
    public static final int TYPE_ARTICLE_COMPACT_IMAGE = 104;
    public static final int TYPE_ARTICLE_INVERT = 105;
    public static final int TYPE_ARTICLE_INNER = 106;

    private int mType = TYPE_ARTICLE_SMALL;

    public ArticleViewBlock(ArticleCardView data) {
        super(data);
        // setSpanSize runs before setType, so the card's preferred type, when above 0, wins over
        // the compact type chosen from the span.
        int spanSize = (data.getArticle().getTopImage() == null && !GlobalConfiguration.isTablet()) ? 2 : data.getSpanSize();
        setSpanSize(spanSize);
        if (data.getPreferredViewType() > 0) {
            setType(data.getPreferredViewType());
        }
    }

    @Override
    public Integer getType() {
        return mType;
    }

    @Override
    public void setSpanSize(int spanSize) {
        super.setSpanSize(spanSize);
        if (spanSize == 2) {
            if (((ArticleCardView) getData()).getArticle().getTopImage() == null) {
                mType = TYPE_ARTICLE_COMPACT;
            } else {
                mType = TYPE_ARTICLE_COMPACT_IMAGE;
            }
        }
    }

    public void setType(int type) {
        mType = type;
    }
}
