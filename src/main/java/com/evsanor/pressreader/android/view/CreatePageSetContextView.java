package com.evsanor.pressreader.android.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.layout.Issue;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet;
import com.evsanor.pressreader.android.view.listview.CommonListItem;
import com.evsanor.pressreader.android.view.listview.CommonListItemBaseAdapter;
import com.google.gson.JsonElement;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

/**
 * The page actions popup when page sets can be bookmarked: a row that bookmarks the page (or
 * edits the page set it is in) above the page's other actions. The reader's collections are
 * loaded meanwhile, so the bookmark dialog opens with them.
 */
public class CreatePageSetContextView extends LinearLayout {

    public interface Listener {
        void createPageSet(PageSet pageSet, Set<Integer> pages);

        void editPageSet(PageSet pageSet);

        void onCollectionsLoaded(JsonElement collections);
    }

    private final CompositeDisposable mSubscriptions = new CompositeDisposable();

    public CreatePageSetContextView(Context context, List<CommonListItem> items, Issue issue, int pageNumber,
                                    PageSet pageSet, Listener listener, Service service, boolean showEditCollection) {
        super(context);
        setOrientation(VERTICAL);

        TextView bookmark = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        bookmark.setPadding(padding, padding, padding, padding);
        if (pageSet != null && showEditCollection) {
            bookmark.setText(R.string.collection_save);
            bookmark.setOnClickListener(v -> listener.editPageSet(pageSet));
        } else {
            bookmark.setText(R.string.bookmarks);
            bookmark.setOnClickListener(v -> listener.createPageSet(pageSet, new HashSet<>(Collections.singleton(pageNumber))));
        }
        addView(bookmark);

        if (items != null && !items.isEmpty()) {
            ListView list = new ListView(context);
            list.setAdapter(new CommonListItemBaseAdapter(context, items));
            addView(list);
        }

        if (service != null) {
            mSubscriptions.add(ServiceLocator.getInstance().getCollectionsDataService().getCollections(service)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listener::onCollectionsLoaded, Timber::e));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mSubscriptions.clear();
    }
}
