/*
 * Draws up to a requested number of stores as lettered circle markers, nearest first, and fits the
 * camera around them. It can also show one store as a waypoint marker that the camera flies to
 * before the marker bounces. setupMap must run first, because it creates the main-thread handler
 * and the markers array the other methods use. markers is keyed by store id and shared by store
 * and waypoint markers, so it decides which stores already have a marker. The selected store only
 * changes which circle drawable its marker gets.
 */
package com.selrinex.mobile.selrinex.activity.find.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.fragment.LocationMapFragment;
import com.selrinex.mobile.models.StoreDetails;
import com.selrinex.mobile.utils.PermissionUtilsKt;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Map fragment that shows lettered store markers and animates the camera towards a selected store.
 */
public class StoreMapFragment extends LocationMapFragment {

    /**
     * Main-looper handler created in setupMap; animateMarker posts its frames here, so it must not
     * run before setupMap.
     */
    Handler handler;
    /**
     * Fallback start point for showStoreOnMap when no current location is passed.
     */
    public static final LatLng DEFAULT_CENTER = new LatLng(40.1064, -76.09642);

    /**
     * Assigned only through setSelectedStore, which rejects null and id 0, so once set it always
     * has a non-zero id.
     */
    private StoreDetails selectedStore;
    /**
     * Maps store id to marker; created in setupMap and emptied by clearMarkers. An existing key
     * makes addStoreMarker skip that store.
     */
    SparseArray<Marker> markers;
    /** Set while a camera animation runs; its callback clears it when the animation ends or is cancelled. */
    private boolean mapBusy;

    /* **********************************************************************************************
     * Map Logic
     */

    public static class DistanceComparator implements Comparator<StoreDetails> {
        /**
         * Orders by getMilesFrom ascending, with nulls first. For example, stores at 2.5 and 1.0
         * miles compare as 1, so the 1.0-mile store sorts ahead.
         */
        public int compare(@Nullable final StoreDetails current, @Nullable final StoreDetails other) {
            if (current == null && other == null) {
                return 0;
            }

            if (current == null) {
                return -1;
            } else if (other == null) {
                return 1;
            }

            return Double.compare(current.getMilesFrom(), other.getMilesFrom());
        }
    }


    /**
     * Creates the animation handler and marker store, and configures the map's location layer
     * and UI settings.
     */
    @SuppressLint("MissingPermission")
    public void setupMap() {
        // Frames are posted to the main looper so marker updates run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        markers = new SparseArray<>();
        // Passes whether fine location is currently granted, per hasPermission, to setMyLocationEnabled.
        map.setMyLocationEnabled(PermissionUtilsKt.hasPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION));
        map.getUiSettings().setMyLocationButtonEnabled(true);
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setCompassEnabled(true);
    }

    /**
     * Shared drawing target for every store marker in one showStoreMarkers pass. It is created by
     * ensureMarkerBitmap and recycled at the end of that pass, so it is null between calls.
     */
    private Bitmap markerBitmap;
    @NonNull
    public static String indexToLabel(int i) {
        // Adds the index to the code of 'A': 0 gives A and 2 gives C. Only 0 to 25 yield the
        // letters A to Z.
        return Character.toString((char)(i + 'A'));
    }

    private void ensureMarkerBitmap() {
        if (markerBitmap == null) {
            int size = getResources().getDimensionPixelSize(R.dimen.store_circle_marker_size);
            // Sized by the marker-size dimension; ARGB_8888 gives the bitmap an alpha channel
            // around the circle.
            markerBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
    }

    /**
     * Needs markerBitmap to exist, so it only works between ensureMarkerBitmap and
     * recycleMarkerBitmap. Each call draws over the same bitmap and wraps it in a descriptor.
     */
    private BitmapDescriptor createStoreMarker(int index, boolean isSelected) {
        String label = indexToLabel(index);
        Canvas canvas = new Canvas(markerBitmap);
        Drawable drawable = ContextCompat.getDrawable(requireContext(),
                isSelected ? R.drawable.shape_circle_map_preferred_store_marker : R.drawable.shape_circle_map_store_marker);
        drawable.setBounds(0, 0, markerBitmap.getWidth(), markerBitmap.getHeight());
        drawable.draw(canvas);

        Rect bounds = new Rect();
        Paint textPaint = getTextPaint();
        textPaint.getTextBounds(label, 0, label.length(), bounds);
        // With the paint centre-aligned, x at width/2 centres the letter horizontally. A baseline
        // at (height + textHeight)/2 centres it vertically: for a 48 px canvas and 20 px text
        // bounds the baseline is 34, so the glyph spans roughly 14 to 34.
        canvas.drawText(label, canvas.getWidth() / 2, (canvas.getHeight() + bounds.height()) / 2, textPaint);
        return BitmapDescriptorFactory.fromBitmap(markerBitmap);
    }

    private BitmapDescriptor createWaypointMarker() {
        int size = getResources().getDimensionPixelSize(R.dimen.store_waypoint_marker_size);
        // Unlike store markers, each waypoint icon gets its own bitmap at the waypoint-size
        // dimension.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_place_black_24dp);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // SRC_IN paints the green only where the place icon has opaque pixels, so its shape is
        // kept.
        drawable.setColorFilter(new PorterDuffColorFilter(
                ContextCompat.getColor(requireContext(), R.color.legacy_green),
                PorterDuff.Mode.SRC_IN));
        drawable.draw(canvas);
        // The bitmap stays alive: the marker draws from it after this returns.
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    private void animateMarker(@NonNull final Marker marker) {
        // Frames are timed from this wall-clock start; dividing elapsed by 800 spreads the bounce
        // over an 800 ms span.
        final long start = System.currentTimeMillis();
        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {

            @Override
            public void run() {
                long elapsed = System.currentTimeMillis() - start;
                // t starts at 1 and falls toward 0 as the bounce settles, and Math.max keeps it
                // from going negative. The second value passed to marker.f starts at 1 + 6 × 1 = 7
                // and ends at 1 when t is 0.
                float t = Math.max(1 - interpolator.getInterpolation((float) elapsed / 800), 0);
                marker.setAnchor(0.5f,  1.0f + 6 * t);
                marker.setAlpha(1.0f);
                if (t > 0.0) {
                    // Reposts itself every 15 ms while t is positive, so the loop ends on the
                    // first frame where t is 0.
                    handler.postDelayed(this, 15);
                }
            }
        });
    }

    /**
     * Frees the shared marker bitmap and nulls the field, so the next showStoreMarkers call
     * creates a fresh one.
     */
    private void recycleMarkerBitmap() {
        if (markerBitmap != null) {
            markerBitmap.recycle();
            markerBitmap = null;
        }
    }

    public void showStoreMarkers(@NonNull List<StoreDetails> storeDetails, int numToShow) {
        // Clearing first empties markers; without it, addStoreMarker would return null for every
        // store already on the map.
        clearMarkers();
        ensureMarkerBitmap();
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        // Sorts the caller's list in place, nearest first, so the lettering follows distance and
        // the closest store is A.
        Collections.sort(storeDetails, new DistanceComparator());

        int shown = 0;
        // Caps the loop at the list size. For example, 8 stores with numToShow 5 draws A to E, and
        // numToShow 0 draws nothing.
        int maxIndex = Math.min(numToShow, storeDetails.size());
        for (int i = 0; i < maxIndex; ++i) {
            // The loop index, not the shown count, picks the letter, so a store rejected by
            // addStoreMarker leaves a gap in the lettering.
            Marker marker = addStoreMarker(storeDetails.get(i), i);
            if (marker != null) {
                ++shown;
                boundsBuilder.include(marker.getPosition());
            }
        }

        // The camera moves only when at least one marker was added, so the bounds are never built
        // from an empty builder.
        if (shown > 0) {
            float padding = getResources().getDimensionPixelSize(R.dimen.store_map_padding);
            LatLngBounds bounds = boundsBuilder.build();
            int width = getBinding().mapView.getMeasuredWidth();
            int height = getBinding().mapView.getMeasuredHeight();
            // Fits the bounds into the map view's measured size, inset by the store_map_padding
            // dimension, then animates over 1200 ms.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height, (int) padding);
            mapBusy = true;
            map.animateCamera(cameraUpdate, 1200, new NoOpCancelableCallback());
        }

        // Recycled only after every marker is built, so the bitmap lives for exactly this pass.
        recycleMarkerBitmap();
    }

    /**
     * Returns the lat/lng object for the Selected Store object or null.
     *
     * @return LatLng object or null.
     */
    @Nullable
    public LatLng getSelectedLatLng() {
        // A latitude or longitude of exactly 0 counts as missing and gives null.
        if (selectedStore != null && selectedStore.getLatitude() != 0 && selectedStore.getLongitude() != 0) {
            return new LatLng(selectedStore.getLatitude(), selectedStore.getLongitude());
        }

        return null;
    }

    /**
     * This method assigns the currently selected store object.  This value is used
     * to determine the marker icon when showing store objects on the map.
     *
     * @param storeDetails The currently selected store object from the list.
     */
    public void setSelectedStore(@Nullable final StoreDetails storeDetails) {
        // Rejecting id 0 as well as null keeps the non-zero-id rule on selectedStore.
        if (storeDetails == null || storeDetails.getStoreId() == 0) {
            throw new IllegalArgumentException("Invalid input: cannot set " + ((storeDetails == null) ? "a null store" : "a store with a null ID"));
        }

        selectedStore = storeDetails;
    }

    public boolean hasSelectedStore() {
        return selectedStore != null;
    }

    public StoreDetails getSelectedStore() {
        return selectedStore;
    }

    /**
     * Returns true if the storeDetails parameter matches the stored selected store object.
     *
     * @param storeDetails input store object to check state against.
     * @return true, if the selected store ID matches the selected store ID in this Context, otherwise, false.
     */
    public boolean isSelectedStore(@Nullable final StoreDetails storeDetails) {
        // Matches only on a non-zero id equal on both sides; a null on either side gives false.
        return (selectedStore != null && storeDetails != null && selectedStore.getStoreId() != 0 && selectedStore.getStoreId() == storeDetails.getStoreId());
    }

    public boolean isMapReady() {
        return mapReady.get();
    }

    /** Whether the camera is flying (to the stores' markers or to a store) right now. */
    public boolean isMapBusy() {
        return mapBusy;
    }

    public boolean canShowLocation() {
        // True once the map is ready, or when a connection error is reported, so callers can
        // proceed either way.
        return mapReady.get() || hasConnectionError();
    }

    /**
     * Moves the camera on the map view directly to a fixed default position.
     */
    public void moveToDefaultCamera() {
        CameraPosition mi = CameraPosition.builder()
                .target(new LatLng(42.519498, -83.600887))
                .zoom(4.31702f)
                .tilt(0f)
                .bearing(0)
                .build();
        map.moveCamera(CameraUpdateFactory.newCameraPosition(mi));
    }

    public void focusStore(@Nullable StoreDetails storeDetails) {
        // Coordinates of exactly 0 mean no location, so such a store, like null, is ignored.
        if (storeDetails != null && storeDetails.getLongitude() != 0 && storeDetails.getLatitude() != 0) {
            LatLng storeArea = new LatLng(storeDetails.getLatitude(), storeDetails.getLongitude());
            LatLng lastKnown = null;
            // The last known location is passed on only when both coordinates are non-zero;
            // otherwise showStoreOnMap starts from DEFAULT_CENTER.
            if (lastLocation != null && lastLocation.getLatitude() != 0 && lastLocation.getLongitude() != 0) {
                lastKnown = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            }

            showStoreOnMap(storeDetails, lastKnown, storeArea);
        }
    }

    public void showStoreOnMap(@NonNull StoreDetails storeDetails, @Nullable LatLng currentLocation, @Nullable LatLng storeArea) {
        // markers holds at most one marker per store id. An existing one, store or waypoint, is
        // passed to d() and dropped before the waypoint takes its key.
        Marker waypointMarker = markers.get(storeDetails.getStoreId());
        if (waypointMarker != null) {
            waypointMarker.remove();
            markers.remove(storeDetails.getStoreId());
        }
        // Each call builds a new waypoint icon through createWaypointOptions.
        MarkerOptions waypointOptions = createWaypointOptions(storeDetails);
        waypointOptions.alpha(0.0f);
        waypointMarker = map.addMarker(waypointOptions);
        // Keyed by store id, so a later addStoreMarker for this store returns null until
        // clearMarkers runs.
        markers.put(storeDetails.getStoreId(), waypointMarker);

        if (currentLocation == null) {
            currentLocation = DEFAULT_CENTER;
        }

        // The camera is first placed at the start point, with the fixed values 14, 30 and 330,
        // before any animation toward the store.
        CameraPosition initialCamera = CameraPosition.builder()
                .target(currentLocation)
                .zoom(14.0f)
                .tilt(30f)
                .bearing(330)
                .build();
        map.moveCamera(CameraUpdateFactory.newCameraPosition(initialCamera));

        // Without a store position, the camera stays at the start point and the marker is not
        // animated.
        if (storeArea != null) {
            CameraPosition targetCameraPosition = CameraPosition.builder()
                    .target(storeArea)
                    .zoom(12.5f)
                    .tilt(0f)
                    .bearing(0)
                    .build();

            final Marker marker = waypointMarker;
            // The move takes 1200 ms, and only onFinish starts the bounce, so a cancelled camera
            // move leaves the marker still.
            mapBusy = true;
            map.animateCamera(CameraUpdateFactory.newCameraPosition(targetCameraPosition), 1200, new NoOpCancelableCallback() {
                @Override
                public void onFinish() {
                    super.onFinish();
                    animateMarker(marker);
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    marker.setAlpha(1.0f);
                }
            });
        } else {
            waypointMarker.setAlpha(1.0f);
        }
    }

    @Nullable
    public Marker addStoreMarker(@Nullable StoreDetails storeDetails, int index) {
        // Returns null when the map or store is absent, when a coordinate or the id is 0, or when
        // markers already holds this id; only newly added markers are returned.
        if (map != null && storeDetails != null && storeDetails.getLatitude() != 0 && storeDetails.getLongitude() != 0 && storeDetails.getStoreId() != 0) {
            Marker marker = markers.get(storeDetails.getStoreId());
            if (marker == null) {
                // Depends on markerBitmap from ensureMarkerBitmap, which showStoreMarkers prepares
                // before calling here.
                BitmapDescriptor storeMarker = createStoreMarker(index, isSelectedStore(storeDetails));
                MarkerOptions options = new MarkerOptions()
                        .position(new LatLng(storeDetails.getLatitude(), storeDetails.getLongitude()))
                        .icon(storeMarker)
                        .title(storeDetails.getName())
                        .snippet(storeDetails.getStreetAddress())
                        .anchor(0.5f, 0.5f);
                marker = map.addMarker(options);
                markers.put(storeDetails.getStoreId(), marker);
                return marker;
            }
        }

        return null;
    }

    public void clearMarkers() {
        // The null checks allow calls before setupMap has created markers or before a map exists.
        if (markers != null) {
            markers.clear();
        }

        if (map != null) {
            map.clear();
        }
    }

    /**
     * Marks the map free again at either outcome; override onFinish to act when an animation
     * completes, as showStoreOnMap does.
     */
    private class NoOpCancelableCallback implements GoogleMap.CancelableCallback {
        @Override
        public void onCancel() {
            mapBusy = false;
        }

        @Override
        public void onFinish() {
            mapBusy = false;
        }
    }

    @NonNull
    public MarkerOptions createWaypointOptions(@NonNull StoreDetails storeDetails) {
        // Builds a new bitmap and descriptor on every call.
        BitmapDescriptor icon = createWaypointMarker();
        return new MarkerOptions()
                .position(new LatLng(storeDetails.getLatitude(), storeDetails.getLongitude()))
                .icon(icon)
                .anchor(0.5f, 1.0f);
    }

    private Paint textPaint;
    @NonNull
    private Paint getTextPaint() {
        // Built once on first use; Align.CENTER is what lets createStoreMarker pass the canvas
        // midpoint as x.
        if (textPaint == null) {
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(Color.WHITE);
            textPaint.setTypeface(Typeface.SANS_SERIF);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.store_map_marker_text_size));
        }
        return textPaint;
    }
}
