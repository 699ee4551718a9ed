package com.welririx.ssdtrv5.ui.directory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavDirections;

import com.welririx.ssdtrv5.binding.DirectoryBinding;
import com.welririx.ssdtrv5.util.LoadingDialog;
import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.FragmentKt;

/**
 * The binding is held only between onCreateView and F0, so view code must not run outside that
 * window.
 */
public final class DirectoryFragment extends BaseHiltFragment {
  private DirectoryBinding binding;

  private final DirectoryBinding getBinding() {
    DirectoryBinding binding = this.binding;
    if (binding != null) {
      return binding;
    }
    // Throws a NullPointerException when the binding is read before onCreateView or after F0 has
    // cleared it.
    throw null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Passing false lets the fragment return the root itself, so it is not attached to the
    // container twice.
    this.binding = DirectoryBinding.inflate(inflater, container, false);
    ConstraintLayout constraintLayout = getBinding().getRootView();
    Intrinsics.checkNotNullExpressionValue(constraintLayout, "b.root");
    return constraintLayout;
  }

  @Override
  public void F0() {
    super.F0();
    // Clearing the binding lets the views be collected after the view is destroyed while the
    // fragment instance lives on.
    this.binding = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    DirectoryBinding b = getBinding();
    FirebaseAuth firebaseAuth = com.google.firebase.auth.ktx.a.a(com.google.firebase.ktx.a.a);
    // The check uses the current user, so the anonymous sign-in runs only when nobody is signed
    // in.
    if (firebaseAuth.h() == null) {
      // Without a user, sign in anonymously; the list is shown once sign-in succeeds.
      LoadingDialog.Companion.show(A1());
      ScrollView scrollView = b.scrollView;
      Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
      // The list stays hidden until the listener sees a successful sign-in; if sign-in fails, it
      // stays hidden and the dialog stays up.
      scrollView.setVisibility(View.GONE);
      Intrinsics.checkNotNullExpressionValue(firebaseAuth.r().c(new DirectoryFragmentSignInListener<>(b)), "auth.signInAnonymously()…      }\n                }");
    } else {
      // Dismissing here also clears any loading dialog left open from an earlier sign-in attempt.
      LoadingDialog.Companion.dismiss();
      ScrollView scrollView = b.scrollView;
      Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
      scrollView.setVisibility(View.VISIBLE);
    }
    // Each button passes its own directory key to the filter screen, and the receiving side must
    // know that exact string. The spellings vary ("Universities" is capitalised, "mall" and "gym"
    // are singular), so they have to be copied as they stand.
    b.restaurantButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.builder.actionFilter("restaurants");
      FragmentKt.findNavController(this).q(action);
    });
    b.mallButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.builder.actionFilter("mall");
      FragmentKt.findNavController(this).q(action);
    });
    b.gymsButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.builder.actionFilter("gym");
      FragmentKt.findNavController(this).q(action);
    });
    b.hospitalsButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.builder.actionFilter("hospitals");
      FragmentKt.findNavController(this).q(action);
    });
    b.healthCenterButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.builder.actionFilter("health_centers");
      FragmentKt.findNavController(this).q(action);
    });
    b.hairTransplantButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.builder.actionFilter("hair_transplant");
      FragmentKt.findNavController(this).q(action);
    });
    b.beautyCenterButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.builder.actionFilter("beauty_center");
      FragmentKt.findNavController(this).q(action);
    });
    b.universitiesButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.builder.actionFilter("Universities");
      FragmentKt.findNavController(this).q(action);
    });
    b.schoolsButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.builder.actionFilter("schools");
      FragmentKt.findNavController(this).q(action);
    });
    b.institutesButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.builder.actionFilter("institutes");
      FragmentKt.findNavController(this).q(action);
    });
    b.librariesButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.builder.actionFilter("libraries");
      FragmentKt.findNavController(this).q(action);
    });
    b.realEstateButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.builder.actionFilter("real_estate");
      FragmentKt.findNavController(this).q(action);
    });
    b.consultingButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.builder.actionFilter("consulting");
      FragmentKt.findNavController(this).q(action);
    });
    b.tourismAgenciesButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.builder.actionFilter("tourism_agencies");
      FragmentKt.findNavController(this).q(action);
    });
    b.backButton.setOnClickListener((v) -> {
      // Pops the back stack, like the system back button.
      FragmentKt.findNavController(this).s();
    });
  }
}
