/*
 * Screen that lists FAQ topics. After injection it sets up a vertical RecyclerView and registers
 * itself with the presenter, then drives the presenter through resume and pause, passing the
 * current locale string on each resume. The presenter calls back to show topics, an error dialog
 * or a loading spinner, and tapping a topic opens HelpFaqTopicActivity for that topic.
 */
package com.quavalor.parallel.help.faq;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.parallel.R;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class HelpFaqActivity extends BaseActivity implements HelpFaqContract.View, HelpFaqListItemViewHolder.OnTopicClickedCallback {
    @Inject HelpFaqContract.Presenter presenter;
    @Inject AlertDialogFactory dialogFactory;
    @Inject HelpFaqListAdapter helpFaqListAdapter;

    @BindView(R.id.help_faq_list) RecyclerView helpFaqList;

    public static void startInstance(Context context) {
        context.startActivity(new Intent(context, HelpFaqActivity.class));
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_help_faq;
    }

    @Override protected int getToolbarTitle() {
        return R.string.faq_page_title;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the presenter and adapter are used below, because those
        // fields are null until it runs.
        AndroidInjection.inject(this);
        helpFaqList.setLayoutManager(new LinearLayoutManager(this));
        presenter.setView(this);
    }

    @Override protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning from a topic screen calls the presenter again
        // with the locale in effect at that moment.
        presenter.onViewResumed(getLocale());
    }

    @Override protected void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    @Override
    public void showTopics(List<HelpFaqListViewModel> topics) {
        // The adapter keeps the given list itself, and notifyDataSetChanged redraws every row from
        // it. Setting the callback here means rows bound afterwards report taps to this activity.
        helpFaqListAdapter.setTopics(topics);
        helpFaqListAdapter.setOnListItemClickedCallback(this);
        helpFaqList.setAdapter(helpFaqListAdapter);
        helpFaqListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTopicClicked(HelpFaqListItemViewModel topic) {
        HelpFaqTopicActivity.startInstance(this, topic);
    }

    @Override
    public void showError(String message) {
        dialogFactory.getOkDialog(this, message).show();
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    private String getLocale() {
        // Above API level N the first entry of the locale list is used; otherwise the single
        // configuration locale is used. Either way Locale.toString gives a form such as "en_US".
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            return getResources().getConfiguration().getLocales().get(0).toString();
        } else {
            return getResources().getConfiguration().locale.toString();
        }
    }

    @Override protected boolean enableBackButton() {
        return true;
    }
}
