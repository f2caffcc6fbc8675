/*
 * Click handler for the create button on the nearby-horns empty view: it builds an intent for
 * CreateHorn from the owning fragment's activity and starts it through that fragment.
 */
package com.ff.hornapp.mainMenu.fragments;

import android.content.Intent;
import android.view.View;

import com.ff.hornapp.createHorn.CreateHorn;

final class NearbyCreateHornClickListener implements View.OnClickListener {

    NearbyCreateHornClickListener(NearbyHornsFragment f){
        fragment = f;
    }

    final NearbyHornsFragment fragment;

    @Override
    public final void onClick(View view) {
        Intent intnt = new Intent(fragment.getActivity(), CreateHorn.class);
        fragment.startActivity(intnt);
    }
}
