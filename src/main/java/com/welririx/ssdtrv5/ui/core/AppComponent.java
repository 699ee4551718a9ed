/*
 * Builds and holds the app's object graph for Hilt. The application-level component keeps one
 * database, one preference repository and one chain of JSON and HTTP client objects, creating each
 * on first use, and nests retained, activity, fragment and view-model components that draw on
 * them. Control enters through builder() from the application. retainedComponentBuilder(),
 * activityComponentBuilder() and fragmentComponentBuilder() then create the child scopes in that
 * nesting order, and each inner class reaches its outer instance's cached providers directly. View
 * models are built fresh on each request through an integer-keyed switch, while the singletons
 * they receive are shared across every activity and fragment.
 */
package com.welririx.ssdtrv5.ui.core;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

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
import com.welririx.ssdtrv5.ui.prayer.di.GsonConverterFactoryProvider;
import com.welririx.ssdtrv5.ui.prayer.di.GsonProvider;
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

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The constructor is private, so instances come only from AppComponentBuilder; BaseApplication's
 * manager keeps the built instance, and every child component created from it reads these same
 * cached fields.
 */
public final class AppComponent extends ApplicationComponentBase {
  // Each holder starts as the uninitialized marker and is replaced once by its provided value.
  private volatile Object prayerDatabaseHolder = new MemoizedSentinel();

  private volatile Object localRepositoryHolder = new MemoizedSentinel();

  private volatile Object baseUrlHolder = new MemoizedSentinel();

  private volatile Object gsonHolder = new MemoizedSentinel();

  private volatile Object gsonConverterFactoryHolder = new MemoizedSentinel();

  private volatile Object retrofitHolder = new MemoizedSentinel();

  private volatile Object calendarApiServiceHolder = new MemoizedSentinel();

  private volatile Object timeDaoHolder = new MemoizedSentinel();

  private volatile Object calendarDaoHolder = new MemoizedSentinel();

  private volatile Object settingsDaoHolder = new MemoizedSentinel();

  /**
   * Supplies the application Context to the database and the preference repository, and the
   * Application object to the view models and the saved-state factories.
   */
  private final ApplicationContextModule applicationModule;

  private AppComponent(ApplicationContextModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
  }

  /**
   * applicationModule must be set on the returned builder before build(), or build() throws
   * IllegalStateException.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Called from BaseApplication.onCreate; it supplies nothing, so the application receives no
   * members from this component.
   */
  @Override
  public void injectIstanbul(GOIstanbul istanbul) {
  }

  /**
   * Double-checked creation: once the holder is set, the unlocked read returns at once. Otherwise
   * the thread locks the holder's marker and rereads the field in case another thread finished
   * first, and only then builds the service. reentrantCheck throws IllegalStateException if
   * building re-entered this method and stored a different instance. The volatile write publishes
   * the finished object to other threads.
   */
  private CalendarApiService provideCalendarApiService() {
    Object local = calendarApiServiceHolder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = calendarApiServiceHolder;
        if (local instanceof MemoizedSentinel) {
          // On the first call this runs provideRetrofit, which runs provideBaseUrl, then
          // provideGsonConverterFactory, which runs provideGson. Each nested call takes its own
          // marker lock while this one is still held; later calls skip all of that.
          local = CalendarApiServiceProvider.provide(provideRetrofit());
          DoubleCheck.reentrantCheck(calendarApiServiceHolder, local);
          calendarApiServiceHolder = local;
        }
      }
    }
    return (CalendarApiService) local;
  }

  /**
   * Same locking as provideCalendarApiService; its only caller is provideGsonConverterFactory, so
   * Gson is created on the way to building the Retrofit client.
   */
  private Gson provideGson() {
    Object local = gsonHolder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gsonHolder;
        if (local instanceof MemoizedSentinel) {
          local = GsonProvider.provide();
          DoubleCheck.reentrantCheck(gsonHolder, local);
          gsonHolder = local;
        }
      }
    }
    return (Gson) local;
  }

  private GsonConverterFactory provideGsonConverterFactory() {
    Object local = gsonConverterFactoryHolder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gsonConverterFactoryHolder;
        if (local instanceof MemoizedSentinel) {
          // The converter factory wraps the cached Gson instance.
          local = GsonConverterFactoryProvider.provide(provideGson());
          DoubleCheck.reentrantCheck(gsonConverterFactoryHolder, local);
          gsonConverterFactoryHolder = local;
        }
      }
    }
    return (GsonConverterFactory) local;
  }

  /**
   * Caches the PrayerApiDao taken from the shared database; the first call may also create the
   * database through provideDatabase, taking that lock while this one is held.
   */
  private PrayerApiDao provideCalendarDao() {
    Object local = calendarDaoHolder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = calendarDaoHolder;
        if (local instanceof MemoizedSentinel) {
          local = CalendarDaoProvider.provide(provideDatabase());
          DoubleCheck.reentrantCheck(calendarDaoHolder, local);
          calendarDaoHolder = local;
        }
      }
    }
    return (PrayerApiDao) local;
  }

  /**
   * Caches the SettingDao, drawn from the same PrayerDatabase instance as the other two DAO
   * methods.
   */
  private SettingDao provideSettingsDao() {
    Object local = settingsDaoHolder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = settingsDaoHolder;
        if (local instanceof MemoizedSentinel) {
          local = SettingsDaoProvider.provide(provideDatabase());
          DoubleCheck.reentrantCheck(settingsDaoHolder, local);
          settingsDaoHolder = local;
        }
      }
    }
    return (SettingDao) local;
  }

  /**
   * Caches the NotifiedPrayerDao, so the three DAOs handed to PrayerRepository all belong to one
   * PrayerDatabase.
   */
  private NotifiedPrayerDao provideTimeDao() {
    Object local = timeDaoHolder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = timeDaoHolder;
        if (local instanceof MemoizedSentinel) {
          local = TimeDaoProvider.provide(provideDatabase());
          DoubleCheck.reentrantCheck(timeDaoHolder, local);
          timeDaoHolder = local;
        }
      }
    }
    return (NotifiedPrayerDao) local;
  }

  /**
   * Created once from the application Context held by applicationModule; all three DAO methods
   * draw on it, and injectPrayerFields hands the same instance to PrayerFragment.
   */
  private PrayerDatabase provideDatabase() {
    Object local = prayerDatabaseHolder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = prayerDatabaseHolder;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseProvider.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule));
          DoubleCheck.reentrantCheck(prayerDatabaseHolder, local);
          prayerDatabaseHolder = local;
        }
      }
    }
    return (PrayerDatabase) local;
  }

  /**
   * One PreferenceRepository for the whole app, built from the application Context; MainActivity,
   * MainViewModel and ProfileViewModel all receive this same instance.
   */
  private PreferenceRepository provideLocalRepository() {
    Object local = localRepositoryHolder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = localRepositoryHolder;
        if (local instanceof MemoizedSentinel) {
          local = ClientProvider.provideClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule));
          DoubleCheck.reentrantCheck(localRepositoryHolder, local);
          localRepositoryHolder = local;
        }
      }
    }
    return (PreferenceRepository) local;
  }

  /**
   * Builds the client from the cached base URL and converter factory, evaluated in that argument
   * order, so the first call here also creates the URL, the converter factory and Gson.
   */
  private Retrofit provideRetrofit() {
    Object local = retrofitHolder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofitHolder;
        if (local instanceof MemoizedSentinel) {
          local = RetrofitProvider.provide(provideBaseUrl(), provideGsonConverterFactory());
          DoubleCheck.reentrantCheck(retrofitHolder, local);
          retrofitHolder = local;
        }
      }
    }
    return (Retrofit) local;
  }

  /**
   * The string from BaseUrlProvider is cached like any other object, so Retrofit gets the value
   * from this method's first successful call.
   */
  private String provideBaseUrl() {
    Object local = baseUrlHolder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = baseUrlHolder;
        if (local instanceof MemoizedSentinel) {
          local = BaseUrlProvider.provide();
          DoubleCheck.reentrantCheck(baseUrlHolder, local);
          baseUrlHolder = local;
        }
      }
    }
    return (String) local;
  }

  /**
   * Returns a new builder on every call; each retained component it builds has its own lifecycle
   * holder but shares this component's singletons.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder();
  }

  private final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    @Override
    public ActivityRetainedBase build() {
      return new ActivityRetainedComponentImpl();
    }
  }

  /**
   * Hilt keeps this scope across activity recreation; as an inner class it reaches the application
   * singletons without passing them in.
   */
  private final class ActivityRetainedComponentImpl extends ActivityRetainedBase {
    private volatile Object lifecycleHolder = new MemoizedSentinel();

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) provideLifecycle();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder();
    }

    /**
     * Same double-checked scheme as the application-level holders, giving one
     * ActivityRetainedLifecycle per retained component; getActivityRetainedLifecycle casts the
     * result.
     */
    private Object provideLifecycle() {
      Object local = lifecycleHolder;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycleHolder;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            DoubleCheck.reentrantCheck(lifecycleHolder, local);
            lifecycleHolder = local;
          }
        }
      }
      return local;
    }

    /**
     * Built by ViewModelComponentBuilder for a view model request, and serves providers for the
     * four view models.
     */
    private final class ViewModelComponentImpl extends ViewModelComponentBase {
      /**
       * Each provider field stays null until its getter below first runs, and is then reused.
       */
      private volatile Provider<AddDirectoryViewModel> addDirectoryViewModelProvider;

      private volatile Provider<MainViewModel> mainViewModelProvider;

      private volatile Provider<PrayerViewModel> prayerViewModelProvider;

      private volatile Provider<ProfileViewModel> profileViewModelProvider;

      private ViewModelComponentImpl(SavedStateHandle savedStateHandleParam) {
      }

      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Keys are the fully qualified class names of the four view models, and values are
        // raw-cast so one map can hold providers of different types. Building the map creates all
        // four providers but no view model. ImmutableMap.of throws IllegalArgumentException on a
        // repeated key, so each new entry needs a distinct name.
        return ImmutableMap.of("com.welririx.ssdtrv5.ui.profile.add.AddDirectoryViewModel", (Provider) getAddDirectoryViewModelProvider(), "com.welririx.ssdtrv5.ui.core.MainViewModel", (Provider) getMainViewModelProvider(), "com.welririx.ssdtrv5.ui.prayer.PrayerViewModel", (Provider) getPrayerViewModelProvider(), "com.welririx.ssdtrv5.ui.profile.ProfileViewModel", (Provider) getProfileViewModelProvider());
      }

      /**
       * The cache check is not locked: two threads may each create a provider, and the later write
       * wins. The id passed in must match its case in SwitchingProvider.get, here 0 for
       * AddDirectoryViewModel.
       */
      private Provider<AddDirectoryViewModel> getAddDirectoryViewModelProvider() {
        Provider local = addDirectoryViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider(0);
          addDirectoryViewModelProvider = local;
        }
        return local;
      }

      private Provider<MainViewModel> getMainViewModelProvider() {
        Provider local = mainViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider(1);
          mainViewModelProvider = local;
        }
        return local;
      }

      private Provider<PrayerViewModel> getPrayerViewModelProvider() {
        Provider local = prayerViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider(2);
          prayerViewModelProvider = local;
        }
        return local;
      }

      /**
       * Ids 0 to 3 follow the order of the map entries; a new view model needs a new id here, a
       * matching case in get() and a map entry.
       */
      private Provider<ProfileViewModel> getProfileViewModelProvider() {
        Provider local = profileViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider(3);
          profileViewModelProvider = local;
        }
        return local;
      }

      /**
       * Returns a new view model on each call, built with the Application from applicationModule.
       */
      private AddDirectoryViewModel createAddDirectoryViewModel() {
        return new AddDirectoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationModule));
      }

      /**
       * Gets the app-wide PreferenceRepository rather than a new one.
       */
      private MainViewModel createMainViewModel() {
        return new MainViewModel(provideLocalRepository());
      }

      /**
       * Each PrayerViewModel gets its own PrayerRepository, but that repository's DAOs and API
       * service are the cached app-wide ones.
       */
      private PrayerViewModel createPrayerViewModel() {
        return new PrayerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationModule), newPrayerRepository());
      }

      private ProfileViewModel createProfileViewModel() {
        return new ProfileViewModel(provideLocalRepository());
      }

      /**
       * Creates a new repository on each call; the arguments go in as the new PrayerSource, then
       * NotifiedPrayerDao, PrayerApiDao and SettingDao.
       */
      private PrayerRepository newPrayerRepository() {
        return new PrayerRepository(newPrayerApi(), provideTimeDao(), provideCalendarDao(), provideSettingsDao());
      }

      /**
       * A new PrayerSource on each call, wrapping the one cached CalendarApiService.
       */
      private PrayerSource newPrayerApi() {
        return new PrayerSource(provideCalendarApiService());
      }

      /**
       * One class serves all four bindings by switching on id. It caches nothing, so every get()
       * builds a new view model.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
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

            // An id with no case, for example new SwitchingProvider(4).get(), throws
            // AssertionError carrying that id.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * savedStateHandle must be given a non-null handle before build(): a null handle throws
     * NullPointerException, and skipping the call makes build() throw IllegalStateException.
     */
    private final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelComponentBase build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelComponentImpl(savedStateHandle);
      }

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        Preconditions.checkNotNull(handle);
        this.savedStateHandle = handle;
        return this;
      }
    }

    /**
     * activity() and setActivity() store the same field; one of them must be called with a
     * non-null Activity before build(), or it throws as in the view-model builder.
     */
    private final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      private Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activityParam) {
        setActivity(activityParam);
        return this;
      }

      @Override
      public ActivityInjectorBase build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(activity);
      }

      public ActivityComponentBuilder setActivity(Activity activityParam) {
        Preconditions.checkNotNull(activityParam);
        this.activity = activityParam;
        return this;
      }
    }

    /**
     * One per activity; keeps the Activity so its intent extras can seed the saved-state
     * view-model factory.
     */
    private final class ActivityComponentImpl extends ActivityInjectorBase {
      private final Activity activity;

      private ActivityComponentImpl(Activity activityParam) {

        this.activity = activityParam;
      }

      /**
       * Gives Hilt's factory-factory the Application, the view-model keys, a fresh
       * ViewModelComponentBuilder and the activity's default factory, with an empty set in the
       * fragment-factory slot because no fragment is involved at this level.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationModule), viewModelKeys(), new ViewModelComponentBuilder(),
            viewModelFactories(), ImmutableSet.of());
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder();
      }

      /**
       * Gives MainActivity the app-wide PreferenceRepository; BaseActivity calls this once, before
       * super.onCreate.
       */
      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        mainActivity.setPreferences(provideLocalRepository());
      }

      /**
       * Keys come from each view model's key provider; ImmutableSet.of drops a repeated key
       * instead of failing.
       */
      private Set<String> viewModelKeys() {
        return ImmutableSet.of(AddDirectoryViewModelKey.getKey(), MainViewModelKeyProvider.getMainViewModelKey(), PrayerViewModelKeyProvider.getViewModelKey(), ProfileViewModelKeyProvider.viewModelKey());
      }

      private Set<ViewModelProvider.Factory> viewModelFactories() {
        return ImmutableSet.of(hiltViewModelFactory());
      }

      /**
       * The activity must be a ComponentActivity, or the cast throws ClassCastException. The
       * default arguments are the launching intent's extras, which are null when the intent
       * carries none.
       */
      private ViewModelProvider.Factory hiltViewModelFactory() {
        return new SavedStateViewModelFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationModule), (ComponentActivity) activity, activity.getIntent().getExtras());
      }

      /**
       * Same rule as the activity builder: a non-null fragment must be set before build().
       */
      private final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private Fragment fragment;

        @Override
        public FragmentComponentBase build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentComponentImpl(fragment);
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragmentParam) {
          setFragment(fragmentParam);
          return this;
        }

        public FragmentComponentBuilder setFragment(Fragment fragmentParam) {
          Preconditions.checkNotNull(fragmentParam);
          this.fragment = fragmentParam;
          return this;
        }
      }

      /**
       * One per fragment build; it keeps the Fragment so that its arguments can seed that
       * fragment's saved-state factory.
       */
      private final class FragmentComponentImpl extends FragmentComponentBase {
        private final Fragment fragment;

        private FragmentComponentImpl(Fragment fragmentParam) {

          this.fragment = fragmentParam;
        }

        /**
         * Same as the activity version, but the last argument is this fragment's own factory set
         * instead of an empty one. The ViewModelComponentBuilder is created on the enclosing
         * retained component reached through outerComponent().
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationModule), ActivityComponentImpl.this.viewModelKeys(),
              ActivityComponentImpl.this.outerComponent().new ViewModelComponentBuilder(),
              ActivityComponentImpl.this.viewModelFactories(), viewModelFactories());
        }

        @Override
        public void injectPrayerFragment(PrayerFragment prayerFragment) {
          injectPrayerFields(prayerFragment);
        }

        /**
         * The only fragment given a member here: it receives the same PrayerDatabase that the
         * three DAOs come from, and the same instance is returned.
         */
        private PrayerFragment injectPrayerFields(PrayerFragment instance) {
          PrayerFragmentFieldInjector.injectDatabase(instance, provideDatabase());
          return instance;
        }

        private Set<ViewModelProvider.Factory> viewModelFactories() {
          return ImmutableSet.of(hiltViewModelFactory());
        }

        /**
         * The saved-state defaults come from the fragment's arguments bundle, which is null when
         * no arguments were set.
         */
        private ViewModelProvider.Factory hiltViewModelFactory() {
          return new SavedStateViewModelFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationModule), fragment, fragment.getArguments());
        }

        /**
         * This method and the other inject methods below do nothing, so those fragments receive no
         * members from this component.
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
       * Exposes the enclosing retained component, so that code nested deeper can create that
       * component's inner ViewModelComponentBuilder.
       */
      final ActivityRetainedComponentImpl outerComponent() {
        return ActivityRetainedComponentImpl.this;
      }
    }
  }

  /**
   * applicationModule must be called with a non-null module before build(); a null module throws
   * NullPointerException, and a missing one makes build() throw IllegalStateException. build()
   * returns the base type, so callers see only ApplicationComponentBase.
   */
  public static final class AppComponentBuilder {
    private ApplicationContextModule applicationModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder applicationModule(ApplicationContextModule applicationModuleParam) {
      Preconditions.checkNotNull(applicationModuleParam);
      this.applicationModule = applicationModuleParam;
      return this;
    }

    public ApplicationComponentBase build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
      return new AppComponent(applicationModule);
    }
  }
}
