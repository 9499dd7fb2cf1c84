package com.tornemex.adr.core.article;

/**
 *  Supported article types.
 */
public enum ADRArticleType {
    /**
     * Mapped from the JSON "type" string in ADRArticle; an unknown string maps to none of these.
     */
    ARTICLE,
    TABLE_OF_CONTENT,
    COVER,
    ADVERT
}
