/*
 * The private constructor builds everything app-wide exactly once. That covers preferences,
 * caches, the auth, product and analytics objects, and two Retrofit instances: one whose client
 * runs AuthInterceptor and one with only logging. Builder.build is the only way in, and it
 * requires an Application. The constructor then fills a fragment map and an activity map, keyed by
 * class, whose entries lead to the private inject methods. Each injection builds that screen's use
 * cases and per-screen repositories fresh, while caches, trackers and Retrofit instances are
 * shared fields.
 */
package unnamed;


import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.addresslist.AddressListActivity;
import com.lordarix.mmandroid.addresslist.AddressListViewModel;
import com.lordarix.mmandroid.addresslist.editaddress.EditAddressActivity;
import com.lordarix.mmandroid.addresslist.editaddress.EditAddressViewModel;
import com.lordarix.mmandroid.addresslist.searchcity.SearchCityActivity;
import com.lordarix.mmandroid.addresslist.searchcity.SearchCityViewModel;
import com.lordarix.mmandroid.mmv2.location.SelectLocationActivity;
import com.lordarix.mmandroid.addresslist.maplocation.MapLocationActivity;
import com.lordarix.mmandroid.addresslist.maplocation.MapLocationViewModel;
import com.lordarix.mmandroid.mmv2.onecheckout.address.search.SearchAddressActivity;
import com.lordarix.mmandroid.account.prelogin.PreLoginViewModel;
import com.lordarix.mmandroid.app.LordaRixApplication;
import com.lordarix.mmandroid.creditcard.CreditCardActivity;
import com.lordarix.mmandroid.creditcard.CreditCardViewModel;
import com.lordarix.mmandroid.editprofile.EditProfileActivity;
import com.lordarix.mmandroid.editprofile.EditProfileViewModel;
import com.lordarix.mmandroid.editprofile.changeemail.ChangeEmailActivity;
import com.lordarix.mmandroid.editprofile.changeemail.ChangeEmailViewModel;
import com.lordarix.mmandroid.editprofile.changephone.ChangePhoneActivity;
import com.lordarix.mmandroid.editprofile.changephone.ChangePhoneViewModel;
import com.lordarix.mmandroid.album.selector.AlbumSelectorActivity;
import com.lordarix.mmandroid.album.selector.AlbumSelectorViewModel;
import com.lordarix.mmandroid.floor.FloorFragmentViewModel;
import com.lordarix.mmandroid.home.HomeActivity;
import com.lordarix.mmandroid.home.HomeViewModel;
import com.lordarix.mmandroid.home.container.HomeContainerFragmentViewModel;
import com.lordarix.mmandroid.home.fragment.HomeFragmentViewModel;
import com.lordarix.mmandroid.home.coachmark.HomeCoachmarkActivity;
import com.lordarix.mmandroid.home.coachmark.HomeCoachmarkViewModel;
import com.lordarix.mmandroid.launch.LaunchActivity;
import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmandroid.mmv2.digital.DigitalFragmentViewModel;
import com.lordarix.mmandroid.login.alreadyregistered.AlreadyRegisteredActivity;
import com.lordarix.mmandroid.login.alreadyregistered.AlreadyRegisteredViewModel;
import com.lordarix.mmandroid.login.forgotpassword.ForgotPasswordActivity;
import com.lordarix.mmandroid.login.forgotpassword.ForgotPasswordViewModel;
import com.lordarix.mmandroid.login.fragment.LoginFragmentViewModel;
import com.lordarix.mmandroid.login.fragment.RegisterFragmentViewModel;
import com.lordarix.mmandroid.login.otpverification.OtpVerificationActivity;
import com.lordarix.mmandroid.login.otpverification.OtpVerificationViewModel;
import com.lordarix.mmandroid.login.resetpassword.ResetPasswordActivity;
import com.lordarix.mmandroid.login.resetpassword.ResetPasswordViewModel;
import com.lordarix.mmandroid.picker.PickerActivity;
import com.lordarix.mmandroid.inbox.InboxListFragmentViewModel;
import com.lordarix.mmandroid.inbox.inboxdetail.InboxDetailViewModel;
import com.lordarix.mmandroid.promo.PromoFragmentViewModel;
import com.lordarix.mmandroid.pcpbestseller.PcpBestSellerFragmentViewModel;
import com.lordarix.mmandroid.pcprecentlyviewed.PcpRecentlyViewedFragmentViewModel;
import com.lordarix.mmandroid.pcprecommendation.PcpRecommendationFragmentViewModel;
import com.lordarix.mmandroid.pcplist.PcpFragmentViewModel;
import com.lordarix.mmandroid.filter.FilterActivity;
import com.lordarix.mmandroid.filter.FilterViewModel;
import com.lordarix.mmandroid.filter.fragment.FilterBrandFragmentViewModel;
import com.lordarix.mmandroid.filter.fragment.FilterColorFragmentViewModel;
import com.lordarix.mmandroid.filter.fragment.FilterFragmentViewModel;
import com.lordarix.mmandroid.filter.fragment.FilterPriceFragmentViewModel;
import com.lordarix.mmandroid.filter.fragment.FilterShippingFragmentViewModel;
import com.lordarix.mmandroid.filter.fragment.FilterSizeFragmentViewModel;
import com.lordarix.mmandroid.filter.fragment.FilterTypeFragmentViewModel;
import com.lordarix.mmandroid.pcpbrand.PcpBrandFragmentViewModel;
import com.lordarix.mmandroid.searchresult.SearchResultActivity;
import com.lordarix.mmandroid.searchresult.SearchResultActivityViewModel;
import com.lordarix.mmandroid.searchresult.SearchResultFragmentViewModel;
import com.lordarix.mmandroid.searchsuggestions.SearchFragmentSuggestionViewModel;
import com.lordarix.mmandroid.splash.SplashActivity;
import com.lordarix.mmandroid.splash.SplashViewModel;
import com.lordarix.mmandroid.staticpage.StaticPageActivity;
import com.lordarix.mmandroid.staticpage.StaticPageViewModel;
import com.lordarix.mmandroid.staticpage.fragment.StaticPageFragmentViewModel;
import com.lordarix.mmandroid.trackshipping.TrackShippingActivity;
import com.lordarix.mmandroid.trackshipping.TrackShippingViewModel;
import com.lordarix.mmandroid.pcpstore.StoreFragmentViewModel;
import com.lordarix.mmandroid.pcplist.PcpActivity;
import com.lordarix.mmandroid.pcplist.PcpActivityViewModel;
import com.lordarix.mmandroid.hashtag.content.HashtagContentActivity;
import com.lordarix.mmandroid.hashtag.content.HashtagContentViewModel;
import com.lordarix.mmandroid.influencercontainer.InfluencerContainerViewModel;
import com.lordarix.mmandroid.lovelist.LovelistViewModel;
import com.lordarix.mmandroid.album.AlbumViewModel;
import com.lordarix.mmandroid.album.detail.AlbumDetailActivity;
import com.lordarix.mmandroid.album.detail.AlbumDetailViewModel;
import com.lordarix.mmandroid.albumpicker.AlbumPickerActivity;
import com.lordarix.mmandroid.albumpicker.AlbumPickerViewModel;
import com.lordarix.mmandroid.createalbum.CreateAlbumActivity;
import com.lordarix.mmandroid.createalbum.CreateAlbumViewModel;
import com.lordarix.mmandroid.lovelistselector.LovelistSelectorActivity;
import com.lordarix.mmandroid.lovelistselector.LovelistSelectorViewModel;
import com.lordarix.mmandroid.common.base.ProductListActivity;
import com.lordarix.mmandroid.pcpnewarrival.PcpNewArrivalFragmentViewModel;
import com.lordarix.mmandroid.category.BrandFragmentViewModel;
import com.lordarix.mmandroid.category.CategoryLv3FragmentViewModel;
import com.lordarix.mmandroid.orderlist.OrderListActivity;
import com.lordarix.mmandroid.orderlist.OrderListViewModel;
import com.lordarix.mmandroid.orderdetail.OrderDetailActivity;
import com.lordarix.mmandroid.orderdetail.OrderDetailViewModel;
import com.lordarix.mmandroid.givereview.GiveReviewActivity;
import com.lordarix.mmandroid.givereview.GiveReviewViewModel;
import com.lordarix.mmandroid.givereview.givereviewproduct.GiveReviewProductActivity;
import com.lordarix.mmandroid.givereview.givereviewproduct.GiveReviewProductViewModel;
import com.lordarix.mmandroid.givereview.givereviewstore.GiveReviewStoreActivity;
import com.lordarix.mmandroid.givereview.givereviewstore.GiveReviewStoreViewModel;
import com.lordarix.mmandroid.mmv2.component.BaseV2Activity;
import com.lordarix.mmandroid.mmv2.topup.listpayment.TopUpListPaymentActivity;
import com.lordarix.mmandroid.mmv2.topup.detail.TopUpDetailActivity;
import com.lordarix.mmandroid.mmv2.topup.payments.TopUpPaymentActivity;
import com.lordarix.mmandroid.mmv2.topup.thankyou.thankyoutopup.ThankYouTopUpActivity;
import com.lordarix.mmandroid.mmv2.topup.thankyou.timerloadingcc.PageWaitingCreditCardActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.paymentmethodchoice.PaymentMethodChoiceActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.cardinfo.CardInfoActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.confirmation.WebConfirmationActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.creditcardconfirm.CreditCardConfirmationActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.creditcardconfirm.SprintConfirmationActivity;
import com.lordarix.mmandroid.albumshare.AlbumShareActivity;
import com.lordarix.mmandroid.albumshare.AlbumShareActivityViewModel;
import com.lordarix.mmandroid.albumshare.fragment.AlbumShareFragmentViewModel;
import com.lordarix.mmandroid.hashtag.HashtagFragmentViewModel;
import com.lordarix.mmandroid.shoppingbag.ShoppingBagActivity;
import com.lordarix.mmandroid.pdp.ProductDetailActivity;
import com.lordarix.mmandroid.pdp.ProductDetailViewModel;
import com.lordarix.mmandroid.shoppingbag.ShoppingBagViewModel;

import com.lordarix.mmandroid.mmv2.onecheckout.OneCheckoutActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.thankyou.ThankYouActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.banktransferconfirm.BankTransferConfirmationActivity;
import com.lordarix.mmandroid.productreview.ProductReviewActivity;
import com.lordarix.mmandroid.productreview.ProductReviewViewModel;
import com.lordarix.mmandroid.productcomment.ProductCommentActivity;
import com.lordarix.mmandroid.productcomment.ProductCommentViewModel;
import com.lordarix.mmandroid.category.CategoryFragmentViewModel;
import com.lordarix.mmandroid.category.CategoryLv2FragmentViewModel;
import com.lordarix.mmandroid.account.postlogin.PostLoginViewModel;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.lordarix.mmandroid.paymentconfirmation.PaymentConfirmationActivity;
import com.lordarix.mmandroid.paymentconfirmation.PaymentConfirmationViewModel;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.lordarix.mmandroid.mmv2.topup.TopUpActivity;
import com.lordarix.mmandroid.mmv2.topup.payments.creditcardpayment.TopUpCreditCardActivity;

/**
 * The app's object graph, written out by hand: it builds the app-scope objects over the modules,
 * and injects the application and each injected screen through the dispatching injectors.
 */
public final class AppComponent {

    /**
     * Name of the single SharedPreferences file, opened in private mode. The same preferences
     * object feeds the preference-backed caches and is passed to each screen that goes through
     * BaseActivityMembersInjector.injectPreferences.
     */
    private static final String PREFERENCES_NAME = "com.lordarix.mmandroid";
    /**
     * Platform text passed unchanged to both the auth service and AuthInterceptor.
     */
    private static final String APP_PLATFORM = "android";
    /**
     * When this JVM system property is set, it replaces the api_base_url resource as the base url.
     * The chosen value then goes to UrlBuilder, AuthInterceptor and the authenticated Retrofit.
     */
    private static final String BASE_URL_PROPERTY = "lordarix.base.url";

    private final Application application;
    private final SharedPreferences preferences;
    /**
     * These values are resolved once in the constructor and read from these fields afterwards. A
     * system property changed after construction therefore has no effect on this component.
     */
    private final String baseUrl;
    private final String clientId;
    private final String clientSecret;
    private final String versionName;
    /**
     * This is a constant false, so each debug flag this class passes, to AuthInterceptor and to
     * both OkHttp client builders, is off.
     */
    private final boolean debugEnabled = false;
    /**
     * Each use case built in this class receives this pair: the io scheduler as threadExecutor and
     * the Android main-thread scheduler as postExecutionThread.
     */
    private final Scheduler threadExecutor = Schedulers.io();
    private final Scheduler postExecutionThread = AndroidSchedulers.mainThread();

    /**
     * Module objects kept as fields live as long as the component. Only these eleven are fields.
     * Most screen modules are created anew inside their inject method, so their providers share no
     * module object between injections.
     */
    private final CacheModule cacheModule = new CacheModule();
    private final NetworkModule networkModule = new NetworkModule();
    private final SplashModule splashModule = new SplashModule();
    private final AlbumSelectorModule albumSelectorModule = new AlbumSelectorModule();
    private final LoginModule loginModule = new LoginModule();
    private final LoginFragmentModule loginFragmentModule = new LoginFragmentModule();
    private final RegisterFragmentModule registerFragmentModule = new RegisterFragmentModule();
    private final OtpVerificationModule otpVerificationModule = new OtpVerificationModule();
    private final ForgotPasswordModule forgotPasswordModule = new ForgotPasswordModule();
    private final ResetPasswordModule resetPasswordModule = new ResetPasswordModule();
    private final AlreadyRegisteredModule alreadyRegisteredModule = new AlreadyRegisteredModule();

    /**
     * This is app-wide state. Each cache is created once in the constructor, and each screen that
     * takes a cache receives this same instance. Values written through a cache on one screen are
     * therefore visible to the others.
     */
    private final AuthCredentialCache tokenCache;
    private final DeviceInfoPreferences deviceInfoCache;
    private final SessionCache userInfoCache;
    private final IdentifierCache userSessionCache;
    private final FlagCache forceLogoutCache;
    private final AppInitCache appInitCache;
    private final AutoSyncCache foreverBannerCache;
    private final InboxStore promoInboxCache;
    private final FilterCache filterCache;
    private final DismissState freshInstallCache;
    private final RatingPrompt launchPageShowCache;
    private final AffiliateCache hasOfferCache;
    private final OnboardingCache coachMarkingCache;
    private final SessionTokenCache loginRegisterCache;

    /**
     * authRepository and productRepository are single shared instances. The profile, promo and
     * order repositories are different: the helper methods below build a new one on every call.
     */
    private final AuthApi authRepository;
    private final ProductRepository productRepository;
    /**
     * retrofitWithToken sits on the client built with AuthInterceptor and the certificate pinner.
     * It backs the auth, promo, product, profile, order and digital services. retrofit sits on the
     * logging client and backs only the analytics service.
     */
    private final Retrofit retrofitWithToken;
    private final Retrofit retrofit;
    /**
     * One AnalyticsDispatcher, initialized in the constructor, serves every screen here that takes
     * a tracker.
     */
    private final AnalyticsTracker analyticsTracker;
    private final ExternalLinkHandler deepLinkManager;
    private final RemoteConfigManager remoteConfigManager;
    private final ZendeskChatManager zendeskChatManager;
    /**
     * Each injector is built once from its class-keyed map at the end of the constructor.
     * activityInjector goes to the application. fragmentInjector is handed to most screens so that
     * they can inject the fragments they host.
     */
    private final DispatchingAndroidInjector<Activity> activityInjector;
    private final DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * The order of steps matters. Preferences and the base url come first, then the caches, then
     * the auth repository, then the HTTP stack that needs it, and only then the objects that use
     * the Retrofit instances. Each DoubleCheck.lazy wrapper defers building its data source until
     * the first get, then returns that same instance on later calls.
     */
    private AppComponent(Application application) {
        this.application = application;
        Resources resources = application.getResources();
        // MODE_PRIVATE restricts the file to this app.
        this.preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // The system property wins when it is set; otherwise the resource string is used.
        // UrlBuilder is given the value before the UrlBuilder.build call further down in this
        // constructor.
        this.baseUrl = System.getProperty(BASE_URL_PROPERTY, resources.getString(R.string.api_base_url));
        UrlBuilder.setBaseUrl(baseUrl);
        this.clientId = resources.getString(R.string.api_client_id);
        this.clientSecret = resources.getString(R.string.api_client_secret);
        this.versionName = resources.getString(R.string.app_version_name);

        // Each cache is created once here. provideUserCache and provideDeviceSessionCache both
        // take deviceInfoCache, so it is built before either of them. appInitCache,
        // promoInboxCache and filterCache are built without the preferences.
        tokenCache = cacheModule.provideAppPreferences(preferences);
        deviceInfoCache = new DeviceInfoPreferences(preferences);
        userInfoCache = cacheModule.provideSessionCache(preferences);
        userSessionCache = cacheModule.provideUserCache(preferences, deviceInfoCache);
        forceLogoutCache = cacheModule.provideCartCache(preferences);
        appInitCache = cacheModule.provideAppInitCache();
        foreverBannerCache = cacheModule.provideForeverBannerCache(preferences);
        promoInboxCache = cacheModule.providePromoInboxCache();
        filterCache = cacheModule.provideFilterCache();
        freshInstallCache = cacheModule.provideFreshInstallCache(preferences);
        launchPageShowCache = cacheModule.provideAuthCache(preferences);
        hasOfferCache = cacheModule.provideDeviceSessionCache(preferences, deviceInfoCache);
        coachMarkingCache = cacheModule.provideInstallCache(preferences);
        loginRegisterCache = cacheModule.provideRecentCache(preferences);

        // This interceptor forwards each request unchanged. It is passed to AuthInterceptor and to
        // both OkHttp client builders in the interceptor parameters that take no other value here.
        Interceptor passThrough = chain -> chain.proceed(chain.request());
        // The auth cache source is built eagerly and only wrapped by DoubleCheck.lazy below. Only
        // the network source is actually deferred.
        final AuthDataSource.CacheAuthDataSource authCache = new AuthDataSource.CacheAuthDataSource(tokenCache,
                userInfoCache, userSessionCache, deviceInfoCache, appInitCache, foreverBannerCache, promoInboxCache);
        // A one-slot array breaks a construction cycle. authRepository must exist before
        // AuthInterceptor and the client that contains it, yet its network source needs the
        // Retrofit built on that client. The lambda reads the slot only when the lazy provider is
        // first asked for its value. A request made before the slot is filled below would pass
        // null to provideAuthService.
        final Retrofit[] tokenRetrofit = new Retrofit[1];
        authRepository = new AuthApiImpl(new AuthDataSource.DataSourceProvider(
                DoubleCheck.lazy((Provider<AuthDataSource.NetworkAuthDataSource>) () -> new AuthDataSource.NetworkAuthDataSource(
                        networkModule.provideAuthService(tokenRetrofit[0], APP_PLATFORM, versionName))),
                DoubleCheck.lazy((Provider<AuthDataSource.CacheAuthDataSource>) () -> authCache)));

        // AuthInterceptor gets the shared caches, authRepository, the client credentials, the base
        // url, the version name and the session-ended message. It also gets the pass-through
        // interceptor in two parameters.
        AuthInterceptor authInterceptor = new AuthInterceptor(tokenCache, deviceInfoCache, userInfoCache,
                userSessionCache, authRepository, forceLogoutCache, passThrough, passThrough, baseUrl,
                APP_PLATFORM, clientSecret, clientId, versionName, debugEnabled,
                resources.getString(R.string.session_ended_message));
        // The pinner is passed only to the authenticated client. The logging client built below
        // receives none.
        CertificatePinner certificatePinner = networkModule.provideCertificatePinner();
        OkHttpClient clientWithAuth = networkModule.provideOkHttpClientWithAuth(authInterceptor, certificatePinner,
                debugEnabled, passThrough, passThrough);
        retrofitWithToken = networkModule.provideRetrofitWithToken(clientWithAuth, baseUrl);
        // Fills the slot that the auth network source's lazy provider reads, so that source is
        // built on retrofitWithToken.
        tokenRetrofit[0] = retrofitWithToken;
        // This Retrofit has no endpoint argument here, and its client is built without
        // AuthInterceptor or the pinner.
        retrofit = networkModule.provideRetrofit(
                networkModule.provideOkHttpClientWithLogging(debugEnabled, debugEnabled, passThrough, passThrough));

        // initialize runs here, once, before the dispatcher is stored as analyticsTracker and
        // handed to any screen.
        AnalyticsDispatcher dispatcher = new AnalyticsDispatcher(application, networkModule.provideAnalyticService(retrofit));
        dispatcher.initialize();
        analyticsTracker = dispatcher;

        // This promo repository is a constructor local used only for the SettingsUseCase inside
        // the deep-link manager. Screens get their own promo repositories from
        // promoInboxRepository.
        PromoRepository promoRepository = new PromoRepository(new PromoDataStore.DataSources(
                DoubleCheck.lazy((Provider<PromoDataStore.NetworkDataSource>) () -> new PromoDataStore.NetworkDataSource(networkModule.providePromoService(retrofitWithToken))),
                DoubleCheck.lazy((Provider<PromoDataStore.CacheDataSource>) () -> new PromoDataStore.CacheDataSource(filterCache, promoInboxCache))));
        // The product cache source is built eagerly, like the auth one. Because productRepository
        // is a field, this one cache source serves every screen for the component's lifetime.
        final ProductRepository.CacheProductDataSource productCache = new ProductRepository.CacheProductDataSource(
                cacheModule.provideCurrencyCache(preferences), cacheModule.provideSearchHistoryCache(),
                cacheModule.provideCategoryCache(), filterCache, foreverBannerCache, cacheModule.provideForeverBannerRealm());
        productRepository = new ProductApiImpl(new ProductRepository.ProductDataSources(
                DoubleCheck.lazy((Provider<ProductRepository.NetworkProductDataSource>) () -> new ProductRepository.NetworkProductDataSource(networkModule.provideProductService(retrofitWithToken))),
                DoubleCheck.lazy((Provider<ProductRepository.CacheProductDataSource>) () -> productCache)));
        // The deep-link manager is shared by many screens. Its SettingsUseCase receives
        // UrlBuilder.build with an empty path, which runs after the base url was set above.
        deepLinkManager = new DeepLinkManager(resources, hasOfferCache,
                new SettingsUseCase(promoRepository, UrlBuilder.build(""), threadExecutor, postExecutionThread));

        // remoteConfigManager reaches the app only through inject. zendeskChatManager also goes to
        // AccountFragment's wireframe through the chat helper.
        remoteConfigManager = new RemoteConfigManager(FirebaseRemoteConfig.getInstance());
        zendeskChatManager = new ZendeskChatManagerImpl(userInfoCache);

        // Fragment map: each key is an exact fragment class, and each value is a Provider of
        // AndroidInjector.Factory. Most entries use a two-level lambda. The provider returns a
        // factory whose create ignores its argument and returns a method reference to the matching
        // inject method. That reference is the injector, so the instance filled is the one later
        // passed to its inject. DispatchingAndroidInjector looks entries up by the instance's
        // runtime class, so a subclass that is absent from the map cannot be injected.
        Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentFactories = new HashMap<>();
        fragmentFactories.put(GuestProfileFragment.class, () -> (AndroidInjector.Factory<GuestProfileFragment>) instance -> this::injectGuestProfileFragment);
        // Login, Register and Digital fragments use builder classes instead of lambdas. Each
        // provider call makes a new builder, whose build returns the matching inject method, so
        // these entries end the same way as the lambda ones.
        fragmentFactories.put(LoginFragment.class, LoginFragmentComponentBuilder::new);
        fragmentFactories.put(RegisterFragment.class, RegisterFragmentComponentBuilder::new);
        fragmentFactories.put(PromoFragment.class, () -> (AndroidInjector.Factory<PromoFragment>) instance -> this::injectPromoFragment);
        fragmentFactories.put(InboxListFragment.class, () -> (AndroidInjector.Factory<InboxListFragment>) instance -> this::injectInboxListFragment);
        fragmentFactories.put(InboxDetailFragment.class, () -> (AndroidInjector.Factory<InboxDetailFragment>) instance -> this::injectInboxDetailFragment);
        fragmentFactories.put(SearchFragment.class, () -> (AndroidInjector.Factory<SearchFragment>) instance -> this::injectSearchFragment);
        fragmentFactories.put(SearchResultFragment.class, () -> (AndroidInjector.Factory<SearchResultFragment>) instance -> this::injectSearchResultFragment);
        fragmentFactories.put(PcpBestSellerFragment.class, () -> (AndroidInjector.Factory<PcpBestSellerFragment>) instance -> this::injectPcpBestSellerFragment);
        fragmentFactories.put(PcpRecentlyViewedFragment.class, () -> (AndroidInjector.Factory<PcpRecentlyViewedFragment>) instance -> this::injectPcpRecentlyViewedFragment);
        fragmentFactories.put(PcpRecommendationFragment.class, () -> (AndroidInjector.Factory<PcpRecommendationFragment>) instance -> this::injectPcpRecommendationFragment);
        // ProductListFragment2 and ProductListFragment3 each map to their own inject method. Both
        // of those methods begin with the shared injectProductListFragment.
        fragmentFactories.put(ProductListFragment2.class, () -> (AndroidInjector.Factory<ProductListFragment2>) instance -> this::injectProductListFragment2);
        fragmentFactories.put(PcpBrandFragment.class, () -> (AndroidInjector.Factory<PcpBrandFragment>) instance -> this::injectPcpBrandFragment);
        fragmentFactories.put(InfluencerContainerFragment.class, () -> (AndroidInjector.Factory<InfluencerContainerFragment>) instance -> this::injectInfluencerContainerFragment);
        fragmentFactories.put(LoveListFragment.class, () -> (AndroidInjector.Factory<LoveListFragment>) instance -> this::injectLoveListFragment);
        fragmentFactories.put(AlbumFragment.class, () -> (AndroidInjector.Factory<AlbumFragment>) instance -> this::injectAlbumFragment);
        fragmentFactories.put(CategoryLv3Fragment.class, () -> (AndroidInjector.Factory<CategoryLv3Fragment>) instance -> this::injectCategoryLv3Fragment);
        fragmentFactories.put(ProductGroupFragment.class, () -> (AndroidInjector.Factory<ProductGroupFragment>) instance -> this::injectProductGroupFragment);
        fragmentFactories.put(PcpNewArrivalFragment.class, () -> (AndroidInjector.Factory<PcpNewArrivalFragment>) instance -> this::injectPcpNewArrivalFragment);
        fragmentFactories.put(AlbumShareFragment.class, () -> (AndroidInjector.Factory<AlbumShareFragment>) instance -> this::injectAlbumShareFragment);
        fragmentFactories.put(ProductListFragment3.class, () -> (AndroidInjector.Factory<ProductListFragment3>) instance -> this::injectProductListFragment3);
        fragmentFactories.put(HashtagFragment.class, () -> (AndroidInjector.Factory<HashtagFragment>) instance -> this::injectHashtagFragment);
        fragmentFactories.put(HomeContainerFragment.class, () -> (AndroidInjector.Factory<HomeContainerFragment>) instance -> this::injectHomeContainerFragment);
        fragmentFactories.put(HomeFragment.class, () -> (AndroidInjector.Factory<HomeFragment>) instance -> this::injectHomeFragment);
        fragmentFactories.put(FloorFragment.class, () -> (AndroidInjector.Factory<FloorFragment>) instance -> this::injectFloorFragment);
        fragmentFactories.put(DigitalFragment.class, DigitalFragmentComponentBuilder::new);
        fragmentFactories.put(CategoryFragment.class, () -> (AndroidInjector.Factory<CategoryFragment>) instance -> this::injectCategoryFragment);
        fragmentFactories.put(CategoryLv2Fragment.class, () -> (AndroidInjector.Factory<CategoryLv2Fragment>) instance -> this::injectCategoryLv2Fragment);
        fragmentFactories.put(AccountFragment.class, () -> (AndroidInjector.Factory<AccountFragment>) instance -> this::injectAccountFragment);
        fragmentFactories.put(SearchFilterFragment.class, () -> (AndroidInjector.Factory<SearchFilterFragment>) instance -> this::injectSearchFilterFragment);
        fragmentFactories.put(FilterTypeFragment.class, () -> (AndroidInjector.Factory<FilterTypeFragment>) instance -> this::injectFilterTypeFragment);
        fragmentFactories.put(FilterBrandFragment.class, () -> (AndroidInjector.Factory<FilterBrandFragment>) instance -> this::injectFilterBrandFragment);
        fragmentFactories.put(FilterColorFragment.class, () -> (AndroidInjector.Factory<FilterColorFragment>) instance -> this::injectFilterColorFragment);
        fragmentFactories.put(FilterSizeFragment.class, () -> (AndroidInjector.Factory<FilterSizeFragment>) instance -> this::injectFilterSizeFragment);
        fragmentFactories.put(FilterPriceFragment.class, () -> (AndroidInjector.Factory<FilterPriceFragment>) instance -> this::injectFilterPriceFragment);
        fragmentFactories.put(ShippingFilterFragment.class, () -> (AndroidInjector.Factory<ShippingFilterFragment>) instance -> this::injectShippingFilterFragment);
        fragmentFactories.put(StaticPageFragment.class, () -> (AndroidInjector.Factory<StaticPageFragment>) instance -> this::injectStaticPageFragment);
        // Every BaseFragmentMembersInjector and BaseActivityMembersInjector call below hands over
        // this injector. It is read when an inject method runs, not when the lambdas above are
        // created.
        fragmentInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentFactories);

        // The activity map works the same way, keyed by exact activity class. Several keys resolve
        // to injectBaseV2Activity, which sets only the fragment injector: SelectLocation,
        // SearchAddress, PaymentMethodChoice, CardInfo, WebConfirmation, CreditCardConfirmation
        // and SprintConfirmation.
        Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityFactories = new HashMap<>();
        // Splash, ResetPassword and the top-up screens use builder classes rather than lambdas.
        // For each of them, the builder's build chooses the inject method.
        activityFactories.put(SplashActivity.class, SplashActivityComponentBuilder::new);
        // LaunchActivity's entry leads to an inject method that sets only the launch-page cache,
        // with no base members.
        activityFactories.put(LaunchActivity.class, () -> (AndroidInjector.Factory<LaunchActivity>) instance -> this::injectLaunchActivity);
        activityFactories.put(HomeCoachmarkActivity.class, () -> (AndroidInjector.Factory<HomeCoachmarkActivity>) instance -> this::injectHomeCoachmarkActivity);
        activityFactories.put(LoginActivity.class, () -> (AndroidInjector.Factory<LoginActivity>) instance -> this::injectLoginActivity);
        activityFactories.put(OtpVerificationActivity.class, () -> (AndroidInjector.Factory<OtpVerificationActivity>) instance -> this::injectOtpVerificationActivity);
        activityFactories.put(ForgotPasswordActivity.class, () -> (AndroidInjector.Factory<ForgotPasswordActivity>) instance -> this::injectForgotPasswordActivity);
        activityFactories.put(ResetPasswordActivity.class, ResetPasswordActivityComponentBuilder::new);
        activityFactories.put(AlreadyRegisteredActivity.class, () -> (AndroidInjector.Factory<AlreadyRegisteredActivity>) instance -> this::injectAlreadyRegisteredActivity);
        activityFactories.put(CreditCardActivity.class, () -> (AndroidInjector.Factory<CreditCardActivity>) instance -> this::injectCreditCardActivity);
        activityFactories.put(PickerActivity.class, () -> (AndroidInjector.Factory<PickerActivity>) instance -> this::injectPickerActivity);
        activityFactories.put(SearchResultActivity.class, () -> (AndroidInjector.Factory<SearchResultActivity>) instance -> this::injectSearchResultActivity);
        activityFactories.put(EditProfileActivity.class, () -> (AndroidInjector.Factory<EditProfileActivity>) instance -> this::injectEditProfileActivity);
        activityFactories.put(ChangeEmailActivity.class, () -> (AndroidInjector.Factory<ChangeEmailActivity>) instance -> this::injectChangeEmailActivity);
        activityFactories.put(ChangePhoneActivity.class, () -> (AndroidInjector.Factory<ChangePhoneActivity>) instance -> this::injectChangePhoneActivity);
        activityFactories.put(AlbumSelectorActivity.class, () -> (AndroidInjector.Factory<AlbumSelectorActivity>) instance -> this::injectAlbumSelectorActivity);
        activityFactories.put(TrackShippingActivity.class, () -> (AndroidInjector.Factory<TrackShippingActivity>) instance -> this::injectTrackShippingActivity);
        activityFactories.put(PaymentConfirmationActivity.class, () -> (AndroidInjector.Factory<PaymentConfirmationActivity>) instance -> this::injectPaymentConfirmationActivity);
        activityFactories.put(HashtagContentActivity.class, () -> (AndroidInjector.Factory<HashtagContentActivity>) instance -> this::injectHashtagContentActivity);
        activityFactories.put(LovelistSelectorActivity.class, () -> (AndroidInjector.Factory<LovelistSelectorActivity>) instance -> this::injectLovelistSelectorActivity);
        activityFactories.put(AlbumDetailActivity.class, () -> (AndroidInjector.Factory<AlbumDetailActivity>) instance -> this::injectAlbumDetailActivity);
        activityFactories.put(CreateAlbumActivity.class, () -> (AndroidInjector.Factory<CreateAlbumActivity>) instance -> this::injectCreateAlbumActivity);
        activityFactories.put(AlbumPickerActivity.class, () -> (AndroidInjector.Factory<AlbumPickerActivity>) instance -> this::injectAlbumPickerActivity);
        activityFactories.put(OrderListActivity.class, () -> (AndroidInjector.Factory<OrderListActivity>) instance -> this::injectOrderListActivity);
        activityFactories.put(OrderDetailActivity.class, () -> (AndroidInjector.Factory<OrderDetailActivity>) instance -> this::injectOrderDetailActivity);
        activityFactories.put(GiveReviewActivity.class, () -> (AndroidInjector.Factory<GiveReviewActivity>) instance -> this::injectGiveReviewActivity);
        activityFactories.put(GiveReviewProductActivity.class, () -> (AndroidInjector.Factory<GiveReviewProductActivity>) instance -> this::injectGiveReviewProductActivity);
        activityFactories.put(GiveReviewStoreActivity.class, () -> (AndroidInjector.Factory<GiveReviewStoreActivity>) instance -> this::injectGiveReviewStoreActivity);
        activityFactories.put(TopUpListPaymentActivity.class, TopUpListPaymentActivityComponentBuilder::new);
        activityFactories.put(PageWaitingCreditCardActivity.class, PageWaitingCreditCardActivityComponentBuilder::new);
        activityFactories.put(ThankYouTopUpActivity.class, ThankYouTopUpActivityComponentBuilder::new);
        activityFactories.put(AlbumShareActivity.class, () -> (AndroidInjector.Factory<AlbumShareActivity>) instance -> this::injectAlbumShareActivity);
        activityFactories.put(PcpActivity.class, () -> (AndroidInjector.Factory<PcpActivity>) instance -> this::injectPcpActivity);
        activityFactories.put(AddressListActivity.class, () -> (AndroidInjector.Factory<AddressListActivity>) instance -> this::injectAddressListActivity);
        activityFactories.put(EditAddressActivity.class, () -> (AndroidInjector.Factory<EditAddressActivity>) instance -> this::injectEditAddressActivity);
        activityFactories.put(SearchCityActivity.class, () -> (AndroidInjector.Factory<SearchCityActivity>) instance -> this::injectSearchCityActivity);
        // The injector here is the method that takes a BaseV2Activity, typed as an injector of
        // SelectLocationActivity. This compiles only because SelectLocationActivity is a
        // BaseV2Activity, and the same holds for each other key that maps to injectBaseV2Activity.
        activityFactories.put(SelectLocationActivity.class, () -> (AndroidInjector.Factory<SelectLocationActivity>) instance -> this::injectBaseV2Activity);
        activityFactories.put(MapLocationActivity.class, () -> (AndroidInjector.Factory<MapLocationActivity>) instance -> this::injectMapLocationActivity);
        activityFactories.put(SearchAddressActivity.class, () -> (AndroidInjector.Factory<SearchAddressActivity>) instance -> this::injectBaseV2Activity);
        activityFactories.put(TopUpDetailActivity.class, TopUpDetailActivityComponentBuilder::new);
        activityFactories.put(PaymentMethodChoiceActivity.class, () -> (AndroidInjector.Factory<PaymentMethodChoiceActivity>) instance -> this::injectBaseV2Activity);
        activityFactories.put(CardInfoActivity.class, () -> (AndroidInjector.Factory<CardInfoActivity>) instance -> this::injectBaseV2Activity);
        activityFactories.put(WebConfirmationActivity.class, () -> (AndroidInjector.Factory<WebConfirmationActivity>) instance -> this::injectBaseV2Activity);
        activityFactories.put(CreditCardConfirmationActivity.class, () -> (AndroidInjector.Factory<CreditCardConfirmationActivity>) instance -> this::injectBaseV2Activity);
        activityFactories.put(SprintConfirmationActivity.class, () -> (AndroidInjector.Factory<SprintConfirmationActivity>) instance -> this::injectBaseV2Activity);
        activityFactories.put(TopUpPaymentActivity.class, TopUpPaymentActivityComponentBuilder::new);
        activityFactories.put(ShoppingBagActivity.class, () -> (AndroidInjector.Factory<ShoppingBagActivity>) instance -> this::injectShoppingBagActivity);
        activityFactories.put(HomeActivity.class, () -> (AndroidInjector.Factory<HomeActivity>) instance -> this::injectHomeActivity);
        activityFactories.put(OneCheckoutActivity.class, () -> (AndroidInjector.Factory<OneCheckoutActivity>) instance -> this::injectOneCheckoutActivity);
        activityFactories.put(ThankYouActivity.class, () -> (AndroidInjector.Factory<ThankYouActivity>) instance -> this::injectThankYouActivity);
        activityFactories.put(FilterActivity.class, () -> (AndroidInjector.Factory<FilterActivity>) instance -> this::injectFilterActivity);
        activityFactories.put(BankTransferConfirmationActivity.class, () -> (AndroidInjector.Factory<BankTransferConfirmationActivity>) instance -> this::injectBankTransferConfirmationActivity);
        activityFactories.put(ProductDetailActivity.class, () -> (AndroidInjector.Factory<ProductDetailActivity>) instance -> this::injectProductDetailActivity);
        activityFactories.put(TopUpActivity.class, TopUpActivityComponentBuilder::new);
        activityFactories.put(TopUpCreditCardActivity.class, TopUpCreditCardActivityComponentBuilder::new);
        activityFactories.put(ProductReviewActivity.class, () -> (AndroidInjector.Factory<ProductReviewActivity>) instance -> this::injectProductReviewActivity);
        activityFactories.put(ProductCommentActivity.class, () -> (AndroidInjector.Factory<ProductCommentActivity>) instance -> this::injectProductCommentActivity);
        activityFactories.put(StaticPageActivity.class, () -> (AndroidInjector.Factory<StaticPageActivity>) instance -> this::injectStaticPageActivity);
        // activityInjector is assigned last. inject hands it to the application, and Builder.build
        // returns the component only after this constructor has finished.
        activityInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityFactories);
    }

    /**
     * The constructor is private, so Builder is the only way to obtain a component.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Gives the application its activity injector and the remote-config and chat managers. Nothing
     * else on the application is set here.
     */
    public void inject(LordaRixApplication application) {
        application.setDispatchingAndroidInjector(activityInjector);
        application.setRemoteConfigManager(remoteConfigManager);
        application.setZendeskChatManager(zendeskChatManager);
    }

    /**
     * Each call builds a new factory with fresh AppInit and AnonymousLogin use cases, plus the
     * shared caches, authRepository and tracker. injectSplashActivity calls it once per injection.
     */
    private SplashViewModel.ViewModelFactory splashViewModelFactory() {
        return new SplashViewModel.ViewModelFactory(
                new AppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                new AnonymousLoginUseCase(authRepository, threadExecutor, postExecutionThread, clientSecret),
                tokenCache, authRepository, analyticsTracker, userSessionCache, userInfoCache, freshInstallCache);
    }

    /**
     * The base members come first: fragment injector, preferences, then a view model from the
     * shared splashModule field. The splash-only deep-link manager, tracker and launch-page cache
     * follow.
     */
    private void injectSplashActivity(SplashActivity instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance,
                SplashViewModelFactory.provideSplashViewModel(splashModule, instance, splashViewModelFactory()));
        SplashActivityInjector.injectDeepLinkManager(instance, deepLinkManager);
        SplashActivityInjector.injectAnalyticManager(instance, analyticsTracker);
        SplashActivityInjector.injectLaunchPageShowCache(instance, launchPageShowCache);
    }

    /**
     * LaunchActivity receives only the launch-page cache, through a setter named setPresenter. It
     * gets neither the fragment injector nor preferences.
     */
    private void injectLaunchActivity(LaunchActivity instance) {
        LaunchActivityInjector.setPresenter(instance, launchPageShowCache);
    }

    /**
     * ViewModelProviders returns a HomeCoachmarkViewModel already stored for this activity when
     * one exists, in which case the new Factory is left unused. The result must cast to
     * HomeCoachmarkView, or injection throws ClassCastException.
     */
    private void injectHomeCoachmarkActivity(HomeCoachmarkActivity instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, (HomeCoachmarkView) ViewModelProviders.of(instance,
                new HomeCoachmarkViewModel.Factory(coachMarkingCache)).get(HomeCoachmarkViewModel.class));
    }

    /**
     * The guest profile screen gets a CachedAppInitUseCase rather than appInitCache. Its view
     * model is scoped to the fragment itself, so it does not survive the fragment's removal.
     */
    private void injectGuestProfileFragment(GuestProfileFragment instance) {
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, (PreLoginContract) ViewModelProviders.of(instance,
                new PreLoginViewModel.PreLoginViewModelFactory(new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread)))
                .get(PreLoginViewModel.class));
    }

    /**
     * Each call makes a new LoginUseCase carrying the client secret. The login fragment, the
     * register fragment and the OTP screen each get their own instance.
     */
    private LoginUseCase loginUseCase() {
        return new LoginUseCase(authRepository, threadExecutor, postExecutionThread, clientSecret);
    }

    /**
     * loginModule is a field, so the view model provider and the wireframe provider share one
     * module across all login injections. Most other screens instead create a module per call. The
     * tracker goes in through injectDependency.
     */
    private void injectLoginActivity(LoginActivity instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, LoginViewModelProvider.provideViewModelInstance(loginModule, instance));
        LoginActivityInjector.injectWireframe(instance, LoginWireframeProvider.provideWireframeInstance(loginModule));
        LoginActivityInjector.injectDependency(instance, analyticsTracker);
    }

    /**
     * The view model is set before the fragment injector here, the reverse of most inject methods.
     * The factory bundles password, Facebook and Google login use cases, all carrying the client
     * secret, with the shared caches and tracker. The listener comes from the shared
     * loginFragmentModule.
     */
    private void injectLoginFragment(LoginFragment instance) {
        BaseFragmentMembersInjector.injectViewModel(instance, LoginViewModelFactory.provideViewModelChecked(loginFragmentModule, instance,
                new LoginFragmentViewModel.LoginFragmentViewModelFactory(appInitCache, loginUseCase(),
                        new FacebookLoginUseCase(authRepository, threadExecutor, postExecutionThread, clientSecret),
                        new GoogleLoginUseCase(authRepository, threadExecutor, postExecutionThread, clientSecret),
                        analyticsTracker, userSessionCache, userInfoCache, loginRegisterCache)));
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        LoginFragmentInjector.setListener(instance, LoginWireframeFactory.provideWireframeChecked(loginFragmentModule));
        LoginFragmentInjector.setAnalyticManager(instance, analyticsTracker);
    }

    /**
     * Register gets the same three login use cases as the login fragment, plus RegisterUseCase and
     * SendOtpUseCase. Its navigator and tracker go through AuthPresenterInjector rather than a
     * register-specific injector. registerFragmentModule is a shared field.
     */
    private void injectRegisterFragment(RegisterFragment instance) {
        BaseFragmentMembersInjector.injectViewModel(instance, RegisterViewModelProvider.provideViewModelChecked(registerFragmentModule, instance,
                new RegisterFragmentViewModel.ViewModelFactory(appInitCache,
                        new RegisterUseCase(authRepository, threadExecutor, postExecutionThread), loginUseCase(),
                        new FacebookLoginUseCase(authRepository, threadExecutor, postExecutionThread, clientSecret),
                        new GoogleLoginUseCase(authRepository, threadExecutor, postExecutionThread, clientSecret),
                        new SendOtpUseCase(authRepository, threadExecutor, postExecutionThread),
                        analyticsTracker, userSessionCache, userInfoCache, loginRegisterCache)));
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        AuthPresenterInjector.injectNavigator(instance, RegisterWireframeProvider.provideWireframeChecked(registerFragmentModule));
        AuthPresenterInjector.injectAnalytics(instance, analyticsTracker);
    }

    /**
     * The factory combines OTP sending, OTP validation and a new LoginUseCase with the tracker and
     * two session caches. The view model and the navigator both come from the shared
     * otpVerificationModule field.
     */
    private void injectOtpVerificationActivity(OtpVerificationActivity instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, OtpVerificationViewModelFactory.provideViewModelInstance(otpVerificationModule, instance,
                new OtpVerificationViewModel.ViewModelFactory(appInitCache,
                        new SendOtpUseCase(authRepository, threadExecutor, postExecutionThread),
                        new ValidateOtpUseCase(authRepository, threadExecutor, postExecutionThread), loginUseCase(),
                        analyticsTracker, userSessionCache, userInfoCache)));
        OtpVerificationActivityInjector.injectNavigator(instance, OtpVerificationNavigatorFactory.provideNavigatorChecked(otpVerificationModule));
    }

    /**
     * ForgotPassword needs only appInitCache and one ForgotPasswordUseCase. Both the view model
     * and the navigator come from the shared forgotPasswordModule.
     */
    private void injectForgotPasswordActivity(ForgotPasswordActivity instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, ForgotPasswordViewModelProvider.provideViewModelInstance(forgotPasswordModule, instance,
                new ForgotPasswordViewModel.Factory(appInitCache, new ForgotPasswordUseCase(authRepository, threadExecutor, postExecutionThread))));
        ForgotPasswordMembersInjector.injectNavigator(instance, ForgotPasswordNavigatorFactory.provideNavigatorChecked(forgotPasswordModule));
    }

    /**
     * This method is reached only through ResetPasswordActivityComponentBuilder, not through a
     * lambda entry. The view model and the navigator come from the shared resetPasswordModule.
     */
    private void injectResetPasswordActivity(ResetPasswordActivity instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, ResetPasswordViewModelFactory.provideViewModelInstance(resetPasswordModule, instance,
                new ResetPasswordViewModel.ViewModelFactory(appInitCache, new ResetPasswordUseCase(authRepository, threadExecutor, postExecutionThread))));
        ResetPasswordActivityInjector.injectNavigator(instance, ResetPasswordNavigatorFactory.provideNavigatorChecked(resetPasswordModule));
    }

    /**
     * The view model factory takes no arguments. The wireframe comes from the shared
     * alreadyRegisteredModule.
     */
    private void injectAlreadyRegisteredActivity(AlreadyRegisteredActivity instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, AlreadyRegisteredViewModelProvider.provideViewModelInstance(alreadyRegisteredModule, instance,
                new AlreadyRegisteredViewModel.Factory()));
        AlreadyRegisteredActivityInjector.injectWireframe(instance, AlreadyRegisteredWireframeProvider.provideWireframeInstance(alreadyRegisteredModule));
    }

    /**
     * The adapter and router come from the same shared albumSelectorModule as the view model. The
     * two product use cases share productRepository.
     */
    private void injectAlbumSelectorActivity(AlbumSelectorActivity instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, AlbumSelectorViewModelFactory.provideViewModelChecked(albumSelectorModule, instance,
                new AlbumSelectorViewModel.SelectorViewModelFactory(new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                        new GetUrlProductsUseCase(productRepository, threadExecutor, postExecutionThread),
                        new GetAlbumProductsUseCase(productRepository, threadExecutor, postExecutionThread))));
        AlbumSelectorActivityInjector.injectAdapter(instance, AlbumSelectorAdapterFactory.provideAdapterChecked(albumSelectorModule));
        AlbumSelectorActivityInjector.injectRouter(instance, AlbumSelectorRouterFactory.provideRouterChecked(albumSelectorModule));
    }

    /**
     * Acts as the factory for ResetPasswordActivity. seedInstance keeps nothing. build returns the
     * inject method as the component, so the activity that gets filled is the one later passed to
     * the component's inject.
     */
    private final class ResetPasswordActivityComponentBuilder extends ResetPasswordNavigator.Component.Module {

        @Override
        public void seedInstance(ResetPasswordActivity instance) {
        }

        @Override
        public ResetPasswordNavigator.Component build() {
            return AppComponent.this::injectResetPasswordActivity;
        }
    }

    /**
     * This builder serves as the factory for LoginFragment. seedInstance keeps nothing, and build
     * returns injectLoginFragment as the component.
     */
    private final class LoginFragmentComponentBuilder extends LoginFragmentBindingModule.LoginFragmentSubcomponent.LoginFragmentBuilder {

        @Override
        public void seedInstance(LoginFragment instance) {
        }

        @Override
        public LoginFragmentBindingModule.LoginFragmentSubcomponent build() {
            return AppComponent.this::injectLoginFragment;
        }
    }

    /**
     * This builder serves as the factory for RegisterFragment. seedInstance keeps nothing, and
     * build returns injectRegisterFragment as the component.
     */
    private final class RegisterFragmentComponentBuilder extends RegisterFragmentBindingModule.RegisterFragmentSubcomponent.Builder {

        @Override
        public void seedInstance(RegisterFragment instance) {
        }

        @Override
        public RegisterFragmentBindingModule.RegisterFragmentSubcomponent build() {
            return AppComponent.this::injectRegisterFragment;
        }
    }

    /**
     * Each call builds a separate PromoRepository with its own lazy network source on
     * retrofitWithToken. Its cache source wraps the shared filterCache and promoInboxCache, so
     * cached state is common while the network objects are not.
     */
    private MmRepository promoInboxRepository() {
        return new PromoRepository(new PromoDataStore.DataSources(
                DoubleCheck.lazy((Provider<PromoDataStore.NetworkDataSource>) () -> new PromoDataStore.NetworkDataSource(networkModule.providePromoService(retrofitWithToken))),
                DoubleCheck.lazy((Provider<PromoDataStore.CacheDataSource>) () -> new PromoDataStore.CacheDataSource(filterCache, promoInboxCache))));
    }

    /**
     * The promo screen takes promoInboxCache and appInitCache directly rather than a repository.
     * Its module is created per injection.
     */
    private void injectPromoFragment(PromoFragment instance) {
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, new PromoFragmentModule().provideViewModel(instance,
                new PromoFragmentViewModel.Factory(appInitCache, promoInboxCache)));
        PromoFragmentInjector.setDeepLinkManager(instance, deepLinkManager);
        PromoFragmentInjector.setAnalyticManager(instance, analyticsTracker);
    }

    /**
     * One repository serves all four inbox use cases of this screen, so they share one lazily
     * built network source. The item adapter comes from the same module object as the view model.
     */
    private void injectInboxListFragment(InboxListFragment instance) {
        InboxListFragmentModule module = new InboxListFragmentModule();
        MmRepository repository = promoInboxRepository();
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new InboxListFragmentViewModel.Factory(appInitCache,
                new GetPromoInboxUpdateUseCase(repository, threadExecutor, postExecutionThread),
                new GetPromoInboxDetailUseCase(repository, threadExecutor, postExecutionThread),
                new GetPromoInboxListUseCase(repository, threadExecutor, postExecutionThread),
                new GetInboxCacheUseCase(repository, threadExecutor, postExecutionThread), promoInboxCache)));
        InboxListFragmentInjector.setItemAdapter(instance, module.provideItemAdapter());
    }

    /**
     * The detail screen builds its own repository, separate from the list screen's, and shares it
     * between its two use cases.
     */
    private void injectInboxDetailFragment(InboxDetailFragment instance) {
        MmRepository repository = promoInboxRepository();
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, new InboxDetailViewModule().provideViewModel(instance, new InboxDetailViewModel.Factory(
                new GetPromoInboxDetailUseCase(repository, threadExecutor, postExecutionThread),
                new GetInboxCacheUseCase(repository, threadExecutor, postExecutionThread))));
    }

    /**
     * Each call builds a new repository over the remote profile service and userInfoCache. The
     * inject methods that need several profile use cases call this once and share the result among
     * them.
     */
    private AccountRepository profileRepository() {
        return new ProfileApiClient(new ProfileRepository.ProfileSourceProviders(
                DoubleCheck.lazy((Provider<ProfileRepository.RemoteProfileRepository>) () -> new ProfileRepository.RemoteProfileRepository(networkModule.provideProfileService(retrofitWithToken))),
                DoubleCheck.lazy((Provider<ProfileRepository.CacheProfileRepository>) () -> new ProfileRepository.CacheProfileRepository(userInfoCache))));
    }

    /**
     * Courier listing, card detail and card removal share one profile repository built for this
     * injection. The cast is to CreditCardViewModel, the same type the factory creates.
     */
    private void injectCreditCardActivity(CreditCardActivity instance) {
        AccountRepository repository = profileRepository();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, (CreditCardViewModel) CreditCardViewModelProvider.provideViewModelInstance(new CreditCardModule(), instance,
                new CreditCardViewModel.ViewModelFactory(appInitCache,
                        new ListCouriers(repository, threadExecutor, postExecutionThread),
                        new CardDetailUseCase(repository, threadExecutor, postExecutionThread),
                        new RemoveCard(repository, threadExecutor, postExecutionThread))));
    }

    /**
     * The view model, relay and navigator all come from one PickerModule created for this
     * injection. No use case or cache is involved.
     */
    private void injectPickerActivity(PickerActivity instance) {
        PickerModule module = new PickerModule();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, PickerViewModelFactory.providePickerViewModel(module, instance));
        PickerActivityInjector.injectRelay(instance, PickerRelayFactory.provideRelay(module));
        PickerActivityInjector.injectNavigator(instance, PickerNavigatorFactory.provideNavigator(module));
    }

    /**
     * The suggestion view model gets position, suggestion and banner use cases on
     * productRepository and a cached app-init use case on authRepository. The router comes from
     * the same module.
     */
    private void injectSearchFragment(SearchFragment instance) {
        SearchSuggestionModule module = new SearchSuggestionModule();
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new SearchFragmentSuggestionViewModel.ViewModelFactory(
                new SelectPositionUseCase(productRepository, threadExecutor, postExecutionThread),
                new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                new GetSearchSuggestion(productRepository, threadExecutor, postExecutionThread),
                new GetBannerUseCase(productRepository, threadExecutor, postExecutionThread))));
        SearchSuggestionInjector.setRouter(instance, module.createRouter());
    }

    /**
     * The activity's view model factory takes no arguments, so this screen gets no use cases from
     * here.
     */
    private void injectSearchResultActivity(SearchResultActivity instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, new SearchResultActivityModule().provideViewModel(instance,
                new SearchResultActivityViewModel.ViewModelFactory()));
    }

    /**
     * This is the shared first step for product list fragments: it sets the fragment injector, the
     * tracker and the deep-link manager. Callers then add their own view model and wireframe. The
     * wildcard parameter accepts every ProductListFragment subtype.
     */
    private void injectProductListFragment(ProductListFragment<?> instance) {
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        instance.setAnalyticManager(analyticsTracker);
        instance.setDeepLinkManager(deepLinkManager);
    }

    /**
     * Compared with the category list screens, this factory has no category-banner use case. It
     * adds PromoUseCase, SearchByKeyword and userSessionCache. The three product-by-id use cases
     * and the others share productRepository, and the router comes from the same module.
     */
    private void injectSearchResultFragment(SearchResultFragment instance) {
        SearchResultFragmentModule module = new SearchResultFragmentModule();
        injectProductListFragment(instance);
        BaseFragmentMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new SearchResultFragmentViewModel.ViewModelFactory(
                new PromoUseCase(productRepository, threadExecutor, postExecutionThread),
                new SearchByKeyword(productRepository, threadExecutor, postExecutionThread),
                new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase2(productRepository, threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new ProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new IsForeverBannerUseCase(productRepository, threadExecutor, postExecutionThread),
                new ClearFlag(productRepository, threadExecutor, postExecutionThread),
                new PostCommentUseCase(productRepository, threadExecutor, postExecutionThread),
                userInfoCache, userSessionCache,
                new SaveForeverBanner(productRepository, threadExecutor, postExecutionThread),
                new GetForeverBannerCacheUseCase(productRepository, threadExecutor, postExecutionThread),
                new UpdateFilterUseCase(productRepository, threadExecutor, postExecutionThread),
                analyticsTracker, coachMarkingCache, deepLinkManager)));
        SearchResultFragmentInjector.setRouter(instance, module.createRouter());
    }

    /**
     * BestSellerUseCase reads from a fresh promoInboxRepository. The remaining product use cases
     * share the productRepository field. The wireframe comes from the same module object.
     */
    private void injectPcpBestSellerFragment(PcpBestSellerFragment instance) {
        PcpBestSellerFragmentModule module = new PcpBestSellerFragmentModule();
        injectProductListFragment(instance);
        BaseFragmentMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new PcpBestSellerFragmentViewModel.BestSellerViewModelFactory(
                new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                new BestSellerUseCase(promoInboxRepository(), threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase2(productRepository, threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new ProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new IsForeverBannerUseCase(productRepository, threadExecutor, postExecutionThread),
                new ClearFlag(productRepository, threadExecutor, postExecutionThread),
                new PostCommentUseCase(productRepository, threadExecutor, postExecutionThread),
                userInfoCache,
                new GetCategoryBannersUseCase(productRepository, threadExecutor, postExecutionThread),
                new SaveForeverBanner(productRepository, threadExecutor, postExecutionThread),
                new GetForeverBannerCacheUseCase(productRepository, threadExecutor, postExecutionThread),
                new UpdateFilterUseCase(productRepository, threadExecutor, postExecutionThread),
                analyticsTracker, coachMarkingCache, deepLinkManager)));
        PcpBestSellerWireframeInjector.injectWireframe(instance, module.provideWireframe());
    }

    /**
     * GetProductRecentlyViewedUseCase reads from a fresh promoInboxRepository. The rest repeat the
     * list set used by the other category list screens.
     */
    private void injectPcpRecentlyViewedFragment(PcpRecentlyViewedFragment instance) {
        PcpRecentlyViewedModule module = new PcpRecentlyViewedModule();
        injectProductListFragment(instance);
        BaseFragmentMembersInjector.injectViewModel(instance, module.providePcpRecentlyViewedViewModel(instance, new PcpRecentlyViewedFragmentViewModel.Factory(
                new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                new GetProductRecentlyViewedUseCase(promoInboxRepository(), threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase2(productRepository, threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new ProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new IsForeverBannerUseCase(productRepository, threadExecutor, postExecutionThread),
                new ClearFlag(productRepository, threadExecutor, postExecutionThread),
                new PostCommentUseCase(productRepository, threadExecutor, postExecutionThread),
                userInfoCache,
                new GetCategoryBannersUseCase(productRepository, threadExecutor, postExecutionThread),
                new SaveForeverBanner(productRepository, threadExecutor, postExecutionThread),
                new GetForeverBannerCacheUseCase(productRepository, threadExecutor, postExecutionThread),
                new UpdateFilterUseCase(productRepository, threadExecutor, postExecutionThread),
                analyticsTracker, coachMarkingCache, deepLinkManager)));
        PcpRecentlyViewedFragmentInjector.injectWireframe(instance, module.provideWireframe());
    }

    /**
     * GetProductRecommendationUseCase reads from a fresh promoInboxRepository. The other arguments
     * match those of the best-seller and recently-viewed screens.
     */
    private void injectPcpRecommendationFragment(PcpRecommendationFragment instance) {
        PcpRecommendationFragmentModule module = new PcpRecommendationFragmentModule();
        injectProductListFragment(instance);
        BaseFragmentMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new PcpRecommendationFragmentViewModel.PcpRecommendationViewModelFactory(
                new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                new GetProductRecommendationUseCase(promoInboxRepository(), threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase2(productRepository, threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new ProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new IsForeverBannerUseCase(productRepository, threadExecutor, postExecutionThread),
                new ClearFlag(productRepository, threadExecutor, postExecutionThread),
                new PostCommentUseCase(productRepository, threadExecutor, postExecutionThread),
                userInfoCache,
                new GetCategoryBannersUseCase(productRepository, threadExecutor, postExecutionThread),
                new SaveForeverBanner(productRepository, threadExecutor, postExecutionThread),
                new GetForeverBannerCacheUseCase(productRepository, threadExecutor, postExecutionThread),
                new UpdateFilterUseCase(productRepository, threadExecutor, postExecutionThread),
                analyticsTracker, coachMarkingCache, deepLinkManager)));
        PcpRecommendationFragment_MembersInjector.injectWireframe(instance, module.provideWireframe());
    }

    /**
     * GetCategoryProductUseCase is this screen's product source. Otherwise it gets the same
     * product, banner and filter use cases as the category list screens.
     */
    private void injectProductListFragment2(ProductListFragment2 instance) {
        ProductListModule module = new ProductListModule();
        injectProductListFragment(instance);
        BaseFragmentMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new PcpFragmentViewModel.PcpViewModelFactory(
                new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                new GetCategoryProductUseCase(productRepository, threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase2(productRepository, threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new ProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new IsForeverBannerUseCase(productRepository, threadExecutor, postExecutionThread),
                new ClearFlag(productRepository, threadExecutor, postExecutionThread),
                new PostCommentUseCase(productRepository, threadExecutor, postExecutionThread),
                userInfoCache,
                new GetCategoryBannersUseCase(productRepository, threadExecutor, postExecutionThread),
                new SaveForeverBanner(productRepository, threadExecutor, postExecutionThread),
                new GetForeverBannerCacheUseCase(productRepository, threadExecutor, postExecutionThread),
                new UpdateFilterUseCase(productRepository, threadExecutor, postExecutionThread),
                analyticsTracker, coachMarkingCache, deepLinkManager)));
        ProductListFragmentInjector2.setWireframe(instance, module.provideWireframe());
    }

    /**
     * The brand screen takes GetCategoryProductUseCase2 and GetBrandBannersUseCase instead of the
     * category-product and category-banner use cases.
     */
    private void injectPcpBrandFragment(PcpBrandFragment instance) {
        PcpBrandFragmentModule module = new PcpBrandFragmentModule();
        injectProductListFragment(instance);
        BaseFragmentMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new PcpBrandFragmentViewModel.ViewModelFactory(
                new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                new GetCategoryProductUseCase2(productRepository, threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase2(productRepository, threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new ProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new IsForeverBannerUseCase(productRepository, threadExecutor, postExecutionThread),
                new ClearFlag(productRepository, threadExecutor, postExecutionThread),
                new GetBrandBannersUseCase(productRepository, threadExecutor, postExecutionThread),
                new PostCommentUseCase(productRepository, threadExecutor, postExecutionThread),
                userInfoCache,
                new SaveForeverBanner(productRepository, threadExecutor, postExecutionThread),
                new GetForeverBannerCacheUseCase(productRepository, threadExecutor, postExecutionThread),
                new UpdateFilterUseCase(productRepository, threadExecutor, postExecutionThread),
                analyticsTracker, coachMarkingCache, deepLinkManager)));
        PcpBrandWireframeInjector.injectWireframe(instance, module.provideWireframe());
    }

    /**
     * All four profile use cases share the one repository built at the top. The cached app-init
     * use case sits on authRepository. Fields come from EditProfileNavigatorFactory over the same
     * module.
     */
    private void injectEditProfileActivity(EditProfileActivity instance) {
        EditProfileModule module = new EditProfileModule();
        AccountRepository repository = profileRepository();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, EditProfileViewModelFactory.providePresenter(module, instance,
                new EditProfileViewModel.Factory(new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                        new GetUserProfile(repository, threadExecutor, postExecutionThread),
                        new UpdateProfile(repository, threadExecutor, postExecutionThread),
                        new OvoCardUseCase(repository, threadExecutor, postExecutionThread),
                        new VerifyOvo(repository, threadExecutor, postExecutionThread), userInfoCache)));
        EditProfileFieldInjector.injectFields(instance, EditProfileNavigatorFactory.create(module));
    }

    /**
     * UpdateProfile gets a fresh profile repository. Both the view model and the navigator come
     * from the one ChangeEmailModule created here.
     */
    private void injectChangeEmailActivity(ChangeEmailActivity instance) {
        ChangeEmailModule module = new ChangeEmailModule();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, ChangeEmailViewModelFactory.provideViewModelChecked(module, instance,
                new ChangeEmailViewModel.ViewModelFactory(appInitCache,
                        new UpdateProfile(profileRepository(), threadExecutor, postExecutionThread), userInfoCache)));
        ChangeEmailActivityInjector.injectNavigator(instance, ChangeEmailNavigatorFactory.create(module));
    }

    /**
     * Two separate ChangePhoneModule objects are made, one for the view model and one for the
     * navigator. SendOtpUseCase runs on the shared authRepository.
     */
    private void injectChangePhoneActivity(ChangePhoneActivity instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, ChangePhoneViewModelFactory.provideViewModelChecked(new ChangePhoneModule(), instance,
                new ChangePhoneViewModel.ViewModelFactory(appInitCache,
                        new UpdateProfile(profileRepository(), threadExecutor, postExecutionThread),
                        new SendOtpUseCase(authRepository, threadExecutor, postExecutionThread), userInfoCache)));
        ChangePhoneActivityInjector.injectNavigator(instance, ChangePhoneNavigatorFactory.create(new ChangePhoneModule()));
    }

    /**
     * The view model factory takes no arguments. The navigator comes from the same module.
     */
    private void injectStaticPageActivity(StaticPageActivity instance) {
        StaticPageModule module = new StaticPageModule();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, StaticPageViewModelFactory.provideStaticPageViewModel(module, instance, new StaticPageViewModel.Factory()));
        StaticPageActivityInjector.injectNavigator(instance, StaticPageNavigatorFactory.provideNavigator(module));
    }

    /**
     * The fragment's only extra member is the deep-link manager, set through
     * injectFragmentDependency.
     */
    private void injectStaticPageFragment(StaticPageFragment instance) {
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, StaticPageFragmentViewModelFactory.provideStaticPageFragmentViewModel(new StaticPageFragmentModule(), instance,
                new StaticPageFragmentViewModel.Factory()));
        StaticPageFragmentInjector.injectFragmentDependency(instance, deepLinkManager);
    }

    /**
     * Each call builds a fresh order repository. Its only source is a lazily built network API on
     * retrofitWithToken; it has no cache source.
     */
    private OrderRepository2 orderHistoryRepository() {
        return new OrderServiceImpl2(new OrderApi2.OrderApiHolder(DoubleCheck.lazy((Provider<OrderApi2.OrderApiImpl>) () ->
                new OrderApi2.OrderApiImpl(networkModule.provideOrderService(retrofitWithToken)))));
    }

    /**
     * TrackShipping gets a fresh order repository. The adapter factory comes from the same module
     * as the view model.
     */
    private void injectTrackShippingActivity(TrackShippingActivity instance) {
        TrackShippingModule module = new TrackShippingModule();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, TrackShippingViewModelFactory.provideTrackShippingViewModel(module, instance,
                new TrackShippingViewModel.TrackShippingViewModelFactory(appInitCache,
                        new TrackShipping(orderHistoryRepository(), threadExecutor, postExecutionThread))));
        TrackShippingActivityInjector.injectAdapterFactory(instance, TrackShippingAdapterFactory.create(module));
    }

    /**
     * ViewModelProviders.of(requireActivity()) scopes the view model to the host activity, so
     * every CategoryLv3Fragment in one activity receives the same instance. requireActivity throws
     * IllegalStateException when the fragment is not attached.
     */
    private void injectCategoryLv3Fragment(CategoryLv3Fragment instance) {
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, (CategoryLv3ViewModel) ViewModelProviders.of(instance.requireActivity(),
                new CategoryLv3FragmentViewModel.CategoryLv3Factory(appInitCache,
                        new GetCategoryChildrenUseCase(productRepository, threadExecutor, postExecutionThread),
                        new GetCategoryFacetsUseCase(productRepository, threadExecutor, postExecutionThread)))
                .get(CategoryLv3FragmentViewModel.class));
        RouterInjector.setRouter(instance, new FragmentRouter());
        RouterInjector.setCoordinator(instance, analyticsTracker);
    }

    /**
     * The BrandFragmentViewModel is cast to BrandFragmentViewContract. The wireframe is assigned
     * directly as a field instead of through an injector helper.
     */
    private void injectProductGroupFragment(ProductGroupFragment instance) {
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, (BrandFragmentViewContract) ViewModelProviders.of(instance,
                new BrandFragmentViewModel.ViewModelFactory(new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                        new GetCategoryInfoUseCase(productRepository, threadExecutor, postExecutionThread)))
                .get(BrandFragmentViewModel.class));
        instance.wireframe = new FragmentRouter();
    }

    /**
     * GetNewArrivalUseCase reads from a fresh promoInboxRepository. The other arguments repeat the
     * category list set.
     */
    private void injectPcpNewArrivalFragment(PcpNewArrivalFragment instance) {
        PcpNewArrivalModule module = new PcpNewArrivalModule();
        injectProductListFragment(instance);
        BaseFragmentMembersInjector.injectViewModel(instance, module.providePcpNewArrivalViewModel(instance, new PcpNewArrivalFragmentViewModel.Factory(
                new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                new GetNewArrivalUseCase(promoInboxRepository(), threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase2(productRepository, threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new ProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new IsForeverBannerUseCase(productRepository, threadExecutor, postExecutionThread),
                new ClearFlag(productRepository, threadExecutor, postExecutionThread),
                new PostCommentUseCase(productRepository, threadExecutor, postExecutionThread),
                userInfoCache,
                new GetCategoryBannersUseCase(productRepository, threadExecutor, postExecutionThread),
                new SaveForeverBanner(productRepository, threadExecutor, postExecutionThread),
                new GetForeverBannerCacheUseCase(productRepository, threadExecutor, postExecutionThread),
                new UpdateFilterUseCase(productRepository, threadExecutor, postExecutionThread),
                analyticsTracker, coachMarkingCache, deepLinkManager)));
        PcpNewArrivalFragmentInjector.injectWireframe(instance, module.provideWireframe());
    }

    /**
     * ConfirmPayment and GetBankList each call orderHistoryRepository, so they hold two separate
     * repositories. The wireframe and the adapter are set through plain setters.
     */
    private void injectPaymentConfirmationActivity(PaymentConfirmationActivity instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, ViewModelProviders.of(instance,
                new PaymentConfirmationViewModel.PaymentConfirmationViewModelFactory(appInitCache,
                        new ConfirmPayment(orderHistoryRepository(), threadExecutor, postExecutionThread),
                        new GetBankList(orderHistoryRepository(), threadExecutor, postExecutionThread)))
                .get(PaymentConfirmationViewModel.class));
        instance.setWireframe(new PaymentConfirmationWireframe());
        instance.setAdapter(new FastItemAdapter<>());
    }

    /**
     * The view model uses two product-by-id use cases, a cached app-init use case and the hashtag
     * campaign detail use case. The tracker goes in twice: once inside the factory, and once
     * through the method named injectViewModelFactory.
     */
    private void injectHashtagContentActivity(HashtagContentActivity instance) {
        HashtagContentModule module = new HashtagContentModule();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, HashtagContentViewModelProvider.proxyProvideViewModel(module, instance,
                new HashtagContentViewModel.ViewModelFactory(
                        new ProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                        new GetProductsByIdsUseCase2(productRepository, threadExecutor, postExecutionThread),
                        new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                        new GetHashtagCampaignDetailUseCase(productRepository, threadExecutor, postExecutionThread),
                        userInfoCache, analyticsTracker)));
        HashtagContentActivityInjector.injectAdapter(instance, HashtagContentAdapterProvider.proxyProvideAdapter(module));
        HashtagContentActivityInjector.injectRouter(instance, HashtagContentRouterProvider.proxyProvideRouter(module));
        HashtagContentActivityInjector.injectViewModelFactory(instance, analyticsTracker);
    }

    /**
     * The view model factory takes no arguments. The wireframe comes from the same module.
     */
    private void injectInfluencerContainerFragment(InfluencerContainerFragment instance) {
        InfluencerContainerModule module = new InfluencerContainerModule();
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new InfluencerContainerViewModel.Factory()));
        InfluencerContainerInjector.injectWireframe(instance, module.provideWireframe());
    }

    /**
     * LoveList receives GetAlbumPhotosUseCase as its source and the usual product use cases. Its
     * adapter comes from the same module object.
     */
    private void injectLoveListFragment(LoveListFragment instance) {
        LovelistModule module = new LovelistModule();
        injectProductListFragment(instance);
        BaseFragmentMembersInjector.injectViewModel(instance, module.provideLovelistViewModel(instance, new LovelistViewModel.LovelistViewModelFactory(
                new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                new GetAlbumPhotosUseCase(productRepository, threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase2(productRepository, threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new ProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new IsForeverBannerUseCase(productRepository, threadExecutor, postExecutionThread),
                new ClearFlag(productRepository, threadExecutor, postExecutionThread),
                new PostCommentUseCase(productRepository, threadExecutor, postExecutionThread),
                userInfoCache,
                new SaveForeverBanner(productRepository, threadExecutor, postExecutionThread),
                new GetForeverBannerCacheUseCase(productRepository, threadExecutor, postExecutionThread),
                new UpdateFilterUseCase(productRepository, threadExecutor, postExecutionThread),
                analyticsTracker, coachMarkingCache, deepLinkManager)));
        LovelistFragment_InjectHelper.injectAdapter(instance, module.provideLovelistAdapter());
    }

    /**
     * The deep-link manager reaches this fragment twice: inside the view model factory and as a
     * field set directly at the end. The items and the navigator come from the same module.
     */
    private void injectAlbumFragment(AlbumFragment instance) {
        AlbumFragmentModule module = new AlbumFragmentModule();
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new AlbumViewModel.Factory(
                new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                new IsForeverBannerUseCase(productRepository, threadExecutor, postExecutionThread),
                new GetUrlProductsUseCase(productRepository, threadExecutor, postExecutionThread),
                new GetAlbumProductsUseCase(productRepository, threadExecutor, postExecutionThread),
                new ClearFlag(productRepository, threadExecutor, postExecutionThread), deepLinkManager)));
        AlbumListFragmentInjector.injectItems(instance, AlbumItemsFactory.provideItems(module));
        AlbumListFragmentInjector.injectNavigator(instance, module.provideWireframe());
        instance.deepLinkManager = deepLinkManager;
    }

    /**
     * This is the shared first step for product list activities. It mirrors
     * injectProductListFragment but also sets preferences.
     */
    private void injectProductListActivity(ProductListActivity<?> instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        instance.setAnalyticManager(analyticsTracker);
        instance.setDeepLinkManager(deepLinkManager);
    }

    /**
     * The selector adds album fetch, album wishlist products and the wishlist check to the
     * LoveList set, all on productRepository. The adapter comes from the same module.
     */
    private void injectLovelistSelectorActivity(LovelistSelectorActivity instance) {
        LovelistSelectorModule module = new LovelistSelectorModule();
        injectProductListActivity(instance);
        BaseActivityMembersInjector.injectViewModel(instance, module.provideLovelistSelectorViewModel(instance, new LovelistSelectorViewModel.ViewModelFactory(
                new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                new GetAlbumPhotosUseCase(productRepository, threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase2(productRepository, threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new ProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new IsForeverBannerUseCase(productRepository, threadExecutor, postExecutionThread),
                new ClearFlag(productRepository, threadExecutor, postExecutionThread),
                new PostCommentUseCase(productRepository, threadExecutor, postExecutionThread),
                userInfoCache,
                new SaveForeverBanner(productRepository, threadExecutor, postExecutionThread),
                new GetForeverBannerCacheUseCase(productRepository, threadExecutor, postExecutionThread),
                new UpdateFilterUseCase(productRepository, threadExecutor, postExecutionThread),
                analyticsTracker, coachMarkingCache, deepLinkManager,
                new GetAlbumUseCase(productRepository, threadExecutor, postExecutionThread),
                new GetAlbumWishlistProducts(productRepository, threadExecutor, postExecutionThread),
                new CheckAlbumWishlistUseCase(productRepository, threadExecutor, postExecutionThread))));
        LovelistSelectorActivity_InjectHelper.injectHelper(instance, module.provideSelectorAdapter());
    }

    /**
     * AlbumDetail takes GetAlbumUseCase as its source. The navigator comes from the same module
     * object.
     */
    private void injectAlbumDetailActivity(AlbumDetailActivity instance) {
        AlbumDetailModule module = new AlbumDetailModule();
        injectProductListActivity(instance);
        BaseActivityMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new AlbumDetailViewModel.ViewModelFactory(
                new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                new GetAlbumUseCase(productRepository, threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase2(productRepository, threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new ProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new IsForeverBannerUseCase(productRepository, threadExecutor, postExecutionThread),
                new ClearFlag(productRepository, threadExecutor, postExecutionThread),
                new PostCommentUseCase(productRepository, threadExecutor, postExecutionThread),
                userInfoCache,
                new SaveForeverBanner(productRepository, threadExecutor, postExecutionThread),
                new GetForeverBannerCacheUseCase(productRepository, threadExecutor, postExecutionThread),
                new UpdateFilterUseCase(productRepository, threadExecutor, postExecutionThread),
                analyticsTracker, coachMarkingCache, deepLinkManager)));
        AlbumDetailActivityInjector.injectNavigator(instance, module.createNavigator());
    }

    /**
     * CreateAlbum mixes product, auth and profile sources: two use cases on productRepository,
     * SendOtpUseCase on authRepository, and UpdateProfile on a fresh profile repository.
     */
    private void injectCreateAlbumActivity(CreateAlbumActivity instance) {
        CreateAlbumModule module = new CreateAlbumModule();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new CreateAlbumViewModel.CreateAlbumViewModelFactory(
                new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                new UpdateCategoryUseCase(productRepository, threadExecutor, postExecutionThread),
                new SaveAddress(productRepository, threadExecutor, postExecutionThread),
                new SendOtpUseCase(authRepository, threadExecutor, postExecutionThread),
                new UpdateProfile(profileRepository(), threadExecutor, postExecutionThread), userInfoCache)));
        CreateAlbumActivityInjector.injectRouter(instance, module.provideRouter());
    }

    /**
     * Album picking combines product lookup, the wishlist check and two add use cases, all on
     * productRepository. The subject and the navigator come from the same module created for this
     * injection.
     */
    private void injectAlbumPickerActivity(AlbumPickerActivity instance) {
        AlbumPickerModule module = new AlbumPickerModule();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new AlbumPickerViewModel.AlbumPickerViewModelFactory(
                new GetUrlProductsUseCase(productRepository, threadExecutor, postExecutionThread),
                new CheckAlbumWishlistUseCase(productRepository, threadExecutor, postExecutionThread),
                new AddProductToAlbumUseCase(productRepository, 3, threadExecutor, postExecutionThread),
                new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                new AddLovelistUseCase(productRepository, 3, threadExecutor, postExecutionThread))));
        AlbumPickerActivityInjector.injectSubject(instance, module.provideSubject());
        AlbumPickerActivityInjector.injectNavigator(instance, module.provideNavigator());
    }

    /**
     * The tracker goes both into the view model factory and through injectDependency. The
     * navigator comes from the same module as the view model.
     */
    private void injectOrderListActivity(OrderListActivity instance) {
        OrderListModule module = new OrderListModule();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, OrderListViewModelProvider.provideViewModelInstance(module, instance,
                new OrderListViewModel.OrderListViewModelFactory(appInitCache,
                        new GetOrderHistory(orderHistoryRepository(), threadExecutor, postExecutionThread), analyticsTracker)));
        OrderListActivityMembersInjector.injectDependency(instance, analyticsTracker);
        OrderListActivityMembersInjector.injectNavigator(instance, OrderDetailNavigatorProvider.provideNavigatorInstance(module));
    }

    /**
     * OrderDetail gets one fresh order repository. The adapter and the wireframe come from the
     * same module.
     */
    private void injectOrderDetailActivity(OrderDetailActivity instance) {
        OrderDetailModule module = new OrderDetailModule();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, OrderDetailModule_ProvideViewModelFactory.provideViewModel(module, instance,
                new OrderDetailViewModel.OrderDetailViewModelFactory(appInitCache,
                        new GetOrderDetail(orderHistoryRepository(), threadExecutor, postExecutionThread))));
        OrderDetailInjector.injectAdapter(instance, OrderDetailModule_ProvideAdapterFactory.proxyProvideAdapter(module));
        OrderDetailInjector.injectWireframe(instance, OrderDetailModule_ProvideHelperFactory.proxyProvideHelper(module));
    }

    /**
     * The view model factory here takes only appInitCache. The adapter and the navigator come from
     * the same module.
     */
    private void injectGiveReviewActivity(GiveReviewActivity instance) {
        GiveReviewModule module = new GiveReviewModule();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, module.provideGiveReviewViewModel(instance,
                new GiveReviewViewModel.GiveReviewViewModelFactory(appInitCache)));
        GiveReviewActivityInjector.injectAdapter(instance, GiveReviewAdapterFactory.proxyProvideAdapter(module));
        GiveReviewActivityInjector.injectNavigator(instance, GiveReviewNavigatorFactory.proxyProvideNavigator(module));
    }

    /**
     * SubmitReview gets a fresh order repository. The router comes from the same module.
     */
    private void injectGiveReviewProductActivity(GiveReviewProductActivity instance) {
        GiveReviewProductModule module = new GiveReviewProductModule();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, GiveReviewProductViewModelProvider.proxyProvideViewModel(module, instance,
                new GiveReviewProductViewModel.ProductViewModelFactory(appInitCache,
                        new SubmitReview(orderHistoryRepository(), threadExecutor, postExecutionThread))));
        GiveReviewProductActivityInjector.injectRouter(instance, GiveReviewProductRouterProvider.proxyProvideRouter(module));
    }

    /**
     * This screen takes the same inputs as the product review screen but builds a store-review
     * view model. The router comes from the same module.
     */
    private void injectGiveReviewStoreActivity(GiveReviewStoreActivity instance) {
        GiveReviewStoreModule module = new GiveReviewStoreModule();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, GiveReviewStoreViewModelProvider.proxyProvideViewModel(module, instance,
                new GiveReviewStoreViewModel.StoreViewModelFactory(appInitCache,
                        new SubmitReview(orderHistoryRepository(), threadExecutor, postExecutionThread))));
        GiveReviewStoreActivityInjector.injectRouter(instance, GiveReviewStoreRouterProvider.proxyProvideRouter(module));
    }

    /**
     * BaseV2 screens get only the fragment injector here, with no preferences and no view model.
     * This method serves directly as the injector for several activity keys and is the first step
     * of the other BaseV2 inject methods.
     */
    private void injectBaseV2Activity(BaseV2Activity instance) {
        BaseV2Activity_InjectHelper.injectFragmentInjector(instance, fragmentInjector);
    }

    /**
     * tokenCache goes in through injectTracker and the tracker through injectPresenter.
     */
    private void injectThankYouTopUpActivity(ThankYouTopUpActivity instance) {
        injectBaseV2Activity(instance);
        ThankYouTopUpInjector.injectPresenter(instance, analyticsTracker);
        ThankYouTopUpInjector.injectTracker(instance, tokenCache);
    }

    /**
     * The tracker goes in through injectPresenter.
     */
    private void injectTopUpPaymentActivity(TopUpPaymentActivity instance) {
        injectBaseV2Activity(instance);
        TopUpPaymentActivityInjector.injectPresenter(instance, analyticsTracker);
    }

    /**
     * The view model factory takes no arguments. The navigator comes from the same module.
     */
    private void injectAlbumShareActivity(AlbumShareActivity instance) {
        AlbumShareActivityModule module = new AlbumShareActivityModule();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new AlbumShareActivityViewModel.Factory()));
        AlbumShareActivityInjector.injectNavigator(instance, module.provideNavigator());
    }

    /**
     * AlbumShareFragment takes GetAlbumUseCase as its source together with the usual product use
     * cases. The navigator comes from the same module.
     */
    private void injectAlbumShareFragment(AlbumShareFragment instance) {
        AlbumShareFragmentModule module = new AlbumShareFragmentModule();
        injectProductListFragment(instance);
        BaseFragmentMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new AlbumShareFragmentViewModel.Factory(
                new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                new GetAlbumUseCase(productRepository, threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase2(productRepository, threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new ProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new IsForeverBannerUseCase(productRepository, threadExecutor, postExecutionThread),
                new ClearFlag(productRepository, threadExecutor, postExecutionThread),
                new PostCommentUseCase(productRepository, threadExecutor, postExecutionThread),
                userInfoCache,
                new SaveForeverBanner(productRepository, threadExecutor, postExecutionThread),
                new GetForeverBannerCacheUseCase(productRepository, threadExecutor, postExecutionThread),
                new UpdateFilterUseCase(productRepository, threadExecutor, postExecutionThread),
                analyticsTracker, coachMarkingCache, deepLinkManager)));
        AlbumShareFragmentInjector.injectNavigator(instance, module.provideNavigator());
    }

    /**
     * ProductListFragment3 is built with the store module. Unlike the other list screens, its
     * factory also takes userSessionCache, placed before deepLinkManager.
     */
    private void injectProductListFragment3(ProductListFragment3 instance) {
        StoreFragmentModule module = new StoreFragmentModule();
        injectProductListFragment(instance);
        BaseFragmentMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new StoreFragmentViewModel.ViewModelFactory(
                new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                new CategoryProductsUseCase(productRepository, threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase2(productRepository, threadExecutor, postExecutionThread),
                new GetProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new ProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                new IsForeverBannerUseCase(productRepository, threadExecutor, postExecutionThread),
                new ClearFlag(productRepository, threadExecutor, postExecutionThread),
                new SellerProductsUseCase(productRepository, threadExecutor, postExecutionThread),
                new PostCommentUseCase(productRepository, threadExecutor, postExecutionThread),
                userInfoCache,
                new SaveForeverBanner(productRepository, threadExecutor, postExecutionThread),
                new GetForeverBannerCacheUseCase(productRepository, threadExecutor, postExecutionThread),
                new UpdateFilterUseCase(productRepository, threadExecutor, postExecutionThread),
                analyticsTracker, coachMarkingCache, userSessionCache, deepLinkManager)));
        StoreFragment_MembersInjector.injectWireframe(instance, module.provideWireframe());
    }

    /**
     * The view model factory takes no arguments, so this activity gets only its base members here.
     */
    private void injectPcpActivity(PcpActivity instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, new PcpActivityModule().provideViewModel(instance,
                new PcpActivityViewModel.PcpActivityViewModelFactory()));
    }

    /**
     * Listing, deletion and setting the default share one profile repository. The adapter and the
     * AddressListRouter, which opens the edit screen, are assigned as fields.
     */
    private void injectAddressListActivity(AddressListActivity instance) {
        AccountRepository repository = profileRepository();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, ViewModelProviders.of(instance, new AddressListViewModel.ViewModelFactory(appInitCache,
                new ListAddresses(repository, threadExecutor, postExecutionThread),
                new DeleteAddress(repository, threadExecutor, postExecutionThread),
                new SetDefaultAddress(repository, threadExecutor, postExecutionThread))).get(AddressListViewModel.class));
        instance.adapter = new FastItemAdapter<>();
        instance.wireFrame = new AddressListRouter();
    }

    /**
     * SaveAddress3 and AddAddressUseCase share one profile repository. AddAddressUseCase's
     * constructor throws when any of its arguments is null.
     */
    private void injectEditAddressActivity(EditAddressActivity instance) {
        AccountRepository repository = profileRepository();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, ViewModelProviders.of(instance, new EditAddressViewModel.EditAddressViewModelFactory(appInitCache,
                new SaveAddress3(repository, threadExecutor, postExecutionThread),
                new AddAddressUseCase(repository, threadExecutor, postExecutionThread))).get(EditAddressViewModel.class));
        instance.wireframe = new AddressNavigator();
    }

    /**
     * The view model factory takes no arguments. The result sender comes from the same module.
     */
    private void injectMapLocationActivity(MapLocationActivity instance) {
        MapLocationModule module = new MapLocationModule();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new MapLocationViewModel.ViewModelFactory()));
        MapLocationInjector.injectPresenter(instance, module.provideResultSender());
    }

    /**
     * SearchProducts and ListDistricts share one profile repository, and the view model is built
     * through a SearchCityViewModelProvider.
     */
    private void injectSearchCityActivity(SearchCityActivity instance) {
        AccountRepository repository = profileRepository();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, SearchCityViewModelFactory.provideSearchCityViewModel(new SearchCityViewModelProvider(), instance,
                new SearchCityViewModel.ViewModelFactory(appInitCache,
                        new SearchProducts(repository, threadExecutor, postExecutionThread),
                        new ListDistricts(repository, threadExecutor, postExecutionThread))));
    }

    /**
     * The tracker goes both into the factory and through injectViewModelFactory. The router comes
     * from the same module.
     */
    private void injectHashtagFragment(HashtagFragment instance) {
        HashtagFragmentModule module = new HashtagFragmentModule();
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, HashtagFragmentViewModelProvider.proxyProvideViewModel(module, instance,
                new HashtagFragmentViewModel.ViewModelFactory(
                        new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                        new GetHashtagCampaignPageUseCase(productRepository, threadExecutor, postExecutionThread), analyticsTracker)));
        HashtagFragmentInjector.injectRouter(instance, HashtagFragmentRouterProvider.proxyProvideRouter(module));
        HashtagFragmentInjector.injectViewModelFactory(instance, analyticsTracker);
    }

    /**
     * One order repository serves tracking, removal and addition, so those three use cases share
     * its network source. cacheModule.providePromoCache is called per injection rather than kept
     * as a field. The adapter and the wireframe come from the same module.
     */
    private void injectShoppingBagActivity(ShoppingBagActivity instance) {
        ShoppingBagModule module = new ShoppingBagModule();
        OrderRepository2 orderRepository = orderHistoryRepository();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, (ShoppingBagViewModel) ShoppingBagContractFactory.provideShoppingBagViewModel(module, instance,
                new ShoppingBagViewModel.ShoppingBagViewModelFactory(
                        new IsForeverBannerUseCase(productRepository, threadExecutor, postExecutionThread),
                        new GetTrackingDetail(orderRepository, threadExecutor, postExecutionThread),
                        new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                        new AddLovelistUseCase(productRepository, 3L, threadExecutor, postExecutionThread),
                        new RemoveShoppingBagItemUseCase(orderRepository, threadExecutor, postExecutionThread),
                        new AddShoppingBagItemUseCase(orderRepository, threadExecutor, postExecutionThread),
                        userInfoCache, appInitCache, new ClearFlag(productRepository, threadExecutor, postExecutionThread),
                        cacheModule.providePromoCache(preferences), analyticsTracker, userSessionCache, deepLinkManager, loginRegisterCache)));
        ShoppingBagInjector.injectAdapter(instance, module.provideSearchAdapter());
        ShoppingBagInjector.injectWireframe(instance, ShoppingBagStoreFactory.provideShoppingBagStore(module));
        ShoppingBagInjector.injectAnalyticManager(instance, analyticsTracker);
        ShoppingBagInjector.injectDeepLinkManager(instance, deepLinkManager);
    }

    /**
     * After the base step, this screen takes the tracker, four shared caches and a notification
     * cache that cacheModule creates for each injection.
     */
    private void injectOneCheckoutActivity(OneCheckoutActivity instance) {
        injectBaseV2Activity(instance);
        OneCheckoutActivityInjector.injectDependencyD(instance, analyticsTracker);
        OneCheckoutActivityInjector.injectDependencyE(instance, userInfoCache);
        OneCheckoutActivityInjector.injectDependencyF(instance, loginRegisterCache);
        OneCheckoutActivityInjector.injectDependencyG(instance, userSessionCache);
        OneCheckoutActivityInjector.injectDependencyH(instance, hasOfferCache);
        OneCheckoutActivityInjector.injectDependencyI(instance, cacheModule.provideNotificationCache(preferences));
    }

    /**
     * After the base step, only the tracker is added.
     */
    private void injectThankYouActivity(ThankYouActivity instance) {
        injectBaseV2Activity(instance);
        ThankYouActivityInjector.injectDependency(instance, analyticsTracker);
    }

    /**
     * After the base step, only the tracker is added, through injectPresenter.
     */
    private void injectBankTransferConfirmationActivity(BankTransferConfirmationActivity instance) {
        injectBaseV2Activity(instance);
        BankTransferConfirmationInjector.injectPresenter(instance, analyticsTracker);
    }

    /**
     * The digital repository is built per injection with a lazy network provider. Its lambda
     * returns the retrofitWithToken field when called. The navigator comes from the same module.
     */
    private void injectDigitalFragment(DigitalFragment instance) {
        DigitalModule module = new DigitalModule();
        DigitalRepositoryContract repository = DigitalRepositoryFactory.provide(() -> new DigitalRepository.NetworkProvider(DoubleCheck.lazy(
                (Provider<DigitalRepository.DigitalRepositoryNetwork>) DigitalServiceProviderFactory.create(DigitalServiceProvider.create(networkModule, () -> retrofitWithToken)))));
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, module.provideViewModel(instance,
                new DigitalFragmentViewModel.DigitalFragmentViewModelFactory(appInitCache,
                        new GetDigitalInitUseCase(repository, threadExecutor, postExecutionThread),
                        new GetForeverBannerCacheUseCase(productRepository, threadExecutor, postExecutionThread),
                        new ClearFlag(productRepository, threadExecutor, postExecutionThread))));
        DigitalFragmentMembersInjector.injectNavigator(instance, DigitalNavigatorFactory.proxyProvideNavigator(module));
    }

    /**
     * This builder serves as the factory for DigitalFragment. seedInstance keeps nothing, and
     * build returns injectDigitalFragment as the component.
     */
    private final class DigitalFragmentComponentBuilder extends DigitalFragmentBindingModule.DigitalFragmentSubcomponent.DigitalFragmentBuilder {

        @Override
        public void seedInstance(DigitalFragment instance) {
        }

        @Override
        public DigitalFragmentBindingModule.DigitalFragmentSubcomponent build() {
            return AppComponent.this::injectDigitalFragment;
        }
    }

    /**
     * This view model is scoped to the fragment, unlike the level-2 and level-3 category screens,
     * which scope theirs to the host activity.
     */
    private void injectCategoryFragment(CategoryFragment instance) {
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, (CategoryFragmentViewContract) ViewModelProviders.of(instance,
                new CategoryFragmentViewModel.CategoryViewModelFactory(new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                        new ProductOverviewUseCase(productRepository, threadExecutor, postExecutionThread)))
                .get(CategoryFragmentViewModel.class));
    }

    /**
     * The view model is scoped to the activity, as on the level-3 screen. requireActivity throws
     * IllegalStateException when the fragment is detached. The wireframe is a new
     * CategoryLv2Wireframe.
     */
    private void injectCategoryLv2Fragment(CategoryLv2Fragment instance) {
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, (CategoryLv2ViewModel) ViewModelProviders.of(instance.requireActivity(),
                new CategoryLv2FragmentViewModel.CategoryLv2Factory(appInitCache,
                        new GetSegmentCategoriesUseCase(productRepository, threadExecutor, postExecutionThread),
                        new GetCategoryChildrenUseCase(productRepository, threadExecutor, postExecutionThread)))
                .get(CategoryLv2FragmentViewModel.class));
        CategoryLv2FragmentInjector.injectWireframe(instance, new CategoryLv2Wireframe());
        CategoryLv2FragmentInjector.injectAnalyticManager(instance, analyticsTracker);
    }

    /**
     * Two AccountModule objects are made, one for the view model and one for the wireframe. The
     * wireframe wraps a chat helper built over the shared zendeskChatManager.
     */
    private void injectAccountFragment(AccountFragment instance) {
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, AccountViewModelProvider.provideViewModel(new AccountModule(), instance,
                new PostLoginViewModel.PostLoginViewModelFactory(new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                        userInfoCache, new LogoutUseCase(authRepository, threadExecutor, postExecutionThread), analyticsTracker, userSessionCache)));
        AccountFragmentInjector.injectWireframe(instance, new AccountModule().provideWireframe(
                ZendeskChatHelperFactory.provideZendeskChatHelper(new ZendeskChatModule(), zendeskChatManager)));
    }

    /**
     * This builder serves as the factory for SplashActivity. seedInstance keeps nothing, and build
     * returns injectSplashActivity as the component.
     */
    private final class SplashActivityComponentBuilder extends SplashNavigator.Component.Module {

        @Override
        public void seedInstance(SplashActivity instance) {
        }

        @Override
        public SplashNavigator.Component build() {
            return AppComponent.this::injectSplashActivity;
        }
    }

    /**
     * The deep-link manager, a new HomeNavigator and the tracker are assigned directly as fields.
     * The view model is cast to HomeView.
     */
    private void injectHomeActivity(HomeActivity instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, (HomeView) ViewModelProviders.of(instance,
                new HomeViewModel.HomeViewModelFactory(userInfoCache, forceLogoutCache, analyticsTracker)).get(HomeViewModel.class));
        instance.deepLinkManager = deepLinkManager;
        instance.wireframe = new HomeNavigator();
        instance.analyticManager = analyticsTracker;
    }

    /**
     * The order repository is built inline with the same shape as orderHistoryRepository and
     * serves GetCourierServices. The wireframe is a new HomeWireframe.
     */
    private void injectHomeContainerFragment(HomeContainerFragment instance) {
        OrderRepository2 orderRepository = new OrderServiceImpl2(new OrderApi2.OrderApiHolder(DoubleCheck.lazy(
                (Provider<OrderApi2.OrderApiImpl>) () -> new OrderApi2.OrderApiImpl(networkModule.provideOrderService(retrofitWithToken)))));
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, (HomeContainerViewModel) ViewModelProviders.of(instance,
                new HomeContainerFragmentViewModel.Factory(userInfoCache, appInitCache,
                        new GetCourierServices(orderRepository, threadExecutor, postExecutionThread), promoInboxCache))
                .get(HomeContainerFragmentViewModel.class));
        instance.wireframe = new HomeWireframe();
    }

    /**
     * HomeFragment's view model uses ProductOverviewUseCase, userInfoCache and coachMarkingCache.
     * The wireframe is set through a setter.
     */
    private void injectHomeFragment(HomeFragment instance) {
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, (HomeFragmentStateHolder) ViewModelProviders.of(instance,
                new HomeFragmentViewModel.HomeFragmentViewModelFactory(new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                        new ProductOverviewUseCase(productRepository, threadExecutor, postExecutionThread), userInfoCache, coachMarkingCache))
                .get(HomeFragmentViewModel.class));
        instance.setWireframe(new HomeWireframe());
    }

    /**
     * The module receives the host activity cast to HomeActivity. A fragment hosted by any other
     * activity throws ClassCastException, while a detached one passes null. The segment use cases
     * share one promo repository.
     */
    private void injectFloorFragment(FloorFragment instance) {
        FloorFragmentModule module = new FloorFragmentModule();
        MmRepository repository = promoInboxRepository();
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, module.provideFloorViewModel((HomeActivity) instance.getActivity(),
                new FloorFragmentViewModel.Factory(new GetSegmentUseCase(repository, threadExecutor, postExecutionThread),
                        new SegmentProductsUseCase(repository, threadExecutor, postExecutionThread),
                        new IsForeverBannerUseCase(productRepository, threadExecutor, postExecutionThread),
                        new ClearFlag(productRepository, threadExecutor, postExecutionThread),
                        userInfoCache, cacheModule.providePromoCache(preferences), analyticsTracker, appInitCache, deepLinkManager)));
        FloorFragment_MembersInjector.injectWireframe(instance, module.provideFloorNavigator());
        FloorFragment_MembersInjector.injectAnalyticManager(instance, analyticsTracker);
        FloorFragment_MembersInjector.injectDeepLinkManager(instance, deepLinkManager);
    }

    /**
     * The view model factory takes no arguments, and the module is created inline.
     */
    private void injectFilterActivity(FilterActivity instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, new FilterModule().provideViewModel(instance, new FilterViewModel.ViewModelFactory()));
    }

    /**
     * The factory uses three filter use cases on productRepository. The navigator comes from the
     * same module.
     */
    private void injectSearchFilterFragment(SearchFilterFragment instance) {
        FilterFragmentModule module = new FilterFragmentModule();
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new FilterFragmentViewModel.ViewModelFactory(
                new GetAllFiltersUseCase(productRepository, threadExecutor, postExecutionThread),
                new GetFilterUseCase(productRepository, threadExecutor, postExecutionThread),
                new SaveAllFilters(productRepository, threadExecutor, postExecutionThread))));
        FilterFragmentNavigatorInjector.setNavigator(instance, module.provideNavigator());
    }

    /**
     * The five list and store members all come from the one FilterTypeModule created here.
     */
    private void injectFilterTypeFragment(FilterTypeFragment instance) {
        FilterTypeModule module = new FilterTypeModule();
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new FilterTypeFragmentViewModel.ViewModelFactory(
                new GetFilterUseCase(productRepository, threadExecutor, postExecutionThread),
                new UpdateFilter(productRepository, threadExecutor, postExecutionThread))));
        FilterTypeMembersInjector.injectItems(instance, module.provideTertiaryList());
        FilterTypeMembersInjector.injectSecondaryItems(instance, module.provideSecondaryList());
        FilterTypeMembersInjector.injectPrimaryItems(instance, module.providePrimaryList());
        FilterTypeMembersInjector.injectStore(instance, module.provideStore());
        FilterTypeMembersInjector.injectQuaternaryItems(instance, module.provideQuaternaryList());
    }

    /**
     * The three adapter members come from the same module as the view model.
     */
    private void injectFilterBrandFragment(FilterBrandFragment instance) {
        FilterBrandFragmentModule module = new FilterBrandFragmentModule();
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new FilterBrandFragmentViewModel.BrandFilterViewModelFactory(
                new GetFilterUseCase(productRepository, threadExecutor, postExecutionThread),
                new UpdateFilter(productRepository, threadExecutor, postExecutionThread))));
        FilterBrandFragmentInjector.injectItemsAdapter(instance, module.provideItemAdapter());
        FilterBrandFragmentInjector.injectSelectionAdapter(instance, module.provideFastAdapter());
        FilterBrandFragmentInjector.injectDecorationAdapter(instance, module.provideSelectExtension());
    }

    /**
     * The five members, set through FilterFragmentMembersInjector, come from one
     * FilterColorModule.
     */
    private void injectFilterColorFragment(FilterColorFragment instance) {
        FilterColorModule module = new FilterColorModule();
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new FilterColorFragmentViewModel.ViewModelFactory(
                new GetFilterUseCase(productRepository, threadExecutor, postExecutionThread),
                new UpdateFilter(productRepository, threadExecutor, postExecutionThread))));
        FilterFragmentMembersInjector.setSelectionSubject(instance, module.provideItemAdapter());
        FilterFragmentMembersInjector.setSearchSubject(instance, module.provideHeaderAdapter());
        FilterFragmentMembersInjector.setResultSubject(instance, module.provideFooterAdapter());
        FilterFragmentMembersInjector.setPublishSubject(instance, module.provideFastAdapter());
        FilterFragmentMembersInjector.setBehaviorSubject(instance, module.provideSelectExtension());
    }

    /**
     * The five subject members come from one FilterSizeModule.
     */
    private void injectFilterSizeFragment(FilterSizeFragment instance) {
        FilterSizeModule module = new FilterSizeModule();
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new FilterSizeFragmentViewModel.FilterInnerViewModelFactory(
                new GetFilterUseCase(productRepository, threadExecutor, postExecutionThread),
                new UpdateFilter(productRepository, threadExecutor, postExecutionThread))));
        FilterSizeMembersInjector.injectItems(instance, module.provideSelectionSubject());
        FilterSizeMembersInjector.injectSecondaryItems(instance, module.provideSearchSubject());
        FilterSizeMembersInjector.injectSubject(instance, module.provideSizeSubject());
        FilterSizeMembersInjector.injectPrimaryItems(instance, module.providePublishSubject());
        FilterSizeMembersInjector.injectQuaternaryItems(instance, module.provideBehaviorSubject());
    }

    /**
     * The price filter gets only its view model, with no extra members.
     */
    private void injectFilterPriceFragment(FilterPriceFragment instance) {
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, new FilterPriceModule().provideViewModel(instance, new FilterPriceFragmentViewModel.ViewModelFactory(
                new GetFilterUseCase(productRepository, threadExecutor, postExecutionThread),
                new UpdateFilter(productRepository, threadExecutor, postExecutionThread))));
    }

    /**
     * The five subject members come from one FilterShippingModule.
     */
    private void injectShippingFilterFragment(ShippingFilterFragment instance) {
        FilterShippingModule module = new FilterShippingModule();
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, module.provideViewModel(instance, new FilterShippingFragmentViewModel.FilterInnerViewModelFactory(
                new GetFilterUseCase(productRepository, threadExecutor, postExecutionThread),
                new UpdateFilter(productRepository, threadExecutor, postExecutionThread))));
        FilterShippingMembersInjector.setSelectionSubject(instance, module.provideSelectionSubject());
        FilterShippingMembersInjector.setSearchSubject(instance, module.provideSearchSubject());
        FilterShippingMembersInjector.setResultSubject(instance, module.provideResultSubject());
        FilterShippingMembersInjector.setPublishSubject(instance, module.providePublishSubject());
        FilterShippingMembersInjector.setBehaviorSubject(instance, module.provideBehaviorSubject());
    }

    /**
     * ProductReview pairs ProductCommentsUseCase with a cached app-init use case.
     */
    private void injectProductReviewActivity(ProductReviewActivity instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, ProductReviewViewModelFactory.provideViewModelChecked(new ProductReviewModule(), instance,
                new ProductReviewViewModel.ViewModelFactory(new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                        new ProductCommentsUseCase(productRepository, threadExecutor, postExecutionThread))));
    }

    /**
     * ProductComment pairs ProductReviewsUseCase with PostCommentUseCase. The navigator comes from
     * the same module.
     */
    private void injectProductCommentActivity(ProductCommentActivity instance) {
        ProductCommentModule module = new ProductCommentModule();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, ProductCommentViewModelFactory.provideViewModel(module, instance,
                new ProductCommentViewModel.ViewModelFactory(new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                        new ProductReviewsUseCase(productRepository, threadExecutor, postExecutionThread),
                        new PostCommentUseCase(productRepository, threadExecutor, postExecutionThread), userInfoCache)));
        ProductCommentActivityInjector.injectNavigator(instance, ProductCommentNavigatorFactory.provideNavigator(module));
    }

    /**
     * One promo repository serves both summary and page use cases, and one order repository serves
     * both courier and bag use cases. The rest run on the shared product and auth repositories.
     */
    private void injectProductDetailActivity(ProductDetailActivity instance) {
        MmRepository promoRepository = promoInboxRepository();
        OrderRepository2 orderRepository = orderHistoryRepository();
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance, (ProductDetailContract) ViewModelProviders.of(instance,
                new ProductDetailViewModel.ViewModelFactory(
                        new ProductDetailUseCase(productRepository, threadExecutor, postExecutionThread),
                        new SellerProductsUseCase(productRepository, threadExecutor, postExecutionThread),
                        new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                        new GetProductsByIdsUseCase2(productRepository, threadExecutor, postExecutionThread),
                        new ProductInfoUseCase(productRepository, threadExecutor, postExecutionThread),
                        new GetProductSummaryUseCase(promoRepository, threadExecutor, postExecutionThread),
                        new AddLovelistUseCase(productRepository, 3L, threadExecutor, postExecutionThread),
                        new ProductsByIdsUseCase(productRepository, threadExecutor, postExecutionThread),
                        new GetCourierServices(orderRepository, threadExecutor, postExecutionThread),
                        new AddShoppingBagItemUseCase(orderRepository, threadExecutor, postExecutionThread),
                        userInfoCache, userSessionCache,
                        new ProductPageUseCase(promoRepository, threadExecutor, postExecutionThread), analyticsTracker))
                .get(ProductDetailViewModel.class));
        instance.setWireframe(new ProductDetailRouter());
        instance.setAnalyticManager(analyticsTracker);
    }

    /**
     * Builder collects the Application. Each build call makes a new component with its own caches
     * and network stack.
     */
    public static final class Builder {
        private Application application;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public AppComponent build() {
            // Without an application, build fails here before any object is created.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new AppComponent(application);
        }
    }

    /**
     * After the base step, the tracker and userInfoCache are added.
     */
    private void injectTopUpActivity(TopUpActivity instance) {
        injectBaseV2Activity(instance);
        TopUpActivityInjector.injectComponent(instance, analyticsTracker);
        TopUpActivityInjector.injectPresenter(instance, userInfoCache);
    }

    /**
     * This builder serves as the factory for TopUpActivity. seedInstance keeps nothing, and build
     * returns injectTopUpActivity as the component.
     */
    private final class TopUpActivityComponentBuilder extends TopUpNavigator.Component.Module {

        @Override
        public void seedInstance(TopUpActivity instance) {
        }

        @Override
        public TopUpNavigator.Component build() {
            return AppComponent.this::injectTopUpActivity;
        }
    }

    /**
     * After the base step, the tracker is added through injectPresenter.
     */
    private void injectTopUpCreditCardActivity(TopUpCreditCardActivity instance) {
        injectBaseV2Activity(instance);
        TopUpCreditCardInjector.injectPresenter(instance, analyticsTracker);
    }

    /**
     * This builder serves as the factory for TopUpCreditCardActivity. build returns
     * injectTopUpCreditCardActivity as the component.
     */
    private final class TopUpCreditCardActivityComponentBuilder extends TopUpCreditCardNavigator.Component.Module {

        @Override
        public void seedInstance(TopUpCreditCardActivity instance) {
        }

        @Override
        public TopUpCreditCardNavigator.Component build() {
            return AppComponent.this::injectTopUpCreditCardActivity;
        }
    }

    /**
     * build returns injectBaseV2Activity, so TopUpListPaymentActivity gets only the fragment
     * injector.
     */
    private final class TopUpListPaymentActivityComponentBuilder extends TopUpListPaymentNavigator.Component.Module {

        @Override
        public void seedInstance(TopUpListPaymentActivity instance) {
        }

        @Override
        public TopUpListPaymentNavigator.Component build() {
            return AppComponent.this::injectBaseV2Activity;
        }
    }

    /**
     * build returns injectBaseV2Activity, so PageWaitingCreditCardActivity gets only the fragment
     * injector.
     */
    private final class PageWaitingCreditCardActivityComponentBuilder extends PageWaitingCreditCardNavigator.Component.Module {

        @Override
        public void seedInstance(PageWaitingCreditCardActivity instance) {
        }

        @Override
        public PageWaitingCreditCardNavigator.Component build() {
            return AppComponent.this::injectBaseV2Activity;
        }
    }

    /**
     * build returns injectThankYouTopUpActivity, which adds the tracker and tokenCache after the
     * base step.
     */
    private final class ThankYouTopUpActivityComponentBuilder extends ThankYouTopUpNavigator.Component.Module {

        @Override
        public void seedInstance(ThankYouTopUpActivity instance) {
        }

        @Override
        public ThankYouTopUpNavigator.Component build() {
            return AppComponent.this::injectThankYouTopUpActivity;
        }
    }

    /**
     * build returns injectBaseV2Activity, so TopUpDetailActivity gets only the fragment injector.
     */
    private final class TopUpDetailActivityComponentBuilder extends TopUpDetailNavigator.Component.Module {

        @Override
        public void seedInstance(TopUpDetailActivity instance) {
        }

        @Override
        public TopUpDetailNavigator.Component build() {
            return AppComponent.this::injectBaseV2Activity;
        }
    }

    /**
     * build returns injectTopUpPaymentActivity, which adds the tracker after the base step.
     */
    private final class TopUpPaymentActivityComponentBuilder extends TopUpPaymentNavigator.Component.Module {

        @Override
        public void seedInstance(TopUpPaymentActivity instance) {
        }

        @Override
        public TopUpPaymentNavigator.Component build() {
            return AppComponent.this::injectTopUpPaymentActivity;
        }
    }
}
