/*
 * Lets the user pick a language and returns the choice to the calling activity as a result. The
 * injected adapter is handed to the base picker activity and receives view models through
 * showPickerList. Row clicks arrive in onListItemClicked, which puts the language into the result
 * intent and finishes the screen.
 */
package com.quavalor.translator.assistant.picker;

import android.content.Intent;
import android.os.Bundle;

import com.quavalor.baseui.picker.BasePickerActivity;
import com.quavalor.baseui.picker.BasePickerListAdapter;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.translator.assistant.model.LanguageEntity;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class LanguagePickerActivity extends
        BasePickerActivity<LanguageEntity, LanguagePickerPresenter> {

    public static final String LANGUAGE_RESULT = "LANGUAGE_RESULT";

    @Inject
    LanguagePickerListAdapter adapter;

    @Override
    public BasePickerListAdapter provideAdapter() {
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the adapter and presenter fields are already
        // set when the base class's creation code runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showPickerList(List<PickerViewModel> viewModels) {
        adapter.setItems(viewModels);
    }

    @Override
    public void onListItemClicked(Object text, Object object) {

        Intent intent = new Intent();
        // Only a String[] payload builds a LanguageEntity, with index 0 as the code and the
        // clicked text as the name. Any other payload still returns RESULT_OK, but with no
        // LANGUAGE_RESULT extra.
        if (object instanceof String[]) {
            String[] fields = (String[]) object;
            LanguageEntity languageEntity = new LanguageEntity(fields[0],
                    text.toString());
            intent.putExtra(LANGUAGE_RESULT, languageEntity);
        }

        setResult(RESULT_OK, intent);
        finish();
    }
}
