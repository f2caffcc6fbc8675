/*
 * Drives the detail screen end to end against a local HTTP server. Setup starts the server, signs
 * up bob and ann over HTTP, posts bob's horn with a photo and a point, adds one comment from each
 * user, fixes the device location, launches MainAccount and taps the first feed row. It then waits
 * until the DetailFragment holds both comments. Each test acts through views, popup menus, dialogs
 * and fragments, and checks the result both on screen and on the server through call(). waitFor
 * advances the main looper so that network loads and animations can finish, and the fields set in
 * setup are shared by every test.
 */
package com.ff.hornapp.DetailController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.mainMenu.notifications.NotificationsFragment;
import com.ff.hornapp.abstractClasses.mainPager.ResourcesFragment;
import com.ff.hornapp.photo.PhotoFragment;
import com.ff.hornapp.shareController.ShareControllerFragment;
import com.ff.hornapp.standin.StandInServer;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

/**
 * The detail screen as the app opens it: a horn of another user, with a photo, a place and two
 * comments, is tapped in the New feed of the running app against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailControllerTest {

    /**
     * Root URL returned by StandInServer.start(); call() builds every request on it.
     */
    private String base;
    private String hornId;
    /**
     * Auth token of the horn's owner, used later to post a reply as bob.
     */
    private String bob;
    private MainAccount account;
    /**
     * The detail fragment on screen; closedThenOpenedAgain and the notification test reassign it
     * when a new detail opens.
     */
    private DetailFragment detail;

    @Before
    public void openHornFromFeed() throws Exception {
        base = StandInServer.start();
        // Both roots are set before MainAccount is built, so they are in place when the activity
        // starts.
        System.setProperty("hornapp.server", base);
        System.setProperty("hornapp.vk.api", base + "/method/");
        // signUp returns a token. Ann only comments during setup, so her token stays local.
        bob = signUp("bob");
        String ann = signUp("ann");
        // GeoJSON order is [longitude, latitude], so the horn sits at 55.75 N, 37.62 E, which
        // mapShowsTheHornsPlace checks on the camera.
        JSONObject horn = call("POST", "/request/v1/Horn/", bob, new JSONObject().put("message", "Sunset at the pier")
                .put("image", new JSONObject().put("id", "photo1.png"))
                .put("geometry", new JSONObject().put("type", "Point").put("coordinates", new JSONArray().put(37.62).put(55.75))));
        hornId = horn.getString("id");
        // Ann comments first and bob second, so in the detail list ann's row is position 1 and
        // bob's crown row is position 2.
        call("POST", "/request/v1/Horn/" + hornId + "/Comment/", ann, new JSONObject().put("message", "Looks great"));
        call("POST", "/request/v1/Horn/" + hornId + "/Comment/", bob, new JSONObject().put("message", "Thanks all"));

        // The phone stands near the horn, so the feed can show its distance.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The fix is about 1.3 km from the horn: 0.01° of latitude is about 1.11 km, and 0.01° of
        // longitude at 55.75° is about 0.63 km.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(55.76);
        here.setLongitude(37.61);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // setup() takes the activity through create, start and resume, so the feed begins loading.
        account = Robolectric.buildActivity(MainAccount.class).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ResourcesFragment page = MainAccount.currentMenuItem();
                // All four conditions must hold: rows exist, the model has items, and the first
                // cell's loadingView is INVISIBLE, so the tap reaches a laid-out horn.
                return page != null && page.listView != null && page.listView.getChildCount() > 0
                        && page.getModel().getItems().size() > 0 && page.listView.getChildAt(0).findViewById(R.id.loadingView).getVisibility() == View.INVISIBLE;
            }
        });
        ListView feed = MainAccount.currentMenuItem().listView;
        // Position 0 and id 0 act as a tap on the first row, which holds the only horn posted.
        feed.performItemClick(feed.getChildAt(0), 0, 0);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Assigning inside the condition leaves detail set when the wait ends. Two items
                // means both setup comments have loaded.
                detail = MainAccount.getMainMenu().detailController;
                return detail != null && detail.adapter != null && detail.adapter.items.size() == 2;
            }
        });
    }

    @Test
    public void hornTextPhotoVotesAndCommentsShow() {
        assertEquals(hornId, detail.horn.id);
        assertEquals("Sunset at the pier", ((TextView) detail.detailView.findViewById(R.id.item_descr)).getText().toString());
        // The counter reads "2" from the two comments posted in setup.
        assertEquals("2", ((TextView) detail.detailView.findViewById(R.id.comments)).getText().toString());
        assertEquals(View.VISIBLE, detail.photoButton.getVisibility());
        View row = commentRow(1);
        assertEquals("Looks great", ((TextView) row.findViewById(R.id.item_descr)).getText().toString());
        assertEquals("ann", ((TextView) row.findViewById(R.id.item_nickname)).getText().toString());
        // Nobody has voted on ann's comment yet.
        assertEquals("0", ((TextView) row.findViewById(R.id.votesCount)).getText().toString());
        // The horn owner's comment shows the crown instead of a nickname.
        assertEquals(View.VISIBLE, commentRow(2).findViewById(R.id.item_ownerImage).getVisibility());
    }

    @Test
    public void commentReplyAndVoteOnComment() throws Exception {
        // Stored as accepted before typing, so sending runs without an agreement step in between.
        account.getSharedPreferences("FFPref", 0).edit().putBoolean("acceptPostAgreement", true).commit();
        EditText box = (EditText) detail.rootView.findViewById(R.id.textBody);
        ImageButton send = (ImageButton) detail.rootView.findViewById(R.id.sendButton);
        // Three spaces keep send disabled, so the check is on trimmed content, not on length.
        box.setText("   ");
        assertFalse("a blank comment cannot be sent", send.isEnabled());
        box.setText("Nice one");
        send.performClick();
        // The list grows from 2 to 3 items once the server has accepted the comment.
        waitFor(() -> detail.adapter.items.size() == 3);
        assertEquals("3", ((TextView) detail.detailView.findViewById(R.id.comments)).getText().toString());
        assertEquals("Nice one", ((TextView) commentRow(3).findViewById(R.id.item_descr)).getText().toString());

        // Reply to ann through the comment's menu: her nickname goes before the text.
        menuItemOf(1, 0);
        assertEquals("ann, ", box.getText().toString());
        box.append("thanks");
        send.performClick();
        waitFor(() -> detail.adapter.items.size() == 4);
        // The list shows the full "ann, thanks", while the server keeps the message "thanks" and
        // the nickname apart, as the next checks show.
        assertEquals("ann, thanks", ((TextView) commentRow(4).findViewById(R.id.item_descr)).getText().toString());
        JSONArray onServer = call("GET", "/request/v1/Horn/" + hornId + "/Comment/", null, null).getJSONArray("list");
        // Index 3 is the fourth comment in posting order, the reply.
        assertEquals("thanks", onServer.getJSONObject(3).getString("message"));
        assertEquals("ann", onServer.getJSONObject(3).getString("reply_to_nickname"));

        // A tap on ann's heart up-votes her comment.
        detail.commentsList.setSelection(0);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View row = detail.commentsList.getChildAt(1);
        tap(row.findViewById(R.id.heartImage));
        // Waits on the model's vote value, because the view updates only after the vote request
        // answers.
        waitFor(() -> "1".equals(detail.commentsSource.getItem(0).getValue("vote")));
        assertEquals("1", ((TextView) row.findViewById(R.id.votesCount)).getText().toString());
        // The device user's token, as the app stored it in FFPref.
        String token = account.getSharedPreferences("FFPref", 0).getString("token", null);
        // Polled because the vote request is asynchronous. Comment 0 on the server is ann's.
        waitFor(() -> "1".equals(call("GET", "/request/v1/Horn/" + hornId + "/Comment/", token, null)
                .getJSONArray("list").getJSONObject(0).getString("svotes")));
    }

    @Test
    public void complainAboutCommentAndHorn() throws Exception {
        // Item 1 of ann's menu is the complaint. Confirming its dialog sends it, and success shows
        // the complain_thx toast.
        menuItemOf(1, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(account.getString(R.string.complain_thx), ShadowToast.getTextOfLatestToast());
        // The crown comment of the horn's owner offers no menu.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The same popup object before and after the tap means that no new menu opened.
        PopupWindow before = app.getLatestPopupWindow();
        detail.onItemClick(detail.commentsList, detail.commentsList.getChildAt(2), 2, 2);
        assertTrue(before == app.getLatestPopupWindow());

        // Clears the first toast, so the next wait sees only the toast for the horn complaint.
        ShadowToast.reset();
        // The flag on the detail header complains about the horn itself, again behind a confirming
        // dialog.
        detail.detailView.findViewById(R.id.flagView).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(account.getString(R.string.complain_thx), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSheetBuildsAnIntentForEachPickedItem() throws Exception {
        // The shadow records started activities in a queue that getNextStartedActivity empties one
        // at a time.
        ShadowActivity activity = shadowOf(account);
        detail.rootView.findViewById(R.id.shareButton).performClick();
        waitFor(() -> MainAccount.getMainMenu().shareController != null && MainAccount.getMainMenu().shareController.getView() != null);
        ShareControllerFragment first = MainAccount.getMainMenu().shareController;
        View sheet = first.getView();
        // Nothing picked: Send shares nothing.
        sheet.findViewById(R.id.send).performClick();
        // Send with nothing picked only removes the sheet.
        waitFor(() -> !first.isAdded());
        assertNull(activity.getNextStartedActivity());

        detail.rootView.findViewById(R.id.shareButton).performClick();
        // A new fragment replaces the first one, so the wait checks for a view other than the old
        // sheet.
        waitFor(() -> MainAccount.getMainMenu().shareController.getView() != sheet && MainAccount.getMainMenu().shareController.getView() != null);
        View second = MainAccount.getMainMenu().shareController.getView();
        // Each click picks one item, so all three targets are selected.
        for (int id : new int[] {R.id.vk, R.id.facebook, R.id.twitter}) {
            second.findViewById(id).performClick();
        }
        second.findViewById(R.id.send).performClick();
        // None of the three apps is installed here: each item's intent goes to the chooser.
        for (int i = 0; i < 3; i++) {
            Intent chooser = activity.getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("Sunset at the pier", sent.getStringExtra(Intent.EXTRA_TEXT));
        }
        assertNull(activity.getNextStartedActivity());
    }

    @Test
    public void photoOpensFullScreenAndATapClosesIt() throws Exception {
        detail.photoButton.performClick();
        FragmentManager fragments = detail.getFragmentManager();
        // Either lookup may find the photo fragment first, depending on how it was added.
        waitFor(() -> fragments.findFragmentByTag("photo") != null || fragments.findFragmentById(R.id.imageController) != null);
        View photo = fragments.findFragmentById(R.id.imageController).getView();
        // An INVISIBLE progress bar means the image load has ended.
        waitFor(() -> photo.findViewById(R.id.progressBar).getVisibility() == View.INVISIBLE);
        ImageView image = (ImageView) photo.findViewById(R.id.imageView);
        assertNotNull(image.getDrawable());
        // Recreated by the system from its saved state, the photo keeps its address.
        PhotoFragment shown = (PhotoFragment) fragments.findFragmentById(R.id.imageController);
        // The saved state moves to a new fragment in a separate bare activity, so imageUrl can
        // only come from that state.
        PhotoFragment recreated = new PhotoFragment();
        recreated.setInitialSavedState(fragments.saveFragmentInstanceState(shown));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, recreated).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        assertEquals(shown.imageUrl, recreated.imageUrl);
        // A single tap on the image removes the photo fragment.
        tap(image);
        waitFor(() -> fragments.findFragmentById(R.id.imageController) == null);
    }

    @Test
    public void mapShowsTheHornsPlace() throws Exception {
        // The map button starts DetailMapActivity. Its intent is reused below to build that
        // activity with the same extras.
        detail.mapButton.performClick();
        Intent intent = shadowOf(account).getNextStartedActivity();
        assertEquals(DetailMapActivity.class.getName(), intent.getComponent().getClassName());
        DetailMapActivity map = Robolectric.buildActivity(DetailMapActivity.class, intent).setup().get();
        CameraPosition camera = ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.mapView)).getMap().getCameraPosition();
        assertEquals(55.75, camera.target.latitude, 1e-9);
        assertEquals(37.62, camera.target.longitude, 1e-9);
        // A horn with a place opens at zoom 11.
        assertEquals(11f, camera.zoom, 0f);

        // The point (0, 0) stands for no place: the whole world is shown.
        intent.putExtra("coordinates", new ArrayList(Arrays.asList(0, 0)));
        map = Robolectric.buildActivity(DetailMapActivity.class, intent).setup().get();
        camera = ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.mapView)).getMap().getCameraPosition();
        assertEquals(0f, camera.zoom, 0f);
    }

    /** The back arrow and the device's back close the detail; after each, the feed opens a horn again. */
    @Test
    public void backArrowAndDeviceBackCloseTheDetail() throws Exception {
        // The arrow is the first of the two ways to close, and onBackPressed is the second.
        detail.rootView.findViewById(R.id.backButton).performClick();
        closedThenOpenedAgain();
        account.onBackPressed();
        closedThenOpenedAgain();
    }

    private void closedThenOpenedAgain() throws Exception {
        final DetailFragment shown = detail;
        waitFor(() -> !shown.isAdded() && MainAccount.getMainMenu().detailController == null);
        // The feed takes no tap for a second after a detail closes.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ListView feed = MainAccount.currentMenuItem().listView;
        feed.performItemClick(feed.getChildAt(0), 0, 0);
        // detailOpened turns true once the opening has finished.
        waitFor(() -> (detail = MainAccount.getMainMenu().detailController) != null && detail.detailOpened);
    }

    /** Bob's reply to the user's comment, picked in the notifications list, opens the horn at the reply, marking both comments. */
    @Test
    public void replyNotificationOpensTheHornAtTheComment() throws Exception {
        // A comment by the device user, then bob's reply with parent_id pointing at it. That reply
        // is the one notification expected.
        String token = account.getSharedPreferences("FFPref", 0).getString("token", null);
        String mine = call("POST", "/request/v1/Horn/" + hornId + "/Comment/", token, new JSONObject().put("message", "Which pier?")).getString("id");
        String reply = call("POST", "/request/v1/Horn/" + hornId + "/Comment/", bob, new JSONObject().put("message", "The old one").put("parent_id", mine)).getString("id");
        // The detail is closed first, so the notification opens a fresh one.
        detail.rootView.findViewById(R.id.backButton).performClick();
        waitFor(() -> MainAccount.getMainMenu().detailController == null);
        NotificationsFragment notifications = MainAccount.getMainMenu().notificationsController;
        // As the panel's poll does.
        notifications.loadNotifications();
        ListView list = (ListView) notifications.getView().findViewById(R.id.notificationsList);
        // The menu button opens the panel that holds the notifications list.
        account.findViewById(R.id.menu).performClick();
        waitFor(() -> list.isShown() && list.getAdapter().getCount() == 1);
        // getView builds a row for the click, because the list may not have laid out its children
        // yet.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Four items: the two setup comments plus the two posted above.
        waitFor(() -> (detail = MainAccount.getMainMenu().detailController) != null && detail.adapter != null && detail.adapter.items.size() == 4);
        waitFor(() -> "true".equals(detail.commentsSource.findById(reply).getValue("marked"))
                && "true".equals(detail.commentsSource.findById(mine).getValue("marked")));
        // Scrolling to the reply uses the ids up.
        waitFor(() -> "".equals(detail.horn.getValue("cid")));
    }

    /** Opens the menu of the comment at list position, as a tap on its row does, and picks an item. */
    private void menuItemOf(int position, int item) throws Exception {
        // Calls the handler directly, with the position also used as the row id.
        detail.onItemClick(detail.commentsList, detail.commentsList.getChildAt(position), position, position);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // The popup's content may wrap its list in layouts, so findList searches for it.
        ListView menu = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        menu.performItemClick(menu.getAdapter().getView(item, null, menu), item, item);
        // 300 ms lets the picked action run and the popup close.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /**
     * Depth first, this returns the first ListView in child order, or null if there is none. Views
     * that are not ViewGroups end the loop at once.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at (5, 5), 50 ms apart, form a short press that counts as a tap rather
        // than a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** A fresh row of the comment at list position i (the empty cell is position 0). */
    private View commentRow(int i) {
        // With a null convertView a new row is built, so the checks do not depend on what the list
        // is showing.
        return detail.adapter.getView(i, null, detail.commentsList);
    }

    private String signUp(String nickname) throws Exception {
        // Creating the User returns its id, and posting that id as uuid to Auth returns the token
        // as "id".
        String uid = call("POST", "/request/v1/User/", null, new JSONObject().put("nickname", nickname)).getString("id");
        return call("POST", "/request/v1/Auth/", null, new JSONObject().put("uuid", uid)).getString("id");
    }

    /** One request to the stand-in server as another device would send it; the answer as JSON. */
    private JSONObject call(String method, String path, String token, JSONObject body) throws Exception {
        // The token travels as a query parameter. Without a token, no query is added.
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path + (token == null ? "" : "?token=" + token)).openConnection();
        connection.setRequestMethod(method);
        // Output is enabled only for a body, so GET requests send none.
        if (body != null) {
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
        }
        // HttpURLConnection throws on an error status here, which fails the test.
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0; ) {
            answer.write(b);
        }
        in.close();
        String text = answer.toString("UTF-8");
        // An array answer is wrapped under "list", so callers always read getJSONArray("list").
        return text.startsWith("[") ? new JSONObject().put("list", new JSONArray(text)) : new JSONObject(text);
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most 20 s. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // The 20 s limit is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round advances the looper by 50 ms and sleeps 10 ms, so the server and network
            // threads can progress.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // One more idle after success lets follow-up work posted by the awaited step run.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }
}
