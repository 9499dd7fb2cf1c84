/*
 * Declares the trips bindings as static provider methods that chain together. Retrofit feeds
 * MyTripsClient, which exposes MyTripsApi. Context and EncryptionFacade feed TripDatabaseManager,
 * which exposes TripRepository. RouteFormatter and ListingDateFormatter feed ViewModelGenerator.
 * None of the methods carries a scope annotation, so every request for a binding runs its method
 * again and builds new objects.
 */
package com.quavalor.mytrips;

import android.content.Context;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.database.trip.TripDatabaseManager;
import com.quavalor.database.trip.TripRepository;
import com.quavalor.dbencryption.EncryptionFacade;
import com.quavalor.mytrips.addtrip.InputValidator;
import com.quavalor.mytrips.listing.ListingDateFormatter;
import com.quavalor.mytrips.listing.RouteFormatter;
import com.quavalor.mytrips.listing.ViewModelGenerator;
import com.quavalor.msl.mytrips.MyTripsApi;
import com.quavalor.msl.mytrips.MyTripsClient;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public abstract class MyTripsModule2 {

  @Provides
  static MyTripsClient provideTripsApiClient(Retrofit retrofit) {
    return new MyTripsClient(retrofit);
  }

  @Provides
  static MyTripsApi provideTripsService(MyTripsClient myTripsClient) {
    return myTripsClient.getMyTripsApi();
  }

  @Provides
  static TripDatabaseManager provideTripDatabase(Context context, EncryptionFacade encryptionFacade){
    return new TripDatabaseManager(context, encryptionFacade);
  }

  /**
   * Because TripDatabaseManager is unscoped, each TripRepository request first builds its own new
   * database manager.
   */
  @Provides
  static TripRepository provideTripDao(TripDatabaseManager tripDatabaseManager){
    return tripDatabaseManager.getTripRepository();
  }

  @Provides
  static ViewModelGenerator provideTripListing(RouteFormatter routeFormatter,
                                               ListingDateFormatter listingDateFormatter){
    return new ViewModelGenerator(routeFormatter, listingDateFormatter);
  }

  @Provides
  static RouteFormatter provideTripListingItemMapper(){
    return new RouteFormatter();
  }

  /**
   * Both DateFormatter and SettingsPreferencesStore must be bound elsewhere in the graph, because
   * this module does not provide them.
   */
  @Provides
  static ListingDateFormatter provideTripListingFormatter(DateFormatter dateFormatter,
                                                          SettingsPreferencesStore settingsPreferencesStore) {
    return new ListingDateFormatter(dateFormatter, settingsPreferencesStore);
  }

  /**
   * InputValidator has no dependencies, so a plain constructor call is enough.
   */
  @Provides
  static InputValidator provideAddTripHelper() {
    return new InputValidator();
  }
}
