package com.welririx.ssdtrv5.ui.directory.list;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.welririx.ssdtrv5.model.DirectoryItem;
import com.welririx.ssdtrv5.ui.directory.repository.DirectoryOptionsProvider;
import com.welririx.ssdtrv5.ui.directory.repository.DirectoryRepository;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import androidx.lifecycle.AndroidViewModel;

/**
 * ViewModel that supplies Firestore recycler options for directory listings.
 */
public final class DirectoryListViewModel extends AndroidViewModel {

  /**
   * Built once per ViewModel, so every call shares one options provider.
   */
  private final DirectoryOptionsProvider repository;

  public DirectoryListViewModel(Application app) {
    super(app);
    // This repository is created but not kept.
    DirectoryRepository directoryRepository = new DirectoryRepository();
    repository = new DirectoryOptionsProvider();
  }

  /**
   * Builds the recycler options for the given directory key and district.
   *
   * @param key the directory key
   * @param district the name of the district to list
   * @param owner the lifecycle owner the options are bound to
   */
  public final FirestoreRecyclerOptions<DirectoryItem> getDirectoryOptions(String key, String district, LifecycleOwner owner) {

    // The options are bound to the owner's lifecycle, so listening follows that owner.
    return repository.buildOptions(key, district, owner);
  }

}
