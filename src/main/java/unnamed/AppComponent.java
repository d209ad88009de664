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
import com.lordarix.mmandroid.account.prelogin.PreLoginViewModel;
import com.lordarix.mmandroid.app.LordaRixApplication;
import com.lordarix.mmandroid.launch.LaunchActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import com.lordarix.mmandroid.splash.SplashViewModel;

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

/**
 * The app's object graph, written out by hand: it builds the app-scope objects over the modules,
 * and injects the application and each injected screen through the dispatching injectors.
 */
public final class AppComponent {

    private static final String PREFERENCES_NAME = "com.lordarix.mmandroid";
    private static final String APP_PLATFORM = "android";
    private static final String BASE_URL_PROPERTY = "lordarix.base.url";

    private final Application application;
    private final SharedPreferences preferences;
    private final String baseUrl;
    private final String clientId;
    private final String clientSecret;
    private final String versionName;
    private final boolean debugEnabled = false;
    private final Scheduler threadExecutor = Schedulers.io();
    private final Scheduler postExecutionThread = AndroidSchedulers.mainThread();

    private final CacheModule cacheModule = new CacheModule();
    private final NetworkModule networkModule = new NetworkModule();
    private final SplashModule splashModule = new SplashModule();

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

    private final AuthApi authRepository;
    private final ProductRepository productRepository;
    private final Retrofit retrofitWithToken;
    private final Retrofit retrofit;
    private final AnalyticsTracker analyticsTracker;
    private final ExternalLinkHandler deepLinkManager;
    private final RemoteConfigManager remoteConfigManager;
    private final ZendeskChatManager zendeskChatManager;
    private final DispatchingAndroidInjector<Activity> activityInjector;
    private final DispatchingAndroidInjector<Fragment> fragmentInjector;

    private AppComponent(Application application) {
        this.application = application;
        Resources resources = application.getResources();
        this.preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.baseUrl = System.getProperty(BASE_URL_PROPERTY, resources.getString(R.string.api_base_url));
        this.clientId = resources.getString(R.string.api_client_id);
        this.clientSecret = resources.getString(R.string.api_client_secret);
        this.versionName = resources.getString(R.string.app_version_name);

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

        Interceptor passThrough = chain -> chain.proceed(chain.request());
        final AuthDataSource.CacheAuthDataSource authCache = new AuthDataSource.CacheAuthDataSource(tokenCache,
                userInfoCache, userSessionCache, deviceInfoCache, appInitCache, foreverBannerCache, promoInboxCache);
        final Retrofit[] tokenRetrofit = new Retrofit[1];
        authRepository = new AuthApiImpl(new AuthDataSource.DataSourceProvider(
                DoubleCheck.lazy((Provider<AuthDataSource.NetworkAuthDataSource>) () -> new AuthDataSource.NetworkAuthDataSource(
                        networkModule.provideAuthService(tokenRetrofit[0], APP_PLATFORM, versionName))),
                DoubleCheck.lazy((Provider<AuthDataSource.CacheAuthDataSource>) () -> authCache)));

        AuthInterceptor authInterceptor = new AuthInterceptor(tokenCache, deviceInfoCache, userInfoCache,
                userSessionCache, authRepository, forceLogoutCache, passThrough, passThrough, baseUrl,
                APP_PLATFORM, clientSecret, clientId, versionName, debugEnabled,
                resources.getString(R.string.session_ended_message));
        CertificatePinner certificatePinner = networkModule.provideCertificatePinner();
        OkHttpClient clientWithAuth = networkModule.provideOkHttpClientWithAuth(authInterceptor, certificatePinner,
                debugEnabled, passThrough, passThrough);
        retrofitWithToken = networkModule.provideRetrofitWithToken(clientWithAuth, baseUrl);
        tokenRetrofit[0] = retrofitWithToken;
        retrofit = networkModule.provideRetrofit(
                networkModule.provideOkHttpClientWithLogging(debugEnabled, debugEnabled, passThrough, passThrough));

        AnalyticsDispatcher dispatcher = new AnalyticsDispatcher(application, networkModule.provideAnalyticService(retrofit));
        dispatcher.initialize();
        analyticsTracker = dispatcher;

        PromoRepository promoRepository = new PromoRepository(new PromoDataStore.DataSources(
                DoubleCheck.lazy((Provider<PromoDataStore.NetworkDataSource>) () -> new PromoDataStore.NetworkDataSource(networkModule.providePromoService(retrofitWithToken))),
                DoubleCheck.lazy((Provider<PromoDataStore.CacheDataSource>) () -> new PromoDataStore.CacheDataSource(filterCache, promoInboxCache))));
        final ProductRepository.CacheProductDataSource productCache = new ProductRepository.CacheProductDataSource(
                cacheModule.provideCurrencyCache(preferences), cacheModule.provideSearchHistoryCache(),
                cacheModule.provideCategoryCache(), filterCache, foreverBannerCache, cacheModule.provideForeverBannerRealm());
        productRepository = new ProductApiImpl(new ProductRepository.ProductDataSources(
                DoubleCheck.lazy((Provider<ProductRepository.NetworkProductDataSource>) () -> new ProductRepository.NetworkProductDataSource(networkModule.provideProductService(retrofitWithToken))),
                DoubleCheck.lazy((Provider<ProductRepository.CacheProductDataSource>) () -> productCache)));
        deepLinkManager = new DeepLinkManager(resources, hasOfferCache,
                new SettingsUseCase(promoRepository, baseUrl + "settings", threadExecutor, postExecutionThread));

        remoteConfigManager = new RemoteConfigManager(FirebaseRemoteConfig.getInstance());
        zendeskChatManager = new ZendeskChatManagerImpl(userInfoCache);

        Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentFactories = new HashMap<>();
        fragmentFactories.put(GuestProfileFragment.class, () -> (AndroidInjector.Factory<GuestProfileFragment>) instance -> this::injectGuestProfileFragment);
        fragmentInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentFactories);

        Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityFactories = new HashMap<>();
        activityFactories.put(SplashActivity.class, SplashActivityComponentBuilder::new);
        activityFactories.put(LaunchActivity.class, () -> (AndroidInjector.Factory<LaunchActivity>) instance -> this::injectLaunchActivity);
        activityInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityFactories);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LordaRixApplication application) {
        application.setDispatchingAndroidInjector(activityInjector);
        application.setRemoteConfigManager(remoteConfigManager);
        application.setZendeskChatManager(zendeskChatManager);
    }

    private SplashViewModel.ViewModelFactory splashViewModelFactory() {
        return new SplashViewModel.ViewModelFactory(
                new AppInitUseCase(authRepository, threadExecutor, postExecutionThread),
                new AnonymousLoginUseCase(authRepository, threadExecutor, postExecutionThread, clientSecret),
                tokenCache, authRepository, analyticsTracker, userSessionCache, userInfoCache, freshInstallCache);
    }

    private void injectSplashActivity(SplashActivity instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseActivityMembersInjector.injectPreferences(instance, preferences);
        BaseActivityMembersInjector.injectViewModel(instance,
                SplashViewModelFactory.provideSplashViewModel(splashModule, instance, splashViewModelFactory()));
        SplashActivityInjector.injectDeepLinkManager(instance, deepLinkManager);
        SplashActivityInjector.injectAnalyticManager(instance, analyticsTracker);
        SplashActivityInjector.injectLaunchPageShowCache(instance, launchPageShowCache);
    }

    private void injectLaunchActivity(LaunchActivity instance) {
        LaunchActivityInjector.setPresenter(instance, launchPageShowCache);
    }

    private void injectGuestProfileFragment(GuestProfileFragment instance) {
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        BaseFragmentMembersInjector.injectViewModel(instance, (PreLoginContract) ViewModelProviders.of(instance,
                new PreLoginViewModel.PreLoginViewModelFactory(new CachedAppInitUseCase(authRepository, threadExecutor, postExecutionThread)))
                .get(PreLoginViewModel.class));
    }

    private final class SplashActivityComponentBuilder extends SplashNavigator.Component.Module {

        @Override
        public void seedInstance(SplashActivity instance) {
        }

        @Override
        public SplashNavigator.Component build() {
            return AppComponent.this::injectSplashActivity;
        }
    }

    public static final class Builder {
        private Application application;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public AppComponent build() {
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new AppComponent(application);
        }
    }
}
