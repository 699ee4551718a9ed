/*
 * Attaches a Hilt component to a fragment and injects the DirectoryDetailsFragment subclass on
 * first attach. Either onAttach overload creates a context wrapper once and then calls inject,
 * which the injected flag limits to one run. getContext and the layout inflater both hand out that
 * wrapper. The component manager is created lazily under a lock, and the Hilt view-model factory
 * replaces the default one.
 */
package com.welririx.ssdtrv5.ui.directory.details;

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

public abstract class DirectoryDetailsFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Null until the first onAttach; getContext returns this field directly, so it also yields
     * null before attach.
     */
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean injected;

    DirectoryDetailsFragmentBase() {
        this.injected = false;
    }

    DirectoryDetailsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Runs only while the field is null, so a second attach keeps the first wrapper and
            // does not inject again.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.inject();
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // On a first attach the field is null and the check passes; re-attaching to a different
        // activity than the wrapper's fails with IllegalStateException.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the wrapped context instead of the plain host
        // one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getComponentManager() {
        // The volatile read skips the lock once the manager exists, and the second check inside
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected void inject() {
        // The flag is set before injecting, so a re-entrant call returns at once; the cast to
        // DirectoryDetailsFragment throws if another subclass extends this base.
        if (!this.injected) {
            this.injected = true;
            ((DirectoryDetailsInjector)this.generatedComponent()).injectDirectoryDetailsFragment((DirectoryDetailsFragment)UnsafeCasts.unsafeCast(this));
        }

    }
}
