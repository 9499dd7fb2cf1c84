/*
 * Wraps one of three loading rows, chosen by which factory the caller uses: create,
 * createFullScreen and createManualLoading inflate different layouts into the same holder type.
 * The constructor looks up an optional show-more button. Bind and clean do nothing, so any click
 * handling for that button has to be set from outside through the public field, since this class
 * attaches none.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock;
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager;

import ep.odyssey.PdfDocumentController;

public class LoadingViewHolder extends FlowItemViewHolder {

    /**
     * Null when the inflated layout has no view with R.id.show_more_button, so callers must check
     * it before use.
     */
    @Nullable public TextView showMoreButton;

    public LoadingViewHolder(View view) {
        super(view);
        showMoreButton = view.findViewById(R.id.show_more_button);
    }

    @Override
    public void bind(@NonNull Service service, @NonNull FlowBlock item, @NonNull FlowListener listener, @Nullable PdfDocumentController controller, @NonNull ArticlePreviewLayoutManager previewLayoutManager, @NonNull FlowMode mode) {

    }

    @Override
    public void clean() {
    }

    public static LoadingViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_loading, parent, false);
        return new LoadingViewHolder(view);
    }

    /**
     * Same holder and button lookup as create; only the inflated layout differs.
     */
    public static LoadingViewHolder createFullScreen(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_loading_full, parent, false);
        return new LoadingViewHolder(view);
    }

    public static LoadingViewHolder createManualLoading(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_loading_manual, parent, false);
        return new LoadingViewHolder(view);
    }
}
