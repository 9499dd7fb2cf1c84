/*
 * Turns a list of Category objects into rows, one parent row per category, each inflated from the
 * catalogue parent layout and filled by KrisWorldMediaListViewHolder. The dependencies given to
 * the constructor are passed unchanged to each row's bindView, which uses them for that row's
 * nested item list. setUpData only swaps the list reference, so the caller must notify the adapter
 * afterwards for the rows to refresh. On every bind, the stored context is cast to
 * FragmentCommunicationInterface, which throws ClassCastException if the hosting context does not
 * implement it.
 */
package com.quavalor.krisworld.medialist.view.common;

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
import java.util.List;

public class KrisWorldMediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Category> krisWorldMediaFilteredData;

    private Context context;
    private KrisWorldMediaListChildAdapter.ItemClickListener itemClickListener;
    private int mediaCode;

    private FragmentCommunicationInterface fragmentCommunicationInterface;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private DisposableManager disposableManager;
    private BaseSchedulerProvider baseSchedulerProvider;


    public KrisWorldMediaListAdapter(WeakReference<Context> context,
                                     KrisWorldMediaListChildAdapter.ItemClickListener itemClickListener,
                                     int mediaCode,
                                     KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                                     KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                                     DisposableManager disposableManager,
                                     BaseSchedulerProvider baseSchedulerProvider) {
        // The Context is read out of the weak reference once and stored directly, and every later
        // bind uses this stored value.
        this.context = context.get();
        this.itemClickListener = itemClickListener;
        this.mediaCode = mediaCode;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.disposableManager = disposableManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.krisworldmedia_catalogue_parent_layout, parent, false);
        return new KrisWorldMediaListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so position always indexes the
        // list last given to setUpData.
        Category category = this.krisWorldMediaFilteredData.get(position);
        final KrisWorldMediaListViewHolder krisWorldMediaListViewHolder = (KrisWorldMediaListViewHolder) holder;

        //bind category data
        ((KrisWorldMediaListViewHolder) krisWorldMediaListViewHolder).bindView(context, category, itemClickListener, mediaCode, krisWorldThemeHandlerInterface,
                krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager, baseSchedulerProvider);

        //set on see_all click
        fragmentCommunicationInterface = (FragmentCommunicationInterface) context;
        // A new listener is set on every bind, replacing the one left from whatever category this
        // recycled holder showed before. The lambda captures this row's category, so a click on
        // see-all reports this row's id and the adapter's mediaCode.
        krisWorldMediaListViewHolder.seeAll.setOnClickListener(v -> {
            fragmentCommunicationInterface.displaySeeAllView(KrisWorldSeeAllMediaActivity.TAG, category.getId(), mediaCode);
        });
    }

    /**
     * Replaces the list reference without copying it, so later changes to the caller's list show
     * up here as well.
     */
    public void setUpData(List<Category> krisWorldMediaFilteredData) {
        this.krisWorldMediaFilteredData = krisWorldMediaFilteredData;
    }

    @Override
    public int getItemCount() {
        // A null list (before setUpData is called) and an empty list both give 0 rows, so
        // onBindViewHolder never runs on a missing list.
        if (krisWorldMediaFilteredData != null && krisWorldMediaFilteredData.size() > 0) {
            return krisWorldMediaFilteredData.size();
        }
        return 0;
    }


}
