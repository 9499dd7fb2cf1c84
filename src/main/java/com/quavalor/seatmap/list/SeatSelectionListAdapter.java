/*
 * A RecyclerView adapter that draws a flat list of SeatMapViewModel items. getItemViewType reports
 * each item's getType. onCreateViewHolder uses that value to inflate a matching layout and holder,
 * handing the seat, terms and deck callbacks to the holders that take them. onBindViewHolder then
 * switches on the same value to cast the holder and model and bind them. setItemsAndCabinClassCode
 * replaces the list, cabin code and flow flag together and redraws everything.
 */
package com.quavalor.seatmap.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.seatmap.R;
import com.quavalor.seatmap.list.aisle.AisleViewHolder;
import com.quavalor.seatmap.list.deck.DeckViewHolder;
import com.quavalor.seatmap.list.facilities.exit.ExitViewHolder;
import com.quavalor.seatmap.list.facilities.exit.ExitViewModel;
import com.quavalor.seatmap.list.facilities.facility.FacilityViewHolder;
import com.quavalor.seatmap.list.facilities.facility.FacilityViewModel;
import com.quavalor.seatmap.list.facilities.galley.GalleyViewHolder;
import com.quavalor.seatmap.list.facilities.galley.GalleyViewModel;
import com.quavalor.seatmap.list.facilities.lavatory.LavatoryViewHolder;
import com.quavalor.seatmap.list.facilities.lavatory.LavatoryViewModel;
import com.quavalor.seatmap.list.indicator.ColumnIndicatorViewHolder;
import com.quavalor.seatmap.list.indicator.ColumnIndicatorViewModel;
import com.quavalor.seatmap.list.indicator.RowIndicatorViewHolder;
import com.quavalor.seatmap.list.indicator.RowIndicatorViewModel;
import com.quavalor.seatmap.list.legend.SeatPriceLegendViewHolder;
import com.quavalor.seatmap.list.legend.SeatPriceLegendViewModel;
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewHolder;
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;
import com.quavalor.seatmap.list.space.SpaceViewHolder;
import com.quavalor.seatmap.list.staticinformation.StaticInformationViewHolder;
import com.quavalor.seatmap.list.staticinformation.StaticInformationViewModel;
import com.quavalor.seatmap.widgets.SeatBaseView;

import java.util.Collections;
import java.util.List;

public class SeatSelectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Empty until setItemsAndCabinClassCode runs, so getItemCount returns 0 and nothing is created
     * or bound before then. Later the caller's list is stored as given, not copied.
     */
    private List<SeatMapViewModel> viewModels = Collections.emptyList();
    /**
     * Read only when a holder is created. A view made earlier keeps the code it was given then,
     * because onBindViewHolder never sets it again.
     */
    private String cabinClassCode;
    /**
     * Used only when binding static information items.
     */
    private boolean isCheckInSummaryFlow;

    /**
     * The three callbacks are fixed at construction and passed only to seat, static information
     * and deck holders respectively.
     */
    private final SeatNormalViewHolder.OnSeatSelectionCallback onSeatSelectionCallback;
    private final StaticInformationViewHolder.OnClickTermAndConditionListener onClickTermAndConditionListener;
    private final DeckViewHolder.OnDeckSelectionCallback onDeckSelectionCallback;

    public SeatSelectionListAdapter(SeatNormalViewHolder.OnSeatSelectionCallback onSeatSelectionCallback,
                                    StaticInformationViewHolder.OnClickTermAndConditionListener onClickTermAndConditionListener,
                                    DeckViewHolder.OnDeckSelectionCallback onDeckSelectionCallback) {
        this.onSeatSelectionCallback = onSeatSelectionCallback;
        this.onClickTermAndConditionListener = onClickTermAndConditionListener;
        this.onDeckSelectionCallback = onDeckSelectionCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder viewHolder;
        // viewType comes from getItemViewType. Each case inflates with attachToRoot false because
        // RecyclerView attaches the item view itself.
        switch (viewType) {
            case SeatMapViewType.SEAT_NORMAL:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_seatmap_normal_seat, parent, false);
                // Only seat holders receive the selection callback, so seat taps are the only item
                // events reported through it.
                viewHolder = new SeatNormalViewHolder(view, onSeatSelectionCallback);
                break;
            case SeatMapViewType.AISLE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_seatmap_aisle, parent, false);
                viewHolder = new AisleViewHolder(view);
                break;
            case SeatMapViewType.LAVATORY:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_seatmap_lavatory_selection, parent, false);
                viewHolder = new LavatoryViewHolder(view);
                break;
            case SeatMapViewType.SPACE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_seatmap_space, parent, false);
                viewHolder = new SpaceViewHolder(view);
                break;
            case SeatMapViewType.GALLEY:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_seatmap_galley_selection, parent, false);
                viewHolder = new GalleyViewHolder(view);
                break;
            case SeatMapViewType.EXIT:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_seatmap_exit_selection, parent, false);
                viewHolder = new ExitViewHolder(view);
                break;
            case SeatMapViewType.COLUMN_INDICATOR:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_seatmap_column_name, parent, false);
                viewHolder = new ColumnIndicatorViewHolder(view);
                break;
            case SeatMapViewType.FACILITY:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_seatmap_facility_selection, parent, false);
                viewHolder = new FacilityViewHolder(view);
                break;
            case SeatMapViewType.ROW_INDICATOR:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_seatmap_row_name, parent, false);
                viewHolder = new RowIndicatorViewHolder(view);
                break;
            case SeatMapViewType.SEAT_PRICE_LEGEND:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_seatmap_seat_price_legend, parent, false);
                viewHolder = new SeatPriceLegendViewHolder(view);
                break;
            case SeatMapViewType.STATIC_INFORMATION:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_seatmap_static_information, parent, false);
                // Static information holders get the terms listener here; the flow flag reaches
                // them later, at bind time.
                viewHolder = new StaticInformationViewHolder(view, onClickTermAndConditionListener);
                break;
            case SeatMapViewType.DECK:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_seatmap_deck, parent, false);
                // Deck holders get their callback only here, since the DECK case in
                // onBindViewHolder binds nothing.
                viewHolder = new DeckViewHolder(view, onDeckSelectionCallback);
                break;
            // A type with no case here throws. Every type a model can report therefore needs a
            // case both here and in onBindViewHolder.
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for SeatSelectionListAdapter");
        }

        // Only layouts whose root view is a SeatBaseView receive the cabin class code; other roots
        // are left unchanged.
        if (view != null && view instanceof SeatBaseView) {
            ((SeatBaseView) view).setCabinClassCode(cabinClassCode);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // position is within 0 to getItemCount() - 1, supplied by RecyclerView.
        SeatMapViewModel viewModel = viewModels.get(position);

        // Switches on the model's type, not the holder's. getItemViewType returned this same value
        // when the holder was made, so each cast below matches the class created in the same case.
        switch (viewModel.getType()) {
            case SeatMapViewType.SEAT_NORMAL:
                SeatNormalViewHolder seatNormalViewHolder = (SeatNormalViewHolder) holder;
                SeatNormalViewModel seatNormalViewModel = (SeatNormalViewModel) viewModel;
                seatNormalViewHolder.bindView(seatNormalViewModel);
                break;
            // Aisle holders take no model data; the inflated layout is all they show.
            case SeatMapViewType.AISLE:
                // Nothing to bind
                break;
            case SeatMapViewType.LAVATORY:
                LavatoryViewHolder lavatoryViewHolder = (LavatoryViewHolder) holder;
                LavatoryViewModel lavatoryViewModel = (LavatoryViewModel) viewModel;
                lavatoryViewHolder.bindView(lavatoryViewModel);
                break;
            // Space holders likewise show only their layout.
            case SeatMapViewType.SPACE:
                // Nothing to bind
                break;
            case SeatMapViewType.GALLEY:
                GalleyViewHolder galleyViewHolder = (GalleyViewHolder) holder;
                GalleyViewModel galleyViewModel = (GalleyViewModel) viewModel;
                galleyViewHolder.bindView(galleyViewModel);
                break;
            case SeatMapViewType.EXIT:
                ExitViewHolder exitViewHolder = (ExitViewHolder) holder;
                ExitViewModel exitViewModel = (ExitViewModel) viewModel;
                exitViewHolder.bindView(exitViewModel);
                break;
            case SeatMapViewType.COLUMN_INDICATOR:
                ColumnIndicatorViewHolder columnIndicatorViewHolder = (ColumnIndicatorViewHolder) holder;
                ColumnIndicatorViewModel columnIndicatorViewModel = (ColumnIndicatorViewModel) viewModel;
                columnIndicatorViewHolder.bindView(columnIndicatorViewModel);
                break;
            case SeatMapViewType.FACILITY:
                FacilityViewHolder facilityViewHolder = (FacilityViewHolder) holder;
                FacilityViewModel facilityViewModel = (FacilityViewModel) viewModel;
                facilityViewHolder.bindView(facilityViewModel);
                break;
            case SeatMapViewType.ROW_INDICATOR:
                RowIndicatorViewHolder rowIndicatorViewHolder = (RowIndicatorViewHolder) holder;
                RowIndicatorViewModel rowIndicatorViewModel = (RowIndicatorViewModel) viewModel;
                rowIndicatorViewHolder.bindView(rowIndicatorViewModel);
                break;
            case SeatMapViewType.SEAT_PRICE_LEGEND:
                SeatPriceLegendViewHolder seatPriceLegendViewHolder = (SeatPriceLegendViewHolder) holder;
                SeatPriceLegendViewModel seatPriceLegendViewModel = (SeatPriceLegendViewModel) viewModel;
                seatPriceLegendViewHolder.bindView(seatPriceLegendViewModel);
                break;
            case SeatMapViewType.STATIC_INFORMATION:
                StaticInformationViewHolder staticInformationViewHolder = (StaticInformationViewHolder) holder;
                StaticInformationViewModel staticInformationViewModel = (StaticInformationViewModel) viewModel;
                // The flow flag is passed on every bind, so after setItemsAndCabinClassCode
                // changes it, rebound items pick up the new value.
                staticInformationViewHolder.bindView(staticInformationViewModel, isCheckInSummaryFlow);
                break;
            // Deck items bind no model data; the holder works only with the callback given at
            // creation.
            case SeatMapViewType.DECK:
                break;
            // Reached only by a type that onCreateViewHolder also rejects, because both switches
            // read the same getType value.
            default:
                throw new IllegalStateException("Unknown type onBindViewHolder for SeatSelectionListAdapter");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This value decides which onCreateViewHolder case builds the holder for this position.
        return viewModels.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    /**
     * All three values are stored before notifyDataSetChanged, so the redraw sees the new list and
     * flag together. For example, passing a 40-item list with the flag true makes getItemCount
     * return 40, and every static information item rebinds with true.
     */
    public void setItemsAndCabinClassCode(List<SeatMapViewModel> viewModels, String cabinClassCode, boolean isCheckInSummaryFlow) {
        this.viewModels = viewModels;
        this.cabinClassCode = cabinClassCode;
        this.isCheckInSummaryFlow = isCheckInSummaryFlow;
        // Redraws the whole list without item animations; existing holders are rebound but not
        // recreated, so they keep their old cabin code.
        notifyDataSetChanged();
    }
}
