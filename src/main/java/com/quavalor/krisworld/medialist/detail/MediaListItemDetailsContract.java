/*
 * Declares the media item detail contract: a View that receives an Item or a not-available signal,
 * a Presenter that holds a view and a repository, and a Repository that answers getMediaDetail
 * through a MediaDetailResponseHandler.
 */
package com.quavalor.krisworld.medialist.detail;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.common.presenter.BasePresenter;
import com.quavalor.krisworld.common.repository.BaseRepository;

public interface MediaListItemDetailsContract {

    interface View {
        void onContentDetailAvailable(Item item);

        void onContentListNotAvailable();

        void setLoadingIndicator(boolean active);

        boolean isActive();
    }

    interface Presenter extends BasePresenter {

        void takeView(View view);

        void takeRepository(Repository menuRepository);

        void dropView();

        void getMediaDetail(Item item, int style);
    }

    interface MediaDetailResponseHandler {
        void onMediaDetailsResponseSuccess(Item medias);

        void onMediaDetailsResponseError(String error);
    }

    interface Repository extends BaseRepository {
        /**
         * style is passed through unchanged; MediaItemDetailsRepository uses it to decide which
         * sub items to keep.
         */
        void getMediaDetail(MediaDetailResponseHandler mediaDetailResponseHandler, Item item, int style);

        void clearPresenterReferences();
    }
}
