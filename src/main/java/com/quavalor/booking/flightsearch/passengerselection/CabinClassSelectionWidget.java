/*
 * Presents a radio group of four cabin classes and translates between single-letter cabin codes
 * and the checked button. Every constructor runs setup, which inflates the layout into this
 * LinearLayout, binds the buttons and gives them one shared font, so the fields are filled before
 * any other method is used. setCabinClassSelection and getSelectedCabinClass are inverse maps over
 * the codes "S", "F" and "J", with economy as the fallback. observeCabinClassChanges reuses
 * getSelectedCabinClass to turn radio checks into a stream of codes.
 */
package com.quavalor.booking.flightsearch.passengerselection;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.quavalor.R;

import io.reactivex.Observable;

public class CabinClassSelectionWidget extends LinearLayout {

    @BindView(R.id.cabin_class_selection_economy) RadioButton cabinClassSelectionEconomy;
    @BindView(R.id.cabin_class_selection_premium_economy) RadioButton cabinClassSelectionPremiumEconomy;
    @BindView(R.id.cabin_class_selection_business) RadioButton cabinClassSelectionBusiness;
    @BindView(R.id.cabin_class_selection_first_suites) RadioButton cabinClassSelectionFirstSuites;
    @BindView(R.id.cabin_class_selection_group) RadioGroup cabinClassSelectionGroup;

    public CabinClassSelectionWidget(final Context context) {
        super(context);
        setup(context);
    }

    public CabinClassSelectionWidget(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public CabinClassSelectionWidget(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    public CabinClassSelectionWidget(final Context context, final AttributeSet attrs, final int defStyleAttr,
                                     final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context);
    }

    private void setup(final Context context) {
        // Inflation must come before ButterKnife.bind, because binding looks up the child views by
        // id and would find none in an empty layout.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_cabin_class_selection, this);
        ButterKnife.bind(this);

        final Typeface typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_regular);
        cabinClassSelectionEconomy.setTypeface(typeface);
        cabinClassSelectionPremiumEconomy.setTypeface(typeface);
        cabinClassSelectionBusiness.setTypeface(typeface);
        cabinClassSelectionFirstSuites.setTypeface(typeface);
    }

    /**
     * Unrecognised codes fall back to economy, so "X" checks the economy button and a later
     * getSelectedCabinClass returns "Y". A null code throws NullPointerException, since a switch
     * on a String dereferences it.
     */
    public void setCabinClassSelection(final String cabinClassCode) {
        final int checkedId;
        switch (cabinClassCode) {
            case "S":
                checkedId = R.id.cabin_class_selection_premium_economy;
                break;
            case "F":
                checkedId = R.id.cabin_class_selection_first_suites;
                break;
            case "J":
                checkedId = R.id.cabin_class_selection_business;
                break;
            default:
                checkedId = R.id.cabin_class_selection_economy;
                break;
        }
        cabinClassSelectionGroup.check(checkedId);
    }

    /**
     * Any other id, including -1 when nothing is checked, yields "Y". For example,
     * setCabinClassSelection("S") followed by this call returns "S", while an economy check always
     * reads back as "Y".
     */
    public String getSelectedCabinClass() {
        switch (cabinClassSelectionGroup.getCheckedRadioButtonId()) {
            case R.id.cabin_class_selection_premium_economy:
                return "S";
            case R.id.cabin_class_selection_first_suites:
                return "F";
            case R.id.cabin_class_selection_business:
                return "J";
            default:
                return "Y";
        }
    }

    /**
     * Each call builds a new stream on the group; RxBinding emits the currently checked id on
     * subscribe, so the first item is the present selection, followed by one item per change.
     */
    public Observable<String> observeCabinClassChanges() {
        return RxRadioGroup.checkedChanges(cabinClassSelectionGroup).map(this::selectedCabinClassOnChange);
    }

    /**
     * The emitted id is ignored and the group is re-read, keeping the code mapping in one place in
     * getSelectedCabinClass.
     */
    private String selectedCabinClassOnChange(@SuppressWarnings("UnusedParameters") final Integer checkedId) throws Exception {
        return getSelectedCabinClass();
    }

}
