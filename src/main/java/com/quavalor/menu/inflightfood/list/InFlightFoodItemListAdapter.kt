/*
 * Turns a flat list of in-flight food row models into RecyclerView rows of several kinds.
 * getItemViewType encodes each model's viewType enum as its ordinal, and onCreateViewHolder
 * decodes that ordinal and inflates the matching layout. onBindViewHolder then chooses the bind by
 * the model's subtype and casts the holder it receives, so a model's subtype and its viewType must
 * agree. Rows arrive only through setViewModels. The pre-select row needs the callback from
 * setOnPreSelectInFlightMealCallback to be set first.
 */
package com.quavalor.menu.inflightfood.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.R
import com.quavalor.menu.databinding.ViewInFlightFoodItemListFoodItemBinding
import com.quavalor.menu.databinding.ViewInFlightFoodItemListFooterBinding
import com.quavalor.menu.databinding.ViewInFlightFoodItemListHeaderBinding
import com.quavalor.menu.databinding.ViewInFlightFoodItemListMealCourseBinding
import com.quavalor.menu.databinding.ViewInFlightFoodItemListPreSelectInflightMealBinding
import com.quavalor.menu.databinding.ViewInFlightFoodItemListSelectionHeaderDetailsBinding
import com.quavalor.menu.databinding.ViewInFlightFoodItemListSelectionLegendBinding

class InFlightFoodItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until setViewModels runs; the adapter keeps the list
     * reference it is handed.
     */
    private var viewModels: List<InFlightFoodItemListItemViewModel> = ArrayList()
    /**
     * Read only when a PreSelectInFlightMeal row binds; if that happens before
     * setOnPreSelectInFlightMealCallback, the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onPreSelectInFlightMealCallback : OnPreSelectInFlightMealCallback

    override fun getItemCount(): Int {
        return viewModels.size
    }

    /**
     * Returns the enum ordinal, which onCreateViewHolder turns back into the enum with
     * values()[viewType]; e.g. a model whose viewType is FOOD_ITEM gets the holder built in the
     * FOOD_ITEM branch.
     */
    override fun getItemViewType(position: Int): Int {
        return viewModels[position].viewType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val model = viewModels[position]

        // Each cast holds only if the model's viewType produced that holder class, e.g. a Legend
        // model must carry SELECTION_EXCLUSIVE or the cast throws ClassCastException; the Unit
        // branches are fixed layouts with nothing to fill in, so their holder is never cast.
        when (model) {
            is InFlightFoodItemListItemViewModel.Header -> (holder as InFlightFoodItemListHeaderViewHolder).bindView(model)
            is InFlightFoodItemListItemViewModel.SelectionHeader -> Unit
            is InFlightFoodItemListItemViewModel.SelectionHeaderDetails -> (holder as InFlightFoodItemListSelectionHeaderDetailsViewHolder).bindView(
                    model)
            is InFlightFoodItemListItemViewModel.MealCourse -> (holder as InFlightFoodItemListMealCourseViewHolder).bindView(
                    model)
            is InFlightFoodItemListItemViewModel.MealCourseDivider -> Unit
            is InFlightFoodItemListItemViewModel.FoodItem -> (holder as InFlightFoodItemListFoodItemViewHolder).bindView(
                    model)
            is InFlightFoodItemListItemViewModel.LegendDivider -> Unit
            is InFlightFoodItemListItemViewModel.Legend -> (holder as InFlightFoodItemListExclusiveViewHolder).bindView(
                    model)
            is InFlightFoodItemListItemViewModel.SelectionFooter -> Unit
            is InFlightFoodItemListItemViewModel.Footer -> (holder as InFlightFoodItemListFooterViewHolder).bindView(
                    model)
            is InFlightFoodItemListItemViewModel.PreSelectInFlightMeal -> {
                // This row takes no data from its model, only the adapter's callback.
                val preSelectInflightMealViewHolder = holder as InFlightFoodItemListPreSelectInFlightMealViewHolder
                preSelectInflightMealViewHolder.bindView(onPreSelectInFlightMealCallback)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is an ordinal from getItemViewType, so indexing values() yields the same
        // constant the model carried.
        val listItemViewType = InFlightFoodItemListItemViewType.values()[viewType]
        // The return below compiles only because every branch of the when assigns this val, so a
        // new enum constant needs its own branch here.
        val viewHolder: RecyclerView.ViewHolder

        when (listItemViewType) {
            // Bindings inflate with attachToRoot false so the parent's layout params apply while
            // RecyclerView attaches the view itself.
            InFlightFoodItemListItemViewType.HEADER -> viewHolder = InFlightFoodItemListHeaderViewHolder(
                    ViewInFlightFoodItemListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // Fixed layouts with no binding class share InFlightFoodItemListStaticViewHolder,
            // which onBindViewHolder never binds.
            InFlightFoodItemListItemViewType.SELECTION_HEADER -> viewHolder = InFlightFoodItemListStaticViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_in_flight_food_item_list_selection_header,
                            parent,
                            false))
            InFlightFoodItemListItemViewType.SELECTION_HEADER_DETAILS -> viewHolder = InFlightFoodItemListSelectionHeaderDetailsViewHolder(
                    ViewInFlightFoodItemListSelectionHeaderDetailsBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false))
            InFlightFoodItemListItemViewType.MEAL_COURSE -> viewHolder = InFlightFoodItemListMealCourseViewHolder(
                    ViewInFlightFoodItemListMealCourseBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false))
            InFlightFoodItemListItemViewType.MEAL_COURSE_DIVIDER -> viewHolder = InFlightFoodItemListStaticViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_in_flight_food_item_list_meal_course_divider,
                            parent,
                            false))
            InFlightFoodItemListItemViewType.FOOD_ITEM -> viewHolder = InFlightFoodItemListFoodItemViewHolder(
                    ViewInFlightFoodItemListFoodItemBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false))
            InFlightFoodItemListItemViewType.SELECTION_EXCLUSIVE_DIVIDER -> viewHolder = InFlightFoodItemListStaticViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_in_flight_food_item_list_selection_legend_divider,
                            parent,
                            false))
            InFlightFoodItemListItemViewType.SELECTION_EXCLUSIVE -> viewHolder = InFlightFoodItemListExclusiveViewHolder(
                    ViewInFlightFoodItemListSelectionLegendBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false))
            InFlightFoodItemListItemViewType.SELECTION_FOOTER -> viewHolder = InFlightFoodItemListStaticViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_in_flight_food_item_list_selection_footer,
                            parent,
                            false))
            InFlightFoodItemListItemViewType.PRESELECT_INFLIGHT_MEAL -> viewHolder = InFlightFoodItemListPreSelectInFlightMealViewHolder(
                    ViewInFlightFoodItemListPreSelectInflightMealBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false))
            InFlightFoodItemListItemViewType.FOOTER -> viewHolder = InFlightFoodItemListFooterViewHolder(
                    ViewInFlightFoodItemListFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        return viewHolder
    }

    /**
     * Stores the listener without refreshing the list, so only binds that happen afterwards pass
     * it on.
     */
    fun setOnPreSelectInFlightMealCallback(onPreSelectInFlightMealCallback: OnPreSelectInFlightMealCallback){
        this.onPreSelectInFlightMealCallback = onPreSelectInFlightMealCallback
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound
     * without item animations; an empty list clears the view.
     */
    fun setViewModels(viewModels: List<InFlightFoodItemListItemViewModel>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }

    /**
     * Handed to the pre-select row's holder at bind time; the adapter never calls it itself.
     */
    public interface OnPreSelectInFlightMealCallback{
        fun onPreSelectInFlightMealCallbackClicked()
    }
}
