/*
 * Summarizes social activity on an article from two JSON shapes. The first is a search result with
 * UserPosts, Bookmarks, Votes and OtherUserPosts, which parse reads through the private
 * constructor. The second is article metadata with comments and vote, which parseFromMeta reads.
 * Only the first post of any array is kept. ArticleBookmarks gathers label names and the bookmarks
 * that carry a comment, and wraps each one in a Bookmark holding the author's nickname, photo URL
 * and comment text.
 */
package com.evsanor.pressreader.android.reading.nativeflow.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class SocialInfo {
    private Comment mArticlePost;
    private Comment mOtherUserPost;
    private ArticleBookmarks mArticleBookmarks;
    private boolean mHasVoting;

    private SocialInfo() {}

    private SocialInfo(JsonElement searchResultInfo) {
        JsonObject object = searchResultInfo.getAsJsonObject();
        JsonElement userPosts = object.get("UserPosts");
        JsonElement bookmarks = object.get("Bookmarks");
        JsonElement votes = object.get("Votes");
        JsonElement otherUserPosts = object.get("OtherUserPosts");

        // The user's own post takes precedence: when it is present, bookmarks, votes and other
        // users' posts are not read at all. Otherwise bookmarks win over votes, so at most one of
        // them is set, while another user's post may sit beside either.
        if (userPosts != null && !userPosts.isJsonNull() && userPosts.getAsJsonArray().size() > 0) {
            mArticlePost = new Comment(userPosts.getAsJsonArray().get(0).getAsJsonObject());
        } else {
            if (bookmarks != null && !bookmarks.isJsonNull() && bookmarks.getAsJsonArray().size() > 0) {
                mArticleBookmarks = new ArticleBookmarks(bookmarks);
            } else if (votes != null && !votes.isJsonNull() && votes.getAsJsonArray().size() > 0) {
                mHasVoting = true;
            }

            if (otherUserPosts != null && !otherUserPosts.isJsonNull() && otherUserPosts.getAsJsonArray().size() > 0) {
                mOtherUserPost = new Comment(otherUserPosts.getAsJsonArray().get(0).getAsJsonObject());
            }
        }
    }

    /**
     * Any exception from malformed JSON, including one thrown while building bookmarks, is logged
     * and turned into a null result for the whole item.
     */
    public static SocialInfo parse(JsonElement searchResultInfo) {
        try {
            return new SocialInfo(searchResultInfo);
        } catch (Exception e) {
            Timber.tag("SocialInfo Parse").e(e);
            return null;
        }
    }

    /**
     * Unlike parse, nothing here is caught, so malformed JSON throws to the caller. The first
     * comment counts as the user's own post when its author equals userId, and as another user's
     * post otherwise. Without comments, a non-zero vote sets only the voting flag, and with
     * neither the result is null.
     */
    public static SocialInfo parseFromMeta(JsonElement element, String userId) {
        JsonObject object = element.getAsJsonObject();
        JsonElement postElement = object.get("comments");
        JsonElement votesElement = object.get("vote");
        if (postElement != null && !postElement.isJsonNull() &&
                postElement.getAsJsonArray().size() > 0) {
            SocialInfo info = new SocialInfo();
            Comment post = new Comment(postElement.getAsJsonArray().get(0).getAsJsonObject());
            if (post.getAuthor().equals(userId)) {
                info.mArticlePost = post;
            } else {
                info.mOtherUserPost = post;
            }
            return info;
        } else if (votesElement != null && !votesElement.isJsonNull() && votesElement.getAsInt() != 0) {
            SocialInfo info = new SocialInfo();
            info.mHasVoting = true;
            return info;
        }

        return null;
    }

    public ArticleBookmarks getArticleBookmarks() {
        return mArticleBookmarks;
    }

    public Comment getArticlePost() {
        return mArticlePost;
    }

    public Comment getOtherUserPost() {
        return mOtherUserPost;
    }

    public boolean hasVoting() {
        return mHasVoting;
    }

    public class ArticleBookmarks {
        private List<Bookmark> mBookmarks;
        private Set<String> mCollections;

        public ArticleBookmarks(JsonElement object) {
            if (object.isJsonArray()) {
                mBookmarks = new ArrayList<>();
                mCollections = new HashSet<>();
            }

            // Label names go into a set, so a collection named on several bookmarks appears only
            // once.
            for (JsonElement bookmarkElement : object.getAsJsonArray()) {
                JsonObject bookmark = bookmarkElement.getAsJsonObject();

                JsonElement labels = bookmark.get("Labels");
                if (labels != null && labels.isJsonArray()) {
                    for (JsonElement collection : labels.getAsJsonArray()) {
                        mCollections.add(collection.getAsJsonObject().get("Name").getAsString());
                    }
                }

                // A bookmark whose Comment is JSON null contributes only its labels, so
                // hasBookmarks can be false while getCollections is not empty.
                if (!bookmark.get("Comment").isJsonNull()) {
                    mBookmarks.add(new Bookmark(bookmark));
                }
            }
        }

        public List<Bookmark> getBookmarks() {
            return mBookmarks;
        }

        public Set<String> getCollections() {
            return mCollections;
        }

        /**
         * Returns null when no bookmark carried a comment.
         */
        public Bookmark getFirstBookmark() {
            return hasBookmarks() ? mBookmarks.get(0) : null;
        }

        public boolean hasBookmarks() {
            return mBookmarks != null && mBookmarks.size() > 0;
        }

        public class Bookmark {
            private String mAuthorNickname;
            private String mAuthorPhotoUrl;
            private String mCommentText;

            /**
             * UserProfile must be an object, and Nickname, PhotoUrl and Comment must be non-null
             * strings, or getAsJsonObject or getAsString throws.
             */
            Bookmark(JsonObject object) {
                JsonObject userProfile = object.get("UserProfile").getAsJsonObject();
                mAuthorNickname = userProfile.get("Nickname").getAsString();
                mAuthorPhotoUrl = userProfile.get("PhotoUrl").getAsString();
                mCommentText = object.get("Comment").getAsString();
            }

            public String getAuthorNickname() {
                return mAuthorNickname;
            }

            public String getAuthorPhotoUrl() {
                return mAuthorPhotoUrl;
            }

            public String getCommentText() {
                return mCommentText;
            }
        }
    }
}
