/*
 * Lists places or events from the PLACE_OR_EVENT_ITEM argument in a vertical RecyclerView and
 * opens PlaceOrEventDetailActivity for a tapped item. onCreateView sets the layout manager first,
 * then builds a PlaceOrEventAdapter whose mode comes from listMode, so setListMode must be called
 * before the view is created to take effect. The detail screen receives the item's name, its image
 * URL and a description built from its time and destination.
 */
package com.quavalor.captureanddiscover.searchbyimage.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.captureanddiscover.searchbyimage.main.PlaceOrEventDetailActivity;
import com.quavalor.captureanddiscover.searchbyimage.main.adapter.PlaceOrEventAdapter;
import com.quavalor.captureanddiscover.searchbyimage.model.PlaceOrEventViewModel;

import java.util.ArrayList;

public class PlaceOrEventPageFragment extends BaseFragment {
    @BindView(R.id.place_or_event_recycler_view)
    RecyclerView placeOrEventRecyclerView;
    /**
     * Passed by value to the adapter once, when the list is shown, so later changes do not reach
     * an existing adapter.
     */
    private  boolean listMode;
    public static PlaceOrEventPageFragment newInstance() {
        return new PlaceOrEventPageFragment();
    }

    public void setListMode(boolean listMode) {
        this.listMode = listMode;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search_by_image_place_or_event;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupCloseButton(true);
        // The layout manager is set even without arguments, so the recycler always has one.
        setupLayoutManager();
        if (getArguments() != null) {
            showPlaces(getArguments().getParcelableArrayList("PLACE_OR_EVENT_ITEM"));
        }

        return view;
    }

    private void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        placeOrEventRecyclerView.setLayoutManager(layoutManager);
    }

    private void showPlaces(ArrayList<PlaceOrEventViewModel> list) {
        // A null list, as from a missing key, leaves the recycler without an adapter.
        if (list != null) {
            PlaceOrEventAdapter adapter = new PlaceOrEventAdapter(listMode);
            adapter.setOnItemClickListener(item -> openDetail(item));
            adapter.replaceItems(list);
            placeOrEventRecyclerView.setAdapter(adapter);
        }
    }

    private void openDetail(PlaceOrEventViewModel item) {
        PlaceOrEventDetailActivity.startInstance(getActivity(), item.getName(), item.getImageUrl(), buildDescription(item));
    }

    /**
     * Prefixes the event-date label and the time to the destination when a time is present. For
     * example, time "10:00" and destination "Park" give the label, a newline, "10:00", a blank
     * line, then "Park". With no destination only the label and time remain. With a null or empty
     * time the destination is returned unchanged, possibly null.
     */
    private String buildDescription(PlaceOrEventViewModel item) {
        String des = item.getDestination();
        if (item.getTime() != null && !item.getTime().isEmpty()) {
            if (des == null || des.isEmpty()) {
                des = getString(R.string.fare_deals_capture_discover_results_events_date) + "\n" + item.getTime();
            } else {
                des = getString(R.string.fare_deals_capture_discover_results_events_date) + "\n" + item.getTime() + "\n\n" + des;
            }
        }
        return des;
    }

    public void scrollToTop() {
        // The field is null before the view is bound and after unbind, and then the call is
        // skipped.
        if (placeOrEventRecyclerView != null) {
            placeOrEventRecyclerView.smoothScrollToPosition(0);
        }
    }
}
