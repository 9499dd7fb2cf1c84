/*
 * Butter Knife binding for the weather-and-currency item view holder: the constructor finds
 * thirteen views in the item's root view by resource id and stores each one in a field on the
 * holder, and unbind nulls those same fields. The holder reference is the binding's only state. A
 * binding can be unbound once, and after that the holder's view fields are all null until a new
 * binding is made.
 */
package com.quavalor.mytrips.details.v2.list.weatherandcurrency;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.MyTripsResources;

public final class MyTripsTripDetailsWeatherAndCurrencyItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets this to null, and that is how a second unbind is detected.
     */
    private MyTripsTripDetailsWeatherAndCurrencyItemViewHolder target;

    /**
     * Must run on the UI thread. Every lookup in source is required, so a layout that lacks any of
     * these ids, or holds a view of a different class than the one requested, fails here instead
     * of leaving a null field.
     */
    @UiThread
    public MyTripsTripDetailsWeatherAndCurrencyItemViewHolder_ViewBinding(MyTripsTripDetailsWeatherAndCurrencyItemViewHolder target, View source) {
        this.target = target;

        // The quoted string only names the field in the error message raised when the view is
        // missing or has the wrong type.
        target.showMoreAccordion = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_weather_see_more, "field 'showMoreAccordion'", TextView.class);
        target.showMoreAccordionImage = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_weather_see_more_accordion_image, "field 'showMoreAccordionImage'", ImageView.class);
        target.weatherForecastContainer = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_6_days_forecast_container, "field 'weatherForecastContainer'", LinearLayout.class);
        target.weatherShowMoreContainer = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_weather_see_more_container, "field 'weatherShowMoreContainer'", LinearLayout.class);
        target.currentWeatherText = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_weather_icon_phrase, "field 'currentWeatherText'", TextView.class);
        target.currentWeatherIcon = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_weather_icon, "field 'currentWeatherIcon'", ImageView.class);
        target.currentWeatherTemperature = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_weather_temperature, "field 'currentWeatherTemperature'", TextView.class);
        target.currentWeatherDestinationCity = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_weather_destination_city, "field 'currentWeatherDestinationCity'", TextView.class);
        target.weatherCurrencyMessageContainer = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_currency_and_weather_error_message_container, "field 'weatherCurrencyMessageContainer'", LinearLayout.class);
        target.weatherCurrencyMessage = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_currency_and_weather_error_message, "field 'weatherCurrencyMessage'", TextView.class);
        // The currency views are bound in the same pass as the weather views, so one binding fills
        // both halves of the holder.
        target.fromCurrency = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_from_currency, "field 'fromCurrency'", TextView.class);
        target.toCurrency = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_to_currency, "field 'toCurrency'", TextView.class);
        target.estimated = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_currency_estimated, "field 'estimated'", TextView.class);
    }

    @Override
    public void unbind() {
        MyTripsTripDetailsWeatherAndCurrencyItemViewHolder target = this.target;
        // Copying target into a local and nulling the field before clearing the views makes a
        // repeated call throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the fields assigned in the constructor, so the holder no longer refers to
        // the item's views.
        target.showMoreAccordion = null;
        target.showMoreAccordionImage = null;
        target.weatherForecastContainer = null;
        target.weatherShowMoreContainer = null;
        target.currentWeatherText = null;
        target.currentWeatherIcon = null;
        target.currentWeatherTemperature = null;
        target.currentWeatherDestinationCity = null;
        target.weatherCurrencyMessageContainer = null;
        target.weatherCurrencyMessage = null;
        target.fromCurrency = null;
        target.toCurrency = null;
        target.estimated = null;
    }
}
