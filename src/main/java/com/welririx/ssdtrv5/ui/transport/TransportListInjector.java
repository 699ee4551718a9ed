package com.welririx.ssdtrv5.ui.transport;

// Implemented by the generated component to inject a TransportListFragment.
public interface TransportListInjector {

    /**
     * Injects the fields of the given fragment; called once from HiltBaseFragment.injectIfNeeded.
     */
    void injectTransportListFragment(TransportListFragment transportListFragment);
}
