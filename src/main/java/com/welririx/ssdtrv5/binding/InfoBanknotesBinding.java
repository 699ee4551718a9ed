/*
 * Gives typed access to the twelve front and back images of the banknotes screen and to its title,
 * once it has confirmed that the layout also holds an app bar and thirteen other text views.
 * inflate creates the root unattached, adds it to the parent only when attachToParent is true, and
 * passes it to bind. bind looks up all 27 ids in a fixed order and stops at the first one that is
 * absent, then throws with that id's resource name. Only when every lookup succeeds does it cast
 * the root and call the constructor, which keeps the images and the title.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welririx.ssdtrv5.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class InfoBanknotesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Images come in back/front pairs for each of the suffixes 100, 10, 200, 20, 50 and 5, and each
   * pair is looked up together in bind.
   */
  @NonNull
  public final ImageView tl100BackImage;

  @NonNull
  public final ImageView tl100FrontImage;

  @NonNull
  public final ImageView tl10BackImage;

  @NonNull
  public final ImageView tl10FrontImage;

  @NonNull
  public final ImageView tl200BackImage;

  @NonNull
  public final ImageView tl200FrontImage;

  @NonNull
  public final ImageView tl20BackImage;

  @NonNull
  public final ImageView tl20FrontImage;

  @NonNull
  public final ImageView tl50BackImage;

  @NonNull
  public final ImageView tl50FrontImage;

  @NonNull
  public final ImageView tl5BackImage;

  @NonNull
  public final ImageView tl5FrontImage;

  /**
   * This is the only text view kept. The other thirteen text views and the app bar are required by
   * bind, but the constructor drops them.
   */
  @NonNull
  public final MaterialTextView title;

  /**
   * Takes every looked-up view in the same order as bind's lookups but assigns only thirteen of
   * them. The others serve only to prove the layout is complete, so deleting one from the layout
   * breaks bind even though no field refers to it.
   */
  private InfoBanknotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tl100BackImage, @NonNull ImageView tl100FrontImage,
      @NonNull ImageView tl10BackImage, @NonNull ImageView tl10FrontImage,
      @NonNull ImageView tl200BackImage, @NonNull ImageView tl200FrontImage,
      @NonNull ImageView tl20BackImage, @NonNull ImageView tl20FrontImage,
      @NonNull ImageView tl50BackImage, @NonNull ImageView tl50FrontImage,
      @NonNull ImageView tl5BackImage, @NonNull ImageView tl5FrontImage,
      @NonNull AppBarLayout appBar, @NonNull MaterialTextView banknotes,
      @NonNull MaterialTextView coins, @NonNull MaterialTextView liraSymbol,
      @NonNull MaterialTextView sourceTv, @NonNull MaterialTextView subunit,
      @NonNull MaterialTextView symbol, @NonNull MaterialTextView title, @NonNull MaterialTextView tl,
      @NonNull MaterialTextView tl10, @NonNull MaterialTextView tl100, @NonNull MaterialTextView tl20,
      @NonNull MaterialTextView tl200, @NonNull MaterialTextView tl5, @NonNull MaterialTextView tl50) {
    this.rootView = rootView;
    this.tl100BackImage = tl100BackImage;
    this.tl100FrontImage = tl100FrontImage;
    this.tl10BackImage = tl10BackImage;
    this.tl10FrontImage = tl10FrontImage;
    this.tl200BackImage = tl200BackImage;
    this.tl200FrontImage = tl200FrontImage;
    this.tl20BackImage = tl20BackImage;
    this.tl20FrontImage = tl20FrontImage;
    this.tl50BackImage = tl50BackImage;
    this.tl50FrontImage = tl50FrontImage;
    this.tl5BackImage = tl5BackImage;
    this.tl5FrontImage = tl5FrontImage;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters. The root is
   * then added explicitly when requested and is bound either way.
   */
  @NonNull
  public static InfoBanknotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_banknotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBanknotesBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      // Ids are checked in ASCII order of their names, which puts the capitalised image ids first.
      // If an image and a text are both missing, the error therefore names the image; for example,
      // with TL5Back and title both absent, the message reports TL5Back.
      id = R.id.TL100Back;
      ImageView tl100BackImage = rootView.findViewById(id);
      if (tl100BackImage == null) {
        break missingId;
      }

      id = R.id.TL100Front;
      ImageView tl100FrontImage = rootView.findViewById(id);
      if (tl100FrontImage == null) {
        break missingId;
      }

      id = R.id.TL10Back;
      ImageView tl10BackImage = rootView.findViewById(id);
      if (tl10BackImage == null) {
        break missingId;
      }

      id = R.id.TL10Front;
      ImageView tl10FrontImage = rootView.findViewById(id);
      if (tl10FrontImage == null) {
        break missingId;
      }

      id = R.id.TL200Back;
      ImageView tl200BackImage = rootView.findViewById(id);
      if (tl200BackImage == null) {
        break missingId;
      }

      id = R.id.TL200Front;
      ImageView tl200FrontImage = rootView.findViewById(id);
      if (tl200FrontImage == null) {
        break missingId;
      }

      id = R.id.TL20Back;
      ImageView tl20BackImage = rootView.findViewById(id);
      if (tl20BackImage == null) {
        break missingId;
      }

      id = R.id.TL20Front;
      ImageView tl20FrontImage = rootView.findViewById(id);
      if (tl20FrontImage == null) {
        break missingId;
      }

      id = R.id.TL50Back;
      ImageView tl50BackImage = rootView.findViewById(id);
      if (tl50BackImage == null) {
        break missingId;
      }

      id = R.id.TL50Front;
      ImageView tl50FrontImage = rootView.findViewById(id);
      if (tl50FrontImage == null) {
        break missingId;
      }

      id = R.id.TL5Back;
      ImageView tl5BackImage = rootView.findViewById(id);
      if (tl5BackImage == null) {
        break missingId;
      }

      id = R.id.TL5Front;
      ImageView tl5FrontImage = rootView.findViewById(id);
      if (tl5FrontImage == null) {
        break missingId;
      }

      // appBar must exist for bind to succeed, even though no field exposes it.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banknotes;
      MaterialTextView banknotes = rootView.findViewById(id);
      if (banknotes == null) {
        break missingId;
      }

      id = R.id.coins;
      MaterialTextView coins = rootView.findViewById(id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.liraSymbol;
      MaterialTextView liraSymbol = rootView.findViewById(id);
      if (liraSymbol == null) {
        break missingId;
      }

      id = R.id.sourceTv;
      MaterialTextView sourceTv = rootView.findViewById(id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.subunit;
      MaterialTextView subunit = rootView.findViewById(id);
      if (subunit == null) {
        break missingId;
      }

      id = R.id.symbol;
      MaterialTextView symbol = rootView.findViewById(id);
      if (symbol == null) {
        break missingId;
      }

      // title sits in the middle of the text lookups, so a missing sourceTv or symbol is reported
      // before a missing title.
      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tl;
      MaterialTextView tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tl10;
      MaterialTextView tl10 = rootView.findViewById(id);
      if (tl10 == null) {
        break missingId;
      }

      id = R.id.tl100;
      MaterialTextView tl100 = rootView.findViewById(id);
      if (tl100 == null) {
        break missingId;
      }

      id = R.id.tl20;
      MaterialTextView tl20 = rootView.findViewById(id);
      if (tl20 == null) {
        break missingId;
      }

      id = R.id.tl200;
      MaterialTextView tl200 = rootView.findViewById(id);
      if (tl200 == null) {
        break missingId;
      }

      id = R.id.tl5;
      MaterialTextView tl5 = rootView.findViewById(id);
      if (tl5 == null) {
        break missingId;
      }

      id = R.id.tl50;
      MaterialTextView tl50 = rootView.findViewById(id);
      if (tl50 == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all 27 lookups succeed. A root of another
      // type therefore passes every presence check and then fails with ClassCastException, not
      // with the missing-view message.
      return new InfoBanknotesBinding((ConstraintLayout) rootView, tl100BackImage, tl100FrontImage,
          tl10BackImage, tl10FrontImage, tl200BackImage, tl200FrontImage, tl20BackImage,
          tl20FrontImage, tl50BackImage, tl50FrontImage, tl5BackImage, tl5FrontImage, appBar,
          banknotes, coins, liraSymbol, sourceTv, subunit, symbol, title, tl, tl10, tl100, tl20,
          tl200, tl5, tl50);
    }
    // Reached only through break. Each step sets id before its lookup, so id still holds the id
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
