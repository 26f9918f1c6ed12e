// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which no registry
// here serves: a plain map that keeps the markers and camera the app sets, without drawing tiles.
package com.google.android.gms.maps;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment showing a plain map area with the markers drawn in it. getMapAsync hands over the
 * fragment's one GoogleMap at once when the fragment's view exists, otherwise as soon as the view
 * is created.
 */
public class SupportMapFragment extends Fragment {
    private final GoogleMap mMap = new GoogleMap();
    private final List<OnMapReadyCallback> mPending = new ArrayList<>();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View area = new View(inflater.getContext()) {
            private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            // Each marker as a pin at the centre (the camera's target) with its title beneath.
            @Override
            protected void onDraw(Canvas canvas) {
                float density = getResources().getDisplayMetrics().density;
                float x = getWidth() / 2f;
                float y = getHeight() / 2f;
                mPaint.setTextAlign(Paint.Align.CENTER);
                mPaint.setTextSize(14 * density);
                for (Marker marker : mMap.getMarkers()) {
                    mPaint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
                    canvas.drawCircle(x, y - 8 * density, 8 * density, mPaint);
                    mPaint.setColor(Color.rgb(0x21, 0x21, 0x21));
                    if (marker.getTitle() != null) {
                        canvas.drawText(marker.getTitle(), x, y + 16 * density, mPaint);
                    }
                    y += 24 * density;
                }
            }
        };
        area.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
        return area;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliverPending();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        mPending.add(callback);
        if (getView() != null) {
            deliverPending();
        }
    }

    private void deliverPending() {
        while (!mPending.isEmpty()) {
            mPending.remove(0).onMapReady(mMap);
        }
    }
}
