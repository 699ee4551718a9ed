/*
 * Shows the directory screen, a scrollable list of category buttons. Before revealing the list it
 * makes sure a Firebase user exists: with none, a loading dialog covers the screen while anonymous
 * sign-in runs, and DirectoryFragmentSignInListener reveals the list on completion; with a user,
 * the list shows at once. Each category button navigates to the filter screen through
 * DirectoryFragmentDirections, carrying that category's key string as the directoryKey argument,
 * and the back button pops the navigation stack.
 */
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
import com.google.firebase.auth.ktx.FirebaseAuthKt;
import com.google.firebase.ktx.Firebase;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.FragmentKt;

/**
 * The binding is held only between onCreateView and onDestroyView, so view code must not run outside that
 * window.
 */
public final class DirectoryFragment extends BaseHiltFragment {
  private DirectoryBinding binding;

  private final DirectoryBinding getBinding() {
    DirectoryBinding binding = this.binding;
    if (binding != null) {
      return binding;
    }
    // The binding is read before onCreateView or after onDestroyView has cleared it.
    throw new NullPointerException();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Passes false for attachToParent because the fragment manager adds the returned root view to
    // the container itself.
    this.binding = DirectoryBinding.inflate(inflater, container, false);
    ConstraintLayout constraintLayout = getBinding().getRoot();
    Intrinsics.checkNotNullExpressionValue(constraintLayout, "b.root");
    return constraintLayout;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this, getBinding throws until the next onCreateView, while the fragment instance
    // itself may live on, for example on the back stack.
    this.binding = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Fetched once, so every listener set up below uses this same binding instance.
    DirectoryBinding b = getBinding();
    FirebaseAuth firebaseAuth = FirebaseAuthKt.getAuth(Firebase.INSTANCE);
    if (firebaseAuth.getCurrentUser() == null) {
      // Without a user, sign in anonymously; the list is shown once sign-in succeeds.
      LoadingDialog.companion.show(requireContext());
      ScrollView scrollView = b.scrollView;
      Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
      // The list stays hidden until the sign-in completes.
      scrollView.setVisibility(View.GONE);
      // The Task returned by addOnCompleteListener is only null-checked here; the work after
      // sign-in happens in the listener.
      Intrinsics.checkNotNullExpressionValue(firebaseAuth.signInAnonymously().addOnCompleteListener(new DirectoryFragmentSignInListener(b)), "auth.signInAnonymously()…      }\n                }");
    } else {
      // This branch opened no dialog itself, so the dismiss only has an effect if a loading dialog
      // is already showing.
      LoadingDialog.companion.dismiss();
      ScrollView scrollView = b.scrollView;
      Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
      scrollView.setVisibility(View.VISIBLE);
    }
    // Every category button follows this shape with a fixed key string; tapping Restaurants, for
    // example, builds an ActionFilter whose arguments hold directoryKey "restaurants", which
    // FilterDialogArgs.fromBundle reads back on the filter screen. Keys are passed exactly as
    // written, mixed case included ("Universities" next to "schools").
    b.restaurantButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.Companion.actionFilter("restaurants");
      FragmentKt.findNavController(this).navigate(action);
    });
    b.mallButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.Companion.actionFilter("mall");
      FragmentKt.findNavController(this).navigate(action);
    });
    b.gymsButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.Companion.actionFilter("gym");
      FragmentKt.findNavController(this).navigate(action);
    });
    b.hospitalsButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.Companion.actionFilter("hospitals");
      FragmentKt.findNavController(this).navigate(action);
    });
    b.healthCenterButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.Companion.actionFilter("health_centers");
      FragmentKt.findNavController(this).navigate(action);
    });
    b.hairTransplantButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.Companion.actionFilter("hair_transplant");
      FragmentKt.findNavController(this).navigate(action);
    });
    b.beautyCenterButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.Companion.actionFilter("beauty_center");
      FragmentKt.findNavController(this).navigate(action);
    });
    b.universitiesButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.Companion.actionFilter("Universities");
      FragmentKt.findNavController(this).navigate(action);
    });
    b.schoolsButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.Companion.actionFilter("schools");
      FragmentKt.findNavController(this).navigate(action);
    });
    b.institutesButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.Companion.actionFilter("institutes");
      FragmentKt.findNavController(this).navigate(action);
    });
    b.librariesButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.Companion.actionFilter("libraries");
      FragmentKt.findNavController(this).navigate(action);
    });
    b.realEstateButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.Companion.actionFilter("real_estate");
      FragmentKt.findNavController(this).navigate(action);
    });
    b.consultingButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.Companion.actionFilter("consulting");
      FragmentKt.findNavController(this).navigate(action);
    });
    b.tourismAgenciesButton.setOnClickListener((v) -> {
      NavDirections action = DirectoryFragmentDirections.Companion.actionFilter("tourism_agencies");
      FragmentKt.findNavController(this).navigate(action);
    });
    // Back returns to the previous destination on the navigation stack; popBackStack's boolean
    // result is ignored.
    b.backButton.setOnClickListener((v) -> {
      FragmentKt.findNavController(this).popBackStack();
    });
  }
}
