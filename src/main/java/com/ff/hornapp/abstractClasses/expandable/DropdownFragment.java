/*
 * Base for a fragment whose whole root view acts as a dropdown header. onCreateView builds the
 * view through createView, finds the arrow image, starts it fully transparent, wires
 * ArrowClickListener and ArrowAnimationListener, and positions the arrow with layoutArrow.
 * layoutArrow reads availableWidth and textWidth, which stay 0 until setTitleView measures and
 * stores them. setArrowAlpha fades the arrow as a slide offset grows.
 */
package com.ff.hornapp.abstractClasses.expandable;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;

public abstract class DropdownFragment extends Fragment {
	public View rootView;
	boolean expanded = false;
	TextView titleText;
	protected int availableWidth;
	public int textWidth;
	Animation arrowAnimation;
	public ImageView arrowImage;
	public ExpandListener expandListener;
	
	protected abstract View createView(LayoutInflater inflater, ViewGroup container);
	
	public DropdownFragment() {
		
	}

    protected void layoutArrow() {
        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(AppUtils.dpToPx(getActivity(), 10), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The right margin is half the space left beside the title text minus 15 dp, placing the
        // arrow just past the end of centred text: with availableWidth 300 px and textWidth 100 px
        // that is 100 px minus 15 dp. The negative top margin of 7 dp pulls the arrow up toward
        // the text.
        params.setMargins(0, -AppUtils.dpToPx(getActivity(), 7), (availableWidth - textWidth) / 2 - AppUtils.dpToPx(getActivity(), 15), 0);
        arrowImage.setLayoutParams(params);
    }

    public void setArrowAlpha(float slideOffset) {
        // Alpha falls five times faster than the offset: 0 gives 1.0, 0.1 gives 0.5, and any
        // absolute offset of 0.2 or more gives 0 or less, which the else branch clamps to 0.
        final float alpha = 1.0F - Math.abs(slideOffset)*5;
        if(arrowImage!=null && alpha>=0)
            ViewHelper.setAlpha(arrowImage, alpha);
        else
            ViewHelper.setAlpha(arrowImage, 0.0F);
    }
	
	public final void setTitleView(TextView view, int width) {
		this.availableWidth = width;
		this.textWidth = AppUtils.measureTextWidth(view.getText().toString(), view.getTextSize(), view.getTypeface());
		this.titleText = view;
	}
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.rootView = createView(inflater, container);
		this.arrowImage = (ImageView) rootView.findViewById(R.id.dropdownArrow);
		this.arrowAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.arrow_animation);
		this.arrowAnimation.setAnimationListener(new ArrowAnimationListener(this));
        this.rootView.setOnClickListener(new ArrowClickListener(this));
        ViewHelper.setAlpha(arrowImage, 0.0F);
        layoutArrow();
		return rootView;
	}
}
