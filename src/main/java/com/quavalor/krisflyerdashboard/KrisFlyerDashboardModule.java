/*
 * Declares how the dashboard's collaborators are built, as static @Provides methods; the class is
 * abstract and holds no state. The bindings feed each other: Retrofit gives the
 * KfDashboardLibrary, and its kfDashboardService is a parameter of the dashboard repository
 * binding. The MilesHelper binding is a parameter of both the card mapper and the profile builder
 * bindings. No method carries a scope annotation, and every method except
 * provideKfDashboardService creates a new object on each call. Several methods return an interface
 * or supertype but construct a specific class, so swapping that class means editing only one
 * method.
 */
package com.quavalor.krisflyerdashboard;

import android.content.Context;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.featureflag.krisflyerdashboard.KrisFlyerDashboardFeatureFlag;
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.krisflyerdashboard.pageview.account.SmsLauncher;
import com.quavalor.krisflyerdashboard.pageview.account.SmsLauncherImpl;
import com.quavalor.krisflyerdashboard.pageview.account.pager.KrisFlyerCardMapper;
import com.quavalor.krisflyerdashboard.pageview.account.pager.dashboardurls.DashboardUrls;
import com.quavalor.krisflyerdashboard.pageview.account.tier.DashboardCache;
import com.quavalor.krisflyerdashboard.pageview.account.tier.DialGradientProvider;
import com.quavalor.krisflyerdashboard.pageview.account.tier.KfProfileBuilder;
import com.quavalor.krisflyerdashboard.pageview.account.tier.MilesHelper;
import com.quavalor.krisflyerdashboard.pageview.account.tier.TierResourceMapper;
import com.quavalor.krisflyerdashboard.pageview.miles.factory.MilesStatementInMemoryStorage;
import com.quavalor.krisflyerdashboard.pageview.miles.factory.MilesStatementNetworkRepository;
import com.quavalor.krisflyerdashboard.pageview.miles.factory.MilesStatementRepository;
import com.quavalor.krisflyerdashboard.pageview.miles.factory.MilesStatementTransactionSource;
import com.quavalor.krisflyerdashboard.pageview.miles.factory.MilesTransactionTypeDropdownProvider;
import com.quavalor.krisflyerdashboard.pageview.profile.personaldetails.PersonalDetailCardMapper;
import com.quavalor.krisflyerdashboard.pageview.profile.personaldetails.PersonalDetailDataSource;
import com.quavalor.krisflyerdashboard.pageview.profile.personaldetails.PersonalDetailRepository;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.kfdashboard.KfDashboardLibrary;
import com.quavalor.msl.kfdashboard.KfDashboardService;
import com.quavalor.msl.krisflyer.MslKrisFlyerProfileService;
import com.quavalor.reauthentication.EncryptionProvider;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public abstract class KrisFlyerDashboardModule {
    @Provides
    static KfDashboardLibrary provideKfDashboardLibrary(Retrofit retrofit) {
        // Each call wraps the given Retrofit in a new library, so repeated requests never share a
        // wrapper.
        return new KfDashboardLibrary(retrofit);
    }

    @Provides
    static KfDashboardService provideKfDashboardService(KfDashboardLibrary kfDashboardLibrary) {
        // Creates nothing itself; it returns what the library exposes, so which service object
        // callers get depends on the library instance passed in.
        return kfDashboardLibrary.kfDashboardService();
    }

    @Provides
    static TierResourceMapper provideTierResourceMapper() {
        return new TierResourceMapper();
    }

    @Provides
    static MilesHelper provideMilesHelper(DateFormatter dateFormatter,
                                          SettingsPreferenceProvider settingsPreferenceProvider) {
        // The constructor takes the formatter and the preferences in the same order as this
        // method's parameters.
        return new MilesHelper(dateFormatter, settingsPreferenceProvider);
    }

    @Provides
    static DialGradientProvider provideDialGradientProvider() {
        return new DialGradientProvider();
    }

    @Provides
    static KrisFlyerCardMapper provideKrisFlyerCardMapper(MilesHelper milesHelper,
                                                          TierResourceMapper tierResourceMapper,
                                                          DialGradientProvider dialGradientProvider,
                                                          DashboardUrls dashboardUrls,
                                                          KrisFlyerDashboardFeatureFlag krisFlyerDashboardFeatureFlag) {
        // All five parameters are passed in the order they are declared. The helper, the tier
        // mapper and the gradient provider can come from the bindings in this module.
        return new KrisFlyerCardMapper(milesHelper, tierResourceMapper, dialGradientProvider, dashboardUrls, krisFlyerDashboardFeatureFlag);
    }

    @Provides
    static PersonalDetailCardMapper providePersonalDetailCardMapper(DateFormatter dateFormatter,
                                                                    SettingsPreferenceProvider settingsPreferenceProvider,
                                                                    SaaCountryConverter saaCountryConverter) {
        // A country converter is needed in addition to the formatting inputs that MilesHelper also
        // takes.
        return new PersonalDetailCardMapper(dateFormatter, settingsPreferenceProvider, saaCountryConverter);
    }

    @Provides
    static PersonalDetailDataSource providePersonalDetailDataSource(MslKrisFlyerProfileService mslKrisFlyerProfileService,
                                                                    AuthenticationRepository authenticationRepository) {
        // Callers depend only on PersonalDetailDataSource; this method is where
        // PersonalDetailRepository is chosen as the implementation.
        return new PersonalDetailRepository(mslKrisFlyerProfileService, authenticationRepository);
    }

    @Provides
    static KrisFlyerDashboardRepository provideKrisFlyerDashboardRepository(AuthenticationRepository authenticationRepository,
                                                                            KfDashboardService kfDashboardService) {
        // Callers depend only on KrisFlyerDashboardRepository; this method is where
        // KfDashboardDataLoader is chosen.
        return new KfDashboardDataLoader(authenticationRepository, kfDashboardService);
    }

    @Provides
    static SmsLauncher provideSmsLauncher(Context context) {
        // The Context must come from the component that installs this module, since no method here
        // provides one.
        return new SmsLauncherImpl(context);
    }

    @Provides
    static DashboardCache provideDashboardCache(EncryptionProvider encryptionProvider, KrisFlyerPersistentStorage krisFlyerPersistentStorage) {
        // The arguments are swapped when the constructor is called, storage first and then the
        // encryption provider, so keep that order if either signature changes.
        return new DashboardCache(krisFlyerPersistentStorage, encryptionProvider);
    }

    @Provides
    static KfProfileBuilder provideKfProfileBuilder(MilesHelper milesHelper,
                                                    KrisFlyerProfileStore krisFlyerProfileStore) {
        // Swapped again: the profile store goes first and the miles helper second, unlike this
        // method's parameter order.
        return new KfProfileBuilder(krisFlyerProfileStore, milesHelper);
    }

    // Miles Details

    @Provides
    static MilesTransactionTypeDropdownProvider provideMilesTransactionTypeDropdownProvider() {
        return new MilesTransactionTypeDropdownProvider();
    }

    @Provides
    static MilesStatementTransactionSource provideMilesStatementTransactionSource(MilesStatementInMemoryStorage milesStatementInMemoryStorage) {
        // Wraps the storage it is given; two sources share storage only if that storage binding
        // returns the same instance.
        return new MilesStatementTransactionSource(milesStatementInMemoryStorage);
    }

    @Provides
    static MilesStatementRepository provideMilesStatementRepository(MslKrisFlyerProfileService service,
                                                                    AuthenticationRepository authenticationRepository) {
        // Declared as MilesStatementRepository but built as MilesStatementNetworkRepository over
        // the profile service and the authentication repository.
        return new MilesStatementNetworkRepository(service, authenticationRepository);
    }
}
