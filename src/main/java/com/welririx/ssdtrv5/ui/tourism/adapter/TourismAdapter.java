/*
 * Binds Tourism documents from a Firestore query to RecyclerView rows, each showing a localized
 * category label and a round icon loaded asynchronously with Coil. FirestoreRecyclerAdapter
 * supplies the snapshots and the parsed model for each position. A row click hands only the
 * document id to the callback given at construction. Each time the snapshot data changes,
 * including the first load, the shared loading dialog is dismissed.
 */
package com.welririx.ssdtrv5.ui.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.binding.TourismItemBinding;
import com.welririx.ssdtrv5.model.Tourism;
import com.welririx.ssdtrv5.util.CategoryLabels;
import com.welririx.ssdtrv5.util.LoadingDialog;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.DocumentSnapshot;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TourismAdapter extends FirestoreRecyclerAdapter<Tourism, TourismAdapter.ViewHolder> {
    private Function1<? super String, Unit> listener;

    public TourismAdapter(Function1<? super String, Unit> listener, FirestoreRecyclerOptions<Tourism> options) {
        super(options);
        this.listener = listener;
    }

    public final Function1<String, Unit> getListener() {
        return (Function1<String, Unit>) this.listener;
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, final Tourism tourism) {
        // The document id is taken from the snapshot at the same position as the model, so the
        // click callback receives the id of the row actually shown.
        DocumentSnapshot snapshot = getSnapshots().getSnapshot(position);
        final String id = snapshot.getId();
        TourismItemBinding binding = viewHolder.getBinding();
        TextView tv = binding.text;
        String name = tourism.getName();
        // A missing name becomes an empty string, so the label lookup never receives null.
        if (name == null) {
            name = "";
        }
        FrameLayout root = viewHolder.getBinding().getRoot();
        Context context = root.getContext();
        // The name is used as the key for the label lookup, with the row's context supplying
        // resources for the display text.
        tv.setText(CategoryLabels.instance.getPlaceTypeLabel(name, context));
        ImageView icon = binding.icon;
        final String imageName = tourism.getImage();
        ImageLoader imageLoader = Coil.imageLoader(icon.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(icon.getContext());
        builder.data(imageName);
        builder.target(icon);
        builder.crossfade(true);
        // The later call sets the crossfade duration to 300 ms, overriding the default duration
        // enabled by crossfade(true).
        builder.crossfade(300);
        // The logo is shown while the image loads, and the circle crop makes the loaded icon
        // round.
        builder.placeholder(R.drawable.ic_goi_logo_blue);
        builder.transformations(new CircleCropTransformation());
        // The load is queued and completes later, drawing into the icon once the image arrives.
        imageLoader.enqueue(builder.build());
        // A new listener is set on each bind, so a recycled row view reports the id of the
        // document it currently shows, not a previous one.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TourismAdapter.this.getListener().invoke(id);
            }
        });
    }

    @Override
    public TourismAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        TourismItemBinding binding = TourismItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onDataChanged() {
        super.onDataChanged();
        // The loading dialog is dismissed after the base class processes the new data.
        LoadingDialog.companion.dismiss();
    }

    /**
     * Holds the inflated binding so bind calls reach the text and icon views without looking them
     * up again.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final TourismItemBinding binding;

        public ViewHolder(TourismItemBinding tourismItemBinding) {
            super(tourismItemBinding.getRoot());
            this.binding = tourismItemBinding;
        }

        public final TourismItemBinding getBinding() {
            return this.binding;
        }
    }
}
