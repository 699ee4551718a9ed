/*
 * The three states a Resource can report: success, error and loading.
 */
package com.welririx.ssdtrv5.ui.prayer.resource.status;

public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
