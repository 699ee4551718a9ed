/*
 * Shows a list of tourism entries backed by TourismViewModel. When the view is created it opens a
 * loading dialog. If no Firebase user is signed in, it hides the list, signs in anonymously and
 * lets ListLoadListener fill the list; otherwise it attaches the adapter at once. Tapping an entry
 * navigates by its key through ListKeyNavigator, and the back button pops the back stack. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.welririx.ssdtrv5.ui.tourism;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.ssdtrv5.binding.TourismBinding;
import com.welririx.ssdtrv5.ui.tourism.adapter.TourismAdapter;
import com.welririx.ssdtrv5.util.LoadingDialog;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.ktx.FirebaseAuthKt;
import com.google.firebase.ktx.Firebase;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TourismFragment extends TourismHiltFragment {
    /**
     * Built lazily on first access and stored in this fragment's own ViewModelStore.
     */
    private final Lazy viewModel;
    private TourismBinding binding;

    private final TourismViewModel getViewModel() {
        return (TourismViewModel)this.viewModel.getValue();
    }

    /**
     * Throws when called outside the view's lifetime, because the binding is null there.
     */
    private final TourismBinding requireBinding() {
        TourismBinding current = this.binding;

        Intrinsics.checkNotNull(current);
        return current;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Not attached to container here, because the fragment framework adds the returned root
        // itself.
        this.binding = TourismBinding.inflate(inflater, container, false);
        ConstraintLayout root =  this.requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "b.root");
        return root;

    }

    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so that this fragment does not keep the destroyed view.
        this.binding = null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TourismBinding binding = this.requireBinding();

        FirebaseAuth authSsdtr = FirebaseAuthKt.getAuth(Firebase.INSTANCE);
        FirebaseUser user = authSsdtr.getCurrentUser();


        // Both branches show the loading dialog, but only this one delays the list until sign-in
        // completes.
        if (user == null) {
            LoadingDialog.companion.show(this.requireContext());

            ViewGroup listGroup = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(listGroup, "rv");

            // The list stays hidden until ListLoadListener shows it after a successful sign-in.
            listGroup.setVisibility(View.GONE);

            // The list is filled once the anonymous sign-in completes.
            Task<AuthResult> authResult = authSsdtr.signInAnonymously()
                    .addOnCompleteListener(new ListLoadListener(binding, this));

            // Checks that the task returned by addOnCompleteListener is non-null.
            Intrinsics.checkNotNullExpressionValue(authResult, "auth.signInAnonymously()\u2026      }\n                }");



        } else {
            LoadingDialog.companion.show(this.requireContext());
            RecyclerView recyclerList = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerList, "rv");


                ListKeyNavigator navigator = new ListKeyNavigator();
                TourismViewModel viewModel = this.getViewModel();

                RecyclerView.Adapter<TourismAdapter.ViewHolder> adapter = new TourismAdapter(
                        navigator,
                           viewModel.createOptions(this.getViewLifecycleOwner())
                );

                adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);

                recyclerList.setAdapter(adapter);

        }

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Pops the current destination, returning to the previous screen.
                FragmentKt.findNavController(TourismFragment.this).popBackStack();
            }
        });
    }

    // Lets ListLoadListener reach the view model.
    public static final TourismViewModel viewModelOf(TourismFragment fragment) {
        return fragment.getViewModel();
    }



    // Opens the list that belongs to the tapped key.
    final class ListKeyNavigator extends Lambda implements Function1 {
        public final void invoke(final String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            // The key becomes the listKey argument of the list action.
            FragmentKt.findNavController(TourismFragment.this).navigate(TourismFragmentDirections.Companion.actionList(key));
        }

        ListKeyNavigator() {
            super(1);
        }

        public Object invoke(Object value) {
            // Bridge for callers that hold this as a Function1. A non-String argument fails the
            // cast.
            this.invoke((String)value);
            return Unit.INSTANCE;
        }
    }

    public TourismFragment() {
        final FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);

        // No factory producer is given, so the fragment's default factory, the Hilt factory from
        // TourismHiltFragment, creates the view model.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TourismViewModel.class), new ViewModelStoreProvider(ownerProducer), null);
    }
}
