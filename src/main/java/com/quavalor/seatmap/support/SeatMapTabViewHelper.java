/*
 * Switches the passenger name, seat number and seat price text views inside a TabLayout tab's
 * custom view between a bold font for the selected look and a regular font for the normal look.
 * Both methods load the font through ResourcesCompat and apply it to the same three view ids, so
 * the tab must have a custom view that contains all three.
 */
package com.quavalor.seatmap.support;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;
import com.quavalor.seatmap.R;

import javax.inject.Inject;

public class SeatMapTabViewHelper{

    @Inject
    public SeatMapTabViewHelper(){}

    /**
     * Typeface.NORMAL adds no synthetic style, so the weight shown comes from the loaded bold font
     * resource.
     */
    public void setTextStyleSelected(TabLayout.Tab tab, Context context) {
        Typeface textView = ResourcesCompat.getFont(context, R.font.proxima_nova_bold);
        ((TextView) (tab.getCustomView().findViewById(R.id.seatmap_passenger_name))).setTypeface(textView, Typeface.NORMAL);
        ((TextView) (tab.getCustomView().findViewById(R.id.seatmap_seat_number))).setTypeface(textView, Typeface.NORMAL);
        ((TextView) (tab.getCustomView().findViewById(R.id.seatmap_seat_price))).setTypeface(textView, Typeface.NORMAL);
    }

    /**
     * Switches the name, seat number and price views back to the regular font.
     */
    public void setTextStyleNormal(TabLayout.Tab tab, Context context) {
        Typeface textView = ResourcesCompat.getFont(context, R.font.proxima_nova_regular);
        ((TextView) (tab.getCustomView().findViewById(R.id.seatmap_passenger_name))).setTypeface(textView, Typeface.NORMAL);
        ((TextView) (tab.getCustomView().findViewById(R.id.seatmap_seat_number))).setTypeface(textView, Typeface.NORMAL);
        ((TextView) (tab.getCustomView().findViewById(R.id.seatmap_seat_price))).setTypeface(textView, Typeface.NORMAL);
    }

}
