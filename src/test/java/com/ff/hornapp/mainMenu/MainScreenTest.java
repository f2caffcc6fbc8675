/*
 * Drives MainAccount against a freshly started server. Setup has a second user register, sign in
 * and post three horns, then clears that user's preferences so the app launches as new. It also
 * resets the animation library's statics and builds MainAccount through a controller that is kept
 * for pausing and resuming. Tests wait on pages and items with waitUntil or waitWithClock, which
 * run the main looper. Answer.await uses the same ten-second polling for request callbacks. The
 * static helpers Check, Answer, map and waitUntil are also imported by PushAndLocationTest.
 */
package com.ff.hornapp.mainMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ff.hornapp.settings.StandInAccount.tapPreference;
import static com.ff.hornapp.settings.StandInAccount.until;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ListView;

import com.ff.hornapp.ActionCallback;
import com.ff.hornapp.AppUtils;
import com.ff.hornapp.ListMode;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.RateDialogFragment;
import com.ff.hornapp.abstractClasses.Categories.CategoriesFragment;
import com.ff.hornapp.abstractClasses.mainPager.ResourcesFragment;
import com.ff.hornapp.createHorn.CreateHorn;
import com.ff.hornapp.fflibs.network.ErrorCallback;
import com.ff.hornapp.fflibs.network.RemoteModel;
import com.ff.hornapp.mainMenu.notifications.NotificationsFragment;
import com.ff.hornapp.models.Vote;
import com.ff.hornapp.requests.HornVoteRequest;
import com.ff.hornapp.models.Auth;
import com.ff.hornapp.models.Horn;
import com.ff.hornapp.models.User;
import com.ff.hornapp.school.SchoolSelectFragmentTest;
import com.ff.hornapp.settings.Settings;
import com.ff.hornapp.settings.StandInAccount;
import com.ff.hornapp.standin.StandInServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen as MainAccount builds it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Kept so tests can pause and resume the main screen around Settings.
     */
    private ActivityController<MainAccount> controller;
    private MainAccount account;
    /**
     * The second user's auth id, used later to vote as that user.
     */
    private String otherToken;

    /** Another user posts three horns; then the app starts as on a first launch. */
    @Before
    public void startApp() throws Exception {
        String server = StandInServer.start();
        // Both addresses are set before any activity or model is built.
        System.setProperty("hornapp.server", server);
        System.setProperty("hornapp.vk.api", server + "/method/");
        // A bare activity gives the second user a context of its own.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        User user = new User(other);
        Answer answer = new Answer();
        // silent is sent in the second map of the save, apart from the user's fields.
        user.save(map("nickname", "", "lang", "en", "dhash", "other"), map("silent", "true"), answer);
        answer.await();
        Auth auth = new Auth(other);
        auth.save(map("uuid", user.id), null, answer = new Answer());
        answer.await();
        // The saved Auth's id becomes this user's token, so the horn saves below are made as that
        // user.
        other.getSharedPreferences("FFPref", 0).edit().putString("token", otherToken = auth.id).commit();
        // currentUser points at the second user while its horns are saved.
        AppUtils.currentUser = user;
        for (int i = 1; i <= 3; i++) {
            new Horn(other).save(map("message", "Horn number " + i, "lang", "en"), null, answer = new Answer());
            answer.await();
        }
        // Both activities read the same FFPref file, so clearing it removes the second user's
        // token before MainAccount starts.
        other.getSharedPreferences("FFPref", 0).edit().clear().commit();
        // The animation library keeps its handler and running animations in statics, left from earlier tests.
        Field handler = com.nineoldandroids.animation.ValueAnimator.class.getDeclaredField("sAnimationHandler");
        handler.setAccessible(true);
        ((ThreadLocal) handler.get(null)).remove();
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
        // setup runs the activity through create, start and resume.
        account = (controller = Robolectric.buildActivity(MainAccount.class).setup()).get();
    }

    @Test
    public void popularTabListsTheServersHorns() throws Exception {
        // The three horns posted in setup.
        assertEquals(3, loadedPopularPage().getAdapter().items.size());
    }

    @Test
    public void aHornWithAPhotoIsShownOnTheDarkCellColour() throws Exception {
        loadedPopularPage();
        HashMap horn = map("message", "Horn with a photo", "lang", "en");
        // An image map with an id gives the horn a photo.
        horn.put("image", map("id", "photo1.png"));
        Answer answer = new Answer();
        new Horn(account).save(horn, null, answer);
        answer.await();
        // Tab 1 waits for four horns: setup's three plus this one, with cell 0 taken as the photo
        // horn.
        ResourcesFragment page = showTab(1, 4);
        View cell = page.getAdapter().getView(0, null, page.listView);
        assertEquals(account.getResources().getColor(R.color.HORNDARKCOLOR_LIST_ITEM),
                ((ColorDrawable) ((MainMenuViews) cell.getTag()).rootView.getBackground()).getColor());
    }

    /** A first launch: Get started, an age, OK; the age screen closes and the server keeps the age. */
    @Test
    public void firstLaunchAgeChoiceReachesTheServer() throws Exception {
        loadedPopularPage();
        account.findViewById(R.id.getStarted).performClick();
        // waitWithClock advances the looper's clock, so delayed steps in showing the age screen
        // can run.
        waitWithClock(new Check() {
            public boolean ok() {
                return account.findViewById(R.id.age3) != null;
            }
        });
        account.findViewById(R.id.age3).performClick();
        account.findViewById(R.id.okButton).performClick();
        waitWithClock(new Check() {
            public boolean ok() {
                return account.findViewById(R.id.age3) == null;
            }
        });
        // A separate User with the same id is fetched, so the age is read from the server rather
        // than from currentUser.
        User user = new User(account);
        user.setID(AppUtils.currentUser.id);
        Answer answer = new Answer();
        user.fetch(null, null, answer);
        answer.await();
        // String.valueOf accepts the age whether the server returns it as a number or a string.
        assertEquals("3", String.valueOf(user.getValue("age")));
        // A pull refreshes the page, and the question stays answered.
        pull(MainAccount.currentMenuItem().getView().findViewById(R.id.PullToRefreshLayout));
        // Two seconds let the refresh and any transition finish before the age view is looked for.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(null, account.findViewById(R.id.age3));
    }

    /**
     * Waits for page 0 and setup's three horns; most tests call it first so the main menu is
     * built.
     */
    private ResourcesFragment loadedPopularPage() throws InterruptedException {
        final ResourcesFragment page = waitForPage(0);
        waitUntil(new Check() {
            public boolean ok() {
                return page.getAdapter().items.size() == 3;
            }
        });
        return page;
    }

    @Test
    public void votingUpAndDownChangesTheCount() throws Exception {
        ResourcesFragment page = loadedPopularPage();
        HornListAdapter adapter = (HornListAdapter) page.getAdapter();
        View cell = adapter.getView(0, null, page.listView);
        MainMenuViews holder = (MainMenuViews) cell.getTag();
        // After vote(false), both the count and the model's vote read 1.
        holder.heartImage.vote(false);
        assertEquals("1", holder.votesText.getText().toString());
        assertEquals("1", holder.heartImage.getModel().getValue("vote"));
        // The down is at (400, 10).
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 10, 0);
        // A drag that goes down further than the heart is tall is the list's, and votes nothing.
        MotionEvent diagonal = MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, 400, 0);
        // The move ends at (0, 400), 390 px below the down, with distances 400 and -390.
        new HeartGestureListener(adapter, holder, cell).onScroll(down, diagonal, 400, -390);
        assertEquals("1", holder.votesText.getText().toString());
        // This move stays at y = 10, a purely leftward drag of 400 px, which turns the vote to -1.
        MotionEvent move = MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, 10, 0);
        new HeartGestureListener(adapter, holder, cell).onScroll(down, move, 400, 0);
        assertEquals("-1", holder.votesText.getText().toString());
    }

    @Test
    public void complainingAsksFirstThenThanks() throws Exception {
        ResourcesFragment page = loadedPopularPage();
        View cell = page.getAdapter().getView(0, null, page.listView);
        ((MainMenuViews) cell.getTag()).flagButton.performClick();
        // The positive button confirms the complaint; idling lets its answer show the thanks
        // toast.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(account.getString(R.string.complain_thx), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateDialogStarsRecordTheRating() throws Exception {
        RateDialogFragment rate = new RateDialogFragment();
        // The fragment is added into the rateBottom container and idled so its view exists.
        account.getSupportFragmentManager().beginTransaction().add(R.id.rateBottom, rate).commit();
        ShadowLooper.idleMainLooper();
        rate.getView().findViewById(R.id.fourStars).performClick();
        // Two seconds pass before the stored flag and the follow-up dialog are checked.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(account.getSharedPreferences("FFPref", 0).getBoolean("alreadyRated", false));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void agreementIsStoredAndHandsOnToItsCallback() throws Exception {
        final boolean[] accepted = {false};
        // ListMode.first shows the comment agreement popup checked below.
        account.showAgreement(new ActionCallback() {
            public void onAction() {
                accepted[0] = true;
            }
        }, ListMode.first);
        View popup = account.findViewById(R.id.postsAgreementComment);
        assertEquals(View.VISIBLE, popup.getVisibility());
        account.findViewById(R.id.commentAgreeView).performClick();
        // Two seconds let the popup's hide finish before its visibility is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(account.getSharedPreferences("FFPref", 0).getBoolean("acceptPostAgreement", false));
        assertEquals(View.GONE, popup.getVisibility());
        assertTrue(accepted[0]);
    }

    @Test
    public void newTabRefreshesAndPages() throws Exception {
        loadedPopularPage();
        // Tab 1 starts with setup's three horns.
        final ResourcesFragment page = showTab(1, 3);
        // Horns 4 to 21 add 18 more, making 21 on the server.
        for (int i = 4; i <= 21; i++) {
            Answer answer = new Answer();
            new Horn(account).save(map("message", "Horn number " + i, "lang", "en"), null, answer);
            answer.await();
        }
        page.onRefresh();
        // A refresh loads the first 20.
        waitForItems(page, 20);
        page.loadNextPage();
        // The next page adds the last one, and index 20 is the oldest, Horn number 1.
        waitForItems(page, 21);
        assertEquals("Horn number 1", ((Horn) page.getAdapter().items.get(20)).getValue("message"));
    }

    @Test
    public void myTabListsOwnHornsAndDeletesOneAfterConfirming() throws Exception {
        loadedPopularPage();
        Answer answer = new Answer();
        new Horn(account).save(map("message", "My own horn", "lang", "en"), null, answer);
        answer.await();
        // Set before the My tab is shown; both My tab tests need it.
        AppUtils.pinUnlocked = true;
        // Tab 3 waits for one item, the horn this account just posted.
        ResourcesFragment page = showTab(3, 1);
        View cell = page.getAdapter().getView(0, null, page.listView);
        ((MainMenuViews) cell.getTag()).deleteButton.performClick();
        // The positive button confirms the delete; idling lets the removal reach the adapter.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, page.getAdapter().items.size());
    }

    @Test
    public void myTabWithoutOwnHornsShowsTheEmptyView() throws Exception {
        loadedPopularPage();
        AppUtils.pinUnlocked = true;
        // No horns of its own, so tab 3 waits for zero items.
        final ResourcesFragment page = showTab(3, 0);
        waitUntil(new Check() {
            public boolean ok() {
                return page.getView().findViewById(R.id.emptyCollectionView).getVisibility() == View.VISIBLE;
            }
        });
    }

    @Test
    public void nearbyTabListsTheHornsAroundTheFix() throws Exception {
        loadedPopularPage();
        HashMap horn = map("message", "Horn nearby", "lang", "en");
        horn.put("geometry", map("type", "Point"));
        ((HashMap) horn.get("geometry")).put("coordinates", Arrays.asList(37.62, 55.75));
        Answer answer = new Answer();
        new Horn(account).save(horn, null, answer);
        answer.await();
        // Granted before the fix is simulated.
        shadowOf(account.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(55.75);
        fix.setLongitude(37.62);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) account.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // The fix is saved to the user.
        waitUntil(new Check() {
            public boolean ok() {
                return AppUtils.currentUser.getValue("gh") != null;
            }
        });
        // Tab 2 waits for one horn, the one at the fix.
        ResourcesFragment page = showTab(2, 1);
        assertEquals("Horn nearby", ((Horn) page.getAdapter().items.get(0)).getValue("message"));
        // A new fix in the same place does not load the page again.
        page.loaded = false;
        account.onLocationChanged(fix);
        assertEquals(false, page.loaded);
    }

    @Test
    public void menuButtonShowsTheNotificationsThatOpenTheirHorn() throws Exception {
        loadedPopularPage();
        Answer answer = new Answer();
        Horn horn = new Horn(account);
        horn.save(map("message", "My own horn", "lang", "en"), null, answer);
        answer.await();
        SharedPreferences prefs = account.getSharedPreferences("FFPref", 0);
        String token = prefs.getString("token", null);
        // The token is swapped so the vote comes from the second user, which gives this account a
        // notification; the own token is restored after.
        prefs.edit().putString("token", otherToken).commit();
        new HornVoteRequest().initWithName(account, Vote.class, horn.id).postJson(map("vote", "1"), null, answer = new Answer());
        answer.await();
        prefs.edit().putString("token", token).commit();
        final NotificationsFragment notifications = MainAccount.getMainMenu().notificationsController;
        // As the panel's poll does.
        notifications.loadNotifications();
        // The list is taken before the menu opens, and the wait needs it both shown and holding
        // the one notification.
        final ListView list = (ListView) notifications.getView().findViewById(R.id.notificationsList);
        account.findViewById(R.id.menu).performClick();
        waitWithClock(new Check() {
            public boolean ok() {
                return list.isShown() && list.getAdapter().getCount() == 1;
            }
        });
        // The device's back closes the panel; the menu opens it again.
        account.onBackPressed();
        waitWithClock(new Check() {
            public boolean ok() {
                // The menu must be clickable again as well, so the second tap is not lost while
                // the close runs.
                return !list.isShown() && account.findViewById(R.id.menu).isClickable();
            }
        });
        account.findViewById(R.id.menu).performClick();
        waitWithClock(new Check() {
            public boolean ok() {
                return list.isShown();
            }
        });
        // Tapping the notification must open the detail view.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        waitWithClock(new Check() {
            public boolean ok() {
                return MainAccount.getMainMenu().detailController != null;
            }
        });
    }

    @Test
    public void hornAgreementIsStoredOnlyAfterTheWarning() throws Exception {
        account.showAgreement(null, ListMode.second);
        account.findViewById(R.id.hornAgreeView).performClick();
        // In the dialog that follows the tap, the negative button is the one that stores the
        // acceptance.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(account.getSharedPreferences("FFPref", 0).getBoolean("acceptHornPostAgreement", false));
        assertEquals(View.GONE, account.findViewById(R.id.postsAgreementHorn).getVisibility());

        // With the agreement given and the school question answered, the create button opens the create screen.
        account.getSharedPreferences("FFPref", 0).edit().putBoolean("schoolsPopupShown", true).commit();
        AppUtils.pinUnlocked = true;
        account.findViewById(R.id.createHorn).performClick();
        // The started activity is read from the shadow, so CreateHorn itself is not built here.
        assertEquals(CreateHorn.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void choosingACategoryFiltersTheNewTab() throws Exception {
        loadedPopularPage();
        HashMap horn = map("message", "My question", "lang", "en");
        horn.put("hashtags", new ArrayList(Arrays.asList("question")));
        Answer answer = new Answer();
        new Horn(account).save(horn, null, answer);
        answer.await();
        ResourcesFragment page = showTab(1, 4);
        // Holder 1's root view opens and later closes the category picker for tab 1.
        View arrow = MainAccount.getMainMenu().adapter.getHolder(1).rootView;
        arrow.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The picker lives in the child fragment manager of the page's sub item.
        CategoriesFragment categories = (CategoriesFragment) page.getSubItem().getChildFragmentManager().findFragmentById(R.id.categoriesFragmentView);
        GridView grid = (GridView) categories.rootView.findViewById(R.id.categoriesView);
        for (int i = 0; i < categories.adapter.getCount(); i++) {
            // Grid position is matched against the shared list's index, as in CreateHornTest.
            if (((RemoteModel) AppUtils.categories.getItems().get(i)).id.equals("question")) grid.performItemClick(categories.adapter.getView(i, null, grid), i, i);
        }
        // The menu object is kept to check that filtering does not replace the main menu.
        Object menu = MainAccount.getMainMenu();
        arrow.performClick();
        // With the filter applied, tab 1 shows only the one question horn.
        waitForItems(page, 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue("the menu stays", MainAccount.getMainMenu() == menu);
        assertEquals(1, MainAccount.getMainMenu().viewPager.getCurrentItem());
        assertEquals("My question", ((Horn) page.getAdapter().items.get(0)).getValue("message"));
    }

    /** A pull refreshes the New tab also after the list was scrolled down and back up. */
    @Test
    public void pullAfterScrollingRefreshes() throws Exception {
        loadedPopularPage();
        ResourcesFragment page = showTab(1, 3);
        View pull = page.getView().findViewById(R.id.PullToRefreshLayout);
        // Up 300 px, then down 600 px, each followed by two seconds for the list to settle.
        drag(pull, -300);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        drag(pull, 600);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Answer answer = new Answer();
        new Horn(account).save(map("message", "Horn number 4", "lang", "en"), null, answer);
        answer.await();
        pull(pull);
        // After the pull, the tab holds the three setup horns plus the new one.
        waitForItems(page, 4);
    }

    /** A school set in Settings adds its tab when the user comes back; removing it there takes the tab away. */
    @Test
    public void schoolSetAndRemovedInSettingsAddsAndRemovesItsTab() throws Exception {
        loadedPopularPage();
        // Set so the school question does not interrupt the settings flow.
        account.getSharedPreferences("FFPref", 0).edit().putBoolean("schoolsPopupShown", true).commit();
        Settings settings = openSettingsFromTheMenu();
        tapPreference(settings, "school");
        final AutoCompleteTextView country = (AutoCompleteTextView) settings.findViewById(R.id.country);
        // Three countries are expected before one is picked.
        until(() -> country.getAdapter().getCount() == 3);
        SchoolSelectFragmentTest.pick(country, "russ", "Russia");
        SchoolSelectFragmentTest.pick((AutoCompleteTextView) settings.findViewById(R.id.city), "mos", "Moscow");
        SchoolSelectFragmentTest.pick((AutoCompleteTextView) settings.findViewById(R.id.school), "57", "School No. 57");
        settings.findViewById(R.id.okButton).performClick();
        until(() -> AppUtils.currentUser.getMap("school") != null);
        backFrom(settings);
        // With a school the main menu has five tabs.
        assertEquals(5, MainAccount.getMainMenu().adapter.fragments.size());

        settings = openSettingsFromTheMenu();
        tapPreference(settings, "school");
        // Tapping the school preference again clears the user's school.
        until(() -> AppUtils.currentUser.getMap("school") == null);
        backFrom(settings);
        // Without the school, four tabs remain.
        assertEquals(4, MainAccount.getMainMenu().adapter.fragments.size());
    }

    /** The settings button starts Settings over the paused main screen. */
    private Settings openSettingsFromTheMenu() throws Exception {
        account.findViewById(R.id.settings).performClick();
        // The intent the settings button started is taken from the shadow and used to build a real
        // Settings.
        Intent intent = shadowOf(account).getNextStartedActivity();
        // The main screen is paused first, as it would be when another activity covers it.
        controller.pause();
        Settings settings = Robolectric.buildActivity(Settings.class, intent).setup().get();
        until(() -> StandInAccount.preferences(settings).getListView().getAdapter() != null);
        return settings;
    }

    private void backFrom(Settings settings) throws Exception {
        settings.onBackPressed();
        // Resuming lets the main screen react to the return, and the wait finds its current page
        // again.
        controller.resume();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitForPage(MainAccount.getMainMenu().viewPager.getCurrentItem());
    }

    /**
     * A pull to refresh: the finger drag, then the end of the spinner's animation, which starts the refresh and which
     * a drawn frame would tell (nothing is drawn here).
     */
    private static void pull(View layout) throws Exception {
        // A 400 px drag pulls the layout down before the spinner's end is triggered.
        drag(layout, 400);
        // View.onAnimationEnd is protected, so it is called through reflection.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        ViewGroup group = (ViewGroup) layout;
        // The spinner is taken as the child after the ListView when the ListView is first, else
        // child 0.
        animationEnd.invoke(group.getChildAt(group.getChildAt(0) instanceof ListView ? 1 : 0));
    }

    /** A finger drag over the view, from its middle, by dy pixels. */
    private static void drag(View view, int dy) {
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of dy/10 each, 50 ms apart; with dy = 400 they fall 40, 80 up to 400 px
            // below the middle.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        // The up comes at 550 ms, at the full dy.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 550, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private ResourcesFragment showTab(int index, int items) throws InterruptedException {
        MainAccount.getMainMenu().viewPager.setCurrentItem(index);
        ResourcesFragment page = waitForPage(index);
        // The page is returned only once it holds the given count.
        waitForItems(page, items);
        return page;
    }

    private void waitForItems(final ResourcesFragment page, final int count) throws InterruptedException {
        waitUntil(new Check() {
            public boolean ok() {
                return page.getAdapter().items.size() == count;
            }
        });
    }

    private ResourcesFragment waitForPage(final int index) throws InterruptedException {
        waitUntil(new Check() {
            public boolean ok() {
                // getMainMenu and its viewPager are null until built, so they are checked before
                // the current item is read.
                return MainAccount.getMainMenu() != null && MainAccount.getMainMenu().viewPager != null
                        && MainAccount.getMainMenu().viewPager.getCurrentItem() == index && MainAccount.currentMenuItem() != null;
            }
        });
        return MainAccount.currentMenuItem();
    }

    public interface Check {
        boolean ok();
    }

    /** Runs the main looper until the check holds, for at most ten seconds. */
    public static void waitUntil(Check check) throws InterruptedException {
        // The check runs before each idle, so a condition that already holds costs no looper run;
        // the deadline is wall-clock time.
        for (long end = System.currentTimeMillis() + 10000; !check.ok() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            ShadowLooper.idleMainLooper();
        }
        // A final check fails with timed out if the condition never held.
        assertTrue("timed out", check.ok());
    }

    /** As waitUntil, with 100 ms of the app's time passing each round, as the animations need. */
    static void waitWithClock(final Check check) throws InterruptedException {
        waitUntil(new Check() {
            public boolean ok() {
                // Each evaluation first advances the looper's clock by 100 ms, inside waitUntil's
                // loop.
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return check.ok();
            }
        });
    }

    public static HashMap map(String... pairs) {
        HashMap map = new HashMap();
        // Arguments are read as key, value pairs: map("a", "1", "b", "2") gives {a=1, b=2}; an odd
        // count throws on the last key.
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    /** Records that a request has answered. */
    public static final class Answer implements ErrorCallback {
        /**
         * Set by either callback.
         */
        boolean done;
        /**
         * Keeps the message when the request fails.
         */
        String error;

        public void await() throws InterruptedException {
            for (long end = System.currentTimeMillis() + 10000; !done && System.currentTimeMillis() < end; Thread.sleep(10)) {
                ShadowLooper.idleMainLooper();
            }
            // An error also counts as done, so await returns on failure too, and callers must read
            // error to tell the two apart.
            assertTrue("no answer", done);
        }

        @Override
        public void onComplete(Map map) {
            done = true;
        }

        @Override
        public void onError(String error) {
            // Stored before done is set.
            this.error = error;
            done = true;
        }
    }
}
