/*
 * Shows one Od message URL row. bind puts the view model's text on a TextView and sets a click
 * handler that passes the model's url and title to the listener given at construction.
 */
package com.quavalor.checkin.summary.odmessage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class CheckInOdMessageUrlItemViewHolder extends RecyclerView.ViewHolder {

    private final OnUrlItemClickedListener listener;

    @BindView(R.id.checkin_od_message_url_item)
    TextView odMessageUrlItem;

    public CheckInOdMessageUrlItemViewHolder(View itemView, OnUrlItemClickedListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    public void bind(CheckInOdMessageUrlViewModel viewModel) {
        odMessageUrlItem.setText(viewModel.getText());
        // The lambda captures this bind's view model and replaces any earlier click listener, so a
        // recycled row reports the item it now shows.
        odMessageUrlItem.setOnClickListener(view -> handleUrlClick(viewModel, view));
    }

    private void handleUrlClick(CheckInOdMessageUrlViewModel viewModel, View view) {
        listener.onUrlItemClicked(viewModel.getUrl(), viewModel.getUrlTitle());
    }

    public interface OnUrlItemClickedListener {
        void onUrlItemClicked(String url, String title);
    }
}
