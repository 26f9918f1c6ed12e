// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which no registry
// here serves: a plain map that keeps the markers and camera the app sets, without drawing tiles.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
