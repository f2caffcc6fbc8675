/*
 * Drives the CreateHorn screen against the server StandInServer runs. Setup signs in and fills the
 * AppUtils statics CreateHorn reads: location model, categories (loaded before the screen opens)
 * and ThemeMap. A typical flow types text, presses OK once to open the categories fragment, picks
 * categories with pickCategory and presses OK again to post. The result is then read back from the
 * server's New list with newHorns. The until helper advances the main looper's clock while
 * polling, so delayed posts and uploads can complete.
 */
package com.ff.hornapp.createHorn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.ThemeMap;
import com.ff.hornapp.fflibs.network.RemoteModel;
import com.ff.hornapp.fflibs.network.ResultCallback;
import com.ff.hornapp.imageSearch.ImageSearchActivity;
import com.ff.hornapp.models.Category;
import com.ff.hornapp.models.IpGeo;
import com.ff.hornapp.requests.DictCategoryRequest;
import com.ff.hornapp.settings.StandInAccount;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The create screen against the stand-in server, with what MainAccount sets up on start
 * (signed-in user, categories, themes, the main screen as MainAccount.current).
 */
@RunWith(RobolectricTestRunner.class)
public class CreateHornTest {
    /**
     * Built fresh by openCreateScreen for each test.
     */
    private CreateHorn horn;

    @Before
    public void openCreateScreen() throws Exception {
        StandInAccount.signIn();
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        // Built but not set up, so MainAccount's lifecycle does not run; only the instance is
        // stored as MainAccount.current.
        MainAccount.current = Robolectric.buildActivity(MainAccount.class).get();
        AppUtils.locationModel = new IpGeo(context);
        AppUtils.categories = (DictCategoryRequest) new DictCategoryRequest().init(context, Category.class);
        final boolean[] loaded = {false};
        // Loaded sets the flag on success and on error alike, so the wait ends either way, and a
        // failed load shows later as a missing category.
        AppUtils.categories.postQueued(null, null, new Loaded(loaded));
        until(() -> loaded[0]);
        Constructor<ThemeMap> themes = ThemeMap.class.getDeclaredConstructor(Context.class);
        // setAccessible lets the declared Context constructor be called whatever its access
        // modifier.
        themes.setAccessible(true);
        AppUtils.themes = themes.newInstance(context);
        // Built only after every AppUtils static above is set.
        horn = Robolectric.buildActivity(CreateHorn.class).setup().get();
    }

    @Test
    public void postsTextInAChosenCategoryOnTheChosenTheme() throws Exception {
        horn.hornText.setText("Hello from the create screen");
        // Row 1, column 0 selects the theme; the bg assertion below expects the ThemeMap's second
        // key.
        horn.colorRow = 1;
        horn.colorColumn = 0;
        horn.updateTextColors();
        post("question");
        JSONObject posted = newHorns().getJSONObject(0);
        assertEquals("Hello from the create screen", posted.getString("message"));
        assertEquals("question", posted.getJSONArray("hashtags").getString(0));
        // Cutting bg up to and including its first colon keeps the theme part, so "name:rest"
        // gives "name:", which must equal the second key plus a colon.
        assertEquals(AppUtils.themes.keySet().toArray()[1] + ":", posted.getString("bg").substring(0, posted.getString("bg").indexOf(':') + 1));
    }

    @Test
    public void inputChecksKeepTheHornUntilTheLimitClosesTheScreen() throws Exception {
        // Empty and too short texts do not open the categories; the third short one reaches the limit.
        horn.hornText.setText("");
        // Empty text must not open the categories fragment.
        shadowOf(horn).clickMenuItem(R.id.action_ok);
        assertNull(horn.categoriesFragment);
        // The loop allows four tries but stops once the activity is finishing, so no click is sent
        // to a closing screen.
        for (int i = 0; i < 4 && !horn.isFinishing(); i++) {
            horn.hornText.setText("ab");
            shadowOf(horn).clickMenuItem(R.id.action_ok);
            assertNull(horn.categoriesFragment);
        }
        // The limit must be reached within those four tries.
        assertTrue(horn.isFinishing());
    }

    @Test
    public void aFollowerPostsOnlyInAFollowedCategory() throws Exception {
        // The settings map is taken from the user, changed and passed back whole under the
        // settings key, so its other entries stay as they were.
        HashMap settings = AppUtils.currentUser.getMap("settings");
        settings.put("hashtags", new ArrayList(Arrays.asList("question")));
        HashMap change = new HashMap();
        change.put("settings", settings);
        AppUtils.currentUser.set(change, null);
        horn.hornText.setText("For the followers");
        openCategories();
        pickCategory("all");
        shadowOf(horn).clickMenuItem(R.id.action_ok);
        // Two seconds of looper time let any post that had been sent answer before the server's
        // list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(horn.isFinishing());
        // newHorns reads the server itself, so zero means nothing was posted while only all was
        // picked.
        assertEquals(0, newHorns().length());
        pickCategory("question");
        shadowOf(horn).clickMenuItem(R.id.action_ok);
        until(() -> horn.isFinishing());
        assertEquals("For the followers", newHorns().getJSONObject(0).getString("message"));
    }

    @Test
    public void categoryRulesRefuseAPhotoCategoryWithoutPhoto() throws Exception {
        // A category whose picture is not in the app shows without one.
        RemoteModel help = AppUtils.categories.findById("help");
        HashMap image = new HashMap();
        image.put("local", "no_such_picture");
        HashMap change = new HashMap();
        change.put("image", image);
        // The change is applied with set, so it only touches the local category model.
        help.set(change, null);
        horn.hornText.setText("Enough text");
        openCategories();
        GridView grid = (GridView) horn.categoriesFragment.rootView.findViewById(R.id.categoriesView);
        // getView is called for the help row so its picture lookup runs with the missing name; the
        // test relies on this not throwing.
        grid.getAdapter().getView(AppUtils.categories.getItems().indexOf(help), null, grid);
        pickCategory("photo");
        // No photo has been picked, so the photo category is refused and stays out of selectedIds.
        assertFalse(horn.categoriesFragment.adapter.selectedIds.contains("photo"));
        pickCategory("all");
        pickCategory("question");
        // all and question are both kept, so more than one category can be selected at a time.
        assertEquals(2, horn.categoriesFragment.adapter.selectedIds.size());
    }

    @Test
    public void galleryPhotoIsBlurredWithTheSliderUploadedAndShownByTheHorn() throws Exception {
        // Request code 1 with a file Uri in the data is how this test hands in a gallery pick.
        horn.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photoFile())));
        assertEquals("2", horn.imageSource);
        // The drag waits until blurBitmap1 exists.
        until(() -> horn.blurBitmap1 != null);
        // From 10 in steps of 60 to 200, the moves fall at x = 70, 130 and 190, then the up is
        // sent at 200.
        drag(horn, 10, 60, 200);
        assertTrue(horn.alpha0 > 0f);
        assertTrue(horn.blurHint.getText().toString().startsWith(horn.getString(R.string.blur)));
        horn.hornText.setText("A blurred photo");
        // A failed upload keeps the photo itself; OK sends it, blurred once, again.
        Bitmap photo = horn.photoBitmap;
        SharedPreferences prefs = horn.getSharedPreferences("FFPref", 0);
        String token = prefs.getString("token", null);
        // Removing the token makes the upload fail, which is seen as an alert dialog; the photo
        // object must survive that.
        prefs.edit().remove("token").commit();
        shadowOf(horn).clickMenuItem(R.id.action_ok);
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertSame(photo, horn.photoBitmap);
        // With the token back, OK uploads again and this time opens the categories.
        prefs.edit().putString("token", token).commit();
        shadowOf(horn).clickMenuItem(R.id.action_ok);
        until(() -> horn.categoriesFragment != null && horn.categoriesFragment.adapter != null
                && horn.categoriesFragment.adapter.getCount() > 0);
        // The uploader holds the server's id once the upload has gone through.
        assertNotNull(horn.photoUploader.id);
        pickCategory("photo");
        shadowOf(horn).clickMenuItem(R.id.action_ok);
        until(() -> horn.isFinishing());
        JSONObject posted = newHorns().getJSONObject(0);
        // The posted horn, the screen's own horn model and the uploader agree on the link, and
        // reading that link returns some bytes.
        assertEquals(horn.photoUploader.getValue("link"), posted.getJSONObject("image").getString("link"));
        assertEquals(horn.photoUploader.getValue("link"), horn.horn.getMap("image").get("link"));
        assertTrue(read(posted.getJSONObject("image").getString("link")).length > 0);
    }

    @Test
    public void imageSearchResultBecomesTheBackground() throws Exception {
        final ImageSearchActivity search = Robolectric.buildActivity(ImageSearchActivity.class).setup().get();
        final GridView grid = (GridView) search.findViewById(R.id.imagesView);
        // With no query the grid fills with more than one result before the search is run.
        until(() -> grid.getAdapter().getCount() > 1);
        ((android.support.v7.widget.SearchView) search.findViewById(R.id.findImages)).setQuery("lake", true);
        // The lake query narrows the server's results to one.
        until(() -> grid.getAdapter().getCount() == 1);
        // Clicking cell 0 picks that image, which finishes the search activity with its result.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        until(() -> search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // Request code 2 routes the search result, unlike the gallery's code 1.
        horn.onActivityResult(2, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("3", horn.imageSource);
        assertNotNull(horn.photoBitmap);
    }

    @Test
    public void helperOverlayAndDiscardPhotoDialog() throws Exception {
        // The photo helper shows once on start; its close is remembered.
        until(() -> horn.getSharedPreferences("FFPref", 0).getBoolean("createHornPhotoHelperShown", false)
                || clickHelperOk());
        assertTrue(horn.getSharedPreferences("FFPref", 0).getBoolean("createHornPhotoHelperShown", false));
        // With a photo the source dialog offers to delete it, which brings the theme back.
        horn.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photoFile())));
        horn.imageChoose.performClick();
        // With a photo present, the image chooser shows a dialog whose positive button discards
        // the photo.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the click posted before photoBitmap is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(horn.photoBitmap);
        // Back with no photo and nothing posted finishes the screen.
        horn.onBackPressed();
        assertTrue(horn.isFinishing());
    }

    /** Runs the main looper, moving its clock on, until the check holds (at most ten seconds). */
    private static void until(StandInAccount.Check check) throws Exception {
        // The deadline is wall-clock time; each round also advances the looper's clock by 100 ms
        // so delayed messages fire.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (check.done()) return;
        }
        // A last check after the deadline fails with timed out if the condition never held.
        assertTrue("timed out", check.done());
    }

    /** Taps the helper box's ok button once it is on screen. */
    private boolean clickHelperOk() {
        // Searched in the decor view so an overlay outside the content view is found too; null
        // means it is not in the window yet.
        android.view.View ok = horn.getWindow().getDecorView().findViewById(R.id.okButton);
        if (ok != null) ok.performClick();
        return false;
    }

    private void openCategories() throws Exception {
        // The wait needs the fragment, its adapter and at least one cell before a category can be
        // tapped.
        shadowOf(horn).clickMenuItem(R.id.action_ok);
        until(() -> horn.categoriesFragment != null && horn.categoriesFragment.adapter != null
                && horn.categoriesFragment.adapter.getCount() > 0);
    }

    private void post(String category) throws Exception {
        // Each call posts a single category and returns once the screen is finishing.
        openCategories();
        pickCategory(category);
        shadowOf(horn).clickMenuItem(R.id.action_ok);
        until(() -> horn.isFinishing());
    }

    /** Taps the category's cell in the picker grid (its items are the shared category list). */
    private void pickCategory(String id) {
        GridView grid = (GridView) horn.categoriesFragment.rootView.findViewById(R.id.categoriesView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Grid position i is matched to item i of the shared list, so both must be in the same
            // order.
            if (((RemoteModel) AppUtils.categories.getItems().get(i)).id.equals(id)) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return;
            }
        }
        // An unknown id fails the test at once.
        throw new AssertionError("no category " + id);
    }

    /** A horizontal drag over the text, as the blur slider takes it. */
    private static void drag(CreateHorn horn, float from, float step, float to) {
        long t = SystemClock.uptimeMillis();
        horn.hornText.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 50, 0));
        for (float x = from + step; x <= to; x += step) {
            // Arguments evaluate left to right, so each move's first time is the previous event's
            // time and its second is 20 ms later.
            horn.hornText.dispatchTouchEvent(MotionEvent.obtain(t, t += 20, MotionEvent.ACTION_MOVE, x, 50, 0));
        }
        // The up comes 20 ms after the last move, at x = to.
        horn.hornText.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, to, 50, 0));
    }

    /** A small photo in a file, as the gallery hands it over. */
    private File photoFile() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(horn.getCacheDir(), "picked.png");
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    /** The server's newest horns. */
    private static JSONArray newHorns() throws Exception {
        // The New list is read with a plain URL stream, so no app token is sent; the tests take
        // item 0 as the latest horn.
        return new JSONArray(new String(read(StandInAccount.server + "/request/v1/Horn/New/"), "UTF-8"));
    }

    private static byte[] read(String url) throws Exception {
        InputStream in = new URL(url).openStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copies one byte at a time until read returns -1 at the end of the stream.
        for (int b; (b = in.read()) >= 0; ) out.write(b);
        return out.toByteArray();
    }

    /** Marks the category list as loaded. */
    static final class Loaded implements ResultCallback {
        /**
         * A one-element array lets the callback set a flag that the waiting lambda in setup reads.
         */
        final boolean[] flag;

        Loaded(boolean[] flag) {
            this.flag = flag;
        }

        @Override
        public void onSuccess(ArrayList results) {
            flag[0] = true;
        }

        @Override
        public void onError(String msg) {
            // An error also sets the flag, so setup's wait ends on a failed load as well.
            flag[0] = true;
        }
    }
}
