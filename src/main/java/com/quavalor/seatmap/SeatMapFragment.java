/*
 * Shows one segment's seat map for one passenger as a grid RecyclerView. Arguments carry the
 * segment, passenger position and check-in flag. onViewCreated wires the adapter, registers the
 * fragment with the injected presenter and asks it for the first deck. The presenter answers
 * through the view interface: refreshDataDeck resizes the grid to the deck's columns and hands the
 * adapter its items. Seat, deck and terms taps from the adapter go back to the presenter, and seat
 * results go out through the listener set by setSeatSelectionCallbackFromAdapter.
 */
package com.quavalor.seatmap;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.baseui.ViewPagerAdapter;
import com.quavalor.baseui.webview.WebViewActivity;
import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.SeatSelectionListAdapter;
import com.quavalor.seatmap.list.deck.DeckViewHolder;
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewHolder;
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;
import com.quavalor.seatmap.list.staticinformation.StaticInformationViewHolder;
import com.quavalor.seatmap.model.deck.DeckData;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class SeatMapFragment extends BaseFragment implements ViewPagerAdapter.PageContainer, SeatMapContract.View, DeckViewHolder.OnDeckSelectionCallback, SeatNormalViewHolder.OnSeatSelectionCallback, StaticInformationViewHolder.OnClickTermAndConditionListener {

    @BindView(R2.id.seat_map_recycle_view)
    RecyclerView seatMapRecycle;

    @Inject
    SeatMapContract.Presenter presenter;

    @Inject
    AlertDialogFactory alertDialogFactory;

    private SeatSelectionListAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Set from outside through setSeatSelectionCallbackFromAdapter; callSeatSelectedListener uses
     * it without a null check, so it has to be set before the presenter reports a seat.
     */
    private OnSeatSelectedListener seatSelectedListener;
    private SeatMapData.Segment segment;
    /**
     * Guards the layout listener so the first two items are refreshed only once per registration;
     * initRecyclerViewGlobalObserver resets it.
     */
    private boolean isRecyclerRefreshed = false;
    /**
     * Global layout fires on every layout pass; after the first one it rebinds items 0 and 1, then
     * does nothing until the flag is reset.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> {
        if (!isRecyclerRefreshed) {
            adapter.notifyItemChanged(0);
            adapter.notifyItemChanged(1);
            isRecyclerRefreshed = true;
        }
    };

    public static SeatMapFragment newInstance(SeatMapData.Segment segment, int numberOfColumns, int passengerPosition, boolean isCheckInFlow) {
        SeatMapFragment seatMapFragment = new SeatMapFragment();
        Bundle args = new Bundle();
        args.putParcelable(IntentExtras.SEGMENT, segment);
        args.putInt(IntentExtras.PASSENGER_POSITION, passengerPosition);
        args.putInt(IntentExtras.NUMBER_OF_COLUMNS, numberOfColumns);
        args.putBoolean(IntentExtras.IS_CHECK_IN_FLOW, isCheckInFlow);
        seatMapFragment.setArguments(args);
        return seatMapFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_seatmap;
    }

    /**
     * The adapter is null before onViewCreated, so a visibility change that early only updates the
     * hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    public String getTitle() {
        return "";
    }

    /**
     * Injection runs before super.onAttach, so presenter and alertDialogFactory are set before any
     * later lifecycle step can use them.
     */
    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with one span; setSeatView resets the span count once deck data arrives.
        gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        // The fragment serves as all three adapter callbacks: deck selection, seat selection and
        // terms link clicks.
        adapter = new SeatSelectionListAdapter(this, this, this);
        seatMapRecycle.setAdapter(adapter);
        seatMapRecycle.setItemAnimator(null);
        // The view is set first because the presenter reports the first deck back through it.
        presenter.setView(this);
        segment = getSegment();
        // Without a segment argument no deck is requested; the passenger comes from the segment's
        // list at the argument position, which is 0 when no arguments exist.
        if (segment != null)
            presenter.initializeFirstDataDeck(segment, segment.getPassengers().get(getPassengerPosition()));

        // Re-arms the one-shot refresh of items 0 and 1 for the next layout.
        initRecyclerViewGlobalObserver();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void showError(String s) {
        alertDialogFactory.getOkDialog(getContext(), s).show();
    }

    /**
     * Forwards the tapped seat together with this page's segment and passenger; taps are ignored
     * when no segment was supplied.
     */
    @Override
    public void onSeatSelectionCallback(SeatNormalViewModel seatNormalViewModel) {
        if (segment != null) {
            presenter.onSeatSelectionCallback(segment, segment.getPassengers().get(getPassengerPosition()), seatNormalViewModel);
        }
    }

    public void setSeatSelectionCallbackFromAdapter(OnSeatSelectedListener seatSelectedListener) {
        this.seatSelectedListener = seatSelectedListener;
    }

    /**
     * Rebinds the whole list rather than only the changed seat.
     */
    @Override
    public void refreshPassengerInitials(SeatNormalViewModel seatNormalViewModel) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showWarningDialog(int stringTitle, int stringMsg) {
        alertDialogFactory.getOkDialog(getContext(), stringTitle, stringMsg).show();
    }

    @Override
    public void refreshDataDeck(DeckData deckData) {
        setSeatView(deckData.getTotalGridColumn(), deckData.getList());
    }

    @Override
    public void callSeatSelectedListener(String selectedSeat, String itemType) {
        seatSelectedListener.onSeatSelected(selectedSeat, getPassengerPosition(), itemType);
    }

    @Override
    public void onDestroyView() {
        seatMapRecycle.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        super.onDestroyView();
    }

    @Override
    public void onTermsAndConditionLinkClicked() {
        WebViewActivity.startInstance(this.getActivity(), this.getString(R.string.seat_selection_view_terms_and_conditions_url), null, null);
    }

    /**
     * The span count is the deck's total column count, and each item spans its own total columns.
     * With seven columns, a seat spanning 1 takes one cell and a row spanning 7 takes a full line.
     */
    private void setSeatView(int columnCount, final List<SeatMapViewModel> seatMapViewModels) {
        gridLayoutManager.setSpanCount(columnCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return seatMapViewModels.get(position).getTotalColumnSpan();
            }
        });
        seatMapRecycle.setLayoutManager(gridLayoutManager);
        if (segment != null) {
            // Items are only handed over when a segment exists, since the cabin class comes from
            // its flight.
            adapter.setItemsAndCabinClassCode(seatMapViewModels, segment.getFlight().getCabinClass(), isCheckInSummaryFlow());
        }
    }

    @Override
    public boolean isCheckInSummaryFlow() {
        return getArguments() != null && getArguments().getBoolean(IntentExtras.IS_CHECK_IN_FLOW);
    }

    @Override
    public void onDeckSelected(String isEmergencyExit) {
        if (segment != null)
            presenter.refreshDataDeck(segment, isEmergencyExit, segment.getPassengers().get(getPassengerPosition()));
    }

    /**
     * Removing before adding keeps the listener registered once even when this runs again.
     */
    private void initRecyclerViewGlobalObserver() {
        isRecyclerRefreshed = false;
        seatMapRecycle.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        seatMapRecycle.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * Callable from outside; does nothing until presenter, adapter and segment all exist, then
     * refreshes the legend and rebinds item 0.
     */
    public void updatePriceLegend() {
        if (presenter != null && adapter != null && segment != null) {
            presenter.updateSeatPriceLegendForPassenger(getPassengerPosition(), segment);
            adapter.notifyItemChanged(0);
        }
    }

    private int getPassengerPosition() {
        return getArguments() != null ? getArguments().getInt(IntentExtras.PASSENGER_POSITION) : 0;
    }

    private SeatMapData.Segment getSegment() {
        return getArguments() != null ? getArguments().getParcelable(IntentExtras.SEGMENT) : null;
    }

    static class IntentExtras {
        static final String SEGMENT = "segment";
        static final String PASSENGER_POSITION = "passengerPosition";
        static final String NUMBER_OF_COLUMNS = "numberOfColumns";
        static final String IS_CHECK_IN_FLOW = "isCheckInFlow";
    }
}
