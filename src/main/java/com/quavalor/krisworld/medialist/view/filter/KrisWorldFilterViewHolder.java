/*
 * A RecyclerView row made of a label, a checkbox and a container, whose view fields ButterKnife
 * fills in the constructor. bindView only styles the row: it passes the context and theme handler
 * to setUpUiFromTheme. That method resolves two colour resources from the handler through
 * ContextCompat, then sets the label's text colour and the container's background.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R2;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;

import javax.inject.Inject;

public class KrisWorldFilterViewHolder extends RecyclerView.ViewHolder  {

    @Inject
    KrisWorldThemeManager krisWorldThemeManager;

    @BindView(R2.id.audiotrack_label)
    AppCompatTextView filterTextView;
    @BindView(R2.id.krisworld_audio_checkbox)
    CheckBox filterCheckBox;
    @BindView(R2.id.filter_row_container)
    ConstraintLayout filterRowContainer;

    KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;

    public KrisWorldFilterViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView; setUpUiFromTheme relies on this, because
        // filterTextView and filterRowContainer would otherwise be null.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                         KrisWorldPlayListAndContinueWatchingManagerInterface
                                 krisWorldPlayListAndContinueWatchingManagerInterface,
                         DisposableManager disposableManager, BaseSchedulerProvider baseSchedulerProvider) {

        // Only the context and theme handler are used by this call.
        setUpUiFromTheme(context, krisWorldThemeHandlerInterface);
    }

    /**
     * The handler's getters must return colour resource ids rather than colour values, because
     * ContextCompat.getColor resolves them and throws if an id is not found.
     */
    public void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface){
        filterTextView.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        filterRowContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getCardItemBackground()));
    }
}
