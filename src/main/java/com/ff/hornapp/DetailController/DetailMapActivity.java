/*
 * Shows a single location on a map. onCreate reads the coordinates extra and installs a fresh map
 * fragment. onStart centres the camera on that point, or closes the screen if no map is available.
 * onStart and onStop open and close the analytics session and the timed map event as a pair.
 */
package com.ff.hornapp.DetailController;

import android.os.Bundle;

import com.ff.hornapp.R;
import com.ff.hornapp.abstractClasses.UpNavigationActivity;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class DetailMapActivity extends UpNavigationActivity
{
    private List coordinates;
    private SupportMapFragment mapFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // The list holds longitude at index 0 and latitude at index 1, which is how onStart reads
        // it.
        coordinates = (List) bundle.get("coordinates");

        setContentView(R.layout.detail_horn_mappopup);

        mapFragment = new SupportMapFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.mapView, mapFragment).commit();
    }

    @Override
    public void onStart()
    {
        super.onStart();

        GoogleMap map;
        map = mapFragment.getMap();

        if (map != null)
        {
            // Each coordinate may arrive as a Double or an Integer; an Integer is unboxed and
            // widened, so 30 becomes 30.0.
            double lat = coordinates.get(1) instanceof Double ? (Double) coordinates.get(1) : (Integer) coordinates.get(1);
            double lng = coordinates.get(0) instanceof Double ? (Double) coordinates.get(0) : (Integer) coordinates.get(0);

            LatLng latLng = new LatLng(lat, lng);
            float zoom = 11;

            // A point of exactly 0,0 uses zoom 0, showing the whole world, instead of zoom 11.
            if (lat == 0 && lng == 0)
            {
                zoom = 0;
            }

            CameraPosition.Builder builder = new CameraPosition.Builder();
            builder.target(latLng);
            builder.zoom(zoom);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(builder.build());
            map.moveCamera(cameraUpdate);
        }
        else
        // can't get map -- just close the activity
        {
            finish();
        }

        FlurryAgent.onStartSession(this, "FLURRY_API_KEY");
        FlurryAgent.onPageView();
        FlurryAgent.logEvent("BrowsingMap", true);

        com.google.analytics.tracking.android.EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Ends the timed event started by logEvent in onStart, then closes the session.
        FlurryAgent.endTimedEvent("BrowsingMap");
        FlurryAgent.onEndSession(this);
        com.google.analytics.tracking.android.EasyTracker.getInstance(this).activityStop(this);
    }
}
