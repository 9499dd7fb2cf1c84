/*
 * Butter Knife binding for the daily forecast widget: it assigns the date, maximum and minimum
 * temperature text views and the icon from the root view, and unbind clears them again.
 */
package com.quavalor.mytrips.details.widget;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R2;

public final class TripDetailsDailyForecastWidget_ViewBinding implements Unbinder {
    private TripDetailsDailyForecastWidget target;

    @UiThread
    public TripDetailsDailyForecastWidget_ViewBinding(TripDetailsDailyForecastWidget target, View source) {
        this.target = target;

        // Ids are taken from R2, the same class the @BindView annotations use. Each view must
        // exist and be an AppCompat text view or image view.
        target.forecastDate = Utils.findRequiredViewAsType(source, R2.id.my_trips_daily_forecast_date, "field 'forecastDate'", AppCompatTextView.class);
        target.forecastTemperatureMax = Utils.findRequiredViewAsType(source, R2.id.my_trips_daily_forecast_temperature_max, "field 'forecastTemperatureMax'", AppCompatTextView.class);
        target.forecastTemperatureMin = Utils.findRequiredViewAsType(source, R2.id.my_trips_daily_forecast_temperature_min, "field 'forecastTemperatureMin'", AppCompatTextView.class);
        target.forecastIcon = Utils.findRequiredViewAsType(source, R2.id.my_trips_daily_forecast_icon, "field 'forecastIcon'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        TripDetailsDailyForecastWidget target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.forecastDate = null;
        target.forecastTemperatureMax = null;
        target.forecastTemperatureMin = null;
        target.forecastIcon = null;
    }
}
