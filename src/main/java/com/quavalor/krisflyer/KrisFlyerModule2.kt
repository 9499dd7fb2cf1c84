/*
 * Wires the KrisFlyer feature into Dagger. Retrofit-backed object graphs yield the network
 * services, which are combined with authentication, cache and feature-flag bindings into
 * repositories, loaders and use cases for the profile, payment, membership card, login and
 * password-creation flows. Only two providers are scoped with @Singleton, so every other method
 * runs again for each injection and its consumers get separate instances. The single in-memory
 * card storage is the shared state linking the token store and the e-card repository. Providers
 * without a declared return type are bound under the inferred concrete type, so consumers must
 * request that exact class.
 */
package com.quavalor.krisflyer

import android.content.Context
import android.content.SharedPreferences
import com.quavalor.database.trip.TripStore
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag
import com.quavalor.inbox.database.InboxRepository
import com.quavalor.krisflyer.auth.KrisFlyerAuth
import com.quavalor.krisflyer.auth.KrisFlyerAuthImpl
import com.quavalor.krisflyer.auth.PasswordEncoder
import com.quavalor.krisflyer.payment.PaymentDetailsFetcher
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage
import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider
import com.quavalor.krisflyer.cache.KrisFlyerProfileHolder
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import com.quavalor.krisflyer.cache.KrisFlyerTokenStore
import com.quavalor.krisflyer.cache.LoginAvatarObserver
import com.quavalor.krisflyer.cache.TokenCacheProvider
import com.quavalor.krisflyer.createpassword.CreatePasswordRequestProvider
import com.quavalor.krisflyer.createpassword.PasswordHasher
import com.quavalor.krisflyer.createpassword.b.GetOtpUseCase
import com.quavalor.krisflyer.createpassword.b.GetOtpUseCaseImpl
import com.quavalor.krisflyer.createpassword.repository.CreatePasswordRepository
import com.quavalor.krisflyer.createpassword.repository.CreatePasswordRepositoryImpl
import com.quavalor.krisflyer.createpassword.verifyOtp.VerifyOtpUseCase
import com.quavalor.krisflyer.createpassword.verifyOtp.VerifyOtpUseCaseImpl
import com.quavalor.krisflyer.ecard.KrisFlyerECardLoader
import com.quavalor.krisflyer.ecard.KrisFlyerECardLoaderImpl
import com.quavalor.krisflyer.ecard.KrisFlyerECardMapper
import com.quavalor.krisflyer.ecard.KrisFlyerECardRepository
import com.quavalor.krisflyer.ecard.MembershipCardInMemoryStorage
import com.quavalor.krisflyer.profile.KrisFlyerProfileMapper
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository
import com.quavalor.msl.authentication.AuthenticationRepository
import com.quavalor.msl.authentication.TokenStore
import com.quavalor.msl.krisflyer.MslKrisFlyerObjectGraph
import com.quavalor.msl.krisflyer.MslKrisFlyerProfileService
import com.quavalor.msl.payment.PaymentObjectGraph
import com.quavalor.msl.payment.PaymentService
import com.quavalor.mslcreatepassword.CreatePasswordLibrary
import com.quavalor.mslcreatepassword.CreatePasswordService
import com.quavalor.reauthentication.EncryptionProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class KrisFlyerModule2 {

    /**
     * Unscoped, so each consumer of the profile service builds a fresh graph from the Retrofit
     * binding; that same Retrofit also feeds the payment and create-password graphs.
     */
    @Provides
    fun provideMslKrisFlyerObjectGraph(retrofit: Retrofit): MslKrisFlyerObjectGraph = MslKrisFlyerObjectGraph(retrofit)

    @Provides
    fun providePaymentObjectGraph(retrofit: Retrofit): PaymentObjectGraph = PaymentObjectGraph(retrofit)

    /**
     * Declared as the TokenStore interface, so any injection point asking for TokenStore receives
     * the KrisFlyer implementation. It gets the singleton MembershipCardInMemoryStorage, the same
     * instance handed to the e-card repository.
     */
    @Provides
    fun provideTokenStore(
        krisFlyerPersistentStorage: KrisFlyerPersistentStorage,
        tripStore: TripStore,
        tokenCacheProvider: TokenCacheProvider,
        encyptionProvider: EncryptionProvider,
        membershipCardInMemoryStorage:
        MembershipCardInMemoryStorage
    ): TokenStore = KrisFlyerTokenStore(
        krisFlyerPersistentStorage, tripStore, tokenCacheProvider, encyptionProvider,
        membershipCardInMemoryStorage
    )

    /**
     * Exposes the service from the graph; since both this and the graph provider are unscoped, a
     * new graph and service are created per injection.
     */
    @Provides
    fun provideMslKrisFlyerProfileService(mslKrisFlyerObjectGraph: MslKrisFlyerObjectGraph): MslKrisFlyerProfileService = mslKrisFlyerObjectGraph.krisFlyerService()

    /**
     * The return type is inferred from paymentService(), so the binding's key is whatever type
     * that call declares.
     */
    @Provides
    fun providePaymentService(paymentObjectGraph: PaymentObjectGraph) = paymentObjectGraph.paymentService()

    /**
     * Bound as the concrete KrisFlyerProfileRepository, which is the type the account manager
     * provider below requests.
     */
    @Provides
    fun provideKrisFlyerProfileGateway(
        service: MslKrisFlyerProfileService,
        authenticationProvider: AuthenticationRepository,
        profileModelMapper: KrisFlyerProfileMapper,
        eLibraryCache: KrisFlyerProfileHolder,
        krisFlyerProfileCacheProvider: KrisFlyerProfileStore
    ) = KrisFlyerProfileRepository(service, authenticationProvider, profileModelMapper, eLibraryCache, krisFlyerProfileCacheProvider)

    /**
     * Bound under the concrete PaymentDetailsFetcher type and unscoped, so each consumer gets its
     * own fetcher.
     */
    @Provides
    fun provideKrisFlyerPaymentHandler(
        authenticationProvider: AuthenticationRepository,
        paymentService: PaymentService,
        krisFlyerProfileCacheProvider: KrisFlyerProfileStore
    ) = PaymentDetailsFetcher(authenticationProvider, paymentService, krisFlyerProfileCacheProvider)

    /**
     * Receives the KrisFlyerECardRepository bound further down plus the feature flag, and exposes
     * the result only through the KrisFlyerECardLoader interface.
     */
    @Provides
    fun provideMembershipCardService(
        authenticationProvider: AuthenticationRepository,
        profileModelMapper: KrisFlyerECardMapper,
        service: MslKrisFlyerProfileService,
        membershipCardCacheProvider: KrisFlyerECardRepository,
        krisFlyerFeatureFlag: KrisFlyerFeatureFlag
    ): KrisFlyerECardLoader = KrisFlyerECardLoaderImpl(
        authenticationProvider,
        profileModelMapper,
        service,
        membershipCardCacheProvider, krisFlyerFeatureFlag
    )

    /**
     * Built once per component, so it keeps the profile repository and other unscoped dependencies
     * it received at creation, while later consumers of those types get new instances.
     */
    @Singleton
    @Provides
    fun provideKrisFlyerAccountManager(
        authenticationProvider: AuthenticationRepository,
        profileStorage: KrisFlyerPersistentStorage,
        inboxRepository: InboxRepository,
        krisFlyerProfileCacheProvider: KrisFlyerProfileStore,
        krisFlyerProvider: KrisFlyerProfileRepository,
        passwordEncoder: PasswordEncoder,
        krisFlyerFeatureFlag: KrisFlyerFeatureFlag
    ): KrisFlyerAuth = KrisFlyerAuthImpl(
        authenticationProvider, profileStorage, inboxRepository, krisFlyerProfileCacheProvider, krisFlyerProvider, passwordEncoder,
        krisFlyerFeatureFlag
    )

    /**
     * Bound as KrisFlyerProfileCacheProvider, not as KrisFlyerProfileStore, using the same
     * persistent storage and encryption provider inputs as the token store.
     */
    @Provides
    fun provideKrisFlyerProfileCacheProvider(profileStorage: KrisFlyerPersistentStorage,
                                             encryptionProvider: EncryptionProvider) = KrisFlyerProfileCacheProvider(profileStorage, encryptionProvider)

    /**
     * The one shared instance per component that lets the token store and the e-card repository
     * see the same in-memory card data.
     */
    @Singleton
    @Provides
    fun provideMembershipCardInMemoryStorage(): MembershipCardInMemoryStorage = MembershipCardInMemoryStorage()

    /**
     * The constructor takes storage first, then the encryption provider, then the shared in-memory
     * storage, which differs from the parameter order here.
     */
    @Provides
    fun provideMembershipCardCacheProvider(
        encyptionProvider: EncryptionProvider,
        krisFlyerPersistentStorage: KrisFlyerPersistentStorage,
        membershipCardInMemoryStorage: MembershipCardInMemoryStorage
    ) =
        KrisFlyerECardRepository(krisFlyerPersistentStorage, encyptionProvider, membershipCardInMemoryStorage)

    @Provides
    @Named("KrisFlyerSharedPrefs")
    fun provideKrisFlyerSharedPrefs(context: Context): SharedPreferences = context
        .getSharedPreferences("KrisFlyerSharedPrefs", Context.MODE_PRIVATE)

    /**
     * Returns a new LoginAvatarObserver on every injection, bound under that concrete type.
     */
    @Provides
    fun provideKrisFlyerCacheStore() = LoginAvatarObserver()

    /**
     * A third graph built on the same Retrofit binding; the service provider after it infers its
     * return type from createPasswordService().
     */
    @Provides
    fun provideCreatePasswordLibrary(retrofit: Retrofit): CreatePasswordLibrary = CreatePasswordLibrary(retrofit)

    @Provides
    fun provideCreatePasswordService(createPasswordLibrary: CreatePasswordLibrary) =
        createPasswordLibrary.createPasswordService()

    /**
     * Exposed as GetOtpUseCase and built from the same three inputs as the verify-OTP and
     * repository providers below.
     */
    @Provides
    fun provideCreatePasswordHandler(
        createPasswordService: CreatePasswordService,
        authenticationRepository: AuthenticationRepository,
        createPasswordRequestProvider: CreatePasswordRequestProvider
    ): GetOtpUseCase = GetOtpUseCaseImpl(
        createPasswordService,
        authenticationRepository, createPasswordRequestProvider
    )

    /**
     * Adds a PasswordHasher to those shared inputs, bound as VerifyOtpUseCase.
     */
    @Provides
    fun provideVerifyOtpHandler(
        createPasswordService: CreatePasswordService,
        authenticationRepository: AuthenticationRepository,
        createPasswordRequestProvider: CreatePasswordRequestProvider,
        otpToHashConverter: PasswordHasher
    ): VerifyOtpUseCase = VerifyOtpUseCaseImpl(
        createPasswordService,
        authenticationRepository, createPasswordRequestProvider, otpToHashConverter
    )

    /**
     * Takes the PasswordEncoder and feature flag instead of the hasher, bound as
     * CreatePasswordRepository.
     */
    @Provides
    fun provideCreatePasswordValidator(
        createPasswordService: CreatePasswordService,
        authenticationRepository: AuthenticationRepository,
        createPasswordRequestProvider: CreatePasswordRequestProvider,
        krisFlyerFeatureFlag: KrisFlyerFeatureFlag,
        passwordEncoder: PasswordEncoder
    ): CreatePasswordRepository = CreatePasswordRepositoryImpl(
        createPasswordService,
        authenticationRepository, createPasswordRequestProvider, krisFlyerFeatureFlag, passwordEncoder
    )
}
