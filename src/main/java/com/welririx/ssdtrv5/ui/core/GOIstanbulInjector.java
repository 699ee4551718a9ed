/*
 * Application injection contract, called from BaseApplication.onCreate with the running
 * application.
 */
package com.welririx.ssdtrv5.ui.core;

public interface GOIstanbulInjector {

    void injectIstanbul(GOIstanbul istanbul);

}
