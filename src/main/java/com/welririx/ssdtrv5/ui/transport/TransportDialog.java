/*
 * Shows either one transport station or a whole line on a map inside a sheet, depending on whether
 * the navigation arguments carry a station. Arguments are read lazily through NavArgsLazy, and
 * views through the binding. onViewCreated stores the station and the line, fills the title, wires
 * the buttons and requests the map asynchronously. When the map is ready, onMapReady draws one of
 * two things: for a station, a single marker with an animated camera; for a line, one marker per
 * station joined by a dotted polyline and framed by a bounds camera. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.welririx.ssdtrv5.ui.transport;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.binding.TransportDialogBinding;
import com.welririx.ssdtrv5.model.TransportStation;
import com.welririx.ssdtrv5.util.MarkerIconFactory;
import com.welririx.ssdtrv5.utils.views.BaseSheetFragment;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * A dialog that shows a transport station, or all stations of a line, on a Google Map.
 */
public final class TransportDialog extends BaseSheetFragment implements OnMapReadyCallback {
    private TransportDialogBinding binding;
    /**
     * Parses the arguments into TransportDialogArgs on the first getValue and reuses the result
     * afterwards; the provider throws if the fragment has no arguments Bundle.
     */
    private final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TransportDialogArgs.class), new DialogArgumentsProvider(this));
    private GoogleMap googleMap;
    private TransportStation[] stations;
    private TransportStation selectedStation;
    /**
     * Chooses the map mode in onMapReady, and is overwritten from the arguments in onViewCreated
     * before the map is requested.
     */
    private boolean hasSelectedStation = true;

    public TransportDialog() {
        super(false);
    }

    private final TransportDialogBinding getBinding() {
        TransportDialogBinding tdB = binding;
        // Throws if called while no view exists, that is before onCreateView or after
        // onDestroyView clears the field.
        Intrinsics.checkNotNull(tdB);
        return tdB;
    }

    private final TransportDialogArgs getNavArgs() {
        return (TransportDialogArgs) navArgs.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = TransportDialogBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "b.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment does not keep the destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        selectedStation = getNavArgs().getStation();
        stations = getNavArgs().getLine();
        // A station argument selects station mode, and a null one selects line mode, which relies
        // on the line array instead.
        hasSelectedStation = getNavArgs().getStation() != null;
        // The map is a child fragment in the layout; if the id resolves to anything else, no map
        // callback is registered and onMapReady never runs.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.mapView);
        SupportMapFragment mapFrag =
                (fragment instanceof SupportMapFragment) ? (SupportMapFragment) fragment : null;
        if (mapFrag != null) {
            mapFrag.getMapAsync(this);
        }
        TransportDialogBinding b = getBinding();
        TextView title = b.titleText;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        title.setText(selectedStation != null ? selectedStation.getStationName() : null);
        b.navigationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                try {
                    // Builds a turn-by-turn navigation URI of the form
                    // google.navigation:q=latitude,longitude, for example q=12.5,34.25 for a
                    // station at those coordinates.
                    Uri gmmIntentUri = Uri.parse("google.navigation:q="
                            + (TransportDialog.this.selectedStation != null ?
                            TransportDialog.this.selectedStation.getLatitude() : null) + ","
                            + (TransportDialog.this.selectedStation != null ?
                            TransportDialog.this.selectedStation.getLongitude() : null));
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // Restricted to the Google Maps app; when that app is absent, startActivity
                    // throws ActivityNotFoundException, which the catch below ignores, so the tap
                    // does nothing.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    TransportDialog.this.requireContext().startActivity(mapIntent);
                } catch (ActivityNotFoundException exception) {
                    // ignore
                }
            }
        });
        b.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TransportDialog.this.dismissSheet();
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        if (googleMap != null) {
            GoogleMap mG = googleMap;
            Intrinsics.checkNotNull(mG);
            UiSettings uiSettings = mG.getUiSettings();
            // Zoom buttons, the compass and the map toolbar are turned on for both modes.
            uiSettings.setZoomControlsEnabled(true);
            uiSettings.setCompassEnabled(true);
            uiSettings.setMapToolbarEnabled(true);
            if (hasSelectedStation) {
                TextView title = getBinding().titleLineText;
                // The icon argument is the line label text, and the color argument is a drawable
                // resource id used as the label's background.
                title.setText(getNavArgs().getIcon());
                title.setBackground(ContextCompat.getDrawable(requireContext(), getNavArgs().getColor()));
                TextView stationName = getBinding().titleText;
                Intrinsics.checkNotNullExpressionValue(stationName, "b.title");
                TransportStation station = getNavArgs().getStation();
                stationName.setText(station != null ? station.getStationName() : null);
                // Fallback coordinates, used only when no station is set, so that the LatLng can
                // still be built.
                double latitude = 41.0082, longitude = 28.9784;
                if (selectedStation != null) {
                    latitude = selectedStation.getLatitude();
                    longitude = selectedStation.getLongitude();
                }
                LatLng stationLatLng = new LatLng(latitude, longitude);
                CameraPosition.Builder builder = CameraPosition.builder();
                builder.target(stationLatLng);
                // The camera is centred on the station at zoom 15, turned to bearing 90 degrees
                // and tilted 30 degrees, and is then reached by animation.
                builder.zoom(15);
                builder.bearing(90f);
                builder.tilt(30);
                CameraPosition cameraPosition = builder.build();
                MarkerOptions marker = new MarkerOptions();
                marker.position(stationLatLng);
                marker.title(selectedStation != null ? selectedStation.getStationName() : null);
                map.addMarker(marker);
                map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            } else {
                TransportDialogBinding b = getBinding();
                TextView title = b.titleLineText;
                title.setText(getNavArgs().getIcon());
                title.setBackground(ContextCompat.getDrawable(requireContext(), getNavArgs().getColor()));
                TextView stationName = b.titleText;
                Intrinsics.checkNotNullExpressionValue(stationName, "title");
                stationName.setText(getNavArgs().getName());
                Button navigationButton = b.navigationButton;
                Intrinsics.checkNotNullExpressionValue(navigationButton, "navigationButton");
                // Line mode has no single destination, so the navigation button is hidden.
                navigationButton.setVisibility(View.GONE);
                ArrayList<LatLng> points = new ArrayList<>();
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                Integer stationCount = this.stations != null ? this.stations.length : null;
                // Line mode requires the line array: with a null array this check throws before
                // anything is drawn.
                Intrinsics.checkNotNull(stationCount);
                for (int i = 0; i < stationCount; i++) {
                    // A null entry falls back to the default coordinates but still gets a marker
                    // and a polyline vertex, so marker index i always matches points.get(i).
                    double latitude = 41.0082, longitude = 28.9784;
                    if (this.stations != null && this.stations[i] != null) {
                        latitude = this.stations[i].getLatitude();
                        longitude = this.stations[i].getLongitude();
                    }
                    LatLng point = new LatLng(latitude, longitude);
                    points.add(point);
                    builder.include(point);
                    MarkerOptions marker = new MarkerOptions();
                    marker.position(points.get(i));
                    marker.title(this.stations != null && this.stations[i] != null ? this.stations[i].getStationName() : null);
                    // Picks the marker icon from the line label. The labels M1A, M1B and M2 to M7
                    // get the metro drawable, and any other label gets the bus stop drawable; for
                    // example M4 gives the metro icon, while a null label becomes the empty string
                    // and falls to the default.
                    String lineId = getNavArgs().getIcon();
                    int resId;
                    switch (lineId != null ? lineId : "") {
                        case "M1A":
                        case "M1B":
                        case "M2":
                        case "M3":
                        case "M4":
                        case "M5":
                        case "M6":
                        case "M7":
                            resId = R.drawable.ic_istanbul_metro_logo;
                            break;
                        default:
                            resId = R.drawable.ic_bus_stop;
                            break;
                    }
                    Context context = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    marker.icon(MarkerIconFactory.instance.createMarkerIcon(context, resId));
                    GoogleMap gm = googleMap;
                    // Markers go through the stored map field, which holds the same map passed in
                    // here, assigned at the top of this method.
                    if (gm != null) {
                        gm.addMarker(marker);
                    }
                }
                // Frames all station points with 50 pixels of padding; the array must hold at
                // least one station, since LatLngBounds.Builder.build throws IllegalStateException
                // when no point was included.
                final CameraUpdate update = CameraUpdateFactory.newLatLngBounds(builder.build(), 50);
                PolylineOptions polylineOptions = new PolylineOptions();
                // Points are joined in array order, so the polyline follows the station order of
                // the line.
                polylineOptions.addAll(points);
                Polyline polyline = map.addPolyline(polylineOptions);
                polyline.setStartCap(new com.google.android.gms.maps.model.RoundCap());
                polyline.setEndCap(new com.google.android.gms.maps.model.RoundCap());
                polyline.setWidth(25f);
                polyline.setColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                polyline.setJointType(2);
                ArrayList<PatternItem> patternList = new ArrayList<>();
                // The pattern repeats a 10 pixel gap followed by a dot along the whole polyline,
                // so the 25 pixel wide line is drawn dotted.
                patternList.add(new com.google.android.gms.maps.model.Gap(10f));
                patternList.add(new Dot());
                polyline.setPattern(patternList);
                // Moves the camera without animation, unlike station mode.
                map.moveCamera(update);
            }
        }
    }
}
