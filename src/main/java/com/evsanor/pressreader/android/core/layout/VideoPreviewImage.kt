package com.evsanor.pressreader.android.core.layout

/**
 * The picture that stands for an article's video: its thumbnail, at the video's size; a tap plays
 * the video.
 */
class VideoPreviewImage(val articleVideo: ArticleVideo) : Image(
    articleVideo.url,
    articleVideo.thumbnailUrl,
    articleVideo.width,
    articleVideo.height,
    articleVideo.title,
    null,
    LayoutRect(0, 0, articleVideo.width, articleVideo.height)
)
