// Stand-in for com.denzcoskun.imageslider.ImageSlider (ImageSlideshow, not served): shows the given
// images one at a time (loaded with Coil), moving to the next every 3 seconds until stopSliding.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

import coil.Coil;
import coil.request.ImageRequest;

public class ImageSlider extends FrameLayout {
    private final ImageView imageView;
    private List<SlideModel> slides = new ArrayList<>();
    private int current;
    private final Runnable next = () -> show(current + 1);

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setImageList(List<SlideModel> imageList) {
        slides = new ArrayList<>(imageList);
        show(0);
    }

    public void stopSliding() {
        removeCallbacks(next);
    }

    private void show(int index) {
        removeCallbacks(next);
        imageView.setImageDrawable(null);
        if (slides.isEmpty()) {
            return;
        }
        current = index % slides.size();
        SlideModel slide = slides.get(current);
        if (slide.getScaleType() != null) {
            imageView.setScaleType(ImageView.ScaleType.valueOf(slide.getScaleType().name()));
        }
        Coil.imageLoader(getContext()).enqueue(
                new ImageRequest.Builder(getContext()).data(slide.getImageUrl()).target(imageView).build());
        if (slides.size() > 1) {
            postDelayed(next, 3000);
        }
    }
}
