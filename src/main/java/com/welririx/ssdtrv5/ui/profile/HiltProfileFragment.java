/*
 * Hilt base for ProfileFragment: on first attach it wraps the host context for the fragment's
 * component and injects the fragment once. The lazily built component manager supplies that
 * component. getContext, the layout inflater and the view model factory all hand out Hilt-aware
 * objects.
 */
package com.welririx.ssdtrv5.ui.profile;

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

public abstract class HiltProfileFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean injected;
    private final Object componentLock;
    private volatile FragmentComponentManager componentManager;

   HiltProfileFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    HiltProfileFragment(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Runs only once per instance: after the wrapper is set, later attaches skip both the wrapping
     * and the injection.
     */
    private void injectIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.inject();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Inflated views get a context bound to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the inner check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        // With no wrapper yet, any activity is accepted; a later attach with a different activity
        // makes checkState throw.
        if (wrapper != null) {
            sameActivity = FragmentComponentManager.findActivity(wrapper) == activity;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // null before the first attach, because only injectIfNeeded sets the wrapper.
        return this.contextWrapper;
    }

    protected void inject() {
        // The flag prevents a second injection; the casts fail unless the component is a
        // ProfileComponent and this object is a ProfileFragment.
        if (!this.injected) {
            this.injected = true;
            ProfileComponent component = (ProfileComponent) generatedComponent();
            component.injectProfileFragment((ProfileFragment) this);
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
