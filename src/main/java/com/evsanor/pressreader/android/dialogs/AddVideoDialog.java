/*
 * Shows a themed alert dialog with one text field for a video URL and returns the dialog; OK hands
 * the typed text to the caller's callback, and Cancel just cancels.
 */
package com.evsanor.pressreader.android.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.di.ServiceLocator;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class AddVideoDialog {

    @SuppressLint("InflateParams")
    public static AlertDialog show(Context ctx, Consumer<String> callback) {

        AlertDialog.Builder builder =
                new AlertDialog.Builder(ctx, R.style.Theme_Pressreader_Info_Dialog_Alert);
        builder.setTitle(ServiceLocator.getInstance().getContext().getResources().getString(R.string.add_video));
        builder.setView(R.layout.article_comments_add_video_url);

        LayoutInflater inflater = (LayoutInflater.from(ctx));
        View view = inflater.inflate(R.layout.article_comments_add_video_url, null, false);
        // This second setView replaces the layout set just above, so the dialog displays this
        // inflated view, which is the only one whose text field the OK handler can read.
        builder.setView(view);
        EditText videoUrl = view.findViewById(R.id.comments_video_url);

        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The dialog is dismissed before the callback runs, and any exception the
                    // callback throws is only logged, so a failing callback never leaves the
                    // dialog open.
                    dialog.dismiss();
                    try {
                        callback.accept(videoUrl.getText().toString());
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
        );
        builder.setNegativeButton(android.R.string.cancel, (dialog, id) -> dialog.cancel());
        return builder.show();
    }
}
