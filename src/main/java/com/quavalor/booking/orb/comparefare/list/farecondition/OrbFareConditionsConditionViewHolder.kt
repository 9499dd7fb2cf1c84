/*
 * Holds one condition row's icon, label and value views, which ButterKnife looks up by id when the
 * holder is constructed; bind then fills them from a ConditionViewModel.
 */
package com.quavalor.booking.orb.comparefare.list.farecondition

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.quavalor.R

class OrbFareConditionsConditionViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

    @BindView(R.id.compare_fare_conditions_condition_icon)
    lateinit var conditionIcon: ImageView

    @BindView(R.id.compare_fare_conditions_condition_title)
    lateinit var conditionTitle: TextView

    @BindView(R.id.compare_fare_conditions_condition_value)
    lateinit var conditionValue: TextView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bind(viewModel: ConditionViewModel) {
        conditionIcon.setImageResource(viewModel.icon)
        // The Int overload of setText loads a string resource rather than showing the number.
        conditionTitle.setText(viewModel.title)
        conditionValue.text = viewModel.value
    }
}
