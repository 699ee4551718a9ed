/*
 * Supplies rows for a spinner of ExchangeCountry values. The closed view and each drop-down row
 * come from one helper, which inflates a new core_spinner_item layout, writes the country's name
 * into its text view and puts the flag drawable at the start of that text. convertView is never
 * reused, so every call inflates a new row.
 */
package com.welririx.ssdtrv5.ui.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.model.ExchangeCountry;
import com.welririx.ssdtrv5.util.ViewExtensionsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CountryAdapter extends ArrayAdapter<ExchangeCountry> {
    @Override
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        // Throws at once if the helper returned null; getDropDownView hands back the same result
        // without this check.
        View view = createView(position, parent);
        Intrinsics.checkNotNull(view);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return createView(position, parent);
    }

    private View createView(int position, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.core_spinner_item, parent, false);

        ExchangeCountry currentCountry = getItem(position);

        // A null item leaves the row as inflated, with no text and no flag.
        if (currentCountry != null && view != null) {

            TextView countryTextView = view.findViewById(R.id.countryTV);
            if (countryTextView != null) {
                countryTextView.setText(currentCountry.getCountryName());
            }

            if (countryTextView != null) {
                ViewExtensionsKt.addDrawableStart$default(countryTextView,
                        currentCountry.getFlagImage(), 0, 2, null);
            }
        }

        return view;
    }

    public CountryAdapter(@NonNull Context context,
                          @NonNull ArrayList<ExchangeCountry> countryList) {
        // Layout id 0 is never read, since createView inflates its own layout.
        super(context, 0, countryList);
    }
}
