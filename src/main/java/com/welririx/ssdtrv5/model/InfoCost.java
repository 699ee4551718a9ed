package com.welririx.ssdtrv5.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One row of the cost-of-living table: viewType 0 is the header card, 1 a section title and any
 * other value an item row. Built through the constructor Kotlin gives a class with defaulted
 * parameters: bit n of mask marks parameter n as left out, which then takes its default (null,
 * 0, and 2, an item row, for viewType).
 */
public final class InfoCost {
    private final String headerTitle;
    private final int headerIcon;
    private final String headerValue;
    private final String headerTitle2;
    private final int headerIcon2;
    private final String headerValue2;
    private final String itemTitle;
    private final String itemValue;
    private final String title;
    private final int icon;
    private final int viewType;

    /**
     * Worked example: mask 1536 (1024 + 512) leaves viewType and icon out, giving an item row (2)
     * with icon 0. Whatever was passed in those two slots is ignored.
     */
    public InfoCost(String headerTitle, int headerIcon, String headerValue, String headerTitle2,
                    int headerIcon2, String headerValue2, String itemTitle, String itemValue,
                    String title, int icon, int viewType, int mask, DefaultConstructorMarker marker) {
        // Each bit is tested on its own, so only the masked slots take defaults. The marker
        // argument is never read.
        this.headerTitle = (mask & 1) != 0 ? null : headerTitle;
        this.headerIcon = (mask & 2) != 0 ? 0 : headerIcon;
        this.headerValue = (mask & 4) != 0 ? null : headerValue;
        this.headerTitle2 = (mask & 8) != 0 ? null : headerTitle2;
        this.headerIcon2 = (mask & 16) != 0 ? 0 : headerIcon2;
        this.headerValue2 = (mask & 32) != 0 ? null : headerValue2;
        this.itemTitle = (mask & 64) != 0 ? null : itemTitle;
        this.itemValue = (mask & 128) != 0 ? null : itemValue;
        this.title = (mask & 256) != 0 ? null : title;
        this.icon = (mask & 512) != 0 ? 0 : icon;
        // The default of 2 is neither 0 (header) nor 1 (section title), so a row built without a
        // viewType shows as an item.
        this.viewType = (mask & 1024) != 0 ? 2 : viewType;
    }

    public final String getHeaderTitle() {
        return headerTitle;
    }

    public final int getHeaderIcon() {
        return headerIcon;
    }

    public final String getHeaderValue() {
        return headerValue;
    }

    public final String getHeaderTitle2() {
        return headerTitle2;
    }

    public final int getHeaderIcon2() {
        return headerIcon2;
    }

    public final String getHeaderValue2() {
        return headerValue2;
    }

    public final String getItemTitle() {
        return itemTitle;
    }

    public final String getItemValue() {
        return itemValue;
    }

    public final String getTitle() {
        return title;
    }

    public final int getIcon() {
        return icon;
    }

    public final int getViewType() {
        return viewType;
    }
}
