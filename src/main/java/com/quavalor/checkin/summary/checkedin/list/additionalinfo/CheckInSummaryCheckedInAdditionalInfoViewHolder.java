/*
 * Shows an additional-info row. The constructor binds the TextView through ButterKnife, and bind
 * fills it from an AdditionalInfoViewModel.
 */
package com.quavalor.checkin.summary.checkedin.list.additionalinfo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class CheckInSummaryCheckedInAdditionalInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkin_summary_checked_in_additional_info)
    TextView additionalInfo;

    public CheckInSummaryCheckedInAdditionalInfoViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(AdditionalInfoViewModel model) {
        // getString treats the resource as a format string and substitutes the nationality into
        // it; if the string has no placeholder, the nationality is simply not shown.
        additionalInfo.setText(additionalInfo.getContext().getString(model.getInfoResId(), model.getNationality()));
    }
}
