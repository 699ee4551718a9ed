/*
 * Shows front and back pictures of six banknote denominations, loaded from remote storage with
 * Coil, plus an interstitial ad for users who are not ad-free. The view binding exists only
 * between onCreateView and onDestroyView. onViewCreated starts watching the ad-free flag and
 * queues twelve image requests, each fading in over a logo placeholder. It also makes a tap on the
 * title navigate up. An ad that finishes loading waits in a field until onResume shows it.
 */
package com.welririx.ssdtrv5.ui.information;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelProvider;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.welririx.ssdtrv5.Native;
import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.binding.InfoBanknotesBinding;
import com.welririx.ssdtrv5.ui.core.MainViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InfoBanknotesFragment extends InfoBanknotesFragmentBase {
    /**
     * Null before onCreateView and after onDestroyView; read it through getBinding.
     */
    private InfoBanknotesBinding binding;
    /**
     * The last loaded ad, waiting for onResume; null when none is ready or the latest load failed.
     */
    private InterstitialAd interstitialAd;

    /**
     * Throws when called outside the view's lifetime instead of returning null.
     */
    private final InfoBanknotesBinding getBinding() {
        InfoBanknotesBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        this.binding = InfoBanknotesBinding.inflate(inflater, container, false);
        ConstraintLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "b.root");
        return root;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view tree be freed while the fragment itself lives on,
        // for example on the back stack.
        this.binding = null;
    }

    /**
     * The ad is shown only when it has loaded before this resume; a load that finishes while the
     * fragment is already resumed waits until the next resume. A shown ad is used up and dropped.
     */
    public void onResume() {
        super.onResume();
        InterstitialAd it = this.interstitialAd;
        if (it != null) {
            it.show(this.requireActivity());
            this.interstitialAd = null;
        }

    }

    /**
     * Loads an interstitial ad; onViewCreated calls it only while the user is not ad-free.
     */
    private void loadInterstitialAd() {
        // A plain request with no extra targeting.
        AdRequest adRequest = (new AdRequest.Builder()).build();

        // The ad unit id passed to load comes from Native.interstitialAd().
        Native natives = new Native();
        // Loading runs asynchronously; one of the two callbacks below fires later with the
        // outcome.
        InterstitialAd.load(this.requireContext(), natives.interstitialAd(), adRequest, new InterstitialAdLoadCallback() {
            public void onAdFailedToLoad(@NotNull LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                // A failure also discards any ad still waiting from an earlier load.
                InfoBanknotesFragment.this.interstitialAd = null;
            }

            public void onAdLoaded(@NotNull InterstitialAd interstitialAd) {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                // A newer ad replaces one that has not yet been shown.
                InfoBanknotesFragment.this.interstitialAd = interstitialAd;
            }
        });
    }

    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes MainViewModel to this fragment. The observer is tied to
        // the view lifecycle, so it stops at onDestroyView and starts again with a new view. Each
        // false value it receives starts another load.
        new ViewModelProvider(this).get(MainViewModel.class).isAdFree().observe(this.getViewLifecycleOwner(), adFree -> {
            if (!adFree) this.loadInterstitialAd();
        });
        // The binding is read once; every request below targets one of its image views.
        InfoBanknotesBinding currentBinding = this.getBinding();
        ImageLoader imageLoader;
        ImageView imageView;
        Context context;
        ImageRequest.Builder request;

        // Each of the twelve blocks follows the same steps. It gets Coil's loader for the view's
        // context and builds a request with the picture's address and the view as target. It turns
        // crossfade on, then sets its length to 400 ms, shows the logo drawable until the picture
        // arrives, and enqueues the request.
        imageView = currentBinding.tl200FrontImage;
        // The string in each null check only labels the error message; it has no effect on
        // loading.
        Intrinsics.checkNotNullExpressionValue(imageView, "TL200Front");
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Coil.imageLoader returns the loader shared by the app, so all twelve requests share its
        // memory and disk caches.
        imageLoader = Coil.imageLoader(context);
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The builder takes the view's context, which Coil uses to resolve the placeholder
        // drawable.
        request = new ImageRequest.Builder(context);
        // The address is used exactly as written, including its percent-encoded slashes and its
        // query part.
        request.data("https://firebasestorage.googleapis.com/v0/b/app-bucket.example/o/Info%2FBanknotes%2F200f.jpg?alt=media&token=YOUR_TOKEN");
        request.target(imageView);
        (request).crossfade(true);
        (request).crossfade(400);
        (request).placeholder(R.drawable.ic_goi_logo_blue);
        // enqueue returns at once, and the picture is drawn into the view when the download
        // completes. A newer request for the same view cancels an older one.
        imageLoader.enqueue((request).build());

        // Back side of the same note, built with the same steps as the front.
        imageView = currentBinding.tl200BackImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "TL200Back");
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        imageLoader = Coil.imageLoader(context);
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        request = new ImageRequest.Builder(context);
        request.data("https://firebasestorage.googleapis.com/v0/b/app-bucket.example/o/Info%2FBanknotes%2F200b.jpg?alt=media&token=YOUR_TOKEN");
        request.target(imageView);
        (request).crossfade(true);
        (request).crossfade(400);
        (request).placeholder(R.drawable.ic_goi_logo_blue);
        imageLoader.enqueue((request).build());

        imageView = currentBinding.tl100FrontImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "TL100Front");
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        imageLoader = Coil.imageLoader(context);
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        request = new ImageRequest.Builder(context);
        request.data("https://firebasestorage.googleapis.com/v0/b/app-bucket.example/o/Info%2FBanknotes%2F100f.jpg?alt=media&token=YOUR_TOKEN");
        request.target(imageView);
        (request).crossfade(true);
        (request).crossfade(400);
        (request).placeholder(R.drawable.ic_goi_logo_blue);
        imageLoader.enqueue((request).build());

        // Back of that note; front and back views are filled independently, so either may appear
        // first.
        imageView = currentBinding.tl100BackImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "TL100Back");
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        imageLoader = Coil.imageLoader(context);
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        request = new ImageRequest.Builder(context);
        request.data("https://firebasestorage.googleapis.com/v0/b/app-bucket.example/o/Info%2FBanknotes%2F100b.jpg?alt=media&token=YOUR_TOKEN");
        request.target(imageView);
        (request).crossfade(true);
        (request).crossfade(400);
        (request).placeholder(R.drawable.ic_goi_logo_blue);
        imageLoader.enqueue((request).build());

        // Front of the next note; the target views differ, so these requests do not cancel one
        // another.
        imageView = currentBinding.tl50FrontImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "TL50Front");
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        imageLoader = Coil.imageLoader(context);
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        request = new ImageRequest.Builder(context);
        request.data("https://firebasestorage.googleapis.com/v0/b/app-bucket.example/o/Info%2FBanknotes%2F50f.jpg?alt=media&token=YOUR_TOKEN");
        request.target(imageView);
        (request).crossfade(true);
        (request).crossfade(400);
        (request).placeholder(R.drawable.ic_goi_logo_blue);
        imageLoader.enqueue((request).build());

        // Back side; its address differs from the front's only in the letter before the extension.
        imageView = currentBinding.tl50BackImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "TL50Back");
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        imageLoader = Coil.imageLoader(context);
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        request = new ImageRequest.Builder(context);
        request.data("https://firebasestorage.googleapis.com/v0/b/app-bucket.example/o/Info%2FBanknotes%2F50b.jpg?alt=media&token=YOUR_TOKEN");
        request.target(imageView);
        (request).crossfade(true);
        (request).crossfade(400);
        (request).placeholder(R.drawable.ic_goi_logo_blue);
        imageLoader.enqueue((request).build());

        // Front of the next note, enqueued straight after the previous request without waiting for
        // it.
        imageView = currentBinding.tl20FrontImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "TL20Front");
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        imageLoader = Coil.imageLoader(context);
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        request = new ImageRequest.Builder(context);
        request.data("https://firebasestorage.googleapis.com/v0/b/app-bucket.example/o/Info%2FBanknotes%2F20f.jpg?alt=media&token=YOUR_TOKEN");
        request.target(imageView);
        (request).crossfade(true);
        (request).crossfade(400);
        (request).placeholder(R.drawable.ic_goi_logo_blue);
        imageLoader.enqueue((request).build());

        // Back side, set up like the front above it.
        imageView = currentBinding.tl20BackImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "TL20Back");
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        imageLoader = Coil.imageLoader(context);
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        request = new ImageRequest.Builder(context);
        request.data("https://firebasestorage.googleapis.com/v0/b/app-bucket.example/o/Info%2FBanknotes%2F20b.jpg?alt=media&token=YOUR_TOKEN");
        request.target(imageView);
        (request).crossfade(true);
        (request).crossfade(400);
        (request).placeholder(R.drawable.ic_goi_logo_blue);
        imageLoader.enqueue((request).build());

        // Front of the next note, using the same loader and the same settings.
        imageView = currentBinding.tl10FrontImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "TL10Front");
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        imageLoader = Coil.imageLoader(context);
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        request = new ImageRequest.Builder(context);
        request.data("https://firebasestorage.googleapis.com/v0/b/app-bucket.example/o/Info%2FBanknotes%2F10f.jpg?alt=media&token=YOUR_TOKEN");
        request.target(imageView);
        (request).crossfade(true);
        (request).crossfade(400);
        (request).placeholder(R.drawable.ic_goi_logo_blue);
        imageLoader.enqueue((request).build());

        // Back side of that note.
        imageView = currentBinding.tl10BackImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "TL10Back");
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        imageLoader = Coil.imageLoader(context);
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        request = new ImageRequest.Builder(context);
        request.data("https://firebasestorage.googleapis.com/v0/b/app-bucket.example/o/Info%2FBanknotes%2F10b.jpg?alt=media&token=YOUR_TOKEN");
        request.target(imageView);
        (request).crossfade(true);
        (request).crossfade(400);
        (request).placeholder(R.drawable.ic_goi_logo_blue);
        imageLoader.enqueue((request).build());

        // Front of the last note.
        imageView = currentBinding.tl5FrontImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "TL5Front");
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        imageLoader = Coil.imageLoader(context);
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        request = new ImageRequest.Builder(context);
        // Unlike the other addresses, this one and the next end in an upper-case extension. The
        // extension is part of the requested path and must stay exactly as written.
        request.data("https://firebasestorage.googleapis.com/v0/b/app-bucket.example/o/Info%2FBanknotes%2F5f.JPG?alt=media&token=YOUR_TOKEN");
        request.target(imageView);
        (request).crossfade(true);
        (request).crossfade(400);
        (request).placeholder(R.drawable.ic_goi_logo_blue);
        imageLoader.enqueue((request).build());

        // Back of the last note; this is the final image request before the title is set up.
        imageView = currentBinding.tl5BackImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "TL5Back");
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        imageLoader = Coil.imageLoader(context);
        context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        request = new ImageRequest.Builder(context);
        request.data("https://firebasestorage.googleapis.com/v0/b/app-bucket.example/o/Info%2FBanknotes%2F5b.JPG?alt=media&token=YOUR_TOKEN");
        request.target(imageView);
        (request).crossfade(true);
        (request).crossfade(400);
        (request).placeholder(R.drawable.ic_goi_logo_blue);
        imageLoader.enqueue((request).build());

        // Tapping the title goes up to the previous destination, so the title acts as a back
        // button.
        currentBinding.title.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                NavHostFragment.findNavController(InfoBanknotesFragment.this).navigateUp();
            }
        });
    }
}
