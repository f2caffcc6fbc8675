/*
 * Abstract host of the main menu screen. It inflates the layout and wires a subclass-supplied page
 * adapter to the view pager, header scroller and tab strip. It also attaches the top-bar click
 * listeners. Pages call openDetail to slide the header up while a DetailFragment fills its
 * container. detailController and shareController track open overlays and are cleared by their
 * callbacks. getCurrentPage finds the visible page by its fragment tag, and activity results are
 * forwarded to child fragments.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.Theme;
import com.ff.hornapp.DetailController.DetailFragment;
import com.ff.hornapp.fflibs.network.RemoteModel;
import com.ff.hornapp.mainMenu.HornListAdapter;
import com.ff.hornapp.mainMenu.notifications.NotificationsFragment;
import com.ff.hornapp.mainMenu.header.HeaderScrollView;
import com.ff.hornapp.schoolpopup.SchoolPopupFragment;
import com.ff.hornapp.shareController.ShareControllerFragment;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

public abstract class MainMenuFragment extends Fragment
{

	public ViewPager viewPager;
	/**
	 * Non-null while a detail is open. DetailOpenCallback sets it to null on show, and
	 * ShareCallback reads it to decide whether to hide a detail first.
	 */
	public DetailFragment detailController;
	/**
	 * Set to null by reEnableClicks when the share sheet is dismissed.
	 */
	public ShareControllerFragment shareController;
	public Typeface typeface;
	public ViewGroup rootView;
	public SectionPagerAdapter adapter;
	public HeaderScrollView headerScrollView;
	public ViewGroup centerCell;
	public View hornCellShare;
	public NotificationsFragment notificationsController;

	public PagerSlidingTabStrip tabs;
	View notificationsIcon;
	/**
	 * Milliseconds PagerChangeListener waits after a selection before reloading that page.
	 */
	int scrollDelay = 500;
	/**
	 * Shared with PagerChangeListener. Each new selection cancels it, so only the last page picked
	 * within the delay gets reloaded.
	 */
	Timer timer;

	//вывод всплывающего окна школ по условию
	final boolean showSchoolsPopupIfNeeded()
	{
		// Becomes true when both conditions hold, even if the commit below fails. The
		// schoolsPopupShown flag is only read here.
		boolean shown = false;
		SharedPreferences preferences = getActivity().getSharedPreferences("FFPref", Context.MODE_PRIVATE);
		if ((AppUtils.currentUser.getValue("nschool") != null) && (!preferences.getBoolean("schoolsPopupShown", false)))
		{
			SchoolPopupFragment controller = new SchoolPopupFragment();
			controller.contentView = rootView;
			controller.callback = new ExitFragmentCallback(this);
			try
			{
				getChildFragmentManager().beginTransaction().replace(R.id.schoolsPopupViewController, controller).commit();
			}
			catch (IllegalStateException e)
			{
				Log.i("Hornapp", "IllegalStateException on exit");
			}
			shown = true;
		}
		return shown;
	}

	//возврат адаптера страниц
	protected abstract SectionPagerAdapter createAdapter();

	//открытие рога кликом
	public final void openDetail(View cellView, RemoteModel provider, ResourcesAdapter resourcesAdapter)
	{
		// The field and the local point to the same new fragment. The field stays set until
		// DetailOpenCallback clears it.
		detailController = new DetailFragment();
		DetailFragment controller = detailController;
		Theme color_theme = HornListAdapter.colorThemeFor(provider);
		ViewGroup container = this.rootView;
		DetailOpenCallback callback = new DetailOpenCallback(this);
		Context context = getActivity();
		controller.horn = provider;
		controller.placeholderView = cellView;
		controller.listener = callback;
		controller.theme = color_theme;
		// With a cell, the detail starts at the cell's y position (read through the
		// nineoldandroids proxy when it is needed) and reuses the cell's background drawable.
		if (cellView != null)
		{
			controller.slideDistance = com.nineoldandroids.view.animation.AnimatorProxy.NEEDS_PROXY ? com.nineoldandroids.view.animation.AnimatorProxy.wrap(cellView).getY() : cellView.getY();
			controller.detailView = resourcesAdapter.createItemView(provider, null, container, false);
			((ImageView) controller.detailView.findViewById(R.id.backgroundImage))
					.setImageDrawable(((ImageView) cellView.findViewById(R.id.backgroundImage)).getDrawable());
		}
		else
		{
			//без ячейки окно выезжает из-за верхнего края
			controller.slideDistance = -context.getResources().getDimensionPixelSize(R.dimen.horn_height);
			controller.detailView = resourcesAdapter.createItemView(provider, null, container, true);
		}

		// If the commit throws, the header animation below is skipped as well.
		try
		{
			getChildFragmentManager().beginTransaction().replace(R.id.detailViewController, detailController).commit();
			View contentView = this.rootView.findViewById(R.id.headerContent);
			// Moves the header from 0 to minus its height, and HideAfterAnimationListener then
			// makes it invisible.
			Animation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -contentView.getHeight());
			animation.setDuration(350);
			animation.setAnimationListener(new HideAfterAnimationListener(this, contentView));
			contentView.startAnimation(animation);
		}
		catch (IllegalStateException e)
		{
			Log.i("Hornapp", "IllegalStateException on exit");
		}
	}

	//получение текущего фрагмента
	public final Fragment getCurrentPage()
	{
		// Builds the tag from the pager id and the current item; for pager id P on item 2 it looks
		// up android:switcher:P:2. Returns null when no child fragment has that tag.
		return getChildFragmentManager().findFragmentByTag("android:switcher:" + (R.id.pager) + ":" + viewPager.getCurrentItem());
	}

	//анимация показа уведомлений
	public final void showNotifications()
	{
		// Acts only while the icon is GONE, so calls while it is already shown do not restart the
		// pop. The icon grows from 0.1 to full scale on both axes over 800 ms.
		if (this.notificationsIcon.getVisibility() == View.GONE)
		{
			this.notificationsIcon.setVisibility(View.VISIBLE);
			com.nineoldandroids.animation.AnimatorSet scaleAnimatorSet = new com.nineoldandroids.animation.AnimatorSet();
			scaleAnimatorSet.playTogether(
					Glider.glide(Skill.ElasticEaseOut, 800.0f, com.nineoldandroids.animation.ObjectAnimator.ofFloat(this.notificationsIcon, "scaleX", new float[]{0.1f, 1.0f})),
					Glider.glide(Skill.ElasticEaseOut, 800.0f, com.nineoldandroids.animation.ObjectAnimator.ofFloat(this.notificationsIcon, "scaleY", new float[]{0.1f, 1.0f}))
			);
			scaleAnimatorSet.setDuration(800);
			scaleAnimatorSet.addListener(new AnimationEndListener(this));
			scaleAnimatorSet.start();
		}
	}

	/**
	 * Called when the share sheet is dismissed: the share controller is dropped and the current
	 * page gets its click cooldown, as after closing a detail.
	 */
	final void reEnableClicks()
	{
		shareController = null;
		Fragment currentPage = getCurrentPage();
		if (currentPage instanceof ResourcesFragment)
		{
			((ResourcesFragment) currentPage).startClickCooldown();
		}
	}

	//закрытие уведомлений
	public final void hideNotifications()
	{
		this.notificationsIcon.setVisibility(View.GONE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// The list may be null or hold null entries, and both are skipped, so each remaining child
		// gets the same request and result codes.
		List childFragments = getChildFragmentManager().getFragments();
		if (childFragments != null)
		{
			Iterator localIterator = childFragments.iterator();
			while (true)
			{
				while (localIterator.hasNext())
				{
					Fragment fragment = (Fragment) localIterator.next();
					if (fragment != null)
						fragment.onActivityResult(requestCode, resultCode, data);
				}
				return;
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = (ViewGroup) inflater.inflate(R.layout.main_menu_pager_content, container, false);
		hornCellShare = this.rootView.findViewById(R.id.hornCellShare);
		centerCell = (ViewGroup) this.rootView.findViewById(R.id.centerCellContent);
		// The preferences are read here only to hand to the menu and create-horn listeners.
		SharedPreferences preferences = getActivity().getSharedPreferences("FFPref", Context.MODE_PRIVATE);
		typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/verdana.ttf");
		((TextView)rootView.findViewById(R.id.notificationsTitle)).setTypeface(typeface, Typeface.BOLD);
		notificationsController = new NotificationsFragment();
		// The notifications fragment is added already hidden. NotificationsCloseClickListener
		// later hides it again with custom animations.
		getChildFragmentManager().beginTransaction().replace(R.id.notificationsController, notificationsController).hide(this.notificationsController).commit();
		//проматывание страницы на начало по нажатию
		rootView.findViewById(R.id.headerContent).setOnClickListener(new ScrollToTopListener(this));
		viewPager = (ViewPager) rootView.findViewById(R.id.pager);
		adapter = createAdapter();
		adapter.host = this;
		// Gives each page this fragment as its item handler. The cast fails if any page is not a
		// ResourcesFragment.
		Iterator localIterator = adapter.fragments.iterator();
		while (localIterator.hasNext())
		{
			((ResourcesFragment) localIterator.next()).itemHandler = this;
		}
		viewPager.setAdapter(this.adapter);
		// 10 dp gap between pages, converted to pixels.
		viewPager.setPageMargin(AppUtils.dpToPx(getActivity(), 10.0f));
		headerScrollView = (HeaderScrollView) rootView.findViewById(R.id.headerScrollView);
		headerScrollView.setAdapter(adapter);
		tabs = (PagerSlidingTabStrip) rootView.findViewById(R.id.tabs);
		tabs.setViewPager(viewPager);
		// Page changes reach PagerChangeListener through the tab strip, which drives header
		// scrolling and the delayed page reload.
		tabs.setOnPageChangeListener(new PagerChangeListener(this));
		notificationsIcon = rootView.findViewById(R.id.circleNotificationsIcon);
		View rogButton = rootView.findViewById(R.id.createHorn);
		View settingsButton = rootView.findViewById(R.id.settings);
		View menuButton = rootView.findViewById(R.id.menu);
		View backButton = rootView.findViewById(R.id.backButton);
		View notificationsPanel = rootView.findViewById(R.id.notificationsTopPanel);
		View mainTopPanel = rootView.findViewById(R.id.mainTopPanel);
		// The back and menu listeners get the same four views so they can swap the notifications
		// and main top panels in both directions.
		backButton.setOnClickListener(new NotificationsCloseClickListener(this, notificationsPanel, menuButton, backButton, mainTopPanel));
		menuButton.setOnClickListener(new SettingsHelperClickListener(this, notificationsPanel, menuButton, backButton, mainTopPanel, preferences));
		rogButton.setOnClickListener(new CreateHornClickListener(this, preferences));
		settingsButton.setOnClickListener(new SettingsClickListener(this));
		return this.rootView;
	}

	//закрытие фрагмента
	@Override
	public void onDetach()
	{
		super.onDetach();
		try
		{
			// Sets the support Fragment's private child manager to null by reflection so that a
			// later attach creates a new one. A missing field or denied access is rethrown as a
			// RuntimeException.
			Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);
		}
		catch (NoSuchFieldException e)
		{
			throw new RuntimeException(e);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}

}
