/*
 * Supplies a fixed row built from the flow_end_stream layout: create inflates it through the
 * private constructor, and bind and clean are empty since the row shows no block data.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock;
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager;

import ep.odyssey.PdfDocumentController;

public class EndOfStreamViewHolder extends FlowItemViewHolder {

    /**
     * Private, so create is the only way to build one and every instance wraps the flow_end_stream
     * view.
     */
    private EndOfStreamViewHolder(View view) {
        super(view);
    }

    public static EndOfStreamViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flow_end_stream, parent, false);
        return new EndOfStreamViewHolder(view);
    }

    /**
     * No-op: the layout content is fixed, so nothing from the block, listener, controller or mode
     * is applied.
     */
    @Override
    public void bind(@NonNull Service service, @NonNull FlowBlock item, @NonNull FlowListener listener, @Nullable PdfDocumentController controller, @NonNull ArticlePreviewLayoutManager previewLayoutManager, @NonNull FlowMode mode) {
    }

    @Override
    public void clean() {
    }
}
