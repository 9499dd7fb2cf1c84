/*
 * Shows one row per Category. Each row is inflated from row_spotlight_media_category and filled by
 * SpotlightMediaViewHolder.bindView, which receives the click listener, theme handler, playlist
 * manager, disposable manager and scheduler given to the constructor. The categories list is
 * stored as passed, not copied, so changes to it appear only after the caller notifies the
 * adapter.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.FragmentCommunicationInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.medialist.beans.Category;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class SpotlightMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the WeakReference once, in the constructor, and held directly from then on. It is
     * null if the reference was already cleared at that point.
     */
    private Context context;
    private List<Category> categories;
    private HashMap<String, List<Category>> categoryListHashMap;
    private SpotlightMediaChildAdapter.ItemClickListener itemClickListener;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private DisposableManager disposableManager;
    private BaseSchedulerProvider baseSchedulerProvider;
    /**
     * Reassigned on every bind by casting context, so the context must implement
     * FragmentCommunicationInterface.
     */
    private FragmentCommunicationInterface fragmentCommunicationInterface;

    public SpotlightMediaAdapter(WeakReference<Context> context, List<Category> categories,
                                 SpotlightMediaChildAdapter.ItemClickListener itemClickListener,
                                 KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface, KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                                 DisposableManager disposableManager, BaseSchedulerProvider baseSchedulerProvider) {
        this.categories = categories;
        this.context = context.get();
        this.itemClickListener = itemClickListener;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.disposableManager = disposableManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_spotlight_media_category,
                parent, false);
        return new SpotlightMediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // position comes from RecyclerView and is within getItemCount, so it indexes categories
        // directly.
        final Category category = categories.get(position);
        ((SpotlightMediaViewHolder) holder).bindView(context, category, itemClickListener, krisWorldThemeHandlerInterface,
                                                     krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager, baseSchedulerProvider);
        // The cast runs after bindView, so a context that does not implement the interface throws
        // only after the row has already been filled.
        fragmentCommunicationInterface = (FragmentCommunicationInterface) context;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0, so with no categories onBindViewHolder is never called
        // and the list is never indexed.
        if (categories != null && !categories.isEmpty()) {
            return categories.size();
        } else
            return 0;
    }
}
