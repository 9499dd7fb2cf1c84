/*
 * A row view that shows one passenger type's count with plus and minus buttons. Every change
 * funnels through updateStateAndNotify, which redraws the number, enables minus only above the
 * minimum and emits the new count on a subject that changes() exposes. Button clicks are
 * subscribed only while the view is attached. The count and the minimum survive instance-state
 * saving, and the caller alone decides whether plus is enabled.
 */
package com.quavalor.flightsearch.passengerselection;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.quavalor.flightsearch.R;
import com.quavalor.flightsearch.R2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class PassengerCountRowWidget extends FrameLayout {

    @BindView(R2.id.passengerselection_plus)
    AppCompatButton plusButton;
    @BindView(R2.id.passengerselection_minus)
    AppCompatButton minusButton;
    @BindView(R2.id.passengerselection_count)
    TextView passengerCount;
    @BindView(R2.id.passengerselection_type)
    TextView passengerSelectionType;
    @BindView(R2.id.passengerselection_subtext)
    TextView passengerSelectionSubtype;

    /**
     * Acts only as the minus button's lower bound and as the reset target; neither decrement nor
     * the setters clamp the count to it.
     */
    private int minNumberOfPassengers = 0;
    private int currentNumberOfPassengers = 0;
    /**
     * Hot subject: a subscriber sees only the counts emitted after it subscribes, which is why
     * changes() prepends the current value.
     */
    private final Subject<Integer> countChangedListener = PublishSubject.create();
    /**
     * Holds the click subscriptions made on attach; clear() disposes them but keeps the container
     * usable for the next attach.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PassengerCountRowWidget(Context context) {
        super(context);
        setup(null);
    }

    public PassengerCountRowWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public PassengerCountRowWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    public PassengerCountRowWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Subscriptions are made on each attach and cleared on detach, so repeated attach and
        // detach cycles do not stack duplicate click handlers.
        Disposable plusDispose = RxView.clicks(plusButton).subscribe(__ -> increment());

        Disposable minusDispose = RxView.clicks(minusButton).subscribe(__ -> decrement());

        disposables.addAll(plusDispose, minusDispose);
    }

    /**
     * Public and unclamped: the minus button is disabled at the minimum, but a direct caller such
     * as the parent widget can push the count below it.
     */
    public void decrement() {
        currentNumberOfPassengers--;
        updateStateAndNotify();
    }

    private void increment() {
        incrementBy(1);
    }

    private void incrementBy(int number) {
        currentNumberOfPassengers += number;
        updateStateAndNotify();
    }

    public void resetPassengerCount() {
        currentNumberOfPassengers = minNumberOfPassengers;
        updateStateAndNotify();
    }

    /**
     * The minimum is set to 1 whatever the argument is; for example, passing 3 shows 3 and keeps
     * minus enabled until the count falls to 1.
     */
    public void setPassengerWithMinCount(int passengers) {
        currentNumberOfPassengers = passengers;
        minNumberOfPassengers = 1;
        updateStateAndNotify();
    }

    public void setPassengerCount(int passengers) {
        currentNumberOfPassengers = passengers;
        updateStateAndNotify();
    }

    /**
     * The text and buttons are updated before emitting, so a subscriber reacting to the new count
     * already finds the minus button in its new state.
     */
    private void updateStateAndNotify() {
        passengerCount.setText(String.valueOf(currentNumberOfPassengers));
        updateButtons();
        countChangedListener.onNext(currentNumberOfPassengers);
    }

    private void updateButtons() {
        // Strictly greater than the minimum: with a minimum of 1 and a count of 1, minus is
        // disabled.
        minusButton.setEnabled(currentNumberOfPassengers > minNumberOfPassengers);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.clear();
    }

    /**
     * The layout is inflated and bound before the attributes are read, because the title views
     * must exist first; recycling in finally returns the TypedArray even if setText throws.
     */
    private void setup(@Nullable AttributeSet attrs) {
        Context context = getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.widget_passenger_count_row, this);
        ButterKnife.bind(this);

        TypedArray ta = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.PassengerCountRowWidget, 0, 0);

        try {
            String title = ta.getString(R.styleable.PassengerCountRowWidget_countRowTitle);
            String subtitle = ta.getString(R.styleable.PassengerCountRowWidget_countRowSubtitle);
            passengerSelectionType.setText(title);
            passengerSelectionSubtype.setText(subtitle);
        } finally {
            ta.recycle();
        }
    }

    /**
     * This class never changes plus itself, so the owner must call this to apply its limits.
     */
    public void setPlusButtonState(boolean enabled) {
        plusButton.setEnabled(enabled);
    }

    public int getCurrentCount() {
        return currentNumberOfPassengers;
    }

    /**
     * Moves the count by the gap between the new and old minimum and notifies once. For example,
     * count 2 with minimum 0 becomes 2 - 0 = 2 and then 2 + 1 = 3 under a minimum of 1, and a
     * fresh row goes from 0 to 1.
     */
    public void setMinNumberOfPassengers(int minNumberOfPassengers) {
        currentNumberOfPassengers -= this.minNumberOfPassengers;
        this.minNumberOfPassengers = minNumberOfPassengers;
        incrementBy(minNumberOfPassengers);
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superParcelable = super.onSaveInstanceState();
        return new CountWidgetRowState(superParcelable, currentNumberOfPassengers,
                minNumberOfPassengers);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A matching state restores both values and notifies, which redraws the row and emits; the
        // state is then unwrapped so the superclass gets back the state it saved, while any other
        // Parcelable passes straight through.
        if (state instanceof CountWidgetRowState) {
            CountWidgetRowState parcelableState = (CountWidgetRowState) state;
            currentNumberOfPassengers = parcelableState.currentNumberOfPassengers;
            minNumberOfPassengers = parcelableState.minNumberOfPassengers;
            updateStateAndNotify();
            state = parcelableState.getSuperState();
        }
        super.onRestoreInstanceState(state);
    }


    /**
     * The startWith argument is read when changes() is called, not at subscription, and hide()
     * keeps callers from casting back to the subject.
     */
    public Observable<Integer> changes() {
        return countChangedListener.hide().startWith(currentNumberOfPassengers);
    }

    private static class CountWidgetRowState extends View.BaseSavedState {
        final int currentNumberOfPassengers;
        final int minNumberOfPassengers;

        CountWidgetRowState(Parcelable state, int currentNumberOfPassengers, int minNumberOfPassengers) {
            super(state);
            this.currentNumberOfPassengers = currentNumberOfPassengers;
            this.minNumberOfPassengers = minNumberOfPassengers;
        }

        /**
         * Reads the count and then the minimum, the same order writeToParcel uses; changing one
         * order without the other would swap the values.
         */
        private CountWidgetRowState(Parcel source) {
            super(source);
            this.currentNumberOfPassengers = source.readInt();
            this.minNumberOfPassengers = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.currentNumberOfPassengers);
            out.writeInt(this.minNumberOfPassengers);
        }

        /**
         * Parcelable needs this static CREATOR to rebuild the saved state from a Parcel.
         */
        public static final Parcelable.Creator<CountWidgetRowState> CREATOR =
                new Parcelable.Creator<CountWidgetRowState>() {
                    public CountWidgetRowState createFromParcel(Parcel in) {
                        return new CountWidgetRowState(in);
                    }

                    public CountWidgetRowState[] newArray(int size) {
                        return new CountWidgetRowState[size];
                    }
                };
    }
}
