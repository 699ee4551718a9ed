/*
 * Keeps the fields of a directory entry in one MutableLiveData each, and loads the ids of the
 * existing directories from Firestore. Callers write the fields in groups through
 * setNameAndCategory, setDistrictInfo and setContactDetails, and reset all of them with
 * clearValues. As an AndroidViewModel, it keeps these values across configuration changes for as
 * long as its owning scope lives. Every write uses setValue, so the setters must be called on the
 * main thread.
 */
package com.welririx.ssdtrv5.ui.profile.add;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

public final class AddDirectoryViewModel extends AndroidViewModel {
  /**
   * Each field holds null until a setter or clearValues runs.
   */
  private MutableLiveData<String> name = new MutableLiveData<>();

  private MutableLiveData<String> category = new MutableLiveData<>();

  private MutableLiveData<String> website = new MutableLiveData<>();

  private MutableLiveData<String> email = new MutableLiveData<>();

  private MutableLiveData<String> phone = new MutableLiveData<>();

  private MutableLiveData<String> facebook = new MutableLiveData<>();

  private MutableLiveData<String> instagram = new MutableLiveData<>();

  private MutableLiveData<String> whatsApp = new MutableLiveData<>();

  private MutableLiveData<String> district = new MutableLiveData<>();

  private MutableLiveData<String> districtDisplay = new MutableLiveData<>();

  private MutableLiveData<String> address = new MutableLiveData<>();

  /**
   * Written only by getAllDirectories. A null value means the ids have not arrived yet.
   */
  private final MutableLiveData<List<String>> directories = new MutableLiveData<>();

  public AddDirectoryViewModel(@org.jetbrains.annotations.NotNull()
  Application application) {
    super(application);
  }

  /**
   * Each getter returns the mutable holder itself, so callers can both observe a field and write
   * it directly.
   */
  @org.jetbrains.annotations.NotNull()
  public final MutableLiveData<String> getName() {
    return name;
  }

  @org.jetbrains.annotations.NotNull()
  public final MutableLiveData<String> getCategory() {
    return category;
  }

  @org.jetbrains.annotations.NotNull()
  public final MutableLiveData<String> getWebsite() {
    return website;
  }

  @org.jetbrains.annotations.NotNull()
  public final MutableLiveData<String> getEmail() {
    return email;
  }

  @org.jetbrains.annotations.NotNull()
  public final MutableLiveData<String> getPhone() {
    return phone;
  }

  @org.jetbrains.annotations.NotNull()
  public final MutableLiveData<String> getFacebook() {
    return facebook;
  }

  @org.jetbrains.annotations.NotNull()
  public final MutableLiveData<String> getInstagram() {
    return instagram;
  }

  @org.jetbrains.annotations.NotNull()
  public final MutableLiveData<String> getWhatsApp() {
    return whatsApp;
  }

  @org.jetbrains.annotations.NotNull()
  public final MutableLiveData<String> getDistrict() {
    return district;
  }

  @org.jetbrains.annotations.NotNull()
  public final MutableLiveData<String> getDistrictDisplay() {
    return districtDisplay;
  }

  @org.jetbrains.annotations.NotNull()
  public final MutableLiveData<String> getAddress() {
    return address;
  }

  /**
   * Loads the keys of all directories (the document ids of the Firestore "directory" collection)
   * once; later calls return the same LiveData.
   */
  public final LiveData<List<String>> getAllDirectories() {
    // Queries only while no list has arrived. If the query fails nothing is set, so the next call
    // queries again.
    if (directories.getValue() == null) {
      // The listener is added without an executor, so it runs on the main thread, where setValue
      // is allowed.
      FirebaseFirestore.getInstance().collection("directory").get().addOnSuccessListener(snapshot -> {
        // Collects only document ids, in snapshot order. An empty collection gives an empty list,
        // which still counts as loaded.
        List<String> keys = new ArrayList<>();
        for (DocumentSnapshot document : snapshot.getDocuments()) {
          keys.add(document.getId());
        }
        directories.setValue(keys);
      });
    }
    return directories;
  }

  public final void setNameAndCategory(@org.jetbrains.annotations.NotNull()
  java.lang.String name, @org.jetbrains.annotations.NotNull()
  java.lang.String category) {
    // setValue notifies active observers at once, so an observer of name can run before category
    // holds its new value.
    this.name.setValue(name);
    this.category.setValue(category);
  }

  public final void setDistrictInfo(@org.jetbrains.annotations.NotNull()
  java.lang.String district, @org.jetbrains.annotations.NotNull()
  java.lang.String districtDisplay, @org.jetbrains.annotations.NotNull()
  java.lang.String address) {
    this.district.setValue(district);
    this.districtDisplay.setValue(districtDisplay);
    this.address.setValue(address);
  }

  public final void setContactDetails(@org.jetbrains.annotations.NotNull()
  java.lang.String website, @org.jetbrains.annotations.NotNull()
  java.lang.String email, @org.jetbrains.annotations.NotNull()
  java.lang.String phone, @org.jetbrains.annotations.NotNull()
  java.lang.String facebook, @org.jetbrains.annotations.NotNull()
  java.lang.String instagram, @org.jetbrains.annotations.NotNull()
  java.lang.String whatsApp) {
    this.website.setValue(website);
    this.email.setValue(email);
    this.phone.setValue(phone);
    this.facebook.setValue(facebook);
    this.instagram.setValue(instagram);
    this.whatsApp.setValue(whatsApp);
  }

  public final void clearValues() {
    // Resets the fields to empty strings, not null, so observers receive "" rather than an unset
    // value. The directories list is left as it is.
    name.setValue("");
    category.setValue("");
    website.setValue("");
    email.setValue("");
    phone.setValue("");
    facebook.setValue("");
    instagram.setValue("");
    whatsApp.setValue("");
    district.setValue("");
    districtDisplay.setValue("");
    address.setValue("");
  }
}
