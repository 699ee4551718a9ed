/*
 * Base fragment that wires in Hilt. On first attach it wraps the host context through
 * FragmentComponentManager and injects dependencies once. It does this by casting the generated
 * component to HomeFragmentInjector and itself to HomeFragment, so any subclass other than
 * HomeFragment fails with a ClassCastException. The component manager is created lazily under a
 * lock and backs generatedComponent. getContext returns the wrapper, so it stays null until
 * attach, and onGetLayoutInflater wraps the inflater the same way so inflated views see the
 * component.
 */
package com.welririx.ssdtrv5.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    /**
     * Guards injectOnce so that a second attach does not inject again.
     */
    private boolean injected = false;

    /**
     * Volatile so that the unlocked first read in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    InjectableFragment() {
    }

    InjectableFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped so that views created from it can reach this
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void ensureContextWrapper() {
        // Only the first attach builds the wrapper and injects; a later attach keeps the first
        // wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectOnce();
        }
    }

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

    /**
     * Creates the component manager for this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects the fragment's dependencies only once.
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            // This cast needs the component to implement HomeFragmentInjector, and the call below
            // needs this object to be a HomeFragment.
            HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.injectHomeFragment((HomeFragment) this);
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

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // An existing wrapper must belong to the activity being attached.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Returns the wrapper rather than the host context, so callers see null before onAttach.
        return contextWrapper;
    }
}
