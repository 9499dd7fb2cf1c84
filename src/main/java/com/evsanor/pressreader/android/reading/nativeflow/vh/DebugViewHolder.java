/*
 * Shows a DebugString flow block as plain text: create inflates the debug_string_block layout, the
 * private constructor caches its text view, and bind copies the block's string into that view.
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
import com.evsanor.pressreader.android.reading.nativeflow.blocks.DebugString;
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager;

import ep.odyssey.PdfDocumentController;

public class DebugViewHolder extends FlowItemViewHolder<DebugString> {

    /**
     * Looked up once in the constructor under R.id.text; if the layout had no such view this would
     * be null and bind would throw.
     */
    private TextView mDebugText;

    @Override
    public void bind(@NonNull Service service, @NonNull DebugString item, @NonNull FlowListener listener, @Nullable PdfDocumentController controller, @NonNull ArticlePreviewLayoutManager previewLayoutManager, @NonNull FlowMode mode) {
        mDebugText.setText(item.getString());
    }

    /**
     * Nothing to release, because bind only sets text and starts no subscriptions or image loads.
     */
    @Override
    public void clean() {

    }

    private DebugViewHolder(View view) {
        super(view);
        mDebugText = (TextView) view.findViewById(R.id.text);
    }

    public static DebugViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.debug_string_block, parent, false);
        return new DebugViewHolder(view);
    }
}
