/*
 * Completes the fade-out that MainAccount.hideDetailHelper starts on the detail helper view. When
 * the animation ends it removes the view from layout and stores "detailHelperShown" as true in
 * "FFPref". It then tells the backup manager that data changed.
 */
package com.ff.hornapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;

final class DetailHelperFadeOutListener implements Animation.AnimationListener
{
	final MainAccount account;
	final View helperView;
	
	DetailHelperFadeOutListener(MainAccount account, View helperView)
	{
		this.account = account;
		this.helperView = helperView;
	}
	
	@Override
	public final void onAnimationEnd(Animation animation)
	{
		helperView.setVisibility(View.GONE);
		// Clearing the finished animation leaves the view with no animation attached.
		helperView.clearAnimation();
		SharedPreferences.Editor editor = account.getSharedPreferences("FFPref", Context.MODE_PRIVATE).edit();
		editor.putBoolean("detailHelperShown", true);
		editor.commit();
		MainAccount.notifyBackupChanged();
	}
	
	@Override
	public final void onAnimationRepeat(Animation animation)
	{
	}
	
	@Override
	public final void onAnimationStart(Animation animation)
	{
	}
}
