/*
 * Displays a DebugUnknown block by putting its JSON string into a single text view inflated from
 * the unknown_block layout.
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
import com.evsanor.pressreader.android.reading.nativeflow.blocks.DebugUnknown;
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager;

import ep.odyssey.PdfDocumentController;

public class DebugUnknownViewHolder extends FlowItemViewHolder<DebugUnknown> {
    private TextView mDebugText;

    private DebugUnknownViewHolder(View itemView) {
        super(itemView);
        mDebugText = itemView.findViewById(R.id.text);
    }

    @Override
    public void bind(@NonNull Service service, @NonNull DebugUnknown data,
                     @NonNull FlowListener flowListener, @Nullable PdfDocumentController pdfDocumentController,
                     @NonNull ArticlePreviewLayoutManager layoutManager, @NonNull FlowMode mode) {
        // The JSON is shown as-is, with no parsing, and each rebind simply replaces the text.
        mDebugText.setText(data.getJson());
    }

    /**
     * Nothing to release, since binding starts no subscriptions, listeners or image loads.
     */
    @Override
    public void clean() {

    }

    public static DebugUnknownViewHolder create(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.unknown_block, parent, false);
        return new DebugUnknownViewHolder(view);
    }
}
