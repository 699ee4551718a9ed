/*
 * Handles the end of the anonymous sign-in started by TourismFragment. On success it reveals the
 * list and attaches a TourismAdapter built from the fragment's view model and view lifecycle. On
 * failure it closes the loading dialog and shows the error in a snackbar through MainActivity.
 */
package com.welririx.ssdtrv5.ui.tourism;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.binding.TourismBinding;
import com.welririx.ssdtrv5.ui.core.MainActivity;
import com.welririx.ssdtrv5.ui.tourism.adapter.TourismAdapter;
import com.welririx.ssdtrv5.util.LoadingDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import kotlin.jvm.internal.Intrinsics;

final class ListLoadListener implements OnCompleteListener<AuthResult> {
    private final TourismBinding binding;

    /**
     * The fragment whose view state is checked and whose view model and navigator feed the
     * adapter.
     */
    private final TourismFragment fragment;

    @Override
    public final void onComplete(Task<AuthResult> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The user may have left the screen before the sign-in completed; its view is gone then.
        if (fragment.getView() == null) {
            return;
        }
        // On failure the list stays hidden; the loading dialog closes and the error is shown.
        if (it.isSuccessful()) {
            ViewGroup listGroup = this.binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(listGroup, "rv");
            listGroup.setVisibility(View.VISIBLE);
            RecyclerView recyclerList = this.binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerList, "rv");

            // A navigator bound to this fragment, so tapped keys navigate from its nav controller.
            TourismFragment.ListKeyNavigator navigator = this.fragment.new ListKeyNavigator();
            TourismViewModel viewModel = TourismFragment.viewModelOf(this.fragment);

            RecyclerView.Adapter<TourismAdapter.ViewHolder> adapter = new TourismAdapter(
                    navigator,
                    viewModel.createOptions(fragment.getViewLifecycleOwner())
            );

            // Holds back restoring saved scroll state until the adapter has items.
            adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);

            recyclerList.setAdapter(adapter);
        } else {
            // The dialog opened before sign-in is closed first. The snackbar then needs the host
            // activity to be a MainActivity.
            LoadingDialog.companion.dismiss();
            ((MainActivity) fragment.requireActivity()).showSnackbar("Error " + it.getException().getMessage(), R.color.red_400, null);
        }

    }

    ListLoadListener(TourismBinding binding, TourismFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
