/*
 * Builds and shows the first-run helper once BitmapBlurTask delivers a blurred bitmap of the list
 * container. The blurred image, a translucent dark layer and a HelperBox are stacked in a
 * full-size RelativeLayout. A freshly bound copy of the target row, or only its crown or heart, is
 * placed over the same spot as the real itemView. The layout is then added to listGroup and faded
 * in; HelperShowListener opens the HelperBox, and its dismissal chain later removes the layout.
 */
package com.ff.hornapp.DetailController;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ff.hornapp.R;
import com.ff.hornapp.componentClasses.helper.BlurResultListener;
import com.ff.hornapp.componentClasses.helper.HelperBox;

import static com.ff.hornapp.AppUtils.dpToPx;

final class HelperOverlayCallback implements BlurResultListener {

    final int position;
    final View itemView;
    final ViewGroup listGroup;
    final CommentListAdapter owner;

    HelperOverlayCallback(CommentListAdapter owner, int position, View itemView, ViewGroup listGroup) {
        this.owner = owner;
        this.position = position;
        this.itemView = itemView;
        this.listGroup = listGroup;
    }

    @Override
    public final void onBlurred(Bitmap blurredImage) {

        String helperText = null;
        // The offsets and multiplier are handed to HelperShowListener. They default to 250, 0 and
        // 0, and each case adjusts them.
        int xOffset = 250;
        int yOffset = 0;
        int yMultiplier = 0;

        RelativeLayout layout = new RelativeLayout(owner.getContext());

        View gradient = new View(owner.getContext());
        // The alpha byte 0x4C on black gives roughly 30 percent darkening over the blurred
        // picture.
        gradient.setBackgroundColor(0x4C000000);

        ImageView blur = new ImageView(owner.getContext());
        // A null bitmap leaves the blur image empty, so only the dark layer and the helper cover
        // the list.
        if (blurredImage != null) {
            blur.setImageBitmap(blurredImage);
        }
        HelperBox overlay = new HelperBox(owner
                .getContext());

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.addView(blur, lp);
        lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.addView(gradient, lp);
        lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.addView(overlay, lp);

        // getView with a null convertView inflates and binds a new comment cell, so the copy
        // leaves the visible row untouched. position must be 1 or more, since position 0 returns
        // the shared spacer.
        View copy = owner.getView(position, null, null);

        switch (owner.helperType) {
            case DHCrown: {
                // The crown image is taken out of the copied row and forced visible, so it can be
                // placed on its own.
                copy = copy.findViewById(R.id.item_ownerImage);
                copy.setVisibility(View.VISIBLE);
                ((ViewGroup)copy.getParent()).removeView(copy);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(copy.getLayoutParams());
                // Margins come from the real row: its top plus the crown's top inside it, and the
                // crown's left. A row at top 400 with the crown at 12 places the copy at topMargin
                // 412.
                int top = this.itemView.getTop() + this.itemView.findViewById(R.id.item_ownerImage).getTop();
                params.leftMargin = this.itemView.findViewById(R.id.item_ownerImage).getLeft();
                params.topMargin = top;

                layout.addView(copy, params);

                // In the lower half of the list the box uses multiplier 50 instead of 0. For
                // example, a list 800 high with topMargin 412 gives 50, since 412 > 400.
                if (params.topMargin > listGroup.getHeight() / 2) {
                    yMultiplier = 50;
                }

                helperText = owner.getContext().getString(R.string.helper_crown);
                break;
            }
            case DHComment: {
                // The whole copied row is laid over the real one, with the same top and height.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, this.itemView.getHeight());
                int top = this.itemView.getTop();
                params.leftMargin = 0;
                params.topMargin = top;

                layout.addView(copy, params);

                yOffset = -100;
                yMultiplier = 50;
                helperText = owner.getContext().getString(R.string.helper_comment);
                break;
            }
            case DHHeart: {
                copy = copy.findViewById(R.id.heartImage);
                ((CommentHeartImage)copy).setGestureHandlers(null, null);

                ((ViewGroup)copy.getParent()).removeView(copy);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        this.itemView.findViewById(R.id.heartImage).getWidth(),
                        this.itemView.findViewById(R.id.heartImage).getHeight());
                int top = this.itemView.getTop() + dpToPx(owner.getContext(), 5);
                // The heart's own left is added to heartBox's left, plus 5 dp; the top is the row
                // top plus 5 dp.
                params.leftMargin = this.itemView.findViewById(R.id.heartImage).getLeft()
                        + this.itemView.findViewById(R.id.heartBox).getLeft() + dpToPx(owner.getContext(), 5);
                params.topMargin = top;

                yOffset = -10;
                yMultiplier = 30;

                layout.addView(copy, params);
                helperText = owner.getContext().getString(R.string.helper_comment_votes);
                break;
            }
            default:
                // With no helper type there is no target view and no horizontal offset.
                copy = null;
                xOffset = 0;
                break;
        }

        listGroup.addView(layout, new
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        final AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(300);

        fadeIn.setAnimationListener(new HelperShowListener(this, overlay, yMultiplier, copy, helperText, xOffset, yOffset, layout));
        layout.startAnimation(fadeIn);
    }

}
