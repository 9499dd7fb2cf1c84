/*
 * Sends article votes, reads vote counts and searches user channels on the server, returning
 * RxJava Singles. Each vote response is reduced to a three-int array holding the "Vote",
 * "LikeItVotes" and "HateItVotes" values in that order. That array is both returned and posted on
 * the default RxBus as an ArticleVoteEvent, so other subscribers see the new counts.
 */
package com.evsanor.pressreader.android.core.net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.usermodel.SimpleUserProfile;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.events.ArticleVoteEvent;
import com.evsanor.pressreader.android.rx.RxBus;
import com.evsanor.pressreader.android.utils.json.JsonHelper;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class SocialService {

    /**
     * The vote is sent as GET query parameters. The event is posted only after the response is
     * parsed, so a failed request or a missing field posts nothing.
     */
    public static Single<int[]> articleVote(Service service, String articleId, int vote) {
        return new JsonRequestHelper(service, "social/vote")
                .appendQueryParameter("id", articleId)
                .appendQueryParameter("vote", String.valueOf(vote))
                .get()
                .map(j -> {
                    JsonObject jo = j.getAsJsonObject();
                    return new int[]{jo.get("Vote").getAsInt(), jo.get("LikeItVotes").getAsInt(), jo.get("HateItVotes").getAsInt()};
                })
                .doOnSuccess(votes -> RxBus.getDefault().postEvent(new ArticleVoteEvent(articleId, votes)));
    }

    /**
     * Votes with the article's base long id, then writes the three counts back into the article in
     * the same array order before completing.
     */
    public static Completable articleVote(Article article, int vote, Service service) {
        return articleVote(service, article.getBaseLongArticleId(), vote)
                .doOnSuccess(votes -> article.updateVoteData(votes[0], votes[1], votes[2]))
                .toCompletable();
    }

    /**
     * Parses the response and posts the event the same way as articleVote, but only reads the
     * current counts and sends no vote.
     */
    public static Single<int[]> getVotes(Service service, String articleId) {
        return new JsonRequestHelper(service, "social/get")
                .appendQueryParameter("id", articleId)
                .get()
                .map(j -> {
                    JsonObject jo = j.getAsJsonObject();
                    return new int[]{jo.get("Vote").getAsInt(), jo.get("LikeItVotes").getAsInt(), jo.get("HateItVotes").getAsInt()};
                })
                .doOnSuccess(votes -> RxBus.getDefault().postEvent(new ArticleVoteEvent(articleId, votes)));
    }

    public static Single<List<SimpleUserProfile>> searchUsersSocialInfo(String filter, int limit) {
        final int orderBy = 5;

        // Always uses the primary service and asks for only the first page (offset 0) of at most
        // limit entries.
        return new JsonRequestHelper(ServiceLocator.getInstance().getServiceManager().getPrimaryService(), "channels/search")
                .appendQueryParameter("filter", filter)
                .appendQueryParameter("limit", String.valueOf(limit))
                .appendQueryParameter("offset", "0")
                .appendQueryParameter("orderBy", String.valueOf(orderBy))
                .get()
                .map(json -> {
                    List<SimpleUserProfile> result = new ArrayList<>();

                    // A null body or a missing "items" array yields an empty list rather than an
                    // error.
                    if (json != null) {
                        JsonArray items = JsonHelper.getAsJsonArray(json, "items");
                        if (items != null) {
                            result = new ArrayList<>(items.size());
                            for (int i = 0; i < items.size(); i++) {
                                SimpleUserProfile profile = new SimpleUserProfile(items.get(i).getAsJsonObject());
                                result.add(profile);
                            }
                        }
                    }

                    return result;
                });
    }
}
