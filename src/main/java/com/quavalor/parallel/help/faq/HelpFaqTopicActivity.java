/*
 * Shows the questions and answers of one FAQ topic. startInstance puts the chosen
 * HelpFaqListItemViewModel in the Intent under IntentExtras.TOPIC. onCreate puts the topic title
 * in the action bar and registers this activity with the presenter. Each onResume then hands the
 * topic's question-and-answer list to the presenter, which replies through
 * showQuestionsAndAnswers. If the intent, extras or topic is missing, the title is left unchanged
 * and the presenter is not called.
 */
package com.quavalor.parallel.help.faq;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.crashlytics.android.Crashlytics;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.msl.help.QuestionAndAnswer;
import com.quavalor.parallel.R;

import dagger.android.AndroidInjection;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class HelpFaqTopicActivity extends BaseActivity implements HelpFaqTopicContract.View {

    @BindView(R.id.help_faq_topic_list)
    RecyclerView helpFaqTopicList;

    @Inject
    HelpFaqTopicListAdapter adapter;
    @Inject
    HelpFaqTopicContract.Presenter presenter;

    public static void startInstance(Context context, HelpFaqListItemViewModel itemViewModel) {
        Intent intent = new Intent(context, HelpFaqTopicActivity.class);
        intent.putExtra(HelpFaqTopicActivity.IntentExtras.TOPIC, itemViewModel);
        context.startActivity(intent);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getToolbarTitle() {
        // Placeholder title; onCreate replaces it with the topic title when one is present.
        return R.string.empty_string;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_help_faq_topic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills adapter and presenter, which setView below and onResume rely on.
        AndroidInjection.inject(this);

        if (null != getSupportActionBar() && null != getTopicTitle()) {
            // A NullPointerException here is logged to Crashlytics instead of ending the activity.
            try {
                getSupportActionBar().setTitle(getTopicTitle());
            } catch (NullPointerException e) {
                Crashlytics.logException(e);
            }
        }

        // Only the layout manager is set now; the adapter is attached once rows arrive in
        // showQuestionsAndAnswers.
        helpFaqTopicList.setLayoutManager(new LinearLayoutManager(this));
        presenter.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the presenter receives the list again each time the screen
        // returns to the foreground.
        if (null != getQuestionsAndAnswers()) {
            try {
                presenter.onViewResumed(getQuestionsAndAnswers());
            } catch (NullPointerException e) {
                Crashlytics.logException(e);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar home button closes the activity; the result of super is still returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showQuestionsAndAnswers(List<HelpFaqListViewModel> questionAndAnswerList) {
        adapter.setQuestionsAndAnswers(questionAndAnswerList);
        // The data is set before the adapter is attached, because getItemCount reads the list as
        // soon as the RecyclerView queries it.
        helpFaqTopicList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Nullable
    private String getTopicTitle() {
        // Yields null if the intent, its extras or the topic extra is missing; requireNonNull
        // repeats the check before the cast.
        return (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getParcelable(IntentExtras.TOPIC) != null)
                ? ((HelpFaqListItemViewModel) Objects.requireNonNull(getIntent().getExtras().getParcelable(IntentExtras.TOPIC))).getTopicTitle()
                : null;
    }

    @Nullable
    private List<QuestionAndAnswer> getQuestionsAndAnswers() {
        return (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getParcelable(IntentExtras.TOPIC) != null)
                ? ((HelpFaqListItemViewModel) Objects.requireNonNull(getIntent().getExtras().getParcelable(IntentExtras.TOPIC))).getQuestionAndAnswerList()
                : null;
    }

    static class IntentExtras {
        static final String TOPIC = "topic";
    }
}
