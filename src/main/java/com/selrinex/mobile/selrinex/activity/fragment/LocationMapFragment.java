/*
 * Connects to Google location services and reports the result to one optional LocationMapCallback,
 * either as a ready map with the last known location or as a failed ConnectionResult. onResume
 * calls connectGoogleApi, which builds and connects a client; onConnected shows the store_map
 * child fragment and asks it for the map; onMapReady stores it, sets mapReady and notifies the
 * callback. onConnectionFailed hides the map, shows the message text and records the failure.
 * setCallback replays the current state to a callback registered late, and onStop drops the client
 * so the next resume reconnects.
 */
package com.selrinex.mobile.selrinex.activity.fragment;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.databinding.LocationMapBinding;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provides Google API interaction for subclasses. By calling the protected
 * method {@link #connectGoogleApi()} a client can initiate a connection to
 * the Google service and will be called back when it connects with status
 * (using callback {@link LocationMapCallback}).
 *
 * By calling {@link #getLastLocation()} a client can also get the last known location
 */
public class LocationMapFragment
        extends Fragment
        implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        OnMapReadyCallback
{
    /**
     * Receives one of two outcomes: the ready map together with the latest known location, or the
     * result of a failed connection.
     */
    public interface LocationMapCallback
    {
        void onMapLocationReady(GoogleMap map, Location location);
        void onConnectionFailed(com.google.android.gms.common.ConnectionResult result);
    }

    /**
     * Set by onMapReady and cleared when a new connection starts or one fails; setCallback reads
     * it to decide whether to replay readiness.
     */
    protected AtomicBoolean mapReady = new AtomicBoolean(false);

    @Nullable
    protected LocationMapCallback callback;
    @Nullable
    private LocationMapBinding binding;
    @Nullable
    private com.google.android.gms.common.ConnectionResult connectionResult; //set only when connectionFailed
    @Nullable
    public GoogleApiClient googleApiClient;
    /**
     * Cached by getLastLocation; it keeps its old value, possibly null, while no client exists.
     */
    public Location lastLocation;
    @Nullable
    public GoogleMap map;


    /**
     * A client that is neither connected nor connecting is discarded and rebuilt, while an active
     * one is left alone, so repeated calls during one connection start no second attempt;
     * synchronized guards this check-and-replace.
     */
    protected synchronized void connectGoogleApi()
    {
        if(googleApiClient != null && !googleApiClient.isConnected() && !googleApiClient.isConnecting())
        {
            try
            {
                googleApiClient.disconnect();
            }
            finally
            {
                // Clearing in finally means that even if disconnect throws, the null check below
                // still builds a fresh client.
                googleApiClient = null; //This will reset it when not connected.
            }
        }
        if (googleApiClient == null)
        {
            // A new attempt starts with no recorded failure and no ready map, so setCallback
            // cannot replay stale state from the previous client.
            connectionResult = null; //clear out any previous result.
            mapReady.compareAndSet(true, false);
            googleApiClient = new GoogleApiClient.Builder(requireActivity())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();

            // Connecting is asynchronous; the outcome arrives later through onConnected or
            // onConnectionFailed on this fragment.
            googleApiClient.connect();
        }
    }

    @NonNull
    protected LocationMapBinding getBinding()
    {
        return binding;
    }

    @SuppressLint("MissingPermission")
    public Location getLastLocation()
    {
        // Without a client the fused provider is not queried and the previously cached location is
        // returned.
        if (googleApiClient != null)
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        return lastLocation;
    }

    public boolean hasConnectionError()
    {
        return connectionResult != null;
    }

    /**
     * Records the result and forwards it; passing null clears the error but still calls the
     * callback with null.
     */
    protected void setConnectionError(@Nullable com.google.android.gms.common.ConnectionResult connectionResult)
    {
        this.connectionResult = connectionResult;
        if (callback != null)
            callback.onConnectionFailed(connectionResult);
    }

    protected void notifyMapReady()
    {
        if (callback != null)
            callback.onMapLocationReady(map, getLastLocation());
    }

    public void setCallback(@Nullable LocationMapCallback newCallback)
    {
        callback = newCallback;
        // Readiness takes priority: a late callback is told about the map first, otherwise a
        // recorded failure is redelivered, and if neither happened it waits for the next event.
        if (mapReady.get())
        {
            notifyMapReady(); // inform this new callback the map is ready.
        } else if (this.connectionResult != null)
            setConnectionError(this.connectionResult);
    }

    // Connection callback implementations
    @Override
    public void onConnected(Bundle bundle)
    {
        // Hide the message and attach this as a callback for when map is ready
        getBinding().messageText.setVisibility(View.GONE);
        // Shows the map child again in case an earlier failure hid it, then requests the map,
        // which arrives in onMapReady.
        FragmentManager fm = getChildFragmentManager();
        fm.beginTransaction().show(fm.findFragmentById(R.id.store_map)).commit();
        ( (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.store_map)).getMapAsync(this);
    }

    @Override
    public void onConnectionSuspended(int LocationServices)
    {
        //ignore
    }

    @Override
    public void onConnectionFailed(@NonNull com.google.android.gms.common.ConnectionResult connectionResult)
    {
        // Dropping the map and the ready flag makes a later setCallback replay the failure rather
        // than a stale map.
        this.map = null;
        mapReady.compareAndSet(true, false);
        getBinding().messageText.setVisibility(View.VISIBLE);
        // hide the map fragment
        FragmentManager fm = getChildFragmentManager();
        fm.beginTransaction().hide(fm.findFragmentById(R.id.store_map)).commit();
        // Reported last, after the message and the hidden map are in place.
        setConnectionError(connectionResult);
    }

    // Fragment overrides
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        // The binding exists only between here and onDestroyView, so getBinding is valid only
        // while the view exists.
        binding = LocationMapBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView()
    {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume; connectGoogleApi keeps a client that is already connected or
        // connecting.
        connectGoogleApi();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Releasing the client here makes the next onResume create a new one.
        if (googleApiClient != null)
        {
            googleApiClient.disconnect();
            googleApiClient = null;
        }
    }

    // Map callback implementations
    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        this.map = googleMap;
        // The ready flag changes only from false to true, but the callback is notified on every
        // map delivery.
        mapReady.compareAndSet(false, true);
        notifyMapReady();
    }
}
