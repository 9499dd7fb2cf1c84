/*
 * Loads the feed of one user profile page by page, 20 items at a time, and decorates the resulting
 * article cards with a top image. getData uses token paging. An empty FeedItems array sets atEnd
 * and ends the stream with an EndOfStreamView. Otherwise the token is kept for the next page, and
 * the items are converted with the profile id as an extra request parameter. When the network is
 * up, onDataReady then picks an image for each card that has none and starts preloading it.
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.graphics.glide.ArticleImageLoaderFactory;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.Image;
import com.evsanor.pressreader.android.core.net.UserService;
import com.evsanor.pressreader.android.core.usermodel.SimpleUserProfile;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.EndOfStreamView;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ProfileFeedDataProvider extends AbstractDataProvider {

    private final boolean mEnableProfileVerification;
    private SimpleUserProfile mProfile;

    /**
     * Filled by the inject call in the constructor. onDataReady relies on it to pick images, so it
     * is set before any data can flow.
     */
    @Inject
    @Named("BackgroundLayoutManager")
    ArticlePreviewLayoutManager mLayoutManager;

    public ProfileFeedDataProvider(Service service, SimpleUserProfile user, boolean enableProfileVerification) {
        super(service);
        mProfile = user;
        mEnableProfileVerification = enableProfileVerification;
        ServiceLocator.getInstance().getServiceComponent().inject(this);
    }

    @Override
    protected Observable<List<FlowBlock>> getData() {
        // retry(3) allows three resubscriptions after a failed request, and observeOn moves the
        // JSON handling onto the computation scheduler.
        return UserService.getFeed(mProfile.profileId, null, mEnableProfileVerification, tailToken, 20)
                .retry(3)
                .observeOn(
                        Schedulers.computation())
                .flatMap(
                        response -> {
                            JsonObject root = response.getAsJsonObject();
                            if (root.has("FeedItems")) {
                                JsonElement items = root.get("FeedItems");
                                if (items.isJsonArray()) {
                                    JsonArray jsonArray = items.getAsJsonArray();
                                    if (jsonArray.size() == 0) {
                                        atEnd = true;
                                        List<FlowBlock> blocks = new ArrayList<>();
                                        blocks.add(new EndOfStreamView());
                                        return Single.just(blocks);
                                    }
                                    tailToken = root.get("Token").getAsString();
                                    return convertToFlowObjectList(jsonArray, getItemsRequestParams());
                                }
                            }
                            return Single.error(new IOException("Something went wrong"));
                        })
                .toObservable();
    }

    @Override
    protected HashMap<String, String> getItemsRequestParams() {
        // Double-brace initialisation creates an anonymous HashMap subclass holding
        // socialProfileId, which convertToFlowObjectList passes on for the item request.
        return new HashMap<String, String>() {{
            put("socialProfileId", mProfile.profileId);
        }};
    }

    @Override
    public String getTitle() {
        return mProfile.nickname;
    }

    @Override
    protected String getViewType() {
        return "profile";
    }

    @Override
    protected Observable<List<FlowBlock>> onDataReady(final List<FlowBlock> data) {
        return super.onDataReady(data).flatMap(
                items -> {
                    // Without a network the items are returned as they are, because the preload
                    // below uses an online loader.
                    if (!NetworkConnectionManager.isNetworkAvailable())
                        return Observable.just(items);

                    // The loop runs on the main thread through subscribeOn. It changes the Article
                    // objects in place, so the cards already in the list see the new top image.
                    return Observable.fromCallable(() -> {
                        for (FlowBlock item : data) {
                            if (item instanceof ArticleCardView) {
                                Article a = ((ArticleCardView) item).getArticle();
                                // Only articles without a top image are touched. When
                                // findBestImage returns null, the article is left as is and
                                // nothing is preloaded.
                                if (a.getTopImage() == null) {
                                    Image image = mLayoutManager.findBestImage(a);
                                    if (image != null) {
                                        a.setTopImage(image);
                                        Glide.with(ServiceLocator.getInstance().getContext())
                                                .load(ArticleImageLoaderFactory
                                                        .createOnlineLoader(image))
                                                .preload();

                                    }
                                }
                            }
                        }
                        return items;
                    }).subscribeOn(AndroidSchedulers.mainThread());
                });
    }
}
