/*
 * Hilt plumbing for the tourism details fragment. The first onAttach wraps the host context and
 * injects the fragment through DetailsComponent. getContext returns that wrapper and is null until
 * attach. The component manager is created lazily under a lock, and layout inflation and
 * view-model creation both go through Hilt-provided wrappers and factories.
 */
package com.welririx.ssdtrv5.ui.tourism.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that sets up the Hilt component context and injects
 * {@link TourismDetailsFragment} when it is first attached.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {

    /**
     * The field is volatile so the double-checked creation in getComponentManager publishes a
     * fully built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Ensures the injection runs once, even if injectFragment is called again.
     */
    private boolean injected = false;
    private ContextWrapper contextWrapper;

    HiltFragmentBase() {
        super();
    }

    HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must belong to the activity now attaching. Re-attaching a retained
        // fragment to a different activity fails this check with IllegalStateException.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated by this fragment reach the Hilt
        // fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            // super.getContext() is required here because this class's getContext returns the
            // wrapper, which is still null at this point.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectFragment();
        }
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    /**
     * Returns the component manager, creating it on first use.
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

    /**
     * Creates a new component manager {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the fragment.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            // This only works when the generated component implements DetailsComponent and the
            // concrete subclass is TourismDetailsFragment. Otherwise the casts throw
            // ClassCastException.
            DetailsComponent component = (DetailsComponent) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            component.injectTourismDetailsFragment((TourismDetailsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Returns the default {@link ViewModelProvider.Factory} for this fragment.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's factory so view models requested by this fragment can receive injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this);
    }
}
