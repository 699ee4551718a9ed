package com.welririx.ssdtrv5.ui.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.n0;
import androidx.lifecycle.q0;
import androidx.lifecycle.t0;

import com.welririx.ssdtrv5.data.local.PreferenceRepository;
import com.welririx.ssdtrv5.di.ClientProvider;
import com.welririx.ssdtrv5.ui.directory.DirectoryFragment;
import com.welririx.ssdtrv5.ui.directory.FilterDialog;
import com.welririx.ssdtrv5.ui.directory.details.DirectoryDetailsFragment;
import com.welririx.ssdtrv5.ui.directory.list.ListFragment;
import com.welririx.ssdtrv5.ui.exchange.ExchangeFragment;
import com.welririx.ssdtrv5.ui.home.HomeFragment;
import com.welririx.ssdtrv5.ui.information.InfoBanknotesFragment;
import com.welririx.ssdtrv5.ui.information.InfoFragment;
import com.welririx.ssdtrv5.ui.information.InfoResidenceDetails;
import com.welririx.ssdtrv5.ui.information.InfoResidenceFragment;
import com.welririx.ssdtrv5.ui.information.InfoTransportFragment;
import com.welririx.ssdtrv5.ui.information.cost.InfoCostFragment;
import com.welririx.ssdtrv5.ui.prayer.PrayerFragment;
import com.welririx.ssdtrv5.ui.prayer.PrayerFragmentFieldInjector;
import com.welririx.ssdtrv5.ui.prayer.PrayerViewModel;
import com.welririx.ssdtrv5.ui.prayer.PrayerViewModelKeyProvider;
import com.welririx.ssdtrv5.ui.prayer.data.local.PrayerDatabase;
import com.welririx.ssdtrv5.ui.prayer.data.local.dao.NotifiedPrayerDao;
import com.welririx.ssdtrv5.ui.prayer.data.local.dao.PrayerApiDao;
import com.welririx.ssdtrv5.ui.prayer.data.local.dao.SettingDao;
import com.welririx.ssdtrv5.ui.prayer.data.remote.api.CalendarApiService;
import com.welririx.ssdtrv5.ui.prayer.di.BaseUrlProvider;
import com.welririx.ssdtrv5.ui.prayer.di.CalendarApiServiceProvider;
import com.welririx.ssdtrv5.ui.prayer.di.CalendarDaoProvider;
import com.welririx.ssdtrv5.ui.prayer.di.CallAdapterFactoryProvider;
import com.welririx.ssdtrv5.ui.prayer.di.ConverterFactoryProvider;
import com.welririx.ssdtrv5.ui.prayer.di.DatabaseProvider;
import com.welririx.ssdtrv5.ui.prayer.di.RetrofitProvider;
import com.welririx.ssdtrv5.ui.prayer.di.SettingsDaoProvider;
import com.welririx.ssdtrv5.ui.prayer.di.TimeDaoProvider;
import com.welririx.ssdtrv5.ui.prayer.repository.PrayerRepository;
import com.welririx.ssdtrv5.ui.prayer.repository.remote.PrayerSource;
import com.welririx.ssdtrv5.ui.profile.ProfileFragment;
import com.welririx.ssdtrv5.ui.profile.ProfileViewModel;
import com.welririx.ssdtrv5.ui.profile.ProfileViewModelKeyProvider;
import com.welririx.ssdtrv5.ui.profile.add.AddDirectory1Fragment;
import com.welririx.ssdtrv5.ui.profile.add.AddDirectory2Fragment;
import com.welririx.ssdtrv5.ui.profile.add.AddDirectoryViewModel;
import com.welririx.ssdtrv5.ui.profile.add.AddDirectoryViewModelKey;
import com.welririx.ssdtrv5.ui.profile.editor.ProfileEditorFragment;
import com.welririx.ssdtrv5.ui.profile.signIn.SignInFragment;
import com.welririx.ssdtrv5.ui.profile.signIn.email.ProfileEmailFragment;
import com.welririx.ssdtrv5.ui.profile.signIn.email.SignUpFragment;
import com.welririx.ssdtrv5.ui.tourism.TourismFragment;
import com.welririx.ssdtrv5.ui.tourism.details.TourismDetailsFragment;
import com.welririx.ssdtrv5.ui.tourism.list.TourismList;
import com.welririx.ssdtrv5.ui.transport.TransportListFragment;
import com.welririx.ssdtrv5.ui.weather.WeatherForecastFragment;
import com.welririx.ssdtrv5.ui.weather.WeatherFragment;

import java.util.Map;
import java.util.Set;

import q.u;

/**
 * Application-wide component that builds and caches the prayer data stack and the shared
 * preference repository, and hands out per-activity, per-fragment and per-ViewModel child
 * components.
 */
public final class AppComponent extends ApplicationComponentBase {
  // Each holder starts as the uninitialized marker and is replaced once by its provided value.
  private volatile Object prayerDatabaseHolder = new i.b.b();

  private volatile Object localRepositoryHolder = new i.b.b();

  private volatile Object baseUrlHolder = new i.b.b();

  private volatile Object converterFactoryHolder = new i.b.b();

  private volatile Object callAdapterFactoryHolder = new i.b.b();

  private volatile Object retrofitHolder = new i.b.b();

  private volatile Object calendarApiServiceHolder = new i.b.b();

  private volatile Object timeDaoHolder = new i.b.b();

  private volatile Object calendarDaoHolder = new i.b.b();

  private volatile Object settingsDaoHolder = new i.b.b();

  private final i.a.b.c.e.a applicationModule;

  private AppComponent(i.a.b.c.e.a applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  @Override
  public void injectIstanbul(GOIstanbul istanbul) {
  }

  /**
   * Double-checked lazy init: the holder is read once unlocked, then again under the marker's
   * lock, so only the first caller runs the provider and later callers skip the lock entirely.
   */
  private CalendarApiService provideCalendarApiService() {
    Object local = calendarApiServiceHolder;
    if (local instanceof i.b.b) {
      synchronized (local) {
        local = calendarApiServiceHolder;
        if (local instanceof i.b.b) {
          // Building this service pulls in Retrofit, which in turn pulls in the base URL, call
          // adapter and converter factory, so the first call here builds that whole chain.
          local = CalendarApiServiceProvider.provide(provideRetrofit());
          // Runs the check against the holder's current value before it is overwritten; the result
          // is not used afterwards.
          i.b.a.a(calendarApiServiceHolder, local);
          // The volatile write publishes the finished object, so readers that skip the lock see it
          // fully built.
          calendarApiServiceHolder = local;
        }
      }
    }
    return (CalendarApiService) local;
  }

  private h.d.f.f_2 provideConverterFactory() {
    Object local = converterFactoryHolder;
    if (local instanceof i.b.b) {
      synchronized (local) {
        local = converterFactoryHolder;
        if (local instanceof i.b.b) {
          local = ConverterFactoryProvider.provide();
          i.b.a.a(converterFactoryHolder, local);
          converterFactoryHolder = local;
        }
      }
    }
    return (h.d.f.f_2) local;
  }

  private q.a0.a.a provideCallAdapterFactory() {
    Object local = callAdapterFactoryHolder;
    if (local instanceof i.b.b) {
      synchronized (local) {
        local = callAdapterFactoryHolder;
        if (local instanceof i.b.b) {
          // The call adapter factory depends on the converter factory, so both are cached as a
          // pair and rebuilt never.
          local = CallAdapterFactoryProvider.provide(provideConverterFactory());
          i.b.a.a(callAdapterFactoryHolder, local);
          callAdapterFactoryHolder = local;
        }
      }
    }
    return (q.a0.a.a) local;
  }

  private PrayerApiDao provideCalendarDao() {
    Object local = calendarDaoHolder;
    if (local instanceof i.b.b) {
      synchronized (local) {
        local = calendarDaoHolder;
        if (local instanceof i.b.b) {
          // All three DAOs come from the one cached database, so they share a single database
          // instance.
          local = CalendarDaoProvider.provide(provideDatabase());
          i.b.a.a(calendarDaoHolder, local);
          calendarDaoHolder = local;
        }
      }
    }
    return (PrayerApiDao) local;
  }

  private SettingDao provideSettingsDao() {
    Object local = settingsDaoHolder;
    if (local instanceof i.b.b) {
      synchronized (local) {
        local = settingsDaoHolder;
        if (local instanceof i.b.b) {
          local = SettingsDaoProvider.provide(provideDatabase());
          i.b.a.a(settingsDaoHolder, local);
          settingsDaoHolder = local;
        }
      }
    }
    return (SettingDao) local;
  }

  private NotifiedPrayerDao provideTimeDao() {
    Object local = timeDaoHolder;
    if (local instanceof i.b.b) {
      synchronized (local) {
        local = timeDaoHolder;
        if (local instanceof i.b.b) {
          local = TimeDaoProvider.provide(provideDatabase());
          i.b.a.a(timeDaoHolder, local);
          timeDaoHolder = local;
        }
      }
    }
    return (NotifiedPrayerDao) local;
  }

  private PrayerDatabase provideDatabase() {
    Object local = prayerDatabaseHolder;
    if (local instanceof i.b.b) {
      synchronized (local) {
        local = prayerDatabaseHolder;
        if (local instanceof i.b.b) {
          // The database is created once per component from the module's object, and every DAO
          // provider reuses it.
          local = DatabaseProvider.provide(i.a.b.c.e.c.a(applicationModule));
          i.b.a.a(prayerDatabaseHolder, local);
          prayerDatabaseHolder = local;
        }
      }
    }
    return (PrayerDatabase) local;
  }

  private PreferenceRepository provideLocalRepository() {
    Object local = localRepositoryHolder;
    if (local instanceof i.b.b) {
      synchronized (local) {
        local = localRepositoryHolder;
        if (local instanceof i.b.b) {
          // One preference repository is shared by MainViewModel and ProfileViewModel, so state
          // written by one is visible to the other.
          local = ClientProvider.provideClient(i.a.b.c.e.c.a(applicationModule));
          i.b.a.a(localRepositoryHolder, local);
          localRepositoryHolder = local;
        }
      }
    }
    return (PreferenceRepository) local;
  }

  private u provideRetrofit() {
    Object local = retrofitHolder;
    if (local instanceof i.b.b) {
      synchronized (local) {
        local = retrofitHolder;
        if (local instanceof i.b.b) {
          // Retrofit needs both the base URL and the call adapter factory ready, so both are
          // resolved before it is built.
          local = RetrofitProvider.provide(provideBaseUrl(), provideCallAdapterFactory());
          i.b.a.a(retrofitHolder, local);
          retrofitHolder = local;
        }
      }
    }
    return (u) local;
  }

  private String provideBaseUrl() {
    Object local = baseUrlHolder;
    if (local instanceof i.b.b) {
      synchronized (local) {
        local = baseUrlHolder;
        if (local instanceof i.b.b) {
          local = BaseUrlProvider.provide();
          i.b.a.a(baseUrlHolder, local);
          baseUrlHolder = local;
        }
      }
    }
    return (String) local;
  }

  @Override
  public i.a.b.c.b.b b() {
    return new ActivityRetainedComponentBuilder();
  }

  private final class ActivityRetainedComponentBuilder implements i.a.b.c.b.b {
    @Override
    public ActivityRetainedBase d() {
      return new ActivityRetainedComponentImpl();
    }
  }

  /**
   * Lives as long as the activity survives configuration changes; creates activity components and
   * ViewModel components.
   */
  private final class ActivityRetainedComponentImpl extends ActivityRetainedBase {
    private volatile Object componentHolder = new i.b.b();

    @Override
    public i.a.b.a a() {
      return (i.a.b.a) getApplicationComponent();
    }

    @Override
    public i.a.b.c.b.a b() {
      return new ActivityComponentBuilder();
    }

    /**
     * Same double-checked caching as the application providers, so this object is created at most
     * once per retained component.
     */
    private Object getApplicationComponent() {
      Object local = componentHolder;
      if (local instanceof i.b.b) {
        synchronized (local) {
          local = componentHolder;
          if (local instanceof i.b.b) {
            local = i.a.b.c.d.c.a();
            i.b.a.a(componentHolder, local);
            componentHolder = local;
          }
        }
      }
      return local;
    }

    /**
     * Creates the four known ViewModels; a new instance is built on every provider get, nothing is
     * cached at this level.
     */
    private final class ViewModelComponentImpl extends ViewModelComponentBase {
      private volatile k.a.a<AddDirectoryViewModel> addDirectoryViewModelProvider;

      private volatile k.a.a<MainViewModel> mainViewModelProvider;

      private volatile k.a.a<PrayerViewModel> prayerViewModelProvider;

      private volatile k.a.a<ProfileViewModel> profileViewModelProvider;

      /**
       * The saved state handle is accepted but not stored, since none of these ViewModels takes
       * it.
       */
      private ViewModelComponentImpl(n0 savedStateHandleParam) {
      }

      @Override
      public Map<String, k.a.a<q0>> a() {
        // Keys are fully qualified class names and must match the keys returned by viewModelKeys,
        // or the ViewModel will not be found.
        return h.d.d.b.i_2.h("com.welririx.ssdtrv5.ui.profile.add.AddDirectoryViewModel", (k.a.a) getAddDirectoryViewModelProvider(), "com.welririx.ssdtrv5.ui.core.MainViewModel", (k.a.a) getMainViewModelProvider(), "com.welririx.ssdtrv5.ui.prayer.PrayerViewModel", (k.a.a) getPrayerViewModelProvider(), "com.welririx.ssdtrv5.ui.profile.ProfileViewModel", (k.a.a) getProfileViewModelProvider());
      }

      private k.a.a<AddDirectoryViewModel> getAddDirectoryViewModelProvider() {
        k.a.a local = addDirectoryViewModelProvider;
        // Unsynchronized lazy init: two threads may each create a provider, which is harmless
        // since providers are stateless apart from their id.
        if (local == null) {
          local = new SwitchingProvider(0);
          addDirectoryViewModelProvider = local;
        }
        return local;
      }

      private k.a.a<MainViewModel> getMainViewModelProvider() {
        k.a.a local = mainViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider(1);
          mainViewModelProvider = local;
        }
        return local;
      }

      private k.a.a<PrayerViewModel> getPrayerViewModelProvider() {
        k.a.a local = prayerViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider(2);
          prayerViewModelProvider = local;
        }
        return local;
      }

      private k.a.a<ProfileViewModel> getProfileViewModelProvider() {
        k.a.a local = profileViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider(3);
          profileViewModelProvider = local;
        }
        return local;
      }

      private AddDirectoryViewModel createAddDirectoryViewModel() {
        return new AddDirectoryViewModel(i.a.b.c.e.b.a(applicationModule));
      }

      private MainViewModel createMainViewModel() {
        return new MainViewModel(provideLocalRepository());
      }

      private PrayerViewModel createPrayerViewModel() {
        return new PrayerViewModel(i.a.b.c.e.b.a(applicationModule), newPrayerRepository());
      }

      private ProfileViewModel createProfileViewModel() {
        return new ProfileViewModel(provideLocalRepository());
      }

      /**
       * A fresh repository per PrayerViewModel, but its DAOs and API service are the shared cached
       * ones.
       */
      private PrayerRepository newPrayerRepository() {
        return new PrayerRepository(newPrayerApi(), provideTimeDao(), provideCalendarDao(), provideSettingsDao());
      }

      private PrayerSource newPrayerApi() {
        return new PrayerSource(provideCalendarApiService());
      }

      /**
       * Maps an id to a factory method; ids 0 to 3 must stay in step with the getters above, and
       * any other id throws AssertionError.
       */
      private final class SwitchingProvider<T> implements k.a.a<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          switch (id) {
            case 0: // com.welririx.ssdtrv5.ui.profile.add.AddDirectoryViewModel
            return (T) createAddDirectoryViewModel();

            case 1: // com.welririx.ssdtrv5.ui.core.MainViewModel
            return (T) createMainViewModel();

            case 2: // com.welririx.ssdtrv5.ui.prayer.PrayerViewModel
            return (T) createPrayerViewModel();

            case 3: // com.welririx.ssdtrv5.ui.profile.ProfileViewModel
            return (T) createProfileViewModel();

            default: throw new AssertionError(id);
          }
        }
      }
    }

    private final class ViewModelComponentBuilder implements i.a.b.c.b.d {
      private n0 savedStateHandle;

      @Override
      public i.a.b.c.b.d a(n0 handle) {
        savedStateHandle(handle);
        return this;
      }

      @Override
      public ViewModelComponentBase d() {
        // Fails if build is called before a handle was supplied.
        i.b.c.a(savedStateHandle, n0.class);
        return new ViewModelComponentImpl(savedStateHandle);
      }

      public ViewModelComponentBuilder savedStateHandle(n0 handle) {
        // Rejects a null handle immediately rather than at build time.
        i.b.c.b(handle);
        this.savedStateHandle = handle;
        return this;
      }
    }

    private final class ActivityComponentBuilder implements i.a.b.c.b.a {
      private Activity activity;

      @Override
      public i.a.b.c.b.a a(Activity activityParam) {
        setActivity(activityParam);
        return this;
      }

      @Override
      public ActivityInjectorBase d() {
        // Fails if build is called before an activity was supplied.
        i.b.c.a(activity, Activity.class);
        return new ActivityComponentImpl(activity);
      }

      public ActivityComponentBuilder setActivity(Activity activityParam) {
        i.b.c.b(activityParam);
        this.activity = activityParam;
        return this;
      }
    }

    private final class ActivityComponentImpl extends ActivityInjectorBase {
      private final Activity activity;

      private ActivityComponentImpl(Activity activityParam) {

        this.activity = activityParam;
      }

      @Override
      public i.a.b.c.c.a.c a() {
        // Combines the application, the set of ViewModel keys, the ViewModel builder and the
        // activity-level default factory.
        return i.a.b.c.c.b.a(i.a.b.c.e.b.a(applicationModule), viewModelKeys(), new ViewModelComponentBuilder(),
            viewModelFactories(), h.d.d.b.j_2.w());
      }

      @Override
      public i.a.b.c.b.c c() {
        return new FragmentComponentBuilder();
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {

      }

      private Set<String> viewModelKeys() {
        // These keys and the map keys in ViewModelComponentImpl must name the same four classes.
        return h.d.d.b.j_2.y(AddDirectoryViewModelKey.getKey(), MainViewModelKeyProvider.getMainViewModelKey(), PrayerViewModelKeyProvider.getViewModelKey(), ProfileViewModelKeyProvider.viewModelKey());
      }

      private Set<t0.b> viewModelFactories() {
        return h.d.d.b.j_2.x(hiltViewModelFactory());
      }

      private t0.b hiltViewModelFactory() {
        return f.n.a.e_2.a(activity, i.a.b.c.e.b.a(applicationModule), h.d.d.b.i_2.g());
      }

      private final class FragmentComponentBuilder implements i.a.b.c.b.c {
        private Fragment fragment;

        @Override
        public BaseFragment d() {
          i.b.c.a(fragment, Fragment.class);
          return new FragmentComponentImpl(fragment);
        }

        @Override
        public i.a.b.c.b.c a(Fragment fragmentParam) {
          setFragment(fragmentParam);
          return this;
        }

        public FragmentComponentBuilder setFragment(Fragment fragmentParam) {
          i.b.c.b(fragmentParam);
          this.fragment = fragmentParam;
          return this;
        }
      }

      private final class FragmentComponentImpl extends BaseFragment {
        private final Fragment fragment;

        private FragmentComponentImpl(Fragment fragmentParam) {

          this.fragment = fragmentParam;
        }

        @Override
        public i.a.b.c.c.a.c a() {
          // Unlike the activity version, this passes both the activity-level and the
          // fragment-level factory sets.
          return i.a.b.c.c.b.a(i.a.b.c.e.b.a(applicationModule), ActivityComponentImpl.this.viewModelKeys(),
              ActivityComponentImpl.this.outerComponent().new ViewModelComponentBuilder(),
              ActivityComponentImpl.this.viewModelFactories(), viewModelFactories());
        }

        @Override
        public void injectPrayerFragment(PrayerFragment prayerFragment) {
          injectPrayerFields(prayerFragment);
        }

        private PrayerFragment injectPrayerFields(PrayerFragment instance) {
          // PrayerFragment gets the same cached database that backs the prayer DAOs.
          PrayerFragmentFieldInjector.injectDatabase(instance, provideDatabase());
          return instance;
        }

        private Set<t0.b> viewModelFactories() {
          return h.d.d.b.j_2.x(hiltViewModelFactory());
        }

        private t0.b hiltViewModelFactory() {
          return f.n.a.f_2.a(fragment, i.a.b.c.e.b.a(applicationModule), h.d.d.b.i_2.g());
        }

        /**
         * The other fragments need no field injection, so their hooks are empty.
         */
        @Override
        public void injectTransportListFragment(TransportListFragment fragment) {
        }

        @Override
        public void injectAddDirectory1Fragment(AddDirectory1Fragment fragment) {
        }

        @Override
        public void injectProfileEmailFragment(ProfileEmailFragment fragment) {
        }

        @Override
        public void injectWeatherForecastFragment(WeatherForecastFragment fragment) {
        }

        @Override
        public void injectTourismFragment(TourismFragment fragment) {
        }

        @Override
        public void injectProfileFragment(ProfileFragment fragment) {
        }

        @Override
        public void injectTourismList(TourismList list) {
        }

        @Override
        public void injectFilterDialog(FilterDialog dialog) {
        }

        @Override
        public void injectSignUpFragment(SignUpFragment fragment) {
        }

        @Override
        public void injectInfoFragment(InfoFragment fragment) {
        }

        @Override
        public void injectTourismDetailsFragment(TourismDetailsFragment fragment) {
        }

        @Override
        public void injectHomeFragment(HomeFragment fragment) {
        }

        @Override
        public void injectExchangeFragment(ExchangeFragment fragment) {
        }

        @Override
        public void injectDirectoryDetailsFragment(DirectoryDetailsFragment fragment) {
        }

        @Override
        public void injectProfileEditorFragment(ProfileEditorFragment fragment) {
        }

        @Override
        public void injectInfoResidenceFragment(InfoResidenceFragment fragment) {
        }

        @Override
        public void injectListFragment(ListFragment fragment) {
        }

        @Override
        public void injectDirectoryFragment(DirectoryFragment fragment) {
        }

        @Override
        public void injectWeatherFragment(WeatherFragment fragment) {
        }

        @Override
        public void injectAddDirectory2Fragment(AddDirectory2Fragment fragment) {
        }

        @Override
        public void injectInfoCostFragment(InfoCostFragment fragment) {
        }

        @Override
        public void injectInfoBanknotesFragment(InfoBanknotesFragment fragment) {
        }

        @Override
        public void injectInfoTransportFragment(InfoTransportFragment fragment) {
        }

        @Override
        public void injectInfoResidenceDetails(InfoResidenceDetails details) {
        }

        @Override
        public void injectSignInFragment(SignInFragment fragment) {
        }
      }

      /**
       * Gives inner classes a way to reach the retained component, used to create ViewModel
       * builders from fragment scope.
       */
      final ActivityRetainedComponentImpl outerComponent() {
        return ActivityRetainedComponentImpl.this;
      }
    }
  }

  /**
   * The application module is required; build fails if it was never set.
   */
  public static final class AppComponentBuilder {
    private i.a.b.c.e.a applicationModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder applicationModule(i.a.b.c.e.a applicationModuleParam) {
      // Rejects a null module immediately rather than at build time.
      i.b.c.b(applicationModuleParam);
      this.applicationModule = applicationModuleParam;
      return this;
    }

    public ApplicationComponentBase build() {
      i.b.c.a(applicationModule, i.a.b.c.e.a.class);
      return new AppComponent(applicationModule);
    }
  }
}
