/*
 * Shows one Od message row through an OdMessageWidget. The constructor stores the click callback
 * and binds the widget, and each bind sets the model's message on the widget and hands it that
 * same callback.
 */
package com.quavalor.checkin.summary.odmessage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.ui.widgets.OdMessageWidget;

public class CheckInOdMessageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkin_od_message_widget)
    OdMessageWidget odMessageWidget;

    private OdMessageWidget.OnOdMessageClickedCallback callback;

    public CheckInOdMessageViewHolder(View itemView, OdMessageWidget.OnOdMessageClickedCallback callback) {
        super(itemView);
        this.callback = callback;
        ButterKnife.bind(this, itemView);
    }

    public void bind(CheckInOdMessageViewModel viewModel) {
        odMessageWidget.setOdMessage(viewModel.getMessage());
        odMessageWidget.setOdMessageClickedCallback(callback);
    }
}
