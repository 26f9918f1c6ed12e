// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which no registry
// here serves: a plain map that keeps the markers and camera the app sets, without drawing tiles.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the markers added and the last camera move. */
public final class GoogleMap {
    private final List<Marker> mMarkers = new ArrayList<>();
    private CameraUpdate mLastCameraUpdate;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        mMarkers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        mLastCameraUpdate = update;
    }

    /** The markers added so far, in order. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(mMarkers);
    }

    /** The last camera move, or null if the camera was never moved. */
    public CameraUpdate getLastCameraUpdate() {
        return mLastCameraUpdate;
    }
}
