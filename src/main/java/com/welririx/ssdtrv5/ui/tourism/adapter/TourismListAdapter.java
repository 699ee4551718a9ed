/*
 * Binds TourismItem documents from a Firestore query to card rows showing a locale-dependent name
 * and the item's first image. Each card gets an ItemClickListener that passes the item, its
 * document id and the card to the adapter's three-argument callback. The card's transition name is
 * set to that same id, so the destination screen can pair the card for a shared-element
 * transition. Item ids and view types are both the adapter position, and every data change
 * dismisses the shared loading dialog.
 */
package com.welririx.ssdtrv5.ui.tourism.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.binding.TourismListItemBinding;
import com.welririx.ssdtrv5.model.TourismItem;
import com.welririx.ssdtrv5.util.LoadingDialog;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.firestore.DocumentSnapshot;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import java.util.Locale;

import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlin.Unit;

/**
 * Adapter for the tourism places list.
 * Uses FirestoreRecyclerAdapter to bind directly to the recycler view.
 */
public final class TourismListAdapter extends FirestoreRecyclerAdapter<TourismItem, TourismListAdapter.ViewHolder> {
    /**
     * Receives the clicked item, its Firestore document id and the card view. ItemClickListener
     * reads it through getListener.
     */
    private Function3<? super TourismItem, ? super String, ? super View, Unit> listener;

    public final Function3<TourismItem, String, View, Unit> getListener() {
        return (Function3<TourismItem, String, View, Unit>) this.listener;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final TourismListItemBinding binding;

        public final TourismListItemBinding getBinding() {
            return this.binding;
        }

        public ViewHolder(TourismListItemBinding tourismListItemBinding) {
            super(tourismListItemBinding.getRoot());
            this.binding = tourismListItemBinding;
        }
    }

    public TourismListAdapter(Function3<? super TourismItem, ? super String, ? super View, Unit> listener,
                              FirestoreRecyclerOptions<TourismItem> options) {
        super(options);
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, final TourismItem tourismItem) {
        DocumentSnapshot snapshot = getSnapshots().getSnapshot(position);
        final String id = snapshot.getId();
        TourismListItemBinding binding = holder.getBinding();
        // Get current locale and set tourism place name based on the current locale.
        String locale = Locale.getDefault().toString();
        TextView textView = binding.text;
        textView.setText(StringsKt.startsWith(locale, "ar", false) ? tourismItem.getName_arabic() : tourismItem.getName());
        // Remove old image.
        binding.icon.setImageDrawable(null);
        // Only the first image is shown. With an empty list the icon stays blank.
        if (tourismItem.getImages().size() > 0) {
            ImageView imageView = binding.icon;
            String img = tourismItem.getImages().get(0);
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(img);
            builder.target(imageView);
            builder.crossfade(true);
            // The later call sets the crossfade duration to 300 ms.
            builder.crossfade(300);
            builder.placeholder(R.drawable.ic_goi_logo_blue);
            // A failed load shows the same logo as the placeholder instead of leaving the icon
            // empty.
            builder.error(R.drawable.ic_goi_logo_blue);
            imageLoader.enqueue(builder.build());
        }
        // Update card on click listener, passing tourism object, Firestore snapshot id and
        // the card view to be used in the shared view transition.
        binding.container.setOnClickListener(new ItemClickListener(binding, this, tourismItem, id));
        // Set card view transition name to the id to handle view transition.
        MaterialCardView materialCardView = binding.container;
        // The transition name equals the id passed to the click callback, so the destination can
        // match this card by the same key.
        materialCardView.setTransitionName(id);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so a given document's id changes when rows are inserted
        // or removed above it.
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position. onCreateViewHolder ignores the type and inflates the same layout every time.
        return i;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        TourismListItemBinding binding = TourismListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onDataChanged() {
        super.onDataChanged();
        // The loading dialog closes after the base class has processed the new snapshot data.
        LoadingDialog.companion.dismiss();
    }
}
