/*
 * Groups the adult, child and infant rows and enforces the limits between them. Once attached, it
 * combines the latest counts from the three rows. Each adult count first trims infants and
 * children that exceed the adult-based limits, and each combined update then sets which plus
 * buttons are enabled. Plus allows a total of up to 9, adults plus children up to a settable cap,
 * at most five children per adult, and no more infants than adults. Once disableInfantSelection is
 * called, plus allows no infants at all.
 */
package com.quavalor.flightsearch.passengerselection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.flightsearch.R;
import com.quavalor.flightsearch.R2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function3;

public class PassengerCountWidget extends LinearLayout {

    /**
     * Plus buttons on every row turn off once the total reaches this value.
     */
    private final int maxNumberOfPassengers = 9;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set only by disableInfantSelection and never reset here, so from then on the infant plus
     * stays disabled.
     */
    private boolean isRedeemFlights;
    /**
     * Defaults to the same 9 as the total cap, so until it is lowered only the total limit
     * applies.
     */
    private int maxNumberOfAdultAndChildPassengers = 9;

    @BindView(R2.id.passenger_count_adult_widget)
    PassengerCountRowWidget adultCount;

    @BindView(R2.id.passenger_count_child_widget)
    PassengerCountRowWidget childCount;

    @BindView(R2.id.passenger_count_infant_widget)
    PassengerCountRowWidget infantCount;

    public PassengerCountWidget(Context context) {
        super(context);
        setupView();
    }

    public PassengerCountWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public PassengerCountWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    public PassengerCountWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView();
    }

    public void resetPassengerCount() {
        adultCount.resetPassengerCount();
        childCount.resetPassengerCount();
        infantCount.resetPassengerCount();
    }

    /**
     * Resets infants to their minimum of 0 and greys the count text by reaching directly into the
     * row's bound field; verifyInfantAdultRatio then keeps the infant plus off.
     */
    public void disableInfantSelection() {
        isRedeemFlights = true;
        infantCount.resetPassengerCount();
        infantCount.passengerCount.setTextColor(ContextCompat.getColor(getContext(), R.color.light_grey));
    }

    /**
     * Matches only the exact uppercase strings; any other value throws IllegalStateException, and
     * null throws NullPointerException from the string switch.
     */
    public int getCountForType(String type) {
        switch (type) {
            case "ADULT":
                return adultCount.getCurrentCount();
            case "CHILD":
                return childCount.getCurrentCount();
            case "INFANT":
                return infantCount.getCurrentCount();
            default:
                throw new IllegalStateException("Unknown passenger type");
        }
    }

    /**
     * Only the adult row gets a minimum, of 1, through setPassengerWithMinCount. Each row notifies
     * separately, so an attached widget recomputes its buttons after each of the three calls.
     */
    public void setDefaultPassengersCounts(int adults, int children, int infants) {
        adultCount.setPassengerWithMinCount(adults);
        childCount.setPassengerCount(children);
        infantCount.setPassengerCount(infants);
    }

    /**
     * Only stores the value; the buttons reflect it after the next count change, because nothing
     * reruns the combined calculation here.
     */
    public void setMaxNumberOfAdultAndChildPassengers(int maxNumberOfAdultAndChildPassengers) {
        this.maxNumberOfAdultAndChildPassengers = maxNumberOfAdultAndChildPassengers;
    }

    public void setNumberOfAdultPassengers(int numberOfAdultPassengers) {
        adultCount.setPassengerWithMinCount(numberOfAdultPassengers);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setupListeners();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.clear();
    }

    /**
     * Strictly greater: 2 adults keep the child plus enabled while children are below 10, allowing
     * up to 10 children.
     */
    private boolean verifyChildAdultRatio() {
        return adultCount.getCurrentCount() * 5 > childCount.getCurrentCount();
    }

    /**
     * With 2 adults, infants can reach 2 and no more; the result is always false while
     * isRedeemFlights is set.
     */
    private boolean verifyInfantAdultRatio() {
        return adultCount.getCurrentCount() > infantCount.getCurrentCount() && !isRedeemFlights;
    }

    private void setAdultAndChildAddButtonState(boolean isEnabled) {
        adultCount.setPlusButtonState(isEnabled);
        childCount.setPlusButtonState(isEnabled);
    }

    private void setInfantAddButtonState(boolean isEnabled) {
        infantCount.setPlusButtonState(isEnabled);
    }

    private void setupView() {
        View frameLayout = inflate(getContext(), R.layout.widget_passenger_count, this);
        ButterKnife.bind(this, frameLayout);

        // Row counts start at 0, so the adult count rises to 1 while the others stay at 0; these
        // emissions happen before any subscription and are picked up later through changes()
        // starting with the current value.
        adultCount.setMinNumberOfPassengers(1);
        childCount.setMinNumberOfPassengers(0);
        infantCount.setMinNumberOfPassengers(0);
    }

    private void setupListeners() {
        Observable<Integer> adultCountChanged = adultCount.changes();
        Observable<Integer> childCountChanged = childCount.changes();
        Observable<Integer> infantCountChanged = infantCount.changes();

        // combineLatest emits only after all four sources have emitted, and changes() makes each
        // emit at once, so the buttons are set right after attach. doOnNext runs before the
        // combined update: if adults drop from 2 to 1 with 2 infants and 7 children, infants are
        // decremented once to 1 and children are cut to 5, and each of those changes emits again.
        Disposable disposable = Observable.combineLatest(adultCountChanged.doOnNext(adultSize -> {
                    if (adultSize < infantCount.getCurrentCount()) {
                        infantCount.decrement();
                    }
                    if (adultSize * 5 < childCount.getCurrentCount()) {
                        childCount.setPassengerCount(adultSize * 5);
                    }
                }), childCountChanged,
                infantCountChanged,
                getSumOfAllUpdates())
                .subscribe(values -> {
                    // For example, 4 adults, 3 children and 2 infants make a total of 9, so every
                    // plus turns off even though adults plus children are only 7.
                    boolean canAddInfant = (maxNumberOfPassengers - values.getTotalNumber() > 0);
                    boolean canAddAdultAndChild = (maxNumberOfAdultAndChildPassengers - values.getNumberOfAdultAndChild() > 0 && maxNumberOfPassengers - values.getTotalNumber() > 0);

                    setAdultAndChildAddButtonState(canAddAdultAndChild);
                    setInfantAddButtonState(canAddInfant && verifyInfantAdultRatio());
                    setChildrenAddButtonState(canAddAdultAndChild && verifyChildAdultRatio());
                });

        disposables.add(disposable);
    }

    private void setChildrenAddButtonState(boolean isEnabled) {
        childCount.setPlusButtonState(isEnabled);
    }

    @NonNull
    private Function3<Integer, Integer, Integer, TotalPaxNumber> getSumOfAllUpdates() {
        // Produces both the adult-plus-child sum and the overall total from one set of counts, for
        // the two limit checks.
        return (adult, child, infant) -> new TotalPaxNumber(adult + child, adult + child + infant);
    }

    private static class TotalPaxNumber {
        private int numberOfAdultAndChild;
        private int totalNumber;

        TotalPaxNumber(int numberOfAdultAndChild, int totalNumber) {
            this.numberOfAdultAndChild = numberOfAdultAndChild;
            this.totalNumber = totalNumber;
        }

        int getNumberOfAdultAndChild() {
            return numberOfAdultAndChild;
        }

        int getTotalNumber() {
            return totalNumber;
        }
    }
}
