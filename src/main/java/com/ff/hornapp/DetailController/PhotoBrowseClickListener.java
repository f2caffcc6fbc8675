/*
 * On click, logs a page view and the BrowsingPhoto event to Flurry. It then shows a PhotoFragment
 * for the horn's image link in the imageController container, with custom show and hide
 * animations. The transaction is added to the back stack as "photo", so Back pops the photo view.
 */
package com.ff.hornapp.DetailController;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ff.hornapp.R;
import com.ff.hornapp.photo.PhotoFragment;
import com.flurry.android.FlurryAgent;

import java.util.Map;

final class PhotoBrowseClickListener implements View.OnClickListener {
    final DetailFragment fragment;

    PhotoBrowseClickListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FlurryAgent.onPageView();
        FlurryAgent.logEvent("BrowsingPhoto");
        PhotoFragment f = new PhotoFragment();
        Map imgObj = fragment.horn.getMap("image");
        f.imageUrl = (String) imgObj.get("link");
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.photo_controller_showing, R.anim.photo_controller_hiding, R.anim.photo_controller_showing, R.anim.photo_controller_hiding);
        transaction.replace(R.id.imageController, f)
                .addToBackStack("photo").commit();
    }
}
