/*
 * Supplies a fixed row built from the search_nothing layout: create inflates it, and bind and
 * clean do nothing because no block data is ever applied to the view.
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

/**
 * Extends FlowItemViewHolder without a type argument, so bind receives a plain FlowBlock and
 * accepts any block kind.
 */
public class EmptyResultViewHolder extends FlowItemViewHolder {

    public EmptyResultViewHolder(View view) {
        super(view);
    }

    public static EmptyResultViewHolder create(ViewGroup parent) {
        // attachToRoot is false, so the root gets layout params from the parent but is not added
        // to it; attaching the view is left to the caller.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_nothing, parent, false);
        return new EmptyResultViewHolder(view);
    }

    @Override
    public void bind(@NonNull Service service, @NonNull FlowBlock item, @NonNull FlowListener listener, @Nullable PdfDocumentController controller, @NonNull ArticlePreviewLayoutManager previewLayoutManager, @NonNull FlowMode mode) {
    }

    @Override
    public void clean() {
    }
}
