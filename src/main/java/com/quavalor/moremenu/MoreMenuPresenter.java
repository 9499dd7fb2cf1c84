package com.quavalor.moremenu;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Drives the more menu: it pushes unread-inbox counts from the injected UnreadMessageCountSession
 * into the view and answers the magazine tap with two deep-link targets. setView must be called
 * before subscribeUnreadInboxCount or onClickPriorityMagazine, because both call methods on the
 * view field. Subscriptions are kept in the injected CompositeDisposable, which onDestroy clears.
 */
public class MoreMenuPresenter implements MoreMenuContract.Presenter {

    private final CompositeDisposable compositeDisposable;
    private final UnreadMessageCountSession unreadMessageCountSession;

    private MoreMenuContract.View view;

    @Inject
    public MoreMenuPresenter(CompositeDisposable compositeDisposable, UnreadMessageCountSession unreadMessageCountSession) {
        this.compositeDisposable = compositeDisposable;
        this.unreadMessageCountSession = unreadMessageCountSession;
    }

    @Override
    public void setView(MoreMenuContract.View view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        // clear disposes every subscription added so far but leaves the container usable, so
        // subscribeUnreadInboxCount can be called again afterwards.
        compositeDisposable.clear();
    }

    @Override
    public void subscribeUnreadInboxCount() {
        // Each call adds a separate subscription; calling it twice before onDestroy delivers every
        // count to the view twice.
        compositeDisposable.add(
                unreadMessageCountSession.getUnreadInboxCountSubject()
                        .subscribe(unreadMessageCount -> {

                            view.updateUnreadMessageCount(unreadMessageCount);
                        }, throwable -> {
                            // Errors are ignored.
                        })
        );
    }

    @Override
    public void onClickPriorityMagazine() {
        // Both targets are fixed constants; nothing from the session or the view feeds into them.
        view.showDeepLinkForPriorityMagazine("https://www.loyalty.example/club", "https://emagazine.example/");
    }
}
