/*
 * Turns a flat list of row models into RecyclerView rows of two kinds: an origin-destination
 * heading and a fare condition. RecyclerView first calls getItemViewType, which returns the
 * model's own getType value. It passes that number to onCreateViewHolder, which inflates the
 * matching layout, and then calls onBindViewHolder, which switches on the same number and casts
 * both the holder and the model. The two switches and each model's getType must therefore agree,
 * or the row throws.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.farecondition.FareConditionListItem;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.farecondition.FareConditionsConditionViewHolder;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.odinfo.FareConditionsOdInfoViewHolder;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.odinfo.OdInfoListItem;

import java.util.List;

public class FullFareConditionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must equal the value the row models return; OdInfoListItem returns 0, so it gets the heading
     * layout.
     */
    private static final int TYPE_OD_INFO = 0;
    private static final int TYPE_CONDITION = 1;

    private final List<FareConditionItemViewModel> viewModels;

    public FullFareConditionsAdapter(List<FareConditionItemViewModel> viewModels) {
        this.viewModels = viewModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (type) {
            // attachToRoot is false because RecyclerView adds the view to the parent itself.
            case TYPE_OD_INFO: {
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.view_full_fare_conditions_od_info, viewGroup, false);

                return new FareConditionsOdInfoViewHolder(view);
            }
            case TYPE_CONDITION: {
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.view_full_fare_conditions_condition, viewGroup, false);

                return new FareConditionsConditionViewHolder(view);
            }
            // Any type other than 0 or 1 ends here with an IllegalStateException, before any view
            // is created.
            default:
                throw new IllegalStateException("Unknown type " + type + " for FullFareConditionsListAdapter");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        FareConditionItemViewModel viewModel = viewModels.get(position);

        // The casts hold because RecyclerView hands this position a holder that was created for
        // the type getItemViewType returned for the same position.
        switch (viewModel.getType()) {
            case TYPE_OD_INFO: {
                ((FareConditionsOdInfoViewHolder) viewHolder).bind((OdInfoListItem) viewModel);
                break;
            }
            case TYPE_CONDITION: {
                ((FareConditionsConditionViewHolder) viewHolder).bind((FareConditionListItem) viewModel);
                break;
            }
            default:
                throw new IllegalStateException("Unknown type " + viewModel.getType() + " for FullFareConditionsListAdapter");
        }
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

}
