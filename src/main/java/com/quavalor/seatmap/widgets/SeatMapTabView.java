/*
 * A TabLayout for passenger tabs that inflates a custom tab view for each added tab and chooses
 * fixed or scrollable layout by passenger count. addTab reads passengerCount, which only
 * initTabView sets, so tabs added before initTabView see 0 and get no fixed width. initTabView
 * records the helper and count, sets the selected tab's custom view to the bold font, attaches a
 * listener that delegates text styling to the helper, and picks the tab mode. Each call to
 * initTabView adds one more listener.
 */
package com.quavalor.seatmap.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;
import com.quavalor.seatmap.R;
import com.quavalor.seatmap.support.SeatMapTabViewHelper;

/**
 * Seat Map Tab View
 */
public class SeatMapTabView extends TabLayout {

    /**
     * Three or more passengers make the tabs scrollable; two or fewer stretch to fill the width.
     */
    private static final int MAX_TO_SCROLLABLE = 2;

    /**
     * Kept from the constructor for inflating tab views, styling text and reading the display
     * size.
     */
    private final Context context;
    private int passengerCount;
    @Nullable
    private SeatMapTabViewHelper seatMapTabViewHelper;

    public SeatMapTabView(Context context) {
        super(context);
        this.context = context;
    }

    public SeatMapTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public SeatMapTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void initTabView(SeatMapTabViewHelper seatMapTabViewHelper, int passengerCount) {

        this.seatMapTabViewHelper = seatMapTabViewHelper;
        this.passengerCount = passengerCount;

        // Only the tab selected now is made bold here; later selection changes are styled through
        // the helper's listener.
        Tab tab = this.getTabAt(this.getSelectedTabPosition());
        if (tab != null) {
            setCustomViewFont(tab.getCustomView(), R.font.proxima_nova_bold);
        }

        setupSelectionStyle();
        setupTabMode();
    }

    private void setupTabMode() {
        // With 3 passengers the mode becomes scrollable; with 2 only the gravity changes to fill
        // and the tab mode is left as it was.
        if (passengerCount > MAX_TO_SCROLLABLE) {
            setTabMode(SeatMapTabView.MODE_SCROLLABLE);
        } else {
            setTabGravity(SeatMapTabView.GRAVITY_FILL);
        }
    }

    private void setupSelectionStyle() {
        // With a null helper no listener is added, so selecting a tab does not restyle its text.
        if (seatMapTabViewHelper != null) {
            this.addOnTabSelectedListener(new OnTabSelectedListener() {
                @Override
                public void onTabSelected(Tab tab) {
                    seatMapTabViewHelper.setTextStyleSelected(tab, context);
                }

                @Override
                public void onTabUnselected(Tab tab) {
                    seatMapTabViewHelper.setTextStyleNormal(tab, context);
                }

                @Override
                public void onTabReselected(Tab tab) {

                }
            });
        }
    }

    private void setCustomViewFont(View view, @FontRes int fontId) {
        // Only a TextView root is restyled; a null or non-TextView custom view fails the
        // instanceof test and is ignored.
        if (view instanceof TextView) {
            Typeface typeface = ResourcesCompat.getFont(getContext(), fontId);
            ((TextView) view).setTypeface(typeface);
        }
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        // Inflated with a null parent, so the root's XML layout params are not applied; width and
        // height are set below only in the scrollable case.
        View customView = LayoutInflater.from(context).inflate(
                R.layout.seatmap_passenger_tab_view,
                null
        );

        // Each tab gets 41/120 of the screen width; for example, 1080 px gives 369 px, so just
        // under three tabs are visible at once.
        if (passengerCount > MAX_TO_SCROLLABLE) {
            int deviceWidth = getDeviceWidth();
            customView.setLayoutParams(new ViewGroup.LayoutParams(
                    41 * deviceWidth / 120,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
        }

        tab.setCustomView(customView);

        super.addTab(tab, position, setSelected);
    }

    private int getDeviceWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Measures the whole display, not this view, so the tab width ignores any margins or
        // padding around the TabLayout.
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Function to reset the tab default height at runtime
     */
    public void resetDefaultHeight(int height) {
        // The view must already have layout params, and the new height takes effect at the next
        // layout pass because requestLayout is not called here.
        this.getLayoutParams().height = height;
    }
}
