package com.ff.hornapp.mainMenu.fragments;

import static org.junit.Assert.assertEquals;

import com.ff.hornapp.standin.StandInServer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NearbyHornsFragmentTest {

    @Test
    public void nearbyFeedAsksForTheGeohashCellOfThePosition() throws Exception {
        System.setProperty("hornapp.server", StandInServer.start());
        NearbyHornsFragment nearby = new NearbyHornsFragment();
        // The context goes in before any coordinates are applied, the order the model is used in
        // here.
        nearby.getModel().setContext(RuntimeEnvironment.getApplication());
        // [longitude, latitude], as the location lists hold them; the published geohash of this
        // point is u4pruydqqvj, and the feed asks for its 7-character cell.
        nearby.applyCoordinates(Arrays.asList(10.40744, 57.64911));
        // The model's URL is a path only, without the server's address, and ends in the object
        // type.
        assertEquals("/request/v1/u4pruyd/Horn/", nearby.getModel().getUrl());
    }
}
