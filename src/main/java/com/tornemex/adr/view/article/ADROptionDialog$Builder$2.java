package com.tornemex.adr.view.article;

import android.view.View;

import com.tornemex.adr.core.preference.ADRPreferencesManager;
import com.dynatrace.android.callback.Callback;

/**
 * Each click asks ADRPreferencesManager to raise the font ratio. This handler keeps no state and
 * applies no bound of its own.
 */
final class ADROptionDialog$Builder$2 implements android.view.View.OnClickListener {

    final com.tornemex.adr.view.article.ADROptionDialog.Builder builder;

    ADROptionDialog$Builder$2(com.tornemex.adr.view.article.ADROptionDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        ADRPreferencesManager.Singleton.get().increaseFontRatio();
        Callback.onClick_EXIT();
    }
}
