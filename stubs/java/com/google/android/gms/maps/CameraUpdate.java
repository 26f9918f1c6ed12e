// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which no registry
// here serves: a plain map that keeps the markers and camera the app sets, without drawing tiles.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** A camera move: the point to centre on and the zoom level. */
public final class CameraUpdate {
    private final LatLng mTarget;
    private final float mZoom;

    CameraUpdate(LatLng target, float zoom) {
        mTarget = target;
        mZoom = zoom;
    }

    public LatLng getTarget() {
        return mTarget;
    }

    public float getZoom() {
        return mZoom;
    }

    @Override
    public String toString() {
        return "CameraUpdate{target=" + mTarget + ", zoom=" + mZoom + "}";
    }
}
