/*
 * Binds one filter row that shows an audio-track or subtitle name next to a checkbox. Each toggle
 * reports the row's title, pId and new checked state to the selection listener passed in at bind
 * time.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListAudioTrackSubtitleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.thales_audiotrack_subtitle_title) TextView title;
    @BindView(R.id.thales_audiotrack_subtitle_checkbox) CheckBox checkbox;

    public ThalesMediaListAudioTrackSubtitleViewHolder(View itemView) {
        super(itemView);
        // Fills the title and checkbox fields from itemView, which the layout must contain.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(ThalesMediaListAudioTrackSubtitleViewModel viewModel, AudioTrackSubtitleSelectionListener listener) {
        title.setText(viewModel.getTitle());
        // Clearing the old listener first matters because setChecked fires any listener already
        // attached. On a recycled holder, that would report the previous row's title and pId with
        // the new state.
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(viewModel.isChecked());
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The title doubles as the filter value sent to the listener.
            listener.onFilterAudioTrackSubtitleCheck(viewModel.getTitle(), viewModel.getpId(), isChecked);
        });
    }

    public interface AudioTrackSubtitleSelectionListener {
        void onFilterAudioTrackSubtitleCheck(String value, String pId, boolean isChecked);
    }
}
