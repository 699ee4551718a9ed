/*
 * Keeps two DirectoryItem references for the edit screen, the one editing started from and the
 * edited one. Because they sit in a ViewModel they survive configuration changes. Both are null
 * until set, and the class never compares or copies them.
 */
package com.welririx.ssdtrv5.ui.directory.edit;

import androidx.lifecycle.ViewModel;

import com.welririx.ssdtrv5.model.DirectoryItem;

public final class DirectoryEditViewModel extends ViewModel {
    private DirectoryItem originalDirectory;
    private DirectoryItem updatedDirectory;

    public final DirectoryItem getUpdatedDirectory() {
        return this.updatedDirectory;
    }

    public final DirectoryItem getOriginalDirectory() {
        return this.originalDirectory;
    }

    public final void setUpdatedDirectory(DirectoryItem directory) {
        this.updatedDirectory = directory;
    }

    public final void setOriginalDirectory(DirectoryItem directory) {
        this.originalDirectory = directory;
    }
}
