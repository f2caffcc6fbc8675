package com.ff.hornapp.mainMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;

import com.ff.hornapp.ActionCallback;
import com.ff.hornapp.AppUtils;
import com.ff.hornapp.ListMode;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.RateDialogFragment;
import com.ff.hornapp.abstractClasses.mainPager.ResourcesFragment;
import com.ff.hornapp.fflibs.network.ErrorCallback;
import com.ff.hornapp.models.Auth;
import com.ff.hornapp.models.Horn;
import com.ff.hornapp.models.User;
import com.ff.hornapp.standin.StandInServer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen as MainAccount builds it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainAccount account;

    /** Another user posts three horns; then the app starts as on a first launch. */
    @Before
    public void startApp() throws Exception {
        System.setProperty("hornapp.server", StandInServer.start());
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        User user = new User(other);
        Answer answer = new Answer();
        user.save(map("nickname", "", "lang", "en", "dhash", "other"), map("silent", "true"), answer);
        answer.await();
        Auth auth = new Auth(other);
        auth.save(map("uuid", user.id), null, answer = new Answer());
        answer.await();
        other.getSharedPreferences("FFPref", 0).edit().putString("token", auth.id).commit();
        AppUtils.currentUser = user;
        for (int i = 1; i <= 3; i++) {
            new Horn(other).save(map("message", "Horn number " + i, "lang", "en"), null, answer = new Answer());
            answer.await();
        }
        other.getSharedPreferences("FFPref", 0).edit().clear().commit();
        account = Robolectric.buildActivity(MainAccount.class).setup().get();
    }

    @Test
    public void popularTabListsTheServersHorns() throws Exception {
        assertEquals(3, loadedPopularPage().getAdapter().items.size());
    }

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
        holder.heartImage.vote(false);
        assertEquals("1", holder.timeText.getText().toString());
        assertEquals("1", holder.heartImage.getModel().getValue("vote"));
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 10, 0);
        MotionEvent move = MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, 10, 0);
        new HeartGestureListener(adapter, holder, cell).onScroll(down, move, 400, 0);
        assertEquals("-1", holder.timeText.getText().toString());
    }

    @Test
    public void complainingAsksFirstThenThanks() throws Exception {
        ResourcesFragment page = loadedPopularPage();
        View cell = page.getAdapter().getView(0, null, page.listView);
        ((MainMenuViews) cell.getTag()).searchButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(account.getString(R.string.complain_thx), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateDialogStarsRecordTheRating() throws Exception {
        RateDialogFragment rate = new RateDialogFragment();
        account.getSupportFragmentManager().beginTransaction().add(R.id.rateBottom, rate).commit();
        ShadowLooper.idleMainLooper();
        rate.getView().findViewById(R.id.fourStars).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(account.getSharedPreferences("FFPref", 0).getBoolean("alreadyRated", false));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void agreementIsStoredAndHandsOnToItsCallback() throws Exception {
        final boolean[] accepted = {false};
        account.showAgreement(new ActionCallback() {
            public void onAction() {
                accepted[0] = true;
            }
        }, ListMode.first);
        View popup = account.findViewById(R.id.postsAgreementComment);
        assertEquals(View.VISIBLE, popup.getVisibility());
        account.findViewById(R.id.commentAgreeView).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(account.getSharedPreferences("FFPref", 0).getBoolean("acceptPostAgreement", false));
        assertEquals(View.GONE, popup.getVisibility());
        assertTrue(accepted[0]);
    }

    private ResourcesFragment waitForPage(final int index) throws InterruptedException {
        waitUntil(new Check() {
            public boolean ok() {
                return MainAccount.getMainMenu() != null && MainAccount.getMainMenu().viewPager != null
                        && MainAccount.getMainMenu().viewPager.getCurrentItem() == index && MainAccount.currentMenuItem() != null;
            }
        });
        return MainAccount.currentMenuItem();
    }

    interface Check {
        boolean ok();
    }

    /** Runs the main looper until the check holds, for at most ten seconds. */
    static void waitUntil(Check check) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !check.ok() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", check.ok());
    }

    static HashMap map(String... pairs) {
        HashMap map = new HashMap();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    /** Records that a request has answered. */
    static final class Answer implements ErrorCallback {
        boolean done;
        String error;

        void await() throws InterruptedException {
            for (long end = System.currentTimeMillis() + 10000; !done && System.currentTimeMillis() < end; Thread.sleep(10)) {
                ShadowLooper.idleMainLooper();
            }
            assertTrue("no answer", done);
        }

        @Override
        public void onComplete(Map map) {
            done = true;
        }

        @Override
        public void onError(String error) {
            this.error = error;
            done = true;
        }
    }
}
