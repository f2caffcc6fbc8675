/*
 * Shows a share panel over an anchor view. onCreateView slides the share box in from the right and
 * starts a task that blurs a snapshot of the anchor into a fading background. Each share item gets
 * a snapshot of the content view and the model. Tapping an item toggles it; send shares the
 * selected items and then, like cancel or a background tap, calls hide. hide slides the box out
 * and fades the background, and the end of the fade removes the fragment and notifies the
 * listeners. Callers set anchorView, contentView, model and dismissListener before the view is
 * created.
 */
package com.ff.hornapp.shareController;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.RemoteModel;

import java.lang.reflect.Field;

public final class ShareControllerFragment extends Fragment {

	/**
	 * The covered view: its width is the slide distance and its snapshot becomes the blurred
	 * background. If it is null, the fragment removes itself during creation.
	 */
	public View anchorView;
	/**
	 * Snapshotted once at creation to give every share item its photo.
	 */
	public View contentView;
	public ShareDismissListener dismissListener;
	public RemoteModel model;
	private Bitmap contentBitmap;
	/**
	 * Stays null unless onCreateView had an anchor; hide uses this to choose immediate removal
	 * over the animated exit.
	 */
	private BlurBitmapTask blurTask;
	private View fragmentView;
	/**
	 * True from view creation until hide, and copied into the blur task's animate flag.
	 */
	private boolean shown = false;

	/**
	 * A non-null listener is called after the fragment's own dismissListener, and only on the
	 * animated path.
	 */
	public final void hide(ShareDismissListener listener) {
		if (blurTask == null) {
			getFragmentManager().beginTransaction().remove(this).commit();
		} else {
			View blurImageContainer = fragmentView
					.findViewById(R.id.backgroundBlurImageContainer);
			View shareViewBoxView = fragmentView
					.findViewById(R.id.shareViewBox);

			// Clearing the task's flag first means a blur still in progress will neither set its
			// image nor fade the background back in.
			shown = false;
			blurTask.animate = shown;

			// Moves the box right by the anchor's width, e.g. from 0 to 480 px for a 480 px
			// anchor; the anticipate interpolator first pulls it slightly left.
			TranslateAnimation shareBoxAnimation = new TranslateAnimation(Animation.ABSOLUTE,
					0.0F, Animation.ABSOLUTE, anchorView.getWidth(), Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F);

			shareBoxAnimation.setDuration(300L);
			shareBoxAnimation.setInterpolator(new AnticipateInterpolator());
			shareBoxAnimation.setAnimationListener(new HideAnimationListener(
					this, shareViewBoxView));

			shareViewBoxView.startAnimation(shareBoxAnimation);

			// The 500 ms fade outlasts the 300 ms slide, so the fragment is removed only after the
			// box has gone.
			AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0F, 0.0F);
			fadeOutAnimation.setDuration(500L);
			fadeOutAnimation.setAnimationListener(new DismissAnimationListener(
					this, listener));
			blurImageContainer.startAnimation(fadeOutAnimation);
		}
	}


	public final View onCreateView(LayoutInflater inflater,
								   ViewGroup container, Bundle savedInstanceState)
	{
		this.fragmentView = inflater.inflate(
				R.layout.share_controller, container, false);
		// Set before the blur task is built, so the task starts with animate true.
		this.shown = true;
		if (this.anchorView == null) {
			hide(null);
		} else {
			Typeface font = Typeface.createFromAsset(
					getActivity().getAssets(), "fonts/verdana.ttf");

			ShareItemView facebookView = (ShareItemView) this.fragmentView
					.findViewById(R.id.facebook);
			ShareItemView vkontakteView = (ShareItemView) this.fragmentView
					.findViewById(R.id.vk);
			ShareItemView twitterView = (ShareItemView) this.fragmentView
					.findViewById(R.id.twitter);

			View shareBoxView = this.fragmentView
					.findViewById(R.id.shareViewBox);
			ImageView backgroundBlurImageView = (ImageView) this.fragmentView
					.findViewById(R.id.backgroundBlurImage);

			View backgroundBlurImageContainerView = this.fragmentView
					.findViewById(R.id.backgroundBlurImageContainer);

			TextView cancelButton = (TextView) this.fragmentView
					.findViewById(R.id.cancel);
			TextView sendButton = (TextView) this.fragmentView
					.findViewById(R.id.send);
			cancelButton.setTypeface(font);
			sendButton.setTypeface(font);

			facebookView.getDescr().setTypeface(font);
			vkontakteView.getDescr().setTypeface(font);
			twitterView.getDescr().setTypeface(font);

			backgroundBlurImageContainerView
					.setOnClickListener(new BackgroundClickListener(this,
							backgroundBlurImageContainerView));
			cancelButton.setOnClickListener(new CancelClickListener(this));
			sendButton.setOnClickListener(new SendClickListener(this,
					vkontakteView, facebookView, twitterView));

			// Slides the box from the anchor's width to zero over 900 ms with an elastic ease-out,
			// the reverse of hide's slide-out.
			AnimatorSet set = new AnimatorSet();
			long animationDuration = 900L;
			Animator[] animators = new Animator[1];
			animators[0] = Glider.glide(
					Skill.ElasticEaseOut,
					animationDuration,
					ObjectAnimator.ofFloat(shareBoxView, "translationX", new float[]{
							this.anchorView.getWidth(), 0.0F}));
			set.playTogether(animators);
			set.setDuration(animationDuration);
			shareBoxView.setVisibility(View.VISIBLE);

			set.start();

			// Both snapshots read view sizes, so the anchor and content views must already be laid
			// out, and contentView must be non-null here.
			this.contentBitmap = AppUtils.getBitmapFromView(this.contentView,
					this.contentView.getWidth(), this.contentView.getHeight());

			Bitmap anchorBitmap = AppUtils.getBitmapFromView(this.anchorView,
					this.anchorView.getWidth(), this.anchorView.getHeight());

			this.blurTask = new BlurBitmapTask(getActivity(),
					backgroundBlurImageView, anchorBitmap,
					this.fragmentView
							.findViewById(R.id.backgroundBlurImageContainer));

			this.blurTask.animate = this.shown;
			// From API 11 the task runs on the thread pool executor instead of the default serial
			// one, so it does not wait behind other AsyncTasks.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				blurTask.executeOnExecutor(
						AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
			else
				blurTask.execute(new Void[0]);

			facebookView = (ShareItemView) this.fragmentView
					.findViewById(R.id.facebook);
			vkontakteView = (ShareItemView) this.fragmentView
					.findViewById(R.id.vk);
			twitterView = (ShareItemView) this.fragmentView
					.findViewById(R.id.twitter);

			// All three items get the same content snapshot and model, which shareTo reads later.
			facebookView.setPhotoToLoad(this.contentBitmap);
			vkontakteView.setPhotoToLoad(this.contentBitmap);
			twitterView.setPhotoToLoad(this.contentBitmap);

			facebookView.setModel(this.model);
			vkontakteView.setModel(this.model);
			twitterView.setModel(this.model);

			vkontakteView.setOnClickListener(new VkToggleListener(this,
					vkontakteView));
			facebookView.setOnClickListener(new FacebookToggleListener(this,
					facebookView));
			twitterView.setOnClickListener(new TwitterToggleListener(this,
					twitterView));

		}

		return this.fragmentView;
	}

	public final void onDetach()
	{
		super.onDetach();
		// Reset the support Fragment's private child fragment manager via reflection.
		try {
			// If the support Fragment class has no such field or it cannot be set, detaching
			// throws a RuntimeException that wraps the cause.
			Field field = Fragment.class
					.getDeclaredField("mChildFragmentManager");

			field.setAccessible(true);
			field.set(this, null);
		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

}
