/*
 * Hooks a fragment into Hilt dependency injection. On the first attach, the base context is
 * wrapped by FragmentComponentManager, and the fragment is injected once by casting the generated
 * component to TransportListInjector; getContext then returns that wrapper. The component manager
 * is created lazily under a lock and backs both generatedComponent and, through
 * DefaultViewModelFactories, the default ViewModel factory. Layout inflaters are also built from a
 * wrapped context, so inflated views see the same component.
 */
package com.welririx.ssdtrv5.ui.transport;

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
 * Hilt base class of {@link TransportListFragment}: wraps the fragment's context and injects
 * the fragment when it is attached.
 */
public abstract class HiltBaseFragment extends Fragment
        implements GeneratedComponentManager {

    private final Object componentLock = new Object();

    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully published
     * manager that another thread created.
     */
    private volatile FragmentComponentManager componentManager;

    private ContextWrapper contextWrapper;
    private boolean injected = false;

    HiltBaseFragment() {
        super();
    }

    HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both attach overloads may run, and this check lets a repeated call pass only if the
        // existing wrapper still belongs to the same activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
    }

    private void initContextWrapper() {
        // Only the first attach builds the wrapper and injects, and later attaches reuse it, so
        // injection happens once per fragment instance.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectIfNeeded();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    /**
     * Returns the component manager, creating it lazily in a thread safe manner.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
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
    public Context getContext() {
        // This is null before the first attach, because the wrapper is only set in
        // initContextWrapper.
        return contextWrapper;
    }

    /** Injects this {@code Fragment} if not already injected. */
    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set first, so any later call, including one from another attach
            // overload, skips injection.
            injected = true;
            // Inject the Fragment implementation
            ((TransportListInjector) generatedComponent()).injectTransportListFragment(UnsafeCasts.<TransportListFragment>unsafeCast(this));
        }
    }
}
