/*
 * Builds a one-off helper overlay over the detail screen once a blur result arrives. The layers
 * are the blurred bitmap at the bottom, a translucent layer, a HelperBox and, for the map or photo
 * helper, a copy of that button placed at the button's on-screen horizontal position. The whole
 * stack is added to the fragment's root view, fills it completely, and fades in.
 */
package com.ff.hornapp.DetailController;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.componentClasses.helper.BlurResultListener;
import com.ff.hornapp.componentClasses.helper.HelperBox;

final class HeaderHelperOverlayCallback implements BlurResultListener
{
    final DetailFragment host;

    HeaderHelperOverlayCallback(DetailFragment host)
    {
        this.host = host;
    }

    @Override
    public final void onBlurred(Bitmap result)
    {
        // A detached fragment has no activity to build views with, so the blur result is then
        // dropped.
        if (host.getActivity() != null)
        {
            RelativeLayout mainRL = new RelativeLayout(host.getActivity());

            /* translucent overlay ==> */
            View overlay = new View(host.getActivity());
            overlay.setBackgroundColor(0x4C000000);
            /* <== translucent overlay */

            /* host for blurred background */
            ImageView overlayHost = new ImageView(host.getActivity());
            // With a null bitmap the bottom image stays empty, and only the translucent layer dims
            // the screen.
            if (result != null)
            {
                overlayHost.setImageBitmap(result);
            }

            /* box with helper text */
            HelperBox helperBox = new HelperBox(host.getActivity());

            // Add order sets the stacking: blurred image at the bottom, then the translucent
            // layer, then the box. The button copy is added afterwards and sits on top.
            mainRL.addView(overlayHost, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            mainRL.addView(overlay, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            mainRL.addView(helperBox, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

            ImageView helperImage = null;
            int textMaxWidth = 0;
            int emphasizeWidth = 0;
            String text = null;

            // Only DHMap and DHPhoto set a button copy and text. Any other type leaves the image
            // and text null and both widths at 0.
            switch (host.helperType)
            {
                case DHMap:
                {
                    // getLocationOnScreen fills x at index 0 and y at index 1. Only x is used, so
                    // the copy lines up horizontally with the real button while its vertical place
                    // is left to the layout.
                    int[] position = new int[2];

                    helperImage = new ImageView(host.getActivity());
                    helperImage.setPadding(0, AppUtils.dpToPx(host.getActivity(), 12), 0, AppUtils.dpToPx(host.getActivity(), 10));
                    helperImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    helperImage.setImageDrawable(host.mapButton.getDrawable());

                    // The copy takes the real button's width and height. Its padding of 12 dp at
                    // the top and 10 dp at the bottom shrinks the drawable inside under
                    // FIT_CENTER.
                    RelativeLayout.LayoutParams helperImageLp = new RelativeLayout.LayoutParams(host.mapButton.getWidth(), host.mapButton.getHeight());
                    host.mapButton.getLocationOnScreen(position);
                    helperImageLp.leftMargin = position[0];

                    mainRL.addView(helperImage, helperImageLp);

                    // The widths go to OverlayAnimEndListener. Map and photo share textMaxWidth 250
                    // but differ in emphasizeWidth, -10 against -20.
                    textMaxWidth = 250;
                    emphasizeWidth = -10;

                    text = host.getActivity().getString(R.string.helper_map);
                    break;
                }

                case DHPhoto:
                {
                    int[] position = new int[2];

                    helperImage = new ImageView(host.getActivity());
                    helperImage.setPadding(0, AppUtils.dpToPx(host.getActivity(), 12), 0, AppUtils.dpToPx(host.getActivity(), 10));
                    helperImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    helperImage.setImageDrawable(host.photoButton.getDrawable());

                    RelativeLayout.LayoutParams helperImageLp = new RelativeLayout.LayoutParams(host.photoButton.getWidth(), host.photoButton.getHeight());
                    host.photoButton.getLocationOnScreen(position);
                    helperImageLp.leftMargin = position[0];

                    mainRL.addView(helperImage, helperImageLp);

                    textMaxWidth = 250;
                    emphasizeWidth = -20;

                    text = host.getActivity().getString(R.string.helper_photo);
                    break;
                }
            }

            host.rootView.addView(mainRL, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

            AlphaAnimation helperAnimation = new AlphaAnimation(0.0f, 1);
            helperAnimation.setDuration(300);
            // The box, button copy, text, widths and layout are handed to OverlayAnimEndListener
            // together with the 300 ms fade-in.
            helperAnimation.setAnimationListener(new OverlayAnimEndListener(this, helperBox, helperImage, text, textMaxWidth, emphasizeWidth, mainRL));
            mainRL.startAnimation(helperAnimation);
        }
    }
}
