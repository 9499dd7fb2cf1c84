/*
 * Shows a bookmarked page set as a flow row with owner name, avatar, page thumbnails and a
 * context-menu button. Bind first needs the reading direction. It takes it from the catalog
 * newspaper for the set's cid. When that lookup returns null, it fetches the page set, then that
 * set's issue info, and reads IsRightToLeft from the response, falling back to left-to-right on
 * any error. The private bind then fills the views. Clean releases the page views, the avatar load
 * and every subscription in the shared CompositeDisposable, so results from an earlier bind are
 * dropped once it runs.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.catalog.Newspaper;
import com.evsanor.pressreader.android.core.graphics.glide.PRLibraryGlideModule;
import com.evsanor.pressreader.android.core.net.IssueService;
import com.evsanor.pressreader.android.core.net.PageSetService;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.PageSetBlock;
import com.evsanor.pressreader.android.reading.nativeflow.events.PageSetChangedEvent;
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener;
import com.evsanor.pressreader.android.reading.nativeflow.model.BookmarkedPageSet;
import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager;
import com.evsanor.pressreader.android.reading.nativeflow.views.PageSetView;
import com.evsanor.pressreader.android.rx.RxBus;
import com.evsanor.pressreader.android.view.AvatarView;

import ep.odyssey.PdfDocumentController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public class PageSetViewHolder extends FlowItemViewHolder<PageSetBlock> {
    /**
     * Kept from the last bind so the context-menu click can build a PageSet with it.
     */
    private Service mService;
    /**
     * Holds the network lookup and the event subscription of the current bind. Clean calls clear
     * rather than dispose, which leaves the container usable for the next bind's additions.
     */
    private CompositeDisposable mSubscription = new CompositeDisposable();
    private TextView mOwner;
    private PageSetView mPages;
    private AvatarView mAvatar;
    private View mContextMenu;

    @Override
    public void bind(@NonNull Service service, @NonNull PageSetBlock item, @NonNull FlowListener listener, @Nullable PdfDocumentController controller, @NonNull ArticlePreviewLayoutManager previewLayoutManager, @NonNull FlowMode mode) {
        this.mService = service;
        BookmarkedPageSet pageSet = item.getPageSet();

        Newspaper newspaper = ServiceLocator.getInstance().getNewspaperProvider().getNewspaper(pageSet.getCid());
        if (newspaper != null) {
            bind(pageSet, newspaper.isRightToLeft(), listener, previewLayoutManager);
        } else {
            // Newspaper is not in the catalog: resolve the reading direction from the issue info
            mSubscription.add(PageSetService.getPageSet(service, pageSet.getPageSetId())
                    .flatMap(response -> IssueService.getIssueInfo(service, ((JsonElement) response).getAsJsonObject().get("issue").getAsString()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> bind(pageSet, ((JsonElement) response).getAsJsonObject().get("Newspaper").getAsJsonObject().get("IsRightToLeft").getAsBoolean(), listener, previewLayoutManager), throwable -> {
                        // Reached on a failure in either request or while reading the issue,
                        // Newspaper or IsRightToLeft fields; the row is still filled, assuming
                        // left-to-right.
                        Timber.e(throwable);
                        bind(pageSet, false, listener, previewLayoutManager);
                    })
            );
        }

        // Added on every bind alongside the lookup and released with it when clean clears the
        // container.
        mSubscription.add(RxBus.getDefault().observerFor(PageSetChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                }));
    }

    /**
     * On the catalog path this runs synchronously inside bind; on the network path it runs later,
     * on the main thread through observeOn, once both responses have arrived.
     */
    private void bind(BookmarkedPageSet bookmarkedPageSet, boolean rightToLeft, FlowListener listener, ArticlePreviewLayoutManager previewLayoutManager) {
        mOwner.setText(bookmarkedPageSet.getOwner());
        mPages.build(bookmarkedPageSet.getPages(), bookmarkedPageSet.getMaxPageHeight(), rightToLeft, listener, previewLayoutManager);
        mAvatar.load(bookmarkedPageSet.getOwner(), bookmarkedPageSet.getOwnerPhoto());
        // The listener captures this bind's page set and is replaced by the next bind; clean does
        // not remove it.
        mContextMenu.setOnClickListener(v -> {
            listener.showContextMenu(new PageSet(bookmarkedPageSet, mService), mContextMenu);
        });
    }

    @Override
    public void clean() {
        // Order matters for reuse: page views and the avatar's Glide load are cleared, then
        // pending requests are disposed so a late response cannot fill a row that now shows
        // another block.
        mPages.clean();
        PRLibraryGlideModule.clear(itemView.getContext(), mAvatar);
        mSubscription.clear();
    }

    /**
     * findViewById is generic here, so a view of another type under R.id.pages_frame would fail
     * with a ClassCastException on assignment.
     */
    private PageSetViewHolder(View v) {
        super(v);
        mOwner = v.findViewById(R.id.owner);
        mPages = v.findViewById(R.id.pages_frame);
        mAvatar = v.findViewById(R.id.avatar);
        mContextMenu = v.findViewById(R.id.image_contextMenu);
    }

    public static PageSetViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.article_flow_page_set, parent, false);
        return new PageSetViewHolder(view);
    }
}
