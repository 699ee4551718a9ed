package com.welririx.ssdtrv5.ui.tourism.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link TourismList} that injects the fragment once it is attached.
 * <p>
 * The component must implement {@link TourismListInjector}.
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {

    // The ContextWrapper used by this Fragment. This is not valid until the fragment is attached.
    private ContextWrapper componentContext;
    // Lazily initialized ComponentManager. The component manager is used to retrieve the component
    // during injection and during LayoutInflater setup.
    private volatile FragmentComponentManager componentManager;
    // Lock used to ensure thread-safety during lazy initialization.
    private final Object componentLock = new Object();
    // Whether or not we've injected this component.
    private boolean injected = false;

    HiltFragment() {
        super();
    }

    HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Initialize the componentContext if not initialized already
    private void inject() {
        // The context is created once; later attaches keep the first wrapped context and skip
        // injection.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectIfNecessary();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater with a context wrapped by the component manager.
        LayoutInflater inflater = LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
        return inflater;
    }

    /**
     * Lazily initializes if accessed. An initialized component manager is not guaranteed to inject the component.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking; the volatile field makes the published manager visible to other
        // threads without locking again.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager that is wrapped by the lazy {@link #getComponentManager()}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            // The component must implement TourismListInjector, and this must be a TourismList
            // instance, or the casts fail at attach time.
            TourismListInjector injector = ((TourismListInjector) generatedComponent());
            TourismList fragment = (TourismList) UnsafeCasts.unsafeCast(this);
            injector.injectTourismList(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a different activity would keep a context wrapping the
        // old one, so that case is rejected.
        boolean valid = componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(
                valid,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }
}
