/*
 * Shows one genre with a title and a checkbox backed by a ThalesMediaListGenreViewModel; a user
 * toggle writes the new state to the model and reports the title and state to the
 * GenreSelectionListener.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.krisworld.thales.R2;

public class ThalesMediaListGenreViewHolder extends RecyclerView.ViewHolder{

    @BindView(R2.id.thales_genre_title)
    TextView title;

    @BindView(R2.id.thales_genre_checkbox)
    CheckBox checkbox;

    public ThalesMediaListGenreViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindView(ThalesMediaListGenreViewModel thalesMediaListGenreViewModel, GenreSelectionListener genreSelectionListener) {
        title.setText(thalesMediaListGenreViewModel.getTitle());

        // Removing the listener first keeps setChecked, when restoring a recycled holder, from
        // firing the previous model's listener or reporting a change the user did not make.
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(thalesMediaListGenreViewModel.isChecked());
        checkbox.setOnCheckedChangeListener((v,b)->{
            thalesMediaListGenreViewModel.setChecked(b);
            // isChecked is read after the write, so it equals b.
            genreSelectionListener.onFilterGenreCheck(thalesMediaListGenreViewModel.getTitle(), thalesMediaListGenreViewModel.isChecked());
        });
    }

    public interface GenreSelectionListener {
        void onFilterGenreCheck(String Title, boolean isChecked);
    }
}
