/*
 * A full-size overlay that places a text box with an OK button above or below a target view and
 * draws connecting lines from the target to the box. show() reads the sizes and screen positions
 * of the target and the parent, so both must already be laid out. It picks a side and one of six
 * line layouts, pads them into place, adds the lines, scales the box in and fades the lines in
 * afterwards. The OK button starts the dismiss chain that removes this view from its parent and
 * calls the close listener. Dimension fields are resource pixel sizes.
 */
package com.ff.hornapp.componentClasses.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;

/**
 * Klasa okna pomocniczego
 * 
 */
public final class HelperBox extends RelativeLayout {

	/**
	 * Field initializers run after the RelativeLayout constructor, so getContext() is already
	 * available here.
	 */
	private int lineHeight = getContext().getResources().getDimensionPixelSize(R.dimen.lineHeight);
	private int distance = getContext().getResources()
	                                   .getDimensionPixelSize(R.dimen.distanceToRelativeView);
	private int emphasizeWidthDiff =
		getContext().getResources()
		            .getDimensionPixelSize(R.dimen.emphasizePartWidthDiff);
	private int lineWidth = getContext().getResources().getDimensionPixelSize(R.dimen.lineWidth);
	private int emphasizeHeight =
		getContext().getResources()
		            .getDimensionPixelSize(R.dimen.emphasizeLeftRightHeight);
	private FrameLayout helperFrame;
	private LinearLayout boxLayout;
	/** TextView */
	public TextView textView;
	private View okButton;
	private Typeface typeface;
	/** Listener zamkniecia */
	OnCloseListener closeListener;
	private int verticalPosition;
	private int horizontalAlign;

	/** Konstruktor
       @param context Kontekst aktywnosci */
	public HelperBox(final Context context) {
		super(context);
		// Stays hidden until show() has positioned the box and lines.
		setVisibility(INVISIBLE);
		typeface = Typeface.createFromAsset(context.getAssets(), "fonts/verdana.ttf"); //NON-NLS
		helperFrame = (FrameLayout) inflate(context, R.layout.box_helper, null);
		boxLayout = (LinearLayout) helperFrame.findViewById(R.id.boxHelper);
		addView(helperFrame, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
		                                                     LayoutParams.MATCH_PARENT));
		textView = (TextView) boxLayout.findViewById(R.id.text);
		textView.setTypeface(typeface);
		okButton = boxLayout.findViewById(R.id.okButton);
		okButton.setOnClickListener(new DismissClickListener(this));
	}

	/**
     * Metoda pokazujaca dialog
     *
     * @param withView
     *           Widok, do ktorego odnosi sie okno
     * @param inParentView
     *           Widok rodzica
     * @param withText
     *            Tekst
     * @param textMaxWidth
     *            Maksymalna szerokosc
     * @param leftRightEmphasizeWidth
     *            Szerokosc zaostrzenia boczych
     * @param listener
     *            Listener zdarzen
     */
	public void show(final View withView, final View inParentView, final String withText,
	                 final int textMaxWidth, final int leftRightEmphasizeWidth,
	                 final OnCloseListener listener) {
		// Replaces any earlier close listener; null means closing notifies no one.
		closeListener = listener;
		final int leftRightEmphasizeDiff;
		// Zero selects the resource default; any other value is passed through dpToPx.
		if (leftRightEmphasizeWidth != 0) {
			leftRightEmphasizeDiff = AppUtils.dpToPx(getContext(),
				leftRightEmphasizeWidth);
		} else {
			leftRightEmphasizeDiff = emphasizeWidthDiff;
		}
		textView.setText(withText);
		AppUtils.dpToPx(getContext(),
			AppUtils.measureTextHeight(getContext(), withText, AppUtils.dpToPx(getContext(),
				textMaxWidth),
				textView.getTextSize(),
				textView.getTypeface()));

		AppUtils.dpToPx(getContext(), 20f);

		final int[] withViewLocation = new int[2];
		final int[] inParentLocation = new int[2];

		withView.getLocationOnScreen(withViewLocation);
		inParentView.getLocationOnScreen(inParentLocation);

		// The target's offsets inside the parent come from the difference of their screen
		// positions, e.g. target at y 400 and parent at y 100 give topMargin 300.
		final int topMargin = withViewLocation[1] - inParentLocation[1];
		final int leftMargin = withViewLocation[0] - inParentLocation[0];

		// TOP when the target's bottom edge lies in the parent's upper half, and the box then goes
		// below the target; e.g. topMargin 300, height 100, parent height 1000 gives 400 <= 500,
		// so TOP.
		verticalPosition =
			topMargin + withView.getHeight() <= inParentView.getHeight() / 2
				? VerticalPosition.TOP : VerticalPosition.BOTTOM;

		if ((withView.getWidth() / 2) + leftMargin > inParentView.getWidth() / 2) {
			horizontalAlign = HorizontalAlign.RIGHT;
		} else if ((withView.getWidth() / 2) + leftMargin == inParentView.getWidth() / 2) {
			horizontalAlign = HorizontalAlign.CENTER;
		} else {
			horizontalAlign = HorizontalAlign.LEFT;
		}

		// Left padding centers a width equal to the box width minus the OK button width; e.g.
		// parent 1000 px, box 600 px, button 100 px give okButtondiff 500 and padding 250.
		final int okButtondiff = AppUtils.dpToPx(getContext(),
			textMaxWidth) - okButton.getLayoutParams().width;
		final int horizontalMargin = (inParentView.getWidth() - okButtondiff) / 2;
		// Top padding for a box below the target: the target's bottom edge plus the gap and two
		// line heights.
		final int verticalMargin = topMargin + withView.getHeight() + distance + lineHeight * 2;

		// Bottom padding for a box above the target, measured up from the parent's bottom to the
		// target's top, plus the gap and the line sizes.
		final int bottomMargin =
			inParentView.getHeight() - topMargin + distance + lineHeight * 2 + lineWidth
				* 2 + emphasizeHeight;

		final FrameLayout.LayoutParams helperFrameParams =
			new FrameLayout.LayoutParams(AppUtils.dpToPx(getContext(),
				textMaxWidth), LayoutParams.WRAP_CONTENT);

		if (verticalPosition == VerticalPosition.TOP) {
			helperFrameParams.gravity = Gravity.TOP;
			helperFrame.setPadding(horizontalMargin, verticalMargin, 0, 0);
		} else {
			helperFrameParams.gravity = Gravity.BOTTOM;
			helperFrame.setPadding(horizontalMargin, 0, 0, bottomMargin);
		}

		boxLayout.setLayoutParams(helperFrameParams);

		final int linesTopPadding = topMargin + withView.getHeight()
			+ distance - emphasizeHeight - lineWidth * 2;
		final int linesBottomPadding = inParentView.getHeight()
			- topMargin + distance + lineWidth * 2;

		// przesuniecie srodka widoku wzgledem srodka rodzica
		final int centerOffset = (inParentView.getWidth() / 2) - ((withView.getWidth() / 2) + leftMargin);
		RelativeLayout lineLayout;
		final RelativeLayout.LayoutParams lineLayoutParams =
			new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		if (verticalPosition == VerticalPosition.TOP) {
			lineLayoutParams.addRule(ALIGN_PARENT_TOP, TRUE);
			// A negative offset puts the target's center right of the parent's center, and offsets
			// within 2 dp count as centered; e.g. parent 1000 px with a target at left 700 and
			// width 200 gives 500 - 800 = -300, so the right-aligned lines are used.
			if ((centerOffset < 0) && (Math.abs(centerOffset)
				> AppUtils.dpToPx(getContext(), 2f))) {
				lineLayoutParams.addRule(ALIGN_PARENT_RIGHT, TRUE);
				lineLayout = (RelativeLayout) inflate(getContext(),
					R.layout.box_helper_lines_top_right, null);
				// Right padding makes the line group end the emphasis width past the target's
				// right edge.
				lineLayout.setPadding(lineWidth, linesTopPadding,
					inParentView.getWidth() - (leftMargin + withView.getWidth()
						+ leftRightEmphasizeDiff),
					0);
			} else if (centerOffset > AppUtils.dpToPx(getContext(), 2f)) {
				lineLayoutParams.addRule(ALIGN_PARENT_LEFT, TRUE);
				lineLayout = (RelativeLayout) inflate(getContext(),
					R.layout.box_helper_lines_top_left, null);
				// Starts the line group the emphasis width left of the target's left edge.
				lineLayout.setPadding(leftMargin - leftRightEmphasizeDiff,
					linesTopPadding, 0, 0);
			} else {
				lineLayout = (RelativeLayout) inflate(getContext(),
					R.layout.box_helper_lines_top_center, null);
				// Treats the target as centered in the parent and starts the group the emphasis
				// width left of its left edge.
				lineLayout.setPadding(((inParentView.getWidth()
					- withView.getWidth()) / 2)
					- leftRightEmphasizeDiff, linesTopPadding, 0, 0);
			}
		} else {
			lineLayoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);
			if ((centerOffset < 0) && (Math.abs(centerOffset) >
				AppUtils.dpToPx(getContext(), 2f))) {
				lineLayoutParams.addRule(ALIGN_PARENT_RIGHT, TRUE);
				lineLayout =
					(RelativeLayout) inflate(getContext(),
						R.layout.box_helper_lines_bottom_right, null);
				lineLayout.setPadding(lineWidth, 0, inParentView.getWidth()
					- (leftMargin + withView.getWidth()
					+ leftRightEmphasizeDiff), linesBottomPadding);
			} else if (centerOffset > AppUtils.dpToPx(getContext(), 2f)) {
				lineLayoutParams.addRule(ALIGN_PARENT_LEFT, TRUE);
				lineLayout = (RelativeLayout) inflate(getContext(),
					R.layout.box_helper_lines_bottom_left, null);
				lineLayout.setPadding(
					leftMargin - leftRightEmphasizeDiff,
					0, 0, linesBottomPadding);
			} else {
				lineLayout = (RelativeLayout) inflate(getContext(),
					R.layout.box_helper_lines_bottom_center, null);
				lineLayout.setPadding(
					((inParentView.getWidth() - withView.getWidth()) / 2)
						- leftRightEmphasizeDiff,
					0, 0, linesBottomPadding);
			}
		}

		// The horizontal line spans the gap between the two centers, e.g. 300 px above; each
		// emphasis line covers half the target plus the emphasis width, minus two line widths.
		final RelativeLayout.LayoutParams horizontalLineParams =
			new RelativeLayout.LayoutParams(Math.abs(centerOffset),
				lineWidth);

		final RelativeLayout.LayoutParams emphasizeLeftLineParams =
			new RelativeLayout.LayoutParams(withView.getWidth() / 2 + leftRightEmphasizeDiff - (lineWidth * 2),
				lineWidth);

		final RelativeLayout.LayoutParams emphasizeRightLineParams =
			new RelativeLayout.LayoutParams(withView.getWidth() / 2 + leftRightEmphasizeDiff - (lineWidth * 2),
				lineWidth);
		
		final View horizontalLineView = lineLayout.findViewById(R.id.horizontalLine);
		final View emphasizeLineViewLeft = lineLayout.findViewById(R.id.emphasizeLineLeft);
		final View emphasizeLineViewRight = lineLayout.findViewById(R.id.emphasizeLineRight);

		// New params carry none of the rules from the inflated XML, so every rule slot is copied
		// before the params are replaced; the horizontal line is skipped when the layout has none.
		int[] rules;
		if (horizontalLineView != null) {
			rules = ((RelativeLayout.LayoutParams) horizontalLineView.getLayoutParams())
				.getRules();
			for (int i = 0, s = rules.length;	i < s; i++) {
				horizontalLineParams.addRule(i, rules[i]);
			}
		}

		rules = ((RelativeLayout.LayoutParams) emphasizeLineViewLeft
			.getLayoutParams()).getRules();
		for (int i = 0, s = rules.length;	i < s; i++) {
			emphasizeLeftLineParams.addRule(i, rules[i]);
		}

		rules = ((RelativeLayout.LayoutParams) emphasizeLineViewRight
			.getLayoutParams()).getRules();
		for (int i = 0, s = rules.length; i < s; i++) {
			emphasizeRightLineParams.addRule(i, rules[i]);
		}

		if (horizontalLineView != null) {
			horizontalLineView.setLayoutParams(horizontalLineParams);
		}
		emphasizeLineViewLeft.setLayoutParams(emphasizeLeftLineParams);
		emphasizeLineViewRight.setLayoutParams(emphasizeRightLineParams);

		// Added transparent so the lines stay invisible until the box's scale animation ends.
		addView(lineLayout, lineLayoutParams);
		com.nineoldandroids.view.ViewHelper.setAlpha(lineLayout, 0.0f);
		setVisibility(VISIBLE);

		final long animationDuration = 800L;
		final com.nineoldandroids.animation.AnimatorSet animationSet = new com.nineoldandroids.animation.AnimatorSet();
		// Both axes scale from 0 to 1 with an elastic ease over 800 ms.
		animationSet.playTogether(
			Glider.glide(Skill.ElasticEaseOut, animationDuration,
				ObjectAnimator.ofFloat(helperFrame, "scaleX", new float[]{0f, 1f})),
			Glider.glide(Skill.ElasticEaseOut, animationDuration,
				ObjectAnimator.ofFloat(helperFrame, "scaleY", new float[]{0f, 1f})));
		animationSet.setDuration(animationDuration);
		animationSet.addListener(new ShowAnimationListener(this, lineLayout));
		animationSet.start();
	}

	/**
	 * Metoda zwiekszajaca odleglosc od widoku
	 * 
	 * @param multiplier
	 *            Dodatkowa odleglosc w dp
	 */
	public void setMultiplierDistance(final int multiplier) {
		// The extra distance adds up over repeated calls, and it only affects a show() that runs
		// afterwards.
		distance += AppUtils.dpToPx(getContext(), multiplier);
	}
}
