/*
 * Radio-button gender picker that reports its choice as a code string. Every constructor inflates
 * the layout and binds the views through setup. A checked-change listener on the group then turns
 * each new selection into a code and pushes it to a BehaviorSubject, which callers read through
 * getGenderObservable. setGender drives the same group, so a selection made in code also reaches
 * subscribers, and the error label is shown or hidden separately from the selection.
 */
package com.quavalor.ui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class GenderSelectionWidget extends LinearLayout {

    @BindView(R.id.gender_selection_male)
    RadioButton genderSelectionMale;
    @BindView(R.id.gender_selection_female)
    RadioButton genderSelectionFemale;
    @BindView(R.id.gender_selection_group)
    RadioGroup genderSelectionGroup;
    @BindView(R.id.gender_selection_error)
    TextView errorTextView;

    /**
     * Created without a default, so a subscriber gets nothing until the first checked change and
     * after that receives the latest code at once.
     */
    private final BehaviorSubject<String> genderObservable = BehaviorSubject.create();

    public GenderSelectionWidget(Context context) {
        super(context);
        setup(context);
    }

    public GenderSelectionWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public GenderSelectionWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GenderSelectionWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context);
    }

    private void setup(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_gender_selection, this);
        // Binding must follow inflation, because the bound ids exist only once the layout has been
        // added to this view.
        ButterKnife.bind(this);

        // Loaded from the context passed to the constructor and applied to both buttons, so both
        // options use the same font.
        Typeface robotoRegularFont = ResourcesCompat.getFont(context, R.font.proxima_nova_regular);
        genderSelectionMale.setTypeface(robotoRegularFont);
        genderSelectionFemale.setTypeface(robotoRegularFont);

        genderSelectionGroup.setOnCheckedChangeListener((group, checkedId) -> {
            @GenderSelectionCode String gender = getSelected();
            genderObservable.onNext(gender);
        });
    }

    public @GenderSelectionCode String getSelected() {
        // Any state other than the female button being checked, including no checked button at all
        // (id -1), maps to MALE, so this never returns null.
        return genderSelectionGroup.getCheckedRadioButtonId() == R.id.gender_selection_female ?
            GenderSelectionCode.FEMALE :
            GenderSelectionCode.MALE;
    }

    public void setGender(String gender) {
        // A null or unknown code falls back to the male button; the group's listener then emits
        // the new code if the checked button actually changed.
        if (gender != null && gender.equals(GenderSelectionCode.FEMALE)) {
            genderSelectionGroup.check(R.id.gender_selection_female);
        } else {
            genderSelectionGroup.check(R.id.gender_selection_male);
        }
    }

    public Observable<String> getGenderObservable() {
        return genderObservable;
    }

    public void showErrorMessage() {
        // Changes only the label's visibility; it does not touch the selection or the observable.
        errorTextView.setVisibility(VISIBLE);
    }

    public void hideErrorMessage() {
        errorTextView.setVisibility(GONE);
    }
}
