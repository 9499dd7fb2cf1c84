/*
 * Collects a title and an adapter into an AlertDialog.Builder. On show(), it adds an OK button
 * that dismisses the dialog, installs the view from getContentView, and shows the dialog.
 * getContentView is the hook subclasses override to wrap the list in more views; the default is a
 * bare vertical list. The shown dialog is kept so dismissDialog can close it later.
 */
package com.evsanor.pressreader.android.reading.nativeflow.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsanor.pressreader.android.R;

public class RecyclerViewBuilder {
    protected final Context mContext;
    protected final AlertDialog.Builder builder;
    protected RecyclerView.Adapter mAdapter;

    private AlertDialog mDialog;

    public RecyclerViewBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public RecyclerViewBuilder setTitle(@StringRes int title) {
        builder.setTitle(title);
        return this;
    }

    public RecyclerViewBuilder(Context context) {
        this.mContext = context;
        builder = new AlertDialog.Builder(mContext);
    }


    /**
     * Uses whatever adapter is stored at call time, so setAdapter must come before show().
     */
    protected RecyclerView createRecyclerView() {
        RecyclerView list = new RecyclerView(mContext);

        list.setLayoutManager(new LinearLayoutManager(mContext));

        list.setAdapter(mAdapter);
        return list;
    }

    public void dismissDialog() {
        // Does nothing before show() has created a dialog.
        if (mDialog != null)
            mDialog.dismiss();
    }

    protected View getContentView() {
        return createRecyclerView();
    }

    public RecyclerViewBuilder setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        return this;
    }

    public AlertDialog show() {
        builder.setPositiveButton(R.string.btn_ok, (dialog, which) -> dialog.dismiss());

        builder.setView(getContentView());

        mDialog = builder.show();
        return mDialog;
    }
}
