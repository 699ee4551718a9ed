/*
 * Injection hook that HiltFragment calls once per fragment instance, on attach.
 */
package com.welririx.ssdtrv5.ui.tourism.list;

public interface TourismListInjector {
    void injectTourismList(TourismList fragment);
}
