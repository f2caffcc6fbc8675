// Stand-in for Google Maps for Android (com.google.android.gms.maps.SupportMapFragment), which no
// registry serves: a support Fragment with an empty view and a map that draws nothing.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /**
     * Never null here, while Maps may return null.
     */
    public final GoogleMap getMap() {
        return map;
    }
}
