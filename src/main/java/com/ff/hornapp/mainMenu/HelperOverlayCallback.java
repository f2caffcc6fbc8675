/*
 * Builds a tutorial overlay on the adapter's helperCell once the cell's background has been
 * blurred. It stacks the blurred image, a semi-transparent black layer and a HelperBox. It then
 * lifts one control, chosen by helperStep, from a freshly built copy of the item's cell and places
 * it above the dimming where the same control sits in helperCell. The overlay is added to
 * helperCell and faded in, and OverlayAnimationListener then shows the helper text pointing at the
 * lifted control.
 */
package com.ff.hornapp.mainMenu;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ff.hornapp.R;
import com.ff.hornapp.componentClasses.helper.BlurResultListener;
import com.ff.hornapp.componentClasses.helper.HelperBox;
import com.ff.hornapp.fflibs.network.RemoteModel;

final class HelperOverlayCallback implements BlurResultListener {
    final HornListAdapter feedAdapter;
    /**
     * Passed on to HelperBox.show; the overlay itself goes into helperCell, not into this
     * container.
     */
    final ViewGroup container;
    /**
     * Item whose cell is rebuilt to supply the lifted control.
     */
    final RemoteModel item;

    HelperOverlayCallback(HornListAdapter adapter, RemoteModel item, ViewGroup container) {
        super();
        this.feedAdapter = adapter;
        this.item = item;
        this.container = container;
    }

    public final void onBlurred(Bitmap bitmap) {
        View helperCellView;
        View targetView;
        RelativeLayout overlayLayout;
        MainMenuViews viewHolder;
        HelperBox helperView;
        String helperText;
        int verticalOffset;
        int horizontalOffset;
        ImageView imageView;
        View backgroundView;

        // helperCell may have been cleared while the blur ran, in which case nothing is built.
        if (this.feedAdapter.helperCell == null) {
            return;
        }

        overlayLayout = new RelativeLayout(this.feedAdapter.getContext());
        backgroundView = new View(this.feedAdapter.getContext());
        // Dims the blurred image so the helper text and the lifted control stand out.
        backgroundView.setBackgroundColor(0x4C000000);
        imageView = new ImageView(this.feedAdapter.getContext());
        // With no bitmap, the image layer stays empty but the dim layer and helper still show.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }

        helperView = new HelperBox(this.feedAdapter.getContext());
        // The order of addView sets the drawing order: blurred image at the bottom, then the dim
        // layer, then the helper box. The control added in the switch comes last, so it draws
        // above all three.
        overlayLayout.addView(imageView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        overlayLayout.addView(backgroundView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        overlayLayout.addView(helperView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // A new cell is built and bound for the same item, so the lifted control comes from this
        // copy. The real helperCell is only used to measure where its matching control is on
        // screen.
        helperCellView = this.feedAdapter.createItemView(this.item, null, null, false);
        viewHolder = (MainMenuViews) this.feedAdapter.bindHolder(helperCellView);
        // Makes the overlay reachable from the adapter through helperBox.
        this.feedAdapter.helperBox = overlayLayout;
        verticalOffset = 0;
        horizontalOffset = 0;
        targetView = null;
        helperText = null;

        // Every case follows the same steps. It detaches the control from the copy, because a view
        // that already has a parent cannot be added elsewhere. It copies the control's layout
        // params to keep width and height. It then sets the margins to the on-screen offset
        // between the matching control in helperCell and helperCell itself. For any step not
        // listed, targetView and helperText stay null and nothing is lifted.
        switch (feedAdapter.helperStep) {
            case CHHeart:{
                // The copied heart gets no gesture detector or release listener, so touching it
                // inside the overlay does nothing.
                viewHolder.heartImage.setListeners(null, null);
                ((ViewGroup) viewHolder.heartImage.getParent()).removeView(viewHolder.heartImage);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewHolder.heartImage.getLayoutParams());
                int[] heart_location = new int[2];
                int[] helper_location = new int[2];
                feedAdapter.helperCell.findViewById(R.id.heartImage).getLocationOnScreen(heart_location);
                feedAdapter.helperCell.getLocationOnScreen(helper_location);
                // For example, a heart at screen (40, 620) in a cell at (0, 500) gets leftMargin
                // 40 and topMargin 120, which places it over the real heart.
                int topMargin = heart_location[1] - helper_location[1];
                params.leftMargin = heart_location[0] - helper_location[0];
                params.topMargin = topMargin;
                overlayLayout.addView(viewHolder.heartImage, params);
                targetView = viewHolder.heartImage;
                // The heart, flag and share steps pass a horizontal offset of -10 and the hashtag
                // step -15; distance and comments pass 0. Every step passes 250 as the vertical
                // offset.
                horizontalOffset = -10;
                helperText = feedAdapter.getContext().getString(R.string.helper_votes);
                verticalOffset = 250;
                break;
            }
            case CHDistance:{
                ((ViewGroup) viewHolder.distanceText.getParent()).removeView(viewHolder.distanceText);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewHolder.distanceText.getLayoutParams());
                int[] text_location = new int[2];
                int[] helper_location = new int[2];
                // The distance copy is aligned with helperCell's item_distance view.
                feedAdapter.helperCell.findViewById(R.id.item_distance).getLocationOnScreen(text_location);
                feedAdapter.helperCell.getLocationOnScreen(helper_location);
                int topMargin = text_location[1] - helper_location[1];
                params.leftMargin = text_location[0] - helper_location[0];
                params.topMargin = topMargin;
                overlayLayout.addView(viewHolder.distanceText, params);
                targetView = viewHolder.distanceText;
                helperText = feedAdapter.getContext().getString(R.string.helper_distance);
                verticalOffset = 250;
                break;
            }
            case CHComments:{
                ((ViewGroup) viewHolder.commentsContainer.getParent()).removeView(viewHolder.commentsContainer);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewHolder.commentsContainer.getLayoutParams());
                int[] divider_location = new int[2];
                int[] helper_location = new int[2];
                // The comments copy is aligned with helperCell's commentsContainer view.
                feedAdapter.helperCell.findViewById(R.id.commentsContainer).getLocationOnScreen(divider_location);
                feedAdapter.helperCell.getLocationOnScreen(helper_location);
                int topMargin = divider_location[1] - helper_location[1];
                params.leftMargin = divider_location[0] - helper_location[0];
                params.topMargin = topMargin;
                overlayLayout.addView(viewHolder.commentsContainer, params);
                targetView = viewHolder.commentsContainer;
                helperText = feedAdapter.getContext().getString(R.string.helper_comments);
                verticalOffset = 250;
                break;
            }
            case CHComplain:{
                ((ViewGroup) viewHolder.flagButton.getParent()).removeView(viewHolder.flagButton);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewHolder.flagButton.getLayoutParams());
                int[] flag_location = new int[2];
                int[] helper_location = new int[2];
                // The flag button copy is aligned with helperCell's flagView.
                feedAdapter.helperCell.findViewById(R.id.flagView).getLocationOnScreen(flag_location);
                feedAdapter.helperCell.getLocationOnScreen(helper_location);
                int topMargin = flag_location[1] - helper_location[1];
                params.leftMargin = flag_location[0] - helper_location[0];
                params.topMargin = topMargin;
                overlayLayout.addView(viewHolder.flagButton, params);
                targetView = viewHolder.flagButton;
                horizontalOffset = -10;
                helperText = feedAdapter.getContext().getString(R.string.helper_complain);
                verticalOffset = 250;
                break;
            }
            case CHShare:{
                ((ViewGroup) viewHolder.shareButton.getParent()).removeView(viewHolder.shareButton);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewHolder.shareButton.getLayoutParams());
                int[] share_location = new int[2];
                int[] helper_location = new int[2];
                // The share button copy is aligned with helperCell's shareView.
                feedAdapter.helperCell.findViewById(R.id.shareView).getLocationOnScreen(share_location);
                feedAdapter.helperCell.getLocationOnScreen(helper_location);
                int topMargin = share_location[1] - helper_location[1];
                params.leftMargin = share_location[0] - helper_location[0];
                params.topMargin = topMargin;
                overlayLayout.addView(viewHolder.shareButton, params);
                targetView = viewHolder.shareButton;
                horizontalOffset = -10;
                helperText = feedAdapter.getContext().getString(R.string.helper_share);
                verticalOffset = 250;
                break;
            }
            case CHHashTag:{
                ((ViewGroup) viewHolder.addButton.getParent()).removeView(viewHolder.addButton);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewHolder.addButton.getLayoutParams());
                int[] hash_location = new int[2];
                int[] helper_location = new int[2];
                // The add button copy is aligned with helperCell's hashtagView.
                feedAdapter.helperCell.findViewById(R.id.hashtagView).getLocationOnScreen(hash_location);
                feedAdapter.helperCell.getLocationOnScreen(helper_location);
                int topMargin = hash_location[1] - helper_location[1];
                params.leftMargin = hash_location[0] - helper_location[0];
                params.topMargin = topMargin;
                overlayLayout.addView(viewHolder.addButton, params);
                targetView = viewHolder.addButton;
                horizontalOffset = -15;
                helperText = feedAdapter.getContext().getString(R.string.helper_hashtag);
                verticalOffset = 250;
                break;
            }
        }


        ((ViewGroup)this.feedAdapter.helperCell).addView(overlayLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // The overlay, already added to helperCell, fades in over 300 ms, and the helper box is
        // shown only when this fade ends.
        AlphaAnimation animationData = new AlphaAnimation(0f, 1f);
        animationData.setDuration(300L);
        animationData.setAnimationListener(new OverlayAnimationListener(this, helperView, targetView, helperText, verticalOffset, horizontalOffset));
        overlayLayout.startAnimation(animationData);
    }
}
