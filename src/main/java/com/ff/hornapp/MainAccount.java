/*
 * Main activity of the app. onCreate stores the instance in the static current field, which the
 * static helpers use to reach the main menu fragment, preferences and device registration.
 * onCreate builds the shared user, location and category models, reconciles or creates a uuid,
 * counts runs for release notes and the rating prompt, wires the welcome and agreement popups, and
 * adds MainMenuFragment last. Registration is a chain: registerDevice saves an Auth model when no
 * token is stored and otherwise calls syncPreferences, while onRegistrationId stores a new uuid
 * and restarts the chain. Location updates save a coarse position on the user and feed the nearby
 * page, and the helper overlays fade out through small listener classes.
 */
package com.ff.hornapp;

import android.app.AlertDialog;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.facebook.Session;
import com.ff.hornapp.abstractClasses.location.LocationActivity;
import com.ff.hornapp.abstractClasses.mainPager.ActionCallback;
import com.ff.hornapp.abstractClasses.mainPager.ActionDetailCallback;
import com.ff.hornapp.abstractClasses.mainPager.LocationLoader;
import com.ff.hornapp.abstractClasses.mainPager.LocationPointList;
import com.ff.hornapp.abstractClasses.mainPager.FirstLocationPointList;
import com.ff.hornapp.abstractClasses.mainPager.MainMenuFragment;
import com.ff.hornapp.abstractClasses.mainPager.ResourcesFragment;
import com.ff.hornapp.abstractClasses.mainPager.ShareCallback;
import com.ff.hornapp.fflibs.ConnectivityListener;
import com.ff.hornapp.fflibs.NetworkChangeReceiver;
import com.ff.hornapp.fflibs.network.BaseRequest;
import com.ff.hornapp.fflibs.network.BaseProvider;
import com.ff.hornapp.mainMenu.HornLoader;
import com.ff.hornapp.mainMenu.fragments.NearbyHornsFragment;
import com.ff.hornapp.mainMenu.fragments.NewHornsFragment;
import com.ff.hornapp.mainMenu.fragments.PopHornsFragment;
import com.ff.hornapp.models.Auth;
import com.ff.hornapp.models.Category;
import com.ff.hornapp.models.ConfigModel;
import com.ff.hornapp.models.IpGeo;
import com.ff.hornapp.models.User;
import com.ff.hornapp.pin.PinFragment;
import com.ff.hornapp.pin.PinListener;
import com.ff.hornapp.requests.DictCategoryRequest;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.common.ConnectionResult;
import com.vk.sdk.VKUIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ch.hsr.geohash.GeoHash;

public class MainAccount extends LocationActivity implements ConnectivityListener
{
	/**
	 * "FFPref" preferences, assigned in onCreate.
	 */
	SharedPreferences prefs;
	/**
	 * The latest created instance. registerDevice, resetRegistration and syncPreferences
	 * dereference it unchecked, so they need onCreate to have run.
	 */
	public static MainAccount current;
	/**
	 * True between onResume and onPause.
	 */
	public static boolean isResumed = false;
	/**
	 * Set on the first hideHelper call and never cleared here, so the helper fades at most once
	 * per instance.
	 */
	boolean helperHidden = false;
	boolean detailHelperHidden = false;
	com.ff.hornapp.ActionCallback pendingAgreement;
	public boolean pendingRefresh = false;
	public boolean helperPending = false;
	
	com.ff.hornapp.fflibs.network.SaveListener settingsListener;
	
	/**
	 * Saves the hash into the current page's request model, then loads it as a one-item list into
	 * that page's cellView through HornLoader. Nothing happens when no page is shown, when the
	 * page is PopHornsFragment, or when the page has no model.
	 */
	public static void showModelInMenu(HashMap modelHash)
	{
		if(!(currentMenuItem() instanceof PopHornsFragment) && currentMenuItem() != null)
		{
			BaseRequest model = currentMenuItem().getModel();
			if (model != null)
			{
				model.saveItem(modelHash, new ReverseParams());
				ArrayList list = new ArrayList();
				list.add(modelHash);
				HornLoader loader = new HornLoader(MainAccount.current, MainAccount.currentMenuItem().cellView, AppUtils.getLoaderSetting(MainAccount.current));
				loader.setSource(list, new AccountListCallback());
				loader.start();
			}
		}
	}
	
	static void showLocationErrorDialog(MainAccount account)
	{
		// Any Exception raised while building or showing the dialog is swallowed.
		try
		{
			new AlertDialog.Builder(account).setTitle(current.getText(R.string.allow_determine_location_error_title))
					.setMessage(current.getText(R.string.allow_determine_location_error_android))
					.setPositiveButton(R.string.settings, new LocationSettingsClickListener(account)).setNegativeButton(R.string.rcancel, null)
					.show();
		}
		catch(Exception e) {}
	}
	
	/**
	 * Fades R.id.helper from opaque to transparent over 300 ms, and HelperHideAnimationListener
	 * handles the end. The flag is set before the animation starts, so repeated calls start at
	 * most one fade.
	 */
	static void hideHelper(MainAccount account)
	{
		if(!account.helperHidden)
		{
			account.helperHidden = true;
			View view = account.findViewById(R.id.helper);
			AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
			animation.setDuration(300L);
			animation.setAnimationListener(new HelperHideAnimationListener(account, view));
			view.startAnimation(animation);
		}
	}
	
	// True when the number of menu items does not fit whether a school is set
	protected static boolean isSchoolPageOutOfDate()
	{
		List items = getMainMenu().adapter.fragments;
		// Four pages with a school map set, or five pages with none, both return true; four pages
		// without a school return false. This needs the main menu and AppUtils.currentUser to
		// exist.
		return (items.size() == 4 && AppUtils.currentUser.getMap("school") != null) || (items.size() > 4 && AppUtils.currentUser.getMap("school") == null);
	}
	
	/**
	 * Works like hideHelper but guarded by detailHelperHidden; DetailHelperFadeOutListener then
	 * records the helper as shown.
	 */
	static void hideDetailHelper(MainAccount account)
	{
		if(!account.detailHelperHidden)
		{
			account.detailHelperHidden = true;
			View view = account.findViewById(R.id.detailViewHelper);
			AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
			animation.setDuration(300L);
			animation.setAnimationListener(new DetailHelperFadeOutListener(account, view));
			view.startAnimation(animation);
		}
	}
	      
	/**
	 * Acts only when signed in and always signs out first. With a stored token it calls destroy on
	 * an Auth model whose ID is that token, passing the preferences to TokenClearCallback. Without
	 * a token it ensures a user model exists and calls registerDevice directly.
	 */
	public static void resetRegistration()
	{
		if(AppUtils.isSignedIn())
		{
			AppUtils.signOut();
			SharedPreferences prefs = current.getSharedPreferences("FFPref", Context.MODE_PRIVATE);
			Auth model = new Auth(current);
			String oldToken = prefs.getString("token", null);
			if(oldToken != null)
			{
				model.setID(oldToken);
				model.destroy(null, new TokenClearCallback(prefs));
			}
			else
			{
				if (AppUtils.currentUser == null) AppUtils.currentUser = new User(current);
				registerDevice();
			}
		}
	}
	
	/**
	 * Has no once-only flag, unlike hideHelper, so each call starts a fresh 300 ms fade;
	 * MyTabHelperFadeOutListener marks the helper shown at the end.
	 */
	static void hideMyViewHelper(MainAccount account)
	{
		View view = account.findViewById(R.id.myViewHelper);
		AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
		animation.setDuration(300L);
		animation.setAnimationListener(new MyTabHelperFadeOutListener(account, view));
		view.startAnimation(animation);
	}
	
	/**
	 * With no stored token it copies the stored uuid into AppUtils when AppUtils has none. It then
	 * saves an Auth model built from that uuid, which may be null, and TokenSaveCallback handles
	 * the reply. With a token it goes straight to syncPreferences.
	 */
	public static void registerDevice()
	{
		final SharedPreferences prefs = current.getSharedPreferences("FFPref", Context.MODE_PRIVATE);
		String uuid = prefs.getString("uuid", null);
		String token = prefs.getString("token", null);
		if(token == null){
			if(uuid != null && AppUtils.getStoredUuid() == null) AppUtils.setUuid(uuid);
			Auth auth = new Auth(current);
			auth.save(new UuidParams(uuid), null, new TokenSaveCallback());
		}
		else syncPreferences();
	}
	
	/**
	 * Same fade as hideMyViewHelper, applied to newViewHelper and finished by
	 * NewTabHelperAnimationListener.
	 */
	static void hideNewViewHelper(MainAccount account)
	{
		View view = account.findViewById(R.id.newViewHelper);
		AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
		animation.setDuration(300L);
		animation.setAnimationListener(new NewTabHelperAnimationListener(account, view));
		view.startAnimation(animation);
	}
	
	public static void refreshMenuItems()
	{
		// Needs the main menu to exist and calls refresh on each fragment that loadExtraItems
		// returns.
		for (ResourcesFragment item : (List<ResourcesFragment>)getMainMenu().adapter.loadExtraItems()) item.refresh();
	}
	
	public static ResourcesFragment currentMenuItem()
	{
		return getMainMenu() != null ? (ResourcesFragment)getMainMenu().getCurrentPage() : null;
	}
	
	/**
	 * Returns null before onCreate sets current or while its fragment manager is null, so every caller must handle
	 * null.
	 */
	public static MainMenuFragment getMainMenu()
	{
		if(current != null && current.getSupportFragmentManager() != null) return (MainMenuFragment)current.getSupportFragmentManager().findFragmentById(R.id.MenuMain);
		else return null;
	}
	
	/**
	 * Does nothing before current is set; dataChanged only asks Android to schedule a backup of
	 * the app's data.
	 */
	public static void notifyBackupChanged()
	{
		if(current != null)
		{
			BackupManager backupManager= new BackupManager(current);
			backupManager.dataChanged();
		}
	}
	
	static void syncPreferences()
	{
		// With no categories loaded it only queues a category request with RefreshCallback and
		// does nothing else on this call.
		if(AppUtils.categories.getItems().size() == 0) AppUtils.categories.postQueued(null, null, new RefreshCallback());
		else
		{
			SharedPreferences prefs = current.getSharedPreferences("FFPref", Context.MODE_PRIVATE);
			SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(current);
			SharedPreferences.Editor defaultEditor = defaultPrefs.edit();
			// The user model takes the stored uuid as its ID before the fetch, and
			// PushSettingsCallback receives an editor on the default preferences.
			AppUtils.currentUser.setID(prefs.getString("uuid", null));
			AppUtils.currentUser.fetch(null, null, new PushSettingsCallback(defaultEditor));
			AppUtils.locationModel.fetch(null, null, null);
			String distance = defaultPrefs.getString("distance_preference", null);
			// Defaults are written only while no distance is stored, so values set later are kept;
			// both push toggles start on.
			if(distance == null)
			{
				MainAccount activity = MainAccount.current;
				SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
				SharedPreferences.Editor editor = sharedPref.edit();
				editor.putString("distance_preference", activity.getString(R.string.distance_kilometers_value));
				editor.putBoolean("receive_push_note_comment", true);
				editor.putBoolean("receive_push_note_vote", true);
				editor.commit();
			}
		}
	}
	
	@Override
	public final void onLocationChanged(Location location)
	{       
		super.onLocationChanged(location);
		if(AppUtils.currentUser != null)
		{
			// A five-character hash is what gets saved through GeohashParams, but the check below
			// compares only the first four characters with the stored "gh" value. Users without an
			// id are skipped.
			String geohash = GeoHash.withCharacterPrecision(location.getLatitude(), location.getLongitude(), 5).toBase32();
			String gh = (String)AppUtils.currentUser.getValue("gh");
			// Only save when the coarse geohash cell has changed
			if ((gh == null || !geohash.substring(0, 4).equals(gh.substring(0, 4))) && AppUtils.currentUser.id != null) AppUtils.currentUser.save(new GeohashParams(this, geohash), new PatchFlagMap(this), null);
		}
		
		try
        {
			ResourcesFragment page = currentMenuItem();
            // Only the nearby page reacts. It gets LocationPointList when geoHash differs from the
            // fresh hash, and FirstLocationPointList when geoHash or the location is null.
            if(page instanceof NearbyHornsFragment)
            {
            	LocationLoader fragment = (LocationLoader)page;
            	if(((BaseProvider)fragment.getModel()).geoHash != null && location != null)
            	{
            		// This uses precision 7, unlike the five characters saved above. The nearby
            		// page reloads whenever the fix's seven-character hash differs from the
            		// provider's stored geoHash.
            		if(!((BaseProvider)fragment.getModel()).geoHash.equals(GeoHash.withCharacterPrecision(location.getLatitude(), location.getLongitude(), 7).toBase32()))
            			fragment.applyCoordinates(new LocationPointList(fragment, location));
            	}
            	else fragment.applyCoordinates(new FirstLocationPointList(fragment, location));
            }
        }
        catch(IllegalArgumentException e)
        {
        	// Only IllegalArgumentException raised inside the block is caught and logged; other
        	// exceptions propagate.
        	Log.e("Hornapp", "Failed to get location from provider");
        }
	}
	
	public final void showPinFragment(PinListener listener, int mode)
	{
		// Replaces whatever pinController holds. The commit is asynchronous, so the fragment
		// attaches later on the main thread.
		PinFragment fragment = new PinFragment();
		fragment.setOptions(listener, mode);
		getSupportFragmentManager().beginTransaction().replace(R.id.pinController, fragment).commit();
	}
	
	/**
	 * Shows the age question in ageController; the pages call it while the stored "nage" is set
	 * and not "0".
	 */
	public final void showAgeNotice()
	{
		com.ff.hornapp.age.AgeFragment ageFragment = new com.ff.hornapp.age.AgeFragment();
		ageFragment.show(true, null);
		getSupportFragmentManager().beginTransaction().replace(R.id.ageController, ageFragment).commit();
	}
	
	/**
	 * The handler is kept in pendingAgreement. ListMode.first shows the comment container;
	 * any other category shows the horn one.
	 */
	public final void showAgreement(com.ff.hornapp.ActionCallback handler, int category)
	{
		pendingAgreement = handler;
		View container = null;
		if(category == ListMode.first) container = findViewById(R.id.postsAgreementComment);
		else container = findViewById(R.id.postsAgreementHorn);
		Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.alpha_fadein);
		// The container must be visible before the fade starts, or the animation would run on a
		// hidden view.
		container.setVisibility(View.VISIBLE);
		container.startAnimation(fadeIn);
	}
	
	@Override
	public final void onConnectionFailed(ConnectionResult connectionResult)
	{
	}

	/**
	 * Runs a HornFetchTask for the hash once the menu allows it: at once when neither detail nor
	 * share view is open, or after the open view hides. Without a menu it posts MainUiRunnable
	 * with the same arguments 500 ms later.
	 */
	public final void runWhenMenuReady(HashMap hash, StateCallback callback)
	{
		if(getMainMenu() != null)
		{
			MainMenuFragment mainMenu = getMainMenu();
			ActionCallback call = new HornFetchTask(this, hash, callback);
			
			if(mainMenu.detailController == null && mainMenu.shareController == null) call.run();
			if(mainMenu.detailController != null && mainMenu.shareController == null)
			{
				mainMenu.detailController.hideDetail(new ActionDetailCallback(mainMenu, call));
			}
			// When both the detail and share views are open, only the share view is hidden before
			// the task runs.
			if(mainMenu.shareController != null)
			{
				mainMenu.shareController.hide(new ShareCallback(mainMenu, call));
			}
		}
		else new Handler().postDelayed(new MainUiRunnable(this, hash, callback), 500L);
	}
	
	/**
	 * A new uuid replaces the stored one and the old token is dropped, so registerDevice takes its
	 * no-token branch and saves a fresh Auth.
	 */
	@Override
	public final void onRegistrationId(String uuid)
	{
		SharedPreferences prefs = getSharedPreferences("FFPref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("uuid", uuid);
		editor.remove("token");
		editor.commit();
		MainAccount.registerDevice();
	}
	
	@Override
	public final void onConnectivityChanged(boolean state)
	{
		// Only a loss of connectivity shows a message; regaining it does nothing.
		if (!state) AppUtils.showMessage(this, getString(R.string.allow_internet_error));		
	}
	
	/**
	 * The delay is 50 * 60 = 3000 ms before AgeNoticePoster runs.
	 */
	public final void showAgeNoticeLater()
	{
		Handler handler = new Handler();
		handler.postDelayed(new AgeNoticePoster(this), 50 * 60);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		VKUIHelper.onActivityResult(this, requestCode, resultCode, data);
		// Results go to the VK SDK always, and to the Facebook session only while one is active.
		if(Session.getActiveSession() != null) Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
	}
      
	@Override
	public void onBackPressed()
	{
		// The press is consumed in this order: the menu's child back stack, the activity's back
		// stack, the share view, the detail view, the loaded notifications view, then the
		// categories panel. Only when none of these applies is the page's hasMore result used, and
		// super.onBackPressed runs only when that result is false. With no main menu the press is
		// ignored.
		boolean propagateBackPress = true;
		if(MainAccount.getMainMenu() != null && getMainMenu().getChildFragmentManager().getBackStackEntryCount() > 0) getMainMenu().getChildFragmentManager().popBackStack();
		else if(MainAccount.getMainMenu() != null && getMainMenu().getFragmentManager().getBackStackEntryCount() > 0) getMainMenu().getFragmentManager().popBackStack();
        else if(MainAccount.getMainMenu() != null)
        {
        	MainMenuFragment mainMenu = getMainMenu();
        	boolean notificationsController = mainMenu.notificationsController != null && mainMenu.notificationsController.loaded;
        	// The cast assumes a NewHornsFragment's sub-item is the categories sub-item.
        	boolean categoriesShown = mainMenu.getCurrentPage() instanceof NewHornsFragment && ((com.ff.hornapp.mainMenu.subitems.NewHornsFragment)((ResourcesFragment)mainMenu.getCurrentPage()).getSubItem()).categoriesShown;
        	if(mainMenu.shareController != null) mainMenu.shareController.hide(null);
        	else if(mainMenu.detailController != null)
        	{
        		// The analytics event is logged only when the back button closes the detail view.
        		FlurryAgent.logEvent("HideDetailViewByBackButtonTap");
        		mainMenu.detailController.hideDetail(null);
        	}
        	else if(notificationsController) mainMenu.rootView.findViewById(R.id.backButton).performClick();
        	else if(categoriesShown) mainMenu.adapter.getHolder(1).rootView.performClick();
        	else propagateBackPress = ((ResourcesFragment)mainMenu.getCurrentPage()).hasMore();
        	if(!propagateBackPress) super.onBackPressed();
        }
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_account);
		
		// Must come before everything below, because registerDevice, notifyBackupChanged and
		// getMainMenu read current.
		current = this;
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/verdana.ttf");
		AppUtils.currentUser = new User(this);
		AppUtils.locationModel = new IpGeo(current);
		// categories must exist before setConditions below and before registerDevice, whose
		// syncPreferences reads it.
		AppUtils.categories = (DictCategoryRequest)new DictCategoryRequest().init(this, Category.class);
		
		prefs = getSharedPreferences("FFPref", Context.MODE_PRIVATE);
		SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(MainAccount.current);
		SharedPreferences.Editor editor = prefs.edit();
		String uuid = prefs.getString("uuid", null);
		// A true "pin" preference turns AppUtils.pinUnlocked off.
		AppUtils.pinUnlocked = !defaultPrefs.getBoolean("pin", false);
			// Reconciles the two uuid stores. Preferences win when AppUtils has none, and when
			// preferences lack one, AppUtils' stored uuid is copied back and committed.
			if(uuid != null && AppUtils.getStoredUuid() == null)AppUtils.setUuid(uuid);
			if(uuid == null && AppUtils.getStoredUuid() != null)
			{
				uuid = AppUtils.getStoredUuid();
				if(uuid != null)
				{
					editor.putString("uuid", uuid);
					editor.commit();
					MainAccount.notifyBackupChanged();
				}
			}
		AppUtils.initPreferences(this);
		
		AppUtils.categories.setConditions(new PreferencesMap(this,defaultPrefs));
		
		// With no uuid in either store, the stale token and uuid are cleared and a new User
		// registers with the hashed fingerprint below. UuidSaveCallback handles the reply.
		if(uuid == null)
		{
			SharedPreferences.Editor e = getSharedPreferences("FFPref", Context.MODE_PRIVATE).edit();
			e.remove("token");
			e.remove("uuid");
			e.commit();
			AppUtils.currentUser = new User(MainAccount.current);
			// Device fingerprint built from hashed identifiers, sent on registration
			String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
			// getDeviceId needs the phone-state permission; a null result leaves its slot empty.
			String deviceId = ((TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			String serial = Build.SERIAL;
			ArrayList installDate = AppUtils.getStoredStamps(this);
			// stamps younger than a day are not used
			if(installDate != null && (System.currentTimeMillis() - Long.parseLong((String)installDate.get(0))) / (1000*60*60*24) < 1) installDate = null;
			// Four slots joined by underscores, each hashed or left empty. With only the Android
			// ID and device ID present the result is "h1_h2__". The last slot hashes the first two
			// stamps concatenated.
			String hashSrc = ((androidId != null ? AppUtils.hashString(androidId) : "") + "_" + (deviceId != null ? AppUtils.hashString(deviceId) : "") + "_" + (serial != null ? AppUtils.hashString(serial) : "") + "_" + (installDate != null ? AppUtils.hashString((String)installDate.get(0) + (String)installDate.get(1)) : ""));      	

			String lang = PreferenceManager.getDefaultSharedPreferences(this).getString("language_preference", "en");
			AppUtils.currentUser.save(new RegistrationParams(this, lang, hashSrc), new SilentParams(this), new UuidSaveCallback(this));
		}
		else
		{
			// An existing uuid marks the welcome as seen, so the popup below stays hidden, and
			// registration resumes.
			editor.putBoolean("welcomeViewShown", true);
			editor.commit();
			MainAccount.notifyBackupChanged();
			MainAccount.registerDevice();
		}
		
		new ConfigModel(this).fetch(null, null, null);
		
		// Read before this run is counted, so it is 0 on the very first launch.
		int runCount = prefs.getInt("rateRunsCount", 0);
		
		String versionName;
		try
		{
			versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			Boolean relNotifShown = prefs.getBoolean("releaseNotes"+versionName+"Shown", false);
			String relNotesText = getResources().getString(R.string.release_notes);
			// Notes show once per versionName, never on the first launch. The flag is still set
			// when the dialog is skipped, so a version first run at runCount 0 never shows its
			// notes.
			if(!relNotifShown && runCount > 0 && relNotesText.length() > 0)
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(R.string.about_new_version).setMessage(getString(R.string.release_notes)).setPositiveButton(R.string.ok, null);
				builder.show();
			}
			editor.putBoolean("releaseNotes"+versionName+"Shown", true);
			editor.commit();
			MainAccount.notifyBackupChanged();
		}
		catch (PackageManager.NameNotFoundException e1) {e1.printStackTrace();}
		
		boolean rated = prefs.getBoolean("alreadyRated", false);
		runCount++;
		editor.putInt("rateRunsCount", runCount);
		editor.commit();
		MainAccount.notifyBackupChanged();
		// Here runCount includes this launch. ExitRateRunnable is posted 60 000 ms later on the
		// fifth and every later launch while "alreadyRated" is false.
		if(runCount >= 5 && !rated)
		{
			new Handler().postDelayed(new ExitRateRunnable(this), 60 * 1000);
		}
		
		AppUtils.themes=new ThemeMap(this);
		
		final Bundle extras = getIntent().getExtras();
		// Extras are handled only on a fresh launch; after recreation with saved state they are
		// ignored.
		if (extras != null && savedInstanceState == null)
		{
			if(extras.get("modelHash") != null)
			{
				HashMap modelHash = (HashMap)extras.get("modelHash");
				// The menu fragment is added only at the end of onCreate and its commit is
				// asynchronous. getMainMenu is therefore still null here, and runWhenMenuReady
				// retries after 500 ms.
				runWhenMenuReady(modelHash, null);
			}
		}
		
		// Paired with the unregister call in onDestroy.
		NetworkChangeReceiver.register(this, this);
		Boolean networkConnected = NetworkChangeReceiver.isNetworkConnected(this);
		if(!networkConnected) AppUtils.showMessage(this, getString(R.string.allow_internet_error));
		
		boolean welcomeViewShown = prefs.getBoolean("welcomeViewShown", false);
		View welcomePopup = findViewById(R.id.welcomeToHorn);
		TextView welcomeText = ((TextView)welcomePopup.findViewById(R.id.welcomeText));
		TextView getStartedButton = ((TextView)welcomePopup.findViewById(R.id.getStarted));
		View welcomeImage = welcomePopup.findViewById(R.id.welcomeImage);
		getStartedButton.setTypeface(font);
		if(!welcomeViewShown) welcomePopup.setVisibility(View.VISIBLE);
		getStartedButton.setOnClickListener(new SlideOutClickListener(this, getStartedButton, welcomeText, welcomeImage, welcomePopup, editor));
		
		View commentAgreeButton = findViewById(R.id.commentAgreeView);
		View commentAgreePopup = findViewById(R.id.postsAgreementComment);
		commentAgreeButton.setOnClickListener(new PostAgreementClickListener(this, editor, commentAgreePopup));
		
		View hornAgreeButton = findViewById(R.id.hornAgreeView);
		View hornAgreePopup = findViewById(R.id.postsAgreementHorn);
		hornAgreeButton.setOnClickListener(new HornAgreementClickListener(this, editor, hornAgreePopup));
		
		AppUtils.currentUser.setEventListener(new SchoolCardLoadListener(this));
		
		com.ff.hornapp.mainMenu.MainMenuFragment fragment = new com.ff.hornapp.mainMenu.MainMenuFragment();
		// Until this transaction commits, getMainMenu returns null.
		getSupportFragmentManager().beginTransaction().replace(R.id.MenuMain, fragment).commit();
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		NetworkChangeReceiver.unregister(this);
		VKUIHelper.onDestroy(this);
	}
	
	@Override
    protected void onNewIntent(Intent intent)
	{
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null)
        {
        	// Unlike onCreate, there is no saved-state check, so each new intent carrying
        	// modelHash opens it.
        	if(extras.get("modelHash") != null)
        	{
            	HashMap modelHash = (HashMap)extras.get("modelHash");
            	runWhenMenuReady(modelHash, null);
        	}
        }
    }
	
	@Override
	public void onPause()
	{
		super.onPause();
		isResumed = false;
		// Disables item interaction on the visible page. onResume does not re-enable it directly
		// but posts RefreshRunnable 500 ms later.
		if(currentMenuItem() != null) currentMenuItem().getAdapter().setItemsEnabled(false);
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		isResumed = true;
		// Rebinds the shared user model to this instance on every resume.
		AppUtils.currentUser.setContext(this);
		if(currentMenuItem() != null)new Handler().postDelayed(new RefreshRunnable(this), 500);
		VKUIHelper.onResume(this);
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		if (MainAccount.current != null)
		{
			SharedPreferences prefs = MainAccount.current.getSharedPreferences("FFPref", Context.MODE_PRIVATE);
			Auth auth = new Auth(MainAccount.current);
			String oldToken = prefs.getString("token", null);
			// On every start with a stored token, an Auth save with an empty map and
			// PatchEnabledMap options is sent for that token.
			if (oldToken != null)
			{
				auth.setID(prefs.getString("token", null));
				auth.save(new HashMap(), new PatchEnabledMap(this), null);
			}
		}
		
		// The Flurry session and EasyTracker activity tracking opened here are closed in onStop.
		// Location reporting is turned off before the session starts.
		FlurryAgent.setReportLocation(false);
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		FlurryAgent.onPageView();
		com.google.analytics.tracking.android.EasyTracker analytics = com.google.analytics.tracking.android.EasyTracker.getInstance(this);
		analytics.activityStart(this);
	}

	@Override
	public void onStop()
	{
		super.onStop();
		FlurryAgent.onEndSession(this);
		com.google.analytics.tracking.android.EasyTracker analytics = com.google.analytics.tracking.android.EasyTracker.getInstance(this);
		analytics.activityStop(this);
	}
}
